/*
 * Shows a paged list of machines in a RecyclerView with pull-to-refresh and load-more, and lets
 * the user pick machines to renew. initData creates the presenter and adapter and requests page 1;
 * the presenter answers through initView, which feeds the adapter and closes whichever refresh
 * indicator matches the current page. A search screen launched from tv_search returns filters with
 * result code 666, which switches the list to a search and turns paging off. The renew button
 * joins the selected machine codes and opens ZdRenewInfoActivity, while back and home both open
 * MainActivity5.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ZdMachineRenewContract;
import com.lt.myapplication.MVP.presenter.activity.ZdMachineRenewPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ZdMachineRenewAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.json_bean.DeviceBean;
import com.lt.myapplication.json_bean.MyUserBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ZdMachineRenewActivity extends BaseActivity implements ZdMachineRenewContract.View {

    /**
     * Created in initData, which onCreate runs after binding; onDestroy cancels it.
     */
    ZdMachineRenewContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_auditor)
    TextView tvAuditor;
    @BindView(R.id.tv_renew)
    TextView tvRenew;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rvMainmenu;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayoutXq;
    BaseFragment mCurrentFragment;
    ZdMachineRenewAdapter zdMachineRenewAdapter;
    /**
     * One-based page number of the last request. Refresh resets it to 1 and load-more increments
     * it before asking the presenter, and initView reads it to decide which indicator to finish.
     */
    int page = 1;
    String service = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zd_renew);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar is present; the setSupportActionBar call just
        // above supplies one from the bound toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        service = SPUtils.getInstance().getString("service");
        initData();
    }

    @Override
    public void loadingShow() {
        // The dialog is created on first use and reused afterwards, so repeated calls do not stack
        // new dialogs.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The guard skips dismissing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void initView(List<DeviceBean.InfoBean.ListBean> data) {
        // The page check picks the indicator to stop: on page 1 the refresh ends, and after two
        // load-mores, with page at 3, the load-more ends instead.
        zdMachineRenewAdapter.update(data);
        if (page == 1) {
            refreshLayoutXq.finishRefresh(true);
        } else {
            refreshLayoutXq.finishLoadMore(true);
        }
    }


    int postion=0;

    @OnClick({R.id.tv_search, R.id.tv_renew})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Request code 111 is not checked on return; onActivityResult reacts only to
                // result code 666.
                startActivityForResult(new Intent(this, ZdMachineSearchActivity.class), 111);
                break;
            case R.id.tv_renew:
                // With nothing selected, a toast is shown and the method returns before any
                // navigation.
                if (zdMachineRenewAdapter.getSelectedItem().size()==0){
                    toast(getString(R.string.order_machine_choose));
                    return;
                }
                // Comma-separated list of the selected machine codes
                String machineCode="";
                // Every code is followed by a comma, so selecting codes A1 and B2 sends "A1,B2,"
                // including the trailing separator.
                for (DeviceBean.InfoBean.ListBean s:zdMachineRenewAdapter.getSelectedItem()){
                    machineCode+=s.getMachine_code()+",";
                }
                Intent intent = new Intent(this, ZdRenewInfoActivity.class);
                intent.putExtra("machineCodes", machineCode);
                startActivity(intent);
                break;
        }
    }


    /**
     * No-op here; this screen has nothing to do for this contract callback.
     */
    @Override
    public void Successfull() {

    }

    @Override
    public void initView1(MyUserBean bean) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home opens MainActivity5 instead of finishing, and returning true marks every
                // menu item as handled.
                startActivity(MainActivity5.class);
                break;
            default:
        }
        return true;
    }

    public void initData() {
        presenter = new ZdMachineRenewPresenter(this);
        try {
            GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter starts empty and must be attached before the first request, because initView
        // calls update on it.
        zdMachineRenewAdapter = new ZdMachineRenewAdapter(this, new ArrayList<DeviceBean.InfoBean.ListBean>());
        rvMainmenu.setLayoutManager(new LinearLayoutManager(this));
        rvMainmenu.setAdapter(zdMachineRenewAdapter);
        loadingShow();
        // The first fetch asks for page 1 directly; page already holds 1, so later refresh and
        // load-more stay in step.
        presenter.getMachineList(1);

        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.getMachineList(page);
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page advances before the request, so the presenter is asked for the next page;
                // page 2 follows the initial page 1.
                page += 1;
                presenter.getMachineList(page);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds afresh and unbinds at once, which nulls the bound view fields and detaches the two
        // click listeners; the presenter is cancelled afterwards.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 666 carries search filters; any other result leaves the current list
        // untouched.
        if (resultCode == 666) {
            loadingShow();
            // Reset to 1 so that initView finishes the refresh indicator for the search response.
            page = 1;
            String machineType = data.getStringExtra("machineType");
            String machineCode = data.getStringExtra("machineCode");
            String outTime = data.getStringExtra("outTime");
            presenter.searchMachineList(machineCode, machineType, outTime);
            // Refresh and load-more are turned off so the search results are not mixed with paged
            // list requests; nothing on this screen turns them back on.
            refreshLayoutXq.setEnableLoadMore(false);
            refreshLayoutXq.setEnableRefresh(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity5 instead of calling the default handler, so this screen is not
        // simply popped.
        startActivity(MainActivity5.class);
    }
}
