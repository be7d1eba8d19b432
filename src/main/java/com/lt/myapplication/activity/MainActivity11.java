/*
 * Runs the home screen, which has two panels: a grid of function tiles and a paginated message
 * list, switched by the two bottom tabs in onClick. onCreate binds the views, builds the
 * presenter, hides tiles based on the logged-in user's account flags, binds LtService, starts an
 * update check and prompts for notification permission if notifications are off. The presenter is
 * the only data source. searchMessage answers through setList, changeLanguage answers through
 * changLanguage, and loadingShow and loadingDismiss wrap its requests. The page field is shared by
 * the refresh, load-more and activity-result paths and by setList. The language dialog stores the
 * chosen code in myNum before asking the presenter, and changLanguage later reads it back to save
 * and restart.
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
 * Acts as the view side of MainActivity9Contract. Every list, badge and language change arrives
 * here as a presenter callback rather than being fetched directly.
 */
public class MainActivity11 extends BaseActivity implements MainActivity9Contract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;
    @BindView(R.id.rl_13)
    RelativeLayout rl13;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.refresh_layout)
    RefreshLayout refreshLayout;
    @BindView(R.id.li_title3)
    LinearLayout li_title3;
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
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    /**
     * Built anew each time the toolbar title is tapped; holds the language picker so its row
     * listeners can dismiss it.
     */
    Dialog languagedialog;
    /**
     * Created on the first loadingShow and reused after that, so repeated requests share one
     * dialog instance.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Shared by both menu dialogs; each call to customDialog4 or customDialog7 overwrites it with
     * a fresh Dialog.
     */
    Dialog dialog;
    /**
     * Kept so the same explicit intent to LtService is used for binding.
     */
    Intent MQintent;
    MainMenuAdapter1 mainMenuAdapter;
    /**
     * setContentView must come before ButterKnife.bind, and setSupportActionBar before
     * getSupportActionBar, or the bound fields and the action bar would be null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main10);
        ButterKnife.bind(this);
        presenter = new MainActivity9Presenter(this);
        setSupportActionBar(toolbar);
        toolbar_title.setText(getString(R.string.zdSh_title));
        li_title3.setVisibility(View.GONE);
        getIntent();  // 获取已启动的Intent
        getSupportActionBar().setTitle("");// 设置Toolbar标题
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);
        // A user whose isAccount is 0 loses four tiles. Any other user loses only rl6, and only
        // when isUms is 0. INVISIBLE keeps each tile's space, so the remaining tiles do not shift
        // position.
        if (GlobalValue.userInfoBean.getInfo().getUser().getIsAccount() == 0) {
            rl13.setVisibility(View.INVISIBLE);
            rl4.setVisibility(View.INVISIBLE);
            rl5.setVisibility(View.INVISIBLE);
            rl6.setVisibility(View.INVISIBLE);
        }else {
            if (GlobalValue.userInfoBean.getInfo().getUser().getIsUms() == 0){
                rl6.setVisibility(View.INVISIBLE);
            }
        }
        MQintent = new Intent(this, LtService.class);
        // bindService reports whether the bind request went through; onDestroy checks this flag so
        // it only unbinds a connection that was actually requested.
        MQBound = bindService(MQintent, MQconnection, BIND_AUTO_CREATE);
        initView();
        initUpdate();
        // Must run before the notification check below, because that block shows mAlertDialog and
        // would otherwise see null.
        initAlertDialog();
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        //判断通知是否开启
        boolean isOpened = notification.areNotificationsEnabled();
        //未开启弹窗提示
        if (!isOpened) {
            // The dialog is shown first because an AlertDialog only creates its window layout and
            // buttons on show, so getButton and the width change below depend on it.
            mAlertDialog.show(); //显示弹窗
            Window dialogWindow = mAlertDialog.getWindow(); //获取窗口对象
            Display d = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); //获取对话框当前的参数值
            // Sizes the dialog to 95% of the display width; for a 1080 px wide display the cast
            // truncates 1026.0 to 1026.
            p.width = (int) (d.getWidth() * 0.95); //宽度设置为全屏的95%
            p.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(p); //设置生效
            mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }
    private AlertDialog mAlertDialog;

    /**
     * Builds the notification prompt once; its positive button opens the system settings page that
     * fits the running SDK level.
     */
    private void initAlertDialog() {
        mAlertDialog =
                new AlertDialog.Builder(MainActivity11.this, R.style.Theme_AppCompat_Light_Dialog_Alert)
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
                                // The branches are tested from the newest SDK level down, so the
                                // first matching level wins. For example, an SDK 26 device takes
                                // the first branch and never reaches the "app_package" extras.
                                dialog.cancel();
                                Intent intent = new Intent();
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    intent.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                    intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, getPackageName());
                                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                    intent.putExtra("app_package", getPackageName());
                                    intent.putExtra("app_uid", getApplicationInfo().uid);
                                } else if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                }
                                startActivity(intent);
                            }
                        }).create();
    }

    /**
     * Evaluated once, when the activity object is constructed. It reads the saved "HOST" base URL,
     * falls back to a built-in default, and appends the update endpoint path, so a HOST saved
     * later only takes effect in a new instance.
     */
    private String mUpdateUrl = SPUtils.getInstance().getString("HOST", "http://203.0.113.10:11110/") + "getNewAppEdition";

    /**
     * Hands the URL to XUpdate, which makes the version request and, if an update exists, shows
     * its prompt using the given top image and yellow theme colour.
     */
    private void initUpdate() {
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update)
                .promptThemeColor(getResources().getColor(R.color.yellow1))
                .update();

    }

    /**
     * Called by the presenter once changeLanguage has been handled. It relies on myNum having been
     * set by the language-row click that triggered the change.
     */
    @Override
    public void changLanguage() {
        selectLanguage(myNum);
    }

    @Override
    public void setLoadingFinish(String serchWord) {

    }

    /**
     * Lazily builds the QMUI loading dialog with the login_wait text and shows it; a later call
     * re-shows the same instance.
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

    /**
     * Only dismisses a dialog that exists and is showing, so calling this before any loadingShow,
     * or twice in a row, does nothing.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private MainActivity9Contract.Presenter presenter;
    MainMessageAdapter mainMessageAdapter;
    private boolean MQBound;

    /**
     * Wires the message list and its three interactions: tapping an item, pull-to-refresh and
     * load-more. The adapter starts with an empty list and is only filled when the presenter calls
     * setList.
     */
    @Override
    public void initView() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;// 版本名
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean socketTsBean, int position) {
                // Only unread items (isRead 0) trigger the mark-as-read request. Navigation below
                // happens either way, without waiting for that request.
                if (socketTsBean.getIsRead() == 0) {
                    presenter.editMessageIsRead(socketTsBean.getId());
                }
                Intent intent = new Intent();
                // The numeric message type is turned into a string to pick a screen. Each case
                // sets the target activity and a "position" extra that the target screen receives.
                // Some cases also depend on the item's roleId or modelType.
                switch (socketTsBean.getType() + "") {
                    case "30":
                    case "31":
                        intent.setClass(MainActivity11.this, WeChatActivity.class);
                        intent.putExtra("position", 7002);
                        break;
                    case "32":
                        intent.setClass(MainActivity11.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        break;
                    case "38":
                        intent.setClass(MainActivity11.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "39":
                    case "40":
                        // For types 39 and 40 only roleId 6 gets a target. Within that role,
                        // modelType "1", "2" and "3" choose among three position values, and any
                        // other model type leaves the intent without a target.
                        if (socketTsBean.getRoleId() == 6) {
                            if ("1".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity11.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity11.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity11.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        break;
                    case "29":
                        intent.setClass(MainActivity11.this, AuditorActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "28":
                        // Types 27 and 28 go to AdvertisingActivity only for roleId 6; any other
                        // role is left without a target.
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity11.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "27":
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity11.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "3":
                        // Type 3 splits by role: roleId 8 goes to the model audit screen. Other
                        // roles go to MachineModeActivity, with the position chosen by modelType
                        // exactly as in the 39/40 case.
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity11.this, MachineModelAuditActivity.class);
                            intent.putExtra("position", 2);
                        } else {
                            if ("1".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity11.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity11.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity11.this, MachineModeActivity.class);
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
                        intent.setClass(MainActivity11.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "14":
                        intent.setClass(MainActivity11.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;
                    case "19":
                        intent.setClass(MainActivity11.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "20":
                        intent.setClass(MainActivity11.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "21":
                        intent.setClass(MainActivity11.this, WxScoreListActivity.class);
                        intent.putExtra("position", 7009);
                        break;
                    case "15":
                    case "16":
                    case "17":
                    case "18":
                        intent.setClass(MainActivity11.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        break;
                    case "22":
                    case "23":
                        intent.setClass(MainActivity11.this, WeChatActivity.class);
                        intent.putExtra("position", 7001);
                        break;
                    case "33":
                        intent.setClass(MainActivity11.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        break;
                    case "34":
                        intent.setClass(MainActivity11.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        break;
                    case "35":
                        intent.setClass(MainActivity11.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;
                    case "36":
                    case "37":
                        intent.setClass(MainActivity11.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "24":
                        intent.setClass(MainActivity11.this, AdExamineSActivity.class);
                        intent.putExtra("position", 9002);
                        break;
                    case "25":
                        // Type 25 splits by role: roleId 8 goes to AdExamineEActivity, and every
                        // other role goes to the advertising list.
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity11.this, AdExamineEActivity.class);
                            intent.putExtra("position", 9003);
                        } else {
                            intent.setClass(MainActivity11.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }

                        break;
                    case "26":
                        intent.setClass(MainActivity11.this, AdvertisingActivity.class);
                        intent.putExtra("position", 9001);
                        break;

                }
                // 未匹配到目标页面时不跳转
                if (intent.getComponent() != null) {
                    // Request code 543 is matched in onActivityResult, which reloads page one when
                    // the opened screen returns. This lets read states or other changes made there
                    // show up in the list.
                    startActivityForResult(intent, 543);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation is closed after 1000 ms whatever happens next, so an
                // offline pull simply ends without a request.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    // Resets the shared page counter to 1 before asking for page "1" of size "10",
                    // so a later load-more continues from page 2.
                    page = 1;
                    presenter.searchMessage("1", "10");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Unlike refresh, load-more has no connectivity check. It advances page and passes
                // it as a string with the same page size of 10.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.searchMessage(page + "", "10");
            }
        });
    }

    /**
     * Language code chosen in the dialog: 1 for ch, 2 for tw, 3 for en, 4 for yn, 5 for zl, 6 for
     * ko. It stays 0 until a row is clicked.
     */
    int myNum;

    /**
     * Only request code 543 is handled; it performs the same first-page reload as pull-to-refresh,
     * without the connectivity check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 543:
                page = 1;
                presenter.searchMessage("1", "10");
                break;
        }
    }

    /**
     * Casts the returned binder to LtService.LocalBinder to get the service instance directly.
     * This works only because LtService runs in this process and returns that binder type.
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            LtService.LocalBinder binder = (LtService.LocalBinder) rawBinder;
            MainActivity11.this.MQservice = binder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }

        // Does nothing, so MQservice keeps whatever instance was last assigned.
        public void onServiceDisconnected(ComponentName classname) {
        }
    };

    LtService MQservice;
    /**
     * One-based page index shared by refresh, load-more, onActivityResult and setList.
     */
    int page = 1;

    /**
     * num is the unread count shown on the badge: any positive value is displayed as text, and
     * zero or a negative value hides the badge.
     */
    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int num) {
        if (num > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(num + "");
        } else {
            tvNum.setVisibility(View.GONE);
        }
        mainMessageAdapter.update(list);
        // Load-more stays enabled when list.size() divided by page, using integer division, is a
        // multiple of 10. For example, page 2 with 20 items gives 10 % 10 = 0, so it stays
        // enabled, while 15 items gives 7, so it is disabled. An empty list on page 1 gives 0 and
        // keeps it enabled.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    /**
     * Dispatches clicks by view id. The last two cases act as the tab bar: each shows one panel,
     * hides the other and swaps the tab icons and colours so the active tab is yellow.
     */
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_user:
                startActivity(PersonActivity.class);
                break;
            case R.id.rl_1:
                intent.setClass(this, Main11MachineParamActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_map:
                // Chooses between the Google Maps screen and the Baidu Maps screen depending on
                // whether SoftUtils reports an overseas server.
                if (SoftUtils.getServerAbroad()) {
                    startActivity(MainGoogleMapActivity.class);
                } else {
                    startActivity(MainBaiDuMapActivity.class);
                }
                break;
            case R.id.rl_4:
                intent.setClass(this, Main10MachineListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.rl_5:
                customDialog4();
                break;
            case R.id.rl_6:
                customDialog7();
                break;
            case R.id.rl_13:
                intent.setClass(this, MySubAccountActivity.class);
                startActivity(intent);
                break;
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
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long firstTime = 0;

    /**
     * super is never called, so back never closes this screen on its own. A second press within
     * 2000 ms of the first exits the whole app; a slower press restarts the timer.
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {                                        // 如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));// 提示用户
            firstTime = secondTime;// 更新firstTime
        } else {
            AppUtils.exitApp();  //退出程序
        }
    }

    /**
     * Unbinds only when bindService succeeded, dismisses the notification prompt so its window
     * does not outlive the activity, and tells the presenter to cancel its work.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        if (MQBound) {
            //解除绑定
            unbindService(MQconnection);
        }
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        presenter.Cancel();
    }

    /**
     * Builds the language picker. The six check icons are stored in the views list so setVisible
     * can mark exactly one, and each row saves its code in myNum before asking the presenter to
     * switch.
     */
    private void customDialog() {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_languages, null);
        RelativeLayout rl_language_c = view.findViewById(R.id.rl_language_c);
        RelativeLayout rl_language_e = view.findViewById(R.id.rl_language_e);
        RelativeLayout rl_language_tw = view.findViewById(R.id.rl_language_tw);
        RelativeLayout rl_language_yn = view.findViewById(R.id.rl_language_yn);
        RelativeLayout rl_language_zl = view.findViewById(R.id.rl_language_zl);
        RelativeLayout rl_language_ko = view.findViewById(R.id.rl_language_ko);
        ImageView ivmode1 = view.findViewById(R.id.iv_mode_3);
        ImageView ivmode2 = view.findViewById(R.id.iv_mode_1);
        ImageView ivmode3 = view.findViewById(R.id.iv_mode_2);
        ImageView ivmode4 = view.findViewById(R.id.iv_mode_4);
        ImageView ivmode5 = view.findViewById(R.id.iv_mode_5);
        ImageView ivmode6 = view.findViewById(R.id.iv_mode_6);
        // The list order is not the ID order. Index 0 is iv_mode_1, index 1 is iv_mode_2 and index
        // 2 is iv_mode_3, so "en" lights iv_mode_1 and "ch" lights iv_mode_3.
        List<View> views = new ArrayList<>();
        views.add(ivmode2);
        views.add(ivmode3);
        views.add(ivmode1);
        views.add(ivmode4);
        views.add(ivmode5);
        views.add(ivmode6);
        // If the current language matches none of the six codes, setVisible is not called and the
        // icons keep their layout-defined visibility.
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
        languagedialog.setCanceledOnTouchOutside(true);//外部点击取消
        //设置对话框大小
        view.setMinimumHeight(((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f)));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        rl_language_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the check icon first, then stores myNum, because changLanguage reads that
                // value once the presenter answers.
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
        // Clears the icon list on dismissal. Each dialog builds its own list, so this affects only
        // the closed dialog, whose setVisible loops then run zero times.
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                views.clear();
            }
        });
        languagedialog.show();
    }


    /**
     * Shows only the view at index p and hides every other one. A p outside 0..size-1 hides them
     * all.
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

    /**
     * Shows a two-entry menu for the rl_5 tile. Entry 0 opens the pay-scale list with 12003 under
     * the key "pos", and entry 1 opens the sales-machine list with 12004 under "position".
     */
    private void customDialog4() {
        List<String> strings = new ArrayList<>();
        strings.add(getString(R.string.fz_form));
        strings.add(getString(R.string.fz_form_machine));
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter1 = new MenuAdapter2(this, strings);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter1);
        menuAdapter1.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                if (position == 0) {
                    intent.setClass(MainActivity11.this, PayScaleListActivity.class);
                    intent.putExtra("pos", 12003);
                } else {
                    intent.setClass(MainActivity11.this, SalesMechineActivity.class);
                    intent.putExtra("position", 12004);
                }
                startActivity(intent);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);//外部点击取消
        //设置对话框大小
        view.setMinimumHeight(((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f)));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The menu is wider than the language dialog: 85% of the screen width, with the same 25%
        // minimum height.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    /**
     * Builds the same two-entry menu for the rl_6 tile, but with the UMS labels and the
     * PayScaleInfoActivity2 and SalesMechineActivity2 targets. Both entries pass their value under
     * "position".
     */
    private void customDialog7() {
        List<String> strings = new ArrayList<>();
        strings.add(getString(R.string.fz_ums_form));
        strings.add(getString(R.string.fz_ums_form_machine));
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter1 = new MenuAdapter2(this, strings);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter1);
        menuAdapter1.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                if (position == 0) {
                    intent.setClass(MainActivity11.this, PayScaleInfoActivity2.class);
                    intent.putExtra("position", 12003);
                } else {
                    intent.setClass(MainActivity11.this, SalesMechineActivity2.class);
                    intent.putExtra("position", 12004);
                }
                startActivity(intent);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);//外部点击取消
        //设置对话框大小
        view.setMinimumHeight(((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f)));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    /**
     * Tapping the toolbar title opens the language picker; this is the only way to reach
     * customDialog.
     */
    @OnClick(R.id.toolbar_title)
    public void onViewClicked() {
        customDialog();
    }

    /**
     * Saves the chosen language code through LocalManageUtil, then starts a fresh MainActivity11
     * with FLAG_ACTIVITY_NEW_TASK so the UI is rebuilt in the new language. This method does not
     * finish the current instance.
     */
    private void selectLanguage(int myNum) {
        LocalManageUtil.saveSelectLanguage(this, myNum);
        Intent intent = new Intent(this, MainActivity11.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
