/*
 * Backs the screen that creates a promotion or edits an existing one: edit mode is chosen when the
 * launching intent carries an "activityId" extra, and add mode when it doesn't. onCreate binds the
 * views, builds the presenter and asks it for the activity details and the goods list; the
 * presenter answers through setActivityDetails and loadAllPics. The user sets one of three
 * promotion types, its rule values, a date range through one shared date picker, and optionally a
 * subset of goods picked on a second screen. The submit button validates everything, confirms with
 * a dialog and hands a parameter map to the presenter, whose success callback returns result 111
 * to the caller.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.TimeUtils;
import com.lt.myapplication.MVP.contract.activity.WXActivityChangeContract;
import com.lt.myapplication.MVP.presenter.activity.WXActivityChangePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ChangWXGoodsPicAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ActivityDetailsBean;
import com.lt.myapplication.json_bean.WXGoodPicListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @ClassName ActivityChangeActivity 修改活动
 */
public class ActivityChangeActivity extends BaseActivity implements WXActivityChangeContract.View, View.OnClickListener {

    /**
     * Created in initData and used for every server call on this screen; onDestroy calls its
     * Cancel.
     */
    WXActivityChangeContract.Presenter presenter;
    private TimePickerView pvCustomTime;
    /**
     * Tells the shared date picker which field the chosen date goes to: 1 is the start time and 2
     * is the end time; the start and end text clicks set it.
     */
    private int position = 1;
    private Toolbar mToolbar;
    private ScrollView mScrollView1;
    private RadioButton mRbMerchandiseDiscount;
    private EditText mEtMerchandiseDiscountName;
    private RadioButton mRbFirstCupForNewUsers;
    private EditText mEtFirstCupForNewUsersPrice;
    private RadioButton mRbGroupPurchaseDiscount;
    private EditText mEtGroupPurchaseDiscountOneNum;
    private TextView mToolbarTitle;
    private EditText mEtActivityName;
    private EditText mEtGroupPurchaseDiscountOneFold;
    private EditText mEtGroupPurchaseDiscountTwoNum;
    private EditText mEtGroupPurchaseDiscountTwoFold;
    private EditText mEtGroupPurchaseDiscountThreeNum;
    private EditText mEtGroupPurchaseDiscountThreeFold;
    private EditText mEtGroupPurchaseDiscountFourNum;
    private EditText mEtGroupPurchaseDiscountFourFold;
    private EditText mEtGroupPurchaseDiscountFiveNum;
    private EditText mEtGroupPurchaseDiscountFiveFold;
    private TextView mTvActivityStartTime;
    private TextView mTvActivityEndTime;
    private RadioButton mRbAllProducts;
    private RadioButton mRbPartProducts;
    private TextView mTvAdd;
    private RelativeLayout mRlSomeProductsUsed;
    private RecyclerView mRvCheckShop;
    private LinearLayout mLlMoreData;
    private CheckBox mCbMoreData;
    private EditText mEtRemake;
    private LinearLayout mLlybuttom;
    private Button mBtnPull;

