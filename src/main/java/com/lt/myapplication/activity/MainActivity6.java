/*
 * Builds the after-sales home screen, which switches between a function-grid tab and a paged
 * message tab and routes taps from either to other activities. Data comes from
 * MainActivity6Presenter: the activity requests messages, menus, version information and language
 * changes. The presenter answers through the contract callbacks setList, update, changLanguage and
 * the loading methods. The message page counter is shared by the refresh, load-more and
 * return-from-child paths, each of which resets or advances it before requesting. A bound
 * LtService stays connected for the activity's lifetime and is released in onDestroy, together
 * with the views and the notification prompt.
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
import com.lt.myapplication.MVP.contract.activity.MainActivity6Contract;
import com.lt.myapplication.MVP.presenter.activity.MainActivity6Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.MainMenuAdapter1;
import com.lt.myapplication.adapter.MainMessageAdapter;
import com.lt.myapplication.adapter.MenuAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.activity.AfterSale.MachineListActivity;
import com.lt.myapplication.activity.Sale.FaultManagementActivity;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.MainMenu;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.upDataBean;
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
 * Home screen of the after-sales role (23): the server menu from the user's menuList (groups with
 * more than three entries open a bottom sheet), the message list, the version check
 * (getAppEdition, then the XUpdate dialog), language change and logout.
 */
public class MainActivity6 extends BaseActivity  implements MainActivity6Contract.View{


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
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
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.rl_main_gn)
    RelativeLayout rl_main_gn;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    /**
     * Created on the first loadingShow and reused afterwards; loadingDismiss only hides it.
     */
    private QMUITipDialog loadingDialog;
    // The contract declares no Cancel(), so the field has the presenter's own type for onDestroy.
    private MainActivity6Presenter presenter;

    /**
     * Holds the current second-level menu sheet so its item listener can dismiss it; each
     * customDialog2 call replaces it.
     */
    Dialog dialog;
    /**
     * Language picker dialog, rebuilt on every customDialog call.
     */
    Dialog languagedialog;
    /**
     * Notification-permission prompt, built once in initAlertDialog and shown only when
     * notifications are disabled.
     */
    private AlertDialog mAlertDialog;

    MainMessageAdapter mainMessageAdapter;
    MainMenuAdapter1 mainMenuAdapter;
    /**
     * 此消息通道的Itent
     */
    Intent MQintent;
    /**
     * Set in onServiceConnected; it stays null until the asynchronous bind completes, so it is not
     * usable straight after onCreate.
     */
    LtService MQservice;
    /**
     * 标识服务是否连接
     */
    private boolean MQBound;
    /**
     * Language index chosen in the picker (1 ch, 2 tw, 3 en, 4 yn, 5 zl, 6 ko); changLanguage
     * reads it and passes it to selectLanguage.
     */
    int  myNum;
    /**
     * Evaluated once when the activity object is constructed, so a HOST value saved later applies
     * only to the next instance; the path is appended to the stored host, or to the default when
     * none is stored.
     */
    private String mUpdateUrl = SPUtils.getInstance().
            getString("HOST", "http://203.0.113.10:11110/") + "getNewAppEdition";

    /**
     * 连接Service
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the binder to be an LtService.LocalBinder; getService then hands
            // back the service object directly.
            LtService.LocalBinder binder = (LtService.LocalBinder) service;
            MQservice = binder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        // Must follow setContentView because the annotated fields are found in the inflated
        // layout; every view access below depends on it.
        ButterKnife.bind(this);
        // The presenter receives this activity as its view, and its callbacks touch the bound
        // fields, so it is created only after ButterKnife.bind.
        presenter = new MainActivity6Presenter(this);

        //初始化view
        setSupportActionBar(toolbar);
        toolbar_title.setText(getString(R.string.s2_main6_title));
        rv_mainmenu.addItemDecoration(new DividerGridItemDecoration(this));
        // Menu groups are laid out two per row.
        rv_mainmenu.setLayoutManager(new GridLayoutManager(this,2));

        Intent intent_mess = getIntent();
        // With message2 set, the screen opens on the message tab instead of the grid. The intent's
        // roleId is compared as text with the user's role, so role "23" matches roleId 23, and a
        // missing roleId compares as "0".
        boolean message = intent_mess.getBooleanExtra("message2", false);
        if (message) {
            if (!GlobalValue.userInfoBean.getInfo().getUser().getRole().equals(intent_mess.getIntExtra("roleId", 0)+"")){
                finish();
            }
            // Same view state as tapping the message tab in onClick.
            rl_main_gn.setVisibility(View.GONE);
            rl_message.setVisibility(View.VISIBLE);
            iv_main_gn.setImageResource(R.mipmap.main_gn1);
            tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
            tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
            iv_main_xx.setImageResource(R.mipmap.main_xx);
        }
        // Clears the default action-bar title so that only toolbar_title shows text.
        getSupportActionBar().setTitle("");
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);
        //启动消息通道
        MQintent = new Intent(this, LtService.class);
        // MQBound records whether the bind request was accepted; onDestroy unbinds only in that
        // case.
        MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);

        initView();
        // 版本检查: update() opens the XUpdate dialog when the server reports a newer edition.
        presenter.getAppEdition(Build.MODEL);
        // 初始化通知权限警告
        initAlertDialog();
        //如果用户推送没有打开
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // show() has to come before the window and button changes, because an AlertDialog's
            // buttons are only created once the dialog has been shown.
            mAlertDialog.show();

            Window window = mAlertDialog.getWindow();
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();

            // Width is 95% of the display width, for example 1026 px on a 1080 px wide screen,
            // centred.
            params.width = (int) (display.getWidth() * 0.95);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

/**
 * Current message page, starting at 1. It is reset on pull-to-refresh and on return from any
 * screen opened with request code 543, and advanced by load-more. setList also uses it to decide
 * whether more pages may exist.
 */
