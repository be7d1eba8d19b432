/*
 * Shows a paged list of the devices for one model, picked by the modelId and operate extras of the
 * launching Intent. onCreate binds the views, sets up the toolbar and an empty adapter, then
 * initData creates the presenter, asks for page one of ten rows, and wires pull-to-refresh and
 * load-more. The presenter answers through the contract's view methods: loadingShow and
 * loadingDismiss around requests, and setList with rows, which fills the adapter and decides
 * whether load-more stays on. The page field is shared by the listeners and setList.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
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

/**
 * 绑定的设备数量的 查看列表
 */
public class AdminBindDeviceActivity extends BaseActivity implements BindDeviceContract.View {

    @BindView(R.id.toolbar)
    Toolbar              toolbar;
    @BindView(R.id.toolbar_title)
    TextView             toolbar_title;
    @BindView(R.id.rv_mainmenu)
    RecyclerView         rv_mainmenu;
    @BindView(R.id.refreshLayout)
    RefreshLayout        refreshLayout;
    BindDeviceContract.Presenter presenter;
    BindDeviceAdapter    bindDeviceAdapter;
    BaseFragment         mCurrentFragment;
    /**
     * Last page asked for; set by the listeners and used as the divisor in setList.
     */
    int page = 1;
    int postion = 0;
    int modelId;
    String operate;


    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpointslist);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Missing extras fall back to 0; operate stays null if absent and is passed to the
        // presenter as is.
        postion = intent.getIntExtra("position", 0);
        modelId = intent.getIntExtra("modelId", 0);
        operate = intent.getStringExtra("operate");

        toolbar_title.setText(getString(R.string.device_hasBD));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // The adapter must exist before initData, because setList updates it on each response.
        bindDeviceAdapter = new BindDeviceAdapter(this, new ArrayList<>());
        rv_mainmenu.setLayoutManager(new LinearLayoutManager(this));
        rv_mainmenu.setAdapter(bindDeviceAdapter);

        initData();
    }


    @Override
    public void loadingShow() {
        // The dialog is built on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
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

    @Override
    public void setNum(int num) {
    }

    @Override
    public void setList(List<ModeDeviceListBean.InfoBean.ListBean> list, int type) {
        ArrayList<ModeDeviceListBean.InfoBean.ListBean> listBeans = new ArrayList<>(list);

        bindDeviceAdapter.update(listBeans);
        // Integer division by page: page 1 with 10 rows gives 10 % 10 == 0, so load-more stays on;
        // 7 rows gives 7, so it turns off; page 2 with 20 rows gives 10, so it stays on. An empty
        // list gives 0, so it also stays on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //	返回
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, not just home.
        return true;
    }

    public void initData() {
        // The presenter is created before the listeners below, which use it.
        presenter = new BindDevicePresenter(this);

        presenter.searchAdminOrderList("1", "10", modelId,operate);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after 1000 ms whether or not a request is sent.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {

                    // Resets page to 1 so setList's check divides by 1 again.
                    page = 1;
                    presenter.searchAdminOrderList("1", "10", modelId,operate);
                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);

                // Next page comes from the rows already shown: 20 rows give page 3, and 15 rows
                // give 15 / 10 + 1 = 2.
                page = bindDeviceAdapter.getItemCount() / 10 + 1;
                presenter.searchAdminOrderList("" + page, "10", modelId,operate);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Runs after the views are unbound.
        presenter.Cancel();
    }
}
