/*
 * Asks a machine for a screen capture over the app socket and shows the returned image with its
 * screen status. onCreate builds a JSON request from the intent's machine codes and types plus the
 * session token, language, role and user id held in GlobalValue, then emits "screenCapture" with
 * an acknowledgement callback. A 15-second CountDownTimer runs alongside the request: if no reply
 * cancels it, onFinish hides the loading dialog and shows a timeout toast. The reply is parsed
 * into ScreenShotBean and handled on the UI thread, where code 0 sends the user back to login,
 * code 1 carries a Base64 image and any other code shows the reply's text.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ScreenshotActivityContract;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ScreenShotBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenshotActivity extends BaseActivity implements ScreenshotActivityContract.View {

    ImageView ivPic;
    TextView tvScreenState;
    private QMUITipDialog loadingDialog;
Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_shot);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent=getIntent();
        String machineCodes = intent.getStringExtra("machineCodes");
        String machineTypes = intent.getStringExtra("machineTypes");
        loadingShow();
        // Reads the user id from the session in GlobalValue, so the user info must be filled in
        // before this screen opens.
        int userId = GlobalValue.userInfoBean.getInfo().getUser().getId();
        JSONObject  jsonObject = new JSONObject();

        // Cancelling before starting means the countdown always begins from the full 15 seconds,
        // even if the timer was already running.
        countDownTimer.cancel();
        countDownTimer.start();

        try {
            jsonObject.put("token", GlobalValue.token);
            // The language field carries whatever LocalManageUtil.IsEnglish returns.
            jsonObject.put("language", LocalManageUtil.IsEnglish());
            jsonObject.put("machineCodes", machineCodes);
            jsonObject.put("machineTypes", machineTypes);
            jsonObject.put("roleId", GlobalValue.userInfoBean.getInfo().getUser().getRole());
            jsonObject.put("userId", userId);
            AppSocket .getInstance().getSocket().emit("screenCapture", jsonObject, new Ack() {
                @Override
                public void call(Object... args) {
                    Log.e("TAG", "call: -->" + args[0]);
                    // The first acknowledgement argument is turned into a string and parsed by
                    // fastjson into a ScreenShotBean.
                    ScreenShotBean screenShotBean = JSON.parseObject(String.valueOf(args[0]), ScreenShotBean.class);
                    Log.e("qqqqq?",screenShotBean.getScreenStatus()+"?");
                    // The acknowledgement runs on the socket's thread, so dialog, timer and view
                    // work is moved onto the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDismiss();
                            // Stopping the timer here keeps the timeout toast from appearing after
                            // a reply has arrived.
                            countDownTimer.cancel();
                            // Code 0 means the login has expired: the saved user name and password
                            // are blanked, so the login screen starts empty, and this screen
                            // closes.
                            if (screenShotBean.getCode() == 0) {
                                loadingDismiss();
                                toast(getString(R.string.login_outTime));
                                SPUtils.getInstance().put("userName", "");
                                SPUtils.getInstance().put("password", "");
                                startActivity(LoginActivity.class);
                                finish();
                            }

                            else if (screenShotBean.getCode() == 1) {
                                // For code 1 the data field holds a Base64 image; decodeByteArray
                                // returns null for bytes it cannot read, and the image is only set
                                // when decoding worked and the screen is still alive.
                                byte[] decode = Base64.decode(screenShotBean.getData(), Base64.DEFAULT);
                                final Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                                if(bitmap!=null && !isDestroyed()) {
                                    ivPic.setImageBitmap(bitmap);
                                }
                            } else {
                                // Any other code shows the server's text as a long toast.
                                ToastUtils.showLong(screenShotBean.getText());
                            }


                            // The screen status is applied for every code, including after the
                            // code-0 branch has called finish, but not once the screen is destroyed
                            // (onDestroy has unbound the views). Values other than 0, 1 and 2 leave
                            // the label unchanged.
                            if (isDestroyed()) return;
                            if (screenShotBean.getScreenStatus()==0) {
                                tvScreenState.setText(getString(R.string.total_screen1)+":"+getString(R.string.total_PM2));
                            }else if (screenShotBean.getScreenStatus()==1){
                                tvScreenState.setText(getString(R.string.total_screen1)+":"+getString(R.string.total_PM1));
                            }else if (screenShotBean.getScreenStatus()==2){
                                tvScreenState.setText(getString(R.string.total_screen1)+":"+getString(R.string.device_CZSuccess4));
                            }
                        }
                    });
                }});} catch (JSONException e) {e.printStackTrace();}
    }
    /**
     * Runs 15000 ms with a tick every 1000 ms; each tick only logs the remaining whole seconds
     * (millisUntilFinished / 1000).
     */
    CountDownTimer countDownTimer=new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e(TAG, "onTick: -->time" + (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Reached only if no reply cancelled the timer within 15 seconds.
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e(TAG, "onTick: -->timeFinish");
        }
    };


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so onFinish cannot touch the dialog after the screen has gone.
        countDownTimer.cancel();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // The dialog is created once and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
