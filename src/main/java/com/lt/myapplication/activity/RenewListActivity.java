/*
 * Pages through the machines of one renewal order. RenewListPresenter answers searchOrderList
 * calls through setList. The page field links the pull-to-refresh and load-more listeners: refresh
 * resets it to 1 and load-more advances it before asking for the next page of ten. setList turns
 * load-more on or off from the returned size, and onDestroy cancels the presenter's work.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.RenewListContract;
import com.lt.myapplication.MVP.presenter.activity.RenewListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.RenewListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.RenewOrderDetailBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The machines of one renewal order ("orderNo" extra; "isLocal" is passed on when the caller has
 * it), ten rows per page.
 */
public class RenewListActivity extends BaseActivity implements RenewListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;

    RenewListContract.Presenter presenter;
    RenewListAdapter renewListAdapter;
    private QMUITipDialog loadingDialog;
    /**
     * This is the number of the last page requested. It is 1 after the first load and after each
     * refresh, and it goes up by one before every load-more request.
     */
    int page = 1;
    String orderNo;
    /**
     * getStringExtra returns null when the caller passed no "isLocal", and that null is handed to
     * the presenter as is.
     */
    String isLocal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.device_renewList));

        orderNo = getIntent().getStringExtra("orderNo");
        isLocal = getIntent().getStringExtra("isLocal");

        renewListAdapter = new RenewListAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(renewListAdapter);

        presenter = new RenewListPresenter(this);
        loadingShow();
        // Only this first request opens the loading dialog. Refresh and load-more rely on the
        // refresh layout's own indicators.
        presenter.searchOrderList("1", "10", orderNo, isLocal);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The animation is told to finish after 1000 ms whatever happens next, so it does
                // not wait for the reply, and it still finishes when no request is sent.
                refreshlayout.finishRefresh(1000);
                // When offline, the refresh sends nothing and page keeps its old value.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", orderNo, isLocal);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page goes up before the request, so the first load-more asks for "2" and the
                // next for "3".
                page++;
                presenter.searchOrderList(page + "", "10", orderNo, isLocal);
            }
        });
    }

    @Override
    public void setList(List<RenewOrderDetailBean.InfoBean.ListBean> data) {
        // Wrapping data in a new ArrayList gives the adapter its own copy rather than the
        // presenter's list.
        renewListAdapter.update(new ArrayList<>(data));
        // Load-more stays on only when data.size() / page (integer division) is a multiple of 10.
        // On page 1, 10 rows give 0, so it stays on; 7 rows give 7, so it turns off. On page 2, 20
        // rows give 10 % 10 = 0, so it stays on. An empty list gives 0, which also leaves it on.
        refreshLayout.setEnableLoadMore(data.size() / page % 10 == 0);
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbinder from this bind resets the bound view fields to null.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
