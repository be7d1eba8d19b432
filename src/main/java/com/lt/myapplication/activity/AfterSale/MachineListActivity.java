/*
 * Lists machines page by page and gives each row its follow-up actions: detail screens, remote
 * commands sent over a socket, authorization requests, cleaning schedules and SIM edits. Every
 * list request goes through the presenter with pageNo, pageSize and the shared submitMap, and the
 * rows come back through initView(body) into mList, which the adapter displays. The search box,
 * the filter screen result and the success callbacks rewrite submitMap and pageNo before they
 * reload. For role "23" the activity binds LtService, and before navigating it may re-initialise
 * the socket for the row's region and wait for the service's success callback. Scanning a QR code
 * yields a machine code and type, then an edition list, then an add request.
 */
package com.lt.myapplication.activity.AfterSale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.SocketRemoteOperationUtils;
import com.lt.Utils.http.retrofit.jsonBean.MachineEditionList;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AfterSale.MachineListContract;
import com.lt.myapplication.MVP.presenter.activity.AfterSale.MachineListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AddRepairActivity;
import com.lt.myapplication.activity.AdjustVolumeActivity;
import com.lt.myapplication.activity.BaiDuMapActivity;
import com.lt.myapplication.activity.CargoWayActivity;
import com.lt.myapplication.activity.CoinMoneyActivity;
import com.lt.myapplication.activity.MachineStateActivity;
import com.lt.myapplication.activity.Main6CargoWayActivity;
import com.lt.myapplication.activity.Main6MaterielActivity1;
import com.lt.myapplication.activity.Main6OperatingDataActivity;
import com.lt.myapplication.activity.Main6TerOperate1Activity;
import com.lt.myapplication.activity.MaterielActivity;
import com.lt.myapplication.activity.MotherboardUpdateActivity;
import com.lt.myapplication.activity.RepairListActivity;
import com.lt.myapplication.activity.ScreenshotActivity;
import com.lt.myapplication.activity.TimerScreenActivity;
import com.lt.myapplication.activity.UpdateApkActivity;
import com.lt.myapplication.activity.WatchFilesActivity;
import com.lt.myapplication.adapter.AfterSale.MachineListAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.adapter.FilterBean;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.MachineCleanSetBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.lt.myapplication.json_bean.MotherboardUpdateBean;
import com.lt.myapplication.json_bean.ScreenOffBean;
import com.lt.myapplication.json_bean.SetVolumeBean;
import com.lt.myapplication.json_bean.UpdateApkBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.ui.FilterDialog;
import com.lt.service.LtService;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.socket.client.Ack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * <p>描述：机器列表
 */
public class MachineListActivity extends BaseActivity implements MachineListContract.View, View.OnClickListener {

    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private TextView mTvAdd;
    private ImageView mIvSearch;
    private EditText mEtSearch;
    private TextView mTvFilter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRvMachineList;

    /**
     * Created in initView. Every server request goes through it, and its results come back through
     * the View methods in this class, such as initView(body), initTypeList and the *Successfull
     * callbacks.
     */
    MachineListContract.Presenter presenter;
    /**
     * Query filters sent with every list request. The keys used here are machineCode, machineType,
     * serverName, address, modelName and operate1. Refresh and load-more keep it as it is, while
     * the success callbacks clear it so that page 1 reloads unfiltered.
     */
    HashMap<String,Object> submitMap=new HashMap<>();
    /**
     * Pages count from 1. Load-more increments it, and refresh, search, filter and the success
     * callbacks reset it to 1. initView(body) clears mList only when it is 1, so any other value
     * appends.
     */
    private int pageNo = 1;
    /**
     * Also decides whether load-more stays enabled. A page with fewer than 10 rows is taken as the
     * last one.
     */
    private int pageSize = 10;
    private MachineListAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then
     * announced with notifyDataSetChanged. It is also passed whole to RemoteOperationActivity.
     */
    private ArrayList<MachineParamMaintainBean.InfoBean.ListBean> mList = new ArrayList<>();
    private QMUITipDialog loadingDialog;

