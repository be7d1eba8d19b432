/*
 * Lists items in two tabs chosen by pos: 1 for btn_coffee and 2 for btn_code. Items are fetched
 * from the presenter ten at a time and can be filtered by a nickname typed into the search box.
 * The "position" extra picks the presenter's and adapter's mode, and 7009 switches to an audit
 * layout with renamed tabs, no search row and a batch approve button. Row clicks open a detail
 * screen, a refusal dialog or an approve confirmation, and the last two call
 * auditWxGoodsByGoodsIds. List results arrive through initView, initView2 or initView3, which all
 * feed the same adapter, and addSuccess reloads page 1.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.WxScoreListContract;
import com.lt.myapplication.MVP.presenter.activity.WxScoreListActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.WxScoreListAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.json_bean.WxScoreListBean;
import com.lt.myapplication.json_bean.WxUserGiveListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WxScoreListActivity extends BaseActivity implements WxScoreListContract.View{
    @BindView(R.id.rv_score)
    RecyclerView rv_score;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.btn_coffee)
    TextView btn_coffee;
    @BindView(R.id.btn_code)
    TextView btn_code;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_tg)
    TextView tv_tg;
    private WxScoreListContract.Presenter presenter;
    private WxScoreListAdapter wxScoreListAdapter;
    private QMUITipDialog loadingDialog;
    private Dialog dialog;

    /**
     * Page last requested. Load-more raises it before asking, and every reload from page 1 resets
     * it.
     */
    private int page=1;
    /**
     * Selected tab, 1 or 2. It is sent with every list request and passed to the adapter with each
     * update.
     */
    private  int  pos=1;
    /**
     * Name filter sent with every list request; an empty string means no filter.
     */
    String nickName="";
    /**
     * Screen mode from the "position" extra, 0 if absent; 7009 selects the audit layout.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorelist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        // In mode 7009 the tab labels are replaced, the search row is hidden and the batch approve
        // button is shown. The button is hidden again whenever tab 2 is picked.
        if (position == 7009) {
            toolbar_title.setText(getString(R.string.wChat_title9));
            btn_coffee.setText(getString(R.string.YD_GoodStage1));
            btn_code.setText(getString(R.string.YD_GoodStage2));
            rl_search.setVisibility(View.GONE);
            tv_tg.setVisibility(View.VISIBLE);
        }
        wxScoreListAdapter = new WxScoreListAdapter(this, new ArrayList<>(),position,pos);
        rv_score.setLayoutManager(new LinearLayoutManager(this));
        rv_score.setAdapter(wxScoreListAdapter);
        wxScoreListAdapter.SetOnclickLister(new WxScoreListAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, int type) {
                // The row at the clicked index is cast to WXGoodListBean.InfoBean.ListBean, so
                // this handler assumes the adapter holds rows delivered by initView3. The inner
                // position parameter shadows the screen-mode field.
                WXGoodListBean.InfoBean.ListBean wxGoodListBean = (WXGoodListBean.InfoBean.ListBean) wxScoreListAdapter.getmData().get(position);
                switch (type) {
                    // Type 0 opens the detail screen with the whole row as the "mDate" extra,
                    // which requires the bean to be Serializable or Parcelable.
                    case 0:
                        Intent intent = new Intent(WxScoreListActivity.this, WxScoreListXqActivity.class);
                        intent.putExtra("mDate", wxGoodListBean);
                        startActivity(intent);
                        break;
                    // Type 1 asks for a refusal reason before sending this row's id.
                    case 1:
                        showDialog(wxGoodListBean.getId() + "");
                        break;
                    // Type 2 approves one row after a confirmation, with an empty reason.
                    case 2:
                        DialogUtils.customDialog(WxScoreListActivity.this, R.string.ad_check_4, R.string.PT_tg, R.string.common_cancel, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                dialog.dismiss();
                                loadingShow();
                                // The single id is sent without the trailing comma that the batch
                                // approve adds.
                                presenter.auditWxGoodsByGoodsIds(wxGoodListBean.getId() + "", "allow", "");
                            }
                        }).show();
                        break;

                }
            }
        });
        presenter = new WxScoreListActivityPresenter(this,position);
        loadingShow();
        // The first load uses tab 1 with no name filter.
        presenter.getRoleList("1", "10",nickName,pos);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes after one second regardless, and an offline refresh sends
                // nothing and keeps the current rows.
                refreshLayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    // A refresh keeps the current tab and name filter and only restarts the
                    // paging.
                    presenter.getRoleList("1", "10",nickName,pos);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // page advances before the request, so the next pull-up asks for the following
                // number whether or not this one returned rows.
                page++;
                presenter.getRoleList(page+"", "10",nickName,pos);
            }
        });
        et_search.setHint(getString(R.string.YD_userName));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed by returning true;
                // other actions return false and fall through to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // nickName is overwritten even when the box is blank. A blank search therefore
                    // sends no request now, but it clears the filter used by later refresh,
                    // load-more and search-icon requests.
                    nickName = et_search.getText().toString().trim();
                    if (nickName.isEmpty()) {
                        ToastUtils.showLong(getString(R.string.wChat_search));
                    } else {
                        loadingShow();
                        // This search starts again from page "1".
                        page = 1;
                        presenter.getRoleList("1", "10", nickName,pos);
                    }
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Builds a modal refusal dialog for the given ids. Cancel just closes it. Ensure closes it and
     * sends the ids with "refuse" and the trimmed text from the box as the reason, which may be
     * empty. Touching outside does not close it.
     */
    private void showDialog(String ids) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_edit4, null);
        TextView cancelView = view.findViewById(R.id.btn_cancel);
        TextView ensureView = view.findViewById(R.id.btn_ensure);
        TextView titleView = view.findViewById(R.id.tv_title);
        EditText et_content = view.findViewById(R.id.et_content);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Sizes come from the screen. The minimum height is 23% of the screen height, and the
        // window is 75% of the screen width wide and 56% of it tall. On a 1080-pixel-wide screen
        // that gives 810 by 604 pixels after truncation.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ensureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  s=et_content.getText().toString().trim();
                dialog.dismiss();
                loadingShow();
                presenter.auditWxGoodsByGoodsIds(ids, "refuse", s);
            }
        });
        dialog.show();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled, but only the up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
    @OnClick({R.id.btn_code, R.id.btn_coffee,R.id.iv_search,R.id.iv_close,R.id.tv_tg})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Switching tabs swaps the highlight drawable and text color, clears the search box
            // and name filter, and reloads page 1 for the new tab.
            case R.id.btn_code:
                btn_code.setBackground(getDrawable(R.drawable.button_ss));
                btn_coffee.setBackground(getDrawable(R.drawable.button_bg1));
                btn_code.setTextColor(getResources().getColor(R.color.white));
                btn_coffee.setTextColor(getResources().getColor(R.color.login_black));
                pos = 2;
                page = 1;
                et_search.setText("");
                nickName = "";
                loadingShow();
                presenter.getRoleList("1", "10",nickName,pos);
                // In mode 7009 the batch approve button appears only on tab 1.
                if (position == 7009){
                    tv_tg.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_coffee:
                btn_code.setBackground(getDrawable(R.drawable.button_bg1));
                btn_coffee.setBackground(getDrawable(R.drawable.button_ss));
                btn_code.setTextColor(getResources().getColor(R.color.login_black));
                btn_coffee.setTextColor(getResources().getColor(R.color.white));
                pos = 1;
                page = 1;
                et_search.setText("");
                nickName = "";
                loadingShow();
                presenter.getRoleList("1", "10",nickName,pos);
                if (position == 7009){
                    tv_tg.setVisibility(View.VISIBLE);
                }

                break;
            // Clearing the filter does not reload, so the rows from the last search stay until the
            // next refresh or search.
            case R.id.iv_close:
                et_search.setText("");
                nickName = "";
                break;
            // The search icon uses the last value stored in nickName, not the box's current text,
            // which only the keyboard search action reads.
            case R.id.iv_search:
                loadingShow();
                page = 1;
                presenter.getRoleList("1", "10", nickName,pos);
                break;
            case R.id.tv_tg:
                // With nothing selected, only a toast is shown and no request is sent.
                if (wxScoreListAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.YD_AdAuditor));
                } else {
                    String ids = "";
                    for (Object item : wxScoreListAdapter.getSelectedItem()) {
                        // Each selected object is cast to WXGoodListBean.InfoBean.ListBean, and
                        // the ids are joined with a trailing comma, so selecting 5 and 9 sends
                        // "5,9,".
                        ids += ((WXGoodListBean.InfoBean.ListBean) item).getId() + ",";
                    }
                    loadingShow();
                    presenter.auditWxGoodsByGoodsIds(ids, "allow", "");
                }
                break;

        }

    }
    @Override
    public void loadingShow() {
        // The dialog is created once and reused.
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
    public void initView(List<WxScoreListBean.InfoBean.ListBean> info) {
        // The rows are copied into a List<Object> because every result type goes through the same
        // adapter update call, together with the current tab.
        List<Object> list = new ArrayList<>(info);
        wxScoreListAdapter.update(list,pos);
        // This uses integer division on the already advanced page. On page 1, 10 rows give 10 % 10
        // = 0 and leave load-more on. On page 2, 15 rows give 7 and turn it off. An empty list
        // gives 0 and leaves it on.
        refreshLayout.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    @Override
    public void initView2(List<WxUserGiveListBean.InfoBean.ListBean> info) {
        List<Object> list = new ArrayList<>(info);
        wxScoreListAdapter.update(list,pos);
        // Same load-more test, applied to the second row type.
        refreshLayout.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    @Override
    public void initView3(List<WXGoodListBean.InfoBean.ListBean> info) {
        List<Object> list = new ArrayList<>(info);
        wxScoreListAdapter.update(list,pos);
        // Same load-more test, applied to the audit item rows that the click handlers and batch
        // approve cast to.
        refreshLayout.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    @Override
    public void addSuccess() {
        loadingShow();
        page = 1;
        presenter.getRoleList("1", "10",nickName,pos);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bind is run again only to obtain an Unbinder that releases the bound views.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
