/*
 * Lists remote-managed machines grouped by model and runs per-machine operations on them from six
 * pages. The presenter fetches the machine list for the current server and search code, and
 * initView copies it into momaInfo, which getData exposes. The action button then acts on the
 * selection of whichever page is showing. A second tab row switches between two servers after
 * confirmation: it stores the socket host with SPUtils, re-initialises the socket on the bound
 * LtService and reloads the list. EventBus LongDisMessage results are merged into momaInfo, and
 * the APK or volume page is refreshed.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.Main6LongDistanceContract;
import com.lt.myapplication.MVP.presenter.activity.Main6LongDistancePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.base.TabLayoutAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.LongDisMessage;
import com.lt.myapplication.fragment.aftersale.Main6AdjustVolumeFragment;
import com.lt.myapplication.fragment.aftersale.Main6ApkFragment;
import com.lt.myapplication.fragment.aftersale.Main6ScreenOffFragment;
import com.lt.myapplication.fragment.aftersale.Main6ScreenOnFragment;
import com.lt.myapplication.fragment.aftersale.Main6ScreenshotsFragment;
import com.lt.myapplication.fragment.aftersale.Main6WatchFileFragment;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.ScreenOffBean;
import com.lt.myapplication.json_bean.SetVolumeBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.view.NoSrcollViewPage;
import com.lt.service.LtService;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract view so the presenter can drive the loading dialog and deliver the
 * machine list through initView.
 */
