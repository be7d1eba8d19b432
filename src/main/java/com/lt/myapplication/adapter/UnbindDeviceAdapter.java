/*
 * Lists devices as checkable rows showing a machine code and an edition-derived text, with check
 * state kept per position in mSelectedPositions. A tap first tells the listener, then flips the
 * check and redraws the row. A long tap only tells the listener. AllChoose sets every check at
 * once, and getSelectedItem returns the checked beans in list order.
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
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.UnbindDeviceListBean;

import java.util.ArrayList;
import java.util.List;

public class UnbindDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<UnbindDeviceListBean.InfoBean.ListBean> mData;

    UnbindDeviceAdapter.OnItemClickListerner itemClickListerner;


    /**
     * Keyed by adapter position. A position never set reads as false, and update does not clear
     * the entries.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public UnbindDeviceAdapter(Context Context, List<UnbindDeviceListBean.InfoBean.ListBean> mData) {
        mContext = Context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_unbinddevice, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {

        if (myViewHolder instanceof MyViewHolder) {
            // iv_goods_pic carries the tick image. Both branches set it so a recycled holder never
            // keeps another row's state.
            if (isItemChecked(position)) {
                ((MyViewHolder) myViewHolder).iv_goods_pic.setImageResource(R.mipmap.good_yes);
            } else {
                ((MyViewHolder) myViewHolder).iv_goods_pic.setImageResource(R.mipmap.good_no);
            }
            ((MyViewHolder) myViewHolder).tv_device_code.setText(mData.get(position).getMachine_code());
            ((MyViewHolder) myViewHolder).tv_device_address.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));

            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener runs before the toggle, so a getSelectedItem call inside it
                    // still sees the state from before this tap.
                    itemClickListerner.onClick(v, position);

                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                    } else {
                        setItemChecked(position, true);
                    }
                    notifyItemChanged(position);
                }
            });

            myViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    itemClickListerner.onLongClick(v, position);
                    // Returning true consumes the long press, so the row's click listener does not
                    // also fire for it.
                    return true;
                }
            });


        }
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    public ArrayList<UnbindDeviceListBean.InfoBean.ListBean> getSelectedItem() {

        ArrayList<UnbindDeviceListBean.InfoBean.ListBean> mSelectedGoods = new ArrayList<>();
        // Visits each index in order; for example, checks at 1 and 3 return beans 1 and 3 in that
        // order.
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                UnbindDeviceListBean.InfoBean.ListBean good = mData.get(i);
                mSelectedGoods.add(good);
            }
        }
        return mSelectedGoods;
    }

    public void AllChoose(boolean b) {
        // Writes b for each index from 0 to size-1, then redraws all rows. With an empty list
        // nothing is written, but the redraw still runs.
        for (int i = 0; i < mData.size(); i++) {
            setItemChecked(i, b);
        }
        notifyDataSetChanged();

    }


    public List<UnbindDeviceListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<UnbindDeviceListBean.InfoBean.ListBean> tea1) {
        // Swaps the list only; checks stay attached to positions, not to devices.
        mData = tea1;
        notifyDataSetChanged();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_address;
        ImageView iv_goods_pic;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);
        }
    }




    /*条目点击事件*/
    public void SetOnclickLister(UnbindDeviceAdapter.OnItemClickListerner Listerner) {

        this.itemClickListerner = Listerner;

    }

    public interface OnItemClickListerner {

        void onClick(View view, int position);
        void onLongClick(View view, int position);

    }

}
