/*
 * Shows a paged list of rows, each with a name, quantity, unit and total price, loaded through a
 * presenter. The mode comes from the "pos" extra, and the list can be filtered by machine-type
 * tabs and by a start/end date range. onCreate reads the extras, seeds the shared objectMap
 * filter, builds the adapter and calls initData. initData creates the date picker and presenter,
 * asks for page 1 and wires the refresh, load-more and tab listeners. Every request reuses
 * objectMap and the page counter, so each filter change rewrites objectMap and resets page to 1
 * before querying. The presenter answers through setList and the loading callbacks.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.lt.myapplication.MVP.contract.activity.AllmaterialList3Contract;
import com.lt.myapplication.MVP.presenter.activity.AllmaterialList3Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AllmaterialListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ReplenishmentTotalListByUsername;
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

public class AllmaterialList3Activity extends BaseActivity implements AllmaterialList3Contract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;
    AllmaterialListAdapter allmaterialListAdapter;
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
     * Date picker shared by both date rows; it is built once in initCustomTimePicker, which must
     * run before onClick can show it.
     */
    private TimePickerView pvCustomTime;
    private QMUITipDialog loadingDialog;
    /**
     * Which date row opened the picker: 1 for start, 2 for end, -1 before any tap; the picker
     * callback and setText read it to decide what the picked date fills in.
     */
    private int position = -1;
    String[] title;
    //日期1
    long date1 = 0;
    /**
     * Mode from the "pos" extra, expected to be 1, 2 or 3 and defaulting to 0; with 0 no branch
     * below matches and only "type" goes into the first query.
     */
    int pos;
    /**
     * 1-based page of the latest request: refresh, tab change and date search reset it to 1, and
     * load-more increments it.
     */
    int page = 1;
    AllmaterialList3Contract.Presenter presenter;
    /**
     * Filter map sent with every searchOrderList call; listeners change it in place, so keys set
     * earlier, such as the dates, stay through tab switches and paging until setText clears it.
     */
    Map<String, Object> objectMap = new HashMap<>();
    String machineCode = "";
    String username = "";
    String machineType = "";

    @Override
    protected void onCreate(
            @Nullable
                    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allmateriallist);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        pos = intent.getIntExtra("pos", 0);
        // getStringExtra returns null when an extra is absent, which replaces the empty-string
        // defaults of these fields.
        machineCode = intent.getStringExtra("machineCode");
        username = intent.getStringExtra("username");

        setSupportActionBar(toolbar);
        //给左上角图标的左边加上一个返回的图标
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Each mode sets the title and the key it filters by: pos 2 filters by machineCodes and
        // hides the tabs, and pos 3 adds username on top of machineType.
        if (pos == 1) {
            toolbar_title.setText(getString(R.string.YD_bfRecord3));
            // For pos 1 and 3 this matches tab 0, and the first query in initData carries it as
            // the machineType key.
            machineType = "01";
            objectMap.put("machineType", machineType);
        } else if (pos == 2) {
            //根据设备查询
            toolbar_title.setText(getString(R.string.YD_bfRecord4));
            objectMap.put("machineCodes", machineCode);
            main_tabLayout.setVisibility(View.GONE);
        } else if (pos == 3) {
            //根据押金查询
            toolbar_title.setText(getString(R.string.YD_bfRecord5));
            machineType = "01";
            objectMap.put("machineType", machineType);
            objectMap.put("username", username);
        }
        // "type" is 0 in every mode and is put back after objectMap.clear() in setText.
        objectMap.put("type", 0);
        // One tab is added per label in initData, and onTabSelected maps tab indices 0, 1 and 2 to
        // machineType "01", "03" and "02".
        title = new String[]{getString(R.string.device_style1), getString(R.string.device_style2), getString(R.string.device_style3)};

        // Starts with an empty list; setList replaces the data after each presenter response.
        allmaterialListAdapter = new AllmaterialListAdapter(this, new ArrayList<>(), 3);//补货进入
        allmaterialListAdapter.SetOnclickLister(new AllmaterialListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, int type) {
                // The position parameter is the tapped row index and shadows the field of the same
                // name. The three branches pass the same name, "num" and price extras; for
                // example, num 5 with unit "kg" becomes "5 kg". The url is the "HOST1" preference
                // + operate + "/material/" + the row's url. pos 2 adds machineCode and pos 3 adds
                // "userName".
                if (pos == 1) {
                    //根据补货
                    ReplenishmentTotalListByUsername.InfoBean.ListBean listBean = (ReplenishmentTotalListByUsername.InfoBean.ListBean) allmaterialListAdapter.getmData().get(position);
                    //补货的商品跳转-根据时间查询的跳转
                    Intent intent = new Intent(AllmaterialList3Activity.this, NewRecordList3Activity.class);
                    intent.putExtra("name", listBean.getName());
                    intent.putExtra("num", listBean.getNum() + " " + listBean.getUnit());
                    intent.putExtra("price", "" + listBean.getTotalPrice());
                    intent.putExtra("url", SPUtils.getInstance().getString("HOST1") + listBean.getOperate() + "/material/" + listBean.getUrl());
                    intent.putExtra("pos", 1);
                    startActivity(intent);
                } else if (pos == 2) {
                    //根据设备查询
                    ReplenishmentTotalListByUsername.InfoBean.ListBean listBean = (ReplenishmentTotalListByUsername.InfoBean.ListBean) allmaterialListAdapter.getmData().get(position);
                    //补货的商品跳转-根据时间查询的跳转
                    Intent intent = new Intent(AllmaterialList3Activity.this, NewRecordList3Activity.class);
                    intent.putExtra("name", listBean.getName());
                    intent.putExtra("num", listBean.getNum() + " " + listBean.getUnit());
                    intent.putExtra("price", "" + listBean.getTotalPrice());
                    intent.putExtra("url", SPUtils.getInstance().getString("HOST1") + listBean.getOperate() + "/material/" + listBean.getUrl());
                    intent.putExtra("pos", 2);
                    intent.putExtra("machineCode", machineCode);
                    startActivity(intent);
                } else if (pos == 3) {
                    //根据押金查询
                    ReplenishmentTotalListByUsername.InfoBean.ListBean listBean = (ReplenishmentTotalListByUsername.InfoBean.ListBean) allmaterialListAdapter.getmData().get(position);
                    //补货的商品跳转-根据时间查询的跳转
                    Intent intent = new Intent(AllmaterialList3Activity.this, NewRecordList3Activity.class);
                    intent.putExtra("name", listBean.getName());
                    intent.putExtra("num", listBean.getNum() + " " + listBean.getUnit());
                    intent.putExtra("price", "" + listBean.getTotalPrice());
                    intent.putExtra("url", SPUtils.getInstance().getString("HOST1") + listBean.getOperate() + "/material/" + listBean.getUrl());
                    intent.putExtra("userName", username);
                    intent.putExtra("pos", 3);
                    startActivity(intent);

                }
            }
        });
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(allmaterialListAdapter);

        initData();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home arrow does anything, but true is returned for every item, so every
        // item counts as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();//返回图标的处理
        }
        return true;
    }


    /**
     * Records which row opened the picker; setting it after show() still works because the picker
     * callback reads position only when the user confirms.
     */
    @OnClick({R.id.li_firstTime, R.id.li_lastTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_firstTime:
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
            default:
                break;
        }
    }

    public void initData() {
        // Built here, before any date row can be tapped, because onClick calls pvCustomTime.show()
        // without a null check.
        initCustomTimePicker();//调用时间选择器
        presenter = new AllmaterialList3Presenter(this, pos);
        loadingShow();
        // First request uses page "1" and size "10" as strings, with objectMap exactly as onCreate
        // seeded it.
        presenter.searchOrderList("1", "10", objectMap);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The header closes after 1000 ms whatever the request does; when offline no
                // request is made and page keeps its value.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("" + 1, "10", objectMap);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page advances before the request and, unlike refresh, without a network check.
                page++;
                presenter.searchOrderList("" + page, "10", objectMap);
            }
        });
        // The first addTab selects tab 0 before the listener below is attached, so no
        // onTabSelected fires for it; that is why tab 0 is styled as selected by hand here and why
        // initData makes its own first query.
        for (int i = 0; i < title.length; i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(title[i]));
            //设置TabItem的自定义item
            TabLayout.Tab tab = main_tabLayout.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            TextView tv_menu = tab.getCustomView().findViewById(R.id.tv_item_menu);
            tv_menu.setText(title[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));

            }
        }
        // Selecting a tab replaces only machineType, so a date range already in objectMap still
        // applies, and the list restarts at page 1.
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    machineType = "01";
                } else if (tab.getPosition() == 1) {
                    machineType = "03";
                } else if (tab.getPosition() == 2) {
                    machineType = "02";
                }
                objectMap.put("machineType", machineType);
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
    public void setList(List<Object> list) {
        allmaterialListAdapter.update(list);
        // Load-more stays enabled when list.size() / page is a multiple of 10 under integer
        // division: 20 rows on page 2 gives 10 % 10 = 0 and enables it, while 15 rows gives 7 and
        // disables it; an empty list gives 0 and keeps it enabled.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void loadingShow() {
        // The dialog is created once on the first call and reused for every later request.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismisses only a dialog that is showing, so extra calls, or calls before any show, do
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // presenter is assigned in initData, which onCreate always reaches, so it is set by the
        // time the activity is destroyed.
        presenter.Cancel();
    }

    /**
     * 自定义样式
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so month argument 1 is the second month; together with
        // endDate this bounds the selectable range.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // set(year, month, day) leaves the time-of-day fields unchanged, so the upper bound is
        // today at the current time.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {
            // Runs only when returnData() is called from the finish button in the custom layout.
            String timeStr = getTime(date);
            long nowTime = date.getTime();
            //用户选择开始时间
            if (position == 1) {
                // Start millis kept so the end date can be checked against it.
                date1 = date.getTime();
            }
            if (position == 2) {
                // An end date is accepted only after a start date has been shown and only if it is
                // not earlier than the start; either failure shows a toast and leaves both texts
                // and objectMap unchanged.
                if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                    toast(getText(R.string.order_search_firstTime).toString());
                    return;
                }
                if (nowTime < date1) {
                    toast(getText(R.string.order_search_timeError).toString());
                    return;
                }
            }
            setText(timeStr);
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // tv_finish fires the select callback through returnData() and then closes
                        // the picker; iv_cancel closes it without any callback.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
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

    @SuppressLint("SimpleDateFormat")
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Uses the default locale and time zone; for example, a picked day formats as four-digit
        // year, two-digit month and two-digit day joined by hyphens.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Picking a start date only fills it and clears the end, so no query runs until an end date
     * completes the range.
     */
    public void setText(String time) {//更新时间
        switch (position) {
            case 1:
                //开始时间
                tv_firstTime.setText(time);
                tv_lastTime.setText("");
                break;
            case 2:
                //结束时间
                tv_lastTime.setText(time);
                loadingShow();
                // Clearing drops keys from earlier searches before the map is rebuilt with the
                // mode key, both dates and the current machineType; this branch adds nothing extra
                // for pos 1.
                objectMap.clear();
                objectMap.put("type", 0);
                if (pos == 2) {
                    //根据设备查询

                    objectMap.put("machineCodes", machineCode);
                } else if (pos == 3) {
                    //根据押金查询
                    objectMap.put("username", username);
                }
                objectMap.put("startDate", tv_firstTime.getText().toString());
                objectMap.put("overDate", tv_lastTime.getText().toString());
                objectMap.put("machineType", machineType);
                page = 1;
                presenter.searchOrderList("1", "10", objectMap);
                break;
            default:
                break;
        }

    }
}
