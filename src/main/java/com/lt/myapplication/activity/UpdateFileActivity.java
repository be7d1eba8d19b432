/*
 * Shows a tabbed, non-swipeable pager with one UpdateFileFragment per tab title from the
 * presenter, and hands each page its menu entry when its tab is selected. onCreate registers on
 * EventBus, shows loading and asks the presenter for the resource type list; initView, reached
 * through the view contract, then builds the fragments and binds the tab strip to the pager.
 * massageBack receives LongDisMessage events, such as the type 1 results posted by
 * UpdateApkActivity. It writes each result into the matching machine in momaInfo, matched by model
 * id and machine code. The EventBus registration made in onCreate is undone in onDestroy.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.UpdateFileContract;
import com.lt.myapplication.MVP.presenter.activity.UpdateFilePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.base.TabLayoutAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.LongDisMessage;
import com.lt.myapplication.fragment.UpdateFileFragment;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.VoiceResultBean;
import com.lt.myapplication.view.NoSrcollViewPage;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateFileActivity extends BaseActivity implements UpdateFileContract.View {

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPage)
    NoSrcollViewPage viewPage;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;


    private TabLayoutAdapter pageAdapter;
    private Context context;
    /**
     * Index i holds the fragment for tab i and matches index i of presenter.getMenus().
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    UpdateFileContract.Presenter presenter;

    /**
     * Last tab chosen, either by a tab click or by a row in the menu dialog.
     */
    private int currentPosition = 0;
    private Dialog dialog;
    private QMUITipDialog loadingDialog;
    /**
     * Per-model machine lists that massageBack edits in place; while it is empty, result events
     * change nothing.
     */
    private List<MoMaListBean.InfoBean> momaInfo = new ArrayList<>();
    String operate;
    boolean isTure = true;
    int pos;

    public UpdateFileActivity() {
        this.context = this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata_pic);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setTitle("");
        // Registering here lets massageBack receive results for as long as the activity lives;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        presenter = new UpdateFilePresenter(this);

        loadingShow();
        presenter.getResourceTypeList();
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
    public void initView() {
        // One fragment per title, so three titles give three pages. getMenus() needs at least as
        // many entries as there are titles, because tab selection indexes it by position. Page 0
        // is fed menu 0 right after the listener is set, because the first tab is shown without a
        // select event.
        String[] tabTitle = presenter.getTabTitle();
        for (int i = 0; i < tabTitle.length; i++) {
            UpdateFileFragment fragment = new UpdateFileFragment();
            mFragments.add(fragment);
        }
        pageAdapter = new TabLayoutAdapter(getSupportFragmentManager(), Arrays.asList(tabTitle), mFragments);
        viewPage.setScanScroll(false);
        viewPage.setAdapter(pageAdapter);
        slidingTabLayout.setViewPager(viewPage);
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each selection pushes that tab's menu into its fragment again through upData, so
                // returning to a tab refreshes it.
                slidingTabLayout.setCurrentTab(position);
                currentPosition = position;
                ((UpdateFileFragment) mFragments.get(position)).upData(presenter.getMenus().get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        ((UpdateFileFragment) mFragments.get(0)).upData(presenter.getMenus().get(0));
    }

    @Override
    public void setList(List<OrderBean.InfoBean.ListBean> listBeans) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Resources getResources() {
        // Runs on every call so the density stays adapted, using 640 as the design size with the
        // flag set to false.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640f, false);
        return super.getResources();
    }

    /**
     * POSTING delivers on the thread that called post, with no switch to the main thread; for
     * UpdateApkActivity's message, that is the thread running the socket acknowledgement.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void massageBack(LongDisMessage messageEvent) {

        // Any type other than 1 or 2 is ignored.
        switch (messageEvent.getType()) {
            case 1:
                // update state per machine
                List<VoiceResultBean> voiceResultBeans = messageEvent.getVoiceResultBeans();
                // For each result, every model whose id equals the result's model id is scanned,
                // and only the first machine with an equal code is updated. For example, a result
                // (model M1, machine X, text "ok") sets X's up state in each M1 entry.
                int voiceResultBeanNumber = voiceResultBeans.size();
                List<MoMaListBean.InfoBean> moList = getData();
                int moListNumber = moList.size();
                for (int i = 0; i < voiceResultBeanNumber; i++) {
                    String modelId = voiceResultBeans.get(i).getModelId();
                    String machineCode = voiceResultBeans.get(i).getMachine_code();
                    String status = voiceResultBeans.get(i).getText();
                    for (int j = 0; j < moListNumber; j++) {
                        if (moList.get(j).getModelId().equals(modelId)) {
                            List<MoMaListBean.InfoBean.MachineListBean> machineList = moList.get(j).getMachineList();
                            int machineListNumber = machineList.size();
                            for (int k = 0; k < machineListNumber; k++) {
                                if (machineCode.equals(machineList.get(k).getMachineCode())) {
                                    machineList.get(k).setUpState(status);
                                    break;
                                }
                            }
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
            // Uses the same matching as type 1, but the text is stored both as the volume value
            // and, parsed, as voice; "35" gives "35" and 35. Non-numeric text throws
            // NumberFormatException out of this handler.
            case 2:
                // volume value per machine
                List<VoiceResultBean> voiceResultBeans2 = messageEvent.getVoiceResultBeans();
                int voiceResultBeanNumber2 = voiceResultBeans2.size();
                List<MoMaListBean.InfoBean> moList2 = getData();
                int moListNumber2 = moList2.size();
                for (int i = 0; i < voiceResultBeanNumber2; i++) {
                    String modelId = voiceResultBeans2.get(i).getModelId();
                    String machineCode = voiceResultBeans2.get(i).getMachine_code();
                    String status = voiceResultBeans2.get(i).getText();
                    for (int j = 0; j < moListNumber2; j++) {
                        if (moList2.get(j).getModelId().equals(modelId)) {
                            List<MoMaListBean.InfoBean.MachineListBean> machineList = moList2.get(j).getMachineList();
                            int machineListNumber = machineList.size();
                            for (int k = 0; k < machineListNumber; k++) {
                                if (machineCode.equals(machineList.get(k).getMachineCode())) {
                                    machineList.get(k).setVolumeValue(status);
                                    machineList.get(k).setVoice(Integer.parseInt(status));
                                    break;
                                }
                            }
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                break;
        }
    }

    //对话框选择
    private void selectDialog() {
        // Builds a menu dialog listing the tab titles; tapping a row switches the tab, sets the
        // selected and unselected text colours, records currentPosition and closes the dialog.
        String[] tabTitle = presenter.getTabTitle();
        List<String> mDatas = new ArrayList<>(Arrays.asList(tabTitle));
        dialog = new Dialog(UpdateFileActivity.this, R.style.MyDialog);
        View menu_view = View.inflate(UpdateFileActivity.this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = menu_view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = menu_view.findViewById(R.id.rl_mode);
        Drawable drawable = getDrawable(R.drawable.item_nosolidbg3);
        rl_mode.setBackground(drawable);
        MenuAdapter2 menuAdapter = new MenuAdapter2(UpdateFileActivity.this, mDatas);
        rv_menu.setLayoutManager(new LinearLayoutManager(UpdateFileActivity.this));
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                slidingTabLayout.setCurrentTab(position);
                slidingTabLayout.setTextSelectColor(getResources().getColor(R.color.color_333333));
                slidingTabLayout.setTextUnselectColor(getResources().getColor(R.color.color_999999));
                currentPosition = position;
                dialog.dismiss();
            }
        });

        rv_menu.setAdapter(menuAdapter);
        dialog.setContentView(menu_view);
        dialog.setCanceledOnTouchOutside(true);
        // The minimum height is a quarter of the screen height. The width is 85% of the screen
        // width, so a 1080 px wide screen gives 918 px, and the dialog sits at the bottom.
        menu_view.setMinimumHeight(((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f)));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ((int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f));
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Returns the live list itself, so callers see and make in-place changes.
     */
    public List<MoMaListBean.InfoBean> getData() {
        return momaInfo;
    }
}
