/*
 * Declares the layers of a change screen. Presenter loads data from two Strings and saves a change
 * from three. View receives MaintainXqListBean rows, a MyUserBean, a success notice and loading
 * signals.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderListXq;
import com.lt.myapplication.bean.MaintainXqListBean;
import com.lt.myapplication.json_bean.MyUserBean;

import java.util.List;

public interface Main6ChangeContract {

    interface View{
        void Successfull();

        void initView(List<MaintainXqListBean> list);

        void initView1(MyUserBean bean);

        void loadingDismiss();

        void loadingShow();
    }

    interface Model{
        /**
         * Maps a MaintainOrderListXq InfoBean into MaintainXqListBean rows.
         */
        List<MaintainXqListBean> getListMode(MaintainOrderListXq.InfoBean infoBean);
    }

    interface Presenter{
        void Cancel();

        void getUserList(String pwd,String lon);

        /**
         * Takes pwd, SM4 and age as Strings.
         */
        void saveChange(String pwd, String SM4,String age);
    }
}
