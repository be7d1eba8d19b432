/*
 * Shows a paged list of records fetched through a presenter, filtered by values passed in the
 * launching Intent and by a start/end date range, with totals above the list. onCreate reads the
 * filters and derives isAccount from type. It then builds the adapter and date picker and requests
 * page 1. Pull-to-refresh resets to page 1, load-more advances the page, and choosing an end date
 * re-queries with the picked range. The presenter answers through setList, which hides the loading
 * dialog, decides whether load-more stays enabled, and fills the adapter and totals. The fields
 * page, startDate, overDate, position and date1 are shared by the listeners, the picker callback
 * and every request.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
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
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.PayScaleInfoContract;
import com.lt.myapplication.MVP.presenter.activity.PayScaleInfoPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.PayScaleInfoAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.PayScaleInfoBean;
import com.lt.myapplication.bean.PayScaleInfoBean2;
import com.lt.myapplication.bean.SerializableMap;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PayScaleInfoActivity extends BaseActivity implements PayScaleInfoContract.View {
    /**
     * Not assigned in this class, so the presenter constructor receives the int default 0.
     */
    int pos;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private PayScaleInfoContract.Presenter presenter;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private PayScaleInfoAdapter payScaleInfoAdapter;
    private QMUITipDialog loadingDialog;
    /**
     * Page number sent with each request: reset to 1 by refresh and by a new end date, incremented
     * by load-more, and used as the divisor in setList.
     */
    private int page = 1;
    String sourceKey;

    @BindView(R.id.tv_firstTime)
    TextView tvFirstTime;
    @BindView(R.id.tv_lastTime)
    TextView tvLastTime;
    int type;

    @BindView(R.id.li_firstTime)
    LinearLayout liFirstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout liLastTime;

    /**
     * The "" defaults are replaced in onCreate by getStringExtra, which yields null when the
     * Intent lacks that extra.
     */
    String overDate = "";
    String startDate = "";
    String num = "";
    String sum = "";
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    String machineCode;
    String goodsName;
    String ruleId;
    @BindView(R.id.mainTabLayout1)
    TabLayout mainTabLayout1;

    /**
     * Sent unchanged as the shipment filter in every request this class makes.
     */
    String isShipment = "1";
    @BindView(R.id.tv_c1)
    TextView tvC1;
    @BindView(R.id.tv_c2)
    TextView tvC2;
    @BindView(R.id.tv_c3)
    TextView tvC3;

    String userId = "";
    private TimePickerView pvCustomTime;
    /**
     * Millis of the start date picked in this screen; stays 0 until a start date is chosen, so an
     * end date then always passes the order check.
     */
    long date1 = 0;
    /**
     * Which date row opened the picker: -1 none yet, 1 start, 2 end; read by onTimeSelect and
     * setText.
     */
    private int position = -1;
    SerializableMap serializableMap;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;


    Map<String, Object> stringObjectsMap;
    int isAccount;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.view1)
    View view1;
    private Dialog dialog;

    private int WxUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_scale_info);
        ButterKnife.bind(this);


        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        ruleId = intent.getStringExtra("ruleId");
        userId = intent.getStringExtra("userId");
        type = intent.getIntExtra("type", -1);
        // type 12003 or 12004 gives isAccount 1, sent as "1"; any other value, including the -1
        // used when the extra is absent, gives "0".
        if ((type == 12003) || type == 12004) {
            isAccount = 1;
        } else {
            isAccount = 0;
        }
        sourceKey = intent.getStringExtra("sourceKey");
        machineCode = intent.getStringExtra("machineCode");
        goodsName = intent.getStringExtra("goodsName");
        overDate = intent.getStringExtra("overDate");
        startDate = intent.getStringExtra("startDate");
        num = intent.getStringExtra("num");
        sum = intent.getStringExtra("sum");


        tvFirstTime.setText(startDate);
        tvLastTime.setText(overDate);

        toolbar_title.setText(name);

        // Needs the global user info to be loaded already; any missing level of it throws here.
        String role = GlobalValue.userInfoBean.getInfo().getUser().getRole();



        // initTable ends by setting the tab layout GONE, so after this block the tabs exist but
        // are hidden.
        if (("2".equals(role) || "22".equals(role)) && (sourceKey == null)) {
            mainTabLayout1.setVisibility(View.VISIBLE);
            initTable();
        }

        // Starts empty and is filled only through update in setList.
        payScaleInfoAdapter = new PayScaleInfoAdapter(this, new ArrayList<>(), type);
        rv_mainmenu.setLayoutManager(new LinearLayoutManager(this));
        rv_mainmenu.setAdapter(payScaleInfoAdapter);

        // The presenter must exist before the first request and before any listener below can
        // fire.
        presenter = new PayScaleInfoPresenter(this, pos);
        // Shown before the request so setList can dismiss it; this call also guarantees
        // loadingDialog is non-null there.
        loadingShow();
        // Built here so clicks on the date rows can call show on a non-null picker.
        initCustomTimePicker();

        // The literal "1" matches the initial page value.
        presenter.getOrderListBySource("1", sourceKey, machineCode, goodsName, startDate, overDate,
                isAccount + "", isShipment, ruleId, type, userId);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh animation ends after one second whether or not a request is sent;
                // offline, the list is left as it is.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    // Reset so the next load-more asks for page 2.
                    page = 1;

                    presenter.getOrderListBySource("1", sourceKey, machineCode, goodsName, startDate, overDate,
                            isAccount + "", isShipment, ruleId, type, userId);

                }
            }


        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // No connectivity check here, so the page advances even offline; from page 1 the
                // request carries "2".
                page += 1;
                presenter.getOrderListBySource(page + "", sourceKey, machineCode, goodsName, startDate, overDate,
                        isAccount + "", isShipment, ruleId, type, userId);

            }

        });
    }


    /**
     * Adds two tabs with a custom item view, giving the first one white text on button_bg so it
     * appears selected.
     */
    private void initTable() {
        String[] title = {getString(R.string.shipped_yes), getString(R.string.shipped_no)};

        for (int x = 0; x < title.length; x++) {
            mainTabLayout1.addTab(mainTabLayout1.newTab().setText(title[x]));
            mainTabLayout1.getTabAt(x).setCustomView(View.inflate(this, R.layout.item_tabmenu, null));

            ((TextView) mainTabLayout1.getTabAt(x).getCustomView().findViewById(R.id.tv_item_menu)).setText(title[x]);
            if (x == 0) {
                ((TextView) mainTabLayout1.getTabAt(x).getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) mainTabLayout1.getTabAt(x).getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        mainTabLayout1.setVisibility(View.GONE);

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home finishes the screen; every item, handled or not, is reported as consumed.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    @OnClick({R.id.li_firstTime, R.id.li_lastTime})
    public void onViewClicked(View view) {
        // position is written right after show but before the user can confirm, so the selection
        // callback sees the row that opened the picker.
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

    @Override
    public void loadingShow() {
        // Creates the dialog once and reuses it on later calls.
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
    public void setList(List<PayScaleInfoBean.InfoBean.ListBean> list, PayScaleInfoBean.InfoBean info) {
        loadingDialog.dismiss();
        // Integer arithmetic: page 1 with 10 items gives 10 % 10 = 0, so load-more stays on; 7
        // items gives 7, so it turns off; page 2 with 20 items gives 10, so it stays on; an empty
        // list gives 0 and leaves it on.
        if (list.size() / page % 10 == 0) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }


        payScaleInfoAdapter.update(list);

        // Totals come from the response info, not from the list size.
        tvC1.setText(info.getTotalCount());
        tvC2.setText(info.getTotalMoney());

    }

    @Override
    public void setList2(List<PayScaleInfoBean2.InfoBean.ListBean> list, PayScaleInfoBean2.InfoBean info) {

    }

    @Override
    public void addSuccess(String str) {
        // Shows the message, then closes the screen.
        ToastUtils.showLong(str);
        finish();
    }

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 sets the second month; this is the earliest date
        // the picker allows.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The latest selectable day is today, so future dates cannot be picked.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                String str = getTime(date);
                long date2 = date.getTime();
                // A start pick records its millis for the later check against the end date.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end date is rejected when no start date is shown, or when it falls before
                    // the recorded start; the toast fires and the field keeps its old text.
                    if (TextUtils.isEmpty(tvFirstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    } else {

                        if (date2 < date1) {
                            toast(getText(R.string.order_search_timeError).toString());
                            return;
                        }
                    }
                }

                // Only a valid selection reaches setText, which updates the field and may reload.
                setText(str);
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
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData runs onTimeSelect with the wheel value, then the
                                // picker closes; cancel only closes it.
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
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每item项都显示
                .build();
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Gives yyyy-MM-dd text, the form shown in the date fields and sent as startDate and
        // overDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void setText(String content) {
        //设置文本，刷新后台
        if (position == 1) {
            // Picking a new start clears the end field, so a fresh end date is needed before
            // anything reloads.
            tvFirstTime.setText(content);
            tvLastTime.setText("");
        }
        // Only an end pick reloads: it reads both trimmed fields into the shared filters and
        // restarts at page 1.
        if (position == 2) {
            tvLastTime.setText(content);
            loadingShow();
            startDate = tvFirstTime.getText().toString().trim();
            overDate = tvLastTime.getText().toString().trim();
            page = 1;
            presenter.getOrderListBySource(page + "", sourceKey, machineCode, goodsName, startDate, overDate,
                    isAccount + "", isShipment, ruleId, type, userId);
        }

    }

}
