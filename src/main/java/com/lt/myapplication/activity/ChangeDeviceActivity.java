/*
 * Edits an existing device. The screen is filled from the launching Intent with an id, a
 * production date, a code and a type. The user can switch the type between "01" and "03" and pick
 * a date on a year-month-day wheel picker. After a confirmation dialog, the code, id, type and
 * date go to the presenter's addDevice. ButterKnife wires the views and clicks through the
 * generated binding class, which routes every click to onClick. The fields style and id carry
 * state from onCreate into the confirm callback, and initView must build the picker before the
 * date field is used.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.ChangeDeviceContract;
import com.lt.myapplication.MVP.presenter.activity.ChangeDevicePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * <p>
 * 修改设备
 */
public class ChangeDeviceActivity extends BaseActivity  implements ChangeDeviceContract.View{


    /**
     * Holds the production date as text: filled from the Intent, rewritten by the picker callback,
     * and read back as the date sent on confirm.
     */
    TextView tv_add_time;
    ImageView iv_add_coffey;
    ImageView iv_add_cold;
    EditText et_add_code;
    Toolbar toolbar;

    /**
     * Built once in initCustomTimePicker; onClick shows it, and its custom finish and cancel
     * buttons either deliver the wheel position or discard it.
     */
    private TimePickerView pvCustomTime;

    ChangeDeviceContract.Presenter presenter;
    /**
     * Type code sent to the presenter; starts as the Intent's "type" extra and becomes "01" or
     * "03" only when one of the two options is tapped.
     */
    String style;
    /**
     * Device id from the Intent, 0 when the extra is absent; passed unchanged to addDevice.
     */
    int id;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changedevice);
        // Assigns the view fields and click listeners through ChangeDeviceActivity_ViewBinding, so
        // it must run before setSupportActionBar and any use of the views below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws here if the toolbar did not become the action bar, rather than
        // failing on the two calls that follow.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent =getIntent();
        id= intent.getIntExtra("id",0);
        // Mind the local names: code holds the "production_date" extra and is shown in
        // tv_add_time, while birthDay holds the "code" extra and is shown in et_add_code.
        String code=intent.getStringExtra("production_date");
        String birthDay=intent.getStringExtra("code");
        style=intent.getStringExtra("type");
        // Only "01" highlights the first option; any other value, including a missing extra,
        // highlights the cold option while style keeps the received value.
        if("01".equals(style)){
            iv_add_coffey.setImageDrawable(getResources().getDrawable(R.mipmap.choose_nv));
            iv_add_cold.setImageDrawable(getResources().getDrawable(R.mipmap.set_xz2));
        }else{
            iv_add_coffey.setImageDrawable(getResources().getDrawable(R.mipmap.set_xz2));
            iv_add_cold.setImageDrawable(getResources().getDrawable(R.mipmap.choose_nv));
        }
        tv_add_time.setText(code);
        et_add_code.setText(birthDay);

        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        presenter = new ChangeDevicePresenter(this);
        // Builds the date picker so that pvCustomTime is non-null by the time the date field can
        // be clicked.
        initCustomTimePicker();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up button sets result code 2000 before closing; every menu item is reported as
        // handled by returning true, matched or not.
        if (item.getItemId() == android.R.id.home) {
            setResult(2000);
            finish();
        }
        return true;

    }

    /**
     * Single handler for all clickable views wired in the binding class; each image and its text
     * label select the same type and swap the two highlight images.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_time://生产日期
                pvCustomTime.show();
                break;
            case R.id.iv_add_coffey:
            case R.id.tv_add_coffey:
                iv_add_coffey.setImageDrawable(getResources().getDrawable(R.mipmap.choose_nv));
                iv_add_cold.setImageDrawable(getResources().getDrawable(R.mipmap.set_xz2));
                style="01";
                break;
            case R.id.iv_add_cold:
            case R.id.tv_add_cold://冷藏
                iv_add_coffey.setImageDrawable(getResources().getDrawable(R.mipmap.set_xz2));
                iv_add_cold.setImageDrawable(getResources().getDrawable(R.mipmap.choose_nv));
                style="03";
                break;
            case R.id.bt_add_sure://确认
                // Both fields are trimmed before the emptiness checks, so a value made only of
                // spaces counts as empty and no dialog is shown.
                if(TextUtils.isEmpty(et_add_code.getText().toString().trim())){
                  ToastUtils.showLong(getText(R.string.device_add_nullCode).toString());
                  return;
                }
                if(TextUtils.isEmpty(tv_add_time.getText().toString().trim())){
                    ToastUtils.showLong(getText(R.string.device_add_nullBirthday).toString());
                    return;
                }
                // A new confirmation dialog is built on every confirm tap; nothing is sent until
                // the positive button is pressed.
                dialog= DialogUtils.customDialog(ChangeDeviceActivity.this, R.string.device1_menu6, R.string.device_add_sure,R.string.dialog_negative,R.string.dialog_positive,
                        new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View v) {
                                dialog.dismiss();
                            }
                        },
                        new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View v) {
                             // Code, style and date are read when the positive button is pressed,
                             // not when the dialog was built; style is whatever the last option
                             // tap or the Intent set.
                             presenter.addDevice(et_add_code.getText().toString().trim(),id,style,tv_add_time.getText().toString().trim());
                            Log.e(TAG, "onSure: -->"+style);
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                break;
        }
    }

    @Override
    public void addSuccessful(Boolean isSucess) {
        isSucess.booleanValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Creates a fresh binding and unbinds it at once, which nulls the view fields and removes
        // the click listeners as shown in the binding's unbind.
        ButterKnife.bind(this).unbind();
    }

    /***
     *
     *
     *生产日期
     */

    private void initCustomTimePicker() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the month argument 1 is the second month of that
        // year; this is the earliest date the picker allows.
        startDate.set(2014,1,23);
        Calendar endDate = Calendar.getInstance();
        // The range ends at today's year, month and day taken from selectedDate, so no future date
        // can be picked. The builder below shows only the year, month and day wheels and ignores
        // taps outside the picker.
        endDate.set(selectedDate.get(Calendar.YEAR),selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Reached only through returnData from the finish button below; the formatted text
                // becomes the date that confirm validates and sends.
                String mTime=getTime(date);
                tv_add_time.setText(mTime);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))//选中项文字颜色
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate,endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish =  v.findViewById(R.id.tv_finish);
                        final TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current wheel position to onTimeSelect
                                // before the picker closes; cancel only closes it, leaving the
                                // date text as it was.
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
                .setLabel("", "", "", "", "", "") //设置空字符串以隐藏单位提示   hide label
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0,0)  //各列文字X轴偏移
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }


    /**
     * A new SimpleDateFormat is made on every call, using the default locale and time zone: a
     * four-digit year, then a two-digit month and day, joined by hyphens, with the time of day
     * dropped.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
