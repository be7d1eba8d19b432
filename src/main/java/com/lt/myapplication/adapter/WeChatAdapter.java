/*
 * Shows a RecyclerView list in which every row is one of four kinds, chosen by the module code
 * passed to the constructor: goods (7001 and 7009), coupons (7002), users (7003) or activities
 * (7004). getItemViewType turns that code into a view type. onCreateViewHolder inflates the
 * matching layout into one of four holders. onBindViewHolder casts each list entry to the bean for
 * that kind and fills the holder's views. Goods, coupon and activity rows share a per-position
 * selection map: tapping a row toggles it, getSelectedItem reads it back, and update swaps the
 * data and clears it. Button taps go out with an action code to OnItemClickListerners, or for user
 * rows to MyButtonClickListener, which callers register through the two setters.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DiscountListBean;
import com.lt.myapplication.json_bean.WXActivityListBean;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.json_bean.WXUserListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A single adapter class serves all four modules, so the holder type, and not the position,
 * decides which bind branch runs.
 */
public class WeChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType; each one selects one layout and one holder
     * class in onCreateViewHolder.
     */
    private static final int TYPE_ONE = 1;//商品
    private static final int TYPE_TWO = 2;//卡券
    private static final int TYPE_THREE = 3;//用户
    private static final int TYPE_FOUR = 4;//活动

    private Context mContext;
    /**
     * Every entry must be a bean of the kind that pos selects, because onBindViewHolder casts
     * entries without checking their type.
     */
    private List<Object> mData;
    /**
     * Module code from the caller: 7001 or 7009 for goods, 7002 coupons, 7003 users, 7004
     * activities. 7009 also hides the goods make button, and any other value gives view type -1.
     */
    int pos;//模块
    /**
     * Selection flags are keyed by adapter position, not by item, so they stay with a position
     * when the data changes until update resets them.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Receives goods, coupon and activity button taps; it must be set through SetOnclickLister
     * before such a tap, since the handlers call it directly.
     */
    OnItemClickListerners itemClickListerner;
    /**
     * Receives the four user-row button taps; set it through SetMyButtonClickListener before those
     * buttons are used.
     */
    MyButtonClickListener myButtonClickListener;
    /**
     * Role code compared with "22" to hide the points button on user rows.
     */
    String myRole;

    /**
     * Keeps the caller's list object itself, so changes the caller makes to that list appear once
     * the adapter is notified.
     */
    public WeChatAdapter(Context context, List<Object> data, int pos, String myRole) {
        mContext = context;
        mData = data;
        this.pos = pos;
        this.myRole = myRole;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching lets the layout's own params apply while
        // RecyclerView does the attaching.
        if (i == TYPE_ONE) {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wxgoods, viewGroup, false));
        }
        if (i == TYPE_TWO) {
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_discount, viewGroup, false));
        }
        if (i == TYPE_THREE) {
            return new MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_user, viewGroup, false));
        }
        if (i == TYPE_FOUR) {
            return new MyViewHolder4(LayoutInflater.from(mContext).inflate(R.layout.item_activity, viewGroup, false));
        }
        // Reached only when getItemViewType returned -1 because pos matched no module.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only pos is consulted, so every position gets the same type; 7001 and 7009 both yield
        // goods rows.
        if (pos == 7001) {
            return TYPE_ONE;
        } else if (pos == 7002) {
            return TYPE_TWO;
        } else if (pos == 7003) {
            return TYPE_THREE;
        } else if (pos == 7004) {
            return TYPE_FOUR;
        } else if (pos == 7009) {
            return TYPE_ONE;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {
        // position is final so the click handlers below can capture it; each handler reports the
        // position the row had when it was bound.
        if (myViewHolder instanceof MyViewHolder) {
            final WXGoodListBean.InfoBean.ListBean myViewHolderBean = (WXGoodListBean.InfoBean.ListBean) mData.get(position);

            ((MyViewHolder) myViewHolder).tv_device_code.setText(myViewHolderBean.getName());
            ((MyViewHolder) myViewHolder).tv_device_address.setText(myViewHolderBean.getOperator());//商户
            ((MyViewHolder) myViewHolder).tv_device_moneyPay.setText(myViewHolderBean.getTypename());//分类一级
            ((MyViewHolder) myViewHolder).tv_device_birthday.setText(myViewHolderBean.getSmallTypeName());//分类二级
            ((MyViewHolder) myViewHolder).tv_good_price.setText(myViewHolderBean.getPrice() + "");
            ((MyViewHolder) myViewHolder).tv_good_jf.setText(myViewHolderBean.getPoints() + "");
            ((MyViewHolder) myViewHolder).tv_good_activity.setText(myViewHolderBean.getActivityName());

            // Audit values 0 to 3 map to the four stage strings; any other value leaves the stage
            // text empty.
            String message = "";
            switch (myViewHolderBean.getAudit()) {
                case 0:
                    message = mContext.getString(R.string.wChat_stage1);
                    break;
                case 1:
                    message = mContext.getString(R.string.wChat_stage2);
                    break;
                case 2:
                    message = mContext.getString(R.string.wChat_stage3);
                    break;
                case 3:
                    message = mContext.getString(R.string.wChat_stage4);
                    break;
            }
            ((MyViewHolder) myViewHolder).tv_good_stage.setText(message);
            // The image address joins the stored HOST1 prefix, the operator, "/goods/" and the
            // bean's url; prefix P, operator op1 and url a.jpg give Pop1/goods/a.jpg. The
            // placeholder shows until Glide finishes loading.
            String url = SPUtils.getInstance().getString("HOST1") + myViewHolderBean.getOperator() + "/goods/" + myViewHolderBean.getUrl();
            Glide.with(mContext).load(url).placeholder(R.drawable.pic_holder).into(((MyViewHolder) myViewHolder).iv_goods_pic);

            // The check image is set in both branches so that a recycled holder never keeps the
            // previous row's state.
            if (isItemChecked(position)) {
                ((MyViewHolder) myViewHolder).iv_wx_choose.setImageResource(R.mipmap.good_yes);
            } else {
                ((MyViewHolder) myViewHolder).iv_wx_choose.setImageResource(R.mipmap.good_no);
            }
            // Tapping the row flips its flag and rebinds the whole list, so the check image is
            // redrawn by the branch above.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }
                    notifyDataSetChanged();
                }
            });
            ((MyViewHolder) myViewHolder).bt_good_make.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action code 0 marks the goods make button.
                    itemClickListerner.onClick(v, position, 0);
                }
            });
        }
        if (myViewHolder instanceof MyViewHolder2) {
            // Coupon rows use the same selection map and item listener as goods rows, but add an
            // up or down button.
            final DiscountListBean.InfoBean.ListBean myViewHolderBean = (DiscountListBean.InfoBean.ListBean) mData.get(position);

            ((MyViewHolder2) myViewHolder).tv_device_code.setText(myViewHolderBean.getCouponId());
            ((MyViewHolder2) myViewHolder).tv_device_address.setText(myViewHolderBean.getCouponName());
            ((MyViewHolder2) myViewHolder).tv_device_birthday.setText(myViewHolderBean.getCouponTotal() + "");
            ((MyViewHolder2) myViewHolder).tv_device_sy.setText(myViewHolderBean.getCouponRemain() + "");
            ((MyViewHolder2) myViewHolder).tv_device_end.setText(Utils.isNotNull(myViewHolderBean.getStartTime()));
            ((MyViewHolder2) myViewHolder).tv_device_insurance.setText(Utils.isNotNull(myViewHolderBean.getEndTime()));
            ((MyViewHolder2) myViewHolder).tv_device_mode.setText(myViewHolderBean.getEffectiveTime());
            ((MyViewHolder2) myViewHolder).tv_device_sell.setText("0".equals(myViewHolderBean.getGoodsId()) ? mContext.getString(R.string.wChat_allGoods) : mContext.getString(R.string.wChat_sameGoods));
            ((MyViewHolder2) myViewHolder).tv_device_after.setText(myViewHolderBean.getOperator());

            // bt_device_up and view2 are hidden first because holders are recycled; only the
            // approved case below shows them again.
            String message = "";
            ((MyViewHolder2) myViewHolder).bt_device_up.setVisibility(View.GONE);
            ((MyViewHolder2) myViewHolder).view2.setVisibility(View.GONE);

            // Audit 0 and 3 label the main button good_change, while 1 and 2 label it YD_seeMess.
            // Only audit 2 with status 0 or 1 shows the up or down button. The picture area below
            // is hidden for audit 1 only.
            switch (myViewHolderBean.getCouponAudit()) {
                case 0:
                    message = mContext.getString(R.string.wChat_stage1);
                    ((MyViewHolder2) myViewHolder).bt_good_make.setText(StringUtils.getString(R.string.good_change));
                    break;
                case 1:
                    message = mContext.getString(R.string.wChat_stage2);
                    ((MyViewHolder2) myViewHolder).bt_good_make.setText(StringUtils.getString(R.string.YD_seeMess));
                    break;
                case 2:
                    message = mContext.getString(R.string.wChat_stage3);
                    ((MyViewHolder2) myViewHolder).bt_good_make.setText(StringUtils.getString(R.string.YD_seeMess));
                    if (myViewHolderBean.getCouponStatus() == 0) {//上架
                        ((MyViewHolder2) myViewHolder).bt_device_up.setVisibility(View.VISIBLE);
                        ((MyViewHolder2) myViewHolder).view2.setVisibility(View.VISIBLE);
                        ((MyViewHolder2) myViewHolder).bt_device_up.setText(mContext.getString(R.string.wChat_up));
                    } else if (myViewHolderBean.getCouponStatus() == 1) {//下架
                        ((MyViewHolder2) myViewHolder).bt_device_up.setVisibility(View.VISIBLE);
                        ((MyViewHolder2) myViewHolder).view2.setVisibility(View.VISIBLE);
                        ((MyViewHolder2) myViewHolder).bt_device_up.setText(mContext.getString(R.string.wChat_down));
                    }
                    break;
                case 3:
                    message = mContext.getString(R.string.wChat_stage4);
                    ((MyViewHolder2) myViewHolder).bt_good_make.setText(StringUtils.getString(R.string.good_change));
                    break;
            }
            ((MyViewHolder2) myViewHolder).li_pic.setVisibility(myViewHolderBean.getCouponAudit() == 1 ? View.GONE : View.VISIBLE);
            ((MyViewHolder2) myViewHolder).tv_discount_stage.setText(message);

            // Same check-image rule as goods rows: both branches set the image so recycled holders
            // show the right state.
            if (isItemChecked(position)) {
                ((MyViewHolder2) myViewHolder).iv_wx_choose.setImageResource(R.mipmap.good_yes);
            } else {
                ((MyViewHolder2) myViewHolder).iv_wx_choose.setImageResource(R.mipmap.good_no);
            }
            ((MyViewHolder2) myViewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling works as for goods rows, and notifyDataSetChanged redraws every
                    // visible check image.
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }
                    notifyDataSetChanged();
                }
            });

            ((MyViewHolder2) myViewHolder).bt_good_make.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The coupon main button reports action 0, the same code as the goods make
                    // button.
                    itemClickListerner.onClick(v, position, 0);
                }
            });
            ((MyViewHolder2) myViewHolder).bt_device_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status at tap time picks the action: status 0 (labelled up) reports 1,
                    // and status 1 (labelled down) reports 2. Any other status sends nothing.
                    if (myViewHolderBean.getCouponStatus() == 0) {
                        itemClickListerner.onClick(v, position, 1);
                    } else if (myViewHolderBean.getCouponStatus() == 1) {
                        itemClickListerner.onClick(v, position, 2);
                    }
                }
            });
        }
        // User rows have no selection flag; they only display fields and forward the four button
        // taps.
        if (myViewHolder instanceof MyViewHolder3) {
            WXUserListBean.InfoBean.ListBean listBean = (WXUserListBean.InfoBean.ListBean) mData.get(position);

            ((MyViewHolder3) myViewHolder).tv_device_code.setText(listBean.getNickName());
            ((MyViewHolder3) myViewHolder).tv_device_address.setText(listBean.getPoints() + "");
            ((MyViewHolder3) myViewHolder).tv_device_birthday.setText(listBean.getPhone());
            ((MyViewHolder3) myViewHolder).tv_device_end.setText(listBean.getOperator());
            ((MyViewHolder3) myViewHolder).tv_device_insurance.setText(Utils.isNotNull(listBean.getCreate_time_str()));
            ((MyViewHolder3) myViewHolder).tv_device_mode.setText(listBean.getCountry());
            ((MyViewHolder3) myViewHolder).tv_device_sell.setText(listBean.getProvince());
            ((MyViewHolder3) myViewHolder).tv_device_after.setText(listBean.getCity());

            // myRole is fixed for the adapter, so every user row hides or keeps the points button
            // and its divider alike.
            if ("22".equals(myRole)) {
                ((MyViewHolder3) myViewHolder).bt_user_score.setVisibility(View.GONE);
                ((MyViewHolder3) myViewHolder).view2.setVisibility(View.GONE);
            }

            /**
             * 积分操作
             */
            ((MyViewHolder3) myViewHolder).bt_user_score.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Points button sends action 1; the card-use, details and more-points buttons
                    // below send 2, 3 and 4 in that order.
                    myButtonClickListener.onClick(v, position, 1);
                }
            });
            /**
             * 用卡情况
             */
            ((MyViewHolder3) myViewHolder).bt_user_YH.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action 2, the card-use button.
                    myButtonClickListener.onClick(v, position, 2);
                }
            });
            /**
             * 用户详情
             */
            ((MyViewHolder3) myViewHolder).bt_user_xq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action 3, the details button.
                    myButtonClickListener.onClick(v, position, 3);
                }
            });
            /**
             * 更多积分操作
             */
            ((MyViewHolder3) myViewHolder).bt_user_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action 4, the more-points button.
                    myButtonClickListener.onClick(v, position, 4);
                }
            });
        }
        if (myViewHolder instanceof MyViewHolder4) {
            // Activity rows compare audit, type and enable as strings, unlike coupon rows, which
            // switch on ints.
            WXActivityListBean.InfoBean.ListBean listBean = (WXActivityListBean.InfoBean.ListBean) mData.get(position);
            ((MyViewHolder4) myViewHolder).tv_device_code.setText(listBean.getName());
            // A zero start or end time leaves that field as it was; otherwise the preformatted
            // time string is passed through Utils.isNotNull.
            if (listBean.getStartTime() != 0) {
                ((MyViewHolder4) myViewHolder).tv_device_address.setText(Utils.isNotNull(listBean.getStartTimeStr()));
            }
            if (listBean.getEndTime() != 0) {
                ((MyViewHolder4) myViewHolder).tv_device_birthday.setText(Utils.isNotNull(listBean.getEndTimeStr()));
            }
            String type = "";
            // Types 1, 2, 3 and 5 have labels and any other type shows an empty label. Type 5 also
            // changes how the rule is shown below.
            switch (listBean.getType()) {
                case "1":
                    type = mContext.getString(R.string.wChat_activityType1);
                    break;
                case "2":
                    type = mContext.getString(R.string.wChat_activityType2);
                    break;
                case "3":
                    type = mContext.getString(R.string.wChat_activityType3);
                    break;
                case "5":
                    type = mContext.getString(R.string.wChat_activityType5);
                    break;
            }

            ((MyViewHolder4) myViewHolder).tv_device_end.setText(type);

            String rule = listBean.getRule();
            // Type 5 rules are comma-separated pairs such as "100-20,200-50". Each pair is split
            // on its dash and the two halves fill activity_full_reduction, with the second half
            // first passed through rvZeroAndDot.
            if (listBean.getType().equals("5") && !TextUtils.isEmpty(rule)) {
                StringBuilder s = new StringBuilder();
                // The rule is split on commas. A rule without one is treated as a single pair.
                if (!TextUtils.isEmpty(rule)) {
                    String[] split = rule.split(",");
                    for (int i = 0; i < split.length; i++) {
                        // Parts that are empty, have no dash, or split into anything other than
                        // two pieces are skipped. For example "100-20-5" gives three pieces and
                        // adds nothing.
                        if (!TextUtils.isEmpty(split[i]) && split[i].contains("-")) {
                            String[] split1 = split[i].split("-");
                            if (split1.length == 2) {
                                s.append(String.format(StringUtils.getString(R.string.activity_full_reduction), split1[0], rvZeroAndDot(split1[1])));
                                // Every kept pair is followed by a comma, which the check below
                                // trims from the end.
                                s.append(",");
                            }
                        }
                    }
                }
                // Only the final comma is removed. If no pair was kept, s stays empty and the
                // field gets empty text.
                if (!TextUtils.isEmpty(s) && s.substring(s.length() - 1).equals(",")) {
                    String substring = s.substring(0, s.length() - 1);
                    ((MyViewHolder4) myViewHolder).tv_device_insurance.setText(substring);
                } else {
                    ((MyViewHolder4) myViewHolder).tv_device_insurance.setText(s);
                }
            } else {
                ((MyViewHolder4) myViewHolder).tv_device_insurance.setText(rvZeroAndDot(listBean.getRule()) + StringUtils.getString(R.string.wChat_activityZ));
            }

            ((MyViewHolder4) myViewHolder).tv_device_mode.setText(listBean.getOperator());
            ((MyViewHolder4) myViewHolder).bt_device_up.setVisibility(View.GONE);

            // Same four audit stages as goods rows, matched here as strings "0" to "3".
            String message = "";
            // A null audit string would make this switch throw, as would the equals call on type
            // above for a null type.
            switch (listBean.getAudit()) {
                case "0":
                    message = mContext.getString(R.string.wChat_stage1);
                    break;
                case "1":
                    message = mContext.getString(R.string.wChat_stage2);
                    break;
                case "2":
                    message = mContext.getString(R.string.wChat_stage3);
                    break;
                case "3":
                    message = mContext.getString(R.string.wChat_stage4);
                    break;
            }
            ((MyViewHolder4) myViewHolder).ll_bottom.setVisibility(listBean.getAudit().equals("1") ? View.GONE : View.VISIBLE);
            ((MyViewHolder4) myViewHolder).tv_device_sell.setText(message);

            String state = "";
            // Enable "0" or "1" shows the up button labelled wChat_up or wChat_down, but only when
            // audit is "2". Enable "2" gets its own state label and no button, and the button
            // stays hidden as set above.
            switch (listBean.getEnable()) {
                case "0":
                    state = mContext.getString(R.string.wChat_activityStage1);
                    if ("2".equals(listBean.getAudit())) {
                        ((MyViewHolder4) myViewHolder).bt_device_up.setVisibility(View.VISIBLE);
                        ((MyViewHolder4) myViewHolder).bt_device_up.setText(mContext.getString(R.string.wChat_up));
                    }
                    break;
                case "1":
                    state = mContext.getString(R.string.wChat_activityStage2);
                    if ("2".equals(listBean.getAudit())) {
                        ((MyViewHolder4) myViewHolder).bt_device_up.setVisibility(View.VISIBLE);
                        ((MyViewHolder4) myViewHolder).bt_device_up.setText(mContext.getString(R.string.wChat_down));
                    }
                    break;
                case "2":
                    state = mContext.getString(R.string.wChat_activityStage3);
                    break;
            }
            ((MyViewHolder4) myViewHolder).tv_device_activity.setText(state);

            // This layout uses iv_activity_choose for the check image but applies the same
            // both-branches rule as the other rows.
            if (isItemChecked(position)) {
                ((MyViewHolder4) myViewHolder).iv_activity_choose.setImageResource(R.mipmap.good_yes);
            } else {
                ((MyViewHolder4) myViewHolder).iv_activity_choose.setImageResource(R.mipmap.good_no);
            }

            ((MyViewHolder4) myViewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps toggle selection exactly as in goods and coupon rows.
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }
                    notifyDataSetChanged();
                }
            });
            ((MyViewHolder4) myViewHolder).bt_device_make.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Activity codes differ from coupon codes: make reports 1, up reports 2 and
                    // down reports 3.
                    itemClickListerner.onClick(v, position, 1);
                }
            });
            ((MyViewHolder4) myViewHolder).bt_device_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses enable at tap time, matching the label chosen during binding.
                    if ("0".equals(listBean.getEnable())) {//上架
                        itemClickListerner.onClick(v, position, 2);
                    } else if ("1".equals(listBean.getEnable())) {//下架
                        itemClickListerner.onClick(v, position, 3);
                    }
                }
            });
        }
    }


    /**
     * Stores false explicitly instead of deleting the key; both read back as unchecked.
     */
    private void setItemChecked(int position, boolean checked) {
        mSelectedPositions.put(position, checked);
    }

    /**
     * SparseBooleanArray.get returns false for keys never stored, so untouched positions read as
     * unchecked.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Walks positions 0 to size-1 and keeps entries whose flag is true, in list order; flags for
     * positions past the end are never read.
     */
    public ArrayList<Object> getSelectedItem() {
        ArrayList<Object> tmpArrays = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                tmpArrays.add(mData.get(i));
            }
        }
        return tmpArrays;
    }

    /**
     * Returns the list the adapter holds, not a copy.
     */
    public List<Object> getmData() {
        return mData;
    }


    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list must not be null.
        return mData.size();
    }

    /**
     * Replaces the list and writes false for each of its positions before redrawing, so no earlier
     * selection carries over to them.
     */
    public void update(List<Object> data) {
        mData = data;
        for (int i = 0; i < mData.size(); i++) {
            setItemChecked(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Registers the listener used by goods, coupon and activity buttons.
     */
    public void SetOnclickLister(OnItemClickListerners l) {
        itemClickListerner = l;
    }

    /**
     * Registers the listener used by the user-row buttons.
     */
    public void SetMyButtonClickListener(MyButtonClickListener l) {
        myButtonClickListener = l;
    }

    /**
     * Holder for item_wxgoods, used by goods rows under both 7001 and 7009.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView bt_good_make;
        ImageView iv_wx_choose;
        ImageView iv_goods_pic;
        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_device_moneyPay;
        TextView tv_device_birthday;
        TextView tv_good_price;
        TextView tv_good_jf;
        TextView tv_good_activity;
        TextView tv_good_stage;

        public MyViewHolder(View itemView) {
            super(itemView);
            bt_good_make = itemView.findViewById(R.id.bt_good_make);
            iv_wx_choose = itemView.findViewById(R.id.iv_wx_choose);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_good_price = itemView.findViewById(R.id.tv_good_price);
            tv_good_jf = itemView.findViewById(R.id.tv_good_jf);
            tv_good_activity = itemView.findViewById(R.id.tv_good_activity);
            tv_good_stage = itemView.findViewById(R.id.tv_good_stage);
            // pos is read from the enclosing adapter, so under 7009 every goods row hides its make
            // button once, when the holder is created.
            if (pos == 7009) {
                bt_good_make.setVisibility(View.GONE);
            } else {
                bt_good_make.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holder for item_discount coupon rows. view2 is shown and hidden together with bt_device_up.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {

        TextView bt_good_make;
        ImageView iv_wx_choose;
        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_device_birthday;
        TextView tv_device_sy;
        TextView tv_device_end;
        TextView tv_device_insurance;
        TextView tv_device_mode;
        TextView tv_device_sell;
        TextView tv_device_after;
        TextView tv_discount_stage;
        TextView bt_device_up;
        View view2;
        LinearLayout li_pic;

        public MyViewHolder2(View itemView) {
            super(itemView);
            bt_good_make = itemView.findViewById(R.id.bt_good_make);
            iv_wx_choose = itemView.findViewById(R.id.iv_wx_choose);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_device_sy = itemView.findViewById(R.id.tv_device_sy);
            tv_device_end = itemView.findViewById(R.id.tv_device_end);
            tv_device_insurance = itemView.findViewById(R.id.tv_device_insurance);
            tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
            tv_device_sell = itemView.findViewById(R.id.tv_device_sell);
            tv_device_after = itemView.findViewById(R.id.tv_device_after);
            tv_discount_stage = itemView.findViewById(R.id.tv_discount_stage);
            bt_device_up = itemView.findViewById(R.id.bt_device_up);
            view2 = itemView.findViewById(R.id.view2);
            li_pic = itemView.findViewById(R.id.li_pic);
        }
    }

    /**
     * Holder for item_user rows. view2 is hidden together with the points button for role "22".
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder {

        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_device_birthday;
        TextView tv_device_end;
        TextView tv_device_insurance;
        TextView tv_device_mode;
        TextView tv_device_sell;
        TextView tv_device_after;
        TextView bt_user_score;
        TextView bt_user_YH;
        TextView bt_user_xq;
        TextView bt_user_more;
        View view2;

        public MyViewHolder3(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end = itemView.findViewById(R.id.tv_device_end);
            tv_device_insurance = itemView.findViewById(R.id.tv_device_insurance);
            tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
            tv_device_sell = itemView.findViewById(R.id.tv_device_sell);
            tv_device_after = itemView.findViewById(R.id.tv_device_after);
            bt_user_score = itemView.findViewById(R.id.bt_user_score);
            bt_user_YH = itemView.findViewById(R.id.bt_user_YH);
            bt_user_xq = itemView.findViewById(R.id.bt_user_xq);
            bt_user_more = itemView.findViewById(R.id.bt_user_more);
            view2 = itemView.findViewById(R.id.view2);
        }
    }

    /**
     * Holder for item_activity rows. Its check image and make button use ids of their own.
     */
    class MyViewHolder4 extends RecyclerView.ViewHolder {
        ImageView iv_activity_choose;
        TextView tv_device_code;
        TextView tv_device_address;
        TextView tv_device_birthday;
        TextView tv_device_end;
        TextView tv_device_insurance;
        TextView tv_device_mode;
        TextView tv_device_sell;
        TextView tv_device_activity;//活动
        TextView bt_device_up;
        TextView bt_device_make;
        LinearLayout ll_bottom;

        public MyViewHolder4(View itemView) {
            super(itemView);
            iv_activity_choose = itemView.findViewById(R.id.iv_activity_choose);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end = itemView.findViewById(R.id.tv_device_end);
            tv_device_insurance = itemView.findViewById(R.id.tv_device_insurance);
            tv_device_mode = itemView.findViewById(R.id.tv_device_mode);
            tv_device_sell = itemView.findViewById(R.id.tv_device_sell);
            tv_device_activity = itemView.findViewById(R.id.tv_device_activity);
            bt_device_up = itemView.findViewById(R.id.bt_device_up);
            bt_device_make = itemView.findViewById(R.id.bt_device_make);
            // ll_bottom is found under the id rl_bottom in the activity layout.
            ll_bottom = itemView.findViewById(R.id.rl_bottom);
        }
    }

    /**
     * The third argument is the action code of the tapped button, not the module code kept in the
     * adapter field of the same name.
     */
    public interface OnItemClickListerners {
        void onClick(View v, int position, int pos);
    }

    /**
     * Used only by user rows, with action codes 1 to 4.
     */
    public interface MyButtonClickListener {
        void onClick(View v, int position, int pos);
    }

    /**
     * Turns a decimal string into a whole-number string by moving every decimal digit to the left
     * of the point.
     */
    private String rvZeroAndDot(String s) {
        // Empty input returns null, and input with no dot comes back unchanged, such as "20".
        if (s.isEmpty()) return null;
        if (!s.contains(".")) return s;
        //把小数位移到整数部分
        String decimals = s.substring(s.indexOf("."));
        // decimals holds the dot and the fraction, so its length minus one is the count of decimal
        // digits. "0.85" gives ".85" and is multiplied by 10^2 to make 85, while "1.5" gives 15.
        // intValue drops any remaining fraction, and a non-numeric string makes the BigDecimal
        // constructor throw NumberFormatException.
        String result = String.valueOf(new BigDecimal(s).multiply(BigDecimal.valueOf(Math.pow(10.0, decimals.length() - 1))).intValue());
        if (result.indexOf(".") > 0) {
            result = result.replaceAll("0+?$", "");//去掉多余的0
            result = result.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        // Callers receive a plain integer string, such as "85" from "0.85", to place in the rule
        // text.
        return result;
    }
}
