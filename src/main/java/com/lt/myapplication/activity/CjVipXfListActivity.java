/*
 * Shows the consumption records for one card number, taken from the "cardNum" extra, and loads
 * them page by page through the presenter. onCreate shows the loading dialog and requests page 1.
 * When initView gets the first list, it builds the adapter and wires pull-to-refresh and
 * load-more. Those listeners change the shared page counter and call getList again, and
 * querySuccess passes later lists to the same adapter, so it must run after initView. The card
 * number read in onCreate is reused for every request.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.VipConsumptionBean;
import com.lt.myapplication.MVP.contract.activity.CjVipXfListContract;
import com.lt.myapplication.MVP.presenter.activity.CjVipXfListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CjVipXfAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CjVipXfListActivity extends BaseActivity implements CjVipXfListContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_auditor)
    TextView tvAuditor;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rvMainmenu;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayoutXq;
    /**
     * Page number sent to the presenter as text. Refresh resets it to 1, load-more increments it,
     * and initView's load-more check also divides by it.
     */
    int page = 1;
    private Context context = this;
    private QMUITipDialog loadingDialog;
    CjVipXfListContract.Presenter presenter;
    CjVipXfAdapter adminOrderAdapter;
    Map<String, Object> stringObjectMap = new HashMap<>();
    /**
     * Card number from the "cardNum" extra, or null if the extra is absent. It is both the toolbar
     * title and the filter for every getList call.
     */
    String card_num = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_order);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        presenter = new CjVipXfListPresenter(this);
        card_num = intent.getStringExtra("cardNum");
        toolbarTitle.setText(card_num);

        loadingShow();
        presenter.getList(page + "", card_num);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds the views again only to release that binding, which clears the bound view fields.
        ButterKnife.bind(this).unbind();
    }


    /**
     * Creates the loading tip dialog on first use and reuses the same instance afterwards, so
     * repeated calls only re-show it.
     */
    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Guarded so that a call before any dialog exists, or while it is already hidden, does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void initView(List<VipConsumptionBean.InfoBean.ListBean> listBeans) {
        // Dismisses the dialog itself, because onCreate showed it before the first request.
        loadingDismiss();
        adminOrderAdapter = new CjVipXfAdapter(CjVipXfListActivity.this, listBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvMainmenu.setLayoutManager(linearLayoutManager);
        rvMainmenu.setAdapter(adminOrderAdapter);
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh animation after a fixed 1000 ms delay, not when the request
                // returns.
                refreshlayout.finishRefresh(1000);
                // Starts over from page 1 with the same card number.
                page = 1;
                presenter.getList(page + "", card_num);
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.getList(page + "", card_num);
            }
        });
        // Uses integer arithmetic. 20 items on page 2 gives 20 / 2 = 10 and 10 % 10 = 0, so
        // load-more stays on. 7 items on page 1 gives 7, so it turns off. An empty list gives 0
        // and leaves it on. This check runs only here, not in querySuccess.
        refreshLayoutXq.setEnableLoadMore(listBeans.size() / page % 10 == 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so no selection is passed on to the base class.
        return true;
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void querySuccess(List<VipConsumptionBean.InfoBean.ListBean> listBeans) {
        // Needs initView to have created the adapter first; before that adminOrderAdapter is still
        // null.
        adminOrderAdapter.update(listBeans);
    }
}
