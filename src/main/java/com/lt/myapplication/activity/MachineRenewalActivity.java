/*
 * Shows machines for renewal in three tabs of MachineRenewalFragment pages and lets the user
 * filter the current tab by machine code. onCreate finds the views and builds the search dialog,
 * then initData sets up the toolbar, reads an optional machineCode extra and asks a
 * ZdMachineRenewPresenter for the fee list. The tabs are built only when the presenter returns
 * that list through getMachineListMode, so before then mFragmentList is empty. The screen button
 * copies the current page's rows into mAllMachineList, and the dialog's search filters that copy
 * into mOtherMachineList and hands the result back to the same page.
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
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.ZdMachineRenewContract;
import com.lt.myapplication.MVP.presenter.activity.ZdMachineRenewPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.base.TabLayoutAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.fragment.MachineRenewalFragment;
import com.lt.myapplication.json_bean.DeviceBean;
import com.lt.myapplication.json_bean.MachineListBean;
import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.ui.MachineSearchDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MachineRenewalActivity extends BaseActivity implements ZdMachineRenewContract.View, View.OnClickListener {

  private Toolbar mToolbar;
  private TextView mToolbarTitle;
  private TextView mTvScreen;
  private TabLayout mTlTitle;
  private ViewPager mVpContent;
  private QMUITipDialog loadingDialog;

  /**
   * Fee list from the last getMachineListMode call, replaced as a whole on each call.
   */
  public ArrayList<MachineListBean.MachineEditionListBean> mFeeList = new ArrayList<>();
  private ArrayList<Fragment> mFragmentList = new ArrayList<>();
  /**
   * Tab titles; their count sets how many fragments initTablayout creates and the offscreen page
   * limit.
   */
  private String[] mTitle = new String[]{StringUtils.getString(R.string.xs_Time1),
      StringUtils.getString(R.string.xs_Time2),StringUtils.getString(R.string.PT_all)};
  /**
   * Index of the tab last selected by the user, updated in onTabSelected.
   */
  private int mViewPagerIndex = 0;

  /**
   * Machine code from the intent; null when the extra is missing. When non-empty it makes the
   * third tab the first one shown.
   */
  public String machineCode = "";

  ZdMachineRenewContract.Presenter presenter;
  /**
   * Gets the machineCode entry only when that extra is non-empty.
   */
  Map<String, Object> maps = new HashMap<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tab_vp_bt);
    initView();
    initData();
  }
  private MachineSearchDialog mDialog;
  /**
   * Snapshot of the current page's rows taken in onClick; searches run on this copy, not on the
   * fragment's live data.
   */
  private ArrayList<DeviceBean.InfoBean.ListBean> mAllMachineList = new ArrayList<>();
  /**
   * Result of the latest search, cleared at the start of each one and passed to the fragment.
   */
  private ArrayList<DeviceBean.InfoBean.ListBean> mOtherMachineList = new ArrayList<>();
  private void initData() {
    setSupportActionBar(mToolbar);

    // getSupportActionBar is null if no action bar was installed; requireNonNull makes that fail
    // here with a clear exception.
    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setTitle("");

    machineCode = getIntent().getStringExtra("machineCode");
    if (!TextUtils.isEmpty(machineCode)) {
      maps.put("machineCode", machineCode);
    }

    presenter = new ZdMachineRenewPresenter(this);
    // The result arrives later through getMachineListMode, which builds the tabs.
    presenter.getMachineFeeList("");
  }


  /**
   * findViewById
   */
  private void initView() {
    mTvScreen = findViewById(R.id.tv_screen) ;
    mTvScreen.setVisibility(View.VISIBLE) ;
    mTvScreen.setOnClickListener(this);
    mToolbar = findViewById(R.id.toolbar);
    mToolbarTitle = findViewById(R.id.toolbar_title);
    mTlTitle = findViewById(R.id.tl_title);
    mVpContent = findViewById(R.id.vp_content);
    mDialog= new MachineSearchDialog(this) {
      @Override
      protected void toSuccess(String mEtMachineCode) {
        // The page is picked by ViewPager position, which relies on mFragmentList holding the
        // fragments in page order.
        MachineRenewalFragment fragment = (MachineRenewalFragment) mFragmentList.get(mVpContent.getCurrentItem());
        mOtherMachineList.clear() ;
        for (int i = 0; i < mAllMachineList.size(); i++) {
          // Only the stored code is upper-cased, so the query has to be upper case to match: codes
          // "ab12" and "xab3" both match "AB", while "ab" matches neither.
          String machineCode = mAllMachineList.get(i).getMachine_code().toUpperCase() ;
          if (machineCode.contains(mEtMachineCode)) { // 搜索的字符串包含在某个具体的字符串里面
            boolean isTure = false ;
            // Skips codes already in mOtherMachineList. That list is cleared at the start of each
            // search, so it holds only matches for the current query.
            for (int i1 = 0; i1 < mOtherMachineList.size(); i1++) {
              if (machineCode.equals(mOtherMachineList.get(i1).getMachine_code().toUpperCase())) {
                isTure = true ;
                break;
              }
            }
            if (!isTure) {
              mOtherMachineList.add(mAllMachineList.get(i)) ;
            }
          }
        }
        // The fragment receives the shared mOtherMachineList itself, and an empty result is passed
        // as well.
        fragment.setData(mOtherMachineList);
      }
    };
  }

  /**
   * Runs from getMachineListMode; newInstance gets the tab index 0, 1 or 2, in the same order as
   * mTitle.
   */
  private void initTablayout() {
    for (int i = 0; i < mTitle.length; i++) {
      mFragmentList.add(MachineRenewalFragment.newInstance(i));
    }
    TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), Arrays.asList(mTitle), mFragmentList);
    mVpContent.setAdapter(adapter);
    mTlTitle.setupWithViewPager(mVpContent);
    // A limit equal to the page count keeps all three pages alive, so the fragment found by index
    // still holds its data when searched.
    mVpContent.setOffscreenPageLimit(mTitle.length);

    if (!TextUtils.isEmpty(machineCode)) {
      // Index 2 is the third title, PT_all.
      mVpContent.setCurrentItem(2);
    }
    mVpContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlTitle));
    mTlTitle.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        mViewPagerIndex = position;

        // Logs the total field of the newly selected page.
        LogUtils.e("---", ((MachineRenewalFragment) mFragmentList.get(mViewPagerIndex)).total);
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
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
    }
    // Returns true for every menu item, so none is passed on to other handlers.
    return true;
  }

  @Override
  public void loadingShow() {
    // The dialog is created on first use and reused by later calls.
    if (loadingDialog == null) {
      loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
      loadingDialog.show();
    } else {
      loadingDialog.show();
    }
  }

  @Override
  public void loadingDismiss() {
    // Does nothing when loadingShow never ran or the dialog is already closed.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void getMachineListMode(ArrayList<MachineListBean.MachineEditionListBean> mList) {
    LogUtils.e(mList);
    mFeeList.clear();
    mFeeList.addAll(mList);

    // The tab pages exist only from this point, after the fee list arrived.
    initTablayout();
  }


  @Override
  public void Successfull() {

  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_screen:  // title的右边点击
        // Needs the tabs from getMachineListMode. Before that, or when the fee list failed,
        // mFragmentList is empty and there is no machine data to search.
        if (mFragmentList.isEmpty()) {
          ToastUtils.showLong(StringUtils.getString(R.string.no_machine_data));
          return;
        }
        MachineRenewalFragment fragment = (MachineRenewalFragment) mFragmentList.get(mVpContent.getCurrentItem());
        // While isAllData is true, an open takes a fresh copy of the page's rows and sets the flag
        // false, so later opens reuse that copy until the flag is set again. With no rows, both
        // lists are cleared, the flag stays true and the dialog is not shown.
        if (fragment.isAllData) {
          mOtherMachineList.clear() ;
          mAllMachineList.clear();
          if (fragment.getAdapterDataSize() == 0) {
            ToastUtils.showLong(StringUtils.getString(R.string.no_machine_data));
            return;
          }
          ArrayList<DeviceBean.InfoBean.ListBean> adapterData = fragment.getAdapterData();
          mAllMachineList.addAll(adapterData);
          fragment.isAllData = false ;
        }
        mDialog.show();
        break;
      default:
        break;
    }
  }

  @Override
  public void setNum(int total) {
  }

  @Override
  public void initView(List<DeviceBean.InfoBean.ListBean> list) {

  }

  @Override
  public void initView1(MyUserBean info) {

  }
}