    /**
     * The quantity fields and discount fields of the five tiered-discount rows, kept as two
     * parallel lists so index i in both lists is the same row; setActivityDetails, onClick and
     * getGroupBuy all rely on this pairing.
     */
    private ArrayList<EditText> mEtGroupNumList = new ArrayList<>();
    private ArrayList<EditText> mEtGroupFoldList = new ArrayList<>();
    /**
     * The goods currently selected for a partial-goods promotion, in list order; it is the source
     * for getGoodsIds and for the expanded view of the goods list.
     */
    private ArrayList<WXGoodPicListBean.InfoBean.ListBean> mList = new ArrayList<>();
    /**
     * The first three entries of mList, which is what the goods list shows while the "more" toggle
     * is off.
     */
    private ArrayList<WXGoodPicListBean.InfoBean.ListBean> mShowList = new ArrayList<>();
    /**
     * The entries of mList past the first three; the "more" row is visible only while this list is
     * non-empty.
     */
    private ArrayList<WXGoodPicListBean.InfoBean.ListBean> mHideList = new ArrayList<>();
    /**
     * Every goods entry with its isSelect flag, passed whole to the goods picker so it can show
     * which goods are already chosen.
     */
    private ArrayList<WXGoodPicListBean.InfoBean.ListBean> mAllList = new ArrayList<>();
    private ChangWXGoodsPicAdapter mAdapter;
    private QMUITipDialog loadingDialog;
    /**
     * Start and end timestamps in milliseconds; 0 means not chosen yet, and submit rejects either
     * one still at 0.
     */
    private long date1 = 0L;
    private long date2 = 0L;
    /**
     * Stays -1 in add mode; any other value means edit mode, which loads that activity and sends
     * its id when saving.
     */
    private int activityId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);
        // Read before initData because initData branches on it to decide between loading an
        // existing activity and starting a new one.
        activityId = getIntent().getIntExtra("activityId", -1);
        initView();
        initData();
        initAdapter();
        initCustomTimePicker();
    }

    private void initAdapter() {
        // The adapter starts on mShowList; the "more" toggle later swaps its data between
        // mShowList and mList through update.
        mAdapter = new ChangWXGoodsPicAdapter(this, mShowList, 1);
        mRvCheckShop.setLayoutManager(new LinearLayoutManager(this));
        mRvCheckShop.setAdapter(mAdapter);
        // Removes one goods entry from the selection and keeps mList, mShowList and mHideList
        // consistent. For example, with a, b, c, d and e selected, removing b leaves a, c, d shown
        // and e hidden; removing d instead leaves a, b, c shown and e hidden.
        mAdapter.SetOnclickLister(position -> {
            // The id is read from whatever list the adapter holds right now, which is mList when
            // expanded and mShowList otherwise, so the position is matched to the right entry
            // either way.
            int id = mAdapter.getmData().get(position).getId();
            //删除
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId() == id) {
                    mList.remove(i);
                    break;
                }
            }
            boolean isHaveShow = false;
            //显示的三个内直接删除
            for (int i = 0; i < mShowList.size(); i++) {
                if (mShowList.get(i).getId() == id) {
                    mShowList.remove(i);
                    isHaveShow = true;
                    break;
                }
            }
            //把隐藏的数据放入到显示集合
            if (isHaveShow) {
                if (mHideList.size() != 0) {
                    mShowList.add(mHideList.get(0));
                    mHideList.remove(0);
                }
            }
            //从隐藏集合中移除
            if (!isHaveShow) {
                for (int j = 0; j < mHideList.size(); j++) {
                    if (mHideList.get(j).getId() == id) {
                        mHideList.remove(j);
                        break;
                    }
                }
            }
            //刷新数据
            mAdapter.notifyDataSetChanged();

            //取消该商品的选中状态
            for (int j = 0; j < mAllList.size(); j++) {
                // Clearing the flag in mAllList makes the goods picker show this entry as
                // unselected the next time it opens.
                if (mAllList.get(j).getId() == id) {
                    mAllList.get(j).setIsSelect(0);
                    break;
                }
            }
            //没有更多则隐藏
            mLlMoreData.setVisibility(mHideList.size() == 0 ? View.GONE : View.VISIBLE);
        });
    }


    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mScrollView1 = (ScrollView) findViewById(R.id.scrollView1);
        mEtActivityName = (EditText) findViewById(R.id.et_activity_name);
        mRbMerchandiseDiscount = (RadioButton) findViewById(R.id.rb_merchandise_discount);
        mEtMerchandiseDiscountName = (EditText) findViewById(R.id.et_merchandise_discount_name);
        mRbFirstCupForNewUsers = (RadioButton) findViewById(R.id.rb_first_cup_for_new_users);
        mEtFirstCupForNewUsersPrice = (EditText) findViewById(R.id.et_first_cup_for_new_users_price);
        mRbGroupPurchaseDiscount = (RadioButton) findViewById(R.id.rb_group_purchase_discount);
        mEtGroupPurchaseDiscountOneNum = (EditText) findViewById(R.id.et_group_purchase_discount_one_num);
        mEtGroupPurchaseDiscountOneFold = (EditText) findViewById(R.id.et_group_purchase_discount_one_fold);
        mEtGroupPurchaseDiscountTwoNum = (EditText) findViewById(R.id.et_group_purchase_discount_two_num);
        mEtGroupPurchaseDiscountTwoFold = (EditText) findViewById(R.id.et_group_purchase_discount_two_fold);
        mEtGroupPurchaseDiscountThreeNum = (EditText) findViewById(R.id.et_group_purchase_discount_three_num);
        mEtGroupPurchaseDiscountThreeFold = (EditText) findViewById(R.id.et_group_purchase_discount_three_fold);
        mEtGroupPurchaseDiscountFourNum = (EditText) findViewById(R.id.et_group_purchase_discount_four_num);
        mEtGroupPurchaseDiscountFourFold = (EditText) findViewById(R.id.et_group_purchase_discount_four_fold);
        mEtGroupPurchaseDiscountFiveNum = (EditText) findViewById(R.id.et_group_purchase_discount_five_num);
        mEtGroupPurchaseDiscountFiveFold = (EditText) findViewById(R.id.et_group_purchase_discount_five_fold);
        mTvActivityStartTime = (TextView) findViewById(R.id.tv_activity_start_time);
        mTvActivityEndTime = (TextView) findViewById(R.id.tv_activity_end_time);
        mRbAllProducts = (RadioButton) findViewById(R.id.rb_all_products);
        mRbPartProducts = (RadioButton) findViewById(R.id.rb_part_products);
        mTvAdd = (TextView) findViewById(R.id.tv_add);
        mRlSomeProductsUsed = (RelativeLayout) findViewById(R.id.rl_some_products_used);
        mRvCheckShop = (RecyclerView) findViewById(R.id.rv_check_shop);
        mLlMoreData = (LinearLayout) findViewById(R.id.ll_more_data);
        mCbMoreData = (CheckBox) findViewById(R.id.cb_more_data);
        mEtRemake = (EditText) findViewById(R.id.et_remake);
        mLlybuttom = (LinearLayout) findViewById(R.id.llybuttom);
        mBtnPull = (Button) findViewById(R.id.btn_pull);


        // The toolbar becomes the action bar so the home arrow reaches onOptionsItemSelected; the
        // built-in title is blanked because a separate title TextView is used.
        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
    }

    private void initData() {
        presenter = new WXActivityChangePresenter(this);
        // The adding order pairs each row's quantity field with its discount field by index, from
        // row one to row five.
        mEtGroupNumList.add(mEtGroupPurchaseDiscountOneNum);
        mEtGroupNumList.add(mEtGroupPurchaseDiscountTwoNum);
        mEtGroupNumList.add(mEtGroupPurchaseDiscountThreeNum);
        mEtGroupNumList.add(mEtGroupPurchaseDiscountFourNum);
        mEtGroupNumList.add(mEtGroupPurchaseDiscountFiveNum);
        mEtGroupFoldList.add(mEtGroupPurchaseDiscountOneFold);
        mEtGroupFoldList.add(mEtGroupPurchaseDiscountTwoFold);
        mEtGroupFoldList.add(mEtGroupPurchaseDiscountThreeFold);
        mEtGroupFoldList.add(mEtGroupPurchaseDiscountFourFold);
        mEtGroupFoldList.add(mEtGroupPurchaseDiscountFiveFold);

        // Edit mode loads the activity and the goods list filtered by its id, each request showing
        // the single shared loading dialog. Add mode only loads every goods entry and changes the
        // toolbar title.
        if (activityId != -1) {
            //获取活动详情
            loadingShow();
            presenter.getActivityDetails(activityId);

            loadingShow();
            presenter.findGodds("", activityId + "");
        } else {
            mToolbarTitle.setText(getString(R.string.good_add));
            //获取所有的商品
            presenter.findGodds("", "");
        }
    }

    /**
     * 时间选择器
     */
    private void initCustomTimePicker() {
        // Calendar months are zero-based, so both month arguments below name the month after the
        // one written, and month 12 rolls over into January of the next year.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 12, 31);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            // The picked date is formatted to text and that text is parsed back into a timestamp,
            // so the stored value and the shown text always describe the same day.
            String time = TimeUtils.initCustomTimePickerGetTime(date);

            //开始时间
            if (position == 1) {
                try {
                    // If parsing fails, the field keeps both its previous text and its previous
                    // timestamp.
                    date1 = TimeUtils.initCustomTimePickerGetTimeStamp(time);
                    mTvActivityStartTime.setText(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            //结束时间
            if (position == 2) {
                try {
                    date2 = TimeUtils.initCustomTimePickerGetTimeStamp(time);
                    mTvActivityEndTime.setText(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            //如果开始时间和结束时间都有且结束时间小于开始时间提示
            if (date2 < date1 && !TextUtils.isEmpty(mTvActivityStartTime.getText()) &&
                    !TextUtils.isEmpty(mTvActivityEndTime.getText())) {
                // This only warns. Submit repeats the same end-before-start check and blocks the
                // save there.
                toast(getText(R.string.order_search_timeError).toString());
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    // A custom layout replaces the picker's default buttons. The finish button
                    // must call returnData before dismiss, because returnData is what fires the
                    // selection callback above.
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    TextView Cancel = (TextView) v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(v1 -> {
                        pvCustomTime.returnData();
                        pvCustomTime.dismiss();
                    });
                    Cancel.setOnClickListener(v12 -> pvCustomTime.dismiss());
                })
                .setContentTextSize(18)
                .setDividerColor(Color.TRANSPARENT)//设置分割线颜色
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
    }


    /**
     * 加载动画
     */
    @Override
    public void loadingShow() {
        // The dialog is created once, on the first call, and reused after that, so the two
        // requests in edit mode share one dialog.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 加载消失
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void changeSuccess() {
        // Result code 111 tells the launching screen that the save succeeded before this screen
        // closes.
        setResult(111);
        finish();
    }

    /**
     * 加载所有商品 内部
     */
    @Override
    public void loadAllPics(List<WXGoodPicListBean.InfoBean.ListBean> mListBeans) {
        // Rebuilds all four goods lists from the server list. Entries whose isSelect is 1 become
        // the selection, and the first three of those are shown while the rest are hidden.
        mAllList.clear();
        mAllList.addAll(mListBeans);

        mShowList.clear();
        mHideList.clear();
        mList.clear();

        if (mListBeans.size() != 0) {
            //得到需要隐藏和显示的数据
            for (int i = 0; i < mListBeans.size(); i++) {
                if (mListBeans.get(i).getIsSelect() == 1) {
                    mList.add(mListBeans.get(i));
                }
            }
        }

        for (int i = 0; i < mList.size(); i++) {
            // Indices 0 to 2 are shown; for example, five selected goods give three shown, two
            // hidden and a visible "more" row.
            if (i <= 2) {
                mShowList.add(mList.get(i));
            } else {
                mHideList.add(mList.get(i));
            }
        }

        //没有更多则隐藏
        mLlMoreData.setVisibility(mHideList.size() == 0 ? View.GONE : View.VISIBLE);

        mAdapter.notifyDataSetChanged();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow has an action, and it closes the screen. Returning true marks every
        // item as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 加载活动的数据
     *
     * @param listBean
     */
    @Override
    public void setActivityDetails(ActivityDetailsBean.InfoDTO listBean) {

        // Fills the form from a saved activity. The type codes "1", "3" and "5" are the same
        // values getType sends, and each rule is turned back into the digits form the user typed.
        if (!TextUtils.isEmpty(listBean.getName())) {
            mEtActivityName.setText(listBean.getName());
        }

        switch (listBean.getType()) {
            case "1"://商品折扣
                //大标题
                mRbMerchandiseDiscount.setChecked(true);
                mRbFirstCupForNewUsers.setChecked(false);
                mRbGroupPurchaseDiscount.setChecked(false);
                // Saved discounts are decimals, so for example a rule of "0.87" shows as 87 and
                // "0.9" shows as 9, the inverse of getRule.
                mEtMerchandiseDiscountName.setText(rvZeroAndDot(listBean.getRule()));
                break;
            case "3"://新人首单
                mRbMerchandiseDiscount.setChecked(false);
                mRbFirstCupForNewUsers.setChecked(true);
                mRbGroupPurchaseDiscount.setChecked(false);
                mEtFirstCupForNewUsersPrice.setText(rvZeroAndDot(listBean.getRule()));
                break;
            case "5"://多件优惠
                mRbMerchandiseDiscount.setChecked(false);
                mRbFirstCupForNewUsers.setChecked(false);
                mRbGroupPurchaseDiscount.setChecked(true);

                //8-0.87,5-0.9或者8-0.87
                String rule = listBean.getRule();
                // A rule such as "8-0.87,5-0.9" fills row one with 8 and 87 and row two with 5 and
                // 9. Segments that are empty or lack a dash still use up a row index.
                if (!TextUtils.isEmpty(rule)) {
                    if (rule.contains(",")) {
                        // String.split drops trailing empty strings, so the trailing comma that
                        // getGroupBuy appends does not count as an extra segment.
                        String[] split = rule.split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (!TextUtils.isEmpty(split[i])) {
                                if (split[i].contains("-")) {
                                    String[] split1 = split[i].split("-");
                                    if (split1.length == 2) {
                                        // A sixth or later segment makes the whole method return
                                        // here, so the dates, goods scope and remark below stay
                                        // unfilled.
                                        if (i > mEtGroupNumList.size() - 1) {
                                            return;
                                        }
                                        mEtGroupNumList.get(i).setText(split1[0].trim());
                                        mEtGroupFoldList.get(i).setText(rvZeroAndDot(split1[1].trim()));
                                    }
                                }
                            }
                        }
                    } else {
                        // A rule with no comma is a single tier and always goes into row one.
                        if (rule.contains("-")) {
                            String[] split1 = rule.split("-");
                            if (split1.length == 2) {
                                mEtGroupPurchaseDiscountOneNum.setText(split1[0].trim());
                                mEtGroupPurchaseDiscountOneFold.setText(rvZeroAndDot(split1[1].trim()));
                            }
                        }
                    }
                }
                break;
        }

        //活动开始时间
        mTvActivityStartTime.setText(com.blankj.utilcode.util.TimeUtils.millis2String(listBean.getStartTime().longValue(), "yyyy-MM-dd"));

        //活动结束时间
        mTvActivityEndTime.setText(com.blankj.utilcode.util.TimeUtils.millis2String(listBean.getEndTime().longValue(), "yyyy-MM-dd"));

        // The timestamps are copied as well as the text, so submitting without touching the picker
        // still passes the date checks.
        date1 = listBean.getStartTime();
        date2 = listBean.getEndTime();

        //适用商品
        if ("0".equals(listBean.getGoodsId())) {
            // A goods id of "0" stands for all goods, matching what getGoodsIds sends. Any other
            // value shows the partial-goods section, whose entries arrive separately through
            // loadAllPics.
            mRbAllProducts.setChecked(true);
            mRbPartProducts.setChecked(false);

            mTvAdd.setVisibility(View.GONE);
            mRlSomeProductsUsed.setVisibility(View.GONE);
        } else {//部分商品
            mTvAdd.setVisibility(View.VISIBLE);
            mRlSomeProductsUsed.setVisibility(View.VISIBLE);
            mRbAllProducts.setChecked(false);
            mRbPartProducts.setChecked(true);
        }
        //活动备注
        mEtRemake.setText(listBean.getRemark());
    }

    /**
     * 格式化日期字符串
     */
    private String getTime(Date date) {
        // Formats a date as year-month-day with the default locale.
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
        return mFormat.format(date);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_pull:
                //输入判断
                String mActivityName = mEtActivityName.getText().toString().trim();
                if (TextUtils.isEmpty(mActivityName)) {
                    toast(getString(R.string.error_null));
                    return;
                }
                String mMerchandiseDiscount = mEtMerchandiseDiscountName.getText().toString().trim();
                if (mRbMerchandiseDiscount.isChecked()) {
                    if (TextUtils.isEmpty(mMerchandiseDiscount)) {
                        toast(getString(R.string.error_null));
                        return;
                    } else {//数字不能为0和100
                        // The typed number must be between 1 and 99, since it is read as a
                        // fraction by getRule; 0 and 100 or more are rejected.
                        if (Integer.parseInt(mMerchandiseDiscount) == 0 || Integer.parseInt(mMerchandiseDiscount) >= 100) {
                            toast(getString(R.string.discount_cannot_be_zero_or_hundred));
                            return;
                        }
                    }
                }
                String mNewUsersPrice = mEtFirstCupForNewUsersPrice.getText().toString().trim();
                if (mRbFirstCupForNewUsers.isChecked()) {
                    if (TextUtils.isEmpty(mNewUsersPrice)) {
                        toast(getString(R.string.error_null));
                        return;
                    } else {//数字不能为0和100
                        if (Integer.parseInt(mNewUsersPrice) == 0 || Integer.parseInt(mNewUsersPrice) >= 100) {
                            toast(getString(R.string.discount_cannot_be_zero_or_hundred));
                            return;
                        }
                    }
                }
                // Set once any row has both a quantity and a discount. Rows left fully blank are
                // allowed, but at least one complete row is required.
                boolean isHaveOneGood = false;
                if (mRbGroupPurchaseDiscount.isChecked()) {

                    //首先两个框都有才算一个整的 :判断折扣和数量
                    for (int i = 0; i < mEtGroupNumList.size(); i++) {
                        // A row with only one of its two fields filled is rejected. A filled row
                        // needs a quantity above 0 and a discount from 1 to 99.
                        String numString = mEtGroupNumList.get(i).getText().toString().trim();
                        String foldString = mEtGroupFoldList.get(i).getText().toString().trim();
                        //有折扣没数量
                        if (!TextUtils.isEmpty(foldString) && TextUtils.isEmpty(numString)) {
                            toast(getString(R.string.error_null));
                            return;
                        }
                        //有数量没折扣
                        if (TextUtils.isEmpty(foldString) && !TextUtils.isEmpty(numString)) {
                            toast(getString(R.string.error_null));
                            return;
                        }

                        //数量
                        if (!TextUtils.isEmpty(numString)) {//数量不能为0
                            if (Integer.parseInt(numString) == 0) {
                                toast(getString(R.string.quantity_cannot_be_zero));
                                return;
                            }
                        }
                        //折扣
                        if (!TextUtils.isEmpty(numString)) {//折扣不能为0和100
                            if (Integer.parseInt(foldString) == 0 || Integer.parseInt(foldString) >= 100) {
                                toast(getString(R.string.quantity_cannot_be_zero_or_hundred));
                                return;
                            }
                        }
                        if (!TextUtils.isEmpty(foldString) && !TextUtils.isEmpty(numString)) {
                            isHaveOneGood = true;
                        }
                    }
                    //有一个整的就行
                    if (!isHaveOneGood) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                }
                //活动时间
                String mStartTime = mTvActivityStartTime.getText().toString().trim();
                String mEndTime = mTvActivityEndTime.getText().toString().trim();
                // Both the shown text and the timestamp must be set, so a date set only as text or
                // only as a timestamp still fails here.
                if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime) ||
                        date1 == 0 || date2 == 0) {
                    toast(getString(R.string.error_null));
                    return;
                } else {
                    //结束时间不能早于今天
                    if (date2 < TimeUtils.getTodayZeroPointTimestamps()) {
                        // Compared with midnight at the start of today, so an end date of today is
                        // still accepted.
                        toast(getString(R.string.termination_time_should_greater_the_current_time));

                        return;
                    }
                    //时间不能开始大于结束
                    if (date2 < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                //部分商品不能没有数据
                if (mRbPartProducts.isChecked()) {
                    // Choosing partial goods requires at least one selected entry, otherwise
                    // getGoodsIds would send an empty list.
                    if (mList.size() == 0) {
                        toast(R.string.YD_AdAuditor);
                        return;
                    }
                }

                // Nothing is sent until the user confirms. Cancel only closes the dialog and keeps
                // every field as it is.
                DialogUtils.customDialog(this, R.string.ad_submit, R.string.ad_submit1,
                        R.string.dialog_negative, R.string.dialog_positive,
                        new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                loadingShow();
                                Map<String, Object> map = new HashMap<>();

                                //添加和修改区别
                                if (activityId != -1) {
                                    // Sending activityId is what turns the save into an edit;
                                    // without it the same call adds a new activity.
                                    map.put("activityId", activityId);
                                }
                                map.put("activityName", mActivityName);
                                map.put("goodsIds", getGoodsIds());
                                map.put("remark", mEtRemake.getText().toString().trim());
                                // Dates are sent as the displayed year-month-day text, not as the
                                // timestamps in date1 and date2.
                                map.put("startTime", mTvActivityStartTime.getText().toString().trim());
                                map.put("endTime", mTvActivityEndTime.getText().toString().trim());
                                map.put("type", getType());
                                map.put("rule", getRule());
                                map.put("userType", "0");

                                // The presenter answers through changeSuccess on success; this
                                // screen stays open until then.
                                presenter.SaveWXGoods(map);
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.rb_merchandise_discount:
                // Each type button unchecks the other two by hand, so only the clicked type
                // remains checked.
                mRbFirstCupForNewUsers.setChecked(false);
                mRbGroupPurchaseDiscount.setChecked(false);
                break;
            case R.id.rb_first_cup_for_new_users:
                mRbMerchandiseDiscount.setChecked(false);
                mRbGroupPurchaseDiscount.setChecked(false);
                break;
            case R.id.rb_group_purchase_discount:
                mRbMerchandiseDiscount.setChecked(false);
                mRbFirstCupForNewUsers.setChecked(false);
                break;
            case R.id.tv_activity_start_time://开始时间
                pvCustomTime.show();
                // Setting position after show is enough because the picker callback fires only
                // later, when the finish button is tapped.
                position = 1;
                break;
            case R.id.tv_activity_end_time://结束时间
                pvCustomTime.show();
                position = 2;
                break;
            case R.id.rb_all_products:
                mRbPartProducts.setChecked(false);

                mTvAdd.setVisibility(View.GONE);
                mRlSomeProductsUsed.setVisibility(View.GONE);
                break;
            case R.id.rb_part_products:

                mRbAllProducts.setChecked(false);


                mTvAdd.setVisibility(View.VISIBLE);
                mRlSomeProductsUsed.setVisibility(View.VISIBLE);

                //第一次直接进入选择商品页面
                if (mList.size() == 0 && mAllList.size() != 0) {
                    // The first switch to partial goods with nothing selected goes straight to the
                    // picker, provided the goods list has already loaded.
                    Intent intent1 = new Intent(this, WXActivityGoodPicActivity.class);
                    intent1.putExtra("info", mAllList);
                    startActivityForResult(intent1, 333);
                }

                break;
            case R.id.tv_add://添加商品
                // The picker gets the full list with its select flags and must finish with result
                // code 333 to be read back here.
                Intent intent = new Intent(this, WXActivityGoodPicActivity.class);
                intent.putExtra("info", mAllList);
                startActivityForResult(intent, 333);
                break;
            case R.id.ll_more_data:
                // The checkbox is flipped by hand when the row is tapped. Checked shows the whole
                // selection, unchecked shows only the first three.
                mCbMoreData.setChecked(!mCbMoreData.isChecked());
                if (mCbMoreData.isChecked()) {
                    mAdapter.update(mList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.update(mShowList);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any screen finishing with 333
        // is handled here.
        if (resultCode == 333) {
            if (data == null) {
                return;
            }
            // The picker returns the full goods list with updated select flags under "mList", not
            // just the selected entries.
            ArrayList<WXGoodPicListBean.InfoBean.ListBean> mListBeans = (ArrayList<WXGoodPicListBean.InfoBean.ListBean>) data.getSerializableExtra("mList");
            if (mListBeans == null) {
                return;
            }
            // A missing or empty result leaves the current selection untouched.
            if (mListBeans.size() == 0) {
                return;
            }
            // Same rebuild as loadAllPics: all goods, then selected entries, then the first three
            // shown and the rest hidden.
            mAllList.clear();
            mAllList.addAll(mListBeans);

            mShowList.clear();
            mHideList.clear();
            mList.clear();

            //得到需要隐藏和显示的数据
            for (int i = 0; i < mListBeans.size(); i++) {
                if (mListBeans.get(i).getIsSelect() == 1) {
                    mList.add(mListBeans.get(i));
                }
            }


            for (int i = 0; i < mList.size(); i++) {
                if (i <= 2) {
                    mShowList.add(mList.get(i));
                } else {
                    mHideList.add(mList.get(i));
                }
            }

            //没有更多则隐藏
            mLlMoreData.setVisibility(mHideList.size() == 0 ? View.GONE : View.VISIBLE);
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending work and closes the loading dialog while this screen is
        // being destroyed.
        presenter.Cancel();
        loadingDismiss();
    }

    /**
     * 活动类型
     *
     * @return
     */
    private String getType() {
        // Returns the code matching the checked type button, or an empty string when none is
        // checked.
        if (mRbMerchandiseDiscount.isChecked()) {
            return "1";
        } else if (mRbFirstCupForNewUsers.isChecked()) {
            return "3";
        } else if (mRbGroupPurchaseDiscount.isChecked()) {
            return "5";
        }
        return "";
    }

    /**
     * 获取折扣信息
     *
     * @return
     */

    private String getRule() {
        // The typed digits become a fraction with as many decimal places as there are digits. For
        // example "87" gives 87 / 10^2 = 0.87, "9" gives 0.9 and "05" gives 0.05.
        if (mRbMerchandiseDiscount.isChecked()) {//商品折扣：按输入位数换算成小数
            String data = mEtMerchandiseDiscountName.getText().toString().trim();
            int i = Integer.parseInt(data);
            Double mD = Double.valueOf(i);
            return ((mD / Math.pow(10, data.length())) + "");
        } else if (mRbFirstCupForNewUsers.isChecked()) {//新人首单：按输入位数换算成小数
            String data = mEtFirstCupForNewUsersPrice.getText().toString().trim();
            int i = Integer.parseInt(data);
            Double mD = Double.valueOf(i);
            return ((mD / Math.pow(10, data.length())) + "");
        } else if (mRbGroupPurchaseDiscount.isChecked()) {
            return getGroupBuy();
        }
        return "";
    }

    /**
     * 获取多购折扣信息
     * 例如 5-0.8,2-0.9,格式
     *
     * @return
     */
    private String getGroupBuy() {
        //首先有数据根据件数降序排列
        HashMap<Integer, Integer> hashMap = new HashMap<>();
        // Collects the rows whose quantity is filled, keyed by row index, so each quantity can
        // find its own discount again after sorting.
        for (int i = 0; i < mEtGroupNumList.size(); i++) {
            if (!TextUtils.isEmpty(mEtGroupNumList.get(i).getText().toString().trim())) {
                int data = Integer.parseInt(mEtGroupNumList.get(i).getText().toString().trim());
                hashMap.put(i, data);
            }
        }
        List<Map.Entry<Integer, Integer>> infoIds = new ArrayList<>(hashMap.entrySet());
        //排序
        Collections.sort(infoIds, (o1, o2) -> o2.getValue() - o1.getValue());

        //最后组装 件数-折扣,
        StringBuilder builder = new StringBuilder();
        // Each row is written as quantity-discount followed by a comma. The example above gives
        // "5-0.8,2-0.9,", trailing comma included.
        for (int i = 0; i < infoIds.size(); i++) {
            Integer key = infoIds.get(i).getKey();
            String data = mEtGroupFoldList.get(key).getText().toString().trim();

            if (!TextUtils.isEmpty(data)) {
                int i1 = Integer.parseInt(data);
                Double mD = Double.valueOf(i1);
                mD = (mD / Math.pow(10, data.length()));
                builder.append(infoIds.get(i).getValue());
                builder.append("-");
                builder.append(mD);
                builder.append(",");
            }
        }
        LogUtils.e(infoIds);
        LogUtils.e(builder);
        return builder.toString();
    }

    /**
     * 获取所有的ID
     */
    private String getGoodsIds() {
        // "0" stands for all goods; otherwise the ids of mList are joined by commas in list order,
        // such as "12,15,20", giving an empty string when mList is empty.
        if (mRbAllProducts.isChecked()) {
            return "0";
        }
        //部分商品的处理
        String mIds = "";
        for (int i = 0; i < mList.size(); i++) {
            if (i != mList.size() - 1) {
                mIds += mList.get(i).getId() + ",";
            } else {
                mIds += mList.get(i).getId();
            }
        }

        return mIds;
    }


    /**
     * Turns a decimal rule back into the digits the user typed. The input must contain a dot, and
     * an empty input gives null.
     */
    private String rvZeroAndDot(String s) {
        if (s.isEmpty()) return null;
        String a = s.substring(s.indexOf("."), s.length());
        // The digits after the dot set the scale. For "0.87" the part ".87" has length 3, so the
        // value is multiplied by 10^2 giving 87; for "0.05" the result is 5.
        String s1 = String.valueOf(new BigDecimal(s).multiply(BigDecimal.valueOf(Math.pow(10, a.length() - 1))).intValue());
        while (s1.length() < a.length() - 1) s1 = "0" + s1;
        if (s1.indexOf(".") > 0) {
            s1 = s1.replaceAll("0+?$", "");//去掉多余的0
            s1 = s1.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        // The loop above pads with leading zeros to the original number of decimal places, so
        // "0.05" gives "05", which getRule turns back into 0.05.
        return s1;
    }

}
