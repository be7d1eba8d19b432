/*
 * Lets a user view and edit one product recipe, chosen by model, goods and taste IDs from the
 * launching Intent, as the view half of RecipeContract with a RecipePresenter it creates itself.
 * The presenter's proportion list and recipe values arrive through setRecipeProportionListBean and
 * setUIMess. They fill four scrolling sections of paired number fields, and the tabs and the
 * scroll position follow each other. Text watchers keep each pair converted through a per-slot
 * ratio from getWrightProportion, detaching the partner's watcher while writing so edits do not
 * bounce back. Submit checks six rows and then sends getJson; copy and paste pass IDs through
 * SPUtils and relaunch the screen.
 */
package com.lt.myapplication.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.RecipeContract;
import com.lt.myapplication.MVP.presenter.activity.RecipePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.RecipeTeaAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.RecipeListBean;
import com.lt.myapplication.json_bean.RecipeProportionListBean;
import com.lt.myapplication.view.TouchScrollView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 产品配方
 */
public class RecipeActivity extends BaseActivity implements RecipeContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds one tab per entry of presenter.getMenu(). Tab positions 0 to 3 map to include1 to
     * include4. Each tab uses a custom item_tabmenu view, and the selected look of its
     * tv_item_menu text is set by hand in this class rather than by the TabLayout.
     */
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;


    /**
     * Copy stores this recipe's IDs in SPUtils and paste consumes them. onCreate hides copy for
     * after-sales editing, and hides paste for both default and after-sales recipes.
     */
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.tv_paste)
    TextView mTvPaste;
    /**
     * Submit control. onCreate hides it for default or after-sales recipes, and initViewAndTitle
     * hides it when isVisable is false; its click case also returns early for the first two.
     */
    @BindView(R.id.tv_recipe_up)
    TextView tv_recipe_up;

    /**
     * Scroll container of the four sections. Its scroll listener in initData maps scrollY back to
     * a tab index.
     */
    @BindView(R.id.scrollView)
    TouchScrollView scrollView;

    /**
     * Radio-style pair for the step value. The selected image shows good_yes and the other shows
     * good_no; onClick and setUIMess keep step at "0" for the first and "1" for the second.
     */
    @BindView(R.id.iv_recipe_bz1)
    ImageView iv_recipe_bz1;
    @BindView(R.id.iv_recipe_bz2)
    ImageView iv_recipe_bz2;

    /**
     * Radio-style pair for myTangJ, with the values reversed relative to position: the first image
     * means "1" and the second means "0", matching how setUIMess reads pfdz.
     */
    @BindView(R.id.iv_recipe_tj1)
    ImageView iv_recipe_tj1;
    /**
     * initData replaces this title with the mode1_teaDouble string in tea mode.
     */
    @BindView(R.id.tv_set_title6)
    TextView tv_set_title6;
    @BindView(R.id.iv_recipe_tj2)
    ImageView iv_recipe_tj2;
    /**
     * Three-column grid of tea types, shown only in tea mode. Its checked item supplies teaType in
     * getJson.
     */
    @BindView(R.id.rv_tea)
    RecyclerView rv_tea;
    //step 步骤图  myTangJ 标准换汤；
    @BindView(R.id.include1)
    View include1;
    /**
     * include1 to include4 are the four form sections in scroll order. Their getTop() values serve
     * as the scroll thresholds and the tab targets, and each one is the lookup root for its own
     * EditText fields.
     */
    @BindView(R.id.include2)
    View include2;
    @BindView(R.id.include3)
    View include3;
    @BindView(R.id.include4)
    View include4;
    /**
     * ll_time and ll_water are hidden in tea mode.
     */
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_water)
    LinearLayout ll_water;
    /**
     * Fields of include1, found in initViewAndTitle. They pair up as 1/2, 3/4, 5/6 and so on: the
     * odd field holds a whole number and the even field holds its converted value.
     */
    EditText SReditText1, SReditText2, SReditText3, SReditText4, SReditText5, SReditText6, SReditText7, SReditText8, SReditText9, SReditText10, SReditText11, SReditText12, SReditText13, SReditText14;
    EditText SReditText15, SReditText16, SReditText17, SReditText18, SReditText19, SReditText20;
    /**
     * Fields of include2, with the same odd/even pairing. XMeditText7 and 8 convert through a
     * fixed 0.5 instead of a presenter ratio.
     */
    EditText XMeditText1, XMeditText2, XMeditText3, XMeditText4, XMeditText5, XMeditText6, XMeditText7, XMeditText8, XMeditText9, XMeditText10;
    /**
     * Pair from include3. BLeditText1 holds the whole number and BLeditText2 holds the value
     * converted with ratio slot 14.
     */
    EditText BLeditText1, BLeditText2;
    /**
     * Fields of include4, paired 1/2, 3/4 and 5/6 on ratio slots 9, 10 and 11.
     */
    EditText TJeditText1, TJeditText2, TJeditText3, TJeditText4, TJeditText5, TJeditText6;
    /**
     * Groupings built in initViewAndTitle. For slots 1 to 11, editTexts1[k] and editTexts2[k] are
     * the whole-number and converted fields of ratio slot k+1. editTexts3 and editTexts4 hold
     * those of slot 12. editTexts5 holds the six limit fields that the submit check compares
     * against the first six of editTexts1.
     */
    EditText[] editTexts1, editTexts2, editTexts3, editTexts4, editTexts5;
    private boolean isTea;//是否是茶
    /**
     * Created in initData before any request is made. The text watchers and focus listeners read
     * their ratios from it, so they depend on it being set before any field text changes.
     */
    RecipeContract.Presenter presenter;
    /**
     * Created on the first loadingShow and reused by every later call.
     */
    private QMUITipDialog loadingDialog;

    /**
     * Reads the recipe IDs and mode flags from the Intent, applies a pending paste, sets up the
     * toolbar, and then builds the form in initData. initData has to come last because it issues
     * the loads with the IDs as they stand after the swap.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_recipe);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Missing extras fall back to the defaults given. isLocal has no default, so
        // getStringExtra leaves it null when absent, replacing the field's empty-string
        // initializer.
        isTea = intent.getBooleanExtra("isTea", false);
        modelId = intent.getIntExtra("modelId", 0);
        goodsId = intent.getIntExtra("goodsId", 0);
        tasteId = intent.getIntExtra("tasteId", 0);
        isB = intent.getIntExtra("isB", 0);
        isLocal = intent.getStringExtra("isLocal");
        isVisable = intent.getBooleanExtra("isVisable", true);
        isDefault = intent.getBooleanExtra("isDefault", false);
        isAfterSales = intent.getBooleanExtra("isAfterSales", false);
        // Default and after-sales recipes cannot be pasted into or submitted; after-sales recipes
        // also cannot be copied.
        if (isDefault || isAfterSales) {
            mTvPaste.setVisibility(View.GONE);
            tv_recipe_up.setVisibility(View.GONE);
            if (isAfterSales) {

                mTvCopy.setVisibility(View.GONE);
            }
        }
        // The mTemp extras are set by the paste branch of onClick when it relaunches this screen;
        // -1 means no paste is pending.
        mTempGoodsId = intent.getIntExtra("mTempGoodsId", -1);
        mTempModelId = intent.getIntExtra("mTempModelId", -1);
        mTempTasteId = intent.getIntExtra("mTempTasteId", -1);
        // When all three are present, each pair is swapped. The form then loads the copied recipe
        // while the mTemp fields keep the IDs it will be saved under. For example, modelId 5 and
        // mTempModelId 9 become modelId 9 and mTempModelId 5, and the submit handler then saves to
        // model 5.
        if (mTempGoodsId != -1 && mTempModelId != -1 && mTempTasteId != -1) {
            int modelId2 = modelId;
            modelId = mTempModelId;
            mTempModelId = modelId2;
            int goodsId2 = goodsId;
            goodsId = mTempGoodsId;
            mTempGoodsId = goodsId2;
            int tasteId1 = tasteId;
            tasteId = mTempTasteId;
            mTempTasteId = tasteId1;
            // Confirms the paste once the swapped IDs are in place.
            toast(R.string.paste_success);
        }
        setSupportActionBar(toolbar);
        // Shows the up arrow. Its click arrives in onOptionsItemSelected as android.R.id.home and
        // closes the screen.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        initData();
    }

    /**
     * Consumes every menu item by returning true. Only the home arrow does anything, and it
     * finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    /**
     * Error messages for the six rows of the submit check, indexed like isCanUpdate. Rows 1 and 2
     * share model_more2, and rows 4 and 5 share model_more4.
     */
    String[] toastMess;

    /**
     * Builds the form, issues the first load, and wires the tabs and the scroll view to each
     * other.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        toastMess = new String[]{
                getString(R.string.model_more1),
                getString(R.string.model_more2),
                getString(R.string.model_more2),
                getString(R.string.model_more3),
                getString(R.string.model_more4),
                getString(R.string.model_more4)
        };
        // Must run before the role check below, which iterates the arrays this call builds. It
        // must also run before any data arrives, because it attaches the text watchers that derive
        // the converted fields.
        initViewAndTitle();
        presenter = new RecipePresenter(this);
        // The dialog is shown here and stays up until loadingDismiss, which the contract interface
        // declares, is called.
        loadingShow();
        // Only the proportion list is requested here. The recipe values are requested from
        // setRecipeProportionListBean in tea mode and from setNull.
        presenter.getProportion(modelId, isLocal);
        // Non-tea mode hides the tea grid. Tea mode instead hides the time and water rows and
        // retitles the section.
        if (!isTea) {
            rv_tea.setVisibility(View.GONE);
        } else {
            ll_water.setVisibility(View.GONE);
            ll_time.setVisibility(View.GONE);
            tv_set_title6.setText(StringUtils.getString(R.string.mode1_teaDouble));
            // The adapter receives mRecipeTeaList itself, so refreshing the grid later is done by
            // clearing and refilling that same list and then calling notifyDataSetChanged.
            mRecipeTeaList.clear();
            rv_tea.setLayoutManager(new GridLayoutManager(this, 3));
            mRecipeTeaAdapter = new RecipeTeaAdapter(this, mRecipeTeaList, isVisable);
            rv_tea.setAdapter(mRecipeTeaAdapter);
        }
        // Adds the tabs in menu order, so a menu index equals its tab position, which both
        // onTabSelected and the scroll listener rely on. The first tab is styled as selected here
        // because the listener is attached only after the tabs exist, so it never sees that
        // initial selection.
        for (int i = 0; i < presenter.getMenu().size(); i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(presenter.getMenu().get(i)));
            Objects.requireNonNull(main_tabLayout.getTabAt(i)).setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) Objects.requireNonNull(main_tabLayout.getTabAt(i).getCustomView()).findViewById(R.id.tv_item_menu)).setText(presenter.getMenu().get(i));
            if (i == 0) {
                ((TextView) Objects.requireNonNull(main_tabLayout.getTabAt(i).getCustomView()).findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (main_tabLayout.getTabAt(i).getCustomView()).findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }

        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Cleared before the programmatic scroll. The scroll listener sets it back to true
                // on its next callback, before it calls refreshContent2NavigationFlag.
                tagFlag = false;
                switch (position) {
                    case 0:
                        // Each target is the section top plus 1 because the scroll listener tests
                        // scrollY > getTop() strictly. Scrolling to exactly include2's top would
                        // still be read as the first section. Positions beyond 3 only restyle the
                        // tab.
                        scrollView.smoothScrollTo(0, include1.getTop() + 1);
                        break;
                    case 1:
                        scrollView.smoothScrollTo(0, include2.getTop() + 1);
                        break;
                    case 2:
                        scrollView.smoothScrollTo(0, include3.getTop() + 1);
                        break;
                    case 3:
                        scrollView.smoothScrollTo(0, include4.getTop() + 1);
                        break;
                }
                ((TextView) (tab.getCustomView()).findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) (tab.getCustomView()).findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            // Restores the unselected look: result_view text colour and no background.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) (tab.getCustomView()).findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) (tab.getCustomView()).findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            // Reselecting scrolls back to the section top, for example after the user has scrolled
            // further within that section.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });

        // Maps the scroll offset to a section by testing the sections from last to first, so the
        // deepest top passed wins. For example, with tops 0, 800, 1500 and 2400 and scrollY 1600,
        // the third section is chosen. scrollTitle (1 to 4) stops the tabs from being refreshed
        // again while scrolling inside the same section. At or above include1's top nothing
        // changes.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Set on every scroll callback, including those caused by smoothScrollTo, so
                // refreshContent2NavigationFlag goes on to restyle the tabs.
                tagFlag = true;
                if (scrollY > include4.getTop()) {
                    if (scrollTitle != 4) {
                        Log.e("qqqqqqqqqqqqSS1111", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 4;
                        refreshContent2NavigationFlag(3);
                    }
                } else if (scrollY > include3.getTop()) {

                    if (scrollTitle != 3) {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 3;
                        refreshContent2NavigationFlag(2);
                    }
                } else if (scrollY > include2.getTop()) {
                    if (scrollTitle != 2) {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 2;
                        refreshContent2NavigationFlag(1);
                    }
                } else if (scrollY > include1.getTop()) {
                    if (scrollTitle != 1) {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 1;
                        refreshContent2NavigationFlag(0);
                    }
                }
            }
        });

        // For a user whose role string is "22", marks the fields of editTexts1 to editTexts4 as
        // non-clickable; their focusability is left as it is.
        if ("22".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
            for (EditText editTexts : editTexts1) {
                editTexts.setClickable(false);
            }
            for (EditText editTexts : editTexts2) {
                editTexts.setClickable(false);
            }
            for (EditText editTexts : editTexts3) {
                editTexts.setClickable(false);
            }
            for (EditText editTexts : editTexts4) {
                editTexts.setClickable(false);
            }
        }
    }

    /**
     * Selection values sent in getJson as "0" or "1". They start empty and are set by setUIMess or
     * by the clicks below, so a submit before either sends empty strings.
     */
    String step = "";
    String myTangJ = "";
    String doubleCoffe = "";

    /**
     * Handles the radio pairs, copy, paste and submit. When isVisable is false, every one of these
     * clicks is ignored.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_recipe_bz1, R.id.tv_recipe_bz1, R.id.iv_recipe_bz2, R.id.tv_recipe_bz2, R.id.iv_recipe_tj1, R.id.tv_recipe_tj1, R.id.iv_recipe_tj2, R.id.tv_recipe_tj2, R.id.tv_recipe_up, R.id.tv_paste, R.id.tv_copy})
    public void onClick(View view) {
        //step 步骤图  myTangJ 标准换汤；
        if (isVisable)
            switch (view.getId()) {
                // The text and the image of each option share a case, so clicking either one
                // selects the option.
                case R.id.iv_recipe_bz1:
                case R.id.tv_recipe_bz1:
                    iv_recipe_bz1.setImageResource(R.mipmap.good_yes);
                    iv_recipe_bz2.setImageResource(R.mipmap.good_no);
                    step = "0";
                    break;
                case R.id.iv_recipe_bz2:
                case R.id.tv_recipe_bz2:
                    iv_recipe_bz1.setImageResource(R.mipmap.good_no);
                    iv_recipe_bz2.setImageResource(R.mipmap.good_yes);
                    step = "1";
                    break;
                case R.id.iv_recipe_tj1:
                case R.id.tv_recipe_tj1:
                    iv_recipe_tj1.setImageResource(R.mipmap.good_yes);
                    iv_recipe_tj2.setImageResource(R.mipmap.good_no);
                    myTangJ = "1";
                    break;
                case R.id.iv_recipe_tj2:
                case R.id.tv_recipe_tj2:
                    iv_recipe_tj1.setImageResource(R.mipmap.good_no);
                    iv_recipe_tj2.setImageResource(R.mipmap.good_yes);
                    myTangJ = "0";
                    break;
                // Stores the currently loaded IDs as the clipboard for a later paste; after a
                // paste these are the copied source's IDs. The tv_paste case reads the three keys
                // back and removes them.
                case R.id.tv_copy:
                    SPUtils.getInstance().put("formulaCoffeeOrTeaModelId", modelId);
                    SPUtils.getInstance().put("formulaCoffeeOrTeaTasteId", tasteId);
                    SPUtils.getInstance().put("formulaCoffeeOrTeaGoodsId", goodsId);
                    toast(R.string.paste_success);
                    break;
                case R.id.tv_paste:
                    if (isDefault || isAfterSales) return;
                    // Each key defaults to -1 when absent, so nothing happens unless a copy has
                    // stored all three.
                    int pasteModelId = SPUtils.getInstance().getInt("formulaCoffeeOrTeaModelId", -1);
                    int pasteTasteId = SPUtils.getInstance().getInt("formulaCoffeeOrTeaTasteId", -1);
                    int pasteGoodsId = SPUtils.getInstance().getInt("formulaCoffeeOrTeaGoodsId", -1);
                    if (pasteModelId != -1 && pasteTasteId != -1 && pasteGoodsId != -1) {
                        // Removing the keys makes each copy pasteable only once; a second paste
                        // needs a new copy.
                        SPUtils.getInstance().remove("formulaCoffeeOrTeaModelId");
                        SPUtils.getInstance().remove("formulaCoffeeOrTeaTasteId");
                        SPUtils.getInstance().remove("formulaCoffeeOrTeaGoodsId");
                        // Relaunches this screen with the target IDs (those of a pending paste, or
                        // else the current ones) and the copied IDs as mTemp extras; onCreate swaps
                        // them so the form shows the copied recipe. finish() removes this instance,
                        // so back does not return to the unpasted form.
                        boolean pastePending = mTempModelId != -1 && mTempTasteId != -1 && mTempGoodsId != -1;
                        Intent intent = new Intent(this, RecipeActivity.class);
                        intent.putExtra("modelId", pastePending ? mTempModelId : modelId);
                        intent.putExtra("isB", isB);
                        intent.putExtra("goodsId", pastePending ? mTempGoodsId : goodsId);
                        intent.putExtra("tasteId", pastePending ? mTempTasteId : tasteId);
                        intent.putExtra("isTea", isTea);
                        intent.putExtra("isLocal", isLocal);
                        intent.putExtra("isVisable", isVisable);
                        intent.putExtra("isDefault", isDefault);
                        intent.putExtra("isAfterSales", isAfterSales);
                        intent.putExtra("mTempGoodsId", pasteGoodsId);
                        intent.putExtra("mTempModelId", pasteModelId);
                        intent.putExtra("mTempTasteId", pasteTasteId);
                        startActivity(intent);
                        finish();
                    }
                    break;
                // Checks six rows before asking for confirmation. Row i compares editTexts1[i]
                // with its limit field editTexts5[i].
                case R.id.tv_recipe_up:
                    if (isDefault || isAfterSales) return;
                    for (int i = 0; i < isCanUpdate.length; i++) {
                        Log.e(TAG, "onClick: --?" + editTexts1[i].getText().toString() + "...." + editTexts5[i].getText().toString());
                        // Empty fields are written as "0" in the form itself, which also fires
                        // their text watchers, so the zero remains after the check.
                        if (TextUtils.isEmpty(editTexts1[i].getText())) editTexts1[i].setText("0");
                        if (TextUtils.isEmpty(editTexts5[i].getText())) editTexts5[i].setText("0");
                        double rowValue1, rowValue5;
                        // A value that does not parse as a double ends the submit with only a
                        // stack trace and no message.
                        try {
                            rowValue1 = Double.valueOf(editTexts1[i].getText().toString());
                            rowValue5 = Double.valueOf(editTexts5[i].getText().toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            return;
                        }
                        // Rows with both values at zero are skipped, so unused rows never block
                        // submission.
                        if (rowValue1 == 0 && rowValue5 == 0)
                            continue;
                        // A row fails only when its value exceeds the limit; equal values pass.
                        // When isB is 0 every row can fail; otherwise only rows 0 to 4 can, so the
                        // last row is not checked. For example, with isB 1, SReditText17 at 30 and
                        // SReditText19 at 20 pass, while SReditText15 at 30 fails on row 4.
                        if (rowValue1 > rowValue5) {
                            if (isB == 0) {
                                toast(toastMess[i]);
                                return;
                            }
                            if (i < 5) {
                                toast(toastMess[i]);
                                return;
                            }
                        }
                    }
                    // Submission goes through a confirmation dialog; cancelling just closes it.
                    delDialog = DialogUtils.customDialog(this, R.string.mode1_pull, R.string.ad_submit1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View v) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View v) {
                            loadingShow();
                            // After a paste, the copied values are saved under the mTemp IDs,
                            // which hold the target recipe after the swap in onCreate; otherwise
                            // the loaded IDs are used. The confirmation closes right away, while
                            // the loading dialog stays up until loadingDismiss is called.
                            if (mTempModelId != -1 && mTempTasteId != -1 && mTempGoodsId != -1)
                                presenter.changeRecipe(mTempModelId, mTempGoodsId, mTempTasteId, getJson().toString());
                            else
                                presenter.changeRecipe(modelId, goodsId, tasteId, getJson().toString());
                            dialog.dismiss();
                        }
                    });
                    delDialog.show();
                    break;
            }
    }

    /**
     * Releases the views and the presenter, then asks ChangeModeActivity to run search again. This
     * refresh happens only after saveSuccess, and only when getInstance() returns an instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
        if (isSave && ChangeModeActivity.getInstance() != null) {
            ChangeModeActivity.getInstance().search();
        }
    }

    /**
     * Single/double option views that initViewAndTitle finds in include2. doubleCoffe holds "0"
     * for single and "1" for double.
     */
    TextView tv_sing, tv_double;
    ImageView iv_sing, iv_double;
    boolean isVisable, isAfterSales, isDefault; //是否编辑可见，是否是售后编辑，是否是初始默认配方
    Dialog delDialog;
    /**
     * Per-row flags, set to 1 or 0 by the SReditText1, 3, 5, 7 and 11 watchers. The submit check
     * uses the array's length of six as its row count.
     */
    int[] isCanUpdate = {0, 0, 0, 0, 0, 0};

    /**
     * 配方数据
     */
    public void initViewAndTitle() {
        // Looks up every form field inside its section, attaches the converters, and groups the
        // fields into arrays. It then either enables the single/double options or locks the fields
        // when editing is not allowed.
        SReditText1 = (EditText) include1.findViewById(R.id.et_set_1);
        SReditText2 = (EditText) include1.findViewById(R.id.et_set_2);
        SReditText3 = (EditText) include1.findViewById(R.id.et_set_3);
        SReditText4 = (EditText) include1.findViewById(R.id.et_set_4);
        SReditText5 = (EditText) include1.findViewById(R.id.et_set_5);
        SReditText6 = (EditText) include1.findViewById(R.id.et_set_6);
        SReditText7 = (EditText) include1.findViewById(R.id.et_set_7);
        SReditText8 = (EditText) include1.findViewById(R.id.et_set_8);
        SReditText9 = (EditText) include1.findViewById(R.id.et_set_9);
        SReditText10 = (EditText) include1.findViewById(R.id.et_set_10);
        SReditText11 = (EditText) include1.findViewById(R.id.et_set_11);
        // The second-column fields of include1 use the ids et_set_21 to et_set_101 and are
        // assigned, in that order, to SReditText12 to 20.
        SReditText12 = (EditText) include1.findViewById(R.id.et_set_21);
        SReditText13 = (EditText) include1.findViewById(R.id.et_set_31);
        SReditText14 = (EditText) include1.findViewById(R.id.et_set_41);

        SReditText15 = (EditText) include1.findViewById(R.id.et_set_51);
        SReditText16 = (EditText) include1.findViewById(R.id.et_set_61);
        SReditText17 = (EditText) include1.findViewById(R.id.et_set_71);
        SReditText18 = (EditText) include1.findViewById(R.id.et_set_81);
        SReditText19 = (EditText) include1.findViewById(R.id.et_set_91);
        SReditText20 = (EditText) include1.findViewById(R.id.et_set_101);

        XMeditText1 = (EditText) include2.findViewById(R.id.et_xmSet_1);
        XMeditText2 = (EditText) include2.findViewById(R.id.et_xmSet_2);
        XMeditText3 = (EditText) include2.findViewById(R.id.et_xmSet_3);
        XMeditText4 = (EditText) include2.findViewById(R.id.et_xmSet_4);
        XMeditText5 = (EditText) include2.findViewById(R.id.et_xmSet_5);
        XMeditText6 = (EditText) include2.findViewById(R.id.et_xmSet_6);
        XMeditText7 = (EditText) include2.findViewById(R.id.et_xmSet_7);
        XMeditText8 = (EditText) include2.findViewById(R.id.et_xmSet_8);
        XMeditText9 = (EditText) include2.findViewById(R.id.et_xmSet_9);
        XMeditText10 = (EditText) include2.findViewById(R.id.et_xmSet_10);
        iv_sing = (ImageView) include2.findViewById(R.id.iv_sing);
        iv_double = (ImageView) include2.findViewById(R.id.iv_double);
        tv_sing = (TextView) include2.findViewById(R.id.tv_sing);
        tv_double = (TextView) include2.findViewById(R.id.tv_double);

        // include3 and include4 reuse the et_xmSet ids of include2. The lookups stay distinct only
        // because each one searches its own include root.
        BLeditText1 = (EditText) include3.findViewById(R.id.et_xmSet_1);
        BLeditText2 = (EditText) include3.findViewById(R.id.et_xmSet_2);

        TJeditText1 = (EditText) include4.findViewById(R.id.et_xmSet_1);
        TJeditText2 = (EditText) include4.findViewById(R.id.et_xmSet_2);
        TJeditText3 = (EditText) include4.findViewById(R.id.et_xmSet_3);
        TJeditText4 = (EditText) include4.findViewById(R.id.et_xmSet_4);
        TJeditText5 = (EditText) include4.findViewById(R.id.et_xmSet_5);
        TJeditText6 = (EditText) include4.findViewById(R.id.et_xmSet_6);

        // Attaches the watchers and focus listeners now, before any text is set, so the values
        // that setUIMess writes later propagate into the converted fields.
        EdtextTextViewListener();
        // Positions line up with the ratio slots: index k holds slot k+1, which is what setNull
        // expects when it indexes with integer - 1.
        editTexts1 = new EditText[]{SReditText1, SReditText5, SReditText7, SReditText11, SReditText15, SReditText17, XMeditText1, XMeditText3, TJeditText1, TJeditText3, TJeditText5};
        editTexts2 = new EditText[]{SReditText2, SReditText6, SReditText8, SReditText12, SReditText16, SReditText18, XMeditText2, XMeditText4, TJeditText2, TJeditText4, TJeditText6};
        editTexts3 = new EditText[]{SReditText3, SReditText9, SReditText13, SReditText19};
        // Limit field for each submit row. Rows 1 and 2 both use SReditText9, and rows 4 and 5
        // both use SReditText19. Rows 0 to 3 match the limits used by the watcher checks.
        editTexts5 = new EditText[]{SReditText3, SReditText9, SReditText9, SReditText13, SReditText19, SReditText19};
        editTexts4 = new EditText[]{SReditText4, SReditText10, SReditText14, SReditText20};
        // When editing is allowed, both the image and the label of each option select it and set
        // doubleCoffe.
        if (isVisable) {
            iv_sing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_sing.setImageResource(R.mipmap.good_yes);
                    iv_double.setImageResource(R.mipmap.good_no);
                    doubleCoffe = "0";
                }
            });
            tv_sing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_sing.setImageResource(R.mipmap.good_yes);
                    iv_double.setImageResource(R.mipmap.good_no);
                    doubleCoffe = "0";
                }
            });
            iv_double.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_double.setImageResource(R.mipmap.good_yes);
                    iv_sing.setImageResource(R.mipmap.good_no);
                    doubleCoffe = "1";
                }
            });
            tv_double.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_double.setImageResource(R.mipmap.good_yes);
                    iv_sing.setImageResource(R.mipmap.good_no);
                    doubleCoffe = "1";
                }
            });
        } else {
            // When editing is not allowed, hides submit and removes focusability from the fields
            // in editTexts1 to editTexts4. The XMeditText5 to 10 and BLeditText fields are not in
            // those arrays and keep their focus settings.
            tv_recipe_up.setVisibility(View.GONE);
            for (EditText editText : editTexts1) {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
            for (EditText editText : editTexts2) {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
            for (EditText editText : editTexts3) {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
            for (EditText editText : editTexts4) {
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
        }
    }

    private RecipeTeaAdapter mRecipeTeaAdapter;
    /**
     * Tea items shown by the grid. The list is refilled on each proportion result, and its checked
     * item is the selection sent as teaType.
     */
    private ArrayList<RecipeProportionListBean.DicTeaSetsBean> mRecipeTeaList = new ArrayList<>();
    /**
     * Receives the proportion list and, in tea mode only, reloads the grid from it. If setUIMess
     * has not yet delivered uiMess, this method requests it, and setUIMess applies the tea
     * selection when it arrives. Otherwise the selection is applied here, so it gets set whichever
     * of the two results comes second.
     */
    @Override
    public void setRecipeProportionListBean(RecipeProportionListBean mRecipeProportionListBean) {
        if (!isTea) {
            return;
        }
        mRecipeTeaList.clear();
        mRecipeTeaList.addAll(mRecipeProportionListBean.getDicTeaSets());
        if (uiMess == null) {
            presenter.getUIMess(modelId, goodsId, tasteId, isLocal);
        } else {
            int teaType = uiMess.getTeaType();
            // A teaType of 0 checks the first item. Any other value checks every item with that
            // teaType and unchecks the rest, so no item is checked if none matches. For example,
            // teaType 2 over items typed 1, 2 and 3 checks only the second.
            if (teaType == 0) {
                for (int i = 0; i < mRecipeTeaList.size(); i++) {
                    mRecipeTeaList.get(i).setCheck(false);
                }
                mRecipeTeaList.get(0).setCheck(true);
            } else {
                for (int i = 0; i < mRecipeTeaList.size(); i++) {
                    LogUtils.e("----", teaType, mRecipeTeaList.get(i).getTeaType());
                    mRecipeTeaList.get(i).setCheck(mRecipeTeaList.get(i).getTeaType() == teaType);
                }
            }
        }
        mRecipeTeaAdapter.notifyDataSetChanged();
    }

    /**
     * Last recipe values from setUIMess. It stays null until then, and setRecipeProportionListBean
     * uses that to decide whether to request them.
     */
    RecipeListBean.InfoBean uiMess;

    /**
     * 设置数据
     *
     * @param uiMess
     */
    @Override
    public void setUIMess(RecipeListBean.InfoBean uiMess) {
        // Stores the recipe values, applies the tea selection if the tea list has already arrived,
        // sets the three radio pairs, and writes the whole-number fields. Each setText fires that
        // field's watcher, which fills the paired converted field using the presenter's ratio.
        this.uiMess = uiMess;
        if (isTea && mRecipeTeaList.size() != 0) {
            int teaType = uiMess.getTeaType();
            if (teaType == 0) {
                for (int i = 0; i < mRecipeTeaList.size(); i++) {
                    mRecipeTeaList.get(i).setCheck(false);
                }
                mRecipeTeaList.get(0).setCheck(true);
            } else {
                for (int i = 0; i < mRecipeTeaList.size(); i++) {
                    mRecipeTeaList.get(i).setCheck(mRecipeTeaList.get(i).getTeaType() == teaType);
                }
            }
            mRecipeTeaAdapter.notifyDataSetChanged();
        }

        // Only the exact string "0" selects the first step option; any other value, null included,
        // selects the second.
        if ("0".equals(uiMess.getStep())) {
            step = "0";
            iv_recipe_bz1.setImageResource(R.mipmap.good_yes);
            iv_recipe_bz2.setImageResource(R.mipmap.good_no);
        } else {
            step = "1";

            iv_recipe_bz2.setImageResource(R.mipmap.good_yes);
            iv_recipe_bz1.setImageResource(R.mipmap.good_no);
        }
        // pfdz 0 selects the second option with myTangJ "0"; any other number selects the first
        // option with "1".
        if (uiMess.getPfdz() == 0) {
            iv_recipe_tj1.setImageResource(R.mipmap.good_no);
            iv_recipe_tj2.setImageResource(R.mipmap.good_yes);
            myTangJ = "0";
        } else {
            iv_recipe_tj1.setImageResource(R.mipmap.good_yes);
            iv_recipe_tj2.setImageResource(R.mipmap.good_no);
            myTangJ = "1";
        }
        // Zero values are skipped, so those fields keep their current text (empty on first load)
        // instead of showing 0. Only the whole-number side of each pair is written here. For
        // example, x1 of 6 with a slot-1 ratio of 2 puts "6" in SReditText1, and its watcher
        // writes doubleToString(12.0) into SReditText2.
        if (uiMess.getX1() != 0)
            SReditText1.setText(uiMess.getX1() + "");
        if (uiMess.getX2() != 0)
            SReditText5.setText(uiMess.getX2() + "");
        if (uiMess.getX3() != 0)
            SReditText7.setText(uiMess.getX3() + "");
        if (uiMess.getX4() != 0)
            SReditText11.setText(uiMess.getX4() + "");
        if (uiMess.getX5() != 0)
            SReditText15.setText(uiMess.getX5() + "");
        if (uiMess.getX6() != 0)
            SReditText17.setText(uiMess.getX6() + "");
        if (uiMess.getCs1() != 0)
            SReditText3.setText(uiMess.getCs1() + "");
        if (uiMess.getCs2() != 0)
            SReditText9.setText(uiMess.getCs2() + "");
        if (uiMess.getCs3() != 0)
            SReditText13.setText(uiMess.getCs3() + "");
        if (uiMess.getCs4() != 0)
            SReditText19.setText(uiMess.getCs4() + "");
        if (uiMess.getX7() != 0)
            XMeditText1.setText(uiMess.getX7() + "");
        if (uiMess.getX8() != 0)
            XMeditText3.setText(uiMess.getX8() + "");
        // XMeditText5 and 9 fill XMeditText6 and 10 through their watchers, and XMeditText7 fills
        // XMeditText8 through the fixed 0.5 factor.
        if (uiMess.getSoakWater() != 0)
            XMeditText5.setText(uiMess.getSoakWater() + "");
        if (uiMess.getSoakTime() != 0)
            XMeditText7.setText(uiMess.getSoakTime() + "");
        if (uiMess.getXmWater() != 0)
            XMeditText9.setText(uiMess.getXmWater() + "");
        if (uiMess.getIceNum() != 0)
            BLeditText1.setText(uiMess.getIceNum() + "");
        if (uiMess.getTj1() != 0)
            TJeditText1.setText(uiMess.getTj1() + "");
        if (uiMess.getTj2() != 0)
            TJeditText3.setText(uiMess.getTj2() + "");
        if (uiMess.getTj3() != 0)
            TJeditText5.setText(uiMess.getTj3() + "");

        // Only 1 selects double; any other value selects single.
        if (uiMess.getDoubleCoffee() == 1) {
            doubleCoffe = "1";
            iv_double.setImageResource(R.mipmap.good_yes);
            iv_sing.setImageResource(R.mipmap.good_no);
        } else {
            doubleCoffe = "0";
            iv_sing.setImageResource(R.mipmap.good_yes);
            iv_double.setImageResource(R.mipmap.good_no);
        }
    }

    /**
     * Builds the submit payload from the whole-number fields and the selection strings. Every
     * value is a trimmed string, and an empty field sends an empty string. Converted fields are
     * not sent. Any exception is logged, and the object built so far is returned.
     */
    public JSONObject getJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("x1", SReditText1.getText().toString().trim());
            json.put("x2", SReditText5.getText().toString().trim());
            json.put("x3", SReditText7.getText().toString().trim());
            json.put("x4", SReditText11.getText().toString().trim());
            json.put("x5", SReditText15.getText().toString().trim());
            json.put("x6", SReditText17.getText().toString().trim());
            json.put("x7", XMeditText1.getText().toString().trim());
            json.put("x8", XMeditText3.getText().toString().trim());

            json.put("cs1", SReditText3.getText().toString().trim());
            json.put("cs2", SReditText9.getText().toString().trim());
            json.put("cs3", SReditText13.getText().toString().trim());
            json.put("cs4", SReditText19.getText().toString().trim());
            json.put("tj1", TJeditText1.getText().toString().trim());
            json.put("tj2", TJeditText3.getText().toString().trim());
            json.put("tj3", TJeditText5.getText().toString().trim());

            json.put("soak_water", XMeditText5.getText().toString().trim());
            json.put("soak_time", XMeditText7.getText().toString().trim());

            json.put("xm_water", XMeditText9.getText().toString().trim());

            json.put("ice_num", BLeditText1.getText().toString().trim());

            json.put("double_coffee", doubleCoffe);
            json.put("pfdz", myTangJ);
            json.put("step", step);
            // Outside tea mode, teaType is always "0". In tea mode it is the first checked item's
            // type, or 0 when no item is checked.
            json.put("teaType", isTea ? String.valueOf(getTeaType()) : "0");
            Log.e(TAG, "getJson: -->" + json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Scans in list order and returns the first checked item's teaType. Returns 0 if no item is
     * checked or the list is empty.
     */
    private int getTeaType() {
        for (int i = 0; i < mRecipeTeaList.size(); i++) {
            if (mRecipeTeaList.get(i).isCheck()) {
                return mRecipeTeaList.get(i).getTeaType();
            }
        }
        return 0;
    }

    /**
     * Reloads the recipe values, then greys out and locks the fields of each listed slot, using
     * the same slot numbers as getWrightProportion. For example, [1, 12] locks SReditText1 and 2
     * plus every field in editTexts3 and editTexts4.
     */
    @Override
    public void setNull(List<Integer> type) {
        loadingShow();
        presenter.getUIMess(modelId, goodsId, tasteId, isLocal);
        for (int integer : type) {
            if (integer < 12) {
                // Slot numbers start at 1, so slot 1 maps to index 0. Locking clears only
                // focusable-in-touch-mode and sets the line_gray background.
                editTexts1[integer - 1].setFocusableInTouchMode(false);
                editTexts2[integer - 1].setFocusableInTouchMode(false);
                editTexts1[integer - 1].setBackgroundColor(getResources().getColor(R.color.line_gray));
                editTexts2[integer - 1].setBackgroundColor(getResources().getColor(R.color.line_gray));
            }
            // Slot 12 covers the four water pairs in editTexts3 and editTexts4.
            if (integer == 12) {
                for (int i = 0; i < editTexts3.length; i++) {
                    editTexts3[i].setFocusableInTouchMode(false);
                    editTexts3[i].setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
                for (int i = 0; i < editTexts4.length; i++) {
                    editTexts4[i].setFocusableInTouchMode(false);
                    editTexts4[i].setBackgroundColor(getResources().getColor(R.color.line_gray));
                }
            }
            // Slot 13 covers the XMeditText5/6 and XMeditText9/10 pairs, whose watchers use that
            // ratio.
            if (integer == 13) {
                XMeditText5.setFocusableInTouchMode(false);
                XMeditText6.setFocusableInTouchMode(false);
                XMeditText9.setFocusableInTouchMode(false);
                XMeditText10.setFocusableInTouchMode(false);
                XMeditText5.setBackgroundColor(getResources().getColor(R.color.line_gray));
                XMeditText6.setBackgroundColor(getResources().getColor(R.color.line_gray));
                XMeditText9.setBackgroundColor(getResources().getColor(R.color.line_gray));
                XMeditText10.setBackgroundColor(getResources().getColor(R.color.line_gray));
            }
            // Slot 14 covers the BLeditText pair.
            if (integer == 14) {
                BLeditText1.setFocusableInTouchMode(false);
                BLeditText2.setFocusableInTouchMode(false);
                BLeditText1.setBackgroundColor(getResources().getColor(R.color.line_gray));
                BLeditText2.setBackgroundColor(getResources().getColor(R.color.line_gray));
            }
        }
    }

    @Override
    public void showView(List<String> type) {
    }

    /**
     * Set only by saveSuccess. onDestroy reads it to decide whether ChangeModeActivity is
     * refreshed.
     */
    private boolean isSave = false;

    /**
     * Marks the save and closes the screen; the refresh of ChangeModeActivity follows in
     * onDestroy.
     */
    @Override
    public void saveSuccess() {
        isSave = true;
        finish();
    }

    /**
     * Creates the dialog on first use with the login_wait text; later calls show the same instance
     * again.
     */
    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else loadingDialog.show();
    }

    /**
     * Does nothing before the first loadingShow or when the dialog is already hidden.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Moves the tab indicator and restyles the tabs for section i, at most once per change of
     * section. Repeated calls with the same i are ignored because content2NavigateFlagInnerLock
     * stays true, and a different i clears the lock first. For example, calls with 2, 2 and 3
     * restyle only on the first and third. With tagFlag false nothing visible changes, but the
     * lock is still taken.
     */
    private void refreshContent2NavigationFlag(int i) {
        if (lastTagIndex != i)
            content2NavigateFlagInnerLock = false;
        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock = true;
            if (tagFlag) {
                // setScrollPosition moves the indicator without firing the tab listener, so the
                // custom tab views are restyled by hand below.
                main_tabLayout.setScrollPosition(i, 0, true);
                for (int j = 0; j < main_tabLayout.getTabCount(); j++) {
                    if (j == i) {
                        ((TextView) Objects.requireNonNull(main_tabLayout.getTabAt(j).getCustomView()).findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) (main_tabLayout.getTabAt(j).getCustomView()).findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                    } else {
                        ((TextView) (main_tabLayout.getTabAt(j).getCustomView()).findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                        ((TextView) (main_tabLayout.getTabAt(j).getCustomView()).findViewById(R.id.tv_item_menu)).setBackground(null);
                    }
                }
            }
        }
        // Recorded on every call, including calls where the lock skipped the update.
        lastTagIndex = i;
    }

    /**
     * True after any scroll callback; onTabSelected clears it just before its programmatic scroll.
     */
    boolean tagFlag;
    /**
     * Section last reported by the scroll listener: 1 to 4, or 0 before the first report. It is
     * used only to skip repeated reports.
     */
    int scrollTitle = 0;
    /**
     * lastTagIndex and the lock together suppress repeated refreshes for the same tab index.
     */
    private int lastTagIndex = 0;
    private boolean content2NavigateFlagInnerLock = false;

    /**
     * Recipe IDs sent with every load; after a paste they hold the copied source's IDs. isB
     * decides whether the last submit row is checked.
     */
    int tasteId, goodsId, modelId, isB;
    /**
     * Overwritten in onCreate with the Intent's isLocal extra and passed unchanged to every
     * presenter load.
     */
    String isLocal = "";

    /**
     * IDs of the target recipe while a paste is pending, and -1 otherwise. The submit handler
     * saves under them when all three are set.
     */
    int mTempGoodsId = -1, mTempModelId = -1, mTempTasteId = -1;

    /**
     * 咖啡 水粉比例
     */
    TextWatcher XMeditText8TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Derives XMeditText7 as XMeditText8 divided by 0.5, truncated to an int; for example, 3.7
        // gives 7. A result above 20 resets this field to "10". That re-enters this method with 20
        // and sets XMeditText7 to 20, so typing 12 ends with 10 here and 20 there.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                try {
                    double v = Double.valueOf(s.toString()) / 0.5;
                    if (v > (double) 20) {
                        XMeditText8.setText("10");
                    } else {
                        // XMeditText7's watcher is detached while writing it. Otherwise it would
                        // write half of the truncated value back here, turning a typed 3.7 into
                        // 3.5.
                        XMeditText7.removeTextChangedListener(XMeditText7TextWatcher);
                        XMeditText7.setText((int) v + "");
                        XMeditText7.addTextChangedListener(XMeditText7TextWatcher);
                    }
                } catch (Exception e) {
                    // Text that does not parse is cleared. The clear re-enters this method with
                    // empty text, which is skipped.
                    e.printStackTrace();
                    s.clear();
                }
            }
        }
    };

    TextWatcher XMeditText7TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Derives XMeditText8 as half of XMeditText7; for example, 15 gives 7.5. Above 10, this
        // field is reset to "20". That re-enters here with 20 and writes 10, so typing 30 ends
        // with 20 and 10.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                try {
                    double v = Double.valueOf(s.toString()) * 0.5;
                    // XMeditText8's watcher stays off for the whole block, so neither the write
                    // nor the reset of this field echoes back through it.
                    XMeditText8.removeTextChangedListener(XMeditText8TextWatcher);
                    if (v > 10) {
                        XMeditText7.setText("20");
                    } else {
                        XMeditText8.setText(Utils.doubleToString(v));
                    }
                    XMeditText8.addTextChangedListener(XMeditText8TextWatcher);
                } catch (Exception e) {
                    e.printStackTrace();
                    s.clear();
                }
            }
        }
    };

    /**
     * 冰块
     */
    TextWatcher BLeditText2TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Derives BLeditText1 as BLeditText2 divided by the slot-14 ratio, truncated; with ratio
        // 2.5, typing 11 gives 4. Skipped while the ratio is -1.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(14) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(14);
                    BLeditText1.removeTextChangedListener(BLeditText1TextWatcher);
                    BLeditText1.setText((int) v + "");
                    BLeditText1.addTextChangedListener(BLeditText1TextWatcher);
                } catch (Exception e) {
                    e.printStackTrace();
                    s.clear();
                }
            }
        }
    };
    TextWatcher BLeditText1TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Derives BLeditText2 as BLeditText1 times the slot-14 ratio. If parsing fails, this field
        // is cleared and v stays 0, so BLeditText2 is still written with doubleToString(0).
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(14) != -1) {
                double v = 0;
                try {
                    v = Double.valueOf(s.toString()) * presenter.getWrightProportion(14);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
                BLeditText2.removeTextChangedListener(BLeditText2TextWatcher);
                BLeditText2.setText(Utils.doubleToString(v));
                BLeditText2.addTextChangedListener(BLeditText2TextWatcher);
            }
        }
    };


    /**
     * 咖啡 原料
     */

    TextWatcher XMeditText9TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Derives XMeditText10 from XMeditText9 with the slot-13 ratio, capped at 140 in tea mode
        // and 120 otherwise by resetting this field to the cap. With ratio 2 outside tea mode,
        // typing 150 gives 300, which is above 240. This field becomes 120, which re-enters and
        // writes 240 to XMeditText10.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(13);
                    XMeditText10.removeTextChangedListener(XMeditText10TextWatcher);
                    if (isTea) {
                        if (v > 140 * presenter.getWrightProportion(13)) {
                            XMeditText9.setText("140");
                        } else XMeditText10.setText(Utils.doubleToString(v));
                    } else {
                        if (v > 120 * presenter.getWrightProportion(13)) {
                            XMeditText9.setText("120");
                        } else XMeditText10.setText(Utils.doubleToString(v));
                    }
                    XMeditText10.addTextChangedListener(XMeditText10TextWatcher);
                } catch (Exception e) {
                    e.printStackTrace();
                    s.clear();
                }
            }
        }
    };

    TextWatcher XMeditText10TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Derives XMeditText9 as XMeditText10 divided by the slot-13 ratio, truncated. Above the
        // cap, this field is rewritten to the cap times the ratio, built by string concatenation
        // rather than doubleToString. That re-enters and sets XMeditText9 to the cap; for example,
        // 120 with ratio 2 outside tea mode.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(13);
                    if (isTea) {
                        if (v > 140) {
                            XMeditText10.setText(140 * presenter.getWrightProportion(13) + "");
                        } else {
                            XMeditText9.removeTextChangedListener(XMeditText9TextWatcher);
                            XMeditText9.setText((int) v + "");
                            XMeditText9.addTextChangedListener(XMeditText9TextWatcher);
                        }
                    } else {
                        if (v > 120) {
                            XMeditText10.setText(120 * presenter.getWrightProportion(13) + "");
                        } else {
                            XMeditText9.removeTextChangedListener(XMeditText9TextWatcher);
                            XMeditText9.setText((int) v + "");
                            XMeditText9.addTextChangedListener(XMeditText9TextWatcher);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    s.clear();
                }
            }
        }
    };


    TextWatcher XMeditText6TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Derives XMeditText5 as XMeditText6 divided by the slot-13 ratio, truncated, without the
        // caps that the XMeditText9/10 pair applies.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(13) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(13);
                    XMeditText5.removeTextChangedListener(XMeditText5TextWatcher);
                    XMeditText5.setText((int) v + "");
                    XMeditText5.addTextChangedListener(XMeditText5TextWatcher);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };
    TextWatcher XMeditText5TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Derives XMeditText6 as XMeditText5 times the slot-13 ratio, formatted by
        // Utils.doubleToString.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(13) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(13);
                    XMeditText6.removeTextChangedListener(XMeditText6TextWatcher);
                    {
                        XMeditText6.setText(Utils.doubleToString(v));
                    }

                    XMeditText6.addTextChangedListener(XMeditText6TextWatcher);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * 价格1
     */
    TextWatcher SReditText1TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes SReditText2 as SReditText1 times the slot-1 ratio, then rechecks row 0. An empty
        // SReditText3 or SReditText1 becomes "0", and the row flag is 1 only when SReditText3 is
        // strictly greater. For example, SReditText1 at 5 and SReditText3 at 8 give 1; 10 and 8,
        // or 8 and 8, give 0 and show model_more1.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(1) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(1);
                    // Each pair detaches the partner's watcher around setText and reattaches it
                    // afterwards. Without that, the partner would convert back and write its own
                    // truncated result into this field while it is being typed.
                    SReditText2.removeTextChangedListener(SReditText2TextWatcher);
                    {
                        SReditText2.setText(Utils.doubleToString(v));
                    }
                    SReditText2.addTextChangedListener(SReditText2TextWatcher);
                    // Writing "0" into SReditText3 fires SReditText3's own watcher, which runs the
                    // same row-0 check.
                    if (TextUtils.isEmpty(SReditText3.getText().toString())) SReditText3.setText("0");
                    if (TextUtils.isEmpty(SReditText1.getText().toString())) SReditText1.setText("0");
                    if (Double.valueOf(SReditText3.getText().toString()).doubleValue() > Double.valueOf(SReditText1.getText().toString()).doubleValue()) {
                        isCanUpdate[0] = 1;
                    } else {
                        isCanUpdate[0] = 0;
                        toast(getString(R.string.model_more1));
                    }
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * 价格2
     */
    TextWatcher SReditText2TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives SReditText1 as SReditText2 divided by the slot-1 ratio, truncated; with ratio
        // 1.5, typing 10 gives 6. SReditText1's watcher is detached for this write, so the row-0
        // check does not run for the change.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(1) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(1);
                    SReditText1.removeTextChangedListener(SReditText1TextWatcher);
                    SReditText1.setText((int) v + "");
                    SReditText1.addTextChangedListener(SReditText1TextWatcher);
                    if (TextUtils.isEmpty(SReditText4.getText().toString())) SReditText4.setText("0");
                    if (TextUtils.isEmpty(SReditText2.getText().toString())) SReditText2.setText("0");
                    double cost_margin = Double.valueOf(SReditText4.getText().toString()).doubleValue();
                    double price = Double.valueOf(SReditText2.getText().toString()).doubleValue();

                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * 价格3
     */
    TextWatcher SReditText5TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Same scheme as SReditText1 but with the slot-2 ratio: it writes SReditText6 and rechecks
        // row 1 against SReditText9, showing model_more2.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(2) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(2);
                    SReditText6.removeTextChangedListener(SReditText6TextWatcher);
                    {
                        SReditText6.setText(Utils.doubleToString(v));
                    }

                    SReditText6.addTextChangedListener(SReditText6TextWatcher);
                    if (TextUtils.isEmpty(SReditText9.getText().toString())) SReditText9.setText("0");
                    if (TextUtils.isEmpty(SReditText5.getText().toString())) SReditText5.setText("0");
                    if (Double.valueOf(SReditText9.getText().toString()).doubleValue() > Double.valueOf(SReditText5.getText().toString()).doubleValue()) {
                        isCanUpdate[1] = 1;
                    } else {
                        isCanUpdate[1] = 0;
                        toast(getString(R.string.model_more2));
                    }
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * 价格4
     */
    TextWatcher SReditText6TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives SReditText5 from SReditText6 with the slot-2 ratio, truncated, without rerunning
        // the row-1 check.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(2) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(2);
                    SReditText5.removeTextChangedListener(SReditText5TextWatcher);
                    SReditText5.setText((int) v + "");
                    SReditText5.addTextChangedListener(SReditText5TextWatcher);
                    if (TextUtils.isEmpty(SReditText10.getText().toString())) SReditText10.setText("0");
                    if (TextUtils.isEmpty(SReditText6.getText().toString())) SReditText6.setText("0");
                    double cost_margin = Double.valueOf(SReditText10.getText().toString()).doubleValue();
                    double price = Double.valueOf(SReditText6.getText().toString()).doubleValue();

                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 价格5
     */
    TextWatcher SReditText7TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes SReditText8 with the slot-3 ratio and rechecks row 2, which shares SReditText9
        // with row 1 as its limit.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(3) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(3);
                    SReditText8.removeTextChangedListener(SReditText8TextWatcher);
                    {
                        SReditText8.setText(Utils.doubleToString(v));
                    }
                    SReditText8.addTextChangedListener(SReditText8TextWatcher);
                    if (TextUtils.isEmpty(SReditText9.getText().toString())) SReditText9.setText("0");
                    if (TextUtils.isEmpty(SReditText7.getText().toString())) SReditText7.setText("0");
                    if (Double.valueOf(SReditText9.getText().toString()).doubleValue() > Double.valueOf(SReditText7.getText().toString()).doubleValue()) {
                        isCanUpdate[2] = 1;
                    } else {
                        isCanUpdate[2] = 0;
                        toast(getString(R.string.model_more2));
                    }

                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * 价格6
     */
    TextWatcher SReditText8TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives SReditText7 from SReditText8 with the slot-3 ratio, but writes it only when
        // SReditText10's value exceeds SReditText8's. For example, with ratio 2, SReditText10 at
        // 50 and 30 typed here, SReditText7 becomes 15. With SReditText10 at 20, SReditText7 keeps
        // its text.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(3) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(3);
                    if (TextUtils.isEmpty(SReditText10.getText().toString())) SReditText10.setText("0");
                    if (TextUtils.isEmpty(SReditText8.getText().toString())) SReditText8.setText("0");
                    double cost_margin = Double.valueOf(SReditText10.getText().toString()).doubleValue();
                    double price = Double.valueOf(SReditText8.getText().toString()).doubleValue();
                    if (cost_margin > price) {
                        SReditText7.removeTextChangedListener(SReditText7TextWatcher);
                        SReditText7.setText((int) v + "");
                        SReditText7.addTextChangedListener(SReditText7TextWatcher);
                    }
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 价格7
     */
    TextWatcher SReditText11TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes SReditText12 with the slot-4 ratio and rechecks row 3 against SReditText13,
        // showing model_more3 when the limit is not greater.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(4) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(4);
                    SReditText12.removeTextChangedListener(SReditText12TextWatcher);
                    {
                        SReditText12.setText(Utils.doubleToString(v));
                    }

                    SReditText12.addTextChangedListener(SReditText12TextWatcher);
                    if (TextUtils.isEmpty(SReditText13.getText().toString())) SReditText13.setText("0");
                    if (TextUtils.isEmpty(SReditText11.getText().toString())) SReditText11.setText("0");
                    if (Double.valueOf(SReditText13.getText().toString()).doubleValue() > Double.valueOf(SReditText11.getText().toString()).doubleValue()) {
                        isCanUpdate[3] = 1;
                    } else {
                        isCanUpdate[3] = 0;
                        toast(getString(R.string.model_more3));
                    }

                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 价格8
     */
    TextWatcher SReditText12TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives SReditText11 from SReditText12 with the slot-4 ratio, truncated.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(4) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(4);
                    SReditText11.removeTextChangedListener(SReditText11TextWatcher);
                    SReditText11.setText((int) v + "");
                    SReditText11.addTextChangedListener(SReditText11TextWatcher);
                    if (TextUtils.isEmpty(SReditText14.getText().toString())) SReditText14.setText("0");
                    if (TextUtils.isEmpty(SReditText12.getText().toString())) SReditText12.setText("0");
                    double cost_margin = Double.valueOf(SReditText14.getText().toString()).doubleValue();
                    double price = Double.valueOf(SReditText12.getText().toString()).doubleValue();

                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 价格9
     */
    TextWatcher SReditText15TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes SReditText16 with the slot-5 ratio. Unlike rows 0 to 3, no row flag or message is
        // set here. An empty SReditText19 is filled with "0", which also fills SReditText20
        // through its watcher.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(5) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(5);
                    SReditText16.removeTextChangedListener(SReditText16TextWatcher);
                    {
                        SReditText16.setText(Utils.doubleToString(v));
                    }

                    SReditText16.addTextChangedListener(SReditText16TextWatcher);
                    if (TextUtils.isEmpty(SReditText19.getText().toString())) SReditText19.setText("0");
                    if (TextUtils.isEmpty(SReditText15.getText().toString())) SReditText15.setText("0");
                    double cost_margin = Double.valueOf(SReditText19.getText().toString()).doubleValue();
                    double price = Double.valueOf(SReditText15.getText().toString()).doubleValue();

                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 价格10
     */
    TextWatcher SReditText16TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives SReditText15 from SReditText16 with the slot-5 ratio, truncated.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(5) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(5);
                    SReditText15.removeTextChangedListener(SReditText15TextWatcher);
                    SReditText15.setText((int) v + "");
                    SReditText15.addTextChangedListener(SReditText15TextWatcher);
                    if (TextUtils.isEmpty(SReditText20.getText().toString())) SReditText20.setText("0");
                    if (TextUtils.isEmpty(SReditText16.getText().toString())) SReditText16.setText("0");
                    double cost_margin = Double.valueOf(SReditText20.getText().toString()).doubleValue();
                    double price = Double.valueOf(SReditText16.getText().toString()).doubleValue();

                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 价格11
     */
    TextWatcher SReditText17TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes SReditText18 with the slot-6 ratio. An empty SReditText19 is filled with "0",
        // which fires SReditText19's watcher and so fills SReditText20.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(6) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(6);
                    SReditText18.removeTextChangedListener(SReditText18TextWatcher);
                    {
                        SReditText18.setText(Utils.doubleToString(v));
                    }
                    SReditText18.addTextChangedListener(SReditText18TextWatcher);
                    if (TextUtils.isEmpty(SReditText19.getText().toString())) SReditText19.setText("0");
                    if (TextUtils.isEmpty(SReditText18.getText().toString())) SReditText18.setText("0");
                    double cost_margin = Double.valueOf(SReditText19.getText().toString()).doubleValue();
                    double price = Double.valueOf(SReditText18.getText().toString()).doubleValue();

                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 价格12
     */
    TextWatcher SReditText18TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives SReditText17 from SReditText18 with the slot-6 ratio, truncated.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(6) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(6);
                    SReditText17.removeTextChangedListener(SReditText17TextWatcher);
                    SReditText17.setText((int) v + "");
                    SReditText17.addTextChangedListener(SReditText17TextWatcher);
                    if (TextUtils.isEmpty(SReditText20.getText().toString())) SReditText20.setText("0");
                    if (TextUtils.isEmpty(SReditText18.getText().toString())) SReditText18.setText("0");
                    double cost_margin = Double.valueOf(SReditText20.getText().toString()).doubleValue();
                    double price = Double.valueOf(SReditText18.getText().toString()).doubleValue();

                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 咖啡 原料
     */
    TextWatcher XMeditText1TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes XMeditText2 as XMeditText1 times the slot-7 ratio.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(7) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(7);
                    XMeditText2.removeTextChangedListener(XMeditText2TextWatcher);
                    {
                        XMeditText2.setText(Utils.doubleToString(v));
                    }
                    XMeditText2.addTextChangedListener(XMeditText2TextWatcher);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 咖啡 粉末
     */
    TextWatcher XMeditText2TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives XMeditText1 from XMeditText2 with the slot-7 ratio, truncated; for example, 9.8
        // with ratio 2 gives 4.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(7) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(7);
                    XMeditText1.removeTextChangedListener(XMeditText1TextWatcher);
                    XMeditText1.setText((int) v + "");
                    XMeditText1.addTextChangedListener(XMeditText1TextWatcher);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 咖啡 水
     */
    TextWatcher XMeditText3TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes XMeditText4 as XMeditText3 times the slot-8 ratio.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(8) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(8);
                    XMeditText4.removeTextChangedListener(XMeditText4TextWatcher);
                    {
                        XMeditText4.setText(Utils.doubleToString(v));
                    }

                    XMeditText4.addTextChangedListener(XMeditText4TextWatcher);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 咖啡 换算成咖啡原料粉末
     */
    TextWatcher XMeditText4TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives XMeditText3 from XMeditText4 with the slot-8 ratio, truncated.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(8) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(8);
                    XMeditText3.removeTextChangedListener(XMeditText3TextWatcher);
                    XMeditText3.setText((int) v + "");
                    XMeditText3.addTextChangedListener(XMeditText3TextWatcher);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 添加 原料
     */
    TextWatcher TJeditText1TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes TJeditText2 as TJeditText1 times the slot-9 ratio.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(9) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(9);
                    TJeditText2.removeTextChangedListener(TJeditText2TextWatcher);
                    {
                        TJeditText2.setText(Utils.doubleToString(v));
                    }

                    TJeditText2.addTextChangedListener(TJeditText2TextWatcher);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 添加 粉末
     */
    TextWatcher TJeditText2TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives TJeditText1 from TJeditText2 with the slot-9 ratio, truncated.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(9) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(9);
                    TJeditText1.removeTextChangedListener(TJeditText1TextWatcher);
                    TJeditText1.setText((int) v + "");
                    TJeditText1.addTextChangedListener(TJeditText1TextWatcher);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 添加 水
     */
    TextWatcher TJeditText3TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes TJeditText4 as TJeditText3 times the slot-10 ratio.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(10) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(10);

                    TJeditText4.removeTextChangedListener(TJeditText4TextWatcher);
                    {
                        TJeditText4.setText(Utils.doubleToString(v));
                    }
                    TJeditText4.addTextChangedListener(TJeditText4TextWatcher);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 添加 换算成咖啡原料
     */
    TextWatcher TJeditText4TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives TJeditText3 from TJeditText4 with the slot-10 ratio, truncated.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(10) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(10);
                    TJeditText3.removeTextChangedListener(TJeditText3TextWatcher);
                    TJeditText3.setText((int) v + "");
                    TJeditText3.addTextChangedListener(TJeditText3TextWatcher);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 添加 倍率和换算成茶
     */
    TextWatcher TJeditText5TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes TJeditText6 as TJeditText5 times the slot-11 ratio. If parsing fails, this field
        // is cleared and v stays 0, so TJeditText6 is still written with doubleToString(0).
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(11) != -1) {
                double v = 0;
                try {
                    v = Double.valueOf(s.toString()) * presenter.getWrightProportion(11);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
                TJeditText6.removeTextChangedListener(TJeditText6TextWatcher);
                TJeditText6.setText(Utils.doubleToString(v));
                TJeditText6.addTextChangedListener(TJeditText6TextWatcher);
            }
        }
    };

    /**
     * 添加 投茶量
     */
    TextWatcher TJeditText6TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives TJeditText5 from TJeditText6 with the slot-11 ratio, truncated.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(11) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(11);
                    TJeditText5.removeTextChangedListener(TJeditText5TextWatcher);
                    TJeditText5.setText((int) v + "");
                    TJeditText5.addTextChangedListener(TJeditText5TextWatcher);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 水比例
     */
    TextWatcher SReditText3TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes SReditText4 with the slot-12 ratio and reruns the row-0 check, so editing either
        // side of row 0 updates isCanUpdate[0].
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(12) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(12);
                    SReditText4.removeTextChangedListener(SReditText4TextWatcher);
                    {
                        SReditText4.setText(Utils.doubleToString(v));
                    }
                    SReditText4.addTextChangedListener(SReditText4TextWatcher);
                    if (TextUtils.isEmpty(SReditText3.getText().toString()))
                        SReditText3.setText("0");
                    if (TextUtils.isEmpty(SReditText1.getText().toString()))
                        SReditText1.setText("0");
                    if (Double.valueOf(SReditText3.getText().toString()).doubleValue() > Double.valueOf(SReditText1.getText().toString()).doubleValue()) {
                        isCanUpdate[0] = 1;
                    } else {
                        isCanUpdate[0] = 0;
                        toast(getString(R.string.model_more1));
                    }
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 换算比例
     */
    TextWatcher SReditText4TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives SReditText3 from SReditText4 with the slot-12 ratio, truncated. SReditText3's
        // watcher is detached, so the row-0 check does not rerun.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(12) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(12);
                    SReditText3.removeTextChangedListener(SReditText3TextWatcher);
                    SReditText3.setText((int) v + "");
                    SReditText3.addTextChangedListener(SReditText3TextWatcher);
                } catch (Exception e) {
                    s.clear();
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 水2
     */
    TextWatcher SReditText9TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes SReditText10 with the slot-12 ratio. In the slot-12 water pairs from here on, a
        // parse failure only logs and leaves the text as typed.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(12) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(12);
                    SReditText10.removeTextChangedListener(SReditText10TextWatcher);
                    {
                        SReditText10.setText(Utils.doubleToString(v));
                    }

                    SReditText10.addTextChangedListener(SReditText10TextWatcher);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 水2 换算
     */
    TextWatcher SReditText10TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives SReditText9 from SReditText10 with the slot-12 ratio, truncated.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(12) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(12);
                    SReditText9.removeTextChangedListener(SReditText9TextWatcher);
                    SReditText9.setText((int) v + "");
                    SReditText9.addTextChangedListener(SReditText9TextWatcher);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 水3
     */
    TextWatcher SReditText13TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes SReditText14 as SReditText13 times the slot-12 ratio.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(12) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(12);
                    SReditText14.removeTextChangedListener(SReditText14TextWatcher);
                    {
                        SReditText14.setText(Utils.doubleToString(v));
                    }

                    SReditText14.addTextChangedListener(SReditText14TextWatcher);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 水3 换算
     */
    TextWatcher SReditText14TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives SReditText13 from SReditText14 with the slot-12 ratio, truncated.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(12) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(12);
                    SReditText13.removeTextChangedListener(SReditText13TextWatcher);
                    SReditText13.setText((int) v + "");
                    SReditText13.addTextChangedListener(SReditText13TextWatcher);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 水4
     */
    TextWatcher SReditText19TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Writes SReditText20 as SReditText19 times the slot-12 ratio.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(12) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) * presenter.getWrightProportion(12);
                    SReditText20.removeTextChangedListener(SReditText20TextWatcher);
                    {
                        SReditText20.setText(Utils.doubleToString(v));
                    }

                    SReditText20.addTextChangedListener(SReditText20TextWatcher);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 水4  换算
     */
    TextWatcher SReditText20TextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Derives SReditText19 from SReditText20 with the slot-12 ratio, truncated.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString()) && presenter.getWrightProportion(12) != -1) {
                try {
                    double v = Double.valueOf(s.toString()) / presenter.getWrightProportion(12);
                    SReditText19.removeTextChangedListener(SReditText19TextWatcher);
                    SReditText19.setText((int) v + "");
                    SReditText19.addTextChangedListener(SReditText19TextWatcher);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 价格2 失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListener2 = new View.OnFocusChangeListener() {
        // When SReditText2 loses focus, it is rewritten from SReditText1 times the slot-1 ratio,
        // using string concatenation instead of doubleToString. Because the reverse watcher
        // truncates, this can change the typed value: with ratio 1.5, typing 10 sets SReditText1
        // to 6, and leaving the field turns 10 into 9.0. An empty SReditText1 fails to parse and
        // leaves SReditText2 unchanged.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(1) != -1) {
                    try {
                        double value = Double.valueOf(SReditText1.getText().toString()) * presenter.getWrightProportion(1);
                        SReditText2.removeTextChangedListener(SReditText2TextWatcher);
                        SReditText2.setText(value + "");
                        SReditText2.addTextChangedListener(SReditText2TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 换算比例 失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListener4 = new View.OnFocusChangeListener() {
        // Same rewrite for SReditText4, from SReditText3 and the slot-12 ratio, when SReditText4
        // loses focus.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(12) != -1) {
                    try {
                        double value = Double.valueOf(SReditText3.getText().toString()) * presenter.getWrightProportion(12);
                        SReditText4.removeTextChangedListener(SReditText4TextWatcher);
                        SReditText4.setText(value + "");
                        SReditText4.addTextChangedListener(SReditText4TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 价格4 失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListener6 = new View.OnFocusChangeListener() {
        // Rewrites SReditText6 from SReditText5 and the slot-2 ratio on focus loss, with its
        // watcher detached so SReditText5 is not touched.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(2) != -1) {
                    try {
                        double value = Double.valueOf(SReditText5.getText().toString()) * presenter.getWrightProportion(2);
                        SReditText6.removeTextChangedListener(SReditText6TextWatcher);
                        SReditText6.setText(value + "");
                        SReditText6.addTextChangedListener(SReditText6TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 价格6 失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListener8 = new View.OnFocusChangeListener() {
        // Rewrites SReditText8 from SReditText7 and the slot-3 ratio on focus loss. SReditText8's
        // watcher is detached, so its conditional write of SReditText7 does not run.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(3) != -1) {
                    try {
                        double value = Double.valueOf(SReditText7.getText().toString()) * presenter.getWrightProportion(3);
                        SReditText8.removeTextChangedListener(SReditText8TextWatcher);
                        SReditText8.setText(value + "");
                        SReditText8.addTextChangedListener(SReditText8TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 水2 换算 失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListener10 = new View.OnFocusChangeListener() {
        // Rewrites SReditText10 from SReditText9 and the slot-12 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(12) != -1) {
                    try {
                        double value = Double.valueOf(SReditText9.getText().toString()) * presenter.getWrightProportion(12);
                        SReditText10.removeTextChangedListener(SReditText10TextWatcher);
                        SReditText10.setText(value + "");
                        SReditText10.addTextChangedListener(SReditText10TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    };

    /**
     * 价格8 失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListener12 = new View.OnFocusChangeListener() {
        // Rewrites SReditText12 from SReditText11 and the slot-4 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(4) != -1) {
                    try {
                        double value = Double.valueOf(SReditText11.getText().toString()) * presenter.getWrightProportion(4);
                        SReditText12.removeTextChangedListener(SReditText12TextWatcher);
                        SReditText12.setText(value + "");
                        SReditText12.addTextChangedListener(SReditText12TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 水3 换算 失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListener14 = new View.OnFocusChangeListener() {
        // Rewrites SReditText14 from SReditText13 and the slot-12 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(12) != -1) {
                    try {
                        double value = Double.valueOf(SReditText13.getText().toString()) * presenter.getWrightProportion(12);
                        SReditText14.removeTextChangedListener(SReditText14TextWatcher);
                        SReditText14.setText(value + "");
                        SReditText14.addTextChangedListener(SReditText14TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 价格10 失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListener16 = new View.OnFocusChangeListener() {
        // Rewrites SReditText16 from SReditText15 and the slot-5 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(5) != -1) {
                    try {
                        double value = Double.valueOf(SReditText15.getText().toString()) * presenter.getWrightProportion(5);
                        SReditText16.removeTextChangedListener(SReditText16TextWatcher);
                        SReditText16.setText(value + "");
                        SReditText16.addTextChangedListener(SReditText16TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    };


    /**
     * 价格12 失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListener18 = new View.OnFocusChangeListener() {
        // Rewrites SReditText18 from SReditText17 and the slot-6 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(6) != -1) {

                    try {
                        double value = Double.valueOf(SReditText17.getText().toString()) * presenter.getWrightProportion(6);
                        SReditText18.removeTextChangedListener(SReditText18TextWatcher);
                        SReditText18.setText(value + "");
                        SReditText18.addTextChangedListener(SReditText18TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 水4 换算 失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListener20 = new View.OnFocusChangeListener() {
        // Rewrites SReditText20 from SReditText19 and the slot-12 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(12) != -1) {
                    try {
                        double value = Double.valueOf(SReditText19.getText().toString()) * presenter.getWrightProportion(12);
                        SReditText20.removeTextChangedListener(SReditText20TextWatcher);
                        SReditText20.setText(value + "");
                        SReditText20.addTextChangedListener(SReditText20TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 咖啡 原料失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListenerXm2 = new View.OnFocusChangeListener() {
        // Rewrites XMeditText2 from XMeditText1 and the slot-7 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(7) != -1) {

                    try {
                        double value = Double.valueOf(XMeditText1.getText().toString()) * presenter.getWrightProportion(7);
                        XMeditText2.removeTextChangedListener(XMeditText2TextWatcher);
                        XMeditText2.setText(value + "");
                        XMeditText2.addTextChangedListener(XMeditText2TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 咖啡 水失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListenerXm4 = new View.OnFocusChangeListener() {
        // Rewrites XMeditText4 from XMeditText3 and the slot-8 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(8) != -1) {
                    try {
                        double value = Double.valueOf(XMeditText3.getText().toString()) * presenter.getWrightProportion(8);
                        XMeditText4.removeTextChangedListener(XMeditText4TextWatcher);
                        XMeditText4.setText(value + "");
                        XMeditText4.addTextChangedListener(XMeditText4TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 咖啡 粉末失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListenerXm6 = new View.OnFocusChangeListener() {
        // Rewrites XMeditText6 from XMeditText5 and the slot-13 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(13) != -1) {
                    try {
                        double value = Double.valueOf(XMeditText5.getText().toString()) * presenter.getWrightProportion(13);
                        XMeditText6.removeTextChangedListener(XMeditText6TextWatcher);
                        XMeditText6.setText(value + "");
                        XMeditText6.addTextChangedListener(XMeditText6TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 咖啡 浸泡水失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListenerXm8 = new View.OnFocusChangeListener() {
        // Rewrites XMeditText8 as half of XMeditText7 on focus loss, with no presenter check and
        // no cap; for example, 15 gives "7.5".
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                try {
                    double value = Double.valueOf(XMeditText7.getText().toString()) * 0.5;
                    XMeditText8.removeTextChangedListener(XMeditText8TextWatcher);
                    XMeditText8.setText(value + "");
                    XMeditText8.addTextChangedListener(XMeditText8TextWatcher);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    };

    /**
     * 咖啡 换算原料失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListenerXm10 = new View.OnFocusChangeListener() {
        // Rewrites XMeditText10 from XMeditText9 and the slot-13 ratio on focus loss, without the
        // 120/140 cap that the watchers apply.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(13) != -1) {
                    try {
                        double value = Double.valueOf(XMeditText9.getText().toString()) * presenter.getWrightProportion(13);
                        XMeditText10.removeTextChangedListener(XMeditText10TextWatcher);
                        XMeditText10.setText(value + "");
                        XMeditText10.addTextChangedListener(XMeditText10TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 冰块 原料失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListenerBl2 = new View.OnFocusChangeListener() {
        // Rewrites BLeditText2 from BLeditText1 and the slot-14 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(14) != -1) {
                    try {
                        double value = Double.valueOf(BLeditText1.getText().toString()) * presenter.getWrightProportion(14);
                        BLeditText2.removeTextChangedListener(BLeditText2TextWatcher);
                        BLeditText2.setText(value + "");
                        BLeditText2.addTextChangedListener(BLeditText2TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 添加 原料失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListenerTj2 = new View.OnFocusChangeListener() {
        // Rewrites TJeditText2 from TJeditText1 and the slot-9 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(9) != -1) {
                    try {
                        double value = Double.valueOf(TJeditText1.getText().toString()) * presenter.getWrightProportion(9);
                        TJeditText2.removeTextChangedListener(TJeditText2TextWatcher);
                        TJeditText2.setText(value + "");
                        TJeditText2.addTextChangedListener(TJeditText2TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 添加 水失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListenerTj4 = new View.OnFocusChangeListener() {
        // Rewrites TJeditText4 from TJeditText3 and the slot-10 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(10) != -1) {
                    try {
                        double value = Double.valueOf(TJeditText3.getText().toString()) * presenter.getWrightProportion(10);
                        TJeditText4.removeTextChangedListener(TJeditText4TextWatcher);
                        TJeditText4.setText(value + "");
                        TJeditText4.addTextChangedListener(TJeditText4TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 添加 换算失焦监听
     */
    View.OnFocusChangeListener onFocusChangeListenerTj6 = new View.OnFocusChangeListener() {
        // Rewrites TJeditText6 from TJeditText5 and the slot-11 ratio on focus loss.
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (presenter.getWrightProportion(11) != -1) {
                    try {
                        double value = Double.valueOf(TJeditText5.getText().toString()) * presenter.getWrightProportion(11);
                        TJeditText6.removeTextChangedListener(TJeditText6TextWatcher);
                        TJeditText6.setText(value + "");
                        TJeditText6.addTextChangedListener(TJeditText6TextWatcher);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Attaches a text watcher to every EditText of the form and a focus-loss listener to each
     * even-numbered, converted field. The watcher objects are field initializers, created with the
     * activity before onCreate, so they already exist here. The partner watchers can then detach
     * and reattach these same instances.
     */
    @SuppressLint("WrongConstant")
    public void EdtextTextViewListener() {
        SReditText1.addTextChangedListener(SReditText1TextWatcher);
        SReditText2.addTextChangedListener(SReditText2TextWatcher);
        SReditText2.setOnFocusChangeListener(onFocusChangeListener2);
        SReditText4.setOnFocusChangeListener(onFocusChangeListener4);
        SReditText5.addTextChangedListener(SReditText5TextWatcher);
        SReditText6.addTextChangedListener(SReditText6TextWatcher);
        SReditText6.setOnFocusChangeListener(onFocusChangeListener6);
        SReditText7.addTextChangedListener(SReditText7TextWatcher);
        SReditText8.addTextChangedListener(SReditText8TextWatcher);
        SReditText8.setOnFocusChangeListener(onFocusChangeListener8);
        SReditText11.addTextChangedListener(SReditText11TextWatcher);
        SReditText12.addTextChangedListener(SReditText12TextWatcher);
        SReditText10.setOnFocusChangeListener(onFocusChangeListener10);
        SReditText15.addTextChangedListener(SReditText15TextWatcher);
        SReditText16.addTextChangedListener(SReditText16TextWatcher);
        SReditText12.setOnFocusChangeListener(onFocusChangeListener12);
        SReditText17.addTextChangedListener(SReditText17TextWatcher);
        SReditText18.addTextChangedListener(SReditText18TextWatcher);
        SReditText14.setOnFocusChangeListener(onFocusChangeListener14);
        XMeditText1.addTextChangedListener(XMeditText1TextWatcher);
        XMeditText2.addTextChangedListener(XMeditText2TextWatcher);
        SReditText16.setOnFocusChangeListener(onFocusChangeListener16);
        XMeditText3.addTextChangedListener(XMeditText3TextWatcher);
        XMeditText4.addTextChangedListener(XMeditText4TextWatcher);
        SReditText18.setOnFocusChangeListener(onFocusChangeListener18);
        TJeditText1.addTextChangedListener(TJeditText1TextWatcher);
        TJeditText2.addTextChangedListener(TJeditText2TextWatcher);
        SReditText20.setOnFocusChangeListener(onFocusChangeListener20);
        TJeditText3.addTextChangedListener(TJeditText3TextWatcher);
        TJeditText4.addTextChangedListener(TJeditText4TextWatcher);
        XMeditText2.setOnFocusChangeListener(onFocusChangeListenerXm2);
        TJeditText5.addTextChangedListener(TJeditText5TextWatcher);
        TJeditText6.addTextChangedListener(TJeditText6TextWatcher);
        XMeditText4.setOnFocusChangeListener(onFocusChangeListenerXm4);
        SReditText3.addTextChangedListener(SReditText3TextWatcher);
        SReditText4.addTextChangedListener(SReditText4TextWatcher);
        XMeditText6.setOnFocusChangeListener(onFocusChangeListenerXm6);
        SReditText9.addTextChangedListener(SReditText9TextWatcher);
        SReditText10.addTextChangedListener(SReditText10TextWatcher);
        XMeditText8.setOnFocusChangeListener(onFocusChangeListenerXm8);
        SReditText13.addTextChangedListener(SReditText13TextWatcher);
        SReditText14.addTextChangedListener(SReditText14TextWatcher);
        XMeditText10.setOnFocusChangeListener(onFocusChangeListenerXm10);
        SReditText19.addTextChangedListener(SReditText19TextWatcher);
        SReditText20.addTextChangedListener(SReditText20TextWatcher);
        BLeditText2.setOnFocusChangeListener(onFocusChangeListenerBl2);
        XMeditText5.addTextChangedListener(XMeditText5TextWatcher);
        XMeditText6.addTextChangedListener(XMeditText6TextWatcher);
        TJeditText2.setOnFocusChangeListener(onFocusChangeListenerTj2);
        XMeditText9.addTextChangedListener(XMeditText9TextWatcher);
        XMeditText10.addTextChangedListener(XMeditText10TextWatcher);
        TJeditText4.setOnFocusChangeListener(onFocusChangeListenerTj4);
        BLeditText1.addTextChangedListener(BLeditText1TextWatcher);
        BLeditText2.addTextChangedListener(BLeditText2TextWatcher);
        TJeditText6.setOnFocusChangeListener(onFocusChangeListenerTj6);
        XMeditText7.addTextChangedListener(XMeditText7TextWatcher);
        XMeditText8.addTextChangedListener(XMeditText8TextWatcher);
    }
}
