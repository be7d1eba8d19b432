/*
 * Shows one summary row per payment method for a statistics screen and opens PayScaleInfoActivity
 * for the tapped row. The constructor fixes the screen type together with the machine code, goods
 * name and date range. onBindViewHolder uses type to decide which bean class each element of the
 * untyped mData list is cast to, reads the payment name, count and amount from it, and writes them
 * into the row. The same values, plus the shared constructor fields, are packed as Intent extras
 * when the row is tapped. update replaces the list and redraws all rows.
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
import com.lt.myapplication.bean.GoodsStatisticListBean;
import com.lt.myapplication.bean.UmsMechineStatisticBean;
import com.lt.myapplication.json_bean.MachinePayScaleBean;

import java.util.List;

public class PayScaleMachineAdapter extends RecyclerView.Adapter<PayScaleMachineAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Elements are held as Object because their concrete class depends on type; every element must
     * match the class that type's branch in onBindViewHolder casts to, or the cast throws
     * ClassCastException.
     */
    private List<Object> mData;
    String goodsName, startDate, overDate;
    /**
     * Selects the branch in onBindViewHolder and is also forwarded to the detail activity as the
     * "type" extra.
     */
    int type;
    OnItemClickListerner itemClickListerner;
    String machineCode;

    String role;

    public PayScaleMachineAdapter(Context mContext, List<Object> mData, String role, String machineCode, String goodsName, int type, String startDate, String overDate) {
        this.mContext = mContext;
        this.mData = mData;
        this.role = role;
        this.machineCode = machineCode;
        this.goodsName = goodsName;
        this.type = type;
        this.startDate = startDate;
        this.overDate = overDate;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_pay_scale, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        String name1 = "", name2 = "", sum = "", num = "";
        String finalName;
        String orderSourceKey = "";
        // Copied into a local so the click listener can capture it; it holds the same value as the
        // field.
        int type = this.type;

        // The item bean type depends on the statistics screen: machine, goods or staff breakdown
        if (type == 6005) {
            MachinePayScaleBean.InfoBean.ListBeanX.ListBean dataBean = (MachinePayScaleBean.InfoBean.ListBeanX.ListBean) mData.get(position);
            // Each label is the payment name followed by a fixed localized suffix, one for the
            // count and one for the amount.
            name1 = dataBean.getPayName() + mContext.getString(R.string.number_now);
            name2 = dataBean.getPayName() + mContext.getString(R.string.YD_Money);
            num = "" + dataBean.getCount();
            sum = "" + dataBean.getTotalMoney();
            orderSourceKey = dataBean.getPay_type();
            finalName = machineCode;

        } else if (type == 6003) {
            GoodsStatisticListBean.InfoBean.ListBeanX.GoodsMapBean.ListBean dataBean = (GoodsStatisticListBean.InfoBean.ListBeanX.GoodsMapBean.ListBean) mData.get(position);
            name1 = dataBean.getPayName() + mContext.getString(R.string.number_now);
            name2 = dataBean.getPayName() + mContext.getString(R.string.YD_Money);
            num = "" + dataBean.getCount();
            sum = "" + dataBean.getTotalMoney();
            orderSourceKey = dataBean.getPay_type();
            finalName = goodsName;
        } else if (type == 12004) {
            UmsMechineStatisticBean.InfoBean.ListBeanX.ListBean dataBean = (UmsMechineStatisticBean.InfoBean.ListBeanX.ListBean) mData.get(position);
            name1 = dataBean.getPayName() + mContext.getString(R.string.number_now);
            name2 = dataBean.getPayName() + mContext.getString(R.string.YD_Money);
            num = "" + dataBean.getCount();
            // Unlike the 6005 and 6003 branches, this one shows getScaleMoney instead of
            // getTotalMoney as the amount.
            sum = "" + dataBean.getScaleMoney();
            orderSourceKey = dataBean.getPay_type();
            finalName = machineCode;
        } else {
            finalName = "";
        }

        holder.tv_1.setText(name1);
        holder.tv_2.setText(name2);
        holder.tv_c1.setText(num);
        holder.tv_c2.setText(sum);


        // The anonymous listener can only capture effectively final locals, so the values set
        // inside the branches are copied into variables assigned exactly once.
        String finalOrderSource = orderSourceKey;
        String finalName1 = finalName;
        String finalSum = sum;
        String finalNum = num;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new detail screen: machineCode, goodsName and the two dates
                // come from the adapter's fields, while name, sum, num and the source key come
                // from this row.
                Intent intent = new Intent(mContext, PayScaleInfoActivity.class);
                intent.putExtra("sourceKey", finalOrderSource);
                intent.putExtra("machineCode", machineCode);
                intent.putExtra("goodsName", goodsName);
                intent.putExtra("name", finalName1);
                intent.putExtra("startDate", startDate);
                intent.putExtra("overDate", overDate);
                intent.putExtra("sum", finalSum);
                intent.putExtra("num", finalNum);
                intent.putExtra("type", type);
                mContext.startActivity(intent);
            }
        });
    }


    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void update(List<Object> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_1, tv_2, tv_c1, tv_c2, tv_c3;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_1 = itemView.findViewById(R.id.tv_1);
            tv_2 = itemView.findViewById(R.id.tv_2);
            tv_c1 = itemView.findViewById(R.id.tv_c1);
            tv_c2 = itemView.findViewById(R.id.tv_c2);
            tv_c3 = itemView.findViewById(R.id.tv_c3);
        }
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;

    }

    public interface OnItemClickListerner {
        void onClick(View v, int position);
    }
}
