/*
 * Shows a list of items awaiting audit in one of two layouts, chosen once by the constructor's pos
 * value. When pos is 1, rows bind coupon beans, and for any other value they bind activity beans;
 * mData is cast to match, so every element must be of that type. Each row shows the item's fields
 * and a stage label derived from its audit code. A tap toggles a selection mark unless the code is
 * 2 or 3, and the reject and approve buttons go to the registered OnItemClickListener with op 1 or
 * 2. Selection is kept by position in mSelectedPositions, read back through getSelectedItem, and
 * cleared by update when a new list arrives.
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

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DiscountListBean;
import com.lt.myapplication.json_bean.WXActivityListBean;

import java.util.ArrayList;
import java.util.List;

public class AuditorAdapter extends RecyclerView.Adapter<AuditorAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Holds DiscountListBean.InfoBean.ListBean or WXActivityListBean.InfoBean.ListBean elements
     * depending on pos. The caller's list is stored by reference, so changes made through the
     * caller show up here.
     */
    private List<Object> mData;
    /**
     * Checked flag per adapter position. A position that was never set reads as false. Entries are
     * keyed only by index, so they describe the current list only until update replaces it.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Fixed at construction: 1 selects the coupon layout and beans, and anything else selects the
     * activity ones. MyViewHolder also reads it to decide which views to look up.
     */
    int pos;

    public AuditorAdapter(Context mContext, List<Object> mData, int pos) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos = pos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(pos == 1){
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_auditor1, parent, false));
        }else {
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_activityauditor, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so holders of the two layouts are never mixed within
        // one adapter.
        return pos;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Stays empty when the audit code matches no case, which leaves the stage label blank.
        String stage = "";
        if(pos == 1){
            DiscountListBean.InfoBean.ListBean discountListBean = (DiscountListBean.InfoBean.ListBean) mData.get(position);
            holder.tv_device_code.setText(discountListBean.getCouponName());
            holder.tv_device_address.setText(discountListBean.getCouponId());
            holder.tv_device_birthday.setText(discountListBean.getCouponTotal() + "");
            holder.tv_device_sy.setText(discountListBean.getCouponRemain() + "");
            holder.tv_device_end.setText(Utils.isNotNull(discountListBean.getStartTime()));
            holder.tv_device_insurance.setText(Utils.isNotNull(discountListBean.getEndTime()));
            holder.tv_device_mode.setText(discountListBean.getEffectiveTime());
            // Only a goodsId of exactly "0" shows the all-goods label. Any other value, including
            // null, shows the specific-goods label, because equals is called on the literal.
            holder.tv_device_sell.setText(("0".equals(discountListBean.getGoodsId())) ? mContext.getString(R.string.wChat_allGoods) : mContext.getString(R.string.wChat_sameGoods));
            holder.tv_device_after.setText(discountListBean.getOperator());
            // Codes 0 and 1 show the approve/reject buttons and codes 2 and 3 hide them.
            switch (discountListBean.getCouponAudit()) {
                case 0:
                    stage = mContext.getString(R.string.wChat_stage1);
                    holder.li_button.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    stage = mContext.getString(R.string.wChat_stage2);
                    holder.li_button.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    stage = mContext.getString(R.string.wChat_stage3);
                    holder.li_button.setVisibility(View.GONE);
                    break;
                case 3:
                    stage = mContext.getString(R.string.wChat_stage4);
                    holder.li_button.setVisibility(View.GONE);
                    break;
            }
            holder.tv_discount_stage.setText(stage);

            // The mark is set on every bind because a recycled holder may still show the state of
            // another row.
            if (isItemChecked(position)) {
                holder.iv_wx_choose.setImageResource(R.mipmap.good_yes);
            } else {
                holder.iv_wx_choose.setImageResource(R.mipmap.good_no);
            }
            // Rows at audit code 2 or 3 cannot be selected and show a toast instead. Otherwise the
            // tap flips the flag and rebinds only this row so the mark redraws.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (discountListBean.getCouponAudit() == 2
                            || discountListBean.getCouponAudit() == 3) {
                        ToastUtils.showLong(mContext.getString(R.string.wChat_stage3));
                    } else {
                        if (isItemChecked(position)) {
                            setItemChecked(position, false);
                        } else {
                            setItemChecked(position, true);
                        }
                        notifyItemChanged(position);
                    }
                }
            });
            // Both buttons pass the position bound here, with op 1 for reject and op 2 for
            // approve. A listener must be registered through SetOnclickLister before either button
            // is tapped.
            holder.bt_auditor_bh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//拒绝
                    itemClickListener.onClick(view, position, 1);
                }
            });
            holder.bt_auditor_tg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//通过
                    itemClickListener.onClick(view, position, 2);
                }
            });
        } else {
            // In activity beans the audit code and the type are strings, whereas the coupon branch
            // switches on a numeric code.
            WXActivityListBean.InfoBean.ListBean listBean = (WXActivityListBean.InfoBean.ListBean) mData.get(position);
            holder.tv_device_code.setText(listBean.getName());
            // A start time of 0 is treated as unset, and the text view is cleared.
            if (listBean.getStartTime() != 0) {
                holder.tv_device_address.setText(Utils.isNotNull(listBean.getStartTimeStr()));
            } else {
                holder.tv_device_address.setText("");
            }
            if (listBean.getEndTime() != 0) {
                holder.tv_device_birthday.setText(Utils.isNotNull(listBean.getEndTimeStr()));
            } else {
                holder.tv_device_birthday.setText("");
            }
            String type = "";
            // Only types "1" to "3" have labels, and any other value leaves the field blank. A
            // null type would throw, since a Java string switch dereferences its argument.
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
            }
            holder.tv_device_end.setText(type);
            holder.tv_device_insurance.setText(listBean.getRule());
            holder.tv_device_mode.setText(listBean.getOperator());
            // "0" still awaits review and shows the buttons; "2" and "3" hide them
            holder.li_button.setVisibility(View.VISIBLE);
            // Code "1" keeps the buttons visible through the reset above. Unknown codes also keep
            // them visible and leave the stage label empty.
            switch (listBean.getAudit()) {
                case "0":
                    stage = mContext.getString(R.string.wChat_stage1);
                    holder.li_button.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    stage = mContext.getString(R.string.wChat_stage2);
                    break;
                case "2":
                    stage = mContext.getString(R.string.wChat_stage3);
                    holder.li_button.setVisibility(View.GONE);
                    break;
                case "3":
                    stage = mContext.getString(R.string.wChat_stage4);
                    holder.li_button.setVisibility(View.GONE);
                    break;
            }
            // The activity layout has no separate stage view, so the stage text goes into
            // tv_device_sell.
            holder.tv_device_sell.setText(stage);
            if (isItemChecked(position)) {
                holder.iv_activity_choose.setImageResource(R.mipmap.good_yes);
            } else {
                holder.iv_activity_choose.setImageResource(R.mipmap.good_no);
            }
            // Same selection rule as the coupon branch, except that this refresh redraws every row
            // rather than only the tapped one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("2".equals(listBean.getAudit()) || "3".equals(listBean.getAudit())) {
                        ToastUtils.showLong(mContext.getString(R.string.wChat_stage3));
                    } else {
                        if (isItemChecked(position)) {
                            setItemChecked(position, false);
                        } else {
                            setItemChecked(position, true);
                        }
                        notifyDataSetChanged();
                    }
                }
            });
            holder.bt_auditor_bh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//拒绝
                    itemClickListener.onClick(view, position, 1);
                }
            });
            holder.bt_auditor_tg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//通过
                    itemClickListener.onClick(view, position, 2);
                }
            });
        }
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for keys that were never put.
        return mSelectedPositions.get(position);
    }

    /**
     * Walks positions 0 through size minus 1 in order, so the result keeps list order. For
     * example, with rows 0 and 2 checked in a three-item list it returns item 0 then item 2. Flags
     * stored at positions beyond the list size are ignored.
     */
    public ArrayList<Object> getSelectedItem() {
        ArrayList<Object> mTempArry = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                mTempArry.add(mData.get(i));
            }
        }
        return mTempArry;
    }

    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list by reference and clears every check. Without the clear, position-keyed
     * flags would mark unrelated items of the new list.
     */
    public void update(List<Object> tea) {
        this.mData = tea;
        mSelectedPositions.clear();
        notifyDataSetChanged();
    }

    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        /**
         * op is 1 for reject and 2 for approve. pos is the adapter position captured when the row
         * was bound.
         */
        void onClick(View mView, int pos, int op);
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Looks up only the views of the layout chosen by pos. Fields that belong to the other layout
     * stay null, so binding code must stay inside the branch for its own mode.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_activity_choose, iv_wx_choose;
        TextView tv_device_code, tv_device_address, tv_device_birthday,
                tv_device_end, tv_device_mode, bt_auditor_bh,
                tv_device_insurance, tv_device_sell, bt_auditor_tg, tv_device_after,
                tv_discount_stage, tv_device_sy;
        LinearLayout li_button;

        public MyViewHolder(View view) {
            super(view);
            if (pos == 1) {
                bt_auditor_bh = (TextView) view.findViewById(R.id.bt_auditor_bh);
                bt_auditor_tg = (TextView) view.findViewById(R.id.bt_auditor_tg);
                iv_wx_choose = (ImageView) view.findViewById(R.id.iv_wx_choose);
                tv_device_code = (TextView) view.findViewById(R.id.tv_device_code);
                tv_device_address = (TextView) view.findViewById(R.id.tv_device_address);
                tv_device_birthday = (TextView) view.findViewById(R.id.tv_device_birthday);
                tv_device_sy = (TextView) view.findViewById(R.id.tv_device_sy);
                tv_device_end = (TextView) view.findViewById(R.id.tv_device_end);
                tv_device_insurance = (TextView) view.findViewById(R.id.tv_device_insurance);
                tv_device_mode = (TextView) view.findViewById(R.id.tv_device_mode);
                tv_device_sell = (TextView) view.findViewById(R.id.tv_device_sell);
                tv_device_after = (TextView) view.findViewById(R.id.tv_device_after);
                tv_discount_stage = (TextView) view.findViewById(R.id.tv_discount_stage);
                li_button = (LinearLayout) view.findViewById(R.id.li_button);
            } else {
                iv_activity_choose = (ImageView) view.findViewById(R.id.iv_activity_choose);
                tv_device_code = (TextView) view.findViewById(R.id.tv_device_code);
                tv_device_address = (TextView) view.findViewById(R.id.tv_device_address);
                tv_device_birthday = (TextView) view.findViewById(R.id.tv_device_birthday);
                tv_device_end = (TextView) view.findViewById(R.id.tv_device_end);
                tv_device_insurance = (TextView) view.findViewById(R.id.tv_device_insurance);
                tv_device_mode = (TextView) view.findViewById(R.id.tv_device_mode);
                tv_device_sell = (TextView) view.findViewById(R.id.tv_device_sell);
                bt_auditor_bh = (TextView) view.findViewById(R.id.bt_auditor_bh);
                bt_auditor_tg = (TextView) view.findViewById(R.id.bt_auditor_tg);
                li_button = (LinearLayout) view.findViewById(R.id.li_button);
            }
        }
    }
}
