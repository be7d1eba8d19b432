/*
 * Lists survey records, one row per ListBean. Each row shows the id, name, device type, a state
 * label, language, operator and remark. Tapping a row passes the row's position to an
 * OnItemClickListener. Binding for a row runs inside a try block, so a bad item leaves that row
 * partly filled instead of stopping the list.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.InvestigateListBean;

import java.util.List;

/***
 * 勘察列表适配器
 */
public class InvestigateListAdapter extends RecyclerView.Adapter<InvestigateListAdapter.MyViewHolder>{
    private Context mContext;
    private List<InvestigateListBean.InfoBean.ListBean> mData;
    /**
     * Used only as the view type returned for every row.
     */
    int pos;
    public InvestigateListAdapter(Context context, List<InvestigateListBean.InfoBean.ListBean> data,int pos) {
        mContext = context;
        mData = data;
        this.pos = pos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return new MyViewHolder((LayoutInflater.from(mContext).inflate(R.layout.item_investigate1, viewGroup, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same pos value, so all rows share one holder pool.
        return pos;
    }

    OnItemClickListener itemClickListener;


    // 绑定视图，显示数据
    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        String s = "";
        // Any exception raised while binding, such as a null state in the switch below, is printed
        // and the rest of that row is left unset.
        try {
                InvestigateListBean.InfoBean.ListBean listBean = mData.get(position);
                // The int id is turned into a String, because setText(int) would look the number
                // up as a string resource id.
                myViewHolder.tv_device_code.setText(listBean.getId() + "");

                myViewHolder.tv_device_address.setText(listBean.getName());
                myViewHolder.tv_device_moneyPay.setText(DeviceUtils.getDevice(listBean.getSmall_type()));
                // State "0" to "3" map to mode1_state1 to mode1_state4; for example "2" shows
                // mode1_state3. Any other value leaves s empty, so the field is blank.
                switch (listBean.getState()) {
                    case "0":
                        s = mContext.getString(R.string.mode1_state1);
                        break;

                    case "1":
                        s = mContext.getString(R.string.mode1_state2);
                        break;

                    case "2":
                        s = mContext.getString(R.string.mode1_state3);
                        break;

                    case "3":
                        s = mContext.getString(R.string.mode1_state4);
                        break;

                }

                myViewHolder.tv_device_birthday.setText(s);
                myViewHolder.tv_device_end.setText(listBean.getLanguageName());
                myViewHolder.tv_device_op.setText(listBean.getOperator());
                myViewHolder.tv_device_remark.setText(listBean.getRemark());

                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This runs later, outside the try block, so SetOnclickLister must be
                        // called before the first tap or the click throws.
                        itemClickListener.onClick(view, position);
                    }
                });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取mData
     */
    public List<InvestigateListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    // 获得数据集合的长度
    @Override
    public int getItemCount() {
        return mData.size();
    }

   public void update(List<InvestigateListBean.InfoBean.ListBean> tea1){
        // Swaps in the new list and redraws every row.
        mData=tea1;
        notifyDataSetChanged();
   }


    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder and reused on each bind.
         */
        TextView tv_device_code, tv_device_address, tv_device_moneyPay, tv_device_birthday, tv_device_end, tv_device_op, tv_device_remark;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = (TextView) itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = (TextView) itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end = (TextView) itemView.findViewById(R.id.tv_device_end);
            tv_device_op = (TextView) itemView.findViewById(R.id.tv_device_op);
            tv_device_remark = (TextView) itemView.findViewById(R.id.tv_device_remark);
        }
    }

}
