/*
 * Shows the devices bound to one model in a pull-to-refresh RecyclerView, acting as the View side
 * of a presenter contract. onCreate reads the model id and local flag from the intent, sets up the
 * toolbar and an empty adapter, then initData creates the presenter and asks it for page 1 of 10
 * rows. The presenter answers through loadingShow, loadingDismiss, setList and setNum. Refresh and
 * load-more gestures send further requests, and the page field links the load-more request to the
 * load-more check in setList.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.BindDeviceContract;
import com.lt.myapplication.MVP.presenter.activity.BindDevicePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.BindDeviceAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.json_bean.ModeDeviceListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BindDeviceActivity extends BaseActivity implements BindDeviceContract.View {
    BaseFragment mCurrentFragment;
    BindDeviceAdapter bindDeviceAdapter;
    RecyclerView rv_mainmenu;
    RefreshLayout refreshLayout;
    int page = 1;

    private QMUITipDialog loadingDialog;
    BindDeviceContract.Presenter presenter;
    Toolbar toolbar;
    TextView tv_title1;
    TextView toolbar_title;
    int modelId;
    String isLocal = "";
    int postion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdwxpointslist);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        postion = intent.getIntExtra("position", 0);
        modelId = intent.getIntExtra("modelId", 0);
        // If the extra is absent, getStringExtra returns null, which replaces the empty default
        // sent with every request.
        isLocal = intent.getStringExtra("isLocal");
        toolbar_title.setText(getString(R.string.device_hasBD));
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first, or there is no action bar and requireNonNull throws.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        bindDeviceAdapter = new BindDeviceAdapter(this, new ArrayList<ModeDeviceListBean.InfoBean.ListBean>());
        rv_mainmenu.setLayoutManager(new LinearLayoutManager(this));
        rv_mainmenu.setAdapter(bindDeviceAdapter);
        initData();
    }

    @Override
    public void loadingShow() {
        // 展示进度条
        if (loadingDialog == null) {
            // The dialog is built once and reused by later calls.
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // 取消进度条
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<ModeDeviceListBean.InfoBean.ListBean> pList, int modelType) {
        // The adapter gets its own copy, so later changes to pList do not reach it.
        bindDeviceAdapter.update(new ArrayList<>(pList));
        // Integer division: with page 1 and 10 rows, 10 % 10 is 0 and load-more stays on, while 7
        // rows leaves 7 and turns it off. With page 2 and 20 rows, 20 / 2 is 10, so it stays on.
        refreshLayout.setEnableLoadMore((pList.size() / page) % 10 == 0);
    }

    @Override
    public void setNum(int total) {
        tv_title1.setText(getString(R.string.device_num) + "  " + total);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item is reported as handled, but only the home arrow closes the screen.
        return true;
    }

    public void initData() {
        // The presenter is created here, so onDestroy depends on onCreate having called initData.
        presenter = new BindDevicePresenter(this);
        presenter.searchOrderList("1", "10", modelId, isLocal);
        /*      上下拉刷新recyclerView      */
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    // Resetting to 1 keeps the division in setList on one page.
                    page = 1;
                    presenter.searchOrderList("1", "10", modelId, isLocal);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page is the one after the rows shown, so a load-more that failed is asked again.
                page = bindDeviceAdapter.getItemCount() / 10 + 1;
                presenter.searchOrderList(page + "", "10", modelId, isLocal);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Cancels the presenter's work so that no callback reaches views of a destroyed screen.
        presenter.Cancel();
    }
}
