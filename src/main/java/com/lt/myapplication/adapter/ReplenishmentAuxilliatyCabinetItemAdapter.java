/*
 * Shows cabinet slot records as grid cells. A record with a non-empty operator is drawn as a
 * filled white cell with a picture, name and stock count, and a click on it is passed to the
 * registered listener. A record without an operator is drawn as a grey cell with its content
 * hidden and no click handling. update replaces the list and redraws every cell, and the listener
 * is read at click time, so it can be registered before or after binding.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.AuxiliaryCabinetBean;

import java.util.List;

public class ReplenishmentAuxilliatyCabinetItemAdapter extends RecyclerView.Adapter<ReplenishmentAuxilliatyCabinetItemAdapter.MyViewHolder> {

    /**
     * Backing list; getmData hands out this same reference, and update replaces it.
     */
    private List<AuxiliaryCabinetBean.DataBean> mData;
    private Context mContext;


    public ReplenishmentAuxilliatyCabinetItemAdapter(Context context, List<AuxiliaryCabinetBean.DataBean> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cargo_individual, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        final AuxiliaryCabinetBean.DataBean dataBean = mData.get(position);
        // A non-empty operator marks a filled slot; an empty or null one marks a vacant slot.
        if (!TextUtils.isEmpty(dataBean.getOperator())){
            myViewHolder.rl_individual.setVisibility(View.VISIBLE);
            myViewHolder.rl_individual.setBackgroundColor(Color.parseColor("#ffffff"));

            // Stock is split over two views, for example lefts 3 and hdrl 10 show "3/" and "10".
            myViewHolder.tv_result.setText(dataBean.getLefts() + "/");
            myViewHolder.tv_result1.setText(String.valueOf(dataBean.getHdrl()));
            try {
                int hdrl = dataBean.getHdrl();
                int result = dataBean.getLefts();
                // Fewer left than hdrl turns both numbers yellow, so 3 of 10 is yellow while 10 of
                // 10 stays grey.
                if (result < hdrl) {
                    myViewHolder.tv_result.setTextColor(mContext.getResources().getColor(R.color.yellow1));
                    myViewHolder.tv_result1.setTextColor(mContext.getResources().getColor(R.color.yellow1));
                } else {
                    myViewHolder.tv_result.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    myViewHolder.tv_result1.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            myViewHolder.tv_name.setText(dataBean.getGoodName());
            // The image address joins the stored HOST1 preference, the operator, "/goods/" and the
            // record's url, so an operator "op1" and url "a.png" give host + "op1/goods/a.png".
            String url = SPUtils.getInstance().getString("HOST1") + dataBean.getOperator() + "/goods/" + dataBean.getUrl();
            Glide.with(mContext).load(url).placeholder(R.drawable.pic_holder).into(myViewHolder.iv_pic);
            // Views are made visible again because a recycled holder may have been hidden by the
            // vacant branch.
            myViewHolder.iv_pic.setVisibility(View.VISIBLE);
            myViewHolder.tv_result.setVisibility(View.VISIBLE);
            myViewHolder.tv_result1.setVisibility(View.VISIBLE);
            myViewHolder.tv_name.setVisibility(View.VISIBLE);
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListerner.onClick(view, dataBean);
                }
            });
        }else {
            //让图片先消失
            myViewHolder.iv_pic.setVisibility(View.INVISIBLE);
            myViewHolder.tv_result.setVisibility(View.INVISIBLE);
            myViewHolder.tv_result1.setVisibility(View.INVISIBLE);
            myViewHolder.tv_name.setVisibility(View.INVISIBLE);
            myViewHolder.rl_individual.setBackgroundColor(Color.parseColor("#dbdbdb"));
            // Clearing the listener stops a recycled holder from still forwarding clicks for the
            // record it showed before.
            myViewHolder.itemView.setOnClickListener(null);
        }
    }

    public List<AuxiliaryCabinetBean.DataBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Looks up the cell's child views once so that binding can reuse them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_result,tv_result1,tv_name;
        RelativeLayout rl_individual;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_result = itemView.findViewById(R.id.tv_result);
            tv_result1 = itemView.findViewById(R.id.tv_result1);
            rl_individual = itemView.findViewById(R.id.rl_individual);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }


    //定义接口
    public interface OnItemClickListerner {
        void onClick(View view, AuxiliaryCabinetBean.DataBean goodsBean);
    }

    /**
     * Stays null until SetOnclickLister is called.
     */
    OnItemClickListerner itemClickListerner;

    /**
     * Swaps in the new list and redraws all cells, with no per-item change events.
     */
    public void update(List<AuxiliaryCabinetBean.DataBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    //第二步：提供一个公共的方法把OnItemClickLister暴露给外界
    public void SetOnclickLister(OnItemClickListerner onclickLister) {
        this.itemClickListerner = onclickLister;
    }

}
