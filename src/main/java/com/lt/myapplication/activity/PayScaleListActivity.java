/*
 * Shows takings per payment type for a date range and lets the user change the range with one
 * shared date picker. onCreate reads the extras, falls back to the current month when no range is
 * given, fills the header dates, builds an empty PayScaleAdapter and sends the first request
 * through OrderListPresenter. The presenter answers through setPayList or setNoDataList and closes
 * the loading dialog via loadingDismiss. The position field records which header row opened the
 * picker: picking a start date only clears the end field, and picking an end date stores both
 * dates in the adapter and requests the data again.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.OrderListContract;
import com.lt.myapplication.MVP.presenter.activity.OrderListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.PayScaleAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.OrderListBean;
import com.lt.myapplication.bean.PayStatisticsBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Takings per payment type for a date range: count and amount per type, with the totals on top.
 * The int extra "pos" picks the source: 6001 or none (-1) asks getOrderListByRole with the
 * "operate", "role" and "userId" extras; any other value (12003, split report) asks the Ums
 * endpoint for "userId". "startDate"/"overDate" preset the range (default: this month). A row
 * opens PayScaleInfoActivity for that payment type.
 */
public class PayScaleListActivity extends BaseActivity implements OrderListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    @BindView(R.id.tv_c1)
    TextView tv_c1;
    @BindView(R.id.tv_c2)
    TextView tv_c2;

    /**
     * Created in onCreate before the first request and told to stop in onDestroy.
     */
    OrderListContract.Presenter presenter;
    PayScaleAdapter payScaleAdapter;
    private QMUITipDialog loadingDialog;
    private TimePickerView pvCustomTime;
    /**
     * Tells onTimeSelect and setText which field the picker is filling: 1 for the start, 2 for the
     * end, and -1 before any row has been tapped.
     */
    private int position = -1;
    /**
     * Milliseconds of the start date picked in the picker. It stays 0 while the start comes from
     * the extras or the default, so in that case the end-date ordering check passes for any date.
     */
    long date1 = 0;

    /**
     * Taken from the "pos" extra; it selects the request source in the presenter and the toolbar
     * title, and is passed on to the adapter.
     */
    int pos;
    String role;
    String operate;
    String userId;
    String startDate;
    String overDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_scale_info);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar exists; the setSupportActionBar call above
        // installs the toolbar as the action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        pos = intent.getIntExtra("pos", -1);
        role = intent.getStringExtra("role");
        operate = intent.getStringExtra("operate");
        userId = intent.getStringExtra("userId");
        startDate = intent.getStringExtra("startDate");
        overDate = intent.getStringExtra("overDate");
        // Both dates must be present. If either is empty, both are replaced: on the 17th of a
        // month, for example, the range runs from the 1st to the 17th of that month.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(overDate)) {
            Calendar ca = Calendar.getInstance();
            ca.set(Calendar.DATE, ca.getActualMinimum(Calendar.DATE));
            startDate = getTime(ca.getTime());
            overDate = getTime(new Date(System.currentTimeMillis()));
        }
        tv_firstTime.setText(startDate);
        tv_lastTime.setText(overDate);
        // Only 12003 gets the fz_form title; every other value, including -1, shows admin_list6.
        toolbar_title.setText(getString(pos == 12003 ? R.string.fz_form : R.string.admin_list6));

        // The adapter receives role, pos, userId and the range, so a tapped row can open the
        // detail screen with the same source and dates.
        payScaleAdapter = new PayScaleAdapter(this, new ArrayList<>(), role, pos, userId);
        payScaleAdapter.setStartDate(startDate);
        payScaleAdapter.setOverDate(overDate);
        rv_mainmenu.setLayoutManager(new LinearLayoutManager(this));
        rv_mainmenu.setAdapter(payScaleAdapter);
        // One request returns every payment type, so there are no further pages.
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh is off as well, so the range pickers are the only way to reload.
        refreshLayout.setEnableRefresh(false);

        // The picker must exist before onViewClicked can show it.
        initCustomTimePicker();
        presenter = new OrderListPresenter(this);
        // The dialog is shown before the request; loadingDismiss, part of the view contract, is
        // how it gets closed again.
        loadingShow();
        presenter.getOrderListByRole(pos, startDate, overDate, operate, role, userId);
    }

    @Override
    public void setPayList(PayStatisticsBean.InfoBean info) {
        tv_c1.setText(info.getTotalCount());
        tv_c2.setText(info.getTotalMoney());
        // A null list from the response becomes an empty one, so the adapter clears its rows
        // instead of receiving null.
        payScaleAdapter.update(info.getList() == null ? new ArrayList<>() : info.getList());
    }

    @Override
    public void setNoDataList() {
        // Clears the totals and rows so the previous range's figures do not stay on screen when
        // the new range has no data.
        tv_c1.setText("");
        tv_c2.setText("");
        payScaleAdapter.update(new ArrayList<>());
    }

    @Override
    public void setList(List<OrderListBean.InfoBean.ListBean> list) {
    }

    @OnClick({R.id.li_firstTime, R.id.li_lastTime})
    public void onViewClicked(View view) {
        // The picker is shown first and position is set afterwards; this still works because
        // onTimeSelect only runs when the user confirms.
        switch (view.getId()) {
            case R.id.li_firstTime:
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
            default:
                break;
        }
    }

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        start.set(2014, 1, 23);
        Calendar end = Calendar.getInstance();
        // The upper bound of the picker is today, so future dates cannot be chosen.
        end.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the start in milliseconds so that a later end-date pick can be compared
                // against it.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end date needs a start date; returning here discards the pick and leaves
                    // both fields as they were.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    // An end earlier than the start is rejected; an end equal to the start is
                    // accepted.
                    if (date.getTime() < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                // The date reaches setText as a yyyy-MM-dd string, the same format used for the
                // range in the request.
                setText(getTime(date));
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(start, end)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheel values to onTimeSelect; dismiss
                                // then closes the picker, which cannot be closed by tapping
                                // outside it.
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
        // Formats in the default locale and time zone. The result is both displayed in the header
        // and sent as the range bound.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * A start date clears the end date; an end date reloads the totals for the new range and hands
     * it to the adapter for the detail screen.
     */
    public void setText(String time) {
        // Choosing a start date sends no request; the data is reloaded only once an end date has
        // been chosen.
        if (position == 1) {
            tv_firstTime.setText(time);
            tv_lastTime.setText("");
        }
        if (position == 2) {
            tv_lastTime.setText(time);
            // Both bounds are read back from the header text, so a start that came from the extras
            // or the default is reused unchanged.
            startDate = tv_firstTime.getText().toString().trim();
            overDate = tv_lastTime.getText().toString().trim();
            payScaleAdapter.setStartDate(startDate);
            payScaleAdapter.setOverDate(overDate);
            loadingShow();
            presenter.getOrderListByRole(pos, startDate, overDate, operate, role, userId);
        }
    }

    @Override
    public void loadingShow() {
        // The dialog is created once and reused on every later request.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // The check makes extra calls, or calls made when no dialog was ever shown, do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every menu item is reported as handled, not only the home item.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind(this) creates a new binding and unbinds it at once; this nulls the view fields and
        // detaches the two row click listeners.
        ButterKnife.bind(this).unbind();
        presenter.Cancle();
    }
}
