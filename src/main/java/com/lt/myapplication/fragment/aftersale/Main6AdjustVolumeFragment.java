/*
 * Lists the machines from the host activity's model data and, when a row is tapped, asks the
 * server over a socket for that machine's current volume and shows the answer in the row. Refrash
 * flattens activity.getData() into mList, which the adapter displays. A row click calls
 * loadingShow and then socketVoice1, which restarts a 15-second timer and emits "getVoices". The
 * server's acknowledgement cancels the timer, writes a volume label into each matching mList entry
 * and refreshes the list on the UI thread; if no reply comes, the timer's onFinish hides the
 * dialog and shows a timeout toast. getCheckedData packs the checked rows into a SetVolumeBean for
 * the caller.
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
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
 * 远程调控----调节音量
 */
public class Main6AdjustVolumeFragment extends Fragment {
    /**
     * Flat list of every machine across all models; the adapter is given this list, so label
     * changes made here show after a notify.
     */
    ArrayList<MoMaListBean.InfoBean.MachineListBean> mList = new ArrayList<>();
    ArrayList<MoMaListBean.InfoBean> mAllList = new ArrayList<>();
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    Unbinder unbinder;
    private AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter mAdapter;
    private QMUITipDialog loadingDialog;
    private Main6LongDistanceActivity activity;

    /**
     * 更改音量---查询音量
     */
    CountDownTimer countDownTimer = new CountDownTimer( 15 * 1000, 1000 ) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Logs whole seconds left, for example 14,999 ms prints 14.
            Log.e( "DDDD", "onTick: -->time" + millisUntilFinished / 1000 );
        }

        @Override
        public void onFinish() {
            // getString throws IllegalStateException once the fragment is no longer attached, and
            // activity may be null; the catch keeps either failure from escaping the timer
            // callback.
            try {
                loadingDismiss();
                activity.toast( getString( R.string.error_time ) );
                Log.e( "DDDD", "onTick: -->timeFinish" );
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The cast requires the host to be a Main6LongDistanceActivity; this reference is later
        // used for getData, toast, loadingDismiss and runOnUiThread.
        activity = (Main6LongDistanceActivity) getActivity();
        View inflate = inflater.inflate( R.layout.fragment_recyclerview, null );
        // Binding has to happen before initView, which uses mRvContent.
        unbinder = ButterKnife.bind( this, inflate );
        initView();
        return inflate;
    }

    /**
     * 加载框
     */
    public void loadingShow() {
        // The dialog is created once and reused for later queries.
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
                // Every machine starts unchecked, and its parent model's id is copied onto it so
                // that later requests can send a modelId per machine.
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
        mAdapter = new AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter( getActivity(), mList, 3 );//远程操控调节音量单选
        mRvContent.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        mRvContent.setAdapter( mAdapter );
        mAdapter.SetOnClickListener( new AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter.OnClickListener() {
            @Override
            public void onClick(MoMaListBean.InfoBean.MachineListBean bean) {
                // Each tap shows the dialog and queries only the tapped machine.
                loadingShow();
                socketVoice1( bean );
            }
        } );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    public SetVolumeBean getCheckedData() {
        SetVolumeBean bean = new SetVolumeBean();
        List<SetVolumeBean.MachineBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {

            // Only rows with isCheck true become MachineBeans; a checked row with voice 5 gets the
            // remote_voice text followed by 5 as its label, and one with voice -1 gets the
            // remote_apk_get text.
            if (mList.get( i ).isCheck()) {

                SetVolumeBean.MachineBean machineBean = new SetVolumeBean.MachineBean();

                machineBean.setMachineCodes( mList.get( i ).getMachineCode() );
                machineBean.setMachineTypes( mList.get( i ).getMachineType() );
                machineBean.setModelId( mList.get( i ).getModelId() );
                machineBean.setVoice( mList.get( i ).getVoice() );
                mList.get( i ).setVolumeValue( (mList.get( i ).getVoice() == -1) ? StringUtils.getString( R.string.remote_apk_get ) : (StringUtils.getString( R.string.remote_voice ) + mList.get( i ).getVoice()) );
                list.add( machineBean );
            }
            // These three setters run on every pass; when mList is empty the loop never runs, so
            // the returned bean has no machine list, token or language.
            bean.setMachineList( list );
            bean.setToken( GlobalValue.token );
            bean.setLanguage( LocalManageUtil.IsEnglish() );
        }
        return bean;
    }

    /**
     * 查询音量
     */
    public void socketVoice1(MoMaListBean.InfoBean.MachineListBean machineListBean) {
        // Cancel followed by start resets the countdown to the full 15 seconds, so a new tap
        // discards whatever time was left from an earlier query.
        countDownTimer.cancel();
        countDownTimer.start();
        List<VoiceMachineBean.MachineBean> list = new ArrayList<>();
        VoiceMachineBean voiceMachineBean = new VoiceMachineBean();
        voiceMachineBean.setLanguage( LocalManageUtil.IsEnglish() );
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
        // The request carries a one-machine list, and the reply arrives through the Ack callback.
        AppSocket.getInstance().getSocket().emit( "getVoices", jsonData, new Ack() {
            @Override
            public void call(Object... args) {
                LogUtils.e( "call=---", args );
                countDownTimer.cancel();
                loadingDismiss();
                // args[0] is cast to String and parsed as a JSON array of VoiceResultBean.
                final List<VoiceResultBean> data = JSON.parseArray( (String) args[0], VoiceResultBean.class );
                int size = data.size();
                int mList_size = mList.size();
                for (int i = 0; i < size; i++) {
                    String modelId = data.get( i ).getModelId();
                    String machine_code = data.get( i ).getMachine_code();
                    String text = data.get( i ).getText();
                    int code = data.get( i ).getCode();
                    // Every mList entry with the same machine code gets the label; code 1 marks a
                    // volume reading, so text 30 shows as the remote_voice text plus 30, while any
                    // other code shows the text as sent.
                    for (int j = 0; j < mList_size; j++) {
                        if (machine_code.equals( mList.get( j ).getMachineCode() )) {
                            if (code == 1) {
                                mList.get( j ).setVolumeValue( StringUtils.getString( R.string.remote_voice ) + text );
                            } else {
                                mList.get( j ).setVolumeValue( text );
                            }
                        }
                    }
                }
                activity.loadingDismiss();
                // RecyclerView adapter changes must run on the UI thread, so the refresh is posted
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
     * Redraws every row from mList without rebuilding the list.
     */
    public void notifyChange() {
        mAdapter.notifyDataSetChanged();
    }
}
