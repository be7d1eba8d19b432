/*
 * Shows the machines chosen for renewal with their fees and submits a renewal order, either
 * directly or after an invoice screen. onCreate reads the intent extras and picks the list request
 * by role, and the presenter answers through initView. initView fills mDateList, sets isCanPay and
 * builds the adapter. The tv_pay click then removes blocked items, saves the order without an
 * invoice, or opens InvoiceActivity, whose result is saved in onActivityResult. goToPya then opens
 * ZdPayActivity for the QR flow or closes the screen. The fields isForeign, fpType, isOther,
 * isCanPay and mDateList carry state between these steps.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.SoftUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.ZdPayBean;
import com.lt.Utils.http.retrofit.jsonBean.ZdRenewInfoBean;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.ZdRenewInfoContract;
import com.lt.myapplication.MVP.presenter.activity.ZdRenewInfoPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.adapter.ZdRenewInfoAdapter;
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

public class ZdRenewInfoActivity extends BaseActivity implements ZdRenewInfoContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_machine)
    RecyclerView rlMachine;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.tv_deviceNum)
    TextView tvDeviceNum;
    @BindView(R.id.tv_orderPrice)
    TextView tvOrderPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_auditor)
    TextView tvAuditor;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_fp)
    TextView tvFp;
    /**
     * Created in onCreate before any request; Cancel is called on it from both onBackPressed and
     * onDestroy.
     */
    private ZdRenewInfoContract.Presenter presenter;
    /**
     * Comes from the intent extra and is passed unchanged to every list request.
     */
    private String machineCodes;
    Dialog dialog;
    Dialog dialog1;
    String operate = "";

    /**
     * isLocal comes from the intent; the value "2" switches the invoice choice to the checkbox in
     * onCreate.
     */
    String isLocal = "";
    /**
     * Always "0" or "1": onCreate sets "1" for abroad or role "25" users, and customDialog2 sets
     * it from the picked row. "0" leads to the QR payment screen in goToPya, and the value is sent
     * with every request.
     */
    String isForeign = "0";

    int dialogType = 0;
    Dialog timeDialog;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rvMainmenu;

    /**
     * False while any listed item has exist == 1. tv_pay then offers to remove those items instead
     * of submitting, and goToPya ignores results.
     */
    boolean isCanPay = true;
    /**
     * The adapter is built on this same list, so in-place removals only need notifyDataSetChanged.
     */
    List<ZdRenewInfoBean.InfoBean.ListBean> mDateList = new ArrayList<>();
    private QMUITipDialog loadingDialog;
    private ZdRenewInfoAdapter zdRenewInfoAdapter;
    /**
     * 1 sends the user through InvoiceActivity before saving; 0 saves at once with isNeedInvoice
     * 0.
     */
    int fpType = 0;
    @BindView(R.id.rl_payType)
    RelativeLayout rlPayType;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.view5)
    View view5;
    /**
     * Two entries whose index becomes isForeign in customDialog2, so index 0 gives "0" and index 1
     * gives "1".
     */
    String[] payType;
    /**
     * Five entries; index 4 switches to free text in etMyPayType and the others are copied into
     * tvMyPayType.
     */
    String[] myPayType;
    @BindView(R.id.tv_myPayType)
    TextView tvMyPayType;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.et_myPayType)
    EditText etMyPayType;
    /**
     * 0 means no payment source picked yet, 1 means free text in etMyPayType, and 2 means a preset
     * row. It is checked before the invoice screen and decides which view supplies "source" in
     * onActivityResult.
     */
    int isOther = 0;
    long date1 = 0;
    @BindView(R.id.tv_myPayTime)
    TextView tvMyPayTime;
    @BindView(R.id.rl_payTime)
    RelativeLayout rlPayTime;
    /**
     * 时间选择器
     */
    private TimePickerView pvCustomTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the bound views exist before any of them
        // is touched below.
        setContentView(R.layout.activity_zd_renew_info);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar is set; the setSupportActionBar call just before
        // provides one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        machineCodes = intent.getStringExtra("machineCodes");
        operate = intent.getStringExtra("operate");
        isLocal = intent.getStringExtra("isLocal");
        presenter = new ZdRenewInfoPresenter(this);
        // The loading dialog goes up before the list request is sent; loadingDismiss from the view
        // contract is the only method here that hides it.
        loadingShow();
        payType = new String[]{
                getString(R.string.renew_payType2),
                getString(R.string.renew_payType3),
        };
        myPayType = new String[]{
                getString(R.string.renew_myPayType1),
                getString(R.string.renew_myPayType2),
                getString(R.string.renew_myPayType3),
                getString(R.string.renew_myPayType4),
                getString(R.string.renew_myPayType5)
        };

        // Abroad servers and role "25" fix the second pay type, set isForeign to "1" and show the
        // payment source and time rows; everyone else starts with them hidden.
        if (SoftUtils.getServerAbroad() || "25".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
            tvPay.setText(getString(R.string.device_renew));
            tvPayType.setText(payType[1]);
            isForeign = "1";
            rlPayType.setVisibility(View.VISIBLE);
            rlPayTime.setVisibility(View.VISIBLE);
        }else {
            rlPayType.setVisibility(View.GONE);
            rlPayTime.setVisibility(View.GONE);
        }

        // isForeign must already be settled above because the non-sale request sends it. Role "25"
        // uses the map-based sale request with operate and isLocal; other roles send only the
        // codes and isForeign.
        if ("25".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
            Map<String, Object> map = new HashMap<>();
            map.put("machineCodes", machineCodes);
            map.put("operate", operate);
            map.put("isLocal", isLocal);
            presenter.getSaleRenewMachineList(map);
        } else {
            presenter.getRenewMachineList(machineCodes, isForeign);
        }

        // Runs after the block above and overrides its visibility. Example: role "25", not abroad,
        // isLocal "2" first shows the rows, then hides them here until the checkbox is ticked. In
        // every other case the invoice is forced on with fpType 1.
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
            cbCheck.setChecked(true);
            fpType = 1;
        }

        // Built at the end of onCreate, so pvCustomTime is non-null before any rl_payTime click
        // can arrive.
        initCustomTimePicker();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled; only the home arrow does anything, closing the
        // screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Running total of item fees, reset to zero before each recalculation.
     */
    double price;

    @OnClick({R.id.rl_payType, R.id.rl_payTime, R.id.tv_pay, R.id.tv_payType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_payType:
                customDialog3(Arrays.asList(myPayType));//支付方式
                break;
            case R.id.rl_payTime:
                pvCustomTime.show();
                break;
            case R.id.tv_pay:
                // While blocked, the button opens a confirm dialog that removes every item with
                // exist == 1 and restores the normal button label.
                if (!isCanPay) {
                    DialogUtils.customDialog(this, R.string.del_now, R.string.PT_del, R.string.common_cancel,
                            R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    isCanPay = true;
                                    if ("0".equals(isForeign)) {
                                        tvPay.setText(getString(R.string.order_pay3));
                                    } else {
                                        tvPay.setText(getString(R.string.device_submit));
                                    }
                                    // Walks backwards so removing index i does not shift items
                                    // still to be visited. With two blocked items at 0 and 1, a
                                    // forward loop would skip the second one.
                                    for (int i = mDateList.size() - 1; i > -1; i--) {
                                        if (mDateList.get(i).getExist() == 1) {
                                            mDateList.remove(i);
                                        }
                                    }
                                    tvDeviceNum.setText("" + mDateList.size());

                                    // Sums the remaining fees and rounds half-up to two places.
                                    // Example: 30.456 shows as "30.46"; doubleValue drops trailing
                                    // zeros, so 30.50 shows as "30.5".
                                    price = 0;
                                    for (int i = 0; i < mDateList.size(); i++) {
                                        price = price + mDateList.get(i).getFee();
                                    }
                                    BigDecimal bigDecimal = new BigDecimal(price);
                                    tvOrderPrice.setText("" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                                    zdRenewInfoAdapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                }
                            }).show();
                    return;
                } else {
                    // An empty list (for instance, after every blocked item was removed) cannot be
                    // submitted.
                    if (mDateList.size() == 0) {
                        toast(getString(R.string.YD_DeviceNum));
                        return;
                    }
                    // With no invoice the order is saved straight away: role "25" sends a map with
                    // an empty invoiceJson, other roles use the positional call with empty source
                    // and time.
                    if (fpType == 0) {
                        loadingShow();
                        if ("25".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("invoiceJson", "");
                            map.put("machineFeeJson", zdRenewInfoAdapter.getMachineFee());
                            map.put("isNeedInvoice", 0);
                            map.put("isForeign", isForeign);
                            map.put("isLocal", isLocal);
                            map.put("operate", operate);
                            presenter.saveSaleRenewOrder(map);
                        } else {
                            presenter.saveRenewOrder(0, "", zdRenewInfoAdapter.getMachineFee(), isForeign, "", "");
                        }
                    } else {
                        // Only the isForeign "1" flow needs a payment source and a payment date
                        // picked before the invoice screen; isOther 1 passes even if the edit text
                        // is empty.
                        if ("1".equals(isForeign)){
                            if (isOther == 0 || TextUtils.isEmpty(tvMyPayTime.getText().toString())){
                                toast(getString(R.string.goods_allMess));
                                return;
                            }
                        }
                        Intent intent = new Intent(this, InvoiceActivity.class);
                        intent.putExtra("canChange", true);
                        intent.putExtra("type", "1");
                        intent.putExtra("operate", operate);
                        intent.putExtra("isForeign", isForeign);
                        intent.putExtra("isForeign", isForeign);
                        intent.putExtra("isForeign", isForeign);
                        intent.putExtra("machineFeeJson", zdRenewInfoAdapter.getMachineFee());
                        // Request code 111 is used here, but onActivityResult acts only on
                        // resultCode 666 and never checks the request code.
                        startActivityForResult(intent, 111);
                    }
                }
                break;
            case R.id.tv_payType:
                // Only domestic users whose role is not "25" may switch pay type; for the others
                // the label set in onCreate stays fixed.
                if (!SoftUtils.getServerAbroad() && !"25".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
                    dialogType = 2;
                    customDialog2(Arrays.asList(payType));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadingShow() {
        // The loading dialog is created once on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismissing only when it exists and is showing lets this run safely before any
        // loadingShow call.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, which finishes the activity, so a back press leads to this call and
        // another one in onDestroy.
        presenter.Cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void initView(ZdRenewInfoBean.InfoBean body) {
        price = 0;
        mDateList.clear();
        mDateList.addAll(body.getList());

        //是否可以购买
        isCanPay = true;
        // Stops at the first item with exist == 1, so only one warning dialog is shown however
        // many items are blocked. The dialog text depends on isForeign.
        for (int i = 0; i < body.getList().size(); i++) {
            if (body.getList().get(i).getExist() == 1) {
                isCanPay = false;
                dialog1 = DialogUtils.customDialog(this, R.string.renew_error, "0".equals(isForeign) ? R.string.renew_error4 : R.string.renew_error2, R.string.common_cancel,
                        R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        });
                dialog1.show();
                break;
            }
        }
        // The blocked label takes priority; otherwise the label follows isForeign, the same way as
        // in the removal dialog and customDialog2.
        if (!isCanPay) {
            tvPay.setText(getString(R.string.renew_error3));
        }else {
            if ("0".equals(isForeign)) {
                tvPay.setText(getString(R.string.order_pay3));
            } else {
                tvPay.setText(getString(R.string.device_submit));
            }
        }

        // A new adapter is created on each call, bound to mDateList, which now holds the same
        // items as body.
        zdRenewInfoAdapter = new ZdRenewInfoAdapter(this, mDateList);
        rvMainmenu.setLayoutManager(new LinearLayoutManager(this));
        rvMainmenu.setAdapter(zdRenewInfoAdapter);
        zdRenewInfoAdapter.SetOnclickLister(new ZdRenewInfoAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                // customDialog1 creates timeDialog, so it has to run before show.
                customDialog1(position);
                timeDialog.show();
            }
        });


        // Count and total come from body; mDateList holds the same items at this point, so both
        // agree.
        tvDeviceNum.setText("" + body.getList().size());
        for (int i = 0; i < body.getList().size(); i++) {
            price = price + body.getList().get(i).getFee();
        }
        BigDecimal bigDecimal = new BigDecimal(price);
        tvOrderPrice.setText("" + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
    }

    @Override
    public void goToPya(ZdPayBean.InfoBean result) {
        // Results that arrive while items are blocked are ignored, and the screen stays open.
        if (!isCanPay) {
            return;
        }
        // On abroad servers a successful save simply closes the screen, whatever isForeign is.
        if (SoftUtils.getServerAbroad() ) {
                finish();
                return;
        }
        if ("0".equals(isForeign)) {
            Intent intent = new Intent(this, ZdPayActivity.class);
            // The QR flow needs a non-empty qrcode. The code, amount and order number go to
            // ZdPayActivity with orderType 1, and this screen closes; otherwise it shows an error
            // and stays open.
            if (!result.getOrder().getQrcode().isEmpty()) {
                intent.putExtra("payCode", result.getOrder().getQrcode());
                intent.putExtra("price", "" + result.getOrder().getAmount());
                intent.putExtra("orderNo", "" + result.getOrder().getOrderNo());
                intent.putExtra("orderType", 1);
                startActivity(intent);
                finish();
            } else {
                toast(R.string.error_error);
            }
        } else {
            finish();
        }
    }


    private void customDialog1(int pos) {
        // Edit dialog for one item's renewal length. The input must be non-empty and pass
        // Utils.isNumber before it is parsed as an int.
        timeDialog = DialogUtils.editDialog(this, R.string.zd_renewTime, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                dialog.dismiss();
            }
        }, new DialogUtils.DialogEnsureListener2() {
            @Override
            public void onSure(Dialog dialog, View view, String content) {
                if (TextUtils.isEmpty(content)){
                    toast(getString(R.string.goods_allMess));
                    return;
                }
                if (!Utils.isNumber(content)){
                    toast(getString(R.string.error_error));
                    return;
                }
                // adapter.setTime returns the new order total for position pos, and that value is
                // shown as it is, without the rounding used elsewhere.
                double time = zdRenewInfoAdapter.setTime(pos, Integer.parseInt(content));
                tvOrderPrice.setText(""+time);
                dialog.dismiss();
            }
        });
    }


    /**
     * Bottom sheet listing the pay types; the tapped row index becomes isForeign.
     */
    private void customDialog2(List<String> list) {
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rvMenu = view.findViewById(R.id.rv_menu);
        RelativeLayout rlMode = view.findViewById(R.id.rl_mode);
        rlMode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                dialog.dismiss();
                isForeign = "" + position;
                if ("0".equals(isForeign)) {
                    rlPayTime.setVisibility(View.GONE);
                    rlPayType.setVisibility(View.GONE);
                    tvPayType.setText(R.string.renew_payType2);
                    // The submit label changes only when isCanPay is true, so the blocked label
                    // survives a pay type switch.
                    if (isCanPay) {
                        tvPay.setText(getString(R.string.order_pay3));
                    }
                } else {
                    rlPayTime.setVisibility(View.VISIBLE);
                    rlPayType.setVisibility(View.VISIBLE);
                    tvPayType.setText(R.string.renew_payType3);
                    if (isCanPay) {
                        tvPay.setText(getString(R.string.device_submit));
                    }
                }
                loadingShow();
                // Reloads the list with the new isForeign. Only the non-sale request is used,
                // which fits because this dialog is never opened for role "25".
                presenter.getRenewMachineList(machineCodes, isForeign);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The sheet is at least a quarter of the screen height and 85% of its width, anchored to
        // the bottom. On a 1080x1920 screen that is 480 px tall at minimum and 918 px wide.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度设置为屏幕的0.85
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    /**
     * Same sheet layout as customDialog2, but it picks the payment source and sets isOther instead
     * of isForeign.
     */
    private void customDialog3(List<String> list) {
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rvMenu = view.findViewById(R.id.rv_menu);
        RelativeLayout rlMode = view.findViewById(R.id.rl_mode);
        rlMode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                dialog.dismiss();
                // Index 4, the last of the five myPayType entries, switches to free text: the edit
                // text is shown, focused, and the keyboard is forced open through the activity's
                // soft input mode.
                if (position == 4) {
                    isOther = 1;
                    tvMyPayType.setVisibility(View.GONE);
                    etMyPayType.setVisibility(View.VISIBLE);
                    etMyPayType.setEnabled(true);
                    etMyPayType.setFocusable(true);
                    etMyPayType.setFocusableInTouchMode(true);
                    etMyPayType.requestFocus();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                } else {
                    // Any other row copies its text into tvMyPayType, which onActivityResult later
                    // sends as source.
                    isOther = 2;
                    tvMyPayType.setText(list.get(position));
                    etMyPayType.setVisibility(View.GONE);
                    tvMyPayType.setVisibility(View.VISIBLE);
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度设置为屏幕的0.85
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(p);
        dialog.show();
    }




    /**
     * Date-only picker for the payment time. The range runs from a fixed start day up to today,
     * today is preselected, and taps outside do not close it.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        // Copies today's year, month and day into endDate, so no later day can be picked.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        //时间选择器
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = getTime(date);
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
                    public void customLayout(final View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        // returnData fires onTimeSelect with the current wheel value before
                        // dismiss; Cancel only dismisses, leaving tvMyPayTime unchanged.
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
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
                .isCenterLabel(false)
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // The yyyy-MM-dd text written to tvMyPayTime is what onActivityResult sends as payTime and
        // what the isForeign "1" check looks at.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 666 from the invoice screen submits. data supplies invoiceJson, and the
        // order is saved with the invoice flag set to 1.
        if (resultCode == 666) {
            loadingShow();
            if ("25".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
                Map<String, Object> map = new HashMap<>();
                map.put("invoiceJson", data.getStringExtra("invoiceJson"));
                map.put("machineFeeJson", zdRenewInfoAdapter.getMachineFee());
                map.put("isNeedInvoice", 1);
                map.put("isForeign", isForeign);
                map.put("isLocal", isLocal);
                map.put("operate", operate);
                // isOther 1 reads the free-text field; any other value, including 0, reads
                // whatever tvMyPayType shows.
                if (isOther == 1) {
                    map.put("source", etMyPayType.getText().toString());
                } else {
                    map.put("source", tvMyPayType.getText().toString());
                }
                map.put("payTime", tvMyPayTime.getText().toString());
                presenter.saveSaleRenewOrder(map);
            } else {
                String source = "";
                if (isOther == 1) {
                    source = etMyPayType.getText().toString();
                } else {
                    source = tvMyPayType.getText().toString();
                }
                String time = tvMyPayTime.getText().toString();
                // Non-sale roles use the positional call: invoice flag 1, invoiceJson, fee JSON
                // from the adapter, isForeign, source and pay date, in that order.
                presenter.saveRenewOrder(1, data.getStringExtra("invoiceJson"), zdRenewInfoAdapter.getMachineFee(), isForeign, source, time);
            }
        }
    }
}
