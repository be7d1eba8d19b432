/*
 * Presenter for a list of models: each method sends one asynchronous request for a user action
 * (search, add, delete, rename, copy, toggle, package) and reports the outcome back to the view.
 * Every request carries GlobalValue.token and the language flag from LocalManageUtil.IsEnglish().
 * Most methods use RetrofitApi with a raw Retrofit Callback, where the presenter checks the body
 * for null and reads its code itself. DBMode and openCloseMode1 use RetrofitClient with
 * HttpCallBack, which splits the outcome into onSuccess and onError. The model object is used only
 * by searchOrderList, to turn a list response into rows for the requested page.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ModeFragmentContract;
import com.lt.myapplication.MVP.model.activity.ModeFragmentMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ModeListBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class  ModeFragmentPresenter implements ModeFragmentContract.Presenter {

    /**
     * Receives list data, toasts follow-ups and loading dismissal from the callbacks, which run
     * after the calling method has already returned.
     */
    private ModeFragmentContract.View view;
    private ModeFragmentContract.Model model;
    Call<TotalBean> responseBodyCall3;
    public ModeFragmentPresenter(ModeFragmentContract.View view) {
        this.view = view;
        // Created once per presenter and read only by searchOrderList when converting a successful
        // list response.
        model = new ModeFragmentMode();
    }


    @Override
    public void searchOrderList(String page,String row,int modelType,String modelName,int getModelListByType) {
        RetrofitApi.getRequestInterface().getModelListByType(GlobalValue.token, LocalManageUtil.IsEnglish(),page,row,modelType,modelName,getModelListByType).enqueue(new Callback<ModeListBean>() {
            @Override
            public void onResponse(Call<ModeListBean> call, Response<ModeListBean> response) {
                // Retrofit leaves body() null when the HTTP status is not successful, so that case
                // gets the same error_time toast as a network failure.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // A server code of 401 is handled as logged out: the pt_out message is shown and
                // LoginActivity is started.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // The model builds the rows from the body and the page string.
                    List<Object> listMode = model.getListMode(response.body(),page);
                     if (listMode.size()!=0){
                         view.setList(listMode,modelType);
                     }else {
                         // An empty result still reaches the view as an empty list. Only the toast
                         // differs: page "3" with no rows shows search_finish, while page "1" with
                         // no rows shows search_finish1.
                         if (!"1".equals(page)) {
                             ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                         }else {
                             ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                         }
                         view.setList(new ArrayList<>(),modelType);
                     }
                }else {
                    // Any code other than 200 or 401 only shows the server's message, and the
                    // view's list is left as it was.
                    ToastUtils.showLong(response.body().getMsg());
                }
                 // Runs after every code branch, including the 401 branch, which has already
                 // called it once.
                 view.loadingDismiss();
            }



            @Override
            public void onFailure(Call<ModeListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                 view.loadingDismiss();
            }
        });
    }

    @Override
    public void saveMode(String modelName,String remark,int modelType) {
        RetrofitApi.getRequestInterface().addModel(GlobalValue.token, LocalManageUtil.IsEnglish(),modelName,remark,modelType).enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                ToastUtils.showLong(response.body().getMsg());
                    view.addSuccess();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }
    @Override
    public void delMode(int modelId) {
        RetrofitApi.getRequestInterface().delModelById(GlobalValue.token, LocalManageUtil.IsEnglish(),modelId).enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                ToastUtils.showLong(response.body().getMsg());
                    view.addSuccess();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void renameMode(int modelId,String name) {
        RetrofitApi.getRequestInterface().updateModelById(GlobalValue.token, LocalManageUtil.IsEnglish(),modelId,name,"renameSet").enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                ToastUtils.showLong(response.body().getMsg());
               int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                    return;
                } else if (code == 200) {
                  // On success, addSuccess is called instead of loadingDismiss.
                  view.addSuccess();
                }else {
                    view.loadingDismiss();
                }

            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
             ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void copyMode(int modelId) {
        RetrofitApi.getRequestInterface().copyModelById(GlobalValue.token, LocalManageUtil.IsEnglish(),modelId).enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                ToastUtils.showLong(response.body().getMsg());
                  view.addSuccess();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void SsMode(int modelId) {
        RetrofitApi.getRequestInterface().updateModelById1(GlobalValue.token, LocalManageUtil.IsEnglish(),modelId,"","goflowSet").enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                ToastUtils.showLong(response.body().getMsg());
                view.addSuccess();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }



    /**
     * HttpCallBack reports a result as onSuccess or onError, and this presenter does not read any
     * code itself. Success calls setSuccess rather than addSuccess.
     */
    @Override
    public void DBMode(int modelId) {   RetrofitClient . getRetrofitApi().packageModelById(GlobalValue.token, LocalManageUtil.IsEnglish(),modelId).enqueue(new HttpCallBack<TotalBean>() {
        @Override
        public void onSuccess(TotalBean result, String msg) {
            view.loadingDismiss();
            view.setSuccess();
        }

        @Override
        public void onError(int code, String msg) {
             view.loadingDismiss();
             ToastUtils.showLong(msg);
        }
    });

    }

    @Override
    public void openCloseMode(int modelId, String operType,int pos) {
        RetrofitApi.getRequestInterface().updateModelById(GlobalValue.token, LocalManageUtil.IsEnglish(),modelId,"appSet").enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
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
                     // pos lets the view update only the affected row.
                     view.OpenFail(pos);
                }
                  view.loadingDismiss();
                ToastUtils.showLong(response.body().getMsg());
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void openCloseMode1(int modelId, String operType, int pos) {
        RetrofitClient.getRetrofitApi().updateModelById(GlobalValue.token,LocalManageUtil.IsEnglish(),modelId,operType).enqueue(new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.OpenFail1(pos);
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }

            @Override
            public void onError(int code, String msg) {
                view.loadingDismiss();
                ToastUtils.showLong(msg);
            }
        });

    }


}
