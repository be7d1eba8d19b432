/*
 * Presents an order search form whose text fields and five date fields collect filter values, then
 * returns them to the calling activity. onCreate binds the views and builds one shared
 * year-month-day picker. Tapping a date TextView records a slot number in position and shows that
 * picker. When the user confirms, onTimeSelect formats the date via getTime, and setText writes it
 * into the TextView that the slot names. Pressing the confirm button gathers all nineteen trimmed
 * values in fixed order into a string list, sets it as the result with code 600 and closes the
 * screen.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lt.Utils.CommonUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class OrderSearchActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search_operatorCode)
    EditText et_search_operatorCode;
    @BindView(R.id.et_search_orderCode)
    EditText et_search_orderCode;
    @BindView(R.id.et_search_operatorName)
    EditText et_search_operatorName;
    @BindView(R.id.et_search_where)
    EditText et_search_where;
    @BindView(R.id.et_search_style)
    EditText et_search_style;
    @BindView(R.id.et_search_stage)
    EditText et_search_stage;
    @BindView(R.id.et_search_cup)
    EditText et_search_cup;
    @BindView(R.id.et_search_price)
    EditText et_search_price;
    @BindView(R.id.et_search_makeStage)
    EditText et_search_makeStage;
    @BindView(R.id.et_search_code)
    EditText et_search_code;
    @BindView(R.id.et_search_address)
    EditText et_search_address;
    @BindView(R.id.tv_search_firstMakeTime)
    TextView tv_search_firstMakeTime;
    @BindView(R.id.tv_search_firstPayTime)
    TextView tv_search_firstPayTime;
    @BindView(R.id.tv_search_firstBrewTime)
    TextView tv_search_firstBrewTime;
    @BindView(R.id.tv_search_firstOutTime)
    TextView tv_search_firstOutTime;
    @BindView(R.id.tv_search_firstRefundTime)
    TextView tv_search_firstRefundTime;
    @BindView(R.id.et_search_reason)
    EditText et_search_reason;
    @BindView(R.id.et_search_mark)
    EditText et_search_mark;
    @BindView(R.id.et_search_operation)
    EditText et_search_operation;
    /**
     * Slot of the date TextView awaiting a picked date, 3 to 7 as set in onClick. The initial -1
     * matches no case in setText, so a date arriving before any tap is dropped.
     */
    private int position = -1;//点击时的位置标记
    /**
     * One picker is shared by all five date fields, and position decides which field receives its
     * result.
     */
    private TimePickerView pvCustomTime;//自定义时间
    long date1 = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordersearch);
        // Must run after setContentView, since the binding looks up views in the inflated layout
        // and throws if any required id is absent.
        ButterKnife.bind(this);
        getIntent().getStringExtra("position");
        setSupportActionBar(toolbar);
        // requireNonNull turns a missing action bar into an immediate exception instead of a later
        // null dereference; the calls after it reuse the same bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Built last, so pvCustomTime exists before any date field can be tapped; onClick calls
        // show() on it without a null check.
        initCustomTimePicker();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow finishes. Every other item is still reported as handled, because
        // true is returned unconditionally.
        if (item.getItemId() == android.R.id.home) {//点击左上角返回
            finish();
        }
        return true;
    }

    @OnClick({R.id.tv_search_firstMakeTime, R.id.tv_search_firstPayTime,
            R.id.tv_search_firstBrewTime, R.id.tv_search_firstOutTime,
            R.id.tv_search_firstRefundTime,R.id.bt_search_sure})
    public void onClick(View v) {
        // Each date case shows the picker and records its slot. The slot is read only later, when
        // the picker's confirm button fires, so setting it after show() is still in time. The soft
        // keyboard is hidden so it does not cover the picker.
        switch (v.getId()) {
            case R.id.tv_search_firstMakeTime://制作时间
                pvCustomTime.show();
                position = 3;
                CommonUtils.hideSoftInput(this, v);
                break;
            case R.id.tv_search_firstPayTime://支付流水时间
                pvCustomTime.show();
                position = 4;
                CommonUtils.hideSoftInput(this, v);
                break;
                case R.id.tv_search_firstBrewTime://冲泡时间
                    pvCustomTime.show();
                    position = 5;
                    CommonUtils.hideSoftInput(this, v);
                    break;
                case R.id.tv_search_firstOutTime://出杯时间
                    pvCustomTime.show();
                    position = 6;
                    CommonUtils.hideSoftInput(this, v);
                    break;
                case R.id.tv_search_firstRefundTime://退款时间
                    pvCustomTime.show();
                    position = 7;
                    CommonUtils.hideSoftInput(this, v);
                    break;
                // The caller must read the list by index: 0 to 10 are the text fields in the order
                // below, 11 to 15 the five date fields, and 16 to 18 reason, mark and operation.
                case R.id.bt_search_sure://确定查询
                    Intent intent=new Intent();
                    ArrayList<String> mylist=new ArrayList<>();
                    mylist.add(et_search_operatorCode.getText().toString().trim());
                    mylist.add(et_search_orderCode.getText().toString().trim());
                    mylist.add(et_search_operatorName.getText().toString().trim());
                    mylist.add(et_search_where.getText().toString().trim());
                    mylist.add(et_search_style.getText().toString().trim());
                    mylist.add(et_search_stage.getText().toString().trim());
                    mylist.add(et_search_cup.getText().toString().trim());
                    mylist.add(et_search_price.getText().toString().trim());
                    mylist.add(et_search_makeStage.getText().toString().trim());
                    mylist.add(et_search_code.getText().toString().trim());
                    mylist.add(et_search_address.getText().toString().trim());
                    mylist.add(tv_search_firstMakeTime.getText().toString().trim());
                    mylist.add(tv_search_firstPayTime.getText().toString().trim());
                    mylist.add(tv_search_firstBrewTime.getText().toString().trim());
                    mylist.add(tv_search_firstOutTime.getText().toString().trim());
                    mylist.add(tv_search_firstRefundTime.getText().toString().trim());
                    mylist.add(et_search_reason.getText().toString().trim());
                    mylist.add(et_search_mark.getText().toString().trim());
                    mylist.add(et_search_operation.getText().toString().trim());
                    // The calling activity receives this list through onActivityResult, with
                    // result code 600 and the key "mylist".
                    intent.putStringArrayListExtra("mylist",mylist);
                    OrderSearchActivity.this.setResult(600,intent);
                    finish();
                    break;
        }
    }

    //时间选择器回调
    public void setText(String s) {
        // Example: after tapping the refund-time field, position is 7, so the formatted date lands
        // in tv_search_firstRefundTime. Any value outside 3 to 7 leaves every field unchanged.
        switch (position) {
            case 3://制作时间
                tv_search_firstMakeTime.setText(s);
                break;
            case 4://支付流水时间
                tv_search_firstPayTime.setText(s);
                break;
                case 5://冲泡时间
                    tv_search_firstBrewTime.setText(s);
                    break;
                case 6://出杯时间
                    tv_search_firstOutTime.setText(s);
                    break;
                case 7://退款时间
                    tv_search_firstRefundTime.setText(s);
                    break;

        }
    }

    /**
     * Builds the shared picker limited to year, month and day, ranging from a fixed start date up
     * to today and opening on today. It only constructs the view; onClick shows it later.
     */
    private void initCustomTimePicker() {
        //控制时间范围
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The end date copies today's year, month and day, so no future day can be scrolled to.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // This listener is the only path by which a chosen date reaches the form: getTime formats
        // it and setText routes it by position.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String str = getTime(date);
                setText(str);
            }
        }).setTextColorCenter(Color.parseColor("#FF8E3E")) //选中项文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    // The custom layout replaces the picker's own buttons, and outside taps are
                    // set not to cancel, so these two views are the only ways to close it.
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current date to the
                                // OnTimeSelectListener before dismissing. Cancel below dismisses
                                // without it, leaving the field unchanged.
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
                .setContentTextSize(18)//滚轮文字大小
                .setDividerColor(Color.TRANSPARENT)/*设置分割线的颜色 TRANSPARENT  透明 */
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)//设置两横线之间的间隔倍数
                .setTextXOffset(0, 0, 0, 0, 0, 0)//设置item 水平偏移量
                .isCenterLabel(false) //是否只显示中间的label
                .build();
    }

    /**
     * Formats as a four-digit year, two-digit month and two-digit day joined by hyphens, using the
     * default locale and time zone. The raw millisecond value is only logged.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
