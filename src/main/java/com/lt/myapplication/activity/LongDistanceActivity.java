/*
 * Hosts remote operations on devices grouped by model. It loads the model and machine list through
 * the presenter, filtered by the operate extra when one is given. initView keeps that list in
 * momaInfo and lays out seven operation fragments as tabs on a ViewPager that cannot be swiped.
 * currentPosition decides which fragment refreshes on tab selection and which action bt_update
 * performs with that fragment's selected machines. LongDisMessage events edit the matching machine
 * entries in momaInfo in place, then redraw the volume or APK fragment on the UI thread; EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.LongDistanceContract;
import com.lt.myapplication.MVP.presenter.activity.LongDistancePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.base.TabLayoutAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.LongDisMessage;
import com.lt.myapplication.fragment.operationadvertising.AdjustVolumeFragment;
import com.lt.myapplication.fragment.operationadvertising.RestartFragment;
import com.lt.myapplication.fragment.operationadvertising.ScreenOffFragment;
import com.lt.myapplication.fragment.operationadvertising.ScreenOnFragment;
import com.lt.myapplication.fragment.operationadvertising.ScreenshotsFragment;
import com.lt.myapplication.fragment.operationadvertising.UpdateApkFragment;
import com.lt.myapplication.fragment.operationadvertising.WatchFileFragment;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.ScreenOffBean;
import com.lt.myapplication.json_bean.SetVolumeBean;
import com.lt.myapplication.json_bean.UpdateApkBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.view.NoSrcollViewPage;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 远程部署
 */
