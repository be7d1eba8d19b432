/*
 * Shows a paged list of orders for one machine. The intent extras pick the machine and record. The
 * presenter fetches a page and answers through initView. Pull-to-refresh requests page 1 and
 * load-more requests the next page. The page counter is state shared by the two gestures and by
 * initView. loadingDismiss is never called in this class, so closing the dialog rests with the
 * other side of the contract.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.RashOrderListByMachine;
import com.lt.myapplication.MVP.contract.activity.CoinOrderListContract;
import com.lt.myapplication.MVP.presenter.activity.CoinOrderListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CoinOrderListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Cash orders of the machine in "machineCode", ten per page, narrowed to one cash record by
 * "recordId" (empty for all of the machine's cash orders).
 */
public class CoinOrderListActivity extends BaseActivity implements CoinOrderListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    CoinOrderListContract.Presenter presenter;
    CoinOrderListAdapter adapter;
    private QMUITipDialog loadingDialog;
    /**
     * One-based number of the last requested page. It is reset to 1 on refresh and increased
     * before each load-more request.
     */
    int page = 1;
    String machineCode;
    /**
     * May be null when the extra is missing. It is passed to the presenter as it is.
     */
    String recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_order_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        recordId = intent.getStringExtra("recordId");
        // The toolbar shows the machine code itself, not a fixed title.
        toolbar_title.setText(machineCode);
        presenter = new CoinOrderListPresenter(this);
        adapter = new CoinOrderListAdapter(this, new ArrayList<RashOrderListByMachine.InfoBean.ListBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadingShow();
        // Requests the first page of ten. Page number and page size go to the presenter as
        // strings.
        presenter.getOrderList("1", "10", machineCode, recordId);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) ends the refresh animation after one second, whether or not
                // the request has returned.
                refreshlayout.finishRefresh(1000);
                page = 1;
                presenter.getOrderList("1", "10", machineCode, recordId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Increments before the request, so the first pull asks for page 2, the next for
                // page 3, and so on.
                page++;
                presenter.getOrderList(page + "", "10", machineCode, recordId);
            }
        });
    }

    @Override
    public void initView(List<RashOrderListByMachine.InfoBean.ListBean> list) {
        adapter.update(list);
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void loadingShow() {
        // Created lazily once and then reused, so repeated loadingShow calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Guarded so that dismissing with no dialog yet, or one already hidden, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen. Returning true for every item marks all menu items as
        // handled here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
