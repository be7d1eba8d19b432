/*
 * Shows the host activity's model groups and their machines in an expandable list so machines can
 * be ticked, then sends the ticked ones over the socket to have their screens turned off.
 * onCreateView builds the adapter on the activity's data list. getCurrentData turns the ticked
 * machines into a request, and screenOff emits that request under a 15-second timeout. The ack
 * writes each returned state text into the activity's data and redraws the list; if no ack comes
 * first, the timer closes the loading dialog and shows a timeout message.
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
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.fragment.ScrOffFragmentContract;
import com.lt.myapplication.MVP.presenter.fragment.ScrOffFragmentPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Main6LongDistanceActivity;
import com.lt.myapplication.adapter.ScreenOffAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.ScreenOffBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;

/**
 * 关屏界面
 */
public class Main6ScreenOffFragment extends Fragment implements ScrOffFragmentContract.View {
    @BindView(R.id.exlv)
    ExpandableListView expandableListView;

    /**
     * Host activity, set by the cast in onCreateView; it supplies the shared data list, the
     * loading dialog and toasts used across this fragment.
     */
    private Main6LongDistanceActivity activity;
    Unbinder unbinder;
    private ScreenOffAdapter screenOffAdapter;
    /**
     * Created with this fragment as its view.
     */
    private ScrOffFragmentPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast means this fragment can only be hosted by Main6LongDistanceActivity; any other
        // host throws ClassCastException here.
        activity = (Main6LongDistanceActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_watch_file, null);
        unbinder = ButterKnife.bind(this, view);
        presenter = new ScrOffFragmentPresenter(this);
        // initView reads activity.getData() and sets the adapter on the bound list, so it must run
        // after activity is set and ButterKnife has bound the views.
        initView();
        return view;
    }


    /**
     * 刷新列表
     */
    public void Refrash() {
        // Clears each group's click flag and each machine's shot flag in place, then gives the
        // same list back to the adapter so it redraws.
        List<MoMaListBean.InfoBean> data = activity.getData();
        for (MoMaListBean.InfoBean model : data) {
            model.setClick(false);
            List<MoMaListBean.InfoBean.MachineListBean> machineList = model.getMachineList();
            for (MoMaListBean.InfoBean.MachineListBean machine : machineList) {
                machine.setShotChecked(false);
            }
        }
        screenOffAdapter.upData(activity.getData());
    }


    /**
     * 将UI和数据整合
     */
    public void initView() {
        // 1 取得所有数据
        List<MoMaListBean.InfoBean> changeDatas = activity.getData();

        //2 整合适配器
        screenOffAdapter = new ScreenOffAdapter(changeDatas, getActivity());


        //3 Listview监听事件
        screenOffAdapter.setOnAllCheckedBoxNeedChangeListener(new ScreenOffAdapter.OnAllCheckedBoxNeedChangeListener() {
            @Override
            public void onCheckedBoxNeedChange(boolean check) {
            }
        });

        //4 可扩展listview设置适配器
        expandableListView.setAdapter(screenOffAdapter);
        //隐藏可扩展ListView的默认箭头图标
        expandableListView.setGroupIndicator(null);
        //点击扩展
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the tap to the list's default handling, so the group
                // expands or collapses as usual.
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling here stops a pending timeout, so onFinish does not run against this view
        // after it has been destroyed.
        countDownTimer.cancel();
    }

    /**
     * Builds the request from the adapter's list. Each machine whose off box is ticked becomes one
     * entry with its code, type and group modelId. Example: group A with machines 1 (ticked) and
     * 2, and group B with machine 3 (ticked), gives entries A/1 and B/3. If the list is empty, the
     * loop body never runs, so no machine list, token or language is set.
     */
    public ScreenOffBean getCurrentData() {
        List<MoMaListBean.InfoBean> changeDatas = screenOffAdapter.getmListData();
        ScreenOffBean sendBean = new ScreenOffBean();
        List<ScreenOffBean.MachineBean> sendDatas = new ArrayList<>();
        //遍历整个集合过滤出选中的
        for (int i = 0; i < changeDatas.size(); i++) {
            MoMaListBean.InfoBean bean = changeDatas.get(i);
            String modelId = bean.getModelId();
            List<MoMaListBean.InfoBean.MachineListBean> machineList = bean.getMachineList();
            for (int j = 0; j < machineList.size(); j++) {
                MoMaListBean.InfoBean.MachineListBean dataBean = machineList.get(j);
                boolean checked = dataBean.isOffChecked();
                if (checked) {
                    ScreenOffBean.MachineBean machineBean = new ScreenOffBean.MachineBean();
                    machineBean.setMachineCodes(dataBean.getMachineCode());
                    machineBean.setMachineTypes(dataBean.getMachineType());
                    machineBean.setModelId(modelId);
                    sendDatas.add(machineBean);
                }
            }
            // The same sendDatas list is set on every pass, so after the loop it holds the ticked
            // machines of all groups.
            sendBean.setMachineList(sendDatas);
            sendBean.setToken(GlobalValue.token);
            sendBean.setLanguage(LocalManageUtil.IsEnglish());
        }

        return sendBean;
    }

    /**
     * 选中机台关屏
     */
    public void screenOff(ScreenOffBean data) {
        String s = JSON.toJSONString(data);

        // Cancel and then start restarts the countdown at the full 15 seconds, even when an
        // earlier request is still waiting.
        countDownTimer.cancel();
        countDownTimer.start();

        // The ack's first argument is read as a JSON array string of results. Its arrival cancels
        // the timeout, so no timeout toast follows a reply.
        AppSocket.getInstance().getSocket().emit("screenCloses", s, new Ack() {
            @Override
            public void call(Object... args) {
                countDownTimer.cancel();
                String datas = (String) args[0];

                //解析
                List<VoiceResultBean> results = JSON.parseArray(datas, VoiceResultBean.class);
                int size = results.size();
                List<MoMaListBean.InfoBean> datalist = activity.getData();
                int dataSize = datalist.size();
                // For each result, every group with an equal modelId is searched, and only the
                // first machine with the matching code gets the text. A result naming an unknown
                // group or code changes nothing.
                for (int i = 0; i < size; i++) {
                    String modelId = results.get(i).getModelId();
                    String machineCode = results.get(i).getMachine_code();
                    String text = results.get(i).getText();
                    for (int j = 0; j < dataSize; j++) {
                        if (datalist.get(j).getModelId().equals(modelId)) {
                            List<MoMaListBean.InfoBean.MachineListBean> machineList = datalist.get(j).getMachineList();
                            int listSize = machineList.size();
                            for (int k = 0; k < listSize; k++) {
                                if (machineCode.equals(machineList.get(k).getMachineCode())) {
                                    machineList.get(k).setScreenOffState(text);
                                    break;
                                }
                            }
                        }
                    }
                }
                activity.loadingDismiss();
                // The redraw is posted to the main thread because list adapters must be notified
                // there, and the ack callback is not assumed to run on it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        screenOffAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * A 15-second timeout that ticks once per second. onTick logs whole seconds left, so 9400 ms
     * logs 9. onFinish runs only if nothing cancelled the timer first.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15 * 1000, 1000) {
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
}
