/*
 * Collects a start day and an end day through one shared date picker and hands them back to the
 * calling screen. Tapping either date row opens the picker and records in position which row the
 * next selection will fill. The selection callback reads that field, so the row tap must come
 * before the picker returns data. Picking a start day clears the end day and saves its millisecond
 * time in date1, which later end-day picks are checked against. The search button finishes the
 * screen only when both days are filled.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Search form of the sales statistics screens. It returns "firstTime" and "lastTime" (yyyy-MM-dd);
 * for position 6005 it also takes a machine code, returned as "deviceCode". The result code is the
 * "position" extra, which the callers read back.
 */
public class SalesSearchActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    @BindView(R.id.li_deviceCode)
    LinearLayout li_deviceCode;
    @BindView(R.id.et_deviceCode)
    EditText et_deviceCode;

    /**
     * Taken from the "position" extra, or 0 when the caller did not set it; it decides whether the
     * device-code row is shown and is also sent back as the result code.
     */
    int pos;
    /**
     * Built once in onCreate and reused by both date rows; only the position field tells it which
     * row it is filling.
     */
    private TimePickerView pvCustomTime;
    /**
     * Which row the next picker selection fills: 1 for the start row, 2 for the end row. It stays
     * -1 until a row is tapped, and then a selection changes nothing.
     */
    private int position = -1;
    /**
     * Millisecond time of the most recent start-day pick, or 0 before any; end-day picks earlier
     * than this are refused.
     */
    long date1 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_search);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // setSupportActionBar just above installs the toolbar, so the action bar exists here and
        // the later calls can skip the null check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.s2_search_title));
        pos = getIntent().getIntExtra("position", 0);
        // The device-code input is only offered when the caller passed 6005, matching the extra
        // that is added on search.
        li_deviceCode.setVisibility(pos == 6005 ? View.VISIBLE : View.GONE);
        // The picker has to exist before either date row is tapped, because the click handler
        // shows it without a null check.
        initCustomTimePicker();
    }

    @OnClick({R.id.li_firstTime, R.id.li_lastTime, R.id.bt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.li_firstTime:
                // The picker is shown first and position is set right after; this is safe because
                // the selection callback only fires later, from a tap on the finish button.
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
            case R.id.bt_search:
                // Both rows must hold text; for example, a start day with an empty end row shows a
                // toast and keeps the screen open.
                if (TextUtils.isEmpty(tv_firstTime.getText()) || TextUtils.isEmpty(tv_lastTime.getText())) {
                    toast(getText(R.string.order_search_firstTime).toString());
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("firstTime", tv_firstTime.getText().toString());
                intent.putExtra("lastTime", tv_lastTime.getText().toString());
                if (pos == 6005) {
                    // The code is trimmed, so input that is only spaces is returned as an empty
                    // string rather than left out.
                    intent.putExtra("deviceCode", et_deviceCode.getText().toString().trim());
                }
                // Returning pos as the result code lets the caller check which request this result
                // belongs to; the intent always carries both day strings.
                setResult(pos, intent);
                finish();
                break;
            default:
                break;
        }
    }

    private void initCustomTimePicker() {
        // Taken at the current moment, so both the picker's initial value and its upper bound are
        // today.
        Calendar selectedDate = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        // Calendar months count from zero, so month 1 is the second month; the hour and minute
        // keep the current time because only the date fields are set.
        start.set(2014, 1, 23);
        Calendar end = Calendar.getInstance();
        end.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Zero-padded year-month-day text, the same form that is shown in the rows and
                // returned to the caller.
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                if (position == 1) {
                    date1 = date.getTime();
                    tv_firstTime.setText(time);
                    // Clearing the end row forces a fresh end pick after every new start, so an
                    // old end earlier than the new start cannot survive.
                    tv_lastTime.setText("");
                } else if (position == 2) {
                    // An end day cannot be picked before a start day; the toast explains why and
                    // the row stays empty.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    // date1 holds the start pick's time, so an end earlier than the start is
                    // refused and tv_lastTime keeps its previous text.
                    if (date.getTime() < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                    tv_lastTime.setText(time);
                }
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(start, end)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    // The custom layout replaces the picker's own buttons, so these two handlers
                    // are the only way to confirm or close it while outside taps are ignored.
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current date to onTimeSelect above
                                // before the dialog closes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling closes the dialog without calling onTimeSelect;
                                // position keeps its last value.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Leaving by the home arrow finishes without setResult, so the caller receives a canceled
        // result with no extras.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returning true for every item marks all menu selections as handled, not just the home
        // arrow.
        return true;
    }
}
