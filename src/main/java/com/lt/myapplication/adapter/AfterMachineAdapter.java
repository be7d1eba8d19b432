/*
 * A RecyclerView adapter that lists machines, showing code, edition (through DeviceUtils),
 * production date, operate1, model id and address, and lets the user pick several rows. A row tap
 * flips that index in a SparseBooleanArray and rebinds only that row, which swaps the yes/no icon.
 * getSelectedItem then walks mData in order and collects every bean whose index is flagged.
 * Selection is keyed by position rather than by bean, so update swaps in a new list and redraws
 * without touching the flags, and cleanCheck is the only method here that resets them.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.Utils.DeviceUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.myapplication.R;

import java.util.ArrayList;
import java.util.List;

public class AfterMachineAdapter extends RecyclerView.Adapter<AfterMachineAdapter.MyViewHolder>{
    private List<AfterMachineBean.InfoBean.ListBean> mData;
    private Context mContext;
    /**
     * Maps a row index to its selected state. A flag stays with its index, so after update a flag
     * set for index 2 applies to whichever bean is now at index 2 unless cleanCheck is called.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    public AfterMachineAdapter(Context context, List<AfterMachineBean.InfoBean.ListBean> datas){
        this.mContext = context;
        this.mData = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mydevice1,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        myViewHolder.tv_device_code.setText(Utils.isNotNull(mData.get(position).getMachine_code()));

        // The icon is set in both branches because a recycled holder would otherwise keep the
        // previous row's image.
        if (isItemChecked(position)) {
            myViewHolder.iv_choose.setImageResource(R.mipmap.good_yes);
        } else {
            myViewHolder.iv_choose.setImageResource(R.mipmap.good_no);
        }
        myViewHolder.tv_device_style.setText(DeviceUtils.getDevice(mData.get(position).getMachine_edition()));
        myViewHolder.tv_device_birthday.setText(Utils.isNotNull(mData.get(position).getProduction_date()));
        myViewHolder.tv_device_end.setText(Utils.isNotNull(mData.get(position).getOperate1()));
        // Concatenating with an empty string turns the model id into a String, so the String
        // overload of setText is used.
        myViewHolder.tv_device_address.setText(mData.get(position).getModel_id() + "");
        myViewHolder.tv_address.setText(Utils.isNotNull(mData.get(position).getAddress()));

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured at bind time. notifyItemChanged rebinds just this
                // row so the icon follows the new flag.
                if (isItemChecked(position)) {
                    setItemChecked(position, false);

                } else {
                    setItemChecked(position, true);

                }
                notifyItemChanged(position);
            }
        });
    }

    /**
     * 用于保存目前选中的Position
     */
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }
    public void cleanCheck(){
        mSelectedPositions.clear();
    }
    /**
     * 判断哪项被选中
     */
    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for any index never stored, so unvisited rows count
        // as unselected.
        return mSelectedPositions.get(position);
    }
    /**
     * 返回选中的Item
     */
    public ArrayList<AfterMachineBean.InfoBean.ListBean> getSelectedItem() {
        // The result follows the order of mData, not the order of taps. Flags for indexes at or
        // beyond mData.size(), for example left over from a longer list, are skipped.
        ArrayList<AfterMachineBean.InfoBean.ListBean> selected = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                selected.add(mData.get(i));
            }
        }
        return selected;
    }


    public List<AfterMachineBean.InfoBean.ListBean> getmData(){
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void update(List<AfterMachineBean.InfoBean.ListBean> tea1){
        // The new list replaces the old reference and every row is redrawn, but mSelectedPositions
        // is left as it was.
        this.mData=tea1;
        notifyDataSetChanged();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code;
        TextView tv_device_style;
        TextView tv_device_birthday;
        TextView tv_device_end;
        TextView tv_device_address;
        TextView tv_address;
        ImageView iv_choose;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_style = itemView.findViewById(R.id.tv_device_style);

            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end = itemView.findViewById(R.id.tv_device_end);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_address = itemView.findViewById(R.id.tv_address);

            iv_choose = itemView.findViewById(R.id.iv_choose);

        }
    }




    public void SetOnclickLister(OnItemClickListerner itemClickListerner){
        this.itemClickListerner = itemClickListerner;

    }

    OnItemClickListerner itemClickListerner;

    public interface OnItemClickListerner{
        void onClick(View v, int pos);

    }





}
