/*
 * Shows a paged list for one user id taken from the launching intent, ten rows per request,
 * through UserListPresenter and a WxPointsListAdapter. onCreate builds both with the "pos" extra,
 * shows the loading dialog and requests page 1. Pull-to-refresh resets page to 1 and load-more
 * advances it. The presenter answers through the contract callbacks: initView or initView1 hand
 * rows to the adapter and decide whether load-more stays on, and addSuccess shows a toast and
 * closes the screen.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.UserListContract;
import com.lt.myapplication.MVP.presenter.activity.UserListPresenter;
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

public class UserListActivity extends BaseActivity implements UserListContract.View {

    private Dialog dialog;


    RefreshLayout refreshLayout;

    RecyclerView rv_mainmenu;

    TextView toolbar_title;
    Toolbar toolbar;
    /**
     * Next page to request; reset to 1 on refresh and used by initView and initView1 to decide
     * whether load-more stays on.
     */
    private int page = 1;

    private WxPointsListAdapter wxPointsListAdapter;

    private UserListContract.Presenter presenter;

    private QMUITipDialog loadingDialog;
    /**
     * From the "WxUserId" extra, 0 when absent; sent with every list request.
     */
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
        Intent intent = getIntent();
        WxUserId = intent.getIntExtra("WxUserId", 0);
        // Passed to both adapter and presenter; only 2 changes the title, and any other value
        // keeps the layout's title.
        int pos=intent.getIntExtra("pos",0);
        if(pos==2){
            toolbar_title.setText(getString(R.string.wChat_userMore1));
        }
        wxPointsListAdapter = new WxPointsListAdapter(this, new ArrayList<>(),pos);
        rv_mainmenu.setLayoutManager(new LinearLayoutManager(this));
        rv_mainmenu.setAdapter(wxPointsListAdapter);
        presenter = new UserListPresenter(this,pos);
        loadingShow();
        presenter.getRoleList("1", "10",WxUserId);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 1000 ms, even when no request is sent.
                refreshlayout.finishRefresh(1000);
                // When offline, nothing reloads and page keeps its value.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.getRoleList("1", "10",WxUserId);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Advanced before the request, so after page 1 the first load-more asks for "2".
                page++;
                presenter.getRoleList(page + "", "10",WxUserId);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, consuming the event; only the home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void onViewClicked(View view) {
        view.getId();
    }

    @Override
    public void loadingShow() {
        // Created on the first call and reused on later ones.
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
        // A raw List lets either bean type through the same adapter update.
        List data = new ArrayList<>(info);
        wxPointsListAdapter.update(data);
        // Load-more stays on when size/page, in integer division, is a multiple of 10. For
        // example, 20 rows on page 2 gives 10 % 10 == 0, so it stays on. 15 rows on page 2 gives
        // 7, so it turns off. An empty list gives 0 and keeps it on.
        refreshLayout.setEnableLoadMore(info.size() / page % 10 == 0);
    }
    @Override
    public void initView1(List<UserYHListBean.InfoBean.ListBean> info) {
        List data = new ArrayList<>(info);
        wxPointsListAdapter.update(data);
        refreshLayout.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    @Override
    public void addSuccess(String msg) {
        ToastUtils.showLong(msg);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

}
