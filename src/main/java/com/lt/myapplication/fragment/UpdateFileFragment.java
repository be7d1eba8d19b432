/*
 * Shows a two-column grid of UpdateFile1Adapter items whose data is pushed in from outside through
 * upData. onCreateView inflates fragment_update, binds with ButterKnife and attaches an adapter
 * that starts with an empty list. Each later upData call forwards its list to the adapter's
 * update.
 */
package com.lt.myapplication.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lt.Utils.http.retrofit.jsonBean.ResourceTypeList;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.UpdateFileActivity;
import com.lt.myapplication.adapter.UpdateFile1Adapter;

import java.util.ArrayList;
import java.util.List;

public class UpdateFileFragment extends Fragment {


    RecyclerView recyclerView;
    private int mGroupPosition = 0;
    private int mChildPosition = 0;
    UpdateFile1Adapter updateFileAdapter;
    Unbinder unbinder;
    private UpdateFileActivity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_update, null);
        // The host must be UpdateFileActivity; any other activity makes this cast throw
        // ClassCastException.
        activity = (UpdateFileActivity) getActivity();
        unbinder = ButterKnife.bind(this, rootView);
        updateFileAdapter = new UpdateFile1Adapter(getActivity(), new ArrayList<>());
        // Two columns, so for example five items fill rows of 2, 2 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(updateFileAdapter);
        initView();
        return rootView;
    }


    public void initView() {
    }

    public void upData(List<ResourceTypeList.InfoBean.ListBeanX.ListBean> datas) {
        // Calls made before onCreateView created the adapter, or with a null list, are dropped and
        // not kept for later.
        if (updateFileAdapter != null && datas != null)
            updateFileAdapter.update(datas);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references when the view is torn down, which is why it sits in
        // onDestroyView rather than onDestroy.
        unbinder.unbind();
    }

}
