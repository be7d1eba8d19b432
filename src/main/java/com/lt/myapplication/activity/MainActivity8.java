/*
 * Main screen with two switchable panels, a grid of feature tiles and a paged list of messages,
 * driven through a MainActivity4Contract presenter that loads messages, marks them read and
 * changes the language. On creation it binds to LtService, starts an app update check and, when
 * notifications are disabled, offers a dialog leading to the system notification settings. Tapping
 * a message opens a screen chosen from its type, role and model type, and returning from it
 * reloads page one. Tapping the toolbar title opens a language picker; the chosen code goes to the
 * presenter, and changLanguage later saves the matching number and starts the activity again.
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
 * Implements the presenter's View callbacks; several of them (startAuthorized, setAuthorizedNum,
 * setLoadingFinish, setSpaceExpireOperate) have empty bodies on this screen.
 */
public class MainActivity8 extends BaseActivity implements MainActivity4Contract.View {
    /**
     * Views below are bound by ButterKnife in onCreate, so they are null before ButterKnife.bind
     * runs.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.iv_main_gn)
    ImageView iv_main_gn;
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.iv_main_xx)
    ImageView iv_main_xx;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    /**
     * Feature tile panel; it and rl_message are shown one at a time, toggled by the li_main_gn and
     * li_main_xx taps.
     */
    @BindView(R.id.rl_main_gn)
    LinearLayout rl_main_gn;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    /**
     * Pull-to-refresh container around the message list; its refresh and load-more listeners are
     * set in initView.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    private MainActivity4Contract.Presenter presenter;
    /**
     * Created lazily on the first loadingShow and reused afterwards.
     */
    private QMUITipDialog loadingDialog;
    MainMenuAdapter1 mainMenuAdapter;
    Intent MQintent;
    /**
     * Set only once onServiceConnected runs, so it stays null until the binding completes.
     */
    LtService MQservice;
    /**
     * Result of bindService; onDestroy unbinds only when this is true, since unbinding a
     * connection that never bound throws.
     */
    private boolean MQBound;
    MainMessageAdapter mainMessageAdapter;
    Dialog languagedialog;
    /**
     * Language number picked in the dialog (1 ch, 2 tw, 3 en, 4 yn, 5 zl, 6 ko), read later by
     * changLanguage.
     */
    int myNum;
    private AlertDialog mAlertDialog;
    /**
     * Built once in the field initializer from the "HOST" preference plus the endpoint name, so a
     * host changed after this activity is created is not picked up by it.
     */
    private String mUpdateUrl = SPUtils.getInstance()
            .getString("HOST", "http://203.0.113.10:11110/")
            + "getNewAppEdition";

    /**
     * Current message page, 1-based; reset to 1 on refresh and after returning from a message
     * screen, increased by load-more.
     */
    int page = 1;
    ServiceConnection MQconnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Bound to LtService, cast the IBinder and get the LtService instance
            LtService.LocalBinder binder = (LtService.LocalBinder) service;
            // The cast to LocalBinder works only when LtService runs in this same process and
            // returns that binder.
            MQservice = binder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView, because it looks the annotated views up
        // in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);
        ButterKnife.bind(this);
        presenter = new MainActivity4Presenter(this);
        setSupportActionBar(toolbar);
        toolbar_title.setText(getString(R.string.cw_title));

