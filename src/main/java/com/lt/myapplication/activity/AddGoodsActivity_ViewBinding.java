/*
 * Connects an AddGoodsActivity to its layout. The constructor looks up nine views by ID and stores
 * them in the activity's fields. Three of them (the toolbar menu and the two style labels) also
 * get click listeners that forward to the activity's onClick. Those three views are kept in fields
 * so unbind can detach their listeners later. Binding needs the activity's content to be set
 * already, and unbind may be called only once.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  private AddGoodsActivity target;

  /**
   * Kept so unbind can remove the click listener from the toolbar menu view; the two fields below
   * do the same for the small and big style labels.
   */
  private View view2131297932;

  private View view2131298018;

  private View view2131298003;

  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
    target.rv_add_xx = Utils.findRequiredViewAsType(source, R.id.rv_add_xx, "field 'rv_add_xx'", RecyclerView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // findRequiredView throws if the ID is missing, so a layout without this view fails here at
    // bind time rather than later; the same holds for every required lookup in this constructor.
    View view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_menu' and method 'onClick'");
    target.toolbar_menu = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_menu'", TextView.class);
    view2131297932 = view;
    // The debounced listener forwards the click to the activity's single onClick, which must tell
    // the three views apart by their IDs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_smallStyle, "field 'tv_add_smallStyle' and method 'onClick'");
    target.tv_add_smallStyle = Utils.castView(view, R.id.tv_add_smallStyle, "field 'tv_add_smallStyle'", TextView.class);
    view2131298018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_add_name = Utils.findRequiredViewAsType(source, R.id.et_add_name, "field 'et_add_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bigStyle, "field 'tv_add_bigStyle' and method 'onClick'");
    target.tv_add_bigStyle = Utils.castView(view, R.id.tv_add_bigStyle, "field 'tv_add_bigStyle'", TextView.class);
    view2131298003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_add_mess = Utils.findRequiredViewAsType(source, R.id.et_add_mess, "field 'et_add_mess'", EditText.class);
  }

  @Override
  public void unbind() {
    AddGoodsActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_add_pic = null;
    target.rv_add_xx = null;
    target.toolbar_title = null;
    target.toolbar_menu = null;
    target.tv_add_smallStyle = null;
    target.et_add_name = null;
    target.tv_add_bigStyle = null;
    target.et_add_mess = null;

    // Detaching the listeners releases the activity, which each anonymous listener holds through
    // the captured target.
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131298018.setOnClickListener(null);
    view2131298018 = null;
    view2131298003.setOnClickListener(null);
    view2131298003 = null;
  }
}
