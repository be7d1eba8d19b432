/*
 * Shows shelf entries, each with its name and, when its text field decodes as JSON into a Shelf, a
 * total and a horizontal strip of that Shelf's has counts. onBindViewHolder decodes the text with
 * Gson on every bind and builds a fresh ChooseShelfPicAdapter from the counts turned into strings.
 * Any tap in that strip is forwarded to the listener set through SetOnclickLister, as the outer
 * row index with the code 2. update replaces the list and redraws.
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

public class AdminShelf1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private Context mContext;
    private List<ShelfMessListBean.InfoBean.ListBean> mData;
    OnItemClickListerner itemClickListerner;
    int pos;


    public AdminShelf1Adapter(Context context, List<ShelfMessListBean.InfoBean.ListBean> data) {
        mContext = context;
        mData = data;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chooseshelf, viewGroup, false));

    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both give TYPE_TWO, and any other text gives
     * TYPE_ONE.
     */
    @Override
    public int getItemViewType(int position) {
        if (!TextUtils.isEmpty(mData.get(position).getText()))
            return TYPE_ONE;
        else return TYPE_TWO;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int p) {


        if (vh instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) vh;
            myViewHolder.tv_shelf_name.setText(mData.get(p).getName());
            String text = mData.get(p).getText();
            Gson gson = new Gson();
            // Gson returns null for null or empty text, which skips the block below and leaves
            // only the name set on the row.
            Shelf bean = gson.fromJson(text, Shelf.class);
            if (bean != null) {
                myViewHolder.tv_shelf_num.setText(bean.getTotal());
                List<String> numData = new ArrayList<>();
                int[] has = bean.getHas();
                // Each count becomes a string in array order; for example, has = {2, 0, 5} gives
                // the strip items "2", "0" and "5".
                for (int count : has) {
                    String name = count + "";
                    numData.add(name);
                }
                // A new inner adapter is built on every bind, so a recycled holder always shows
                // the strip of the row it is now bound to.
                ChooseShelfPicAdapter adapter = new ChooseShelfPicAdapter(mContext, numData);
                myViewHolder.rv_item_shelf.setAdapter(adapter);
                adapter.SetOnclickLister(new ChooseShelfPicAdapter.OnItemClickListerner() {
                    @Override
                    public void onClick(View view, int position) {
                        // The inner tap index is dropped: the outer row p and the fixed code 2 are
                        // sent, so the listener learns which shelf row was touched but not which
                        // cell.
                        itemClickListerner.onClick(view, p, 2);
                    }
                });
                // The delete control in the shared layout is hidden for every row that decodes to
                // a Shelf.
                myViewHolder.tv_shelf_del.setVisibility(View.GONE);
            }
        }


    }

    public List<ShelfMessListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shelf_name, tv_shelf_num, tv_shelf_del;
        RecyclerView rv_item_shelf;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_shelf_name = (TextView) itemView.findViewById(R.id.tv_shelf_name);
            tv_shelf_num = (TextView) itemView.findViewById(R.id.tv_shelf_num);
            rv_item_shelf = (RecyclerView) itemView.findViewById(R.id.rv_item_shelf);
            tv_shelf_del = (TextView) itemView.findViewById(R.id.tv_shelf_del);
            // Each holder gets its own horizontal LinearLayoutManager, because a layout manager
            // can be attached to only one RecyclerView.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_item_shelf.setLayoutManager(layoutManager);


        }
    }

    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_shelf_name;
        Button bt_item_shelf;

        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_shelf_name = (TextView) itemView.findViewById(R.id.tv_shelf_name);
            bt_item_shelf = (Button) itemView.findViewById(R.id.bt_item_shelf);

        }
    }

    /**
     * Replaces the list reference and redraws all rows, decoding each row's JSON again.
     */
    public void update(List<ShelfMessListBean.InfoBean.ListBean> tea1) {
        mData = tea1;
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }

    public interface OnItemClickListerner {
        /**
         * This adapter calls it with the row index as pos and 2 as position.
         */
        void onClick(View view, int pos, int position);
    }

}
