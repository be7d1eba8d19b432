/*
 * Inflates activity_material, binds the tab strip, pager and toolbar, and installs the toolbar as
 * the action bar with an up arrow. The up arrow finishes the screen, and onDestroy clears the
 * bound fields by binding again and unbinding at once. Binding must follow setContentView, since
 * the lookups run against the content just set.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.view.NoSrcollViewPage;

import java.util.Objects;

/**
 * Screen bound by MaterialActivity_ViewBinding: a tab strip, a non-swiping pager and the toolbar.
 * No screen of the app opens it.
 */
public class MaterialActivity extends BaseActivity {

    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;
    @BindView(R.id.main_viewPage)
    NoSrcollViewPage main_viewPage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just run, so the action bar is the toolbar and this check
        // passes.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // An empty title stops the action bar from showing the activity label.
        getSupportActionBar().setTitle("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is consumed by returning true; only home finishes.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A fresh binding is created and cleared at once, which nulls the three bound fields.
        ButterKnife.bind(this).unbind();
    }
}
