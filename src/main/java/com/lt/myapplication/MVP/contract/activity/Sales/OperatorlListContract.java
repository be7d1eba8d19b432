/*
 * Declares the MVP roles of an operator list: the Presenter asks for one page with a filter map
 * and a type, and the View receives the resulting ListBean rows plus loading show/dismiss calls.
 */
package com.lt.myapplication.MVP.contract.activity.Sales;

import com.lt.myapplication.bean.Sale.OperatorlListBean;

import java.util.HashMap;
import java.util.List;

public interface OperatorlListContract {

    interface Model {


    }

    interface Presenter {

        public void getNewAllotUserList( HashMap<String, Object> map,int type,int page);

    }

    interface View {

        public void loadingShow();

        public void loadingDismiss();
        public void getNewAllotUserList(List<OperatorlListBean.InfoBean.ListBean> listBeans);

    }
}
