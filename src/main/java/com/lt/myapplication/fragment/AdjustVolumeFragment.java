/*
 * Shows the machine list of the hosting LongDistanceActivity in an expandable list and fetches
 * volume readings for machines over a socket. Tapping a machine row shows a loading dialog and
 * calls socketVoice1, which sends a "getVoices" request for that one machine and starts a
 * 15-second timer; the dialog is dismissed by whichever comes first, the acknowledgement or the
 * end of the timer. socketVoice sends the same request for every machine at once. Both
 * acknowledgements write each returned text into the volume value of the matching machine bean,
 * found by model id and then machine code, and then refresh the adapter on the UI thread.
 * getCheckedData gathers the voice-checked machines into a request bean and marks them as waiting.
 */
package com.lt.myapplication.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.adapter.AdjustVolumeAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.SetVolumeBean;
import com.lt.myapplication.json_bean.VoiceMachineBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

/**
 * 指令的Fragment
 */
public class AdjustVolumeFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.exlv)
    ExpandableListView expandableListView;
    private AdjustVolumeAdapter adjustVolumeAdapter;
    private QMUITipDialog loadingDialog;
    /**
     * Set by a cast in onCreateView, so the fragment must be attached to a LongDistanceActivity or
     * that cast throws ClassCastException.
     */
    private LongDistanceActivity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (LongDistanceActivity) getActivity();
        // Inflated with a null parent, so the layout params declared on the XML root are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_watch_file, null);
        // Binding must come before initView, which uses expandableListView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void loadingShow() {
        // The dialog is built only on the first call and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, activity);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Clears the click flag of every group and the shot check of every machine in the activity's
     * list, then rebinds the adapter to that list.
     */
    public void Refrash (){
        List<MoMaListBean.InfoBean> infoBeans = activity.getData();
        for (MoMaListBean.InfoBean infoBean : infoBeans) {
            infoBean.setClick(false);
            List<MoMaListBean.InfoBean.MachineListBean> machineList = infoBean.getMachineList();
            for (MoMaListBean.InfoBean.MachineListBean machineListBean : machineList) {
                machineListBean.setShotChecked(false);
            }
        }
        adjustVolumeAdapter.upData(activity.getData());
    }


    public void loadingDismiss() {
        // Does nothing if the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs for 15 000 ms and ticks every 1 000 ms; the ticks only log the seconds left (l / 1000,
     * for example 14, then 13, and so on). If no acknowledgement cancels it first, onFinish hides
     * the dialog and shows a timeout toast.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long l) {
            Log.e("DDDD", "onTick: -->time" + l / 1000);
        }

        @Override
        public void onFinish() {
            loadingDismiss();
            activity.toast(getString(R.string.error_time));
            Log.e("DDDD", "onTick: -->timeFinish");

        }
    };

    public void initView() {
        List<MoMaListBean.InfoBean> datas = activity.getData();
        // The adapter wraps whatever list getData returns at this moment; Refrash later rebinds it
        // through upData.
        adjustVolumeAdapter = new AdjustVolumeAdapter(datas, getActivity());
        adjustVolumeAdapter.setOnAllCheckedBoxNeedChangeListener(new AdjustVolumeAdapter.OnAllCheckedBoxNeedChangeListener() {
            @Override
            public void onCheckedBoxNeedChange(boolean needCheck) {

            }
        });
        adjustVolumeAdapter.SetOnClickListener(new AdjustVolumeAdapter.OnClickListener() {
            @Override
            public void onClick(MoMaListBean.InfoBean.MachineListBean bean) {
                // The dialog goes up before the request is sent so that it covers the whole wait;
                // socketVoice1 starts the timeout.
                loadingShow();

                socketVoice1(bean);
            }
        });
        expandableListView.setAdapter(adjustVolumeAdapter);
        expandableListView.setGroupIndicator(null);
        // Returning false lets the list expand and collapse groups on click as usual.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return false;
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the timer here stops onFinish from calling getString and showing a toast
        // after the view is gone; unbind then clears the bound list view.
        countDownTimer.cancel();
        unbinder.unbind();
    }


    /**
     * Walks every group and machine of the adapter's current list. Each machine whose voice check
     * is set has its volume text replaced by the waiting string and is added to the request with
     * its group's model id and its own code and type. With no voice-checked machines, the request
     * carries an empty machine list; with no groups at all, the machine list, token and language
     * are never set on it.
     */
    public SetVolumeBean getCheckedData() {
        List<MoMaListBean.InfoBean> mListData = adjustVolumeAdapter.getmListData();
        List<SetVolumeBean.MachineBean> list = new ArrayList<>();
        SetVolumeBean bean = new SetVolumeBean();
        for (int i = 0; i < mListData.size(); i++) {
            MoMaListBean.InfoBean infoBean = mListData.get(i);
            String modelId = infoBean.getModelId();
            List<MoMaListBean.InfoBean.MachineListBean> machineList = infoBean.getMachineList();
            for (int j = 0; j < machineList.size(); j++) {
                MoMaListBean.InfoBean.MachineListBean machineListBean = machineList.get(j);
                if (machineListBean.isVoiceChecked()) {
                    // The waiting text is written into the bean that the list displays, so the row
                    // shows it until a result replaces it.
                    machineList.get(j).setVolumeValue(getString(R.string.remote_wait));
                    SetVolumeBean.MachineBean machineBean = new SetVolumeBean.MachineBean();
                    machineBean.setMachineCodes(machineListBean.getMachineCode());
                    machineBean.setMachineTypes(machineListBean.getMachineType());
                    machineBean.setModelId(modelId);
                    list.add(machineBean);

                }

            }
            notifyChange();
            bean.setMachineList(list);
            bean.setToken(GlobalValue.token);
            bean.setLanguage(LocalManageUtil.IsEnglish());
        }
        return bean;
    }

    /**
     * Requests volume readings for every machine of every group, without the timeout or the
     * fragment dialog that socketVoice1 uses.
     */
    public void socketVoice() {
        List<MoMaListBean.InfoBean> listData = activity.getData();
        List<VoiceMachineBean.MachineBean> machineList = new ArrayList<>();
        VoiceMachineBean voiceMachineBean = new VoiceMachineBean();
        voiceMachineBean.setLanguage(LocalManageUtil.IsEnglish());
        voiceMachineBean.setToken(GlobalValue.token);
        for (int i = 0; i < listData.size(); i++) {
            String modelId = listData.get(i).getModelId();
            List<MoMaListBean.InfoBean.MachineListBean> machineLists = listData.get(i).getMachineList();
            for (int j = 0; j < machineLists.size(); j++) {
                VoiceMachineBean.MachineBean machineBean = new VoiceMachineBean.MachineBean();
                machineBean.setModelId(modelId);
                machineBean.setMachineCodes(machineLists.get(j).getMachineCode());
                machineBean.setMachineTypes(machineLists.get(j).getMachineType());
                machineList.add(machineBean);
            }

        }
        voiceMachineBean.setMachineList(machineList);
        String voicedata = JSON.toJSONString(voiceMachineBean);
        Socket socket = AppSocket.getInstance().getSocket();
        // The acknowledgement may run off the main thread, which is why the adapter refresh is
        // posted with runOnUiThread.
        socket.emit("getVoices", voicedata, new Ack() {
            @Override
            public void call(Object... args) {
                // args[0] must be a JSON array string of results. Each result is matched against
                // the groups by model id and then, inside a matching group, by machine code. For
                // example, a result with model id A, machine code M2 and text 50, checked against
                // a group A holding M1 and M2, sets the volume value of M2 to 50.
                List<VoiceResultBean> voiceResultBeans = JSON.parseArray((String) args[0], VoiceResultBean.class);
                int voiceResultBeansSize = voiceResultBeans.size();
                List<MoMaListBean.InfoBean> infoBeanList = activity.getData();
                int infoBeanListSize = infoBeanList.size();
                for (int i = 0; i < voiceResultBeansSize; i++) {
                    String voiceModelId = voiceResultBeans.get(i).getModelId();
                    String voiceMachineCode = voiceResultBeans.get(i).getMachine_code();
                    String voiceMachineResult = voiceResultBeans.get(i).getText();
                    for (int j = 0; j < infoBeanListSize; j++) {
                        String infoModelId = infoBeanList.get(j).getModelId();
                        // equals is called on the group's model id and later on the result's
                        // machine code, so both must be non-null.
                        if (infoModelId.equals(voiceModelId)) {
                            List<MoMaListBean.InfoBean.MachineListBean> infoMacLists = infoBeanList.get(j).getMachineList();
                            int infoMacListsSize = infoMacLists.size();
                            for (int h = 0; h < infoMacListsSize; h++) {
                                String infoMacCode = infoMacLists.get(h).getMachineCode();

                                if (voiceMachineCode.equals(infoMacCode)) {
                                    infoMacLists.get(h).setVolumeValue(voiceMachineResult);
                                    // Stops at the first matching code inside this group; any
                                    // other groups with the same model id are still searched.
                                    break;
                                }
                            }
                        }
                    }
                }
                activity.loadingDismiss();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adjustVolumeAdapter.notifyDataSetChanged();
                    }
                });

            }
        });

    }

    public void socketVoice1(MoMaListBean.InfoBean.MachineListBean machineListBean) {
        // Cancelling before starting restarts the full 15-second window when a row is tapped while
        // an earlier request is still pending.
        countDownTimer.cancel();
        countDownTimer.start();
        List<VoiceMachineBean.MachineBean> machineList = new ArrayList<>();
        VoiceMachineBean voiceMachineBean = new VoiceMachineBean();
        voiceMachineBean.setLanguage(LocalManageUtil.IsEnglish());
        voiceMachineBean.setToken(GlobalValue.token);
        VoiceMachineBean.MachineBean machineBean = new VoiceMachineBean.MachineBean();
        // Only the tapped machine is sent, and its model id is taken from the machine bean itself
        // rather than from its group.
        machineBean.setModelId(machineListBean.getModelId());
        machineBean.setMachineCodes(machineListBean.getMachineCode());
        machineBean.setMachineTypes(machineListBean.getMachineType());

        machineList.add(machineBean);
        voiceMachineBean.setMachineList(machineList);
        String voicedata = JSON.toJSONString(voiceMachineBean);
        Socket socket = AppSocket.getInstance().getSocket();
        socket.emit("getVoices", voicedata, new Ack() {
            @Override
            public void call(Object... args) {
                // The timer is stopped first, so that onFinish cannot show its timeout toast once
                // a reply has arrived.
                countDownTimer.cancel();
                loadingDismiss();
                List<VoiceResultBean> voiceResultBeans = JSON.parseArray((String) args[0], VoiceResultBean.class);
                int voiceResultBeansSize = voiceResultBeans.size();
                List<MoMaListBean.InfoBean> infoBeanList = activity.getData();
                int infoBeanListSize = infoBeanList.size();
                for (int i = 0; i < voiceResultBeansSize; i++) {
                    String voiceModelId = voiceResultBeans.get(i).getModelId();
                    String voiceMachineCode = voiceResultBeans.get(i).getMachine_code();
                    String voiceMachineResult = voiceResultBeans.get(i).getText();
                    for (int j = 0; j < infoBeanListSize; j++) {
                        String infoModelId = infoBeanList.get(j).getModelId();
                        if (infoModelId.equals(voiceModelId)) {
                            List<MoMaListBean.InfoBean.MachineListBean> infoMacLists = infoBeanList.get(j).getMachineList();
                            int infoMacListsSize = infoMacLists.size();
                            for (int h = 0; h < infoMacListsSize; h++) {
                                String infoMacCode = infoMacLists.get(h).getMachineCode();

                                if (voiceMachineCode.equals(infoMacCode)) {
                                    infoMacLists.get(h).setVolumeValue(voiceMachineResult);
                                    break;
                                }
                            }
                        }
                    }
                }
                activity.loadingDismiss();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is dismissed once more on the UI thread, and then the list is
                        // redrawn with the new volume values.
                        loadingDismiss();
                        adjustVolumeAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }


    /**
     * Redraws from the adapter's current list without replacing it.
     */
    public void notifyChange() {
        adjustVolumeAdapter.notifyDataSetChanged();
    }
}
