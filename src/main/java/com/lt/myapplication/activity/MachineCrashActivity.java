/*
 * Shows one machine's crash records in a paged list, which can be narrowed to a start and end date
 * chosen in a picker. The machine code and total come from the intent. objectMap holds the filter
 * that every searchOrderList request sends: at first only machineCode, and after both dates are
 * chosen, startDate and overDate as well. Tapping the first or last date row opens the shared
 * picker and sets position to the field being filled; onTimeSelect validates the choice and
 * setText writes it, reloading from page 1 after an end date. Results return through setList,
 * which also decides whether load-more stays enabled.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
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
import com.lt.myapplication.MVP.contract.activity.MachineCrashContract;
import com.lt.myapplication.MVP.presenter.activity.MachineCrashPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MachineCrashAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MachineCrashListBean;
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

public class MachineCrashActivity extends BaseActivity implements MachineCrashContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.li_firstTime)
    LinearLayout li_firstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout li_lastTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;

    private TimePickerView pvCustomTime;  //时间选择器
    private int position = -1; //当前选中
    MachineCrashAdapter orderListAdapter;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.tv_machine_code)
    TextView tv_machine_code;
    @BindView(R.id.tv_machine_money)
    TextView tv_machine_money;
    MachineCrashContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    String machineCode;
    String total;
    int page = 1;
    /**
     * Filter sent with every request; setText rebuilds it, so refresh and load-more keep the last
     * chosen date range.
     */
    Map<String, Object> objectMap = new HashMap<>();
    /**
     * Start date in epoch milliseconds, kept for the end-date check; 0 until a start date is
     * picked.
     */
    long date1=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machinecrash);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        total = intent.getStringExtra("total");
        // Seeded with only the machine code, so the first load is not limited by date.
        objectMap.put("machineCode", machineCode);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        tv_machine_money.setText(total);
        tv_machine_code.setText(machineCode);
        orderListAdapter = new MachineCrashAdapter(this, new ArrayList<>());
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(orderListAdapter);
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @OnClick({R.id.li_firstTime, R.id.li_lastTime,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_firstTime:
                // position is set right after show(), before any date can come back, because the
                // callback fires only from the picker's finish button.
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;

        }
    }

    public void initData() {
        initCustomTimePicker();
        presenter = new MachineCrashPresenter(this);
        loadingShow();
        // The presenter has to exist before this first request, so it is created just before it.
        presenter.searchOrderList("1", "10", objectMap);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                // Offline, a refresh only closes the indicator and leaves page and list unchanged.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", objectMap);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Load-more sends the same objectMap, so later pages stay within the chosen dates.
                page++;
                presenter.searchOrderList(page + "", "10", objectMap);
            }
        });
    }

    @Override
    public void setList(List<MachineCrashListBean.InfoBean.ListBean> list) {

        orderListAdapter.update(list);

        // Integer division decides this. With 20 rows on page 2, 20 / 2 = 10 and 10 % 10 == 0, so
        // load-more stays on; with 15 rows on page 2, 15 / 2 = 7, so it turns off. An empty list
        // gives 0 and leaves it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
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
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();

    }

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 is the second month; this is the
        // earliest day the picker allows.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is today's year, month and day, so no future day can be chosen.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        // Builds the one picker shared by both date rows; its listener reads position to know
        // which row it serves.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String str = getTime(date);
                long mCalendar = date.getTime();
                // A start choice only records its milliseconds and is not compared with any end
                // date.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end date is refused with a toast when no start date is shown, or when it
                    // is earlier than the start. For example, start millis 1000 and end millis 500
                    // fail because 500 < 1000. On refusal setText is skipped, so neither field nor
                    // the list changes.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }

                    if (mCalendar < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                setText(str);
            }
        })

                .setTextColorCenter(Color.parseColor("#FF8E3E")) //选中项字体的颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定

                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = v.findViewById(R.id.iv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() passes the wheels' current date to the
                                // OnTimeSelectListener above before the picker closes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without a callback, so neither field
                                // changes.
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
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Formats as yyyy-MM-dd; the same text is later sent as startDate and overDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void setText(String time) {
        switch (position) {
            case 1:
                // A new start date clears the end date, so the range must be completed again
                // before the list is filtered.
                tv_firstTime.setText(time);
                tv_lastTime.setText("");
                tv_lastTime.setText("");

                break;
            case 2:
                tv_lastTime.setText(time);

                loadingShow();
                // Clearing first drops any earlier range before the new one is written.
                objectMap.clear();
                objectMap.put("machineCode", machineCode);
                objectMap.put("startDate", tv_firstTime.getText().toString());
                objectMap.put("overDate", tv_lastTime.getText().toString());
                // Page goes back to 1 so that following load-more requests count from the first
                // page of the new range.
                page = 1;
                presenter.searchOrderList("1", "10", objectMap);
                break;
        }

    }
}
