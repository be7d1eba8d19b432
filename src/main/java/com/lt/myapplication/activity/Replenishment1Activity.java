/*
 * Shows a paged list of replenishment records for the names and machine code passed in the intent.
 * onCreate checks whether the comma-separated names hold more than one entry, which hides the code
 * and user header and is passed to the adapter. initData then asks the presenter for page 1 with
 * 10 rows and sets up pull-to-refresh and load-more, which share the page counter. Results come
 * back through setList, which fills the header from the first row and shows a toast when a page is
 * empty.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.myapplication.MVP.contract.activity.Replenishment1Contract;
import com.lt.myapplication.MVP.presenter.activity.Replenishment1Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ReplenishXqListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.RepleshXqListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Replenishment1Activity extends BaseActivity implements Replenishment1Contract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;

    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;

    Context mContext = this;

    Replenishment1Contract.Presenter presenter;
    ReplenishXqListAdapter replenishmentAdapter;

    int page = 1;


    String names, machineCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replenishment1);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");


        Intent intent = getIntent();

        // names must be present, since it is split on commas below: "a,b" gives 2 parts and "a"
        // gives 1.
        names = intent.getStringExtra("names");
        machineCode = intent.getStringExtra("machineCode");
        // 1 when several names are given, 0 otherwise
        int multipleNames;
        if (names.split(",").length > 1) {
            multipleNames = 1;
        } else {
            multipleNames = 0;
        }

        if (multipleNames == 1) {
            // With several names the header showing code and user is hidden, and the adapter
            // receives the same flag.
            rlTop.setVisibility(View.GONE);
        }
        replenishmentAdapter = new ReplenishXqListAdapter(this, new ArrayList<>(), multipleNames);
        rv_mainmenu.setLayoutManager(new LinearLayoutManager(this));
        rv_mainmenu.setAdapter(replenishmentAdapter);


        initData();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }


    public void initData() {

        presenter = new Replenishment1Presenter(this);
        // The first load runs without a network check, unlike refresh, and leaves page at 1.
        presenter.searchOrderList(1 + "", "10", names, machineCode);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The spinner closes after one second; a new page-1 request is made only when the
                // device is connected.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {

                    page = 1;
                    presenter.searchOrderList(1 + "", "10", names, machineCode);

                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is raised before the request is sent, so each load-more asks for the next
                // page of the same names and machine code.
                page += 1;
                presenter.searchOrderList(page + "", "10", names, machineCode);
            }
        });
    }

    int pos;

    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }


    @Override
    public void setList(List<RepleshXqListBean.InfoBean.ListBean> list) {

        replenishmentAdapter.update(list);
        if (list.size() > 0) {
            // The header text comes from the first row only.
            tv_code.setText(list.get(0).getMachine_code());
            tv_user.setText(list.get(0).getUsername());
        } else {
            // An empty first page and an empty later page show different messages.
            if (page == 1) {
                ToastUtils.showLong(R.string.search_finish1);
            } else {
                ToastUtils.showLong(R.string.search_finish);
            }
        }
        // Same test as the repair list: 10 rows on page 1 give 10 % 10 = 0 and keep load-more on,
        // 4 rows turn it off, and 0 rows give 0 and leave it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

}
