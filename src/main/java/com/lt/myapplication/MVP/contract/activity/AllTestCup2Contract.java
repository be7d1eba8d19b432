/*
 * Same shape as AllTestCup1Contract but built on ShipmentOrderByGoodsName: Model maps an InfoBean
 * and page string to rows, and initView also gets an int totalCount.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByGoodsName;

import java.util.List;
import java.util.Map;

public interface AllTestCup2Contract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void initView(List<ShipmentOrderByGoodsName.InfoBean.ListBean> data, int totalCount);
    }
    interface Model{

        List<ShipmentOrderByGoodsName.InfoBean.ListBean> getListMode(ShipmentOrderByGoodsName.InfoBean data, String currentPage);
    }
    interface Presenter{

        void getUserList(String s, String toString, Map<String, Object> map);

    }
}
