/*
 * Lists sub-accounts in a paged list split into role tabs, and lets the user add, edit, assign
 * devices to, unbind or bulk-delete them. onCreate builds the tab labels, adding a second tab only
 * when the current user's role is not "23". initData then creates the tabs, presenter, adapter and
 * listeners and requests page 1. The type field holds the selected tab's role code ("23" or "25")
 * and is sent with every list and delete request, so refreshes, paging and reloads after child
 * screens all follow the current tab. The presenter answers through initView, Successfull and the
 * loading dialog methods.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.CwShAccountManagerContract;
import com.lt.myapplication.MVP.presenter.activity.CwShAccountManagerPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CwAccountManageAdapter;
import com.lt.myapplication.base.BaseActivity;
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

public class CwShAccountManageActivity extends BaseActivity implements CwShAccountManagerContract.View {

    TextView toolbarTitle;
    TextView tvAdd;
    Toolbar toolbar;
    TextView tvAuditor;
    TextView tvDel;
    RecyclerView rvMainmenu;
    SmartRefreshLayout refreshLayoutXq;
    private QMUITipDialog loadingDialog;

    CwShAccountManagerContract.Presenter presenter;
    CwAccountManageAdapter cwAccountManageAdapter;
    /**
     * One-based page of the last list request. It is reset to 1 whenever a tab switch, a refresh
     * or a finished action reloads the list.
     */
    int page = 1;
    TabLayout main_tabLayout;
    List<String> strings;
    /**
     * Role code of the selected tab, starting with the first tab's "23".
     */
    String type = "23";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cw_acctionmanage1);
        ButterKnife.bind(this);
        toolbarTitle.setText(getString(R.string.system_acc_manag));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setTitle("");

        strings = new ArrayList<>();
        strings.add(getString(R.string.admin_role5));
        // Users whose own role is "23" see only the first tab. Everyone else also gets the second
        // tab, which maps to role "25".
        if (!GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("23")) {
            strings.add(getString(R.string.admin_role6));
        }

        initData();
    }

    /**
     * Confirmation dialog for unbinding the user with the given id. Confirming closes it, shows
     * the loading dialog and asks the presenter to unbind; cancel only closes it.
     */
    public void MyDialog7(Context context, String id) {
        final Dialog normalDialog = new Dialog(context, R.style.MyDialog);
        View contentView = View.inflate(context, R.layout.dialog_title, null);
        final TextView btn_cancel = (TextView) contentView.findViewById(R.id.btn_cancel);
        final TextView btn_ensure = (TextView) contentView.findViewById(R.id.btn_ensure);
        TextView et_title = (TextView) contentView.findViewById(R.id.et_title);

        et_title.setText(getString(R.string.device_failBD));
        normalDialog.setContentView(contentView);
        // Sizes come from the screen dimensions. On a 1080 by 1920 screen the content is at least
        // 441 px tall (1920 x 0.23). The window is 918 px wide (1080 x 0.85) and 486 px high,
        // because its height is 45% of the screen width, not of the height.
        contentView.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        // Taps outside do not dismiss it, so the user must pick a button.
        normalDialog.setCanceledOnTouchOutside(false);
        final Window window = normalDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        wl.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                normalDialog.dismiss();
            }
        });
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    normalDialog.dismiss();

                    loadingShow();
                    presenter.UnBindeUser(id);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        normalDialog.show();
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void initView(List<UserAccListBean.InfoBean.ListBean> info) {
        cwAccountManageAdapter.update(info);
        // Load-more stays enabled only when rows divided by page (integer division) is a multiple
        // of ten. For example, 30 rows on page 3 gives 10 and keeps it enabled, while 25 rows
        // gives 8 and turns it off.
        refreshLayoutXq.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    @Override
    public void initView1(MyUserBean info) {

    }

    @Override
    public void Successfull(int type) {
        if (type == 1)
            cwAccountManageAdapter.initChecked();
        page = 1;
        loadingShow();
        presenter.getUserList("1", "10", "", this.type);

    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The add screen starts with request code 666 and isSh set. The list reloads on return
            // only if that screen sends result code 666.
            case R.id.tv_add:

                Intent intent = new Intent(this, CwAddAccountActivity.class);
                intent.putExtra("isSh", true);
                startActivityForResult(intent, 666);
                break;

            case R.id.tv_del:
                // Deleting needs at least one checked row. Otherwise a toast is shown and no
                // dialog opens.
                if (cwAccountManageAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.YD_CountNum));
                    return;
                }
                DialogUtils.customDialog(this, R.string.ad_delete, R.string.del_now, R.string.common_cancel,
                        R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View v) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View v) {
                                dialog.dismiss();
                                // Checked ids are joined with a trailing comma, e.g. ids 5 and 9
                                // give "5,9,". They are sent with the current tab's role code.
                                String id = "";
                                for (UserAccListBean.InfoBean.ListBean listBean : cwAccountManageAdapter.getSelectedItem()) {
                                    id += listBean.getId() + ",";

                                }
                                loadingShow();
                                presenter.delUserById(id, type);
                            }
                        }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow acts, closing the screen. True is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    public void initData() {


        // Each tab gets a custom view carrying its label. The selection listener is registered
        // after this loop, so the automatic selection of tab 0 does not go through it. That is why
        // the first tab is highlighted here by hand.
        for (int i = 0; i < strings.size(); i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(strings.get(i)));

            TabLayout.Tab tab = main_tabLayout.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(strings.get(i));
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

        }
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadingShow();
                switch (tab.getPosition()) {
                    case 0:
                        page = 1;
                        type = "23";

                        presenter.getUserList("1", "10", "", "23");
                        break;
                    case 1:
                        page = 1;
                        type = "25";
                        presenter.getUserList("1", "10", "", "25");
                        break;
                    default:
                        break;

                }
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.result_view));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }


        });

        // Created after the tab listener is registered but before the first list request below,
        // which needs it.
        presenter = new CwShAccountManagerPresenter(this);
        cwAccountManageAdapter = new CwAccountManageAdapter(this, new ArrayList<UserAccListBean.InfoBean.ListBean>());
        rvMainmenu.setLayoutManager(new LinearLayoutManager(this));
        rvMainmenu.setAdapter(cwAccountManageAdapter);
        cwAccountManageAdapter.SetOnclickLister(new CwAccountManageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, UserAccListBean.InfoBean.ListBean listBean, int type) {
                if (type == 0) {
                    Intent intent = new Intent(CwShAccountManageActivity.this, CwAccountModifyActivity.class);
                    intent.putExtra("userId", listBean.getId());
                    intent.putExtra("userName", listBean.getUsername());
                    startActivityForResult(intent, 555);
                } else if (type == 1) {
                    Intent intent = new Intent(CwShAccountManageActivity.this, CwshAllotDeviceActivity.class);
                    intent.putExtra("name", listBean.getUsername());
                    intent.putExtra("roleId", listBean.getRole());
                    intent.putExtra("userId", listBean.getId());
                    startActivityForResult(intent, 121);
                } else if (type == 2) {
                    Intent intent = new Intent(CwShAccountManageActivity.this, CwshAddMachineListActivity.class);

                    intent.putExtra("role", listBean.getRole());
                    intent.putExtra("userId", listBean.getId());
                    intent.putExtra("name", listBean.getUsername());
                    startActivityForResult(intent, 121);
                } else {

                    MyDialog7(CwShAccountManageActivity.this, listBean.getId() + "");
                }

            }
        });
        loadingShow();
        presenter.getUserList("1", "10", "", type);
        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes after one second and page 1 of the current tab is reloaded,
                // without the loading dialog.
                refreshLayout.finishRefresh(1000);
                page = 1;

                presenter.getUserList("1", "10", "", type);
            }
        });

        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                refreshLayout.finishLoadMore(1000);
                // Asks for the next page of the same tab, e.g. page 1 becomes "2".
                page++;
                presenter.getUserList(page + "", "10", "", type);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 of the current tab when a child returns result code 666, or when the
        // request code was 121 whatever the result. A return from the edit screen (555) reloads
        // only if it sends 666.
        if (resultCode == 666 || requestCode == 121) {
            loadingShow();
            page = 1;
            presenter.getUserList("1", "10", "", type);

        }


    }
}
