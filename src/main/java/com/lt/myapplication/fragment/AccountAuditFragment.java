/*
 * Fragment for one audit tab: it reads its tab index from the arguments, builds the list and
 * adapter, and asks AccountAuditPresenter for the rows, which come back through setList. Row
 * clicks call reviewGenertAgent with the row's isLocal value, state and id, and success() then
 * reloads the same tab. The loading dialog is shown before each request, and within this class
 * only loadingDismiss hides it.
 */
package com.lt.myapplication.fragment;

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
import com.lt.myapplication.MVP.contract.activity.AccountAuditContract;
import com.lt.myapplication.MVP.presenter.activity.AccountAuditPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AccountAuditAdapter;
import com.lt.myapplication.json_bean.AccountAudit;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 账务审核 one tab: the agent accounts in one audit state (the tab index, argument "id").
 * Refuse and pass on a row send the review; a done review reloads the tab.
 */
public class AccountAuditFragment extends Fragment implements AccountAuditContract.View {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.sma)
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;
    private AccountAuditContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    private AccountAuditAdapter accountAuditAdapter;
    /**
     * Tab index from argument "id"; passed to the adapter and sent as a String to
     * getGenertAgentList.
     */
    private int ids;

    /**
     * The index goes in the arguments Bundle rather than only a field, so it survives the system
     * recreating the fragment and is read back in onCreate.
     */
    public static AccountAuditFragment newInstance(int ids) {
        AccountAuditFragment fragment = new AccountAuditFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", ids);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments ids stays 0, so the fragment then loads the list for index 0.
        if (getArguments() != null) {
            ids = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_smartrefresh, container, false);
        // The presenter must exist before initView, which calls it straight away to load the list.
        presenter = new AccountAuditPresenter(this);
        // Binding must happen before initView, which uses recyclerView and refreshLayout; the
        // Unbinder is kept to release them in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Only pull-to-refresh is enabled; the list is not paged.
        refreshLayout.setEnableLoadMore(false);
        // The adapter starts with an empty list and is filled by setList once the presenter
        // replies.
        accountAuditAdapter = new AccountAuditAdapter(getContext(), new ArrayList<>(), ids);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(accountAuditAdapter);
        accountAuditAdapter.setMyClickListener(new AccountAuditAdapter.MyClickListener() {
            @Override
            public void onClick(View v, int id, int state, AccountAudit.InfoBean infoBean) {
                loadingShow();
                // state and id come from the clicked row; the request shares the loading dialog,
                // and on success success() reloads the tab.
                presenter.reviewGenertAgent(infoBean.getIsLocal(), state, id);
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh(1000) ends the refresh animation after 1000 ms no matter when the
            // reload completes; the new rows arrive later through setList.
            refreshLayout.finishRefresh(1000);
            presenter.getGenertAgentList(ids + "");
        });
        loadingShow();
        presenter.getGenertAgentList(ids + "");
    }

    @Override
    public void loadingShow() {
        // The dialog is created once, on first use, and reused for every later request.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if no dialog was ever created or it is already hidden, so repeated calls
        // are harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<AccountAudit.InfoBean> list) {
        accountAuditAdapter.update(list);
    }

    @Override
    public void success() {
        // After a review succeeds the whole list is fetched again so the reviewed row shows its
        // new state; the adapter is not edited locally.
        loadingShow();
        presenter.getGenertAgentList(ids + "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view references, since the fragment can outlive its view.
        unbinder.unbind();
    }
}
