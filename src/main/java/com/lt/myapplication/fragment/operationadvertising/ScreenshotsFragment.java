/*
 * Shows the host activity's machines as a single-choice list and reports which one is selected.
 * Refrash rebuilds the rows from the activity's groups and unchecks each of them. getCurrentData
 * returns the first checked row, or null when nothing is checked. onCreateView has to run before
 * Refrash, which needs the adapter and activity set there.
 */
package com.lt.myapplication.fragment.operationadvertising;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lt.myapplication.R;
import com.lt.myapplication.activity.LongDistanceActivity;
import com.lt.myapplication.adapter.AfterSalesRemoteOperationSingleChoiceAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;

import java.util.ArrayList;

/**
 * 截屏
 */
public class ScreenshotsFragment extends Fragment {
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    Unbinder unbinder;
    ArrayList<MoMaListBean.InfoBean.MachineListBean> mList = new ArrayList<>();
    private AfterSalesRemoteOperationSingleChoiceAdapter mAdapter;
    private LongDistanceActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (LongDistanceActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_recyclerview, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * Flattens every group's machines into mList, clearing check flags and stamping each machine
     * with its group's modelId. Example: groups with 2 and 3 machines give 5 unchecked rows. The
     * rows are the activity's own bean objects, not copies.
     */
    public void Refrash() {
        mList.clear();
        ArrayList<MoMaListBean.InfoBean> data = activity.getData();
        for (int i = 0; i < data.size(); i++) {
            String modelId = data.get(i).getModelId();
            for (int j = 0; j < data.get(i).getMachineList().size(); j++) {
                data.get(i).getMachineList().get(j).setCheck(false);
                data.get(i).getMachineList().get(j).setModelId(modelId);
                mList.add(data.get(i).getMachineList().get(j));
            }
        }
        mAdapter.update(mList);
        mAdapter.notifyDataSetChanged();
    }

    public void initView() {
        // The single-choice adapter works on the same mList instance that Refrash refills later.
        mAdapter = new AfterSalesRemoteOperationSingleChoiceAdapter(getActivity(), mList);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Returns the checked row itself, not a copy, so callers that change it also change the
     * activity's data.
     */
    public MoMaListBean.InfoBean.MachineListBean getCurrentData() {
        MoMaListBean.InfoBean.MachineListBean machineListBean = getData();
        return machineListBean;
    }

    /**
     * Scans in list order and returns the first checked row. It returns null when the list is
     * empty or nothing is checked, so callers must check for null.
     */
    public MoMaListBean.InfoBean.MachineListBean getData() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                return mList.get(i);
            }
        }
        return null;
    }
}
