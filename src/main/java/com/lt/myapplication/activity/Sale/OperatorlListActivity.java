/*
 * Lets the user pick at most one operator from a paged, searchable list and returns that choice to
 * the launching screen. Requests go through OperatorlListPresenter with a shared parameter map
 * holding the page, page size and optional search text. The presenter answers through
 * getNewAllotUserList, which replaces or extends the list the adapter displays. Row taps flip a
 * check flag on the beans, and tapping the screening text sends the checked operator's name and id
 * back with setResult before closing.
 */
package com.lt.myapplication.activity.Sale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.Sales.OperatorlListContract;
import com.lt.myapplication.MVP.presenter.activity.Sales.OperatorlListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.Sale.OperatorCheckAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.Sale.OperatorlListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class OperatorlListActivity extends BaseActivity implements OperatorlListContract.View {

    TextView mToolbarTitle;
    Toolbar mToolbar;
    EditText mEtSearch;
    TextView mTvScreening;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    ImageView mIvSearch;
    ImageView mIvClear;
    private QMUITipDialog loadingDialog;

    private OperatorCheckAdapter mAdapter;
    /**
     * The adapter is built over this same list object, so rows are cleared, added or re-checked in
     * place and then shown with notifyDataSetChanged.
     */
    private ArrayList<OperatorlListBean.InfoBean.ListBean> mList = new ArrayList<>();
    //下面控制是否可加载下一页
    private int pageNo = 1;
    private final int pageSize = 10;
    private OperatorlListPresenter mPresenter;

    /**
     * Request parameters reused by every call: "page", "row" and an optional "context" search
     * string. Because the map is kept, a search term stays in force for refresh and load-more
     * until it is removed.
     */
    private HashMap<String, Object> mMap = new HashMap<>();
    /**
     * Both values come from the launch intent; operateId is passed to the presenter only on the
     * first load, and every later request sends -1.
     */
    private int isLocal = 0;
    private int operateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operatorl_list);
        initView();
        initData();
    }

    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Seeds page 1 and the page size before any request is built.
        mMap.put("page", pageNo);
        mMap.put("row", pageSize);
        Intent intent = getIntent();
        operateId = intent.getIntExtra("operateId", -1);
        isLocal = intent.getIntExtra("isLocal", 0);
        mAdapter = new OperatorCheckAdapter(R.layout.item_opertor_check, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNo moves ahead before the response arrives, so getNewAllotUserList sees a value
            // above 1 and appends instead of replacing.
            pageNo++;
            loadingShow();
            mMap.put("page", pageNo);
            mPresenter.getNewAllotUserList(mMap, isLocal, -1);
            // The spinner is stopped after a fixed 1000 ms delay whether or not the request has
            // finished.
            mRefreshLayout.finishLoadMore(1000);
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh keeps any saved "context", so it reloads page 1 of the current search.
            pageNo = 1;
            mMap.put("page", 1);
            mPresenter.getNewAllotUserList(mMap, isLocal, -1);
            mRefreshLayout.finishRefresh(1000);
        });
        mEtSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                String trim = mEtSearch.getText().toString().trim();
                // Blank input removes the saved search term but sends no request, so the list
                // keeps showing the old results until the next refresh.
                if (TextUtils.isEmpty(trim)) {
                    mMap.remove("context");
                    ToastUtils.showLong(StringUtils.getString(R.string.please_enter_the_search_content));
                    return false;
                } else {
                    mMap.put("context", trim);
                    pageNo = 1;
                    mMap.put("page", 1);
                    mPresenter.getNewAllotUserList(mMap, isLocal,-1);
                }
                return true;
            }
            return false;
        });
    }

    private void initData() {
        mPresenter = new OperatorlListPresenter(this);
        // Taps on a row and on a row's child views both go to the same selection toggle.
        mAdapter.setOnItemClickListener((adapter, view, position) -> setOperateCheck(position));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> setOperateCheck(position));
        loadingShow();
        mPresenter.getNewAllotUserList(mMap, isLocal,operateId);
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

    /**
     * Single choice: the tapped row is inverted and every other row is cleared. For example, with
     * row 2 checked, tapping row 2 leaves nothing checked, while tapping row 4 checks 4 and
     * unchecks 2. Positions at or past the list size are ignored.
     */
    private void setOperateCheck(int position) {
        if (mList.size() <= position) return;
        mList.get(position).setCheck(!mList.get(position).isCheck());
        for (int i = 0; i < mList.size(); i++) {
            if (i!=position) {
                mList.get(i).setCheck(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first checked bean, or null when none is checked.
     */
    private OperatorlListBean.InfoBean.ListBean getCheckOperatorlBean() {
        for (OperatorlListBean.InfoBean.ListBean bean : mList) {
            if (bean.isCheck()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public void getNewAllotUserList(List<OperatorlListBean.InfoBean.ListBean> list) {
        // Only a page-1 response replaces the rows; any later page is appended.
        if (pageNo == 1) mList.clear();
        mList.addAll(list);
        // Load-more stays enabled only when the returned count is a multiple of pageSize: 10 items
        // gives 10 % 10 == 0 (enabled), 7 gives 7 (disabled), and an empty page gives 0, which
        // keeps it enabled.
        mAdapter.notifyDataSetChanged();
        //返回的list数量达到整页时，还可以加载下一页
        mRefreshLayout.setEnableLoadMore(list.size()%pageSize==0);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing also drops "context" and reloads page 1 without the search filter.
                mEtSearch.setText(null);
                pageNo = 1;
                mMap.put("page", 1);
                mMap.remove("context");
                mPresenter.getNewAllotUserList(mMap, isLocal,-1);
                break;
            case R.id.tv_screening:
                OperatorlListBean.InfoBean.ListBean operatorlBean = getCheckOperatorlBean();
                // The result travels back in this activity's own launch intent, so extras the
                // caller sent come back along with "operate" and "operateId".
                Intent intentId = getIntent();
                if (operatorlBean != null) {
                    intentId.putExtra("operate", operatorlBean.getOperate());
                    intentId.putExtra("operateId", operatorlBean.getId());
                }else {
                    // With nothing checked the caller gets an empty name and id -1.
                    intentId.putExtra("operate", "");
                    intentId.putExtra("operateId", -1);
                }
                setResult(RESULT_OK, intentId);
                finish();
                break;
                default:
                    break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            //关闭当前界面
            finish();
        }
        // Reports every menu item as handled, not only the home button.
        return true;
    }


}
