/*
 * Contract for choosing goods for a machine: Presenter searches goods by date range, model id,
 * page and keyword, searches tastes per good, and saves a choice; View gets rows and addSuccess.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ChooseGoodsListBean;

import java.util.List;

public interface ChangeGoodContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        /**
         *处理数据
         */

        void setList(List<ChooseGoodsListBean.InfoBean.ListBean> data);
        void addSuccess();
    }
    interface Model{

        List<ChooseGoodsListBean.InfoBean.ListBean> getListMode(ChooseGoodsListBean result, String message);
    }
    interface Presenter{

        /**
         * Machine id is an int while goods id and flavor are strings.
         */
        void saveGoods(int machinId,String goodsId,String flavor);

        void searchOrderList(String startDate, String endDate, int modelId, int currentPage, String keyword);

        void Cancel();

        void searchTasteList(String goodsId, String keyword);
    }
}
