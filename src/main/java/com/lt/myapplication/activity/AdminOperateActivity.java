/*
 * Shows a searchable list of admin operation entries loaded through AdminOperatePresenter.
 * onCreate sets up the toolbar, creates the presenter and starts an initial load with an empty
 * query. The keyboard search action and the search icon both send the trimmed text to
 * presenter.getList. Each search first shows the shared loading dialog. The presenter answers
 * through initView, which hides that dialog and builds a new adapter from the results.
 */
package com.lt.myapplication.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.OperateBean;
import com.lt.myapplication.MVP.contract.activity.AdminOperateContract;
import com.lt.myapplication.MVP.presenter.activity.AdminOperatePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AdminOperateAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AdminOperateActivity extends BaseActivity implements AdminOperateContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    private QMUITipDialog loadingDialog;
    AdminOperateContract.Presenter presenter;
    AdminOperateAdapter adminOperateAdapter;
    int pos;
    int page = 1;
    private Context context = this;
    Map<String, Object> stringObjectMap = new HashMap<>();
    String card_num = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_search_nopage);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no action bar exists, so setSupportActionBar must run first to
        // supply one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbarTitle.setText(getString(R.string.admin_operate));
        pos = getIntent().getIntExtra("position", 0);
        presenter = new AdminOperatePresenter(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning true consumes it, and every
                // other action returns false so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = etSearch.getText().toString().trim();
                    // Blank or whitespace-only input only raises a toast, and no request is made.
                    if (s.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.wChat_search));
                    } else {
                        loadingShow();
                        AdminOperateActivity.this.presenter.getList(s);
                    }
                    return true;
                }
                return false;
            }
        });
        // The first load passes an empty query, which user searches never send because they reject
        // empty text.
        loadingShow();
        presenter.getList("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void loadingShow() {
        // The dialog is created once on first use and then reused, so repeated calls only show it
        // again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden, so it can be called
        // at any point.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void initView(List<OperateBean.InfoBean.ListBean> list) {
        // Results arrive here from the presenter, so the loading dialog is closed first. Each call
        // creates a fresh adapter and layout manager, so new results replace the previous list
        // rather than adding to it.
        loadingDismiss();
        /**对数据进行加载*/
        adminOperateAdapter = new AdminOperateAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSaleList.setLayoutManager(layoutManager);
        rvSaleList.setAdapter(adminOperateAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no menu selection is passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Uses the same emptiness rule as the keyboard path. page is reset to 1 before the
                // request.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    page = 1;
                    String trim = etSearch.getText().toString().trim();
                    loadingShow();
                    presenter.getList(trim);
                } else {
                    toast(getString(R.string.wChat_search));
                }
                break;
            default:
                break;
        }
    }
}
