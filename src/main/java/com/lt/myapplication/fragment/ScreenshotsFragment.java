/*
 * Lists the host activity's machine groups and lets the user pick a single machine for a
 * screenshot. A child click clears the shot flag at the remembered group and child indexes, then
 * sets it on the clicked machine. It also stores that machine as currentData and remembers its
 * indexes, so at most one flag set through clicks stays on. Refrash clears every shot flag and the
 * selection, and getCurrentData returns the picked machine, or null when none is picked.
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
import com.lt.myapplication.adapter.ScreenshotsAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;

import java.util.List;

public class ScreenshotsFragment extends Fragment {
    private LongDistanceActivity activity;

    @BindView(R.id.exlv)
    ExpandableListView expandableListView;
    Unbinder unbinder;
    private ScreenshotsAdapter screenshotsAdapter;
    /**
     * Indexes of the last clicked child; they start at 0 and 0, so the first click clears the shot
     * flag of machine 0 in group 0.
     */
    private int mGroupPosition = 0;
    private int mChildPosition = 0;
    private MoMaListBean.InfoBean.MachineListBean currentData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (LongDistanceActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_screen_shots, null);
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
        // mGroupPosition and mChildPosition are kept, so the next click clears the flag at those
        // indexes; they are used without a range check and must still exist in the refreshed list.
        currentData = null;
        screenshotsAdapter.upData(activity.getData());
    }
    public void initView() {
        List<MoMaListBean.InfoBean> mListData = activity.getData();
        screenshotsAdapter = new ScreenshotsAdapter(mListData, getActivity());
        expandableListView.setAdapter(screenshotsAdapter);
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
                List<MoMaListBean.InfoBean> list = screenshotsAdapter.getmListData();
                // Clearing the old flag before setting the new one keeps a single selection;
                // clicking the same child again clears its flag and then sets it back on.
                list.get(mGroupPosition).getMachineList().get(mChildPosition).setShotChecked(false);
                currentData = list.get(groupPosition).getMachineList().get(childPosition);
                currentData.setShotChecked(true);
                mGroupPosition = groupPosition;
                mChildPosition = childPosition;
                screenshotsAdapter.notifyDataSetChanged();
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public MoMaListBean.InfoBean.MachineListBean getCurrentData() {
        return currentData;
    }
}
