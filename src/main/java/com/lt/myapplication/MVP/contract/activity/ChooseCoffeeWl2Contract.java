/*
 * Contract for a material picker: View gets a result code and refreshed AllMaterialListBean rows,
 * while Model and getDefaultList deal in ChooseWlListBean rows, a different bean.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.AllMaterialListBean;
import com.lt.myapplication.json_bean.ChooseWlListBean;

import java.util.List;

public interface ChooseCoffeeWl2Contract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        void loadingSuccess(int code);

        void Refrash(List<AllMaterialListBean.InfoBean.ListBean> list);//刷新数据

    }
    interface Model{
        List<String> getTitleList();

        List<ChooseWlListBean.InfoBean.ListBean> getMessageList();
    }
    interface Presenter{

        void Cancel();

        List<ChooseWlListBean.InfoBean.ListBean> getDefaultList();

        void searchOrderList(int materialId, String currentPage);

        void addMaterial(int materialId, String parentId, int machineId);

        /**
         * Mixes types: id and machineId are ints, but permId, modelId and currentPage are strings.
         */
        void addWaterMaterialById(int id,String permId,  String modelId, String currentPage, int machineId);
    }
}
