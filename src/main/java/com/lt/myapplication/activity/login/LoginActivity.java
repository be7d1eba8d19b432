/*
 * Login screen that checks notification, GPS and storage permissions, binds LtService, and signs
 * the user in through the presenter. On start, initData reads the saved server choice, user name
 * and password from SPUtils; when a server is set and both credentials exist, it logs in at once.
 * The presenter reports back through logSuccess, which registers the user id and token on the app
 * socket and opens a home activity chosen by role; role "5" makes a second presenter call that
 * ends in washLogin. The server and language dialogs store a new choice and then relaunch this
 * activity in a cleared task, so initData runs again with the new settings.
 */
package com.lt.myapplication.activity.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.ToastUtil;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.LoginActivityContract;
import com.lt.myapplication.MVP.presenter.activity.LoginActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.*;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.MyApplication;
import com.lt.myapplication.json_bean.WashStepBean;
import com.lt.myapplication.socket.AppSocket;
import com.lt.service.LtService;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity implements LoginActivityContract.View {


    /**
     * Server picker dialog; it is replaced by a new instance each time customDialog1 runs.
     */
    private Dialog dialog;
    /**
     * Created on first use by loadingShow and reused afterwards, so repeated login attempts share
     * one dialog.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Created in initData; onDestroy calls Cancel on it, so initData must have run first.
     */
    private LoginActivityContract.Presenter presenter;

    /**
     * Mirrors the remember-password icon; it is set to true when saved credentials trigger
     * auto-login and is reported to the presenter through getIsRemember.
     */
    private boolean isRememberPwd;

    /**
     * True while the password is shown in plain text; each tap on the eye toggles it.
     */
    private boolean isClickLook;
    private LocationManager lm;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_remember_pwd)
    ImageView ivRememberPwd;
    @BindView(R.id.iv_look_pwd)
    ImageView ivLookPwd;
    @BindView(R.id.tv_server_name)
    TextView tvServerName;
    @BindView(R.id.rl_changFw)
    RelativeLayout rl_changFw;

    /**
     * Rows for the server picker; row 0 is the placeholder cs and rows 1 and 2 are the selectable
     * servers.
     */
    private List<String> serverList = new ArrayList<>();

    /**
     * Label of row 0 in the server picker; taps on that row are ignored.
     */
    String cs="";


    /**
     * Shows the prompt to enable notifications when they are off, then checks GPS and permissions,
     * then binds the service and restores saved state in initData.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        // The prompt appears only when notifications are disabled for this app; either button just
        // closes it, and "去设置" opens the settings screen.
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        boolean isEnabled = notification.areNotificationsEnabled();
        if (!isEnabled) {
            AlertDialog mAlertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle("提示")
                    .setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // The settings intent depends on the SDK level: Oreo and later take
                            // the package extra, Lollipop to Nougat take the package plus uid, and
                            // KitKat or older open the app's details page. Below
                            // ICE_CREAM_SANDWICH_MR1 the intent has no action.
                            Intent localIntent = new Intent();
                            //直接跳转到应用通知设置的代码：
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                localIntent.putExtra("app_package", getPackageName());
                                localIntent.putExtra("app_uid", getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                localIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                localIntent.setData(Uri.parse("package:" + getPackageName()));
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                            }
                            startActivity(localIntent);
                        }
                    }).create();
            mAlertDialog.show();
            // Buttons of an AlertDialog exist only once it is shown, so their colours are set
            // after show().
            mAlertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            mAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }
        quanxian();

        initData();
    }

    /**
     * Runs two independent checks, so the same permission request can be issued twice. With GPS on
     * but fine location not granted, it requests the shared permission array with request code 1.
     * With GPS off, it opens the location settings instead.
     */
    public void quanxian() {
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.
                    ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Log.e("BRG", "没有权限");
                // Request code 1 equals LOCATION_CODE, which is how onRequestPermissionsResult
                // recognises this request.
                ActivityCompat.requestPermissions(this, PERMISSIONS_CAMERA_AND_STORAGE, 1);
            }
        } else {
            // Opens the system location settings with request code 1315; nothing here reacts to
            // that code.
            Log.e("BRG", "系统检测到未开启GPS定位服务");
            Toast.makeText(this, "系统检测到未开启GPS定位服务", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 1315);
        }
        // Runs whether or not GPS is on and uses the same array and code as the location request
        // above.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.
                WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.e("BRG", "没有权限");
            ActivityCompat.requestPermissions(this, PERMISSIONS_CAMERA_AND_STORAGE, 1);
        }
    }

    /**
     * Request code shared by both permission requests in quanxian.
     */
    private static final int LOCATION_CODE = 1;



    /**
     * Permissions requested together in quanxian; the order matters because
     * onRequestPermissionsResult reads only the first result.
     */
    private static String[] PERMISSIONS_CAMERA_AND_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only grantResults[0], the result for the first entry of PERMISSIONS_CAMERA_AND_STORAGE,
        // is checked; an empty result array, as when the request is interrupted, also shows the
        // denial toast.
        if (requestCode == LOCATION_CODE) {
            //用户选择了禁止后相关操作
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "定位权限被禁止，相关地图功能无法使用！", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 获取内置SD卡路径
     */
    public static String getSDCard() {
        // The trailing slash lets callers append a file name directly.
        return Environment.getExternalStorageDirectory() + "/";
    }


    /**
     * Binds LtService before anything else so the socket can be set up in onServiceConnected. It
     * then restores credentials and, if a server is saved, applies its hosts. An empty server
     * value returns before any field is filled, so the user must first pick a server.
     */
    @Override
    public void initData() {
        MQintent = new Intent(this, LtService.class);
        MQBound = bindService(MQintent, MQconnection, this.BIND_AUTO_CREATE);
        presenter = new LoginActivityPresenter(this);


        // userName and passWord are later used with isEmpty() without a null check, so both must
        // be non-null here.
        String userName = SPUtils.getInstance().getString("userName");
        String passWord = SPUtils.getInstance().getString("password");

        Intent intent = getIntent();

        // When relaunched with language == 1, the credentials from the intent replace the saved
        // ones, so a language switch can carry what was typed.
        if (intent.getIntExtra("language", 0) == 1) {
            userName = intent.getStringExtra("userName");
            passWord = intent.getStringExtra("passWord");
        }

        // The service field set here is also read by the login button and by onServiceConnected.
        // The connection callback arrives on the main thread after initData returns, so it sees
        // this value.
        service = SPUtils.getInstance().getString("service");
        if (TextUtils.isEmpty(service)) {
            return;
        } else {
            // Values "1" to "3" rewrite the host keys and label; any other non-empty value leaves
            // the stored hosts unchanged but still restores credentials below.
            if ("1".equals(service)) {
                getHost(1);
                tvServerName.setText("测试服务器");
            } else if ("2".equals(service)) {
                getHost(2);
                tvServerName.setText(getString(R.string.Tz_FW1));
            } else if ("3".equals(service)) {
                getHost(3);
                tvServerName.setText(getString(R.string.Tz_FW2));
            }

            // Auto-login needs both values; with only a user name, the field is filled and the
            // user signs in manually.
            if (!userName.isEmpty() && !passWord.isEmpty()) {
                isRememberPwd = true;
                ivRememberPwd.setImageResource(R.mipmap.login_sel);
                etUsername.setText(userName);
                etPwd.setText(passWord);
                loadingShow();
                presenter.login(userName, passWord);
            } else if (!userName.isEmpty()) {
                etUsername.setText(userName);
            }
        }

    }

    /**
     * Writes the three HTTP base keys, the HOST key and SOCKETHOST into SPUtils for server 1, 2 or
     * 3; other positions write nothing and keep the previous values. Values are overwritten, never
     * merged.
     */
    public void getHost(int position) {
        if (position == 1) {
            SPUtils.getInstance().put("HOST1", "http://192.168.1.7:9888/");
            SPUtils.getInstance().put("HOST3", "http://192.168.1.7:9888/");
            SPUtils.getInstance().put("HOST2", "http://192.168.1.7:8888/");
            SPUtils.getInstance().put("HOST", "http://192.168.1.7:11110/");

            SPUtils.getInstance().put("SOCKETHOST", "http://192.168.1.7:8007");
        } else if (position == 2) {
            SPUtils.getInstance().put("HOST1", "http://203.0.113.10:8000/");
            SPUtils.getInstance().put("HOST3", "http://203.0.113.10:8000/");
            SPUtils.getInstance().put("HOST2", "http://203.0.113.10:8000/");
            SPUtils.getInstance().put("HOST", "http://203.0.113.10:11110/");
            SPUtils.getInstance().put("SOCKETHOST", "http://203.0.113.10:8007");
        } else if (position == 3) {
            SPUtils.getInstance().put("HOST1", "https://www.shop.example/");
            SPUtils.getInstance().put("HOST3", "https://www.shop.example/");
            SPUtils.getInstance().put("HOST2", "https://www.shop.example/");
            SPUtils.getInstance().put("HOST", "https://pay.shop.example:11111/");
            SPUtils.getInstance().put("SOCKETHOST", "http://203.0.113.20:8007");
        }
    }


    /**
     * Instead of the default back handling, it destroys the service's socket and closes every
     * tracked activity; MQservice must already be connected.
     */
    @Override
    public void onBackPressed() {

        MQservice.destorySocket();
        MyApplication.removeAllActivity();
    }

    /**
     * Shows the shared loading dialog, creating it with the login text only the first time.
     */
    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_ing, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so callers can call it
     * on every path.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Bound service instance; null until onServiceConnected runs.
     */
    LtService MQservice;
    /**
     * Result of bindService, so onDestroy unbinds only a connection that was actually requested.
     */
    private boolean MQBound;
    Intent MQintent;
    String service;

    /**
     * Takes the service from the local binder; the socket is initialised only when a server has
     * been chosen, since SOCKETHOST is not written before that.
     */
    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LtService.LocalBinder binder = (LtService.LocalBinder) service;
            MQservice = binder.getService();
            if (!TextUtils.isEmpty(LoginActivity.this.service)) {
                MQservice.initSocket();
            }
            Log.e("QQQQQQQQQQQDDDDDDD", "onServiceConnected: ------->");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Handles the login result. When the user info has an info block, it first sends the user id
     * and token as JSON on "socketsessionid", if a socket exists. Then it rejects a missing info
     * block, sends users with incomplete data to BindUserMessageActivity, and otherwise routes by
     * role.
     */
    @Override
    public void logSuccess(boolean success) {
        if (success) {
            if (GlobalValue.userInfoBean.getInfo() != null) {
                Log.e("DDDDDDDD", "emitterListenerResut: -->发送IEmi" + GlobalValue.userInfoBean.getInfo().getUser().getId());

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("IEMI", "" + GlobalValue.userInfoBean.getInfo().getUser().getId());
                jsonObject.put("token", GlobalValue.userInfoBean.getInfo().getUser().getApptoken());

                String json = JSON.toJSONString(jsonObject);
                if (AppSocket.getInstance().getSocket() != null) {
                    AppSocket.getInstance().getSocket().emit("socketsessionid", json);
                }
            }
            // A success report without an info block is treated as a failure: the loading dialog
            // is closed and the fail toast is shown.
            if (GlobalValue.userInfoBean.getInfo() == null) {
                loadingDismiss();
                toast(getText(R.string.login_fail).toString());
                return;
            }
            // An isInfoOk of 0 takes priority over the role, so such users must complete their
            // data before reaching any home screen.
            if(GlobalValue.userInfoBean.getInfo().getIsInfoOk()==0){
                startActivity(BindUserMessageActivity.class);
                finish();
                return;
            }
            Log.e(TAG, "logSuccess: -->"+GlobalValue.userInfoBean.toString());
            // Each role code opens one home activity and closes this screen; roles "22" and "33"
            // share a target, as do "10" and "11". A role not listed leaves this screen and the
            // loading dialog as they are.
            switch (GlobalValue.userInfoBean.getInfo().getUser().getRole()) {
                case "1":
                    startActivity(MainActivity12.class);
                    finish();
                    break;
                case "2":
                    startActivity(MainActivity5.class);
                    finish();
                    break;
                case "3":
                    startActivity(MainActivity13.class);
                    finish();
                    break;
                case "4":
                    startActivity(MainActivity11.class);
                    finish();
                    break;
                // Role "5" does not navigate here; the presenter fetches the operation step and
                // answers through washLogin.
                case "5":
                    presenter.getOperStep();
                    break;
                // Only role "6" closes the loading dialog and shows the success toast before
                // starting its activity.
                case "6":
                    loadingDismiss();
                    toast(getText(R.string.login_success).toString());
                    startActivity(new Intent(this, MainActivity1.class));
                    finish();
                    break;
                case "7":
                    startActivity(MainActivity8.class);
                    finish();
                    break;
                case "8":
                    startActivity(MainActivity4.class);
                    finish();
                    break;
                case "9":
                    startActivity(MainActivity15.class);
                    finish();
                    break;
                case "10":
                case "11":
                    startActivity(MainActivity14.class);
                    finish();
                    break;
                case "22":
                    startActivity(MainActivity3.class);
                    finish();
                    break;
                case "23":
                    startActivity(MainActivity6.class);
                    finish();
                    break;
                case "25":
                    startActivity(MainActivity7.class);
                    finish();
                    break;
                case "33":
                    startActivity(MainActivity3.class);
                    finish();
                    break;
                case "34":
                    startActivity(MainActivity9.class);
                    finish();
                    break;
                case "35":
                    startActivity(MainActivity10.class);
                    finish();
                    break;
            }

        } else {
            // On failure only the toast is shown; the screen stays open for another attempt.
            toast(getText(R.string.login_fail).toString());
        }
    }

    /**
     * Final step for role "5": operType picks the next screen and which machine extras to pass.
     * Any other operType starts nothing, but the screen still finishes.
     */
    @Override
    public void washLogin(WashStepBean.InfoBean info) {
        toast(getText(R.string.login_success).toString());
        // Type 0 opens MainActivity2 without extras; type 2 opens it with machine code, type,
        // address and success = 1.
        if (info.getOperType() == 0) {
            startActivity(MainActivity2.class);
        } else if (info.getOperType() == 1) {
            Intent intent = new Intent(this, UpdatePic1Activity.class);
            intent.putExtra("machineCode", info.getMachineCode());
            intent.putExtra("type", info.getMachineType());
            intent.putExtra("isFirsrPic", 2);
            startActivity(intent);
        } else if (info.getOperType() == 2) {
            Intent intent = new Intent(this, MainActivity2.class);
            intent.putExtra("machineCode", info.getMachineCode());
            intent.putExtra("type", info.getMachineType());
            intent.putExtra("address", info.getAddress());
            intent.putExtra("success", 1);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Lets the presenter read the remember-password toggle through the contract.
     */
    @Override
    public boolean getIsRemember() {
        return isRememberPwd;
    }

    /**
     * Reruns the role routing as if login had just succeeded.
     */
    @Override
    public void saveDisclaimer() {
        logSuccess(true);
    }


    /**
     * Language code passed to selectLanguage: 1 simplified Chinese, 2 Taiwan, 3 English, 4
     * Vietnamese, 5 Lao. This numbering differs from the checkmark indices in customDialog.
     */
    int myNum;
    Dialog languagedialog;

    /**
     * Saves the language choice and relaunches this activity. NEW_TASK together with CLEAR_TASK
     * removes the current task, so every screen is rebuilt under the new locale.
     */
    private void selectLanguage(int index) {
        LocalManageUtil.saveSelectLanguage(this, index);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Unbinds the service only if binding was requested, cancels the presenter's work and hides
     * the loading dialog so it is not left attached to a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        if (MQBound) {
            unbindService(MQconnection);
        }
        presenter.Cancel();
        loadingDismiss();
    }

    /**
     * One handler for the login button, password visibility, remember toggle, language picker and
     * server picker.
     */
    @OnClick({R.id.bt_login, R.id.rl_look_pwd, R.id.rl_remember_pwd, R.id.tv_changLanguage,R.id.rl_changFw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // Login is blocked until a server has been saved, because the host keys are
                // written only when one is chosen.
                if (TextUtils.isEmpty(service)) {
                    toast(getString(R.string.login_select_server));
                    return;
                }
                String name = etUsername.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                // Both fields are trimmed first, so input made only of spaces counts as empty.
                if (!name.isEmpty() && !pwd.isEmpty()) {
                    loadingShow();
                    presenter.login(name, pwd);
                } else {
                    ToastUtil.showShort(this, getText(R.string.login_not_empty));

                }

                break;
            // The list is rebuilt on each open so it never holds duplicates.
            case R.id.rl_changFw:
                serverList.clear();
                // Row 0 is the placeholder; the dialog ignores taps on it, so server "1" cannot be
                // chosen from this list.
                serverList.add(cs);
                serverList.add(getString(R.string.Tz_FW1));
                serverList.add(getString(R.string.Tz_FW2));
                customDialog1(serverList);

                break;
            case R.id.rl_look_pwd:
                // Switches between plain and masked password text and updates the eye icon to
                // match.
                isClickLook = !isClickLook;
                if (isClickLook) {
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ivLookPwd.setImageResource(R.mipmap.login_outlook);

                } else {
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ivLookPwd.setImageResource(R.mipmap.login_look);
                }

                break;
            case R.id.rl_remember_pwd:
                // Changes only the flag and icon; whether credentials are saved is decided where
                // getIsRemember is read.
                isRememberPwd = !isRememberPwd;
                if (isRememberPwd) {
                    ivRememberPwd.setImageResource(R.mipmap.login_sel);
                } else {
                    ivRememberPwd.setImageResource(R.mipmap.login_un_sel);

                }


                break;
            case R.id.tv_changLanguage:
                customDialog();
                break;
        }
    }


    /**
     * Builds the language dialog with a checkmark on the current language. Checkmark indices are 0
     * English, 1 Taiwan, 2 simplified, 3 Vietnamese, 4 Lao. A tap moves the checkmark, saves the
     * language through selectLanguage and closes the dialog.
     */
    private void customDialog() {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_languages, null);
        RelativeLayout rl_language_c = view.findViewById(R.id.rl_language_c);
        RelativeLayout rl_language_e = view.findViewById(R.id.rl_language_e);
        RelativeLayout rl_language_tw = view.findViewById(R.id.rl_language_tw);
        RelativeLayout rl_language_yn = view.findViewById(R.id.rl_language_yn);
        RelativeLayout rl_language_zl = view.findViewById(R.id.rl_language_zl);
        ImageView iv_mode_3 = view.findViewById(R.id.iv_mode_3);
        ImageView iv_mode_1 = view.findViewById(R.id.iv_mode_1);
        ImageView iv_mode_2 = view.findViewById(R.id.iv_mode_2);
        ImageView iv_mode_4 = view.findViewById(R.id.iv_mode_4);
        ImageView iv_mode_5 = view.findViewById(R.id.iv_mode_5);

        List<View> views = new ArrayList<>();
        views.add(iv_mode_1);//英文
        views.add(iv_mode_2);//台湾
        views.add(iv_mode_3);//简体
        views.add(iv_mode_4);//越南
        views.add(iv_mode_5);//老挝

        // The current language code chooses which checkmark shows; an unknown code leaves all five
        // in their layout state.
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
        }

        languagedialog.setContentView(view);
        languagedialog.setCanceledOnTouchOutside(true);
        // The dialog is at least a quarter of the screen high and three quarters of its width,
        // centred.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
//点击选择简中
        rl_language_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setVisible(views, 2);
                // Chinese is stored as 1 even though its checkmark is index 2.
                myNum = 1;

                selectLanguage(myNum);

                languagedialog.dismiss();

            }
        });

        //点击选择英文
        rl_language_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setVisible(views, 0);
                // English is stored as 3 while its checkmark is index 0.
                myNum = 3;

                selectLanguage(myNum);

                languagedialog.dismiss();
            }
        });
