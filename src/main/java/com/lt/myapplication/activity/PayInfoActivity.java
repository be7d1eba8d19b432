/*
 * Places one of three kinds of order, chosen by the integer extra "type": 1 for space, 2 for SMS
 * and 3 for a money amount. onCreate reads the extras and the user's role, picks a server name and
 * asks the presenter for prices (types 1 and 2) or for the amount to recharge (type 3 with role
 * "25"). The presenter answers through initView or setNeedRechargeAmount. The submit button then
 * follows fpType: with fpType 0 it builds the order and sends it at once, and otherwise it opens
 * InvoiceActivity, and onActivityResult builds the same order with invoice data attached. goToPya
 * takes the created order, opens the QR payment screen when payTypeSign is 0, and always closes
 * this screen.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.blankj.utilcode.util.RegexUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.SoftUtils;
import com.lt.Utils.http.retrofit.jsonBean.PayOrderInfoBean;
import com.lt.Utils.http.retrofit.jsonBean.PriceBean;
import com.lt.Utils.http.retrofit.jsonBean.ZdRenewInfoBean;
import com.lt.Utils.http.retrofit.requestBean.BaseRequest;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.PayInfoContract;
import com.lt.myapplication.MVP.presenter.activity.PayInfoPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.adapter.ZdRenewInfoAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Implements PayInfoContract.View, so PayInfoPresenter can call back into initView, goToPya and
 * setNeedRechargeAmount.
 */
public class PayInfoActivity extends BaseActivity implements PayInfoContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.et_deviceNum)
    EditText etDeviceNum;
    @BindView(R.id.et_device_year)
    EditText etDeviceYear;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tvAuditor)
    TextView tvAuditor;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.view4)
    View view4;
    View view5;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_year)
    LinearLayout llYear;
    @BindView(R.id.tv_orderPrice)
    TextView tvOrderPrice;
    @BindView(R.id.view_0)
    View view0;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.ll_device)
    LinearLayout mLlDevice;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.rl_payType)
    RelativeLayout rlPayType;
    @BindView(R.id.tv_myPayType)
    TextView tvMyPayType;
    @BindView(R.id.et_myPayTime)
    TextView tvMyPayTime;
    @BindView(R.id.rl_payTime)
    RelativeLayout rlPayTime;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.img_myPayType)
    ImageView imgMyPayType;
    @BindView(R.id.et_myPayType)
    EditText etMyPayType;
    @BindView(R.id.rl_machine)
    RecyclerView rlMachine;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Comes from the intent extra of the same name. It fills the money field only for type 3 when
     * the role is not "25".
     */
    private String mNeedRechargeAmount;
    private String machineCodes;
    private ZdRenewInfoAdapter zdRenewInfoAdapter;
    /**
     * Built by initCustomTimePicker at the end of onCreate. The rl_payTime click handler calls
     * show() on it, so it must exist before any click arrives.
     */
    private TimePickerView pvCustomTime;
    /**
     * Both menu dialogs assign this field. Their item listeners dismiss whatever the field holds
     * when they fire, which is the dialog that was opened last.
     */
    Dialog dialog;
    Dialog dialog1;
    /**
     * An item's index in this array is the payTypeSign it selects. Orders send payTypeSign + 1, so
     * the first label is sent as "1" and the second as "2".
     */
    String[] payType;
    /**
     * Five source labels. Picking index 4, the last one, swaps the label for a free-text field
     * (see customDialog3).
     */
    String[] myPayType;
    boolean isInvoice = false;
    /**
     * It is 1, 2 or 3 and selects the order kind. If the extra is missing it is -1, and then none
     * of the type branches in onCreate, onViewClicked or onActivityResult run.
     */
    int type;
    /**
     * Sent as the operator of every order and passed on to InvoiceActivity.
     */
    String operate = "";
    /**
     * In onCreate, "2" forces server name "xjp". At submit time, for role "25", "1" selects "gn"
     * and any other value selects "xjp".
     */
    String isLocal = "";
    /**
     * These three order wrappers live as long as the activity. Each submit gives them a new inner
     * bean and base param, so nothing from an earlier attempt carries over.
     */
    SmsOrderParam smsOrderParam = new SmsOrderParam();
    SpaceOrderParam spaceOrderParam = new SpaceOrderParam();
    FlowOrderParam mFlowOrderParam = new FlowOrderParam();
    int dialogType = 0;
    /**
     * 0 means the order is paid by QR code in goToPya; 1 shows the source and time rows and skips
     * payment. Abroad servers and role "25" are fixed to 1 in onCreate.
     */
    int payTypeSign = 0;
    /**
     * Its name suggests a renewal list, but this screen shows no such list.
     */
    List<ZdRenewInfoBean.InfoBean.ListBean> mDateList = new ArrayList<>();
    private QMUITipDialog loadingDialog;
    /**
     * Number of messages in one SMS unit, taken from the price response. SMS orders send deviceNum
     * * smsNum as totalNum.
     */
    int smsNum;
    /**
     * Shown price per unit. For type 1 it equals price; for type 2 it is price * smsNum. For
     * example, smsPrice 0.05 with smsNum 1000 gives unitPrice 50.0.
     */
    double unitPrice;
    /**
     * 0 sends the order directly; 1 goes through InvoiceActivity first. Domestic servers always
     * use 1. Abroad, or when isLocal is "2", the invoice checkbox sets it.
     */
    int fpType = 0;
    /**
     * Price per unit as returned by the server. Order amounts are computed from this value, not
     * from unitPrice.
     */
    double price;
    private PayInfoContract.Presenter presenter;
    String role;
