/*
 * Contract for a goods editing screen built on two AddGoodPic lists, a big one and a small one.
 * Some Model and Presenter methods return JSON strings or lists directly, so that part of the work
 * is synchronous. Fetch and save results come back through the view's setter callbacks and
 * refrashGoods.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.GoodsMessXQListBean;

import java.util.List;

public interface AddGoodsContract {
    interface Model{
        String tasteJsonMode(List<AddGoodPic> mSmallList);

        /**
         * type is a plain int, and the contract lists no valid values.
         */
        List<AddGoodPic> getListMode(int type);

        /**
         * obj is an untyped Object, so implementations must cast it, and position picks an entry
         * within it.
         */
        List<AddGoodPic> getPicList(Object obj, int position);

        List<String> getIdListMode(Object obj, int position);

        List<String> getNameListMode(Object obj, int position);

        /**
         * Builds one string from the big list and the goods fields, with the same parameters as
         * the Presenter's getGoodJson.
         */
        String getGoodJsonMode(List<AddGoodPic> mBigList, String goodId, String goodName, String goodPrice, String goodDesc);
    }
    interface View{
        void loadingShow();

        void loadingDismiss();

        void setBigType(List<String> strings, List<String> idsList);
        void setBigList(List<AddGoodPic> picList);

        void setSmallList(List<AddGoodPic> picList);
        void setSmallType(List<String> strings, List<String> idsList);

        void refrashGoods(GoodsMessXQListBean.InfoBean infoBean);

        void backActivity();
    }
    interface Presenter{
        void addBigAndSmallType();

        void searchOrderList(String goodsId, String goodsTypeId);

        void searchGoodsMess(int goodsId);

        /**
         * goodId is an int here, but getGoodJson takes the goods id as a String.
         */
        void changeGoods(int goodId,String goodName,String goodPrice,String goodDesc);

        String tasteJson(List<AddGoodPic> smallList);

        String getGoodJson(List<AddGoodPic> bigList,String goodId,String goodName,String goodPrice,String goodDesc);

        void saveGoods(String goodsJson,String type,String json);

        /**
         * Returns the list synchronously, like Model.getListMode(int).
         */
        List<AddGoodPic> getMenuSize(int type);

        void Cancel();
    }
}
