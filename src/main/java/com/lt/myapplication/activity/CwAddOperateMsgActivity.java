/*
 * Form screen for an operator's SMS account. onCreate binds the views and reads the operate id
 * from the intent; in edit mode it shows the loading dialog while the presenter fetches the
 * current values into setMsgInfo. Pressing confirm checks that all four trimmed fields are filled,
 * then passes them with the operate id to addOrEditSmsInfo. The presenter calls back addSuccess,
 * which toasts, sets the result and closes the screen. loadingShow and loadingDismiss share one
 * dialog that is built on first use.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.OperateMsgInfo;
import com.lt.myapplication.MVP.contract.activity.CwAddMsgContract;
import com.lt.myapplication.MVP.presenter.activity.CwAddMsgActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Objects;

/**
 * Edits an operator's SMS account (login name, SP code, phone number, password). With "isChange"
 * the saved account of the "operate" is loaded first. CwOperateMsgActivity reloads on result
 * code 121.
 */
public class CwAddOperateMsgActivity extends BaseActivity implements CwAddMsgContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_login_name)
    EditText et_login_name;
    @BindView(R.id.et_spcode)
    EditText et_spcode;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;

    CwAddMsgContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    /**
     * Operator id from the intent extra. It is null when the caller sent none, and it is used for
     * both the lookup and the save.
     */
    String operate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cw_add_operate_msg);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull guards only the first call; the later getSupportActionBar calls assume
        // the same toolbar-backed action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.wChat_title13));
        Intent intent = getIntent();
        operate = intent.getStringExtra("operate");
        presenter = new CwAddMsgActivityPresenter(this);
        // Without isChange the form opens empty and no fetch is made.
        if (intent.getBooleanExtra("isChange", false)) {
            loadingShow();
            presenter.getSmsInfoByOperate(operate);
        }
    }

    @Override
    public void setMsgInfo(OperateMsgInfo.InfoBean msgList) {
        et_login_name.setText(Utils.isNotNull(msgList.getLoginName()));
        et_spcode.setText(Utils.isNotNull(msgList.getSpcode()));
        et_phone.setText(Utils.isNotNull(msgList.getPhoneNum()));
        et_password.setText(Utils.isNotNull(msgList.getPassword()));
    }

    @OnClick(R.id.bt_sure)
    public void onViewClicked(View view) {
        String loginName = et_login_name.getText().toString().trim();
        String spcode = et_spcode.getText().toString().trim();
        String phoneNum = et_phone.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        // Each value was trimmed, so whitespace-only input counts as empty; for example, a
        // password of two spaces stops the save with the all-fields message.
        if (TextUtils.isEmpty(loginName) || TextUtils.isEmpty(spcode) || TextUtils.isEmpty(phoneNum)
                || TextUtils.isEmpty(password)) {
            toast(getString(R.string.goods_allMess));
            return;
        }
        // The dialog goes up before the request, and this class closes it only through
        // loadingDismiss.
        loadingShow();
        // The presenter hands its third argument to the request's phoneNum field and its fourth to
        // spcode, so the phone number goes third here.
        presenter.addOrEditSmsInfo(operate, loginName, phoneNum, spcode, password);
    }

    @Override
    public void addSuccess(String message) {
        ToastUtils.showLong(message);
        setResult(121);
        finish();
    }

    @Override
    public void loadingShow() {
        // The dialog is built on first use and then reused, so repeated loads show the same
        // instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog has been built yet or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow closes the screen, yet every item is reported as handled by
        // returning true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind(this) makes a new binding, and unbind releases it at once, nulling the view fields
        // and detaching the confirm listener; the binding made in onCreate is not kept.
        ButterKnife.bind(this).unbind();
    }
}
