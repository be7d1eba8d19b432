/*
 * Drives a screen that lists goods, materials and shelves and deletes single entries from them, by
 * sending Retrofit requests and passing the results to a GoodsContract.View. Every request carries
 * GlobalValue.token and the LocalManageUtil.IsEnglish() flag. Each response goes through the same
 * branches: a null body or a network failure shows the error_time toast, and code 401 shows pt_out
 * and opens LoginActivity. Code 200 hands data or a removal to the view, and any other code toasts
 * the server message. Each request is kept in its own Call field so Cancel can stop the pending
 * ones.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.GoodsContract;
import com.lt.myapplication.MVP.model.activity.GoodsMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.GoodsListBean;
import com.lt.myapplication.json_bean.MaterialListBean;
import com.lt.myapplication.json_bean.ShelvesListBean;
import com.lt.myapplication.json_bean.TotalBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsPresenter implements GoodsContract.Presenter {
    /**
     * Receives lists, removal notices and loading-dismiss calls; set once in the constructor and
     * used from every callback.
     */
    GoodsContract.View view;
    /**
     * Turns a successful response body plus the page string into the list given to the view.
     */
    GoodsContract.Model model;
    /**
     * Latest goods-list request; each searchOrderList call replaces it, so Cancel only reaches the
     * most recent one.
     */
    Call<GoodsListBean> responseBodyCall;
    /**
     * Materials request made by searchMaterialList when pos is 1002.
     */
    private Call<MaterialListBean> responseBodyCall2;
    /**
     * Shelves request made by searchMaterialList when pos is 1003.
     */
    private Call<ShelvesListBean> responseBodyCall3;
    /**
     * Request from delGoods.
     */
    private Call<TotalBean> totalBeanCall;
    /**
     * Request from delShelf.
     */
    private Call<TotalBean> totalBeanCall2;
    /**
     * Request from delMaterial.
     */
    private Call<TotalBean> totalBeanCall3;

    /**
     * The model is created here, so the presenter can send requests right after construction with
     * no further setup.
     */
    public GoodsPresenter(GoodsContract.View view) {
        this.view = view;
        model = new GoodsMode();
    }

    /**
     * Fetches one page of goods matching keyword, with "1" marking the first page. An empty result
     * on page "1" shows search_finish1, and an empty later page, e.g. "3", shows search_finish. In
     * both cases setList is not called, so the view is given nothing new.
     */
    @Override
    public void searchOrderList(final String page, String rows, String keyword) {
        responseBodyCall = RetrofitApi.getRequestInterface().getGoodsList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, keyword);
        responseBodyCall.enqueue(new Callback<GoodsListBean>() {
            @Override
            public void onResponse(Call<GoodsListBean> call, Response<GoodsListBean> response) {
                // Retrofit leaves body null for non-2xx HTTP responses, so this case is handled
                // like a network error before the code is read.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                // The 401 check uses the code field inside the JSON body, not the HTTP status.
                if (code == 401) {
                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                    ActivityUtils.startActivity(LoginActivity.class);
                    view.loadingDismiss();
                } else if (code == 200) {
                    List<GoodsListBean.InfoBean.ListBean> listMode = model.getListMode(response.body(), page);
                    if (listMode.size() != 0) {
                        view.setList(listMode);
                    } else {
                        if (!"1".equals(page)) {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                        }
                    }
                } else {
                    ToastUtils.showLong(response.body().getMsg());
                }
                // Reached after the 401, 200 and other-code branches alike, so the loading
                // indicator closes whatever the outcome.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<GoodsListBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });

    }

    /**
     * pos picks the endpoint: 1002 loads materials for setMaterialListBean, and 1003 loads shelves
     * for setShelfListBean. Any other value sends no request and leaves the loading indicator
     * untouched.
     */
    @Override
    public void searchMaterialList(final String page, String rows, String keyword, int pos) {
        if (pos == 1002) {
            responseBodyCall2 = RetrofitApi.getRequestInterface().getMaterialList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, keyword);
            responseBodyCall2.enqueue(new Callback<MaterialListBean>() {
                @Override
                public void onResponse(Call<MaterialListBean> call, Response<MaterialListBean> response) {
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
                        // Same page rule as searchOrderList: with page "1" an empty list shows
                        // search_finish1, and any other page shows search_finish.
                        List<MaterialListBean.InfoBean.ListBean> materialListMode = model.getMaterialListMode(response.body(), page);
                        if (materialListMode.size() != 0) {
                            view.setMaterialListBean(materialListMode);
                        } else {
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }

                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<MaterialListBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });

        } else if (pos == 1003) {
            // Stored separately from the materials call, so Cancel can stop both if each was
            // started.
            responseBodyCall3 = RetrofitApi.getRequestInterface().getShelvesList(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, keyword);
            responseBodyCall3.enqueue(new Callback<ShelvesListBean>() {
                @Override
                public void onResponse(Call<ShelvesListBean> call, Response<ShelvesListBean> response) {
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
                        List<ShelvesListBean.InfoBean.ListBean> listMode = model.getListMode(response.body(), page);
                        if (listMode.size() != 0) {
                            view.setShelfListBean(listMode);
                        } else {
                            if (!"1".equals(page)) {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
                            }
                        }
                    } else {
                        ToastUtils.showLong(response.body().getMsg());
                    }

                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<ShelvesListBean> call, Throwable t) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }
            });
        }

    }

    /**
     * Deletes one material by id. The server message is toasted before the code is checked, so on
     * 401 it is followed by the pt_out toast. On 200, view.removeAMaterial drops the entry; other
     * codes leave only the message toast.
     */
    @Override
    public void delMaterial(String materialId) {
        totalBeanCall3 = RetrofitApi.getRequestInterface().delMaterial(GlobalValue.token, LocalManageUtil.IsEnglish(), materialId);
        totalBeanCall3.enqueue(new Callback<TotalBean>() {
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
                } else if (code == 200) {
                    view.removeAMaterial();
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Same flow as delMaterial but against the delGoods endpoint; on code 200 it also reports the
     * removal through view.removeAMaterial.
     */
    @Override
    public void delGoods(String goodId) {
        totalBeanCall = RetrofitApi.getRequestInterface().delGoods(GlobalValue.token, LocalManageUtil.IsEnglish(), goodId);
        totalBeanCall.enqueue(new Callback<TotalBean>() {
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
                } else if (code == 200) {
                    view.removeAMaterial();
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Same flow again, sending shelfId to delShelvesByIds and calling view.removeAMaterial on code
     * 200.
     */
    @Override
    public void delShelf(String shelfId) {
        totalBeanCall2 = RetrofitApi.getRequestInterface().delShelvesByIds(GlobalValue.token, LocalManageUtil.IsEnglish(), shelfId);
        totalBeanCall2.enqueue(new Callback<TotalBean>() {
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
                } else if (code == 200) {
                    view.removeAMaterial();
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    /**
     * Cancels each stored call; fields whose method was never called are still null and are
     * skipped. Cancelling a call that already finished has no effect.
     */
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

        if (totalBeanCall3 != null) {
            totalBeanCall3.cancel();
        }

        if (totalBeanCall2 != null) {
            totalBeanCall2.cancel();
        }

        if (totalBeanCall != null) {
            totalBeanCall.cancel();
        }
    }

}
