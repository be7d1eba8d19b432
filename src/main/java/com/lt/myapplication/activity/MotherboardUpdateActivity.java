/*
 * Lets the user pick a motherboard firmware version for one machine and send the update command
 * over the shared socket. onCreate reads the machine type, a local flag and the chosen machine
 * record from the Intent, then asks the presenter for available versions. initView fills the list
 * with that data. Tapping an entry copies the version's test code, URL and version into the
 * machine record, sends it as JSON on the "update11" event, and starts a 15-second timeout. The
 * send's acknowledgement and a later "update11" reply are each turned into a toast or a jump to
 * login.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.MotherboardContract;
import com.lt.myapplication.MVP.presenter.activity.MotherboardPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.MotherboardUpdateAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MotherboadUpdateListBaen;
import com.lt.myapplication.json_bean.MotherboardUpdateBean;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.view.MyRecyclerView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.Objects;

public class MotherboardUpdateActivity extends BaseActivity implements MotherboardContract.View {

    Toolbar mToolbar;
    TextView mToolbarTitle;
    MyRecyclerView mRecyclerView;

    /**
     * mAdapter and the list are rebuilt each time initView runs; loadingDialog is created once and
     * then reused.
     */
    private MotherboardUpdateAdapter mAdapter;
    private MotherboardContract.Presenter presenter;
    private String isLocal, machineType;
    /**
     * checkedData is the machine record from the Intent; each tap overwrites three of its fields
     * in place before it is serialized.
     */
    private MotherboardUpdateBean checkedData;
    private QMUITipDialog loadingDialog;
    /**
     * updateListener keeps the current "update11" handler so it can be removed before the next
     * send and in onDestroy.
     */
    private Emitter.Listener updateListener;


    // gives up waiting for the device's answer after 15 seconds
    CountDownTimer countDownTimer = new CountDownTimer(15000L, 1000L) {
        // onTick only logs whole seconds left; for example 9,800 ms logs 9.
        @Override
        public void onTick(long l) {
            Log.e("DDD", "onTick: -->time" + l / 1000);
        }

        @Override
        public void onFinish() {
            // If neither the acknowledgement nor the reply cancels the timer first, the spinner is
            // closed and a timeout toast is shown.
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e("DDDDD", "onTick: -->timeFinish");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motherboard_update);
        // Binding must come before setSupportActionBar because mToolbar is set here.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // requireNonNull makes a missing action bar fail right here rather than at the later
        // setters.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        presenter = new MotherboardPresenter(this);

        Intent intent = getIntent();
        isLocal = intent.getStringExtra("isLocal");
        machineType = intent.getStringExtra("machineType");
        checkedData = intent.getParcelableExtra("machineList");
        // The version list is requested with the two Intent strings; initView, from the same
        // contract, later builds the list from an InfoBean.
        presenter.getMotherboardVersion(isLocal, machineType);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled, but only the home button does anything, closing
        // the screen.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Removing the pending handler stops a late "update11" reply from touching a destroyed
        // activity.
        if (updateListener != null) {
            AppSocket.getInstance().getSocket().off("update11", updateListener);
        }
        super.onDestroy();
    }

    @Override
    public void loadingShow() {
        // The dialog is built on first use only, so later calls just show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The isShowing check makes this a no-op when the dialog is already hidden or was never
        // created.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void initView(MotherboadUpdateListBaen.InfoBean infoBean) {
        mAdapter = new MotherboardUpdateAdapter(this, infoBean.getList());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Each tap is a full send cycle: show the spinner, restart the timeout, update the record,
        // replace the old handler, then emit.
        mAdapter.setMyClickListener((v, position, listBean) -> {
            loadingShow();
            // Cancelling before starting resets the countdown to the full 15 seconds even if an
            // earlier tap is still waiting.
            countDownTimer.cancel();
            countDownTimer.start();
            checkedData.setTestCode(listBean.getTestCode());
            checkedData.setUrl(listBean.getUrl());
            checkedData.setVersion(listBean.getVersion());
            String s = JSON.toJSONString(checkedData);
            // Without this removal, each extra tap would add another one-time handler, and a
            // single reply would then raise several toasts.
            if (updateListener != null) {
                AppSocket.getInstance().getSocket().off("update11", updateListener);
            }
            // the ack confirms the command was sent; the update result comes as a later "update11" event
            AppSocket.getInstance().getSocket().emit("update11", s, new Ack() {
                @Override
                public void call(Object... args) {
                    // The acknowledgement arrives on the socket's thread, so dialog and toast work
                    // is posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDismiss();
                            countDownTimer.cancel();
                            try {
                                JSONObject jsb = JSONObject.parseObject(args[0].toString());
                                // Codes map as follows: -1 means the device is offline, 1 means
                                // the command was sent, and 401 shows a toast and opens the login
                                // screen; any other code only stops the spinner.
                                int code = jsb.getIntValue("code");
                                if (code == -1) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.device_offline));
                                } else if (code == 1) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.send_update_command_successfully));
                                } else if (code == 401) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }
                            } catch (Exception e) {
                                ToastUtils.showLong(StringUtils.getString(R.string.upgrade_exception));
                                finish();
                            }
                            Log.e(TAG, "call: --》" + args[0]);
                        }
                    });

                }
            }).once("update11", updateListener = new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    loadingDismiss();
                    countDownTimer.cancel();
                    Log.e(TAG, "call: --》" + args[0]);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsb = JSONObject.parseObject(args[0].toString());
                                int code = jsb.getIntValue("code");
                                if (code == -1) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.device_offline));
                                } else if (code == 1) {
                                    // With code 1, the state string picks the message: "02" means
                                    // already up to date, "03" and "04" show their own toasts, and
                                    // any other state shows nothing.
                                    String state = jsb.getString("state");
                                    if ("02".equals(state)) {
                                        ToastUtils.showLong(StringUtils.getString(R.string.already_the_latest_version_no_need_to_update));
                                    } else if ("03".equals(state)) {
                                        ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess2));
                                    } else if ("04".equals(state)) {
                                        ToastUtils.showLong(StringUtils.getString(R.string.mode1_goodsStage_2));
                                    }
                                } else if (code == 401) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                                    ActivityUtils.startActivity(LoginActivity.class);
                                }
                            } catch (Exception e) {
                                ToastUtils.showLong(StringUtils.getString(R.string.upgrade_exception));
                                finish();
                            }

                        }
                    });
                }
            });
        });
    }
}
