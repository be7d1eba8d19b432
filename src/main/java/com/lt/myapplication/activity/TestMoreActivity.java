/*
 * Shows a machine's test menu as a two-column grid and sends the chosen test command over the
 * shared Socket.IO connection. onCreate reads the machine code, address, type and menu list from
 * the launching Intent, fills the grid, and asks the presenter for extra self-service tests, which
 * initTestVisable appends to the same list when the server enables them. Tapping a cell opens a
 * confirm dialog, and confirming starts a 15-second timeout and emits "send1More" or
 * "send1guandao" depending on the item's test flag. The acknowledgement handles an expired
 * session, while a one-shot listener for a reply event of the same name stops the timer and shows
 * the result dialog if isRunning is true.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineGetclcs;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.TestMoreContract;
import com.lt.myapplication.MVP.presenter.activity.TestMorePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.WashMenu1Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.SocketBaseBean;
import com.lt.myapplication.json_bean.WashMenuBean;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.view.DividerGridItemDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class TestMoreActivity extends BaseActivity implements TestMoreContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created on the first loadingShow call and reused afterwards; the countdown, the socket
     * replies and initTestVisable all hide it through loadingDismiss.
     */
    private QMUITipDialog loadingDialog;
    private TestMoreContract.Presenter presenter;
    String machineCode,address,type;
    /**
     * Passed to the adapter and appended to by initTestVisable. ShowDialog reads the test flag and
     * codes from this list but names and the send1More code from the adapter's data, both by grid
     * position, so the two must stay in the same order.
     */
    List<WashMenuBean.InfoBean.List2Bean> listObj;
    WashMenu1Adapter washMenuAdapter ;
    Dialog delDialog;

    /**
     * Set true in onStart and false in onDestroy, and checked by the reply listeners before they
     * open a result dialog. It is not cleared in onStop, so a stopped but undestroyed screen still
     * counts as running.
     */
    boolean isRunning=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testmore);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar=getSupportActionBar();
        // Throws at once if the theme supplies no action bar, before the up-button calls below
        // would use it.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        type= intent.getStringExtra("type");
        machineCode= intent.getStringExtra("machineCode");
        address= intent.getStringExtra("address");
        presenter=new TestMorePresenter(this);
        // The "list" extra is cast to an ArrayList because initTestVisable later adds rows to it.
        listObj=(ArrayList)getIntent().getSerializableExtra("list");
        RecyclerView rvMethod=findViewById(R.id.rv_method);
        TextView tvName=findViewById(R.id.tv_name);
        TextView tvAddress=findViewById(R.id.tv_address);
        tvName.setText(machineCode);
        tvAddress.setText(address);
        washMenuAdapter = new WashMenu1Adapter(this,listObj);
        rvMethod.addItemDecoration(new DividerGridItemDecoration(this));
        rvMethod.setLayoutManager(new GridLayoutManager(this,2));
        rvMethod.setAdapter(washMenuAdapter);
        // The adapter reports the tapped grid position, which ShowDialog uses as an index into
        // both listObj and the adapter data.
        washMenuAdapter.setMyClickListener(new WashMenu1Adapter.MyClickListener() {
            @Override
            public void onClick(View view, int position) {
                ShowDialog(position);
            }
        });
        // The loading dialog stays up until initTestVisable dismisses it when the presenter
        // delivers the self-service test list.
        loadingShow();
        presenter.getTestList(machineCode);
    }
    @Override
    protected void onStart() {
        super.onStart();
        isRunning=true;
    }

        /**
         * Builds and shows a confirm dialog for the item at position. Nothing is sent until the
         * ensure button is pressed. The params object is made fresh for each call, so each dialog
         * sends its own payload.
         */
        public void ShowDialog(int position){
            JSONObject params=new JSONObject();
            delDialog = new Dialog(this,R.style.MyDialog);
            View view = View.inflate(this, R.layout.dialog_change, null);
            TextView btn_cancel = view.findViewById(R.id.btn_cancel);
            TextView btn_ensure=view.findViewById(R.id.btn_ensure);
            TextView tv_title=view.findViewById(R.id.tv_title);
            TextView et_name=view.findViewById(R.id.et_name);
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(washMenuAdapter.getData().get(position).getTest_name());
            et_name.setVisibility(View.VISIBLE);
            et_name.setText(getString(R.string.material_isDo));
            btn_cancel.setText(getString(R.string.dialog_negative));
            btn_ensure.setText(getString(R.string.dialog_positive));
            delDialog.setContentView(view);//自定义布局应该在这里添加，要在dialog.show()的前面
            delDialog.setCanceledOnTouchOutside(false);//可以用"返回键"取消
            // The view's minimum height is 23% of the screen height, while the window itself is
            // sized from the screen width below.
            view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
            Window dialogWindow = delDialog.getWindow();
            WindowManager.LayoutParams lp =dialogWindow.getAttributes();
            // On a 1080 px wide screen this gives a window 810 px wide and, from the 0.56 factor
            // on the next line, 604 px tall.
            lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
            lp.height=(int)(ScreenSizeUtils.getInstance(this).getScreenWidth()*0.56f);
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    delDialog.dismiss();
                }
            });

            btn_ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ensure hides the dialog, shows the loading indicator and restarts the shared
                    // timer. Cancelling before start makes a countdown left over from an earlier
                    // send begin again at 15 seconds.
                    loadingShow();
                    delDialog.dismiss();
                    countDownTimer.cancel();
                    countDownTimer.start();
                    try {
                        // Rows added by initTestVisable carry the test flag and go to
                        // "send1guandao". All other rows go to "send1More" with the user id and
                        // the operation name.
                        if(!listObj.get(position).isTest()){//TODO  普通  或 测试  --》 发送
                            params.put("token", GlobalValue.token);
                            params.put("language", LocalManageUtil.IsEnglish());
                            params.put("machineCodes",machineCode);
                            params.put("machineTypes",type);
                            params.put("testCode",washMenuAdapter.getData().get(position).getCode());
                            params.put("operateName",washMenuAdapter.getData().get(position).getTest_name());
                            params.put("userId",GlobalValue.userInfoBean.getInfo().getUser().getId());
                            // In the acknowledgement, code 0 means the session has ended: the
                            // saved user name and password are blanked and the login screen
                            // replaces this one. Any code other than 0 or 1 shows a failure toast.
                            // Code 1 leaves the outcome to the "send1More" reply listener below.
                            AppSocket.getInstance().getSocket().emit("send1More", params, new Ack() {
                                @Override
                                public void call(Object... args) {
                                    try {
                                        // Parsing happens on the socket thread, and only the UI
                                        // work is posted through runOnUiThread.
                                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDismiss();
                                                if (socketBaseBean.getCode() == 0) {
                                                    loadingDismiss();
                                                    toast(getString(R.string.login_outTime));
                                                    SPUtils.getInstance().put("userName", "");
                                                    SPUtils.getInstance().put("password", "");
                                                    startActivity(LoginActivity.class);
                                                    finish();
                                                } else if(socketBaseBean.getCode() != 1) {
                                                    ToastUtils.showLong(getString(R.string.device_CZSuccess4));
                                                }
                                            }
                                        });
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }).once("send1More", new Emitter.Listener() {
                                @Override
                                public void call(Object... args) {
                                    try{
                                        loadingDismiss();
                                        SocketBaseBean socketBaseBean= JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Stopping the timer here keeps the 15-second
                                                // timeout toast from appearing after a reply has
                                                // already arrived.
                                                countDownTimer.cancel();
                                                // Skips the result dialog once onDestroy has cleared
                                                // isRunning.
                                                if (isRunning) {
                                                    customDialog1(socketBaseBean);
                                                }
                                            }
                                        });
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }else{//TODO  再生  --》 发送
                            // The regeneration branch sends the item's test_code as "guandao" and
                            // the user's role instead of the user id, and takes its codes from
                            // listObj.
                            params.put("token", GlobalValue.token);
                            params.put("language", LocalManageUtil.IsEnglish());
                            params.put("machineCodes",machineCode);
                            params.put("machineTypes",type);
                            params.put("testCode",listObj.get(position).getCode());
                            params.put("guandao",listObj.get(position).getTest_code());
                            params.put("roleId",GlobalValue.userInfoBean.getInfo().getUser().getRole());
                            AppSocket.getInstance().getSocket().emit("send1guandao", params, new Ack() {
                                @Override
                                public void call(Object... args) {
                                    try {
                                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDismiss();
                                                // Unlike the send1More acknowledgement, this one
                                                // also stops the timer, so any acknowledgement ends
                                                // the timeout.
                                                countDownTimer.cancel();
                                                if (socketBaseBean.getCode() == 0) {
                                                    loadingDismiss();
                                                    toast(getString(R.string.login_outTime));
                                                    SPUtils.getInstance().put("userName", "");
                                                    SPUtils.getInstance().put("password", "");
                                                    startActivity(LoginActivity.class);
                                                    finish();
                                                } else if(socketBaseBean.getCode() != 1) {
                                                    // Shows the server's own message for codes other
                                                    // than 0 and 1.
                                                    ToastUtils.showLong(socketBaseBean.getText());
                                                }
                                            }
                                        });
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }).once("send1guandao", new Emitter.Listener() {
                                @Override
                                public void call(Object... args) {
                                    try{
                                        SocketBaseBean socketBaseBean= JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadingDismiss();
                                                countDownTimer.cancel();
                                                if (isRunning) {
                                                    customDialog1(socketBaseBean);
                                                }
                                            }
                                        });
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
            delDialog.show();
        }
    @Override
    public void loadingShow() {
        // Later calls re-show the same dialog instead of creating another one.
        if (null == loadingDialog) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when the dialog is absent or already hidden, so the several reply paths can
        // each call it.
        if (null != loadingDialog && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initTestVisable(MachineGetclcs.InfoBean result) {
        loadingDismiss();
        if(result.getIsClcsShow()==1){//TODO 自助测试
            for(int j=0;j <result.getList().size();j++){
                MachineGetclcs.InfoBean.ListBean testBean=result.getList().get(j);
                WashMenuBean.InfoBean.List2Bean iBean=new WashMenuBean.InfoBean.List2Bean();
                iBean.setCode(testBean.getCode());
                iBean.setTest_name(testBean.getName());
                iBean.setTest_code(testBean.getTest_code());
                iBean.setTest(true);
                listObj.add(iBean);
            }
            washMenuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning=false;
        ButterKnife.bind(this).unbind();
        // Cancelling the timer stops onFinish from dismissing the dialog and showing the timeout
        // toast after the screen is gone.
        countDownTimer.cancel();
    }
    /**
     * Shared timeout for both socket sends: 15,000 ms ticking each second. onFinish fires only if
     * no acknowledgement or reply cancelled it first.
     */
    CountDownTimer countDownTimer=new CountDownTimer(15*1000, 1000) {
        @Override
        public void onTick(long l) {
            // Logs whole seconds left; for example, 14,990 ms remaining logs 14.
            Log.e(TAG, "onTick: -->time"+l/1000);
        }
        @Override
        public void onFinish() {
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e(TAG, "onTick: -->timeFinish" );
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
    /**
     * Holds the latest result dialog, so a newer reply can close the one still on screen before
     * showing its own.
     */
    Dialog languagedialog1;
    /**
     * Chooses the result text from num and code. When num is 1, a code other than 1 shows
     * device_CZSuccess4, and code 1 keeps the layout's own text. Otherwise code 1 shows
     * device_CZSuccess2 and any other code shows device_CZSuccess3.
     */
    private void customDialog1(SocketBaseBean socketBaseBean) {
        if(languagedialog1!=null&& languagedialog1.isShowing()){
            languagedialog1.dismiss();
        }
        languagedialog1 = new Dialog(this,R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_alerm, null);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_ensure=view.findViewById(R.id.btn_ensure);
        if(socketBaseBean.getNum()==1){
            if(socketBaseBean.getCode()!=1){
                tv_content.setText(getString(R.string.device_CZSuccess4));
            }
        }else{
            if(socketBaseBean.getCode()==1){
                tv_content.setText(getString(R.string.device_CZSuccess2));

            }else{
                tv_content.setText(getString(R.string.device_CZSuccess3));

            }
        }
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languagedialog1.dismiss();
            }
        });
        languagedialog1.setContentView(view);//自定义布局应该在这里添加，要在dialog.show()的前面
        // Unlike the confirm dialog, this one also closes when the user touches outside it.
        languagedialog1.setCanceledOnTouchOutside(true);//可以用"返回键"取消
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        android.view.Window dialogWindow = languagedialog1.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        // On a 1080 px wide screen this gives 810 by 594 px, with both sides derived from the
        // screen width.
        lp.height=(int)(ScreenSizeUtils.getInstance(this).getScreenWidth()*0.55f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog1.show();
    }
}
