/*
 * The single presenter call, getUserList, takes a type, a name and a date range. The view has two
 * result paths: RepresentativeBean rows for initView and MachineSaleStaticListBean rows for
 * initView1. Each row type has its own model mapper that works from the matching InfoBean plus the
 * type string.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.Utils.http.retrofit.jsonBean.MachineSaleStaticListBean;
import com.lt.Utils.http.retrofit.jsonBean.RepresentativeBean;

import java.util.List;

public interface SaleStaticMethodActivityContract {
    interface Model {
        List<RepresentativeBean.InfoBean.ListBean> getListMode(RepresentativeBean.InfoBean bean, String type);

        List<MachineSaleStaticListBean.InfoBean.ListBean> getListMode1(MachineSaleStaticListBean.InfoBean bean, String type);
    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void initView(List<RepresentativeBean.InfoBean.ListBean> list);

        void initView1(List<MachineSaleStaticListBean.InfoBean.ListBean> list);
    }

    interface Presenter {

        void getUserList(String type, String name, String startTime, String endTime);
    }
}
