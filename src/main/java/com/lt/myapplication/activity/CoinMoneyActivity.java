/*
 * Shows and manages the cash held in one machine, named by the "machineCode" extra: a saved base
 * amount in tvSave and collected income in tvIncome. onCreate shows the loading dialog and asks
 * the presenter for the machine's amounts, which arrive in initView. The save button asks for
 * confirmation and then calls settlementCashByMachine, and the change button opens a dialog that
 * sends a new base amount. The message button opens the coin order list for the same machine.
 * Results of the first two actions come back through Successfull, which updates the matching text
 * view.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.BaseCashMoneyByMachine;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CoinMoneyContract;
import com.lt.myapplication.MVP.presenter.activity.CoinMoneyPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class CoinMoneyActivity extends BaseActivity implements CoinMoneyContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.bt_change)
    TextView btChange;

    @BindView(R.id.bt_message)
    TextView btMessage;
    @BindView(R.id.rl_bj1)
    RelativeLayout rlBj1;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.rl_bj2)
    RelativeLayout rlBj2;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.li_button)
    LinearLayout liButton;
    @BindView(R.id.rl_search1)
    RelativeLayout rlSearch1;
    private QMUITipDialog loadingDialog;
    private CoinMoneyContract.Presenter presenter;
    /**
     * Machine code from the intent extra, or null if the extra is absent. Settlement, the
     * base-amount change and the order-list link all reuse it.
     */
    String machineCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_coinmoney);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        String mchCode = getIntent().getStringExtra("machineCode");
        machineCode = mchCode;
        toolbarTitle.setText(mchCode);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        presenter = new CoinMoneyPresenter(CoinMoneyActivity.this);
        // Users whose role is "5" do not get the rlSearch area. The role comes from the global
        // user info, which must already be set.
        if ("5".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
            rlSearch.setVisibility(View.GONE);
        }
        // This class never dismisses this dialog on its own; loadingDismiss has to be called
        // through the view interface.
        loadingShow();
        presenter.showBaseCashMoneyByMachine(mchCode);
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
    protected void onResume() {
        super.onResume();
    }

    /**
     * Creates the loading dialog once and re-shows the same instance on later calls.
     */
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
    public void initView(BaseCashMoneyByMachine.InfoBean result) {
        // Amounts are shown only when the status flag is 1; otherwise both text views keep their
        // layout text.
        if (result.getHasBaseMoneyStatus() == 1) {
            tvSave.setText(result.getBaseMoney() + "");
            tvIncome.setText(result.getCashMoney() + "");
        }

    }


    @Override
    public void Successfull(int type, double num1) {
        // Type 1 writes num1 as the new saved amount, so 100.0 displays as "100.0". Type 2 ignores
        // num1 and shows the income as "0". Any other type changes nothing.
        if (type == 1) {
            tvSave.setText(num1 + "");
        } else if (type == 2) {
            tvIncome.setText(0 + "");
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

    @OnClick({R.id.bt_save, R.id.bt_change, R.id.bt_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // An empty income field shows the cwSh_noPush toast without trying to parse.
                if (!TextUtils.isEmpty(tvIncome.getText())) {

                    double v = 0;
                    try {
                        // Parses the displayed income. "12.5" gives 12.5 and opens the
                        // confirmation. "0" or a negative value shows the cwSh_noPush toast. Text
                        // that is not a number throws NumberFormatException, which is only
                        // printed, so the user sees nothing.
                        v = Double.valueOf(tvIncome.getText().toString());
                        if (v > 0) {
                            DialogUtils.customDialog(this, R.string.cwSh_weatherSave, -1,
                                    R.string.common_cancel, R.string.device_ok,
                                    new DialogUtils.DialogCancelListener() {
                                        @Override
                                        public void onCancel(Dialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    }, new DialogUtils.DialogEnsureListener() {
                                        @Override
                                        public void onSure(Dialog dialog, View view) {
                                            // The settlement request is sent only after
                                            // confirmation, and the dialog is dismissed once the
                                            // presenter has it.
                                            loadingShow();
                                            presenter.settlementCashByMachine(machineCode);
                                            dialog.dismiss();
                                        }
                                    }
                            ).show();

                        } else {
                            toast(getString(R.string.cwSh_noPush));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }


                } else {
                    toast(getString(R.string.cwSh_noPush));
                }

                break;
            case R.id.bt_change:
                MyDialog(this);
                break;
            case R.id.bt_message:
                Intent intent = new Intent(CoinMoneyActivity.this, CoinOrderListActivity.class);
                intent.putExtra("machineCode", machineCode);
                // recordId is passed as an empty string along with the machine code.
                intent.putExtra("recordId", "");
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a modal input dialog for a new base amount. Touching outside does not close it;
     * cancel or a successful send dismisses it.
     */
    public void MyDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_materiel4, null);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = (TextView) view.findViewById(R.id.btn_ensure);
        final EditText et_title = (EditText) view.findViewById(R.id.et_title);
        et_title.setHint(getString(R.string.cwSh_changeHint));

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Sizes are relative to the screen. On a 1080 x 1920 screen the minimum content height is
        // 1920 * 0.23 = 441, the window width 1080 * 0.85 = 918, and the window height 1080 * 0.45
        // = 486, taken from the width, not the height.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Empty or non-numeric input throws here, before loading is shown. The
                    // exception is printed, the dialog stays open and nothing is sent. Input such
                    // as "200" is sent as 200.0.
                    double d = Double.valueOf(et_title.getText().toString());
                    loadingShow();
                    presenter.setBaseCashMoneyByMachine(machineCode, d);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        dialog.show();
    }
}
