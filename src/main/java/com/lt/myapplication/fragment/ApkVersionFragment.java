/*
 * Shows the model and machine groups held by the host Main6LongDistanceActivity in an expandable
 * list, and fills in each machine's app version from a socket request. When the view is created,
 * it binds the views, builds the adapter over activity.getData(), sends a "getVersions" request
 * and then attaches the adapter. The request's ack writes the versions into the activity's machine
 * entries and redraws the list on the UI thread. Refrash and notifyChange let the host clear
 * selections or redraw after it changes that data.
 */
package com.lt.myapplication.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.lt.myapplication.adapter.ApkVersionAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.TestBean;
import com.lt.myapplication.json_bean.VoiceMachineBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;

public class ApkVersionFragment extends Fragment {
    /**
     * Host activity, set in onCreateView; every data read in this fragment goes through its
     * getData().
     */
    private Main6LongDistanceActivity activity;
    @BindView(R.id.exlv)
    ExpandableListView expandableListView;
    private List<TestBean.Two> twoList= new ArrayList<>();
    private ApkVersionAdapter apkVersionAdapter;
    private int mGroupPosition=0;
    private int mChildPosition=0;
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the fragment to be hosted by Main6LongDistanceActivity; any other host
        // throws ClassCastException here.
        activity=(Main6LongDistanceActivity)getActivity();
        View view=inflater.inflate(R.layout.fragment_watch_file,null);
        // Fills expandableListView, so initView must run after this line because it uses that
        // field.
        unbinder= ButterKnife.bind(this,view);
        initView();
        return view;
    }

    public void initView(){
        List<MoMaListBean.InfoBean> infoList=activity.getData();
        apkVersionAdapter=new ApkVersionAdapter(infoList,getActivity());
        // The request is sent before the adapter is attached; its reply arrives later and only
        // then triggers notifyDataSetChanged.
        socketApkVersion();
        expandableListView.setAdapter(apkVersionAdapter);
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group itself.
                return false;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view field; a second unbind on the same binding throws, so this runs
        // once per created view.
        unbinder.unbind();
    }

    /**
     * Resets every model's click flag and every machine's shot-checked flag in the activity's
     * data, then hands that data to the adapter again.
     */
    public void Refrash(){
        //清除所有选中状态
        List<MoMaListBean.InfoBean> infoList= activity.getData();
        for(MoMaListBean.InfoBean temp:infoList){
            temp.setClick(false);
            List<MoMaListBean.InfoBean.MachineListBean> machineListBeans=temp.getMachineList();
            for(MoMaListBean.InfoBean.MachineListBean temp1:machineListBeans){
                temp1.setShotChecked(false);
            }
        }
        apkVersionAdapter.upData(activity.getData());
    }
    public void getCheckedData(){
    }
    public void notifyChange(){
        apkVersionAdapter.notifyDataSetChanged();
    }
    public void socketApkVersion(){
        final List<MoMaListBean.InfoBean> infoList=activity.getData();//模号信息，机器信息
        // With no models nothing is sent, so the ack and its redraw never run.
        if(infoList.size()==0){
           return;
        }
        List<VoiceMachineBean.MachineBean> machineList=new ArrayList<>();
        VoiceMachineBean voiceMachineBean=new VoiceMachineBean();
        voiceMachineBean.setLanguage(LocalManageUtil.IsEnglish());
        voiceMachineBean.setToken(GlobalValue.token);
        // Flattens models and machines into one list with an entry per machine that carries its
        // model id, so two models with 3 and 1 machines give 4 entries.
        for(int i=0;i<infoList.size();i++){
            String modeId=infoList.get(i).getModelId();
            List<MoMaListBean.InfoBean.MachineListBean> machineListBean=infoList.get(i).getMachineList();
            for(int j=0;j<machineListBean.size();j++){
                VoiceMachineBean.MachineBean machineBean1=new VoiceMachineBean.MachineBean();
                machineBean1.setModelId(modeId);
                machineBean1.setMachineCodes(machineListBean.get(j).getMachineCode());
                machineBean1.setMachineTypes(machineListBean.get(j).getMachineType());
                machineList.add(machineBean1);
            }
        }
        voiceMachineBean.setMachineList(machineList);
        String m=JSON.toJSONString(voiceMachineBean);
        // The payload is the JSON string of the bean, and the server's reply comes back through
        // the Ack callback.
        AppSocket.getInstance().getSocket().emit("getVersions",m,new Ack() {
            @Override
            public void call(Object... args) {
                try{
                    // args[0] must be a JSON array string of results; a cast or parse failure
                    // lands in the catch below and skips the dismiss and the redraw.
                    String content = (String) args[0];
                    final List<VoiceResultBean> bean=JSON.parseArray(content,VoiceResultBean.class);
                    int bean_size=bean.size();//得到结果数目
                    List<MoMaListBean.InfoBean> infoList2=activity.getData();//模号信息，机器信息
                    int infoSize=infoList2.size();//得到模号总比数
                    for(int i=0;i<bean_size;i++){
                        String modelId=bean.get(i).getModelId();//得到结果中模号
                        String machine_code=bean.get(i).getMachine_code();//得到机器编号
                        String version=bean.get(i).getText();//得到版本号
                        // Every model with the matching id is searched, but within a model only
                        // the first machine with the matching code gets the version; results that
                        // match nothing are ignored.
                        for(int j=0;j<infoSize;j++){
                            if(infoList2.get(j).getModelId().equals(modelId)){
                                List<MoMaListBean.InfoBean.MachineListBean> machineList=infoList2.get(j).getMachineList();
                                int machineList_size=machineList.size();
                                for(int z=0;z<machineList_size;z++){
                                    if(machine_code.equals(machineList.get(z).getMachineCode())){
                                        machineList.get(z).setVersion(version);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    activity.loadingDismiss();
                    // The ack is not guaranteed to run on the UI thread, so the adapter refresh is
                    // posted there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            apkVersionAdapter.notifyDataSetChanged();
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        });
    }
}
