/*
 * Pages through the sales orders that match one set of filters taken from the intent. The filters
 * are read once into a shared map that every request reuses. So refresh and load-more always query
 * the same source, dates, machine and operator, and differ only in page number. Results come back
 * through initView. initView warns on an empty first page, hands the list to the adapter and sets
 * whether load-more stays enabled.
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
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.SaleStaticMessageListBean;
import com.lt.myapplication.MVP.contract.activity.CrashMessageContract;
import com.lt.myapplication.MVP.presenter.activity.CrashMessagePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CrashMessageAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Sales orders behind one payment-source figure of AllSaleStatisticActivity: the intent gives the
 * "source" (cash, alipay, wxmini...), the date range, machine code and operator; the orders are
 * paged ten at a time.
 */
public class CrashMessageActivity extends BaseActivity implements CrashMessageContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    CrashMessageContract.Presenter presenter;
    CrashMessageAdapter adapter;
    private QMUITipDialog loadingDialog;
    /**
     * Current one-based page. Refresh sets it back to 1, and load-more raises it before asking.
     */
    int page = 1;
    /**
     * Filter set built once in onCreate and sent unchanged with every page request. Its keys are
     * source, startDate, overDate, machineCode and operate.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_message);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.yl_dd_xq));
        Intent intent = getIntent();
        // Field maps may not carry null values, so absent extras go as empty strings.
        map.put("source", Utils.isNotNull(intent.getStringExtra("source")));
        map.put("startDate", Utils.isNotNull(intent.getStringExtra("startDate")));
        map.put("overDate", Utils.isNotNull(intent.getStringExtra("overDate")));
        map.put("machineCode", Utils.isNotNull(intent.getStringExtra("machineCode")));
        map.put("operate", Utils.isNotNull(intent.getStringExtra("operate")));
        presenter = new CrashMessagePresenter(this);
        adapter = new CrashMessageAdapter(this, new ArrayList<SaleStaticMessageListBean.InfoBean.ListBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadingShow();
        // First request, page 1 with size 10, sent before any gesture listener is attached.
        presenter.getUserList("1", "10", map);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes after one second, independent of when the reply
                // arrives.
                refreshlayout.finishRefresh(1000);
                // Reset so that initView's empty-result toast applies to the reply as a first
                // page.
                page = 1;
                presenter.getUserList("1", "10", map);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Example: after a refresh, page is 1, so the first load-more asks for page 2.
                page++;
                presenter.getUserList(page + "", "10", map);
            }
        });
    }

    @Override
    public void initView(List<SaleStaticMessageListBean.InfoBean.ListBean> list) {
        // Only an empty first page shows the not-found toast. An empty later page is simply passed
        // on to the adapter.
        if (page == 1 && list.size() == 0) {
            toast(getString(R.string.search_finish1));
        }
        adapter.update(list);
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void loadingShow() {
        // Built once on first use. Later calls show the same dialog.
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
        // Up closes the screen. Returning true marks any item as handled.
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