/**
 * 0 means no source has been picked yet, 1 means free text was chosen (index 4), 2 means one of
 * the listed labels was picked. Orders read the source from etMyPayType only when this is 1.
 */
int isOther=0;
long date1=0;
String invoiceJson="";
    /**
     * Sets up the screen from the intent extras, then starts the first presenter request. Which
     * rows are visible, what the pay button says and the starting fpType and payTypeSign all
     * depend on whether the server is abroad, the role and isLocal.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_info);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        machineCodes = intent.getStringExtra("machineCodes");
        operate = intent.getStringExtra("operate");
        isLocal = intent.getStringExtra("isLocal");
        // The -1 default leaves every type branch below unused.
        type = intent.getIntExtra("type", -1);
        mNeedRechargeAmount = intent.getStringExtra("mNeedRechargeAmount");
        // Needs GlobalValue.userInfoBean, with its info and user, to be filled in before this
        // activity starts.
        role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        presenter = new PayInfoPresenter(this);
        // For type 3 with a role other than "25" no request is made, so the dialog is dismissed
        // again a few lines below.
        loadingShow();
        payType = new String[]{getString(R.string.renew_payType2),getString(R.string.renew_payType3)};
        myPayType = new String[]{getString(R.string.renew_myPayType1),getString(R.string.renew_myPayType2), getString(R.string.renew_myPayType3), getString(R.string.renew_myPayType4), getString(R.string.renew_myPayType5)};
        // Abroad servers and role "25" skip the pay-type choice. payTypeSign is fixed to 1, so
        // these users never reach the QR payment screen.
        if (SoftUtils.getServerAbroad() || "25".equals(role)) {
            tvPay.setText(getString(R.string.remote_submit));
            tvPayType.setText(payType[1]);
            payTypeSign = 1;
            rlPayType.setVisibility(View.VISIBLE);
            rlPayTime.setVisibility(View.VISIBLE);
        }
        BaseRequest request = new BaseRequest();
        // This runs after the block above, so on abroad servers the two rows start hidden again.
        // Until the invoice checkbox is ticked they stay hidden and fpType stays 0, which means
        // direct submission.
        if (SoftUtils.getServerAbroad() || "2".equals(isLocal)) {
            request.getBaseParam().setServerName("xjp");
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
            // Domestic: the checkbox starts ticked and fpType is 1, so submit always goes through
            // InvoiceActivity.
            request.getBaseParam().setServerName("gn");
            cbCheck.setChecked(true);
            fpType = 1;
        }
        // Only type 1 passes the request carrying the server name, and only type 1 shows the year
        // row.
        if (type == 1) {
            tv1.setText(getString(R.string.allot_space));
            toolbarTitle.setText(getString(R.string.cwsh_space));
            presenter.getSpacePrice(request);
            view0.setVisibility(View.VISIBLE);
            llYear.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tv1.setText(getString(R.string.allot_msg));
            toolbarTitle.setText(getString(R.string.cwsh_msg));
            presenter.getSmsPrice();
        } else if (type == 3) {
            tv1.setText(getString(R.string.add_order));
            view1.setVisibility(View.GONE);
            mLlDevice.setVisibility(View.GONE);
            toolbarTitle.setText(getString(R.string.add_order));
            mEtMoney.setVisibility(View.VISIBLE);
            tvOrderPrice.setVisibility(View.GONE);
            // Role "25" gets the amount from the presenter, which hands it back through
            // setNeedRechargeAmount.
            if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("25")){
                presenter.getTheAmountToBeRecharged(operate,isLocal);
            }else {
                loadingDismiss();
                if (!TextUtils.isEmpty(mNeedRechargeAmount))
                    mEtMoney.setText(String.valueOf(mNeedRechargeAmount));

                // unitPrice still has its default 0.0 at this point, so the shown price is "0.0".
                tvOrderPrice.setText(unitPrice + "");
                // Does the same recalculation as the watchers in initView. With unitPrice at 0.0
                // every total stays 0.0.
                etDeviceNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int num2 = 1;
                        if (!TextUtils.isEmpty(etDeviceYear.getText().toString())) {
                            num2 = Integer.parseInt(etDeviceYear.getText().toString());
                        }
                        if (s.toString().length() > 0) {
                            int num1 = Integer.parseInt(s.toString());
                            tvOrderPrice.setText((num2 * num1 * unitPrice) + "");
                        }
                    }
                });
                etDeviceYear.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().length() > 0) {
                            int num1 = 1;
                            if (!TextUtils.isEmpty(etDeviceNum.getText().toString())) {
                                num1 = Integer.parseInt(etDeviceNum.getText().toString());
                            }
                            if (s.toString().length() > 0) {
                                int num2 = Integer.parseInt(s.toString());
                                tvOrderPrice.setText((num2 * num1 * unitPrice) + "");
                            }
                        }
                    }
                });
            }

        }
        // Built last; it is only shown later, from the rl_payTime click.
        initCustomTimePicker();
    }

    /**
     * Back arrow closes the screen. Every item reports that it was handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The pay button validates the input, then either sends the order (fpType 0) or opens the
     * invoice form. The other three views open the source menu, the pay-type menu or the date
     * picker.
     */
    @OnClick({R.id.tv_pay, R.id.tv_payType, R.id.rl_payType, R.id.rl_payTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // Type 3 checks the typed amount. The pattern takes an integer with no leading
                // zero, or a single 0, followed by an optional dot and up to two decimals. So
                // "12.5" and "12." pass, while "012" and "1.234" fail.
                if (type == 3) {
                    String money = mEtMoney.getText().toString().trim();
                    if (TextUtils.isEmpty(money)) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                    if (!RegexUtils.isMatch("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$", money)) {
                        toast(getString(R.string.error_error));
                        return;
                    }
                    // The pattern accepts "0" and "0.00", so the zero check after it rejects them.
                    if (Double.valueOf(money) == 0) {
                        toast(getString(R.string.error_error));
                        return;
                    }
                } else if (TextUtils.isEmpty(etDeviceNum.getText()) || TextUtils.isEmpty(etDeviceYear.getText())) {
                    toast(getString(R.string.error_null));
                    return;
                }
                // Direct submission, no invoice. The same bean-building steps appear in
                // onActivityResult, with invoice data added there.
                if (fpType == 0) {
                    loadingShow();
                    BaseRequest.BaseParamBean baseParamBean = new BaseRequest.BaseParamBean();
                    // The server name is set only for role "25". Other roles send the base param
                    // with no server name set.
                    if ("25".equals(role)){
                        if ("1".equals(isLocal)) {
                            baseParamBean.setServerName("gn");
                        } else {
                            baseParamBean.setServerName("xjp");
                        }
                    }
                    // Type 3 has its device fields hidden, so it uses 0. For the other types the
                    // text must be a plain integer, or parseInt throws NumberFormatException.
                    int deviceNum = type == 3 ? 0 : Integer.parseInt(etDeviceNum.getText().toString());
                    int deviceYear = type == 3 ? 0 : Integer.parseInt(etDeviceYear.getText().toString());
                    if (type == 1) {
                        SpaceOrderParam.SpaceOrderParamBean spaceOrderParamBean = new SpaceOrderParam.SpaceOrderParamBean();
                        // The amount is count times price and does not include the years. For
                        // example, 3 units at price 20.0 give amount 60.0 and spaceNum 30.
                        spaceOrderParamBean.setAmount(deviceNum * price);
                        spaceOrderParamBean.setOperator(operate);
                        spaceOrderParamBean.setPayType((payTypeSign+1)+"");
                        spaceOrderParamBean.setSpaceNum(deviceNum * 10);
                        spaceOrderParamBean.setPrice(price);
                        spaceOrderParamBean.setIsNeedInvoice("0");
                        spaceOrderParamBean.setYears(deviceYear);
                        // 1 for other roles and 2 for role "25". The branch further down picks the
                        // matching presenter call.
                        spaceOrderParamBean.setSubmitType(!"25".equals(role)?1:2);
                        // Free text when isOther is 1. Otherwise the label is used, whether it was
                        // picked from the list or left unchanged.
                        if (isOther==1){
                            spaceOrderParamBean.setSource(etMyPayType.getText().toString());
                        }else  spaceOrderParamBean.setSource(tvMyPayType.getText().toString());
                        spaceOrderParamBean.setPayTime(tvMyPayTime.getText().toString());
                        spaceOrderParam.setSpaceOrderParam(spaceOrderParamBean);
                        spaceOrderParam.setBaseParam(baseParamBean);
                        if ("25".equals(role)) presenter.saveSpaceOrderForSaler(spaceOrderParam);
                        else presenter.saveSpaceOrder(spaceOrderParam);
                    } else if (type == 2) {
                        SmsOrderParam.SmsOrderParamBean smsOrderParamBean = new SmsOrderParam.SmsOrderParamBean();
                        // For example, 2 units with price 50.0 and smsNum 1000 give amount 100.0
                        // and totalNum 2000.
                        smsOrderParamBean.setAmount(deviceNum * price);
                        smsOrderParamBean.setOperator(operate);
                        smsOrderParamBean.setPayType((payTypeSign+1)+"");
                        smsOrderParamBean.setTotalNum(deviceNum * smsNum);
                        smsOrderParamBean.setPrice(price);
                        smsOrderParamBean.setIsNeedInvoice("0");
                        smsOrderParamBean.setSubmitType(!"25".equals(role)?1:2);
                        if (isOther==1){
                            smsOrderParamBean.setSource(etMyPayType.getText().toString());
                        }else  smsOrderParamBean.setSource(tvMyPayType.getText().toString());
                        smsOrderParamBean.setPayTime(tvMyPayTime.getText().toString());
                        smsOrderParam.setSmsOrderParam(smsOrderParamBean);
                        smsOrderParam.setBaseParam(baseParamBean);
                        if ("25".equals(role)) presenter.saveSmsOrderForSaler(smsOrderParam);
                        else presenter.saveSmsOrder(smsOrderParam);
                    }else if (type == 3) {
                        FlowOrderParam.FlowOrderParamBean flowOrderParamBean = new FlowOrderParam.FlowOrderParamBean();
                        // The amount is sent as the trimmed string that passed the check above.
                        flowOrderParamBean.setAmount(mEtMoney.getText().toString().trim());
                        flowOrderParamBean.setPayType((payTypeSign+1)+"");
                        flowOrderParamBean.setOperator(operate);
                        flowOrderParamBean.setIsNeedInvoice("0");
                        flowOrderParamBean.setSubmitType(!"25".equals(role)?1:2);
                        if (isOther==1){
                            flowOrderParamBean.setSource(etMyPayType.getText().toString());
                        }else  flowOrderParamBean.setSource(tvMyPayType.getText().toString());
                        flowOrderParamBean.setPayTime(tvMyPayTime.getText().toString());
                        mFlowOrderParam.setFlowOrderParam(flowOrderParamBean);
                        mFlowOrderParam.setBaseParam(baseParamBean);
                        if ("25".equals(role)) presenter.saveFlowOrderForSaler(mFlowOrderParam);
                        else presenter.saveFlowOrder(mFlowOrderParam);
                    }

                } else {
                    // time is "1" abroad or when payTypeSign is not 0. In that case a source must
                    // have been picked (isOther not 0) and a pay time set before the invoice form
                    // opens. The same flag is passed to InvoiceActivity as isForeign.
                    String time = SoftUtils.getServerAbroad() || payTypeSign != 0 ? "1" : "0";
                    if ("1".equals(time)) {
                        if (isOther==0||TextUtils.isEmpty(tvMyPayTime.getText().toString())){
                            toast(getString(R.string.goods_allMess));
                            return;
                        }
                    }
                    Intent intent = new Intent(this, InvoiceActivity.class);
                    intent.putExtra("canChange", true);
                    intent.putExtra("type", "1");
                    intent.putExtra("operate", operate);
                    intent.putExtra("isForeign", time);
                    // Request code 111 is the one onActivityResult waits for.
                    startActivityForResult(intent, 111);
                }
                break;
            case R.id.rl_payType:
                customDialog3(Arrays.asList(myPayType));
                break;
            // Abroad servers and role "25" cannot open the pay-type menu, which keeps payTypeSign
            // at the 1 set in onCreate.
            case R.id.tv_payType:
                if (!SoftUtils.getServerAbroad() && !"25".equals(role)) {
                    dialogType = 2;
                    customDialog2(Arrays.asList(payType));
                }
                break;
            case R.id.rl_payTime:
                pvCustomTime.show();
                break;
        }
    }

    /**
     * Creates the dialog on first use and shows that same instance on later calls.
     */
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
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

    /**
     * Presenter callback with the price data for types 1 and 2. It sets price, smsNum and
     * unitPrice, shows unitPrice, and adds watchers that recompute the shown total as years ×
     * count × unitPrice.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView(PriceBean.InfoBean body) {
        if (type == 1) {
            price = body.getSpacePrice();
            unitPrice = price;
        } else if (type == 2) {
            price = body.getSmsPrice();
            smsNum = body.getSmsNum();
            // For example, smsPrice 0.05 with smsNum 1000 gives 50.0, shown next to "x1000".
            unitPrice = price * smsNum;
            tvUnit.setText("x" + smsNum);
        }
        tvOrderPrice.setText(unitPrice + "");
        etDeviceNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // If the year field is empty it counts as 1. For example, count "3" with no years and
            // unitPrice 20.0 shows 60.0. Clearing the count leaves the last total shown.
            @Override
            public void afterTextChanged(Editable s) {
                int num2 = 1;
                if (!TextUtils.isEmpty(etDeviceYear.getText().toString())) {
                    num2 = Integer.parseInt(etDeviceYear.getText().toString());
                }
                if (s.toString().length() > 0) {
                    int num1 = Integer.parseInt(s.toString());
                    tvOrderPrice.setText((num2 * num1 * unitPrice) + "");
                }
            }
        });
        etDeviceYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // If the count field is empty it counts as 1. For example, years "2" with no count and
            // unitPrice 20.0 shows 40.0. The inner length check repeats the outer one.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    int num1 = 1;
                    if (!TextUtils.isEmpty(etDeviceNum.getText().toString())) {
                        num1 = Integer.parseInt(etDeviceNum.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        int num2 = Integer.parseInt(s.toString());
                        tvOrderPrice.setText((num2 * num1 * unitPrice) + "");
                    }
                }

            }
        });
    }
    /**
     * Presenter callback with the created order. When payTypeSign is 0 it passes the QR code,
     * amount and order number of the matching order (space, SMS or flow) to ZdPayActivity, with
     * orderType 2, 3 or 4. An empty QR code shows an error instead. The screen closes either way.
     */
    @Override
    public void goToPya(PayOrderInfoBean.InfoBean body) {
        if (payTypeSign == 0){
            Intent intent = new Intent(this, ZdPayActivity.class);
                              if (type == 1) {
                                  if (!body.getSpaceOrder().getQrcode().isEmpty()) {
                                      intent.putExtra("payCode", body.getSpaceOrder().getQrcode());
                                      intent.putExtra("price", body.getSpaceOrder().getAmount() + "");
                                      intent.putExtra("orderNo", body.getSpaceOrder().getOrderNo() + "");
                                      intent.putExtra("orderType", 2);
                                      startActivity(intent);
                                  } else toast(R.string.error_error);
                              } else if (type == 2) {
                                  if (!body.getSmsOrder().getQrcode().isEmpty()) {
                                      intent.putExtra("payCode", body.getSmsOrder().getQrcode());
                                      intent.putExtra("price", body.getSmsOrder().getAmount() + "");
                                      intent.putExtra("orderNo", body.getSmsOrder().getOrderNo() + "");
                                      intent.putExtra("orderType", 3);
                                      startActivity(intent);
                                  } else toast(R.string.error_error);

                              } else if (type == 3) {
                                  if (!body.getFlowOrder().getQrcode().isEmpty()) {
                                      intent.putExtra("payCode", body.getFlowOrder().getQrcode());
                                      intent.putExtra("price", body.getFlowOrder().getAmount() + "");
                                      intent.putExtra("orderNo", body.getFlowOrder().getOrderNo() + "");
                                      intent.putExtra("orderType", 4);
                                      startActivity(intent);
                                  } else toast(R.string.error_error);
                              }

        }
        finish();
    }

    /**
     * A null or empty amount leaves the money field as it is.
     */
    @Override
    public void setNeedRechargeAmount(String mAmount) {
        if (!TextUtils.isEmpty(mAmount)) {
            mEtMoney.setText(mAmount);
        }
    }

    /**
     * Centred menu for choosing the pay type. It is 85% of the screen width and at least 25% of
     * the screen height; on a 1080-pixel-wide screen the width is 918.
     */
    private void customDialog2(List<String> menulist) {
        dialog = new Dialog(this, R.style.MyDialog);
        RecyclerView rv_menu;
        View view = View.inflate(this, R.layout.dialog_menu, null);
        rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, menulist);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                dialog.dismiss();
                // Repeats the caller's guard, so abroad servers and role "25" never change
                // payTypeSign.
                if (SoftUtils.getServerAbroad()|| "25".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) return;
                payTypeSign = pos;
                // 0 hides the source and time rows and shows the pay label. 1 shows them and shows
                // the submit label. fpType is not touched here.
                if (payTypeSign==0) {
                    rlPayTime.setVisibility(View.GONE);
                    rlPayType.setVisibility(View.GONE);
                    tvPayType.setText(R.string.renew_payType2);
                    tvPay.setText(getString(R.string.order_pay3));
                } else {
                    rlPayTime.setVisibility(View.VISIBLE);
                    rlPayType.setVisibility(View.VISIBLE);
                    tvPayType.setText(R.string.renew_payType3);
                    tvPay.setText(getString(R.string.device_submit));
                }

            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(PayInfoActivity.this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(PayInfoActivity.this).getScreenWidth() * 0.85f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    /**
     * Same menu layout as customDialog2, but anchored to the bottom, used for choosing the source.
     */
    private void customDialog3(List<String> menulist) {
        dialog = new Dialog(this, R.style.MyDialog);
        RecyclerView rv_menu;
        View view = View.inflate(this, R.layout.dialog_menu, null);
        rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, menulist);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                dialog.dismiss();
                // The fifth label switches to free text: the label view is hidden, the edit field
                // takes focus and the keyboard is shown.
                if (pos==4){
                    isOther=1;
                    tvMyPayType.setVisibility(View.GONE);
                    etMyPayType.setVisibility(View.VISIBLE);
                    etMyPayType.setEnabled(true);
                    etMyPayType.setFocusable(true);
                    etMyPayType.setFocusableInTouchMode(true);
                    etMyPayType.requestFocus();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

                }else {
                    // Copies the picked label into the visible label view and hides the edit
                    // field.
                    isOther=2;
                    tvMyPayType.setText(menulist.get(pos));
                    etMyPayType.setVisibility(View.GONE);
                    tvMyPayType.setVisibility(View.VISIBLE);
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(PayInfoActivity.this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(PayInfoActivity.this).getScreenWidth() * 0.85f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    /**
     * Builds the pay-date picker with year, month and day wheels only. The latest date it allows
     * is today, and touching outside does not cancel it. In the custom layout the finish button
     * calls returnData(), which fires onTimeSelect, before dismissing; the cancel button only
     * dismisses.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so the month argument 1 means the second month.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time=getTime(date);
                tvMyPayTime.setText(time);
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
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                .setContentTextSize(18)//滚轮文字大小
                .setDividerColor(Color.TRANSPARENT)//设置分割线的颜色
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
    }     /**
     * 将Date() 转为 指定格式字符串 yyyy-MM-dd
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    /**
     * Handles only request 111 with result 666 from InvoiceActivity. It reads the invoice JSON
     * from the "invoiceJson" extra and sends the same order as a direct submission, but with
     * isNeedInvoice "1" and an invoice bean attached.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 666) {
            // Without data there is nothing to submit, so the order is not sent.
            if (data==null) return;
            loadingShow();
                // Each field below is read from the JSON with getString. A key that is missing
                // becomes null in the invoice bean.
                JSONObject jso = JSONObject.parseObject(data.getStringExtra("invoiceJson"));
                BaseRequest.BaseParamBean baseParamBean = new BaseRequest.BaseParamBean();
                if ("25".equals(role)){
                    if ("1".equals(isLocal)) {
                        baseParamBean.setServerName("gn");
                    } else {
                        baseParamBean.setServerName("xjp");
                    }
                }
                // The same integer rule as in the direct submission applies here.
                int deviceNum = type == 3 ? 0 : Integer.parseInt(etDeviceNum.getText().toString());
                int deviceYear = type == 3 ? 0 : Integer.parseInt(etDeviceYear.getText().toString());
                if (type == 1) {
                    SpaceOrderParam.SpaceOrderParamBean spaceOrderParamBean = new SpaceOrderParam.SpaceOrderParamBean();
                    SpaceOrderParam.SpaceOrderParamBean.InvoiceBean invoiceBean = new SpaceOrderParam.SpaceOrderParamBean.InvoiceBean();
                    invoiceBean.setBank(jso.getString("bank"));
                    invoiceBean.setCard(jso.getString("card"));
                    invoiceBean.setType(jso.getString("type"));
                    invoiceBean.setTitle(jso.getString("title"));
                    invoiceBean.setTaxNum(jso.getString("taxNum"));
                    invoiceBean.setCompanyAddress(jso.getString("companyAddress"));
                    invoiceBean.setCompanyContact(jso.getString("companyContact"));
                    invoiceBean.setReceiverName(jso.getString("receiverName"));
                    invoiceBean.setReceiverContact(jso.getString("receiverContact"));
                    invoiceBean.setReceiverAddress(jso.getString("receiverAddress"));
                    spaceOrderParamBean.setAmount(deviceNum * price);
                    spaceOrderParamBean.setOperator(operate);
                    spaceOrderParamBean.setPayType((payTypeSign+1)+"");
                    spaceOrderParamBean.setSpaceNum(deviceNum * 10);
                    spaceOrderParamBean.setYears(deviceYear);
                    spaceOrderParamBean.setPrice(price);
                    spaceOrderParamBean.setIsNeedInvoice("1");
                    spaceOrderParamBean.setSubmitType("25".equals(role)?2:1);
                    spaceOrderParamBean.setInvoice(invoiceBean);
                    if (isOther==1){
                        spaceOrderParamBean.setSource(etMyPayType.getText().toString());
                    }else  spaceOrderParamBean.setSource(tvMyPayType.getText().toString());
                    spaceOrderParamBean.setPayTime(tvMyPayTime.getText().toString());
                    spaceOrderParam.setSpaceOrderParam(spaceOrderParamBean);
                    spaceOrderParam.setBaseParam(baseParamBean);
                    if ("25".equals(role)) presenter.saveSpaceOrderForSaler(spaceOrderParam);
                    else presenter.saveSpaceOrder(spaceOrderParam);
                }
                else if (type == 2) {
                    SmsOrderParam.SmsOrderParamBean smsOrderParamBean = new SmsOrderParam.SmsOrderParamBean();
                    SmsOrderParam.SmsOrderParamBean.InvoiceBean invoiceBean = new SmsOrderParam.SmsOrderParamBean.InvoiceBean();
                    invoiceBean.setBank(jso.getString("bank"));
                    invoiceBean.setCard(jso.getString("card"));
                    invoiceBean.setType(jso.getString("type"));
                    invoiceBean.setTitle(jso.getString("title"));
                    invoiceBean.setTaxNum(jso.getString("taxNum"));
                    invoiceBean.setCompanyAddress(jso.getString("companyAddress"));
                    invoiceBean.setCompanyContact(jso.getString("companyContact"));
                    invoiceBean.setReceiverName(jso.getString("receiverName"));
                    invoiceBean.setReceiverContact(jso.getString("receiverContact"));
                    invoiceBean.setReceiverAddress(jso.getString("receiverAddress"));
                    smsOrderParamBean.setAmount(deviceNum * price);
                    smsOrderParamBean.setOperator(operate);
                    smsOrderParamBean.setPayType((payTypeSign+1)+"");
                    smsOrderParamBean.setTotalNum(deviceNum * smsNum);
                    smsOrderParamBean.setPrice(price);
                    smsOrderParamBean.setIsNeedInvoice("1");
                    smsOrderParamBean.setSubmitType("25".equals(role)?2:1);
                    smsOrderParamBean.setInvoice(invoiceBean);
                    if (isOther==1){
                        smsOrderParamBean.setSource(etMyPayType.getText().toString());
                    }else  smsOrderParamBean.setSource(tvMyPayType.getText().toString());
                    smsOrderParamBean.setPayTime(tvMyPayTime.getText().toString());
                    smsOrderParam.setSmsOrderParam(smsOrderParamBean);
                    smsOrderParam.setBaseParam(baseParamBean);
                    if ("25".equals(role)) presenter.saveSmsOrderForSaler(smsOrderParam);
                    else presenter.saveSmsOrder(smsOrderParam);
                }else if (type == 3) {
                    FlowOrderParam.FlowOrderParamBean flowOrderParamBean = new FlowOrderParam.FlowOrderParamBean();
                    FlowOrderParam.FlowOrderParamBean.InvoiceBean invoiceBean = new FlowOrderParam.FlowOrderParamBean.InvoiceBean();
                    invoiceBean.setBank(jso.getString("bank"));
                    invoiceBean.setCard(jso.getString("card"));
                    invoiceBean.setType(jso.getString("type"));
                    invoiceBean.setTitle(jso.getString("title"));
                    invoiceBean.setTaxNum(jso.getString("taxNum"));
                    invoiceBean.setCompanyAddress(jso.getString("companyAddress"));
                    invoiceBean.setCompanyContact(jso.getString("companyContact"));
                    invoiceBean.setReceiverName(jso.getString("receiverName"));
                    invoiceBean.setReceiverContact(jso.getString("receiverContact"));
                    invoiceBean.setReceiverAddress(jso.getString("receiverAddress"));
                    flowOrderParamBean.setAmount(mEtMoney.getText().toString().trim());
                    flowOrderParamBean.setPayType((payTypeSign+1)+"");
                    flowOrderParamBean.setOperator(operate);
                    flowOrderParamBean.setIsNeedInvoice("1");
                    flowOrderParamBean.setSubmitType("25".equals(role)?2:1);
                    flowOrderParamBean.setInvoice(invoiceBean);
                    if (isOther==1){
                        flowOrderParamBean.setSource(etMyPayType.getText().toString());
                    }else  flowOrderParamBean.setSource(tvMyPayType.getText().toString());
                    flowOrderParamBean.setPayTime(tvMyPayTime.getText().toString());
                    mFlowOrderParam.setFlowOrderParam(flowOrderParamBean);
                    mFlowOrderParam.setBaseParam(baseParamBean);
                    if ("25".equals(role)) presenter.saveFlowOrderForSaler(mFlowOrderParam);
                    else presenter.saveFlowOrder(mFlowOrderParam);
            }
            }
        }
}
