/*
 * An Android screen that shows a paged list of records fetched by a presenter, with
 * pull-to-refresh and load-more. onCreate reads the position code and operate value from the
 * launching Intent, then builds the adapter and presenter from them. Pages of ten rows are
 * requested by page number through searchOrderList. The presenter hands each result back through
 * setList, which updates the adapter and decides whether more pages may be loaded. The shared page
 * counter is reset by refresh and increased by load-more.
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

public class AdminWeChat2Activity extends BaseActivity implements WeChat2ActivityContract.View {
    /**
     * Passed unchanged to every searchOrderList call; it is null if the Intent has no "operate"
     * extra.
     */
    String operate = "";//订单类型
    /**
     * Position code from the Intent (default 0); it picks the toolbar title and is given to both
     * the adapter and the presenter.
     */
    int pos;

    //刷新
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * One-based number of the last page requested; it starts at 1 and is only reset to 1 or
     * increased, so setList never divides by zero.
     */
    int page = 1;

    //适配器
    WeChat2Adapter weChatAdapter;
    WeChat2ActivityContract.Presenter presenter;

    //loading弹框
    private QMUITipDialog loadingDialog;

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

        Intent intent1 = getIntent();
        pos = intent1.getIntExtra("position", 0);
        // These values must be read before initData, because the presenter and adapter are built
        // from pos and every request uses operate.
        operate = intent1.getStringExtra("operate");

        setSupportActionBar(toolbar);
        // requireNonNull throws if no support action bar was set, so this must follow
        // setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // Only code 7013 sets a title; for any other code the toolbar title keeps its layout text.
        if (pos == 7013) {
            toolbar_title.setText(getText(R.string.wChat_title13).toString());
        }

        weChatAdapter = new WeChat2Adapter(this, new ArrayList<>(), pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(weChatAdapter);

        weChatAdapter.SetOnclickLister(new WeChat2Adapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position, int state) {
            }
        });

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
        presenter = new WeChat2ActivityPresenter(this, pos);

        loadingShow();
        // The first load always asks for page "1" with a page size of "10", matching the page
        // field's start value.
        presenter.searchOrderList("1", "10", operate);

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh animation is closed after one second whether or not a request is
                // sent; offline, the list and page stay as they are.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", operate);
                }
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                if (NetworkUtils.isConnected()) {
                    // The page is increased before the request, so the first load-more asks for
                    // page 2.
                    ++page;
                    presenter.searchOrderList(page + "", "10", operate);
                }
            }
        });
    }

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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void successfulMethod() {
        //操作成功后刷新数据
        loadingShow();
        // Reloads from page "1" but leaves the page field unchanged.
        presenter.searchOrderList("1", "10", operate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void setList(List<Object> refundAccountInfoList) {
        //把list集合传送到adapter，刷新列表adapter.update(list集合)
        weChatAdapter.update(refundAccountInfoList);
        // For example, with page 1 and 10 rows, 10/1 % 10 is 0 so load-more stays on; with 7 rows
        // it is 7, so it is turned off; with page 2 and 15 rows, 15/2 is 7, so it is turned off.
        boolean isFinish = refundAccountInfoList.size() / page % 10 == 0;
        refreshLayout.setEnableLoadMore(isFinish);//加载完全部数据后禁止上拉加载更多
    }
}
