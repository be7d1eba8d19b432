/*
 * Shows a paged list of machines, filtered by four tab bars, a search box and an advanced-search
 * screen, and opens per-machine screens when a row or menu entry is tapped. Every filter writes
 * into the shared stringObjectMap. Each request passes the whole map with a page number, a page
 * size of "10" and stage to the presenter, so the filters combine. The presenter answers through
 * the View callbacks: initView installs the adapter and listeners, refreshAdapter feeds rows to
 * the adapter, and setNum shows a count. Screens that need a live connection first point the bound
 * LtService at a socket host, then wait for its success callback before starting.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.lt.myapplication.activity.SalesReview.RepairDetailsActivity;
import com.lt.myapplication.adapter.Main7MachineListAdapter;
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
 * Implements the contract's View so the presenter built in onCreate can push the loading state,
 * list rows and counts back into this screen.
 */
public class Main7AssistMachineListActivity extends BaseActivity implements Main6AssistMachineListContract.View {
    Toolbar toolbar;
    TextView toolbar_title;
    TabLayout main_tabLayout1;

    TabLayout main_tabLayout2;
    TabLayout main_tabLayout3;
    TabLayout main_tabLayout4;
    RecyclerView rv_sale_list;
    RefreshLayout refreshLayout;
    TextView tv_num;

    TextView tv_search;
    Main7MachineListAdapter MachineParamAdapter;
    Main6AssistMachineListContract.Presenter presenter;
    /**
     * Last page number requested. Every filter change and pull-to-refresh resets it to 1, and each
     * load-more increments it before requesting, so after two load-mores it is 3.
     */
    int page = 1;
    Dialog dialog;
    String[] title1;
    String[] title2;
    String[] title3;
    String[] title4;
    private Context context = this;
    EditText etSearch;

