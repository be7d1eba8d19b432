/*
 * Screen that edits a machine's three dates. onCreate shows the machine code as the title and the
 * dates passed in the intent, builds one date picker shared by all three fields, and creates the
 * presenter. Tapping a date field records it in pickFor and opens the picker, whose finish button
 * writes the chosen date back into that field. The confirm button refuses to save until all three
 * fields hold text, then sends a map of the machine code and the three dates to the presenter. On
 * success the screen toasts, sets its result and closes.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.MVP.contract.activity.CwChangeMachineContract;
import com.lt.myapplication.MVP.presenter.activity.CwChangeMachinePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.UserRoleBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Finance edit of one machine's dates: production date, due date and warranty end ("outDate"),
 * each picked as yyyy-MM-dd and saved through editMachineInfo under the same names the intent
 * uses. CwMachineListActivity reloads on result code 121.
 */
public class CwChangeMachineActivity extends BaseActivity implements CwChangeMachineContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_production_date)
    TextView tv_production_date;
    @BindView(R.id.tv_due_date)
    TextView tv_due_date;
    @BindView(R.id.tv_out_date)
    TextView tv_out_date;

    CwChangeMachineContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    private TimePickerView pvCustomTime;
    /**
     * The date field the picker fills.
     */
    private TextView pickFor;
    /**
     * Machine id from the intent; it is shown as the title and sent under the machineCode key of
     * the save map.
     */
    String machineCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cw_change_machine);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        toolbar_title.setText(machineCode);
        tv_production_date.setText(Utils.isNotNull(intent.getStringExtra("productionDate")));
        tv_due_date.setText(Utils.isNotNull(intent.getStringExtra("dueDate")));
        tv_out_date.setText(Utils.isNotNull(intent.getStringExtra("outDate")));
        // The picker is built here in onCreate, before any field can be tapped, so pvCustomTime is
        // set whenever onViewClicked shows it.
        initCustomTimePicker();
        presenter = new CwChangeMachinePresenter(this);
    }

    @OnClick({R.id.tv_production_date, R.id.tv_due_date, R.id.tv_out_date, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_production_date:
            case R.id.tv_due_date:
            case R.id.tv_out_date:
                // The three date fields share one picker, so the tapped view is remembered. For
                // example, tapping tv_due_date and then finishing the picker writes into
                // tv_due_date only.
                pickFor = (TextView) view;
                pvCustomTime.show();
                break;
            case R.id.bt_sure:
                String productionDate = tv_production_date.getText().toString();
                String dueDate = tv_due_date.getText().toString();
                String outDate = tv_out_date.getText().toString();
                // The fields start with the intent values, so a machine missing any date can't be
                // saved until that date is picked; dates left unchanged are sent as they were
                // shown.
                if (TextUtils.isEmpty(productionDate) || TextUtils.isEmpty(dueDate) || TextUtils.isEmpty(outDate)) {
                    toast(getString(R.string.goods_allMess));
                    return;
                }
                // The keys match the intent extra names, and the values are the field text exactly
                // as displayed.
                Map<String, Object> map = new HashMap<>();
                map.put("machineCode", machineCode);
                map.put("productionDate", productionDate);
                map.put("dueDate", dueDate);
                map.put("outDate", outDate);
                // The loading dialog goes up before the request, and this class closes it only
                // through loadingDismiss.
                loadingShow();
                presenter.editMachineInfo(map);
                break;
        }
    }

    @Override
    public void editSuccess(String str) {
        ToastUtils.showLong(str);
        // finish follows directly, so the caller receives code 121 with no data intent.
        setResult(121);
        finish();
    }

    /**
     * The role list is not asked for by this screen; nothing to show.
     */
    @Override
    public void initView(List<UserRoleBean.InfoBean> userRoleList) {
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter.Cancel runs before the view fields are released by the unbind below.
        presenter.Cancel();
        // A new binding is created and released at once, which nulls the fields and detaches the
        // four click listeners.
        ButterKnife.bind(this).unbind();
    }

    private void initCustomTimePicker() {
        // selectedDate is the current time. It is used as the picker's initial position and as the
        // base year for the end of the range.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so month 1 here is the second month of the year.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // Due and warranty dates lie in the future, so the range runs thirty years ahead.
        endDate.set(selectedDate.get(Calendar.YEAR) + 30, Calendar.DECEMBER, 31);
        // Outside taps don't close this picker, and the boolean array enables only the year, month
        // and day wheels, with empty labels.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes to whichever field opened the picker; pickFor is assigned before the only
                // show call, so it is set here. The pattern gives a four-digit year, two-digit
                // month and two-digit day joined by hyphens.
                pickFor.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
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
                        // The custom layout supplies its own buttons, so they are wired here:
                        // returnData fires onTimeSelect with the current wheel position, and then
                        // the dialog closes.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        // Cancel just closes the picker and leaves the field's text unchanged.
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
}
