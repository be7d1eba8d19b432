/*
 * Shows a paged, searchable admin list whose row type is picked by the "position" extra, and turns
 * row taps, batch buttons and dialogs into presenter calls. Codes 7001, 7002, 7003 and 7004 map to
 * goods, coupon, WeChat user and activity beans; 7009 only sets a title. The activity is the
 * contract's view. initData builds WeChatActivityPresenter and asks it for pages through
 * searchOrderList, and rows come back through setList. The fields page, content and operate are
 * shared by every request path, and most writes and child-screen results end by reloading page 1.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.WeChatActivityContract;
import com.lt.myapplication.MVP.presenter.activity.WeChatActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AdminWeChatAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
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

/**
 * Each list action depends on pos: the same adapter data is cast to a different bean class per
 * code, so a cast must always match the code the list was loaded with.
 */
public class AdminWeChatActivity extends BaseActivity implements WeChatActivityContract.View {
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.li_title1)
    //标题1
            LinearLayout li_title1;
    @BindView(R.id.li_wx_up)
    //上架
            LinearLayout li_wx_up;
    @BindView(R.id.li_wx_down)
    //下架
            LinearLayout li_wx_down;
    @BindView(R.id.li_wx_ss)
    //上随手
            LinearLayout li_wx_ss;
    @BindView(R.id.li_wx_del)
    //删除
            LinearLayout li_wx_del;
    @BindView(R.id.rl_search)
    //搜索
            RelativeLayout rl_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    AdminWeChatAdapter weChatAdapter;

    /**
     * One-based page counter. Load-more increments it; refresh, searches, delSuccess and child
     * results reset it to 1. setList also divides by it.
     */
    int page = 1;
    /**
     * Search keyword kept so refresh and load-more page within the same filter. It is set by both
     * search paths and cleared by iv_close.
     */
    String content = "";
    /**
     * Passed unchanged as the last argument of every searchOrderList call; getStringExtra gives
     * null when the extra is absent.
     */
    String operate = "";//接口类型
    /**
     * Created in initData at the end of onCreate; listeners registered earlier only reach it on
     * user action, after it exists.
     */
    WeChatActivityContract.Presenter presenter;
    /**
     * Holds whichever confirmation dialog was built last, since every confirmation reuses this
     * field.
     */
    Dialog delDialog;
    Dialog Styledialog;
    /**
     * List type code from the "position" extra, default 0; with 0 no title is set and no panel
     * visibility changes.
     */
    int pos;
    /**
     * Created lazily by loadingShow and then reused for every later request.
     */
    private QMUITipDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxgoodslist);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        pos = intent.getIntExtra("position", 0);
        operate = intent.getStringExtra("operate");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示左上角返回键
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Only the title is chosen here; 7003 also sets the search hint to user name and phone
        // joined by "/".
        switch (pos) {
            case 7001:
                toolbar_title.setText(getText(R.string.wChat_title1).toString());
                break;
            case 7002:
                toolbar_title.setText(getText(R.string.wChat_title2).toString());
                break;
            case 7003:
                toolbar_title.setText(getText(R.string.wChat_title3).toString());
                et_search.setHint(getString(R.string.wChat_userName) + "/" + getString(R.string.wChat_userPhone));
                break;
            case 7004:
                toolbar_title.setText(getText(R.string.wChat_title4).toString());

                break;
            case 7009:
                toolbar_title.setText(getText(R.string.wChat_title9).toString());
                break;
        }
        // 7002 and 7004 hide the up/down buttons but show search; 7003 hides the whole title1
        // action bar, the add menu and view2. 7001 and 7009 keep the layout's defaults.
        if (pos == 7002||pos==7004) {
            li_wx_down.setVisibility(View.GONE);
            li_wx_up.setVisibility(View.GONE);
            rl_search.setVisibility(View.VISIBLE);

        } else if (pos == 7003) {
            li_title1.setVisibility(View.GONE);
            toolbar_menu.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            rl_search.setVisibility(View.VISIBLE);
        }
        // Starts with an empty list; rows arrive later through setList.
        weChatAdapter = new AdminWeChatAdapter(this, new ArrayList<>(), pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(weChatAdapter);
        //列表点击事件
        weChatAdapter.SetOnclickLister(new AdminWeChatAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position, int type) {
                //如果是商品列表跳转到详情界面
                if (pos == 7001) {
                    Intent intent = new Intent(AdminWeChatActivity.this, WXChooseGoodsActivity.class);
                    WXGoodListBean.InfoBean.ListBean mDate = (WXGoodListBean.InfoBean.ListBean) weChatAdapter.getmData().get(position);
                    intent.putExtra("mDate", mDate);
                    // Request code 111, but onActivityResult reloads only on result code 3000 or
                    // 111 set by the child screen.
                    startActivityForResult(intent, 111);
                } else if (pos == 7002) {//如果是优惠券列表则跳转到优惠券编辑界面
                    Intent intent = new Intent(AdminWeChatActivity.this, CouponAddOrEdit.class);
                    DiscountListBean.InfoBean.ListBean listBean = (DiscountListBean.InfoBean.ListBean) weChatAdapter.getmData().get(position);
                    intent.putExtra("id", listBean.getId());
                    intent.putExtra("couponId", listBean.getCouponId());
                    startActivityForResult(intent, 111);
                } else if (pos == 7004) {//如果是活动列表则跳转到活动页
                    // For activity rows, click type 1 opens the editor with the whole bean; any
                    // other type asks for confirmation and puts that single row online.
                    if (type == 1){
                            Intent intent = new Intent(AdminWeChatActivity.this, ActivityChangeActivity.class);
                            intent.putExtra("listBean",(WXActivityListBean.InfoBean.ListBean) weChatAdapter.getmData().get(position));
                            startActivityForResult(intent, 111);
                    }else {
                        delDialog = DialogUtils.customDialog(AdminWeChatActivity.this, R.string.wChat_up, R.string.wChat_up1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                loadingShow();
                                WXActivityListBean.InfoBean.ListBean listBean = (WXActivityListBean.InfoBean.ListBean) weChatAdapter.getmData().get(position);
                                // A single id converted to text, with no trailing comma, unlike
                                // the batch buttons below.
                                presenter.upOrDown(listBean.getId() + "", "online");
                                dialog.dismiss();
                            }
                        });
                        delDialog.show();
                    }
                }
            }
        });
        //列表按钮点击事件
        weChatAdapter.SetMyButtonClickListener(new AdminWeChatAdapter.MyButtonClickListener() {
            @Override
            public void onClick(View view, int position, int type) {
                // Row buttons are handled only for the 7003 user list; button clicks under other
                // codes do nothing.
                if (pos == 7003) {
                    WXUserListBean.InfoBean.ListBean listBean = (WXUserListBean.InfoBean.ListBean) weChatAdapter.getmData().get(position);
                    switch (type) {
                        case 1:
                            // The first listener only closes the dialog; the second validates the
                            // typed points before sending them.
                            DialogUtils.editDialog2(AdminWeChatActivity.this, R.string.wChat_userSend1, "", getString(R.string.wChat_userSend1_toast), R.string.dialog_negative, R.string.ad_check_1, new DialogUtils.DialogEnsureListener3() {
                                @Override
                                public void onSure(Dialog dialog, View view, String content) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener2() {
                                @Override
                                public void onSure(Dialog dialog, View view, String content) {
                                    // Empty text is rejected, and so is text that Integer.valueOf
                                    // cannot read as an int.
                                    if (TextUtils.isEmpty(content)) {
                                        toast(getString(R.string.error_null));
                                        return;
                                    }
                                    // Example: "50" gives 50; "-5" gives -5; "abc", " 5" or
                                    // "99999999999" (beyond int range) throw
                                    // NumberFormatException, show the hint toast and leave the
                                    // dialog open.
                                    Integer points;
                                    try {
                                        points = Integer.valueOf(content);
                                    } catch (NumberFormatException e) {
                                        toast(getString(R.string.wChat_userSend1_toast));
                                        return;
                                    }
                                    loadingShow();
                                    // The dialog closes only after a request is sent, so rejected
                                    // input can be corrected in place.
                                    presenter.addPointforWxUser(points, listBean.getId());
                                    dialog.dismiss();
                                }
                            }).show();
                            break;
                        case 2:
                            // Type 2 opens the message screen in mode 1 with both open_id and id;
                            // type 3 opens mode 2 with only the id.
                            Intent intent2 = new Intent(AdminWeChatActivity.this, WXUserMessageActivity.class);
                            intent2.putExtra("pos", 1);
                            intent2.putExtra("id", listBean.getOpen_id());
                            intent2.putExtra("WxUserId", listBean.getId());
                            startActivity(intent2);
                            break;
                        case 3:
                            Intent intent3 = new Intent(AdminWeChatActivity.this, WXUserMessageActivity.class);
                            intent3.putExtra("pos", 2);
                            intent3.putExtra("WxUserId", listBean.getId());
                            startActivity(intent3);
                            break;
                        case 4:
//更多
                            customDialog1(presenter.getMoreMenuList(), position);
                            break;
                    }
                }
            }
        });
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden before finishing, if it is showing. true is returned for every
        // item, so any other menu item is consumed as well.
        if (item.getItemId() == android.R.id.home) {//返回上一页
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, et_search);
            }
            finish();
        }
        return true;
    }

    public void initData() {
        // The presenter must exist before the first request below and before any listener fires.
        presenter = new WeChatActivityPresenter(this, pos);
        loadingShow();
        // First load: page 1, ten rows, no keyword.
        presenter.searchOrderList(1 + "", 10 + "", "", "", operate);

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation ends after a fixed 1000 ms whatever the result. Without a
                // connection no request is sent and page keeps its value.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList(1 + "", 10 + "", content, "", operate);
                }
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is raised before the request and load-more does not check the network; e.g.
                // page 1 becomes 2 and sends "2", "10" with the current keyword.
                page = page + 1;
                presenter.searchOrderList(page + "", 10 + "", content, "", operate);
            }
        });
        //搜索
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action counts. Empty text returns false with no reload,
                // though content is still set to "".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideSoftInput(AdminWeChatActivity.this, et_search);
                    content = et_search.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        loadingShow();
                        page = 1;
                        // A search asks for page 1 with 100 rows instead of 10, so most results
                        // come in one page.
                        presenter.searchOrderList(1 + "", 100 + "", content, "", operate);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @OnClick({R.id.li_wx_up, R.id.li_wx_down, R.id.li_wx_ss, R.id.li_wx_del, R.id.toolbar_menu
            , R.id.iv_search, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_wx_up:
//上架
                if (weChatAdapter.getSelectedItem().size() > 0) {
                    delDialog = DialogUtils.customDialog(AdminWeChatActivity.this, R.string.wChat_up, R.string.wChat_up1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            loadingShow();
                            // Builds a comma list with a trailing comma, treating every selected
                            // item as a WXGoodListBean: ids 3 and 8 give "3,8,".
                            String good_id = "";
                            for (Object Bean : weChatAdapter.getSelectedItem()) {
                                good_id = good_id + ((WXGoodListBean.InfoBean.ListBean) Bean).getId() + ",";
                            }
                            presenter.upOrDown(good_id, "online");
                            dialog.dismiss();
                        }
                    });
                    delDialog.show();
                } else {
                    toast(getString(R.string.dialog_choose));
                }
                break;
            case R.id.li_wx_down:
