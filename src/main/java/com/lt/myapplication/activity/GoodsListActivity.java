/*
 * Shows a paged list of added-goods records filtered by a start and an end date, with a presenter
 * doing the fetching. Each query passes the page number, a page size of 10 and the two date texts.
 * The date picker fills in those texts, and confirming an end date runs a fresh first-page query.
 * Pull-to-refresh goes back to page 1 when the network is connected, and load-more raises page
 * before asking for the next one. The presenter reports back through setList and the
 * loading-dialog methods, and onDestroy cancels it.
 */
package com.lt.myapplication.activity;

import android.graphics.Color;
import android.os.Bundle;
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
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.GoodsListContract;
import com.lt.myapplication.MVP.presenter.activity.GoodsListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddGoodListXqAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.AddGoodXqLisBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class GoodsListActivity extends BaseActivity implements GoodsListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;//toolbar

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
    TextView toolbar_title;//toolbar标题
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;


    /**
     * Page number of the most recent request: it starts at 1, is reset to 1 by refresh and is
     * raised by load-more.
     */
    int page = 1;
    /**
     * Start date in epoch millis, recorded when a start date is confirmed; it stays 0 until then.
     */
    long date1 = 0;
    /**
     * Which date field the picker is editing: 1 for start, 2 for end, and -1 before either row has
     * been tapped, in which case a confirmed date changes nothing.
     */
    private int position = -1;
    private TimePickerView pvCustomTime;
    int pos;

    private QMUITipDialog loadingDialog;

    AddGoodListXqAdapter goodsListAdapter;

    GoodsListContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar_menu.setVisibility(View.GONE);
        toolbar_title.setText(getText(R.string.PT_AddList).toString());


        // The adapter starts empty and is filled later through update in setList.
        goodsListAdapter = new AddGoodListXqAdapter(this,new ArrayList<>());
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(goodsListAdapter);

        // initData must run after ButterKnife.bind, because the picker callback and the first
        // query read the bound date text views.
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no item falls through to default handling.
        return true;
    }

    public void initData(){
        // The picker must exist before any date row is tapped, since onClick calls show on it
        // directly.
        initCustomTimePicker();
        presenter = new GoodsListPresenter(this);
        loadingShow();
        // The first query uses whatever text the layout gives the two date views as its filters.
        presenter.searchOrderList("1","10",tv_firstTime.getText().toString(),tv_lastTime.getText().toString());

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is stopped after 1000 ms whether or not the request has finished;
                // with no connection nothing is requested and the list stays as it was.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()){
                    page = 1;
                    presenter.searchOrderList("1","10",tv_firstTime.getText().toString(),tv_lastTime.getText().toString());
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page advances before the request is sent and is not rolled back here, so the
                // next load-more asks for the page after it.
                page++;
                presenter.searchOrderList(page+"","10",tv_firstTime.getText().toString(),tv_lastTime.getText().toString());
            }
        });
    }
    @OnClick({R.id.li_firstTime,R.id.li_lastTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_firstTime:
                // position is set after show; this works because the selection callback only runs
                // once the user confirms, by which time position holds the tapped field.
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
    public void setList(List<AddGoodXqLisBean.InfoBean.ListBean> listBeans) {
        goodsListAdapter.update(listBeans);
        // Integer math decides whether more pages may follow: 20 rows at page 2 gives 20/2=10 and
        // 10%10=0, so load-more stays on; 15 rows at page 2 gives 7, so it turns off; an empty
        // list gives 0 and keeps it on.
        refreshLayout.setEnableLoadMore(listBeans.size()/page%10 == 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind makes a new binding to this activity and unbind clears it at once, nulling the
        // bound view fields and removing the two click listeners.
        ButterKnife.bind(this).unbind();// Unbind设置为null
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        // The dialog is created on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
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

    private void initCustomTimePicker() {
        /*
         * 注意事项：
         * 自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针.
         */
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 selects the second month; this
        // is the earliest selectable day.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The latest selectable day is today, and setDate below also opens the picker on today.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String text = getTime(date);
                // The chosen day in epoch millis, compared with date1 only when the end date is
                // being edited.
                long date2 = date.getTime();

                if (position == 1){
                    // Recording date1 here means the start date must be confirmed before an end
                    // date can be checked against it.
                    date1 = date.getTime();
                }
                if (position == 2){
                    // An end date needs a start date in the text field first; otherwise a toast is
                    // shown and nothing is written or queried.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())){
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }else {
                        // Example: if the end date picked is one day before the confirmed start,
                        // date2 < date1, so the end is rejected and tv_lastTime keeps its old
                        // text.
                        if (date2 < date1){
                            toast(getText(R.string.order_search_timeError).toString());
                            return;
                        }
                    }
                }
                // setText writes to the field chosen by position and, for the end date, starts a
                // new query.
                setText(text);

            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E")) //设置选中项的颜色
                .setTitleBgColor(0xFFFFFFFF) //标题背景颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These ids must exist in pickerview_custom_time, or setOnClickListener
                        // below throws on a null view.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // returnData makes the picker pass the wheel's current date to
                                // onTimeSelect above, and dismiss then closes it; cancel only
                                // closes, so no date is applied.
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
        // Formats as yyyy-MM-dd in the default locale; this text is what gets sent as a filter.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void setText(String s){


        switch (position){
            case 1:
                tv_firstTime.setText(s);
                break;
            case 2:
                tv_lastTime.setText(s);
                loadingShow();
                // Asks for page 1 with both current date texts.
                presenter.searchOrderList("1","10",tv_firstTime.getText().toString(),tv_lastTime.getText().toString());
                break;
            // position -1 (no row tapped yet) ends here and the chosen text is dropped.
            default:
                break;
        }
    }

}
