/*
 * Lists supplement records by their creation date and opens a detail screen when a row is tapped.
 * The list is held by reference, and update swaps in a new list and redraws every row, not just a
 * changed range.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.SaveShouldAddListActivity;
import com.lt.myapplication.json_bean.AddGoodXqLisBean;
import com.lt.myapplication.json_bean.UserAccListBean;

import java.util.List;

public class AddGoodListXqAdapter extends RecyclerView.Adapter<AddGoodListXqAdapter.MyViewHolder>{
    private Context mContext;
    private List<AddGoodXqLisBean.InfoBean.ListBean> mData;

    public AddGoodListXqAdapter(Context mContext, List<AddGoodXqLisBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder=new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_addgoodxq,viewGroup,false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // The creation date string goes through Utils.isNotNull before it is shown.
        myViewHolder.tv_name.setText(Utils.isNotNull(mData.get(position).getCreateDateStr()));
        // The tap reads the record at the position captured at bind time and passes its id as
        // "suppleOrderId" and its machine type as "machineType".
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, SaveShouldAddListActivity.class);
                intent.putExtra("suppleOrderId",mData.get(position).getId());
                intent.putExtra("machineType",mData.get(position).getMachineType());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * A null list is ignored. Otherwise the field points at the given list itself, and
     * notifyDataSetChanged redraws every row because no ranges are computed.
     */
    public void update(List<AddGoodXqLisBean.InfoBean.ListBean> list) {
        if (list != null) {
            mData=list;
            notifyDataSetChanged();
        }
    }
    public void setMyClickListener(MyClickListener listener){
        this.listener=listener;
    }
    MyClickListener listener;
    /**
     * Returns whichever list the adapter currently holds, including one set by update.
     */
    public List<AddGoodXqLisBean.InfoBean.ListBean> getData(){
        return mData;
    }

    public interface MyClickListener{
        void onClick(View v, int position, UserAccListBean.InfoBean.ListBean bean, int type);
    }
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name,tv_see;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name=(TextView) itemView.findViewById(R.id.tv_name);
            tv_see=(TextView) itemView.findViewById(R.id.tv_see);
        }
    }
}
