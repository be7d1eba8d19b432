/*
 * Drives a screen with two tabs: one is a panel of entry rows that open other screens or small
 * menu dialogs, and the other is a paged message list whose rows open a screen chosen by message
 * type and role. Message data goes out through presenter.searchMessage and comes back through the
 * setList callback into the adapter. The page field is shared by refresh, load-more,
 * onActivityResult and setList. On creation the screen binds LtService and starts an XUpdate
 * check; when notifications are off, it also shows a dialog that opens the system settings. The
 * language picker stores its choice in myNum before calling the presenter, and the changLanguage
 * callback reads myNum to save the choice and restart the screen.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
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
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivity9Contract;
import com.lt.myapplication.MVP.presenter.activity.MainActivity9Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MainMenuAdapter1;
import com.lt.myapplication.adapter.MainMessageAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.service.LtService;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xupdate.XUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view half of MainActivity9Contract: the presenter created in onCreate drives it
 * through setList, loadingShow, loadingDismiss, changLanguage and setLoadingFinish.
 */
public class MainActivity10 extends BaseActivity implements MainActivity9Contract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.iv_mode)
    ImageView ivMode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.li_title3)
    LinearLayout li_title3;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.rl_main_gn)
    RelativeLayout rl_main_gn;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    /**
     * Language picker; customDialog builds a new one on every call, and its row handlers dismiss
     * it.
     */
    Dialog languagedialog;
    @BindView(R.id.iv_main_gn)
    ImageView iv_main_gn;
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.iv_main_xx)
    ImageView iv_main_xx;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    private Dialog dialog1;
    /**
     * Shared by customDialog4 and customDialog7, so it refers to whichever menu dialog was built
     * last.
     */
    Dialog dialog;
    /**
     * Built on the first loadingShow and reused afterwards, so repeated shows do not stack
     * dialogs.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Notification prompt built by initAlertDialog; onDestroy dismisses it.
     */
    private AlertDialog mAlertDialog;
    /**
     * Stays null until onServiceConnected runs, which happens after bindService returns, so it
     * cannot be relied on during onCreate.
     */
    LtService MQservice;
    Intent MQintent;
    /**
     * Holds the result of bindService; onDestroy calls unbindService only when it is true.
     */
    private boolean MQBound;
    /**
     * Current message page, starting at 1; refresh and returning from a message reset it to 1,
     * load-more increments it, and setList divides by it.
     */
    int page=1;
    private MainActivity9Contract.Presenter presenter;
    /**
     * Built when the activity object is constructed, before onCreate, from the "HOST" value saved
     * in SPUtils or from the default when none is saved; a host saved later is not picked up by
     * this instance.
     */
    private String mUpdateUrl = SPUtils.getInstance().getString("HOST", "http://203.0.113.10:11110/") + "getNewAppEdition";
    /**
     * Order matters here: views are bound before any are used, the presenter exists before
     * initView registers listeners that call it, and initAlertDialog runs before the notification
     * check shows its dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainfz);
        ButterKnife.bind(this);
        presenter = new MainActivity9Presenter(this);
        setSupportActionBar(toolbar);
        toolbar_title.setText(getString(R.string.yl_fz));
        tv_2.setText(getString(R.string.yl_fzRule));
        tv_3.setText(getString(R.string.yl_fzZD));
        ivMode.setImageResource(R.mipmap.main_rule);
        li_title3.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps rl4's space in the layout, so the other entry rows do
        // not shift when the user's isUms flag is 0.
        if (GlobalValue.userInfoBean.getInfo().getUser().getIsUms() == 0) {
            rl4.setVisibility(View.INVISIBLE);
        }
        getIntent();
        getSupportActionBar().setTitle("");
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);
        MQintent = new Intent(this, LtService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; MQconnection receives the
        // binder later.
        this.MQBound = bindService(this.MQintent, this.MQconnection, BIND_AUTO_CREATE);
        initView();
        initUpdate();
        initAlertDialog();
        // Checked on each creation of this screen, so the prompt appears again every time the
        // activity is created while notifications stay disabled.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!enabled) {
            mAlertDialog.show();
            // The window parameters are changed after show(); on a display 1080 px wide the dialog
            // becomes (int)(1080 * 0.95) = 1026 px wide, centered.
            Window dialogWindow = mAlertDialog.getWindow();
            Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
            p.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(p); // 设置生效
            // getButton is called after show() because the alert's buttons are set up when the
            // dialog is first shown.
            mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    /**
     * Builds, without showing, the dialog that asks the user to enable notifications; its positive
     * button opens a settings page picked by API level.
     */
    private void initAlertDialog() {
        mAlertDialog = new AlertDialog.Builder(this ,
                R.style. Theme_AppCompat_Light_Dialog_Alert)
                . setTitle(StringUtils.getString(R.string.tips))
                . setMessage(StringUtils.getString(R.string.please_turn_notification_permissions_notifications))
                . setNegativeButton(StringUtils.getString(R.string.dialog_negative),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog , int which) {
                                dialog.cancel();
                            }
                        })
                . setPositiveButton(StringUtils.getString(R.string.to_set),
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SuppressLint("NewApi")
                            public void onClick(DialogInterface dialog , int which) {
                                dialog.cancel();
                                Intent localIntent = new Intent();
                                // The tests run in order and the first match wins. API 26 and up
                                // passes Settings.EXTRA_APP_PACKAGE, 21 to 25 pass "app_package"
                                // and "app_uid", 19 opens the app details page, and the last
                                // branch takes 15 to 18 plus 20. For example, API 20 is below 21
                                // and not equal to 19, so it reaches the last branch.
                                if (Build.VERSION. SDK_INT >= Build.VERSION_CODES. O) {
                                    localIntent.setAction(Settings. ACTION_APP_NOTIFICATION_SETTINGS);
                                    localIntent.putExtra(Settings. EXTRA_APP_PACKAGE, getPackageName());
                                } else if (Build.VERSION. SDK_INT >= Build.VERSION_CODES. LOLLIPOP) {
                                    localIntent.setAction(Settings. ACTION_APP_NOTIFICATION_SETTINGS);
                                    localIntent.putExtra( "app_package" , getPackageName());
                                    localIntent.putExtra( "app_uid" , getApplicationInfo().uid);
                                } else if (Build.VERSION. SDK_INT == Build.VERSION_CODES. KITKAT) {
                                    localIntent.setAction(Settings. ACTION_APPLICATION_DETAILS_SETTINGS);
                                    localIntent.addCategory(Intent. CATEGORY_DEFAULT);
                                    localIntent.setData(Uri.parse( "package:" + getPackageName()));
                                } else if (Build.VERSION. SDK_INT >= Build.VERSION_CODES. ICE_CREAM_SANDWICH_MR1) {
                                    localIntent.addFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
                                    localIntent.setAction(Settings. ACTION_APPLICATION_DETAILS_SETTINGS);
                                    localIntent.setData(Uri. fromParts( "package" ,
                                            getPackageName(), null));
                                }
                                startActivity(localIntent);
                            }
                        })
                . create();
    }
    /**
     * Hands mUpdateUrl to XUpdate, which performs the check and shows any prompt itself, using the
     * update icon and the yellow1 color.
     */
    private void initUpdate() {
        XUpdate . newBuild(this).updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update)
                .promptThemeColor(getResources().getColor(R.color.yellow1))
                .update();
    }

    @Override
    public void setLoadingFinish(String x) {
    }

    /**
     * Called back through the contract; it reads myNum, which a language row sets before calling
     * presenter.changeLanguage, so the saved number matches the last row tapped.
     */
    @Override
    public void changLanguage() {
        selectLanguage(myNum);
    }

    /**
     * Creates the loading dialog with the login_wait text once and shows the same instance on
     * every later call.
     */
    @Override
    public void loadingShow() {
        if(loadingDialog==null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }

    /**
     * Dismisses only when the dialog exists and is showing, so a call before any loadingShow, or a
     * second call, does nothing.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Receives the LtService binder; the disconnect callback leaves MQservice as it was.
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast succeeds only when the binder passed in is an LtService.LocalBinder; any
            // other binder type throws ClassCastException here.
            LtService.LocalBinder binder = (LtService.LocalBinder) service;
            MQservice = binder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }
    };

    /**
     * Sets up the message list, its row click routing, and the pull-to-refresh and load-more
     * listeners; no data is requested here, and the list fills when the presenter calls setList.
     */
    @Override
    public void initView() {
        String versionName = "";
        try {
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }
        // The adapter starts with an empty list; setList later replaces its contents through
        // update.
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);

        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, MainMessageListBean.InfoBean.ListBean itemBean, int position) {
                // Only unread rows (isRead 0) trigger the mark-read request, so tapping a message
                // already read sends nothing to the presenter.
                if (itemBean.getIsRead() == 0) {
                    presenter.editMessageIsRead(itemBean.getId());
                }
                // Appending "" to the type gives its decimal text for the string cases below, so
                // type 19 becomes "19"; the intent gets a component only from a matching case.
                Intent intent = new Intent();
                //按消息类型跳转到对应页面
                switch (itemBean.getType() + "") {
                    // Role 8 wins over modelType: a type 3 message with roleId 8 opens
                    // MachineModelAuditActivity with position 2. Otherwise modelType "1", "2" and
                    // "3" give MachineModeActivity with 2002, 2007 and 2001, and any other
                    // modelType leaves the intent without a target.
                    case "3":
                        if (itemBean.getRoleId() == 8) {
                            intent.setClass(MainActivity10.this, MachineModelAuditActivity.class);
                            intent.putExtra("position", 2);
                        } else if ("1".equals(itemBean.getModelType())) {
                            intent.setClass(MainActivity10.this, MachineModeActivity.class);
                            intent.putExtra("position", 2002);
                        } else if ("2".equals(itemBean.getModelType())) {
                            intent.setClass(MainActivity10.this, MachineModeActivity.class);
                            intent.putExtra("position", 2007);
                        } else if ("3".equals(itemBean.getModelType())) {
                            intent.setClass(MainActivity10.this, MachineModeActivity.class);
                            intent.putExtra("position", 2001);
                        }
                        break;
                    // Types 6 through 13 all open WXUISettingActivity with position 7011; the
                    // cases are written separately but behave identically.
                    case "6":
                        intent.setClass(MainActivity10.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "7":
                        intent.setClass(MainActivity10.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);

                        break;
                    case "8":
                        intent.setClass(MainActivity10.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "9":
                        intent.setClass(MainActivity10.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "10":
                        intent.setClass(MainActivity10.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "11":
                        intent.setClass(MainActivity10.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "12":
                        intent.setClass(MainActivity10.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "13":
                        intent.setClass(MainActivity10.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;

                    // Type 14 and type 35 lead to the same screen and position.
                    case "14":
                        intent.setClass(MainActivity10.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;
                    // Types 15 to 18 share one target, WxPicAuditorActivity, and one position.
                    case "15":
                        intent.setClass(MainActivity10.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        break;
                    case "16":
                        intent.setClass(MainActivity10.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        break;
                    case "17":
                        intent.setClass(MainActivity10.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        break;
                    case "18":
                        intent.setClass(MainActivity10.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        break;
                    // Types 19, 20, 36 and 37 all open WXIntegralActivity with position 7005.
                    case "19":
                    case "20":
                        intent.setClass(MainActivity10.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "21":
                        intent.setClass(MainActivity10.this, WxScoreListActivity.class);
                        intent.putExtra("position", 7009);
                        break;
                    case "22":
                    case "23":
                        intent.setClass(MainActivity10.this, WeChatActivity.class);
                        intent.putExtra("position", 7001);
                        break;
                    case "24":
                        intent.setClass(MainActivity10.this, AdExamineSActivity.class);
                        intent.putExtra("position", 9002);
                        break;
                    // A type 25 message with roleId 8 opens AdExamineEActivity with position 9003.
                    // The same type with any other roleId opens AdvertisingActivity with position
                    // 9001, the target that type 26 uses unconditionally.
                    case "25":
                        if (itemBean.getRoleId() == 8) {
                            intent.setClass(MainActivity10.this, AdExamineEActivity.class);
                            intent.putExtra("position", 9003);

                        } else {
                            intent.setClass(MainActivity10.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "26":
                        intent.setClass(MainActivity10.this, AdvertisingActivity.class);
                        intent.putExtra("position", 9001);
                        break;
                    // Types 27 and 28 open a screen only for roleId 6; for any other role the
                    // intent stays without a component and nothing starts.
                    case "27":
                    case "28":
                        if (itemBean.getRoleId() == 6) {
                            intent.setClass(MainActivity10.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "29":
                        intent.setClass(MainActivity10.this, AuditorActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    // Types 22, 23, 30, 31, 33 and 34 all open WeChatActivity and differ only in
                    // position: 7001, 7002 and 7004 for each pair in turn.
                    case "30":
                    case "31":
                        intent.setClass(MainActivity10.this, WeChatActivity.class);
                        intent.putExtra("position", 7002);
                        break;
                    case "32":
                        intent.setClass(MainActivity10.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        break;
                    case "33":
                    case "34":
                        intent.setClass(MainActivity10.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        break;
                    case "35":
                        intent.setClass(MainActivity10.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;
                    case "36":
                    case "37":
                        intent.setClass(MainActivity10.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "38":
                        intent.setClass(MainActivity10.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    // Unlike type 3, these types check roleId 6 first and then modelType, with the
                    // same three modelType values and positions; any other role or modelType opens
                    // nothing.
                    case "39":
                    case "40":
                        if (itemBean.getRoleId() == 6) {
                            if ("1".equals(itemBean.getModelType())) {
                                intent.setClass(MainActivity10.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(itemBean.getModelType())) {
                                intent.setClass(MainActivity10.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(itemBean.getModelType())) {
                                intent.setClass(MainActivity10.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        break;

                    // Unknown types fall through here and, with no component set, start nothing;
                    // only the mark-read request above still happens.
                    default:
                        break;
                }
                // Runs only when a branch above set a target; other types and roles open nothing.
                // The request code must stay equal to the one checked in onActivityResult.
                if (intent.getComponent() != null) {
                    startActivityForResult(intent, 543);
                }

            }
        });
        // A pull resets to page 1 and asks for the first ten messages; the result arrives through
        // setList.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed after a fixed 1000 ms delay, not when the request
                // finishes.
                refreshLayout.finishRefresh(1000);
                // Offline, the pull only shows the spinner: page and the list are left unchanged.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchMessage("1", "10");
                }
            }
        });
        // Each load-more asks for the next page of ten.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page advances before the request, so after one pull-to-refresh and two
                // load-mores the call is searchMessage("3", "10").
                page = page + 1;
                presenter.searchMessage("" + page, "10");
            }
        });

    }
    MainMessageAdapter mainMessageAdapter;
    MainMenuAdapter1 mainMenuAdapter;

    /**
     * Resetting page to 1 here means the next load-more asks for page 2 again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 543) {//从消息跳转的页面返回后刷新列表
            page = 1;
            presenter.searchMessage("1", "10");
        }
    }

    /**
     * Receives a page of messages and the unread total from the presenter.
     */
    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int sumnum) {
        // The badge shows sumnum as text when it is positive; zero or a negative count hides it
        // with GONE.
        if (sumnum > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(sumnum + "");
        } else {
            tvNum.setVisibility(View.GONE);
        }
        mainMessageAdapter.update(list);
        // Load-more stays enabled while list.size() / page, using integer division, is a multiple
        // of 10. For example, 10 items on page 1 give 10 % 10 = 0 and keep it on, and 20 items on
        // page 2 give 10 and keep it on. Seven items on page 1 give 7 and turn it off, while an
        // empty list on page 1 gives 0 and keeps it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0 ? true : false);
    }

    /**
     * Time in ms of the last back press that showed the exit toast; 0 means there has been none
     * yet.
     */
    private long firstTime = 0;

    /**
     * One handler for all the bound click targets, dispatched by view id.
     */
    @OnClick({R.id.iv_user, R.id.iv_map, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.li_main_gn, R.id.li_main_xx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_user:
                startActivity(PersonActivity.class);
                break;
            case R.id.iv_map:
                // SoftUtils.getServerAbroad picks the map screen: true opens MainGoogleMapActivity
                // and false opens MainBaiDuMapActivity.
                if (SoftUtils.getServerAbroad()) {
                    startActivity(MainGoogleMapActivity.class);
                } else {
                    startActivity(MainBaiDuMapActivity.class);
                }
                break;
            case R.id.rl_1:
                Intent intent03 = new Intent();
                intent03.setClass(this, MySubAccountActivity.class);
                startActivity(intent03);
                break;
            case R.id.rl_2:
                Intent intent04 = new Intent();
                intent04.setClass(this, Main10MachineListActivity.class);
                // Passes "type" 1 to the machine list screen.
                intent04.putExtra("type", 1);

                startActivity(intent04);
                break;
            case R.id.rl_3:
                customDialog4();
                break;
            case R.id.rl_4:
                customDialog7();
                break;
            // The two tab buttons swap which panel is visible and which icon and label are
            // highlighted in yellow1; exactly one of rl_main_gn and rl_message is visible after
            // either tap.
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

        }
    }

    /**
     * Exits only on a second press within 2000 ms of the press that showed the toast.
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // A press at 10000 ms with firstTime 0 shows the toast and stores 10000. A press at 11500
        // ms is 1500 ms later and exits, while one at 12500 ms is 2500 ms later, so it shows the
        // toast again and restarts the window.
        if (secondTime - firstTime > 2 * 1000) {
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    /**
     * Shows a two-row menu; the row index passed to the listener picks the target screen.
     */
    private void customDialog4() {
        List<String> modeList = new ArrayList<>();
        modeList.add(getString(R.string.fz_form));
        modeList.add(getString(R.string.fz_form_machine));
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);

        RecyclerView rv_menu = (RecyclerView) inflate.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) inflate.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, modeList);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                Intent intent03 = new Intent();
                // Row 0 sends its value under the key "pos", while row 1 uses "position".
                if (pos == 0) {
                    intent03.setClass(MainActivity10.this, PayScaleListActivity.class);
                    intent03.putExtra("pos", 12003);
                } else {
                    intent03.setClass(MainActivity10.this, SalesMechineActivity.class);
                    intent03.putExtra("position", 12004);
                }
                startActivity(intent03);
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);  //设置点击空白是否消失
        // The content view gets a minimum height of a quarter of the screen height, e.g.
        // (int)(2340 * 0.25f) = 585 px on a screen 2340 px tall.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f)); //设置高度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window takes 85% of the screen width, e.g. (int)(1080 * 0.85f) = 918 px, while its
        // height wraps the content.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    /**
     * Same layout and sizing as customDialog4, but with the fz_ums_form labels; both rows here
     * send "position", with row 0 opening PayScaleInfoActivity2 and row 1 opening
     * SalesMechineActivity2.
     */
    private void customDialog7() {
        List<String> modeList = new ArrayList<>();
        modeList.add(getString(R.string.fz_ums_form));
        modeList.add(getString(R.string.fz_ums_form_machine));
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);

        RecyclerView rv_menu = (RecyclerView) inflate.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) inflate.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, modeList);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                Intent intent03 = new Intent();
                if (pos == 0) {
                    intent03.setClass(MainActivity10.this, PayScaleInfoActivity2.class);
                    intent03.putExtra("position", 12003);
                } else {
                    intent03.setClass(MainActivity10.this, SalesMechineActivity2.class);
                    intent03.putExtra("position", 12004);
                }
                startActivity(intent03);
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);  //设置点击空白是否消失
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f)); //设置高度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    /**
     * Releases what onCreate acquired: the service binding, the notification dialog, and the
     * presenter's work through Cancel.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Guarded by MQBound because unbindService throws IllegalArgumentException for a
        // connection that was never bound.
        if (this.MQBound) {
            unbindService(this.MQconnection);
        }
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        presenter.Cancel();
    }

    /**
     * Number of the last language row tapped, from 1 to 6; it stays 0 until a row is tapped.
     */
    int myNum;

    /**
     * Builds and shows the language picker, marking the current language and wiring each row to
     * save its choice through the presenter.
     */
    private void customDialog() {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_languages, null);
        RelativeLayout rl_language_c, rl_language_e, rl_language_tw, rl_language_yn, rl_language_zl, rl_language_ko;
        //中
        rl_language_c = inflate.findViewById(R.id.rl_language_c);
        //繁体
        rl_language_tw = inflate.findViewById(R.id.rl_language_tw);
        //英
        rl_language_e = inflate.findViewById(R.id.rl_language_e);
        //越南语yn
        rl_language_yn = inflate.findViewById(R.id.rl_language_yn);
        rl_language_zl = inflate.findViewById(R.id.rl_language_zl);
        //韩语ko
        rl_language_ko = inflate.findViewById(R.id.rl_language_ko);
        ImageView iv_mode_3 = inflate.findViewById(R.id.iv_mode_3);
        ImageView iv_mode_1 = inflate.findViewById(R.id.iv_mode_1);
        ImageView iv_mode_2 = inflate.findViewById(R.id.iv_mode_2);
        ImageView iv_mode_4 = inflate.findViewById(R.id.iv_mode_4);
        ImageView iv_mode_5 = inflate.findViewById(R.id.iv_mode_5);
        ImageView iv_mode_6 = inflate.findViewById(R.id.iv_mode_6);
        // The list order fixes the index passed to setVisible: 0 to 5 are iv_mode_1 to iv_mode_6.
        List<View> views = new ArrayList<>();
        views.add(iv_mode_1);
        views.add(iv_mode_2);
        views.add(iv_mode_3);
        views.add(iv_mode_4);
        views.add(iv_mode_5);
        views.add(iv_mode_6);
        // Marks the active language by index: "en" 0, "tw" 1, "ch" 2, "yn" 3, "zl" 4, "ko" 5; for
        // any other value no branch runs and the icons keep their layout visibility.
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
        languagedialog.setCanceledOnTouchOutside(true);  //设置点击空白是否消失
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f)); //设置高度
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The picker is narrower than the menu dialogs at 75% of the screen width, e.g. 810 px on
        // a screen 1080 px wide.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
        // Each row marks its icon, stores its number in myNum before calling the presenter, then
        // dismisses; the row numbers differ from the icon indexes, e.g. "ch" uses index 2 but
        // myNum 1.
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
        // Clearing on dismiss empties the icon list; the row handlers call setVisible before
        // dismiss, so they still see all six icons.
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                views.clear();
            }
        });
        languagedialog.show();
    }

    /**
     * Shows only the icon at postion and hides every other one with GONE; a postion outside 0 to
     * size-1 hides them all.
     */
    private void setVisible(List<View> views, int postion) {
        for (int i = 0; i < views.size(); i++) {
            if (postion == i) {
                views.get(i).setVisibility(View.VISIBLE);
            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Opens the language picker.
     */
    public void onViewClicked() {
        customDialog();
    }

    //选择国际化语言
    private void selectLanguage(int num) {
        // Saves the number first so it is stored before the new instance starts.
        LocalManageUtil.saveSelectLanguage(this, num);
        Intent intent = new Intent(this, MainActivity10.class);
        // Starts a fresh MainActivity10 whose onCreate sets the texts again from resources;
        // FLAG_ACTIVITY_NEW_TASK is set on the intent, and this instance is not finished here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
