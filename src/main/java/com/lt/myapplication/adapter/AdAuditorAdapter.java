/*
 * Lists ads for review, turning each entry's check and available codes into localized labels and
 * wiring three action buttons per row. The check code selects one of ad_check_0 to ad_check_3, and
 * the available code selects one of mode1_state1 to mode1_state4; each other text field is filled
 * from a single getter. Button taps report the bound position and an action code (1 play page, 2
 * pass, 3 reject) to one MyClickListener. The listener receives no entry, so it must fetch the
 * entry itself, for example through getData.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AdvertListBean;

import java.util.List;

/**
 * 广告审核列表适配器
 */
public class AdAuditorAdapter extends RecyclerView.Adapter<AdAuditorAdapter.MyViewHolder> {

    private List<AdvertListBean.InfoBean.ListBean> mData;
    MyClickListener listener;
    private Context mContext;

    public AdAuditorAdapter(Context context, List<AdvertListBean.InfoBean.ListBean> list) {
        mContext = context;
        mData = list;
    }


    @Override
    public AdAuditorAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AdAuditorAdapter.MyViewHolder MyViewHolder = new AdAuditorAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adauditor, viewGroup, false));
        return MyViewHolder;
    }

    @Override
    public void onBindViewHolder(final AdAuditorAdapter.MyViewHolder myViewHolder, final int i) {
        // 铺设数据
        // 广告编码
        myViewHolder.tv_device_code.setText(mData.get(i).getId()+"");
        // 广告标题
        myViewHolder.tv_device_address.setText(mData.get(i).getName());
        // 广告内容
        myViewHolder.tv_device_moneyPay.setText(mData.get(i).getContent());
        //审核状态
        String apg = "";
        // Codes 0 to 3 map straight to ad_check_0 to ad_check_3; for example, 2 gives ad_check_2.
        // Any other value leaves apg empty and the status cell blank.
        switch (mData.get(i).getCheck()){
            case 0:
                apg = mContext.getString(R.string.ad_check_0);
                break;
            case 1:
                apg = mContext.getString(R.string.ad_check_1);
                break;
            case 2:
                apg = mContext.getString(R.string.ad_check_2);
                break;
            case 3:
                apg = mContext.getString(R.string.ad_check_3);
                break;
            default:
                break;
        }
        myViewHolder.tv_device_stage.setText(apg);
        //上传商铺
        myViewHolder.tv_device_birthday.setText(mData.get(i).getOperator());

        //开始时间
        myViewHolder.tv_device_end.setText(mData.get(i).getStart_time());
        //结束时间
        myViewHolder.tv_device_op.setText(mData.get(i).getEnd_time());

        String t = "";
        // Codes are offset by one from the resource names; for example, available 1 gives
        // mode1_state2. Values outside 0 to 3 leave the remark cell blank.
        switch (mData.get(i).getAvailable()){
            case 0:
                t = mContext.getString(R.string.mode1_state1);
                break;
            case 1:
                t = mContext.getString(R.string.mode1_state2);
                break;
            case 2:
                t = mContext.getString(R.string.mode1_state3);
                break;
            case 3:
                t = mContext.getString(R.string.mode1_state4);
                break;
            default:
                break;
        }
        myViewHolder.tv_device_remark.setText(t);

        //挑转播放页
        myViewHolder.bt_auditor_yl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMyClickListener must have been called first. i is the position captured at
                // bind time, and code 1 asks for the play page.
                listener.onClick(v, i,  1);
            }
        });
        //通过
        myViewHolder.bt_auditor_tg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, i,  2);
            }
        });
        //驳回
        myViewHolder.bt_auditor_bh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, i,  3);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The caller must pass a non-null list, because getItemCount reads its size.
     */
    public void update(List<AdvertListBean.InfoBean.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }


    // 设置 item 单击事件
    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_device_code,tv_device_address,tv_device_moneyPay,tv_device_birthday,tv_device_end,tv_device_op,tv_device_remark,tv_device_stage;

        TextView bt_auditor_yl, bt_auditor_tg, bt_auditor_bh;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) itemView.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = (TextView) itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = (TextView) itemView.findViewById(R.id.tv_device_birthday);
            tv_device_end = (TextView) itemView.findViewById(R.id.tv_device_end);
            tv_device_op = (TextView) itemView.findViewById(R.id.tv_device_op);
            tv_device_remark = (TextView) itemView.findViewById(R.id.tv_device_remark);
            tv_device_stage = (TextView) itemView.findViewById(R.id.tv_device_stage);

            bt_auditor_yl = (TextView) itemView.findViewById(R.id.bt_auditor_yl);
            bt_auditor_tg = (TextView) itemView.findViewById(R.id.bt_auditor_tg);
            bt_auditor_bh = (TextView) itemView.findViewById(R.id.bt_auditor_bh);
        }
    }

    // 向外公开方法 获取list数据
    public List<AdvertListBean.InfoBean.ListBean> getData() {
        return mData;
    }

    //单击事件相关接口
    public interface MyClickListener {
        /**
         * startId carries the action code (1 play page, 2 pass, 3 reject), not an entry id.
         */
        void onClick(View v, int postion, int startId);
    }
}
