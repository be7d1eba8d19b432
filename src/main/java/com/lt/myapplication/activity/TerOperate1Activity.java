/*
 * This activity is the control and settings screen for one machine, named by the machineCode, type
 * and modelId intent extras. It has four panels switched by tab buttons: a grid of operation
 * commands, a settings form made of three setting lists plus a switch list, a temperature-alert
 * form and an optional test-command grid. The presenter loads the panel data and hands it back
 * through the View methods (initRecycler1, initView2, initView3, initTestVisable). Commands go
 * straight out on the shared AppSocket as emit with an acknowledgment, plus a one-shot listener
 * for the event of the same name. Every socket command shows the loading dialog and restarts the
 * one shared 15-second countDownTimer. In most acknowledgments a code of 0 clears the stored
 * credentials and opens LoginActivity.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.MyDialog;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineGetclcs;
import com.lt.Utils.http.retrofit.jsonBean.TempWarnBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.TerOperateActivityContract;
import com.lt.myapplication.MVP.presenter.activity.TerOperateActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.DeviceSettingAdapter;
import com.lt.myapplication.adapter.MachineTestAdapter;
import com.lt.myapplication.adapter.OperateNewSwitchAdapter;
import com.lt.myapplication.adapter.TOAdapter;
import com.lt.myapplication.adapter.TerOperateAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.DeviceSettingBean;
import com.lt.myapplication.bean.SocketBaseBean;
import com.lt.myapplication.json_bean.MachineSetDataBean;
import com.lt.myapplication.json_bean.TerOpeData;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.view.GridItemDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class TerOperate1Activity extends BaseActivity implements TerOperateActivityContract.View {

    private String machineCode; //设备编号
    private String type; //设备type
    private String modelId; //设备型号

    /**
     * Hosts the settings panel; it is made visible only by the bt_set tab, together with ll_click.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Tab button for the settings panel; pressing it also reloads the settings through the
     * presenter.
     */
    @BindView(R.id.bt_set)
    Button btSet;

    /**
     * Tab button for the operation-command grid; it only switches visibility and loads nothing.
     */
    @BindView(R.id.bt_op)
    Button btOp;
    /**
     * Tab button for the temperature-alert panel; onCreate hides it when type is "01".
     */
    @BindView(R.id.bt_yjSet)
    Button bt_yjSet;
    /**
     * Container of the temperature-alert form; it is visible only after bt_yjSet is pressed.
     */
    @BindView(R.id.rl_yjSet)
    RelativeLayout rl_yjSet;
    /**
     * Tab button for the test grid; initTestVisable makes it visible only when the server flag
     * isClcsShow is 1.
     */
    @BindView(R.id.bt_csSet)
    Button bt_csSet;
    /**
     * Lower bound of the box temperature alert. It is filled by initView3 and checked against -30
     * before saving.
     */
    @BindView(R.id.et_set_tem1)
    EditText et_set_tem1;
    /**
     * Upper bound of the box temperature alert. It must be at most 0 and strictly above the lower
     * bound.
     */
    @BindView(R.id.et_set_tem2)
    EditText et_set_tem2;
    /**
     * Lower bound of the condensing temperature alert. It must be at least 30 when saved.
     */
    @BindView(R.id.et_set_tem3)
    EditText et_set_tem3;
    /**
     * Upper bound of the condensing temperature alert. It must be at most 50 and strictly above
     * the lower bound.
     */
    @BindView(R.id.et_set_tem4)
    EditText et_set_tem4;
    /**
     * Toggle icon for the box alert switch; its on/off state is kept in isOpen1.
     */
    @BindView(R.id.iv_open1)
    ImageView iv_open1;
    /**
     * Toggle icon for the condensing alert switch; its on/off state is kept in isOpen2.
     */
    @BindView(R.id.iv_open2)
    ImageView iv_open2;
    /**
     * Save button of the alert form; a tap sends the two ranges and both switches through the
     * presenter.
     */
    @BindView(R.id.tv_set_upData)
    TextView tv_set_upData;

    /**
     * Two-column grid of operation commands, filled by initRecycler1.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Container of the test grid, shown only by the bt_csSet tab.
     */
    @BindView(R.id.rl_csSet)
    RelativeLayout rl_csSet;
    /**
     * Two-column grid of test commands, built by initTestVisable.
     */
    @BindView(R.id.recycler_cs)
    RecyclerView recycler_cs;

    /**
     * List of setting rows chosen from menus; its rows are written to the JsonKey1 keys by
     * position.
     */
    @BindView(R.id.rv_set1)
    RecyclerView rv_set1;
    /**
     * List of numeric setting rows; adapter2 validates these before any save.
     */
    @BindView(R.id.rv_set2)
    RecyclerView rv_set2;
    /**
     * List of on/off setting rows, written to JsonKey3 or JsonKey5 depending on type.
     */
    @BindView(R.id.rv_set3)
    RecyclerView rv_set3;
    /**
     * List of extra switches; each row's value2 is joined into the "switch" field on save.
     */
    @BindView(R.id.rv_set4)
    RecyclerView rv_set4;
    /**
     * Row of the get/set parameter actions, shown only together with the settings panel.
     */
    @BindView(R.id.ll_click)
    LinearLayout ll_click;

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Created in onCreate and cancelled in onDestroy; it loads the data for every panel except
     * direct socket commands.
     */
    private TerOperateActivityContract.Presenter presenter;

    private TerOperateAdapter operateAdapter;
    /**
     * Text-input dialog, created lazily and then reused. Its click listener is replaced each time
     * it opens, so it always acts on the most recently clicked command.
     */
    private MyDialog editTextDialog;

    /**
     * Adapter for rv_set1. customDialog2 writes the user's menu choice back into its rows.
     */
    DeviceSettingAdapter deviceSettingAdapter1;
    DeviceSettingAdapter deviceSettingAdapter2;
    DeviceSettingAdapter deviceSettingAdapter3;
    /**
     * Adapter for rv_set4. It starts empty and is replaced only by a non-empty list from
     * initView2.
     */
    OperateNewSwitchAdapter operateNewSwitchAdapter;
    MachineTestAdapter machineTestAdapter;

    /**
     * Created on first use by loadingShow and reused afterwards. Socket replies, the timer and
     * presenter callbacks all dismiss it.
     */
    private QMUITipDialog loadingDialog;

    /**
     * Channel-choice dialog, rebuilt on every call of customDialog1.
     */
    Dialog Styledialog;
    /**
     * Confirmation dialog shared by the operation and test grids. Each click overwrites this field
     * with a fresh dialog.
     */
    Dialog delDialog;
    /**
     * Result dialog of customDialog. Any one still showing is dismissed before a new one is built,
     * so at most one result is visible.
     */
    Dialog languagedialog;
    private Dialog dialog;

    /**
     * Box alert switch state, 0 off and 1 on. initView3 sets it, the iv_open1 tap flips it, and it
     * is sent as boxTempSwitch.
     */
    int isOpen1 = 0;
    /**
     * Condensing alert switch state, 0 off and 1 on. It is sent as condensingTempSwitch.
     */
    int isOpen2 = 0;
    /**
     * Value last passed to initView2. When it is 0, the s41 row is forced to "0" on a type "01"
     * save.
     */
    int isBOpen;

    /**
     * Keys for the rows of rv_set1, matched by index. Row i's openValue is stored under key i, so
     * the list can hold at most these five rows.
     */
    String[] JsonKey1 = new String[]{"creditCard", "coinpro", "billpro", "cardpro", "cuptypepro"};
    /**
     * Keys for the 24 numeric rows of rv_set2 when type is "01", matched by index.
     */
    String[] JsonKey2 = new String[]{"password", "lockuptime", "instantreference", "grinddelaytime", "grindtemp",
            "iceoutlettemp", "icefulltemp", "inlettemp", "suctiontubetemp", "syrup1proportion", "syrup2proportion",
            "syrup3proportion", "icemixingdelay", "icemixingtime", "billreceivecondition", "icemode", "water1proportion",
            "water2proportion", "water3proportion", "water4proportion", "grindwaterproportion", "iceproportion",
            "waitingtime", "askMoneyTime"};
    /**
     * Keys for the 17 on/off rows of rv_set3 when type is "01", matched by index.
     */
    String[] JsonKey3 = new String[]{"automaticchange", "makingice", "runningwater", "coinchanger", "billvalidator",
            "creditcardreader", "VIPcard", "coinhopper", "preheat", "temporarystorage", "alwaysidle", "bmode",
            "pushCapCheck", "default1", "iceDrinkingCheck", "antisun", "condensationModel"
            };
    /**
     * Keys for the 11 numeric rows of rv_set2 for the other types, matched by index.
     */
    String[] JsonKey4 = new String[]{"password", "freezertemp", "defroststarttemp", "defroststoptemp",
            "defrosttime", "defrostinterval", "salesopentemp", "timebannedsaleparameter",
            "billreceivecondition", "bannedsaletime", "pickupdoortimeintervals",

    };

    /**
     * Keys for the 10 on/off rows of rv_set3 for the other types, matched by index.
     */
    String[] JsonKey5 = new String[]{"automaticchange", "cooling", "heating", "coinchanger",
            "billvalidator", "creditcard", "VIPcard", "coinhopper", "sellingtemplimit",
            "temporarystorage",};


    /**
     * True between onResume and onStop. Socket result handlers check it before opening a result
     * dialog, so a stopped activity shows none.
     */
    boolean isRunning = true;

    /**
     * Channel number 1, 2 or 3 picked in customDialog1. It is reset to 1 each time that dialog
     * opens and sent as the "guandao" text.
     */
    int mGuandaoNum = 1;

    /**
     * Wires the toolbar, reads the machine extras, builds the four setting adapters with empty
     * lists, and then starts the first two loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ter_operate1);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // requireNonNull throws at once if the theme provides no action bar, instead of failing
        // later on the next call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        type = intent.getStringExtra("type");
        // For type "01" the temperature-alert tab is hidden, so its panel cannot be reached.
        if ("01".equals(type)) bt_yjSet.setVisibility(View.GONE);
        // The int extra is turned into text; if the extra is missing it defaults to 0, so modelId
        // becomes "0".
        modelId = "" + intent.getIntExtra("modelId", 0);

        presenter = new TerOperateActivityPresenter(this);

        // The switch list starts empty; initView2 fills it once the settings arrive.
        operateNewSwitchAdapter = new OperateNewSwitchAdapter(this, new ArrayList<>(), true);
        rv_set4.setLayoutManager(new LinearLayoutManager(this));
        rv_set4.setAdapter(operateNewSwitchAdapter);
        rv_set4.setHasFixedSize(true);
        // Nested scrolling is turned off, so this list moves with the outer ScrollView and does
        // not scroll on its own.
        rv_set4.setNestedScrollingEnabled(false);

        // The number argument (1, 2 or 3) and the machine type are handed to each adapter and
        // distinguish the three setting groups.
        deviceSettingAdapter1 = new DeviceSettingAdapter(this, new ArrayList<>(), 1, type);
        // Tapping a row of the first list opens a bottom menu built from two parallel lists: the
        // labels shown and the values stored. Row 0 offers two choices, valued "1" and "2". Rows 1
        // to 3 offer seven choices, "13" through "03". Row 4 offers three choices, "1" to "3".
        // Other rows open nothing. For example, picking the third entry on row 2 stores the label
        // and openValue "11".
        deviceSettingAdapter1.SetOnclickLister(new DeviceSettingAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int pos) {
                List<String> list = new ArrayList<>();
                List<String> list1 = new ArrayList<>();
                if (pos == 0) {
                    list.add(getResources().getString(R.string.device_menu1));
                    list.add(getResources().getString(R.string.device_menu2));

                    list1.add("1");
                    list1.add("2");
                    customDialog2(list, list1, pos);
                } else if (pos == 1 || pos == 2 || pos == 3) {
                    list.add(getResources().getString(R.string.device_menu3));
                    list.add(getResources().getString(R.string.device_menu4));
                    list.add(getResources().getString(R.string.device_menu5));
                    list.add(getResources().getString(R.string.device_menu6));
                    list.add(getResources().getString(R.string.device_menu7));
                    list.add(getResources().getString(R.string.device_menu8));
                    list.add(getResources().getString(R.string.device_menu9));
                    list1.add("13");
                    list1.add("12");
                    list1.add("11");
                    list1.add("00");
                    list1.add("01");
                    list1.add("02");
                    list1.add("03");
                    customDialog2(list, list1, pos);
                } else if (pos == 4) {
                    list.add(getResources().getString(R.string.device_menu10));
                    list.add(getResources().getString(R.string.device_menu11));
                    list.add(getResources().getString(R.string.device_menu12));
                    list1.add("1");
                    list1.add("2");
                    list1.add("3");
                    customDialog2(list, list1, pos);
                }
            }
        });
        rv_set1.setLayoutManager(new LinearLayoutManager(this));
        rv_set1.setAdapter(deviceSettingAdapter1);
        rv_set1.setHasFixedSize(true);
        rv_set1.setNestedScrollingEnabled(false);

        deviceSettingAdapter2 = new DeviceSettingAdapter(this, new ArrayList<>(), 2, type);
        // Rows of the second and third lists react to no taps here; their values are edited inside
        // the adapters.
        deviceSettingAdapter2.SetOnclickLister(new DeviceSettingAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int pos) {
            }
        });
        rv_set2.setLayoutManager(new LinearLayoutManager(this));
        rv_set2.setAdapter(deviceSettingAdapter2);
        rv_set2.setHasFixedSize(true);
        rv_set2.setNestedScrollingEnabled(false);

        deviceSettingAdapter3 = new DeviceSettingAdapter(this, new ArrayList<>(), 3, type);
        deviceSettingAdapter3.SetOnclickLister(new DeviceSettingAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int pos) {

            }
        });
        rv_set3.setLayoutManager(new LinearLayoutManager(this));
        rv_set3.setAdapter(deviceSettingAdapter3);
        rv_set3.setHasFixedSize(true);
        rv_set3.setNestedScrollingEnabled(false);

        // Shows the loading dialog, then asks for the test list and the command list of this
        // machine. The second argument of getTerOpeData is passed as an empty string.
        loadingShow();
        presenter.getTestList(machineCode);
        presenter.getTerOpeData(machineCode, "");
    }

    /**
     * The home arrow closes the screen. The method returns true for every item, so no menu event
     * goes on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Builds the dialog only once; later calls just show the same instance again.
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
     * May be called when nothing is showing, in which case it does nothing. Several reply paths
     * below call it more than once.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds the command grid from the loaded info list. The click handler picks a dialog from the
     * machine type and the command code. For type "01": codes "19" and "1a" open the channel
     * picker; "17" opens text input sent as send1change; "54" confirms and sends send1guandao with
     * channel "00"; every other code confirms and sends send1More. For other types: "3e" opens
     * text input, and all other codes confirm and send send1More.
     */
    @Override
    public void initRecycler1(TerOpeData result) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        operateAdapter = new TerOperateAdapter(this, result.getInfo());
        recyclerView.addItemDecoration(new GridItemDecoration(1, 1, getResources().getColor(R.color.color_e1e1e1), false));
        recyclerView.setAdapter(operateAdapter);
        operateAdapter.setMyClickListener(new TerOperateAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int pos, TerOpeData.InfoBean infoBean) {
                // One payload object per tap, shared by whichever dialog listener below fills it
                // in and sends it.
                JSONObject n = new JSONObject();
                if ("01".equals(type)) {
                    switch (infoBean.getCode()) {
                        case "19": //以下为19、1a
                        case "1a": //以下为19、1a
                            customDialog1(infoBean);
                            break;
                        case "17":
                            // The text dialog is created on first use only. Its listener is set
                            // again on every open so that it captures the current infoBean and
                            // payload.
                            if (editTextDialog == null) {
                                editTextDialog = new MyDialog(TerOperate1Activity.this, R.layout.edit_dialog, new int[]{R.id.tv_send_examine});
                            }
                            editTextDialog.setOnCenterItemClickListener(new MyDialog.OnCenterItemClickListener() {
                                @Override
                                public void OnCenterItemClick(MyDialog dialog, View view) {
                                    EditText et_content = (EditText) dialog.findViewById(R.id.et_content);
                                    String s = et_content.getText().toString().trim();
                                    // Blank or whitespace-only input keeps the dialog open with a
                                    // toast and sends nothing.
                                    if (s.isEmpty()) {
                                        ToastUtils.showLong(StringUtils.getString(R.string.device_input_not_empty));
                                    } else {
                                        editTextDialog.dismiss();
                                        loadingShow();
                                        // Cancel followed by start restarts the full 15 seconds
                                        // for this command, even if an earlier one was still
                                        // counting.
                                        countDownTimer.cancel();
                                        countDownTimer.start();

                                        try {
                                            n.put("token", GlobalValue.token);
                                            n.put("language", LocalManageUtil.IsEnglish());
                                            n.put("machineCodes", machineCode);
                                            n.put("machineTypes", type);
                                            n.put("modelId", modelId);
                                            n.put("testCode", infoBean.getCode());
                                            n.put("change", s);
                                            // In this type "01" path the acknowledgment acts only
                                            // when the code is not 1: it stops the loading state
                                            // and shows the server text. A code of 1 leaves the
                                            // loading state up until the send1change event arrives
                                            // or the timer runs out.
                                            AppSocket.getInstance().getSocket().emit("send1change", n, new Ack() {
                                                @Override
                                                public void call(Object... args) {
                                                    try {
                                                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                        if (socketBaseBean.getCode() != 1) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    loadingDismiss();
                                                                    countDownTimer.cancel();
                                                                    ToastUtils.showLong(socketBaseBean.getText());
                                                                }
                                                            });
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }).once("send1change", new Emitter.Listener() {
                                                @Override
                                                public void call(Object... args) {
                                                    try {
                                                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);

                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                countDownTimer.cancel();
                                                                loadingDismiss();
                                                                if (isRunning) {
                                                                    customDialog(socketBaseBean);
                                                                }
                                                            }
                                                        });
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            });
                            editTextDialog.show();
                            break;
                        default:

                            // Confirmation dialog for all other type "01" codes, titled with the
                            // command text. Its window is 75% of the screen width wide and 56% of
                            // the width tall; on a 1080-pixel-wide screen that is 810 by 604
                            // pixels.
                            delDialog = new Dialog(TerOperate1Activity.this, R.style.MyDialog);
                            View view2 = View.inflate(TerOperate1Activity.this, R.layout.dialog_change, null);
                            TextView btn_cancel = (TextView) view2.findViewById(R.id.btn_cancel);
                            TextView btn_ensure = (TextView) view2.findViewById(R.id.btn_ensure);
                            TextView tv_title = (TextView) view2.findViewById(R.id.tv_title);
                            TextView et_name = (TextView) view2.findViewById(R.id.et_name);

                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(infoBean.getText());
                            et_name.setVisibility(View.VISIBLE);
                            et_name.setText(getString(R.string.material_isDo));
                            btn_cancel.setText(getString(R.string.dialog_negative));
                            btn_ensure.setText(getString(R.string.dialog_positive));
                            delDialog.setContentView(view2);
                            delDialog.setCanceledOnTouchOutside(false);
                            view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(TerOperate1Activity.this).getScreenHeight() * 0.23f));
                            Window window = delDialog.getWindow();
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.width = (int) (ScreenSizeUtils.getInstance(TerOperate1Activity.this).getScreenWidth() * 0.75f);
                            attributes.height = (int) (ScreenSizeUtils.getInstance(TerOperate1Activity.this).getScreenWidth() * 0.56f);
                            attributes.gravity = Gravity.CENTER;
                            window.setAttributes(attributes);
                            btn_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delDialog.dismiss();
                                }
                            });
                            // Confirming closes the dialog, shows loading, restarts the timer and
                            // then picks the socket event from the command code.
                            btn_ensure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingShow();
                                    delDialog.dismiss();
                                    countDownTimer.cancel();
                                    countDownTimer.start();
                                    JSONObject object = new JSONObject();
                                    // Code "54" goes out on send1guandao with the fixed channel
                                    // "00" rather than a picked one.
                                    if (infoBean.getCode().equals("54")) {
                                        try {
                                            object.put("token", GlobalValue.token);
                                            object.put("language", LocalManageUtil.IsEnglish());
                                            object.put("machineCodes", machineCode);
                                            object.put("machineTypes", type);
                                            object.put("modelId", modelId);
                                            object.put("testCode", infoBean.getCode());
                                            object.put("operateName", infoBean.getText());
                                            object.put("guandao", "00");
                                            object.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());
                                            // The whole acknowledgment is ignored unless the
                                            // activity is running. Code 0 clears the stored user
                                            // name and password and moves to the login screen. Any
                                            // other code except 1 shows the server text. Code 1
                                            // already shows the result dialog and leaves loading
                                            // up until the event.
                                            AppSocket.getInstance().getSocket().emit("send1guandao", object, new Ack() {
                                                @Override
                                                public void call(Object... args) {
                                                    SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Log.e(TAG, "run: -->" + String.valueOf(args[0]));
                                                            if (isRunning) {
                                                                countDownTimer.cancel();
                                                                if (socketBaseBean.getCode() == 0) {
                                                                    loadingDismiss();
                                                                    toast(getString(R.string.login_outTime));
                                                                    SPUtils.getInstance().put("userName", "");
                                                                    SPUtils.getInstance().put("password", "");
                                                                    startActivity(LoginActivity.class);
                                                                    finish();
                                                                } else if (socketBaseBean.getCode() != 1) {
                                                                    loadingDismiss();

                                                                    ToastUtils.showLong(socketBaseBean.getText());
                                                                } else {
                                                                    customDialog(socketBaseBean);
                                                                }
                                                            }
                                                        }
                                                    });
                                                }
                                            }).once("send1guandao", new Emitter.Listener() {
                                                @Override
                                                public void call(Object... args) {
                                                    SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                    Log.e(TAG, "run: -->" + args[0]);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            countDownTimer.cancel();
                                                            loadingDismiss();
                                                            if (isRunning) {
                                                                customDialog(socketBaseBean);
                                                            }
                                                        }
                                                    });
                                                }
                                            });
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        try {
                                            object.put("token", GlobalValue.token);
                                            object.put("language", LocalManageUtil.IsEnglish());
                                            object.put("machineCodes", machineCode);
                                            object.put("machineTypes", type);
                                            object.put("modelId", modelId);
                                            object.put("testCode", infoBean.getCode());
                                            object.put("operateName", infoBean.getText());
                                            object.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());

                                            // This acknowledgment stops the loading state for
                                            // every code; code 0 logs out, and any code other than
                                            // 1 shows the server text.
                                            AppSocket.getInstance().getSocket().emit("send1More", object, new Ack() {
                                                @Override
                                                public void call(Object... args) {
                                                    try {
                                                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);

                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadingDismiss();
                                                                countDownTimer.cancel();

                                                                if (socketBaseBean.getCode() == 0) {
                                                                    loadingDismiss();
                                                                    toast(getString(R.string.login_outTime));
                                                                    SPUtils.getInstance().put("userName", "");
                                                                    SPUtils.getInstance().put("password", "");
                                                                    startActivity(LoginActivity.class);
                                                                    finish();
                                                                } else if (socketBaseBean.getCode() != 1) {
                                                                    ToastUtils.showLong(socketBaseBean.getText());
                                                                }
                                                            }
                                                        });
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }).once("send1More", new Emitter.Listener() {
                                                @Override
                                                public void call(Object... args) {
                                                    try {
                                                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);

                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadingDismiss();
                                                                countDownTimer.cancel();
                                                                if (isRunning) {
                                                                    customDialog(socketBaseBean);
                                                                }
                                                            }
                                                        });
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                            delDialog.show();
                            break;
                    }
                } else {
                    // Machines of any other type offer text input only for code "3e"; every other
                    // code gets a confirmation.
                    switch (infoBean.getCode()) {
                        case "3e":
                            if (editTextDialog == null) {
                                editTextDialog = new MyDialog(TerOperate1Activity.this, R.layout.edit_dialog, new int[]{R.id.tv_send_examine});
                            }
                            // Same flow as the "17" input above, except that here code 0 in the
                            // acknowledgment also logs the user out.
                            editTextDialog.setOnCenterItemClickListener(new MyDialog.OnCenterItemClickListener() {
                                @Override
                                public void OnCenterItemClick(MyDialog dialog, View view) {
                                    EditText et_content = (EditText) dialog.findViewById(R.id.et_content);
                                    String s = et_content.getText().toString().trim();
                                    if (s.isEmpty()) {
                                        ToastUtils.showLong(StringUtils.getString(R.string.device_input_not_empty));
                                    } else {
                                        editTextDialog.dismiss();
                                        loadingShow();
                                        countDownTimer.cancel();
                                        countDownTimer.start();

                                        try {
                                            n.put("token", GlobalValue.token);
                                            n.put("language", LocalManageUtil.IsEnglish());
                                            n.put("machineCodes", machineCode);
                                            n.put("machineTypes", type);
                                            n.put("modelId", modelId);
                                            n.put("testCode", infoBean.getCode());
                                            n.put("change", s);
                                            // The acknowledgment always ends the loading state;
                                            // the result dialog waits for the send1change event.
                                            AppSocket.getInstance().getSocket().emit("send1change", n, new Ack() {
                                                @Override
                                                public void call(Object... args) {
                                                    try {
                                                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                loadingDismiss();
                                                                countDownTimer.cancel();

                                                                if (socketBaseBean.getCode() == 0) {
                                                                    loadingDismiss();
                                                                    toast(getString(R.string.login_outTime));
                                                                    SPUtils.getInstance().put("userName", "");
                                                                    SPUtils.getInstance().put("password", "");
                                                                    startActivity(LoginActivity.class);
                                                                    finish();
                                                                } else if (socketBaseBean.getCode() != 1) {

                                                                    ToastUtils.showLong(socketBaseBean.getText());
                                                                }
                                                            }
                                                        });
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }).once("send1change", new Emitter.Listener() {
                                                @Override
                                                public void call(Object... args) {
                                                    try {
                                                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);

                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                countDownTimer.cancel();
                                                                loadingDismiss();
                                                                if (isRunning) {
                                                                    customDialog(socketBaseBean);
                                                                }
                                                            }
                                                        });
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                            editTextDialog.show();

                            break;
                        default:
                            // Confirmation for the other machine types, with the same sizing as
                            // above. Confirming sends send1More with the shared per-tap payload.
                            delDialog = new Dialog(TerOperate1Activity.this, R.style.MyDialog);
                            View view1 = View.inflate(TerOperate1Activity.this, R.layout.dialog_change, null);
                            TextView btn_cancel1 = (TextView) view1.findViewById(R.id.btn_cancel);
                            TextView btn_ensure1 = (TextView) view1.findViewById(R.id.btn_ensure);
                            TextView tv_title1 = (TextView) view1.findViewById(R.id.tv_title);
                            TextView et_name1 = (TextView) view1.findViewById(R.id.et_name);

                            tv_title1.setVisibility(View.VISIBLE);
                            tv_title1.setText(infoBean.getText());
                            et_name1.setVisibility(View.VISIBLE);
                            et_name1.setText(getString(R.string.material_isDo));
                            btn_cancel1.setText(getString(R.string.dialog_negative));
                            btn_ensure1.setText(getString(R.string.dialog_positive));
                            delDialog.setContentView(view1);
                            delDialog.setCanceledOnTouchOutside(false);
                            view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(TerOperate1Activity.this).getScreenHeight() * 0.23f));
                            Window window1 = delDialog.getWindow();
                            WindowManager.LayoutParams attributes1 = window1.getAttributes();
                            attributes1.width = (int) (ScreenSizeUtils.getInstance(TerOperate1Activity.this).getScreenWidth() * 0.75f);
                            attributes1.height = (int) (ScreenSizeUtils.getInstance(TerOperate1Activity.this).getScreenWidth() * 0.56f);
                            attributes1.gravity = Gravity.CENTER;
                            window1.setAttributes(attributes1);
                            btn_cancel1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delDialog.dismiss();
                                }
                            });
                            btn_ensure1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadingShow();
                                    delDialog.dismiss();
                                    countDownTimer.cancel();
                                    countDownTimer.start();
                                    try {
                                        n.put("token", GlobalValue.token);
                                        n.put("language", LocalManageUtil.IsEnglish());
                                        n.put("machineCodes", machineCode);
                                        n.put("machineTypes", type);
                                        n.put("modelId", modelId);
                                        n.put("testCode", infoBean.getCode());
                                        n.put("operateName", infoBean.getText());
                                        // The user id is read through GlobalValue.userInfoBean, so
                                        // a logged-in user record must already be present when
                                        // confirming.
                                        n.put("userId", GlobalValue.userInfoBean
                                                .getInfo().getUser().getId());
                                        AppSocket.getInstance().getSocket().emit("send1More", n, new Ack() {
                                            @Override
                                            public void call(Object... args) {
                                                try {
                                                    SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            loadingDismiss();
                                                            countDownTimer.cancel();

                                                            if (socketBaseBean.getCode() == 0) {
                                                                loadingDismiss();
                                                                toast(getString(R.string.login_outTime));
                                                                SPUtils.getInstance().put("userName", "");
                                                                SPUtils.getInstance().put("password", "");
                                                                startActivity(LoginActivity.class);
                                                                finish();
                                                            } else if (socketBaseBean.getCode() != 1) {

                                                                ToastUtils.showLong(socketBaseBean.getText());
                                                            }
                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).once("send1More", new Emitter.Listener() {
                                            @Override
                                            public void call(Object... args) {
                                                try {
                                                    SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            loadingDismiss();
                                                            countDownTimer.cancel();
                                                            if (isRunning) {
                                                                customDialog(socketBaseBean);
                                                            }
                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            delDialog.show();
                            break;
                    }

                }

            }
        });
    }

    /**
     * Pushes the three setting lists and isBOpen into their adapters, and keeps isBOpen for the
     * save rule on row s41. The switch list is replaced only when the new list is non-empty, so an
     * empty reply keeps the rows already shown.
     */
    @Override
    public void initView2(List<DeviceSettingBean> deviceSettingBeans1, List<DeviceSettingBean> deviceSettingBeans2, List<DeviceSettingBean> deviceSettingBeans3, List<MachineSetDataBean.Info1Bean> info1Bean, int isBOpen) {
        deviceSettingAdapter1.update(deviceSettingBeans1, isBOpen);
        deviceSettingAdapter2.update(deviceSettingBeans2, isBOpen);
        deviceSettingAdapter3.update(deviceSettingBeans3, isBOpen);
        this.isBOpen = isBOpen;
        if (info1Bean.size() > 0) {
            operateNewSwitchAdapter.update(info1Bean);
        }
    }

    /**
     * Copies only non-empty bounds into the fields, so an empty value keeps whatever the field
     * held. A switch counts as on only when its text is exactly "1.0"; "1", "true" or null all
     * turn it off. For example, "1.0" for the box switch sets isOpen1 to 1 and shows the open
     * icon.
     */
    @Override
    public void initView3(TempWarnBean.InfoBean result) {
        if (!TextUtils.isEmpty(result.getBoxTempWarnMin()))
            et_set_tem1.setText(result.getBoxTempWarnMin());
        if (!TextUtils.isEmpty(result.getBoxTempWarnMax()))
            et_set_tem2.setText(result.getBoxTempWarnMax());
        if (!TextUtils.isEmpty(result.getCondensingTempWarnMin()))
            et_set_tem3.setText(result.getCondensingTempWarnMin());
        if (!TextUtils.isEmpty(result.getCondensingTempWarnMax()))
            et_set_tem4.setText(result.getCondensingTempWarnMax());
        if ("1.0".equals(result.getBoxTempWarnSwitch())) {
            isOpen1 = 1;
            iv_open1.setImageResource(R.mipmap.open_open);
        } else {
            isOpen1 = 0;
            iv_open1.setImageResource(R.mipmap.open_close);
        }
        if ("1.0".equals(result.getCondensingTempWarnSwitch())) {
            isOpen2 = 1;
            iv_open2.setImageResource(R.mipmap.open_open);
        } else {
            isOpen2 = 0;
            iv_open2.setImageResource(R.mipmap.open_close);
        }
    }

    /**
     * Only when isClcsShow is 1 does this reveal the test tab and build its grid; any other value
     * changes nothing, so the tab keeps its layout visibility.
     */
    @Override
    public void initTestVisable(MachineGetclcs.InfoBean result) {
        if (result.getIsClcsShow() == 1) {
            bt_csSet.setVisibility(View.VISIBLE);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            recycler_cs.setLayoutManager(gridLayoutManager);
            machineTestAdapter = new MachineTestAdapter(this, result.getList());
            recycler_cs.addItemDecoration(new GridItemDecoration(1, 1, getResources().getColor(R.color.color_e1e1e1), false));
            recycler_cs.setAdapter(machineTestAdapter);
            machineTestAdapter.setMyClickListener(new MachineTestAdapter.MyClickListener() {
                // One payload object belongs to the listener and is reused for every test tap, so
                // each send overwrites the same keys.
                JSONObject n = new JSONObject();

                @Override
                public void onClick(View view, int pos, MachineGetclcs.InfoBean.ListBean listBean) {
                    // Confirmation dialog titled with the test name, sized like the command
                    // confirmations.
                    delDialog = new Dialog(TerOperate1Activity.this, R.style.MyDialog);
                    View view1 = View.inflate(TerOperate1Activity.this, R.layout.dialog_change, null);
                    TextView btn_cancel1 = (TextView) view1.findViewById(R.id.btn_cancel);
                    TextView btn_ensure1 = (TextView) view1.findViewById(R.id.btn_ensure);
                    TextView tv_title1 = (TextView) view1.findViewById(R.id.tv_title);
                    TextView et_name1 = (TextView) view1.findViewById(R.id.et_name);

                    tv_title1.setVisibility(View.VISIBLE);
                    tv_title1.setText(listBean.getName());
                    et_name1.setVisibility(View.VISIBLE);
                    et_name1.setText(getString(R.string.material_isDo));
                    btn_cancel1.setText(getString(R.string.dialog_negative));
                    btn_ensure1.setText(getString(R.string.dialog_positive));
                    delDialog.setContentView(view1);
                    delDialog.setCanceledOnTouchOutside(false);
                    view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(TerOperate1Activity.this).getScreenHeight() * 0.23f));
                    Window window1 = delDialog.getWindow();
                    WindowManager.LayoutParams attributes1 = window1.getAttributes();
                    attributes1.width = (int) (ScreenSizeUtils.getInstance(TerOperate1Activity.this).getScreenWidth() * 0.75f);
                    attributes1.height = (int) (ScreenSizeUtils.getInstance(TerOperate1Activity.this).getScreenWidth() * 0.56f);
                    attributes1.gravity = Gravity.CENTER;
                    window1.setAttributes(attributes1);
                    btn_cancel1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delDialog.dismiss();
                        }
                    });
                    btn_ensure1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadingShow();
                            delDialog.dismiss();
                            countDownTimer.cancel();
                            countDownTimer.start();
                            try {
                                n.put("token", GlobalValue.token);
                                n.put("language", LocalManageUtil.IsEnglish());
                                n.put("machineCodes", machineCode);
                                n.put("machineTypes", type);
                                // Test commands send the item code as testCode and its test_code
                                // as the channel, and they carry the role id; modelId and userId
                                // are not sent.
                                n.put("testCode", listBean.getCode());
                                n.put("guandao", listBean.getTest_code());
                                n.put("roleId", GlobalValue.userInfoBean.getInfo().getUser().getRole());
                                // The acknowledgment ends the loading state for every code; code 0
                                // logs out, and codes other than 1 show the server text.
                                AppSocket.getInstance().getSocket().emit("send1guandao", n, new Ack() {
                                    @Override
                                    public void call(Object... args) {
                                        try {
                                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingDismiss();
                                                    countDownTimer.cancel();

                                                    if (socketBaseBean.getCode() == 0) {
                                                        loadingDismiss();
                                                        toast(getString(R.string.login_outTime));
                                                        SPUtils.getInstance().put("userName", "");
                                                        SPUtils.getInstance().put("password", "");
                                                        startActivity(LoginActivity.class);
                                                        finish();
                                                    } else if (socketBaseBean.getCode() != 1) {

                                                        ToastUtils.showLong(socketBaseBean.getText());
                                                    }
                                                }
                                            });


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).once("send1guandao", new Emitter.Listener() {
                                    @Override
                                    public void call(Object... args) {
                                        try {
                                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingDismiss();
                                                    countDownTimer.cancel();
                                                    if (isRunning) {
                                                        customDialog(socketBaseBean);
                                                    }
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    });
                    delDialog.show();


                }
            });

        }
    }

    /**
     * Replaces any result dialog still showing, then picks the message from num and code. With num
     * 1 and code 1 the text stays as the layout default. With num 1 and any other code it shows
     * device_CZSuccess4. With any other num, code 1 shows device_CZSuccess2 and any other code
     * shows device_CZSuccess3.
     */
    private void customDialog(SocketBaseBean socketBaseBean) {
        if (languagedialog != null && languagedialog.isShowing()) {
            languagedialog.dismiss();
        }
        languagedialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_alerm, null);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView btn_ensure = (TextView) view.findViewById(R.id.btn_ensure);
        if (socketBaseBean.getNum() == 1) {
            if (socketBaseBean.getCode() == 1) {

            } else {
                tv_content.setText(getString(R.string.device_CZSuccess4));
            }
        } else {
            if (socketBaseBean.getCode() == 1) {
                tv_content.setText(getString(R.string.device_CZSuccess2));
            } else {
                tv_content.setText(getString(R.string.device_CZSuccess3));
            }
        }
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });

        languagedialog.setContentView(view);
        languagedialog.setCanceledOnTouchOutside(true);
        // Minimum height is a quarter of the screen height. The window is 75% of the width wide
        // and 55% of the width tall; on a 1080-pixel-wide screen that is 810 by 594 pixels.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window window = languagedialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        attributes.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.55f);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        languagedialog.show();
    }


    /**
     * Bottom menu for one row of the first setting list. d_list and d_value must be the same
     * length and in the same order, because the tapped position indexes both. The chosen label
     * becomes the row value and the matching code becomes its openValue. update1 then redraws only
     * row fathPos.
     */
    private void customDialog2(List<String> d_list, List<String> d_value, int fathPos) {
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = (RelativeLayout) view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        TOAdapter toAdapter = new TOAdapter(this, d_list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(toAdapter);
        toAdapter.SetOnclickLister(new TOAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String value, int pos) {
                String s = "TerOperateActivity" + value;
                System.out.println(s);
                // fathPos is the row that was tapped in deviceSettingAdapter1, so the bean is
                // changed in place in that adapter's data.
                DeviceSettingBean bean = deviceSettingAdapter1.getmData().get(fathPos);
                bean.setValue(value);
                bean.setOpenValue(d_value.get(pos));
                deviceSettingAdapter1.update1(bean, fathPos);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 85% of the screen width wide, content height tall, and attached to the bottom edge.
        attributes.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        dialog.show();
    }

    /**
     * The four tab buttons highlight themselves, reset the other three, and show exactly one panel
     * out of the command grid, the settings scroll view, the alert form and the test grid. The
     * other cases send commands or change the alert switches.
     */
    @OnClick({R.id.bt_csSet, R.id.bt_op, R.id.bt_set, R.id.bt_yjSet, R.id.iv_open1, R.id.iv_open2, R.id.tv_set_param, R.id.tv_set_upData, R.id.tv_get_param})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_csSet:
                bt_csSet.setBackground(getResources().getDrawable(R.drawable.bg_theme_50));
                bt_csSet.setTextColor(getResources().getColor(R.color.white));
                btSet.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                btSet.setTextColor(getResources().getColor(R.color.black));
                bt_yjSet.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                bt_yjSet.setTextColor(getResources().getColor(R.color.black));
                btOp.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                btOp.setTextColor(getResources().getColor(R.color.black));

                recyclerView.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                ll_click.setVisibility(View.GONE);
                rl_yjSet.setVisibility(View.GONE);
                rl_csSet.setVisibility(View.VISIBLE);
                break;
            case R.id.bt_op:
                btOp.setBackground(getResources().getDrawable(R.drawable.bg_theme_50));
                btOp.setTextColor(getResources().getColor(R.color.white));
                btSet.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                btSet.setTextColor(getResources().getColor(R.color.black));
                bt_yjSet.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                bt_yjSet.setTextColor(getResources().getColor(R.color.black));
                bt_csSet.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                bt_csSet.setTextColor(getResources().getColor(R.color.black));

                recyclerView.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                ll_click.setVisibility(View.GONE);
                rl_yjSet.setVisibility(View.GONE);
                rl_csSet.setVisibility(View.GONE);
                break;
            // Only this tab and the alert tab reload data each time they are pressed; the command
            // and test tabs reuse what is already loaded.
            case R.id.bt_set:
                loadingShow();
                presenter.getMachineSetData(machineCode, type, "");
                btOp.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                btOp.setTextColor(getResources().getColor(R.color.black));
                btSet.setBackground(getResources().getDrawable(R.drawable.bg_theme_50));
                btSet.setTextColor(getResources().getColor(R.color.white));
                bt_yjSet.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                bt_yjSet.setTextColor(getResources().getColor(R.color.black));
                bt_csSet.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                bt_csSet.setTextColor(getResources().getColor(R.color.black));

                recyclerView.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                ll_click.setVisibility(View.VISIBLE);
                rl_yjSet.setVisibility(View.GONE);
                rl_csSet.setVisibility(View.GONE);
                break;
            case R.id.bt_yjSet:
                loadingShow();
                presenter.getTempWarnByMachineCode(machineCode);
                btOp.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                btOp.setTextColor(getResources().getColor(R.color.black));
                btSet.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                btSet.setTextColor(getResources().getColor(R.color.black));
                bt_yjSet.setBackground(getResources().getDrawable(R.drawable.bg_theme_50));
                bt_yjSet.setTextColor(getResources().getColor(R.color.white));
                bt_csSet.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                bt_csSet.setTextColor(getResources().getColor(R.color.black));

                recyclerView.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                ll_click.setVisibility(View.GONE);
                rl_yjSet.setVisibility(View.VISIBLE);
                rl_csSet.setVisibility(View.GONE);
                break;
            // Flips only the local state and icon; nothing is sent until tv_set_upData is pressed.
            case R.id.iv_open1:
                if (isOpen1 == 0) {
                    iv_open1.setImageResource(R.mipmap.open_open);
                    isOpen1 = 1;
                } else {
                    iv_open1.setImageResource(R.mipmap.open_close);
                    isOpen1 = 0;
                }
                break;
            case R.id.iv_open2:
                if (isOpen2 == 0) {
                    iv_open2.setImageResource(R.mipmap.open_open);
                    isOpen2 = 1;
                } else {
                    iv_open2.setImageResource(R.mipmap.open_close);
                    isOpen2 = 0;
                }
                break;
            // Asks the machine for its current parameters: type "01" uses sends101 and every other
            // type uses sends103. The acknowledgment handles only code 0, which logs out, and -1,
            // which shows device_CZSuccess4. Any other code leaves the loading state up until the
            // event or the 15-second timeout.
            case R.id.tv_get_param: {
                JSONObject object = new JSONObject();
                loadingShow();
                countDownTimer.cancel();
                countDownTimer.start();
                if ("01".equals(type)) {
                    try {
                        object.put("language", LocalManageUtil.IsEnglish());
                        object.put("token", GlobalValue.token);
                        object.put("modelId", modelId);
                        object.put("machineCodes", machineCode);
                        object.put("machineTypes", type);
                        AppSocket.getInstance().getSocket().emit("sends101", object, new Ack() {
                            @Override
                            public void call(Object... args) {
                                try {
                                    Log.e(TAG, "call: -->" + args[0]);
                                    SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (socketBaseBean.getCode() == 0) {
                                                countDownTimer.cancel();
                                                loadingDismiss();
                                                toast(getString(R.string.login_outTime));
                                                SPUtils.getInstance().put("userName", "");
                                                SPUtils.getInstance().put("password", "");
                                                startActivity(LoginActivity.class);
                                                finish();
                                            } else if (socketBaseBean.getCode() == -1) {
                                                countDownTimer.cancel();
                                                loadingDismiss();
                                                ToastUtils.showLong(getString(R.string.device_CZSuccess4));
                                            }
                                        }
                                    });


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).once("sends101", new Emitter.Listener() {
                            @Override
                            public void call(Object... args) {
                                try {
                                    Thread.sleep(2 * 1000);
                                    loadingDismiss();
                                    countDownTimer.cancel();
                                    SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                    if (socketBaseBean.getCode() == 1) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (isRunning) {
                                                    customDialog(socketBaseBean);
                                                }
                                            }
                                        });
                                        presenter.getMachineSetData(machineCode, type, "");
                                    }
                                    Log.e(TAG, "call: -->" + args[0]);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        object.put("language", LocalManageUtil.IsEnglish());
                        object.put("token", GlobalValue.token);
                        object.put("modelId", modelId);
                        object.put("machineCodes", machineCode);
                        object.put("machineTypes", type);
                        AppSocket.getInstance().getSocket().emit("sends103", object, new Ack() {
                            @Override
                            public void call(Object... args) {
                                try {
                                    Log.e(TAG, "call: -->" + args[0]);
                                    SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (socketBaseBean.getCode() == 0) {
                                                countDownTimer.cancel();
                                                loadingDismiss();
                                                toast(getString(R.string.login_outTime));
                                                SPUtils.getInstance().put("userName", "");
                                                SPUtils.getInstance().put("password", "");
                                                startActivity(LoginActivity.class);
                                                finish();
                                            } else if (socketBaseBean.getCode() == -1) {
                                                countDownTimer.cancel();
                                                loadingDismiss();
                                                ToastUtils.showLong(getString(R.string.device_CZSuccess4));
                                            }

                                        }
                                    });

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).once("sends103", new Emitter.Listener() {
                            @Override
                            public void call(Object... args) {
                                loadingDismiss();
                                countDownTimer.cancel();
                                try {
                                    SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                    if (socketBaseBean.getCode() == 1) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (isRunning) {
                                                    customDialog(socketBaseBean);
                                                }
                                            }
                                        });
                                        Thread.sleep(2 * 1000);
                                        presenter.getMachineSetData(machineCode, type, "");

                                    }
                                    Log.e(TAG, "call: -->" + args[0]);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            // Saves the whole settings form. If adapter2 reports invalid input, nothing is built.
            // Values are matched to keys by row index, so each list may not be longer than its key
            // array. An empty numeric row aborts with error_null before the loading state or the
            // timer starts.
            case R.id.tv_set_param: {

                if (!deviceSettingAdapter2.getAllRight()) {
                    toast(getString(R.string.error_error));
                    return;
                }
                List<DeviceSettingBean> bean1 = deviceSettingAdapter1.getmData();
                List<DeviceSettingBean> bean2 = deviceSettingAdapter2.getmData();
                List<DeviceSettingBean> bean3 = deviceSettingAdapter3.getmData();
                //发送数据
                JSONObject object = new JSONObject();

                try {
                    object.put("language", LocalManageUtil.IsEnglish());
                    object.put("token", GlobalValue.token);
                    object.put("modelId", modelId);
                    object.put("machineCodes", machineCode);
                    object.put("machineTypes", type);
                    // For type "01" the numeric rows are read first. Rows s15 and s16 always send
                    // "2", whatever value is on screen.
                    if ("01".equals(type)) {
                        for (int i = 0; i < bean2.size(); i++) {
                            if (TextUtils.isEmpty(bean2.get(i).getValue())) {
                                toast(getString(R.string.error_null));
                                return;
                            } else {
                                String sensing = bean2.get(i).getSensing();
                                if ("s15".equals(sensing)||"s16".equals(sensing)){
                                    object.put(JsonKey2[i], "2");
                                }else{
                                    object.put(JsonKey2[i], bean2.get(i).getValue());
                                }
                            }
                        }
                        for (int i = 0; i < bean1.size(); i++) {
                            object.put(JsonKey1[i], bean1.get(i).getOpenValue());
                        }
                        // On/off rows: s41 sends "0" when isBOpen is 0; s40, s48 and s50 always
                        // send "1"; all other rows send their openValue.
                        for (int i = 0; i < bean3.size(); i++) {
                            String sensing = bean3.get(i).getSensing();
                            if ("s41".equals(bean3.get(i).getSensing()) && isBOpen == 0) {
                                object.put(JsonKey3[i], "0");
                            } else if ("s40".equals(sensing)||"s48".equals(sensing)||"s50".equals(sensing)) {
                                object.put(JsonKey3[i], "1");
                            } else {
                                object.put(JsonKey3[i], bean3.get(i).getOpenValue());
                            }
                        }
                        // value2 of every switch row is joined, each followed by a comma. For
                        // example, rows with "1" and "0" give "1,0,", and an empty list gives an
                        // empty string.
                        StringBuilder s = new StringBuilder();
                        List<MachineSetDataBean.Info1Bean> data = operateNewSwitchAdapter.getData();
                        for(MachineSetDataBean.Info1Bean info1Bean:data){
                            s.append(info1Bean.getValue2());
                            s.append(",");
                        }
                        Log.e(TAG, "onViewClicked: --->"+s);
                        object.put("switch", s);
                        object.put("userId",GlobalValue.userInfoBean.getInfo().getUser().getId());
                        loadingShow();
                        countDownTimer.cancel();
                        countDownTimer.start();
                        // Any code other than 0 and -1 here counts as accepted: the loading state
                        // ends and mode1_goodsStage_1 is shown. The result dialog comes later from
                        // the sends201 event.
                        AppSocket.getInstance().getSocket().emit("sends201", object, new Ack() {
                            @Override
                            public void call(Object... args) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            Log.e(TAG, "call: -->" + String.valueOf(args[0]));
                                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                            countDownTimer.cancel();
                                            loadingDismiss();
                                            if (socketBaseBean.getCode() == 0) {
                                                toast(getString(R.string.login_outTime));
                                                SPUtils.getInstance().put("userName", "");
                                                SPUtils.getInstance().put("password", "");
                                                startActivity(LoginActivity.class);
                                                finish();
                                            } else if (socketBaseBean.getCode() == -1) {
                                                ToastUtils.showLong(getString(R.string.device_CZSuccess4));
                                            } else {

                                                ToastUtils.showLong(StringUtils.getString(R.string.mode1_goodsStage_1));
                                            }


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }).once("sends201", new Emitter.Listener() {
                            @Override
                            public void call(Object... args) {
                                try {
                                    Log.e(TAG, "call: -->" + args[0]);
                                    countDownTimer.cancel();
                                    loadingDismiss();
                                    SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isRunning) {
                                                customDialog(socketBaseBean);
                                            }
                                        }
                                    });

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });

                    } else {

                        // Other types read the menu rows before the numeric rows, so an empty
                        // numeric row still aborts before anything is sent.
                        for (int i = 0; i < bean1.size(); i++) {
                            object.put(JsonKey1[i], bean1.get(i).getOpenValue());
                        }
                        for (int i = 0; i < bean2.size(); i++) {
                            if (TextUtils.isEmpty(bean2.get(i).getValue())) {
                                toast(getString(R.string.error_null));
                                return;
                            } else {
                                object.put(JsonKey4[i], bean2.get(i).getValue());
                            }
                        }
                        for (int i = 0; i < bean3.size(); i++) {
                            object.put(JsonKey5[i], bean3.get(i).getOpenValue());
                        }
                        StringBuilder s = new StringBuilder();
                        List<MachineSetDataBean.Info1Bean> data = operateNewSwitchAdapter.getData();
                        for(MachineSetDataBean.Info1Bean info1Bean:data){
                            s.append(info1Bean.getValue2());
                            s.append(",");
                        }
                        Log.e(TAG, "onViewClicked: --->"+s);
                        object.put("switch", s);
                        // the request carries the session token; keep it out of the log
                        JSONObject logObject = new JSONObject(object.toString());
                        logObject.remove("token");
                        Log.e("qqqqqDDDDD", logObject.toString());
                        loadingShow();
                        countDownTimer.cancel();
                        countDownTimer.start();
                        // Only codes 0 and -1 end the loading state here; any other code waits for
                        // the sends203 event or the timeout.
                        AppSocket.getInstance().getSocket().emit("sends203", object, new Ack() {
                            @Override
                            public void call(Object... args) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            Log.e(TAG, "call: -->" + String.valueOf(args[0]));
                                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (socketBaseBean.getCode() == 0) {
                                                        countDownTimer.cancel();
                                                        loadingDismiss();
                                                        toast(getString(R.string.login_outTime));
                                                        SPUtils.getInstance().put("userName", "");
                                                        SPUtils.getInstance().put("password", "");
                                                        startActivity(LoginActivity.class);
                                                        finish();
                                                    } else if (socketBaseBean.getCode() == -1) {
                                                        countDownTimer.cancel();
                                                        loadingDismiss();
                                                        ToastUtils.showLong(getString(R.string.device_CZSuccess4));
                                                    }
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            }
                        }).once("sends203", new Emitter.Listener() {
                            @Override
                            public void call(Object... args) {
                                try {
                                    Log.e(TAG, "call: -->" + args[0]);
                                    SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            countDownTimer.cancel();
                                            loadingDismiss();
                                            if (isRunning) {
                                                customDialog(socketBaseBean);
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Saves the alert settings through the presenter, without the socket timer. Each pair
            // of bounds is sent only when both of its fields are filled; both switches are always
            // sent. Box bounds need min ≥ -30, max ≤ 0 and max > min; for example -20 and -5 pass,
            // while -35 or the pair -5 and -20 fail. Condensing bounds need min ≥ 30, max ≤ 50 and
            // max > min. Text that is not a number reaches the catch and shows error_error.
            case R.id.tv_set_upData: {
                Map<String, Object> map = new HashMap<>();
                map.put("machineCode", machineCode);
                try {
                    if (!TextUtils.isEmpty(et_set_tem1.getText()) && !TextUtils.isEmpty(et_set_tem2.getText())) {
                        double tem1 = Double.valueOf(et_set_tem1.getText().toString());
                        double tem2 = Double.valueOf(et_set_tem2.getText().toString());
                        if (tem1 < -30) {
                            toast(getString(R.string.sh_yjSet_minF1));
                            return;
                        } else if (tem2 > 0) {
                            toast(getString(R.string.sh_yjSet_maxF1));
                            return;
                        } else if (tem2 <= tem1) {
                            toast(getString(R.string.error_error));
                            return;
                        }
                        map.put("boxTempMax", tem2);
                        map.put("boxTempMin", tem1);
                    }
                    if (!TextUtils.isEmpty(et_set_tem3.getText()) && !TextUtils.isEmpty(et_set_tem4.getText())) {
                        double tem3 = Double.valueOf(et_set_tem3.getText().toString());
                        double tem4 = Double.valueOf(et_set_tem4.getText().toString());
                        if (tem3 < 30) {
                            toast(getString(R.string.sh_yjSet_minF2));
                            return;
                        } else if (tem4 > 50) {
                            toast(getString(R.string.sh_yjSet_maxF2));
                            return;
                        } else if (tem4 <= tem3) {
                            toast(getString(R.string.error_error));
                            return;
                        }
                        map.put("condensingTempMax", tem4);
                        map.put("condensingTempMin", tem3);
                    }
                    map.put("boxTempSwitch", isOpen1);
                    map.put("condensingTempSwitch", isOpen2);
                    loadingShow();
                    presenter.setTemperatureWarnByMachine(map);

                } catch (Exception e) {
                    e.printStackTrace();
                    toast(getString(R.string.error_error));
                }

                break;
            }
        }
    }


    /**
     * Shared timeout of 15 seconds for every socket command, logging the seconds left on each
     * tick. A later command restarts it from zero. When it runs out, the loading state ends with
     * an error_time toast; replies that arrive later are still handled.
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000 * 15, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e(TAG, "onTick: -->time" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e(TAG, "onTick: -->timeFinish");
        }
    };


    /**
     * Channel chooser for codes "19" and "1a". It resets the choice to 1 on every open, and each
     * of the three labels marks itself and clears the other two icons. Confirm sends send1guandao
     * with the chosen number as text, "1" to "3".
     */
    private void customDialog1(TerOpeData.InfoBean infoBean) {
        mGuandaoNum = 1;
        Styledialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_choosegd, null);
        TextView tv_gd_1 = (TextView) view.findViewById(R.id.tv_gd_1);
        TextView tv_gd_2 = (TextView) view.findViewById(R.id.tv_gd_2);
        TextView tv_gd_3 = (TextView) view.findViewById(R.id.tv_gd_3);
        TextView btn_ensure1 = (TextView) view.findViewById(R.id.btn_ensure);
        ImageView iv_gd_1 = (ImageView) view.findViewById(R.id.iv_gd_1);
        ImageView iv_gd_2 = (ImageView) view.findViewById(R.id.iv_gd_2);
        ImageView iv_gd_3 = (ImageView) view.findViewById(R.id.iv_gd_3);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(infoBean.getText());

        tv_gd_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGuandaoNum = 1;
                iv_gd_1.setImageResource(R.mipmap.good_yes);
                iv_gd_2.setImageResource(R.mipmap.good_no);
                iv_gd_3.setImageResource(R.mipmap.good_no);
            }
        });
        tv_gd_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGuandaoNum = 2;
                iv_gd_1.setImageResource(R.mipmap.good_no);
                iv_gd_2.setImageResource(R.mipmap.good_yes);
                iv_gd_3.setImageResource(R.mipmap.good_no);
            }
        });
        tv_gd_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGuandaoNum = 3;
                iv_gd_1.setImageResource(R.mipmap.good_no);
                iv_gd_2.setImageResource(R.mipmap.good_no);
                iv_gd_3.setImageResource(R.mipmap.good_yes);
            }
        });
        // The acknowledgment works like the "54" command's: it is ignored while stopped, code 0
        // logs out, codes other than 1 show the server text, and code 1 shows the result at once.
        btn_ensure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingShow();
                Styledialog.dismiss();
                countDownTimer.cancel();
                countDownTimer.start();

                try {
                    JSONObject object = new JSONObject();
                    object.put("token", GlobalValue.token);
                    object.put("language", LocalManageUtil.IsEnglish());
                    object.put("machineCodes", machineCode);
                    object.put("machineTypes", type);
                    object.put("modelId", modelId);
                    object.put("testCode", infoBean.getCode());
                    object.put("operateName", infoBean.getText());
                    object.put("guandao", mGuandaoNum + "");
                    object.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());
                    AppSocket.getInstance().getSocket().emit("send1guandao", object, new Ack() {
                        @Override
                        public void call(Object... args) {
                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e(TAG, "run: -->" + String.valueOf(args[0]));
                                    if (isRunning) {
                                        countDownTimer.cancel();
                                        if (socketBaseBean.getCode() == 0) {
                                            loadingDismiss();
                                            toast(getString(R.string.login_outTime));
                                            SPUtils.getInstance().put("userName", "");
                                            SPUtils.getInstance().put("password", "");
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() != 1) {
                                            loadingDismiss();

                                            ToastUtils.showLong(socketBaseBean.getText());
                                        } else {
                                            customDialog(socketBaseBean);
                                        }
                                    }
                                }
                            });
                        }
                    }).once("send1guandao", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                            Log.e(TAG, "run: -->" + args[0]);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    countDownTimer.cancel();
                                    loadingDismiss();
                                    if (isRunning) {
                                        customDialog(socketBaseBean);
                                    }
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        Styledialog.setContentView(view);
        Styledialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window window = Styledialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 90% of the screen width wide, content height tall, and centered.
        attributes.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        Styledialog.show();
    }

    /**
     * From here on, replies that arrive skip their result dialogs, though most of them still end
     * the loading state.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
    }

    /**
     * Every resource lookup first has AutoSize rescale the density against a 640 dp design size
     * measured on the screen height, because the last argument is false. The dialog sizes and
     * colors read above therefore use the adapted metrics.
     */
    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    /**
     * Binds the views once more and unbinds at once, which releases the bound view fields. The
     * presenter is then told to cancel its work.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
