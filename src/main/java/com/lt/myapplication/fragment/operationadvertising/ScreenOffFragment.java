/*
 * Lists the remote machines flat with checkboxes and sends a screenCloses request for the checked
 * ones over a socket. Refrash rebuilds the rows and a copy of the group list from the host
 * LongDistanceActivity. getCurrentData builds a ScreenOffBean from the checked rows, and screenOff
 * adds the user id and sends it. The acknowledgement writes a screen-off state text onto each
 * matching row, and a 15-second CountDownTimer reports a timeout when no reply comes.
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

public class ScreenOffFragment extends Fragment {

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    private AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter mAdapter;

    ArrayList<MoMaListBean.InfoBean.MachineListBean> mList = new ArrayList<>();
    /**
     * Shallow copy of the activity's group list, refilled by each Refrash.
     */
    ArrayList<MoMaListBean.InfoBean> mAllList = new ArrayList<>();
    private LongDistanceActivity activity;
    Unbinder unbinder;
    private MoMaListBean.InfoBean.MachineListBean currentData;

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
     * Clears both lists first so that repeated calls do not duplicate. It then flattens the groups
     * in order, unchecking each machine and stamping it with its group's modelId, so groups of two
     * and three machines give five rows. It needs mAdapter, so call it only after onCreateView.
     */
    public void Refrash() {
        mList.clear();
        mAllList.clear();
        ArrayList<MoMaListBean.InfoBean> data = activity.getData();
        mAllList.addAll(data);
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
        mAdapter = new AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter(getActivity(), mList, 1);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        // Ui清空
        super.onDestroyView();
        unbinder.unbind();
        countDownTimer.cancel();

    }
    /**
     * Only checked rows are sent. With none checked, the bean still carries the token, the
     * language and the role, but its machine list is empty.
     */
    public ScreenOffBean getCurrentData() {
        List<ScreenOffBean.MachineBean> machineList=new ArrayList<>();
        ScreenOffBean screenOffBean = new ScreenOffBean();
        for (int i = 0; i < mList.size(); i++) {
            if(mList.get(i).isCheck()) {
                ScreenOffBean.MachineBean machineBean=new ScreenOffBean.MachineBean();
                machineBean.setMachineCodes(mList.get(i).getMachineCode());
                machineBean.setMachineTypes(mList.get(i).getMachineType());
                machineBean.setModelId(mList.get(i).getModelId());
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
     * Fifteen-second reply timeout whose ticks only log. When it runs out, it closes the
     * activity's dialog and shows the timeout message.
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
     * Writes the logged-in user's id as a string into the bean that was passed in, so the caller's
     * object is changed. It then sends the bean as JSON under screenCloses with a fresh 15-second
     * timeout.
     */
    public void screenOff(ScreenOffBean currentData) {
        currentData.setUserId(""+GlobalValue.userInfoBean.getInfo().getUser().getId());
        String s = JSON.toJSONString(currentData);
        countDownTimer.cancel();
        countDownTimer.start();
        AppSocket.getInstance().getSocket().emit("screenCloses", s, new Ack() {
            @Override

            public void call(Object... args) {
                Log.e("TAG", "call: -->"+args[0] );
                countDownTimer.cancel();
                // Results are matched to rows by machine code alone, and every row with that code
                // gets the result text as its screen-off state.
                List<VoiceResultBean> voiceResultBeans = JSON.parseArray((String)args[0], VoiceResultBean.class);
                int size0 = voiceResultBeans.size();
                int size1 = mList.size();


                for (int k = 0; k < size0; k++) {
                    String modelId = voiceResultBeans.get(k).getModelId();
                    String machine_code = voiceResultBeans.get(k).getMachine_code();
                    String text=voiceResultBeans.get(k).getText();

                    for (int i = 0; i < size1; i++) {
                        if(machine_code.equals(mList.get(i).getMachineCode())){
                            mList.get(i).setScreenOffState(text);
                        }

                    }

                }

                // The redraw is posted to the main thread because the acknowledgement may arrive
                // on another thread.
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
