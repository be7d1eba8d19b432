/*
 * Presenter for a map screen that fetches device lists and user locations through the shared
 * Retrofit interface and passes the resulting lists to the view for display. It also offers a
 * blocking image download that decodes a bitmap at reduced size. The network callbacks follow one
 * pattern: a null body or a failure shows a timeout-style toast, 401 sends the user to login, 200
 * forwards the info list to the view, and other codes show the server's message. Every path
 * through these callbacks ends with the view's loading indicator dismissed, and Cancel aborts the
 * latest request of each kind.
 */
package com.lt.myapplication.MVP.presenter.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainBaiDuMapActivityContract;
import com.lt.myapplication.MVP.model.activity.MainBaiDuMapActivityModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.BaiduMapAddress;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainBaiDuMapActivityPresenter implements MainBaiDuMapActivityContract.Presenter {


    Call<MachineParamMaintainBean> responseBodyCall;
    Call<BaiduMapAddress> responseBodyCall2;


    MainBaiDuMapActivityContract.Model model;

    MainBaiDuMapActivityContract.View view;

    public MainBaiDuMapActivityPresenter(MainBaiDuMapActivityContract.View view) {
        this.view = view;
        model=new MainBaiDuMapActivityModel();
    }


    @Override
    public Bitmap GetImageInputStream(String imageurl) {
        URL url;
        HttpURLConnection connection = null;
        Bitmap bitmap = null;
        try {
            url = new URL(imageurl);
            connection = (HttpURLConnection) url.openConnection();
            // Only the connect phase is limited to 6000 ms, and no read timeout is set.
            connection.setConnectTimeout(6000); //超时设置
            connection.setDoInput(true);
            connection.setUseCaches(false); //设置不使用缓存
            InputStream inputStream = connection.getInputStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // An inSampleSize of 2 halves each dimension, so a 1000x800 image decodes to 500x400,
            // about a quarter of the pixel memory.
            options.inSampleSize = 2;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void getMachineList(String page, String rows, String machineCode) {
        responseBodyCall = RetrofitApi.getRequestInterface().getDeviceList3(GlobalValue.token, LocalManageUtil.IsEnglish(), page, rows, machineCode, "", "");

        responseBodyCall.enqueue(new Callback<MachineParamMaintainBean>() {
            @Override
            public void onResponse(Call<MachineParamMaintainBean> call, Response<MachineParamMaintainBean> response) {
                // The early return skips the dismiss after the if/else, so the dismiss here is the
                // only one on this path.
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                } else {
                    int itemType = response.body().getCode();
                    if (itemType == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (itemType == 200) {

                        // On success the dismiss after the if/else clears the indicator once the
                        // view has the list.
                        view.initMarkerView1(response.body().getInfo().getList());
                    } else {
                        view.loadingDismiss();
                        ToastUtils.showLong(response.body().getMsg());

                    }
                }
                // Reached for every non-null body, including the 401 and error branches that
                // already dismissed once.
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<MachineParamMaintainBean> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void getMainUserList() {
        // Requests the current user locations with the third argument left null.
        responseBodyCall2 = RetrofitApi.getRequestInterface().getUserNowLocation(GlobalValue.token, LocalManageUtil.IsEnglish(),null);

        responseBodyCall2.enqueue(new Callback<BaiduMapAddress>() {
            @Override
            public void onResponse(Call<BaiduMapAddress> call, Response<BaiduMapAddress> response) {
                if (response.body() == null) {
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                    return;
                } else {
                    int itemType = response.body().getCode();
                    if (itemType == 401) {
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    } else if (itemType == 200) {

                        // The location list goes straight to the view without passing through the
                        // model.
                        view.refreshMap(response.body().getInfo().getList());


                    } else {
                        view.loadingDismiss();
                        ToastUtils.showLong(response.body().getMsg());

                    }
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<BaiduMapAddress> call, Throwable t) {
                view.loadingDismiss();
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            }
        });
    }

    @Override
    public void Cancel() {
        // Only the latest request of each kind is held, so earlier overlapping requests cannot be
        // cancelled here.
        if (responseBodyCall!=null)
            responseBodyCall.cancel();
        if (responseBodyCall2!=null)
            responseBodyCall2.cancel();
    }



}
