/*
 * Shows a ten-row invoice form and, depending on the "type" launch extra, loads, edits, returns or
 * submits invoice details through InvoiceContract.Presenter. onCreate reads the extras, builds the
 * adapter from the presenter's title list and starts the load request for that type. The presenter
 * answers through Refrash, pushSuccessful and the loading methods. The type field also acts as a
 * mode switch: tapping tv_upData in view types 2, 20, 21 and 99 unlocks editing and moves type to
 * 3, 22, 23 or 100, and the next tap checks all ten rows and sends them; types 31 and 32 open an
 * invoice-code dialog instead.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.LastInvoiceDetail;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SaveInvoiceRequest;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.myapplication.MVP.contract.activity.InvoiceContract;
import com.lt.myapplication.MVP.presenter.activity.InvoicePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.InvoiceAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.InvoiceListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceActivity extends BaseActivity implements InvoiceContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_status)
    RecyclerView rv_status;
    /**
     * Created in onCreate with this activity as its view; it supplies the row titles and calls
     * back Refrash, pushSuccessful, loadingShow and loadingDismiss.
     */
    InvoiceContract.Presenter presenter;
    InvoiceAdapter invoiceAdapter;

    /**
     * Renewal order id from the "id" extra (0 when absent); only the fallback map branch of
     * onViewClicked sends it, as "renewOrderId".
     */
    int id;
    Dialog dialog;
    @BindView(R.id.tv_upData)
    TextView tv_upData;
    /**
     * Holds the code/remark dialog built by customDialog1.
     */
    Dialog invoiceDialog;
    String machineFeeJson = "";
    private QMUITipDialog loadingDialog;
    /**
     * Current mode. It starts as the "type" extra and onViewClicked rewrites it (2 to 3, 20 to 22,
     * 21 to 23, 99 to 100), so the same button first unlocks editing and then submits.
     */
    String type = "";
    String service = "";
    String operate = "";
    String isForeign = "";
    String isLocal = "";
    String orderNo = "";
    String serverName = "";
    /**
     * Invoice id from the extras, -1 when absent; onCreate copies it into the request params, and
     * customDialog1 sends it as a string.
     */
    int invoiceId;
    /**
     * When this equals 1, every edit branch refuses to unlock the form and shows
     * allot_invoice_error; it is -1 when the extra is absent.
     */
    int isInvoice;
    /**
     * The three order params are filled with invoiceId in onCreate and reused on submit, so the
     * update request still carries the id that was set at load time.
     */
    SmsOrderParam smsOrderParam = new SmsOrderParam();
    SpaceOrderParam spaceOrderParam = new SpaceOrderParam();
    FlowOrderParam mFlowOrderParam = new FlowOrderParam();
    /**
     * JSON and map keys in adapter row order: row i is stored under title[i], so the adapter's
     * first ten rows must follow this order. Every submit loop reads only indices 0 to 9.
     */
    String title[] = new String[]{"type", "title", "taxNum", "bank", "card", "companyAddress", "companyContact", "receiverName", "receiverContact", "receiverAddress"};
    /**
     * Passed to the adapter to make rows editable; it starts from the "canChange" extra and
     * becomes true when an edit branch unlocks the form.
     */
    boolean canChange;
    boolean isChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Throws right away if the theme gives the toolbar no action bar, rather than failing
        // later on the calls below.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        type = intent.getStringExtra("type");
        operate = intent.getStringExtra("operate");
        isForeign = intent.getStringExtra("isForeign");
        isLocal = intent.getStringExtra("isLocal");
        orderNo = intent.getStringExtra("orderNo");
        serverName = intent.getStringExtra("serverName");
        // Both int extras fall back to -1, which no branch treats as a real invoice state.
        invoiceId = intent.getIntExtra("invoiceId", -1);
        isInvoice = intent.getIntExtra("isInvoice", -1);
        machineFeeJson = intent.getStringExtra("machineFeeJson");
        canChange = intent.getBooleanExtra("canChange", false);
        isChange = intent.getBooleanExtra("isChange", false);
        presenter = new InvoicePresenter(this);
        // Row titles come from the presenter, and initial editability comes from the canChange
        // extra.
        invoiceAdapter = new InvoiceAdapter(this, presenter.getTitleList(), canChange);
        rv_status.setLayoutManager(new LinearLayoutManager(this));
        rv_status.setAdapter(invoiceAdapter);
        // Each case shows the loading dialog and starts one load request. The presenter is
        // expected to dismiss the dialog when the request ends. A type with no case, such as "3",
        // loads nothing and leaves the button as the layout defines it.
        switch (type) {
            // Prefills the form from the last invoice for the given operate value; a tap on the
            // button returns the values to the caller.
            case "1":
                loadingShow();
                presenter.getLastInvoiceDetail(operate);
                break;
            // Loads the renewal invoice by invoiceId and isLocal, and labels the button as modify.
            case "2":
                loadingShow();
                presenter.searchOrderList(invoiceId, isLocal);
                tv_upData.setVisibility(View.VISIBLE);
                tv_upData.setText(R.string.system_op_modify);
                break;
            // Same load as "2", but the button is hidden, so the form cannot be submitted.
            case "4":
                loadingShow();
                presenter.searchOrderList(invoiceId, isLocal);
                tv_upData.setVisibility(View.GONE);
                break;
            case "99":
                tv_upData.setVisibility(View.VISIBLE);
                tv_upData.setText(R.string.system_op_modify);
                mFlowOrderParam.getFlowOrderParam().setInvoiceId(invoiceId);
                loadingShow();
                presenter.getFlowOrderInvoiceDetailById(mFlowOrderParam);
                if (canChange) {
                    tv_upData.setVisibility(View.VISIBLE);
                } else {
                    tv_upData.setVisibility(View.GONE);
                }

                break;
            case "21":
                tv_upData.setVisibility(View.VISIBLE);
                tv_upData.setText(R.string.system_op_modify);
                smsOrderParam.getSmsOrderParam().setInvoiceId(invoiceId);
                loadingShow();
                presenter.getSmsOrderInvoiceDetailById(smsOrderParam);
                if (canChange) {
                    tv_upData.setVisibility(View.VISIBLE);
                } else {
                    tv_upData.setVisibility(View.GONE);
                }
                break;
            // Unlike "32", this case also puts serverName on the base param before loading the
            // space order invoice.
            case "20":
                loadingShow();
                tv_upData.setVisibility(View.VISIBLE);
                tv_upData.setText(R.string.system_op_modify);
                spaceOrderParam.getSpaceOrderParam().setInvoiceId(invoiceId);
                spaceOrderParam.getBaseParam().setServerName(serverName);
                presenter.getSpaceOrderInvoiceDetailById(spaceOrderParam);
                if (canChange) {
                    tv_upData.setVisibility(View.VISIBLE);
                } else {
                    tv_upData.setVisibility(View.GONE);
                }
                break;
            // Loads the last invoice like "1", but a tap on the button goes to the space-order
            // update branch instead of returning JSON.
            case "22":
                loadingShow();
                presenter.getLastInvoiceDetail(operate);
                break;
            case "23":
                loadingShow();
                presenter.getLastInvoiceDetail(operate);
                break;
            // Types 31, 32 and 100 label the button order_fp1. For 31 and 32, tapping it opens
            // customDialog1 rather than editing the form.
            case "32":
                tv_upData.setVisibility(View.VISIBLE);
                tv_upData.setText(R.string.order_fp1);
                spaceOrderParam.getSpaceOrderParam().setInvoiceId(invoiceId);
                loadingShow();
                presenter.getSpaceOrderInvoiceDetailById(spaceOrderParam);
                break;
            case "31":
                tv_upData.setVisibility(View.VISIBLE);
                tv_upData.setText(R.string.order_fp1);
                smsOrderParam.getSmsOrderParam().setInvoiceId(invoiceId);
                loadingShow();
                presenter.getSmsOrderInvoiceDetailById(smsOrderParam);
                break;
            case "100":
                tv_upData.setVisibility(View.VISIBLE);
                tv_upData.setText(R.string.order_fp1);
                mFlowOrderParam.getFlowOrderParam().setInvoiceId(invoiceId);
                loadingShow();
                presenter.getFlowOrderInvoiceDetailById(mFlowOrderParam);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // 从外部关闭软键盘
            View v = this.getCurrentFocus();
            if (v != null) {
                // 从外部关闭软键盘
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            finish();
        }
        // Returns true for every item, so no menu item is passed on to other handlers.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void Refrash(List<InvoiceListBean> bean) {
        invoiceAdapter.updata(bean);
    }

    @Override
    public void pushSuccessful() {
        // Result code 111 tells the caller that the save worked; the activity then closes itself.
        setResult(111);
        toast(getString(R.string.zd_save2));
        finish();
    }

    @Override
    public void loadingShow() {
        // The dialog is created lazily once and then reused, so repeated calls show the same
        // instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(R.id.tv_upData)
    public void onViewClicked() {
        // Type "1" collects the ten rows into JSON and hands them back to the caller instead of
        // calling the server.
        if ("1".equals(type)) {
            String invoiceJson = "";
            JSONObject jsonObject = new JSONObject();
            // Stops at the first empty row with an error toast, so nothing is returned until all
            // ten rows are filled. The adapter data must hold at least ten rows.
            for (int i = 0; i < 10; i++) {
                if (TextUtils.isEmpty(invoiceAdapter.getmData().get(i).getValue())) {
                    toast(getString(R.string.error_null));
                    return;
                }
                try {
                    jsonObject.put(title[i], invoiceAdapter.getmData().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            invoiceJson = jsonObject.toString();
            Intent result = new Intent();
            result.putExtra("invoiceJson", invoiceJson);
            // The caller receives result code 666 with the keyed values in "invoiceJson", for
            // example {"type":"...","title":"...",...}.
            setResult(666, result);
            finish();
        }  else if ("2".equals(type)) {
            if (isInvoice==1){
                toast(getString(R.string.allot_invoice_error));
            }else {
                // Moving to "3" makes the next tap reach the final else branch, which sends the
                // rows as a map through upData.
                type = "3";
                canChange = true;
                tv_upData.setText(R.string.system_op_submit);
                // Scrolls to the top so editing starts at the first row.
                rv_status.scrollToPosition(0);
                invoiceAdapter.setCanChange(canChange);
            }

        }else if ("20".equals(type)) {
            if (isInvoice==1){
                toast(getString(R.string.allot_invoice_error));
            }else {
                // "22" makes the next tap submit through updateSpaceOrderInvoice.
                type = "22";
                canChange = true;
                tv_upData.setText(R.string.system_op_submit);
                rv_status.scrollToPosition(0);
                invoiceAdapter.setCanChange(canChange);
            }

        }else if ("21".equals(type)) {
            if (isInvoice==1){
                toast(getString(R.string.allot_invoice_error));
            }else {
                // "23" makes the next tap submit through updateSmsOrderInvoice.
                type = "23";
                canChange = true;
                tv_upData.setText(R.string.system_op_submit);
                rv_status.scrollToPosition(0);
                invoiceAdapter.setCanChange(canChange);
            }

        }else if ("99".equals(type)) {
            if (isInvoice==1){
                toast(getString(R.string.allot_invoice_error));
            }else {
                // "100" makes the next tap submit through updateFlowOrderInvoice.
                type = "100";
                canChange = true;
                tv_upData.setText(R.string.system_op_submit);
                rv_status.scrollToPosition(0);
                invoiceAdapter.setCanChange(canChange);
            }

        } else if ("22".equals(type)) {
            // Same ten-row check as type "1". The values are then copied from the JSON into the
            // space-order invoice bean.
            JSONObject jsonObject = new JSONObject();
            SpaceOrderParam.SpaceOrderParamBean.InvoiceBean invoiceBean = new SpaceOrderParam.SpaceOrderParamBean.InvoiceBean();
            for (int i = 0; i < 10; i++) {
                if (TextUtils.isEmpty(invoiceAdapter.getmData().get(i).getValue())) {
                    toast(getString(R.string.error_null));
                    return;
                }
                try {
                    jsonObject.put(title[i], invoiceAdapter.getmData().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Each key was put by the loop above, so every getString finds its value.
            try {
                invoiceBean.setBank(jsonObject.getString("bank"));
                invoiceBean.setCard(jsonObject.getString("card"));
                invoiceBean.setType(jsonObject.getString("type"));
                invoiceBean.setTitle(jsonObject.getString("title"));
                invoiceBean.setTaxNum(jsonObject.getString("taxNum"));
                invoiceBean.setCompanyAddress(jsonObject.getString("companyAddress"));
                invoiceBean.setCompanyContact(jsonObject.getString("companyContact"));
                invoiceBean.setReceiverName(jsonObject.getString("receiverName"));
                invoiceBean.setReceiverContact(jsonObject.getString("receiverContact"));
                invoiceBean.setReceiverAddress(jsonObject.getString("receiverAddress"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // orderNo comes from the extras; the invoice id set in onCreate is already on this
            // param.
            spaceOrderParam.getSpaceOrderParam().setOrderNo(orderNo);
            spaceOrderParam.getSpaceOrderParam().setInvoice(invoiceBean);
            presenter.updateSpaceOrderInvoice(spaceOrderParam);
        } else if ("23".equals(type)) {
            // Same flow as "22", using the SMS order param and update call.
            JSONObject jsonObject = new JSONObject();

            SmsOrderParam.SmsOrderParamBean.InvoiceBean invoiceBean = new SmsOrderParam.SmsOrderParamBean.InvoiceBean();
            for (int i = 0; i < 10; i++) {
                if (TextUtils.isEmpty(invoiceAdapter.getmData().get(i).getValue())) {
                    toast(getString(R.string.error_null));
                    return;
                }
                try {
                    jsonObject.put(title[i], invoiceAdapter.getmData().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            try {
                invoiceBean.setBank(jsonObject.getString("bank"));
                invoiceBean.setCard(jsonObject.getString("card"));
                invoiceBean.setType(jsonObject.getString("type"));
                invoiceBean.setTitle(jsonObject.getString("title"));
                invoiceBean.setTaxNum(jsonObject.getString("taxNum"));
                invoiceBean.setCompanyAddress(jsonObject.getString("companyAddress"));
                invoiceBean.setCompanyContact(jsonObject.getString("companyContact"));
                invoiceBean.setReceiverName(jsonObject.getString("receiverName"));
                invoiceBean.setReceiverContact(jsonObject.getString("receiverContact"));
                invoiceBean.setReceiverAddress(jsonObject.getString("receiverAddress"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            smsOrderParam.getSmsOrderParam().setOrderNo(orderNo);
            smsOrderParam.getSmsOrderParam().setInvoice(invoiceBean);
            presenter.updateSmsOrderInvoice(smsOrderParam);
        } else if ("100".equals(type)) {
            // Same flow as "22", using the flow order param and update call.
            JSONObject jsonObject = new JSONObject();

            FlowOrderParam.FlowOrderParamBean.InvoiceBean invoiceBean = new FlowOrderParam.FlowOrderParamBean.InvoiceBean();
            for (int i = 0; i < 10; i++) {
                if (TextUtils.isEmpty(invoiceAdapter.getmData().get(i).getValue())) {
                    toast(getString(R.string.error_null));
                    return;
                }
                try {
                    jsonObject.put(title[i], invoiceAdapter.getmData().get(i).getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            try {
                invoiceBean.setBank(jsonObject.getString("bank"));
                invoiceBean.setCard(jsonObject.getString("card"));
                invoiceBean.setType(jsonObject.getString("type"));
                invoiceBean.setTitle(jsonObject.getString("title"));
                invoiceBean.setTaxNum(jsonObject.getString("taxNum"));
                invoiceBean.setCompanyAddress(jsonObject.getString("companyAddress"));
                invoiceBean.setCompanyContact(jsonObject.getString("companyContact"));
                invoiceBean.setReceiverName(jsonObject.getString("receiverName"));
                invoiceBean.setReceiverContact(jsonObject.getString("receiverContact"));
                invoiceBean.setReceiverAddress(jsonObject.getString("receiverAddress"));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            mFlowOrderParam.getFlowOrderParam().setOrderNo(orderNo);
            mFlowOrderParam.getFlowOrderParam().setInvoice(invoiceBean);
            presenter.updateFlowOrderInvoice(mFlowOrderParam);
        }else if ("31".equals(type)) {
            // Types 31 and 32 take an invoice code and remark from a dialog rather than from the
            // form rows.
            customDialog1();
        }else if ("32".equals(type)) {
            customDialog1();
        } else {
            // Handles "3" and any other unmatched type. The loading dialog shows first and is
            // dismissed again if a row is empty, since no request is made then.
            loadingShow();
            Map<String, Object> map = new HashMap<>();
            for (int i = 0; i < 10; i++) {
                if (TextUtils.isEmpty(invoiceAdapter.getmData().get(i).getValue())) {
                    loadingDismiss();
                    toast(getString(R.string.error_null));
                    return;
                }
                map.put(title[i], invoiceAdapter.getmData().get(i).getValue());
            }
            // Adds the renewal order id from the "id" extra to the ten keyed values.
            map.put("renewOrderId", id);
            presenter.upData(map);
        }

    }

    /**
     * The first field must be non-empty and numeric, otherwise a toast is shown and the dialog
     * stays open. The remark may be empty. Only valid input dismisses the dialog and calls
     * saveInvoiceInfo.
     */
    private void customDialog1() {
        invoiceDialog = DialogUtils.editTwoDialog(this, R.string.finance_invoice, R.string.remarks, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                dialog.dismiss();
            }
        }, new DialogUtils.DialogEnsureListener4() {
            @Override
            public void onSure(Dialog dialog, View view, String content, String remake) {
                if (!TextUtils.isEmpty(content)) {
                    if (Utils.isNumber(content)) {
                        dialog.dismiss();
                        SaveInvoiceRequest param = new SaveInvoiceRequest();
                        param.getBaseParam().setServerName(serverName);
                        param.setInvoiceCode(content);
                        // invoiceId is sent as text, so an absent extra is sent as "-1".
                        param.setInvoiceRemark(remake);param.setInvoiceId(invoiceId+"");
                        presenter.saveInvoiceInfo(param);
                    } else {
                        toast(getString(R.string.error_error));
                    }

                } else {
                    toast(getString(R.string.goods_allMess));
                }
            }
        });
        invoiceDialog.show();
    }

    @Override
    public void defultInvoice(LastInvoiceDetail.InfoBean result) {

    }
}
