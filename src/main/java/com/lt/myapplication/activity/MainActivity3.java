/*
 * Runs a two-tab home screen: a grid of feature menus and a paged list of server messages with an
 * unread badge, both filled through the MainActivity3Presenter that this class builds and serves
 * as the MainActivity3Contract.View for. onCreate reads the user's role from GlobalValue first.
 * With no role it only shows the loading dialog, asks the presenter to change language and
 * returns, waiting for the changLanguage callback to restart the screen. Otherwise it binds
 * LtService, builds both lists in initView, starts an update check and may prompt for notification
 * permission. Taps flow out to other activities: menu ids through onStartActivity, message types
 * through the message adapter's switch, and a few ids through small pick-list dialogs built by the
 * customDialog methods.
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
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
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
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivity3Contract;
import com.lt.myapplication.MVP.presenter.activity.MainActivity3Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.MainMenuAdapter1;
import com.lt.myapplication.adapter.MainMessageAdapter;
import com.lt.myapplication.adapter.MenuAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.view.DividerGridItemDecoration;
import com.lt.service.LtService;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter calls back into the Contract.View methods below (loadingShow, loadingDismiss,
 * setList, changLanguage, setLoadingFinish), so every field those methods touch must be set in
 * onCreate before the presenter's first request goes out.
 */
