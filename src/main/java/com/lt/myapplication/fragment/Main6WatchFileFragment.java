/*
 * Shows the machine groups held by Main6LongDistanceActivity in an ExpandableListView and tracks
 * one selected machine. onCreateView stores the host activity and binds the view before initView
 * builds the WatchFileAdapter over the activity's list, and initView needs both. A child click
 * clears the shot flag on the previously selected machine, marks the clicked one, remembers its
 * group and child index, and stores it as currentData for getCurrentData. Refrash clears every
 * shot flag and the selection, then reloads the adapter from the activity.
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
import com.lt.myapplication.activity.Main6LongDistanceActivity;
import com.lt.myapplication.adapter.WatchFileAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.TestBean;

import java.util.ArrayList;
import java.util.List;

public class Main6WatchFileFragment extends Fragment {
    @BindView(R.id.exlv)
    ExpandableListView expandableListView;
    private WatchFileAdapter fileAdapter;
    private Main6LongDistanceActivity activity;
    /**
     * The selected machine. It is null until a child is clicked and becomes null again after
     * Refrash.
     */
    private MoMaListBean.InfoBean.MachineListBean currentData;
    private List<TestBean.Two> twoList = new ArrayList<>();

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be Main6LongDistanceActivity; any other activity throws
        // ClassCastException here.
        activity = (Main6LongDistanceActivity) getActivity();
        View inflate = inflater.inflate(R.layout.fragment_watch_file, null);
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    /**
     * Walks every group and machine so that no shot flag is left set, then drops the stored
     * selection.
     */
    public void Refrash() {
        List<MoMaListBean.InfoBean> data = activity.getData();
        for (MoMaListBean.InfoBean datum : data) {
            List<MoMaListBean.InfoBean.MachineListBean> list = datum.getMachineList();
            for (MoMaListBean.InfoBean.MachineListBean bean : list) {
                bean.setShotChecked(false);
            }
        }
        currentData = null;
        fileAdapter.upData(activity.getData());
    }

    /**
     * Indexes of the last selected child, used to clear its flag on the next click. Both start at
     * 0, so the first click clears the first machine of group 0, which must exist.
     */
    private int mGroupPosition = 0;
    private int mChildPosition = 0;

    public void initView() {
        List<MoMaListBean.InfoBean> data = activity.getData();
        fileAdapter = new WatchFileAdapter(data, getActivity());

        expandableListView.setAdapter(fileAdapter);
        expandableListView.setGroupIndicator(null);//取消箭头图标
        // Returning false leaves group clicks unconsumed, so the list still expands and collapses
        // groups itself.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                return false;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                List<MoMaListBean.InfoBean> infoBeans = fileAdapter.getmListData();
                List<MoMaListBean.InfoBean.MachineListBean> machineList = infoBeans.get(mGroupPosition).getMachineList();
                machineList.get(mChildPosition).setShotChecked(false);

                currentData = infoBeans.get(groupPosition).getMachineList().get(childPosition);
                currentData.setShotChecked(true);
                mGroupPosition = groupPosition;
                mChildPosition = childPosition;
                fileAdapter.notifyDataSetChanged();
                return false;
            }
        });
        expandableListView.setAdapter(fileAdapter);
        expandableListView.setGroupIndicator(null);//取消箭头图标
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                return false;
            }
        });
        // This listener is registered last, so it is the one the list keeps. It also copies the
        // group's modelId onto the selected machine, so getCurrentData returns a machine that
        // carries its model.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Clearing the old flag before setting the new one moves the mark instead of
                // adding a second one. For example, clicking group 1 child 2 after group 0 child 3
                // unsets 0/3, sets 1/2, and stores 1 and 2 as the new indexes.
                List<MoMaListBean.InfoBean> infoBeans = fileAdapter.getmListData();
                List<MoMaListBean.InfoBean.MachineListBean> machineList = infoBeans.get(mGroupPosition).getMachineList();
                machineList.get(mChildPosition).setShotChecked(false);

                currentData = infoBeans.get(groupPosition).getMachineList().get(childPosition);
                currentData.setModelId(infoBeans.get(groupPosition).getModelId());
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
        // After this, expandableListView is null, so initView must not run again on this view.
        unbinder.unbind();
    }

    public MoMaListBean.InfoBean.MachineListBean getCurrentData() {
        return currentData;
    }
}
