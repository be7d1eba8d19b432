/*
 * Shows one renewal order passed in through the intent and lets the current user review it.
 * onCreate reads the serialized list item, the extras and the global user role, picks the toolbar
 * title, greys out the invoice button when no invoice is needed and hides the review row unless
 * isAccount is "0"; initData then fills the list from the item's detail entries. Pass and refuse
 * open a confirmation dialog that sends type "1" or "2" to the presenter, while role "7" gets an
 * invoice-entry dialog on pass instead. The presenter reports back through loadingShow,
 * loadingDismiss and success, which returns result 121 to the caller.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.RenewOrderDetailList;
import com.lt.Utils.http.retrofit.jsonBean.RenewOrderList;
import com.lt.Utils.http.retrofit.jsonBean.SpaceOrderDetailBean;
import com.lt.Utils.http.retrofit.requestBean.SaveInvoiceRequest;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main14OrderXqContract;
import com.lt.myapplication.MVP.presenter.activity.Main14OrderXqPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main14OrderXqAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Main14OrderXqActivity extends BaseActivity implements Main14OrderXqContract.View {


    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.bt_fp)
    Button bt_fp;
    int page = 1;
    Main14OrderXqAdapter main14OrderXqAdapter;
    Main14OrderXqContract.Presenter presenter;
    @BindView(R.id.rv_status)
    RecyclerView rvStatus;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.li_button)
    LinearLayout liButton;


    /**
     * These order fields are copied from listBean in onCreate and later sent to the presenter or
     * to InvoiceActivity.
     */
    int orderId;
    String isNeedInvoice;
    String role;
    String isAccount;
    String serverName;
    RenewOrderList.InfoBean.ListBean listBean;

    String orderNo;
    String isLocal;
    int invoiceId;

    private Context context = Main14OrderXqActivity.this;
    /**
     * Created lazily on the first loadingShow call and reused after that.
     */
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main14_order);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Role "9" gets the order-check title; every other role gets the invoicing-review title.
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("9")) {
            toolbar_title.setText(getString(R.string.cwSh_orderCheck));
        } else {
            toolbar_title.setText(getString(R.string.invoicing_review));
        }

        Intent intent = getIntent();
        serverName = intent.getStringExtra("serverName");
        listBean = (RenewOrderList.InfoBean.ListBean) intent.getSerializableExtra("listBean");
        // The activity must be started with a "listBean" extra, because its getters are called
        // directly on it here.
        invoiceId = listBean.getInvoiceId();
        isAccount = intent.getStringExtra("isAccount");
        isLocal = listBean.getIsLocal();
        orderNo = listBean.getOrderNo();
        orderId = listBean.getId();
        isNeedInvoice = listBean.getIsNeedInvoice();
        role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        // Only the value "0" disables the button; null or any other value leaves it enabled, since
        // the constant is on the left of equals.
        if ("0".equals(isNeedInvoice)) {
            bt_fp.setBackground(getResources().getDrawable(R.drawable.button_ss3));
            bt_fp.setEnabled(false);
        }
        presenter = new Main14OrderXqPresenter(Main14OrderXqActivity.this);
        // The pass/refuse row stays visible only when isAccount is exactly "0"; a missing extra
        // (null) also hides it.
        if (!"0".equals(isAccount)) liButton.setVisibility(View.GONE);
        // Count and amount are turned into strings by concatenation with "" and then passed
        // through Utils.isNotNull before display.
        tvNum1.setText(Utils.isNotNull("" + listBean.getCount()));
        tvNum2.setText(Utils.isNotNull("" + listBean.getAmount()));
        initData();
    }

    private void initData() {
        // The adapter starts empty and is filled only from the intent's detail list, since
        // initView and initView2 leave the list unchanged.
        main14OrderXqAdapter = new Main14OrderXqAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvStatus.setLayoutManager(manager);
        rvStatus.setAdapter(main14OrderXqAdapter);
        main14OrderXqAdapter.update(listBean.getRenewDetailList());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returns true for every item, so all menu selections count as handled even when nothing
        // happens.
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }


    @Override
    public void loadingShow() {
        // The first call builds the dialog; later calls show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Checking both null and isShowing makes this a no-op when the dialog was never created or
        // is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void success() {
        // Result code 121 tells the starting activity that the review or invoice save went
        // through.
        setResult(121);
        finish();
    }

    @Override
    public void initView(List<RenewOrderDetailList.InfoBean.ListBean> body) {

    }

    @Override
    public void initView2(List<SpaceOrderDetailBean.InfoBean.ListBean> body) {

    }

    @OnClick({R.id.tv_pass, R.id.tv_refuse, R.id.bt_fp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pass:
                // Role "7" enters invoice data on pass; every other role confirms a pass with type
                // "1".
                if (!"7".equals(role))
                    mShowDialog(R.string.cwSh_pass, "1");
                else customDialog1();
                break;
            case R.id.tv_refuse:
                // For role "7" a tap on refuse has no effect.
                if (!"7".equals(role))
                    mShowDialog(R.string.cwSh_ref, "2");
                break;
            case R.id.bt_fp:

                // Opens the invoice screen with type "4" and the invoice id, order number and
                // isLocal flag taken from the order.
                Intent intent = new Intent(this, InvoiceActivity.class);
                intent.putExtra("invoiceId", invoiceId);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("type", "4");
                intent.putExtra("isLocal", isLocal);
                startActivity(intent);
                break;
        }
    }

    /**
     * Each click builds a new dialog and overwrites these references.
     */
    Dialog dialog1;
    Dialog invoiceDialog;

    /**
     * 确认对话框：titleId为标题字符串资源id，type为提交的审核结果（"1"通过，"2"拒绝）
     */

    private void mShowDialog(int titleId, final String type) {
        // Cancel only closes the dialog; confirm closes it, shows the loading dialog and submits
        // the order number, chosen type and isLocal flag.
        dialog1 = DialogUtils.customDialog(this, titleId, -1, R.string.common_cancel, R.string.device_ok, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                dialog.dismiss();
            }

        }, new DialogUtils.DialogEnsureListener() {
            @Override
            public void onSure(Dialog dialog, View view) {
                dialog.dismiss();
                loadingShow();
                presenter.refurseOrPass(orderNo, type, isLocal);
            }
        });
        dialog1.show();
    }

    private void customDialog1() {
        invoiceDialog = DialogUtils.editTwoDialog(this, R.string.finance_invoice, R.string.remarks, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                dialog.dismiss();
            }

        }, new DialogUtils.DialogEnsureListener4() {
            @Override
            public void onSure(Dialog dialog, View view, String content, String remake) {
                // The invoice code must be non-empty and pass Utils.isNumber; otherwise a toast is
                // shown and the dialog stays open for correction.
                if (!TextUtils.isEmpty(content)) {
                    if (Utils.isNumber(content)) {
                        dialog.dismiss();
                        SaveInvoiceRequest request = new SaveInvoiceRequest();
                        request.getBaseParam().setServerName(serverName);
                        request.setInvoiceCode(content);
                        request.setInvoiceRemark(remake);
                        // The numeric invoice id is sent as a string, for example 42 becomes "42".
                        request.setInvoiceId("" + invoiceId);
                        // Unlike the confirmation path, no loading dialog is shown before this
                        // request.
                        presenter.saveInvoiceInfo(request);
                    } else
                        toast(getString(R.string.error_error));
                } else
                    toast(getString(R.string.goods_allMess));
            }
        });

        invoiceDialog.show();

    }
}
