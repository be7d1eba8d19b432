/*
 * Android screen for dispensing one test cup of a chosen product on a machine, identified by the
 * machineCode and machineType extras. On start, the presenter is asked for the remaining test-cup
 * count and the product list, and it reports back through setTheNumberOfTestCups and initView. The
 * confirm button needs a selected row and a count above zero. Confirming emits a socket "shipment"
 * request with an acknowledgement callback, registers a one-shot listener for a later "shipment"
 * result, and starts a 15-second timer that reports a timeout if no acknowledgement arrives. The
 * acknowledgement either sends the user to login, opens a success dialog or shows the server text.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.GoodsNameListByMachineCode;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main2TestCupContract;
import com.lt.myapplication.MVP.presenter.activity.Main2TestCupPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.Main2TestCupAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.SocketBaseBean;
import com.lt.myapplication.socket.AppSocket;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 *检测杯出货
 */
public class Main2TestCupActivity extends BaseActivity implements Main2TestCupContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_addNum)
    TextView tvAddNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the row selection: getSelecet supplies the goodsId and getSelecet1 supplies the
     * tasteId sent in the shipment request.
     */
    private Main2TestCupAdapter adapter;//出货类型
    /**
     * Confirmation dialog, rebuilt each time showOutingDialog runs.
     */
    Dialog delDialog;//配置提供dialog
    /**
     * Success dialog; the shipment result listener also closes it if it is still showing.
     */
    Dialog delDialog1;//配置提供dialog
    private Main2TestCupContract.Presenter presenter;//逻辑层
    String machineType = "";//机器类型
    String machineCode;//机器码
    int page = 1;//页码
    private QMUITipDialog loadingDialog;//加载dialog
    /**
     * Gates the confirm button; only setTheNumberOfTestCups assigns it.
     */
    private int mNumber = 0;//可用检测杯数量
    /**
     * Kept in a field so the previous listener can be removed before a new one is registered, and
     * again in onDestroy.
     */
    private Emitter.Listener shipmentListener;//出货结果监听

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_testcup);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar exists; setSupportActionBar on the line above
        // provides one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//设置返回功能
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        machineType = intent.getStringExtra("machineType");

        presenter = new Main2TestCupPresenter(this);
        // The presenter answers through setTheNumberOfTestCups, which fills mNumber and the count
        // label.
        presenter.getTheNumberOfTestCups();

        adapter = new Main2TestCupAdapter(this, new ArrayList<>());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false); //修正change闪烁问题


        recyclerView.setAdapter(adapter);
        // The loading dialog is shown before the list request; the list itself arrives through
        // initView.
        loadingShow();
        presenter.getUserList(machineCode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击toolbar时触发
        if (item.getItemId() == android.R.id.home) {
            // Only the toolbar back arrow closes the screen.
            finish();
        }
        // Returning true marks every menu item as handled, including ones other than home.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 展示动画
     */
    @Override
    public void loadingShow() {
        // Created lazily on first use, then the same dialog instance is reused.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏动画
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 初始化UI
     *
     * @param info 列表数据
     */
    @Override
    public void initView(List<GoodsNameListByMachineCode.InfoBean.ListBean> info) {
        adapter.update(info);
    }

    /**
     * 还有可用的试吃次数
     *
     * @param num 试吃次数
     */
    @Override
    public void setTheNumberOfTestCups(int num) {
        mNumber = num;
        // The label is the number followed by the unit string; for example, num 3 shows "3" plus
        // cwSh_cup.
        tvAddNum.setText(num + getString(R.string.cwSh_cup));
    }

    @OnClick({R.id.tv_button})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_button) {
            // A product must be selected before the count is checked; otherwise a choose prompt is
            // shown.
            if (adapter.getSelecet() != null) {
                // With zero remaining test cups, a warning is shown instead of the dialog.
                if (mNumber > 0) {
                    showOutingDialog();
                } else {
                    toast(getString(R.string.cwSh_noTestCup1));
                }
            } else {
                toast(getString(R.string.dialog_choose));
            }
        }

    }

    /**
     * 出货
     */
    public void showOutingDialog() {
        delDialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_change, null);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnEnsure = view.findViewById(R.id.btn_ensure);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView etName = view.findViewById(R.id.et_name);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.cwSh_out));
        // The name field is hidden, so only the title and the two buttons are visible.
        etName.setVisibility(View.GONE);
        etName.setText(getString(R.string.material_isDo));
        btnCancel.setText(getString(R.string.dialog_negative));
        btnEnsure.setText(getString(R.string.dialog_positive));

        delDialog.setContentView(view);
        delDialog.setCanceledOnTouchOutside(false);
        // Sizes come from the screen; on a 1080x1920 screen, minimum height is 441, width 810, and
        // height 496, since both width and height are derived from screen width.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        Window dialogWindow = delDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.46f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        btnCancel.setOnClickListener(view1 -> delDialog.dismiss());
        // Order on confirm: show loading, restart the timeout, close the dialog, then build and
        // send the request.
        btnEnsure.setOnClickListener(v -> {
            loadingShow();
            // Cancelling first makes start restart the full 15 seconds, even if an earlier
            // countdown is still running.
            countDownTimer.cancel();
            countDownTimer.start();
            delDialog.dismiss();
            try {
                JSONObject object = new JSONObject();
                object.put("token", GlobalValue.token);
                object.put("language", LocalManageUtil.IsEnglish());
                object.put("machineCode", machineCode);
                object.put("machineType", machineType);
                object.put("goodsId", adapter.getSelecet().getGoodsId());
                object.put("tasteId", adapter.getSelecet1().getTasteId());
                // 日志中不输出token
                JSONObject logObject = new JSONObject(object.toString());
                logObject.remove("token");
                Log.e(TAG, "onClick: -->" + logObject.toString());
                // The socket.io acknowledgement runs on the socket's thread, so the UI work below
                // is posted with runOnUiThread.
                AppSocket.getInstance().getSocket().emit("shipment", object, new Ack() {
                    @Override
                    public void call(Object... args) {
                        // Stops the timer so the timeout toast does not follow a reply that has
                        // already arrived.
                        countDownTimer.cancel();
                        delDialog.dismiss();
                        try {
                            Log.e(TAG, "call: -->" + args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Code 0 clears the saved credentials and opens login; code 1
                                    // opens the success dialog; any other code shows the server's
                                    // text.
                                    if (socketBaseBean.getCode() == 0) {
                                        loadingDismiss();
                                        toast(getString(R.string.login_outTime));
                                        SPUtils.getInstance().put("userName", "");
                                        SPUtils.getInstance().put("password", "");
                                        startActivity(LoginActivity.class);
                                        finish();
                                    } else if (socketBaseBean.getCode() == 1) {

                                        loadingDismiss();

                                        showOutingDialog1();
                                    } else {
                                        loadingDismiss();
                                        ToastUtils.showLong(socketBaseBean.getText());
                                    }
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Removing the prior listener leaves at most one pending result listener from this
                // screen when confirm is pressed repeatedly.
                if (shipmentListener != null) {
                    AppSocket.getInstance().getSocket().off("shipment", shipmentListener);
                }
                // Handles the separate "shipment" event the server pushes later, independent of
                // the acknowledgement above.
                shipmentListener = new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        try {
                            Log.e(TAG, "call: once -->" + args[0]);
                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Closes the success dialog if it is still open when the
                                        // final result arrives.
                                        if (delDialog1 != null && delDialog1.isShowing()) {
                                            delDialog1.dismiss();
                                        }
                                        // Only testCode "1" consumes a cup: the global count drops
                                        // by one and the label shows it, for example 5 becomes "4"
                                        // plus cwSh_cup.
                                        if ("1".equals(socketBaseBean.getTestCode())) {
                                            int testShipmentNum = GlobalValue.userInfoBean.getInfo().getUser().getTestShipmentNum() - 1;
                                            tvAddNum.setText(testShipmentNum + getString(R.string.cwSh_cup));
                                            GlobalValue.userInfoBean.getInfo().getUser().setTestShipmentNum(testShipmentNum);
                                        }
                                        ToastUtils.showLong(socketBaseBean.getText());

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                // Registered with once, so socket.io removes it after the first "shipment" event
                // it receives.
                AppSocket.getInstance().getSocket().once("shipment", shipmentListener);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        delDialog.show();
    }

    /**
     * 出货成功
     */
    public void showOutingDialog1() {
        // Uses the same layout as the confirmation dialog, reduced to a title and a single confirm
        // button.
        delDialog1 = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_change, null);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnEnsure = view.findViewById(R.id.btn_ensure);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView etName = view.findViewById(R.id.et_name);
        View viewLine = view.findViewById(R.id.view);
        // Hiding the divider and, below, the cancel button leaves the confirm button as the only
        // way to close the dialog.
        viewLine.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.xs_out));
        etName.setVisibility(View.GONE);
        etName.setText(getString(R.string.material_isDo));

        btnCancel.setVisibility(View.GONE);
        btnCancel.setText(getString(R.string.dialog_negative));
        btnEnsure.setText(getString(R.string.dialog_positive));

        delDialog1.setContentView(view);
        delDialog1.setCanceledOnTouchOutside(false);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        Window dialogWindow = delDialog1.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.46f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        btnEnsure.setOnClickListener(v -> {
            // Re-reads the remaining count from the presenter, which updates mNumber and the label
            // through setTheNumberOfTestCups.
            presenter.getTheNumberOfTestCups();
            delDialog1.dismiss();
        });
        delDialog1.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancels the countdown so onFinish cannot show its timeout toast after the screen is
        // left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Runs 15 seconds with one-second ticks; onFinish fires only if neither the acknowledgement
     * nor a lifecycle cancel stopped it first.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("DDD", "onTick: -->time" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // Only hides loading and reports the timeout; the emitted request and the pending
            // result listener remain in place.
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e("DDDDD", "onTick: -->timeFinish");

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Detaches the pending result listener so a late "shipment" event does not update views of
        // a destroyed screen.
        if (shipmentListener != null) {
            AppSocket.getInstance().getSocket().off("shipment", shipmentListener);
        }
    }
}
