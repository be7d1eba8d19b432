/*
 * Shows one model's details for review and lets the reviewer approve or reject it. onCreate binds
 * the views, reads the "modelId" and "position" extras, shows a loading dialog and calls initData.
 * initData builds the empty adapters and the section tabs, then asks the presenter for the model
 * with searchOrderList. The ModelViewContract1.View callbacks setMyModel and setUIMess fill the
 * banner, the lists, the switch labels and the Glide images. Tab taps scroll the TouchScrollView
 * to a section, and scrolling moves the tab highlight through refreshContent2NavigationFlag. The
 * approve and reject paths both call auditAgainModelById, and successful() returns result code
 * 666.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.ModelViewContract1;
import com.lt.myapplication.MVP.presenter.activity.ModelViewPresenter1;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ChooseLanguageAdapter;
import com.lt.myapplication.adapter.ModeViewAdapter;
import com.lt.myapplication.adapter.WXUIAdAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.ModelView;
import com.lt.myapplication.bean.UIPictures;
import com.lt.myapplication.bean.WXUIColor;
import com.lt.myapplication.json_bean.ModelViewBean;
import com.lt.myapplication.json_bean.UnbindDeviceListBean;
import com.lt.myapplication.view.TouchScrollView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ModelViewActivity1 extends BaseActivity implements ModelViewContract1.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;
    @BindView(R.id.scrollView)
    TouchScrollView scrollView;
    @BindView(R.id.rv_good_pics)
    RecyclerView rv_good_pics;
    @BindView(R.id.rv_mode_1)
    RecyclerView rv_mode_1;
    /**
     * These three lists are not bound by ButterKnife. include1, include2 and include3 reuse one
     * layout that has a single rv_language id, so initData looks each one up inside its own
     * include.
     */
    RecyclerView QxRecyclerView;
    RecyclerView PtRecyclerView;
    RecyclerView WxRecyclerView;
    @BindView(R.id.include1)
    View include1;
    @BindView(R.id.include11)
    View include11;
    @BindView(R.id.include2)
    View include2;
    @BindView(R.id.include21)
    View include21;
    @BindView(R.id.include3)
    View include3;
    @BindView(R.id.include31)
    View include31;
    @BindView(R.id.include41)
    View include41;
    @BindView(R.id.include51)
    View include51;
    @BindView(R.id.include61)
    View include61;
    @BindView(R.id.include71)
    View include71;
    @BindView(R.id.include81)
    View include81;
    @BindView(R.id.rl_model_view1)
    RelativeLayout rl_model_view1;
    @BindView(R.id.rl_model_view2)
    RelativeLayout rl_model_view2;
    @BindView(R.id.rl_model_view3)
    RelativeLayout rl_model_view3;
    @BindView(R.id.li_pic)
    LinearLayout li_pic;
    @BindView(R.id.rl_model_view5)
    RelativeLayout rl_model_view5;
    /**
     * initView fills these from include11, and initData then copies them into mainPics. Index j of
     * the main picture list in setUIMess loads into mainPics[j], so the order of the array decides
     * which view gets which picture.
     */
    ImageView mainPic1, mainPic2, mainPic3, mainPic4, mainPic5, mainPic6, mainPic7, mainPic8, mainPic9, mainPic10;
    ImageView[] mainPics;

    /**
     * Raw switch values saved from the last setUIMess call. The labels open1 to open5 are set from
     * the bean directly, not from these fields.
     */
    int switch8, switch9, switch12;
    TextView open1, open2, open3, open4, open5;

    /**
     * Show the currency and the image loop time that setUIMess reads from the UI settings bean.
     */
    TextView et_money, et_time;

    ImageView messPic1, messPic2, messPic3, messPic4, messPic5, messPic6, messPic7, messPic8, messPic9, messPic10, messPic11,
            messPic12, messPic13, messPic14, messPic15, messPic16, messPic17, messPic18;
    /**
     * Holds 18 views in on-screen order. setUIMess writes message picture j into messPics[j], so
     * that list can hold at most 18 entries.
     */
    ImageView[] messPics;

    ImageView otherPic1, otherPic2, otherPic3, otherPic4, otherPic5, otherPic6;
    /**
     * Each view comes from a different include that reuses the iv_otherPic id. The array has 6
     * slots, and index i of the other picture list maps to slot i.
     */
    ImageView[] otherPics;
    TextView tv_layout_title1, tv_layout_title2, tv_layout_title3;

    String[] mainPicsKey = {"pic1", "pic5", "pic14", "pic15", "pic11", "pic12", "pic22", "pic23", "pic24", "pic25"};
    String[] messPicsKey = {"pic2", "pic6", "pic7", "pic8", "pic20", "pic17", "pic18", "pic19", "pic26", "pic27", "pic13", "pic29", "pic16"};
    String[] otherPicsKey = {"pic28", "pic9", "pic10", "pic3", "pic4", "pic21"};
    /**
     * Created in initData with empty lists and filled in setMyModel. The trailing int passed to
     * each constructor picks the adapter's mode.
     */
    ModeViewAdapter modeViewAdapter1, modeViewAdapter3;
    ChooseLanguageAdapter downLoadMessAdapter1, downLoadMessAdapter2;
    WXUIAdAdapter wxuiAdAdapter2;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Model id from the intent, 0 when the extra is missing. It is sent with both the fetch and
     * the audit requests.
     */
    int modelId;
    @BindView(R.id.li_sh)
    LinearLayout li_sh;
    private QMUITipDialog loadingDialog;
    /**
     * Value of the "position" extra, default 0. Only 1 or 2 shows the approve/reject bar, and the
     * value is also passed to auditAgainModelById.
     */
    int pos;
    ModelViewContract1.Presenter presenter;
    int page = 1;

    /**
     * ButterKnife.bind must run before any bound view is touched. loadingShow runs before initData
     * so the dialog is already visible when the request starts. The timer in setMyModel dismisses
     * it later.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modelview1);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        modelId = intent.getIntExtra("modelId", 0);
        pos = intent.getIntExtra("position", 0);
        // For any other position, li_sh keeps the visibility it has in the layout.
        if (pos == 1 || pos == 2) {
            li_sh.setVisibility(View.VISIBLE);
        }
        setSupportActionBar(toolbar);
        // requireNonNull fails fast if no action bar exists. After setSupportActionBar it is
        // non-null, so the unguarded calls that follow are fine.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The default title is blanked so only the custom toolbar_title text appears.
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.mode1_see));
        loadingShow();
        initData();
    }

    /**
     * li_tg asks for confirmation before approving. li_bh opens the rejection dialog, where the
     * reviewer can type a reason.
     */
    @OnClick({R.id.li_tg, R.id.li_bh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_tg:
                DialogUtils.customDialog(this, R.string.ad_check_4, R.string.PT_tg, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View contentView) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View contentView) {
                        dialog.dismiss();
                        // The loading dialog is reshown because a new request starts. The approval
                        // sends "allow" with an empty reason.
                        loadingShow();
                        presenter.auditAgainModelById(pos, modelId, "allow", "");
                    }
                }).show();
                break;
            case R.id.li_bh:
                showDialog1();
                break;
        }
    }

    /**
     * Builds the rejection dialog in code and sizes it from the screen. On a 1080x1920 screen the
     * minimum height is 1920*0.23=441.6, truncated to 441. The window width is 1080*0.75=810, and
     * its height is 1080*0.56=604.8, truncated to 604. Both height values come from screen sizes,
     * but the window height uses the width.
     */
    private void showDialog1() {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        View dialog_view = View.inflate(this, R.layout.dialog_edit4, null);
        TextView btn_cancel = dialog_view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = dialog_view.findViewById(R.id.btn_ensure);
        TextView tv_title = dialog_view.findViewById(R.id.tv_title);
        EditText et_content = dialog_view.findViewById(R.id.et_content);
        dialog.setContentView(dialog_view);
        // Taps outside do not close the dialog, so the user has to press one of its buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog_view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is sent even when it is empty. This path does not show the
                // loading dialog.
                String content = et_content.getText().toString().trim();
                presenter.auditAgainModelById(pos, modelId, "refuse", content);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns true for every item. Only the home arrow does anything, and it closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * The order matters here. The presenter must exist before initView, because initView reads
     * presenter.getMenuList(). initView must run before the arrays are built, because the array
     * initializers copy the field values at that moment and would otherwise store nulls.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initData() {
        presenter = new ModelViewPresenter1(this);
        initView();
        mainPics = new ImageView[]{mainPic1, mainPic2, mainPic3, mainPic4, mainPic5, mainPic6, mainPic7, mainPic8, mainPic9, mainPic10,};
        messPics = new ImageView[]{messPic1, messPic2, messPic3, messPic4, messPic5, messPic6, messPic7, messPic8, messPic9, messPic10,
                messPic11, messPic12, messPic13, messPic14, messPic15, messPic16, messPic17, messPic18};
        // The movie screenshots go in a vertical list, and the goods pictures go in a 4-column
        // grid. Both start empty and are filled by setMyModel.
        modeViewAdapter1 = new ModeViewAdapter(this, new ArrayList<>(), 2);
        rv_mode_1.setLayoutManager(new LinearLayoutManager(this));
        rv_mode_1.setAdapter(modeViewAdapter1);
        modeViewAdapter3 = new ModeViewAdapter(this, new ArrayList<>(), 1);
        rv_good_pics.setLayoutManager(new GridLayoutManager(this, 4));
        rv_good_pics.setAdapter(modeViewAdapter3);

        // Nested scrolling is turned off so the outer TouchScrollView does all the scrolling. That
        // keeps its scroll events, which drive tab syncing, complete.
        rv_mode_1.setHasFixedSize(true);
        rv_mode_1.setNestedScrollingEnabled(false);

        // findViewById is called on the include, not the activity, so each of the three lookups
        // finds its own rv_language and tv_layout_title.
        PtRecyclerView = include1.findViewById(R.id.rv_language);
        tv_layout_title1 = include1.findViewById(R.id.tv_layout_title);
        tv_layout_title1.setText(getString(R.string.mode1_languageTitle1));
        PtRecyclerView.setHasFixedSize(true);
        PtRecyclerView.setNestedScrollingEnabled(false);
        downLoadMessAdapter1 = new ChooseLanguageAdapter(this, new ArrayList<>(), 3);
        PtRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        PtRecyclerView.setAdapter(downLoadMessAdapter1);

        QxRecyclerView = include2.findViewById(R.id.rv_language);
        tv_layout_title2 = include2.findViewById(R.id.tv_layout_title);
        tv_layout_title2.setText(getString(R.string.mode1_languageTitle2));
        QxRecyclerView.setHasFixedSize(true);
        QxRecyclerView.setNestedScrollingEnabled(false);
        downLoadMessAdapter2 = new ChooseLanguageAdapter(this, new ArrayList<>(), 4);
        QxRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        QxRecyclerView.setAdapter(downLoadMessAdapter2);


        WxRecyclerView = include3.findViewById(R.id.rv_language);
        tv_layout_title3 = include3.findViewById(R.id.tv_layout_title);
        tv_layout_title3.setText(getString(R.string.mode1_languageTitle3));
        WxRecyclerView.setHasFixedSize(true);
        WxRecyclerView.setNestedScrollingEnabled(false);
        wxuiAdAdapter2 = new WXUIAdAdapter(this, new ArrayList<>(), 2);
        WxRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        WxRecyclerView.setAdapter(wxuiAdAdapter2);
        wxuiAdAdapter2.SetOnButtonclickLister(new WXUIAdAdapter.OnButtonClickListerner() {
            @Override
            public void onClick(View view, int pos, int type) {

            }
        });

        // Sent only after every adapter exists, because the results are written into them.
        presenter.searchOrderList(modelId);

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initView() {
        mainPic1 = include11.findViewById(R.id.iv_ui_mainBg);
        mainPic2 = include11.findViewById(R.id.iv_ui_no);
        mainPic3 = include11.findViewById(R.id.iv_ui_1);
        mainPic4 = include11.findViewById(R.id.iv_ui_2);
        mainPic5 = include11.findViewById(R.id.iv_ui_3);
        mainPic6 = include11.findViewById(R.id.iv_ui_4);
        mainPic7 = include11.findViewById(R.id.iv_ui_5);
        mainPic8 = include11.findViewById(R.id.iv_ui_6);
        mainPic9 = include11.findViewById(R.id.iv_ui_7);
        mainPic10 = include11.findViewById(R.id.iv_ui_8);
        et_money = include11.findViewById(R.id.et_money);
        et_time = include11.findViewById(R.id.et_time);
        open1 = include11.findViewById(R.id.iv_open1);
        open2 = include11.findViewById(R.id.iv_open2);
        open3 = include11.findViewById(R.id.iv_open3);
        open4 = include11.findViewById(R.id.iv_open4);
        open5 = include11.findViewById(R.id.iv_open5);

        messPic1 = include21.findViewById(R.id.iv_messPic1);
        messPic2 = include21.findViewById(R.id.iv_messPic2);
        messPic3 = include21.findViewById(R.id.iv_messPic3);
        messPic4 = include21.findViewById(R.id.iv_messPic4);
        messPic5 = include21.findViewById(R.id.iv_messPic5);
        messPic6 = include21.findViewById(R.id.iv_messPic6);
        messPic7 = include21.findViewById(R.id.iv_messPic7);
        messPic8 = include21.findViewById(R.id.iv_messPic8);
        messPic9 = include21.findViewById(R.id.iv_messPic9);
        messPic10 = include21.findViewById(R.id.iv_messPic10);
        messPic11 = include21.findViewById(R.id.iv_messPic11);
        messPic12 = include21.findViewById(R.id.iv_messPic12);
        messPic13 = include21.findViewById(R.id.iv_messPic13);
        messPic14 = include21.findViewById(R.id.iv_messPic14);
        messPic15 = include21.findViewById(R.id.iv_messPic15);
        messPic16 = include21.findViewById(R.id.iv_messPic16);
        messPic17 = include21.findViewById(R.id.iv_messPic17);
        messPic18 = include21.findViewById(R.id.iv_messPic18);

        otherPic1 = include31.findViewById(R.id.iv_otherPic);
        otherPic2 = include41.findViewById(R.id.iv_otherPic);
        otherPic3 = include51.findViewById(R.id.iv_otherPic);
        otherPic4 = include61.findViewById(R.id.iv_otherPic);
        otherPic5 = include71.findViewById(R.id.iv_otherPic);
        otherPic6 = include81.findViewById(R.id.iv_otherPic);
        otherPics = new ImageView[]{otherPic1, otherPic2, otherPic3, otherPic4, otherPic5, otherPic6};
        // The first tab added to an empty TabLayout becomes selected automatically, and the
        // listener is not attached yet. So tab 0 gets its selected style here by hand instead of
        // through onTabSelected.
        for (int i = 0; i < presenter.getMenuList().size(); i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(presenter.getMenuList().get(i)));//主布局添加Tab
            // Tabs are appended in order, so getTabAt(i) returns the tab that was just added.
            TabLayout.Tab tab = main_tabLayout.getTabAt(i);
            tab.setCustomView(LayoutInflater.from(this).inflate(R.layout.item_tabmenu, null));
            ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setText(presenter.getMenuList().get(i));
            if (i == 0) {
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // Registered after all tabs exist, so adding tabs never triggers a scroll.
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //获取选中位置,点击及手动滑动时
                int position = tab.getPosition();
                // Cleared when a tab is chosen. Every scroll event sets it back to true before the
                // section check, so a scroll caused by this tap ends up restyling tabs through
                // refreshContent2NavigationFlag.
                tagFlag = false;
                switch (position) {
                    case 0:
                        // The +1 matters because the scroll listener uses a strict greater-than. A
                        // section whose top is 800 gets scrollY 801, which is above 800, so the
                        // same section is reported and the tab does not jump back to the previous
                        // one.
                        scrollView.smoothScrollTo(0, rl_model_view1.getTop() + 1);
                        break;
                    case 1:
                        scrollView.smoothScrollTo(0, rl_model_view2.getTop() + 1);
                        break;
                    case 2:
                        scrollView.smoothScrollTo(0, rl_model_view3.getTop() + 1);
                        break;
                    case 3:
                        scrollView.smoothScrollTo(0, li_pic.getTop() + 1);
                        break;
                    case 4:
                        scrollView.smoothScrollTo(0, rl_model_view5.getTop() + 1);
                        break;
                }
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            // Resets the label to the unselected color with no background.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_item_menu))).setBackground(null);
            }

            // Tapping the current tab again scrolls to its section again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                tagFlag = true;
                // Sections are checked from the lowest on screen upward, so the deepest section
                // whose top is above scrollY wins. scrollTitle runs from 1 to 5 and maps to tab
                // index scrollTitle-1. The check against scrollTitle sends only section changes
                // on. At or above rl_model_view1's top no branch matches, and the tabs stay as
                // they are.
                if (scrollY > rl_model_view5.getTop()) {
                    if (scrollTitle != 5) {
                        Log.e("qqqqqqqqqqqqSS0000000", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 5;
                        refreshContent2NavigationFlag(4);
                    }
                } else if (scrollY > li_pic.getTop()) {
                    if (scrollTitle != 4) {
                        Log.e("qqqqqqqqqqqqSS1111", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 4;
                        refreshContent2NavigationFlag(3);
                    }
                } else if (scrollY > rl_model_view3.getTop()) {
                    if (scrollTitle != 3) {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 3;
                        refreshContent2NavigationFlag(2);
                    }
                } else if (scrollY > rl_model_view2.getTop()) {
                    if (scrollTitle != 2) {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 2;
                        refreshContent2NavigationFlag(1);
                    }
                } else if (scrollY > rl_model_view1.getTop()) {
                    if (scrollTitle != 1) {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 1;
                        refreshContent2NavigationFlag(0);
                    }
                }
            }
        });
    }

    /**
     * The last section reported by the scroll listener, from 1 to 5. 0 means none has been
     * reported yet.
     */
    int scrollTitle = 0;
    private int lastTagIndex = 0;//记录内容与导航联动tab的位置
    boolean tagFlag;
    /**
     * Set after each restyle and cleared only when the requested index differs from lastTagIndex.
     * Repeated calls for the same index therefore do nothing.
     */
    private boolean content2NavigateFlagInnerLock = false;

    /**
     * The parameter hides the pos field, which this method does not change. Take the call sequence
     * 2, 2, 3. The first 2 differs from the last index, so it restyles. The second 2 is blocked by
     * the lock. 3 unlocks and restyles. setScrollPosition only moves the indicator and does not
     * select the tab. That means onTabSelected does not fire and no scroll is triggered back,
     * which is why the labels are restyled here by hand.
     */
    private void refreshContent2NavigationFlag(int pos) {
        if (lastTagIndex != pos) {
            content2NavigateFlagInnerLock = false;
        }
        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock = true;
            if (tagFlag) {
                main_tabLayout.setScrollPosition(pos, 0, true);
                for (int i = 0; i < main_tabLayout.getTabCount(); i++) {
                    if (i == pos) {
                        ((TextView) (main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) (main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_bg));
                    } else {
                        ((TextView) (main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.result_view));
                        ((TextView) (main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu))).setBackground(null);
                    }
                }
            }

        }
        //更新记录的position
        lastTagIndex = pos;
    }

    /**
     * The dialog is created once and reused on every later call.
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
     * Safe to call repeatedly or before any dialog exists. It dismisses only a dialog that is
     * currently showing.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setList(List<UnbindDeviceListBean.InfoBean.ListBean> list, String s) {
    }

    /**
     * Replaced by the presenter's lists in setUIMess. Their order matches mainPics, messPics and
     * otherPics index for index.
     */
    List<String> mainPics1 = new ArrayList<>(), messMainPics1 = new ArrayList<>(), otherPics1 = new ArrayList<>();

    /**
     * Fills the banner and every list adapter from one ModelView. The loading dialog closes on a
     * fixed timer, not when the images finish loading.
     */
    @Override
    public void setMyModel(ModelView modelView) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(modelView.getADPicList());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Slides change every 2500 ms. banner.start() must stay after all the banner settings.
        banner.setDelayTime(2500);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        //商品图片添加
        modeViewAdapter3.update(modelView.getGoodsList());
        //影片截图添加
        modeViewAdapter1.update(modelView.getMoviePicList());
        //语言控制
        ArrayList languages1 = new ArrayList<>(modelView.getLanguageList1());
        ArrayList languages2 = new ArrayList<>(modelView.getLanguageList2());
        downLoadMessAdapter1.update(languages1);
        downLoadMessAdapter2.update(languages2);
        // Third-list entries are turned into WXUIColor rows. value becomes the color, remark
        // becomes the name, and dic_id becomes the stage as a string.
        List<Object> colorList = new ArrayList<>();
        for (ModelView.Languages languages : modelView.getLanguageList3()) {
            WXUIColor wxuiColor = new WXUIColor();
            wxuiColor.setColor(languages.getValue());
            wxuiColor.setName(languages.getRemark());
            wxuiColor.setStage(languages.getDic_id() + "");
            colorList.add(wxuiColor);
        }
        wxuiAdAdapter2.update(colorList);

        // Lasts 2000 ms with 1000 ms ticks that do nothing. onFinish fires after about 2 seconds
        // and only closes the loading dialog.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                loadingDismiss();
            }
        }.start();
    }


    /**
     * Builds image URLs as the "HOST1" preference, then the operator, then "/pay/", then each file
     * name. Empty names are skipped, so those views keep their placeholder or earlier image. Each
     * list is indexed straight into its view array: 10 main, 18 message and 6 other slots. A
     * longer list would overrun its array.
     */
    @Override
    public void setUIMess(UIPictures uiPictures, ModelViewBean.InfoBean.ModelUiSetBean modelUiSetBean) {
        switch8 = modelUiSetBean.getSwitch8();
        switch9 = modelUiSetBean.getSwitch9();
        switch12 = modelUiSetBean.getSwitch12();
        mainPics1 = uiPictures.getMainPics();
        messMainPics1 = uiPictures.getMessPics();
        otherPics1 = uiPictures.getOtherPics();
        String url = SPUtils.getInstance().getString("HOST1") + uiPictures.getOperator() + "/pay/";
        int i = 0;
        // An empty or null currency leaves et_money with its existing text.
        if (!TextUtils.isEmpty(modelUiSetBean.getCurrency())) {
            et_money.setText(modelUiSetBean.getCurrency());
        }

        // A loop time of 0 is shown as 5000, and any other value is shown as it is.
        if (modelUiSetBean.getImageLoopTime() == 0) {
            et_time.setText("5000");
        } else {
            et_time.setText(modelUiSetBean.getImageLoopTime() + "");
        }
        // 0 shows the off label, and any other value shows on. switch10 and switch28 are shown
        // here but not stored in fields.
        if (modelUiSetBean.getSwitch8() == 0) {
            open1.setText(getString(R.string.device_off));
        } else {
            open1.setText(getString(R.string.device_onn));
        }
        if (modelUiSetBean.getSwitch9() == 0) {
            open2.setText(getString(R.string.device_off));
        } else {
            open2.setText(getString(R.string.device_onn));
        }
        if (modelUiSetBean.getSwitch12() == 0) {
            open3.setText(getString(R.string.device_off));
        } else {
            open3.setText(getString(R.string.device_onn));
        }
        if (modelUiSetBean.getSwitch10() == 0) {
            open4.setText(getString(R.string.device_off));
        } else {
            open4.setText(getString(R.string.device_onn));
        }
        if (modelUiSetBean.getSwitch28() == 0) {
            open5.setText(getString(R.string.device_off));
        } else {
            open5.setText(getString(R.string.device_onn));
        }
        for (int j = 0; j < mainPics1.size(); j++) {
            if (!TextUtils.isEmpty(mainPics1.get(j))) {
                Glide.with(this)
                        .load(url + mainPics1.get(j))
                        .placeholder(R.drawable.pic_bg)
                        .into(mainPics[j]);
            }
        }
        for (int j = 0; j < messMainPics1.size(); j++) {
            if (!TextUtils.isEmpty(messMainPics1.get(j))) {
                Glide.with(this)
                        .load(url + messMainPics1.get(j))
                        .placeholder(R.drawable.pic_bg)
                        .into(messPics[j]);
            }
        }
        for (i = 0; i < otherPics1.size(); i++) {
            if (!TextUtils.isEmpty(otherPics1.get(i))) {
                Glide.with(this)
                        .load(url + otherPics1.get(i))
                        .placeholder(R.drawable.pic_bg)
                        .into(otherPics[i]);
            }
        }
    }

    /**
     * 成功
     */
    @Override
    public void successful(int state) {
        // Sends result code 666 to the caller, then closes the screen.
        setResult(666);
        finish();
    }

    //图片加载器
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(final Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(path).fitCenter().into(imageView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is cancelled after super.onDestroy. The next line creates a fresh
        // ButterKnife binding and unbinds it straight away.
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay follows onStart and onStop, so the banner only rotates while the screen is
        // visible.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }
}