public class LongDistanceActivity extends BaseActivity implements LongDistanceContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.bt_update)
    Button btUpdate;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;

    /**
     * Pages change only through the tab strip, because initView turns off swiping.
     */
    @BindView(R.id.viewPage)
     NoSrcollViewPage viewPage;

    /**
     * Kept as fields so the tab listener and onViewClicked can call each fragment directly; they
     * are the same objects stored in mFragments.
     */
    private WatchFileFragment fileFragment;
    private ScreenshotsFragment screenshotsFragment;
    private ScreenOffFragment screenOffFragment;
    private ScreenOnFragment screenOnFragment;
    private AdjustVolumeFragment adjustVolumeFragment;
    private UpdateApkFragment updateApkFragment;
    private RestartFragment restartFragment;

    private Context context = this;//上下文
    /**
     * The index in this list equals the tab position. Its order must match the titles from
     * presenter.getTabTitle() and the case numbers 0 to 6 used below.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();//保存fragment
    /**
     * Starts at 0 and changes only in onTabSelect; initView and onViewClicked read it.
     */
    private int currentPosition = 0;//当前选中位置

    private TabLayoutAdapter pageAdapter;

    /**
     * One instance for the activity's whole life: initView swaps its contents, massageBack edits
     * its elements, and getData hands out this same list.
     */
    private ArrayList<MoMaListBean.InfoBean> momaInfo = new ArrayList<>();

    private QMUITipDialog loadingDialog;

    /**
     * Optional filter from the intent; when it is null or empty, the unfiltered list request is
     * made.
     */
    String operate;

    LongDistanceContract.Presenter  presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置content
        setContentView(R.layout.activity_longdistance);
        //注解工具
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        //绑定eventBus
        EventBus.getDefault().register(this);
        operate=getIntent().getStringExtra("operate");

        // Created here before initData runs, so the null check there keeps this instance.
        presenter=new LongDistancePresenter(this);
        loadingShow();
        if (TextUtils.isEmpty(operate)){
            presenter.getModelMachineList();
        }else {
            presenter.getModelMachineList(operate);
        }
        initData();

    }

    @Override
    public void loadingShow() {
        // Builds the dialog on the first call and shows the same one afterwards.
        if (loadingDialog==null){
            loadingDialog=DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when the dialog was never created or is already hidden, so extra calls are
        // harmless.
        if (loadingDialog!=null){
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void initView(ArrayList<MoMaListBean.InfoBean> list) {
        // clear plus addAll keeps the same list object, so anyone already holding getData() sees
        // the new content.
        momaInfo.clear();
        momaInfo.addAll(list);
        //获取带tab的标题数组
        String[] titles = presenter.getTabTitle();

        //创建fragment对象
        fileFragment = new WatchFileFragment();
        screenshotsFragment = new ScreenshotsFragment();
        screenOffFragment=new ScreenOffFragment();
        screenOnFragment = new ScreenOnFragment();
        adjustVolumeFragment=new AdjustVolumeFragment();
        updateApkFragment=new UpdateApkFragment();
        restartFragment=new RestartFragment();

        //将frgment加入mfragments
        mFragments.add(fileFragment);
        mFragments.add(screenshotsFragment);
        mFragments.add(screenOffFragment);
        mFragments.add(screenOnFragment);
        mFragments.add(adjustVolumeFragment);
        mFragments.add(updateApkFragment);
        mFragments.add(restartFragment);


        //创建adapter对象 并设置viewpage
        pageAdapter = new TabLayoutAdapter(getSupportFragmentManager(), java.util.Arrays.asList(titles), mFragments);

        //scanscroll属性为false即不可滑动
        viewPage.setScanScroll(false);
        //设置viewpage的适配器adapter
        viewPage.setAdapter(pageAdapter);

        //设置viewpage离屏的缓存数量
        viewPage.setOffscreenPageLimit(titles.length);

        //设置viewpage的页面改变事件触发方法
        slidingTabLayout.setViewPager(viewPage);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Storing the index here is what makes bt_update act on this tab's fragment.
                slidingTabLayout.setCurrentTab(position);
                currentPosition = position;
                // The update button is made visible on every tab selection.
                btUpdate.setVisibility(View.VISIBLE);
                switch (position) {
                    case 0:
                        // Each selection refreshes only the fragment that became visible.
                        fileFragment.Refrash();
                        break;
                    case 1:
                        screenshotsFragment.Refrash();
                        break;
                    case 2:
                        screenOffFragment.Refrash();
                        break;
                    case 3:
                        screenOnFragment.Refrash();
                        break;
                    case 4:
                        adjustVolumeFragment.Refrash();
                        break;
                    case 5:
                        updateApkFragment.Refrash();
                        break;
                    case 6:
                        restartFragment.Refrash();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //刷新当前选中的页面
        switch (currentPosition) {
            case 0:
                //调用刷新方法
                fileFragment.Refrash();
                break;
            case 1:
                screenshotsFragment.Refrash();
                break;
            case 2:
                screenOffFragment.Refrash();
                break;
            case 3:
                screenOnFragment.Refrash();
                break;
            case 4:
                adjustVolumeFragment.Refrash();
                break;
            case 5:
                updateApkFragment.Refrash();
                break;
            case 6:
                loadingShow();
                restartFragment.Refrash();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item.
        return true;
    }

    public void initData() {
        // Only a fallback, since onCreate has already set presenter before calling this.
        if (presenter == null) presenter=new LongDistancePresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        EventBus.getDefault().unregister(this);
        presenter.Cancel();
    }

    @Override
    public Resources getResources() {
        // AutoSize adjusts the display density on every resource lookup; because of false, 640 is
        // read as the design height in dp rather than the width.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640f, false);
        return super.getResources();
    }

    /**
     * Contract callback that does nothing on this screen.
     */
    @Override
    public void setList(List<OrderBean.InfoBean.ListBean> list) {

    }

    /**
     * Acts on the tab held in currentPosition. Tabs 0 and 1 need one current machine and open a
     * detail screen, tabs 2, 3 and 6 run their operation directly with the loading dialog shown,
     * and tabs 4 and 5 pass the checked machines to another screen. An empty selection only shows
     * the YD_DeviceNum toast.
     */
    @OnClick({R.id.bt_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_update:
                switch (currentPosition) {
                    case 0:
                        WatchFileFragment fragment0 = (WatchFileFragment) mFragments.get(currentPosition);
                        MoMaListBean.InfoBean.MachineListBean currentData = fragment0.getCurrentData();
                        if (currentData != null) {
                            Intent intent = new Intent(context, WatchFilesActivity.class);
                            // The file screen receives the code, type and model id of the single
                            // selected machine.
                            intent.putExtra("machineCodes", currentData.getMachineCode());
                            intent.putExtra("machineTypes", currentData.getMachineType());
                            intent.putExtra("modelId", currentData.getModelId());
                            context.startActivity(intent);
                        } else {
                            toast(getString(R.string.YD_DeviceNum));
                        }
                        break;
                    case 1:
                        ScreenshotsFragment fragment1 = (ScreenshotsFragment) mFragments.get(currentPosition);
                        MoMaListBean.InfoBean.MachineListBean currentData1 = fragment1.getCurrentData();
                        if (currentData1 != null) {
                            // The screenshot screen gets only code and type, with no model id.
                            Intent intent = new Intent(context, ScreenshotActivity.class);
                            intent.putExtra("machineCodes", currentData1.getMachineCode());
                            intent.putExtra("machineTypes", currentData1.getMachineType());
                            context.startActivity(intent);
                        } else {
                            toast(getString(R.string.YD_DeviceNum));
                        }
                        break;
                    case 2:
                        ScreenOffFragment fragment2 = (ScreenOffFragment) mFragments.get(currentPosition);
                        ScreenOffBean currentData2 = fragment2.getCurrentData();
                        // getCurrentData must return a non-null bean here; an empty machine list
                        // means nothing is checked.
                        if (currentData2.getMachineList().size() > 0) {
                            loadingShow();
                            screenOffFragment.screenOff(currentData2);
                        } else {
                            toast(getString(R.string.YD_DeviceNum));
                        }
                        break;
                    case 3:
                        ScreenOnFragment screenOnFragment = (ScreenOnFragment) mFragments.get(currentPosition);
                        ScreenOffBean screenOnData = screenOnFragment.getCurrentData();
                        if (screenOnData.getMachineList().size() > 0) {
                            loadingShow();
                            this.screenOnFragment.screenOn(screenOnData);
                        } else {
                            toast(getString(R.string.YD_DeviceNum));
                        }
                        break;
                    case 4:
                        AdjustVolumeFragment fragment = (AdjustVolumeFragment) mFragments.get(currentPosition);
                        SetVolumeBean checkedData = fragment.getCheckedData();
                        if (fragment.getCheckedData().getMachineList().size()==0){
                            toast(getString(R.string.YD_DeviceNum));
                        }else {
                            // Checks whether all selected machines share one volume: it starts
                            // from the first machine's value and drops to -1 at the first
                            // mismatch. For voices 30, 30, 30 the result is 30 and is sent as
                            // "voice"; for 30, 40 it becomes -1 and the extra is left out.
                            int result = checkedData.getMachineList().get(0).getVoice();
                            for (SetVolumeBean.MachineBean machineBean:checkedData.getMachineList()) {
                                if (result!=machineBean.getVoice()){
                                    result = -1;
                                    break;
                                }
                            }
                            Intent voiceIntent = new Intent(context,AdjustVolumeActivity.class);
                            // The whole SetVolumeBean travels as an extra, so it must be
                            // Serializable or Parcelable.
                            voiceIntent.putExtra("machineList",checkedData);
                            if (result!=-1) {//是统一值
                                voiceIntent.putExtra("voice",result);
                            }
                            context.startActivity(voiceIntent);
                        }
                        break;
                    case 5:
                        UpdateApkFragment apkFragment = (UpdateApkFragment) mFragments.get(currentPosition);
                        UpdateApkBean apkData = apkFragment.getCheckedData();
                        if (apkData.getMachineList().size()>0){
                            Intent updateIntent = new Intent(context,UpdateApkActivity.class);
                            updateIntent.putExtra("machineList",apkData);
                            context.startActivity(updateIntent);
                        }else {
                            toast(getString(R.string.YD_DeviceNum));
                        }
                        break;
                    case 6:
                        RestartFragment restartFragment = (RestartFragment) mFragments.get(currentPosition);
                        ScreenOffBean currentDataRe = restartFragment.getCurrentData();
                        if (currentDataRe.getMachineList().size() > 0) {
                            loadingShow();
                            // Restart runs through the restart fragment's screenOff method with
                            // the checked machines.
                            this.restartFragment.screenOff(currentDataRe);
                        } else {
                            toast(getString(R.string.YD_DeviceNum));
                        }
                        break;
                }
        }
    }

    /**
     * POSTING delivers on the thread that posted the event, which may not be the main thread, so
     * each branch ends with runOnUiThread before it touches a fragment. Types other than 1 and 2
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void massageBack(LongDisMessage messageEvent) {
        switch (messageEvent.getType()) {
            //更新音量
            case 2:
                // Type 2 carries volume results: each result is matched to a model by modelId,
                // then to a machine by machine code.
                List<VoiceResultBean> voiceResultBeans = messageEvent.getVoiceResultBeans();//需要更新的数据源
                int noticeSize = voiceResultBeans.size();
                List<MoMaListBean.InfoBean> orderList = getData();//有序集合--momaInfo
                int dataSize = orderList.size();
                for (int i = 0; i < noticeSize; i++) {
                    String nModelId = voiceResultBeans.get(i).getModelId();
                    String nMachineCode = voiceResultBeans.get(i).getMachine_code();
                    String text = voiceResultBeans.get(i).getText();
                    int code = voiceResultBeans.get(i).getCode();
                    for (int j = 0; j < dataSize; j++) {
                        //modelId找到对应的父级
                        if (orderList.get(j).getModelId().equals(nModelId)) {
                            List<MoMaListBean.InfoBean.MachineListBean> machineLists = orderList.get(j).getMachineList();
                            int childrenSize = machineLists.size();
                            for (int k = 0; k < childrenSize; k++) {
                                //匹配设备Code
                                if (nMachineCode.equals(machineLists.get(k).getMachineCode())) {
                                    //code为1时加上remote_voice前缀
                                    if (code == 1) {
                                        // Code 1 puts the remote_voice string before the displayed
                                        // text; the number stored by setVoice comes from the bare
                                        // text either way.
                                        machineLists.get(k).setVolumeValue(StringUtils.getString(R.string.remote_voice) + text);
                                    } else {
                                        machineLists.get(k).setVolumeValue(text);
                                    }
                                    // text must be a decimal integer such as "35"; anything else
                                    // makes parseInt throw NumberFormatException and ends the rest
                                    // of this event.
                                    machineLists.get(k).setVoice(Integer.parseInt(text));
                                    // Stops at the first machine with that code in this model;
                                    // other models with the same modelId are still scanned.
                                    break;
                                }
                            }
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adjustVolumeFragment.notifyChange();
                    }
                });
                break;
            //是否被更新过
            case 1:
                // Type 1 carries update status and uses the same lookup as type 2, but text is
                // stored as it is through setUpState.
                List<VoiceResultBean> upData = messageEvent.getVoiceResultBeans();//需要更新的数据源
                int upDataSize = upData.size();
                List<MoMaListBean.InfoBean> dataList = getData();//有序集合--momaInfo
                int size = dataList.size();
                for (int i = 0; i < upDataSize; i++) {
                    String nModelId = upData.get(i).getModelId();
                    String nMachineCode = upData.get(i).getMachine_code();
                    String text = upData.get(i).getText();
                    for (int j = 0; j < size; j++) {
                        //modelId找到对应的父级
                        if (dataList.get(j).getModelId().equals(nModelId)) {
                            List<MoMaListBean.InfoBean.MachineListBean> machineLists = dataList.get(j).getMachineList();
                            int childrenSize = machineLists.size();
                            for (int k = 0; k < childrenSize; k++) {
                                //匹配设备Code
                                if (nMachineCode.equals(machineLists.get(k).getMachineCode())) {
                                    machineLists.get(k).setUpState(text);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Only the APK fragment is redrawn for this type.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateApkFragment.notifyChange();
                    }
                });
                break;

        }
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter the activity's data.
     */
    public ArrayList<MoMaListBean.InfoBean> getData() {
        return momaInfo;
    }
}
