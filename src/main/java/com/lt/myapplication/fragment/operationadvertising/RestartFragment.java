/*
 * Lists the remote machines flat with checkboxes and asks for the checked ones to restart over a
 * socket. Refrash rebuilds the rows from the host LongDistanceActivity's grouped data.
 * getCurrentData turns the checked rows into a ScreenOffBean, and screenOff sends a bean as an
 * appRestart event. The acknowledgement writes a status text onto each addressed machine before
 * the list is redrawn, and a 15-second CountDownTimer reports a timeout if no acknowledgement
 * arrives.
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
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.adapter.AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.ScreenOffBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;

public class RestartFragment extends Fragment {

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    private AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter mAdapter;

    /**
     * Holds the same machine objects that Refrash took from the activity's data, so statuses
     * written to those objects show in these rows.
     */
    ArrayList<MoMaListBean.InfoBean.MachineListBean> mList = new ArrayList<>();
    private LongDistanceActivity activity;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = ((LongDistanceActivity) getActivity());
        View view = inflater.inflate(R.layout.fragment_recyclerview, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Flattens the groups into mList in order, unchecking each machine and stamping it with its
     * group's modelId, so groups of two and three machines give five rows. It needs mAdapter, so
     * call it only after onCreateView.
     */
    public void Refrash() {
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

    public void initView() {
        mAdapter = new AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter(getActivity(), mList, 5);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        // Ui清空
        super.onDestroyView();
        unbinder.unbind();
        // Stops a pending timeout so that no timeout toast fires after the list view is gone.
        countDownTimer.cancel();

    }
    /**
     * Collects checked rows only, each with its code, type and modelId, together with the token,
     * the language and the user's role. With no checked rows the machine list is empty.
     */
    public ScreenOffBean getCurrentData() {
        ScreenOffBean screenOffBean = new ScreenOffBean();
        List<ScreenOffBean.MachineBean> machineList=new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            MoMaListBean.InfoBean.MachineListBean machineBean1 = mList.get(i);
            if(machineBean1.isCheck()) {
                ScreenOffBean.MachineBean machineBean=new ScreenOffBean.MachineBean();
                machineBean.setMachineCodes(machineBean1.getMachineCode());
                machineBean.setMachineTypes(machineBean1.getMachineType());
                machineBean.setModelId(machineBean1.getModelId());
                machineList.add(machineBean);
            }
        }
        screenOffBean.setMachineList(machineList);
        screenOffBean.setToken(GlobalValue.token);
        screenOffBean.setLanguage(LocalManageUtil.IsEnglish());
        screenOffBean.setRoleId(GlobalValue.userInfoBean.getInfo().getUser().getRole());
        return screenOffBean;
    }
    /**
     * Restarted by screenOff and cancelled by the acknowledgement or by onDestroyView. When it
     * runs out, it closes the activity's loading dialog and shows the timeout message.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("DDD", "onTick: -->time" + millisUntilFinished / 1000);

        }

        @Override
        public void onFinish() {
            activity.loadingDismiss();
            activity.toast(getString(R.string.error_time));
            Log.e("DDDDD", "onTick: -->timeFinish");

        }
    };
    /**
     * Sends the bean as JSON under the appRestart event. Cancelling before starting gives each
     * send a fresh 15 seconds.
     */
    public void screenOff(ScreenOffBean currentData) {
        String s = JSON.toJSONString(currentData);
        countDownTimer.cancel();
        countDownTimer.start();
        AppSocket.getInstance().getSocket().emit("appRestart", s, new Ack() {
            @Override
            public void call(Object... args) {
                countDownTimer.cancel();
                // args[0] is parsed as a JSON array of results. Each result is matched by modelId
                // to a group and then by machine code within that group, and only the first
                // matching machine in each group gets the result text as its status.
                List<VoiceResultBean> voiceResultBeans = JSON.parseArray((String)args[0], VoiceResultBean.class);
                int size0 = voiceResultBeans.size();

                ArrayList<MoMaListBean.InfoBean> mAllList = activity.getData();
                int size1 = mAllList.size();

                for (int k = 0; k < size0; k++) {
                    String modelId = voiceResultBeans.get(k).getModelId();
                    String machine_code = voiceResultBeans.get(k).getMachine_code();
                    String text=voiceResultBeans.get(k).getText();
                    for (int i1 = 0; i1 < size1; i1++) {
                        if(mAllList.get(i1).getModelId().equals(modelId)){
                            List<MoMaListBean.InfoBean.MachineListBean> machineList = mAllList.get(i1).getMachineList();
                            int size = machineList.size();
                            for (int i = 0; i < size; i++) {
                                if(machine_code.equals(machineList.get(i).getMachineCode())){
                                    machineList.get(i).setStatus(text);
                                    break;
                                }
                            }
                        }
                    }

                }

                // The adapter refresh is posted to the main thread because the acknowledgement may
                // arrive on another thread.
                activity.loadingDismiss();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

}
