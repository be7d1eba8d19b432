/*
 * Shows a paged list of renewal orders for review and reloads it from search, pull-to-refresh,
 * load-more, two tab rows and returns from the detail screen. Each load goes through
 * presenter.getMachineList with a page, a size of 10, the search code, isAccount from the first
 * tab row, serverName from the second, and the checkbox state. Those fields form the shared filter
 * state that each handler rewrites before calling. The presenter answers through the Contract.View
 * methods: initView hands rows to the adapter and decides whether more pages can load, while
 * loadingShow and loadingDismiss manage one reused dialog. Tapping a row opens
 * Main14OrderXqActivity with the current filters.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.RenewOrderList;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main14OrderCheckContract;
import com.lt.myapplication.MVP.presenter.activity.Main14OrderCheckPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main14NewOrderAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Main14OrderCheckActivity extends BaseActivity implements Main14OrderCheckContract.View {
    /**
     * Current page, 1-based. Every reload that requests page 1 resets it to 1, and only load-more
     * increments it.
     */
    int page = 1;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.main_tabLayout1)
    TabLayout main_tabLayout1;
    @BindView(R.id.main_tabLayout2)
    TabLayout main_tabLayout2;
    @BindView(R.id.cb_Invoicing)
    CheckBox cb_Invoicing;


    /**
     * Tab labels: title1 maps by index to isAccount "0", "1", "2", and title2 maps to serverName
     * "gn", "xjp".
     */
    String[] title1;
    String[] title2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    Main14OrderCheckContract.Presenter presenter;
    Main14NewOrderAdapter main14NewOrderAdapter;
    private Context context = this;
    boolean canDo;
    String role;
    /**
     * Search code sent with every request; empty means no code filter.
     */
    String machineId = "";
    String stage = "";
    /**
     * Status filter chosen from main_tabLayout1; starts at "0" to match the first tab, which is
     * drawn as selected.
     */
    String isAccount = "0";
    /**
     * Server filter chosen from main_tabLayout2; starts at "gn" to match its first tab.
     */
    String serverName = "gn";
    private QMUITipDialog loadingDialog;
    Map<String, Object> stringObjectMap = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9_machinelist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        //显示箭头
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        //使左上角图标是否可点击
        getSupportActionBar().setHomeButtonEnabled(true);
        //去除默认Title显示
        getSupportActionBar().setTitle("");
        // Role "9" gets one title string and every other role the other; the role is read again
        // below into the field.
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("9")) {
            toolbar_title.setText(getString(R.string.cwSh_orderCheck));
        } else {
            toolbar_title.setText(getString(R.string.invoicing_review));
        }
        getIntent();
        role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        etSearch.setHint(getString(R.string.order_orderCode));
        presenter = new Main14OrderCheckPresenter(Main14OrderCheckActivity.this);
        // Role "7" hides the status tab row, so isAccount stays "0" for that role.
        if ("7".equals(role)) {
            this.main_tabLayout1.setVisibility(View.GONE);
        }
        this.main_tabLayout2.setVisibility(View.VISIBLE);
        // initData needs presenter, role and the bound views, so it runs after they are set; it
        // also starts the first load.
        initData();
        cb_Invoicing.setVisibility(View.VISIBLE);

    }

    private void initData() {
        // Starts empty; the first presenter response fills it through initView.
        main14NewOrderAdapter = new Main14NewOrderAdapter(this, new ArrayList<RenewOrderList.InfoBean.ListBean>(), role);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(manager);
        rv_sale_list.setAdapter(main14NewOrderAdapter);
        main14NewOrderAdapter.setMyClickListener(new Main14NewOrderAdapter.MyClickListener() {
            @Override
            public void onClick(View v, int position, RenewOrderList.InfoBean.ListBean listBean) {
                Intent intent = new Intent(Main14OrderCheckActivity.this, Main14OrderXqActivity.class);
                intent.putExtra("isAccount", isAccount);
                intent.putExtra("listBean", listBean);
                intent.putExtra("serverName", serverName);
                // Request code 121 is not checked by onActivityResult, which instead reloads when
                // the detail screen returns result code 121.
                startActivityForResult(intent, 121);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) only ends the header animation after a delay; it does not
                // wait for the request.
                refreshLayout.finishRefresh(1000);
                page = 1;
                // Pull-to-refresh reloads page 1 with the current filters but without showing the
                // loading dialog.
                presenter.getMachineList("1", "10", machineId, isAccount, serverName,cb_Invoicing.isChecked());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page advances before the request, for example from 1 to 2, and initView later
                // divides the returned row count by this new value.
                page++;
                presenter.getMachineList(page + "", "10", machineId, isAccount, serverName,cb_Invoicing.isChecked());
            }
        });
        //根据状态和设备编码查询设备列表
        loadingShow();
        // First load for the default filters, paired with the dialog shown just above.
        presenter.getMachineList("1", "10", machineId, isAccount, serverName,cb_Invoicing.isChecked());
        //实时搜索提交监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    stringObjectMap.put("machineCode", machineId);
                    // An empty search shows a toast and keeps the current list, but machineId is
                    // already empty, so the next refresh or tab change loads without a code
                    // filter.
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        page = 1;
                        loadingShow();
                        presenter.getMachineList("1", "10", machineId, isAccount, serverName,cb_Invoicing.isChecked());
                    }
                    return true;
                }
                return false;
            }
        });
        title1 = new String[]{getString(R.string.YD_GoodStage1), getString(R.string.mode1_state4), getString(R.string.mode1_state5)};
        title2 = new String[]{getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};
        // Each tab gets a custom view from item_tabmenu so the selected tab can show white text on
        // button_bg. The first tab is styled here because the selection listener is added only
        // after this loop.
        for (int i = 0; i < title1.length; i++) {
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(title1[i]));
            TabLayout.Tab layTab = main_tabLayout1.getTabAt(i);
            layTab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            TextView tvMessageNum = layTab.getCustomView().findViewById(R.id.tv_item_menu);
            tvMessageNum.setText(title1[i]);
            if (i == 0) {
                ((TextView) layTab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) layTab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Positions map directly to isAccount "0", "1", "2"; any other position leaves it
                // unchanged.
                switch (position) {
                    case 0:
                        isAccount = "0";
                        break;
                    case 1:
                        isAccount = "1";
                        break;
                    case 2:
                        isAccount = "2";
                        break;
                }
                // Changing status returns to page 1 with the current search code and server.
                page = 1;
                loadingShow();
                presenter.getMachineList("1", "10", machineId, isAccount, serverName,cb_Invoicing.isChecked());
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            // Restores the unselected look: result_view text colour and no background.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            // Reselecting does nothing, so tapping the active tab does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Uses the same styling scheme as the status tabs, here for the server choice.
        for (int i = 0; i < title2.length; i++) {
            main_tabLayout2.addTab(main_tabLayout2.newTab().setText(title2[i]));
            TabLayout.Tab layTab = main_tabLayout2.getTabAt(i);
            layTab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            TextView tvMessageNum = layTab.getCustomView().findViewById(R.id.tv_item_menu);
            tvMessageNum.setText(title2[i]);
            if (i == 0) {
                ((TextView) layTab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) layTab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        main_tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                page = 1;
                // The load is issued inside each case. Only positions 0 and 1 exist, and each sets
                // serverName and reloads page 1.
                switch (position) {
                    case 0://国内订单
                        serverName = "gn";
                        loadingShow();
                        presenter.getMachineList("1", "10", machineId, isAccount, serverName,cb_Invoicing.isChecked());
                        break;
                    case 1://新加坡
                        serverName = "xjp";
                        loadingShow();
                        presenter.getMachineList("1", "10", machineId, isAccount, serverName,cb_Invoicing.isChecked());
                        break;
                }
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

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Hides the keyboard before finishing, so it does not stay open over the previous
                // screen.
                if (CommonUtils.isShowSoftInput(this)) {
                    CommonUtils.hideSoftInput(this, etSearch);
                }
                finish();
                break;
            default:
                break;
        }
        // Returns true for every item, including ones not handled above.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // One dialog is created on first use and reused for all later loads.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<RenewOrderList.InfoBean.ListBean> tData) {
        //设置数据
        main14NewOrderAdapter.update(tData, isAccount);
        // Load-more stays on only when the row count divided by page is a multiple of 10. For
        // example, 10 rows on page 1 gives 10/1%10 = 0 and enables it, and 7 rows gives 7 and
        // disables it. Integer division makes 15 rows on page 2 give 7, which also disables it.
        refreshLayout.setEnableLoadMore(tData.size() / page % 10 == 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 121 resets page and reloads page 1. Request code 111 also resets page and
        // reloads page 1. Both checks are independent and can both run.
        if (resultCode == 121) {
            page = 1;
            presenter.getMachineList("1", "10", machineId, isAccount, serverName,cb_Invoicing.isChecked());
        }
        if (requestCode == 111) {
            page = 1;
            presenter.getMachineList("1", "10", machineId, isAccount, serverName,cb_Invoicing.isChecked());
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the code filter and the text box without reloading; the next refresh, tab
            // change or load-more uses the empty code.
            case R.id.iv_close:
                machineId = "";
                stringObjectMap.put("machineCode", machineId);
                etSearch.setText("");
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode", machineId);
                // Uses the same empty check as the keyboard search, but with a different message
                // string.
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    page = 1;
                    loadingShow();
                    presenter.getMachineList("1", "10", machineId, isAccount, serverName,cb_Invoicing.isChecked());
                }
                break;
        }
    }
}
