/*
 * Lists goods page by page, lets the user select several, and submits their ids through a
 * presenter. onCreate binds the views, reads the "pos" extra and sets up the recycler. initData
 * then creates the presenter with pos, shows the loading dialog, requests page 1 with a page size
 * of 10 and the modelType filter, and registers the refresh and load-more listeners. Pages come
 * back through setHasShelf. The toolbar menu action joins the ids of the selected items for
 * saveGoogsId, and backActivity returns result code 3000 and closes the screen.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.WXAddGoodsContract;
import com.lt.myapplication.MVP.presenter.activity.WXAddGoodsPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.WXAddGoodsAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.WXAddGoodsListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WXAddGoodsActivity extends BaseActivity implements WXAddGoodsContract.View {
    Toolbar toolbar;
    TextView toolbar_title;
    TextView toolbar_menu;
    RefreshLayout refreshLayout;
    RecyclerView rv_sale_list;
    WXAddGoodsAdapter wxAddGoodsAdapter;
    WXAddGoodsContract.Presenter presenter;
    String modelType = "";
    /**
     * pos comes from the intent and is handed to the presenter; page tracks the last requested
     * page, as setHasShelf divides by it.
     */
    int pos, page = 1;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxaddgoodlist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        pos = getIntent().getIntExtra("pos", 0);
        toolbar_title.setText(getString(R.string.wChat_goodList));
        toolbar_menu.setText(getString(R.string.system_op_submit));
        wxAddGoodsAdapter = new WXAddGoodsAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(wxAddGoodsAdapter);
        ((SimpleItemAnimator) rv_sale_list.getItemAnimator()).setSupportsChangeAnimations(false);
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
        // The presenter is created here, so initData must run before the listeners fire or
        // onDestroy calls Cancel.
        presenter = new WXAddGoodsPresenter(this, pos);
        loadingShow();
        presenter.getShelfList("1", "10", modelType);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                // Refresh requests again only when the device is connected; offline, page and the
                // list stay as they were. Load-more has no such check.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.getShelfList("1", "10", modelType);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                page++;
                presenter.getShelfList(page + "", "10", modelType);
            }
        });

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                // With nothing selected, a toast is shown and no request is sent.
                if (wxAddGoodsAdapter.getSelectedItem().size() > 0) {
                    loadingShow();
                    String ids = "";
                    // Builds a comma-terminated id list, e.g. ids 5 and 8 give "5,8," with the
                    // trailing comma kept.
                    for (Object bean : wxAddGoodsAdapter.getSelectedItem()) {
                        ids += ((WXAddGoodsListBean.InfoBean.ListBean) bean).getId() + ",";
                    }
                    presenter.saveGoogsId(ids);
                } else {
                    toast(getString(R.string.model_good));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void setHasShelf(List<WXAddGoodsListBean.InfoBean.ListBean> list) {
        wxAddGoodsAdapter.update(list);
        // Same rule as the card list: page 1 with 10 items gives 10%10=0 and keeps load-more on; 4
        // items gives 4 and turns it off.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void backActivity() {
        // Result code 3000 tells the launching screen that the submission finished.
        setResult(3000);
        finish();
    }
}
