/*
 * Shows the after-sales machine list, loads it ten rows per page through the presenter, and sends
 * each machine on to its state, repair, material, terminal or data screens. Every request reads
 * one shared filter map, stringObjectMap. The four tab rows, the keyboard search, the search
 * screen's result and the intent extras each write their own keys into it, so filters add up
 * instead of replacing each other. Results come in through the contract's view methods: initView
 * builds the adapter and all listeners, and refreshAdapter and querySuccess then feed that
 * adapter. A bound LtService supplies the socket that some screens wait for before they open.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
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
import com.lt.myapplication.MVP.contract.activity.Main6MachineListContract;
import com.lt.myapplication.MVP.presenter.activity.Main6MachineListPresenter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售后机器列表
 */
public class Main7MachineListActivity extends BaseActivity implements Main6MachineListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_num)
    TextView tv_num;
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
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Created in initView. refreshAdapter and querySuccess call update on it, so they rely on
     * initView having run first.
     */
    Main7MachineListAdapter MachineParamAdapter;

    /**
     * Built in onCreate with this activity as its view.
     */
    Main6MachineListContract.Presenter presenter;
    /**
     * Only the load-more listener sends this value. Every other request asks for page "1" and sets
     * this back to 1.
     */
    int page = 1;//默认是第一页
    /**
     * Created on the first loadingShow and reused after that.
     */
    private QMUITipDialog loadingDialog ;
    /**
     * Kept so the anonymous listeners can start activities from this activity.
     */
    private Context context = this;
    /**
     * Last text read from the search field. It is stored under "criteria" or "machineCode",
     * depending on which search path read it.
     */
    String criteria = "";

    /**
     * Tab captions for the four filter rows, filled in initData. title1 has six entries, one for
     * each status case; the other arrays have three each.
     */
    String[] title1;
    String[] title2;
    String[] title3;
    String[] title4;

    /**
     * Read from the "type" extra, -1 when the extra is missing. The value 1 turns on the
     * fixed-server mode in onCreate, and the value is also passed to the adapter.
     */
    int type ;

    /**
     * Text form of type that goes with every list request, for example "1", or "-1" when no type
     * extra came in.
     */
    String stage = "";
    /**
     * Filter keys sent with every list request. Each filter source overwrites only its own keys,
     * so earlier selections stay in force.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();

    /**
     * Intent used to bind LtService at the end of initData.
     */
    Intent MQintent;
    /**
     * Set in onServiceConnected. The click handlers call initSocket and addSocketListerner on it.
     */
    LtService MQservice;
    /**
     * Return value of bindService. onDestroy unbinds only when this is true.
     */
    private boolean MQBound;

    /**
     * Before each initSocket call made for a machine, one of these two hosts is written to SPUtils
     * under "SOCKETHOST".
     */
    private String socketPath1 = "http://203.0.113.1:8007";//isLocal为1时使用
    private String socketPath2 = "http://203.0.113.2:8007";//其余情况使用
    /**
     * Set on each socket-waiting click. The first success callback clears it, so later callbacks
     * open nothing until the next click.
     */
    boolean isClick ;
    /**
     * Read from the "canDo" extra, true by default, and handed only to the adapter.
     */
    boolean canDo;
    /**
     * Sets up the toolbar, reads the intent, sends the first list request and only then builds the
     * tabs in initData. serverName is seeded with an empty string so the key is always present.
     * With type 1, the search link and the server tabs are hidden; serverName is fixed to "gn"
     * when isLocal is "1" and to "xjp" otherwise, and operate is copied from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7_machinelist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();//获得传递过来的类型
        canDo = intent.getBooleanExtra("canDo",true);
        etSearch.setHint(getString(R.string.device_searchContent));
        presenter = new Main6MachineListPresenter(this);
        loadingShow();
        stringObjectMap.put("serverName","");
        type = intent.getIntExtra("type",-1);
        if(type==1){
            //不显示搜索和服务器筛选
            tv_search.setVisibility(View.GONE);
            main_tabLayout4.setVisibility(View.GONE);
            stringObjectMap.put("serverName","1".equals(intent.getStringExtra("isLocal"))?"gn":"xjp");
            stringObjectMap.put("operate",intent.getStringExtra("operate"));
        }
        stage = type + "";
        // The only request that passes true; every later request passes false.
        presenter.getSaleMachineList("1","10",stringObjectMap,true,stage);
        initData();
    }

    /**
     * Builds the four tab rows, each with custom views and a listener, then binds to LtService.
     * Each row's listener overwrites one key of stringObjectMap, resets page to 1 and requests
     * page one again, so the other rows' selections still apply.
     */
    private void initData() {

        title1 = new String[]{
                getString(R.string.PT_all),
                getString(R.string.PT_yunWei),
                getString(R.string.device_offline),
                getString(R.string.device_wrong),
                getString(R.string.device_normal),
                getString(R.string.device_lack_material)};

        title2 = new String[]{getString(R.string.PT_all),
                getString(R.string.sh_stage2),getString(R.string.sh_stage1)};
        title3 = new String[]{
                getString(R.string.PT_all),
                getString(R.string.xs_Time1),
                getString(R.string.xs_Time2)};
        title4 = new String[]{
                getString(R.string.PT_all),
                getString(R.string.Tz_FW1),
                getString(R.string.Tz_FW2)};

        //模式
        for (int i = 0; i < title1.length; i++) {
            // The first addTab selects its tab before any listener is registered, so no request
            // fires during setup. That is also why the first tab's highlight is applied by hand
            // below.
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(title1[i]));
            TabLayout.Tab tabAt = main_tabLayout1.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(title1[i]);
            // Same selected look that onTabSelected applies: white text on button_bg.
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu))
                        .setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu))
                        .setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }

        //机器状态，正常，故障等（模式）
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Maps position to the "status" value: 0 clears it, 1 sets "3", 2 sets "0", 3 sets
            // "2", 4 sets "1" and 5 sets "4". For example, picking the fourth tab stores "2" and
            // requests page 1. Positions outside 0..5 send nothing but still get the selected
            // look.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                //更改界面显示
                loadingShow();
                page = 1;
                switch (tabPosition) {
                    case 0:
                        stringObjectMap.put("status","");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 1:
                        stringObjectMap.put("status","3");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 2:
                        stringObjectMap.put("status","0");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 3:
                        stringObjectMap.put("status","2");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 4:
                        stringObjectMap.put("status","1");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 5:
                        stringObjectMap.put("status","4");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    default:
                        break;
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu))
                        .setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu))
                        .setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            // Returns the tab to result_view text colour with no background.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu))
                        .setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //阶段
        for (int i = 0; i < title2.length; i++) {
            main_tabLayout2.addTab(main_tabLayout2.newTab().setText(title2[i]));
            TabLayout.Tab tabAt = main_tabLayout2.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(title2[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu))
                        .setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu))
                        .setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        //阶段筛选
        main_tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Position 0 clears "isMaintain", 1 sets "1" and 2 sets "0".
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                //更改界面显示
                loadingShow();

                page = 1;
                switch (tabPosition) {
                    case 0:
                        stringObjectMap.put("isMaintain","");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 1:
                        stringObjectMap.put("isMaintain","1");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 2:
                        stringObjectMap.put("isMaintain","0");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    default:
                        break;
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu))
                        .setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu))
                        .setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu))
                        .setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (int i = 0; i < title3.length; i++) {
            main_tabLayout3.addTab(main_tabLayout3.newTab().setText(title2[i]));
            TabLayout.Tab tabAt = main_tabLayout3.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(title3[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu))
                        .setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu))
                        .setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }

        //机器时间，过期等
        main_tabLayout3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Position 0 clears "enable", 1 sets "0" and 2 sets "1". The search screen's result
            // can also set "enable" through upDateObjectMap.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                //更改界面显示
                loadingShow();

                page = 1;
                switch (tabPosition) {
                    case 0:
                        stringObjectMap.put("enable","");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 1:
                        stringObjectMap.put("enable","0");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 2:
                        stringObjectMap.put("enable","1");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    default:
                        break;
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu))
                        .setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu))
                        .setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu))
                        .setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Built even in type 1 mode, where onCreate hides this row and fixes serverName.
        for (int i = 0; i < title4.length; i++) {
            main_tabLayout4.addTab(main_tabLayout4.newTab().setText(title4[i]));
            TabLayout.Tab tabAt = main_tabLayout4.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(title4[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu))
                        .setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu))
                        .setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }

        //服务器类型
        main_tabLayout4.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Position 0 clears "serverName", 1 sets "gn" and 2 sets "xjp". This undoes any value
            // set from the intent extras.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                //更改界面显示
                loadingShow();

                page = 1;
                switch (tabPosition) {
                    case 0:
                        stringObjectMap.put("serverName","");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 1:
                        stringObjectMap.put("serverName","gn");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    case 2:
                        stringObjectMap.put("serverName","xjp");
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        break;
                    default:
                        break;
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu))
                        .setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu))
                        .setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu))
                        .setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        MQintent = new Intent(this, LtService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The return value is kept so
        // onDestroy unbinds only a binding that was made.
        MQBound = bindService(MQintent,MQconnection,Context.BIND_AUTO_CREATE);
    }
    /**
     * Home hides the soft keyboard if it is showing, then closes the screen. Every menu item is
     * reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (CommonUtils.isShowSoftInput(this)) {
                    CommonUtils.hideSoftInput(this, etSearch);
                }
                finish();
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again returns a new unbinder, and unbinding it clears the bound view fields.
        ButterKnife.bind(this).unbind();
        if(MQBound){
            unbindService(MQconnection);
        }
    }

    /**
     * Starts the socket as soon as the service connects. The click handlers call initSocket again
     * after they change "SOCKETHOST".
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LtService.LocalBinder binder = (LtService.LocalBinder) service;
            MQservice = binder.getService();
            MQservice.initSocket();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Creates the loading dialog once and shows the same one on every later call.
     */
    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }
    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Replaces the adapter with a new one over body. It then registers the refresh, load-more,
     * item click and search listeners, so each call registers them again. Ends by deciding whether
     * load-more is allowed.
     */
    @Override
    public void initView(List<MachineParamMaintainBean.InfoBean.ListBean> body) {
        loadingDismiss();
        MachineParamAdapter = new Main7MachineListAdapter(this,body,canDo,type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(linearLayoutManager);
        rv_sale_list.setAdapter(MachineParamAdapter);
        //设置adapter
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the pull animation after one second, whatever happens
                // to the request. The refresh then reloads page one with the current filters.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
            }
        });
        //加载刷新
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Increments page before requesting it, so the first load-more after a reset asks
                // for "2".
                page = page + 1;
                presenter.getSaleMachineList(page + "","10",stringObjectMap,false,stage);
            }
        });

        MachineParamAdapter.setMyClickListener(new Main7MachineListAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int type, MachineParamMaintainBean.InfoBean.ListBean
                    listBean) {
                // type here is the adapter's action code, not the field. 1 opens the machine state
                // screen once the socket is ready, 3 goes into the repair flow and 4 opens the
                // function menu; other codes do nothing.
                switch (type){
                    case 1:
                        // Chooses the host from the machine's isLocal and stores it under
                        // "SOCKETHOST" before initSocket is called.
                        String s = TextUtils.equals("1",listBean.getIsLocal())?
                                socketPath1:socketPath2;//表示走哪个服务器
                        SPUtils.getInstance().put("SOCKETHOST",s);
                        isClick = true;
                        loadingShow();
                        MQservice.initSocket();
                        // A new listener is added on every click. Through isClick, only the first
                        // success after a click opens the screen.
                        MQservice.addSocketListerner(new LtService.changeSocket() {
                            @Override
                            public void onSuccess() {
                                // The success callback moves to the UI thread before it touches
                                // the dialog and starts the activity.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(isClick){
                                            isClick = false;
                                            loadingDismiss();
                                            Intent i = new Intent(context, MachineStateActivity.class);
                                            i.putExtra("machineCode",listBean.getMachine_code());
                                            i.putExtra("modelId",listBean.getModel_id());
                                            i.putExtra("operate1",listBean.getOperate1());
                                            i.putExtra("isLocal",listBean.getIsLocal());
                                            i.putExtra("type",listBean.getMachine_type());
                                            startActivity(i);
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    case 3:
                        // is_maintain 1 opens the repair details for the record id, passed as a
                        // string. Any other value opens the repair list for the machine code.
                        if(listBean.getIs_maintain()==1){
                            //进入修复界面
                            Intent intent1 = new Intent(context,RepairDetailsActivity.class);
                            intent1.putExtra("isLocal",listBean.getIsLocal());
                            intent1.putExtra("id",String.valueOf(listBean.getId()));
                            intent1.putExtra("machineCode",listBean.getMachine_code());
                            startActivity(intent1);
                        }else{
                            //进入维修界面
                            Intent intent1 = new Intent(context,Main7RepairListActivity.class);
                            intent1.putExtra("machineCode",listBean.getMachine_code());
                            intent1.putExtra("isLocal",listBean.getIsLocal());
                            intent1.putExtra("type",listBean.getMachine_type());
                            startActivity(intent1);
                        }
                        break;
                    case 4:
                        //弹出功能菜单，菜单内容按机器类型区分
                        if("01".equals(listBean.getMachine_type())){
                            customDialog2(presenter.getMenuList(1),listBean);
                        }else{
                            customDialog2(presenter.getMenuList(2),listBean);
                        }

                        break;
                }

            }
        });

        //搜索功能
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is handled and consumed; other actions return false
                // and keep the field's default handling. The trimmed text goes into "criteria"
                // before the empty check, so an empty search still blanks that key for the next
                // request while only a toast is shown.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    criteria = etSearch.getText().toString().trim();
                    stringObjectMap.put("criteria",criteria);
                    if (criteria.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    } else {
                        loadingShow();
                        page = 1;
                        presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                        //执行筛选操作
                    }
                    return true;
                }
                return false;
            }
        });
        // Load-more stays on when body.size()/page is a multiple of 10, using integer division.
        // For example, 10 rows on page 1 gives 10 % 10 = 0 and keeps it on, while 7 rows gives 7
        // and turns it off. An empty list gives 0 and keeps it on.
        refreshLayout.setEnableLoadMore(body.size()/page% 10 == 0);//用于关闭下一页功能
    }

    /**
     * Kept in a field so the menu click handler can dismiss it.
     */
    Dialog dialog ;

    /**
     * Shows a bottom menu for one machine, built from titles; the action depends only on the
     * clicked position. Positions 0 and 3 wait for the socket like the list's type 1 click, 1
     * repeats the repair choice, 2 opens the cargo or material screen, and 4 opens the operating
     * data screen.
     */
    private void customDialog2(List<String> titles, MachineParamMaintainBean.InfoBean.ListBean listBean) {
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = inflate.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = inflate.findViewById(R.id.rl_mode);

        Drawable drawable = getDrawable(R.drawable.item_nosolidbg3);
        rl_mode.setBackground(drawable);

        MenuAdapter2 menuAdapter = new MenuAdapter2(this,titles);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_menu.setLayoutManager(layoutManager);
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                //根据点击的菜单项进入不同的功能

                Intent intent = new Intent();
                switch (position){
                    case 0:
                        String s = TextUtils.equals("1",listBean.getIsLocal())?
                                socketPath1:socketPath2;//表示走哪个服务器
                        SPUtils.getInstance().put("SOCKETHOST",s);
                        isClick = true;
                        loadingShow();
                        MQservice.initSocket();
                        MQservice.addSocketListerner(new LtService.changeSocket() {
                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(isClick){
                                            isClick = false;
                                            loadingDismiss();
                                            Intent i = new Intent(context, MachineStateActivity.class);
                                            i.putExtra("machineCode",listBean.getMachine_code());
                                            i.putExtra("modelId",listBean.getModel_id());
                                            i.putExtra("operate1",listBean.getOperate1());
                                            i.putExtra("isLocal",listBean.getIsLocal());
                                            i.putExtra("type",listBean.getMachine_type());
                                            startActivity(i);
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    case 1:
                        if(listBean.getIs_maintain()==1){
                            //进入修复界面
                            Intent intent1 = new Intent(context,RepairDetailsActivity.class);
                            intent1.putExtra("isLocal",listBean.getIsLocal());
                            intent1.putExtra("id",String.valueOf(listBean.getId()));
                            intent1.putExtra("machineCode",listBean.getMachine_code());
                            startActivity(intent1);
                        }else{
                            //进入维修界面
                            Intent intent1 = new Intent(context,Main7RepairListActivity.class);
                            intent1.putExtra("isLocal",listBean.getIsLocal());
                            intent1.putExtra("machineCode",listBean.getMachine_code());
                            intent1.putExtra("type",listBean.getMachine_type());
                            startActivity(intent1);
                        }
                        break;
                    // Only types "03" and "01" open a screen here; any other type just closes the
                    // menu.
                    case 2:
                        //料盒操作/物料批量
                        if("03".equals(listBean.getMachine_type())){
                            // Without a model name, a toast is shown and the return skips dismiss,
                            // so the menu stays open.
                            if(TextUtils.isEmpty(listBean.getModelName())){
                                //表示没有模板，无法进行操作
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            intent.setClass(context, Main6CargoWayActivity.class);
                            intent.putExtra("machineCode",listBean.getMachine_code());
                            intent.putExtra("isLocal",listBean.getIsLocal());
                            intent.putExtra("modelId",listBean.getModel_id());
                            context.startActivity(intent);
                        }else if("01".equals(listBean.getMachine_type())){
                            if(TextUtils.isEmpty(listBean.getModelName())){
                                //表示没有模板，无法进行操作
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            intent = new Intent(context, Main6MaterielActivity1.class);
                            intent.putExtra("machineCode",listBean.getMachine_code());
                            intent.putExtra("isLocal",listBean.getIsLocal());
                            intent.putExtra("modelId",listBean.getModel_id());
                            startActivity(intent);
                        }
                        break;
                    // Same socket-waiting pattern as position 0, but it opens the terminal
                    // operation screen.
                    case 3:
                        //终端操作
                        String s1 = TextUtils.equals("1",listBean.getIsLocal())?
                                socketPath1:socketPath2;//表示走哪个服务器
                        SPUtils.getInstance().put("SOCKETHOST",s1);
                        isClick = true;
                        loadingShow();
                        MQservice.initSocket();
                        MQservice.addSocketListerner(new LtService.changeSocket() {
                            @Override
                            public void onSuccess() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(isClick){
                                            isClick = false;
                                            loadingDismiss();
                                            Intent i = new Intent(context, Main6TerOperate1Activity.class);
                                            i.putExtra("machineCode",listBean.getMachine_code());
                                            i.putExtra("isLocal",listBean.getIsLocal());
                                            i.putExtra("type",listBean.getMachine_type());
                                            i.putExtra("modelId",listBean.getModel_id());
                                            context.startActivity(i);
                                        }
                                    }
                                });
                            }
                        });
                        break;
                    case 4:
                        Intent intent2 = new Intent(Main7MachineListActivity.this, Main6OperatingDataActivity.class);
                        intent2.putExtra("isLocal",listBean.getIsLocal());
                        intent2.putExtra("machineCode", listBean.getMachine_code());
                        startActivity(intent2);
                        break;
                    default:
                        break;
                }
                // Reached by every position except the two early returns in position 2.
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        //调整dialog背景大小
        dialog.setCanceledOnTouchOutside(true);
        // At least a quarter of the screen height, for example 480 px on a 1920 px tall screen.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this)
                .getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 85% of the screen width, for example 918 px on a 1080 px wide screen. The dialog sits at
        // the bottom and is as tall as its content.
        lp.width = (int) (ScreenSizeUtils.getInstance(this)
                .getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    /**
     * Passes the list and isCache to the adapter, then repeats initView's load-more test with the
     * current page. For example, 20 rows on page 2 gives 20/2 = 10, and 10 % 10 = 0 keeps
     * load-more on.
     */
    @Override
    public void refreshAdapter(List<MachineParamMaintainBean.InfoBean.ListBean> list, boolean isCache) {
        MachineParamAdapter.update(list,isCache);
        refreshLayout.setEnableLoadMore(list.size()/page% 10 == 0);//用于关闭下一页功能
    }

    /**
     * The three checks are separate ifs. resultCode 121 and requestCode 111 each reload page one,
     * and resultCode 600 with data first copies the search screen's list into the map. A result
     * that matches more than one check reloads once per match.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==121){
            //是接受刷新页面的请求码
            page = 1;
            presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
        }
        if (requestCode==111) {
            page = 1;
            presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);

        }
        if(resultCode==600&&data!=null){
            ArrayList<String> mylist = data.getStringArrayListExtra("mylist");
            // Each index maps to one key through upDateObjectMap. Blank entries keep the earlier
            // value, and indexes above 10 change nothing.
            for (int i = 0; i < mylist.size(); i++) {
                if(!TextUtils.isEmpty(mylist.get(i))){
                    upDateObjectMap(i,mylist.get(i));
                    //更改数据
                }
            }
            loadingShow();
            page = 1;
            presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
        }

    }

    /**
     * Hands the list to the adapter with true and repeats the load-more test against the current
     * page.
     */
    @Override
    public void querySuccess(MachineParamMaintainBean body) {
        MachineParamAdapter.update(body.getInfo().getList(),true);
        refreshLayout.setEnableLoadMore(body.getInfo().getList().size()/page% 10 == 0);//用于关闭下一页功能
    }

    /**
     * Shows the label, two spaces, then the count.
     */
    @Override
    public void setNum(int num) {
        tv_num.setText(getString(R.string.device_num)+"  "+num);
    }

    @Override
    public void initView2(AfterMachineAllBean.InfoBean body) {
    }

    /**
     * iv_search stores the text under "machineCode" and shows a different toast from the keyboard
     * search, which uses "criteria"; both request only when the text is non-empty. tv_search opens
     * the search screen with request code 600, and its filters come back through the resultCode
     * 600 branch of onActivityResult.
     */
    @OnClick({R.id.iv_search, R.id.iv_close,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clears machineCode, criteria and the field. The list is not reloaded here, so the
                // cleared value applies from the next request on.
                criteria = "";
                stringObjectMap.put("machineCode",criteria);
                stringObjectMap.put("criteria",criteria);
                etSearch.setText("");//点击重置
                break;
            case R.id.iv_search:
                criteria = etSearch.getText().toString().trim();
                stringObjectMap.put("machineCode",criteria);
                if (criteria.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    page = 1;
                    presenter.getSaleMachineList("1","10",stringObjectMap,false,stage);
                }
                break;
            case R.id.tv_search:
                Intent intent = new Intent(this,DeviceSearchActivity.class);
                startActivityForResult(intent,600);
                break;
            default:
                break;
        }
    }

    /**
     * 更新objectMap的数据
     */
    public void upDateObjectMap(int tag, String newString) {
        // The tag is the entry's position in the search screen's list, from 0 for "machineCode" to
        // 10 for "overProtectionDate"; other tags are ignored. Setting "enable" here replaces the
        // third tab row's choice until that row is used again.
        switch (tag) {
            case 0:
                stringObjectMap.put("machineCode",newString);
                break;
            case 1:
                stringObjectMap.put("machineType",newString);
                break;
            case 2:
                stringObjectMap.put("address",newString);
                break;
            case 3:
                stringObjectMap.put("productionDate",newString);
                break;
            case 4:
                stringObjectMap.put("operate2",newString);
                break;
            case 5:
                stringObjectMap.put("operate1",newString);
                break;
            case 6:
                stringObjectMap.put("modelName",newString);
                break;
            case 7:
                stringObjectMap.put("enable",newString);
                break;
            case 8:
                stringObjectMap.put("overReservesDate",newString);
                break;
            case 9:
                stringObjectMap.put("isOverStatus",newString);
                break;
            case 10:
                stringObjectMap.put("overProtectionDate",newString);
                break;
        }
    }
}
