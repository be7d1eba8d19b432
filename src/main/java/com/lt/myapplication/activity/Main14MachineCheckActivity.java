/*
 * Shows a paged list of machine orders for audit, filtered by a search box and three rows of tabs
 * (type, status, server). Every filter lives in stringObjectMap, and each list request sends that
 * map to presenter.getMachingOrderBySale along with the current page. Searching, switching a tab,
 * pulling to refresh, setCheck and returning from the detail screen all reset page to 1 before
 * requesting, while load-more increments it. Results come back through initView, which fills the
 * adapter and decides whether load-more stays enabled. Tapping a row opens Main14MachineXqActivity
 * with request code 121, and a returned result of 121 triggers a reload.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineCheckBean;
import com.lt.myapplication.MVP.contract.activity.Main14MachineCheckContract;
import com.lt.myapplication.MVP.presenter.activity.Main14MachineCheckPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main14MachineCheckAdapter;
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

/**
 * Acts as the View handed to Main14MachineCheckPresenter in onCreate; loadingShow, loadingDismiss,
 * setCheck and initView are the methods it overrides from that contract.
 */
public class Main14MachineCheckActivity extends BaseActivity implements Main14MachineCheckContract.View{

    /**
     * Handles the clear and search icons. Clearing empties the text and the orderNum entry but
     * sends no request, so the list keeps the last search's rows until the next reload.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                machineId = "";
                stringObjectMap.put("orderNum", "");
                etSearch.setText("");
                break;
            case R.id.iv_search:
                // The trimmed text is written into orderNum before the empty check, so an empty
                // search still clears the filter in the map while only showing a toast.
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("orderNum", machineId);
                if (machineId.isEmpty()){
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                    break;
                }
                // A non-empty search restarts at page 1, because the new filter changes which rows
                // exist.
                loadingShow();
                page = 1;
                stringObjectMap.put("page", "" + page);
                presenter.getMachingOrderBySale(page+"",stringObjectMap);
                break;
        }
    }

    @BindView(R.id.main0_tablaout)
    TabLayout main_tabLayout0;

    @BindView(R.id.main1_tablaout)
    TabLayout main_tabLayout1;

    @BindView(R.id.main2_tablaout)
    TabLayout main_tabLayout2;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;

    @BindView(R.id.smartRefreshLayout)
    RefreshLayout refreshLayout;

    /**
     * 1-based page, sent both as the first request argument and as the "page" map entry; reset to
     * 1 on every filter change and incremented only by load-more.
     */
    int page=1;

    /**
     * Request parameters shared by every list request: orderNum, page, auditStatu, type and
     * serverName. Entries persist between requests, so each filter stays in force until its own
     * tab or the search changes it; serverName is absent until a server tab is selected.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    private Context context = this;
    Main14MachineCheckAdapter main14NewOrderAdapter;
    private QMUITipDialog loadingDialog;
    String machineId = "";
    String stage = "";
    /**
     * Type tab value, "1" for the first tab and "2" for the second; also passed to the detail
     * screen and to auditAllotMachine.
     */
    String orderType = "1";
    /**
     * Status tab value "0", "1" or "2", sent as auditStatu and handed to the adapter with each
     * result.
     */
    String isAccount = "0";
    /**
     * Server tab value: empty for the first tab, "gn" or "xjp" for the other two.
     */
    String serverName = "";

    boolean canDo;

    Dialog dialog1;

