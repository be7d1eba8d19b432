/*
 * Shows a paged list of material records with three filter modes chosen by the "pos" extra: a
 * general list (1), one machine's records (2), or one user's records (3). Filters live in
 * objectMap, and every search sends them to the presenter, which hands results back through
 * setList and hides the loading dialog via loadingDismiss. Pull-to-refresh, load-more, the
 * machine-type tabs and the start/end date picker each change the page or the filters, then search
 * again. An item click opens one of four record screens and passes the item's details along.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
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
import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.OrderMaterialGroupList;
import com.lt.myapplication.MVP.contract.activity.MaterialListContract;
import com.lt.myapplication.MVP.presenter.activity.MaterialListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MaterialListAdapter;
import com.lt.myapplication.base.BaseActivity;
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
 * 所有耗材的记录列表
 */
public class AdminMaterialListActivity extends BaseActivity implements MaterialListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_order_list)
    RecyclerView rv_order_list;
    @BindView(R.id.li_firstTime)
    LinearLayout li_firstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout li_lastTime;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;


    /**
     * Date field the picker is editing: -1 before any click, 1 for the start date, 2 for the end
     * date; onTimeSelect and setText branch on it.
     */
    private int position = -1;
    /**
     * Screen mode from the intent, 0 when absent; only 1, 2 and 3 set a title, extra filters and
     * item navigation.
     */
    int pos;
    MaterialListAdapter allmaterialListAdapter;
    MaterialListContract.Presenter presenter;
    private TimePickerView pvCustomTime;
    /**
     * Page number used by load-more; refresh, tab change and a new date range put it back to 1,
     * and setList divides by it.
     */
    int page = 1;
    /**
     * Filter parameters sent with every search; tabs change it in place and a completed date range
     * rebuilds it.
     */
    Map<String, Object> objectMap = new HashMap<>();
    String machineCode = "",username = "",machineType = "",operate = "";
    String[] title;
    /**
     * Start date in epoch milliseconds, saved when a start date is picked; an end date earlier
     * than this is rejected.
     */
    long date1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allmateriallist);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        pos = intent.getIntExtra("pos", 0);
        machineCode = intent.getStringExtra("machineCode");
        // Normalised to "" so a missing extra never puts null into the filter map or the outgoing
        // intent.
        if (TextUtils.isEmpty(machineCode)) machineCode = "";
        username = intent.getStringExtra("username");
        operate = intent.getStringExtra("operate");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Mode 1 and mode 3 begin on machine type "01", matching the first tab that is highlighted
        // later; mode 2 filters by machine and hides the tabs, so its type stays "".
        if (pos == 1) {
            toolbar_title.setText(getString(R.string.YD_blRecord3));
            machineType = "01";
        } else if (pos == 2) {
            //某个设备的
            toolbar_title.setText(getString(R.string.YD_cbRecord2));
            objectMap.put("machineCodes", machineCode);
            main_tabLayout.setVisibility(View.GONE);
        } else if (pos == 3) {
            toolbar_title.setText(getString(R.string.YD_cbRecord3));
            objectMap.put("username", username);
            machineType = "01";
        }
        // Written for every mode, so modes 0 and 2 send an empty machine type and operate may be
        // null if the extra was absent.
        objectMap.put("machineType",machineType);
        objectMap.put("operate",operate);
        title = new String[]{getString(R.string.device_style1),getString(R.string.device_style2), getString(R.string.device_style3)};
        // Starts empty; setList fills it after each search.
        allmaterialListAdapter = new MaterialListAdapter(this, new ArrayList<>(), 1);
        // Each mode puts the same item details in the intent and tags it with its own pos; type 1
        // to 4 picks the target screen, any other type or mode starts nothing.
        allmaterialListAdapter.SetOnclickLister(new MaterialListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int type, OrderMaterialGroupList.InfoBean.ListBean materialPartsList) {
                Intent intent = new Intent();
                if (pos == 3) {
                    intent.putExtra("name", materialPartsList.getMaterialName());
                    intent.putExtra("num", materialPartsList.getReplenishmentNum() + " " + materialPartsList.getUnit());
                    intent.putExtra("price", materialPartsList.getReplenishmentPrice() + "");
                    // Image URL is the "HOST1" value from shared preferences, then the item's
                    // operate value, "/material/", and the material file name.
                    intent.putExtra("url", (SPUtils.getInstance().getString("HOST1")) + materialPartsList.getOperate() + "/material/" + materialPartsList.getMaterialUrl());
                    // Only mode 3 passes the user name on.
                    intent.putExtra("userName", username);
                    intent.putExtra("pos", 3);
                    if (type == 1) {
                        intent.setClass(AdminMaterialListActivity.this, NewRecordList2Activity.class);
                        startActivity(intent);
                    } else if (type == 2) {
                        intent.setClass(AdminMaterialListActivity.this, NewRecordList3Activity.class);
                        startActivity(intent);
                    } else if (type == 3) {
                        intent.setClass(AdminMaterialListActivity.this, NewRecordListActivity.class);
                        startActivity(intent);
                    } else if (type == 4) {
                        intent.setClass(AdminMaterialListActivity.this, NewRecordList4Activity.class);
                        startActivity(intent);
                    }
                } else if (pos == 1) {
                    intent.putExtra("name", materialPartsList.getMaterialName());
                    intent.putExtra("num", materialPartsList.getReplenishmentNum() + " " + materialPartsList.getUnit());
                    intent.putExtra("price", materialPartsList.getReplenishmentPrice() + "");
                    intent.putExtra("url", (SPUtils.getInstance().getString("HOST1")) + materialPartsList.getOperate() + "/material/" + materialPartsList.getMaterialUrl());
                    intent.putExtra("pos", 1);
                    if (type == 1) {
                        intent.setClass(AdminMaterialListActivity.this, NewRecordList2Activity.class);
                        startActivity(intent);
                    } else if (type == 2) {
                        intent.setClass(AdminMaterialListActivity.this, NewRecordList3Activity.class);
                        startActivity(intent);
                    } else if (type == 3) {
                        intent.setClass(AdminMaterialListActivity.this, NewRecordListActivity.class);
                        startActivity(intent);
                    } else if (type == 4) {
                        intent.setClass(AdminMaterialListActivity.this, NewRecordList4Activity.class);
                        startActivity(intent);
                    }
                } else if (pos == 2) {
                    intent.putExtra("name", materialPartsList.getMaterialName());
                    intent.putExtra("num", materialPartsList.getReplenishmentNum() + " " + materialPartsList.getUnit());
                    intent.putExtra("price", materialPartsList.getReplenishmentPrice() + "");
                    intent.putExtra("url", (SPUtils.getInstance().getString("HOST1")) + materialPartsList.getOperate() + "/material/" + materialPartsList.getMaterialUrl());
                    intent.putExtra("pos", 2);
                    // Only mode 2 passes the machine code on.
                    intent.putExtra("machineCode",machineCode);
                    if (type == 1) {
                        intent.setClass(AdminMaterialListActivity.this, NewRecordList2Activity.class);
                        startActivity(intent);
                    } else if (type == 2) {
                        intent.setClass(AdminMaterialListActivity.this, NewRecordList3Activity.class);
                        startActivity(intent);
                    } else if (type == 3) {
                        intent.setClass(AdminMaterialListActivity.this, NewRecordListActivity.class);
                        startActivity(intent);
                    } else if (type == 4) {
                        intent.setClass(AdminMaterialListActivity.this, NewRecordList4Activity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(allmaterialListAdapter);
        // Runs last because it searches with objectMap and fills the adapter, so both must already
        // be set up.
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu item is passed on to other handlers.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    @OnClick({R.id.li_firstTime, R.id.li_lastTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_firstTime:
                // The picker is shown before position is set, but its callback runs only on
                // confirm, so position is already correct by then.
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
        // Builds the picker before any date row can be tapped, because onClick uses pvCustomTime
        // without a null check.
        initCustomTimePicker();
        presenter = new MaterialListPresenter(this, pos);
        loadingShow();
        // First request: page "1", ten rows, with the filters built in onCreate.
        presenter.searchOrderList("1", "10", objectMap);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the spinner after one second whatever the request does; when offline no
                // request is sent and the list stays as it was.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", objectMap);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page is increased before asking for it, with no network check, so a failed
                // request still moves the counter forward.
                page++;
                presenter.searchOrderList(page + "", "10", objectMap);
            }
        });
        // Each tab gets a custom view; the first is highlighted by hand because the selection
        // listener is added only after the loop and is not called for it.
        for (int i = 0; i < title.length; i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(title[i]));
            TabLayout.Tab tab = main_tabLayout.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }
        }
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab order maps to types: 0 to "01", 1 to "03", 2 to "02"; any other index keeps
                // the previous type.
                if (tab.getPosition() == 0){
                    machineType = "01";
                }
                else if (tab.getPosition() == 1){
                    machineType = "03";
                }
                else if (tab.getPosition() == 2){
                    machineType = "02";
                }
                // Only machineType is replaced, so date and other filters already in the map stay
                // in the new search.
                objectMap.put("machineType",machineType);
                page = 1;
                loadingShow();
                presenter.searchOrderList("1", "10", objectMap);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void setList(List<OrderMaterialGroupList.InfoBean.ListBean> listBeanList) {
        allmaterialListAdapter.update(listBeanList,machineType);
        // Load-more stays on while the size divided by the page is a multiple of ten: 20 rows on
        // page 2 gives 10 and keeps it on, 15 rows on page 2 gives 7 and turns it off, and an
        // empty list gives 0 and keeps it on.
        refreshLayout.setEnableLoadMore(((listBeanList.size() / page) % 10 == 0));
    }


    private QMUITipDialog loadingDialog;

    @Override
    public void loadingShow() {
        // Creates the dialog once and reuses it, so repeated searches show the same instance.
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
        // Creates a new binding and clears it at once, which sets every bound view field to null
        // and removes the date-row click listeners.
        ButterKnife.bind(this).unbind();
    }

    /**
     * Builds one year-month-day picker shared by both date rows; the confirm button sends the
     * chosen date to onTimeSelect.
     */
    private void initCustomTimePicker() {
        /**
         * Calendar的月份是从0-11的,所以调用Calendar的set方法来设置时间时,月份的范围也是从0-11
         */
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The lower limit uses Calendar's zero-based month, so 1 is the second month.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // Today is the upper limit, so no future date can be picked.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                long czdate = date.getTime();
                // A start pick only saves its time and is never checked; any end date picked
                // before it was cleared by setText.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if(position == 2) {
                    // An end date needs a start date first; when none exists the pick is dropped
                    // with a message.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    // An end date earlier than the start date is rejected, and the end field is
                    // left unchanged.
                    if (czdate < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                // Only dates that passed the checks reach setText, which shows them and, for an
                // end date, runs the search.
                setText(time);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))//设置选中项文字颜色
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)//默认选中当前日期
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {//设置自定义布局
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the library call onTimeSelect with the current
                                // wheel values; cancel only closes the picker, so no callback
                                // runs.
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
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setLabel("", "", "", "", "", "")//不显示单位
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
    }

    /**
     * Formats as year-month-day, the same text that setText sends as startDate and overDate.
     */
    private String getTime(Date date) {

        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 设置文本
     */
    public void setText(String time) {
        // A new start date clears the end date, so a range is searched only after both are picked
        // in order.
        switch (position) {
            case 1:
                tv_firstTime.setText(time);
                tv_lastTime.setText("");
                break;
            case 2:
                tv_lastTime.setText(time);
                loadingShow();
                // The map is rebuilt from the mode's own filters so no stale keys remain; mode 1
                // and mode 0 send no machine or user filter.
                objectMap.clear();
                if (pos == 2) {
                    objectMap.put("machineCodes", machineCode);
                } else if (pos == 3) {
                    objectMap.put("username", username);
                }
                objectMap.put("operate", operate);
                objectMap.put("machineType", machineType);
                objectMap.put("startDate", tv_firstTime.getText().toString());
                objectMap.put("overDate", tv_lastTime.getText().toString());
                // A new range always starts again at page 1.
                page = 1;
                presenter.searchOrderList("1", "10", objectMap);
                break;
        }
    }
}
