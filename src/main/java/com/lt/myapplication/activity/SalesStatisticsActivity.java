/*
 * Shows one of three paged sales statistics lists, selected by the integer "position" extra (6003,
 * 6004 or 6005), and lets the user narrow it by a start and end date and, in mode 6005, by a
 * machine code. Every query goes through the presenter's searchOrderList with the mode, a page
 * number, a page size of "10", the two dates and an optional code. Rows come back through the View
 * callbacks setList, setList1 and setSaleList, which pass them to a single SalesListAdapter and
 * decide whether load-more stays enabled. The fields firstTime, lastTime, deviceCode and page hold
 * the current filter and are shared by the search box, the date picker, pull-to-refresh, load-more
 * and results from the search screen, each of which resets page to 1 except load-more. Tapping a
 * row packs filter values into a SerializableMap and opens SaleGoodMessActivity.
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
import android.view.inputmethod.EditorInfo;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.SalesStatisticsContract;
import com.lt.myapplication.MVP.presenter.activity.SalesStatisticstPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SalesListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.GoodsStatisticListBean;
import com.lt.myapplication.bean.SerializableMap;
import com.lt.myapplication.bean.UmsMechineStatisticBean;
import com.lt.myapplication.json_bean.DeviceSaleBean;
import com.lt.myapplication.json_bean.MachinePayScaleBean;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.PreOrderListBean;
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

public class SalesStatisticsActivity extends BaseActivity implements SalesStatisticsContract.View {

    Toolbar toolbar;
    RefreshLayout refreshLayout;
    RecyclerView rv_sale_list;

    TextView toolbar_title;
    LinearLayout li_firstTime;
    LinearLayout li_lastTime;

    TextView tv_firstTime;
    TextView tv_lastTime;

    TextView toolbar_menu;
    RelativeLayout rl_searchName;

    EditText et_search;

    SalesListAdapter salesListAdapter;

    SalesStatisticsContract.Presenter presenter;

    /**
     * pos is the screen mode read from the intent, passed to every query and to the adapter; page
     * is the 1-based page last requested, raised only by load-more and reset to 1 by every other
     * query path.
     */
    int pos, page = 1;


    /**
     * Current filter: both dates are yyyy-MM-dd strings; deviceCode is the code sent with refresh,
     * load-more and date-picker queries and starts null; modelName is the raw text last read from
     * the search box.
     */
    String firstTime, lastTime,deviceCode,modelName;
    private QMUITipDialog loadingDialog;

    /**
     * Start date chosen in the picker, in epoch milliseconds; it stays 0 until the user picks a
     * start date, so an end date picked first always passes the order check in onTimeSelect.
     */
    long date1 = 0;
    private TimePickerView pvCustomTime;
    /**
     * Which date the picker is editing: 1 for start, 2 for end, -1 before either row is tapped;
     * setText does nothing for any other value.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist);
        ButterKnife.bind(this);


        // Defaults to 0 when the extra is missing, which matches no case below, so the title and
        // search row keep their layout defaults.
        pos = getIntent().getIntExtra("position", 0);

        setSupportActionBar(toolbar);
        //左上角返回箭头
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Must run after ButterKnife.bind because it writes tv_firstTime and tv_lastTime; it also
        // calls initData, which creates the presenter and sends the first query before the adapter
        // below is created.
        initTime();
        switch (pos) {
            case 6003:
                toolbar_title.setText(getText(R.string.sale_saleTitle).toString());
                toolbar_menu.setVisibility(View.GONE);

                break;
            case 6004:
                toolbar_title.setText(getText(R.string.sale_saleYsTitle).toString());
                toolbar_menu.setVisibility(View.GONE);

                break;
            case 6005:
                toolbar_title.setText(getText(R.string.sale_deviceSaleTitle).toString());
                toolbar_menu.setVisibility(View.GONE);
                // Only the device mode shows the machine-code search row; the toolbar search entry
                // is hidden in all three modes.
                rl_searchName.setVisibility(View.VISIBLE);
                et_search.setHint(getString(R.string.device_machine_id));
                break;
        }


        // Starts empty; rows arrive later through setList, setList1 or setSaleList.
        ArrayList<Object> list = new ArrayList<>();
        salesListAdapter = new SalesListAdapter(this, list, pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(salesListAdapter);
        //点击事件
        salesListAdapter.SetOnclickLister(new SalesListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View v, int position, int key) {
                // The parameter position here is the adapter row index and hides the date-picker
                // field of the same name; key is a code from the adapter that, together with pos,
                // picks the source value.
                Intent intent = new Intent(SalesStatisticsActivity.this, SaleGoodMessActivity.class);
                //数据传递
                SerializableMap serializableMap = new SerializableMap();

                Map<String, Object> map = new HashMap<>();
                // Each branch casts the row to the bean type that its mode's callback supplies, so
                // a row of another type would throw ClassCastException.
                if (pos == 6003) {
                    //销售统计
                    OrderBean.InfoBean.ListBean listBean = (OrderBean.InfoBean.ListBean) salesListAdapter.getmData().get(position);

                    // Keys come in pairs that share a source: key 4 falls through case 3 and sends
                    // "wechatapp"; keys 13 and 14 send an empty source, and any other key leaves
                    // the map empty.
                    switch (key) {
                        case 1:
                        case 2:
                            map.put("goodsName", listBean.getGoodsName());
                            map.put("source", "cash");
                            break;
                        case 3:
                        case 4:
                            map.put("goodsName", listBean.getGoodsName());
                            map.put("source", "wechatapp");
                            break;
                        case 5:
                        case 6:
                            map.put("goodsName", listBean.getGoodsName());
                            map.put("source", "alipay");
                            break;
                        case 7:
                        case 8:
                            map.put("goodsName", listBean.getGoodsName());
                            map.put("source", "weichatscan");
                            break;
                        case 9:
                        case 10:
                            map.put("goodsName", listBean.getGoodsName());
                            map.put("source", "wxmini");
                            break;
                        case 11:
                        case 12:
                            map.put("goodsName", listBean.getGoodsName());
                            map.put("source", "userDefined");
                            break;
                        case 13:
                        case 14:
                            map.put("goodsName", listBean.getGoodsName());
                            map.put("source", "");
                            break;
                    }
                    serializableMap.setMap(map);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("map", serializableMap);
                    intent.putExtras(bundle);
                    intent.putExtra("name", listBean.getGoodsName());
                    // The detail screen receives a pos extra of 1 here, 2 or 3 in the device
                    // branch, and 4 in the preorder branch.
                    intent.putExtra("pos", 1);
                    startActivity(intent);

                } else if (pos == 6005) {
                    //设备销售统计
                    DeviceSaleBean.InfoBean.ListBean listBean = (DeviceSaleBean.InfoBean.ListBean) salesListAdapter.getmData().get(position);
                    // machineCode is put before the switch, so key 8, which matches no case, still
                    // sends a map holding only the machine code.
                    map.put("machineCode", listBean.getMachineCode());
                    switch (key) {
                        //cash-现金
                        case 1:
                            map.put("source", "cash");
                            break;
                        case 2:
                            map.put("source", "weichatscan");
                            break;
                        case 3:
                            map.put("source", "alipay");
                            break;
                        case 4:
                            map.put("source", "userDefined");
                            break;
                        case 5:
                            map.put("source", "wxmini");
                            break;
                        case 6:
                            map.put("source", "wechatapp");
                            break;
                        case 7:
                            map.put("source", "");
                            break;
                    }
                    serializableMap.setMap(map);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("map", serializableMap);
                    intent.putExtras(bundle);
                    intent.putExtra("name", listBean.getMachineCode());
                    // Key 8 is the only key that changes the pos extra, to 3; keys 1 to 7 and any
                    // other value send 2.
                    if (key == 8) {
                        intent.putExtra("pos", 3);
                    } else {
                        intent.putExtra("pos", 2);
                    }

                    startActivity(intent);

                } else if (pos == 6004) {
                    // Unlike the other branches, this map holds no goods name or code; only source
                    // is added, and the name travels as the separate "name" extra.
                    PreOrderListBean.InfoBean.ListBean listBean = (PreOrderListBean.InfoBean.ListBean) salesListAdapter.getmData().get(position);
                    intent.putExtra("pos", 4);
                    switch (key) {
                        case 1:
                            map.put("source", "wxmini");
                            break;
                        case 2:
                            map.put("source", "wechatapp");
                            break;
                        case 3:
                            map.put("source", "");
                            break;
                    }
                    serializableMap.setMap(map);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("map", serializableMap);
                    intent.putExtras(bundle);
                    intent.putExtra("name", listBean.getGoodsName());
                    startActivity(intent);

                }

            }
        });
    }

    @Override
    public void setList(List<PreOrderListBean.InfoBean.ListBean> list) {
        ArrayList<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
        // Rows are copied into an ArrayList<Object> for the adapter. Load-more stays on when
        // list.size() / page is a multiple of 10: page 1 with 10 rows gives 10 % 10 = 0, so on; 7
        // rows give 7, so off; page 2 with 10 rows gives 5 % 10 = 5, so off; an empty list gives 0
        // and leaves it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void setList1(List<OrderBean.InfoBean.ListBean> list) {
        ArrayList<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
        // Same load-more rule as setList.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void setSaleList(List<DeviceSaleBean.InfoBean.ListBean> list) {
        ArrayList<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
        // Same load-more rule as setList.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void setSaleList2(List<GoodsStatisticListBean.InfoBean.ListBeanX> list) {

    }

    @Override
    public void setMachineList(List<MachinePayScaleBean.InfoBean.ListBeanX> list) {

    }

    @Override
    public void setMachineList2(List<UmsMechineStatisticBean.InfoBean.ListBeanX> list) {

    }

    @Override
    public void setNum(int userCount) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        if (paramMenuItem.getItemId() == android.R.id.home) {
            // Hides the keyboard only when it is showing, then calls presenter.Cancel() before
            // finishing.
            if (CommonUtils.isShowSoftInput(SalesStatisticsActivity.this)) {
                CommonUtils.hideSoftInput(SalesStatisticsActivity.this, et_search);
            }
            presenter.Cancel();

            finish();
        }
        // Returns true for every item, so any selection other than home is consumed with no
        // action.
        return true;
    }

    public void initData() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the EditText's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    modelName = et_search.getText().toString().trim();
                    // An empty box only shows a toast and leaves the list and filter unchanged; a
                    // non-empty one also becomes deviceCode, so later refreshes and load-more keep
                    // filtering by it.
                    if (modelName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    } else {
                        page = 1;
                        deviceCode = modelName;
                        presenter.searchOrderList(pos, "1", "10", firstTime, lastTime, modelName);
                    }
                    return true;
                }
                return false;
            }
        });

        // onClick calls pvCustomTime.show() directly, so the picker is built here, before the date
        // rows can be tapped.
        initCustomTimePicker();
        presenter = new SalesStatisticstPresenter(this);
        loadingShow();
        // The first query sends an empty code rather than deviceCode; page is still 1 from its
        // initializer.
        presenter.searchOrderList(pos, "1", "10", firstTime, lastTime, "");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the refresh animation after one second, whether or not
                // a query is sent.
                refreshLayout.finishRefresh(1000);
                boolean connected = NetworkUtils.isConnected();
                // Without a connection nothing is requested, and page and the list stay as they
                // were.
                if (connected) {
                    page = 1;
                    presenter.searchOrderList(pos, "1", "10", firstTime, lastTime, deviceCode);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is raised before the request and there is no network check here, so a
                // failed request still leaves page advanced.
                page++;
                presenter.searchOrderList(pos, page + "", "10", firstTime, lastTime, deviceCode);
            }
        });

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clears only the box and modelName; deviceCode keeps the last searched code, so
                // refresh and load-more still filter by it until the next search.
                et_search.setText("");
                modelName = "";
                break;
            case R.id.iv_search:
                // Unlike the keyboard search, an empty box is not rejected here and is sent as an
                // empty code.
                loadingShow();
                modelName = et_search.getText().toString().trim();
                page = 1;
                deviceCode = modelName;
                presenter.searchOrderList(pos, "1", "10", firstTime, lastTime, modelName);

                break;
            case R.id.li_firstTime:
                // position is set after show(); it is read only when the user confirms a date, so
                // the picker still edits the right label.
                pvCustomTime.show();
                position = 1;
                break;

            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;

            // The request code equals pos, and onActivityResult passes the request code back as
            // the mode of the new query.
            case R.id.toolbar_menu:
                //点击搜索
                switch (pos) {
                    case 6003:
                        Intent intent = new Intent(this, SalesSearchActivity.class);
                        intent.putExtra("position", pos);
                        startActivityForResult(intent, 6003);
                        break;
                    case 6004:
                        Intent intent1 = new Intent(this, SalesSearchActivity.class);
                        intent1.putExtra("position", pos);
                        startActivityForResult(intent1, 6004);
                        break;
                    case 6005:
                        Intent intent2 = new Intent(this, SalesSearchActivity.class);
                        intent2.putExtra("position", pos);
                        startActivityForResult(intent2, 6005);
                        break;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode: result code 6005 brings a deviceCode, while any
        // other result code with data clears deviceCode to an empty string. Results without data
        // are ignored; otherwise the filter is replaced and page 1 is requested for the mode given
        // by requestCode.
        if (resultCode == 6005) {
            if (data != null) {
                firstTime = data.getStringExtra("firstTime");
                lastTime = data.getStringExtra("lastTime");
                deviceCode = data.getStringExtra("deviceCode");
                page = 1;
                presenter.searchOrderList(requestCode, "1", "10", firstTime, lastTime, deviceCode);
            }
        } else {
            if (data != null) {
                firstTime = data.getStringExtra("firstTime");
                lastTime = data.getStringExtra("lastTime");
                deviceCode = "";
                page = 1;
                presenter.searchOrderList(requestCode, "1", "10", firstTime, lastTime, deviceCode);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.bind creates a new binding over the same views, and its unbind nulls the
        // view fields and detaches the click listeners before the presenter is cancelled.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    /**
     * 自定义对话框时间选择
     */
    private void initCustomTimePicker() {

        // Calendar的月份是从0-11的,调用Calendar的set方法设置时间时月份的范围也是0-11

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The lower bound is fixed in code; endDate copies today's year, month and day as the
        // upper bound. The picker shows only year, month and day columns with empty labels and
        // cannot be closed by a tap outside it.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // On confirm the pick is checked first, and only an accepted date reaches setText.
                String text = getTime(date);
                long DateTime = date.getTime();
                // A start date is always accepted, and its milliseconds are kept in date1 for the
                // end-date check.
                if (position == 1) {
                    date1 = date.getTime();
                }
                // An end date is refused with a toast when the start label is empty or the end is
                // earlier than date1; a refused pick changes neither the labels nor the filter,
                // and an equal value passes because the test is strictly less-than.
                if (position == 2) {
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    } else {
                        if (DateTime < date1) {
                            toast(getText(R.string.order_search_timeError).toString());
                            return;
                        }
                    }
                }
                setText(text);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))//设置选中项的颜色
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' current date to the
                                // OnTimeSelectListener above; the dialog is dismissed afterwards
                                // even when that pick was refused.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling returnData, so the labels and
                                // filter stay as they were.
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
        // Formats in the device's default time zone and locale, in the same yyyy-MM-dd form that
        // initTime uses.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    public void setText(String time) {
        switch (position) {
            // Picking a new start date clears the end label, and no query is sent until an end
            // date is picked again; firstTime itself is only updated at that point.
            case 1:
                tv_firstTime.setText(time);
                tv_lastTime.setText("");
                break;
            case 2:
                tv_lastTime.setText(time);
                loadingShow();
                // Both filter dates are read back from the labels, so the query uses exactly the
                // dates shown on screen.
                firstTime = tv_firstTime.getText().toString().trim();
                lastTime = tv_lastTime.getText().toString().trim();
                // deviceCode stays null until a search or onActivityResult sets it.
                page = 1;
                presenter.searchOrderList(pos, "1", "10", firstTime, lastTime, deviceCode);

                break;
        }
    }


    @Override
    public void loadingShow() {
        // The dialog is created on the first call and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void initTime() {
        Calendar c = Calendar.getInstance();
        // Moves to midnight today, then to the month's first day, so firstTime is day 01 of the
        // current month and lastTime is today; on the 17th, for example, the default range covers
        // days 01 to 17 of that month.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");//设置日期启示
        firstTime = simpleDateFormat.format(c.getTime());

        lastTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        tv_firstTime.setText(firstTime);
        tv_lastTime.setText(lastTime);
        // initData runs from here, so the presenter and the listeners exist only after initTime
        // has finished.
        initData();
    }

}
