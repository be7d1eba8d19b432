/*
 * Contract matching ChooseAddGoodsContract: Presenter loads shelves by int machine id, Model
 * extracts all rows from a ShelfMessListBean, and View shows them or returns to the previous page.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ShelfMessListBean;

import java.util.List;

public interface ChooseMaterialContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        /**
         * 数据处理
         */
        void backActivity();
        void setHasShelf(List<ShelfMessListBean.InfoBean.ListBean> data);
    }
    interface Model{

        List<ShelfMessListBean.InfoBean.ListBean> getAllShelf(ShelfMessListBean result);

    }
    interface Presenter{

        void getShelfList(int machineId);

        void Cancel();

    }
}
