/*
 * Runs the app's home screen, with two tabs: a grid of function menus and a paged list of
 * messages. Views are bound by ButterKnife and every data request goes through a
 * MainActivity3Presenter, which reports back through the MainActivity3Contract.View methods such
 * as setList and changLanguage. Tapping a message or a menu entry is mapped by large switch
 * statements to a target activity plus an integer extra. Activities opened from messages use
 * request code 543, so coming back from one reloads the first page of messages. onCreate also
 * binds LtService, starts an XUpdate check and, when notifications are off, shows a dialog that
 * leads to the system settings.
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
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
 * Acts as the contract's view. The presenter is created with this instance, and these overridden
 * methods are the only paths by which its results reach the screen.
 */
public class MainActivity13 extends BaseActivity  implements MainActivity3Contract.View{


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Holds the message list in a vertical LinearLayoutManager. Its adapter starts empty and is
     * filled only through setList.
     */
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    /**
     * Owns pull-to-refresh and load-more for rv_message. Both listeners are set in initView and
     * both change the shared page counter.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Holds the function menu in a two-column grid with grid dividers. The adapter is rebuilt from
     * presenter.RefreshMenu in initView and refreshed in changLanguage.
     */
    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;
    @BindView(R.id.iv_main_gn)
    ImageView iv_main_gn;
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.iv_main_xx)
    ImageView iv_main_xx;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    /**
     * Unread badge. setList shows it with the count when the count is above zero and hides it
     * otherwise.
     */
    @BindView(R.id.tvNum)
    TextView tvNum;
    /**
     * Tab panels. Exactly one of rl_main_gn and rl_message is visible at a time; onCreate and the
     * tab branches of onClick always switch both together, along with the matching icon and text
     * colours.
     */
    @BindView(R.id.rl_main_gn)
    RelativeLayout rl_main_gn;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    /**
     * Created on the first loadingShow and reused on later calls, so one tip dialog instance
     * serves the whole activity.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Assigned in onCreate before initView, because initView immediately asks it for menus and the
     * first page of messages.
     */
    private MainActivity3Contract.Presenter presenter;

    /**
     * Shared by the menu chooser dialogs (customDialog2 through customDialog6). Each call replaces
     * the reference, so a click listener that dismisses via this field acts on whichever chooser
     * was built last.
     */
    Dialog dialog;
    Dialog languagedialog;
    /**
     * Built by initAlertDialog on every onCreate, shown only when the app's notifications are
     * disabled, and dismissed in onDestroy.
     */
    private AlertDialog mAlertDialog;

    MainMessageAdapter mainMessageAdapter;
    MainMenuAdapter1 mainMenuAdapter;
    /**
     * 此消息通道的Itent
     */
    Intent MQintent;
    /**
     * Set in onServiceConnected; stays null from onCreate until the asynchronous binding to
     * LtService completes.
     */
    LtService MQservice;
    /**
     * 标识服务是否连接
     */
    private boolean MQBound;
    /**
     * Language code chosen in the language dialog: 1 Chinese, 2 tw, 3 English, 4 yn, 5 zl, 6 ko,
     * set by the row handlers. changLanguage reads it, so each handler stores it before calling
     * presenter.changeLanguage.
     */
    int  myNum;
    /**
     * Evaluated once, when the instance is created: the HOST value from SPUtils (or the built-in
     * default) with the update path appended. A HOST changed later is picked up only by a new
     * instance of this activity.
     */
    private String mUpdateUrl = SPUtils.getInstance().
            getString("HOST", "http://203.0.113.10:11110/") + "getNewAppEdition";

    /**
     * 连接Service
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        // Runs on the main thread once the bind started in onCreate succeeds. The cast holds
        // because LtService hands out its LocalBinder from the same process.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LtService.LocalBinder binder = (LtService.LocalBinder) service;
            MQservice = binder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }

        // Leaves MQservice unchanged, so after an unexpected disconnect the field still points to
        // the old service object.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before any view access; the
        // presenter must exist before initView, which calls it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        ButterKnife.bind(this);
        presenter = new MainActivity3Presenter(this);

        //初始化view
        setSupportActionBar(toolbar);
        toolbar_title.setText(getString(R.string.zdTz_title));
        // Grid of two columns with DividerGridItemDecoration drawing the cell borders; the adapter
        // is set later in initView.
        rv_mainmenu.addItemDecoration(new DividerGridItemDecoration(this));
        rv_mainmenu.setLayoutManager(new GridLayoutManager(this,2));

        Intent intent_mess = getIntent();
        // An intent carrying message2=true (as from a message notification) opens the message tab
        // directly. The user's role string is compared with the roleId extra turned into text; for
        // example roleId 6 becomes "6" and must equal getRole() exactly.
        boolean message = intent_mess.getBooleanExtra("message2", false);
        if (message) {
            if (!GlobalValue.userInfoBean.getInfo().getUser().getRole().equals(intent_mess.getIntExtra("roleId", 0)+"")){
                finish();
            }
            // Same tab switch as the li_main_xx branch of onClick: message panel shown, function
            // panel hidden, and icons and colours swapped.
            rl_main_gn.setVisibility(View.GONE);
            rl_message.setVisibility(View.VISIBLE);
            iv_main_gn.setImageResource(R.mipmap.main_gn1);
            tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
            tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
            iv_main_xx.setImageResource(R.mipmap.main_xx);
        }
        // Clears the action bar's own title, because the visible title is the separate
        // toolbar_title TextView set above.
        getSupportActionBar().setTitle("");
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);
        //启动消息通道
        MQintent = new Intent(this, LtService.class);
        // BIND_AUTO_CREATE starts LtService if it is not running. The binding lasts for the life
        // of this activity and is released in onDestroy.
        MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);

        // Order matters here: initAlertDialog must run before the notification check below,
        // because that check shows mAlertDialog directly.
        initView();
        // 自动更新
        initUpdate();
        // 初始化通知权限警告
        initAlertDialog();
        //如果用户推送没有打开
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // The dialog is shown before its window size is changed and its buttons are fetched,
            // since AlertDialog creates its button views only when it is first shown.
            mAlertDialog.show();

            Window window = mAlertDialog.getWindow();
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();

            // Width is 95% of the display width, cut to an int; for example 1080 px gives 1026 px.
            // Gravity keeps it centred.
            params.width = (int) (display.getWidth() * 0.95);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            // Both buttons are recoloured black after show, overriding the dialog theme's button
            // colour.
            Button button = mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            button.setTextColor(Color.BLACK);
            Button button1 = mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            button1.setTextColor(Color.BLACK);
        }
    }

/**
 * Current 1-based page of the message list. Refresh and onActivityResult(543) reset it to 1,
 * load-more adds 1, and setList uses it to decide whether more pages may exist.
 */
