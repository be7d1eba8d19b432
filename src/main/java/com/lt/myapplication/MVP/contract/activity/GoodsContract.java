/*
 * Contract for a screen handling goods, shelves and materials. The Model has a builder for each
 * list type, and the View has a setter for each: setList, setShelfListBean and
 * setMaterialListBean.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.GoodsListBean;
import com.lt.myapplication.json_bean.MaterialListBean;
import com.lt.myapplication.json_bean.ShelvesListBean;

import java.util.List;

public interface GoodsContract {

    interface Model{
       /**
        * getListMode is overloaded on the bean type: GoodsListBean here and ShelvesListBean on the
        * next line. Materials use a separately named method.
        */
       List<GoodsListBean.InfoBean.ListBean> getListMode(GoodsListBean bean,String keyword);
       List<ShelvesListBean.InfoBean.ListBean> getListMode(ShelvesListBean bean, String keyword);
       List<MaterialListBean.InfoBean.ListBean> getMaterialListMode(MaterialListBean bean, String keyword);
    }

    interface View{
        void loadingShow();
        void loadingDismiss();
        void setList(List<GoodsListBean.InfoBean.ListBean> list);
        void setShelfListBean(List<ShelvesListBean.InfoBean.ListBean> shelfBean);
        void setMaterialListBean(List<MaterialListBean.InfoBean.ListBean> materialListBeans);

        /**
         * removeAMaterial carries no id, so the View has to know which material the last
         * delMaterial call targeted.
         */
        void removeAMaterial();
    }

    interface Presenter{
       void Cancel();
       void searchOrderList(String startTime,String endTime,String option);
       /**
        * Searching materials also takes an int materialId, unlike searchOrderList.
        */
       void searchMaterialList(String startTime,String endTime,String option,int materialId);
       /**
        * All three delete calls take their ids as Strings.
        */
       void delShelf(String shelfId);
       void delGoods(String skuId);
        void delMaterial(String materialId);
    }
}
