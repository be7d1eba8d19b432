/*
 * Shows a paged list of maintenance orders for one machine and opens a detail screen for the order
 * the user taps. The active filters live in stringObjectMap, and every query sends them to the
 * presenter with a page number and a page size of "10". Results come back through setList or the
 * two sibling setters, which replace the adapter's data and decide whether pull-to-load-more stays
 * enabled. A typed-id search and a two-step date range each rebuild the map and restart at page 1.
 * A result code of 121 from AddRepairActivity reloads the list and makes the up button finish with
 * result 111.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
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
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderList;
import com.lt.myapplication.MVP.contract.activity.RepairListContract;
import com.lt.myapplication.MVP.presenter.activity.RepairListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main7RepairListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterialListBean;
import com.lt.myapplication.json_bean.ShelvesListBean;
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
 * @Description 7寸机2.o维修列表
 */
public class Main7RepairListActivity extends BaseActivity implements RepairListContract.View {
    /**
     * Read from the intent in onCreate; every rebuilt filter map puts it back as the "machineCode"
     * filter.
     */
    String machineCode;     //售货机编码
    String type;
    /**
     * Sent only in the initial filter map and to AddRepairActivity; the search and date-range maps
     * drop it.
     */
    String isLocal;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    Main7RepairListAdapter goodsListAdapter;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.et_good_name)
    EditText et_good_name;
    @BindView(R.id.li_firstTime)
    LinearLayout li_firstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout li_lastTime;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    /**
     * Page last requested. Load-more increments it, and each fresh query resets it to 1; setList
     * also divides by it.
     */
    int page = 1;
    String materialName = "";

    /**
     * Filters shared by every query, including refresh and load-more, so paging continues
     * whichever filter was set last.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    RepairListContract.Presenter presenter;
    /**
     * Set once an added repair reports back, so the caller can be told through result 111 on exit.
     */
    boolean isAdd = false;
    Dialog dialog;

    private TimePickerView pvCustomTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics1);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        type = intent.getStringExtra("type");
        isLocal = intent.getStringExtra("isLocal");
        // Initial filters are only machine code and isLocal, so the first load lists all orders
        // for this machine.
        stringObjectMap.put("machineCode", machineCode);
        stringObjectMap.put("isLocal", isLocal);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");
        // The search bar is hidden, so the editor-action and search/close handlers only run if it
        // is shown again.
        rl_search.setVisibility(View.GONE);

        toolbar_menu.setVisibility(View.GONE);
        toolbar_title.setText(getText(R.string.sh_repairListTitle).toString());
        et_good_name.setHint(getString(R.string.device_code));
        goodsListAdapter = new Main7RepairListAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(goodsListAdapter);
        // The adapter stores plain Objects, so the tapped item is cast back to an order row; its
        // id is passed as a string extra because the detail screen reads it with getStringExtra.
        goodsListAdapter.SetOnclickLister(new Main7RepairListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View v, int position, int id) {
                MaintainOrderList.InfoBean.ListBean listBean = (MaintainOrderList.InfoBean.ListBean) goodsListAdapter.getmData().get(position);
                Intent intent = new Intent(Main7RepairListActivity.this, Main7RepairListXq1Activity.class);
                intent.putExtra("machineCode", listBean.getMachineCode());
                intent.putExtra("maintainId", listBean.getId() + "");
                startActivity(intent);
            }
        });

        et_good_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                        materialName = et_good_name.getText().toString().trim();
                        // The map is rebuilt rather than amended, which drops any date range and
                        // isLocal; the typed text is sent as "maintainId".
                        stringObjectMap.clear();
                        stringObjectMap.put("machineCode", machineCode);
                        stringObjectMap.put("maintainId", materialName);
                        loadingShow();
                        page = 1;
                        presenter.searchOrderList("1", "10", stringObjectMap);
                    } else {
                        toast(getString(R.string.wChat_search));
                    }
                    return true;
                }
                return false;
            }
        });

        initData();
        initCustomTimePicker();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow hides the keyboard first so it does not linger after finish; the method
        // returns true for any item.
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, et_good_name);
            }
            if (isAdd) {
                setResult(111);
            }
            finish();
        }
        return true;
    }

    public void initData() {
        // The presenter must exist before any listener below can fire, because both listeners call
        // it.
        presenter = new RepairListPresenter(this);
        loadingShow();
        presenter.searchOrderList("1", "10", stringObjectMap);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed after a fixed 1000 ms, whether or not the request has
                // returned.
                refreshlayout.finishRefresh(1000);
                // Refresh does nothing offline, leaving the current page and list as they are;
                // load-more has no such check.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", stringObjectMap);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Advances the page before the request, so page already matches the page being
                // fetched when setList divides by it.
                page++;
                presenter.searchOrderList(page + "", "10", stringObjectMap);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 121 counts; it matches the request code AddRepairActivity is started with.
        if (resultCode == 121) {
            page = 1;
            isAdd = true;
            presenter.searchOrderList("1", "10", stringObjectMap);
        }
    }

    @OnClick({R.id.iv_search, R.id.iv_close, R.id.li_firstTime, R.id.li_lastTime, R.id.toolbar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // This button only stores the trimmed text in materialName; it sends no query.
                if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                    materialName = et_good_name.getText().toString().trim();
                } else {
                    toast(getString(R.string.wChat_search));
                }
                break;
            case R.id.iv_close:
                et_good_name.setText("");
                materialName = "";
                break;
            case R.id.li_firstTime:
                // The position set on the same click tells the picker callback and setText which
                // field the chosen date fills.
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
            case R.id.toolbar_menu: {
                Intent intent = new Intent(this, AddRepairActivity.class);
                intent.putExtra("machineCode", machineCode);
                intent.putExtra("isLocal", isLocal);
                intent.putExtra("add", true);
                startActivityForResult(intent, 121);
            }
            break;
        }
    }

    @Override
    public void setList(List<MaintainOrderList.InfoBean.ListBean> list) {
        // Copied into a List<Object> because the adapter is shared by order, material and shelf
        // rows.
        List<Object> mlist = new ArrayList<>(list);
        goodsListAdapter.update(mlist);
        // Load-more stays on while size divided by page leaves no remainder modulo 10: on page 1,
        // 10 rows gives 10 % 10 == 0 (on), 7 rows gives 7 (off); on page 2, 20 rows gives 10 % 10
        // == 0 (on).
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void setMaterialListBean(List<MaterialListBean.InfoBean.ListBean> list) {
        List<Object> mlist = new ArrayList<>(list);
        goodsListAdapter.update(mlist);
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void setShelfListBean(List<ShelvesListBean.InfoBean.ListBean> list) {
        List<Object> mlist = new ArrayList<>(list);
        goodsListAdapter.update(mlist);
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    private void initCustomTimePicker() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 1 here is February; the picker cannot scroll
        // before this day or past today.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();//获取当前日期
        endDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String s = getTime(date);
                long time = date.getTime();
                // The picked start time is kept in milliseconds so a later end date can be
                // compared with it.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end date is refused until a start date is shown, and refused if it falls
                    // before the stored start; in both cases setText is not reached and no query
                    // runs.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    if (time < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                setText(s);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current date to the
                                // OnTimeSelectListener above; the dialog is dismissed afterward.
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

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Produces a four-digit year, two-digit month and two-digit day joined by hyphens, the
        // form sent as startDate and overDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Start date in epoch milliseconds; 0 until a start is picked.
     */
    long date1 = 0;
    /**
     * -1 until a date field is tapped; 1 means the start field, 2 means the end field.
     */
    int position = -1;

    public void setText(String time) {
        switch (position) {
            case 1:
                tv_firstTime.setText(time);
                // A new start date clears the end date, so a range is only queried once an end
                // date is picked after it.
                tv_lastTime.setText("");
                break;

            case 2:
                tv_lastTime.setText(time);
                loadingShow();
                // The range query replaces the filters with machine code and the two displayed
                // dates, dropping any typed id.
                stringObjectMap.clear();
                stringObjectMap.put("machineCode", machineCode);
                stringObjectMap.put("startDate", tv_firstTime.getText().toString());
                stringObjectMap.put("overDate", tv_lastTime.getText().toString());
                page = 1;
                presenter.searchOrderList("1", "10", stringObjectMap);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding at once sets the bound view fields to null and detaches the
        // click listeners of that new binding.
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // The dialog is built once and reused, so repeated calls show the same instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    private QMUITipDialog loadingDialog;

    @Override
    public void loadingDismiss() {
        // The isShowing check makes extra dismiss calls harmless when several responses arrive.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    Object object;

    @Override
    public void removeAMaterial() {
        goodsListAdapter.delDate(object);
    }
}
