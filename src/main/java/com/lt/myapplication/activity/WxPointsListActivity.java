/*
 * Shows a paged list of records for one user in a RecyclerView inside a pull-to-refresh layout.
 * The user comes from the "WxUserId" intent extra. The "pos" extra is handed to both the adapter
 * and the presenter, and a value of 2 also changes the toolbar title. The presenter is asked for
 * pages of ten rows and calls back into initView or initView1. Those callbacks hand the rows to
 * the adapter, commit the requested page number and decide whether more pages may be pulled.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.WxPointsListContract;
import com.lt.myapplication.MVP.presenter.activity.WxPointsListActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.WxPointsListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.UserYHListBean;
import com.lt.myapplication.json_bean.WxPointsListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WxPointsListActivity extends BaseActivity implements WxPointsListContract.View{

    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private WxPointsListContract.Presenter presenter;
    private WxPointsListAdapter wxPointsListAdapter;
    private QMUITipDialog loadingDialog;
    private Dialog dialog;
    /**
     * Last page whose rows were delivered; it changes only when rows arrive in initView or
     * initView1, or on refresh.
     */
    private int page=1;
    /**
     * Page number most recently requested; it is copied into page when the presenter reports rows.
     */
    private int pendingPage=1;
    private int WxUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpointslist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent= getIntent();
        // A missing extra gives user id 0 and list mode 0, which keeps the default title.
        WxUserId= intent.getIntExtra("WxUserId",0);
        int position= intent.getIntExtra("pos",0);
        if (position==2){
            toolbar_title.setText(getString(R.string.wChat_userMore1));
        }
        wxPointsListAdapter = new WxPointsListAdapter(this, new ArrayList<>(),position);
        rv_mainmenu.setLayoutManager(new LinearLayoutManager(this));
        rv_mainmenu.setAdapter(wxPointsListAdapter);
        presenter = new WxPointsListActivityPresenter(this,position);
        // Only this first load shows the blocking dialog; the refresh and load-more requests below
        // do not call loadingShow.
        loadingShow();
        presenter.getRoleList("1", "10",WxUserId);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes after one second whatever happens, and an offline refresh
                // sends no request, so the current rows stay on screen.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    // Both counters go back to 1 so the next pull-up asks for page 2.
                    page = 1;
                    pendingPage = 1;
                    presenter.getRoleList("1", "10",WxUserId);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Each pull-up asks for the next page number; page is advanced only when its rows
                // arrive.
                pendingPage = page + 1;
                presenter.getRoleList(pendingPage+"", "10",WxUserId);
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled by returning true, but only the toolbar's up
        // arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
    @OnClick({R.id.iv_close1})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_close1:
                break;

        }

    }
    @Override
    public void loadingShow() {
        // The dialog is built once and reused on later calls.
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
    public void initView(List<WxPointsListBean.InfoBean.ListBean> info) {
        // The rows are copied into a List<Object> because the adapter's update takes untyped rows
        // for both result types.
        List<Object> list = new ArrayList<>(info);
        wxPointsListAdapter.update(list);
        page = pendingPage;
        // This uses integer division. On page 1, 10 rows give 10/1 = 10 and 10 % 10 = 0, so
        // load-more stays on, while 7 rows give 7 and turn it off. On page 2, 20 rows give 10 (on)
        // and 15 rows give 7 (off). An empty list gives 0, which also leaves load-more on.
        refreshLayout.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    @Override
    public void initView1(List<UserYHListBean.InfoBean.ListBean> info) {
        List<Object> list = new ArrayList<>(info);
        wxPointsListAdapter.update(list);
        page = pendingPage;
        // Same load-more test as initView, applied to the other row type the presenter can
        // deliver.
        refreshLayout.setEnableLoadMore(info.size() / page % 10 == 0);
    }
    @Override
    public void addSuccess(String memg) {
        ToastUtils.showLong(memg);
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is run again here only to get an Unbinder, which then releases the bound views.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
