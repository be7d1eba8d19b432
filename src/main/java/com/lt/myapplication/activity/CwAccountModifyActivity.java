/*
 * Edits one sub-account: it loads the account's data by the id in the intent, fills the form and a
 * machine fee list, and submits the edited account, remark, new password and the adapter's JSON.
 * onCreate starts getPassword, and the presenter answers with initView, which creates the adapter
 * that onViewClicked needs. modifySuccess ends the screen with result code 121. The loading dialog
 * is shown before each request, and the presenter closes it through loadingDismiss.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.CwAccModifyActivityContract;
import com.lt.myapplication.MVP.presenter.activity.CwAccModifyActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CwMachineTypeListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.UserInfo;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Objects;

/**
 * 功能描述：修改子账号
 */
public class CwAccountModifyActivity extends BaseActivity implements CwAccModifyActivityContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_password_confirm)
    EditText etPasswordConfirm;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.rl_machine)
    RecyclerView rlMachine;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password_new)
    EditText etPasswordNew;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.et_password_old)
    EditText etPasswordOld;
    @BindView(R.id.et_remarks)
    EditText etRemarks;

    private CwAccModifyActivityContract.Presenter presenter;
    private CwMachineTypeListAdapter cwMachineTypeListAdapter;
    /**
     * Both are set from the form on each submit.
     */
    private String account, newPwd;
    /**
     * Account id from the intent; 0 when the extra is missing.
     */
    private int userId;
    private QMUITipDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cw_change_acc);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
        String userName = intent.getStringExtra("userName");
        // The name from the intent pre-fills the account field and can be edited before
        // submitting.
        etAccount.setText(userName);
        presenter = new CwAccModifyActivityPresenter(this);
        loadingShow();
        presenter.getPassword(userId);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // All inputs are trimmed before they are compared or sent.
        account = etAccount.getText().toString().trim();
        String remark = etRemarks.getText().toString().trim();
        newPwd = etPasswordNew.getText().toString().trim();
        String pwdConfirm = etPasswordConfirm.getText().toString().trim();
        // A submit stops with a toast when the new and confirm fields differ; two empty fields
        // count as equal and pass.
        if (!newPwd.equals(pwdConfirm)) {
            ToastUtils.showLong(StringUtils.getString(R.string.system_op_modify3));
            return;
        }
        // The adapter exists only after initView has run, so a submit before the account data
        // arrives does nothing.
        if (cwMachineTypeListAdapter == null) {
            return;
        }
        loadingShow();

        String s = cwMachineTypeListAdapter.getEditionJson();
        presenter.modifyAccount(account, remark, newPwd, userId, s);

    }

    @Override
    public void loadingShow() {
        // The dialog is created once and reused on later calls.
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
    public void onBackPressed() {
        super.onBackPressed();
        // Cancel runs here and again in onDestroy, so leaving with back calls it twice.
        presenter.Cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void initView(UserInfo result) {
        // Shows the stored password from the reply in the old-password field.
        etPasswordOld.setText(result.getInfo().getUser().getPassword());
        etRemarks.setText(result.getInfo().getUser().getRemark());
        // Role "2" shows the service label and the rl3 row; any other role hides them.
        if (result.getInfo().getUser().getRole().equals("2")) {
            tvService.setVisibility(View.VISIBLE);
            rl3.setVisibility(View.VISIBLE);
        } else {
            tvService.setVisibility(View.GONE);
            rl3.setVisibility(View.GONE);
        }
        // Each reply builds a new adapter from its machine fee list; that adapter's getEditionJson
        // supplies the last argument of modifyAccount.
        cwMachineTypeListAdapter = new CwMachineTypeListAdapter(this, result.getInfo().getMachineFeeList());
        rlMachine.setLayoutManager(new LinearLayoutManager(this));
        rlMachine.setAdapter(cwMachineTypeListAdapter);


    }

    @Override
    public void modifySuccess(String message) {
        ToastUtils.showLong(message);
        // Result code 121 is returned to the caller before the screen finishes.
        setResult(121);
        finish();
    }
}
