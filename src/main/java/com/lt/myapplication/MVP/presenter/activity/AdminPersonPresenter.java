/*
 * Supplies the admin person screen with a menu and two paged, searchable lists. The menu comes
 * straight from AdminPersonMode. The user list and the sale model list each request a fixed page
 * size of "20" for the given name and page number. Each runs the result through the model with the
 * page as a string and hands it to its own view method: initView for users and initView2 for sale
 * entries. The loading indicator is dismissed after the view is updated, or before the error
 * message on failure.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotOperateBean;
import com.lt.Utils.http.retrofit.jsonBean.UserListBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdminPersonContract;
import com.lt.myapplication.MVP.model.activity.AdminPersonMode;

import java.util.List;

public class AdminPersonPresenter implements  AdminPersonContract.Presenter {

    private AdminPersonContract.View view;
    private AdminPersonContract.Model model;

    public AdminPersonPresenter(AdminPersonContract.View view) {
        this.view = view;
        model = new AdminPersonMode();
    }

    @Override
    public List<String> getMenu() {
        // A synchronous call: no request is made, and the list comes from the model as is.
        return model.getMenuList();
    }

    /**
     * page is converted to a string by concatenation, so page 2 is sent as "2" along with rows
     * "20".
     */
    @Override
    public void getUserListByAdmin(String name, int page) {
        RetrofitClient.getRetrofitApi().getUserListByAdmin(GlobalValue.token,LocalManageUtil.IsEnglish(),name,page+"","20").enqueue(new HttpCallBack<UserListBean.InfoBean>() {
            @Override
            public void onSuccess(UserListBean.InfoBean result, String msg) {
                // The model receives the result list and the same page string that was requested.
                List<UserListBean.InfoBean.ResultListBean> listMode1 = model.getListMode1(result.getResultList(), page + "");
                view.initView(listMode1);
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void getModelForSale(String name, int page) {
        // Same request shape as getUserListByAdmin (name, page as a string, rows "20"), but the
        // result goes to initView2.
        RetrofitClient.getRetrofitApi().getModelForSale(GlobalValue.token,LocalManageUtil.IsEnglish(),name,page+"","20").enqueue(new HttpCallBack<SaleAllotOperateBean.InfoBean>() {
            @Override
            public void onSuccess(SaleAllotOperateBean.InfoBean result, String msg) {
                List<SaleAllotOperateBean.InfoBean.ListBean> saleList = model.getSaleList(result.getList(), page + "");
                view.initView2(saleList);
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }
}
