/*
 * Lists the machines from the host activity's model data and, when a row is tapped, asks the
 * server over a socket for that machine's APK version and stores the answer on the machine object.
 * Refrash flattens activity.getData() into mList for the adapter. A row click shows the dialog and
 * calls socketVoice1, which restarts a 15-second timer and emits "getVersions". The
 * acknowledgement cancels the timer, writes each reported version into the activity's model data,
 * matched by model id and then machine code, and refreshes the list on the UI thread; if no reply
 * comes, onFinish hides the dialog and toasts a timeout. getCheckedData collects the checked rows
 * into a SetVolumeBean and marks them as waiting.
 */
package com.lt.myapplication.fragment.aftersale;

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
import com.lt.Utils.DialogUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Main6LongDistanceActivity;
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

/**
 * 远程调控----APK
 */
public class Main6ApkFragment extends Fragment {
    /**
     * Flat list of all machines handed to the adapter; its entries are the activity's own machine
     * objects, added by reference in Refrash.
     */
    ArrayList<MoMaListBean.InfoBean.MachineListBean> mList = new ArrayList<>();
    ArrayList<MoMaListBean.InfoBean> mAllList = new ArrayList<>();
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    Unbinder unbinder;
    private AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter mAdapter;
    private Main6LongDistanceActivity activity;
    private QMUITipDialog loadingDialog;
    /**
     * 获取APK版本号
     */
    CountDownTimer countDownTimer = new CountDownTimer( 15 * 1000, 1000 ) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e( "DDDD", "onTick: -->time" + millisUntilFinished / 1000 );
        }

        @Override
        public void onFinish() {
            // Runs only when no acknowledgement has cancelled the timer within 15 seconds.
            loadingDismiss();
            activity.toast( getString( R.string.error_time ) );
            Log.e( "DDDD", "onTick: -->timeFinish" );
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The cast requires the host to be a Main6LongDistanceActivity, which supplies getData,
        // toast and runOnUiThread.
        activity = (Main6LongDistanceActivity) getActivity();
        View inflate = inflater.inflate( R.layout.fragment_recyclerview, null );
        unbinder = ButterKnife.bind( this, inflate );
        initView();
        return inflate;
    }

    /**
     * 加载框
     */
    public void loadingShow() {
        // The dialog is created on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog( R.string.login_wait, activity );
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    public void Refrash() {
        // Both lists are cleared first so that repeated refreshes do not duplicate rows.
        mList.clear();
        mAllList.clear();
        List<MoMaListBean.InfoBean> list = activity.getData();
        mAllList.addAll( list );
        for (int i = 0; i < list.size(); i++) {
            String modelId = list.get( i ).getModelId();
            for (int m = 0; m < list.get( i ).getMachineList().size(); m++) {
                // Each machine is reset to unchecked and stamped with its parent model's id, which
                // socketVoice1 and getCheckedData send back to the server.
                list.get( i ).getMachineList().get( m ).setCheck( false );

                list.get( i ).getMachineList().get( m ).setModelId( modelId );
                mList.add( list.get( i ).getMachineList().get( m ) );
            }
        }
        mAdapter.update( mList );
        mAdapter.notifyDataSetChanged();
    }

    public void loadingDismiss() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * recyclerview
     */
    public void initView() {
        // The adapter receives mode 4 and the same mList instance that Refrash later fills.
        mAdapter = new AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter( getActivity(), mList, 4 );
        mRvContent.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        mRvContent.setAdapter( mAdapter );
        mAdapter.SetOnClickListener( new AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter.OnClickListener() {
            @Override
            public void onClick(MoMaListBean.InfoBean.MachineListBean bean) {
                // Each tap queries only the tapped machine.
                loadingShow();
                socketVoice1( bean );
            }
        } );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps onFinish from toasting after the view is gone.
        countDownTimer.cancel();
        unbinder.unbind();
    }

    public SetVolumeBean getCheckedData() {
        SetVolumeBean bean = new SetVolumeBean();
        List<SetVolumeBean.MachineBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {

            // Checked rows get the remote_wait text as their label and a MachineBean that carries
            // code, type and model id but no voice value.
            if (mList.get( i ).isCheck()) {
                mList.get( i ).setVolumeValue( getString( R.string.remote_wait ) );
                SetVolumeBean.MachineBean machineBean = new SetVolumeBean.MachineBean();

                machineBean.setMachineCodes( mList.get( i ).getMachineCode() );
                machineBean.setMachineTypes( mList.get( i ).getMachineType() );
                machineBean.setModelId( mList.get( i ).getModelId() );
                list.add( machineBean );
            }
            // These setters run on every pass; when mList is empty the loop never runs, so the
            // bean comes back without a machine list, token or language.
            bean.setMachineList( list );
            bean.setToken( GlobalValue.token );
            bean.setLanguage( LocalManageUtil.IsEnglish() );
        }
        return bean;
    }

    /**
     * 获取版本
     */
    public void socketVoice1(MoMaListBean.InfoBean.MachineListBean machineListBean) {
        // Cancel followed by start gives each new query a full 15 seconds.
        countDownTimer.cancel();
        countDownTimer.start();
        List<VoiceMachineBean.MachineBean> list = new ArrayList<>();
        VoiceMachineBean voiceMachineBean = new VoiceMachineBean();
        voiceMachineBean.setLanguage( LocalManageUtil.IsEnglish() );
        voiceMachineBean.setToken( GlobalValue.token );
        voiceMachineBean.setToken( GlobalValue.token );
        // Requires GlobalValue.userInfoBean, its info and its user to be set.
        voiceMachineBean.setRoleId( GlobalValue.userInfoBean.getInfo().getUser().getRole() );

        VoiceMachineBean.MachineBean machineBean = new VoiceMachineBean.MachineBean();
        machineBean.setModelId( machineListBean.getModelId() );
        machineBean.setMachineCodes( machineListBean.getMachineCode() );
        machineBean.setMachineTypes( machineListBean.getMachineType() );
        list.add( machineBean );
        voiceMachineBean.setMachineList( list );
        String jsonData = JSON.toJSONString( voiceMachineBean );
        // The request carries a one-machine list, and the server's reply comes back through the
        // Ack callback.
        AppSocket.getInstance().getSocket().emit( "getVersions", jsonData, new Ack() {
            @Override
            public void call(Object... args) {
                countDownTimer.cancel();
                loadingDismiss();
                // args[0] is cast to String and parsed as a JSON array of VoiceResultBean.
                final List<VoiceResultBean> data = JSON.parseArray( (String) args[0], VoiceResultBean.class );
                int size = data.size();
                // Results are written into the activity's model data rather than into mList, so
                // the adapter shows them only if getData returns the same objects that Refrash put
                // into mList.
                final List<MoMaListBean.InfoBean> brandData = activity.getData();
                int dataSize = brandData.size();
                for (int i = 0; i < size; i++) {
                    String modelId = data.get( i ).getModelId();
                    String machine_code = data.get( i ).getMachine_code();
                    String text = data.get( i ).getText();
                    for (int j = 0; j < dataSize; j++) {
                        // Models are matched by id first, so a machine code is looked up only
                        // within its own model; a result for model A with code 7 updates machine 7
                        // of model A only.
                        if (brandData.get( j ).getModelId().equals( modelId )) {
                            List<MoMaListBean.InfoBean.MachineListBean> machineList = brandData.get( j ).getMachineList();
                            int machineSize = machineList.size();

                            for (int k = 0; k < machineSize; k++) {
                                if (machine_code.equals( machineList.get( k ).getMachineCode() )) {
                                    // The same text becomes both version and apkCode, and the
                                    // break stops at the first machine with that code in the
                                    // model.
                                    machineList.get( k ).setVersion( text );
                                    machineList.get( k ).setApkCode( text );
                                    break;
                                }
                            }
                        }
                    }
                }

                activity.loadingDismiss();
                // The adapter refresh is posted to the UI thread, as RecyclerView changes must run
                // there.
                activity.runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        loadingDismiss();
                        mAdapter.notifyDataSetChanged();
                    }
                } );
            }
        } );
    }

    /**
     * Redraws every row from the current mList contents.
     */
    public void notifyChange() {
        mAdapter.notifyDataSetChanged();
    }
}
