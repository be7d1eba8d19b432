/*
 * Collects device search criteria and returns them to the calling screen as an ordered list of
 * strings. Plain text fields are read directly. Three fields open a list dialog that stores a code
 * in machineType, machineInsure or machineService. Three date fields share one year-month-day
 * picker, which writes back to whichever field last set position. The confirm button packs
 * everything into the result intent in a fixed order and closes the screen. The picker must be
 * built in onCreate before any date field is clicked, because onClick shows it directly.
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
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DeviceSearchActivity extends BaseActivity {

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
    /**
     * Holds the most recent list dialog; each customDialog2 call replaces it, and the item
     * listener dismisses whatever it holds at click time.
     */
    Dialog dialog;
    /**
     * Option labels for the three list dialogs; index 0 in each is the all option, which maps to
     * an empty code so that filter stays blank.
     */
    String[] machineStyle;
    String[] fwStyle;
    String[] machineSage;

    /**
     * Codes chosen in the list dialogs, sent in the result instead of the visible label text; an
     * empty string means no filter.
     */
    String machineType = "";
    String machineInsure = "";
    String machineService = "";

    long date1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicesearch);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);  //显示返回键
        getSupportActionBar().setHomeButtonEnabled(true);  //设置返回键可用
        getSupportActionBar().setTitle("");
        // Built before the option arrays; it only reads position, which is still -1 at this point.
        initCustomTimePicker();

        machineStyle = new String[]{getString(R.string.PT_all),
                getString(R.string.device_style1), getString(R.string.device_style2),
                getString(R.string.device_style3)};
        fwStyle = new String[]{getString(R.string.PT_all),
                getString(R.string.device_noMoney),
                getString(R.string.device_normal)};
        machineSage = new String[]{getString(R.string.PT_all),
                getString(R.string.device_on),
                getString(R.string.device_out)};
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow closes the screen, but true is returned for every item, so every
        // menu event is treated as consumed here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @OnClick({R.id.et_search_where, R.id.et_search_makeStage, R.id.et_search_orderCode, R.id.et_search_price,
            R.id.et_search_code, R.id.et_search_address, R.id.bt_search_sure})
    public void onClick(View view) {
        // The order-code, price and code fields act as pickers that open a list dialog; the three
        // date fields set position first so the shared picker's callback knows which field to
        // fill.
        switch (view.getId()) {
            case R.id.et_search_orderCode:
                customDialog2(Arrays.asList(machineStyle), 1);
                break;
            case R.id.et_search_where:
                position = 1;
                pvCustomTime.show();//弹出自定义时间选择器
                // Hides any keyboard raised by focusing the EditText so it does not cover the
                // picker.
                CommonUtils.hideSoftInput(this, view);
                break;
            case R.id.et_search_makeStage:
                position = 2;
                pvCustomTime.show();//弹出自定义时间选择器
                CommonUtils.hideSoftInput(this, view);
                break;
            case R.id.et_search_price:
                customDialog2(Arrays.asList(fwStyle), 3);
                break;
            case R.id.et_search_code:
                customDialog2(Arrays.asList(machineSage), 2);
                break;
            case R.id.et_search_address:
                position = 3;
                pvCustomTime.show();//弹出自定义时间选择器
                CommonUtils.hideSoftInput(this, view);
                break;
            case R.id.bt_search_sure:
                // The eleven entries are positional, so any reader depends on this order: 0
                // operator code, 1 machineType, 2 operator name, 3 first date, 4 model, 5 stage, 6
                // cup count, 7 machineService, 8 second date, 9 machineInsure, 10 address. Codes
                // replace the label text of the three list fields.
                Intent intent = new Intent();
                ArrayList<String> list = new ArrayList<>();
                list.add(et_search_operatorCode.getText().toString().trim());//编号
                list.add(machineType);
                list.add(et_search_operatorName.getText().toString().trim());//操作员
                list.add(et_search_where.getText().toString().trim());//开机日期1
                list.add(et_search_style.getText().toString().trim());//机型
                list.add(et_search_stage.getText().toString().trim());
                list.add(et_search_cup.getText().toString().trim());//杯数
                list.add(machineService);
                list.add(et_search_makeStage.getText().toString().trim());//开机日期2
                list.add(machineInsure);
                list.add(et_search_address.getText().toString().trim());
                intent.putStringArrayListExtra("mylist", list);
                // Result code 600 with extra key mylist; the caller must match both to read the
                // criteria.
                setResult(600, intent);
                finish();
                break;
        }
    }

    /**
     * Shows list as a centred menu and turns the tapped row index into a code for the given type:
     * 1 sets machineType, 2 sets machineInsure, 3 sets machineService, and the field shows the
     * chosen label. The mapping assumes the list order built in onCreate.
     */
    private void customDialog2(List<String> list, int type) {
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = inflate.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = inflate.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                dialog.dismiss();
                // For type 1 with four labels, rows 0 to 3 give empty, 01, 03 and 02; any index
                // above 2 falls into the last branch.
                switch (type) {
                    case 1:
                        if (position == 0) {
                            machineType = "";
                        } else if (position == 1) {
                            machineType = "01";
                        } else if (position == 2) {
                            machineType = "03";
                        } else {
                            machineType = "02";
                        }
                        et_search_orderCode.setText(list.get(position));
                        break;
                    case 2:
                        // For types 2 and 3 every index above 1 takes the last branch, so only
                        // three-row lists map one to one; row 1 gives 1 for type 2 but 0 for type
                        // 3.
                        if (position == 0) {
                            machineInsure = "";
                        } else if (position == 1) {
                            machineInsure = "1";
                        } else {
                            machineInsure = "0";
                        }
                        et_search_code.setText(list.get(position));
                        break;
                    case 3:
                        if (position == 0) {
                            machineService = "";
                        } else if (position == 1) {
                            machineService = "0";
                        } else {
                            machineService = "1";
                        }
                        et_search_price.setText(list.get(position));
                        break;
                }
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is at least a quarter of the screen height and 85 percent of its width; on a
        // screen 1080 pixels wide the width is (int)(1080 * 0.85) = 918.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * .25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * .85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  //高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);  //设置生效
        dialog.show();//显示对话框
    }

    /**
     * Called from the picker callback; writes to the date field matching position and does nothing
     * for any other value, such as the initial -1.
     */
    public void setText(String s) {
        switch (position) {
            case 1:
                et_search_where.setText(s);
                break;
            case 2:
                et_search_makeStage.setText(s);
                break;
            case 3:
                et_search_address.setText(s);
                break;
        }
    }


    private int position = -1;//当前选择日期的输入框: 1 where, 2 makeStage, 3 address
    /**
     * Built once and reused by all three date fields; only position changes between uses.
     */
    private TimePickerView pvCustomTime;

    private void initCustomTimePicker() {

        // selectedDate is the current moment and becomes the picker's initial selection.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 1 here is the second month; the time of day on
        // startDate is left at the current time.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // This runs from onCreate while position is still -1, so the else branch sets the upper
        // bound; the picker is not rebuilt when position later changes.
        if (position == 1) {
            endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        } else {
            endDate.set(2030, 1, 1);
        }

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // Reached through returnData in the custom confirm button; it converts the chosen Date
            // to text and routes it with setText.
            String time = getTime(date);
            setText(time);
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons, so confirm must call
                        // returnData to fire the select callback before dismissing; cancel only
                        // dismisses and leaves the field unchanged.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                .isCenterLabel(false)
                .build();
    }
    /**
     * Formats as a four-digit year, two-digit month and two-digit day joined by hyphens, in the
     * default time zone; the log line records the raw milliseconds.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds the activity again and immediately unbinds that new binding, which nulls the view
        // fields and removes the click listeners; the binding made in onCreate is not kept.
        ButterKnife.bind(this).unbind();
    }
}