int page=1;

    /**
     * Builds the notification permission prompt without showing it. Negative only cancels;
     * positive cancels and then opens the system settings that suit the device's API level.
     */
    private void initAlertDialog() {
        mAlertDialog = new AlertDialog.Builder(MainActivity13.this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(StringUtils.getString(R.string.tips))
                .setMessage(StringUtils.getString(R.string.please_turn_notification_permissions_notifications))
                .setNegativeButton(StringUtils.getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                }).setPositiveButton(StringUtils.getString(R.string.to_set), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent();
                        // API 26 and above use the app notification settings with the standard
                        // package extra. Levels 21 to 25 use the same action with app_package and
                        // app_uid extras. Level 19 opens the app details page, and 15 to 18 and 20
                        // fall to the last branch, which also opens app details but as a new task.
                        if (Build.VERSION.SDK_INT >= 26) {
                            // android 8.0引导
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            // android 5.0-7.0
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == 19) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse("package:" + getPackageName()));
                        } else if (Build.VERSION.SDK_INT >= 15) {
                            //4.0
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        }
                        startActivity(intent);
                    }
                }).create();
    }

    /**
     * 自动更新
     */
    private void initUpdate() {
        // Starts an XUpdate check against mUpdateUrl, with the update icon and yellow1 as the
        // prompt theme colour. The prompt and download are handled by XUpdate.
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update)
                .promptThemeColor(getResources().getColor(R.color.yellow1))
                .update();

    }

    /**
     * The dialog is created lazily with the login_wait text on the first call; every later call
     * shows the same instance again.
     */
    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        }else
            loadingDialog.show();
    }

    /**
     * Empty on this screen; any finishing message from the presenter is ignored.
     */
    @Override
    public void setLoadingFinish(String msg) {

    }

    /**
     * Dismisses only when the dialog exists and is showing, so calling it before loadingShow, or
     * twice, has no effect.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView() {

        try {
            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }

        // Starts with an empty list; the first setList, after the searchMessage call below, fills
        // it.
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());

        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);
        // Message tap routing. Every message type either opens a page with request code 543 or
        // does nothing, and the read flag is updated either way.
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean socketTsBean, int position) {
                // Only unread messages (isRead 0) are reported to the presenter as read. Marking
                // happens before navigation, and the reload after returning shows the new state.
                if (socketTsBean.getIsRead() == 0) {
                    presenter.editMessageIsRead(socketTsBean.getId());
                }
                Intent intent = new Intent();
                // The int type is turned into a string for the switch; for example type 7 becomes
                // "7" and opens WXUISettingActivity with position 7011. Types with no case, such
                // as 1 or 5, only get the read mark above.
                switch (socketTsBean.getType() + "") {
                    case "2":           // 参数上传
                        intent.setClass(MainActivity13.this, MachineParamMaintainActivity.class); //参数维护
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "3":           // 定价
                    case "4":           // 机器定价
                        intent.setClass(MainActivity13.this, MachineModelAuditActivity.class); //联合审核
                        intent.putExtra("position", 2);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "6":           // 新增规则
                    case "7":           // 新增水果
                    case "8":           // 新增定制
                    case "9":           // 新增动画
                    case "10":          // 新增片头
                    case "11":          // 新增片尾
                    case "12":          // 规则折点
                    case "13":          // 杯型选择
                        intent.setClass(MainActivity13.this, WXUISettingActivity.class); //ui设计
                        intent.putExtra("position", 7011);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "15":          // 新增规则
                    case "16":          // 新增水果
                    case "17":          // 新增视频
                    case "18":          // 新增图片
                        intent.setClass(MainActivity13.this, WxPicAuditorActivity.class); //微信图片审核
                        intent.putExtra("position", 7012);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "19":          // 修改分值
                    case "20":          // 修改可兑换分值品
                        intent.setClass(MainActivity13.this, WxIntegralAuditorActivity.class); //测试审核-积分审核 7007
                        intent.putExtra("position", 7007);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "21":          // 积分兑换
                        intent.setClass(MainActivity13.this, WxScoreListActivity.class); //积分记录
                        intent.putExtra("position", 7009);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "22":          // 微信配方上传
                    case "23":          // 微信配方维护
                        intent.setClass(MainActivity13.this, WeChatActivity.class); //配方上传
                        intent.putExtra("position", 7001);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "24":          // 水果支持商申请
                        intent.setClass(MainActivity13.this, AdExamineSActivity.class); //水果支持商审核
                        intent.putExtra("position", 9002);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "25":          // 广告信息
                        // The same advertising message leads to different screens by role: roleId
                        // 8 goes to the enterprise review page (9003) and every other role to the
                        // notification page (9001).
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity13.this, AdExamineEActivity.class); //企业审核
                            intent.putExtra("position", 9003);
                            MainActivity13.this.startActivityForResult(intent, 543);
                        } else {
                            intent.setClass(MainActivity13.this, AdvertisingActivity.class); //通知
                            intent.putExtra("position", 9001);
                            MainActivity13.this.startActivityForResult(intent, 543);
                        }
                        break;
                    case "26":          // 微信推送
                        intent.setClass(MainActivity13.this, AdvertisingActivity.class); //通知
                        intent.putExtra("position", 9001);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "27":          // 存在新的领取积分的用户
                    case "28":          // 无可领取积分的用户
                        // Only roleId 6 gets a page for types 27 and 28; for other roles the tap
                        // just marks the message read.
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity13.this, AdvertisingActivity.class); //通知
                            intent.putExtra("position", 9001);
                            MainActivity13.this.startActivityForResult(intent, 543);
                        }
                        break;
                    case "29":          // 测试审核
                        intent.setClass(MainActivity13.this, AuditorActivity.class); //测试审核
                        intent.putExtra("position", 1);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "30":          //机器调用微信配方
                    case "31":          //商户调用微信配方
                        intent.setClass(MainActivity13.this, WeChatActivity.class); //微信配方维护
                        intent.putExtra("position", 7002);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "32":
                        intent.setClass(MainActivity13.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "33":          //商户调用微信积分
                    case "34":          //积分上传
                        intent.setClass(MainActivity13.this, WeChatActivity.class); //微信积分上传
                        intent.putExtra("position", 7004);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "35":          //换料记录
                        intent.setClass(MainActivity13.this, WeChat2Activity.class); //换料记录
                        intent.putExtra("position", 7014);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "38":          //测试审核/联合审核
                        intent.setClass(MainActivity13.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        MainActivity13.this.startActivityForResult(intent, 543);
                        break;
                    case "39":      //新增速溶数
                    case "40":      //新增模式数
                        // For roleId 6 the modelType string picks the MachineModeActivity
                        // position: "1" gives 2002, "2" gives 2007 and "3" gives 2001. Any other
                        // role or modelType leaves the intent without a target.
                        if (socketTsBean.getRoleId() == 6) {
                            if ("1".equals(socketTsBean.getModelType())) {  // 普通
                                intent.setClass(MainActivity13.this, MachineModeActivity.class); //模式维护
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {   //速溶
                                intent.setClass(MainActivity13.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {   //数字化
                                intent.setClass(MainActivity13.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        // The component is set only when one of the branches above matched, so
                        // this check keeps an intent without a target from being started.
                        if (intent.getComponent() != null) {
                            MainActivity13.this.startActivityForResult(intent, 543);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // First page request: page 1, ten items, both passed as strings as searchMessage expects.
        presenter.searchMessage(1+"",10+"");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {  //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation ends after 1000 ms whatever the request does. Without a
                // connection nothing is requested and page keeps its value.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()){
                    page=1;
                    presenter.searchMessage(1 + "", 10 + "");
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more adds 1 to page before the request, with no network check, so page 2 is
                // asked for after the first load-more.
                refreshLayout.finishLoadMore(1000);
                page+=1;
                presenter.searchMessage(page+"",10+"");
            }
        });


        // The presenter builds the menu list; the same call gives a list in the new language when
        // changLanguage refreshes the adapter.
        List<MainMenu> mainMenuList=  presenter.RefreshMenu();

        // 创建菜单适配器
        mainMenuAdapter = new MainMenuAdapter1(this,mainMenuList,0);
        rv_mainmenu.setAdapter(mainMenuAdapter);
        // 添加点击监听
        mainMenuAdapter.SetOnclickLister(new MainMenuAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMenu mainMenu) {
            }

            // With more than three second-level items and MenuId 0, a chooser listing them opens;
            // in every other case the MenuId goes straight to onStartActivity. For example, five
            // items and id 0 open the chooser, while two items and id 3002 open
            // MachineParamMaintainActivity.
            @Override
            public void onMyClick(View view, int MenuId, List<MainMenu.secondModule> list) {
                if (list.size()>3){
                    if (MenuId==0) {
                        // 弹出窗口
                        customDialog2(list);
                    }else {
                        onStartActivity(MenuId);
                    }
                }else {
                    onStartActivity(MenuId);
                }
            }
        });

    }

    /**
     * Gives the menu adapter a freshly localized list, then relaunches the screen through
     * selectLanguage with the code last stored in myNum.
     */
    @Override
    public void changLanguage() {
       mainMenuAdapter.update(presenter.RefreshMenu());

        selectLanguage(myNum);

    }

    /**
     * Every return from a page started with request code 543 resets paging and reloads page 1,
     * whatever resultCode is, so read flags and counts are current again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 543:
                page=1;
                presenter.searchMessage(1+"",10+"");
                break;
                default:
                    break;
        }

    }


    /**
     * num is the unread count for the badge. list replaces the adapter content rather than being
     * appended to it.
     */
    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int num) {
        if (num > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(num+"");
        } else {
            tvNum.setVisibility(View.GONE);
        }
        mainMessageAdapter.update(list);
        // Load-more stays enabled while the integer quotient size/page is a multiple of 10. Page 1
        // with 10 items gives 10 and enables it; page 1 with 7 items gives 7 and disables it; page
        // 2 with 20 items gives 10 and enables it.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    /**
     * ButterKnife sends these four clicks here: the personal centre, the device map, and the two
     * bottom tabs.
     */
    @OnClick({R.id.iv_user, R.id.iv_map, R.id.li_main_gn, R.id.li_main_xx})
    public void onClick(View view) {
              switch (view.getId()) {
            case R.id.iv_user:  // 个人中心
                startActivity(PersonActivity.class);
                break;
            case R.id.iv_map:   // 设备地图
                // Picks the map page from SoftUtils.getServerAbroad: the Google map page when it
                // returns true, the Baidu map page otherwise.
                if (SoftUtils.getServerAbroad()){
                    startActivity(MainGoogleMapActivity.class);
                }else
                    startActivity(MainBaiDuMapActivity.class);
                break;
            // Function tab: the reverse of the message tab switch, with yellow1 moved to the
            // function label and the active icons swapped.
            case R.id.li_main_gn:   //机器
                rl_main_gn.setVisibility(View.VISIBLE);
                rl_message.setVisibility(View.GONE);
                iv_main_gn.setImageResource(R.mipmap.main_gn);
                tv_main_gn.setTextColor(getResources().getColor(R.color.yellow1));
                tv_main_xx.setTextColor(getResources().getColor(R.color.message_already_receipt));
                iv_main_xx.setImageResource(R.mipmap.main_xx1);
                break;
            case R.id.li_main_xx:   // 消息
                rl_main_gn.setVisibility(View.GONE);
                rl_message.setVisibility(View.VISIBLE);
                iv_main_gn.setImageResource(R.mipmap.main_gn1);
                tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
                tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
                iv_main_xx.setImageResource(R.mipmap.main_xx);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates home_menu, whose tv_change and tv_logout items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        switch (item.getItemId()) {
           case R.id.tv_change:
                customDialog();
                break;
            case R.id.tv_logout:
                // Logout overwrites the stored userName and password with empty strings, opens the
                // login page and finishes this screen. Returning true marks every item as handled.
                SPUtils.getInstance().put("userName", "");
                SPUtils.getInstance().put("password", "");
                startActivity(LoginActivity.class);
                this.finish();
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * Time of the back press that last showed the exit hint. It starts at 0, so the first press
     * always shows the hint, since the current time minus 0 is far above 2000.
     */
    private long firstTime = 0;

    /**
     * 双击退出
     */
    @Override
    public void onBackPressed() {
        // A second back press within 2000 ms of the hint exits the app through AppUtils.exitApp.
        // Presses at t and t+1500 exit; a press at t+2500 shows the hint again and restarts the
        // window.
        long secondTime = System.currentTimeMillis();
        if (secondTime - this.firstTime > 2000) {
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));
            this.firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        // Tears down what onCreate set up: the presenter's pending work is cancelled and the
        // service is unbound.
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
        // Guarded by MQBound, because the framework rejects unbindService for a connection that
        // was never bound.
        if (MQBound)
            unbindService(MQconnection);
        //关闭通知权限提示框
        if (mAlertDialog != null) {
            // Dismissing here keeps the permission dialog's window from outliving the activity.
            mAlertDialog.dismiss();
        }

        presenter.Cancel();
    }

    /**
     *  二级菜单
     */
    private void customDialog2(List<MainMenu.secondModule> list) {
        // Bottom-anchored chooser for second-level menus. Tapping an entry dismisses it and passes
        // the entry's MenuId to onStartActivity.
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) view.findViewById(R.id.rl_mode);
        // Uses item_nosolidbg3 as background, unlike customDialog3, 4 and 6, which use dialog_bg
        // on the same dialog_menu layout.
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter adapter = new MenuAdapter(this,list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view,int MenuId) {
                dialog.dismiss();
                onStartActivity(MenuId);
            }

        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // Minimum height is 25% and width 85% of the screen from ScreenSizeUtils; on a 1080 x 1920
        // screen that is at least 480 px tall and 918 px wide.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    // 更换语言
    private void customDialog() {
        // Language chooser with six rows, each with a tick image; the tick of the current language
        // is shown when the dialog opens.
        languagedialog= new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_languages, null);
        RelativeLayout language_rl_c =  view.findViewById(R.id.rl_language_c);
        RelativeLayout language_rl_e =  view.findViewById(R.id.rl_language_e);
        RelativeLayout language_rl_tw =  view.findViewById(R.id.rl_language_tw);
        RelativeLayout language_rl_yn =  view.findViewById(R.id.rl_language_yn);
        RelativeLayout language_rl_zl =  view.findViewById(R.id.rl_language_zl);
        RelativeLayout language_rl_ko =  view.findViewById(R.id.rl_language_ko);
        ImageView language_b_1=  view.findViewById(R.id.iv_mode_3);
        ImageView language_b_c=  view.findViewById(R.id.iv_mode_1);
        ImageView language_b_tw=  view.findViewById(R.id.iv_mode_2);
        ImageView language_b_y=  view.findViewById(R.id.iv_mode_4);
        ImageView language_b_z=  view.findViewById(R.id.iv_mode_5);
        ImageView language_b_k=  view.findViewById(R.id.iv_mode_6);

        // Index order is what links a language to its tick, not the variable names: 0 is iv_mode_1
        // (the e row), 1 iv_mode_2 (tw), 2 iv_mode_3 (c), then 3 yn, 4 zl and 5 ko. The setVisible
        // indices below depend on this order.
        final List<View> views=new ArrayList<>();
        views.add(language_b_c);
        views.add(language_b_tw);
        views.add(language_b_1);
        views.add(language_b_y);
        views.add(language_b_z);
        views.add(language_b_k);

        // Code returned by LocalManageUtil.IsEnglish picks the tick: "en" gives 0 and "ch" gives
        // 2. Any code not listed leaves every tick as the layout defines it.
        if ("en".equals(LocalManageUtil.IsEnglish())){
            setVisible(views,0);
        }else if ("ch".equals(LocalManageUtil.IsEnglish())){
            setVisible(views,2);
        }else if ("tw".equals(LocalManageUtil.IsEnglish())){
            setVisible(views,1);
        }else if ("yn".equals(LocalManageUtil.IsEnglish())){
            setVisible(views,3);
        }else if ("zl".equals(LocalManageUtil.IsEnglish())){
            setVisible(views,4);
        }else if ("ko".equals(LocalManageUtil.IsEnglish())){
            setVisible(views,5);
        }

        languagedialog.setContentView(view);
        languagedialog.setCanceledOnTouchOutside(true);
        // Same 25% minimum height as the other dialogs, but the width is 75% of the screen and the
        // dialog is centred rather than at the bottom.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow =languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(lp);

        // Each row handler does the same four steps: move the tick, store the code in myNum, ask
        // the presenter to switch language, close the dialog.
        language_rl_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views,2);
                myNum = 1;
                presenter.changeLanguage("ch");
                languagedialog.dismiss();
            }
        });
        language_rl_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views,0);
                myNum = 3;
                presenter.changeLanguage("en");
                languagedialog.dismiss();
            }
        });
        language_rl_tw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views,1);
                myNum = 2;
                presenter.changeLanguage("tw");
                languagedialog.dismiss();
            }
        });
        language_rl_yn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views,3);
                myNum = 4;
                presenter.changeLanguage("yn");
                languagedialog.dismiss();
            }
        });
        language_rl_zl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views,4);
                myNum = 5;
                presenter.changeLanguage("zl");
                languagedialog.dismiss();
            }
        });
        language_rl_ko.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views,5);
                myNum = 6;
                presenter.changeLanguage("ko");
                languagedialog.dismiss();
            }
        });
        // The views list belongs to this dialog only; clearing it on dismiss drops the references
        // to the dialog's image views.
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                views.clear();
            }
        });
        languagedialog.show();
    }
    /**
     * Shows only the view at index num and hides the others. An index outside the list, such as -1
     * or 6, hides all of them.
     */
    private void setVisible(List<View> list,int num){
        for (int i=0;i<list.size();i++){
            if (num==i){
                list.get(i).setVisibility(View.VISIBLE);
            }else {
                list.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooser reached through menu id 6001. Entry 0 opens PayScaleListActivity with role "3" and
     * pos 6001; any other entry opens OrderListActivity with no extras.
     */
    private void customDialog3() {
        List<String> list=new ArrayList<>();
        list.add(getString(R.string.admin_list));
        list.add(getString(R.string.admin_list6));

        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);

        // MenuId here is the row index MenuAdapter2 reports for the two labels, not a menu id from
        // onStartActivity.
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view,int MenuId) {
                Intent intent=new Intent();
                if (MenuId==0){
                    intent.setClass(MainActivity13.this, PayScaleListActivity.class);
                    intent.putExtra("role","3");
                    intent.putExtra("pos",6001);
                    startActivity(intent);
                }else {
                    intent.setClass(MainActivity13.this, OrderListActivity.class);
                    startActivity(intent);
                }
                                     }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    /**
     * 页面跳转
     *
     * @param menuId 菜单id
     */
    public void onStartActivity(int menuId) {
        // Turns a menu id into a page. Most cases pass the id itself as the position extra. 2003
        // and 2004 pass 1 and 2; 6011 to 6013 use a pos extra of 2; 6002, 6010, 7015 and 12001
        // pass nothing. 6001, 12003 and 12004 open choosers, and unknown ids do nothing.
        Intent intent = new Intent();
        switch (menuId) {
            case 1001:
                intent.setClass(MainActivity13.this, GoodsActivity.class);
                intent.putExtra("position", 1001);
                startActivity(intent);
                break;
            case 1002:
                intent.setClass(MainActivity13.this, GoodsActivity.class);
                intent.putExtra("position", 1002);
                startActivity(intent);
                break;
            case 1003:
                intent.setClass(MainActivity13.this, GoodsActivity.class);
                intent.putExtra("position", 1003);
                startActivity(intent);
                break;
            case 2001:
                intent.setClass(MainActivity13.this, MachineModeActivity.class); //模式维护
                intent.putExtra("position", 2001);
                startActivity(intent);
                break;
            case 2002:
                intent.setClass(MainActivity13.this, MachineModeActivity.class); //模式维护
                intent.putExtra("position", 2002);
                startActivity(intent);
                break;
            case 2003:
                intent.setClass(MainActivity13.this, MachineModelAuditActivity.class); //联合审核
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case 2004:
                intent.setClass(MainActivity13.this, MachineModelAuditActivity.class); //联合审核
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case 2005:
                intent.setClass(MainActivity13.this, SeeModeActivity.class); //杯挡维护
                intent.putExtra("position", 2005);
                startActivity(intent);
                break;
            case 2006:
                intent.setClass(MainActivity13.this, SeeModeActivity.class); //杯型配方维护
                intent.putExtra("position", 2006);
                startActivity(intent);
                break;
            case 2007:
                intent.setClass(MainActivity13.this, MachineModeActivity.class); //产品配方维护
                intent.putExtra("position", 2007);
                startActivity(intent);
                break;
            case 2008:
                intent.setClass(MainActivity13.this, SeeModeActivity.class); //模式UI
                intent.putExtra("position", 2008);
                startActivity(intent);
                break;
            case 3001:
                intent.setClass(MainActivity13.this, DeviceActivity.class);
                // Unlike the other cases, position here is the String "3.0", so the receiving page
                // must read it as a string; an int read of this key returns its default.
                intent.putExtra("position", "3.0");
                startActivity(intent);
                break;
            case 3002:
                intent.setClass(MainActivity13.this, MachineParamMaintainActivity.class); //参数维护
                intent.putExtra("position", 3002);
                startActivity(intent);
                break;
            case 3003:
                intent.setClass(MainActivity13.this, AllotDeviceActivity.class); //机器绑定
                intent.putExtra("position", 3003);
                startActivity(intent);
                break;
            case 3004:
                intent.setClass(MainActivity13.this, LongDistanceActivity.class); //远程升级
                intent.putExtra("position", 3004);
                startActivity(intent);
                break;
            case 4002:
                intent.setClass(MainActivity13.this, DownLoadMessActivity.class);
                intent.putExtra("position", 4002);
                startActivity(intent);
                break;
            case 4003:
                intent.setClass(MainActivity13.this, AddLanguageActivity.class); //新增语种
                intent.putExtra("position", 4003);
                startActivity(intent);
                break;
            case 6001:
                customDialog3();
                break;
            case 6002:
                intent.setClass(MainActivity13.this, ShouldAddGoodActivity.class); //需加单商品
                startActivity(intent);
                break;
            case 6003:
                intent.setClass(MainActivity13.this,SalesMechineActivity.class);
                intent.putExtra("position",6003);
                startActivity(intent);
                break;
            case 6004:
                intent.setClass(MainActivity13.this, SalesStatisticsActivity.class); //月销量
                intent.putExtra("position", 6004);
                startActivity(intent);
                break;
            case 6005:
                intent.setClass(MainActivity13.this,SalesMechineActivity.class);//销售机器管理
                intent.putExtra("position",6005);
                startActivity(intent);
                break;
            case 6006:
                intent.setClass(MainActivity13.this,ReplenishmentActivity.class);//新增物料
                intent.putExtra("position",6006);
                startActivity(intent);
                break;
            case 6007:
                intent.setClass(MainActivity13.this, OperationActivity.class);//机器存货
                intent.putExtra("position",6007);
                startActivity(intent);
                break;
            case 6008:
                intent.setClass(MainActivity13.this,OperationActivity.class);//库存物料入库
                intent.putExtra("position",6008);
                startActivity(intent);
                break;
            case 6010:
                // Uses its own Intent with no extras, so Main10SubAccountListActivity is opened
                // without a position.
                Intent intent1 = new Intent();
                intent1.setClass(MainActivity13.this,Main10SubAccountListActivity.class);
                startActivity(intent1);
                break;
            case 6011:
                intent.setClass(MainActivity13.this, UserRecordActivity.class); //会员消费统计
                intent.putExtra("pos", 2);
                startActivity(intent);
                break;
            case 6012:
                intent.setClass(MainActivity13.this, MaterialListActivity.class);
                intent.putExtra("pos", 2);
                startActivity(intent);
                break;
            case 6013:
                intent.setClass(MainActivity13.this, MachineBlRecordActivity.class); //泡腾机换料记录
                intent.putExtra("pos", 2);
                startActivity(intent);
                break;
            case 7001:
                intent.setClass(MainActivity13.this, WeChatActivity.class); //微信配方上传
                intent.putExtra("position", 7001);
                startActivity(intent);
                break;
            case 7002:
                intent.setClass(MainActivity13.this, WeChatActivity.class); //微信配方微调
                intent.putExtra("position", 7002);
                startActivity(intent);
                break;
            case 7003:
                intent.setClass(MainActivity13.this, WeChatActivity.class);
                intent.putExtra("position", 7003);
                startActivity(intent);
                break;
            case 7004:
                intent.setClass(MainActivity13.this, WeChatActivity.class);
                intent.putExtra("position", 7004);
                startActivity(intent);
                break;
            case 7005:
                intent.setClass(MainActivity13.this, WXIntegralActivity.class);
                intent.putExtra("position", 7005);
                startActivity(intent);
                break;
            case 7006:
                intent.setClass(MainActivity13.this, AuditorActivity.class); //测试审核
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case 7007:
                intent.setClass(MainActivity13.this, WxIntegralAuditorActivity.class); //测试审核-积分审核 7007
                intent.putExtra("position", 7007);
                startActivity(intent);
                break;
            case 7008:
                intent.setClass(MainActivity13.this, AuditorActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case 7009:
                intent.setClass(MainActivity13.this, WxScoreListActivity.class); //积分记录
                intent.putExtra("position", 7009);
                startActivity(intent);
                break;
            case 7010:
                intent.setClass(MainActivity13.this, WxScoreListActivity.class); //积分兑换
                intent.putExtra("position", 7010);
                startActivity(intent);
                break;
            case 7011:
                intent.setClass(MainActivity13.this, WXUISettingActivity.class); //微信ui设计
                intent.putExtra("position", 7011);
                startActivity(intent);
                break;
            case 7012:
                intent.setClass(MainActivity13.this, WxPicAuditorActivity.class); //微信图片审核
                intent.putExtra("position", 7012);
                startActivity(intent);
                break;
            case 7013:
                intent.setClass(MainActivity13.this, WeChat2Activity.class);
                intent.putExtra("position", 7013);
                startActivity(intent);
                break;
            case 7014:
                intent.setClass(MainActivity13.this, WeChat2Activity.class);
                intent.putExtra("position", 7014);
                startActivity(intent);
                break;
            case 7015:
                intent.setClass(MainActivity13.this, WxUserGroupActivity.class); //编辑用户分组
                startActivity(intent);
                break;
            case 9001:
                intent.setClass(MainActivity13.this, AdvertisingActivity.class); //通知
                intent.putExtra("position", 9001);
                startActivity(intent);
                break;
            case 9002:
                intent.setClass(MainActivity13.this, AdExamineSActivity.class); //水果支持商审核
                intent.putExtra("position", 9002);
                startActivity(intent);
                break;
            case 9003:
                intent.setClass(MainActivity13.this, AdExamineEActivity.class); //企业审核
                intent.putExtra("position", 9003);
                startActivity(intent);
                break;
            case 10001:
                intent.setClass(MainActivity13.this, AccountManagerActivity.class); //员工管理
                intent.putExtra("position", 10001);
                startActivity(intent);
                break;
            case 10004:
                intent.setClass(MainActivity13.this, SystemManagerActivity.class); //权限分配
                intent.putExtra("position", 10004);
                startActivity(intent);
                break;
            case 10005:
                intent.setClass(MainActivity13.this, SystemManagerActivity.class); //权限分配
                intent.putExtra("position", 10005);
                startActivity(intent);
                break;
            case 10006:
                intent.setClass(MainActivity13.this, SystemManagerActivity.class); //权限分配
                intent.putExtra("position", 10006);
                startActivity(intent);
                break;
            case 12001:
                intent.setClass(MainActivity13.this,MySubAccountActivity.class); //下属账号管理
                startActivity(intent);
                break;
            case 12002:
                intent.setClass(MainActivity13.this,Main10MachineListActivity.class); //机器管理
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case 12003:
                customDialog4();
                break;
            case 12004:
                customDialog6();
                break;
            default:
                break;
        }
    }


    /**
     *  切换语言并重新打开主界面
     */
    private void selectLanguage(int select){
        // Stores the chosen code with LocalManageUtil, then starts a new MainActivity13 in a new
        // task with language=1 and the current user's username and password from GlobalValue.
        LocalManageUtil.saveSelectLanguage(this, select);
        Intent intent =new Intent(this,MainActivity13.class);
        intent.putExtra("language",1);
        intent.putExtra("userName",GlobalValue.userInfoBean.getInfo().getUser().getUsername());
        intent.putExtra("passWord",GlobalValue.userInfoBean.getInfo().getUser().getPassword());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * The tv_change view in the layout also opens the language chooser, the same path as the
     * options menu item.
     */
    @OnClick(R.id.tv_change)
    public void onViewClicked() {
        customDialog();
    }

    /**
     * Chooser reached through menu id 12003. Entry 0 sends 12003 under the key "pos" to
     * PayScaleListActivity; entry 1 sends 12004 under "position" to SalesMechineActivity. The key
     * names differ.
     */
    private void customDialog4() {
        List<String> list=new ArrayList<>();
        list.add(getString(R.string.fz_form));
        list.add(getString(R.string.fz_form_machine));

        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);

        // The intent gets its target in the branch and is started once after it, so exactly one
        // page opens per tap.
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view,int MenuId) {
                Intent intent=new Intent();
                if (MenuId==0){
                    intent.setClass(MainActivity13.this, PayScaleListActivity.class);
                    intent.putExtra("pos",12003);
                }else {
                    intent.setClass(MainActivity13.this, SalesMechineActivity.class);
                    intent.putExtra("position",12004);
                }
                startActivity(intent);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Chooser reached through menu id 12004. It has the same layout as customDialog4, but opens
     * PayScaleInfoActivity2 or SalesMechineActivity2, both with a "position" extra.
     */
    private void customDialog6() {
        List<String> list=new ArrayList<>();
        list.add(getString(R.string.fz_ums_form));
        list.add(getString(R.string.fz_ums_form_machine));

        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);

        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int MenuId) {
                Intent intent=new Intent();
                if (MenuId==0){
                    intent.setClass(MainActivity13.this, PayScaleInfoActivity2.class);  //营收规则
                    intent.putExtra("position",12003);
                }else {
                    intent.setClass(MainActivity13.this, SalesMechineActivity2.class);  //机器管理
                    intent.putExtra("position",12004);
                }
                startActivity(intent);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    /**
     * Three-entry test cup chooser anchored at the bottom. Entry 0 opens AllTestCup1Activity;
     * entries 1 and 2 open AllTestCup3Activity with visable set to true or false.
     */
    private void customDialog5() {
        List<String> list=new ArrayList<>();
        list.add(getString(R.string.cwSh_cupTitle1));
        list.add(getString(R.string.cwSh_cupTitle2));
        list.add(getString(R.string.cwSh_cupTitle3));

        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view,int MenuId) {
                // Dismissed before navigating, the same as in customDialog2. An index other than 0
                // to 2 closes the dialog and opens nothing.
                dialog.dismiss();
                switch (MenuId) {
                    case 0:
                        startActivity(AllTestCup1Activity.class);
                        break;
                    case 1:
                        Intent intent0 = new Intent(MainActivity13.this, AllTestCup3Activity.class);
                        intent0.putExtra("visable",true);
                        startActivity(intent0);
                        break;
                    case 2:
                        Intent intent1 = new Intent(MainActivity13.this, AllTestCup3Activity.class);
                        intent1.putExtra("visable",false);
                        startActivity(intent1);
                        break;
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
}
