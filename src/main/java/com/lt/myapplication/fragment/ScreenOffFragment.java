/*
 * Lets the user pick machines, grouped by model, whose screens should be turned off, and sends
 * that request over the app socket. The list comes from the host LongDistanceActivity and is shown
 * through ScreenOffAdapter. getCurrentData collects every machine whose off flag is set into a
 * ScreenOffBean, and screenOff sends it as JSON on the "screenCloses" event. A 15 second
 * CountDownTimer runs from each send until the acknowledgement arrives, and either outcome ends
 * the host's loading state. The acknowledgement writes a result text into each matching machine,
 * and then the list is redrawn.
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
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.adapter.ScreenOffAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.ScreenOffBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;

public class ScreenOffFragment extends Fragment implements ScrOffFragmentContract.View {
    @BindView(R.id.exlv)
    ExpandableListView expandableListView;
    Unbinder unbinder;
    private ScrOffFragmentPresenter presenter;
    private ScreenOffAdapter screenOffAdapter;
    private LongDistanceActivity activity;
    /**
     * Runs for 15000 ms and ticks every 1000 ms, logging the whole seconds left. Reaching onFinish
     * means no acknowledgement arrived in time, so it ends loading and shows the timeout message.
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
        // Reuses the watch-file layout; only R.id.exlv is bound from it.
        View inflate = inflater.inflate(R.layout.fragment_watch_file, null);
        unbinder = ButterKnife.bind(this, inflate);

        presenter = new ScrOffFragmentPresenter(this);
        initView();
        return inflate;
    }

    /**
     * Clears the click flag of each group and the shot flag of each machine, then reloads the
     * adapter. This method does not touch the off flags that getCurrentData reads.
     */
    public void Refrash() {
        List<MoMaListBean.InfoBean> data = activity.getData();
        for (MoMaListBean.InfoBean datum : data) {
            datum.setClick(false);
            List<MoMaListBean.InfoBean.MachineListBean> list = datum.getMachineList();
            for (MoMaListBean.InfoBean.MachineListBean bean : list) {
                bean.setShotChecked(false);
            }
        }
        screenOffAdapter.upData(activity.getData());
    }


    public void initView() {
        List<MoMaListBean.InfoBean> data = activity.getData();
        screenOffAdapter = new ScreenOffAdapter(data, getActivity());
        screenOffAdapter.setOnAllCheckedBoxNeedChangeListener(new ScreenOffAdapter.OnAllCheckedBoxNeedChangeListener() {
            @Override
            public void onCheckedBoxNeedChange(boolean isAllCheck) {
            }
        });
        expandableListView.setAdapter(screenOffAdapter);
        expandableListView.setGroupIndicator(null);//取消箭头图标
        // Returning false keeps the list's own expand and collapse behavior on group clicks.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                return false;
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling here stops a pending timeout from reaching the activity after the view is
        // gone.
        countDownTimer.cancel();
    }

    public ScreenOffBean getCurrentData(){
        List<MoMaListBean.InfoBean> infoBeans = screenOffAdapter.getmListData();
        ScreenOffBean screenOffBean = new ScreenOffBean();
        List<ScreenOffBean.MachineBean> machineList = new ArrayList<>();
        for (int i = 0; i < infoBeans.size(); i++) {
            MoMaListBean.InfoBean infoBean = infoBeans.get(i);
            String modelId = infoBean.getModelId();
            List<MoMaListBean.InfoBean.MachineListBean> machineList1 = infoBean.getMachineList();
            for (int j = 0; j < machineList1.size(); j++) {
                MoMaListBean.InfoBean.MachineListBean machineListBean = machineList1.get(j);
                boolean offChecked = machineListBean.isOffChecked();
                // Each checked machine becomes one entry tagged with its group's modelId. For
                // example, two groups with one and two checked machines give three entries.
                if (offChecked) {
                    ScreenOffBean.MachineBean machineBean = new ScreenOffBean.MachineBean();
                    machineBean.setMachineCodes(machineListBean.getMachineCode());
                    machineBean.setMachineTypes(machineListBean.getMachineType());
                    machineBean.setModelId(modelId);
                    machineList.add(machineBean);
                }
            }
            // These setters run once per group with the same list, so the result is the same as
            // setting them once after the loop. With no groups they never run, and the bean comes
            // back with none of these fields set.
            screenOffBean.setMachineList(machineList);
            screenOffBean.setToken(GlobalValue.token);
            screenOffBean.setLanguage(LocalManageUtil.IsEnglish());
        }
        return screenOffBean;
    }

    public void screenOff(ScreenOffBean bean) {
        String jbean = JSON.toJSONString(bean);
        // Calling cancel and then start restarts the full 15 seconds on each send, instead of
        // continuing an earlier countdown.
        countDownTimer.cancel();
        countDownTimer.start();
        AppSocket.getInstance().getSocket().emit("screenCloses", jbean, new Ack() {
            @Override
            public void call(Object... args) {
                // An acknowledgement that arrives in time stops the timeout, so onFinish does not
                // fire for this send.
                countDownTimer.cancel();
                // Expects the first ack argument to be a JSON array string. Each element carries a
                // modelId, a machine code and the text to store.
                List<VoiceResultBean> beans = JSON.parseArray((String) args[0], VoiceResultBean.class);
                int beanSize = beans.size();
                List<MoMaListBean.InfoBean> data = activity.getData();
                int dataSize = data.size();
                for (int i = 0; i < beanSize; i++) {
                    String modelId = beans.get(i).getModelId();
                    String machine_code = beans.get(i).getMachine_code();
                    String text = beans.get(i).getText();
                    // For example, an element with modelId A and machine code M1 sets the
                    // screen-off state of M1 in every group whose modelId is A. Within one group,
                    // the search stops at the first match.
                    for (int j = 0; j < dataSize; j++) {
                        if (data.get(j).getModelId().equals(modelId)) {
                            List<MoMaListBean.InfoBean.MachineListBean> machineList = data.get(j).getMachineList();
                            int machieListSize = machineList.size();
                            for (int k = 0; k < machieListSize; k++) {
                                if (machine_code.equals(machineList.get(k).getMachineCode())) {
                                    machineList.get(k).setScreenOffState(text);
                                    break;
                                }
                            }
                        }
                    }
                }
                activity.loadingDismiss();
                // The ack is delivered off the main thread, so the redraw is posted to the UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        screenOffAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

}
