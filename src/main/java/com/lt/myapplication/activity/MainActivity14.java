/*
 * Runs the home screen for a logged-in user, with a grid of function menus and a paged message
 * list that the user switches between with two bottom tabs. onCreate first tries to read the
 * user's role from GlobalValue.userInfoBean. If the role is empty it only shows a loading dialog
 * and asks the presenter to change language. Otherwise it builds the views, binds LtService,
 * starts the update check and may prompt for notification permission. Messages arrive through
 * presenter.searchMessage and setList, while message taps and menu taps open other screens.
 * Screens opened from a message use request code 543, so the list reloads when they return; a
 * language change goes through presenter.changeLanguage and changLanguage, then this activity
 * restarts.
 */
package com.lt.myapplication.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.NonNull;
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
import android.view.ViewGroup;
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
import com.lt.myapplication.activity.AfterSale.MachineListActivity;
import com.lt.myapplication.activity.Sale.FaultManagementActivity;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.MainMenuAdapter1;
import com.lt.myapplication.adapter.MainMessageAdapter;
import com.lt.myapplication.adapter.MenuAdapter;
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

public class MainActivity14 extends BaseActivity implements MainActivity3Contract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rl_main_gn)
    RelativeLayout rl_main_gn;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    @BindView(R.id.iv_main_gn)
    ImageView iv_main_gn;
    @BindView(R.id.iv_main_xx)
    ImageView iv_main_xx;
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Created in onCreate before anything else uses it. It serves message paging, menu data,
     * language changes and read marking.
     */
    private MainActivity3Contract.Presenter presenter;
    /**
     * Message list adapter; it starts empty in initView and setList fills it.
     */
    MainMessageAdapter mainMessageAdapter;
    /**
     * Grid menu adapter, built only when initView runs. On the empty-role path it stays null,
     * which is why changLanguage checks it.
     */
    MainMenuAdapter1 mainMenuAdapter;
    /**
     * Intent used to bind LtService.
     */
    Intent MQintent;
    /**
     * Popup for menus that have many second-level entries. customDialog2 replaces it on each call,
     * and its item listener dismisses whichever instance is current.
     */
    Dialog dialog;
    /**
     * Evaluated once, when the field is initialised: the saved "HOST" preference, or the default
     * when none is saved, followed by the update endpoint path.
     */
    private String mUpdateUrl = SPUtils.getInstance().getString("HOST", "http://203.0.113.10:11110/") + "getNewAppEdition";

    /**
     * Created lazily on the first loadingShow and reused after that.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Holds the return value of bindService, so onDestroy unbinds only when binding actually
     * succeeded.
     */
    private boolean MQBound;
    /**
     * Filled in by onServiceConnected; it stays null until the service connects.
     */
    LtService MQservice;
    /**
     * Built by initAlertDialog and shown only when app notifications are disabled.
     */
    private AlertDialog mAlertDialog;
    /**
     * Language index handed to selectLanguage. Rows in the language dialog set it to 1–6, and it
     * stays 0 until one is picked.
     */
    int myNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass has to run before setContentView, and the layout has to be set before
        // ButterKnife.bind can find the annotated views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        ButterKnife.bind(this);
        presenter = new MainActivity3Presenter(this);
        //绑定toolbar
        setSupportActionBar(toolbar);
        // Defaults to "". If any step of the user-info chain throws, the exception is printed and
        // the empty-role branch below is taken.
        String role = "";
        try {
            role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empty role: no views, service or update check are set up. A loading dialog is shown and
        // a language is requested from the current locale, so any value other than "en" (including
        // "tw" or "ko") sends "ch".
        if (TextUtils.isEmpty(role)) {
            loadingShow();
            if (!"en".equals(LocalManageUtil.IsEnglish())) {
                presenter.changeLanguage("ch");
            } else {
                presenter.changeLanguage("en");
            }
        } else {
            toolbar_title.setText(getString(R.string.cj_title));

            // Two-column grid with dividers for the main menu.
            rv_mainmenu.addItemDecoration(new DividerGridItemDecoration(this));
            rv_mainmenu.setLayoutManager(new GridLayoutManager(this, 2));
            // The message1 and message2 extras open the screen directly on the message tab. Both
            // default to false.
            Intent intent = getIntent();
            boolean message1 = intent.getBooleanExtra("message1", false);
            boolean message2 = intent.getBooleanExtra("message2", false);
            if (message1) {
                // The "roleId" extra defaults to 0 and is compared as text with the user's role;
                // the activity is finished when they differ. Example: role "6" with roleId 6
                // passes, while a missing extra gives "0" and does not match.
                if (!GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("" + intent.getIntExtra("roleId", 0))) {
                    finish();
                }
                // Same visual state that the li_main_xx tab click sets: message panel shown,
                // message icon and label highlighted.
                rl_main_gn.setVisibility(View.GONE);
                rl_message.setVisibility(View.VISIBLE);
                iv_main_gn.setImageResource(R.mipmap.main_gn1);
                tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
                tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
                iv_main_xx.setImageResource(R.mipmap.main_xx);
            }
            if (message2) {
                // Same role check and tab switch as the message1 branch.
                if (!GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("" + intent.getIntExtra("roleId", 0))) {
                    finish();
                }
                rl_main_gn.setVisibility(View.GONE);
                rl_message.setVisibility(View.VISIBLE);
                iv_main_gn.setImageResource(R.mipmap.main_gn1);
                tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
                tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
                iv_main_xx.setImageResource(R.mipmap.main_xx);
            }
            //隐藏默认title
            getSupportActionBar().setTitle("");
            // Popup theme for the toolbar's overflow menu, which onCreateOptionsMenu inflates.
            toolbar.setPopupTheme(R.style.ToolBarPopupThem);
            //绑定服务
            MQintent = new Intent(this, LtService.class);
            // BIND_AUTO_CREATE starts the service if it is not running. The result is kept so
            // onDestroy knows whether to unbind.
            MQBound = bindService(MQintent, MQconnection, BIND_AUTO_CREATE);
            // initView requests the first message page and builds the menu. initAlertDialog must
            // run before the permission check below, because that check uses mAlertDialog.
            initView();
            initUpdate();
            initAlertDialog();

            NotificationManagerCompat notification = NotificationManagerCompat.from(this);
            //判断APP通知权限是否开启
            boolean isOpened = notification.areNotificationsEnabled();
            // The dialog is shown only when notifications are off for this app, so nothing appears
            // when they are enabled.
            if (!isOpened) {
                mAlertDialog.show();
                // The window attributes are adjusted after show(), so the width overrides the size
                // the dialog was laid out with.
                Window window = mAlertDialog.getWindow();
                //获取屏幕
                Display display = getWindowManager().getDefaultDisplay();

                // Example: a display 1080 px wide gives a dialog width of (int)(1080 × 0.95) =
                // 1026 px, centred.
                WindowManager.LayoutParams params = window.getAttributes();
                //设置布局大小
                //设置宽度为屏幕的0.95倍
                params.width = (int) (display.getWidth() * 0.95);
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
                //设置按钮文字颜色
                mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                // AlertDialog creates its buttons only during show(), which is why the colours are
                // set here and not in initAlertDialog.
                mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            }

        }
    }

    /**
     * Builds the notification-permission dialog without showing it. Cancel only closes it; the
     * positive button closes it and opens the system notification or app settings screen.
     */
    private void initAlertDialog() {
        mAlertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                //自定义标题
                .setTitle(StringUtils.getString(R.string.tips))
                //自定义内容
                .setMessage(StringUtils.getString(R.string.please_turn_notification_permissions_notifications))
                //自定义点了取消按钮以后相关的内容
                .setNegativeButton(StringUtils.getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //取消
                        dialog.cancel();
                    }
                }).setPositiveButton(StringUtils.getString(R.string.to_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //去设置
                        dialog.cancel();
                        // The settings intent depends on the API level.
                        Intent intent = new Intent();
                        // API 26 and up: the notification settings action with the standard
                        // package extra.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, MainActivity14.this.getPackageName());
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // android 5.0-7.1
                            // API 21–25: the same action, but the package and uid go in the
                            // "app_package" and "app_uid" extras.
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra("app_package", MainActivity14.this.getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) { // android 4.4
                            // API 19 only: the app details screen, addressed by a "package:" URI.
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + MainActivity14.this.getPackageName()));
                        } else if (Build.VERSION.SDK_INT >= 15) {
                            // Checked last, so API 20 and API 15–18 land here. It opens the same
                            // app details screen with a new-task flag.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", MainActivity14.this.getPackageName(), null));
                        }
                        startActivity(intent);
                    }
                })
                .create();
    }

    /**
     * Starts an XUpdate check against mUpdateUrl, using the app's update icon and the yellow1
     * theme colour for the prompt.
     */
    private void initUpdate() {
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update)
                .promptThemeColor(getResources().getColor(R.color.yellow1))
                .update();
    }

    /**
     * The cast to LtService.LocalBinder assumes the binder comes from LtService in this process.
     * onServiceConnected keeps the service instance in MQservice.
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LtService.LocalBinder binder = (LtService.LocalBinder) service;
            MQservice = binder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }

        // MQservice keeps its last value after a disconnect; nothing is cleared here.
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Creates the dialog on the first call and shows the same instance on later calls.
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
        // A dialog that was never created or is already hidden is left alone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView() {
        // Stays empty when the package lookup fails; the failure is only logged.
        String versionName = "";
        try {
            // 获取软件版本号，
            versionName = getPackageManager().
                    getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }

        // Starts with an empty list so the adapter exists before the first searchMessage result
        // reaches setList.
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<MainMessageListBean.InfoBean.ListBean>());
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);
        // A tap marks an unread message read on the server, then routes on the message type.
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean socketTsBean, int position) {
                // Only messages with isRead 0 trigger the read request, so messages already read
                // cause no extra call.
                if (socketTsBean.getIsRead() == 0) {
                    presenter.editMessageIsRead(socketTsBean.getId());
                }
                Intent intent = new Intent();
                // Routes on the numeric type converted to text. Each route starts its screen with
                // request code 543, so onActivityResult reloads the list afterwards.
                switch ("" + socketTsBean.getType()) {
                    case "29"://复检更换产品  审核机
                        intent.setClass(MainActivity14.this, AuditorActivity.class);
                        intent.putExtra("position", 1);
                        startActivityForResult(intent, 543);
                        break;
                    case "32"://更换产品  审核机
                        intent.setClass(MainActivity14.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        startActivityForResult(intent, 543);
                        break;

                    //模板审核
                    case "38"://审核过期模板
                        intent.setClass(MainActivity14.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        startActivityForResult(intent, 543);
                        break;
                    //已拒绝和已审核模板
                    case "39"://已拒绝模板
                    // Types 39 and 40 navigate only when role id is 6 and modelType is "1", "2" or
                    // "3", which map to positions 2002, 2007 and 2001. In every other case the
                    // intent has no component.
                    case "40"://已审核模板，可使用
                        if (socketTsBean.getRoleId() == 6) {//只有终端运营能看到，
                            if ("1".equals((socketTsBean.getModelType()))) {
                                intent.setClass(MainActivity14.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity14.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity14.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        // Skips starting anything when no target class was set above.
                        if (intent.getComponent() != null) {
                            startActivityForResult(intent, 543);
                        }
                        break;

                    //机型维护
                    case "2"://机型维护
                        intent.setClass(MainActivity14.this, MachineParamMaintainActivity.class);
                        startActivityForResult(intent, 543);
                        break;
                    //类型审核
                    case "3"://类型增加通过  类型维护
                    case "4"://类型增加拒绝  类型维护
                        // Types 3 and 4 share one target: the audit screen at position 2.
                        intent.setClass(MainActivity14.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 2);
                        startActivityForResult(intent, 543);
                        break;

                    //微信设置
                    case "6"://基础设置审核  去设置
                    case "7"://业务设置审核 去设置
                    case "8"://售币设置审核 去设置
                    case "9"://VIP充值审核 去设置
                    case "10"://限时促销设置审核 去设置
                    case "11"://商城设置审核 去设置
                    case "12"://APP设置审核 去设置
                    case "13"://轮询设置审核 去设置
                        // All eight settings-review types (6–13) open the same settings screen at
                        // position 7011.
                        intent.setClass(MainActivity14.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        startActivityForResult(intent, 543);
                        break;

                    //商家营销素材通知
                    case "15"://商家营销素材待审核通知
                    case "16"://商家营销素材审核成功通知
                    case "17"://商家营销素材审核失败通知
                    case "18"://商家营销素材待编辑通知
                        intent.setClass(MainActivity14.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        startActivityForResult(intent, 543);
                        break;

                    //活动通知
                    case "19"://活动待审核通知
                    case "20"://活动审核失败通知
                        intent.setClass(MainActivity14.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        startActivityForResult(intent, 543);
                        break;
                    //优惠券游戏通知
                    case "21":
                        intent.setClass(MainActivity14.this, WxScoreListActivity.class);
                        intent.putExtra("position", 7009);
                        startActivityForResult(intent, 543);
                        break;

                    //营销通知
                    case "22"://商家营销待审核通知
                    case "23"://商家营销待编辑通知
                        intent.setClass(MainActivity14.this, WeChatActivity.class);
                        intent.putExtra("position", 7001);
                        startActivityForResult(intent, 543);
                        break;
                    //广告管理通知
                    case "24"://终端广告待审核
                        intent.setClass(MainActivity14.this, AdExamineSActivity.class);
                        intent.putExtra("position", 9002);
                        startActivityForResult(intent, 543);
                        break;
                    case "25"://终端广告待编辑
                        // Type 25 goes to the ad editing screen for role id 8 and to the
                        // advertising list (position 9001) for every other role.
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity14.this, AdExamineEActivity.class);
                            intent.putExtra("position", 9003);
                            startActivityForResult(intent, 543);
                        } else {
                            intent.setClass(MainActivity14.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                            startActivityForResult(intent, 543);
                        }
                        break;
                    case "26"://商家广告待审核
                        intent.setClass(MainActivity14.this, AdvertisingActivity.class);
                        intent.putExtra("position", 9001);
                        startActivityForResult(intent, 543);
                        break;
                    case "27"://商家广告待播放
                    case "28"://商家广告待下架
                        // Types 27 and 28 navigate only for role id 6; for other roles the tap
                        // just marks the message read.
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity14.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                            startActivityForResult(intent, 543);
                        }
                        break;
                    //商家购买广告通知
                    case "30"://支付成功 已通过
                    case "31"://支付成功 待审核
                        intent.setClass(MainActivity14.this, WeChatActivity.class);
                        intent.putExtra("position", 7002);
                        startActivityForResult(intent, 543);
                        break;
                    case "33"://今日待播放
                    case "34":
                        intent.setClass(MainActivity14.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        startActivityForResult(intent, 543);
                        break;
                    case "35":
                        intent.setClass(MainActivity14.this, WeChat2Activity.class);
                        intent.putExtra("position", 7014);
                        startActivityForResult(intent, 543);
                        break;
                    // Unlisted types navigate nowhere; the read request above has already been
                    // sent.
                    default:
                        break;
                }
            }
        });

        // Loads page 1 with a page size of 10 when the view is built.
        presenter.searchMessage("1", "10");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh animation ends after 1000 ms whatever the request does. When
                // offline, the page number is not reset and no request is sent.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchMessage("1", "10");
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, so the second pull asks for page
                // "2". setList reads the same counter.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.searchMessage(page + "", "10");
            }
        });

        // Menu entries come from the presenter; the third adapter argument is 0.
        List<MainMenu> data = presenter.RefreshMenu();
        mainMenuAdapter = new MainMenuAdapter1(this, data, 0);
        rv_mainmenu.setAdapter(mainMenuAdapter);

        mainMenuAdapter.SetOnclickLister(new MainMenuAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMenu mainMenu) {

            }

            @Override
            public void onMyClick(View view, int MenuId, List<MainMenu.secondModule> allData) {
                // More than three second-level entries with MenuId 0 opens the popup list; every
                // other case launches by MenuId directly. Example: 5 entries with id 0 shows the
                // popup, while 2 entries with id 0 calls onStartActivity(0), which matches no case
                // and does nothing.
                if (allData.size() > 3) {
                    if (MenuId == 0) {
                        customDialog2(allData);
                    } else {
                        onStartActivity(MenuId);
                    }
                } else {
                    onStartActivity(MenuId);
                }

            }
        });
    }

    @Override
    public void changLanguage() {
        // This is the presenter's language callback. It reloads the menu if initView built it,
        // then restarts this screen with myNum, which stays 0 unless a language was picked in the
        // dialog.
        if (mainMenuAdapter != null)
            mainMenuAdapter.update(presenter.RefreshMenu());
        selectLanguage(myNum);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 543, whatever resultCode is, resets paging and reloads the first
        // page of 10.
        if (requestCode == 543) {
            page = 1;
            presenter.searchMessage("1", "10");
        }
    }

    /**
     * One-based page counter shared by refresh, load-more, onActivityResult and setList.
     */
    int page = 1;

    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int num) {
        // The unread badge is shown only for a positive count; zero or a negative count hides it.
        if (num > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(num + "");
        } else {
            tvNum.setVisibility(View.GONE);
        }
        mainMessageAdapter.update(list);
        // Load-more stays on when the list size divided by page is a multiple of 10. Example: 20
        // items on page 2 gives 10 % 10 = 0, so it stays on; 15 items on page 2 gives 7, so it
        // turns off. An empty list gives 0 and leaves it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0 ? true : false);
    }

    @Override
    public void setLoadingFinish(String pos) {

    }

    /**
     * ButterKnife routes clicks from the map icon, the user icon and the two bottom tabs here.
     */
    @OnClick({R.id.iv_map, R.id.iv_user, R.id.li_main_gn, R.id.li_main_xx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_map:
                // SoftUtils.getServerAbroad picks which of the two map screens opens.
                if(SoftUtils.getServerAbroad()){
                    startActivity(MainGoogleMapActivity.class);
                }else{
                    startActivity(MainBaiDuMapActivity.class);
                }
                break;
            case R.id.li_main_gn:
                // Function tab: shows the menu panel and swaps the highlighted icon and label
                // colour to this tab.
                rl_main_gn.setVisibility(View.VISIBLE);
                rl_message.setVisibility(View.GONE);
                iv_main_gn.setImageResource(R.mipmap.main_gn);
                tv_main_gn.setTextColor(getResources().getColor(R.color.yellow1));
                tv_main_xx.setTextColor(getResources().getColor(R.color.message_already_receipt));
                iv_main_xx.setImageResource(R.mipmap.main_xx1);
                break;
            case R.id.li_main_xx:
                // Message tab: the mirror image of the function tab, and the same state that
                // onCreate sets for the message extras.
                rl_main_gn.setVisibility(View.GONE);
                rl_message.setVisibility(View.VISIBLE);
                iv_main_gn.setImageResource(R.mipmap.main_gn1);
                tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
                tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
                iv_main_xx.setImageResource(R.mipmap.main_xx);
                break;
            case R.id.iv_user:
                startActivity(PersonActivity.class);
                break;
        }
    }

    /**
     * Time of the last back press that showed the toast, in milliseconds. Starting at 0 guarantees
     * the first press only shows the toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item returns true, including ids not handled below.
        switch (item.getItemId()) {
            case R.id.tv_change:
                //点击切换
                customDialog();
                break;
            case R.id.tv_logout:
                //注销
                SPUtils.getInstance().put("userName", "");
                SPUtils.getInstance().put("password", "");
                startActivity(LoginActivity.class);
                MainActivity14.this.finish();
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at t shows the toast and records t. A second press at t+1500 ms exits
        // the app; at t+2500 ms it shows the toast again and records the new time.
        if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));//将系统时间赋值给firstTime
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
        // Unbinding is done only when bindService returned true. On the empty-role path no bind
        // happened, so MQBound is false.
        if (MQBound) {
            unbindService(MQconnection);
        }
        // Dismissing here keeps the permission dialog from outliving the activity's window.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        presenter.Cancel();

    }

    /**
     * Bottom-anchored popup listing second-level menu entries. Tapping one dismisses the popup and
     * launches that entry through onStartActivity.
     */
    private void customDialog2(List<MainMenu.secondModule> secondModule) {
        dialog = new Dialog(this, R.style.MyDialog);

        View contentView;
        contentView = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = contentView.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = contentView.findViewById(R.id.rl_mode);
        Drawable drawable = getDrawable(R.drawable.item_nosolidbg3);
        rl_mode.setBackground(drawable);


        MenuAdapter mAdapter = new MenuAdapter(this, secondModule);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(mAdapter);
        mAdapter.SetOnclickLister(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int menuId) {
                dialog.dismiss();
                onStartActivity(menuId);
            }
        });

        //加载布局
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        // Minimum height is a quarter of the screen. Example: a 1920 px tall screen gives 480 px.
        contentView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));//设置最小高度；
        //初始化界面控件的代码
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: a screen 1080 px wide gives a dialog (int)(1080 × 0.85) = 918 px wide; the
        // height wraps its content.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    Dialog languagedialog;

    /**
     * Centred language picker with six rows, each with a check icon. Picking a row moves the
     * check, stores an index in myNum and asks the presenter to change language.
     */
    private void customDialog() {
        languagedialog = new Dialog(this, R.style.MyDialog);

        View contentView;
        contentView = View.inflate(this, R.layout.dialog_languages, null);
        RelativeLayout rl_language_c = contentView.findViewById(R.id.rl_language_c);
        RelativeLayout rl_language_e = contentView.findViewById(R.id.rl_language_e);
        RelativeLayout rl_language_tw = contentView.findViewById(R.id.rl_language_tw);
        RelativeLayout rl_language_yn = contentView.findViewById(R.id.rl_language_yn);
        RelativeLayout rl_language_zl = contentView.findViewById(R.id.rl_language_zl);
        RelativeLayout rl_language_ko = contentView.findViewById(R.id.rl_language_ko);
        ImageView iv_mode_3 = contentView.findViewById(R.id.iv_mode_3);
        ImageView iv_mode_1 = contentView.findViewById(R.id.iv_mode_1);
        ImageView iv_mode_2 = contentView.findViewById(R.id.iv_mode_2);
        ImageView iv_mode_4 = contentView.findViewById(R.id.iv_mode_4);
        ImageView iv_mode_5 = contentView.findViewById(R.id.iv_mode_5);
        ImageView iv_mode_6 = contentView.findViewById(R.id.iv_mode_6);
        // List order defines the indexes setVisible uses: index 0 is iv_mode_1 and index 2 is
        // iv_mode_3.
        List<View> views = new ArrayList<View>();
        views.add(iv_mode_1);
        views.add(iv_mode_2);
        views.add(iv_mode_3);
        views.add(iv_mode_4);
        views.add(iv_mode_5);
        views.add(iv_mode_6);
        // Current language to checked index: en 0, tw 1, ch 2, yn 3, zl 4, ko 5. For any other
        // value no call is made, and the icons keep their layout visibility.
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

        //加载布局
        languagedialog.setContentView(contentView);
        languagedialog.setCanceledOnTouchOutside(true);
        contentView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));//设置最小高度；
        //初始化界面控件的代码
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: a screen 1080 px wide gives a picker (int)(1080 × 0.75) = 810 px wide.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        // Each row sets a different myNum: ch 1, tw 2, en 3, yn 4, zl 5, ko 6. This is the index
        // selectLanguage later saves.
        rl_language_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 2);
                // myNum is set before the presenter call, so changLanguage sees the new index.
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

        // The list is emptied on dismiss. Row clicks run setVisible before dismissing, so they
        // still see all six icons, and each call to customDialog builds a fresh list.
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                views.clear();
            }
        });

        languagedialog.show();

    }

    /**
     * Shows only the icon at pos and hides the rest. Example: pos 2 leaves only iv_mode_3 visible,
     * while a pos outside 0–5 hides all six.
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
     * Maps a menu id to a screen, with a "position" extra that is usually the id itself. Screens
     * open with plain startActivity, so returning from them does not reload messages. Ids with no
     * case do nothing.
     */
    public void onStartActivity(int menuId) {
        Intent intent = new Intent();
        switch (menuId) {
            case 1001:
                intent.setClass(this, GoodsActivity.class);
                intent.putExtra("position", 1001);
                startActivity(intent);
                break;
            //补货记录
            case 1002:
                intent.setClass(this, GoodsActivity.class);
                intent.putExtra("position", 1002);
                startActivity(intent);
                break;
            //运营中心
            case 1003:
                intent.setClass(this, GoodsActivity.class);
                intent.putExtra("position", 1003);
                startActivity(intent);
                break;

            case 2001:
                intent.setClass(this, CjModeActivity.class);
                intent.putExtra("position", 2001);
                startActivity(intent);
                break;
            case 2002:
                intent.setClass(this, CjModeActivity.class);
                intent.putExtra("position", 2002);
                startActivity(intent);
                break;

            case 2004://审核过期模板
                // Here position is 2, not the menu id. 2003, 7006 and 7008 likewise pass 1, 1 and
                // 2.
                intent.setClass(this, MachineModelAuditActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case 2005://待审核模板
                intent.setClass(this, SeeModeActivity.class);
                intent.putExtra("position", 2005);
                startActivity(intent);
                break;
            case 2006://已拒绝模板
                intent.setClass(this, SeeModeActivity.class);
                intent.putExtra("position", 2006);
                startActivity(intent);
                break;
            case 2007://已审核模板
                intent.setClass(this, MachineModeActivity.class);
                intent.putExtra("position", 2007);
                startActivity(intent);
                break;
            //待编辑模板
            case 2008:
                intent.setClass(this, SeeModeActivity.class);
                intent.putExtra("position", 2008);
                startActivity(intent);
                break;
            case 2003://类型审核
                intent.setClass(this, MachineModelAuditActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;




            case 3001:
                intent.setClass(this, DeviceActivity.class);
                // The only case that passes position as a String, "3.0", instead of an int.
                intent.putExtra("position", "3.0");
                startActivity(intent);
                break;
            //已开启机器
            case 3002:
                intent.setClass(this, MachineListActivity.class);
                intent.putExtra("position", 3002);
                startActivity(intent);
                break;
            //机器调拨
            case 3003:
                intent.setClass(this, AllotDeviceActivity.class);
                intent.putExtra("position", 3003);
                startActivity(intent);
                break;
            //远程开启
            case 3004:
                intent.setClass(this, LongDistanceActivity.class);
                intent.putExtra("position", 3004);
                startActivity(intent);
                break;
            //机器故障
            case 3009:
                intent.setClass(this, FaultManagementActivity.class);
                intent.putExtra("position", 3009);
                startActivity(intent);
                break;
            //运单任务
            case 4002:
                intent.setClass(this, DownLoadMessActivity.class);
                intent.putExtra("position", 4002);
                startActivity(intent);
                break;
            //附加货品
            case 4003:
                //也就是经济人条件
                intent.setClass(this, AddLanguageActivity.class);
                intent.putExtra("position", 4003);
                // 4003 and 6001 also pass role "10"; 6001 sends no position.
                intent.putExtra("role", "10");
                startActivity(intent);
                break;
            //配送车
            case 6001:
                intent.setClass(this, OrderListActivity.class);
                intent.putExtra("role", "10");
                startActivity(intent);
                break;
            //盘点补货
            case 6002:
                intent.setClass(this, ShouldAddGoodActivity.class);
                startActivity(intent);
                break;
            //维修工单
            case 6006:
                intent.setClass(this, ReplenishmentActivity.class);
                intent.putExtra("position", 6006);
                startActivity(intent);
                break;
            case 6007:
                intent.setClass(this, OperationActivity.class);
                intent.putExtra("position", 6007);
                startActivity(intent);
                break;
            case 6008:
                intent.setClass(this, OperationActivity.class);
                intent.putExtra("position", 6008);
                startActivity(intent);
                break;
            case 6010:
                Intent intent1 = new Intent();
                intent1.setClass(this, Main10SubAccountListActivity.class);
                startActivity(intent1);
                break;
            case 6011:
                intent.setClass(this, SearchMethodActivity.class);
                intent.putExtra("position", 6011);
                startActivity(intent);
                break;
            case 6012:
                intent.setClass(this, SearchMethodActivity.class);
                intent.putExtra("position", 6012);
                startActivity(intent);
                break;
            case 6013:
                intent.setClass(this, SearchMethodActivity.class);
                intent.putExtra("position", 6013);
                startActivity(intent);
                break;
            //注册拓客
            case 7001:
                intent.setClass(this, WeChatActivity.class);
                intent.putExtra("position", 7001);
                startActivity(intent);
                break;
            //商家营销
            case 7002:
                intent.setClass(this, WeChatActivity.class);
                intent.putExtra("position", 7002);
                startActivity(intent);
                break;
            //广告待审核
            case 7003:
                intent.setClass(this, WeChatActivity.class);
                intent.putExtra("position", 7003);
                startActivity(intent);
                break;
            //广告已通过（今日待播放明日待播放）
            case 7004:
                intent.setClass(this, WeChatActivity.class);
                intent.putExtra("position", 7004);
                startActivity(intent);
                break;
            //积分规则
            case 7005:
                intent.setClass(this, WXIntegralActivity.class);
                intent.putExtra("position", 7005);
                startActivity(intent);
                break;
            case 7006:
                intent.setClass(this, AuditorActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            //积分活动审核
            case 7007:
                intent.setClass(this, WxIntegralAuditorActivity.class);
                intent.putExtra("position", 7007);
                startActivity(intent);
                break;
            //我的优惠券游戏  积分游戏审核
            case 7008:
                intent.setClass(this, AuditorActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            //优惠券游戏审核
            case 7009:
                intent.setClass(this, WxScoreListActivity.class);
                intent.putExtra("position", 7009);
                startActivity(intent);
                break;
            //积分游戏审核  ---优惠券隐藏积分游戏要分开
            case 7010:
                intent.setClass(this, WxScoreListActivity.class);
                intent.putExtra("position", 7010);
                startActivity(intent);
                break;
            //微信设置
            case 7011:
                intent.setClass(this, WXUISettingActivity.class);
                intent.putExtra("position", 7011);
                startActivity(intent);
                break;
            //商家营销素材审核
            case 7012:
                intent.setClass(this, WxPicAuditorActivity.class);
                intent.putExtra("position", 7012);
                startActivity(intent);
                break;
            //营销素材
            case 7013:
                intent.setClass(this, WeChat2Activity.class);
                intent.putExtra("position", 7013);
                startActivity(intent);
                break;
            //营销素材审核
            case 7014:
                intent.setClass(this, WeChat2Activity.class);
                intent.putExtra("position", 7014);
                startActivity(intent);
                break;
            case 7015:
                intent.setClass(this, WxUserGroupActivity.class);
                startActivity(intent);
                break;

            case 9001:
                intent.setClass(this, AdvertisingActivity.class);
                intent.putExtra("position", 9001);
                startActivity(intent);
                break;
            //公共广告管理-视频广告审核
            case 9002:
                intent.setClass(this, AdExamineSActivity.class);
                intent.putExtra("position", 9002);
                startActivity(intent);
                break;
            //公共广告管理-视频广告编辑
            case 9003:
                intent.setClass(this, AdExamineEActivity.class);
                intent.putExtra("position", 9003);
                startActivity(intent);
                break;

            //客户账号管理
            case 10001:
                intent.setClass(this, CjAccountManageActivity.class);
                intent.putExtra("position", 10001);
                startActivity(intent);
                break;
            case 10004:
                intent.setClass(this, SystemManagerActivity.class);
                intent.putExtra("position", 10004);
                startActivity(intent);
                break;
            case 10005:
                intent.setClass(this, SystemManagerActivity.class);
                intent.putExtra("position", 10005);
                startActivity(intent);
                break;
            case 10006:
                intent.setClass(this, SystemManagerActivity.class);
                intent.putExtra("position", 10006);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Saves the index and starts a new instance of this activity with the new-task flag. It passes
     * language 1 and the user name and password read from GlobalValue.userInfoBean, so that user
     * info must be loaded. The current instance is not finished here.
     */
    private void selectLanguage(int select) {
        LocalManageUtil.saveSelectLanguage(this, select);
        Intent intent = new Intent(MainActivity14.this, MainActivity14.class);
        intent.putExtra("language", 1);
        intent.putExtra("userName", GlobalValue.userInfoBean.getInfo().getUser().getUsername());
        intent.putExtra("passWord", GlobalValue.userInfoBean.getInfo().getUser().getPassword());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the same language picker as the toolbar's change item.
     */
    public void onViewClicked() {
        customDialog();
    }
}
