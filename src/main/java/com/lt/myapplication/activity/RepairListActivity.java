/*
 * Shows a paged list of repair orders for one machine and lets the user filter it by a search term
 * or a date range, open an order, or add a new one. Each filter path rebuilds or extends the
 * shared stringObjectMap, resets page to 1 and asks the presenter for page 1 with 10 rows.
 * Pull-to-refresh and load-more reuse whatever map is current, so paging stays inside the active
 * filter. The presenter answers through setList and the other View callbacks, which replace the
 * adapter's rows and decide whether load-more stays enabled.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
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
import com.lt.myapplication.adapter.RepairListAdapter;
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

public class RepairListActivity extends BaseActivity implements RepairListContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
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
     * Created in initData, so onCreate must call initData before any search handler can fire;
     * every call passes the page as a string and a page size of 10.
     */
    RepairListContract.Presenter presenter;
    RepairListAdapter goodsListAdapter;


    Dialog dialog;

    /**
     * One-based page of the current query; each new filter or refresh sets it back to 1, each
     * load-more adds 1, and the list callbacks divide by it.
     */
    int page = 1;

    /**
     * Last search text; the close icon clears it but leaves maintainId in stringObjectMap, so the
     * next refresh still filters by it.
     */
    String materialName = "";

    /**
     * Filter sent with every request. It starts with isLocal and machineCode; a keyboard search
     * replaces it with machineCode and maintainId, and a date range replaces it with machineCode,
     * startDate and overDate.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();


    String machineCode, machineType, machineHelpId, isAuthorized, isLocal, type;
    boolean add;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics1);

        ButterKnife.bind(this);

        Intent intent = getIntent();

        machineCode = intent.getStringExtra("machineCode");
        machineType = intent.getStringExtra("machineType");
        machineHelpId = intent.getStringExtra("machineHelpId");
        isAuthorized = intent.getStringExtra("isAuthorized");
        isLocal = intent.getStringExtra("isLocal");
        type = intent.getStringExtra("type");
        // add defaults to true when the caller leaves it out.
        add = intent.getBooleanExtra("add", true);
        // The first load filters by these two keys only.
        stringObjectMap.put("isLocal", isLocal);
        stringObjectMap.put("machineCode", machineCode);


        setSupportActionBar(toolbar);
        // The support action bar exists only after setSupportActionBar, so this call must come
        // after it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        rl_search.setVisibility(View.VISIBLE);

        toolbar_menu.setText(getString(R.string.sh_addRepair));
        toolbar_title.setText(getText(R.string.sh_repairListTitle).toString());
        et_good_name.setHint(getString(R.string.device_code) + "/" + getString(R.string.sh_wxCode));

        goodsListAdapter = new RepairListAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(goodsListAdapter);
        goodsListAdapter.SetOnclickLister(new RepairListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position, int type) {
                // The adapter holds raw objects, so the row is cast back to the repair order bean.
                // The order is opened by id with a plain startActivity, so this list is not
                // reloaded when that screen closes.
                MaintainOrderList.InfoBean.ListBean listBean = (MaintainOrderList.InfoBean.ListBean) goodsListAdapter.getmData().get(position);
                Intent intent = new Intent(RepairListActivity.this, AddRepairActivity.class);
                intent.putExtra("id", "" + listBean.getId());
                intent.putExtra("machineCode",listBean.getMachineCode());
                intent.putExtra("isLocal",isLocal);
                startActivity(intent);
            }
        });
        et_good_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for any other
                // action lets the editor handle it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {

                        materialName = et_good_name.getText().toString().trim();
                        // Clearing first drops isLocal and any date range, so this search runs on
                        // the machine code and the entered maintainId alone.
                        stringObjectMap.clear();
                        stringObjectMap.put("machineCode", machineCode);
                        stringObjectMap.put("maintainId", materialName);

                        loadingShow();
                        page = 1;
                        presenter.searchOrderList(1 + "", "10", stringObjectMap);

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
        switch (item.getItemId()) {
            case android.R.id.home:
                // The soft keyboard is hidden before finishing when it is showing.
                if (CommonUtils.isShowSoftInput(this))
                    CommonUtils.hideSoftInput(this, et_good_name);
                // isAdd becomes true only after onActivityResult sees code 121, so the caller
                // receives 111 only in that case.
                if (isAdd) setResult(111);
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    boolean isAdd = false;

    public void initData() {


        presenter = new RepairListPresenter(this);


        // Initial load of page 1 with 10 rows, using the isLocal and machineCode filter set in
        // onCreate.
        loadingShow();
        presenter.searchOrderList(1 + "", "10", stringObjectMap);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The spinner closes after one second whether or not a request is made; with no
                // network nothing is fetched and page keeps its old value.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {

                    page = 1;
                    presenter.searchOrderList(1 + "", "10", stringObjectMap);

                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Load-more does not check the network, and page is raised before the request is
                // sent, so the next request asks for page + 1 of the same filter.
                refreshLayout.finishLoadMore(1000);
                page += 1;
                presenter.searchOrderList(page + "", "10", stringObjectMap);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 121 from the launched screen reloads page 1 with the current filter and
        // sets isAdd so the back arrow later reports 111.
        if (resultCode == 121) {
            page = 1;
            isAdd = true;
            presenter.searchOrderList(1 + "", "10", stringObjectMap);
        }
    }

    @OnClick(value = {R.id.li_firstTime, R.id.li_lastTime, R.id.iv_search, R.id.iv_close, R.id.toolbar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:

                Intent intent = new Intent(this, AddRepairActivity.class);
                intent.putExtra("machineCode", machineCode);
                intent.putExtra("isAuthorized", isAuthorized);
                // equals is called on the literal, so a null isAuthorized simply skips these two
                // extras; they go along only when isAuthorized is exactly "1".
                if ("1".equals(isAuthorized)) {
                    intent.putExtra("machineType", machineType);
                    intent.putExtra("machineHelpId", machineHelpId);
                }
                intent.putExtra("isLocal", isLocal);
                intent.putExtra("add", true);
                // Started for a result so onActivityResult can reload the list when the added
                // screen returns code 121.
                startActivityForResult(intent, 121);

                break;
            case R.id.li_firstTime:
                // position tells onTimeSelect and setText which end of the range is being picked;
                // the picker's callback runs only when the user confirms, after position has been
                // set.
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;

            case R.id.iv_close:
                // Clears only the text field and materialName; stringObjectMap keeps its last
                // maintainId until another filter rebuilds it.
                et_good_name.setText("");
                materialName = "";
                break;
            case R.id.iv_search:
                if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {

                    materialName = et_good_name.getText().toString().trim();
                    // Unlike the keyboard search, the map is not cleared here, so maintainId is
                    // added to whatever keys it already holds, such as isLocal or a date range.
                    stringObjectMap.put("maintainId", materialName);

                    loadingShow();
                    page = 1;
                    presenter.searchOrderList(1 + "", "10", stringObjectMap);

                } else {
                    toast(getString(R.string.wChat_search));
                }
                break;

        }
    }


    @Override
    public void setList(List<MaintainOrderList.InfoBean.ListBean> list) {

        // Copied into a raw List so the typed beans fit the adapter's update call.
        List listBeans = new ArrayList<>(list);
        goodsListAdapter.update(listBeans);

        // Load-more stays on when the row count divided by page is a multiple of 10: 10 rows on
        // page 1 gives 10 % 10 = 0, on; 7 rows gives 7, off; 20 rows on page 2 gives 10 % 10 = 0,
        // on. An empty list gives 0 and also leaves it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);

    }

    @Override
    public void setMaterialListBean(List<MaterialListBean.InfoBean.ListBean> listBeans) {

        // Same copy as setList, here for material rows.
        List list = new ArrayList<>(listBeans);
        goodsListAdapter.update(list);

        // Same load-more test as setList: size / page % 10 must be 0.
        refreshLayout.setEnableLoadMore(listBeans.size() / page % 10 == 0);

    }

    @Override
    public void setShelfListBean(List<ShelvesListBean.InfoBean.ListBean> listBeans) {

        // Same copy and load-more test as setList, here for shelf rows.
        List list = new ArrayList<>(listBeans);
        goodsListAdapter.update(list);

        refreshLayout.setEnableLoadMore(listBeans.size() / page % 10 == 0);

    }

    /**
     * 时间控件
     */
    private TimePickerView pvCustomTime;
    //时间选择
    private int position = -1;

    /**
     * Millisecond time of the chosen start date, used to reject an end date that comes before it;
     * it stays 0 until a start date is picked.
     */
    long date1 = 0;

    private void initCustomTimePicker() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 is the second month; this sets
        // the earliest day the picker offers.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The latest selectable day is today, so no future date can be chosen.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String selectTime = getTime(date);
                long seconds = date.getTime();
                // For a start date only its time is stored; the text is then set by setText.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {//查询最终时间
                    // An end date needs a start date first and must not be earlier than it; either
                    // failure shows a toast and returns before setText, so both labels stay as
                    // they were.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    if (seconds < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                setText(selectTime);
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
                        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheels' current date and
                                // dismiss then closes the picker, so the picker also closes when
                                // an end date is rejected.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without calling onTimeSelect, so
                                // nothing changes.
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
        // This yyyy-MM-dd text is what the labels show and what setText later sends as startDate
        // and overDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void setText(String timeStr) {
        // Picking a start date clears the end date, so a new range needs both ends again; only
        // picking the end date starts a query.
        switch (position) {
            case 1:
                tv_firstTime.setText(timeStr);
                tv_lastTime.setText("");
                break;
            case 2:
                tv_lastTime.setText(timeStr);
                loadingShow();
                // The date query replaces the map, dropping isLocal and any maintainId, and
                // restarts at page 1.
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
        ButterKnife.bind(this).unbind();
    }


    private QMUITipDialog loadingDialog;

    @Override
    public void loadingShow() {
        // The dialog is built on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismiss is skipped when no dialog has been built yet or it is already hidden.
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
