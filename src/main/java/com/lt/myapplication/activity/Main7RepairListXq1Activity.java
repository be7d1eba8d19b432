/*
 * Shows the details of one maintenance order. The order id and machine code come from the intent
 * extras; the order id is the only filter sent to the presenter. When the presenter answers
 * through initView, the record list is filled and the header shows the machine code, plus the
 * user's name and phone when the presenter has that info. Pending presenter work is cancelled on
 * back and again on destroy.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.ShRepairList;
import com.lt.myapplication.MVP.contract.activity.Main7RepairListXqContract;
import com.lt.myapplication.MVP.presenter.activity.Main7RepairListXqPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.RepairListXqAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.MaintainXqListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Main7RepairListXq1Activity extends BaseActivity implements Main7RepairListXqContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Main7RepairListXqContract.Presenter presenter;
    private RepairListXqAdapter adapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Replaced by the intent extra in onCreate, which is null if the caller did not supply it.
     */
    String maintainId = "";
    String machineCode = "";

    /**
     * Header fields filled in initView: the machine code comes from the intent, the person and
     * phone come from the presenter.
     */
    @BindView(R.id.tv_main7_code)
    TextView tv_main7_code;
    @BindView(R.id.tv_main7_person)
    TextView tv_main7_person;
    @BindView(R.id.tv_main7_tel)
    TextView tv_main7_tel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7_repairlistxq1);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        maintainId = intent.getStringExtra("maintainId");
        machineCode = intent.getStringExtra("machineCode");

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");

        presenter = new Main7RepairListXqPresenter(this);
        adapter = new RepairListXqAdapter(this, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The loading dialog is shown before the request; this class never dismisses it itself and
        // relies on the presenter calling loadingDismiss.
        loadingShow();

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("maintainId", maintainId);
        // The answer arrives later through initView, not as a return value.
        presenter.getUserList1(stringObjectMap);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow finishes the screen, but true is returned for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadingShow() {
        // The dialog is created once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }
    private QMUITipDialog loadingDialog;

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<MaintainXqListBean> list) {
        adapter.update(list);
        // The contact info comes from the presenter, not from the list; when it is null, the
        // person and phone fields keep their layout defaults.
        ShRepairList.InfoBean infoBean= presenter.getTelPhone();
        tv_main7_code.setText(machineCode);
        if (infoBean!=null){
            // getUser is dereferenced directly, so any non-null info is expected to carry a user.
            tv_main7_person.setText(infoBean.getUser().getTrueName());
            tv_main7_tel.setText(infoBean.getUser().getTelephone());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancel runs after the back navigation; onDestroy calls it again when the activity is
        // torn down.
        presenter.Cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        // Binding again and unbinding at once nulls the fields of that new binding.
        ButterKnife.bind(this).unbind();
    }
}
