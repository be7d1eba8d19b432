/*
 * Lists goods from HasGoodsListBean with the name, the price, an image loaded through Glide, and
 * the taste names as tappable tags in a TagFlowLayout. Tapping a tag opens RecipeActivity with the
 * adapter's modelId, isB, isVisable and isDefault, plus the goods id and the tapped taste's id.
 * Tapping the image reports type 3 to the OnItemClickListerner only when isVisable is true.
 * update, update1, refrashOne and DelOne change the shared mData list and redraw the affected
 * rows.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.RecipeActivity;
import com.lt.myapplication.json_bean.HasGoodsListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AdminChangModeAdapter extends RecyclerView.Adapter<AdminChangModeAdapter.MyViewHolder> {
    private List<HasGoodsListBean.InfoBean.ListBean> mData;
    private Context mContext;
    OnItemClickListerner itemClickListerner;
    GoodsTasteAdapter goodsTasteAdapter;
    int modelId,modelType;
    boolean isVisable;//是否显示删除键和修改套餐价
    int isB;
    boolean isDefault;//是否设为默认套餐

    public AdminChangModeAdapter(Context mContext, List<HasGoodsListBean.InfoBean.ListBean> mData, boolean isDefault, int modelId, int modelType, Boolean isVisable,int isB){
        this.mContext = mContext;
        this.mData = mData;
        this.modelId = modelId;
        this.modelType = modelType;
        this.isVisable = isVisable;
        this.isB = isB;
        this.isDefault = isDefault;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_changemodegoods, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
            myViewHolder.tv_device_code.setText(mData.get(position).getGoods_name());

        String taste_names = mData.get(position).getTaste_names();
        final List<String> list = new ArrayList<>();
        final  List<String> stringList1 = new ArrayList<>();
        // stringList1 keeps each tag's taste id, read from ids at the same index as its name.
        // For "a,,b" with ids "7,8,9", list is [a, b] and stringList1 is ["7", "9"], so tapping b
        // sends tasteId 9.
        if (!TextUtils.isEmpty(taste_names)) {
            // getIds() must split into at least as many parts as the names, since ids[i] is read
            // for every non-empty name.
            String[] split = taste_names.split(",");
            String[] ids = mData.get(position).getIds().split(",");
            for (int i = 0; i < split.length; i++) {
                if (!TextUtils.isEmpty(split[i])) {
                    list.add(split[i]);
                    stringList1.add(ids[i]);
                }
            }
        }
        // A new TagAdapter is set on every bind, so a recycled row shows only this goods' tags.
        myViewHolder.mFlowLayout.setAdapter(new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String l) {
                View vv = LayoutInflater.from(mContext).inflate(R.layout.item_goodstastbutton,
                        myViewHolder.mFlowLayout, false);
                TextView tv = vv.findViewById(R.id.bt_basic_button);
                tv.setText(l);
                return vv;
            }
        });

        myViewHolder.iv_goods_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SetOnclickLister must have been called before the image is tapped while
                // isVisable is true, because the call is made directly.
                if (isVisable)
                itemClickListerner.onClick(v,position,3);
            }
        });
        myViewHolder.mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int p, FlowLayout parent) {
                Intent intent = new Intent(mContext, RecipeActivity.class);
                intent.putExtra("modelId",modelId);
                intent.putExtra("isB",isB);
                intent.putExtra("goodsId",mData.get(position).getGoods_id());
                intent.putExtra("tasteId",Integer.valueOf(stringList1.get(p)));
                intent.putExtra("isVisable",isVisable);
                intent.putExtra("isDefault",isDefault);
                mContext.startActivity(intent);
                return true;
            }
        });
        Log.e("DDDDDDDDD", "onBindViewHolder: -->"+taste_names );
        myViewHolder.tv_device_moneyPay.setText(mData.get(position).getPrice()+"");
        // The image URL joins the stored HOST1 value, the operator, "/goods/" and the goods file
        // name in that order. A missing HOST1 falls back to the default of SPUtils.getString.
        String host = SPUtils.getInstance().getString("HOST1");
        String url = host+mData.get(position).getOperator()+"/goods/"+mData.get(position).getGoods_url();
        Glide.with(mContext).load(url)
                .placeholder(R.drawable.pic_bg)
                .into(myViewHolder.iv_goods_pic);

        // The delete and price buttons are hidden on every bind whatever isVisable is, while the
        // holder constructor hides them only when isVisable is false.
        myViewHolder.bt_del.setVisibility(View.GONE);
        myViewHolder.bt_changePrice.setVisibility(View.GONE);

    }

    /**
     * Returns the live list, not a copy, so changes made through it show only after a notify call.
     */
    public List<HasGoodsListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<HasGoodsListBean.InfoBean.ListBean> mDatas) {
        mData = mDatas;
        notifyDataSetChanged();
    }

    /**
     * goods must already be in mData as judged by equals. Otherwise indexOf returns -1 and set is
     * called with an out-of-range index.
     */
    public void update1(HasGoodsListBean.InfoBean.ListBean goods) {

        int i = mData.indexOf(goods);
        mData.set(i,goods);
      notifyItemChanged(i);
    }

    //刷新点击商品
    public void refrashOne(int pos, HasGoodsListBean.InfoBean.ListBean mDatas) {
        mData.set(pos,mDatas);
        notifyItemChanged(pos);
    }
    /**
     * pos is not read. Only the first entry equal to mDatas is removed, and the whole list
     * redraws.
     */
    public void DelOne(int pos, HasGoodsListBean.InfoBean.ListBean mDatas) {
       mData.remove(mDatas);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code,tv_device_moneyPay,tv_change;
        ImageView iv_goods_pic;
        TextView bt_del,bt_changePrice;
        TagFlowLayout mFlowLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = (TextView) itemView.findViewById(R.id.tv_device_code);
            tv_device_moneyPay = (TextView) itemView.findViewById(R.id.tv_device_moneyPay);
            tv_change = (TextView) itemView.findViewById(R.id.tv_change);
            iv_goods_pic = (ImageView) itemView.findViewById(R.id.iv_goods_pic);
            bt_del = (TextView) itemView.findViewById(R.id.bt_del);
            bt_changePrice = (TextView) itemView.findViewById(R.id.bt_changePrice);
            mFlowLayout = (TagFlowLayout) itemView.findViewById(R.id.id_flowlayout);
            // Holders read isVisable when they are inflated, so tv_change stays visible only for
            // an editable list, and binding never changes it.
            if (!isVisable){
                bt_changePrice.setVisibility(View.GONE);
                bt_del.setVisibility(View.GONE);
                tv_change.setVisibility(View.GONE);
            }
        }
    }

    /**
     暴露接口类
     */
    public interface OnItemClickListerner {
        void onClick( View v, int pstion, int type);
    }

    public void SetOnclickLister(OnItemClickListerner onItemClickListerner) {
        this.itemClickListerner = onItemClickListerner;

    }
}
