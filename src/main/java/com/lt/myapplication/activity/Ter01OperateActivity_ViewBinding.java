/*
 * Connects an operations screen's views to fields on its Ter01OperateActivity and sends every
 * click on that screen to a single handler. Construction looks up each view by resource id under a
 * root view. It stores the view in the activity's matching field, failing at once if a view is
 * absent or of the wrong class. Clickable views get a debouncing listener that calls
 * target.onViewClicked with the clicked view, so that method must tell them apart itself. The
 * views holding those listeners are also kept here, so unbind can later clear the activity's
 * fields, detach every listener and refuse a second call.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

/**
 * Implements the ButterKnife Unbinder contract. Each instance serves exactly one activity: the
 * constructor fills the target's fields, and a single unbind call empties them again. Create it on
 * the UI thread once the layout is in place, and call unbind no later than the activity's
 * teardown.
 */
public class Ter01OperateActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind. A null value therefore marks a binder
   * that has already been cleared, and unbind relies on this to reject a repeat call.
   */
  private Ter01OperateActivity target;

  /**
   * Each ...ListenerView field keeps the exact View that received a click listener, so unbind can
   * remove that listener later. There are 21 of them, one per setOnClickListener call in the
   * constructor, and unbind detaches all 21 in turn.
   */
  private View btOpListenerView;

  private View btSetListenerView;

  /**
   * Holds the 12 switch views whose clicks reach onViewClicked. Because a click listener rather
   * than a checked-change listener is attached, calling setChecked from code does not reach the
   * handler; only clicks do.
   */
  private View swS25ListenerView;

  private View swS26ListenerView;

  private View swS27ListenerView;

  private View swS28ListenerView;

  private View swS29ListenerView;

  private View swS30ListenerView;

  private View swS31ListenerView;

  private View swS32ListenerView;

  private View swS33ListenerView;

  private View swS38ListenerView;

  private View swS40ListenerView;

  private View swS41ListenerView;

  /**
   * These two containers also get fields on the activity, rlS34C and rlS35C, so the activity keeps
   * its own reference to them as well as having their clicks forwarded.
   */
  private View rlS34CListenerView;

  private View rlS35CListenerView;

  /**
   * Hold the two text views that act as buttons for setting and getting parameters. Both also have
   * fields on the activity.
   */
  private View tvSetParamListenerView;

  private View tvGetParamListenerView;

  /**
   * For rl_s2_c, rl_s36_c and rl_s37_c the activity has no field at all. These three references
   * are the only place the views are kept, and unbind needs them to detach the listeners.
   */
  private View rlS2CListenerView;

  private View rlS36CListenerView;

  private View rlS37CListenerView;

  /**
   * Convenience form that uses the activity's whole window as the search root. The window's decor
   * view only contains the activity's layout after setContentView has run, so calling this earlier
   * makes the first required lookup fail with an exception.
   */
  @UiThread
  public Ter01OperateActivity_ViewBinding(Ter01OperateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup and listener attachment in one pass over the source hierarchy. Any
   * missing id or wrong view class throws, and construction stops part way through. The target may
   * then already hold some filled fields, but no binder is returned to unbind them. The target
   * parameter is final because the anonymous listeners below capture it.
   */
  @UiThread
  public Ter01OperateActivity_ViewBinding(final Ter01OperateActivity target, View source) {
    // Stored before any lookup, so the binder and its target are linked even if a later lookup
    // throws.
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class.
    // The quoted text names the field in the exception raised when the id is absent or the view
    // has another type. Renaming a field without updating this text only affects that error
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // A single scratch variable is reused for every view that needs both a field and a listener.
    // After each block it is copied into the matching ...ListenerView field, so overwriting it in
    // the next block loses nothing.
    View view;
    // The plain findRequiredView is used here because the view serves two purposes, so the failure
    // text names both the field and the handler method it feeds.
    view = Utils.findRequiredView(source, R.id.bt_op, "field 'btOp' and method 'onViewClicked'");
    // castView checks the already-found view against Button and throws with the field name on a
    // mismatch. This keeps the lookup and the type check as separate steps for views that also get
    // a listener.
    target.btOp = Utils.castView(view, R.id.bt_op, "field 'btOp'", Button.class);
    // Kept so unbind can call setOnClickListener(null) on this same instance, even though the
    // activity's btOp field is cleared first.
    btOpListenerView = view;
    // DebouncingOnClickListener turns off click handling for every such listener at once until the
    // main thread's queue runs its re-enable step. A second tap arriving in that window, on this
    // view or any other bound here, is dropped. doClick runs only for clicks that get through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the view that was actually clicked, not a fixed id. onViewClicked must therefore
        // branch on clicked.getId() or an identity check to know which of the 21 views fired.
        target.onViewClicked(clicked);
      }
    });
    // Same field, cast and listener pattern as btOp. Both buttons share onViewClicked, so the
    // handler alone decides how a click on each one differs.
    view = Utils.findRequiredView(source, R.id.bt_set, "field 'btSet' and method 'onViewClicked'");
    target.btSet = Utils.castView(view, R.id.bt_set, "field 'btSet'", Button.class);
    btSetListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Rows 2 and 34 to 37 are bound as a text view plus a container, with no edit field or switch.
    // Their clickable parts are the separate *_c views attached further down.
    target.tvS2 = Utils.findRequiredViewAsType(source, R.id.tv_s2, "field 'tvS2'", TextView.class);
    target.rlS2 = Utils.findRequiredViewAsType(source, R.id.rl_s2, "field 'rlS2'", RelativeLayout.class);
    target.tvS34 = Utils.findRequiredViewAsType(source, R.id.tv_s34, "field 'tvS34'", TextView.class);
    target.rlS34 = Utils.findRequiredViewAsType(source, R.id.rl_s34, "field 'rlS34'", RelativeLayout.class);
    target.tvS35 = Utils.findRequiredViewAsType(source, R.id.tv_s35, "field 'tvS35'", TextView.class);
    target.rlS35 = Utils.findRequiredViewAsType(source, R.id.rl_s35, "field 'rlS35'", RelativeLayout.class);
    target.tvS36 = Utils.findRequiredViewAsType(source, R.id.tv_s36, "field 'tvS36'", TextView.class);
    target.rlS36 = Utils.findRequiredViewAsType(source, R.id.rl_s36, "field 'rlS36'", RelativeLayout.class);
    target.tvS37 = Utils.findRequiredViewAsType(source, R.id.tv_s37, "field 'tvS37'", TextView.class);
    target.rlS37 = Utils.findRequiredViewAsType(source, R.id.rl_s37, "field 'rlS37'", RelativeLayout.class);
    // The scroll view is only stored on the activity. No listener is attached and nothing here
    // reads it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // From here through row 24, and then row 39, each row binds a text view, an EditText and a
    // container. The same numbers reappear in the tvTip fields below. None of these row views
    // receives a listener, so their input is read by the activity itself rather than delivered
    // through onViewClicked.
    target.tvS3 = Utils.findRequiredViewAsType(source, R.id.tv_s3, "field 'tvS3'", TextView.class);
    target.etS3 = Utils.findRequiredViewAsType(source, R.id.et_s3, "field 'etS3'", EditText.class);
    target.rlS3 = Utils.findRequiredViewAsType(source, R.id.rl_s3, "field 'rlS3'", RelativeLayout.class);
    target.tvS4 = Utils.findRequiredViewAsType(source, R.id.tv_s4, "field 'tvS4'", TextView.class);
    target.etS4 = Utils.findRequiredViewAsType(source, R.id.et_s4, "field 'etS4'", EditText.class);
    target.rlS4 = Utils.findRequiredViewAsType(source, R.id.rl_s4, "field 'rlS4'", RelativeLayout.class);
    target.tvS5 = Utils.findRequiredViewAsType(source, R.id.tv_s5, "field 'tvS5'", TextView.class);
    target.etS5 = Utils.findRequiredViewAsType(source, R.id.et_s5, "field 'etS5'", EditText.class);
    target.rlS5 = Utils.findRequiredViewAsType(source, R.id.rl_s5, "field 'rlS5'", RelativeLayout.class);
    target.tvS6 = Utils.findRequiredViewAsType(source, R.id.tv_s6, "field 'tvS6'", TextView.class);
    target.etS6 = Utils.findRequiredViewAsType(source, R.id.et_s6, "field 'etS6'", EditText.class);
    target.rlS6 = Utils.findRequiredViewAsType(source, R.id.rl_s6, "field 'rlS6'", RelativeLayout.class);
    target.tvS7 = Utils.findRequiredViewAsType(source, R.id.tv_s7, "field 'tvS7'", TextView.class);
    target.etS7 = Utils.findRequiredViewAsType(source, R.id.et_s7, "field 'etS7'", EditText.class);
    target.rlS7 = Utils.findRequiredViewAsType(source, R.id.rl_s7, "field 'rlS7'", RelativeLayout.class);
    target.tvS8 = Utils.findRequiredViewAsType(source, R.id.tv_s8, "field 'tvS8'", TextView.class);
    target.etS8 = Utils.findRequiredViewAsType(source, R.id.et_s8, "field 'etS8'", EditText.class);
    target.rlS8 = Utils.findRequiredViewAsType(source, R.id.rl_s8, "field 'rlS8'", RelativeLayout.class);
    target.tvS9 = Utils.findRequiredViewAsType(source, R.id.tv_s9, "field 'tvS9'", TextView.class);
    target.etS9 = Utils.findRequiredViewAsType(source, R.id.et_s9, "field 'etS9'", EditText.class);
    target.rlS9 = Utils.findRequiredViewAsType(source, R.id.rl_s9, "field 'rlS9'", RelativeLayout.class);
    target.tvS10 = Utils.findRequiredViewAsType(source, R.id.tv_s10, "field 'tvS10'", TextView.class);
    target.etS10 = Utils.findRequiredViewAsType(source, R.id.et_s10, "field 'etS10'", EditText.class);
    target.rlS10 = Utils.findRequiredViewAsType(source, R.id.rl_s10, "field 'rlS10'", RelativeLayout.class);
    target.tvS11 = Utils.findRequiredViewAsType(source, R.id.tv_s11, "field 'tvS11'", TextView.class);
    target.etS11 = Utils.findRequiredViewAsType(source, R.id.et_s11, "field 'etS11'", EditText.class);
    target.rlS11 = Utils.findRequiredViewAsType(source, R.id.rl_s11, "field 'rlS11'", RelativeLayout.class);
    target.tvS12 = Utils.findRequiredViewAsType(source, R.id.tv_s12, "field 'tvS12'", TextView.class);
    target.etS12 = Utils.findRequiredViewAsType(source, R.id.et_s12, "field 'etS12'", EditText.class);
    target.rlS12 = Utils.findRequiredViewAsType(source, R.id.rl_s12, "field 'rlS12'", RelativeLayout.class);
    target.tvS13 = Utils.findRequiredViewAsType(source, R.id.tv_s13, "field 'tvS13'", TextView.class);
    target.etS13 = Utils.findRequiredViewAsType(source, R.id.et_s13, "field 'etS13'", EditText.class);
    target.rlS13 = Utils.findRequiredViewAsType(source, R.id.rl_s13, "field 'rlS13'", RelativeLayout.class);
    target.tvS14 = Utils.findRequiredViewAsType(source, R.id.tv_s14, "field 'tvS14'", TextView.class);
    target.etS14 = Utils.findRequiredViewAsType(source, R.id.et_s14, "field 'etS14'", EditText.class);
    target.rlS14 = Utils.findRequiredViewAsType(source, R.id.rl_s14, "field 'rlS14'", RelativeLayout.class);
    target.tvS15 = Utils.findRequiredViewAsType(source, R.id.tv_s15, "field 'tvS15'", TextView.class);
    target.etS15 = Utils.findRequiredViewAsType(source, R.id.et_s15, "field 'etS15'", EditText.class);
    target.rlS15 = Utils.findRequiredViewAsType(source, R.id.rl_s15, "field 'rlS15'", RelativeLayout.class);
    target.tvS16 = Utils.findRequiredViewAsType(source, R.id.tv_s16, "field 'tvS16'", TextView.class);
    target.etS16 = Utils.findRequiredViewAsType(source, R.id.et_s16, "field 'etS16'", EditText.class);
    target.rlS16 = Utils.findRequiredViewAsType(source, R.id.rl_s16, "field 'rlS16'", RelativeLayout.class);
    target.tvS17 = Utils.findRequiredViewAsType(source, R.id.tv_s17, "field 'tvS17'", TextView.class);
    target.etS17 = Utils.findRequiredViewAsType(source, R.id.et_s17, "field 'etS17'", EditText.class);
    target.rlS17 = Utils.findRequiredViewAsType(source, R.id.rl_s17, "field 'rlS17'", RelativeLayout.class);
    target.tvS18 = Utils.findRequiredViewAsType(source, R.id.tv_s18, "field 'tvS18'", TextView.class);
    target.etS18 = Utils.findRequiredViewAsType(source, R.id.et_s18, "field 'etS18'", EditText.class);
    target.rlS18 = Utils.findRequiredViewAsType(source, R.id.rl_s18, "field 'rlS18'", RelativeLayout.class);
    target.tvS19 = Utils.findRequiredViewAsType(source, R.id.tv_s19, "field 'tvS19'", TextView.class);
    target.etS19 = Utils.findRequiredViewAsType(source, R.id.et_s19, "field 'etS19'", EditText.class);
    target.rlS19 = Utils.findRequiredViewAsType(source, R.id.rl_s19, "field 'rlS19'", RelativeLayout.class);
    target.tvS20 = Utils.findRequiredViewAsType(source, R.id.tv_s20, "field 'tvS20'", TextView.class);
    target.etS20 = Utils.findRequiredViewAsType(source, R.id.et_s20, "field 'etS20'", EditText.class);
    target.rlS20 = Utils.findRequiredViewAsType(source, R.id.rl_s20, "field 'rlS20'", RelativeLayout.class);
    target.tvS21 = Utils.findRequiredViewAsType(source, R.id.tv_s21, "field 'tvS21'", TextView.class);
    target.etS21 = Utils.findRequiredViewAsType(source, R.id.et_s21, "field 'etS21'", EditText.class);
    target.rlS21 = Utils.findRequiredViewAsType(source, R.id.rl_s21, "field 'rlS21'", RelativeLayout.class);
    target.tvS22 = Utils.findRequiredViewAsType(source, R.id.tv_s22, "field 'tvS22'", TextView.class);
    target.etS22 = Utils.findRequiredViewAsType(source, R.id.et_s22, "field 'etS22'", EditText.class);
    target.rlS22 = Utils.findRequiredViewAsType(source, R.id.rl_s22, "field 'rlS22'", RelativeLayout.class);
    target.tvS23 = Utils.findRequiredViewAsType(source, R.id.tv_s23, "field 'tvS23'", TextView.class);
    target.etS23 = Utils.findRequiredViewAsType(source, R.id.et_s23, "field 'etS23'", EditText.class);
    target.rlS23 = Utils.findRequiredViewAsType(source, R.id.rl_s23, "field 'rlS23'", RelativeLayout.class);
    target.tvS24 = Utils.findRequiredViewAsType(source, R.id.tv_s24, "field 'tvS24'", TextView.class);
    target.etS24 = Utils.findRequiredViewAsType(source, R.id.et_s24, "field 'etS24'", EditText.class);
    target.rlS24 = Utils.findRequiredViewAsType(source, R.id.rl_s24, "field 'rlS24'", RelativeLayout.class);
    // Row 39 is bound after row 24 and before row 25. Each lookup is independent of the others, so
    // this order only decides which failure is reported first when more than one view is missing.
    target.tvS39 = Utils.findRequiredViewAsType(source, R.id.tv_s39, "field 'tvS39'", TextView.class);
    target.etS39 = Utils.findRequiredViewAsType(source, R.id.et_s39, "field 'etS39'", EditText.class);
    target.rlS39 = Utils.findRequiredViewAsType(source, R.id.rl_s39, "field 'rlS39'", RelativeLayout.class);
    // Rows 25 to 33, 38, 40 and 41 follow a different pattern: a text view, a Switch with a click
    // listener, and a container. These row numbers match the tvNf fields bound near the end.
    target.tvS25 = Utils.findRequiredViewAsType(source, R.id.tv_s25, "field 'tvS25'", TextView.class);
    // The description mentions onViewClicked because this switch, unlike the row's text view and
    // container, both becomes a field and gets a listener.
    view = Utils.findRequiredView(source, R.id.sw_s25, "field 'swS25' and method 'onViewClicked'");
    // The cast to Switch fails if the layout declares another widget under sw_s25. Changing the
    // widget type here also means changing the activity field's declared type.
    target.swS25 = Utils.castView(view, R.id.sw_s25, "field 'swS25'", Switch.class);
    swS25ListenerView = view;
    // A user toggle on the switch arrives as a click. The Switch has already changed its checked
    // state by the time onViewClicked runs, so the handler reads the new value from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The row container is bound after its switch. The container itself has no listener, so
    // touches on the row outside the switch do not reach onViewClicked.
    target.rlS25 = Utils.findRequiredViewAsType(source, R.id.rl_s25, "field 'rlS25'", RelativeLayout.class);
    target.tvS26 = Utils.findRequiredViewAsType(source, R.id.tv_s26, "field 'tvS26'", TextView.class);
    // Same switch wiring as row 25. Each switch needs its own ...ListenerView field, because
    // unbind detaches listeners one view at a time.
    view = Utils.findRequiredView(source, R.id.sw_s26, "field 'swS26' and method 'onViewClicked'");
    target.swS26 = Utils.castView(view, R.id.sw_s26, "field 'swS26'", Switch.class);
    swS26ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlS26 = Utils.findRequiredViewAsType(source, R.id.rl_s26, "field 'rlS26'", RelativeLayout.class);
    target.tvS27 = Utils.findRequiredViewAsType(source, R.id.tv_s27, "field 'tvS27'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_s27, "field 'swS27' and method 'onViewClicked'");
    target.swS27 = Utils.castView(view, R.id.sw_s27, "field 'swS27'", Switch.class);
    swS27ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlS27 = Utils.findRequiredViewAsType(source, R.id.rl_s27, "field 'rlS27'", RelativeLayout.class);
    target.tvS28 = Utils.findRequiredViewAsType(source, R.id.tv_s28, "field 'tvS28'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_s28, "field 'swS28' and method 'onViewClicked'");
    target.swS28 = Utils.castView(view, R.id.sw_s28, "field 'swS28'", Switch.class);
    swS28ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlS28 = Utils.findRequiredViewAsType(source, R.id.rl_s28, "field 'rlS28'", RelativeLayout.class);
    target.tvS29 = Utils.findRequiredViewAsType(source, R.id.tv_s29, "field 'tvS29'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_s29, "field 'swS29' and method 'onViewClicked'");
    target.swS29 = Utils.castView(view, R.id.sw_s29, "field 'swS29'", Switch.class);
    swS29ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlS29 = Utils.findRequiredViewAsType(source, R.id.rl_s29, "field 'rlS29'", RelativeLayout.class);
    target.tvS30 = Utils.findRequiredViewAsType(source, R.id.tv_s30, "field 'tvS30'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_s30, "field 'swS30' and method 'onViewClicked'");
    target.swS30 = Utils.castView(view, R.id.sw_s30, "field 'swS30'", Switch.class);
    swS30ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlS30 = Utils.findRequiredViewAsType(source, R.id.rl_s30, "field 'rlS30'", RelativeLayout.class);
    target.tvS31 = Utils.findRequiredViewAsType(source, R.id.tv_s31, "field 'tvS31'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_s31, "field 'swS31' and method 'onViewClicked'");
    target.swS31 = Utils.castView(view, R.id.sw_s31, "field 'swS31'", Switch.class);
    swS31ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlS31 = Utils.findRequiredViewAsType(source, R.id.rl_s31, "field 'rlS31'", RelativeLayout.class);
    target.tvS32 = Utils.findRequiredViewAsType(source, R.id.tv_s32, "field 'tvS32'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_s32, "field 'swS32' and method 'onViewClicked'");
    target.swS32 = Utils.castView(view, R.id.sw_s32, "field 'swS32'", Switch.class);
    swS32ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlS32 = Utils.findRequiredViewAsType(source, R.id.rl_s32, "field 'rlS32'", RelativeLayout.class);
    target.tvS33 = Utils.findRequiredViewAsType(source, R.id.tv_s33, "field 'tvS33'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_s33, "field 'swS33' and method 'onViewClicked'");
    target.swS33 = Utils.castView(view, R.id.sw_s33, "field 'swS33'", Switch.class);
    swS33ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlS33 = Utils.findRequiredViewAsType(source, R.id.rl_s33, "field 'rlS33'", RelativeLayout.class);
    // Row 38 comes next, then rows 40 and 41. Row 39 is absent from this group because it is bound
    // above as an EditText row.
    target.tvS38 = Utils.findRequiredViewAsType(source, R.id.tv_s38, "field 'tvS38'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_s38, "field 'swS38' and method 'onViewClicked'");
    target.swS38 = Utils.castView(view, R.id.sw_s38, "field 'swS38'", Switch.class);
    swS38ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlS38 = Utils.findRequiredViewAsType(source, R.id.rl_s38, "field 'rlS38'", RelativeLayout.class);
    target.tvS40 = Utils.findRequiredViewAsType(source, R.id.tv_s40, "field 'tvS40'", TextView.class);
    // Row 40 is wired exactly like the switches before it. Adding another switch row needs a new
    // ListenerView field, a block here, and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.sw_s40, "field 'swS40' and method 'onViewClicked'");
    target.swS40 = Utils.castView(view, R.id.sw_s40, "field 'swS40'", Switch.class);
    swS40ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlS40 = Utils.findRequiredViewAsType(source, R.id.rl_s40, "field 'rlS40'", RelativeLayout.class);
    target.tvS41 = Utils.findRequiredViewAsType(source, R.id.tv_s41, "field 'tvS41'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_s41, "field 'swS41' and method 'onViewClicked'");
    target.swS41 = Utils.castView(view, R.id.sw_s41, "field 'swS41'", Switch.class);
    swS41ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlS41 = Utils.findRequiredViewAsType(source, R.id.rl_s41, "field 'rlS41'", RelativeLayout.class);
    // rl_s34_c and rl_s35_c are containers that are themselves clickable, separate from rl_s34 and
    // rl_s35 above. They are cast to RelativeLayout and stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_s34_c, "field 'rlS34C' and method 'onViewClicked'");
    target.rlS34C = Utils.castView(view, R.id.rl_s34_c, "field 'rlS34C'", RelativeLayout.class);
    rlS34CListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same as rl_s34_c. A click anywhere inside this container that no child consumes reaches
    // onViewClicked with the container as the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_s35_c, "field 'rlS35C' and method 'onViewClicked'");
    target.rlS35C = Utils.castView(view, R.id.rl_s35_c, "field 'rlS35C'", RelativeLayout.class);
    rlS35CListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llClick is only stored. Despite the click-like id, no listener is attached to it here.
    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'llClick'", LinearLayout.class);
    // The *T text views belong to rows 2 and 34 to 37, the same rows that lack an edit field or
    // switch.
    target.tvS2T = Utils.findRequiredViewAsType(source, R.id.tv_s2_t, "field 'tvS2T'", TextView.class);
    target.tvS34T = Utils.findRequiredViewAsType(source, R.id.tv_s34_t, "field 'tvS34T'", TextView.class);
    target.tvS35T = Utils.findRequiredViewAsType(source, R.id.tv_s35_t, "field 'tvS35T'", TextView.class);
    target.tvS36T = Utils.findRequiredViewAsType(source, R.id.tv_s36_t, "field 'tvS36T'", TextView.class);
    target.tvS37T = Utils.findRequiredViewAsType(source, R.id.tv_s37_t, "field 'tvS37T'", TextView.class);
    // The tip text views cover rows 3 to 24 and 39, exactly the rows bound above with an EditText.
    // Each tip therefore sits beside one input field.
    target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tvTip3'", TextView.class);
    target.tvTip4 = Utils.findRequiredViewAsType(source, R.id.tv_tip4, "field 'tvTip4'", TextView.class);
    target.tvTip5 = Utils.findRequiredViewAsType(source, R.id.tv_tip5, "field 'tvTip5'", TextView.class);
    target.tvTip6 = Utils.findRequiredViewAsType(source, R.id.tv_tip6, "field 'tvTip6'", TextView.class);
    target.tvTip7 = Utils.findRequiredViewAsType(source, R.id.tv_tip7, "field 'tvTip7'", TextView.class);
    target.tvTip8 = Utils.findRequiredViewAsType(source, R.id.tv_tip8, "field 'tvTip8'", TextView.class);
    target.tvTip9 = Utils.findRequiredViewAsType(source, R.id.tv_tip9, "field 'tvTip9'", TextView.class);
    target.tvTip10 = Utils.findRequiredViewAsType(source, R.id.tv_tip10, "field 'tvTip10'", TextView.class);
    target.tvTip11 = Utils.findRequiredViewAsType(source, R.id.tv_tip11, "field 'tvTip11'", TextView.class);
    target.tvTip12 = Utils.findRequiredViewAsType(source, R.id.tv_tip12, "field 'tvTip12'", TextView.class);
    target.tvTip13 = Utils.findRequiredViewAsType(source, R.id.tv_tip13, "field 'tvTip13'", TextView.class);
    target.tvTip14 = Utils.findRequiredViewAsType(source, R.id.tv_tip14, "field 'tvTip14'", TextView.class);
    target.tvTip15 = Utils.findRequiredViewAsType(source, R.id.tv_tip15, "field 'tvTip15'", TextView.class);
    target.tvTip16 = Utils.findRequiredViewAsType(source, R.id.tv_tip16, "field 'tvTip16'", TextView.class);
    target.tvTip17 = Utils.findRequiredViewAsType(source, R.id.tv_tip17, "field 'tvTip17'", TextView.class);
    target.tvTip18 = Utils.findRequiredViewAsType(source, R.id.tv_tip18, "field 'tvTip18'", TextView.class);
    target.tvTip19 = Utils.findRequiredViewAsType(source, R.id.tv_tip19, "field 'tvTip19'", TextView.class);
    target.tvTip20 = Utils.findRequiredViewAsType(source, R.id.tv_tip20, "field 'tvTip20'", TextView.class);
    target.tvTip21 = Utils.findRequiredViewAsType(source, R.id.tv_tip21, "field 'tvTip21'", TextView.class);
    target.tvTip22 = Utils.findRequiredViewAsType(source, R.id.tv_tip22, "field 'tvTip22'", TextView.class);
    target.tvTip23 = Utils.findRequiredViewAsType(source, R.id.tv_tip23, "field 'tvTip23'", TextView.class);
    target.tvTip24 = Utils.findRequiredViewAsType(source, R.id.tv_tip24, "field 'tvTip24'", TextView.class);
    target.tvTip39 = Utils.findRequiredViewAsType(source, R.id.tv_tip39, "field 'tvTip39'", TextView.class);
    // This text view and tv_get_param are both stored on the activity and given click listeners.
    // Both clicks reach the one shared handler with the text view itself as the argument.
    view = Utils.findRequiredView(source, R.id.tv_set_param, "field 'tvSetParam' and method 'onViewClicked'");
    target.tvSetParam = Utils.castView(view, R.id.tv_set_param, "field 'tvSetParam'", TextView.class);
    tvSetParamListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // As with tv_set_param, the debounce also covers a quick tap on one of these two followed by a
    // tap on the other, so only the first reaches the handler within that window.
    view = Utils.findRequiredView(source, R.id.tv_get_param, "field 'tvGetParam' and method 'onViewClicked'");
    target.tvGetParam = Utils.castView(view, R.id.tv_get_param, "field 'tvGetParam'", TextView.class);
    tvGetParamListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tvNf text views cover 25 to 33, 38, 40 and 41, matching the switch rows one for one.
    target.tvNf25 = Utils.findRequiredViewAsType(source, R.id.tv_nf_25, "field 'tvNf25'", TextView.class);
    target.tvNf26 = Utils.findRequiredViewAsType(source, R.id.tv_nf_26, "field 'tvNf26'", TextView.class);
    target.tvNf27 = Utils.findRequiredViewAsType(source, R.id.tv_nf_27, "field 'tvNf27'", TextView.class);
    target.tvNf28 = Utils.findRequiredViewAsType(source, R.id.tv_nf_28, "field 'tvNf28'", TextView.class);
    target.tvNf29 = Utils.findRequiredViewAsType(source, R.id.tv_nf_29, "field 'tvNf29'", TextView.class);
    target.tvNf30 = Utils.findRequiredViewAsType(source, R.id.tv_nf_30, "field 'tvNf30'", TextView.class);
    target.tvNf31 = Utils.findRequiredViewAsType(source, R.id.tv_nf_31, "field 'tvNf31'", TextView.class);
    target.tvNf32 = Utils.findRequiredViewAsType(source, R.id.tv_nf_32, "field 'tvNf32'", TextView.class);
    target.tvNf33 = Utils.findRequiredViewAsType(source, R.id.tv_nf_33, "field 'tvNf33'", TextView.class);
    target.tvNf38 = Utils.findRequiredViewAsType(source, R.id.tv_nf_38, "field 'tvNf38'", TextView.class);
    target.tvNf40 = Utils.findRequiredViewAsType(source, R.id.tv_nf_40, "field 'tvNf40'", TextView.class);
    target.tvNf41 = Utils.findRequiredViewAsType(source, R.id.tv_nf_41, "field 'tvNf41'", TextView.class);
    // Only a listener is attached, so the failure text names just the method. The view is checked
    // to exist but not cast to any type.
    view = Utils.findRequiredView(source, R.id.rl_s2_c, "method 'onViewClicked'");
    // Because the activity has no field for this view, this reference is what lets unbind reach it
    // again.
    rlS2CListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same listener-only wiring for row 36's clickable container. Its row text and container
    // fields were bound earlier under separate ids.
    view = Utils.findRequiredView(source, R.id.rl_s36_c, "method 'onViewClicked'");
    rlS36CListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last of the 21 listener attachments. Row 37's clickable container behaves like rows 2
    // and 36.
    view = Utils.findRequiredView(source, R.id.rl_s37_c, "method 'onViewClicked'");
    rlS37CListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null two
    // lines below.
    Ter01OperateActivity target = this.target;
    // A second unbind, or one after a failed construction that never returned a binder, stops here
    // with IllegalStateException. This happens before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binder drops its reference to the activity even if a
    // later step throws. A repeat call will then fail at the check above.
    this.target = null;

    // Every field set in the constructor is reset to null in the same order. Any activity code
    // that uses these fields after unbind gets a NullPointerException, so handlers still queued at
    // teardown must tolerate that.
    target.toolbar = null;
    target.recyclerView = null;
    target.btOp = null;
    target.btSet = null;
    target.tvS2 = null;
    target.rlS2 = null;
    target.tvS34 = null;
    target.rlS34 = null;
    target.tvS35 = null;
    target.rlS35 = null;
    target.tvS36 = null;
    target.rlS36 = null;
    target.tvS37 = null;
    target.rlS37 = null;
    target.scrollView = null;
    target.tvS3 = null;
    target.etS3 = null;
    target.rlS3 = null;
    target.tvS4 = null;
    target.etS4 = null;
    target.rlS4 = null;
    target.tvS5 = null;
    target.etS5 = null;
    target.rlS5 = null;
    target.tvS6 = null;
    target.etS6 = null;
    target.rlS6 = null;
    target.tvS7 = null;
    target.etS7 = null;
    target.rlS7 = null;
    target.tvS8 = null;
    target.etS8 = null;
    target.rlS8 = null;
    target.tvS9 = null;
    target.etS9 = null;
    target.rlS9 = null;
    target.tvS10 = null;
    target.etS10 = null;
    target.rlS10 = null;
    target.tvS11 = null;
    target.etS11 = null;
    target.rlS11 = null;
    target.tvS12 = null;
    target.etS12 = null;
    target.rlS12 = null;
    target.tvS13 = null;
    target.etS13 = null;
    target.rlS13 = null;
    target.tvS14 = null;
    target.etS14 = null;
    target.rlS14 = null;
    target.tvS15 = null;
    target.etS15 = null;
    target.rlS15 = null;
    target.tvS16 = null;
    target.etS16 = null;
    target.rlS16 = null;
    target.tvS17 = null;
    target.etS17 = null;
    target.rlS17 = null;
    target.tvS18 = null;
    target.etS18 = null;
    target.rlS18 = null;
    target.tvS19 = null;
    target.etS19 = null;
    target.rlS19 = null;
    target.tvS20 = null;
    target.etS20 = null;
    target.rlS20 = null;
    target.tvS21 = null;
    target.etS21 = null;
    target.rlS21 = null;
    target.tvS22 = null;
    target.etS22 = null;
    target.rlS22 = null;
    target.tvS23 = null;
    target.etS23 = null;
    target.rlS23 = null;
    target.tvS24 = null;
    target.etS24 = null;
    target.rlS24 = null;
    target.tvS39 = null;
    target.etS39 = null;
    target.rlS39 = null;
    target.tvS25 = null;
    target.swS25 = null;
    target.rlS25 = null;
    target.tvS26 = null;
    target.swS26 = null;
    target.rlS26 = null;
    target.tvS27 = null;
    target.swS27 = null;
    target.rlS27 = null;
    target.tvS28 = null;
    target.swS28 = null;
    target.rlS28 = null;
    target.tvS29 = null;
    target.swS29 = null;
    target.rlS29 = null;
    target.tvS30 = null;
    target.swS30 = null;
    target.rlS30 = null;
    target.tvS31 = null;
    target.swS31 = null;
    target.rlS31 = null;
    target.tvS32 = null;
    target.swS32 = null;
    target.rlS32 = null;
    target.tvS33 = null;
    target.swS33 = null;
    target.rlS33 = null;
    target.tvS38 = null;
    target.swS38 = null;
    target.rlS38 = null;
    target.tvS40 = null;
    target.swS40 = null;
    target.rlS40 = null;
    target.tvS41 = null;
    target.swS41 = null;
    target.rlS41 = null;
    // The two clickable containers are cleared like any other field. Their listeners are removed
    // separately below, through the ListenerView references rather than these activity fields.
    target.rlS34C = null;
    target.rlS35C = null;
    target.llClick = null;
    target.tvS2T = null;
    target.tvS34T = null;
    target.tvS35T = null;
    target.tvS36T = null;
    target.tvS37T = null;
    target.tvTip3 = null;
    target.tvTip4 = null;
    target.tvTip5 = null;
    target.tvTip6 = null;
    target.tvTip7 = null;
    target.tvTip8 = null;
    target.tvTip9 = null;
    target.tvTip10 = null;
    target.tvTip11 = null;
    target.tvTip12 = null;
    target.tvTip13 = null;
    target.tvTip14 = null;
    target.tvTip15 = null;
    target.tvTip16 = null;
    target.tvTip17 = null;
    target.tvTip18 = null;
    target.tvTip19 = null;
    target.tvTip20 = null;
    target.tvTip21 = null;
    target.tvTip22 = null;
    target.tvTip23 = null;
    target.tvTip24 = null;
    target.tvTip39 = null;
    target.tvSetParam = null;
    target.tvGetParam = null;
    target.tvNf25 = null;
    target.tvNf26 = null;
    target.tvNf27 = null;
    target.tvNf28 = null;
    target.tvNf29 = null;
    target.tvNf30 = null;
    target.tvNf31 = null;
    target.tvNf32 = null;
    target.tvNf33 = null;
    target.tvNf38 = null;
    target.tvNf40 = null;
    target.tvNf41 = null;

    // Listener removal uses the references kept by this binder, not the activity's fields cleared
    // above. That is why it still works after those fields are null, and why it also reaches the
    // three containers the activity never stored.
    btOpListenerView.setOnClickListener(null);
    btOpListenerView = null;
    btSetListenerView.setOnClickListener(null);
    btSetListenerView = null;
    swS25ListenerView.setOnClickListener(null);
    swS25ListenerView = null;
    swS26ListenerView.setOnClickListener(null);
    swS26ListenerView = null;
    swS27ListenerView.setOnClickListener(null);
    swS27ListenerView = null;
    swS28ListenerView.setOnClickListener(null);
    swS28ListenerView = null;
    swS29ListenerView.setOnClickListener(null);
    swS29ListenerView = null;
    swS30ListenerView.setOnClickListener(null);
    swS30ListenerView = null;
    swS31ListenerView.setOnClickListener(null);
    swS31ListenerView = null;
    swS32ListenerView.setOnClickListener(null);
    swS32ListenerView = null;
    swS33ListenerView.setOnClickListener(null);
    swS33ListenerView = null;
    swS38ListenerView.setOnClickListener(null);
    swS38ListenerView = null;
    swS40ListenerView.setOnClickListener(null);
    swS40ListenerView = null;
    swS41ListenerView.setOnClickListener(null);
    swS41ListenerView = null;
    rlS34CListenerView.setOnClickListener(null);
    rlS34CListenerView = null;
    rlS35CListenerView.setOnClickListener(null);
    rlS35CListenerView = null;
    tvSetParamListenerView.setOnClickListener(null);
    tvSetParamListenerView = null;
    tvGetParamListenerView.setOnClickListener(null);
    tvGetParamListenerView = null;
    // These three containers have no activity field. Without their kept references, their
    // listeners, which hold this binder's captured activity, would stay attached to their views.
    rlS2CListenerView.setOnClickListener(null);
    rlS2CListenerView = null;
    rlS36CListenerView.setOnClickListener(null);
    rlS36CListenerView = null;
    rlS37CListenerView.setOnClickListener(null);
    rlS37CListenerView = null;
  }
}
