/*
 * Requests a machine's fault list using a caller-built search map and passes the result to the
 * view. getList adds the token and language to that map and reads isLocal from it as an int for
 * the call. The reply is handled by its code: 401 opens the login screen, and 200 sets the list,
 * or an empty list when the server reports a total of zero.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.FaultDetatilsContract;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.FaultDetailsBean;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaultDetailsPresenter implements FaultDetatilsContract.Presenter {

    private FaultDetatilsContract.View view;

    public FaultDetailsPresenter(FaultDetatilsContract.View view) {
        this.view = view;
    }

    @Override
    public void getList(HashMap<String, Object> map) {
        // The caller's map is changed in place, so a reused map keeps the token and language
        // entries after this call.
        map.put("token", GlobalValue.token);
        map.put("language", LocalManageUtil.IsEnglish());
        // isLocal must be present and parse as an int. A missing value becomes "null" through
        // String.valueOf, which makes parseInt throw before any request is sent. For example, the
        // Integer 1 and the string "1" both give 1.
        RetrofitApi.getRequestInterface().getMachineFaultListBySearchCode(map,Integer.parseInt(String.valueOf(map.get("isLocal")))).enqueue(new Callback<FaultDetailsBean>() {
            @Override
            public void onResponse(Call<FaultDetailsBean> call, Response<FaultDetailsBean> response) {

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
                } else if (code == 200) {

                    // When the total is 0, a new empty ArrayList is sent instead of reading
                    // getList, so the server's list field is not read in that case.
                    if (response.body().getInfo().getTotal()!=0){
                        view.setList(response.body().getInfo().getList());
                    }else {
                        view.setList(new ArrayList<>());
                    }

                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Runs for every non-null body, including the 401 branch, which has already
                // dismissed the spinner once.
                view.loadingDismiss();

            }
            @Override
            public void onFailure(Call<FaultDetailsBean> call, Throwable t) {
                // Network failure shows error_time, then dismisses the spinner.
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }
}
