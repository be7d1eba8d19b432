/*
 * Shows a paged list of material totals whose filter depends on the "pos" extra. The filter is a
 * machine code, a user name or neither, plus a machine type chosen from three tabs and an optional
 * start/end date range. Every query goes to the presenter's searchOrderList with a page string,
 * "10" and the shared objectMap, and the contract callback setList puts the rows into the adapter.
 * Pull-to-refresh, a tab change and a completed date range all restart at page 1, while load-more
 * advances page. One date picker serves both date rows, and the position field tells onTimeSelect
 * and setText which end to fill.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AllmaterialListContract;
import com.lt.myapplication.MVP.presenter.activity.AllmaterialListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AllmaterialListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.OrderMaterialTotalList;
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
 * 耗材列表
 */
public class AllmaterialListActivity extends BaseActivity implements AllmaterialListContract.View {
    /**
     * View fields from here to main_tabLayout are assigned by AllmaterialListActivity_ViewBinding
     * when ButterKnife.bind runs in onCreate, so they are null before that call.
     */
    Toolbar toolbar;
    RefreshLayout refreshLayout;
    RecyclerView rv_order_list;

    LinearLayout li_firstTime;
    LinearLayout li_lastTime;
    TextView tv_firstTime;
    TextView tv_lastTime;
    TextView toolbar_title;
    TabLayout main_tabLayout;


    AllmaterialListContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    AllmaterialListAdapter allmaterialListAdapter;
    private TimePickerView pvCustomTime;

