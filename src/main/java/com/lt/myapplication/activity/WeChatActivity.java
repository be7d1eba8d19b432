/*
 * Shows one of several WeChat-related lists in a single RecyclerView, with the screen chosen by
 * the integer "position" extra that onCreate stores in pos. That value sets the title and which
 * toolbar, search and batch controls are visible. It is also passed to the adapter and to
 * WeChatActivityPresenter, and it decides which bean type rows are cast to in every click handler.
 * The activity asks the presenter for data through searchOrderList and the action methods, and
 * results come back through the contract's View callbacks such as setList and delSuccess. The
 * fields page and content are shared between refresh, load-more and search, and each child screen
 * that returns result code 3000 or 111 triggers a reload of page 1.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.dialog.BaseDialog;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WeChatActivityContract;
import com.lt.myapplication.MVP.presenter.activity.WeChatActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.adapter.WeChatAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.DiscountListBean;
import com.lt.myapplication.json_bean.WXActivityListBean;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.json_bean.WXUserListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the View side of WeChatActivityContract, so the loadingShow, loadingDismiss, setList
 * and delSuccess overrides below are the entry points for results.
 */
public class WeChatActivity extends BaseActivity implements WeChatActivityContract.View {

    LinearLayout li_wx_down, li_wx_up, li_wx_ss, li_title1, li_wx_del;
    RecyclerView rv_sale_list;
    TextView toolbar_title, toolbar_menu;
    RelativeLayout rl_search;
    RefreshLayout refreshLayout;
    Toolbar toolbar;
    View view2;
    EditText et_search;
    /**
     * delDialog holds the most recent batch confirmation dialog. Styledialog holds the bottom menu
     * built by customDialog1, and that method's close-icon and item listeners read it back.
     */
    Dialog delDialog, Styledialog;
    WeChatAdapter weChatAdapter;
    private QMUITipDialog loadingDialog;
    WeChatActivityContract.Presenter presenter;
    /**
     * pos is fixed once onCreate reads it. page is 1-based: every fresh query resets it to 1, and
     * only load-more increments it.
     */
    int pos, page = 1;
    /**
     * content is the search text reused by pull-to-refresh and load-more. myRole stays null if the
     * user-info lookup in onCreate throws.
     */
    String content = "", myRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxgoodslist);
        ButterKnife.bind(this);
        // The default 0 matches none of the cases below, so the title keeps its layout value and
        // every control keeps its layout visibility.
        pos = getIntent().getIntExtra("position", 0);
        setSupportActionBar(toolbar);
        // requireNonNull throws if there is no action bar, so this must run after
        // setSupportActionBar has installed the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Any exception in this getter chain is swallowed and leaves myRole null. The "22".equals
        // checks later are then false, so the full menu is shown.
        try {
            myRole = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Values other than the five listed leave the title text unchanged.
        switch (pos) {
            case 7009:
                toolbar_title.setText(getText(R.string.wChat_title9).toString());
                break;
            case 7001:
                toolbar_title.setText(getText(R.string.wChat_title1).toString());
                break;
            case 7002:
                toolbar_title.setText(getText(R.string.wChat_title2).toString());
                break;
            case 7003:
                toolbar_title.setText(getText(R.string.wChat_title3).toString());
                break;
            case 7004:
                toolbar_title.setText(getText(R.string.wChat_title4).toString());
                break;
        }
        // For 7002 and 7004 the batch down and up buttons are hidden and the search bar is shown.
        if (pos == 7002 || pos == 7004) {
            li_wx_down.setVisibility(View.GONE);
            li_wx_up.setVisibility(View.GONE);
            rl_search.setVisibility(View.VISIBLE);
        }
        // For 7003 the title row, the toolbar add menu and the divider are hidden, and search is
        // shown. Because of this, the toolbar_menu case in onClick cannot fire on this screen.
        if (pos == 7003) {
            li_title1.setVisibility(View.GONE);
            toolbar_menu.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            rl_search.setVisibility(View.VISIBLE);
        }
        // The adapter starts with an empty list and is filled later by setList. pos and myRole are
        // passed in so the adapter gets the same screen selector and role.
        weChatAdapter = new WeChatAdapter(this, new ArrayList<>(), pos,myRole);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(weChatAdapter);
        // type tells which control in the row was tapped, and its meaning depends on pos. Each
        // branch casts the row to the bean type of that screen, so the list must hold only that
        // type.
        weChatAdapter.SetOnclickLister(new WeChatAdapter.OnItemClickListerners() {
            @Override
            public void onClick(View view, int position, int type) {
                // The tapped row is sent whole as an extra. Request code 111 is sent, but
                // onActivityResult only checks the result code.
                if (pos == 7001) {//选中添加小程序商品
                    Intent intent = new Intent(WeChatActivity.this, WXChooseGoodsActivity.class);
                    intent.putExtra("mDate", (WXGoodListBean.InfoBean.ListBean) weChatAdapter.getmData().get(position));
                    startActivityForResult(intent, 111);
                } else if (pos == 7002) {//优惠券操作 列表
                    // Type 0 opens the editor. isSee is true when couponAudit is 1 or 2. Any other
                    // type opens the on/off confirmation dialog below.
                    DiscountListBean.InfoBean.ListBean listBean = (DiscountListBean.InfoBean.ListBean) weChatAdapter.getmData().get(position);
                    if (type == 0) {
                        Intent intent = new Intent(WeChatActivity.this, CouponAddOrEdit.class);
                        intent.putExtra("id", listBean.getId());
                        intent.putExtra("isSee", listBean.getCouponAudit() == 1 || listBean.getCouponAudit() == 2);
                        intent.putExtra("couponId", listBean.getCouponId());
                        startActivityForResult(intent, 111);
                    } else {
                        // Type 1 uses the "up" strings and every other type uses the "down"
                        // strings. On confirm, type 1 sends flag "1" and type 2 sends flag "0".
                        BaseDialog baseDialog = new BaseDialog.Builder(WeChatActivity.this)
                                .setContentView(R.layout.dialog_change)
                                .setText(R.id.tv_title, type == 1 ? getString(R.string.wChat_up) : getString(R.string.wChat_down))
                                .setText(R.id.et_name, type == 1 ? getString(R.string.wChat_up1) : getString(R.string.wChat_down1))
                                .setClickListener(R.id.btn_cancel, true)
                                .setPercentWidthAndHeight(80, 35)
                                .create();
                        baseDialog.setClickListener(R.id.btn_ensure, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog is dismissed before the loading dialog is shown, so
                                // the two never overlap.
                                baseDialog.dismiss();
                                loadingShow();
                                if (type == 1)
                                    presenter.YhUpOrDown(listBean.getId() + "", "1");
                                else if (type == 2)
                                    presenter.YhUpOrDown(listBean.getId() + "", "0");
                            }
                        });
                        baseDialog.show();
                    }
                } else if (pos == 7004) {//活动操作 列表
                    // Activities use shifted type codes compared with coupons: 1 opens the editor
                    // with activityId, 2 sends flag "1" and 3 sends flag "0". Coupons use 0, 1 and
                    // 2 for the same three actions.
                    WXActivityListBean.InfoBean.ListBean listBean = (WXActivityListBean.InfoBean.ListBean) weChatAdapter.getmData().get(position);
                    if (type == 1) {
                        startActivityForResult(new Intent(WeChatActivity.this, ActivityChangeActivity.class).putExtra("activityId", listBean.getId()), 111);
                    } else {
                        BaseDialog baseDialog = new BaseDialog.Builder(WeChatActivity.this)
                                .setContentView(R.layout.dialog_change)
                                .setText(R.id.tv_title, type == 2 ? getString(R.string.wChat_up) : getString(R.string.wChat_down))
                                .setText(R.id.et_name, type == 2 ? getString(R.string.wChat_up1) : getString(R.string.wChat_down1))
                                .setClickListener(R.id.btn_cancel, true)
                                .setPercentWidthAndHeight(80, 35)
                                .create();
                        baseDialog.setClickListener(R.id.btn_ensure, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                baseDialog.dismiss();
                                loadingShow();
                                if (type == 2)
                                    presenter.ActivityUpOrDown(listBean.getId() + "", "1");
                                else if (type == 3)
                                    presenter.ActivityUpOrDown(listBean.getId() + "", "0");
                            }
                        });
                        baseDialog.show();
                    }
                }
            }
        });
        // Only pos 7003 handles these row buttons. For any other screen the tap does nothing.
        weChatAdapter.SetMyButtonClickListener(new WeChatAdapter.MyButtonClickListener() {
            @Override
            public void onClick(View view, int position, int type) {
                if (pos == 7003) {//个人微信 列表信息
                    // Cases 1 to 3 act directly on the row. Case 4 opens the bottom menu, which
                    // repeats those actions and adds the points-list entries.
                    WXUserListBean.InfoBean.ListBean listBean = (WXUserListBean.InfoBean.ListBean) weChatAdapter.getmData().get(position);
                    switch (type) {
                        case 1://给用户添加积分
                            // The negative listener only dismisses. The positive listener checks
                            // the input before any request is made.
                            DialogUtils.editDialog2(WeChatActivity.this, R.string.wChat_userSend1, "", getString(R.string.wChat_userSend1_toast), R.string.dialog_negative, R.string.ad_check_1, new DialogUtils.DialogEnsureListener3() {
                                @Override
                                public void onSure(Dialog dialog, View view, String content) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener2() {
                                @Override
                                public void onSure(Dialog dialog, View view, String content) {
                                    // Empty input, or text Integer.valueOf cannot read as an int,
                                    // keeps the dialog open with a toast.
                                    if (TextUtils.isEmpty(content)) {
                                        toast(getString(R.string.error_null));
                                        return;
                                    }
                                    Integer points;
                                    try {
                                        // Integer.valueOf accepts a leading sign, so "-5" becomes
                                        // -5 and is sent on. Text such as "5.0" or "abc", or
                                        // "3000000000" (beyond int range), throws
                                        // NumberFormatException and only shows a toast.
                                        points = Integer.valueOf(content);
                                    } catch (NumberFormatException e) {
                                        toast(getString(R.string.wChat_userSend1_toast));
                                        return;
                                    }
                                    loadingShow();
                                    // The dialog is dismissed only after a valid number has been
                                    // sent, so invalid input leaves it open for correction.
                                    presenter.addPointforWxUser(points, listBean.getId());
                                    dialog.dismiss();
                                }
                            }).show();
                            break;
                        case 2:
                            // The message screen gets pos 1 together with the user's open id and
                            // id. Case 3 sends pos 2 with only the id.
                            WeChatActivity.this.startActivity(new Intent(WeChatActivity.this, WXUserMessageActivity.class).putExtra("pos", 1).putExtra("id", listBean.getOpen_id()).putExtra("WxUserId", listBean.getId()));
                            break;
                        case 3:
                            WeChatActivity.this.startActivity(new Intent(WeChatActivity.this, WXUserMessageActivity.class).putExtra("pos", 2).putExtra("WxUserId", listBean.getId()));
                            break;
                        case 4:
                            // For role "22" the first entry is removed from the list the presenter
                            // returned. customDialog1 then adds one to the tapped index so each
                            // entry still reaches the same action.
                            List<String> menuList = presenter.getMoreMenuList();
                            if("22".equals(myRole)){
                                menuList.remove(0);
                            }
                            customDialog1(menuList, position);
                            break;
                    }
                }
            }
        });
        initData();
    }

    /**
     * Returns true for every item. For home, the keyboard is hidden from et_search before the
     * activity finishes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, et_search);
            }
            finish();
        }
        return true;
    }

    /**
     * presenter is created here, after the adapter listeners were registered in onCreate. Those
     * listeners only use presenter when tapped, so it is set by then. The first request is page 1
     * with 10 rows and an empty query.
     */
    public void initData() {
        presenter = new WeChatActivityPresenter(this, pos);
        loadingShow();
        presenter.searchOrderList("1", "10", "", "");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator ends after 1000 ms whatever happens. When offline, nothing else
                // happens and page keeps its value.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {//如果网络正常
                    page = 1;
                    presenter.searchOrderList("1", "10", content, "");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request and there is no connectivity check. With
                // content "" and page 2, it asks for "2", "10", "", "".
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.searchOrderList(page + "", "10", content, "");
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty query returns false so the IME action is not consumed. A non-empty one
                // fetches page 1 of 10 rows.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoftInput(WeChatActivity.this, et_search);
                    // content is overwritten even when empty, so a later refresh or load-more also
                    // runs with no query.
                    content = et_search.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        loadingShow();
                        page = 1;
                        presenter.searchOrderList("1", "10", content, "");
                    } else {
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * One handler serves the batch buttons, the toolbar add entry and the two search icons,
     * dispatching on the clicked view id.
     */
    @OnClick({R.id.li_wx_down, R.id.li_wx_up, R.id.li_wx_ss, R.id.toolbar_menu, R.id.iv_close, R.id.iv_search, R.id.li_wx_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_wx_down://下架
                // At least one row must be selected, otherwise only a toast is shown and no dialog
                // opens.
                if (weChatAdapter.getSelectedItem().size() > 0) {
                    delDialog = DialogUtils.customDialog(this, R.string.wChat_down, R.string.wChat_down1, R.string.dialog_negative,
                            R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    loadingShow();
                                    // Selected ids are joined with a trailing comma, so ids 3 and
                                    // 8 give "3,8,". The cast assumes goods rows.
                                    String ids = "";
                                    for (Object item : weChatAdapter.getSelectedItem()) {
                                        ids += ((WXGoodListBean.InfoBean.ListBean) item).getId() + ",";
                                    }
                                    // The down action sends "offline" and the up action below
                                    // sends "online". The ids string is built the same way in
                                    // both.
                                    presenter.upOrDown(ids, "offline");
                                    dialog.dismiss();
                                }
                            });
                    delDialog.show();
                } else {
                    toast(getString(R.string.dialog_choose));
                }
                break;
            case R.id.li_wx_up://上架
                if (weChatAdapter.getSelectedItem().size() > 0) {
                    delDialog = DialogUtils.customDialog(this, R.string.wChat_up, R.string.wChat_up1, R.string.dialog_negative,
                            R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    loadingShow();
                                    String ids = "";
                                    for (Object item : weChatAdapter.getSelectedItem()) {
                                        ids += ((WXGoodListBean.InfoBean.ListBean) item).getId() + ",";
                                    }
                                    presenter.upOrDown(ids, "online");
                                    dialog.dismiss();
                                }
                            });
                    delDialog.show();
                } else {
                    toast(getString(R.string.dialog_choose));
                }
                break;
            case R.id.li_wx_del://删除
                if (weChatAdapter.getSelectedItem().size() > 0) {
                    delDialog = DialogUtils.customDialog(this, R.string.goods_del_title, R.string.goods_del_title1, R.string.dialog_negative,
                            R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    loadingShow();
                                    String ids = "";
                                    // The cast follows pos, so rows of the three list types can
                                    // each be deleted. On a pos with no branch, no ids are
                                    // appended.
                                    for (Object item : weChatAdapter.getSelectedItem()) {
                                        if (pos == 7001) {
                                            ids += ((WXGoodListBean.InfoBean.ListBean) item).getId() + ",";
                                        } else if (pos == 7004) {
                                            ids += ((WXActivityListBean.InfoBean.ListBean) item).getId() + ",";
                                        } else if (pos == 7002) {
                                            ids += ((DiscountListBean.InfoBean.ListBean) item).getId() + ",";
                                        }
                                    }
                                    presenter.delWxGood(ids);
                                    dialog.dismiss();
                                }
                            });
                    delDialog.show();
                } else {
                    toast(getString(R.string.dialog_choose));
                }
                break;
            case R.id.li_wx_ss://上送积分
                if (weChatAdapter.getSelectedItem().size() > 0) {
                    delDialog = DialogUtils.customDialog(this, R.string.wChat_integralButton, R.string.mode1_whetherSs,
                            R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    loadingShow();
                                    String ids = "";
                                    for (Object item : weChatAdapter.getSelectedItem()) {
                                        // Builds the ids the same way as the delete case, then
                                        // sends them with the fixed "audit" argument.
                                        if (pos == 7001) {
                                            ids += ((WXGoodListBean.InfoBean.ListBean) item).getId() + ",";
                                        } else if (pos == 7002) {
                                            ids += ((DiscountListBean.InfoBean.ListBean) item).getId() + ",";
                                        } else if (pos == 7004) {
                                            ids += ((WXActivityListBean.InfoBean.ListBean) item).getId() + ",";
                                        }
                                    }
                                    presenter.sendToMess(ids, "audit");
                                    dialog.dismiss();
                                }
                            });
                    delDialog.show();
                } else {
                    toast(getString(R.string.dialog_choose));
                }
                break;
            case R.id.toolbar_menu://跳转添加界面
                // Goods use request code 3000 and receive pos. Coupons and activities open their
                // editors with no id extra, unlike the edit paths in the row listener.
                if (pos == 7001) {
                    Intent intent = new Intent(this, WXAddGoodsActivity.class);
                    intent.putExtra("pos", pos);
                    startActivityForResult(intent, 3000);
                } else if (pos == 7002) {
                    startActivityForResult(new Intent(this, CouponAddOrEdit.class), 111);
                } else if (pos == 7004) {
                    startActivityForResult(new Intent(this, ActivityChangeActivity.class), 111);
                }
                break;
            // This searches with the text now in the field, even when it is empty.
            case R.id.iv_search:
                // Unlike the IME path, this neither hides the keyboard nor rejects empty text.
                content = et_search.getText().toString();
                loadingShow();
                page = 1;
                presenter.searchOrderList("1", "10", content, "");
                break;
            case R.id.iv_close:
                // Clears the field and the stored query but does not reload, so the list keeps its
                // filtered rows until the next refresh or search.
                content = "";
                et_search.setText("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is set by initData, which onCreate always calls, so Cancel has a target here.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        // The loading dialog is created once and reused, so repeated calls show the same instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Only a dialog that exists and is showing is dismissed, so calling this early or twice
        // does nothing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void setList(List<Object> items) {
        // The rows go to the adapter first, and then the load-more switch below is recomputed from
        // the size of the same list.
        weChatAdapter.update(items);
        // Load-more stays on only when the integer quotient items.size() / page is a multiple of
        // 10. For example, page 2 with 20 items gives 10, so it stays on; page 2 with 15 items
        // gives 7, so it turns off.
        refreshLayout.setEnableLoadMore(items.size() / page % 10 == 0);
    }

    @Override
    public void delSuccess() {
        // Reloads page 1 with an empty query, but content keeps its value, so a later load-more or
        // refresh sends the old query again.
        page = 1;
        presenter.searchOrderList("1", "10", "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked and requestCode is ignored. A child that ends with any
        // other code, such as RESULT_CANCELED, causes no reload.
        if (resultCode == 3000) {
            page = 1;
            presenter.searchOrderList("1", "10", "", "");
        }
        if (resultCode == 111) {
            page = 1;
            presenter.searchOrderList("1", "10", "", "");
        }
    }

    /**
     * fatherPosition is the adapter index of the user row that opened the menu. list holds the
     * entries shown, which may be shortened for role "22".
     */
    private void customDialog1(final List<String> list, int fatherPosition) {
        Styledialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_menu);
        ImageView iv_image = (ImageView) inflate.findViewById(R.id.iv_close);
        RelativeLayout imageView = (RelativeLayout) inflate.findViewById(R.id.rl_mode);
        imageView.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter = new MenuAdapter2(WeChatActivity.this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(WeChatActivity.this));
        recyclerView.setAdapter(menuAdapter);
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses only while the dialog is showing.
                if (Styledialog.isShowing() && Styledialog != null) {
                    //收起dialog
                    Styledialog.dismiss();
                }
            }
        });
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The user row is read from the adapter at tap time. If the list was reloaded
                // while the menu was open, the index points into the new data.
                WXUserListBean.InfoBean.ListBean listBean = (WXUserListBean.InfoBean.ListBean) weChatAdapter.getmData().get(fatherPosition);
                // Undoes the removal made before the call. For role "22", tapping the first shown
                // entry (0) runs case 1 and opens the message screen.
                if("22".equals(myRole)){
                    position++;
                }
                switch (position) {
                    case 0:
                        // Same points flow as the row button, with the same empty and number
                        // checks, but the positive button uses the wChat_userSH label.
                        DialogUtils.editDialog2(WeChatActivity.this, R.string.wChat_userSend1, "", getString(R.string.wChat_userSend1_toast), R.string.dialog_negative, R.string.wChat_userSH, new DialogUtils.DialogEnsureListener3() {
                            @Override
                            public void onSure(Dialog dialog, View view, String content) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener2() {
                            @Override
                            public void onSure(Dialog dialog, View view, String content) {
                                if (TextUtils.isEmpty(content)) {
                                    toast(getString(R.string.error_null));
                                    return;
                                }
                                Integer points;
                                try {
                                    points = Integer.valueOf(content);
                                } catch (NumberFormatException e) {
                                    toast(getString(R.string.wChat_userSend1_toast));
                                    return;
                                }
                                loadingShow();
                                presenter.addPointforWxUser(points, listBean.getId());
                                dialog.dismiss();
                            }
                        }).show();
                        break;
                    case 1:
                        WeChatActivity.this.startActivity(new Intent(WeChatActivity.this, WXUserMessageActivity.class).putExtra("pos", 1).putExtra("id", listBean.getOpen_id()).putExtra("WxUserId", listBean.getId()));
                        break;
                    case 2:
                        WeChatActivity.this.startActivity(new Intent(WeChatActivity.this, WXUserMessageActivity.class).putExtra("pos", 2).putExtra("WxUserId", listBean.getId()));
                        break;
                    case 3:
                        // Cases 3 and 4 open the points list with pos 2 and pos 1 respectively,
                        // passing only the user id.
                        WeChatActivity.this.startActivity(new Intent(WeChatActivity.this, WxPointsListActivity.class).putExtra("pos", 2).putExtra("WxUserId", listBean.getId()));
                        break;
                    case 4:
                        WeChatActivity.this.startActivity(new Intent(WeChatActivity.this, WxPointsListActivity.class).putExtra("pos", 1).putExtra("WxUserId", listBean.getId()));
                        break;
                }
                // The menu closes after any tap, including a position with no matching case.
                Styledialog.dismiss();
            }
        });
//        设置对话框布局
        Styledialog.setContentView(inflate);
//        点击外部区域可关闭
        Styledialog.setCanceledOnTouchOutside(true);
//        调整dialog背景大小
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(WeChatActivity.this).getScreenHeight() * 0.25f));
//        获取当前Activity所在的窗体
        Window dialogWindow = Styledialog.getWindow();
//        获得窗体的属性
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
//        设置窗口宽度，高度为包裹内容，Dialog从窗体底部弹出
        attributes.width = (int) (ScreenSizeUtils.getInstance(WeChatActivity.this).getScreenWidth() * 0.9f);
        // The width set just above is 90% of screen width, so 1080 px gives 972. The view's
        // minimum height is 25% of screen height, so 1920 px gives 480. The height wraps its
        // content, so a longer menu grows past that minimum.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Gravity BOTTOM places the dialog at the bottom edge of the window.
        attributes.gravity = Gravity.BOTTOM;
//        将属性设置给窗体
        dialogWindow.setAttributes(attributes);
//        显示对话框
        Styledialog.show();
    }
}
