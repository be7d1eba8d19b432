/*
 * Reads the title, machine codes and operation type from the launching intent once in onCreate and
 * shows the codes read-only. The confirm button checks the typed name, shows a loading dialog and
 * hands codes, type and name to the presenter. The presenter is created in onCreate and cancelled
 * in onDestroy.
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

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AfterSaleContract;
import com.lt.myapplication.MVP.presenter.activity.AfterSalePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Objects;

/**
 * Binds the machine codes from the intent to a person typed by name. The device-list fragments
 * open it with a title, the "machineCodes" and the "operType" (bindAfter or bindSale); the
 * presenter sends all three through bindDevice2Sale and toasts the server's answer.
 */
public class AfterSaleActivity extends BaseActivity implements AfterSaleContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_machine_code)
    TextView tv_machine_code;
    @BindView(R.id.et_name)
    EditText et_name;

    AfterSaleContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    /**
     * Copied from the intent in onCreate and sent unchanged with every confirm; getStringExtra
     * gives null when an extra is absent.
     */
    String machineCodes;
    String operType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull fails fast if the theme supplies no action bar; the two calls below reuse
        // it without a check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        toolbar_title.setText(intent.getStringExtra("title"));
        machineCodes = intent.getStringExtra("machineCodes");
        operType = intent.getStringExtra("operType");
        tv_machine_code.setText(machineCodes);
        presenter = new AfterSalePresenter(this);
    }

    @OnClick(R.id.bt_sure)
    public void onViewClicked(View view) {
        // Whitespace-only input trims to empty and is rejected like a blank field, with no request
        // sent.
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast(getString(R.string.goods_allMess));
            return;
        }
        // The dialog stays up until loadingDismiss is called through the view contract.
        loadingShow();
        presenter.searchOrderList(machineCodes, operType, name);
    }

    @Override
    public void loadingShow() {
        // Created on first use and reused afterwards, so repeated confirms show the same dialog
        // rather than new ones.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if no dialog was ever created or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every menu item is reported as handled, but only the home arrow acts: it finishes and
        // returns to the caller.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.bind returns a fresh Unbinder; calling unbind on it clears the bound fields
        // and the confirm listener.
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }
}
