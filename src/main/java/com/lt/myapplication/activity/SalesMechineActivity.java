/*
 * Shows a paged list of sales statistics in one of several report modes, chosen by the integer
 * "position" extra the screen was started with. onCreate sets the toolbar and search hint for that
 * mode and builds an empty SalesListNewAdapter. It then calls initTime, which fills in a default
 * date range and calls initData. initData creates the presenter, wires up search, refresh and
 * load-more, and sends the first request. The presenter answers through the
 * SalesStatisticsContract.View callbacks, which replace the adapter rows. The fields page,
 * firstTime, lastTime and modelName hold the current query, and each new search, date change or
 * refresh resets page to 1 before calling the presenter.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.SalesStatisticsContract;
import com.lt.myapplication.MVP.presenter.activity.SalesStatisticstPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SalesListNewAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.GoodsStatisticListBean;
import com.lt.myapplication.bean.UmsMechineStatisticBean;
import com.lt.myapplication.json_bean.DeviceSaleBean;
import com.lt.myapplication.json_bean.MachinePayScaleBean;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.PreOrderListBean;
import com.lt.myapplication.json_bean.ShopTestBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SalesMechineActivity extends BaseActivity implements SalesStatisticsContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.main_tabLayout2)
    TabLayout main_tabLayout2;
    @BindView(R.id.rl_searchName)
    RelativeLayout rl_searchName;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Created in initData, so it stays null until initTime has run from onCreate; every query and
     * Cancel call goes through it.
     */
    SalesStatisticsContract.Presenter presenter;
    SalesListNewAdapter salesListAdapter;
    /**
     * One-based page index, sent to the presenter as a string. Each new query resets it to 1, and
     * only load-more increments it.
     */
    int page = 1;
    /**
     * Report mode from the launching intent's "position" extra, or -1 if the extra is absent. It
     * is compared against fixed codes to choose the title, the hint and which presenter method
     * runs.
     */
    int pos;
    /**
     * operate, roleId and userId start empty and are not reassigned in this class; they are passed
     * unchanged to getGoodsStatisticList.
     */
    String operate = "";
    String userId = "";
    String roleId = "";
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Current search text. It is null until the first search or clear, so the first load sends it
     * as null.
     */
    String modelName;
    @BindView(R.id.li_firstTime)
    LinearLayout li_firstTime;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout li_lastTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    /**
     * A single picker serves both date fields; position tells its callback which field the chosen
     * date belongs to.
     */
    private TimePickerView pvCustomTime;
    String firstTime;
    String lastTime;
    /**
     * Epoch millis of the start date picked through the picker, used to reject an earlier end
     * date. It stays 0 while the start shown is the default from initTime, so any end date passes
     * the check then.
     */
    long date1=0;
    /**
     * Set to 1 while the start date is being picked and 2 for the end date; it is -1 before
     * either, and setText ignores any other value.
     */
    private int position = -1;
    private QMUITipDialog loadingDialog;
    String role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist);
        ButterKnife.bind(this);
        final Intent intent = getIntent();
        pos = intent.getIntExtra("position", -1);
        try {
            // If the global user info chain cannot be read, the exception is only logged and role
            // stays null, which is then handed to the adapter.
            role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }
        main_tabLayout2.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // Modes 12003 and 6004 turn off both pull-to-refresh and load-more. Modes 6005 and 12004
        // show the device count label that setNum fills in.
        switch (pos) {
            case 6003:
                toolbar_title.setText(getText(R.string.sale_saleTitle).toString());
                et_search.setHint(getString(R.string.PT_toast1));
                toolbar_menu.setVisibility(View.GONE);
                break;
            case 12003:
                toolbar_title.setText(getText(R.string.fz_form).toString());
                et_search.setHint(getString(R.string.PT_toast1));
                toolbar_menu.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
                break;
            case 6004:
                toolbar_title.setText(getText(R.string.sale_saleYsTitle).toString());
                toolbar_menu.setVisibility(View.GONE);
                et_search.setHint(getString(R.string.PT_toast1));
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
                break;
            case 6005:
                tv_num.setVisibility(View.VISIBLE);
                toolbar_title.setText(getText(R.string.sale_deviceSaleTitle).toString());
                toolbar_menu.setVisibility(View.GONE);
                rl_searchName.setVisibility(View.VISIBLE);
                et_search.setHint(getString(R.string.device_searchContent));
                break;
            case 12004:
                toolbar_title.setText(getText(R.string.fz_form_machine).toString());
                et_search.setHint(getString(R.string.device_srCode));
                toolbar_menu.setVisibility(View.GONE);
                tv_num.setVisibility(View.VISIBLE);
                break;
        }
        // The search bar is made visible for every mode, including values with no case above.
        rl_searchName.setVisibility(View.VISIBLE);
        // The adapter starts empty; the rows come later from the presenter callbacks.
        List<Object> list = new ArrayList<>();
        salesListAdapter = new SalesListNewAdapter(this, list,pos);
        salesListAdapter.setRole(role);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_sale_list.setLayoutManager(layoutManager);
        rv_sale_list.setAdapter(salesListAdapter);
        // Must run after the adapter exists, because initTime pushes the default dates into it and
        // then calls initData to start the first request.
        initTime();

    }

    @Override
    public void setList(List<PreOrderListBean.InfoBean.ListBean> list) {
        // The typed list is copied into a List<Object> because the adapter takes rows of mixed
        // bean types.
        List<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
        // Load-more stays on when the integer quotient of list size by page is a multiple of 10.
        // Page 1 with 10 rows gives 10 % 10 = 0, so it is on. Page 1 with 7 rows gives 7, so it is
        // off. Page 2 with 20 rows gives 10, so it is on. An empty list gives 0, so it is on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void setList1(List<OrderBean.InfoBean.ListBean> list) {
        List<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }


    @Override
    public void setSaleList(List<DeviceSaleBean.InfoBean.ListBean> list) {
        // This callback, setMachineList and setSaleList2 replace the rows but leave the load-more
        // state as it was.
        List<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
    }

    @Override
    public void setMachineList(List<MachinePayScaleBean.InfoBean.ListBeanX> list) {
        List<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
    }

    @Override
    public void setSaleList2(List<GoodsStatisticListBean.InfoBean.ListBeanX> list) {
        List<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
    }

    @Override
    public void setMachineList2(List<UmsMechineStatisticBean.InfoBean.ListBeanX> list) {
        List<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
        // Uses the same load-more rule as setList.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//toolbar的回退按钮
        // Every menu item is consumed because true is always returned. Only home hides the
        // keyboard, cancels presenter work and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, et_search);
            }
            presenter.Cancel();
            finish();
        }
        return true;
    }

    /**
     * Runs once, from initTime. The presenter must be created before the first query and before
     * the refresh listeners that call it.
     */
    public void initData() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {   //设置键盘监听
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // lets the editor keep its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {    //判断是否是“搜索”键
                    modelName = et_search.getText().toString().trim();
                    // An empty query from the keyboard only shows a toast and sends nothing. The
                    // search icon in onClick, by contrast, sends even an empty query.
                    if (modelName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    } else {
                        //处理 搜索
                        loadingShow();
                        page = 1;
                        // The argument order differs by method. getOrderListByRoleAndMachine takes
                        // page, dates, then name, while getUmsOrderListByRoleAndMachine takes
                        // page, name, then dates.
                        if (pos == 6005) {
                            presenter.getOrderListByRoleAndMachine(page + "", firstTime, lastTime, modelName);
                        } else if (pos == 6003) {
                            presenter.getGoodsStatisticList(firstTime, lastTime, operate, roleId, userId, modelName, page + "");
                        } else if (pos == 12003) {
                            presenter.getGoodsStatisticList(firstTime, lastTime, operate, roleId, userId, modelName, page + "");
                        } else if (pos == 12004) {
                            presenter.getUmsOrderListByRoleAndMachine(page + "", modelName, firstTime, lastTime);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // The picker is built here, before any date field can be tapped.
        initCustomTimePicker();
        presenter = new SalesStatisticstPresenter(this);
        page = 1;
        loadingShow();
        // First load, using the default range set by initTime. A mode with no query branch, such
        // as 6004, closes the loading dialog at once.
        if (pos == 6005) {
            presenter.getOrderListByRoleAndMachine(page + "", firstTime, lastTime, modelName);
        } else if (pos == 6003) {
            presenter.getGoodsStatisticList(firstTime, lastTime, operate, roleId, userId, modelName, page + "");
        } else if (pos == 12003) {
            presenter.getGoodsStatisticList(firstTime, lastTime, operate, roleId, userId, modelName, page + "");
        } else if (pos == 12004) {
            presenter.getUmsOrderListByRoleAndMachine(page + "", modelName, firstTime, lastTime);
        } else {
            loadingDismiss();
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh animation closes after one second whatever the outcome, and nothing
                // is requested while offline.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    // Only modes 6003, 6005 and 12004 reload here; 12003 and 6004 had refresh
                    // disabled in onCreate.
                    if (pos == 6003) {
                        presenter.getGoodsStatisticList(firstTime, lastTime, operate, roleId, userId, modelName, page + "");
                    } else if (pos == 6005) {
                        presenter.getOrderListByRoleAndMachine(page + "", firstTime, lastTime, modelName);
                    } else if (pos == 12004) {
                        presenter.getUmsOrderListByRoleAndMachine(page + "", modelName, firstTime, lastTime);
                    }
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page is advanced before the request, so the presenter receives the next page
                // number (1 becomes 2). Unlike refresh, there is no network check here.
                page++;
                if (pos == 6003) {
                    presenter.getGoodsStatisticList(firstTime, lastTime, operate, roleId, userId, modelName, page + "");
                } else if (pos == 6005) {
                    presenter.getOrderListByRoleAndMachine(page + "", firstTime, lastTime, modelName);
                } else if (pos == 12004) {
                    presenter.getUmsOrderListByRoleAndMachine(page + "", modelName, firstTime, lastTime);
                }
            }
        });

    }

    @OnClick({R.id.iv_close, R.id.iv_search, R.id.li_firstTime, R.id.li_lastTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clears both the box and the filter value without reloading, so the next query
                // runs without a name.
                et_search.setText("");
                modelName = "";
                break;
            case R.id.iv_search:
                loadingShow();
                // The text is read afresh, so an empty box searches with an empty name from page
                // 1.
                modelName = et_search.getText().toString().trim();
                page = 1;
                if (pos == 6005) {
                    presenter.getOrderListByRoleAndMachine(page + "", firstTime, lastTime, modelName);
                } else if (pos == 6003) {
                    presenter.getGoodsStatisticList(firstTime, lastTime, operate, roleId, userId, modelName, page + "");
                } else if (pos == 12003) {
                    presenter.getGoodsStatisticList(firstTime, lastTime, operate, roleId, userId, modelName, page + "");
                } else if (pos == 12004) {
                    presenter.getUmsOrderListByRoleAndMachine(page + "", modelName, firstTime, lastTime);
                } else {
                    loadingDismiss();
                }
                break;
            case R.id.li_firstTime:
                // position is set right after show(). The selection callback runs only when the
                // finish button is tapped, and by then position already holds the right field.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result whose code is 6005, or any result while the mode is 12004, carries a device
        // code as the name filter. Other results keep only the dates and clear the name. Each
        // branch asks the presenter for page "1" with size "10" and passes requestCode through.
        if (resultCode == 6005) {
            if (data != null) {
                firstTime = data.getStringExtra("firstTime");
                lastTime = data.getStringExtra("lastTime");
                modelName = data.getStringExtra("deviceCode");
                presenter.searchOrderList(requestCode, "1", "10", firstTime, lastTime, modelName);
            }
        }else if (pos==12004){
            if (data != null) {
                firstTime = data.getStringExtra("firstTime");
                lastTime = data.getStringExtra("lastTime");
                modelName = data.getStringExtra("deviceCode");
                presenter.searchOrderList(requestCode, "1", "10", firstTime, lastTime, modelName);
            }
        }else {
            if (data != null) {
                firstTime = data.getStringExtra("firstTime");
                lastTime = data.getStringExtra("lastTime");
                modelName = "";
                presenter.searchOrderList(requestCode, "1", "10", firstTime, lastTime, "");
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Presenter work is cancelled here as well as on the home button.
        presenter.Cancel();
    }

    private void initCustomTimePicker() {
        // The picker range runs from a fixed start date up to today. Calendar months are
        // zero-based, so the month argument 1 means the second month.
        Calendar selectedDate = Calendar.getInstance(); // 当前时间，默认为系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        //时间选择器 ，自定义布局
        pvCustomTime =
                new TimePickerBuilder(SalesMechineActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The label text is formatted before validation, but it is only applied if
                        // the checks below pass.
                        String str = getTime(date);
                        long time = date.getTime();
                        // Picking a start date records its millis for the end-date comparison.
                        if (position == 1) {
                            date1 = date.getTime();
                        }
                        if (position == 2) {
                            // An end date is refused with a toast when no start date is shown or
                            // when it is earlier than date1. A refused pick leaves both labels
                            // unchanged and sends no query.
                            if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                                toast(getText(R.string.order_search_firstTime).toString());
                                return;
                            }else {
                                if (time < date1) {
                                    toast(getText(R.string.order_search_timeError).toString());
                                    return;
                                }
                            }
                        }
                        setText(str);
                    }
                }).setTextColorCenter(Color.parseColor("#FF8E3E"))
                        .setTitleBgColor(Color.WHITE).setOutSideCancelable(false)
                        .setDate(selectedDate).setRangDate(startDate, endDate)
                        .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                // The custom layout supplies its own buttons. Finish calls
                                // returnData, which fires onTimeSelect, and then closes the
                                // picker; cancel closes it without selecting.
                                final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                                TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                                tv_finish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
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

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is made on each call with the default locale and time zone; the ninth of
        // March gives a string ending in -03-09.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void setText(String time) {
        // Applies a confirmed pick to the field chosen in onClick.
        switch (position) {
            case 1:
                tv_firstTime.setText(time);
                // Choosing a new start clears the end label, so an end date must be picked again
                // before the next query runs.
                tv_lastTime.setText("");
                break;
            case 2:
                tv_lastTime.setText(time);
                loadingShow();
                // Both bounds are read back from the labels, so the query uses exactly the text
                // shown.
                firstTime = tv_firstTime.getText().toString().trim();
                lastTime = tv_lastTime.getText().toString().trim();
                page = 1;
                if (pos == 6005) {
                    presenter.getOrderListByRoleAndMachine(page + "", firstTime, lastTime, modelName);
                } else if (pos == 6003) {
                    presenter.getGoodsStatisticList(firstTime, lastTime, operate, roleId, userId, modelName, page + "");
                } else if (pos == 12003) {
                    presenter.getGoodsStatisticList(firstTime, lastTime, operate, roleId, userId, modelName, page + "");
                } else if (pos == 12004) {
                    presenter.getUmsOrderListByRoleAndMachine(page + "", modelName, firstTime, lastTime);
                } else {
                    loadingDismiss();
                }
                // The adapter is given the same range that was just sent to the presenter.
                salesListAdapter.setStartDate(firstTime);
                salesListAdapter.setOverDate(lastTime);
                break;
        }
    }

    @Override
    public void loadingShow() {
        // The dialog is created on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismissing is skipped when the dialog was never created or is already hidden, so extra
        // calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setNum(int num) {
        // The count follows the resource label after two spaces.
        tv_num.setText(getString(R.string.device_num)+"  "+num);
    }

    private void setTestDate() {
        // These are parallel arrays: index j of strings, strings2, ints1, ints2 and ints3
        // describes one payment row, so all five must keep the same length. string holds the six
        // shop names used by the outer loop.
        String[] string = {"热巧克力","美式咖啡","原味奶茶","香草糖水","热牛奶","咖啡拿铁"};
        String[] strings = {"weichatscan","alipay","credit","vip","ums"};
        String[] strings2 = {"微信扫码支付","支付宝支付","信用卡支付","会员卡支付","银联支付"};
        int[] ints1 = {656,78,61,2,153};
        double[] ints2 = {9.07,8.94,35.89,1.01,66.41};
        double[] ints3 = {0.91,0.89,3.59,0.10,6.64};
        List<ShopTestBean.InfoBean.ListBeanX> list = new ArrayList<>();
        // Each of the six shops gets the same totals and the same five payment rows. The result
        // replaces the adapter contents.
        for (int i = 0; i < 6; i++) {
            ShopTestBean.InfoBean.ListBeanX beanX = new ShopTestBean.InfoBean.ListBeanX();
            beanX.setShopName(string[i]);
            beanX.setTotalCount(1102);
            beanX.setTotalMoney(262.68);
            List<ShopTestBean.InfoBean.ListBeanX.ListBean> list1 = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                ShopTestBean.InfoBean.ListBeanX.ListBean listBean = new ShopTestBean.InfoBean.ListBeanX.ListBean();
                listBean.setCount(ints1[j]);
                listBean.setSum(ints2[j]);
                listBean.setMoney(ints3[j]);
                listBean.setName(strings2[j]);
                listBean.setOrderSource(strings[j]);
                list1.add(listBean);
            }
            beanX.setList(list1);
            list.add(beanX);
        }
        List<Object> list1 = new ArrayList<>(list);
        salesListAdapter.update(list1);
    }

    private void initTime() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DATE);
        // Sets the time to midnight, then moves to the first day of the month. The default range
        // therefore runs from the first of the current month to today, and on the first both ends
        // are the same day.
        ca.set(year, month, day, 00, 00, 00);
        ca.set(Calendar.DATE, ca.getActualMinimum(Calendar.DATE));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        firstTime = df.format(ca.getTime());
        // The end of the range is today's date in the same format.
        lastTime = df.format(new Date(System.currentTimeMillis()));
        tv_firstTime.setText(firstTime);
        tv_lastTime.setText(lastTime);
        // The adapter gets the default range before any rows arrive.
        salesListAdapter.setStartDate(firstTime);
        salesListAdapter.setOverDate(lastTime);
        // initData is started from here, so the first query already has both default dates.
        initData();
    }
}
