/*
 * Shows one language version's entries in three stacked sections and saves edits through the
 * presenter. onCreate reads languageId, then initData builds the three lists, creates the
 * presenter, requests the data and adds one tab per presenter menu entry. The presenter answers
 * through setUIMess, which fills the adapters, and through saveSuccess, which closes the screen.
 * Tabs and the scroll view follow each other: choosing a tab scrolls to its section, and scrolling
 * past a section's top highlights its tab. Saving asks for confirmation, joins every row of all
 * three adapters into one string and passes it to changLanguage.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.ChangeLanguageContract;
import com.lt.myapplication.MVP.presenter.activity.ChangeLanguagePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ChooseLanguageAdapter;
import com.lt.myapplication.adapter.WXUIAdAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.bean.WXUIColor;
import com.lt.myapplication.json_bean.LanguageFLListBean;
import com.lt.myapplication.view.TouchScrollView;
import com.lt.myapplication.view.colorpicker.ColorPickerDialog;
import com.lt.myapplication.view.colorpicker.OnColorPickerListener;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 语言版本页面
 */
public class ChangeLanguageActivity extends BaseActivity implements ChangeLanguageContract.View {
    /**
     * Filled by ButterKnife.bind in onCreate, so none of these can be used before setContentView
     * and bind have run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;
    @BindView(R.id.scrollView)
    TouchScrollView scrollView;
    @BindView(R.id.include1)
    View include1;
    @BindView(R.id.include2)
    View include2;
    @BindView(R.id.include3)
    View include3;

    /**
     * These are not bound by annotation; initViewAndTitle looks them up inside the matching
     * include, because each include reuses the same ids.
     */
    TextView tv_layout_title1, tv_layout_title2, tv_layout_title3;

    private QMUITipDialog loadingDialog;
    RecyclerView PtRecyclerView, QxRecyclerView, WxRecyclerView;
    ChooseLanguageAdapter downLoadMessAdapter1, downLoadMessAdapter2;
    WXUIAdAdapter wxuiAdAdapter2;
    @BindView(R.id.tv_update_date)
    TextView tv_update_date;
    ChangeLanguageContract.Presenter presenter;
    /**
     * Records which section the scroll position last entered, from 1 to 3, or 0 before any. This
     * lets the scroll listener skip updates while it stays inside the same section.
     */
    int scrollTitle = 0;
    int languageId;
    BaseFragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_changelanguage);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Falls back to 0 when the intent carries no languageId; that 0 is then sent to the
        // presenter unchanged.
        languageId = getIntent().getIntExtra("languageId", 0);
        initData();
        toolbar_title.setText(getString(R.string.good_seeLanguage));

    }

    // 返回事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, and only the home arrow does
        // anything.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void initData() {
        initViewAndTitle();
        // The presenter must exist before loadingShow's request and the tab loop below, both of
        // which call into it.
        presenter = new ChangeLanguagePresenter(this);

        loadingShow();
        //获取语言版本书
        presenter.getUIMess(languageId);

        for (int i = 0; i < presenter.getMenu().size(); i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(presenter.getMenu().get(i)));
            TabLayout.Tab tab = main_tabLayout.getTabAt(i);
            // A custom view replaces the default tab label, so all selection styling below works
            // on its tv_item_menu text view rather than on the tab itself.
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(presenter.getMenu().get(i));
            // The selection listener is attached only after the tabs are added, so the first tab's
            // selected look has to be applied here by hand.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }

