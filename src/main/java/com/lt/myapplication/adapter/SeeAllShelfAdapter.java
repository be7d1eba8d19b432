/*
 * Shows one row per shelf entry, each with a label and a nested horizontal list of slots built
 * from the entry's JSON text. Each slot is marked as own goods, other goods or empty by matching
 * codes from tasteGoodsBean against the row's position and the slot's detail value. tasteGoodsBean
 * is dereferenced during binding, so update or upDataTasteBean must run before rows are bound.
 * Every slot built during a bind is also added to esureGood2Shelf, which callers read through
 * getMyGoodsShelf.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.Goods2Shelf;
import com.lt.myapplication.bean.Shelf;
import com.lt.myapplication.json_bean.TasteGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class SeeAllShelfAdapter extends RecyclerView.Adapter<SeeAllShelfAdapter.MyViewHolder> {


    /**
     * Holds every Goods2Shelf built in onBindViewHolder. No method here clears it, so each bind of
     * a row adds that row's slots again.
     */
    List<Goods2Shelf> esureGood2Shelf = new ArrayList<>();
    private Context mContext;
    private List<TasteGoodsBean.InfoBean.ShelvesListBean> mData;
    /**
     * Stays null until update or upDataTasteBean sets it. onBindViewHolder reads it without a
     * check.
     */
    private TasteGoodsBean tasteGoodsBean;
    OnItemClickListerner itemClickListerner;

    public SeeAllShelfAdapter(Context mContext, List<TasteGoodsBean.InfoBean.ShelvesListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_goodshelflist1, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The text must be JSON that Gson can map to Shelf with has and detail arrays. detail is
        // indexed with the same i as has, so it must be at least as long.
        String text1 = this.mData.get(position).getText();

        holder.tv_name.setText(mContext.getString(R.string.device_cargo_way) + this.mData.get(position).getPosition());
        Shelf shelf = new Gson().fromJson(text1, Shelf.class);
        List<Goods2Shelf> shelfs = new ArrayList<>();

        // The code subtracts 100 from each code, then splits the rest into tens and units below.
        // For example, 123 becomes 23, which gives tens 2 and units 3.
        List<Integer> ownTaste = tasteGoodsBean.getInfo().getOwnTasteList();
        List<Integer> ownTaste2 = new ArrayList<>();
        for (Integer integer : ownTaste) {
            ownTaste2.add(integer - 100);
        }
        List<Integer> otherTaste = tasteGoodsBean.getInfo().getOtherGoodsList();
        List<Integer> otherTaste2 = new ArrayList<>();
        for (Integer integer : otherTaste) {
            otherTaste2.add(integer - 100);
        }


        int[] has = shelf.getHas();
        int[] detail = shelf.getDetail();

        for (int i = 0; i < has.length; i++) {

            Goods2Shelf goods2Shelf = new Goods2Shelf();

            goods2Shelf.setHdrl(has[i] + "");
            // The id is built by string concatenation, not addition. With position 0 and i 2 it
            // gives "1" + "1" + "3" = "113", and with position 9 and i 0 it gives "1101".
            goods2Shelf.setShelvesIds(1 + "" + (position + 1) + (i + 1) + "");

            for (int j = 0; j < ownTaste2.size(); j++) {
                //取商品的列数
                int intValue1 = ownTaste2.get(j);
                int intValue = intValue1 / 10;
                int intValue2 = intValue1 % 10;

                // The tens digit must equal the entry's getPosition parsed as an integer, not the
                // adapter position. The units digit must equal detail[i]*i+1. With code 123,
                // position "2", i 2 and detail[2] 1, the slot gets 1*2+1 = 3, so it matches.
                if (intValue == Integer.valueOf(mData.get(position).getPosition())
                        && intValue2 == (detail[i] * i) + 1) {

                    goods2Shelf.setMyGoods(true);
                }
            }
            for (int j = 0; j < otherTaste2.size(); j++) {
                //取商品的列数
                int intValue1 = otherTaste2.get(j);
                int intValue = intValue1 / 10;
                int intValue2 = intValue1 % 10;


                // The same test runs against the other goods list. A slot can end up flagged as
                // both own and other goods.
                if (intValue == Integer.valueOf(mData.get(position).getPosition())
                        && intValue2 == (detail[i] * i) + 1) {

                    goods2Shelf.setOtherGoods(true);
                }

            }
            // A slot is flagged null only when neither list matched it.
            if (!goods2Shelf.isMyGoods() && !goods2Shelf.isOtherGoods()) {
                goods2Shelf.setNull(true);
            }
            shelfs.add(goods2Shelf);
        }

        // A new nested adapter is created on each bind. Its getmData returns this same shelfs
        // list, so addAll copies these slot objects into esureGood2Shelf.
        SeeAllShelfPicAdapter adapter1 = new SeeAllShelfPicAdapter(mContext, shelfs);

        holder.rv_goodShelfList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.rv_goodShelfList.setAdapter(adapter1);
        esureGood2Shelf.addAll(adapter1.getmData());

    }

    public List<TasteGoodsBean.InfoBean.ShelvesListBean> getmData() {
        return mData;
    }

    public List<Goods2Shelf> getMyGoodsShelf() {
        return esureGood2Shelf;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces both the row list and the lookup bean, then rebinds all rows.
     */
    public void update(TasteGoodsBean tasteGoodsBean, List<TasteGoodsBean.InfoBean.ShelvesListBean> newDta) {
        this.mData = newDta;
        this.tasteGoodsBean = tasteGoodsBean;
        notifyDataSetChanged();
    }

    public TasteGoodsBean getMdate() {
        return tasteGoodsBean;
    }

    /**
     * Swaps only the lookup bean. The slot flags are recomputed when notifyDataSetChanged rebinds
     * the rows.
     */
    public void upDataTasteBean(TasteGoodsBean tasteGoodsBean) {
        this.tasteGoodsBean = tasteGoodsBean;
        notifyDataSetChanged();
    }

    /**
     * 自定义viewholder，得到每个控件的对象
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_goodShelfList;
        TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            rv_goodShelfList = (RecyclerView) itemView.findViewById(R.id.rv_goodShelfList);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);

        }

    }


    //设置回调接口
    public interface OnItemClickListerner {
        void onClick(View view, int position, int status);

    }

    public void SetOnclickLister(OnItemClickListerner itemClickListerner) {
        this.itemClickListerner = itemClickListerner;
    }
}
