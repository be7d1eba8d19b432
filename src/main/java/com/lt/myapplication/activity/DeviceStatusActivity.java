/*
 * Builds a single list screen. onCreate binds views, sets up the back arrow and title, reads the
 * device number, attaches an empty adapter and asks the presenter for data, which comes back
 * through Refrashview. onDestroy calls the presenter's Cancel once the activity is torn down.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.myapplication.MVP.contract.activity.DeviceStatusContract;
import com.lt.myapplication.MVP.presenter.activity.DeviceStatusPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.DeviceStatusAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.DeviceStatusBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Status entries of the device whose number comes in the "code" extra; pull to refresh asks
 * again.
 */
public class DeviceStatusActivity extends BaseActivity implements DeviceStatusContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    DeviceStatusContract.Presenter presenter;
    DeviceStatusAdapter adapter;
    /**
     * Read once in onCreate. getStringExtra gives null if the extra is absent, and that null goes
     * into every getMenu call.
     */
    String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_status);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if the theme supplies no action bar; the next two calls rely on
        // that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.device_stage));
        code = getIntent().getStringExtra("code");
        // Starts empty, so the list shows nothing until the first Refrashview.
        adapter = new DeviceStatusAdapter(this, new ArrayList<DeviceStatusBean.InfoBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        presenter = new DeviceStatusPresenter(this);
        presenter.getMenu(code);
        // Only pull-down refresh is offered; loading more is switched off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes after a fixed 1000 ms, independent of when the answer to
                // getMenu arrives.
                refreshlayout.finishRefresh(1000);
                presenter.getMenu(code);
            }
        });
    }

    @Override
    public void Refrashview(List<DeviceStatusBean.InfoBean> list) {
        adapter.update(list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen. Returning true for every item keeps any item from reaching the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }
}
