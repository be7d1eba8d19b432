/*
 * Shows the points settings layout under a toolbar whose up arrow closes the screen. onCreate sets
 * the layout, binds the fields through ButterKnife, installs the toolbar as the action bar and
 * blanks its title, and onOptionsItemSelected finishes the activity on the home item.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;

import java.util.Objects;

/**
 * The points settings form (activity_integral): points per phone binding, purchase, sign-in and
 * share, and four recharge tiers of save, give and price. Its contract (IntegralContract) has no
 * view or presenter, so the form only shows; WXIntegralActivity loads and saves the same form.
 * Views are bound by IntegralActivity_ViewBinding.
 */
public class IntegralActivity extends BaseActivity {

    Toolbar toolbar;
    EditText et_integral_phone;
    EditText et_integral_buy;
    EditText et_integral_sign;
    EditText et_integral_share;
    EditText et_integral_shareNew;
    EditText et_give_1;
    EditText et_save_1;
    EditText et_price_1;
    EditText et_give_2;
    EditText et_save_2;
    EditText et_price_2;
    EditText et_give_3;
    EditText et_save_3;
    EditText et_price_3;
    EditText et_give_4;
    EditText et_save_4;
    EditText et_price_4;
    TextView tv_integral_stage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; toolbar is used on the next line, so it has to be set by this call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull fails fast with a NullPointerException if the theme provides no action
        // bar, and the two getSupportActionBar calls below rely on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, not only home, so no item falls through to the superclass
        // handling.
        return true;
    }
}
