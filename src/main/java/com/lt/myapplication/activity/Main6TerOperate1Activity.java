/*
 * Lets a user drive and configure one machine, named by the machineCode extra. Four tab buttons
 * swap between an operation grid, a settings form made of four lists, a temperature-warning panel
 * and an optional test grid. The presenter fills these by calling back initRecycler1, initView2,
 * initView3 and initTestVisable. Each device command is emitted on the shared socket with an
 * acknowledgement callback, and a one-shot listener on the same event name then waits for the
 * device's reply; one loading dialog and one timeout timer serve all requests. The type extra "01"
 * selects its own item codes, payload keys and save event.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.lt.myapplication.adapter.MachineTestAdapter;
import com.lt.myapplication.adapter.Main6DeviceSettingAdapter;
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
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONObject;

/**
 * Implements the view side of TerOperateActivityContract. The presenter built in onCreate calls
 * the init methods and the loading methods, while device commands skip it and go straight to
 * AppSocket. Dialog and adapter fields are reassigned by the latest click or callback. Anonymous
 * listeners that read these fields later therefore see the newest instance, not the one that
 * existed when they were created.
 */
public class Main6TerOperate1Activity extends BaseActivity implements TerOperateActivityContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bt_op)
    Button btOp;
    @BindView(R.id.bt_set)
    Button btSet;
    @BindView(R.id.bt_yjSet)
    Button bt_yjSet;
    @BindView(R.id.bt_csSet)
    Button bt_csSet;

    /**
     * rv_set1 to rv_set3 show the three DeviceSettingBean sections. When saving, the item at index
     * i of each list is written under the key at index i of a JsonKey array, so list order is part
     * of the payload format. rv_set4 shows the switch items, whose value2 fields are joined into
     * the "switch" field.
     */
    @BindView(R.id.rv_set1)
    RecyclerView rv_set1;
    @BindView(R.id.rv_set2)
    RecyclerView rv_set2;
    @BindView(R.id.rv_set3)
    RecyclerView rv_set3;
    @BindView(R.id.rv_set4)
    RecyclerView rv_set4;
    /**
     * The two warning switch images are set only by initView3. Tapping them just shows the
     * sh_canSee toast, so nothing on this screen changes their state.
     */
    @BindView(R.id.iv_open1)
    ImageView iv_open1;
    @BindView(R.id.iv_open2)
    ImageView iv_open2;
    /**
     * Operation grid built by initRecycler1. Only the bt_op tab makes it visible; every other tab
     * hides it.
     */
    @BindView(R.id.recycler_ter_operate)
    RecyclerView recyclerView;
    /**
     * Test grid. It gets a layout manager and adapter only when initTestVisable receives
     * isClcsShow equal to 1.
     */
    @BindView(R.id.recycler_cs_set)
    RecyclerView recycler_cs;
    MachineTestAdapter machineTestAdapter;
    @BindView(R.id.rl_csSet)
    RelativeLayout rl_csSet;
    @BindView(R.id.sc_set)
    ScrollView scrollView;
    @BindView(R.id.rl_yjSet)
    RelativeLayout rl_yjSet;
    /**
     * The field named tv_get_param is bound to the R.id.tv_set_param view. The separate
     * R.id.tv_get_param view is reached only through the click binding on onViewClicked.
     */
    @BindView(R.id.tv_set_param)
    TextView tv_get_param;
    /**
     * Shown only together with scrollView by the bt_set tab, and hidden by the other three tabs.
     */
    @BindView(R.id.ll_click)
    LinearLayout ll_click;
    /**
     * initView3 writes the box minimum and maximum into tem1 and tem2, and the condensing minimum
     * and maximum into tem3 and tem4. It skips any empty value.
     */
    @BindView(R.id.et_set_tem1)
    EditText et_set_tem1;
    @BindView(R.id.et_set_tem2)
    EditText et_set_tem2;
    @BindView(R.id.et_set_tem3)
    EditText et_set_tem3;
    @BindView(R.id.et_set_tem4)
    EditText et_set_tem4;
    /**
     * Confirmation dialog for operation and test items. Each tap builds a new one and overwrites
     * this field, so the cancel and ensure handlers dismiss whichever dialog was built last.
     */
    Dialog delDialog;
    /**
     * Result dialog shown by customDialog. A new reply first dismisses the one still showing, so
     * this field never leaves two result dialogs on screen.
     */
    Dialog languagedialog;
    /**
     * Option dialog of customDialog1, rebuilt on every call.
     */
    Dialog Styledialog;
    /**
     * Replaced on each initRecycler1 call, together with the grid's layout manager.
     */
    private TerOperateAdapter operateAdapter;
    /**
     * Three instances of the same adapter class, told apart by the section number 1, 2 or 3 and
     * given the machine type. Only the first has a click action, which opens customDialog2.
     */
    Main6DeviceSettingAdapter deviceSettingAdapter1;
    Main6DeviceSettingAdapter deviceSettingAdapter2;
    Main6DeviceSettingAdapter deviceSettingAdapter3;
    /**
     * Holds the switch items from initView2. On save its data is read back and each value2 is
     * joined with a trailing comma.
     */
    OperateNewSwitchAdapter operateNewSwitchAdapter;
    /**
     * Created once on first use and shared by the "17" and "3e" items. Its center-item listener is
     * replaced on every tap, so the entered text is sent with the item tapped last.
     */
    private MyDialog editTextDialog;
    /**
     * True from construction and after onResume, false after onStop. Reply handlers show a result
     * dialog only while it is true, so replies that arrive while the activity is stopped are
     * dropped without any message.
     */
    boolean isRunning = true;

    /**
     * Created lazily by loadingShow and then reused. One instance serves the presenter calls and
     * every socket request.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Bottom menu dialog of customDialog2, rebuilt each time a section-1 item is tapped.
     */
    private Dialog dialog;
    /**
     * Sent as machineCodes in every socket payload and passed to every presenter call.
     */
    private String machineCode;
    /**
     * Both are overwritten in onCreate from intent extras. getStringExtra returns null when an
     * extra is absent, so the empty default for isLocal is lost if that extra is missing. type
     * decides every "01" branch in this class.
     */
    private String type, isLocal = "";
    /**
     * Integer extra stored as text, for example 7 becomes "7". A missing extra gives "0".
     */
    private String modelId;
    /**
     * Created in onCreate before any call to it. It is told to Cancel in onDestroy.
     */
    private TerOperateActivityContract.Presenter presenter;
    /**
     * Keys for section 1, in index order. Item i of deviceSettingAdapter1 is sent under
     * JsonKey1[i] with its open value, for every type. The five keys line up with the five tap
     * positions handled in onCreate.
     */
    String[] JsonKey1 = {"creditCard", "coinpro", "billpro", "cardpro", "cuptypepro"};
    //参数
    String[] JsonKey2 = {"password", "lockuptime", "instantreference", "grinddelaytime", "grindtemp", "iceoutlettemp",
            "icefulltemp", "inlettemp", "suctiontubetemp", "syrup1proportion", "syrup2proportion", "syrup3proportion",
            "icemixingdelay", "icemixingtime", "billreceivecondition", "icemode", "water1proportion", "water2proportion", "water3proportion", "water4proportion",
            "grindwaterproportion", "iceproportion", "waitingtime", "askMoneyTime", "speedOfIceMakingMotor", "iceMakerTimeoutOne", "iceMakerTimeoutTwo","oneHourDefrostLimit","condensingFanStopTemperature","condensingFanParameters","limitIceMakingRingTemperature"};

    /**
     * Keys for section 3 when type is "01", indexed like section 3's item list. The list must not
     * be longer than this array: a longer one throws ArrayIndexOutOfBoundsException, which the
     * catch around the save swallows, so nothing is sent.
     */
    String[] JsonKey3 = {"automaticchange", "makingice", "runningwater", "coinchanger", "billvalidator", "creditcardreader", "VIPcard","coinhopper","preheat","temporarystorage","alwaysidle","bmode","pushCapCheck","default1","iceDrinkingCheck","antisun","condensationModel"};
    /**
     * Keys for section 2 when type is not "01". Each item's plain value, which must be non-empty,
     * goes under the key at the same index.
     */
    String[] JsonKey4 = {"password", "freezertemp", "defroststarttemp", "defroststoptemp", "defrosttime", "defrostinterval",
            "salesopentemp", "timebannedsaleparameter", "billreceivecondition", "bannedsaletime", "pickupdoortimeintervals"};
    /**
     * Keys for section 3 when type is not "01". Each item's open value is sent as is, with no
     * sensing-based overrides.
     */
    String[] JsonKey5 = {"automaticchange", "cooling", "heating", "coinchanger", "billvalidator", "creditcard", "VIPcard","coinhopper","sellingtemplimit","temporarystorage"};
    /**
     * The last isOpen passed to initView2. On a type "01" save, an item whose sensing is "s41" is
     * sent as "0" while this is 0.
     */
    int isBOpen;

    /**
     * Reads the extras before building the adapters, because the adapters take type. The two
     * presenter requests are started last, once every adapter field exists. initView2 dereferences
     * all four setting adapters with no null check, so they must be assigned before any settings
     * data can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ter_operate1);
        // Binding has to come first, because setSupportActionBar and every setter below read the
        // bound view fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull fails fast with NullPointerException if no action bar results. The two
        // later calls rely on that same check.
        Objects.requireNonNull(getSupportActionBar()).
                setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // Extras are read once here. The activity never updates machineCode, type or modelId
        // afterwards, so every later payload reuses them.
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        type = intent.getStringExtra("type");
        isLocal = intent.getStringExtra("isLocal");
        modelId = intent.getIntExtra("modelId", 0) + "";
        // Type "01" has no bt_yjSet tab, so the warning panel can't be opened for that type.
        if ("01".equals(type)) {
            bt_yjSet.setVisibility(View.GONE);
        }

        presenter = new TerOperateActivityPresenter(this);
        operateNewSwitchAdapter = new OperateNewSwitchAdapter(this, new ArrayList<>(),false);
        rv_set4.setLayoutManager(new LinearLayoutManager(this));
        rv_set4.setAdapter(operateNewSwitchAdapter);
        rv_set4.setHasFixedSize(true);
        rv_set4.setNestedScrollingEnabled(false);

        deviceSettingAdapter1 = new Main6DeviceSettingAdapter(this, new ArrayList<>(), 1,type);
        deviceSettingAdapter1.SetOnclickLister(new Main6DeviceSettingAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                List<String> list = new ArrayList<>();
                List<String> list1 = new ArrayList<>();

                // Each section-1 position opens a menu, with labels in list and matching codes in
                // list1 at the same index. Positions above 4 do nothing. Example: at position 2,
                // picking the fourth label device_menu6 stores "00" as the item's open value, and
                // a later save sends that under JsonKey1[2].
                switch (position) {
                    case 0:
                        list.add(getResources().getString(R.string.device_menu1));
                        list.add(getResources().getString(R.string.device_menu2));
                        list1.add("1");
                        list1.add("2");
                        customDialog2(list, list1, position);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        list.add(getResources().getString(R.string.device_menu3));
                        list.add(getResources().getString(R.string.device_menu4));
                        list.add(getResources().getString(R.string.device_menu5));
                        list.add(getResources().getString(R.string.device_menu6));
                        list.add(getResources().getString(R.string.device_menu7));
                        list.add(getResources().getString(R.string.device_menu8));
                        list.add(getResources().getString(R.string.device_menu9));

                        // These codes must stay in the same order as the seven labels above,
                        // because customDialog2 pairs them by index.
                        list1.add("13");
                        list1.add("12");
                        list1.add("11");
                        list1.add("00");
                        list1.add("01");
                        list1.add("02");
                        list1.add("03");
                        customDialog2(list, list1, position);
                        break;
                    case 4:
                        list.add(getResources().getString(R.string.device_menu10));
                        list.add(getResources().getString(R.string.device_menu11));
                        list.add(getResources().getString(R.string.device_menu12));
                        list1.add("1");
                        list1.add("2");
                        list1.add("3");
                        customDialog2(list, list1, position);
                        break;
                }
            }
        });
        rv_set1.setLayoutManager(new LinearLayoutManager(this));
        rv_set1.setAdapter(deviceSettingAdapter1);
        rv_set1.setHasFixedSize(true);
        rv_set1.setNestedScrollingEnabled(false);
        deviceSettingAdapter2 = new Main6DeviceSettingAdapter(this, new ArrayList<>(), 2,type);
        deviceSettingAdapter2.SetOnclickLister(new Main6DeviceSettingAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        rv_set2.setLayoutManager(new LinearLayoutManager(this));
        rv_set2.setAdapter(deviceSettingAdapter2);
        rv_set2.setHasFixedSize(true);
        rv_set2.setNestedScrollingEnabled(false);

        deviceSettingAdapter3 = new Main6DeviceSettingAdapter(this, new ArrayList<>(), 3,type);
        deviceSettingAdapter3.SetOnclickLister(new Main6DeviceSettingAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        rv_set3.setLayoutManager(new LinearLayoutManager(this));
        rv_set3.setAdapter(deviceSettingAdapter3);
        rv_set3.setHasFixedSize(true);
        rv_set3.setNestedScrollingEnabled(false);
        // onCreate itself never dismisses this loading dialog; only a later loadingDismiss call
        // closes it. The timer is not started here, so onFinish can't close it either.
        loadingShow();
        presenter.getTestList(machineCode);
        presenter.getTerOpeData(machineCode, isLocal);
    }

    /**
     * The option picked in customDialog1: 1, 2 or 3. It is reset to 1 each time that dialog opens
     * and sent as text under guandao, so 2 becomes "2".
     */
    int mGuandaoNum = 1;

    /**
     * Closes the screen on the home arrow. It returns true for every item, so no menu item reaches
     * the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }


    /**
     * Fills the warning panel. Each text field is written only when its value is non-empty, so an
     * empty or null value keeps the field's current text.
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
        // A switch shows open_open only when its value is exactly the string "1.0". "1", null or
        // anything else shows open_close.
        if ("1.0".equals(result.getBoxTempWarnSwitch())) {
            iv_open1.setImageResource(R.mipmap.open_open);
        } else {
            iv_open1.setImageResource(R.mipmap.open_close);
        }
        if ("1.0".equals(result.getCondensingTempWarnSwitch())) {
            iv_open2.setImageResource(R.mipmap.open_open);
        } else {
            iv_open2.setImageResource(R.mipmap.open_close);
        }
    }

    /**
     * Shared timeout for all socket requests: 15 s, with a tick every second that only logs the
     * seconds left. Each request cancels and restarts it so it always gets the full 15 s, and
     * onFinish hides the loading dialog and shows error_time. Acknowledgement handlers cancel it,
     * except that the settings read and the non-01 settings save keep it running after a code 1
     * acknowledgement, so it also limits the wait for their device reply.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e(TAG, "onTick: -->time" + (millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e(TAG, "onTick: -->timeFinish");
        }
    };

    /**
     * Sets up the test tab only when isClcsShow equals 1; any other value leaves bt_csSet and
     * recycler_cs untouched. A confirmed test item is sent as "send1guandao", with the item's code
     * as testCode and its test code as guandao. This payload carries neither modelId nor userId.
     */
    @Override
    public void initTestVisable(MachineGetclcs.InfoBean result) {
        if (result.getIsClcsShow() == 1) {
            bt_csSet.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            recycler_cs.setLayoutManager(gridLayoutManager);
            machineTestAdapter = new MachineTestAdapter(this, result.getList());
            recycler_cs.addItemDecoration(new GridItemDecoration(1, 1, getResources()
                    .getColor(R.color.color_e1e1e1), false));//添加格子之间的分隔线
            recycler_cs.setAdapter(machineTestAdapter);
            machineTestAdapter.setMyClickListener(new MachineTestAdapter.MyClickListener() {
                // One JSONObject per installed listener, reused by every click. put replaces the
                // same seven keys each time, so each send carries the values of the item tapped
                // last.
                JSONObject n = new JSONObject();

                @Override
                public void onClick(View view, int position, MachineGetclcs.InfoBean.ListBean infoBean) {
                    // The dialog title is the test item's name. The body asks for confirmation
                    // with material_isDo.
                    delDialog = new Dialog(Main6TerOperate1Activity.this, R.style.MyDialog);
                    View contentView = View.inflate(Main6TerOperate1Activity.this, R.layout.dialog_change, null);
                    TextView btn_cancel = (TextView) contentView.findViewById(R.id.btn_cancel);
                    TextView btn_ensure = (TextView) contentView.findViewById(R.id.btn_ensure);
                    TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
                    TextView et_name = contentView.findViewById(R.id.et_name);
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText(infoBean.getName());
                    et_name.setVisibility(View.VISIBLE);
                    et_name.setText(getString(R.string.material_isDo));
                    btn_cancel.setText(getString(R.string.dialog_negative));
                    btn_ensure.setText(getString(R.string.dialog_positive));
                    delDialog.setContentView(contentView);
                    delDialog.setCanceledOnTouchOutside(false);
                    // The dialog's minimum height is 23% of screen height. The window is 75% of
                    // screen width wide and 56% of screen width high, truncated to int. On a 1080
                    // x 1920 screen that gives a 441 px minimum and an 810 x 604 window.
                    contentView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(Main6TerOperate1Activity.this).getScreenHeight() * 0.23f));
                    Window dialogWindow = delDialog.getWindow();
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.width = (int) (ScreenSizeUtils.getInstance(Main6TerOperate1Activity.this).getScreenWidth() * 0.75f); //宽度
                    lp.height = (int) (ScreenSizeUtils.getInstance(Main6TerOperate1Activity.this).getScreenWidth() * 0.56f); //高度
                    lp.gravity = Gravity.CENTER;
                    dialogWindow.setAttributes(lp);
                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            delDialog.dismiss();
                        }
                    });
                    btn_ensure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Order matters here. The loading dialog and a fresh 15 s timer are in
                            // place before the emit, so an acknowledgement that arrives at once
                            // still finds something to cancel and dismiss.
                            loadingShow();

                            delDialog.dismiss();
                            countDownTimer.cancel();
                            countDownTimer.start();
                            try {
                                // Any exception while building or sending is only printed,
                                // including a null anywhere in the GlobalValue.userInfoBean chain.
                                // In that case nothing is sent, and the loading dialog stays until
                                // the timer's onFinish.
                                n.put("token", GlobalValue.token);
                                n.put("language", LocalManageUtil.IsEnglish());
                                n.put("machineCodes", machineCode);
                                n.put("machineTypes", type);
                                n.put("testCode", infoBean.getCode());
                                n.put("guandao", infoBean.getTest_code());
                                n.put("roleId", GlobalValue.userInfoBean.getInfo().getUser().getRole());
                                // emit returns the socket itself, so the chained once call
                                // registers on the same socket. The acknowledgement arrives on the
                                // socket client's own thread, hence the runOnUiThread before any
                                // view is touched.
                                AppSocket.getInstance().getSocket().emit("send1guandao", n, new Ack() {
                                    @Override
                                    public void call(Object... args) {
                                        try {
                                            // The first argument is turned into text and parsed by
                                            // fastjson into SocketBaseBean. A parse failure or
                                            // empty args is caught and printed, which leaves
                                            // loading and the timer running until onFinish.
                                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Loading and timer are cleared for every code here.
                                                    // After code 1 the visible wait therefore ends, and
                                                    // only the reply listener's result dialog follows.
                                                    loadingDismiss();
                                                    countDownTimer.cancel();
                                                    // Code 0 clears the saved userName and password,
                                                    // opens LoginActivity and finishes this screen;
                                                    // every acknowledgement below repeats this handling.
                                                    // Any code other than 0 and 1 shows the server's own
                                                    // text.
                                                    if (socketBaseBean.getCode() == 0) {
                                                        loadingDismiss();
                                                        toast(getString(R.string.login_outTime));
                                                        SPUtils.getInstance().put("userName", "");
                                                        SPUtils.getInstance().put("password", "");
                                                        //没有登录在去登陆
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
                                                    // Both the reply and the acknowledgement dismiss
                                                    // loading and cancel the timer. Whichever arrives
                                                    // second finds nothing left to stop.
                                                    loadingDismiss();
                                                    countDownTimer.cancel();
                                                    if (isRunning)
                                                        customDialog(socketBaseBean);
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
     * Creates the dialog once with the login_wait text and reuses it. Calling it again while the
     * dialog is shown just calls show on the same instance.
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
     * The null and isShowing checks make it harmless before the first loadingShow, and when
     * several handlers dismiss in a row.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Builds the operation grid and routes taps by type and item code. For type "01", codes "19"
     * and "1a" open customDialog1, "17" asks for text and sends "send1change", and any other code
     * asks for confirmation and sends "send1More". For other types, "3e" asks for text and any
     * other code asks for confirmation, with payloads that omit roleId.
     */
    @Override
    public void initRecycler1(TerOpeData body) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        operateAdapter = new TerOperateAdapter(this, body.getInfo());
        recyclerView.addItemDecoration(new GridItemDecoration(1, 1, getResources()
                .getColor(R.color.color_e1e1e1), false));//添加格子之间的分隔线
        recyclerView.setAdapter(operateAdapter);
        operateAdapter.setMyClickListener(new TerOperateAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, TerOpeData.InfoBean infoBean) {
                // A new JSONObject per tap, captured by that tap's dialog handlers. A payload from
                // this grid therefore never mixes keys from two taps.
                JSONObject n = new JSONObject();
                if ("01".equals(type)) {
                    switch (infoBean.getCode()) {
                        case "19":
                        case "1a":
                            customDialog1(infoBean);
                            break;
                        case "17":
                            if (editTextDialog == null)
                                editTextDialog = new MyDialog(Main6TerOperate1Activity.this, R.layout.edit_dialog, new int[]{R.id.tv_send_examine});
                            editTextDialog.setOnCenterItemClickListener(new MyDialog.OnCenterItemClickListener() {
                                @Override
                                public void OnCenterItemClick(MyDialog dialog, View view) {
                                    // The text is trimmed. An empty result shows
                                    // device_input_not_empty and keeps the dialog open, so nothing
                                    // is sent.
                                    EditText editText = dialog.findViewById(R.id.et_content);
                                    String s = editText.getText().toString().trim();
                                    if (s.isEmpty())
                                        ToastUtils.showLong(getResources().getString(R.string.device_input_not_empty));
                                    else {
                                        editTextDialog.dismiss();
                                        // The input dialog closes before loading shows and the
                                        // timer restarts, in the same order as the confirmation
                                        // flow.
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
                                            n.put("roleId", GlobalValue.userInfoBean.getInfo().getUser().getRole());
                                            // Type "01" change payload: modelId, the trimmed text
                                            // under change, and roleId, on top of the common
                                            // token, language, machineCodes and machineTypes.
                                            AppSocket.getInstance().getSocket().emit("send1change", n, new Ack() {
                                                        @Override
                                                        public void call(Object... args) {
                                                            try {
                                                                SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                                Log.e("socket————",args[0].toString());
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // The timer stops for every code, but loading is
                                                                        // dismissed only for codes other than 1. After code
                                                                        // 1 the spinner stays until the "send1change" reply
                                                                        // closes it.
                                                                        countDownTimer.cancel();
                                                                        if (socketBaseBean.getCode() == 0) {
                                                                            loadingDismiss();
                                                                            toast(getString(R.string.login_outTime));
                                                                            SPUtils.getInstance().put("userName", "");
                                                                            SPUtils.getInstance().put("password", "");
                                                                            //没有登录在去登陆
                                                                            startActivity(LoginActivity.class);
                                                                            finish();
                                                                        } else if (socketBaseBean.getCode() == 1) {

                                                                        } else {
                                                                            // Any code other than 0 and 1, including -1, shows
                                                                            // the fixed device_CZSuccess4 text instead of the
                                                                            // server's text. The inner runOnUiThread runs at
                                                                            // once, because this block already runs on the UI
                                                                            // thread.
                                                                            loadingDismiss();
                                                                            runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
                                                                                }
                                                                            });

                                                                        }
                                                                    }
                                                                });
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }

                                            ).once("send1change", new Emitter.Listener() {
                                                @Override
                                                public void call(Object... args) {
                                                    // The reply stops the timer and loading before
                                                    // parsing, so even a reply that fails to parse ends
                                                    // the wait. It then shows customDialog with the
                                                    // reply's code and num.
                                                    countDownTimer.cancel();
                                                    loadingDismiss();
                                                    try {
                                                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (isRunning)
                                                                    customDialog(socketBaseBean);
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
                        // Confirmation path for every other "01" code. The payload adds
                        // operateName from the item text, plus roleId and userId.
                        default:
                            delDialog = new Dialog(Main6TerOperate1Activity.this, R.style.MyDialog);
                            View contentView = View.inflate(Main6TerOperate1Activity.this, R.layout.dialog_change, null);
                            TextView btn_cancel = (TextView) contentView.findViewById(R.id.btn_cancel);
                            TextView btn_ensure = (TextView) contentView.findViewById(R.id.btn_ensure);
                            TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
                            TextView et_name = contentView.findViewById(R.id.et_name);
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(infoBean.getText());
                            et_name.setVisibility(View.VISIBLE);
                            et_name.setText(getString(R.string.material_isDo));
                            btn_cancel.setText(getString(R.string.dialog_negative));
                            btn_ensure.setText(getString(R.string.dialog_positive));
                            delDialog.setContentView(contentView);
                            delDialog.setCanceledOnTouchOutside(false);
                            contentView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(Main6TerOperate1Activity.this).getScreenHeight() * 0.23f));
                            Window dialogWindow = delDialog.getWindow();
                            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                            lp.width = (int) (ScreenSizeUtils.getInstance(Main6TerOperate1Activity.this).getScreenWidth() * 0.75f); //宽度
                            lp.height = (int) (ScreenSizeUtils.getInstance(Main6TerOperate1Activity.this).getScreenWidth() * 0.56f); //高度
                            lp.gravity = Gravity.CENTER;
                            dialogWindow.setAttributes(lp);
                            btn_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    delDialog.dismiss();
                                }
                            });
                            btn_ensure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The same show, dismiss, restart order as the other
                                    // confirmation handlers, so the timer always covers the full
                                    // send.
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
                                        n.put("roleId", GlobalValue.userInfoBean.getInfo().getUser().getRole());
                                        n.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());
                                        AppSocket.getInstance().getSocket().emit("send1More", n, new Ack() {
                                            @Override
                                            public void call(Object... args) {
                                                try {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            loadingDismiss();
                                                            countDownTimer.cancel();
                                                            // Here parsing happens inside the UI runnable rather
                                                            // than before it is posted.
                                                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                            if (socketBaseBean.getCode() == 0) {
                                                                loadingDismiss();
                                                                toast(getString(R.string.login_outTime));
                                                                SPUtils.getInstance().put("userName", "");
                                                                SPUtils.getInstance().put("password", "");
                                                                //没有登录在去登陆
                                                                startActivity(LoginActivity.class);
                                                                finish();
                                                            } else if (socketBaseBean.getCode() == 1) {
                                                            } else {
                                                                String text = socketBaseBean.getText();
                                                                // Code -1 shows device_CZSuccess4. Any other code
                                                                // except 0 and 1 shows the server's own text, so
                                                                // code 2, for example, displays SocketBaseBean's
                                                                // text.
                                                                if (socketBaseBean.getCode() == -1) {
                                                                    text = Main6TerOperate1Activity.this.getString(R.string.device_CZSuccess4);
                                                                }
                                                                ToastUtils.showLong(text);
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
                                                    // Loading and timer are stopped on the socket thread
                                                    // before parsing. A reply that fails to parse still
                                                    // ends the wait, but shows no dialog.
                                                    loadingDismiss();
                                                    countDownTimer.cancel();
                                                    SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (isRunning)
                                                                customDialog(socketBaseBean);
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
                } else {
                    // Non-"01" types: only "3e" gets special handling, and none of the payloads in
                    // this branch carry roleId.
                    switch (infoBean.getCode()) {
                        case "3e":
                            if (editTextDialog == null)
                                editTextDialog = new MyDialog(Main6TerOperate1Activity.this, R.layout.edit_dialog, new int[]{R.id.tv_send_examine});
                            editTextDialog.setOnCenterItemClickListener(new MyDialog.OnCenterItemClickListener() {
                                @Override
                                public void OnCenterItemClick(MyDialog dialog, View view) {
                                    EditText editText = dialog.findViewById(R.id.et_content);
                                    String s = editText.getText().toString().trim();
                                    if (s.isEmpty())
                                        ToastUtils.showLong(StringUtils.getString(R.string.device_input_not_empty));
                                    else {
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
                                            // Same change payload as the "01" branch, minus
                                            // roleId.
                                            AppSocket.getInstance().getSocket().emit("send1change", n, new Ack() {
                                                        @Override
                                                        public void call(Object... args) {
                                                            try {
                                                                SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        countDownTimer.cancel();
                                                                        if (socketBaseBean.getCode() == 0) {
                                                                            loadingDismiss();
                                                                            toast(getString(R.string.login_outTime));
                                                                            SPUtils.getInstance().put("userName", "");
                                                                            SPUtils.getInstance().put("password", "");
                                                                            //没有登录在去登陆
                                                                            startActivity(LoginActivity.class);
                                                                            finish();
                                                                        } else if (socketBaseBean.getCode() == 1) {

                                                                        } else {
                                                                            // The outer block is already on the UI thread, so
                                                                            // this nested runOnUiThread executes immediately.
                                                                            // Loading is dismissed only here and in the code 0
                                                                            // branch.
                                                                            runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    loadingDismiss();
                                                                                    ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
                                                                                }
                                                                            });

                                                                        }
                                                                    }
                                                                });
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }

                                            ).once("send1change", new Emitter.Listener() {
                                                @Override
                                                public void call(Object... args) {
                                                    countDownTimer.cancel();
                                                    loadingDismiss();
                                                    try {
                                                        SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (isRunning)
                                                                    customDialog(socketBaseBean);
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

                        // Confirmation path for every other code of non-"01" types. The payload
                        // has operateName and userId but no roleId.
                        default:
                            delDialog = new Dialog(Main6TerOperate1Activity.this, R.style.MyDialog);
                            View contentView = View.inflate(Main6TerOperate1Activity.this, R.layout.dialog_change, null);
                            TextView btn_cancel = (TextView) contentView.findViewById(R.id.btn_cancel);
                            TextView btn_ensure = (TextView) contentView.findViewById(R.id.btn_ensure);
                            TextView tv_title = (TextView) contentView.findViewById(R.id.tv_title);
                            TextView et_name = contentView.findViewById(R.id.et_name);
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(infoBean.getText());
                            et_name.setVisibility(View.VISIBLE);
                            et_name.setText(getString(R.string.material_isDo));
                            btn_cancel.setText(getString(R.string.dialog_negative));
                            btn_ensure.setText(getString(R.string.dialog_positive));
                            delDialog.setContentView(contentView);
                            delDialog.setCanceledOnTouchOutside(false);
                            contentView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(Main6TerOperate1Activity.this).getScreenHeight() * 0.23f));
                            Window dialogWindow = delDialog.getWindow();
                            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                            lp.width = (int) (ScreenSizeUtils.getInstance(Main6TerOperate1Activity.this).getScreenWidth() * 0.75f); //宽度
                            lp.height = (int) (ScreenSizeUtils.getInstance(Main6TerOperate1Activity.this).getScreenWidth() * 0.56f); //高度
                            lp.gravity = Gravity.CENTER;
                            dialogWindow.setAttributes(lp);
                            btn_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    delDialog.dismiss();
                                }
                            });
                            btn_ensure.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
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
                                        n.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());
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
                                                                //没有登录在去登陆
                                                                startActivity(LoginActivity.class);
                                                                finish();
                                                            } else if (socketBaseBean.getCode() == 1) {
                                                            } else {
                                                                // Every code other than 0 and 1, -1 included, shows
                                                                // device_CZSuccess4. Code 1 closes loading and shows
                                                                // nothing until the "send1More" reply dialog.
                                                                ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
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
                                                    // The reply uses the same ordering as the "01"
                                                    // confirmation reply: stop, then parse, then show
                                                    // the dialog.
                                                    loadingDismiss();
                                                    countDownTimer.cancel();
                                                    SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            if (isRunning)
                                                                customDialog(socketBaseBean);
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
     * Loads the settings form. All three sections get the same isOpen, which is also kept in
     * isBOpen for the "s41" rule on save. Section 4 is replaced only by a non-empty list. An empty
     * list leaves the previous switch items in place, and those are what a save then sends.
     */
    @Override
    public void initView2(List<DeviceSettingBean> deviceSettingBeans1, List<DeviceSettingBean> deviceSettingBeans2,
                          List<DeviceSettingBean> deviceSettingBeans3, List<MachineSetDataBean.Info1Bean> deviceSettingBeans4, int isOpen) {
        deviceSettingAdapter1.update(deviceSettingBeans1,isOpen);
        deviceSettingAdapter2.update(deviceSettingBeans2,isOpen);
        deviceSettingAdapter3.update(deviceSettingBeans3,isOpen);
        this.isBOpen = isOpen;
        if (deviceSettingBeans4.size() > 0)
            operateNewSwitchAdapter.update(deviceSettingBeans4);
    }


    /**
     * Shows the result of a device reply. When num is 1, codes other than 1 show
     * device_CZSuccess4, and code 1 leaves the layout's own tv_content text. Otherwise code 1
     * shows device_CZSuccess2 and any other code shows device_CZSuccess3; for example, num 2 with
     * code 3 shows device_CZSuccess3.
     */
    private void customDialog(SocketBaseBean socketBaseBean) {

        if (languagedialog != null && languagedialog.isShowing()) {
            languagedialog.dismiss();
        }
        languagedialog = new Dialog(this, R.style.MyDialog);
        View contentView = View.inflate(this, R.layout.dialog_alerm, null);
        TextView tv_content = (TextView) contentView.findViewById(R.id.tv_content);
        TextView btn_ensure = (TextView) contentView.findViewById(R.id.btn_ensure);

        if (socketBaseBean.getNum() == 1) {
            if (socketBaseBean.getCode() != 1) {
                tv_content.setText(getString(R.string.device_CZSuccess4));
            }
        } else {
            if (socketBaseBean.getCode() == 1) {
                tv_content.setText(getString(R.string.device_CZSuccess2));
            } else
                tv_content.setText(getString(R.string.device_CZSuccess3));
        }
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(contentView);
        // Tapping outside closes the result dialog. The confirmation dialogs, by contrast, require
        // a button.
        languagedialog.setCanceledOnTouchOutside(true);
        // The minimum height is 25% of screen height. The window is 75% of screen width wide and
        // 55% of screen width high, so a 1080 x 1920 screen gives 480 px, 810 px and 594 px.
        contentView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);// 宽度
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.55f);// 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    /**
     * Opens the bottom menu for one section-1 item. data holds the labels and data2 the codes at
     * matching indexes, and fatherPosition is the item's index in deviceSettingAdapter1. The
     * choice is only stored in the adapter; nothing is sent until tv_set_param saves.
     */
    private void customDialog2(List<String> data, List<String> data2, int fatherPosition) {

        dialog = new Dialog(this, R.style.MyDialog);
        View contentView = View.inflate(this, R.layout.dialog_menu, null);
        // This local recyclerView shadows the grid field of the same name and only ever holds the
        // menu list.
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = contentView.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        TOAdapter adapter = new TOAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.SetOnclickLister(new TOAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String position, int pos) {
                System.out.println("TerOperateActivity" + position);
                // TOAdapter passes the picked label as the string and its index as pos. The label
                // becomes the visible value and data2 at pos becomes the open value. For example,
                // position 4 with the third label stores "3", which a save sends under cuptypepro.
                // The section list must hold more than fatherPosition items.
                DeviceSettingBean sBean = deviceSettingAdapter1.getmData().get(fatherPosition);
                sBean.setValue(position);
                sBean.setOpenValue(data2.get(pos));
                deviceSettingAdapter1.update1(sBean, fatherPosition);
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        contentView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 85% of screen width, 918 px on a 1080 px screen. The height wraps the list,
        // and the window sits at the bottom.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); //宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Handles the four tab buttons, the two warning switches and the two parameter actions. Each
     * tab paints its own button with bg_theme_50 and white text, and resets the other three to
     * bg_white_50 and black. It then shows exactly one panel: bt_op the operation grid, bt_set
     * scrollView with ll_click, bt_yjSet rl_yjSet, and bt_csSet rl_csSet.
     */
    @OnClick({R.id.iv_open1, R.id.iv_open2, R.id.bt_yjSet, R.id.bt_csSet, R.id.bt_op, R.id.bt_set, R.id.tv_set_param, R.id.tv_get_param})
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
                this.recyclerView.setVisibility(View.GONE);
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
                this.recyclerView.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                ll_click.setVisibility(View.GONE);
                rl_yjSet.setVisibility(View.GONE);
                rl_csSet.setVisibility(View.GONE);
                break;
            case R.id.bt_set:
                // Requests the settings afresh on every tap, with the loading dialog up before the
                // panels are switched.
                loadingShow();
                presenter.getMachineSetData(machineCode, type, isLocal);
                btOp.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                btOp.setTextColor(getResources().getColor(R.color.black));
                btSet.setBackground(getResources().getDrawable(R.drawable.bg_theme_50));
                btSet.setTextColor(getResources().getColor(R.color.white));
                bt_yjSet.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                bt_yjSet.setTextColor(getResources().getColor(R.color.black));
                bt_csSet.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                bt_csSet.setTextColor(getResources().getColor(R.color.black));
                this.recyclerView.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                ll_click.setVisibility(View.VISIBLE);
                rl_yjSet.setVisibility(View.GONE);
                rl_csSet.setVisibility(View.GONE);
                break;
            case R.id.bt_yjSet:
                // The warning tab likewise requests fresh warning values on every tap.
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
                this.recyclerView.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                ll_click.setVisibility(View.GONE);
                rl_yjSet.setVisibility(View.VISIBLE);
                rl_csSet.setVisibility(View.GONE);
                break;
            // Both switch images only report sh_canSee; the warning switches can't be toggled from
            // here.
            case R.id.iv_open1:
                toast(getString(R.string.sh_canSee));
                break;
            case R.id.iv_open2:
                toast(getString(R.string.sh_canSee));
                break;
            // Asks the device for its current parameters with "sends101". The acknowledgement ends
            // the wait only for codes 0 and -1. Any other code keeps loading and the timer running
            // for the reply.
            case R.id.tv_get_param:
                JSONObject n = new JSONObject();
                loadingShow();
                countDownTimer.cancel();
                countDownTimer.start();
                try {
                    n.put("language", LocalManageUtil.IsEnglish());
                    n.put("token", GlobalValue.token);
                    n.put("modelId", modelId);
                    n.put("machineCodes", machineCode);
                    n.put("machineTypes", type);
                    n.put("roleId", GlobalValue.userInfoBean.getInfo().getUser().getRole());
                    // This payload has no userId. roleId comes from the logged-in user, and
                    // modelId is sent as text.
                    AppSocket.getInstance().getSocket().emit("sends101", n, new Ack() {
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
                                            //没有登录在去登陆
                                            startActivity(LoginActivity.class);
                                            finish();
                                        } else if (socketBaseBean.getCode() == -1) {
                                            countDownTimer.cancel();
                                            loadingDismiss();
                                            ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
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
                                // The reply handler sleeps 2 s before stopping the timer. A reply
                                // at 14 s therefore finishes after the timer's 15 s onFinish has
                                // already shown error_time, and the result dialog still appears at
                                // 16 s.
                                Thread.sleep(2000);
                                loadingDismiss();
                                countDownTimer.cancel();
                                SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                // Only code 1 shows a result dialog and reloads the settings;
                                // other codes just close the loading dialog. getMachineSetData is
                                // called on the socket thread and is not posted to the UI thread.
                                if (socketBaseBean.getCode() == 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isRunning)
                                                customDialog(socketBaseBean);
                                        }
                                    });

                                    presenter.getMachineSetData(machineCode, type, isLocal);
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
                break;
            // Saves the settings form. Validation runs before any loading dialog or timer, so an
            // early return leaves the screen idle. Section 2 must pass getAllRight, and each
            // section 2 value must be non-empty.
            case R.id.tv_set_param:
                if (!deviceSettingAdapter2.getAllRight()) {
                    toast(getString(R.string.error_error));
                    return;
                }
                List<DeviceSettingBean> data1 = deviceSettingAdapter1.getmData();
                List<DeviceSettingBean> data2 = deviceSettingAdapter2.getmData();
                List<DeviceSettingBean> data3 = deviceSettingAdapter3.getmData();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("language", LocalManageUtil.IsEnglish());
                    jsonObject.put("token", GlobalValue.token);
                    jsonObject.put("modelId", modelId);
                    jsonObject.put("machineCodes", machineCode);
                    jsonObject.put("machineTypes", type);
                    jsonObject.put("roleId", GlobalValue.userInfoBean.getInfo().getUser().getRole());
                    // Type "01" sends "sends201", built from JsonKey2 for section 2, JsonKey1 and
                    // JsonKey3, with sensing-based overrides. Other types send "sends203" from
                    // JsonKey1, JsonKey4 and JsonKey5 as is.
                    if ("01".equals(type)) {
                        for (int i = 0; i < data2.size(); i++) {
                            // This check runs before the sensing override. Even "s15" and "s16"
                            // items therefore need a value, although "2" is what gets sent for
                            // them.
                            if (TextUtils.isEmpty(data2.get(i).getValue())) {
                                toast(getString(R.string.error_null));
                                return;
                            }
                            String sensing = data2.get(i).getSensing();
                            if ("s15".equals(sensing) || "s16".equals(sensing)) {
                                jsonObject.put(JsonKey2[i], "2");
                            } else {
                                jsonObject.put(JsonKey2[i], data2.get(i).getValue());
                            }
                        }
                        // Section 1 is sent by open value, the code chosen in customDialog2, not
                        // by its label.
                        for (int i = 0; i < data1.size(); i++) {
                            jsonObject.put(JsonKey1[i], data1.get(i).getOpenValue());
                        }

                        Log.e("qqqqq？？？？",data3.size()+"?"+JsonKey3.length);
                        for (int i = 0; i < data3.size(); i++) {
                            String sensing = data3.get(i).getSensing();
                            // Overrides apply in this order. "s41" becomes "0" while isBOpen is 0.
                            // "s40", "s48" and "s50" always become "1". Everything else sends its
                            // open value, including "s41" when isBOpen is not 0.
                            if ("s41".equals(data3.get(i).getSensing())&&isBOpen==0){
                                jsonObject.put(JsonKey3[i], "0");
                            }else
                            if ("s40".equals(sensing) || "s48".equals(sensing)|| "s50".equals(sensing)) {
                                jsonObject.put(JsonKey3[i], "1");
                            } else {
                                jsonObject.put(JsonKey3[i], data3.get(i).getOpenValue());
                            }
                        }
                        // Joins each switch item's value2 with a trailing comma. Values 1, 0 and 1
                        // give "1,0,1,", and an empty list gives an empty string.
                        StringBuilder building = new StringBuilder();
                        for (MachineSetDataBean.Info1Bean info1Bean : this.operateNewSwitchAdapter.getData()) {
                            building.append(info1Bean.getValue2());
                            building.append(",");
                        }
                        Log.e(TAG, "onViewClicked: --->" + building);
                        jsonObject.put("switch", building);
                        jsonObject.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());
                        // Loading and the timer start only here, after the whole object is built,
                        // so any validation return above never leaves a spinner behind.
                        loadingShow();
                        countDownTimer.cancel();
                        countDownTimer.start();
                        // Every acknowledgement code stops the timer and loading. Code 0 logs out,
                        // -1 shows device_CZSuccess4, and any other code, 1 included, shows
                        // mode1_goodsStage_1 before the reply dialog arrives.
                        AppSocket.getInstance().getSocket().emit("sends201", jsonObject, new Ack() {
                            @Override
                            public void call(Object... args) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Log.e(TAG, "call: -->" + args[0]);
                                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                            countDownTimer.cancel();
                                            loadingDismiss();
                                            if (socketBaseBean.getCode() == 0) {
                                                toast(getString(R.string.login_outTime));
                                                SPUtils.getInstance().put("userName", "");
                                                SPUtils.getInstance().put("password", "");
                                                //没有登录在去登陆
                                                startActivity(LoginActivity.class);
                                                finish();
                                            } else if (socketBaseBean.getCode() == -1) {
                                                ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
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
                                            // The reply has already stopped the timer and loading
                                            // on the socket thread, so only the dialog is left for
                                            // the UI thread.
                                            if (isRunning)
                                                customDialog(socketBaseBean);
                                        }
                                    });

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        // Section 1 is written before section 2 is validated. An empty section 2
                        // value therefore abandons a partly filled object without sending it.
                        for (int i = 0; i < data1.size(); i++) {
                            jsonObject.put(JsonKey1[i], data1.get(i).getOpenValue());
                        }
                        for (int i = 0; i < data2.size(); i++) {
                            if (TextUtils.isEmpty(data2.get(i).getValue())) {
                                toast(getString(R.string.error_null));
                                return;
                            }
                            jsonObject.put(JsonKey4[i], data2.get(i).getValue());
                        }

                        // No sensing checks here: every section 3 item sends its open value under
                        // the JsonKey5 key at the same index.
                        for (int i = 0; i < data3.size(); i++) {
                            jsonObject.put(JsonKey5[i], data3.get(i).getOpenValue());
                        }
                        jsonObject.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());
                        StringBuilder building = new StringBuilder();
                        for (MachineSetDataBean.Info1Bean info1Bean : this.operateNewSwitchAdapter.getData()) {
                            building.append(info1Bean.getValue2());
                            building.append(",");
                        }
                        Log.e(TAG, "onViewClicked: --->" + building);
                        jsonObject.put("switch", building);
                        loadingShow();
                        countDownTimer.cancel();
                        countDownTimer.start();
                        // The nested runOnUiThread below runs at once, because the outer block is
                        // already on the UI thread. Codes 0 and -1 end the wait here; any other
                        // code leaves it to the reply.
                        AppSocket.getInstance().getSocket().emit("sends203", jsonObject, new Ack() {
                            @Override
                            public void call(Object... args) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Log.e(TAG, "call: -->" + args[0]);
                                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                                            //回复收到  会传回此方法
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (socketBaseBean.getCode() == 0) {
                                                        countDownTimer.cancel();
                                                        loadingDismiss();

                                                        toast(getString(R.string.login_outTime));
                                                        SPUtils.getInstance().put("userName", "");
                                                        SPUtils.getInstance().put("password", "");
                                                        //没有登录在去登陆
                                                        startActivity(LoginActivity.class);
                                                        finish();
                                                    } else if (socketBaseBean.getCode() == -1) {
                                                        countDownTimer.cancel();
                                                        loadingDismiss();
                                                        ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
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
                                            // The reply stops the timer and loading on the UI
                                            // thread, then shows customDialog.
                                            countDownTimer.cancel();
                                            loadingDismiss();
                                            if (isRunning)
                                                customDialog(socketBaseBean);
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
    }

    /**
     * Option dialog for type "01" codes "19" and "1a". The three rows set mGuandaoNum to 1, 2 or 3
     * and mark that row with good_yes. Images change only on taps, so before any tap the value is
     * 1 while the marks are whatever the layout shows.
     */
    private void customDialog1(TerOpeData.InfoBean infoBean) {
        mGuandaoNum = 1;
        Styledialog = new Dialog(this, R.style.MyDialog);
        View contentView = View.inflate(this, R.layout.dialog_choosegd, null);
        TextView tv_gd_1 = (TextView) contentView.findViewById(R.id.tv_gd_1);
        TextView tv_gd_2 = (TextView) contentView.findViewById(R.id.tv_gd_2);
        TextView tv_gd_3 = (TextView) contentView.findViewById(R.id.tv_gd_3);
        TextView btn_ensure = (TextView) contentView.findViewById(R.id.btn_ensure);
        ImageView iv_gd_1 = (ImageView) contentView.findViewById(R.id.iv_gd_1);
        ImageView iv_gd_2 = (ImageView) contentView.findViewById(R.id.iv_gd_2);
        ImageView iv_gd_3 = (ImageView) contentView.findViewById(R.id.iv_gd_3);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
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
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingShow();
                Styledialog.dismiss();
                countDownTimer.cancel();
                countDownTimer.start();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("token", GlobalValue.token);
                    jsonObject.put("language", LocalManageUtil.IsEnglish());
                    jsonObject.put("machineCodes", machineCode);
                    jsonObject.put("machineTypes", type);
                    jsonObject.put("modelId", modelId);
                    jsonObject.put("testCode", infoBean.getCode());
                    jsonObject.put("operateName", infoBean.getText());
                    // The chosen option is sent as text; for example, the third row gives "3". The
                    // payload also carries operateName, modelId, roleId and userId.
                    jsonObject.put("guandao", mGuandaoNum + "");
                    jsonObject.put("roleId", GlobalValue.userInfoBean.getInfo().getUser().getRole());
                    jsonObject.put("userId", GlobalValue.userInfoBean.getInfo().getUser().getId());
                    AppSocket.getInstance().getSocket().emit("send1guandao", jsonObject, new Ack() {
                        @Override
                        public void call(Object... args) {
                            Log.e("qqqqqAAAAA", args[0].toString());
                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The timer stops for every code. Loading closes only for
                                    // codes other than 1, which also get device_CZSuccess4.
                                    // customDialog then runs for every code while isRunning,
                                    // including after the code 0 logout branch. For code 1 it
                                    // shows a first result, which the reply's dialog later
                                    // replaces.
                                    countDownTimer.cancel();
                                    if (socketBaseBean.getCode() == 0) {
                                        loadingDismiss();
                                        toast(getString(R.string.login_outTime));
                                        SPUtils.getInstance().put("userName", "");
                                        SPUtils.getInstance().put("password", "");
                                        //没有登录在去登陆
                                        startActivity(LoginActivity.class);
                                        finish();
                                    } else if (socketBaseBean.getCode() != 1) {
                                        loadingDismiss();
                                        ToastUtils.showLong(StringUtils.getString(R.string.device_CZSuccess4));
                                    }
                                    if (isRunning)
                                        customDialog(socketBaseBean);
                                }
                            });

                        }
                    }).once("send1guandao", new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            // Loading is dismissed here and again on the UI thread. The isShowing
                            // check in loadingDismiss turns the repeat into a no-op when the
                            // dialog is already closed.
                            loadingDismiss();
                            countDownTimer.cancel();
                            SocketBaseBean socketBaseBean = JSON.parseObject(String.valueOf(args[0]), SocketBaseBean.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDismiss();
                                    if (isRunning)
                                        customDialog(socketBaseBean);
                                }
                            });

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Styledialog.setContentView(contentView);
        Styledialog.setCanceledOnTouchOutside(true);
        // The minimum height is 25% of screen height, and the width is 90% of screen width, 972 px
        // on a 1080 px screen. The height wraps the three rows.
        contentView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }


    /**
     * Clears isRunning, so replies that arrive after this point open no dialog.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isRunning = false;
    }

    /**
     * Sets isRunning back, so replies arriving from now on show their result dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
    }

    /**
     * Every getResources call first reapplies AutoSizeCompat density with 640 as the design size,
     * including the many getString and getColor calls in this class. false makes it scale by
     * screen height rather than width.
     */
    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from dismissing and toasting after the screen is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        // ButterKnife.bind returns a fresh Unbinder, and unbind clears the bound view fields.
        // presenter.Cancel runs after that.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
