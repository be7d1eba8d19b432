/*
 * Lists the machines for one advert and lets the user start or stop that advert on the machines
 * picked in the list. The advert id and a models value arrive as intent extras, and the presenter
 * is asked for pages of ten machines, with results coming back through initView and
 * refreshAdapter. Start and stop each send a socket event carrying the chosen machines, guarded by
 * a loading dialog and a 15-second timer. The server's acknowledgement handles an expired login or
 * a failure code, while a reply event of the same name closes the loading dialog, reloads page one
 * and shows a result dialog.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdvertPutMachineActivityContract;
import com.lt.myapplication.MVP.presenter.activity.AdvertPutMachineActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.AdPutMachineAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.SocketBaseBean;
import com.lt.myapplication.json_bean.AdMachines;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.List;
import java.util.Objects;

public class AdvertPutMachineActivity extends BaseActivity implements AdvertPutMachineActivityContract.View {
    private AdvertPutMachineActivityContract.Presenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Advert id from the intent; it is 0 when the extra is missing, and it is sent as a string in
     * the socket payload.
     */
    int id;
    private AdPutMachineAdapter adPutMachineAdapter;
    private QMUITipDialog loadingDialog;
    /**
     * Current page for the machine list; a refresh and each start/stop reply reset it to 1, and
     * load-more increments it.
     */
    private int page =1;
    /**
     * Passed unchanged to every list request; it may be null if the intent carries no such extra.
     */
    private String models;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_put_machine);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull makes a missing action bar fail here, so the two calls below can use
        // getSupportActionBar directly.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//显示返回按钮
        getSupportActionBar().setHomeButtonEnabled(true);//返回键可用
        getSupportActionBar().setTitle("");//去掉系统标题，采用自带的标题

        Intent intent = getIntent();
        models =   intent.getStringExtra("models");
        id =   intent.getIntExtra("id",0);

         presenter = new AdvertPutMachineActivityPresenter(this);
        // First request: page 1, page size 10. It is the only call that passes true as the last
        // argument.
        presenter.getAdMachineList(page + "","10",models,true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { //添加返回按键功能
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so menu items other than home are consumed without any
        // action.
        return true;
    }

    @OnClick({R.id.rl_put, R.id.rl_stop})
    public void onViewClicked(View view) {
        // The adapter exists once initView has had list data; before that nothing is chosen.
        List<AdMachines.InfoBean.ListBean> selectData = adPutMachineAdapter == null ? null : adPutMachineAdapter.getSelectData();
        if (selectData == null || selectData.size()==0){
            toast(getString(R.string.order_machine_choose));
            return;
        }
        // Builds three parallel comma-separated lists from the selection, with no trailing comma.
        // For example, two machines with codes A1 and B2 give codes "A1,B2", and type and modelIds
        // follow the same order.
        String codes = "";
        String type = "";
        String modelIds = "";
        for (int i = 0; i < selectData.size(); i++) {
            if(i ==selectData.size()-1){
                codes +=  selectData.get(i).getMachine_code();
                type +=selectData.get(i).getMachine_type();
                modelIds +=selectData.get(i).getModel_id();
            }else{
                codes += selectData.get(i).getMachine_code()+",";
                type +=selectData.get(i).getMachine_type()+",";
                modelIds +=selectData.get(i).getModel_id()+",";
            }
        }
        switch (view.getId()) {
            // Start and stop build identical payloads; only the event name differs.
            case R.id.rl_put:
                loadingShow();
                // Cancel then start restarts the 15-second timeout for each request, so an earlier
                // click's countdown cannot fire mid-request.
                countDownTimer.cancel();
                countDownTimer.start();
                try {
                    JSONObject object = new JSONObject();
                    object.put("token", GlobalValue.token);
                    object.put("language", LocalManageUtil.IsEnglish());
                    object.put("machineCodes", codes);
                    object.put("machineTypes", type);
                    object.put("modelId", modelIds);
                    object.put("advertId", id+"");
                    // The Ack receives the server's direct acknowledgement. The once listener
                    // chained on the socket handles a single later "startMachineAd" event and is
                    // then removed, and a new one is added on every click.
                    AppSocket.getInstance().getSocket().emit("startMachineAd", object, new Ack() {
                        @Override
                        public void call(final Object... args) {
                            try {
                                // args[0] is turned into a string before parsing, so both JSON
                                // objects and JSON strings are accepted. Any parse failure is only
                                // printed, which leaves the loading dialog to the timer.
                                SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Code 0 is handled as an expired session: saved
                                        // credentials are blanked, the login screen opens and this
                                        // activity closes. Code -1 shows a message, and any other
                                        // code changes nothing here.
                                        if (socketBaseBean.getCode() == 0) {
                                            SPUtils.getInstance().put("userName","");
                                            SPUtils.getInstance().put("password","");
                                            toast(getString(R.string.login_outTime));
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() == -1) {
                                            loadingDismiss();
                                            ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
                                        }
                                    }
                                });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }).once("startMachineAd", new Emitter.Listener() {
                        @Override
                        public void call(final Object... args) {
                            // The reply ends the wait: the timeout is cancelled and the loading
                            // dialog closed before parsing, so a bad payload still clears the
                            // spinner.
                            countDownTimer.cancel();
                            loadingDismiss();
                            try {
                                final SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Reloads from page 1 so the list reflects the machines'
                                        // new state after the operation.
                                        page = 1;
                                        presenter.getAdMachineList(page+"","10",models,false);

                                        customDialog(socketBaseBean);
                                    }
                                });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_stop:
                loadingShow();
                countDownTimer.cancel();
                countDownTimer.start();
                try {
                    JSONObject object = new JSONObject();
                    object.put("token", GlobalValue.token);
                    object.put("language", LocalManageUtil.IsEnglish());
                    object.put("machineCodes", codes);
                    object.put("machineTypes", type);
                    object.put("modelId", modelIds);
                    object.put("advertId", id+"");
                    AppSocket.getInstance().getSocket().emit("stopMachineAd", object, new Ack() {
                        @Override
                        public void call(final Object... args) {
                            try {
                                final SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Unlike the start branch, both outcomes here also cancel
                                        // the timer and close the loading dialog themselves.
                                        if (socketBaseBean.getCode() == 0) {
                                            loadingDismiss();
                                            countDownTimer.cancel();
                                            SPUtils.getInstance().put("userName","");
                                            SPUtils.getInstance().put("password","");
                                            toast(getString(R.string.login_outTime));
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() == -1) {
                                            loadingDismiss();
                                            countDownTimer.cancel();
                                            ToastUtils.showLong(getString(R.string.device_CZSuccess4));
                                        }
                                    }
                                });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }).once("stopMachineAd", new Emitter.Listener() {
                        @Override
                        public void call(final Object... args) {
                            // Same completion handling as the start reply: stop the timer, hide
                            // loading, reload page 1, then show the result dialog.
                            countDownTimer.cancel();
                            loadingDismiss();
                            try {
                                final SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        page = 1;
                                        presenter.getAdMachineList(page+"","10",models,false);

                                        customDialog(socketBaseBean);
                                    }
                                });
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void loadingShow() {
        // The dialog is created once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Safe to call repeatedly; it only dismisses when the dialog exists and is showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(AdMachines body) {
        // Only a response with an info block and a list creates the adapter and the refresh and
        // load-more listeners. Otherwise an error toast shows, and the adapter stays null, which
        // blocks selection in onViewClicked.
        if(body != null&&body.getInfo()!=null&&body.getInfo().getList()!=null){
            adPutMachineAdapter = new AdPutMachineAdapter(this, body.getInfo().getList());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adPutMachineAdapter);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The spinner closes after one second whatever the request's outcome; the data
                    // arrives separately through the presenter.
                    refreshLayout.finishRefresh(1000);

                     page =1;
 presenter.getAdMachineList(page +"","10",models,false);

                }
            });

            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    refreshLayout.finishLoadMore(1000);
                // Next page, still 10 items per page. For example, after two load-mores the
                // request asks for page "3".
                page++;
                    presenter.getAdMachineList(page +"","10",models,false);
                }
            });
        }else{
            toast(getString(R.string.yl_wrong1));
        }
    }

    @Override
    public void refreshAdapter(AdMachines data, boolean isRefresh) {
        // Forwards the new list together with the presenter's flag to the adapter, which decides
        // whether to replace or extend its items.
        adPutMachineAdapter.update(data.getInfo().getList(),isRefresh);
    }


    /**
     * 超时处理
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        // 15 000 ms total with a tick every 1000 ms. Ticks only log the remaining whole seconds;
        // reaching zero means no reply arrived in time.
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e(TAG, "onTick: -->time" + millisUntilFinished / 1000);
        }
        @Override
        public void onFinish() {
            // On timeout the loading dialog is hidden and a timeout message shown; the pending
            // socket listeners stay registered.
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e(TAG, "onTick: -->timeFinish");
        }
    };


    /**
     * Result dialog; held so that a new result first dismisses any dialog still showing.
     */
    Dialog languagedialog;



    private void customDialog(SocketBaseBean socketBaseBean) {
        if (languagedialog != null && languagedialog.isShowing()) {
            languagedialog.dismiss();
        }
        languagedialog = new Dialog(this, R.style.MyDialog);
        View mView = View.inflate(this, R.layout.dialog_alerm, null);
        TextView tv_content = (TextView) mView.findViewById(R.id.tv_content);
        TextView btn_ensure = (TextView) mView.findViewById(R.id.btn_ensure);
        // The message depends on num and code. With num 1, a code other than 1 shows one message,
        // and code 1 keeps the layout's own text. With any other num, code 1 shows the
        // all-succeeded text and other codes the partly-failed text.
        if(socketBaseBean.getNum() ==1){
            if( socketBaseBean.getCode() !=1){
                tv_content.setText(getString(R.string.device_CZSuccess4));
            }
        }else{
            if(socketBaseBean.getCode() ==1){
                //全部成功
                tv_content.setText(getString(R.string.device_CZSuccess2));
            }else{
                //部分失败
                tv_content.setText(getString(R.string.device_CZSuccess3));
            }
        }


        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languagedialog.dismiss();

            }
        });
        languagedialog.setContentView(mView);
        languagedialog.setCanceledOnTouchOutside(true);
        // Content is at least a quarter of the screen height. The window is 75% of screen width
        // wide, and its height is 55% of screen width, not height; for example, on a
        // 1080-pixel-wide screen the dialog is 810 by 594.
        mView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.55f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds the views again and then unbinds that new binding, before telling the presenter to
        // cancel its work.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
