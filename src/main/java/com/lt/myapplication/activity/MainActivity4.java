/*
 * Main home screen with two tabs: a grid of function tiles and a paged message list. It acts as
 * the view side of a presenter contract. onCreate binds views, creates the presenter, hides tiles
 * based on the logged-in user's flags, binds LtService, starts an update check and, when
 * notifications are off, shows a dialog that leads to system settings. initView loads page 1 of
 * messages; pull-to-refresh, load-more and returning from a message screen all call
 * presenter.searchMessage, whose result comes back through setList. The language dialog stores the
 * chosen code in myNum before asking the presenter to switch, and changLanguage then relaunches
 * the screen with that code.
 */
package com.lt.myapplication.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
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
import android.widget.Button;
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
import com.lt.myapplication.MVP.contract.activity.MainActivity4Contract;
import com.lt.myapplication.MVP.presenter.activity.MainActivity4Presenter;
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
 * Implements MainActivity4Contract.View, so the presenter created in onCreate drives loading
 * dialogs, message results and language changes through the overridden callbacks below.
 */
public class MainActivity4 extends BaseActivity implements MainActivity4Contract.View {
    /**
     * Code of the language last picked in the language dialog: 1 ch, 2 tw, 3 en, 4 yn, 5 zl, 6 ko.
     * It stays 0 until a pick is made, and changLanguage passes it to selectLanguage.
     */
    int myNum;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Rebuilt each time customDialog runs; the previous instance is simply replaced.
     */
    Dialog languagedialog;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Shared by customDialog4 and customDialog6; whichever ran last owns the reference.
     */
    Dialog dialog;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    MainMessageAdapter mainMessageAdapter;
    MainMenuAdapter1 mainMenuAdapter;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;
    @BindView(R.id.rl_13)
    RelativeLayout rl13;
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    @BindView(R.id.iv_main_gn)
    ImageView iv_main_gn;
    @BindView(R.id.iv_main_xx)
    ImageView iv_main_xx;
    @BindView(R.id.rl_main_gn)
    LinearLayout rl_main_gn;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * True only if bindService accepted the binding; onDestroy unbinds only in that case, since
     * unbinding a connection that was never bound throws.
     */
    private boolean MQBound;
    Intent MQintent;
    /**
     * Set asynchronously in onServiceConnected, so it is null from the bindService call until the
     * connection is delivered.
     */
    LtService MQservice;
    /**
     * Receives the binder from LtService; the cast succeeds only when the binder is a
     * LtService.LocalBinder, and the disconnect callback leaves MQservice as it was.
     */
    ServiceConnection MQconnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LtService.LocalBinder localBinder = (LtService.LocalBinder) service;
            MQservice = localBinder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    /**
     * Created lazily on the first loadingShow and then reused for every later show.
     */
    private QMUITipDialog loadingDialog;
    private MainActivity4Contract.Presenter presenter;
    /**
     * Built once, when the activity object is constructed, from the HOST value saved in SPUtils or
     * a built-in default when none is saved, so a HOST changed later does not affect this
     * instance's update URL.
     */
    private String mUpdateUrl = SPUtils.getInstance().getString("HOST", "http://203.0.113.1:11110/") + "getNewAppEdition";
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        ButterKnife.bind(this);
        // The presenter must exist before initView, which immediately requests the first message
        // page through it.
        presenter = new MainActivity4Presenter(this);

        setSupportActionBar(toolbar);
        toolbar_title.setText(getString(R.string.main_title5));
        Intent intent = getIntent();
        boolean message = intent.getBooleanExtra("message", false);
        // Users whose isAccount is 0 lose the rl13, rl4, rl5 and rl6 tiles; INVISIBLE keeps their
        // space in the layout. Other users lose only rl6, which opens the customDialog6 menu, and
        // only when isUms is 0.
        if (GlobalValue.userInfoBean.getInfo().getUser().getIsAccount() == 0) {
            rl13.setVisibility(View.INVISIBLE);
            rl4.setVisibility(View.INVISIBLE);
            rl5.setVisibility(View.INVISIBLE);
            rl6.setVisibility(View.INVISIBLE);
        } else {
            if (GlobalValue.userInfoBean.getInfo().getUser().getIsUms() == 0) {
                rl6.setVisibility(View.INVISIBLE);
            }
        }

