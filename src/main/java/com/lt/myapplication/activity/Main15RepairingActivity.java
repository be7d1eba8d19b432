/*
 * Shows a paged list of repair orders and lets the user narrow it with three tab rows, a
 * machine-code search, a staff filter dialog and a start/end date pair. Every filter writes into
 * the shared stringMap, resets page to 1 and calls presenter.getRepairList with the page and the
 * whole map, so filters combine rather than replace each other. The presenter answers through the
 * view callbacks: setList fills the adapter and decides whether load-more stays enabled, setNum
 * sets the count label, setAfterSaleList builds the staff dialog, and loadingShow/loadingDismiss
 * drive one reused tip dialog. Tapping a row opens either a details screen or an edit screen
 * depending on the "position" extra, and a return with result code 121 reloads the first page.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.RepairingOrderList;
import com.lt.myapplication.MVP.contract.activity.Main6RepairingContract;
import com.lt.myapplication.MVP.presenter.activity.Main6RepairingPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.SalesReview.RepairDetailsActivity;
import com.lt.myapplication.adapter.Main6RepairingAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.adapter.FilterBean;
import com.lt.myapplication.ui.FilterDialog;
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

/**
 * View side of Main6RepairingContract; the presenter created in onCreate is given this activity
 * and calls back into the overridden methods below.
 */
public class Main15RepairingActivity extends BaseActivity implements Main6RepairingContract.View {


    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    @BindView(R.id.li_firstTime)
    LinearLayout li_firstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout li_lastTime;
    @BindView(R.id.main_tabLayout1)
    TabLayout main_tabLayout1;
    @BindView(R.id.main_tabLayout2)
    TabLayout main_tabLayout2;
    @BindView(R.id.main_tabLayout3)
    TabLayout main_tabLayout3;
    @BindView(R.id.rv_saleList)
    RecyclerView rvSaleList;
    /**
     * Starts with an empty list; rows only arrive through update in setList.
     */
    Main6RepairingAdapter systemManagerAdapter;
    Main6RepairingContract.Presenter presenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private QMUITipDialog loadingDialog;
    private Dialog editDialg;
    @BindView(R.id.rl_mian)
    RelativeLayout rl_mian;
    @BindView(R.id.et_goodName)
    EditText etGoodName;
    @BindView(R.id.tv_check)
    TextView mTvCheck;
    /**
     * These four strings mirror the values last written into stringMap; an empty string is what
     * the "all" tab or a cleared search writes.
     */
    String serverName = "";

