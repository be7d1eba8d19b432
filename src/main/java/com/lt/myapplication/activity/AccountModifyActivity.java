/*
 * Edits one account: it loads the stored password and remark for the user id passed in, then
 * submits the new account name, remark and password. onCreate reads the "userId" and "userName"
 * extras and asks the presenter for the stored values, which arrive in initView. The ensure button
 * checks that both new-password fields match before calling modifyAccount, and modifySuccess
 * returns result code 121 so that AccountManagerActivity reloads its list.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AccModifyActivityContract;
import com.lt.myapplication.MVP.presenter.activity.AccModifyActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.PasswordBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Objects;

public class AccountModifyActivity extends BaseActivity implements AccModifyActivityContract.View {
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_old_pwd)
    TextView tvOldPwd;
    @BindView(R.id.et_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_sure_pwd)
    EditText etSurePwd;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private QMUITipDialog loadingDialog;
    private AccModifyActivityContract.Presenter presenter;
    /**
     * Falls back to 0 when the "userId" extra is missing, and that 0 is still sent to getPassword
     * and modifyAccount.
     */
    private int userId;
    private String account;
    private String newPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acc_modify);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//添加默认的返回图标
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
        String userName = intent.getStringExtra("userName");
        etAccount.setText(userName);
        presenter = new AccModifyActivityPresenter(this);
        presenter.getPassword(userId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }


    @OnClick(R.id.btn_ensure)
    public void onViewClicked() {
        // account and newPwd are stored in fields on each submit; all inputs are trimmed first.
        account = etAccount.getText().toString().trim();
        String remark = etMark.getText().toString().trim();
        newPwd = etNewPwd.getText().toString().trim();
        String surePwd = etSurePwd.getText().toString().trim();
        // The comparison runs after trimming, so "abc " and "abc" count as a match, and two empty
        // fields also pass to the presenter.
        if (!newPwd.equals(surePwd)) {
            ToastUtils.showLong(StringUtils.getString(R.string.system_op_modify3));
            return;
        }
        loadingShow();
        presenter.modifyAccount(account,remark,newPwd,userId);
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
    public void onBackPressed() {
        super.onBackPressed();
        presenter.Cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void initView(PasswordBean passwordBean) {
        // Fills the old-password label and the remark field from the presenter's response,
        // overwriting whatever the remark field held.
        tvOldPwd.setText(passwordBean.getInfo().getUser().getPassword());
        etMark.setText(passwordBean.getInfo().getUser().getRemark());
    }

    @Override
    public void modifySuccess() {
        // 121 is the code AccountManagerActivity.onActivityResult checks before reloading page 1.
        setResult(121);
        finish();
    }
}
