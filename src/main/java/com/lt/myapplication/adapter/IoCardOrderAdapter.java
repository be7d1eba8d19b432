/*
 * Lists the SIM cards linked to an IoT card order, one row per ListDTO, showing its ICC id and
 * machine code. update replaces the list unless it is given null.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.IoTCardOrderSimListBean;

import java.util.List;

/***
 * IOT卡订单关联SIM列表适配器
 */
public class IoCardOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<IoTCardOrderSimListBean.InfoDTO.ListDTO> mData;

    private static final int TYPE_ONE = 1;

    public IoCardOrderAdapter(Context context, List<IoTCardOrderSimListBean.InfoDTO.ListDTO> data) {
        mContext = context;
        mData = data;
    }

    // 返回每个条目的视图
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type gets the same MyViewHolder layout.
        return new MyViewHolder((LayoutInflater.from(mContext).inflate(R.layout.item_io_card_order, viewGroup, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so a holder in the pool is
        // only reused for the position it was created for.
        return position;
    }

    // 绑定视图，显示数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {
        // onCreateViewHolder only creates MyViewHolder, so this check passes for every row.
        if (myViewHolder instanceof MyViewHolder) {

            MyViewHolder holder = (MyViewHolder) myViewHolder;

            // The ICC id is shown in tv_expire_date, and the machine code in tv_machine_code.
            holder.tv_expire_date.setText(mData.get(position).getIcc_id());
            holder.tv_machine_code.setText(mData.get(position).getMachine_code());
        }
    }


    // 获得数据集合的长度
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 更新数据，传入null时不更新
     */
    public void update(List<IoTCardOrderSimListBean.InfoDTO.ListDTO> InfoBean){
        // A null list keeps the current data and skips the redraw. An empty list is accepted and
        // clears all rows.
        if (InfoBean!=null) {
            mData = InfoBean;
            notifyDataSetChanged();
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_expire_date, tv_machine_code;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_expire_date = (TextView) itemView.findViewById(R.id.tv_expire_date);
            tv_machine_code = (TextView) itemView.findViewById(R.id.tv_machine_code);
        }
    }


}
