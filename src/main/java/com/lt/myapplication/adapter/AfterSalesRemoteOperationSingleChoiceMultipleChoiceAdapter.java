/*
 * A RecyclerView adapter that lists machines for multiple selection. Each row shows the machine
 * code, an online colour, a checkbox that mirrors the bean's check flag, and a status text chosen
 * by the type fixed at construction. A row tap toggles only that bean's flag, so any number of
 * rows can be checked, and callers read the selection from the beans. For types 3 and 4 the status
 * text is also clickable and hands its bean to the OnClickListener set through SetOnClickListener.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MoMaListBean;

import java.util.List;

public class AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter extends RecyclerView.Adapter<AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter.MyViewHolder> {
    private List<MoMaListBean.InfoBean.MachineListBean> mData;
    private Context mContext;
    OnClickListener onClickListener;

    /**
     * Fixed for the adapter's lifetime. Any value other than 1..5 leaves the status text empty and
     * attaches no status click listener.
     */
    private int type;//1表示息屏状态，2表示亮屏状态，3表示音量，4表示版本号，5表示状态

    public AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter(Context context, List<MoMaListBean.InfoBean.MachineListBean> datas, int type) {
        this.mContext = context;
        this.mData = datas;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_soff_child, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {

        final MoMaListBean.InfoBean.MachineListBean machineListBean = mData.get(position);
        if("0".equals(machineListBean.getIsAndroidOnline())){
            myViewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.color_stage2));
        }else{
            myViewHolder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.color_stage3));
        }
        myViewHolder.cb.setChecked(machineListBean.isCheck());
        myViewHolder.tvTitle.setText(machineListBean.getMachineCode());
        // Starts empty, so a type with no matching branch clears whatever text a recycled row had.
        String str = "";
        if(type == 1){
            str = machineListBean.getScreenOffState();//息屏状态
        }else if(type == 2){
            str = machineListBean.getScreenOnState();//亮屏状态
        }else if(type == 3){//音量
            // Volume text comes from getVolumeValue first. When that is empty, a voice of -1 shows
            // the remote_apk_get string; otherwise the text is remote_voice followed by the
            // number, so a voice of 30 gives that string plus "30".
            if(!TextUtils.isEmpty(mData.get(position).getVolumeValue())){
                str = mData.get(position).getVolumeValue();//音量
            }else{
                if(mData.get(position).getVoice() == -1){
                    str = StringUtils.getString(R.string.remote_apk_get);
                }else{
                    str = StringUtils.getString(R.string.remote_voice)+mData.get(position).getVoice();
                }
            }
            // onClickListener must be set through SetOnClickListener before a tap, since it is
            // called without a null check. The type never changes, so with type 3 every bound row
            // gets this listener.
            myViewHolder.tv_screen_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(machineListBean);
                }
            });
        }else if(type == 4){
            // TextUtils.isEmpty treats both null and "" as empty, and in either case the
            // remote_apk_get string is shown instead of a version.
            if(!TextUtils.isEmpty(mData.get(position).getVersion())){
                str = mData.get(position).getVersion();//版本号
            }else{
                str = StringUtils.getString(R.string.remote_apk_get);
            }
            myViewHolder.tv_screen_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(machineListBean);
                }
            });
        }else if(type == 5){
            str = mData.get(position).getStatus();
        }

        myViewHolder.tv_screen_state.setText(str);

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换勾选状态
                mData.get(position).setCheck(!mData.get(position).isCheck());
                notifyItemChanged(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void update(List<MoMaListBean.InfoBean.MachineListBean> tea1) {
        // The new list's beans carry their own check flags, and every row is redrawn from them
        // with the same type as before.
        this.mData = tea1;
        notifyDataSetChanged();

    }




    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb;
        RelativeLayout rlItem;
        TextView tvTitle;
        TextView tv_screen_state;

        public MyViewHolder(View itemView) {
            super(itemView);

            rlItem = itemView.findViewById(R.id.rl_item);
            cb = itemView.findViewById(R.id.cb);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tv_screen_state = itemView.findViewById(R.id.tv_screen_state);
        }
    }

    public void SetOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onClick(MoMaListBean.InfoBean.MachineListBean bean);

    }
}
