/*
 * Shows operate-level order entries for one payment status and lets the user open the sub-list for
 * a single operate value. The launching "position" code picks paymentStatus, which goes with every
 * request. currentOperate records whether a sub-list is open, and load-more, refresh and the back
 * button use it to choose between presenter.getList and getOperateListByAgent. Answers arrive
 * through initView, which sets the adapter's type from currentOperate and switches load-more on or
 * off.
 */
package com.lt.myapplication.activity;

import android.content.Context;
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
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.OperateListBean;
import com.lt.myapplication.MVP.contract.activity.AdminOrderListContract;
import com.lt.myapplication.MVP.presenter.activity.AdminOrderListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AdminOrderAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AdminOrderListActivity extends BaseActivity implements AdminOrderListContract.View {

    @BindView(R.id.tv_auditor)
    TextView tvAuditor;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rvMainmenu;
    @BindView(R.id.refresh_layout_xq)
    SmartRefreshLayout refreshLayoutXq;
    AdminOrderAdapter adminOrderAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Code from the launching intent, or -1 if absent. It picks paymentStatus and the screen that
     * an item click of kind 0 opens.
     */
    int mPosition;
    /**
     * Stays null when mPosition matches no case, and the requests are still sent with it.
     */
    String paymentStatus;
    AdminOrderListContract.Presenter presenter;
    /**
     * One counter serves both lists and is reset to 1 whenever the list switches.
     */
    int page = 1;
    private Context context = this;
    Map<String, Object> stringObjectMap = new HashMap<>();
    /**
     * Starts at 2, and initView sets it to 1 for the top list and 2 for an operate list. The back
     * button reads it to decide between reloading the top list and closing the screen.
     */
    int type = 2;
    /** The operate value of the open sub-list, or null while the top list is shown. */
    String currentOperate;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_order);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        mPosition = intent.getIntExtra("position", -1);
        presenter = new AdminOrderListPresenter(this);
        loadingShow();
        // 6001 gives all, 6003 and 6005 give paid, and 6004 gives presell.
        switch (mPosition) {
            case 6001:
                paymentStatus = "all";
                break;
            case 6003:
            case 6005:
                paymentStatus = "paid";
                break;
            case 6004:
                paymentStatus = "presell";
                break;
            default:
                break;
        }
        presenter.getList("1", "10", paymentStatus);

        // The adapter is built with the initial type of 2 and with mPosition; initView resets the
        // type once data arrives.
        adminOrderAdapter = new AdminOrderAdapter(this, new ArrayList<>(), type, mPosition);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMainmenu.setLayoutManager(layoutManager);
        rvMainmenu.setAdapter(adminOrderAdapter);
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                page = 1;
                // Refresh always returns to the top list, even from an open sub-list.
                currentOperate = null;
                presenter.getList(page + "", "10", paymentStatus);
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                page++;
                // Load-more continues whichever list is open, using the same page counter.
                if (currentOperate != null) {
                    presenter.getOperateListByAgent(page + "", "10", currentOperate, paymentStatus);
                } else {
                    presenter.getList(page + "", "10", paymentStatus);
                }
            }
        });
        adminOrderAdapter.SetOnclickLister(new AdminOrderAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos, String operate, int type) {
                // This type is the adapter's click kind and hides the field of the same name.
                switch (type) {
                    case 0:
                        Intent intent = new Intent();
                        OperateListBean.InfoBean.ListBean bean = adminOrderAdapter.getmData().get(pos);
                        // 6001, 6003 and 6004 open PayScaleListActivity with no extras, 6005 opens
                        // the sales statistics screen with its code and an empty operate, and
                        // other codes do nothing.
                        switch (mPosition) {
                            case 6001:
                            case 6003:
                            case 6004:
                                intent.setClass(AdminOrderListActivity.this, PayScaleListActivity.class);
                                startActivity(intent);
                                break;
                            case 6005:
                                intent.setClass(AdminOrderListActivity.this, AdminSalesStatisticsActivity.class);
                                intent.putExtra("position", mPosition);
                                intent.putExtra("operate", "");
                                startActivity(intent);
                                break;
                        }
                        break;
                    case 1:
                        // currentOperate must be set before the answer reaches initView, which
                        // derives type from it.
                        page = 1;
                        currentOperate = operate;
                        toolbarTitle.setText(getString(R.string.main_title4));
                        presenter.getOperateListByAgent(page + "", "10", operate, paymentStatus);
                        loadingShow();
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, context);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void initView(List<OperateListBean.InfoBean.ListBean> data) {
        // The dialog is dismissed here, so every request that shows it relies on its answer coming
        // back through this method.
        loadingDismiss();
        if (currentOperate != null) {
            type = 2;
        } else {
            type = 1;
        }
        adminOrderAdapter.setType(type);
        adminOrderAdapter.update(data);
        // Load-more stays on while the row count divided by page is a multiple of 10. Page 1 with
        // 10 rows gives 0, so it stays on; 7 rows gives 7, so it turns off; page 2 with 20 rows
        // gives 10 % 10 = 0, so it stays on. An empty result also gives 0 and leaves it on.
        refreshLayoutXq.setEnableLoadMore(data.size() / page % 10 == 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // In a sub-list, back reloads the top list and restores its title; otherwise it closes
            // the screen.
            if (type == 2) {
                loadingShow();
                toolbarTitle.setText(getString(R.string.main_title6));
                page = 1;
                currentOperate = null;
                presenter.getList(page + "", "10", paymentStatus);
            } else {
                finish();
            }
        }
        // Returns true for every item, so no selection reaches the superclass.
        return true;
    }

    @Override
    public void querySuccess(List<OperateListBean.InfoBean.ListBean> data) {
        // Only replaces the rows through the adapter. The type, the load-more switch and the
        // loading dialog are left unchanged.
        adminOrderAdapter.update(data);
    }

    @OnClick({R.id.tv_auditor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_auditor:
                break;
        }
    }

}
