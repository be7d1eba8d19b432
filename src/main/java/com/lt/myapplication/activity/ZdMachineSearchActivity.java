/*
 * Collects machine search filters (a machine code, two dates and a machine type) and hands them
 * back to the calling screen as result extras. Both date fields share one year-month-day picker;
 * the position field records which field opened it, and the picker's select callback writes to
 * that field. The machine type comes from a centered list dialog that maps the tapped row to a
 * type code. Tapping tv_pay packs the current field texts and the type code into an intent, sets
 * result code 666 and closes the screen.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ZdMachineSearchActivity extends BaseActivity{

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_server_date1)
    TextView etServerDate1;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.et_server_date2)
    TextView etServerDate2;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.et_1)
    EditText et1;
    @BindView(R.id.et_2)
    TextView et2;
    /**
     * Holds the latest type dialog so its item callback can dismiss it.
     */
    Dialog dialog;
    /**
     * Row labels for the type dialog, built in onCreate; their index order matches the codes
     * assigned in customDialog2.
     */
    String[] machineStyle;

    private TimePickerView pvCustomTime;
    /**
     * Stays -1 until a date field is tapped; 1 then means the first date field and 2 the second.
     */
    private int position = -1;
    /**
     * An empty string means all types; it is sent as the "machineType" extra.
     */
    String machineType = "";

    int sign_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zd_machine_query);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The picker is built once here, while position is still -1.
        initCustomTimePicker();
        machineStyle = new String[]{getString(R.string.PT_all),getString(R.string.device_style1),
                getString(R.string.device_style2),getString(R.string.device_style3)};
    }

    long date1 = 0;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_server_date1:
                // position is set before the picker opens so onTimeSelect knows which field to
                // fill, and the soft keyboard is hidden so it doesn't cover the wheels.
                position = 1;
                pvCustomTime.show();
                CommonUtils.hideSoftInput(this,view);
                break;
            case R.id.et_server_date2:
                position = 2;
                pvCustomTime.show();
                CommonUtils.hideSoftInput(this,view);
                break;
            case R.id.tv_pay:
                // Each extra is the field's current text, or an empty string when it is blank;
                // etServerDate1 goes out as "outTime" and etServerDate2 as "productTime".
                Intent intent = new Intent();
                intent.putExtra("machineType",machineType);
                String s1 = !et1.getText().toString().isEmpty()?et1.getText().toString():"";
                String s2 = !etServerDate1.getText().toString().isEmpty()?etServerDate1.getText().toString():"";
                String s3 = !etServerDate2.getText().toString().isEmpty()?etServerDate2.getText().toString():"";
                intent.putExtra("machineCode",s1);
                intent.putExtra("outTime",s2);
                intent.putExtra("productTime",s3);
                // The caller receives result code 666 together with these extras.
                setResult(666,intent);
                finish();
                break;
            case R.id.et_2:
                // Type 1 selects the machine-type mapping in the dialog's item callback.
                customDialog2(Arrays.asList(machineStyle),1);
                break;
        }
    }

    /**
     * Builds a new dialog each time it is opened, replacing the one held in the dialog field.
     */
    private void customDialog2(List<String> list, int type) {
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);

        RecyclerView rv_menu = inflate.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = inflate.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));


        MenuAdapter2 menuAdapter = new MenuAdapter2(ZdMachineSearchActivity.this, list);

        rv_menu.setLayoutManager(new LinearLayoutManager(ZdMachineSearchActivity.this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // The dialog closes on every tap, before the tapped row is mapped.
                dialog.dismiss();
                // Row 0 clears the filter, row 1 gives "01", row 2 gives "03" and any later row,
                // which here is the fourth label, gives "02"; the field then shows the tapped
                // row's label.
                if (type == 1) {
                    if (pos == 0) {
                        machineType = "";
                    } else if (pos == 1) {
                        machineType = "01";
                    } else if (pos == 2) {
                        machineType = "03";
                    }else {
                        machineType = "02";
                    }
                    et2.setText(list.get(pos));
                }
            }
        });
        dialog.setContentView(inflate);

        dialog.setCanceledOnTouchOutside(true);
        // The minimum height is a quarter of the screen height and the width is 85% of the screen
        // width, e.g. 918 px on a screen 1080 px wide.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    /**
     * Only the year, month and day wheels are shown, and taps outside don't close the picker, so
     * it closes only through its finish and cancel views.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 1 here is February.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // position is -1 when this runs from onCreate, so the range end always comes from the else
        // branch.
        if (position == 2) {
            endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        } else {
            endDate.set(2030, 1, 1);
        }
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                // Position 1 fills the first date field; any other value fills the second.
                if (position == 1) {
                    etServerDate1.setText(time);
                }else etServerDate2.setText(time);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))//设置选中项的颜色
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time0, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' date to onTimeSelect before the
                                // picker closes, while cancel closes it without writing anything.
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
                .setDividerColor(Color.TRANSPARENT)//设置分割线的颜色
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
    }










    /**
     * 获取时间
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Logs the picked time in epoch milliseconds, then formats it as a four-digit year,
        // two-digit month and two-digit day joined by hyphens.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    public void setText(String text) {}

}
