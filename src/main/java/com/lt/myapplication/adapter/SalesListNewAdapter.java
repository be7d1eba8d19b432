/*
 * Shows one row per sales statistic entry, and the pos code given to the constructor decides both
 * the row layout (through getItemViewType) and which bean class each mData element is cast to in
 * onBindViewHolder. Binding a row sets its header views. It then builds a nested list whose first
 * entry is a made-up total record labelled with R.string.total_pay, followed by the entry's detail
 * records when its total count is nonzero. That list goes to a new PayScaleMachineAdapter on the
 * row's inner RecyclerView. The role and date fields are copied into each nested adapter at bind
 * time, so setters called later only reach rows bound after that, or all rows after update.
 */
package com.lt.myapplication.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.GoodsStatisticListBean;
import com.lt.myapplication.bean.GoodsStatisticScaleListBean;
import com.lt.myapplication.bean.UmsMechineStatisticBean;
import com.lt.myapplication.json_bean.MachinePayScaleBean;

import java.util.ArrayList;
import java.util.List;

public class SalesListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held as Object so one adapter can carry four different bean types, and every element must be
     * of the class that pos implies or the cast in onBindViewHolder throws ClassCastException.
     */
    private List<Object> mData;
    OnItemClickListerner itemClickListerner;
    /**
     * TYPE_TWO selects the machine row layout and TYPE_THIRD the goods row layout.
     */
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THIRD = 3;
    /**
     * These default to empty strings, so nested adapters built before the setters run receive ""
     * rather than null.
     */
    String role = "";
    String overDate = "";
    String startDate = "";
    /**
     * Fixed for the adapter's life: 6003 and 12003 are goods statistics and 6005 and 12004 are
     * machine statistics, each pair reading a different bean class.
     */
    int pos;

    public SalesListNewAdapter(Context mContext, List<Object> mData, int pos) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos = pos;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view types here must match what getItemViewType returns for the same pos.
        if (viewType == TYPE_TWO) {
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_order_machine_new, parent, false));
        } else if (viewType == TYPE_THIRD) {
            return new MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_order_shop_new, parent, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on pos and never on position, so every row in one adapter shares
        // the same layout.
        if (pos == 6004) {
            return TYPE_THIRD;
        } else if (pos == 6003 || pos == 12003) {//商品销量统计
            return TYPE_THIRD;

        } else if (pos == 6005 || pos == 12004) {//设备销量统计
            return TYPE_TWO;
        }
        return -1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder2) {
            // Both the machine layout and the bean class come from pos, so 6005 rows are read as
            // MachinePayScaleBean entries.
            if (pos == 6005) {
                MachinePayScaleBean.InfoBean.ListBeanX bean = (MachinePayScaleBean.InfoBean.ListBeanX) mData.get(position);
                ((MyViewHolder2) holder).tv_c1.setText(bean.getMachineCode());
                ((MyViewHolder2) holder).tv_c2.setText(DeviceUtils.getDevice(bean.getMachineEdition()));
                ((MyViewHolder2) holder).tv_c3.setText(bean.getAddress());
                // The total record is inserted first, so it always leads the nested list.
                List list = new ArrayList();
                MachinePayScaleBean.InfoBean.ListBeanX.ListBean listBean = new MachinePayScaleBean.InfoBean.ListBeanX.ListBean();
                listBean.setPayName(mContext.getString(R.string.total_pay));
                listBean.setCount(((MachinePayScaleBean.InfoBean.ListBeanX) mData.get(position)).getTotalCount());
                // Appending "" turns the numeric total into text for the setter.
                listBean.setTotalMoney(((MachinePayScaleBean.InfoBean.ListBeanX) mData.get(position)).getTotalMoney() + "");
                list.add(listBean);
                // Details are added only for a nonzero count. For example, a machine with total
                // count 0 gets a nested list holding just the total record.
                if (((MachinePayScaleBean.InfoBean.ListBeanX) mData.get(position)).getTotalCount() != 0)
                    list.addAll(((MachinePayScaleBean.InfoBean.ListBeanX) mData.get(position)).getList());
                // The list is copied into a new ArrayList, which is the object handed to the
                // nested adapter.
                ArrayList m = new ArrayList<>(list);
                // The machine code goes in the fourth argument and the goods name is left empty.
                // The goods branches below swap these two.
                PayScaleMachineAdapter payScaleMachine = new PayScaleMachineAdapter(mContext, m, role, bean.getMachineCode(), "", pos,startDate,overDate);
                ((MyViewHolder2) holder).recycler.setAdapter(payScaleMachine);
            } else if (pos == 12004) {
                // This follows the same steps as the 6005 branch, but the total record carries the
                // scale money instead of the total money.
                UmsMechineStatisticBean.InfoBean.ListBeanX bean = (UmsMechineStatisticBean.InfoBean.ListBeanX) mData.get(position);
                ((MyViewHolder2) holder).tv_c1.setText(bean.getMachineCode());
                ((MyViewHolder2) holder).tv_c2.setText(DeviceUtils.getDevice(bean.getMachineEdition()));
                ((MyViewHolder2) holder).tv_c3.setText(bean.getAddress());
                List list = new ArrayList();
                UmsMechineStatisticBean.InfoBean.ListBeanX.ListBean dto = new UmsMechineStatisticBean.InfoBean.ListBeanX.ListBean();
                dto.setPayName(mContext.getString(R.string.total_pay));
                dto.setCount(((UmsMechineStatisticBean.InfoBean.ListBeanX) mData.get(position)).getTotalCount());
                dto.setScaleMoney(((UmsMechineStatisticBean.InfoBean.ListBeanX) mData.get(position)).getScaleMoney()+"");
                list.add(dto);
                if (((UmsMechineStatisticBean.InfoBean.ListBeanX) mData.get(position)).getTotalCount() != 0)
                    list.addAll(((UmsMechineStatisticBean.InfoBean.ListBeanX) mData.get(position)).getList());
                ArrayList m = new ArrayList<>(list);
                PayScaleMachineAdapter payScaleMachine = new PayScaleMachineAdapter(mContext, m, role, bean.getMachineCode(), "", pos,startDate,overDate);
                ((MyViewHolder2) holder).recycler.setAdapter(payScaleMachine);
            }

        }
        if (holder instanceof MyViewHolder3) {
            if(pos==6003){
                GoodsStatisticListBean.InfoBean.ListBeanX bean= (GoodsStatisticListBean.InfoBean.ListBeanX) mData.get(position);
                String goodsName = bean.getGoodsName();
                // The image path is the stored HOST1 prefix, then operate, then "/goods/", then
                // goodsUrl. For example, prefix "H", operate "op" and url "a.png" give
                // "Hop/goods/a.png".
                String u = SPUtils.getInstance().getString("HOST1") + bean.getOperate() + "/goods/" + bean.getGoodsUrl();
                // The placeholder shows while loading, and Glide's into() replaces any earlier
                // request on the recycled ImageView, so a reused row does not keep showing another
                // goods image.
                RequestBuilder<Drawable> builder = Glide.with(mContext).load(u).placeholder(R.drawable.pic_holder);
                builder.into(((MyViewHolder3) holder).iv_goods_pic);
                ((MyViewHolder3) holder).tv_device_code.setText(bean.getGoodsName());
                List list = new ArrayList();
                GoodsStatisticListBean.InfoBean.ListBeanX.GoodsMapBean.ListBean dto = new GoodsStatisticListBean.InfoBean.ListBeanX.GoodsMapBean.ListBean();
                dto.setPayName(mContext.getString(R.string.total_pay));
                dto.setCount(bean.getGoodsMap().getTotalCount());
                // Total money arrives as a string and is parsed here, so a null value or text that
                // is not a number throws instead of binding.
                dto.setTotalMoney(Double.parseDouble(bean.getGoodsMap().getTotalMoney()));
                list.add(dto);
                if (bean.getGoodsMap().getTotalCount() != 0)//总次数不为0时追加明细
                    list.addAll(bean.getGoodsMap().getList());
                ArrayList m = new ArrayList<>(list);
                // The goods name is passed and the machine code is left empty, the reverse of the
                // machine branches.
                PayScaleMachineAdapter paySaleListAdapter = new PayScaleMachineAdapter(mContext, m, role, "", goodsName, pos,startDate,overDate);
                ((MyViewHolder3) holder).recycler.setAdapter(paySaleListAdapter);
            }
            else if(pos==12003){
                GoodsStatisticScaleListBean.InfoBean.ListBeanX bean= (GoodsStatisticScaleListBean.InfoBean.ListBeanX) mData.get(position);
                String goodsName = bean.getGoodsName();
                String u = SPUtils.getInstance().getString("HOST1") + bean.getOperate() + "/goods/" + bean.getGoodsUrl();
                RequestBuilder<Drawable> builder = Glide.with(mContext).load(u).placeholder(R.drawable.pic_holder);
                builder.into(((MyViewHolder3) holder).iv_goods_pic);
                ((MyViewHolder3) holder).tv_device_code.setText(bean.getGoodsName());
                List list = new ArrayList();
                GoodsStatisticScaleListBean.InfoBean.ListBeanX.GoodsMapBean.ListBean dto = new GoodsStatisticScaleListBean.InfoBean.ListBeanX.GoodsMapBean.ListBean();
                // This bean sets its label with setName rather than setPayName, but it still uses
                // the same total label.
                dto.setName(mContext.getString(R.string.total_pay));
                dto.setCount(bean.getGoodsMap().getTotalCount());
                // Scale money is copied as is, with no parsing, unlike the 6003 branch.
                dto.setScaleMoney(bean.getGoodsMap().getScaleMoney());
                list.add(dto);
                if (bean.getGoodsMap().getTotalCount() != 0)//总次数不为0时追加明细
                    list.addAll(bean.getGoodsMap().getList());
                ArrayList m = new ArrayList<>(list);
                PayScaleMachineAdapter paySaleListAdapter = new PayScaleMachineAdapter(mContext, m, role, "", goodsName, pos,startDate,overDate);
                ((MyViewHolder3) holder).recycler.setAdapter(paySaleListAdapter);
            }

        }

    }

    /**
     * Returns the live list, so changes made by the caller show up at the next bind.
     */
    public List<Object> getmData() {
        return mData;
    }

    /**
     * The layout manager is attached once in the constructor, so recycled rows keep it and each
     * bind only swaps in a new adapter.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {

        TextView tv_c1, tv_c2, tv_c3;
        RecyclerView recycler;

        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_c1 = itemView.findViewById(R.id.tv_c1);
            tv_c2 = itemView.findViewById(R.id.tv_c2);
            tv_c3 = itemView.findViewById(R.id.tv_c3);
            recycler = itemView.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    class MyViewHolder3 extends RecyclerView.ViewHolder {

        TextView tv_device_code;
        RecyclerView recycler;
        ImageView iv_goods_pic;

        public MyViewHolder3(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
            recycler = itemView.findViewById(R.id.recycler);
            recycler.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }


    @Override
    public int getItemCount() {
        // mData must not be null, because its size is the row count.
        return mData.size();
    }


    public interface OnItemClickListerner {
        void onClick(View view, int position, int type);
    }

    /**
     * Replaces the list reference and rebinds every row, so the new elements must match the bean
     * class that pos expects.
     */
    public void update(List<Object> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner listerner) {
        this.itemClickListerner = listerner;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setOverDate(String overDate) {
        this.overDate = overDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
