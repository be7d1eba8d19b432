/*
 * Draws one shelf's lanes as tiles. A lane with goods shows its picture, its name and a remain/has
 * stock count, and a lane without goods shows a blank grey tile. A lane without shelf info, or
 * whose detail is empty or "0", is collapsed. Tiles with goods forward taps, with the lane bean,
 * to the listener given through SetOnclickLister. AddMaterialShelfAdapter creates one of these per
 * shelf row and feeds it new lanes through update.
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
import com.lt.myapplication.json_bean.CargoWayBean;

import java.util.List;

public class AddMaterialShelfPicAdapter extends RecyclerView.Adapter<AddMaterialShelfPicAdapter.MyViewHolder> {

    private Context mContext;
    private List<CargoWayBean.InfoBean.GoodsInfoListBean> mData;
    OnItemClickListerner itemClickListerner;
    public AddMaterialShelfPicAdapter(Context context , List<CargoWayBean.InfoBean.GoodsInfoListBean> data) {
        mContext = context;
        mData = data;
    }


    @Override
    public AddMaterialShelfPicAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddMaterialShelfPicAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cargo_individual, parent, false));
    }

    @Override
    public void onBindViewHolder(AddMaterialShelfPicAdapter.MyViewHolder holder, final int position) {
        // Holders are not recycled, so collapse, colour and visibility changes made here stay with
        // this one binding instead of carrying over to another lane.
        holder.setIsRecyclable(false);
        if(mData.get(position).getShelveInfo()!=null) {
            // A lane with shelf info but an empty or "0" detail is collapsed here, yet the code
            // below still fills its views.
            if(TextUtils.isEmpty(mData.get(position).getShelveInfo().getDetail())){//防止没有配置库存
                holder.setVisibility(false);
            }else{
                if("0".equals(mData.get(position).getShelveInfo().getDetail())){
                    holder.setVisibility(false);
                }
            }
            if (mData.get(position).getGoodsInfo() != null) {//没有货物的时候状态不一样
                holder.rl_individual.setBackgroundColor(Color.parseColor("#ffffff"));
                // The count reads as remain/has and is split over two views so both parts can be
                // coloured together.
                holder.tv_result.setText(mData.get(position).getRemain() + "/");
                holder.tv_result1.setText(mData.get(position).getShelveInfo().getHas());
                try {
                    // Example: remain 3 and has 10 colour both parts yellow1, while 10 of 10 gives
                    // color_999999. A non-numeric value throws NumberFormatException, which is
                    // caught, and the colours keep whatever they were before.
                    int sto = Integer.valueOf(mData.get(position).getShelveInfo().getHas());
                    int rem = Integer.valueOf(mData.get(position).getRemain());
                    if(rem<sto){
                        holder.tv_result.setTextColor(mContext.getResources().getColor(R.color.yellow1));
                        holder.tv_result1.setTextColor(mContext.getResources().getColor(R.color.yellow1));
                    }else {
                        holder.tv_result.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                        holder.tv_result1.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.tv_name.setText(mData.get(position).getGoodsInfo().getTaste_name());
                String s = SPUtils.getInstance().getString("HOST1");
                // The URL joins the HOST1 preference, the goods operator, "/taste/" and taste_url
                // with no further separator; pic_holder shows until the image loads.
                String url = s + mData.get(position).getGoodsInfo().getOperator() + "/taste/" + mData.get(position).getGoodsInfo().getTaste_url();
                Glide.with(mContext).load(url)
                        .placeholder(R.drawable.pic_holder)
                        .into(holder.iv_pic);
                // These views must be made visible again because the empty-lane branch hides them.
                holder.iv_pic.setVisibility(View.VISIBLE);
                holder.tv_result.setVisibility(View.VISIBLE);
                holder.tv_result1.setVisibility(View.VISIBLE);
                holder.tv_name.setVisibility(View.VISIBLE);
                mData.get(position).getShelveInfo();
                // Only tiles with goods get a click listener, and SetOnclickLister must have been
                // called before such a tile is tapped.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListerner.onClick( v ,  mData.get(position));
                    }
                });
            } else {//没有货物的时候
                // INVISIBLE rather than GONE keeps each view's size, so the empty lane still holds
                // its slot in the row.
                holder.iv_pic.setVisibility(View.INVISIBLE);
                holder.tv_result.setVisibility(View.INVISIBLE);
                holder.tv_result1.setVisibility(View.INVISIBLE);
                holder.tv_name.setVisibility(View.INVISIBLE);
                holder.rl_individual.setBackgroundColor(Color.parseColor("#dbdbdb"));
            }
        }else {
            // A lane with no shelf info at all is collapsed entirely.
            holder.setVisibility(false);
        }

    }



    public List<CargoWayBean.InfoBean.GoodsInfoListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the lane list by reference and redraws all tiles; the outer adapter calls this when
     * a shelf row is rebound.
     */
    public void update(List<CargoWayBean.InfoBean.GoodsInfoListBean> data){
        this.mData =data;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListener) {
        this.itemClickListerner = itemClickListener;
    }

    public interface OnItemClickListerner {
        void onClick(View v, CargoWayBean.InfoBean.GoodsInfoListBean actionListBean);
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_result;
        TextView tv_name;
        TextView tv_result1;
        RelativeLayout rl_individual;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_pic = (ImageView ) itemView.findViewById(R.id.iv_pic);
            tv_result = (TextView)itemView.findViewById(R.id.tv_result);
            tv_result1 = (TextView)itemView.findViewById(R.id.tv_result1);
            rl_individual = (RelativeLayout) itemView.findViewById(R.id.rl_individual);
            tv_name = (TextView)itemView.findViewById(R.id.tv_name);
        }
        /**
         * Uses the same collapse rule as the outer row: GONE plus zero-size params when hidden,
         * and wrap_content height with full width when shown.
         */
        public void setVisibility(boolean isVisibility) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisibility) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }

            itemView.setLayoutParams(lp);
        }

    }
}
