/*
 * Shows a list of state entries for one machine and lets the user push an update command for it
 * over the app socket. onCreate reads the machine details from the Intent, shows the loading
 * dialog and asks the presenter for the state, which arrives in initView; later refreshes go
 * through refreshAdapter, which needs the adapter that initView created. onViewClicked sends the
 * command, starts a 15-second timer, then handles two replies: the acknowledgement of the emit and
 * a later one-time event of the same name. A successful event triggers another presenter fetch,
 * while other outcomes appear in a result dialog that is shown only while isRunning is true. The
 * loading dialog, timer and result dialog are fields shared by all of these callbacks.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MachineStateContract;
import com.lt.myapplication.MVP.presenter.activity.MachineStatePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.MachineStateAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.SocketBaseBean;
import com.lt.myapplication.json_bean.MachineStateBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class MachineStateActivity extends BaseActivity implements MachineStateContract.View{
    Toolbar toolbar;
    RecyclerView recyclerView;
    TextView tvLastTime;
    TextView tv1;
    TextView tvOpNum;
    TextView tvMachineNum;
    TextView toolbar_history;
    private QMUITipDialog loadingDialog;

    private MachineStateAdapter machineStateAdapter;
    private MachineStateContract.Presenter presenter;

    private String machineCode;
    private String operate1;
    private int modelId;
    private String type;
    /**
     * Set from the Intent in onCreate and passed both to the presenter and to the history screen.
     */
    private String isLocal="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_state);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        operate1 = intent.getStringExtra("operate1");
        modelId = intent.getIntExtra("modelId",0);
        type = intent.getStringExtra("type");
        isLocal = intent.getStringExtra("isLocal");

        // For the role value "23", the operator number and its label are hidden and the history
        // entry in the toolbar is shown instead.
        if ("23".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())){
            tv1.setVisibility(View.GONE);
            tvOpNum.setVisibility(View.GONE);
            toolbar_history.setVisibility(View.VISIBLE);
        }
        setSupportActionBar(toolbar);
        //显示返回按钮
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        presenter = new MachineStatePresenter(this);
        loadingShow();
        // true marks this first load; the fetch after a successful update passes false.
        presenter.getMachineState2(machineCode,true,isLocal);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //左上角返回按钮
        int id = item.getItemId();
        // Only the toolbar's up button finishes the screen, but true is returned for every item,
        // so no item reaches the default handling.
        if (id == android.R.id.home){
            finish();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Together with onStop this limits showing the result dialog to the time between onResume
        // and onStop.
        isRunning = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;
    }

    @Override
    public void loadingShow() {
        // The dialog is created once and then reused, so repeated calls show the same instance
        // rather than stacking new ones.
        if (loadingDialog == null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Tells the presenter to stop pending work so it does not call back into a destroyed view.
        presenter.Cancel();
    }

    @Override
    public void initView(MachineStateBean data) {
        tvOpNum.setText(operate1);
        tvMachineNum.setText(machineCode);
        // The last-update label takes gmt_modify of the first entry; with an empty list it keeps
        // its layout text, and an empty adapter is still installed.
        if (data.getInfo().size()>0){
            tvLastTime.setText(data.getInfo().get(0).getGmt_modify());
        }
        machineStateAdapter = new MachineStateAdapter(this,data.getInfo());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(machineStateAdapter);
    }

    @Override
    public void refreshAdapter(MachineStateBean data){
        // A refresh stamps the label with the device's current time in "yyyy-MM-dd HH:mm:ss" form,
        // not a time from the data.
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = simpleDateFormat.format(date);
        try {
            tvLastTime.setText(format);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // machineStateAdapter is created only in initView, so this must not run before initView
        // has.
        machineStateAdapter.update(data.getInfo(),true);
    }

    @Override
    public Resources getResources() {
        // AndroidAutoSize rescales density to a 640 dp design, with false choosing screen height
        // over width as the base, each time resources are requested.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    /**
     * Opens the history screen for the same machine, passing along isLocal.
     */
    public void onClick() {
        Intent intent = new Intent(this,MachineHistoryActivity.class);
        intent.putExtra("isLocal",isLocal);
        intent.putExtra("machineCode",machineCode);
        startActivity(intent);
    }

    /**
     * isRunning gates customDialog; languagedialog holds the result dialog currently shown, so a
     * newer one can replace it.
     */
    boolean isRunning = false;
    Dialog languagedialog;
    //点击提交
    public void onViewClicked() {
        loadingShow();
        // The payload carries the session token, the language flag, the model id as a string, the
        // machine code and type, and the user's role and id.
        JSONObject object = new JSONObject();
        try {
            object.put("token", GlobalValue.token);
            object.put("language", LocalManageUtil.IsEnglish());
            object.put("modelId",""+modelId);
            object.put("machineCodes",machineCode);
            object.put("machineTypes",type);

            object.put("roleId", GlobalValue.userInfoBean.getInfo().getUser().getRole());
            object.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());

            Log.e(TAG, "sendMessage: --->"+object.toString());
            // Cancel before start so a repeated tap restarts the full 15 seconds instead of
            // leaving an earlier countdown running.
            countDownTimer.cancel();
            countDownTimer.start();
            // Types "01" and "02" use the "send1update" event and expect test code "0c"; every
            // other type, including null, uses "send1updateFreezer" and expects "29".
            if ("01".equals(type) || "02".equals(type)) {
                AppSocket.getInstance().getSocket().emit("send1update", object, new Ack() {
                    @Override
                    public void call(Object... args) {
                        SocketBaseBean socketBaseBean = null;
                        // The acknowledgement is the first argument, parsed from its string form
                        // into SocketBaseBean.
                        socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                        SocketBaseBean finalSocketBaseBean = socketBaseBean;
                        try {

                            // Socket callbacks arrive off the main thread, so all view and dialog
                            // work is posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Cancelling on the acknowledgement means the timeout covers
                                    // only the wait for the acknowledgement, not the later event.
                                    countDownTimer.cancel();
                                    // Code 0 clears the saved user name and password and returns
                                    // to login; any code other than 0 or 1 shows the server text;
                                    // code 1 leaves the loading dialog up until the pushed event
                                    // arrives.
                                    if (finalSocketBaseBean.getCode() == 0) {
                                        loadingDismiss();
                                        toast(getString(R.string.login_outTime));
                                        SPUtils.getInstance().put("userName","");
                                        SPUtils.getInstance().put("password","");
                                        startActivity(LoginActivity.class);
                                        finish();
                                    }else if (finalSocketBaseBean.getCode()!=1){
                                        loadingDismiss();
                                        ToastUtils.showLong(finalSocketBaseBean.getText());
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.e(TAG, "call: --》" + finalSocketBaseBean.getCode() + "..." + finalSocketBaseBean.getNum() + "..." + finalSocketBaseBean.getText());
                    }
                }).once("send1update", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        Log.e(TAG, "call: --》" + args[0]);
                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                countDownTimer.cancel();

                                // Only code 1 with the expected test code counts as success: any
                                // open result dialog closes and the state is fetched again; every
                                // other reply closes the loading dialog and opens the result
                                // dialog.
                                if (socketBaseBean.getCode() == 1 && "0c".equals(socketBaseBean.getTestCode())){
                                    if (languagedialog!=null && languagedialog.isShowing()){
                                        languagedialog.dismiss();
                                    }
                                    presenter.getMachineState2(machineCode,false,isLocal);
                                }else {
                                    loadingDismiss();
                                    customDialog(socketBaseBean);
                                }
                            }
                        });
                    }
                });
            }else {
                AppSocket.getInstance().getSocket().emit("send1updateFreezer", object, new Ack() {
                    @Override
                    public void call(Object... args) {
                        SocketBaseBean socketBaseBean = null;
                        try {
                            socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                            SocketBaseBean finalSocketBaseBean1 = socketBaseBean;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // In this branch the loading dialog closes on every
                                    // acknowledgement, including code 1, so the wait for the event
                                    // is not shown.
                                    loadingDismiss();
                                    countDownTimer.cancel();
                                    if (finalSocketBaseBean1.getCode() == 0) {
                                        loadingDismiss();
                                        toast(getString(R.string.login_outTime));
                                        SPUtils.getInstance().put("userName","");
                                        SPUtils.getInstance().put("password","");
                                        startActivity(LoginActivity.class);
                                        finish();
                                    }else if (finalSocketBaseBean1.getCode()!=1){
                                        ToastUtils.showLong(finalSocketBaseBean1.getText());
                                    }
                                }
                            });
                            Log.e(TAG, "call: --》" + finalSocketBaseBean1.getCode() + "..." + finalSocketBaseBean1.getNum() + "..." + finalSocketBaseBean1.getText());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).once("send1updateFreezer", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        // The timer is stopped here on the socket thread, before the UI work is
                        // posted.
                        countDownTimer.cancel();
                        Log.e(TAG, "call: --》" + args[0]);
                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same rule as the other branch, but with test code "29".
                                if (socketBaseBean.getCode() == 1 && "29".equals(socketBaseBean.getTestCode())){

                                    if (languagedialog!=null && languagedialog.isShowing()){
                                        languagedialog.dismiss();
                                    }
                                    presenter.getMachineState2(machineCode,false,isLocal);
                                }else {
                                    try {
                                        customDialog(socketBaseBean);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Replaces any visible result dialog with a new one built from the reply's num and code.
     */
    private void customDialog(SocketBaseBean socketBaseBean) {
        if (languagedialog!=null && languagedialog.isShowing()){
            languagedialog.dismiss();
        }
        languagedialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_alerm, null);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView btnEnsure = (TextView) view.findViewById(R.id.btn_ensure);
        // With num 1, only a failure sets a message; with num 1 and code 1 the layout's own text
        // stays. With any other num, code 1 and other codes get separate messages.
        if (socketBaseBean.getNum()==1){
            if (socketBaseBean.getCode() != 1){
                tvContent.setText(getString(R.string.device_CZSuccess4));
            }
        } else {
            if (socketBaseBean.getCode() == 1){
                tvContent.setText(getString(R.string.device_CZSuccess2));
            }else {
                tvContent.setText(getString(R.string.device_CZSuccess3));
            }
        }
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // languagedialog is read on click, so it refers to the latest dialog created by
                // customDialog.
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(view);

        languagedialog.setCanceledOnTouchOutside(true);
        //获得dialog的window窗口
        Window window = languagedialog.getWindow();
        // Sizes come from the screen: on a 1080 x 1920 screen the view is at least 480 high, and
        // the window is 810 wide and 594 high, since both width and height are taken from the
        // screen width.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.55f);
        lp.gravity = Gravity.CENTER;

        //设置window属性
        window.setAttributes(lp);
        // The dialog is built either way, but it is only shown while the activity is between
        // onResume and onStop.
        if (isRunning) {
            languagedialog.show();
        }
    }

    /**
     * One shared timer of 15 seconds ticking each second; each tick logs the whole seconds left,
     * for example 14 after the first tick.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e(TAG, "onTick: -->time"+millisUntilFinished/1000 );
        }

        @Override
        public void onFinish() {
            // On timeout the loading dialog closes and an error toast appears; any socket reply
            // that comes later is still handled by its listener.
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e(TAG, "onTick: -->"+"timeFinish"  );
        }
    };

}
