/*
 * Runs the admin home screen, which has two tabs: a grid of function shortcuts and a paged list of
 * messages. Both are filled from the MainActivity12Contract presenter. The presenter answers
 * through the View callbacks setList and changLanguage. Menu ids and message types are mapped to
 * target screens by onStartActivity and by the message click handler. Screens opened from a
 * message use request code 543 so that returning reloads page one. The page counter is shared by
 * refresh, load-more and setList, and myNum carries the chosen language from the language dialog
 * to changLanguage. onCreate also binds LtService, starts an update check and prompts when
 * notifications are disabled.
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
import com.lt.Utils.http.retrofit.jsonBean.RoleBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.MainActivity12Contract;
import com.lt.myapplication.MVP.presenter.activity.MainActivity12Presenter;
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
 * Creates the presenter first in onCreate, because both the early language-only path and the full
 * setup depend on it. The activity then plays the contract's View role.
 */
public class MainActivity12 extends BaseActivity implements MainActivity12Contract.View {
    /**
     * Container of the function tab. Its visibility is swapped against rl_message in onClick and
     * when the screen is opened from a message.
     */
    @BindView(R.id.rl_main_gn)
    RelativeLayout rl_main_gn;
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.iv_main_gn)
    ImageView iv_main_gn;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    @BindView(R.id.iv_main_xx)
    ImageView iv_main_xx;
    /**
     * Container of the message tab, holding refreshLayout and rv_message.
     */
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    /**
     * Badge that setList shows with the size it receives when positive and hides otherwise.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;

    MainMessageAdapter mainMessageAdapter;  //消息列表适配器

    /**
     * Grid adapter built once in initView from presenter.RefreshMenu(). It stays null when
     * onCreate returns early, which changLanguage checks for.
     */
    MainMenuAdapter1 mainMenuAdapter;
    private MainActivity12Contract.Presenter presenter;
    /**
     * Service reference filled in by MQconnection.onServiceConnected once the binder arrives. It
     * remains null until then.
     */
    LtService MQservice;
    Intent MQintent;
    /**
     * Result of bindService. onDestroy unbinds only when this is true, so an early return from
     * onCreate (no bind) is safe to destroy.
     */
    private boolean MQBound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the role first. An empty role (including when the lookup chain throws and is
        // caught) makes the screen only show the loading dialog and request a language change,
        // skipping the rest of setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        ButterKnife.bind(this);
        presenter = new MainActivity12Presenter(this);
        setSupportActionBar(toolbar);
        String roleId = "";
        try {
            roleId = GlobalValue.userInfoBean.getInfo().getUser().getRole();

        } catch (Exception E) {
            E.printStackTrace();
        }
        if (TextUtils.isEmpty(roleId)) {
            loadingShow();
            // Maps the current language to one of two codes. Anything other than "en" is sent as
            // "ch", so "tw" or "ko" would be requested as "ch" here.
            if (!"en".equals(LocalManageUtil.IsEnglish())) {
                presenter.changeLanguage("ch");
            } else {
                presenter.changeLanguage("en");
            }
            // Everything below needs a valid role. On this path mainMenuAdapter, MQBound and
            // mAlertDialog keep their defaults, and onDestroy and changLanguage guard for that.
            return;
        }
        toolbar_title.setText(getString(R.string.admin));
        rv_mainmenu.addItemDecoration(new DividerGridItemDecoration(this));
        // Two columns, so a menu of five entries fills three rows with the last cell empty.
        rv_mainmenu.setLayoutManager(new GridLayoutManager(this, 2));

        //处理广播点击传过来的意图
        Intent intent = getIntent();
        // Both flags open the screen on the message tab instead of the function tab. This mirrors
        // the li_main_xx branch of onClick.
        boolean message1 = intent.getBooleanExtra("message1", false);
        boolean message2 = intent.getBooleanExtra("message2", false);
        if (message1) {
            // Reaching here means the earlier role lookup succeeded, so the chain is non-null. The
            // roleId extra defaults to 0, giving "0". For example, role "6" with extra 6 compares
            // "6" to "6" and stays. finish() only schedules closing, so the rest of onCreate still
            // runs.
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
        if (message2) {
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
        // Clears the default title, because toolbar_title already shows the admin label.
        getSupportActionBar().setTitle("");
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);
        MQintent = new Intent(this, LtService.class);
        // BIND_AUTO_CREATE creates LtService if needed. The ServiceConnection receives the binder
        // asynchronously.
        MQBound = bindService(MQintent, MQconnection, BIND_AUTO_CREATE);
        initView();

        // Fills the three entries shown by customDialog1. Their order matters there: index 0, 1
        // and 2 map to role values "7", "2" and "11".
        roleList.add(getString(R.string.admin_role1));
        roleList.add(getString(R.string.admin_role2));
        roleList.add(getString(R.string.admin_role3));
        //检查更新
        initUpdate();

        // The dialog is always built but only shown when notifications are disabled. onDestroy
        // dismisses it whenever it exists.
        initAlertDialog();
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            mAlertDialog.show();
            // Window attributes and buttons are adjusted after show(), since the dialog buttons
            // are only available once the dialog has been shown.
            Window dialogWindow = mAlertDialog.getWindow();
            Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参值
            // On a display 1080 px wide the dialog becomes (int)(1080 * 0.95) = 1026 px.
            p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
            p.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(p);  // 设置生效
            mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    private AlertDialog mAlertDialog;

    /**
     * Builds a two-button prompt. Cancel just closes it, while the positive button opens the
     * system settings page that fits the running API level.
     */
    private void initAlertDialog() {
        mAlertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(StringUtils.getString(R.string.tips))
                .setMessage(StringUtils.getString(R.string.please_turn_notification_permissions_notifications))
                .setNegativeButton(StringUtils.getString(R.string.dialog_negative), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                })
                .setPositiveButton(StringUtils.getString(R.string.to_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        Intent intent = new Intent();
                        // Branches are tested from the newest API down, so each device takes the
                        // first matching one. API 26+ uses the official app-notification action.
                        // API 21–25 use the same action string with app_package and app_uid
                        // extras. API 19 opens the app details page.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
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
                        startActivity(intent);
                    }
                })
                .create();
    }

    /**
     * Starts an update check against mUpdateUrl, themed with the yellow1 colour and the update
     * icon. mUpdateUrl is set by its field initializer before onCreate runs.
     */
    private void initUpdate() {
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update) // 设置标题的图片资源
                .promptThemeColor(getResources().getColor(R.color.yellow1)).update();
    }

    /**
     * Creates the loading dialog lazily on first use and reuses the same instance afterwards, so
     * repeated calls never stack dialogs.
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

    private QMUITipDialog loadingDialog;

    @Override
    public void loadingDismiss() {
        // The isShowing check makes the call harmless when nothing was shown or it was already
        // dismissed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Part of the contract. It does nothing on this screen.
     */
    @Override
    public void setLoadingFinish(String billNum) {
    }

    @Override
    public void initView() {
        // Falls back to "V0" when the package lookup throws.
        String verName = "V0";
        try {
            verName = this.getPackageManager().
                    getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }
        // Starts with an empty list. Content arrives through setList after searchMessage replies.
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean socketTsBean, int pos) {
                // Only unread items (isRead 0) are reported as read. Navigation below happens
                // either way.
                if (socketTsBean.getIsRead() == 0) {
                    presenter.editMessageIsRead(socketTsBean.getId());
                }
                Intent intent = new Intent();
                // Routes by the numeric type turned into a string. Types not listed here (for
                // example 1, 5, 14, 36 or 37) open nothing. Every launch uses request code 543 so
                // onActivityResult reloads page one on return.
                switch (socketTsBean.getType() + "") {
                    case "2":  //机器型号变更审核
                        intent.setClass(MainActivity12.this, MachineParamMaintainActivity.class);
                        startActivityForResult(intent, 543);
                        break;
                    case "3":
                    case "4":  //机器型号新增审核
                        intent.setClass(MainActivity12.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 2);
                        startActivityForResult(intent, 543);
                        break;
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                    case "12":
                    case "13":
                        intent.setClass(MainActivity12.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        startActivityForResult(intent, 543);
                        break;
                    case "15":
                    case "16":
                    case "17":
                    case "18":
                        intent.setClass(MainActivity12.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        startActivityForResult(intent, 543);
                        break;
                    case "19":
                    case "20":
                        //积分
                        intent.setClass(MainActivity12.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        startActivityForResult(intent, 543);
                        break;
                    case "21":
                        //积分
                        intent.setClass(MainActivity12.this, WxScoreListActivity.class);
                        intent.putExtra("position", 7009);
                        startActivityForResult(intent, 543);
                        break;
                    case "22":
                    case "23":
                        //积分兑换
                        intent.setClass(MainActivity12.this, WeChatActivity.class);
                        intent.putExtra("position", 7001);
                        startActivityForResult(intent, 543);
                        break;
                    case "24":
                        intent.setClass(MainActivity12.this, AdExamineSActivity.class);
                        intent.putExtra("position", 9002);
                        startActivityForResult(intent, 543);
                        break;
                    case "25":
                        // Type 25 depends on the receiver's role: role 8 goes to
                        // AdExamineEActivity, while any other role goes to the advertising list.
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity12.this, AdExamineEActivity.class);
                            intent.putExtra("position", 9003);
                            startActivityForResult(intent, 543);
                        } else {
                            intent.setClass(MainActivity12.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                            startActivityForResult(intent, 543);
                        }
                        break;
                    case "26":
                        intent.setClass(MainActivity12.this, AdvertisingActivity.class);
                        intent.putExtra("position", 9001);
                        startActivityForResult(intent, 543);
                        break;
                    case "27":
                    case "28":
                        // For types 27 and 28 only role 6 gets a screen. Other roles leave the
                        // intent without a target and nothing starts.
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity12.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                            startActivityForResult(intent, 543);
                        }
                        break;
                    case "29":
                        intent.setClass(MainActivity12.this, AuditorActivity.class);
                        intent.putExtra("position", 1);
                        startActivityForResult(intent, 543);
                        break;
                    case "30":
                    case "31":
                        //售货机申请审核
                        intent.setClass(MainActivity12.this, WeChatActivity.class);
                        intent.putExtra("position", 7002);
                        startActivityForResult(intent, 543);
                        break;
                    case "32":
                        intent.setClass(MainActivity12.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        startActivityForResult(intent, 543);
                        break;
                    case "33":
                    case "34":
                        intent.setClass(MainActivity12.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        startActivityForResult(intent, 543);
                        break;
                    case "35":
                        //售货机活动
                        intent.setClass(MainActivity12.this, WeChat2Activity.class);
                        intent.putExtra("position", 7014);
                        startActivityForResult(intent, 543);
                        break;
                    case "38":
                        //机器型号审核--有查看权限
                        intent.setClass(MainActivity12.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        startActivityForResult(intent, 543);
                        break;
                    case "39":
                    case "40":
                        // For types 39 and 40 the position depends on modelType, with "1" giving
                        // 2002, "2" giving 2007 and "3" giving 2001. Any other role or modelType
                        // leaves the intent without a component.
                        if (socketTsBean.getRoleId() == 6) {
                            if ("1".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity12.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity12.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity12.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        // getComponent() is non-null only if one of the setClass calls above ran,
                        // so unmatched cases launch nothing.
                        if (intent.getComponent() != null) {
                            startActivityForResult(intent, 543);
                        }
                        break;
                }
            }
        });
        // Page number and page size are passed as strings. This first request loads page one with
        // ten items.
        presenter.searchMessage("1", "10");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after one second regardless of the request.
                refreshLayout.finishRefresh(1000);
                // page is reset only when a request is actually sent, so an offline pull keeps the
                // current page.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchMessage("1", "10");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Increments before requesting. For example, from page 1 the next load asks for
                // "2". setList then divides by this same counter.
                page++;
                presenter.searchMessage(page + "", "10");

            }
        });
        {
            // Builds the function grid from the presenter's current menu. changLanguage rebuilds
            // it with the same call after a language switch.
            List<MainMenu> list = presenter.RefreshMenu();
            mainMenuAdapter = new MainMenuAdapter1(this, list, 0);
            rv_mainmenu.setAdapter(mainMenuAdapter);
            mainMenuAdapter.SetOnclickLister(new MainMenuAdapter1.OnItemClickListener() {
                @Override
                public void onClick(View view, MainMenu mainMenu) {
                }

                @Override
                public void onMyClick(View view, int MenuId, List<MainMenu.secondModule> secondModule) {
                    // Only an entry with MenuId 0 and more than three sub-modules opens the bottom
                    // picker. For example, MenuId 0 with four sub-modules shows customDialog2,
                    // while MenuId 0 with three sub-modules calls onStartActivity(0), which
                    // matches no case.
                    if (secondModule.size() > 3) {
                        if (MenuId == 0) {
                            customDialog2(secondModule);
                        } else {
                            onStartActivity(MenuId);
                        }
                    } else {
                        onStartActivity(MenuId);
                    }
                }
            });
        }
    }

    @Override
    public void changLanguage() {  //改变语言回调
        if (mainMenuAdapter != null)
            mainMenuAdapter.update(presenter.RefreshMenu());
        selectLanguage(myNum);
    }

    /**
     * Labels for customDialog1, filled in onCreate.
     */
    List<String> roleList = new ArrayList<>();
    List<RoleBean.InfoBean.ListBean> roleList2 = new ArrayList<>();
    /**
     * Current message page, starting at 1. It is reset by refresh and by returning from a message
     * screen, and advanced by load-more.
     */
    int page = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 543 is the request code used by every message click. Any result, including cancel,
        // reloads the first page so read states are refreshed.
        if (requestCode == 543) {
            page = 1;
            presenter.searchMessage("1", "10");
        }
    }

    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int size) {
        if (size > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("" + size);
        } else {
            tvNum.setVisibility(View.GONE);
        }
        mainMessageAdapter.update(list);
        // Uses integer division by the current page. For example, 10 items on page 1 gives 10 % 10
        // == 0, so load-more stays on. 7 items gives 7, so it is turned off. 20 items on page 2
        // gives 10, so it stays on. An empty list gives 0, which also keeps it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }


    @OnClick({R.id.iv_map, R.id.iv_user, R.id.li_main_gn, R.id.li_main_xx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_map:  //地图
                // When getServerAbroad returns true the Google map screen opens, otherwise the
                // Baidu map screen.
                if (SoftUtils.getServerAbroad()) { //国外用google地图
                    startActivity(MainGoogleMapActivity.class);
                } else {
                    startActivity(MainBaiDuMapActivity.class);
                }
                break;
            case R.id.iv_user:  //个人中心
                startActivity(PersonActivity.class);
                break;
            // The two tab cases are mirror images. Each shows its own container, hides the other,
            // and swaps the active icon and the yellow1 text colour.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.tv_change:
                customDialog();
                return true;
            case R.id.tv_logout:
                // Blanks the stored credentials before going to login, then finishes so the back
                // button cannot return here.
                SPUtils.getInstance().put("userName", "");
                SPUtils.getInstance().put("password", "");
                startActivity(LoginActivity.class);
                finish();
                return true;
        }
        // Unhandled items are also reported as consumed.
        return true;
    }

    /**
     * Time of the last back press that showed the hint, 0 until the first press.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // A second press within 2000 ms exits the app. For example, presses at t=5000 and t=6500
        // differ by 1500, so the app exits. A later press at t=8000 differs from 6500 by more than
        // 2000 and only shows the hint again.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        // mAlertDialog is dismissed only if it was built, since the early-return path in onCreate
        // never creates it. presenter.Cancel() runs on both paths because the presenter is created
        // first.
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        if (MQBound) {
            unbindService(MQconnection);
        }
        if (mAlertDialog != null) mAlertDialog.dismiss();
        presenter.Cancel();

    }

    /**
     * Shared by customDialog1, customDialog2 and customDialog3. Each call replaces it with a new
     * instance, and their click handlers dismiss whatever this field holds.
     */
    Dialog dialog;
    Dialog languagedialog;

    //分级底部弹窗普通用户
    private void customDialog1() {
        // Lists roleList and opens AdminAccountManageActivity with position 10001 and a role value
        // picked by row: row 0 gives "7", row 1 gives "2" and row 2 gives "11".
        dialog = new Dialog(this, R.style.MyDialog);//自定义风格

        View root = View.inflate(this, R.layout.dialog_menu, null);//调用自定义的布局传出为View
        RecyclerView rv_menu = root.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = root.findViewById(R.id.rl_mode);

        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, roleList);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(MainActivity12.this, AdminAccountManageActivity.class);
                intent.putExtra("position", 10001);
                if (pos == 0) {
                    intent.putExtra("role", "7");
                } else if (pos == 1) {
                    intent.putExtra("role", "2");
                } else if (pos == 2) {
                    intent.putExtra("role", "11");
                }
                startActivity(intent);
            }
        });
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);  //使可以点击外部消失
        // Minimum height is a quarter of the screen. For example, 2000 px gives 500 px. Width is
        // 85% and the dialog sits at the bottom.
        root.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));//设置最小高度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框
    }

    //分级底部弹窗普通用户
    private void customDialog2(List<MainMenu.secondModule> mlist) {
        // Lists the second-level modules passed in from the grid. Picking one dismisses the dialog
        // and sends its id back through onStartActivity, so it shares the same routing table.
        dialog = new Dialog(this, R.style.MyDialog);//自定义风格

        View root = View.inflate(this, R.layout.dialog_menu, null);//调用自定义的布局传出为View
        RecyclerView rv_menu = root.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = root.findViewById(R.id.rl_mode);

        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter adapter = new MenuAdapter(this, mlist);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int menuId) {
                dialog.dismiss();
                onStartActivity(menuId);
            }
        });
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);  //使可以点击外部消失
        root.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));//设置最小高度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框
    }

    //账户管理里面的弹窗
    List<String> mlist;

    private void customDialog3(final int pos) {

        // Only 6001, 6003, 6004 and 6005 add a first row. The second row is added in every case,
        // so the list has two items for these ids.
        mlist = new ArrayList<>();
        switch (pos) {
            case 6001:
                mlist.add(getString(R.string.admin_list));
                break;
            case 6003:
                mlist.add(getString(R.string.admin_list2));
                break;
            case 6004:
                mlist.add(getString(R.string.admin_list3));
                break;
            case 6005:
                mlist.add(getString(R.string.admin_list4));
                break;
        }
        mlist.add(getString(R.string.admin_list5));
        dialog = new Dialog(this, R.style.MyDialog);//自定义风格

        View root = View.inflate(this, R.layout.dialog_menu, null);//调用自定义的布局传出为View
        RecyclerView rv_menu = root.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = root.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 adapter = new MenuAdapter2(this, mlist);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos1) {
                Intent intent = new Intent();
                if (pos1 == 0) {  //第一个
                    if (pos == 6001) { //订单记录
                        intent.setClass(MainActivity12.this, AdminOrderDetailListActivity.class);
                        intent.putExtra("position", pos);
                        intent.putExtra("operate", "");
                        startActivity(intent);
                    } else if (pos == 6003) { //分成比例
                        intent.setClass(MainActivity12.this, PayScaleListActivity.class);
                        intent.putExtra("pos", 6001);
                        startActivity(intent);
                    } else if (pos == 6005) { //销售记录
                        intent.setClass(MainActivity12.this, SalesMechineActivity.class);
                        intent.putExtra("position", 6005);
                        startActivity(intent);
                    } else if (pos == 6004) { //在售统计
                        intent.setClass(MainActivity12.this, SalesStatisticsActivity.class);
                        intent.putExtra("position", 6004);
                        startActivity(intent);
                    } else { //销售记录
                        intent.setClass(MainActivity12.this, AdminSalesStatisticsActivity.class);
                        intent.putExtra("position", pos);
                        intent.putExtra("operate", "");
                        startActivity(intent);
                    }
                } else { //第二个
                    intent.setClass(MainActivity12.this, AdminOrderListActivity.class);
                    intent.putExtra("position", pos);
                    startActivity(intent);
                }
            }
        });
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);  //使可以点击外部消失
        root.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));//设置最小高度
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Unlike the other two pickers, this one is centred rather than at the bottom.
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框
    }

    //选择语言
    private void customDialog() {

        // Language picker with six rows and one check mark per row. The initial mark follows the
        // current language code, with en at index 0, tw at 1, ch at 2, yn at 3, zl at 4 and ko at
        // 5, matching the order iv_mode_1 to iv_mode_6 are added.
        languagedialog = new Dialog(this, R.style.MyDialog);//自定义风格

        View root = View.inflate(this, R.layout.dialog_languages, null);
        RelativeLayout rl_language_c = root.findViewById(R.id.rl_language_c);
        RelativeLayout rl_language_e = root.findViewById(R.id.rl_language_e);
        RelativeLayout rl_language_tw = root.findViewById(R.id.rl_language_tw);
        RelativeLayout rl_language_yn = root.findViewById(R.id.rl_language_yn);
        RelativeLayout rl_language_zl = root.findViewById(R.id.rl_language_zl);
        RelativeLayout rl_language_ko = root.findViewById(R.id.rl_language_ko);
        ImageView iv_mode_3 = root.findViewById(R.id.iv_mode_3);
        ImageView iv_mode_1 = root.findViewById(R.id.iv_mode_1);
        ImageView iv_mode_2 = root.findViewById(R.id.iv_mode_2);
        ImageView iv_mode_4 = root.findViewById(R.id.iv_mode_4);
        ImageView iv_mode_5 = root.findViewById(R.id.iv_mode_5);
        ImageView iv_mode_6 = root.findViewById(R.id.iv_mode_6);

        List<View> views = new ArrayList<>();
        views.add(iv_mode_1);
        views.add(iv_mode_2);
        views.add(iv_mode_3);
        views.add(iv_mode_4);
        views.add(iv_mode_5);
        views.add(iv_mode_6);
        //初始化,界面上选中符号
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
        languagedialog.setContentView(root);
        languagedialog.setCanceledOnTouchOutside(true);  //使可以点击外部消失
        root.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));//设置最小高度
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 75% of the screen. For example, 1080 px gives 810 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); //宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        rl_language_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 2);
                // myNum values per language are ch 1, tw 2, en 3, yn 4, zl 5 and ko 6. myNum must
                // be set before changeLanguage because changLanguage passes it to selectLanguage.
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
                // Empties the list the click handlers captured, so any later setVisible call on it
                // loops over nothing.
                views.clear();
            }
        });
        languagedialog.show();//显示对话框

    }

    /**
     * Language index chosen in customDialog, 0 until a row is picked. It is read only by
     * changLanguage.
     */
    int myNum;

    //设置界面上的选中符号
    private void setVisible(List<View> views, int pos) {
        // Shows the mark at index pos and hides every other one. A pos outside 0 to size-1 hides
        // all of them.
        for (int i = 0; i < views.size(); i++) {
            if (pos == i) {
                views.get(i).setVisibility(View.VISIBLE);
            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Central routing table for menu ids, used by the grid, by customDialog2 and indirectly by the
     * message handlers' shared targets. Most cases pass their own id as "position". 7006 and 7008
     * pass 1 and 2 to AuditorActivity, and 7015 passes nothing. 6001 to 6005 (without 6002) and
     * 10001 open dialogs instead, and unknown ids do nothing.
     */
    public void onStartActivity(int MenuId) {
        Intent intent = new Intent();
        switch (MenuId) {
            case 2005:  //账号情况
                intent.setClass(MainActivity12.this, AdminPensonActivity.class);
                intent.putExtra("position", 2005);
                startActivity(intent);

                break;
            case 2006:  //售货机管理--商品管理
                intent.setClass(MainActivity12.this, AdminPensonActivity.class);
                intent.putExtra("position", 2006);
                startActivity(intent);
                break;
            case 2008: //基础设置---支付设置
                intent.setClass(MainActivity12.this, AdminPensonActivity.class);
                intent.putExtra("position", 2008);
                startActivity(intent);
                break;
            case 3001:  //商品管理
                intent.setClass(MainActivity12.this, AdminPensonActivity.class);
                intent.putExtra("position", 3001);
                startActivity(intent);
                break;
            case 3004:        //商品盘点
                intent.setClass(MainActivity12.this, AdminPensonActivity.class);
                intent.putExtra("position", 3004);
                startActivity(intent);
                break;
            case 6001:
                customDialog3(6001);
                break;
            case 6003:
                customDialog3(6003);
                break;
            case 6004:
                customDialog3(6004);
                break;
            case 6005:
                customDialog3(6005);
                break;
            case 6006:
                intent.setClass(MainActivity12.this, ReplenishmentActivity.class);
                intent.putExtra("position", 6006);
                startActivity(intent);
                break;
            case 6007:
                intent.setClass(MainActivity12.this, OperationActivity.class);
                intent.putExtra("position", 6007);
                startActivity(intent);
                break;
            case 6008:
                intent.setClass(MainActivity12.this, AdminPensonActivity.class);
                intent.putExtra("position", 6008);
                startActivity(intent);
                break;
            case 6009:
                intent.setClass(MainActivity12.this, AdminPensonActivity.class);
                intent.putExtra("position", 6009);
                startActivity(intent);
                break;
            case 6010:
                intent.setClass(MainActivity12.this, OperationActivity.class);
                intent.putExtra("position", 6010);
                startActivity(intent);
                break;
            case 6011:
                intent.setClass(MainActivity12.this, AdminPensonActivity.class);
                intent.putExtra("position", 6011);
                startActivity(intent);
                break;
            case 6012:
                intent.setClass(MainActivity12.this, AdminPensonActivity.class);
                intent.putExtra("position", 6012);
                startActivity(intent);
                break;
            case 6013:
                intent.setClass(MainActivity12.this, AdminPensonActivity.class);
                intent.putExtra("position", 6013);
                startActivity(intent);
                break;
            case 7001:
                intent.setClass(MainActivity12.this, WeChatActivity.class);
                intent.putExtra("position", 7001);
                startActivity(intent);
                break;
            case 7002:
                intent.setClass(MainActivity12.this, WeChatActivity.class);
                intent.putExtra("position", 7002);
                startActivity(intent);
                break;
            case 7003:
                intent.setClass(MainActivity12.this, WeChatActivity.class);
                intent.putExtra("position", 7003);
                startActivity(intent);
                break;
            case 7004:
                intent.setClass(MainActivity12.this, WeChatActivity.class);
                intent.putExtra("position", 7004);
                startActivity(intent);
                break;
            case 7005:
                intent.setClass(MainActivity12.this, WXIntegralActivity.class);
                intent.putExtra("position", 7005);
                startActivity(intent);
                break;
            case 7006:
                intent.setClass(MainActivity12.this, AuditorActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case 7007:
                intent.setClass(MainActivity12.this, WxIntegralAuditorActivity.class);
                intent.putExtra("position", 7007);
                startActivity(intent);
                break;
            case 7008:
                intent.setClass(MainActivity12.this, AuditorActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case 7009:
                intent.setClass(MainActivity12.this, WxScoreListActivity.class);
                intent.putExtra("position", 7009);
                startActivity(intent);
                break;
            case 7010:
                intent.setClass(MainActivity12.this, WxScoreListActivity.class);
                intent.putExtra("position", 7010);
                startActivity(intent);
                break;
            case 7011:
                intent.setClass(MainActivity12.this, WXUISettingActivity.class);
                intent.putExtra("position", 7011);
                startActivity(intent);
                break;
            case 7012:
                intent.setClass(MainActivity12.this, WxPicAuditorActivity.class);
                intent.putExtra("position", 7012);
                startActivity(intent);
                break;
            case 7013:
                intent.setClass(MainActivity12.this, AdminPensonActivity.class);
                intent.putExtra("position", 7013);
                startActivity(intent);
                break;
            case 7014:
                intent.setClass(MainActivity12.this, WeChat2Activity.class);
                intent.putExtra("position", 7014);
                startActivity(intent);
                break;
            case 7015:  //微信人群
                intent.setClass(MainActivity12.this, WxUserGroupActivity.class);
                startActivity(intent);
                break;
            case 9001:
                intent.setClass(MainActivity12.this, AdvertisingActivity.class);
                intent.putExtra("position", 9001);
                startActivity(intent);
                break;
            case 9002:
                intent.setClass(MainActivity12.this, AdExamineSActivity.class);
                intent.putExtra("position", 9002);
                startActivity(intent);
                break;
            case 9003:
                intent.setClass(MainActivity12.this, AdExamineEActivity.class);
                intent.putExtra("position", 9003);
                startActivity(intent);
                break;
            case 10001:
                customDialog1();
                break;
            case 10003:
                intent.setClass(MainActivity12.this, AdminOperateActivity.class);
                intent.putExtra("position", 10003);
                startActivity(intent);
                break;
            // Both ids share SystemManagerActivity and differ only in the position extra.
            case 10004:
            case 10005:
                intent.setClass(MainActivity12.this, SystemManagerActivity.class);
                if (MenuId == 10004) {
                    intent.putExtra("position", 10004);
                } else {
                    intent.putExtra("position", 10005);
                }
                startActivity(intent);
                break;

            case 10006:
                intent.setClass(MainActivity12.this, AdminPensonActivity.class);
                intent.putExtra("position", 10006);
                startActivity(intent);
                break;


        }
    }

    /**
     * Saves the language index, then starts a fresh MainActivity12 in a new task with a language
     * flag of 1 and the current user's name and password copied from GlobalValue. It reads
     * userInfoBean without a guard.
     */
    private void selectLanguage(int myNum) {
        //应用内配置语言
        LocalManageUtil.saveSelectLanguage(this, myNum);

        Intent intent = new Intent(this, MainActivity12.class);
        intent.putExtra("language", 1);
        intent.putExtra("userName", GlobalValue.userInfoBean.getInfo().getUser().getUsername());
        intent.putExtra("passWord", GlobalValue.userInfoBean.getInfo().getUser().getPassword());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Public entry to the language picker, equivalent to the tv_change menu item.
     */
    public void onViewClicked() {
        customDialog();
    }

    //MQTT连接处理类
    ServiceConnection MQconnection = new ServiceConnection() {

        // Leaves MQservice holding the last service reference after a disconnect.
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName ComponentName, IBinder binder) {
            // The cast assumes the binder comes from LtService.LocalBinder, which holds because
            // only LtService is bound through this connection.
            LtService.LocalBinder mLocalBinder = (LtService.LocalBinder) binder;
            MQservice = mLocalBinder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }
    };

    /**
     * Built once when the activity is constructed, from the stored "HOST" value or the built-in
     * default, with the getNewAppEdition path appended. Changing HOST later affects only newly
     * created instances.
     */
    private String mUpdateUrl = SPUtils.getInstance().getString("HOST", "http://203.0.113.10:11110/") + "getNewAppEdition";
}
