/*
 * Shows fault reports in two linked lists: a horizontal row of categories and a vertical list of
 * that category's reports. Requests go through FaultManagementPresenter, which answers through
 * setList. setList caches the categories in mList so a later category tap can swap the content
 * list without another request. Filter values are stored in fields by search(String, ...) and
 * reused by every later reload and by each details screen opened from a row. The presenter must be
 * built before initView, because initView ends by making the first request.
 */
package com.lt.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.FaultManagementContract;
import com.lt.myapplication.MVP.presenter.activity.FaultManagementPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Sale.FaultDetailsActivity;
import com.lt.myapplication.adapter.Sale.FaultMangementAdapter;
import com.lt.myapplication.adapter.Sale.FaultMangementClassAdapter;
import com.lt.myapplication.json_bean.FaultMangementBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FaultMangementFragment extends Fragment implements FaultManagementContract.View {

    @BindView(R.id.rv_title)
    RecyclerView mRvTitle;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.sma)
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;
    private FaultMangementFragment instance;
    private FaultManagementContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    private FaultMangementAdapter mAdapter;
    private FaultMangementClassAdapter mClassAdapter;
    /**
     * No shown code reassigns this, so setList always shows the first category's reports, which is
     * also the entry it marks as checked.
     */
    private int position = 0;
    /**
     * Set to 1 when the "id" argument is 0 and to 2 otherwise. It is sent with every request and
     * passed on to the details screen.
     */
    private int isLocal;
    private ArrayList<FaultMangementBean.InfoBean.ListBean> mList=new ArrayList<>();


    /**
     * These filters stay empty or -1 until search(String, ...) replaces them. The first load and
     * pull-to-refresh therefore send these defaults, apart from the times, which onCreate copies
     * from the arguments.
     */
    private String machineCode = "";
    private String beginTime = "";
    private String endTime = "";
    private String operate = "";
    private int operateId = -1;
    private int userId=-1;

    public FaultMangementFragment getInstance() {
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // For example, newInstance(0, ...) gives isLocal 1, and newInstance(3, ...) gives 2.
            isLocal = getArguments().getInt("id") == 0 ? 1 : 2;
            beginTime=getArguments().getString("beginTime","");
            endTime=getArguments().getString("endTime","");

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_rv_rv, container, false);
        // The presenter is created before initView runs, because initView calls search(false), and
        // that call uses the presenter.
        presenter = new FaultManagementPresenter(this);
        unbinder = ButterKnife.bind(this, view);
        instance = this;
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Only pull-to-refresh is enabled. Each response replaces the lists rather than adding a
        // page to them.
        refreshLayout.setEnableLoadMore(false);

        mAdapter = new FaultMangementAdapter(getContext(), new ArrayList<>());
        mAdapter.setMyClickListener(new FaultMangementAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int id, int position, String title,String machineType) {
                // The extras are read when the row is clicked, so a search made after the lists
                // were shown changes what the details screen receives.
                startActivity(new Intent(getActivity(), FaultDetailsActivity.class)
                        .putExtra("pos",position)
                        .putExtra("machineCode", machineCode)
                        .putExtra("beginTime", beginTime)
                        .putExtra("endTime", endTime)
                        .putExtra("title",title)
                        .putExtra("operate",operate)
                        .putExtra("machineType",machineType)
                        .putExtra("userId",userId)
                        .putExtra("isLocal",isLocal));
            }
        });
        mClassAdapter = new FaultMangementClassAdapter(getContext(), new ArrayList<>());
        mClassAdapter.setMyClickListener(new FaultMangementClassAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int id, FaultMangementBean.InfoBean.ListBean data) {
                // The click id is used as an index into mList, the copy kept by setList. That
                // category's reports then replace the content list without a new request.
                if(mList.size()>=id){
                    mAdapter.update(mList.get(id).getFaultReportVOList());
                }
            }
        });

        mRvTitle.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        mRvTitle.setAdapter(mClassAdapter);
        mRvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvContent.setAdapter(mAdapter);

        // The refresh shows the loading dialog. finishRefresh(1000) ends the pull animation after
        // a fixed delay, whether or not the response has arrived.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
                search(true);
                refreshLayout.finishRefresh(1000);
        });
        // The first load passes false, so no loading dialog appears while the fragment first
        // opens.
        search(false);
    }


    public static FaultMangementFragment newInstance(int Id, String beginTimes, String endTimes) {
        FaultMangementFragment fragment = new FaultMangementFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", Id);
        bundle.putString("beginTime", beginTimes);
        bundle.putString("endTime", endTimes);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void loadingShow() {
        // The dialog is built once on first use and reused for every later show.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, getContext());
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void setList(List<FaultMangementBean.InfoBean.ListBean> list) {

            // An empty response returns here, so both lists keep what they showed before.
            if(list.size()==0){
                return;
            }
            // The first category is marked checked before the title adapter gets the list, so the
            // highlighted tab matches the reports shown below.
            list.get(0).setCheck(true);
            mClassAdapter.update(list);
            if(list.size()>=position){
                // mList is replaced as a whole, so later category taps index the newest response
                // and never a mix of old and new data.
                mList.clear();
                mList.addAll(list);
                mAdapter.update(mList.get(position).getFaultReportVOList());
            }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        instance = null;
    }

    /**
     * The host calls this with new filters. They are stored before the reload so that later
     * refreshes and row clicks use the same values.
     */
    public void search(String machineCode, String beginTime, String endTime, String operate,int ids) {
        this.machineCode = machineCode;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.operate = operate;
        this.userId=ids;
        search(true);
    }

    /**
     * isShow only controls the loading dialog. The request is sent in both cases with the current
     * filter fields.
     */
    public void search(boolean isShow) {
        if (isShow) {
            loadingShow();
        }
        presenter.getGenertAgentList(machineCode,isLocal, beginTime, endTime,operate,userId);
    }
}