    String machineCode = "";
    String isFinish = "";
    String isOverInsurance = "";
    /**
     * Query sent with every request. Keys persist between calls, so each control overwrites only
     * its own key: serverName, criteria and page exist from initData on, while isFinish,
     * isOverInsurance, afterSaleId, startDate and overDate appear only once their control is used.
     */
    Map<String, Object> stringMap = new HashMap<String, Object>();
    /**
     * One-based page number; every filter change, refresh and result reload sets it back to 1,
     * only load-more increments it, and setList also divides by it.
     */
    int page = 1;
    /**
     * Value of the "position" extra, 0 when absent; only 7 routes row taps to the details screen.
     */
    private int pos;
    /**
     * Which date field the picker writes: 1 for start, 2 for end, -1 before any date row is
     * tapped, in which case setText does nothing.
     */
    private int position = -1;
    private TimePickerView pvCustomTime;
    /**
     * Milliseconds of the chosen start date, 0 until one is picked; an end date earlier than this
     * is rejected.
     */
    long date1 = 0;
    /**
     * Stays null until the presenter delivers the staff list, so the tv_check tap is ignored
     * before then.
     */
    private FilterDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main15_repairing);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        setSupportActionBar(toolbar);
        pos = intent.getIntExtra("position", 0);
        // setSupportActionBar above supplies the action bar dereferenced here and on the next two
        // lines.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//设置返回键可用
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbarMenu.setVisibility(View.GONE);
        toolbarTitle.setText(getText(R.string.sh_make).toString());
        //初始化presenter
        presenter = new Main6RepairingPresenter(this);
        tv_del.setVisibility(View.GONE);
        tv_num.setVisibility(View.VISIBLE);
        systemManagerAdapter = new Main6RepairingAdapter(this, new ArrayList<>());
        systemManagerAdapter.setMyClickListener(new Main6RepairingAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int type, RepairingOrderList.InfoBean.ListBean repairing) {
                // pos 7 opens the details screen with the id as a string; any other value opens
                // AddRepairActivity for a result with request code 300, though onActivityResult
                // checks only the result code.
                if (pos == 7) {
                    Intent intent = new Intent(Main15RepairingActivity.this, RepairDetailsActivity.class);
                    intent.putExtra("machineCode", repairing.getMachineCode());
                    intent.putExtra("isLocal", repairing.getIsLocal());
                    intent.putExtra("id", String.valueOf(repairing.getId()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Main15RepairingActivity.this, AddRepairActivity.class);
                    intent.putExtra("machineCode", repairing.getMachineCode());
                    intent.putExtra("isAuthorized", "0");
                    intent.putExtra("isLocal", repairing.getIsLocal());
                    startActivityForResult(intent, 300);
                }
            }
        });
        rvSaleList.setLayoutManager(new LinearLayoutManager(this));
        rvSaleList.setAdapter(systemManagerAdapter);
        // initData runs before initCustomTimePicker, so pvCustomTime is still null here; the date
        // rows that use it can only be tapped after onCreate returns.
        initData();
        initCustomTimePicker();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returns true for every item, but only the home arrow finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void initData() {
        loadingShow();
        // Initial query: no region, no search text, page 1; isFinish and isOverInsurance are not
        // sent until their tabs are used.
        stringMap.put("serverName", serverName);
        stringMap.put("criteria", machineCode);
        page = 1;
        stringMap.put("page", page);
        presenter.getRepairList(page + "", stringMap);
        // Requests the staff list with -1; the reply arrives in setAfterSaleList and becomes the
        // filter dialog.
        presenter.getAfterSaleList(-1);
        String[] mTabTitles1 = new String[]{getString(R.string.PT_all), getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};
        for (int i = 0; i < mTabTitles1.length; i++) {
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(mTabTitles1[i]));
            TabLayout.Tab mTab = main_tabLayout1.getTabAt(i);
            mTab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) (mTab.getCustomView().findViewById(R.id.tv_item_menu))).setText(mTabTitles1[i]);
            // The first tab is styled by hand because TabLayout selects the first added tab before
            // the listener below is attached, so onTabSelected never runs for it and setup fires
            // no extra request.
            if (i == 0) {
                ((TextView) (mTab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (mTab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // Maps tab index to serverName: 0 gives "", 1 gives "gn", 2 gives "xjp". Tapping tab 2
        // after scrolling to page 3 writes serverName "xjp", resets page to 1 and requests page
        // "1" with every other filter kept.
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                switch (i) {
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
                loadingShow();
                stringMap.put("serverName", serverName);
                page = 1;
                stringMap.put("page", page);
                presenter.getRepairList(page + "", stringMap);
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(null);
            }

            // Tapping the already selected tab does not reload; pull-to-refresh does.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        String[] mTabTitles2 = new String[]{getString(R.string.PT_all), "处理中", "维修完成"};
        for (int i = 0; i < mTabTitles2.length; i++) {
            main_tabLayout2.addTab(main_tabLayout2.newTab().setText(mTabTitles2[i]));
            TabLayout.Tab mTab = main_tabLayout2.getTabAt(i);
            mTab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) (mTab.getCustomView().findViewById(R.id.tv_item_menu))).setText(mTabTitles2[i]);
            if (i == 0) {
                ((TextView) (mTab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (mTab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // Maps tab index to isFinish: 0 gives "", 1 gives "0", 2 gives "1"; once tapped, the key
        // stays in the map even when "" is written back.
        main_tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                switch (i) {
                    case 0:
                        isFinish = "";
                        break;
                    case 1:
                        isFinish = "0";
                        break;
                    case 2:
                        isFinish = "1";
                        break;
                }
                loadingShow();
                stringMap.put("isFinish", isFinish);
                page = 1;
                stringMap.put("page", page);
                presenter.getRepairList(page + "", stringMap);
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            // Restores the unselected look, undoing the white text and button background set on
            // selection.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        String[] mTabTitles3 = new String[]{getString(R.string.PT_all), "保内", "保外",};
        for (int i = 0; i < mTabTitles3.length; i++) {
            main_tabLayout3.addTab(main_tabLayout3.newTab().setText(mTabTitles3[i]));
            TabLayout.Tab mTab = main_tabLayout3.getTabAt(i);
            mTab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) (mTab.getCustomView().findViewById(R.id.tv_item_menu))).setText(mTabTitles3[i]);
            if (i == 0) {
                ((TextView) (mTab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (mTab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // Same pattern for isOverInsurance: tab 0 gives "", tab 1 gives "0", tab 2 gives "1".
        main_tabLayout3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                switch (i) {
                    case 0:
                        isOverInsurance = "";
                        break;
                    case 1:
                        isOverInsurance = "0";
                        break;
                    case 2:
                        isOverInsurance = "1";
                        break;
                }
                loadingShow();
                stringMap.put("isOverInsurance", isOverInsurance);
                page = 1;
                stringMap.put("page", page);
                presenter.getRepairList(page + "", stringMap);
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Handles the keyboard's search action. Returning true consumes it, and other actions
        // return false to keep default handling. Unlike the tab handlers, no loading dialog is
        // shown here.
        etGoodName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank or whitespace-only text shows a toast and leaves the previous criteria in
                // the map.
                if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                    machineCode = etGoodName.getText().toString().trim();
                    stringMap.put("criteria", machineCode);
                    page = 1;
                    stringMap.put("page", 1);
                    presenter.getRepairList(page + "", stringMap);
                } else {
                    toast(getString(R.string.wChat_search));
                }
                return true;
            }
            return false;
        });
        // finishRefresh(1000) ends the animation after a second whatever the request does; only
        // the page is reset, so all filters remain.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                page = 1;
                stringMap.put("page", page);
                presenter.getRepairList(page + "", stringMap);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // The page is incremented before the request: on page 2, pulling up requests "3".
                page++;
                stringMap.put("page", page);
                presenter.getRepairList(page + "", stringMap);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind returns a fresh Unbinder; unbind clears the view fields bound to this activity.
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // The dialog is created once and reused, so later calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismissing before any dialog exists or while it is hidden does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<RepairingOrderList.InfoBean.ListBean> repairing) {
        systemManagerAdapter.update(repairing);
        // Load-more stays on only when the item count divided by the page, in integer division, is
        // a multiple of 10. Page 1 with 10 items gives 10 and stays on; page 1 with 7 gives 7 and
        // turns off; page 2 with 15 gives 7 and turns off; an empty list gives 0 and stays on.
        refreshLayout.setEnableLoadMore(repairing.size() / page % 10 == 0);

    }

    @Override
    public void setAfterSaleList(ArrayList<FilterBean> mList) {
        // The dialog is rebuilt each time the staff list arrives; its checkFilter override turns a
        // pick into a new first-page request.
        mDialog = new FilterDialog(Main15RepairingActivity.this, mList, null) {
            @Override
            protected void checkFilter(int id, String content, int position) {
                // id 0 removes afterSaleId, so no staff filter is sent, and the label is reset.
                // Any other id shows the chosen name and sends the id. Either way the other
                // filters stay in the map.
                if (id == 0) {
                    stringMap.remove("afterSaleId");
                    mTvCheck.setText(StringUtils.getString(R.string.select_personnel));
                } else {
                    mTvCheck.setText(content);
                    stringMap.put("afterSaleId", id);
                }
                page = 1;
                stringMap.put("page", page);
                presenter.getRepairList(page + "", stringMap);
            }
        };
    }

    @Override
    public void setNum(int num) {
        // The count comes from the presenter, not from the adapter's item count.
        tv_num.setText("维修数量  " + num);
    }

    @Override
    public void adSuccess() {

    }


    /**
     * Dispatches taps by view id. Both date rows open the same picker; position is set right after
     * show(), before the user can pick, so onTimeSelect knows which field to fill.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.li_firstTime:
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
            // Same behaviour as the keyboard search action above.
            case R.id.iv_search:
                if (!TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                    machineCode = etGoodName.getText().toString().trim();
                    stringMap.put("criteria", machineCode);
                    page = 1;
                    stringMap.put("page", 1);
                    presenter.getRepairList(page + "", stringMap);
                } else {
                    toast(getString(R.string.wChat_search));
                }
                break;
            case R.id.iv_close:
                // Clearing writes "" to criteria rather than removing the key, then reloads page 1
                // with the other filters.
                etGoodName.setText("");
                machineCode = "";
                stringMap.put("criteria", "");
                page = 1;
                stringMap.put("page", 1);
                presenter.getRepairList(page + "", stringMap);
                break;
            case R.id.tv_check:
                if (mDialog != null) mDialog.show();
                break;
        }
    }

    /**
     * Built once in onCreate and reused for both date fields.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 here is the second month; this fixes the earliest
        // selectable date.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is today's date from the device clock, with the time of day from
        // getInstance kept.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted string is computed before validation but is only written when
                // every check passes.
                String time = getTime(date);
                // A start pick only records its millis; the request waits until an end date is
                // chosen.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end date needs a start date shown first and must not fall before date1;
                    // either failure shows a toast and returns, leaving the end field unchanged. A
                    // start chosen on day 10 followed by an end on day 8 gives date.getTime() <
                    // date1 and is rejected.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    if (date.getTime() < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                setText(time);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))//选中文字颜色
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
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
                .setContentTextSize(18)
                .setDividerColor(Color.TRANSPARENT)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // The yyyy-MM-dd text is what setText shows and what is later sent as startDate and
        // overDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void setText(String time) {
        // Choosing a start date clears the end date, so a new range must be completed before it is
        // sent; only choosing the end date triggers a request.
        switch (position) {
            case 1:
                tv_firstTime.setText(time);
                tv_lastTime.setText("");
                break;
            case 2:
                tv_lastTime.setText(time);
                loadingShow();
                // The date range is added to the tab, search and staff filters already in the map.
                stringMap.put("startDate", tv_firstTime.getText().toString());
                stringMap.put("overDate", tv_lastTime.getText().toString());
                page = 1;
                stringMap.put("page", 1);
                presenter.getRepairList(page + "", stringMap);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 121 from any launched screen reloads page 1 with the current filters; other
        // result codes leave the list as it is.
        if (resultCode == 121) {
            loadingShow();
            page = 1;
            stringMap.put("page", 1);
            presenter.getRepairList(page + "", stringMap);
        }
    }
}
