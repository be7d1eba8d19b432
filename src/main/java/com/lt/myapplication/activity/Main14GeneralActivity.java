/*
 * Shows a paged list of users in a RecyclerView, filtered by a search term, and opens an edit
 * dialog for a tapped row. Every load goes through presenter.getUserList with the page number, a
 * page size of 10 and the current term. The rows arrive in initView, which replaces the adapter's
 * contents and decides whether loading more stays on. The fields page and machineId are shared by
 * the refresh, load-more, search, save and activity-result reloads, while open and operType carry
 * the dialog's toggle state to its confirm button.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.http.retrofit.jsonBean.UserListByAudit;
import com.lt.myapplication.MVP.contract.activity.Main14GeneralContract;
import com.lt.myapplication.MVP.presenter.activity.Main14GeneralPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Main14GeneralAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Main14GeneralActivity extends BaseActivity implements Main14GeneralContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_sale_list;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;


    /**
     * Search term sent with every list request; it stays empty until a search is submitted, and
     * the close icon resets it to empty.
     */
    String machineId = "";


    /**
     * One-based number of the last page requested: load more increments it, while refresh, search
     * and save set it back to 1, and initView divides by it.
     */
    int page = 1 ;

    Dialog dialog;
    private Context context = this;

    /**
     * Created lazily by the first loadingShow call and reused after that.
     */
    private @Nullable
    QMUITipDialog loadingDialog;
    Main14GeneralAdapter main9UserAdapter;

    Main14GeneralContract.Presenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesstatics);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar was installed, so the two calls below can rely on
        // it being non-null.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.cwSh_general));
        toolbar_menu.setVisibility(View.GONE);
        getIntent();

        rl_search.setVisibility(View.VISIBLE);
        etSearch.setHint(getString(R.string.cwSh_hintAudit));

        // The presenter must be created before initData, because initData issues the first request
        // through it.
        presenter = new Main14GeneralPresenter(this);
        initData();
    }

    private void initData() {

        // The adapter starts empty; its rows come only from initView.
        main9UserAdapter = new Main14GeneralAdapter(this, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        //创建并设置Adapter
        rv_sale_list.setLayoutManager(linearLayoutManager);
        rv_sale_list.setAdapter(main9UserAdapter);

        main9UserAdapter.SetOnclickLister(new Main14GeneralAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View v, int position) {
                // The bean is looked up by position in the adapter's current data, so the position
                // must index the list last passed to update.
                UserListByAudit.InfoBean.ListBean  id = main9UserAdapter.getmData().get(position);

                customDialog2(id);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh animation ends after one second, whether or not the request has
                // returned.
                refreshlayout.finishRefresh(1000);
                page = 1 ;
                // Pull-to-refresh restarts at page 1 and keeps the current search term.
                presenter.getUserList(1+"",10+"",machineId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page is advanced before the request, so the next page is asked for with size 10.
                page++ ;
                presenter.getUserList(page+"",10+"",machineId);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to default handling.
                if(i == EditorInfo.IME_ACTION_SEARCH){
                    machineId=etSearch.getText().toString().trim();

                    // An empty term shows a toast and sends nothing, but machineId has already
                    // been set to empty, so a later refresh loads without a filter.
                    if(machineId.isEmpty()){
                        ToastUtils.showLong(StringUtils.getString(R.string.device_input));
                    }else{
                        page = 1;
                        loadingShow();
                        presenter.getUserList(1+"",10+"",machineId);
                    }
                    return true;
                }
                return false;
            }
        });

        // The first load uses an empty term and shows the loading dialog.
        loadingShow();
        presenter.getUserList(1+"",10+"",machineId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled, yet true is returned for every item.
        switch (item.getItemId()){
            case android.R.id.home:
            {
                if(CommonUtils.isShowSoftInput(Main14GeneralActivity.this))
                    CommonUtils.hideSoftInput(Main14GeneralActivity.this,etSearch);
                finish();
                break;
            }
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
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
    public void initView(List<UserListByAudit.InfoBean.ListBean> listBeans) {


        // The list is copied before being given to the adapter.
        ArrayList<UserListByAudit.InfoBean.ListBean> keyBeans = new ArrayList<>(listBeans);
        main9UserAdapter.update(keyBeans);
        // Integer division comes before modulo, so this reads (size / page) % 10. For example, 20
        // rows on page 2 give 10 % 10 = 0 and keep load more on, 15 rows give 7 and turn it off,
        // and 0 rows give 0 and keep it on.
        refreshLayout.setEnableLoadMore(listBeans.size()/page%10 == 0);

    }



    @Override
    public void success() {
        // After a save, the list reloads from page 1 with the same term.
        page = 1;
        presenter.getUserList(page+"",10+"",machineId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These two checks are independent, so a result that matches both sends two page-1
        // requests; the requestCode branch also leaves page unchanged.
        if (resultCode == 121){
            page = 1;
            presenter.getUserList(page+"",10+"",machineId);
        }
        if(requestCode == 111){
            presenter.getUserList(1+"",10+"",machineId);
        }
    }

    /**
     * The close icon clears the term and the field but does not reload; the search icon follows
     * the same rules as the keyboard's search action.
     */
    @OnClick({R.id.iv_close, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                machineId = "";
                etSearch.setText("");
                break;
            case R.id.iv_search:
                machineId = etSearch.getText().toString().trim();
                if (machineId.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.device_input));
                } else {
                    page = 1;
                    loadingShow();
                    presenter.getUserList(1+"",10+"",machineId);
                }
                break;
        }
    }


    /**
     * open is 0 for off and 1 for on, and operType holds the matching "close" or "open" for
     * saveChoose; each dialog resets both from its bean.
     */
    int open ;
    String operType ;
    /**
     * A new Dialog is built on every tap and stored in dialog, which the confirm and cancel
     * listeners then dismiss.
     */
    private void customDialog2(UserListByAudit.InfoBean.ListBean bean) {
        dialog  = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_audit, null);

        ImageView iv_open  =view.findViewById(R.id.iv_open);
        EditText et_input =view.findViewById( R.id.et_input);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnEnsure =view. findViewById(R.id.btn_ensure);

        // open keeps the raw is_penny value, while the check below treats only 0 as off and any
        // other value as on.
        open = bean.getIs_penny();
        if(bean.getIs_penny() == 0){
            iv_open.setImageResource(R.mipmap.open_close);
            et_input.setEnabled(false);
            operType = "close";
        }else{
            iv_open.setImageResource(R.mipmap.open_open);
            et_input.setEnabled(true);
            operType = "open";
            // When the setting is on, the input is prefilled with the bean's percent.
            et_input.setText(bean.getPercent()+"");
        }

        //设置各个控件的点击响应

        iv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(open == 0){
                    iv_open.setImageResource(R.mipmap.open_open);
                    et_input.setEnabled(true);
                    open = 1;
                    operType = "open";
                }else{
                    iv_open.setImageResource(R.mipmap.open_close);
                    et_input.setEnabled(false);
                    open = 0 ;
                    // Turning the setting off clears the input, so confirm then sends an empty
                    // string.
                    et_input.setText("");
                    operType = "close";
                }
            }
        });
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the setting is on, an empty input is rejected before anything is sent.
                if(open == 1){
                    if(TextUtils.isEmpty(et_input.getText())){
                        toast(getString(R.string.device_input));
                        return ;
                    }
                }
                // Non-empty text must parse as a double, but the parsed value is discarded and
                // only validity is checked: "12.5" passes, while "12%" shows the yl_isRight toast
                // and stops.
                if(!TextUtils.isEmpty(et_input.getText().toString())){
                    try {
                        double aDouble = Double.valueOf(et_input.getText().toString());
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                        toast(getString(R.string.yl_isRight));
                        return ;
                    }

                }

                loadingShow();
                // The raw input text is sent, not the parsed number, and the dialog closes right
                // away without waiting for the result.
                presenter.saveChoose(et_input.getText().toString(),bean.getId(),operType);
                dialog.dismiss();
            }
        });
        //cancel
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss() ;
            }
        });


        //将自定义的布局文件设置给dialog
        dialog.setContentView(view);
        // Tapping outside the dialog closes it the same way cancel does.
        dialog.setCanceledOnTouchOutside(true);
        // The content is at least a quarter of the screen height tall.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        // The window is sized to 85% of the screen width and 50% of its height, with the int casts
        // truncating; for example, a 1080x1920 screen gives 918x960.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置宽度
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.5f);

        //设置显示位置
        lp.gravity = Gravity.CENTER;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框
    }
}
