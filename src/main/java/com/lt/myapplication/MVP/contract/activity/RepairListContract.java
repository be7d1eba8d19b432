/*
 * Roles for a repair list. The presenter searches with two strings and a parameter map, and
 * deletes goods or material by an id string. The model turns MaintainOrderList info into rows for
 * setList. It also maps ShelvesListBean and GoodsListBean data, each by a type string.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderList;
import com.lt.myapplication.json_bean.GoodsListBean;
import com.lt.myapplication.json_bean.MaterialListBean;
import com.lt.myapplication.json_bean.ShelvesListBean;

import java.util.List;
import java.util.Map;

public interface RepairListContract {
    interface Model {
        List<ShelvesListBean.InfoBean.ListBean> getListMode(ShelvesListBean info, String type);
        List<MaintainOrderList.InfoBean.ListBean> getMaterialListMode(MaintainOrderList.InfoBean info, String type);
        /**
         * Overloads getListMode by bean type, so the argument's static type picks the
         * ShelvesListBean or GoodsListBean mapping.
         */
        List<GoodsListBean.InfoBean.ListBean> getListMode(GoodsListBean info, String type);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setShelfListBean(List<ShelvesListBean.InfoBean.ListBean> list);

        void setMaterialListBean(List<MaterialListBean.InfoBean.ListBean> list);
        /**
         * Receives the MaintainOrderList rows that getMaterialListMode produces.
         */
        void setList(List<MaintainOrderList.InfoBean.ListBean> list);
        //删除物料
        void removeAMaterial();
    }

    interface Presenter {
        void searchOrderList(String data1,String data2, Map<String,Object> map);
        //根据id删除货架
        void delGoods(String shopUserId);
        //根据id删除物料
        void delMaterial(String shopUserId);
        void Cancel();
    }
}
