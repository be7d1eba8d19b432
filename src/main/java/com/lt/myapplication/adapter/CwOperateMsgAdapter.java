/*
 * Shows one row per operator message entry, with the operator name and two numeric values in a
 * single layout. The only view type is TYPE_ONE, so only MyViewHolder is ever created and bound.
 * The button in each row forwards its bound position and TYPE_ONE to the listener stored by
 * SetOnclickLister. update swaps in a new list and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.http.retrofit.jsonBean.OperateMsgBean;
import com.lt.myapplication.R;

import java.util.List;

public class CwOperateMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private List<OperateMsgBean.InfoBean.ListBean> mData;

    private int pos;
    public CwOperateMsgAdapter(Context context, List<OperateMsgBean.InfoBean.ListBean> list, int pos) {
        this.mContext = context;
        this.mData = list;
        this.pos=pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType argument is not checked, so every row inflates item_admin_operate_mes.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_admin_operate_mes, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {
        OperateMsgBean.InfoBean.ListBean data = mData.get(position);
        // The cast holds because onCreateViewHolder only ever builds MyViewHolder.
        MyViewHolder holder = ((MyViewHolder) myViewHolder);
        holder.tv_c1.setText(data.getOperator());
        // Appending "" turns the value into a String, so setText shows it as text; a bare int
        // would be read as a string resource id.
        holder.tv_c2.setText(data.getUsed()+"");
        holder.tv_c3.setText(data.getNum()+"");
        holder.bt_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, and the listener must be
                // registered through SetOnclickLister before the first click.
                itemClickListener.onClick(view,position,TYPE_ONE);
            }
        });
    }
    public List<OperateMsgBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * A null list is ignored and the current data stays on screen.
     */
    public void update(List<OperateMsgBean.InfoBean.ListBean> list){
        if (list != null){
            this.mData=list;
            notifyDataSetChanged();
        }
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_c1,tv_c2,tv_c3,bt_1;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_c1= itemView.findViewById(R.id.tv_c1);
            tv_c2= itemView.findViewById(R.id.tv_c2);
            tv_c3= itemView.findViewById(R.id.tv_c3);
            bt_1= itemView.findViewById(R.id.bt_1);
        }
    }
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_name= itemView.findViewById(R.id.tv_name);
        }
    }

    OnItemClickListener itemClickListener;
    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void onClick(View view, int position,int type);
    }
    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, which matches the single holder built in
        // onCreateViewHolder.
        return TYPE_ONE;
    }

}
