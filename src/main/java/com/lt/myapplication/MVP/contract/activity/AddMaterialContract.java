/*
 * Contract for a material editor: the presenter loads pictures, categories and an existing record
 * by id, then saves. The view receives each list, the fetched record and a signal to go back.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MaterialCategoryListBean;
import com.lt.myapplication.json_bean.MaterialIdBean;
import com.lt.myapplication.json_bean.MaterialPicBean;

import java.util.List;
import java.util.Map;

public interface AddMaterialContract {
    interface Model{}
    interface View{
        void loadingShow();

        void loadingDismiss();

        void setMaterialPic(List<MaterialPicBean.InfoBean.ListBean> listBeans);

        void setMaterialCategoryList(List<MaterialCategoryListBean.InfoBean.ListBean> listBeans);

        /**
         * Hands the fetched bean over together with an action string.
         */
        void setIdMess(MaterialIdBean.InfoBean infoBean, String action);

        void backActivity();
    }
    interface Presenter{
        /**
         * Takes no arguments. The view's list callbacks accept MaterialPicBean and
         * MaterialCategoryListBean lists.
         */
        void searchOrderList();

        void getMaterialById(int id);

        void getMaterialCategoryList();

        /**
         * The material arrives as an untyped map, so its field names and value types are fixed by
         * convention, not by the compiler.
         */
        void saveMaterial(Map<String, Object> bean);

        void Cancel();
    }


}
