/*
 * A RecyclerView adapter that lists shelves with two row layouts, chosen by whether an item's text
 * field is empty. A non-empty text is JSON that Gson parses into a Shelf on every bind. Its total
 * fills a count view, and its integer list becomes strings for a nested horizontal list driven by
 * ChooseShelfPicAdapter. An empty text gives a "no shelf" row with a fixed message and button
 * label.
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

/**
 * 此适配器主要用来显示货架相关数据列表
 */
public class Main6ChooseShelf1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ShelfMessListBean.InfoBean.ListBean> mData;
    OnItemClickListerner itemClickListerner;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final static int TYPE_ONE = 1;
    private final static int TYPE_TWO = 2;
    int pos;

    public Main6ChooseShelf1Adapter(Context context, List<ShelfMessListBean.InfoBean.ListBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so the layout always matches what
        // onBindViewHolder expects for this position.
        if (viewType == TYPE_ONE) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_chooseshelf, parent, false);
            return new MyViewHolder(inflate);
        } else if (viewType == TYPE_TWO) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_nochooseshelf, parent, false);
            return new MyViewHolder2(inflate);
        }
        // Reached only for a view type other than the two that getItemViewType returns.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-empty text marks a shelf with data. A null or empty text gives the no-shelf
        // layout.
        if (!TextUtils.isEmpty(mData.get(position).getText())) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.tv_shelf_name.setText(mData.get(position).getName());

            String text = mData.get(position).getText();
            // The text is parsed again on each bind, and malformed JSON makes Gson throw here.
            Shelf shelf = new Gson().fromJson(text, Shelf.class);

            myViewHolder.tv_shelf_num.setText(shelf.getTotal());
            List<String> picData = new ArrayList<>();
            // Each integer becomes its decimal string; for example, has [1, 3] gives ["1", "3"].
            for (int i : shelf.getHas()) {
                picData.add(i + "");
            }
            // A new inner adapter is set on each bind, replacing whatever a recycled holder showed
            // before.
            ChooseShelfPicAdapter chooseShelfPicAdapter = new ChooseShelfPicAdapter(mContext, picData);
            myViewHolder.rv_item_shelf.setAdapter(chooseShelfPicAdapter);
        } else if (holder instanceof MyViewHolder2) {
            MyViewHolder2 myViewHolder2 = (MyViewHolder2) holder;
            // The item's own name is not used here; every no-shelf row shows the same message.
            myViewHolder2.tv_shelf_name.setText("" + mContext.getString(R.string.mode1_noShelf));
        }
    }

    public List<ShelfMessListBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void update(List<ShelfMessListBean.InfoBean.ListBean> tea1) {
        this.mData = tea1;
        notifyDataSetChanged(); //通知data的数据改变了
    }

    public void SetOnclickLister(OnItemClickListerner listerner) {
        this.itemClickListerner = listerner;
    }

    public interface OnItemClickListerner {
        public void onClick(View v, int pos, int type);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shelf_name, tv_shelf_num, tv_shelf_del;
        RecyclerView rv_item_shelf;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_shelf_name = itemView.findViewById(R.id.tv_shelf_name);
            tv_shelf_num = itemView.findViewById(R.id.tv_shelf_num);
            rv_item_shelf = itemView.findViewById(R.id.rv_item_shelf);
            tv_shelf_del = itemView.findViewById(R.id.tv_shelf_del);
            // Deleting is not offered in this list, so the view is hidden once when the holder is
            // made.
            tv_shelf_del.setVisibility(View.GONE);
            // The horizontal layout manager is set once per holder, and later binds only swap the
            // inner adapter.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_item_shelf.setLayoutManager(manager);
        }
    }

    /**
     * 无货架、未绑定
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_shelf_name;
        Button bt_item_shelf;

        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_shelf_name = itemView.findViewById(R.id.tv_shelf_name);
            bt_item_shelf = itemView.findViewById(R.id.bt_item_shelf);
            // The button label does not depend on the item, so it is set once at holder creation
            // and not on each bind.
            bt_item_shelf.setText("" + mContext.getString(R.string.sh_hjNull));
        }
    }
}
