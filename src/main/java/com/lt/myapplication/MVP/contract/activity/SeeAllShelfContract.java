/*
 * getShelfList pages results by keyword, type, int state and a coffee id. The view has two
 * receivers for a TasteGoodsBean: setHasShelf and setCoffeHasShelf. The delete calls take a
 * machine id, box, shelf type and the row bean, and delSuccess receives a bean of the same row
 * type. saveShelfGoods sends an int goods id, an int machine id, a box, a shelf number and a shelf
 * type.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ShelfMessListBean;
import com.lt.myapplication.json_bean.TasteGoodsBean;

import java.util.List;

public interface SeeAllShelfContract {
    interface Model {
        List<ShelfMessListBean.InfoBean.ListBean> getAllShelf(TasteGoodsBean bean);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void delSuccess(TasteGoodsBean.InfoBean.ListBean listBean);

        void setHasShelf(TasteGoodsBean beans);

        void setCoffeHasShelf(TasteGoodsBean beans);

        void backActivity();
    }

    interface Presenter {

        void getShelfList(int page,String keyword,String type,int state,String coffeId);

        void delTesteGoods1(String machineId, String boxNumber,String shelfType,TasteGoodsBean.InfoBean.ListBean bean);

        /**
         * Same parameters as delTesteGoods1; only the name separates the two delete variants.
         */
        void delTesteGoods2(String machineId, String boxNumber,String shelfType,TasteGoodsBean.InfoBean.ListBean bean);

        void saveShelfGoods(int goodsId,int machineId,String boxNumber,String shelfNumber, String shelfType);

        void Cancel();
    }
}
