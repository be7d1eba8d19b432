/*
 * A RecyclerView adapter that shows one of three record kinds, picked once by the kind code given
 * to the constructor: goods entries, material entries or shelf entries. getItemViewType turns that
 * code into view type 1, 2 or 3, onCreateViewHolder inflates the matching row layout, and
 * onBindViewHolder casts each mData element to the matching bean class and fills the row. The two
 * buttons on each row report to one OnItemClickListerner with the row position and a tag from 1 to
 * 6 that encodes both the record kind and the button. The caller shares mData through getmData and
 * swaps it with update.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.Shelf;
import com.lt.myapplication.json_bean.GoodsListBean;
import com.lt.myapplication.json_bean.MaterialListBean;
import com.lt.myapplication.json_bean.ShelvesListBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private static final int TYPE_ONE=1;
    private static final int TYPE_TWO=2;
    private Context mContext;
    private List<Object> mData;
    OnItemClickListerner itemClickListerner;

    /**
     * Kind code passed in as GoodsTypeType; it is the same for every row, so all elements of mData
     * must be of the bean class that onBindViewHolder casts to for this code.
     */
    int pos = 0 ;
    public GoodsListAdapter(Context context, List<Object> items,int GoodsTypeType){
        mContext = context;
        mData = items;
        this.pos = GoodsTypeType ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i is the value getItemViewType returned, so it selects the goods layout (1), the
        // material layout (2) or the shelf layout (3).
        if( i == 1 ){
             return new GoodsListAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goods_wh,viewGroup,false));
        }else if( i == 2 ){
            return new GoodsListAdapter.MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_material,viewGroup,false));
        }else if( i == 3 ){
            return new MyViewHolder3(LayoutInflater.from(mContext).inflate(R.layout.item_shelf_wh,viewGroup,false));
        }
        return null;
    }
    //判断ViewHolder的类型
    @Override
    public int getItemViewType(int position) {

       // 1001 饮料, 1002 原料, 1003 货架

        if( pos == 1002 ) return 2 ;
        // The position is never consulted, so every row gets the same view type; for example, pos
        // 1002 gives 2 for all rows, and all rows then use MyViewHolder2.
        if( pos == 1001 ) return 1 ;
        if( pos == 1003 ) return 3 ;

        return -1 ;
    }
    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder myViewHolder, final int position) {

        if (myViewHolder instanceof MyViewHolder) {
            // This cast holds only when pos is 1001, because that is the only code that produces
            // MyViewHolder.
            final GoodsListBean.InfoBean.ListBean infoBean = (GoodsListBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder holder = (MyViewHolder) myViewHolder;
            holder.tv_device_code.setText( infoBean.getName());
            holder.tv_device_moneyPay.setText(infoBean.getTypename());
            holder.tv_device_birthday.setText(infoBean.getSmalltypename());
            // Collects up to four image addresses, each built as the HOST1 preference + operator +
            // "/goods/" + file name; empty names are skipped. For example, a HOST1 value H,
            // operator "op" and url "a.jpg" give H + "op/goods/a.jpg".
            List<String> data = new ArrayList<String>();
            if(!TextUtils.isEmpty(infoBean.getUrl()))  data.add( SPUtils.getInstance().getString("HOST1") +  infoBean.getOperator() + "/goods/" + infoBean.getUrl() );
            if(!TextUtils.isEmpty(infoBean.getUrl1()))  data.add( SPUtils.getInstance().getString("HOST1") +  infoBean.getOperator() + "/goods/" + infoBean.getUrl1() );
            if(!TextUtils.isEmpty(infoBean.getUrl2()))  data.add( SPUtils.getInstance().getString("HOST1") +  infoBean.getOperator() + "/goods/" + infoBean.getUrl2() );
            if(!TextUtils.isEmpty(infoBean.getUrl3()))  data.add( SPUtils.getInstance().getString("HOST1") +  infoBean.getOperator() + "/goods/" + infoBean.getUrl3() );

            // A new PictureAdapter2 is made on every bind. When there are no images the strip is
            // set to GONE, so a recycled holder does not keep showing the previous row's pictures.
            if (data.size() > 0) {
                PictureAdapter2 adapter = new PictureAdapter2 (mContext, data);
                adapter.SetOnclickLister(new PictureAdapter2.OnItemClickListener() {
                    @Override
                    public void onClick(View view, int picPos) {
                    }
                });
                holder.rv_pic.setAdapter(adapter);
                holder.rv_pic.setVisibility(View.VISIBLE);
            }else {
                holder.rv_pic.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind so that they capture this bind's position;
            // update and delDate call notifyDataSetChanged, which rebinds the rows and refreshes
            // the captured positions. Goods rows send tag 1 for tv_good_del and 3 for
            // tv_good_change, material rows send 2 and 4, and shelf rows send 5 and 6.
            holder.tv_good_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v,position,1);
                }
            });
            holder.tv_good_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v,position,3);
                }
            });
        }
        if (myViewHolder instanceof MyViewHolder2) {
            // This cast holds only when pos is 1002.
            final MaterialListBean.InfoBean.ListBean infoBean = (MaterialListBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder2 holder = (MyViewHolder2) myViewHolder;

            holder.tv_device_code.setText( infoBean.getName());
            holder.tv_device_address.setText(infoBean.getOperator());
            // Appending "" turns each getter value into a String, so setText receives text rather
            // than a number.
            holder.tv_device_moneyPay.setText(infoBean.getPrice()+"");
            holder.tv_device_birthday.setText(infoBean.getProportion()+"");
            holder.tv_device_full.setText(infoBean.getFull()+"");


            // Material images use the same address pattern as goods images, but with "/material/"
            // as the folder.
            if(!TextUtils.isEmpty(infoBean.getUrl()))  {
                String s = SPUtils.getInstance().getString("HOST1") +  infoBean.getOperator() + "/material/" + infoBean.getUrl();
                Glide.with(mContext)
                        .load(s)
                        .placeholder(R.drawable.pic_bg)
                        .into(holder.iv_goods_pic);
            }else {
                // Clearing the view first cancels any Glide request still running for the previous
                // row bound to this holder, so a late load cannot replace the placeholder set on
                // the next line.
                Glide.with(mContext).clear(holder.iv_goods_pic);
                holder.iv_goods_pic.setImageDrawable(mContext.getDrawable(R.drawable.pic_bg));
            }
            holder.tv_good_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v,position,2); }});
            holder.tv_good_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v,position,4);
                }
            });

            // A tap on this label shows a string resource as a long toast and writes a line to the
            // error log.
            holder.tv_device_birthdayT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showLong( StringUtils.getString(R.string.scale_factor_actual_grams_material_or_ml_formula_set_value));
                    LogUtils.e("---------");
                }
            });
        }
        if (myViewHolder instanceof MyViewHolder3) {
            // This cast holds only when pos is 1003. The record's text is JSON, which Gson parses
            // into a Shelf; each int in getHas becomes one string item for ChooseShelfPicAdapter.
            final ShelvesListBean.InfoBean.ListBean infoBean = (ShelvesListBean.InfoBean.ListBean) mData.get(position);
            MyViewHolder3 holder = (MyViewHolder3) myViewHolder;

            holder.tv_device_code.setText(infoBean.getName());
            holder.tv_device_address.setText(infoBean.getOperator());
            holder.tv_device_moneyPay.setText(infoBean.getType());
            // Shelf rows hide tv_good_change and view1, so the tag 6 listener set below is
            // attached to a view the user cannot see.
            holder.tv_good_change.setVisibility(View.GONE);
            holder.view1.setVisibility(View.GONE);

            String text = infoBean.getText();
            Gson gson = new Gson();
            Shelf set = gson.fromJson(text, Shelf.class);
            List<String> data = new ArrayList<String>();
            for (int num : set.getHas()) {
                data.add("" + num);
            }

            ChooseShelfPicAdapter adapter = new ChooseShelfPicAdapter(mContext, data);
            holder.rv_wh_shelf.setAdapter(adapter);
            adapter.SetOnclickLister(new ChooseShelfPicAdapter.OnItemClickListerner() {
                @Override
                public void onClick(View view1, int position1) { }
            });
            holder.tv_good_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v,position,5);
                }
            });
            holder.tv_good_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(v,position,6);
                }
            });

        }
    }
    /**
     * Returns the same list object the adapter reads from, so any change the caller makes to it
     * shows up in the adapter.
     */
    public List<Object> getmData() {
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * Replaces the list reference and redraws every row; the new elements must still match the
     * kind code.
     */
    public void update(List<Object> data){
        mData = data;
        notifyDataSetChanged();
    }
    /**
     * The parameter type is Object, so List.remove(Object) is chosen; it removes the first element
     * equal to the argument, not the element at an index, and then redraws.
     */
    public void delDate(Object position){
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * The horizontal layout manager is attached once, when the holder is created, so each bind
     * only has to swap in a new picture adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_device_code,tv_device_moneyPay,tv_device_birthday,tv_device_address;
        TextView tv_good_del,tv_good_change;
        RecyclerView rv_pic;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_good_change = itemView.findViewById(R.id.tv_good_change);
            tv_good_del = itemView.findViewById( R.id.tv_good_del);
            rv_pic = itemView.findViewById( R.id.rv_pic);
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false);
            rv_pic .setLayoutManager(manager);
        }
    }

    /**
     * tv_device_birthdayT is a separate label next to tv_device_birthday; it is the view that gets
     * the toast listener in onBindViewHolder.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder{
        TextView tv_device_code,tv_device_address,tv_device_moneyPay,tv_device_birthdayT,tv_device_birthday,tv_device_full;
        ImageView iv_goods_pic;
        TextView tv_good_del,tv_good_change;

        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            tv_device_birthdayT = itemView.findViewById(R.id.tv_device_birthdayT);
            tv_device_birthday = itemView.findViewById(R.id.tv_device_birthday);
            tv_device_full = itemView.findViewById(R.id.tv_device_full);

            iv_goods_pic = itemView.findViewById( R.id.iv_goods_pic);
            tv_good_change = itemView.findViewById( R.id.tv_good_change);
            tv_good_del = itemView.findViewById( R.id.tv_good_del);

        }
    }
    /**
     * rv_wh_shelf gets a horizontal layout manager once here, and each bind gives it a fresh
     * ChooseShelfPicAdapter.
     */
    class MyViewHolder3 extends RecyclerView.ViewHolder{
        TextView tv_device_code,tv_device_address,tv_device_moneyPay;
        TextView tv_good_del,tv_good_change;
        View view1;
        RecyclerView rv_wh_shelf;
        public MyViewHolder3(View itemView) {
            super(itemView);
            tv_device_code = itemView.findViewById(R.id.tv_device_code);
            tv_device_address = itemView.findViewById(R.id.tv_device_address);
            tv_device_moneyPay = itemView.findViewById(R.id.tv_device_moneyPay);
            rv_wh_shelf = itemView.findViewById( R.id.rv_wh_shelf);
            LinearLayoutManager manager3 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false);
            rv_wh_shelf .setLayoutManager(manager3);
            tv_good_change = itemView.findViewById( R.id.tv_good_change);
            tv_good_del = itemView.findViewById( R.id.tv_good_del);
            view1 = itemView.findViewById( R.id.view1);
        }
    }

    /**
     * Every button tap calls the stored listener directly, so it has to be set before the rows can
     * be clicked.
     */
    public void SetOnclickLister(OnItemClickListerner listerner){
        itemClickListerner = listerner;
    }
    public interface OnItemClickListerner {
        void onClick( View v, int position, int tag );
    }

}
