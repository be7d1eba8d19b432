/*
 * The model maps a VipCardListBean and a type to an untyped List<Object> for setList, and also
 * supplies menu strings. The presenter searches with getVipCount by name and phone, and also
 * offers a state change by int id and a delete by id string. Its remaining calls are
 * rechargeOrRefund with an int operate, phone, amount and bank fields, and changeVipNo from one
 * phone to another. The view's adSuccess takes no data.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.VipCardListBean;

import java.util.List;

public interface SystemManagerContract {
    interface Model {
        List<Object> getListMode(VipCardListBean bean, String type);

        List<String> getMoreMenu(int type);

        List<String> getOpList();
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<Object> list);

        void adSuccess();
    }

    interface Presenter {
        void Cancel();

        void getVipCount(String name, String phone);

        /**
         * Takes no argument, like Model.getOpList, while getMoreMenu below needs an int type.
         */
        List<String> getContent();

        List<String> getMoreMenu(int type);

        void modifyVipInfoState(int id);

        void delVipInfoByIds(String id);

        void rechargeOrRefund(int operate, String phone, String amount,String bank,String bankNos);

        void changeVipNo(String phone, String newPhone);
    }
}