        // A launch carrying message=true opens on the message tab, using the same view state as a
        // tap on li_main_xx. The role check compares the user's role text with the roleId extra,
        // e.g. role "6" and roleId 6 match.
        if (message) {
            String role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
            // A missing roleId extra reads as 0.
            int roleId = intent.getIntExtra("roleId", 0);
            if (!role.equals("" + roleId)) {//当登录为非消息页面指定的角色则直接关闭页面
                this.finish();
            }
            rl_main_gn.setVisibility(View.GONE);
            rl_message.setVisibility(View.VISIBLE);
            iv_main_gn.setImageResource(R.mipmap.main_gn1);
            tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
            tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
            iv_main_xx.setImageResource(R.mipmap.main_xx);
        }
        getSupportActionBar().setTitle("");//隐藏原本的Title
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);

        //绑定服务
        MQintent = new Intent(this, LtService.class);
        // BIND_AUTO_CREATE starts LtService if needed and keeps it running while this binding
        // exists.
        MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);
        initView();
        initUpdate();
        //提示通知问题
        initAlertDialog();
        // initAlertDialog must run first so that mAlertDialog exists; the dialog is shown only
        // when notifications are disabled for the app.
        boolean isNotificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isNotificationEnabled) {
            mAlertDialog.show();
            //选择弹窗后显示的大小
            Window win = mAlertDialog.getWindow();
            // Width is 95% of the display width, e.g. 1080 px gives 1026 px after the int cast.
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = (int) (display.getWidth() * 0.95);
            lp.gravity = Gravity.CENTER;
            win.setAttributes(lp);
            //按钮的字体颜色
            Button btnNegative = mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnNegative.setTextColor(Color.BLACK);
            Button btnPositive = mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btnPositive.setTextColor(Color.BLACK);
        }
    }

    /**
     * 通知权限
     */
    private void initAlertDialog() {
        // Built but not shown here; onCreate decides whether to show it. The negative button only
        // cancels the dialog.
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
                        // The settings screen depends on the API level. API 26 and up uses the app
                        // notification settings action with the package extra. API 21 to 25 use
                        // the same action with app_package and app_uid extras. API 19 opens the
                        // app details page by package URI. API 15 to 18 and API 20 reach the last
                        // branch, which opens app details in a new task. E.g. on API 23 the second
                        // branch runs.
                        if (Build.VERSION.SDK_INT >= 26) {
                            // android 8.0引导
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            // android 5.0-7.1
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == 19) {
                            // android 4.4
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                        } else if (Build.VERSION.SDK_INT >= 15) {
                            // android 4.0.3以上
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        }
                        startActivity(intent);
                    }
                }).create();
    }

    /**
     * Hands the update URL, prompt image and theme color to XUpdate, which runs the check and
     * shows the prompt itself.
     */
    private void initUpdate() {
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update)
                .promptThemeColor(getResources().getColor(R.color.yellow1))
                .update();
    }

    /**
     * 选择语言
     */
    @Override
    public void changLanguage() {
        // Relaunches with the code stored by the language dialog; if no language was picked, myNum
        // is still 0.
        selectLanguage(myNum);
    }

    @Override
    public void loadingShow() {
        // Reuses the single dialog created on the first call, so repeated calls show the same
        // dialog instead of creating new ones.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView() {
        try {
            String getVerName = this.getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }

        // Starts with an empty list; rows arrive later through setList.
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);
        // On a row tap, an unread message (isRead 0) is first marked read through the presenter.
        // The message type, matched as text, then picks the target screen and its position extra.
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean bean, int pos ) {
                if (bean.getIsRead() == 0) {
                    //设置已读
                    presenter.editMessageIsRead(bean.getId());
                }
                Intent intent = new Intent();
                // Types with no case, and branches whose role or model checks fail, leave the
                // intent without a component, so the check after the switch starts nothing.
                switch (bean.getType() + "") {
                    case "6":
                        intent.setClass(MainActivity4.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "7":
                    case "8":
                        intent.setClass(MainActivity4.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "9":
                        intent.setClass(MainActivity4.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "10":
                    case "11":
                    case "12":
                    case "13":
                        intent.setClass(MainActivity4.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "14":
                        intent.setClass(MainActivity4.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;
                    case "15":
                    case "16":
                    case "17":
                    case "18":
                        intent.setClass(MainActivity4.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        break;
                    case "19":
                    case "20":
                        intent.setClass(MainActivity4.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "21":
                        intent.setClass(MainActivity4.this, WxScoreListActivity.class);
                        intent.putExtra("position", 7009);
                        break;
                    case "22":
                    case "23":
                        intent.setClass(MainActivity4.this, WeChatActivity.class);
                        intent.putExtra("position", 7001);
                        break;
                    case "24":
                        intent.setClass(MainActivity4.this, AdExamineSActivity.class);
                        intent.putExtra("position", 9002);
                        break;
                    case "25":
                        // Type 25 depends on the role: roleId 8 opens AdExamineEActivity with
                        // 9003, and any other role opens AdvertisingActivity with 9001.
                        if (bean.getRoleId() == 8) {
                            intent.setClass(MainActivity4.this, AdExamineEActivity.class);
                            intent.putExtra("position", 9003);
                        } else {
                            intent.setClass(MainActivity4.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "26":
                        intent.setClass(MainActivity4.this, AdvertisingActivity.class);
                        intent.putExtra("position", 9001);
                        break;
                    case "27":
                    case "28":
                        // Types 27 and 28 open a screen only for roleId 6; for other roles nothing
                        // starts.
                        if (bean.getRoleId() == 6) {
                            intent.setClass(MainActivity4.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "29":
                        intent.setClass(MainActivity4.this, AuditorActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "30":
                    case "31":
                        intent.setClass(MainActivity4.this, WeChatActivity.class);
                        intent.putExtra("position", 7002);
                        break;
                    case "3":
                        // Type 3 goes to the audit screen for roleId 8. Otherwise modelType "1",
                        // "2" or "3" picks MachineModeActivity with 2002, 2007 or 2001, and any
                        // other modelType starts nothing.
                        if (bean.getRoleId() == 8) {
                            intent.setClass(MainActivity4.this, MachineModelAuditActivity.class);
                            intent.putExtra("position", 2);
                        } else {
                            if ("1".equals(bean.getModelType())) {
                                intent.setClass(MainActivity4.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(bean.getModelType())) {
                                intent.setClass(MainActivity4.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(bean.getModelType())) {
                                intent.setClass(MainActivity4.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }

                        }
                        break;
                    case "32":
                        intent.setClass(MainActivity4.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        break;
                    case "33":
                    case "34":
                        intent.setClass(MainActivity4.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        break;
                    case "35":
                        intent.setClass(MainActivity4.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;
                    case "36":
                    case "37":
                        intent.setClass(MainActivity4.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "38":
                        intent.setClass(MainActivity4.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "39":
                    case "40":
                         // Same modelType mapping as type 3, but only for roleId 6.
                         if (bean.getRoleId() == 6) {
                            if ("1".equals(bean.getModelType())) {
                                intent.setClass(MainActivity4.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(bean.getModelType())) {
                                intent.setClass(MainActivity4.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(bean.getModelType())) {
                                intent.setClass(MainActivity4.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        break;
                }
                // Started for result with request code 543, so onActivityResult can reload the
                // list when the user comes back.
                if (intent.getComponent() != null) {
                    MainActivity4.this.startActivityForResult(intent, 543);
                }
            }

        });
        // Loads page 1 with a page size of 10; both arguments go to the presenter as strings.
        presenter.searchMessage("1", "10");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator closes after a fixed 1000 ms delay, regardless of when the request
                // returns. Without a connection nothing is requested and page keeps its value.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchMessage("1", "10");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page is advanced before the request, e.g. from 1 to 2 to request page "2", and
                // it advances even when there is no connection.
                page += 1;
                presenter.searchMessage(page + "", "10");
            }
        });
    }

    /**
     * Last page requested by load-more. Refresh and onActivityResult reset it to 1, and setList
     * reads it to decide whether more can load.
     */
    int page = 1;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only message rows use request code 543. Any result code from them resets page and
        // reloads page 1.
        if (requestCode == 543) {
            page = 1;
            presenter.searchMessage("1", "10");
        }

    }

    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int num) {
        // num drives the unread badge: above 0 it shows the count, otherwise the badge is removed
        // from the layout.
        if (num > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(num + "");
        } else {
            tvNum.setVisibility(View.GONE);
        }
        mainMessageAdapter.update(list);
        // Load-more stays enabled when the list size divided by page is a multiple of 10. E.g. 20
        // items on page 2 gives 10, so it is enabled; 15 items on page 2 gives 7, so it is
        // disabled. An empty list gives 0, which leaves it enabled.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    /**
     * Handles taps on the map and user icons, the menu tiles and the two bottom tabs, dispatched
     * by view id.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_map:
                // The map screen depends on SoftUtils.getServerAbroad(): true opens
                // MainGoogleMapActivity, false opens MainBaiDuMapActivity.
                if (SoftUtils.getServerAbroad()) {
                    startActivity(MainGoogleMapActivity.class);
                } else {
                    startActivity(MainBaiDuMapActivity.class);
                }
                break;
            case R.id.iv_user:
                startActivity(PersonActivity.class);
                break;
            case R.id.rl_13:
                intent = new Intent();
                intent.setClass(this, MySubAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_1:
                intent = new Intent();
                intent.setClass(this, MachineModelAuditActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.rl_2:
                intent = new Intent();
                intent.setClass(this, AdExamineEActivity.class);
                intent.putExtra("position", 9003);
                startActivity(intent);
                break;
            case R.id.rl_5:
                customDialog4();
                break;
            case R.id.rl_6:
                customDialog6();
                break;
            case R.id.rl_4:
                intent = new Intent();
                intent.setClass(this, Main10MachineListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            // The two tab cases mirror each other. One content area becomes VISIBLE and the other
            // GONE, and the icons and text colors swap so the active tab uses yellow1.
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
            default:
                break;
        }
    }

    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always shows it.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // A second press within 2000 ms exits. E.g. presses at 10000 and 11500 ms differ by 1500,
        // so the app exits; a second press at 12500 ms differs by 2500, so the toast shows again
        // and the timer restarts.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));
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
        if (MQBound) {
            unbindService(MQconnection);
        }

        // Dismissed here so that the notification prompt's window does not outlive the activity.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        presenter.Cancel();
    }

    /**
     * Builds the language picker each time iv_logout is tapped. The check mark of the current
     * language is shown, and picking a row moves the mark, stores myNum, asks the presenter to
     * switch to that code and closes the dialog.
     */
    private void customDialog() {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View tempview = View.inflate(this, R.layout.dialog_languages, null);
        RelativeLayout rlC = tempview.findViewById(R.id.rl_language_c);
        RelativeLayout rlE = tempview.findViewById(R.id.rl_language_e);
        RelativeLayout rlTw = tempview.findViewById(R.id.rl_language_tw);
        RelativeLayout rlYn = tempview.findViewById(R.id.rl_language_yn);
        RelativeLayout rlZl = tempview.findViewById(R.id.rl_language_zl);
        RelativeLayout rlKo = tempview.findViewById(R.id.rl_language_ko);
        ImageView iv1 = tempview.findViewById(R.id.iv_mode_3);
        ImageView iv2 = tempview.findViewById(R.id.iv_mode_1);
        ImageView iv3 = tempview.findViewById(R.id.iv_mode_2);
        ImageView iv4 = tempview.findViewById(R.id.iv_mode_4);
        ImageView iv5 = tempview.findViewById(R.id.iv_mode_5);
        ImageView iv6 = tempview.findViewById(R.id.iv_mode_6);
        // Index order of the check marks: 0 is iv_mode_1, 1 is iv_mode_2, 2 is iv_mode_3, then
        // iv_mode_4 to iv_mode_6. Every setVisible index below refers to this order, not to the
        // view ids.
        List<View> list = new ArrayList<>();
        list.add(iv2);
        list.add(iv3);
        list.add(iv1);
        list.add(iv4);
        list.add(iv5);
        list.add(iv6);
        // The current language code picks the mark: "en" shows index 0, "ch" index 2, "tw" index
        // 1, and "yn", "zl", "ko" indexes 3 to 5. An unknown code leaves all marks as they are in
        // the layout.
        if ("en".equals(LocalManageUtil.IsEnglish())) {
            setVisible(list, 0);
        } else if ("ch".equals(LocalManageUtil.IsEnglish())) {
            setVisible(list, 2);
        } else if ("tw".equals(LocalManageUtil.IsEnglish())) {
            setVisible(list, 1);
        } else if ("yn".equals(LocalManageUtil.IsEnglish())) {
            setVisible(list, 3);
        } else if ("zl".equals(LocalManageUtil.IsEnglish())) {
            setVisible(list, 4);
        } else if ("ko".equals(LocalManageUtil.IsEnglish())) {
            setVisible(list, 5);
        }
        languagedialog.setContentView(tempview);
        languagedialog.setCanceledOnTouchOutside(true);
        // Minimum height is 25% of screen height and width is 75% of screen width, e.g. on a 1080
        // x 1920 px screen that is at least 480 px tall and 810 px wide.
        tempview.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;//可设置dialog的位置
        dialogWindow.setAttributes(lp);

        // Each row sets myNum before calling the presenter, so changLanguage sees the new choice
        // whenever it runs after the switch.
        rlC.setOnClickListener(new View.OnClickListener() {//中文
            @Override
            public void onClick(View v) {
                setVisible(list, 2);
                myNum = 1;
                presenter.changeLanguage("ch");
                languagedialog.dismiss();
            }
        });
        rlE.setOnClickListener(new View.OnClickListener() {//英语
            @Override
            public void onClick(View v) {
                setVisible(list, 0);
                myNum = 3;
                presenter.changeLanguage("en");
                languagedialog.dismiss();
            }
        });
        rlTw.setOnClickListener(new View.OnClickListener() {//繁体中文
            @Override
            public void onClick(View v) {
                setVisible(list, 1);
                myNum = 2;
                presenter.changeLanguage("tw");
                languagedialog.dismiss();
            }
        });
        rlYn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(list, 3);
                myNum = 4;
                presenter.changeLanguage("yn");
                languagedialog.dismiss();
            }
        });
        rlZl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(list, 4);
                myNum = 5;
                presenter.changeLanguage("zl");
                languagedialog.dismiss();
            }
        });
        rlKo.setOnClickListener(new View.OnClickListener() {//韩语
            @Override
            public void onClick(View v) {
                setVisible(list, 5);
                myNum = 6;
                presenter.changeLanguage("ko");
                languagedialog.dismiss();
            }
        });
        // Clears the local mark list when the dialog closes; a fresh list is built on the next
        // open.
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                list.clear();
            }
        });
        languagedialog.show();
    }

    /**
     * Shows only the view at index p and hides the rest with GONE; a p outside the list hides all
     * of them.
     */
    private void setVisible(List<View> list, int p) {
        for (int i = 0; i < list.size(); i++) {
            if (p == i) {
                list.get(i).setVisibility(View.VISIBLE);
            } else {
                list.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Two-entry menu for rl5. Position 0 opens PayScaleListActivity with code 12003 under the
     * extra key pos; any other position opens SalesMechineActivity with 12004 under the key
     * position. The dialog stays open after an entry is started.
     */
    private void customDialog4() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.fz_form));
        list.add(getString(R.string.fz_form_machine));
        dialog = new Dialog(this, R.style.MyDialog);
        View tempview = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv = (RecyclerView) tempview.findViewById(R.id.rv_menu);
        RelativeLayout rl = (RelativeLayout) tempview.findViewById(R.id.rl_mode);
        rl.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent();
                if (0 == pos) {//分账表单
                    intent.setClass(MainActivity4.this, PayScaleListActivity.class);
                    intent.putExtra("pos", 12003);
                } else {//分账售卖机
                    intent.setClass(MainActivity4.this, SalesMechineActivity.class);
                    intent.putExtra("position", 12004);
                }
                startActivity(intent);
            }

        });
        dialog.setContentView(tempview);
        dialog.setCanceledOnTouchOutside(true);
        // Minimum height is 25% of screen height and width is 85% of screen width, e.g. 1920 and
        // 1080 px give 480 and 918 px.
        tempview.setMinimumHeight((int) (ScreenSizeUtils
                .getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Same menu layout as customDialog4, opened from rl6, but its entries open
     * PayScaleInfoActivity2 and SalesMechineActivity2, both under the key position.
     */
    private void customDialog6() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.fz_ums_form));
        list.add(getString(R.string.fz_ums_form_machine));
        dialog = new Dialog(this, R.style.MyDialog);
        View tempview = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv = (RecyclerView) tempview.findViewById(R.id.rv_menu);
        RelativeLayout rl = (RelativeLayout) tempview.findViewById(R.id.rl_mode);
        rl.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent();
                if (0 == pos) {//分账表单
                    intent.setClass(MainActivity4.this, PayScaleInfoActivity2.class);
                    intent.putExtra("position", 12003);
                } else {//分账售卖机
                    intent.setClass(MainActivity4.this, SalesMechineActivity2.class);
                    intent.putExtra("position", 12004);
                }
                startActivity(intent);
            }

        });
        dialog.setContentView(tempview);
        dialog.setCanceledOnTouchOutside(true);
        tempview.setMinimumHeight((int) (ScreenSizeUtils
                .getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Tapping iv_logout opens the language picker.
     */
    @OnClick(R.id.iv_logout)
    public void onViewClicked() {
        customDialog();
    }

    /**
     * Saves the code through LocalManageUtil before starting a new MainActivity4, so the new
     * instance is created after the choice is stored; this instance is not finished here.
     */
    private void selectLanguage(final int selectLanguage) {
        LocalManageUtil.saveSelectLanguage(this, selectLanguage);
        Intent intent = new Intent(this, MainActivity4.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * This and the remaining contract callbacks have empty bodies, so presenter calls to them
     * change nothing on this screen.
     */
    @Override
    public void setSpaceExpireOperate(int num) {

    }

    @Override
    public void setAuthorizedNum(int num) {

    }

    @Override
    public void startAuthorized(String machineCode) {

    }

    @Override
    public void setLoadingFinish(String pos) {

    }
}
