/*
 * Home screen for the sales role, with a function tab and a message tab whose icons and colours
 * are swapped by the tab buttons. onCreate binds views, creates the presenter, binds to LtService
 * and runs initView. initView asks the presenter for two counters and the first message page, and
 * the presenter reports back through the View callbacks (setAuthorizedNum, setSpaceExpireOperate,
 * setList, changLanguage, startAuthorized). Message clicks route to a target screen by message
 * type. The page counter is shared by the pull-to-refresh, load-more and return-from-detail paths.
 * onDestroy releases the service binding, the notification dialog and the presenter.
 */
package com.lt.myapplication.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.SoftUtils;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.Utils.language.SPUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivity4Contract;
import com.lt.myapplication.MVP.presenter.activity.MainActivity4Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.Sale.FaultManagementActivity;
import com.lt.myapplication.activity.Sale.SalesQAActivity;
import com.lt.myapplication.adapter.MainMenuAdapter1;
import com.lt.myapplication.adapter.MainMessageAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.service.LtService;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.List;

public class MainActivity7 extends BaseActivity implements MainActivity4Contract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;
    @BindView(R.id.iv_main_gn)
    ImageView iv_main_gn;
    @BindView(R.id.iv_main_xx)
    ImageView iv_main_xx;
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    @BindView(R.id.rl_main_gn)
    RelativeLayout rl_main_gn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_main6_num)
    TextView tv_main6_num;
    @BindView(R.id.tv_main6_num1)
    TextView tv_main6_num1;
    @BindView(R.id.tv_main7_num3)
    TextView tv_main7_num3;
    @BindView(R.id.tv_main7_num4)
    TextView tv_main7_num4;
    @BindView(R.id.rl_4)
    RelativeLayout rl_4;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rl_message_num_bg)
    TextView tvNum;
    @BindView(R.id.ll_kh)
    LinearLayout ll_kh;

    @BindView(R.id.ll_fault_management)
    LinearLayout mLlFaultManagement;
    @BindView(R.id.view_kh)
    View view_kh;
    Dialog languagedialog;//语言选择
    /**
     * Built once, when the activity object is constructed, from the saved HOST preference (with a
     * built-in default) plus the endpoint name. A HOST change made later does not reach this
     * instance until a new MainActivity7 is created.
     */
    private String mUpdateUrl = SPUtils.getInstance().getString("HOST", "http://203.0.113.10:11110/") + "getNewAppEdition";

    Dialog dialog;
    /**
     * Holds the return value of bindService in onCreate; onDestroy calls unbindService only when
     * it is true.
     */
    private boolean MQBound;
    Intent MQintent;
    LtService MQservice;
    /**
     * Casts the binder to LtService.LocalBinder to get the service object directly, which only
     * works when the service runs in this process. onServiceDisconnected does nothing, so
     * MQservice keeps its last reference.
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LtService.LocalBinder binder1 = (LtService.LocalBinder) service;
            MQservice = binder1.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    MainMenuAdapter1 mainMenuAdapter;
    MainMessageAdapter mainMessageAdapter;  //首页消息适配器
    /**
     * Saved language index, first read from SPUtil. The language dialog sets it to 1–6 (ch 1, tw
     * 2, en 3, yn 4, zl 5, ko 6), and changLanguage hands it to selectLanguage.
     */
    int myNum;
    private MainActivity4Contract.Presenter presenter;
    /**
     * Three mode titles, filled in initView. Their order is what customDialog2 relies on when it
     * maps list positions 0, 1 and 2 to SalePensonActivity extras.
     */
    List<String> modeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        ButterKnife.bind(this);
        presenter = new MainActivity4Presenter(this);
        setSupportActionBar(toolbar);
        toolbar_title.setText(getString(R.string.xs_Title));
        view1.setVisibility(View.VISIBLE);
        rl_4.setVisibility(View.VISIBLE);
        tv_1.setText(getString(R.string.sh_stage2));
        tv_2.setText(getString(R.string.xs_outTime));
        ll_kh.setVisibility(View.VISIBLE);//客户
        view_kh.setVisibility(View.VISIBLE);
        myNum = SPUtil.getInstance(this).getSelectLanguage();
        Intent intent = getIntent();
        // Taken when the activity is launched with the "message" extra. The saved user's role
        // string must equal the "roleId" int extra written as text; for example role "8" with
        // roleId 8 compares "8" to "8" and stays. A missing user or role mismatch calls finish(),
        // which only schedules the close, so the message-tab setup below still runs.
        if (intent.getBooleanExtra("message", false)) {
            if (GlobalValue.userInfoBean == null || GlobalValue.userInfoBean.getInfo() == null
                    || !GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("" + intent.getIntExtra("roleId", 0))) {
                finish();
            }
            rl_main_gn.setVisibility(View.GONE);
            rl_message.setVisibility(View.VISIBLE);
            iv_main_gn.setImageResource(R.mipmap.main_gn1);
            tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
            tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
            iv_main_xx.setImageResource(R.mipmap.main_xx);
        }
        getSupportActionBar().setTitle("");
        // The two counters come from the login data in GlobalValue; when it is not loaded, the
        // texts keep their layout values.
        if (GlobalValue.userInfoBean != null && GlobalValue.userInfoBean.getInfo() != null) {
            tv_main6_num.setText("" + GlobalValue.userInfoBean.getInfo().getMaintainCount());
            tv_main6_num1.setText("" + GlobalValue.userInfoBean.getInfo().getOperatorCount());
        }
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);
        MQintent = new Intent(this, LtService.class);
        // BIND_AUTO_CREATE starts LtService if it is not already running. MQBound keeps the result
        // so onDestroy can unbind only a successful binding.
        MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);
        // initView starts the presenter requests, so they are sent before the update check.
        // initAlertDialog must run before the permission check below, which shows mAlertDialog.
        initView();
        initUpdate(); //版本升级
        initAlertDialog();
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        boolean notificationEnabled = manager.areNotificationsEnabled();
        // When the app's notifications are turned off, the settings prompt is shown. It is then
        // widened to 95% of the display width, for example 1080 px gives 1026. The button colours
        // are set after show(), because the dialog's buttons only exist once it has been shown.
        if (!notificationEnabled) {
            mAlertDialog.show();
            Window dialogWindow = mAlertDialog.getWindow();
            //获取屏幕宽、高用
            WindowManager wm = getWindowManager();
            Display d = wm.getDefaultDisplay();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的布局属性
            lp.width = (int) (d.getWidth() * 0.95); // 宽度为屏幕宽度的95%
            lp.gravity = Gravity.CENTER | Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    private AlertDialog mAlertDialog;

    /**
     * Builds the notification prompt without showing it. The positive button picks a settings
     * screen by API level. 26 and up use APP_NOTIFICATION_SETTINGS with the platform package
     * extra. 21 to 25 use the same action with "app_package" and "app_uid". 19 opens the app
     * details page, and 15 to 18 plus 20 also open the details page, in a new task.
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
                        if (android.os.Build.VERSION.SDK_INT >= 26) {
                            // android 8.0引导
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        } else if (android.os.Build.VERSION.SDK_INT >= 21) {
                            // android 5.0-7.1
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (android.os.Build.VERSION.SDK_INT == 19) {
                            //4.4
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                        } else if (android.os.Build.VERSION.SDK_INT >= 15) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        }
                        startActivity(intent);
                    }
                }).create();
    }

    /**
     * 版本升级
     */
    private void initUpdate() {
        // Starts an update check against mUpdateUrl; the update prompt uses the update icon and
        // the yellow theme colour.
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update)
                .promptThemeColor(this.getResources().getColor(R.color.yellow1))
                .update();
    }

    /**
     * Presenter callback: restarts the screen in the language stored in myNum by way of
     * selectLanguage.
     */
    @Override
    public void changLanguage() {
        selectLanguage(myNum);
    }

    /**
     * Presenter result for getAuthorizedNum, which initView requests.
     */
    @Override
    public void setAuthorizedNum(int number) {
        tv_main7_num3.setText("" + number);
    }

    /**
     * Presenter result for getSpaceExpireOperate, which initView requests.
     */
    @Override
    public void setSpaceExpireOperate(int number) {
        tv_main7_num4.setText("" + number);
    }

    /**
     * Presenter callback that opens the assist machine list for one machine code. The rl_4 tile
     * opens the same screen with an empty code.
     */
    @Override
    public void startAuthorized(String machineCode) {
        Intent intent = new Intent();
        intent.setClass(MainActivity7.this, Main7AssistMachineListActivity.class);
        intent.putExtra("machineCode", machineCode);
        startActivity(intent);
    }

    private QMUITipDialog loadingDialog;

    /**
     * Creates the loading dialog on first use and reuses that one instance afterwards, so repeated
     * calls show a single dialog.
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
        // Dismisses only a created, visible dialog, so calling this before loadingShow or twice in
        // a row does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setLoadingFinish(String msg) {

    }

    /**
     * Current message page, starting at 1. Pull-to-refresh and a return with request code 543
     * reset it to 1, load-more increments it, and setList divides by it.
     */
    int page = 1;

    /**
     * Runs once from onCreate. It sends the two counter requests and the first message request
     * (page 1, 10 items), wires the message list click routing, and attaches the refresh and
     * load-more handlers for both tabs.
     */
    @Override
    public void initView() {
        modeList.add(getString(R.string.mode1_coffeyCk));
        modeList.add(getString(R.string.mode1_codeCk));
        modeList.add(getString(R.string.mode1_teaWh));
        String versionName = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }
        presenter.getAuthorizedNum();
        presenter.getSpaceExpireOperate();
        mainMessageAdapter = new MainMessageAdapter(MainActivity7.this, new ArrayList<>());
        rv_message.setLayoutManager(new LinearLayoutManager(MainActivity7.this));
        rv_message.setAdapter(mainMessageAdapter);
        // When an unread message (isRead 0) is tapped, the presenter is first asked to mark it
        // read. The message type is then turned into text and matched to a target screen and a
        // "position" extra. For example, type 12 becomes "12" and opens WXUISettingActivity with
        // 7011.
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean socketTsBean, int postion) {
                if (socketTsBean.getIsRead() == 0) {  //未读，点击后变已读
                    presenter.editMessageIsRead(socketTsBean.getId());
                }
                Intent intent = new Intent();
                switch (socketTsBean.getType() + "") {
                    // Role 8 goes to the model audit screen. Other roles go to MachineModeActivity
                    // chosen by model type "1", "2" or "3"; any other model type leaves the intent
                    // without a target.
                    case "3":
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity7.this, MachineModelAuditActivity.class);
                            intent.putExtra("position", 2);
                        } else {
                            if ("1".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity7.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity7.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity7.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        break;
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                    case "12":
                    case "13":
                        intent.setClass(MainActivity7.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "15":
                    case "16":
                    case "17":
                    case "18":
                        intent.setClass(MainActivity7.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        break;
                    case "14":
                        intent.setClass(MainActivity7.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;
                    case "19":
                    case "20":
                        intent.setClass(MainActivity7.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "22":
                    case "23":
                        intent.setClass(MainActivity7.this, WeChatActivity.class);
                        intent.putExtra("position", 7001);
                        break;
                    case "21":
                        intent.setClass(MainActivity7.this, WxScoreListActivity.class);
                        intent.putExtra("position", 7009);
                        break;
                    case "24":
                        intent.setClass(MainActivity7.this, AdExamineSActivity.class);
                        intent.putExtra("position", 9002);
                        break;
                    case "25":
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity7.this, AdExamineEActivity.class);
                            intent.putExtra("position", 9003);
                        } else {
                            intent.setClass(MainActivity7.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "26":
                        intent.setClass(MainActivity7.this, AdvertisingActivity.class);
                        intent.putExtra("position", 9001);
                        break;
                    // Only role 6 gets a target here; for other roles the intent stays empty and
                    // nothing is started.
                    case "27":
                    case "28":
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity7.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "29":
                        intent.setClass(MainActivity7.this, AuditorActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "30":
                    case "31":
                        intent.setClass(MainActivity7.this, WeChatActivity.class);
                        intent.putExtra("position", 7002);
                        break;
                    case "32":
                        intent.setClass(MainActivity7.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        break;
                    case "33":
                    case "34":
                        intent.setClass(MainActivity7.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        break;
                    case "35":
                        intent.setClass(MainActivity7.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;
                    case "36":
                    case "37":
                        intent.setClass(MainActivity7.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    // Opens a target only for role 6 with model type "1", "2" or "3", using the
                    // same position mapping as type 3.
                    case "39":
                    case "40":
                        if (socketTsBean.getRoleId() == 6) {
                            if ("1".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity7.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity7.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity7.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        break;
                    case "38":
                        intent.setClass(MainActivity7.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    // No screen is opened here. The loading dialog is shown and the presenter
                    // checks the message's machine code; startAuthorized is one of its View
                    // callbacks.
                    case "47":
                        loadingShow();
                        presenter.checkIsEffective(socketTsBean.getMachineCode());
                        break;
                }
                // Types 47, 48 and 49, and types or roles no branch above gives a target, start no
                // activity from this listener. Every other type starts with request code 543, so
                // onActivityResult reloads page 1 on return.
                if (intent.getComponent() != null && socketTsBean.getType() != 47 && socketTsBean.getType() != 48 && socketTsBean.getType() != 49) {
                    startActivityForResult(intent, 543);
                }

            }
        });
        // Loads the first page of 10 messages; setList receives the result.
        presenter.searchMessage("1", "" + 10);
        // The refresh animation is ended after 1000 ms whether or not the reload happens. The list
        // is reset to page 1 only when the network is connected.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchMessage("1", "" + 10);
                }

            }
        });
        // The page number is raised before the request. For example, from page 1 the request is
        // for page "2" with size "10", and the increment happens even without a network.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                page = page + 1;
                presenter.searchMessage(page + "", "" + 10);
            }
        });
        // A pull on the function tab sends the current language code to the presenter, which can
        // report back through changLanguage.
        refreshLayout2.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
                presenter.changeLanguage(LocalManageUtil.IsEnglish());
            }
        });
    }

    /**
     * Request code 543 is used only for message-detail launches. On return the list goes back to
     * page 1 so read states and new messages are reloaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 543) {
            page = 1;
            presenter.searchMessage("1", "" + 10);
        }
    }

    /**
     * A count above 0 shows the unread badge; 0 or less hides it. Load-more stays enabled when the
     * list size divided by page (integer division) is a multiple of 10. For example, page 2 with
     * 20 items gives 10, so it stays on; page 2 with 15 items gives 7, so it turns off; an empty
     * list gives 0 and leaves it on.
     */
    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> newsList, int number) {
        if (number > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("" + number);
        } else {
            tvNum.setVisibility(View.GONE);
        }
        mainMessageAdapter.update(newsList);
        refreshLayout.setEnableLoadMore(newsList.size() / page % 10 == 0);
    }


    /**
     * Click routing for the function tiles, tab buttons, map and user icons. Most tiles open one
     * screen, and some add a "position" extra that the target screen reads.
     */
    @OnClick({R.id.rl_3, R.id.li_add_good, R.id.rl_4, R.id.rl_6, R.id.rl_5, R.id.li_internet_card_order_review, R.id.iv_map,
            R.id.li_main6_dxsh, R.id.li_main6_fpsh, R.id.li_main6_kjsh, R.id.li_main6_sb, R.id.li_main6_yc, R.id.li_main6_ghjqbh, R.id.li_main6_xfdd, R.id.li_main6_kh, R.id.li_main_gn, R.id.li_main_xx, R.id.li_jyList, R.id.li_main6_qa, R.id.iv_user, R.id.ll_fault_management})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fault_management:
                startActivity(FaultManagementActivity.class);
                break;
            case R.id.iv_map:
                // The Google map screen is used when the server is abroad, otherwise the Baidu map
                // screen.
                if (SoftUtils.getServerAbroad()) {
                    startActivity(MainGoogleMapActivity.class);
                } else {
                    startActivity(MainBaiDuMapActivity.class);
                }
                break;
            case R.id.iv_user:
                startActivity(PersonActivity.class);
                break;
            case R.id.li_add_good:
                startActivity(Main7MachineListActivity.class);
                break;
            case R.id.li_jyList:
                customDialog2(modeList);
                break;
            case R.id.li_main6_qa:
                startActivity(SalesQAActivity.class);
                break;

            // Shows the function tab and hides the message tab, giving the function icon and text
            // the active yellow. li_main_xx does the reverse, matching the message-tab setup in
            // onCreate.
            case R.id.li_main_gn:
                refreshLayout2.setVisibility(View.VISIBLE);
                rl_message.setVisibility(View.GONE);
                iv_main_gn.setImageResource(R.mipmap.main_gn);
                tv_main_gn.setTextColor(getResources().getColor(R.color.yellow1));
                tv_main_xx.setTextColor(getResources().getColor(R.color.message_already_receipt));
                iv_main_xx.setImageResource(R.mipmap.main_xx1);
                break;
            case R.id.li_main_xx:
                refreshLayout2.setVisibility(View.GONE);
                rl_message.setVisibility(View.VISIBLE);
                iv_main_gn.setImageResource(R.mipmap.main_gn1);
                tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
                tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
                iv_main_xx.setImageResource(R.mipmap.main_xx);
                break;
            case R.id.rl_5:
                startActivity(Main7OutTimeUserActivity.class);
                break;
            case R.id.rl_6:
                startActivity(Main7SpaceExpireOperateActivity.class);
                break;
            case R.id.li_main6_kh:
                startActivity(Main7AllotActivity.class);
                break;
            // An empty machine code opens the assist machine list without the code that
            // startAuthorized passes.
            case R.id.rl_4:
                Intent intent = new Intent(MainActivity7.this, Main7AssistMachineListActivity.class);
                intent.putExtra("machineCode", "");
                startActivity(intent);
                break;

            case R.id.rl_3:
                Intent intent1 = new Intent(this, Main6RepairingActivity.class);
                intent1.putExtra("position", 7);
                startActivity(intent1);
                break;
            case R.id.li_main6_fpsh:
                startActivity(Main14MachineCheckActivity.class);
                break;
            case R.id.li_main6_dxsh:
                Intent intent4 = new Intent(this, CheckOrderListActivity.class);
                intent4.putExtra("position", 10008);
                startActivity(intent4);
                break;
            case R.id.li_main6_kjsh:
                Intent intent5 = new Intent(this, CheckOrderListActivity.class);
                intent5.putExtra("position", 10009);
                startActivity(intent5);
                break;
            case R.id.li_main6_ghjqbh:
                Intent intent6 = new Intent(this, CheckOrderListActivity.class);
                intent6.putExtra("position", 10010);
                startActivity(intent6);
                break;
            case R.id.li_main6_sb:
                startActivity(Main6OrderListActivity.class);
                break;
            case R.id.li_main6_yc:
                startActivity(Main6LongDistanceActivity.class);
                break;
            case R.id.li_main6_xfdd:
                startActivity(Main14OrderCheckActivity.class);
                break;
            case R.id.li_internet_card_order_review:
                startActivity(InternetCardReviewActivity.class);
                break;
        }
    }

    /**
     * Bottom dialog listing the mode titles. Position 0 opens SalePensonActivity with 2002,
     * position 1 with 2001, and any other position with 2007, after which the dialog closes. Its
     * width is 85% of the screen and its minimum height is a quarter of the screen height.
     */
    private void customDialog2(final List<String> titleList) {    //选择模式机型
        dialog = new Dialog(this, R.style.MyDialog);
        View dialogcustom = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = dialogcustom.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = dialogcustom.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));

        MenuAdapter2 mainMenuAdapter = new MenuAdapter2(MainActivity7.this, titleList);
        rv_menu.setLayoutManager(new LinearLayoutManager(MainActivity7.this));
        rv_menu.setAdapter(mainMenuAdapter);
        mainMenuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                if (position == 0) {
                    intent.setClass(MainActivity7.this, SalePensonActivity.class);
                    intent.putExtra("position", 2002);
                } else if (position == 1) {
                    intent.setClass(MainActivity7.this, SalePensonActivity.class);
                    intent.putExtra("position", 2001);
                } else {
                    intent.setClass(MainActivity7.this, SalePensonActivity.class);
                    intent.putExtra("position", 2007);
                }
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogcustom);
        dialog.setCanceledOnTouchOutside(true);
        dialogcustom.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的布局属性
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度为屏幕宽度的85%
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long firstTime = 0;

    /**
     * Exits only when two back presses come within 2000 ms. For example, presses at 0 ms and 1500
     * ms exit. Presses at 0 ms and 2500 ms show the toast again and restart the window from 2500
     * ms.
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    /**
     * ButterKnife.bind(this).unbind() creates a fresh binding and releases it. The service is
     * unbound only if binding succeeded. The notification dialog is dismissed so its window is not
     * left attached, and the presenter is told to cancel its work.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        if (MQBound) {
            unbindService(MQconnection);
        }
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        presenter.Cancel();
    }

    /**
     * Rebuilds the language dialog on every open. The check mark is placed from the current
     * language code: en 0, tw 1, ch 2, yn 3, zl 4, ko 5 in the iv_mode_1 to iv_mode_6 list. Each
     * row moves the mark, stores its myNum value, sends its code to the presenter and closes the
     * dialog. Clearing the list on dismiss only drops this dialog's references, because a new list
     * is built on the next open.
     */
    private void customDialog() {    //选择语言
        languagedialog = new Dialog(this, R.style.MyDialog);
        View dialogcustom = View.inflate(this, R.layout.dialog_languages, null);
        RelativeLayout rl_language_c = dialogcustom.findViewById(R.id.rl_language_c);
        RelativeLayout rl_language_e = dialogcustom.findViewById(R.id.rl_language_e);
        RelativeLayout rl_language_tw = dialogcustom.findViewById(R.id.rl_language_tw);
        RelativeLayout rl_language_yn = dialogcustom.findViewById(R.id.rl_language_yn);
        RelativeLayout rl_language_zl = dialogcustom.findViewById(R.id.rl_language_zl);
        RelativeLayout rl_language_ko = dialogcustom.findViewById(R.id.rl_language_ko);
        ImageView iv_mode_3 = dialogcustom.findViewById(R.id.iv_mode_3);
        ImageView iv_mode_1 = dialogcustom.findViewById(R.id.iv_mode_1);
        ImageView iv_mode_2 = dialogcustom.findViewById(R.id.iv_mode_2);
        ImageView iv_mode_4 = dialogcustom.findViewById(R.id.iv_mode_4);
        ImageView iv_mode_5 = dialogcustom.findViewById(R.id.iv_mode_5);
        ImageView iv_mode_6 = dialogcustom.findViewById(R.id.iv_mode_6);
        final List<View> views = new ArrayList<>();
        views.add(iv_mode_1);
        views.add(iv_mode_2);
        views.add(iv_mode_3);
        views.add(iv_mode_4);
        views.add(iv_mode_5);
        views.add(iv_mode_6);
        // If the saved code matches none of these, setVisible is not called and the marks keep
        // their layout visibility.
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
        languagedialog.setContentView(dialogcustom);
        languagedialog.setCanceledOnTouchOutside(true);
        dialogcustom.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的布局属性
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度为屏幕宽度的75%
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER | Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        rl_language_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 2);
                myNum = 1;
                presenter.changeLanguage("ch");
                languagedialog.dismiss();
            }
        });
        rl_language_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 0);
                myNum = 3;
                presenter.changeLanguage("en");
                languagedialog.dismiss();
            }
        });
        rl_language_tw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 1);
                myNum = 2;
                presenter.changeLanguage("tw");
                languagedialog.dismiss();
            }
        });
        rl_language_yn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 3);
                myNum = 4;
                presenter.changeLanguage("yn");
                languagedialog.dismiss();
            }
        });
        rl_language_zl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 4);
                myNum = 5;
                presenter.changeLanguage("zl");
                languagedialog.dismiss();
            }
        });
        rl_language_ko.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 5);
                myNum = 6;
                presenter.changeLanguage("ko");
                languagedialog.dismiss();
            }
        });
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                views.clear();
            }
        });
        languagedialog.show();
    }

    /**
     * Shows only the view at index p and hides the others. A p outside the list, such as 6 for six
     * views, hides all of them.
     */
    private void setVisible(List<View> views, int p) {
        for (int i = 0; i < views.size(); i++) {
            if (p == i) {
                views.get(i).setVisibility(View.VISIBLE);
            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.tv_language)
    public void onViewClicked() {
        customDialog();
    }



    /**
     * Saves the chosen language index and starts a new MainActivity7 with FLAG_ACTIVITY_NEW_TASK
     * so the new locale is applied. This instance is not finished here.
     */
    private void selectLanguage(int position) {
        LocalManageUtil.saveSelectLanguage(MainActivity7.this, position);
        Intent intentc = new Intent(this, MainActivity7.class);
        intentc.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentc);
    }

}
