/*
 * A RecyclerView adapter that lists machines by code for single selection. Each row's background
 * shows the online flag, and its checkbox mirrors the bean's own check flag. A row tap toggles the
 * tapped bean, then setCheckBox unchecks the first other checked bean it finds, so when at most
 * one row was checked before the tap, at most one remains checked afterwards. The selection lives
 * in the beans themselves, so callers read it from the list returned by getData, and a list passed
 * to update brings its own check states.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MoMaListBean;

import java.util.List;

public class AfterSalesRemoteOperationSingleChoiceAdapter extends RecyclerView.Adapter<AfterSalesRemoteOperationSingleChoiceAdapter.MyViewHolder> {
    private List<MoMaListBean.InfoBean.MachineListBean> mData;
    private Context mContext;

    MyClickListener listener;

    public AfterSalesRemoteOperationSingleChoiceAdapter(Context context, List<MoMaListBean.InfoBean.MachineListBean> datas) {
        this.mContext = context;
        this.mData = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_file_child, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        final MoMaListBean.InfoBean.MachineListBean bean = mData.get(position);
        // Only the exact string "0" gets color_stage2; null and every other value get
        // color_stage3.
        if("0".equals(bean.getIsAndroidOnline())){
            myViewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.color_stage2));
        }else{
            myViewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.color_stage3));
        }
        myViewHolder.cb.setChecked(bean.isCheck());
        myViewHolder.tvTitle.setText(bean.getMachineCode());

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换勾选状态
                mData.get(position).setCheck(!mData.get(position).isCheck());
                notifyItemChanged(position);
                //再把以前的改掉
                setCheckBox(position);
            }
        });
    }

    /**
     * 单选
     */
    private void setCheckBox(int position) {
        // The loop stops after clearing the first other checked bean, so it relies on at most one
        // bean being checked before the tap. For example, with row 1 checked, tapping row 4 checks
        // row 4 and then unchecks row 1.
        for(int n = 0;n<mData.size();n++){
            if(mData.get(n).isCheck()){
                if(n != position){
                    mData.get(n).setCheck(false);
                    notifyItemChanged(n);
                    break;
                }

            }
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void update(List<MoMaListBean.InfoBean.MachineListBean> tea1) {
        // The check flags travel with the beans, so the new list's own selection is what gets
        // shown.
        this.mData = tea1;
        notifyDataSetChanged();

    }




    public void setMyClickListener(MyClickListener myClickListener) {
        this.listener = myClickListener;
    }

    public interface MyClickListener {
        void onClick(View v, int pos, int type, MoMaListBean.InfoBean.MachineListBean bean);
    }

    public List<MoMaListBean.InfoBean.MachineListBean> getData() {
        return mData;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb;
        RelativeLayout rlItem;
        TextView tvTitle;
        public MyViewHolder(View itemView) {
            super(itemView);

            rlItem = itemView.findViewById(R.id.rl_item);
            cb = itemView.findViewById(R.id.cb);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

}
