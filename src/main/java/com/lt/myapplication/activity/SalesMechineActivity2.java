/*
 * Shows the per-machine list for a date range and an optional machine code, fetched page by page
 * through SalesStatisticstPresenter2. This activity implements its View callbacks: setList,
 * setNoDataList, loadingShow and loadingDismiss. Startup runs onCreate, then initTime, then
 * initData, which builds the picker and the presenter and sends the first request. After that,
 * keyboard search, the search icon, pull-to-refresh, load-more and an end-date pick all resend
 * getUmsAccountMachineListByUserId with the shared page, modelName, firstTime and lastTime. The
 * date picker shares position and date1 with setText to decide which field a pick fills and
 * whether an end date is accepted.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.SalesStatisticsContract2;
import com.lt.myapplication.MVP.presenter.activity.SalesStatisticstPresenter2;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SalesListNewAdapter2;
import com.lt.myapplication.bean.UmsScaleMachineBean;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * UMS split report per machine (menu 12004 of the UMS sheet): count and amount of each machine in
 * the date range (default: this month), searchable by machine code, ten machines per page. A row
 * opens PayScaleInfoActivity2 with that machine's orders.
 */
public class SalesMechineActivity2 extends BaseActivity implements SalesStatisticsContract2.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.main_tabLayout2)
    TabLayout main_tabLayout2;
    @BindView(R.id.rl_searchName)
    RelativeLayout rl_searchName;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Created in initData, so it is null until onCreate has reached initTime; onClick, onDestroy
     * and the home button all assume it exists.
     */
    SalesStatisticsContract2.Presenter presenter;
    /**
     * Receives a fresh copy of machineList on each update, plus the role and the date range.
     */
    SalesListNewAdapter2 salesListAdapter;
    /**
     * The 1-based page number, sent to the presenter as a string; search, refresh and end-date
     * picks reset it to 1, and load-more increments it.
     */
    int page = 1;
    int pos;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Machine code filter; it is null until a search or a clear sets it, and it is passed to the
     * presenter as is.
     */
    String modelName;
    @BindView(R.id.li_firstTime)
    LinearLayout li_firstTime;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout li_lastTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    private TimePickerView pvCustomTime;
    /**
     * yyyy-MM-dd strings sent with every request; initTime sets them, and afterwards only an
     * end-date pick changes them.
     */
    String firstTime;
    String lastTime;
    long date1=0;
    private int position = -1;
    private QMUITipDialog loadingDialog;
    /**
     * Read once in onCreate and handed to the adapter.
     */
    String role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        setContentView(R.layout.activity_orderlist);
        ButterKnife.bind(this);
        final Intent intent = getIntent();
        // Every caller sends 12004.
        pos = intent.getIntExtra("position", 12004);
        // If any link in the user info chain throws, role stays null and the adapter receives
        // null.
        try {
            role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tab row is hidden and the search row is shown; the toolbar menu text is hidden
        // further down.
        main_tabLayout2.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar_title.setText(getText(R.string.fz_ums_form_machine).toString());
        et_search.setHint(getString(R.string.device_srCode));
        toolbar_menu.setVisibility(View.GONE);
        rl_searchName.setVisibility(View.VISIBLE);
        // Starts empty; rows appear only after the first setList.
        salesListAdapter = new SalesListNewAdapter2(this, new ArrayList<>());
        salesListAdapter.setRole(role);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(layoutManager);
        rv_sale_list.setAdapter(salesListAdapter);
        // initTime also calls initData, so the first network request is sent from here.
        initTime();

    }

    @Override
    public void setList(List<UmsScaleMachineBean.InfoBean.ListBean> list) {
        // Page 1 replaces the accumulated rows, and later pages append. Example: page 1 with 10
        // rows, then page 2 with 10 rows, leaves 20 rows, and tv_num shows 20.
        if (page == 1) {
            machineList.clear();
        }
        machineList.addAll(list);
        // A copy is passed, so later clear and addAll calls on machineList do not change the
        // adapter's list in place.
        salesListAdapter.update(new ArrayList<>(machineList));
        tv_num.setVisibility(View.VISIBLE);
        tv_num.setText(getString(R.string.device_num) + "  " + machineList.size());
        // Load-more stays on only when the page was a non-empty multiple of 10: 10 rows enables
        // it, and 7 or 0 rows disable it, so a short page marks the end.
        refreshLayout.setEnableLoadMore(list.size() % 10 == 0 && list.size() > 0);
    }

    @Override
    public void setNoDataList() {
        // Clears everything loaded so far, whatever the current page, and leaves the load-more
        // setting and tv_num's visibility as they were.
        machineList.clear();
        salesListAdapter.update(new ArrayList<>());
        tv_num.setText(getString(R.string.device_num) + "  0");
    }

    /**
     * Accumulates rows across pages; it is initialized here, so setList can clear it on the first
     * call.
     */
    List<UmsScaleMachineBean.InfoBean.ListBean> machineList = new ArrayList<>();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//toolbar的回退按钮
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before leaving, but only when it is open.
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, et_search);
            }
            // Cancels pending presenter work before closing, so responses do not arrive after
            // finish.
            presenter.Cancel();
            finish();
        }
        // Returns true for every menu item, not only home.
        return true;
    }

    /**
     * Registers the search listener, creates the presenter and loads page 1.
     */
    public void initData() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    modelName = et_search.getText().toString().trim();
                    // An empty query shows a toast and sends nothing, whereas the search icon in
                    // onClick sends an empty query as is.
                    if (modelName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    } else {
                        loadingShow();
                        page = 1;
                        presenter.getUmsAccountMachineListByUserId(page + "", modelName, firstTime, lastTime);
                    }
                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });
        // The picker must exist before either date row can be tapped, since onClick calls show on
        // it.
        initCustomTimePicker();
        presenter = new SalesStatisticstPresenter2(this);
        page = 1;
        loadingShow();
        // The first request uses the default month range from initTime and a null machine code.
        presenter.getUmsAccountMachineListByUserId(page + "", modelName, firstTime, lastTime);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // finishRefresh(1000) ends the spinner after a fixed delay whether or not the
                // request answers. When offline, the spinner stops with nothing sent and no
                // loading dialog.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.getUmsAccountMachineListByUserId(page + "", modelName, firstTime, lastTime);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page advances before the request, so after page 1 the call asks for page "2";
                // there is no connectivity check here.
                page++;
                presenter.getUmsAccountMachineListByUserId(page + "", modelName, firstTime, lastTime);
            }
        });

    }

    @OnClick({R.id.iv_close, R.id.iv_search, R.id.li_firstTime, R.id.li_lastTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing the query does not reload the list. The next search, refresh or date
                // pick uses the empty modelName.
                et_search.setText("");
                modelName = "";
                break;
            case R.id.iv_search:
                loadingShow();
                // Unlike the keyboard search, an empty field is not rejected here.
                modelName = et_search.getText().toString().trim();
                page = 1;
                presenter.getUmsAccountMachineListByUserId(page + "", modelName, firstTime, lastTime);
                break;
            case R.id.li_firstTime:
                pvCustomTime.show();
                // position tells onTimeSelect and setText which field the picker writes: 1 is
                // start, 2 is end.
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.bind returns a new binder, and unbinding it sets the @BindView fields to
        // null, so no view field may be used after this line.
        ButterKnife.bind(this).unbind();
        // On the home-button path, Cancel has already run once in onOptionsItemSelected and runs
        // again here.
        presenter.Cancel();
    }

    /**
     * Builds one picker for both date rows: it has year, month and day wheels only, tapping
     * outside does not close it, and the wheel starts at today. A custom layout supplies the
     * finish and cancel buttons.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance(); // 当前时间，默认为系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so 1 here means February. The earliest selectable day is
        // 2014-02-23.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The latest selectable day is today, so future dates cannot be chosen.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        //时间选择器 ，自定义布局
        pvCustomTime =
                new TimePickerBuilder(SalesMechineActivity2.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // str is the text a field shows; time is the picked moment in
                        // milliseconds, which is compared with date1 below.
                        String str = getTime(date);
                        long time = date.getTime();
                        // date1 is set only when a start date is picked here. The default start
                        // date from initTime leaves date1 at 0, so any end date passes the check
                        // below until a start date is picked.
                        if (position == 1) {
                            date1 = date.getTime();
                        }
                        // An end date needs a non-empty start field and must not be earlier than
                        // date1. If either check fails, a toast is shown and the field text is
                        // left unchanged.
                        if (position == 2) {
                            if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                                toast(getText(R.string.order_search_firstTime).toString());
                                return;
                            }else {
                                if (time < date1) {
                                    toast(getText(R.string.order_search_timeError).toString());
                                    return;
                                }
                            }
                        }
                        // Reached only when the pick is accepted; setText then uses position to
                        // decide which field to fill.
                        setText(str);
                    }
                }).setTextColorCenter(Color.parseColor("#FF8E3E"))
                        .setTitleBgColor(Color.WHITE).setOutSideCancelable(false)
                        .setDate(selectedDate).setRangDate(startDate, endDate)
                        .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                // Both views come from pickerview_custom_time, the layout passed
                                // to setLayoutRes.
                                final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                                TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                                tv_finish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData() fires onTimeSelect with the current wheel
                                        // value. Dismiss comes after it so the selection is
                                        // delivered first.
                                        pvCustomTime.returnData();
                                        pvCustomTime.dismiss();
                                    }
                                });

                                iv_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel dismisses without returnData, so onTimeSelect
                                        // does not run and both fields keep their text.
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
        // Logs the picked moment in milliseconds, for debugging only.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Example output: 2014-02-23.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Picking a start date only fills its field and clears the end field. Only picking an end date
     * reloads page 1 and updates the adapter's range. When position is still -1, nothing happens.
     */
    public void setText(String time) {
        switch (position) {
            case 1:
                // Clearing the end field forces a new end pick. Until then firstTime and lastTime
                // keep their old values, so refresh, search and load-more still use the previous
                // range.
                tv_firstTime.setText(time);
                tv_lastTime.setText("");
                break;
            case 2:
                tv_lastTime.setText(time);
                loadingShow();
                // Both values are read back from the fields, so the range sent always matches what
                // is displayed.
                firstTime = tv_firstTime.getText().toString().trim();
                lastTime = tv_lastTime.getText().toString().trim();
                page = 1;
                presenter.getUmsAccountMachineListByUserId(page + "", modelName, firstTime, lastTime);
                // The adapter gets the same range the request used.
                salesListAdapter.setStartDate(firstTime);
                salesListAdapter.setOverDate(lastTime);
                break;
        }
    }

    @Override
    public void loadingShow() {
        // The dialog is built once and reused on later calls.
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

    /**
     * Sets the default range from the first day of the current month to today. If today is the
     * 17th, firstTime is yyyy-MM-01 and lastTime is today's date. It must run after the adapter
     * exists because it pushes both dates into it.
     */
    private void initTime() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DATE);
        // The time is set to midnight, so only the date part changes on the next line.
        ca.set(year, month, day, 00, 00, 00);
        // getActualMinimum(DATE) is 1, so this moves to the first day of the current month.
        ca.set(Calendar.DATE, ca.getActualMinimum(Calendar.DATE));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        firstTime = df.format(ca.getTime());
        // The end date comes from the current time, not from ca, which now points at the month's
        // first day.
        lastTime = df.format(new Date(System.currentTimeMillis()));
        tv_firstTime.setText(firstTime);
        tv_lastTime.setText(lastTime);
        salesListAdapter.setStartDate(firstTime);
        salesListAdapter.setOverDate(lastTime);
        // Runs last so the first request in initData already uses the default dates set above.
        initData();
    }
}
