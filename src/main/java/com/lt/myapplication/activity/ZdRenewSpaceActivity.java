/*
 * Lists pending space orders and builds a renewal order for the selected ones, submitting it
 * either directly or after collecting invoice details from InvoiceActivity. onCreate reads role,
 * operate and isLocal, shows the loading dialog and asks the presenter for the pending list. The
 * presenter answers through the View callbacks: initView rebuilds the list, delSuccess removes a
 * row and goToPya decides where to go after a submission. The running totals amount and spaceNum,
 * together with isForeign, fpType and isOther, are shared by the click handlers, the dialogs and
 * onActivityResult. Those flags decide which submission path tv_pay takes and which fields are
 * sent.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.SoftUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.PayOrderInfoBean;
import com.lt.Utils.http.retrofit.jsonBean.PendingOrderBean;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SubmitSpaceOrderParam;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ZdRenewSpaceContract;
import com.lt.myapplication.MVP.presenter.activity.ZdRenewSpacePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.adapter.ZdSpaceRenewAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The presenter calls back into the loadingShow, loadingDismiss, initView, delSuccess and goToPya
 * methods of ZdRenewSpaceContract.View.
 */
public class ZdRenewSpaceActivity extends BaseActivity implements ZdRenewSpaceContract.View {
    @BindView(R.id.main_menu)
    RecyclerView rvMainmenu;
    @BindView(R.id.tv_orderPrice)
    TextView tvOrderPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_deviceNum)
    TextView tvDeviceNum;
    @BindView(R.id.tv_auditor)
    TextView tvAuditor;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.rl_payType)
    RelativeLayout rlPayType;
    @BindView(R.id.tv_fp)
    TextView tvFp;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.img_myPayType)
    ImageView imgMyPayType;
    @BindView(R.id.tv_myPayType)
    TextView tvMyPayType;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.et_myPayType)
    EditText etMyPayType;
    @BindView(R.id.rl_machine)
    RecyclerView rlMachine;
    @BindView(R.id.rl_payTime)
    RelativeLayout rlPayTime;
    @BindView(R.id.tv_myPayTime)
    TextView tvMyPayTime;
    boolean isInvoice = false;
    private ZdSpaceRenewAdapter zdSpaceRenewAdapter;
    private TimePickerView pvCustomTime;
    private ZdRenewSpaceContract.Presenter presenter;
    Dialog dialog1;
    /**
     * Operator value taken from the launching intent. It goes into the pending-order request map,
     * into the submitted order's operator field and into the InvoiceActivity extras.
     */
    String operate = "";
    /**
     * Intent extra. "1" selects server name "gn" and any other value selects "xjp". "2" also hides
     * the pay-type and pay-time rows until the invoice box is checked.
     */
    String isLocal = "";
    Dialog dialog;
    Dialog timeDialog;
    /**
     * Holds "0" or "1", the index of the chosen entry in payType. It is submitted as index plus
     * one, so "0" becomes pay type "1" and "1" becomes "2".
     */
    String isForeign = "0";
    /**
     * Running count and order total shown in tvDeviceNum and tvOrderPrice. Both are reset to zero
     * by initView and by a pay-type change in customDialog2.
     */
    int spaceNum = 0;
    double amount = 0.00;
    double price;
    private String machineCodes;
    int dialogType = 0;
    /**
     * Gates the pay-button text change in customDialog2 and any navigation in goToPya. Only
     * initView sets it, to true.
     */
    boolean isCanPay = true;
    /**
     * Backing list handed to the adapter. initView clears and refills it from the response, so it
     * never keeps stale rows.
     */
    List<PendingOrderBean.InfoBean.ListBean> mDateList = new ArrayList<>();
    String[] myPayType;
    /**
     * 1 means an invoice is needed, so tv_pay opens InvoiceActivity. 0 means tv_pay submits the
     * order directly.
     */
    int fpType = 0;
    String[] payType;
    /**
     * Payment-source state from customDialog3. 0 means nothing has been picked, 1 means free text
     * in etMyPayType, and 2 means a preset entry shown in tvMyPayType.
     */
    int isOther = 0;
    String role;
    long date1 = 0;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zd_renew_space);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        // Role is read before any branch below, because the role code "25" changes the request
        // map, the submit type and which presenter call is used.
        role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        machineCodes = intent.getStringExtra("machineCodes");
        operate = intent.getStringExtra("operate");
        isLocal = intent.getStringExtra("isLocal");
        presenter = new ZdRenewSpacePresenter(this);
        // Shown before the pending-order request. loadingDismiss is the View callback that hides
        // it.
        loadingShow();
        // The order of this array matters: the position picked in customDialog2 is stored directly
        // as isForeign.
        payType = new String[]{getString(R.string.renew_payType2), getString(R.string.renew_payType3)};
        myPayType = new String[]{
                getString(R.string.renew_myPayType1), getString(R.string.renew_myPayType2),
                getString(R.string.renew_myPayType3), getString(R.string.renew_myPayType4),
                getString(R.string.renew_myPayType5)
        };
        // Abroad servers and role "25" are fixed to the second pay type with isForeign "1".
        // tv_payType clicks are also ignored for them, so they cannot switch back.
        if (SoftUtils.getServerAbroad() || "25".equals(role)) {
            tvPay.setText(getString(R.string.device_renew));
            tvPayType.setText(payType[1]);
            isForeign = "1";
            rlPayType.setVisibility(View.VISIBLE);
            rlPayTime.setVisibility(View.VISIBLE);
        }
        // Only role "25" sends operate and a server name with the request; every other role sends
        // an empty map.
        if ("25".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
            Map<String, Object> map = new HashMap<>();
            map.put("operate", operate);
            if ("1".equals(isLocal)) {
                map.put("serverName", "gn");
            } else {
                map.put("serverName", "xjp");
            }
            presenter.getPendingOrderBySale(map);
        } else {
            presenter.getPendingOrderBySale(new HashMap<String, Object>());
        }
        // This runs after the block above, so on abroad servers it hides the rows that block just
        // showed. Here the invoice is optional and the checkbox toggles fpType and both rows
        // together.
        if (SoftUtils.getServerAbroad() || "2".equals(isLocal)) {
            rlPayType.setVisibility(View.GONE);
            rlPayTime.setVisibility(View.GONE);
            cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cbCheck.isChecked()) {
                        fpType = 1;
                        rlPayType.setVisibility(View.VISIBLE);
                        rlPayTime.setVisibility(View.VISIBLE);
                    } else {
                        fpType = 0;
                        rlPayType.setVisibility(View.GONE);
                        rlPayTime.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // In the other case the invoice is forced on and no checkbox listener is attached, so
            // fpType stays 1 and tv_pay always goes through InvoiceActivity.
            cbCheck.setChecked(true);
            fpType = 1;
        }
        // Must run in onCreate, because the rl_payTime click calls show on pvCustomTime without a
        // null check.
        initCustomTimePicker();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes every menu item by returning true; only the home arrow finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @OnClick({R.id.tv_pay, R.id.tv_payType, R.id.rl_payType, R.id.rl_payTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // With nothing counted (spaceNum 0), tapping pay does nothing at all.
                if (spaceNum != 0) {
                    if (fpType == 0) {
                        loadingShow();
                        SubmitSpaceOrderParam param = new SubmitSpaceOrderParam();
                        param.setSpaceUsers(zdSpaceRenewAdapter.getSelectedItem());
                        SpaceOrderParam.SpaceOrderParamBean spaceOrderParam = param.getSpaceOrderParam();
                        // For example, isForeign "1" is parsed to 1 and sent as pay type "2".
                        spaceOrderParam.setPayType((Integer.parseInt(isForeign) + 1) + "");
                        spaceOrderParam.setIsNeedInvoice("0");
                        // Submit type is 2 for role "25" and 1 for everyone else; onActivityResult
                        // uses the same rule.
                        spaceOrderParam.setSubmitType("25".equals(role) ? 2 : 1);
                        spaceOrderParam.setAmount(amount);
                        spaceOrderParam.setSpaceNum(spaceNum);
                        // On this direct path only role "25" gets a server name and operator and
                        // uses submitRenewalsBySale. Other roles go to submitRenewalsByOperate
                        // with the parameters' defaults.
                        if ("25".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
                            if ("1".equals(isLocal)) {
                                param.getBaseParam().setServerName("gn");
                            } else {
                                param.getBaseParam().setServerName("xjp");
                            }
                            spaceOrderParam.setOperator(operate);
                            presenter.submitRenewalsBySale(param);
                        } else {
                            presenter.submitRenewalsByOperate(param);
                        }
                    } else {
                        // The second pay type requires a chosen payment source and a picked pay
                        // time before the invoice screen opens. Choosing free text (isOther 1)
                        // passes this check even when the text field is empty.
                        if ("1".equals(isForeign) && (isOther == 0 || TextUtils.isEmpty(tvMyPayTime.getText().toString()))) {
                            toast(getString(R.string.goods_allMess));
                        } else {
                            Intent intent = new Intent(ZdRenewSpaceActivity.this, InvoiceActivity.class);
                            intent.putExtra("canChange", true);
                            intent.putExtra("type", "1");
                            intent.putExtra("operate", operate);
                            intent.putExtra("isForeign", isForeign);
                            // Request code 111 is what onActivityResult matches before it builds
                            // the invoice order.
                            startActivityForResult(intent, 111);
                        }
                    }
                }
                break;
            case R.id.tv_payType:
                // The pay-type menu is only offered to domestic users whose role is not "25".
                // dialogType is written here but read nowhere in this class.
                if (!SoftUtils.getServerAbroad() && !"25".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
                    dialogType = 2;
                    customDialog2(Arrays.asList(payType));
                }
                break;
            case R.id.rl_payType:
                customDialog3(Arrays.asList(myPayType));
                break;
            case R.id.rl_payTime:
                pvCustomTime.show();
                break;
        }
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void delSuccess(int pos) {
        // The row is removed locally for an immediate update. The refetch then calls initView,
        // which rebuilds the adapter and zeroes the totals, so any earlier selection is dropped.
        // The refetch uses an empty map whatever the role.
        zdSpaceRenewAdapter.getData().remove(pos);
        zdSpaceRenewAdapter.notifyItemRemoved(pos);
        presenter.getPendingOrderBySale(new HashMap<String, Object>());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void initView(PendingOrderBean.InfoBean body) {
        price = 0.00;
        amount = 0;
        spaceNum = 0;
        tvDeviceNum.setText(spaceNum + "");
        tvOrderPrice.setText(amount + "");
        mDateList.clear();
        mDateList.addAll(body.getList());
        isCanPay = true;
        zdSpaceRenewAdapter = new ZdSpaceRenewAdapter(this, mDateList);
        rvMainmenu.setLayoutManager(new LinearLayoutManager(this));
        rvMainmenu.setAdapter(zdSpaceRenewAdapter);
        zdSpaceRenewAdapter.SetOnclickLister(new ZdSpaceRenewAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int type, int position, PendingOrderBean.InfoBean.ListBean listBean) {
                // Click types from the adapter: 0 opens the years editor, 1 asks to delete a row
                // (not for role "25"), and 2 opens the matching order list. The type-2 check is a
                // separate if, not part of the else chain.
                if (type == 0) {
                    showChangeDialog(position);
                } else if (type == 1 && !"25".equals(role)) {
                    // Only rows marked timed out (getIsTimeOut() == 1) get the delete
                    // confirmation; the others just show the same message as a toast.
                    if (listBean.getIsTimeOut() == 1) {
                        querySuccess(R.string.space_renew_error3, position, listBean.getId());
                    } else {
                        ToastUtils.showLong(ZdRenewSpaceActivity.this.getString(R.string.space_renew_error3));
                    }
                }
                if (type == 2) {
                    // The order number follows the pay type: the online number when isForeign is
                    // "0", otherwise the offline number.
                    String s = "0".equals(isForeign) ? listBean.getOnLineNum() : listBean.getOutLineNum();
                    Intent intent = new Intent();
                    // Role "25" goes to CheckOrderListActivity and other roles go to
                    // ZdOrderListActivity. isSearch carries isForeign as an int.
                    if ("25".equals(role)) {
                        intent.setClass(ZdRenewSpaceActivity.this, CheckOrderListActivity.class);
                    } else {
                        intent.setClass(ZdRenewSpaceActivity.this, ZdOrderListActivity.class);
                    }
                    intent.putExtra("position", 10009);
                    intent.putExtra("orderNo", s);
                    intent.putExtra("isSearch", Integer.parseInt(isForeign));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void goToPya(PayOrderInfoBean.InfoBean result) {
        if (isCanPay) {
            if (SoftUtils.getServerAbroad()) {
                finish();
            } else {
                if ("0".equals(isForeign)) {
                    Intent intent = new Intent(ZdRenewSpaceActivity.this, ZdPayActivity.class);
                    if (!result.getSpaceOrder().getQrcode().isEmpty()) {
                        intent.putExtra("payCode", result.getSpaceOrder().getQrcode());
                        intent.putExtra("price", "" + result.getSpaceOrder().getAmount());
                        intent.putExtra("orderNo", "" + result.getSpaceOrder().getOrderNo());
                        intent.putExtra("orderType", 2);
                        startActivity(intent);
                        finish();
                    } else {
                        toast(R.string.error_error);
                    }
                } else {
                    finish();
                }
            }
        }
    }

    private void customDialog1(int pos) {
        // Builds an edit dialog that only validates its input: empty input asks for all fields,
        // non-numeric input shows an error, and a number just dismisses it. The value is not
        // stored.
        timeDialog = DialogUtils.editDialog(ZdRenewSpaceActivity.this, R.string.zd_renewTime, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                dialog.dismiss();
            }
        }, new DialogUtils.DialogEnsureListener2() {
            @Override
            public void onSure(Dialog dialog, View view, String content) {
                if (!TextUtils.isEmpty(content)) {
                    if (Utils.isNumber(content)) {
                        dialog.dismiss();
                    } else {
                        toast(getString(R.string.error_error));
                    }
                } else {
                    toast(getString(R.string.goods_allMess));
                }
            }
        });
    }

    /**
     * Pay-type picker. The tapped position becomes isForeign. Switching clears the adapter's
     * checks and both totals, so a new selection starts from zero under the new pay type.
     */
    private void customDialog2(List<String> list) {
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rvMenu = inflate.findViewById(R.id.rv_menu);
        RelativeLayout rlMode = inflate.findViewById(R.id.rl_mode);
        rlMode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter1 = new MenuAdapter2(this, list);
        rvMenu.setLayoutManager(new LinearLayoutManager(ZdRenewSpaceActivity.this));
        rvMenu.setAdapter(adapter1);
        adapter1.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                dialog.dismiss();
                isForeign = position + "";
                // Pay type "0" hides the source and time rows and labels the button for immediate
                // payment. The other type shows both rows and labels the button as a submission.
                if ("0".equals(isForeign)) {
                    rlPayTime.setVisibility(View.GONE);
                    rlPayType.setVisibility(View.GONE);
                    tvPayType.setText(R.string.renew_payType2);
                    if (isCanPay) {
                        tvPay.setText(getString(R.string.order_pay3));//按钮文字改变
                    }
                } else {
                    rlPayTime.setVisibility(View.VISIBLE);
                    rlPayType.setVisibility(View.VISIBLE);
                    tvPayType.setText(R.string.renew_payType3);
                    if (isCanPay) {
                        tvPay.setText(getString(R.string.device_submit));
                    }
                }
                amount = 0;
                spaceNum = 0;
                tvDeviceNum.setText(spaceNum + "");
                tvOrderPrice.setText(amount + "");
                zdSpaceRenewAdapter.clearCheck();
                zdSpaceRenewAdapter.notifyDataSetChanged();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is at least 25% of the screen height, 85% of its width, and centred.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Edits the year count of one row. Unparsable input shows an error and keeps the dialog open.
     * Valid input updates the row and, only if that row is checked, recomputes the total from
     * every checked row. spaceNum is left unchanged.
     */
    public void showChangeDialog(int pos) {
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_space_renew, null);
        TextView btnCancel = inflate.findViewById(R.id.btn_cancel);
        TextView btnEnsure = inflate.findViewById(R.id.btn_ensure);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView etYear = inflate.findViewById(R.id.et_year);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.good_change));
        btnCancel.setText(getString(R.string.dialog_negative));
        btnEnsure.setText(getString(R.string.dialog_positive));
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int years;
                try {
                    years = Integer.parseInt(etYear.getText().toString());
                } catch (NumberFormatException e) {
                    toast(getString(R.string.error_error));
                    return;
                }
                zdSpaceRenewAdapter.getData().get(pos).setYears(years);
                zdSpaceRenewAdapter.notifyItemChanged(pos);
                dialog.dismiss();
                if (zdSpaceRenewAdapter.isItemChecked(pos)) {
                    List<PendingOrderBean.InfoBean.ListBean> checkedItem = zdSpaceRenewAdapter.getSelectedItem();
                    double price = 0.00;
                    // The total is the sum of years × unit price over checked rows. For example, 2
                    // × 10.5 plus 1 × 3.333 gives 24.333, which is rounded below to 24.33.
                    for (int i = 0; i < checkedItem.size(); i++) {
                        price = price + checkedItem.get(i).getYears() * checkedItem.get(i).getPrice();
                    }
                    // The local price shadows the field of the same name, so the field is not
                    // touched here.
                    BigDecimal bdOrderPrice = new BigDecimal(price);
                    amount = bdOrderPrice.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvOrderPrice.setText(amount + "");
                }
            }
        });
        dialog.show();
    }

    private void querySuccess(int text, int pos, int id) {
        // Confirmation for deleting a timed-out row. On confirm it passes the list position and
        // the row id, as a string, to delSpaceOrderDetail with an empty third argument.
        Dialog dialog = DialogUtils.customDialog(ZdRenewSpaceActivity.this, text, -1, R.string.common_cancel, R.string.bt_sure, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                Intent data = new Intent();
                dialog.dismiss();
            }
        }, new DialogUtils.DialogEnsureListener() {
            @Override
            public void onSure(Dialog dialog, View view) {
                dialog.dismiss();
                presenter.delSpaceOrderDetail(pos, id + "", "");
            }
        });
        dialog.show();
    }

    /**
     * Payment-source picker. The fifth entry (position 4) switches to free-text input and sets
     * isOther to 1. Any other entry is copied into tvMyPayType and sets isOther to 2.
     */
    private void customDialog3(List<String> list) {
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rvMenu = inflate.findViewById(R.id.rv_menu);
        RelativeLayout rlMode = inflate.findViewById(R.id.rl_mode);
        rlMode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter1 = new MenuAdapter2(this, list);
        rvMenu.setLayoutManager(new LinearLayoutManager(ZdRenewSpaceActivity.this));
        rvMenu.setAdapter(adapter1);
        adapter1.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                dialog.dismiss();
                if (position == 4) {
                    isOther = 1;
                    tvMyPayType.setVisibility(View.GONE);
                    etMyPayType.setVisibility(View.VISIBLE);
                    etMyPayType.setEnabled(true);
                    etMyPayType.setFocusable(true);
                    etMyPayType.setFocusableInTouchMode(true);
                    etMyPayType.requestFocus();
                    // Forces the soft keyboard up, so the focused free-text field can be typed
                    // into at once.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                } else {
                    isOther = 2;
                    tvMyPayType.setText(list.get(position));
                    etMyPayType.setVisibility(View.GONE);
                    tvMyPayType.setVisibility(View.VISIBLE);
                }
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Unlike the pay-type picker, this one sits at the bottom of the screen.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Builds the pay-time picker once. The range ends at today's date, so a future pay time cannot
     * be picked. The selected day is written to tvMyPayTime as yyyy-MM-dd.
     */
    private void initCustomTimePicker() {
        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the middle argument 1 is the second month.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String s = getTime(date);
                tvMyPayTime.setText(s);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time0, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker fire onTimeSelect with the current
                                // wheel values, which fills tvMyPayTime. Cancel only dismisses the
                                // picker and leaves the old text.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setDividerColor(Color.TRANSPARENT)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // SimpleDateFormat uses the default locale and time zone, and a new instance is made per
        // call.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 666 && data != null) {
            loadingShow();
            JSONObject jsonObject = JSONObject.parseObject(data.getStringExtra("invoiceJson"));
            SubmitSpaceOrderParam param = new SubmitSpaceOrderParam();
            SpaceOrderParam.SpaceOrderParamBean.InvoiceBean invoice = new SpaceOrderParam.SpaceOrderParamBean.InvoiceBean();
            SpaceOrderParam.SpaceOrderParamBean spaceOrderParam = new SpaceOrderParam.SpaceOrderParamBean();
            invoice.setBank(jsonObject.getString("bank"));
            invoice.setCard(jsonObject.getString("card"));
            invoice.setType(jsonObject.getString("type"));
            invoice.setTitle(jsonObject.getString("title"));
            invoice.setTaxNum(jsonObject.getString("taxNum"));
            invoice.setCompanyAddress(jsonObject.getString("companyAddress"));
            invoice.setCompanyContact(jsonObject.getString("companyContact"));
            invoice.setReceiverName(jsonObject.getString("receiverName"));
            invoice.setReceiverContact(jsonObject.getString("receiverContact"));
            invoice.setReceiverAddress(jsonObject.getString("receiverAddress"));
            spaceOrderParam.setAmount(amount);
            spaceOrderParam.setOperator(operate);
            spaceOrderParam.setPayType((Integer.parseInt(isForeign) + 1) + "");
            spaceOrderParam.setSpaceNum(spaceNum);
            spaceOrderParam.setIsNeedInvoice("1");
            spaceOrderParam.setSubmitType("25".equals(role) ? 2 : 1);
            spaceOrderParam.setInvoice(invoice);
            // The payment source comes from the free-text field when isOther is 1, and otherwise
            // from the preset text view.
            if (isOther == 1) {
                spaceOrderParam.setSource(etMyPayType.getText().toString());
            } else {
                spaceOrderParam.setSource(tvMyPayType.getText().toString());
            }
            spaceOrderParam.setPayTime(tvMyPayTime.getText().toString());
            param.setSpaceOrderParam(spaceOrderParam);
            param.setSpaceUsers(zdSpaceRenewAdapter.getSelectedItem());
            // Unlike the direct path in onViewClicked, this path sets the server name for every
            // role. Role "25" still picks the sale submission and other roles the operate
            // submission.
            if ("1".equals(isLocal)) {
                param.getBaseParam().setServerName("gn");
            } else {
                param.getBaseParam().setServerName("xjp");
            }
            if ("25".equals(role)) {
                presenter.submitRenewalsBySale(param);
            } else {
                presenter.submitRenewalsByOperate(param);
            }
            spaceOrderParam.setOperator(operate);
        }
    }

    /**
     * Adds the price to the running total, or subtracts it when add is false, then rounds half-up
     * to two decimals. For example, 10.0 with add false and price 3.456 gives 6.544, shown as
     * 6.54.
     */
    public void setAmount(boolean add, double price) {
        if (!add) {
            price = -price;
        }
        amount = new BigDecimal(amount + price).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        tvOrderPrice.setText(amount + "");
    }

    /**
     * Adds or subtracts a count from the running spaceNum and shows it. For example, 3 with add
     * true and 2 gives 5; with add false it gives 1.
     */
    public void setSpaceNum(boolean add, int spaceNum) {
        int s = add ? spaceNum : -spaceNum;
        this.spaceNum = this.spaceNum + s;
        tvDeviceNum.setText(this.spaceNum + "");
    }

    /**
     * Returns a code from the current pay type. With isForeign "0", it returns 1 when can_add is
     * 0. Otherwise it returns 2 when audit_status is 0. Every other case returns 0.
     */
    public int chechChoose(int can_add, int audit_status) {
        if ("0".equals(isForeign)) {
            if (can_add == 0) {
                return 1;
            } else {
                return 0;
            }
        } else {
            if (audit_status == 0) {
                return 2;
            } else {
                return 0;
            }
        }
    }

}
