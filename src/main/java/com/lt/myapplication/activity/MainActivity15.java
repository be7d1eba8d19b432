/*
 * Main screen for a role that handles reviews and audits. It shows a function panel of entry tiles
 * and a message panel listing status-change notices, switched by two bottom tabs. onCreate binds
 * the views, creates the MainActivity9Presenter, binds LtService, starts the update check and asks
 * for notification permission if it is off. The presenter serves the message list through setList
 * with the page/size pair the refresh handlers send, and it serves the language switch through
 * changLanguage. Tapping a message marks it read, opens a screen chosen by its type and role, and
 * reloads page 1 on return through request code 543.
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
import com.lt.myapplication.activity.Sale.AccountAuditActivity;
import com.lt.myapplication.activity.Sale.FaultManagementActivity;
import com.lt.myapplication.activity.Sale.SalesQAActivity;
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
 * Acts as the View of MainActivity9Contract, and the presenter calls back into loadingShow,
 * loadingDismiss, initView, setList and changLanguage.
 */
public class MainActivity15 extends BaseActivity implements MainActivity9Contract.View {

    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.iv_mode)
    ImageView iv_mode;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rl_3)
    RelativeLayout rl_3;
    @BindView(R.id.tv_machine_list)
    TextView tv_machine_list;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.rl_internet_card)
    RelativeLayout rl_internet_card;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /*--------------------------底部item-----------------------*/
    @BindView(R.id.rl_main_gn)
    LinearLayout rl_main_gn;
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

    Dialog languagedialog;
    @BindView(R.id.li_title3)
    LinearLayout li_title3;
    MainMessageAdapter mainMessageAdapter;
    /**
     * Built once, when the instance is created, from the stored HOST preference (or the default)
     * plus the endpoint name. A HOST saved later is not seen until a new instance is created.
     */
    private String mUpdateUrl = SPUtils.getInstance().getString("HOST", "http://203.0.113.10:11110/")+"getNewAppEdition";

    Intent MQintent;
    LtService MQservice;
    /**
     * Holds the result of bindService, so onDestroy only unbinds a connection that was actually
     * requested.
     */
    private boolean MQBound;
    private MainActivity9Contract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    MainMenuAdapter1 mainMenuAdapter;
    /**
     * 1-based index of the last message page requested. Pull-to-refresh and a return from a
     * message screen reset it to 1, and load-more raises it by one.
     */
    int page = 1;
    private AlertDialog mAlertDialog;

    /**
     * Keeps the LtService instance handed over through its LocalBinder once the bind in onCreate
     * completes. A disconnect leaves MQservice as it was.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main15);
        ButterKnife.bind(this);
        presenter = new MainActivity9Presenter(this);
        setSupportActionBar(toolbar);
        toolbar_title.setText(getString(R.string.cwSh_title));

        rl_3.setVisibility(View.VISIBLE);
        // Assumes login has already filled GlobalValue.userInfoBean down to the role, or this
        // throws. Role "9" gets the order-check label and every other role gets the
        // invoicing-review label.
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("9")) {
            tv_2.setText(getString(R.string.cwSh_orderCheck));
        } else
            tv_2.setText(getString(R.string.invoicing_review));
        iv_mode.setImageResource(R.mipmap.main_bl_bl);
        iv_ad.setImageResource(R.mipmap.main_bl_bl);
        tv_machine_list.setText(getString(R.string.cwsh_machineCheck));
        getSupportActionBar().setTitle("");
        toolbar.setPopupTheme(R.style.ToolBarPopupThem);
        MQintent = new Intent(this, LtService.class);
        // BIND_AUTO_CREATE starts LtService if it is not running. The binding is tied to this
        // activity and released in onDestroy.
        MQBound = bindService(MQintent, MQconnection, BIND_AUTO_CREATE);
        initView();
        initUpdate();
        // Must run before the permission check below, because that branch shows mAlertDialog
        // directly.
        initAlertDialog();
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // The window and buttons are adjusted only after show(), once the dialog's views
            // exist. AlertDialog.getButton gives nothing before that. The width is then set to 95%
            // of the display width, for example 1080 px gives 1026.
            mAlertDialog.show();
            Window window = mAlertDialog.getWindow();
            Display d = getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = (int) (d.getWidth() * 0.95);
            p.gravity = Gravity.CENTER;
            window.setAttributes(p);
            mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
    }

    /**
     * Builds, but does not show, the notification-permission prompt. Cancel only closes it, and
     * the positive button opens the system notification settings for this package.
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
                })
                .setPositiveButton(StringUtils.getString(R.string.to_set), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Intent intent = new Intent();
                        // The settings screen depends on the SDK level. Level 26 and above use the
                        // official package extra. Levels 21 to 25 pass the "app_package" and
                        // "app_uid" extras. Level 19 opens the app details page. Level 20 and
                        // levels 15 to 18 also reach the details page, through the last branch,
                        // with FLAG_ACTIVITY_NEW_TASK.
                        if (Build.VERSION.SDK_INT >= 26) {
                            // android 8.0引导
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        } else if (Build.VERSION.SDK_INT >= 21) {
                            // android 5.0-7.0
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                        } else if (Build.VERSION.SDK_INT == 19) {
                            // android 4.4
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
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
     * Asks XUpdate to check mUpdateUrl for a newer build and prompt with the app's icon and yellow
     * theme colour. It runs on every onCreate.
     */
    private void initUpdate() {
        XUpdate.newBuild(this)
                .updateUrl(mUpdateUrl)
                .promptTopResId(R.mipmap.icon_update)
                .promptThemeColor(getResources().getColor(R.color.yellow1))
                .update();
    }

    @Override
    public void changLanguage() {
        // myNum is the number stored by the last tap in the language dialog (1 to 6), so that tap
        // must happen before this callback for the intended language to be saved.
        selectLanguage(myNum);
    }

    @Override
    public void loadingShow() {
        // The loading dialog is created on first use and then reused, so repeated calls show one
        // instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Checking isShowing lets this be called even when nothing is on screen.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void initView() {
        try {
            // ---get the package info---
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getVerName", e.getMessage());
        }

        // The adapter starts empty and is filled only by setList once the presenter answers a
        // searchMessage request.
        mainMessageAdapter = new MainMessageAdapter(this, new ArrayList<>());
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        rv_message.setAdapter(mainMessageAdapter);
        mainMessageAdapter.SetOnclickLister(new MainMessageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MainMessageListBean.InfoBean.ListBean socketTsBean, int position) {
                // Only unread items (isRead 0) trigger a mark-read request, so tapping an item
                // that is already read sends nothing.
                if (socketTsBean.getIsRead() == 0) {
                    presenter.editMessageIsRead(socketTsBean.getId());
                }
                Intent intent = new Intent();
                // The numeric type is turned into a string to pick the target screen and its
                // "position" extra. Some types also depend on roleId and modelType. For example,
                // type 3 with roleId 5 and modelType "2" opens MachineModeActivity with position
                // 2007.
                switch (socketTsBean.getType() + "") {
                    case "3":   //机型操作申请
                        // roleId 8 takes priority. Only if it does not match is modelType "1", "2"
                        // or "3" checked, and any other modelType leaves the intent without a
                        // target.
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity15.this, MachineModelAuditActivity.class);
                            intent.putExtra("position", 2);
                        } else if ("1".equals(socketTsBean.getModelType())) {
                            intent.setClass(MainActivity15.this, MachineModeActivity.class);
                            intent.putExtra("position", 2002);
                        } else if ("2".equals(socketTsBean.getModelType())) {
                            intent.setClass(MainActivity15.this, MachineModeActivity.class);
                            intent.putExtra("position", 2007);
                        } else if ("3".equals(socketTsBean.getModelType())) {
                            intent.setClass(MainActivity15.this, MachineModeActivity.class);
                            intent.putExtra("position", 2001);
                        }
                        break;

                    case "6":  //微信UI优化 状态变更为未上传
                    case "7":   //微信UI优化 状态变更为待提交
                    case "8":		//微信UI优化 状态变更为待审核
                    case "9":	//微信UI优化 状态变更为VI审核中
                    case "10":	//微信UI优化 状态变更为技术审核中
                    case "11":		//微信UI优化 状态变更为市场中心审核中
                    case "12":   //微信UI优化 状态变更为未通过
                    case "13":	    //微信UI优化 状态变更为修改中
                        intent.setClass(MainActivity15.this, WXUISettingActivity.class);
                        intent.putExtra("position", 7011);
                        break;
                    case "14":   //微信积分 状态变更为 待口令点位
                        intent.setClass(MainActivity15.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;
                    case "15":   //微信积分 状态变更为 待业务负责人确认
                    case "16":		//微信积分 状态变更为 口令已点位
                    case "17":	//微信积分 状态变更为 市场中心
                    case "18":	//微信积分 状态变更为 技术审核中
                        intent.setClass(MainActivity15.this, WxPicAuditorActivity.class);
                        intent.putExtra("position", 7012);
                        break;
                    case "19":		//微信积分 状态变更为 未通过
                    case "20":	//微信积分 状态变更为 未上传
                        intent.setClass(MainActivity15.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "21":	//微信积分 状态变更为 待提交
                        intent.setClass(MainActivity15.this, WxScoreListActivity.class);
                        intent.putExtra("position", 7009);
                        break;
                    case "22":		//微信信息 状态变更为未上传
                    case "23":		//微信信息 状态变更为待提交
                        intent.setClass(MainActivity15.this, WeChatActivity.class);
                        intent.putExtra("position", 7001);
                        break;
                    case "24":      //广告结账 状态变更为待业务负责人确认
                        intent.setClass(MainActivity15.this, AdExamineSActivity.class);
                        intent.putExtra("position", 9002);
                        break;
                    case "25":      //广告结账 状态变更为待采购审核
                        // For type 25, roleId 8 opens AdExamineEActivity with position 9003, and
                        // every other role opens AdvertisingActivity with position 9001.
                        if (socketTsBean.getRoleId() == 8) {
                            intent.setClass(MainActivity15.this, AdExamineEActivity.class);
                            intent.putExtra("position", 9003);
                        } else {
                            intent.setClass(MainActivity15.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "26":      //广告结账 状态变更为待提交
                        intent.setClass(MainActivity15.this, AdvertisingActivity.class);
                        intent.putExtra("position", 9001);
                        break;
                    case "27":      //广告结账 状态变更为审核不通过
                    case "28":      //广告结账 状态变更为审核不通过
                        // For types 27 and 28, only roleId 6 gets a target. Other roles still have
                        // the item marked read but open nothing.
                        if (socketTsBean.getRoleId() == 6) {
                            intent.setClass(MainActivity15.this, AdvertisingActivity.class);
                            intent.putExtra("position", 9001);
                        }
                        break;
                    case "29":      //设备 状态变更为 未上传
                        intent.setClass(MainActivity15.this, AuditorActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "30":    //设备 状态变更为 待提交
                    case "31":    //设备 状态变更为 待提交
                        intent.setClass(MainActivity15.this, WeChatActivity.class);
                        intent.putExtra("position", 7002);
                        break;
                    case "32":    //设备 状态变更为 待审核
                        intent.setClass(MainActivity15.this, AuditorActivity.class);
                        intent.putExtra("position", 2);
                        break;

                    case "33":    //点位 状态变更为 未上传
                    case "34":		//点位 状态变更为 待提交
                        intent.setClass(MainActivity15.this, WeChatActivity.class);
                        intent.putExtra("position", 7004);
                        break;
                    case "35":		//点位 状态变更为 待审核
                        intent.setClass(MainActivity15.this, WxIntegralAuditorActivity.class);
                        intent.putExtra("position", 7007);
                        break;
                    case "36":    //点位 状态变更为 未通过
                    case "37":  //点位 状态变更为 未上传
                        intent.setClass(MainActivity15.this, WXIntegralActivity.class);
                        intent.putExtra("position", 7005);
                        break;
                    case "38":      //设备 待运维审核
                        intent.setClass(MainActivity15.this, MachineModelAuditActivity.class);
                        intent.putExtra("position", 1);
                        break;
                    case "39":      //待技术审核
                    case "40":
                        // Types 39 and 40 use the same modelType mapping as type 3, but only for
                        // roleId 6. No roleId 8 branch applies here.
                        if (socketTsBean.getRoleId() == 6) {
                            if ("1".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity15.this, MachineModeActivity.class);
                                intent.putExtra("position", 2002);
                            } else if ("2".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity15.this, MachineModeActivity.class);
                                intent.putExtra("position", 2007);
                            } else if ("3".equals(socketTsBean.getModelType())) {
                                intent.setClass(MainActivity15.this, MachineModeActivity.class);
                                intent.putExtra("position", 2001);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Unknown types, and the role or modelType cases above that set no class, leave
                // the component null. The tap then only marks the item read. Request code 543 ties
                // the return to onActivityResult.
                if (intent.getComponent() != null) {
                    startActivityForResult(intent, 543);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header animation is closed after 1000 ms, whatever the request outcome. With
                // no connection, the list and page stay as they were.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    // Page and size are passed as strings. A refresh always asks for the first 10
                    // items.
                    presenter.searchMessage("1", "10");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page is raised before the request, with no connectivity check. Scrolling twice
                // from page 1 asks for page "3" with size "10".
                page++;
                presenter.searchMessage(page + "", "10");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 after any screen opened from a message returns, whatever the result code,
        // so read states and the badge count are updated.
        if (requestCode == 543) {
            page = 1;
            presenter.searchMessage("1", "10");
        }
    }

    @Override
    public void setLoadingFinish(String uw) {

    }

    @Override
    public void setList(List<MainMessageListBean.InfoBean.ListBean> list, int count) {
        // count drives the unread badge: 3 shows "3", while 0 or less hides it.
        if (count > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(String.format("%s", count));
        } else tvNum.setVisibility(View.GONE);
        mainMessageAdapter.update(list);
        // Load-more stays enabled when list.size() divided by page (in integers) is a multiple of
        // 10. For example, 10 items on page 1 gives 10 % 10 = 0, which enables it, while 15 items
        // on page 2 gives 7, which disables it. An empty list on page 1 gives 0, so load-more
        // stays enabled.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }


    /**
     * Language number chosen in the dialog: 1 ch, 2 tw, 3 en, 4 yn, 5 zl, 6 ko. This order differs
     * from the check-icon indexes used by setVisible.
     */
    int myNum;

    /**
     * Saves the language choice, then starts a new MainActivity15 with FLAG_ACTIVITY_NEW_TASK so
     * the screen is built again under the saved locale. This instance is not finished here.
     */
    private void selectLanguage(int select) {

        LocalManageUtil.saveSelectLanguage(MainActivity15.this, select);
        Intent intent = new Intent(MainActivity15.this, MainActivity15.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Handles taps by view id. Most ids open a screen, some with a fixed "position" extra for the
     * target. The two bottom-tab ids switch panels instead.
     */
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_map://广告地图
                // The map screen depends on SoftUtils.getServerAbroad(): the Google map when it is
                // true, the Baidu map otherwise.
                startActivity(SoftUtils.getServerAbroad() ? MainGoogleMapActivity.class : MainBaiDuMapActivity.class);
                break;
            case R.id.iv_user://点击个人信息
                startActivity(PersonActivity.class);
                break;
            case R.id.rl_1:     //原料审核点击跳转
                intent = new Intent();
                intent.setClass(MainActivity15.this, Main14OrderCheckActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_2:    //机器审核点击跳转
                intent = new Intent();
                intent.setClass(MainActivity15.this, Main14MachineCheckActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_3:   //财务审核点击跳转
                startActivity(CwShAccountManageActivity.class);
                break;
            case R.id.ll_4:     //原料收货
                startActivity(new Intent(this, CheckOrderListActivity.class).putExtra("position", 10009));
                break;
            case R.id.ll_5:  //配送车异常处理
                startActivity(new Intent(this, CheckOrderListActivity.class).putExtra("position", 10008));
                break;
            case R.id.ll_6:   //投放
                startActivity(new Intent(this, CheckOrderListActivity.class).putExtra("position", 10010));
                break;
            case R.id.ll_7:     //送货回收
                startActivity(new Intent(this, Main15RepairingActivity.class).putExtra("position", 7));
                break;
            case R.id.ll_8:      //配货运送
                startActivity(Main7AllotActivity.class);
                break;
            case R.id.li_main_gn:
                // The function tab shows rl_main_gn, hides the message panel and swaps both tab
                // icons and label colours. The message tab below does the reverse.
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
            case R.id.ll_aq:
                startActivity(SalesQAActivity.class);
                break;
            case R.id.ll_fault_management:
                startActivity(FaultManagementActivity.class);
                break;
            case R.id.rl_internet_card:
                intent = new Intent(this, InternetCardReviewActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_account_audit:
                intent = new Intent(this, AccountAuditActivity.class);
                startActivity(intent);
            default:
                break;
        }
    }
    private long firstTime = 0;
    @Override
    public void onBackPressed() {
        // Exits only if two presses come within 2000 ms. With firstTime 0, a press at 10000 ms
        // shows the toast and stores 10000. A press at 11500 ms then gives a gap of 1500 and exits
        // the app.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            ToastUtils.showLong(StringUtils.getString(R.string.press_again_to_exit_the_program));
            firstTime = secondTime;//更新firstTime
        } else {
            AppUtils.exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Unbinds only when bindService returned true in onCreate. Unbinding a service that was
        // never bound would throw.
        if (MQBound) {
            unbindService(MQconnection);
        }
        // Lets the presenter drop its pending work so that no callback reaches this destroyed
        // view.
        presenter.Cancel();
    }


    /**
     * 自定义dialog
     */
    private void customDialog() {
        // A new dialog and new views are built each time it is opened. They are sized to 75% of
        // the screen width and at least 25% of the screen height.
        languagedialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_languages, null);

        RelativeLayout tv_CH = view.findViewById(R.id.rl_language_c);
        RelativeLayout tv_EN = view.findViewById(R.id.rl_language_e);
        RelativeLayout tv_RW = view.findViewById(R.id.rl_language_tw);
        RelativeLayout tv_RN = view.findViewById(R.id.rl_language_yn);
        RelativeLayout tv_zl = view.findViewById(R.id.rl_language_zl);
        RelativeLayout tv_ko = view.findViewById(R.id.rl_language_ko);
        ImageView iv_mode_3 = view.findViewById(R.id.iv_mode_3);
        ImageView iv_mode_1 = view.findViewById(R.id.iv_mode_1);
        ImageView iv_mode_2 = view.findViewById(R.id.iv_mode_2);
        ImageView iv_mode_4 = view.findViewById(R.id.iv_mode_4);
        ImageView iv_mode_5 = view.findViewById(R.id.iv_mode_5);
        ImageView iv_mode_6 = view.findViewById(R.id.iv_mode_6);

        // Check icons in index order: 0 en, 1 tw, 2 ch, 3 yn, 4 zl, 5 ko. The branches below and
        // each click handler must use this order.
        List<View> views = new ArrayList<>();
        views.add(iv_mode_1);
        views.add(iv_mode_2);
        views.add(iv_mode_3);
        views.add(iv_mode_4);
        views.add(iv_mode_5);
        views.add(iv_mode_6);
        // The current locale code from LocalManageUtil.IsEnglish() marks its row. Any other code
        // leaves every check icon as it is in the layout.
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
        languagedialog.setCanceledOnTouchOutside(true);

        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));

        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        tv_CH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 2);//chinese
                // myNum is set before the presenter call, because changLanguage reads it when the
                // switch is carried out.
                myNum = 1;
                presenter.changeLanguage("ch");
                languagedialog.dismiss();
            }
        });
        tv_EN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 0);//english
                myNum = 3;
                presenter.changeLanguage("en");
                languagedialog.dismiss();
            }
        });
        tv_RW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 1);
                myNum = 2;
                presenter.changeLanguage("tw");
                languagedialog.dismiss();
            }
        });
        tv_RN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 3);
                myNum = 4;
                presenter.changeLanguage("yn");
                languagedialog.dismiss();
            }
        });
        tv_zl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisible(views, 4);
                myNum = 5;
                presenter.changeLanguage("zl");
                languagedialog.dismiss();
            }
        });
        tv_ko.setOnClickListener(new View.OnClickListener() {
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
                // Empties the icon list on dismiss. Any later setVisible call on this list then
                // loops zero times and touches nothing.
                views.clear();
            }
        });

        languagedialog.show();
    }

    /**
     * Shows only the view at index postion and hides the rest. An index outside 0 to size-1, such
     * as 6, hides all of them.
     */
    private void setVisible(List<View> views, int postion) {
        for (int i = 0; i < views.size(); i++) {
            if (postion == i) views.get(i).setVisibility(View.VISIBLE);
            else views.get(i).setVisibility(View.GONE);
        }

    }

    /**
     * The mode icon in the toolbar opens the language dialog. That dialog is the only path to
     * changLanguage and the restart with the saved locale.
     */
    @OnClick(R.id.iv_mode)
    public void onViewClicked() {
        customDialog();
    }
}
