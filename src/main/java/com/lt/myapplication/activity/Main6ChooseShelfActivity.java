/*
 * Shows the shelves for a machine model in a list and offers no editing of its own. onCreate reads
 * the model id and the isLocal flag from the intent, shows the spinner and asks the presenter for
 * the shelf list. The presenter answers through setHasShelf, delHasShelf, backActivity and
 * loadingDismiss. onDestroy cancels the presenter's pending work.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.ChooseShelfContract;
import com.lt.myapplication.MVP.presenter.activity.ChooseShelfPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main6ChooseShelf1Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ShelfMessListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Shows the shelves of the machine model from the "modelId" extra ("isLocal" picks the server),
 * read only. Views are bound by Main6ChooseShelfActivity_ViewBinding.
 */
public class Main6ChooseShelfActivity extends BaseActivity implements ChooseShelfContract.View {

    Toolbar toolbar;
    TextView toolbar_title;
    RecyclerView rv_status;
    Main6ChooseShelf1Adapter chooseShelfAdapter;
    private QMUITipDialog loadingDialog;
    ChooseShelfContract.Presenter presenter;
    /**
     * getStringExtra replaces this default, so it becomes null when the intent lacks an "isLocal"
     * extra.
     */
    String isLocal = "";
    /**
     * Falls back to 0 when the intent carries no "modelId" extra, and that 0 is still sent to the
     * presenter.
     */
    int modelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelfchoose);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        Intent intent = getIntent();
        modelId = intent.getIntExtra("modelId", 0);
        isLocal = intent.getStringExtra("isLocal");
        chooseShelfAdapter = new Main6ChooseShelf1Adapter(this, new ArrayList<>());
        rv_status.setLayoutManager(new LinearLayoutManager(this));
        rv_status.setAdapter(chooseShelfAdapter);
        presenter = new ChooseShelfPresenter(this);
        // The spinner is shown before the request; hiding it is left to the presenter's call to
        // loadingDismiss.
        loadingShow();
        presenter.getShelfList(modelId, isLocal);
    }

    /**
     * Only the back icon is handled; clicks from any other view id are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shelf_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so that presenter results arriving later do not reach this
        // finished screen.
        presenter.Cancel();
    }

    @Override
    public void setHasShelf(List<ShelfMessListBean.InfoBean.ListBean> infoBeans) {
        chooseShelfAdapter.update(infoBeans);
    }

    @Override
    public void delHasShelf(int position) {
        // Works on the adapter's current list and writes the change back through update.
        List<ShelfMessListBean.InfoBean.ListBean> listBeanList = chooseShelfAdapter.getmData();
        // Replaces the item with an empty bean rather than removing it, so the list keeps its
        // length and later positions stay valid. For example, with three shelves, position 1
        // becomes blank and position 2 stays at index 2.
        listBeanList.set(position, new ShelfMessListBean.InfoBean.ListBean());
        chooseShelfAdapter.update(listBeanList);
    }

    @Override
    public void backActivity() {
        finish();
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
