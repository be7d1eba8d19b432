/*
 * Shows the machines of the host activity, grouped by model in an expandable list, and fetches
 * their volumes over the socket event "getVoices". Tapping a machine shows a loading dialog,
 * starts a 15 second timeout and sends a request for that one machine. The acknowledgement writes
 * each returned volume text into the activity's list, matched by model id and machine code, and
 * then refreshes the adapter on the main thread. The activity's list, the adapter and the timer
 * are shared by all methods, and the fragment must sit in Main6LongDistanceActivity because
 * onCreateView casts to it.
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
import com.lt.myapplication.activity.Main6LongDistanceActivity;
import com.lt.myapplication.adapter.AdjustVolumeAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.SetVolumeBean;
import com.lt.myapplication.json_bean.VoiceMachineBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;

public class Main6AdjustVolumeFragment extends Fragment {
    @BindView(R.id.exlv)
    ExpandableListView expandableListView;
    private AdjustVolumeAdapter adjustVolumeAdapter;
    Unbinder unbinder;
    private Main6LongDistanceActivity activity;
    private QMUITipDialog loadingDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attaching this fragment to any other activity throws a ClassCastException here.
        activity= (Main6LongDistanceActivity) getActivity();
        View view=inflater.inflate(R.layout.fragment_watch_file,null);
        unbinder=ButterKnife.bind(this,view);
        // initView needs both the activity and the bound list, so it runs after these two steps.
        initView();
        return view;
    }
    /**
     * The dialog is created on first use and reused afterwards.
     */
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, activity);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }
    /**
     * Clears the click flag of every group and the shot check of every machine in place in the
     * activity's list, then hands that list to the adapter.
     */
    public void Refrash(){
        List<MoMaListBean.InfoBean> mData=activity.getData();
        for(MoMaListBean.InfoBean bean: mData){
            bean.setClick(false);
            List<MoMaListBean.InfoBean.MachineListBean> lists=bean.getMachineList();
            for(MoMaListBean.InfoBean.MachineListBean bean1:lists){
                bean1.setShotChecked(false);
            }
        }
        adjustVolumeAdapter.upData(activity.getData());
    }
    /**
     * Runs for 15000 ms and ticks every 1000 ms, about 15 log lines. socketVoice1 starts it and
     * its acknowledgement or onDestroyView cancels it; if it runs out, the loading dialog closes
     * and a timeout toast is shown.
     */
    CountDownTimer countDownTimer=new CountDownTimer(15000,1000) {
        @Override
        public void onTick(long l) {
            Log.e("DDDD", "onTick: -->time"+l/1000 );
        }

        @Override
        public void onFinish() {
            loadingDismiss();
            activity.toast(getString(R.string.error_time));
            Log.e("DDDD", "onTick: -->timeFinish");
        }
    };
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The adapter is built over the activity's own list, so values the acknowledgements write into
     * that list appear after notifyDataSetChanged.
     */
    public void initView() {
        List<MoMaListBean.InfoBean> mData=activity.getData();
        adjustVolumeAdapter=new AdjustVolumeAdapter(mData,getActivity());
        adjustVolumeAdapter.setOnAllCheckedBoxNeedChangeListener(new AdjustVolumeAdapter.OnAllCheckedBoxNeedChangeListener() {
            @Override
            public void onCheckedBoxNeedChange(boolean bo) {
            }
        });
        adjustVolumeAdapter.SetOnClickListener(new AdjustVolumeAdapter.OnClickListener() {
            @Override
            public void onClick(MoMaListBean.InfoBean.MachineListBean bean) {
                    // The loading dialog is shown before the request so the timer or the reply can
                    // close it.
                    loadingShow();
                    socketVoice1(bean);
            }


        });
        expandableListView.setAdapter(adjustVolumeAdapter);
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                //return false=实现原有点击事件 true  overwrite the origin code
                return false;
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onFinish from calling getString and toast after the view is gone.
        countDownTimer.cancel();
        unbinder.unbind();
    }

    /**
     * Walks the adapter's groups and, for each voice-checked machine, sets its volume text to the
     * remote_wait string and adds an entry with its code, type and group model id. For example,
     * one checked machine in group A and two in group B give three entries. The list, token and
     * language are set inside the outer loop, so with no groups the returned bean has none of them
     * set.
     */
    public SetVolumeBean getCheckedData() {
        List<MoMaListBean.InfoBean> mList=adjustVolumeAdapter.getmListData();
        SetVolumeBean setShotVoiceBean=new SetVolumeBean();
        List<SetVolumeBean.MachineBean> lists1=new ArrayList<>();
        for(int i=0;i<mList.size();i++){
            MoMaListBean.InfoBean bean=mList.get(i);
            String modelId=bean.getModelId();
            List<MoMaListBean.InfoBean.MachineListBean> machineList=bean.getMachineList();
            for(int j=0;j<machineList.size();j++){
                MoMaListBean.InfoBean.MachineListBean machineBean=machineList.get(j);
                if(machineBean.isVoiceChecked()){
                    machineList.get(j).setVolumeValue(getString(R.string.remote_wait));
                    SetVolumeBean.MachineBean machineBean1=new SetVolumeBean.MachineBean();
                    machineBean1.setMachineCodes(machineBean.getMachineCode());
                    machineBean1.setMachineTypes(machineBean.getMachineType());
                    machineBean1.setModelId(modelId);
                    lists1.add(machineBean1);
                }
            }
            // Redraws the list once per group, so the waiting text shows on the checked machines.
            notifyChange();
            setShotVoiceBean.setMachineList(lists1);
            setShotVoiceBean.setToken(GlobalValue.token);
            setShotVoiceBean.setLanguage(LocalManageUtil.IsEnglish());
        }
        return setShotVoiceBean;
    }
    /**
     * Asks for the volumes of every machine in every group in one emit. No timeout is started
     * here, and only the activity's loading dialog is closed on reply.
     */
    public void socketVoice(){
        List<MoMaListBean.InfoBean> mList=activity.getData();
        List<VoiceMachineBean.MachineBean>   mData=new ArrayList<>();
        VoiceMachineBean voiceMachineBean=new VoiceMachineBean();
        voiceMachineBean.setLanguage(LocalManageUtil.IsEnglish());
        voiceMachineBean.setToken(GlobalValue.token);
        for(int i=0;i<mList.size();i++){
            String modelId=mList.get(i).getModelId();
            List<MoMaListBean.InfoBean.MachineListBean> list=mList.get(i).getMachineList();
            for(int j=0;j<list.size();j++) {
                VoiceMachineBean.MachineBean machineBean = new VoiceMachineBean.MachineBean();
                machineBean.setModelId(modelId);
                machineBean.setMachineCodes(list.get(j).getMachineCode());
                    machineBean.setMachineTypes(list.get(j).getMachineType());
                    mData.add(machineBean);
            }
        }
        voiceMachineBean.setMachineList(mData);
        String voiceMachineBean1= JSON.toJSONString(voiceMachineBean);
        AppSocket.getInstance().getSocket().emit("getVoices",voiceMachineBean1, new Ack() {
            @Override
            public void call(Object... args) {
                // The first acknowledgement argument is expected to be a JSON array string; any
                // other type fails at the cast.
                List<VoiceResultBean> mResultList=JSON.parseArray((String)args[0],VoiceResultBean.class);
                int length1=mResultList.size();
                 List<MoMaListBean.InfoBean> mLists=activity.getData();
                 int length=mLists.size();
                for(int i=0;i<length1;i++){
                    String modelId=mResultList.get(i).getModelId();
                    String code1=mResultList.get(i).getMachine_code();
                    String volume=mResultList.get(i).getText();
                    for(int j=0;j<length;j++){
                        // A result is applied only inside the group with the same model id, and
                        // only to the first machine there with the same code. For example, a
                        // result with model M1 and code C7 sets C7's volume in group M1 and leaves
                        // a C7 in another group alone.
                        if(mLists.get(j).getModelId().equals(modelId)){
                         List<MoMaListBean.InfoBean.MachineListBean>  list=mLists.get(j).getMachineList();
                         int length2=list.size();
                         for(int k=0;k<length2;k++){
                             String code2=list.get(k).getMachineCode();
                             if(code1.equals(code2)){
                                 list.get(k).setVolumeValue(volume);
                                 break;
                             }
                         }
                        }
                    }
                }
               activity.loadingDismiss();
                // Adapter changes are posted to the main thread, since the list view may only be
                // touched there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adjustVolumeAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }
    /**
     * Same request and reply handling as socketVoice, but for the one tapped machine and with the
     * timeout.
     */
    public void socketVoice1(MoMaListBean.InfoBean.MachineListBean MachineListBean){
        // Cancelling before starting makes a second tap restart the full 15 second window instead
        // of keeping the old one.
        countDownTimer.cancel();
        countDownTimer.start();
        List<VoiceMachineBean.MachineBean>   mData=new ArrayList<>();
        VoiceMachineBean voiceMachineBean=new VoiceMachineBean();
        voiceMachineBean.setLanguage(LocalManageUtil.IsEnglish());
        voiceMachineBean.setToken(GlobalValue.token);
            String modelId=MachineListBean.getModelId();

                VoiceMachineBean.MachineBean machineBean = new VoiceMachineBean.MachineBean();
                machineBean.setModelId(modelId);
                machineBean.setMachineCodes(MachineListBean.getMachineCode());
                machineBean.setMachineTypes(MachineListBean.getMachineType());
                mData.add(machineBean);

        voiceMachineBean.setMachineList(mData);
        String voiceMachineBean1= JSON.toJSONString(voiceMachineBean);
        AppSocket.getInstance().getSocket().emit("getVoices",voiceMachineBean1, new Ack() {
            @Override
            public void call(Object... args) {
                // Stopped first so the timeout toast cannot follow a reply that has already
                // arrived.
                countDownTimer.cancel();
                loadingDismiss();
                List<VoiceResultBean> mResultList=JSON.parseArray((String)args[0],VoiceResultBean.class);
                int length1=mResultList.size();
                List<MoMaListBean.InfoBean> mLists=activity.getData();
                int length=mLists.size();
                for(int i=0;i<length1;i++){
                    String modelId=mResultList.get(i).getModelId();
                    String code1=mResultList.get(i).getMachine_code();
                    String volume=mResultList.get(i).getText();
                    for(int j=0;j<length;j++){
                        if(mLists.get(j).getModelId().equals(modelId)){
                            List<MoMaListBean.InfoBean.MachineListBean>  list=mLists.get(j).getMachineList();
                            int length2=list.size();
                            for(int k=0;k<length2;k++){
                                String code2=list.get(k).getMachineCode();
                                if(code1.equals(code2)){
                                    list.get(k).setVolumeValue(volume);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Also closes the activity's own loading dialog, which socketVoice may have left
                // open.
                activity.loadingDismiss();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDismiss();
                        adjustVolumeAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Redraws the whole list from the current data; getCheckedData calls it after it changes
     * volume texts.
     */
    public void notifyChange(){
        adjustVolumeAdapter.notifyDataSetChanged();
    }
}
