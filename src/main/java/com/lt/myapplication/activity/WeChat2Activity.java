/*
 * Shows a list fed by a presenter in a pull-to-refresh RecyclerView. The screen asks for pages of
 * 10 and tracks the page number in page. The presenter is built with the menu id and called with
 * page strings. It reports back through setList, successfulMethod and the loading methods. Refresh
 * resets to page 1, and load-more steps page up before asking for the next page. setList decides,
 * from the list size and page, whether more can still be loaded.
 */
package com.lt.myapplication.activity;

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

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.WeChat2ActivityContract;
import com.lt.myapplication.MVP.presenter.activity.WeChat2ActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.WeChat2Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The logged-in user's own list for menu ids 7010, 7013 and 7014 (the "position" extra; message 35
 * opens 7014). 7014 pages the test points records; the other ids load the user's short messages.
 * AdminWeChat2Activity is the same list for a user an admin picked.
 */
public class WeChat2Activity extends BaseActivity implements WeChat2ActivityContract.View {
    /**
     * Menu id from the "position" extra. It defaults to 0 when absent, and is passed to both the
     * adapter and the presenter.
     */
    int pos;

    /**
     * 1-based page counter shared by the refresh, load-more and setList paths.
     */
    int page = 1;

    WeChat2Adapter weChatAdapter;
    WeChat2ActivityContract.Presenter presenter;

    private QMUITipDialog loadingDialog;

    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpointslist);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        pos = intent.getIntExtra("position", 0);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // Only 7013 sets a title; for other ids the title view keeps whatever the layout gives it.
        if (pos == 7013) {
            toolbar_title.setText(getText(R.string.wChat_title13).toString());
        }

        // Starts empty, and rows arrive only through setList.
        weChatAdapter = new WeChat2Adapter(this, new ArrayList<>(), pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(weChatAdapter);
        // The adapter calls its listener unguarded, so one is set. The rows carry no openId or
        // record id, so the 7014 buttons have nothing to send to reFullOrPass.
        weChatAdapter.SetOnclickLister(new WeChat2Adapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position, int state) {
            }
        });

        // Runs after the adapter and views exist, because initData starts a request whose result
        // goes to setList.
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void initData() {
        // Created here rather than in a field initializer because it needs pos, which is only read
        // in onCreate.
        presenter = new WeChat2ActivityPresenter(this, pos);

        // The dialog goes up before the first request, so the presenter can take it down when the
        // result arrives.
        loadingShow();
        presenter.searchOrderList("1", "10");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh spinner is closed after 1000 ms whatever the request does, and also
                // when offline.
                refreshlayout.finishRefresh(1000);
                // When offline, nothing is requested and page keeps its value.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10");
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                if (NetworkUtils.isConnected()) {
                    // page is raised before the request. Example: after the first load page is 1,
                    // so the first load-more asks for "2".
                    ++page;
                    presenter.searchOrderList(page + "", "10");
                }
            }
        });
    }

    @Override
    public void loadingShow() {
        // The dialog is built lazily once and reused, so repeated calls show the same dialog.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Safe to call when nothing is showing: a null or hidden dialog is left alone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void successfulMethod() {
        // After a successful action the list reloads from page 1 with the loading dialog up, the
        // same as a pull-to-refresh.
        loadingShow();
        page = 1;
        presenter.searchOrderList("1", "10");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.bind returns an Unbinder; calling unbind on it clears this activity's
        // @BindView fields.
        ButterKnife.bind(this).unbind();
        // presenter is always set, because onCreate always calls initData before this can run.
        presenter.Cancel();
    }

    @Override
    public void setList(List<Object> list) {
        // The adapter replaces its contents with list; the order of rows is whatever the presenter
        // supplied.
        weChatAdapter.update(list);
        // Integer maths: page 1 with 10 rows gives 10 % 10 = 0, so load-more stays on. Page 2 with
        // 15 rows gives 7, so it turns off. An empty list gives 0, so it stays on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }
}
