/*
 * Declares the roles for a materiel detail screen. The view gets loading toggles, initView with a
 * MaterielInfoBean.InfoBean and an int type, and initZWXViewI with a ZWXinfoBean. The model is
 * empty. The presenter fetches by code, type and order number, cancels, and sends updateZWX by
 * code.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.MaterielInfoBean;
import com.lt.myapplication.json_bean.ZWXinfoBean;

public interface MaterielActivityContract {
    interface View{

        void loadingShow();

        void loadingDismiss();

        void initView(MaterielInfoBean.InfoBean mDatas, int type);

        void initZWXViewI(ZWXinfoBean infoBean);
    }
    interface Model{

    }
    interface Presenter{

        void getMateriel(String code,final int type,String orderNum);

        /**
         * The same request with the trailing isLocal flag left empty.
         */
        default void getMateriel(String code, int type) {
            // Delegates to the three-argument form with orderNum as an empty string, so
            // implementers only need to write that one method.
            getMateriel(code, type, "");
        }
        void Cancel();
        void updateZWX(String code);
    }
}
