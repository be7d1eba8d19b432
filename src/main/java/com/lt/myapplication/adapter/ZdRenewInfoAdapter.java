/*
 * Lists machines chosen for renewal, lets the user set a renewal length per row, and turns the
 * list into the total and the request payload the renewal needs. The row button reports its
 * position through the registered listener. The caller then passes the chosen length back through
 * setTime, which stores it on the row, returns the new grand total and rebinds the rows.
 * getMachineFee later serialises every row, with its current length, into one string of JSON
 * objects.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.Utils.http.retrofit.jsonBean.ZdRenewInfoBean;
import com.lt.myapplication.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ZdRenewInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ONE = 1;
    /**
     * Called from each row's bt_renewTime tap without a null check, so SetOnclickLister must run
     * before rows are tapped.
     */
    OnItemClickListerner itemClickListerner;
    private Context mContext;
    private List<ZdRenewInfoBean.InfoBean.ListBean> mData;

    // 记录选中的位置
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public ZdRenewInfoAdapter(Context mContext, List<ZdRenewInfoBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_zd_renew_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            // exist 1 colours the machine code red and every other value black. Both branches are
            // needed because holders are recycled and keep their last colour.
            if (mData.get(position).getExist() == 1){
                ((MyViewHolder) holder).tv_content1.setTextColor(Color.parseColor("#ff0000"));
            }else {
                ((MyViewHolder) holder).tv_content1.setTextColor(Color.parseColor("#000000"));
            }
            ((MyViewHolder) holder).tv_content1.setText(mData.get(position).getMachineCode());
            ((MyViewHolder) holder).tv_content2.setText(DeviceUtils.getDevice(mData.get(position).getMachineEdition()));
            ((MyViewHolder) holder).tv_content3.setText(mData.get(position).getAddress());
            ((MyViewHolder) holder).tv_content4.setText(mData.get(position).getOperate());
            ((MyViewHolder) holder).tv_content5.setText(mData.get(position).getRemark1());
            ((MyViewHolder) holder).tv_content6.setText(""+mData.get(position).getTime());
            ((MyViewHolder) holder).tv_content7.setText(""+mData.get(position).getFee());
            ((MyViewHolder) holder).bt_renewTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time; the caller is expected to hand it
                    // back to setTime as an index into mData.
                    itemClickListerner.onClick(v,position);
                }
            });
        }
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content1, tv_content2, tv_content3, tv_content4, tv_content5, tv_content6,tv_content7,bt_renewTime;
        ImageView img_close;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_content1 = itemView.findViewById(R.id.tv_content1);
            tv_content2 = itemView.findViewById(R.id.tv_content2);
            tv_content3 = itemView.findViewById(R.id.tv_content3);
            tv_content4 = itemView.findViewById(R.id.tv_content4);
            tv_content5 = itemView.findViewById(R.id.tv_content5);
            tv_content6 = itemView.findViewById(R.id.tv_content6);
            tv_content7 = itemView.findViewById(R.id.tv_content7);
            bt_renewTime = itemView.findViewById(R.id.bt_renewTime);
        }
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner){
        this.itemClickListerner = itemClickListerner;
    }

    public interface OnItemClickListerner{
        void onClick(View view , int position);
    }


    /**
     * Stores the new length on one row, then recomputes the total from scratch over all rows as
     * the sum of time times fee. Example: rows with time 2, fee 100 and time 1, fee 50 give 2*100
     * + 1*50 = 250; an empty list returns 0. Rebinding refreshes the row's displayed length.
     */
    public double setTime(int position, int time){
        mData.get(position).setTime(time);
        double total = 0;
        for (int i = 0; i < mData.size(); i++) {
            total += mData.get(i).getTime() * mData.get(i).getFee();
        }
        notifyDataSetChanged();
        return total;
    }

    /**
     * Builds one JSON object per row and appends each one followed by "&&&", so the result also
     * ends with the separator. An empty list gives an empty string.
     */
    public String getMachineFee(){
        String str = "";
        for (int i = 0; i < mData.size(); i++) {

            JSONObject jsonObject = new JSONObject();
            // remark1 is parsed as the current expiry in yyyy-MM-dd form. afterTime is that date
            // moved forward by the row's time in whole years, keeping month and day; a 29 February
            // start lands on 28 February in a non-leap year.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = dateFormat.parse(mData.get(i).getRemark1());


                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.YEAR, mData.get(i).getTime());
                String end_date = dateFormat.format(calendar.getTime());

                jsonObject.put("machineEdition",mData.get(i).getMachineEdition());
                jsonObject.put("machineType",mData.get(i).getMachineType());
                jsonObject.put("machineCode",mData.get(i).getMachineCode());
                jsonObject.put("address",mData.get(i).getAddress());
                jsonObject.put("operator",mData.get(i).getOperate());
                jsonObject.put("renewTimeNum",""+mData.get(i).getTime());
                jsonObject.put("unitPrice",""+mData.get(i).getFee());
                jsonObject.put("afterTime",end_date);
                jsonObject.put("beforeTime",mData.get(i).getRemark1());
                str += jsonObject.toString()+"&&&";
            }catch (ParseException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    @Override
    public int getItemViewType(int position) {
        // Single view type, matching the one layout onCreateViewHolder inflates.
        return TYPE_ONE ;
    }
}