    /**
     * Text last read from the search box. It is written into the map under "machineCode",
     * replacing the code that came from the launching intent.
     */
    String machineId = "";
    /**
     * The type value as a string, for example "1", or "-1" when the extra is absent. It is sent
     * unchanged as the stage argument of every list request.
     */
    String stage = "";
    /**
     * Query parameters shared by all requests. A key set by one filter stays in place when another
     * filter changes, so tab, search and advanced-search choices add up. The tab handlers store an
     * empty string when a filter is cleared.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    /**
     * Read from the intent with a default of true and handed only to the adapter.
     */
    boolean canDo;
    String machineCode = "";
    /**
     * Launch mode from the intent, -1 when absent. The value 1 hides the advanced search link and
     * the server tab bar and fixes serverName. It is also passed to the adapter.
     */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7_machinelist);
        ButterKnife.bind(this);
        //把ToolBar设置为应用的ActionBar
        setSupportActionBar(toolbar);
        //获取到ActionBar
        ActionBar mActionBar = getSupportActionBar();
        // requireNonNull throws NullPointerException right here if the theme supplied no action
        // bar.
        Objects.requireNonNull(mActionBar).setDisplayHomeAsUpEnabled(true);//设置导航按钮为可用状态
        getSupportActionBar().setHomeButtonEnabled(true);//设置导航按钮为可用状态(隐式调用了上面那句）
        // Clears the default title text shown by the action bar.
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        canDo = intent.getBooleanExtra("canDo", true);
        etSearch.setHint(getString(R.string.device_searchContent));
        presenter = new Main6AssistMachineListPresenter(this);
        // Shows the wait dialog before the first request; loadingDismiss at the start of initView
        // hides it.
        loadingShow();
        // Starts with an empty serverName, so the first request carries no server filter unless
        // type 1 replaces it below.
        stringObjectMap.put("serverName", "");
        type = intent.getIntExtra("type", -1);
        if (type == 1) {
            tv_search.setVisibility(View.GONE);
            main_tabLayout4.setVisibility(View.GONE);
            // The isLocal extra picks the server: "1" maps to "gn", and any other value, including
            // a missing extra, maps to "xjp". The caller's operate extra is also added as a fixed
            // filter.
            stringObjectMap.put("serverName", "1".equals(intent.getStringExtra("isLocal")) ? "gn" : "xjp");
            stringObjectMap.put("operate", intent.getStringExtra("operate"));
        }
        // String concatenation gives "-1" when no type extra was given.
        stage = type + "";
        // Pre-fills the machine code filter from the launching intent; a missing extra is stored
        // as null.
        stringObjectMap.put("machineCode", machineCode);
        // This first request is the only one that passes true as the boolean argument; every later
        // request passes false. It asks for page "1" with size "10".
        presenter.getMachineList("1", "10", stringObjectMap, true, stage);
        // Runs after the first request is issued, so the tab bars, their listeners and the service
        // binding are set up afterwards.
        initData();
    }


    /**
     * Fills the four tab bars, giving each tab a custom item_tabmenu view whose text colour and
     * background the listeners restyle. It then binds LtService so that rows can open socket-based
     * screens.
     */
    private void initData() {
        // Label order fixes the positions that the listeners below switch on. Reordering an array
        // without changing the matching switch would send another filter value for the same label.
        title1 = new String[]{getString(R.string.PT_all), getString(R.string.PT_yunWei), getString(R.string.device_offline), getString(R.string.device_wrong), getString(R.string.device_normal), getString(R.string.device_lack_material)};
        title2 = new String[]{getString(R.string.PT_all), getString(R.string.sh_stage2), getString(R.string.sh_stage1)};
        title3 = new String[]{getString(R.string.PT_all), getString(R.string.xs_Time1), getString(R.string.xs_Time2)};
        title4 = new String[]{getString(R.string.PT_all),getString(R.string.Tz_FW1),getString(R.string.Tz_FW2)};
        //0：全部、1：运维中、2：离线、3：故障、4：正常、5：缺料
        for (int i = 0; i < title1.length; i++) {
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(title1[i]));
            // getTabAt(i) returns the tab just added, since tabs are appended in order.
            TabLayout.Tab tab = main_tabLayout1.getTabAt(i);//获得每一个tab
            //给每个tab设置布局
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title1[i]);
            // The first tab is styled as selected here because the listener is registered only
            // after this loop, so it gets no callback for the initial selection.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor
                        (R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable
                        (R.drawable.button_bg));
            }
        }
        //tablayout的点击事件
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions are not status codes: position 1 sends "3", 2 sends "0", 3 sends
                // "2", 4 sends "1" and 5 sends "4". Position 0 sends "" to clear the status
                // filter.
                int position = tab.getPosition();//获取点击下标
                loadingShow();
                // Reset so that a later load-more asks for page 2 of the newly filtered list.
                page = 1;
                switch (position) {
                    case 0://第一个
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
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor
                        (R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable
                        (R.drawable.button_bg));
            }

            // Restores the plain text colour and removes the background, so only the selected tab
            // in this bar stays highlighted.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor
                        (R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            // Tapping the current tab again does nothing, so it neither reloads the list nor
            // resets page.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < title2.length; i++) {
            main_tabLayout2.addTab(main_tabLayout2.newTab().setText(title2[i]));
            TabLayout.Tab tab = main_tabLayout2.getTabAt(i);//获得每一个tab
            //给每个tab设置布局
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title2[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor
                        (R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable
                        (R.drawable.button_bg));
            }
        }
        //tablayout的点击事件
        main_tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();//获取点击下标
                loadingShow();
                page = 1;
                switch (position) {
                    case 0://第一个
                        // Maintenance filter: position 1 sends isMaintain "1", position 2 sends
                        // "0", and position 0 clears it with "".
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
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor
                        (R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable
                        (R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor
                        (R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < title3.length; i++) {
            main_tabLayout3.addTab(main_tabLayout3.newTab().setText(title2[i]));
            TabLayout.Tab tab = main_tabLayout3.getTabAt(i);//获得每一个tab
            //给每个tab设置布局
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title3[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor
                        (R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable
                        (R.drawable.button_bg));
            }
        }
        //tablayout的点击事件
        main_tabLayout3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 sends enable "0" and position 2 sends "1". Advanced search index 7
                // writes the same "enable" key, and whichever ran last wins.
                int position = tab.getPosition();//获取点击下标
                loadingShow();
                page = 1;
                switch (position) {
                    case 0://第一个
                        stringObjectMap.put("enable", "");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);

                        break;
                    case 1:
                        stringObjectMap.put("enable", "0");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);

                        break;
                    case 2:
                        stringObjectMap.put("enable", "1");
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                        break;
                    default:
                        break;
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor
                        (R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable
                        (R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor
                        (R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < title4.length; i++) {
            main_tabLayout4.addTab(main_tabLayout4.newTab().setText(title4[i]));
            TabLayout.Tab tab = main_tabLayout4.getTabAt(i);//获得每一个tab
            //给每个tab设置布局
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title4[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor
                        (R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable
                        (R.drawable.button_bg));
            }
        }
        //tablayout的点击事件
        main_tabLayout4.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Server filter: position 1 sends "gn", position 2 sends "xjp" and position 0
                // sends "". This bar is hidden when type is 1, which keeps the serverName fixed in
                // onCreate.
                int position = tab.getPosition();//获取点击下标
                loadingShow();
                page = 1;
                switch (position) {
                    case 0://第一个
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
                    default:
                        break;
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor
                        (R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable
                        (R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor
                        (R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // MQservice stays null until onServiceConnected runs for this binding.
        MQintent = new Intent(this, LtService.class);
        // BIND_AUTO_CREATE creates the service if needed. MQBound records whether binding
        // succeeded, so onDestroy unbinds only a connection that was bound.
        MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击ActionBar的返回按钮响应
        int id = item.getItemId();
        // The home arrow hides the keyboard first if it is showing, then finishes the screen.
        if (id == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }

        // Returning true for every item marks all menu selections as handled, including ones other
        // than home.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // unbindService throws IllegalArgumentException for a connection that was never bound,
        // hence the check.
        if (MQBound) {
            unbindService(MQconnection);
        }
    }

    /**
     * 设置等待dialog
     */
    private QMUITipDialog loadingDialog;

    @Override
    public void loadingShow() {
        // Creates the dialog once and reuses the same instance on every later call.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when the dialog was never created or is already hidden, so every response
        // path can call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<MachineParamMaintainBean.InfoBean.ListBean> body) {
        // Presumably the answer to the first load, since it closes the dialog shown in onCreate.
        loadingDismiss();
        // A new adapter is built on each call, replacing any earlier one together with its click
        // listener.
        MachineParamAdapter = new Main7MachineListAdapter(Main7AssistMachineListActivity.this, body, canDo, type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(layoutManager);
        rv_sale_list.setAdapter(MachineParamAdapter);

        // Pull-to-refresh and load-more issue no requests until these listeners are installed
        // here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh indicator closes after one second, whenever the response arrives.
                refreshLayout.finishRefresh(1000);
                page = 1;
                // Reloads page 1 with whatever filters are currently in the map.
                presenter.getMachineList("1", "10", stringObjectMap, false, stage);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends the load-more indicator after one second, whenever the response arrives.
                refreshLayout.finishLoadMore(1000);
                // Increments before requesting, so from page 1 the next request asks for "2" with
                // the same filters.
                page = page + 1;
                presenter.getMachineList(page + "", "10", stringObjectMap, false, stage);
            }
        });

        // Row click types: 1 opens the live status screen through the socket, 3 opens the repair
        // detail or list, and 4 opens the action menu for that row. Other types are ignored.
        MachineParamAdapter.setMyClickListener(new Main7MachineListAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int type, MachineParamMaintainBean.InfoBean.ListBean
                    listBean) {
                switch (type) {
                    case 1:
                        // The row's isLocal picks the socket host: "1" picks socketPath1 and
                        // anything else picks socketPath2. The choice is stored under SOCKETHOST
                        // before initSocket is called.
                        String socketUrl = "1".equals(listBean.getIsLocal()) ? socketPath1 : socketPath2;
                        SPUtils.getInstance().put("SOCKETHOST", socketUrl);
                        // Guards the launch: the first success after this click clears the flag,
                        // so any further success callbacks do nothing until the next click sets it
                        // again.
                        isClick = true;
                        loadingShow();

                        //连接服务
                        MQservice.initSocket();
                        // runOnUiThread makes dismissing the dialog and starting the activity
                        // happen on the UI thread, whatever thread calls onSuccess.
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
                    case 3:
                        // is_maintain 1 opens one repair detail using the row id, passed as a
                        // string. Any other value opens the repair list for the machine code.
                        if (listBean.getIs_maintain() == 1) {
                            //跳转维修详情页
                            Intent intent = new Intent(context, RepairDetailsActivity.class);
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("id", String.valueOf(listBean.getId()));
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            startActivity(intent);
                        } else {
                            //跳转维修列表页
                            Intent intent = new Intent(context, Main7RepairListActivity.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("type", listBean.getMachine_type());
                            startActivity(intent);
                        }
                        break;
                    case 4:
                        // Machine type "01" gets menu list 1 from the presenter; every other type
                        // gets list 2. customDialog2 treats the clicked key as a position in that
                        // list.
                        if ("01".equals(listBean.getMachine_type())) {
                            customDialog2(presenter.getMenuList(1), listBean);
                        } else
                            customDialog2(presenter.getMenuList(2), listBean);
                        break;
                    default:
                        break;
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击搜索键后的操作
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The key is updated even when the text is empty. An empty search therefore
                    // clears machineCode for later requests, even though no request is sent now.
                    machineId = etSearch.getText().toString().trim();
                    stringObjectMap.put("machineCode", machineId);
                    if (machineId.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        page = 1;
                        loadingShow();
                        presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                    }
                    // Returning true consumes the search action; other editor actions return false
                    // so their default handling still runs.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 自定义dialog设置按钮
     */
    private void customDialog2(List<String> listString, MachineParamMaintainBean.InfoBean.ListBean listBean) {
        // A fresh Dialog is assigned to the field on each call, so the dismiss in the click
        // handler closes the menu that was tapped.
        dialog = new Dialog(this, R.style.MyDialog);
        View v = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView lv = (RecyclerView) v.findViewById(R.id.rv_menu);
        RelativeLayout rlMode = (RelativeLayout) v.findViewById(R.id.rl_mode);
        // Context.getDrawable(int) needs API level 21 or higher.
        rlMode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter1 = new MenuAdapter2(this, listString);
        lv.setLayoutManager(new LinearLayoutManager(this));
        lv.setAdapter(menuAdapter1);

        menuAdapter1.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int key) {
                Intent intent = new Intent();
                // Keys are list positions. 0 opens MachineStateActivity through the socket, and 1
                // opens the repair detail or list. 2 opens Main6CargoWayActivity for type "03" or
                // Main6MaterielActivity1 for "01". 3 opens Main6TerOperate1Activity through the
                // socket, and 4 opens Main6OperatingDataActivity.
                switch (key) {
                    case 0:
                        // Same host choice and isClick guard as the row click of type 1.
                        String socketUrl = "1".equals(listBean.getIsLocal()) ? socketPath1 : socketPath2;
                        SPUtils.getInstance().put("SOCKETHOST", socketUrl);
                        isClick = true;
                        loadingShow();

                        //连接服务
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
                    case 1:
                        if (listBean.getIs_maintain() == 1) {
                            //跳转维修详情页
                            intent.setClass(context, RepairDetailsActivity.class);
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("id", String.valueOf(listBean.getId()));
                            startActivity(intent);
                        } else {
                            //跳转维修列表页
                            intent.setClass(context, Main7RepairListActivity.class);
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("type", listBean.getMachine_type());
                            startActivity(intent);
                        }
                        break;
                    case 2:
                        // Types other than "03" and "01" open no screen for this key, though the
                        // dialog still closes.
                        if ("03".equals(listBean.getMachine_type())) {
                            //跳转货道页面
                            if (TextUtils.isEmpty(listBean.getModelName())) {
                                // A row without modelName shows a toast and returns early. That
                                // skips dialog.dismiss below, so the menu stays open.
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            intent.setClass(context, Main6CargoWayActivity.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("modelId", listBean.getModel_id());
                            context.startActivity(intent);
                        } else if ("01".equals(listBean.getMachine_type())) {
                            //跳转物料页面
                            if (TextUtils.isEmpty(listBean.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            intent.setClass(context, Main6MaterielActivity1.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("modelId", listBean.getModel_id());
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        // Uses a different variable name because every case of one switch shares a
                        // scope, so a second socketUrl would not compile.
                        String socketUrl2 = "1".equals(listBean.getIsLocal()) ? socketPath1 : socketPath2;
                        SPUtils.getInstance().put("SOCKETHOST", socketUrl2);
                        isClick = true;
                        loadingShow();

                        //连接服务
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
                        Intent intent2 = new Intent(Main7AssistMachineListActivity.this,
                                Main6OperatingDataActivity.class);
                        intent2.putExtra("isLocal", listBean.getIsLocal());
                        intent2.putExtra("machineCode", listBean.getMachine_code());
                        startActivity(intent2);
                        break;
                    default:
                        break;
                }
                // Runs for every key except the early returns in key 2. For the socket keys it
                // runs at once, before the connection reports success.
                dialog.dismiss();
            }
        });
        // The menu closes when the user taps outside it.
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        //自适应调节高度
        v.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25F));
        // Width is 85% of the screen and content height is at least 25% of it. For example, a 1080
        // by 1920 screen gives a width of 918 and a minimum height of 480, with the window docked
        // to the bottom.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //自适应宽度
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void refreshAdapter(List<MachineParamMaintainBean.InfoBean.ListBean> body, boolean isClear) {
        // Passes the returned rows and the caller's clear flag on to the adapter.
        MachineParamAdapter.update(body, isClear);
        // Load-more stays on only when the batch is not empty and body.size() / page, in integer
        // division, is a multiple of 10. For example, 10 rows on page 1 gives 10 % 10 = 0 and
        // keeps it on, while 7 rows gives 7 and turns it off.
        if (!body.isEmpty() && body.size() / page % 10 == 0) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void initView2(AfterMachineAllBean.InfoBean body) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 121 reloads page 1, whatever the request code was.
        if (resultCode == 121) {
            page = 1;
            presenter.getMachineList("1", "10", stringObjectMap, false, stage);
        }
        // Request code 111 reloads without resetting page. Both this check and the one above can
        // match the same result, sending two requests.
        if (requestCode == 111) {
            presenter.getMachineList("1", "10", stringObjectMap, false, stage);
        }
        //搜索界面封装好了的数据
        if (resultCode == 600 && data != null) {//不为空则进行请求网络
            // List positions map to keys in upDateObjectMap. Empty entries are skipped, so a field
            // left empty in advanced search keeps the earlier value for that key.
            List<String> myList = data.getStringArrayListExtra("mylist");
            for (int i = 0; i < myList.size(); i++) {
                if (!TextUtils.isEmpty(myList.get(i))) {
                    upDateObjectMap(i, myList.get(i));
                }
            }
            // After merging the entries, the list reloads from page 1 with the dialog shown.
            page = 1;
            loadingShow();
            presenter.getMachineList("1", "10", stringObjectMap, false, stage);

        }
    }

    @Override
    public void querySuccess(MachineParamMaintainBean body) {
        // Replaces the adapter's rows with the returned list, passing true as the clear flag.
        MachineParamAdapter.update(body.getInfo().getList(), true);
    }

    @Override
    public void setNum(int data) {
        // For a count of 25, the label is followed by two spaces and then "25".
        tv_num.setText(getString(R.string.device_num) + "  " + data);
    }

    /**
     * The two socket hosts, chosen per row by whether isLocal equals "1".
     */
    private String socketPath1 = "http://203.0.113.1:8007";
    private String socketPath2 = "http://203.0.113.2:8007";
    /**
     * Set true before each socket connect and cleared by the first success callback that follows.
     */
    boolean isClick = false;
    Intent MQintent;
    LtService MQservice;
    private boolean MQBound;
    /**
     * Casts the binder to LtService.LocalBinder to get the service instance directly, stores it,
     * and starts its socket at once. onServiceDisconnected leaves MQservice unchanged.
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            LtService.LocalBinder binder1 = (LtService.LocalBinder) service;
            MQservice = binder1.getService();
            MQservice.initSocket();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    /**
     * Handles taps on the search icon, the clear icon and the advanced search link, chosen by view
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Works like the keyboard search action, except that no loading dialog is shown.
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode", machineId);
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    page = 1;
                    presenter.getMachineList("1", "10", stringObjectMap, false, stage);
                }

                break;
            // Clearing the box removes the machine code filter but sends no request, so the list
            // keeps its current rows until the next load.
            case R.id.iv_close:
                machineId = "";
                stringObjectMap.put("machineCode", "");
                etSearch.setText("");
                break;
            // Opens advanced search with request code 600. onActivityResult reads its list when
            // the result code is 600, without checking the request code.
            case R.id.tv_search:
                //高级检索
                startActivityForResult(new Intent(this, DeviceSearchActivity.class), 600);
                break;
            default:
                break;
        }
    }

    /**
     * 根据传参来实现更新键值对的功能
     */
    public void upDateObjectMap(int i, String arg) {
        // Maps an advanced-search index to a query key, from 0 for machineCode up to 10 for
        // overProtectionDate. Indices above 10 are ignored, and each call overwrites its key.
        switch (i) {
            case 0:
                stringObjectMap.put("machineCode", arg);
                break;
            case 1:
                stringObjectMap.put("machineType", arg);
                break;
            case 2:
                stringObjectMap.put("address", arg);
                break;
            case 3:
                stringObjectMap.put("productionDate", arg);
                break;
            case 4:
                stringObjectMap.put("operate2", arg);
                break;
            case 5:
                stringObjectMap.put("operate1", arg);
                break;
            case 6:
                stringObjectMap.put("modelName", arg);
                break;
            case 7:
                stringObjectMap.put("enable", arg);
                break;
            case 8:
                stringObjectMap.put("overReservesDate", arg);
                break;
            case 9:
                stringObjectMap.put("isOverStatus", arg);
                break;
            case 10:
                stringObjectMap.put("overProtectionDate", arg);
                break;
            default:
                break;

        }
    }

}
