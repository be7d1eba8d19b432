/*
 * Contract for reviewing several order kinds: space and SMS orders each have a list call, a
 * ForSaler list call, an audit call and a pay call, while flow orders only list and pay, and only
 * space orders can be deleted. Each kind takes its own param bean. View receives order rows, a
 * UserInfoBean, int type codes on delete or audit success, and payment data for goToPay.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.CheckOrderBean;
import com.lt.Utils.http.retrofit.jsonBean.ZdPayBean;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.myapplication.json_bean.UserInfoBean;

import java.util.List;

public interface CheckOrderContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        /**
         *处理数据
         */

        void setList(List<CheckOrderBean.InfoBean.ListBean> data);

        /**
         * 初始化
         */
        void initView(UserInfoBean result);

        /**
         * 删除成功
         */
        void delSuccess(int type);

        /**
         * 审核成功
         */
        void auditSuccess(int type);

        void goToPay(ZdPayBean.InfoBean result);
    }
    interface Model{

        /**
         * The second argument is a type string rather than a message string.
         */
        List<CheckOrderBean.InfoBean.ListBean> setOrderListData(CheckOrderBean.InfoBean result, String type);
    }
    interface Presenter{

        void getUserList();

        void getSpaceOrderList(SpaceOrderParam param);

        void getSpaceOrderListForSaler(SpaceOrderParam param);

        void getSmsOrderList(SmsOrderParam param);

        void getSmsOrderListForSaler(SmsOrderParam param);

        void getFlowOrderList(FlowOrderParam param);

        /**
         * The change-code audit takes raw strings instead of a param bean.
         */
        void auditChangeCode(int status,String id,String key,String phone);

        void auditSpaceOrder(int status, SpaceOrderParam param);

        void auditSmsOrder(int status, SmsOrderParam param);

        void delSpaceOrder(int type,String id);

        void payFlowOrder(FlowOrderParam param);

        void paySmsOrder(SmsOrderParam param);

        void paySpaceOrder(SpaceOrderParam param);

        void getChangeCodeList(int page,String parentId,String keyword);


    }
}
