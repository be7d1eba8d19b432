/*
 * Runs the home screen for a signed-in user. It reads the launch extras to decide whether a
 * machine is already selected, asks the presenter for the message list and the machine menu, and
 * turns taps into navigation, confirmation dialogs or socket commands. Every command goes through
 * AppSocket with the token, language and machine fields. An acknowledgement handles an ended
 * session or an immediate failure, and a one-time listener on the same event name delivers the
 * final result. The shared countDownTimer reports a timeout when no result arrives within 15
 * seconds. The presenter answers through the contract methods such as setList, setMenu,
 * showAssistDialog and washLogin, and loadingShow and loadingDismiss bracket each request; scanned
 * codes come back through onActivityResult and are handed to presenter.canOpenDoor.
 */
package com.lt.myapplication.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.GPSUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.SoftUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivity2Contract;
import com.lt.myapplication.MVP.presenter.activity.MainActivity2Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.MainMessageAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.adapter.WashMenuAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.SocketBaseBean;
import com.lt.myapplication.bean.dialog.OperationToolBean;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.WashMenuBean;
import com.lt.myapplication.json_bean.WashStepBean;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.ui.OperationToolDialog;
import com.lt.myapplication.ui.YesOrNoDialog;
import com.lt.myapplication.view.DividerGridItemDecoration;
import com.lt.service.LtService;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xupdate.XUpdate;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * View side of MainActivity2Contract. The presenter is created only in onCreate's location-on
 * branch, so every presenter call in this class assumes that branch ran.
 */
public class MainActivity2 extends BaseActivity implements MainActivity2Contract.View {

    /**
     * Language number picked in the language chooser: ch 1, tw 2, en 3, yn 4, zl 5, ko 6.
     * changLanguage stores it once the presenter reports the switch.
     */
    int myNum;
    MainMessageAdapter mainMessageAdapter;

    /**
     * Posts the current local time, formatted as yyyy-MM-dd HH:mm:ss, with the machine code to
     * doOperationTime, then opens UpdatePic1Activity at once. The screen change does not wait for
     * the post, whose callbacks add nothing beyond the default error handling.
     */
    @Override
    public void canOpenDoor(String machineCode, String operator, String type) {
        Calendar todayCalendar = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The base host comes from the HOST4 preference, with a built-in fallback, and the
        // endpoint name is appended directly, so a stored host is expected to end with a slash.
        OkGo.<String>post(SPUtils.getInstance().getString("HOST4", "http://203.0.113.10:8003/") + "doOperationTime")
                .params("token", GlobalValue.token)
                .params("language", LocalManageUtil.IsEnglish())//语言
                .params("machineCode", machineCode)
                .params("operationTime", s.format(todayCalendar.getTime()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
        // The three arguments are forwarded unchanged as extras of the same names.
        Intent intent = new Intent(this, UpdatePic1Activity.class);
        intent.putExtra("operator", operator);
        intent.putExtra("machineCode", machineCode);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @BindView(R.id.tv_machine_code)
    TextView mTvMachineCode;
    @BindView(R.id.tv_machine_list)
    TextView mTvMachineList;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    /**
     * Shared by customDialog3 and customDialog4; each call replaces the reference with a fresh
     * dialog.
     */
    Dialog dialog;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll_accForm_UMS)
    LinearLayout llAccFormUMS;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rl_bl_out)
    RelativeLayout rl_bl_out;//布草出
    @BindView(R.id.rv_method)
    RecyclerView rv_method;
    /**
     * Created lazily by loadingShow and reused afterwards, so only one loading indicator ever
     * exists.
     */
    private QMUITipDialog loadingDialog;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    @BindView(R.id.rl_main_gn)
    RelativeLayout rl_main_gn;
    @BindView(R.id.iv_main_gn)
    ImageView iv_main_gn;
    @BindView(R.id.iv_main_xx)
    ImageView iv_main_xx;
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    /**
     * Launch mode from the "success" extra. 0 shows the machine chooser, 1 shows the menu grid
     * plus rl_bl_out, and 2 shows the grid plus the close icon. A tap on iv_close puts it back to
     * 0.
     */
    private int success;
    /**
     * When the "isLogin" extra is 1, onCreate asks whether to sign out of the machine already
     * being operated.
     */
    private int isLogin;
    /**
     * Selected machine from the launch intent. A scan in onActivityResult overwrites type, but
     * machineCode there is a local variable, so this field keeps its value.
     */
    String machineCode, type, address;
    /**
     * Confirmation dialog shared by grid position 3, showMakeingDialog and showAssistDialog; each
     * opening replaces the previous instance.
     */
    Dialog delDialog;
    /**
     * Shared by the language chooser and the send1guandao outcome dialog, so showing one outcome
     * closes a chooser that is still open.
     */
    Dialog languagedialog;
    /**
     * Outcome dialog for sweepCodeOCDoor and send1More results, kept apart from languagedialog.
     */
    Dialog languagedialog1;
    /**
     * Built once at construction from the HOST preference plus getNewAppEdition, then handed to
     * XUpdate in initUpdate.
     */
    private String mUpdateUrl = SPUtils.getInstance().getString("HOST", "http://203.0.113.10:11110/") + "getNewAppEdition";
    /**
     * Request code for the camera permission, matched in onRequestPermissionsResult.
     */
    final int CAMERA_OK = 1;
    /**
     * True when an authorisation request is active. It is set from setMenu's argument being "1"
     * and from AssistSuccessfull, and it decides whether code B3 revokes or applies.
     */
    boolean isAssist = false;
    WashMenuAdapter washMenuAdapter;
    /**
     * One shared timer of 15 seconds with 1-second ticks guards every socket command. Each confirm
     * button cancels and restarts it, each result listener cancels it, and onFinish hides loading
     * and shows the timeout message.
     */
    CountDownTimer countDownTimer = new MyCountTimer(15000, 1000);

    /**
     * From the "message" extra. When true, the screen opens on the message tab, and the function
     * tab asks the presenter for the operation step instead of switching tabs.
     */
    boolean message;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    private AlertDialog mAlertDialog;
    /**
     * The two fixed rows of the cash dialog. Position 0 leads to CoinMoneyActivity and position 1
     * to MachineCoinListActivity.
     */
    private OperationToolBean[] mOperationToolList = {
            new OperationToolBean(StringUtils.getString(R.string.cwSh_come2), false),
            new OperationToolBean(StringUtils.getString(R.string.cwSh_come3), false)
    };
    /**
     * Intent used to bind LtService in onCreate.
     */
    Intent MQintent;
    private boolean MQBound; // 是否与服务建立链接
    /**
     * Service instance filled in by MQconnection once binding completes; it is null until then.
     */
    LtService MQservice;
    /**
     * Cash dialog opened by grid code B1, built in initView.
     */
    private OperationToolDialog mOperationToolDialog;
    /**
     * Cleaning dialog opened by grid code "clear", rebuilt on every setMenu.
     */
    private OperationToolDialog mClearOperationToolDialog;

    /**
     * Row chosen in the assist dialog. 1 is the after-sale contact and 2 is the sales contact;
     * together they choose the role value and the authorised user id that are sent.
     */
    int mAfterNum;
    /**
     * Row chosen in customDialogGD, from 1 to 3, sent as the "guandao" text. It is reset to 1
     * whenever that dialog opens.
     */
    int mGuandaoNum;
    /**
     * Current message page, starting at 1. Load-more increments it; a refresh, or a return with
     * request code 543, resets it.
     */
    int page = 1;

    /**
     * Time of the last back press that showed the exit hint, used for the double-press check.
     */
    private long firstTime = 0;


    /**
     * Shows ll_container only when is is true, then hides account rows by permission. With
     * isAccount 0, ll2 is always hidden; with no machine (is false) ll3 is hidden, otherwise only
     * llAccFormUMS. With isAccount not 0, the same ll3/llAccFormUMS rule applies only when isUms
     * is 0, and nothing else is hidden when isUms is not 0. Example: isAccount 1, isUms 0 and is
     * true hides only llAccFormUMS.
     */
    @Override
    public void isShowMachineView(boolean is) {
        ll_container.setVisibility(is ? View.VISIBLE : View.GONE);
        if (GlobalValue.userInfoBean.getInfo().getUser().getIsAccount() == 0) {
            ll2.setVisibility(View.GONE);
            if (!is) {//无设备隐藏UMS账号
                ll3.setVisibility(View.GONE);
            } else {
                llAccFormUMS.setVisibility(View.GONE);
            }
        } else {
            if (GlobalValue.userInfoBean.getInfo().getUser().getIsUms() == 0) {//无UMS控制权
                if (!is) {//无设备隐藏UMS账号
                    ll3.setVisibility(View.GONE);
                } else {
                    llAccFormUMS.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows the unread badge only for a positive sum and replaces the adapter data. Load-more is
     * enabled when (list.size() / page) % 10 is 0. Example: page 2 with 20 items gives 10 % 10 =
     * 0, so load-more stays on; page 1 with 7 items gives 7, so it turns off; an empty list gives
     * 0 and leaves it on.
     */
    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int sum) {
        if (sum > 0) {
            tvNum.setVisibility(View.VISIBLE);
            // Appending an empty string turns the count into text, because setText with a bare int
            // is read as a string resource id.
            tvNum.setText(sum + "");
        } else {
            tvNum.setVisibility(View.GONE);
        }
        mainMessageAdapter.update(list);
        refreshLayout.setEnableLoadMore(((list.size() / page) % 10) == 0);
    }

    @Override
    public void initView() {
        // The cash dialog has to exist before any grid tap with code B1 can show it.
        initOperationToolDialog();
        try {
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            String versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }
        // The adapter starts empty and is filled by setList after searchMessage returns.
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean pos, int position) {
                // Only unread entries trigger the read call, so tapping a message already read
                // sends no request.
                if (pos.getIsRead() == 0) {
                    presenter.editMessageIsRead(pos.getId());
                }
                Intent intent = new Intent();
                // The type is compared as text. Type 1 opens MaterielActivity only for role 5,
                // type 2 opens the device list with canDo false, and other types open nothing.
                // Both targets use request code 543, so the list reloads when they return.
                switch (pos.getType() + "") {
                    case "1": {
                        if (pos.getRoleId() == 5) {
                            intent.setClass(MainActivity2.this, MaterielActivity.class);
                            intent.putExtra("machineCode", pos.getMachineCode());
                            intent.putExtra("modelId", pos.getModelId());
                            startActivityForResult(intent, 543);
                        }
                        break;
                    }
                    case "2": {
                        intent.setClass(MainActivity2.this, WashDeviceListActivity.class);
                        intent.putExtra("canDo", false);
                        startActivityForResult(intent, 543);
                        break;
                    }
                }
            }
        });
        // Page 1, ten entries per page; the refresh and load-more handlers below use the same page
        // size.
        presenter.searchMessage("1", "10");
        // success 0 means no machine is chosen yet, so instead of loading a menu the user id is
        // sent under the IEMI key on socketsessionid. Any JSON or socket error is only printed.
        if (success == 0) {
            try {
                Log.e("DDDDDDDD", "emitterListenerResut: -->发送ID");
                org.json.JSONObject user = new org.json.JSONObject();
                user.put("IEMI", "" + GlobalValue.userInfoBean.getInfo().getUser().getId());

                String userjson = user.toString();

                AppSocket.getInstance().getSocket().emit("socketsessionid", userjson);//发送ID
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Loading stays up until the presenter answers, normally through setMenu.
            loadingShow();
            presenter.getMenu(machineCode);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes after one second whatever the request's outcome.
                refreshLayout.finishRefresh(1000);

                // Refreshing while offline leaves both page and data unchanged.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    //请求数据
                    presenter.searchMessage("1", "10");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request is sent, so the next load-more asks for the
                // following page; a pull-to-refresh puts it back to 1.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.searchMessage(page + "", "10");
            }
        });
    }

