/*
 * Shows the replenishment list for one machine whose code, type and address arrive as intent
 * extras. onCreate binds the views and fills the header, then picks a grid or linear layout from
 * the type. It then creates the presenter, which is asked for the list by machine code and type.
 * The presenter hands results back through setList, which forwards them to the adapter, and
 * onDestroy cancels the presenter.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.MVP.contract.activity.ShouldAddListContract;
import com.lt.myapplication.MVP.presenter.activity.ShouldAddListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ShouldAddListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ShouldaddListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShouldAddListOneActivity extends BaseActivity implements ShouldAddListContract.View {
    Toolbar toolbar;
    TextView tv_name;
    TextView tv_address;
    TextView toolbar_title;
    RecyclerView rv_allReplenishment;
    String machineCodes;    //机器编码
    String machineType;    //机器类型
    String address;    //机器地址
    private QMUITipDialog loadingDialog;
    ShouldAddListContract.Presenter presenter;
    ShouldAddListAdapter shouldAddListAdapter;

    /**
     * Contract callback that replaces the adapter contents with the list the presenter fetched.
     * The adapter is created in onCreate before initData runs, so it exists when results arrive.
     */
    @Override
    public void setList(List<ShouldaddListBean.InfoBean.ListBean> list) {
        shouldAddListAdapter.update(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_addone);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Intent intent = getIntent();
        // A missing extra comes back as null, and a null machineType falls to the linear layout
        // below.
        machineCodes = intent.getStringExtra("machineCodes");
        machineType = intent.getStringExtra("machineType");
        address = intent.getStringExtra("address");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        shouldAddListAdapter = new ShouldAddListAdapter(this, new ArrayList<>(), machineType);
        // "1".equals keeps a null machineType from throwing. Type "1" lays items out four per row,
        // and any other value gives one per row.
        if ("1".equals(machineType))
            rv_allReplenishment.setLayoutManager(new GridLayoutManager(this, 4));
        else
            rv_allReplenishment.setLayoutManager(new LinearLayoutManager(this));
        rv_allReplenishment.setAdapter(shouldAddListAdapter);
        // Both header values go through Utils.isNotNull before being shown.
        tv_name.setText(Utils.isNotNull(machineCodes));
        tv_address.setText(Utils.isNotNull(address));
        // Runs last so the adapter and layout manager are in place before the presenter can
        // deliver a list.
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu selections are consumed here; only the home
        // arrow closes the screen.
        return true;
    }

    //初始化数据
    public void initData() {
        presenter = new ShouldAddListPresenter(this);
        presenter.searchOrderList(machineCodes, machineType);
    }

    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    /**
     * 启动加载弹框
     */
    @Override
    public void loadingShow() {
        // The dialog is built once on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载弹框
     */
    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // presenter is set in initData, which onCreate calls, so it is non-null here.
        presenter.Cancel();
    }
}
