/*
 * Shows a mode's machines as checkable RecyclerView rows. Each row gives the machine code, colored
 * by online state, a check mark, and the status label, color and date of one sync kind picked by
 * pos. A tap first tells the listener and then flips that row's check in mSelectedPositions; a
 * long tap only tells the listener. getSelectedItem and AllChoose read and write the same
 * position-keyed checks. refrash switches the sync kind shown for all rows, and update replaces
 * the list and clears every check.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ModeDeviceListBean;

import java.util.ArrayList;
import java.util.List;

public class ModeDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<ModeDeviceListBean.InfoBean.ListBean> mData;
    // selects which sync status (goods, ui, ui picture, taste, settings, language) is shown
    int pos;
    OnItemClickListerner itemClickListerner;
    /**
     * Holds check state keyed by adapter position, not by item, and a position never written reads
     * as false, so rows start unchecked. Because the keys are positions, the checks belong to
     * whatever list is in mData, which is why update clears them.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public ModeDeviceAdapter(Context mContext, List<ModeDeviceListBean.InfoBean.ListBean> mData,int pos) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos = pos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_modexq,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder myViewHolder, final int i) {
        if(myViewHolder instanceof MyViewHolder){
            MyViewHolder holder = (MyViewHolder)myViewHolder;
            holder.tv_tb_code.setText(mData.get(i).getMachine_code());
            // Both branches set the image because holders are recycled; without the else, a row
            // could show another row's check mark.
            if(isItemChecked(i)){
                holder.iv_mode_choose.setImageResource(R.mipmap.good_yes);
            }else {
                holder.iv_mode_choose.setImageResource(R.mipmap.good_no);
            }
            // An is_android_online value of 0 gives the code a color_stage2 background; any other
            // value gives color_stage3.
            if(mData.get(i).getIs_android_online() == 0){
                holder.tv_tb_code.setBackgroundColor(mContext.getResources().getColor(R.color.color_stage2));
            }else {
                holder.tv_tb_code.setBackgroundColor(mContext.getResources().getColor(R.color.color_stage3));
            }
            // Each branch passes one flag to getFlag and getColor and shows the matching date. For
            // example, pos 3 with a taste flag of "1" shows the mode1_goodsStage_1 text on #46B50E
            // next to the taste date.
            if(pos == 0){
                holder.tv_tb_success.setText(getFlag(mData.get(i).getSy_goods_flag()));
                if(!TextUtils.isEmpty(getColor(mData.get(i).getSy_goods_flag()))){
                    holder.tv_tb_success.setBackgroundColor(Color.parseColor(getColor(mData.get(i).getSy_goods_flag())));
                }
                holder.tv_tb_time.setText(mData.get(i).getSyGoodsDate());
            }else if(pos == 1){
                holder.tv_tb_success.setText(getFlag(mData.get(i).getSy_ui_flag()));
                if(!TextUtils.isEmpty(getColor(mData.get(i).getSy_ui_flag()))){
                    holder.tv_tb_success.setBackgroundColor(Color.parseColor(getColor(mData.get(i).getSy_ui_flag())));
                }
                holder.tv_tb_time.setText(mData.get(i).getSyUiDate());
            }else if(pos == 2){
                holder.tv_tb_success.setText(getFlag(mData.get(i).getSy_uipic_flag()));
                if(!TextUtils.isEmpty(getColor(mData.get(i).getSy_uipic_flag()))){
                    holder.tv_tb_success.setBackgroundColor(Color.parseColor(getColor(mData.get(i).getSy_uipic_flag())));
                }
                holder.tv_tb_time.setText(mData.get(i).getSy_uipic_date());
            }else if(pos == 3){
                holder.tv_tb_success.setText(getFlag(mData.get(i).getSy_taste_flag()));
                if(!TextUtils.isEmpty(getColor(mData.get(i).getSy_taste_flag()))){
                    holder.tv_tb_success.setBackgroundColor(Color.parseColor(getColor(mData.get(i).getSy_taste_flag())));
                }
                holder.tv_tb_time.setText(mData.get(i).getSyTasteDate());
            }else if(pos == 4){
                holder.tv_tb_success.setText(getFlag(mData.get(i).getSy_set_flag()));
                if(!TextUtils.isEmpty(getColor(mData.get(i).getSy_set_flag()))){
                    holder.tv_tb_success.setBackgroundColor(Color.parseColor(getColor(mData.get(i).getSy_set_flag())));
                }
                holder.tv_tb_time.setText(mData.get(i).getSySetDate());
            }else if(pos == 5){
                holder.tv_tb_success.setText(getFlag(mData.get(i).getSy_language_flag()));
                if(!TextUtils.isEmpty(getColor(mData.get(i).getSy_language_flag()))){
                    holder.tv_tb_success.setBackgroundColor(Color.parseColor(getColor(mData.get(i).getSy_language_flag())));
                }
                holder.tv_tb_time.setText(mData.get(i).getSyLanguageDate());
            }
            // pos 6 matches none of the branches above and hides the status and time views. Every
            // other value shows them again, since a recycled holder may have been hidden earlier.
            if(pos == 6){
                holder.tv_tb_success.setVisibility(View.GONE);
                holder.tv_tb_time.setVisibility(View.GONE);
            }else {
                holder.tv_tb_success.setVisibility(View.VISIBLE);
                holder.tv_tb_time.setVisibility(View.VISIBLE);
            }
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the toggle, so getSelectedItem called from inside
                    // the listener still reflects the selection before this tap.
                    itemClickListerner.onClick(v,i);
                    if(isItemChecked(i)){
                        setItemChecked(i,false);
                    }else {
                        setItemChecked(i,true);
                    }
                    // Only this row is rebound, which is enough to redraw its check mark.
                    notifyItemChanged(i);
                }
            });
            myViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemClickListerner.onLongClick(v,i);
                    // Returning true consumes the long press, so the plain click handler does not
                    // also run.
                    return true;
                }
            });
        }
    }


    /**
     * Maps a sync flag to a label: "0", "1" and "2" pick the three mode1_goodsStage strings. Null,
     * empty or any other value gives an empty string, which leaves the status text blank.
     */
    public String getFlag(String flag){
        if(!TextUtils.isEmpty(flag)){
            switch (flag){
                case "0":
                    return mContext.getString(R.string.mode1_goodsStage_0);
                case "1":
                    return mContext.getString(R.string.mode1_goodsStage_1);
                case "2":
                    return mContext.getString(R.string.mode1_goodsStage_2);

            }
        }

        return "";
    }

    /**
     * Maps the same flags to hex strings for Color.parseColor. Null, empty or unknown flags fall
     * back to #ffffff, so the result is never empty.
     */
    public String getColor(String flag){
        if(!TextUtils.isEmpty(flag)){
            switch (flag){
                case "0":
                    return "#999999";
                case "1":
                    return "#46B50E";
                case "2":
                    return "#FF3E3E";

            }
        }

        return "#ffffff";
    }

    private void setItemChecked(int position, boolean isChecked){
        mSelectedPositions.put(position,isChecked);
    }

    private boolean isItemChecked(int position){
        return mSelectedPositions.get(position);
    }

    /**
     * Walks positions 0 to size-1 and collects the checked items in list order. With three items
     * and positions 0 and 2 checked, it returns items 0 and 2. Checks stored at positions past the
     * list's end are not read.
     */
    public ArrayList<ModeDeviceListBean.InfoBean.ListBean> getSelectedItem(){
        ArrayList<ModeDeviceListBean.InfoBean.ListBean> selectedItems = new ArrayList<>();
        for (int i = 0;i<mData.size();i++){
            if(isItemChecked(i)){
                selectedItems.add(mData.get(i));
            }
        }
        return selectedItems;
    }

    /**
     * Writes the same state for every position of the current list, then rebinds all rows so the
     * check marks match.
     */
    public void AllChoose(boolean choose){
        for(int i = 0;i<mData.size();i++){
            setItemChecked(i,choose);
        }
        notifyDataSetChanged();
    }

    public List<ModeDeviceListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Sets which sync kind every row shows, with values 0 to 6 as handled in onBindViewHolder, and
     * rebinds all rows while keeping the checks.
     */
    public void refrash(int i){
        pos = i;
        notifyDataSetChanged();
    }

    public int getPos(){
        return pos;
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_tb_code,tv_tb_success,tv_tb_time;
        ImageView iv_mode_choose;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_tb_code = itemView.findViewById(R.id.tv_tb_code);
            tv_tb_success = itemView.findViewById(R.id.tv_tb_success);
            tv_tb_time = itemView.findViewById(R.id.tv_tb_time);
            iv_mode_choose = itemView.findViewById(R.id.iv_mode_choose);
        }
    }

    public void update(List<ModeDeviceListBean.InfoBean.ListBean> list){
        this.mData = list;
        // AllChoose(false) clears the checks and also triggers the full redraw for the new list.
        AllChoose(false);
    }


    /**
     * onClick receives the tapped position and fires before the check flips; onLongClick receives
     * the position on a long press.
     */
    public interface OnItemClickListerner {
        void onClick(View v, int pos);
        void onLongClick(View v, int pos);
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

}
