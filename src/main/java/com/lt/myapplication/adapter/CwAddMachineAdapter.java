/*
 * Lists machines for selection, colouring each row by its allocation value and collecting the
 * ticked ones. onBindViewHolder shows the tick image only for rows with value 2. A row tap either
 * toasts the bound name for value 3 or flips that position's flag in mSelectedPositions and
 * rebinds the row. AllCheck and update rewrite the same flags in bulk, and getSelectedItem reads
 * them back against the current list. update keeps a copy of the last list in shown, so it can
 * tell which ticks still point at the same machine.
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

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DeviceUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DeviceList1Bean;

import java.util.ArrayList;
import java.util.List;

public class CwAddMachineAdapter extends RecyclerView.Adapter<CwAddMachineAdapter.MyViewHolder> {


    private Context mContext;
    private List<DeviceList1Bean.InfoBean.ListBean> mData;

    /**
     * Tick flags keyed by position; a position that is absent reads as false.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    /**
     * Set by the caller; it only chooses which bean field supplies the name in the toast for a
     * value-3 row.
     */
    private String role;

    public CwAddMachineAdapter(Context mContext, List<DeviceList1Bean.InfoBean.ListBean> mData, String role) {
        this.mContext = mContext;
        this.mData = mData;
        this.role = role;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder myHolder;

        // Every row uses the one item_addmachine layout; the view-type argument is not read.
        myHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_addmachine, viewGroup, false));

        return myHolder;
    }

    int type = 0;

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {


        myViewHolder.tv_code.setText(mData.get(position).getMachine_code());
        myViewHolder.tv_style.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        myViewHolder.tv_birthday.setText(Utils.isNotNull(mData.get(position).getProduction_date()));
        // Rows with value 2 get color_stage3 text and show their tick state. Every other value
        // gets color_stage2 and always the empty image, even if its flag is set.
        if (mData.get(position).getAllocatedOrUnallocated() == 2) {
            myViewHolder.tv_style.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
            myViewHolder.tv_birthday.setTextColor(mContext.getResources().getColor(R.color.color_stage3));
            myViewHolder.tv_code.setTextColor(mContext.getResources().getColor(R.color.color_stage3));

            if (isItemChecked(position)) {
                myViewHolder.iv_choose.setImageResource(R.mipmap.good_yes);
            } else {
                myViewHolder.iv_choose.setImageResource(R.mipmap.good_no);
            }
        } else {
            myViewHolder.iv_choose.setImageResource(R.mipmap.good_no);
            myViewHolder.tv_style.setTextColor(mContext.getResources().getColor(R.color.color_stage2));
            myViewHolder.tv_birthday.setTextColor(mContext.getResources().getColor(R.color.color_stage2));
            myViewHolder.tv_code.setTextColor(mContext.getResources().getColor(R.color.color_stage2));

        }

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // already bound machines can't be selected; show who they are bound to
                if (mData.get(position).getAllocatedOrUnallocated() == 3) {
                    String name = "";
                    // For a role other than "23", "25" or "2", name stays the empty string before
                    // it reaches Utils.isNotNull.
                    if ("23".equals(role)) {
                        name = mData.get(position).getBind_after();
                    } else if ("25".equals(role)) {
                        name = mData.get(position).getBind_sale();
                    } else if ("2".equals(role)) {
                        name = mData.get(position).getUsername();
                    }
                    ToastUtils.showLong(mContext.getString(R.string.cw_bindingError) + ":" + Utils.isNotNull(name));
                    return;
                }
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                } else {
                    setItemChecked(position, true);
                }
                // Only this row is rebound here, while AllCheck and update rebind all rows.
                notifyItemChanged(position);
            }
        });
    }

    public List<DeviceList1Bean.InfoBean.ListBean> getmData() {
        // Returns the live list reference, which update replaces.
        return mData;
    }

    OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * 获取选中的 item
     */
    public ArrayList<DeviceList1Bean.InfoBean.ListBean> getSelectedItem() {
        // Reads flags only for positions 0 to size-1 of the current list and checks no allocation
        // value, so the result holds every row whose flag is true.
        ArrayList<DeviceList1Bean.InfoBean.ListBean> selectedItems = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                selectedItems.add(mData.get(i));
            }
        }
        return selectedItems;
    }

    //全选
    public void AllCheck(boolean isCheck) {
        // Ticks every current position not bound yet, or unticks every position. It then rebinds
        // all rows.
        for (int i = 0; i < mData.size(); i++) {
            // With rows whose values are 2, 3 and 2 and isCheck true, positions 0 and 2 become
            // true and position 1 false; with isCheck false all three become false.
            if (isCheck && mData.get(i).getAllocatedOrUnallocated() != 3) {
                setItemChecked(i, true);
            } else {
                setItemChecked(i, false);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Copy of the list from the previous update. It is empty until the first call, so that call
     * clears every tick.
     */
    List<DeviceList1Bean.InfoBean.ListBean> shown = new ArrayList<>();

    public void update(List<DeviceList1Bean.InfoBean.ListBean> list) {
        // Replaces the list reference. A tick is kept only where the same machine still sits at
        // its position, as after loading a further page; a refreshed or filtered list clears it.
        for (int i = 0; i < mSelectedPositions.size(); i++) {
            int pos = mSelectedPositions.keyAt(i);
            // Compares by object identity. With 20 shown rows and a new 40-row list whose first 20
            // are the same beans, a tick at 5 is kept, and a tick at 25 is cleared by the size
            // check against shown.
            if (pos >= shown.size() || pos >= list.size() || shown.get(pos) != list.get(pos)) {
                // The key is already present, so put keeps the array's size and order and the loop
                // index stays valid; cleared positions remain as false entries.
                mSelectedPositions.put(pos, false);
            }
        }
        // Copied so that later changes to the caller's list cannot alter what the next update
        // compares against.
        shown = new ArrayList<>(list);
        mData = list;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_choose;
        TextView tv_code, tv_style, tv_birthday;


        public MyViewHolder(View itemView) {
            super(itemView);
            iv_choose = (ImageView) itemView.findViewById(R.id.iv_choose);
            tv_code = itemView.findViewById(R.id.tv_code);
            tv_style = itemView.findViewById(R.id.tv_style);
            tv_birthday = itemView.findViewById(R.id.tv_birthday);

        }
    }

    /**
     * 点击事件
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void SetOnclickLister(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setType(int i) {
        type = i;
        notifyDataSetChanged();
    }
}
