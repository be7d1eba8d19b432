/*
 * Shows a paged list of sales questions that can be searched by text and filtered by a big and a
 * small category. The filter state (bigId, smalleId, context) lives in fields and is passed with
 * every SalesQAListPresenter.getQaList call. Results come back through getQaList, which replaces
 * the list on page 1 and appends otherwise. A SalesQAFilterDialog picks the categories, and public
 * methods reachable through the static instance update the category labels and reload. Tapping a
 * row opens SalesQADetailsActivity with that question's id.
 */
package com.lt.myapplication.activity.Sale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.Sales.SalesQAListContract;
import com.lt.myapplication.MVP.presenter.activity.Sales.SalesQAListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Sale.SaleAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.Sale.SalesQABean;
import com.lt.myapplication.ui.SalesQAFilterDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

public class SalesQAActivity extends BaseActivity implements SalesQAListContract.View {
    TextView mToolbarTitle;
    Toolbar mToolbar;
    EditText mEtSearch;
    ImageView mIvSearch;
    ImageView mIvClear;
    LinearLayout mLlDialog;
    RecyclerView mRvSalesQsList;
    SmartRefreshLayout mRefreshLayoutXq;
    TextView mTvBigClass;
    LinearLayout mLlBig;
    View mView;
    TextView mTvSmallClass;
    LinearLayout mLlSmall;
    RelativeLayout mRlTitle;

    private QMUITipDialog loadingDialog;
    private SaleAdapter mAdapter;
    private SalesQAFilterDialog mDialog = null;
    private SalesQAListPresenter mPresenter;
    /**
     * The adapter is built over this list, so it is changed in place and refreshed with
     * notifyDataSetChanged.
     */
    private ArrayList<SalesQABean.InfoBean> mList = new ArrayList<>();
    //下面控制是否可加载下一页
    private int pageNo = 1;
    private final int pageSize = 10;

    /**
     * Category ids and search text are null until set; every load, refresh and load-more passes
     * their current values, and the dialog reset sets both ids to "".
     */
    private String smalleId;
    private String bigId;
    private String context;

    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null while no instance of
     * this screen is alive.
     */
    private static SalesQAActivity instance = null;

    public static SalesQAActivity getInstance() {
        return instance;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_qaactivity);
        instance = this;
        initView();
        initData();
    }

    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        mPresenter = new SalesQAListPresenter(this);
        mDialog = new SalesQAFilterDialog();
        // Resetting the filter clears both category ids, empties the big-class label, hides the
        // small-class row and divider, and reloads page 1 with the current search text.
        mDialog.setOnClickLister(() -> {
            smalleId = "";
            bigId = "";
            mTvBigClass.setText(null);
            mLlSmall.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
            searchContext();
        });
        mAdapter = new SaleAdapter(R.layout.item_sales_qa, mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped question's id under "id", which the details screen reads.
                startActivity(new Intent(SalesQAActivity.this, SalesQADetailsActivity.class)
                        .putExtra("id", mList.get(position).getId()));
            }
        });

        mRvSalesQsList.setLayoutManager(new LinearLayoutManager(this));
        mRvSalesQsList.setAdapter(mAdapter);
        loadingShow();
        // First load runs with null categories and search text.
        mPresenter.getQaList(bigId, smalleId, context, pageNo, pageSize);
    }

    private void initData() {
        mRefreshLayoutXq.setEnableLoadMore(true);
        mRefreshLayoutXq.setOnLoadMoreListener(refreshLayout -> {
            // pageNo is advanced before the call, so the response is appended to the list.
            pageNo++;
            loadingShow();
            mPresenter.getQaList(bigId, smalleId, context, pageNo, pageSize);
            mRefreshLayoutXq.finishLoadMore(1000);
        });
        mRefreshLayoutXq.setOnRefreshListener(refreshLayout -> {
            // Refresh reloads page 1 with the saved categories and search text.
            searchContext();
            mRefreshLayoutXq.finishRefresh(1000);
        });
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String trim = mEtSearch.getText().toString().trim();
                // Blank input is rejected with a toast and leaves the saved search text unchanged.
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showLong(StringUtils.getString(R.string.please_enter_the_search_content));
                    return false;
                } else {
                    loadingShow();
                    pageNo = 1;
                    //保存搜索内容，加载更多和刷新时沿用
                    context = trim;
                    mPresenter.getQaList(bigId, smalleId, trim, 1, pageSize);
                }
                return true;
            }
            return false;
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                mEtSearch.setText(null);
                //清除context
                context = "";
                searchContext();
                break;
            case R.id.ll_dialog:
                mDialog.show(getSupportFragmentManager(), null);
                break;
            default:
                break;
        }
    }

    /**
     * Records a big category, drops any small one and hides the small-class row; it does not
     * reload, so the list changes only on a later search.
     */
    public void setType(String TypeName, String id, int num) {
        smalleId = "";
        bigId = id;
        mTvBigClass.setText(TypeName);
        mDialog.setTypes(TypeName, id, num);
        mLlSmall.setVisibility(View.GONE);
        mView.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and released only if it is still visible.
        if (mDialog != null && mDialog.isVisible()) {
            mDialog.dismiss();
            mDialog = null;
        }
        instance = null;
        // Binds again and unbinds at once, which sets the bound view fields to null.
        ButterKnife.bind(this).unbind();
    }

    /**
     * Applies a chosen small category: the big label is read back from the dialog, both ids are
     * stored, the small row and divider are shown, and page 1 is reloaded.
     */
    public void setInfo(String name, String smallId, String bigId) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        String info = mDialog.getInfo();
        mTvBigClass.setText(info);
        mTvSmallClass.setText(name);
        mLlSmall.setVisibility(View.VISIBLE);
        mView.setVisibility(View.VISIBLE);
        this.bigId = bigId;
        this.smalleId = smallId;
        searchContext();
    }

    /**
     * Every filter change goes through here so the list restarts at page 1 with all current
     * filters.
     */
    private void searchContext() {
        loadingShow();
        pageNo = 1;
        mPresenter.getQaList(bigId, smalleId, context, 1, pageSize);
    }

    /**
     * Forwards the position to the dialog; when isRefresh is false it also closes the dialog and
     * reloads page 1. Nothing happens if the dialog is gone.
     */
    public void checkCity(int position, boolean isRefresh) {
        if (mDialog != null) {
            mDialog.checkOrigin(position);
            if (!isRefresh) {
                mDialog.dismiss();
                searchContext();
            }
        }
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            // The loading dialog is built once on first use and reused by later calls.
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
    public void getQaList(ArrayList<SalesQABean.InfoBean> arrayList) {
        if (pageNo == 1) mList.clear();
        mList.addAll(arrayList);
        // Load-more stays on only when the page size is a multiple of 10: 10 items keeps it on, 4
        // turns it off, and an empty page (0 % 10 == 0) keeps it on.
        mAdapter.notifyDataSetChanged();
        //返回的list数量达到整页时，还可以加载下一页
        mRefreshLayoutXq.setEnableLoadMore(arrayList.size() % 10 == 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            //关闭当前界面
            finish();
        }
        // Every menu item is reported as handled.
        return true;
    }
}
