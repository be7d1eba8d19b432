/*
 * Backs a RecyclerView with a list of strings, inflating one item_device7 row per entry and
 * looking up its widgets in the holder. onBindViewHolder writes nothing into those widgets, and
 * the stored click listener is not attached to any view here. update() swaps the list and redraws.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lt.myapplication.R;

import java.util.List;

public class ChooseAddShelfAdapter extends RecyclerView.Adapter<ChooseAddShelfAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> mData;
    /**
     * Set through SetOnclickLister; no row view calls it.
     */
    OnItemClickListerner itemClickListerner;

    public ChooseAddShelfAdapter(Context context, List<String> list) {
        this.mContext=context;
        this.mData=list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false so the RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_device7, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
    }

    public List<String> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; a null list passed to the constructor or update()
        // throws here.
        return mData.size();
    }


    /**
     * Stores the given list reference without copying and redraws every row.
     */
    public void update(List<String> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner listerner) {
        this.itemClickListerner = listerner;
    }

    public interface OnItemClickListerner{
        public void onClick(View v, int position);
    }


    /**
     * Holds the row widgets found by id; findViewById returns null for an id absent from
     * item_device7.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_style;
        TextView tv_device_birthday;
        TextView tv_device_end;
        TextView tv_device_insurance;
        TextView tv_device_mode;
        TextView tv_device_sell;
        TextView tv_device_after;
        Button bt_device_make;
        TextView tv_device_address;
        TextView tv_device_yys;
        TextView tv_device_zdl;

        public MyViewHolder(View view) {
            super(view);
            tv_device_code = view.findViewById(R.id.tv_device_code);
            tv_device_style = view.findViewById(R.id.tv_device_style);
            tv_device_birthday = view.findViewById(R.id.tv_device_birthday);
            tv_device_end = view.findViewById(R.id.tv_device_end);
            tv_device_insurance = view.findViewById(R.id.tv_device_insurance);
            tv_device_mode = view.findViewById(R.id.tv_device_mode);
            tv_device_sell = view.findViewById(R.id.tv_device_sell);
            tv_device_after = view.findViewById(R.id.tv_device_after);
            bt_device_make = view.findViewById(R.id.bt_device_make);
            tv_device_address = view.findViewById(R.id.tv_device_address);
            tv_device_yys = view.findViewById(R.id.tv_device_yys);
            tv_device_zdl = view.findViewById(R.id.tv_device_zdl);
        }
    }
}
