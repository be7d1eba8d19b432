/*
 * Shows the user's IoT card orders and flow balance, and keeps the amount to recharge for the
 * payment screen. onCreate creates the presenter, finds the views, then initData sets up the
 * toolbar and starts three presenter requests (card list, user info, needed recharge amount).
 * initAdapter runs after those requests start, so list results sent to initView(ArrayList) must
 * arrive after onCreate returns to find mAdapter set. The presenter delivers results through
 * initView, setUserInfo and setNeedRechargeAmount.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.IoTCardOrderContract;
import com.lt.myapplication.MVP.presenter.activity.IoTCardOrderPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.IoCardOrderAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.IoTCardOrderSimListBean;
import com.lt.myapplication.json_bean.UserInfoBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

public class IoTCardOrderActivity extends BaseActivity implements IoTCardOrderContract.View,View.OnClickListener {
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private TextView mToolbarMenu;
    private LinearLayout mLlBalance;
    private TextView mTvBalance;
    private TextView mTvAdd;
    /**
     * Both refresh and load-more are turned off in initAdapter, so this layout only holds the
     * list.
     */
    private SmartRefreshLayout mRefreshLayoutXq;
    private RecyclerView mRvSaleList;
    IoTCardOrderContract.Presenter presenter;
    private IoCardOrderAdapter mAdapter;
    private QMUITipDialog loadingDialog;
    /**
     * Stays 0.0 until the presenter calls setNeedRechargeAmount; onClick passes it on as a string.
     */
    private double mNeedRechargeAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_io_tcard_order);
        presenter = new IoTCardOrderPresenter(this);
        initView();
        initData();
        initAdapter();
    }

    private void initAdapter() {
        // Starts empty; rows arrive through initView(ArrayList).
        mAdapter = new IoCardOrderAdapter(this,new ArrayList<>());
        mRvSaleList.setLayoutManager(new LinearLayoutManager(this));
        mRvSaleList.setAdapter(mAdapter);
        mRefreshLayoutXq.setEnableLoadMore(false);
        mRefreshLayoutXq.setEnableRefresh(false);
    }
    private void initData() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The three calls reuse one dialog, so the first loadingDismiss hides it even if other
        // requests are still running.
        loadingShow();
        presenter.getIotCardList();
        loadingShow();
        presenter.getUserList();
        loadingShow();
        presenter.getNeedRechargeAmount();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbarMenu = (TextView) findViewById(R.id.toolbar_menu);
        mLlBalance = (LinearLayout) findViewById(R.id.ll_balance);
        mTvBalance = (TextView) findViewById(R.id.tv_balance);
        mTvAdd = (TextView) findViewById(R.id.tv_add);
        mRefreshLayoutXq = (SmartRefreshLayout) findViewById(R.id.refreshLayout_xq);
        mRvSaleList = (RecyclerView) findViewById(R.id.rv_sale_list);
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
    public void initView(ArrayList<IoTCardOrderSimListBean.InfoDTO.ListDTO> body) {
        mAdapter.update(body);
    }

    @Override
    public void setUserInfo(UserInfoBean body) {
        // Shows the flow balance from the user info response.
        mTvBalance.setText(body.getInfo().getUser().getFlowBalance());
    }

    @Override
    public void setNeedRechargeAmount(double NeedRechargeAmount) {
        mNeedRechargeAmount = NeedRechargeAmount;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            // Opens the payment screen with type 3 and the stored amount as text, for example 12.5
            // becomes "12.5".
            startActivity(new Intent(this, PayInfoActivity.class).putExtra("type", 3).putExtra("mNeedRechargeAmount", String.valueOf(mNeedRechargeAmount)));
        }
    }
}
