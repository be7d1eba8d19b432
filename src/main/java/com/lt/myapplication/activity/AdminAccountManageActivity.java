/*
 * Shows a paged list of system accounts and sends each row action to another screen. onCreate
 * reads the role and operate extras, lets initTable pick a list mode (type) and build the role
 * tabs, then initData wires the adapter, sends the first request and installs the refresh and
 * load-more handlers. type, role and page are shared state: every reload (first load,
 * pull-to-refresh, load-more, tab switch, return from the modify screen) calls getUserList for
 * type 0 or 1 and getNextUserList for type 2 or 3, always with the current role. The View methods
 * below are the callbacks for the presenter, which is built with this activity.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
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

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.CwAccountManagerContract;
import com.lt.myapplication.MVP.presenter.activity.AdminAccountManagerPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AdminAccountManageAdapter;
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

/**
 * 系统账户管理
 */
public class AdminAccountManageActivity extends BaseActivity implements CwAccountManagerContract.View {

    /**
     * Role code sent with every list request; it starts as the intent extra and a tab selection
     * overwrites it.
     */
    String    role;
    /**
     * Intent extra passed unchanged to getNextUserList and to child instances of this screen.
     */
    String    operate;
    /**
     * List mode 0–3, set in onCreate or initTable; it chooses the presenter call and which tab
     * labels apply.
     */
    int       type;
    @BindView(R.id.toolbar)
    Toolbar             toolbar;
    @BindView(R.id.toolbar_title)
    TextView            toolbarTitle;
    @BindView(R.id.tv_add)
    TextView            tvAdd;
    @BindView(R.id.tv_auditor)
    TextView            tvAuditor;
    @BindView(R.id.appBarLayout)
    AppBarLayout        appBarLayout;
    @BindView(R.id.main_tabLayout1)
    TabLayout           mainTabLayout1;
    @BindView(R.id.rv_mainmenu)
    RecyclerView        rvMainmenu;
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout  refreshLayoutXq;
    /**
     * Created in initData, so it is null until onCreate reaches that call.
     */
    CwAccountManagerContract.Presenter presenter;
    AdminAccountManageAdapter cwAccountManageAdapter;
    BaseFragment        mCurrentFragment;
    /**
     * 1-based page number; refresh, tab switch and a return with result 666 reset it to 1, and
     * load-more increments it.
     */
    int page = 1;
    /**
     * Tab labels for types 1, 2 and 3 in that order, filled only by initTable.
     */
    String title1[];
    String title2[];
    String title3[];
    /**
     * Created lazily by loadingShow and then reused.
     */
    private QMUITipDialog loadingDialog;

