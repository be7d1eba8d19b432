/*
 * Lists machines in pages for one role and lets the user select several and submit them for
 * binding to a user. onCreate reads the role, user id and title from the Intent, builds the shared
 * query map stringMap and asks the presenter for the first page. Every tab, the search box,
 * pull-to-refresh and load-more change stringMap and page, then send the whole map again through
 * getUsersByRole, so each filter stays in effect until another control changes it. The presenter
 * reports back through initView4 and setNum. The confirm button splits the selected ids by server
 * and calls cwshbindAllot; addSuccess then closes the screen with result code 666.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddMachineListContract;
import com.lt.myapplication.MVP.presenter.activity.AddMachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CwshAddSaleMachineAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.DeviceList1Bean;
import com.lt.myapplication.json_bean.UnallotMachineListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

//添加售货机界面
public class CwshAddMachineListActivity extends BaseActivity implements AddMachineListContract.View {

    /**
     * Bind-status filter tabs; each selection writes isBind into stringMap.
     */
    @BindView(R.id.main_tab_layout1)
    TabLayout mainTabLayout1;
    /**
     * Machine-type filter tabs; they are filled and listened to but hidden in onCreate.
     */
    @BindView(R.id.main_tab_layout2)
    TabLayout mainTabLayout2;
    /**
     * Server filter tabs; each selection writes serverName into stringMap.
     */
    @BindView(R.id.main_tab_layout3)
    TabLayout mainTabLayout3;
    /**
     * Status filter tabs; each selection writes status into stringMap.
     */
    @BindView(R.id.main_tab_layout4)
    TabLayout mainTabLayout4;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayoutXq;
    /**
     * Shows the "name" extra passed in the Intent.
     */
    @BindView(R.id.tv_ts_name)
    TextView tv_ts_name;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Select-all toggle; its icon mirrors the allChoose flag.
     */
    @BindView(R.id.iv_allChoose)
    ImageView iv_allChoose;
    @BindView(R.id.tv_number)
    TextView tv_number;
    /**
     * Shows the total count passed to setNum.
     */
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_remake)
    TextView tv_remake;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;


    private String operType = "";
    private QMUITipDialog loadingDialog;//加载提示框
    private CwshAddSaleMachineAdapter addSaleMachineAdapter;
    private AddMachineListContract.Presenter presenter;
    /**
     * Target user id from the "userId" extra (0 if absent), sent with the bind request.
     */
    int userId;
    private String role;
    /**
     * machineCode holds the trimmed search text sent as "machineCode"; machineType holds the code
     * chosen on the type tabs.
     */
    String opt = "", myRole, machineCode = "", machineType = "";
    String serverName = "gn";
    String isBind = "0";
    /**
     * Position of the last selected bind-status tab; the other tab listeners use a local variable
     * of the same name, so only the bind-status tabs change this field.
     */
    int tableSign = 0;

    /**
     * One-based page number; any filter or search change resets it to 1 and load-more increments
     * it.
     */
    int page = 1;
    /**
     * Query parameters shared by every request. "page" starts as the String "1" but later writes
     * store an Integer, so the value's type varies between requests.
     */
    Map<String, Object> stringMap = new HashMap<>();
    /**
     * Current select-all state, passed to the adapter on each toggle.
     */
    boolean allChoose = false;
    int modelId;
    String operate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmachinelist_cw);
        ButterKnife.bind(CwshAddMachineListActivity.this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar is present, which cannot happen after
        // setSupportActionBar on the bound toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//toolbar添加向左箭头
        getSupportActionBar().setHomeButtonEnabled(true);//是否使用应用程序图标作为向上导航按钮。
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        modelId = intent.getIntExtra("modelId", 0);
        String nameStr = intent.getStringExtra("name");
        // The role is given to the adapter and is sent both as the first request argument and as
        // "roleId" in every query.
        role = intent.getStringExtra("role");
        mainTabLayout1.setVisibility(View.VISIBLE);
        mainTabLayout2.setVisibility(View.VISIBLE);
        mainTabLayout3.setVisibility(View.VISIBLE);
        operate = "unbindSale";
        addSaleMachineAdapter = new CwshAddSaleMachineAdapter(this, new ArrayList<>(), role);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addSaleMachineAdapter);
        // The type tabs are made visible above and hidden here, so users cannot change machineType
        // and it is never put into the first request.
        mainTabLayout2.setVisibility(View.GONE);
        String[] mTitles1 = {getString(R.string.PT_all), getString(R.string.cwsh_unbind1), getString(R.string.cwsh_unbind2)};
        tv_number.setText(getString(R.string.system_login_acc));
        tv_type.setText(getString(R.string.device_zdlCode));
        tv_remake.setText(getString(R.string.remarks));
        toolbar_title.setText(getString(R.string.cwsh_unbind3));
        etSearch.setHint(getString(R.string.cwSh_hintAudit));
        // Initial query: page 1, 10 rows, and empty isBind and serverName so nothing is filtered.
        // Choosing the first bind tab later sends "0" instead of "".
        stringMap.put("page", "" + page);
        stringMap.put("rows", "10");
        stringMap.put("isBind", "");
        stringMap.put("serverName", "");
        stringMap.put("roleId", role);
        // The lookup chain can throw if the global user info is not loaded yet; the exception is
        // printed and myRole stays null.
        try {
            myRole = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }
        userId = getIntent().getIntExtra("userId", 0);
        tv_ts_name.setText(nameStr);
        presenter = new AddMachineListPresenter(this);
        // The loading dialog is shown before the first request, and every later filter change
        // repeats this pattern.
        loadingShow();
        presenter.getUsersByRole(role, page, stringMap);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineCode = etSearch.getText().toString().trim();
                    if (machineCode.isEmpty()) {
                        machineCode = "";
                    }
                    // A new search starts again at page 1 so results are not fetched at the
                    // previous page offset.
                    page = 1;
                    stringMap.put("page", page);
                    loadingShow();
                    stringMap.put("machineCode", machineCode);
                    presenter.getUsersByRole(role, page, stringMap);
                    return true;
                }
                return false;
            }
        });
        // Each tab gets the custom item_tabmenu view. The first tab is highlighted by hand because
        // TabLayout selects the first tab added but does not style custom views.
        for (int i = 0; i < 3; i++) {
            mainTabLayout1.addTab(mainTabLayout1.newTab().setText(mTitles1[i]));
            TabLayout.Tab tabAt = mainTabLayout1.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(mTitles1[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // The listener is attached only after the tabs are added and this scroll call is made, so
        // setting up the tabs sends no request.
        mainTabLayout1.setScrollPosition(2, 0, true);
        mainTabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Maps tab position to isBind: 0 gives "0", 1 gives "2" and 2 gives "1". For
                // example, tapping the third tab requests page 1 with isBind=1.
                tableSign = tab.getPosition();
                switch (tableSign) {
                    case 0:
                        isBind = "0";
                        operType = "";
                        break;
                    case 1:
                        isBind = "2";
                        operType = "unbindAfter";
                        break;
                    case 2:
                        isBind = "1";
                        operType = "bindAfter";
                        break;
                }
                page = 1;
                loadingShow();
                stringMap.put("isBind", isBind);
                stringMap.put("page", page);
                presenter.getUsersByRole(role, page, stringMap);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
            }
        });
        //SmartRefreshLayout下拉刷新、上拉加载的监听
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh header closes after 1000 ms whether or not the response has arrived,
                // and no loading dialog is shown for a refresh.
                refreshLayout.finishRefresh(1000);
                page = 1;
                stringMap.put("page", page);
                presenter.getUsersByRole(role, page, stringMap);
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Load-more keeps every filter in stringMap and only advances the page; whether
                // rows are appended or replaced depends on the adapter's update.
                page++;
                stringMap.put("page", page);
                presenter.getUsersByRole(role, page, stringMap);
            }
        });

        String[] mTitles2 = {getString(R.string.PT_all), getString(R.string.device_style1), getString(R.string.device_style2), getString(R.string.device_style3)};
        for (int i = 0; i < 4; i++) {
            mainTabLayout2.addTab(mainTabLayout2.newTab().setText(mTitles2[i]));
            TabLayout.Tab tabAt = mainTabLayout2.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(mTitles2[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        mainTabLayout2.setScrollPosition(2, 0, true);
        mainTabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // This local variable shadows the field, so choosing a type leaves the bind-status
                // position unchanged.
                int tableSign = tab.getPosition();
                switch (tableSign) {
                    case 0:
                        machineType = "";
                        break;
                    case 1:
                        // The codes do not follow tab order: position 2 sends "03" and position 3
                        // sends "02".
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
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
            }
        });

        String[] mTitles3 = {getString(R.string.PT_all), getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};
        for (int i = 0; i < 3; i++) {
            mainTabLayout3.addTab(mainTabLayout3.newTab().setText(mTitles3[i]));
            TabLayout.Tab tabAt = mainTabLayout3.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(mTitles3[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        mainTabLayout3.setScrollPosition(2, 0, true);
        mainTabLayout3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                int tableSign = tab.getPosition();
                switch (tableSign) {
                    case 0:
                        // Position 0 clears the server filter; positions 1 and 2 send "gn" and
                        // "xjp".
                        serverName = "";
                        break;
                    case 1:
                        serverName = "gn";
                        break;
                    case 2:
                        serverName = "xjp";
                        break;
                }
                page = 1;
                loadingShow();
                stringMap.put("page", page);
                stringMap.put("serverName", serverName);
                presenter.getUsersByRole(role, page, stringMap);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
            }
        });
        // Six status tabs. Unlike the other groups there is no scroll call, so the first tab stays
        // both selected and shown.
        String[] mTitles4 = new String[6];
        mTitles4[0] = getString(R.string.PT_all);
        mTitles4[1] = getString(R.string.PT_yunWei);
        mTitles4[2] = getString(R.string.device_offline);
        mTitles4[3] = getString(R.string.device_wrong);
        mTitles4[4] = getString(R.string.device_normal);
        mTitles4[5] = getString(R.string.device_lack_material);
        for (int i = 0; i < 6; i++) {
            mainTabLayout4.addTab(mainTabLayout4.newTab().setText(mTitles4[i]));
            TabLayout.Tab tabAt = mainTabLayout4.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(mTitles4[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }

        mainTabLayout4.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                int tableSign = tab.getPosition();
                // The dialog is shown before the status code is chosen. Codes by position: 0 gives
                // "" (no filter), 1 gives "3", 2 gives "0", 3 gives "2", 4 gives "1" and 5 gives
                // "4".
                loadingShow();
                switch (tableSign) {
                    case 0:
                        stringMap.put("status", "");
                        break;
                    case 1:
                        stringMap.put("status", "3");
                        break;
                    case 2:
                        stringMap.put("status", "0");
                        break;
                    case 3:
                        stringMap.put("status", "2");
                        break;
                    case 4:
                        stringMap.put("status", "1");
                        break;
                    case 5:
                        stringMap.put("status", "4");
                        break;
                }
                page = 1;
                stringMap.put("page", page);
                presenter.getUsersByRole(role, page, stringMap);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
            }
        });
    }

    //退出该界面时要进行的操作
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(CwshAddMachineListActivity.this).unbind();
        //取消网络请求
        presenter.Cancel();
    }

    //给toolbar添加向左的箭头点击后进行的操作
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow hides the soft keyboard if it is open, then closes the screen. The method
        // returns true for every item, so no menu item is passed on.
        if (item.getItemId() == android.R.id.home) {//返回键
            if (CommonUtils.isShowSoftInput(this)) {//当前有软键盘显示的话就关闭软键盘
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();//关闭此界面
        }
        return true;
    }

    //显示加载对话框
    @Override
    public void loadingShow() {
        // The dialog is created on the first call and reused afterwards, so repeated calls never
        // stack dialogs.
        if (null == loadingDialog) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, CwshAddMachineListActivity.this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    //隐藏加载对话框
    @Override
    public void loadingDismiss() {
        // Dismisses only a dialog that exists and is showing, so extra calls are harmless.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<UnallotMachineListBean.InfoBean.ListBean> info) {

    }

    @Override
    public void initView2(List<DeviceList1Bean.InfoBean.ListBean> info) {

    }

    @Override
    public void initView3(List<AfterMachineBean.InfoBean.ListBean> info) {
        // Load-more stays enabled when the integer size/page is a multiple of 10. With 10 rows on
        // page 1, 10/1 % 10 = 0 and it stays on; with 7 rows, 7 % 10 = 7 and it is turned off;
        // with 10 rows on page 2, 10/2 = 5 and it is turned off.
        refreshLayoutXq.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    //加载售货机成功后进行的数据加载
    @Override
    public void initView4(List<SaleMachineBean.InfoBean.ListBean> info) {
        // The adapter takes the new rows first, then load-more is enabled or disabled with the
        // same size/page rule as initView3.
        addSaleMachineAdapter.update(info);
        refreshLayoutXq.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    //点击控件后进行的相应操作
    @OnClick({R.id.iv_search, R.id.iv_close, R.id.iv_allChoose, R.id.bt_search_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search://搜索点击事件
                // Same as the keyboard search but from the icon. An empty field sends an empty
                // machineCode, which removes the code filter.
                page = 1;
                stringMap.put("page", page);
                machineCode = etSearch.getText().toString().trim();
                stringMap.put("machineCode", machineCode);
                loadingShow();
                presenter.getUsersByRole(role, page, stringMap);
                break;
            case R.id.iv_close://清除内容点击事件
                // Clears both the field and the stored code, then reloads page 1 with the other
                // filters unchanged.
                machineCode = "";
                etSearch.setText("");
                page = 1;
                stringMap.put("page", page);
                stringMap.put("machineCode", machineCode);
                loadingShow();
                presenter.getUsersByRole(role, page, stringMap);
                break;
            case R.id.iv_allChoose://全选或者取消全选
                // Flips the flag and its icon, then has the adapter check or uncheck every row it
                // holds.
                if (allChoose) {
                    allChoose = false;
                    iv_allChoose.setImageResource(R.mipmap.good_no);
                } else {
                    allChoose = true;
                    iv_allChoose.setImageResource(R.mipmap.good_yes);
                }
                addSaleMachineAdapter.AllCheck(allChoose);
                break;
            case R.id.bt_search_sure://绑定选中的机器
                // With nothing selected the user sees a toast and no dialog is shown or request
                // sent.
                if (addSaleMachineAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.order_machine_choose));
                    return;
                }
                loadingShow();
                String gn = "";
                String xjp = "";
                //按机器所在服务器分别记录选中机器的id
                for (int i = 0; i < addSaleMachineAdapter.getSelectedItem().size(); i++) {
                    if ("1".equals(addSaleMachineAdapter.getSelectedItem().get(i).getIsLocal())) {
                        gn += addSaleMachineAdapter.getSelectedItem().get(i).getId() + ",";
                    } else {
                        xjp += addSaleMachineAdapter.getSelectedItem().get(i).getId() + ",";
                    }
                }
                // The bind request always sends isBind "1", whichever bind tab is selected,
                // together with the user id and role from the Intent.
                Map<String, Object> map = new HashMap<>();
                map.put("idsGn", gn);
                map.put("idsXjp", xjp);
                map.put("userId", userId);
                map.put("isBind", "1");
                map.put("roleId", role);
                presenter.cwshbindAllot(map);
                break;
        }
    }

    //添加成功后执行的操作
    @Override
    public void addSuccess() {
        // Result code 666 is set with no data Intent, so the caller receives only the code in
        // onActivityResult.
        setResult(666);
        finish();
    }

    //设置机器总数
    @Override
    public void setNum(int total) {
        // The total from the presenter is shown after the label and two spaces, for example "label
        // 42".
        tv_num.setText(getString(R.string.sale_allNum) + "  " + total);
    }
}
