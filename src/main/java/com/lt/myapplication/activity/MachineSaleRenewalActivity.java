/*
 * Shows machines for sale renewal in three tabs of MachineSaleRenewalFragment pages, with a search
 * dialog that filters the current page by machine code. onCreate reads the operate and isLocal
 * extras before building views, and initData passes isLocal to a SaleMachineRenewPresenter to load
 * the fee list. The tabs are created only when that list returns through getMachineListMode.
 * Searching works on a copy of the current page's rows taken in onClick, and the filtered result
 * goes back to the same page through setData.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotMechineBean;
import com.lt.myapplication.MVP.contract.activity.SaleMachineRenewContract;
import com.lt.myapplication.MVP.presenter.activity.SaleMachineRenewPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.base.TabLayoutAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.fragment.MachineSaleRenewalFragment;
import com.lt.myapplication.json_bean.MachineListBean;
import com.lt.myapplication.ui.MachineSearchDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MachineSaleRenewalActivity extends BaseActivity implements SaleMachineRenewContract.View, View.OnClickListener {

  private Toolbar mToolbar;
  private TextView mToolbarTitle;
  private TextView mTvScreen;
  /**
   * Replaced as a whole by each getMachineListMode call.
   */
  public ArrayList<MachineListBean.MachineEditionListBean> mFeeList = new ArrayList<>();
  private TabLayout mTlTitle;
  private ViewPager mVpContent;
  private QMUITipDialog loadingDialog;
  /**
   * Copy of the current page's rows, refreshed in onClick while that page's isAllData is true.
   */
  private ArrayList<SaleAllotMechineBean.InfoBean.ListBean> mAllMachineList = new ArrayList<>();
  /**
   * Current search result, cleared at the start of every search.
   */
  private ArrayList<SaleAllotMechineBean.InfoBean.ListBean> mOtherMachineList = new ArrayList<>();
  private ArrayList<Fragment> mFragmentList = new ArrayList<>();
  private String[] mTitle = new String[]{StringUtils.getString(R.string.xs_Time1),
      StringUtils.getString(R.string.xs_Time2),StringUtils.getString(R.string.PT_all)};
  SaleMachineRenewContract.Presenter presenter;
  private MachineSearchDialog mDialog;
  /**
   * Set from intent extras in onCreate; each is null when its extra is missing.
   */
  public String operate = "",isLocal = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tab_vp_bt);
    // Read before initData, so isLocal is already set when the presenter request is made.
    operate =  getIntent().getStringExtra("operate");
    isLocal =  getIntent().getStringExtra("isLocal");
    initView();
    initData();
  }

  private void initData() {
    setSupportActionBar(mToolbar);

    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setTitle("");

    presenter = new SaleMachineRenewPresenter(this);
    // The result comes back later through getMachineListMode, which builds the tabs.
    presenter.getMachineFeeList(isLocal);
  }


  /**
   * findViewById
   */
  private void initView() {
    mTvScreen = findViewById(R.id.tv_screen) ;
    mTvScreen.setVisibility(View.VISIBLE) ;
    mToolbar = findViewById(R.id.toolbar);
    mToolbarTitle = findViewById(R.id.toolbar_title);
    mTlTitle = findViewById(R.id.tl_title);
    mVpContent = findViewById(R.id.vp_content);
    mDialog= new MachineSearchDialog(this) {
      @Override
      protected void toSuccess(String mEtMachineCode) {
       // Looks up the page by ViewPager position, so mFragmentList must hold the fragments in page
       // order.
       MachineSaleRenewalFragment fragment = (MachineSaleRenewalFragment) mFragmentList.get(mVpContent.getCurrentItem());
        mOtherMachineList.clear() ;
        for (int i = 0; i < mAllMachineList.size(); i++) {
          // Only stored codes are upper-cased: query "AB" matches "ab12" and "xab3", query "ab"
          // matches neither.
          String machineCode = mAllMachineList.get(i).getMachine_code().toUpperCase() ;
          if (machineCode.contains(mEtMachineCode)) { // 搜索的字符串包含在某个具体的字符串里面
            boolean isTure = false ;
            // Skips codes already listed. mOtherMachineList is cleared at the start of each search,
            // so it holds only matches for the current query.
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
        // Passes the shared list itself, even when nothing matched.
        fragment.setData(mOtherMachineList);
      }
    };

  }

  /**
   * Called from getMachineListMode; fragments get index 0, 1 and 2 in mTitle order, and the
   * offscreen limit of three keeps every page alive for the index lookups.
   */
  private void initTablayout() {
    for (int i = 0; i < mTitle.length; i++) {
      mFragmentList.add(MachineSaleRenewalFragment.newInstance(i));
    }
    TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), Arrays.asList(mTitle), mFragmentList);
    mVpContent.setAdapter(adapter);
    mTlTitle.setupWithViewPager(mVpContent);
    mVpContent.setOffscreenPageLimit(mTitle.length);

    mVpContent.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTlTitle));
    mTlTitle.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();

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
    mFeeList.clear();
    mFeeList.addAll(mList);

    initTablayout();
  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_screen:  // title的右边点击
        // mFragmentList is filled only in getMachineListMode, so this lookup needs the tabs to
        // exist.
        MachineSaleRenewalFragment fragment = (MachineSaleRenewalFragment) mFragmentList.get(mVpContent.getCurrentItem());
        // While isAllData is true, an open copies the page's rows and sets the flag false, so
        // later opens reuse that copy. With no rows, both lists are cleared, the flag stays true
        // and the dialog is not shown.
        if (fragment.isAllData) {
          mOtherMachineList.clear() ;
          mAllMachineList.clear();
          if (fragment.getAdapterDataSize() == 0) {
            ToastUtils.showLong(StringUtils.getString(R.string.no_machine_data));
            return;
          }
          ArrayList<SaleAllotMechineBean.InfoBean.ListBean> adapterData = fragment.getAdapterData();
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
  protected void onDestroy() {
    super.onDestroy();
    // Closes the search dialog together with the activity and drops the reference to it.
    mDialog.dismiss();
    mDialog = null ;
  }

  @Override
  public void setMachineList(List<SaleAllotMechineBean.InfoBean.ListBean> list) {

  }
}
