/*
 * Shows a paged shelf list from a presenter, asking for 10 rows per page with an empty third
 * argument. Two counters are tracked: loadingPage is the page asked for, and page is moved to it
 * only when setList receives rows, so a request with no reply leaves page unchanged.
 * Pull-to-refresh sets both to 1 when the network is connected, and load-more asks for page + 1.
 * onDestroy cancels the presenter and clears the view bindings.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.GoodsShelfContract;
import com.lt.myapplication.MVP.presenter.activity.GoodsShelfPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ShelfAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ShelvesListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GoodsShelfActivity extends BaseActivity implements GoodsShelfContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;//toolbar

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;//toolbar标题
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;

    Dialog dialog;
    ShelfAdapter shelfAdapter;


    /**
     * Last page whose rows have arrived; it is the divisor in the load-more test in setList.
     */
    int page = 1;

    /**
     * Page number of the request most recently sent.
     */
    int loadingPage = 1;


    int pos;

    private QMUITipDialog loadingDialog;

    GoodsShelfContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        toolbar_menu.setVisibility(View.GONE);
        toolbar_title.setText(getText(R.string.commodity_title3).toString());

        shelfAdapter = new ShelfAdapter(this,new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(shelfAdapter);

        shelfAdapter.SetOnclickLister(new ShelfAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int data) {

            }
        });



        initData();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates goods_menu; onOptionsItemSelected acts only on home.
        getMenuInflater().inflate(R.menu.goods_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // True is returned for every item.
        return true;
    }

    public void initData(){
        presenter = new GoodsShelfPresenter(this);
        // The first load does not call loadingShow.
        presenter.searchOrderList("1", "10", "");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner stops after 1000 ms whether or not the request has finished;
                // offline, nothing is requested.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    loadingPage = 1;
                    presenter.searchOrderList("1", "10", "");
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The next page is requested; page advances only when its rows arrive.
                loadingPage = page + 1;
                presenter.searchOrderList(loadingPage+"", "10", "");
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void setList(List<ShelvesListBean.InfoBean.ListBean> listBeans) {
        shelfAdapter.update(listBeans);
        // The requested page is committed now that its rows are here, before it is used as the
        // divisor.
        page = loadingPage;
        // Example: page 3 with 30 rows gives 30/3=10 and 10%10=0, so load-more stays on; 25 rows
        // gives 8 and turns it off.
        refreshLayout.setEnableLoadMore(listBeans.size()/page%10 == 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        // The presenter is cancelled first; then bind makes a fresh binding and unbind at once
        // nulls the bound fields.
        ButterKnife.bind(this).unbind();// Unbind设置为null
    }

    @Override
    public void loadingShow() {
        // The dialog is created once and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }

    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
