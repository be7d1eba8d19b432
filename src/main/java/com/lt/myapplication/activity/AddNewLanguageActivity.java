/*
 * Screen with one text field that saves a new language name through AddNewLanguagePresenter. A tap
 * on tv_update_date checks the field, shows the loading dialog and calls saveLanguage with the
 * trimmed text. The View callbacks saveSuccess, loadingShow and loadingDismiss are how the
 * presenter reports back, and saveSuccess returns result code 222 and closes the screen.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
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
import com.lt.myapplication.MVP.contract.activity.AddNewLanguageContract;
import com.lt.myapplication.MVP.presenter.activity.AddNewLanguagePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Objects;

public class AddNewLanguageActivity extends BaseActivity implements AddNewLanguageContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_language_name)
    EditText et_language_name;
    AddNewLanguageContract.Presenter presenter;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    int position = 1;

    private QMUITipDialog loadingDialog;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addnewlanguage);
        // Binding comes before setSupportActionBar because the toolbar field must already be set.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        //给左上角图标的左边加上一个返回的图标
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        initData();
    }

    //toolbar页面跳转
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void initData() {
        // The presenter is created only here, so onClick and onDestroy rely on onCreate having
        // run.
        presenter = new AddNewLanguagePresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is cancelled before the views are unbound.
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    @OnClick({R.id.tv_update_date})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update_date:
                // Empty text shows a toast and sends nothing; otherwise the loading dialog opens
                // and the trimmed name is saved.
                if (TextUtils.isEmpty(et_language_name.getText().toString())){
                    toast(getString(R.string.error_lag_empty));
                }else{
                    loadingShow();
                    presenter.saveLanguage(et_language_name.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void saveSuccess() {
        // Result code 222 tells the calling screen that a language was added.
        setResult(222);
        finish();
    }

    @Override
    public void loadingShow() {
        // The tip dialog is built on the first call and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // This guard makes a dismiss without a prior show, or a second dismiss, do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
