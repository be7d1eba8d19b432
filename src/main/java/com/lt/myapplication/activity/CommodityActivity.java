/*
 * Sets up the toolbar with an up arrow and creates the presenter. It then asks the presenter for
 * tab titles synchronously in onCreate and adds one tab for each. No further requests follow.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.lt.myapplication.MVP.contract.activity.CommodityContract;
import com.lt.myapplication.MVP.presenter.activity.CommodityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.view.NoSrcollViewPage;

import java.util.List;
import java.util.Objects;

/**
 * Goods screen: one tab per menu entry the presenter gives for the menu "position" extra (e.g.
 * "0.0"). Views are bound by CommodityActivity_ViewBinding.
 */
public class CommodityActivity extends BaseActivity implements CommodityContract.View {

    TabLayout main_tabLayout;
    NoSrcollViewPage main_viewPage;
    Toolbar toolbar;
    CommodityContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        presenter = new CommodityPresenter(this);
        String position = getIntent().getStringExtra("position");
        // A missing extra is passed as an empty string rather than null, so the presenter never
        // receives null here.
        List<String> menu = presenter.getMenu(position == null ? "" : position, 1, this);
        // Tabs appear in the list's order. An empty list leaves the tab bar blank.
        for (String title : menu) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(title));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen. Every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
