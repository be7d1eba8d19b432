/*
 * Shows one of four kinds of WeChat admin list in a single RecyclerView, chosen for the whole
 * adapter by the pos code given to the constructor: 7001 goods, 7002 coupons, 7003 users, 7004
 * points activities, and 7009 goods again in a picking mode. getItemViewType maps that code to a
 * view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts each
 * mData entry to that kind's bean class and fills the row. Tapping a goods, coupon or activity row
 * toggles its flag in mSelectedPositions, which getSelectedItem reads to return the ticked
 * objects, and update swaps the list and clears the flags. Row buttons report the position and an
 * action code to the two listener interfaces, which callers set before any row button is tapped.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DiscountListBean;
import com.lt.myapplication.json_bean.WXActivityListBean;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.json_bean.WXUserListBean;

import java.util.ArrayList;
import java.util.List;

//微信管理中的适配器：商品、电子券、微信用户、积分活动的列表
public class AdminWeChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every row in one adapter gets the same type, because getItemViewType looks only at pos and
     * never at position.
     */
    private static final int TYPE_ONE = 1;// 商品列表
    private static final int TYPE_TWO = 2;// 电子券列表
    private static final int TYPE_THREE = 3;// 微信用户列表
    private static final int TYPE_FOUR = 4;//积分活动列表
    /**
     * Receives the action buttons of goods, coupon and activity rows. The handlers call it without
     * a check, so it must be set through SetOnclickLister before those buttons are tapped.
     */
    OnItemClickListerner itemClickListerner;
    /**
     * Receives the four buttons of user rows with codes 1 to 4, and is set through
     * SetMyButtonClickListener.
     */
    MyButtonClickListener myButtonClickListener;
    private Context mContext;
    /**
     * Screen code fixed at construction that decides the list kind; MyViewHolder also reads it to
     * hide the make button in picking mode 7009.
     */
    int pos;
    /**
     * Each entry must be the ListBean class of the kind chosen by pos, since onBindViewHolder
     * casts without checking and a mismatch throws ClassCastException.
     */
    private List<Object> mData;
    /**
     * Ticked rows are keyed by adapter position, not by object, so a flag stays with its position
     * when the list changes.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    /**
     * Keeps the given list itself rather than a copy, so the caller's later changes to it show up
     * after a notify call.
     */
    public AdminWeChatAdapter(Context context, List<Object> data, int pos1) {
        mContext = context;
        mData = data;
        pos = pos1;
    }


    /**
     * Inflates one layout per view type with attachToRoot false, leaving RecyclerView to add the
     * row itself; a type outside 1 to 4 yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ONE) {  //商品列表
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wxgoods, parent, false));
        } else if (viewType == TYPE_TWO) {   //电子券列表
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_discount, parent, false));
        } else if (viewType == TYPE_THREE) {   //微信用户列表
            return new MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_user, parent, false));
        } else if (viewType == TYPE_FOUR) {   //积分活动列表
            return new MyViewHolder4(LayoutInflater.from(mContext).inflate(R.layout.item_activity, parent, false));
        }

        return null;
    }

    /**
     * 7001 and 7009 both give TYPE_ONE, so picking mode reuses the goods row; any other unlisted
     * code gives -1, which no branch in onCreateViewHolder handles.
     */
    @Override
    public int getItemViewType(int position) {
        if (pos == 7001) { //商品
            return TYPE_ONE;
        }
        if (pos == 7002) { //电子券
            return TYPE_TWO;
        }
        if (pos == 7003) { //微信用户
            return TYPE_THREE;
        }
        if (pos == 7004) { //积分活动
            return TYPE_FOUR;
        }
        if (pos == 7009) {//选择商品
            return TYPE_ONE;
        }
        return -1;
    }

    /**
     * Chooses the branch by holder class rather than by view type, and exactly one instanceof test
     * matches. The click handlers capture the position as it was when the row was last bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //商品
        if (holder instanceof MyViewHolder) {
            // This cast relies on mData holding goods beans whenever pos is 7001 or 7009.
            WXGoodListBean.InfoBean.ListBean bean = (WXGoodListBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder viewHolder = (MyViewHolder) holder;

            viewHolder.tv_device_code.setText(bean.getName());
            viewHolder.tv_device_address.setText(bean.getOperator());
            viewHolder.tv_device_moneyPay.setText(bean.getTypename());
            viewHolder.tv_device_birthday.setText(bean.getSmallTypeName());
            // Numbers are joined with an empty string so setText gets text; an int passed on its
            // own would be read as a string resource id.
            viewHolder.tv_good_price.setText(bean.getPrice() + "");
            viewHolder.tv_good_jf.setText(bean.getPoints() + "");
            viewHolder.tv_good_activity.setText(bean.getActivityName());
            String str = "";
            // Audit codes 0 to 3 map to the four stage strings, and any other value leaves the
            // stage text empty.
            switch (bean.getAudit()) {
                case 0:
                    str = mContext.getString(R.string.wChat_stage1);
                    break;
                case 1:
                    str = mContext.getString(R.string.wChat_stage2);
                    break;
                case 2:
                    str = mContext.getString(R.string.wChat_stage3);
                    break;
                case 3:
                    str = mContext.getString(R.string.wChat_stage4);
                    break;
            }
            viewHolder.tv_good_stage.setText(str);

            // The image URL is the stored HOST1 prefix, then the operator, then /goods/, then the
            // file name; for example, prefix P, operator op1 and file a.jpg give Pop1/goods/a.jpg.
            String str1 = SPUtils.getInstance().getString("HOST1");
            String path = str1 + bean.getOperator() + "/goods/" + bean.getUrl();
            // pic_holder shows in the image view until the loaded picture replaces it.
            Glide.with(mContext).load(path).placeholder(R.drawable.pic_holder).into(viewHolder.iv_goods_pic);

            // The tick icon is set in both branches because holders are recycled and would
            // otherwise keep the previous row's icon.
            if (isItemChecked(position)) { //当前项被选中

                viewHolder.iv_wx_choose.setImageResource(R.mipmap.good_yes);
            } else {
                viewHolder.iv_wx_choose.setImageResource(R.mipmap.good_no);
            }
            // A tap anywhere on the row flips its flag, and notifyDataSetChanged rebinds all rows
            // so each icon is redrawn from mSelectedPositions.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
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
            // Reports the goods action button with code 0; in mode 7009 MyViewHolder hides this
            // button.
            viewHolder.bt_good_make.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    itemClickListerner.onClick(v, position, 0);
                }
            });
        }


        // Coupon rows, which require DiscountListBean entries in mData when pos is 7002.
        if (holder instanceof MyViewHolder2) {
            DiscountListBean.InfoBean.ListBean bean = (DiscountListBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder2 viewHolder = (MyViewHolder2) holder;
            viewHolder.tv_device_code.setText(bean.getCouponName());
            viewHolder.tv_device_address.setText(bean.getCouponId());

            viewHolder.tv_device_birthday.setText(bean.getCouponTotal() + "");
            viewHolder.tv_device_sy.setText(bean.getCouponRemain() + "");
            viewHolder.tv_device_end.setText(Utils.isNotNull(bean.getStartTime()));
            viewHolder.tv_device_insurance.setText(Utils.isNotNull(bean.getEndTime()));
            viewHolder.tv_device_mode.setText(bean.getEffectiveTime());
            // A goods id of exactly "0" shows the all-goods label. Any other value, null included,
            // shows the specific-goods label, because the literal is the receiver of equals.
            viewHolder.tv_device_sell.setText("0".equals(bean.getGoodsId()) ? mContext.getString(R.string.wChat_allGoods) : mContext.getString(R.string.wChat_sameGoods));
            viewHolder.tv_device_after.setText(bean.getOperator());

            String str = "";
            // Same 0 to 3 stage mapping as for goods, read from the coupon's own audit field.
            switch (bean.getCouponAudit()) {
                case 0:
                    str = mContext.getString(R.string.wChat_stage1);
                    break;
                case 1:
                    str = mContext.getString(R.string.wChat_stage2);
                    break;
                case 2:
                    str = mContext.getString(R.string.wChat_stage3);
                    break;
                case 3:
                    str = mContext.getString(R.string.wChat_stage4);
                    break;
            }
            viewHolder.tv_discount_stage.setText(str);

            if (isItemChecked(position)) { //当前项被选中

                viewHolder.iv_wx_choose.setImageResource(R.mipmap.good_yes);
            } else {
                viewHolder.iv_wx_choose.setImageResource(R.mipmap.good_no);
            }
            // Same toggle as goods rows; the coupon layout uses the same iv_wx_choose id for its
            // tick.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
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

            // The coupon button also reports code 0, so the code alone does not tell a coupon
            // click from a goods click; only pos does.
            viewHolder.bt_good_make.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    itemClickListerner.onClick(v, position, 0);
                }
            });
        }
        // User rows have no tick and no row click, so on this screen no flag is ever set to true
        // and getSelectedItem returns an empty list.
        if (holder instanceof MyViewHolder3) {
            WXUserListBean.InfoBean.ListBean bean = (WXUserListBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder3 viewHolder = (MyViewHolder3) holder;

            viewHolder.tv_device_code.setText(bean.getNickName());
            viewHolder.tv_device_address.setText(bean.getPoints() + "");
            viewHolder.tv_device_birthday.setText(bean.getPhone());
            viewHolder.tv_device_end.setText(bean.getOperator());
            // Creation time is shown as year, month and day only.
            viewHolder.tv_device_insurance.setText(Utils.getDate2String(bean.getGmt_create(), "yyyy-MM-dd"));
            viewHolder.tv_device_mode.setText(bean.getCountry());
            viewHolder.tv_device_sell.setText(bean.getProvince());
            viewHolder.tv_device_after.setText(bean.getCity());
            // The four buttons report codes 1 to 4 in the order score, YH, xq, more, all through
            // myButtonClickListener.
            viewHolder.bt_user_score.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    myButtonClickListener.onClick(v, position, 1);
                }
            });
            viewHolder.bt_user_YH.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    myButtonClickListener.onClick(v, position, 2);
                }
            });
            viewHolder.bt_user_xq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    myButtonClickListener.onClick(v, position, 3);
                }
            });

            viewHolder.bt_user_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    myButtonClickListener.onClick(v, position, 4);
                }
            });

            // Hides view1 and ll1 on every bind, so those parts of item_user never show from this
            // adapter.
            viewHolder.view1.setVisibility(View.GONE);
            viewHolder.ll1.setVisibility(View.GONE);

        }
        // Activity rows carry type, audit and enable as strings, so the switches below compare
        // string literals; a null in any of them throws NullPointerException at its switch.
        if (holder instanceof MyViewHolder4) {
            WXActivityListBean.InfoBean.ListBean bean = (WXActivityListBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder4 viewHolder = (MyViewHolder4) holder;

            viewHolder.tv_device_code.setText(bean.getName());
            // A time of 0 counts as unset, and setText is skipped for it.
            if (bean.getStartTime() != 0) {
                viewHolder.tv_device_address.setText(Utils.getDate2String(bean.getStartTime(), "yyyy-MM-dd"));
            }
            if (bean.getEndTime() != 0) {
                viewHolder.tv_device_birthday.setText(Utils.getDate2String(bean.getEndTime(), "yyyy-MM-dd"));
            }
            String str = "";
            // Types "1" to "3" pick the three activity type labels, and other values give empty
            // text.
            switch (bean.getType()) {
                case "1":
                    str = mContext.getString(R.string.wChat_activityType1);
                    break;
                case "2":
                    str = mContext.getString(R.string.wChat_activityType2);
                    break;
                case "3":
                    str = mContext.getString(R.string.wChat_activityType3);
                    break;
            }
            viewHolder.tv_device_end.setText(str);
            viewHolder.tv_device_insurance.setText(bean.getRule());
            viewHolder.tv_device_mode.setText(bean.getOperator());

            // str is reset before each switch so an unmatched code shows empty text instead of the
            // previous label.
            str = "";
            switch (bean.getAudit()) {
                case "0":
                    str = mContext.getString(R.string.wChat_stage1);
                    break;
                case "1":
                    str = mContext.getString(R.string.wChat_stage2);
                    break;
                case "2":
                    str = mContext.getString(R.string.wChat_stage3);
                    break;
                case "3":
                    str = mContext.getString(R.string.wChat_stage4);
                    break;
            }
            viewHolder.tv_device_sell.setText(str);
            str = "";
            // Enable codes "0" to "2" map to three activity state labels.
            switch (bean.getEnable()) {
                case "0":
                    str = mContext.getString(R.string.wChat_activityStage1);
                    break;
                case "1":
                    str = mContext.getString(R.string.wChat_activityStage2);
                    break;
                case "2":
                    str = mContext.getString(R.string.wChat_activityStage3);
                    break;
            }
            viewHolder.tv_device_activity.setText(str);

            // Activity rows use their own tick view, iv_activity_choose, with the same two icons.
            if (isItemChecked(position)) { //当前项被选中

                viewHolder.iv_activity_choose.setImageResource(R.mipmap.good_yes);
            } else {
                viewHolder.iv_activity_choose.setImageResource(R.mipmap.good_no);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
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

            // Make reports code 1 and up reports code 2 to itemClickListerner.
            viewHolder.bt_device_make.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    itemClickListerner.onClick(v, position, 1);

                }
            });

            viewHolder.bt_device_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    itemClickListerner.onClick(v, position, 2);

                }
            });
        }

    }

    /**
     * Stores false rather than removing the key, so a cleared position stays in the array but
     * reads the same as one never set.
     */
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * SparseBooleanArray.get returns false for a key that was never put.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * 获取选中的item
     */
    public ArrayList<Object> getSelectedItem() {

        // Walks positions 0 to size-1 and copies out the ticked objects in list order, ignoring
        // flags beyond the current size; for example, flags at 0 and 2 in a list of three return
        // items 0 and 2.
        ArrayList<Object> items = new ArrayList<Object>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                items.add(this.mData.get(i));
            }
        }
        return items;
    }

    /**
     * Goods row holder. It reads the adapter's pos once, when created, to set the make button's
     * visibility, and rebinding never changes that visibility.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView bt_good_make;
        ImageView iv_wx_choose;

        ImageView iv_goods_pic;

        TextView tv_device_code, tv_device_address, tv_device_moneyPay, tv_device_birthday,
                tv_good_price, tv_good_jf, tv_good_activity, tv_good_stage;

        public MyViewHolder(View itemView) {
            super(itemView);

            bt_good_make = (TextView) itemView.findViewById(R.id.bt_good_make);
            iv_wx_choose = (ImageView) itemView.findViewById(R.id.iv_wx_choose);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = (TextView) itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = (TextView) itemView.findViewById(R.id.tv_device_birthday);
            tv_good_price = (TextView) itemView.findViewById(R.id.tv_good_price);
            tv_good_jf = (TextView) itemView.findViewById(R.id.tv_good_jf);
            tv_good_activity = (TextView) itemView.findViewById(R.id.tv_good_activity);
            tv_good_stage = (TextView) itemView.findViewById(R.id.tv_good_stage);
            if (pos == 7009) {
                bt_good_make.setVisibility(View.GONE);
            } else {
                bt_good_make.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Coupon row holder; its action button reuses the goods id bt_good_make.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {


        TextView bt_good_make;
        ImageView iv_wx_choose;
        TextView tv_device_code, tv_device_address, tv_device_birthday, tv_device_sy,
                tv_device_end, tv_device_insurance, tv_device_mode, tv_device_sell, tv_device_after, tv_discount_stage;

        public MyViewHolder2(View itemView) {
            super(itemView);

            bt_good_make = (TextView) itemView.findViewById(R.id.bt_good_make);
            iv_wx_choose = (ImageView) itemView.findViewById(R.id.iv_wx_choose);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
            tv_device_birthday = (TextView) itemView.findViewById(R.id.tv_device_birthday);
            tv_device_sy = (TextView) itemView.findViewById(R.id.tv_device_sy);
            tv_device_end = (TextView) itemView.findViewById(R.id.tv_device_end);
            tv_device_insurance = (TextView) itemView.findViewById(R.id.tv_device_insurance);
            tv_device_mode = (TextView) itemView.findViewById(R.id.tv_device_mode);
            tv_device_sell = (TextView) itemView.findViewById(R.id.tv_device_sell);
            tv_device_after = (TextView) itemView.findViewById(R.id.tv_device_after);
            tv_discount_stage = (TextView) itemView.findViewById(R.id.tv_discount_stage);

        }
    }

    /**
     * User row holder with four text-view buttons plus the view1 and ll1 parts that
     * onBindViewHolder hides.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder {

        TextView tv_device_code, tv_device_address, tv_device_birthday,
                tv_device_end, tv_device_insurance, tv_device_mode, tv_device_sell, tv_device_after;

        TextView bt_user_score, bt_user_YH, bt_user_xq,
                bt_user_more;
        View view1;
        LinearLayout ll1;

        public MyViewHolder3(View itemView) {
            super(itemView);

            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
            tv_device_birthday = (TextView) itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end = (TextView) itemView.findViewById(R.id.tv_device_end);
            tv_device_insurance = (TextView) itemView.findViewById(R.id.tv_device_insurance);
            tv_device_mode = (TextView) itemView.findViewById(R.id.tv_device_mode);
            tv_device_sell = (TextView) itemView.findViewById(R.id.tv_device_sell);
            tv_device_after = (TextView) itemView.findViewById(R.id.tv_device_after);

            bt_user_score = (TextView) itemView.findViewById(R.id.bt_user_score);
            bt_user_YH = (TextView) itemView.findViewById(R.id.bt_user_YH);
            bt_user_xq = (TextView) itemView.findViewById(R.id.bt_user_xq);
            bt_user_more = (TextView) itemView.findViewById(R.id.bt_user_more);
            view1 = itemView.findViewById(R.id.view1);
            ll1 = (LinearLayout) itemView.findViewById(R.id.ll1);
        }
    }

    /**
     * Activity row holder with its own tick image and two action buttons.
     */
    class MyViewHolder4 extends RecyclerView.ViewHolder {

        TextView tv_device_code, tv_device_address, tv_device_birthday,
                tv_device_end, tv_device_insurance, tv_device_mode, tv_device_sell, tv_device_activity;

        ImageView iv_activity_choose;

        TextView bt_device_up, bt_device_make;

        public MyViewHolder4(View itemView) {
            super(itemView);

            iv_activity_choose = (ImageView) itemView.findViewById(R.id.iv_activity_choose);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
            tv_device_birthday = (TextView) itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end = (TextView) itemView.findViewById(R.id.tv_device_end);
            tv_device_insurance = (TextView) itemView.findViewById(R.id.tv_device_insurance);
            tv_device_mode = (TextView) itemView.findViewById(R.id.tv_device_mode);
            tv_device_sell = (TextView) itemView.findViewById(R.id.tv_device_sell);
            tv_device_activity = (TextView) itemView.findViewById(R.id.tv_device_activity);
            bt_device_up = (TextView) itemView.findViewById(R.id.bt_device_up);
            bt_device_make = (TextView) itemView.findViewById(R.id.bt_device_make);
        }
    }

    /**
     * The count follows mData, so a caller that changes the list outside update must notify the
     * adapter itself.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Object> getmData() {
        return mData;
    }

    /**
     * Swaps in the new list and sets the flag of each of its positions to false before refreshing,
     * so no row starts ticked. Flags past the new size remain, but getSelectedItem never reads
     * them.
     */
    public void update(List<Object> tea1) {
        mData = tea1;

        for (int i = 0; i < mData.size(); i++) {
            setItemChecked(i, false);

        }

        this.notifyDataSetChanged();
    }

    /**
     * Must be called before any goods, coupon or activity action button is tapped.
     */
    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;

    }

    /**
     * Must be called before any user row button is tapped.
     */
    public void SetMyButtonClickListener(MyButtonClickListener itemClickListerner) {
        this.myButtonClickListener = itemClickListerner;

    }


    /**
     * s is the action code: 0 for goods and coupon buttons, 1 for activity make and 2 for activity
     * up.
     */
    public interface OnItemClickListerner {
        void onClick(View view, int pos, int s);

    }

    /**
     * s is 1 to 4 for the user score, YH, xq and more buttons.
     */
    public interface MyButtonClickListener {
        void onClick(View view, int pos, int s);

    }


}