    /**
     * Which date row opened the picker: -1 before any tap, 1 for the start row, 2 for the end row;
     * onTimeSelect and setText branch on it.
     */
    private int position = -1;
    /**
     * One-based page of the last request; set back to 1 by refresh, tab change and date search,
     * raised by load-more, and used as the divisor in setList.
     */
    int page = 1;
    /**
     * Screen mode from the "pos" extra; 1, 2 and 3 pick the title, the filter key and the extras
     * sent on a row tap, and any other value adds no filter beyond machineType.
     */
    int pos;
    /**
     * Query filter sent with every search; holds machineType, then machineCodes or username
     * depending on pos, plus startDate and overDate once a range is chosen.
     */
    Map<String, Object> objectMap = new HashMap<>();
    String[] title;
    /**
     * Both come from the intent and can be null when the caller leaves them out; they go into
     * objectMap and row-tap extras unchanged.
     */
    String machineCode = "", username = "";
    /**
     * Empty unless pos is 1 or 3 or a tab has been selected; the tab listener maps tab index 0, 1,
     * 2 to "01", "03", "02".
     */
    String machineType = "";
    /**
     * Start date in milliseconds, compared with the end date in onTimeSelect; stays 0 until a
     * start date is picked.
     */
    long date1 = 0;//选择日期1

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allmateriallist);
        // Binding must come before the toolbar and title are used, since it fills those fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        pos = intent.getIntExtra("pos", 0);
        machineCode = intent.getStringExtra("machineCode");
        username = intent.getStringExtra("username");

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // pos 2 filters by machine code and hides the type tabs, so its machineType stays empty;
        // pos 1 and 3 start on "01", which matches the first tab that initData styles as selected.
        if (pos == 1) {
            toolbar_title.setText(getString(R.string.YD_cbRecord1));
            machineType = "01";
        } else if (pos == 2) {
            toolbar_title.setText(getString(R.string.YD_cbRecord2));
            objectMap.put("machineCodes", machineCode);
            main_tabLayout.setVisibility(View.GONE);
        } else if (pos == 3) {
            toolbar_title.setText(getString(R.string.YD_cbRecord3));
            objectMap.put("username", username);
            machineType = "01";
        }
        // Placed after the branches so the map always carries a machineType key, an empty string
        // for pos 2 or an unknown pos.
        objectMap.put("machineType", machineType);
        title = new String[]{getString(R.string.device_style1),
                getString(R.string.device_style2),
                getString(R.string.device_style3)};
        allmaterialListAdapter = new AllmaterialListAdapter(this, new ArrayList<>(), 1);
        // Each branch reads the tapped item from the adapter by position and casts it to ListBean,
        // so the adapter must hold only that type. The url extra joins the HOST1 preference,
        // operate, "/material/" and the item url, e.g. "h/" + "a" + "/material/" + "b.png" gives
        // "h/a/material/b.png".
        allmaterialListAdapter.SetOnclickLister(new AllmaterialListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, int type) {
                if (pos == 1) {
                    OrderMaterialTotalList.InfoBean.ListBean infoBean = (OrderMaterialTotalList.InfoBean.ListBean) allmaterialListAdapter.getmData().get(position);
                    Intent intent = new Intent(AllmaterialListActivity.this, NewRecordListActivity.class);
                    intent.putExtra("name", infoBean.getName());
                    intent.putExtra("num", infoBean.getNum() + " " + infoBean.getUnit());
                    intent.putExtra("price", "" + infoBean.getTotalPrice());
                    intent.putExtra("url", SPUtils.getInstance().getString("HOST1") + infoBean.getOperate() + "/material/" + infoBean.getUrl());
                    intent.putExtra("pos", 1);
                    startActivity(intent);
                } else if (pos == 2) {
                    OrderMaterialTotalList.InfoBean.ListBean infoBean = (OrderMaterialTotalList.InfoBean.ListBean) allmaterialListAdapter.getmData().get(position);
                    Intent intent = new Intent(AllmaterialListActivity.this, NewRecordListActivity.class);
                    intent.putExtra("name", infoBean.getName());
                    intent.putExtra("num", infoBean.getNum() + " " + infoBean.getUnit());
                    intent.putExtra("price", "" + infoBean.getTotalPrice());
                    intent.putExtra("url", SPUtils.getInstance().getString("HOST1") + infoBean.getOperate() + "/material/" + infoBean.getUrl());
                    intent.putExtra("pos", 2);
                    // Only pos 2 forwards the machine code and only pos 3 forwards the user name
                    // (under the key "userName"), matching the filters set in onCreate.
                    intent.putExtra("machineCode", machineCode);
                    startActivity(intent);
                } else if (pos == 3) {
                    OrderMaterialTotalList.InfoBean.ListBean infoBean = (OrderMaterialTotalList.InfoBean.ListBean) allmaterialListAdapter.getmData().get(position);
                    Intent intent = new Intent(AllmaterialListActivity.this, NewRecordListActivity.class);
                    intent.putExtra("name", infoBean.getName());
                    intent.putExtra("num", infoBean.getNum() + " " + infoBean.getUnit());
                    intent.putExtra("price", "" + infoBean.getTotalPrice());
                    intent.putExtra("url", SPUtils.getInstance().getString("HOST1") + infoBean.getOperate() + "/material/" + infoBean.getUrl());
                    intent.putExtra("userName", username);
                    intent.putExtra("pos", 3);
                    startActivity(intent);
                }
            }
        });
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(allmaterialListAdapter);
        // Runs last because it creates the presenter and picker and sends the first request, which
        // needs objectMap and the adapter already set up.
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so only the home arrow does something and any other menu
        // item is consumed with no action.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Both date rows reach this method through the binding class. position is set just after
     * show(), which still works because the selection callback fires only later, when the user
     * confirms.
     */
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
        }
    }

    public void initData() {
        // The picker must exist before a date row can be tapped, since onClick calls
        // pvCustomTime.show().
        initCustomTimePicker();
        presenter = new AllmaterialListPresenter(this, pos);
        loadingShow();
        // The first request always asks for page "1"; every request passes the page as a string
        // and "10", the same count setList divides by.
        presenter.searchOrderList("1", "10", objectMap);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator ends after a 1000 ms delay whether or not a request is sent; with
                // no network the page and list stay as they were.
                refreshLayout.finishRefresh(1000);
                if (!NetworkUtils.isConnected()) {
                    return;
                }
                page = 1;
                presenter.searchOrderList("1", "10", objectMap);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no network check here, so page still advances if the request fails, and
                // the next load-more asks for the page after it.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.searchOrderList(page + "", "10", objectMap);
            }
        });
        // Builds one tab per title with a custom view. The first tab is styled as selected by
        // hand, because the selection listener is attached only after the tabs exist and so never
        // runs for it.
        for (int i = 0; i < title.length; i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(title[i]));
            TabLayout.Tab tabAt = main_tabLayout.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            TextView textView = (TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu);
            textView.setText(title[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }
        }
        // A tab change updates machineType in objectMap but keeps any startDate and overDate
        // already there, so an earlier date range still applies; the list restarts at page 1.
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

            // Unselected tabs go back to the result_view text color with no background, so
            // together with onTabSelected only the current tab looks highlighted.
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
        // Load-more stays on when list.size() / page, with integer division, is a multiple of 10.
        // Example: page 1 with 10 rows gives 10, on; page 2 with 15 rows gives 7, off; an empty
        // list gives 0, on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0 ? true : false);

    }

    @Override
    public void loadingShow() {
        // The dialog is built on first use and reused afterwards, so repeated calls show the same
        // instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding at once nulls the view fields and removes the date-row click
        // listeners; presenter is non-null here because initData ran in onCreate.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    private void initCustomTimePicker() {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 is the second month; this is the earliest date the
        // wheels allow.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The latest selectable day is today, so future dates cannot be picked.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));//日期的当天
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // date2 is the picked time in milliseconds; a start pick also stores it in date1
                // for the later end check.
                String text = getTime(date);
                long date2 = date.getTime();
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {//截止日期不能小于起始日期
                    // An end date is refused while the start row is empty: a toast is shown and no
                    // text is set.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    // Only a strictly earlier end time is rejected; the end row is then left
                    // unchanged and no search runs.
                    if (date2 < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                setText(text);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(0xFFFFFFFF)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // Replaces the picker's own buttons: finish calls returnData, which passes
                        // the current wheel value to onTimeSelect, then dismisses; cancel only
                        // dismisses, so no selection is made.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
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

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Year-month-day text; this is what the date rows show and what is sent as startDate and
        // overDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void setText(String text) {
        // Picking a start date clears the end date, so a search runs only after an end date is
        // chosen again.
        if (position == 1) {
            tv_firstTime.setText(text);
            tv_lastTime.setText("");
        } else if (position == 2) {
            tv_lastTime.setText(text);
            loadingShow();
            // The map is rebuilt from scratch with the same pos filter onCreate set, the current
            // machineType and both dates; for pos 1 only machineType and the dates remain. page
            // goes back to 1 to match the "1" request.
            objectMap.clear();
            if (pos == 2) {
                objectMap.put("machineCodes", machineCode);
            } else if (pos == 3) {
                objectMap.put("username", username);
            }
            objectMap.put("machineType", machineType);
            objectMap.put("startDate", tv_firstTime.getText().toString());
            objectMap.put("overDate", tv_lastTime.getText().toString());
            page = 1;
            presenter.searchOrderList("1", "10", objectMap);
        }
    }

}
