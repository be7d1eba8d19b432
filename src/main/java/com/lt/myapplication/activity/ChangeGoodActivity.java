/*
 * Lets the user pick goods for a model and save the selection. The presenter is asked for pages of
 * 10 candidate goods, filtered by model type, model id and an optional name keyword. The activity
 * hands each page to ChangGoodsAdapter, and the toolbar menu sends the selected goods' ids and
 * urls to presenter.saveGoods. Paging lives in page and the keyword in mGoodsName, which the
 * refresh, load-more, search and clear paths reset or reuse. Before saving, a selection that
 * includes already added goods gets an overwrite warning, and any other selection gets a plain
 * confirmation.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.ChangeGoodContract;
import com.lt.myapplication.MVP.presenter.activity.ChangeGoodPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ChangGoodsAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ChooseGoodsListBean;
import com.lt.myapplication.ui.YesOrNoDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChangeGoodActivity extends BaseActivity implements ChangeGoodContract.View {


    Toolbar toolbar;
    TextView toolbar_menu;
    TextView toolbar_title;
    RecyclerView rv_sale_list;
    ImageView mIvClose;
    ImageView mIvSearch;
    EditText mEtGoodName;
    RelativeLayout mRlSearch;
    RefreshLayout refreshLayout;


    ChangeGoodContract.Presenter presenter;
    ChangGoodsAdapter changGoodsAdapter;
    /**
     * Read from the Intent: modelType and modelId default to 0 and goodsId to -1; only -1 triggers
     * the first load in initData.
     */
    int modelType, modelId, goodsId;
    Dialog delDialog;
    /**
     * 1-based page of the current query; reset to 1 whenever the query restarts and advanced by
     * load more.
     */
    int page = 1;
    private QMUITipDialog loadingDialog;
    /**
     * 商品名称搜索关键字
     */
    private String mGoodsName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        modelType = intent.getIntExtra("modelType", 0);
        modelId = intent.getIntExtra("modelId", 0);
        goodsId = intent.getIntExtra("goodsId", -1);

        // The search bar in this layout is made visible explicitly for this screen.
        mRlSearch.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_menu.setText(getString(R.string.dialog_positive));
        toolbar_title.setText(getText(R.string.mode1_addGoodsList).toString());
        //recyclerview
        changGoodsAdapter = new ChangGoodsAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(changGoodsAdapter);
        //关闭 item 变化动画
        ((SimpleItemAnimator) Objects.requireNonNull(rv_sale_list.getItemAnimator())).setSupportsChangeAnimations(false);

        changGoodsAdapter.SetOnclickLister(new ChangGoodsAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View v, int position) {
            }
        });
        changGoodsAdapter.SetPicclickLister(new ChangGoodsAdapter.OnPicClickListerner() {
            @Override
            public void onClick(View v, int position) {
            }
        });
        initData();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing the search resets page and keyword before reloading the first page of 10,
            // so a later load more continues the unfiltered list.
            case R.id.iv_close:
                page = 1;
                mGoodsName = "";
                mEtGoodName.setText(null);
                presenter.searchOrderList("1", "10", modelType, modelId, mGoodsName);
                break;
            case R.id.toolbar_menu:
                // With nothing selected, only a toast is shown and no dialog opens.
                if (changGoodsAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.model_good));
                } else {
                    // Despite the name, true means at least one selected good is already added;
                    // that case gets the overwrite warning and every other case gets the plain
                    // confirmation.
                    if (isNotCheckExistence()) {
                        YesOrNoDialog mYesOrNoDialog = new YesOrNoDialog(this, StringUtils.getString(R.string.the_currently_selected_commodities_have_been_added_repeat_adding_may_lead_to_the_original_data_are_covered), StringUtils.getString(R.string.device_ok), true, StringUtils.getString(R.string.common_cancel), new YesOrNoDialog.OnAction() {
                            @Override
                            public void onSuccess(YesOrNoDialog mYesDialog) {
                                loadingShow();
                                // ids and urls are joined with commas, including a trailing one:
                                // selected ids 5 and 9 give "5,9,", and the urls follow in the
                                // same order.
                                String ids = "";
                                String urls = "";
                                for (ChooseGoodsListBean.InfoBean.ListBean listBean : changGoodsAdapter.getSelectedItem()) {
                                    ids += (listBean.getId() + ",");
                                    urls += (listBean.getMyUrl() + ",");
                                }
                                Log.e(TAG, "onSure: -->" + ids + "..." + urls);
                                presenter.saveGoods(modelId, ids, urls);
                            }

                            @Override
                            public void onClose(YesOrNoDialog mYesDialog) {

                            }
                        });
                        mYesOrNoDialog.show();


                    } else {
                        // The plain confirmation dialog is created once and reused; its onSure
                        // reads the adapter's selection when pressed, so later selection changes
                        // are still picked up.
                        if (delDialog == null) {
                            delDialog = DialogUtils.customDialog(ChangeGoodActivity.this, R.string.good_addTitle1, R.string.good_addTitle2, R.string.dialog_negative, R.string.dialog_positive,
                                    new DialogUtils.DialogCancelListener() {
                                        @Override
                                        public void onCancel(Dialog dialog, View v) {
                                            dialog.dismiss();
                                        }
                                    },
                                    new DialogUtils.DialogEnsureListener() {
                                        @Override
                                        public void onSure(Dialog dialog, View v) {
                                            loadingShow();
                                            String ids = "";
                                            String urls = "";
                                            for (ChooseGoodsListBean.InfoBean.ListBean listBean : changGoodsAdapter.getSelectedItem()) {
                                                ids += (listBean.getId() + ",");
                                                urls += (listBean.getMyUrl() + ",");
                                            }
                                            Log.e(TAG, "onSure: -->" + ids + "..." + urls);
                                            presenter.saveGoods(modelId, ids, urls);
                                            dialog.dismiss();
                                        }
                                    });
                        }
                        delDialog.show();
                    }
                }
                break;
        }
    }

    /**
     * 是否勾选已存在的商品
     *
     * @return true存在
     */
    private boolean isNotCheckExistence() {
        // Stops at the first selected item whose added value is 1; an empty selection returns
        // false.
        boolean flag = false;
        for (ChooseGoodsListBean.InfoBean.ListBean dataBean : changGoodsAdapter.getSelectedItem())
            if (dataBean.getAdded() == 1) {
                flag = true;
                break;
            }
        return flag;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Unlike the Up handling in ChangeDeviceActivity, no result code is set here; every menu
        // item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;

    }

    public void initData() {
        presenter = new ChangeGoodPresenter(this);
        // Without a goodsId extra, the first page loads at once behind the loading dialog; with
        // one, the list stays empty until a refresh or a search.
        if (goodsId == -1) {
            loadingShow();
            presenter.searchOrderList("1", "10", modelType, modelId, mGoodsName);
        }


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the animation after a fixed delay whatever the request
                // does; the reload happens only when the network is connected, otherwise the list
                // is left as it is.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchOrderList("1", "10", modelType, modelId, mGoodsName);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page advances before the request, and the current keyword is kept, so the next
                // page continues the active search.
                page++;
                presenter.searchOrderList(page + "", "10", modelType, modelId, mGoodsName);
            }
        });
        //商品名称搜索
        mEtGoodName.setOnEditorActionListener((v, actionId, event) -> {//软键盘搜索键
            // Only the keyboard's search action is consumed. A blank field clears the keyword and
            // shows a toast without reloading, so the list keeps the earlier results until a
            // refresh.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(mEtGoodName.getText().toString().trim())) {// 点击查询按钮
                    mGoodsName = mEtGoodName.getText().toString().trim();
                    page = 1;
                    presenter.searchOrderList("1", "10", modelType, modelId, mGoodsName);
                } else {
                    mGoodsName = "";
                    toast(getString(R.string.wChat_search));
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void loadingShow() {
        // Each call builds a new dialog and overwrites loadingDialog, so loadingDismiss closes
        // only the most recently shown one.
        loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void setList(List<ChooseGoodsListBean.InfoBean.ListBean> goodLists) {
        changGoodsAdapter.update(goodLists);
        // Load more stays enabled only when goodLists.size() / page, in integer division, is a
        // multiple of 10. Page 2 with 20 items gives 10 and stays enabled; page 2 with 15 items
        // gives 7 and disables it; an empty list gives 0 and stays enabled.
        refreshLayout.setEnableLoadMore(!(goodLists.size() / page % 10 != 0));
    }

    @Override
    public void addSuccess() {
        // Sets result code 2000 and closes; this is the only path in this activity that sets a
        // result.
        setResult(2000);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A fresh binding is unbound at once to null the views and listeners; presenter is
        // non-null here because initData runs from onCreate.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
