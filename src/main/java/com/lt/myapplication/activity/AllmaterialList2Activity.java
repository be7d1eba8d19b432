/*
 * Shows a paged list of replenishment material records in one of three modes picked by the "pos"
 * extra, filtered by a machine-type tab and a start/end date range. onCreate builds the shared
 * query map objectMap for the mode, and initData sends the first searchOrderList request to the
 * presenter. setList and the loading methods are the View callbacks this class implements.
 * Refresh, a tab change and a completed date range each reset page to 1 and query again with
 * objectMap, while load-more raises page. Tapping a row opens NewRecordList2Activity with that
 * row's details plus extras that depend on the mode.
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

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AllmaterialList2Contract;
import com.lt.myapplication.MVP.presenter.activity.AllmaterialList2Presenter;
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

public class AllmaterialList2Activity extends BaseActivity implements AllmaterialList2Contract.View {
    Toolbar toolbar;
    RefreshLayout refreshLayout;
    RecyclerView rv_order_list;
    LinearLayout li_firstTime;
    LinearLayout li_lastTime;
    TextView tv_firstTime;
    TextView tv_lastTime;
    TextView toolbar_title;
    TabLayout main_tabLayout;
    AllmaterialListAdapter allmaterialListAdapter;
    AllmaterialList2Contract.Presenter presenter;
    /**
     * Mode 1, 2 or 3 from the intent. It decides the title, the filter keys, whether tabs show and
     * which extras a row tap passes on.
     */
    int pos;
    private QMUITipDialog loadingDialog;
    private TimePickerView pvCustomTime;
    /**
     * The date field the picker is editing: 1 for start, 2 for end, and -1 until a date row is
     * tapped. onTimeSelect and setText read it.
     */
    private int position = -1;
    /**
     * The last page requested. Refresh, a tab change and a date range reset it to 1, and load-more
     * increments it. setList also uses it as a divisor.
     */
    int page = 1;
    String[] title;
    /**
     * Query parameters sent with every searchOrderList call. Tab selection changes it in place,
     * and setText rebuilds it.
     */
    Map<String,Object> objectMap=new HashMap<>();
    int member;
    String machineCode="";
    String username="";
    String machineType="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allmateriallist);
        ButterKnife.bind(this);
        Intent intent=getIntent();
        // With no "pos" extra this is 0, so none of the branches below match: the title stays
        // empty and machineType stays "".
        pos=intent.getIntExtra("pos",0);
        machineCode=intent.getStringExtra("machineCode");
        username=intent.getStringExtra("username");
        setSupportActionBar(toolbar);
        // requireNonNull would throw if there were no action bar. setSupportActionBar on the line
        // above supplies one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The labels are in the same order as the tab positions 0, 1 and 2 that onTabSelected maps
        // to machine types.
        title=new String[]{getString(R.string.device_style1),getString(R.string.device_style2),getString(R.string.device_style3)};
        // Mode 1 filters only by machineType "01", which matches tab 0, the tab shown as selected
        // at start. Mode 2 filters by machineCodes, hides the tabs and leaves machineType "". Mode
        // 3 filters by username plus "01".
        if(pos==1){
            toolbar_title.setText(getString(R.string.YD_blRecord3));
            machineType="01";
        }else if(pos==2){
            toolbar_title.setText(getString(R.string.YD_blRecord4));
            objectMap.put("machineCodes",machineCode);
            main_tabLayout.setVisibility(View.GONE);
        }else if(pos==3){
            toolbar_title.setText(getString(R.string.YD_blRecord5));
            objectMap.put("username",username);
            machineType="01";
        }

        // This is put after the branches, so every mode sends a machineType key, even when it is
        // empty as in mode 2. setText adds "type" 1 again after it clears the map.
        objectMap.put("machineType",machineType);
        objectMap.put("type",1);

        // The adapter starts empty and is filled only through setList.
        allmaterialListAdapter=new AllmaterialListAdapter(this,new ArrayList<>(),3);
        allmaterialListAdapter.SetOnclickLister(new AllmaterialListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, int type) {

                // All three branches read the tapped item as a ListBean and pass the same fields.
                // Only "pos" and the filter extra differ: machineCode for mode 2 and "userName"
                // for mode 3. For example, num 5 with unit "kg" becomes "5 kg". The url is the
                // HOST1 preference, then operate, then "/material/", then the item's url.
                if(pos==1){
                    ReplenishmentTotalListByUsername.InfoBean.ListBean orderListBean=(ReplenishmentTotalListByUsername.InfoBean.ListBean)allmaterialListAdapter.getmData().get(position);
                    Intent intent=new Intent(AllmaterialList2Activity.this, NewRecordList2Activity.class);
                    intent.putExtra("name",orderListBean.getName());
                    intent.putExtra("num",orderListBean.getNum()+" "+orderListBean.getUnit());
                    // Appending "" turns the total price into a String extra.
                    intent.putExtra("price",orderListBean.getTotalPrice()+"");
                    intent.putExtra("url",SPUtils.getInstance().getString("HOST1")+orderListBean.getOperate()+"/material/"+orderListBean.getUrl());
                    intent.putExtra("pos",1);
                    startActivity(intent);
                }else if(pos==2){
                    ReplenishmentTotalListByUsername.InfoBean.ListBean orderListBean=(ReplenishmentTotalListByUsername.InfoBean.ListBean)allmaterialListAdapter.getmData().get(position);
                    Intent intent=new Intent(AllmaterialList2Activity.this,NewRecordList2Activity.class);
                    intent.putExtra("name",orderListBean.getName());
                    intent.putExtra("num",orderListBean.getNum()+" "+orderListBean.getUnit());
                    intent.putExtra("price",orderListBean.getTotalPrice()+"");
                    intent.putExtra("url",SPUtils.getInstance().getString("HOST1")+orderListBean.getOperate()+"/material/"+orderListBean.getUrl());
                    intent.putExtra("pos",2);
                    intent.putExtra("machineCode",machineCode);
                    startActivity(intent);
                }else if(pos==3){
                    ReplenishmentTotalListByUsername.InfoBean.ListBean orderListBean=(ReplenishmentTotalListByUsername.InfoBean.ListBean)allmaterialListAdapter.getmData().get(position);
                    Intent intent=new Intent(AllmaterialList2Activity.this, NewRecordList2Activity.class);
                    intent.putExtra("name",orderListBean.getName());
                    intent.putExtra("num",orderListBean.getNum()+" "+orderListBean.getUnit());
                    intent.putExtra("price",orderListBean.getTotalPrice()+"");
                    intent.putExtra("url",SPUtils.getInstance().getString("HOST1")+orderListBean.getOperate()+"/material/"+orderListBean.getUrl());
                    intent.putExtra("userName",username);
                    intent.putExtra("pos",3);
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
        int itemId = item.getItemId();
        // Every menu item returns true, but only the home arrow acts, by closing the screen.
        if (itemId == android.R.id.home) {
            finish();
        }
        return true;
    }
    /**
     * The binding class calls this for both date rows. The picker's callback runs later, after the
     * user confirms, so setting position after show() still marks the right field.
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

            default:
                break;
        }
    }

    public void initData() {
        // The picker must be built before any date row can be tapped, because onClick calls
        // pvCustomTime.show().
        initCustomTimePicker();
        presenter=new AllmaterialList2Presenter(this,pos);
        loadingShow();
        // The first request always asks for page "1" with a size of "10".
        presenter.searchOrderList("1","10",objectMap);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed after a fixed delay whatever the request does. When
                // offline, no request is sent and the old rows stay.
                refreshLayout.finishRefresh(1000);
                if(NetworkUtils.isConnected()){
                    page = 1;
                    presenter.searchOrderList("1","10",objectMap);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page is incremented before the request, so the first load-more after the
                // initial load asks for page 2.
                page += 1;
                presenter.searchOrderList(page + "","10", objectMap);

            }
        });

        // 初始化菜单数据
        for (int i = 0; i < title.length; i++) {
            // Each tab gets a custom view holding the label. The listener is attached only after
            // this loop, so tab 0's selected look is set here by hand rather than by
            // onTabSelected.
            main_tabLayout.addTab(main_tabLayout.newTab().setText(title[i]));
            TabLayout.Tab mTab = main_tabLayout.getTabAt(i);
            mTab.setCustomView(View.inflate(AllmaterialList2Activity.this, R.layout.item_tabmenu,null));
            ((TextView) mTab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title[i]);
            if(i == 0) {
                ((TextView) mTab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) mTab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_ss));
            }
        }

        // tab点击事件
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The tab index picks machineType, which replaces only that key in objectMap. Any
                // startDate and overDate already set are kept for the new query. In mode 2 the
                // tabs are hidden, so this does not run.
                if(tab.getPosition()==0){
                    machineType="01";
                }else if(tab.getPosition()==1){
                    machineType="03";
                }else if(tab.getPosition()==2){
                    machineType="02";
                }
                objectMap.put("machineType",machineType);
                page = 1;
                loadingShow();
                presenter.searchOrderList("1","10", objectMap);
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
        // Load-more stays on while (size / page) % 10 is 0, using integer division. On page 1, 10
        // items give 10 % 10 = 0, so it stays on. 7 items give 7, so it turns off. An empty list
        // gives 0, so it stays on.
        refreshLayout.setEnableLoadMore((list.size() / page) % 10 == 0 ? true : false);
    }

    @Override
    public void loadingShow() {

        // The dialog is created once, the first time it is needed, and reused for every later
        // show.
        if(loadingDialog==null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        }else{
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The dialog is only dismissed if it exists and is showing, so calling this before any
        // loadingShow does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view fields and the date-row click listeners are cleared, and then any pending
        // presenter work is cancelled.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();

    }

    private void initCustomTimePicker() {

        // The picker opens on today, and its range runs from a fixed start day up to today. The
        // boolean array shows only the year, month and day wheels.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 here is the second month.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));//系统当前时间

        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                long date2 = date.getTime();

                // Picking a start stores its millis in date1 for the end-date check. An end date
                // is rejected with a toast if no start is shown or if it is earlier than date1.
                // The same day passes, because the test is a strict <.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    if (date2 < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                // The picked date reaches the text views and the query only when the checks above
                // pass.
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
                        final TextView tv_finish = v.findViewById(R.id.tv_finish);
                        final TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheels' current date
                                // before the dialog closes. The cancel button closes the dialog
                                // without that callback.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        iv_cancel.setOnClickListener(new View.OnClickListener() {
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
        // The yyyy-MM-dd text shown here is also the value that setText sends as startDate and
        // overDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Millis of the last start date picked. It stays 0 until one is chosen.
     */
    long date1 = 0;

    public void setText(String time) {
            // Picking a new start clears the end date, so a date-range query runs only after an
            // end date is picked again.
            switch (position) {

                case 1:
                    tv_firstTime.setText(time);
                    tv_lastTime.setText("");
                    break;
                case 2:
                    tv_lastTime.setText(time);
                    loadingShow();
                    // The map is rebuilt from scratch so no keys are left over. Mode 1 gets no
                    // extra key, mode 2 gets machineCodes and mode 3 gets username. Each mode
                    // keeps the current tab's machineType.
                    objectMap.clear();
                    objectMap.put("type",1);
                    if(pos==2){
                        objectMap.put("machineCodes",machineCode);
                    }else if(pos==3){
                        objectMap.put("username",username);
                    }
                    objectMap.put("machineType",machineType);
                    objectMap.put("startDate",tv_firstTime.getText().toString());
                    objectMap.put("overDate",tv_lastTime.getText().toString());
                    page=1;
                    presenter.searchOrderList("1","10",objectMap);
                    break;

        }

    }
}
