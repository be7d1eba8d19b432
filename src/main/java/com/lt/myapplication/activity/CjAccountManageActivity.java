/*
 * Lists accounts page by page in a pull-to-refresh RecyclerView and lets the user add, modify,
 * unbind or delete them. Every request goes through the contract presenter. Its callbacks come
 * back as initView, which fills the adapter, and Successfull, which reloads from page 1. The page
 * field is shared by the refresh, load-more and reload paths, and each of them asks for 10 rows.
 * Adding an account opens CjAddAccountActivity, whose result code 666 triggers a reload here. An
 * intent extra type of "admin" hides the add and delete buttons.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CwAccountManagerContract;
import com.lt.myapplication.MVP.presenter.activity.CwAccountManagerPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CjAccountManageAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.UserAccListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CjAccountManageActivity extends BaseActivity implements CwAccountManagerContract.View {
    @BindView(R.id.rv_mainmenu)
    RecyclerView rvMainmenu;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    BaseFragment mCurrentFragment;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_auditor)
    TextView tvAuditor;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    CwAccountManagerContract.Presenter presenter;
    CjAccountManageAdapter cwAccountManageAdapter;
    /**
     * Current 1-based page number. It is set back to 1 by every full reload and raised only by
     * load-more.
     */
    int page = 1;
    @BindView(R.id.refreshLayoutXQ)
    SmartRefreshLayout refreshLayoutXq;
    /**
     * Read from the launching intent's "type" extra and may be null if the extra is absent. Only
     * the first list request in initData sends it; later requests pass an empty string in that
     * position.
     */
    String type = "";
    int postion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cw_acctionmanage);
        ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.system_acc_manag));
        setSupportActionBar(toolbar);
        // requireNonNull throws if the theme provides no action bar, so the following
        // getSupportActionBar calls are not null-checked.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        type = getIntent().getStringExtra("type");
        // Calling equals on the literal keeps a missing extra (null) from throwing.
        if ("admin".equals(type)) {
            tvAdd.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
        }
        // initData must run after ButterKnife.bind, because it uses the bound RecyclerView and
        // refresh layout.
        initData();
    }

    /**
     * Shows a confirmation dialog for unbinding one user. Only the ensure button shows the loading
     * dialog and sends presenter.UnBindeUser with the given id; cancel just closes the dialog.
     */
    public void MyDialog7(Context context, String userId) {

        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_title, null);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView btnEnsure = (TextView) view.findViewById(R.id.btn_ensure);
        TextView titleView = (TextView) view.findViewById(R.id.et_title);
        titleView.setText(getString(R.string.device_failBD));

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Sizes are fractions of the screen. On a 1080x1920 screen the window is 918 px wide and
        // 486 px tall, both taken from the width, and the content has a minimum height of 441 px.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);

        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from dismissing, showing the loading dialog or the presenter call
                // is printed and not rethrown.
                try {
                    dialog.dismiss();
                    loadingShow();
                    presenter.UnBindeUser(userId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void initView(List<UserAccListBean.InfoBean.ListBean> info) {
        cwAccountManageAdapter.update(info);
        // Load-more is enabled when the integer quotient of row count by page is a multiple of 10.
        // For example, 10 rows on page 1 gives 10 % 10 = 0 (enabled), 7 rows gives 7 (disabled),
        // 15 rows on page 2 gives 7 (disabled), and an empty list gives 0 (enabled).
        refreshLayoutXq.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    @Override
    public void initView1(MyUserBean info) {

    }

    /**
     * With f equal to 1 the adapter's initChecked is called first. Any value then shows loading
     * and fetches page 1 with 10 rows.
     */
    @Override
    public void Successfull(int f) {
        if (f == 1) {
            cwAccountManageAdapter.initChecked();
        }
        loadingShow();
        page = 1;
        presenter.getUserList(page + "", "10", "", "");
    }

    @OnClick({R.id.tv_add, R.id.tv_auditor, R.id.tv_del, R.id.tv_title1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                Intent intent = new Intent(this, CjAddAccountActivity.class);
                // Uses request code 666; onActivityResult below reloads on result code 666
                // whichever request produced it.
                startActivityForResult(intent, 666);

                break;
            case R.id.tv_auditor:

                break;
            case R.id.tv_del:
                // Delete needs at least one selected row; otherwise it shows a toast and opens no
                // dialog.
                if (cwAccountManageAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.YD_CountNum));
                    return;
                }
                Dialog d = DialogUtils.customDialog(this, R.string.ad_delete, R.string.del_now
                        , R.string.common_cancel, R.string.dialog_positive,
                        new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                dialog.dismiss();
                                // Joins the selected ids with a trailing comma, so ids 3 and 7
                                // give "3,7,".
                                String id = "";
                                for (UserAccListBean.InfoBean.ListBean zt : cwAccountManageAdapter.getSelectedItem()) {
                                    id += zt.getId() + ",";
                                }
                                loadingShow();
                                presenter.delUserById(id);
                            }
                        });
                d.show();
                break;
            case R.id.tv_title1:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no menu item falls through to the superclass.
        return true;
    }

    public void initData() {
        // The presenter is created before any list request, because the listeners below all call
        // it.
        presenter = new CwAccountManagerPresenter(this);
        try {
            GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }
        cwAccountManageAdapter = new CjAccountManageAdapter(CjAccountManageActivity.this, new ArrayList<UserAccListBean.InfoBean.ListBean>());
        rvMainmenu.setLayoutManager(new LinearLayoutManager(this));
        rvMainmenu.setAdapter(cwAccountManageAdapter);
        // The value f selects the action. 0 opens the modify screen with userId and userName for
        // request 555, 1 opens the operating-data screen by user name, and any other value asks to
        // unbind the user.
        cwAccountManageAdapter.SetOnclickLister(new CjAccountManageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, UserAccListBean.InfoBean.ListBean listBean, int f) {
                if (f == 0) {
                    Intent intent1 = new Intent(CjAccountManageActivity.this, CwAccountModifyActivity.class);
                    intent1.putExtra("userId", listBean.getId());
                    intent1.putExtra("userName", listBean.getUsername());
                    startActivityForResult(intent1, 555);
                } else if (f == 1) {
                    Intent intent = new Intent(CjAccountManageActivity.this, OperatingDataActivity.class);
                    intent.putExtra("name", listBean.getUsername());
                    startActivity(intent);
                } else {
                    MyDialog7(CjAccountManageActivity.this, listBean.getId() + "");
                }
            }
        });

        loadingShow();
        // The initial load passes the literal page "1" together with the type filter, while page
        // is still at its initial 1.
        presenter.getUserList("1", "10", "", type);
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) closes the header after a one-second delay, not when the
                // data arrives. page is reset to 1 so the reload starts from the first page.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getUserList(page + "", "10", "", "");
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is raised before the request, so the first load-more asks for page 2.
                page++;
                presenter.getUserList(page + "", "10", "", "");
            }
        });
    }

    @Override
    public void loadingShow() {
        // The loading dialog is built on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind(this) creates a new binder just to call unbind on it.
        ButterKnife.bind(this).unbind();
    }

    private QMUITipDialog loadingDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code. CjAddAccountActivity.addSuccess sets 666,
        // and the modify screen also triggers this reload if it returns 666.
        if (resultCode == 666) {
            loadingShow();
            page = 1;
            presenter.getUserList("1", "10", "", "");
        }
    }
}
