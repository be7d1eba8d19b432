/*
 * Lists one of three kinds of records, chosen by the mode int given to the constructor. Modes 1
 * and 2 show a checkable row, and mode 3 shows a row with no check mark. The mode drives every
 * step: getItemViewType returns it for each row, onCreateViewHolder picks the layout from it, the
 * holder looks up only the views that layout has, and onBindViewHolder casts each element to the
 * bean type for that mode. Checked state lives in a SparseBooleanArray keyed by adapter position.
 * getSelectedItem reads that state back and cleanChoose wipes it.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.UserGroupListBean;
import com.lt.myapplication.json_bean.WxGroupAddListBean;
import com.lt.myapplication.json_bean.WxGroupNumListBean;

import java.util.ArrayList;
import java.util.List;

public class UserGroupAdapter extends RecyclerView.Adapter<UserGroupAdapter.MyViewHolder> {
    private Context mContext;
    private List<Object> mData;
    OnItemClickListerner itemClickListerner;
    OnPicClickListerner onPicClickListerner;
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Set once and never changed. onBindViewHolder casts elements by this mode, so the list must
     * hold only the bean type that matches it, or the cast throws ClassCastException.
     */
    int pos;

    public UserGroupAdapter(Context context, List<Object> list, int i) {
        mContext = context;
        mData = list;
        pos = i;
    }

    @NonNull
    @Override
    public UserGroupAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The viewType received here is always the mode, because getItemViewType returns pos for
        // every position.
        if (i == 1) {
            return new UserGroupAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_usergroup, viewGroup, false));
        } else if (i == 2) {
            return new UserGroupAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_groupnum, viewGroup, false));
        } else {
            return new UserGroupAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_useradd, viewGroup, false));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the same value for each position means RecyclerView keeps a single pool of
        // holders that all share one layout.
        return pos;
    }

    @Override
    public void onBindViewHolder(@NonNull UserGroupAdapter.MyViewHolder myViewHolder, final int i) {
        // Mode 3 rows have no iv_wx_choose view, so checking is only wired up for the other modes.
        if (pos != 3) {
            // SparseBooleanArray.get returns false for keys never stored, so rows that have never
            // been tapped start unchecked.
            if (isItemChecked(i)) {
                myViewHolder.iv_wx_choose.setImageResource(R.mipmap.good_yes);
            } else {
                myViewHolder.iv_wx_choose.setImageResource(R.mipmap.good_no);
            }
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isItemChecked(i)) {
                        setItemChecked(i, false);
                    } else {
                        setItemChecked(i, true);
                    }
                    // Rebinds only this row so its image follows the new state. Example: the first
                    // tap on row 2 stores 2→true and shows good_yes, and a second tap stores
                    // 2→false and shows good_no again.
                    notifyItemChanged(i);
                }
            });

        }

        if (pos == 1) {
            UserGroupListBean.InfoBean.ListBean bean = (UserGroupListBean.InfoBean.ListBean) mData.get(i);
            // Concatenating with an empty string passes text to setText. If getId returns a
            // number, passing it directly would pick setText(int), which treats the value as a
            // string resource id.
            myViewHolder.tv_device_code.setText("" + bean.getId());
            myViewHolder.tv_device_address.setText(bean.getOperator());
            myViewHolder.tv_device_birthday.setText(bean.getGroupname());
            myViewHolder.tv_device_sy.setText(bean.getRemark());
            myViewHolder.tv_device_end.setText(bean.getDiscount());
            myViewHolder.bt_auditor_tg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A listener must be registered through SetOnclickLister before this view is
                    // tapped in mode 1 or mode 3. Mode 2 binds no click on bt_auditor_tg.
                    itemClickListerner.onClick(view, i);
                }
            });
        } else if (pos == 2) {
            WxGroupNumListBean.InfoBean.ListBean bean = (WxGroupNumListBean.InfoBean.ListBean) mData.get(i);
            myViewHolder.tv_device_code.setText(bean.getOpen_id());
            myViewHolder.tv_device_address.setText(bean.getNick_name());
            myViewHolder.tv_device_birthday.setText(bean.getDiscount());
        } else {
            WxGroupAddListBean.InfoBean.ListBean bean = (WxGroupAddListBean.InfoBean.ListBean) mData.get(i);
            myViewHolder.tv_device_code.setText(bean.getOperator());
            myViewHolder.tv_device_address.setText(bean.getNickName());
            myViewHolder.tv_device_birthday.setText(bean.getOpenId());
            myViewHolder.tv_device_sy.setText(bean.getGroupid() + "");

            myViewHolder.bt_auditor_tg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListerner.onClick(view, i);
                }
            });
        }
    }

    /**
     * Stores an explicit false rather than removing the key, so unchecked positions stay in the
     * array but read the same as absent ones.
     */
    private void setItemChecked(int position, boolean checked) {
        mSelectedPositions.put(position, checked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    public ArrayList<Object> getSelectedItem() {
        ArrayList<Object> list = new ArrayList<Object>();
        // Walks positions 0 to size-1 in order, so the result keeps list order and any marks
        // stored past the end are ignored. Example: with 5 rows and positions 1 and 4 checked, the
        // result is [item1, item4].
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                list.add(mData.get(i));
            }
        }
        return list;
    }

    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Selections are keyed by position and this method leaves them in place. Call cleanChoose when
     * the new list should not inherit the old checks at the same positions.
     */
    public void update(List<Object> list) {
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * Clears only the stored marks. No notify call is made here, so rows already on screen keep
     * their check image until they are rebound.
     */
    public void cleanChoose() {
        mSelectedPositions.clear();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_address, tv_device_birthday,tv_device_sy,tv_device_end,bt_auditor_tg;
        ImageView iv_wx_choose;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The inner class reads the outer pos, so lookups match the layout inflated for that
            // mode. Fields that the mode does not look up remain null.
            if (pos == 1) {
                iv_wx_choose = itemView.findViewById(R.id.iv_wx_choose);
                tv_device_code = itemView.findViewById(R.id.tv_device_code);
                tv_device_address = itemView.findViewById(R.id.tv_device_address);
                tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
                tv_device_sy = itemView.findViewById(R.id.tv_device_sy);
                tv_device_end = itemView.findViewById(R.id.tv_device_end);
                bt_auditor_tg = itemView.findViewById(R.id.bt_auditor_tg);
            } else if (pos == 2) {
                iv_wx_choose = itemView.findViewById(R.id.iv_wx_choose);
                tv_device_code = itemView.findViewById(R.id.tv_device_code);
                tv_device_address = itemView.findViewById(R.id.tv_device_address);
                tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            } else {
                tv_device_code = itemView.findViewById(R.id.tv_device_code);
                tv_device_address = itemView.findViewById(R.id.tv_device_address);
                tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
                tv_device_sy = itemView.findViewById(R.id.tv_device_sy);//组ID
                bt_auditor_tg = itemView.findViewById(R.id.bt_auditor_tg);
            }
        }
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    public interface OnItemClickListerner {
        void onClick(View view, int position);
    }

    public void SetPicclickLister(OnPicClickListerner onPicClickListerner) {
        this.onPicClickListerner = onPicClickListerner;
    }

    public interface OnPicClickListerner {
        void onClick(View view, int position);
    }
}
