/*
 * Presents a paged list of modes and turns the user's actions on them (add, delete, rename, copy,
 * the "goflowSet" and "appSet" updates, packaging) into asynchronous HTTP requests, reporting each
 * outcome back through the view contract. Every request carries GlobalValue.token and the
 * LocalManageUtil.IsEnglish() flag. Most operations keep their Retrofit Call in a dedicated field
 * so that Cancel can abort the latest request of each kind. DBMode and openCloseMode1 go through
 * RetrofitClient with HttpCallBack and are not stored. In the direct callbacks, a null body or
 * transport failure shows the error_time toast and hides the loading indicator, code 401 opens
 * LoginActivity, and code 200 drives the view update.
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
import com.lt.myapplication.MVP.contract.activity.ModeActivityContract;
import com.lt.myapplication.MVP.model.activity.ModeActivityMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.ModeListBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModeActivityPresenter implements ModeActivityContract.Presenter {
    private ModeActivityContract.View view;
    private ModeActivityContract.Model model;
    /**
     * The model is built here rather than passed in, and in this class it is used only to turn a
     * list response into rows for the view.
     */
    public ModeActivityPresenter(ModeActivityContract.View view){
        this.view=view;
        model=new ModeActivityMode();
    }

    /**
     * Holds the most recent list request for Cancel; each new search overwrites it, so only the
     * latest list call can be cancelled.
     */
    Call<ModeListBean> responseBodyCall;

    @Override
    public void searchOrderList(String page, String rows, final int modelType, String modelName, int getModelListByType) {

        responseBodyCall = RetrofitApi.getRequestInterface().getModelListByType(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, modelType, modelName, getModelListByType);
        responseBodyCall.enqueue(new Callback<ModeListBean>() {
            @Override
            public void onResponse(Call<ModeListBean> call, Response<ModeListBean> response) {
                // Retrofit leaves the body null for non-2xx HTTP responses, so this branch covers
                // server errors as well as empty replies.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // The 401 branch dismisses loading here, and loadingDismiss runs once more after
                // the if chain, as it does for every non-null body.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    // The model converts the body together with the page string; the view decides
                    // from its own state how the returned rows are combined with rows it already
                    // shows.
                    List<Object> tempList = model.getListMode(response.body(), page);
                    if (tempList.size() != 0) {
                        view.setList(tempList, modelType);
                    } else {
                        // An empty result still pushes an empty list to the view, and only the
                        // toast differs by page. For example, page "3" with no rows shows
                        // search_finish, while page "1" with no rows shows search_finish1.
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                        view.setList(new ArrayList<Object>(), modelType);
                    }
                } else {
                    // For any other code, only the server's message is shown and the view's list
                    // is not touched.
                    ToastUtils.showLong(response.body().getMsg());
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<ModeListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Latest add request, kept only so Cancel can abort it.
     */
    Call<TotalBean> responseBodyCall2;

    @Override
    public void saveMode(String modelName, String remark, int modelType) {
        responseBodyCall2 = RetrofitApi.getRequestInterface().addModel(GlobalValue.token, LocalManageUtil.IsEnglish(), modelName, remark, modelType);
        responseBodyCall2.enqueue(new Callback<TotalBean>() {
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
     * Latest delete request, kept for Cancel.
     */
    Call<TotalBean> responseBodyCall3;

    @Override
    public void delMode(int modelId) {
        responseBodyCall3 = RetrofitApi.getRequestInterface().delModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId);
        responseBodyCall3.enqueue(new Callback<TotalBean>() {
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
     * Latest rename request, kept for Cancel.
     */
    Call<TotalBean> responseBodyCall4;

    @Override
    public void renameMode(int modelId, String modelName) {
        responseBodyCall4 = RetrofitApi.getRequestInterface().updateModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, modelName, "renameSet");
        responseBodyCall4.enqueue(new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                // The server message is toasted before the code is checked, so a 401 shows two
                // toasts: this message, then pt_out.
                ToastUtils.showLong(response.body().getMsg());
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    view.addSuccess();
                } else {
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

    /**
     * Latest copy request, kept for Cancel.
     */
    Call<TotalBean> responseBodyCall5;

    @Override
    public void copyMode(int modelId) {
        responseBodyCall5 = RetrofitApi.getRequestInterface().copyModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId);
        responseBodyCall5.enqueue(new Callback<TotalBean>() {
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
     * Latest "goflowSet" request, kept for Cancel.
     */
    Call<TotalBean> responseBodyCall6;

    @Override
    public void SsMode(int modelId) {
        // Uses updateModelById1 with an empty name and the tag "goflowSet", so only the id and the
        // tag carry information.
        responseBodyCall6 = RetrofitApi.getRequestInterface().updateModelById1(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, "", "goflowSet");
        responseBodyCall6.enqueue(new Callback<TotalBean>() {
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
    public void DBMode(int modelId) {
        // This request is not stored in a field, so Cancel cannot stop it. HttpCallBack decides
        // whether onSuccess or onError runs, and only onSuccess calls setSuccess.
        RetrofitClient.getRetrofitApi().packageModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId)
                .enqueue(new HttpCallBack<TotalBean>() {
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

    /**
     * Latest "appSet" request, kept for Cancel.
     */
    Call<TotalBean> responseBodyCall7;

    @Override
    public void openCloseMode(int modelId, String operType, final int pos) {
        // The request carries the fixed tag "appSet"; the operType argument is not forwarded here.
        responseBodyCall7 = RetrofitApi.getRequestInterface().updateModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, "appSet");
        responseBodyCall7.enqueue(new Callback<TotalBean>() {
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
                    // pos is the list position the user acted on, handed back so the view can
                    // update that row.
                    view.OpenFail(pos);
                }
                // Runs for every non-null body, after which the server message is toasted, so a
                // 401 also ends with the server's message.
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
    public void openCloseMode1(int modelId, String operType, final int pos) {
        // Unlike openCloseMode, this forwards the caller's operType. It is not stored, so Cancel
        // does not reach it.
        RetrofitClient.getRetrofitApi().updateModelById(GlobalValue.token, LocalManageUtil.IsEnglish(), modelId, operType)
                .enqueue(new HttpCallBack<TotalBean>() {
                    @Override
                    public void onSuccess(TotalBean result, String msg) {
                        // The row position is reported to the view before loading is dismissed and
                        // the server message is shown.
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


    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2 != null) {
            responseBodyCall2.cancel();
        }
        if (responseBodyCall3 != null) {
            responseBodyCall3.cancel();
        }
        if (responseBodyCall4 != null) {
            responseBodyCall4.cancel();
        }
        if (responseBodyCall5 != null) {
            responseBodyCall5.cancel();
        }
        if (responseBodyCall6 != null) {
            responseBodyCall6.cancel();
        }
        if (responseBodyCall7 != null) {
            responseBodyCall7.cancel();
        }
    }
}
