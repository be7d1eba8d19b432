/*
 * Binds a ModelViewActivity1 to its layout. Twenty-four activity fields are filled from the root
 * view, and the li_bh and li_tg views both forward clicks to the activity's onClick. Eleven of the
 * fields are include* entries looked up as plain Views with no type check; the rest are cast to
 * their declared widget types. unbind clears every field once and detaches both listeners.
 */
package com.lt.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;
import com.lt.myapplication.view.TouchScrollView;
import com.youth.banner.Banner;

public class ModelViewActivity1_ViewBinding implements Unbinder {
  private ModelViewActivity1 target;

  /**
   * These two fields hold the clickable rows only so unbind can find them and remove the listeners
   * that capture target.
   */
  private View viewLiBh;

  private View viewLiTg;

  @UiThread
  public ModelViewActivity1_ViewBinding(ModelViewActivity1 target) {
    // Uses the decor view as the search root, so every id below must exist somewhere in the
    // window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModelViewActivity1_ViewBinding(final ModelViewActivity1 target, View source) {
    this.target = target;

    View view;
    // Typed lookups cast to the declared class, including library and project widgets such as
    // Banner and TouchScrollView. A layout that swaps a widget type fails here with the field
    // name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_good_pics = Utils.findRequiredViewAsType(source, R.id.rv_good_pics, "field 'rv_good_pics'", RecyclerView.class);
    target.rv_mode_1 = Utils.findRequiredViewAsType(source, R.id.rv_mode_1, "field 'rv_mode_1'", RecyclerView.class);
    target.rl_model_view1 = Utils.findRequiredViewAsType(source, R.id.rl_model_view1, "field 'rl_model_view1'", RelativeLayout.class);
    target.rl_model_view2 = Utils.findRequiredViewAsType(source, R.id.rl_model_view2, "field 'rl_model_view2'", RelativeLayout.class);
    target.rl_model_view3 = Utils.findRequiredViewAsType(source, R.id.rl_model_view3, "field 'rl_model_view3'", RelativeLayout.class);
    target.li_pic = Utils.findRequiredViewAsType(source, R.id.li_pic, "field 'li_pic'", LinearLayout.class);
    target.rl_model_view5 = Utils.findRequiredViewAsType(source, R.id.rl_model_view5, "field 'rl_model_view5'", RelativeLayout.class);
    // The include* fields use the untyped lookup and are stored as plain Views. Only their
    // presence is checked, so any view type under these ids is accepted.
    target.include1 = Utils.findRequiredView(source, R.id.include1, "field 'include1'");
    target.include2 = Utils.findRequiredView(source, R.id.include2, "field 'include2'");
    target.include3 = Utils.findRequiredView(source, R.id.include3, "field 'include3'");
    target.include11 = Utils.findRequiredView(source, R.id.include11, "field 'include11'");
    target.include21 = Utils.findRequiredView(source, R.id.include21, "field 'include21'");
    target.include31 = Utils.findRequiredView(source, R.id.include31, "field 'include31'");
    target.include41 = Utils.findRequiredView(source, R.id.include41, "field 'include41'");
    target.include51 = Utils.findRequiredView(source, R.id.include51, "field 'include51'");
    target.include61 = Utils.findRequiredView(source, R.id.include61, "field 'include61'");
    target.include71 = Utils.findRequiredView(source, R.id.include71, "field 'include71'");
    target.include81 = Utils.findRequiredView(source, R.id.include81, "field 'include81'");
    // li_sh is bound only as a field. Unlike li_bh and li_tg it gets no click listener here.
    target.li_sh = Utils.findRequiredViewAsType(source, R.id.li_sh, "field 'li_sh'", LinearLayout.class);
    target.main_tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tabLayout, "field 'main_tabLayout'", TabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TouchScrollView.class);
    // The description names onClick, so if li_bh is missing the error says which handler could not
    // be bound.
    view = Utils.findRequiredView(source, R.id.li_bh, "method 'onClick'");
    viewLiBh = view;
    // The debounce flag is shared with every other DebouncingOnClickListener, so tapping li_bh and
    // li_tg in quick succession yields a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // li_tg shares the same handler. onClick receives the clicked view and must branch on its id
    // to tell the two rows apart.
    view = Utils.findRequiredView(source, R.id.li_tg, "method 'onClick'");
    viewLiTg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelViewActivity1 target = this.target;
    // Throws when called twice; the null target is the only marker that bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.banner = null;
    target.rv_good_pics = null;
    target.rv_mode_1 = null;
    target.rl_model_view1 = null;
    target.rl_model_view2 = null;
    target.rl_model_view3 = null;
    target.li_pic = null;
    target.rl_model_view5 = null;
    target.include1 = null;
    target.include2 = null;
    target.include3 = null;
    target.include11 = null;
    target.include21 = null;
    target.include31 = null;
    target.include41 = null;
    target.include51 = null;
    target.include61 = null;
    target.include71 = null;
    target.include81 = null;
    target.li_sh = null;
    target.main_tabLayout = null;
    target.scrollView = null;

    // Listeners are removed before the references are dropped; once the fields are null there
    // would be no way back to these views.
    viewLiBh.setOnClickListener(null);
    viewLiBh = null;
    viewLiTg.setOnClickListener(null);
    viewLiTg = null;
  }
}
