/*
 * Lists the host activity's machine groups so the user can tick machines for an app update, then
 * packs the ticked ones into a request bean. The adapter holds the activity's list by reference,
 * so getCheckedData reads the update flags straight from those shared objects. Refrash resets the
 * group click and shot flags and reloads the adapter. notifyChange lets other code redraw the list
 * after it changes the shared data.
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

import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.adapter.UpdateApk2Adapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.TestBean;
import com.lt.myapplication.json_bean.UpdateApkBean;

import java.util.ArrayList;
import java.util.List;

public class UpdateApkFragment extends Fragment {
    private LongDistanceActivity activity;
    @BindView(R.id.exlv)
    ExpandableListView expandableListView;
    Unbinder unbinder;
    private UpdateApk2Adapter updateApk2Adapter;
    private List<TestBean.Two> twoList = new ArrayList<TestBean.Two>();
    private int mGroupPosition = 0;
    private int mChildPosition = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a LongDistanceActivity, and the field is set before initView reads data
        // from it.
        activity = (LongDistanceActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_watch_file, null);
        // Binding before initView makes expandableListView non-null when the adapter is attached.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void Refrash() {
        List<MoMaListBean.InfoBean> list = activity.getData();
        for (MoMaListBean.InfoBean infoBean : list) {
            infoBean.setClick(false);
            List<MoMaListBean.InfoBean.MachineListBean> machineList = infoBean.getMachineList();
            for (MoMaListBean.InfoBean.MachineListBean machineListBean : machineList) {
                machineListBean.setShotChecked(false);
            }
        }
        updateApk2Adapter.upData(activity.getData());
    }

    public void initView() {
        List<MoMaListBean.InfoBean> mListData = activity.getData();
        updateApk2Adapter = new UpdateApk2Adapter(mListData, getActivity());
        updateApk2Adapter.setOnAllCheckedBoxNeedChangeListener(new UpdateApk2Adapter.OnAllCheckedBoxNeedChangeListener() {
            @Override
            public void onCheckedBoxNeedChange(boolean ifAllChecked) {

            }
        });
        expandableListView.setAdapter(updateApk2Adapter);
        expandableListView.setGroupIndicator(null);
        // Returning false leaves group expand and collapse to the list itself.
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
    }

    /**
     * Adds one entry per machine whose update flag is set, carrying the machine's code and type
     * and its group's model id. For example, group A with M1 ticked and group B with nothing
     * ticked give a list with one entry, M1 in model A.
     */
    public UpdateApkBean getCheckedData() {
        List<MoMaListBean.InfoBean> list = updateApk2Adapter.getmListData();
        UpdateApkBean updateApkBean = new UpdateApkBean();
        List<UpdateApkBean.MachineBean> machineBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MoMaListBean.InfoBean infoBean = list.get(i);
            String nid = infoBean.getModelId();
            List<MoMaListBean.InfoBean.MachineListBean> machineList = infoBean.getMachineList();
            for (int j = 0; j < machineList.size(); j++) {
                MoMaListBean.InfoBean.MachineListBean bean = machineList.get(j);
                if (bean.isUpdateChecked()) {
                    UpdateApkBean.MachineBean machineBean = new UpdateApkBean.MachineBean();
                    machineBean.setMachineCodes(bean.getMachineCode());
                    machineBean.setMachineTypes(bean.getMachineType());
                    machineBean.setModelId(nid);
                    machineBeanList.add(machineBean);
                }
            }
            // These setters run once per group with the same values; if the adapter's list is
            // empty, the bean keeps its defaults for list, token and language.
            updateApkBean.setMachineList(machineBeanList);
            updateApkBean.setToken(GlobalValue.token);
            updateApkBean.setLanguage(LocalManageUtil.IsEnglish());
        }
        return updateApkBean;
    }

    /**
     * Call this on the main thread after changing the shared list, so the rows show the new flags.
     */
    public void notifyChange() {
        updateApk2Adapter.notifyDataSetChanged();
    }
}
