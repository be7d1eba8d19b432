/*
 * Shows a paged list of UMS split orders, reading the report type, machine code and date range
 * from the launching intent. onCreate binds the views and sets up the toolbar, adapter, presenter
 * and date picker, then shows the loading dialog and asks for page 1. The presenter answers
 * through setList2, which hides the dialog, decides whether load-more stays on and hands the rows
 * to the adapter. Pull-to-refresh repeats page 1, and load-more asks for the next page. Picking a
 * start date and then a later end date replaces the range and queries again. The fields page,
 * startDate, overDate and position carry state between these callbacks.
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
import com.lt.myapplication.MVP.contract.activity.PayScaleInfoContract;
import com.lt.myapplication.MVP.presenter.activity.PayScaleInfoPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.PayScaleInfoAdapter2;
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

/**
 * UMS split orders (getUmsOrderListByRuleIdAndUserId), optionally for one machine ("machineCode")
 * and a date range ("startDate"/"overDate"), ten per page. PayScaleInfoActivity is the same
 * layout for the ordinary order sources.
 */
public class PayScaleInfoActivity2 extends BaseActivity implements PayScaleInfoContract.View {
    /**
     * Never assigned in this class, so the presenter is built with 0.
     */
    int pos;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private PayScaleInfoContract.Presenter presenter;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private PayScaleInfoAdapter2 payScaleInfoAdapter;
    private QMUITipDialog loadingDialog;
    /**
     * Page number sent as text. It is reset to 1 by refresh and by a new date range, raised by
     * load-more, and used as the divisor in setList2.
     */
    private int page = 1;

    @BindView(R.id.tv_firstTime)
    TextView tvFirstTime;
    @BindView(R.id.tv_lastTime)
    TextView tvLastTime;
    /**
     * Read from the "position" extra, and -1 if that extra is absent. Only 12004 changes the
     * title.
     */
    int type;

    @BindView(R.id.li_firstTime)
    LinearLayout liFirstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout liLastTime;

    String overDate = "";
    String startDate = "";
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    /**
     * May be null or empty. The 12004 title then falls back to a fixed string, and the value is
     * still passed to every request.
     */
    String machineCode;
    @BindView(R.id.mainTabLayout1)
    TabLayout mainTabLayout1;

    @BindView(R.id.tv_c1)
    TextView tvC1;
    @BindView(R.id.tv_c2)
    TextView tvC2;
    @BindView(R.id.tv_c3)
    TextView tvC3;

    private TimePickerView pvCustomTime;
    /**
     * Millis of the start date picked on this screen, used to reject an earlier end date.
     */
    long date1 = 0;
    /**
     * Which date box the next confirmed pick fills: -1 for none yet, 1 for the start box, 2 for
     * the end box. It keeps its value after a pick.
     */
    private int position = -1;
    SerializableMap serializableMap;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;


    Map<String, Object> stringObjectsMap;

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
        // The layout must be set before binding, since the binding looks up views in the window's
        // decor view and throws on any missing id.
        setContentView(R.layout.activity_pay_scale_info);
        ButterKnife.bind(this);


        setSupportActionBar(toolbar);
        // requireNonNull throws if the theme gives no action bar. The up arrow enabled here is
        // handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        // 12003 is the UMS split report, 12004 one machine's UMS orders (also sent by
        // SalesListNewAdapter2 with that machine's code).
        type = intent.getIntExtra("position", -1);
        machineCode = intent.getStringExtra("machineCode");
        overDate = intent.getStringExtra("overDate");
        startDate = intent.getStringExtra("startDate");

        // The start and end boxes show the intent's range until the user picks new dates.
        tvFirstTime.setText(startDate);
        tvLastTime.setText(overDate);
        if (type == 12004) {
            toolbar_title.setText(TextUtils.isEmpty(machineCode) ? getString(R.string.fz_ums_form_machine) : machineCode);
        } else {
            toolbar_title.setText(getString(R.string.fz_ums_form));
        }

        // Starts empty; rows arrive only through setList2.
        payScaleInfoAdapter = new PayScaleInfoAdapter2(this, new ArrayList<>());
        rv_mainmenu.setLayoutManager(new LinearLayoutManager(this));
        rv_mainmenu.setAdapter(payScaleInfoAdapter);

        presenter = new PayScaleInfoPresenter(this, pos);
        // Shown before the first request and dismissed in setList2, which also relies on the
        // dialog having been created here.
        loadingShow();
        // Built before any click can reach onViewClicked, which calls show() on it.
        initCustomTimePicker();

