/*
 * Loads and saves a model's UI settings: the UI configuration for a model id, the list of "pay"
 * pictures, the list of audio files, and the edited configuration written back as JSON. Each of
 * the three Retrofit requests is kept in its own field so Cancel can abort it. The save goes
 * through OkGo instead. All three Retrofit callbacks follow one pattern. A null body shows the
 * error_time toast. Code 401 toasts and opens LoginActivity. Code 200 hands the data to the model
 * or the view. Any other code toasts the server message. Every branch dismisses loading. The menu
 * and picture getters read straight from UISettingMode.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.UISettingContract;
import com.lt.myapplication.MVP.contract.fragment.UIMainContract;
import com.lt.myapplication.MVP.model.activity.UISettingMode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.MaterialAudioBean;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UIBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UISettingPresenter implements UISettingContract.Presenter {

   private UISettingContract.View view;
    private UISettingContract.Model model;

    private UIMainContract.View mainView;
    private int position;
    /**
     * Each field holds only the most recent call of its kind, because a new request overwrites it,
     * so Cancel can abort only the latest one of each.
     */
    Call<UIBean> responseBodyCall;
    Call<MaterialPicBean> picCall;
    Call<MaterialAudioBean> audioCall;
    public UISettingPresenter(UISettingContract.View view) {
        this.view = view;
        model= new UISettingMode();
    }

    /**
     * Builds the presenter for a UIMainContract view and keeps the position. The view field is set
     * only by the other constructor.
     */
    public UISettingPresenter(UIMainContract.View view,int position) {
        mainView=view;
        this.position=position;
        model= new UISettingMode();
    }

    @Override
    public List<String> getMenu() {
        return model.getMenuList();
    }

    @Override
    public List<BaseFragment> getMenuFragment() {
        return model.getMenuFragmentList();
    }

    @Override
    public void getUIMess(int modelId) {
       // On code 200 the model derives the picture URLs from the whole body, and the view gets
       // them together with the info object.
       responseBodyCall = RetrofitApi.getRequestInterface().openUiByModelId(GlobalValue.token, LocalManageUtil.IsEnglish(),modelId);
       responseBodyCall.enqueue(new Callback<UIBean>() {
            @Override
            public void onResponse(Call<UIBean> call, Response<UIBean> response) {
                // Retrofit returns a null body for non-2xx HTTP responses, so this branch covers
                // server errors as well as empty replies.
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }else{
                    int code = response.body().getCode();
                    if (code==401){
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }else if (code==200){
                        view.setUIMess(model.getPicUrl(response.body()),response.body().getInfo());
                    }else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    // Runs after every code branch, so loading is closed whatever the server's
                    // code was.
                    view.loadingDismiss();
                }
            }

            @Override
            public void onFailure(Call<UIBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public void getAllUIPic() {
        // Requests "pay" resources with the fixed second argument shown. On success the list is
        // only stored in the model and nothing reaches the view, so callers read it later through
        // getGoodPics.
        picCall = RetrofitApi.getRequestInterface().getResourceList2(GlobalValue.token, LocalManageUtil.IsEnglish(),"pay","100000");
      picCall.enqueue(new Callback<MaterialPicBean>() {
          @Override
          public void onResponse(Call<MaterialPicBean> call, Response<MaterialPicBean> response) {
              if (response.body()==null){
                  ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                  view.loadingDismiss();
              }else{
                  int code = response.body().getCode();
                  if (code==401){
                      ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                      ActivityUtils.startActivity(LoginActivity.class);
                      view.loadingDismiss();
                  }else if (code==200){
                      // Assumes info and its list are present whenever the code is 200.
                      model.addGoodPics(response.body().getInfo().getList());
                  }else {
                      ToastUtils.showLong(response.body().getMsg());
                  }
                  view.loadingDismiss();
              }
          }

          @Override
          public void onFailure(Call<MaterialPicBean> call, Throwable t) {
              ToastUtils.showLong(StringUtils.getString(R.string.error_time));
              view.loadingDismiss();
          }
      });
    }

    @Override
    public void getMusicFile() {
        // Same request shape for "audio". Whatever addAudioFile returns from the list is passed to
        // setAudio.
        audioCall = RetrofitApi.getRequestInterface().getAudioResourceList(GlobalValue.token, LocalManageUtil.IsEnglish(),"audio","100000");
        audioCall.enqueue(new Callback<MaterialAudioBean>() {
            @Override
            public void onResponse(Call<MaterialAudioBean> call, Response<MaterialAudioBean> response) {
                if (response.body()==null){
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    view.loadingDismiss();
                }else{
                    int code = response.body().getCode();
                    if (code==401){
                        ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                        ActivityUtils.startActivity(LoginActivity.class);
                        view.loadingDismiss();
                    }else if (code==200){
                        view.setAudio(model.addAudioFile(response.body().getInfo().getList()));
                    }else {
                        ToastUtils.showLong(response.body().getMsg());
                    }
                    view.loadingDismiss();
                }
            }

            @Override
            public void onFailure(Call<MaterialAudioBean> call, Throwable t) {
                ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                view.loadingDismiss();
            }
        });
    }

    @Override
    public List<AddGoodPic> getGoodPics() {
        return model.getGoodPics();
    }

    @Override
    public void savePics(String modelId, String modelUiSetJson) {
        // The host comes from the "HOST" SharedPreferences entry and the parameters go as form
        // fields. This request is not stored, so Cancel cannot abort it.
        OkGo.<String>post(SPUtils.getInstance().getString("HOST") + "/model/saveUiSetByModelId")
                .params("token", GlobalValue.token)
                .params("language", LocalManageUtil.IsEnglish())
                .params("modelId", modelId)
                .params("modelUiSetJson", modelUiSetJson)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final com.lzy.okgo.model.Response<String> response) {
                        if (response.body() != null) {
                            // A body that Gson cannot parse only prints the stack trace and shows
                            // no toast. Loading is still dismissed below.
                            try {
                                // Success is judged by the code field in the body.
                                TotalBean bean = new Gson().fromJson(response.body(), TotalBean.class);
                                // Success is shown by the code inside the body, not by the HTTP
                                // status. 200 confirms the save, and 401 sends the user to login.
                                if (bean.getCode()==200){
                                    view.saveSuccess();
                                    ToastUtils.showLong(StringUtils.getString(R.string.mode1_goodsStage_1));
                                }else if (bean.getCode()==401){
                                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }else{
                                    ToastUtils.showLong(bean.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs whether the body was null, parsed or failed to parse, so loading
                        // always closes after a delivered response.
                        view.loadingDismiss();
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // Keeps OkGo's default error handling before closing loading and showing
                        // the generic error.
                        super.onError(response);
                        view.loadingDismiss();
                        ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                    }
                });

    }

    @Override
    public void Cancel() {
        // The null checks let Cancel run before any request has started. A cancelled Retrofit call
        // reports through onFailure, which toasts error_time and dismisses loading.
        if (responseBodyCall!=null){
            responseBodyCall.cancel();
        }
        if (picCall!=null){
            picCall.cancel();
        }
        if (audioCall!=null){
            audioCall.cancel();
        }
    }
}
