/*
 * Shows the paged members of one user group, lets the user remove the selected members and opens
 * the add-user screen for that group. The group comes from the int "groupid" extra, read once in
 * onCreate and passed with every presenter call. Requests go to WxUserGroupXqPresenter, which
 * returns rows through setList and the loading callbacks. The page counter is shared by the
 * refresh, load-more and reload paths and is read back in setList. initData creates the presenter,
 * so it must run before any click or result is handled.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.WxUserGroupXqContract;
import com.lt.myapplication.MVP.presenter.activity.WxUserGroupXqPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.UserGroupAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.WxGroupNumListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WxUserGroupXqActivity extends BaseActivity implements WxUserGroupXqContract.View{


    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    WxUserGroupXqContract.Presenter presenter;

    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;

    UserGroupAdapter userGroupAdapter;

    private QMUITipDialog loadingDialog;//加载弹窗

    /**
     * One-based number of the last requested page. Only load-more advances it, and every reload
     * of the first page resets it to 1.
     */
    int page = 1;

    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;

    @BindView(R.id.tv_del)
    TextView tv_del;
    int groupid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxusergroup);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // A missing extra yields 0, which is then sent as the group in every request.
        groupid = getIntent().getIntExtra("groupid",0);

        // The delete label and both toolbar texts are set here so the shared layout reads as a
        // member list.
        tv_del.setText(getString(R.string.mode1_del));
        toolbar_title.setText(this.getText(R.string.YD_GroupPerson).toString());
        toolbar_menu.setText(getString(R.string.YD_addUser));

        userGroupAdapter = new UserGroupAdapter(this,new ArrayList<>(),2);

        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(userGroupAdapter);
        ((SimpleItemAnimator)Objects.requireNonNull(rv_sale_list.getItemAnimator())).setSupportsChangeAnimations(false);  // 去掉刷新动画

        // Tapping a member row has no action.
        userGroupAdapter.SetOnclickLister(new UserGroupAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {

            }
        });

        initData();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return true;
    }

    public void initData(){
        presenter = new WxUserGroupXqPresenter(this);

        loadingShow();
        // Requests the first page of ten for this group with the loading dialog shown.
        presenter.searchOrderList("1","10",groupid);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator closes after 1000 ms whatever the outcome; offline, no request is
                // made and page is left unchanged.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()){
                    page = 1;
                    presenter.searchOrderList("1","10",groupid);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // No network check here; page is advanced before the request, so the first
                // load-more asks for page "2".
                page++;
                presenter.searchOrderList(page +"","10",groupid);

            }
        });
    }



    @Override
    public void loadingShow() {
        // Builds the dialog once and reuses it afterwards.
        if (loadingDialog==null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        }else loadingDialog.show();


    }

    @Override
    public void loadingDismiss() {
        // No effect when the dialog is missing or already hidden.
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.toolbar_menu, R.id.tv_del})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_menu:
                // The group is passed on to WxUserAddActivity; request 111 pairs with the
                // result-code check in onActivityResult.
                Intent intent = new Intent(this, WxUserAddActivity.class);
                intent.putExtra("groupid",groupid);
                startActivityForResult(intent,111);
                break;
            case R.id.tv_del:
                // With nothing selected, only a hint is shown and no request is sent.
                if (userGroupAdapter.getSelectedItem().size()==0){
                    toast(getString(R.string.YD_ChooseUser));
                    return;
                }
                loadingShow();

                String id = "";
                // Members are identified by open id, each followed by a comma, so open ids a and b
                // give "a,b," for this group.
                for (Object listBean : userGroupAdapter.getSelectedItem()) {
                    id = id + ((WxGroupNumListBean.InfoBean.ListBean) listBean).getOpen_id()+",";
                }
                presenter.delUserGroup(groupid,id);
                break;
        }
    }

    @Override
    public void successfulMethod() {
        // Clears the selection, resets page and reloads the first page of this group with the
        // dialog shown.
        loadingShow();
        userGroupAdapter.cleanChoose();
        page = 1;
        presenter.searchOrderList("1","10",groupid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // presenter is never null here because onCreate always runs initData.
        presenter.Cancel();
    }

    @Override
    public void setList(List<Object> list) {
        userGroupAdapter.update(list);
        // With page 2 and 20 rows, 20/2 = 10 and 10%10 = 0, so load-more stays on; 15 rows give 7
        // and turn it off.
        refreshLayout.setEnableLoadMore(list.size()/page%10==0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 111 triggers the reload; the request code is not checked.
        if (resultCode==111){page = 1;presenter.searchOrderList("1","10",groupid);}
    }
}
