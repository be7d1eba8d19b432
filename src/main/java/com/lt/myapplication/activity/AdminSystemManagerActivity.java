/*
 * Shows an admin list of VIP card entries whose mode comes from the "position" intent extra
 * (10004, 10005 or 10006). The mode sets the title, whether pull-to-refresh and load-more work,
 * and what a tap on a row does. The activity is the View side of a SystemManagerPresenter: it asks
 * for data through getVipCount with a page string and a name filter, and the presenter calls back
 * setList, loadingShow, loadingDismiss and adSuccess. The page and searchName fields hold the
 * current query, so load-more continues it. Search, refresh, adSuccess and a returned add screen
 * all restart that query at page 1.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.SystemManagerContract;
import com.lt.myapplication.MVP.presenter.activity.SystemManagerPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AdminSystemManagerAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.VipCardListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdminSystemManagerActivity extends BaseActivity implements SystemManagerContract.View {

    Toolbar toolbar;
    TextView toolbarTitle;
    RecyclerView rvSaleList;
    SmartRefreshLayout refreshLayout;
    AdminSystemManagerAdapter systemManagerAdapter;

    EditText etGoodName;

    ImageView ivSearch;
    ImageView ivClose;

    RelativeLayout rlSearch;
    RelativeLayout rlMian;
    /**
     * Mode code read from the "position" extra. The default of 0 matches no case in onCreate or in
     * the item handlers.
     */
    private int pos;

    TextView toolbarMenu;   //添加vip
    TextView tvDel;   //删除

    SystemManagerContract.Presenter presenter;
    private Dialog editDialg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_manager);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The toolbar must be set as the action bar before getSupportActionBar is called, or
        // requireNonNull below would throw.
        setSupportActionBar(toolbar);
        pos = intent.getIntExtra("position", 0);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");
        toolbarMenu.setVisibility(View.GONE);
        tvDel.setVisibility(View.GONE);

        // There is no default branch, so any other code leaves the title unset and refresh
        // enabled.
        switch (pos) {

            case 10004:
                toolbarTitle.setText(getText(R.string.system_title4).toString());
                break;
            case 10005:
                // In mode 10005 both gestures are off, so the list only changes through the search
                // paths or adSuccess.
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(false);
                toolbarTitle.setText(getText(R.string.system_title5).toString());
                break;
            case 10006:
                toolbarTitle.setText(getText(R.string.system_title6).toString());
                break;
        }
        presenter = new SystemManagerPresenter(this);
        systemManagerAdapter = new AdminSystemManagerAdapter(this, new ArrayList<>(), pos);
        // The meaning of the tag value depends on the mode; tags that no branch names are ignored.
        systemManagerAdapter.SetOnclickLister(new AdminSystemManagerAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position, int tag) {
                if (pos == 10005) {    //空间容量
                    if (tag == 1) {
                        ToastUtils.showShort("复制机模");
                    } else if (tag == 0) {
                        // The menu opens with fatherPos 0, but its item handler only acts in mode
                        // 10006, so in this mode a tap just closes it.
                        customDialog3(presenter.getContent(), "", 0);
                    } else if (tag == 3) {
                        editDialg = DialogUtils.editDialog(AdminSystemManagerActivity.this, R.string.system_op_modify2, R.string.system_op_close, R.string.system_op_save, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener2() {
                            @Override
                            public void onSure(Dialog dialog, View v, String content) {
                                // Empty input keeps the edit dialog open and shows a tip;
                                // non-empty input only shows a toast.
                                if (content.isEmpty()) {
                                    ToastUtils.showLong(R.string.system_set_tip1);
                                    return;
                                }
                                dialog.dismiss();
                                ToastUtils.showLong("修改空间容量");
                            }
                        });
                        editDialg.show();
                    }
                }
                else if (pos == 10006) {
                    // Relies on every adapter row in mode 10006 being a
                    // VipCardListBean.InfoBean.ListBean, indexed directly by the row position.
                    final VipCardListBean.InfoBean.ListBean itemBean = ((VipCardListBean.InfoBean.ListBean) systemManagerAdapter.getmData().get(position));
                    if (tag == 1) {
                        // Tag 1 and tag 2 open different activities with the card number, and any
                        // other tag opens VipInfoActivity with the whole bean.
                        startActivity(new Intent(AdminSystemManagerActivity.this, VipSaveListActivity.class).putExtra("cardNum",itemBean.getCard_num()));
                    } else if (tag == 2) {
                        startActivity(new Intent(AdminSystemManagerActivity.this, CjVipXfListActivity.class).putExtra("cardNum",itemBean.getCard_num()));
                    } else {
                        startActivity(new Intent(AdminSystemManagerActivity.this, VipInfoActivity.class).putExtra("infoData", itemBean));
                    }
                }
            }
        });
        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        rvSaleList.setAdapter(systemManagerAdapter);
        etGoodName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action follows the same path as the iv_search click.
                // Returning true consumes it, and other actions return false so default handling
                // goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String name = etGoodName.getText().toString().trim();
                    if (name.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    } else {
                        // Resets to page 1 and stores the name, so later load-more requests stay
                        // inside this search.
                        page = 1;
                        searchName = name;
                        loadingShow();
                        presenter.getVipCount("" + page, name);
                    }
                    return true;
                }
                return false;
            }
        });
        initData();
    }

    /**
     * Handles clicks by view id for the delete, search and add-VIP controls.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_del:
                // With nothing selected, a prompt is shown instead of the confirm dialog.
                if (systemManagerAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.YD_VipChoose));
                } else {
                    DialogUtils.customDialog(AdminSystemManagerActivity.this, R.string.system_op_save, R.string.goods_save_title1, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View v) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View v) {
                            dialog.dismiss();
                            loadingShow();
                            // Joins the selected ids with a trailing comma. For example, ids 3 and
                            // 7 give "3,7,".
                            String listStr="";
                            for (Object list : systemManagerAdapter.getSelectedItem()) {
                                listStr+=((VipCardListBean.InfoBean.ListBean) list).getId()+",";
                            }
                            presenter.delVipInfoByIds(listStr);

                        }
                    }).show();
                }
                break;
            case R.id.iv_search:
                String name = etGoodName.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                } else {
                    page = 1;
                    searchName = name;
                    loadingShow();
                    presenter.getVipCount("" + page, name);
                }

                break;
            case R.id.toolbar_menu:
                //新增vip
                startActivityForResult(new Intent(AdminSystemManagerActivity.this, AddVipActivity.class), 333);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {    //返回键
            finish();
        }
        // Returns true for every item, so any menu item other than home is consumed without
        // action.
        return true;
    }

    /**
     * Current 1-based page, sent to the presenter as a string.
     */
    int page = 1;

    /**
     * Name of the last search; "" means the query has no filter.
     */
    private String searchName = "";

    public void initData() {
        //获取vip
        presenter.getVipCount("" + 1, "");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 1000 ms whatever the request outcome.
                refreshlayout.finishRefresh(1000);
                // When offline, nothing is reloaded and page and searchName keep their values.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    searchName = "";
                    presenter.getVipCount("1", "");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // The page is advanced before the request. After page 1, a pull asks for "2", even
                // with no network check.
                page = page + 1;
                // The name argument is the last searched name, so paging continues the current list.
                presenter.getVipCount("" + page, searchName);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    /**
     * Menu dialog made by customDialog3; its item handler closes it after every tap.
     */
    Dialog dialog;

    /**
     * Builds a centred menu dialog from the given strings, acting on the adapter row at fatherPos.
     * It is 85% of the screen width wide and 55% of the width high, so a 1080 px wide screen gives
     * 918 by 594, with a minimum view height of a quarter of the screen height.
     */
    private void customDialog3(List<String> list, String code, int fatherPos) {
        dialog = new Dialog(this, R.style.MyDialog);
        final View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rvMenu = view.findViewById(R.id.rv_menu);
        RelativeLayout rlMode = view.findViewById(R.id.rl_mode);
        rlMode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Only mode 10006 acts: positions 0 to 3 open the record list, recharge, refund
                // and lock. Any other position just closes the dialog.
                if (pos == 10006) {    //vip
                    final VipCardListBean.InfoBean.ListBean itemBean = ((VipCardListBean.InfoBean.ListBean) systemManagerAdapter.getmData().get(fatherPos));
                    switch (position) {
                        case 0: //查看充值
                            startActivity(new Intent(AdminSystemManagerActivity.this, VipSaveListActivity.class).putExtra("cardNum",itemBean.getCard_num()));
                            break;
                        case 1: //充值
                            customDialog2(1, itemBean);
                            break;
                        case 2: //退款
                            customDialog2(2, itemBean);
                            break;
                        case 3: //锁定
                            loadingShow();
                            // Lock sends only the card id; the presenter reports back through the
                            // loading and adSuccess callbacks.
                            presenter.modifyVipInfoState(itemBean.getId());
                            break;
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.55f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    /**
     * Loading dialog created on first use and reused after that.
     */
    private QMUITipDialog loadingDialog;


    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog exists or it is already hidden, so repeated calls have no
        // effect.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<Object> list) {
        // Hands the presenter's list to the adapter.
        systemManagerAdapter.updata(list);
    }

    @Override
    public void adSuccess() {
        // Reloads page 1 with no filter and drops any active search, with the loading dialog
        // shown.
        loadingShow();
        page = 1;
        searchName = "";
        presenter.getVipCount("1", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any started activity that returns result code 333 triggers an unfiltered reload from
        // page 1, without the loading dialog.
        if (resultCode == 333) {    //添加成功
            page = 1;
            searchName = "";
            presenter.getVipCount("1", "");
        }
    }

    /**
     * Shared by customDialog1 and customDialog2. Each closes a showing one before replacing it, so
     * only one dialog held here is open at a time.
     */
    Dialog Styledialog;

    /**
     * Bottom-anchored menu dialog with a close icon, 90% of the screen width and wrap-content
     * height; tapping an item does nothing.
     */
    private void customDialog1(List<String> list, int fatherPosition) {
        if (Styledialog != null && Styledialog.isShowing()) {
            Styledialog.dismiss();
        }
        Styledialog = new Dialog(this, R.style.MyDialog);
        final View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rvMenu = view.findViewById(R.id.rv_menu);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        RelativeLayout rlMode = view.findViewById(R.id.rl_mode);
        rlMode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(adapter);
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Styledialog.isShowing() && Styledialog != null) {
                    Styledialog.dismiss();
                }

            }
        });
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
            }
        });
        Styledialog.setContentView(view);
        Styledialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }

    /**
     * Amount dialog: num 1 sets the recharge title and operType "recharge", and any other value
     * gives "refund".
     */
    private void customDialog2(int num, final VipCardListBean.InfoBean.ListBean listBean) {
        if (Styledialog != null && Styledialog.isShowing()) {
            Styledialog.dismiss();
        }
        Styledialog = new Dialog(this, R.style.MyDialog);
        final View view = View.inflate(this, R.layout.dialog_save, null);
        final EditText et_content = view.findViewById(R.id.et_content);
        final EditText et_content1 = view.findViewById(R.id.et_content1);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnEnsure = view.findViewById(R.id.btn_ensure);
        TextView tvTitle = view.findViewById(R.id.tv_title);      //弹框标题
        final String  operType;
        if (num == 1) {//充值
            tvTitle.setText(getString(R.string.wChat_integralSave));
            operType="recharge";
        } else {  //退款
            tvTitle.setText(getString(R.string.order_tq));
            operType="refund";
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Styledialog.dismiss();
            }
        });
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the amount only by trying Double.valueOf: "12.5" passes, while "" or
                // "abc" throws, shows a toast and keeps the dialog open.
                try {
                    Double.valueOf(et_content.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    toast(getString(R.string.YD_MoneySure));
                    return;
                }
                loadingShow();
                // The raw amount text is sent, not the parsed number, along with an empty second
                // argument and the second field's text.
                presenter.rechargeOrRefund(listBean.getId(),"",et_content.getText().toString(),operType,et_content1.getText().toString());
                Styledialog.dismiss();
            }
        });
        Styledialog.setContentView(view);
        Styledialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        // The height is 45% of the screen height, unlike the width-based height in customDialog3.
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        Styledialog.show();

    }


}