//下架
                if (weChatAdapter.getSelectedItem().size() > 0) {
                    delDialog = DialogUtils.customDialog(AdminWeChatActivity.this, R.string.wChat_down, R.string.wChat_down1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            loadingShow();
                            String good_id = "";
                            for (Object Bean : weChatAdapter.getSelectedItem()) {
                                good_id = good_id + ((WXGoodListBean.InfoBean.ListBean) Bean).getId() + ",";
                            }
                            // Same id string as the up button, sent with "offline".
                            presenter.upOrDown(good_id, "offline");
                            dialog.dismiss();
                        }
                    });
                    delDialog.show();
                } else {
                    toast(getString(R.string.dialog_choose));
                }
                break;
            case R.id.li_wx_ss:
//上随手
                if (weChatAdapter.getSelectedItem().size() > 0) {
                    delDialog = DialogUtils.customDialog(AdminWeChatActivity.this, R.string.wChat_integralButton, R.string.mode1_whetherSs, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            loadingShow();
                            String good_id = "";
                            // The cast follows pos. For 7003 or 7009 no branch matches, so good_id
                            // stays "" and is still sent with "audit".
                            for (Object Bean : weChatAdapter.getSelectedItem()) {
                                if (pos == 7001) {
                                    good_id = good_id + ((WXGoodListBean.InfoBean.ListBean) Bean).getId() + ",";
                                } else if (pos == 7002) {
                                    good_id = good_id + ((DiscountListBean.InfoBean.ListBean) Bean).getId() + ",";
                                } else if (pos == 7004) {
                                    good_id = good_id + ((WXActivityListBean.InfoBean.ListBean) Bean).getId() + ",";
                                }
                            }
                            presenter.sendToMess(good_id, "audit");

                            dialog.dismiss();
                        }
                    });
                    delDialog.show();
                } else {
                    toast(getString(R.string.dialog_choose));
                }
                break;
            case R.id.li_wx_del:
//删除
                if (weChatAdapter.getSelectedItem().size() > 0) {
                    delDialog = DialogUtils.customDialog(this, R.string.goods_del_title, R.string.goods_del_title1,
                            R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    loadingShow();
                                    String good_id = "";
                                    // Same per-code id list as above, passed to delWxGood; a
                                    // reload follows through delSuccess.
                                    for (Object Bean : weChatAdapter.getSelectedItem()) {
                                        if (pos == 7001) {
                                            good_id = good_id + ((WXGoodListBean.InfoBean.ListBean) Bean).getId() + ",";
                                        } else if (pos == 7004) {
                                            good_id = good_id + ((WXActivityListBean.InfoBean.ListBean) Bean).getId() + ",";
                                        } else if (pos == 7002) {
                                            good_id = good_id + ((DiscountListBean.InfoBean.ListBean) Bean).getId() + ",";
                                        }
                                    }
                                    presenter.delWxGood(good_id);
                                    dialog.dismiss();
                                }
                            });
                    delDialog.show();
                } else {
                    toast(getString(R.string.dialog_choose));
                }
                break;
            case R.id.toolbar_menu:
//添加商品、优惠券或活动
                if (pos == 7001) {
                    Intent intent = new Intent(this, WXAddGoodsActivity.class);
                    intent.putExtra("pos", pos);
                    startActivityForResult(intent, 3000);
                } else if (pos == 7002) {
                    startActivityForResult(new Intent(this, CouponAddOrEdit.class), 111);
                } else if (pos == 7004) {
                    Intent intent = new Intent(this, ActivityChangeActivity.class);
                    startActivityForResult(intent, 111);
                }
                break;
            case R.id.iv_search:
                // Unlike the keyboard action, this searches even with empty text, which reloads
                // the unfiltered list at 100 rows.
                content = et_search.getText().toString();
                loadingShow();
                page = 1;
                presenter.searchOrderList(1 + "", 100 + "", content, "", operate);
                break;
            case R.id.iv_close:
                // Clears the keyword and the box without reloading; the next refresh or load-more
                // then runs unfiltered.
                content = "";
                et_search.setText(content);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // presenter is non-null here because initData always runs in onCreate.
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        // Repeated calls show the same dialog instance rather than creating new ones.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Calling this when no dialog exists or none is showing does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<Object> list) {
        weChatAdapter.update(list);
        // Integer division decides whether load-more stays on. Page 1 with 10 rows gives 10 % 10 =
        // 0, so it stays on; 7 rows gives 7, so it turns off; 0 rows gives 0, so it stays on; a
        // search returning 23 rows gives 23, so it turns off.
        refreshLayout.setEnableLoadMore((list.size() / page) % 10 == 0 ? true : false);
    }

    @Override
    public void delSuccess() {
        // Reloads the first unfiltered page. The content field keeps its old keyword, so a later
        // refresh filters again.
        page = 1;
        presenter.searchOrderList(1 + "", 10 + "", "", "", operate);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks resultCode, not requestCode. Both branches reload page 1, so a child finishing
        // with RESULT_OK or cancelled triggers no reload.
        if (resultCode == 3000) {
            page = 1;
            presenter.searchOrderList(1 + "", 10 + "", "", "", operate);
        }
        if (resultCode == 111) {
            page = 1;
            presenter.searchOrderList(1 + "", 10 + "", "", "", operate);
        }

    }

    /**
     * Builds a new "more" dialog for one user row each time, replacing Styledialog. fatherPosition
     * is the row's index in the adapter data.
     */
    private void customDialog1(List<String> menuList, int fatherPosition) {
        Styledialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rvMenu = (RecyclerView) view.findViewById(R.id.rv_menu);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        RelativeLayout rl_mode = (RelativeLayout) view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, menuList);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(adapter);
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Styledialog.isShowing() && Styledialog != null) {
                    Styledialog.dismiss();
                }
            }
        });
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The user row is read again at click time from the adapter at fatherPosition.
                WXUserListBean.InfoBean.ListBean listBean = (WXUserListBean.InfoBean.ListBean) weChatAdapter.getmData().get(fatherPosition);
                // Menu index picks the action, so entries 0 to 4 must keep the order of the list
                // from getMoreMenuList.
                switch (position) {
                    case 0:
                        // Same points validation as the row button, with a different confirm
                        // label.
                        DialogUtils.editDialog2(AdminWeChatActivity.this, R.string.wChat_userSend1, "", getString(R.string.wChat_userSend1_toast), R.string.dialog_negative, R.string.wChat_userSH, new DialogUtils.DialogEnsureListener3() {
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
                        // Unlike row button type 2, this passes only open_id and no WxUserId.
                        Intent intent = new Intent(AdminWeChatActivity.this, WXUserMessageActivity.class);
                        intent.putExtra("pos", 1);
                        intent.putExtra("id", listBean.getOpen_id());
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(AdminWeChatActivity.this, WXUserMessageActivity.class);
                        intent1.putExtra("pos", 2);
                        intent1.putExtra("WxUserId", listBean.getId());
                        startActivity(intent1);
                        break;
                    case 3:
                        // Entries 3 and 4 both open WxPointsListActivity, in modes 2 and 1
                        // respectively.
                        Intent intent2 = new Intent(AdminWeChatActivity.this, WxPointsListActivity.class);
                        intent2.putExtra("pos", 2);
                        intent2.putExtra("WxUserId", listBean.getId());
                        startActivity(intent2);
                        break;
                    case 4:
                        Intent intent3 = new Intent(AdminWeChatActivity.this, WxPointsListActivity.class);
                        intent3.putExtra("pos", 1);
                        intent3.putExtra("WxUserId", listBean.getId());
                        startActivity(intent3);
                        break;
                }
                // The menu closes after any choice, including an index with no case.
                Styledialog.dismiss();
            }
        });
        Styledialog.setContentView(view);
        Styledialog.setCanceledOnTouchOutside(true);
        // Sizes come from screen fractions: on a 1080x1920 screen the minimum height is 480, and
        // the window is 972 wide and 1728 high, anchored to the bottom.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.9f);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }

}