public class Main6LongDistanceActivity extends BaseActivity implements Main6LongDistanceContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPage)
    NoSrcollViewPage viewPage;
    @BindView(R.id.bt_update)
    Button btUpdate;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout1;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;

    private Dialog dialog;
    int pos;
    private QMUITipDialog loadingDialog;
    Main6LongDistanceContract.Presenter presenter;
    private TabLayoutAdapter pageAdapter;
    boolean isTure = true;
    private Context context = this;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private Main6WatchFileFragment fileFragment;
    private Main6ScreenshotsFragment screenshotsFragment;
    private Main6ScreenOffFragment screenOffFragment;
    private Main6ScreenOnFragment screenOnFragment;
    private Main6AdjustVolumeFragment adjustVolumeFragment;
    private Main6ApkFragment apkVersionFragment;
    /**
     * Index of the page shown, 0 to 5, in the order of mFragments; it is changed only by
     * onTabSelect and read by the switches in initView and onViewClicked.
     */
    private int currentPosition = 0;
    /**
     * Refilled in place by initView and edited by massageBack; getData hands out this same
     * instance, so holders of it see every later change.
     */
    private ArrayList<MoMaListBean.InfoBean> momaInfo = new ArrayList<>();
    /**
     * "gn" corresponds to server tab 0 and "xjp" to tab 1; it is sent with every list request.
     */
    private String serverName = "gn";
    /**
     * The activity itself, used as the context for the server-change dialog.
     */
    private Context mContent = this;
    /**
     * Set when a server change is confirmed and cleared by the first socket success that follows,
     * so the list reloads only once per confirmation even if the listener fires again.
     */
    boolean isClick = false;
    /**
     * Last search filter; it is kept so a reload after a server switch uses the same filter.
     */
    String machineCode = "";

    /**
     * Host written under SOCKETHOST when server tab 0 is confirmed; socketPath2 is the host for
     * tab 1.
     */
    private String socketPath1 = "http://203.0.113.1:8007";//请求地址
    private String socketPath2 = "http://203.0.113.2:8007";//请求地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must be bound before the toolbar and tabs are used, and the presenter must
        // exist before initData sends the first request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_longdistance);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        EventBus.getDefault().register(this);

        presenter = new Main6LongDistancePresenter(this);
        loadingShow();
        main_tabLayout1.setVisibility(View.VISIBLE);
        rl_search.setVisibility(View.VISIBLE);
        etSearch.setHint(getString(R.string.device_machine_id));
        // Two server tabs with custom views; the first starts with the selected look because
        // serverName starts as "gn", which maps to tab 0.
        String[] title1 = {getString(R.string.Tz_FW1), getString(R.string.Tz_FW2)};
        for (int i = 0; i < title1.length; i++) {
            main_tabLayout1.addTab(main_tabLayout1.newTab().setText(title1[i]));
            TabLayout.Tab tab = main_tabLayout1.getTabAt(i);
            View view = View.inflate(this, R.layout.item_tabmenu, null);
            tab.setCustomView(view);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(title1[i]);
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        main_tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the tab of the server already in use only restores its selected look
                // and opens no dialog, so the cancel path can reselect that tab without prompting
                // again.
                if (tab.getPosition() == ("xjp".equals(serverName) ? 1 : 0)) {
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                    return;
                }
                // A tab change must be confirmed first. On cancel, serverName and the stored host
                // keep their previous values and the tab of the server in use is selected again;
                // selecting that tab only restores its selected look.
                DialogUtils.customDialog(mContent, R.string.after_changeServer,
                        -1, R.string.common_cancel, R.string.bt_sure, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                                main_tabLayout1.getTabAt("xjp".equals(serverName) ? 1 : 0).select();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                dialog.dismiss();
                                // The server and host follow the position of the tab the user
                                // chose, not the one previously in use.
                                int position = tab.getPosition();
                                switch (position) {
                                    case 0:
                                        serverName = "gn";
                                        SPUtils.getInstance().put("SOCKETHOST", socketPath1);
                                        break;
                                    case 1:
                                        serverName = "xjp";
                                        SPUtils.getInstance().put("SOCKETHOST", socketPath2);
                                        break;
                                }
                                isClick = true;
                                loadingShow();
                                // The socket is rebuilt with the newly stored host, and the
                                // listener then waits for the connection to succeed.
                                MQservice.initSocket();
                                MQservice.addSocketListerner(new LtService.changeSocket() {
                                    @Override
                                    public void onSuccess() {
                                        // The success callback is moved onto the UI thread before
                                        // it touches views or starts the request.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (isClick) {
                                                    isClick = false;
                                                    // Reloads for the new server while keeping the
                                                    // current search code.
                                                    presenter.getModelMachineList(serverName, machineCode);
                                                    ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                                                    ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }).show();

            }

            // A deselected server tab goes back to the result_view colour with no background.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        initData();
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(ArrayList<MoMaListBean.InfoBean> updataS) {
        momaInfo.clear();
        momaInfo.addAll(updataS);
        btUpdate.setVisibility(View.VISIBLE);
        switch (currentPosition) {
            case 0:
                fileFragment.Refrash();
                btUpdate.setVisibility(View.VISIBLE);
                break;
            case 1:
                screenshotsFragment.Refrash();
                btUpdate.setVisibility(View.VISIBLE);
                break;
            case 2:
                screenOffFragment.Refrash();
                btUpdate.setVisibility(View.VISIBLE);
                break;
            case 3:
                screenOnFragment.Refrash();
                btUpdate.setVisibility(View.VISIBLE);
                break;
            case 4:
                adjustVolumeFragment.Refrash();
                btUpdate.setVisibility(View.VISIBLE);
                break;
            case 5:
                apkVersionFragment.Refrash();
                btUpdate.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }
        return true;
    }

    /**
     * Fragments are added in the order that the switches and casts in onViewClicked expect, so
     * index i must be the page under title i from the presenter.
     */
    public void initData() {
        String[] tabTitle = presenter.getTabTitle();
        fileFragment = new Main6WatchFileFragment();
        screenshotsFragment = new Main6ScreenshotsFragment();
        screenOffFragment = new Main6ScreenOffFragment();
        screenOnFragment = new Main6ScreenOnFragment();
        adjustVolumeFragment = new Main6AdjustVolumeFragment();
        apkVersionFragment = new Main6ApkFragment();
        mFragments.add(fileFragment);
        mFragments.add(screenshotsFragment);
        mFragments.add(screenOffFragment);
        mFragments.add(screenOnFragment);
        mFragments.add(adjustVolumeFragment);
        mFragments.add(apkVersionFragment);
        pageAdapter = new TabLayoutAdapter(getSupportFragmentManager(), java.util.Arrays.asList(tabTitle), mFragments);
        viewPage.setScanScroll(false);
        viewPage.setAdapter(pageAdapter);
        // Setting the offscreen limit to the page count keeps each page alive once it has been
        // created, rather than dropping pages that are far from the current one.
        viewPage.setOffscreenPageLimit(tabTitle.length);
        slidingTabLayout.setViewPager(viewPage);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Mirrors initView: it records the page, refreshes that page's fragment and hides
                // the button only on page 5.
                slidingTabLayout.setCurrentTab(position);
                currentPosition = position;
                btUpdate.setVisibility(View.VISIBLE);
                switch (position) {
                    case 0:
                        fileFragment.Refrash();
                        btUpdate.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        screenshotsFragment.Refrash();
                        btUpdate.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        screenOffFragment.Refrash();
                        btUpdate.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        screenOnFragment.Refrash();
                        btUpdate.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        adjustVolumeFragment.Refrash();
                        btUpdate.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        apkVersionFragment.Refrash();
                        btUpdate.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action sends the trimmed text even when it is empty, whereas
                // the iv_search button rejects empty input.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    machineCode = etSearch.getText().toString().trim();
                    loadingShow();
                    presenter.getModelMachineList(serverName, machineCode);
                    return true;
                }
                return false;
            }
        });

        // The first request is sent with no filter. The service is bound afterwards, and MQservice
        // stays null until onServiceConnected runs.
        presenter.getModelMachineList(serverName, "");
        MQintent = new Intent(this, LtService.class);
        MQBound = bindService(MQintent, MQconnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // The presenter is cancelled and EventBus unregistered so late results do not reach a
        // destroyed activity.
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        EventBus.getDefault().unregister(this);
        presenter.Cancel();
        // Unbinding happens only when bindService reported success.
        if (MQBound) {
            unbindService(MQconnection);
        }
    }

    @Override
    public Resources getResources() {
        // Scales density so the screen height maps to 640 dp (false selects height rather than
        // width). This is applied each time resources are requested, so layouts inflated here use
        // the same scale.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640f, false);
        return super.getResources();
    }

    @OnClick({R.id.bt_update, R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_update:
                switch (currentPosition) {
                    case 0:
                        // The cast relies on index 0 holding the file page; null means nothing is
                        // selected, and the user is prompted to pick a device.
                        MoMaListBean.InfoBean.MachineListBean listBean = ((Main6WatchFileFragment) mFragments.get(currentPosition)).getCurrentData();
                        if (listBean != null) {
                            Intent intent = new Intent(context, WatchFilesActivity.class);
                            intent.putExtra("machineCodes", listBean.getMachineCode());//机器编号
                            intent.putExtra("machineTypes", listBean.getMachineType());//机器类型
                            intent.putExtra("modelId", listBean.getModelId());//当前modelId
                            intent.putExtra("isVisable", false);
                            intent.putExtra("roleId", 23);//当前roleId
                            context.startActivity(intent);
                        } else {
                            toast(getString(R.string.YD_DeviceNum));
                        }
                        break;
                    case 1:
                        //截屏
                        MoMaListBean.InfoBean.MachineListBean bean = ((Main6ScreenshotsFragment) mFragments.get(currentPosition)).getCurrentData();
                        if (bean != null) {
                            Intent intent7 = new Intent(context, ScreenshotActivity.class);//截屏
                            intent7.putExtra("machineCodes", bean.getMachineCode());//机器编号
                            intent7.putExtra("machineTypes", bean.getMachineType());//机器类型
                            context.startActivity(intent7);
                        } else {
                            toast(getString(R.string.YD_DeviceNum));
                        }
                        break;
                    case 2:
                        //获取亮灭屏
                        ScreenOffBean screenOffBean = ((Main6ScreenOffFragment) mFragments.get(currentPosition)).getCurrentData();
                        // Screen-off runs only when at least one machine is selected; the loading
                        // dialog is shown before the fragment sends the command.
                        if (screenOffBean.getMachineList().size() > 0) {
                            loadingShow();
                            screenOffFragment.screenOff(screenOffBean);
                        } else {
                            toast(getString(R.string.YD_DeviceNum));
                        }
                        break;
                    case 3:
                        //获取亮灭屏
                        ScreenOffBean screenOnBean = ((Main6ScreenOnFragment) mFragments.get(currentPosition)).getCurrentData();
                        // Same flow as screen-off, but sent through the screen-on fragment.
                        if (screenOnBean.getMachineList().size() > 0) {
                            loadingShow();
                            screenOnFragment.screenOn(screenOnBean);
                        } else {
                            toast(getString(R.string.YD_DeviceNum));
                        }
                        break;
                    case 4:
                        Main6AdjustVolumeFragment fragment = (Main6AdjustVolumeFragment) mFragments.get(currentPosition);
                        SetVolumeBean volumeBean = fragment.getCheckedData();
                        // An empty checked list prompts for a device instead of opening the volume
                        // screen.
                        if (fragment.getCheckedData().getMachineList().size() != 0) {
                            int value;
                            value = volumeBean.getMachineList().get(0).getVoice();
                            // -1 when the selected machines have different volumes
                            for (SetVolumeBean.MachineBean machineBean : volumeBean.getMachineList()) {
                                if (value != machineBean.getVoice()) {
                                    value = -1;
                                    break;
                                }
                            }
                            // The extra is added only when every selected volume matches: voices
                            // 30 and 30 send voice 30, while 30 and 50 give -1 and no voice extra.
                            Intent intent4 = new Intent(context, AdjustVolumeActivity.class);
                            intent4.putExtra("machineList", volumeBean);
                            if (value != -1) {
                                intent4.putExtra("voice", value);
                            }
                            context.startActivity(intent4);
                        } else {
                            toast(getString(R.string.YD_DeviceNum));
                        }
                        break;
                    case 5:
                        Main6ApkFragment apkFragment = (Main6ApkFragment) mFragments.get(currentPosition);
                        apkFragment.getCheckedData();
                        break;
                }
                break;
            case R.id.iv_close:
                // Clearing resets the filter and reloads the full list for the current server.
                machineCode = "";
                etSearch.setText("");
                loadingShow();
                presenter.getModelMachineList(serverName, machineCode);
                break;
            case R.id.iv_search:
                // The trimmed search text must not be empty; if it is, a toast is shown and no
                // request is sent.
                machineCode = etSearch.getText().toString().trim();
                if (machineCode.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                    return;
                }
                loadingShow();
                presenter.getModelMachineList(serverName, machineCode);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void massageBack(LongDisMessage bean) {
        int type = bean.getType();
        switch (type) {
            case 1:
                List<VoiceResultBean> resultBeans = bean.getVoiceResultBeans();
                int resultCount = resultBeans.size();
                List<MoMaListBean.InfoBean> infoBeen = momaInfo;
                int infoCount = infoBeen.size();
                // Each result is matched to every model with the same modelId, and within each
                // model to the first machine with the same code. The cost is results times models
                // times machines, and results with no match are dropped.
                for (int i = 0; i < resultCount; i++) {
                    String modelId = resultBeans.get(i).getModelId();
                    String machineCode = resultBeans.get(i).getMachine_code();
                    String upState = resultBeans.get(i).getText();
                    for (int j = 0; j < infoCount; j++) {
                        if (infoBeen.get(j).getModelId().equals(modelId)) {
                            List<MoMaListBean.InfoBean.MachineListBean> machineListBeans = infoBeen.get(j).getMachineList();
                            int machineCount = machineListBeans.size();
                            for (int k = 0; k < machineCount; k++) {
                                if (machineCode.equals(machineListBeans.get(k).getMachineCode())) {
                                    // The result text is stored as the machine's update state.
                                    machineListBeans.get(k).setUpState(upState);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Refrash runs on the event thread, and the list redraw is posted to the UI
                // thread.
                apkVersionFragment.Refrash();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        apkVersionFragment.notifyChange();
                    }
                });
                break;
            case 2:
                List<VoiceResultBean> voiceResults = bean.getVoiceResultBeans();
                int voiceCount = voiceResults.size();
                List<MoMaListBean.InfoBean> infoList = momaInfo;
                int infoSize = infoList.size();
                for (int i = 0; i < voiceCount; i++) {
                    String modelId = voiceResults.get(i).getModelId();
                    String machineCode = voiceResults.get(i).getMachine_code();
                    String machineValue = voiceResults.get(i).getText();
                    int code = voiceResults.get(i).getCode();
                    for (int j = 0; j < infoSize; j++) {
                        if (infoList.get(j).getModelId().equals(modelId)) {
                            List<MoMaListBean.InfoBean.MachineListBean> machineListBean = infoList.get(j).getMachineList();
                            int machineCount = machineListBean.size();
                            for (int k = 0; k < machineCount; k++) {
                                if (machineCode.equals(machineListBean.get(k).getMachineCode())) {
                                    // Code 1 prefixes the remote_voice string to the shown value.
                                    // For example, text "40" with code 1 is shown as that prefix
                                    // plus "40", while the stored voice is 40.
                                    if (code == 1) {
                                        machineListBean.get(k).setVolumeValue(StringUtils.getString(R.string.remote_voice) + machineValue);
                                    } else {
                                        machineListBean.get(k).setVolumeValue(machineValue);
                                    }
                                    // The text must be a decimal integer; otherwise parseInt
                                    // throws NumberFormatException and the rest of this message is
                                    // not applied.
                                    machineListBean.get(k).setVoice(Integer.parseInt(machineValue));
                                    break;
                                }
                            }
                        }
                    }
                }
                // Volume results refresh the volume page the same way that APK results refresh the
                // APK page.
                adjustVolumeFragment.Refrash();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adjustVolumeFragment.notifyChange();
                    }
                });
                break;
        }
    }

    @Override
    public void setList(List<OrderBean.InfoBean.ListBean> updataS) {
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<MoMaListBean.InfoBean> getData() {
        return momaInfo;
    }

    /**
     * Result of bindService; onDestroy unbinds only when this is true.
     */
    private boolean MQBound;
    Intent MQintent;
    /**
     * Null until onServiceConnected runs; server switching calls into it.
     */
    LtService MQservice;

    ServiceConnection MQconnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast to LocalBinder assumes the binder comes from LtService in this process.
            LtService.LocalBinder myBinder = (LtService.LocalBinder) service;
            MQservice = myBinder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
}
