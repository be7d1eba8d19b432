/*
 * Shows a paged list of test shipment orders filtered by a date range, a goods name and an
 * optional search text, all kept in one shared filter map. onCreate seeds the map from the Intent
 * extras, builds the list and the date picker, and asks the presenter for page 1. The presenter
 * answers through initView and the loading methods of the contract View. Search, pull-to-refresh
 * and picking an end date reset page to 1, while load-more increments it. A new range is queried
 * only after the end date is picked, because picking a start date clears the end date.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.TestShipmentOrderList;
import com.lt.myapplication.MVP.contract.activity.AllTestCup1Contract;
import com.lt.myapplication.MVP.presenter.activity.AllTestCup1Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AllTestCupAdapter;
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

public class AllTestCup1Activity extends BaseActivity implements AllTestCup1Contract.View {

    /**
     * Single date picker shared by the start and end rows; position tells its callback which row
     * it is filling.
     */
    private TimePickerView pvCustomTime;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Read from the Intent with a default of true and handed to the adapter; AllTestCup2Activity
     * starts this screen with false.
     */
    boolean visable;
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
     * Last text submitted through the keyboard search action; the search icon path uses a local
     * variable instead.
     */
    String adName = "";
    /**
     * Page last requested. Search, refresh and end-date picks reset it to 1, load-more increments
     * it, and initView also reads it for its load-more check.
     */
    int page = 1;
    private AllTestCup1Contract.Presenter presenter;
    private AllTestCupAdapter adapter;
    /**
     * Filter sent with every request, with keys startDate, overDate, goodsName and criteria;
     * entries are overwritten in place, never rebuilt.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    /**
     * Created on the first loadingShow and reused after that.
     */
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testlist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(getString(R.string.cwSh_cupTitle1));
        Intent intent = getIntent();
        String startDate = intent.getStringExtra("startDate");
        String overDate = intent.getStringExtra("overDate");
        String goodsName = intent.getStringExtra("goodsName");
        // The filter starts from the caller's date range and goods name, each passed through
        // Utils.isNotNull before storage.
        stringObjectMap.put("startDate", Utils.isNotNull(startDate));
        stringObjectMap.put("overDate", Utils.isNotNull(overDate));
        stringObjectMap.put("goodsName", Utils.isNotNull(goodsName));
        // The labels mirror the initial range, so the end-date check can read a start text even
        // before any pick.
        tvFirstTime.setText(Utils.isNotNull(startDate));
        tvLastTime.setText(Utils.isNotNull(overDate));
        visable = intent.getBooleanExtra("visable", true);
        // This screen hides the name row and the liAll block of the layout.
        rlSearchName.setVisibility(View.GONE);
        liAll.setVisibility(View.GONE);
        presenter = new AllTestCup1Presenter(this);
        adapter = new AllTestCupAdapter(this, new ArrayList<>(), visable);
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rvOrderList.getItemAnimator()).setSupportsChangeAnimations(false);
        rvOrderList.setAdapter(adapter);
        // Built before any click can reach onViewClicked, which calls pvCustomTime.show().
        initCustomTimePicker();

        // First load asks for page 1 with a page size of 10, both sent as strings.
        loadingShow();
        presenter.getUserList("1", "10", stringObjectMap);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    adName = etSearch.getText().toString().trim();
                    // An empty query shows a toast and still consumes the action, so no request is
                    // sent.
                    if (adName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.system_acc_search));
                        return true;
                    }
                    stringObjectMap.put("criteria", adName);
                    page = 1;
                    presenter.getUserList("1", "10", stringObjectMap);
                    return true;
                }
                return false;
            }
        });
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh header closes after a one-second delay, whenever the response
                // arrives.
                refreshlayout.finishRefresh(1000);
                page = 1;
                presenter.getUserList("1", "10", stringObjectMap);
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request, so the first load-more asks for page 2.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.getUserList("" + page, "10", stringObjectMap);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home arrow acts, but every item is reported as handled.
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
        // The dialog is built once, so later calls only show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Guarded, so a dismiss with no dialog yet, or a second dismiss, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<TestShipmentOrderList.InfoBean.ListBean> list) {
        // Receives the rows from the presenter through the contract View.
        adapter.update(list);
        // Load-more stays on only when list.size() divided by page, in integer division, is a
        // multiple of 10. For example, 20 rows on page 2 gives 10 and stays enabled, 15 rows on
        // page 2 gives 7 and is disabled, and an empty list gives 0 and stays enabled.
        refreshLayoutXq.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @OnClick({R.id.iv_close, R.id.iv_search, R.id.li_firstTime, R.id.li_lastTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing only blanks the field and the criteria entry; the list is not reloaded
                // until the next request.
                etSearch.setText("");
                stringObjectMap.put("criteria", "");
                break;
            case R.id.iv_search:
                // Same empty-text rule as the keyboard search, but adName is left unchanged here.
                String s = etSearch.getText().toString().trim();
                if (s.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.system_acc_search));
                    return;
                }
                stringObjectMap.put("criteria", s);
                page = 1;
                presenter.getUserList("1", "10", stringObjectMap);
                break;
            case R.id.li_firstTime://选择时间
                // position is set right after show(); the picker callback reads it only when the
                // user confirms, so the row is known by then.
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
        // selectedDate is now; it sets the wheel's initial value and also bounds endDate, so later
        // days cannot be chosen.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        //Calendar 的月份从0开始计数
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // The callback runs when returnData() is called from the custom layout's finish button.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = getTime(date);
                long time = date.getTime();
                // A start pick stores its epoch milliseconds in date1 for the later end-date
                // check.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end date is refused with a toast while the start label is empty.
                    if (TextUtils.isEmpty(tvFirstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    // An end earlier than date1 is refused, while equal times pass. If the start
                    // label came from the Intent and no start was picked, date1 is still 0 and
                    // every end date passes.
                    if (time < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;     //控制时间先后
                    }
                }
                // Only picks that pass both checks reach setText.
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
                                // returnData() fires onTimeSelect with the wheel's current date
                                // before the picker closes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // Cancel closes without returnData, so no label or filter changes.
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
        // Logs the picked epoch milliseconds for debugging.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Produces a four-digit year, a two-digit month and a two-digit day joined by hyphens, the
        // same text later stored in the filter map.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 1 means the start row opened the picker and 2 the end row; the initial -1 makes setText do
     * nothing.
     */
    private int position = -1;
    /**
     * Epoch milliseconds of the last start pick; 0 until one is made.
     */
    long date1 = 0;

    public void setText(String s) {
        switch (position) {
            case 1:
                // A start pick clears the end label without querying, so a new range needs an end
                // pick to load.
                tvFirstTime.setText(s);
                tvLastTime.setText("");
                break;
            case 2:
                tvLastTime.setText(s);
                // An end pick copies both labels into the filter and reloads from page 1 behind
                // the loading dialog.
                loadingShow();
                stringObjectMap.put("startDate", tvFirstTime.getText().toString());
                stringObjectMap.put("overDate", tvLastTime.getText().toString());
                page = 1;

                presenter.getUserList("1", "10", stringObjectMap);
                break;
        }
    }
}