//      tab选中监听
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int scrollFlag = tab.getPosition();
                //当相互跳转的时候避免滚动时，tab重复出现问题
                tagFlag = false;
                switch (scrollFlag) {
                    case 0:
                        // The extra pixel puts scrollY strictly past the section's top, so the
                        // scroll listener's > checks map it to this section. For example, with
                        // include2 at top 800 the view scrolls to 801, and 801 > 800 selects index
                        // 1.
                        scrollView.smoothScrollTo(0, include1.getTop() + 1);
                        break;
                    case 1:

                        scrollView.smoothScrollTo(0, include2.getTop() + 1);
                        break;
                    case 2:
                        scrollView.smoothScrollTo(0, include3.getTop() + 1);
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
                // Reselecting runs the full selection path again, so tapping the current tab
                // scrolls back to the start of its section.
                onTabSelected(tab);

            }
        });

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                tagFlag = true;
                // The checks run from the lowest section upward, so the deepest section whose top
                // has been passed wins. Tab index is one less than the scrollTitle value.
                if (scrollY > include3.getTop()) {
                    if (scrollTitle != 3) {
                        scrollTitle = 3;
                        refreshContent2NavigationFlag(2);

                    }

                } else if (scrollY > include2.getTop()) {
                    if (scrollTitle != 2) {
                        scrollTitle = 2;
                        refreshContent2NavigationFlag(1);

                    }

                } else if (scrollY > include1.getTop()) {
                    if (scrollTitle != 1) {
                        scrollTitle = 1;
                        refreshContent2NavigationFlag(0);

                    }

                }

            }
        });


    }

    /**
     * Cleared when a tab is picked and set by every scroll event. refreshContent2NavigationFlag
     * restyles tabs only while it is true.
     */
    boolean tagFlag;

    Dialog dialog;

    @OnClick({R.id.tv_update_date})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_update_date:
                // Confirmation dialog. Cancel only dismisses it, and confirm builds the payload
                // and starts the save.
                dialog = DialogUtils.customDialog(this, R.string.system_op_save, R.string.goods_save_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        // Each row becomes a JSON object followed by "&&&", including after the
                        // last one. For example, one row with dic_id 5 and value "abc" gives
                        // {"dicId":"5","value":"abc"}&&&. With all three lists empty, an empty
                        // string is sent.
                        String data = "";

                        // The casts below assume each adapter still holds the row types that
                        // setUIMess put in: List1Bean, List2Bean and WXUIColor.
                        List<Object> dataList1 = downLoadMessAdapter1.getmData();
                        List<Object> dataList2 = downLoadMessAdapter2.getmData();
                        List<Object> dataList3 = wxuiAdAdapter2.getmData();
                        for (int i = 0; i < dataList1.size(); i++) {
                            LanguageFLListBean.InfoBean.List1Bean list1Bean = (LanguageFLListBean.InfoBean.List1Bean) dataList1.get(i);
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("dicId", list1Bean.getDic_id() + "");
                            jsonObject.addProperty("value", list1Bean.getValue());
                            data += jsonObject.toString() + "&&&";
                        }

                        for (int i = 0; i < dataList2.size(); i++) {
                            LanguageFLListBean.InfoBean.List2Bean list2Bean = (LanguageFLListBean.InfoBean.List2Bean) dataList2.get(i);
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("dicId", list2Bean.getDic_id() + "");
                            jsonObject.addProperty("value", list2Bean.getValue());
                            data += jsonObject.toString() + "&&&";
                        }

                        for (int i = 0; i < dataList3.size(); i++) {
                            WXUIColor colorBean = (WXUIColor) dataList3.get(i);
                            JsonObject jsonObject = new JsonObject();
                            // For color rows the stage, which setUIMess copied from the entry's
                            // dic_id, is sent as dicId, and the chosen hex color is sent as the
                            // value.
                            jsonObject.addProperty("dicId", colorBean.getStage());
                            jsonObject.addProperty("value", colorBean.getColor());
                            data += jsonObject.toString() + "&&&";
                        }
                        // The loading dialog stays up until the presenter reacts. On success,
                        // saveSuccess finishes the activity.
                        loadingShow();
                        presenter.changLanguage(languageId, data);
                        dialog.dismiss();


                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter stop its pending work before the activity goes away.
        presenter.Cancel();
        // Creates a fresh ButterKnife binding on this activity and unbinds it at once, which sets
        // the annotated view fields to null.
        ButterKnife.bind(this).unbind();

    }

    public void initViewAndTitle() {
        //=======================================================recyclerView的设置
        PtRecyclerView = (RecyclerView) (include1.findViewById(R.id.rv_language));
        tv_layout_title1 = (TextView) (include1.findViewById(R.id.tv_layout_title));
        tv_layout_title1.setText(getString(R.string.mode1_languageTitle1));
        PtRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so the outer TouchScrollView does all the scrolling and
        // its scroll events drive the tab highlight.
        PtRecyclerView.setNestedScrollingEnabled(false);
        downLoadMessAdapter1 = new ChooseLanguageAdapter(this, new ArrayList<>(), 1);
        PtRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        PtRecyclerView.setAdapter(downLoadMessAdapter1);

        //=======================================================recyclerView的设置
        QxRecyclerView = (RecyclerView) (include2.findViewById(R.id.rv_language));
        tv_layout_title2 = (TextView) (include2.findViewById(R.id.tv_layout_title));
        tv_layout_title2.setText(getString(R.string.mode1_languageTitle2));
        QxRecyclerView.setHasFixedSize(true);
        QxRecyclerView.setNestedScrollingEnabled(false);
        downLoadMessAdapter2 = new ChooseLanguageAdapter(this, new ArrayList<>(), 2);
        QxRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        QxRecyclerView.setAdapter(downLoadMessAdapter2);


        //=======================================================recyclerView的设置
        WxRecyclerView = (RecyclerView) (include3.findViewById(R.id.rv_language));
        tv_layout_title3 = (TextView) (include3.findViewById(R.id.tv_layout_title));
        tv_layout_title3.setText(getString(R.string.mode1_languageTitle3));
        WxRecyclerView.setHasFixedSize(true);
        WxRecyclerView.setNestedScrollingEnabled(false);
        // The color section uses WXUIAdAdapter instead of ChooseLanguageAdapter, and its rows are
        // filled with WXUIColor items in setUIMess.
        wxuiAdAdapter2 = new WXUIAdAdapter(this, new ArrayList<>(), 2);
        WxRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        WxRecyclerView.setAdapter(wxuiAdAdapter2);
        wxuiAdAdapter2.SetOnButtonclickLister(new WXUIAdAdapter.OnButtonClickListerner() {

            @Override
            public void onClick(View view, int position, int tag) {
                // The picker always opens on #FA3A3A, whatever color the row holds now.
                ColorPickerDialog dialog = new ColorPickerDialog(ChangeLanguageActivity.this, Color.parseColor("#FA3A3A"), false,
                        new OnColorPickerListener() {
                            @Override
                            public void onColorChange(ColorPickerDialog dialog, int color) {
                            }

                            @Override
                            public void onColorConfirm(ColorPickerDialog dialog, int color) {

                                // The row is read again at confirm time by the position captured
                                // when the button was clicked, then edited in place and redrawn
                                // through update1.
                                WXUIColor data = (WXUIColor) wxuiAdAdapter2.getmData().get(position);
                                data.setColor(getHexString(color));
                                wxuiAdAdapter2.update1(position, data);

                            }

                            @Override
                            public void onColorCancel(ColorPickerDialog dialog) {
                            }
                        });
                dialog.show();


            }
        });
    }

    /**
     * Keeps only the low 24 bits, so alpha is dropped. For example, 0xFF0000FF becomes 0x0000FF,
     * formatted as "#0000ff".
     */
    private String getHexString(int color) {
        // keep leading zeros so the result is always #rrggbb
        return "#" + String.format("%06x", 0xff0000 & color | (0xff00 & color) | (0xff & color));
    }


    @Override
    public void loadingShow() {
        // The dialog is created once and then reused, so repeated loads show the same instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Safe to call when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setUIMess(LanguageFLListBean.InfoBean infoBean) {

        // The lists are copied into List<Object> because the adapters take untyped rows.
        List<Object> data1 = new ArrayList<>(infoBean.getList1());
        List<Object> data2 = new ArrayList<>(infoBean.getList2());
        downLoadMessAdapter1.update(data1);
        downLoadMessAdapter2.update(data2);

        List<Object> data3 = new ArrayList<>();
        // Each color entry is turned into a WXUIColor: value becomes the color, remark the name,
        // and dic_id, as text, the stage used when saving.
        for (LanguageFLListBean.InfoBean.List3Bean list3Bean : infoBean.getList3()) {
            WXUIColor colorBean = new WXUIColor();
            colorBean.setColor(list3Bean.getValue());
            colorBean.setName(list3Bean.getRemark());
            colorBean.setStage(list3Bean.getDic_id()+"");
            data3.add(colorBean);
        }

        wxuiAdAdapter2.update(data3);


        // The loading dialog is closed two seconds after the data arrives rather than at once. The
        // one-second ticks do nothing.
        new CountDownTimer(2 * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                loadingDismiss();
            }
        }.start();
    }

    @Override
    public void saveSuccess() {
finish();
    }

    /**
     * Tab index from the previous call. It starts at 0, matching the first tab being styled as
     * selected in initData.
     */
    private int lastTagIndex = 0;
    /**
     * True once the tabs have been restyled for lastTagIndex, so later scroll events inside the
     * same section do nothing until the index changes.
     */
    private boolean content2NavigateFlagInnerLock = false;

    private void refreshContent2NavigationFlag(int currentTagIndex) {
        // A new index releases the lock, so each section change restyles the tabs once.
        if (lastTagIndex != currentTagIndex) {
            content2NavigateFlagInnerLock = false;
        }
        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock = true;

            if (tagFlag) {
                // Moves the tab strip's indicator without selecting the tab, so onTabSelected does
                // not fire and does not scroll the view again.
                main_tabLayout.setScrollPosition(currentTagIndex, 0.0f, true);

                // Every tab is restyled, because setScrollPosition does not trigger the selected
                // or unselected callbacks that normally do this.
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
        // Recorded even when tagFlag blocked the restyle. In that case the lock is already set, so
        // the same index will not retry until another index comes first.
        lastTagIndex = currentTagIndex;
    }
}
