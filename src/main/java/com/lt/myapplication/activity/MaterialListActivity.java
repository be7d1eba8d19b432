/*
 * Shows a paged list of material replenishment records, filtered by a mode from the launching
 * intent, by a machine-type tab and by an optional start and end date. onCreate reads the mode,
 * fills objectMap, builds the adapter and calls initData. initData creates the presenter, sends
 * the first request and wires the refresh, load-more and tab listeners. The presenter answers
 * through setList, loadingShow and loadingDismiss. objectMap, page, machineType and position are
 * shared by every listener, so each request reuses whatever filters earlier steps left in the map.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class MaterialListActivity extends BaseActivity implements MaterialListContract.View {
    /**
     * Mode from the intent extra "pos": 1, 2 and 3 choose the title and filter key, and change the
     * click behaviour. Any other value leaves the title unset and puts only the empty machine type
     * into the filters.
     */
    int pos;
    Toolbar toolbar;
    RefreshLayout refreshLayout;
    RecyclerView rv_order_list;
    LinearLayout li_firstTime;
    LinearLayout li_lastTime;
    TextView tv_firstTime;
    TextView tv_lastTime;
    TextView toolbar_title;
    TabLayout main_tabLayout;
    private QMUITipDialog loadingDialog;
    MaterialListAdapter allmaterialListAdapter;
    /**
     * Page of the last request. It is reset to 1 whenever filters change and incremented by
     * load-more; setList also divides by it.
     */
    int page = 1;
    /**
     * Filters sent with every search. The keys used here are machineCode, username, machineType,
     * startDate and overDate.
     */
    Map<String, Object> objectMap = new HashMap<>();
    String machineCode = "";
    String username = "";
    String machineType = "";

    MaterialListContract.Presenter presenter;
    String[] title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allmateriallist);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        pos = intent.getIntExtra("pos", 0);
        machineCode = intent.getStringExtra("machineCode");
        // An absent or empty code becomes "", so the value later put in objectMap and in extras is
        // not null.
        if (TextUtils.isEmpty(machineCode)) {
            machineCode = "";
        }
        username = intent.getStringExtra("username");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Mode 2 filters by machine and takes its type from the intent, so the type tabs are
        // hidden. Mode 3 filters by username. Modes 1 and 3 start on type "01", which matches the
        // first tab.
        if (pos == 1) {
            toolbar_title.setText(getString(R.string.YD_blRecord3));
            machineType = "01";
        } else if (pos == 2) {
            toolbar_title.setText(getString(R.string.YD_cbRecord2));
            objectMap.put("machineCode", machineCode);
            machineType = intent.getStringExtra("machineType");
            main_tabLayout.setVisibility(View.GONE);
        } else if (pos == 3) {
            toolbar_title.setText(getString(R.string.YD_cbRecord3));
            objectMap.put("username", username);
            machineType = "01";
        }
        // Put after the branches so every mode sends a type. In mode 2 it is whatever the intent
        // carried, which is null if that extra is absent.
        objectMap.put("machineType", machineType);
        // Tab labels. Their order must match the index-to-type mapping in onTabSelected.
        title = new String[]{getString(R.string.device_style1), getString(R.string.device_style2), getString(R.string.device_style3)};
        allmaterialListAdapter = new MaterialListAdapter(this, new ArrayList<>(), 1);
        // Each mode branch builds the same detail extras and differs only in the mode it forwards;
        // mode 3 also adds userName and mode 2 adds machineCode. The adapter's position value 1 to
        // 4 chooses the detail screen, and any other value starts nothing.
        allmaterialListAdapter.SetOnclickLister(new MaterialListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position, OrderMaterialGroupList.InfoBean.ListBean listBean) {
                Intent intent = new Intent();
                if (pos == 3) {
                    intent.putExtra("name", listBean.getMaterialName());
                    intent.putExtra("num", listBean.getReplenishmentNum() + " " + listBean.getUnit());
                    intent.putExtra("price", "" + listBean.getReplenishmentPrice());
                    // Image address: the HOST1 preference, then the record's operate value, then
                    // /material/, then its material url.
                    intent.putExtra("url", SPUtils.getInstance().getString("HOST1") + listBean.getOperate() + "/material/" + listBean.getMaterialUrl());
                    intent.putExtra("userName", username);
                    intent.putExtra("pos", 3);
                    if (position == 1) {
                        intent.setClass(MaterialListActivity.this, NewRecordList2Activity.class);
                        startActivity(intent);
                    } else if (position == 2) {
                        intent.setClass(MaterialListActivity.this, NewRecordList3Activity.class);
                        startActivity(intent);
                    } else if (position == 3) {
                        intent.setClass(MaterialListActivity.this, NewRecordListActivity.class);
                        startActivity(intent);
                    } else if (position == 4) {
                        intent.setClass(MaterialListActivity.this, NewRecordList4Activity.class);
                        startActivity(intent);
                    }
                } else if (pos == 1) {
                    intent.putExtra("name", listBean.getMaterialName());
                    intent.putExtra("num", listBean.getReplenishmentNum() + " " + listBean.getUnit());
                    intent.putExtra("price", "" + listBean.getReplenishmentPrice());
                    intent.putExtra("url", SPUtils.getInstance().getString("HOST1") + listBean.getOperate() + "/material/" + listBean.getMaterialUrl());
                    intent.putExtra("pos", 1);
                    if (position == 1) {
                        intent.setClass(MaterialListActivity.this, NewRecordList2Activity.class);
                        startActivity(intent);
                    } else if (position == 2) {
                        intent.setClass(MaterialListActivity.this, NewRecordList3Activity.class);
                        startActivity(intent);
                    } else if (position == 3) {
                        intent.setClass(MaterialListActivity.this, NewRecordListActivity.class);
                        startActivity(intent);
                    } else if (position == 4) {
                        intent.setClass(MaterialListActivity.this, NewRecordList4Activity.class);
                        startActivity(intent);
                    }
                } else if (pos == 2) {
                    intent.putExtra("name", listBean.getMaterialName());
                    intent.putExtra("num", listBean.getReplenishmentNum() + " " + listBean.getUnit());
                    intent.putExtra("price", "" + listBean.getReplenishmentPrice());
                    intent.putExtra("url", SPUtils.getInstance().getString("HOST1") + listBean.getOperate() + "/material/" + listBean.getMaterialUrl());
                    intent.putExtra("pos", 2);
                    intent.putExtra("machineCode", machineCode);
                    if (position == 1) {
                        intent.setClass(MaterialListActivity.this, NewRecordList2Activity.class);
                        startActivity(intent);
                    } else if (position == 2) {
                        intent.setClass(MaterialListActivity.this, NewRecordList3Activity.class);
                        startActivity(intent);
                    } else if (position == 3) {
                        intent.setClass(MaterialListActivity.this, NewRecordListActivity.class);
                        startActivity(intent);
                    } else if (position == 4) {
                        intent.setClass(MaterialListActivity.this, NewRecordList4Activity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(allmaterialListAdapter);
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the toolbar up arrow finishes the screen. Returning true for every item marks all
        // of them as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Bound to both date rows by the view binding. position is set here before the user picks, and
     * the picker callback reads it to know which end of the range was chosen.
     */
    public void onClick(View v) {
        switch (v.getId()) {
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
     * Must run after onCreate has filled pos, title and objectMap, because the presenter receives
     * pos and the first request uses the map.
     */
    public void initData() {
        initCustomTimePicker();
        presenter = new MaterialListPresenter(this, pos);
        loadingShow();
        // The first request always asks for page 1 with 10 rows.
        presenter.searchOrderList("1", "10", objectMap);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner stops after one second whatever the result. When offline the pull
                // does nothing else, so the old rows and page stay.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", objectMap);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No network check here. page advances before the request and is not rolled back,
                // so the next load asks for the page after it.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.searchOrderList(page + "", "10", objectMap);
            }
        });
        // Each tab gets a custom label view. Only the first starts highlighted, which matches the
        // initial type "01" set in onCreate.
        for (int i = 0; i < title.length; i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(title[i]));
            TabLayout.Tab tabAt = main_tabLayout.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(title[i]);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }
        }
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Index 0 maps to "01", 1 to "03" and 2 to "02". The type is written into the
                // existing map, so any date range or user or machine key already there stays in
                // the new page-1 request.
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
    public void setList(List<OrderMaterialGroupList.InfoBean.ListBean> infoBeans) {
        allmaterialListAdapter.update(infoBeans, machineType);
        // Load-more stays enabled when the row count divided by page (integer division) is a
        // multiple of 10. For example, 20 rows on page 2 gives 10 % 10 = 0, so it is enabled; 15
        // rows on page 2 gives 7, so it is disabled; an empty list gives 0, so it is enabled.
        refreshLayout.setEnableLoadMore(infoBeans.size() / page % 10 == 0 ? true : false);
    }

    @Override
    public void loadingShow() {
        // The dialog is created on the first call and reused; later calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog was created yet or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    /**
     * Date picker built once in initData and shared by both date rows.
     */
    private TimePickerView pvCustomTime;
    /**
     * Which date the picker is filling: -1 for none yet, 1 for the start, 2 for the end. With -1,
     * a selection changes nothing.
     */
    private int position = -1;
    /**
     * Start date in milliseconds, set when a start is picked. It is used to reject an earlier end
     * date.
     */
    long date1 = 0l;

    private void initCustomTimePicker() {

        // Calendar 的月份是从0-11的，所以调用 set 方法设置时间时，月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Lower bound of the selectable range. The upper bound is today, and the picker opens on
        // today.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String s = getTime(date);
                long dateTime = date.getTime();
                // An end date is rejected unless a start is already shown and the end is not
                // earlier than it; equal times pass. On rejection no text is set and no request is
                // sent.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    if (dateTime < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                setText(s);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E")) //设置选中项文字颜色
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
                                // returnData delivers the wheel's date to onTimeSelect before the
                                // dialog closes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes, so position and the fields keep their
                                // values.
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                }).setContentTextSize(18)
                .setDividerColor(Color.TRANSPARENT)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();


    }

    /**
     * Formats with the device's default time zone as yyyy-MM-dd, the same text later sent as
     * startDate and overDate.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Picking a start clears the end so an old range is never sent with the new start. Only
     * picking an end triggers a search.
     */
    public void setText(String s) {
        if (position == 1) {
            tv_firstTime.setText(s);
            tv_lastTime.setText("");
        } else if (position == 2) {
            tv_lastTime.setText(s);
            loadingShow();
            // The map is rebuilt from nothing, so only the mode's own key, the current type and
            // both dates remain. Mode 1 adds no machine or user key.
            objectMap.clear();
            if (pos == 2) {
                objectMap.put("machineCode", machineCode);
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
