/*
 * Collects a card number, user name, country, province, city, phone, email and balance, checks the
 * required fields and sends them to the presenter. The presenter reports back through loadingShow,
 * loadingDismiss and addSuccess, and success closes the screen with result code 333. The text
 * fields and the save button are wired by the binding class.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AddVipContract;
import com.lt.myapplication.MVP.presenter.activity.AddVipPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AddVipActivity extends BaseActivity implements AddVipContract.View {

    Toolbar toolbar;


    EditText et_search_operatorCode;
    EditText et_search_orderCode;
    EditText et_search_operatorName;
    EditText et_search_where;
    EditText et_search_style;
    EditText et_search_stage;

    EditText et_search_cup;
    EditText et_search_price;

    AddVipContract.Presenter presenter;

    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addvip);
        ButterKnife.bind(this);
        getIntent().getStringExtra("position");

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The presenter is created last, after the views are bound, since onClick reads both.
        presenter = new AddVipPresenter(this);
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

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void addSuccess() {
        // Result 333 tells the starting screen that the record was saved.
        setResult(333);
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_search_sure://保存
                // Checks run in the order card number, phone, balance, and only the first missing
                // one is reported; all other fields may be left empty.
                if (TextUtils.isEmpty(et_search_operatorCode.getText().toString())) {
                    toast(getString(R.string.YD_NotVip));
                } else if (TextUtils.isEmpty(et_search_stage.getText().toString())) {
                    toast(getString(R.string.YD_NotPhone));
                } else if (TextUtils.isEmpty(et_search_price.getText().toString())) {
                    toast(getString(R.string.YD_NotScore));
                } else {
                    // only checks that the balance is a valid number
                    try {
                        // Any text Double.valueOf parses passes, such as "1e3" or " 12.5 ". The
                        // raw text, not the parsed number, is what gets sent.
                        Double.valueOf(et_search_price.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        toast(getString(R.string.YD_NotScoreWrong));
                        return;
                    }
                    // The loading dialog appears only after validation passes, so a failed check
                    // leaves the form usable.
                    loadingShow();
                    // Keys are the request fields. et_search_orderCode supplies "username" and
                    // et_search_stage supplies "telephone", so the view names do not match the
                    // data they hold.
                    Map<String, Object> params = new HashMap<>();
                    params.put("cardNum", et_search_operatorCode.getText().toString());
                    params.put("country", et_search_operatorName.getText().toString());
                    params.put("province", et_search_where.getText().toString());
                    params.put("city", et_search_style.getText().toString());
                    params.put("username", et_search_orderCode.getText().toString());
                    params.put("telephone", et_search_stage.getText().toString());
                    params.put("email", et_search_cup.getText().toString());
                    params.put("balance", et_search_price.getText().toString());
                    presenter.getUserList(params);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Builds a fresh binding and releases it, nulling the bound fields before the presenter's
        // pending work is cancelled.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
