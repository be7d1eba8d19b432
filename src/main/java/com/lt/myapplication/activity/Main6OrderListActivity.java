/*
 * Shows a paged list of order rows for a date range, fetched ten at a time through the presenter's
 * searchOrderList with objectMap as the filter. onCreate fills objectMap with a default range and
 * builds the adapter and picker. It then makes the presenter and runs the first query, so initTime
 * must come before that call. Pull-to-refresh and load more repeat the query with a page number,
 * and the presenter answers through setList and the loading methods. The date picker writes the
 * range back through position, date1 and setText, and choosing an end date queries page 1 again.
 */
package com.lt.myapplication.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.lt.myapplication.adapter.Main6OrderListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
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
 * Failed-shipment orders of the salesperson (MainActivity7) for a date range, from the first of
 * the current month to today at first.
 */
public class Main6OrderListActivity extends BaseActivity implements Main6OrderListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.li_firstTime)
    LinearLayout li_firstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout li_lastTime;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;

    /**
     * Starts with an empty list, and setList passes each result to its update method.
     */
    Main6OrderListAdapter orderListAdapter;
    Main6OrderListContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    /**
     * The page number last asked for, which setList divides the returned row count by.
     */
    int page = 1;
    /**
     * The filter sent with every query. initTime puts startDate and overDate, and choosing an end
     * date replaces both.
     */
    Map<String, Object> objectMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6_order_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Throws at once if the toolbar did not become the action bar, so the two calls after it
        // need no null check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.sh_fileTitle));
        // Must run before the first query below, because it fills objectMap and date1.
        initTime();
        orderListAdapter = new Main6OrderListAdapter(this, new ArrayList<FailOrderList.InfoBean.ListBean>());
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(orderListAdapter);
        // Built before any click can reach onClick, which calls pvCustomTime.show() with no null
        // check.
        initCustomTimePicker();
        presenter = new Main6OrderListPresenter(this);
        loadingShow();
        presenter.searchOrderList("1", "10", objectMap);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the pull animation after one second, whatever the request does. Refresh
                // does not show the loading dialog.
                refreshLayout.finishRefresh(1000);
                // A pull while offline does nothing, so page and the rows stay as they were. Load
                // more has no such check.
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
                page = orderListAdapter.getItemCount() / 10 + 1;
                // With 20 rows shown, page is 20/10+1 = 3. With 25 rows it is still 3, because
                // integer division drops the remainder.
                presenter.searchOrderList(page + "", "10", objectMap);
            }
        });
    }

    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        // Moves to day 1 of this month but keeps the current time of day, so date1 holds that
        // moment.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Set here so that an end date picked before any start date is still checked against the
        // first of the month.
        date1 = calendar.getTimeInMillis();
        tv_firstTime.setText(format.format(calendar.getTime()));
        tv_lastTime.setText(format.format(new Date()));
        // Both dates go as yyyy-MM-dd text read back from the fields.
        objectMap.put("startDate", tv_firstTime.getText().toString());
        objectMap.put("overDate", tv_lastTime.getText().toString());
    }

    @Override
    public void setList(List<FailOrderList.InfoBean.ListBean> infoBeans) {
        orderListAdapter.update(infoBeans);
        // Load more stays on while rows per page, by integer division, is a multiple of 10. On
        // page 3, 30 rows gives 10 and 25 rows gives 8, which turns it off. An empty list gives 0,
        // which keeps it on.
        refreshLayout.setEnableLoadMore((infoBeans.size() / page) % 10 == 0);
    }

    @OnClick({R.id.li_firstTime, R.id.li_lastTime})
    public void onClick(View view) {
        // position is set after show(), but it is read only when the user confirms, so the order
        // does not matter.
        switch (view.getId()) {
            case R.id.li_firstTime:
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
        }
    }

    public void setText(String time) {
        switch (position) {
            case 1:
                tv_firstTime.setText(time);
                // A new start date clears the end date and runs no query, so the list keeps the
                // old range until an end date is picked.
                tv_lastTime.setText("");
                break;
            case 2:
                tv_lastTime.setText(time);
                // The map is not cleared. Only the two date keys are overwritten.
                objectMap.put("startDate", tv_firstTime.getText().toString());
                objectMap.put("overDate", tv_lastTime.getText().toString());
                loadingShow();
                // Reset so that setList divides by 1 for this first page of the new range.
                page = 1;
                presenter.searchOrderList("1", "10", objectMap);
                break;
        }
    }

    @Override
    public void loadingShow() {
        // One dialog is created on first use and reused for every request.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog exists or it is already hidden, so it can be called more
        // than once.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so each menu selection counts as handled here.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancle();
        ButterKnife.bind(this).unbind();
    }

    private TimePickerView pvCustomTime;
    /**
     * Which date field the picker fills: 1 start, 2 end.
     */
    private int position = -1;
    /**
     * Start date in epoch milliseconds; 0 until a start date is picked.
     */
    long date1 = 0;

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so 1 is February. The picker cannot go earlier than this
        // day.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The latest day the picker allows is today.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                if (position == 1) {
                    // The start is kept in milliseconds for the end-date check below.
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end date is refused while the start field is empty.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    // Equal moments pass. An earlier end is refused and leaves both fields and the
                    // query unchanged.
                    if (date.getTime() < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                setText(time);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))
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
                                // Confirm calls returnData so that onTimeSelect fires before the
                                // dialog closes. Cancel only dismisses, leaving position and the
                                // fields as they were.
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

    private String getTime(Date date) {
        // Uses the same yyyy-MM-dd form that initTime writes, so the fields and objectMap keep one
        // date format.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
