/*
 * Shows the current user's machine records in a list and, when a row is tapped, opens one of three
 * material-list screens for that row's machine. onCreate sets up the toolbar and an empty adapter,
 * shows the loading dialog, then asks WashMachineRecordPresenter for the list by user id. Results
 * come back through the WashMachineRecordContract.View methods loadingDismiss and initView. The
 * "pos" extra from the launching Intent is kept for the activity's whole life and decides both the
 * toolbar title and where row taps lead.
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

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.WashMachineRecordContract;
import com.lt.myapplication.MVP.presenter.activity.WashMachineRecordPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MachineRecordListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MachineRecordListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WashMachineRecordActivity extends BaseActivity implements WashMachineRecordContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_esList)
    RecyclerView exlv;
    @BindView(R.id.tv_head)
    TextView tvHead;
    private QMUITipDialog loadingDialog;
    MachineRecordListAdapter machineRecordListAdapter;
    WashMachineRecordContract.Presenter presenter;
    int page = 1;

    private Context context = this;
    int pos;
    String machineCode = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_washmachinerecord);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // A missing extra gives 0, which keeps the default title and makes row taps do nothing,
        // since the click listener only handles 1, 2 and 3.
        pos = getIntent().getIntExtra("pos", 0);
        if (pos == 2){
            toolbar_title.setText(getString(R.string.YD_blRecord4));
        }
        // Starts with an empty list so the RecyclerView can be attached now; rows arrive later
        // through initView.
        machineRecordListAdapter=new MachineRecordListAdapter(this,new ArrayList<>());
        exlv.setLayoutManager(new LinearLayoutManager(this));
        exlv.setAdapter(machineRecordListAdapter);
        machineRecordListAdapter.setMyClickListener(new MachineRecordListAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Every target receives pos 2 and the tapped row's machine code; only the target
                // class differs, e.g. pos 3 opens AllmaterialList3Activity.
                if (pos == 1) {
                    Intent intent = new Intent(WashMachineRecordActivity.this, AllmaterialListActivity.class);
                    intent.putExtra("pos", 2);
                    intent.putExtra("machineCode", machineRecordListAdapter.getData().get(position).getMachine_code());
                    startActivity(intent);
                } else if (pos == 2){
                    Intent intent = new Intent(WashMachineRecordActivity.this, AllmaterialList2Activity.class);
                    intent.putExtra("pos", 2);
                    intent.putExtra("machineCode", machineRecordListAdapter.getData().get(position).getMachine_code());
                    startActivity(intent);
                } else if (pos == 3){
                    Intent intent = new Intent(WashMachineRecordActivity.this, AllmaterialList3Activity.class);
                    intent.putExtra("pos", 2);
                    intent.putExtra("machineCode", machineRecordListAdapter.getData().get(position).getMachine_code());
                    startActivity(intent);
                }
            }
        });
        presenter = new WashMachineRecordPresenter(this);
        // The dialog goes up before the request so it covers the whole wait for the list.
        loadingShow();
        presenter.getMachineList(GlobalValue.userInfoBean.getInfo().getUser().getId());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Tells the presenter to cancel its work once the screen is destroyed.
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        // The dialog is built on first use and reused afterwards, so repeated calls show the same
        // instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The check lets this run before any show, or twice in a row, without touching a missing
        // or hidden dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<MachineRecordListBean.InfoBean> machineRecordListBean) {
        // Receives the records from the presenter side of the contract and passes them to the
        // adapter; row taps then read machine codes from adapter.getData(), so the two stay in
        // step.
        machineRecordListAdapter.update(machineRecordListBean);
    }
}
