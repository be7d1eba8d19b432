/*
 * Shows one audit state of machine models, paged, in a pull-to-refresh list. Requests go through
 * InvestigatePresenter, ten rows at a time, with page and size sent as strings. Results come back
 * through the contract's initView(List), which also decides whether load-more stays on. The search
 * text is read from the host MachineModelAuditActivity, except in refresh, which is given it
 * directly. Tapping a row opens ModelViewActivity for that model.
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

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.InvestigateContract;
import com.lt.myapplication.MVP.presenter.activity.InvestigatePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.MachineModelAuditActivity;
import com.lt.myapplication.activity.ModelViewActivity;
import com.lt.myapplication.adapter.InvestigateListAdapter;
import com.lt.myapplication.json_bean.InvestigateListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MachineModeAuditFragment extends Fragment implements InvestigateContract.View {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.sma)
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;
    private MachineModeAuditFragment instance;
    private InvestigateContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    private InvestigateListAdapter investigateListAdapter;
    /**
     * Taken from the "pos" argument and handed to the adapter. Unlike ids, it is not sent with
     * requests.
     */
    public int position;
    /**
     * The audit state from the "id" argument. It is sent with every request the fragment makes
     * itself and passed to the detail screen as "position".
     */
    private int ids;
    /**
     * Both fields belong to this instance, so each state tab keeps its own page counter and
     * load-more check.
     */
    private int page = 1;
    private boolean isCreated;

    public MachineModeAuditFragment getInstance() {
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("pos");
            ids = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_smartrefresh, container, false);
        presenter = new InvestigatePresenter(this);
        unbinder = ButterKnife.bind(this, view);
        // The instance is kept only if none is stored yet. onDestroy clears it.
        if (instance == null)
            instance = this;
        initView(view);
        return view;
    }

    private void initView(View view) {
        isCreated = true;
        investigateListAdapter = new InvestigateListAdapter(getContext(), new ArrayList<>(), position);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(investigateListAdapter);
        investigateListAdapter.SetOnclickLister(new InvestigateListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int id) {
                Intent intent = new Intent(getContext(), ModelViewActivity.class);
                // The click id is used as an index into the adapter's current data, so it must be
                // a valid position in that list.
                InvestigateListBean.InfoBean.ListBean listBean = investigateListAdapter.getmData().get(id);
                intent.putExtra("type", listBean.getSmall_type());
                intent.putExtra("position", ids);
                intent.putExtra("modelId", listBean.getId());
                // The model screen is started for a result with request code 666.
                startActivityForResult(intent, 666);
            }
        });
        loadingShow();
        // The first load asks for page "1" with a page size of "10", using the host's current
        // search text.
        presenter.getModelListByState(ids, "1", "10", getSearchText());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The animation is ended before the request, and a pull-refresh shows no loading
                // dialog. When offline, nothing is requested.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.getModelListByState(ids, "1", "10", getSearchText());
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page counter is incremented before the request.
                page++;
                // The page goes into the request as a string, together with the fixed size "10".
                presenter.getModelListByState(ids, page + "", "10", getSearchText());
            }
        });

    }

    public static MachineModeAuditFragment newInstance(int Ids, int position) {
        MachineModeAuditFragment fragment = new MachineModeAuditFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        bundle.putInt("id", Ids);
        LogUtils.e("输入id", Ids);
        fragment.setArguments(bundle);
        return fragment;
    }


    private String getSearchText() {
        return ((MachineModelAuditActivity) getActivity()).mSearchText;
    }

    /**
     * Uses the ids and search text passed in rather than the fragment's own fields, and does
     * nothing before this instance has run initView.
     */
    public void refresh(int ids, String mSearchText) {
        // page is reset here, so a later load-more continues from page 2 of the new query.
        if (isCreated) {
            loadingShow();
            page = 1;
            presenter.getModelListByState(ids, page + "", "10", mSearchText);
        }
    }


    @Override
    public void loadingShow() {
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
    public void initView(List<InvestigateListBean.InfoBean.ListBean> info) {
        // The rows are copied into a new list, so the adapter does not hold the list the presenter
        // passed in.
        List<InvestigateListBean.InfoBean.ListBean> list = new ArrayList<>(info);
        investigateListAdapter.update(list);
        //更新完成后 判断是否还有下一页  根据size
        if (info.size() / page % 10 == 0) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // The presenter is cancelled after the views are unbound, when the fragment is destroyed.
        presenter.Cancel();
        instance = null;
    }
}