        // The page is passed as the string "1"; page already holds 1 at this point.
        presenter.getUmsOrderListByRuleIdAndUserId("1", machineCode, startDate, overDate);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes after one second whether or not the request has answered.
                refreshLayout.finishRefresh(1000);
                // A refresh while offline sends nothing, so the current list and page stay as they
                // are.
                if (NetworkUtils.isConnected()) {
                    page = 1;

                    presenter.getUmsOrderListByRuleIdAndUserId("1", machineCode, startDate, overDate);

                }
            }


        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // As with refresh, the footer closes after one second whatever the answer.
                refreshlayout.finishLoadMore(1000);
                // The page is advanced before the request, so setList sees the new page number.
                page += 1;
                // There is no connectivity check here, so page is raised and a request is sent
                // even when offline.
                presenter.getUmsOrderListByRuleIdAndUserId(page + "", machineCode, startDate, overDate);

            }

        });
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes the screen.
                finish();
                break;
            default:
                break;
        }
        // Every menu item is reported as handled, not only home.
        return true;
    }

    @OnClick({R.id.li_firstTime, R.id.li_lastTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.li_firstTime:
                pvCustomTime.show();
                // position is read only when a date is confirmed, so setting it after show() still
                // works. While it is -1, setText does nothing.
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
        // The dialog is made once and reused, so repeated calls show the same instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never made or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }


    @Override
    public void setList(List<PayScaleInfoBean.InfoBean.ListBean> list, PayScaleInfoBean.InfoBean info) {

    }

    @Override
    public void setList2(List<PayScaleInfoBean2.InfoBean.ListBean> list, PayScaleInfoBean2.InfoBean info) {
        // Dismissed directly; loadingDialog is non-null because onCreate calls loadingShow before
        // the first request.
        loadingDialog.dismiss();
        // This uses integer arithmetic. On page 1, 10 rows give 10 / 1 = 10 and 10 % 10 = 0, so
        // load-more stays on, while 7 rows give 7 and turn it off. On page 2, 20 rows give 10, so
        // it stays on, while 15 rows give 7, so it goes off. An empty list gives 0, which keeps
        // load-more on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
        payScaleInfoAdapter.update(list);
    }

    @Override
    public void addSuccess(String str) {
        // Shows the message as a long toast and then closes the screen.
        ToastUtils.showLong(str);
        finish();
    }

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // This local Calendar hides the startDate String field, which this method leaves
        // unchanged.
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so 1 is February. The earliest pickable date is 23
        // February 2014.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The latest pickable date is today, so future dates cannot be chosen.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // Formatted as yyyy-MM-dd before any check, but used only if the pick is accepted.
                String str = getTime(date);
                long date2 = date.getTime();
                if (position == 1) {
                    // Recorded before setText runs, so the next end pick is compared against this
                    // start.
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end date is accepted only after a start date is shown.
                    if (TextUtils.isEmpty(tvFirstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    } else {

                        // date1 is 0 until a start date is picked here, so with a start date from
                        // the intent any end date passes.
                        if (date2 < date1) {
                            toast(getText(R.string.order_search_timeError).toString());
                            return;
                        }
                    }
                }

                // Rejected picks return before this, so the shown dates and the query stay
                // unchanged.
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
                        // The confirm and cancel views come from the custom layout, found by these
                        // ids.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheel's date before the
                                // picker closes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without returnData, so onTimeSelect does not run
                                // and the dates and list stay as they were.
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
        // This is the same yyyy-MM-dd text that is shown and sent to the presenter as startDate
        // and overDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void setText(String content) {
        //设置文本，刷新后台
        if (position == 1) {
            // A new start date clears the end date. The list is queried again only once an end
            // date is chosen.
            tvFirstTime.setText(content);
            tvLastTime.setText("");
        }
        if (position == 2) {
            tvLastTime.setText(content);
            // The dialog shown here is dismissed by setList2 when the answer arrives.
            loadingShow();
            // The fields are overwritten so that later refreshes and load-mores reuse the chosen
            // range.
            startDate = tvFirstTime.getText().toString().trim();
            overDate = tvLastTime.getText().toString().trim();
            // Restarting at page 1 keeps the load-more check in setList2 in step with the new
            // range.
            page = 1;
            presenter.getUmsOrderListByRuleIdAndUserId(page + "", machineCode, startDate, overDate);
        }

    }

}
