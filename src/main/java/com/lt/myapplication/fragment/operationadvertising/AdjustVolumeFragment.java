/*
 * Shows the remote machines as one flat list and lets the user read back a machine's current
 * volume over a socket. Refrash rebuilds the list from the host LongDistanceActivity's grouped
 * data. Tapping a row shows a loading dialog and sends a getVoices request for that machine; the
 * acknowledgement writes a volume label onto each matching row, and then the list is redrawn. A
 * shared 15-second CountDownTimer gives up on a request that gets no reply. getCheckedData
 * collects the checked rows into a SetVolumeBean for the caller to send.
 */
package com.lt.myapplication.fragment.operationadvertising;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.adapter.AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.SetVolumeBean;
import com.lt.myapplication.json_bean.VoiceMachineBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;

public class AdjustVolumeFragment extends Fragment {

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    private AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter mAdapter;

    /**
     * Flat list that the adapter shows. It holds the same machine objects as the activity's data,
     * so label and check changes made here are seen through both.
     */
    ArrayList<MoMaListBean.InfoBean.MachineListBean> mList = new ArrayList<>();
    private LongDistanceActivity activity;
    Unbinder unbinder;
    /**
     * Created on first use by loadingShow and reused after that.
     */
    private QMUITipDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a LongDistanceActivity or the cast fails. Later calls use it for data,
        // toasts and its own loading dialog.
        activity = ((LongDistanceActivity) getActivity());
        View view = inflater.inflate(R.layout.fragment_recyclerview, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, activity);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Rebuilds mList from the activity's grouped data. Each group's machines are appended in
     * order, unchecked, and stamped with the group's modelId so later requests can send it per
     * machine. For example, group A with two machines and group B with three give five rows, and
     * the first two carry A's modelId. It uses mAdapter, so it must run after onCreateView.
     */
    public void Refrash() {
        // Cleared first so that repeated calls do not duplicate rows.
        mList.clear();
        ArrayList<MoMaListBean.InfoBean> data = activity.getData();
        int i = 0;
        while (i < data.size()) {
            String modelId = data.get(i).getModelId();
            int j = 0;
            while (j < data.get(i).getMachineList().size()) {
                data.get(i).getMachineList().get(j).setCheck(false);
                data.get(i).getMachineList().get(j).setModelId(modelId);
                mList.add(data.get(i).getMachineList().get(j));
                j++;
            }
            i++;
        }
        mAdapter.update(mList);
        mAdapter.notifyDataSetChanged();

    }

    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void initView() {
        mAdapter = new AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter(getActivity(), mList, 3);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mAdapter);
        // A row tap queries the volume of just that machine. The dialog stays up until the reply
        // or the timeout closes it.
        mAdapter.SetOnClickListener(new AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter.OnClickListener() {
            @Override
            public void onClick(MoMaListBean.InfoBean.MachineListBean machineBean) {
                loadingShow();
                socketVoice1(machineBean);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Ui清空
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Builds the set-volume request from checked rows only, so with none checked the machine list
     * is empty. Each checked row's label is also reset: a voice of -1 shows the remote_apk_get
     * text, and any other value shows the remote_voice text followed by the number, so 8 gives
     * that text plus "8".
     */
    public SetVolumeBean getCheckedData() {
        SetVolumeBean setVolumeBean = new SetVolumeBean();
        List<SetVolumeBean.MachineBean> machineList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            SetVolumeBean.MachineBean machineBean;
            if (mList.get(i).isCheck()) {
                machineBean = new SetVolumeBean.MachineBean();
                machineBean.setMachineCodes(mList.get(i).getMachineCode());
                machineBean.setMachineTypes(mList.get(i).getMachineType());
                machineBean.setModelId(mList.get(i).getModelId());
                machineBean.setVoice(mList.get(i).getVoice());
                mList.get(i).setVolumeValue(mList.get(i).getVoice() == -1 ? StringUtils.getString(R.string.remote_apk_get) : StringUtils.getString(R.string.remote_voice) + mList.get(i).getVoice());
                machineList.add(machineBean);
            }
        }
        setVolumeBean.setMachineList(machineList);
        setVolumeBean.setToken(GlobalValue.token);
        setVolumeBean.setLanguage(LocalManageUtil.IsEnglish());
        return setVolumeBean;
    }

    /**
     * Fifteen-second reply timeout whose one-second ticks only log. socketVoice1 restarts it for
     * each request, and the acknowledgement cancels it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("DDDD", "onTick: -->time" + millisUntilFinished / 1000);

        }

        @Override
        public void onFinish() {
            // getString throws when the fragment is no longer attached to a context, so the
            // timeout handling is wrapped to keep that from escaping the timer callback.
            try {
                loadingDismiss();
                activity.toast(getString(R.string.error_time));
                Log.e("DDDD", "onTick: -->timeFinish");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Sends a getVoices request for one machine as JSON, with the token, the language and the
     * logged-in user's role. Cancelling before starting gives a fresh 15 seconds even if an
     * earlier request is still pending.
     */
    public void socketVoice1(MoMaListBean.InfoBean.MachineListBean machineListBean) {
        countDownTimer.cancel();
        countDownTimer.start();
        List<VoiceMachineBean.MachineBean> machineList = new ArrayList<>();
        VoiceMachineBean voiceMachineBean = new VoiceMachineBean();
        voiceMachineBean.setLanguage(LocalManageUtil.IsEnglish());
        voiceMachineBean.setToken(GlobalValue.token);
        voiceMachineBean.setRoleId(GlobalValue.userInfoBean.getInfo().getUser().getRole());
        VoiceMachineBean.MachineBean machineBean;
        machineBean = new VoiceMachineBean.MachineBean();
        machineBean.setModelId(machineListBean.getModelId());
        machineBean.setMachineCodes(machineListBean.getMachineCode());
        machineBean.setMachineTypes(machineListBean.getMachineType());
        machineList.add(machineBean);
        voiceMachineBean.setMachineList(machineList);
        String s = JSON.toJSONString(voiceMachineBean);
        AppSocket.getInstance().getSocket().emit("getVoices", s, new Ack() {
            @Override
            public void call(Object... args) {

                LogUtils.e("call=---", args);
                countDownTimer.cancel();
                loadingDismiss();
                // args[0] is parsed as a JSON array of results. Each result is matched to rows by
                // machine code alone, and every matching row is relabelled: code 1 puts the
                // remote_voice text before the text, and any other code shows the text as it is.
                List<VoiceResultBean> voiceResultBeans = JSON.parseArray((String) args[0], VoiceResultBean.class);
                int size0 = voiceResultBeans.size();
                int size1 = mList.size();
                for (int k = 0; k < size0; k++) {
                    String modelId = voiceResultBeans.get(k).getModelId();
                    String machine_code = voiceResultBeans.get(k).getMachine_code();
                    String text = voiceResultBeans.get(k).getText();
                    int code = voiceResultBeans.get(k).getCode();

                    for (int i = 0; i < size1; i++) {
                        if (machine_code.equals(mList.get(i).getMachineCode())) {
                            if (code == 1) {
                                mList.get(i).setVolumeValue(StringUtils.getString(R.string.remote_voice) + text);
                            } else {
                                mList.get(i).setVolumeValue(text);
                            }

                        }

                    }
                }


                // The acknowledgement may run off the main thread, so the adapter refresh is
                // posted with runOnUiThread. Both the activity's dialog and this fragment's dialog
                // are closed.
                activity.loadingDismiss();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDismiss();
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Redraws the rows after their objects were changed from outside, for example by
     * getCheckedData.
     */
    public void notifyChange() {
        mAdapter.notifyDataSetChanged();
    }
}
