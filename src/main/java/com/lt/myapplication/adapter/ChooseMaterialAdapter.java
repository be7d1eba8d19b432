/*
 * Shows a list of materials with name, proportion, price, count and a picture, each with a choose
 * button. A tap on choose reports the row position with action 0 to the listener set through
 * SetOnclickLister, which must be set before any tap. update replaces the whole list and redraws
 * it.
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
import com.lt.myapplication.json_bean.AllMaterialListBean;

import java.util.List;

public class ChooseMaterialAdapter extends RecyclerView.Adapter<ChooseMaterialAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference: the caller's list and the list returned by getmData are the same object.
     */
    private List<AllMaterialListBean.InfoBean.ListBean>  mData;

    OnItemClickListerner itemClickListerner;

    public ChooseMaterialAdapter(Context mContext, List<AllMaterialListBean.InfoBean.ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_choosematerial,parent,false);
        MyViewHolder viewHolder = new MyViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_material_name.setText(mData.get(position).getName());
        // Concatenating with "" turns the values into Strings, so numbers are displayed and not
        // taken as resource ids by setText.
        holder.tv_material_bl.setText(mData.get(position).getProportion() + "");
        holder.tv_material_price.setText(mData.get(position).getPrice() + "");
        holder.tv_material_full.setText(mData.get(position).getFull() + "");

        // Image URL is the HOST1 preference + operator + "/material/" + file name; the placeholder
        // shows while loading or when the load fails.
        String path = SPUtils.getInstance().getString("HOST1") + mData.get(position).getOperator() + "/material/" + mData.get(position).getUrl();
        Glide.with(mContext).load(path).placeholder(R.drawable.pic_holder).into(holder.iv_goods_pic);


        //点击
        holder.tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action is always 0 here; the position is the one captured when the row was
                // bound.
                itemClickListerner.onClick(holder.tv_choose,position,0);
            }
        });
    }

    public List<AllMaterialListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 刷新数据
     */
    public void update(List<AllMaterialListBean.InfoBean.ListBean> mData1) {
        // Swaps the list reference and rebinds every row.
        mData = mData1;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_goods_pic;//物料图片
        TextView tv_material_pos;//货道
        TextView tv_material_name;//物料名字
        TextView tv_material_price;//物料价格
        TextView tv_material_bl;//物料比例
        TextView tv_material_full;//可加次数
        TextView tv_choose;//确定选择物料

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_goods_pic=itemView.findViewById(R.id.iv_goods_pic);
            tv_material_pos=itemView.findViewById(R.id.tv_material_pos);
            tv_material_name=itemView.findViewById(R.id.tv_material_name);
            tv_material_price=itemView.findViewById(R.id.tv_material_price);
            tv_material_bl=itemView.findViewById(R.id.tv_material_bl);
            tv_material_full=itemView.findViewById(R.id.tv_material_full);
            tv_choose=itemView.findViewById(R.id.tv_choose);
        }
    }


    public void SetOnclickLister(OnItemClickListerner itemClickListerner1){
        itemClickListerner=itemClickListerner1;
    }

    public interface OnItemClickListerner{
        void onClick(View view, int position,int action);
    }
}
