/*
 * Shows rows pairing a name from mData with an address from a second list at the same index, in
 * item_shouldaddlistdevice. A row click passes the clicked view and its position to the listener
 * set through SetOnclickLister. The row count comes from mData alone, so the address list must
 * stay index-aligned with it and be at least as long.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;

import java.util.List;

public class ShouldAddListDeviceAdapter extends RecyclerView.Adapter<ShouldAddListDeviceAdapter.MyViewHolder> {
    private List<String> mData;
    /**
     * Read by position during binding; it must have an entry for each position in mData.
     */
    private List<String> address;


    private Context mContext;
    OnItemClickListerner itemClickListerner;


    public ShouldAddListDeviceAdapter(Context context, List<String> list, List<String> list1) {
        mContext = context;
        mData = list;
        address = list1;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder;


        // 调用LayoutInflater渲染view
        holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shouldaddlistdevice, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.tv_add_name.setText(mData.get(position));
        myViewHolder.tv_add_address.setText(address.get(position));
        // A new listener is attached on every bind, so the position it reports is the one the row
        // was last bound at.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be set through SetOnclickLister before any row can be clicked, since it is
                // called without a check.
                itemClickListerner.onClick(view, position);
            }
        });
    }

    public List<String> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces only the names; the address list is left as it was, so the new list must still line
     * up with it index by index.
     */
    public void update(List<String> ld) {
        mData = ld;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_add_name, tv_add_address;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_add_name = itemView.findViewById(R.id.tv_add_name);
            tv_add_address = itemView.findViewById(R.id.tv_add_address);
        }
    }

    public interface OnItemClickListerner {
        void onClick(View view, int position);
    }

}
