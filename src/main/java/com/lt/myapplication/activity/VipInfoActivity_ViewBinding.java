/*
 * Connects the view fields of VipInfoActivity to the views of its layout and later clears them.
 * ButterKnife.bind(activity) finds this class by the target's name plus "_ViewBinding" and calls
 * the one-argument constructor. The two-argument constructor looks up each view by id and stores
 * it in the matching field; this works because the fields are package-private and both classes
 * share a package. unbind drops those references and may run only once.
 */
package com.lt.myapplication.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lt.myapplication.R;

public class VipInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private VipInfoActivity target;

  public VipInfoActivity_ViewBinding(VipInfoActivity target) {
    // Searches from the decor view so any view in the activity's window can be found. It must run
    // after setContentView has inflated the layout, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public VipInfoActivity_ViewBinding(VipInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. It throws
    // IllegalStateException naming the quoted field when the view is missing or of the wrong
    // class. The first two fields hold the toolbar views that onCreate passes to
    // setSupportActionBar.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMemCardNoT = Utils.findRequiredViewAsType(source, R.id.tv_mem_card_noT, "field 'tvMemCardNoT'", TextView.class);
    target.tvDeviceCode = Utils.findRequiredViewAsType(source, R.id.tv_device_code, "field 'tvDeviceCode'", TextView.class);
    target.tvMemNickT = Utils.findRequiredViewAsType(source, R.id.tv_mem_nickT, "field 'tvMemNickT'", TextView.class);
    target.tvMemNick = Utils.findRequiredViewAsType(source, R.id.tv_mem_nick, "field 'tvMemNick'", TextView.class);
    target.tvMemCountryT = Utils.findRequiredViewAsType(source, R.id.tv_mem_countryT, "field 'tvMemCountryT'", TextView.class);
    target.tvMemCountry = Utils.findRequiredViewAsType(source, R.id.tv_mem_country, "field 'tvMemCountry'", TextView.class);
    target.tvMemProvinceT = Utils.findRequiredViewAsType(source, R.id.tv_mem_provinceT, "field 'tvMemProvinceT'", TextView.class);
    target.tvMemProvince = Utils.findRequiredViewAsType(source, R.id.tv_mem_province, "field 'tvMemProvince'", TextView.class);
    target.tvMemCityT = Utils.findRequiredViewAsType(source, R.id.tv_mem_cityT, "field 'tvMemCityT'", TextView.class);
    target.tvMemCity = Utils.findRequiredViewAsType(source, R.id.tv_mem_city, "field 'tvMemCity'", TextView.class);
    target.tvMemPhoneT = Utils.findRequiredViewAsType(source, R.id.tv_mem_phoneT, "field 'tvMemPhoneT'", TextView.class);
    target.tvMemPhone = Utils.findRequiredViewAsType(source, R.id.tv_mem_phone, "field 'tvMemPhone'", TextView.class);
    target.tvMemEmailT = Utils.findRequiredViewAsType(source, R.id.tv_mem_emailT, "field 'tvMemEmailT'", TextView.class);
    target.tvMemEmail = Utils.findRequiredViewAsType(source, R.id.tv_mem_email, "field 'tvMemEmail'", TextView.class);
    target.tvMemRechargeT = Utils.findRequiredViewAsType(source, R.id.tv_mem_rechargeT, "field 'tvMemRechargeT'", TextView.class);
    target.tvMemRecharge = Utils.findRequiredViewAsType(source, R.id.tv_mem_recharge, "field 'tvMemRecharge'", TextView.class);
    target.tvMemCreateT = Utils.findRequiredViewAsType(source, R.id.tv_mem_createT, "field 'tvMemCreateT'", TextView.class);
    target.tvMemCreate = Utils.findRequiredViewAsType(source, R.id.tv_mem_create, "field 'tvMemCreate'", TextView.class);
    target.tvMemNumT = Utils.findRequiredViewAsType(source, R.id.tv_mem_numT, "field 'tvMemNumT'", TextView.class);
    target.tvMemNum = Utils.findRequiredViewAsType(source, R.id.tv_mem_num, "field 'tvMemNum'", TextView.class);
    // Of these last six views, onCreate writes text only into tvC1 and tvC2.
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.rlBj2 = Utils.findRequiredViewAsType(source, R.id.rl_bj2, "field 'rlBj2'", RelativeLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvC1 = Utils.findRequiredViewAsType(source, R.id.tv_c1, "field 'tvC1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvC2 = Utils.findRequiredViewAsType(source, R.id.tv_c2, "field 'tvC2'", TextView.class);
  }

  @Override
  public void unbind() {
    VipInfoActivity target = this.target;
    // Fails at once on a second call instead of nulling fields of an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    // Nulls each field the constructor set, in the same order. Afterwards the activity holds no
    // references to its views, and code that reads them gets null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvMemCardNoT = null;
    target.tvDeviceCode = null;
    target.tvMemNickT = null;
    target.tvMemNick = null;
    target.tvMemCountryT = null;
    target.tvMemCountry = null;
    target.tvMemProvinceT = null;
    target.tvMemProvince = null;
    target.tvMemCityT = null;
    target.tvMemCity = null;
    target.tvMemPhoneT = null;
    target.tvMemPhone = null;
    target.tvMemEmailT = null;
    target.tvMemEmail = null;
    target.tvMemRechargeT = null;
    target.tvMemRecharge = null;
    target.tvMemCreateT = null;
    target.tvMemCreate = null;
    target.tvMemNumT = null;
    target.tvMemNum = null;
    target.rl1 = null;
    target.rlBj2 = null;
    target.tv1 = null;
    target.tvC1 = null;
    target.tv2 = null;
    target.tvC2 = null;
  }
}
