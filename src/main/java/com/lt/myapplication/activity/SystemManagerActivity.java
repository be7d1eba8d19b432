/*
 * Activity screen whose mode comes from the int extra "position": 10005 and 10006 each set the
 * toolbar title, the pull gestures and what a row tap does. It plays the View side of
 * SystemManagerContract. Search, clear, pull-to-refresh, load-more, delete and add call the
 * presenter, which answers through loadingShow, loadingDismiss, setList and adSuccess. The fields
 * page and modelName carry the current page number and search text between the search box, the
 * refresh listeners and setList. Row taps open a menu dialog, and its entries start other
 * activities or open form dialogs that send recharge, refund, state or card-number requests
 * through the presenter.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.SystemManagerContract;
import com.lt.myapplication.MVP.presenter.activity.SystemManagerPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.adapter.SystemManagerAdapter;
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

public class SystemManagerActivity extends BaseActivity implements SystemManagerContract.View {
    RecyclerView rvSaleList;
    RelativeLayout rlSearch;
    ImageView ivSearch;
    EditText etGoodName;
    ImageView ivClose;
    RelativeLayout rlMian;
    Toolbar toolbar;
    TextView toolbarTitle;
    TextView toolbarMenu;
    /**
     * Shared by customDialog1, customDialog, customDialog2 and customDialog3(ListBean); each of
     * them dismisses the one still showing before replacing it, so only one such form dialog is
     * kept at a time.
     */
    Dialog Styledialog;
    SmartRefreshLayout refreshLayout;
    /**
     * Mode code read from the "position" extra, default 0; 10005 and 10006 are the only values
     * this class branches on, and any other value leaves the title unset and makes row taps do
     * nothing.
     */
    private int pos;

    SystemManagerContract.Presenter presenter;
    SystemManagerAdapter systemManagerAdapter;
    private Dialog editDialg;
    /**
     * Search text sent with every list request; the empty string means no filter.
     */
    String modelName = "";
    /**
     * 1-based page number; search, clear, refresh, adSuccess and the add-result reload reset it to
     * 1, and only load-more raises it.
     */
    int page = 1;
    /**
     * Created lazily by the first loadingShow and reused afterwards.
     */
    private QMUITipDialog loadingDialog;
    TextView tvDel;
    /**
     * Menu dialog built by customDialog3(List, String, int), kept in a field so the menu item
     * handler can dismiss it.
     */
    Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_manager);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Must run before getSupportActionBar; requireNonNull throws if the theme leaves no action
        // bar.
        setSupportActionBar(toolbar);
        pos = intent.getIntExtra("position", 0);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbarMenu.setText(getString(R.string.good_add));
        // Mode 10005 turns off both pull gestures, so its list is only what the first load
        // returns; mode 10006 also builds the search hint.
        switch (pos) {
            case 10005:
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(false);
                toolbarTitle.setText(getText(R.string.system_title5).toString());
                break;
            case 10006: // 会员列表
                toolbarTitle.setText(getText(R.string.system_title6).toString());
                etGoodName.setHint(getString(R.string.device_input) + getString(R.string.system_title6));
                break;
        }
        // 设置内容适配器
        presenter = new SystemManagerPresenter(this);
        // The adapter starts empty and gets pos so it can lay out rows per mode; setList fills it.
        systemManagerAdapter = new SystemManagerAdapter(this, new ArrayList<>(), pos);
        systemManagerAdapter.SetOnclickLister(new SystemManagerAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position, int tag) {
                // tag tells which control in the row was tapped; in mode 10005 tag 0 opens a menu
                // from presenter.getContent() with fatherPos 0, but that menu's handler acts only
                // in mode 10006, so its entries just close it.
                if (pos == 10005) {
                    if (tag == 1) {
                        ToastUtils.showShort("复制机模");
                    } else if (tag == 0) {
                        customDialog3(presenter.getContent(), "", 0);
                    } else if (tag == 3) {
                        editDialg = DialogUtils.editDialog(SystemManagerActivity.this, R.string.system_op_modify2, R.string.system_op_close, R.string.system_op_save, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener2() {
                            @Override
                            public void onSure(Dialog dialog, View view, String content) {
                                // Empty input keeps the dialog open with a tip; non-empty input
                                // only dismisses and shows a toast, with no presenter call.
                                if (content.isEmpty()) {
                                    ToastUtils.showLong(R.string.system_set_tip1);
                                } else {
                                    dialog.dismiss();
                                    ToastUtils.showLong("修改空间容量");
                                }
                            }
                        });
                        editDialg.show();
                    }
                } else if (pos == 10006) {
                    // The cast assumes that in mode 10006 the adapter holds
                    // VipCardListBean.InfoBean.ListBean items, with position indexing getmData
                    // directly.
                    VipCardListBean.InfoBean.ListBean data = (VipCardListBean.InfoBean.ListBean) systemManagerAdapter.getmData().get(position);
                    if (tag == 1) {
                        Intent intent1 = new Intent(SystemManagerActivity.this, VipSaveListActivity.class);
                        intent1.putExtra("cardNum", data.getCard_num());
                        startActivity(intent1);
                    } else if (tag == 2) {
                        Intent intent1 = new Intent(SystemManagerActivity.this, CjVipXfListActivity.class);
                        intent1.putExtra("cardNum", data.getCard_num());
                        startActivity(intent1);
                    } else {
                        // Any tag other than 1 and 2 opens the menu whose labels the presenter
                        // picks from the card's state; position goes in as fatherPos so the menu
                        // handler can find the same row.
                        customDialog3(presenter.getMoreMenu(data.getState()), "", position);
                    }
                }
            }
        });
        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        rvSaleList.setAdapter(systemManagerAdapter);
        // 搜索事件
        etGoodName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the search IME action is handled and consumed by returning true; other
                // actions return false so default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only text shows a toast and keeps the current list and
                    // page; otherwise the trimmed text becomes the filter and page 1 is requested,
                    // here without a loading dialog.
                    if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                        page = 1;
                        modelName = etGoodName.getText().toString().trim();
                        presenter.getVipCount(page + "", modelName);
                    } else {
                        toast(getString(R.string.wChat_search));
                    }
                    return true;
                }
                return false;
            }
        });
        initData();
    }


    /**
     * Dispatches on the clicked view's id; ids not listed fall through the switch and are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                    page = 1;
                    modelName = etGoodName.getText().toString().trim();
                    presenter.getVipCount(page + "", modelName);
                } else {
                    toast(getString(R.string.wChat_search));
                }
                break;
            case R.id.iv_close: {
                // Clearing resets both the filter and the page, then reloads the unfiltered first
                // page behind the loading dialog.
                etGoodName.setText("");
                modelName = "";
                page = 1;
                loadingShow();
                presenter.getVipCount(page + "", modelName);
                break;
            }
            case R.id.toolbar_menu: {
                // Request code 333; onActivityResult reloads page 1 when a result code of 333
                // comes back.
                startActivityForResult(new Intent(SystemManagerActivity.this, CjAddVipActivity.class), 333);
                break;
            }
            case R.id.tv_del: {
                // At least one row must be selected before the confirm dialog opens.
                if (systemManagerAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.YD_VipChoose));
                } else {
                    DialogUtils.customDialog(SystemManagerActivity.this, R.string.system_op_save, R.string.goods_save_title1, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            dialog.dismiss();
                            loadingShow();
                            // Ids are joined with a trailing comma, so selected ids 7 and 12 give
                            // "7,12,".
                            String ids = "";
                            for (Object l : systemManagerAdapter.getSelectedItem()) {
                                ids += ((VipCardListBean.InfoBean.ListBean) l).getId() + ",";
                            }
                            presenter.delVipInfoByIds(ids);
                        }
                    }).show();
                }
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled, hiding the soft keyboard first if it is showing; every
        // item returns true, so none reaches further handling.
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(SystemManagerActivity.this)) {
                CommonUtils.hideSoftInput(SystemManagerActivity.this, etGoodName);
            }
            finish();
        }
        return true;
    }

    public void initData() {
        loadingShow();
        // The first page is requested before the listeners are attached, using the empty filter
        // set at field creation.
        presenter.getVipCount("1", modelName);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh animation is told to finish 1000 ms later whether or not a request
                // goes out; offline, no request is made and page is left unchanged.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.getVipCount("1", modelName);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page is raised before the request, so after page 2 has loaded the next load-more
                // asks for "3"; unlike refresh, this path does not check the network.
                page = page + 1;
                presenter.getVipCount(page + "", modelName);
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
     * Builds a centered menu dialog 85% of the screen wide from the labels in content; fatherPos
     * is the adapter row the menu belongs to.
     */
    private void customDialog3(List<String> content, String code, int fatherPos) {
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rvMenu = inflate.findViewById(R.id.rv_menu);
        RelativeLayout rlMode = inflate.findViewById(R.id.rl_mode);
        rlMode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, content);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Entry index maps to a fixed action, 0 to 6, so the label order in content must
                // match this switch; outside mode 10006 a tap only dismisses.
                if (pos == 10006) {
                    // The row is looked up again by fatherPos at tap time, so it relies on the
                    // adapter data not having shifted since the menu opened.
                    VipCardListBean.InfoBean.ListBean data = (VipCardListBean.InfoBean.ListBean) systemManagerAdapter.getmData().get(fatherPos);
                    switch (position) {
                        case 0: { //储值
                            Intent intent = new Intent(SystemManagerActivity.this, VipSaveListActivity.class);
                            intent.putExtra("cardNum", data.getCard_num());
                            startActivity(intent);
                            break;
                        }
                        case 1: { //消费
                            Intent intent = new Intent(SystemManagerActivity.this, CjVipXfListActivity.class);
                            intent.putExtra("cardNum", data.getCard_num());
                            startActivity(intent);
                            break;
                        }
                        case 2: { //存值
                            // num 1 makes customDialog set up the recharge form with the amount
                            // and gift fields.
                            customDialog(1, data);
                            break;
                        }
                        case 3: { //退差
                            // num 2 makes customDialog2 set up the refund form with a single
                            // amount field.
                            customDialog2(2, data);
                            break;
                        }
                        case 4: {
                            loadingShow();
                            // Sends the card id for the state change; the loading dialog stays
                            // until the presenter ends it.
                            presenter.modifyVipInfoState(data.getId());
                            break;
                        }
                        case 5: {
                            // The overload taking a list bean opens the card-number change form.
                            customDialog3(data);
                            break;
                        }
                        case 6: {
                            Intent intent = new Intent(SystemManagerActivity.this, VipInfoActivity.class);
                            // putExtra accepts the bean only because it is Serializable or
                            // Parcelable; VipInfoActivity reads it under "infoData".
                            intent.putExtra("infoData", data);
                            startActivity(intent);
                            break;
                        }
                    }
                }
                // Runs after every tap, including positions the switch does not match.
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // The minimum height is 25% of the screen height, so a 1920 px tall screen gives 480 px.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));//设置dialog最小高度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // 85% of the screen width, so a 1080 px wide screen gives 918 px.
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
        dialog.show();
    }


    @Override
    public void loadingShow() {
        // Both branches end in show; the null check only decides whether the dialog must be
        // created first.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, SystemManagerActivity.this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The null check covers a dismiss that arrives before any loadingShow.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<Object> list) {
        // On page 1 the selection is also cleared, so rows chosen under an earlier search or load
        // are not carried into a new delete.
        systemManagerAdapter.updata(list);
        if (page == 1) {
            systemManagerAdapter.cleanChoose();
        }
        // Load-more stays on only when list.size() / page, in integer division, is a multiple of
        // 10. For example, page 1 with 10 items gives 10 and stays on, page 1 with 7 turns it off,
        // page 2 with 20 gives 10 and stays on, page 2 with 15 gives 7 and turns it off, and 0
        // items leaves it on. Each call overrides the switch set in onCreate.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void adSuccess() {
        loadingShow();
        page = 1;
        presenter.getVipCount("1", modelName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is compared, so any started activity returning 333 triggers a page 1
        // reload, here without the loading dialog.
        if (resultCode == 333) {
            page = 1;
            presenter.getVipCount("1", modelName);
        }
    }

    /**
     * Builds a bottom-aligned menu dialog 90% of the screen wide, with a visible close icon; its
     * item taps do nothing.
     */
    private void customDialog1(List<String> content, int fatherPosition) {
        if (Styledialog != null && Styledialog.isShowing()) {
            Styledialog.dismiss();
        }
        Styledialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rvMenu = inflate.findViewById(R.id.rv_menu);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        RelativeLayout rlMode = inflate.findViewById(R.id.rl_mode);
        rlMode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, content);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(menuAdapter);
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon dismisses the dialog only while it is showing.
                if (Styledialog.isShowing()) {
                    if (Styledialog != null) {
                        Styledialog.dismiss();
                    }
                }
            }
        });
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
            }
        });
        Styledialog.setContentView(inflate);
        Styledialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));//设置dialog最小高度
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
        Styledialog.show();
    }

    /**
     * Recharge or refund form: num 1 gives operType "recharge" and any other num gives "refund".
     * The amount field and the gift field must both parse as a double before the request is sent;
     * et_content1 is sent unchecked.
     */
    private void customDialog(int num, VipCardListBean.InfoBean.ListBean listBean) {
        if (Styledialog != null && Styledialog.isShowing()) {
            Styledialog.dismiss();
        }
        Styledialog = new Dialog(this, R.style.MyDialog);
        final String operType;
        View inflate = View.inflate(this, R.layout.dialog_save_cj, null);
        EditText et_content = inflate.findViewById(R.id.et_content);
        EditText et_content1 = inflate.findViewById(R.id.et_content1);
        EditText et_give = inflate.findViewById(R.id.et_give);
        TextView btnCancel = inflate.findViewById(R.id.btn_cancel);
        TextView btnEnsure = inflate.findViewById(R.id.btn_ensure);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        if (num == 1) {
            tvTitle.setText(getString(R.string.wChat_integralSave));
            operType = "recharge";
        } else {
            tvTitle.setText(getString(R.string.order_tq));
            operType = "refund";
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Styledialog.dismiss();
            }
        });
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Double.valueOf serves only as a check and its value is discarded, so "" or
                    // "abc" is rejected while "50", "0.5" or "1e3" passes and is sent as typed.
                    Double.valueOf(et_content.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    toast(getString(R.string.YD_MoneySure));
                    return;
                }
                try {
                    Double.valueOf(et_give.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    toast(getString(R.string.YD_MoneySure));
                    return;
                }
                loadingShow();
                // Argument order: card id, gift text, amount text, operType, then the et_content1
                // text.
                presenter.rechargeOrRefund(listBean.getId(), et_give.getText().toString(), et_content.getText().toString(), operType, et_content1.getText().toString());
                // The form closes right after the request goes out; the loading dialog stays until
                // the presenter calls loadingDismiss.
                Styledialog.dismiss();
            }
        });
        Styledialog.setContentView(inflate);
        Styledialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));//设置dialog最小高度
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        // 45% of the screen height, so 864 px on a 1920 px tall screen.
        params.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.45f);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(params);
        Styledialog.show();
    }

    /**
     * Same flow as customDialog but with one amount field; an empty string goes in the gift slot
     * of rechargeOrRefund.
     */
    private void customDialog2(int num, VipCardListBean.InfoBean.ListBean listBean) {
        if (Styledialog != null && Styledialog.isShowing()) {
            Styledialog.dismiss();
        }
        Styledialog = new Dialog(this, R.style.MyDialog);
        final String operType;
        View inflate = View.inflate(this, R.layout.dialog_save, null);
        EditText et_content = inflate.findViewById(R.id.et_content);
        EditText et_content1 = inflate.findViewById(R.id.et_content1);
        TextView btnCancel = inflate.findViewById(R.id.btn_cancel);
        TextView btnEnsure = inflate.findViewById(R.id.btn_ensure);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        if (num == 1) {
            tvTitle.setText(getString(R.string.wChat_integralSave));
            operType = "recharge";
        } else {
            tvTitle.setText(getString(R.string.total_gz));
            operType = "refund";
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Styledialog.dismiss();
            }
        });
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only the single amount field is checked; et_content1 is passed through as
                    // typed.
                    Double.valueOf(et_content.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    toast(getString(R.string.YD_MoneySure));
                    return;
                }
                loadingShow();
                presenter.rechargeOrRefund(listBean.getId(), "", et_content.getText().toString(), operType, et_content1.getText().toString());
                Styledialog.dismiss();
            }
        });
        Styledialog.setContentView(inflate);
        Styledialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));//设置dialog最小高度
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        params.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.45f);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(params);
        Styledialog.show();
    }

    /**
     * Card-number change form: the row's current card number and the typed text go to changeVipNo.
     */
    private void customDialog3(VipCardListBean.InfoBean.ListBean listBean) {
        if (Styledialog != null && Styledialog.isShowing()) {
            Styledialog.dismiss();
        }
        Styledialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_vip_zhuanka, null);
        EditText et_content = inflate.findViewById(R.id.et_content);
        TextView btnCancel = inflate.findViewById(R.id.btn_cancel);
        TextView btnEnsure = inflate.findViewById(R.id.btn_ensure);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Styledialog.dismiss();
            }
        });
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The typed text is sent as is, with no empty or format check before the request.
                loadingShow();
                presenter.changeVipNo(listBean.getCard_num(), et_content.getText().toString());
                // As in the other forms, the dialog closes at once and the presenter ends the
                // loading dialog when it answers.
                Styledialog.dismiss();
            }
        });
        Styledialog.setContentView(inflate);
        Styledialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));//设置dialog最小高度
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        params.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.45f);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(params);
        Styledialog.show();
    }

}
