/*
 * Shows one language's settings as three stacked sections inside a scroll view, each an included
 * layout with its own title and RecyclerView, and keeps a tab bar in step with the scroll
 * position. The presenter is asked for data by languageId, and setUIMess later fills the three
 * adapters that initViewAndTitle created. Clicking a tab scrolls to its section, and scrolling
 * past a section's top selects its tab. The flags isClick and isScrool stop those two listeners
 * from setting each other off, and tagFlag records whether a scroll or a tab event came last.
 */
package com.lt.myapplication.activity;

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
import butterknife.ButterKnife;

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
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SeeLanguageActivity extends BaseActivity implements  ChangeLanguageContract.View {
    /**
     * Created in initData and cancelled in onDestroy, so it only exists between those two calls.
     */
    ChangeLanguageContract.Presenter presenter;
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;
    @BindView(R.id.scrollView)
    TouchScrollView scrollView;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * These six views are found inside the three included layouts in initViewAndTitle, not bound
     * by ButterKnife.
     */
    RecyclerView PtRecyclerView;
    RecyclerView QxRecyclerView;
    RecyclerView WxRecyclerView;
    TextView tv_layout_title1;
    TextView tv_layout_title2;
    TextView tv_layout_title3;

    /**
     * True only while a tab click runs its scroll call, so scroll callbacks fired during that call
     * leave the tabs alone.
     */
    private boolean isClick;
    /**
     * Set to true by every scroll callback and to false by every tab selection, so it shows which
     * of the two happened last.
     */
    boolean tagFlag;

    /**
     * Set by the scroll listener just before it selects a tab, so onTabSelected can tell that the
     * selection came from scrolling and skip scrolling back.
     */
    private boolean isScrool;
    /**
     * Only a tab click updates this; once it is 2, the scroll listener stops changing tabs.
     */
    private int currentPotision=0;
    /**
     * Section (1 to 3) that scrolling last selected, or 0 before any; it keeps the same tab from
     * being selected again on every scroll pixel.
     */
    int scrollTitle=0;
     ChooseLanguageAdapter downLoadMessAdapter1;
     ChooseLanguageAdapter downLoadMessAdapter2;
    WXUIAdAdapter wxuiAdAdapter2;
    private QMUITipDialog loadingDialog;
    BaseFragment mCurrentFragment;
    @BindView(R.id.include_language1)
    View include1;
    @BindView(R.id.include_language2)
    View include2;
    @BindView(R.id.include_language3)
    View include3;
    /**
     * Read from the launching intent in onCreate; if the extra is missing, it is 0.
     */
    int languageId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_seelanguage);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Must be read before initData, which sends it to the presenter.
        languageId =getIntent().getIntExtra("languageId",0);
        initData();
        toolbar_title.setText(getString(R.string.good_seeLanguage));
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home://toolbar返回键
                finish();
                break;
        }
        return true;
    }
    /**
     * Views and adapters are set up before the request is sent, so setUIMess always has adapters
     * to fill.
     */
    public void initData() {
        initViewAndTitle();
        presenter=new ChangeLanguagePresenter(this);
        loadingShow();
        presenter.getUIMess(languageId);
        // Builds one tab per menu entry, each with a custom view whose text view carries the
        // selected or unselected style.
        for (int i = 0; i < presenter.getMenu().size(); i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText((CharSequence) presenter.getMenu().get(i)));
            TabLayout.Tab tab = main_tabLayout.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText((CharSequence) presenter.getMenu().get(i));
            // The first tab starts out selected by TabLayout, so it gets the selected style here;
            // the listener below only styles later changes.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        /**
         * 监听选项卡点击事件
         */
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                // Marks that the latest event was a tab selection rather than a scroll.
                tagFlag=false;
                // A selection made by the scroll listener only restyles the tab; it must not
                // scroll the view again, or the two listeners would fight.
                if (isScrool){
                    isScrool=false;
                    return;
                }
                isClick=true;
                currentPotision = position;
                switch (position){
                    case 0:
                        // The extra pixel puts scrollY strictly above the section top, so the
                        // scroll listener's ">" tests map it to this same section, e.g. a top of
                        // 800 scrolls to 801, and 801 > 800 picks tab 0.
                        scrollView.smoothScrollTo(0,include1.getTop()+1);
                        break;
                    case 1:
                        scrollView.smoothScrollTo(0,include2.getTop()+1);
                        break;
                    case 2:
                        scrollView.smoothScrollTo(0,include3.getTop()+1);
                        break;
                }
                // Cleared as soon as smoothScrollTo returns, so only callbacks made during that
                // call are ignored.
                isClick = false;



            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

      // Maps the scroll offset to a section by testing the deepest section first, e.g. with tops
      // 0, 900 and 1800, a scrollY of 1000 fails "> 1800" and passes "> 900", so tab 1 is
      // selected.
      scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
          @Override
          public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
              tagFlag=true;
              // After a click on the third tab, scrolling no longer moves the tab selection.
              if (currentPotision==2){
                  return;
              }
              if(isClick){
                  return;
              }
              // Set before select(), so the onTabSelected it triggers sees the flag, returns early
              // and clears it.
              isScrool = true;
              if(scrollY > include3.getTop()){
                  // Only a change of section calls select(), so continuous scrolling inside one
                  // section does not restyle tabs again and again.
                  if(scrollTitle!=3){
                      scrollTitle=3;
                      main_tabLayout.getTabAt(2).select();
                  }
              }else if(scrollY>include2.getTop()){
                  if(scrollTitle!=2){
                      scrollTitle=2;
                      main_tabLayout.getTabAt(1).select();
                  }
              }else if(scrollY>include1.getTop()){
                  if(scrollTitle!=1){
                      scrollTitle=1;
                      main_tabLayout.getTabAt(0).select();
                  }
              }
              // Cleared again for the case where no select() ran and onTabSelected did not clear
              // it.
              isScrool = false;
          }
      });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter's pending work before the activity goes away.
        presenter.Cancel();
       ButterKnife.bind(this).unbind();

    }


    /**
     * Each include holds the same ids, so lookups are scoped to include1, include2 or include3 to
     * reach that section's own views.
     */
    public void initViewAndTitle(){//初始化recyclerview
        PtRecyclerView = include1.findViewById(R.id.rv_language);
        tv_layout_title1 = include1.findViewById(R.id.tv_layout_title);
        tv_layout_title1.setText(getString(R.string.mode1_languageTitle1));
        PtRecyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the outer scroll view does all the scrolling and the lists
        // only show their rows.
        PtRecyclerView.setNestedScrollingEnabled(false);
        // Adapters start with empty lists; setUIMess fills them once data arrives.
        downLoadMessAdapter1 = new ChooseLanguageAdapter(this,new ArrayList<>(), 5);
        PtRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        PtRecyclerView.setAdapter(downLoadMessAdapter1);

        QxRecyclerView = include2.findViewById(R.id.rv_language);
        tv_layout_title2 = include2.findViewById(R.id.tv_layout_title);
        tv_layout_title2.setText(getString(R.string.mode1_languageTitle2));
        QxRecyclerView.setHasFixedSize(true);
        QxRecyclerView.setNestedScrollingEnabled(false);
        downLoadMessAdapter2 = new ChooseLanguageAdapter(this,new ArrayList<>(),6);
        QxRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        QxRecyclerView.setAdapter(downLoadMessAdapter2);

        WxRecyclerView = include3.findViewById(R.id.rv_language);
        tv_layout_title3 = include3.findViewById(R.id.tv_layout_title);
        tv_layout_title3.setText(getString(R.string.mode1_languageTitle3));
        WxRecyclerView.setHasFixedSize(true);
        WxRecyclerView.setNestedScrollingEnabled(false);
        wxuiAdAdapter2 = new WXUIAdAdapter(this,new ArrayList<>(),2);
        WxRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        WxRecyclerView.setAdapter(wxuiAdAdapter2);
        // Row button clicks in the third section are received but do nothing.
        wxuiAdAdapter2.SetOnButtonclickLister(new WXUIAdAdapter.OnButtonClickListerner() {
            @Override
            public void onClick(View view, int pos, int id) {

            }
        });


    }

    /**
     * Keeps only the low 24 bits, the red, green and blue bytes, and drops alpha; e.g. 0xFF123456
     * gives "#123456". Integer.toHexString does not pad, so 0x0000FF gives "#ff".
     */
    private String getHexString(int color)
    {
        int blue = 0x0 | 0xFF & color;
        int green = 0xFF00 & color;
        int blueGreen = blue | green;
        int red = 0xFF0000 & color;
        int rgb = blueGreen | red;
        return "#" + Integer.toHexString(rgb);
    }


    @Override
    public void loadingShow() {
        // The dialog is built once and then reused for every later call.
        if (loadingDialog == null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
                loadingDialog.show();
        }else {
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

    @Override
    public void setUIMess(LanguageFLListBean.InfoBean infoBean) {
    // The first two lists are copied as they are into the first two adapters.
    List downLoadMessList =new ArrayList<>(infoBean.getList1());
        List selfDefineMessList1 =new ArrayList<>(infoBean.getList2());
        List<Object>infoBeans = new ArrayList<>();
        // Each third-list entry becomes a WXUIColor: value as color, remark as name and dic_id
        // turned into a string as stage.
        for (LanguageFLListBean.InfoBean.List3Bean bean:infoBean.getList3()
             ) {
            WXUIColor wxuiColor = new WXUIColor();
            wxuiColor.setColor(bean.getValue());
            wxuiColor.setName(bean.getRemark());
            wxuiColor.setStage(bean.getDic_id()+"");
            infoBeans.add(wxuiColor);
        }
        downLoadMessAdapter1.update(downLoadMessList);
        downLoadMessAdapter2.update(selfDefineMessList1);
        wxuiAdAdapter2.update(infoBeans);
        // Waits 2000 ms in total (the 1000 ms ticks do nothing), so the loading dialog stays up
        // for two more seconds after the lists are filled.
        CountDownTimer countDownTimer = new CountDownTimer(2000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                loadingDismiss();
            }
        };
        countDownTimer.start();
    }

    /**
     * Closes the screen when the presenter reports a successful save.
     */
    @Override
    public void saveSuccess() {
        finish();
    }

    /**
     * Index passed to the last refreshContent2NavigationFlag call; it starts at 0.
     */
    private int lastTagIndex = 0;
    /**
     * Stays true while calls repeat the same index, so the tab restyling runs only once per index.
     */
    private boolean content2NavigateFlagInnerLock = false;


    private void refreshContent2NavigationFlag(int currentTagIndex) {
        // A new index releases the lock, so the block below runs once for it.
        if (this.lastTagIndex != currentTagIndex) {
            this.content2NavigateFlagInnerLock = false;
        }
        if (!this.content2NavigateFlagInnerLock) {
            this.content2NavigateFlagInnerLock = true;
            // Moves and restyles tabs only if a scroll event came last; after a tab selection the
            // listener has already styled them.
            if(tagFlag) {
                this.main_tabLayout.setScrollPosition(currentTagIndex,0,true);
                for (int i = 0;i<main_tabLayout.getTabCount();i++){
                    if (i==currentTagIndex){
                        ((TextView) main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                    }else{
                        ((TextView) main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                        ((TextView) main_tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
                    }

                }

            }
        }
        // Stored in every case, so the next call can tell whether the index changed.
        this.lastTagIndex = currentTagIndex;
    }
}
