/*
 * Runs one form for creating, editing or only viewing a coupon. The intent extras "id", "couponId"
 * and "isSee" choose the mode, and initData asks a WXModificationPresenter for the stored coupon
 * and the goods list. The View callbacks SetMessage and loadAllPics then fill the fields and the
 * goods lists. Selected goods sit in mList, split into up to three visible rows (mShowList) and a
 * hidden rest (mHideList). mAllList keeps every goods row with its isSelect flag; it is sent to
 * WXActivityGoodPicActivity and replaced in onActivityResult. The submit button validates by
 * coupon type and validity mode, asks for confirmation, then passes a parameter map to
 * presenter.SaveWXGoods.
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
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.TimeUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.MVP.contract.activity.WXModificationContract;
import com.lt.myapplication.MVP.presenter.activity.WXModificationPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ChangWXGoodsPicAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.WXGoodPicListBean;
import com.lt.myapplication.json_bean.YHModificationListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements the contract's View callbacks and View.OnClickListener, whose onClick dispatches on
 * view id for the type radios, date fields, goods controls and the submit button.
 */
public class CouponAddOrEdit extends BaseActivity implements WXModificationContract.View,View.OnClickListener {
    private ScrollView mScrollView1;
    private EditText mEtCouponName;//名称
    private EditText mEtTotalDistribution;//发放总数
    private RadioButton mRbCash;//现金券
    private EditText mEtCashName;//现金数量
    private RadioButton mRbOverlordCoupons;//霸王券
    private EditText mEtOverlordCouponsPrice;//霸王券数量
    private EditText mEtLimitedQuantity;//限领数量
    private RadioButton mRbFixedDate;//固定日期
    /*日期*/
    private TextView mTvFixedDateFirstTime;
    /*日期*/
    private TextView mTvFixedDateLastTime;
    private RadioButton mRbAfterCouponCollection;//领券后第几天开始使用
    private EditText mEtCollectionTime;//领券后第几天开始使用
    private RadioButton mRbAllUsers;//全部会员使用
    private RadioButton mRbNewUser;//新人优惠券
    private RadioButton mRbAllProducts;//全部商品可用
    private RadioButton mRbPartProducts;//部分商品可用
    private TextView mTvAdd;//添加
    private RecyclerView mRvCheckShop;
    private LinearLayout mLlMoreData;//点击加载更多
    private CheckBox mCbMoreData;//点击加载更多
    private EditText mEtSyBigStyle;//使用说明
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private Button mBtnPull;

    /**
     * True shows the coupon read-only, and SetMessage then disables every input; it defaults to
     * true when the extra is absent.
     */
    private boolean isSee = true;
    /**
     * Coupon id from the intent; -1 means a new coupon, and any other value loads the stored one
     * and is sent back as "couponId" on save.
     */
    private int id;
    /**
     * Passed as text to findGodds when an existing coupon is opened.
     */
    private String couponId;
    private QMUITipDialog loadingDialog;//进度条
    private WXModificationContract.Presenter presenter;
    /**
     * Built once in initCustomTimePicker and shared by both date fields; position records which
     * field opened it.
     */
    private TimePickerView pvCustomTime;
    /**
     * Start and end of the fixed-date range, set by the picker or copied from the loaded coupon; 0
     * means not chosen yet, which submit rejects as empty.
     */
    private long date1 = 0;
    private long date2 = 0;
    /**
     * 1 when the picker was opened from the start-date field, 2 from the end-date field;
     * onTimeSelect reads it to decide which date to update.
     */
    private int position = 1;

    /**
     * Starts with mShowList as its data; the more-data row switches its data between mShowList and
     * the full mList through update.
     */
    private ChangWXGoodsPicAdapter mAdapter;