public class MainActivity3 extends BaseActivity implements MainActivity3Contract.View {

    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_main_gn)
    ImageView iv_main_gn;
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    @BindView(R.id.iv_main_xx)
    ImageView iv_main_xx;
    /**
     * rl_main_gn and rl_message are the two tab panels; each tab switch makes one visible and
     * hides the other, and swaps the icon and text colours of the two tab buttons to match.
     */
    @BindView(R.id.rl_main_gn)
    RelativeLayout rl_main_gn;
    /**
     * Stays null when onCreate returns early for an empty role, because initView is never reached;
     * changLanguage tests for that before updating it.
     */
    MainMenuAdapter1 mainMenuAdapter;

    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    /**
     * Starts with an empty list in initView and gets its rows only through setList.
     */
    MainMessageAdapter mainMessageAdapter;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Built once in initAlertDialog and shown only when notifications are turned off; onDestroy
     * dismisses it so the window does not outlive the activity.
     */
    private AlertDialog mAlertDialog;
    /**
     * Holds the result of bindService, so onDestroy unbinds only after a bind that the system
     * accepted.
     */
    private boolean MQBound;
    Intent MQintent;
    /**
     * Stays null until onServiceConnected runs, which happens some time after bindService returns,
     * so code may not rely on it straight after onCreate.
     */
    LtService MQservice;

    /**
     * Set once when the instance is created: the stored "HOST" value, or the built-in default when
     * none is stored, with the endpoint name appended. The stored host must end with "/" because
     * nothing is put between the two parts, and a HOST saved later is only seen by a new instance.
     */
    private String mUpdateUrl = SPUtils.getInstance().getString("HOST", "http://203.0.113.1:11110/") + "getNewAppEdition";
    /**
     * Stays "" when the user lookup in onCreate fails; onCreate compares it with "22" and "33",
     * and customDialog3 passes it on as an extra.
     */
    String role = "";

    /**
     * Current page of the message list. Pull-to-refresh and returns from message targets reset it
     * to 1, load-more raises it, and setList divides by it.
     */
    int page = 1;
    /**
     * Shared by customDialog2 through customDialog7; each call replaces it with a new Dialog, so
     * it always refers to the most recently built pick-list.
     */
    Dialog dialog;
    /**
     * The language dialog built by customDialog; kept apart from dialog so its click handlers
     * dismiss the right window.
     */
    Dialog languagedialog;
    /**
     * Created in onCreate straight after binding views and before any branch that uses it,
     * including the empty-role path.
     */
    private MainActivity3Contract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    List<String> roleList = new ArrayList<>();

    /**
     * Connection handed to bindService in onCreate and to unbindService in onDestroy; it must be
     * the same object both times for the unbind to match.
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only if LtService returns its LocalBinder from onBind, which is the
            // case when it runs in this process.
            LtService.LocalBinder binder = (LtService.LocalBinder) service;
            MQservice = binder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }

        // Left empty, so MQservice keeps its last reference after the service goes away.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Language number passed to selectLanguage. A choice in customDialog sets it to 1 to 6, and it
     * stays 0 when changLanguage is triggered from the empty-role path of onCreate.
     */
    int myNum;

    /**
     * Order matters here: the layout, the view binding and the presenter come first, then the role
     * check, which may return early, then the intent extras, the service bind, the list setup, the
     * update check and the notification prompt.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        ButterKnife.bind(this);
        presenter = new MainActivity3Presenter(this);
        //support v7版本里的Toolbar，代替原来的ActionBar，使用ToolBar代替ActionBar
        setSupportActionBar(toolbar);
        // Any exception in this chain, such as a missing user info object, is caught and leaves
        // role as "", which then takes the empty-role branch.
        try {
            role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no role the screen does no set-up of its own: the loading dialog appears, and the
        // presenter's changLanguage callback later restarts the activity through selectLanguage.
        if (TextUtils.isEmpty(role)) {
            loadingShow();
            // Any current language other than "en" is sent to the presenter as "ch".
            if (!"en".equals(LocalManageUtil.IsEnglish())) {
                presenter.changeLanguage("ch");
            } else {
                presenter.changeLanguage("en");
            }
            // Skips the service bind, initView, the update check and the notification dialog for
            // this instance.
            return;
        } else if (role.equals("22")) {
            toolbar_title.setText(getString(R.string.main_title4));
            rv_mainmenu.addItemDecoration(new DividerGridItemDecoration(this));
            rv_mainmenu.setLayoutManager(new GridLayoutManager(this, 2));
        } else if (role.equals("33")) {
            toolbar_title.setText(getString(R.string.Tz_title));
            rv_mainmenu.addItemDecoration(new DividerGridItemDecoration(this));
            rv_mainmenu.setLayoutManager(new GridLayoutManager(this, 2));
        }

        // Intents with extra "message1" or "message2" set to true open straight on the message
        // tab.
        Intent intent1 = getIntent();
        boolean message = intent1.getBooleanExtra("message1", false);
        boolean message2 = intent1.getBooleanExtra("message2", false);
        if (message) {
            // The intent's int "roleId" is turned into a string for the compare; when the extra is
            // absent it becomes "0" and differs from any stored role other than "0".
            if (!GlobalValue.userInfoBean.getInfo().getUser().getRole().equals(intent1.getIntExtra("roleId", 0) + "")) {
                // finish() does not return, so the tab switch below still runs before the activity
                // closes.
                finish();
            }
            rl_main_gn.setVisibility(View.GONE);
            rl_message.setVisibility(View.VISIBLE);
            iv_main_gn.setImageResource(R.mipmap.main_gn1);
            tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
            tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
            iv_main_xx.setImageResource(R.mipmap.main_xx);
        }
        // Same role check and switch to the message tab as for "message1"; either extra on its own
        // is enough.
        if (message2) {
            if (!GlobalValue.userInfoBean.getInfo().getUser().getRole().equals(intent1.getIntExtra("roleId", 0) + "")) {
                finish();
            }
            rl_main_gn.setVisibility(View.GONE);
            rl_message.setVisibility(View.VISIBLE);
            iv_main_gn.setImageResource(R.mipmap.main_gn1);
            tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
            tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
            iv_main_xx.setImageResource(R.mipmap.main_xx);
        }

        // The action bar title is blanked because toolbar_title is the view that shows the
        // heading.
        getSupportActionBar().setTitle("");
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);

        // BIND_AUTO_CREATE starts LtService if it is not already running; bindService returns
        // false when the service cannot be bound, and MQBound records that.
        MQintent = new Intent(this, LtService.class);
        MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);

        // initAlertDialog must run before the notification check below, since mAlertDialog.show()
        // needs the built dialog.
        initView();
        initUpdate();
        initAlertDialog();
        // The prompt appears on each creation of this screen while notifications for the app stay
        // off.
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isEnabled) {
            mAlertDialog.show();
            //dialog居中设置
            Window window = mAlertDialog.getWindow();
            Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 95% of the display width, cut to an int; a display 1080 px wide gives 1026
            // px.
            params.width = (int) (d.getWidth() * 0.95);//宽度设置为屏幕的 %
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            //取消按钮字体颜色
            mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            //确定按钮字体颜色
            mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    /**
     * Builds, without showing, the dialog that sends the user to the system notification settings
     * for this app.
     */
    private void initAlertDialog() {
        mAlertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(StringUtils.getString(R.string.tips))
                .setMessage(StringUtils.getString(R.string.please_turn_notification_permissions_notifications))
                .setNegativeButton(StringUtils.getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {//取消
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton(StringUtils.getString(R.string.to_set), new DialogInterface.OnClickListener() {//跳转
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed first, then one settings intent is built according
                        // to the running API level.
                        dialog.cancel();
                        Intent intent = new Intent();
                        // From API 26 the notification settings page takes the package through the
                        // official EXTRA_APP_PACKAGE key.
                        if (Build.VERSION.SDK_INT >= 26) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == 19) {
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                        } else if (Build.VERSION.SDK_INT >= 15) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        }
                        // Launches whichever intent the branches above built.
                        startActivity(intent);
                    }
                })
                .create();
    }

    /**
     * 初始化更新
     */
    private void initUpdate() {
        // The update library calls mUpdateUrl, which must answer in the format the library reads;
        // the other two calls only style the update prompt with an icon and a colour.
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)//必填-更新接口地址
                .promptTopResId(R.mipmap.icon_update)//更新提示顶部图片
                .promptThemeColor(getResources().getColor(R.color.yellow1))//顶部色
                .update();
    }

    /**
     * Builds the loading dialog on first use and then reuses the same one, so repeated calls show
     * one dialog rather than several.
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
        // Safe to call when the dialog was never built or is already hidden; both cases do
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Wires up the message list, its refresh and load-more handlers and the feature menu grid, and
     * sends the first message request; it is reached only for a non-empty role.
     */
    @Override
    public void initView() {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }
        // The adapter starts empty and stays empty until the presenter answers the searchMessage
        // call below through setList.
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);
        // A tap marks an unread message as read on the server, then opens the screen for its type.
        // Every launch uses request code 543, so onActivityResult reloads page one on return and
        // read messages show their new state.
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean socketTsBean, int position) {
                // Only messages with isRead 0 send the mark-read request; messages already read
                // open without it.
                if (socketTsBean.getIsRead() == 0) {
                    presenter.editMessageIsRead(socketTsBean.getId());
                }
                Intent intent = new Intent();
                // The int type is turned into a string for the switch; a type with no case below
                // opens nothing and only the mark-read request is sent.
                switch (socketTsBean.getType() + "") {
                    case "2": //添加型号
                        intent.setClass(MainActivity3.this, MachineParamMaintainActivity.class);
                        startActivityForResult(intent, 543);
                        break;
                    case "3": //修改型号
                    case "4": //删除型号
                        intent.setClass(MainActivity3.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 2);
                        startActivityForResult(intent, 543);
                        break;
                    case "6": //微信公众号-用户标签
                    case "7": //微信公众号-答题开关
                    case "8": //微信公众号-查询额度
                    case "9": //微信公众号-查询设备状态
                    case "10": //微信公众号-解绑
                    case "11": //微信公众号-广告开关
                    case "12": //微信公众号-机器信息
                    case "13": //微信公众号-店铺信息
                        intent.setClass(MainActivity3.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        startActivityForResult(intent, 543);
                        break;
                    case "15": //完美朋友圈-设置今天适合
                    case "16": //完美朋友圈-编辑产品
                    case "17": //完美朋友圈-编辑腕表
                    case "18": //完美朋友圈-换肤产品
                        intent.setClass(MainActivity3.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        startActivityForResult(intent, 543);
                        break;
                    case "19": //拓客积分-渠道审核
                    case "20": //拓客积分-客户审核
                        intent.setClass(MainActivity3.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        startActivityForResult(intent, 543);
                        break;
                    case "21": //拓客积分-赠送
                        intent.setClass(MainActivity3.this, WxScoreListActivity.class);
                        intent.putExtra("position", 7009);
                        startActivityForResult(intent, 543);
                        break;
                    case "22": //拓客积分-增加积分通知
                    case "23": //拓客积分-赠送积分通知
                        intent.setClass(MainActivity3.this, WeChatActivity.class);
                        intent.putExtra("position", 7001);
                        startActivityForResult(intent, 543);
                        break;
                    case "24": //广告审核审核人
                        intent.setClass(MainActivity3.this, AdExamineSActivity.class);
                        intent.putExtra("position", 9002);
                        startActivityForResult(intent, 543);
                        break;
                    // Type 25 opens AdExamineEActivity with position 9003 for roleId 8, and
                    // AdvertisingActivity with position 9001 for any other roleId.
                    case "25": //广告审核审核人
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity3.this, AdExamineEActivity.class);
                            intent.putExtra("position", 9003);
                            startActivityForResult(intent, 543);
                        } else {
                            intent.setClass(MainActivity3.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                            startActivityForResult(intent, 543);
                        }
                        break;
                    case "26": //广告审核创建人
                        intent.setClass(MainActivity3.this, AdvertisingActivity.class);
                        intent.putExtra("position", 9001);
                        startActivityForResult(intent, 543);
                        break;
                    // Types 27 and 28 open AdvertisingActivity only when roleId is 6; for any
                    // other role the tap just marks the message read.
                    case "27": //广告审核驳回
                    case "28": //广告审核通过
                        if (socketTsBean.getRoleId() == 6 || socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity3.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                            startActivityForResult(intent, 543);
                        }
                        break;
                    case "29": //渠道注册审核
                        intent.setClass(MainActivity3.this, AuditorActivity.class);
                        intent.putExtra("position", 1);
                        startActivityForResult(intent, 543);
                        break;
                    case "30": //渠道任务通知
                    case "31": //渠道状态通知
                        intent.setClass(MainActivity3.this, WeChatActivity.class);
                        intent.putExtra("position", 7002);
                        startActivityForResult(intent, 543);
                        break;
                    case "32": //注册审核
                        intent.setClass(MainActivity3.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        startActivityForResult(intent, 543);
                        break;
                    case "33": //人员变更通知
                    case "34": //任务状态通知
                        intent.setClass(MainActivity3.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        startActivityForResult(intent, 543);
                        break;
                    case "35": //广告发布通知
                        intent.setClass(MainActivity3.this, WeChat2Activity.class);
                        intent.putExtra("position", 7014);
                        startActivityForResult(intent, 543);
                        break;
                    case "38": //机器型号审核
                        intent.setClass(MainActivity3.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        startActivityForResult(intent, 543);
                        break;
                    // For roleId 6, modelType "1", "2" and "3" open MachineModeActivity with
                    // positions 2002, 2007 and 2001; e.g. modelType "2" gives 2007.
                    case "39": //模板信息提交审核  审核人
                    case "40": //模板条目提交审核  审核人
                        if (socketTsBean.getRoleId() == 6) {
                            if ("1".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity3.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity3.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity3.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        // When neither the role nor the modelType matched, no class was set and
                        // getComponent() is null, so nothing is started.
                        if (intent.getComponent() != null) {
                            startActivityForResult(intent, 543);
                        }
                        break;
                }
            }
        });
        // Requests page one with ten rows per page, as strings, which is the form the presenter's
        // searchMessage takes.
        presenter.searchMessage("1", "10");
        // Pull-to-refresh goes back to page one and fetches it again, but only while a network is
        // connected.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed after 1000 ms whatever the request's outcome, so
                // the list may change after the spinner is gone.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchMessage("1", "10");
                }
            }
        });
        // Load-more bumps page and asks for that page, ten rows each, without the network check
        // that refresh has.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more indicator likewise closes after 1000 ms, independent of the
                // response.
                refreshLayout.finishLoadMore(1000);
                page += 1;
                presenter.searchMessage(page + "", "10");
            }
        });

        // The presenter supplies the menu items; changLanguage calls RefreshMenu again to rebuild
        // them in the new language.
        List<MainMenu> list = presenter.RefreshMenu();
        mainMenuAdapter = new MainMenuAdapter1(this, list, 0);
        rv_mainmenu.setAdapter(mainMenuAdapter);
        mainMenuAdapter.SetOnclickLister(new MainMenuAdapter1.OnItemClickListener() {
            @Override
            public void onMyClick(View view, int status, List<MainMenu.secondModule> allData) {
                if (allData.size() > 3) {
                    if (status == 0) {
                        customDialog2(allData);
                    } else {
                        onStartActivity(status);
                    }
                } else {
                    onStartActivity(status);
                }
            }

            // Left empty; only onMyClick starts anything from the menu grid.
            @Override
            public void onClick(View view, MainMenu mainMenu) {

            }
        });
    }

    /**
     * Called back once the presenter has switched language. The menu, if initView built it, is
     * rebuilt, then the screen restarts with the index chosen in customDialog.
     */
    @Override
    public void changLanguage() {
        if (mainMenuAdapter != null) {
            mainMenuAdapter.update(presenter.RefreshMenu());
        }
        // Always restarts the screen. myNum is whatever customDialog last set, or 0 when the call
        // comes from the empty-role path of onCreate.
        selectLanguage(myNum);
    }

    /**
     * No action is taken for any type value.
     */
    @Override
    public void setLoadingFinish(String type) {

    }

    /**
     * Request code 543 is used only by the message taps in initView, so returning from any of
     * those screens reloads the first message page and resets page to match.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 543) {
            page = 1;
            presenter.searchMessage("1", "10");
        }
    }

    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int size) {
        if (size > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(size + "");
        } else {
            tvNum.setVisibility(View.GONE);
        }
        mainMessageAdapter.update(list);
        // Integer division of the list size by page, then a test for a multiple of ten, decides
        // whether load-more stays enabled. On page 1, ten rows give 10 % 10 = 0 and keep it on,
        // seven rows give 7 and turn it off; on page 2, twenty rows give 10 and keep it on. An
        // empty list gives 0, which also keeps it on.
        if ((list.size()) / page % 10 == 0) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * The two tab buttons swap the visible panel and highlight the chosen tab; the map and user
     * icons open other screens.
     */
    @OnClick({R.id.li_main_gn, R.id.li_main_xx, R.id.iv_map, R.id.iv_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_main_gn:
                rl_main_gn.setVisibility(View.VISIBLE);
                rl_message.setVisibility(View.GONE);
                iv_main_gn.setImageResource(R.mipmap.main_gn);
                tv_main_gn.setTextColor(getResources().getColor(R.color.yellow1));
                tv_main_xx.setTextColor(getResources().getColor(R.color.message_already_receipt));
                iv_main_xx.setImageResource(R.mipmap.main_xx1);
                break;
            case R.id.li_main_xx:
                rl_main_gn.setVisibility(View.GONE);
                rl_message.setVisibility(View.VISIBLE);
                iv_main_gn.setImageResource(R.mipmap.main_gn1);
                tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
                tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
                iv_main_xx.setImageResource(R.mipmap.main_xx);
                break;
            case R.id.iv_map:
                // SoftUtils.getServerAbroad() picks between the two map activities.
                if (SoftUtils.getServerAbroad()) {
                    startActivity(MainGoogleMapActivity.class);
                } else {
                    startActivity(MainBaiDuMapActivity.class);
                }
                break;
            case R.id.iv_user:
                startActivity(PersonActivity.class);
                break;
        }
    }

    /**
     * The inflated menu supplies the tv_change and tv_logout items handled in
     * onOptionsItemSelected.
     */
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
            // Logout blanks the saved user name and password, opens the login screen and finishes
            // this one.
            case R.id.tv_logout:
                SPUtils.getInstance().put("userName", "");
                SPUtils.getInstance().put("password", "");
                startActivity(LoginActivity.class);
                finish();
                break;
        }
        return true;
    }

    //监听back键
    private long firstTime = 0;

    /**
     * Exits only on a second press within 2000 ms of the last toast. firstTime starts at 0, so the
     * first press always shows the toast; a second press 1500 ms later exits, while one 2500 ms
     * later shows the toast again and restarts the window.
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
     * Releases what onCreate acquired: the service binding, but only if bindService succeeded, and
     * the notification dialog, which would otherwise leak its window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();//解除绑定
        presenter.Cancel();
        if (MQBound) {
            unbindService(MQconnection);
        }
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        presenter.Cancel();
    }

    /**
     * 弹出二级菜单
     */
    private void customDialog2(List<MainMenu.secondModule> list) {
        // Lists the second-level entries of a menu item that has more than three of them.
        dialog = new Dialog(MainActivity3.this, R.style.MyDialog);
        View view = View.inflate(MainActivity3.this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_adImage = view.findViewById(R.id.rl_mode);
        rl_adImage.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter menuAdapter = new MenuAdapter(MainActivity3.this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(MainActivity3.this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The dialog is closed before the launch; the position reported by MenuAdapter
                // goes to onStartActivity as a menu id, so it must be one of the ids handled
                // there.
                dialog.dismiss();
                onStartActivity(position);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The content view is at least a quarter of the screen height; on a 2000 px tall screen
        // that is 500 px.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is 85% of the screen width, cut to an int, wraps its content in height and
        // sits at the bottom edge; 1080 px gives 918 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * 弹出语言选择菜单
     */
    private void customDialog() {
        // Shows six languages with a check mark on the current one; a choice records myNum, asks
        // the presenter to switch and closes the dialog.
        languagedialog = new Dialog(MainActivity3.this, R.style.MyDialog);
        View view = View.inflate(MainActivity3.this, R.layout.dialog_languages, null);
        RelativeLayout rl_language_c = view.findViewById(R.id.rl_language_c);
        RelativeLayout rl_language_e = view.findViewById(R.id.rl_language_e);
        RelativeLayout rl_language_tw = view.findViewById(R.id.rl_language_tw);
        RelativeLayout rl_language_yn = view.findViewById(R.id.rl_language_yn);
        RelativeLayout rl_language_zl = view.findViewById(R.id.rl_language_zl);
        RelativeLayout rl_language_ko = view.findViewById(R.id.rl_language_ko);

        ImageView iv_mode_3 = view.findViewById(R.id.iv_mode_3);
        ImageView iv_mode_1 = view.findViewById(R.id.iv_mode_1);
        ImageView iv_mode_2 = view.findViewById(R.id.iv_mode_2);
        ImageView iv_mode_4 = view.findViewById(R.id.iv_mode_4);
        ImageView iv_mode_5 = view.findViewById(R.id.iv_mode_5);
        ImageView iv_mode_6 = view.findViewById(R.id.iv_mode_6);

        // Check-mark views in index order 0 to 5, which setVisible uses; note this order differs
        // from the myNum values set by the click handlers.
        List<View> views = new ArrayList<>();
        views.add(iv_mode_1);
        views.add(iv_mode_2);
        views.add(iv_mode_3);
        views.add(iv_mode_4);
        views.add(iv_mode_5);
        views.add(iv_mode_6);

        // Current language code to check-mark index: "en" 0, "tw" 1, "ch" 2, "yn" 3, "zl" 4, "ko"
        // 5; any other code leaves every mark as the layout has it.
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

        languagedialog.setContentView(view);
        languagedialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // Each handler moves the check mark, stores myNum, sends the language code to the
        // presenter and closes the dialog. myNum is set before changeLanguage so that
        // changLanguage reads the new value.
        rl_language_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 2);
                // myNum per choice: "ch" 1, "tw" 2, "en" 3, "yn" 4, "zl" 5, "ko" 6; e.g. picking
                // English marks index 0 but stores 3.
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
        // Clearing on dismiss empties the list shared by the handlers, so a setVisible call on it
        // afterwards loops over nothing.
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                views.clear();
            }
        });
        languagedialog.show();
    }

    /**
     * 设置选中语言
     */
    private void setVisible(List<View> l, int i) {
        // Shows only the view at index i and hides the rest; an i outside the list hides all of
        // them.
        for (int j = 0; j < l.size(); j++) {
            if (i == j) {
                l.get(j).setVisibility(View.VISIBLE);
            } else {
                l.get(j).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 弹出分账菜单
     */
    private void customDialog3() {
        // Two fixed choices: position 0 opens PayScaleListActivity with the role and "pos" 6001,
        // and any other position opens OrderListActivity.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.admin_list));
        list.add(getString(R.string.admin_list6));
        dialog = new Dialog(MainActivity3.this, R.style.MyDialog);
        View view = View.inflate(MainActivity3.this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);

        RelativeLayout rl_adImage = view.findViewById(R.id.rl_mode);
        rl_adImage.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter = new MenuAdapter2(MainActivity3.this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(MainActivity3.this));
        rv_menu.setAdapter(menuAdapter);
        // Unlike customDialog2, this handler does not dismiss the dialog, so it is still showing
        // when the user comes back.
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                if (position == 0) {
                    intent.setClass(MainActivity3.this, PayScaleListActivity.class);
                    intent.putExtra("role", role);
                    intent.putExtra("pos", 6001);
                    startActivity(intent);
                } else {
                    intent.setClass(MainActivity3.this, OrderListActivity.class);
                    startActivity(intent);
                }

            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Maps a menu id to a screen. Most cases pass the id itself as the int "position" extra, and
     * an id with no case does nothing. All launches use startActivity, not startActivityForResult,
     * so coming back does not reload the messages.
     */
    public void onStartActivity(int MenuId) {
        Intent intent = new Intent();
        switch (MenuId) {
            // Ids 1001 to 1003 all open GoodsActivity and differ only in the position they pass.
            case 1001: //主题首页
                intent.setClass(MainActivity3.this, GoodsActivity.class);
                intent.putExtra("position", 1001);
                startActivity(intent);
                break;
            case 1002: //找客户
                intent.setClass(MainActivity3.this, GoodsActivity.class);
                intent.putExtra("position", 1002);
                startActivity(intent);
                break;
            case 1003: //辅助中心
                intent.setClass(MainActivity3.this, GoodsActivity.class);
                intent.putExtra("position", 1003);
                startActivity(intent);
                break;

            // Ids 2001, 2002 and 2007 share MachineModeActivity, and the message switch in
            // initView reuses these same values for template messages.
            case 2001: //型号参数设置
                intent.setClass(MainActivity3.this, MachineModeActivity.class);
                intent.putExtra("position", 2001);
                startActivity(intent);
                break;
            case 2002: //型号审核
                intent.setClass(MainActivity3.this, MachineModeActivity.class);
                intent.putExtra("position", 2002);
                startActivity(intent);
                break;
            // 2003 and 2004 pass positions 1 and 2 rather than the id.
            case 2003: //型号查询
                intent.setClass(MainActivity3.this, MachineModelAuditActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case 2004: //型号修改
                intent.setClass(MainActivity3.this, MachineModelAuditActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case 2007: //型号模板查询
                intent.setClass(MainActivity3.this, MachineModeActivity.class);
                intent.putExtra("position", 2007);
                startActivity(intent);
                break;
            case 2005: //配件参数
                intent.setClass(MainActivity3.this, SeeModeActivity.class);
                intent.putExtra("position", 2005);
                startActivity(intent);
                break;
            case 2006: //配件审核
                intent.setClass(MainActivity3.this, SeeModeActivity.class);
                intent.putExtra("position", 2006);
                startActivity(intent);
                break;
            case 2008: //参数审核
                intent.setClass(MainActivity3.this, SeeModeActivity.class);
                intent.putExtra("position", 2008);
                startActivity(intent);
                break;

            // 3001 is the only case that puts position as the String "3.0" rather than an int, so
            // the target must read it as a String.
            case 3001: //设备管理
                intent.setClass(MainActivity3.this, DeviceActivity.class);
                intent.putExtra("position", "3.0");
                startActivity(intent);
                break;
            case 3002: //参数维护
                intent.setClass(MainActivity3.this, MachineParamMaintainActivity.class);
                intent.putExtra("position", 3002);
                startActivity(intent);
                break;
            case 3003: //设备配置
                intent.setClass(MainActivity3.this, AllotDeviceActivity.class);
                intent.putExtra("position", 3003);
                startActivity(intent);
                break;
            case 3004: //设备遥控
                intent.setClass(MainActivity3.this, LongDistanceActivity.class);
                intent.putExtra("position", 3004);
                startActivity(intent);
                break;

            case 4002: //下载信息
                intent.setClass(MainActivity3.this, DownLoadMessActivity.class);
                intent.putExtra("position", 4002);
                startActivity(intent);
                break;
            case 4003: //我添加的语种
                intent.setClass(MainActivity3.this, AddLanguageActivity.class);
                intent.putExtra("position", 4003);
                startActivity(intent);
                break;

            // 6001, 6022, 6023, 12003 and 12004 open a pick-list dialog instead of a screen.
            case 6001: //分账管理
                customDialog3();
                break;
            case 6002: //需添货品清点
                intent.setClass(MainActivity3.this, ShouldAddGoodActivity.class);
                startActivity(intent);
                break;
            case 6003: //维护货道设置
                intent.setClass(MainActivity3.this, SalesMechineActivity.class);
                intent.putExtra("position", 6003);
                startActivity(intent);
                break;
            case 6004: //销售统计
                intent.setClass(MainActivity3.this, SalesStatisticsActivity.class);
                intent.putExtra("position", 6004);
                startActivity(intent);
                break;
            case 6005: //机器分组设置
                intent.setClass(MainActivity3.this, SalesMechineActivity.class);
                intent.putExtra("position", 6005);
                startActivity(intent);
                break;
            case 6006: //补货记录
                intent.setClass(MainActivity3.this, ReplenishmentActivity.class);
                intent.putExtra("position", 6006);
                startActivity(intent);
                break;
            case 6007: //维护记录
                intent.setClass(MainActivity3.this, OperationActivity.class);
                intent.putExtra("position", 6007);
                startActivity(intent);
                break;
            case 6008: //维护时间安排
                intent.setClass(MainActivity3.this, OperationActivity.class);
                intent.putExtra("position", 6008);
                startActivity(intent);
                break;
            case 6022: //意见上报
                customDialog4();
                break;
            case 6023: //测试报告
                customDialog5();
                break;
            // Uses its own intent1 and passes no extras.
            case 6010: //子账号管理
                Intent intent1 = new Intent();
                intent1.setClass(MainActivity3.this, Main10SubAccountListActivity.class);
                startActivity(intent1);
                break;
            // 6011, 6012 and 6013 put their extra under the key "pos" rather than "position".
            case 6011: //补货信息参数记录
                intent.setClass(MainActivity3.this, UserRecordActivity.class);
                intent.putExtra("pos", 2);
                startActivity(intent);
                break;
            case 6012: //辅材记录
                intent.setClass(MainActivity3.this, MaterialListActivity.class);
                intent.putExtra("pos", 1);
                startActivity(intent);
                break;
            case 6013: //主材记录
                intent.setClass(MainActivity3.this, MachineBlRecordActivity.class);
                intent.putExtra("pos", 2);
                startActivity(intent);
                break;
            // 7001 to 7004 all open WeChatActivity, told apart only by position; the message
            // switch reuses 7001, 7002 and 7004.
            case 7001: //拓客积分新客
                intent.setClass(MainActivity3.this, WeChatActivity.class);
                intent.putExtra("position", 7001);
                startActivity(intent);
                break;
            case 7002: //拓客积分渠道
                intent.setClass(MainActivity3.this, WeChatActivity.class);
                intent.putExtra("position", 7002);
                startActivity(intent);

                break;
            case 7003: //拓客礼品
                intent.setClass(MainActivity3.this, WeChatActivity.class);
                intent.putExtra("position", 7003);
                startActivity(intent);
                break;
            case 7004: //拓客人员
                intent.setClass(MainActivity3.this, WeChatActivity.class);
                intent.putExtra("position", 7004);
                startActivity(intent);

                break;
            case 7005: //拓客积分明细
                intent.setClass(MainActivity3.this, WXIntegralActivity.class);
                intent.putExtra("position", 7005);
                startActivity(intent);
                break;
            case 7006:  //渠道注册审核
                intent.setClass(MainActivity3.this, AuditorActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case 7007: //推客审核
                intent.setClass(MainActivity3.this, WxIntegralAuditorActivity.class);
                intent.putExtra("position", 7007);
                startActivity(intent);
                break;
            case 7008: //注册审核
                intent.setClass(MainActivity3.this, AuditorActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case 7009: //赠送列表
                intent.setClass(MainActivity3.this, WxScoreListActivity.class);
                intent.putExtra("position", 7009);
                startActivity(intent);
                break;
            case 7010: //扣除列表
                intent.setClass(MainActivity3.this, WxScoreListActivity.class);
                intent.putExtra("position", 7010);
                startActivity(intent);
                break;
            case 7011: //公众号显示管理
                intent.setClass(MainActivity3.this, WXUISettingActivity.class);
                intent.putExtra("position", 7011);
                startActivity(intent);
                break;
            case 7012: //我的审核
                intent.setClass(MainActivity3.this, WxPicAuditorActivity.class);
                intent.putExtra("position", 7012);
                startActivity(intent);
                break;
            case 7015: //客户管理
                intent.setClass(MainActivity3.this, WxUserGroupActivity.class);
                startActivity(intent);
                break;
            case 7013: //转移余额
                intent.setClass(MainActivity3.this, WeChat2Activity.class);
                intent.putExtra("position", 7013);
                startActivity(intent);
                break;
            case 7014: //转移余额审核
                intent.setClass(MainActivity3.this, WeChat2Activity.class);
                intent.putExtra("position", 7014);
                startActivity(intent);
                break;

            case 9001: //广告投放
                intent.setClass(MainActivity3.this, AdvertisingActivity.class);
                intent.putExtra("position", 9001);
                startActivity(intent);
                break;
            case 9002: //广告审核启用停用
                intent.setClass(MainActivity3.this, AdExamineSActivity.class);
                intent.putExtra("position", 9002);
                startActivity(intent);
                break;
            case 9003: //广告审核素材
                intent.setClass(MainActivity3.this, AdExamineEActivity.class);
                intent.putExtra("position", 9003);
                startActivity(intent);
                break;

            // 10004 to 10006 all open SystemManagerActivity, told apart by position.
            case 10001: //实名认证
                intent.setClass(MainActivity3.this, AccountManagerActivity.class);
                intent.putExtra("position", 10001);
                startActivity(intent);
                break;
            case 10004://秘钥管理
                intent.setClass(MainActivity3.this, SystemManagerActivity.class);
                intent.putExtra("position", 10004);
                startActivity(intent);
                break;
            case 10005://个人信息
                intent.setClass(MainActivity3.this, SystemManagerActivity.class);
                intent.putExtra("position", 10005);
                startActivity(intent);
                break;
            case 10006: //关于
                intent.setClass(MainActivity3.this, SystemManagerActivity.class);
                intent.putExtra("position", 10006);
                startActivity(intent);
                break;
            // 12001 passes no extras; 12002 passes "type" 1 rather than a position.
            case 12001: //子账号管理
                intent.setClass(MainActivity3.this, MySubAccountActivity.class);
                startActivity(intent);
                break;
            case 12002: //主账号设备面板
                intent.setClass(MainActivity3.this, Main10MachineListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case 13001: //测试记录
                intent.setClass(MainActivity3.this, Main1TestCupActivity.class);
                startActivity(intent);
                break;
            // 12003 and 12004 open customDialog6 and customDialog7.
            case 12003: //物资管理
                customDialog6();
                break;
            case 12004://子账号记录
                customDialog7();
                break;
        }
    }

    //切换语种
    private void selectLanguage(int nSelect) {
        // Saves the chosen language number, then starts a new instance of this activity carrying
        // "language" 1 and the user's name and password from GlobalValue.
        LocalManageUtil.saveSelectLanguage(this, nSelect);
        // FLAG_ACTIVITY_NEW_TASK is set on this intent; the method itself does not finish the
        // current instance.
        Intent intent = new Intent(this, MainActivity3.class);
        intent.putExtra("language", 1);
        intent.putExtra("userName", GlobalValue.userInfoBean.getInfo().getUser().getUsername());
        intent.putExtra("passWord", GlobalValue.userInfoBean.getInfo().getUser().getPassword());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The toolbar's language icon opens the same dialog as the tv_change menu item.
     */
    @OnClick(R.id.iv_language)
    public void onViewClicked() {
        customDialog();
    }


    /**
     * 意见上报两个入口
     */
    private void customDialog4() {
        // Two choices: position 0 opens CoinPersonActivity and position 1 opens
        // CoinMachineListActivity; other positions only close the dialog.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.cwSh_personBb));
        list.add(getString(R.string.cwSh_machineBb));
        dialog = new Dialog(MainActivity3.this, R.style.MyDialog);
        View view = View.inflate(MainActivity3.this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);

        RelativeLayout rl_adImage = view.findViewById(R.id.rl_mode);
        rl_adImage.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter = new MenuAdapter2(MainActivity3.this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(MainActivity3.this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            // The dialog is dismissed before either screen is started.
            @Override
            public void onClick(View view, int position) {
                dialog.dismiss();
                switch (position) {
                    case 0:
                        startActivity(CoinPersonActivity.class);
                        break;
                    case 1:
                        startActivity(CoinMachineListActivity.class);
                        break;
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * 测试报告入口
     */
    private void customDialog5() {
        // Three choices: position 0 opens AllTestCup1Activity, and positions 1 and 2 both open
        // AllTestCup3Activity with "visable" true and false.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.cwSh_cupTitle1));
        list.add(getString(R.string.cwSh_cupTitle2));
        list.add(getString(R.string.cwSh_cupTitle3));
        dialog = new Dialog(MainActivity3.this, R.style.MyDialog);
        View view = View.inflate(MainActivity3.this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);

        RelativeLayout rl_adImage = view.findViewById(R.id.rl_mode);
        rl_adImage.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter = new MenuAdapter2(MainActivity3.this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(MainActivity3.this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            // The shared dialog field is dismissed first, which is the dialog built just above
            // unless another pick-list was built since.
            @Override
            public void onClick(View view, int position) {
                dialog.dismiss();
                switch (position) {
                    case 0:
                        startActivity(AllTestCup1Activity.class);
                        break;
                    case 1:
                        Intent intent = new Intent(MainActivity3.this, AllTestCup3Activity.class);
                        intent.putExtra("visable", true);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(MainActivity3.this, AllTestCup3Activity.class);
                        intent1.putExtra("visable", false);
                        startActivity(intent1);
                        break;
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * 物资管理选项
     */
    private void customDialog6() {
        // Two choices: position 0 opens PayScaleListActivity with "pos" 12003, and any other
        // position opens SalesMechineActivity with "position" 12004.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.fz_form));
        list.add(getString(R.string.fz_form_machine));
        dialog = new Dialog(MainActivity3.this, R.style.MyDialog);
        View view = View.inflate(MainActivity3.this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);

        RelativeLayout rl_adImage = view.findViewById(R.id.rl_mode);
        rl_adImage.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter = new MenuAdapter2(MainActivity3.this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(MainActivity3.this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            // As in customDialog3, the dialog is not dismissed here.
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                if (position == 0) {
                    intent.setClass(MainActivity3.this, PayScaleListActivity.class);
                    intent.putExtra("pos", 12003);
                } else {
                    intent.setClass(MainActivity3.this, SalesMechineActivity.class);
                    intent.putExtra("position", 12004);
                }
                startActivity(intent);

            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    /**
     * 子账号记录
     */
    private void customDialog7() {
        // Two choices: position 0 opens PayScaleInfoActivity2, any other position
        // SalesMechineActivity2; both put their code under "position", unlike the "pos" key used
        // for PayScaleListActivity in customDialog6.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.fz_ums_form));
        list.add(getString(R.string.fz_ums_form_machine));
        dialog = new Dialog(MainActivity3.this, R.style.MyDialog);
        View view = View.inflate(MainActivity3.this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);

        RelativeLayout rl_adImage = view.findViewById(R.id.rl_mode);
        rl_adImage.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter = new MenuAdapter2(MainActivity3.this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(MainActivity3.this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            // The dialog stays open after a choice, as in customDialog6.
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                if (position == 0) {
                    intent.setClass(MainActivity3.this, PayScaleInfoActivity2.class);
                    intent.putExtra("position", 12003);
                } else {
                    intent.setClass(MainActivity3.this, SalesMechineActivity2.class);
                    intent.putExtra("position", 12004);
                }
                startActivity(intent);

            }
        });
        // Same sizing as customDialog6: a quarter of the screen height at minimum, 85% of the
        // width, centred.
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(MainActivity3.this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

}
