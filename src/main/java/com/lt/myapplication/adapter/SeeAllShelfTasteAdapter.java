/*
 * Lists goods and taste pairs, each showing an id, a goods name, a taste name and two images.
 * Glide loads the images from URLs built from the stored HOST1 value, the item's operator and a
 * file name. The type value chooses which set of getters fills the text. isVisable decides whether
 * the delete control and divider appear, and taps on delete report the row position to the
 * listener set with SetOnclickLister. delDate removes an item and redraws the list.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.TasteGoodsBean;

import java.util.List;

public class SeeAllShelfTasteAdapter extends RecyclerView.Adapter<SeeAllShelfTasteAdapter.MyViewHolder> {


    private Context mContext;
    private List<TasteGoodsBean.InfoBean.ListBean> mData;
    /**
     * Read only when a view holder is created. Because it is set only in the constructor, every
     * holder hides or shows the delete control the same way.
     */
    boolean isVisable;
    OnItemClickListerner itemClickListerner;

    /**
     * A value of 3 uses getFrozenId, getGoods_name and getTaste_name. Any other value uses getId,
     * getGoodsName and getTasteName.
     */
    int type;

    public SeeAllShelfTasteAdapter(Context mContext, List<TasteGoodsBean.InfoBean.ListBean> mData, int type, boolean isVisable) {
        this.mContext = mContext;
        this.mData = mData;
        this.type = type;
        this.isVisable = isVisable;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_seegoodtaste, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        if (type == 3) {
            holder.tv_see_id.setText(mData.get(position).getFrozenId() + "");
            holder.tv_see_good.setText(mData.get(position).getGoods_name());
            holder.tv_see_taste.setText(mData.get(position).getTaste_name());
        } else {
            holder.tv_see_id.setText(mData.get(position).getId() + "");
            holder.tv_see_good.setText(mData.get(position).getGoodsName());
            holder.tv_see_taste.setText(mData.get(position).getTasteName());
        }

        // The URL is a plain concatenation: the HOST1 value, then the operator, then "/goods/",
        // then the file. A host of "h/", operator "op" and file "a.png" give "h/op/goods/a.png",
        // so any separator after the host must already be stored in HOST1.
        String goods_url = SPUtils.getInstance().getString("HOST1") + mData.get(position).getOperator() + "/goods/" + mData.get(position).getGoodsUrl();
        String taste_url = SPUtils.getInstance().getString("HOST1") + mData.get(position).getOperator() + "/taste/" + mData.get(position).getTasteUrl();

        // Glide shows pic_holder until the network image loads, and ties the request to mContext.
        Glide
                .with(mContext) // context
                .load(goods_url) // 网络图片地址 url
                .placeholder(R.drawable.pic_holder) // 占位图，加载过程中显示的图片，自己定义
                .into(holder.iv_goods_pic);
        Glide
                .with(mContext) // context
                .load(taste_url) // 网络图片地址 url
                .placeholder(R.drawable.pic_holder) // 占位图，加载过程中显示的图片，自己定义
                .into(holder.iv_taste_pic);

        // The click handler captures the position from bind time. Because delDate calls
        // notifyDataSetChanged, rows rebind and get their new positions after a removal. The
        // listener must be set before any tap, since it is called without a null check.
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListerner.onClick(view, position);
            }
        });

    }

    public List<TasteGoodsBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<TasteGoodsBean.InfoBean.ListBean> newDta) {
        this.mData = newDta;
        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) removes only the first element equal to listBean. If no element matches,
     * the list stays as it was, but the view is still redrawn.
     */
    public void delDate(TasteGoodsBean.InfoBean.ListBean listBean) {
        this.mData.remove(listBean);

        notifyDataSetChanged();
    }

    /**
     * 自定义viewholder，得到每个控件的对象
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_goods_pic, iv_taste_pic;
        TextView tv_see_id, tv_see_good, tv_see_taste, btn_del;
        View view1;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);
            iv_taste_pic = (ImageView) itemView.findViewById(R.id.iv_taste_pic);

            tv_see_id = (TextView) itemView.findViewById(R.id.tv_see_id);
            tv_see_good = (TextView) itemView.findViewById(R.id.tv_see_good);
            tv_see_taste = (TextView) itemView.findViewById(R.id.tv_see_taste);
            btn_del = (TextView) itemView.findViewById(R.id.btn_del);
            view1 = itemView.findViewById(R.id.view1);

            // Uses GONE rather than INVISIBLE, so the hidden views take no space in the row.
            if (!isVisable) {
                view1.setVisibility(View.GONE);
                btn_del.setVisibility(View.GONE);
            }
        }

    }


    //设置回调接口
    public interface OnItemClickListerner {
        void onClick(View view, int position);

    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }
}
