/*
 * Shows the repair orders of one user, whose id comes from the launching intent, with paging, a
 * text search and a start/end date filter. All requests go through presenter.searchOrderList with
 * a page number, a page size of 10 and the shared stringObjectMap, which always holds userId plus
 * the current filter. A text search replaces the map with userId and maintainId, while choosing an
 * end date replaces it with userId, startDate and overDate, so only one kind of filter is active
 * at a time. The date filter needs two picks in order: the start date first, then an end date not
 * earlier than it. Tapping an order opens its detail screen, and returning from the add screen
 * reloads the list and marks the result to be reported back.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

public class AdminRepairListActivity extends BaseActivity implements RepairListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;


    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    @BindView(R.id.et_good_name)
    EditText et_good_name;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.li_firstTime)
    LinearLayout li_firstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout li_lastTime;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * One-based page counter; it is reset to 1 by every new search and advanced only by load-more.
     */
    int page = 1;
    /**
     * Read once from the intent and put back into stringObjectMap whenever the map is rebuilt.
     */
    String userId;
    /**
     * Last search text taken from the input; it is also written into the map as maintainId by the
     * keyboard search.
     */
    String materialName = "";
    Main7RepairListAdapter goodsListAdapter;
    RepairListContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    /**
     * Filter parameters shared by refresh, load-more and reload; each new search clears it before
     * adding its own keys.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    Dialog dialog;

    /**
     * Set once the list was reloaded after the add screen, so going back reports result code 111
     * to the caller.
     */
    boolean isAdd = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics1);
        ButterKnife.bind(this);

        userId = getIntent().getStringExtra("userId");

        // The first request filters only by user.
        stringObjectMap.put("userId", userId);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");

        rl_search.setVisibility(View.VISIBLE);
        // The add button is hidden here, so the add path runs only if it is made visible.
        toolbar_menu.setVisibility(View.GONE);

        CharSequence title = getText(R.string.sh_repairListTitle);

        toolbar_title.setText(title.toString());

        et_good_name.setHint(getString(R.string.device_code));
        // The adapter holds plain Objects, which lets setList, setMaterialListBean and
        // setShelfListBean all feed it.
        goodsListAdapter = new Main7RepairListAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(goodsListAdapter);


        goodsListAdapter.SetOnclickLister(new Main7RepairListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position, int type) {
                // Rows come from setList, so each one is cast back to an order bean before reading
                // its fields.
                MaintainOrderList.InfoBean.ListBean listBean = (MaintainOrderList.InfoBean.ListBean) goodsListAdapter.getmData().get(position);

                Intent intent = new Intent(AdminRepairListActivity.this, Main7RepairListXq1Activity.class);
                intent.putExtra("machineCode", listBean.getMachineCode());
                // The order id is turned into a string by appending an empty string.
                intent.putExtra("maintainId", listBean.getId() + "");
                startActivity(intent);
            }

        });

        et_good_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank input shows a toast and leaves the current filter and list untouched.
                    if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                        materialName = et_good_name.getText().toString().trim();
                        // Clearing drops any date filter, so the text search replaces it rather
                        // than combining with it.
                        stringObjectMap.clear();
                        stringObjectMap.put("userId", userId);
                        stringObjectMap.put("maintainId", materialName);

                        loadingShow();
                        page = 1;
                        // The page is sent as the literal "1", matching the counter that was just
                        // reset.
                        presenter.searchOrderList("1", "10", stringObjectMap);

                    } else {
                        toast(getString(R.string.wChat_search));
                    }
                    return true;
                }
                return false;
            }
        });

        // The picker is built after the first load starts; it is needed only when a date row is
        // tapped.
        initData();
        initCustomTimePicker();
    }


    private TimePickerView pvCustomTime;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //返回键被点击时触发事件
        if (id == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, et_good_name);
            }
            // Result 111 is set only after a reload caused by the add screen; otherwise no result
            // is set.
            if (isAdd) {
                setResult(111);
            }
            this.finish();

        }
        return true;
    }

    public void initData() {
        presenter = new RepairListPresenter(this);

        loadingShow();
        // First page of the user's orders, filtered only by userId.
        presenter.searchOrderList("1", "10", stringObjectMap);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner stops after one second whatever the request does, and nothing is
                // reloaded without a connection.
                refreshlayout.finishRefresh(1000);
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
                page++;

                // The incremented counter is sent as text with the same filter map, so paging
                // keeps the current search.
                presenter.searchOrderList(page + "", "10", stringObjectMap);

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to the result code 121, whatever the request code was, by reloading the first
        // page.
        if (resultCode == 121) {
            page = 1;
            isAdd = true;
            presenter.searchOrderList("1", "10", stringObjectMap);
        }
    }

    @OnClick({R.id.toolbar_menu, R.id.iv_close, R.id.iv_search, R.id.li_firstTime, R.id.li_lastTime})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the add screen for this user with request code 121.
            case R.id.toolbar_menu://添加
                Intent intent = new Intent(this, AddRepairActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("add", true);
                startActivityForResult(intent, 121);
                break;
            // Clears the input and materialName only; the map and the shown list keep the previous
            // filter.
            case R.id.iv_close:
                et_good_name.setText("");
                materialName = "";
                break;
            // Only stores the input in materialName; unlike the keyboard search it sends no
            // request.
            case R.id.iv_search://搜索
                if (!TextUtils.isEmpty(et_good_name.getText().toString().trim())) {
                    materialName = et_good_name.getText().toString().trim();
                } else {
                    toast(getString(R.string.wChat_search));
                }
                break;
            case R.id.li_firstTime:
                // The picker callback runs later, on confirm, so position is already set when it
                // reads it.
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
        }
    }

    @Override
    public void setList(List<MaintainOrderList.InfoBean.ListBean> list) {
        List<Object> objectList = new ArrayList<Object>(list);
        goodsListAdapter.update(objectList);
        // Load-more stays enabled when size divided by page leaves no remainder mod 10: 10 rows on
        // page 1 gives 10 % 10 = 0 (enabled), 4 rows gives 4 (disabled), and 20 rows on page 2
        // gives 10 (enabled).
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void setMaterialListBean(List<MaterialListBean.InfoBean.ListBean> list) {
        List<Object> objectList = new ArrayList<Object>(list);
        goodsListAdapter.update(objectList);
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void setShelfListBean(List<ShelvesListBean.InfoBean.ListBean> list) {
        List<Object> objectList = new ArrayList<Object>(list);
        goodsListAdapter.update(objectList);
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    /**
     * Row removed from the adapter by removeAMaterial.
     */
    Object object;

    @Override
    public void removeAMaterial() {
        // Deletes whatever object currently holds from the adapter's data.
        goodsListAdapter.delDate(object);
    }


    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 1 here is the second month of the year.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();

        // The latest selectable date is today's year, month and day.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            String time = getTime(date);
            // This local date1 is the picked time, while this.date1 is the stored start time.
            long date1 = date.getTime();
            if (position == 1) {
                // A start pick records its millisecond value for the later end-date check.
                this.date1 = date.getTime();
            }

            if (position == 2) {
                // An end date is refused with a toast while no start date is shown.
                if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                    toast(getText(R.string.order_search_firstTime).toString());
                    return;
                }

                // If the start was stored as 5000 ms and the end pick is 4000 ms, 4000 < 5000, so
                // a toast appears and the end text stays unset.
                if (date1 < this.date1) {
                    toast(getText(R.string.order_search_timeError).toString());
                    return;
                }
            }
            // Reached only when the checks pass; setText then updates the view and, for an end
            // date, sends the search.
            setText(time);

        }).setTextColorCenter(Color.parseColor("#FF8E3E"))//设置选中项的颜色
                .setTitleBgColor(Color.WHITE).setOutSideCancelable(false)
                .setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    TextView ivCancel = v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(v1 -> {
                        // returnData fires the selection callback above before the dialog is
                        // dismissed.
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> pvCustomTime.dismiss());
                }).setContentTextSize(18)
                .setDividerColor(Color.TRANSPARENT).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false).build();

    }

    /**
     * Start date in milliseconds, 0 until a start date is picked.
     */
    long date1 = 0;

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Formats the date as yyyy-MM-dd, the same text later sent as startDate and overDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Which date row opened the picker: 1 for start, 2 for end, -1 before any tap.
     */
    private int position = -1;

    public void setText(String dateTime) {

        switch (position) {
            case 0:
                break;

            case 1:
                tv_firstTime.setText(dateTime);
                // A new start date clears the end date, so a range always needs a fresh end pick.
                tv_lastTime.setText("");
                break;

            case 2:
                tv_lastTime.setText(dateTime);
                loadingShow();
                // Rebuilding the map drops any maintainId search and keeps only userId and the two
                // dates.
                stringObjectMap.clear();
                stringObjectMap.put("userId", userId);
                stringObjectMap.put("startDate", tv_firstTime.getText().toString());
                stringObjectMap.put("overDate", tv_lastTime.getText().toString());
                page = 1;
                presenter.searchOrderList("1", "10", stringObjectMap);
                break;

        }
    }

    @Override
    public void loadingShow() {
        // The first call builds the dialog; later calls only show the same one.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog exists or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
