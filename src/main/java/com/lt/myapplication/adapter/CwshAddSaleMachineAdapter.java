/*
 * Shows a checkable list of SaleMachineBean rows and records the positions the user has picked in
 * mSelectedPositions, keyed by adapter position. The role string decides which field counts as an
 * existing binding: getSalerId for role "25", getAfter_sale_id for role "23". Rows with a non-zero
 * value there are drawn in color_stage2 with the good_no icon and cannot be picked. Free rows use
 * color_stage3 and toggle on tap. Taps and AllCheck write the flags, onBindViewHolder reads them
 * to draw the icon, getSelectedItem turns them back into items, and update drops flags whose
 * position now holds another object.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class CwshAddSaleMachineAdapter extends RecyclerView.Adapter<CwshAddSaleMachineAdapter.MyViewHolder> {


    private Context mContext;
    private List<SaleMachineBean.InfoBean.ListBean> mData;
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray(); //用于记录用户选择
    /**
     * Compared as a string. Only "25" and "23" get colors, icons and tap handling; any other value
     * leaves rows undrawn by these branches and makes taps do nothing.
     */
    private String role;
    int type = 0;
    public CwshAddSaleMachineAdapter(Context context, List<SaleMachineBean.InfoBean.ListBean> mData, String role) {
        this.mContext = context;
        this.mData = mData;
        this.role = role;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_addmachine, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.tv_code.setText(mData.get(position).getUsername());

        holder.tv_style.setText(mData.get(position).getOperate());
        holder.tv_birthday.setText(Utils.isNotNull(mData.get(position).getRemark()));


        if (role.equals("25")) {

            if (mData.get(position).getSalerId() == 0) {

                holder.tv_style.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
                holder.tv_birthday.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
                holder.tv_code.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
                if (isItemChecked(position)) {

                    holder.iv_choose.setImageResource(R.mipmap.good_yes);
                } else {

                    holder.iv_choose.setImageResource(R.mipmap.good_no);
                }

            } else {
                holder.iv_choose.setImageResource(R.mipmap.good_no);
                holder.tv_style.setTextColor(mContext.getResources().getColor(R.color.color_stage2));
                holder.tv_birthday.setTextColor(mContext.getResources().getColor(R.color.color_stage2));
                holder.tv_code.setTextColor(mContext.getResources().getColor(R.color.color_stage2));

            }

        } else if (role.equals("23")) {


            if (mData.get(position).getAfter_sale_id() == 0) {

                holder.tv_style.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
                holder.tv_birthday.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
                holder.tv_code.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
                if (isItemChecked(position)) {

                    holder.iv_choose.setImageResource(R.mipmap.good_yes);
                } else {

                    holder.iv_choose.setImageResource(R.mipmap.good_no);
                }

            } else {
                holder.iv_choose.setImageResource(R.mipmap.good_no);
                holder.tv_style.setTextColor(mContext.getResources().getColor(R.color.color_stage2));
                holder.tv_birthday.setTextColor(mContext.getResources().getColor(R.color.color_stage2));
                holder.tv_code.setTextColor(mContext.getResources().getColor(R.color.color_stage2));

            }

        }


        // The listener captures position as it was at this bind. notifyItemChanged and
        // notifyDataSetChanged rebind the row, so the captured value is refreshed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {


                if (role.equals("25")) {


                    // A bound row only raises a toast made of the cw_bindingError2 string, a colon
                    // and the row's sale name. Its flag is left unchanged.
                    if (mData.get(position).getSalerId() != 0) {


                        String jxs = mData.get(position).getSaleName();
                        ToastUtils.showLong(StringUtils.getString(R.string.cw_bindingError2) + ":" + mData.get(position).getSaleName());
                    } else {
                        if (isItemChecked(position)) {
                            setItemChecked(position, false);
                        } else {
                            setItemChecked(position, true);
                        }
                        // Rebinding just this row redraws its icon from the flag that was just
                        // flipped.
                        notifyItemChanged(position);
                    }

                } else if (role.equals("23")) {


                    if (mData.get(position).getAfter_sale_id() != 0) {

                        String jxs = mData.get(position).getSaleName();
                        ToastUtils.showLong(StringUtils.getString(R.string.cw_bindingError2) + ":" + mData.get(position).getSaleName());


                    } else {
                        if (isItemChecked(position)) {
                            setItemChecked(position, false);
                        } else {
                            setItemChecked(position, true);
                        }
                        notifyItemChanged(position);
                    }

                }
            }
        });

    }

    public List<SaleMachineBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_choose;
        TextView tv_code, tv_birthday, tv_style;

        public MyViewHolder(View view) {
            super(view);
            tv_code = (TextView) view.findViewById(R.id.tv_code);
            iv_choose = (ImageView) view.findViewById(R.id.iv_choose);

            tv_style = (TextView) view.findViewById(R.id.tv_style);
            tv_birthday = (TextView) view.findViewById(R.id.tv_birthday);

        }
    }

    private void setItemChecked(int position, boolean isChecked) {
        // Flags are keyed by index, not by item, so a flag follows whatever item later sits at
        // that index until update clears it.
        mSelectedPositions.put(position, isChecked);


    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a key never written, so positions that were
        // never touched count as unselected.
        return mSelectedPositions.get(position);
    }


    //选中的list对象
    public ArrayList<SaleMachineBean.InfoBean.ListBean> getSelectedItem() {

        // Walks indexes in order, so the result keeps list order, and flags at or past
        // mData.size() are ignored. Example: flags {1:true, 4:true} with 3 items give only item 1.
        ArrayList<SaleMachineBean.InfoBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {

            if (isItemChecked(i)) {
                list.add(mData.get(i));
            }
        }
        return list;
    }

    /**
     * Flags every position except rows bound for the current role, which stay unchecked as
     * onBindViewHolder draws them.
     */
    public void AllCheck(boolean isAll) {

        for (int i = 0; i < mData.size(); i++) {

            if (isAll) {
                // Example with role "25" and salerId values 0, 7, 0: bound is false, true, false,
                // so the flags become true, false, true. For any other role, bound is false and
                // every row is flagged.
                boolean bound = role.equals("25") ? mData.get(i).getSalerId() != 0
                        : role.equals("23") && mData.get(i).getAfter_sale_id() != 0;
                setItemChecked(i, !bound);
            } else {
                setItemChecked(i, false);
            }
        }

        notifyDataSetChanged();


    }

    /**
     * Holds a copy of the list last passed to update. It starts empty, so the first update call
     * clears every flag.
     */
    List<SaleMachineBean.InfoBean.ListBean> shown = new ArrayList<>();

    /**
     * Replaces the list reference. A selection stays only where the same item still sits at its
     * position, as after loading a further page; a refreshed or filtered list clears it.
     */
    public void update(List<SaleMachineBean.InfoBean.ListBean> mData) {
        for (int i = 0; i < mSelectedPositions.size(); i++) {
            int pos = mSelectedPositions.keyAt(i);
            // The check compares references, not equals. Example: shown holds 10 items and the new
            // list is those same 10 objects plus 10 more, so a flag at 3 survives. Fresh objects
            // from a reload clear it even when their data matches.
            if (pos >= shown.size() || pos >= mData.size() || shown.get(pos) != mData.get(pos)) {
                // Writing to an existing key keeps the key set and its order, so keyAt(i) stays
                // valid while the loop runs.
                mSelectedPositions.put(pos, false);
            }
        }
        // A copy is kept so that later in-place edits to the caller's list don't also change
        // shown. Without it, the next update could not detect a replaced item.
        shown = new ArrayList<>(mData);
        this.mData = mData;
        notifyDataSetChanged();
    }

    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        public void onClick(View view, int pos);
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
