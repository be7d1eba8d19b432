/*
 * Lists unassigned machines with their code, an edition label from DeviceUtils and the production
 * date. Tapping a row toggles its check, and AllCheck checks or unchecks every row at once.
 * Checked state is held in mSelectedPositions by position, and getSelectedItem returns the checked
 * entries of the current mData in list order. update compares the incoming list with the snapshot
 * in shown and unchecks positions whose entry is no longer the same object, so checks survive when
 * the list only grew.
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

import com.lt.Utils.DeviceUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.UnallotMachineListBean;

import java.util.ArrayList;
import java.util.List;

public class AddMachineAdapter extends RecyclerView.Adapter<AddMachineAdapter.MyViewHolder> {

    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private Context mContext;
    private List<UnallotMachineListBean.InfoBean.ListBean> mData;

    OnItemClickListener itemClickListener;

    public AddMachineAdapter(Context context, List<UnallotMachineListBean.InfoBean.ListBean> teabeans) {
        mContext = context;
        mData = teabeans;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AddMachineAdapter.MyViewHolder holder = new AddMachineAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_addmachine, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final AddMachineAdapter.MyViewHolder myViewHolder, final int position) {
        if (isItemChecked(position)) {
            myViewHolder.iv_choose.setImageResource(R.mipmap.good_yes);
        } else {
            myViewHolder.iv_choose.setImageResource(R.mipmap.good_no);
        }
        // The row shows the machine code, the edition label and the production date.
        myViewHolder.tv_code.setText(mData.get(position).getMachine_code());
        myViewHolder.tv_style.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        myViewHolder.tv_birthday.setText(Utils.isNotNull(mData.get(position).getProduction_date()));

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                } else {
                    setItemChecked(position, true);
                }
                // Rebinds only this row so its check icon matches the new state.
                notifyItemChanged(position);
            }
        });

    }

    public List<UnallotMachineListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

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

    public ArrayList<UnallotMachineListBean.InfoBean.ListBean> getSelectedItem() {
        ArrayList<UnallotMachineListBean.InfoBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); ++i) {
            if (isItemChecked(i)) {
                list.add(mData.get(i));
            }
        }
        return list;
    }


    /**
     * Writes an explicit value for every index and then redraws all rows. After AllCheck(false)
     * the keys stay in the array but read false.
     */
    public void AllCheck(boolean b) {
        for (int i = 0; i < mData.size(); ++i) {
            if (b) {
                setItemChecked(i, true);
            } else {
                setItemChecked(i, false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Starts empty, so the first update unchecks any rows checked on the constructor's list. It is
     * a separate ArrayList, so changing the caller's list does not change it.
     */
    List<UnallotMachineListBean.InfoBean.ListBean> shown = new ArrayList<>();

    /**
     * Selections stay keyed by position across update, but only where the same machine still sits
     * at its position, as after loading a further page; a refreshed or filtered list clears them.
     */
    public void update(List<UnallotMachineListBean.InfoBean.ListBean> tea1) {
        // Walks only keys that have been set, by index, so checks for positions never touched cost
        // nothing.
        for (int i = 0; i < mSelectedPositions.size(); i++) {
            int pos = mSelectedPositions.keyAt(i);
            // Uses reference comparison, so an equal but newly created entry counts as a different
            // machine. For example, if shown has 20 entries with position 3 checked and tea1 holds
            // the same 20 objects plus 20 more, position 3 stays checked. If tea1 is 20 new
            // objects, position 3 is unchecked.
            if (pos >= shown.size() || pos >= tea1.size() || shown.get(pos) != tea1.get(pos)) {
                // Writes false rather than deleting the key, so the array's size and indexes do
                // not shift while the loop is still walking them.
                mSelectedPositions.put(pos, false);
            }
        }
        // Copies the list, so the next update compares against the entries as they stand now.
        shown = new ArrayList<>(tea1);
        mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_choose;
        TextView tv_code, tv_style, tv_birthday;


        public MyViewHolder(View itemView) {
            super(itemView);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            tv_code = itemView.findViewById(R.id.tv_code);
            tv_style = itemView.findViewById(R.id.tv_style);
            tv_birthday = itemView.findViewById(R.id.tv_birthday);
        }
    }

}
