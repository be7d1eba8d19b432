/*
 * Collects search filters for a record list and returns them to the caller: an optional start
 * date, an optional end date and an optional person. The date rows set position before showing the
 * one shared day-only picker, so onTimeSelect and setText know which field to fill, and they check
 * an end pick against date1, the millis of the last start pick. The person names are fetched
 * through the presenter only when it holds none, then shown in a bottom menu dialog through
 * setList or straight from the cached content. On search the filters are validated and returned as
 * a three-string list under result code 333, and the activity finishes.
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
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.NewRecordSearchContract;
import com.lt.myapplication.MVP.presenter.activity.NewRecordSearchPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class NewRecordSearchActivity extends BaseActivity implements NewRecordSearchContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_firstTime)
    TextView tvFirstTime;
    @BindView(R.id.li_firstTime)
    LinearLayout liFirstTime;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_lastTime)
    TextView tvLastTime;
    @BindView(R.id.li_lastTime)
    LinearLayout liLastTime;
    @BindView(R.id.tv_person1)
    TextView tvPerson1;
    @BindView(R.id.rl_person)
    RelativeLayout rlPerson;

    /**
     * Reset to 1 before each reload through getVipCount("1").
     */
    int page = 1;
    private QMUITipDialog loadingDialog;
    private Dialog editDialg;
    Dialog Styledialog;
    /**
     * Index of the person last tapped in the menu dialog. On search it selects the matching entry
     * from presenter.getUser(), so that list must line up with the names shown. It stays 0 until a
     * tap.
     */
    private int mAddress = 0;
    NewRecordSearchContract.Presenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recordsearch);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Users whose role is the string "5" get no person row, so tvPerson1 stays empty and the
        // third result entry is always "" for them.
        if ("5".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())){
            rlPerson.setVisibility(View.GONE);
        }
        presenter = new NewRecordSearchPresenter(this);
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow closes the screen, yet every item is reported as handled by
        // returning true.
        if (item.getItemId()==android.R.id.home){
            this.finish();
        }
        return true;
    }

    public void initData() {
        initCustomTimePicker();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Builds a fresh binding only to unbind it, which nulls the bound view fields and clears
        // their click listeners; the presenter's Cancel is called afterwards.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        // The tip dialog is built on first use and reused for later shows; loadingDismiss only
        // hides it, so the same instance survives.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, NewRecordSearchActivity.this);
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
    public void setList(List<String> list) {
        // View callback that opens the person menu with the given names; onTvPerson1Clicked
        // depends on it when the presenter had nothing cached.
        customDialog1(list);
    }

    @Override
    public void adSuccess() {
        // Reloads from page 1 with the loading dialog showing; "1" is passed to getVipCount
        // unchanged.
        loadingShow();
        page = 1;
        presenter.getVipCount("1");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 333, the same code onTvSearchClicked returns, triggers a reload from
        // page 1; every other result is ignored.
        if (resultCode == 333) {
            page = 1;
            presenter.getVipCount("1");
        }
    }

    @OnClick(R.id.tv_cz)
    public void onTvCzClicked() {
        // Clears all three filters. date1 keeps the old start millis, but an end pick now needs a
        // new start first, and that pick overwrites date1.
        tvFirstTime.setText("");
        tvLastTime.setText("");
        tvPerson1.setText("");
    }

    @OnClick(R.id.tv_search)
    public void onTvSearchClicked() {
        // Together with the next check this demands both dates or neither: a start without an end,
        // or an end without a start, shows the error toast and keeps the screen open.
        if (!TextUtils.isEmpty(tvFirstTime.getText())) {
            if (TextUtils.isEmpty(tvLastTime.getText())) {
                toast(getString(R.string.error_null));
                return;
            }
        }
        if (TextUtils.isEmpty(tvFirstTime.getText())) {
            if (!TextUtils.isEmpty(tvLastTime.getText())) {
                toast(getString(R.string.error_null));
                return;
            }
        }
        // With no date and no person there is nothing to search, so the same error is shown.
        if (TextUtils.isEmpty(tvFirstTime.getText()) && TextUtils.isEmpty(tvLastTime.getText()) && TextUtils.isEmpty(tvPerson1.getText())) {
            toast(getString(R.string.error_null));
            return;
        }
        // The result always holds three strings in the order start, end, person, and an empty
        // string marks an unset filter; e.g. a person-only search returns ["", "", the chosen
        // entry of presenter.getUser()].
        List<String> list = new ArrayList<>();
        list.add(tvFirstTime.getText().toString());
        list.add(tvLastTime.getText().toString());
        // The person entry is taken from presenter.getUser() at mAddress, not from the displayed
        // text. It is added only when that list is non-empty and a name has been chosen.
        if (presenter.getUser().size()>0 && !TextUtils.isEmpty(tvPerson1.getText())){
            list.add(presenter.getUser().get(mAddress));
        }else {
            list.add("");
        }
        Intent intent = new Intent();
        // The cast holds because list was created as an ArrayList above.
        intent.putStringArrayListExtra("list", (ArrayList<String>) list);
        setResult(333, intent);
        finish();
    }

    private int pos;
    // 1: picking the start date, 2: picking the end date
    private int position = -1;

    @OnClick(R.id.li_firstTime)
    public void onLiFirstTimeClicked() {
        // Set before show so that onTimeSelect stores date1 and setText writes the start field.
        position = 1;
        pvCustomTime.show();
    }

    @OnClick(R.id.li_lastTime)
    public void onLiLastTimeClicked() {
        // Marks an end pick, which the picker callback accepts only when a start exists and is not
        // later.
        position = 2;
        pvCustomTime.show();
    }

    @OnClick(R.id.tv_person1)
    public void onTvPerson1Clicked() {
        // Names are fetched only while the presenter holds none, with the loading dialog shown
        // until the list arrives through setList; otherwise the cached names open the menu at
        // once.
        if (presenter.getContent().size() == 0) {
            loadingShow();
            presenter.getVipCount("");
        }else {
            customDialog1(presenter.getContent());
        }
    }

    private void customDialog1(List<String> list) {
        // A new dialog is built on every call and stored in Styledialog, so the item listener
        // dismisses the latest one.
        Styledialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rvModel = inflate.findViewById(R.id.rv_menu);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        RelativeLayout rl = inflate.findViewById(R.id.rl_mode);
        rl.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter1 = new MenuAdapter2(this, list);
        rvModel.setLayoutManager(new LinearLayoutManager(this));
        rvModel.setAdapter(adapter1);
        ivClose.setVisibility(View.GONE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Styledialog.isShowing() && Styledialog != null) {
                    Styledialog.dismiss();
                }
            }
        });
        adapter1.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Reads the name from the adapter's own data, shows it and records its index in
                // mAddress for the search result.
                tvPerson1.setText(adapter1.getmData().get(position));
                mAddress = position;
                Styledialog.dismiss();
            }
        });
        Styledialog.setContentView(inflate);
        Styledialog.setCanceledOnTouchOutside(true);
        // The dialog is at least a quarter of the screen height tall, 90% of the screen width and
        // pinned to the bottom; e.g. a 1080x1920 screen gives width 972 and minimum height 480.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }


    /**
     * 时间选择器
     */
    private TimePickerView pvCustomTime;

    private void initCustomTimePicker() {


        // The picker opens on today and allows days from a fixed past day up to today; endDate
        // copies today's year, month and day.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        //设置起始时间
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DATE));
        // The picker shows only year, month and day wheels with empty labels, cannot be closed by
        // tapping outside, and uses a custom layout whose finish and cancel buttons are wired in
        // customLayout.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // For an end pick, ts is compared with date1, the millis saved from the last start
                // pick.
                String text = getTime(date);
                long ts = date.getTime();
                // date1 is stored before setText, so a later end pick can be checked against it.
                if (position == 1) {
                    date1 = date.getTime();
                }
                if (position == 2) {

                    if (TextUtils.isEmpty(tvFirstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    } else {
                        // An end earlier than the start is rejected and no field changes; e.g.
                        // start millis 2000 and end millis 1000 give the error toast, while equal
                        // values pass because only ts < date1 fails.
                        if (ts < date1) {
                            toast(getText(R.string.order_search_timeError).toString());
                            return;
                        }
                    }
                }
                // Reached only when the checks pass; setText fills the field chosen by position.
                setText(text);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))//选中文本的颜色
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
                                // returnData hands the wheel selection to the OnTimeSelectListener
                                // above, so its checks run before the picker closes; cancel only
                                // dismisses, without touching any field.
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

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Formats with the default locale; the log line records the picker's raw millis.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Millis of the last picked start date; 0 until a start is chosen.
     */
    long date1 = 0;

    public void setText(String text) {
        // Choosing a start always clears the end, so no end checked against an older start can
        // remain; any other position leaves both fields unchanged.
        switch (position) {
            case 1:
                tvFirstTime.setText(text);
                tvLastTime.setText("");
                break;
            case 2:
                tvLastTime.setText(text);
                break;
        }
    }
}