    /**
     * Builds the cash dialog from a copy of mOperationToolList. The chosen row opens its screen
     * for machineCode as read at tap time, not when the dialog is built.
     */
    private void initOperationToolDialog() {
        ArrayList<OperationToolBean> list = new ArrayList<>(mOperationToolList.length);
        Collections.addAll(list, mOperationToolList);
        mOperationToolDialog = new OperationToolDialog(this, list, StringUtils.getString(R.string.cash_operation)) {
            @Override
            protected void checkItem(int position, OperationToolBean content) {
                if (position == 0) {
                    startActivity(new Intent(MainActivity2.this, CoinMoneyActivity.class)
                            .putExtra("machineCode", machineCode));
                } else {
                    startActivity(new Intent(MainActivity2.this, MachineCoinListActivity.class)
                            .putExtra("machineCode", machineCode));
                }
            }
        };
    }

    @Override
    public void setMenu(String isAuthorization) {
        // The authorisation flag given to the adapter comes from presenter.getMachine(), while
        // isAssist below comes from the argument.
        washMenuAdapter = new WashMenuAdapter(this, type, presenter.getMenu1(type), presenter.getMachine().getIsAuthorization());

        // Rebuilt here so the cleaning dialog always matches the presenter's current clear beans.
        initClearOperationToolDialog();
        washMenuAdapter.setMyClickListener(new WashMenuAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // A null code becomes an empty string, which ends the tap after the position
                // switch.
                String item_code = "";
                if (washMenuAdapter.getData().get(pos).getCode() != null) {
                    item_code = washMenuAdapter.getData().get(pos).getCode();
                }
                switch (pos) {
                    case 0:
                        // Position 0 needs a numeric model id. Empty text, or text that fails to
                        // parse and so leaves -1, shows wash_modeId and stops. Example: "12"
                        // becomes 12 and opens a screen; "abc" stays -1 and only shows the
                        // message.
                        if (TextUtils.isEmpty(presenter.getMachine().getModeId())) {
                            toast(getString(R.string.wash_modeId));
                            return;
                        } else {
                            int modelId = -1;
                            try {
                                modelId = Integer.valueOf(presenter.getMachine().getModeId());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            if (modelId == -1) {
                                toast(getString(R.string.wash_modeId));
                                return;
                            } else {

                                // Machine type "03" goes to CargoWayActivity together with the
                                // address; any other type goes to MaterielActivity.
                                if ("03".equals(presenter.getMachine().getMachineType())) {
                                    Intent intent = new Intent(MainActivity2.this, CargoWayActivity.class);
                                    intent.putExtra("machineCode", presenter.getMachine().getMachineCode());
                                    intent.putExtra("address", presenter.getMachine().getAddress());
                                    intent.putExtra("modelId", modelId);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(MainActivity2.this, MaterielActivity.class);
                                    intent.putExtra("machineCode", presenter.getMachine().getMachineCode());
                                    intent.putExtra("modelId", modelId);
                                    startActivity(intent);
                                }
                            }
                        }
                        break;
                    case 1:
                        // Position 1 opens the state screen for the presenter's machine code and
                        // type.
                        Intent intent = new Intent(MainActivity2.this, MachineStateActivity.class);
                        intent.putExtra("machineCode", presenter.getMachine().getMachineCode());
                        intent.putExtra("type", presenter.getMachine().getMachineType());
                        startActivity(intent);
                        break;
                    case 2:
                        // The presenter's second menu is passed whole; the cast to Serializable
                        // fails at run time unless that list class is serializable.
                        intent = new Intent(MainActivity2.this, TestMoreActivity.class);
                        intent.putExtra("list", (Serializable) presenter.getMenu2());
                        intent.putExtra("machineCode", presenter.getMachine().getMachineCode());
                        intent.putExtra("address", presenter.getMachine().getAddress());
                        intent.putExtra("type", presenter.getMachine().getMachineType());
                        startActivity(intent);
                        break;
                    case 3: {
                        // Position 3 asks for confirmation, with the item's test name as title,
                        // before sending sweepCodeOCDoor.
                        delDialog = new Dialog(MainActivity2.this, R.style.MyDialog);
                        View inflate = View.inflate(MainActivity2.this, R.layout.dialog_change, null);
                        final TextView btn_cancel = (TextView) inflate.findViewById(R.id.btn_cancel);
                        final TextView btn_ensure = (TextView) inflate.findViewById(R.id.btn_ensure);
                        final TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
                        final TextView et_name = (TextView) inflate.findViewById(R.id.et_name);
                        tv_title.setVisibility(View.VISIBLE);
                        tv_title.setText(washMenuAdapter.getData().get(pos).getTest_name());
                        et_name.setVisibility(View.VISIBLE);
                        et_name.setText(getString(R.string.material_isDo));
                        //设置内容显示
                        btn_cancel.setText(getString(R.string.dialog_negative));
                        btn_ensure.setText(getString(R.string.dialog_positive));
                        delDialog.setContentView(inflate);
                        delDialog.setCanceledOnTouchOutside(false);
                        // The minimum height is 23% of the screen height. The window is 75% of the
                        // screen width wide and 56% of it tall, for example 810 by 604 pixels on a
                        // screen 1080 pixels wide.
                        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenHeight() * 0.23f));
                        Window dialogWindow = delDialog.getWindow();
                        //获得窗体的属性
                        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.75f);
                        lp.height = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.56f);
                        lp.gravity = Gravity.CENTER;
                        dialogWindow.setAttributes(lp);
                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delDialog.dismiss();
                            }
                        });
                        btn_ensure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadingShow();
                                delDialog.dismiss();
                                // Cancelling before starting gives this command a full fresh 15
                                // seconds, even if an earlier command's countdown is still
                                // running.
                                countDownTimer.cancel();//先取消
                                countDownTimer.start();//再开始
                                try {
                                    // This payload uses fastjson's JSONObject, unlike the org.json
                                    // objects in the other commands.
                                    JSONObject user = new JSONObject();
                                    user.put("token", GlobalValue.token);
                                    user.put("language", LocalManageUtil.IsEnglish());
                                    user.put("machineCodes", presenter.getMachine().getMachineCode());
                                    user.put("machineTypes", presenter.getMachine().getMachineType());
                                    // The acknowledgement only reports whether the command was
                                    // accepted. Code 0 means the session has ended, so the saved
                                    // credentials are cleared and login opens. Any code other than
                                    // 1 hides loading with a failure message. Code 1 keeps loading
                                    // up and waits for the once listener.
                                    AppSocket.getInstance().getSocket().emit("sweepCodeOCDoor", user, new Ack() {
                                        @Override
                                        public void call(final Object... args) {
                                            try {
                                                // args[0] is turned into text before parsing, so
                                                // both string and JSON-object payloads can be read.
                                                final SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (socketBaseBean.getCode() == 0) {
                                                            loadingDismiss();
                                                            toast(getString(R.string.login_outTime));
                                                            SPUtils.getInstance().put("userName", "");
                                                            SPUtils.getInstance().put("password", "");
                                                            startActivity(LoginActivity.class);
                                                            MainActivity2.this.finish();
                                                        } else if (socketBaseBean.getCode() != 1) {
                                                            loadingDismiss();
                                                            ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
                                                        }
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).once("sweepCodeOCDoor", new Emitter.Listener() {
                                        // Registered with once, so it handles a single result
                                        // event and then removes itself. It stops the timer,
                                        // closes loading and shows the outcome through
                                        // customDialog1 on the UI thread.
                                        @Override
                                        public void call(Object... args) {
                                            try {
                                                loadingDismiss();
                                                countDownTimer.cancel();

                                                final SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        customDialog1(socketBaseBean);
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        delDialog.show();
                        break;
                    }
                }
                // Items without a code stop here. The code switch below runs even when a position
                // branch has already acted.
                if (TextUtils.isEmpty(item_code)) return;
                switch (item_code) {
                    // Cleaning on machine type "01" first asks for one of three options in
                    // customDialogGD; other types go straight to the generic confirmation.
                    case "19":/*清洗*/
                        if ("01".equals(type))
                            customDialogGD(pos, "", "");
                        else
                            showMakeingDialog(pos, "", "");
                        break;
                    case "B1":/*收币*/
                        mOperationToolDialog.show();
                        break;
                    // Without an active request, the presenter first loads the authorised contacts
                    // and answers through showAssistDialog. With one, the dialog opens at once
                    // with an empty bean to offer revoking.
                    case "B3":
                        if (!isAssist) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("machineCode", machineCode);
                            presenter.getAuthorizedObject(map);
                            loadingShow();
                        } else {
                            showAssistDialog(new AuthorizedObjectBean.InfoBean());
                        }
                        break;
                    case "B2":/*排查*/
                        // The troubleshooting screen receives this activity's own type and
                        // machineCode fields, not the presenter's machine.
                        Intent intent = new Intent(MainActivity2.this, Main2TestCupActivity.class)
                                .putExtra("machineType", type)
                                .putExtra("machineCode", machineCode);
                        startActivity(intent);
                        break;
                    case "clear":/*清洗运营*/
                        // Lists the presenter's clear beans; a chosen row is handled in
                        // initClearOperationToolDialog.
                        mClearOperationToolDialog.show();
                        break;
                    // Any other code, including one this switch does not know, goes through the
                    // generic send1More confirmation.
                    default:
                        showMakeingDialog(pos, "", "");
                        break;
                }
            }
        });
        // Read only at tap time, so setting it after the listener is attached still takes effect
        // for B3.
        isAssist = TextUtils.equals("1", isAuthorization);
        rv_method.addItemDecoration(new DividerGridItemDecoration(this));
        // Two columns, with dividers from DividerGridItemDecoration.
        rv_method.setLayoutManager(new GridLayoutManager(this, 2));
        rv_method.setAdapter(washMenuAdapter);
    }

    /**
     * Handles rows of the cleaning dialog. Rows with an empty code are ignored. Code "1a" follows
     * the same machine type "01" split as grid code 19, and every row passes its own text and
     * code, so the dialogs use them instead of reading a grid item.
     */
    private void initClearOperationToolDialog() {
        ArrayList<OperationToolBean> clearBeans = presenter.getClearBeans();
        mClearOperationToolDialog = new OperationToolDialog(this, clearBeans, StringUtils.getString(R.string.cleaning_operation)) {
            @Override
            protected void checkItem(int position, OperationToolBean content) {
                String code = content.getCode();
                if (TextUtils.isEmpty(code)) return;
                switch (code) {
                    case "1a":
                        if ("01".equals(type))
                            customDialogGD(position, content.getText(), code);
                        else
                            showMakeingDialog(position, content.getText(), code);
                        break;
                    default:
                        showMakeingDialog(position, content.getText(), code);
                        break;
                }
            }
        };
    }

    /*执行清洗*/

    public void showMakeingDialog(int pos, String text, String testCode) {
        // Confirmation for a generic command. When text is empty, the title, testCode and
        // operateName come from grid item pos; otherwise they come from text and testCode.
        // Confirming sends send1More with the presenter's machine and the user id.
        delDialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_change, null);
        final TextView btn_cancel = (TextView) inflate.findViewById(R.id.btn_cancel);
        final TextView btn_ensure = (TextView) inflate.findViewById(R.id.btn_ensure);
        final TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        final TextView et_name = (TextView) inflate.findViewById(R.id.et_name);
        tv_title.setVisibility(View.VISIBLE);
        // Example: from the grid, text is empty, so the item's test name is the title; from the
        // cleaning dialog, the row label is used.
        tv_title.setText(TextUtils.isEmpty(text) ? washMenuAdapter.getData().get(pos).getTest_name() : text);
        et_name.setVisibility(View.VISIBLE);
        et_name.setText(getString(R.string.material_isDo));
//设置内容显示
        btn_cancel.setText(getString(R.string.dialog_negative));
        btn_ensure.setText(getString(R.string.dialog_positive));
        delDialog.setContentView(inflate);
        delDialog.setCanceledOnTouchOutside(false);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenHeight() * 0.23f));
        Window dialogWindow = delDialog.getWindow();