        Intent intent = getIntent();
        // Opened from a message notification: the stored user's role, as a string, must equal the
        // roleId extra (0 when absent), and a missing user or info also leads to finish; the
        // message panel is then shown instead of the tiles.
        if (intent.getBooleanExtra("message", false)) {
            if (GlobalValue.userInfoBean == null || GlobalValue.userInfoBean.getInfo() == null
                    || !GlobalValue.userInfoBean.getInfo().getUser().getRole().equals(intent.getIntExtra("roleId", 0) + "")) {
                finish();
            }
            // Same view state as the li_main_xx tap in onClick.
            rl_main_gn.setVisibility(View.GONE);
            rl_message.setVisibility(View.VISIBLE);
            iv_main_gn.setImageResource(R.mipmap.main_gn1);
            tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
            tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
            iv_main_xx.setImageResource(R.mipmap.main_xx);

        }
        // Clears the action bar title so only the custom toolbar_title text is visible.
        getSupportActionBar().setTitle("");
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);
        MQintent = new Intent(this, LtService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the connection callbacks fill
        // MQservice asynchronously.
        MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);
        // The dialog must be built by initAlertDialog before the notification check below calls
        // mAlertDialog.show.
        initView();
        initUpdate();
        initAlertDialog();
        boolean isEnable = NotificationManagerCompat.from(this).areNotificationsEnabled();
        // Window attributes and buttons are changed only after show, because getButton returns the
        // buttons once the dialog has been created and shown.
        if (!isEnable) {
            //显示Dialog
            mAlertDialog.show();
            Window dialogWindow = mAlertDialog.getWindow();
            //获得手机屏幕  
            Display dis = getWindowManager().getDefaultDisplay();
            //将尺寸（长宽）复制给指定对象
            WindowManager.LayoutParams attr = dialogWindow.getAttributes();
            //设置弹出框为屏幕的宽度的百分比
            attr.width = (int) (dis.getWidth() * 0.95);
            attr.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(attr);
            //设置按钮颜色为黑色
            mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    /**
     * Builds, but does not show, the dialog asking the user to turn on notifications; the positive
     * button opens the notification settings page that fits the running API level.
     */
    private void initAlertDialog() {
        mAlertDialog = new AlertDialog
                .Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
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
                        Intent localIntent = new Intent();
                        //直接跳转到应用通知设置的代码：
                        if (Build.VERSION.SDK_INT >= 26) {
                            //8.0手机以上
                            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            //5.0以上到8.0以下
                            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            localIntent.putExtra("app_package", getPackageName());
                            localIntent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == 19) {
                            //4.4
                            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                            localIntent.setData(Uri.parse("package:" + getPackageName()));
                        } else if (Build.VERSION.SDK_INT >= 15) {
                            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                        }
                        startActivity(localIntent);
                    }
                })
                .create();
    }


    /**
     * Starts an update check against mUpdateUrl, with the update icon and yellow1 as the prompt's
     * top image and theme color.
     */
    private void initUpdate() {
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update)
                .promptThemeColor(getResources().getColor(R.color.yellow1))
                .update();
    }

    @Override
    public void startAuthorized(String machineCode) {
    }

    @Override
    public void changLanguage() {
        // Reads myNum, which the language dialog sets before it asks the presenter to change
        // language.
        selectLanguage(myNum);
    }

    @Override
    public void setAuthorizedNum(int num) {
    }

    @Override
    public void loadingShow() {
        // Reuses the one dialog, so repeated calls do not stack several loading dialogs.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Dismisses only a shown dialog, so calling this before loadingShow or twice in a row does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setLoadingFinish(String str) {

    }

    @Override
    public void setSpaceExpireOperate(int nums) {
    }

    @Override
    public void initView() {
        //得到当前App版本信息
        String verName = "";
        try {
            // verName holds the version name, or stays "" when the package lookup fails; it is not
            // used further in this method.
            verName = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);
        // Each tap marks an unread message read, maps its type to a target screen and "position"
        // extra, and starts that screen for result with code 543.
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean socketTsBean, int position) {
                // Only isRead == 0 triggers the presenter call, so tapping an already read message
                // sends no request.
                if (socketTsBean.getIsRead() == 0) {
                    presenter.editMessageIsRead(socketTsBean.getId());
                }
                Intent intent = new Intent();
                // The int type is turned into a string so the cases can group several types; for
                // example types 30 and 31 both open WeChatActivity with position 7002.
                switch (socketTsBean.getType() + "") {
                    case "21":
                        intent.setClass(MainActivity8.this, WxScoreListActivity.class);
                        intent.putExtra("position", 7009);
                        break;
                    case "25":
                        // Type 25 opens AdExamineEActivity for role 8 and AdvertisingActivity for
                        // every other role.
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity8.this, AdExamineEActivity.class);
                            intent.putExtra("position", 9003);
                        } else {
                            intent.setClass(MainActivity8.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "26":
                        intent.setClass(MainActivity8.this, AdvertisingActivity.class);
                        intent.putExtra("position", 9001);
                        break;
                    case "24":
                        intent.setClass(MainActivity8.this, AdExamineSActivity.class);
                        intent.putExtra("position", 9002);
                        break;
                    case "46":
                        intent.setClass(MainActivity8.this, Main14OrderCheckActivity.class);
                        intent.putExtra("position", 2);
                        break;
                    case "32":
                        intent.setClass(MainActivity8.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        break;
                    case "29":
                        intent.setClass(MainActivity8.this, AuditorActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "38":
                        intent.setClass(MainActivity8.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "35":
                        intent.setClass(MainActivity8.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;
                    case "30":
                    case "31":
                        intent.setClass(MainActivity8.this, WeChatActivity.class);
                        intent.putExtra("position", 7002);
                        break;
                    case "22":
                    case "23":
                        intent.setClass(MainActivity8.this, WeChatActivity.class);
                        intent.putExtra("position", 7001);
                        break;
                    case "39":
                    case "40":
                        // Types 39 and 40 set a target only for role 6 with model type "1", "2" or
                        // "3"; any other role or model type leaves the intent empty.
                        if (socketTsBean.getRoleId() == 6) {
                            if ("1".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity8.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity8.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity8.this, MachineModeActivity.class);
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
                        intent.setClass(MainActivity8.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "3":
                        // Type 3 with role 8 goes to the audit screen; other roles pick the model
                        // screen by model type like types 39 and 40, but without the role 6 check.
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity8.this, MachineModelAuditActivity.class);
                            intent.putExtra("position", 2);
                        } else {
                            if ("1".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity8.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity8.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity8.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        break;
                    case "15":
                    case "16":
                    case "17":
                    case "18":
                        intent.setClass(MainActivity8.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        break;
                    case "19":
                    case "20":
                        intent.setClass(MainActivity8.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "33":
                    case "34":
                        intent.setClass(MainActivity8.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        break;
                    case "14":
                        intent.setClass(MainActivity8.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;
                    case "36":
                    case "37":
                        intent.setClass(MainActivity8.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "27":
                    case "28":
                        // Types 27 and 28 open the advertising screen only for role 6.
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity8.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    default:
                        break;
                }
                // A type not listed, or a branch whose role or model type did not match, leaves no
                // component set, so nothing starts; for example type 39 with role 5.
                if (intent.getComponent() != null) {
                    startActivityForResult(intent, 543);
                }
            }
        });
        // First load asks for page 1 with page size 10.
        presenter.searchMessage("1", "10");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed after 1000 ms whether or not a reload is sent.
                refreshLayout.finishRefresh(1000);
                // Without a network the refresh only plays the animation and keeps the current
                // page number and list.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchMessage("1", "10");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is advanced before the request, so the first load-more asks for page 2, the
                // next for page 3.
                page += 1;
                presenter.searchMessage(page + "", "10");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from a message screen, including a cancel, resets to page 1 and reloads, so
        // read state and counts match what was done there.
        if (requestCode == 543) {
            page = 1;
            presenter.searchMessage("1", "10");
        }
    }

    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int num) {
        // num is the badge count; zero or a negative value hides the badge instead of showing 0.
        if (num > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(num + "");
        } else tvNum.setVisibility(View.GONE);
        mainMessageAdapter.update(list);
        // Load-more stays enabled when list size divided by page gives a multiple of 10; for
        // example 10 items on page 1 gives 10 and enables it, 7 items gives 7 and turns it off,
        // and 20 items on page 2 gives 10 and keeps it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @OnClick({R.id.iv_map, R.id.iv_user, R.id.li_main_gn, R.id.li_main_xx,
            R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_internet_card, R.id.rl_5, R.id.rl_6
    })
    public void onClick(View view) {
        Intent intent = new Intent();
        // Tile taps open screens with their "position" extra; the li_main_gn and li_main_xx taps
        // only swap the two panels and their tab colors and icons.
        switch (view.getId()) {
            case R.id.rl_5:
                intent.setClass(this, CwSpaceActivity.class);
                intent.putExtra("position", 10004);
                startActivity(intent);
                break;
            case R.id.rl_6:
                intent.setClass(this, AdminPensonActivity.class);
                intent.putExtra("position", 70130);
                startActivity(intent);
                break;
            case R.id.rl_1:
                intent.setClass(this, Main14OrderCheckActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_2:
                intent.setClass(this, CheckOrderListActivity.class);
                intent.putExtra("position", 10009);
                startActivity(intent);
                break;
            case R.id.rl_3:
                intent.setClass(this, CheckOrderListActivity.class);
                intent.putExtra("position", 10008);
                startActivity(intent);
                break;
            case R.id.rl_internet_card:
                startActivity(new Intent(this, InternetCardReviewActivity.class));
                break;
            case R.id.iv_map:
                // The map screen depends on whether the server is set as abroad, using the Google
                // map screen then and the Baidu one otherwise.
                if (SoftUtils.getServerAbroad()) {
                    startActivity(MainGoogleMapActivity.class);
                } else {
                    startActivity(MainBaiDuMapActivity.class);
                }
                break;

            case R.id.iv_user:
                startActivity(PersonActivity.class);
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

    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit; for example a press at 1000 ms after one at 0 ms exits,
        // while one at 2500 ms only shows the toast again and restarts the window.
        if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));//提示用户再次点击
            firstTime = secondTime;//重新计时
        } else {
            AppUtils.exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views before the service is released and the presenter is cancelled.
        ButterKnife.bind(this).unbind();
        if (MQBound) {
            unbindService(MQconnection);
        }
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        // Cancel is called on the presenter last, after the service and dialog are released.
        presenter.Cancel();
    }

    /**
     * Builds a new language dialog on each call, marking the current language, and each row tap
     * saves the choice in myNum, sends the language code to the presenter and closes the dialog.
     */
    private void customDialog() {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View dialogView = View.inflate(this, R.layout.dialog_languages, null);
        RelativeLayout rl_language_c = dialogView.findViewById(R.id.rl_language_c);
        RelativeLayout rl_language_e = dialogView.findViewById(R.id.rl_language_e);
        RelativeLayout rl_language_tw = dialogView.findViewById(R.id.rl_language_tw);
        RelativeLayout rl_language_yn = dialogView.findViewById(R.id.rl_language_yn);
        RelativeLayout rl_language_zl = dialogView.findViewById(R.id.rl_language_zl);
        RelativeLayout rl_language_ko = dialogView.findViewById(R.id.rl_language_ko);

        ImageView iv_mode3 = dialogView.findViewById(R.id.iv_mode_3);
        ImageView iv_mode1 = dialogView.findViewById(R.id.iv_mode_1);
        ImageView iv_mode2 = dialogView.findViewById(R.id.iv_mode_2);
        ImageView iv_mode4 = dialogView.findViewById(R.id.iv_mode_4);
        ImageView iv_mode5 = dialogView.findViewById(R.id.iv_mode_5);
        ImageView iv_mode6 = dialogView.findViewById(R.id.iv_mode_6);
        // List order fixes the index used by setVisible: index 0 is iv_mode1 through index 5 for
        // iv_mode6, so "en" marks iv_mode1 and "ch" marks iv_mode3.
        final List<View> views = new ArrayList<>();
        views.add(iv_mode1);
        views.add(iv_mode2);
        views.add(iv_mode3);
        views.add(iv_mode4);
        views.add(iv_mode5);
        views.add(iv_mode6);
        // When the current language matches none of the six codes, no mark is shown.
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
        languagedialog.setContentView(dialogView);
        languagedialog.setCanceledOnTouchOutside(true);

        // For a screen 1920 px high this gives a minimum of 480 px; the width below is 75 percent
        // of the screen width, 810 px for a 1080 px screen.
        dialogView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        rl_language_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 2);
                // myNum is set before the presenter call so that changLanguage, which reads it,
                // sees the new choice.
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
        // The list belongs to this dialog alone, so it is cleared on dismiss and the next call
        // builds a new one.
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                views.clear();
            }
        });
        languagedialog.show();
    }

    /**
     * Shows only the view at pos and hides all others; a pos outside 0 to size minus 1 hides every
     * view.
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

    @OnClick(R.id.toolbar_title)
    public void onViewClicked() {
        customDialog();
    }

    /**
     * Saves the language number and starts a new MainActivity8 with FLAG_ACTIVITY_NEW_TASK so the
     * screen is built again with that language.
     */
    private void selectLanguage(int select) {
        LocalManageUtil.saveSelectLanguage(this, select);
        Intent intent = new Intent(this, MainActivity8.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
