/*
 * Shows a list of MaintainXqListBean records for the id passed in the starting intent. onCreate
 * binds the views, sets up the toolbar with an up button, creates the presenter and an empty
 * adapter, shows the loading dialog and asks the presenter for data. The contract methods initView
 * and Successfull fill the adapter and close the dialog. Pressing back or destroying the screen
 * calls presenter.Cancel.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.RepairListXqContract;
import com.lt.myapplication.MVP.presenter.activity.RepairListXqPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.RepairListXqAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.MaintainXqListBean;
import com.lt.myapplication.json_bean.MyUserBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RepairListXqActivity extends BaseActivity implements RepairListXqContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private RepairListXqContract.Presenter presenter;
    private RepairListXqAdapter adapter;
    /**
     * The empty default is overwritten in onCreate. getStringExtra returns null when the intent
     * carries no "id" extra, so id may be null by the time it reaches the presenter.
     */
    String id = "";

    /**
     * 加载 loading
     **/
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repairlistxq);
        ButterKnife.bind(RepairListXqActivity.this);
        id = getIntent().getStringExtra("id");
        setSupportActionBar(toolbar);
        // requireNonNull throws early if the toolbar did not install an action bar. The two calls
        // below reuse getSupportActionBar without a check, relying on this one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        presenter = new RepairListXqPresenter(this);
        adapter = new RepairListXqAdapter(this, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The dialog is shown before the request starts, so it is visible for the whole fetch.
        loadingShow();
        presenter.getUserList(id);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                break;

        }
        // Returns true for every item, including ones not handled by the switch, so no menu
        // selection is passed on to the default handling.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView1(MyUserBean data) {

    }

    @Override
    public void loadingShow() {
        // The dialog is created once on first use and reused afterwards, so repeated calls only
        // show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void Successfull() {
        loadingDismiss();

    }

    @Override
    public void loadingDismiss() {
        // The null and isShowing checks make this a no-op when the dialog was never created or is
        // already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 按钮的处理
     */
    @OnClick({})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the presenter's work is cancelled as the screen is
        // being finished.
        presenter.Cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(RepairListXqActivity.this).unbind();
    }

    @Override
    public void initView(List<MaintainXqListBean> datas) {
        // Hands the received records to the adapter; the adapter started with an empty list in
        // onCreate.
        adapter.update(datas);
    }
}
