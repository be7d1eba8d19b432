/*
 * Shows failed shipment orders for one machine within a date range, in pages of ten, with
 * pull-to-refresh, load-more and two date fields that share one picker. onCreate binds the views,
 * reads serverName and machineCode from the launching intent into objectMap, and fills the range
 * from the first of the month to today with initTime; initData then builds the picker and
 * presenter and asks for page 1. Every request sends objectMap, so the filters live there and
 * change only when a picked range passes the checks in setText. The presenter answers through
 * setList, and position records which date field the picker is filling.
 */
package com.lt.myapplication.activity.AfterSale;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.FailOrderList;
import com.lt.myapplication.MVP.contract.activity.Main6OrderListContract;
import com.lt.myapplication.MVP.presenter.activity.Main6OrderListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.OrderSearchActivity;
import com.lt.myapplication.adapter.Main6OrderListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FailedShipmentOrder extends BaseActivity implements Main6OrderListContract.View {

    /**
     * Package-private so FailedShipmentOrder_ViewBinding can assign them when ButterKnife.bind
     * runs in onCreate.
     */
    Toolbar toolbar;
    TextView toolbar_menu;
    RefreshLayout refreshLayout;
    RecyclerView rv_order_list;
    LinearLayout li_firstTime, li_lastTime;
    TextView tv_firstTime, tv_lastTime, toolbar_title;
    Main6OrderListAdapter orderListAdapter;
    Main6OrderListContract.Presenter presenter;
    TabLayout main_tabLayout2;
    private String serverName;
    private String machineCode;
    private TimePickerView pvCustomTime;
    /**
     * Set to 1 while the start field is being picked and 2 for the end field; it stays -1 until
     * the first pick.
     */
    private int position = -1;
    /**
     * Current page; reset to 1 when the list is reloaded, and recomputed from the adapter's row
     * count on load-more.
     */
    int page = 1;
    /**
     * Filters sent on every request: serverName, machineCode, startDate and overDate.
     */
    Map<String, Object> objectMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist);
        // Must run before any view field is used; toolbar_menu on the next line would otherwise be
        // null.
        ButterKnife.bind(this);

        toolbar_menu.setVisibility(View.GONE);

        Intent intent = getIntent();
        serverName = intent.getStringExtra("serverName");
        // serverName goes into the map only when present, while machineCode is put even if the
        // extra is missing, as a null value.
        if (!TextUtils.isEmpty(serverName))
          objectMap.put("serverName", serverName);

        machineCode = intent.getStringExtra("machineCode");
        objectMap.put("machineCode", machineCode);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar_title.setText(getString(R.string.sh_fileTitle));

        // initTime must run before initData, because the first request reads the dates it puts in
        // objectMap.
        initTime();

        List<FailOrderList.InfoBean.ListBean> infoBeans = new ArrayList<>();

        orderListAdapter = new Main6OrderListAdapter(this, infoBeans);
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(orderListAdapter);

        initData();
    }

    private void initTime(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Sets hour, minute and second to zero before the day is moved, so the start falls at the
        // beginning of the month's first day.
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        // Example: on the 17th of a month this moves the calendar back to the 1st, so the start
        // field shows the 1st and the end field shows the 17th.
        calendar.set(Calendar.DAY_OF_MONTH,calendar.getActualMinimum(Calendar.DAY_OF_MONTH));//获取月份中的最小天数
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String firstDate = format.format(calendar.getTime());

        Date date = new Date(System.currentTimeMillis());
        // The start bound is the first day of the month and the end bound is the current time,
        // matching the dates shown in the fields.
        date1 = calendar.getTimeInMillis();
        date2 = date.getTime();
        String lastDate = format.format(date);

        tv_firstTime.setText(firstDate);
        tv_lastTime.setText(lastDate);

        // The range is read back from the fields, so the map and the display start out matching.
        objectMap.put("startDate", tv_firstTime.getText().toString());
        objectMap.put("overDate", tv_lastTime.getText().toString());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {

            // The picker reports a date only when its finish button is tapped, so setting position
            // after show() still takes effect before onTimeSelect reads it.
            case R.id.li_firstTime:
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:

                pvCustomTime.show();
                position = 2;

                break;


            case R.id.toolbar_menu:
                // Opens the search screen for a result with request code 600, passing serverName;
                // toolbar_menu is hidden in onCreate.
                Intent intent = new Intent(FailedShipmentOrder.this, OrderSearchActivity.class)
                        .putExtra("serverName", serverName);
                startActivityForResult(intent, 600);
                break;

        }
    }

    public void initData() {
        // The picker is built here, before any click can call pvCustomTime.show().
        initCustomTimePicker();
        presenter = new Main6OrderListPresenter(FailedShipmentOrder.this);
        loadingShow();
        // First page of ten, shown with a loading dialog; the page number and size are passed as
        // strings.
        presenter.searchOrderList("1","10",objectMap);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Closes the refresh spinner after a second without waiting for the response; with
                // no network, nothing is requested.
                refreshLayout.finishRefresh(1000);

                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", objectMap);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is the one after the rows shown, so a load-more that failed is asked again.
                // It is passed as a string, as the presenter expects.
                page = orderListAdapter.getItemCount() / 10 + 1;
                presenter.searchOrderList(page + "", "10", objectMap);
            }
        });

    }

    @Override
    public void setList(List<FailOrderList.InfoBean.ListBean> infoBeans) {
        orderListAdapter.update(infoBeans);
        // Load-more stays on when size divided by page is a multiple of ten: on page 1, 10 rows
        // give 10 % 10 = 0 and keep it on, 7 rows give 7 and turn it off, and an empty list gives
        // 0 and keeps it on.
        refreshLayout.setEnableLoadMore((infoBeans.size() / page) % 10 == 0);
    }


    @Override
    public void loadingShow() {
        // Built on first use and reused by every later call.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();

    }

    private QMUITipDialog loadingDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is told to stop first; binding again and then unbinding sets the view
        // fields to null and removes the three click listeners.
        presenter.Cancle();
        ButterKnife.bind(this).unbind();
    }

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the month argument 1 is the second month of the
        // year; this fixed day is the earliest date the picker allows.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();

        // The latest allowed date is today, so no future day can be chosen.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

        // Outside taps are set not to close the picker, so only the finish and cancel buttons in
        // the custom layout dismiss it.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // Runs when returnData is called from the finish button; the picked time is stored
                // in date1 or date2 by position before the field text is set and checked.
                String stringDate = getTime(date);
                if (position == 1)
                    date1 = date.getTime();
                if (position == 2)
                    date2 = date.getTime();
                setText(stringDate);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(0xFFFFFFFF)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the chosen date to onTimeSelect; cancel only
                                // dismisses, leaving the fields and map unchanged.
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

    /**
     * Uses the same yyyy-MM-dd pattern as initTime, so picked and initial dates look alike in the
     * fields and in the map.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        Format format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Millisecond bounds of the range, set by initTime and by each pick, and compared in setText.
     */
    long date1 = 0;
    long date2 = 0;

    public void setText(String text) {
        switch (position) {

            case 1:
                // The field is updated before the checks, so a rejected pick still shows in the
                // field while objectMap keeps the previous range.
                tv_firstTime.setText(text);
                if (TextUtils.isEmpty(tv_firstTime.getText().toString()))
                    return;
                // Example: with a range from the 1st to the 10th, picking the 15th as start makes
                // date1 larger than date2, so no request is sent.
                if (date2 < date1)
                    return;
                objectMap.put("startDate", tv_firstTime.getText().toString());
                objectMap.put("overDate", tv_lastTime.getText().toString());
                loadingShow();
                page = 1;
                presenter.searchOrderList("1", "10", objectMap);
                break;
            case 2:
                tv_lastTime.setText(text);
                // In both cases the empty check is on the start field, not on the field just set.
                if (TextUtils.isEmpty(tv_firstTime.getText().toString()))
                    return;
                if (date2 < date1)
                    return;
                objectMap.put("startDate", tv_firstTime.getText().toString());
                objectMap.put("overDate", tv_lastTime.getText().toString());
                loadingShow();
                // Resetting page together with the request makes load-more count from page 1 of
                // the new range.
                page = 1;
                presenter.searchOrderList("1", "10", objectMap);
                break;

        }

    }
}
