/*
 * Shows the host activity's machine groups in an expandable list and sends a screen-restart
 * request for the machines the user has ticked. getCurrentData turns the ticked rows into a
 * request bean. screenOn emits that bean over the shared socket and waits for an ack. The ack
 * writes each returned text back into the same data objects the adapter displays. A 15-second
 * countdown starts with each emit, and either the ack or the countdown's finish ends the wait and
 * dismisses the activity's loading indicator.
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
import com.lt.myapplication.R;
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.adapter.ScreenOnAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.ScreenOffBean;
import com.lt.myapplication.json_bean.TestBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;

public class ScreenOnFragment extends Fragment {
    private LongDistanceActivity activity;

    @BindView(R.id.exlv)
    ExpandableListView expandableListView;
    Unbinder unbinder;
    private ScreenOnAdapter screenOnAdapter;
    private List<TestBean.Two> twoList = new ArrayList<TestBean.Two>();
    private int mGroupPosition = 0;
    private int mChildPosition = 0;

    /**
     * Timeout guard for one screenOn request: 15000 ms in total with a tick every 1000 ms, so
     * about 15 log lines appear before onFinish if no ack arrives; onFinish closes the loading
     * indicator and shows the timeout text.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {

        @Override
        public void onFinish() {
            activity.loadingDismiss();
            activity.toast(getString(R.string.error_time));
            Log.e("DDDDD", "onTick: -->timeFinish");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("DDD", "onTick: -->time" + millisUntilFinished / 1000);
        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a LongDistanceActivity or this cast fails, and the field must be set
        // before initView reads the data through it.
        activity = (LongDistanceActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_watch_file, null);
        // Binding must happen before initView so that expandableListView is non-null when the
        // adapter is attached.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Clears the click flag of every group and the shot flag of every machine, then hands the
     * activity's current list to the adapter so it redraws from the cleared state.
     */
    public void Refrash() {
        List<MoMaListBean.InfoBean> list = activity.getData();
        for (MoMaListBean.InfoBean infoBean : list) {
            infoBean.setClick(false);
            List<MoMaListBean.InfoBean.MachineListBean> machineList = infoBean.getMachineList();
            for (MoMaListBean.InfoBean.MachineListBean machineListBean : machineList) {
                machineListBean.setShotChecked(false);
            }
        }
        screenOnAdapter.upData(activity.getData());
    }

    public void initView() {
        List<MoMaListBean.InfoBean> mListData = activity.getData();
        screenOnAdapter = new ScreenOnAdapter(mListData, getActivity());
        screenOnAdapter.setOnAllCheckedBoxNeedChangeListener(new ScreenOnAdapter.OnAllCheckedBoxNeedChangeListener() {
            @Override
            public void onCheckedBoxNeedChange(boolean ifAllChecked) {

            }
        });
        expandableListView.setAdapter(screenOnAdapter);
        expandableListView.setGroupIndicator(null);
        // Returning false leaves the click unconsumed, so the list still expands or collapses the
        // group on its own.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling here stops onFinish from calling into the activity after the view is gone.
        countDownTimer.cancel();
    }

    public void screenOn(ScreenOffBean screenOffBean) {
        String sendData = JSON.toJSONString(screenOffBean);
        // Cancel then start gives each call the full 15 seconds, so a request sent while an
        // earlier one is pending gets its own window instead of the leftover time.
        countDownTimer.cancel();
        countDownTimer.start();
        // The ack's first argument must be a JSON array string of results, because it is cast
        // straight to String and parsed as a list.
        AppSocket.getInstance().getSocket().emit("screenRestarts", sendData, new Ack() {
            @Override
            public void call(Object... args) {
                // The timer stops as soon as any ack arrives, so no timeout toast appears for an
                // answered request.
                countDownTimer.cancel();
                String json = (String) args[0];
                List<VoiceResultBean> voiceResultBeans = JSON.parseArray(json, VoiceResultBean.class);
                int voice_size = voiceResultBeans.size();
                List<MoMaListBean.InfoBean> adapterData = activity.getData();
                int infoBeans_size = adapterData.size();
                // Each result is matched by model id against every group with that id, and inside
                // such a group by machine code against the first matching machine. For example, a
                // result with modelId "A", machine code "M2" and some text sets that text as the
                // screen-on state of machine M2 in group A. A result with no match changes
                // nothing.
                for (int voice_i = 0; voice_i < voice_size; voice_i++) {
                    String modelId = voiceResultBeans.get(voice_i).getModelId();
                    String machine_code = voiceResultBeans.get(voice_i).getMachine_code();
                    String text = voiceResultBeans.get(voice_i).getText();
                    for (int infoBeans_i = 0; infoBeans_i < infoBeans_size; infoBeans_i++) {
                        if (adapterData.get(infoBeans_i).getModelId().equals(modelId)) {
                            List<MoMaListBean.InfoBean.MachineListBean> machineList = adapterData.get(infoBeans_i).getMachineList();
                            int machineList_size = machineList.size();
                            for (int list_i = 0; list_i < machineList_size; list_i++) {
                                if (machine_code.equals(machineList.get(list_i).getMachineCode())) {
                                    machineList.get(list_i).setScreenOnState(text);
                                    break;
                                }
                            }
                        }
                    }
                }
                activity.loadingDismiss();
                // The redraw is posted with runOnUiThread so it runs on the main thread, whichever
                // thread delivers the ack.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        screenOnAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Builds the request from the adapter's list, with one entry per machine whose on-checked flag
     * is set; each entry carries the machine's code and type and its group's model id.
     */
    public ScreenOffBean getCurrentData() {
        List<MoMaListBean.InfoBean> list = screenOnAdapter.getmListData();
        ScreenOffBean screenOffBean = new ScreenOffBean();
        List<ScreenOffBean.MachineBean> machineBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MoMaListBean.InfoBean infoBean = list.get(i);
            String nid = infoBean.getModelId();
            List<MoMaListBean.InfoBean.MachineListBean> machineList = infoBean.getMachineList();
            for (int j = 0; j < machineList.size(); j++) {
                MoMaListBean.InfoBean.MachineListBean bean = machineList.get(j);
                if (bean.isOnChecked()) {
                    ScreenOffBean.MachineBean machineBean = new ScreenOffBean.MachineBean();
                    machineBean.setMachineCodes(bean.getMachineCode());
                    machineBean.setMachineTypes(bean.getMachineType());
                    machineBean.setModelId(nid);
                    machineBeanList.add(machineBean);
                }
            }
            // These three setters run once per group with the same values, so the result equals
            // setting them after the loop; with an empty list none of them run and the bean keeps
            // its defaults.
            screenOffBean.setMachineList(machineBeanList);
            screenOffBean.setToken(GlobalValue.token);
            screenOffBean.setLanguage(LocalManageUtil.IsEnglish());
        }
        return screenOffBean;
    }
}