int page=1;

    private void initAlertDialog() {
        // Only builds the dialog; onCreate decides whether to show it.
        mAlertDialog = new AlertDialog.Builder(MainActivity6.this, R.style.Theme_AppCompat_Light_Dialog_Alert)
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
                        // Each Android range needs a different settings intent. From 8.0 it is the
                        // notification settings page keyed by the package extra; 5.0 to 7.x use
                        // the same action with package and uid extras. 4.4 uses the app details
                        // page, and 4.0.3 up to 4.3 use app details as a new task.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // android 8.0引导
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // android 5.0-7.0
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse("package:" + getPackageName()));
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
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
        // Passes the update URL to XUpdate, which makes its own request and shows its prompt with
        // the icon and theme colour set here.
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update)
                .promptThemeColor(getResources().getColor(R.color.yellow1))
                .update();

    }

    @Override
    public void update(upDataBean upDataBean) {
        initUpdate();
    }

    @Override
    public void loadingShow() {
        // The dialog is created once with the login_wait text and shown again on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        }else
            loadingDialog.show();
    }

    @Override
    public void setLoadingFinish(String msg) {

    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog was created or when it is already hidden.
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

        // Starts with an empty list; setList fills it when the presenter returns the first page.
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());

        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean socketTsBean, int position) {
                // Unread messages (isRead 0) are marked read before navigating; the list itself is
                // reloaded only when the opened screen returns with request code 543.
                if (socketTsBean.getIsRead() == 0) {
                    presenter.editMessageIsRead(socketTsBean.getId());
                }
                Intent intent = new Intent();
                // The numeric type is switched on as a string. Every branch starts its target with
                // request code 543, so onActivityResult reloads page 1 afterwards, and each type
                // sets its own position extra.
                switch (socketTsBean.getType() + "") {
                    case "2":           // 参数上传
                        intent.setClass(MainActivity6.this, MachineParamMaintainActivity.class); //参数维护
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "3":           // 定价
                    case "4":           // 机器定价
                        intent.setClass(MainActivity6.this, MachineModelAuditActivity.class); //联合审核
                        intent.putExtra("position", 2);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "6":           // 新增规则
                    case "7":           // 新增水果
                    case "8":           // 新增定制
                    case "9":           // 新增动画
                    case "10":          // 新增片头
                    case "11":          // 新增片尾
                    case "12":          // 规则折点
                    case "13":          // 杯型选择
                        intent.setClass(MainActivity6.this, WXUISettingActivity.class); //ui设计
                        intent.putExtra("position", 7011);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "15":          // 新增规则
                    case "16":          // 新增水果
                    case "17":          // 新增视频
                    case "18":          // 新增图片
                        intent.setClass(MainActivity6.this, WxPicAuditorActivity.class); //微信图片审核
                        intent.putExtra("position", 7012);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "19":          // 修改分值
                    case "20":          // 修改可兑换分值品
                        intent.setClass(MainActivity6.this, WxIntegralAuditorActivity.class); //测试审核-积分审核 7007
                        intent.putExtra("position", 7007);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "21":          // 积分兑换
                        intent.setClass(MainActivity6.this, WxScoreListActivity.class); //积分记录
                        intent.putExtra("position", 7009);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "22":          // 微信配方上传
                    case "23":          // 微信配方维护
                        intent.setClass(MainActivity6.this, WeChatActivity.class); //配方上传
                        intent.putExtra("position", 7001);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "24":          // 水果支持商申请
                        intent.setClass(MainActivity6.this, AdExamineSActivity.class); //水果支持商审核
                        intent.putExtra("position", 9002);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "25":          // 广告信息
                        // Type 25 opens AdExamineEActivity only for role 8 messages; any other
                        // role goes to AdvertisingActivity.
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity6.this, AdExamineEActivity.class); //企业审核
                            intent.putExtra("position", 9003);
                            MainActivity6.this.startActivityForResult(intent, 543);
                        } else {
                            intent.setClass(MainActivity6.this, AdvertisingActivity.class); //通知
                            intent.putExtra("position", 9001);
                            MainActivity6.this.startActivityForResult(intent, 543);
                        }
                        break;
                    case "26":          // 微信推送
                        intent.setClass(MainActivity6.this, AdvertisingActivity.class); //通知
                        intent.putExtra("position", 9001);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "27":          // 存在新的领取积分的用户
                    case "28":          // 无可领取积分的用户
                        // Types 27 and 28 open nothing unless the message's role is 6.
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity6.this, AdvertisingActivity.class); //通知
                            intent.putExtra("position", 9001);
                            MainActivity6.this.startActivityForResult(intent, 543);
                        }
                        break;
                    case "29":          // 测试审核
                        intent.setClass(MainActivity6.this, AuditorActivity.class); //测试审核
                        intent.putExtra("position", 1);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "30":          //机器调用微信配方
                    case "31":          //商户调用微信配方
                        intent.setClass(MainActivity6.this, WeChatActivity.class); //微信配方维护
                        intent.putExtra("position", 7002);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "32":
                        intent.setClass(MainActivity6.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "33":          //商户调用微信积分
                    case "34":          //积分上传
                        intent.setClass(MainActivity6.this, WeChatActivity.class); //微信积分上传
                        intent.putExtra("position", 7004);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "35":          //换料记录
                        intent.setClass(MainActivity6.this, WeChat2Activity.class); //换料记录
                        intent.putExtra("position", 7014);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "38":          //测试审核/联合审核
                        intent.setClass(MainActivity6.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        MainActivity6.this.startActivityForResult(intent, 543);
                        break;
                    case "39":      //新增速溶数
                    case "40":      //新增模式数
                        // Only role 6 with model type 1, 2 or 3 gets a target, at position 2002,
                        // 2007 or 2001. Any other combination leaves the intent without a
                        // component, and the check below then skips the start.
                        if (socketTsBean.getRoleId() == 6) {
                            if ("1".equals(socketTsBean.getModelType())) {  // 普通
                                intent.setClass(MainActivity6.this, MachineModeActivity.class); //模式维护
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {   //速溶
                                intent.setClass(MainActivity6.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {   //数字化
                                intent.setClass(MainActivity6.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        if (intent.getComponent() != null) {
                            MainActivity6.this.startActivityForResult(intent, 543);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Loads page 1 with 10 messages per page; both page and size are passed as strings.
        presenter.searchMessage(1+"",10+"");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {  //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after 1000 ms whatever the request does; without a
                // connection the list stays as it is and page is not reset.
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
                refreshLayout.finishLoadMore(1000);
                // page is advanced before the request, so the first load-more asks for page 2.
                page+=1;
                presenter.searchMessage(page+"",10+"");
            }
        });


        // RefreshMenu supplies the menu for the current language; changLanguage calls it again to
        // rebuild the grid.
        List<MainMenu> mainMenuList=  presenter.RefreshMenu();

        // 创建菜单适配器
        mainMenuAdapter = new MainMenuAdapter1(this,mainMenuList,0);
        rv_mainmenu.setAdapter(mainMenuAdapter);
        // 添加点击监听
        mainMenuAdapter.SetOnclickLister(new MainMenuAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMenu mainMenu) {
            }

            @Override
            public void onMyClick(View view, int MenuId, List<MainMenu.secondModule> list) {
                // Groups with more than three entries and id 0 open the bottom-sheet list; every
                // other case starts MenuId directly. For example, a group of five with id 0 opens
                // the sheet, while a group of two goes straight to onStartActivity.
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

    @Override
    public void changLanguage() {
       // Rebuilds the grid labels in the new language, then saves the choice and restarts this
       // screen through selectLanguage, using the myNum set in the picker.
       mainMenuAdapter.update(presenter.RefreshMenu());

        selectLanguage(myNum);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen opened from a message uses 543, so returning from any of them reloads page
        // 1 to pick up changes.
        switch (requestCode){
            case 543:
                page=1;
                presenter.searchMessage(1+"",10+"");
                break;
                default:
                    break;
        }

    }


    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int num) {
        // num drives the badge; zero or less hides it.
        if (num > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(num+"");
        } else {
            tvNum.setVisibility(View.GONE);
        }
        mainMessageAdapter.update(list);
        // Load-more stays enabled while the list size divided by page (integer division) is a
        // multiple of 10. For example, 20 items on page 2 give 10 and keep it on, 15 items on page
        // 2 give 7 and turn it off, and an empty list gives 0 and keeps it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @OnClick({R.id.iv_user, R.id.iv_map, R.id.li_main_gn, R.id.li_main_xx})
    public void onClick(View view) {
              // The two tab branches swap which panel is visible and recolour both tab icons and
              // labels; the other two open new screens.
              switch (view.getId()) {
            case R.id.iv_user:  // 个人中心
                startActivity(PersonActivity.class);
                break;
            case R.id.iv_map:   // 设备地图
                // The map screen depends on SoftUtils.getServerAbroad: true opens the Google map
                // activity, false the Baidu one.
                if (SoftUtils.getServerAbroad()){
                    startActivity(MainGoogleMapActivity.class);
                }else
                    startActivity(MainBaiDuMapActivity.class);
                break;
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
                // The stored credentials are set to empty strings rather than removed, so the keys
                // remain with blank values.
                SPUtils.getInstance().put("userName", "");
                SPUtils.getInstance().put("password", "");
                startActivity(LoginActivity.class);
                this.finish();
                break;
            default:
                break;
        }
        // Returns true for every item, including unknown ids, so the selection is treated as
        // handled.
        return true;
    }


    private long firstTime = 0;

    /**
     * 双击退出
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // A second back press within 2000 ms exits the app; otherwise the toast shows and the
        // timer restarts. Presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only
        // show the toast twice.
        if (secondTime - this.firstTime > 2000) {
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));
            this.firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds the views again and immediately unbinds that new binding, clearing the annotated
        // fields.
        ButterKnife.bind(this).unbind();
        // Unbinds only if bindService reported success in onCreate.
        if (MQBound)
            unbindService(MQconnection);
        //关闭通知权限提示框
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }

        presenter.Cancel();
    }

    /**
     *  二级菜单
     */
    private void customDialog2(List<MainMenu.secondModule> list) {
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter adapter = new MenuAdapter(this,list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view,int MenuId) {
                // The sheet is dismissed before navigating, so it does not stay open behind the
                // new screen.
                dialog.dismiss();
                onStartActivity(MenuId);
            }

        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The sheet is at least a quarter of the screen height tall and 85% of the screen width,
        // for example 918 px on a 1080 px screen, aligned to the bottom.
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

        // Checkmark views in picker order; the index given to setVisible selects which one shows:
        // 0 for en, 1 tw, 2 ch, 3 yn, 4 zl, 5 ko.
        final List<View> views=new ArrayList<>();
        views.add(language_b_c);
        views.add(language_b_tw);
        views.add(language_b_1);
        views.add(language_b_y);
        views.add(language_b_z);
        views.add(language_b_k);

        // The current language code from LocalManageUtil.IsEnglish picks the initial checkmark; an
        // unrecognised code leaves all six in their layout state.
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
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow =languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 75% of the screen width, for example 810 px on a 1080 px screen, centred both ways.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(lp);

        language_rl_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views,2);
                // myNum is set before changeLanguage so that changLanguage can read it when it
                // restarts the screen.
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
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The check list is emptied on dismiss; each opening of the picker builds a fresh
                // list.
                views.clear();
            }
        });
        languagedialog.show();
    }
    /**
     * Shows only the entry at num and hides the rest; a num outside 0 to size minus 1 hides all of
     * them.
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
     * Menu ids of the after-sales role's server menu. Ids not listed open nothing.
     */
    public void onStartActivity(int menuId) {
        Intent intent = new Intent();
        // Ids other than these five fall through to default and start nothing; 3001 passes
        // position as the string "3.0", the others as ints.
        switch (menuId) {
            case 3001:  // 设备
                intent.setClass(this, DeviceActivity.class);
                intent.putExtra("position", "3.0");
                startActivity(intent);
                break;
            case 3002:  // 已开启机器
                intent.setClass(this, MachineListActivity.class);
                intent.putExtra("position", 3002);
                startActivity(intent);
                break;
            case 3003:  // 机器调拨
                intent.setClass(this, AllotDeviceActivity.class);
                intent.putExtra("position", 3003);
                startActivity(intent);
                break;
            case 3004:  // 远程开启
                intent.setClass(this, LongDistanceActivity.class);
                intent.putExtra("position", 3004);
                startActivity(intent);
                break;
            case 3009:  // 机器故障
                intent.setClass(this, FaultManagementActivity.class);
                intent.putExtra("position", 3009);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void selectLanguage(int select){
        // Saves the choice, then starts a new MainActivity6 carrying the language flag and the
        // current user's name and password from GlobalValue; this instance is not finished here.
        LocalManageUtil.saveSelectLanguage(this, select);
        Intent intent =new Intent(this,MainActivity6.class);
        intent.putExtra("language",1);
        intent.putExtra("userName",GlobalValue.userInfoBean.getInfo().getUser().getUsername());
        intent.putExtra("passWord",GlobalValue.userInfoBean.getInfo().getUser().getPassword());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Opens the same language picker as the options-menu item with this id.
     */
    @OnClick(R.id.tv_change)
    public void onViewClicked() {
        customDialog();
    }

}
