/*
 * Shows the fault-management screen: a tab per order scope, a search box for a machine code, a
 * begin/end date range and, for some roles, an operator and a personnel filter. onCreate sets up
 * the date picker, fills the default range, creates the presenter and then the tabs, and each
 * fragment is built with the range current at that moment. Every later filter change (search key,
 * clear, date pick, operator result, personnel choice) updates shared fields and calls search(),
 * which forwards all filters to the visible tab's fragment. The presenter reports back through the
 * Main6RepairingContract.View methods at the end.
 */
package com.lt.myapplication.activity.Sale;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.RepairingOrderList;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main6RepairingContract;
import com.lt.myapplication.MVP.presenter.activity.Main6RepairingPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.base.TabLayoutAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.adapter.FilterBean;
import com.lt.myapplication.fragment.FaultMangementFragment;
import com.lt.myapplication.ui.FilterDialog;
import com.lt.myapplication.view.NoScrollViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FaultManagementActivity extends BaseActivity implements Main6RepairingContract.View {
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;

    @BindView(R.id.tv_date_left)
    TextView mTvDateLeft;
    @BindView(R.id.ll_left)
    LinearLayout mLlLeft;
    @BindView(R.id.tv_date_right)
    TextView mTvDateRight;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.ll_dialog)
    LinearLayout mLlDialog;
    @BindView(R.id.rl_title)
    LinearLayout mRlTitle;


    @BindView(R.id.tl_shop_class)
    TabLayout mTlShopClass;
    @BindView(R.id.vp_class)
    NoScrollViewPager mVpClass;
    @BindView(R.id.toolbar_menu)
    TextView mToolbarMenu;


    @BindView(R.id.tv_check_user)
    TextView mTvCheckUser;

    /**
     * One fragment per tab, in tab order, so the ViewPager's current item indexes straight into
     * this list; search() casts each entry to FaultMangementFragment.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    Main6RepairingContract.Presenter mPresenter;
    /**
     * Empty means no machine-code filter; set from the search key and reset to empty by the clear
     * icon.
     */
    private String machineCode = "";
    /**
     * Range bounds as yyyy-MM-dd strings, the form the fragments receive; filled by initCalendar()
     * before the tabs are built.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Which end of the range the picker edits: 1 for begin, 2 for end, -1 until either date row is
     * tapped.
     */
    private int position = -1;

    private TimePickerView pvCustomTime;
    private Calendar mDayCalendar = null;
    /**
     * Millisecond values of the begin and end dates, kept only to reject a range whose end is
     * before its begin.
     */
    private long date1;
    private long date2;
    private QMUITipDialog loadingDialog;
    private FilterDialog mDialog;
    /**
     * -1 means no personnel filter; otherwise the id chosen in the FilterDialog.
     */
    private int userId = -1;
    /**
     * Operator filter returned by OperatorlListActivity; null and 0 until a result arrives.
     */
    private String operate;
    private int operateId;
    private int SCREENING_ID = 0x4D;

    /**
     * The order matters: the picker must exist before a date row can be tapped, initCalendar()
     * must fill the range before initDate() hands it to the fragments, and initView() creates the
     * presenter that initDate() calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_management);
        ButterKnife.bind(this);
        mDayCalendar = Calendar.getInstance();
        initCustomTimePicker();
        initCalendar();
        initView();
        initDate();
    }

    /**
     * Default range ends today and starts seven days earlier, but never before the 1st of the
     * current month. On the 20th the range is the 13th to the 20th; on the 5th it is the 1st to
     * the 5th.
     */
    private void initCalendar() {

        int i1 = mDayCalendar.get(Calendar.DAY_OF_MONTH);

        java.util.Date time = mDayCalendar.getTime();
        mTvDateRight.setText(getTime(time));
        endTime = getTime(time);
        // A fresh Calendar, so only its day field changes and mDayCalendar stays at today.
        Calendar mInstanceCalendar = Calendar.getInstance();
        if (i1 <= 7) {
            mInstanceCalendar.set(Calendar.DATE, 1);            //1号
        } else {
            mInstanceCalendar.set(Calendar.DATE, mDayCalendar.get(Calendar.DAY_OF_MONTH) - 7);  //往前推7天
        }
        // Both millis keep the current time of day, so comparing them compares whole days.
        date1 = mInstanceCalendar.getTime().getTime();
        beginTime = getTime(mInstanceCalendar.getTime());
        date2 = mDayCalendar.getTime().getTime();
        mTvDateLeft.setText(getTime(mInstanceCalendar.getTime()));


    }

    /**
     * Builds the one picker reused for both ends of the range; its lower bound is fixed and its
     * upper bound is today, so no future date can be chosen.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
                // position was set when the row was tapped, so the picked date updates only the
                // matching millisecond bound.
                if (position == 1) {
                    date1 = date.getTime();

                }
                if (position == 2) {
                    date2 = date.getTime();
                }
                setText(time);

            }
        })

                .setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time,
                        new CustomListener() {

                            @Override
                            public void customLayout(View v) {
                                TextView tvSubmit = v.findViewById(R.id.tv_finish);
                                TextView ivCancel = v.findViewById(R.id.iv_cancel);
                                tvSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // returnData() delivers the wheel selection to
                                        // onTimeSelect above, which runs before the picker closes;
                                        // cancel closes it without any callback.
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

    /**
     * The label and the stored string are updated before the order check, so a reversed range is
     * still shown but triggers only a toast and no search.
     */
    private void setText(String time) {
        switch (position) {
            case 1:
                beginTime = time;
                mTvDateLeft.setText(time);
                if (date2 < date1) {
                    ToastUtils.showLong(getText(R.string.order_search_timeError).toString());
                    return;
                }
                search();
                break;
            case 2:
                endTime = time;
                mTvDateRight.setText(time);
                if (date2 < date1) {
                    ToastUtils.showLong(getText(R.string.order_search_timeError).toString());
                    return;
                }
                search();
                break;
        }
    }


    /**
     * Creates the presenter, sets the toolbar up with a back arrow and no title, and wires the
     * keyboard search key.
     */
    private void initView() {

        mPresenter = new Main6RepairingPresenter(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        //软键盘的搜索监听
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; blank input shows a toast and returns false,
                // leaving the previous machineCode in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = mEtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtils.showLong(StringUtils.getString(R.string.please_enter_the_search_content));
                        return false;
                    }
                    machineCode = trim;
                    search();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Date rows open the picker, the clear icon drops the machine-code filter and searches again,
     * the personnel label opens the filter dialog, and the toolbar menu opens the operator list
     * for a result.
     */
    @OnClick({R.id.iv_clear, R.id.ll_left, R.id.ll_right, R.id.toolbar_menu, R.id.tv_check_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                mEtSearch.setText(null);
                machineCode = "";
                search();
                break;

            case R.id.ll_left:
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.ll_right:
                pvCustomTime.show();
                position = 2;
                break;
            case R.id.tv_check_user:
                // mDialog is built only when setAfterSaleList() runs, so before that, or for roles
                // that never load the list, tapping does nothing.
                if (mDialog != null) {
                    mDialog.show();
                }
                break;
            case R.id.toolbar_menu:
                // isLocal is the current tab index plus one (1 or 2); the current operator choice
                // is sent so the list can show it.
                startActivityForResult(new Intent(this, OperatorlListActivity.class).
                        putExtra("isLocal", mVpClass.getCurrentItem() + 1).putExtra("operate",operate).putExtra("operateId",operateId), SCREENING_ID);
                break;
        }
    }

    /**
     * Builds the tabs from the user's role: role "9" also gets the personnel filter and requests
     * its list; roles "10" and "11" get only the first tab; every other role gets both tabs and
     * the operator menu.
     */
    private void initDate() {
        mFragmentList.clear();
        ArrayList<String> mTitleList = new ArrayList<>();
        mTitleList.clear();

        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("9")) {

            mTvCheckUser.setVisibility(View.VISIBLE);
            mPresenter.getAfterSaleList(1);
        }

        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("10") || GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("11")) {
            mTitleList.add(StringUtils.getString(R.string.Tz_FW1));
        } else {
            //判断是否本地操作
            mToolbarMenu.setVisibility(View.VISIBLE);
            mTitleList.add(StringUtils.getString(R.string.Tz_FW1));
            mTitleList.add(StringUtils.getString(R.string.Tz_FW2));
        }
        // Each fragment gets its index and the range at build time; later range changes reach it
        // only through search().
        for (int i = 0; i < mTitleList.size(); i++) {
            mFragmentList.add(FaultMangementFragment.newInstance(i,beginTime,endTime));
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), mTitleList, mFragmentList);
        mVpClass.setAdapter(adapter);
        mTlShopClass.setupWithViewPager(mVpClass);
        // Keeps one page on each side alive, so with at most two tabs both fragments stay alive
        // once created.
        mVpClass.setOffscreenPageLimit(1);
        mVpClass.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlShopClass));

        mTlShopClass.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                mVpClass.setCurrentItem(i);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Sends every current filter to the visible tab only; the other tab is not refreshed.
     */
    private void search() {

        if (mFragmentList.size() == 0) return;
        int currentItem = mVpClass.getCurrentItem();
        FaultMangementFragment fragment = (FaultMangementFragment) mFragmentList.get(currentItem);
        // Stops quietly when the fragment's getInstance() returns null.
        if (fragment.getInstance() == null) return;
        fragment.getInstance().search(machineCode, beginTime, endTime, operate,userId);
    }


    /**
     * @param date 选中的时间
     * @return "yyyy-MM-dd"
     * 处理选中了时间返回数据
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new format per call, so it uses the device's default time zone and locale.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so only the home arrow has an effect and it closes the
        // screen.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the operator-list request updates the filter; a cancelled
        // return keeps the previous operator.
        if (requestCode == SCREENING_ID && resultCode == RESULT_OK) {
            operate = data.getStringExtra("operate");
             // -1 when the reply carries no operateId.
             operateId = data.getIntExtra("operateId",-1);
            search();
        }
    }

    @Override
    public void adSuccess() {

    }

    @Override
    public void loadingShow() {

        // Built on first use and reused afterwards, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void setList(List<RepairingOrderList.InfoBean.ListBean> listBeanList) {

    }

    @Override
    public void setNum(int num) {

    }

    @Override
    public void setAfterSaleList(ArrayList<FilterBean> mList) {


        // Replaces the personnel dialog with one over the new list; each choice updates the label
        // and userId and runs a new search.
        mDialog = new FilterDialog(this, mList, null) {
            @Override
            protected void checkFilter(int id, String content,int position) {
                // Id 0 clears the filter: the label returns to its prompt text and userId goes
                // back to -1.
                if(id==0){
                    mTvCheckUser.setText(StringUtils.getString(R.string.select_personnel));
                    userId = -1;
                }else {
                    userId = id;
                    mTvCheckUser.setText(content);
                }
                search();
            }
        };
    }
}
