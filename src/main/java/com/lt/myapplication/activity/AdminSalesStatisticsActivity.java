/*
 * Shows a paged sales list in one of three modes chosen by the "position" extra (6003 by goods,
 * 6004 pre-sale, 6005 by device), and opens SaleGoodMessActivity with a payment-source filter when
 * a row is tapped with a payment code. Every query goes through presenter.searchOrderList using
 * the shared state type, pos, page, firstTime, lastTime, modelName and operateName. Each trigger
 * (keyboard search, search icon, pull to refresh, load more, date pick, search-screen result)
 * rewrites part of that state first. Results arrive through setList, setList1 or setSaleList,
 * which replace the adapter's data; the first two also decide whether load-more stays on. The date
 * picker fills the start date, then the end date, and only a valid end date starts a query.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AdminSalesStatisticsContract;
import com.lt.myapplication.MVP.presenter.activity.AdminSalesStatisticstPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SalesListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.SerializableMap;
import com.lt.myapplication.json_bean.DeviceSaleBean;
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

public class AdminSalesStatisticsActivity extends BaseActivity implements AdminSalesStatisticsContract.View {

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
    RelativeLayout rl_searchName;
    @BindView(R.id.et_good_name)
    EditText et_search;
    @BindView(R.id.li_firstTime)
    LinearLayout li_firstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout li_lastTime;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    /**
     * Holds rows of one bean type per mode. The row-click handler casts rows according to pos, so
     * the list handed to the adapter must match the current mode.
     */
    SalesListAdapter salesListAdapter;

    AdminSalesStatisticsContract.Presenter presenter;

    /**
     * Start date string sent with every later query; it is null until the picker or the search
     * screen sets it, while the first query sends "".
     */
    String firstTime;
    /**
     * End date string, set in the same places as firstTime.
     */
    String lastTime;
    String deviceCode;
    /**
     * Trimmed search text sent as the name filter; the close icon clears it.
     */
    String modelName;
    /**
     * pos selects the mode. page is the 1-based page number, sent as a string with a page size of
     * "10". type is passed to the presenter unchanged and is -1 if the extra is absent.
     */
    int pos, page = 1, type;
    String operateName = "";
    /**
     * Start date in epoch milliseconds, used to reject an end date earlier than it; it stays 0
     * until a start date is picked.
     */
    long date1 = 0;
    private QMUITipDialog loadingDialog;// 加载进度条
    private TimePickerView pvCustomTime;
    /**
     * Records which date row opened the picker: 1 for start, 2 for end, -1 before any.
     * onTimeSelect and setText both read it.
     */
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Missing extras give pos 0, which sets no mode-specific title and leaves the menu
        // visible, and give a null operateName.
        pos = intent.getIntExtra("position", 0);
        type = intent.getIntExtra("type", -1);
        operateName = intent.getStringExtra("operate");
        setSupportActionBar(toolbar);//使标题栏活
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//显示返回按钮
        getSupportActionBar().setHomeButtonEnabled(true);//让返回按钮可以点击
        getSupportActionBar().setTitle("");
        // All three modes hide the menu text; only the device mode shows the search bar, with a
        // machine-id hint.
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
                rl_searchName.setVisibility(View.VISIBLE);
                et_search.setHint(getString(R.string.device_machine_id));
                break;
        }

        List<Object> list = new ArrayList<>();
        salesListAdapter = new SalesListAdapter(this, list, pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(salesListAdapter);
        // pay is a payment code from the adapter, and its meaning differs per mode. The result is
        // a SerializableMap holding a "source" filter, where an empty string means all sources,
        // plus "name" and "pos" extras that tell the detail screen which mode it came from.
        salesListAdapter.SetOnclickLister(new SalesListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position, int pay) {
                Intent intent = new Intent(AdminSalesStatisticsActivity.this, SaleGoodMessActivity.class);
                SerializableMap map = new SerializableMap();
                Map<String, Object> map1 = new HashMap<>();
                // Goods mode: the codes come in pairs, each pair naming one source, so pay 3 or 4
                // both give "wechatapp". The detail mode sent is 1. A code outside 1..14 puts no
                // key in the map.
                if (pos == 6003) {//按商品
                    OrderBean.InfoBean.ListBean bean = (OrderBean.InfoBean.ListBean) salesListAdapter.getmData().get(position);
                    switch (pay) {
                        case 1://现金
                        case 2:
                            map1.put("goodsName", bean.getGoodsName());
                            map1.put("source", "cash");
                            break;
                        case 3://微信app
                        case 4:
                            map1.put("goodsName", bean.getGoodsName());
                            map1.put("source", "wechatapp");
                            break;
                        case 5://支付宝
                        case 6:
                            map1.put("goodsName", bean.getGoodsName());
                            map1.put("source", "alipay");
                            break;
                        case 7://微信扫码
                        case 8:
                            map1.put("goodsName", bean.getGoodsName());
                            map1.put("source", "weichatscan");
                            break;
                        case 9://微信小程序
                        case 10:
                            map1.put("goodsName", bean.getGoodsName());
                            map1.put("source", "wxmini");
                            break;
                        case 11://自定义
                        case 12:
                            map1.put("goodsName", bean.getGoodsName());
                            map1.put("source", "userDefined");
                            break;
                        case 13://全部
                        case 14:
                            map1.put("goodsName", bean.getGoodsName());
                            map1.put("source", "");
                            break;
                    }
                    map.setMap(map1);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("map", map);
                    intent.putExtras(bundle);
                    intent.putExtra("name", bean.getGoodsName());
                    intent.putExtra("pos", 1);
                    startActivity(intent);
                } else if (pos == 6005) {//按设备
                    // Device mode keys the map by machine code. Codes 1 to 7 map one to one to
                    // sources; code 8 adds no source and switches the detail mode from 2 to 3.
                    DeviceSaleBean.InfoBean.ListBean bean = (DeviceSaleBean.InfoBean.ListBean) salesListAdapter.getmData().get(position);
                    map1.put("machineCode", bean.getMachineCode());
                    //1--现金， 2--微信扫码，3--支付宝，4-自定义，5-微信小程序，6-微信公众号，7--全部，8--小程序和公众号
                    switch (pay) {
                        case 1:
                            map1.put("source", "cash");
                            break;
                        case 2:
                            map1.put("source", "weichatscan");
                            break;
                        case 3:
                            map1.put("source", "alipay");
                            break;
                        case 4:
                            map1.put("source", "userDefined");
                            break;
                        case 5:
                            map1.put("source", "wxmini");
                            break;
                        case 6:
                            map1.put("source", "wechatapp");
                            break;
                        case 7:
                            map1.put("source", "");
                            break;
                    }
                    map.setMap(map1);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("map", map);
                    intent.putExtras(bundle);
                    intent.putExtra("name", bean.getMachineCode());
                    if (pay == 8) {
                        intent.putExtra("pos", 3);//小程序和公众号
                    } else {
                        intent.putExtra("pos", 2);
                    }
                    startActivity(intent);
                } else if (pos == 6004) {//按预售
                    // Pre-sale mode puts only the source in the map; the goods name travels only
                    // in the "name" extra.
                    PreOrderListBean.InfoBean.ListBean bean = (PreOrderListBean.InfoBean.ListBean) salesListAdapter.getmData().get(position);
                    intent.putExtra("pos", 4);
                    switch (pay) {//1--微信小程序，2--微信公众号，3--全部
                        case 1:
                            map1.put("source", "wxmini");
                            break;
                        case 2:
                            map1.put("source", "wechatapp");
                            break;
                        case 3:
                            map1.put("source", "");
                            break;
                    }

                    map.setMap(map1);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("map", map);
                    intent.putExtras(bundle);
                    intent.putExtra("name", bean.getGoodsName());
                    startActivity(intent);
                }
            }
        });
        initData();
    }

    @Override
    public void setList(List<PreOrderListBean.InfoBean.ListBean> list) {
        List<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
        if ((list.size() / page) % 10 == 0) {
            refreshLayout.setEnableLoadMore(true);//启用加载更多功能
        } else {
            refreshLayout.setEnableLoadMore(false);//不启用加载更多功能
        }
    }

    @Override
    public void setList1(List<OrderBean.InfoBean.ListBean> list) {
        List<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
        if ((list.size() / page) % 10 == 0) {
            refreshLayout.setEnableLoadMore(true);//启用加载更多功能
        } else {
            refreshLayout.setEnableLoadMore(false);//不启用加载更多功能
        }
    }

    @Override
    public void setSaleList(List<DeviceSaleBean.InfoBean.ListBean> list) {
        List<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {/*返回键*/
        // Hides the keyboard first so it does not outlive the screen, and cancels presenter work
        // before finishing. Every item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home://返回键
                if (CommonUtils.isShowSoftInput(AdminSalesStatisticsActivity.this)) {
                    CommonUtils.hideSoftInput(AdminSalesStatisticsActivity.this, et_search);
                }
                presenter.Cancel();
                finish();
                break;
        }
        return true;
    }

    /**
     * Wires the keyboard search, the date picker, the presenter and the refresh layout, then sends
     * the first query for page 1 with no dates or name. onCreate calls this after the adapter is
     * set, so results have somewhere to go.
     */
    public void initData() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. An empty trimmed text shows a hint and
                // sends nothing; otherwise the query restarts at page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    modelName = et_search.getText().toString().trim();
                    if (modelName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    } else {
                        page = 1;
                        presenter.searchOrderList(type, pos, "" + page, "10", firstTime, lastTime, modelName, operateName);
                    }
                    return true;
                }
                return false;
            }
        });
        initCustomTimePicker();
        // The presenter must exist before the first query below; the listeners registered above
        // only use it later, when their events fire.
        presenter = new AdminSalesStatisticstPresenter(this);
        loadingShow();
        presenter.searchOrderList(type, pos, "1", "10", "", "", "", operateName);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a fixed second whatever the request does, and no request
                // is sent while offline.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList(type, pos, "" + page, "10", firstTime, lastTime, modelName, operateName);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request, so page N+1 is fetched with the current
                // filters. No network check is made here.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.searchOrderList(type, pos, "" + page, "10", firstTime, lastTime, modelName, operateName);
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.iv_search, R.id.li_firstTime, R.id.li_lastTime, R.id.toolbar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the text and the name filter but does not rerun the query.
            case R.id.iv_close:
                et_search.setText("");
                modelName = "";
                break;
            case R.id.iv_search:
                loadingShow();
                modelName = et_search.getText().toString().trim();
                page = 1;
                presenter.searchOrderList(type, pos, "" + page, "10", firstTime, lastTime, modelName, operateName);
                break;
            case R.id.li_firstTime:
                // position is set after show() but before any date can be picked, so the selection
                // callback sees the right row.
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
            // Opens the search screen, passing pos as both the extra and the request code.
            case R.id.toolbar_menu:
                switch (pos) {
                    case 6005:
                        Intent intent = new Intent(this, SalesSearchActivity.class);
                        intent.putExtra("position", pos);
                        startActivityForResult(intent, 6005);
                        break;
                    case 6003:
                        intent = new Intent(this, SalesSearchActivity.class);
                        intent.putExtra("position", pos);
                        startActivityForResult(intent, 6003);
                        break;
                    case 6004:
                        intent = new Intent(this, SalesSearchActivity.class);
                        intent.putExtra("position", pos);
                        startActivityForResult(intent, 6004);
                        break;
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 6005) {
            if (data != null) {
                firstTime = data.getStringExtra("firstTime");
                lastTime = data.getStringExtra("lastTime");
                deviceCode = data.getStringExtra("deviceCode");
                page = 1;
                presenter.searchOrderList(type, pos, "" + page, "10", firstTime, lastTime, modelName, operateName);
            }
        } else {
            if (data != null) {
                firstTime = data.getStringExtra("firstTime");
                lastTime = data.getStringExtra("lastTime");
                deviceCode = "";
                page = 1;
                presenter.searchOrderList(type, pos, "" + page, "10", firstTime, lastTime, modelName, operateName);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Unbinder unbinder = ButterKnife.bind(this);//反绑定
        unbinder.unbind();
        presenter.Cancel();
    }

    private void initCustomTimePicker() {
        // The range runs from a fixed start date up to today, so future dates cannot be chosen,
        // and the wheels open on today. Only the year, month and day wheels are shown.
        final Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // Calendar的月份是从0-11的
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // A start pick (position 1) records its millis in date1. An end pick (position 2) is
        // refused with a toast if no start date is shown or if it falls before the start; an equal
        // date passes. Only accepted picks reach setText.
        pvCustomTime = new TimePickerBuilder(AdminSalesStatisticsActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String s = getTime(date);
                long selectDate = date.getTime();
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    } else if (selectDate < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                setText(s);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E")) //设置滚轮字体颜色
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终始点时间
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Done calls returnData, which fires onTimeSelect with the wheel's date,
                        // then closes the picker. Cancel just closes it, and outside taps do
                        // nothing because outside cancel is off.
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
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

    private String getTime(Date date) {
        // Formats as four-digit year, two-digit month and two-digit day, using the device's
        // default time zone and locale.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void setText(String date) {
        // Picking a start clears any end date, so a range is only finished by a new end pick. Only
        // an end pick triggers a query, and it reads both dates back from the text views. While
        // position is still -1, nothing happens.
        switch (position) {
            case 1: // 开始日期
                tv_firstTime.setText(date);
                tv_lastTime.setText("");
                break;
            case 2: // 结束日期
                tv_lastTime.setText(date);
                loadingShow();
                firstTime = tv_firstTime.getText().toString().trim();
                lastTime = tv_lastTime.getText().toString().trim();
                page = 1;
                presenter.searchOrderList(type, pos, "" + page, "10", firstTime, lastTime, modelName, operateName);
                break;
        }
    }


    @Override
    public void loadingShow() {
        // Creates the dialog on first use and reuses the same instance afterwards.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog exists yet or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
