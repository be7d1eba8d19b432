/*
 * Shows a paged list of replenishment records, filtered by a machine code typed in the search box,
 * a start-to-end date range picked in a year-month-day picker, and a names value taken from the
 * launching intent. Every query goes through the presenter's searchOrderList with a page string, a
 * page size of 10, the two dates, names and machine code, and the presenter answers through
 * setList and the loading methods. Searching, pulling to refresh and choosing an end date all
 * restart at page 1, while loading more raises the shared page counter first. The view fields must
 * be bound before onCreate touches them, and initData must build the picker and presenter before
 * any click can reach onClick.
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
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.ReplenishmentListContract;
import com.lt.myapplication.MVP.presenter.activity.ReplenishmentListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ReplenishListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ReplenishmentList;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReplenishmentListActivity extends BaseActivity implements ReplenishmentListContract.View {
    /**
     * Current page for load-more; reset to 1 by every fresh search and incremented before each
     * next-page request.
     */
    int page = 1;
    /**
     * Trimmed search text, or empty for no machine filter; it changes only on the search icon, the
     * close icon or the keyboard search action, not while typing.
     */
    String machineCode = "";
    private QMUITipDialog loadingDialog;
    Toolbar toolbar;
    TextView toolbar_title;
    TextView toolbar_menu;
    RefreshLayout refreshLayout;
    RecyclerView rv_order_list;
    ReplenishListAdapter replenishListAdapter;
    RelativeLayout rl_searchName;
    LinearLayout li_firstTime;
    LinearLayout li_lastTime;
    TextView tv_firstTime;
    TextView tv_lastTime;
    EditText et_search;
    /**
     * Start date in epoch milliseconds, recorded when the start is picked and used to reject an
     * earlier end date.
     */
    long date1 = 0;
    private TimePickerView pvCustomTime;
    ReplenishmentListContract.Presenter presenter;
    /**
     * Which date field the picker is filling: 1 for start, 2 for end, -1 before any date row is
     * tapped; set in onClick and read when the picker returns a date.
     */
    private int position = -1;
    /**
     * Dates sent with each query, in yyyy-MM-dd form; both change together only once an end date
     * is picked, so picking just a new start leaves the previous range in effect for refresh and
     * search.
     */
    String firstTime = "";
    String lastTime = "";
    String names;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist);
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle((CharSequence) "");
        this.rl_searchName.setVisibility(View.VISIBLE);
        this.toolbar_menu.setVisibility(View.GONE);
        this.et_search.setHint(getString(R.string.device_machine_id));
        // Passed unchanged to every query and on to the detail screen; null when the launching
        // intent has no such extra.
        this.names = getIntent().getStringExtra("names");
        this.toolbar_title.setText(getText(R.string.sale_bhTitle).toString());
        // The adapter starts empty; setList fills it after the presenter's first answer.
        this.replenishListAdapter = new ReplenishListAdapter(this, (List<ReplenishmentList.InfoBean.ListBean>) new ArrayList());
        this.rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        this.rv_order_list.setAdapter(this.replenishListAdapter);
        // Tapping a row opens the detail screen for that row's machine code, carrying the same
        // names value.
        this.replenishListAdapter.setMyClickListener(new ReplenishListAdapter.MyClickListener() {
            public void onClick(View v, int position, ReplenishmentList.InfoBean.ListBean listBean) {
                Intent intent = new Intent(ReplenishmentListActivity.this, Replenishment1Activity.class);
                intent.putExtra("names", ReplenishmentListActivity.this.names);
                intent.putExtra("machineCode", listBean.getMachineCode());
                ReplenishmentListActivity.this.startActivity(intent);
            }
        });
        initData();
        this.et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the keyboard's search action
                if (actionId != 3) {
                    return false;
                }
                // Blank input clears the machine filter rather than searching for an empty code,
                // and the query restarts at page 1.
                if (!TextUtils.isEmpty(ReplenishmentListActivity.this.et_search.getText().toString().trim())) {
                    ReplenishmentListActivity.this.machineCode = ReplenishmentListActivity.this.et_search.getText().toString().trim();
                } else {
                    ReplenishmentListActivity.this.machineCode = "";
                }
                ReplenishmentListActivity.this.page = 1;
                ReplenishmentListActivity.this.presenter.searchOrderList("1", "10", ReplenishmentListActivity.this.firstTime, ReplenishmentListActivity.this.lastTime, ReplenishmentListActivity.this.names, ReplenishmentListActivity.this.machineCode);
                return true;
            }
        });
    }

    public void setList(List<ReplenishmentList.InfoBean.ListBean> list) {
        this.replenishListAdapter.update(list);
        // Load more stays on only when the item count divided by the page number is a multiple of
        // 10: 20 items on page 2 gives 10 and enables it, 15 items on page 2 gives 7 and disables
        // it, and an empty list gives 0 and leaves it on.
        this.refreshLayout.setEnableLoadMore((list.size() / this.page) % 10 == 0);
    }

    public void loadingShow() {
        // The dialog is built on first use and reused afterwards.
        if (this.loadingDialog == null) {
            this.loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            this.loadingDialog.show();
            return;
        }
        this.loadingDialog.show();
    }

    public void loadingDismiss() {
        // Does nothing when no dialog has been created yet or it is already hidden.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow. Every item is reported as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void initData() {
        // Order matters: the picker must exist before a date row is tapped, and the presenter must
        // exist before the first query and before the refresh and load-more listeners below can
        // fire.
        initCustomTimePicker();
        this.presenter = new ReplenishmentListPresenter(this);
        // The first load uses the initial empty dates and machine code, so only the names value
        // filters it.
        loadingShow();
        this.presenter.searchOrderList("1", "10", this.firstTime, this.lastTime, this.names, this.machineCode);
        this.refreshLayout.setOnRefreshListener((OnRefreshListener) new OnRefreshListener() {
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after 1000 ms whatever the query returns; without a
                // network connection nothing is reloaded.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    ReplenishmentListActivity.this.page = 1;
                    ReplenishmentListActivity.this.presenter.searchOrderList("1", "10", ReplenishmentListActivity.this.firstTime, ReplenishmentListActivity.this.lastTime, ReplenishmentListActivity.this.names, ReplenishmentListActivity.this.machineCode);
                }
            }
        });
        this.refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) new OnLoadMoreListener() {
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Unlike refresh, load more does not check the network before raising the page
                // number.
                refreshLayout.finishLoadMore(1000);
                ReplenishmentListActivity.this.page = ReplenishmentListActivity.this.page + 1;
                ReplenishmentListActivity.this.presenter.searchOrderList(ReplenishmentListActivity.this.page + "", "10", ReplenishmentListActivity.this.firstTime, ReplenishmentListActivity.this.lastTime, ReplenishmentListActivity.this.names, ReplenishmentListActivity.this.machineCode);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing does not reload; the next search, refresh or end-date pick runs without
                // the machine filter.
                this.et_search.setText("");
                this.machineCode = "";
                return;
            case R.id.iv_search:
                if (!TextUtils.isEmpty(this.et_search.getText().toString().trim())) {
                    this.machineCode = this.et_search.getText().toString().trim();
                } else {
                    this.machineCode = "";
                }
                this.page = 1;
                this.presenter.searchOrderList("1", "10", this.firstTime, this.lastTime, this.names, this.machineCode);
                return;
            case R.id.li_firstTime:
                // The field flag is set right after showing; it is read only once the user
                // confirms a date.
                this.pvCustomTime.show();
                this.position = 1;
                return;
            case R.id.li_lastTime:
                this.pvCustomTime.show();
                this.position = 2;
                return;
            default:
                return;
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.bind creates a new binding here, and its unbind nulls the view fields and
        // detaches the click listeners.
        ButterKnife.bind(this).unbind();
        this.presenter.Cancel();
    }

    private void initCustomTimePicker() {
        // The picker opens on today and is limited to a fixed start and today; Calendar months are
        // zero-based, so the month argument below is one less than the month it names.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the end of the range is
        // today's date.
        endDate.set(selectedDate.get(1), selectedDate.get(2), selectedDate.get(5));
        // Only the year, month and day wheels are shown (setType below), with empty labels.
        this.pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            public void onTimeSelect(Date date, View v) {
                String strTime = ReplenishmentListActivity.this.getTime(date);
                long time = date.getTime();
                // Picking a start records its millis; an end is refused with a toast if no start
                // is shown or if it is earlier than the recorded start, while an end equal to the
                // start is accepted.
                if (ReplenishmentListActivity.this.position == 1) {
                    ReplenishmentListActivity.this.date1 = date.getTime();
                }
                if (ReplenishmentListActivity.this.position == 2) {
                    if (TextUtils.isEmpty(ReplenishmentListActivity.this.tv_firstTime.getText().toString())) {
                        ReplenishmentListActivity.this.toast(ReplenishmentListActivity.this.getText(R.string.order_search_firstTime).toString());
                        return;
                    } else if (time < ReplenishmentListActivity.this.date1) {
                        ReplenishmentListActivity.this.toast(ReplenishmentListActivity.this.getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                ReplenishmentListActivity.this.setText(strTime);
            }
        }).setTextColorCenter(Color.parseColor("#FF8E3E")).setTitleBgColor(Color.WHITE).setOutSideCancelable(false).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            public void customLayout(View v) {
                TextView tv_finish = v.findViewById(R.id.tv_finish);
                TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // returnData fires onTimeSelect with the wheels' current date; cancel only
                        // dismisses, so no field changes.
                        ReplenishmentListActivity.this.pvCustomTime.returnData();
                        ReplenishmentListActivity.this.pvCustomTime.dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ReplenishmentListActivity.this.pvCustomTime.dismiss();
                    }
                });
            }
        }).setContentTextSize(18).setDividerColor(Color.TRANSPARENT).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "").setLineSpacingMultiplier(1.2f).setTextXOffset(0, 0, 0, 0, 0, 0).isCenterLabel(false).build();
    }

    private String getTime(Date date) {
        // Logs the millis, then formats in the device's default time zone as yyyy-MM-dd, the form
        // shown in the date fields and sent to the presenter.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    // position 1: start date was picked, position 2: end date was picked and the search runs
    public void setText(String time) {
        switch (this.position) {
            case 1:
                this.tv_firstTime.setText(time);
                // Changing the start clears the end, so a new end must be picked before the new
                // range is queried.
                this.tv_lastTime.setText("");
                return;
            case 2:
                this.tv_lastTime.setText(time);
                loadingShow();
                // The range is read back from the text views, so what is on screen is exactly what
                // is sent.
                this.firstTime = this.tv_firstTime.getText().toString();
                this.lastTime = this.tv_lastTime.getText().toString();
                this.page = 1;
                this.presenter.searchOrderList("1", "10", this.firstTime, this.lastTime, this.names, this.machineCode);
                return;
            default:
                return;
        }
    }
}
