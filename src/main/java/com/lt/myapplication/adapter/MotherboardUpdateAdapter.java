/*
 * Shows a list of mainboard update entries, each with its name, version, description and upload
 * time, using one fixed layout. Tapping a row's update button hands the row position and its bean
 * to the MyClickListener registered through setMyClickListener.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MotherboadUpdateListBaen;

import java.util.List;

public class MotherboardUpdateAdapter extends RecyclerView.Adapter<MotherboardUpdateAdapter.MyViewHolder> {
    private Context mContext;
    private List<MotherboadUpdateListBaen.InfoBean.ListBean> mData;

    public MotherboardUpdateAdapter(Context mContext, List<MotherboadUpdateListBaen.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_update_mother_board, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_name.setText(mData.get(position).getName());
        // A null version or description is shown as empty text instead of being passed to setText.
        holder.tv_version.setText(mData.get(position).getVersion() == null ? "" : mData.get(position).getVersion());
        holder.tv_up_content.setText(mData.get(position).getDescription() != null ? mData.get(position).getDescription() : "");
        holder.tv_update_date.setText(Utils.isNotNull(mData.get(position).getUploadTime()));
        // Both the position and the bean are looked up when the tap happens, using the position
        // captured at bind time, and setMyClickListener must have been called before the first
        // tap.
        holder.tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, position, mData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_version, tv_up_content, tv_update_date, tv_update;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_version = (TextView) itemView.findViewById(R.id.tv_version);
            tv_up_content = (TextView) itemView.findViewById(R.id.tv_up_content);
            tv_update_date = (TextView) itemView.findViewById(R.id.tv_update_date);
            tv_update = (TextView) itemView.findViewById(R.id.tv_update);
        }
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    MyClickListener listener;

    public interface MyClickListener {
        void onClick(View view, int postion, MotherboadUpdateListBaen.InfoBean.ListBean bean);
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<MotherboadUpdateListBaen.InfoBean.ListBean> getData() {
        return mData;
    }
}
