/*
 * Sends a volume setting for the machines described by the passed SetVolumeBean over the shared
 * socket and reports the per-machine outcome. onCreate fills the bean with the user, role and
 * starting volume, and the seek bar keeps its voice value current. onViewClicked emits the bean as
 * JSON while a 15-second timer guards against a missing reply. The acknowledgement cancels the
 * timer, posts the results on EventBus as a type 2 LongDisMessage, shows a toast and closes the
 * screen.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AdjustVolumeActivityContract;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.LongDisMessage;
import com.lt.myapplication.json_bean.SetVolumeBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AdjustVolumeActivity extends BaseActivity implements AdjustVolumeActivityContract.View {


    Toolbar toolbar;
    RangeSeekBar rangeSeekBar;

    private SetVolumeBean checkedData;
    /**
     * Volume that is shown and sent; it defaults to 10, and a value of -1 from the caller is also
     * treated as 10.
     */
    int voice = 10;

    private QMUITipDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_vol);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        checkedData = intent.getParcelableExtra("machineList");
        // Requires a "machineList" extra and a logged-in user in GlobalValue; if either is
        // missing, this line throws.
        checkedData.setUserId(GlobalValue.userInfoBean.getInfo().getUser().getId() + "");
        voice = intent.getIntExtra("voice", 10);
        if (voice == -1) {
            voice = 10;
        }
        // Stored as text; if the slider is never moved, this starting value is what gets sent.
        checkedData.setVoice(voice + "");
        checkedData.setRoleId(GlobalValue.userInfoBean.getInfo().getUser().getRole());
        rangeSeekBar.setProgress(voice);
        rangeSeekBar.setIndicatorTextDecimalFormat("0");
        rangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                System.out.println("AdjustVolumeActivity--->leftValue" + leftValue + "---->rightValue---->" + rightValue);
                // The slider reports floats, so 7.6 becomes "8"; only the left thumb is used.
                int left = Math.round(leftValue);
                checkedData.setVoice(left + "");
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }

    /**
     * One-shot 15-second guard that ticks each second. If no acknowledgement arrives in time, it
     * hides the loading dialog and shows a timeout message, leaving the screen open.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("DDD", "onTick: -->time" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e("DDDDD", "onTick: -->timeFinish");
        }
    };

    public void onViewClicked() {
        loadingShow();
        // Cancelling before starting restarts the full 15 seconds on every tap instead of
        // continuing an earlier countdown.
        countDownTimer.cancel();
        countDownTimer.start();
        String json = JSON.toJSONString(checkedData);
        LogUtils.e(json);
        AppSocket.getInstance().getSocket().emit("setVoices", json, new Ack() {
            @Override
            public void call(Object... args) {
                // The timer is stopped first so the timeout message cannot follow a reply that
                // already arrived.
                countDownTimer.cancel();
                Log.e("TAG", "call: -->" + args[0]);
                // The first ack argument must be a JSON array string of per-machine results; any
                // other type fails the cast.
                List<VoiceResultBean> errorList = JSON.parseArray((String) args[0], VoiceResultBean.class);
                LongDisMessage disMessage = new LongDisMessage();
                disMessage.setType(2);
                disMessage.setVoiceResultBeans(errorList);
                disMessage.setRoleId(GlobalValue.userInfoBean.getInfo().getUser().getRole());
                EventBus.getDefault().post(disMessage);
                // Collects each machine whose code is not 1, for example "A1,B2," with a trailing
                // comma. An empty string means every machine succeeded.
                String codes = "";
                for (int i = 0; i < errorList.size(); i++) {
                    if (errorList.get(i).getCode() != 1) {
                        codes = codes + errorList.get(i).getMachine_code() + ",";

                    }
                }
                if (!TextUtils.isEmpty(codes)) {
                    ToastUtils.showLong(codes + StringUtils.getString(R.string.device_make) + StringUtils.getString(R.string.device_CZSuccess3));
                } else {
                    ToastUtils.showLong(StringUtils.getString(R.string.device_make) + StringUtils.getString(R.string.device_CZSuccess2));
                }
                loadingDismiss();
                // Closes whether or not some machines failed; the EventBus message carries the
                // detail.
                finish();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so onFinish cannot touch a destroyed activity.
        countDownTimer.cancel();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }
}
