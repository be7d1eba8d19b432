/*
 * Loads records ten at a time through the presenter, which reports back through initView,
 * loadingShow and loadingDismiss. Every request sends the shared stringObjectMap, and page records
 * the last page asked for. A search, a pull-to-refresh and choosing an end date all restart at
 * page 1, while load-more increments page. One date picker serves both date rows: position records
 * which row opened it, and onTimeSelect checks the choice before setText writes it. The picker is
 * built in onCreate, before either row can be tapped.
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
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByMachine;
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByUsername;
import com.lt.myapplication.MVP.contract.activity.AllTestCup3Contract;
import com.lt.myapplication.MVP.presenter.activity.AllTestCup3Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AllTestCup3Adapter;
import com.lt.myapplication.base.BaseActivity;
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
 * Test shipments grouped by user ("visable" true) or by machine ("visable" false) for a date
 * range, in a two-column grid with the total cup count. Tapping a cell opens AllTestCup2Activity
 * (cups by goods) for that user or machine and the same range.
 */
public class AllTestCup3Activity extends BaseActivity implements AllTestCup3Contract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.li_firstTime)
    RelativeLayout liFirstTime;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.li_lastTime)
    RelativeLayout liLastTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv_orderList)
    RecyclerView rvOrderList;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayoutXq;

    /**
     * Read from the intent with a default of true. It picks the title, the presenter and adapter
     * mode, the search key, and the extra passed on a tap.
     */
    boolean visable;
    /**
     * One-based number of the last requested page. initView compares it with the row count to
     * decide whether load-more stays enabled.
     */
    int page = 1;
    private AllTestCup3Contract.Presenter presenter;
    private AllTestCup3Adapter adapter;
    /**
     * Query filters sent with every page: the date range and the searched user name or machine
     * code.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_test_cup3);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Throws if the theme provides no action bar to take over.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        visable = getIntent().getBooleanExtra("visable", true);
        toolbarTitle.setText(getString(visable ? R.string.cwSh_cupTitle2 : R.string.cwSh_cupTitle3));
        initCustomTimePicker();
        // Both keys start empty, so the first request carries them with no range set.
        stringObjectMap.put("startDate", "");
        stringObjectMap.put("overDate", "");
        presenter = new AllTestCup3Presenter(this, visable);
        adapter = new AllTestCup3Adapter(this, new ArrayList<>(), visable);
        // The item's type depends on visable and must match what the adapter holds for that mode,
        // or the cast below throws ClassCastException.
        adapter.setMyClickListener(new AllTestCup3Adapter.MyClickListener() {
            @Override
            public void onClick(View v, int position, Object listBean) {
                Intent intent = new Intent(AllTestCup3Activity.this, AllTestCup2Activity.class);
                if (visable) {
                    intent.putExtra("username", ((ShipmentOrderByUsername.InfoBean.ListBean) listBean).getUsername());
                } else {
                    intent.putExtra("machineCode", ((ShipmentOrderByMachine.InfoBean.ListBean) listBean).getMachineCode());
                }
                // The dates passed on are the text shown in the rows. After choosing only a start
                // date, that text differs from the range stored in stringObjectMap, and the end
                // text is empty.
                intent.putExtra("startDate", tv_firstTime.getText().toString());
                intent.putExtra("overDate", tv_lastTime.getText().toString());
                startActivity(intent);
            }
        });
        // Two-column grid.
        rvOrderList.setLayoutManager(new GridLayoutManager(this, 2));
        ((SimpleItemAnimator) rvOrderList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvOrderList.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Other actions return false, so
                // the system handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box clears the filter again.
                    stringObjectMap.put(visable ? "username" : "machineCode", etSearch.getText().toString().trim());
                    loadingShow();
                    page = 1;
                    // A new search always asks for page 1 with page size 10, and page is reset to
                    // match.
                    presenter.getUserList("1", "10", stringObjectMap);
                    return true;
                }
                return false;
            }
        });
        loadingShow();
        presenter.getUserList("1", "10", stringObjectMap);
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes after 1000 ms whether or not the reply has arrived.
                refreshlayout.finishRefresh(1000);
                page = 1;
                presenter.getUserList("1", "10", stringObjectMap);
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is incremented before the request, so page names the page just asked for.
                // For example, the third load-more after a reset asks for page 4.
                page++;
                presenter.getUserList("" + page, "10", stringObjectMap);
            }
        });
    }

    @Override
    public void initView(List<Object> data, int totalCount) {
        // Whatever the presenter delivers goes straight to the adapter, and page is then used to
        // judge whether more may follow.
        adapter.update(data);
        if (page == 1) {
            // The total count is written only for the first page, so later pages leave the label
            // as it was.
            tvNum.setText(totalCount + getString(R.string.cwSh_cup));
        }
        // Integer division: with page 2 and 20 items, 20/2 = 10 and 10 % 10 = 0, so load-more
        // stays on. With 15 items, 15/2 = 7, so it turns off. An empty list on page 1 gives 0 % 10
        // = 0, which leaves it on.
        refreshLayoutXq.setEnableLoadMore(data.size() / page % 10 == 0);
    }

    @OnClick({R.id.li_firstTime, R.id.li_lastTime})
    public void onViewClicked(View view) {
        // position is set right after show(). That is safe because the picker reports a date only
        // later, when its submit button is tapped.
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

    /**
     * Writes the chosen date into the row that opened the picker. With position still -1, nothing
     * happens.
     */
    public void setText(String s) {
        switch (position) {
            case 1:
                tv_firstTime.setText(s);
                // Choosing a start date clears the end date, so a new end date must be chosen
                // before the range takes effect.
                tv_lastTime.setText("");
                break;
            case 2:
                tv_lastTime.setText(s);
                loadingShow();
                page = 1;
                // The map is updated only here, so the new start date reaches the server only
                // together with an end date.
                stringObjectMap.put("startDate", tv_firstTime.getText().toString());
                stringObjectMap.put("overDate", tv_lastTime.getText().toString());
                presenter.getUserList("1", "10", stringObjectMap);
                break;
        }
    }

    @Override
    public void loadingShow() {
        // The dialog is created once and reused on every later call.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Dismissing only when the dialog is showing makes repeated calls harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, so none is passed on for default handling.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Makes a fresh binding and unbinds it at once, which nulls the bound fields. The binding
        // made in onCreate is not kept anywhere.
        ButterKnife.bind(this).unbind();
    }

    /**
     * Built once in initCustomTimePicker and reused by both date rows.
     */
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
        // The lower bound is a fixed calendar date set in code. The upper bound is today, so
        // future days cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // Only year, month and day are copied, and the current time of day is kept.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                // Stores the start date's time so a later end date can be compared against it.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end date is refused until a start date is shown.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    // An end date earlier than date1 is refused, and setText is skipped, so
                    // nothing reloads. An equal time passes because the test is strictly less
                    // than.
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
                        // A custom layout replaces the default buttons. Submit calls returnData,
                        // which triggers onTimeSelect, and then closes the picker.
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
                                // Cancel closes the picker without calling returnData, so no date
                                // is reported and position keeps its last value.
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
     * Formats as four-digit year, month and day, which is the text shown in the rows and sent as
     * startDate and overDate.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
