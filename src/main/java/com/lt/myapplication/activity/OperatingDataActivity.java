/*
 * Shows a paged list of operation records for the user named in the launching intent, filtered by
 * a date range and a record type. Every query goes through the presenter's searchOrderList with
 * page size "10", the username, the two date texts and the shared map, whose "types" entry holds
 * the type filter. The presenter answers through setList and setTypeList. The page field, the date
 * TextViews and the map are shared state that pull-to-refresh, load-more, the date picker and the
 * type dialog each update before they query again. The type dialog exists only after setTypeList
 * runs, so until then the toolbar menu does nothing.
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.OperatingDataContract;
import com.lt.myapplication.MVP.presenter.activity.OperatingDataPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.OperatingDataAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.dialog.CoolectionWorkBean;
import com.lt.myapplication.json_bean.OperatingData;
import com.lt.myapplication.ui.ScreenWorkDialog;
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
import java.util.Objects;

public class OperatingDataActivity extends BaseActivity implements OperatingDataContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;

    OperatingDataAdapter operatingDataAdapter;
    /**
     * page is the 1-based page last requested. Load-more increments it, and every new query
     * (refresh, end-date change, type change) resets it to 1.
     */
    int pos, page = 1;
    /**
     * Extra query parameters sent with every search. "types" holds the chosen record type, and an
     * empty value means no type filter.
     */
    private HashMap<String,Object> map=new HashMap<>();
    private QMUITipDialog loadingDialog;

    OperatingDataContract.Presenter presenter;
    /**
     * Filled from the "name" intent extra in onCreate and sent as the user parameter of every
     * search.
     */
    String userName="";
    /**
     * Created only when the presenter delivers the type list through setTypeList, and null before
     * that.
     */
    private ScreenWorkDialog mDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist);
        // Seeds the type filter as empty before any query, so the first search in initData sends
        // "types" with no type selected.
        map.put("types", "");
        ButterKnife.bind(this);//绑定不能忘记。否则会控件绑定不上。
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);  //显示HomeAsUp按钮
        getSupportActionBar().setHomeButtonEnabled(true);       //设置HomeButton可以按
        getSupportActionBar().setTitle("");
        userName=getIntent().getStringExtra("name");
        toolbar_menu.setText(getText(R.string.query));
        toolbar_title.setText(getText(R.string.Person_cz).toString());
         operatingDataAdapter= new OperatingDataAdapter(this,new ArrayList<>());
        rv_order_list.setLayoutManager(new LinearLayoutManager(this));
        rv_order_list.setAdapter(operatingDataAdapter);
        // Tapping a record opens SignActivity with that record's cleanFillId. The adapter passes
        // the row bean directly, so the position is not used here.
        operatingDataAdapter.setMyClickListener(new OperatingDataAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, OperatingData.InfoBean.ListBean infoBean) {
                Intent intent=new Intent(OperatingDataActivity.this, SignActivity.class);
                intent.putExtra("cleanFillId",infoBean.getCleanFillId());

                startActivity(intent);
            }
        });
        // Must run after the views are bound and the adapter is attached, because initData reads
        // the date TextViews and registers listeners on refreshLayout.
        initData();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        if (menu.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Builds the date picker, creates the presenter, fires the first page-1 query with whatever
     * the date fields hold, and wires refresh and load-more. The record-type list is requested
     * last, and its answer arrives in setTypeList.
     */
    public void initData() {
        initCustomTimePicker();
        presenter = new OperatingDataPresenter(this);
        loadingShow();
        presenter.searchOrderList("1", "10",userName,"",  tv_firstTime.getText().toString(),tv_lastTime.getText().toString(),"",map);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes after one second whether or not the reload has finished. When
                // offline, nothing is requested and page keeps its value.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()){
                    page = 1;
                    presenter.searchOrderList("1", "10",userName,"",tv_firstTime.getText().toString(),tv_lastTime.getText().toString(),"",map);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page advances before the request, so the first load-more asks for page "2" with
                // the same dates and type filter.
                page++;
                presenter.searchOrderList(page + "", "10",userName,"",tv_firstTime.getText().toString(),tv_lastTime.getText().toString(),"",map);
            }
        });
        presenter.getOperateRecordType();
    }

    /**
     * Which date field the picker is editing: 1 for the start date, 2 for the end date, -1 before
     * either was tapped. onTimeSelect and setText both read it.
     */
    private int position = -1;

    @OnClick(value = {R.id.li_firstTime, R.id.li_lastTime,R.id.toolbar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_firstTime:
                // position is set right after show(), but the selection callback only fires when
                // the user confirms, so it sees the updated value.
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
            case R.id.toolbar_menu:
                // Before setTypeList has run there is no dialog, so the tap is ignored.
                if (mDialog == null) return;
                mDialog.show();
        }
    }

    @Override
    public void setList(List<OperatingData.InfoBean.ListBean> list) {
        operatingDataAdapter.update(list);
        // Load-more stays enabled only when list.size()/page is a multiple of 10. For example, 20
        // items on page 2 gives 10 % 10 = 0, so it is enabled, and 7 items on page 1 gives 7, so
        // it is disabled. Because of integer division, 25 items on page 2 gives 12, so it is
        // disabled, and an empty list gives 0, so it stays enabled.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void setTypeList(List<CoolectionWorkBean.InfoBean.ListBean> coolectionWorkBeanList) {
        // The dialog is rebuilt on every call. Its callback returns the chosen type index as a
        // string, and "-1" clears the filter.
        mDialog = new ScreenWorkDialog(this, toolbar, coolectionWorkBeanList) {
            @Override
            protected void submitSendIndexStr(String mIndexStr) {
                if ("-1".equals(mIndexStr)){
                    map.put("types", "");
                }else {
                    map.put("types", mIndexStr);
                }
               // A type change restarts paging from page 1 with the current date range.
               page = 1;
                presenter.searchOrderList(page + "", "10",userName,"",tv_firstTime.getText().toString(),tv_lastTime.getText().toString(),"",map);
                LogUtils.e("-----",mIndexStr);
            }
        };
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels the presenter's pending work once the activity starts finishing; onDestroy calls
        // Cancel again.
        presenter.Cancel();
        Log.e(TAG, "onBackPressed: --->" );
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the type dialog if it was ever created, then drops the reference.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        presenter.Cancel();
        // bind(this) builds a new OperatingDataActivity_ViewBinding, whose unbind() then nulls
        // every bound view field and detaches the three click listeners.
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // The loading dialog is created on first use and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog was created or it is already hidden.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
    }
    private TimePickerView pvCustomTime;

    private void initCustomTimePicker() {
        // 注意事项：
        // 自定义布局中，id为 optionspicker 或者 timepicker 的布局以及其子控件必须要有，否则会报空指针.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Lower bound of the selectable range; the Calendar month argument is zero-based.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is today's date, so no future day can be chosen, and setDate below opens
        // the picker on today.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                long timeLong = (date.getTime());
                // Choosing the start date stores its millis in date1 for the later end-date check.
                if (position == 1) {
                    date1=date.getTime();
                }
                // An end date is refused with a toast, leaving the text unchanged, if no start
                // date is shown or the end is before date1. For example, a start at millis 1000
                // and an end at 500 gives 500 < 1000, so the end date is rejected.
                if (position == 2) {
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    if (timeLong < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                // Only a date that passed the checks reaches setText, which writes the field and,
                // for the end date, runs the search.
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
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData() delivers the wheels' current date to onTimeSelect
                                // before the picker closes. Outside taps don't cancel, so this
                                // button and the cancel button are the two ways to close it.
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
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();

    }

    /**
     * Millis of the last confirmed start date, 0 until one is picked.
     */
    long date1 = 0;

    /**
     * Formats as yyyy-MM-dd, the form shown in the date fields and passed to searchOrderList as
     * the range bounds.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void setText(String time) {
        switch (position) {
            case 1:
                tv_firstTime.setText(time);
                // A new start date clears the end date, so the user has to pick an end date again,
                // and only that step triggers a search.
                tv_lastTime.setText("");
                break;
            case 2:
                tv_lastTime.setText(time);
                // Confirming the end date restarts paging and queries page 1 with the new range
                // while a loading dialog shows.
                page = 1;
                loadingShow();
                presenter.searchOrderList("1", "10",userName,"",tv_firstTime.getText().toString(),tv_lastTime.getText().toString(),"",map);
        }
    }

}
