/*
 * Drives the home screen, which has two tabs: a grid of function menus and a paged list of pushed
 * messages. It also offers a language picker, an update check and a prompt to turn on
 * notifications. onCreate binds the views, builds the presenter, binds LtService and calls
 * initView. The presenter then fills the message list through setList and may call back
 * changLanguage. Menu taps end in onStartActivity, while message taps are routed in the row
 * listener with request code 543, so onActivityResult can reload page one. The page field is
 * shared by refresh, load-more, setList and onActivityResult, and myNum carries the language
 * picked in customDialog to selectLanguage.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.lt.myapplication.MVP.contract.activity.MainActivityContract;
import com.lt.myapplication.MVP.presenter.activity.MainActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AfterSale.MachineListActivity;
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
 * Acts as the MainActivityContract.View: user actions go to the presenter, and the presenter
 * reports back through setList, changLanguage and setLoadingFinish.
 */
public class MainActivity1 extends BaseActivity implements MainActivityContract.View {

    /**
     * Created by loadingShow on its first call and reused after that; it stays null until that
     * first call, which is why loadingDismiss checks for null.
     */
    private QMUITipDialog loadingDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.rl_main_gn)
    RelativeLayout rl_main_gn;
    @BindView(R.id.rl_message)
    RelativeLayout rl_message;
    @BindView(R.id.iv_main_gn)
    ImageView iv_main_gn;
    @BindView(R.id.tv_main_gn)
    TextView tv_main_gn;
    @BindView(R.id.tv_main_xx)
    TextView tv_main_xx;
    @BindView(R.id.iv_main_xx)
    ImageView iv_main_xx;
    /**
     * Unread badge: setList shows it with the count when the count is above zero and hides it
     * otherwise.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Pull-to-refresh reloads page 1, and load-more requests the next page; both handlers are set
     * in initView.
     */
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_changLanguage)
    TextView tvChangLanguage;
    /**
     * Shared by customDialog2, customDialog3, customDialog4 and customDialog5; each call replaces
     * it, so a list tap dismisses whichever of those dialogs was opened last.
     */
    Dialog dialog;
    /**
     * Notification prompt built by initAlertDialog, shown from onCreate only when notifications
     * are off, and dismissed in onDestroy when it exists.
     */
    private AlertDialog mAlertDialog;
    /**
     * Language picker built by customDialog; a row tap or the dismiss listener closes it.
     */
    Dialog languagedialog;
    MainMenuAdapter1 mainMenuAdapter;
    MainMessageAdapter mainMessageAdapter;
    /**
     * Built once, when the activity instance is created: the host saved under the "HOST" key (or a
     * built-in default) followed by the update endpoint path. A host saved later only takes effect
     * in a new instance.
     */
    private String mUpdateUrl = SPUtils.getInstance().getString("HOST", "http://203.0.113.10:11110/")+"getNewAppEdition";
    private MainActivityContract.Presenter presenter;
    /**
     * 1-based page of the message list. Load-more increments it, while pull-to-refresh and the
     * return from a request-543 screen reset it to 1; setList divides by it, so it must never
     * become 0.
     */
    int page = 1;
    /**
     * Language code chosen in the language dialog (1 to 6), later passed to selectLanguage by
     * changLanguage; it is 0 until a row in that dialog is tapped.
     */
    int myNum;
    /**
     * Set in onServiceConnected; stays null until the binding completes.
     */
    LtService MQservice;
    Intent MQintent;
    /**
     * Result of bindService, kept so that onDestroy unbinds only a binding that was actually made.
     */
    private boolean MQBound;
    /**
     * Receives the LtService binder once bindService in onCreate succeeds.
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // 始终在UI线程上调用方法
            LtService.LocalBinder binder = (LtService.LocalBinder) iBinder;
            // The cast holds only for the LocalBinder that LtService returns for this binding;
            // after this, MQservice gives direct access to the running service.
            MQservice = binder.getService();
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->" );
        }

        // Nothing is cleared on disconnect, so MQservice keeps its last reference.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        // Must follow setContentView, because the @BindView fields are looked up in the inflated
        // layout and every later step uses them.
        ButterKnife.bind(this);
        // Created before initView, which asks it for messages and menus right away.
        presenter = new MainActivityPresenter(this);
        setSupportActionBar(toolbar);
        toolbar_title.setText(getString(R.string.main_title1));
        // Clears the action bar title, because the visible title is the toolbar_title text set
        // above.
        getSupportActionBar().setTitle("");
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);
        Intent intent = getIntent();
        // When launched with message=true, the screen opens on the message tab. Before that, the
        // signed-in user's role is compared as a string with the roleId extra: with roleId 6 the
        // role must equal "6", and a missing user or a mismatch calls finish().
        if (intent.getBooleanExtra("message",false)){
            if(GlobalValue.userInfoBean == null || GlobalValue.userInfoBean.getInfo() == null
                    || !GlobalValue.userInfoBean.getInfo().getUser().getRole().equals(intent.getIntExtra("roleId",0)+"")){
                // finish() does not return from onCreate, so the rest of the setup below still
                // runs before the activity is torn down.
                finish();
            }
            // Same visual state that tapping li_main_xx produces in onClick: the message panel is
            // shown and its tab is highlighted in yellow1.
            rl_main_gn.setVisibility(View.GONE);
            rl_message.setVisibility(View.VISIBLE);
            iv_main_gn.setImageResource(R.mipmap.main_gn1);
            tv_main_gn.setTextColor(getResources().getColor(R.color.message_already_receipt));
            tv_main_xx.setTextColor(getResources().getColor(R.color.yellow1));
            iv_main_xx.setImageResource(R.mipmap.main_xx);
        }
        // BIND_AUTO_CREATE starts LtService if it is not already running; the connection callbacks
        // above fill MQservice once the binding is made.
        MQintent = new Intent(this, LtService.class);
        // 绑定到LtService
        MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);
        // initAlertDialog must run before the notification check below, because that check shows
        // mAlertDialog.
        initView();
        initUpdate();
        initAlertDialog();
        //判断通知是否打开
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            mAlertDialog.show();
            //显示悬浮框
            Window dialogWindow = mAlertDialog.getWindow();
            Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            // Example: on a 1080-pixel-wide display the dialog is 1026 pixels wide; the int cast
            // drops any fraction.
            p.width = (int) (d.getWidth() * 0.95); // 宽度设置为屏幕的0.95
            p.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(p);
            //修改按钮字体颜色
            mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);

        }
    }

    /**
     * Builds the notification prompt without showing it. The negative button just cancels; the
     * positive button cancels and opens the system settings page that suits the device's SDK
     * level.
     */
    private void initAlertDialog() {
        mAlertDialog = new AlertDialog.Builder(MainActivity1.this, R.style.Theme_AppCompat_Light_Dialog_Alert)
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
                        //直接跳转到应用通知设置的代码：
                        if (Build.VERSION.SDK_INT >= 26) {
                            //8.0手机以上
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            //5.0及以上手机
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == 19) {
                            //4.4手机
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                        } else if (Build.VERSION.SDK_INT >= 15) {
                            //4.0.3及以上手机
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        }
                        startActivity(intent);
                    }
                }).create();

    }

    /**
     * Asks XUpdate to check mUpdateUrl for a newer version and to prompt with the update icon and
     * the yellow1 theme colour; the request and the prompt are handled by the library.
     */
    private void initUpdate() {
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update)
                .promptThemeColor(getResources().getColor(R.color.yellow1))
                .update();
    }

    /**
     * Wires the message list and its routing, the refresh and load-more handlers, and the menu
     * grid, and requests page 1 of messages. It is called once from onCreate, after the presenter
     * exists.
     */
    @Override
    public void initView() {
        String versionName = "";
        try {
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }
        // Starts with an empty list; setList fills it when the presenter answers.
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);
        // A tap on a message asks the presenter to mark it read when isRead is 0, then opens the
        // screen for its type. The type is turned into a string for the switch; types without a
        // case and failed role checks start nothing. Screens start with request code 543, so
        // onActivityResult reloads page 1 of messages on return.
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean socketTsBean, int position) {
                if (socketTsBean.getIsRead() == 0) {
                    presenter.editMessageIsRead(socketTsBean.getId());
                }
                Intent intent = new Intent();
                switch (socketTsBean.getType() + "") {
                    case "1":
                        // Only role 5 opens the materiel screen, which gets the machine code and
                        // model id of the message.
                        if (socketTsBean.getRoleId() == 5) {
                            intent.setClass(MainActivity1.this, MaterielActivity.class);
                            intent.putExtra("machineCode", socketTsBean.getMachineCode());
                            intent.putExtra("modelId", socketTsBean.getModelId());
                            startActivityForResult(intent, 543);
                        }

                        break;
                    case "42":
                    case "43":
                        // Role 6 only; types 42 to 45 all open parameter maintenance at position
                        // 3002.
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity1.this, MachineParamMaintainActivity.class);
                            intent.putExtra("position", 3002);
                            startActivityForResult(intent, 543);
                        }
                        break;
                    case "44":
                    case "45":
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity1.this, MachineParamMaintainActivity.class);
                            intent.putExtra("position", 3002);
                            startActivityForResult(intent, 543);
                        }
                        break;
                    // Type 2 opens parameter maintenance for every role and passes no position
                    // extra.
                    case "2":
                        intent.setClass(MainActivity1.this, MachineParamMaintainActivity.class);
                        startActivityForResult(intent, 543);
                        break;
                    case "3":
                    case "4":
                        // Role 8 goes to the model audit screen at position 2. Other roles go to
                        // the model screen chosen by modelType: "1" to 2002, "2" to 2007, "3" to
                        // 2001. Any other modelType leaves the intent with no component.
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity1.this, MachineModelAuditActivity.class);
                            intent.putExtra("position", 2);
                        } else {
                            String datGs = socketTsBean.getModelType();
                            if ("1".equals(datGs)) {
                                intent.setClass(MainActivity1.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(datGs)) {
                                intent.setClass(MainActivity1.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(datGs)) {
                                intent.setClass(MainActivity1.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        // The launch happens only when setClass ran. An intent with no target
                        // would make startActivityForResult throw ActivityNotFoundException.
                        if (intent.getComponent() != null) {
                            startActivityForResult(intent, 543);
                        }
                        break;
                    case "22":
                    case "23":
                        intent.setClass(MainActivity1.this, WeChatActivity.class);
                        intent.putExtra("position", 7001);
                        startActivityForResult(intent, 543);
                        break;
                    case "30":
                    case "31":
                        intent.setClass(MainActivity1.this, WeChatActivity.class);
                        intent.putExtra("position", 7002);
                        startActivityForResult(intent, 543);
                        break;
                    case "33":
                    case "34":
                        intent.setClass(MainActivity1.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        startActivityForResult(intent, 543);
                        break;
                    // Types 6 through 13 all open the same settings screen at position 7011.
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                    case "12":
                    case "13":
                        intent.setClass(MainActivity1.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        startActivityForResult(intent, 543);
                        break;
                    case "24":
                        intent.setClass(MainActivity1.this, AdExamineSActivity.class);
                        intent.putExtra("position", 9002);
                        startActivityForResult(intent, 543);
                        break;
                    // Types 14 and 35 lead to the same integral audit screen at position 7007.
                    case "14":
                        intent.setClass(MainActivity1.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        startActivityForResult(intent, 543);
                        break;
                    case "35":
                        intent.setClass(MainActivity1.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        startActivityForResult(intent, 543);
                        break;
                    case "19":
                    case "20":
                    case "36":
                    case "37":
                        // Types 19, 20, 36 and 37 share the integral record screen at 7005.
                        intent.setClass(MainActivity1.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        startActivityForResult(intent, 543);
                        break;
                    case "21":
                        intent.setClass(MainActivity1.this, WxScoreListActivity.class);
                        intent.putExtra("position", 7009);
                        startActivityForResult(intent, 543);
                        break;
                    case "15":
                    case "16":
                    case "17":
                    case "18":
                        intent.setClass(MainActivity1.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        startActivityForResult(intent, 543);
                        break;
                    case "27":
                    case "28":
                        // Role 6 only; other roles start nothing for types 27 and 28.
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity1.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                            startActivityForResult(intent, 543);
                        }
                        break;
                    case "38":
                        intent.setClass(MainActivity1.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        startActivityForResult(intent, 543);
                        break;
                    case "39":
                    case "40":
                        // Same modelType mapping as types 3 and 4, but for role 6 only. For other
                        // roles, or a modelType outside "1" to "3", the guard below skips the
                        // launch.
                        if(socketTsBean.getRoleId() == 6){
                            String datGs = socketTsBean.getModelType();
                            if ("1".equals(datGs)) {
                                intent.setClass(MainActivity1.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(datGs)) {
                                intent.setClass(MainActivity1.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(datGs)) {
                                intent.setClass(MainActivity1.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        if (intent.getComponent() != null) {
                            startActivityForResult(intent, 543);
                        }
                        break;
                    case "25":
                        // Role 8 gets the examine screen at 9003; every other role gets the
                        // advertising screen at 9001, so this case always launches.
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity1.this, AdExamineEActivity.class);
                            intent.putExtra("position", 9003);
                        } else {
                            intent.setClass(MainActivity1.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        startActivityForResult(intent, 543);
                        break;
                    case "26":
                        intent.setClass(MainActivity1.this, AdvertisingActivity.class);
                        intent.putExtra("position", 9001);
                        startActivityForResult(intent, 543);
                        break;
                    case "29":
                        intent.setClass(MainActivity1.this, AuditorActivity.class);
                        intent.putExtra("position", 1);
                        startActivityForResult(intent, 543);
                        break;
                    case "32":
                        intent.setClass(MainActivity1.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        startActivityForResult(intent, 543);
                        break;
                }

            }
        });
        // Requests page 1 with a page size of 10; the results arrive in setList.
        presenter.searchMessage("1", "10");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the header animation after one second whether or not a
                // request is made. When offline, the list and page are left unchanged.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    presenter.searchMessage("1", "10");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Unlike refresh, there is no network check. page is advanced first and the new
                // number is sent, so the first load-more after page 1 requests page 2 with size
                // 10.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.searchMessage(page + "", "10");
            }
        });
        // When the presenter returns no menus, a loading dialog is shown and a language change is
        // requested for the current locale: "en" stays "en", and any other value, including none,
        // becomes "ch". Otherwise the grid is built from the list.
        List<MainMenu> mainMenuList1 = presenter.RefreshMenu();
        if (mainMenuList1.size() == 0) {
            loadingShow();
            if (!"en".equals(LocalManageUtil.IsEnglish())) { // 中文
                presenter.changeLanguage("ch");
            } else {
                presenter.changeLanguage("en");
            }
        } else {
            // The 0 passed here is handed to the adapter as given; the grid uses two columns with
            // divider decorations.
            mainMenuAdapter = new MainMenuAdapter1(this, mainMenuList1, 0);
            rv_mainmenu.addItemDecoration(new DividerGridItemDecoration(this));
            rv_mainmenu.setLayoutManager(new GridLayoutManager(MainActivity1.this, 2));
            rv_mainmenu.setAdapter(mainMenuAdapter);
            // onClick is left empty; onMyClick carries all the routing.
            mainMenuAdapter.SetOnclickLister(new MainMenuAdapter1.OnItemClickListener() {
                @Override
                public void onClick(View view, MainMenu mainMenu) {
                }
                @Override
                public void onMyClick(View view, int MenuId, List<MainMenu.secondModule> secondModuleList) {
                    // A menu id of 0 with more than three sub-modules opens the sub-module list in
                    // customDialog2; every other tap goes straight to onStartActivity with the id.
                    // Example: id 0 with 5 sub-modules opens the dialog, while id 0 with 2
                    // sub-modules calls onStartActivity(0), which matches no case and opens
                    // nothing.
                    if (secondModuleList.size()>3){
                            if (MenuId==0){
                                customDialog2(secondModuleList);
                            }else{
                                onStartActivity(MenuId);
                            }
                    }else {
                        onStartActivity(MenuId);
                    }

                }
            });
        }
    }
    /**
     * Shows the shared loading dialog and creates it on the first call, so repeated calls never
     * stack several dialogs.
     */
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Safe to call before loadingShow and when the dialog is already hidden.
     */
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Presenter callback with the message list and the unread count. It hides the loading dialog,
     * updates the badge, hands the list to the adapter and decides whether load-more stays on.
     */
    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int num) {
        loadingDismiss();
        if (num > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(num + "");
        } else {
            tvNum.setVisibility(View.GONE);
        }
        mainMessageAdapter.update(list);
        // Integer arithmetic: list.size() / page, then % 10. Example: 20 items on page 2 gives 10
        // % 10 = 0, so load-more stays on; 15 items on page 2 gives 7, which turns it off. An
        // empty list gives 0 and leaves it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0 ? true : false);
    }

    /**
     * Presenter callback that applies myNum through selectLanguage; if no row of the language
     * dialog was tapped yet, myNum is still 0.
     */
    @Override
    public void changLanguage() {
        selectLanguage(myNum);
    }

    /**
     * Handles the user icon, the map icon and the two bottom tabs; the tab cases set opposite
     * visibilities and colours.
     */
    @OnClick({R.id.iv_user, R.id.li_main_gn, R.id.li_main_xx, R.id.iv_map})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user:
                startActivity(PersonActivity.class);
                break;
            case R.id.iv_map:
                // true opens the Google Maps screen; false opens the Baidu one.
                if (SoftUtils.getServerAbroad()) {
                    startActivity(MainGoogleMapActivity.class);
                } else {
                    startActivity(MainBaiDuMapActivity.class);
                }
                break;
            // Shows the function panel and highlights its tab, the reverse of li_main_xx.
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
     * Returns true for every item, so a menu selection is consumed without any action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return true;
    }

    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private long firstTime = 0;

    /**
     * Two presses within 2000 ms exit the app. Example: a press at 10,000 ms shows the toast and
     * stores 10,000. A second press at 11,500 ms comes 1,500 ms later and calls AppUtils.exitApp,
     * while one at 12,500 ms shows the toast again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    /**
     * Releases the view binding, the LtService binding when bindService succeeded, and the
     * notification prompt if it was built, then lets the presenter cancel its work.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        if (MQBound)
            unbindService(MQconnection);
        if (mAlertDialog != null)
            mAlertDialog.dismiss();
        presenter.Cancel();
    }


    /**
     * Bottom sheet listing the sub-modules of a menu entry; a tap dismisses it and routes the
     * chosen id through onStartActivity.
     */
    private void customDialog2(List<MainMenu.secondModule> secondModuleList) {
        dialog = new Dialog(this, R.style.MyDialog);
        final View mDialog = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = mDialog.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode=mDialog.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter menuAdapter=new MenuAdapter(this,secondModuleList);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int menuId) {
                dialog.dismiss();
                onStartActivity(menuId);
            }
        });
        dialog.setContentView(mDialog);
        dialog.setCanceledOnTouchOutside(true);
        // Minimum height is a quarter of the screen height, and the width is 85% of the screen
        // width; on a 1080 by 2340 display that is 585 and 918 pixels.
        mDialog.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取对话框当前的参数值

        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);    //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Anchors the sheet to the bottom of the screen, while its height follows the list
        // content.
        lp.gravity = Gravity.BOTTOM;//设置dialog 在布局中的位置
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    /**
     * Language picker with six rows. The check mark of the current locale is shown first; a row
     * tap shows its own mark, stores its code in myNum, asks the presenter to change language and
     * dismisses the dialog.
     */
    private void customDialog() {
        languagedialog = new Dialog(this, R.style.MyDialog);
        final View mDialog = View.inflate(this, R.layout.dialog_languages, null);
        RelativeLayout rl_language_c = mDialog.findViewById(R.id.rl_language_c);
        RelativeLayout rl_language_e = mDialog.findViewById(R.id.rl_language_e);
        RelativeLayout rl_language_tw = mDialog.findViewById(R.id.rl_language_tw);
        RelativeLayout rl_language_yn = mDialog.findViewById(R.id.rl_language_yn);
        RelativeLayout rl_language_zl = mDialog.findViewById(R.id.rl_language_zl);
        RelativeLayout rl_language_ko = mDialog.findViewById(R.id.rl_language_ko);
        ImageView mode_3 = mDialog.findViewById(R.id.iv_mode_3);
        ImageView mode_1 = mDialog.findViewById(R.id.iv_mode_1);
        ImageView mode_2 = mDialog.findViewById(R.id.iv_mode_2);
        ImageView mode_4 = mDialog.findViewById(R.id.iv_mode_4);
        ImageView mode_5 = mDialog.findViewById(R.id.iv_mode_5);
        ImageView mode_6 = mDialog.findViewById(R.id.iv_mode_6);
        // The order of these views fixes the index passed to setVisible: 0 en, 1 tw, 2 ch, 3 yn, 4
        // zl, 5 ko. The codes saved in myNum are different: ch 1, tw 2, en 3, yn 4, zl 5, ko 6.
        List<View> views = new ArrayList<>();
        views.add(mode_1);
        views.add(mode_2);
        views.add(mode_3);
        views.add(mode_4);
        views.add(mode_5);
        views.add(mode_6);
        // A locale value outside these six matches no branch and leaves every mark as it was
        // inflated.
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
        languagedialog.setContentView(mDialog);
        languagedialog.setCanceledOnTouchOutside(true);
        mDialog.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取对话框当前的参数值

        // The picker is 75% of the screen width and centred, unlike the bottom menu sheets.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);    //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;//设置dialog 在布局中的位置
        dialogWindow.setAttributes(lp);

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
        // Clearing the list on dismiss drops the view references. Each row calls setVisible before
        // dismissing, so the marks are set while the list is still filled.
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                views.clear();
            }
        });
        languagedialog.show();
    }

    /**
     * Shows only the view at index num and hides the rest. A num outside 0 to size-1 hides all of
     * them, and an empty list does nothing.
     */
    private void setVisible(List<View> views, int num) {
        for (int i = 0; i < views.size(); i++) {
            if (num == i) {
                views.get(i).setVisibility(View.VISIBLE);
            } else {
                views.get(i).setVisibility(View.GONE);
            }
        }
    }
    /**
     * Maps a menu id to a screen. Most ids open their screen with the id itself as the "position"
     * extra; 3001 passes the string "2.0" instead, 12002 passes type 1, and 6001, 6002, 6010,
     * 12001 and 13001 pass no extra. 6022, 12003 and 12004 open two-choice dialogs, and an id
     * without a case opens nothing.
     */
    public void onStartActivity(int Position){
        Intent intent = new Intent();
        switch (Position) {
            case 1001://商品分类信息维护
                intent.setClass(MainActivity1.this, GoodsActivity.class);
                intent.putExtra("position", 1001);
                // Plain startActivity is used here, so returning from these screens does not
                // trigger the message reload in onActivityResult.
                startActivity(intent);
                break;
            case 1002://仓库管理
                intent.setClass(MainActivity1.this, GoodsActivity.class);
                intent.putExtra("position", 1002);
                startActivity(intent);
                break;
            case 1003://商品查看
                intent.setClass(MainActivity1.this, GoodsActivity.class);
                intent.putExtra("position", 1003);
                startActivity(intent);
                break;
            case 2001://机型管理
                intent.setClass(MainActivity1.this, MachineModeActivity.class);
                intent.putExtra("position", 2001);
                startActivity(intent);
                break;
            case 2002://机型维护
                intent.setClass(MainActivity1.this, MachineModeActivity.class);
                intent.putExtra("position", 2002);
                startActivity(intent);
                break;
            case 2007://机型审核
                intent.setClass(MainActivity1.this, MachineModeActivity.class);
                intent.putExtra("position", 2007);
                startActivity(intent);
                break;
            case 3001://设备
                intent.setClass(MainActivity1.this, DeviceActivity.class);
                // This screen receives its position as a String, not an int, so it must read the
                // extra as a string.
                intent.putExtra("position", "2.0");
                startActivity(intent);
                break;
            case 3002://机器参数维护查询
                intent.setClass(MainActivity1.this, MachineListActivity.class);
                intent.putExtra("position", 3002);
                startActivity(intent);
                break;
            case 3004://设备远程连接
                intent.setClass(MainActivity1.this, LongDistanceActivity.class);
                intent.putExtra("position", 3004);
                startActivity(intent);
                break;
            case 4002://下载信息管理
                intent.setClass(MainActivity1.this, DownLoadMessActivity.class);
                intent.putExtra("position", 4002);
                startActivity(intent);
                break;
            case 4003://语言管理
                intent.setClass(MainActivity1.this, AddLanguageActivity.class);
                intent.putExtra("position", 4003);
                startActivity(intent);
                break;
            case 6001://机器订单查询
                intent.setClass(MainActivity1.this, OrderListActivity.class);
                startActivity(intent);
                break;
            case 6002://应补货点位维护
                intent.setClass(MainActivity1.this, ShouldAddGoodActivity.class);
                startActivity(intent);
                break;
            case 6006://补货记录
                intent.setClass(MainActivity1.this, ReplenishmentActivity.class);
                intent.putExtra("position", 6006);
                startActivity(intent);
                break;
            case 6007://运营中心
                intent.setClass(MainActivity1.this, OperationActivity.class);
                intent.putExtra("position", 6007);
                startActivity(intent);
                break;
            case 6008://离线订单审核
                intent.setClass(MainActivity1.this, OperationActivity.class);
                intent.putExtra("position", 6008);
                startActivity(intent);
                break;
            case 6010://运营子账号管理
                // Uses its own Intent with no extras; the shared intent above stays unused for
                // this id.
                Intent intent1 = new Intent();
                intent1.setClass(MainActivity1.this, Main10SubAccountListActivity.class);
                startActivity(intent1);
                break;
            case 6022: // 运营报表
                customDialog3();
                break;
            case 7001: //积分待确认提现单
                intent.setClass(MainActivity1.this, WeChatActivity.class);
                intent.putExtra("position", 7001);
                startActivity(intent);
                break;
            case 7002: //积分已提交拉货单待确认
                intent.setClass(MainActivity1.this, WeChatActivity.class);
                intent.putExtra("position", 7002);
                startActivity(intent);
                break;
            case 7003: //积分提现财务支付
                intent.setClass(MainActivity1.this, WeChatActivity.class);
                intent.putExtra("position", 7003);
                startActivity(intent);
                break;
            case 7004: //消耗品待确认提现单
                intent.setClass(MainActivity1.this, WeChatActivity.class);
                intent.putExtra("position", 7004);
                startActivity(intent);
                break;
            case 7005:  //积分提现记录
                intent.setClass(MainActivity1.this, WXIntegralActivity.class);
                intent.putExtra("position", 7005);
                startActivity(intent);
                break;
            case 7009: //积分提现发放
                intent.setClass(MainActivity1.this, WeChatActivity.class);
                intent.putExtra("position", 7009);
                startActivity(intent);
                break;
            case 7010: //消耗品提现申请单
                intent.setClass(MainActivity1.this, WeChat2Activity.class);
                intent.putExtra("position", 7010);
                startActivity(intent);
                break;
            case 7011: //消耗品提现确认
                intent.setClass(MainActivity1.this, WXUISettingActivity.class);
                intent.putExtra("position", 7011);
                startActivity(intent);
                break;
            case 7013: //积分申请待处理
                intent.setClass(MainActivity1.this, WeChat2Activity.class);
                intent.putExtra("position", 7013);
                startActivity(intent);
                break;
            case 7014: //消耗品提现待确认
                intent.setClass(MainActivity1.this, WeChat2Activity.class);
                intent.putExtra("position", 7014);
                startActivity(intent);
                break;
            case 9001://广告提现管理
                intent.setClass(MainActivity1.this, AdvertisingActivity.class);
                intent.putExtra("position", 9001);
                startActivity(intent);
                break;
            case 9002:
                intent.setClass(MainActivity1.this, AdExamineSActivity.class);
                intent.putExtra("position", 9002);
                startActivity(intent);
                break;
            case 9003:
                intent.setClass(MainActivity1.this, AdExamineEActivity.class);
                intent.putExtra("position", 9003);
                startActivity(intent);
                break;
            case 10004: //维护人员信息
                intent.setClass(MainActivity1.this, SystemManagerActivity.class);
                intent.putExtra("position", 10004);
                startActivity(intent);
                break;
            case 10005: //收益计算登机单
                intent.setClass(MainActivity1.this, SystemManagerActivity.class);
                intent.putExtra("position", 10005);
                startActivity(intent);
                break;
            case 10006:
                intent.setClass(MainActivity1.this, SystemManagerActivity.class);
                intent.putExtra("position", 10006);
                startActivity(intent);
                break;
            case 12001://运营商子账号管理
                intent.setClass(MainActivity1.this, MySubAccountActivity.class);
                startActivity(intent);
                break;
            case 12002://运营商运营机器列表
                intent.setClass(MainActivity1.this, Main10MachineListActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case 12003://运营商点位分润管理
               customDialog4();
                break;
            case 12004: //运营商分润结算账单管理
                customDialog5();
                break;
            case 13001://试盖数据
                intent.setClass(MainActivity1.this, Main1TestCupActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Saves the chosen code, then starts a fresh MainActivity1 in a new task so the screen is
     * rebuilt under the new language; this instance is not finished here.
     */
    private void selectLanguage(int num) {
        LocalManageUtil.saveSelectLanguage(MainActivity1.this, num);
        Intent intent = new Intent(MainActivity1.this, MainActivity1.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The language link opens the picker; changes take effect through the presenter and
     * changLanguage.
     */
    @OnClick(R.id.tv_changLanguage)
    public void onViewClicked() {
        customDialog();
    }

    /**
     * Every screen started from a message row returns with request 543. Whatever the result code,
     * page is reset and page 1 is reloaded, so read states and the badge reflect what happened
     * there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 543) {
            page = 1;
            presenter.searchMessage("1", "10");
        }
    }

    /**
     * Centred dialog with a text field and two buttons that both only dismiss it; touching outside
     * does not close it. Width is 85% and height 45% of the screen width, so a 1080-pixel-wide
     * screen gives 918 by 486 pixels.
     */
    public void MyDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.MyDialog);
        View mView = View.inflate(context, R.layout.dialog_materiel4, null);
        //获取对象
        TextView mBtnCancel = mView.findViewById(R.id.btn_cancel);

        TextView mBtnOK = mView.findViewById(R.id.btn_ensure);

        EditText mEtTitle = mView.findViewById(R.id.et_title);
        mEtTitle.setHint(getString(R.string.cwSh_changeHint));
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(false);
        mView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mBtnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Two-entry bottom sheet for menu id 6022. Position 0 opens CoinPersonActivity and position 1
     * opens CoinMachineListActivity; the sheet is dismissed before either starts.
     */
    private void customDialog3() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.cwSh_personBb));
        list.add(getString(R.string.cwSh_machineBb));
        dialog = new Dialog(this, R.style.MyDialog);
        final View mDialog = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = mDialog.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = mDialog.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                dialog.dismiss();
                // Only positions 0 and 1 exist, matching the two strings added to the list above.
                switch (position){
                    case 0:
                        startActivity(CoinPersonActivity.class);
                        break;
                    case 1:
                        startActivity(CoinMachineListActivity.class);
                        break;
                }
            }
        });
        dialog.setContentView(mDialog);
        dialog.setCanceledOnTouchOutside(true);
        mDialog.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取对话框当前的参数值
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);    //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;//设置dialog 在布局中的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Centred two-entry dialog for menu id 12003. Position 0 opens PayScaleListActivity with 12003
     * under the "pos" key; any other position opens SalesMechineActivity with 12004 under
     * "position". The tap does not dismiss the dialog, so it is still showing on return.
     */
    private void customDialog4() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.fz_form));
        list.add(getString(R.string.fz_form_machine));
        dialog = new Dialog(this, R.style.MyDialog);
        final View mDialog = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = mDialog.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = mDialog.findViewById(R.id.rl_mode);
        // Uses the dialog_bg background instead of the bottom-sheet background of customDialog2
        // and customDialog3.
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent=new Intent();
                if (position==0){
                    intent.setClass(MainActivity1.this,PayScaleListActivity.class);
                    intent.putExtra("pos",12003);
                }else{
                    intent.setClass(MainActivity1.this,SalesMechineActivity.class);
                    intent.putExtra("position",12004);
                }
                startActivity(intent);
            }
        });
        dialog.setContentView(mDialog);
        dialog.setCanceledOnTouchOutside(true);
        mDialog.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取对话框当前的参数值
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);    //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;//设置dialog 在布局中的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    /**
     * Centred two-entry dialog for menu id 12004. Position 0 opens PayScaleInfoActivity2 with
     * 12003, and any other position opens SalesMechineActivity2 with 12004, both under "position".
     * As in customDialog4, the tap leaves the dialog open.
     */
    private void customDialog5() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.fz_ums_form));
        list.add(getString(R.string.fz_ums_form_machine));
        dialog = new Dialog(this, R.style.MyDialog);
        final View mDialog = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = mDialog.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = mDialog.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.dialog_bg));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent=new Intent();
                if (position==0){
                    intent.setClass(MainActivity1.this,PayScaleInfoActivity2.class);
                    intent.putExtra("position",12003);
                }else{
                    intent.setClass(MainActivity1.this,SalesMechineActivity2.class);
                    intent.putExtra("position",12004);
                }
                startActivity(intent);
            }
        });
        dialog.setContentView(mDialog);
        dialog.setCanceledOnTouchOutside(true);
        mDialog.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取对话框当前的参数值
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);    //宽高可设置具体大小
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;//设置dialog 在布局中的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Contract callback with no effect here; setList closes the loading dialog instead.
     */
    @Override
    public void setLoadingFinish(String loadStatus) {

    }
}
