/*
 * Lists the APK versions loaded by the presenter and, when one is tapped, sends an upgrade request
 * for the machines passed in the intent over the shared socket as an "updateApks" event with an
 * acknowledgement callback. onCreate reads the intent extras, shows the loading dialog and asks
 * the presenter for versions; initView receives the version data through the view contract and
 * builds the list. While the acknowledgement is pending, a 15 second countdown runs, and whichever
 * of the two ends first dismisses the loading dialog. A reply is parsed into per-machine results,
 * posted on EventBus as a type 1 LongDisMessage and summarised in a toast, and then the activity
 * finishes.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.UpdateApkActivityContract;
import com.lt.myapplication.MVP.presenter.activity.UpdateApkActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.UpdateApkAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.LongDisMessage;
import com.lt.myapplication.json_bean.ApkVersionBean;
import com.lt.myapplication.json_bean.UpdateApkBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.view.MyRecyclerView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class UpdateApkActivity extends BaseActivity implements UpdateApkActivityContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;
    private UpdateApkActivityContract.Presenter presenter;
    private UpdateApkAdapter updateApkAdapter;
    /**
     * Passed unchanged to presenter.getApkVersion; the activity itself never inspects it.
     */
    private String isLocal;
    /**
     * Parcelable from the "machineList" extra; each tap overwrites its apk name and serialises it
     * as the socket payload.
     */
    private UpdateApkBean checkedData;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_apk);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if the theme supplies no action bar, so the two unchecked calls
        // below rely on this check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        isLocal = intent.getStringExtra("isLocal");
        checkedData = intent.getParcelableExtra("machineList");
        loadingShow();
        presenter = new UpdateApkActivityPresenter(UpdateApkActivity.this);
        presenter.getApkVersion(isLocal);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu selections are consumed, but only the home
        // button closes the screen.
        if (item.getItemId() == android.R.id.home)
            finish();// back button
        return true;
    }

    @Override
    public void loadingShow() {
        // Creates the dialog on first use and reuses the same instance on later calls.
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

    /**
     * Timeout for the socket acknowledgement: 15000 ms with a 1000 ms interval, so ticks log
     * roughly 15, 14, … 1. onFinish only dismisses loading and toasts; it does not finish the
     * activity or drop a late acknowledgement.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("DDD", "onTick: -->time" + (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e("DDDDD", "onTick: -->timeFinish");
        }
    };

    @Override
    public void initView(ApkVersionBean.InfoBean data) {
        updateApkAdapter = new UpdateApkAdapter(UpdateApkActivity.this, data.getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(updateApkAdapter);
        updateApkAdapter.setMyClickListener(new UpdateApkAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, ApkVersionBean.InfoBean.ListBean data) {
                loadingShow();
                // Cancelling before start restarts the full 15 second window when a previous tap
                // is still waiting.
                countDownTimer.cancel();
                countDownTimer.start();
                checkedData.setApkName(data.getUrl());
                String s = JSON.toJSONString(checkedData);
                // Runs when the server acknowledges. args[0] must be a JSON array string; a wrong
                // type or bad JSON lands in the catch, which toasts and still finishes.
                Ack ack = (Ack) args -> {
                    loadingDismiss();
                    countDownTimer.cancel();
                    try {
                        List<VoiceResultBean> voiceResultBeans = JSON.parseArray((String) args[0], VoiceResultBean.class);
                        LongDisMessage longDisMessage = new LongDisMessage();
                        longDisMessage.setType(1);
                        longDisMessage.setVoiceResultBeans(voiceResultBeans);
                        // Subscribers to LongDisMessage with type 1, such as
                        // UpdateFileActivity.massageBack, use these results to set each machine's
                        // update state.
                        EventBus.getDefault().post(longDisMessage);
                        String machineCodeFail = "";
                        // Collects every machine code whose result code is not 1, each followed by
                        // a comma; for example codes A=1, B=0, C=2 give "B,C,".
                        for (int j = 0; j < voiceResultBeans.size(); j++) {
                            if (voiceResultBeans.get(j).getCode() != 1) {
                                machineCodeFail += (voiceResultBeans.get(j).getMachine_code() + ",");
                            }
                        }
                        // A non-empty list means at least one machine failed, so the failed codes
                        // lead the message; otherwise the success text is shown.
                        if (!TextUtils.isEmpty(machineCodeFail)) {
                            ToastUtils.showLong(machineCodeFail + StringUtils.getString(R.string.device_make) + StringUtils.getString(R.string.device_CZSuccess3));
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.device_make) + StringUtils.getString(R.string.device_CZSuccess2));
                        }
                        finish();
                    } catch (Exception e) {
                        ToastUtils.showLong(StringUtils.getString(R.string.upgrade_exception));
                        finish();
                    }
                };
                AppSocket.getInstance().getSocket().emit("updateApks", s, ack);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Cancelling stops a pending onFinish from dismissing a dialog and toasting after the
        // activity is gone.
        countDownTimer.cancel();
        presenter.Cancel();
    }
}
