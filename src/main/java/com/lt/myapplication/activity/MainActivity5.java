/*
 * Home screen of the app, with a function tab that shows a two-column menu grid and a message tab
 * that shows a paged message list. It acts as the View of MainActivity5Contract, so
 * MainActivity5Presenter loads data and calls back into setList, loadingShow, loadingDismiss and
 * changLanguage. Messages are requested ten per page through presenter.searchMessage, and the
 * field page tracks the current page. Tapping a message or a menu entry maps a numeric type or
 * menu id to a target activity, sometimes through a small pick-list dialog. For its whole lifetime
 * the activity also stays bound to LtService, runs an XUpdate check and asks for notification
 * permission when that is off.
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
import com.lt.myapplication.MVP.contract.activity.MainActivity5Contract;
import com.lt.myapplication.MVP.presenter.activity.MainActivity5Presenter;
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
 * The presenter calls back into this activity through the contract methods, so presenter results
 * only reach the UI after ButterKnife has bound the views in onCreate.
 */
public class MainActivity5 extends BaseActivity implements MainActivity5Contract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.iv_main_xx)
    ImageView iv_main_xx;
    @BindView(R.id.iv_main_gn)
    ImageView iv_main_gn;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    @BindView(R.id.rl_main_gn)
    RelativeLayout rl_main_gn;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;
    @BindView(R.id.tvNum)
    TextView tvNum;
    /**
     * Shared by customDialog2, 3, 4, 5 and 6. Each call replaces the reference, so a click
     * listener that calls dialog.dismiss() acts on the dialog that was created last.
     */
    Dialog dialog;
    /**
     * Created anew each time customDialog runs. Every language choice dismisses it, which also
     * clears that dialog's checkmark list.
     */
    Dialog languagedialog;
    /**
     * Created in initView. changLanguage and setList both use these adapters, so they must run
     * only after initView.
     */
    MainMessageAdapter mainMessageAdapter;
    MainMenuAdapter1 mainMenuAdapter;

    /**
     * Created in onCreate before initView, because initView asks it for the menu list and the
     * first page of messages at once.
     */
    private MainActivity5Contract.Presenter presenter;
    /**
     * Created lazily on the first loadingShow and reused for every later show and dismiss.
     */
    private QMUITipDialog loadingDialog;

    /**
     * Built by initAlertDialog on every launch but shown only when notifications are disabled.
     * onDestroy dismisses it so its window does not outlive the activity.
     */
    private AlertDialog mAlertDialog;


    //是否绑定服务
    private boolean MQBound;
    Intent MQintent;
    /**
     * Filled in by MQconnection.onServiceConnected. It stays null until the binder arrives, which
     * happens asynchronously after bindService.
     */
    LtService MQservice;// LtService类对象


    /**
     * Built when the field is initialised: the stored "HOST" preference, or a fixed default,
     * followed by the update path. It is read once per activity instance, so a later change to
     * HOST only affects activities created afterwards.
     */
    private String mUpdateUrl = SPUtils.getInstance().getString("HOST", "http://203.0.113.10:11110/") + "getNewAppEdition";//版本自动下载


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before ButterKnife.bind, or the @BindView fields find no views
        // to attach to.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        ButterKnife.bind(this);
        // The presenter must exist before initView, which calls presenter.RefreshMenu and
        // presenter.searchMessage.
        presenter = new MainActivity5Presenter(this);
        setSupportActionBar(toolbar);
        toolbar_title.setText(getString(R.string.main_title6));
        //设置RecyclerView 布局管理器为2列垂直布局
        rv_mainmenu.addItemDecoration(new DividerGridItemDecoration(this));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv_mainmenu.setLayoutManager(layoutManager);

        Intent intent = getIntent();
        // A launch with "message" set to true opens on the message tab instead of the function
        // tab. A missing extra defaults to false, so an ordinary launch shows the menu.
        boolean mes = intent.getBooleanExtra("message", false);
        if (mes) {
            // The logged-in user's role string is compared with the roleId extra turned into text.
            // For example, role "5" matches roleId 5, and a missing roleId defaults to 0, so it
            // only matches a role of "0". finish() only asks for the activity to close, so the
            // rest of onCreate still runs afterwards.
            String role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
            int intExtra = intent.getIntExtra("roleId", 0);
            if (!role.equals("" + intExtra)) {
                finish();
            }
            // Same visual state as the li_main_xx branch of onClick: the message pane is shown,
            // its label turns yellow1, and the function tab gets the inactive icon and colour.
            rl_main_gn.setVisibility(View.GONE);
            rl_message.setVisibility(View.VISIBLE);
            iv_main_gn.setImageResource(R.mipmap.main_gn1);
            tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
            tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
            iv_main_xx.setImageResource(R.mipmap.main_xx);
        }


        // The action bar's own title is blanked because toolbar_title already shows the screen
        // title.
        getSupportActionBar().setTitle("");
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);

        //绑定服务MQ
        MQintent = new Intent(this, LtService.class);
        // BIND_AUTO_CREATE starts LtService if it is not already running. The connection stays
        // open until onDestroy unbinds it.
        MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);

        initView();


        // Five role labels from string resources, added in this fixed order.
        roleList.add(getString(R.string.admin_role10));
        roleList.add(getString(R.string.admin_role11));
        roleList.add(getString(R.string.admin_role13));
        roleList.add(getString(R.string.admin_role14));
        roleList.add(getString(R.string.admin_role12));


        //版本检查升级
        initUpdate();
        initAlertDialog();
        // The dialog is built first so it can be shown here when the system reports that
        // notifications are disabled for the app.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // The dialog is shown first because AlertDialog only creates its buttons and window
            // content during show(). Calling getButton before that would return null.
            mAlertDialog.show();
            Window window = mAlertDialog.getWindow();
            Display d1 = this.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值

            // The width is cut to 95% of the display width. For example, a 1080 px wide display
            // gives a 1026 px wide dialog, centred on the screen.
            p.width = (int) (d1.getWidth() * 0.95);    //宽度设置为屏幕的0.95
            p.gravity = Gravity.CENTER;
            window.setAttributes(p);     //设置生效

            //设置按钮的字体颜色
            mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);//左边cancle
            mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);//右边ok


        }

    }

    /**
     * Builds the notification-permission prompt. The negative button only cancels it, and the
     * positive button cancels it and opens the system settings page that fits the running API
     * level.
     */
    private void initAlertDialog() {
        mAlertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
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
                        // The first matching branch wins. API 26 and up pass the package in the
                        // documented EXTRA_APP_PACKAGE key. API 21 to 25 pass "app_package" and
                        // "app_uid". API 19 opens the app details page. API 20 and 15 to 18 reach
                        // the last branch, which also opens app details, using a fragment-less
                        // package Uri and NEW_TASK.
                        if (Build.VERSION.SDK_INT >= 26) {
                            //8.0及以上，跳转到应用通知设置页
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            //5.0-7.1
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == 19) {
                            //android4.4
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                        } else if (Build.VERSION.SDK_INT >= 15) {
                            //4.0.3-4.3
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        }
                        startActivity(intent);
                    }
                }).create();
    }


    /**
     * Starts an XUpdate check against mUpdateUrl, with the update icon and the yellow1 theme
     * colour applied to the prompt.
     */
    private void initUpdate() {
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update)
                .promptThemeColor(getResources().getColor(R.color.yellow1))
                .update();
    }

    /**
     * Called by the presenter after changeLanguage. It first reloads the menu labels from
     * presenter.RefreshMenu, then saves and applies the language number in myNum. myNum is set by
     * the dialog click before presenter.changeLanguage is called.
     */
    @Override
    public void changLanguage() {
        mainMenuAdapter.update(presenter.RefreshMenu());
        selectLanguage(myNum);
    }

    @Override
    public void loadingShow() {
        // The first call creates the dialog with the login_wait text, and later calls reuse that
        // instance, so repeated calls never stack several dialogs.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Safe to call whether or not loadingShow ever ran, because both a null dialog and a
        // hidden one are skipped.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    //获取相应平台版本号
    private String getVerName(Context context) {
        // Returns "" when the package manager cannot find this package, after logging the
        // exception message. initView calls it and ignores the result.
        String verName = "";
        try {
            verName = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }
        return verName;
    }

    @Override
    public void initView() {
        getVerName(this);
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean socketTsBean, int position) {
                // Only messages with isRead 0 are reported as read, and this happens before
                // navigation, whether or not the message type has a target screen.
                if (socketTsBean.getIsRead() == 0)
                    presenter.editMessageIsRead(socketTsBean.getId());
                Intent intent = new Intent();
                // The numeric type is turned into a string so it can be matched against string
                // cases. For example, type 14 becomes "14" and opens WxIntegralAuditorActivity
                // with position 7007.
                switch (socketTsBean.getType() + "") {
                    case "1":
                        // Type 1 gets a target only for role id 5, and it passes the machine code
                        // and model id on. For any other role the intent keeps no component, so
                        // nothing opens.
                        if (socketTsBean.getRoleId() == 5) {
                            intent.setClass(MainActivity5.this, MaterielActivity.class);
                            intent.putExtra("machineCode", socketTsBean.getMachineCode());
                            intent.putExtra("modelId", socketTsBean.getModelId());
                        }
                        break;

                    case "2":
                        intent.setClass(MainActivity5.this, MachineParamMaintainActivity.class);
                        break;


                    case "3":
                    case "4":
                        // Role id 8 opens the audit list with position 2. Other roles get a
                        // position from the model type: "1" gives 2002, "2" gives 2007, "3" gives
                        // 2001, and any other model type leaves no target.
                        if (socketTsBean.getRoleId() == 8) {//运营管理->运营 审核
                            intent.setClass(MainActivity5.this, MachineModelAuditActivity.class);
                            intent.putExtra("position", 2);
                        } else {
                            if ("1".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity5.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity5.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity5.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        break;

                    // Types 6 to 13 all lead to the same settings screen with position 7011.
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                    case "12":
                    case "13":
                        intent.setClass(MainActivity5.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;

                    case "14":
                        intent.setClass(MainActivity5.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;

                    // Types 15 to 18 share the picture audit screen with position 7012.
                    case "15":
                    case "16":
                    case "17":
                    case "18":
                        intent.setClass(MainActivity5.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        break;


                    case "19":
                    case "20":
                        intent.setClass(MainActivity5.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;


                    case "21":
                        intent.setClass(MainActivity5.this, WxScoreListActivity.class);
                        intent.putExtra("position", 7009);
                        break;

                    case "22":
                    case "23":
                        intent.setClass(MainActivity5.this, WeChatActivity.class);
                        intent.putExtra("position", 7001);
                        break;

                    case "24":
                        intent.setClass(MainActivity5.this, AdExamineSActivity.class);
                        intent.putExtra("position", 9002);
                        break;
                    case "25":
                        // Type 25 depends on the role: role id 8 gets AdExamineEActivity with
                        // 9003, and every other role gets AdvertisingActivity with 9001, the same
                        // target as type 26.
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity5.this, AdExamineEActivity.class);
                            intent.putExtra("position", 9003);
                        } else {
                            intent.setClass(MainActivity5.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "26":
                        intent.setClass(MainActivity5.this, AdvertisingActivity.class);
                        intent.putExtra("position", 9001);
                        break;

                    case "27":
                    case "28":
                        // Types 27 and 28 open advertising only for role id 6. Any other role
                        // opens nothing.
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity5.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;

                    case "29":
                        intent.setClass(MainActivity5.this, AuditorActivity.class);
                        intent.putExtra("position", 1);
                        break;

                    case "30":
                    case "31":
                        intent.setClass(MainActivity5.this, WeChatActivity.class);
                        intent.putExtra("position", 7002);
                        break;

                    case "32":
                        intent.setClass(MainActivity5.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        break;

                    case "33":
                    case "34":
                        intent.setClass(MainActivity5.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        break;

                    case "35":
                        intent.setClass(MainActivity5.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;


                    case "36":
                    case "37":
                        intent.setClass(MainActivity5.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;

                    case "38":
                        intent.setClass(MainActivity5.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "39"://机器型号审核：客服（驳回成功、驳回失败、取消成功、取消失败）
                    case "40":
                        // Same model-type mapping as types 3 and 4, but here only role id 6 gets a
                        // target.
                        if (socketTsBean.getRoleId() == 6) {
                            if ("1".equals(socketTsBean.getModelType())) {    //  type 1：咖啡  2：出餐  3：果汁
                                intent.setClass(MainActivity5.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity5.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity5.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        break;

                    // The renewal screen also receives the message's machine code, unlike the menu
                    // route with the same position 3005.
                    case "50"://机器续签提醒
                        intent.setClass(MainActivity5.this, MachineRenewalActivity.class);
                        intent.putExtra("position", 3005);
                        intent.putExtra("machineCode", socketTsBean.getMachineCode());
                        break;


                }
                // Unknown types and unmet role or model conditions leave the intent without a
                // component, so it is only launched when a target was set. Request code 543 makes
                // onActivityResult reload the first page when the user comes back.
                if (intent.getComponent() != null) {
                    startActivityForResult(intent, 543);
                }
            }
        });
        // Page and size are passed as strings. The first page of 10 goes through the presenter,
        // which then calls setList.
        presenter.searchMessage("1", "10");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh spinner is closed after 1000 ms whatever the result. Without a
                // connection the list and the page counter stay as they are.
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
                // Unlike refresh, load-more has no connectivity check. page is increased before
                // the request, so the next call asks for the following page.
                refreshlayout.finishLoadMore(1000);
                page++;
                presenter.searchMessage(page + "", "10");
            }
        });
        // The adapter starts with the menu list from the presenter. changLanguage later replaces
        // it through update.
        mainMenuAdapter = new MainMenuAdapter1(this, presenter.RefreshMenu(), 0);
        rv_mainmenu.setAdapter(mainMenuAdapter);
        mainMenuAdapter.SetOnclickLister(new MainMenuAdapter1.OnItemClickListener() {
            @Override
            public void onMyClick(View view, int menuId, List<MainMenu.secondModule> allData) {
                // A group with more than three sub-modules and menu id 0 opens a pick-list of
                // those modules. Otherwise the id goes straight to onStartActivity. For example,
                // four modules with id 0 open the dialog, while three modules with id 0 call
                // onStartActivity(0), which matches no case.
                if (allData.size() > 3) {
                    if (menuId == 0) {
                        customDialog2(allData);
                    } else {
                        onStartActivity(menuId);
                    }
                } else onStartActivity(menuId);
            }

            @Override
            public void onClick(View view, MainMenu key) {
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every return from a message target, whatever its result code, resets to page 1 and
        // reloads it, so read state and the unread badge are fetched again.
        if (requestCode == 543) {
            page = 1;
            presenter.searchMessage("1", "10");
        }
    }

    /**
     * One-based index of the last requested message page. Refresh and onActivityResult reset it to
     * 1, and load-more increases it.
     */
    int page = 1;

    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int num) {
        // num is the unread count shown on the badge. Zero or a negative value hides the badge
        // instead of showing it.
        if (num > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(num + "");
        } else {
            tvNum.setVisibility(View.GONE);
        }
        mainMessageAdapter.update(list);
        // Integer arithmetic decides whether load-more stays on. For example, 20 items on page 2
        // gives 20/2 = 10 and 10 % 10 = 0, so it stays enabled. 15 items on page 2 gives 7, so it
        // is disabled. An empty first page gives 0 and stays enabled.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void setLoadingFinish(String pos) {

    }

    /**
     * ButterKnife binds this one method to four views. The map button chooses the Google or Baidu
     * map screen from SoftUtils.getServerAbroad.
     */
    @OnClick({R.id.iv_map, R.id.iv_user, R.id.li_main_xx, R.id.li_main_gn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_map:
                if (SoftUtils.getServerAbroad())
                    startActivity(MainGoogleMapActivity.class);
                else startActivity(MainBaiDuMapActivity.class);
                break;
            case R.id.iv_user:
                startActivity(PersonActivity.class);
                break;
            case R.id.li_main_gn:
                // Switches to the function tab: the menu pane is shown, its icon and label use the
                // active main_gn and yellow1, and the message tab gets its inactive icon and
                // colour.
                rl_main_gn.setVisibility(View.VISIBLE);
                rl_message.setVisibility(View.GONE);
                iv_main_gn.setImageResource(R.mipmap.main_gn);
                tv_main_gn.setTextColor(getResources().getColor(R.color.yellow1));
                tv_main_xx.setTextColor(getResources().getColor(R.color.message_already_receipt));
                iv_main_xx.setImageResource(R.mipmap.main_xx1);
                break;

            case R.id.li_main_xx:
                // Switches to the message tab, the same state onCreate sets when launched with the
                // "message" extra.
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
        // Inflates the home_menu items, which onOptionsItemSelected handles. Returning true makes
        // the menu appear.
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // tv_change opens the language dialog. tv_logout overwrites the saved userName and
        // password with empty strings, opens the login screen and closes this one. Every item
        // reports true as handled.
        if (id == R.id.tv_change) {
            customDialog();
        } else if (id == R.id.tv_logout) {
            SPUtils.getInstance().put("userName", "");
            SPUtils.getInstance().put("password", "");
            startActivity(LoginActivity.class);
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases resources tied to this activity: the ButterKnife binding, the service
        // connection, the permission dialog and finally the presenter through Cancel.
        super.onDestroy();
        // bind returns a fresh Unbinder for this activity, and unbind is called on it straight
        // away.
        ButterKnife.bind(this).unbind();
        if (MQBound) {
            // Guarded by MQBound, so unbindService only runs when the bind in onCreate returned
            // true.
            unbindService(MQconnection);
        }
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        presenter.Cancel();
    }


    /**
     * Bottom dialog listing a menu group's sub-modules. A tap dismisses the dialog and passes the
     * value reported by MenuAdapter to onStartActivity as a menu id.
     */
    private void customDialog2(List<MainMenu.secondModule> allData) {
        dialog = new Dialog(this, R.style.MyDialog);
        final View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter menuAdapter = new MenuAdapter(this, allData);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                dialog.dismiss();
                onStartActivity(pos);
            }
        });
        // The content view has to be set before the window attributes are adjusted and before
        // show().
        dialog.setContentView(view);// 自定义布局应该在这里添加，要在dialog.show()的前面
        dialog.setCanceledOnTouchOutside(true);// 点击Dialog外部消失
        // The minimum height is a quarter of the screen height, and the width is 85% of the screen
        // width. For example, a 1080x1920 screen gives 480 px and 918 px.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Language number saved by selectLanguage. The dialog sets it to 1 for ch, 2 for tw, 3 for en,
     * 4 for yn, 5 for zl and 6 for ko, and it keeps its default of 0 until a choice is made.
     */
    int myNum;


    /**
     * 切换语言弹出框
     */
    private void customDialog() {
        languagedialog = new Dialog(this, R.style.MyDialog);
        final View view = View.inflate(this, R.layout.dialog_languages, null);
        RelativeLayout rl_language_C = view.findViewById(R.id.rl_language_c);
        RelativeLayout rl_language_E = view.findViewById(R.id.rl_language_e);
        RelativeLayout rl_language_T = view.findViewById(R.id.rl_language_tw);
        RelativeLayout rl_language_Y = view.findViewById(R.id.rl_language_yn);
        RelativeLayout rl_language_Z = view.findViewById(R.id.rl_language_zl);
        RelativeLayout rl_language_K = view.findViewById(R.id.rl_language_ko);


        ImageView iv_mode_3 = view.findViewById(R.id.iv_mode_3);
        ImageView iv_mode_1 = view.findViewById(R.id.iv_mode_1);
        ImageView iv_mode_2 = view.findViewById(R.id.iv_mode_2);
        ImageView iv_mode_4 = view.findViewById(R.id.iv_mode_4);
        ImageView iv_mode_5 = view.findViewById(R.id.iv_mode_5);
        ImageView iv_mode_6 = view.findViewById(R.id.iv_mode_6);
        // The list index matches iv_mode_1 to iv_mode_6. Checkmark indices run en 0, tw 1, ch 2,
        // yn 3, zl 4, ko 5, which is a different order from the numbers stored in myNum.
        List<View> views = new ArrayList<>();
        views.add(iv_mode_1);
        views.add(iv_mode_2);
        views.add(iv_mode_3);
        views.add(iv_mode_4);
        views.add(iv_mode_5);
        views.add(iv_mode_6);
        // The current language code is compared against each known code. If none matches,
        // setVisible is never called and the marks keep whatever visibility the layout gives them.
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
        languagedialog.setContentView(view);// 自定义布局应该在这里添加，要在dialog.show()的前面
        languagedialog.setCanceledOnTouchOutside(true);// 点击Dialog外部消失
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        // A centred window at 75% of the screen width, narrower than the 85% used by the menu
        // pick-lists.
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        rl_language_C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 2);
                // myNum must be assigned before presenter.changeLanguage, because the presenter's
                // changLanguage callback reads it to save and apply the choice.
                myNum = 1;
                presenter.changeLanguage("ch");
                languagedialog.dismiss();
            }
        });
        rl_language_E.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 0);
                myNum = 3;
                presenter.changeLanguage("en");
                languagedialog.dismiss();
            }
        });
        rl_language_T.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 1);
                myNum = 2;
                presenter.changeLanguage("tw");
                languagedialog.dismiss();
            }
        });
        rl_language_Y.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 3);
                myNum = 4;
                presenter.changeLanguage("yn");
                languagedialog.dismiss();
            }
        });
        rl_language_Z.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 4);
                myNum = 5;
                presenter.changeLanguage("zl");
                languagedialog.dismiss();
            }
        });
        rl_language_K.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisible(views, 5);
                myNum = 6;
                presenter.changeLanguage("ko");
                languagedialog.dismiss();
            }
        });
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The checkmark list belongs to this dialog instance only. It is emptied on
                // dismissal, and the next call of customDialog builds a fresh list.
                views.clear();
            }
        });
        languagedialog.show();
    }

    /**
     * Shows only the view at index pos and hides every other one. A pos outside 0..size-1 hides
     * them all.
     */
    private void setVisible(List<View> views, int pos) {
        for (int i = 0; i < views.size(); i++) {
            if (pos == i) views.get(i).setVisibility(View.VISIBLE);
            else views.get(i).setVisibility(View.GONE);
        }
    }


    /**
     * 重新选择语言
     */
    private void selectLanguage(int select) {
        LocalManageUtil.saveSelectLanguage(this, select);
        Intent intent = new Intent(MainActivity5.this, MainActivity5.class);
        intent.putExtra("language", 1);
        intent.putExtra("userName", GlobalValue.userInfoBean.getInfo().getUser().getUsername());
        intent.putExtra("passWord", GlobalValue.userInfoBean.getInfo().getUser().getPassword());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Centred pick-list with two entries. Entry 0 opens PayScaleListActivity with role "2" and pos
     * 6001, and any other entry opens OrderListActivity. The listener does not dismiss the dialog.
     */
    private void customDialog3() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.admin_list));
        list.add(getString(R.string.admin_list6));
        dialog = new Dialog(this, R.style.MyDialog);
        final View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent();
                if (pos == 0) {
                    intent.setClass(MainActivity5.this, PayScaleListActivity.class);
                    intent.putExtra("role", "2");
                    intent.putExtra("pos", 6001);
                    startActivity(intent);
                } else {
                    intent.setClass(MainActivity5.this, OrderListActivity.class);
                    startActivity(intent);
                }
            }
        });
        dialog.setContentView(view);// 自定义布局应该在这里添加，要在dialog.show()的前面
        dialog.setCanceledOnTouchOutside(true);// 点击Dialog外部消失
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Pick-list for menu id 12003. Entry 0 passes 12003 under the key "pos", while the other entry
     * passes 12004 under "position".
     */
    private void customDialog4() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.fz_form));
        list.add(getString(R.string.fz_form_machine));
        dialog = new Dialog(this, R.style.MyDialog);
        final View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent();
                if (pos == 0) {
                    intent.setClass(MainActivity5.this, PayScaleListActivity.class);
                    intent.putExtra("pos", 12003);
                } else {
                    intent.setClass(MainActivity5.this, SalesMechineActivity.class);
                    intent.putExtra("position", 12004);
                }
                startActivity(intent);
            }
        });
        dialog.setContentView(view);// 自定义布局应该在这里添加，要在dialog.show()的前面
        dialog.setCanceledOnTouchOutside(true);// 点击Dialog外部消失
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Pick-list for menu id 12004. It has the same layout as customDialog4 but opens the second
     * pay-scale and sales screens, with both extras under "position".
     */
    private void customDialog6() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.fz_ums_form));
        list.add(getString(R.string.fz_ums_form_machine));
        dialog = new Dialog(this, R.style.MyDialog);
        final View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent();
                if (pos == 0) {
                    intent.setClass(MainActivity5.this, PayScaleInfoActivity2.class);
                    intent.putExtra("position", 12003);
                } else {
                    intent.setClass(MainActivity5.this, SalesMechineActivity2.class);
                    intent.putExtra("position", 12004);
                }
                startActivity(intent);
            }
        });
        dialog.setContentView(view);// 自定义布局应该在这里添加，要在dialog.show()的前面
        dialog.setCanceledOnTouchOutside(true);// 点击Dialog外部消失
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Maps a menu id to a screen. Most cases pass the id itself as the "position" extra. The
     * exceptions are 3001, which passes the string "3.0"; 7006 and 7008, which pass 1 and 2; 6002,
     * 7015 and 12001, which pass nothing; and 12002, which passes "type" 1. Ids 6001, 12003 and
     * 12004 open pick-lists, and unknown ids do nothing.
     */
    public void onStartActivity(int menuId) {
        Intent intent = new Intent();
        switch (menuId) {
            case 2005:
                intent.setClass(MainActivity5.this, SeeMode1Activity.class);
                intent.putExtra("position", 2005);
                startActivity(intent);
                break;
            case 2006:

                intent.setClass(MainActivity5.this, SeeMode1Activity.class);
                intent.putExtra("position", 2006);
                startActivity(intent);
                break;
            case 2008:
                intent.setClass(MainActivity5.this, SeeMode1Activity.class);
                intent.putExtra("position", 2008);
                startActivity(intent);
                break;


            case 3001:///机器列表

                intent.setClass(MainActivity5.this, DeviceActivity.class);
                intent.putExtra("position", "3.0");
                startActivity(intent);
                break;


            case 3002: ///参数维护
                intent.setClass(this, MachineParamMaintainActivity.class);
                intent.putExtra("position", 3002);
                startActivity(intent);
                break;

            case 3003: //机器调拨
                intent.setClass(this, AllotDeviceActivity.class);
                intent.putExtra("position", 3003);
                startActivity(intent);
                break;

            case 3004: //大区/省份调拨
                intent.setClass(this, LongDistanceActivity.class);
                intent.putExtra("position", 3004);
                startActivity(intent);
                break;

            case 3005: //机器续签
                intent.setClass(this, MachineRenewalActivity.class);
                intent.putExtra("position", 3005);
                startActivity(intent);
                break;

            case 3006: //续签订单
                // Renewal orders use a separate screen when SoftUtils.getServerAbroad reports an
                // abroad server. Both variants receive position 3006.
                if (SoftUtils.getServerAbroad())
                    intent.setClass(this, ZdRenewOrderForeignActivity.class);
                else
                    intent.setClass(this, ZdRenewOrderActivity.class);
                intent.putExtra("position", 3006);
                startActivity(intent);
                break;
            case 3008:///IOT卡开通
                intent.setClass(MainActivity5.this, IoTCardOrderActivity.class);
                intent.putExtra("position", 3008);
                startActivity(intent);
                break;

            case 4002:///下载管理
                intent.setClass(MainActivity5.this, DownLoadMessActivity.class);
                intent.putExtra("position", 4002);
                startActivity(intent);
                break;
            case 4003:///语言管理
                intent.setClass(MainActivity5.this, AddLanguageActivity.class);
                intent.putExtra("position", 4003);
                startActivity(intent);

                break;


            case 6001:///订单中心
                customDialog3();
                break;
            case 6002:///补货工单
                intent.setClass(MainActivity5.this, ShouldAddGoodActivity.class);
                startActivity(intent);
                break;
            case 6003:///金额查询
                intent.setClass(MainActivity5.this, SalesMechineActivity.class);
                intent.putExtra("position", 6003);
                startActivity(intent);
                break;


            case 6004:///销量依据清单
                intent.setClass(MainActivity5.this, SalesStatisticsActivity.class);
                intent.putExtra("position", 6004);
                startActivity(intent);
                break;

            case 6005:///销量查询
                intent.setClass(MainActivity5.this, SalesMechineActivity.class);
                intent.putExtra("position", 6005);
                startActivity(intent);
                break;

            case 6006://补货清单
                intent.setClass(MainActivity5.this, ReplenishmentActivity.class);
                intent.putExtra("position", 6006);
                startActivity(intent);
                break;

            case 6007://补货清单(充电统计)
                intent.setClass(MainActivity5.this, OperationActivity.class);
                intent.putExtra("position", 6007);
                startActivity(intent);
                break;


            case 6008://补货清单(运营)
                intent.setClass(MainActivity5.this, OperationActivity.class);
                intent.putExtra("position", 6008);
                startActivity(intent);
                break;

            case 6024:///全部分账清单
                intent.setClass(MainActivity5.this, AllFenZhangActivity.class);
                intent.putExtra("position", 6024);
                startActivity(intent);
                break;

            case 7001://意见建议
                intent.setClass(MainActivity5.this, WeChatActivity.class);
                intent.putExtra("position", 7001);
                startActivity(intent);
                break;


            case 7002://用户反馈清单
                intent.setClass(MainActivity5.this, WeChatActivity.class);
                intent.putExtra("position", 7002);
                startActivity(intent);
                break;

            case 7003:///微信维护
                intent.setClass(MainActivity5.this, WeChatActivity.class);
                intent.putExtra("position", 7003);
                startActivity(intent);
                break;


            case 7004:///积分维护
                intent.setClass(MainActivity5.this, WeChatActivity.class);
                intent.putExtra("position", 7004);
                startActivity(intent);
                break;

            case 7005:///微信用户操作记录
                intent.setClass(MainActivity5.this, WXIntegralActivity.class);
                intent.putExtra("position", 7005);
                startActivity(intent);
                break;


            case 7006://运营审核
                intent.setClass(MainActivity5.this, AuditorActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case 7007://积分审核
                intent.setClass(MainActivity5.this, WxIntegralAuditorActivity.class);
                intent.putExtra("position", 7007);
                startActivity(intent);
                break;

            case 7008:///经销商审核
                intent.setClass(MainActivity5.this, AuditorActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case 7009:///积分清单
                intent.setClass(MainActivity5.this, WxScoreListActivity.class);
                intent.putExtra("position", 7009);
                startActivity(intent);
                break;
            case 7010:///积分商品
                intent.setClass(MainActivity5.this, WxScoreListActivity.class);
                intent.putExtra("position", 7010);
                startActivity(intent);
                break;
            case 7011:
                intent.setClass(MainActivity5.this, WXUISettingActivity.class);
                intent.putExtra("position", 7011);
                startActivity(intent);
                break;
            case 7012:///图片管理
                intent.setClass(MainActivity5.this, WxPicAuditorActivity.class);
                intent.putExtra("position", 7012);
                startActivity(intent);
                break;
            case 7013:///会员卡充值
                intent.setClass(MainActivity5.this, WeChat2Activity.class);
                intent.putExtra("position", 7013);
                startActivity(intent);
                break;
            case 7014:///会员卡交易
                intent.setClass(MainActivity5.this, WeChat2Activity.class);
                intent.putExtra("position", 7014);
                startActivity(intent);
                break;


            case 7015:///会员卡管理
                intent.setClass(MainActivity5.this, WxUserGroupActivity.class);
                startActivity(intent);
                break;

            case 9001:///广告计划
                intent.setClass(MainActivity5.this, AdvertisingActivity.class);
                intent.putExtra("position", 9001);
                startActivity(intent);
                break;
            case 9002:///广告审核
                intent.setClass(MainActivity5.this, AdExamineSActivity.class);
                intent.putExtra("position", 9002);
                startActivity(intent);
                break;
            case 9003:///广告审核
                intent.setClass(MainActivity5.this, AdExamineEActivity.class);
                intent.putExtra("position", 9003);
                startActivity(intent);
                break;

            case 10001:///账户管理
                intent.setClass(MainActivity5.this, AccountManagerActivity.class);
                intent.putExtra("position", 10001);
                startActivity(intent);
                break;


            case 10004: ///运营仓库
                intent.setClass(MainActivity5.this, OperatorStorageActivity.class);
                intent.putExtra("position", 10004);
                startActivity(intent);
                break;

            case 10005: ///系统通知
                intent.setClass(MainActivity5.this, SystemManagerActivity.class);
                intent.putExtra("position", 10005);
                startActivity(intent);
                break;
            case 10006: ///系统维护
                intent.setClass(MainActivity5.this, SystemManagerActivity.class);
                intent.putExtra("position", 10006);
                startActivity(intent);
                break;
            case 10007: ////消息调拨
                intent.setClass(MainActivity5.this, AllotMsgActivity.class);
                intent.putExtra("position", 10007);
                startActivity(intent);
                break;
            case 10008: ///账务管理-待入账分帐清单
                intent.setClass(MainActivity5.this, ZdOrderListActivity.class);
                intent.putExtra("position", 10008);
                startActivity(intent);
                break;

            case 10009://账务管理-下账分账清单
                intent.setClass(MainActivity5.this, ZdOrderListActivity.class);
                intent.putExtra("position", 10009);
                startActivity(intent);
                break;

            case 10010://账务管理-关联分账清单
                intent.setClass(MainActivity5.this, ZdOrderListActivity.class);
                intent.putExtra("position", 10010);
                startActivity(intent);
                break;

            case 12001:///子账户
                intent.setClass(MainActivity5.this, MySubAccountActivity.class);
                startActivity(intent);
                break;
            case 12002:///销量查询
                intent.setClass(MainActivity5.this, Main10MachineListActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case 12003:///联动订单
                customDialog4();
                break;
            case 12004:///查询分账
                customDialog6();
                break;
        }
    }

    /**
     * Bottom pick-list with three cup-test entries. A tap dismisses the dialog first. Entry 0
     * opens AllTestCup1Activity, and entries 1 and 2 open AllTestCup3Activity with "visable" set
     * to true or false.
     */
    private void customDialog5() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.cwSh_cupTitle1));
        list.add(getString(R.string.cwSh_cupTitle2));
        list.add(getString(R.string.cwSh_cupTitle3));
        dialog = new Dialog(this, R.style.MyDialog);
        final View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                dialog.dismiss();
                switch (pos) {
                    case 0:
                        startActivity(AllTestCup1Activity.class);
                        break;
                    case 1:
                        Intent intent1 = new Intent(MainActivity5.this, AllTestCup3Activity.class);
                        intent1.putExtra("visable", true);
                        startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(MainActivity5.this, AllTestCup3Activity.class);
                        intent2.putExtra("visable", false);
                        startActivity(intent2);
                        break;

                }

            }
        });
        dialog.setContentView(view);// 自定义布局应该在这里添加，要在dialog.show()的前面
        dialog.setCanceledOnTouchOutside(true);// 点击Dialog外部消失
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    /**
     * Time in milliseconds of the last back press that showed the exit hint. Its starting value of
     * 0 makes the first press always show the hint.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Exiting takes two presses within 2000 ms. For example, presses at t and t+1500 exit the
        // app, while a second press at t+2500 shows the hint again and restarts the window from
        // that press.
        if ((secondTime - firstTime) > 2000) {
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    List<String> roleList = new ArrayList<>();

    /**
     * 绑定服务
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LtService.LocalBinder binder = (LtService.LocalBinder) service;
            MQservice = binder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * 打开切换语言弹出框
     */
    public void onViewClicked() {
        customDialog();
    }
}
