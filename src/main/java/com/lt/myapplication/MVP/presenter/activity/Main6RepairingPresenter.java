/*
 * Loads repair orders and the after-sale staff filter for one screen, each through an asynchronous
 * request that carries the global token and language flag. getRepairList passes the result through
 * the model and also reports the server's total to the view. getAfterSaleList turns the returned
 * staff list into filter entries, headed by an "all" option. Both callbacks dismiss the view's
 * loading indicator before doing anything else, on success or on error.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.AfterSaleBean;
import com.lt.Utils.http.retrofit.jsonBean.RepairingOrderList;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main6RepairingContract;
import com.lt.myapplication.MVP.model.activity.Main6RepairingModel;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.adapter.FilterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Main6RepairingPresenter implements Main6RepairingContract.Presenter {
    Main6RepairingContract.View view;
    Main6RepairingContract.Model model;

    public Main6RepairingPresenter(Main6RepairingContract.View systemManagerActivity) {
        view = systemManagerActivity;
        model = new Main6RepairingModel();
    }

    @Override
    public void getRepairList(String page, Map<String,Object> stringMap) {
        // page is not part of the request and only goes to the model, so any paging fields must
        // already be in stringMap.
        RetrofitClient.getRetrofitApi().getMaintainOrderList(GlobalValue.token, LocalManageUtil.IsEnglish(),stringMap).enqueue(new HttpCallBack<RepairingOrderList.InfoBean>() {
            @Override
            public void onSuccess(RepairingOrderList.InfoBean result,String msg) {
                view.loadingDismiss();
                view.setList(model.getListMode(result,page));
                // The total comes from the server response, not from the size of the page just
                // shown.
                view.setNum(result.getTotal());
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });
    }

    @Override
    public void getAfterSaleList(int type) {
        HashMap<String,Object> map = new HashMap<>();
        // A type of -1 leaves the type key out of the request entirely; any other value, e.g. 2,
        // is sent as type=2.
        if (!(type==-1)){
            map.put("type", type);
        }
        map.put("token", GlobalValue.token);
        map.put("language", LocalManageUtil.IsEnglish());
        RetrofitClient.getRetrofitApi().getAfterSaleList(map).enqueue(

                new HttpCallBack<AfterSaleBean.InfoBean>(){
                    @Override
                    public void onSuccess(AfterSaleBean.InfoBean result, String msg) {
                        view.loadingDismiss();
                        ArrayList<FilterBean> list1 = new ArrayList<>();
                        // Id 0 is taken by the leading all-entry. Two returned users therefore
                        // give three filter entries: 0 first, then each user's id paired with that
                        // user's username.
                        list1.add(new FilterBean(0,StringUtils.getString(R.string.PT_all)));
                        for (int i = 0; i < result.getList().size(); i++) {
                            list1.add(new FilterBean(result.getList().get(i).getId(),result.getList().get(i).getUsername()));
                        }
                        view.setAfterSaleList(list1);

                    }
                    @Override
                    public void onError(int code, String msg) {
                        view.loadingDismiss();
                        ToastUtils.showLong(msg);
                    }
                });
    }
}
