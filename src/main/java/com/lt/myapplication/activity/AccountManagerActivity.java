/*
 * Shows a paged list of user accounts, filtered by role tabs, and sends edits, deletions and
 * unbinding through the presenter. onCreate picks the tab labels and their matching role codes
 * from the logged-in user's role, then requests page 1 with a page size of 10. The presenter
 * answers through initView with rows, Successfull after a change, and initView1 with one user's
 * details. The fields page and adName are shared by refresh, load-more, tab selection and the
 * reload after a child screen returns, so every request carries the currently selected role
 * filter.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.lt.Utils.SoftUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AccMnagActivityContract;
import com.lt.myapplication.MVP.presenter.activity.AccMnagActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AccMnagAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.UserAccListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AccountManagerActivity extends BaseActivity implements AccMnagActivityContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tl_main)
    TabLayout main_tabLayout;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_auditor)
    TextView tvAuditor;
    @BindView(R.id.tv_del)
    TextView tvDel;
    private AccMnagAdapter adapter;
    private AccMnagActivityContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    /**
     * Role filter sent with every list request; it starts from the "role" intent extra and is
     * replaced by the code of whichever tab gets selected.
     */
    String adName = "";
    /**
     * Current page number: reset to 1 on refresh, tab change and reload, raised by load-more, and
     * also read by initView to decide whether load-more stays enabled.
     */
    int page = 1;
    /**
     * roleList and roleId are parallel, so tab i shows roleList[i] and filters by roleId[i]; when
     * the role matches neither case, roleId stays null and no tabs are added.
     */
    List<String> roleList = new ArrayList<>();
    String role = "";
    String[] roleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cw_acctionmanage1);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);//添加默认的返回图标
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(getString(R.string.system_acc_manag));
        // A missing extra is turned into an empty string so adName is never null when passed to
        // the presenter.
        adName = getIntent().getStringExtra("role");
        if (TextUtils.isEmpty(adName)) {
            adName = "";
        }
        presenter = new AccMnagActivityPresenter(this);
        // Any link of the global user chain may be missing; on failure role keeps its initial
        // empty value and falls to the default branch, which hides the add button.
        try {
            role = GlobalValue.userInfoBean.getInfo().getUser().getRole();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only roles "2" and "22" get role tabs and the add button, each with its own set of child
        // role codes.
        switch (role) {
            case "2":
                roleList.add(getString(R.string.PT_all));
                roleList.add(getString(R.string.zdTz_title));
                roleList.add(getString(R.string.admin_role7));
                roleList.add(getString(R.string.admin_role11));
                roleList.add(getString(R.string.admin_role9));
                roleList.add(getString(R.string.admin_role8));
                roleId = new String[]{"","3","4","22","34","8"};
                tvAdd.setVisibility(View.VISIBLE);
                break;
            case "22":
                roleList.add(getString(R.string.PT_all));
                roleList.add(getString(R.string.admin_role13));
                roleList.add(getString(R.string.admin_role12));
                roleList.add(getString(R.string.Tz_title));
                roleId = new String[]{"","6","5","33"};
                tvAdd.setVisibility(View.VISIBLE);
                break;
            default:
                tvAdd.setVisibility(View.GONE);
        }
        adapter = new AccMnagAdapter(this, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //防止刷新时item闪动
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // type 1 opens the edit screen with request code 555, and its result code 121 triggers a
        // reload in onActivityResult; type 2 opens operating data by user name; type 3 asks to
        // confirm unbinding.
        adapter.setMyClickListener(new AccMnagAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, UserAccListBean.InfoBean.ListBean bean, int type) {
                if (type == 1) {
                    Intent intent = new Intent(AccountManagerActivity.this, AccountModifyActivity.class);
                    intent.putExtra("userId", bean.getId());
                    intent.putExtra("userName", bean.getUsername());
                    startActivityForResult(intent, 555);
                } else if (type == 2) {
                    Intent intent = new Intent(AccountManagerActivity.this, OperatingDataActivity.class);
                    intent.putExtra("name", bean.getUsername());
                    startActivity(intent);
                }else if (type == 3){
                    MyDialog7(AccountManagerActivity.this,""+bean.getId());
                }

            }
        });
        recyclerView.setAdapter(adapter);
        loadingShow();
        presenter.getUserList("1","10", adName);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh header is closed after a fixed delay, whether or not the request has
                // answered yet.
                refreshLayout.finishRefresh(1000);
                page = 1;
                presenter.getUserList("1", "10", adName);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // The page is raised before the request, so going from page 1 sends "2" as the
                // page argument.
                page++;
                presenter.getUserList(page + "", "10", adName);
            }
        });

        // Tabs are added before the listener is registered, so auto-selecting the first tab sends
        // no extra request; the first tab is therefore styled as selected by hand.
        for (int i = 0; i < roleList.size(); i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(roleList.get(i)));
            TabLayout.Tab tab = main_tabLayout.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(roleList.get(i));
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadingShow();
                // Storing the code in adName makes later refresh and load-more requests keep this
                // tab's filter.
                adName = roleId[tab.getPosition()];
                page=1;
                presenter.getUserList("1", "10", roleId[tab.getPosition()]);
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
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<UserAccListBean.InfoBean.ListBean> info) {
        adapter.update(info, false);
        // Selections are cleared only when the first page arrives, so checked rows survive while
        // more pages are appended.
        if(page==1)adapter.cleanChoose();
        // Load-more stays on only when size divided by page is a multiple of 10: page 1 with 10
        // rows gives 10 and enables it, page 1 with 7 rows gives 7 and disables it, page 2 with 10
        // rows gives 5 and disables it.
        refreshLayout.setEnableLoadMore(info.size()/page % 10 == 0);
    }

    @Override
    public void Successfull() {
        page=1;
        loadingShow();
        presenter.getUserList("1", "10", adName);
    }

    @Override
    public void initView1(MyUserBean info) {
        Intent intent = new Intent(this, BindUserMessageActivity.class);
        intent.putExtra("url", info.getInfo().getPhotoUrl());
        intent.putExtra("name", info.getInfo().getTrueName());
        // For the abroad server only the email is passed; otherwise the identity card and phone
        // are passed instead.
        if(SoftUtils.getServerAbroad()){
            intent.putExtra("email", info.getInfo().getEmail());
        }else {
            intent.putExtra("id", info.getInfo().getIdentityCard());
            intent.putExtra("phone", info.getInfo().getTelephone());
        }
        startActivity(intent);
    }

    //弹窗提示
    public void MyDialog7(Context context,String userId) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View view = View.inflate(context, R.layout.dialog_title, null);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnEnsure = view.findViewById(R.id.btn_ensure);
        TextView etEmail = view.findViewById(R.id.et_title);
        etEmail.setText(getString(R.string.device_failBD));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Sizes follow the screen, e.g. a 1080 px wide screen gives a dialog 918 px wide and 486
        // px high.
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
                try {
                    // The confirm dialog is closed before the loading dialog appears, so the two
                    // are never shown together.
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


    @OnClick({R.id.tv_add, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                startActivityForResult(new Intent(this, AddAccountActivity.class),121
                );
                break;
            case R.id.tv_del:
                // Deleting needs at least one checked row; with none, a toast is shown and no
                // dialog opens.
                if (adapter.getSelectedItem().size()==0){
                    toast(getString(R.string.YD_CountNum));
                    return;
                }
                DialogUtils.customDialog(this, R.string.ad_delete, R.string.del_now, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        dialog.dismiss();
                        List<UserAccListBean.InfoBean.ListBean> selectList = adapter.getSelectedItem();
                        // Ids are joined with a comma after each one, so ids 5 and 9 become "5,9,"
                        // including the final comma.
                        String ids="";
                        for (UserAccListBean.InfoBean.ListBean bean:selectList) {
                            ids+=bean.getId()+",";
                        }
                        loadingShow();
                        presenter.delUserById(ids);
                    }
                }).show();


                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Pending presenter work is cancelled both on back and on destroy.
        presenter.Cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(this).unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result with code 121 reloads page 1, whatever the request code was;
        // AccountModifyActivity returns 121 after a successful edit.
        if (resultCode == 121){
            page = 1;
            presenter.getUserList("1", "10", adName);
        }
    }
}
