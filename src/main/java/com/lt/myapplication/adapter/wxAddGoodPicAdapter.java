/*
 * Shows goods pictures with a tap-to-toggle check mark, loading each image from a base URL saved
 * in SPUtils under "HOST1". Selection is held twice: in a position-keyed SparseBooleanArray and in
 * each bean's isSelect flag. Binding copies isSelect == 1 into the array, and a tap flips both.
 * The listener set through SetOnclickLister is called before the flip, so it sees the old state.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.WXGoodPicListBean;

import java.util.ArrayList;
import java.util.List;

public class wxAddGoodPicAdapter extends RecyclerView.Adapter<wxAddGoodPicAdapter.MyViewHolder> {
    private Context mContext;
    private List<WXGoodPicListBean.InfoBean.ListBean> mData;
    OnItemClickListener itemClickListener;
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();


    public wxAddGoodPicAdapter(Context context, List<WXGoodPicListBean.InfoBean.ListBean> data) {
        this.mContext = context;
        this.mData = data;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.item_wxmypic, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {

        if (!TextUtils.isEmpty(mData.get(position).getUrl())) {
            // The URL is HOST1 + operator + "/goods/" + url. For example, operator 12 and url
            // a.jpg give HOST1 followed by 12/goods/a.jpg.
            String url = SPUtils.getInstance().getString("HOST1") + mData.get(position).getOperator() + "/goods/" + mData.get(position).getUrl();
            ((RequestBuilder) Glide.with(mContext).load(url).placeholder(R.drawable.pic_holder)).into(myViewHolder.iv_goods_pic);
        } else {
            // Cancels any pending load on this recycled view so an earlier row's picture cannot
            // land in it.
            Glide.with(mContext).clear(myViewHolder.iv_goods_pic);
            myViewHolder.iv_goods_pic.setImageDrawable(null);
        }

        // This only ever sets a mark. A bean with isSelect 0 does not clear a mark already in the
        // array; only a tap does.
        if (mData.get(position).getIsSelect() == 1) {
            setItemChecked(position, true);
        }

        if (isItemChecked(position)) {
            myViewHolder.iv_choose.setImageResource(R.mipmap.good_yes);

        } else {
            myViewHolder.iv_choose.setImageResource(R.mipmap.good_no);
        }


        //itemview 横条点击事件
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be registered before the first tap. It receives the bean before isSelect
                // changes.
                itemClickListener.onClick(v, mData.get(position), position);
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    mData.get(position).setIsSelect(0);

                } else {
                    setItemChecked(position, true);
                    mData.get(position).setIsSelect(1);
                }

                // Rebinds only this row, which redraws its icon from the updated array.
                notifyItemChanged(position);


            }
        });
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Reads the array, not isSelect, though a tap keeps the two equal.
     */
    public ArrayList<WXGoodPicListBean.InfoBean.ListBean> getSelectedItem() {
        ArrayList<WXGoodPicListBean.InfoBean.ListBean> selectItems = new ArrayList<WXGoodPicListBean.InfoBean.ListBean>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                selectItems.add(mData.get(i));
            }
        }
        return selectItems;
    }


    public List<WXGoodPicListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /// 更新
    public void update(List<WXGoodPicListBean.InfoBean.ListBean> date) {
        // The selection array is kept, so marks stay tied to positions in the new list. Rows whose
        // bean has isSelect 1 are marked again as they bind.
        mData = date;
        notifyDataSetChanged();
    }

    //监听类
    public interface OnItemClickListener {
        void onClick(View view, WXGoodPicListBean.InfoBean.ListBean item, int Position);

    }

    //通过接口设置监听
    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_goods_pic;
        ImageView iv_choose;


        public MyViewHolder(View itemView) {
            super(itemView);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            iv_choose = itemView.findViewById(R.id.iv_choose);

        }
    }
}
