/*
 * Contract for placing goods on shelves. getShelfList delivers a TasteGoodsBean through
 * setHasShelf. saveShelfGoods stores a choice by operate id, machine number, name and grid, and
 * backActivity signals the next step.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ShelfMessListBean;
import com.lt.myapplication.json_bean.TasteGoodsBean;

import java.util.List;

public interface GoodsAddShelfContract {

    interface Model{
        /**
         * The Model takes a TasteGoodsBean but returns ShelfMessListBean rows, so the two response
         * types are mapped here.
         */
        List<ShelfMessListBean.InfoBean.ListBean> getAllShelf(TasteGoodsBean shelfMessListBean);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void setHasShelf( TasteGoodsBean bean);
        void backActivity();
    }

    interface Presenter{
       void Cancel();
       void getShelfList(int type,int status,String materialType,String searchCondition);
       void saveShelfGoods(int operateId,int type, String machineNo, String name, String grid);
    }
}
