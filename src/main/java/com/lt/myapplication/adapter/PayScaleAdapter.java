/*
 * Lists payment statistics one row per payment type, showing a count and an amount, and opens
 * PayScaleInfoActivity with that row's details when a row is tapped. The pos value given to the
 * constructor picks which amount is shown and sent, and is passed on as the detail screen's int
 * extra "type". startDate and overDate are read only when a row is tapped, so their setters can
 * run after binding.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.activity.PayScaleInfoActivity;
import com.lt.myapplication.bean.PayStatisticsBean;

import java.util.List;

public class PayScaleAdapter extends RecyclerView.Adapter<PayScaleAdapter.MyViewHolder> {
    private List<PayStatisticsBean.InfoBean.ListBean> mData;
    private Context mContext;
    OnItemClickListerner    itemClickListerner;
    String startDate="";
    String overDate="";
    String role;
    int pos;
    String userId="";

    public PayScaleAdapter(Context mContext, List<PayStatisticsBean.InfoBean.ListBean> mData, String role, int pos,String userId) {
        this.mContext = mContext;
        this.mData = mData;
        this.role=role;
        this.pos=pos;
        this.userId=userId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pay_scale, viewGroup, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // Each row label is the payment name followed by a fixed resource suffix, one for the
        // count line and one for the amount line.
        myViewHolder.tv_1.setText(mData.get(position).getPayName()+mContext.getString(R.string.number_now));
        myViewHolder.tv_2.setText(mData.get(position).getPayName()+mContext.getString(R.string.YD_Money));

        // Concatenating with "" makes the value a String, so setText shows it as text rather than
        // taking a numeric overload.
        myViewHolder.tv_c1.setText(""+mData.get(position).getCount());

        // With pos 12003 the row shows getScaleMoney, and the detail screen is given the same
        // amount as "sum".
        if(pos==12003){
            myViewHolder.tv_c2.setText(""+mData.get(position).getScaleMoney());
        }else{
            myViewHolder.tv_c2.setText(""+mData.get(position).getTotalMoney());

        }

        // The handler reads mData at click time with the position from this bind, so it uses
        // whatever entry the current list holds at that index.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, PayScaleInfoActivity.class);
                intent.putExtra("sourceKey",mData.get(position).getPay_type());
                // machineCode is always sent empty from this screen, while userId is added only in
                // the 12003 case.
                intent.putExtra("machineCode","");
                intent.putExtra("name",mData.get(position).getPayName());
                intent.putExtra("startDate",startDate);
                intent.putExtra("overDate",overDate);
                intent.putExtra("num",""+mData.get(position).getCount());
                if(pos==12003){
                    intent.putExtra("sum",""+mData.get(position).getScaleMoney());
                    intent.putExtra("userId",userId);
                }else{
                    intent.putExtra("sum",""+mData.get(position).getTotalMoney());
                }
                intent.putExtra("type",pos);
                mContext.startActivity(intent);
            }
        });
    }

    public List<PayStatisticsBean.InfoBean.ListBean> getmData(){
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_1;
        TextView tv_2;
        TextView tv_c1;
        TextView tv_c2;
        TextView tv_c3;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_c1 = itemView.findViewById(R.id.tv_c1);
            tv_c2 = itemView.findViewById(R.id.tv_c2);
            tv_c3 = itemView.findViewById(R.id.tv_c3);
        }
    }

    //用于刷新数据的方法
    public void update(List<PayStatisticsBean.InfoBean.ListBean> tea1) {
        // Keeps the given list by reference and redraws all rows; it must not be null because
        // getItemCount calls size on it.
        mData = tea1;
        notifyDataSetChanged();
    }




    public void SetOnclickLister(OnItemClickListerner itemClickListerner){
        this.itemClickListerner=itemClickListerner;
    }


    public interface OnItemClickListerner{
        void onClick(View view, int position);
    }

    /**
     * Read only inside the click handler, so a new range applies to the next tap without
     * rebinding.
     */
    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
