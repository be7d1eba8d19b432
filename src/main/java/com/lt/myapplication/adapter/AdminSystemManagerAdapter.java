/*
 * Shows member card records as rows of a RecyclerView, each row filling text fields with a
 * record's card number, name, location, contact details, balance, creation date and operator. Taps
 * on the three row buttons go to one listener registered through SetOnclickLister, tagged with the
 * row position and a code of 1, 2 or 3. The list is held by reference and replaced whole by
 * updata, which redraws every row. A sparse map of position flags decides which records
 * getSelectedItem returns.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.VipCardListBean;

import java.util.ArrayList;
import java.util.List;

public class AdminSystemManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Maps a row position to a checked flag; SparseBooleanArray.get returns false for any position
     * never put, so unflagged rows count as unselected.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private static final int TYPE_FIVE = 5;
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_SIX = 6;
    private Context mContext;
    private List<Object> mData;
    /**
     * Mode code from the constructor, read only by getItemViewType, which maps 10006, 10005 and
     * 10004 to view types 6, 5 and 4.
     */
    int pos;

    public AdminSystemManagerAdapter(Context context, List<Object> data, int pos) {
        mContext = context;
        mData = data;
        this.pos = pos;
    }

    /**
     * The click handlers call the listener with no null check, so it must be set before any button
     * is tapped or the tap throws NullPointerException.
     */
    public void SetOnclickLister(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The type argument tells which button was tapped: 1 for btn_ad_sx, 2 for btn_ad_bh and 3 for
     * btn_ad_tg.
     */
    public interface OnItemClickListener {
        void onClick(View v, int pos, int type);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // viewType is not read here, so whatever getItemViewType returns, each row is built from
        // item_member_mag inside a MyViewHolder1.
        return new MyViewHolder1(LayoutInflater.from(mContext).inflate(R.layout.item_member_mag, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MyViewHolder1) {
            // Each element of mData must be a VipCardListBean.InfoBean.ListBean; any other type
            // throws ClassCastException at this cast.
            VipCardListBean.InfoBean.ListBean bean = (VipCardListBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder1 holder = (MyViewHolder1) viewHolder;
            holder.tv_device_code.setText(bean.getCard_num());
            holder.tv_mem_nick.setText(bean.getUsername());
            holder.tv_mem_country.setText(bean.getCountry());
            holder.tv_mem_province.setText(bean.getProvince());
            holder.tv_mem_city.setText(bean.getCity());
            holder.tv_mem_phone.setText(bean.getTelephone());
            holder.tv_mem_email.setText(bean.getEmail());
            holder.tv_mem_recharge.setText(bean.getBalance() + "");
            holder.tv_mem_create.setText(Utils.getDate2String(bean.getGmt(), "yyyy-MM-dd"));
            holder.tv_mem_num.setText(bean.getOperator());
            // The selection icon is hidden in this list, so rows show no checked state.
            holder.iv_choose.setVisibility(View.GONE);
            // The third button's label is replaced with the vip_info string whenever a row is
            // bound.
            holder.btn_ad_tg.setText(mContext.getString(R.string.vip_info));
            holder.btn_ad_sx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound; if the list changes
                    // without a rebind, the listener receives the old index.
                    onItemClickListener.onClick(v, position, 1);
                }
            });
            holder.btn_ad_bh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(v, position, 2);
                }
            });
            holder.btn_ad_tg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onClick(v, position, 3);
                }
            });
        }
    }

    private void setItemChecked(int position, boolean ischecked) {
        mSelectedPositions.put(position, ischecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Walks indices 0 to size-1 and keeps items whose flag is true; with four items and only
     * position 1 flagged true, the result holds just item 1, and with no flags it is empty.
     */
    public ArrayList<Object> getSelectedItem() {
        ArrayList<Object> itemList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                itemList.add(mData.get(i));
            }
        }
        return itemList;
    }

    /**
     * Stores the given list itself, not a copy, then rebinds every row so the click handlers
     * capture fresh positions.
     */
    public void updata(List<Object> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; edits made through it are not drawn until the adapter is notified of
     * a change.
     */
    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (pos == 10006) {
            return TYPE_SIX;
        }
        if (pos == 10005) {
            return TYPE_FIVE;
        }
        if (pos == 10004) {
            return TYPE_FOUR;
        }
        return -1;
    }

    /**
     * Caches the views of one item_member_mag row; the btn_ fields are TextViews that take click
     * listeners in onBindViewHolder.
     */
    class MyViewHolder1 extends RecyclerView.ViewHolder {
        ImageView iv_choose;
        TextView tv_device_code;
        TextView tv_mem_nick;
        TextView tv_mem_country;
        TextView tv_mem_province;
        TextView tv_mem_city;
        TextView tv_mem_phone;
        TextView tv_mem_email;
        TextView tv_mem_recharge;
        TextView tv_mem_create;
        TextView tv_mem_num;
        TextView btn_ad_sx;
        TextView btn_ad_bh;
        TextView btn_ad_tg;

        public MyViewHolder1(@NonNull View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_mem_nick = itemView.findViewById(R.id.tv_mem_nick);
            tv_mem_country = itemView.findViewById(R.id.tv_mem_country);
            tv_mem_province = itemView.findViewById(R.id.tv_mem_province);
            tv_mem_city = itemView.findViewById(R.id.tv_mem_city);
            tv_mem_phone = itemView.findViewById(R.id.tv_mem_phone);
            tv_mem_email = itemView.findViewById(R.id.tv_mem_email);
            tv_mem_recharge = itemView.findViewById(R.id.tv_mem_recharge);
            tv_mem_create = itemView.findViewById(R.id.tv_mem_create);
            tv_mem_num = itemView.findViewById(R.id.tv_mem_num);
            btn_ad_sx = itemView.findViewById(R.id.btn_ad_sx);
            btn_ad_bh = itemView.findViewById(R.id.btn_ad_bh);
            btn_ad_tg = itemView.findViewById(R.id.btn_ad_tg);
            iv_choose = itemView.findViewById(R.id.iv_choose);
        }
    }


    /**
     * Looks up four EditText fields and a Button by id from the given view; findViewById yields
     * null for any id the view does not contain.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        EditText et_model_source;
        EditText et_model_no;
        EditText et_model_go;
        EditText et_model_name;
        Button bt_copy;

        public MyViewHolder2(@NonNull View itemView) {
            super(itemView);
            et_model_source = itemView.findViewById(R.id.et_model_source);
            et_model_no = itemView.findViewById(R.id.et_model_no);
            et_model_go = itemView.findViewById(R.id.et_model_go);
            et_model_name = itemView.findViewById(R.id.et_model_name);
            bt_copy = itemView.findViewById(R.id.bt_copy);
        }
    }

    /**
     * Looks up four text fields and a modify control by id from the given view, following the same
     * lookup pattern as the other holders.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder {
        TextView tv_op_no;
        TextView tv_op_user;
        TextView tv_op_account;
        TextView tv_op_contain;
        TextView bt_op_modify;

        public MyViewHolder3(@NonNull View itemView) {
            super(itemView);
            tv_op_no = itemView.findViewById(R.id.tv_op_no);
            tv_op_user = itemView.findViewById(R.id.tv_op_user);
            tv_op_account = itemView.findViewById(R.id.tv_op_account);
            tv_op_contain = itemView.findViewById(R.id.tv_op_contain);
            bt_op_modify = itemView.findViewById(R.id.bt_op_modify);
        }
    }


}
