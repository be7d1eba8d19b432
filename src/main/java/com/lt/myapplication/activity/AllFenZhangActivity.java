/*
 * Keeps a user-name filter and a start/end date pair. Every search sends the three to the
 * presenter and the same two dates to AllPersonAdapter. A search runs on open, on the keyboard's
 * search action, and after an end date is accepted; picking a start date only clears the end date.
 * One TimePickerView serves both date fields: position tells the shared callback which one to
 * fill, and date1 holds the chosen start for the end-date check. Results replace the adapter's
 * list through initView.
 */
package com.lt.myapplication.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AllFenZhangContract;
import com.lt.myapplication.MVP.presenter.activity.AllFenZhangPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AllPersonAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.AllFenZhangPersonBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * The general agent's split statement (MainActivity5, position 6024): one row per person with the
 * money split to them, grouped by role, for a user name and a date range. A row opens that
 * person's split orders for the same range.
 */
public class AllFenZhangActivity extends BaseActivity implements AllFenZhangContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.li_firstTime)
    LinearLayout li_firstTime;
    @BindView(R.id.li_lastTime)
    LinearLayout li_lastTime;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    AllFenZhangContract.Presenter presenter;
    AllPersonAdapter adapter;
    private QMUITipDialog loadingDialog;
    /**
     * Changes only on the keyboard's search action. Date-triggered searches therefore use the last
     * submitted name, not text typed but not yet submitted.
     */
    String userName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_fen_zhang);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.yl_fzZD));
        // Built before any click can reach onClick, which calls show on it.
        initCustomTimePicker();
        adapter = new AllPersonAdapter(this, new ArrayList<AllFenZhangPersonBean.InfoBean.ListBean>());
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        presenter = new AllFenZhangPresenter(this);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed; other editor actions return
                // false and keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    userName = et_search.getText().toString().trim();
                    search();
                    return true;
                }
                return false;
            }
        });
        // First load uses an empty name and whatever text the two date fields start with.
        search();
    }

    private void search() {
        loadingShow();
        // The adapter hands the same range on to the person's order list.
        adapter.setStartDate(tv_firstTime.getText().toString());
        adapter.setOverDate(tv_lastTime.getText().toString());
        presenter.getModelListByState(userName, tv_firstTime.getText().toString(), tv_lastTime.getText().toString());
    }

    @Override
    public void initView(AllFenZhangPersonBean.InfoBean info) {
        // A null or empty list clears the adapter with a fresh empty list, so the previous
        // search's rows don't stay under the toast.
        if (info.getList() == null || info.getList().size() == 0) {
            toast(getString(R.string.search_finish1));
            adapter.update(new ArrayList<AllFenZhangPersonBean.InfoBean.ListBean>());
            return;
        }
        adapter.update(info.getList());
    }

    @OnClick({R.id.li_firstTime, R.id.li_lastTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_firstTime:
                // position is read only when the user confirms, so setting it right after show
                // still lets the callback see which field opened the picker.
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
        }
    }

    public void setText(String time) {
        // position stays -1 until a date field is tapped, and -1 matches neither case.
        switch (position) {
            case 1:
                tv_firstTime.setText(time);
                // Clearing the end forces a new end pick after every start change, and only an end
                // pick runs a search.
                tv_lastTime.setText("");
                break;
            case 2:
                tv_lastTime.setText(time);
                search();
                break;
        }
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
        ButterKnife.bind(this).unbind();
    }

    /**
     * Single picker shared by both date fields, built in initCustomTimePicker.
     */
    private TimePickerView pvCustomTime;
    /**
     * Which date field the picker fills: 1 start, 2 end.
     */
    private int position = -1;
    /**
     * Start date in epoch milliseconds; 0 until a start date is picked.
     */
    long date1 = 0;

    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable day is fixed here.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // The latest selectable day is today, built from today's year, month and day, so neither
        // date can lie in the future.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        // Tapping outside does not close the picker. Only the year, month and day wheels show (the
        // type array runs year to second), there are no unit labels, and the selection starts at
        // now.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                if (position == 1) {
                    // Only a start pick sets date1, and it keeps that value through later end
                    // picks until the next start pick.
                    date1 = date.getTime();
                }
                if (position == 2) {
                    // An end pick is refused until the start field shows text, and again if it
                    // falls before the start. For example, a start on day N sets date1 to that
                    // moment. An end on day N−1 has a smaller getTime, so the error toast shows
                    // and the end field keeps its old text. An equal value passes.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    // If the start field has text that no pick put there, date1 is still 0 and any
                    // end date passes this check.
                    if (date.getTime() < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                // Reached only when the checks pass; setText then fills the field chosen by
                // position.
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
                                // returnData fires onTimeSelect with the wheels' current date
                                // before the dialog closes. Cancel only closes, leaving both
                                // fields and date1 unchanged.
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

    private String getTime(Date date) {
        // Day precision in the default locale and time zone. The same yyyy-MM-dd text is shown on
        // screen and sent to the adapter and the presenter.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
