/*
 * Holds ShelvesListBean.InfoBean.ListBean items and inflates one item_status row per item, looking
 * up its status views. onBindViewHolder writes nothing into the row, so each row shows the layout
 * as it was inflated. The item count always follows the size of the current list.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ShelvesListBean;

import java.util.List;

public class ShelfAdapter extends RecyclerView.Adapter<ShelfAdapter.MyViewHolder> {


    private Context mContext;
    OnItemClickListener itemClickListener;
    private List<ShelvesListBean.InfoBean.ListBean> mData;

    public ShelfAdapter(Context mContext, List<ShelvesListBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params and leaves
        // attaching the view to RecyclerView.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_status, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


    }

    public List<ShelvesListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // mData must be non-null. The constructor and update store whatever list they are given.
        return mData.size();
    }

    /**
     * Replaces the list reference and asks every visible row to rebind.
     */
    public void update(List<ShelvesListBean.InfoBean.ListBean> newDta) {
        this.mData = newDta;
        notifyDataSetChanged();
    }


    /**
     * 自定义viewholder，得到每个控件的对象
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_status_name, tv_status_msg;
        ImageView iv_status_yes;
        RelativeLayout rl_status;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_status_name = (TextView) itemView.findViewById(R.id.tv_status_name);
            tv_status_msg = (TextView) itemView.findViewById(R.id.tv_status_msg);

            // These two lookups skip the cast, relying on the generic findViewById signature added
            // in API 26.
            iv_status_yes = itemView.findViewById(R.id.iv_status_yes);
            rl_status = itemView.findViewById(R.id.rl_status);
        }
    }


    //设置回调接口
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public void SetOnclickLister(OnItemClickListener itemClickListerner) {
        itemClickListener = itemClickListerner;
    }

}