    Main14MachineCheckContract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9_machinelist);
        // Binding has to happen before any @BindView field is used below.
        ButterKnife.bind(this);
        //开启侧滑图标
        setSupportActionBar(toolbar);
        //开启主页按钮
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        //标题
        toolbar_title.setText(getString(R.string.cwsh_machineCheck));
        //初始化数据
        getIntent();
        etSearch.setHint(getString(R.string.device_dlCode));
        // The presenter must exist before initData, which sends the first list request.
        presenter = new Main14MachineCheckPresenter(this);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The adapter starts empty; initView fills it through update when results arrive.
        main14NewOrderAdapter = new Main14MachineCheckAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(manager);
        rv_sale_list.setAdapter(main14NewOrderAdapter);

        // Opens the detail screen for the tapped row with request code 121. The row bean and the
        // current orderType travel as extras.
        main14NewOrderAdapter.setMyClickListener(new Main14MachineCheckAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, MachineCheckBean.InfoBean.ListBean listBean, int type) {
                Intent intent = new Intent(Main14MachineCheckActivity.this, Main14MachineXqActivity.class);
                intent.putExtra("listBean",listBean);
                intent.putExtra("orderType",orderType);
                startActivityForResult(intent, 121);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes after a fixed 1000 ms delay rather than when the response
                // arrives; the reload itself restarts at page 1 with all current filters.
                refreshLayout.finishRefresh(1000);
                page = 1;
                stringObjectMap.put("page", "" + page);
                presenter.getMachingOrderBySale(page+"",stringObjectMap);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page advances before the request, so the map entry and the argument both
                // carry the next page, e.g. 1 becomes 2.
                page++;
                stringObjectMap.put("page", "" + page);
                presenter.getMachingOrderBySale(page+"",stringObjectMap);
            }
        });


        //订单列表
        loadingShow();
        // First request: status "0", page 1 and type "1" from the field defaults; orderNum and
        // serverName are not in the map yet.
        stringObjectMap.put("auditStatu", isAccount);
        stringObjectMap.put("page", "" + page);
        stringObjectMap.put("type",orderType);
        presenter.getMachingOrderBySale(page+"",stringObjectMap);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Any other action returns false
                // and falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    stringObjectMap.put("orderNum", machineId);
                    if (machineId.isEmpty()){
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    }else {
                        loadingShow();
                        page = 1;
                        stringObjectMap.put("page", "" + page);
                        presenter.getMachingOrderBySale(page+"",stringObjectMap);
                    }
                    return true;
                }
                return false;
            }
        });

        /**
         * 类型TAB
         */
        title0 = new String[]{
                getString(R.string.device1_menu23),
                getString(R.string.sale_machine_del)
        };

        //状态
        title1 = new String[]{
                getString(R.string.YD_GoodStage1),
                getString(R.string.mode1_state4),
                getString(R.string.mode1_state5)
        };

        //服务器
        title2 = new String[]{
                getString(R.string.PT_all),
                getString(R.string.Tz_FW1),
                getString(R.string.Tz_FW2)
        };

        /**
         * 类型
         */
        for (int i = 0; i < title0.length; i++) {
            // Each tab gets an item_tabmenu custom view that carries its label and highlight, and
            // the listeners below read tv_item_menu from it, so every tab needs one. TabLayout
            // selects the first tab as it is added, before any listener is attached, so no
            // callback fires for it; that is why it is highlighted here by hand.
            main_tabLayout0.addTab(main_tabLayout0.newTab().setText(title0[i]));
            TabLayout.Tab tab = main_tabLayout0.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            TextView tv_item_menu = (TextView) tab.getCustomView().findViewById(R.id.tv_item_menu);
            tv_item_menu.setText(title0[i]);
            if (i == 0){
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }

        main_tabLayout0.setVisibility(View.VISIBLE);
        // A newly selected type tab sets orderType, resets to page 1 and reloads; reselecting the
        // current tab does nothing.
        main_tabLayout0.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Positions map to "1" and "2"; with only two tabs no other position occurs.
                switch (tab.getPosition()) {
                    case 0:
                        orderType = "1";
                        break;
                    case 1:
                        orderType = "2";
                        break;
                }

                loadingShow();
                stringObjectMap.put("type",orderType);
                page = 1;
                stringObjectMap.put("page", "" + page);
                presenter.getMachingOrderBySale(page+"",stringObjectMap);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            // Restores the unselected look: result_view text colour and no background.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (int i = 0; i < title1.length; i++) {
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(title1[i]));
            TabLayout.Tab tab = main_tabLayout1.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            TextView tv_item_menu = (TextView) tab.getCustomView().findViewById(R.id.tv_item_menu);
            tv_item_menu.setText(title1[i]);
            if (i == 0){
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }

        //状态
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Status positions 0, 1 and 2 map straight to "0", "1" and "2", which are sent as
                // auditStatu.
                switch (tab.getPosition()) {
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

                loadingShow();
                stringObjectMap.put("auditStatu", isAccount);
                page = 1;
                stringObjectMap.put("page", "" + page);
                presenter.getMachingOrderBySale(page+"",stringObjectMap);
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

        //服务器
        for (int i = 0; i < title2.length; i++) {
            main_tabLayout2.addTab(main_tabLayout2.newTab().setText(title2[i]));
            TabLayout.Tab tab = main_tabLayout2.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            TextView tv_item_menu = (TextView) tab.getCustomView().findViewById(R.id.tv_item_menu);
            tv_item_menu.setText(title2[i]);
            if (i == 0){
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }

        //服务器
        main_tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Position 0 clears the server filter by sending an empty serverName rather than
                // removing the key.
                switch (tab.getPosition()) {
                    case 0:
                        serverName = "";
                        break;
                    case 1:
                        serverName = "gn";
                        break;
                    case 2:
                        serverName = "xjp";
                        break;
                }

                stringObjectMap.put("serverName", serverName);

                loadingShow();
                page = 1;
                stringObjectMap.put("page", "" + page);
                presenter.getMachingOrderBySale(page+"",stringObjectMap);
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

    /**
     * Tab labels, filled in initData before the tabs are built; their lengths set the tab counts:
     * two, three and three.
     */
    String[] title1;
    String[] title0;
    String[] title2;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        if (item.getItemId() == android.R.id.home) {
            //隐藏键盘
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    /**
     * 加载动画
     */
    @Override
    public void loadingShow() {
        // Creates the loading dialog on first use and reuses the same instance on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 取消动画
     */
    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog exists yet or it is already hidden, so it may be called
        // repeatedly.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setCheck() {
        // Reloads from page 1, keeping every filter currently in stringObjectMap.
        page = 1;
        stringObjectMap.put("page", "" + page);
        presenter.getMachingOrderBySale(page+"",stringObjectMap);
    }

    @Override
    public void initView(List<MachineCheckBean.InfoBean.ListBean> body) {
        //赋值
        main14NewOrderAdapter.update(body,isAccount);
        refreshLayout.setEnableLoadMore(body.size()/page%10 == 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 121 is what Main14MachineXqActivity.success sets after an audit is sent. Request
        // code 111 reloads whatever the result, so when both conditions hold, two page-1 requests
        // go out.
        if (resultCode == 121){
            page = 1;
            stringObjectMap.put("page", "" + page);
            presenter.getMachingOrderBySale(page+"",stringObjectMap);
        }
        if (requestCode == 111){
            page = 1;
            stringObjectMap.put("page", "" + page);
            presenter.getMachingOrderBySale(page+"",stringObjectMap);
        }
    }

    /**
     * Asks for confirmation with the given message. On confirm it closes the dialog, shows the
     * spinner and submits the audit for the current orderType with the given status and order
     * numbers; cancel only closes the dialog.
     */
    private void mShowDialog(final int id, final String auditStatu, final String orderNums) {
        dialog1 = DialogUtils.customDialog(this, id, -1,
                R.string.common_cancel,
                R.string.device_ok,
                new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                },
                new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        dialog.dismiss();
                        loadingShow();
                        presenter.auditAllotMachine(orderType,auditStatu,orderNums);
                    }
                });
        dialog1.show();
    }
}
