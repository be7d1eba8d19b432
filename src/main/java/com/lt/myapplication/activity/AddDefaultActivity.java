/*
 * Shows a list of default entries for one small type and lets the user add one of them. The small
 * type comes from the launching intent and is sent to the presenter to load the list, both on
 * start and on pull-to-refresh. Tapping an entry's download button sends that entry's id and name,
 * plus the current user's operate value, to the presenter's sysSet call. The presenter reports
 * back through the contract's View methods: setDate replaces the rows, and onSuccess marks that
 * something was added. When the screen closes after at least one success, the open
 * MachineModeActivity instance is refreshed.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddDefaultContract;
import com.lt.myapplication.MVP.presenter.activity.AddDetaultPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddDefaultAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.AddDefaultBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 模版类
 */
public class AddDefaultActivity extends BaseActivity implements AddDefaultContract.View {

    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    private AddDefaultContract.Presenter presenter;
    private AddDefaultAdapter mAdapter;
    /**
     * Shared with the adapter; setDate changes its contents in place, so the adapter keeps drawing
     * this same list.
     */
    private ArrayList<AddDefaultBean.InfoBean> mList = new ArrayList<>();
    /**
     * Never reassigned here, so the adapter always receives -1.
     */
    private int modelType = -1;
    private QMUITipDialog loadingDialog;
    /**
     * Set by onSuccess and read in onDestroy to decide whether the machine mode screen needs a
     * refresh.
     */
    private boolean isAdd;
    /**
     * Filled in onCreate from the logged-in user's operate value and sent with every sysSet
     * request.
     */
    private String toop = "";

    /**
     * Read from the intent extra "smallType", defaulting to 0, and sent as text: 3 becomes "3".
     */
    private int smallType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_default_model);
        ButterKnife.bind(this);
        smallType = getIntent().getIntExtra("smallType", 0);
        // Assumes the global user info has already been loaded before this screen starts.
        toop = GlobalValue.userInfoBean.getInfo().getUser().getOperate();
        initView();
    }

    private void initView() {
        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");

        // Created before the listeners and the first load below, because all of them call it.
        presenter = new AddDetaultPresenter(this);

        mAdapter = new AddDefaultAdapter(R.layout.item_add_default, mList, modelType);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.bt_download:
                        loadingShow();
                        // The position indexes mList, which is the list the adapter renders, so
                        // the tapped row and the sent id match.
                        presenter.sysSet(String.valueOf(mList.get(position).getId()), toop, mList.get(position).getName());
                        break;
                }
            }
        });
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(mAdapter);

        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadingShow();
            presenter.getModelDefaultList(String.valueOf(smallType));
            // Stops the refresh spinner after one second whatever the response; the loading dialog
            // covers the real wait.
            mRefreshLayout.finishRefresh(1000);
        });

        loadingShow();
        presenter.getModelDefaultList(String.valueOf(smallType));

    }

    @Override
    public void loadingShow() {
        // The dialog is built once on first use and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        // Refreshes only after at least one success and only while that activity still exposes an
        // instance.
        if (isAdd && MachineModeActivity.getInstance() != null) {
            MachineModeActivity.getInstance().refresh();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setDate(ArrayList<AddDefaultBean.InfoBean> t) {
        // Clearing and refilling, rather than assigning a new list, keeps the adapter bound to the
        // same object.
        mList.clear();
        mList.addAll(t);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess() {
        isAdd = true;
        ToastUtils.showLong(StringUtils.getString(R.string.device_add_success));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        // Returns true for every item, so all menu selections count as handled.
        return true;
    }

}