    /**
     * Chosen for rows whose isLocal is "1" or empty. Every other row uses socketPath2. The chosen
     * value is stored under SOCKETHOST before the socket is initialised.
     */
    private String socketPath1 = "http://203.0.113.1:8007";
    private String socketPath2 = "http://203.0.113.2:8007";
    /**
     * The filter screen's selections, indexed by position. It is sent back to FilterActivity so
     * earlier picks can be shown again, and each index maps to one submitMap key in
     * upDateObjectMap.
     */
    private ArrayList<String> mIntentList = new ArrayList<>();
    /**
     * isFirst and isLocal remember whether a socket was already initialised and for which region.
     * The first row tap for role "23" always re-initialises.
     */
    private boolean isFirst = true;
    private boolean isLocal = true;
    /**
     * Request code for the runtime camera permission asked for before scanning.
     */
    private final int CAMERA_OK = 1;
    /**
     * Set only by a QR scan in onActivityResult. customDialog1 reads it when sending the add
     * request.
     */
    private String machineCode;
    private String machineType;
    /**
     * Built by the picker's confirm button with machineCode, daysSet, cupsSet and status.
     * onTimeSelect then adds timeSet to the same map and saves it, so the map must exist before
     * returnData fires.
     */
    private HashMap<String, Object> mMachineCleanSet;
    private TimePickerView pvCustomTime;//时间选择器
    Dialog delDialog,dialog,invoiceDialog;//弹窗
    /**
     * The seven remote-operation labels. Their order must match positions 0 to 6 in
     * customDialog2's switch.
     */
    String[] mRemoteOperation = new String[]{
            StringUtils.getString(R.string.remote_watch_file),
            StringUtils.getString(R.string.remote_screen_shot),
            StringUtils.getString(R.string.remote_close_screen),
            StringUtils.getString(R.string.remote_open_screen),
            StringUtils.getString(R.string.remote_adj_vol),
            StringUtils.getString(R.string.remote_update_apk),
            StringUtils.getString(R.string.down_restart),
    };
    /**
     * The same seven labels plus the motherboard upgrade at position 7. It is shown only for rows
     * whose getIs_new_mainboard() is 1.
     */
    private String[] mRemoteOperationNew = new String[]{
            StringUtils.getString(R.string.remote_watch_file),
            StringUtils.getString(R.string.remote_screen_shot),
            StringUtils.getString(R.string.remote_close_screen),
            StringUtils.getString(R.string.remote_open_screen),
            StringUtils.getString(R.string.remote_adj_vol),
            StringUtils.getString(R.string.remote_update_apk),
            StringUtils.getString(R.string.down_restart),
            StringUtils.getString(R.string.motherboard_upgrade),

    };
    /**
     * onCreate fills these two lists from the arrays above, because MenuAdapter2 and customDialog2
     * take lists.
     */
    ArrayList<String> mRemoteOperationList = new ArrayList<>();
    ArrayList<String> mRemoteOperationNewList = new ArrayList<>();
    /**
     * Entries for the per-row "more" dialog. Each id is the key switched on in showMoreDialog.
     * onCreate fills it by role, and for role "6" showMoreDialog also appends row-specific
     * entries.
     */
    private ArrayList<FilterBean> mFilterBeanList = new ArrayList<>();
    /**
     * Editions returned for the scanned machine type. Its indices line up with the rows of the
     * menu shown by customDialog1, so a tapped position picks the edition.
     */
    List<MachineEditionList.InfoBean.ListBean> typeList=new ArrayList<>();
    boolean isClick=false;//预防多次点击跳转
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_machine_list);
        Collections.addAll(mRemoteOperationList, mRemoteOperation);
        Collections.addAll(mRemoteOperationNewList, mRemoteOperationNew);

        // Roles "10" and "11" get entries 110 to 112. Roles that match none of these checks get an
        // empty "more" dialog.
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("10")||GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("11")) {
            mFilterBeanList.add(new FilterBean(110, StringUtils.getString(R.string.wash_menu1)));
            mFilterBeanList.add(new FilterBean(111, StringUtils.getString(R.string.sale_operation)));
            mFilterBeanList.add(new FilterBean(112, StringUtils.getString(R.string.device_modify)));
        }
        // Role "23" gets entries 230 to 233. The entry at index 1 (id 231) is retitled per row in
        // showMoreDialog, so its position must stay fixed.
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("23")) {
            mFilterBeanList.add(new FilterBean(230, StringUtils.getString(R.string.sh_machine_menu1)));
            mFilterBeanList.add(new FilterBean(231, StringUtils.getString(R.string.mode1_shelf)));
            mFilterBeanList.add(new FilterBean(232, StringUtils.getString(R.string.sale_operation)));
            mFilterBeanList.add(new FilterBean(233, StringUtils.getString(R.string.sh_fileList)));

        }
        // Role "6" starts with the four entries 60 to 63. showMoreDialog trims the list back to
        // these four and then appends 64 and maybe 65 for the tapped row.
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("6")) {
            mFilterBeanList.add(new FilterBean(60, StringUtils.getString(R.string.cwSh_come1)));
            mFilterBeanList.add(new FilterBean(61, StringUtils.getString(R.string.device_modify)));
            mFilterBeanList.add(new FilterBean(62, StringUtils.getString(R.string.material_open)));
            mFilterBeanList.add(new FilterBean(63, StringUtils.getString(R.string.device_sim_card_setting)));
        }
        // initView must run first, because initData uses the presenter and the search field that
        // initView creates.
        initView();
        initData();
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mTvAdd = (TextView) findViewById(R.id.tv_add);
        mIvSearch = (ImageView) findViewById(R.id.iv_search);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mTvFilter = (TextView) findViewById(R.id.tv_filter);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRvMachineList = (RecyclerView) findViewById(R.id.rv_machine_list);

        presenter = new MachineListPresenter(this);
        mAdapter = new MachineListAdapter(R.layout.item_after_sale_machine_list, mList);
        // The adapter reports a click type. Type 3 opens the "more" dialog, 0 opens the machine
        // state screen, 1 opens the operation screen, and 2 shows the remote-operation menu.
        mAdapter.setMyClickListener((view, position, type, listBean) -> {
            //正常跳转到主页面,但是该手机跨地图跳转设备,需要重新连接
            if (type==3){
                showMoreDialog(listBean);
            }else {
                //3代表更多,点击后直接显示dialog 不直接跳转
                if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("23")) {
                    // For role "23" the loading dialog stays up until a screen opens or the menu
                    // appears, which may only happen once the socket reports success.
                    loadingShow();
                    // A null or empty isLocal counts the same as "1". For example, "1" or ""
                    // selects socketPath1, while "0" selects socketPath2.
                    boolean checkIpArea = "1".equals(listBean.getIsLocal()) || TextUtils.isEmpty(listBean.getIsLocal());
                    SPUtils.getInstance().put("SOCKETHOST", checkIpArea ? socketPath1 : socketPath2);
                    isClick = true;//用来判断是否按了跳转
                    // The existing socket is reused only when this row's region matches the last
                    // initialised one and a socket was set up before. For example, two taps on "1"
                    // rows: the first re-initialises because isFirst is true, and the second
                    // navigates at once.
                    if (checkIpArea == isLocal && !isFirst) {
                        //地区未变化,并且不是第一次进入
                        switch (type) {
                            case 0:
                                loadingDismiss();
                                startActivity(new Intent(this, MachineStateActivity.class)
                                        .putExtra("machineCode", listBean.getMachine_code())
                                        .putExtra("modelId", listBean.getModel_id())
                                        .putExtra("operate1", listBean.getOperate1())
                                        .putExtra("isLocal", listBean.getIsLocal())
                                        .putExtra("type", listBean.getMachine_type()));
                                break;
                            case 1:
                                loadingDismiss();
                                startActivity(new Intent(this, Main6TerOperate1Activity.class)
                                        .putExtra("machineCode", listBean.getMachine_code())
                                        .putExtra("isLocal", listBean.getIsLocal())
                                        .putExtra("type", listBean.getMachine_type())
                                        .putExtra("modelId", listBean.getModel_id()));
                                break;
                            case 2:
                                loadingDismiss();
                                // The menu gets the motherboard upgrade entry only when the row
                                // reports a new mainboard (value 1).
                                customDialog2(listBean.getIs_new_mainboard() == 1 ? mRemoteOperationNewList : mRemoteOperationList, listBean);
                                break;
                        }
                    } else {
                        // MQservice is assigned in onServiceConnected after the bind started in
                        // initView for role "23" connects.
                        MQservice.initSocket();
                        // A new listener is registered on each re-initialisation, and navigation
                        // waits for its onSuccess.
                        MQservice.addSocketListerner(new LtService.changeSocket() {
                            @Override
                            public void onSuccess() {
                                // Starting activities and showing dialogs are moved onto the main
                                // thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // isClick is cleared before navigating, so this tap opens
                                        // at most one screen through this listener.
                                        if (isClick){
                                            isClick=false;
                                            switch (type) {
                                                case 0:
                                                    loadingDismiss();
                                                    startActivity(new Intent(MachineListActivity.this, MachineStateActivity.class)
                                                            .putExtra("machineCode", listBean.getMachine_code())
                                                            .putExtra("modelId", listBean.getModel_id())
                                                            .putExtra("operate1", listBean.getOperate1())
                                                            .putExtra("isLocal", listBean.getIsLocal())
                                                            .putExtra("type", listBean.getMachine_type()));
                                                    break;
                                                case 1:
                                                    loadingDismiss();
                                                    startActivity(new Intent(MachineListActivity.this, Main6TerOperate1Activity.class)
                                                            .putExtra("machineCode", listBean.getMachine_code())
                                                            .putExtra("isLocal", listBean.getIsLocal())
                                                            .putExtra("type", listBean.getMachine_type())
                                                            .putExtra("modelId", listBean.getModel_id()));
                                                    break;
                                                case 2:
                                                    loadingDismiss();
                                                    customDialog2(listBean.getIs_new_mainboard() == 1 ? mRemoteOperationNewList : mRemoteOperationList, listBean);
                                                    break;
                                            }
                                        }
                                    }
                                });
                            }
                        });
                        // Records the region just initialised, so the next tap on a row from the
                        // same region skips re-initialisation.
                        isFirst = false;
                        isLocal = checkIpArea;
                    }
                } else {
                    // Other roles navigate straight away with no socket or host handling. Only
                    // type 2 touches the loading dialog.
                    switch (type) {
                        case 0:
                            startActivity(new Intent(this, MachineStateActivity.class)
                                    .putExtra("machineCode", listBean.getMachine_code())
                                    .putExtra("modelId", listBean.getModel_id())
                                    .putExtra("operate1", listBean.getOperate1())
                                    .putExtra("isLocal", listBean.getIsLocal())
                                    .putExtra("type", listBean.getMachine_type()));
                            break;
                        case 1:
                            startActivity(new Intent(this, Main6TerOperate1Activity.class)
                                    .putExtra("machineCode", listBean.getMachine_code())
                                    .putExtra("isLocal", listBean.getIsLocal())
                                    .putExtra("type", listBean.getMachine_type())
                                    .putExtra("modelId", listBean.getModel_id()));
                            break;
                        case 2:
                            loadingDismiss();
                            customDialog2(listBean.getIs_new_mainboard() == 1 ? mRemoteOperationNewList : mRemoteOperationList, listBean);
                            break;
                    }
                }
            }
        });
        setSupportActionBar(mToolbar);
        //拿到与toolbar相关联的actionbar,并且打开回退按钮
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        mRvMachineList.setLayoutManager(new LinearLayoutManager(this));
        mRvMachineList.setAdapter(mAdapter);

        // pageNo is increased before the request so that initView(body) appends.
        // finishLoadMore(1000) ends the animation after one second whatever the response.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            loadingShow();
            presenter.getMachineList(pageNo,pageSize,submitMap);
            mRefreshLayout.finishLoadMore(1000);
        });
        // Back to page 1 so that initView(body) replaces the list. submitMap is kept, so active
        // filters still apply.
        mRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            pageNo = 1;
            loadingShow();
            presenter.getMachineList(pageNo,pageSize,submitMap);
            mRefreshLayout.finishRefresh(1000);
        });
        // Only role "23" binds the service. MQBound holds bindService's result so that onDestroy
        // unbinds only a connection that was made.
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("23")) {
            MQintent = new Intent(this, LtService.class);
            MQBound = bindService(MQintent, MQconnection, Context.BIND_AUTO_CREATE);
        }

    }

    /**
     * The toolbar's up arrow closes the screen. Returning true marks every menu item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    private void initData() {
        // Searching by machine code replaces any previous machineCode filter while keeping the
        // other keys.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyWord = mEtSearch.getText().toString().trim();
                // The keyword is stored before the empty check, so an empty search leaves
                // machineCode as "" in submitMap for later requests.
                submitMap.put("machineCode",keyWord );
                if (TextUtils.isEmpty(keyWord)){
                    ToastUtils.showLong(StringUtils.getString(R.string.device_machine_id));
                    // Returning false leaves the search action to the keyboard's default handling.
                    return false;
                }
                loadingShow();
                pageNo=1;
                // pageNo is reset to 1 and page 1 is requested, so the result replaces the list.
                presenter.getMachineList(1,pageSize, submitMap);
                return true;
            }
            return false;
        });
        // First load on screen open: page 1 with an empty submitMap.
        loadingShow();
        presenter.getMachineList(pageNo,pageSize,submitMap);
    }

    @Override
    public void loadingShow() {

        // One loading dialog is created on first use and reused for every later request.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();

        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {

        // Dismisses only a dialog that exists and is showing, so extra calls do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();

        }
    }

    /**
     * Receives one page of rows from the presenter.
     */
    @Override
    public void initView(MachineParamMaintainBean.InfoBean body) {
        // Worked example with pageSize 10: page 1 returns 10 rows, so the list holds 10 and
        // load-more stays enabled. Page 2 then returns 4 rows, so the list holds 14 and load-more
        // turns off.
        if (pageNo == 1) {
            mList.clear();
        }
        mList.addAll(body.getList());
        mAdapter.notifyDataSetChanged();
        mRefreshLayout.setEnableLoadMore(body.getList().size()>=pageSize);
    }

    /**
     * After a SIM card edit, the list reloads from page 1 with every filter cleared.
     */
    @Override
    public void editSimSuccessfull(String content) {
        loadingShow();
        pageNo=1;
        submitMap.clear();
        presenter.getMachineList(pageNo,pageSize,submitMap);
    }

    /**
     * Replaces typeList and lists each entry's edition name in the same order. customDialog1 can
     * then map a tapped position back to typeList.
     */
    @Override
    public void initTypeList(MachineEditionList.InfoBean body) {
        typeList=body.getList();
        List<String>list=new ArrayList<>();
        for (int i=0;i<typeList.size();i++){
            list.add(typeList.get(i).getMachineEdition());
        }
        customDialog1(list);
    }
    /**
     * Menu for picking the edition of a newly scanned machine. The parameter mList shadows the
     * field of the same name, so the machine list is not touched.
     */
    private void customDialog1(List<String>mList) {
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) inflate.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode=inflate.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));

        MenuAdapter2 mAdapter = new MenuAdapter2(this, mList);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(mAdapter);
        mAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The menu closes first. The add request uses machineCode and machineType from the
                // last QR scan together with the tapped edition.
                dialog.dismiss();
                loadingShow();
                if (TextUtils.isEmpty(machineCode)){
                    toast(getString(R.string.device_add_nullCode));
                }else {
                    presenter.addMachine(machineType,machineCode,typeList.get(position).getMachineEdition());
                }

                //选择版本

            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // Sizing: a minimum height of 25% of the screen height, a width of 85% of the screen
        // width, centred.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        final Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
        dialog.show();
    }
    /**
     * Confirmation dialog for asking another user to assist with a machine, or for withdrawing
     * that request. mAfterNum 1 selects the after-sale user and sends role "23"; mAfterNum 2
     * selects the sale user and sends role "25".
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showAssistDialog(AuthorizedObjectBean.InfoBean result, MachineParamMaintainBean.InfoBean.ListBean listBean) {
        mAfterNum=1;
        delDialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_assist, null);
        TextView btn_cancel = (TextView) inflate.findViewById(R.id.btn_cancel);
        TextView btn_ensure = (TextView) inflate.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView et_name = (TextView) inflate.findViewById(R.id.et_name);

        tv_title.setVisibility(View.VISIBLE);
        // A row with isAuthorization 1 gets the withdraw wording. Any other value gets the request
        // wording.
        String title=getString(listBean.getIsAuthorization()==1?R.string.cwSh_come6:R.string.cwSh_come5);
        String content=getString(listBean.getIsAuthorization()==1?R.string.material_isDo:R.string.cwSh_assist);
        tv_title.setText(title);

        et_name.setVisibility(View.VISIBLE);
        et_name.setText(content);

        btn_cancel.setText(getString(R.string.dialog_negative));
        btn_ensure.setText(getString(R.string.dialog_positive));
        delDialog.setContentView(inflate);
        delDialog.setCanceledOnTouchOutside(false);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        final Window dialogWindow = delDialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);

        ImageView iv_gd_1 = (ImageView) inflate.findViewById(R.id.iv_gd_1);
        ImageView iv_gd_2 = (ImageView) inflate.findViewById(R.id.iv_gd_2);

        TextView tv_gd_1 = (TextView) inflate.findViewById(R.id.tv_gd_1);
        TextView tv_gd_2 = (TextView) inflate.findViewById(R.id.tv_gd_2);

        // An id of -1 marks a missing sale user, so its choice row is hidden.
        if (result.getSaleInfo().getId()!=-1){
            tv_gd_2.setText(getString(R.string.device_sell) + "："+result.getSaleInfo().getUsername());
        }else {
            tv_gd_2.setVisibility(View.GONE);
            iv_gd_2.setVisibility(View.GONE);
        }
        // With no after-sale user, that row is hidden and the sale user is preselected (mAfterNum
        // 2). The confirm button then sends the sale user's id.
        if (result.getAfterSaleInfo().getId()!=-1){
            tv_gd_1.setText(getString(R.string.device_after_sale) + "："+result.getAfterSaleInfo().getUsername());
        }else{
            tv_gd_1.setVisibility(View.GONE);
            iv_gd_1.setVisibility(View.GONE);
            mAfterNum=2;
            iv_gd_2.setImageResource(R.mipmap.good_yes);
        }
        // Choosing a row updates mAfterNum and the check icons, so exactly one user is marked at a
        // time.
        tv_gd_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAfterNum=1;
                iv_gd_1.setImageResource(R.mipmap.good_yes);
                iv_gd_2.setImageResource(R.mipmap.good_no);
            }
        });
        tv_gd_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAfterNum=2;
                iv_gd_1.setImageResource(R.mipmap.good_no);
                iv_gd_2.setImageResource(R.mipmap.good_yes);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // operate1 is sent as an empty string in both branches.
                loadingShow();
                delDialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("machineCode", listBean.getMachine_code());
                map.put("operate1", "");
                // An authorized row is withdrawn. Otherwise the request is committed with the role
                // and user id picked by mAfterNum. For example, mAfterNum 2 sends role "25" and
                // the sale user's id as authorizedUserId.
                if (listBean.getIsAuthorization()==1) {
                    //取消
                    presenter.revokeApplication( map);
                } else{
                    //授权
                    map.put("role", mAfterNum==1?"23":"25");
                    map.put("machineType", listBean.getMachine_type());
                    map.put("authorizedUserId", mAfterNum==1?result.getAfterSaleInfo().getId():result.getSaleInfo().getId());
                    presenter.commitApplication( map);
                }
            }
        });
        delDialog.show();
    }

    /**
     * Time picker for a machine's cleaning schedule. It shows the saved time when there is one;
     * when the time is missing or cannot be parsed, it starts at the current time.
     */
    @Override
    public void showCleanDialog(MachineCleanSetBean.InfoBean bean) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        if(bean!=null && bean.getTimeSet()!=null){
            try {
                // Parsing HH:mm:ss sets only the time of day in the Calendar. The picker shows
                // hour, minute and second only, so the date part plays no role.
                calendar.setTime(sdf.parse(bean.getTimeSet()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A one-element array, so the anonymous listener can overwrite the formatted time.
        final String[] screenTime = {sdf.format(calendar.getTime())};
        // Fires when returnData is called from the confirm button below. By then mMachineCleanSet
        // has been rebuilt, so timeSet joins the fields entered in the dialog before the save
        // request.
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                screenTime[0] = sdf.format(date);
                loadingShow();
                mMachineCleanSet.put("timeSet",screenTime[0]);
                presenter.saveMachineCleanSet(mMachineCleanSet);
                Log.e(TAG, "onTimeSelect: -->" + screenTime[0]);
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(calendar)
                .setLayoutRes(R.layout.pickerview_custom_time_clean, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView ivCancel = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView iv_open = (ImageView) v.findViewById(R.id.iv_open);
                        ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);

                        TextView tvSubmit = (TextView) v.findViewById(R.id.iv_cancel);
                        EditText et_num = (EditText) v.findViewById(R.id.et_num);
                        EditText et_day = (EditText) v.findViewById(R.id.et_day);
                        // Single-element arrays let the click listeners below change status, cups
                        // and days.
                        int[] type={1};
                        int[] num={0};
                        int[] day={0};
                        // A local that shadows the field. It only supplies the dialog title.
                        String  machineCode="";
                        // With no saved settings the dialog starts at status 1, 0 cups and 0 days.
                        if (bean != null) {
                            //不为空显示已存在的,,为空就默认
                            type[0]=bean.getStatus();
                            num[0]=bean.getCupsSet();
                            day[0]=bean.getDaysSet();
                            machineCode=bean.getMachineCode();
                        }
                        if (type[0]==1){
                            iv_open.setImageResource(R.mipmap.good_yes);
                            iv_close.setImageResource(R.mipmap.good_no);
                        }else {
                            iv_open.setImageResource(R.mipmap.good_no);
                            iv_close.setImageResource(R.mipmap.good_yes);
                        }
                        et_num.setText(num[0]+"");
                        et_day.setText(day[0]+"");
                        tv_title.setText(machineCode);
                        iv_open.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type[0]=1;
                                iv_open.setImageResource(R.mipmap.good_yes);
                                iv_close.setImageResource(R.mipmap.good_no);
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type[0]=0;
                                iv_open.setImageResource(R.mipmap.good_no);
                                iv_close.setImageResource(R.mipmap.good_yes);
                            }
                        });
                        // The view held in ivCancel (tv_finish) is the confirm button. Both number
                        // fields must be non-empty; the counts are sent as text and status as an
                        // int.
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(et_day.getText())&& !TextUtils.isEmpty(et_num.getText())) {
                                    loadingShow();
                                    mMachineCleanSet = new HashMap<>();
                                    if(bean!=null){
                                        mMachineCleanSet.put("machineCode", bean.getMachineCode());
                                    }else {
                                        mMachineCleanSet.put("machineCode", "");
                                    }

                                    mMachineCleanSet.put("daysSet", et_day.getText().toString());
                                    mMachineCleanSet.put("cupsSet", et_num.getText().toString());
                                    mMachineCleanSet.put("status", type[0]);
                                    // returnData triggers onTimeSelect with the chosen time, which
                                    // sends the save request, and then the picker closes.
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }else {
                                    toast(getString(R.string.error_null));
                                }
                            }
                        });

                        //取消按钮
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //消失
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setContentTextSize(18)
                .setDividerColor(000)
                .setType(new boolean[]{false,false, false,  true, true, true})
                .setLabel("", "", "", getString(R.string.material_hour), getString(R.string.material_min), getString(R.string.material_sec))
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .build();
        pvCustomTime.show();
    }

    /**
     * After an authorization request or withdrawal succeeds, the confirm dialog closes and page 1
     * reloads with filters cleared.
     */
    @Override
    public void AssistSuccessfull() {
        delDialog.dismiss();
        loadingShow();
        pageNo=1;
        submitMap.clear();
        presenter.getMachineList(pageNo,pageSize,submitMap);
    }

    /**
     * delDialog is checked for null because adding a machine through a scan never creates it.
     */
    @Override
    public void addSuccessful() {
        if (delDialog != null) {
            delDialog.dismiss();
        }
        loadingShow();
        pageNo=1;
        submitMap.clear();
        presenter.getMachineList(pageNo,pageSize,submitMap);
    }

    /**
     * Builds the per-row "more" dialog from mFilterBeanList, which is shared across rows, then
     * acts on the chosen entry's id.
     */
    private void showMoreDialog(MachineParamMaintainBean.InfoBean.ListBean listBean) {
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("23")){
            // For role "23", entry 231 gets the materiel label for machine type "01" and the shelf
            // label for every other type.
            if("01".equals(listBean.getMachine_type())){
                mFilterBeanList.get(1).setTitle(StringUtils.getString(R.string.device_materiel));
            }else {
                mFilterBeanList.get(1).setTitle(StringUtils.getString(R.string.mode1_shelf));
            }
        }
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("6")){
            // Trims the list back to the four base entries before adding this row's extras. For
            // example, a previous row that added 64 and 65 leaves 6 entries, and both removals
            // bring it to 4. A previous row that added only 64 leaves 5, and the next check
            // removes it.
            if (mFilterBeanList.size()==6){
                mFilterBeanList.remove(5);
                mFilterBeanList.remove(4);
            }
            if (mFilterBeanList.size()==5){
                mFilterBeanList.remove(4);
            }
            // isAuthorization 1 adds a withdraw entry and 0 adds a request entry. Any other value
            // adds no 64 entry.
            if (listBean.getIsAuthorization()==1){
                mFilterBeanList.add(new FilterBean(64,StringUtils.getString(R.string.cwSh_come6)));
            }else if (listBean.getIsAuthorization()==0){
                mFilterBeanList.add(new FilterBean(64,StringUtils.getString(R.string.cwSh_come5)));
            }
            // Entry 65 appears only for rows whose is_can_clean is 1.
            if (listBean.getIs_can_clean() == 1){
                mFilterBeanList.add(new FilterBean(65,StringUtils.getString(R.string.device_clean)));
            }
        }
        new FilterDialog(this, mFilterBeanList, null) {
            @SuppressLint("StringFormatInvalid")
            @Override
            protected void checkFilter(int id, String content, int position) {
                LogUtils.e(id, "-----", content);
                switch (id) {
                    case 60:
                        startActivity(new Intent(MachineListActivity.this,CoinMoneyActivity.class)
                                .putExtra("machineCode",listBean.getMachine_code()));
                        break;
                    case 61:
                        startActivity(new Intent(MachineListActivity.this, BaiDuMapActivity.class)
                                .putExtra("machineCode",listBean.getMachine_code())
                                .putExtra("type",listBean.getMachine_type()));
                        break;
                    case 62:
                        startActivity(new Intent(MachineListActivity.this,TimerScreenActivity.class)
                                .putExtra("machineCode",listBean.getMachine_code())
                                .putExtra("type",listBean.getMachine_type()));
                        //屏幕时间
                        break;
                    case 63:
                        //sim卡设置
                        editTextDialog(listBean.getMachine_code(),listBean.getSim_card());
                        break;
                    // An authorized row goes straight to the confirm dialog with a new, empty
                    // InfoBean, because withdrawing sends no user id. Otherwise the presenter is
                    // asked for the assignable users for this machine.
                    case 64:
                        if (listBean.getIsAuthorization()==1){
                            showAssistDialog(new AuthorizedObjectBean.InfoBean(),listBean);
                        }else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("machineCode", listBean.getMachine_code());
                            presenter.getAuthorizedObject(map,listBean);
                            loadingShow();
                        }
                        //协助
                        break;
                    case 65:
                        presenter.getMachineCleanSet(listBean.getMachine_code());
                        //清洗
                        break;
                    case 110:
                        // Machine type "01" opens the materiel screen. Every other type opens the
                        // cargo-way screen.
                        if (listBean.getMachine_type().equals("01")) {
                            startActivity(new Intent(MachineListActivity.this, MaterielActivity.class)
                                    .putExtra("machineCode", listBean.getMachine_code())
                                    .putExtra("modelId", listBean.getModel_id()));
                        } else {
                            startActivity(new Intent(MachineListActivity.this, CargoWayActivity.class)
                                    .putExtra("machineCode", listBean.getMachine_code())
                                    .putExtra("modelId", listBean.getModel_id()));
                        }
                        break;
                    case 111:
                        startActivity(new Intent(MachineListActivity.this, Main6OperatingDataActivity.class)
                                .putExtra("machineCode", listBean.getMachine_code())
                                .putExtra("position", 6007));
                        break;
                    case 112:
                        startActivity(new Intent(MachineListActivity.this, BaiDuMapActivity.class)
                                .putExtra("machineCode",listBean.getMachine_code())
                                .putExtra("type",listBean.getMachine_type()));
                        break;
                    // is_maintain 1 opens a new repair form with request code 121. Otherwise the
                    // repair list opens with request code 111. onActivityResult reloads page 1
                    // when the request code is 111 or the result code is 121.
                    case 230:
                        if (listBean.getIs_maintain() == 1)
                            startActivityForResult(new Intent(MachineListActivity.this, AddRepairActivity.class)
                                    .putExtra("add", true)
                                    .putExtra("machineCode", listBean.getMachine_code())
                                    .putExtra("isAuthorized", "0")
                                    .putExtra("isLocal", listBean.getIsLocal())
                                    .putExtra("type", listBean.getMachine_type())
                                    .putExtra("modelId", listBean.getModel_id())
                                    .putExtra("listBean", listBean), 121);
                        else startActivityForResult(new Intent(MachineListActivity.this, RepairListActivity.class)
                                .putExtra("machineCode", listBean.getMachine_code())
                                .putExtra("isAuthorized", "0")
                                .putExtra("isLocal", listBean.getIsLocal())
                                .putExtra("type", listBean.getMachine_type()), 111);
                        break;
                    case 231:
                        // Type "03" opens the cargo-way screen and type "01" opens the materiel
                        // screen. Both require a non-empty modelName, and other types do nothing.
                        if ("03".equals(listBean.getMachine_type())) {
                            if (TextUtils.isEmpty(listBean.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                            } else
                                startActivity(new Intent(MachineListActivity.this, Main6CargoWayActivity.class)
                                        .putExtra("machineCode", listBean.getMachine_code())
                                        .putExtra("isLocal", listBean.getIsLocal())
                                        .putExtra("modelId", listBean.getModel_id()));
                        } else if ("01".equals(listBean.getMachine_type())) {
                            if (TextUtils.isEmpty(listBean.getModelName())) {
                                toast(getString(R.string.wash_modeId));
                            } else
                                startActivity(new Intent(MachineListActivity.this, Main6MaterielActivity1.class)
                                        .putExtra("machineCode", listBean.getMachine_code())
                                        .putExtra("isLocal", listBean.getIsLocal())
                                        .putExtra("modelId", listBean.getModel_id()));
                        }
                        break;
                    case 232:
                        startActivity(new Intent(MachineListActivity.this, Main6OperatingDataActivity.class)
                                .putExtra("isLocal", listBean.getIsLocal())
                                .putExtra("machineCode", listBean.getMachine_code()));
                        break;
                    case 233:
                        // isLocal "1" maps to serverName "gn", and every other value, including
                        // null, maps to "xjp". This is the same pair used by upDateObjectMap.
                        startActivity(new Intent(MachineListActivity.this, FailedShipmentOrder.class)
                                .putExtra("serverName", "1".equals(listBean.getIsLocal()) ? "gn" : "xjp")
                                .putExtra("machineCode", listBean.getMachine_code())
                        );
                        break;
                }
            }
        }.show();

    }

    /**
     * Edit dialog prefilled with the current SIM number. Empty input is rejected with a toast and
     * the dialog stays open. After a successful save, the editSimSuccessfull callback reloads page
     * 1.
     */
    private void editTextDialog(String machineCode,String sim_card) {
            invoiceDialog= DialogUtils.editTextDialog(this, machineCode,sim_card, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener2() {
                    @Override
                    public void onSure(Dialog dialog, View view, String content) {
                        if(!TextUtils.isEmpty(content)){
                            dialog.dismiss();
                            loadingShow();
                            Map<String, Object> map = new HashMap<>();
                            map.put("machineCode", machineCode);
                            map.put("simCardNo", content);
                            presenter.editMachineSIMCard(map);
                        }else {
                            toast(getString(R.string.goods_allMess));
                        }
                    }
                });
            invoiceDialog.show();
        }

    /**
     * Remote-operation menu. Each position must match the label order in mRemoteOperation and
     * mRemoteOperationNew; position 7 only exists in the new-mainboard list. The menu is anchored
     * to the bottom of the screen.
     */
    @SuppressLint("StringFormatInvalid")
    final void customDialog2(ArrayList<String> list, MachineParamMaintainBean.InfoBean.ListBean listBean) {
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) inflate.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode=inflate.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));

        MenuAdapter2 mAdapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(mAdapter);
        mAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                switch (position) {
                    case 0:
                        startActivity(new Intent(MachineListActivity.this, WatchFilesActivity.class)
                                .putExtra("machineCodes", listBean.getMachine_code())
                                .putExtra("machineTypes", listBean.getMachine_type())
                                .putExtra("modelId", listBean.getModel_id())
                                .putExtra("isVisable",false)
                                .putExtra("roleId",23)
                        );
                        break;
                    case 1:
                        startActivity(new Intent(MachineListActivity.this, ScreenshotActivity.class)
                                .putExtra("machineCodes", listBean.getMachine_code())
                                .putExtra("machineTypes", listBean.getMachine_type())
                        );
                        break;
                    case 2:
                        // Close screen. The 15-second timer is cancelled and restarted just before
                        // the emit, so a command that was already pending loses its timeout. If no
                        // acknowledgement arrives in time, onFinish hides the loading dialog and
                        // shows a timeout toast.
                        loadingShow();
                        ScreenOffBean screenOffBean = SocketRemoteOperationUtils.getScreenOffBean(listBean);
                        screenOffBean.setUserId(GlobalValue.userInfoBean.getInfo().getUser().getId() + "");
                        final String jsonstr = JSON.toJSONString(screenOffBean);
                        Log.e("qqqqqDDDD", jsonstr);
                        countDownTimer.cancel();
                        countDownTimer.start();
                        AppSocket.getInstance().getSocket().emit("screenCloses", jsonstr, new Ack() {
                            @Override
                            public void call(Object... args) {
                                Log.e("TAG", "call: -->" + args[0]);
                                if (countDownTimer != null)
                                    countDownTimer.cancel();
                                // The acknowledgement's first argument is parsed as a JSON array.
                                // A first element with code 1 shows the success text and any other
                                // code the failure text. An empty array shows nothing, but the
                                // loading dialog is still dismissed.
                                List<VoiceResultBean> arr = JSON.parseArray((String) args[0], VoiceResultBean.class);
                                if (arr.size() != 0) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.device_make) + StringUtils.getString((arr.get(0).getCode() == 1) ? R.string.device_CZSuccess2 : R.string.device_CZSuccess3));
                                    // Requests the current pageNo again without resetting it.
                                    // initView therefore replaces the list only when pageNo is 1.
                                    presenter.getMachineList(pageNo, pageSize, submitMap);
                                }
                                loadingDismiss();
                            }
                        });
                        break;
                    case 3:
                        // Open screen uses the same payload builder and acknowledgement handling
                        // as close screen, but a different event name.
                        loadingShow();
                        ScreenOffBean screenOffBean1 = SocketRemoteOperationUtils.getScreenOffBean(listBean);
                        screenOffBean1.setUserId(GlobalValue.userInfoBean.getInfo().getUser().getId() + "");
                        final String jsonstr1 = JSON.toJSONString(screenOffBean1);
                        Log.e("qqqqqDDDD", jsonstr1);
                        countDownTimer.cancel();
                        countDownTimer.start();
                        AppSocket.getInstance().getSocket().emit("screenRestarts", jsonstr1, new Ack() {
                            @Override
                            public void call(Object... args) {
                                Log.e("TAG", "call: -->" + args[0]);
                                if (countDownTimer != null)
                                    countDownTimer.cancel();
                                List<VoiceResultBean> arr = JSON.parseArray((String) args[0], VoiceResultBean.class);
                                if (arr.size() != 0) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.device_make) + StringUtils.getString((arr.get(0).getCode() == 1) ? R.string.device_CZSuccess2 : R.string.device_CZSuccess3));
                                    presenter.getMachineList(pageNo, pageSize, submitMap);
                                }
                                loadingDismiss();
                            }
                        });

                        break;
                    case 4:
                        // No socket call here. The volume screen opens with request code 111, so
                        // returning from it reloads page 1.
                        SetVolumeBean setVolumeBean = SocketRemoteOperationUtils.getSetVolumeBean(listBean);
                        startActivityForResult(new Intent(MachineListActivity.this, AdjustVolumeActivity.class)
                                .putExtra("machineList", setVolumeBean)
                                .putExtra("voice", listBean.getVoice()), 111);
                        break;
                    case 5:
                        UpdateApkBean updateApkBean = SocketRemoteOperationUtils.getUpdateApkBean(listBean);
                        startActivity(new Intent(MachineListActivity.this, UpdateApkActivity.class)
                                .putExtra("machineList", updateApkBean)
                                .putExtra("isLocal", listBean.getIsLocal())
                        );
                        break;
                    case 6:
                        //应用重启
                        loadingShow();
                        // App restart sends the volume payload builder's output as its JSON body.
                        // Unlike the screen commands, it does not reload the list afterwards.
                        SetVolumeBean setVolumeBean1 = SocketRemoteOperationUtils.getSetVolumeBean(listBean);
                        countDownTimer.cancel();
                        countDownTimer.start();
                        final String json = JSON.toJSONString(setVolumeBean1);
                        AppSocket.getInstance().getSocket().emit("appRestart", json, new Ack() {
                            @Override
                            public void call(Object... args) {
                                if (countDownTimer != null)
                                    countDownTimer.cancel();
                                LogUtils.e("----", args[0]);
                                List<VoiceResultBean> arr = JSON.parseArray((String) args[0], VoiceResultBean.class);
                                if (arr.size() != 0) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.device_make) + StringUtils.getString((arr.get(0).getCode() == 1) ? R.string.device_CZSuccess2 : R.string.device_CZSuccess3));
                                }
                                loadingDismiss();
                            }
                        });
                        break;
                    case 7:
                        MotherboardUpdateBean motherboardUpdateBean = SocketRemoteOperationUtils.getMotherboardUpdateBean(listBean);
                        startActivity(new Intent(MachineListActivity.this, MotherboardUpdateActivity.class)
                                .putExtra("machineList", motherboardUpdateBean)
                                .putExtra("machineType", listBean.getMachine_type())
                                .putExtra("isLocal", listBean.getIsLocal())
                        );
                        break;
                    default:
                        break;
                }
                // The menu closes after any position, including ones that do nothing.
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        final Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_title:
                // Only roles "10" and "11" can scan. From API 23 the camera permission is checked
                // at runtime; when it is missing this call only requests it, and the scanner opens
                // on a later tap once it is granted.
                if ("10".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())||"11".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())){
                    if (Build.VERSION.SDK_INT > 22) {
                        if (ContextCompat.checkSelfPermission(MachineListActivity.this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(MachineListActivity.this, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
                        } else {
                            startActivityForResult(new Intent(MachineListActivity.this, CaptureActivity.class), 0);
                        }
                    } else {
                        startActivityForResult(new Intent(MachineListActivity.this, CaptureActivity.class), 0);
                    }
                }
                break;
            case R.id.tv_add:
                // The whole list goes to RemoteOperationActivity, so it must be non-empty and
                // every row must share the first row's isLocal. For example, values "1", "1", "0"
                // stop with a toast.
                if (mList.size() == 0) {
                    toast(R.string.no_machine_data);
                    return;
                }
                String mLocal = mList.get(0).getIsLocal();
                // A null first isLocal skips the per-row comparison. An empty string does not skip
                // it: each row is compared against "".
                if (mLocal == null && TextUtils.isEmpty(mLocal)) {
                    //都为空,一样随便
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        if (!mLocal.equals(mList.get(i).getIsLocal())) {
                            toast(R.string.the_machine_list_must_not_exist_at_the_same_time_for_domestic_and_foreign_equipment_in_mainland_China);
                            return;
                        }
                    }
                }

                startActivity(new Intent(MachineListActivity.this, RemoteOperationActivity.class)
                        .putExtra("mList", mList));

                break;
            case R.id.tv_filter:
                // Request code 600. onActivityResult recognises the filter screen by result code
                // 600 and reads "mylist".
                startActivityForResult(new Intent(this, FilterActivity.class)
                        .putStringArrayListExtra("mylist", mIntentList), 600);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds submitMap from scratch using the filter positions. Empty entries are skipped.
        // For example, mylist "", "0", "1", "", "", "" gives serverName "gn" and machineType "03"
        // and drops any earlier search keyword.
        if (resultCode == 600) {
            if (data != null) {
                submitMap.clear();
                mIntentList.clear();
                ArrayList<String> mylist = data.getStringArrayListExtra("mylist");
                mIntentList.addAll(mylist);
                for (int i = 0; i < mIntentList.size(); i++) {
                    if (!TextUtils.isEmpty(mIntentList.get(i))) {
                        upDateObjectMap(i, mIntentList.get(i));
                    }
                }
                loadingShow();
                pageNo=1;
                presenter.getMachineList(1, pageSize, submitMap);
            }
        }
        // Reloads page 1 after the repair screens and the volume screen return. submitMap is kept.
        if (resultCode==121||requestCode==111){
            pageNo=1;
            loadingShow();
            presenter.getMachineList(pageNo, pageSize, submitMap);

        }
        //扫二维码
        if (resultCode == RESULT_OK) {
            // The scanned text must start with "https" and end with "CM"
            // or "SM" to be treated as a machine code.
            Bundle bundle = data.getExtras();
            String codedContent = bundle.getString("codedContent");
            // Besides the https prefix and the CM or SM ending, the text must contain at least two
            // '=' and two '&'. For example, text containing "n=AB&c=12345&xCM" gives machineCode
            // 12345 (between the second '=' and the second '&') and machineType "01".
            if( (codedContent.startsWith("https")&&codedContent.endsWith("CM")||
                    codedContent.startsWith("https")&&codedContent.endsWith("SM"))
                    && codedContent.indexOf("=", codedContent.indexOf("=") + 1) != -1
                    && codedContent.indexOf("&", codedContent.indexOf("&") + 1) != -1
            ){
                String lastName=codedContent.substring(codedContent.indexOf("=") + 1, codedContent.indexOf("&"));
                machineCode=codedContent.substring(codedContent.indexOf("=", codedContent.indexOf("=") + 1) + 1, codedContent.indexOf("&", codedContent.indexOf("&") + 1));
                machineType="" ;
                // Only CM and SM endings pass the check above, so anything not ending in CM is an
                // SM code and becomes type "03".
                if (codedContent.endsWith("CM")){
                    machineType="01";
                }else {
                    machineType="03";
                }
                loadingShow();
                // Fetches the editions for this type. initTypeList then shows customDialog1, which
                // sends the add request.
                presenter.getMachineEditionList(machineType);
            }else {
                ToastUtils.showLong("错误");
            }
        }
    }

    /**
     * Maps one filter position to its submitMap key: 0 machineCode, 1 serverName, 2 machineType, 3
     * address, 4 operate1, 5 modelName. Positions 1 and 2 use Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private void upDateObjectMap(int position, String content) {
        String serverName;
        int machineType;
        String address;
        switch (position) {
            case 2:
                machineType = Integer.parseInt(content);
                String machine_type = "";
                // 0 becomes "01", 1 becomes "03" and 2 becomes "02". Any other number stores an
                // empty machineType.
                if (machineType == 0) {
                    machine_type = "01";
                } else if (machineType == 1) {
                    machine_type = "03";
                }else if (machineType == 2) {
                    machine_type = "02";
                }
                submitMap.put("machineType", machine_type);
                break;
            case 1:
                // 0 becomes "gn" and every other number becomes "xjp".
                serverName = Integer.parseInt(content) == 0 ? "gn" : "xjp";
                submitMap.put("serverName", serverName);
                break;
            case 3:
                address = content;
                submitMap.put("address",address );
                break;
            case 5:
                submitMap.put("modelName", content);
                break;
            case 4:
                submitMap.put("operate1", content);
                break;
            case 0:
                submitMap.put("machineCode", content);
                break;
        }
    }

    /**
     * True only when bindService succeeded in initView, so onDestroy never unbinds a service that
     * was not bound.
     */
    private boolean MQBound;
    Intent MQintent;
    LtService MQservice;
    /**
     * Stores the bound LtService from its LocalBinder so that row taps can re-initialise the
     * socket. A disconnect leaves the last reference in place.
     */
    ServiceConnection MQconnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            LtService.LocalBinder binder = (LtService.LocalBinder) service;
            MQservice = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
        }
    };
    /**
     * Chooses the assisting user in showAssistDialog: 1 for the after-sale user, 2 for the sale
     * user.
     */
    int mAfterNum = 1;
    /**
     * Timeout for remote socket commands: 15000 ms in total, ticking every 1000 ms. The ticks only
     * log. Each command cancels and restarts it, and each acknowledgement cancels it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.e("DDD", "onTick: -->time" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // Reached only when no acknowledgement arrived within 15 seconds. It hides the loading
            // dialog and tells the user the operation timed out.
            loadingDismiss();
            toast(getString(R.string.error_time));
            Log.e("DDDDD", "onTick: -->timeFinish");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The user info chain is checked for null before the role is read, and only role "23"
        // bound the service.
        if (GlobalValue.userInfoBean != null && GlobalValue.userInfoBean.getInfo() != null && GlobalValue.userInfoBean.getInfo().getUser() != null)
            if ("23".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
                if (MQBound) this.unbindService(MQconnection);
            }
        // The timer is cancelled and then nulled. The acknowledgement callbacks check for null
        // before cancelling, because they may run after the screen is destroyed.
        countDownTimer.cancel();
        countDownTimer = null;
    }

}
