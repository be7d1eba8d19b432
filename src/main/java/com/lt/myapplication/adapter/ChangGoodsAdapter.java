/*
 * Shows a selectable list of goods, each with a name coloured by its added flag, two type labels
 * and a horizontal strip of up to four pictures. It tracks which rows are checked and which
 * picture each checked row uses. onBindViewHolder builds the picture URLs, nests a PictureAdapter
 * and wires row and picture taps. Both kinds of tap write the checked state into
 * mSelectedPositions and the chosen file name into the bean's myUrl, and getSelectedItem reads
 * those positions back against mData. Both listeners must be set through SetOnclickLister and
 * SetPicclickLister before the user taps, because the tap handlers call them without checks.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ChooseGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class ChangGoodsAdapter extends RecyclerView.Adapter<ChangGoodsAdapter.MyViewHolder> {
    /**
     * Checked state is keyed by adapter position, not by bean, and positions never written read as
     * false. update() does not clear these entries.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private List<ChooseGoodsListBean.InfoBean.ListBean> mData;
    private Context mContext;
    OnItemClickListerner itemClickListerner;
    OnPicClickListerner onPicClickListerner;

    //加入一个构造方法，方便往Adapter中传递必要的参数。
    public ChangGoodsAdapter(Context context, List<ChooseGoodsListBean.InfoBean.ListBean> mData) {
        mContext = context;
        this.mData = mData;
    }

    //创建ViewHolder并及进行相应的赋值操作，组成Item View。
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods, parent, false));
    }

    //绑定ViewHolder，并对其相应的数据进行适配
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        ChooseGoodsListBean.InfoBean.ListBean listBean = mData.get(position);
        myViewHolder.tv_device_code.setText(listBean.getName());
        //0正常
        myViewHolder.tv_device_code.setTextColor(mContext.getResources().getColor(mData.get(position).getAdded() == 1 ? R.color.color_ff8e3e : R.color.black));

        //饮品种类等级
        myViewHolder.tv_device_moneyPay.setText(listBean.getTypename());
        //小类别
        myViewHolder.tv_device_birthday.setText(listBean.getSmalltypename());
        // Holds full picture URLs in url, url1, url2, url3 order and skips empty ones, so the
        // strip shows zero to four pictures. Each URL is the HOST1 preference followed by the
        // operator, "/goods/" and the file name.
        List<String> tidList = new ArrayList<>();
        if (!TextUtils.isEmpty(listBean.getUrl())) {
            tidList.add(SPUtils.getInstance().getString("HOST1") + listBean.getOperator() + "/goods/" + listBean.getUrl());
        }
        if (!TextUtils.isEmpty(listBean.getUrl1())) {
            tidList.add(SPUtils.getInstance().getString("HOST1") + listBean.getOperator() + "/goods/" + listBean.getUrl1());
        }
        if (!TextUtils.isEmpty(listBean.getUrl2())) {
            tidList.add(SPUtils.getInstance().getString("HOST1") + listBean.getOperator() + "/goods/" + listBean.getUrl2());
        }
        if (!TextUtils.isEmpty(listBean.getUrl3())) {
            tidList.add(SPUtils.getInstance().getString("HOST1") + listBean.getOperator() + "/goods/" + listBean.getUrl3());
        }

        // The icon is set on every bind because holders are reused; without the else branch a
        // recycled row would keep another row's tick.
        if (isItemChecked(position)) {
            myViewHolder.iv_goods_choose.setImageResource(R.mipmap.good_yes);
        } else {
            myViewHolder.iv_goods_choose.setImageResource(R.mipmap.good_no);
        }
        // The nested adapter is rebuilt on each bind. With no pictures the strip is hidden, and a
        // row tap that checks the row then leaves myUrl unchanged.
        if (tidList.size() > 0) {
            final PictureAdapter pictureAdapter = new PictureAdapter(mContext, tidList);
            myViewHolder.rv_pic.setAdapter(pictureAdapter);
            myViewHolder.rv_pic.setVisibility(View.VISIBLE);
            pictureAdapter.SetOnclickLister(new PictureAdapter.OnItemClickListener() {
                @Override
                public void onClick(View view, int sub_position) {
                    itemClickListerner.onClick(view, position);
                    onPicClickListerner.onClick(view, position);
                    setItemChecked(position, true);
                    String fileName = pictureAdapter.getmData().get(sub_position);
                    String[] s = fileName.split("/");
                    mData.get(position).setMyUrl(s[5]);
                    myViewHolder.iv_goods_choose.setImageResource(R.mipmap.good_yes);

                }
            });

        } else {
            myViewHolder.rv_pic.setVisibility(View.GONE);
        }
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Row taps toggle the check. Unchecking clears myUrl to an empty string, and
                // checking takes the first picture's file name by the same split.
                // notifyItemChanged then rebinds the row so the icon follows the new state.
                itemClickListerner.onClick(view, position);
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    mData.get(position).setMyUrl("");
                } else {
                    setItemChecked(position, true);
                    if (tidList.size() > 0) {
                        String fileName = tidList.get(0);
                        String[] s = fileName.split("/");
                        mData.get(position).setMyUrl(s[5]);
                    }
                }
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
     * Walks mData in order and returns a new list of the beans at checked positions; the beans are
     * the same objects held in mData.
     */
    public ArrayList<ChooseGoodsListBean.InfoBean.ListBean> getSelectedItem() {
        ArrayList<ChooseGoodsListBean.InfoBean.ListBean> goodsListBean = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                goodsListBean.add(mData.get(i));
            }
        }
        return goodsListBean;
    }

    public List<ChooseGoodsListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the backing list and redraws all rows. The list is held by reference, so outside
     * changes to it show on the next bind.
     */
    public void update(List<ChooseGoodsListBean.InfoBean.ListBean> tea1) {
        this.mData = tea1;
        notifyDataSetChanged();
    }

    /**
     * 创建ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, tv_device_moneyPay, tv_device_birthday;
        RecyclerView rv_pic;
        ImageView iv_goods_choose;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            rv_pic = itemView.findViewById(R.id.rv_pic);
            iv_goods_choose = itemView.findViewById(R.id.iv_goods_choose);
            // Each holder gets its horizontal layout manager once, so a bind only has to swap the
            // nested adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            rv_pic.setLayoutManager(layoutManager);
        }
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    public void SetPicclickLister(OnPicClickListerner onPicClickListerner) {
        this.onPicClickListerner = onPicClickListerner;
    }

    public interface OnItemClickListerner {
        void onClick(View view, int position);
    }

    public interface OnPicClickListerner {
        void onClick(View view, int position);
    }
}
