/*
 * Lists every machine from the host activity's data as multi-choice rows, sends the checked ones a
 * "screenRestarts" request over the shared socket, and writes each returned text into the matching
 * row's screen-on state. getCurrentData turns the checked rows into a ScreenOffBean, and screenOn
 * adds the user id and emits it. A 15-second countdown covers each request: the ack cancels it,
 * otherwise onFinish hides the activity's loading indicator and shows a timeout toast.
 * onCreateView must run first, because Refrash and the ack use the adapter and activity it sets
 * up.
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

/**
 * 亮屏
 */
public class ScreenOnFragment extends Fragment {
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    Unbinder unbinder;
    /**
     * Flattened rows shared with the adapter; they are the same bean objects held in the
     * activity's groups, so check flags and states set here also change the activity's data.
     */
    ArrayList<MoMaListBean.InfoBean.MachineListBean> mList = new ArrayList<>();
    /**
     * The model groups copied from the activity on the last Refrash.
     */
    ArrayList<MoMaListBean.InfoBean> mAllList = new ArrayList<>();
    private AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter mAdapter;
    private LongDistanceActivity activity;
    private MoMaListBean.InfoBean.MachineListBean currentData;
    /**
     * 15000 ms total, ticking every 1000 ms; ticks only log the seconds left (15, 14, ...), and
     * onFinish fires only if no ack cancelled the timer first.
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (LongDistanceActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_recyclerview, null);
        unbinder = ButterKnife.bind(this, view);
        // initView needs mRvContent, so it has to run after ButterKnife.bind has filled the field.
        initView();
        return view;
    }


    /**
     * Rebuilds mList from the activity's groups, clears each machine's check flag and copies the
     * group's modelId onto each machine, so getCurrentData can send a modelId per machine.
     * Example: group A with 2 machines and group B with 1 give 3 unchecked rows, two of them
     * carrying A's modelId.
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
        mAdapter = new AfterSalesRemoteOperationSingleChoiceMultipleChoiceAdapter(getActivity(), mList, 2);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops onFinish from calling getString and the activity after the view is
        // gone.
        unbinder.unbind();
        countDownTimer.cancel();
    }

    public void screenOn(ScreenOffBean screenOffBean) {
        // The numeric user id is turned into a string by concatenation before serialising.
        screenOffBean.setUserId(GlobalValue.userInfoBean.getInfo().getUser().getId() + "");
        String s = JSON.toJSONString(screenOffBean);
        // Cancel then start restarts the full 15-second window, so a repeated send does not
        // inherit time left over from an earlier request.
        countDownTimer.cancel();
        countDownTimer.start();
        AppSocket.getInstance().getSocket().emit("screenRestarts", s, new Ack() {
            @Override
            public void call(Object... args) {
                // The ack runs off the UI thread, which is why the adapter refresh below is posted
                // with runOnUiThread.
                Log.e("TAG", "call: -->" + args[0]);
                countDownTimer.cancel();
                // args[0] is parsed as a JSON array string of per-machine results.
                List<VoiceResultBean> list = JSON.parseArray((String) args[0], VoiceResultBean.class);
                int size = list.size();
                int sizeList = mList.size();
                for (int i = 0; i < size; i++) {
                    String modelId = list.get(i).getModelId();
                    String code = list.get(i).getMachine_code();
                    String text = list.get(i).getText();
                    // Rows are matched on machine code alone, and every row with that code gets
                    // the text.
                    for (int Index = 0; Index < sizeList; Index++) {
                        if (code.equals(mList.get(Index).getMachineCode())) {
                            mList.get(Index).setScreenOnState(text);
                        }
                    }
                }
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

    /**
     * Adds one MachineBean per checked row, in list order, plus token, language flag and role id;
     * the user id is left for screenOn to set. If no row is checked, the machine list is empty.
     */
    public ScreenOffBean getCurrentData() {
        List<ScreenOffBean.MachineBean> list = new ArrayList<>();
        ScreenOffBean bean = new ScreenOffBean();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                ScreenOffBean.MachineBean machineBean = new ScreenOffBean.MachineBean();
                machineBean.setMachineCodes(mList.get(i).getMachineCode());
                machineBean.setMachineTypes(mList.get(i).getMachineType());
                machineBean.setModelId(mList.get(i).getModelId());
                list.add(machineBean);
            }
        }
        bean.setMachineList(list);
        bean.setToken(GlobalValue.token);
        bean.setLanguage(LocalManageUtil.IsEnglish());
        bean.setRoleId(GlobalValue.userInfoBean.getInfo().getUser().getRole());
        return bean;
    }
}
