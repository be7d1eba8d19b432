/*
 * Shows a paged, filterable list of machines for one user's allot operation. The Intent supplies
 * userId, operate, isLocal, name and role. Every list request goes through
 * presenter.getMachineByOperate with the shared dateMap, which builds up the page number, the
 * operate and isLocal keys, and whatever the search box and the four tab rows last set; the
 * presenter answers through initView, setNum, delSuccess and the loading methods. Some row actions
 * open other screens directly, while others first point the stored socket host at one of two
 * paths, reinitialise the bound LtService, and open the machine screen only when the socket
 * reports success.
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

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotMechineBean;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.SaleMechineListContract;
import com.lt.myapplication.MVP.presenter.activity.SaleMachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.SalesReview.RepairDetailsActivity;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.adapter.SaleAllotMachineListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.service.LtService;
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
 * Implements the contract's View so the presenter created in initData can push rows, the total
 * count and loading state back into this screen.
 */
public class SaleAllotDeviceListActivity extends BaseActivity implements SaleMechineListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_search)
    EditText et_search;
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
     * Holds the displayed rows and the user's checked rows; the delete action reads its selection
     * and delSuccess clears it.
     */
    SaleAllotMachineListAdapter deviceAdapter;
    String role;

    /**
     * Page numbers start at 1; every new query (search, tab change, refresh, delete) resets it to
     * 1, and only load-more increments it.
     */
    int page = 1;
    Dialog dialog;
    private QMUITipDialog loadingDialog;
    SaleMechineListContract.Presenter presenter;
    String modelName;
    String machineType = "";
    /**
     * Query parameters shared by all list requests; keys are overwritten but never removed, so
     * filters combine. For example, after picking status tab 2 and maintain tab 1, the next page
     * request carries status "0" and isMaintain "1" together, plus any machineCode from an earlier
     * search.
     */
    Map<String, Object> dateMap = new HashMap<>();
    String[] title1;
    String[] title2;
    String[] title3;
    String[] title4;
    String myRole;
    int userId;
    /**
     * Kept so the anonymous listeners below can build Intents without qualifying the outer
     * instance.
     */
    private Context context = this;
    /**
     * Records whether bindService accepted the binding, so onDestroy unbinds only in that case.
     */
    private boolean MQBound;
    /**
     * Stays null until onServiceConnected runs; the socket row actions call initSocket on it
     * directly.
     */
    LtService MQservice;
    /**
     * Chosen when a row's isLocal is "1"; socketPath2 is used for every other value, including
     * null.
     */
    private String socketPath1 = "http://203.0.113.1:8007";
    private String socketPath2 = "http://203.0.113.2:8007";
    Intent MQintent;
    /**
     * Set before a socket reconnect and cleared by the first success callback. A new listener is
     * added on every click, so later callbacks find it false and do not open a second screen.
     */
    boolean isClick = false;
    BaseFragment mCurrentFragment;
    /**
     * Rebuilt from scratch on each delete confirmation as a comma-joined list of the checked rows'
     * codes.
     */
    String machineCode = "";
    String operate;
    String isLocal;
    String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_sale_machine);
        ButterKnife.bind(this);
        // Reads the launch parameters; userId falls back to 0 when the extra is absent, and the
        // String extras are null when absent.
        Intent intent = getIntent();
        String position = intent.getStringExtra("position");
        userId = intent.getIntExtra("userId",0);
        operate = intent.getStringExtra("operate");
        isLocal =  intent.getStringExtra("isLocal");
        name = intent.getStringExtra("name");
        role  = intent.getStringExtra("role");
        tv_num.setVisibility(View.VISIBLE);
        // The getter chain can throw while user info is not loaded; the exception is only printed
        // and myRole stays null.
        try {
            myRole = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setSupportActionBar(toolbar);
        // requireNonNull throws immediately if the theme supplies no action bar, before the later
        // getSupportActionBar calls run.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Must run after ButterKnife.bind because it configures the bound views, and it creates
        // the presenter that the listeners registered below call.
        initData(position,1);
        //设置搜索框内容
        et_search.setHint(getString(R.string.device_searchContent));
        tv_search.setText(getString(R.string.good_add));
        toolbar_title.setText(getString(R.string.device1_menu1));

        // The keyboard's search key runs the same query as the search icon: empty input only shows
        // a toast, otherwise the trimmed text becomes the machineCode filter and the request
        // restarts at page 1.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    modelName = et_search.getText().toString().trim();
                    if (modelName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_add_nullCode));
                    } else {
                        loadingShow();
                        page = 1;
                        dateMap.put("machineCode", modelName);
                        dateMap.put("page", "" + page);
                        presenter.getMachineByOperate(page, dateMap);
                    }
                    // Returning true consumes the search action; other editor actions return false
                    // and get default handling.
                    return true;
                }
                return false;
            }
        });

        // Pull-to-refresh closes its indicator after 1000 ms whatever the result, and only sends a
        // page-1 request when the device reports a network connection.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    dateMap.put("page", "" + page);
                    presenter.getMachineByOperate(page, dateMap);
                }
            }
        });
        // Load-more advances the page and requests it with the current filters; unlike refresh it
        // does not check connectivity first.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                page++;
                dateMap.put("page", "" + page);
                presenter.getMachineByOperate(page, dateMap);
            }
        });
    }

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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<SaleAllotMechineBean.InfoBean.ListBean> response) {
        deviceAdapter.update(response);
        refreshLayout.setEnableLoadMore((response.size() / page) % 10 == 0);

    }

    @Override
    public void delSuccess() {
        loadingShow();
        deviceAdapter.cleanCheck();
        page = 1;
        dateMap.put("page", "" + page);
        presenter.getMachineByOperate(page, dateMap);
    }

    @Override
    public void setNum(int num) {
        tv_num.setText(getString(R.string.device_num) + "  " + num);

    }

    @OnClick({R.id.iv_close, R.id.iv_search, R.id.tv_del, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clears only the text field; the machineCode already stored in dateMap keeps
                // filtering later requests until a new search replaces it.
                et_search.setText("");

                break;
            case R.id.iv_search:
                // Same behaviour as the keyboard search action: reject empty input, otherwise
                // filter by the trimmed code from page 1.
                modelName = et_search.getText().toString().trim();
                if (modelName.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.device_add_nullCode));
                } else {
                    loadingShow();
                    page = 1;
                    dateMap.put("page", "" + page);
                    dateMap.put("machineCode", modelName);
                    presenter.getMachineByOperate(page, dateMap);
                }
                break;
            case R.id.tv_search:
                // This button opens the add-machine list with role fixed to "2" and this screen's
                // name, operate and isLocal, using request code 666 so onActivityResult can react.
                Intent intent1 = new Intent();
                intent1.setClass(this, Main7AddMachineListActivity.class);
                intent1.putExtra("name",name);
                intent1.putExtra("role","2");
                intent1.putExtra("allot",operate);
                intent1.putExtra("isLocal",isLocal);

                startActivityForResult(intent1,666);
                break;

            case R.id.tv_del:
                // Deleting needs at least one checked row; with none, a toast is shown and no
                // dialog opens.
                if (deviceAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.order_machine_choose));
                    return;
                }
                DialogUtils.customDialog(this, R.string.mode1_del, R.string.del_now, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        // The confirm dialog is closed before the loading dialog appears so the
                        // two do not overlap.
                        dialog.dismiss();
                        loadingShow();
                        machineCode = "";
                        // Joins the codes with a comma after each one, e.g. rows A1 and B2 give
                        // "A1,B2,".
                        for (int i = 0; i < deviceAdapter.getSelectedItem().size(); i++) {
                            machineCode = machineCode + deviceAdapter.getSelectedItem().get(i).getMachine_code() + ",";
                        }

                        // Uses a new map rather than dateMap, so the delete parameters do not
                        // become list-query filters.
                        Map<String, Object> map = new HashMap<>();
                        map.put("machineCodes", machineCode);
                        map.put("userId", userId);
                        map.put("operate",operate);
                        map.put("isLocal", isLocal);

                        map.put("userName","");
                        presenter.comitrevocationMachine(map);
                    }
                }).show();

                break;
            default:
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (CommonUtils.isShowSoftInput(this)) {
                    CommonUtils.hideSoftInput(this, et_search);
                }
                finish();
                break;
        }
        return true;
    }

    /**
     * Builds the presenter, adapter and list, sends the first request, creates the four filter tab
     * rows with their listeners, and binds LtService last.
     */
    public void initData(String position, int level1) {

        // Created before any request is sent, because every listener and the first load go through
        // this presenter.
        presenter = new SaleMachineListPresenter(this);
        deviceAdapter = new SaleAllotMachineListAdapter(this, new ArrayList<>());
        deviceAdapter.setMyClickListener(new SaleAllotMachineListAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int type, SaleAllotMechineBean.InfoBean.ListBean listBean) {

                // The adapter reports which row control was tapped through type; only 1, 3 and 4
                // are handled, and other values do nothing.
                switch (type) {
                    case 1:
                        // Stores the socket host chosen from the row's isLocal under "SOCKETHOST"
                        // before reinitialising the socket.
                        String socketPath = "1".equals(listBean.getIsLocal()) ? socketPath1 : socketPath2;
                        SPUtils.getInstance().put("SOCKETHOST", socketPath);
                        isClick = true;
                        loadingShow();
                        // Reconnects the service socket, then registers a listener whose success
                        // callback is posted to the UI thread, since it dismisses a dialog and
                        // starts an Activity.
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
                                            //机器编号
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
                        // Rows whose is_maintain equals 1 open the repair details for that row's
                        // id; all other rows open the repair list for the machine code and type.
                        if (listBean.getIs_maintain() == 1) {
                            Intent intent1 = new Intent(context, RepairDetailsActivity.class);
                            intent1.putExtra("isLocal", listBean.getIsLocal());
                            intent1.putExtra("id", String.valueOf(listBean.getId()));
                            intent1.putExtra("machineCode", listBean.getMachine_code());
                            startActivity(intent1);
                        } else {
                            Intent intent = new Intent(context, Main7RepairListActivity.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("type", listBean.getMachine_type());
                            startActivity(intent);
                        }
                        break;
                    case 4:
                        // Machine type "01" gets menu list 1 from the presenter and every other
                        // type gets list 2. customDialog2 acts on item positions, so both lists
                        // must keep the order it expects.
                        if ("01".equals(listBean.getMachine_type())) {
                            customDialog2(presenter.getMenuList(1), listBean);
                        } else  {
                            customDialog2(presenter.getMenuList(2), listBean);
                        }
                        break;
                }
            }
        });
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(deviceAdapter);
        // First load: operate and isLocal are written into dateMap here once and then travel with
        // every later list request.
        loadingShow();
        page = 1;
        dateMap.put("page", "" + page);
        dateMap.put("operate", operate);
        dateMap.put("isLocal", isLocal);

        presenter.getMachineByOperate(page, dateMap);


        // Labels for the four filter rows. Each tab's position indexes the matching switch in its
        // listener, so changing this order changes which value is sent.
        title1 = new String[]{getString(R.string.PT_all),
                getString(R.string.PT_yunWei),
                getString(R.string.device_offline),
                getString(R.string.device_wrong),
                getString(R.string.device_normal),
                getString(R.string.device_lack_material)};
        title2 = new String[]{getString(R.string.PT_all),
                getString(R.string.sh_stage2),
                getString(R.string.sh_stage1)};

        title3 = new String[]{getString(R.string.PT_all),
                getString(R.string.xs_Time1),
                getString(R.string.xs_Time2)
        };
        title4 = new String[]{
                getString(R.string.PT_all),
                getString(R.string.Tz_FW1),
                getString(R.string.Tz_FW2)
        };
        // Adding the first tab selects it automatically; the listener is attached only after the
        // loop, so no request fires here. That is why the first tab gets its selected colours by
        // hand.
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

        // Status row: position 0 sends an empty status and the other positions send their own
        // status string. Only this key changes, so the other rows' filters stay in effect.
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                loadingShow();
                page = 1;
                dateMap.put("page", "" + page);

                switch (position) {
                    case 0:
                        dateMap.put("status", "");
                        presenter.getMachineByOperate(page, dateMap);
                        break;
                    case 1:
                        dateMap.put("status", "3");
                        presenter.getMachineByOperate(page, dateMap);
                        break;
                    case 2:
                        dateMap.put("status", "0");
                        presenter.getMachineByOperate(page, dateMap);
                        break;
                    case 3:
                        dateMap.put("status", "2");
                        presenter.getMachineByOperate(page, dateMap);
                        break;
                    case 4:
                        dateMap.put("status", "1");
                        presenter.getMachineByOperate(page, dateMap);
                        break;
                    case 5:
                        dateMap.put("status", "4");
                        presenter.getMachineByOperate(page, dateMap);
                        break;

                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            // Restores the unselected text colour and removes the highlight background from the
            // tab being left.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            // Tapping the already selected tab does nothing, so it neither reloads nor changes
            // styling.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Maintenance row, built the same way as the status row, with the first tab styled as
        // selected by hand.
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
        main_tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                loadingShow();
                // Like the status row, this listener starts the request again from page 1.
                page = 1;
                dateMap.put("page", "" + page);
                // Position 0 sends an empty isMaintain, position 1 sends "1" and position 2 sends
                // "0".
                switch (position) {

                    case 0:
                        dateMap.put("isMaintain", "");
                        presenter.getMachineByOperate(page, dateMap);
                        break;
                    case 1:
                        dateMap.put("isMaintain", "1");
                        presenter.getMachineByOperate(page, dateMap);
                        break;
                    case 2:
                        dateMap.put("isMaintain", "0");
                        presenter.getMachineByOperate(page, dateMap);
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

        // Enable row. Its custom view shows the title3 labels, and that view is what the user sees
        // and what gets restyled on selection.
        for (int i = 0; i < title3.length; i++) {
            main_tabLayout3.addTab(main_tabLayout3.newTab().setText(title2[i]));
            TabLayout.Tab tab = main_tabLayout3.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title3[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        main_tabLayout3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                loadingShow();
                page = 1;
                dateMap.put("page", "" + page);
                // Position 0 sends an empty enable value, position 1 sends "0" and position 2
                // sends "1".
                switch (position) {

                    case 0:
                        dateMap.put("enable", "");
                        presenter.getMachineByOperate(page, dateMap);
                        break;
                    case 1:
                        dateMap.put("enable", "0");
                        presenter.getMachineByOperate(page, dateMap);
                        break;
                    case 2:
                        dateMap.put("enable", "1");
                        presenter.getMachineByOperate(page, dateMap);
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

        // Server row, built like the others from title4.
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

        main_tabLayout4.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                loadingShow();
                page = 1;
                dateMap.put("page", "" + page);
                // Position 0 sends an empty serverName; positions 1 and 2 send the two literal
                // server strings below.
                switch (position) {

                    case 0:
                        dateMap.put("serverName", "");
                        presenter.getMachineByOperate(page, dateMap);
                        break;
                    case 1:
                        dateMap.put("serverName", "gn");
                        presenter.getMachineByOperate(page, dateMap);
                        break;
                    case 2:
                        dateMap.put("serverName", "xjp");
                        presenter.getMachineByOperate(page, dateMap);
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

        //绑定长连接
        MQintent = new Intent(this, LtService.class);
        // BIND_AUTO_CREATE starts the service if needed; MQservice is only set later, when
        // onServiceConnected runs.
        MQBound = this.bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 666){
            page = 1;
            presenter.getMachineByOperate(1,dateMap);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
        if (MQBound) {
            unbindService(MQconnection);
        }
    }




    /**
     * Connects this screen to LtService: the binder is cast to the service's local binder, the
     * service is stored and its socket started at once. A disconnect leaves MQservice as it was.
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
     * Asks for a new machine code. Empty input shows a toast and keeps the dialog open; otherwise
     * the dialog closes and isLocal, newCode, oldCode and type are written into dateMap before
     * commitChangeCode. Those keys remain in dateMap for later list requests.
     */
    public void changeMachineCode(String machineCode, String machineType) {
        DialogUtils.editDialog3(this, R.string.device_code, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                dialog.dismiss();
            }
        }, new DialogUtils.DialogEnsureListener2() {
            @Override
            public void onSure(Dialog dialog, View view, String editText) {
                if (TextUtils.isEmpty(editText)) {
                    toast(getString(R.string.goods_allMess));

                } else {
                    dialog.dismiss();
                    dateMap.put("isLocal", isLocal);
                    dateMap.put("newCode", editText);
                    dateMap.put("oldCode", machineCode);
                    dateMap.put("type", machineType);
                    loadingShow();
                    presenter.commitChangeCode(dateMap);
                }
            }
        }).show();
    }


    /**
     * Shows a bottom menu for one machine row and runs the action for the tapped position (0 to 5)
     * against that row. The same dialog field is overwritten on each call.
     */
    private void customDialog2(List<String> list, SaleAllotMechineBean.InfoBean.ListBean listBean) {
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter1 = new MenuAdapter2(this, list);
        //设置管理器
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter1);
        menuAdapter1.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                switch (position) {
                    case 0:
                        // Position 0 follows the same socket reconnect and machine-state flow as
                        // row type 1, guarded by the same isClick flag.
                        String socketPath = "1".equals(listBean.getIsLocal()) ? socketPath1 : socketPath2;
                        SPUtils.getInstance().put("SOCKETHOST", socketPath);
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
                                            //机器编号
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
                        // Position 1 mirrors row type 3: repair details when is_maintain equals 1,
                        // otherwise the repair list.
                        if (listBean.getIs_maintain() == 1) {
                            Intent intent1 = new Intent(context, RepairDetailsActivity.class);
                            intent1.putExtra("id", String.valueOf(listBean.getId()));
                            intent1.putExtra("isLocal", listBean.getIsLocal());
                            intent1.putExtra("machineCode", listBean.getMachine_code());
                            startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(context, Main7RepairListActivity.class);
                            intent1.putExtra("isLocal", listBean.getIsLocal());
                            intent1.putExtra("machineCode", listBean.getMachine_code());
                            intent1.putExtra("type", listBean.getMachine_type());
                            startActivity(intent1);
                        }
                        break;
                    case 2:
                        // Position 2 opens the cargo-way screen for type "03" and the material
                        // screen for type "01"; both need a non-empty model name. The early return
                        // skips the dialog.dismiss below, so the menu stays open after the toast.
                        // Other types do nothing and the menu closes.
                        if ("03".equals(listBean.getMachine_type())) {
                            if (TextUtils.isEmpty(listBean.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            intent.setClass(context, Main6CargoWayActivity.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("modelId",listBean.getModel_id());
                            context.startActivity(intent);
                        } else  if ("01".equals(listBean.getMachine_type())){
                            if (TextUtils.isEmpty(listBean.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                                return;
                            }
                            intent = new Intent(context, Main6MaterielActivity1.class);
                            intent.putExtra("machineCode", listBean.getMachine_code());
                            intent.putExtra("isLocal", listBean.getIsLocal());
                            intent.putExtra("modelId",listBean.getModel_id());
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        // The local name shadows the field, so both paths are read through the
                        // outer instance; as in position 0, isLocal "1" picks the first path.
                        String socketPath2 = "1".equals(listBean.getIsLocal()) ? SaleAllotDeviceListActivity.this.socketPath1 : SaleAllotDeviceListActivity.this.socketPath2;
                        SPUtils.getInstance().put("SOCKETHOST", socketPath2);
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
                                            // Unlike position 0, a successful reconnect here opens
                                            // the terminal-operation screen, with the row's code,
                                            // isLocal, type and model id.
                                            Intent intent = new Intent(context, Main6TerOperate1Activity.class);
                                            //机器编号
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
                        // Position 4 opens the operating-data screen for the row's machine code
                        // and isLocal without touching the socket.
                        intent = new Intent(SaleAllotDeviceListActivity.this, Main6OperatingDataActivity.class);
                        intent.putExtra("isLocal", listBean.getIsLocal());
                        intent.putExtra("machineCode", listBean.getMachine_code());
                        startActivity(intent);
                        break;
                    case 5:
                        // Position 5 opens the code-change dialog with the row's current code and
                        // type.
                        changeMachineCode(listBean.getMachine_code(), listBean.getMachine_type());
                        break;
                }
                // Reached after every handled position except the early returns in position 2, so
                // the menu closes once an action has started.
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Sizes the menu from the screen: minimum height 25% of screen height and width 85% of
        // screen width, pinned to the bottom. On a 1080x2000 screen that gives a minimum height of
        // 500 and a width of 918.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


}
