/*
 * Connects RepairDetailsActivity's view fields to the layout and routes clicks. The constructor
 * looks up each id under the given root, assigns the field, and attaches debouncing click
 * listeners to the status row and the three image views, each of which forwards to
 * target.onViewClicked. The clickable views are kept in fields so that unbind can detach their
 * listeners. unbind clears every field it set, and a second call throws.
 */
package com.lt.myapplication.activity.SalesReview;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

/**
 * ButterKnife.bind(activity) creates this object, and calling unbind releases the activity's view
 * references.
 */
public class RepairDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses a null value to detect that clearing
   * has already happened.
   */
  private RepairDetailsActivity target;

  /**
   * Kept only so that unbind can remove the listeners attached in the constructor.
   */
  private View machineStatusView;
  private View ivUploadImageOneView;
  private View ivUploadImageThreeView;
  private View ivUploadImageTwoView;

  public RepairDetailsActivity_ViewBinding(RepairDetailsActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public RepairDetailsActivity_ViewBinding(final RepairDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given class, and the quoted string
    // names the field in that error message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'mTvDel'", TextView.class);
    target.mTvMachineCode = Utils.findRequiredViewAsType(source, R.id.tv_machine_code, "field 'mTvMachineCode'", TextView.class);
    target.mTvRepairOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_order_number, "field 'mTvRepairOrderNumber'", TextView.class);
    target.mTvOperateName = Utils.findRequiredViewAsType(source, R.id.tv_operate_name, "field 'mTvOperateName'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvMachineTitle = Utils.findRequiredViewAsType(source, R.id.tv_machine_title, "field 'mTvMachineTitle'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvFactoryTime = Utils.findRequiredViewAsType(source, R.id.tv_factory_time, "field 'mTvFactoryTime'", TextView.class);
    // Split into a find step and a cast step because the view is needed twice: as the field value
    // and as the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.ll_machine_status, "field 'mLlMachineStatus' and method 'onViewClicked'");
    target.mLlMachineStatus = Utils.castView(view, R.id.ll_machine_status, "field 'mLlMachineStatus'", LinearLayout.class);
    machineStatusView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable task runs on the
    // main thread, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mTvRepairTitle = Utils.findRequiredViewAsType(source, R.id.tv_repair_title, "field 'mTvRepairTitle'", TextView.class);
    target.mEtRepairNy = Utils.findRequiredViewAsType(source, R.id.et_repair_ny, "field 'mEtRepairNy'", EditText.class);
    target.mTvRepairNum = Utils.findRequiredViewAsType(source, R.id.tv_repair_num, "field 'mTvRepairNum'", TextView.class);
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'mRl1'", RelativeLayout.class);
    target.mTvRepairTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_repair_title1, "field 'mTvRepairTitle1'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
    target.mTvRepairTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_repair_title2, "field 'mTvRepairTitle2'", TextView.class);
    target.mEtRepairFn = Utils.findRequiredViewAsType(source, R.id.et_repair_fn, "field 'mEtRepairFn'", EditText.class);
    target.mTvRepairFnNum = Utils.findRequiredViewAsType(source, R.id.tv_repairFn_num, "field 'mTvRepairFnNum'", TextView.class);
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'mRl3'", RelativeLayout.class);
    target.mTvRepairTitleMoney = Utils.findRequiredViewAsType(source, R.id.tv_repair_titleMoney, "field 'mTvRepairTitleMoney'", TextView.class);
    target.mEtRepairMoney = Utils.findRequiredViewAsType(source, R.id.et_repair_money, "field 'mEtRepairMoney'", EditText.class);
    target.mRbBusinessTrip = Utils.findRequiredViewAsType(source, R.id.rb_business_trip, "field 'mRbBusinessTrip'", RadioButton.class);
    target.mRbUnBusinessTrip = Utils.findRequiredViewAsType(source, R.id.rb_un_business_trip, "field 'mRbUnBusinessTrip'", RadioButton.class);
    target.mRbProcessing = Utils.findRequiredViewAsType(source, R.id.rb_processing, "field 'mRbProcessing'", RadioButton.class);
    target.mRbProcessed = Utils.findRequiredViewAsType(source, R.id.rb_processed, "field 'mRbProcessed'", RadioButton.class);
    // Same pattern as the status row: the field is assigned, the view is kept for unbind, and
    // clicks reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_upload_image_one, "field 'mIvUploadImageOne' and method 'onViewClicked'");
    target.mIvUploadImageOne = Utils.castView(view, R.id.iv_upload_image_one, "field 'mIvUploadImageOne'", ImageView.class);
    ivUploadImageOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_image_two, "field 'mIvUploadImageTwo' and method 'onViewClicked'");
    target.mIvUploadImageTwo = Utils.castView(view, R.id.iv_upload_image_two, "field 'mIvUploadImageTwo'", ImageView.class);
    ivUploadImageTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_image_three, "field 'mIvUploadImageThree' and method 'onViewClicked'");
    target.mIvUploadImageThree = Utils.castView(view, R.id.iv_upload_image_three, "field 'mIvUploadImageThree'", ImageView.class);
    ivUploadImageThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields only need lookup, because none of them has a click handler.
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mLlCheckStart = Utils.findRequiredViewAsType(source, R.id.ll_check_start, "field 'mLlCheckStart'", LinearLayout.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mLlCheckEnd = Utils.findRequiredViewAsType(source, R.id.ll_check_end, "field 'mLlCheckEnd'", LinearLayout.class);
    target.mLlQcCheck = Utils.findRequiredViewAsType(source, R.id.ll_qc_check, "field 'mLlQcCheck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RepairDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the check above.
    this.target = null;

    // Resets each field assigned in the constructor so the binding stops pointing the activity at
    // these views.
    target.mToolbarTitle = null;
    target.mTvAdd = null;
    target.mToolbar = null;
    target.mTvDel = null;
    target.mTvMachineCode = null;
    target.mTvRepairOrderNumber = null;
    target.mTvOperateName = null;
    target.mTvUserName = null;
    target.mTvMachineTitle = null;
    target.mTvMobile = null;
    target.mTvFactoryTime = null;
    target.mLlMachineStatus = null;
    target.mTvRepairTitle = null;
    target.mEtRepairNy = null;
    target.mTvRepairNum = null;
    target.mRl1 = null;
    target.mTvRepairTitle1 = null;
    target.mTvReason = null;
    target.mRl2 = null;
    target.mTvRepairTitle2 = null;
    target.mEtRepairFn = null;
    target.mTvRepairFnNum = null;
    target.mRl3 = null;
    target.mTvRepairTitleMoney = null;
    target.mEtRepairMoney = null;
    target.mRbBusinessTrip = null;
    target.mRbUnBusinessTrip = null;
    target.mRbProcessing = null;
    target.mRbProcessed = null;
    target.mIvUploadImageOne = null;
    target.mIvUploadImageTwo = null;
    target.mIvUploadImageThree = null;
    target.mTvStartTime = null;
    target.mLlCheckStart = null;
    target.mTvEndTime = null;
    target.mLlCheckEnd = null;
    target.mLlQcCheck = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    machineStatusView.setOnClickListener(null);
    machineStatusView = null;
    ivUploadImageOneView.setOnClickListener(null);
    ivUploadImageOneView = null;
    ivUploadImageTwoView.setOnClickListener(null);
    ivUploadImageTwoView = null;
    ivUploadImageThreeView.setOnClickListener(null);
    ivUploadImageThreeView = null;
  }
}
