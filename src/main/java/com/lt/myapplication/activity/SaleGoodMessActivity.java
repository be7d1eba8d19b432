/*
 * Shows a paged list of items for one entry chosen on an earlier screen, using an MVP presenter
 * that loads the pages. onCreate reads a display name, a pos code and a filter map from the
 * launching intent, builds the adapter and presenter with pos, and requests page 1.
 * Pull-to-refresh reloads page 1, and load-more asks for the next page, always with the same
 * filter map. The presenter calls back through loadingShow, loadingDismiss, initView and
 * addSuccess.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.SaleGoodMessContract;
import com.lt.myapplication.MVP.presenter.activity.SaleGoodMessPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SaleGoodMessAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.SerializableMap;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SaleGoodMessActivity extends BaseActivity implements SaleGoodMessContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_mainMenu)
    RecyclerView rv_mainmenu;

    /**
     * The 1-based page last requested; refresh resets it to 1 and load-more increments it, and
     * initView divides by it.
     */
    private int page = 1;
    private SaleGoodMessContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    private SaleGoodMessAdapter saleGoodMessAdapter;
    /**
     * Comes from the intent's "pos" extra (default 0); it is handed to both the adapter and the
     * presenter and decides whether a goodsName filter is added.
     */
    int pos;
    private int WxUserId;
    private Dialog dialog;
    SerializableMap serializableMap;
    /**
     * The filter map sent with every page request, so any entry put here applies to all later
     * loads.
     */
    Map<String, Object> stringObjectsMap;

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
        String name = intent.getStringExtra("name");
        pos = intent.getIntExtra("pos", 0);
        toolbar_title.setText(name);
        // The launching intent must carry a SerializableMap under "map"; without extras or that
        // entry, this cast or the following getMap call fails.
        serializableMap = (SerializableMap)getIntent().getExtras().get("map");
        stringObjectsMap = serializableMap.getMap();
        // Only for pos 4, the displayed name is also put into the filter map as goodsName.
        if (pos == 4) {
            stringObjectsMap.put("goodsName", name);
        }
        saleGoodMessAdapter = new SaleGoodMessAdapter(this, new ArrayList<>(), pos);
        rv_mainmenu.setLayoutManager(new LinearLayoutManager(this));
        rv_mainmenu.setAdapter(saleGoodMessAdapter);
        // The presenter is built before the first request and before the refresh listeners, which
        // both call it.
        presenter = new SaleGoodMessPresenter(this, pos);
        loadingShow();
        presenter.getRoleList("1", stringObjectsMap);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after a delay of 1000 ms, whatever the request's
                // outcome; with no network nothing is requested.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.getRoleList("" + 1, stringObjectsMap);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page is incremented even if the request fails, so the next load-more asks
                // for the page after it.
                page++;
                presenter.getRoleList("" + page, stringObjectsMap);

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }


    // region mvp
    @Override
    public void loadingShow() {
        // The dialog is created once on first use and then reused for later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismisses only a dialog that exists and is showing, so calling this before loadingShow
        // or twice does no harm.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<Object> list) {
        saleGoodMessAdapter.update(list);
        // Integer division: 10 rows on page 1 gives 10 % 10 = 0 and keeps load-more on, while 7
        // rows gives 7 and turns it off; an empty list gives 0 and keeps it on.
        if (list.size() / page % 10 == 0) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void addSuccess(String msg) {
        ToastUtils.showLong(msg);
        finish();
    }

    // endregion

    //region 销毁
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds again and at once unbinds, which nulls the view fields, then cancels the
        // presenter's pending work.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
    //endregion
}
