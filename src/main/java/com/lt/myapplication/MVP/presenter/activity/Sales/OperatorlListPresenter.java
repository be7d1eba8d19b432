/*
 * Fetches the users that can take part in an allotment and marks the one matching a given operator
 * as checked before handing the list to the view. The caller's map is extended with the token and
 * language and sent along with allotType. The response is checked the same way as the other
 * presenters here: a null body, code 401, code 200 or another code.
 */
package com.lt.myapplication.MVP.presenter.activity.Sales;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Sales.OperatorlListContract;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.bean.Sale.OperatorlListBean;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperatorlListPresenter  implements OperatorlListContract.Presenter{

    OperatorlListContract.View view;

    public OperatorlListPresenter(OperatorlListContract.View view) {
        this.view = view;
    }

    @Override
    public void getNewAllotUserList(HashMap<String, Object> map, int allotType, int operatorId) {
        // The token and language are written into the caller's own HashMap, replacing any existing
        // entries under these keys, so the map is changed after this call.
        map.put("token", GlobalValue.token);
        map.put("language", LocalManageUtil.IsEnglish());
        RetrofitApi.getRequestInterface().getNewAllotUserList(map, allotType).enqueue(new Callback<OperatorlListBean>() {
            @Override
            public void onResponse(Call<OperatorlListBean> call, Response<OperatorlListBean> response) {
                // A null body (an unsuccessful HTTP status or an empty reply) shows error_time and
                // stops before getCode() is reached.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }

                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                }else if (code == 200) {
                    List<OperatorlListBean.InfoBean.ListBean> listBeans = response.body().getInfo().getList();
                    // An operatorId of -1 means nothing is preselected. Otherwise the loop stops
                    // at the first matching id, so at most one entry is checked. For example, with
                    // operatorId 7 and ids [3, 7, 7], only index 1 is checked. If no id matches,
                    // the list is passed on unchanged.
                    if (operatorId!=-1){
                        for (int i = 0; i < listBeans.size(); i++) {
                            if(listBeans.get(i).getId()==operatorId){
                                listBeans.get(i).setCheck(true);
                                break;
                            }
                        }
                    }
                    // The view receives the list whether or not an entry was checked.
                    view.getNewAllotUserList(listBeans);
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<OperatorlListBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }
}
