/*
 * Lists orders for one operate value and lets the user narrow them with a date range or a separate
 * search screen. A single objectMap holds the current filters and is sent with every
 * presenter.searchOrderList call: the first load, pull-to-refresh, load-more, a search result and
 * a completed date range. Each new filter set clears the map and then adds operate back in. The
 * time picker writes into the start or end field depending on position, and only choosing the end
 * date starts a search; results come back through setList.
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
import com.lt.myapplication.MVP.contract.activity.OrderListContract;
import com.lt.myapplication.MVP.presenter.activity.OrderListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.OrderListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.PayStatisticsBean;
import com.lt.myapplication.json_bean.OrderListBean;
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

public class AdminOrderDetailListActivity extends BaseActivity implements OrderListContract.View {

    @BindView(R.id.li_firstTime)
    LinearLayout li_firstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout li_lastTime;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    /**
     * Which date field the picker is editing: 1 for start, 2 for end, -1 until one of the two rows
     * is tapped, in which case setText ignores a picked date.
     */
    private int position = -1;
    private TimePickerView pvCustomTime;
    OrderListAdapter orderListAdapter;
    OrderListContract.Presenter presenter;
    /**
     * Page last requested. Load-more increments it, while refresh and every new filter set reset
     * it to 1 and request page "1" with a page size of "10".
     */
    int page = 1;
    /**
     * Query sent to the presenter. It is rebuilt on each new search, so earlier filters do not
     * carry over unless a branch copies them back in.
     */
    Map<String, Object> objectMap = new HashMap<>();
    String role = "";
    String operate = "";
    private QMUITipDialog loadingDialog;
    /**
     * Read from the launching intent with a default of true. It chooses the adapter mode and which
     * search screen the toolbar menu opens, and when false it sets the toolbar title.
     */
    boolean isVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String index = intent.getStringExtra("position");
        role = intent.getStringExtra("role");
        operate = intent.getStringExtra("operate");
        isVisible = intent.getBooleanExtra("isVisible",true);

        setSupportActionBar(toolbar);
        // requireNonNull fails at once if the theme gives no action bar; the next two calls reuse
        // the same bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        if (!isVisible){
            toolbar_title.setText(getString(R.string.wash_JYList));
        }
        List<OrderListBean.InfoBean.ListBean> list = new ArrayList<>();
        // The adapter starts empty, and rows arrive through setList once the presenter answers.
        orderListAdapter = new OrderListAdapter(this, list,isVisible);
        orderListAdapter.setRole(role);
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(orderListAdapter);
        // initData also builds the picker and the presenter, so it must run after ButterKnife.bind
        // and before any click handler or onDestroy uses them.
        initData(index, 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no selection reaches the superclass.
        return true;
    }

    @OnClick({R.id.li_firstTime, R.id.li_lastTime, R.id.toolbar_menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.li_firstTime:
                // position is set right after show(); the picker only calls back once a date is
                // confirmed, so the value is already in place when onTimeSelect reads it.
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
            case R.id.toolbar_menu:
                if (isVisible){
                    // Both search screens use request code 600, but onActivityResult ignores the
                    // request code and branches on the result code the screen sets.
                    startActivityForResult(new Intent(this, OrderSearchActivity.class), 600);
                }else {
                    startActivityForResult(new Intent(this, WashOrderSearchActivity.class), 600);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Creates the picker and presenter, loads page 1 filtered only by operate, then installs the
     * refresh and load-more listeners. The listeners read objectMap when they fire, so they always
     * use whatever filters are current at that moment.
     */
    public void initData(String index, int leval) {
        initCustomTimePicker();
        presenter = new OrderListPresenter(this);
        loadingShow();
        objectMap.put("operate", operate);
        presenter.searchOrderList("1", "10",objectMap);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes after a fixed 1000 ms, not when data arrives.
                refreshlayout.finishRefresh(1000);
                // Without a connection a refresh only plays the animation; page and the rows stay
                // as they were.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10",objectMap);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page is advanced before the request and without a connectivity check. For
                // example, after the first load, the first pull asks for "2".
                page++;
                presenter.searchOrderList(page + "", "10",objectMap);
            }
        });
    }

    @Override
    public void setList(List<OrderListBean.InfoBean.ListBean> list) {
        // Passes the presenter's rows to the adapter. OrderListAdapter.update decides whether they
        // replace or extend what is shown.
        orderListAdapter.update(list);
    }

    @Override
    public void setNoDataList() {

    }

    @Override
    public void setPayList(PayStatisticsBean.InfoBean list) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch depends on resultCode. 600 carries an ordered string list under "mylist".
        if (resultCode == 600) {
            if (data != null) {
                objectMap.clear();
                List<String> list = data.getStringArrayListExtra("mylist");
                // Each list index stands for one filter field through upDateObjectMap, and blank
                // entries are skipped so they add no key. For example, ["", "A1"] yields only
                // orderNo=A1.
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i))) {
                        upDateObjectMap(i, list.get(i));
                    }
                }
                // Because this runs after the loop, the activity's own operate always replaces any
                // operate given at index 0.
                objectMap.put("operate", operate);
                page = 1;
                loadingShow();
                presenter.searchOrderList("1", "10",objectMap);
            }
        } else if (resultCode == 300) {
            // The map is cleared even when data is null, but a search only starts inside the null
            // check below.
            objectMap.clear();
            if (data != null) {
                objectMap.put("goodsName", data.getStringExtra("goodsName"));
                objectMap.put("orderNo", data.getStringExtra("orderNo"));
                objectMap.put("machineCode", data.getStringExtra("machineCode"));
                objectMap.put("operate", operate);
                // The picker's date range is kept only when both ends are filled in, so a
                // half-chosen range is left out.
                if (!TextUtils.isEmpty(tv_firstTime.getText()) && !TextUtils.isEmpty(tv_lastTime.getText())) {
                    objectMap.put("startDate", tv_firstTime.getText().toString());
                    objectMap.put("overDate", tv_lastTime.getText().toString());
                }
                page = 1;
                loadingShow();
                presenter.searchOrderList("1", "10",objectMap);
            }
        }
    }

    /**
     * Turns a search-list index into a query key, and indexes outside 0–17 add nothing. Indexes 11
     * and 12 both write createTime, so when both are filled the value at 12 is the one sent.
     */
    public void upDateObjectMap(int index, String value) {
        switch (index) {
            case 0:
                objectMap.put("operate", value);
                break;
            case 1:
                objectMap.put("orderNo", value);
                break;
            case 2:
                objectMap.put("goodsName", value);//商品名称
                break;
            case 3:
                objectMap.put("orderSource", value);
                break;
            case 4:
                objectMap.put("orderType", value);
                break;
            case 5:
                objectMap.put("paymentStatus", value);
                break;
            case 6:
                objectMap.put("exchangeNum", value);
                break;
            case 7:
                objectMap.put("paymentAmount", value);//支付金额(元)
                break;
            case 8:
                objectMap.put("brewStatus", value);//状态
                break;
            case 9:
                objectMap.put("machineCode", value);//机器编号
                break;
            case 10:
                objectMap.put("address", value);
                break;
            case 11:
                objectMap.put("createTime", value);//发起时间
                break;
            case 12:
                objectMap.put("createTime", value);//付款时间
                break;
            case 13:
                objectMap.put("brewingTime", value);
                break;
            case 14:
                objectMap.put("gmtModify", value);//更新时间
                break;
            case 15:
                objectMap.put("remark", value);
                break;
            case 16:
                objectMap.put("oremark", value);//备注信息
                break;
            case 17:
                objectMap.put("action", value);//交易类型
                break;
        }
    }

    @Override
    public void loadingShow() {
        // The dialog is built on the first call and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        }else{
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if no dialog was ever created or it is already hidden.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is assigned in initData, which onCreate always calls, so it is set by the time
        // this runs.
        presenter.Cancle();
        ButterKnife.bind(this).unbind();
    }

    /**
     * Builds a picker with year, month and day wheels only. It opens on the current date and only
     * allows dates from a fixed start up to today. Touching outside does not close it; only the
     * two custom buttons wired in customLayout do.
     */
    private void initCustomTimePicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // endDate copies today's year, month and day, so later dates cannot be picked.
        endDate.set(selectedDate.get(selectedDate.YEAR), selectedDate.get(selectedDate.MONTH), selectedDate.get(selectedDate.DAY_OF_MONTH));


        //时间选择器
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                // A start pick stores its milliseconds in date1 so that the end pick can be
                // checked against it.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end date needs a start date first. Otherwise a toast is shown and neither
                    // text field changes.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    // An end earlier than the stored start is refused with a toast.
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
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel selection to the
                                // OnTimeSelectListener above before the dialog closes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without calling back, so the fields and
                                // position are unchanged.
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
     * Milliseconds of the last confirmed start date, compared against each end pick in
     * onTimeSelect.
     */
    long date1 = 0;

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Formats as year-month-day in the default locale; this same text is sent as startDate and
        // overDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * A start pick shows the start and clears the end, so a new start always needs a new end. An
     * end pick replaces all filters with the range plus operate and reloads page 1.
     */
    public void setText(String time) {
        switch (position) {
            case 1:
                tv_firstTime.setText(time);
                tv_lastTime.setText("");
                break;
            case 2:
                tv_lastTime.setText(time);
                page = 1;
                loadingShow();
                // Clearing here drops filters from an earlier search screen, so a date-range
                // search stands on its own.
                objectMap.clear();
                objectMap.put("startDate", tv_firstTime.getText().toString());
                objectMap.put("overDate", tv_lastTime.getText().toString());
                objectMap.put("operate", operate);
                presenter.searchOrderList("1", "10",objectMap);
                break;
            default:
                break;
        }

    }

}
