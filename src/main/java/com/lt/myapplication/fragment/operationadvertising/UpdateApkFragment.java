/*
 * Lists the host activity's machines with a multi-choice adapter. Tapping a row shows this
 * fragment's own loading dialog and asks that single machine for its version with a "getVersions"
 * socket request. The ack writes each result text into the matching machine inside the activity's
 * model groups and refreshes the list, while a 15-second countdown shows a timeout toast if no ack
 * arrives. getCheckedData separately packs the checked rows into an UpdateApkBean, and
 * notifyChange lets outside code redraw the list.
 */
package com.lt.myapplication.fragment.operationadvertising;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.lt.Utils.DialogUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.adapter.AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.UpdateApkBean;
import com.lt.myapplication.json_bean.VoiceMachineBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新apk
 */
public class UpdateApkFragment extends Fragment {
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    Unbinder unbinder;
    ArrayList<MoMaListBean.InfoBean.MachineListBean> mList = new ArrayList<>();
    ArrayList<MoMaListBean.InfoBean> mAllList = new ArrayList<>();
    private AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter mAdapter;
    private LongDistanceActivity activity;
    /**
     * Created on first use by loadingShow and reused after that.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Same 15 s / 1 s window as the request timeout, but onFinish hides this fragment's dialog
     * rather than the activity's.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("DDDD", "onTick: -->time" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            loadingDismiss();
            activity.toast(getString(R.string.error_time));
            Log.e("DDDD", "onTick: -->timeFinish");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (LongDistanceActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_recyclerview, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Builds the dialog only once; later calls show the same instance again.
     */
    public void loadingShow() {
        if (null == loadingDialog) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, activity);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Rebuilds mList as one row per machine across all groups, unchecked and tagged with the
     * group's modelId; these rows are the activity's own objects, so the ack's changes to activity
     * data show up in them.
     */
    public void Refrash() {
        mList.clear();
        mAllList.clear();
        ArrayList<MoMaListBean.InfoBean> data = activity.getData();
        mAllList.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            String modelId = data.get(i).getModelId();
            for (int j = 0; j < data.get(i).getMachineList().size(); j++) {
                data.get(i).getMachineList().get(j).setCheck(false);
                data.get(i).getMachineList().get(j).setModelId(modelId);
                mList.add(data.get(i).getMachineList().get(j));
            }
        }
        mAdapter.update(mList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so the ack and the
     * timeout can both call it.
     */
    public void loadingDismiss() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void initView() {
        mAdapter = new AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter(getActivity(), mList, 4);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mAdapter);
        // A row click both opens the loading dialog and starts the request; the dialog closes in
        // the ack or in the timer's onFinish.
        mAdapter.SetOnClickListener(new AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter.OnClickListener() {
            @Override
            public void onClick(MoMaListBean.InfoBean.MachineListBean machineListBean) {
                loadingShow();
                socketVoice1(machineListBean);
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Stops a pending timeout from calling getString and the activity after the view is
        // destroyed.
        countDownTimer.cancel();
    }

    /**
     * For each checked row, sets its volumeValue to the waiting text and adds a MachineBean to the
     * request. Machine list, token and language are set inside the loop, so an empty mList returns
     * a bean with none of them set. With rows present but none checked, the machine list is empty.
     */
    public UpdateApkBean getCheckedData() {
        UpdateApkBean bean = new UpdateApkBean();
        List<UpdateApkBean.MachineBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                mList.get(i).setVolumeValue(getString(R.string.remote_wait));
                UpdateApkBean.MachineBean machineBean = new UpdateApkBean.MachineBean();
                machineBean.setMachineCodes(mList.get(i).getMachineCode());
                machineBean.setMachineTypes(mList.get(i).getMachineType());
                machineBean.setModelId(mList.get(i).getModelId());
                list.add(machineBean);
            }
            bean.setMachineList(list);
            bean.setToken(GlobalValue.token);
            bean.setLanguage(LocalManageUtil.IsEnglish());
        }
        return bean;
    }

    /**
     * Restarts the 15-second timeout, then builds a VoiceMachineBean for just the clicked machine,
     * with language flag, token and role id.
     */
    public void socketVoice1(MoMaListBean.InfoBean.MachineListBean dataListBean) {
        countDownTimer.cancel();
        countDownTimer.start();
        List<VoiceMachineBean.MachineBean> list = new ArrayList<>();
        VoiceMachineBean voiceMachineBean = new VoiceMachineBean();
        voiceMachineBean.setLanguage(LocalManageUtil.IsEnglish());
        voiceMachineBean.setToken(GlobalValue.token);
        voiceMachineBean.setToken(GlobalValue.token);
        voiceMachineBean.setRoleId(GlobalValue.userInfoBean.getInfo().getUser().getRole());
        VoiceMachineBean.MachineBean machineBean = new VoiceMachineBean.MachineBean();
        machineBean.setModelId(dataListBean.getModelId());
        machineBean.setMachineCodes(dataListBean.getMachineCode());
        machineBean.setMachineTypes(dataListBean.getMachineType());
        list.add(machineBean);
        voiceMachineBean.setMachineList(list);
        String s = JSON.toJSONString(voiceMachineBean);
        AppSocket.getInstance().getSocket().emit("getVersions", s, new Ack() {
            @Override
            public void call(Object... args) {
                countDownTimer.cancel();
                loadingDismiss();
                // args[0] is read as a JSON array string of results, each carrying modelId,
                // machine code and text.
                List<VoiceResultBean> list = JSON.parseArray((String) args[0], VoiceResultBean.class);
                int size = list.size();
                // Results are matched against the activity's groups: first by modelId, then by
                // machine code within that group, stopping at the first code match. Example: a
                // result with model M1 and code C7 updates only C7 inside group M1.
                List<MoMaListBean.InfoBean> allList = activity.getData();
                int sizeModel = allList.size();
                for (int i = 0; i < size; i++) {
                    String modelId = list.get(i).getModelId();
                    String code = list.get(i).getMachine_code();
                    String text = list.get(i).getText();
                    for (int Index = 0; Index < sizeModel; Index++) {
                        int size2;
                        if (allList.get(Index).getModelId().equals(modelId)) {
                            List<MoMaListBean.InfoBean.MachineListBean> machineList = allList.get(Index).getMachineList();
                            size2 = machineList.size();
                            for (int i2 = 0; i2 < size2; i2++) {
                                if (code.equals(machineList.get(i2).getMachineCode())) {
                                    // The same returned text is stored both as the version and as
                                    // the apk code.
                                    machineList.get(i2).setVersion(text);
                                    machineList.get(i2).setApkCode(text);
                                    break;
                                }
                            }
                        }

                    }
                }
                activity.loadingDismiss();
                // The ack runs off the UI thread, so the dialog dismissal and adapter refresh are
                // posted to it.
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
     * Lets the activity redraw the list after it changes the shared beans itself.
     */
    public void notifyChange() {
        mAdapter.notifyDataSetChanged();
    }
}
