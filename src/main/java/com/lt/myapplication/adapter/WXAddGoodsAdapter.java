/*
 * Shows goods as rows with a name, two type names and a picture, and lets the user tick any number
 * of them. Tapping a row flips its flag in a SparseBooleanArray keyed by adapter position and
 * rebinds that row. getSelectedItem then collects the ticked beans in list order. Pictures are
 * loaded with Glide from an address built from the "HOST1" preference plus the bean's operator and
 * url.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.WXAddGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class WXAddGoodsAdapter extends RecyclerView.Adapter<WXAddGoodsAdapter.MyViewHolder> {
    private Context mContext;
    private List<WXAddGoodsListBean.InfoBean.ListBean> mData;
    OnItemClickListerner itemClickListerner;
    OnPicClickListerner onPicClickListerner;

    /**
     * Keyed by adapter position, not by item. update() does not touch it, so after a new list is
     * set the same positions remain ticked.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public WXAddGoodsAdapter(Context context, List<WXAddGoodsListBean.InfoBean.ListBean> list) {
        mContext = context;
        mData = list;
    }

    @NonNull
    @Override
    public WXAddGoodsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new WXAddGoodsAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wxaddgood, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WXAddGoodsAdapter.MyViewHolder myViewHolder, final int i) {
        WXAddGoodsListBean.InfoBean.ListBean bean = mData.get(i);
        myViewHolder.tv_device_code.setText(bean.getName());
        myViewHolder.tv_device_moneyPay.setText(bean.getTypename());
        myViewHolder.tv_device_birthday.setText(bean.getSmalltypename());

        // Both branches set the image because holders are recycled. Positions that were never
        // toggled read false and show good_no.
        if (isItemChecked(i)) {
            myViewHolder.iv_goods_choose.setImageResource(R.mipmap.good_yes);
        } else {
            myViewHolder.iv_goods_choose.setImageResource(R.mipmap.good_no);
        }
        // The parts are joined as they are, with no separator added between the HOST1 value and
        // the operator. The stored value must therefore end where the operator can follow
        // directly. Example: HOST1 value H, operator "12" and url "a.png" give H +
        // "12/goods/a.png".
        String host =SPUtils.getInstance().getString("HOST1") + bean.getOperator() + "/goods/" + bean.getUrl();
        // Glide shows pic_holder in the image view until the requested picture is loaded into it.
        Glide.with(mContext).load(host).placeholder(R.drawable.pic_holder).into(myViewHolder.iv_goods_pic);

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isItemChecked(i)) {
                    setItemChecked(i, false);
                } else {
                    setItemChecked(i, true);
                }
                // Rebinds just this row so the check image flips. Example: tapping row 0 twice
                // stores 0→true and then 0→false.
                notifyItemChanged(i);
            }
        });

    }

    private void setItemChecked(int position, boolean checked) {
        mSelectedPositions.put(position, checked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }


    /**
     * 反回用户选中的数据，List的格式集合
     */
    public ArrayList<WXAddGoodsListBean.InfoBean.ListBean> getSelectedItem() {
        // Scans positions 0 to size-1, so the returned order follows the list and marks beyond its
        // end are skipped. Example: with positions 0 and 3 ticked in a 4-item list, the result
        // holds item 0 then item 3.
        ArrayList<WXAddGoodsListBean.InfoBean.ListBean> list = new ArrayList<WXAddGoodsListBean.InfoBean.ListBean>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                list.add(mData.get(i));
            }
        }
        return list;
    }
    public List<WXAddGoodsListBean.InfoBean.ListBean> getmData() {
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps in the caller's list and rebinds every row. The selection array is left as it is and
     * still applies by position.
     */
    public void update(List<WXAddGoodsListBean.InfoBean.ListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_moneyPay, tv_device_birthday;
        ImageView iv_goods_choose, iv_goods_pic;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);

            iv_goods_choose = itemView.findViewById(R.id.iv_goods_choose);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
        }
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }
    public interface OnItemClickListerner {
        void onClick(View view, int position);
    }

    public void SetPicclickLister(OnPicClickListerner onPicClickListerner) {
        this.onPicClickListerner = onPicClickListerner;
    }
    public interface OnPicClickListerner {
        void onClick(View view, int position);
    }

}
