/*
 * Presents the host activity's machines in a single-choice list so that one can be picked for
 * remote file management. Refrash rebuilds mList from the activity's models, clearing every check
 * flag and stamping each machine with its model ID. getCurrentData returns the first checked row,
 * or null if nothing is selected. The fragment only tracks the selection and sends nothing itself.
 */
package com.lt.myapplication.fragment.aftersale;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lt.myapplication.activity.Main6LongDistanceActivity;
import com.lt.myapplication.adapter.AfterSalesRemoteOperationSingleChoiceAdapter;
import com.lt.myapplication.json_bean.MoMaListBean;

import java.util.ArrayList;

/**
 * 功 能： 远程文件管理
 */
public class Main6WatchFileFragment extends Fragment {
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    ArrayList<MoMaListBean.InfoBean.MachineListBean> mList = new ArrayList<>();
    private AfterSalesRemoteOperationSingleChoiceAdapter mAdapter;
    Unbinder unbinder;
    private Main6LongDistanceActivity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both activity and mAdapter come into being here, so Refrash has to wait until the view
        // exists.
        activity = (Main6LongDistanceActivity) getActivity();
        View mView = inflater.inflate(R.layout.fragment_recyclerview, null);
        unbinder = ButterKnife.bind(this, mView);
        initView();
        return mView;
    }


    public void Refrash() {
        mList.clear();
        ArrayList<MoMaListBean.InfoBean> data = activity.getData();

        // Two models with 1 and 4 machines produce 5 unchecked rows; because the rows are the
        // activity's own objects, the reset also shows in its data.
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

        mAdapter = new AfterSalesRemoteOperationSingleChoiceAdapter(getActivity(), mList);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public MoMaListBean.InfoBean.MachineListBean getCurrentData() {
        return getData();
    }

    /**
     * Returns the earliest checked row in list order, so with several checked the first one wins;
     * null means nothing is selected or the list is empty.
     */
    public MoMaListBean.InfoBean.MachineListBean getData() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck())
                return mList.get(i);
        }
        return null;
    }
}
