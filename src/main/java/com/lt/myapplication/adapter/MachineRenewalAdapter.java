/*
 * Shows machines with their expiry date and a checkbox for choosing which to renew. The checked
 * state lives on each list item through isCheck and setCheck, not in the views, so it survives
 * rebinding. Tapping the box or the row flips the item's flag and reports the position to
 * MyClickListener, and the helper methods count, test, set and collect the checked items,
 * including a comma-joined string of machine codes. update replaces the list and redraws it.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class MachineRenewalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int TYPE_ONE = 1;

    private Context mContext;
    private List<DeviceBean.InfoBean.ListBean> mData;

    public MachineRenewalAdapter(Context context, List<DeviceBean.InfoBean.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_renewal, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {
        if (holders instanceof MyViewHolder) {
            final MyViewHolder holder = (MyViewHolder) holders;
            holder.tv_expire_date.setText(mData.get(position).getRemark1());
            holder.tv_machine_code.setText(mData.get(position).getMachine_code());
            // Set from the item on every bind because the box would otherwise show the state of
            // whatever row last used this holder.
            holder.cb_check.setChecked(mData.get(position).isCheck());
            // Tapping the CheckBox has already toggled the view itself, so only the item's flag is
            // flipped here to match it.
            holder.cb_check.setOnClickListener(view -> {
                mData.get(position).setCheck(!mData.get(position).isCheck());
                listener.onClick(view ,position);
            });
            // A tap elsewhere on the row does not touch the box, so the flag is flipped first and
            // then pushed to the CheckBox.
            holders.itemView.setOnClickListener(view -> {
                mData.get(position).setCheck(!mData.get(position).isCheck());
                ((MyViewHolder) holders).cb_check.setChecked(mData.get(position).isCheck());
                listener.onClick(view,position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_check;
        TextView tv_expire_date;
        TextView tv_machine_code;

        public MyViewHolder(View view) {
            super(view);
            cb_check = view.findViewById(R.id.cb_check);
            tv_expire_date = view.findViewById(R.id.tv_expire_date);
            tv_machine_code = view.findViewById(R.id.tv_machine_code);
        }
    }

    public void update(List<DeviceBean.InfoBean.ListBean> data) {
        if (data != null) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    // 获取选中的数量
    public int getTotal() {
        // Counts items whose flag is set; an empty list gives 0.
        int total=0;
        for (int i=0;i<mData.size();i++){
            if(mData.get(i).isCheck()){
                total++;
            }
        }
        return total;
    }

    // 判断是否全选中
    public boolean isCheck() {
        boolean total=true;
        // An empty list reports false, so no rows never reads as all selected; otherwise the first
        // unchecked item returns false.
        if(mData.size()==0){
            return false;
        }
        for (int i=0;i<mData.size();i++){
            if(!mData.get(i).isCheck()){
                return false;
            }
        }
        return total;
    }

    // 全选或者全不选
    public void setMachineCheck(boolean isCheck) {
        // Every item's flag is set and then all rows are rebound so the boxes show the new state.
        for (int i=0;i<mData.size();i++){
            mData.get(i).setCheck(isCheck);
        }
        notifyDataSetChanged();
    }

    // 获取全部数据的数量
    public int getMachineDataAllListSize() {
        return mData.size();
    }

    // 获取选中数据
    public ArrayList<DeviceBean.InfoBean.ListBean> getMachineDataList() {
        // Builds a new list holding the same item objects that are checked, in list order.
        ArrayList<DeviceBean.InfoBean.ListBean> infoBeanList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                infoBeanList.add(mData.get(i));
            }
        }
        return infoBeanList;
    }

    // 获取选中的编号，以逗号分隔
    public String getMachineData() {
        // A comma goes only before the second and later codes: checked A1 and B2 give "A1,B2", and
        // nothing checked gives an empty string.
        StringBuilder stringBuilder=new StringBuilder();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isCheck()) {
                if(stringBuilder.length()>0){
                    stringBuilder.append(",");
                }
                stringBuilder.append(mData.get(i).getMachine_code());
            }
        }
        return String.valueOf(stringBuilder);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is reused only for
        // the same position; onCreateViewHolder ignores the type and inflates the same layout.
        return position;
    }

    public interface MyClickListener {
        void onClick(View view,int position);
    }
}
