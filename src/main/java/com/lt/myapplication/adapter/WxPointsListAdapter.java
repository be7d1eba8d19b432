/*
 * Shows one of two list kinds, chosen by the pos value given at construction. With pos 1, each row
 * is a WxPointsListBean points record; with any other value, each row is a UserYHListBean coupon
 * record. getItemViewType returns pos, so onCreateViewHolder and the holder's constructor both
 * branch on it to pick the layout and the views to look up. onBindViewHolder then casts each item
 * to the matching bean. Any exception while binding is caught and printed, leaving that row partly
 * filled.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.UserYHListBean;
import com.lt.myapplication.json_bean.WxPointsListBean;

import java.util.List;

public class WxPointsListAdapter extends RecyclerView.Adapter<WxPointsListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Every item must be of the bean class that matches pos. A wrong class throws
     * ClassCastException in onBindViewHolder, and the catch there swallows it.
     */
    private List<Object> mData;
    OnItemClickListener itemClickListener;
    /**
     * Page code fixed for the adapter's lifetime. getItemViewType returns it unchanged, so all
     * rows share one view type.
     */
    int pos;

    public interface OnItemClickListener {
        void onClick(View v, AddGoodPic pos, int type);
    }

    public WxPointsListAdapter(Context context, List<Object> list, int pos) {
        this.mContext = context;
        mData = list;
        this.pos = pos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
//根据不同页面加载不同的布局
        if (i == 1) {
            // Only pos 1 uses item_wxpointslist. Every other value, such as 2, falls through to
            // item_wxyhlist.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wxpointslist, viewGroup, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_wxyhlist, viewGroup, false);
            return new MyViewHolder(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return pos;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        try {
            // Branches on the adapter's pos rather than on the holder. The two agree, because the
            // layout was also chosen from pos.
            if (pos == 1) {
                WxPointsListBean.InfoBean.ListBean listBean = (WxPointsListBean.InfoBean.ListBean) mData.get(i);
                myViewHolder.tv_machine_id.setText(listBean.getOperator());
                myViewHolder.tv_machine_mode.setText(listBean.getPointsValue() + "");
                String st = "";
                // way values 0 through 7 map in order to wChat_YH1 through wChat_YH8; for example,
                // way 3 shows wChat_YH4. Any other value leaves the state text empty.
                switch (listBean.getWay()) {
                    case 0:
                        st = mContext.getString(R.string.wChat_YH1);
                        break;
                    case 1:
                        st = mContext.getString(R.string.wChat_YH2);
                        break;
                    case 2:
                        st = mContext.getString(R.string.wChat_YH3);
                        break;
                    case 3:
                        st = mContext.getString(R.string.wChat_YH4);
                        break;
                    case 4:
                        st = mContext.getString(R.string.wChat_YH5);
                        break;
                    case 5:
                        st = mContext.getString(R.string.wChat_YH6);
                        break;
                    case 6:
                        st = mContext.getString(R.string.wChat_YH7);
                        break;
                    case 7:
                        st = mContext.getString(R.string.wChat_YH8);
                        break;
                }

                myViewHolder.tv_put_state.setText(st);
                myViewHolder.tv_time.setText(Utils.isNotNull(listBean.getCreateTime()));
                myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                UserYHListBean.InfoBean.ListBean listBean = (UserYHListBean.InfoBean.ListBean) mData.get(i);
                // Coupon rows reuse the view names of the points layout. tv_machine_id holds the
                // coupon id, tv_machine_mode the start time, tv_put_state the end time and tv_time
                // the openId.
                myViewHolder.tv_machine_id.setText(listBean.getCouponId());
                myViewHolder.tv_machine_mode.setText(Utils.isNotNull(listBean.getStart_time()));
                myViewHolder.tv_put_state.setText(Utils.isNotNull(listBean.getEnd_time()));
                myViewHolder.tv_time.setText(listBean.getOpenId() + "");
                String st = "";   //状态  0未使用  1已使用  2已失效
                // Example: status 2 shows wChat_activityStage3. Values other than 0, 1 and 2 leave
                // tv_stage empty.
                switch (listBean.getStatus()) {
                    case 0:
                        st = mContext.getString(R.string.Tz_noUse);
                        break;
                    case 1:
                        st = mContext.getString(R.string.wChat_activityStage4);
                        break;
                    case 2:
                        st = mContext.getString(R.string.wChat_activityStage3);
                        break;
                }
                myViewHolder.tv_stage.setText(st);
                myViewHolder.tv_code.setText(listBean.getOperator());
            }
        } catch (Exception e) {
            // An exception from binding, such as a ClassCastException from an item of the wrong
            // type, is only printed. The row keeps whatever its views held before this bind.
            e.printStackTrace();
        }
    }

    public List<Object> getmData() {
        return mData;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_machine_id;
        TextView tv_machine_mode;
        TextView tv_put_state;
        TextView tv_time, tv_stage, tv_code;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Reads pos from the enclosing adapter. tv_stage and tv_code are looked up only for
            // the coupon layout and stay null when pos is 1.
            if (pos == 1) {
                tv_machine_id =  itemView.findViewById(R.id.tv_machine_id);
                tv_machine_mode = itemView.findViewById(R.id.tv_machine_mode);
                tv_put_state = itemView.findViewById(R.id.tv_put_state);
                tv_time =  itemView.findViewById(R.id.tv_time);
            } else {
                tv_machine_id =  itemView.findViewById(R.id.tv_machine_id);
                tv_machine_mode =  itemView.findViewById(R.id.tv_machine_mode);
                tv_put_state =  itemView.findViewById(R.id.tv_put_state);
                tv_time =  itemView.findViewById(R.id.tv_time);
                tv_stage =  itemView.findViewById(R.id.tv_stage);
                tv_code =  itemView.findViewById(R.id.tv_code);
            }
        }
    }

    /**
     * Replaces the list reference and redraws every row, so a list taken earlier from getmData is
     * no longer the one shown.
     */
    public void update(List<Object> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
