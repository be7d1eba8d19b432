/*
 * Shows a paged list of cabinet entries with a search box, loading them through
 * AttachedCabinetPresenter. onCreate builds the views, shows the loading dialog and asks for page
 * 1 with no code. Pull-to-refresh, load-more, the keyboard search action and the clear icon each
 * change the shared page and machineCode fields and then call getMachineList with them. The
 * setList callback reads page to decide whether to replace or extend the list, so page must be set
 * before each request is sent.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AttachedCabinetContract;
import com.lt.myapplication.MVP.presenter.activity.AttachedCabinetPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AttachedCabinetAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.FGInfoListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Objects;

public class AttachedCabinetActivity extends BaseActivity implements AttachedCabinetContract.View {
    private ImageView mIvClose;
    private ImageView mIvSearch;
    private RelativeLayout mRlSearch;
    private EditText mEtSearch;
    private SmartRefreshLayout mRefreshLayoutXq;
    private RecyclerView mRvSaleList;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private QMUITipDialog loadingDialog;
    private AttachedCabinetPresenter mPresenter;
    /**
     * Backing list handed to the adapter at construction; setList changes it and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<FGInfoListBean.InfoBean> mList = new ArrayList<>();
    private AttachedCabinetAdapter mAdapter;

    /**
     * One-based number of the page last requested; when it is 1, setList clears the list before
     * adding rows.
     */
    private int page = 1;
    /**
     * Search filter sent with every request; the empty string means no filter, and refresh and
     * load-more keep whatever value was last set here.
     */
    private String machineCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attached_cabinet);
        mPresenter = new AttachedCabinetPresenter(this);
        initView();
        // The dialog is shown before the first request; only the search action shows it again, so
        // refresh, load-more and clear run without it.
        loadingShow();
        mPresenter.getMachineList(page, "");
    }

    private void initView() {
        mRlSearch = findViewById(R.id.rl_search);
        mEtSearch = findViewById(R.id.et_search);
        mIvSearch = findViewById(R.id.iv_search);
        mIvClose = findViewById(R.id.iv_close);
        mRefreshLayoutXq = findViewById(R.id.refreshLayout_xq);
        mRvSaleList = findViewById(R.id.rv_sale_list);
        mToolbar = findViewById(R.id.toolbar);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        mAdapter = new AttachedCabinetAdapter(AttachedCabinetActivity.this, mList);
        mRvSaleList.setLayoutManager(new LinearLayoutManager(AttachedCabinetActivity.this));
        mRvSaleList.setAdapter(mAdapter);

        mRefreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(1000) stops the spinner after a one-second delay without waiting
                // for the response; resetting page to 1 makes setList replace the rows.
                refreshLayout.finishRefresh(1000);
                page = 1;
                mPresenter.getMachineList(page, machineCode);
            }
        });
        mRefreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, so setList sees a value above 1 and appends,
                // e.g. the second load-more asks for page 3.
                refreshLayout.finishLoadMore(1000);
                page++;
                mPresenter.getMachineList(page, machineCode);
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // machineCode is overwritten before the empty check, so an empty search sends
                    // nothing but still clears the filter used by later refreshes.
                    machineCode = mEtSearch.getText().toString().trim();
                    if (machineCode.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_add_nullCode));
                    } else {
                        loadingShow();
                        page = 1;
                        mPresenter.getMachineList(page, machineCode);
                    }
                    // Returning true consumes the search action; other editor actions fall through
                    // with false.
                    return true;
                }
                return false;
            }
        });
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets the text, filter and page together and reloads the unfiltered
                // first page.
                mEtSearch.setText(null);
                machineCode = "";
                page = 1;
                mPresenter.getMachineList(page, machineCode);
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, not only home.
        return true;
    }

    @Override
    public void loadingShow() {
        // The dialog is built once on first use and reused afterwards.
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
    public void setList(ArrayList<FGInfoListBean.InfoBean> info) {
        if (page == 1) mList.clear();
        mList.addAll(info);
        mAdapter.notifyDataSetChanged();
        // Uses the row count of this page. 10 rows gives 10 % 10 == 0 and load-more stays on; 7
        // rows gives 7 and it is turned off. An empty page gives 0, which keeps it on.
        mRefreshLayoutXq.setEnableLoadMore(info.size() % 10 == 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's outstanding work once the activity is torn down.
        mPresenter.Cancel();
    }
}
