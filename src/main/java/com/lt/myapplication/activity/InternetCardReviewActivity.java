/*
 * Shows an internet card order review screen as tabs over a ViewPager, one
 * InternetCardReviewFragment per tab title, together with a search box. The tab titles are chosen
 * when the object is built: a user whose role is "7" gets two titles, and every other role gets
 * three. onCreate inflates the layout, initView finds the views and sets up the toolbar, and
 * initData wires the search box and the pager. Tab selection records the current page index.
 * refresh() uses that index to tell the matching fragment to reload after the search text changes.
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

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.CommonUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.base.TabLayoutAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.fragment.InternetCardReviewFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * 物联卡订单审核
 */
public class InternetCardReviewActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private TextView mToolbarMenu;
    private RelativeLayout mRlSearch;
    private EditText mEtSearch;
    private ImageView mIvSearch;
    private ImageView mIvClose;
    private TabLayout mTlUser;
    private ViewPager mVpMyTask;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * These arrays are filled during construction, before onCreate runs.
     */
    private String[] mTitleOne = {StringUtils.getString(R.string.YD_GoodStage1), StringUtils.getString(R.string.wChat_stage3),
            StringUtils.getString(R.string.wChat_stage4)};
    private String[] mTitleTwo = {StringUtils.getString(R.string.not_invoiced), StringUtils.getString(R.string.invoiced)};
    /**
     * The role is read as soon as the activity object is created, so GlobalValue.userInfoBean must
     * already hold user info.
     */
    private String[] mTitle = !GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("7") ? mTitleOne : mTitleTwo;

    /**
     * Holds the last submitted trimmed query. It is set to an empty string when a search is empty
     * or the search is cleared.
     */
    public String mSearchText;
    /**
     * Starts at 0 and changes only in onTabSelected, so refresh targets the tab that was last
     * selected.
     */
    private int mViewPagerIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_vp);
        initView();
        initData();
    }

    private void initView() {
        mToolbar          = findViewById(R.id.toolbar);
        mToolbarTitle     = findViewById(R.id.toolbar_title);
        mToolbarMenu      = findViewById(R.id.toolbar_menu);
        mRlSearch         = findViewById(R.id.rl_search);
        mIvSearch         = findViewById(R.id.iv_search);
        mEtSearch         = findViewById(R.id.et_search);
        mIvClose          = findViewById(R.id.iv_close);
        mTlUser           = findViewById(R.id.tl_user);
        mVpMyTask         = findViewById(R.id.vp_my_task);

        mToolbarTitle.setText(StringUtils.getString(R.string.internet_card_order_review));
        mToolbarMenu.setVisibility(View.GONE);
        mEtSearch.setHint(StringUtils.getString(R.string.please_enter_order_number));

        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
    }

    private void initData() {
        // An empty search shows a toast, resets the query and returns false without refreshing. A
        // non-empty search stores the query, refreshes the current tab and consumes the action.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String trim = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    toast(getString(R.string.wChat_search));
                    mSearchText = "";
                    return false;
                } else {
                    mSearchText = trim;
                    refresh();
                    return true;
                }
            }
            return false;
        });

        // Clearing first keeps the fragment list the same length as mTitle, so the refresh index
        // stays valid.
        mFragmentList.clear();
        // Each fragment gets its tab index, for example 0 to 2 when three titles are shown.
        for (int i = 0; i < mTitle.length; i++) {
            mFragmentList.add(InternetCardReviewFragment.newInstance(i));
        }
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), Arrays.asList(mTitle), mFragmentList);
        mVpMyTask.setAdapter(adapter);
        mTlUser.setupWithViewPager(mVpMyTask);
        // Keeping as many offscreen pages as there are titles keeps every tab's fragment alive.
        mVpMyTask.setOffscreenPageLimit(mTitle.length);
        mVpMyTask.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlUser));
        // This listener records the selected position, which refresh() later uses.
        mTlUser.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                mVpMyTask.setCurrentItem(position);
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hides the soft keyboard, if it is showing, before closing. Every menu item is reported
        // as handled.
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) CommonUtils.hideSoftInput(this, mEtSearch);
            finish();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the close icon does anything here: it empties the query and the input, then
        // refreshes the current tab.
        switch (v.getId()) {
            case R.id.iv_close:
                mSearchText = "";
                mEtSearch.setText("");
                refresh();
                break;
            default:
                break;
        }
    }

    private void refresh() {
        // The size check avoids reaching into the list before initData has filled it. The cast
        // relies on every entry being an InternetCardReviewFragment.
        if (mFragmentList.size() != 0)
            ((InternetCardReviewFragment) mFragmentList.get(mViewPagerIndex)).getInstance().refresh();
    }
}
