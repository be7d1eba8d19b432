/*
 * Loads a list of machine fault records and lets the user open detail screens or send remote
 * commands for any row. The filter map is built once from the launching Intent and passed to the
 * presenter. The presenter reports back through loadingShow, loadingDismiss and setList. For users
 * whose role is "23", the activity binds LtService at startup. On the first row tap, or when a
 * row's local/remote flag differs from the last one used, it stores the matching socket host in
 * SPUtils, re-initialises the socket through the service, and navigates only when the service
 * reports success. Remote commands sent over AppSocket share one 15-second CountDownTimer, which
 * hides the loading dialog and shows a timeout toast if no acknowledgement arrives.
 */
package com.lt.myapplication.activity.Sale;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.SocketRemoteOperationUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.FaultDetatilsContract;
import com.lt.myapplication.MVP.presenter.activity.FaultDetailsPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AdjustVolumeActivity;
import com.lt.myapplication.activity.MachineHistoryActivity;
import com.lt.myapplication.activity.MachineStateActivity;
import com.lt.myapplication.activity.Main6TerOperate1Activity;
import com.lt.myapplication.activity.MotherboardUpdateActivity;
import com.lt.myapplication.activity.ScreenshotActivity;
import com.lt.myapplication.activity.UpdateApkActivity;
import com.lt.myapplication.activity.WatchFilesActivity;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.adapter.Sale.FaultDetailsAdapter;
import com.lt.myapplication.json_bean.FaultDetailsBean;
import com.lt.myapplication.json_bean.MotherboardUpdateBean;
import com.lt.myapplication.json_bean.ScreenOffBean;
import com.lt.myapplication.json_bean.SetVolumeBean;
import com.lt.myapplication.json_bean.UpdateApkBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;
import com.lt.service.LtService;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class FaultDetailsActivity extends AppCompatActivity implements FaultDetatilsContract.View {


    /**
     * Created lazily on the first loadingShow call and reused afterwards, so repeated calls never
     * stack several dialogs.
     */
    private QMUITipDialog loadingDialog;
    /**
     * A value of -1 means the "pos" extra was absent. Otherwise it is sent as "searchCode" and
     * forwarded to MachineHistoryActivity.
     */
    private int pos = -1;
    /**
     * Defaults to 1 when the extra is missing. Unlike the optional filters, it is always put into
     * the map.
     */
    private int isIntLocal = 1;
    private int userId = -1;
    private String operate;
    /**
     * Created in onCreate before initData, which calls getList on it immediately.
     */
    private FaultDetatilsContract.Presenter presenter;
    private String machineCode;
    private String machineType;
    private String beginTime;
    private String endTime;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    /**
     * Local/remote flag of the socket host applied most recently. Each role-"23" tap compares it
     * with the tapped row to decide whether the socket must be re-initialised.
     */
    private boolean isLocal = true;
    /**
     * Query sent to presenter.getList. It is filled once in initData and reused unchanged for
     * pull-to-refresh, after screen on/off acknowledgements, and on return from the volume screen.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private FaultDetailsAdapter mAdapter;
    private ArrayList<FaultDetailsBean.InfoBean.ListBean> mList = new ArrayList<>();
    Intent MQintent;
    Dialog dialog;
    /**
     * Set only in onServiceConnected, so it stays null until the bind completes and is never set
     * for other roles.
     */
    LtService MQservice;
    /**
     * Result of bindService. onDestroy unbinds only when this is true.
     */
    private boolean MQBound;
    /**
     * Stays true until the first reconnect is requested, so the first role-"23" tap always goes
     * through initSocket even if the flags already match.
     */
    private boolean isFirst = true;
    /**
     * Written to SPUtils under "SOCKETHOST" when the tapped row's isLocal is "1" or empty.
     * socketPath2 is written for any other value.
     */
    private String socketPath1 = "http://203.0.113.1:8007";
    private String socketPath2 = "http://203.0.113.2:8007";
    /**
     * Labels for the remote menu. Their order must match the switch in customDialog2: index 0
     * opens files, 1 takes a screenshot, 2 turns the screen off, 3 turns it on, 4 sets the volume,
     * 5 updates the APK and 6 restarts the app.
     */
    private String[] mRemoteOperation = {StringUtils.getString(R.string.remote_watch_file), StringUtils.getString(R.string.remote_screen_shot), StringUtils.getString(R.string.remote_close_screen)
            , StringUtils.getString(R.string.remote_open_screen), StringUtils.getString(R.string.remote_adj_vol)
            , StringUtils.getString(R.string.remote_update_apk), StringUtils.getString(R.string.down_restart)};

    /**
     * Same labels with the motherboard upgrade appended at index 7. This list is used for rows
     * whose getIsNewMainboard() is 1, which is the only way case 7 can be reached.
     */
    private String[] mRemoteOperationNew = new String[]{StringUtils.getString(R.string.remote_watch_file), StringUtils.getString(R.string.remote_screen_shot), StringUtils.getString(R.string.remote_close_screen)
            , StringUtils.getString(R.string.remote_open_screen), StringUtils.getString(R.string.remote_adj_vol)
            , StringUtils.getString(R.string.remote_update_apk), StringUtils.getString(R.string.down_restart),
            StringUtils.getString(R.string.motherboard_upgrade)};
    /**
     * ArrayList copies of the two label arrays, filled in initData and handed to customDialog2.
     */
    ArrayList<String> mRemoteOperationList = new ArrayList<>();
    ArrayList<String> mRemoteOperationNewList = new ArrayList<>();
    /**
     * Set to true on every role-"23" tap. The socket success callback acts only while it is true
     * and clears it first, so one tap leads to at most one navigation.
     */
    boolean isClick = false;
    /**
     * Stores the bound service. Nothing happens on disconnect, so MQservice is left as it was.
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            LtService.LocalBinder binder = (LtService.LocalBinder) iBinder;
            MQservice = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * Total time is 15000 ms with a tick every 1000 ms. Ticks only log the seconds left, for
     * example 14 at the first tick. Each command cancels and restarts the timer, so the 15 s
     * always counts from the latest command, and the acknowledgement cancels it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long l) {
            Log.e("DDD", "onTick: -->time" + l / 1000);
        }

        @Override
        public void onFinish() {
            // Reached only when no acknowledgement cancelled the timer in time. It clears the
            // spinner that the command showed and reports the timeout.
            loadingDismiss();
            ToastUtils.showLong(StringUtils.getString(R.string.error_time));
            Log.e("DDDDD", "onTick: -->timeFinish");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initData, because initData writes to mToolbarTitle.
        // initView then needs the bound views and the presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_details);
        presenter = new FaultDetailsPresenter(this);
        ButterKnife.bind(this);
        initData();
        initView();
    }


    /**
     * Optional extras enter the map only when present. For example, pos=2 with no operate and no
     * userId gives searchCode=2, isLocal=1, machineCode and machineType; the last two are put even
     * when null. The loading dialog is shown before getList so the presenter can dismiss it.
     */
    private void initData() {
        // Converts the label arrays to the ArrayList form that customDialog2 takes.
        Collections.addAll(mRemoteOperationList, mRemoteOperation);
        Collections.addAll(mRemoteOperationNewList, mRemoteOperationNew);
        Intent intent = getIntent();
        pos = intent.getIntExtra("pos", -1);

        isIntLocal = intent.getIntExtra("isLocal", 1);
        machineCode = intent.getStringExtra("machineCode");
        machineType = intent.getStringExtra("machineType");
        beginTime = intent.getStringExtra("beginTime");
        endTime = intent.getStringExtra("endTime");
        mToolbarTitle.setText(intent.getStringExtra("title"));
        operate = intent.getStringExtra("operate");
        userId = intent.getIntExtra("userId", -1);
        if (userId != -1)
            map.put("userId", userId);
        if (!TextUtils.isEmpty(operate))
            map.put("operate", operate);
        if (pos != -1)
            map.put("searchCode", pos);
        map.put("isLocal", isIntLocal);
        map.put("machineCode", machineCode);
        map.put("machineType", machineType);
        if (!TextUtils.isEmpty(beginTime))
            map.put("beginTime", beginTime);
        if (!TextUtils.isEmpty(endTime))
            map.put("endTime", endTime);

        loadingShow();

        presenter.getList(map);
        // The service is bound only for role "23". The click handler for that role calls MQservice
        // and expects the bind to have completed by then.
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("23")) {
            MQintent = new Intent(this, LtService.class);
            MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void initView() {

        // The toolbar title is set to empty because the title text is shown in mToolbarTitle
        // instead.
        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // Load-more is disabled, so the only way to reload is a pull-to-refresh, which fetches the
        // whole list again with the same map.
        mRefreshLayout.setEnableLoadMore(false);
        // The adapter starts empty and is filled when the presenter calls setList.
        mAdapter = new FaultDetailsAdapter(this, new ArrayList<>());
        // The type argument selects the action: 0 opens the machine state screen, 1 opens the
        // operate screen, 2 opens the remote menu and 3 opens the history screen.
        mAdapter.setMyClickListener((v, position, type, listBean) -> {
            // History is opened for every role without touching the socket. It gets this screen's
            // time range and pos, plus the row's isLocal.
            if (type == 3) {
                startActivity(new Intent(this, MachineHistoryActivity.class)
                        .putExtra("machineCode", listBean.getMachineCode())
                        .putExtra("machineCode", listBean.getMachineCode())
                        .putExtra("beginTime", beginTime)
                        .putExtra("endTime", endTime)
                        .putExtra("isLocal", listBean.getIsLocal())
                        .putExtra("pos", pos));
                return;
            }
            // For role "23", the socket host must match the row before a screen that uses it can
            // open, so a spinner covers the possible reconnect.
            if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("23")) {
                loadingShow();
                // A row with isLocal "1", empty or null counts as local. For example, "0" gives
                // false and selects socketPath2.
                boolean isLocal = "1".equals(listBean.getIsLocal()) || TextUtils.isEmpty(listBean.getIsLocal());

                SPUtils.getInstance().put("SOCKETHOST", isLocal ? socketPath1 : socketPath2);
                isClick = true;
                // The same host as last time, and not the first tap, means no reconnect is needed,
                // so the action runs straight away.
                if (this.isLocal == isLocal && !isFirst) {
                    switch (type) {
                        case 0:
                            loadingDismiss();
                            startActivity(new Intent(this, MachineStateActivity.class)
                                    .putExtra("machineCode", listBean.getMachineCode())
                                    .putExtra("modelId", listBean.getModelId())
                                    .putExtra("operate1", listBean.getOperate())
                                    .putExtra("isLocal", listBean.getIsLocal())
                                    .putExtra("type", listBean.getMachineType()));
                            break;
                        case 1:
                            loadingDismiss();
                            startActivity(new Intent(this, Main6TerOperate1Activity.class)
                                    .putExtra("machineCode", listBean.getMachineCode())
                                    .putExtra("isLocal", listBean.getIsLocal())
                                    .putExtra("type", listBean.getMachineType())
                                    .putExtra("modelId", listBean.getModelId()));
                            break;
                        case 2:
                            loadingDismiss();
                            customDialog2(listBean.getIsNewMainboard() == 1 ? mRemoteOperationNewList : mRemoteOperationList, listBean);
                            break;
                    }
                } else {
                    // Otherwise the socket is re-initialised through the bound service after the
                    // new host has been saved above. The action waits for onSuccess, and the
                    // spinner stays visible until then.
                    MQservice.initSocket();
                    MQservice.addSocketListerner(new LtService.changeSocket() {
                        @Override
                        public void onSuccess() {
                            // Moves the navigation and dialog work onto the main thread, whatever
                            // thread the service calls onSuccess on.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isClick) {
                                        isClick = false;
                                        switch (type) {
                                            case 0:
                                                loadingDismiss();
                                                startActivity(new Intent(FaultDetailsActivity.this, MachineStateActivity.class)
                                                        .putExtra("machineCode", listBean.getMachineCode())
                                                        .putExtra("modelId", listBean.getModelId())
                                                        .putExtra("operate1", listBean.getOperate())
                                                        .putExtra("isLocal", listBean.getIsLocal())
                                                        .putExtra("type", listBean.getMachineType()));
                                                break;
                                            case 1:
                                                loadingDismiss();
                                                startActivity(new Intent(FaultDetailsActivity.this, Main6TerOperate1Activity.class)
                                                        .putExtra("machineCode", listBean.getMachineCode())
                                                        .putExtra("isLocal", listBean.getIsLocal())
                                                        .putExtra("type", listBean.getMachineType())
                                                        .putExtra("modelId", listBean.getModelId()));
                                                break;
                                            case 2:
                                                loadingDismiss();
                                                customDialog2(listBean.getIsNewMainboard() == 1 ? mRemoteOperationNewList : mRemoteOperationList, listBean);
                                                break;
                                        }
                                    }
                                }
                            });

                        }
                    });
                    // The flag is recorded and isFirst cleared as soon as the reconnect is
                    // requested. Later taps on rows with the same flag therefore skip initSocket
                    // even before onSuccess has arrived.
                    this.isLocal = isLocal;
                    isFirst = false;
                }
            } else {
                // Other roles navigate directly with no spinner, so only the menu case calls
                // loadingDismiss.
                switch (type) {
                    case 0:
                        startActivity(new Intent(this, MachineStateActivity.class)
                                .putExtra("machineCode", listBean.getMachineCode())
                                .putExtra("modelId", listBean.getModelId())
                                .putExtra("operate1", listBean.getOperate())
                                .putExtra("isLocal", listBean.getIsLocal())
                                .putExtra("type", listBean.getMachineType()));
                        break;
                    case 1:
                        startActivity(new Intent(this, Main6TerOperate1Activity.class)
                                .putExtra("machineCode", listBean.getMachineCode())
                                .putExtra("isLocal", listBean.getIsLocal())
                                .putExtra("type", listBean.getMachineType())
                                .putExtra("modelId", listBean.getModelId()));
                        break;
                    case 2:
                        loadingDismiss();
                        customDialog2(listBean.getIsNewMainboard() == 1 ? mRemoteOperationNewList : mRemoteOperationList, listBean);
                        break;
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The spinner covers the real request. finishRefresh(1000) ends the pull animation after
        // one second whether or not the data has arrived.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadingShow();
            presenter.getList(map);
            refreshLayout.finishRefresh(1000);
        });
    }

    /**
     * Shows a bottom dialog whose item positions map to the label order above. The local
     * mRecyclerView and the click parameter pos hide the fields of the same names.
     */
    final void customDialog2(ArrayList<String> operation, FaultDetailsBean.InfoBean.ListBean listBean) {

        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_menu);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_mode);
        relativeLayout.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, operation);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // pos here is the index of the tapped menu entry, not the field.
                switch (pos) {
                    case 0:
                        startActivity(new Intent(FaultDetailsActivity.this, WatchFilesActivity.class)
                                .putExtra("machineCodes", listBean.getMachineCode())
                                .putExtra("machineTypes", listBean.getMachineType())
                                .putExtra("modelId", listBean.getModelId())
                                .putExtra("isVisable", false)
                                .putExtra("roleId", 23));
                        break;
                    case 1:
                        startActivity((new Intent(FaultDetailsActivity.this, ScreenshotActivity.class)
                                .putExtra("machineCodes", listBean.getMachineCode())
                                .putExtra("machineTypes", listBean.getMachineType())));
                        break;
                    case 2:
                        // Screen off: the row becomes a ScreenOffBean carrying the current user's
                        // id and is sent as JSON on "screenCloses". The timer is restarted before
                        // the emit so the timeout covers the whole wait.
                        loadingShow();
                        ScreenOffBean screenOffBean = SocketRemoteOperationUtils.getScreenOffBean(listBean);
                        screenOffBean.setUserId("" + GlobalValue.userInfoBean.getInfo().getUser().getId());
                        String s = JSON.toJSONString(screenOffBean);
                        Log.e("qqqqqDDDD", s);
                        countDownTimer.cancel();
                        countDownTimer.start();
                        AppSocket.getInstance().getSocket().emit("screenCloses", s, new Ack() {
                            @Override
                            public void call(Object... args) {
                                Log.e("TAG", "call: -->" + args[0]);
                                if (countDownTimer != null)
                                    countDownTimer.cancel();
                                // args[0] is parsed as a JSON array of results. Code 1 selects the
                                // device_CZSuccess2 text and any other code selects
                                // device_CZSuccess3. A non-empty result also reloads the list.
                                List<VoiceResultBean> resultBean = JSON.parseArray((String) args[0], VoiceResultBean.class);
                                if (resultBean.size() != 0) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.device_make) + StringUtils.getString(resultBean.get(0).getCode() == 1 ? R.string.device_CZSuccess2 : R.string.device_CZSuccess3));
                                    loadingShow();
                                    presenter.getList(map);
                                }
                                loadingDismiss();
                            }
                        });
                        break;
                    case 3:
                        // Screen on works like case 2 but is emitted on "screenRestarts".
                        loadingShow();
                        ScreenOffBean screenOffBean1 = SocketRemoteOperationUtils.getScreenOffBean(listBean);
                        screenOffBean1.setUserId("" + GlobalValue.userInfoBean.getInfo().getUser().getId());
                        String s1 = JSON.toJSONString(screenOffBean1);
                        Log.e("qqqqqDDDD", s1);
                        countDownTimer.cancel();
                        countDownTimer.start();
                        AppSocket.getInstance().getSocket().emit("screenRestarts", s1, new Ack() {
                            @Override
                            public void call(Object... args) {
                                Log.e("TAG", "call: -->" + args[0]);
                                if (countDownTimer != null)
                                    countDownTimer.cancel();
                                List<VoiceResultBean> resultBean = JSON.parseArray((String) args[0], VoiceResultBean.class);
                                if (resultBean.size() != 0) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.device_make) + StringUtils.getString(resultBean.get(0).getCode() == 1 ? R.string.device_CZSuccess2 : R.string.device_CZSuccess3));
                                    loadingShow();
                                    presenter.getList(map);
                                }
                                loadingDismiss();
                            }
                        });
                        break;
                    case 4:
                        // Request code 111 makes onActivityResult reload the list when the volume
                        // screen returns.
                        SetVolumeBean setVolumeBean = SocketRemoteOperationUtils.getSetVolumeBean(listBean);
                        startActivityForResult(new Intent(FaultDetailsActivity.this, AdjustVolumeActivity.class)
                                        .putExtra("machineList", setVolumeBean)
                                        .putExtra("voice", listBean.getVoice())
                                , 111);
                        break;
                    case 5:
                        UpdateApkBean updateApkBean = SocketRemoteOperationUtils.getUpdateApkBean(listBean);
                        startActivity(new Intent(FaultDetailsActivity.this, UpdateApkActivity.class)
                                .putExtra("machineList", updateApkBean)
                                .putExtra("isLocal", listBean.getIsLocal()));
                        break;
                    case 6:
                        // Restart sends the SetVolumeBean payload on "appRestart". Unlike the
                        // screen commands, a result only shows a toast and does not reload the
                        // list.
                        loadingShow();
                        SetVolumeBean setVolumeBean1 = SocketRemoteOperationUtils.getSetVolumeBean(listBean);
                        countDownTimer.cancel();
                        countDownTimer.start();
                        String s2 = JSON.toJSONString(setVolumeBean1);
                        AppSocket.getInstance().getSocket().emit("appRestart", s2, new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (countDownTimer != null)
                                    countDownTimer.cancel();
                                LogUtils.e("----", args[0]);
                                List<VoiceResultBean> resultBean = JSON.parseArray((String) args[0], VoiceResultBean.class);
                                if (resultBean.size() != 0)
                                    ToastUtils.showLong(StringUtils.getString(R.string.device_make) + StringUtils.getString(resultBean.get(0).getCode() == 1 ? R.string.device_CZSuccess2 : R.string.device_CZSuccess3));
                                loadingDismiss();
                            }
                        });
                        break;
                    case 7:
                        MotherboardUpdateBean motherboardUpdateBean = SocketRemoteOperationUtils.getMotherboardUpdateBean(listBean);
                        startActivity(new Intent(FaultDetailsActivity.this, MotherboardUpdateActivity.class)
                                .putExtra("machineList", motherboardUpdateBean).putExtra("machineType", listBean.getMachineType())
                                .putExtra("isLocal", listBean.getIsLocal()));
                        break;
                    default:
                        break;
                }
                // Runs after every entry, including the default case, so the menu closes once any
                // item has been handled.
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The minimum height is 25% of the screen height and the width is 85% of the screen width.
        // For example, a 1080 px wide screen gives 918 px. Bottom gravity anchors the dialog to
        // the bottom edge.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 设置宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM; // 设置底部弹出
        dialogWindow.setAttributes(lp);
        dialog.show();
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
    public void setList(List<FaultDetailsBean.InfoBean.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.update(mList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (GlobalValue.userInfoBean != null &&
                GlobalValue.userInfoBean.getInfo() != null &&
                GlobalValue.userInfoBean.getInfo().getUser() != null &&
                "23".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
            if (MQBound)
                unbindService(MQconnection);
        }
        // The timer is cancelled so a pending timeout cannot fire after the screen is gone. The
        // acknowledgement callbacks test it for null before cancelling it.
        countDownTimer.cancel();
        countDownTimer = null;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111:
                loadingShow();
                presenter.getList(map);
                break;
        }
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

}
