/*
 * Declares the price-editing MVP roles: a Model that turns a ModifyPriceBean into a list of its
 * ListBean rows, a Presenter that fetches and updates taste prices, and a View that gets loading
 * calls, an edit-success signal and the fetched price list.
 */
package com.lt.myapplication.MVP.contract.activity.Platfrom;

import com.lt.myapplication.bean.Platfrom.ModifyPriceBean;

import java.util.ArrayList;

public interface ModifyPriceContract {

    interface Model {
        public ArrayList<ModifyPriceBean.ListBean> setDate(ModifyPriceBean goodsListBean);
    }

    interface Presenter {
        public void getTastePrice(int goodsId, int isTaste);
        public void updateGoodsPriceByGoodsId(boolean isTaste,String operator,int tasteType,int tstePrice,String goodsName);
    }

    interface View {

        public void loadingShow();

        public void loadingDismiss();
        public void editSuccess();


        public void getTastePrice(int tasteType, String taste,ArrayList<ModifyPriceBean.ListBean> arrayList);

    }
}
