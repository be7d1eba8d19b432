/*
 * Shows the host activity's model groups and machines in an expandable list so machines can be
 * ticked, and sends the ticked ones over the socket to turn their screens back on. The adapter is
 * built on the activity's data list in onCreateView. getCurrentData collects the machines whose on
 * box is ticked into a request, and screenOn emits it as "screenRestarts" under a 15-second
 * timeout. Each returned state text is written into the activity's data before the list redraws;
 * the timer closes the loading dialog and shows a timeout message if no reply arrives in time.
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
import com.lt.myapplication.activity.Main6LongDistanceActivity;
import com.lt.myapplication.adapter.ScreenOnAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.ScreenOffBean;
import com.lt.myapplication.json_bean.TestBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;

/**
 * 开屏界面
 */
public class Main6ScreenOnFragment extends Fragment {
    @BindView(R.id.exlv)
    ExpandableListView expandableListView;

    /**
     * Host activity, cast in onCreateView; it provides the shared data list, the loading dialog
     * and toasts.
     */
    private Main6LongDistanceActivity activity;
    Unbinder unbinder;
    private ScreenOnAdapter screenOnAdapter;
    private List<TestBean.Two> twoList = new ArrayList<>();
    private int mGroupPosition = 0;
    private int mChildPosition = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hosting this fragment in any other activity makes this cast throw ClassCastException.
        activity = (Main6LongDistanceActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_watch_file, null);
        unbinder = ButterKnife.bind(this, view);
        // initView needs both activity and the bound expandableListView, so it runs only after
        // both are set.
        initView();
        return view;
    }

    /**
     * 刷新列表
     */
    public void Refrash() {
        // Resets every group's click flag and every machine's shot flag on the shared list, then
        // passes the list back to the adapter for a redraw.
        List<MoMaListBean.InfoBean> data = activity.getData();
        for (MoMaListBean.InfoBean model : data) {
            model.setClick(false);
            List<MoMaListBean.InfoBean.MachineListBean> machineList = model.getMachineList();
            for (MoMaListBean.InfoBean.MachineListBean machine : machineList) {
                machine.setShotChecked(false);
            }
        }
        screenOnAdapter.upData(activity.getData());
    }



    /**
     * 将UI和数据整合
     */
    public void initView() {
        List<MoMaListBean.InfoBean> changeDatas = activity.getData();
        //3 整合适配器
        screenOnAdapter = new ScreenOnAdapter(changeDatas, getActivity());

        //4 Listview监听事件
        screenOnAdapter.setOnAllCheckedBoxNeedChangeListener(new ScreenOnAdapter.OnAllCheckedBoxNeedChangeListener() {
            @Override
            public void onCheckedBoxNeedChange(boolean check) {

            }
        });

        //5 可扩展listview设置适配器
        expandableListView.setAdapter(screenOnAdapter);
        //隐藏可扩展ListView的默认箭头图标
        expandableListView.setGroupIndicator(null);
        //点击扩展
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false keeps the list's built-in expand and collapse on a group tap.
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancelling the timer prevents onFinish from touching the activity after this view is
        // torn down.
        countDownTimer.cancel();
    }

    /**
     * 重新打开该机台
     */
    public void screenOn(ScreenOffBean data) {
        String s = JSON.toJSONString(data);

        // Cancel and then start always restarts the full 15-second window for the new request,
        // discarding any countdown still running.
        countDownTimer.cancel();
        countDownTimer.start();

        // The reply's first argument is parsed as a JSON array of results; the reply cancels the
        // timer first, so no timeout message follows it.
        AppSocket.getInstance().getSocket().emit("screenRestarts", s, new Ack() {
            @Override
            public void call(Object... args) {
                countDownTimer.cancel();
                String datas = (String) args[0];

                //解析
                List<VoiceResultBean> results = JSON.parseArray(datas, VoiceResultBean.class);
                int size = results.size();
                List<MoMaListBean.InfoBean> datalist = activity.getData();
                int dataSize = datalist.size();
                // Each result is matched to every group with an equal modelId, and inside it only
                // the first machine with the same code gets the text as its on-screen state.
                // Results with no matching group or code are ignored.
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
                                    machineList.get(k).setScreenOnState(text);
                                    break;
                                }
                            }
                        }
                    }
                }
                activity.loadingDismiss();
                // The adapter is notified on the main thread, where list adapters must be updated;
                // the reply callback is not assumed to run there.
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
     * 15 s total with a 1 s tick. onTick logs whole seconds remaining, so 12700 ms logs 12.
     * onFinish runs only when no reply cancelled the timer in time.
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

    /**
     * 选中机台的开屏数据
     */
    public ScreenOffBean getCurrentData() {
        // Walks the adapter's list and adds one entry for every machine whose on box is ticked,
        // holding its code, type and group modelId. Example: a ticked machine 5 in group B yields
        // one entry B/5.
        List<MoMaListBean.InfoBean> changeDatas = screenOnAdapter.getmListData();
        ScreenOffBean sendBean = new ScreenOffBean();
        List<ScreenOffBean.MachineBean> sendDatas = new ArrayList<>();
        //遍历整个集合过滤出选中的
        for (int i = 0; i < changeDatas.size(); i++) {
            MoMaListBean.InfoBean bean = changeDatas.get(i);
            String modelId = bean.getModelId();
            List<MoMaListBean.InfoBean.MachineListBean> machineList = bean.getMachineList();
            for (int j = 0; j < machineList.size(); j++) {
                MoMaListBean.InfoBean.MachineListBean dataBean = machineList.get(j);
                boolean checked = dataBean.isOnChecked();
                if (checked) {
                    ScreenOffBean.MachineBean machineBean = new ScreenOffBean.MachineBean();
                    machineBean.setMachineCodes(dataBean.getMachineCode());
                    machineBean.setMachineTypes(dataBean.getMachineType());
                    machineBean.setModelId(modelId);
                    sendDatas.add(machineBean);
                }
            }
            // The same sendDatas list is assigned on each group pass. With no groups these setters
            // never run, so the returned bean has no machine list, token or language set.
            sendBean.setMachineList(sendDatas);
            sendBean.setToken(GlobalValue.token);
            sendBean.setLanguage(LocalManageUtil.IsEnglish());
        }

        return sendBean;
    }
}
