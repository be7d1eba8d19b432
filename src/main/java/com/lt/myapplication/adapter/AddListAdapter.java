/*
 * Shows machines as rows with their code and a check icon, and toggles a row's selection each time
 * it is tapped. Selection is kept in mSelectedPositions by row position, not by machine, and
 * getSelectedItem maps the checked positions back onto the current mData. The holder's two views
 * are filled in by ButterKnife.bind.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class AddListAdapter extends RecyclerView.Adapter<AddListAdapter.MyViewHolder> {

    /**
     * Any position that was never toggled reads as unchecked.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private Context mContext;
    private List<YlMachinList.InfoBean.ListBean> mData;
    private int type;

    OnItemClickListerner itemClickListerner;
    OnPicClickListerner onPicClickListerner;

    public AddListAdapter(Context context, List<YlMachinList.InfoBean.ListBean> teabeans) {
        mContext = context;
        mData = teabeans;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_addlist, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // The row shows the machine code.
        myViewHolder.tvDeviceCodeT.setText(mData.get(position).getMachineCode());

        // Both icons are set explicitly because a recycled holder keeps the icon from its last
        // row.
        if (isItemChecked(position)) {
            myViewHolder.ivWxChoose.setImageResource(R.mipmap.good_yes);
        } else {
            myViewHolder.ivWxChoose.setImageResource(R.mipmap.good_no);
        }
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                } else {
                    setItemChecked(position, true);
                }
                // Flips this position's state, then rebinds only this row so its icon is redrawn.
                notifyItemChanged(position);
            }
        });


    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for keys it does not hold, so new positions start
        // unchecked.
        return mSelectedPositions.get(position);
    }

    /**
     * Walks indexes in order, so the result follows list order. For example, with positions 2 and
     * 0 checked it returns [item 0, item 2]. Checked keys at or past mData.size() are ignored.
     */
    public ArrayList<YlMachinList.InfoBean.ListBean> getSelectedItem() {
        ArrayList<YlMachinList.InfoBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); ++i) {
            if (isItemChecked(i)) {
                list.add(mData.get(i));
            }
        }
        return list;
    }

    public List<YlMachinList.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Selection is kept by position, so after update the same positions stay checked unless
     * cleanChoose is called.
     */
    public void update(List<YlMachinList.InfoBean.ListBean> tea1) {
        mData = tea1;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw. Rows already on screen keep their icons until they are rebound, for example
     * by update.
     */
    public void cleanChoose() {
        mSelectedPositions.clear();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    public void SetPicclickLister(OnPicClickListerner onPicClickListerner) {
        this.onPicClickListerner = onPicClickListerner;
    }

    public interface OnPicClickListerner {
        void onClick(View v, int position);
    }

    public interface OnItemClickListerner {
        void onClick(View v, int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_wx_choose)
        ImageView ivWxChoose;
        @BindView(R.id.tv_device_codeT)
        TextView tvDeviceCodeT;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills ivWxChoose and tvDeviceCodeT from this row's view.
            ButterKnife.bind(this, itemView);
        }
    }

}
