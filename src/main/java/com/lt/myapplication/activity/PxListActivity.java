/*
 * Loads a model's sort list through PxListPresenter, shows it in a vertical RecyclerView whose
 * rows can be dragged up and down, and sends the new order back through the same presenter.
 * sortList is the one list shared by the drag callback, updateView and the save handler, so
 * whatever a drag leaves in it is exactly what gets saved. Both the first load in onCreate and the
 * save open the loading dialog before calling the presenter, and onDestroy cancels the presenter's
 * work.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.PxListContract;
import com.lt.myapplication.MVP.presenter.activity.PxListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.PxListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.SortListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Order of the payment buttons on a model's customer screen ("modelId" extra). Rows are dragged
 * into place; saving sends the payment keys in the new order, joined by commas.
 */
public class PxListActivity extends BaseActivity implements PxListContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;

    PxListContract.Presenter presenter;
    PxListAdapter pxListAdapter;
    /**
     * The adapter is built on this same instance. updateView refills it in place instead of
     * replacing it, so onMove, the adapter and the save handler keep reading one list.
     */
    List<SortListBean.InfoBean> sortList = new ArrayList<>();
    private QMUITipDialog loadingDialog;
    String modelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_px_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.s2_px_title));
        // UISetting1Activity passes the model id as an int.
        modelId = getIntent().getIntExtra("modelId", 0) + "";

        pxListAdapter = new PxListAdapter(this, sortList);
        rv_mainmenu.setLayoutManager(new LinearLayoutManager(this));
        rv_mainmenu.setAdapter(pxListAdapter);
        // Rows can be dragged up or down only. The swipe directions are 0, so rows can't be swiped
        // away, which is why onSwiped can stay empty.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                // ItemTouchHelper calls onMove each time the dragged row passes a neighbour, so
                // one adjacent swap per step walks the item along. Dragging row 0 to row 2 swaps 0
                // with 1, then 1 with 2, leaving the list in the order shown on screen.
                Collections.swap(sortList, from, to);
                pxListAdapter.notifyItemMoved(from, to);
                // Returning true tells ItemTouchHelper that the move was applied.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(rv_mainmenu);

        presenter = new PxListPresenter(this);
        // The dialog is opened before the query starts, so it covers the wait for the first list.
        loadingShow();
        presenter.queryUserList(modelId);
    }

    @Override
    public void updateView(List<SortListBean.InfoBean> list) {
        // A null list leaves the screen empty rather than throwing.
        sortList.clear();
        if (list != null) {
            sortList.addAll(list);
        }
        pxListAdapter.update(sortList);
    }

    @OnClick(R.id.toolbar_menu)
    public void onViewClicked(View view) {
        // The remarks are joined in their current list order, with a comma before every item
        // except the first. Rows showing "a", "c", "b" after a drag give "a,c,b".
        StringBuilder sortStr = new StringBuilder();
        for (int i = 0; i < sortList.size(); i++) {
            if (i > 0) {
                sortStr.append(",");
            }
            sortStr.append(sortList.get(i).getRemark());
        }
        loadingShow();
        presenter.saveList(modelId, sortStr.toString());
    }

    @Override
    public void loadingShow() {
        // The dialog is created once, on first use, and is reused for the load and every save.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Dismissing only when the dialog exists and is showing makes a call before any load, or a
        // second call, do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returning true marks every menu item as handled here, not only the home button.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbinder returned by this bind sets the bound view fields back to null.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
