/*
 * Activity that shows overall sales counts and amounts for each payment type. On creation it reads
 * the operate and machineCode extras, builds a date picker and asks the presenter for totals with
 * no range chosen yet. The presenter shows results through setList and controls the loading dialog
 * through loadingShow and loadingDismiss. The user picks a start date and then an end date.
 * Choosing the end date runs a new query. Tapping any count or amount opens CrashMessageActivity
 * with a payment source key plus the current range, machine code and operate.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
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
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.SaleStatisticBean;
import com.lt.myapplication.MVP.contract.activity.AllSaleStaticContract;
import com.lt.myapplication.MVP.presenter.activity.AllSaleStaticPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

//全部概况
public class AllSaleStatisticActivity extends BaseActivity implements AllSaleStaticContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_title_money)
    TextView tvTitleMoney;
    @BindView(R.id.tv_device_birthday)
    TextView tvDeviceBirthday;
    @BindView(R.id.tv_device_mode)
    TextView tvDeviceMode;
    @BindView(R.id.tv_device_insurance)
    TextView tvDeviceInsurance;
    @BindView(R.id.tv_device_sell)
    TextView tvDeviceSell;
    @BindView(R.id.tv_device_end)
    TextView tvDeviceEnd;
    @BindView(R.id.tv_sale_thirdPay)
    TextView tvSaleThirdPay;
    @BindView(R.id.tv_sale_xcxPay)
    TextView tvSaleXcxPay;
    @BindView(R.id.tv_sale_aliPay)
    TextView tvSaleAliPay;
    @BindView(R.id.tv_device_end_t)
    TextView tvDeviceEndT;
    @BindView(R.id.tv_sale_gzh_pay_t)
    TextView tvSaleGzhPayT;
    @BindView(R.id.tv_sale_gzh)
    TextView tvSaleGzh;
    @BindView(R.id.tv_sale_gzh_pay)
    TextView tvSaleGzhPay;
    @BindView(R.id.tv_sale_gzh_t)
    TextView tvSaleGzhT;
    @BindView(R.id.tv_sale_gzh1)
    TextView tvSaleGzh1;
    @BindView(R.id.tv_sale_gzh_pay1)
    TextView tvSaleGzhPay1;
    @BindView(R.id.tv_sale_gzh1_t)
    TextView tvSaleGzh1T;
    @BindView(R.id.tv_sale_gzh_pay1_t)
    TextView tvSaleGzhPay1T;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_search_name)
    RelativeLayout rlSearchName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_device_birthday_t)
    TextView tvDeviceBirthdayT;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    @BindView(R.id.tv_device_insurance_t)
    TextView tvDeviceInsuranceT;
    @BindView(R.id.tv_device_mode_t)
    TextView tvDeviceModeT;
    @BindView(R.id.tv_device_sell_t)
    TextView tvDeviceSellT;
    @BindView(R.id.tv_sale_thirdPay_t)
    TextView tvSaleThirdPayT;
    @BindView(R.id.tv_sale_xcxPay_t)
    TextView tvSaleXcxPayT;
    @BindView(R.id.tv_sale_aliPay_t)
    TextView tvSaleAliPayT;
    @BindView(R.id.li_firstTime)
    LinearLayout li_firstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout li_lastTime;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;

    AllSaleStaticContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    private TimePickerView pvCustomTime;
    /**
     * Which date field the next picker selection fills: 1 is the start field and 2 is the end
     * field. It stays -1 until a field is tapped, and both onTimeSelect and setText branch on it.
     */
    private int position = -1;
    /**
     * startDate starts as null and overDate as "", so the first query and any detail screen opened
     * before a range is picked receive those values. Both are updated only together, in setText
     * case 2.
     */
    String startDate, overDate = "", operate;//开始时间，结束时间
    int page = 1;
    String machineCode = "";
    /**
     * Milliseconds of the last start date picked. It is 0 until one is picked, and it is the lower
     * bound that the end date is checked against.
     */
    long   date1 = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allsalestatistic);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        intent.getStringExtra("position");
        operate =intent.getStringExtra("operate");
        machineCode= intent.getStringExtra("machineCode");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The picker is shared by both fields; position records which field the upcoming selection
     * belongs to.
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
        }
    }

    //初始化数据
    public void initData() {
        // The picker has to exist before either date row is tapped, because onClick calls
        // pvCustomTime.show() without a null check.
        initCustomTimePicker();
        presenter = new AllSaleStaticPresenter(this);
        loadingShow();
        // Initial load of the totals, with startDate null and overDate empty.
        presenter.searchOrderList(startDate,overDate,machineCode,operate);
    }

    /**
     * The bean fields go into views whose ids do not match their contents. For example, the cash
     * count goes to tvDeviceBirthday and the cash money to tvDeviceEnd. onViewClicked maps the
     * same ids back to source keys, so both places must change together.
     */
    @Override
    public void setList(SaleStatisticBean.InfoBean result) {
        tvDeviceBirthday.setText(result.getCashNum());
        tvDeviceEnd.setText(result.getCashMoney());
        tvDeviceInsurance.setText(result.getWeichatscanNum());
        tvSaleAliPay.setText(result.getWeichatscanMoney());
        tvDeviceMode.setText(result.getAlipayNum());
        tvSaleThirdPay.setText(result.getAlipayMoney());
        tvDeviceSell.setText(result.getUserDefinedNum());
        tvSaleXcxPay.setText(result.getUserDefinedMoney());
        tvSaleGzh.setText(result.getWxminiNum());
        tvSaleGzhPay.setText(result.getWxminiMoney());
        tvSaleGzh1.setText(result.getWechatappNum());
        tvSaleGzhPay1.setText(result.getWechatappMoney());
        tvMoney.setText(result.getTotalMoney());
    }

    /**
     * The dialog is created once, on first use, and reused on every later call.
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

    /**
     * Dismisses only a dialog that exists and is showing, so calling this before loadingShow or
     * twice in a row does nothing.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancle();
        ButterKnife.bind(this).unbind();
    }

    //选择时间
    private void initCustomTimePicker() {
        // The picker opens on today, and the range end is set to today, so future days cannot be
        // chosen. Later in the builder chain, setType shows only the year, month and day columns.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                long date2 =date.getTime();
                if(position == 1){
                    date1 = date.getTime();
                }
                if(position == 2){
                    String startDate = tv_firstTime.getText().toString();
                    if(TextUtils.isEmpty(startDate)){
                        toast(getText(R.string.order_search_firstTime).toString());
                        //先选择最初时间
                        return;
                    }
                    else if(date2<date1){
                        // 时间选择错误
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                // Reached only for accepted selections; setText then routes the formatted day by
                // position.
                setText(time);
            }
        }).setTextColorCenter(Color.parseColor("#FF8E3E")).setTitleBgColor(Color.WHITE).setOutSideCancelable(false)
                .setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() { //自定义布局
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker deliver its current selection to
                                // onTimeSelect before the dialog closes. The cancel button only
                                // dismisses it, so no selection is delivered.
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
                }).setContentTextSize(18).setDividerColor(Color.TRANSPARENT).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "").setLineSpacingMultiplier(1.2f).setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false).build();
    }

    /**
     * Formats as yyyy-MM-dd using the default time zone. These strings are what setText stores and
     * the presenter receives as the range.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Case 1 fills the start and clears the end, so a new start always needs a new end before the
     * next query. Case 2 fills the end, then reads both fields back into startDate and overDate
     * and queries. With position -1 nothing happens.
     */
    public void setText(String time) {
        switch (position) {
            case 1:
                tv_firstTime.setText(time);
                tv_lastTime.setText("");
                break;
            case 2:
                tv_lastTime.setText(time);
                loadingShow();
                startDate = tv_firstTime.getText().toString();
                overDate = tv_lastTime.getText().toString();
                presenter.searchOrderList(startDate,overDate,machineCode,operate);
                break;
        }
    }
    /**
     * Each id maps to the source key of the payment type whose count or amount it shows. A count
     * and an amount of the same type lead to the same detail list.
     */
    @OnClick({R.id.tv_device_end, R.id.tv_sale_gzh_pay,R.id.tv_sale_aliPay,R.id.tv_device_birthday, R.id.tv_device_insurance, R.id.tv_device_mode
    , R.id.tv_sale_thirdPay, R.id.tv_device_sell, R.id.tv_sale_xcxPay, R.id.tv_sale_gzh
    , R.id.tv_sale_gzh1, R.id.tv_sale_gzhPay,R.id.tv_sale_gzhPay1})
    public void onViewClicked(View view) {
        // Every branch adds a source extra; the remaining extras are the same for all clicks.
        Intent intent=new Intent(this, CrashMessageActivity.class);
        switch (view.getId()) {
         case R.id.tv_device_end://现金支付
             intent.putExtra("source","cash");
             break;
         case R.id.tv_sale_aliPay://微信支付
         case R.id.tv_device_insurance://微信支付
             intent.putExtra("source","weichatscan");
             break;

         case R.id.tv_device_birthday://现金支付
             intent.putExtra("source","cash");
             break;
         case R.id.tv_device_mode://支付宝支付
         case R.id.tv_sale_thirdPay://支付宝支付
             intent.putExtra("source","alipay");
             break;

         case R.id.tv_sale_xcxPay:
         case R.id.tv_device_sell:
             intent.putExtra("source","userDefined");
             break;

         case R.id.tv_sale_gzh:
         case R.id.tv_sale_gzh_pay:
         case R.id.tv_sale_gzhPay:
             intent.putExtra("source","wxmini");
             break;
         case R.id.tv_sale_gzh1:
         case R.id.tv_sale_gzhPay1:
             intent.putExtra("source","wechatapp");
             break;
     }
        // These are the values of the last completed query, not the fields on screen. After a new
        // start is picked but before an end is picked, the previous range is still sent.
        intent.putExtra("startDate",startDate);
        intent.putExtra("overDate",overDate);
        intent.putExtra("machineCode",machineCode);
        intent.putExtra("operate",operate);
        startActivity(intent);
    }

}
