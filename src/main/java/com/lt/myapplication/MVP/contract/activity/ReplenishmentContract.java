/*
 * Declares the roles for a staff list screen. searchOrderList takes no filters, and the model maps
 * a DetialedUserBean to FirstModel entries. The view's setList takes the bean's UserVoListBean
 * rows instead, so the model output and the view input are different types.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.FirstModel;
import com.lt.myapplication.json_bean.DetialedUserBean;

import java.util.List;

/**
 * 人员补充列表
 */
public interface ReplenishmentContract {
    interface Model {
        List<FirstModel> setOrderListData(DetialedUserBean userMess);
    }

    interface View {
        void setList(List<DetialedUserBean.InfoBean.UserVoListBean> pageList);

    }

    interface Presenter {
        void searchOrderList();

        void Cancel();
    }
}
