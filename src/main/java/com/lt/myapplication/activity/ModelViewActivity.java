/*
 * Displays one model's settings and lets the user allow or refuse it, driven by the modelId,
 * isLocal and position extras. onCreate reads the extras and then calls initData, which creates
 * the presenter, looks up views inside the included layouts, attaches empty adapters and asks the
 * presenter for data. setMyModel and setUIMess then fill the banner, the lists, the switch texts
 * and the screen images. A TabLayout and a TouchScrollView are kept in step: picking a tab scrolls
 * to its section, and scrolling restyles the tab of the section at the top. A successful audit
 * ends the screen with result code 666.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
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

public class ModelViewActivity extends BaseActivity implements ModelViewContract1.View {
    Toolbar toolbar;
    TextView toolbar_title;

    ImageView mainPic1;
    ImageView mainPic2;
    ImageView mainPic3;
    ImageView mainPic4;
    ImageView mainPic5;
    ImageView mainPic6;
    ImageView mainPic7;
    ImageView mainPic8;
    ImageView mainPic9;
    ImageView mainPic10;

    ImageView messPic1;
    ImageView messPic2;
    ImageView messPic3;
    ImageView messPic4;
    ImageView messPic5;
    ImageView messPic6;
    ImageView messPic7;
    ImageView messPic8;
    ImageView messPic9;
    ImageView messPic10;
    ImageView messPic11;
    ImageView messPic12;
    ImageView messPic13;
    ImageView messPic14;
    ImageView messPic15;
    ImageView messPic16;
    ImageView messPic17;
    ImageView messPic18;
    ImageView messPic30;
    ImageView messPic31;
    ImageView messPic32;
    ImageView messPic33;
    ImageView messPic39;
    ImageView messPic40;
    ImageView messPic41;

    TextView et_cupPrice;
    TextView et_money;
    TextView et_time;

    TextView open1;
    TextView open2;
    TextView open3;
    TextView open4;
    TextView open5;

    TextView cupText;
    TextView makeText;
    TextView takeText;
    TextView timeText;
    TextView temText;
    TextView fullText;
    TextView slidingText;
    TextView cupText1;
    TextView makeText1;
    TextView takeText1;
    TextView timeText1;
    TextView temText1;
    TextView fullText1;
    TextView slidingText1;


    RecyclerView PtRecyclerView;
    RecyclerView QxRecyclerView;
    RecyclerView WxRecyclerView;
    RecyclerView rv_good_pics;
    RecyclerView rv_mode_1;
    LinearLayout li_sh;
    LinearLayout li_pic;
    ChooseLanguageAdapter downLoadMessAdapter1;
    ChooseLanguageAdapter downLoadMessAdapter2;
    WXUIAdAdapter wxuiAdAdapter2;
    private QMUITipDialog loadingDialog;
    ModelViewContract1.Presenter presenter;
    /**
     * Id of the model being shown, read from the "modelId" extra (default 0); it is sent with both
     * the data request and the audit requests.
     */
    int modelId;
    int page = 1;
    /**
     * Replaced in onCreate by the "isLocal" extra, which is null if the extra is absent; setUIMess
     * compares it with "2" through TextUtils.equals, which accepts null.
     */
    String isLocal = "";
    /**
     * Value of the "position" extra: 1 or 2 shows li_sh, and it is passed unchanged to every
     * auditAgainModelById call.
     */
    int pos;
    View include1;
    View include2;
    View include3;

    View include11;
    View include21;
    View include31;
    View include41;
    View include51;
    View include61;
    View include71;
    View include81;
    View include91;

    ModeViewAdapter modeViewAdapter1;       //视频
    ModeViewAdapter modeViewAdapter3;       //商品
    RelativeLayout mRlAdBanner;     //广告界面
    RelativeLayout mRlGoodsView;
    RelativeLayout mRlMusicView;
    RelativeLayout mRlVideoView;
    RelativeLayout rl_model_view5;
    TouchScrollView scrollView;
    TabLayout main_tabLayout;

    TextView mTvAud1;
    TextView mTvAud2;
    TextView mTvAud3;
    TextView mTvAud4;
    TextView tv_layout_title1;
    TextView tv_layout_title2;
    TextView tv_layout_title3;

    /**
     * Copies of the switch8, switch9 and switch12 values, stored when setUIMess runs.
     */
    int switch8;
    int switch9;
    int switch12;
    /**
     * Filled in initData after initView has found the views; index i receives the i-th entry of
     * mainPics1 in setUIMess.
     */
    ImageView[] mainPics;
    /**
     * 25 views in list order, so entry i of messMainPics1 goes to messPics[i]; index 18 is
     * messPic30 and index 24 is messPic41.
     */
    ImageView[] messPics;
    ImageView otherPic1;
    ImageView otherPic2;         //加热管
    ImageView otherPic2_1;
    ImageView otherPic3;
    ImageView otherPic4;
    ImageView otherPic5;
    ImageView otherPic6;
    ImageView otherPic7;
    /**
     * Order differs from the field numbering: index 4 is otherPic7 (include91), and otherPic4 to
     * otherPic6 follow at indexes 5 to 7, so entry 4 of otherPics1 is shown in include91.
     */
    ImageView[] otherPics;
    List<String> mainPics1 = new ArrayList<>();       //咖啡机主界面
    List<String> messMainPics1 = new ArrayList<>();   //咖啡机滚屏
    List<String> otherPics1 = new ArrayList<>();
    /**
     * False right after a tab is picked and true after any scroll change;
     * refreshContent2NavigationFlag restyles tabs only while it is true.
     */
    boolean tagFlag;
    Banner banner;
    private LinearLayout mLlCupImg;
    /**
     * 1-based number of the section last detected at the top of the scroll view, with 0 meaning
     * none yet; it keeps the scroll listener from handling the same section again.
     */
    int scrollTitle = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView and ButterKnife.bind must run before any view field is used below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_view);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        modelId = intent.getIntExtra("modelId", 0);
        isLocal = intent.getStringExtra("isLocal");
        pos = intent.getIntExtra("position", 0);
        // Only positions 1 and 2 show the li_sh block; any other value leaves its layout
        // visibility unchanged.
        switch (pos) {
            case 1:
            case 2:
                li_sh.setVisibility(View.VISIBLE);
                break;
        }
        setSupportActionBar(toolbar);
        // The toolbar title is left empty so that only toolbar_title shows text; requireNonNull
        // fails fast if setSupportActionBar did not install an action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.mode1_see));
        // The loading dialog stays up until setMyModel's two-second timer dismisses it.
        loadingShow();
        initData();
    }

    /**
     * Handles the two audit buttons: li_tg asks for confirmation and then sends "allow" with an
     * empty reason, while li_bh opens a text dialog for a "refuse" reason.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.li_tg:
                DialogUtils.customDialog(this, R.string.ad_check_4, R.string.PT_tg, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View v) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View v) {
                                dialog.dismiss();
                                // The spinner is shown before the request; successful() finishes
                                // the activity when the presenter reports success.
                                loadingShow();
                                presenter.auditAgainModelById(pos, modelId,"allow", "");
                            }
                        }
                ).show();
                break;
            case R.id.li_bh:
                showDialog1();
                break;
        }

    }

    /**
     * Builds the refusal dialog from dialog_edit4, sized from screen metrics: on a 1080 by 1920
     * screen the window is 810 wide and 604 tall (both from width), and the content's minimum
     * height is 441 (23% of height).
     */
    private void showDialog1() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_edit4, null);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = view.findViewById(R.id.btn_ensure);
        TextView tv_title = view.findViewById(R.id.tv_title);
        EditText et_content = view.findViewById(R.id.et_content);
        dialog.setContentView(view);
        // Touching outside does not close it, so the typed reason can only be dropped with the
        // cancel button.
        dialog.setCanceledOnTouchOutside(false);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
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
                // The reason is trimmed and sent even when empty, so refusing with blank text
                // sends "".
                String content_text = et_content.getText().toString().trim();
                presenter.auditAgainModelById(pos, modelId,"refuse", content_text);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home arrow closes the screen, but true is returned for every item, so
        // other menu items are consumed with no action.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Order matters: the presenter must exist before initView, because initView builds the tabs
     * from presenter.getMenuList(); initView must run before the arrays are built, because they
     * capture the view references it sets; and the data request comes last, so the adapters the
     * results go into already exist.
     */
    public void initData() {
        presenter = new ModelViewPresenter1(this);
        initView();
        // Position in this array is the position in uiPictures.getMainPics() that setUIMess loads
        // into it.
        mainPics = new ImageView[]{mainPic1, mainPic2, mainPic3, mainPic4, mainPic5, mainPic6,
                mainPic7, mainPic8, mainPic9, mainPic10};
        messPics = new ImageView[]{messPic1, messPic2, messPic3, messPic4, messPic5, messPic6,
                messPic7, messPic8, messPic9, messPic10, messPic11, messPic12, messPic13, messPic14,
                messPic15, messPic16, messPic17, messPic18, messPic30, messPic31, messPic32, messPic33,
                messPic39, messPic40, messPic41};
        // Mode 2 is the video list in a single column and mode 1 the goods grid four wide, as the
        // inline notes mark.
        modeViewAdapter1 = new ModeViewAdapter(this, new ArrayList<>(), 2);      //视频
        rv_mode_1.setLayoutManager(new LinearLayoutManager(this));
        rv_mode_1.setAdapter(modeViewAdapter1);
        modeViewAdapter3 = new ModeViewAdapter(this, new ArrayList<>(), 1);      //商品
        rv_good_pics.setLayoutManager(new GridLayoutManager(this, 4));
        rv_good_pics.setAdapter(modeViewAdapter3);
        rv_mode_1.setHasFixedSize(true);
        // Nested scrolling is off so these lists move with the outer TouchScrollView, whose scroll
        // position drives the tab highlight.
        rv_mode_1.setNestedScrollingEnabled(false);
        // include1, include2 and include3 use the same inner ids (rv_language, tv_layout_title),
        // so each lookup is scoped to its own include.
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
        // The third list shows colour entries through WXUIAdAdapter and not ChooseLanguageAdapter;
        // its button listener is set with an empty body, so taps do nothing.
        wxuiAdAdapter2 = new WXUIAdAdapter(ModelViewActivity.this, new ArrayList<>(), 2);
        WxRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        WxRecyclerView.setAdapter(wxuiAdAdapter2);
        wxuiAdAdapter2.SetOnButtonclickLister(new WXUIAdAdapter.OnButtonClickListerner() {
            @Override
            public void onClick(View v, int position, int num) {
            }
        });
        // The cup image block sits in include21 and is shown or hidden by setMyModel from
        // getIsOwnCupOpen.
        mLlCupImg = include21.findViewById(R.id.ll_cup_img);
        presenter.searchOrderList(modelId, isLocal);
    }

    /**
     * Finds the widgets inside the included layouts, sets the fixed section titles, builds one
     * custom tab per presenter menu entry, and links tab picks to scrolling and scrolling to tab
     * styling.
     */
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

        // All message-screen images and the cup price live in include21; their ids skip from 18 to
        // 30 and from 33 to 39, which the messPics order reflects.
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
        messPic30 = include21.findViewById(R.id.iv_messPic30);
        messPic31 = include21.findViewById(R.id.iv_messPic31);
        messPic32 = include21.findViewById(R.id.iv_messPic32);
        messPic33 = include21.findViewById(R.id.iv_messPic33);
        messPic39 = include21.findViewById(R.id.iv_messPic39);
        messPic40 = include21.findViewById(R.id.iv_messPic40);
        messPic41 = include21.findViewById(R.id.iv_messPic41);


        et_cupPrice = include21.findViewById(R.id.et_cupPrice);

        // include31 and include51 to include91 share the ids iv_otherPic, tv_title and
        // tv_one_name, so each view is found through its own include container.
        otherPic1 = include31.findViewById(R.id.iv_otherPic);
        otherPic2 = include41.findViewById(R.id.iv_ui_hot);          //加热管
        otherPic2_1 = include41.findViewById(R.id.iv_ui_cold);
        otherPic3 = include51.findViewById(R.id.iv_otherPic);
        otherPic4 = include61.findViewById(R.id.iv_otherPic);
        otherPic5 = include71.findViewById(R.id.iv_otherPic);
        otherPic6 = include81.findViewById(R.id.iv_otherPic);
        otherPic7 = include91.findViewById(R.id.iv_otherPic);
        otherPics = new ImageView[]{otherPic1, otherPic2, otherPic2_1, otherPic3, otherPic7, otherPic4, otherPic5, otherPic6};
        cupText = include31.findViewById(R.id.tv_title);
        makeText = include41.findViewById(R.id.tv_title);
        takeText = include51.findViewById(R.id.tv_title);
        timeText = include61.findViewById(R.id.tv_title);
        temText = include71.findViewById(R.id.tv_title);
        fullText = include81.findViewById(R.id.tv_title);
        slidingText = include91.findViewById(R.id.tv_title);

        cupText1 = include31.findViewById(R.id.tv_one_name);
        makeText1 = include41.findViewById(R.id.tv_title);
        takeText1 = include51.findViewById(R.id.tv_one_name);
        timeText1 = include61.findViewById(R.id.tv_one_name);
        temText1 = include71.findViewById(R.id.tv_one_name);
        fullText1 = include81.findViewById(R.id.tv_one_name);
        slidingText1 = include91.findViewById(R.id.tv_one_name);

        cupText.setText(getText(R.string.UI_title3));
        makeText.setText(getText(R.string.UI_title4));
        takeText.setText(getText(R.string.UI_title5));
        timeText.setText(getText(R.string.UI_title6));
        temText.setText(getText(R.string.UI_title7));
        fullText.setText(getText(R.string.UI_title8));
        slidingText.setText(getText(R.string.UI_title9));

        cupText1.setText(getText(R.string.UI_pic14));
        makeText1.setText(getText(R.string.UI_pic15));
        takeText1.setText(getText(R.string.UI_pic16));
        timeText1.setText(getText(R.string.UI_pic17));
        temText1.setText(getText(R.string.UI_pic18));
        fullText1.setText(getText(R.string.UI_pic19));
        slidingText1.setText(getText(R.string.UI_pic41));

        // Each tab gets a custom item_tabmenu view whose text repeats the tab text; only tab 0
        // starts in the selected style (white text, button_bg), matching the top of the page.
        for (int i = 0; i < presenter.getMenuList().size(); i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(presenter.getMenuList().get(i)));
            TabLayout.Tab tab = main_tabLayout.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(presenter.getMenuList().get(i));
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // Tab positions 0 to 5 map, in order, to the ad banner, goods, music, video, picture and
        // rl_model_view5 sections; a position beyond 5 only restyles the tab.
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Clearing tagFlag here marks the move as tab-driven; the scroll changes that
                // smoothScrollTo then causes set it back to true.
                tagFlag = false;
                switch (position) {
                    case 0:
                        // Scrolling to top plus one makes scrollY strictly greater than the
                        // section's top, so the scroll listener's '>' tests choose this same
                        // section and not the one above it.
                        scrollView.smoothScrollTo(0, mRlAdBanner.getTop() + 1);
                        break;
                    case 1:
                        scrollView.smoothScrollTo(0, mRlGoodsView.getTop() + 1);
                        break;
                    case 2:
                        scrollView.smoothScrollTo(0, mRlMusicView.getTop() + 1);
                        break;
                    case 3:
                        scrollView.smoothScrollTo(0, mRlVideoView.getTop() + 1);
                        break;
                    case 4:
                        scrollView.smoothScrollTo(0, li_pic.getTop() + 1);
                        break;
                    case 5:
                        scrollView.smoothScrollTo(0, rl_model_view5.getTop() + 1);
                        break;
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A second tap on the current tab scrolls back to that section's top.
                onTabSelected(tab);
            }
        });
        // Sections are tested from the lowest (rl_model_view5) up, so the first top that scrollY
        // exceeds wins. Example: if scrollY is 10 past mRlMusicView's top but above
        // mRlVideoView's, scrollTitle becomes 3 and tab 2 is highlighted. At or above the banner's
        // top nothing changes.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll, whether the user's or from smoothScrollTo, allows the next refresh
                // to restyle tabs.
                tagFlag = true;
                if (scrollY > rl_model_view5.getTop()) {
                    if (scrollTitle != 6) {
                        Log.e("qqqqqqqqqqqqSS0000000", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 6;
                        refreshContent2NavigationFlag(5);
                    }
                } else if (scrollY > li_pic.getTop()) {
                    if (scrollTitle != 5) {
                        Log.e("qqqqqqqqqqqqSS1111", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 5;
                        refreshContent2NavigationFlag(4);
                    }
                } else if (scrollY > mRlVideoView.getTop()) {
                    if (scrollTitle != 4) {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 4;
                        refreshContent2NavigationFlag(3);
                    }
                } else if (scrollY > mRlMusicView.getTop()) {
                    if (scrollTitle != 3) {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 3;
                        refreshContent2NavigationFlag(2);
                    }
                } else if (scrollY > mRlGoodsView.getTop()) {
                    if (scrollTitle != 2) {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 2;
                        refreshContent2NavigationFlag(1);
                    }
                } else if (scrollY > mRlAdBanner.getTop()) {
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
     * Tab index from the previous refresh; it starts at 0, the tab styled as selected in initView.
     */
    private int lastTagIndex = 0;
    /**
     * Set after a restyle and cleared only when the index changes, so each index is styled once
     * until another index is reached.
     */
    private boolean content2NavigateFlagInnerLock = false;

    /**
     * 刷新 offset的位置记录数据 和 navgigate tag的样式
     */
    private void refreshContent2NavigationFlag(int currentTagIndex) {
        //恢复tag数据
        if (lastTagIndex != currentTagIndex) {
            content2NavigateFlagInnerLock = false;
        }
        //排列tag
        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock = true;
            if (tagFlag) {
                // The offset 0 puts the indicator fully on the target tab; the last argument also
                // updates which tab is selected.
                main_tabLayout.setScrollPosition(currentTagIndex, 0, true);
                for (int i = 0; i < main_tabLayout.getTabCount(); i++) {
                    if (i == currentTagIndex) {
                        ((TextView) main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                    } else {
                        ((TextView) main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                        ((TextView) main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
                    }
                }
            }

        }
        lastTagIndex = currentTagIndex;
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
        if (null != loadingDialog && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void setMyModel(ModelView model) {
        mLlCupImg.setVisibility(model.getIsOwnCupOpen() == 1 ? View.VISIBLE : View.GONE);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(model.getADPicList());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(2500);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.start();
        modeViewAdapter3.update(model.getGoodsList());
        modeViewAdapter1.update(model.getMoviePicList());

        // Copied into new lists before being passed to the adapters, so the adapters do not hold
        // the model's own list objects.
        ArrayList languageList1Beans = new ArrayList<>(model.getLanguageList1());
        ArrayList languageList2Beans = new ArrayList<>(model.getLanguageList2());
        downLoadMessAdapter1.update(languageList1Beans);
        downLoadMessAdapter2.update(languageList2Beans);

        List<Object> list_color = new ArrayList<>();
        // Each languageList3 entry becomes a WXUIColor: value to color, remark to name, and the
        // numeric dic_id as a string for stage.
        for (ModelView.Languages dic_value : model.getLanguageList3()) {
            WXUIColor wxuiColor = new WXUIColor();
            wxuiColor.setColor(dic_value.getValue());
            wxuiColor.setName(dic_value.getRemark());
            wxuiColor.setStage(dic_value.getDic_id() + "");
            list_color.add(wxuiColor);
        }
        wxuiAdAdapter2.update(list_color);

        // Runs 2000 ms with 1000 ms ticks that do nothing; the loading dialog is closed when it
        // finishes, about two seconds after the data arrives.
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


    @Override
    public void setList(List<UnbindDeviceListBean.InfoBean.ListBean> tagList, String modelType) {

    }

    @Override
    public void setUIMess(UIPictures uiPictures, ModelViewBean.InfoBean.ModelUiSetBean modelUiSetBean) {
        switch8 = modelUiSetBean.getSwitch8();
        switch9 = modelUiSetBean.getSwitch9();
        switch12 = modelUiSetBean.getSwitch12();

        mainPics1 = uiPictures.getMainPics();
        messMainPics1 = uiPictures.getMessPics();
        otherPics1 = uiPictures.getOtherPics();

        et_cupPrice.setText(modelUiSetBean.getCupPrice());
        String path = SPUtils.getInstance().getString("HOST1") + uiPictures.getOperator() + "/pay/";
        if (TextUtils.equals("2", isLocal)) {
            path = "https://www.pay-server.example/" + uiPictures.getOperator() + "/pay/";
        }

        if (!TextUtils.isEmpty(modelUiSetBean.getCurrency())) {
            et_money.setText(modelUiSetBean.getCurrency());
        }
        // A loop time of 0 is shown as "5000"; any other value is shown as it is.
        if (modelUiSetBean.getImageLoopTime() == 0) {
            et_time.setText("5000");
        } else {
            et_time.setText(modelUiSetBean.getImageLoopTime() + "");
        }
        // The five switch texts come from switch8, switch9, switch12, switch10 and switch28, in
        // that order; 0 shows device_off and any other value device_onn.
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
        String aud1 = modelUiSetBean.getAud1();
        String aud2 = modelUiSetBean.getAud2();
        String aud3 = modelUiSetBean.getAud3();
        String aud4 = modelUiSetBean.getAud4();

        // An empty or null aud value shows the is_not_set string.
        mTvAud1.setText(TextUtils.isEmpty(aud1) ? StringUtils.getString(R.string.is_not_set) : aud1);
        mTvAud2.setText(TextUtils.isEmpty(aud2) ? StringUtils.getString(R.string.is_not_set) : aud2);
        mTvAud3.setText(TextUtils.isEmpty(aud3) ? StringUtils.getString(R.string.is_not_set) : aud3);
        mTvAud4.setText(TextUtils.isEmpty(aud4) ? StringUtils.getString(R.string.is_not_set) : aud4);
        // 远程机MainPic界面
        for (int i = 0; i < mainPics1.size(); i++) {
            if (!TextUtils.isEmpty(mainPics1.get(i))) {
                Glide.with(this).load(path + mainPics1.get(i)).placeholder(R.drawable.pic_bg).into(mainPics[i]);
            }
        }
        // 远程机处理中界面
        for (int i = 0; i < messMainPics1.size(); i++) {
            if (!TextUtils.isEmpty(messMainPics1.get(i))) {
                Log.e("qqqqq???", i + ":" + (path + messMainPics1.get(i)));
                Glide.with(this).load(path + messMainPics1.get(i)).placeholder(R.drawable.pic_bg).into(messPics[i]);
            }
        }
        // 远程机一些必要的图片
        for (int i = 0; i < otherPics1.size(); i++) {
            if (!TextUtils.isEmpty(otherPics1.get(i))) {
                Log.e("qqqqq!!!!", i + ":" + (path + otherPics1.get(i)));
                Glide.with(this).load(path + otherPics1.get(i)).placeholder(R.drawable.pic_bg).into(otherPics[i]);
            }
        }
    }

    @Override
    public void successful(int pos) {
        setResult(666);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is cancelled when the screen is destroyed.
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Banner auto-play runs only between onStart and onStop, so it is paused while the screen
        // is hidden.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    /**
     * Banner image loader: every banner element is passed straight to Glide's load, so it may be
     * any model type Glide accepts, such as a URL string. FIT_XY is set on the view, and Glide
     * then loads the image with fitCenter.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context)
                    .load(path)
                    .fitCenter()
                    .into(imageView);
        }

    }
}
