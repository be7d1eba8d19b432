/*
 * Lists staple goods, ingredients or shelf slots according to the integer "position" extra (1001,
 * 1002 or 1003), loading pages through GoodsPresenter. The presenter calls back setList,
 * setMaterialListBean or setShelfListBean to hand rows to the adapter. The search box,
 * pull-to-refresh and load-more share the page, goodName and materialName fields as query state:
 * 1001 goes to searchOrderList, and every other value goes to searchMaterialList along with pos.
 * Tapping a row edits or deletes it, and a confirmed delete stores the row in object so that
 * removeAMaterial can drop it when the presenter calls back. Child screens returning result code
 * 3000 or 121 reload the first page.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.GoodsContract;
import com.lt.myapplication.MVP.presenter.activity.GoodsPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.GoodsListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.GoodsListBean;
import com.lt.myapplication.json_bean.MaterialListBean;
import com.lt.myapplication.json_bean.ShelvesListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GoodsActivity extends BaseActivity implements GoodsContract.View {

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.et_good_name)
    EditText et_good_name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private QMUITipDialog loadingDialog;

    GoodsContract.Presenter presenter;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;

    GoodsListAdapter goodsListAdapter;

    /**
     * One-based page number, sent to the presenter as a string; it is reset to 1 by refresh or a
     * child result and incremented before each load-more request.
     */
    int page = 1;
    /**
     * Screen mode from the "position" extra. 1001 uses the goods endpoint; any other value uses
     * the material endpoint with pos passed through, and a missing extra gives 0, which matches no
     * title case below.
     */
    int pos;
    /**
     * Last submitted search terms. They carry into refresh and load-more so that paging keeps the
     * filter, and they are cleared by the close icon or by a refresh with an empty box.
     */
    String goodName = "";
    String materialName = "";

    Dialog dialog;

    /**
     * Row whose deletion was last confirmed, kept until removeAMaterial runs; a later confirmed
     * delete replaces it.
     */
    Object object;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);

        pos = getIntent().getIntExtra("position", 0);

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        rl_search.setVisibility(View.VISIBLE);
        toolbar_menu.setText(getString(R.string.ad_add));

        // Any value other than 1001 to 1003 leaves the title empty and the hint unset; 1003 sets a
        // title but keeps the layout's own hint.
        switch (pos){
            case 1001:
                //主食
                toolbar_title.setText(getText(R.string.commodity_title1).toString());
                et_good_name.setHint(getString(R.string.PT_toast1));
                break;
            case 1002:
                //食材
                toolbar_title.setText(getText(R.string.commodity_title2).toString());
                et_good_name.setHint(getString(R.string.PT_toast2));
                break;
            case 1003:
                //货位
                toolbar_title.setText(getText(R.string.commodity_title3).toString());
                break;
        }

        // The adapter receives pos so it can render the row kind. It starts empty until the first
        // presenter callback.
        goodsListAdapter = new GoodsListAdapter(this, new ArrayList<>() , pos);
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(goodsListAdapter);
        goodsListAdapter.SetOnclickLister(new GoodsListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position, int type) {
                // Type codes come from the adapter. 4 and 3 open edit screens for a material row
                // or a goods row; 1, 2 and 5 ask for confirmation before deleting a goods,
                // material or shelf row; any other code does nothing.
                if(type == 4){
                    //编辑
                    MaterialListBean.InfoBean.ListBean info = (MaterialListBean.InfoBean.ListBean) goodsListAdapter.getmData().get(position);
                    Intent mIntent  = new Intent(GoodsActivity.this, AddMaterialActivity.class );
                    mIntent.putExtra( "materialId", info.getId());
                    // The reload after this screen depends on the result code checked in
                    // onActivityResult, not on request code 3000.
                    startActivityForResult( mIntent,3000 );
                }else if( type == 1 || type == 2 || type == 5 ){
                    //删除
                    dialog = DialogUtils.customDialog(GoodsActivity.this
                            , R.string.goods_del_title
                            , R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            },new DialogUtils.DialogEnsureListener(){
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    // Each branch casts the row to the bean type that matches its
                                    // code, so the adapter's code must agree with the kind of bean
                                    // it holds. The loading dialog opens before the request, and
                                    // the confirm dialog closes whichever branch ran.
                                    if(type == 2){
                                        loadingShow();
                                        object = goodsListAdapter.getmData().get(position);
                                        MaterialListBean.InfoBean.ListBean info = (MaterialListBean.InfoBean.ListBean) goodsListAdapter.getmData().get(position);
                                        presenter.delMaterial("" + info.getId());
                                    }else if(type == 1){
                                        loadingShow();
                                        object = goodsListAdapter.getmData().get(position);
                                        GoodsListBean.InfoBean.ListBean info = (GoodsListBean.InfoBean.ListBean) goodsListAdapter.getmData().get(position);
                                        presenter.delGoods("" + info.getId());
                                    }else if(type == 5){
                                        loadingShow();
                                        object = goodsListAdapter.getmData().get(position);
                                        ShelvesListBean.InfoBean.ListBean info = (ShelvesListBean.InfoBean.ListBean) goodsListAdapter.getmData().get(position);
                                        presenter.delShelf("" + info.getId());
                                    }
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();

                }else if( type == 3 ){
                    //编辑
                    GoodsListBean.InfoBean.ListBean info = (GoodsListBean.InfoBean.ListBean) goodsListAdapter.getmData().get(position);
                    Intent mIntent  = new Intent(GoodsActivity.this, AddGoodsActivity.class );
                    mIntent.putExtra( "goodsId", info.getId());
                    startActivityForResult( mIntent,121 );
                }
            }
        });

        et_good_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes the key so the
                // keyboard does not act on it too.
                if( actionId == EditorInfo.IME_ACTION_SEARCH ){
                    if(!TextUtils.isEmpty( et_good_name.getText().toString().trim() )){
                        //搜索
                        loadingShow();
                        // A search always asks for page 1 with 100 rows, instead of the 10 rows
                        // used by the initial load and by paging.
                        if(pos == 1001){
                            goodName = et_good_name.getText().toString().trim();
                            presenter.searchOrderList("1", "100", goodName);
                        }else {
                            materialName = et_good_name.getText().toString().trim();
                            presenter.searchMaterialList("1", "100", materialName, pos);
                        }
                    }else {
                        toast(getString(R.string.wChat_search));
                    }
                    return true;
                }
                return false;
            }
        });

        initData();
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before finishing so that it does not stay on screen over the
            // previous activity.
            if (CommonUtils.isShowSoftInput(GoodsActivity.this)) {
                CommonUtils.hideSoftInput(GoodsActivity.this, et_good_name);
            }
            finish();
        }
        // Returns true for every menu item, so no item reaches the superclass handler.
        return true;
    }

    public void initData() {
        // The presenter is created here, so initData must run before any listener, callback or
        // onDestroy uses presenter.
        presenter = new GoodsPresenter(this);
        loadingShow();
        if(pos == 1001){
            // The first load asks for page 1 with 10 rows and the still-empty filter.
            presenter.searchOrderList("1", "10", goodName);
        }else{
            presenter.searchMaterialList("1", "10", materialName, pos);
        }

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // finishRefresh(1000) stops the spinner after one second, whether or not data has
                // arrived.
                refreshlayout.finishRefresh(1000);
                // When offline, a refresh only stops the spinner and keeps page and the filters
                // unchanged.
                if (NetworkUtils.isConnected()) {
                    // An empty box drops the old filter. A non-empty box keeps the last submitted
                    // term, which may differ from the text currently typed.
                    if(TextUtils.isEmpty( et_good_name.getText().toString() )){
                        goodName = "";
                        materialName ="";
                    }
                    page = 1;
                    if(pos == 1001) {
                        presenter.searchOrderList("1", "10", goodName);
                    }else{
                        presenter.searchMaterialList("1", "10", materialName, pos);
                    }
                }
            }
        });

        // 上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // Example: after the first page, the first pull-up sets page to 2 and requests "2"
                // with size "10". No connectivity check is made here, so page grows even when
                // offline.
                page++;
                if(pos == 1001){
                    presenter.searchOrderList("" + page, "10", goodName);
                }else{
                    presenter.searchMaterialList("" + page, "10", materialName, pos);
                }
            }
        });

    }

    @OnClick({R.id.iv_close, R.id.iv_search, R.id.toolbar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing only resets the stored filters; the list is not reloaded until the next
                // refresh or search.
                et_good_name.setText("");
                goodName ="";
                materialName ="";
                break;
            case R.id.iv_search:
                if(!TextUtils.isEmpty( et_good_name.getText().toString().trim() )){
                    //搜索
                    if(pos == 1001){
                        goodName = et_good_name.getText().toString().trim();
                        presenter.searchOrderList("1", "100", goodName);
                    }else {
                        materialName = et_good_name.getText().toString().trim();
                        presenter.searchMaterialList("1", "100", materialName, pos);
                    }
                }else {
                    toast(getString(R.string.wChat_search));
                }
                break;
            case R.id.toolbar_menu:
                // Every add screen uses request code 121, and the goods add screen also receives
                // position 1.
                if(pos == 1001){
                    //添加产品
                    Intent mIntent  = new Intent(GoodsActivity.this, AddGoodsActivity.class );
                    mIntent.putExtra( "position", 1 );
                    startActivityForResult( mIntent,121 );
                }else if( pos == 1002 ){
                    //添加食材
                    Intent mIntent  = new Intent(GoodsActivity.this, AddMaterialActivity.class );
                    startActivityForResult( mIntent,121 );
                }else if( pos == 1003 ){
                    //添加货位
                    Intent mIntent  = new Intent(GoodsActivity.this, AddShelfActivity.class );
                    startActivityForResult( mIntent,121 );
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode, so a child returning 3000 or 121 reloads page 1 with empty
        // filter strings. goodName and materialName keep their values for later paging.
        if (resultCode == 3000) {
            page = 1;
            if(pos == 1001) {
                presenter.searchOrderList("1", "10", "");
            }else{
                presenter.searchMaterialList("1", "10", "" , pos);
            }
        }
        if (resultCode == 121) {
            page = 1;
            if(pos == 1001) {
                presenter.searchOrderList("1", "10", "");
            }else{
                presenter.searchMaterialList("1", "10", "" , pos);
            }
        }
    }

    @Override
    public void setList(List<GoodsListBean.InfoBean.ListBean> list) {
        // The rows are copied into a List<Object> because one adapter holds goods, material or
        // shelf beans.
        List<Object> listBeans = new ArrayList<>(list);
        goodsListAdapter.update(listBeans);
    }

    @Override
    public void setMaterialListBean(List<MaterialListBean.InfoBean.ListBean> list) {
        List<Object> listBeans = new ArrayList<>(list);
        goodsListAdapter.update(listBeans);
    }

    @Override
    public void setShelfListBean(List<ShelvesListBean.InfoBean.ListBean> list) {
        List<Object> listBeans = new ArrayList<>(list);
        goodsListAdapter.update(listBeans);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // presenter is non-null here only because onCreate always reaches initData.
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        // One lazily created dialog is reused for every request.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The guard allows this to be called before any show, or twice in a row.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void removeAMaterial() {
        // delDate is given the exact object stored when the delete was confirmed.
        goodsListAdapter.delDate( object );
    }
}
