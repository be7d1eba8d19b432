/*
 * Lists entries awaiting audit and lets the user pass or refuse one row, or pass every selected
 * row at once. The "position" intent extra picks the mode: 1 and 2 choose the title, the row bean
 * type (DiscountListBean or WXActivityListBean) and are passed to both AuditorAdapter and
 * AuditorPresenter. Row taps and the batch button open a confirm dialog whose ensure handler shows
 * loading and calls passOrRefuse with the id string and "allow" or "refuse". The initView callback
 * feeds rows into the adapter, and success reloads the first page after an audit.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lt.myapplication.MVP.contract.activity.AuditorContract;
import com.lt.myapplication.MVP.presenter.activity.AuditorPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AuditorAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.json_bean.DiscountListBean;
import com.lt.myapplication.json_bean.WXActivityListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AuditorActivity extends BaseActivity implements AuditorContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_mainmenu)
    RecyclerView rv_mainmenu;
    AuditorAdapter auditorAdapter;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_auditor)
    TextView tv_auditor;
    /**
     * The current confirm dialog; each handler dismisses it if still showing before replacing it,
     * so only one is open.
     */
    Dialog dialog1;
    BaseFragment mCurrentFragment;
    AuditorContract.Presenter presenter;
    /**
     * Raised by load-more and reset to 1 by refresh and success; initView divides by it.
     */
    int page = 1;//刷新页数
    /**
     * Mode from the intent extra, defaulting to 0; only 1 and 2 are handled by the click code, any
     * other value gets the second title and taps do nothing.
     */
    int postion = 0;

    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpointslist);
        ButterKnife.bind(this);
        postion = getIntent().getIntExtra("position", 0);
        // The batch-pass button is made visible in every mode.
        tv_auditor.setVisibility(View.VISIBLE);
        if (postion == 1) {
            toolbar_title.setText(getString(R.string.wChat_title6));
        } else {
            toolbar_title.setText(getString(R.string.wChat_title8));
        }

        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The adapter starts empty and is filled later through initView.
        auditorAdapter = new AuditorAdapter(this, new ArrayList<>(), postion);
        rv_mainmenu.setLayoutManager(new LinearLayoutManager(this));
        rv_mainmenu.setAdapter(auditorAdapter);

        auditorAdapter.SetOnclickLister(new AuditorAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position, int type) {
                // type 1 is the refuse button and type 2 the pass button; the cast assumes the
                // adapter holds WXActivityListBean rows in mode 2.
                if (postion == 2) {
                    WXActivityListBean.InfoBean.ListBean detailBean = (WXActivityListBean.InfoBean.ListBean) auditorAdapter.getmData().get(position);
                    if (type == 1) {
                        if (dialog1 != null && dialog1.isShowing())
                            dialog1.dismiss();
                        // The ensure handler captures detailBean, so the id sent is that of the
                        // row tapped when the dialog opened.
                        dialog1 = DialogUtils.customDialog(AuditorActivity.this, R.string.wChat_stage5, R.string.YD_bh, R.string.common_cancel, R.string.dialog_positive
                                , new DialogUtils.DialogCancelListener() {
                                    @Override
                                    public void onCancel(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.DialogEnsureListener() {
                                    @Override
                                    public void onSure(Dialog dialog, View view) {
                                        dialog.dismiss();
                                        loadingShow();
                                        // The numeric id is turned into a string by prefixing "",
                                        // e.g. id 42 becomes "42".
                                        presenter.passOrRefuse("" + detailBean.getId(), "refuse");
                                    }
                                });
                        dialog1.show();
                    } else if (type == 2) {
                        if (dialog1 != null && dialog1.isShowing())
                            dialog1.dismiss();
                        dialog1 = DialogUtils.customDialog(AuditorActivity.this, R.string.ad_check_4, R.string.PT_tg, R.string.common_cancel, R.string.dialog_positive
                                , new DialogUtils.DialogCancelListener() {
                                    @Override
                                    public void onCancel(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.DialogEnsureListener() {
                                    @Override
                                    public void onSure(Dialog dialog, View view) {
                                        dialog.dismiss();
                                        loadingShow();
                                        presenter.passOrRefuse("" + detailBean.getId(), "allow");
                                    }
                                });
                        dialog1.show();
                    }

                } else if (postion == 1) {
                    // Same flow as mode 2, but the rows are cast to DiscountListBean.
                    DiscountListBean.InfoBean.ListBean listAll = (DiscountListBean.InfoBean.ListBean) auditorAdapter.getmData().get(position);
                    if (type == 1) {
                        if (dialog1 != null && dialog1.isShowing())
                            dialog1.dismiss();
                        dialog1 = DialogUtils.customDialog(AuditorActivity.this, R.string.wChat_stage5, R.string.YD_bh, R.string.common_cancel, R.string.dialog_positive
                                , new DialogUtils.DialogCancelListener() {
                                    @Override
                                    public void onCancel(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.DialogEnsureListener() {
                                    @Override
                                    public void onSure(Dialog dialog, View view) {
                                        dialog.dismiss();
                                        loadingShow();
                                        // "refuse" and "allow" are the two action strings passed
                                        // to the presenter.
                                        presenter.passOrRefuse("" + listAll.getId(), "refuse");
                                    }
                                });
                        dialog1.show();
                    } else if (type == 2) {
                        if (dialog1 != null && dialog1.isShowing())
                            dialog1.dismiss();
                        dialog1 = DialogUtils.customDialog(AuditorActivity.this, R.string.ad_check_4, R.string.PT_tg, R.string.common_cancel, R.string.dialog_positive
                                , new DialogUtils.DialogCancelListener() {
                                    @Override
                                    public void onCancel(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.DialogEnsureListener() {
                                    @Override
                                    public void onSure(Dialog dialog, View view) {
                                        dialog.dismiss();
                                        loadingShow();
                                        presenter.passOrRefuse("" + listAll.getId(), "allow");
                                    }
                                });
                        dialog1.show();
                    }
                }
            }
        });
        //解决刷新时闪烁问题
        ((SimpleItemAnimator) Objects.requireNonNull(rv_mainmenu.getItemAnimator())).setSupportsChangeAnimations(false);

        // The presenter is created inside initData, so it exists only from this point; the
        // listeners set there also depend on it.
        initData();

    }

    @OnClick({R.id.tv_auditor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_auditor:
                // With nothing selected only a toast is shown and no dialog opens.
                if (auditorAdapter.getSelectedItem().size() == 0) {
                    toast(getString(R.string.dialog_choose));
                } else {
                    if (dialog1 != null && dialog1.isShowing())
                        dialog1.dismiss();
                    dialog1 = DialogUtils.customDialog(AuditorActivity.this, R.string.YD_GoodStage3, R.string.PT_tg, R.string.common_cancel, R.string.dialog_positive
                            , new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    dialog.dismiss();
                                    // Ids are joined with a trailing comma, e.g. selected ids 3
                                    // and 7 give "3,7,".
                                    String selects = "";
                                    // The loading dialog is shown only for modes 1 and 2; in any
                                    // other mode confirming just closes the dialog and sends
                                    // nothing.
                                    if (postion == 2) {
                                        loadingShow();
                                        for (Object selectedItem : auditorAdapter.getSelectedItem()) {
                                            selects += ((WXActivityListBean.InfoBean.ListBean) selectedItem).getId() + ",";
                                        }
                                        presenter.passOrRefuse(selects, "allow");
                                    } else if (postion == 1) {
                                        loadingShow();
                                        for (Object selectedItem : auditorAdapter.getSelectedItem()) {
                                            selects += ((DiscountListBean.InfoBean.ListBean) selectedItem).getId() + ",";
                                        }
                                        presenter.passOrRefuse(selects, "allow");
                                    }
                                }
                            });
                    dialog1.show();
                }
                break;

        }
    }

    @Override
    public void loadingShow() {
        // Built once on first use and reused afterwards.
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
    public void initView(List<Object> info) {
        auditorAdapter.update(info);
        // Integer division by page, then checked against 10: page 1 with 10 rows gives 10 % 10 ==
        // 0 and load-more stays on; page 2 with 15 rows gives 15 / 2 = 7 and it is turned off; an
        // empty list gives 0 and keeps it on.
        refreshLayout.setEnableLoadMore(info.size() / page % 10 == 0);
    }

    @Override
    public void success() {
        // After a successful pass or refuse the list is reloaded from page 1, so page is reset to
        // match.
        loadingShow();
        page = 1;
        // Page number and page size are sent as strings, with 10 rows per page.
        presenter.getModelListByState("1", "10");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, not only home.
        return true;
    }

    public void initData() {
        // The mode is passed on so the presenter can pick which list to load.
        presenter = new AuditorPresenter(this, postion);
        //请求网络:第一页（第一次刷新）
        presenter.getModelListByState("1", "10");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The spinner stops after one second either way; when offline no request is sent
                // and page is left unchanged.
                refreshlayout.finishRefresh(1000);
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    //请求网络:第一页（刷新）
                    presenter.getModelListByState("1", "10");

                }
            }
        });
        //增加加载事件
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Pre-increment sends the next page, e.g. page 1 requests "2"; page stays raised
                // whether or not the request succeeds.
                refreshlayout.finishLoadMore(1000);
                //请求网络:第N页（N = ++page）
                presenter.getModelListByState("" + (++page), "10");

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Unbinder from onCreate is not stored, so a fresh bind supplies one to call unbind
        // on; the presenter is then cancelled.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }
}
