/*
 * Lets the user type a new password twice and, when the two entries match, sends it to the
 * presenter. Validation runs in the click handler before any request, and a loading dialog covers
 * the request. The presenter answers through loadingDismiss and initView, and initView closes the
 * screen. getResources is overridden so that layout density is recomputed for a fixed design size
 * each time resources are read.
 */
package com.lt.myapplication.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.ChangePasswordContract;
import com.lt.myapplication.MVP.presenter.activity.ChangePasswordPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

public class ChangPasswordActivity extends BaseActivity implements ChangePasswordContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_newPassWord)
    EditText et_newPassWord;
    @BindView(R.id.et_newPassWord1)
    EditText et_newPassWord1;
    /**
     * Created on first use in loadingShow and reused after that.
     */
    private QMUITipDialog loadingDialog;
    //定义逻辑层接口
    private ChangePasswordContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull fails at once if the toolbar did not become the action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);//设置返回键可用
        getSupportActionBar().setTitle("");
        // The presenter is created last, so it only exists once the views above are bound.
        presenter = new ChangePasswordPresenter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every menu item is reported as handled, and only home finishes the activity.
        return true;
    }


    @OnClick(R.id.tv_del)
    public void onViewClicked(View view) {
            if(view.getId()==R.id.tv_del) {
                // Both fields are trimmed before checking, so input made only of spaces counts as
                // empty and gets the error_null toast.
                if (TextUtils.isEmpty(et_newPassWord.getText().toString().trim())
                        || TextUtils.isEmpty(et_newPassWord1.getText().toString().trim())) {
                    toast(getString(R.string.error_null));
                } else if (!et_newPassWord.getText().toString().trim().equals(et_newPassWord1.getText().toString().trim())) {
                    toast(getString(R.string.Person_newPassWord2));
                } else {
                    loadingShow();
                    // Only the first field's trimmed text is sent, which is safe because it has
                    // just been checked to equal the second.
                    presenter.getUserList(et_newPassWord.getText().toString().trim());
                }
            }
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView() {
        // In this view initView closes the screen rather than setting anything up.
        finish();
    }


    //适配重要代码，不用适配可删除
    @NonNull
    @Override
    public Resources getResources() {
        // The resources' density is adjusted with a 640dp design size before they are returned,
        // and the false argument makes the base the screen height, not the width.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640f, false);
        return super.getResources();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A new binding is created and unbound at once, which sets the bound fields to null before
        // the presenter is cancelled.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
