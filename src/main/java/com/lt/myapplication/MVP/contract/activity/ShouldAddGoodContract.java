/*
 * A keyword search hands the view a ShouldAddGoodListBean.InfoBean through setList. The model's
 * setOrderListData takes that same InfoBean and returns nothing. The presenter's three
 * argument-free child getters have the same signatures as the model's tea, coffee and frozen
 * getters, and all of them return ShouldAddGoodtBean lists.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ShouldAddGoodListBean;
import com.lt.myapplication.json_bean.ShouldAddGoodtBean;

import java.util.List;

public interface ShouldAddGoodContract {
    interface Model {
        void setOrderListData(ShouldAddGoodListBean.InfoBean beans);

        List<ShouldAddGoodtBean> getTeaChild();

        List<ShouldAddGoodtBean> getCoffeeChild();

        List<ShouldAddGoodtBean> getFrozenChild();
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(ShouldAddGoodListBean.InfoBean beans);

    }

    interface Presenter {

        void searchOrderList(String keyword);

        void Cancel();

        List<ShouldAddGoodtBean> getTeaChild();

        List<ShouldAddGoodtBean> getCoffeeChild();

        List<ShouldAddGoodtBean> getFrozenChild();
    }
}
