/*
 * Loads one advert by id and splits it into image and video lists for the view, and sends the
 * add-or-edit request for an advert. Both requests carry the global token and language flag and
 * handle replies the same way. A missing body or a transport failure shows the timeout toast, 401
 * opens the login screen, and a code other than 200 shows the server message. Loading is dismissed
 * on each of these paths. On 200, getAdvertById runs the info through the model's getImageList and
 * getVideoList into initView and initView1, while addAdvert calls addAdvertSuccess. Each request
 * kind has its own field, so Cancel stops the latest one of each.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdvertAddActivityContract;
import com.lt.myapplication.MVP.model.activity.AdvertAddActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.AddOrEditAdvertBean;
import com.lt.myapplication.json_bean.AdvertByIdBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvertAddActivityPresenter implements AdvertAddActivityContract.Presenter {

    AdvertAddActivityContract.Model model;
    AdvertAddActivityContract.View view;
    /**
     * Holds the latest getAdvertById request, while responseBodyCall2 holds the latest add-or-edit
     * request.
     */
    Call<AdvertByIdBean> responseBodyCall;
    Call<AddOrEditAdvertBean> responseBodyCall2;

    public AdvertAddActivityPresenter(AdvertAddActivityContract.View view) {
        this.view = view;
        model = new AdvertAddActivityModel();
    }

    @Override
    public void getAdvertById(int id) {
        responseBodyCall = RetrofitApi.getRequestInterface().getAdvertById(GlobalValue.token, LocalManageUtil.IsEnglish(), id);
        responseBodyCall.enqueue(new Callback<AdvertByIdBean>() {
            @Override
            public void onResponse(Call<AdvertByIdBean> call, Response<AdvertByIdBean> response) {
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
                    return;
                }
                if (code == 200) {
                    view.loadingDismiss();
                    // If the reply has code 200 but null info, neither initView nor initView1 runs
                    // and only the loading indicator is dismissed.
                    if (response.body().getInfo()!=null) {
                        // The model reads the same info object twice, once for images and once for
                        // videos, and initView receives the image list before initView1 receives
                        // the video list.
                        view.initView(model.getImageList(response.body().getInfo()));
                        view.initView1(model.getVideoList(response.body().getInfo()));
                    }
                    return;
                }

                view.loadingDismiss();
                ToastUtils.showLong(response.body().getMsg());

            }

            @Override
            public void onFailure(Call<AdvertByIdBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void addAdvert(String name, String content, String imgUrls, String videoUrls, String id) {
        // The server call takes imgUrls and videoUrls before content, unlike this method's order
        // (name, content, imgUrls, videoUrls, id), and the id is passed through as a string.
        responseBodyCall2 = RetrofitApi.getRequestInterface().addOrEditAdvert(GlobalValue.token, LocalManageUtil.IsEnglish(), name, imgUrls, videoUrls, content,id);
        responseBodyCall2.enqueue(new Callback<AddOrEditAdvertBean>() {
            @Override
            public void onResponse(Call<AddOrEditAdvertBean> call, Response<AddOrEditAdvertBean> response) {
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
                    // On success addAdvertSuccess is the only view call, so any state the view
                    // must reset after the request is left to that method.
                    view.addAdvertSuccess();

                } else {
                    view.loadingDismiss();
                    ToastUtils.showLong(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<AddOrEditAdvertBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        if (responseBodyCall != null) {
            responseBodyCall.cancel();
        }
        if (responseBodyCall2!=null){
            responseBodyCall2.cancel();
        }
    }

}
