/*
 * Binds ShouldAddGoodActivity's views in ButterKnife's generated form. The constructor looks up
 * each view by id in the source view and writes it into the activity's package-visible fields. It
 * attaches debouncing click listeners that forward to the activity's onClick. Its own references
 * to the clicked views let unbind detach the listeners after the activity fields are cleared, and
 * unbind may run only once.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class ShouldAddGoodActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what marks the bindings as already
   * cleared.
   */
  private ShouldAddGoodActivity target;

  /**
   * Kept apart from the activity fields so unbind can still reach these views after nulling the
   * activity's references.
   */
  private View viewCoffee;
  private View viewCode;
  private View viewTea;
  private View viewSave;
  private View viewSearch;
  private View viewClose;
  private View viewMakeList;

  public ShouldAddGoodActivity_ViewBinding(ShouldAddGoodActivity target) {
    // Uses the window's decor view as the root, so this must run after setContentView or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShouldAddGoodActivity_ViewBinding(final ShouldAddGoodActivity target, View source) {
    this.target = target;

    // The lookup fails with an error if the id is missing or of another type. The quoted text
    // names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view;
    // Lookup and cast are split because the raw view is also kept and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_coffee, "field 'btn_coffee' and method 'onClick'");
    target.btn_coffee = Utils.castView(view, R.id.btn_coffee, "field 'btn_coffee'", Button.class);
    viewCoffee = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous tap's reset
    // has run, which guards against double taps opening screens or firing searches twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onClick'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", Button.class);
    viewCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tea, "field 'btn_tea' and method 'onClick'");
    target.btn_tea = Utils.castView(view, R.id.btn_tea, "field 'btn_tea'", Button.class);
    viewTea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShAddGood = Utils.findRequiredViewAsType(source, R.id.et_sh_add_good, "field 'etShAddGood'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_save, "field 'toolbarSave' and method 'onClick'");
    target.toolbarSave = Utils.castView(view, R.id.toolbar_save, "field 'toolbarSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch', method 'onClick', and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewSearch = view;
    // The search icon calls onClick, then onViewClicked, in that order. onClick reads the box text
    // before onViewClicked erases it; reversed, every search would send an empty code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_makeList, "field 'btnMakeList' and method 'onClick'");
    target.btnMakeList = Utils.castView(view, R.id.btn_makeList, "field 'btnMakeList'", TextView.class);
    viewMakeList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouldAddGoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.btn_coffee = null;
    target.btn_code = null;
    target.btn_tea = null;
    target.etShAddGood = null;
    target.toolbarSave = null;
    target.ivSearch = null;
    target.ivClose = null;
    target.rlSearch = null;
    target.rlTitle = null;
    target.mRvList = null;
    target.btnMakeList = null;

    // Listeners are removed through the saved views, because the activity's own fields were nulled
    // just above.
    viewCoffee.setOnClickListener(null);
    viewCoffee = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewTea.setOnClickListener(null);
    viewTea = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewMakeList.setOnClickListener(null);
    viewMakeList = null;
  }
}
