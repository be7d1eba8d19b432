/*
 * Lists the operator's users fetched by the presenter and lets the user edit one user's test
 * shipment count through a text dialog. A tap records the row and its position, and a valid number
 * is sent to the presenter with the user's id. The presenter reports back through initView and
 * Successfull and hides the spinner through loadingDismiss. Successfull relies on changing and
 * changingPosition having been set by the most recent tap.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.UserListByOperateAndRole;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.Main1TestCupContract;
import com.lt.myapplication.MVP.presenter.activity.Main1TestCupPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main1TestCupAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Test cups of the operator's field staff (role 5, the users who ship test cups in
 * Main2TestCupActivity): each user with the cups left; a tap sets that user's number of test
 * shipments.
 */
public class Main1TestCupActivity extends BaseActivity implements Main1TestCupContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in onCreate after the adapter and list are ready, because its first call may deliver
     * rows through initView.
     */
    Main1TestCupContract.Presenter presenter;
    Main1TestCupAdapter adapter;
    private QMUITipDialog loadingDialog;
    /**
     * Row whose count is being changed; Successfull writes the accepted count into it.
     */
    UserListByOperateAndRole.InfoBean.ListBean changing;
    /**
     * Adapter position of changing, so Successfull can redraw only that row instead of the whole
     * list.
     */
    int changingPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1_test_cup);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.cwSh_cupTitle1));
        // Starts with an empty list, so the screen shows nothing until initView supplies the
        // fetched users.
        adapter = new Main1TestCupAdapter(this, new ArrayList<UserListByOperateAndRole.InfoBean.ListBean>());
        adapter.setMyClickListener(new Main1TestCupAdapter.MyClickListener() {
            @Override
            public void onClick(View v, int position, UserListByOperateAndRole.InfoBean.ListBean listBean) {
                // Saved before the dialog opens, because the result callback has only the new
                // count and must know which row to update.
                changing = listBean;
                changingPosition = position;
                // The dialog is prefilled with the current count, for example "3", which the user
                // overwrites.
                DialogUtils.editTextDialog(Main1TestCupActivity.this, listBean.getUsername(),
                        listBean.getTestShipmentNum() + "", R.string.dialog_negative, R.string.dialog_positive,
                        new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener2() {
                            @Override
                            public void onSure(Dialog dialog, View view, String content) {
                                int num;
                                try {
                                    // Text such as "", "abc" or "12.5" throws here; the toast
                                    // appears and the return leaves the dialog open for another
                                    // try. A signed value such as "-2" parses and is sent.
                                    num = Integer.parseInt(content);
                                } catch (NumberFormatException e) {
                                    toast(getString(R.string.yl_isRight));
                                    return;
                                }
                                // Dismissed and the spinner shown only after parsing succeeds, so
                                // invalid input never starts a request.
                                dialog.dismiss();
                                loadingShow();
                                // The row is identified by the user's id, not by its list
                                // position.
                                presenter.upDataNum(listBean.getId(), num);
                            }
                        }).show();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        presenter = new Main1TestCupPresenter(this);
        loadingShow();
        // The operator comes from the signed-in user's global info, which must already be loaded;
        // "5" is passed as the role filter.
        presenter.getUserList(GlobalValue.userInfoBean.getInfo().getUser().getOperate(), "5");
    }

    @Override
    public void initView(List<UserListByOperateAndRole.InfoBean.ListBean> user) {
        // An empty result shows a notice but still reaches adapter.update, so stale rows are
        // replaced by an empty list.
        if (user.size() == 0) {
            toast(getString(R.string.search_finish1));
        }
        adapter.update(user);
    }

    @Override
    public void Successfull(int bean) {
        // The accepted count is written into the same object the adapter holds, so notifying that
        // position is enough to redraw it.
        changing.setTestShipmentNum(bean);
        adapter.notifyItemChanged(changingPosition);
    }

    @Override
    public void loadingShow() {
        // Created on first use and reused, so repeated calls show one dialog instead of stacking
        // new ones.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Safe to call when the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no menu item falls through to the default handling.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again yields a fresh Unbinder whose unbind nulls the view fields once the
        // activity is gone.
        ButterKnife.bind(this).unbind();
    }
}
