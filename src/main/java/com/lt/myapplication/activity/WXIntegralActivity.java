/*
 * Shows and edits a set of points-related settings. On creation it builds a presenter and asks it
 * to load the current values, which come back through setList and fill seventeen edit fields plus
 * a stage label. The save row collects those fields into a map keyed value1 to value17 and hands
 * it to the presenter, while the refresh row reloads them. loadingShow and loadingDismiss share
 * one lazily created tip dialog. onDestroy releases the view bindings and calls the presenter's
 * Cancel.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.WXIntegralContract;
import com.lt.myapplication.MVP.presenter.activity.WXIntegralPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.WXIntegralBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class WXIntegralActivity extends BaseActivity implements WXIntegralContract.View {

    /**
     * Fields are not private because the ViewBinding class in the same package assigns them
     * directly.
     */
    Toolbar toolbar;
    TextView toolbar_title;
    EditText et_integral_phone;
    EditText et_integral_buy;
    EditText et_integral_sign;
    EditText et_integral_share;
    EditText et_integral_shareNew;
    EditText et_save_1;
    EditText et_give_1;
    EditText et_price_1;

    EditText et_save_2;
    EditText et_give_2;
    EditText et_price_2;

    EditText et_save_3;
    EditText et_give_3;
    EditText et_price_3;

    EditText et_save_4;
    EditText et_give_4;
    EditText et_price_4;

    TextView tv_integral_stage;
    Dialog delDialog;

    WXIntegralContract.Presenter presenter;
    int pos;
    private QMUITipDialog loadingDialog;
    int page = 1;
    /**
     * Set by the refresh row so setList can tell a user-triggered reload from the first load;
     * nothing here sets it back to false, so once set, every later setList shows the success
     * toast.
     */
    private boolean isClickRefresh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // Must run after setContentView, since the binding looks views up under the window's decor
        // view.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        //是否返回箭头
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        initData();
    }

    /**
     * Called by the binding's click listeners for the two rows; any other id falls through with no
     * effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_wx_ss:
                loadingShow();
                Map<String, Object> map = new HashMap<>();
                // Each entry is the trimmed text, or the Integer 0 when that text is empty. An
                // input of " 12 " is sent as the String "12" and a blank one as 0, so the map's
                // values mix String and Integer.
                map.put("value1", et_integral_phone.getText().toString().trim().equals("") ? 0 : et_integral_phone.getText().toString().trim());
                map.put("value2", et_integral_buy.getText().toString().trim().equals("") ? 0 : et_integral_buy.getText().toString().trim());
                map.put("value3", et_integral_sign.getText().toString().trim().equals("") ? 0 : et_integral_sign.getText().toString().trim());
                map.put("value4", et_integral_share.getText().toString().trim().equals("") ? 0 : et_integral_share.getText().toString().trim());

                map.put("value5", et_save_1.getText().toString().trim().equals("") ? 0 : et_save_1.getText().toString().trim());
                map.put("value6", et_give_1.getText().toString().trim().equals("") ? 0 : et_give_1.getText().toString().trim());
                map.put("value7", et_price_1.getText().toString().trim().equals("") ? 0 : et_price_1.getText().toString().trim());

                map.put("value8", et_save_2.getText().toString().trim().equals("") ? 0 : et_save_2.getText().toString().trim());
                map.put("value9", et_give_2.getText().toString().trim().equals("") ? 0 : et_give_2.getText().toString().trim());
                map.put("value10", et_price_2.getText().toString().trim().equals("") ? 0 : et_price_2.getText().toString().trim());

                map.put("value11", et_save_3.getText().toString().trim().equals("") ? 0 : et_save_3.getText().toString().trim());
                map.put("value12", et_give_3.getText().toString().trim().equals("") ? 0 : et_give_3.getText().toString().trim());
                map.put("value13", et_price_3.getText().toString().trim().equals("") ? 0 : et_price_3.getText().toString().trim());

                map.put("value14", et_save_4.getText().toString().trim().equals("") ? 0 : et_save_4.getText().toString().trim());
                map.put("value15", et_give_4.getText().toString().trim().equals("") ? 0 : et_give_4.getText().toString().trim());
                map.put("value16", et_price_4.getText().toString().trim().equals("") ? 0 : et_price_4.getText().toString().trim());
                // value17 comes from the share-new field although it sits apart from the numbered
                // groups above; setList reads it back under the same key.
                map.put("value17", et_integral_shareNew.getText().toString().trim().equals("") ? 0 : et_integral_shareNew.getText().toString().trim());
                presenter.saveGoods(map);
                break;
            case R.id.li_wx_del:
                // Marks this load as user-triggered so setList shows the refresh toast.
                isClickRefresh = true;
                loadingShow();
                presenter.searchOrderList();
                break;
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen; every item, home or not, is reported as handled by returning
        // true.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void initData() {
        // The presenter is created here, so onClick and onDestroy depend on initData having run
        // from onCreate.
        presenter = new WXIntegralPresenter(WXIntegralActivity.this);
        loadingShow();
        presenter.searchOrderList();
    }

    @Override
    public void loadingShow() {
        // The dialog is built once and reused, so repeated calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Guarded so a call before any loadingShow, or after the dialog has already closed, does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void setList(WXIntegralBean.InfoBean infoBean) {
        et_integral_phone.setText(infoBean.getValue1());
        et_integral_buy.setText(infoBean.getValue2());
        et_integral_sign.setText(infoBean.getValue3());
        et_integral_share.setText(infoBean.getValue4());
        et_integral_shareNew.setText(infoBean.getValue17());

        et_save_1.setText(infoBean.getValue5());
        et_give_1.setText(infoBean.getValue6());
        et_price_1.setText(infoBean.getValue7());

        et_save_2.setText(infoBean.getValue8());
        et_give_2.setText(infoBean.getValue9());
        et_price_2.setText(infoBean.getValue10());

        et_save_3.setText(infoBean.getValue11());
        et_give_3.setText(infoBean.getValue12());
        et_price_3.setText(infoBean.getValue13());

        et_save_4.setText(infoBean.getValue14());
        et_give_4.setText(infoBean.getValue15());
        et_price_4.setText(infoBean.getValue16());

        // Audit codes "0" to "3" select one of four stage strings; any other code leaves the label
        // unchanged.
        switch (infoBean.getAudit()) {
            case "0":
                tv_integral_stage.setText(getString(R.string.wChat_stage1));
                break;
            case "1":
                tv_integral_stage.setText(getString(R.string.wChat_stage2));
                break;
            case "2":
                tv_integral_stage.setText(getString(R.string.wChat_stage3));
                break;
            case "3":
                tv_integral_stage.setText(getString(R.string.wChat_stage4));
                break;
        }
        if (isClickRefresh) ToastUtils.showLong(StringUtils.getString(R.string.wChat_refresh_suc));
    }

    @Override
    public void addSuccess() {
        // Result code 2000 tells the launching activity that the save succeeded before this screen
        // closes.
        setResult(2000);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds again only to obtain an Unbinder, which then clears the fields and the click
        // listeners.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }


}
