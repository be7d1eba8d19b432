/*
 * Shows the detail of one repair record for a machine. It reads the record id, machine code and
 * local flag from the launching intent and hands them to the presenter as a request map. The
 * presenter calls initView back to fill the list and the header. The presenter also holds the
 * contact record, which both the header and the call button read through getTelPhone. Tapping add
 * opens the repair list screen for the same machine, and tapping call asks for CALL_PHONE before
 * dialing a non-empty number.
 */
package com.lt.myapplication.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.ShRepairList;
import com.lt.myapplication.MVP.contract.activity.Main7RepairListXqContract;
import com.lt.myapplication.MVP.presenter.activity.Main7RepairListXqPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.RepairListXqAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.MaintainXqListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Main7RepairListXqActivity extends BaseActivity implements Main7RepairListXqContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_main7_code)
    TextView tv_main7_code;
    @BindView(R.id.tv_main7_person)
    TextView tv_main7_person;
    @BindView(R.id.tv_main7_tel)
    TextView tv_main7_tel;
    @BindView(R.id.tv_add)
    TextView tv_add;

    /**
     * Created on the first loadingShow and reused afterwards, so one dialog instance serves every
     * request of this screen.
     */
    private QMUITipDialog loadingDialog;
    private RepairListXqAdapter adapter;
    private Main7RepairListXqContract.Presenter presenter;

    /**
     * Request parameters for the presenter; filled once in onCreate and not changed afterwards in
     * this class.
     */
    Map<String, Object> stringObjectMap = new HashMap<>();
    String machineCode = "";
    String isLocal = "";

    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7_repairlistxq);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // getStringExtra returns null when an extra is absent, so these fields can end up null
        // rather than keeping the empty defaults above.
        machineCode = intent.getStringExtra("machineCode");
        id = intent.getStringExtra("id");
        isLocal = intent.getStringExtra("isLocal");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        presenter= new Main7RepairListXqPresenter(this);
        adapter = new RepairListXqAdapter(this, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The dialog is shown before the request is sent so that it covers the wait for the
        // presenter's answer.
        loadingShow();
        stringObjectMap.put("maintainId", id);
        stringObjectMap.put("machineCode", machineCode);
        stringObjectMap.put("isLocal", isLocal);
        presenter.getUserList(stringObjectMap);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu selections count as handled even though only
        // the home arrow does anything.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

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
        // The isShowing check makes repeated dismiss calls harmless when more than one path
        // reaches this method.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<MaintainXqListBean> info) {
        adapter.update(info);
        ShRepairList.InfoBean telPhone = presenter.getTelPhone();
        tv_main7_code.setText(machineCode);
        if (telPhone!=null){
            tv_main7_person.setText(telPhone.getUser().getTrueName());
            tv_main7_tel.setText(telPhone.getUser().getTelephone());
        }
    }


    @OnClick({R.id.tv_add,R.id.tv_main7_call})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.tv_add:
                Intent intent = new Intent(this,Main7RepairListActivity.class);
                intent.putExtra("machineCode",machineCode);
                intent.putExtra("isLocal",isLocal);
                // Forwards the same machine code and local flag this screen was opened with, with
                // add set to false.
                intent.putExtra("add",false);
                startActivity(intent);
                break;
            case R.id.tv_main7_call:
                rxPermissionTest();
                break;
        }

    }
    /**
     * Asks for CALL_PHONE at the moment of the tap. The number is read from the presenter only
     * inside the granted branch, so it reflects whatever contact record has loaded by then.
     */
    private void rxPermissionTest() {
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            //同意
                            if (presenter.getTelPhone() == null
                                    || TextUtils.isEmpty(presenter.getTelPhone().getUser().getTelephone())) {
                                // Covers both a missing contact record and an empty telephone; in
                                // either case no call intent is started.
                                toast(getString(R.string.xs_phoneNull));
                            } else {
                                callPhone(presenter.getTelPhone().getUser().getTelephone());
                            }

                        } else {
                            //拒绝
                            toast(getString(R.string.xs_qx));
                        }
                    }
                });
    }

    /**
     * ACTION_CALL dials directly instead of opening the dialer, which is why the permission is
     * requested first. For example, 12345 becomes the URI tel:12345.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        presenter.Cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is cancelled here as well as on back, so a pending request is stopped
        // however the screen closes.
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }
}
