/*
 * Lists every machine of the host activity's models in a checkable list and sends a screen-restart
 * request for the checked ones over the shared socket. The request uses the same ScreenOffBean
 * payload type as a close request. After view creation, Refrash loads mList, getCurrentData
 * collects the checked rows, and screenOn sends them and stores each returned text as the row's
 * screen-on state. A 15-second countdown shows a timeout message if no reply arrives in time.
 */
package com.lt.myapplication.fragment.aftersale;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.lt.myapplication.activity.Main6LongDistanceActivity;
import com.lt.myapplication.adapter.AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.ScreenOffBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;

/**
 * 功 能： 开屏
 */
public class Main6ScreenOnFragment extends Fragment {
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    /**
     * Backs the adapter directly and shares its machine objects with the activity's data, so flag
     * changes made in either place are seen in both.
     */
    ArrayList<MoMaListBean.InfoBean.MachineListBean> mList = new ArrayList<>();
    ArrayList<MoMaListBean.InfoBean> mAllList = new ArrayList<>();
    private AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter mAdapter;
    Unbinder unbinder;
    private MoMaListBean.InfoBean.MachineListBean currentData;

    private Main6LongDistanceActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // activity is assigned only here, so every later method and the timer callbacks depend on
        // the view having been created.
        activity = (Main6LongDistanceActivity) getActivity();
        View mView = inflater.inflate(R.layout.fragment_recyclerview, null);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }


    /**
     * Flattens the activity's models into one row per machine, resetting the check flag and
     * copying in the model ID; models holding 3 and 2 machines give 5 unchecked rows. Needs
     * mAdapter from initView, so it must follow onCreateView.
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

    public void initView() {

        // Handing over the same mList instance is what lets in-place edits appear after
        // notifyDataSetChanged.
        mAdapter = new AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter(getActivity(), mList,
                2);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Stops any running countdown so a late onFinish does not reach the activity once the view
        // is destroyed.
        countDownTimer.cancel();
    }


    /**
     * 请求服务器开屏
     */
    public void screenOn(ScreenOffBean screenOnBean) {
        // The user ID is set here rather than in getCurrentData, so a bean from that method must
        // pass through this call before it is sent.
        screenOnBean.setUserId(GlobalValue.userInfoBean.getInfo().getUser().getId() + "");
        String toJSONString = JSON.toJSONString(screenOnBean);
        // Cancel and start together reset the 15-second window on every send.
        countDownTimer.cancel();
        countDownTimer.start();
        AppSocket.getInstance().getSocket().emit("screenRestarts", toJSONString, new Ack() {
            @Override
            public void call(Object... args) {
                Log.e("TAG", "call: -->" + args[0]);
                // An answered request stops the countdown, so no timeout message follows it.
                countDownTimer.cancel();
                List<VoiceResultBean> voiceResultBeans = JSON.parseArray((String) args[0], VoiceResultBean.class);//解析参数
                int size = voiceResultBeans.size();
                int mListSize = mList.size();
                for (int i = 0; i < size; i++) {
                    voiceResultBeans.get(i).getModelId();
                    String machine_code = voiceResultBeans.get(i).getMachine_code();
                    String text = voiceResultBeans.get(i).getText();
                    // Compares each result's machine code with every row, so all duplicate rows
                    // take the text and results matching no row change nothing; a result without a
                    // machine code would fail at equals.
                    for (int j = 0; j < mListSize; j++) {
                        if (machine_code.equals(mList.get(j).getMachineCode())) {
                            mList.get(j).setScreenOnState(text);
                        }
                    }
                }

                activity.loadingDismiss();
                // The reply may arrive off the UI thread, so the adapter refresh is posted to it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
    }

    /**
     * Runs 15000 ms with 1000 ms ticks; onTick logs the whole seconds left (4700 ms logs 4), and
     * onFinish dismisses loading and shows the timeout text.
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
     * 获取开屏指令发送的数据
     */
    public ScreenOffBean getCurrentData() {
        // One machine entry per checked row, in list order; if nothing is checked the list is
        // empty, while token, language and role are always set.
        List<ScreenOffBean.MachineBean> mMachineList = new ArrayList<>();

        ScreenOffBean bean = new ScreenOffBean();

        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                ScreenOffBean.MachineBean machineBean = new ScreenOffBean.MachineBean();
                machineBean.setMachineCodes(mList.get(i).getMachineCode());
                machineBean.setMachineTypes(mList.get(i).getMachineType());
                machineBean.setModelId(mList.get(i).getModelId());
                mMachineList.add(machineBean);
            }
        }

        bean.setMachineList(mMachineList);
        bean.setToken(GlobalValue.token);
        bean.setLanguage(LocalManageUtil.IsEnglish());
        bean.setRoleId(GlobalValue.userInfoBean.getInfo().getUser().getRole());
        return bean;

    }
}
