/*
 * Contract for picking shelves of a machine: Presenter loads shelves by int machine id, Model
 * extracts all shelf rows from the response, and View shows them or goes back.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ShelfMessListBean;

import java.util.List;

public interface ChooseAddGoodsContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        /**
         * 操作
         */
        void backActivity();//返回上一页

        /**
         *处理数据
         */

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
