/*
 * Home screen that shows a function grid and a message list on two tabs, handing data work to a
 * presenter that answers through the contract's View methods. onCreate hides function rows based
 * on the user's account flags, may open the message tab from the launch intent, binds LtService,
 * starts the update check and offers notification settings when notifications are off. Message
 * clicks mark items read and route by message type. Refresh, load-more and a return from a routed
 * screen each request pages of ten, which arrive in setList. A language pick is held in myNum
 * until changLanguage saves it and restarts this activity.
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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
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

public class MainActivity9
        extends BaseActivity implements MainActivity9Contract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;

    @BindView(R.id.rl_main_gn)
    LinearLayout rl_main_gn;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_main_gn)
    ImageView iv_main_gn;
    @BindView(R.id.iv_main_xx)
    ImageView iv_main_xx;
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Rebuilt on every call to customDialog; each build also gets its own fresh list of check
     * marks.
     */
    Dialog languagedialog;
    private QMUITipDialog loadingDialog;
    /**
     * Holds whichever of the two report menus was built last; customDialog4 and customDialog6 both
     * overwrite it.
     */
    Dialog dialog;
    /**
     * Number set by the row clicked in the language dialog: 1 for ch, 2 for tw, 3 for en, 4 for
     * yn, 5 for zl, 6 for ko. Only changLanguage reads it, and it stays 0 until a row is clicked.
     */
    int myNum;
    MainMenuAdapter1 mainMenuAdapter;
    MainMessageAdapter mainMessageAdapter;
    private AlertDialog mAlertDialog;

    /**
     * Built once when the activity object is created, from the HOST value saved in SPUtils or the
     * default when none is saved, so a HOST saved later only reaches new instances of this
     * activity.
     */
    private String mUpdateUrl = SPUtils.getInstance().getString("HOST", "http://203.0.113.10:11110/") + "getNewAppEdition";
    private MainActivity9Contract.Presenter presenter;
    /**
     * Current message page, counted from 1; reset to 1 on refresh and after a routed screen
     * returns, and raised by load-more. setList divides by it, so it must stay above zero.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9);
        // Binding must come before any use of the annotated fields below, starting with
        // setSupportActionBar.
        ButterKnife.bind(this);
        // The presenter is created before initView, which sends the first message query through
        // it.
        presenter = new MainActivity9Presenter(this);
        setSupportActionBar(toolbar);
        toolbar_title.setText(getString(R.string.yl_title));
        Intent m = getIntent();
        // Defaults to false when the extra is absent, which leaves the function tab in front.
        boolean message = m.getBooleanExtra("message", false);
        // Account flags come from the global login data. With isAccount 0, the fourth to sixth
        // function rows are hidden; otherwise isUms 0 hides only the sixth. INVISIBLE keeps their
        // space in the grid.
        if (GlobalValue.userInfoBean.getInfo().getUser().getIsAccount() == 0) {
            rl4.setVisibility(View.INVISIBLE);
            rl5.setVisibility(View.INVISIBLE);
            rl6.setVisibility(View.INVISIBLE);
        } else if (GlobalValue.userInfoBean.getInfo().getUser().getIsUms() == 0) {
            rl6.setVisibility(View.INVISIBLE);
        }
        // A launch with the "message" extra set opens straight on the message tab, with the same
        // tab styling as the li_main_xx case in onClick.
        if (message) {
            String role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
            int roleId = m.getIntExtra("roleId", 0);
            // The role is compared as text, so a roleId extra of 8 matches only a role string of
            // exactly "8", and a missing roleId compares as "0".
            if (!role.equals("" + roleId)) {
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
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);
        // BIND_AUTO_CREATE starts LtService if it is not running; the Intent is kept in MQintent
        // and the bind result in MQBound.
        MQBound = bindService(MQintent = new Intent(this, LtService.class), MQconnection, Context.BIND_AUTO_CREATE);
        initView();
        // initAlertDialog must run before the notification check below, because that check shows
        // mAlertDialog.
        initUpdate();
        initAlertDialog();
        //判断是否打开了通知权限开关
        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // The prompt is shown only when notifications are off. It is shown before sizing because
        // AlertDialog installs its buttons when show() runs, and getButton returns null before
        // that.
        if (!isOpened) {
            mAlertDialog.show();
            Window window = mAlertDialog.getWindow();
            Display display = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 95% of the display width; for example, 1080 px gives 1026 px.
            lp.width = (int) (display.getWidth() * 0.95);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }

    }

    /**
     * Builds the notification-permission prompt once. The negative button just closes it, while
     * the positive button closes it and opens the settings screen that fits the running Android
     * version.
     */
    private void initAlertDialog() {
        mAlertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert).setTitle(StringUtils.getString(R.string.tips))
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
                        // Branches are checked from the newest API down: 26 and up passes the
                        // package under the platform's app-package extra, 21 to 25 use the
                        // app_package and app_uid extras, 19 opens the app details page, and 20
                        // and 15 to 18 fall into the last branch, which also adds
                        // FLAG_ACTIVITY_NEW_TASK.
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
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                        } else if (Build.VERSION.SDK_INT >= 15) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        }
                        startActivity(intent);

                    }
                }).create();

    }

    /**
     * Starts XUpdate's version check against mUpdateUrl, with the app's prompt image and yellow1
     * theme color on any update prompt.
     */
    private void initUpdate() {
        XUpdate.newBuild(this).updateUrl(mUpdateUrl).promptTopResId(R.mipmap.icon_update).promptThemeColor(getResources().getColor(R.color.yellow1)).update();
    }

    /**
     * Contract callback that applies the language last picked in the dialog; if no row has been
     * clicked yet, myNum is still 0 and that value is saved.
     */
    @Override
    public void changLanguage() {
        selectLanguage(myNum);
    }

    /**
     * Creates the loading dialog on first use and reuses it afterwards, so repeated calls show the
     * same dialog instead of stacking new ones.
     */
    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setLoadingFinish(String str) {

    }


    /**
     * Sets up the message list and its listeners, then requests the first page; onCreate calls it
     * once, after the presenter exists.
     */
    @Override
    public void initView() {
        try {
            PackageManager manager = this.getPackageManager();
            // Looks up this app's package info; a NameNotFoundException is logged under the tag
            // getVerName and setup carries on.
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String version = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }
        // The adapter starts with an empty list; rows appear when the presenter answers through
        // setList.
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);

        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean s, int position) {
                // Only unread messages send the read request, so reopening a message that is
                // already read sends nothing.
                if (s.getIsRead() == 0) {
                    presenter.editMessageIsRead(s.getId());
                }
                Intent intent = new Intent();
                // The routing key is the message type as a string. Each case picks a target screen
                // and a position extra, and some cases also depend on roleId or modelType.
                switch ("" + s.getType()) {
                    case "3":
                        // For type 3, roleId 8 opens the model audit screen. Other roles go to
                        // MachineModeActivity with a position chosen by modelType "1", "2" or "3",
                        // and any other modelType leaves the intent without a target.
                        if (s.getRoleId() == 8) {
                            intent.setClass(MainActivity9.this, MachineModelAuditActivity.class);
                            intent.putExtra("position", 2);
                        } else if ("1".equals(s.getModelType())) {
                            intent.setClass(MainActivity9.this, MachineModeActivity.class);
                            intent.putExtra("position", 2002);
                        } else if ("2".equals(s.getModelType())) {
                            intent.setClass(MainActivity9.this, MachineModeActivity.class);
                            intent.putExtra("position", 2007);
                        } else if ("3".equals(s.getModelType())) {
                            intent.setClass(MainActivity9.this, MachineModeActivity.class);
                            intent.putExtra("position", 2001);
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
                        intent.setClass(MainActivity9.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        //wx ui积分模板
                        break;
                    case "14":
                        intent.setClass(MainActivity9.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        //审核积分模式
                        break;
                    case "15":
                    case "16":
                    case "17":
                    case "18":
                        //wx ui模板
                        intent.setClass(MainActivity9.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        break;
                    case "19":
                    case "20":
                        //wx 支付配置
                        intent.setClass(MainActivity9.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "21":
                        //wx 积分清单
                        intent.setClass(MainActivity9.this, WxScoreListActivity.class);
                        intent.putExtra("position", 7009);
                        break;
                    case "22":
                    case "23":
                        //wx 单页配置
                        intent.setClass(MainActivity9.this, WeChatActivity.class);
                        intent.putExtra("position", 7001);
                        break;
                    case "24":
                        //广告审核 供应商
                        intent.setClass(MainActivity9.this, AdExamineSActivity.class);
                        intent.putExtra("position", 9002);
                        break;
                    // Type 25 goes to AdExamineEActivity for roleId 8 and to AdvertisingActivity
                    // for any other role.
                    case "25":
                        if (s.getRoleId() == 8) {
                            //广告审核 运营商
                            intent.setClass(MainActivity9.this, AdExamineEActivity.class);
                            intent.putExtra("position", 9003);
                        } else {

                            intent.setClass(MainActivity9.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "26":
                        //广告驳回 供应商
                        intent.setClass(MainActivity9.this, AdvertisingActivity.class);
                        intent.putExtra("position", 9001);
                        break;
                    case "27":
                    case "28":
                        // Types 27 and 28 route only for roleId 6; for other roles the intent gets
                        // no target, so the click only marks the message read.
                        if (s.getRoleId() == 6) {
                            //广告 用户
                            intent.setClass(MainActivity9.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "29":
                        //审核线下支付 供应商
                        intent.setClass(MainActivity9.this, AuditorActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "30"://wx 多页图文
                    case "31":
                        intent.setClass(MainActivity9.this, WeChatActivity.class);
                        intent.putExtra("position", 7002);
                        break;
                    case "32":
                        //审核线下支付 下级供应商
                        intent.setClass(MainActivity9.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        break;
                    case "33":
                    case "34":
                        //wx 签到活动
                        intent.setClass(MainActivity9.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        break;
                    case "35":
                        intent.setClass(MainActivity9.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        //审核积分模式
                        break;
                    case "36":
                    case "37":
                        //wx 支付配置
                        intent.setClass(MainActivity9.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "38":
                        //机型审核 运营商
                        intent.setClass(MainActivity9.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "39":
                    case "40":
                        // Types 39 and 40 need roleId 6 and a modelType of "1", "2" or "3"; for
                        // example, roleId 6 with modelType "2" opens MachineModeActivity with
                        // position 2007.
                        if (s.getRoleId() == 6) {
                            if ("1".equals(s.getModelType())) {
                                intent.setClass(MainActivity9.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(s.getModelType())) {
                                intent.setClass(MainActivity9.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(s.getModelType())) {
                                intent.setClass(MainActivity9.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        break;
                }
                // Unlisted types, and the unmatched role or model cases above, never set a
                // component, so nothing is launched. Request code 543 makes onActivityResult
                // reload page one when the opened screen returns.
                if (intent.getComponent() != null) {
                    startActivityForResult(intent, 543);
                }
            }
        });

        // Asks for page one with ten rows per page, matching the starting value of page.
        presenter.searchMessage("1", "10");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is closed after 1000 ms whether or not a request is sent;
                // when offline, the list and page stay as they were.
                refreshLayout.finishRefresh(1000);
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
                // page is raised before the request and there is no connectivity check here, so a
                // load-more while offline still advances it.
                page++;
                presenter.searchMessage("" + page, "10");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only returns from message routes use code 543, so other results do not refresh; this one
        // resets to page one and reloads.
        if (requestCode == 543) {
            page = 1;
            presenter.searchMessage("1", "10");
        }
    }

    /**
     * Receives a page of messages and an unread count from the presenter. A positive count shows
     * on the badge, and zero or less hides the badge.
     */
    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int num) {
        if (num > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(num + "");
        } else {
            tvNum.setVisibility(View.GONE);
        }
        // Rows are handed to the adapter's update. Load-more then stays on only when list size
        // divided by page, using integer division, is a multiple of ten: page 1 with 10 items
        // gives 10 % 10 = 0 and stays on, page 1 with 7 items gives 7 and turns it off, and page 2
        // with 20 items gives 10 % 10 = 0.
        mainMessageAdapter.update(list);
        //判断是否能加载更多
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    /**
     * Click handler keyed on view id for the grid rows, the map and user icons, and the two tab
     * buttons; ids not listed here do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_map:
                // The Google map screen opens when SoftUtils.getServerAbroad is true, and the
                // Baidu map screen opens otherwise.
                if (SoftUtils.getServerAbroad()) {
                    startActivity(MainGoogleMapActivity.class);
                } else {
                    startActivity(MainBaiDuMapActivity.class);
                }
                break;
            case R.id.rl_1:
                Intent intent = new Intent();
                intent.setClass(this, FzUserLIstActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.rl_2:
                Intent intent1 = new Intent();
                intent1.setClass(this, Main9MachineListActivity.class);
                startActivity(intent1);
                break;
            case R.id.rl_3:
                Intent intent2 = new Intent();
                intent2.setClass(this, Main9SettingActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_4:
                Intent intent3 = new Intent();
                intent3.setClass(this, MySubAccountActivity.class);
                startActivity(intent3);
                break;
            // rl_5 and rl_6 open small two-item menus instead of a screen.
            case R.id.rl_5:
                customDialog4();
                break;
            case R.id.rl_6:
                customDialog6();
                break;


            case R.id.iv_user:
                startActivity(PersonActivity.class);
                break;
            // The two tab cases mirror each other: one panel becomes VISIBLE and the other GONE,
            // and the icons and text colors swap between yellow1 and message_already_receipt.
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
     * True only when bindService accepted the binding; onDestroy checks it before unbinding.
     */
    private boolean MQBound;
    Intent MQintent;
    LtService MQservice;
    /**
     * Receives the service binder. The cast expects an LtService.LocalBinder, as a service in this
     * process hands out, and MQservice stays null until this callback runs.
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            LtService.LocalBinder lbinder = (LtService.LocalBinder) binder;
            MQservice = lbinder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }

        // MQservice is not cleared here, so after an unexpected disconnect it still holds the last
        // service reference.
        @Override
        public void onServiceDisconnected(ComponentName arg0) {
        }

    };

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit the app. A press at 10,000 ms sets firstTime; a second
        // press at 11,500 ms is 1,500 ms later and exits, while one at 12,500 ms only shows the
        // hint again and restarts the window.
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
        ButterKnife.bind(this).unbind();//解除绑定
        // Unbinds only after a successful bind, because unbindService throws for a connection that
        // is not bound.
        if (MQBound) {
            unbindService(MQconnection);
        }
        // Dismissing the prompt here keeps a still-open dialog from leaking the activity's window.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        presenter.Cancel();
    }

    /**
     * Menu for rl_5 with two entries. Position 0 opens PayScaleListActivity and sends its number
     * under the key "pos"; position 1 opens SalesMechineActivity and sends its number under
     * "position".
     */
    private void customDialog4() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.fz_form));
        list.add(getString(R.string.fz_form_machine));

        // A new Dialog is built on every click and stored in dialog, replacing the previous
        // reference.
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.rv_menu);
        RelativeLayout modelRL = inflate.findViewById(R.id.rl_mode);

        Drawable myDrawable = getDrawable(R.drawable.dialog_bg);
        modelRL.setBackground(myDrawable);

        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent();
                if (pos == 0) {
                    intent.setClass(MainActivity9.this, PayScaleListActivity.class);
                    intent.putExtra("pos", 12003);
                } else {
                    intent.setClass(MainActivity9.this, SalesMechineActivity.class);
                    intent.putExtra("position", 12004);
                }
                startActivity(intent);
            }
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);

        // The content is at least a quarter of the screen height tall. The window is 85% of the
        // screen width (for example, 1080 px gives 918 px), centered, with its height fitting the
        // content.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        // 获得dialog的window窗口
        Window window = dialog.getWindow();
        // 设置window属性
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度

        lp.gravity = Gravity.CENTER;

        // 将属性设置给窗体
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Same layout and sizing as customDialog4, but for rl_6: position 0 opens
     * PayScaleInfoActivity2 and position 1 opens SalesMechineActivity2, both under the key
     * "position".
     */
    private void customDialog6() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.fz_ums_form));
        list.add(getString(R.string.fz_ums_form_machine));

        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.rv_menu);
        RelativeLayout modelRL = inflate.findViewById(R.id.rl_mode);

        Drawable myDrawable = getDrawable(R.drawable.dialog_bg);
        modelRL.setBackground(myDrawable);

        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent();
                if (pos == 0) {
                    intent.setClass(MainActivity9.this, PayScaleInfoActivity2.class);
                    intent.putExtra("position", 12003);
                } else {
                    intent.setClass(MainActivity9.this, SalesMechineActivity2.class);
                    intent.putExtra("position", 12004);
                }
                startActivity(intent);
            }
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);

        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        // 获得dialog的window窗口
        Window window = dialog.getWindow();
        // 设置window属性
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度

        lp.gravity = Gravity.CENTER;

        // 将属性设置给窗体
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Language picker with one row and one check mark per language; when it opens, the mark for
     * the current language is shown.
     */
    private void customDialog() {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_languages, null);
        RelativeLayout tvC = inflate.findViewById(R.id.rl_language_c);
        RelativeLayout tvE = inflate.findViewById(R.id.rl_language_e);
        RelativeLayout tvTw = inflate.findViewById(R.id.rl_language_tw);
        RelativeLayout tvyn = inflate.findViewById(R.id.rl_language_yn);
        RelativeLayout tvzl = inflate.findViewById(R.id.rl_language_zl);
        RelativeLayout tvKo = inflate.findViewById(R.id.rl_language_ko);

        ImageView iv3 = inflate.findViewById(R.id.iv_mode_3);
        ImageView iv1 = inflate.findViewById(R.id.iv_mode_1);
        ImageView iv2 = inflate.findViewById(R.id.iv_mode_2);
        ImageView iv4 = inflate.findViewById(R.id.iv_mode_4);
        ImageView iv5 = inflate.findViewById(R.id.iv_mode_5);
        ImageView iv6 = inflate.findViewById(R.id.iv_mode_6);
        // Marks are listed in order iv_mode_1 to iv_mode_6, so setVisible indexes 0 to 5 stand for
        // en, tw, ch, yn, zl and ko; the ch row therefore uses index 2, which is iv_mode_3.
        List<View> iv = new ArrayList<>();
        iv.add(iv1);
        iv.add(iv2);
        iv.add(iv3);
        iv.add(iv4);
        iv.add(iv5);
        iv.add(iv6);
        // The current language code from LocalManageUtil picks which mark is shown; an unmatched
        // code leaves all six marks as the layout set them.
        if ("en".equals(LocalManageUtil.IsEnglish())) {
            setVisible(iv, 0);
        } else if ("ch".equals(LocalManageUtil.IsEnglish())) {
            setVisible(iv, 2);
        } else if ("tw".equals(LocalManageUtil.IsEnglish())) {
            setVisible(iv, 1);
        } else if ("yn".equals(LocalManageUtil.IsEnglish())) {
            setVisible(iv, 3);
        } else if ("zl".equals(LocalManageUtil.IsEnglish())) {
            setVisible(iv, 4);
        } else if ("ko".equals(LocalManageUtil.IsEnglish())) {
            setVisible(iv, 5);
        }

        languagedialog.setContentView(inflate);
        languagedialog.setCanceledOnTouchOutside(true);

        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        // 获得dialog的window窗口
        Window window = languagedialog.getWindow();
        // 设置window属性
        WindowManager.LayoutParams lp = window.getAttributes();

        // Dialog width is 75% of the screen width; for example, 1080 px gives 810 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度

        lp.gravity = Gravity.CENTER;
        // 将属性设置给窗体
        window.setAttributes(lp);
        // Each row moves the mark, stores its number in myNum, asks the presenter to switch to its
        // code, then closes the dialog. Saving and restarting happen later, in changLanguage.
        tvC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(iv, 2);
                myNum = 1;
                presenter.changeLanguage("ch");
                languagedialog.dismiss();
            }
        });
        tvE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(iv, 0);
                myNum = 3;
                presenter.changeLanguage("en");
                languagedialog.dismiss();
            }
        });
        tvTw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(iv, 1);
                myNum = 2;
                presenter.changeLanguage("tw");
                languagedialog.dismiss();
            }
        });
        tvyn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(iv, 3);
                myNum = 4;
                presenter.changeLanguage("yn");
                languagedialog.dismiss();
            }
        });
        tvzl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(iv, 4);
                myNum = 5;
                presenter.changeLanguage("zl");
                languagedialog.dismiss();
            }
        });
        tvKo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(iv, 5);
                myNum = 6;
                presenter.changeLanguage("ko");
                languagedialog.dismiss();
            }
        });
        // The mark list is cleared when the dialog closes; the next opening builds a new list in
        // customDialog.
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                iv.clear();
            }
        });
        languagedialog.show();
    }

    /**
     * Shows only the view at index pos and hides all the others with GONE; a pos outside the list
     * hides every view, as pos 6 does with six marks.
     */
    private void setVisible(List<View> iv, int pos) {
        for (int i = 0; i < iv.size(); i++) {
            if (pos == i) {
                iv.get(i).setVisibility(View.VISIBLE);
            } else {
                iv.get(i).setVisibility(View.GONE);
            }
        }
    }


    /**
     * Public entry point that opens the language dialog.
     */
    public void onViewClicked() {
        customDialog();
    }

    /**
     * Saves the chosen number through LocalManageUtil, then starts a new MainActivity9 with
     * FLAG_ACTIVITY_NEW_TASK so the screen is built with the saved language; this instance is not
     * finished here.
     */
    private void selectLanguage(int select) {
        LocalManageUtil.saveSelectLanguage(MainActivity9.this, select);
        Intent intent = new Intent(MainActivity9.this, MainActivity9.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
