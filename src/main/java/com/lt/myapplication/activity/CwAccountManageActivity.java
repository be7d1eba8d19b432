/*
 * Shows a paged list of sub-accounts with role-filter tabs, pull-to-refresh and load-more, plus
 * actions to add, delete, edit or unbind an account or open related screens. onCreate builds the
 * tab labels, then initData wires the tabs, presenter, adapter and refresh listeners and sends the
 * first request. The presenter answers through initView, Successfull and the loading methods. The
 * fields page and type hold the current page and role filter, and every reload path resets or
 * reuses them before calling getUserList. The view fields are filled by the generated binding
 * class when ButterKnife.bind runs.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.lt.myapplication.MVP.contract.activity.CwAccountManagerContract;
import com.lt.myapplication.MVP.presenter.activity.CwAccountManagerPresenter;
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

public class CwAccountManageActivity extends BaseActivity implements CwAccountManagerContract.View {

    Toolbar toolbar;
    TextView toolbarTitle;
    TabLayout main_tabLayout;
    RecyclerView rvMainmenu;
    TextView tvAdd;
    TextView tvAuditor;
    TextView tvDel;
    SmartRefreshLayout refreshLayoutXq;


    CwAccountManagerContract.Presenter presenter;
    private    QMUITipDialog loadingDialog;
    CwAccountManageAdapter cwAccountManageAdapter;
    /**
     * Current page number; every full reload resets it to 1, only load-more increases it, and
     * initView also uses it as a divisor.
     */
    int page = 1;
    /**
     * Role filter sent as the last getUserList argument; empty means all, otherwise it holds one
     * of the codes set by the tab listener, and refresh, load-more and post-result reloads reuse
     * it.
     */
    String type ="";
     /**
      * Tab labels in display order; positions must match the cases of the tab listener in
      * initData.
      */
     List<String> strings  ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cw_acctionmanage1);
        ButterKnife.bind(this);
        toolbarTitle.setText(getString( R.string.system_acc_manag));
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Must be filled before initData, which creates one tab per entry.
        strings = new ArrayList<>();
        strings.add(getString(R.string.PT_all));
        strings.add(getString(R.string.admin_role2));
        strings.add(getString(R.string.admin_role5));
        strings.add(getString(R.string.admin_role6));
        initData();
    }
    /**
     * Asks for confirmation before unbinding the given account; on confirm the dialog closes, the
     * loading dialog shows and the id goes to the presenter's UnBindeUser. The window size comes
     * from the screen: on a 1080-pixel-wide screen it is 918 wide and 486 high, and the content is
     * at least 23% of the screen height tall.
     */
    public void MyDialog7(Context context, final String userId) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View v = View.inflate(context, R.layout.dialog_title, null);
        final TextView  btn_cancel = (TextView) v.findViewById(R.id.btn_cancel);
        final TextView   btn_ensure   = (TextView) v.findViewById(R.id.btn_ensure);
        final TextView et_title         = (TextView) v.findViewById(R.id.et_title);

        et_title.setText(getString(R.string.device_failBD));
        dialog.setContentView(v);
        // Touching outside does not close it; the two buttons do.
        dialog.setCanceledOnTouchOutside(false);
        v.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
    public void loadingShow() {
        // The dialog is created once and reused, so later calls only show it again.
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
    public void initView(List<UserAccListBean.InfoBean.ListBean> result) {
        cwAccountManageAdapter.update(result);
        // Load-more stays enabled when result.size() divided by page (integer division) is a
        // multiple of 10. With 10 items on page 1, 10/1=10 and 10%10=0, so it is enabled; with 7
        // items, 7%10=7, so it is disabled; an empty list gives 0 and stays enabled.
        refreshLayoutXq.setEnableLoadMore((result.size() / page % 10 == 0));
    }
    @Override
    public void Successfull(int type) {
        if (type == 1) {
            cwAccountManageAdapter.initChecked();
        }
        page =1 ;
        loadingShow();
        presenter.getUserList("1","10","",this.type);
    }


    /**
     * Click handler for tv_add and tv_del, attached by the generated binding class and told apart
     * by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
             // Request code 666; onActivityResult looks only at the result code, not this request
             // code.
             startActivityForResult(new Intent(this, CwAddAccountActivity.class),666);

                break;
            case R.id.tv_del:
                // Delete needs at least one checked row; otherwise a toast is shown and no dialog
                // opens.
                if (cwAccountManageAdapter.getSelectedItem().size()==0){
                    toast(getString(R.string.YD_CountNum));
                    return;
                }
                DialogUtils.customDialog( this, R.string.ad_delete, R.string.del_now, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        dialog.dismiss();
                        // Builds a comma-separated id list with a trailing comma, e.g. ids 3 and 7
                        // give "3,7,", which goes as is to delUserById.
                        String str="";
                        for (UserAccListBean.InfoBean.ListBean bean:cwAccountManageAdapter.getSelectedItem()){
                            str =str+bean.getId()+",";
                        }
                        loadingShow();
                        presenter.delUserById(str);
                    }
                } ).show();
                break;
        }
    }



    @Override
    public void initView1(MyUserBean result) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    /**
     * Tabs are added before the selection listener is registered, so the automatic selection of
     * the first tab sends no request. That is why the first tab is styled by hand here and the
     * first page is requested explicitly further down.
     */
    public void initData() {
        for (int i = 0; i < strings.size(); i++) {
            main_tabLayout.addTab(main_tabLayout.newTab().setText(strings.get(i)));//设置tab标签文字
            TabLayout.Tab tab = main_tabLayout.getTabAt(i);
            tab.setCustomView(View.inflate(this, R.layout.item_tabmenu, null));
            ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setText(strings.get(i));
            // Only the initially selected tab gets the highlighted text colour and background;
            // later changes are handled by the listener.
            if (i == 0) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setTextColor(getResources().getColor(R.color.white));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_item_menu)).setBackground(getResources().getDrawable(R.drawable.button_bg));
            }
        }
        main_tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadingShow();
                // Tab position maps to the role filter: 0 to empty, 1 to "2", 2 to "23", 3 to
                // "25". Each case resets page to 1 and stores the filter for later reloads.
                switch (tab.getPosition()) {
                    case 0:
                        page =1;
                        type ="";
                        presenter.getUserList("1","10","","");
                        break;
                    case 1:
                        page =1;
                        type ="2";
                        presenter.getUserList("1","10","","2");
                        break;
                    case 2:
                       page =1;
                       type ="23";
                       presenter.getUserList("1","10","","23");
                        break;
                    case 3:
                        page =1;
                        type ="25";
                        presenter.getUserList("1","10","","25");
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


        presenter = new CwAccountManagerPresenter(this);
        cwAccountManageAdapter = new CwAccountManageAdapter(this, new ArrayList<UserAccListBean.InfoBean.ListBean>());
        rvMainmenu.setLayoutManager(new LinearLayoutManager(this));
        rvMainmenu.setAdapter(cwAccountManageAdapter);
        // The adapter reports which control in a row was tapped. 0 opens the modify screen
        // (request 555) with id and user name, 1 opens the operating data screen with the name, 2
        // opens the machine list (request 100) with role, id and name, and any other value opens
        // the unbind confirmation.
        cwAccountManageAdapter.SetOnclickLister(new CwAccountManageAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, UserAccListBean.InfoBean.ListBean listBean, int type) {
                if (type == 0) {
                     startActivityForResult(new Intent(CwAccountManageActivity.this, CwAccountModifyActivity.class)
                             .putExtra("userId", listBean.getId()).putExtra("userName", listBean.getUsername()),555);
                } else if (type == 1) {
                    startActivity(new Intent(CwAccountManageActivity.this, OperatingDataActivity.class).putExtra("name", listBean.getUsername()));
                } else if (type == 2) {
                    startActivityForResult(new Intent(CwAccountManageActivity.this, CwshAddMachineListActivity.class)
                            .putExtra("role",listBean.getRole()).putExtra("userId", listBean.getId()).putExtra("name", listBean.getUsername()),100);
                } else {
                    MyDialog7(CwAccountManageActivity.this, "" + listBean.getId());
                }
            }
        });

        // Initial load: page 1, size 10, all roles.
        loadingShow();
        presenter.getUserList("1","10","","");

        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh indicator after 1000 ms, whenever the reply arrives.
                refreshlayout.finishRefresh(1000);
                page  = 1;
                presenter.getUserList("1","10","",type);
            }
        });

        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Advances the page before requesting it, so when page is 2 the call sends "3"
                // with the current filter.
                page  = page+1;
                presenter.getUserList(page+"","10","",type);
            }
        });




    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds again and at once unbinds, which nulls the bound view fields and removes the two
        // click listeners.
        ButterKnife.bind(this).unbind();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child that returns 666 reloads page 1 with the
        // current filter.
        if (resultCode==666){
            loadingShow();
            page = 1;
            presenter.getUserList("1","10","",type);
        }
    }
}
