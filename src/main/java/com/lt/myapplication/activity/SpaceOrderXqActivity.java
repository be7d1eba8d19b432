/*
 * Shows the details of a space renewal order and lets a reviewer approve it or record its invoice.
 * onCreate reads the order from the serialized "spaceOrderParam" extra and stores the order
 * number, invoice id, region flag and role in fields. It then sets up the views, and initData asks
 * the presenter for the detail list, which comes back through initView2. Approval goes either
 * through a confirmation dialog to refurseOrPass or, for role "7", through an invoice-code dialog
 * to saveInvoiceInfo. The invoice button opens InvoiceActivity with the same order values.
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
import com.lt.Utils.http.retrofit.jsonBean.SpaceOrderDetailBean;
import com.lt.Utils.http.retrofit.requestBean.SaveInvoiceRequest;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main14OrderXqContract;
import com.lt.myapplication.MVP.presenter.activity.Main14OrderXqPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.SpaceOrderXqAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpaceOrderXqActivity extends BaseActivity implements Main14OrderXqContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_status)
    RecyclerView rvStatus;

    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.li_button)
    LinearLayout liButton;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.bt_fp)
    Button btFp;
    @BindView(R.id.tv_numTitle1)
    TextView tvNumTitle1;

    @BindView(R.id.v)
    View view;

    private Context context = this;
    /**
     * orderNo, invoiceId, isLocal and role are assigned once in onCreate. After that, the click
     * handler and both dialog callbacks only read them.
     */
    String orderNo;
    Dialog dialog1;
    Dialog invoiceDialog;
    private QMUITipDialog loadingDialog;
    Main14OrderXqContract.Presenter presenter;
    SpaceOrderParam spaceOrderParam;

    int page = 1;
    SpaceOrderXqAdapter spaceOrderXqAdapter;

    String role;
    int orderId;
    String isAccount;
    int invoiceId;
    String isLocal;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main14_order);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Role "9" gets the order-check title, and every other role gets the invoicing review
        // title. The role is read again below and kept in the role field.
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("9")) {
            toolbar_title.setText(getString(R.string.cwSh_orderCheck));
        } else {
            toolbar_title.setText(getString(R.string.invoicing_review));
        }

        Intent intent = getIntent();
        tvNumTitle1.setText(getString(R.string.space_renew_size));
        // The cast result is used on the next line without a null check, so the activity must be
        // started with a "spaceOrderParam" extra.
        spaceOrderParam = (SpaceOrderParam) intent.getSerializableExtra("spaceOrderParam");
        invoiceId = spaceOrderParam.getSpaceOrderParam().getInvoiceId();
        isAccount = intent.getStringExtra("isAccount");
        orderNo = spaceOrderParam.getSpaceOrderParam().getOrderNo();
        // No caller passes an isLocal extra; the order's region gives it, as the region tabs of
        // CheckOrderListActivity pair them: "xjp" is "2", "gn" is "1".
        isLocal = "xjp".equals(spaceOrderParam.getSpaceOrderParam().getServerName()) ? "2" : "1";
        role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        // An isNeedInvoice of "0" greys out and disables the invoice button, so onViewClicked
        // never gets a bt_fp click for such orders.
        if ("0".equals(spaceOrderParam.getSpaceOrderParam().getIsNeedInvoice())) {
            btFp.setBackground(getResources().getDrawable(R.drawable.button_ss3));
            btFp.setEnabled(false);
        }

        presenter = new Main14OrderXqPresenter(this);

        // With isAccount "0" the button bar stays, but the separator and the refuse button are
        // hidden. Any other value hides the whole bar, including null when the extra is absent,
        // since "0".equals(null) is false.
        if (!"0".equals(isAccount)) {
            liButton.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.GONE);
            tvRefuse.setVisibility(View.GONE);
        }

        // Concatenating with "" turns the numeric size and amount into text before they are passed
        // to Utils.isNotNull.
        tvNum1.setText(Utils.isNotNull("" + spaceOrderParam.getSpaceOrderParam().getSpaceNum()));
        tvNum2.setText(Utils.isNotNull("" + spaceOrderParam.getSpaceOrderParam().getAmount()));
        initData();
    }

    /**
     * The adapter starts with an empty list and is filled later by initView2. The loading dialog
     * is shown before the detail request goes out.
     */
    private void initData() {
        spaceOrderXqAdapter = new SpaceOrderXqAdapter(this, new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvStatus.setLayoutManager(manager);
        rvStatus.setAdapter(spaceOrderXqAdapter);
        loadingShow();
        presenter.getSpaceOrderDetail(spaceOrderParam.getSpaceOrderParam().getOrderNo(), spaceOrderParam.getSpaceOrderParam().getServerName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu selections count as handled, even ones other
        // than home.
        return true;
    }

    /**
     * Left empty because this screen shows its rows through initView2 and SpaceOrderDetailBean
     * instead.
     */
    @Override
    public void initView(List<RenewOrderDetailList.InfoBean.ListBean> body) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // The dialog is built once on first use and then reused, so repeated calls show the same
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
        // Dismisses only when the dialog exists and is showing, so a call before loadingShow or a
        // second call does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView2(List<SpaceOrderDetailBean.InfoBean.ListBean> list) {
        spaceOrderXqAdapter.update(list);
    }

    @Override
    public void success() {
        // Reports result code 121 to the activity that started this one for a result, then closes
        // the screen.
        setResult(121);
        finish();
    }

    @OnClick({R.id.bt_fp, R.id.tv_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_fp:
                // InvoiceActivity gets the same order number, invoice id, region flag and server
                // name that this screen uses, plus a fixed type of "20".
                Intent in3 = new Intent(this, InvoiceActivity.class);
                in3.putExtra("invoiceId", invoiceId);
                in3.putExtra("orderNo", orderNo);
                in3.putExtra("type", "20");
                in3.putExtra("isLocal", isLocal);
                in3.putExtra("serverName", spaceOrderParam.getSpaceOrderParam().getServerName());
                startActivity(in3);
                break;
            case R.id.tv_pass:
                // Role "7" records an invoice code instead of a plain approval. All other roles
                // confirm a pass, sent as type "1".
                if (!"7".equals(role)) {
                    mShowDialog(R.string.cwSh_pass, "1");
                } else {
                    customDialog1();
                }
                break;
        }
    }

    /**
     * The type is forwarded unchanged to refurseOrPass. Cancelling only closes the dialog, so no
     * request is sent.
     */
    private void mShowDialog(int content, final String type) {
        dialog1 = DialogUtils.customDialog(this, content, -1, R.string.common_cancel, R.string.device_ok, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                dialog.dismiss();
            }
        }, new DialogUtils.DialogEnsureListener() {
            @Override
            public void onSure(Dialog dialog, View view) {
                // The confirmation dialog is dismissed before the loading dialog is shown, so the
                // spinner is the only dialog left on screen while the request runs.
                dialog.dismiss();
                loadingShow();
                presenter.refurseOrPass(orderNo, type, isLocal);
            }
        });
        dialog1.show();
    }

    /**
     * Validates the entered invoice code before saving. An empty code gives the goods_allMess
     * toast, and a non-numeric code such as "A1" gives error_error. In both cases the dialog stays
     * open for correction. A numeric code such as "12345" closes the dialog and sends a
     * SaveInvoiceRequest.
     */
    private void customDialog1() {
        invoiceDialog = DialogUtils.editTwoDialog(this, R.string.finance_invoice, R.string.remarks,
                R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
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
                                SaveInvoiceRequest saveInvoiceRequest = new SaveInvoiceRequest();
                                // The server name is copied from the order so the save uses the
                                // same region as the detail request.
                                saveInvoiceRequest.getBaseParam().setServerName(spaceOrderParam.getSpaceOrderParam().getServerName());
                                saveInvoiceRequest.setInvoiceCode(content);
                                saveInvoiceRequest.setInvoiceRemark(remake);
                                // The int id is turned into text for the request; for example, 42
                                // becomes "42".
                                saveInvoiceRequest.setInvoiceId("" + invoiceId);
                                presenter.saveInvoiceInfo(saveInvoiceRequest);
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
}
