/*
 * Lists the host activity's machine groups and lets the user pick one machine whose files are to
 * be viewed. A child click moves the single shot flag from the remembered indexes to the clicked
 * machine. It also copies the group's model id onto that machine and keeps it as currentData for
 * getCurrentData. Refrash clears all shot flags and the selection. The activity's list is shared
 * by reference with the adapter, so flag changes made here show after notifyDataSetChanged.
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

import com.lt.myapplication.R;
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.adapter.WatchFileAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.TestBean;

import java.util.ArrayList;
import java.util.List;

public class WatchFileFragment extends Fragment {
    private LongDistanceActivity activity;

    @BindView(R.id.exlv)
    ExpandableListView expandableListView;
    Unbinder unbinder;
    private WatchFileAdapter fileAdapter;
    private List<TestBean.Two> twoList = new ArrayList<TestBean.Two>();
    private int mGroupPosition = 0;
    private int mChildPosition = 0;
    private MoMaListBean.InfoBean.MachineListBean currentData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_watch_file, null);
        // The host must be a LongDistanceActivity, and initView reads its data through this field.
        activity = (LongDistanceActivity) getActivity();
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void Refrash(){
        List<MoMaListBean.InfoBean> list = activity.getData();
        for (MoMaListBean.InfoBean infoBean:list){
            List<MoMaListBean.InfoBean.MachineListBean> machineList = infoBean.getMachineList();
            for (MoMaListBean.InfoBean.MachineListBean machineListBean:machineList){
                machineListBean.setShotChecked(false);
            }
        }
        // The remembered indexes stay, so the next click first clears the flag at them, subject to
        // the range check in the child listener.
        currentData = null;
        fileAdapter.upData(activity.getData());
    }
    public void initView() {
        List<MoMaListBean.InfoBean> mListData = activity.getData();
        fileAdapter = new WatchFileAdapter(mListData, getActivity());
        expandableListView.setAdapter(fileAdapter);
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                List<MoMaListBean.InfoBean> list = fileAdapter.getmListData();
                list.get(mGroupPosition).getMachineList().get(mChildPosition).setShotChecked(false);
                currentData = list.get(groupPosition).getMachineList().get(childPosition);
                currentData.setShotChecked(true);
                mGroupPosition = groupPosition;
                mChildPosition = childPosition;
                fileAdapter.notifyDataSetChanged();
                return false;
            }
        });
        // ExpandableListView keeps one listener of each kind, so these calls replace the ones set
        // above. The adapter and the group listener behave the same, and the child listener below
        // is the one that handles clicks.
        expandableListView.setAdapter(fileAdapter);
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                List<MoMaListBean.InfoBean> list = fileAdapter.getmListData();
                // The old indexes are checked against the current list first, so a shorter list
                // after Refrash does not throw here; only a flag at a still-valid old position is
                // cleared.
                if (mGroupPosition < list.size() && mChildPosition < list.get(mGroupPosition).getMachineList().size()) {
                    list.get(mGroupPosition).getMachineList().get(mChildPosition).setShotChecked(false);
                }
                currentData = list.get(groupPosition).getMachineList().get(childPosition);
                // The clicked machine takes its group's model id, so currentData alone carries
                // both the machine and its model.
                currentData.setModelId(list.get(groupPosition).getModelId());
                currentData.setShotChecked(true);
                mGroupPosition = groupPosition;
                mChildPosition = childPosition;
                fileAdapter.notifyDataSetChanged();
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
     * Returns null until a child is clicked, and null again after Refrash.
     */
    public MoMaListBean.InfoBean.MachineListBean getCurrentData() {
        return currentData;
    }

}
