/*
 * First step of browsing replenishment records. ReplenishmentPresenter loads field staff into a
 * selectable list through setList, and the toolbar action gathers the rows the adapter marks as
 * selected. Their user names are then passed on to ReplenishmentListActivity. No loading dialog is
 * shown on this screen, and onDestroy cancels the presenter's work.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.myapplication.MVP.contract.activity.ReplenishmentContract;
import com.lt.myapplication.MVP.presenter.activity.ReplenishmentPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Replenishment1Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.DetialedUserBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Replenishment records (menu 6006), first step: pick one or more field staff from
 * getDetailedUserList, then open ReplenishmentListActivity with their user names joined by commas
 * ("names").
 */
public class ReplenishmentActivity extends BaseActivity implements ReplenishmentContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;

    ReplenishmentContract.Presenter presenter;
    Replenishment1Adapter replenishmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replenishment);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getText(R.string.sale_bhTitle).toString());

        // The adapter starts with an empty list and shows nothing until the presenter calls
        // setList.
        replenishmentAdapter = new Replenishment1Adapter(this, new ArrayList<>());
        rv_mainmenu.setLayoutManager(new LinearLayoutManager(this));
        rv_mainmenu.setAdapter(replenishmentAdapter);

        presenter = new ReplenishmentPresenter(this);
        // The search starts with no loading dialog, unlike the sibling list screens.
        presenter.searchOrderList();
    }

    @Override
    public void setList(List<DetialedUserBean.InfoBean.UserVoListBean> pageList) {
        // The presenter's list goes to the adapter as received, without a copy.
        replenishmentAdapter.update(pageList);
    }

    @OnClick(R.id.toolbar_menu)
    public void onViewClicked(View view) {
        List<DetialedUserBean.InfoBean.UserVoListBean> selected = replenishmentAdapter.getSelectedItem();
        // With nothing selected, the user gets a toast and no screen is opened.
        if (selected.size() == 0) {
            toast(getString(R.string.YD_ChooseUser));
            return;
        }
        // Names follow the adapter's selection order. Selecting users "u1" and "u2" gives "u1,u2";
        // a single selection gives just that name, with no comma.
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < selected.size(); i++) {
            if (i > 0) {
                names.append(",");
            }
            names.append(selected.get(i).getUsername());
        }
        Intent intent = new Intent(this, ReplenishmentListActivity.class);
        // ReplenishmentListActivity must read this extra under the same key, "names".
        intent.putExtra("names", names.toString());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every menu item is reported as handled, not only home.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding the binding created here sets the bound view fields to null.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
