/*
 * Lists orders that wait for audit and lets the user approve or reject them. The order kind comes
 * from the "position" extra: 10008 for SMS orders, 10009 for space orders, 10010 for
 * service-number changes. Filter state is kept in fields: page, criteria, auditStatus, serverName
 * and isLocal. Every tab, search, refresh and result handler updates those fields and then calls
 * getData, which builds the request for the current kind and passes it to the presenter. Results
 * come back through the CheckOrderContract.View callbacks setList and auditSuccess. Row buttons
 * either open a confirm dialog that sends an audit request, or open a detail screen.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.CheckOrderBean;
import com.lt.Utils.http.retrofit.jsonBean.ZdPayBean;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CheckOrderContract;
import com.lt.myapplication.MVP.presenter.activity.CheckOrderPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CheckOrderListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.UserInfoBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the MVP view for CheckOrderContract; the presenter is created in initData with this
 * activity as its view.
 */
public class CheckOrderListActivity extends BaseActivity implements CheckOrderContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.main_tabLayout1)
    TabLayout mainTabLayout1;
    @BindView(R.id.main_tabLayout2)
    TabLayout mainTabLayout2;
    @BindView(R.id.main_tabLayout3)
    TabLayout mainTabLayout3;
    @BindView(R.id.main_tabLayout4)
    TabLayout mainTabLayout4;
    @BindView(R.id.et_goodName)
    EditText etGoodName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;


    /**
     * One-based page number. Each filter change, search, refresh and result code 111 resets it to
     * 1; only load-more increments it.
     */
    int page = 1;

    CheckOrderListAdapter deviceMessAdapter;
    private QMUITipDialog loadingDialog;
    Dialog dialog;

    /**
     * Set to "0", "1" or "2" from tab 0, 1 or 2 of mainTabLayout3, or emptied when isSearch is 1.
     * getData sends it as the saler audit status for role "25" and as the plain audit status
     * otherwise.
     */
    String auditStatus = "0";
    /**
     * Set to "gn" or "xjp" from mainTabLayout4 and sent with SMS and space list requests. isLocal
     * follows the same tab as "1" or "2" but is sent only for the 10010 kind.
     */
    String serverName = "gn";
    String isLocal = "1";
    String isInvoice = "";
    String operator = "";
    String payStatus = "";
    String orderNo = "";//订单编号
    String payType = "";
    String operate = "";
    String role = "";

    /**
     * Both request objects are reused across list requests, and getData overwrites their fields on
     * each call. The audit dialog reads their serverName, so an audit goes to the server of the
     * last list request.
     */
    SmsOrderParam smsOrderParam = new SmsOrderParam();
    SpaceOrderParam spaceOrderParam = new SpaceOrderParam();
    CheckOrderContract.Presenter presenter;
    /**
     * Starts from the "orderNo" extra and becomes null if that extra is absent. Later, search sets
     * it from the text box and the close icon empties it.
     */
    String criteria;

    /**
     * Order kind chosen by the caller. It drives the title, the request that getData builds, what
     * the adapter shows and what the row buttons do.
     */
    int pos;
    /**
     * Defaults to -1. When it is 1, the screen opens with no audit-status or server filter and no
     * highlighted tab.
     */
    int isSearch = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zd_renew_order);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The extras must be read before initTable, because initTable checks isSearch to decide
        // whether to clear the filters.
        pos = intent.getIntExtra("position", 0);
        isSearch = intent.getIntExtra("isSearch", -1);
        criteria = intent.getStringExtra("orderNo");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Role "7" hides the audit-status tabs, so those users always list with the default
        // auditStatus "0" unless isSearch clears it.
        role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        mainTabLayout1.setVisibility(View.GONE);
        mainTabLayout2.setVisibility(View.GONE);
        if ("7".equals(role)) {
            mainTabLayout3.setVisibility(View.GONE);
        }
        // The tabs are built here, but their listeners are added only after the tabs exist. The
        // first tab that TabLayout auto-selects therefore does not trigger getData before the
        // presenter and adapter exist.
        initTable();

        switch (pos) {
            case 10008:
                toolbar_title.setText(getText(R.string.cwsh_msgCheck).toString());//短信
                break;
            case 10009:
                toolbar_title.setText(getText(R.string.cwsh_spaceCheck).toString());//空间
                break;
            case 10010:
                toolbar_title.setText(getText(R.string.cwsh_changeCheck).toString());//号码

                break;
        }
        toolbar_menu.setVisibility(View.GONE);
        // The adapter starts empty and receives pos so it can lay out rows for the current order
        // kind.
        deviceMessAdapter = new CheckOrderListAdapter(this, new ArrayList<>(), pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(deviceMessAdapter);
        // initData must follow the adapter setup, because its first request ends in setList, which
        // writes into the adapter.
        initData();
        // Type 0 asks to reject with audit type 2, and type 1 asks to pass with audit type 1.
        // Types 2 and 3 open the order detail. For SMS they differ only in the "type" extra, "31"
        // versus "21". For space orders both open the same screen. For 10010 neither does
        // anything.
        deviceMessAdapter.setMyClickListener((view, type, listBean, mPos) -> {
            if (type == 0) {//审核驳回
                mShowDialog(R.string.cwSh_ref, 2, listBean, mPos);
            } else if (type == 1) {//审核通过
                mShowDialog(R.string.cwSh_pass, 1, listBean, mPos);
            } else if (type == 2) {
                if (pos == 10008) {
                    Intent intent1 = new Intent(this, InvoiceActivity.class);
                    intent1.putExtra("id", listBean.getId());
                    intent1.putExtra("invoiceId", listBean.getInvoiceId());
                    intent1.putExtra("orderNo", listBean.getOrderNo());
                    intent1.putExtra("canChange", false);
                    intent1.putExtra("isInvoice", listBean.getIsInvoice());
                    intent1.putExtra("serverName", serverName);
                    intent1.putExtra("type", "31");
                    // Request code 100 is not checked; onActivityResult reacts only to result code
                    // 111.
                    startActivityForResult(intent1, 100);
                } else if (pos == 10009) {
                    // A fresh SpaceOrderParam carries this row's values to the detail screen, so
                    // the shared spaceOrderParam used for listing is not touched.
                    SpaceOrderParam param = new SpaceOrderParam();
                    param.getSpaceOrderParam().setId(listBean.getId());
                    param.getSpaceOrderParam().setOrderNo(listBean.getOrderNo());
                    param.getSpaceOrderParam().setIsAdd(listBean.getIsAdd());
                    param.getSpaceOrderParam().setSpaceNum(listBean.getSpaceNum());
                    param.getSpaceOrderParam().setAmount(listBean.getAmount());
                    param.getSpaceOrderParam().setServerName(listBean.getServerName());
                    param.getSpaceOrderParam().setInvoiceId(listBean.getInvoiceId());
                    param.getSpaceOrderParam().setIsNeedInvoice(listBean.getIsNeedInvoice() + "");
                    Intent intent1 = new Intent(this, SpaceOrderXqActivity.class);
                    intent1.putExtra("spaceOrderParam", param);
                    intent1.putExtra("isAccount", listBean.getIsInvoice() + "");
                    startActivity(intent1);
                }
            } else if (type == 3) {
                if (pos == 10008) {
                    Intent intent1 = new Intent(this, InvoiceActivity.class);
                    intent1.putExtra("id", listBean.getId());
                    intent1.putExtra("invoiceId", listBean.getInvoiceId());
                    intent1.putExtra("orderNo", listBean.getOrderNo());
                    intent1.putExtra("canChange", false);
                    intent1.putExtra("isInvoice", listBean.getIsInvoice());
                    intent1.putExtra("serverName", serverName);
                    intent1.putExtra("type", "21");
                    startActivityForResult(intent1, 100);
                } else if (pos == 10009) {
                    SpaceOrderParam param = new SpaceOrderParam();
                    param.getSpaceOrderParam().setId(listBean.getId());
                    param.getSpaceOrderParam().setOrderNo(listBean.getOrderNo());
                    param.getSpaceOrderParam().setIsAdd(listBean.getIsAdd());
                    param.getSpaceOrderParam().setSpaceNum(listBean.getSpaceNum());
                    param.getSpaceOrderParam().setAmount(listBean.getAmount());
                    param.getSpaceOrderParam().setServerName(listBean.getServerName());
                    param.getSpaceOrderParam().setInvoiceId(listBean.getInvoiceId());
                    param.getSpaceOrderParam().setIsNeedInvoice(listBean.getIsNeedInvoice() + "");
                    Intent intent1 = new Intent(this, SpaceOrderXqActivity.class);
                    intent1.putExtra("spaceOrderParam", param);
                    intent1.putExtra("isAccount", listBean.getIsInvoice() + "");
                    startActivity(intent1);
                }
            }

        });
        // The keyboard search action behaves like the search icon: back to page 1 with the trimmed
        // text as criteria.
        etGoodName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                criteria = etGoodName.getText().toString().trim();
                getData();
                // Returning true consumes the search action. Other actions return false and keep
                // their default handling.
                return true;
            }
            return false;
        });
    }

    @Override
    public void setList(List<CheckOrderBean.InfoBean.ListBean> list) {
        // The adapter receives auditStatus along with the rows so it can render them for the
        // selected status tab.
        deviceMessAdapter.update(list, auditStatus);
        // Load-more stays enabled when size divided by page (integer division) is a multiple of
        // 10. For example, page 1 with 10 rows gives 10 % 10 = 0, so it stays enabled. Page 1 with
        // 7 rows gives 7, so it is disabled. Page 2 with 20 rows gives 10, so it is enabled. An
        // empty list gives 0, so it also stays enabled.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void goToPay(ZdPayBean.InfoBean result) {
        Intent intent = new Intent(CheckOrderListActivity.this, ZdPayActivity.class);
        // An empty QR code string does not open the pay screen; a generic error toast is shown
        // instead.
        if (!result.getOrder().getQrcode().isEmpty()) {
            intent.putExtra("payCode", result.getOrder().getQrcode());
            intent.putExtra("price", result.getOrder().getAmount() + "");
            intent.putExtra("orderNo", result.getOrder().getOrderNo() + "");
            startActivity(intent);
        } else {
            toast(R.string.error_error);
        }

    }

    @Override
    public void auditSuccess(int pos) {
        // This parameter pos is the row index handed to the audit request, and it shadows the
        // order-kind field. The audited row leaves the list without a reload, and the whole list
        // is rebound.
        deviceMessAdapter.getData().remove(pos);
        deviceMessAdapter.notifyDataSetChanged();
    }

    @Override
    public void delSuccess(int pos) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The keyboard is hidden before finishing so it does not stay on screen over the previous
        // activity.
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etGoodName);
            }
            finish();
        }
        // Returns true for every menu item, including ones it does not handle.
        return true;
    }

    /**
     * Creates the presenter and loads the first page, then wires pull-to-refresh and load-more to
     * the same getData path.
     */
    public void initData() {
        presenter = new CheckOrderPresenter(this);
        getData();
        //初始化刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is closed after a fixed 1000 ms, independent of when the
            // request completes.
            refreshLayout.finishRefresh(1000);
            // Refresh reloads only when the network is connected. Load-more below has no such
            // check.
            if (NetworkUtils.isConnected()) {
                page = 1;
                getData();
            }
        });
        //初始化上拉加载
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            // The page number is advanced before the request, so getData asks for the next page.
            ++page;
            getData();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // The loading dialog is created lazily on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Safe to call when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                // Clearing also empties criteria but sends no request, so the next list request
                // runs without search text.
                etGoodName.setText("");
                criteria = "";
                orderNo = "";
                break;

            case R.id.iv_search:
                // A new search always restarts from page 1 so results are not appended to a stale
                // page count.
                page = 1;
                criteria = etGoodName.getText().toString().trim();
                getData();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            // Any returning screen that sets result code 111 causes a reload of page 1 with the
            // current filters, whatever the request code.
            case 111:
                page = 1;
                getData();
                break;
        }

    }

    /**
     * Builds the audit-status tabs (three) and the server tabs (two), each with a custom text view
     * that is highlighted when selected.
     */
    private void initTable() {
        String[] title3 = {getString(R.string.YD_GoodStage1), getString(R.string.mode1_state4), getString(R.string.mode1_state5)};
        String[] title4 = {getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};
        // Search mode clears both auditStatus and serverName, so the first request is sent without
        // those filters.
        if (isSearch == 1) {
            auditStatus = "";
            serverName = "";
        }
        for (int i = 0; i < title3.length; i++) {
            mainTabLayout3.addTab(mainTabLayout3.newTab().setText(title3[i]));
            TabLayout.Tab tab = mainTabLayout3.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title3[i]);
            // Outside search mode, tab 0 is drawn as highlighted to match the default auditStatus
            // "0" and serverName "gn".
            if (isSearch != 1) {
                if (i == 0) {
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                }
            }
        }
        mainTabLayout3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0, 1 and 2 map directly to auditStatus "0", "1" and "2". Changing
                // tabs restarts paging.
                int position = tab.getPosition();
                page = 1;
                switch (position) {
                    case 0:
                        auditStatus = "0";
                        break;
                    case 1:
                        auditStatus = "1";
                        break;
                    case 2:
                        auditStatus = "2";
                        break;
                }
                getData();
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselect repeats the select logic. Tapping the current tab reloads it, which is
                // also how tab 0 can be applied in search mode, where it starts selected but its
                // filter was cleared.
                int position = tab.getPosition();
                page = 1;
                switch (position) {
                    case 0:
                        auditStatus = "0";
                        break;
                    case 1:
                        auditStatus = "1";
                        break;
                    case 2:
                        auditStatus = "2";
                        break;
                }
                getData();
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        });


        for (int i = 0; i < title4.length; i++) {
            mainTabLayout4.addTab(mainTabLayout4.newTab().setText(title4[i]));
            TabLayout.Tab tab = mainTabLayout4.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title4[i]);
            if (isSearch != 1) {
                if (i == 0) {
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                }
            }
        }
        mainTabLayout4.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 sets serverName "gn" and isLocal "1"; position 1 sets serverName
                // "xjp" and isLocal "2". The two fields are always changed together.
                int position = tab.getPosition();
                page = 1;
                switch (position) {
                    case 0:
                        serverName = "gn";
                        isLocal = "1";
                        break;
                    case 1:
                        serverName = "xjp";
                        isLocal = "2";
                        break;
                }
                getData();
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Same mapping as on select, so tapping the current server tab reloads page 1.
                int position = tab.getPosition();
                page = 1;
                switch (position) {
                    case 0:
                        serverName = "gn";
                        isLocal = "1";
                        break;
                    case 1:
                        serverName = "xjp";
                        isLocal = "2";
                        break;
                }
                getData();
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        });
    }

    /**
     * Shows the loading dialog, copies the current filter fields into the request for this order
     * kind, and passes it to the presenter.
     */
    private void getData() {
        loadingShow();
        if (pos == 10009) {//空间
            spaceOrderParam.getBaseParam().setPage(page);
            spaceOrderParam.getBaseParam().setCriteria(criteria);
            spaceOrderParam.getBaseParam().setServerName(serverName);
            // For role "25" the status goes into the saler audit status, and the plain audit
            // status is set to "" so a value from an earlier request cannot remain.
            if ("25".equals(role)) {
                spaceOrderParam.getSpaceOrderParam().setSalerAuditStatus(auditStatus);
                spaceOrderParam.getSpaceOrderParam().setAuditStatus("");
            } else {
                spaceOrderParam.getSpaceOrderParam().setAuditStatus(auditStatus);

            }
            // Only the space request carries payStatus; the SMS request below does not set it.
            spaceOrderParam.getSpaceOrderParam().setPayStatus(payStatus);
            spaceOrderParam.getSpaceOrderParam().setPayType(payType);
            spaceOrderParam.getSpaceOrderParam().setIsInvoice(isInvoice);
            presenter.getSpaceOrderListForSaler(spaceOrderParam);
        } else if (pos == 10008) {//短信
            smsOrderParam.getBaseParam().setPage(page);
            smsOrderParam.getBaseParam().setCriteria(criteria);
            smsOrderParam.getBaseParam().setServerName(serverName);
            if ("25".equals(role)) {
                smsOrderParam.getSmsOrderParam().setSalerAuditStatus(auditStatus);
                smsOrderParam.getSmsOrderParam().setAuditStatus("");
            } else {
                smsOrderParam.getSmsOrderParam().setAuditStatus(auditStatus);
            }
            smsOrderParam.getSmsOrderParam().setPayType(payType);
            smsOrderParam.getSmsOrderParam().setIsInvoice(isInvoice);
            presenter.getSmsOrderListForSaler(smsOrderParam);
        } else if (pos == 10010) {//更换服务号
            // The 10010 request carries only page, isLocal and auditStatus, so search text and
            // serverName have no effect for this kind.
            presenter.getChangeCodeList(page, isLocal, auditStatus);
        }
    }

    /**
     * Holds the most recently built confirm dialog; each call to mShowDialog replaces it.
     */
    Dialog dialog1;

    /**
     * id is the confirm message, auditType is 1 for pass and 2 for reject, and mPos is the row
     * index that auditSuccess later removes. Cancel only closes the dialog.
     */
    private void mShowDialog(int id, int auditType, CheckOrderBean.InfoBean.ListBean listBean, int mPos) {
        dialog1 = DialogUtils.customDialog(this, id, -1, R.string.common_cancel, R.string.device_ok, (dialog, view) -> dialog.dismiss(), (dialog, view) -> {
            dialog.dismiss();
            loadingShow();
            if (pos == 10008) {//短信
                // The audit uses a new request object, so the list filters in smsOrderParam stay
                // unchanged. Only its serverName is copied.
                SmsOrderParam param = new SmsOrderParam();
                param.getBaseParam().setServerName(smsOrderParam.getBaseParam().getServerName());
                param.getSmsOrderParam().setAuditStatus(auditType + "");
                param.getSmsOrderParam().setId(listBean.getId());
                presenter.auditSmsOrder(mPos, param);
            } else if (pos == 10009) {//空间
                SpaceOrderParam param = new SpaceOrderParam();
                param.getBaseParam().setServerName(spaceOrderParam.getBaseParam().getServerName());
                param.getSpaceOrderParam().setAuditStatus(auditType + "");
                param.getSpaceOrderParam().setId(listBean.getId());
                param.getSpaceOrderParam().setOrderNo(listBean.getOrderNo());
                // Space audits also send the order number and the isAdd flag from the row, which
                // SMS audits do not.
                param.getSpaceOrderParam().setIsAdd(listBean.getIsAdd());
                presenter.auditSpaceOrder(mPos, param);
            } else if (pos == 10010) {//更换服务号审核
                // The 10010 audit passes the id as a string, plus the current isLocal from the
                // server tab and the audit type.
                presenter.auditChangeCode(mPos, listBean.getId() + "", isLocal, auditType + "");
            }
        });
        dialog1.show();
    }


    @Override
    public void initView(UserInfoBean info) {

    }


}
