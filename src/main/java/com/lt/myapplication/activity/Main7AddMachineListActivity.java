/*
 * Shows a paged, filterable list of machines for a given role, lets the user pick some, stamps
 * each with a production date and two further dates, and submits them together. The three tab rows
 * and the search box write their filters into the shared stringMap, every reload goes through
 * presenter.getUsersByRole, and results come back in initView3. The public methods addMachine,
 * checkMachine and showDataDialog keep chooseList, the picked machines, in step with both
 * adapters. Submitting takes two presses of bt_search_sure: the first opens the date dialog for
 * every picked machine, and the second, allowed only once those dates are confirmed, serializes
 * chooseList and calls presenter.salebindAllot.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddMachineListContract;
import com.lt.myapplication.MVP.presenter.activity.AddMachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SaleAddAllotMachineAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.AllotMachineBean;
import com.lt.myapplication.json_bean.DeviceList1Bean;
import com.lt.myapplication.json_bean.UnallotMachineListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Main7AddMachineListActivity extends BaseActivity implements AddMachineListContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayoutXq;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ts_name)
    TextView tv_ts_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.main_tab_layout_0)
    TabLayout mainTabLayout0;
    @BindView(R.id.main_tab_layout_1)
    TabLayout mainTabLayout1;
    @BindView(R.id.main_tab_layout_2)
    TabLayout mainTabLayout2;
    @BindView(R.id.rl_choose)
    RelativeLayout rlChoose;
    @BindView(R.id.rv_mainmenu_choose)
    RecyclerView rvMainmenuChoose;
    @BindView(R.id.iv_all_choose)
    ImageView ivAllChooseChoose;
    @BindView(R.id.li_all_choose)
    LinearLayout liAllChoose;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.bt_search_sure)
    Button bt_search_sure;
    @BindView(R.id.li_all)
    LinearLayout liAll;
    @BindView(R.id.tv_num_choose)
    TextView tvNumChoose;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_ts_title)
    TextView tvTsTitle;
    @BindView(R.id.iv_allChoose)
    ImageView iv_allChoose;
    @BindView(R.id.rl_bj2)
    RelativeLayout rlBj2;

    private QMUITipDialog loadingDialog;
    private AddMachineListContract.Presenter presenter;
    private String operType = "";
    private SaleAddAllotMachineAdapter addAfterMachineAdapter, addAfterMachineAdapter2;
    private String role;
    String allot, userName, isLocal, myRole, remake;
    String machineCode = "", machineType = "", serverName = "gn", isBind = "0";
    int tableSign = 0;
    int page = 1, modelId, userId;
    /**
     * Query parameters shared by every list reload. Filters stay in it once set, so changing one
     * tab keeps the search code and the other tab's value.
     */
    Map<String, Object> stringMap = new HashMap<>();
    /**
     * Machines the user has picked. Entries are matched by machine code, and the second adapter is
     * built over this list and refreshed after each change.
     */
    List<AfterMachineBean.InfoBean.ListBean> chooseList = new ArrayList<>();
    /**
     * Rebuilt on each submit from chooseList and turned into the JSON "map" parameter.
     */
    List<AllotMachineBean> allotMachineBeans;
    /**
     * isSureTime is true only after the dates dialog has been confirmed for all picked machines,
     * and any later add or remove sets it back to false.
     */
    boolean allChoose = false, isSureTime = false;
    /**
     * The picked machine whose dates the dialog is editing when it was opened through
     * showDataDialog.
     */
    AfterMachineBean.InfoBean.ListBean changeDateBean;
    /**
     * Which dialog field the time picker fills: 1 is production, 2 is remake1, 3 is remake3. It is
     * set by the field's click listener.
     */
    int position;
    String auditState, dialogTitle;
    Dialog datadialog1;
    TextView tv_title, tv_remake1, tv_production, tv_remake3;
    String opt = "";
    private TimePickerView pvCustomTime;
    /**
     * Millisecond time of the last production date picked. It stays 0 until one is picked, so the
     * ordering check on the other two dates passes until then.
     */
    long date1 = 0;
    /**
     * True when the dialog was opened from the submit button and applies to all picked machines.
     * False when it edits the single machine in changeDateBean.
     */
    boolean isAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmachinelist_cw);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if the layout's toolbar did not produce an action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        modelId = getIntent().getIntExtra("modelId", 0);
        String name = getIntent().getStringExtra("name");
        role = getIntent().getStringExtra("role");
        allot = getIntent().getStringExtra("allot");
        isLocal = getIntent().getStringExtra("isLocal");
        userName = getIntent().getStringExtra("userName");
        remake = getIntent().getStringExtra("remake");
        mainTabLayout0.setVisibility(View.VISIBLE);
        mainTabLayout1.setVisibility(View.VISIBLE);
        mainTabLayout2.setVisibility(View.VISIBLE);
        iv_allChoose.setVisibility(View.INVISIBLE);
        bt_search_sure.setVisibility(View.GONE);
        auditState = "";
        // Mode 0 is the browsable result list, which starts empty until initView3 fills it. Mode 1
        // shows the picked machines in the rlChoose panel.
        addAfterMachineAdapter = new SaleAddAllotMachineAdapter(this, new ArrayList<>(), role, 0);
        addAfterMachineAdapter2 = new SaleAddAllotMachineAdapter(this, chooseList, role, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addAfterMachineAdapter);
        rvMainmenuChoose.setLayoutManager(new LinearLayoutManager(this));
        rvMainmenuChoose.setAdapter(addAfterMachineAdapter2);
        etSearch.setHint(getString(R.string.device_searchContent));
        String[] strings2 = new String[]{
                getString(R.string.PT_all),
                getString(R.string.sale_machine_type1),
                getString(R.string.sale_machine_type2),
                getString(R.string.sale_machine_type3)
        };
        // Page starts as the string "1", but later reloads store an Integer, so the value type in
        // this map varies between calls.
        stringMap.put("page", page + "");
        stringMap.put("rows", "10");
        stringMap.put("auditState", auditState);
        bt_search_sure.setText(getString(R.string.sale_setdata));
        // myRole stays null if the global user info is not loaded yet, because the exception is
        // only logged.
        try {
            myRole = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }
        userId = getIntent().getIntExtra("userId", 0);
        tv_ts_name.setText(name);
        presenter = new AddMachineListPresenter(this);
        loadingShow();
        // First load uses page 1 and no audit or type filter. The tab listeners are attached
        // later, so selecting the first tabs does not fire a second request.
        presenter.getUsersByRole(role, page, stringMap);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Other editor actions
                // return false and keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineCode = etSearch.getText().toString().trim();
                    if (machineCode.isEmpty()) {
                        machineCode = "";
                    }
                    loadingShow();
                    // A new search restarts paging at 1 so the results are not appended to an
                    // older query's pages.
                    page = 1;
                    stringMap.put("page", page);
                    stringMap.put("machineCode", machineCode);
                    presenter.getUsersByRole(role, page, stringMap);
                    return true;
                }
                return false;
            }
        });
        //没选择 选择
        String[] strings0 = {
                getString(R.string.not_choose),
                getString(R.string.is_choose)
        };
        // TabLayout selects the first tab added on its own. The listener is attached only after
        // this loop, so the i == 0 branch applies the selected look by hand.
        for (int i = 0; i < 2; i++) {
            mainTabLayout0.addTab(mainTabLayout0.newTab().setText(strings0[i]));
            TabLayout.Tab tabAt = mainTabLayout0.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            TextView tvTabText = tabAt.getCustomView().findViewById(R.id.tv_item_menu);
            tvTabText.setText(strings0[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                tabAt.getCustomView().findViewById(R.id.tv_item_menu).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        mainTabLayout0.setScrollPosition(2, 0, true);
        // Switches between browsing results (position 0) and the picked-machines panel with the
        // submit button (position 1). It only toggles visibility and fetches nothing.
        mainTabLayout0.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                List<AfterMachineBean.InfoBean.ListBean> list = new ArrayList<>();
                tableSign = tab.getPosition();
                switch (tableSign) {
                    case 0:
                        mainTabLayout1.setVisibility(View.VISIBLE);
                        mainTabLayout2.setVisibility(View.VISIBLE);
                        refreshLayoutXq.setVisibility(View.VISIBLE);
                        rlChoose.setVisibility(View.GONE);
                        bt_search_sure.setVisibility(View.GONE);
                        break;
                    case 1:
                        mainTabLayout1.setVisibility(View.GONE);
                        mainTabLayout2.setVisibility(View.GONE);
                        refreshLayoutXq.setVisibility(View.GONE);
                        rlChoose.setVisibility(View.VISIBLE);
                        bt_search_sure.setVisibility(View.VISIBLE);
                        break;
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                tab.getCustomView().findViewById(R.id.tv_item_menu).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                tab.getCustomView().findViewById(R.id.tv_item_menu).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //全部 未审核已审核 驳回
        for (int i = 0; i < strings2.length; i++) {
            mainTabLayout1.addTab(mainTabLayout1.newTab().setText(strings2[i]));
            TabLayout.Tab tabAt = mainTabLayout1.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            TextView tvTabText = tabAt.getCustomView().findViewById(R.id.tv_item_menu);
            tvTabText.setText(strings2[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                tabAt.getCustomView().findViewById(R.id.tv_item_menu).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        mainTabLayout1.setScrollPosition(2, 0, true);
        mainTabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                List<AfterMachineBean.InfoBean.ListBean> list = new ArrayList<>();
                tableSign = tab.getPosition();
                // Maps tab positions 0 to 3 to auditState "", "0", "1", "2". The empty string
                // sends no audit filter, and each change reloads from page 1.
                switch (tableSign) {
                    case 0:
                        auditState = "";
                        break;
                    case 1:
                        auditState = "0";
                        break;
                    case 2:
                        auditState = "1";
                        break;
                    case 3:
                        auditState = "2";
                        break;
                }
                page = 1;
                loadingShow();
                stringMap.put("page", page);
                stringMap.put("auditState", auditState);
                presenter.getUsersByRole(role, page, stringMap);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                tab.getCustomView().findViewById(R.id.tv_item_menu).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                tab.getCustomView().findViewById(R.id.tv_item_menu).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header closes after a fixed 1000 ms, whether or not the reload has answered
                // by then.
                refreshlayout.finishRefresh(1000);
                page = 1;
                stringMap.put("page", page);
                presenter.getUsersByRole(role, page, stringMap);
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Each load-more asks for the next page with the same filters. initView3 then
                // decides whether further pages are worth offering.
                page += 1;
                stringMap.put("page", page);
                presenter.getUsersByRole(role, page, stringMap);
            }
        });

        //托盘 送丝 放线
        String[] strings1 = new String[]{
                getString(R.string.PT_all),
                getString(R.string.device_style1),
                getString(R.string.device_style2),
                getString(R.string.device_style3)
        };
        for (int i = 0; i < 4; i++) {
            mainTabLayout2.addTab(mainTabLayout2.newTab().setText(strings1[i]));
            TabLayout.Tab tabAt = mainTabLayout2.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            TextView tvTabText = tabAt.getCustomView().findViewById(R.id.tv_item_menu);
            tvTabText.setText(strings1[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                tabAt.getCustomView().findViewById(R.id.tv_item_menu).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        mainTabLayout2.setScrollPosition(2, 0, true);
        mainTabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab order does not follow the code order: the third tab sends "03" and the
                // fourth sends "02". An empty string clears the type filter.
                switch (tab.getPosition()) {
                    case 0:
                        machineType = "";
                        break;
                    case 1:
                        machineType = "01";
                        break;
                    case 2:
                        machineType = "03";
                        break;
                    case 3:
                        machineType = "02";
                        break;
                }
                page = 1;
                loadingShow();
                stringMap.put("page", page);
                stringMap.put("machineType", machineType);
                presenter.getUsersByRole(role, page, stringMap);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                tab.getCustomView().findViewById(R.id.tv_item_menu).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                tab.getCustomView().findViewById(R.id.tv_item_menu).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The picker is built before the dialog. Its callback reads the dialog's TextViews only
        // when a date is chosen, and customDialog1 has filled them in by then.
        dialogTitle = getString(R.string.remote_update_date);
        initCustomTimePicker();
        customDialog1();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled. Home hides the soft keyboard first if it is
        // open, then closes the screen.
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
    public void initView(List<UnallotMachineListBean.InfoBean.ListBean> list) {
    }

    @Override
    public void initView2(List<DeviceList1Bean.InfoBean.ListBean> list) {
    }

    /**
     * The adapter receives the list from the presenter, and load-more stays on while the list size
     * divided by page is a multiple of 10. For example, 20 rows on page 2 gives 10, which enables
     * it; 15 rows on page 2 gives 7, which disables it; an empty list gives 0, which enables it.
     */
    @Override
    public void initView3(List<AfterMachineBean.InfoBean.ListBean> list) {
        addAfterMachineAdapter.update(list);
        refreshLayoutXq.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void initView4(List<SaleMachineBean.InfoBean.ListBean> list) {
    }

    @Override
    public void addSuccess() {
        setResult(666);
        finish();
    }

    @Override
    public void setNum(int num) {
        // Role "23" labels the total with device_num, and every other role uses sale_allNum.
        if ("23".equals(role)) {
            tv_num.setText(getString(R.string.device_num) + "  " + num);
        } else {
            tv_num.setText(getString(R.string.sale_allNum) + "  " + num);
        }
    }

    @Override
    public void loadingShow() {
        // The loading dialog is created on first use and reused after that. Each show is matched
        // by loadingDismiss, which does nothing if the dialog was never created or is already
        // hidden.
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

    @OnClick({R.id.iv_search, R.id.iv_close, R.id.bt_search_sure, R.id.iv_allChoose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                loadingShow();
                page = 1;
                // Unlike the keyboard path, the icon search takes the trimmed text as typed, so an
                // empty box clears the code filter.
                machineCode = etSearch.getText().toString().trim();
                stringMap.put("page", page);
                stringMap.put("machineCode", machineCode);
                presenter.getUsersByRole(role, page, stringMap);
                break;
            // Reloads without the code filter before emptying the box. Audit and type filters are
            // kept.
            case R.id.iv_close:
                loadingShow();
                machineCode = "";
                page = 1;
                stringMap.put("page", 1);
                stringMap.put("machineCode", machineCode);
                presenter.getUsersByRole(role, page, stringMap);
                etSearch.setText("");
                break;
            case R.id.bt_search_sure:
                if (chooseList.size() == 0) {
                    toast(getString(R.string.order_machine_choose));
                    return;
                }
                // With dates confirmed, each picked machine becomes one entry whose remake2
                // carries the production date. A local map shadows the field, so the list's filter
                // parameters are not sent or changed. Null remark and userName extras are sent as
                // empty strings.
                if (isSureTime) {
                    loadingShow();
                    Gson gson = new Gson();
                    allotMachineBeans = new ArrayList<>();
                    for (int i = 0; i < chooseList.size(); i++) {
                        AllotMachineBean mac = new AllotMachineBean();
                        mac.setMachineCode(chooseList.get(i).getMachine_code());
                        mac.setRemake1(chooseList.get(i).getRemark1());
                        mac.setRemake2(chooseList.get(i).getProduction_date());
                        mac.setRemake3(chooseList.get(i).getRemark3());
                        allotMachineBeans.add(mac);
                    }
                    String map = gson.toJson(allotMachineBeans);
                    Map<String, Object> stringMap = new HashMap<>();
                    stringMap.put("map", map);
                    stringMap.put("operate", allot);
                    stringMap.put("isLocal", isLocal);
                    stringMap.put("remark", remake == null ? "" : remake);
                    stringMap.put("userName", userName == null ? "" : userName);
                    presenter.salebindAllot(stringMap);
                } else {
                    // First press: opens the shared dates dialog in all-machines mode. Confirming
                    // it fills every picked machine and turns the button into submit.
                    isAll = true;
                    datadialog1.show();
                }
                break;
            case R.id.iv_allChoose:
                // Toggles the select-all icon and passes the new state to the result adapter's
                // AllCheck. chooseList is not touched here.
                if (allChoose) {
                    allChoose = false;
                    iv_allChoose.setImageResource(R.mipmap.good_no);
                } else {
                    allChoose = true;
                    iv_allChoose.setImageResource(R.mipmap.good_yes);
                }
                addAfterMachineAdapter.AllCheck(allChoose);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    /**
     * Builds the date-only picker (year, month, day) that fills the three dialog fields. Calendar
     * months count from 0, so month 1 in the start bound is February. The picker is built once and
     * shown again for each field.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 12, 31);
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String realTime = getTime(date);
                long date0 = date.getTime();
                // Picking a production date also pre-fills both other dates: two months are added
                // unless isLocal is "1", then one day is taken off, then one year is added. For
                // example, a non-local pick on the 15th gives the 14th of the month two months
                // later, one year on. With isLocal "1" it gives the 14th of the same month, next
                // year.
                if (position == 1) {
                    date1 = date.getTime();
                    Calendar instance0 = Calendar.getInstance();
                    instance0.setTime(date);
                    if (!"1".equals(isLocal)) {
                        instance0.add(Calendar.MONTH, 2);
                    }
                    //点前往日期减一天
                    instance0.add(Calendar.DATE, -1);
                    //点前往的日期加一年
                    instance0.add(Calendar.YEAR, 1);
                    date = instance0.getTime();
                    tv_remake1.setText(getTime(date));
                    tv_remake3.setText(getTime(date));
                }
                // A remake date is refused if remake1 is still empty, or if it falls before the
                // last production date picked. The field is then left as it was.
                if (position == 2 || position == 3) {
                    if (TextUtils.isEmpty(tv_remake1.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    } else if (date0 < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                // realTime was formatted from the picked date before any shift, so for position 1
                // the production field shows the date exactly as picked.
                setText(realTime);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E")) //设置选中项的颜色
                .setTitleBgColor(Color.WHITE) //标题背景颜色
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        // Finish pushes the wheel value through returnData, which runs the
                        // onTimeSelect callback above, then closes. Cancel closes without
                        // selecting anything.
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .isDialog(true)
                .setContentTextSize(18)
                .setDividerColor(Color.TRANSPARENT)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        // Shows the picker as a dialog anchored to the bottom, with full-width content and the
        // scale animation.
        Window dialogWindow = pvCustomTime.getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_scale_anim);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        ViewGroup dialogContainerLayout = pvCustomTime.getDialogContainerLayout();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        dialogContainerLayout.setLayoutParams(params);
    }

    /**
     * Formats as yyyy-MM-dd in the device's default locale and time zone, which is the text stored
     * on the machines and later sent.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return format.format(date);
    }

    /**
     * Writes the picked text into the dialog field chosen by position. Any other value of position
     * changes nothing.
     */
    public void setText(String realTime) {
        switch (position) {
            case 1:
                tv_production.setText(realTime);
                break;
            case 2:
                tv_remake1.setText(realTime);
                break;
            case 3:
                tv_remake3.setText(realTime);
                break;
        }
    }

    /**
     * Builds the one dates dialog used for both the all-machines and single-machine flows, and
     * keeps its TextViews in fields for the picker callback and showDataDialog. Its width is 75%
     * of the screen width and its minimum height is 25% of the screen height.
     */
    public void customDialog1() {
        if (datadialog1 != null && datadialog1.isShowing()) {
            datadialog1.dismiss();
        }
        datadialog1 = new Dialog(this, R.style.MyDialog);
        View dialogView = View.inflate(this, R.layout.dialog_sale_bindmachine, null);
        TextView btn_ensure = dialogView.findViewById(R.id.btn_ensure);
        tv_title = dialogView.findViewById(R.id.tv_title);
        tv_production = dialogView.findViewById(R.id.tv_production);
        tv_remake1 = dialogView.findViewById(R.id.tv_remake1);
        tv_remake3 = dialogView.findViewById(R.id.tv_remake3);
        tv_title.setText(dialogTitle);
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                // All-machines mode needs all three fields filled before copying them onto every
                // picked machine and marking the batch ready to submit. Single mode writes the
                // fields to the edited machine as they are, without that check, and does not
                // change isSureTime.
                if (isAll) {
                    if (tv_remake1.getText().toString().length() > 0 && tv_production.getText().toString().length() > 0 && tv_remake3.getText().toString().length() > 0) {
                        for (int i = 0; i < chooseList.size(); i++) {
                            chooseList.get(i).setProduction_date(tv_production.getText().toString());
                            chooseList.get(i).setRemark1(tv_remake1.getText().toString());
                            chooseList.get(i).setRemark3(tv_remake3.getText().toString());
                            addAfterMachineAdapter2.notifyDataSetChanged();
                        }
                        datadialog1.dismiss();
                        bt_search_sure.setText(getString(R.string.remote_submit));
                        isSureTime = true;
                    } else {
                        toast(getText(R.string.order_search_firstTime).toString());
                    }
                } else {
                    // The edited machine is found by identity or equality in chooseList, so
                    // changing a machine's dates changes the same object the submit step reads.
                    int index = chooseList.indexOf(changeDateBean);
                    chooseList.get(index).setProduction_date(tv_production.getText().toString());
                    chooseList.get(index).setRemark1(tv_remake1.getText().toString());
                    chooseList.get(index).setRemark3(tv_remake3.getText().toString());
                    addAfterMachineAdapter2.notifyDataSetChanged();
                    datadialog1.dismiss();
                }
            }
        });
        tv_production.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                // The picker is shown before position is set. This is still in time, because the
                // callback only runs after a later tap on Finish.
                pvCustomTime.show();//弹出时间选择器
                position = 1;
            }
        });
        tv_remake1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                pvCustomTime.show();//弹出时间选择器
                position = 2;
            }
        });
        tv_remake3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {
                pvCustomTime.show();//弹出时间选择器
                position = 3;
            }
        });
        datadialog1.setContentView(dialogView);
        datadialog1.setCanceledOnTouchOutside(true);
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = datadialog1.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Opens the dialog for the picked machine at the given index in chooseList. The title becomes
     * its machine code and the fields show its current dates, so confirming without changes keeps
     * them.
     */
    public void showDataDialog(int position) {
        isAll = false;
        changeDateBean = chooseList.get(position);
        datadialog1.show();
        tv_title.setText(changeDateBean.getMachine_code());
        tv_production.setText(changeDateBean.getProduction_date());
        tv_remake1.setText(changeDateBean.getRemark1());
        tv_remake3.setText(changeDateBean.getRemark3());
    }

    /**
     * When i is 0, the machine is toggled by code: an entry with the same code is removed,
     * otherwise the machine is added. Any other i removes the entry at position in chooseList.
     * Either way, previously confirmed dates must be set again before submitting, and both lists
     * plus the count are refreshed.
     */
    public void addMachine(AfterMachineBean.InfoBean.ListBean listBean, int i, int position) {
        bt_search_sure.setText(getString(R.string.sale_setdata));
        isSureTime = false;
        if (i == 0) {
            String code = listBean.getMachine_code();
            boolean isNot_contains = true;
            for (int j = 0; j < chooseList.size(); j++) {
                if (chooseList.get(j).getMachine_code().equals(code)) {
                    isNot_contains = false;
                    chooseList.remove(j);
                    break;
                }
            }
            if (isNot_contains) {
                chooseList.add(listBean);
            }
        } else {
            chooseList.remove(position);
        }
        addAfterMachineAdapter2.notifyDataSetChanged();
        tvNumChoose.setText(getString(R.string.device_num) + "  " + chooseList.size());
        addAfterMachineAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true when the code is not among the picked machines and false when it is. It is a
     * linear scan over chooseList.
     */
    public boolean checkMachine(String machine_code) {
        for (int i = 0; i < chooseList.size(); i++) {
            if (chooseList.get(i).getMachine_code().equals(machine_code)) {
                Log.i("qqqqqq????", "false:" + machine_code);
                return false;
            }
        }
        Log.i("qqqqqq????", "true:" + machine_code);
        return true;
    }
}