//点击选择台湾
        rl_language_tw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setVisible(views, 1);
                myNum = 2;

                selectLanguage(myNum);

                languagedialog.dismiss();

            }
        });
        //点击选择越南
        rl_language_yn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setVisible(views, 3);
                myNum = 4;

                selectLanguage(myNum);

                languagedialog.dismiss();

            }
        });
        //点击老挝
        rl_language_zl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setVisible(views, 4);
                myNum = 5;

                selectLanguage(myNum);

                languagedialog.dismiss();

            }
        });

        // Clearing the list on dismiss drops the view references held by the click listeners.
        languagedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                views.clear();
            }
        });

        languagedialog.show();

    }

    /**
     * Shows only the view at index and removes the others from layout; an index outside the list
     * hides all of them.
     */
    private void setVisible(List<View> list, int index) {
        for (int i = 0; i < list.size(); i++) {
            if (index == i) {
                list.get(i).setVisibility(View.VISIBLE);
            } else {
                list.get(i).setVisibility(View.GONE);
            }
        }
    }


    /**
     * Bottom-aligned picker dialog, 85% of the screen wide, listing the given server labels.
     */
    private void customDialog1(List<String> list) {
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);

        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));

        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);

        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int postion) {
                // Row 0 is the placeholder and does nothing, and the dialog stays open.
                if (postion == 0) {
                    return;
                }
                String name = serverList.get(postion);
                tvServerName.setText(name);
                // The saved code is the row plus one, e.g. row 1 stores "2" and calls getHost(2);
                // row 2 stores "3".
                SPUtils.getInstance().put("service", "" + (postion + 1));
                getHost(postion + 1);
                dialog.dismiss();
                // The hosts are written before Refrash and initSocket, which presumably reread
                // them from preferences, so the order matters.
                SPUtils.getInstance().put("change", true);
                RetrofitApi.Refrash();
                MQservice.initSocket();
                // Finishing and restarting in a cleared task makes initData run again with the new
                // server saved.
                finish();
                Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


}
