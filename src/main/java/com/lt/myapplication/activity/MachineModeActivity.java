/*
 * Hosts two tabs of machine model schemes, bound and unbound, for the machine category chosen by
 * the launching intent's position extra. onCreate maps that position to a title, a modelType and
 * the visibility of the download icon. initData then builds one MachineModeFragment per tab and
 * links the TabLayout to the ViewPager. Search input, the clear icon and a successful add all lead
 * to refresh, which passes the current search text to the fragment on the selected tab. The
 * activity exposes itself and its position through static members while it is alive, and onDestroy
 * clears the instance.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.ModeActivityContract;
import com.lt.myapplication.MVP.presenter.activity.ModeActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.base.TabLayoutAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.fragment.MachineModeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 机器型号方案的 Activity（已绑定/未绑定）
 */
public class MachineModeActivity extends BaseActivity implements ModeActivityContract.View {
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null when no instance is
     * alive.
     */
    private static MachineModeActivity instance;

    @BindView(R.id.tl_user)
    TabLayout tlUser;
    @BindView(R.id.vp_myTask)
    ViewPager vpMyTask;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_download)
    ImageView mIvDownload;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Index of the selected tab. The tab listener updates it, and refresh uses it to pick the
     * fragment.
     */
    private int mViewPagerIndex;

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    //根据传入的position区分 不同界面
    private static int pos;
    /**
     * Rebuilt on every customDialog call; the button listeners dismiss whichever dialog this field
     * holds at that moment.
     */
    Dialog languagedialog; // 添加方案对话框
    ModeActivityContract.Presenter presenter;  // MVP

    /**
     * Two titles, so initData creates exactly two fragments. The strings are read when the
     * activity object is constructed.
     */
    private String[] mTitle = {StringUtils.getString(R.string.machine_model_been_bound), StringUtils.getString(R.string.unbound_machine_model)};

    //搜索内容
    public String mSearchText;
    /**
     * Category passed to the fragments, the add request and the download screen. It is 3 for
     * position 2001, 1 for 2002, 2 for 2007, and stays 0 for any other position.
     */
    private int modelType;


    public static MachineModeActivity getInstance() {
        return instance;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_vp);
        instance = this;

        ButterKnife.bind(this);

        // Stored in a static field, so every fragment and every getPos caller sees the value from
        // the most recently created instance.
        pos = getIntent().getIntExtra("position", 0);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        //去除默认Title显示
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        toolbarMenu.setText(getString(R.string.good_add));

        // Only position 2001 leaves the download icon at its layout default; every other position
        // makes it visible.
        if (pos != 2001) {
            mIvDownload.setVisibility(View.VISIBLE);
        }

        presenter = new ModeActivityPresenter(this);
        switch (pos) {
            case 2001:
                toolbarTitle.setText(getText(R.string.mode1_codeWh).toString());
                modelType = 3;
                rlSearch.setVisibility(View.VISIBLE);
                break;

            case 2002://咖啡机
                toolbarTitle.setText(getText(R.string.mode1_coffeyWh).toString());
                rlSearch.setVisibility(View.VISIBLE);
                modelType = 1;
                break;

            case 2007://茶饮机
                toolbarTitle.setText(getText(R.string.mode1_teaWh).toString());
                rlSearch.setVisibility(View.VISIBLE);
                modelType = 2;
                break;
        }
        etSearch.setHint(getString(R.string.toast_good) + "/" + getString(R.string.ad_dev_code));

        // initData needs modelType and pos to be set first, because both are passed into each
        // fragment.
        initData();
    }

    /**
     * 初始化
     */
    public void initData() {
        //搜索监听
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSearch = false;
            // Only the search action is handled, and only a non-empty query returns true. An empty
            // query clears mSearchText and shows a toast, but no refresh is issued.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchStr = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchStr)) {
                    toast(getString(R.string.wChat_search));
                    mSearchText = "";
                } else {
                    mSearchText = searchStr;
                    refresh();
                    isSearch = true;
                }
            }
            return isSearch;
        });


        //用于TabLayout  ViewPager关联
        mFragmentList.clear();
        // The list is cleared first, so calling initData again does not add duplicate fragments.
        // Each fragment gets its tab index, the category position and modelType.
        for (int i = 0; i < mTitle.length; i++) {
            mFragmentList.add(MachineModeFragment.newInstance(i, pos,modelType));
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), Arrays.asList(mTitle), mFragmentList);
        vpMyTask.setAdapter(adapter);
        tlUser.setupWithViewPager(vpMyTask);
        // Keeps the tab indicator following page swipes. The tab listener below does the reverse
        // and records the selected index.
        vpMyTask.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlUser));
        tlUser.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                vpMyTask.setCurrentItem(position);
                mViewPagerIndex = position;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * view及控件点击事件
     */
    @OnClick({ R.id.toolbar_menu,R.id.iv_download,R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: // 清除搜索内容
                mSearchText = "";
                etSearch.setText("");
                refresh();
                break;
            case R.id.toolbar_menu: // 添加方案
                customDialog(modelType);
                break;
            case R.id.iv_download: // 点击下载图标
                Intent intent = new Intent(MachineModeActivity.this, AddDefaultActivity.class);
                //根据当前页面类型 确定使用默认货道方案的 小类
                //咖啡机 1 咖啡   其他 2盲盒 （已绑定 ， 未绑定）
                int smallType = pos == 2002 ? 1 : 2;
                // Position 2002 (coffee machine) gets small type 1; every other category gets 2.
                startActivity(intent.putExtra("smallType", smallType).putExtra("modelType",modelType));
                break;
        }
    }

    /**
     * 搜索触发刷新的事件
     */

    public void refresh() { // 刷新当前页面
        // Does nothing while the list is empty. Otherwise the fragment is found by the selected
        // tab index and told to reload with that index plus one, so tab 0 refreshes as 1 and tab 1
        // as 2, along with the current search text.
        if (mFragmentList.size() != 0) {
            MachineModeFragment fragment = (MachineModeFragment) mFragmentList.get(mViewPagerIndex);
            fragment.getInstance().refresh(mViewPagerIndex + 1, mSearchText);
        }
    }



    // getPos
    public static int getPos() {
        return pos;
    }

    /**
     * 添加方案
     */
    private void customDialog(int type) {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_addmode, null);
        EditText etDialogName = inflate.findViewById(R.id.et_dialog_name);
        EditText et_dialog_remark = inflate.findViewById(R.id.et_dialog_remark);
        TextView btnDialogCencle = inflate.findViewById(R.id.btn_cancel);
        TextView btnDialogEnsure = inflate.findViewById(R.id.btn_ensure);

        btnDialogCencle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });

        btnDialogEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank name (after trimming) only shows a toast and leaves the dialog open.
                // Otherwise the name, the remark and the modelType captured when the dialog was
                // built go to the presenter, and the dialog closes.
                if (TextUtils.isEmpty(etDialogName.getText().toString().trim())) {
                    toast(getString(R.string.goods_name_empty));
                } else {
                    loadingShow();
                    presenter.saveMode(etDialogName.getText().toString().trim(),et_dialog_remark.getText().toString().trim(), type);
                    languagedialog.dismiss();
                }
            }
        });

        languagedialog.setContentView(inflate);
        // Touches outside the dialog do not close it; only the two buttons do.
        languagedialog.setCanceledOnTouchOutside(false);

        // Gives the content a minimum height of a quarter of the screen height.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        //获取对话框当前的参值变量
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        // Both width and height come from the screen width: on a 1080-pixel-wide screen the window
        // is 810 by 918 pixels.
        params.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);  //设置宽高
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
        languagedialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Hides the keyboard before finishing, if it is showing.
                if (CommonUtils.isShowSoftInput(this)) {
                    CommonUtils.hideSoftInput(this, etSearch);
                }
                finish();
                break;
        }
        // Returns true for every item, including items not handled above.
        return true;
    }

    @Override
    public void loadingShow() {

    }

    @Override
    public void loadingDismiss() {

    }

    @Override
    public void setList(List<Object> groupNameVoList, int type) {

    }

    @Override
    public void setSuccess() {

    }

    @Override
    public void addSuccess() {
        // A successful add reloads the current tab through the same path as a search.
        refresh();
    }

    @Override
    public void OpenFail(int temp) {

    }

    @Override
    public void OpenFail1(int temp) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Creates a new binding on the same activity and immediately unbinds it, which sets the
        // bound view fields to null.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
        // Cleared last, so getInstance stops returning the destroyed activity.
        instance = null;
    }
}
