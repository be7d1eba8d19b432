/*
 * Collects a group name, discount and remark, checks that the first two are filled in, and passes
 * them to a WxGroupAddPresenter while a loading dialog shows. The presenter reports back through
 * the WxGroupAddContract.View methods, and successfulMethod sets the result and closes the screen.
 * onDestroy unbinds the views and calls the presenter's Cancel.
 */
package com.lt.myapplication.activity;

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

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.WxGroupAddContract;
import com.lt.myapplication.MVP.presenter.activity.WxGroupAddPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Objects;

/**
 * Creates a mini-program customer group from a name, a discount and a remark. Opened for result
 * by WxUserGroupActivity, which reloads its list on result code 222.
 */
public class WxGroupAddActivity extends BaseActivity implements WxGroupAddContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_group_name)
    EditText et_group_name;
    @BindView(R.id.et_group_discount)
    EditText et_group_discount;
    @BindView(R.id.et_group_remark)
    EditText et_group_remark;

    /**
     * Created in onCreate and used by the click handler; onDestroy calls Cancel on it without a
     * null check.
     */
    WxGroupAddContract.Presenter presenter;
    /**
     * Built on the first loadingShow and reused afterwards, so repeated submissions do not create
     * new dialogs.
     */
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_group_add);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.YD_addGroup));
        presenter = new WxGroupAddPresenter(this);
    }

    @OnClick(R.id.bt_sure)
    public void onViewClicked(View view) {
        String groupName = et_group_name.getText().toString().trim();
        String discount = et_group_discount.getText().toString().trim();
        String remark = et_group_remark.getText().toString().trim();
        // The remark may be empty but the name and discount may not; because of trim, a value of
        // only spaces counts as empty, and a toast is shown instead of a request.
        if (TextUtils.isEmpty(groupName) || TextUtils.isEmpty(discount)) {
            toast(getString(R.string.goods_allMess));
            return;
        }
        loadingShow();
        // Argument order is discount, name, remark, which differs from the order the fields are
        // read in.
        presenter.addGroupUser(discount, groupName, remark);
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void successfulMethod() {
        // setResult must come before finish for the caller to receive 222.
        setResult(222);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returning true consumes every menu item here, without calling super.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
