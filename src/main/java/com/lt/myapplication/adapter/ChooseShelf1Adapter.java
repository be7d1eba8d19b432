/*
 * Shows a list of shelves in two row layouts, chosen by whether an item's text is empty. A filled
 * row parses its text as JSON into a Shelf and shows the name, the total and a horizontal nested
 * list of slot numbers. An empty row shows a no-shelf caption and an add button. Taps go to one
 * caller-set listener as the outer row position plus an action code: 1 to add a shelf, 2 for the
 * other taps on a filled row. SetOnclickLister must be called before any tap.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.Shelf;
import com.lt.myapplication.json_bean.ShelfMessListBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseShelf1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ShelfMessListBean.InfoBean.ListBean>  mData;

    OnItemClickListerner itemClickListerner;
    int pos;

    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;


    public ChooseShelf1Adapter(Context mContext, List<ShelfMessListBean.InfoBean.ListBean>  mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==TYPE_ONE){
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_chooseshelf,parent,false);
            MyViewHolder viewHolder = new MyViewHolder(v);
            return viewHolder;
        }else if (viewType==TYPE_TWO){
            View v1=LayoutInflater.from(mContext).inflate(R.layout.item_nochooseshelf,parent,false);
            MyViewHolder2 viewHolder2=new MyViewHolder2(v1);
            return viewHolder2;
        }
        {
            // getItemViewType only returns TYPE_ONE or TYPE_TWO, so this adapter's own types never
            // reach this return.
            return null;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Null or empty text selects the no-shelf layout; any other text must be JSON that Gson
        // can parse into Shelf.
        if (!TextUtils.isEmpty(mData.get(position).getText())){
            return TYPE_ONE;
        }else {
            return TYPE_TWO;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder){
            final MyViewHolder holder1= (MyViewHolder) holder;

            holder1.tv_shelf_name.setText(mData.get(position).getName());
            String strShelf = mData.get(position).getText();
            // Parsed again on every bind; a non-JSON text would make fromJson throw here.
            Shelf shelf = new Gson().fromJson(strShelf, Shelf.class);
            holder1.tv_shelf_num.setText(shelf.getTotal());// 空位情况
            List<String> slotText = new ArrayList<>();
            // Each int from getHas becomes a string label for one slot, for example [1, 3] gives
            // "1" and "3".
            for (int i : shelf.getHas()) {
                slotText.add(i + "");
            }
            // A new child adapter is built on every bind and replaces the one from the holder's
            // previous row.
            final ChooseShelfPicAdapter mAdapter = new ChooseShelfPicAdapter(mContext, slotText);
            holder1.rv_item_shelf.setAdapter(mAdapter);
            mAdapter.SetOnclickLister(new ChooseShelfPicAdapter.OnItemClickListerner() {
                @Override
                public void onClick(View view, int position1) {
                    // A slot tap reports the outer row position with action 2; the slot index
                    // position1 is not passed on, so the caller only learns which shelf was
                    // tapped.
                    itemClickListerner.onClick(view, position,2);
                }
            });

            //删除货架
            holder1.tv_shelf_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete also uses action 2; the caller can only tell it from a slot or row
                    // tap by the view passed in.
                    itemClickListerner.onClick(holder1.tv_shelf_del, position,2);
                }
            });

            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListerner.onClick(holder1.itemView, position,2);
                }
            });
        }
        if (holder instanceof  MyViewHolder2){
            final MyViewHolder2 holder1= (MyViewHolder2) holder;

            holder1.tv_shelf_name.setText(mContext.getString(R.string.mode1_noShelf));
            //增加货架
             holder1.bt_item_shelf.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Action 1 is add shelf, the only tap an empty row offers.
                     itemClickListerner.onClick(holder1.bt_item_shelf, position,1);
                 }
             });
        }

    }

    /**
     * 刷新数据
     */
    public void update(List<ShelfMessListBean.InfoBean.ListBean>  mData1) {
        mData = mData1;
        notifyDataSetChanged();
    }

    public List<ShelfMessListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyViewHolder2  extends RecyclerView.ViewHolder{
        TextView tv_shelf_name;//货架地址
        Button bt_item_shelf;//增加货架

        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_shelf_name = itemView.findViewById(R.id.tv_shelf_name);
            bt_item_shelf= itemView.findViewById(R.id.bt_item_shelf);
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_shelf_name;//货架地址
        TextView tv_shelf_num;//空位情况
        RecyclerView rv_item_shelf;//货架
        TextView tv_shelf_del;//删除货架
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_shelf_name=itemView.findViewById(R.id.tv_shelf_name);
            tv_shelf_num=itemView.findViewById(R.id.tv_shelf_num);
            rv_item_shelf=itemView.findViewById(R.id.rv_item_shelf);
            tv_shelf_del=itemView.findViewById(R.id.tv_shelf_del);

            // The horizontal layout manager is set once per holder, so rebinding only swaps the
            // adapter.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_item_shelf.setLayoutManager(layoutManager);
        }
    }


    /**
     * Must be called before any tap, because every handler calls itemClickListerner directly.
     */
    public void SetOnclickLister(OnItemClickListerner itemClickListerner1){
        itemClickListerner=itemClickListerner1;
    }

    public interface OnItemClickListerner{
        void onClick(View view, int position,int action);
    }
}
