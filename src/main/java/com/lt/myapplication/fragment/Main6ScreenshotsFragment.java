/*
 * Shows the host activity's groups and machines in an expandable list where tapping a machine
 * selects it as the single screenshot target. Each child click clears the shot flag of the
 * previously tapped position, sets it on the tapped machine and remembers that position.
 * getCurrentData hands the selection out, and Refrash clears all shot flags and the selection.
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
import com.lt.myapplication.adapter.ScreenshotsAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;

import java.util.List;

/**
 * 屏截图界面
 */
public class Main6ScreenshotsFragment extends Fragment {
    @BindView(R.id.exlv)
    ExpandableListView expandableListView;

    Unbinder unbinder;
    private Main6LongDistanceActivity activity;
    private ScreenshotsAdapter screenshotsAdapter;
    /**
     * Group and child position of the last tapped machine, both starting at 0 before any tap; the
     * next tap uses them to clear the old selection.
     */
    private int mGroupPosition = 0;
    private int mChildPosition = 0;
    /**
     * The selected machine, or null before any tap and after Refrash.
     */
    private MoMaListBean.InfoBean.MachineListBean currentData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (Main6LongDistanceActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_screen_shots, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * 刷新列表
     */
    public void Refrash() {
        // Only shot flags are cleared here, and currentData is reset so getCurrentData returns
        // null until a machine is tapped again.
        List<MoMaListBean.InfoBean> data = activity.getData();
        for (MoMaListBean.InfoBean model : data) {
            List<MoMaListBean.InfoBean.MachineListBean> machineList = model.getMachineList();
            for (MoMaListBean.InfoBean.MachineListBean machine : machineList) {
                machine.setShotChecked(false);
            }
        }
        currentData = null;
        screenshotsAdapter.upData(activity.getData());
    }

    /**
     * 初始化UI，调用外部传来的数据源
     */
    public void initView() {
        List<MoMaListBean.InfoBean> changeDatas = activity.getData();
        screenshotsAdapter = new ScreenshotsAdapter(changeDatas, getActivity());

        expandableListView.setAdapter(screenshotsAdapter);
        //隐藏可扩展ListView的默认箭头图标
        expandableListView.setGroupIndicator(null);
        //点击扩展
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return false;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                List<MoMaListBean.InfoBean> lBean = screenshotsAdapter.getmListData();
                // Before any tap this clears the flag at group 0, child 0. Clearing the old
                // position before setting the new one keeps at most one machine ticked through
                // taps.
                lBean.get(mGroupPosition).getMachineList().get(mChildPosition).setShotChecked(false);
                currentData = lBean.get(groupPosition).getMachineList().get(childPosition);
                currentData.setShotChecked(true);

                mGroupPosition = groupPosition;
                mChildPosition = childPosition;
                screenshotsAdapter.notifyDataSetChanged();
                // Returning false leaves the click to the list's default handling after the
                // selection changes.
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
