/*
 * Shows model scheme audit records in three tabs. The position extra chooses the toolbar title,
 * and the search box hint names a single field. initData builds one MachineModeAuditFragment per
 * tab, each with a status code derived from its tab index and the position, and links the tabs to
 * the ViewPager. Searching or clearing the search calls refresh, which works out the same code for
 * the selected tab and passes it, with the search text, to that fragment.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.base.TabLayoutAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.fragment.MachineModeAuditFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * 机器型号方案审核的 Activity
 */
public class MachineModelAuditActivity extends BaseActivity {

    @BindView(R.id.tl_user)
    TabLayout tlUser;
    @BindView(R.id.vp_myTask)
    ViewPager vpMyTask;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    private int mViewPagerIndex;

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    /**
     * Three titles, so three fragments are built and three status codes are used.
     */
    private String[] mTitle = {StringUtils.getString(R.string.YD_GoodStage1),
            StringUtils.getString(R.string.wChat_stage3),
            StringUtils.getString(R.string.wChat_stage4),
    };

    //搜索内容
    public String mSearchText;

    /**
     * Extra from the launching intent. A value of 1 picks one title and any other value picks the
     * other; it is also the status code of the first tab.
     */
    private int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_vp);
        ButterKnife.bind(this);

        position = getIntent().getIntExtra("position", 0);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        //去除默认Title显示
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The add menu has no action in this screen. INVISIBLE keeps its space in the toolbar.
        toolbarMenu.setVisibility(View.INVISIBLE);

        if (position == 1) {
            toolbarTitle.setText(getString(R.string.mode1_menu3));
        } else {
            toolbarTitle.setText(getString(R.string.mode1_menu4));
        }
        etSearch.setHint(getString(R.string.toast_good));
        initData();

    }

    /**
     * --------------------------初始化----------------------------
     */
    public void initData() {
        //搜索监听
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSearch = false;
            // An empty search only shows a toast and clears the stored text, without refreshing.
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
        for (int i = 0; i < mTitle.length; i++) {

            // Tab 0 uses position as its code, and later tabs use their index plus 2. With
            // position 1, the codes are 1, 3 and 4.
            int temp=i==0?position:(i+2);

            mFragmentList.add(MachineModeAuditFragment.newInstance(temp,position));
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), Arrays.asList(mTitle), mFragmentList);
        vpMyTask.setAdapter(adapter);
        tlUser.setupWithViewPager(vpMyTask);
        // Keeps all three pages attached while switching tabs, instead of letting off-screen ones
        // be destroyed.
        vpMyTask.setOffscreenPageLimit(mTitle.length);
        vpMyTask.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlUser));
        // Records the selected tab so that refresh targets the fragment the user sees.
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
     * --------------------------view及控件点击事件----------------------------
     */
    @OnClick({ R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: // 清除搜索内容
                mSearchText = "";
                etSearch.setText("");
                refresh();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    private void refresh() {
        if (mFragmentList.size() != 0) {
            MachineModeAuditFragment fragment = (MachineModeAuditFragment) mFragmentList.get(mViewPagerIndex);
            // Has to use the same mapping as the loop in initData; for example, selected index 2
            // sends 4.
            int temp=mViewPagerIndex==0?position:(mViewPagerIndex+2);
            fragment.getInstance().refresh(temp, mSearchText);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Creates a new binding on the same activity and immediately unbinds it, which sets the
        // bound view fields to null.
        ButterKnife.bind(this).unbind();
    }

}
