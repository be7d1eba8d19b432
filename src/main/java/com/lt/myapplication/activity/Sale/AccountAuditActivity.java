/*
 * Shows an account-audit screen as three swipeable tabs in a ViewPager. Each tab holds an
 * AccountAuditFragment created with its tab index, 0 to 2, in the order of the mTitle strings. The
 * shared tab layout's search bar and menu text are hidden, and the toolbar's home button closes
 * the screen after hiding the keyboard if it is open.
 */
package com.lt.myapplication.activity.Sale;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.CommonUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.base.TabLayoutAdapter;
import com.lt.myapplication.fragment.AccountAuditFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * 账务审核
 */
public class AccountAuditActivity extends AppCompatActivity {

    Toolbar mToolbar;
    TextView mToolbarTitle;
    ImageView mIvSearch;
    EditText mEtSearch;
    ImageView mIvClose;
    RelativeLayout mRlSearch;
    TextView mToolbarMenu;

    TabLayout mTlUser;
    ViewPager mVpMyTask;

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * The order here fixes each tab's index, which is what AccountAuditFragment.newInstance
     * receives.
     */
    private String[] mTitle = new String[]{StringUtils.getString(R.string.YD_GoodStage1),StringUtils.getString(R.string.wChat_stage3),StringUtils.getString(R.string.wChat_stage4) };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_vp);
        ButterKnife.bind(this);

        mToolbarTitle.setText(StringUtils.getString(R.string.account_audit));

        mRlSearch.setVisibility(View.GONE);
        mToolbarMenu.setVisibility(View.GONE) ;

        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        initDate();
    }


    private void initDate() {
        // The list is cleared first so that calling this again does not append a second set of
        // pages.
        mFragmentList.clear();
        for (int i = 0; i < mTitle.length; i++) {
            mFragmentList.add(AccountAuditFragment.newInstance(i));
        }

        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager(), Arrays.asList(mTitle), mFragmentList);
        // 设置viewPager的适配器
        mVpMyTask.setAdapter(tabLayoutAdapter);
        // 连接到viewPager
        mTlUser.setupWithViewPager(mVpMyTask);
        // The limit equals the tab count (3), so every page stays alive instead of being recreated
        // when swiped away.
        mVpMyTask.setOffscreenPageLimit(mTitle.length);
        // 设置滑动时切换fragment
        mVpMyTask.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlUser));
        // tab的点击事件
        mTlUser.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void  onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mVpMyTask.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is closed through the hidden search field before finishing, so it does
            // not remain open after the screen closes.
            if(CommonUtils.isShowSoftInput(this)){
                CommonUtils.hideSoftInput(this,mEtSearch);
            }
            //退出activity
            finish();
        }
        // Reports every menu item as handled.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }
}
