/*
 * Uploads a list of image files for a machine as a multipart POST through OkGo and tells the view
 * which stage succeeded. operType picks the callback on code 200. "exterior" calls addSuccess.
 * "before" calls addSuccess2 with the address from the response info. "after" calls addSuccess3.
 * Any other value succeeds without a callback. Code 401 opens LoginActivity, and any other code
 * shows the generic error_time toast.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.UpdatePic1Contract;
import com.lt.myapplication.MVP.model.activity.UpdatePic1Mode;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.WashUpdataBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

public class UpdatePic1Presenter implements UpdatePic1Contract.Presenter {

   private UpdatePic1Contract.View view;
   private UpdatePic1Contract.Model model;
   public UpdatePic1Presenter(UpdatePic1Contract.View view) {
      this.view=view;
      model=new UpdatePic1Mode();
   }

   @Override
   public void cleanAndFillPic(String id, List<File> files, String operType,String machineCode) {
      // The host comes from the "HOST" SharedPreferences entry. Every file is added under the same
      // "fileList" key, and the id, operType and machineCode travel as plain form fields.
      OkGo.<String>post(SPUtils.getInstance().getString("HOST")+ "/upload/cleanAndFillPic")
              .params("token", GlobalValue.token)
              .params("language", LocalManageUtil.IsEnglish())
              .params("id", id)
              .addFileParams("fileList", files)
              .params("operType",operType)
              .params("machineCode",machineCode)
              .execute(new StringCallback() {
                 @Override
                 public void onSuccess(final Response<String> response) {
                    // When the body is null, nothing in this method runs, so the view gets no
                    // callback.
                    if (response.body() != null) {
                       try {
                          Gson gson = new Gson();
                          // Loading is dismissed before parsing, so a body that Gson cannot parse
                          // still closes the indicator. The exception is only printed.
                          view.loadingDismiss();
                          WashUpdataBean bean = gson.fromJson(response.body(), WashUpdataBean.class);
                          if (bean.getCode()==200){
                             // The string comparisons are exact and case-sensitive. For example,
                             // "Before" matches none of them and produces no view callback.
                             if ("exterior".equals(operType)){
                                view.addSuccess();
                             }else if ("before".equals(operType)){
                                // Only the "before" stage reads info, so it assumes info is
                                // present in a 200 reply for that stage.
                                view.addSuccess2(bean.getInfo().getAddress());
                             }else if ("after".equals(operType)) {
                                view.addSuccess3();
                             }
                          }else if (bean.getCode()==401){
                             ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                             ActivityUtils.startActivity(LoginActivity.class);
                             view.loadingDismiss();
                          }else{
                             // Any code other than 200 and 401 shows the generic error toast
                             // rather than the server's message.
                             ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                          }
                       } catch (Exception e) {
                          e.printStackTrace();
                       }
                    }
                 }

                 @Override
                 public void onError(Response<String> response) {
                    // Keeps OkGo's default error handling, then closes loading and shows the
                    // generic error.
                    super.onError(response);
                    view.loadingDismiss();
                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                 }
              });


   }
}
