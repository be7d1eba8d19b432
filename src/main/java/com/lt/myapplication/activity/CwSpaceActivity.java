/*
 * Shows a searchable, pageable list of CwSpaceBean list items in a RecyclerView, loads them
 * through CwSpacePresenter and receives the results back through the CwSpaceContract.View
 * callbacks. onCreate wires everything, then requests page 1 with no search text. The keyboard
 * search action, the search button, pull-to-refresh and load-more all call presenter.getList with
 * the shared page counter and a search term. An item click either opens an edit dialog that sends
 * a new integer to the presenter, or opens CwOperateMsgActivity. querySuccess reloads the current
 * page, and initView hides the loading dialog, replaces the adapter data and decides whether
 * load-more stays on.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.CwSpaceContract;
import com.lt.myapplication.MVP.presenter.activity.CwSpacePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.CwSpaceAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.CwSpaceBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 货位列表
 */
public class CwSpaceActivity extends BaseActivity  implements CwSpaceContract.View {
    @BindView(R.id.refreshLayout_xq)
    SmartRefreshLayout refreshLayoutXq;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    CwSpaceAdapter cwSpaceAdapter;
    CwSpaceContract.Presenter presenter;
    private Context context = CwSpaceActivity.this;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    int pos;
    @BindView(R.id.toolbar_menu)
    TextView toolbarMenu;
    Map<String, Object> stringObjectMap = new HashMap<>();
    String card_num = "";
    /**
     * The page number starts at 1. Pull-to-refresh sets it back to 1 and load-more raises it by
     * one. Searches start again at page 1, and querySuccess sends whatever page is current.
     */
    int page=1;
    private QMUITipDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_search);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent=getIntent();
        // The "position" extra defaults to 0 when absent. It chooses the title and hint below and
        // is also passed to the adapter.
        pos=intent.getIntExtra("position",0);
        presenter = new CwSpacePresenter(this);
        card_num=intent.getStringExtra("cardNum");
        // Only 7013 and 10004 change the title, so any other value keeps the layout's own title.
        // Only 10004 also changes the search hint.
        if (pos==7013){
            toolbarTitle.setText(getString(R.string.wChat_title13));
        }else if (pos==10004){
            toolbarTitle.setText(getString(R.string.system_title4));
            etSearch.setHint(getString(R.string.device_input)+getString(R.string.ad_operator_num)+"/"+getString(R.string.YD_Count));
        }

        loadingShow();
        // The first load sends an empty search term, so page 1 is shown without a filter.
        presenter.getList(""+page,"");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed here, and returning false leaves
                // other actions to default handling. An empty query shows a toast and sends no
                // request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s=etSearch.getText().toString().trim();
                    if (s.isEmpty()){
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    }else {
                        loadingShow();
                        page=1;
                        presenter.getList(""+page,s);
                    }
                    return true;
                }
                return false;
            }
        });

        // The adapter starts empty and is filled later by initView. pos is passed along to it.
        cwSpaceAdapter = new CwSpaceAdapter(this, new ArrayList<CwSpaceBean.InfoBean.ListBean>(), pos);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvSaleList.setLayoutManager(manager);
        rvSaleList.setAdapter(cwSpaceAdapter);
        cwSpaceAdapter.SetOnclickLister(new CwSpaceAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, int type) {
                // The position indexes the adapter's current data, which is the list last set by
                // initView.
                CwSpaceBean.InfoBean.ListBean listBean=cwSpaceAdapter.getmData().get(position);
                // Type 3 opens the edit dialog and type 2 opens the detail screen. Any other type
                // does nothing.
                if (type==3){
                    DialogUtils.editDialog(CwSpaceActivity.this, R.string.system_op_contain, R.string.dialog_negative, R.string.dialog_positive,
                            new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener2() {
                                @Override
                                public void onSure(Dialog dialog, View view, String s) {
                                    // Empty input shows a toast and keeps the dialog open.
                                    // Non-numeric input such as "12a" makes parseInt throw before
                                    // any request goes out, so the loading dialog is hidden again,
                                    // an error toast shows, and the early return leaves the edit
                                    // dialog open for another try.
                                    if (!TextUtils.isEmpty(s)){
                                        try {
                                            loadingShow();
                                            presenter.editOperateSpace(listBean.getId(),Integer.parseInt(s),listBean.getOperate());
                                        } catch (NumberFormatException e) {
                                            loadingDismiss();
                                            toast(getString(R.string.error_error));
                                            e.printStackTrace();
                                            return;
                                        }

                                        // The dialog closes only once the edit request has been
                                        // sent.
                                        dialog.dismiss();
                                    }else {
                                        toast(getString(R.string.goods_allMess));
                                    }

                                }
                            }).show();
                }else if (type==2){
                    Intent intent=new Intent(CwSpaceActivity.this,CwOperateMsgActivity.class);
                    intent.putExtra("operate",listBean.getOperate());
                    startActivity(intent);
                }

            }
        });

        refreshLayoutXq.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the pull animation after one second, whatever the
                // request does, and the list itself changes later through initView. A refresh
                // keeps the current search text but goes back to page 1.
                refreshLayout.finishRefresh(1000);
                page=1;
                presenter.getList(""+page,etSearch.getText().toString().trim());
            }
        });
        refreshLayoutXq.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // The animation ends after one second, as with refresh. page is raised before the
                // request, so after two load-mores from page 1 the request asks for page 3 with
                // the same search text.
                refreshLayout.finishLoadMore(1000);
                page++;
                presenter.getList(""+page,etSearch.getText().toString().trim());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // The loading dialog is built on first use and then reused by every later call.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<CwSpaceBean.InfoBean.ListBean> data) {
        loadingDismiss();
        cwSpaceAdapter.update(data);
        // Uses integer division: 20 items with page 2 gives 10, and 10 % 10 = 0, so load-more
        // stays on. 15 items with page 1 gives 15 % 10 = 5, so it is turned off. An empty list
        // gives 0 and keeps it on.
        refreshLayoutXq.setEnableLoadMore((data.size()/ page)%10==0);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up button is acted on: it hides the keyboard if it is showing, then
        // finishes. Every item is reported as consumed.
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this)) {
                CommonUtils.hideSoftInput(this, etSearch);
            }
            finish();
        }
        return true;
    }

    @Override
    public void querySuccess() {
        // Reloads whatever page is current with empty search text, so text typed into the search
        // field is not applied to this reload.
        loadingShow();
        presenter.getList(""+page,"");
    }


    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                // Clearing the field sends no request, and the list keeps its last results until
                // the next search or refresh.
                etSearch.setText("");
                break;
            case R.id.iv_search:
                String s=etSearch.getText().toString().trim();
                if (s.isEmpty()){
                    ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                }else {
                    loadingShow();
                    // The search button behaves like the keyboard search action and starts again
                    // at page 1.
                    page=1;
                    presenter.getList(""+page,s);
                }
                break;
        }
    }
}
