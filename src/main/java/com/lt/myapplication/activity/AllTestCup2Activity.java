/*
 * Shows a two-column grid of ShipmentOrderByGoodsName rows filtered by machine code, user name and
 * date range from the Intent, plus a total count. onCreate fills the shared filter map, builds the
 * date picker and grid, and requests page 1 through the presenter, which answers through initView
 * and the loading methods. Tapping a cell opens AllTestCup1Activity for that row's goods name with
 * the dates currently shown and visable set to false. Refresh and end-date picks reset page to 1
 * and load-more increments it. Picking a start date clears the end date and waits for an end pick.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByGoodsName;
import com.lt.myapplication.MVP.contract.activity.AllTestCup2Contract;
import com.lt.myapplication.MVP.presenter.activity.AllTestCup2Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AllTestCup2Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.view.DividerGridItemDecoration;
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

public class AllTestCup2Activity extends BaseActivity implements AllTestCup2Contract.View {

    /**
     * One picker serves both date rows; position records which row opened it.
     */
    private TimePickerView pvCustomTime;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_search_name)
    RelativeLayout rlSearchName;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.li_firstTime)
    RelativeLayout liFirstTime;
    @BindView(R.id.tv_firstTime)
    TextView tvFirstTime;
    @BindView(R.id.li_lastTime)
    RelativeLayout liLastTime;
    @BindView(R.id.tv_lastTime)
    TextView tvLastTime;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_orderList)
    RecyclerView rvOrderList;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayoutXq;
    @BindView(R.id.li_all)
    LinearLayout liAll;
    /**
     * Last requested page; reset to 1 by refresh and end-date picks, incremented by load-more, and
     * read by initView.
     */
    int page = 1;
    private AllTestCup2Contract.Presenter presenter;
    private AllTestCup2Adapter adapter;
    /**
     * Filter sent with every request, with keys machineCode, startDate, overDate and username,
     * updated in place.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    /**
     * Built lazily by loadingShow and reused.
     */
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testlist1);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        String machineCode = intent.getStringExtra("machineCode");
        String username = intent.getStringExtra("username");
        String startDate = intent.getStringExtra("startDate");
        String overDate = intent.getStringExtra("overDate");
        // The picker must exist before onViewClicked can show it; building it ahead of the filter
        // setup is harmless because it only acts on confirm.
        initCustomTimePicker();
        // Each Intent value passes through Utils.isNotNull before going into the filter.
        stringObjectMap.put("machineCode", Utils.isNotNull(machineCode));
        stringObjectMap.put("startDate", Utils.isNotNull(startDate));
        stringObjectMap.put("overDate", Utils.isNotNull(overDate));
        stringObjectMap.put("username", Utils.isNotNull(username));
        // The name row of the layout is hidden on this screen.
        rlSearchName.setVisibility(View.GONE);
        tvFirstTime.setText(Utils.isNotNull(startDate));
        tvLastTime.setText(Utils.isNotNull(overDate));
        presenter = new AllTestCup2Presenter(this);
        adapter = new AllTestCup2Adapter(this, new ArrayList<>());
        adapter.setMyClickListener(new AllTestCup2Adapter.MyClickListener() {
            @Override
            public void onClick(View v, int position, ShipmentOrderByGoodsName.InfoBean.ListBean listBean) {
                // The date labels are read at click time, so a range chosen with the picker is the
                // one passed on.
                Intent intent = new Intent(AllTestCup2Activity.this, AllTestCup1Activity.class);
                intent.putExtra("goodsName", listBean.getGoodsName());
                intent.putExtra("startDate", tvFirstTime.getText().toString());
                intent.putExtra("overDate", tvLastTime.getText().toString());
                intent.putExtra("visable", false);
                startActivity(intent);
            }
        });
        // First load asks for page 1 with a page size of 10.
        loadingShow();
        presenter.getUserList("1", "10", stringObjectMap);
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh header closes after one second, independent of the response.
                refreshlayout.finishRefresh(1000);
                page = 1;
                presenter.getUserList("1", "10", stringObjectMap);
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is incremented before the request, so the first load-more asks for page 2.
                page++;
                presenter.getUserList("" + page, "10", stringObjectMap);
            }
        });
        // Two cells per row.
        rvOrderList.setLayoutManager(new GridLayoutManager(this, 2));
        rvOrderList.addItemDecoration(new DividerGridItemDecoration(this));  //添加分隔线
        ((SimpleItemAnimator) rvOrderList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvOrderList.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow finishes the screen, but every item returns true.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadingShow() {
        // The dialog is created once and shown again on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Skips dismissing when no dialog exists or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<ShipmentOrderByGoodsName.InfoBean.ListBean> list, int count) {
        // Rows and the total count arrive from the presenter.
        adapter.update(list);
        // The count label is set only on page 1, so load-more responses leave it unchanged.
        if (page == 1) {
            tvNum.setText(count + "");
        }
        // Load-more stays on when list.size() / page, in integer division, is a multiple of 10.
        // For example, 30 rows on page 3 gives 10 and stays enabled, while 25 rows on page 3 gives
        // 8 and is disabled.
        refreshLayoutXq.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @OnClick({R.id.li_firstTime, R.id.li_lastTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.li_firstTime://选择时间
                // position is set after show(), but it is read only when the user confirms a date.
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime://选择时间
                pvCustomTime.show();
                position = 2;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }


    private void initCustomTimePicker() {
        // Now; it sets the wheel's initial value and, through endDate, the last selectable day.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        //Calendar 的月份从0开始计数
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // Runs when the finish button calls returnData().
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = getTime(date);
                long time = date.getTime();
                // Remembers the start pick in epoch milliseconds for comparison with the end pick.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end pick with no start label shows a toast and changes nothing.
                    if (TextUtils.isEmpty(tvFirstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    // An end pick earlier than date1 is refused; with no start pick made here,
                    // date1 is 0 and any end passes.
                    if (time < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;     //控制时间先后
                    }
                }
                // Reached only by a start pick or a valid end pick.
                setText(s);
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
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Delivers the wheel's date to onTimeSelect, then closes the
                                // picker.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Closes without delivering a date.
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })

                .setContentTextSize(18)
                .setDividerColor(Color.TRANSPARENT)   //分割线颜色   透明色分割线
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
    }

    private String getTime(Date date) {
        // Logs the chosen time in milliseconds.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Gives year, month and day as yyyy-MM-dd, the format stored in the filter and passed to
        // the detail screen.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 1 for the start row, 2 for the end row; -1 until a row is clicked.
     */
    private int position = -1;
    /**
     * Start pick in epoch milliseconds, 0 before any pick.
     */
    long date1 = 0;

    public void setText(String s) {
        switch (position) {
            case 1:
                // Setting a start clears the end label and does not query.
                tvFirstTime.setText(s);
                tvLastTime.setText("");
                break;
            case 2:
                tvLastTime.setText(s);
                // An end pick writes both labels into the filter and reloads page 1 with the
                // loading dialog shown.
                loadingShow();
                stringObjectMap.put("startDate", tvFirstTime.getText().toString());
                stringObjectMap.put("overDate", tvLastTime.getText().toString());
                page = 1;
                presenter.getUserList("1", "10", stringObjectMap);
                break;
        }
    }
}
