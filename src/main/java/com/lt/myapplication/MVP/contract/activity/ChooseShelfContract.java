/*
 * Contract for managing a machine's shelves: Presenter loads all shelves with a vmax string, loads
 * admin shelves, or deletes one by ids; Model has matching extractors for both lists.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ShelfMessListBean;

import java.util.List;

public interface ChooseShelfContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        /**
         *处理数据
         */

        void setHasShelf(List<ShelfMessListBean.InfoBean.ListBean> data);

        /**
         * Only an int reaches the View here, not rows.
         */
        void delHasShelf(int data);

        /**
         * 操作
         */
        void backActivity();//返回上一页
    }
    interface Model{

        List<ShelfMessListBean.InfoBean.ListBean> getAdminShelf(ShelfMessListBean result);

        List<ShelfMessListBean.InfoBean.ListBean> getAllShelf(ShelfMessListBean result);

    }
    interface Presenter{

        void getShelfList(int machineId, String vmax);

        void Cancel();

        void getAdminShelfList(int machineId);

        void delShelf(int machineId, int shelfId);
    }
}
