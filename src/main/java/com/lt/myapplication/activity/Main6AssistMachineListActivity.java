/*
 * Shows a paged list of assist machines, ten rows per request, and lets the user narrow it with
 * three rows of filter tabs, a text search and an advanced search screen. Every filter writes into
 * one shared map, and each request sends the whole map, so the filters combine. The presenter
 * answers through the View callbacks: initView for the first result, refreshAdapter for later
 * pages, and setNum for the total. The activity binds LtService so it can open a socket before
 * showing the machine-status or terminal-parameter screens. Row actions and a bottom menu open
 * repair, material and operating-data screens, and some of their results reload the list from page
 * one.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.TabLayout;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineAllBean;
import com.lt.myapplication.MVP.contract.activity.Main6AssistMachineListContract;
import com.lt.myapplication.MVP.presenter.activity.Main6AssistMachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main6MachineListAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.lt.service.LtService;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as the View side of the contract: it owns the widgets and filter state, and it hands every
 * data request to the presenter created in onCreate.
 */
public class Main6AssistMachineListActivity extends BaseActivity implements Main6AssistMachineListContract.View {

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.main_tabLayout1)
    TabLayout main_tabLayout1;
    @BindView(R.id.main_tabLayout2)
    TabLayout main_tabLayout2;
    @BindView(R.id.main_tabLayout3)
    TabLayout main_tabLayout3;
    /**
     * Created only in initView, so refreshAdapter and querySuccess need initView to have run
     * first.
     */
    Main6MachineListAdapter MachineParamAdapter;
    Main6AssistMachineListContract.Presenter presenter;
    /**
     * The 1-based page number of the last request. Every filter change or refresh sets it back to
     * 1, and only load-more increments it.
     */
    int page = 1;
    Dialog dialog;
    private QMUITipDialog loadingDialog;
    /**
     * Holds the activity itself so the anonymous listeners below can build intents without
     * qualifying the outer class.
     */
    private Context context = this;
    String machineId = "";
    /**
     * Nothing in this class assigns it, so every getMachineList call here passes an empty string.
     */
    String stage = "";//当前选中的阶段
    String[] title1, title2, title3;
    /**
     * The filter parameters shared by all requests. Tabs, search and the advanced search each
     * overwrite only their own keys and leave the others in place, so filters stack.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    /**
     * Socket host written to preferences when a machine's isLocal value is "1".
     */
    private String socketPath1 = "http://203.0.113.1:8007";
    /**
     * Socket host written to preferences for every other isLocal value, including null.
     */
    private String socketPath2 = "http://203.0.113.2:8007";
    /**
     * Set to true just before a socket is opened and cleared by the first success callback that
     * acts on it, so one tap opens at most one screen.
     */
    boolean isClick = false;
    Intent MQintent;
    LtService MQservice;//MQ长链接服务
    /**
     * Holds the result of bindService, so onDestroy unbinds only a binding that was actually made.
     */
    private boolean MQBound;//MQ长链接服务绑定
    /**
     * Read from the launching intent, defaulting to true when absent, and passed unchanged to the
     * list adapter.
     */
    boolean canDo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6_machinelist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Throws if no action bar is present. setSupportActionBar has just installed the toolbar,
        // so the next two calls reuse that same bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, and that null is then stored as
        // the machineCode filter.
        machineCode = intent.getStringExtra("machineCode");
        canDo = intent.getBooleanExtra("canDo", true);
        etSearch.setHint(getString(R.string.device_machine_id));
        presenter = new Main6AssistMachineListPresenter(this);
        loadingShow();
        stringObjectMap.put("machineCode", machineCode);
        // The first load asks for page 1 with 10 rows. Only this call passes true, and every later
        // reload passes false.
        presenter.getMachineList("1", "10", stringObjectMap, true, stage);
        // Runs after the first request is sent, so the tabs are built while that request is still
        // in flight.
        initData();
    }

    private void initData() {
        // Array order must match the switch cases in each tab listener, because a tab's position
        // is its index here.
        title1 = new String[]{getString(R.string.PT_all), getString(R.string.PT_yunWei), getString(R.string.device_offline), getString(R.string.device_wrong), getString(R.string.device_normal), getString(R.string.device_lack_material)};
        title2 = new String[]{getString(R.string.PT_all), getString(R.string.sh_stage2), getString(R.string.sh_stage1)};
        title3 = new String[]{getString(R.string.PT_all), getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};
        for (int i = 0; i < title1.length; i++) {
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(title1[i]));
            TabLayout.Tab tab = main_tabLayout1.getTabAt(i);
            // Each tab uses an inflated custom view, and selection styling is applied to that
            // view's text rather than to the default tab text.
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title1[i]);
            // TabLayout selects the first tab added before any listener is attached, so no
            // onTabSelected call fires for it. Its highlight is set by hand here, and no extra
            // request is sent at startup.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                loadingShow();
                page = 1;
                // Each position writes one status value and then reloads page 1. For example,
                // tapping position 2 stores status "0" and keeps any isMaintain, serverName or
                // machineCode already in the map.
                switch (position) {
                    case 0:
                        // The All tab stores an empty string instead of removing the key, so the
                        // request still carries a status entry.
                        stringObjectMap.put("status", "");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                        break;
                    case 1:
                        stringObjectMap.put("status", "3");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                        break;
                    case 2:
                        stringObjectMap.put("status", "0");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                        break;
                    case 3:
                        stringObjectMap.put("status", "2");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                        break;
                    case 4:
                        stringObjectMap.put("status", "1");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                        break;
                    case 5:
                        stringObjectMap.put("status", "4");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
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

        for (int i = 0; i < title2.length; i++) {
            main_tabLayout2.addTab(main_tabLayout2.newTab().setText(title2[i]));
            TabLayout.Tab tab = main_tabLayout2.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title2[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // The second tab row drives the isMaintain filter in the same way, with position 1 sending
        // "1" and position 2 sending "0".
        main_tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadingShow();
                page = 1;
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        stringObjectMap.put("isMaintain", "");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                        break;
                    case 1:
                        stringObjectMap.put("isMaintain", "1");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                        break;
                    case 2:
                        stringObjectMap.put("isMaintain", "0");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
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

        for (int i = 0; i < title3.length; i++) {
            main_tabLayout3.addTab(main_tabLayout3.newTab().setText(title3[i]));
            TabLayout.Tab tab = main_tabLayout3.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title3[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // The third tab row sets serverName to "", "gn" or "xjp" for positions 0 to 2, and reloads
        // page 1 each time.
        main_tabLayout3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadingShow();
                page = 1;
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        stringObjectMap.put("serverName", "");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                        break;
                    case 1:
                        stringObjectMap.put("serverName", "gn");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                        break;
                    case 2:
                        stringObjectMap.put("serverName", "xjp");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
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
        //绑定socket长连接服务
        MQintent = new Intent(this, LtService.class);
        // The bind is only requested here. MQservice stays null until onServiceConnected runs
        // later, so the socket actions in the row and menu listeners need that callback to have
        // happened.
        MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击返回箭头
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard before finishing when it is open, so it does not stay on screen
            // over the previous activity.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }
        // Returns true for every menu item, including items that are not the home arrow.
        return true;
    }

    @Override
    protected void onDestroy() {
        /***
         * 解绑service
         */
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Unbinding without an active binding throws, which is why the bind result is checked
        // first.
        if (MQBound) {
            unbindService(MQconnection);
        }
    }

    @Override
    public void loadingShow() {
        // Creates the loading dialog on the first call and reuses that same instance afterwards,
        // so repeated calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Safe to call when nothing is showing, because it does nothing unless the dialog exists
        // and is visible.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<MachineParamMaintainBean.InfoBean.ListBean> body) {
        loadingDismiss();
        MachineParamAdapter = new Main6MachineListAdapter(this, body, canDo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(linearLayoutManager);
        rv_sale_list.setAdapter(MachineParamAdapter);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh header closes after 1000 ms on its own, regardless of when the
                // request returns.
                refreshLayout.finishRefresh(1000);
                page = 1;
                // Pull-to-refresh keeps all current filters and only returns to the first page.
                presenter.getMachineList("1", "10", stringObjectMap, false, stage);
            }
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Moves to the next page before building the request. For example, after the first
                // load page is 1, so it becomes 2 and "2" is sent.
                page++;
                presenter.getMachineList(page + "", "10", stringObjectMap, false, stage);
            }
        });
        //详情回调
        MachineParamAdapter.setMyClickListener(new Main6MachineListAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int flag, MachineParamMaintainBean.InfoBean.ListBean listBean) {
                // The adapter reports the action through a flag. Only 1, 3 and 4 are handled, and
                // any other flag is ignored.
                switch (flag) {
                    case 1://查看机器状态
                        // Picks the host from isLocal and writes it under SOCKETHOST before
                        // initSocket is called on the bound service.
                        String url = "1".equals(listBean.getIsLocal()) ? socketPath1 : socketPath2;
                        SPUtils.getInstance().put("SOCKETHOST", url);
                        isClick = true;
                        loadingShow();
                        MQservice.initSocket();
                        // Each tap registers another listener on the service. Because each
                        // listener acts only while isClick is true and then clears it, only the
                        // first success after a tap opens the status screen.
                        MQservice.addSocketListerner(new LtService.changeSocket() {
                            @Override
                            public void onSuccess() {
                                // The socket callback is not assumed to be on the main thread, so
                                // the dialog and the activity launch are posted to the UI thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isClick) {
                                            isClick = false;
                                            loadingDismiss();
                                            Intent intent = new Intent(context, MachineStateActivity.class);
                                            intent.putExtra("machineCode", listBean.getMachine_code());
                                            intent.putExtra("modelId", listBean.getModel_id());
                                            intent.putExtra("operate1", listBean.getOperate1());
                                            intent.putExtra("isLocal", listBean.getIsLocal());
                                            intent.putExtra("type", listBean.getMachine_type());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    case 3://是否维修
                        // When is_maintain equals 1, the add-repair screen opens with request code
                        // 121 and the whole row bean. Any other value opens the repair list with
                        // request code 111.
                        if (listBean.getIs_maintain() == 1) {
                            Intent intent = new Intent(context, AddRepairActivity.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isAuthorized", "1");
                            intent.putExtra("machineType", listBean.getMachine_type());
                            intent.putExtra("machineHelpId", listBean.getMachineHelpId());
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("type", listBean.getMachine_type());
                            intent.putExtra("modelId", listBean.getModel_id());
                            intent.putExtra("listBean", listBean);
                            startActivityForResult(intent, 121);
                        } else {
                            Intent intent = new Intent(context, RepairListActivity.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isAuthorized", "1");
                            intent.putExtra("machineType", listBean.getMachine_type());
                            intent.putExtra("machineHelpId", listBean.getMachineHelpId());
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("type", listBean.getMachine_type());
                            startActivityForResult(intent, 111);
                        }
                        break;
                    case 4:
                        // Machine type "01" gets the presenter's menu 1, and any other type, null
                        // included, gets menu 2.
                        if ("01".equals(listBean.getMachine_type())) {
                            customDialog2(presenter.getMenuList(1), listBean);
                        } else {
                            customDialog2(presenter.getMenuList(2), listBean);
                        }
                        break;
                }
            }
        });
        //点击回车
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other editor actions return false
                // so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    // The map is updated before the empty check, so searching with an empty box
                    // clears the machineCode filter without reloading the list.
                    stringObjectMap.put("machineCode", machineId);
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        page = 1;
                        loadingShow();
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds a bottom menu dialog for one machine. The menu position picks the action, and the
     * dialog is sized from the screen dimensions.
     */
    private void customDialog2(List<String> bigList, MachineParamMaintainBean.InfoBean.ListBean listBean) {
        dialog = new Dialog(this, R.style.MyDialog);
        View view1 = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view1.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view1.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, bigList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_menu.setLayoutManager(linearLayoutManager);
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                // Positions follow the order of the menu list passed in, so that list and these
                // cases must stay aligned.
                switch (position) {
                    case 0://查看机器状态
                        // Same socket-then-launch flow as flag 1 in the row listener, sharing the
                        // same isClick guard.
                        String url = "1".equals(listBean.getIsLocal()) ? socketPath1 : socketPath2;
                        SPUtils.getInstance().put("SOCKETHOST", url);
                        isClick = true;
                        loadingShow();
                        MQservice.initSocket();
                        MQservice.addSocketListerner(new LtService.changeSocket() {
                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isClick) {
                                            isClick = false;
                                            loadingDismiss();
                                            Intent intent = new Intent(context, MachineStateActivity.class);
                                            intent.putExtra("machineCode", listBean.getMachine_code());
                                            intent.putExtra("modelId", listBean.getModel_id());
                                            intent.putExtra("operate1", listBean.getOperate1());
                                            intent.putExtra("isLocal", listBean.getIsLocal());
                                            intent.putExtra("type", listBean.getMachine_type());
                                            startActivity(intent);
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    case 1://添加维修信息
                        // Same branching as row flag 3, with request code 121 for adding a repair
                        // and 111 for the repair list.
                        if (listBean.getIs_maintain() == 1) {
                            intent.setClass(context, AddRepairActivity.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isAuthorized", "1");
                            intent.putExtra("machineType", listBean.getMachine_type());
                            intent.putExtra("machineHelpId", listBean.getMachineHelpId());
                            intent.putExtra("type", listBean.getMachine_type());
                            intent.putExtra("modelId", listBean.getModel_id());
                            intent.putExtra("listBean", listBean);
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            startActivityForResult(intent, 121);
                        } else {
                            intent.setClass(context, RepairListActivity.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isAuthorized", "1");
                            intent.putExtra("machineType", listBean.getMachine_type());
                            intent.putExtra("machineHelpId", listBean.getMachineHelpId());
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("type", listBean.getMachine_type());
                            startActivityForResult(intent, 111);
                        }
                        break;
                    case 2://材料选择
                        if ("01".equals(listBean.getMachine_type())) {
                            // An empty model name shows a toast and returns before dialog.dismiss,
                            // so the menu stays open.
                            if (TextUtils.isEmpty(listBean.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            intent.setClass(context, Main6MaterielActivity1.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("modelId", listBean.getModel_id());
                            startActivity(intent);
                        } else if ("03".equals(listBean.getMachine_type())) {
                            if (TextUtils.isEmpty(listBean.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            intent.setClass(context, Main6CargoWayActivity.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("modelId", listBean.getModel_id());
                            startActivity(intent);
                        }
                        break;
                    case 3://终端参数
                        // Uses the same host choice and isClick guard as viewing state, but the
                        // success callback opens the terminal parameter screen instead.
                        String ip = "1".equals(listBean.getIsLocal()) ? socketPath1 : socketPath2;
                        SPUtils.getInstance().put("SOCKETHOST", ip);
                        isClick = true;
                        loadingShow();
                        MQservice.initSocket();
                        MQservice.addSocketListerner(new LtService.changeSocket() {
                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isClick) {
                                            isClick = false;
                                            loadingDismiss();
                                            Intent intent = new Intent(context, Main6TerOperate1Activity.class);
                                            intent.putExtra("machineCode", listBean.getMachine_code());
                                            intent.putExtra("isLocal", listBean.getIsLocal());
                                            intent.putExtra("type", listBean.getMachine_type());
                                            intent.putExtra("modelId", listBean.getModel_id());
                                            context.startActivity(intent);
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    case 4:
                        intent.setClass(Main6AssistMachineListActivity.this, Main6OperatingDataActivity.class);
                        intent.putExtra("isLocal", listBean.getIsLocal());
                        intent.putExtra("machineCode", listBean.getMachine_code());
                        startActivity(intent);
                        break;
                }
                // Reached by every case except the two early returns in material selection.
                dialog.dismiss();
            }
        });
        dialog.setContentView(view1);
        dialog.setCanceledOnTouchOutside(true);
        // On a 1920 px tall screen, 1920 × 0.25 gives a 480 px minimum height. On a 1080 px wide
        // screen, 1080 × 0.85 gives a 918 px dialog width.
        int bottomHeight = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f);
        view1.setMinimumHeight(bottomHeight);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Bottom gravity with wrap-content height pins the menu to the bottom edge of the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    @Override
    public void refreshAdapter(List<MachineParamMaintainBean.InfoBean.ListBean> list, boolean b) {
        // Passes the presenter's list and flag straight to the adapter, and this class does not
        // interpret the flag.
        MachineParamAdapter.update(list, b);
        // Integer division first, then the remainder. For example, 20 rows on page 2 gives 10 % 10
        // = 0, so load-more stays on. 15 rows on page 2 gives 7, so it turns off. An empty list
        // gives 0, so it stays on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 600 carries the advanced-search values as a string list. Each index maps to
        // one filter key through upDateObjectMap, and the list reloads from page 1.
        if (resultCode == 600) {
            if (data != null) {
                List<String> mylist = data.getStringArrayListExtra("mylist");
                for (int i = 0; i < mylist.size(); i++) {
                    // Empty entries are skipped, so the filter already stored for that index stays
                    // in the map.
                    if (!TextUtils.isEmpty(mylist.get(i)))
                        upDateObjectMap(i, mylist.get(i));
                }
                page = 1;
                loadingShow();
                presenter.getMachineList("1", "10", stringObjectMap, false, stage);
            }
        }
        // This check and the next are separate, so one result can trigger more than one reload.
        if (resultCode == 121) {
            page = 1;
            presenter.getMachineList("1", "10", stringObjectMap, false, stage);
        }
        // Tested against the request code, so any return from the repair list reloads page 1
        // whatever result code it sets.
        if (requestCode == 111) {
            page = 1;
            presenter.getMachineList("1", "10", stringObjectMap, false, stage);
        }
    }

    @Override
    public void initView2(AfterMachineAllBean.InfoBean body) {

    }

    @Override
    public void querySuccess(MachineParamMaintainBean machineParamMaintianListBean) {
        // Hands the new rows to the adapter with true as the flag.
        MachineParamAdapter.update(machineParamMaintianListBean.getInfo().getList(), true);
    }

    @Override
    public void setNum(int total) {
        // Shows the label, two spaces, then the total, for example the label followed by "  42"
        // when total is 42.
        tv_num.setText(getString(R.string.device_num) + "  " + total);
    }


    /**
     * The field initializer runs before onCreate, which then replaces this value with the intent
     * extra.
     */
    String machineCode = "";
    @OnClick({R.id.iv_search, R.id.iv_close, R.id.toolbar_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Same filter update as the keyboard search, but it shows no loading dialog and
                // uses a different toast text when the box is empty.
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode", machineId);
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    page = 1;
                    presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                }
                break;
            case R.id.iv_close:
                // Clears the box and the machineCode filter without reloading, so the list stays
                // as it is until the next request.
                machineId = "";
                stringObjectMap.put("machineCode", machineId);
                etSearch.setText("");
                break;
            case R.id.toolbar_menu:
                Intent i1 = new Intent(this, DeviceSearchActivity.class);
                // Request code 600 here lines up with the result code 600 handled in
                // onActivityResult.
                startActivityForResult(i1, 600);
                break;
        }
    }

    /**
     * Maps an advanced-search index to its filter key. For example, index 6 sets modelName.
     * Indices outside 0 to 10 are ignored, and index 0 shares the machineCode key with the search
     * box.
     */
    public void upDateObjectMap(int i, String st) {
        switch (i) {
            case 0:
                stringObjectMap.put("machineCode", st);
                break;
            case 1:
                stringObjectMap.put("machineType", st);
                break;
            case 2:
                stringObjectMap.put("address", st);
                break;
            case 3:
                stringObjectMap.put("productionDate", st);
                break;
            case 4:
                stringObjectMap.put("operate2", st);
                break;
            case 5:
                stringObjectMap.put("operate1", st);
                break;
            case 6:
                stringObjectMap.put("modelName", st);
                break;
            case 7:
                stringObjectMap.put("enable", st);
                break;
            case 8:
                stringObjectMap.put("overReservesDate", st);
                break;
            case 9:
                stringObjectMap.put("isOverStatus", st);
                break;
            case 10:
                stringObjectMap.put("overProtectionDate", st);
                break;
        }
    }


    /***
     * 长链接服务连接
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        // The cast to LtService.LocalBinder only works when the service runs in this process and
        // returns that binder type.
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // Cast the IBinder and get the LtService instance
            LtService.LocalBinder binder = (LtService.LocalBinder) service;
            // This is the only place MQservice is assigned, and every socket action in the
            // listeners depends on it.
            MQservice = binder.getService();
        }

        // Nothing is cleared here, so MQservice keeps its last value after a disconnect.
        @Override
        public void onServiceDisconnected(ComponentName arg0) {
        }
    };
}
