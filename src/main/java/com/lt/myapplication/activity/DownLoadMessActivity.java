/*
 * Keeps one row list per tab in lists and fills each slot as the presenter reports that tab's
 * rows. One shared adapter shows the rows of the selected tab. onCreate sets up the tabs and slots
 * before asking for data, so replies always find a slot. A loading dialog opens before the
 * request, and the contract's loadingDismiss hides it.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.DownLoadMessContract;
import com.lt.myapplication.MVP.presenter.activity.DownLoadMessPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.DownLoadMess1Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.DownLoadModel;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Download management (menu 4002): the server's downloadable files in three tabs, each row
 * downloading, pausing or opening its file.
 */
public class DownLoadMessActivity extends BaseActivity implements DownLoadMessContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.main_tabLayout)
    TabLayout main_tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    DownLoadMessContract.Presenter presenter;
    DownLoadMess1Adapter adapter;
    private QMUITipDialog loadingDialog;
    /**
     * Rows of tabs 1 to 3, at index 0 to 2.
     */
    List<List<DownLoadModel>> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_load_mess);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.s3_download));
        presenter = new DownLoadMessPresenter(this, this);
        // Tab names come from the presenter. Each name gets one empty slot and one tab, so tab
        // position and list index match.
        List<String> menu = presenter.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            lists.add(new ArrayList<DownLoadModel>());
            // The first addTab selects tab 0 before the listener exists, so that selection fires
            // nothing and tab 0's rows appear only through setUIMess.
            main_tabLayout.addTab(main_tabLayout.newTab().setText(menu.get(i)));
        }
        adapter = new DownLoadMess1Adapter(this, new ArrayList<DownLoadModel>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs shows the rows already stored for that tab; no request is made.
                adapter.update(lists.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        loadingShow();
        presenter.getUIMess();
    }

    @Override
    public void setUIMess(List<DownLoadModel> list, int type) {
        // type is 1-based: type 2 replaces lists index 1, and the adapter changes only if the
        // second tab is selected. A type outside 1 to the menu size throws
        // IndexOutOfBoundsException.
        lists.set(type - 1, list);
        if (main_tabLayout.getSelectedTabPosition() == type - 1) {
            adapter.update(list);
        }
    }

    @Override
    public void loadingShow() {
        // Created on first use and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returning true for every item keeps selections from reaching the superclass; only home
        // finishes.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }
}
