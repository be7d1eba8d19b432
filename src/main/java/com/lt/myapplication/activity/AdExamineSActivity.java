/*
 * Shows a paged list of adverts fetched through AdExamineSPresenter with the fixed check value
 * "1", and lets the user preview, approve or refuse each one. onCreate sets up search, the
 * adapter's click types, pull-to-refresh and load-more, then sends the first page request.
 * modelName, check and page are shared by all list requests, so refresh, load-more and reloads
 * keep the current search text. initView, examineSSuccess and the loading show/dismiss pair are
 * the contract's View callbacks. Approval passes through a confirm dialog and refusal through
 * showDialog1, and both end in editAdvertById.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.AdExamineSContract;
import com.lt.myapplication.MVP.presenter.activity.AdExamineSPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AdAuditorAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.AdvertListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AdExamineSActivity extends BaseActivity implements AdExamineSContract.View {

    String modelName="";
    /**
     * Fixed filter value passed as the fourth argument of each getAdvertList call. The E screen
     * sends "2".
     */
    String check="1";

    /**
     * 1-based page of the last load-more request. Refresh, a search and examineSSuccess set it back
     * to 1, and initView divides by it.
     */
    int page=1;

    AdAuditorAdapter adAuditorAdapter;
    private AdExamineSPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;

    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising_s);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        et_search.setHint(getString(R.string.advertising_search));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. An empty box shows a toast, and a valid
                // search resets page and reloads without showing the loading indicator.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    modelName = et_search.getText().toString().trim();
                    if (modelName.isEmpty()){
                        ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                    }else {
                        page = 1;
                        presenter.getAdvertList("1", "10", modelName, check);
                    }
                    return true;
                }
                return false;
            }
        });


        adAuditorAdapter = new AdAuditorAdapter(this, new ArrayList<>());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(adAuditorAdapter);

        // Type 1 opens the preview, 2 approves and 3 refuses. Other values do nothing.
        adAuditorAdapter.setMyClickListener((view, position, type) -> {
            if (type == 1) {
                Intent intent = new Intent(AdExamineSActivity.this, AdPreview1Activity.class);
                intent.putExtra("imgUrl",adAuditorAdapter.getData().get(position).getImg_url());
                intent.putExtra("videoUrl",adAuditorAdapter.getData().get(position).getVideo_url());
                intent.putExtra("operator",adAuditorAdapter.getData().get(position).getOperator());
                startActivity(intent);
            }else if (type == 2){
                // The dialog is shown at once and not kept. Its second callback shows the loading
                // indicator and sends "allow" with an empty reason for the item at position.
                DialogUtils.customDialog(this, R.string.ad_check_4, R.string.PT_tg, R.string.common_cancel, R.string.dialog_positive, (dialog, view1) -> {
                    dialog.dismiss();
                }, (dialog, view1) -> {
                    dialog.dismiss();
                    loadingShow();
                    presenter.editAdvertById(adAuditorAdapter.getData().get(position).getId(),"allow","");
                }).show();
            }else if (type == 3){
                showDialog1(adAuditorAdapter.getData().get(position).getId());
            }
        });

        presenter = new AdExamineSPresenter(this);
        // The initial request asks for page "1" of size "10" with no search text.
        presenter.getAdvertList("1","10",modelName,check);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The animation ends after the delay either way. When offline, no request is made and
            // page is unchanged.
            refreshLayout.finishRefresh(1000);
            if (NetworkUtils.isConnected()){
                page=1;
                presenter.getAdvertList("1","10",modelName,check);
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            // page is raised before the request, so from 1 it sends "2". There is no network
            // check.
            page++;
            presenter.getAdvertList(page+"","10",modelName,check);
        });



    }

    /**
     * Builds the refusal dialog for the advert id. Opening it shows no loading indicator; that
     * happens on confirm.
     */
    private void showDialog1(int id) {
        Dialog dialog = new Dialog(this,R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_edit4, null);
        TextView btn_cancel = (TextView) inflate.findViewById(R.id.btn_cancel);
        TextView btn_ensure = (TextView) inflate.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        EditText et_content = (EditText) inflate.findViewById(R.id.et_content);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // On a 1080x1920 screen this gives a width of 810 and a height of 604, both from the
        // width, with a minimum height of 441.
        attributes.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        attributes.height=(int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.56f);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_ensure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The trimmed reason is sent even when empty, then the dialog closes.
                loadingShow();
                String s = et_content.getText().toString().trim();
                presenter.editAdvertById(id,"refuse",s);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        // Every menu item is reported handled; only home finishes.
        return true;
    }

    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clears the filter without reloading. The next refresh fetches the unfiltered
                // list.
                et_search.setText("");
                modelName = "";
                break;
            case R.id.iv_search:
                // Empty text is not rejected here, so searching with an empty box reloads the
                // unfiltered first page.
                modelName = et_search.getText().toString().trim();
                page = 1;
                loadingShow();
                presenter.getAdvertList("1", "10", modelName, check);
                break;
        }
    }

    @Override
    public void loadingShow() {
        // Created once on first use and reused after that.
        if (loadingDialog==null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Safe to call when the dialog is missing or hidden; it does nothing then.
        if (loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<AdvertListBean.InfoBean.ListBean> data) {
        // With integer division, load-more stays enabled when (size / page) % 10 == 0. A size of
        // 30 at page 3 gives 10, which keeps it on; 25 at page 3 gives 8, which turns it off.
        adAuditorAdapter.update(data);
        // 每页 10 条，未满整页时关闭上拉加载
        refreshLayout.setEnableLoadMore(data.size()/ page %10==0);
    }

    @Override
    public void examineSSuccess() {
        // Resets to the first page and reloads with the current search text.
        page=1;
        presenter.getAdvertList("1", "10", modelName, check);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
