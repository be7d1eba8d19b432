/*
 * Shows a settings screen of four stacked sections inside one scroll view: nine ad picture slots,
 * a color list, a picture grid and an icon grid, each with its own submit button and status text.
 * A tab bar and the scroll position are kept in step: picking a tab scrolls to its section, and
 * scrolling highlights the tab of the section in view. Data reaches the screen through the
 * contract's view callbacks (setAdMess, setColorMess, setPicMess, setTBMess, setChangePic). Single
 * edits are handed to the presenter as they happen. A submit button asks for confirmation, shows
 * the loading dialog and calls the presenter's save method for that section, and sendSuccessful
 * then updates that section's status text.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.WXUISettingContract;
import com.lt.myapplication.MVP.presenter.activity.WXUISettingPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddGoodPicAdapter1;
import com.lt.myapplication.adapter.WXUIAdAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.bean.WXUIColor;
import com.lt.myapplication.bean.WXUIPic;
import com.lt.myapplication.json_bean.WXUIListBean;
import com.lt.myapplication.view.TouchScrollView;
import com.lt.myapplication.view.colorpicker.ColorPickerDialog;
import com.lt.myapplication.view.colorpicker.OnColorPickerListener;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WXUISettingActivity extends BaseActivity implements WXUISettingContract.View {
    @BindView(R.id.btn_ad_ss)
    TextView btn_ad_ss;
    /**
     * Nine ad picture slots, in the same order as the indices 0–8 that their click listeners pass
     * to customDialog and saveAdpicName.
     */
    ImageView mainPic1, mainPic2, mainPic3, mainPic4, mainPic5, mainPic6, mainPic7, mainPic8, mainPic9;
    ImageView iv_close_1, iv_close_2, iv_close_3, iv_close_4, iv_close_5, iv_close_6, iv_close_7, iv_close_8, iv_close_9;
    /**
     * Close buttons in slot order, so mainPicsClose[i] belongs to mainPics[i]; setAdMess and
     * customDialog index both arrays with one slot number.
     */
    ImageView[] mainPicsClose;
    ImageView[] mainPics;
    TextView tv_ad_sh;
    @BindView(R.id.btn_color_ss)
    TextView btn_color_ss;
    @BindView(R.id.btn_tb_ss)
    TextView btn_tb_ss;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Not read or written by any code in this class.
     */
    boolean move=true;
    TextView tv_color_sh;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;
    private QMUITipDialog loadingDialog;
    @BindView(R.id.scrollView)
    TouchScrollView scrollView;
    /**
     * The picture chooser dialog last built by customDialog, kept in a field so its item and
     * cancel listeners can dismiss it.
     */
    Dialog languagedialog;
    /*布局*/
    @BindView(R.id.include1)
    View include1;
    @BindView(R.id.include2)
    View include2;
    @BindView(R.id.include3)
    View include3;
    @BindView(R.id.include4)
    View include4;
    /*二级列表 微信流览 颜色 图标*/
    @BindView(R.id.rv_wx_lb)
    RecyclerView rv_wx_lb;
    /*颜色 菜单栏*/
    @BindView(R.id.rv_color)
    RecyclerView rv_color;
    /*图标二期内容*/
    @BindView(R.id.rv_ui_tb)
    RecyclerView rv_ui_tb;
    @BindView(R.id.tv_tb_sh)
    TextView tv_tb_sh;
    /**
     * Created in initData, before any listener that uses it can fire.
     */
    WXUISettingContract.Presenter presenter;
    /**
     * Pictures offered by the chooser dialog, set by setChangePic; customDialog calls size() on
     * it, so a slot tapped before setChangePic has run would hit a null list.
     */
    List<AddGoodPic> changePics;
    /**
     * Adapter for the picture grid (rv_wx_lb); its rows are GoodsTypeListBean items.
     */
    WXUIAdAdapter wxuiAdAdapter1;
    /**
     * Adapter for the color list (rv_color); its rows are WXUIColor items.
     */
    WXUIAdAdapter wxuiAdAdapter2;
    /**
     * Adapter for the icon grid (rv_ui_tb); its rows are WXUIPic items.
     */
    WXUIAdAdapter wxuiAdAdapter3;
    BaseFragment mCurrentFragment;
    /**
     * Tab index passed to the previous refreshContent2NavigationFlag call; starts at 0, the first
     * tab.
     */
    private int lastTagIndex=0;
    /**
     * Set once the tabs have been repainted for the current index, and cleared only when the index
     * changes, so repeated calls for one section repaint just once.
     */
    private boolean content2NavigateFlagInnerLock=false;
    /**
     * Section number 1–4 last picked by the scroll listener, 0 before any scroll, so the listener
     * acts only when the section under the top edge changes.
     */
    int scrollTitle=0;
    /**
     * Cleared when a tab is picked and set again on every scroll callback, right before the
     * listener may call refreshContent2NavigationFlag.
     */
    boolean tagFlag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_wxuisetting);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
         // The adapters are built before initData because initViewAndTitle attaches them to their
         // lists and registers their button listeners.
         wxuiAdAdapter1 = new WXUIAdAdapter(this, new ArrayList<>(),1);
         wxuiAdAdapter2 = new WXUIAdAdapter(this, new ArrayList<>(),2);
         wxuiAdAdapter3 = new WXUIAdAdapter(this, new ArrayList<>(),3);
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled; only the home arrow closes the screen.
        if (item.getItemId() == android.R.id .home){
            finish();
        }
        return true;
    }

    /**
     * Looks up the section views first, so the presenter's calls can fill them. Then it shows the
     * loading dialog and asks the presenter for the screen data and the pictures for the chooser.
     * Last, it builds the tabs and ties them to the scroll view.
     */
    public void initData() {
        initViewAndTitle();
        presenter = new WXUISettingPresenter(this);
        loadingShow();
        presenter.getUIMess();
        presenter.getChangePic();
        // One tab per menu entry, each with a custom view so its label color and background can be
        // changed by hand.
        for (int i = 0; i < presenter.getMenu().size(); i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(presenter.getMenu().get(i)));
            TabLayout.Tab tabAt = main_tabLayout.getTabAt(i);
            tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(presenter.getMenu().get(i));
            // The listener is added after this loop, so the first tab is selected when it is added
            // but no onTabSelected call styles it; it gets the selected look here by hand.
            if (i == 0) {
                //设置字体颜色和背景
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        // Registered after the tabs are added, so building the tabs does not trigger any
        // scrolling.
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                tagFlag=false;
                // Only positions 0 to 3 have a section; any other tab is styled as selected but
                // does not scroll.
                switch (position) {
                    case 0:
                        // The +1 lands the scroll just past the section's top, so the listener's
                        // strict ">" test picks this same section: with include2 at top 800,
                        // scrolling to 801 gives 801 > 800 and tab 1.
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
                //设置字体颜色和背景
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //设置字体颜色和背景
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Choosing the current tab again still scrolls back to the start of its section.
                onTabSelected(tab);

            }
        });
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                 tagFlag=true;
                // Each branch acts only when the section differs from scrollTitle, and maps
                // section numbers 4..1 to tab indices 3..0.
                if (scrollY > include4.getTop()) {
                    if (scrollTitle==4) {
                    }else {
                        Log.e("qqqqqqqqqqqqSS1111", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 4;
                        refreshContent2NavigationFlag(3);
                    }
                } else if (scrollY > include3.getTop()) {
                    if (scrollTitle==3) {
                    }else {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 3;
                        refreshContent2NavigationFlag(2);
                    }
                } else if (scrollY > include2.getTop()) {
                    if (scrollTitle==2) {
                    }else {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 2;
                        refreshContent2NavigationFlag(1);
                    }
                } else if (scrollY > include1.getTop()) {
                    if (scrollTitle==1) {
                    }else {
                        Log.e("qqqqqqqqqqqqSS22222", scrollX + "," + scrollY + "," + oldScrollX + "," + oldScrollY);
                        scrollTitle = 1;
                        refreshContent2NavigationFlag(0);

                    }
                }
            }
        });

    }

    /**
     * Moves the tab strip to the given index and repaints all tabs, the given one as selected and
     * the rest as unselected. Example: after tab 0, scrolling into the second section calls this
     * with 1; last is 0, so the lock is cleared, then set, and tab 1 turns white on button_bg
     * while tabs 0, 2 and 3 return to the result_view color with no background.
     */
    private void refreshContent2NavigationFlag(int currentTagIndex){
        //当前内容
        int current=currentTagIndex;
        //上一次记录的标志
        int last=lastTagIndex;

        //由于onScrollChange一直在调用，所以只有两次不相同也就是切换了item并且当前没有进行定位 “说明是手动滑动切换item”
        if (last!=current){
            content2NavigateFlagInnerLock=false;
        }
        if (!content2NavigateFlagInnerLock){
            content2NavigateFlagInnerLock=true;
            if (tagFlag) {
                //切换item的时候要滑到适当位置显示
                main_tabLayout.setScrollPosition(current, 0f, true);
                for (int i = 0; i < main_tabLayout.getTabCount(); i++) {
                    if (i == current) {
                        ((TextView) main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                    } else {
                        ((TextView) main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                        ((TextView) main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
                    }
                }
            }
        }

        // Stored even when nothing was repainted, so the next call compares against the latest
        // index.
        lastTagIndex=currentTagIndex;
    }

    @OnClick({R.id.btn_ad_ss,R.id.btn_tb_ss,R.id.btn_color_ss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ma:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is set in initData, which onCreate always runs, so it is not null here.
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    /**
     * Finds each section's views inside its include view and wires every click. Ad slots open the
     * chooser, close buttons clear a slot, list and grid buttons edit single rows, and the three
     * submit buttons send a whole section. Fields bound by ButterKnife are assigned again from
     * inside their include, so they refer to the view inside that section.
     */
    public void initViewAndTitle() {
        btn_ad_ss=include1.findViewById(R.id.btn_ad_ss);
        mainPic1 = include1.findViewById(R.id.iv_ui_mainBg);
        mainPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 tells customDialog to show the chosen picture in this slot; the third
                // argument is the slot index.
                customDialog(changePics, 1, 0, v);
            }
        });
        mainPic2 = include1.findViewById(R.id.iv_ui_1);
        mainPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog(changePics, 1, 1, v);
            }
        });
        mainPic3 = include1.findViewById(R.id.iv_ui_2);
        mainPic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog(changePics, 1, 2, v);
            }
        });
        mainPic4 = include1.findViewById(R.id.iv_ui_3);
        mainPic4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog(changePics, 1, 3, v);
            }
        });
        mainPic5 = include1.findViewById(R.id.iv_ui_4);
        mainPic5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog(changePics, 1, 4, v);
            }
        });
        mainPic6 = include1.findViewById(R.id.iv_xq_1);
        mainPic6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog(changePics, 1, 5, v);
            }
        });
        mainPic7 = include1.findViewById(R.id.iv_xq_2);
        mainPic7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog(changePics, 1, 6, v);
            }
        });
        mainPic8 = include1.findViewById(R.id.iv_xq_3);
        mainPic8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog(changePics, 1, 7, v);
            }
        });
        mainPic9 = include1.findViewById(R.id.iv_xq_4);
        mainPic9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog(changePics, 1, 8, v);
            }
        });
        iv_close_1=include1.findViewById(R.id.iv_close_1);
        iv_close_2=include1.findViewById(R.id.iv_close_2);
        iv_close_3=include1.findViewById(R.id.iv_close_3);
        iv_close_4=include1.findViewById(R.id.iv_close_4);
        iv_close_5=include1.findViewById(R.id.iv_close_5);
        iv_close_6=include1.findViewById(R.id.iv_close_6);
        iv_close_7=include1.findViewById(R.id.iv_close_7);
        iv_close_8=include1.findViewById(R.id.iv_close_8);
        iv_close_9=include1.findViewById(R.id.iv_close_9);
        iv_close_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing a slot hides its close button, puts back the add icon and saves an
                // empty name at the same index the slot's click passes to the chooser.
                iv_close_1.setVisibility(View.GONE);
                mainPic1.setImageResource(R.mipmap.uiset_add);
                presenter.saveAdpicName(0,"");
            }
        });
        iv_close_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_close_2.setVisibility(View.GONE);
                mainPic2.setImageResource(R.mipmap.uiset_add);
                presenter.saveAdpicName(1,"");
            }
        });
        iv_close_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_close_3.setVisibility(View.GONE);
                mainPic3.setImageResource(R.mipmap.uiset_add);
                presenter.saveAdpicName(2,"");
            }
        });
        iv_close_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_close_4.setVisibility(View.GONE);
                mainPic4.setImageResource(R.mipmap.uiset_add);
                presenter.saveAdpicName(3,"");
            }
        });
        iv_close_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_close_5.setVisibility(View.GONE);
                mainPic5.setImageResource(R.mipmap.uiset_add);
                presenter.saveAdpicName(4,"");
            }
        });
        iv_close_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_close_6.setVisibility(View.GONE);
                mainPic6.setImageResource(R.mipmap.uiset_add);
                presenter.saveAdpicName(5,"");
            }
        });
        iv_close_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_close_7.setVisibility(View.GONE);
                mainPic7.setImageResource(R.mipmap.uiset_add);
                presenter.saveAdpicName(6,"");
            }
        });
        iv_close_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_close_8.setVisibility(View.GONE);
                mainPic8.setImageResource(R.mipmap.uiset_add);
                presenter.saveAdpicName(7,"");
            }
        });
        iv_close_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_close_9.setVisibility(View.GONE);
                mainPic9.setImageResource(R.mipmap.uiset_add);
                presenter.saveAdpicName(8,"");
            }
        });
        // Both arrays are built after the listeners, in slot order 0–8, matching the indices the
        // listeners use.
        mainPicsClose=new ImageView[]{iv_close_1,iv_close_2,iv_close_3,iv_close_4,iv_close_5,iv_close_6,iv_close_7,iv_close_8,iv_close_9};
        mainPics=new ImageView[]{mainPic1,mainPic2,mainPic3,mainPic4,mainPic5,mainPic6,mainPic7,mainPic8,mainPic9};
        tv_ad_sh = include1.findViewById(R.id.tv_ad_sh);
        tv_color_sh = include2.findViewById(R.id.tv_color_sh);
        btn_color_ss=include2.findViewById(R.id.btn_color_ss);
        rv_color=include2.findViewById(R.id.rv_color);
        rv_wx_lb=include3.findViewById(R.id.rv_wx_lb);
        rv_ui_tb=include4.findViewById(R.id.rv_ui_tb);
        tv_tb_sh=include4.findViewById(R.id.tv_tb_sh);
        btn_tb_ss=include4.findViewById(R.id.btn_tb_ss);

        // The lists sit inside the outer scroll view, so their own nested scrolling is turned off
        // and the outer view does all scrolling.
        rv_color.setHasFixedSize(true);
        rv_color.setNestedScrollingEnabled(false);
        rv_wx_lb.setHasFixedSize(true);
        rv_wx_lb.setNestedScrollingEnabled(false);
        rv_ui_tb.setHasFixedSize(true);
        rv_ui_tb.setNestedScrollingEnabled(false);
        rv_color.setLayoutManager(new LinearLayoutManager(this));
        rv_color.setAdapter(wxuiAdAdapter2);
        wxuiAdAdapter2.SetOnButtonclickLister(new WXUIAdAdapter.OnButtonClickListerner() {
            @Override
            public void onClick(View v, int position, int type) {
                // The picker always opens at #FA3A3A, not at the row's current color.
                new ColorPickerDialog(WXUISettingActivity.this, Color.parseColor("#FA3A3A"), false, new OnColorPickerListener() {
                    @Override
                    public void onColorConfirm(ColorPickerDialog dialog, int color) {
                        // The chosen color is written into the row object, passed to the presenter
                        // as a six-digit hex string for this position, and shown again by updating
                        // just that row.
                        WXUIColor color1 = (WXUIColor) wxuiAdAdapter2.getmData().get(position);
                        color1.setColor( getHexString(color));
                        presenter.saveColor(position,getHexString(color));
                        wxuiAdAdapter2.update1(position,color1);
                    }

                    @Override
                    public void onColorCancel(ColorPickerDialog dialog) {

                    }

                    @Override
                    public void onColorChange(ColorPickerDialog dialog, int color) {

                    }

                }).show();
            }
        });
        rv_wx_lb.setLayoutManager(new GridLayoutManager(this,4));
        rv_wx_lb.setAdapter(wxuiAdAdapter1);
        wxuiAdAdapter1.SetOnButtonclickLister(new WXUIAdAdapter.OnButtonClickListerner() {
            @Override
            public void onClick(View v, int position, int type) {
                // Button types from the picture grid: 1 opens the chooser for this cell, 2 asks
                // for confirmation and saves the cell's url and id, 3 clears the cell's url and
                // saves an empty name.
                if (type == 1) {
                    customDialog(changePics, 2, position, v);
                } else if (type == 2) {
                      DialogUtils.customDialog(WXUISettingActivity.this, R.string.wChat_integralButton, R.string.mode1_whetherSs, R.string.common_cancel, R.string.dialog_positive,
                            new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    // The loading dialog is shown before the save call; this
                                    // screen never hides it itself.
                                    loadingShow();
                                    WXUIListBean.InfoBean.GoodsTypeListBean bean = (WXUIListBean.InfoBean.GoodsTypeListBean) wxuiAdAdapter1.getmData().get(position);
                                    presenter.saveTypePic(bean.getUrl(), bean.getId());
                                }
                            }).show();

                }else if (type == 3){
                    WXUIListBean.InfoBean.GoodsTypeListBean bean = (WXUIListBean.InfoBean.GoodsTypeListBean) wxuiAdAdapter1.getmData().get(position);
                    bean.setUrl("");
                    wxuiAdAdapter1.update1(position,bean);
                    presenter.saveTbPic(position,"");
                }

            }
        });
        rv_ui_tb.setLayoutManager(new GridLayoutManager(this,4));
        rv_ui_tb.setAdapter(wxuiAdAdapter3);
        wxuiAdAdapter3.SetOnButtonclickLister(new WXUIAdAdapter.OnButtonClickListerner() {
            @Override
            public void onClick(View v, int position, int type) {
                // Button types from the icon grid: 1 opens the chooser for this cell, 2 clears
                // both url and picture name and saves an empty name.
                if (type == 1) {
                    customDialog(changePics, 3, position, v);
                } else if (type == 2) {
                    WXUIPic bean = (WXUIPic) wxuiAdAdapter3.getmData().get(position);
                    bean.setUrl("");
                    bean.setPicName("");
                    wxuiAdAdapter3.update1(position,bean);
                    presenter.saveTbPic(position,"");
                }

            }
        });
        // Each of the three submit buttons uses the same confirm dialog; only on confirm does it
        // show the loading dialog and call that section's save method.
        btn_ad_ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.customDialog(WXUISettingActivity.this, R.string.wChat_integralButton, R.string.mode1_whetherSs, R.string.common_cancel, R.string.dialog_positive,
                        new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                dialog.dismiss();
                                loadingShow();
                                presenter.saveAdpic();
                            }
                        }).show();
            }
        });
        btn_color_ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.customDialog(WXUISettingActivity.this, R.string.wChat_integralButton, R.string.mode1_whetherSs, R.string.common_cancel, R.string.dialog_positive,
                        new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                dialog.dismiss();
                                loadingShow();
                                presenter.saveColor();
                            }
                        }).show();

            }
        });

        btn_tb_ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.customDialog(WXUISettingActivity.this, R.string.wChat_integralButton, R.string.mode1_whetherSs, R.string.common_cancel, R.string.dialog_positive,
                        new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                dialog.dismiss();
                                loadingShow();
                                presenter.saveTBpic();
                            }
                        }).show();
            }
        });
    }

    @Override
    public void showView(List<String> changeAdViewId) {

    }

    /**
     * Creates the loading dialog once and reuses it on later calls, so repeated saves share one
     * dialog.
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

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private String getHexString(int color){
        // The three masks together keep only the low 24 bits, so the alpha byte is dropped: an
        // opaque 0xFFFA3A3A becomes "#fa3a3a". %06x writes six lowercase digits, so 0xFF0000FF
        // becomes "#0000ff".
        return "#"+ String.format("%06x", (0xFF0000&color)|(0xFF00&color)|(0xFF&color));
    }
    @Override
    public void setAdMess(List<String> uiMess) {
        // The list holds one picture url per slot followed by the status text as its last element,
        // so the loop stops one short. Empty urls leave their slot unchanged. The list needs at
        // least one element (get(-1) would throw) and at most ten, since the slot arrays hold
        // nine.
        for (int i = 0; i < uiMess.size() - 1; i++) {
            if (!TextUtils.isEmpty(uiMess .get(i))) {
                Glide.with(this).load(uiMess.get(i)).placeholder(R.drawable.pic_holder).into(mainPics[i]);
                mainPicsClose[i].setVisibility(View.VISIBLE);
            }
        }
        tv_ad_sh.setText(uiMess .get(uiMess .size() - 1));
    }

    @Override
    public void setColorMess(List<WXUIColor> uiMess) {
        // The data is copied into a raw list before being handed to the adapter. The status text
        // comes from the first row, so an empty list throws at get(0).
        List ui1 = new ArrayList<>(uiMess);
        tv_color_sh.setText( uiMess.get(0).getStage());
        wxuiAdAdapter2.update(ui1);
    }

    @Override
    public void setPicMess(List<WXUIListBean.InfoBean.GoodsTypeListBean> uiMess) {
        // Copied into a raw list before being handed to the adapter; this section has no status
        // text to set.
        List ui1 = new ArrayList<>(uiMess);
        wxuiAdAdapter1.update(ui1);

    }

    @Override
    public void setTBMess(List<WXUIPic> uiMess) {
        List ui1 = new ArrayList<>(uiMess);
        // The status text comes from the first row, so an empty list throws at get(0).
        wxuiAdAdapter3.update(ui1);
        tv_tb_sh.setText( uiMess.get(0).getStage());
    }

    @Override
    public void setChangePic(List<AddGoodPic> changePic) {
        // The list reference is kept, not copied; each chooser dialog opened later shows it.
        changePics = changePic;
    }

    @Override
    public void sendSuccessful(int num) {
        // 1 marks the ad section, 2 the color section, and any other number the icon section.
        if (num==1){
            tv_ad_sh.setText(getString(R.string.wChat_stage2));
        }else  if (num==2){
            tv_color_sh.setText(getString(R.string.wChat_stage2));
        } else tv_tb_sh.setText(getString(R.string.wChat_stage2));


    }
    /**
     * Builds a new chooser dialog on each call. type says what a pick updates: 1 is ad slot
     * postionx and its image view view1, 2 is row postionx of the picture grid, 3 is row postionx
     * of the icon grid. An empty list shows the no-pictures text above an empty grid.
     */
    private void customDialog(List<AddGoodPic> list, int type, int postionx, View view1) {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_choosepic, null);
        RecyclerView rv_menu = (RecyclerView) inflate.findViewById(R.id.rv_menu);
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        TextView tv_noMess = inflate.findViewById(R.id.tv_noMess);
        if (list.size() == 0) {
            tv_noMess.setVisibility(View.VISIBLE);
        } else tv_noMess.setVisibility(View.GONE);
        AddGoodPicAdapter1 adapter = new AddGoodPicAdapter1(this, list,false,false);
        rv_menu.setLayoutManager(new GridLayoutManager(this, 2));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new AddGoodPicAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View v, AddGoodPic picId, int position) {
                if (type == 1) {
                    // The picture is loaded straight into the tapped slot's view, and the slot's
                    // close button is shown so it can be cleared again.
                    Glide.with(WXUISettingActivity.this).load(list.get(position).getUrl()).placeholder(R.drawable.pic_holder).into((ImageView) view1);
                    presenter.saveAdpicName(postionx,picId.getPicName());
                    mainPicsClose[postionx].setVisibility(View.VISIBLE);
                } else if (type == 2) {
                    WXUIListBean.InfoBean.GoodsTypeListBean bean = (WXUIListBean.InfoBean.GoodsTypeListBean) wxuiAdAdapter1.getmData().get(postionx);
                    // For the picture grid the chosen picture's name, not its url, is stored in
                    // the row's url field and saved.
                    bean.setUrl(picId.getPicName());
                    wxuiAdAdapter1.update1(postionx,bean);
                    presenter.saveTbPic(postionx,picId.getPicName());
                } else if (type == 3) {
                    WXUIPic bean = (WXUIPic) wxuiAdAdapter3.getmData().get(postionx);
                    bean.setUrl(picId.getUrl());
                    bean.setPicName(picId.getPicName());
                    wxuiAdAdapter3.update1(postionx,bean);
                    presenter.saveTbPic(postionx,picId.getPicName());
                }
                // Any pick closes the dialog after its update.
                languagedialog.dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(inflate);
        languagedialog.setCanceledOnTouchOutside(true);
        // The dialog is at least a quarter of the screen height tall.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 75% of screen width and height is 95% of screen width: on a 1080-pixel-wide
        // screen that is 810 by 1026 pixels.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f); // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }
}
