/*
 * Edits one model's screen settings and sends them back as a single JSON string. The settings are
 * pictures for three groups of slots, four audio names, seven on/off switches, a loop time, a cup
 * price, a currency and a QR size. onCreate reads the intent, wires every view in initViewClose
 * and initViewAndTitle, then asks the presenter for the stored settings, the picture library and
 * the audio list. The contract callbacks setUIMess and setAudio, which this class never calls
 * itself, fill the form and the shared picture lists that slot picks, close icons and the save
 * button all read and write by index. A tab strip and the scroll view are kept in step: a tab tap
 * scrolls to its section, and scrolling highlights the section's tab.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.MoneyTextWatcher;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.UISettingContract;
import com.lt.myapplication.MVP.presenter.activity.UISettingPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddGoodPicAdapter1;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.bean.UIPictures;
import com.lt.myapplication.json_bean.UIBean;
import com.lt.myapplication.ui.AudioSelectDialog;
import com.lt.myapplication.view.TouchScrollView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all its state in fields: view bindings, three picture-name lists that mirror three
 * ImageView arrays index for index, the seven switch values and the chosen QR size. Every handler
 * reads or writes these fields directly, so changing an index in one place means changing it in
 * the key array, the view array, the close array and the handlers together.
 */
public class UISetting1Activity extends BaseActivity implements UISettingContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;
    @BindView(R.id.scrollView)
    TouchScrollView scrollView;
    /**
     * JSON keys for the ten slots of include1. Key i is written with mainPics1.get(i) on save and
     * slot i is mainPics[i], so the order here, in the list and in the view array must stay the
     * same.
     */
    String[] mainPicsKey = {"pic1", "pic5", "pic14", "pic15", "pic11", "pic12", "pic22", "pic23", "pic24", "pic25"};
    /**
     * Twenty-five keys for the slots of include2, paired by index with messMainPics1 and messPics.
     * For example, index 19 is written under "pic30" and shown in messPic30, and index 24 under
     * "pic40" in messPic40.
     */
    String[] messPicsKey = {"pic2", "pic6", "pic7", "pic8", "pic20", "pic17", "pic18", "pic19","pic26","pic27" , "pic13", "pic29", "pic16","pic34","pic35","pic36","pic37","pic38","pic42", "pic30", "pic31", "pic32", "pic33","pic39","pic40"};
    /**
     * Eight keys for the single-picture sections, paired by index with otherPics1 and otherPics.
     * Index 4 goes out as "pic41" and belongs to otherPic7 in include9, and index 5, "pic3", to
     * otherPic4 in include6.
     */
    String[] otherPicsKey = {"pic28", "pic9", "pic43", "pic10", "pic41", "pic3", "pic4", "pic21"};

    /**
     * Built only in setAudio; the four audio text views show it on click, so they depend on
     * setAudio having run first.
     */
    private AudioSelectDialog mAudioSelectDialog;
    /**
     * Which audio field, 1 to 4, receives the next choice from the audio dialog. Each audio text
     * view sets it just before showing the dialog; the starting 0 matches none of the checks in
     * checkItem.
     */
    private int showDialogPosition = 0;

    /**
     * Title and subtitle labels of the single-picture sections, found and filled once in
     * initViewAndTitle and not read again.
     */
    TextView cupText, takeText, timeText, temText, fullText, slidingText;
    TextView cupText1, takeText1, timeText1, temText1, fullText1, slidingText1;
    /**
     * Inputs read on save: et_time for imageLoopTime, et_cupPrice for cupPrice and et_money for
     * currency.
     */
    EditText et_time, et_cupPrice, et_money;
    /**
     * Tab index plus one of the section the scroll listener last matched, 0 before any match.
     * Comparing against it makes each section change call refreshContent2NavigationFlag once
     * instead of on every scroll step.
     */
    int scrollTitle = 0;
    @BindView(R.id.include1)
    View include1;
    @BindView(R.id.include2)
    View include2;
    @BindView(R.id.include3)
    View include3;
    @BindView(R.id.include4)
    View include4;
    @BindView(R.id.include5)
    View include5;
    @BindView(R.id.include6)
    View include6;
    @BindView(R.id.include7)
    View include7;
    @BindView(R.id.include8)
    View include8;
    @BindView(R.id.include9)
    View include9;
    @BindView(R.id.rl_music_view)
    RelativeLayout mRlMusicView;
    @BindView(R.id.tv_qrSize)
    TextView tv_qrSize;
    /**
     * 1, 2 or 3 for small, mid and big. It starts at 1 to match the label set in onCreate, is
     * replaced by the stored size in setUIMess and is sent as a string on save.
     */
    int qrSize = 1;
    UISettingContract.Presenter presenter;
    /**
     * languagedialog holds the picture picker from customDialog, dialog the QR size menu and
     * delDialog the save confirmation; each field is replaced by a new dialog whenever that dialog
     * is opened again.
     */
    Dialog languagedialog;
    Dialog dialog;
    Dialog delDialog;
    BaseFragment mCurrentFragment;
    /**
     * Created on first use by loadingShow and reused after that.
     */
    private QMUITipDialog loadingDialog;

    /**
     * Close icons of include1, one per main slot, found in initViewClose and placed in
     * mainPicsClose in the same order.
     */
    ImageView iv_close_1, iv_close_2, iv_close_3, iv_close_4, iv_close_5, iv_close_6, iv_close_7, iv_close_8, iv_close_9, iv_close_10;
    ImageView open1, open2, open3, open4, open5, open6, open7;
    /**
     * Close icons of include2 in list order. The numbers 30 to 33, 39 and 40 follow the view ids,
     * while their list indexes are 19 to 24.
     */
    ImageView iv_close1_1, iv_close1_2, iv_close1_3, iv_close1_4, iv_close1_5, iv_close1_6, iv_close1_7, iv_close1_8, iv_close1_9, iv_close1_10, iv_close1_11, iv_close1_12, iv_close1_13, iv_close1_14, iv_close1_15, iv_close1_16, iv_close1_17, iv_close1_18, iv_close1_19,
            iv_close1_30, iv_close1_31, iv_close1_32, iv_close1_33, iv_close1_39, iv_close1_40;
    /**
     * Close icons of the single-picture sections. Each section reuses one id, so they are looked
     * up per include; iv_close_7x belongs to include9 and clears index 4.
     */
    ImageView iv_close_1x, iv_close_2x, iv_close_2x_1, iv_close_3x, iv_close_4x, iv_close_5x, iv_close_6x, iv_close_7x;

    private LinearLayout mLlCupImg;
    /**
     * Audio name fields. Their text, not the hint, is what the save writes as aud1 to aud4.
     */
    @BindView(R.id.tv_aud1)
    TextView mTvAud1;
    @BindView(R.id.tv_aud2)
    TextView mTvAud2;
    @BindView(R.id.tv_aud3)
    TextView mTvAud3;
    @BindView(R.id.tv_aud4)
    TextView mTvAud4;
    /**
     * Clear icons for the four audio fields; each is shown when its field gets a name and hidden
     * again when cleared.
     */
    @BindView(R.id.iv_aud_close1)
    ImageView mIvAudClose1;
    @BindView(R.id.iv_aud_close2)
    ImageView mIvAudClose2;
    @BindView(R.id.iv_aud_close3)
    ImageView mIvAudClose3;
    @BindView(R.id.iv_aud_close4)
    ImageView mIvAudClose4;

    /**
     * Slots of include1, assigned in initViewAndTitle after initViewClose has already referenced
     * them inside its click handlers.
     */
    ImageView mainPic1, mainPic2, mainPic3, mainPic4, mainPic5, mainPic6, mainPic7, mainPic8, mainPic9, mainPic10;
    /**
     * Slots of include2. The names follow the view ids, while their array positions run 0 to 24 in
     * the order listed.
     */
    ImageView messPic1, messPic2, messPic3, messPic4, messPic5, messPic6, messPic7, messPic8, messPic9, messPic10,
            messPic11, messPic12, messPic13, messPic14, messPic15, messPic16, messPic17, messPic18, messPic19,
            messPic30, messPic31, messPic32, messPic33,
            messPic39, messPic40
            ;
    /**
     * Single-picture slots; otherPic2 and otherPic2_1 are the two pictures of include4, the only
     * section with two.
     */
    ImageView otherPic1, otherPic2, otherPic2_1, otherPic3, otherPic4, otherPic5, otherPic6, otherPic7;
    /**
     * Read from the intent in onCreate, 0 when the extra is missing; used to load and save the
     * settings and passed on to PxListActivity.
     */
    int modelId;

    /**
     * Filled at the end of initViewAndTitle. Index i of each array matches index i of the picture
     * lists and of the key arrays.
     */
    ImageView[] mainPics;
    ImageView[] messPics;
    ImageView[] otherPics;
    /**
     * Close icons at the same indexes as the picture arrays above; setUIMess and customDialog show
     * them when a slot holds a picture, and the close handlers hide them.
     */
    ImageView[] mainPicsClose;
    ImageView[] messPicsClose;
    ImageView[] otherPicsClose;
 /**
  * Each switch holds 0 or the value loaded in setUIMess. A tap on its icon turns 0 into 1 and any
  * other value into 0, and all seven are sent as strings on save.
  */
 int   switch10,switch8,switch9,switch12,switch28,switch29,switch30;
    /**
     * Reads the intent extras before initData so modelId is already set when the presenter is
     * asked for this model's settings. The up arrow enabled here is handled in
     * onOptionsItemSelected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_uisetting);
        ButterKnife.bind(this);
        // Missing extras give 0 for both modelId and fatherPosition.
        Intent intent = getIntent();
        modelId = intent.getIntExtra("modelId", 0);
        fatherPosition = intent.getIntExtra("fatherPosition", 0);
        setSupportActionBar(toolbar);
        // requireNonNull throws if there is still no action bar after setSupportActionBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        initData();
        toolbar_title.setText(getString(R.string.UI_setTitle));
        // Shows the small size, matching qrSize's starting value of 1.
        tv_qrSize.setText(getString(R.string.qrSize) + getString(R.string.qrSize_small));
    }

    /**
     * Closes the screen on the up arrow. It returns true for every item, so no menu item is passed
     * on to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Picture names per slot, index-matched to the key arrays. They start empty and are replaced
     * by the loaded lists in setUIMess; pick and close handlers set by index, so they need those
     * loaded lists.
     */
    List<String> mainPics1 = new ArrayList<>();
    List<String> messMainPics1 = new ArrayList<>();
    List<String> otherPics1 = new ArrayList<>();

    /**
     * Order matters here. Views and their listeners are wired before the presenter exists, which
     * works because the picture-slot listeners only reach presenter at click time. The presenter
     * is then asked for this model's settings, the picture library and the audio files, and the
     * tab strip is built from its menu.
     */
    public void initData() {
        initViewClose();
        initViewAndTitle();
        presenter = new UISettingPresenter(this);
        presenter.getUIMess(modelId);
        presenter.getAllUIPic();
        presenter.getMusicFile();
        // One tab per menu entry, each with a custom view so the selected state can be shown by
        // text colour and background. Only the first starts highlighted, since TabLayout selects
        // the first tab added.
        for (int i = 0; i < presenter.getMenu().size(); i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText((CharSequence) presenter.getMenu().get(i)));
            TabLayout.Tab tabAt = main_tabLayout.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText((CharSequence) presenter.getMenu().get(i));
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

        }
        // Tab positions map to sections in screen order, which differs from include order:
        // position 0 is the music row, 1 to 5 are include1 to include5, 6 is include9, and 7 to 9
        // are include6 to include8.
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Cleared on a tab tap; the scroll listener sets it again on its next callback.
                tagFlag = false;
                // Positions outside 0 to 9 scroll nowhere but still get the highlighted look.
                switch (position) {
                    case 0:
                        // The +1 makes the target scrollY strictly greater than the section top,
                        // so the scroll listener's > tests pick this same section. For a section
                        // top of 800, the view scrolls to 801, and 801 > 800 selects it rather
                        // than the section above.
                        scrollView.smoothScrollTo(0, mRlMusicView.getTop() + 1);
                        break;
                    case 1:
                        scrollView.smoothScrollTo(0, include1.getTop() + 1);
                        break;
                    case 2:
                        scrollView.smoothScrollTo(0, include2.getTop() + 1);
                        break;
                    case 3:
                        scrollView.smoothScrollTo(0, include3.getTop() + 1);
                        break;
                    case 4:
                        scrollView.smoothScrollTo(0, include4.getTop() + 1);
                        break;
                    case 5:
                        scrollView.smoothScrollTo(0, include5.getTop() + 1);
                        break;
                    case 6:
                        scrollView.smoothScrollTo(0, include9.getTop() + 1);
                        break;
                    case 7:
                        scrollView.smoothScrollTo(0, include6.getTop() + 1);
                        break;
                    case 8:
                        scrollView.smoothScrollTo(0, include7.getTop() + 1);
                        break;
                    case 9:
                        scrollView.smoothScrollTo(0, include8.getTop() + 1);
                        break;
                }

                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            // Restores the plain look: result_view text colour and no background.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            // Re-tapping the current tab scrolls back to its section's top and re-applies the
            // highlight.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);

            }
        });

        // Checks sections from the bottom up, so the first section whose top lies above scrollY
        // wins. A scrollY not greater than mRlMusicView's top matches nothing and leaves the tabs
        // as they are.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Marks the update as scroll-driven so refreshContent2NavigationFlag restyles the
                // tabs.
                tagFlag = true;
                // Example: with include7 at 3000 and include8 at 3600, scrollY 3200 fails this
                // test, passes the next one, sets scrollTitle to 9 and refreshes tab 8.
                if (scrollY > include8.getTop()) {
                    if (scrollTitle != 10) {
                        Log.e("qqqqqqqqqqqqSS0000000", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 10;
                        refreshContent2NavigationFlag(9);
                    }
                } else if (scrollY > include7.getTop()) {
                    if (scrollTitle != 9) {
                        Log.e("qqqqqqqqqqqqSS0000000", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 9;
                        refreshContent2NavigationFlag(8);
                    }
                } else if (scrollY > include6.getTop()) {
                    if (scrollTitle != 8) {
                        Log.e("qqqqqqqqqqqqSS0000000", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 8;
                        refreshContent2NavigationFlag(7);
                    }
                } else if (scrollY > include9.getTop()) {
                    if (scrollTitle != 7) {
                        Log.e("qqqqqqqqqqqqSS0000000", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 7;
                        refreshContent2NavigationFlag(6);
                    }
                } else if (scrollY > include5.getTop()) {
                    if (scrollTitle != 6) {
                        Log.e("qqqqqqqqqqqqSS0000000", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 6;
                        refreshContent2NavigationFlag(5);
                    }
                } else if (scrollY > include4.getTop()) {
                    if (scrollTitle != 5) {
                        Log.e("qqqqqqqqqqqqSS0000000", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 5;
                        refreshContent2NavigationFlag(4);
                    }
                } else if (scrollY > include3.getTop()) {
                    if (scrollTitle != 4) {
                        Log.e("qqqqqqqqqqqqSS1111", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 4;
                        refreshContent2NavigationFlag(3);
                    }
                } else if (scrollY > include2.getTop()) {
                    if (scrollTitle != 3) {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 3;
                        refreshContent2NavigationFlag(2);
                    }
                } else if (scrollY > include1.getTop()) {
                    if (scrollTitle != 2) {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 2;
                        refreshContent2NavigationFlag(1);
                    }
                } else if (scrollY > mRlMusicView.getTop()) {
                    if (scrollTitle != 1) {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 1;
                        refreshContent2NavigationFlag(0);
                    }
                }
            }
        });

        // The own-cup picture row inside include2; setUIMess shows it only when the data's flag is
        // 1.
        mLlCupImg = include2.findViewById(R.id.ll_cup_img);
        // Rejects only an empty loop time before asking for confirmation; the JSON itself is built
        // in onSure from the current field values.
        findViewById(R.id.tv_ui_add1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_time.getText().toString())) {
                    toast(getString(R.string.error_null));
                } else {
                    // The confirm dialog's own Dialog is passed to both listeners and shadows the
                    // dialog field used by the QR size menu.
                    delDialog = DialogUtils.customDialog(UISetting1Activity.this, R.string.system_op_save, R.string.goods_save_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View v) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View v) {
                            // The loading dialog is left showing once savePics is called;
                            // loadingDismiss here runs only on the IndexOutOfBounds path.
                            loadingShow();
                            try {
                                JSONObject jsonObject = new JSONObject();
                                Log.e(TAG, "onSure1: -->" + mainPics1.size());
                                Log.e(TAG, "onSure2: -->" + messMainPics1.size());
                                Log.e(TAG, "onSure3: -->" + otherPics1.size());
                                // Each list is read by index up to its key count, so the lists
                                // must hold at least 10, 25 and 8 entries. They only reach that
                                // length once setUIMess has replaced them with the lists from the
                                // loaded data. A shorter list throws IndexOutOfBoundsException,
                                // and the save is abandoned without sending anything.
                                for (int i = 0; i < mainPicsKey.length; i++) {
                                    // Null and empty names are both written as "", so every key is
                                    // present in the JSON, even for cleared slots.
                                    if (TextUtils.isEmpty(mainPics1.get(i))) {
                                        jsonObject.put(mainPicsKey[i], "");
                                    } else {
                                        jsonObject.put(mainPicsKey[i], mainPics1.get(i));
                                    }
                                }
                                for (int i = 0; i < messPicsKey.length; i++) {
                                    if (TextUtils.isEmpty(messMainPics1.get(i))) {
                                        jsonObject.put(messPicsKey[i], "");
                                    } else {
                                        jsonObject.put(messPicsKey[i], messMainPics1.get(i));
                                    }
                                }
                                for (int i = 0; i < otherPicsKey.length; i++) {
                                    if (TextUtils.isEmpty(otherPics1.get(i))) {
                                        jsonObject.put(otherPicsKey[i], "");
                                    } else {
                                        jsonObject.put(otherPicsKey[i], otherPics1.get(i));
                                    }
                                }
                                Log.e(TAG, "onSure: --》" + jsonObject.toString() );

                                // Switches go out as strings; for example, switch8 = 1 is written
                                // as "1".
                                jsonObject.put("switch8", switch8 + "");
                                jsonObject.put("switch9", switch9 + "");
                                jsonObject.put("switch12", switch12 + "");
                                jsonObject.put("switch10", switch10 + "");
                                jsonObject.put("switch28", switch28 + "");
                                jsonObject.put("switch29", switch29 + "");
                                jsonObject.put("switch30", switch30 + "");
                                // Input made only of spaces passes the first empty check but trims
                                // to empty here, so "5000" is put back into the field and sent.
                                if (TextUtils.isEmpty(et_time.getText().toString().trim())) {
                                    et_time.setText("5000");
                                }
                                jsonObject.put("imageLoopTime", et_time.getText().toString().trim());
                                // Price and currency are sent as typed after trimming; empty
                                // values are allowed.
                                jsonObject.put("cupPrice", et_cupPrice.getText().toString().trim());
                                jsonObject.put("currency", et_money.getText().toString().trim());
                                // A qrSize of 2 is written as "2".
                                jsonObject.put("qrSize", "" + qrSize);
                                // getText returns the chosen audio name, or "" after a clear icon
                                // set the text to null; the hint is never sent.
                                jsonObject.put("aud1", mTvAud1.getText().toString());
                                jsonObject.put("aud2", mTvAud2.getText().toString());
                                jsonObject.put("aud3", mTvAud3.getText().toString());
                                jsonObject.put("aud4", mTvAud4.getText().toString());
                                Log.e(TAG, "onSure: -->" + jsonObject.toString());
                                // The model id goes as a string alongside the whole JSON text.
                                presenter.savePics(modelId + "", jsonObject.toString());
                                // Closes the confirmation right after the request is handed to the
                                // presenter.
                                dialog.dismiss();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IndexOutOfBoundsException e) {
                                // Closes both the loading dialog and the confirmation so the
                                // screen can be used again.
                                e.printStackTrace();
                                loadingDismiss();
                                dialog.dismiss();
                            }
                        }
                    });
                    delDialog.show();
                }
            }
        });

        // Three fixed choices in a list menu. Menu position 0, 1 or 2 becomes qrSize 1, 2 or 3,
        // and the label is rebuilt with the matching size text.
        tv_qrSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> menuItems = new ArrayList<>();
                menuItems.add(getString(R.string.qrSize_small));
                menuItems.add(getString(R.string.qrSize_mid));
                menuItems.add(getString(R.string.qrSize_big));
                // A new dialog replaces the field each time the label is tapped.
                dialog = new Dialog(UISetting1Activity.this, R.style.MyDialog);
                View inflate = View.inflate(UISetting1Activity.this, R.layout.dialog_menu, null);
                RecyclerView rvMenu = (RecyclerView) inflate.findViewById(R.id.rv_menu);
                RelativeLayout rlMode = (RelativeLayout) inflate.findViewById(R.id.rl_mode);
                rlMode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
                MenuAdapter2 adapter = new MenuAdapter2(UISetting1Activity.this, menuItems);
                rvMenu.setLayoutManager(new LinearLayoutManager(UISetting1Activity.this));
                rvMenu.setAdapter(adapter);
                adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
                    @Override
                    public void onClick(View view, int pos) {
                        switch (pos) {
                            case 0:
                                qrSize = 1;
                                tv_qrSize.setText(getString(R.string.qrSize) + getString(R.string.qrSize_small));
                                break;
                            case 1:
                                qrSize = 2;
                                tv_qrSize.setText(getString(R.string.qrSize) + getString(R.string.qrSize_mid));
                                break;
                            case 2:
                                qrSize = 3;
                                tv_qrSize.setText(getString(R.string.qrSize) + getString(R.string.qrSize_big));
                                break;
                        }
                        // Any pick closes the menu; a position outside 0 to 2 leaves qrSize and
                        // the label unchanged.
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(inflate);
                dialog.setCanceledOnTouchOutside(true);
                // The minimum height is a quarter of the screen height and the width 85% of the
                // screen width. On a 1080 by 1920 screen that is at least 480 px tall and 918 px
                // wide, anchored to the bottom.
                int height = (int) (ScreenSizeUtils.getInstance(UISetting1Activity.this).getScreenHeight() * 0.25f);
                inflate.setMinimumHeight(height);
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                int width = (int) (ScreenSizeUtils.getInstance(UISetting1Activity.this).getScreenWidth() * 0.85f);
                lp.width = width; // 宽度
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
                dialog.show();
            }
        });
    }

    /**
     * bind makes a fresh Unbinder that is unbound straight away, releasing the bound views;
     * presenter.Cancel runs after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    /**
     * Finds the close icons in each section and gives each a handler that hides it, puts the add
     * icon back in its slot and writes "" at the slot's list index, so the next save sends an
     * empty value for that key. The slot views are used only inside the handlers, because they are
     * assigned later in initViewAndTitle.
     */
    public void initViewClose() {
        iv_close_1 = include1.findViewById(R.id.iv_close_1);
        iv_close_2 = include1.findViewById(R.id.iv_close_2);
        iv_close_3 = include1.findViewById(R.id.iv_close_3);
        iv_close_4 = include1.findViewById(R.id.iv_close_4);
        iv_close_5 = include1.findViewById(R.id.iv_close_5);
        iv_close_6 = include1.findViewById(R.id.iv_close_6);
        iv_close_7 = include1.findViewById(R.id.iv_close_7);
        iv_close_8 = include1.findViewById(R.id.iv_close_8);
        iv_close_9 = include1.findViewById(R.id.iv_close_9);
        iv_close_10 = include1.findViewById(R.id.iv_close_10);
        // Main slot 0, key "pic1"; the other nine follow with index equal to icon number minus
        // one.
        iv_close_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_1.setVisibility(View.GONE);
                mainPic1.setImageResource(R.mipmap.uiset_add);
                mainPics1.set(0, "");
            }
        });

        iv_close_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_2.setVisibility(View.GONE);
                mainPic2.setImageResource(R.mipmap.uiset_add);
                mainPics1.set(1, "");
            }
        });
        iv_close_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_3.setVisibility(View.GONE);
                mainPic3.setImageResource(R.mipmap.uiset_add);
                mainPics1.set(2, "");
            }
        });
        iv_close_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_4.setVisibility(View.GONE);
                mainPic4.setImageResource(R.mipmap.uiset_add);
                mainPics1.set(3, "");
            }
        });
        iv_close_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_5.setVisibility(View.GONE);
                mainPic5.setImageResource(R.mipmap.uiset_add);
                mainPics1.set(4, "");
            }
        });
        iv_close_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_6.setVisibility(View.GONE);
                mainPic6.setImageResource(R.mipmap.uiset_add);
                mainPics1.set(5, "");
            }
        });
        iv_close_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_7.setVisibility(View.GONE);
                mainPic7.setImageResource(R.mipmap.uiset_add);
                mainPics1.set(6, "");
            }
        });
        iv_close_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_8.setVisibility(View.GONE);
                mainPic8.setImageResource(R.mipmap.uiset_add);
                mainPics1.set(7, "");
            }
        });
        iv_close_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_9.setVisibility(View.GONE);
                mainPic9.setImageResource(R.mipmap.uiset_add);
                mainPics1.set(8, "");
            }
        });
        iv_close_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_10.setVisibility(View.GONE);
                mainPic10.setImageResource(R.mipmap.uiset_add);
                mainPics1.set(9, "");
            }
        });


        // Close icons of include2, for indexes 0 to 24 of messMainPics1. Icons 1 to 19 map to
        // indexes 0 to 18, icons 30 to 33 to 19 to 22, and icons 39 and 40 to 23 and 24.
        iv_close1_1 = include2.findViewById(R.id.iv_close1_1);
        iv_close1_2 = include2.findViewById(R.id.iv_close1_2);
        iv_close1_3 = include2.findViewById(R.id.iv_close1_3);
        iv_close1_4 = include2.findViewById(R.id.iv_close1_4);
        iv_close1_5 = include2.findViewById(R.id.iv_close1_5);
        iv_close1_6 = include2.findViewById(R.id.iv_close1_6);
        iv_close1_7 = include2.findViewById(R.id.iv_close1_7);
        iv_close1_8 = include2.findViewById(R.id.iv_close1_8);
        iv_close1_9 = include2.findViewById(R.id.iv_close1_9);
        iv_close1_10 = include2.findViewById(R.id.iv_close1_10);
        iv_close1_11 = include2.findViewById(R.id.iv_close1_11);
        iv_close1_12 = include2.findViewById(R.id.iv_close1_12);
        iv_close1_13 = include2.findViewById(R.id.iv_close1_13);
        iv_close1_14 = include2.findViewById(R.id.iv_close1_14);
        iv_close1_15 = include2.findViewById(R.id.iv_close1_15);
        iv_close1_16 = include2.findViewById(R.id.iv_close1_16);
        iv_close1_17 = include2.findViewById(R.id.iv_close1_17);
        iv_close1_18 = include2.findViewById(R.id.iv_close1_18);
        iv_close1_19 = include2.findViewById(R.id.iv_close1_19);
        iv_close1_30 = include2.findViewById(R.id.iv_close1_30);
        iv_close1_31 = include2.findViewById(R.id.iv_close1_31);
        iv_close1_32 = include2.findViewById(R.id.iv_close1_32);
        iv_close1_33 = include2.findViewById(R.id.iv_close1_33);
        iv_close1_39 = include2.findViewById(R.id.iv_close1_39);
        iv_close1_40 = include2.findViewById(R.id.iv_close1_40);
        iv_close1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_1.setVisibility(View.GONE);
                messPic1.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(0, "");
            }
        });

        iv_close1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_2.setVisibility(View.GONE);
                messPic2.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(1, "");
            }
        });
        iv_close1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_3.setVisibility(View.GONE);
                messPic3.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(2, "");
            }
        });
        iv_close1_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_4.setVisibility(View.GONE);
                messPic4.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(3, "");
            }
        });
        iv_close1_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_5.setVisibility(View.GONE);
                messPic5.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(4, "");
            }
        });
        iv_close1_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_6.setVisibility(View.GONE);
                messPic6.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(5, "");
            }
        });
        iv_close1_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_7.setVisibility(View.GONE);
                messPic7.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(6, "");
            }
        });
        iv_close1_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_8.setVisibility(View.GONE);
                messPic8.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(7, "");
            }
        });
        iv_close1_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_9.setVisibility(View.GONE);
                messPic9.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(8, "");
            }
        });
        iv_close1_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_10.setVisibility(View.GONE);
                messPic10.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(9, "");
            }
        });
        iv_close1_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_11.setVisibility(View.GONE);
                messPic11.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(10, "");
            }
        });
        iv_close1_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_12.setVisibility(View.GONE);
                messPic12.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(11, "");
            }
        });
        iv_close1_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_13.setVisibility(View.GONE);
                messPic13.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(12, "");
            }
        });
        iv_close1_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_14.setVisibility(View.GONE);
                messPic14.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(13, "");
            }
        });
        iv_close1_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_15.setVisibility(View.GONE);
                messPic15.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(14, "");
            }
        });
        iv_close1_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_16.setVisibility(View.GONE);
                messPic16.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(15, "");
            }
        });
        iv_close1_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_17.setVisibility(View.GONE);
                messPic17.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(16, "");
            }
        });
        iv_close1_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_18.setVisibility(View.GONE);
                messPic18.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(17, "");
            }
        });
        iv_close1_19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_19.setVisibility(View.GONE);
                messPic19.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(18, "");
            }
        });
        // From here the icon number and list index differ: iv_close1_30 clears index 19, key
        // "pic30".
        iv_close1_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_30.setVisibility(View.GONE);
                messPic30.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(19, "");
            }
        });

        iv_close1_31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_31.setVisibility(View.GONE);
                messPic31.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(20, "");
            }
        });
        iv_close1_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_32.setVisibility(View.GONE);
                messPic32.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(21, "");
            }
        });
        iv_close1_33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_33.setVisibility(View.GONE);
                messPic33.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(22, "");
            }
        });
        iv_close1_39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_39.setVisibility(View.GONE);
                messPic39.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(23, "");
            }
        });
        iv_close1_40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close1_40.setVisibility(View.GONE);
                messPic40.setImageResource(R.mipmap.uiset_add);
                messMainPics1.set(24, "");
            }
        });

        // Each single-picture section reuses the id iv_close_1, so each icon is looked up inside
        // its own include; include4 has a second icon, iv_close_2, for its second picture.
        iv_close_1x = include3.findViewById(R.id.iv_close_1);
        iv_close_2x = include4.findViewById(R.id.iv_close_1);
        iv_close_2x_1 = include4.findViewById(R.id.iv_close_2);
        iv_close_3x = include5.findViewById(R.id.iv_close_1);
        iv_close_4x = include6.findViewById(R.id.iv_close_1);
        iv_close_5x = include7.findViewById(R.id.iv_close_1);
        iv_close_6x = include8.findViewById(R.id.iv_close_1);
        iv_close_7x = include9.findViewById(R.id.iv_close_1);
        iv_close_1x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_1x.setVisibility(View.GONE);
                otherPic1.setImageResource(R.mipmap.uiset_add);
                otherPics1.set(0, "");
            }
        });
        iv_close_2x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_2x.setVisibility(View.GONE);
                otherPic2.setImageResource(R.mipmap.uiset_add);
                otherPics1.set(1, "");
            }
        });
        iv_close_2x_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_2x_1.setVisibility(View.GONE);
                otherPic2_1.setImageResource(R.mipmap.uiset_add);
                otherPics1.set(2, "");
            }
        });
        iv_close_3x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_3x.setVisibility(View.GONE);
                otherPic3.setImageResource(R.mipmap.uiset_add);
                otherPics1.set(3, "");
            }
        });
        // otherPic4 in include6 is index 5, key "pic3", because index 4 belongs to include9's
        // picture.
        iv_close_4x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_4x.setVisibility(View.GONE);
                otherPic4.setImageResource(R.mipmap.uiset_add);
                otherPics1.set(5, "");
            }
        });
        // otherPic5 in include7 is index 6, key "pic4".
        iv_close_5x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_5x.setVisibility(View.GONE);
                otherPic5.setImageResource(R.mipmap.uiset_add);
                otherPics1.set(6, "");
            }
        });
        // otherPic6 in include8 is index 7, key "pic21".
        iv_close_6x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_6x.setVisibility(View.GONE);
                otherPic6.setImageResource(R.mipmap.uiset_add);
                otherPics1.set(7, "");
            }
        });
        iv_close_7x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_close_7x.setVisibility(View.GONE);
                otherPic7.setImageResource(R.mipmap.uiset_add);
                // otherPic7 sits at index 4 of otherPics
                otherPics1.set(4, "");
            }
        });
    }

    /**
     * Wires the audio fields, section titles, text inputs, switch icons and every picture slot,
     * then builds the three ImageView arrays and their close-icon arrays in list order. Slot
     * handlers pass a group and an index to customDialog: group 1 for include1, 2 for include2 and
     * 3 for the single-picture sections.
     */
    public void initViewAndTitle() {

        // Each audio field records its number before showing the shared dialog, so checkItem
        // writes the choice into the right field. mAudioSelectDialog must already have been built
        // by setAudio.
        mTvAud1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogPosition = 1;
                mAudioSelectDialog.show();
            }
        });

        mTvAud2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogPosition = 2;
                mAudioSelectDialog.show();
            }
        });

        mTvAud3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogPosition = 3;
                mAudioSelectDialog.show();
            }
        });

        mTvAud4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogPosition = 4;
                mAudioSelectDialog.show();
            }
        });

        // Clearing sets the text to null and shows the choose hint, so this field is saved as an
        // empty string.
        mIvAudClose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvAud1.setText(null);
                mTvAud1.setHint(StringUtils.getString(R.string.dialog_choose));
                mIvAudClose1.setVisibility(View.GONE);
            }
        });

        mIvAudClose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvAud2.setHint(StringUtils.getString(R.string.dialog_choose));
                mTvAud2.setText(null);
                mIvAudClose2.setVisibility(View.GONE);
            }
        });

        mIvAudClose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvAud3.setHint(StringUtils.getString(R.string.dialog_choose));
                mTvAud3.setText(null);
                mIvAudClose3.setVisibility(View.GONE);
            }
        });

        mIvAudClose4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvAud4.setText(null);
                mTvAud4.setHint(StringUtils.getString(R.string.dialog_choose));
                mIvAudClose4.setVisibility(View.GONE);
            }
        });

        // include3 and include5 to include9 each hold a tv_title and a tv_one_name, so each
        // section's labels are found inside its include; include4 gets no labels here.
        cupText = include3.findViewById(R.id.tv_title);
        takeText = include5.findViewById(R.id.tv_title);
        timeText = include6.findViewById(R.id.tv_title);
        temText = include7.findViewById(R.id.tv_title);
        fullText = include8.findViewById(R.id.tv_title);
        slidingText = include9.findViewById(R.id.tv_title);
        cupText1 = include3.findViewById(R.id.tv_one_name);
        takeText1 = include5.findViewById(R.id.tv_one_name);
        timeText1 = include6.findViewById(R.id.tv_one_name);
        temText1 = include7.findViewById(R.id.tv_one_name);
        fullText1 = include8.findViewById(R.id.tv_one_name);
        slidingText1 = include9.findViewById(R.id.tv_one_name);
        cupText.setText(getText(R.string.UI_title3));
        takeText.setText(getText(R.string.UI_title5));
        timeText.setText(getText(R.string.UI_title6));
        temText.setText(getText(R.string.UI_title7));
        fullText.setText(getText(R.string.UI_title8));
        slidingText.setText(getText(R.string.UI_title9));

        cupText1.setText(getText(R.string.UI_pic14));
        takeText1.setText(getText(R.string.UI_pic16));
        timeText1.setText(getText(R.string.UI_pic17));
        temText1.setText(getText(R.string.UI_pic18));
        fullText1.setText(getText(R.string.UI_pic19));
        slidingText1.setText(getText(R.string.UI_pic41));

        // et_money and et_time live in include1, et_cupPrice in include2.
        et_money = include1.findViewById(R.id.et_money);
        et_time = include1.findViewById(R.id.et_time);
        et_cupPrice = include2.findViewById(R.id.et_cupPrice);
        et_cupPrice.addTextChangedListener(new MoneyTextWatcher(et_cupPrice));
        open1 = include1.findViewById(R.id.iv_open1);
        // Toggle: 0 becomes 1 with the open icon, and any other value becomes 0 with the closed
        // icon. The other six switches follow the same pattern.
        open1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switch8 == 0) {
                    switch8 = 1;
                    open1.setImageResource(R.mipmap.open_open);
                } else {
                    switch8 = 0;
                    open1.setImageResource(R.mipmap.open_close);
                }
            }
        });
        open2 = include1.findViewById(R.id.iv_open2);
        open2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switch9 == 0) {
                    switch9 = 1;
                    open2.setImageResource(R.mipmap.open_open);
                } else {
                    switch9 = 0;
                    open2.setImageResource(R.mipmap.open_close);
                }
            }
        });
        open3 = include1.findViewById(R.id.iv_open3);
        open3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switch12 == 0) {
                    switch12 = 1;
                    open3.setImageResource(R.mipmap.open_open);
                } else {
                    switch12 = 0;
                    open3.setImageResource(R.mipmap.open_close);
                }
            }
        });
        open4 = include1.findViewById(R.id.iv_open4);
        open4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switch10 == 0) {
                    switch10 = 1;
                    open4.setImageResource(R.mipmap.open_open);
                } else {
                    switch10 = 0;
                    open4.setImageResource(R.mipmap.open_close);
                }
            }
        });
        open5 = include1.findViewById(R.id.iv_open5);
        open5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switch28 == 0) {
                    switch28 = 1;
                    open5.setImageResource(R.mipmap.open_open);
                } else {
                    switch28 = 0;
                    open5.setImageResource(R.mipmap.open_close);
                }
            }
        });
        open6 = include1.findViewById(R.id.iv_open6);
        open6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switch29 == 0) {
                    switch29 = 1;
                    open6.setImageResource(R.mipmap.open_open);
                } else {
                    switch29 = 0;
                    open6.setImageResource(R.mipmap.open_close);
                }
            }
        });
        open7 = include1.findViewById(R.id.iv_open7);
        open7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switch30 == 0) {
                    switch30 = 1;
                    open7.setImageResource(R.mipmap.open_open);
                } else {
                    switch30 = 0;
                    open7.setImageResource(R.mipmap.open_close);
                }
            }
        });

        // Opens PxListActivity for the same model; nothing is read back from it here.
        LinearLayout li_px = include2.findViewById(R.id.li_px);
        li_px.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UISetting1Activity.this, PxListActivity.class);
                intent.putExtra("modelId", modelId);
                UISetting1Activity.this.startActivity(intent);
            }
        });

        // Main slot 0; its close icon is iv_close_1 and its key is "pic1". The next nine pass
        // indexes 1 to 9.
        mainPic1 = include1.findViewById(R.id.iv_ui_mainBg);
        mainPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 1, 0, view);
            }
        });
        mainPic2 = include1.findViewById(R.id.iv_ui_no);
        mainPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 1, 1, view);
            }
        });
        mainPic3 = include1.findViewById(R.id.iv_ui_1);
        mainPic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 1, 2, view);
            }
        });
        mainPic4 = include1.findViewById(R.id.iv_ui_2);
        mainPic4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 1, 3, view);
            }
        });
        mainPic5 = include1.findViewById(R.id.iv_ui_3);
        mainPic5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 1, 4, view);
            }
        });
        mainPic6 = include1.findViewById(R.id.iv_ui_4);
        mainPic6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 1, 5, view);
            }
        });
        mainPic7 = include1.findViewById(R.id.iv_ui_5);
        mainPic7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 1, 6, view);
            }
        });
        mainPic8 = include1.findViewById(R.id.iv_ui_6);
        mainPic8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 1, 7, view);
            }
        });
        mainPic9 = include1.findViewById(R.id.iv_ui_7);
        mainPic9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 1, 8, view);
            }
        });
        mainPic10 = include1.findViewById(R.id.iv_ui_8);
        mainPic10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 1, 9, view);
            }
        });
        // Array order is list order, so mainPics[i] and mainPicsClose[i] belong to
        // mainPics1.get(i).
        mainPics = new ImageView[]{mainPic1, mainPic2, mainPic3, mainPic4, mainPic5, mainPic6, mainPic7, mainPic8, mainPic9, mainPic10};
        mainPicsClose = new ImageView[]{iv_close_1, iv_close_2, iv_close_3, iv_close_4, iv_close_5, iv_close_6, iv_close_7, iv_close_8, iv_close_9, iv_close_10};

        // Message-group slots. The pos passed to customDialog is the list index, not the number in
        // the view name.
        messPic1 = include2.findViewById(R.id.iv_messPic1);
        messPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 0, view);
            }
        });
        messPic2 = include2.findViewById(R.id.iv_messPic2);
        messPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 1, view);
            }
        });
        messPic3 = include2.findViewById(R.id.iv_messPic3);
        messPic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 2, view);
            }
        });
        messPic4 = include2.findViewById(R.id.iv_messPic4);
        messPic4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 3, view);
            }
        });
        messPic5 = include2.findViewById(R.id.iv_messPic5);
        messPic5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 4, view);
            }
        });
        messPic6 = include2.findViewById(R.id.iv_messPic6);
        messPic6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 5, view);
            }
        });
        messPic7 = include2.findViewById(R.id.iv_messPic7);
        messPic7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 6, view);
            }
        });
        messPic8 = include2.findViewById(R.id.iv_messPic8);
        messPic8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 7, view);
            }
        });
        messPic9 = include2.findViewById(R.id.iv_messPic9);
        messPic9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 8, view);
            }
        });
        messPic10 = include2.findViewById(R.id.iv_messPic10);
        messPic10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 9, view);
            }
        });
        messPic11 = include2.findViewById(R.id.iv_messPic11);
        messPic11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 10, view);
            }
        });
        messPic12 = include2.findViewById(R.id.iv_messPic12);
        messPic12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 11, view);
            }
        });
        messPic13 = include2.findViewById(R.id.iv_messPic13);
        messPic13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 12, view);
            }
        });
        messPic14 = include2.findViewById(R.id.iv_messPic14);
        messPic14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 13, view);
            }
        });
        messPic15 = include2.findViewById(R.id.iv_messPic15);
        messPic15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 14, view);
            }
        });
        messPic16 = include2.findViewById(R.id.iv_messPic16);
        messPic16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 15, view);
            }
        });
        messPic17 = include2.findViewById(R.id.iv_messPic17);
        messPic17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 16, view);
            }
        });
        messPic18 = include2.findViewById(R.id.iv_messPic18);
        messPic18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 17, view);
            }
        });
        messPic19 = include2.findViewById(R.id.iv_messPic19);
        messPic19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 18, view);
            }
        });
        // messPic30 is list index 19, and messPic31 to messPic40 continue from there.
        messPic30 = include2.findViewById(R.id.iv_messPic30);
        messPic30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 19, view);
            }
        });
        messPic31 = include2.findViewById(R.id.iv_messPic31);
        messPic31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 20, view);
            }
        });
        messPic32 = include2.findViewById(R.id.iv_messPic32);
        messPic32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 21, view);
            }
        });
        messPic33 = include2.findViewById(R.id.iv_messPic33);
        messPic33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 22, view);
            }
        });

        messPic39 = include2.findViewById(R.id.iv_messPic39);
        messPic39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 23, view);
            }
        });
        messPic40 = include2.findViewById(R.id.iv_messPic40);
        messPic40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 2, 24, view);
            }
        });

        messPics = new ImageView[]{messPic1, messPic2, messPic3, messPic4, messPic5, messPic6, messPic7, messPic8, messPic9, messPic10, messPic11, messPic12, messPic13, messPic14, messPic15, messPic16, messPic17, messPic18, messPic19, messPic30, messPic31, messPic32, messPic33, messPic39, messPic40
        };
        messPicsClose = new ImageView[]{iv_close1_1, iv_close1_2, iv_close1_3, iv_close1_4, iv_close1_5, iv_close1_6, iv_close1_7, iv_close1_8, iv_close1_9, iv_close1_10, iv_close1_11, iv_close1_12, iv_close1_13, iv_close1_14, iv_close1_15, iv_close1_16, iv_close1_17, iv_close1_18, iv_close1_19,
                iv_close1_30, iv_close1_31, iv_close1_32, iv_close1_33, iv_close1_39, iv_close1_40};

        // Group 3 slots come from different includes. The pos each one passes is its place in
        // otherPics, not the order in which they are found here.
        otherPic1 = include3.findViewById(R.id.iv_otherPic);
        otherPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 3, 0, view);
            }
        });
        otherPic2 = include4.findViewById(R.id.iv_ui_hot);
        otherPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 3, 1, view);
            }
        });
        otherPic2_1 = include4.findViewById(R.id.iv_ui_cold);
        otherPic2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 3, 2, view);
            }
        });

        otherPic3 = include5.findViewById(R.id.iv_otherPic);
        otherPic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 3, 3, view);
            }
        });
        // include6's picture is index 5.
        otherPic4 = include6.findViewById(R.id.iv_otherPic);
        otherPic4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 3, 5, view);
            }
        });
        otherPic5 = include7.findViewById(R.id.iv_otherPic);
        otherPic5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 3, 6, view);
            }
        });
        otherPic6 = include8.findViewById(R.id.iv_otherPic);
        otherPic6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 3, 7, view);
            }
        });
        // include9's picture is index 4. It sits between include5's index 3 and include6's index
        // 5, the same place include9 takes in the tab order.
        otherPic7 = include9.findViewById(R.id.iv_otherPic);
        otherPic7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog(presenter.getGoodPics(), 3, 4, view);
            }
        });
        // Index 4 is otherPic7 and index 5 is otherPic4, matching the pos values passed above and
        // the indexes the close handlers clear.
        otherPics = new ImageView[]{otherPic1, otherPic2, otherPic2_1, otherPic3, otherPic7, otherPic4, otherPic5, otherPic6};
        otherPicsClose = new ImageView[]{iv_close_1x, iv_close_2x, iv_close_2x_1, iv_close_3x, iv_close_7x, iv_close_4x, iv_close_5x, iv_close_6x};
    }

    /**
     * Creates the loading dialog on first use and shows the same one on every later call.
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
     * Does nothing when no dialog has been made or it is already hidden.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {

            loadingDialog.dismiss();
        }
    }

    /**
     * Empty body: a list passed here changes nothing on screen.
     */
    @Override
    public void showView(List<String> list) {

    }

    /**
     * True once the scroll listener has fired and false right after a tab tap;
     * refreshContent2NavigationFlag restyles the tabs only while it is true.
     */
    boolean tagFlag;

    /**
     * Moves the tab indicator and restyles the tab views for the section now on screen.
     * setScrollPosition moves the indicator without selecting a tab, so onTabSelected does not run
     * and the loop restyles every tab by hand. Example: calls with 3, 3 and then 5 restyle on the
     * first and third only.
     */
    private void refreshContent2NavigationFlag(int currentTag) {
        if (lastTagIndex != currentTag) {
            // A new tab index releases the lock.
            content2NavigateFlagInnerLock = false;
        }

        // A repeat call for the tab already handled returns here.
        if (content2NavigateFlagInnerLock) {
            return;
        }
        // Locks until a different tab index arrives.
        content2NavigateFlagInnerLock = true;
        if (tagFlag) {
            main_tabLayout.setScrollPosition(currentTag, 0, true);
            // Every tab is reset, so only currentTag keeps the highlighted look even when several
            // sections were passed in one fling.
            for (int i = 0; i < main_tabLayout.getTabCount(); i++) {
                if (i == currentTag) {
                    ((TextView) (main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) (main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu))).setBackground(getResources().getDrawable(R.drawable.button_bg));
                } else {
                    ((TextView) (main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu))).setTextColor(getResources().getColor(R.color.result_view));
                    ((TextView) (main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu))).setBackground(null);
                }
            }
        }
        lastTagIndex = currentTag;
    }


    /**
     * Tab index of the last refresh call; it starts at 0, the tab highlighted first.
     */
    private int lastTagIndex = 0;
    private boolean content2NavigateFlagInnerLock = false;

    /**
     * Fills the whole form from the loaded data: cup row, audio names, switches, currency, loop
     * time, price, QR size and the three picture groups. The data's picture lists then become the
     * field lists that later picks, clears and the save work on.
     */
    @Override
    public void setUIMess(UIPictures data, UIBean.InfoBean infoBean) {
        // Only the value 1 shows the row; 0 or any other value hides it.
        mLlCupImg.setVisibility(data.getIsOwnCupOpen() == 1 ? View.VISIBLE : View.GONE);
        String aud1 = infoBean.getAud1();
        // An empty name leaves the field blank with the choose hint and does not touch its close
        // icon.
        if (!TextUtils.isEmpty(aud1)) {
            mTvAud1.setText(aud1);
            mIvAudClose1.setVisibility(View.VISIBLE);
        } else {
          mTvAud1.setHint(StringUtils.getString(R.string.dialog_choose));
        }

        String aud2 = infoBean.getAud2();
        if (!TextUtils.isEmpty(aud2)) {
            mTvAud2.setText(aud2);
            mIvAudClose2.setVisibility(View.VISIBLE);
        } else {
            mTvAud2.setHint(StringUtils.getString(R.string.dialog_choose));
        }

        String aud3 = infoBean.getAud3();
        if (!TextUtils.isEmpty(aud3)) {
            mTvAud3.setText(aud3);
            mIvAudClose3.setVisibility(View.VISIBLE);
        } else {
            mTvAud3.setHint(StringUtils.getString(R.string.dialog_choose));
        }

        String aud4 = infoBean.getAud4();
        if (!TextUtils.isEmpty(aud4)) {
            mTvAud4.setText(aud4);
            mIvAudClose4.setVisibility(View.VISIBLE);
        } else {
            mTvAud4.setHint(StringUtils.getString(R.string.dialog_choose));
        }

        // Picture URLs are HOST1 from shared preferences, then the operator, then "/pay/", then
        // the stored name. For example, operator "op" and name "a.png" give HOST1 +
        // "op/pay/a.png".
        String HOST1 = SPUtils.getInstance().getString("HOST1");
        String type = data.getOperator();
        String Host = HOST1 + type + "/pay/";
        // The fields take the loaded values as they are; the icons below only test them for 0.
        switch8 = infoBean.getSwitch8();
        switch9 = infoBean.getSwitch9();
        switch12 = infoBean.getSwitch12();
        switch10 = infoBean.getSwitch10();
        switch28 = infoBean.getSwitch28();
        switch29 = infoBean.getSwitch29();
        switch30 = infoBean.getSwitch30();
        // An empty currency keeps whatever the field already holds.
        if (!TextUtils.isEmpty(infoBean.getCurrency())) {
            et_money.setText(infoBean.getCurrency());
        }

        // A stored 0 shows 5000, the same default the save uses for a blank field.
        if (infoBean.getImageLoopTime() == 0) {
            et_time.setText("5000");
        } else {
            et_time.setText(infoBean.getImageLoopTime() + "");
        }
        et_cupPrice.setText(infoBean.getCupPrice());
        if (infoBean.getSwitch8() == 0) {
            open1.setImageResource(R.mipmap.open_close);
        } else {
            open1.setImageResource(R.mipmap.open_open);
        }
        if (infoBean.getSwitch9() == 0) {
            open2.setImageResource(R.mipmap.open_close);
        } else {
            open2.setImageResource(R.mipmap.open_open);
        }
        if (infoBean.getSwitch12() == 0) {
            open3.setImageResource(R.mipmap.open_close);
        } else {
            open3.setImageResource(R.mipmap.open_open);
        }
        if (infoBean.getSwitch10() == 0) {
            open4.setImageResource(R.mipmap.open_close);
        } else {
            open4.setImageResource(R.mipmap.open_open);
        }
        if (infoBean.getSwitch28() == 0) {
            open5.setImageResource(R.mipmap.open_close);
        } else {
            open5.setImageResource(R.mipmap.open_open);
        }
        if (infoBean.getSwitch30() == 0) {
            open7.setImageResource(R.mipmap.open_close);
        } else {
            open7.setImageResource(R.mipmap.open_open);
        }
        if (infoBean.getSwitch29() == 0) {
            open6.setImageResource(R.mipmap.open_close);
        } else {
            open6.setImageResource(R.mipmap.open_open);
        }

        //商品图片
        mainPics1.clear();
        messMainPics1.clear();
        otherPics1.clear();
        // The old lists are emptied first, then the fields switch to the data's lists, which every
        // later pick, clear and save works on.
        mainPics1 = data.getMainPics();
        messMainPics1 = data.getMessPics();
        otherPics1 = data.getOtherPics();

        // Each list must be no longer than its view array (10, 25 or 8), since mainPics[i] is
        // indexed by list position. Empty names keep the add icon and a hidden close icon.
        for (int i = 0; i < mainPics1.size(); i++) {
            if (!TextUtils.isEmpty(mainPics1.get(i))) {
                Glide.with(this).load(Host + mainPics1.get(i)).placeholder(R.drawable.pic_bg).into(mainPics[i]);
                mainPicsClose[i].setVisibility(View.VISIBLE);
            }
        }
        for (int i = 0; i < messMainPics1.size(); i++) {
            if (!TextUtils.isEmpty(messMainPics1.get(i))) {
                Glide.with(this).load(Host + messMainPics1.get(i)).placeholder(R.drawable.pic_bg).into(messPics[i]);
                messPicsClose[i].setVisibility(View.VISIBLE);
            }
        }

        for (int i = 0; i < otherPics1.size(); i++) {
            if (!TextUtils.isEmpty(otherPics1.get(i))) {
                Glide.with(this).load(Host + otherPics1.get(i)).placeholder(R.drawable.pic_bg).into(otherPics[i]);
                otherPicsClose[i].setVisibility(View.VISIBLE);
            }
        }
        // Index 0 is an empty label, so the stored size must be 0 to 3. A size of 2 shows the mid
        // text and sets qrSize to 2.
        String qr[] = new String[]{"", getString(R.string.qrSize_small), getString(R.string.qrSize_mid), getString(R.string.qrSize_big)};
        tv_qrSize.setText(getString(R.string.qrSize) + qr[infoBean.getQrSize()]);
        // The stored size is kept as is, so a save right after loading sends it unchanged.
        qrSize = infoBean.getQrSize();
    }



    /**
     * Returns result code 666 with the fatherPosition read in onCreate, then closes the screen.
     */
    @Override
    public void saveSuccess() {
        Intent intent = new Intent();
        intent.putExtra("fatherPosition", fatherPosition);
        setResult(666, intent);
        finish();
    }

    /**
     * Read from the intent extra, 0 if absent, and only echoed back in saveSuccess.
     */
    int fatherPosition;




    /**
     * Builds a new audio dialog over the given names each time it is called, replacing any earlier
     * one. checkItem writes the chosen name into the field picked by showDialogPosition and shows
     * that field's clear icon.
     */
    @Override
    public void setAudio(ArrayList<String> data) {
        mAudioSelectDialog = new AudioSelectDialog(this, data) {
            @Override
            protected void checkItem(int position, String content) {
                if (showDialogPosition == 1) {
                    mTvAud1.setText(content);
                    mIvAudClose1.setVisibility(View.VISIBLE);
                }
                if (showDialogPosition == 2) {
                    mTvAud2.setText(content);
                    mIvAudClose2.setVisibility(View.VISIBLE);
                }
                if (showDialogPosition == 3) {
                    mTvAud3.setText(content);
                    mIvAudClose3.setVisibility(View.VISIBLE);
                }
                if (showDialogPosition == 4) {
                    mTvAud4.setText(content);
                    mIvAudClose4.setVisibility(View.VISIBLE);
                }
            }
        };
    }



    /**
     * Shows the picture library in a two-column grid for one slot. type picks the list (1 main, 2
     * message, anything else the other group) and pos the index in it. A pick stores the picture's
     * name in the list, shows the slot's close icon and loads the picture's URL into the tapped
     * view; the save later sends the name, not the URL.
     */
    private void customDialog(List<AddGoodPic> list, int type, int pos, View clickedView) {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_choosepic, null);
        RecyclerView rvMenu = inflate.findViewById(R.id.rv_menu);
        ImageView ivCancel = inflate.findViewById(R.id.iv_cancel);
        TextView tvmess=inflate.findViewById(R.id.tv_noMess);
        // An empty library shows the no-data text over an empty grid.
        if (list.size()==0){
            tvmess.setVisibility(View.VISIBLE);
        }else {tvmess.setVisibility(View.GONE);}
        AddGoodPicAdapter1 adapter = new AddGoodPicAdapter1(UISetting1Activity.this, list, false, false);
        rvMenu.setLayoutManager(new GridLayoutManager(this, 2));
        rvMenu.setAdapter(adapter);
        adapter.SetOnclickLister(new AddGoodPicAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View view, AddGoodPic goodDetailBean, int position) {
                if (type == 1) {
                    mainPics1.set(pos, goodDetailBean.getPicName());
                    mainPicsClose[pos].setVisibility(View.VISIBLE);
                } else if (type == 2) {
                    messMainPics1.set(pos, goodDetailBean.getPicName());
                    messPicsClose[pos].setVisibility(View.VISIBLE);
                } else {
                    otherPics1.set(pos, goodDetailBean.getPicName());
                    otherPicsClose[pos].setVisibility(View.VISIBLE);
                }
                // The adapter position indexes list, the same list shown in the grid.
                Glide.with(UISetting1Activity.this).load(list.get(position).getUrl()).placeholder(R.drawable.pic_holder).into((ImageView) clickedView);
                languagedialog.dismiss();
            }
        });
        // Cancel closes the picker without touching the lists or the slot.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(inflate);
        languagedialog.setCanceledOnTouchOutside(true);
        // Size example on a 1080 by 1920 screen: at least 480 px tall, with a window 810 px wide
        // and 1026 px high, centred. The height is taken from the screen width, not the height.
        int height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f);
        inflate.setMinimumHeight(height);
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        int width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.width = width; // 宽度
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f); // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }
}