    //集合
    private ArrayList<WXGoodPicListBean.InfoBean.ListBean> mList = new ArrayList<>();
    /**
     * mShowList holds the first three selected goods (indexes 0 to 2) and mHideList the rest;
     * loadAllPics and onActivityResult rebuild both from mList, and the item click keeps them in
     * step with it.
     */
    private ArrayList<WXGoodPicListBean.InfoBean.ListBean> mShowList = new ArrayList<>();
    private ArrayList<WXGoodPicListBean.InfoBean.ListBean> mHideList = new ArrayList<>();
    /**
     * Every goods row returned by the presenter or by the picker activity, selected or not; its
     * isSelect flags are what the picker receives.
     */
    private ArrayList<WXGoodPicListBean.InfoBean.ListBean> mAllList = new ArrayList<>();

    private RadioButton mRbAll;//全部可用
    private RadioButton mRbGive;//赠优惠券
    private RadioButton mRbFullCouponReduction;//满减券
    private RelativeLayout mRlSomeProductsUsed;//部分使用商品
    private EditText mEtFullPrice;//满多少
    private EditText mEtReducibleFullPrice;//可减去价格
    private LinearLayout mLlCouponTime;//时间框隐藏
    private LinearLayout mLlybuttom;//底部

    /**
     * Extras are read before initView, because initView uses isSee and id for the title and the
     * submit button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_add_or_edit);
        Intent mIntent = getIntent();
        // A default of -1 marks add mode.
        id = mIntent.getIntExtra("id", -1);
        couponId = mIntent.getStringExtra("couponId");
        isSee = mIntent.getBooleanExtra("isSee", true);
        initView();
        initData();
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mScrollView1 = findViewById(R.id.scrollView1);
        mEtCouponName = findViewById(R.id.et_coupon_name);
        mEtTotalDistribution = findViewById(R.id.et_total_distribution);
        mRbCash = findViewById(R.id.rb_cash);
        mEtCashName = findViewById(R.id.et_cash_name);
        mRbOverlordCoupons = findViewById(R.id.rb_overlord_coupons);
        mEtOverlordCouponsPrice = findViewById(R.id.et_overlord_coupons_price);


        mEtLimitedQuantity = findViewById(R.id.et_limited_quantity);
        mRbFixedDate = findViewById(R.id.rb_fixed_date);
        mTvFixedDateFirstTime = findViewById(R.id.tv_fixed_date_first_time);
        mTvFixedDateLastTime = findViewById(R.id.tv_fixed_date_last_time);
        mRbAfterCouponCollection = findViewById(R.id.rb_after_coupon_collection);
        mEtCollectionTime = findViewById(R.id.et_collection_time);
        mRbAllUsers = findViewById(R.id.rb_all_users);
        mRbNewUser = findViewById(R.id.rb_new_user);
        mRbAllProducts = findViewById(R.id.rb_all_products);
        mRbPartProducts = findViewById(R.id.rb_part_products);
        mTvAdd = findViewById(R.id.tv_add);
        mRvCheckShop = findViewById(R.id.rv_check_shop);
        mLlMoreData = findViewById(R.id.ll_more_data);
        mCbMoreData = findViewById(R.id.cb_more_data);
        mEtSyBigStyle = findViewById(R.id.et_sy_bigStyle);
        mLlybuttom = findViewById(R.id.llybuttom);

        mBtnPull = findViewById(R.id.btn_pull);
        // The submit button shows when isSee is false and for any new coupon, even if isSee is
        // left at its default true.
        mBtnPull.setVisibility(!isSee || id == -1 ? View.VISIBLE : View.GONE);

        mLlCouponTime = findViewById(R.id.ll_coupon_time);//时间框
        mRlSomeProductsUsed = findViewById(R.id.rl_some_products_used);//部分使用商品
        mRbFullCouponReduction = findViewById(R.id.rb_full_coupon_reduction);//满减券
        mEtFullPrice = findViewById(R.id.et_full_price);//满多少
        mEtReducibleFullPrice = findViewById(R.id.et_reducible_full_price);//可减去价格
        mRbGive = findViewById(R.id.rb_give);//赠优惠券
        mRbAll = findViewById(R.id.rb_all);//全部可用
        // Created with mShowList; every change to the lists below is followed by
        // notifyDataSetChanged so the rows redraw.
        mAdapter = new ChangWXGoodsPicAdapter(this, mShowList, 1);
        mRvCheckShop.setLayoutManager(new LinearLayoutManager(this));//layoutManager
        mRvCheckShop.setAdapter(mAdapter);//adapter


        // In add mode this title is replaced by good_add in initData, which runs after initView.
        if (isSee) {
            mToolbarTitle.setText(StringUtils.getString(R.string.YD_seeMess));
        }
        // Removes a selected good. It is dropped from mList and from whichever of the shown or
        // hidden lists holds it, then marked unselected in mAllList. Example: selected A,B,C,D,E
        // give shown A,B,C and hidden D,E. Clicking B leaves shown A,C,D and hidden E, so the
        // more-data row stays visible.
        mAdapter.SetOnclickLister(new ChangWXGoodsPicAdapter.OnItemClickListerner() {
            @Override
            public void onClick(int position) {
                // The id comes from the adapter's current data, which is mShowList or, after
                // expanding, the full mList; all lists are matched by id, so either source works.
                int id = mAdapter.getmData().get(position).getId();
                boolean isDataValue = false;
                for (int a = 0; a < mList.size(); a++) {
                    if (mList.get(a).getId() == id) {
                        mList.remove(a);
                        break;
                    }
                }
                // isDataValue records whether the good was one of the visible three, which decides
                // whether a hidden good moves up.
                for (int a = 0; a < mShowList.size(); a++) {
                    if (mShowList.get(a).getId() == id) {
                        mShowList.remove(a);
                        isDataValue = true;
                        break;
                    }
                }
                // Promoting the first hidden good keeps three visible rows while any goods remain
                // hidden.
                if (isDataValue) {//点击了显示list里面的item
                    if (mHideList.size() != 0) {//隐藏list不为空时 移动第一条数据到展示list
                        mShowList.add(mHideList.get(0));
                        mHideList.remove(0);
                    }
                }
                // A good found only in the hidden list, reachable while the full list is shown, is
                // just removed from there.
                if (!isDataValue) {//点击了在隐藏List里面的item
                    for (int b = 0; b < mHideList.size(); b++) {
                        if (mHideList.get(b).getId() == id) {
                            mHideList.remove(b);
                            break;
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                //改变原list 数据状态
                for (int a = 0; a < mAllList.size(); a++) {
                    // Clearing isSelect keeps mAllList, which is passed to the picker, matching
                    // mList.
                    if (mAllList.get(a).getId() == id) {
                        mAllList.get(a).setIsSelect(0);
                        break;
                    }
                }
                // Hides the more-data row once nothing is left hidden.
                mLlMoreData.setVisibility(mHideList.size() == 0 ? View.GONE : View.VISIBLE);//更多数据
            }
        });

        // The toolbar becomes the action bar with a home-up arrow, handled in
        // onOptionsItemSelected; its own title is blanked because toolbar_title shows the text.
        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The presenter must exist before the requests below, and onDestroy cancels it.
        presenter = new WXModificationPresenter(this);

        // Edit or view mode shows the loading dialog, then requests the stored coupon by id and
        // the goods list for couponId.
        if (id != -1) {
            loadingShow();
            presenter.SearchTaste(id);//配置编辑
            presenter.findGodds(couponId + "", "");//配置数据
        } else {
            mToolbarTitle.setText(getString(R.string.good_add));//传值-1 显示新建 编辑优惠券
            // Add mode requests the goods list with empty arguments and shows no loading dialog.
            presenter.findGodds("", "");
        }
        // The picker is only built here; the date fields show it on click.
        initCustomTimePicker();
    }

    /**
     * Builds the date-only picker used by both fixed-date fields: a fixed year range, a custom
     * layout whose finish button confirms, and wheels limited to year, month and day by setType.
     */
    private void initCustomTimePicker() {
        //Calendar 的月份从0开始
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 12, 31);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked Date goes through TimeUtils into display text, and date1 or date2 is
                // derived from that same text, so the stored value and the shown date match.
                String time = TimeUtils.initCustomTimePickerGetTime(date);
                // position picks the target: 1 updates date1 and the start text, 2 updates date2
                // and the end text; a parse failure leaves that pair unchanged.
                if (position == 1) {
                    try {
                        date1 = TimeUtils.initCustomTimePickerGetTimeStamp(time);
                        mTvFixedDateFirstTime.setText(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (position == 2) {
                    try {
                        date2 = TimeUtils.initCustomTimePickerGetTimeStamp(time);
                        mTvFixedDateLastTime.setText(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Only warns, clearing nothing, when the end is before the start. The text checks
                // stop a false warning while one date is still 0: a start picked with the end
                // still empty gives date2 0 < date1, but the empty end text stops the toast.
                // Submit repeats this check and blocks.
                if (date2 < date1 && !TextUtils.isEmpty(mTvFixedDateFirstTime.getText()) && !TextUtils.isEmpty(mTvFixedDateLastTime.getText())) {
                    toast(getText(R.string.order_search_timeError).toString());
                }
            }
        })

                .setTextColorCenter(Color.parseColor("#FF8E3E"))//选中项文字颜色
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    // Finish calls returnData, which passes the wheel date to onTimeSelect, then
                    // dismisses; cancel only dismisses, so no date changes.
                    @Override
                    public void customLayout(View v) {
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
                .setContentTextSize(18)//滚轮文字大小
                .setDividerColor(Color.TRANSPARENT)//设置分割线的颜色
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")//设置空字符串以隐藏单位提示   hide label
                .setLineSpacingMultiplier(1.2f)//设置两横线之间的间隔倍数
                .setTextXOffset(0, 0, 0, 0, 0, 0)//设置原点偏移量TextXOffsetLeft
                .isCenterLabel(false)//设置是否显示Label文字
                .build();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow finishes the screen; every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            //返回键
            finish();
        }
        return true;
    }


    @Override
    public void loadingShow() {
        // Creates the dialog on first use and reuses it afterwards, so repeated calls show the
        // same dialog instead of stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when the dialog was never created or is already hidden, so onDestroy can
        // call it without checks.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void changeSuccess() {
        // Returns result code 111 to the starting activity, then closes.
        setResult(111);
        finish();
    }



    @Override
    public void SetMessage(YHModificationListBean.InfoBean bean) {
        // Fills the form from a loaded coupon; the name is overwritten only when non-empty.
        if (!TextUtils.isEmpty(bean.getCouponName())) {//名称
            mEtCouponName.setText(bean.getCouponName());
        }
        //发放总数
        mEtTotalDistribution.setText(String.valueOf(bean.getCouponTotal()));
        //couponWay 0现金券 1霸王券 2满减券
        //scenesType使用商品 0全部可用 1赠优惠券
        mRbAll.setChecked(bean.getScenesType() == 0);
        // scenesType 0 checks mRbAll and 1 checks mRbGive; any other value leaves both unchecked.
        mRbGive.setChecked(bean.getScenesType() == 1);
        // couponWay picks the type radio and its fields. Cash puts couponNum in the amount field,
        // and overlord puts couponLimit in its field. Full reduction puts couponLimit in the
        // threshold field and couponNum in the reduction field. Any other value changes no radio.
        switch (bean.getCouponWay()) {
            case 0://现金券
                mRbCash.setChecked(true);
                mRbOverlordCoupons.setChecked(false);
                mRbFullCouponReduction.setChecked(false);
                mEtCashName.setText(bean.getCouponNum() + "");
                break;
            case 1://霸王券
                mRbCash.setChecked(false);
                mRbFullCouponReduction.setChecked(false);
                mRbOverlordCoupons.setChecked(true);
                mEtOverlordCouponsPrice.setText(bean.getCouponLimit() + "");
                break;
            case 2://满减券
                mRbCash.setChecked(false);
                mRbOverlordCoupons.setChecked(false);
                mRbFullCouponReduction.setChecked(true);
                mEtReducibleFullPrice.setText(bean.getCouponNum() + "");
                mEtFullPrice.setText(bean.getCouponLimit() + "");
                break;
        }

        //限领数量
        mEtLimitedQuantity.setText(bean.getUserLimit() + "");
        // effectiveTime -1 means fixed dates; any other value is the day count for the
        // after-collection mode and hides the date box.
        if (bean.getEffectiveTime() == -1) {
            // Fixed dates are applied only when both timestamps are nonzero; otherwise neither
            // validity radio is set here.
            if (bean.getStartTime() != 0 && bean.getEndTime() != 0) {
                //时间框
                mTvFixedDateLastTime.setText(Utils.isNotNull(bean.getEndTimeStr()));
                mTvFixedDateFirstTime.setText(Utils.isNotNull(bean.getStartTimeStr()));
                // Copying the stored timestamps into date1 and date2 lets submit pass its date
                // checks without reopening the picker.
                date1 = Long.valueOf(bean.getStartTime());
                date2 = Long.valueOf(bean.getEndTime());
                mRbFixedDate.setChecked(true);
                mRbAfterCouponCollection.setChecked(false);
            }
        } else {
            //领取后
            mRbAfterCouponCollection.setChecked(true);
            mLlCouponTime.setVisibility(View.GONE);
            mRbFixedDate.setChecked(false);
            mEtCollectionTime.setText(String.valueOf(bean.getEffectiveTime()));
        }
        //全部使用 部分使用
        if ("0".equals(bean.getGoodsId())) {
            // goodsId "0" means all goods and hides the add link and goods list; any other value
            // shows them, and loadAllPics fills the list itself.
            mRbAllProducts.setChecked(true);
            mRbPartProducts.setChecked(false);
            mTvAdd.setVisibility(View.GONE);
            mRlSomeProductsUsed.setVisibility(View.GONE);
        } else {
            mTvAdd.setVisibility(View.VISIBLE);
            mRlSomeProductsUsed.setVisibility(View.VISIBLE);
            mRbAllProducts.setChecked(false);
            mRbPartProducts.setChecked(true);
        }
        //使用说明
        mEtSyBigStyle.setText(bean.getRemark());

        // View mode disables every input and radio, including the user-type radios this method
        // does not otherwise set.
        if (isSee) {
            //全部不可点击
            mEtCouponName.setClickable(false);
            mEtCouponName.setEnabled(false);
            mEtTotalDistribution.setClickable(false);
            mEtTotalDistribution.setEnabled(false);
            mRbAll.setClickable(false);
            mRbAll.setEnabled(false);
            mRbGive.setClickable(false);
            mRbGive.setEnabled(false);
            mRbCash.setClickable(false);
            mRbCash.setEnabled(false);
            mRbOverlordCoupons.setClickable(false);
            mRbOverlordCoupons.setEnabled(false);
            mRbFullCouponReduction.setClickable(false);
            mRbFullCouponReduction.setEnabled(false);
            mEtCashName.setClickable(false);
            mEtCashName.setEnabled(false);
            mEtOverlordCouponsPrice.setClickable(false);
            mEtOverlordCouponsPrice.setEnabled(false);
            mEtReducibleFullPrice.setClickable(false);
            mEtReducibleFullPrice.setEnabled(false);
            mEtFullPrice.setClickable(false);
            mEtFullPrice.setEnabled(false);
            mEtLimitedQuantity.setClickable(false);
            mEtLimitedQuantity.setEnabled(false);
            mTvFixedDateLastTime.setClickable(false);
            mTvFixedDateLastTime.setEnabled(false);
            mTvFixedDateFirstTime.setClickable(false);
            mTvFixedDateFirstTime.setEnabled(false);
            mRbFixedDate.setClickable(false);
            mRbFixedDate.setEnabled(false);
            mRbAfterCouponCollection.setClickable(false);
            mRbAfterCouponCollection.setEnabled(false);
            mLlCouponTime.setClickable(false);
            mLlCouponTime.setEnabled(false);
            mEtCollectionTime.setClickable(false);
            mEtCollectionTime.setEnabled(false);
            mRbAllProducts.setClickable(false);
            mRbAllProducts.setEnabled(false);
            mRbPartProducts.setClickable(false);
            mRbPartProducts.setEnabled(false);
            mTvAdd.setClickable(false);
            mTvAdd.setEnabled(false);
            mRlSomeProductsUsed.setClickable(false);
            mRlSomeProductsUsed.setEnabled(false);
            mEtSyBigStyle.setClickable(false);
            mEtSyBigStyle.setEnabled(false);
            mRbAllUsers.setClickable(false);
            mRbAllUsers.setEnabled(false);
            mRbNewUser.setClickable(false);
            mRbNewUser.setEnabled(false);
        }
    }

    @Override
    public void loadAllPics(List<WXGoodPicListBean.InfoBean.ListBean> mListBeans) {
        // Replaces all four lists: mAllList gets every row and mList only rows with isSelect 1.
        // The first three of those go to mShowList and the rest to mHideList. Example: 8 rows with
        // 5 selected give 3 shown, 2 hidden and a visible more-data row. An empty input leaves
        // everything cleared and hides the row.
        mAllList.clear();
        mAllList.addAll(mListBeans);
        mShowList.clear();
        mHideList.clear();
        mList.clear();
        if (mListBeans.size() != 0) {
            for (int a = 0; a < mListBeans.size(); a++) {
                if (mListBeans.get(a).getIsSelect() == 1) {
                    mList.add(mListBeans.get(a));
                }
            }
        }

        for (int a = 0; a < mList.size(); a++) {
            //前3条放到显示集合 其余放到隐藏集合
            if (a <= 2) {
                mShowList.add(mList.get(a));
            } else {
                mHideList.add(mList.get(a));
            }
        }
        // The more-data row appears only while at least one selected good is hidden.
        mLlMoreData.setVisibility(mHideList.size() == 0 ? View.GONE : View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each coupon-type radio clears the other two, so only the clicked type stays checked.
            case R.id.rb_cash:
                mRbOverlordCoupons.setChecked(false);
                mRbFullCouponReduction.setChecked(false);
                break;
            case R.id.rb_overlord_coupons:
                mRbCash.setChecked(false);
                mRbFullCouponReduction.setChecked(false);
                break;
            case R.id.rb_full_coupon_reduction:
                mRbCash.setChecked(false);
                mRbOverlordCoupons.setChecked(false);
                break;
            case R.id.tv_fixed_date_first_time:
                //时间选择器 ，自定义布局
                pvCustomTime.show();
                // position is set as the picker opens, before any date can be confirmed, so
                // onTimeSelect updates the start date.
                position = 1;
                break;
            case R.id.tv_fixed_date_last_time:
                pvCustomTime.show();
                position = 2;
                break;
            // After-collection mode unchecks fixed date and hides the date box; the day count is
            // read on submit.
            case R.id.rb_after_coupon_collection:
                mRbFixedDate.setChecked(false);
                mLlCouponTime.setVisibility(View.GONE);
                /*领券后第几天开始使用*/
                break;
            // Fixed-date mode unchecks after-collection and shows the date box again.
            case R.id.rb_fixed_date:
                mRbAfterCouponCollection.setChecked(false);
                mLlCouponTime.setVisibility(View.VISIBLE);
                /*固定日期*/
                break;
            // All goods hides the add link and the selected list; getGoodsIds then returns "0".
            case R.id.rb_all_products:
                mRbPartProducts.setChecked(false);
                mTvAdd.setVisibility(View.GONE);
                mRlSomeProductsUsed.setVisibility(View.GONE);
                break;
            // Part goods shows the list. When nothing is selected yet but the goods list has
            // loaded, it opens the picker at once with request code 333.
            case R.id.rb_part_products:
                mRbAllProducts.setChecked(false);
                mTvAdd.setVisibility(View.VISIBLE);
                mRlSomeProductsUsed.setVisibility(View.VISIBLE);
                if (mList.size() == 0 && mAllList.size() != 0) {
                    Intent mIntenet = new Intent(this, WXActivityGoodPicActivity.class);
                    mIntenet.putExtra("info", mAllList);
                    startActivityForResult(mIntenet, 333);
                }
                break;
            // Opens the picker with every goods row and its isSelect flags; the reply is read in
            // onActivityResult.
            case R.id.tv_add:
                Intent mIntent = new Intent(this, WXActivityGoodPicActivity.class);
                mIntent.putExtra("info", mAllList);
                startActivityForResult(mIntent, 333);
                break;
            // Toggles the checkbox and swaps the adapter data: checked shows every selected good
            // from mList, unchecked returns to the three in mShowList.
            case R.id.ll_more_data:
                mCbMoreData.setChecked(!mCbMoreData.isChecked());
                if (mCbMoreData.isChecked()) {
                    mAdapter.update(mList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.update(mShowList);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            // Submit reads every field, then validates by coupon type, then by validity mode, then
            // by goods choice. The first failure stops it with a toast, and only a fully valid
            // form reaches the confirmation dialog.
            case R.id.btn_pull:
                //提交申请
                String couponName = mEtCouponName.getText().toString().trim();
                String couponTotal = mEtTotalDistribution.getText().toString().trim();
                String couponWay;
                String couponNum;//现金数量 0
                String couponLimit;//霸王券数量 满减券满多少
                String userLimit = mEtLimitedQuantity.getText().toString().trim();
                String startTime = mTvFixedDateFirstTime.getText().toString().trim();
                String endTime = mTvFixedDateLastTime.getText().toString().trim();
                String effectiveTime = mEtCollectionTime.getText().toString().trim();
                String remark = mEtSyBigStyle.getText().toString().trim();//说明

                //现金券
                if (mRbCash.isChecked()) {
                    // Cash coupon: couponNum is the amount and couponLimit is fixed at "0"; name
                    // and amount are required, and the amount must be above 0.
                    couponNum = mEtCashName.getText().toString().trim();//现金数量
                    couponWay = "0";
                    couponLimit = "0";
                    if (TextUtils.isEmpty(couponName) || TextUtils.isEmpty(couponNum)) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                    if (Integer.parseInt(couponNum) <= 0) {
                        toast(getString(R.string.YD_MoneySure));
                        return;
                    }
                } else if (mRbOverlordCoupons.isChecked()) {//霸王券
                    // Overlord coupon: couponNum is sent empty, and couponLimit is its quantity
                    // and must be above 0.
                    couponNum = "";
                    couponWay = "1";
                    couponLimit = mEtOverlordCouponsPrice.getText().toString().trim();//霸王券数量
                    if (TextUtils.isEmpty(couponLimit)) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                    if (Integer.parseInt(couponLimit) <= 0) {
                        toast(getString(R.string.YD_MoneySure));
                        return;
                    }
                } else {//满减券
                    couponWay = "2";
                    couponLimit = mEtFullPrice.getText().toString().trim();//满多少
                    couponNum = mEtReducibleFullPrice.getText().toString().trim();//可减去价格
                    if (TextUtils.isEmpty(couponLimit) || TextUtils.isEmpty(couponNum)) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                    if (Integer.parseInt(couponLimit) <= 0 || Integer.parseInt(couponNum) <= 0) {
                        toast(getString(R.string.YD_MoneySure));
                        return;
                    }
                }

                //领券后第几天开始使用
                if (mRbAfterCouponCollection.isChecked()) {
                    // After-collection mode needs a day count that is present and not 0.
                    if (TextUtils.isEmpty(effectiveTime)) {
                        toast(getString(R.string.error_null));
                        return;
                    } else if (Integer.parseInt(effectiveTime) == 0) {
                        toast(getString(R.string.day_cannot_be_zero));
                        return;
                    }
                }
                //固定日期
                if (mRbFixedDate.isChecked()) {
                    // Fixed-date mode needs both date texts and both timestamps; a date1 or date2
                    // still at 0 fails as empty.
                    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                    if (date2 == 0 || date1 == 0) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                    // The end must not be earlier than the value from
                    // TimeUtils.getTodayZeroPointTimestamps, and then not earlier than the start.
                    if (date2 < TimeUtils.getTodayZeroPointTimestamps()) {
                        toast(getString(R.string.termination_time_should_greater_the_current_time));
                        return;
                    }
                    if (date2 < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                }
                //部分商品可用
                if (mRbPartProducts.isChecked() && mList.size() == 0) {
                    // Part goods with no selected good is rejected.
                    toast(R.string.YD_AdAuditor);
                    return;
                }
                // Cancel only closes the dialog; confirm builds and sends the request.
                DialogUtils.customDialog(this, R.string.ad_submit, R.string.ad_submit1,R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View v) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View v) {
                        // The field texts were captured when submit was pressed, while the radio
                        // states are read again here.
                        loadingShow();
                        Map<String, Object> map = new HashMap<>();
                        // couponId is taken from the int id and is sent only for an existing
                        // coupon; add mode omits it.
                        if (id != -1) {
                            //编辑方式 传值
                            map.put("couponId", id);
                        }
                        map.put("couponName", couponName);//名称
                        map.put("couponTotal", couponTotal);//数量
                        map.put("couponLimit", couponLimit);//满减
                        map.put("couponWay", couponWay); //霸王券还是现金券
                        // effectiveTime is sent only in after-collection mode, and startTime and
                        // endTime only in fixed-date mode, as the text shown in the date fields.
                        if (mRbAfterCouponCollection.isChecked()) {
                            map.put("effectiveTime", effectiveTime);
                        }
                        // "0" for all goods, otherwise the comma-separated ids of the selected
                        // goods.
                        map.put("goodsIds", getGoodsIds());//部分使用数据 0 全部可用
                        map.put("remark", remark);
                        map.put("userLimit", userLimit); //限额
                        map.put("couponNum", couponNum); //额度主要是抵扣
                        if (mRbFixedDate.isChecked()) {
                            map.put("startTime", startTime);
                            map.put("endTime", endTime);
                        }
                        // scenesType is 0 when mRbAll is checked, else 1; userType is "0" when all
                        // users is checked and "1" otherwise, so the new-user radio is never read
                        // directly.
                        map.put("scenesType", !mRbAll.isChecked() ? 1 : 0);
                        map.put("userType", mRbAllUsers.isChecked() ? "0" : "1");//全部使用 与 新人券
                        // Only the confirmation dialog is dismissed; the loading dialog shown
                        // above is left open.
                        presenter.SaveWXGoods(map);
                        dialog.dismiss();
                    }
                }).show();

                break;
        }
    }

    /**
     * Builds the goodsIds value: "0" when all goods is checked, otherwise the ids of mList joined
     * by commas with none trailing. Example: ids 12, 7, 30 give "12,7,30", and an empty mList
     * gives "".
     */
    private String getGoodsIds() {
        StringBuilder mBuilder = new StringBuilder();
        if (mRbAllProducts.isChecked()) {
            return "0";
        } else {
            for (int a = 0; a < mList.size(); a++) {
                if (a != mList.size() - 1) {
                    mBuilder.append(mList.get(a).getId()).append(",");
                } else {
                    mBuilder.append(mList.get(a).getId());
                }
            }
        }
        return mBuilder.toString();
    }

    /**
     * Accepts the picker's reply when resultCode is 333, with the full goods list in the "mList"
     * extra, and rebuilds the lists the same way as loadAllPics; a null intent returns early.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 333) {
            if (data == null) {
                return;
            }
            ArrayList<WXGoodPicListBean.InfoBean.ListBean> mListData = (ArrayList<WXGoodPicListBean.InfoBean.ListBean>) data.getSerializableExtra("mList");
            if (mListData.size() == 0 || mListData == null) {
                return;
            }
            // mAllList is replaced so the new isSelect flags are what the next picker launch
            // receives.
            mAllList.clear();
            mAllList.addAll(mListData);
            mShowList.clear();
            mHideList.clear();
            mList.clear();
            for (int a = 0; a < mListData.size(); a++) {
                if (mListData.get(a).getIsSelect() == 1) {
                    mList.add(mListData.get(a));
                }
            }
            // As in loadAllPics, indexes 0 to 2 are shown and the rest go to the hidden list.
            for (int a = 0; a < mList.size(); a++) {
                //前3条放到显示集合 其余放到隐藏集合
                if (a <= 2) {
                    mShowList.add(mList.get(a));
                } else {
                    mHideList.add(mList.get(a));
                }
            }
            // The more-data row appears only while some selected good is hidden.
            mLlMoreData.setVisibility(mHideList.size() == 0 ? View.GONE : View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending work and closes the loading dialog so it does not
        // outlive the activity.
        presenter.Cancel();
        loadingDismiss();
    }
}
