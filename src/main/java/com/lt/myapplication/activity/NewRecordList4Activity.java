/*
 * Builds a query map from the Intent extras, asks the presenter for page 1 with page size 10, and
 * shows the two totals that come back through setList in tvPutState and tvTime. The map always
 * carries "type" 1 and, depending on "pos", the material name alone or with a machine code or a
 * user name. A date-range picker edits the same map: picking a start date only records it, and
 * picking a valid end date adds "startDate" and "overDate" and queries page 1 again.
 * Pull-to-refresh and load-more reuse the map, so a chosen range stays in force, while page tracks
 * the page last requested.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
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
import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.NewRecordList4Contract;
import com.lt.myapplication.MVP.presenter.activity.NewRecordList4Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Material cost details of one material (button 4 of the material lists), read from the order
 * material list with type 1, filtered by the Intent extra "pos" (1 material name, 2 plus a machine
 * code, 3 plus a user name) and an optional date range.
 */
public class NewRecordList4Activity extends BaseActivity implements NewRecordList4Contract.View {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_saleList)
    RecyclerView rvSaleList;
    @BindView(R.id.smart)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvFirstTime)
    TextView tvFirstTime;
    @BindView(R.id.tvLastTime)
    TextView tvLastTime;
    @BindView(R.id.li_firstTime)
    LinearLayout liFirstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout liLastTime;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPutState)
    TextView tvPutState;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * One picker serves both ends of the range. initData builds it, so it exists before any click
     * reaches onClick.
     */
    private TimePickerView pvCustomTime;


    /**
     * Filters sent with every search. onCreate fills it and setText extends it, and it is never
     * cleared, so date keys added once also go into later refresh and load-more requests.
     */
    Map<String, Object> objectMap = new HashMap<>();
    NewRecordList4Contract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    private Dialog editDialg;


    /**
     * Mode from the Intent extra "pos": 1 filters by material name only, 2 adds a machine code and
     * 3 adds a user name. Any other value leaves objectMap empty.
     */
    private int pos;
    /**
     * These are kept in fields as well as in the map so that setText can write the same filters
     * again when a date range is applied.
     */
    String name = "", machineCode;
    String userName;

    /**
     * Which end of the range the picker is editing: 1 for start, 2 for end, 0 before any click.
     * onClick sets it and the picker callback reads it when the user confirms.
     */
    int position = 0;
    /**
     * Page last requested. It is reset to 1 by the first query, by refresh and by a date search,
     * raised by load-more, and used as a divisor in setList.
     */
    int page = 1;
    /**
     * Millisecond time of the chosen start date, used to reject an earlier end date. It stays 0
     * until a start is picked.
     */
    long date1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newrecordlist);
        ButterKnife.bind(this);

        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it; requireNonNull then fails at once if it is missing.
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();

        // The extra defaults to 0 when absent, which matches none of the branches below.
        pos = intent.getIntExtra("pos", 0);

        // Mode 1 receives only a name and an image url, so the count and amount fields stay empty
        // until setList fills them.
        if (pos == 1) {
            name = intent.getStringExtra("name");
            String url = intent.getStringExtra("url");
            Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(ivSelect);
            tv3.setText(name);
            objectMap.put("materialName", name);
            objectMap.put("type", 1);

        } else if (pos == 2) {
            name = intent.getStringExtra("name");
            // Modes 2 and 3 also receive a count and a price from the caller. These are shown at
            // once and replaced when setList delivers the query result.
            machineCode = intent.getStringExtra("machineCode");
            String num = intent.getStringExtra("num");
            String price = intent.getStringExtra("price");
            String url = intent.getStringExtra("url");
            Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(ivSelect);
            tv3.setText(name);
            tvPutState.setText(num);
            tvTime.setText(price);
            objectMap.put("materialName", name);
            objectMap.put("machineCodes", machineCode);
            objectMap.put("type", 1);
        } else if (pos == 3) {
            name = intent.getStringExtra("name");
            userName = intent.getStringExtra("userName");
            String num = intent.getStringExtra("num");
            String price = intent.getStringExtra("price");
            String url = intent.getStringExtra("url");
            Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(ivSelect);
            tv3.setText(name);
            tvPutState.setText(num);
            tvTime.setText(price);
            objectMap.put("materialName", name);
            objectMap.put("username", userName);
            objectMap.put("type", 1);
        }

        // When the logged-in user's role string equals "5", tv4 and the amount in tvTime are
        // hidden. This reads GlobalValue.userInfoBean, so the login info must already be loaded.
        if ("5".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
            tv4.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
        }
        toolbarTitle.setText(getText(R.string.s2_cost_detail).toString());
        presenter = new NewRecordList4Presenter(this);

        // OrderMaterialList rows carry no fields (OrderMaterialList.ListBean is empty), so only the
        // totals are shown; the list view stays empty.
        rvSaleList.setLayoutManager(new LinearLayoutManager(this));

        // Must run after the presenter exists, because it queries at once.
        initData();

    }

    /**
     * Every item is reported as handled, but only the home (up) arrow closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {// 得到当前选中的MenuItem的ID
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The picker is built first because onClick calls pvCustomTime.show without a null check.
     */
    public void initData() {
        initCustomTimePicker();

        // The loading dialog shown here is not dismissed in this class's own code; it stays up
        // until loadingDismiss is called.
        loadingShow();
        presenter.searchOrderList("1", "10", objectMap);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh animation ends after 1000 ms whatever the request does. With no
                // connection, nothing is requested and page keeps its value.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", objectMap);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more does not check the network. page rises before the call, so after the
                // first load it asks for "2", and it stays raised even if that request fails.
                refreshLayout.finishLoadMore(1000);
                ++page;
                presenter.searchOrderList(page + "", "10", objectMap);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    /**
     * The dialog is built only on the first call; later calls show the same instance again.
     */
    @Override
    public void loadingShow() {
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
    public void adSuccess() {
    }

    /**
     * The server totals replace the texts, and the list contents are not displayed. Load-more
     * stays enabled when list.size() / page is a multiple of 10. With integer division, page 1
     * with 10 items gives 10 % 10 = 0 (enabled), 7 items gives 7 (disabled), and page 2 with 15
     * items gives 7.
     */
    @Override
    public void setList(List<Object> list, String saleNum, String totalMoney) {
        tvPutState.setText(saleNum);
        tvTime.setText(totalMoney);
        refreshLayout.setEnableLoadMore((list.size() / page) % 10 == 0);
    }


    /**
     * This shows the picker and records which end it is for. The value takes effect only when the
     * user taps the custom finish button.
     */
    @OnClick({R.id.li_firstTime, R.id.li_lastTime})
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

    /**
     * The choice is limited to between a fixed earliest day and today, since endDate copies
     * today's year, month and day. Only the year, month and day columns are shown, and the picker
     * opens on today.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String getTime = getTime(date);
                long time = date.getTime();
                // A start pick only stores its time; setText then clears any earlier end date, so
                // the two ends must be chosen again in order.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end date needs a start date on screen. Without one, a toast asks for it
                    // and nothing changes.
                    if (TextUtils.isEmpty(tvFirstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    // An end earlier than date1 shows the error toast and leaves the fields and
                    // the query unchanged.
                    if (time < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                setText(getTime)

                ;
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
                        // The custom layout supplies its own finish and cancel views. Outside taps
                        // do not close the picker, so these two are its exits.
                        TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the selected date to onTimeSelect above; after
                                // that, the picker closes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel closes without calling onTimeSelect, so position, date1
                                // and the date texts keep their values.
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

    /**
     * The result is year-month-day text with zero-padded month and day. It is the same form later
     * sent as startDate and overDate.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public void setText(String getTime) {
        switch (position) {
            case 1:
                tvFirstTime.setText(getTime);
                // A new start invalidates the previous end, so a date search runs only after an
                // end is picked again.
                tvLastTime.setText("");
                break;
            case 2:
                tvLastTime.setText(getTime);
                // The end date must be on tvLastTime before the map reads both dates back from the
                // text views.
                loadingShow();
                objectMap.put("startDate", tvFirstTime.getText().toString());
                objectMap.put("overDate", tvLastTime.getText().toString());
                // The mode filters are written again with the values set in onCreate; "type" keeps
                // its earlier value.
                if (pos == 1) {
                    objectMap.put("materialName", name);
                } else if (pos == 2) {
                    objectMap.put("materialName", name);
                    objectMap.put("machineCodes", machineCode);
                } else if (pos == 3) {
                    objectMap.put("materialName", name);
                    objectMap.put("username", userName);
                }
                // A new range restarts paging, so later load-more continues from page 2.
                page = 1;
                presenter.searchOrderList("1", "10", objectMap);
                break;
            default:
                break;
        }
    }
}