//获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown and the timer restarted before anything is sent, so the command
                // gets its full 15 seconds.
                loadingShow();
                delDialog.dismiss();
                countDownTimer.cancel();//先取消
                countDownTimer.start();//再开始
                try {
                    org.json.JSONObject user = new org.json.JSONObject();
                    user.put("token", GlobalValue.token);
                    user.put("language", LocalManageUtil.IsEnglish());
                    user.put("machineCodes", presenter.getMachine().getMachineCode());
                    user.put("machineTypes", presenter.getMachine().getMachineType());
                    // Example: from the cleaning dialog, text is the row label and testCode is its
                    // code, such as "1a"; from the grid, both come from the item.
                    user.put("testCode", TextUtils.isEmpty(text) ? washMenuAdapter.getData().get(pos).getCode() : testCode);
                    user.put("operateName", TextUtils.isEmpty(text) ? washMenuAdapter.getData().get(pos).getTest_name() : text);
                    user.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());
                    // Same acknowledgement rules as sweepCodeOCDoor: code 0 forces a new login,
                    // and any code other than 1 ends with a failure message.
                    AppSocket.getInstance().getSocket().emit("send1More", user, new Ack() {
                        @Override
                        public void call(final Object... args) {
                            try {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                        if (socketBaseBean.getCode() == 0) {
                                            loadingDismiss();
                                            toast(getString(R.string.login_outTime));
                                            SPUtils.getInstance().put("userName", "");
                                            SPUtils.getInstance().put("password", "");
                                            startActivity(LoginActivity.class);
                                            MainActivity2.this.finish();
                                        } else if (socketBaseBean.getCode() != 1) {
                                            loadingDismiss();
                                            ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).once("send1More", new Emitter.Listener() {
                        // One-shot result listener: stops the timer, closes loading and shows the
                        // outcome in customDialog1.
                        @Override
                        public void call(Object... args) {
                            try {
                                loadingDismiss();
                                countDownTimer.cancel();

                                SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        customDialog1(socketBaseBean);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        delDialog.show();
    }

    @Override
    public void showAssistDialog(AuthorizedObjectBean.InfoBean result) {
        mAfterNum = 1;
        delDialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_assist, null);

        final TextView btn_cancel = inflate.findViewById(R.id.btn_cancel);
        final TextView btn_ensure = inflate.findViewById(R.id.btn_ensure);
        final TextView tv_title = inflate.findViewById(R.id.tv_title);
        final TextView et_name = inflate.findViewById(R.id.et_name);
        tv_title.setVisibility(View.VISIBLE);
        // The title and the body text both switch on isAssist, between revoke and apply wording.
        String title = getString(isAssist ? R.string.cwSh_come6 : R.string.cwSh_come5);
        String assistCancel = getString(isAssist ? R.string.material_isDo : R.string.cwSh_assist);
        tv_title.setText(title);
        et_name.setVisibility(View.VISIBLE);
        et_name.setText(assistCancel);
//设置内容显示
        btn_cancel.setText(getString(R.string.dialog_negative));
        btn_ensure.setText(getString(R.string.dialog_positive));
        delDialog.setContentView(inflate);
        delDialog.setCanceledOnTouchOutside(false);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenHeight() * 0.23f));
        Window dialogWindow = delDialog.getWindow();
//获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.75f);
        // Height follows the content, because one or both contact rows may be hidden.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
//       设置内容显示
        ImageView iv_gd_1 = (ImageView) inflate.findViewById(R.id.iv_gd_1);
        ImageView iv_gd_2 = (ImageView) inflate.findViewById(R.id.iv_gd_2);
        TextView tv_gd_1 = inflate.findViewById(R.id.tv_gd_1);
        TextView tv_gd_2 = inflate.findViewById(R.id.tv_gd_2);
        if (result.getSaleInfo().getId() != -1) {
            tv_gd_2.setText(getString(R.string.device_sell) + "：" + result.getSaleInfo().getUsername());
        } else {
            tv_gd_2.setVisibility(View.GONE);
            iv_gd_2.setVisibility(View.GONE);
        }
        // Example: after-sale id -1 and sales id 7 hides row 1 and sets mAfterNum to 2, so
        // confirming sends role "25" with authorizedUserId 7.
        if (result.getAfterSaleInfo().getId() != -1) {
            tv_gd_1.setText(getString(R.string.device_after_sale) + "：" + result.getAfterSaleInfo().getUsername());
        } else {
            tv_gd_1.setVisibility(View.GONE);
            iv_gd_1.setVisibility(View.GONE);
            mAfterNum = 2;
            iv_gd_2.setImageResource(R.mipmap.good_yes);
        }
        // Tapping a row records the choice and swaps the two check images.
        tv_gd_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAfterNum = 1;
                iv_gd_1.setImageResource(R.mipmap.good_yes);
                iv_gd_2.setImageResource(R.mipmap.good_no);
            }
        });
        tv_gd_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAfterNum = 2;
                iv_gd_1.setImageResource(R.mipmap.good_no);
                iv_gd_2.setImageResource(R.mipmap.good_yes);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
            }
        });
        // Revoking sends only machineCode and an empty operate1. Applying adds the role,
        // machineType and the id of the chosen contact; the presenter's answer comes back through
        // AssistSuccessfull or the loading calls.
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingShow();
                delDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("machineCode", machineCode);
                map.put("operate1", "");
                if (isAssist) {//撤销
                    presenter.revokeApplication(map);
                } else {
                    //申请
                    map.put("role", mAfterNum == 1 ? "23" : "25");
                    map.put("machineType", type);
                    // mAfterNum 1 sends role "23" with the after-sale id; 2 sends "25" with the
                    // sales id.
                    map.put("authorizedUserId", mAfterNum == 1 ? result.getAfterSaleInfo().getId() : result.getSaleInfo().getId());
                    presenter.commitApplication(map);
                }
            }
        });
        delDialog.show();
    }

    /**
     * Lets the user pick one of three options, with 1 preselected, then sends send1guandao with
     * this activity's machineCode and type fields and the presenter's model id. Unlike the other
     * commands, its acknowledgement also ends in the outcome dialog.
     */
    private void customDialogGD(int pos, String text, String testCode) {
        mGuandaoNum = 1;
        // Uses the shared Styledialog field, which customDialog1(List) also uses.
        Styledialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_choosegd, null);
        TextView tv_gd_1 = (TextView) inflate.findViewById(R.id.tv_gd_1);
        TextView tv_gd_2 = (TextView) inflate.findViewById(R.id.tv_gd_2);
        TextView tv_gd_3 = (TextView) inflate.findViewById(R.id.tv_gd_3);
        TextView btn_ensure = (TextView) inflate.findViewById(R.id.btn_ensure);
        final ImageView iv_gd_1 = (ImageView) inflate.findViewById(R.id.iv_gd_1);
        final ImageView iv_gd_2 = (ImageView) inflate.findViewById(R.id.iv_gd_2);
        final ImageView iv_gd_3 = (ImageView) inflate.findViewById(R.id.iv_gd_3);
        final TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        // An empty text falls back to grid item pos for the title, as in showMakeingDialog.
        tv_title.setText(TextUtils.isEmpty(text) ? washMenuAdapter.getData().get(pos).getTest_name() : text);
        //设置内容显示
        tv_gd_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGuandaoNum = 1;
                iv_gd_1.setImageResource(R.mipmap.good_yes);
                iv_gd_2.setImageResource(R.mipmap.good_no);
                iv_gd_3.setImageResource(R.mipmap.good_no);
            }
        });
        tv_gd_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGuandaoNum = 2;
                iv_gd_1.setImageResource(R.mipmap.good_no);
                iv_gd_2.setImageResource(R.mipmap.good_yes);
                iv_gd_3.setImageResource(R.mipmap.good_no);
            }
        });
        tv_gd_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGuandaoNum = 3;
                iv_gd_1.setImageResource(R.mipmap.good_no);
                iv_gd_2.setImageResource(R.mipmap.good_no);
                iv_gd_3.setImageResource(R.mipmap.good_yes);
            }
        });

        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingShow();
                Styledialog.dismiss();
                countDownTimer.cancel();//先取消
                countDownTimer.start();//再开始
                try {
                    org.json.JSONObject user = new org.json.JSONObject();
                    user.put("token", GlobalValue.token);
                    user.put("language", LocalManageUtil.IsEnglish());
                    user.put("machineCodes", machineCode);
                    user.put("machineTypes", type);
                    user.put("modelId", presenter.getMachine().getModeId());
                    user.put("testCode", TextUtils.isEmpty(text) ? washMenuAdapter.getData().get(pos).getCode() : testCode);
                    user.put("operateName", TextUtils.isEmpty(text) ? washMenuAdapter.getData().get(pos).getTest_name() : text);
                    // Sent as text, for example "2" for the second row.
                    user.put("guandao", mGuandaoNum + "");
                    user.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());
                    AppSocket.getInstance().getSocket().emit("send1guandao", user, new Ack() {
                        // The acknowledgement stops the timer and always ends in customDialog,
                        // after the same code 0 and not-1 handling as the other commands.
                        @Override
                        public void call(final Object... args) {
                            final SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    countDownTimer.cancel();
                                    if (socketBaseBean.getCode() == 0) {
                                        loadingDismiss();
                                        toast(getString(R.string.login_outTime));
                                        SPUtils.getInstance().put("userName", "");
                                        SPUtils.getInstance().put("password", "");
                                        startActivity(LoginActivity.class);
                                        MainActivity2.this.finish();
                                    } else if (socketBaseBean.getCode() != 1) {
                                        loadingDismiss();
                                        ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
                                    }
                                    customDialog(socketBaseBean);
                                }
                            });
                        }
                    }).once("send1guandao", new Emitter.Listener() {
                        // A later result event replaces that dialog, because customDialog first
                        // closes any languagedialog that is showing.
                        @Override
                        public void call(Object... args) {
                            loadingDismiss();
                            countDownTimer.cancel();

                            final SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDismiss();
                                    customDialog(socketBaseBean);
                                }
                            });

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Styledialog.setContentView(inflate);
        // This dialog has no cancel button, so tapping outside is the way to close it without
        // sending.
        Styledialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 90% of the screen width; the height follows the content.
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.9F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }

    //弹窗
    private void customDialog(SocketBaseBean socketBaseBean) {
        // Outcome dialog for send1guandao. It shares languagedialog with the language chooser, so
        // a dialog still showing in that field is closed first.
        if (languagedialog != null && languagedialog.isShowing())
            languagedialog.dismiss();
        languagedialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_alerm, null);
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        TextView btn_ensure = (TextView) inflate.findViewById(R.id.btn_ensure);
        //设置内容显示
        if (socketBaseBean.getNum() == 1) {
            // With num 1, device_CZSuccess4 appears only when code is not 1, and code 1 keeps the
            // layout's own text. Any other num shows device_CZSuccess2 for code 1 and
            // device_CZSuccess3 otherwise. Example: num 2 with code 1 shows device_CZSuccess2.
            if (socketBaseBean.getCode() != 1) {
                tv_content.setText(getString(R.string.device_CZSuccess4));
            }
        } else {
            if (socketBaseBean.getCode() == 1) {
                tv_content.setText(getString(R.string.device_CZSuccess2));
            } else {
                tv_content.setText(getString(R.string.device_CZSuccess3));
            }
        }
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(inflate);
        languagedialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 75% of the screen width wide and 55% of it tall, for example 810 by 594 on a screen 1080
        // pixels wide.
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.55f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    /**
     * Routes by the operation step the presenter returns. 0 reopens this screen with no extras,
     * which is success 0. 1 opens UpdatePic1Activity with isFirsrPic 2 for the step's machine. 2
     * reopens this screen with success 1, so the menu loads. Other values do nothing, and this
     * instance stays open in every case.
     */
    @Override
    public void washLogin(WashStepBean.InfoBean data) {
        if (data.getOperType() == 0) {
            startActivity(MainActivity2.class);
        } else if (data.getOperType() == 1) {
            Intent intent1 = new Intent(MainActivity2.this, UpdatePic1Activity.class);
            intent1.putExtra("machineCode", data.getMachineCode());
            intent1.putExtra("type", data.getMachineType());
            intent1.putExtra("isFirsrPic", 2);
            startActivity(intent1);
        } else if (data.getOperType() == 2) {
            Intent intent1 = new Intent(MainActivity2.this, MainActivity2.class);
            intent1.putExtra("machineCode", data.getMachineCode());
            intent1.putExtra("address", data.getAddress());
            intent1.putExtra("success", 1);
            startActivity(intent1);
        }
    }

    /**
     * Runs once the presenter has switched language. It stores myNum from the chooser row, then
     * requests the operation step, the same call the function tab makes in message mode.
     */
    @Override
    public void changLanguage() {
        selectLanguage(myNum);
        presenter.getOperStep();
    }

    /**
     * Keeps the grid and the B3 branch in step: afterwards B3 offers revoke when isAssist is true
     * and apply when it is false.
     */
    @Override
    public void AssistSuccessfull(boolean isAssist) {
        washMenuAdapter.setAssist(isAssist);
        this.isAssist = isAssist;
    }

    //弹窗方法
    private void customDialog1(SocketBaseBean socketBaseBean) {
        // Same outcome rules as customDialog, but held in languagedialog1, so results from
        // sweepCodeOCDoor and send1More never close the language chooser.
        if (languagedialog1 != null && languagedialog1.isShowing())
            languagedialog1.dismiss();
        languagedialog1 = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_alerm, null);
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        TextView btn_ensure = (TextView) inflate.findViewById(R.id.btn_ensure);
        //设置内容显示
        if (socketBaseBean.getNum() == 1) {
            if (socketBaseBean.getCode() != 1) {
                tv_content.setText(getString(R.string.device_CZSuccess4));
            }
        } else {
            if (socketBaseBean.getCode() == 1) {
                tv_content.setText(getString(R.string.device_CZSuccess2));
            } else {
                tv_content.setText(getString(R.string.device_CZSuccess3));
            }
        }
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languagedialog1.dismiss();
            }
        });
        languagedialog1.setContentView(inflate);
        languagedialog1.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog1.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.55f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog1.show();
    }

    /**
     * Stays null when onCreate takes the location-off branch, which is why onDestroy checks it.
     */
    private MainActivity2Contract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        if (!GPSUtils.isOPen(this)) {
            ToastUtils.showLong(StringUtils.getString(R.string.the_location_permission_is_not_opened_and_cannot_be_used_at_present));
            SPUtils.getInstance().put("userName", "");
            SPUtils.getInstance().put("password", "");
            GlobalValue.userInfoBean = null;
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one
            // included.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            ButterKnife.bind(this);
            presenter = new MainActivity2Presenter(this);
            setSupportActionBar(toolbar);
            Intent intent = getIntent();
            // A missing extra gives 0 for both success and isLogin: the no-machine, no-prompt
            // case.
            success = intent.getIntExtra("success", 0);
            isLogin = intent.getIntExtra("isLogin", 0);
            machineCode = intent.getStringExtra("machineCode");
            type = intent.getStringExtra("type");
            address = intent.getStringExtra("address");
            message = intent.getBooleanExtra("message", false);
            presenter.hasOtherMachine();
            // Confirming opens UpdatePic1Activity with isFirsrPic 3, the same target as the
            // rl_bl_out button; closing does nothing.
            if (isLogin == 1) {
                new YesOrNoDialog(this, StringUtils.getString(R.string.the_operating_machine_already_exists_are_you_sure_you_want_to_sign_out), StringUtils.getString(R.string.wash_out), true, StringUtils.getString(R.string.common_cancel), new YesOrNoDialog.OnAction() {
                    @Override
                    public void onSuccess(YesOrNoDialog mYesDialog) {
                        Intent intent1 = new Intent(MainActivity2.this, UpdatePic1Activity.class);
                        intent1.putExtra("isFirsrPic", 3);
                        intent1.putExtra("machineCode", machineCode);
                        startActivity(intent1);
                    }

                    @Override
                    public void onClose(YesOrNoDialog mYesDialog) {

                    }
                }).show();
            }
            // Opened from a message: the user's role is compared as text with the roleId extra,
            // which is 0 when missing, and a mismatch finishes the screen. The message tab is then
            // selected.
            if (message) {
                if (!GlobalValue.userInfoBean.getInfo().getUser().getRole().equals(intent.getIntExtra("roleId", 0) + "")) {
                    finish();
                }
                rl_main_gn.setVisibility(View.GONE);
                rl_message.setVisibility(View.VISIBLE);
                iv_main_gn.setImageResource(R.mipmap.main_gn1);
                tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
                tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
                iv_main_xx.setImageResource(R.mipmap.main_xx);
            }
            // Modes 1 and 2 both show the selected machine; only 1 shows rl_bl_out and only 2
            // shows the close icon.
            if (success == 1) {
                rv_method.setVisibility(View.VISIBLE);
                rl_bl_out.setVisibility(View.VISIBLE);
                mTvMachineCode.setText(machineCode);
                mTvAddress.setText(address);
                mTvAddress.setVisibility(View.VISIBLE);
                mTvMachineList.setVisibility(View.GONE);
            } else if (success == 2) {
                iv_close.setVisibility(View.VISIBLE);
                rv_method.setVisibility(View.VISIBLE);
                mTvMachineCode.setText(machineCode);
                mTvAddress.setText(address);
                mTvAddress.setVisibility(View.VISIBLE);
                mTvMachineList.setVisibility(View.GONE);
            } else {
                mTvMachineCode.setText(getString(R.string.order_machine_choose));
                mTvMachineList.setText(getString(R.string.device1_menu1));
                mTvAddress.setText("");
                mTvAddress.setVisibility(View.GONE);
                mTvMachineList.setVisibility(View.VISIBLE);
            }

            toolbar_title.setText(getString(R.string.main_title2));
            getSupportActionBar().setTitle("");
            toolbar.setPopupTheme(R.style.ToolBarPopupThem);
            MQintent = new Intent(this, LtService.class);
            // MQBound records whether binding succeeded, so onDestroy unbinds only in that case.
            MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);//建立服务
            // initView branches on success and uses the bound views, so it has to run after the
            // extras and ButterKnife.
            initView();
            initUpdate();
            initAlertDialog();
            // The window and the dialog's buttons exist only after show, so resizing and
            // recolouring come after it.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                mAlertDialog.show();
                Window window = mAlertDialog.getWindow();
                Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
                // Example: a display 1080 pixels wide gives a dialog 1026 pixels wide.
                p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
                p.gravity = Gravity.CENTER;
                window.setAttributes(p); // 设置生效
                mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            }
        }

    }

    /**
     * Builds the notification prompt once. Its positive button opens the system page for this
     * app's notifications, in the form each platform level accepts.
     */
    private void initAlertDialog() {
        mAlertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(StringUtils.getString(R.string.tips))
                .setMessage(StringUtils.getString(R.string.please_turn_notification_permissions_notifications))
                .setNegativeButton(StringUtils.getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton(StringUtils.getString(R.string.to_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent();
                        // Android 8.0 and later take the package name under the official extra
                        // key, and 5.0 to 7.1 use the app_package and app_uid extras. 4.4 and the
                        // 4.0.3 to 4.3 releases fall back to the app details page.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            //8.0及以上
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            //5.0-7.1
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                            //4.4
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                            //4.0.3-4.3
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        }
                        startActivity(intent);
                    }
                })
                .create();
    }

    /**
     * Starts an XUpdate check against mUpdateUrl with the update icon and the yellow theme colour;
     * the library shows any prompt itself.
     */
    private void initUpdate() {
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update)
                .promptThemeColor(getResources().getColor(R.color.yellow1))
                .update();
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

    //Service和Activity建立绑定
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // LtService hands back a LocalBinder whose getService returns the running service
            // instance.
            LtService.LocalBinder mybinder = (LtService.LocalBinder) service;
            MQservice = mybinder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }

        // A disconnect leaves MQservice holding the last instance it received.
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    //修改语言
    public void onViewClicked() {
        // Opens the language chooser, the same one as the tv_change menu item.
        customDialog();
    }

    /**
     * Dispatches clicks by view id; ids without a case are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Returns to the no-machine state: hides the grid and the close icon and sets success
            // to 0, so rl_choose opens the device list again.
            case R.id.iv_close:
                rv_method.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                success = 0;
                mTvMachineCode.setText(getString(R.string.order_machine_choose));
                mTvMachineList.setText(getString(R.string.device1_menu1));
                mTvAddress.setText("");
                mTvAddress.setVisibility(View.GONE);
                mTvMachineList.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_choose:
                // Only with no machine chosen; otherwise the tap is ignored.
                if (success == 0) {
                    startActivity(WashDeviceListActivity.class);
                }
                break;
            case R.id.iv_user:
                startActivity(PersonActivity.class);
                break;
            case R.id.iv_map:
                // SoftUtils.getServerAbroad chooses between the Google and the Baidu map screen.
                if (SoftUtils.getServerAbroad()) {
                    startActivity(MainGoogleMapActivity.class);
                } else {
                    startActivity(MainBaiDuMapActivity.class);
                }
                break;
            case R.id.li_main_gn:
                // Outside message mode this only switches to the function tab; in message mode it
                // asks the presenter for the operation step, with loading shown.
                if (!message) {
                    rl_main_gn.setVisibility(View.VISIBLE);
                    rl_message.setVisibility(View.GONE);
                    iv_main_gn.setImageResource(R.mipmap.main_gn);
                    tv_main_gn.setTextColor(getResources().getColor(R.color.yellow1));
                    tv_main_xx.setTextColor(getResources().getColor(R.color.message_already_receipt));
                    iv_main_xx.setImageResource(R.mipmap.main_xx1);
                } else {
                    loadingShow();
                    presenter.getOperStep();
                }
                break;
            case R.id.li_main_xx:
                rl_main_gn.setVisibility(View.GONE);
                rl_message.setVisibility(View.VISIBLE);
                iv_main_gn.setImageResource(R.mipmap.main_gn1);
                tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
                tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
                iv_main_xx.setImageResource(R.mipmap.main_xx);
                break;
            case R.id.li_jyList:
                // Four entries whose positions 0 to 3 are handled in customDialog1(List).
                List<String> list2 = Arrays.asList(getString(R.string.sh_fileList), getString(R.string.YD_RecordTitle1),
                        getString(R.string.YD_RecordTitle3), getString(R.string.cwSh_testXq));
                customDialog1(list2);
                break;
            case R.id.li_add_good://应添加物料
                Intent intent = new Intent();
                intent.setClass(this, ShouldAddGoodActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_container:
                startActivity(AttachedCabinetActivity.class);
                break;
            case R.id.ll_accRole:
                intent = new Intent();
                intent.setClass(this, MySubAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_accForm:
                customDialog3();
                break;
            case R.id.ll_accForm_UMS:
                customDialog4();
                break;
            case R.id.rl_bl_sign:
                // Runtime permission checks apply from API 23; older releases rely on the manifest
                // grant, so the scanner opens directly.
                if (Build.VERSION.SDK_INT > 22) {

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
                    } else {
                        startCamaro();
                    }
                } else {
                    startCamaro();
                }
                break;
            case R.id.rl_bl_out://布草出
                // Same target and extras as the sign-out prompt in onCreate.
                intent = new Intent(this, UpdatePic1Activity.class);
                intent.putExtra("isFirsrPic", 3);
                intent.putExtra("machineCode", machineCode);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CAMERA_OK) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamaro();
            } else {
                Toast.makeText(MainActivity2.this, "请手动打开相机权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Two-entry menu: position 0 opens PayScaleListActivity with pos 12003, any other position
     * opens SalesMechineActivity with position 12004. The dialog stays open after a choice until
     * the user taps outside.
     */
    private void customDialog3() {
        List<String> list1 = new ArrayList<>();
        list1.add(getString(R.string.fz_form));
        list1.add(getString(R.string.fz_form_machine));
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) inflate.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) inflate.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 adapter = new MenuAdapter2(this, list1);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                if (position == 0) {
                    intent.setClass(MainActivity2.this, PayScaleListActivity.class);
                    intent.putExtra("pos", 12003);
                } else {
                    intent.setClass(MainActivity2.this, SalesMechineActivity.class);
                    intent.putExtra("position", 12004);
                }
                startActivity(intent);
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 85% of the screen width; the height follows the two rows.
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Same two-entry menu for the UMS account: position 0 opens PayScaleInfoActivity2, any other
     * position SalesMechineActivity2, and the dialog stays open after a choice.
     */
    private void customDialog4() {
        List<String> list1 = new ArrayList<>();
        list1.add(getString(R.string.fz_ums_form));
        list1.add(getString(R.string.fz_ums_form_machine));
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) inflate.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) inflate.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 adapter = new MenuAdapter2(this, list1);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                if (position == 0) {
                    intent.setClass(MainActivity2.this, PayScaleInfoActivity2.class);
                    intent.putExtra("position", 12003);
                } else {
                    intent.setClass(MainActivity2.this, SalesMechineActivity2.class);
                    intent.putExtra("position", 12004);
                }
                startActivity(intent);
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    Dialog Styledialog;

    /**
     * Bottom menu for the entries built in onClick. Positions 0 to 3 open the order list, the two
     * SearchMethod2Activity views (6011 and 6013) and AllTestCup1Activity, and any row tap closes
     * the menu.
     */
    private void customDialog1(List<String> list2) {
        Styledialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) inflate.findViewById(R.id.rv_menu);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        RelativeLayout rl_mode = (RelativeLayout) inflate.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, list2);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        // The close icon is hidden, so a row tap or a tap outside is the way to close it.
        iv_close.setVisibility(View.GONE);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Styledialog.isShowing() && Styledialog != null)
                    Styledialog.dismiss();
            }
        });
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                switch (position) {
                    case 0:
                        intent.setClass(MainActivity2.this, OrderListActivity.class);
                        intent.putExtra("isVisible", false);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(MainActivity2.this, SearchMethod2Activity.class);
                        intent.putExtra("position", 6011);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(MainActivity2.this, SearchMethod2Activity.class);
                        intent.putExtra("position", 6013);
                        startActivity(intent);
                        break;
                    case 3:
                        startActivity(AllTestCup1Activity.class);
                        break;
                }
                Styledialog.dismiss();
            }
        });
        Styledialog.setContentView(inflate);
        Styledialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 90% of the screen width, 42% of its height, anchored at the bottom; for example 806
        // pixels tall on a screen 1920 pixels tall.
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.9f);
        lp.height = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenHeight() * 0.42f);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }

    /**
     * Opens the scanner for QR codes only, inside a frame rather than full screen, with request
     * code 0. The text comes back in onActivityResult under codedContent.
     */
    private void startCamaro() {
        Intent intent = new Intent(MainActivity2.this, CaptureActivity.class);
//设置扫描框参数
        ZxingConfig config = new ZxingConfig();
        config.setDecodeBarCode(false);//是否扫描条形码
        config.setFullScreenScan(false);//是否全屏扫描
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();

        // 销毁
        if (presenter != null) {
            presenter.Cancel();
        }

        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        // Unbinding only when bindService returned true avoids an exception for a connection that
        // was never registered.
        if (MQBound) {
            unbindService(MQconnection);
        }

        if (mOperationToolDialog != null) {
            mOperationToolDialog.dismiss();
            mOperationToolDialog = null;
        }
        if (mClearOperationToolDialog != null) {
            mClearOperationToolDialog.dismiss();
            mClearOperationToolDialog = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.tv_change:
                customDialog();
                break;
            case R.id.tv_logout:
                SPUtils.getInstance().put("userName", "");
                SPUtils.getInstance().put("password", "");
                startActivity(LoginActivity.class);
                finish();
                break;
        }
        return true;
    }

    //弹窗方法
    private void customDialog() {
        // Language chooser. It marks the current language by showing only that check image. A row
        // tap marks the row, stores its number in myNum, asks the presenter to switch and closes
        // the dialog.
        languagedialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_languages, null);
        final RelativeLayout rl_language_c = (RelativeLayout) inflate.findViewById(R.id.rl_language_c);
        final RelativeLayout rl_language_e = (RelativeLayout) inflate.findViewById(R.id.rl_language_e);
        final RelativeLayout rl_language_tw = (RelativeLayout) inflate.findViewById(R.id.rl_language_tw);
        final RelativeLayout rl_language_yn = (RelativeLayout) inflate.findViewById(R.id.rl_language_yn);

        final RelativeLayout rl_language_zl = (RelativeLayout) inflate.findViewById(R.id.rl_language_zl);
        final RelativeLayout rl_language_ko = (RelativeLayout) inflate.findViewById(R.id.rl_language_ko);

        final ImageView iv_mode_3 = (ImageView) inflate.findViewById(R.id.iv_mode_3);
        final ImageView iv_mode_1 = (ImageView) inflate.findViewById(R.id.iv_mode_1);
        final ImageView iv_mode_2 = (ImageView) inflate.findViewById(R.id.iv_mode_2);
        final ImageView iv_mode_4 = (ImageView) inflate.findViewById(R.id.iv_mode_4);
        final ImageView iv_mode_5 = (ImageView) inflate.findViewById(R.id.iv_mode_5);
        final ImageView iv_mode_6 = (ImageView) inflate.findViewById(R.id.iv_mode_6);
        // Check images are indexed en 0, tw 1, ch 2, yn 3, zl 4, ko 5, which differs from the
        // myNum numbering (ch 1, tw 2, en 3, yn 4, zl 5, ko 6).
        List<View> views = new ArrayList<>();
        views.add(iv_mode_1);
        views.add(iv_mode_2);
        views.add(iv_mode_3);
        views.add(iv_mode_4);
        views.add(iv_mode_5);
        views.add(iv_mode_6);
        // An unknown language code leaves every check image in its layout state.
        if ("en".equals(LocalManageUtil.IsEnglish())) {
            setVisible(views, 0);
        } else if ("ch".equals(LocalManageUtil.IsEnglish())) {
            setVisible(views, 2);
        } else if ("tw".equals(LocalManageUtil.IsEnglish())) {
            setVisible(views, 1);
        } else if ("yn".equals(LocalManageUtil.IsEnglish())) {
            setVisible(views, 3);
        } else if ("zl".equals(LocalManageUtil.IsEnglish())) {
            setVisible(views, 4);
        } else if ("ko".equals(LocalManageUtil.IsEnglish())) {
            setVisible(views, 5);
        }

        languagedialog.setContentView(inflate);
        languagedialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity2.this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        rl_language_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 2);
                myNum = 1;
                presenter.changeLanguage("ch");
                languagedialog.dismiss();
            }
        });
        rl_language_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 0);
                myNum = 3;
                presenter.changeLanguage("en");
                languagedialog.dismiss();
            }
        });
        rl_language_tw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 1);
                myNum = 2;
                presenter.changeLanguage("tw");
                languagedialog.dismiss();
            }
        });
        rl_language_yn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 3);
                myNum = 4;
                presenter.changeLanguage("yn");
                languagedialog.dismiss();
            }
        });
        rl_language_zl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 4);
                myNum = 5;
                presenter.changeLanguage("zl");
                languagedialog.dismiss();
            }
        });
        rl_language_ko.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 5);
                myNum = 6;
                presenter.changeLanguage("ko");
                languagedialog.dismiss();
            }
        });
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The list is cleared only on dismiss; every row listener uses it before closing
                // the dialog.
                views.clear();
            }
        });
        languagedialog.show();
    }

    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640f, false);
        return super.getResources();
    }

    /**
     * Shows only the view at pos and hides the rest; a pos outside the list hides them all.
     * Example: pos 2 of six views shows the third.
     */
    private void setVisible(List<View> views, int pos) {
        for (int i = 0; i < views.size(); i++) {
            if (pos == i) {
                views.get(i).setVisibility(View.VISIBLE);
            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Saves the language number through LocalManageUtil, which keeps it for later launches.
     */
    private void selectLanguage(int select) {
        LocalManageUtil.saveSelectLanguage(this, select);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 543) {
            page = 1;
            presenter.searchMessage("1", "10");
        }
        if (resultCode == RESULT_OK) {
            /**
             * 处理二维码扫描结果
             */
            Bundle extras = data.getExtras();
            String nextValue = extras.getString("codedContent");
            String operator, machineCode;
            // Example: "https?x=A1&y=B2&CM" passes and gives operator A1, machine code B2 and type
            // 01; the same text ending in SM gives type 03.
            if (((nextValue.startsWith("https") && nextValue.endsWith("CM")) || (nextValue.startsWith("https") && nextValue.endsWith("SM"))) && hasCodeParams(nextValue)) {
                operator = nextValue.substring(nextValue.indexOf("=") + 1, nextValue.indexOf("&"));
                // The machine code lies between the second = and the second &, found by searching
                // again after the first match.
                machineCode = nextValue.substring(nextValue.indexOf("=", nextValue.indexOf("=") + 1) + 1, nextValue.indexOf("&", nextValue.indexOf("&") + 1));
                if (nextValue.endsWith("CM"))
                    type = "01";
                else
                    type = "03";
                loadingShow();
                // LtService.latitude and longitude are read as static fields at this moment,
                // whatever the binding state.
                presenter.canOpenDoor(machineCode, operator, type, LtService.latitude, LtService.longitude);
                Log.e(TAG, "onActivityResult: -->operator=" + operator + ".....machineCode" + machineCode + "...type" + type);


            } else {
                ToastUtils.showLong("错误");
            }
        }
    }

    /**
     * Checks the positions the substring calls rely on: the first & must come after the first =,
     * and a second & must come after a second =. indexOf gives -1 for a missing character, so with
     * no second & the last comparison sets -1 against a value of at least -1 and fails.
     */
    private boolean hasCodeParams(String value) {
        int firstEq = value.indexOf("=");
        int firstAmp = value.indexOf("&");
        return firstAmp > firstEq && value.indexOf("&", firstAmp + 1) > value.indexOf("=", firstEq + 1);
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {  //如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));
            firstTime = secondTime;  //更新firstTime
        } else {
            // exitApp ends the whole application, not only this screen.
            AppUtils.exitApp();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Created with the activity on the main thread, so its callbacks also run there and may touch
     * the dialogs directly.
     */
    private class MyCountTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */

        public MyCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division, so 14999 remaining milliseconds logs 14.
            Log.e(TAG, "onTick: -->time" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e(TAG, "onTick: -->timeFinish");
        }
    }

}
