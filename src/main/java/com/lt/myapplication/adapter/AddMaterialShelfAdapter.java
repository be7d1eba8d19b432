/*
 * Splits one flat list of lanes into shelves of eight and shows each shelf as a row holding a
 * horizontal inner list run by AddMaterialShelfPicAdapter. The row count comes from mData, while
 * the lane data comes from list, which is filled by update or update2. A lane tap in an inner list
 * is forwarded to the outer listener with the shelf index, so SetOnclickLister must be called
 * before the user taps. Shelves where no lane has shelf info are collapsed.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.bean.Goods2Shelf;
import com.lt.myapplication.json_bean.CargoWayBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddMaterialShelfAdapter extends RecyclerView.Adapter<AddMaterialShelfAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> mData;
   /**
    * Only stored by setNomalAdd and returned by getmNormal; no binding code reads it.
    */
   String nomalAdd="";//默认增加
    Map<Integer,List<Goods2Shelf>> integerListMap =new HashMap<>();
    List<CargoWayBean.InfoBean.GoodsInfoListBean> list =new ArrayList<>();
    OnItemClickListerner itemClickListerner;
    public AddMaterialShelfAdapter(Context context , List<String> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public AddMaterialShelfAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddMaterialShelfAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cargo_way, parent, false));
    }

    /**
     * 每层货架显示8个货道
     */
    @Override
    public void onBindViewHolder(final AddMaterialShelfAdapter.MyViewHolder holder, final int position) {
        // Rows stay unbound until update(CargoWayBean) has run once, because update2 never sets
        // this field.
        if(tasteGoodsBean!=null) {
            holder.tv_cargo_num.setText(mContext.getString(R.string.mode1_shelf) + (position+1));
            boolean isvisiable=false;
            List<CargoWayBean.InfoBean.GoodsInfoListBean> tem =new ArrayList<>();
            // Shelf p takes lanes p*8 through p*8+7; for example, shelf 2 takes indices 16 to 23.
            // list must therefore hold eight lanes for every row counted by mData, or get throws.
            for(int i=position*8;i<position*8+8;i++){
                tem.add(list.get(i));
                if(list.get(i).getShelveInfo()!=null) {
                    isvisiable=true;
                }
            }
            // A shelf is shown if at least one of its eight lanes has shelf info; otherwise the
            // whole row collapses.
            if(isvisiable){
                holder.setVisibility(true);
            }else{
                holder.setVisibility(false);
            }
            // The inner adapter is created once per holder, and later binds only swap its lanes.
            // Its listener therefore reads the shelf position from the holder when a lane is tapped.
            if(holder.rv_goodShelfList.getAdapter()==null) {

                AddMaterialShelfPicAdapter addMaterialShelfPicAdapter = new AddMaterialShelfPicAdapter(mContext, tem);
                addMaterialShelfPicAdapter.SetOnclickLister(new AddMaterialShelfPicAdapter.OnItemClickListerner() {
                    @Override
                    public void onClick(View view, CargoWayBean.InfoBean.GoodsInfoListBean actionListBean) {
                            itemClickListerner.onClick(view,holder.getAdapterPosition(),actionListBean);
                    }
                });
                holder.rv_goodShelfList.setAdapter(addMaterialShelfPicAdapter);
            }else{
                ((AddMaterialShelfPicAdapter) (holder.rv_goodShelfList.getAdapter())).update(tem);
            }
        }


    }

    public List<String> getmData() {
        return mData;
    }

    public String getmNormal() {
        return nomalAdd;
    }

    @Override
    public int getItemCount() {   //内部的条数
        // The strings in mData are never displayed; their count only sets how many shelves are
        // drawn.
        return mData.size();
    }
    private CargoWayBean tasteGoodsBean;
    public void update(CargoWayBean tasteGoodsBean1){
        this.tasteGoodsBean =tasteGoodsBean1;
        // Keeps the response's lane list by reference, so later changes to that list show up on
        // the next bind.
        list = tasteGoodsBean1.getInfo().getGoodsInfoList();
        notifyDataSetChanged();
    }
    /**
     * Replaces only the lane list and leaves tasteGoodsBean unchanged, so it has a visible effect
     * only after update has run once.
     */
    public void update2( List<CargoWayBean.InfoBean.GoodsInfoListBean> goodsInfoList){
        try {
            this.list =goodsInfoList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }
    public void setNomalAdd( String s){
        this.nomalAdd=s;
    }
    public List<CargoWayBean.InfoBean.GoodsInfoListBean> getGoodList(){
        return list;
    }

    public void SetOnclickLister(OnItemClickListerner itemClickListener) {
        this.itemClickListerner = itemClickListener;
    }

    public interface OnItemClickListerner {
        void onClick(View v, int posShelf, CargoWayBean.InfoBean.GoodsInfoListBean actionListBean);
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv_goodShelfList;
        RelativeLayout rl_item;
        TextView tv_cargo_num;


        public MyViewHolder(View itemView) {
            super(itemView);
            rv_goodShelfList = (RecyclerView) itemView.findViewById(R.id.rv_goodShelfList);
            rl_item = (RelativeLayout)itemView.findViewById(R.id.rl_item);
            //仅仅设置为这个属性后，可以在RecyclerView中动态改变高度
            tv_cargo_num = itemView.findViewById(R.id.tv_cargo_num);
            // Each shelf's lanes scroll horizontally, and auto-measure lets the inner list size
            // itself to its content inside a wrap_content row.
            LinearLayoutManager linearLayoutManazer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            linearLayoutManazer.setAutoMeasureEnabled(true);
            rv_goodShelfList.setLayoutManager(linearLayoutManazer);
        }

        /**
         * Hiding sets GONE and also shrinks the layout params to 0 by 0, so the row takes no space
         * in the outer list. Showing restores wrap_content height and full width, which undoes an
         * earlier hide when the holder is reused.
         */
        public void setVisibility(boolean isVisibility) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisibility) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }

            itemView.setLayoutParams(lp);
        }
    }
}
