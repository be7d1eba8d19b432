/*
 * A RecyclerView adapter that lists shelves, each with a name, a total and a nested horizontal
 * list built from the shelf's JSON text. A tap on a row or on its nested list reports the row
 * position to the listener and then calls setDefSelect. setDefSelect records the tapped row in
 * isSelect and moves the previous thisPos into lastPos before redrawing. Binding shows good_yes on
 * the selected row, and a second tap on the same row clears the mark and resets all selection
 * state. getChoose reports the result, so callers must read it after the redraw has rebound the
 * rows.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.Shelf;
import com.lt.myapplication.json_bean.ShelvesListBean;

import java.util.ArrayList;
import java.util.List;

public class HasShelfAdapter extends RecyclerView.Adapter<HasShelfAdapter.MyViewHolder> {
    private Context mContext;
    private List<ShelvesListBean.InfoBean.ListBean> mData;

    public HasShelfAdapter(Context context, List<ShelvesListBean.InfoBean.ListBean> items) {
        mContext = context;
        mData = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hasshelf , viewGroup, false));
    }
    /**
     * Selection state is shared between setDefSelect and binding. isSelect holds at most the one
     * tapped position, thisPos is the latest tap, and lastPos is the tap before it; -1 means none.
     */
    List<Integer> isSelect = new ArrayList<>( );
    int lastPos = -1;
    int thisPos = -1;
    boolean isChoose = false ;
    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int position) {
        // Trace: with nothing selected, a tap on row 2 gives thisPos 2, lastPos -1 and isSelect
        // [2], so row 2 binds as chosen. A second tap on row 2 gives lastPos 2, which equals the
        // position, so the mark is cleared and all the state goes back to -1 and empty. A tap on
        // row 5 instead gives lastPos 2 and thisPos 5, so row 5 is chosen.
        if (isSelect.contains(position)){//选中
            if (position == lastPos) {
                myViewHolder.iv_goods_choose.setImageResource( R.mipmap.good_no );
                isChoose = false;
                lastPos = -1 ;
                thisPos = -1 ;
                isSelect.clear();
            }else{
                myViewHolder.iv_goods_choose.setImageResource( R.mipmap.good_yes );
                isChoose = true;
            }
        } else {//未选中
            myViewHolder.iv_goods_choose.setImageResource( R.mipmap.good_no );
        }

        // The row's text field is shelf JSON that Gson parses into a Shelf; each int in getHas
        // becomes one string item for the nested list.
        String text = mData.get(position).getText();
        Gson gson = new Gson();
        Shelf set = gson.fromJson(text, Shelf.class);
        List<String> data = new ArrayList<String>();
        for (int num : set.getHas()) {
            data.add("" + num);
        }
        myViewHolder.tv_shelf_num.setText(set.getTotal());
        myViewHolder.tv_shelf_name.setText(mData.get(position).getName());

        // A new ChooseShelfPicAdapter2 is made on every bind.
        ChooseShelfPicAdapter2 adapter = new ChooseShelfPicAdapter2(mContext, data);
        myViewHolder.rv_item_shelf.setAdapter(adapter);

        adapter.SetOnclickLister(new ChooseShelfPicAdapter2.OnItemClickListerner() {
            @Override
            public void onClick(View v, int position1) {
                // The index of the nested item is not used; both this tap and a tap on the row
                // report the outer row position and select that row.
                itemClickListerner.onClick(v,position);
                setDefSelect(position);
            }
        });
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListerner.onClick(v,position);
                setDefSelect(position);
            }
        });
        //将子列表的触摸事件交给条目本身处理
        myViewHolder.rv_item_shelf.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the row consumes the event, this returns true and the nested list's own
                // touch handling is skipped. Touches on the nested list therefore act as presses
                // on the row.
                return myViewHolder.itemView.onTouchEvent(event);
            }
        });

    }

    /**
     * Moves the current choice into lastPos only when one exists, so the first tap after a reset
     * can never match lastPos and always selects the row.
     */
    public void setDefSelect(int first) {
        if (thisPos != -1) {
            lastPos = thisPos;
        }
        thisPos = first;
        isSelect.clear();
        isSelect.add(first);
        notifyDataSetChanged();
    }
    /**
     * isChoose is updated while the selected row is being bound, so it reflects the state after
     * the rebind that notifyDataSetChanged schedules.
     */
    public boolean getChoose() {
        return isChoose;
    }

    public List<ShelvesListBean.InfoBean.ListBean> getmData() {
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list and redraws. Selection positions are kept, so they now point into the new
     * list.
     */
    public void update(List<ShelvesListBean.InfoBean.ListBean> datas){
        mData = datas;
        notifyDataSetChanged();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shelf_name,tv_shelf_num;
        RecyclerView rv_item_shelf;
        ImageView iv_goods_choose ;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_shelf_name = itemView.findViewById(R.id.tv_shelf_name);
            tv_shelf_num = itemView.findViewById(R.id.tv_shelf_num);
            rv_item_shelf = itemView.findViewById(R.id.rv_item_shelf);
            // The nested list scrolls sideways.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_item_shelf.setLayoutManager(manager);

            iv_goods_choose = itemView.findViewById(R.id.iv_goods_choose);
        }
    }

    OnItemClickListerner itemClickListerner;
    /**
     * Row and nested-list taps call this listener without checking it, so it has to be set before
     * the rows can be tapped.
     */
    public void SetOnclickLister(OnItemClickListerner listerner) {
        itemClickListerner = listerner;
    }

    public interface OnItemClickListerner {
        void onClick(View v, int position);
    }
    OnPicClickListerner onPicClickListerner;
    public void SetPicclickLister(OnPicClickListerner listerner) {
        onPicClickListerner = listerner;
    }
    public interface OnPicClickListerner {
        void onClick(View v, int position);
    }
}
