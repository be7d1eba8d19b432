/*
 * Collects a user name, MID and TID from three text fields and validates that none is blank after
 * trimming. It then shows a lazily created loading dialog and hands the values to the presenter.
 * The presenter is built in onCreate after the views are bound. On the addSuccess callback the
 * activity toasts the message, sets result code 121 and closes.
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

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AddMain9UserContract;
import com.lt.myapplication.MVP.presenter.activity.AddMain9UserActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Objects;

/**
 * Adds one UnionPay split account from a user name, a merchant number (MID) and a terminal number
 * (TID). FzUserLIstActivity opens it for result and reloads its list on result code 121.
 */
public class AddMain9UserActivity extends BaseActivity implements AddMain9UserContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_mid)
    EditText et_mid;
    @BindView(R.id.et_tid)
    EditText et_tid;

    /**
     * Created once in onCreate, after binding, and used on every confirm tap.
     */
    AddMain9UserContract.Presenter presenter;
    /**
     * Built on first use and reused for later shows.
     */
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding searches the
        // window's views.
        setContentView(R.layout.activity_add_main9_user);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Throws if no action bar was installed, which would mean the toolbar was not set as the
        // support action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The built-in title is blanked so that only toolbar_title's text shows.
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.yl_addUser));
        presenter = new AddMain9UserActivityPresenter(this);
    }

    @OnClick(R.id.bt_sure)
    public void onViewClicked(View view) {
        // Values are trimmed, so input made only of spaces counts as empty.
        String userName = et_user_name.getText().toString().trim();
        String mid = et_mid.getText().toString().trim();
        String tid = et_tid.getText().toString().trim();
        // Any single blank field stops the request with one generic message, and the presenter is
        // never called.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(mid) || TextUtils.isEmpty(tid)) {
            toast(getString(R.string.goods_allMess));
            return;
        }
        // The dialog is shown before the request starts.
        loadingShow();
        presenter.addAccount(userName, mid, tid);
    }

    @Override
    public void loadingShow() {
        // Lazy creation means repeat taps reuse the same dialog rather than stacking new ones.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Safe to call when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void addSuccess(String s) {
        ToastUtils.showLong(s);
        // The result code must be set before finish so it reaches the activity that started this
        // one.
        setResult(121);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow closes the screen, but true is returned for every item, so all menu
        // selections are consumed here.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
