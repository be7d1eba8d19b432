/*
 * initView takes a newSingBean, the type the model builds from SingBean.InfoBean, together with
 * raw OprecordListBean rows. The presenter's getRoleList takes an int time type. addAccount sends
 * a name, an id and a start time, and addSuccess receives a time string.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.newSingBean;
import com.lt.myapplication.json_bean.SingBean;

import java.util.List;

public interface SignActivityContract {
    interface Model {
        newSingBean getNewSingBean(SingBean.InfoBean infoBean);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView(newSingBean list,List<SingBean.InfoBean.OprecordListBean> oprecordListBeanList);

        void addSuccess(String time);
    }

    interface Presenter {

        void getRoleList(int timeType);

        void Cancel();

        void addAccount(String name, String id, String startTime);
    }
}
