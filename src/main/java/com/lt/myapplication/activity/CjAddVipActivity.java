/*
 * Form for registering a member card. The card number comes from an NFC tag or typed input, and
 * the form also takes location fields, user name, phone, email, balance and a bonus amount. NFC
 * reading is wired through NfcUtils: the instance is built in onCreate, foreground dispatch is
 * switched on in onResume and off in onPause, and each tag delivered to onNewIntent fills the
 * card-number field. The confirm button validates the fields, builds a parameter map and hands it
 * to the presenter. The presenter's addSuccess callback then sets result code 333 and finishes.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.NfcUtils;
import com.lt.myapplication.MVP.contract.activity.AddVipContract;
import com.lt.myapplication.MVP.presenter.activity.AddVipPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CjAddVipActivity extends BaseActivity implements AddVipContract.View {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search_operatorName)
    EditText et_search_operatorName;
    @BindView(R.id.et_search_operatorCode)
    EditText et_search_operatorCode;
    @BindView(R.id.et_search_where)
    EditText et_search_where;
    @BindView(R.id.et_search_style)
    EditText et_search_style;
    @BindView(R.id.et_search_price)
    EditText et_search_price;
    @BindView(R.id.et_search_orderCode)
    EditText et_search_orderCode;
    @BindView(R.id.et_search_stage)
    EditText et_search_stage;
    @BindView(R.id.et_search_cup)
    EditText et_search_cup;
    @BindView(R.id.tv_search_cup)
    TextView tvSearchCup;
    @BindView(R.id.rl_search_cup)
    RelativeLayout rlSearchCup;
    @BindView(R.id.tv_search_operatorCode)
    TextView tvSearchOperatorCode;
    @BindView(R.id.rl_search_operatorCode)
    RelativeLayout rlSearchOperatorCode;
    @BindView(R.id.tv_search_operatorName)
    TextView tvSearchOperatorName;
    @BindView(R.id.rl_search_operatorName)
    RelativeLayout rlSearchOperatorName;
    @BindView(R.id.tv_search_where)
    TextView tvSearchWhere;
    @BindView(R.id.rl_search_where)
    RelativeLayout rlSearchWhere;
    @BindView(R.id.tv_search_style)
    TextView tvSearchStyle;
    @BindView(R.id.rl_search_style)
    RelativeLayout rlSearchStyle;
    @BindView(R.id.tv_search_stage)
    TextView tvSearchStage;
    @BindView(R.id.rl_search_stage)
    RelativeLayout rlSearchStage;
    @BindView(R.id.tv_search_price)
    TextView tvSearchPrice;
    @BindView(R.id.rl_search_price)
    RelativeLayout rlSearchPrice;
    @BindView(R.id.tv_search_orderCode)
    TextView tvSearchOrderCode;
    @BindView(R.id.rl_search_orderCode)
    RelativeLayout rlSearchOrderCode;
    @BindView(R.id.bt_search_sure)
    Button btSearchSure;
    AddVipContract.Presenter presenter;
    @BindView(R.id.tv_search_give)
    TextView tvSearchGive;
    @BindView(R.id.rl_search_give)
    RelativeLayout rlSearchGive;
    @BindView(R.id.rl_search_makestage)
    RelativeLayout rlSearchMakeStage;
    @BindView(R.id.et_search_give)
    EditText etSearchGive;
    @BindView(R.id.rl_mode)
    RelativeLayout rlMode;
    private QMUITipDialog loadingDialog;
    // NfcUtils 传入一个 Activity 后，可在 onNewIntent 中处理 NFC 设备读取的卡号


    @Override
    protected void   onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cj_addvip);
        ButterKnife.bind(this);
        getIntent().getStringExtra("position");

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");


        presenter = new AddVipPresenter(this);

        // Built with this activity before onResume runs, since onResume reads the static NfcUtils
        // adapter, pending intent, filters and tech list.
        new NfcUtils(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Foreground dispatch may only be enabled while the activity is resumed, so it is paired
        // with the disable call in onPause. While it is on, tags arrive through onNewIntent.
        NfcUtils.mNfcAdapter.enableForegroundDispatch(this, NfcUtils.mPendingIntent, NfcUtils.mIntentFilter, NfcUtils.mTechList);
    }

    @Override
    protected void onPause() {
        super.onPause();

        NfcUtils.mNfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {

            // The tag id replaces any typed card number. An UnsupportedEncodingException is
            // printed and leaves the field unchanged.
            String readNFCIds = NfcUtils.readNFCId(intent);

            et_search_operatorCode.setText( readNFCIds.toString().trim());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home finishes the form, and every item returns true.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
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
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void addSuccess() {
        // Result 333 is set only on this success path. Leaving by back or home keeps the default
        // canceled result.
        setResult(333);
        finish();
    }

    @OnClick(R.id.bt_search_sure)
    public void onClick(View v) {
        if (v.getId() == R.id.bt_search_sure) {
            // Checks run in order and stop at the first failure: card number, then phone (the
            // stage field), then balance (the price field).
            if (TextUtils.isEmpty(et_search_operatorCode.getText().toString())) {
                toast(getString(R.string.YD_NotVip));
                return;
            }
            if (TextUtils.isEmpty(et_search_stage.getText().toString())) {
                toast(getString(R.string.YD_NotPhone));
                return;
            }
            if (TextUtils.isEmpty(et_search_price.getText().toString())) {
                toast(getString(R.string.YD_NotScore));
                return;
            }
            try {
                // Parsing only validates and the raw text is what gets sent. Double.valueOf
                // accepts "12.5" and "1e3" but rejects "12,5".
                Double.valueOf(et_search_price.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                toast(getString(R.string.YD_NotScoreWrong));
                return;
            }
            String give = etSearchGive.getText().toString();
            // The bonus is optional. Blank becomes "0"; otherwise it must parse as a number, like
            // the balance.
            if (!TextUtils.isEmpty(give)){
                try {
                    Double.valueOf(give);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    toast(getString(R.string.cj_NotGiveWrong));
                    return;
                }
            }else {
                give ="0";
            }

            loadingShow();
            // Map keys differ from the field ids: operatorName goes to country, where to province,
            // style to city, orderCode to username, stage to telephone, cup to email and price to
            // balance.
            Map<String, Object> params = new HashMap<>();
            params.put("cardNum", et_search_operatorCode.getText().toString());
            params.put("country", et_search_operatorName.getText().toString());
            params.put("province", et_search_where.getText().toString());
            params.put("city", et_search_style.getText().toString());
            params.put("username", et_search_orderCode.getText().toString());
            params.put("telephone", et_search_stage.getText().toString());
            params.put("email", et_search_cup.getText().toString());
            params.put("balance", et_search_price.getText().toString());
            params.put("presentation", give);
            // The map goes out through the presenter's getUserList, and its text values are not
            // trimmed.
            presenter.getUserList(params);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound before the presenter's Cancel is called. This is the only place the
        // form calls Cancel.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
