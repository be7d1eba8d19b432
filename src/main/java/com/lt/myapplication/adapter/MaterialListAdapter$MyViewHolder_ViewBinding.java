/*
 * Binds the fields of a MaterialListAdapter.MyViewHolder to views found by id in the row view
 * given to the constructor: one image, twelve TextViews, a RelativeLayout and one plain View.
 * unbind later nulls them all. The target field holds the binding; unbind clears it first, so the
 * binding can be released only once.
 */
package com.lt.myapplication.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class MaterialListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MaterialListAdapter.MyViewHolder target;

  public MaterialListAdapter$MyViewHolder_ViewBinding(MaterialListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. ButterKnife
    // throws an IllegalStateException quoting the field description when the id is missing from
    // the inflated item_materiallist row.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.tvMoney4 = Utils.findRequiredViewAsType(source, R.id.tv_money4, "field 'tvMoney4'", TextView.class);
    target.tvMoney5 = Utils.findRequiredViewAsType(source, R.id.tv_money5, "field 'tvMoney5'", TextView.class);
    target.tvBlXq = Utils.findRequiredViewAsType(source, R.id.tv_bl_xq, "field 'tvBlXq'", TextView.class);
    target.tvHsXq = Utils.findRequiredViewAsType(source, R.id.tv_hs_xq, "field 'tvHsXq'", TextView.class);
    target.tvDdXq = Utils.findRequiredViewAsType(source, R.id.tv_dd_xq, "field 'tvDdXq'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.tvBlCs = Utils.findRequiredViewAsType(source, R.id.tv_bl_cs, "field 'tvBlCs'", TextView.class);
    // view3 uses findRequiredView without a cast because its field is a plain View. The adapter
    // shows or hides it together with tvBlCs.
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
  }

  @Override
  public void unbind() {
    MaterialListAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the holder drop its references to the row's views.
    target.ivSelect = null;
    target.tv3 = null;
    target.tvTime = null;
    target.tvMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoney3 = null;
    target.tvMoney4 = null;
    target.tvMoney5 = null;
    target.tvBlXq = null;
    target.tvHsXq = null;
    target.tvDdXq = null;
    target.rlItem = null;
    target.tvBlCs = null;
    target.view3 = null;
  }
}
