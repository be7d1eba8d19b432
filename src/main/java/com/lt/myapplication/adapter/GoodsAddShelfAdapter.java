/*
 * Builds, for every shelf row, a horizontal strip of lane cells and keeps a flattened list of all
 * cells produced so far. Each bind parses the row's text as JSON into a Shelf and derives each
 * lane's id from the row position and the lane counts in detail. It marks a lane as own goods or
 * other goods when the taste data points at it, then hands the cells to a nested
 * ChooseShelfPic1Adapter. rowShelves keeps one cell list per row in row order, and esureGood2Shelf
 * is rebuilt from it and returned by getMyGoodsShelf. update must run before any bind, since
 * tasteGoodsBean is read on every bind and is unset until then.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.Goods2Shelf;
import com.lt.myapplication.bean.Shelf;
import com.lt.myapplication.json_bean.TasteGoodsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GoodsAddShelfAdapter extends RecyclerView.Adapter<GoodsAddShelfAdapter.MyViewHolder>{
    private Context mContext;

    private List<TasteGoodsBean.InfoBean.ShelvesListBean> mData;
    List<Goods2Shelf> esureGood2Shelf = new ArrayList<>();
    private final Map<Integer, List<Goods2Shelf>> rowShelves = new TreeMap<>();

    private TasteGoodsBean tasteGoodsBean;

    OnItemClickListerner itemClickListerner;

    public GoodsAddShelfAdapter(Context context, List<TasteGoodsBean.InfoBean.ShelvesListBean> data){
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public GoodsAddShelfAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goodshelflist,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsAddShelfAdapter.MyViewHolder holder, final int position) {
        String text = mData.get(position).getText();
        Shelf shelf = new Gson().fromJson(text,Shelf.class);
        final List<Goods2Shelf> shelfList = new ArrayList<>();
        List<Integer> ownTasteList = tasteGoodsBean.getInfo().getOwnTasteList();
        List<Integer> ownTasteList2 = new ArrayList<>();
        for (Integer integer : ownTasteList){
            // Subtracting 100 leaves a two-digit code that is split below into shelf and lane: 153
            // becomes 53, which is shelf 5, lane 3.
            ownTasteList2.add(integer - 100);
        }
        List<Integer> otherGoodsList = tasteGoodsBean.getInfo().getOtherGoodsList();
        List<Integer> otherGoodsList2 = new ArrayList<>();
        for (Integer integer : otherGoodsList){
            otherGoodsList2.add(integer - 100);
        }
        //添加各货道商品的信息
        int[] has = shelf.getHas();
        int[] detail = shelf.getDetail();
        for (int j = 0; j< has.length; j++){
            Goods2Shelf goods2Shelf = new Goods2Shelf();
            goods2Shelf.setHdrl("" + has[j]);
            // index is 1 plus the lanes counted by detail for all earlier entries. With detail {2,
            // 3}, j = 0 gives 1 and j = 1 gives 3.
            int index = 1;//已有的货道数+ 1
            for (int k = 0; k< j; k++){
                index += detail[k];
            }

            // The id is built by string concatenation, so row position 5 with index 3 gives "153",
            // the same form the taste codes take before 100 is subtracted.
            goods2Shelf.setShelvesIds("1" + mData.get(position).getPosition() + index);

            for (int m = 0; m< ownTasteList2.size();m++){
                Integer integer = ownTasteList2.get(m);
                int i = integer / 10;// 货架id
                int i2 = integer % 10;// 货道id

                //表明该货道的商品是已定位的商品
                if (i == Integer.valueOf(mData.get(position).getPosition()) ){
                    int index2 = 0;//已有的货道数
                    for (int k = 0; k< j; k++){
                        index2 += detail[k];
                    }
                    // index2 + 1 equals index above, so a code matches only the lane whose id was
                    // built for this j.
                    if (i2 == (index2 + 1)){
                        goods2Shelf.setMyGoods(true);
                    }
                }
            }

            for (int y = 0; y< otherGoodsList2.size();y++){
                Integer integer = otherGoodsList2.get(y);
                int i = integer / 10;// 货架id
                int i2 = integer % 10;// 货道id

                //表明该货道的商品是已定位的商品
                int index2 = 0;//已有的货道数
                for (int k = 0; k< j; k++){
                    index2 += detail[k];
                }
                if (i == Integer.valueOf(mData.get(position).getPosition()) && i2 == (index2 + 1)){
                    goods2Shelf.setOtherGoods(true);
                }
            }

             // A lane matched by neither list is flagged empty, while a lane matched by both keeps
             // both flags.
             if (!goods2Shelf.isMyGoods() && !goods2Shelf.isOtherGoods()){
                goods2Shelf.setNull(true);
             }

            shelfList.add(goods2Shelf);

        }
        // A fresh nested adapter and layout manager are set on every bind, so the strip always
        // shows this row's newly built cells.
        final ChooseShelfPic1Adapter chooseShelfPicAdapter = new ChooseShelfPic1Adapter(mContext,shelfList);
        holder.rv_goodShelfList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        holder.rv_goodShelfList.setAdapter(chooseShelfPicAdapter);
        chooseShelfPicAdapter.SetOnclickLister(new ChooseShelfPic1Adapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int pos) {


                // The tapped cell is looked up in the flattened list with indexOf and written back
                // at that same index.
                int index = esureGood2Shelf.indexOf(chooseShelfPicAdapter.getmData().get(pos));
                esureGood2Shelf.set(index,chooseShelfPicAdapter.getmData().get(pos));

            }
        });

        //Goods数据装到基数组的list中
        rowShelves.put(position, chooseShelfPicAdapter.getmData());//当前已筛选的商品，每行只保留一份
        esureGood2Shelf.clear();
        for (List<Goods2Shelf> row : rowShelves.values()){
            esureGood2Shelf.addAll(row);
        }
    }

    public List<TasteGoodsBean.InfoBean.ShelvesListBean> getmData(){
        return mData;
    }

    public List<Goods2Shelf> getMyGoodsShelf(){
        return esureGood2Shelf;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_goodShelfList;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rv_goodShelfList = itemView.findViewById(R.id.rv_goodShelfList);
        }
    }


    /**
     * Clearing both collections drops the cells built from the previous data. They fill again as
     * rows are bound.
     */
    public void update(TasteGoodsBean tasteGoodsBean,List<TasteGoodsBean.InfoBean.ShelvesListBean> tea1){
        mData = tea1;
        this.tasteGoodsBean = tasteGoodsBean;
        rowShelves.clear();
        esureGood2Shelf.clear();
        notifyDataSetChanged();
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner){
        this.itemClickListerner = itemClickListerner;
    }

    public interface OnItemClickListerner{
        public void onClick(View view, int position,int number);
    }
}