    int postion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_acctionmanage);
        ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.system_acc_manag));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        role = getIntent().getStringExtra("role");
        operate = getIntent().getStringExtra("operate");
        tvAdd.setVisibility(View.GONE);
        // Roles "11" and "2" get a flat list with no tabs (type 0). Every other role goes through
        // initTable, which sets type for "7", "4" and "5" and leaves it at 0 otherwise.
        if (!("11".equals(role)||"2".equals(role))) {
            initTable();
        } else {

            type = 0;
            mainTabLayout1.setVisibility(View.GONE);

        }
        // Must come after type is decided, because the first request in initData branches on type.
        initData();

    }

    /**
     * Pops a centered dialog with the row's username and password values. Width is 85% of screen
     * width and height is 45% of screen width, with the content at least 23% of screen height
     * tall. On a 1080×1920 screen that gives 918 by 486 px with a 441 px minimum.
     */
    public void MyDialog( Context context, UserAccListBean.InfoBean.ListBean listBean) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.dialog_see_password, null);
        TextView tv_count = (TextView) inflate.findViewById(R.id.tv_count);
        TextView tv_passWord = (TextView) inflate.findViewById(R.id.tv_passWord);
        tv_count.setText(listBean.getUsername());
        tv_passWord.setText(listBean.getPassword());
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Builds the tip dialog on first use and keeps the same instance, so later calls only show it
     * again.
     */
    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never built or is already hidden.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView1(MyUserBean info) {

    }

    @Override
    public void initView(List<UserAccListBean.InfoBean.ListBean> info) {
        cwAccountManageAdapter.update(info);
        // Load-more stays on while size divided by page is a multiple of 10. Page 2 with 20 items
        // gives 10, so it stays on. Page 2 with 15 gives 7, so it turns off. An empty list gives
        // 0, which also leaves it on.
        refreshLayoutXq.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //	返回
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no menu item reaches the default handling.
        return true;
    }

    @Override
    public void Successfull(int type) {

    }

    public void initData() {
        presenter = new AdminAccountManagerPresenter(this);

        cwAccountManageAdapter = new AdminAccountManageAdapter(this, new ArrayList<>());
        rvMainmenu.setLayoutManager(new LinearLayoutManager(this));
        rvMainmenu.setAdapter(cwAccountManageAdapter);
        // Row actions are chosen by the adapter's type code. The listener's type parameter hides
        // the activity field, which is why the branches below read
        // AdminAccountManageActivity.this.type.
        cwAccountManageAdapter.SetOnclickLister(new AdminAccountManageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, UserAccListBean.InfoBean.ListBean listBean, int type) {

                if (type == 0) {
                    Intent intent = new Intent(AdminAccountManageActivity.this, CwAccountModifyActivity.class);
                    intent.putExtra("userId", listBean.getId());
                    intent.putExtra("userName", listBean.getUsername());
                    // Request code 555; onActivityResult reloads on result code 666 without
                    // checking the request code.
                    startActivityForResult(intent, 555);
                } else if (type == 1) {

                    Intent intent = new Intent(AdminAccountManageActivity.this, OperatingDataActivity.class );
                    intent.putExtra("name",listBean.getUsername() );
                    startActivity(intent);
                } else if (type == 3) {
                    MyDialog(AdminAccountManageActivity.this, listBean);
                } else if (type == 2) {

                    // Opens another instance of this screen for the row's operate value, with role
                    // "4" from type 0 and "5" from type 2. From types 1 and 3 no role extra is
                    // set, so the new instance gets a null role, adds no tabs and stays at type 0.
                    Intent intent = new Intent(AdminAccountManageActivity.this, AdminAccountManageActivity.class);
                    intent.putExtra("operate", listBean.getOperate());
                    if (AdminAccountManageActivity.this.type == 0) {
                        intent.putExtra("role", "4");
                    } else if (AdminAccountManageActivity.this.type == 2) {
                        intent.putExtra("role", "5");
                    }

                    startActivity(intent);

                } else if (type == 4) {

                    Intent intent = new Intent(AdminAccountManageActivity.this, AdminRepairListActivity.class );
                    intent.putExtra("userId", "" + listBean.getId());
                    startActivity(intent);

                }


            }
        });

        // The loading dialog is shown before the first request, and the request always starts at
        // page 1.
        loadingShow();
        {
            page = 1;
            if (type == 1 || type == 0) {
                presenter.getUserList("" + page, "10", "", role);
            } else if (type == 2) {
                presenter.getNextUserList("" + page, "10", operate, "2", role);
            } else if (type == 3) {
                presenter.getNextUserList("" + page, "10", operate, "22", role);
            }
        }
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // The header closes after a one-second delay whether or not the request below has
                // returned.
                refreshLayout.finishRefresh(1000);
                {
                    page = 1;
                    if (type == 1 || type == 0) {
                        presenter.getUserList("" + page, "10", "", role);
                    } else if (type == 2) {
                        presenter.getNextUserList("" + page, "10", operate, "2", role);
                    } else if (type == 3) {
                        presenter.getNextUserList("" + page, "10", operate, "22", role);
                    }
                }

            }
        });

        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                {
                    // page advances before the request and reuses the current type and role, so
                    // after a tab switch load-more continues from that tab's page 1.
                    page++;
                    if (type == 1 || type == 0) {
                        presenter.getUserList("" + page, "10", "", role);
                    } else if (type == 2) {
                        presenter.getNextUserList("" + page, "10", operate, "2", role);
                    } else if (type == 3) {
                        presenter.getNextUserList("" + page, "10", operate, "22", role);
                    }
                }
            }
        });

    }

    /**
     * Sets type from the role ("7" → 1, "4" → 2, "5" → 3) and adds one tab per label from the
     * matching title array, drawing each label in an inflated item_tabmenu view. The first tab is
     * painted as selected by hand: it becomes selected when it is added, before the listener below
     * is attached, so onTabSelected never runs for it. Any other role adds no tabs.
     */
    public void initTable() {
        title1 = new String[]{getString(R.string.admin_role4), getString(R.string.admin_role5), getString(R.string.admin_role6)};
        title2 = new String[]{getString(R.string.admin_role7), getString(R.string.admin_role8), getString(R.string.admin_role9), getString(R.string.admin_role10), getString(R.string.admin_role11)};
        title3 = new String[]{getString(R.string.admin_role12), getString(R.string.admin_role13), getString(R.string.admin_role14)};


        if ("7".equals(role)) {
            type = 1;
            for (int i = 0; i < title1.length; i++) {

                mainTabLayout1.addTab(mainTabLayout1.newTab().setText(title1[i]));
                TabLayout.Tab tabAt = mainTabLayout1.getTabAt(i);

                tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(title1[i]);
                if (i == 0) {
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                }
            }

        } else if ("4".equals(role)) {
            type = 2;
            for (int i = 0; i < title2.length; i++) {
                mainTabLayout1.addTab(mainTabLayout1.newTab().setText(title2[i]));
                TabLayout.Tab tabAt = mainTabLayout1.getTabAt(i);
                tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(title2[i]);
                if (i == 0) {
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                }

            }

        } else if ("5".equals(role)) {
            type = 3;
            for (int i = 0; i < title3.length; i++) {
                mainTabLayout1.addTab(mainTabLayout1.newTab().setText(title3[i]));


                TabLayout.Tab tabAt = mainTabLayout1.getTabAt(i);

                tabAt.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setText(title3[i]);
                if (i == 0) {
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tabAt.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
                }
            }
        }

        // The listener is attached even when no tabs were added; it only matters for types 1 to 3.
        mainTabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab position to a new role for the current type and stores it in role,
                // so later refreshes, load-mores and onActivityResult reloads keep using it. page
                // is reset and page "1" is requested. A position with no mapping leaves role
                // unchanged.
                int position = tab.getPosition();
                loadingShow();
                page = 1;
                switch (type) {
                    case 1:
                        if (position == 0) {
                            role = "7";

                        } else if (position == 1) {

                            role = "23";

                        } else if (position == 2) {

                            role = "25";

                        }

                        presenter.getUserList("1", "10", "", role);

                        break;
                    case 2:

                        if (position == 0) {
                            role = "4";

                        } else if (position == 1) {

                            role = "8";

                        } else if (position == 2) {

                            role = "34";

                        } else if (position == 3) {

                            role = "3";

                        } else if (position == 4) {

                            role = "22";
                        }
                        presenter.getNextUserList("1", "10", operate, "2", role);


                        break;
                    case 3:

                        if (position == 0) {
                            role = "5";

                        } else if (position == 1) {

                            role = "6";

                        } else if (position == 2) {

                            role = "33";

                        }
                        presenter.getNextUserList("1", "10", operate, "22", role);

                        break;
                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));

            }

            // Restores the unselected look: black text and no background.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.login_black));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    /**
     * Only result code 666 triggers a reload from page 1 with the current type and role. Any other
     * result, including a cancel, leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 666) {
            loadingShow();

            page = 1;
            if (type == 1 || type == 0) {
                presenter.getUserList("" + page, "10", "", role);
            } else if (type == 2) {
                presenter.getNextUserList("" + page, "10", operate, "2", role);
            } else if (type == 3) {
                presenter.getNextUserList("" + page, "10", operate, "22", role);
            }

        }
    }
}
