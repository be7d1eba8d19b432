/*
 * Shows a paged, filterable list of machines and routes each machine to detail, repair, stock,
 * operation-data or failed-shipment screens. Four tab rows, the search box, the search-screen
 * result and upDateObjectMap all write into one shared filter map. Each filter change resets page
 * to 1 and asks the presenter for page "1" with size "10". The presenter answers through initView,
 * refreshAdapter, querySuccess and setNum, and initView must run before the other two because it
 * creates the adapter. Screens that talk to a machine first store a socket host, start the bound
 * LtService socket, and open only after its success callback.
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
import android.support.v7.app.ActionBar;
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

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineAllBean;
import com.lt.myapplication.MVP.contract.activity.Main6MachineListContract;
import com.lt.myapplication.MVP.presenter.activity.Main6MachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AfterSale.FailedShipmentOrder;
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
 * Acts as the View side of Main6MachineListContract, so the presenter drives list contents,
 * loading state and the count label through the overridden methods below.
 */
public class Main6MachineListActivity extends BaseActivity implements Main6MachineListContract.View {


    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.main_tabLayout1)
    TabLayout main_tabLayout1;
    @BindView(R.id.main_tabLayout2)
    TabLayout main_tabLayout2;
    @BindView(R.id.main_tabLayout3)
    TabLayout main_tabLayout3;
    @BindView(R.id.main_tabLayout4)
    TabLayout main_tabLayout4;


    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar toolbar;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    /**
     * Created only in initView, so refreshAdapter and querySuccess depend on initView having been
     * called first.
     */
    Main6MachineListAdapter MachineParamAdapter;
    Main6MachineListContract.Presenter presenter;
    /**
     * Read from the launching intent, defaulting to true when the extra is absent, and handed to
     * every adapter this screen creates.
     */
    boolean canDo;
    /**
     * Current page number as an int; it is reset to 1 on every filter change and incremented only
     * by load-more, and refreshAdapter divides by it.
     */
    int page = 1;

    private Context context = this;
    /**
     * Built on first use by loadingShow and then reused, so one dialog instance serves every
     * request.
     */
    private QMUITipDialog loadingDialog;
    String[] title1, title2,title3,title4;
    /**
     * Holds the trimmed search text last submitted or cleared, mirrored into the "machineCode"
     * filter.
     */
    String machineId = "";
    /**
     * Passed unchanged as the last argument of every getMachineList call; nothing in this class
     * assigns it after initialization.
     */
    String stage = "";
    /**
     * Shared filter state sent with every list request, so choices in different tab rows and the
     * search screen combine until one of them overwrites its own key.
     */
    Map<String, Object> stringObjectMap = new HashMap<String, Object>();
    LtService MQservice;
    Intent MQintent;
    Dialog dialog;
    /**
     * Keeps bindService's return value so onDestroy unbinds only when the bind was accepted.
     */
    private boolean MQBound;
    /**
     * The first host is used when a machine's isLocal is "1", the second in every other case,
     * including null.
     */
    private String socketPath1 = "http://203.0.113.1:8007";
    private String socketPath2 = "http://203.0.113.2:8007";
    /**
     * Set when a tap starts a socket connection and cleared by the first success callback that
     * sees it set, so a single tap opens at most one screen.
     */
    boolean isClick = false;
    /**
     * Kept as a field, not just in the map, because the failed-shipment menu entry forwards the
     * current value as an extra.
     */
    private String  serverName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6_machinelist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The default of true applies whenever the caller does not pass the extra.
        canDo = getIntent().getBooleanExtra("canDo", true);
        etSearch.setHint(getString(R.string.device_machine_id));
        // The presenter must exist before the first request below and before any tab listener can
        // fire.
        presenter = new Main6MachineListPresenter(this);
        loadingShow();
        // Puts the key in the map from the start, so the first request already carries an empty
        // serverName filter.
        stringObjectMap.put("serverName", serverName);
        // The initial request is the only one passing true as the fourth argument; every later
        // reload passes false.
        presenter.getMachineList("1", "10", stringObjectMap, true, stage);
        // The tab rows are built after the first request is sent, and their listeners are attached
        // only after the tabs exist, so building them triggers no extra reload.
        initData();

    }

    private void initData() {
        // Array positions must match the switch cases in each row's listener; reordering a title
        // array without its switch sends the wrong filter value.
        title1 = new String[]{getString(R.string.PT_all), getString(R.string.PT_yunWei), getString(R.string.device_offline), getString(R.string.device_wrong), getString(R.string.device_normal), getString(R.string.device_lack_material)};
        title2 = new String[]{getString(R.string.PT_all), getString(R.string.sh_stage2), getString(R.string.sh_stage1)};
        title3 = new String[]{getString(R.string.PT_all), getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};
        title4 = new String[]{getString(R.string.PT_all), "旧滑道", "新滑道"};
        // Each tab gets an inflated custom view, and the first one is highlighted by hand because
        // no listener exists yet to style the initial selection.
        for (int i = 0; i < title1.length; i++) {
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(title1[i]));
            TabLayout.Tab tab = main_tabLayout1.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title1[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // First row sets "status": tab 0 sends an empty value, and tabs 1 to 5 send "3", "0", "2",
        // "1" and "4" in that order.
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                loadingShow();
                page = 1;
                // Each case writes its key before requesting, so the request already sees the new
                // status while the other filters in the map stay in place.
                switch (position) {
                    case 0:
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
                    default:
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

            // Reselecting the current tab does nothing, so tapping it again does not reload the
            // list.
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
        // Second row sets "isMaintain": tab 0 sends an empty value, tab 1 sends "1" and tab 2
        // sends "0".
        main_tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadingShow();
                int position = tab.getPosition();
                page = 1;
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
                    default:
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
        // Third row updates the serverName field and then copies it into the map, so the request
        // and the later failed-shipment extra use the same value.
        main_tabLayout3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadingShow();
                int position = tab.getPosition();
                page = 1;
                switch (position) {
                    case 0:
                        // An empty serverName clears this filter; an out-of-range position keeps
                        // the previous value.
                        serverName = "";
                        break;
                    case 1:
                        serverName = "gn";
                        break;
                    case 2:
                        serverName = "xjp";
                        break;
                    default:
                        break;
                }
                // Writing the map after the switch covers all three cases with one put and one
                // request.
                stringObjectMap.put("serverName", serverName);
                presenter.getMachineList("1", "10", stringObjectMap, false, stage);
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


        //新旧滑道设置
        for (int i = 0; i < title4.length; i++) {
            main_tabLayout4.addTab(main_tabLayout4.newTab().setText(title4[i]));
            TabLayout.Tab tab = main_tabLayout4.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title4[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // Fourth row, whose titles are set just above, sets "isNewSlide": tab 0 sends an empty
        // value, tab 1 sends "0" and tab 2 sends "1".
        main_tabLayout4.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadingShow();
                int position = tab.getPosition();
                page = 1;
                switch (position) {
                    case 0:
                        stringObjectMap.put("isNewSlide", "");
                        break;
                    case 1:
                        stringObjectMap.put("isNewSlide", "0");
                        break;
                    case 2:
                        stringObjectMap.put("isNewSlide", "1");
                        break;
                    default:
                        break;
                }
                // Because page was set to 1 two statements earlier, page + "" yields "1", the same
                // first-page request as the other rows.
                presenter.getMachineList(page + "", "10", stringObjectMap, false, stage);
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

        // Binding with BIND_AUTO_CREATE starts LtService if needed; MQservice remains null until
        // onServiceConnected runs.
        MQintent = new Intent(this, LtService.class);
        MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);
    }

    //绑定Socket服务都得服务
    ServiceConnection MQconnection = new ServiceConnection() {
        // Left empty, so MQservice keeps its last reference after a disconnect.
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        // Unwraps the service's LocalBinder to get the LtService instance that the socket-based
        // menu entries call.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LtService.LocalBinder localBinder = (LtService.LocalBinder) service;
            MQservice = localBinder.getService();
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes the keyboard before finishing, so it does not stay on screen over the
                // previous activity.
                if (CommonUtils.isShowSoftInput(this)) {
                    CommonUtils.hideSoftInput(this, etSearch);
                }
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        if (MQBound) {
            unbindService(MQconnection);
        }
    }

    /**
     * Clicks are dispatched by view id; close, search and the toolbar menu each take a different
     * path.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing the search empties the field and the machineCode filter but sends no
                // request, so the list updates only on the next reload.
                machineId = "";
                stringObjectMap.put("machineCode", "");
                etSearch.setText("");
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                // The value is stored before the empty check, so an empty search still clears
                // machineCode from later requests while showing only the toast.
                stringObjectMap.put("machineCode", machineId);
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    page = 1;
                    presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                }
                break;
            case R.id.toolbar_menu:
                // Opens the advanced search screen with request code 600; onActivityResult reads
                // its list only when the returned result code is 600.
                startActivityForResult(new Intent(this, DeviceSearchActivity.class), 600);
                break;
        }
    }

    @Override
    public void loadingShow() {
        // The dialog is created once with the wait message and reused, so repeated calls only show
        // the same instance again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Dismisses only a dialog that exists and is showing, so extra calls are harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<MachineParamMaintainBean.InfoBean.ListBean> machineParamList) {
        loadingDismiss();
        // canDo is passed through to each row so the adapter can use the same flag the caller gave
        // this screen.
        MachineParamAdapter = new Main6MachineListAdapter(this, machineParamList, canDo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(layoutManager);
        rv_sale_list.setAdapter(MachineParamAdapter);

        //刷新调用的方法
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                page = 1;
                presenter.getMachineList("1", "10", stringObjectMap, false, stage);
            }
        });

        //加载更多调用的方法
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page is incremented before the request, so the first load-more asks for "2", the
                // next for "3", and so on.
                page++;
                presenter.getMachineList(page + "", "10", stringObjectMap, false, stage);
            }
        });

        MachineParamAdapter.setMyClickListener(new Main6MachineListAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int type, MachineParamMaintainBean.InfoBean.ListBean listBean) {
                // Type 1 opens the machine state screen, but only after a socket connection to the
                // machine's host succeeds.
                if (type == 1) {
                    String path = "";
                    // Host choice: isLocal "1" selects socketPath1, and any other value, null
                    // included, selects socketPath2.
                    if ("1".equals(listBean.getIsLocal())) {
                        path = socketPath1;
                    } else {
                        path = socketPath2;
                    }
                    // The host is saved under "SOCKETHOST" before initSocket, so the service can
                    // read it when it connects.
                    SPUtils.getInstance().put("SOCKETHOST", path);
                    // Set before the listener is registered; together with the check inside the
                    // callback it lets only one success start the next screen.
                    isClick = true;
                    loadingShow();
                    MQservice.initSocket();
                    MQservice.addSocketListerner(new LtService.changeSocket() {
                        @Override
                        public void onSuccess() {
                            // The success callback is posted to the main thread, because
                            // dismissing the dialog and starting an activity are UI work.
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
                } else if (type == 3) {
                    // Type 3 branches on is_maintain: 1 opens AddRepairActivity with request code
                    // 121, and any other value opens RepairListActivity with code 111.
                    if (listBean.getIs_maintain() == 1) {
                        Intent intent = new Intent(context, AddRepairActivity.class);
                        intent.putExtra("machineCode", listBean.getMachine_code());
                        intent.putExtra("isAuthorized", "0");
                        intent.putExtra("isLocal", listBean.getIsLocal());
                        intent.putExtra("type", listBean.getMachine_type());
                        intent.putExtra("modelId", listBean.getModel_id());
                        intent.putExtra("listBean", listBean);
                        startActivityForResult(intent, 121);
                    } else {
                        Intent intent = new Intent(context, RepairListActivity.class);
                        intent.putExtra("machineCode", listBean.getMachine_code());
                        intent.putExtra("isAuthorized", "0");
                        intent.putExtra("isLocal", listBean.getIsLocal());
                        intent.putExtra("type", listBean.getMachine_type());
                        startActivityForResult(intent, 111);
                    }
                } else if (type == 4) {
                    // Type 4 opens the action menu; machine type "01" gets presenter menu list 1,
                    // and every other type gets list 2.
                    if ("01".equals(listBean.getMachine_type())) {
                        customDialog2(presenter.getMenuList(1), listBean);
                    } else {
                        customDialog2(presenter.getMenuList(2), listBean);
                    }
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false and keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineId = etSearch.getText().toString().trim();
                    stringObjectMap.put("machineCode", machineId);
                    if (machineId.isEmpty()) {
                        // The empty-input toast here uses the hint string, unlike the search
                        // button's toast, and in both paths the cleared code is stored first.
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        loadingShow();
                        page = 1;
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Builds a bottom-anchored dialog listing typeList; the menuId a row reports selects one of
     * six actions for listBean.
     */
    private void customDialog2(List<String> typeList, MachineParamMaintainBean.InfoBean.ListBean listBean) {
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        // The rounded background is applied to the dialog's root layout before the list is
        // attached.
        rl_mode.setBackground(this.getDrawable(R.drawable.item_nosolidbg3));

        MenuAdapter2 typeAdapter = new MenuAdapter2(this, typeList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_menu.setLayoutManager(layoutManager);
        rv_menu.setAdapter(typeAdapter);
        // Menu ids 0 to 5 are handled; any other id skips the switch and only dismisses the
        // dialog.
        typeAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int menuId) {
                Intent cargoWay;
                switch (menuId) {
                    // Same flow as adapter type 1: choose the host from isLocal, save it, start
                    // the socket and open the state screen on first success.
                    case 0:
                        String path = "";
                        if ("1".equals(listBean.getIsLocal())) {
                            path = socketPath1;
                        } else {
                            path = socketPath2;
                        }
                        SPUtils.getInstance().put("SOCKETHOST", path);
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
                    // Same routing as adapter type 3, using request codes 121 and 111 so
                    // onActivityResult can reload the list afterwards.
                    case 1:
                        if (listBean.getIs_maintain() == 1) {
                            Intent intent = new Intent(context, AddRepairActivity.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isAuthorized", "0");
                            intent.putExtra("type", listBean.getMachine_type());
                            intent.putExtra("modelId", listBean.getModel_id());
                            intent.putExtra("listBean", listBean);
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            startActivityForResult(intent, 121);
                        } else {
                            Intent intent = new Intent(context, RepairListActivity.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isAuthorized", "0");
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("type", listBean.getMachine_type());
                            startActivityForResult(intent, 111);
                        }
                        break;
                    // Machine type "03" opens the cargo-way screen and "01" opens the material
                    // screen; any other type does nothing. An empty model name shows a toast and
                    // returns before dismiss, so the dialog stays open.
                    case 2:
                        if ("03".equals(listBean.getMachine_type())) {
                            if (TextUtils.isEmpty(listBean.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            cargoWay = new Intent();
                            cargoWay.setClass(context, Main6CargoWayActivity.class);
                            cargoWay.putExtra("machineCode", listBean.getMachine_code());
                            cargoWay.putExtra("isLocal", listBean.getIsLocal());
                            cargoWay.putExtra("modelId", listBean.getModel_id());
                            context.startActivity(cargoWay);
                        } else if ("01".equals(listBean.getMachine_type())) {
                            if (TextUtils.isEmpty(listBean.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            cargoWay = new Intent(context, Main6MaterielActivity1.class);
                            cargoWay.putExtra("machineCode", listBean.getMachine_code());
                            cargoWay.putExtra("isLocal", listBean.getIsLocal());
                            cargoWay.putExtra("modelId", listBean.getModel_id());
                            startActivity(cargoWay);
                        }
                        break;
                    // Uses the socket flow with its own isClick check, but opens the terminal
                    // operation screen instead of the state screen.
                    case 3:
                        String path1 = "";
                        if ("1".equals(listBean.getIsLocal())) {
                            path1 = socketPath1;
                        } else {
                            path1 = socketPath2;
                        }
                        SPUtils.getInstance().put("SOCKETHOST", path1);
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
                    // Opens operating data directly, with no socket step and no result handling.
                    case 4:
                        Intent intent = new Intent(Main6MachineListActivity.this, Main6OperatingDataActivity.class);
                        intent.putExtra("isLocal", listBean.getIsLocal());
                        intent.putExtra("machineCode", listBean.getMachine_code());
                        startActivity(intent);
                        break;
                    // Forwards the current serverName tab choice along with the machine code, so
                    // the failed-shipment list uses the same server filter as this screen.
                    case 5:
                        startActivity(new Intent(Main6MachineListActivity.this, FailedShipmentOrder.class)
                                .putExtra("serverName", serverName)
                                .putExtra("machineCode", listBean.getMachine_code()));
                        break;
                }
                // Runs after every handled menu id except the early returns in case 2.
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        int heightPixels1 = ScreenSizeUtils.getInstance(this).getScreenHeight();
        // The minimum height is a quarter of the screen height, for example 480 px on a 1920 px
        // tall screen.
        view.setMinimumHeight((int) (heightPixels1 * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        int widthPixels = ScreenSizeUtils.getInstance(this).getScreenWidth();
        // Width is 85% of screen width with the cast truncating, for example 1080 px gives 918 px;
        // height wraps content and gravity pins the dialog to the bottom.
        lp.width = (int) (widthPixels * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void refreshAdapter(List<MachineParamMaintainBean.InfoBean.ListBean> machineParamList, boolean isTotal) {
        MachineParamAdapter.update(machineParamList, isTotal);
        // Integer arithmetic: 20 rows on page 2 gives 20 / 2 = 10, and 10 % 10 = 0, so load-more
        // stays on; 7 rows on page 1 gives 7, so it turns off; an empty list gives 0 and keeps it
        // on.
        int num = machineParamList.size() / page % 10;
        if (num == 0) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch checks the result code 600, not the request code, and rebuilds filters from
        // the returned "mylist" before reloading page 1.
        if (resultCode == 600) {
            if (data != null) {
                List<String> mylist = data.getStringArrayListExtra("mylist");
                // Each list index maps to one filter key in upDateObjectMap; empty entries are
                // skipped, so keys set earlier keep their old values.
                for (int i = 0; i < mylist.size(); i++) {
                    if (!TextUtils.isEmpty(mylist.get(i))) {
                        upDateObjectMap(i, mylist.get(i));
                    }
                }
                loadingShow();
                page = 1;
                presenter.getMachineList("1", "10", stringObjectMap, false, stage);
            }
        }
        // A result code of 121 resets paging and reloads the first page with the current filters.
        if (resultCode == 121) {
            page = 1;
            presenter.getMachineList("1", "10", stringObjectMap, false, stage);
        }
        // Matches on request code 111, whatever the result, and reloads page "1" without resetting
        // the page field.
        if (requestCode == 111) {
            presenter.getMachineList("1", "10", stringObjectMap, false, stage);
        }
    }

    @Override
    public void querySuccess(MachineParamMaintainBean machineParamMaintainBean) {
        MachineParamAdapter.update(machineParamMaintainBean.getInfo().getList(), true);
    }

    @Override
    public void initView2(AfterMachineAllBean.InfoBean body) {


    }

    @Override
    public void setNum(int num) {
        tv_num.setText(getString(R.string.device_num) + "  " + num);
    }

    /**
     * Index positions 0 to 10 each map to one filter key; an index outside that range changes
     * nothing.
     */
    public void upDateObjectMap(int i, String s) {
        switch (i) {
            case 0:
                stringObjectMap.put("machineCode", s);
                break;
            case 1:
                stringObjectMap.put("machineType", s);
                break;
            case 2:
                stringObjectMap.put("address", s);
                break;
            case 3:
                stringObjectMap.put("productionDate", s);
                break;
            case 4:
                stringObjectMap.put("operate2", s);
                break;
            case 5:
                stringObjectMap.put("operate1", s);
                break;
            case 6:
                stringObjectMap.put("modelName", s);
                break;
            case 7:
                stringObjectMap.put("enable", s);
                break;
            case 8:
                stringObjectMap.put("overReservesDate", s);
                break;
            case 9:
                stringObjectMap.put("isOverStatus", s);
                break;
            case 10:
                stringObjectMap.put("overProtectionDate", s);
                break;
        }
    }


}
