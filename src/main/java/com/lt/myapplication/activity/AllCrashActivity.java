/*
 * Asks the presenter for the totals as soon as the screen opens, under a loading dialog. initView
 * fills five text views from the InfoBean it receives. The overall total is always written; each
 * per-type field is written only for a matching entry of the list. addSuccess only shows a long
 * toast with the given message.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AllCrashActivityContract;
import com.lt.myapplication.MVP.presenter.activity.AllCrashActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.CashRecordTotalBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Objects;

/**
 * Cash totals over all machines of the account, opened from the cash list (position 6008) of
 * OperationActivity and AdminOperationActivity. Shows the overall total and, per cash type, the
 * same four sums a machine row of that list shows.
 */
public class AllCrashActivity extends BaseActivity implements AllCrashActivityContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_yb_jsAll)
    TextView tv_yb_jsAll;
    @BindView(R.id.tv_zb_jsAll)
    TextView tv_zb_jsAll;
    @BindView(R.id.tv_yb_zlAll)
    TextView tv_yb_zlAll;
    @BindView(R.id.tv_zb_zlAll)
    TextView tv_zb_zlAll;

    AllCrashActivityContract.Presenter presenter;
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_crash);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.sale_allPay));
        presenter = new AllCrashActivityPresenter(this);
        // The dialog is shown before the presenter is asked, so it is already up when an answer
        // comes back.
        loadingShow();
        presenter.getRoleList();
    }

    @Override
    public void initView(CashRecordTotalBean.InfoBean info) {
        tv_all.setText(info.getTotalMoney());
        // Without a list only the overall total changes; the four per-type views keep their layout
        // text.
        if (info.getList() == null) {
            return;
        }
        // Same mapping as the machine rows of OperationListAdapter: 1 coins received, 2 notes
        // received, 3 coin change, 4 note change.
        for (CashRecordTotalBean.InfoBean.ListBean bean : info.getList()) {
            // Concatenating with an empty string turns whatever getTotalMoney returns into a
            // String. If it gave an int, passing it straight to setText would look it up as a
            // string resource id.
            String money = "" + bean.getTotalMoney();
            // Cash types other than 1 to 4 are skipped. When a type appears twice, the later
            // entry's sum overwrites the earlier one.
            switch (bean.getCashType()) {
                case 1:
                    tv_yb_jsAll.setText(money);
                    break;
                case 2:
                    tv_zb_jsAll.setText(money);
                    break;
                case 3:
                    tv_yb_zlAll.setText(money);
                    break;
                case 4:
                    tv_zb_zlAll.setText(money);
                    break;
            }
        }
    }

    @Override
    public void addSuccess(String mess) {
        ToastUtils.showLong(mess);
    }

    @Override
    public void loadingShow() {
        // Built on first use and reused, so a repeated show does not create a second dialog.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog exists yet or it has already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Reports every menu item as handled; only the home arrow finishes the screen.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel is called on the presenter after super.onDestroy, then a fresh binding is made
        // and released to clear the views.
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }
}
