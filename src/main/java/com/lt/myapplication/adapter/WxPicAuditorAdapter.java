/*
 * Lists pictures for review. Each row shows the item's name, a stage label derived from its code,
 * and an image that Glide loads from a URL built from a stored host, the item's operator and its
 * url. The stage code also shows or hides the li_title section. Three buttons on each row report
 * the row position with action codes 1, 2 and 3 to the MyClickListener. update swaps the list and
 * redraws every row.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.WxGoodsListBean;

import java.util.List;

/**
 * 图片审核列表
 */
public class WxPicAuditorAdapter extends RecyclerView.Adapter<WxPicAuditorAdapter.MyViewHolder> {

    private Context mContext;
    private List<WxGoodsListBean.InfoBean> mData;
    MyClickListener listener;


    public WxPicAuditorAdapter(Context context, List<WxGoodsListBean.InfoBean> list) {
        this.mContext = context;
        mData = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_picautitor, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        myViewHolder.tv_name.setText(mData.get(i).getName());
        String st = "";
        String code = mData.get(i).getCode();
        // A null code is replaced with "" because switching on a null String throws
        // NullPointerException.
        if (null == code) {
            code = "";
        }
        // Codes "0" and "1" show li_title, and "2" and "3" hide it. Any other value leaves st
        // empty and does not touch li_title, so a reused holder keeps the visibility the previous
        // row set.
        switch (code) {
            case "0":
                st = mContext.getString(R.string.wChat_stage1);
                myViewHolder.li_title.setVisibility(View.VISIBLE);
                break;
            case "1":
                st = mContext.getString(R.string.wChat_stage2);
                myViewHolder.li_title.setVisibility(View.VISIBLE);
                break;
            case "2":
                st = mContext.getString(R.string.wChat_stage3);
                myViewHolder.li_title.setVisibility(View.GONE);
                break;
            case "3":
                st = mContext.getString(R.string.wChat_stage4);
                myViewHolder.li_title.setVisibility(View.GONE);
                break;
        }
        myViewHolder.tv_stage.setText(st);

        // HOST1 is read through SPUtils on every bind. Example: with HOST1 "h/", operator "op" and
        // url "a.jpg", the address becomes "h/op/mini/a.jpg".
        String addressHh = SPUtils.getInstance().getString("HOST1")
                + mData.get(i).getOperator() + "/mini/" + mData.get(i).getUrl();
        // pic_holder is shown while the image loads.
        Glide.with(mContext)
                .load(addressHh)
                .placeholder(R.drawable.pic_holder)
                .into(myViewHolder.iv_pic);
        // btn_ad_bh sends 1, btn_ad_tg sends 2 and btn_ad_sx sends 3, each with the position bound
        // to the row.
        myViewHolder.btn_ad_bh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view, i, 1);
            }
        });
        myViewHolder.btn_ad_tg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view, i, 2);
            }
        });
        myViewHolder.btn_ad_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(view, i, 3);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_stage;
        ImageView iv_pic;
        TextView btn_ad_bh;
        TextView btn_ad_tg, btn_ad_sx;
        LinearLayout li_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_stage = itemView.findViewById(R.id.tv_stage);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            btn_ad_bh = itemView.findViewById(R.id.btn_ad_bh);
            btn_ad_tg = itemView.findViewById(R.id.btn_ad_tg);
            btn_ad_sx = itemView.findViewById(R.id.btn_ad_sx);
            li_title = itemView.findViewById(R.id.li_title);
        }
    }

    /**
     * Replaces the list reference, so a list taken earlier from getData no longer reflects what
     * the adapter shows.
     */
    public void update(List<WxGoodsListBean.InfoBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    public List<WxGoodsListBean.InfoBean> getData() {
        return mData;
    }

    /**
     * type is the button's action code: 1, 2 or 3.
     */
    public interface MyClickListener {
        void onClick(View v, int pos, int type);
    }
}
