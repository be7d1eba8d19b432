/*
 * Shows one status tab of flow-card orders, paged, in a pull-to-refresh list, and runs the row
 * actions for that tab. initView builds a single shared query, mFlowOrderParam, whose fields
 * depend on the user's role. Refresh, load-more, refresh() and setStatusSuccess then reuse that
 * query, changing only the page and search criteria in place. The search criteria are read from
 * the host InternetCardReviewActivity. Row actions either confirm an audit-status change, collect
 * an invoice number and remark, or open InvoiceActivity. Each of these sends its own request
 * through the presenter, and results come back through setList and setStatusSuccess.
 */
package com.lt.myapplication.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.requestBean.BaseRequest;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SaveInvoiceRequest;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.InternetCardReviewContract;
import com.lt.myapplication.MVP.presenter.activity.InternetCardReviewPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.InternetCardReviewActivity;
import com.lt.myapplication.activity.InvoiceActivity;
import com.lt.myapplication.adapter.InternetCardReviewAdapter;
import com.lt.myapplication.json_bean.InternetCardReviewBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class InternetCardReviewFragment extends Fragment implements InternetCardReviewContract.View {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.sma)
    SmartRefreshLayout refreshLayout;

    private Unbinder unbinder;
    private InternetCardReviewFragment instance;
    private InternetCardReviewContract.Presenter presenter;
    private QMUITipDialog loadingDialog;
    private InternetCardReviewAdapter mAdapter;
    /**
     * This status value from the arguments fills a different query field depending on the role
     * chosen in initView. It is also handed to the adapter.
     */
    private int ids;
    /**
     * This is the list query shared by every reload. The base param's page and criteria are
     * overwritten in place before each request after the first.
     */
    private FlowOrderParam mFlowOrderParam = new FlowOrderParam();
    /**
     * This flag is static, so it is shared by all instances. refresh() also needs this
     * instance's own presenter, which onCreateView makes before initView.
     */
    private static boolean isCreated;
    Dialog dialog1;
    Dialog delDialog;
    Dialog invoiceDialog;

    /**
     * The page is reset to 1 by pull-to-refresh, refresh() and setStatusSuccess, and only
     * load-more increases it.
     */
    private int page =1;

    public InternetCardReviewFragment getInstance() {
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ids = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_smartrefresh, container, false);
        presenter = new InternetCardReviewPresenter(this);
        unbinder = ButterKnife.bind(this, view);
        instance = this;
        initView(view);
        return view;
    }

    private void initView(View view) {
        isCreated = true;

        FlowOrderParam.FlowOrderParamBean bean = new FlowOrderParam.FlowOrderParamBean();
        BaseRequest.BaseParamBean bean1 = new BaseRequest.BaseParamBean();

        // The user's role decides the query. With role "7", ids becomes isInvoice and auditStatus
        // is null. With role "9", ids becomes auditStatus and salerAuditStatus is -1. Any other
        // role gets ids as salerAuditStatus and an empty auditStatus. For example, ids 2 with role
        // "9" gives auditStatus "2".
        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("7")) {
            bean.setAuditStatus(null);
            bean.setIsInvoice(String.valueOf(ids));
        } else if(GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("9")){
            bean.setAuditStatus(String.valueOf(ids));
            bean.setSalerAuditStatus(-1);
        }else{
            bean.setAuditStatus("");
            bean.setSalerAuditStatus(ids);
        }
        mFlowOrderParam.setBaseParam(bean1);
        mFlowOrderParam.setFlowOrderParam(bean);


        mAdapter = new InternetCardReviewAdapter(getContext(), new ArrayList<>(), ids);
        mAdapter.setMyClickListener(new InternetCardReviewAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int id, int position, InternetCardReviewBean.InfoDTO.ListDTO data) {
                // Here position is an action code from the adapter, not the row index: 1 and 2 are
                // audit actions, and 3 opens the invoice.
                switch (position) {
                    case 1:
                        // Action 1 asks for confirmation, and mShowDialog turns it into
                        // auditStatus "2".
                        mShowDialog(id, position, data.getOrderNo());
                        break;
                    case 2:
                        // For role "7", action 2 collects an invoice number instead. For other
                        // roles it confirms a change to auditStatus "1".
                        if (GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("7")) {
                            customDialog1(data);
                        } else {
                            mShowDialog(id, position, data.getOrderNo());
                        }
                        break;
                    case 3:
                        Intent intent = new Intent(getContext(), InvoiceActivity.class);
                        intent.putExtra("invoiceId", data.getInvoiceId());
                        intent.putExtra("orderNo", data.getOrderNo());
                        // The invoice screen gets the invoice id, the order number and a type of
                        // "4".
                        intent.putExtra("type", "4");
                        startActivity(intent);
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        loadingShow();
        // The first request sends page 1 but leaves the base param's page and criteria as newly
        // constructed. Later reloads set both explicitly.
        presenter.searchOrderList(page, mFlowOrderParam);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            LogUtils.e("-----", ids);
            // Offline, no request is sent, but the pull animation is still ended below.
            if (NetworkUtils.isConnected()) {
                loadingShow();
                page = 1;
                mFlowOrderParam.getBaseParam().setPage(page);
                mFlowOrderParam.getBaseParam().setCriteria(getSearchText());
                presenter.searchOrderList(page, mFlowOrderParam);
            }
            refreshLayout.finishRefresh(1000);
        });

        // Load-more has no connectivity check. It raises the page before asking, so the query and
        // the argument both carry the new page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadingShow();
            page++;
            mFlowOrderParam.getBaseParam().setPage(page);
            mFlowOrderParam.getBaseParam().setCriteria(getSearchText());
            presenter.searchOrderList(page, mFlowOrderParam);
            refreshLayout.finishLoadMore(1000);
        });
    }


    public static InternetCardReviewFragment newInstance(int status) {
        InternetCardReviewFragment fragment = new InternetCardReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", status);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * This assumes the host activity is InternetCardReviewActivity, because the cast fails for any
     * other host.
     */
    private String getSearchText() {
        return ((InternetCardReviewActivity) getActivity()).mSearchText;
    }

    /**
     * Does nothing until this instance has its presenter and has run initView.
     */
    public void refresh() {
        if (isCreated && presenter != null) {
            loadingShow();
            page = 1;
            mFlowOrderParam.getBaseParam().setPage(page);
            mFlowOrderParam.getBaseParam().setCriteria(getSearchText());
            presenter.searchOrderList(page, mFlowOrderParam);
        }
    }


    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, getContext());
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void setList(List<InternetCardReviewBean.InfoDTO.ListDTO> list) {
        mAdapter.update(list);

        // Load-more stays on when list size divided by page leaves 0 modulo 10. For example, 10
        // rows on page 1 gives 10, so it stays on, and 7 rows gives 7, so it turns off. The size
        // check comes first because an empty list would otherwise give 0 and turn load-more on.
        if (list.size() > 0) {
            if (list.size() / page % 10 == 0) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            refreshLayout.setEnableLoadMore(false);
        }

    }

    /**
     * This reloads from page 1 with the current search text, in the same steps as refresh() but
     * without the isCreated check.
     */
    @Override
    public void setStatusSuccess() {
        loadingShow();
        page = 1;
        mFlowOrderParam.getBaseParam().setPage(page);
        mFlowOrderParam.getBaseParam().setCriteria(getSearchText());
        presenter.searchOrderList(page, mFlowOrderParam);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        instance = null;
    }


    private void mShowDialog(int id, int position, String mOrderNo) {
        // This local object hides the shared field, so a status change never alters the list query
        // kept for reloads.
        FlowOrderParam mFlowOrderParam = new FlowOrderParam();
        FlowOrderParam.FlowOrderParamBean bean = new FlowOrderParam.FlowOrderParamBean();
        BaseRequest.BaseParamBean bean1 = new BaseRequest.BaseParamBean();
        // Action 1 sends auditStatus "2", and any other action that reaches this method sends "1",
        // always with isInvoice "1".
        bean.setAuditStatus(position == 1 ? "2" : "1");
        bean.setIsInvoice("1");
        bean.setOrderNo(mOrderNo);
        bean.setId(id);
        mFlowOrderParam.setBaseParam(bean1);
        mFlowOrderParam.setFlowOrderParam(bean);
        // The request goes out only from the confirm button. Cancel just closes the dialog.
        dialog1 = DialogUtils.customDialog(getContext(), R.string.bt_sure, -1, R.string.common_cancel, R.string.device_ok, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                dialog.dismiss();
            }
        }, new DialogUtils.DialogEnsureListener() {
            @Override
            public void onSure(Dialog dialog, View view) {
                dialog.dismiss();
                loadingShow();
                presenter.setOrderStatus(mFlowOrderParam);
            }
        });
        dialog1.show();
    }


    private void customDialog1(InternetCardReviewBean.InfoDTO.ListDTO data) { //填写发票号码和备注
        invoiceDialog = DialogUtils.editTwoDialog(getContext(), R.string.finance_invoice, R.string.remarks, R.string.dialog_negative, R.string.dialog_positive,
                new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener4() {
                    @Override
                    public void onSure(Dialog dialog, View view, String content, String remake) {
                        // The invoice number must be non-empty and pass Utils.isNumber. Otherwise
                        // a toast is shown and the dialog stays open.
                        if (!TextUtils.isEmpty(content)) {
                            if (Utils.isNumber(content)) {
                                dialog.dismiss();
                                loadingShow();

                                SaveInvoiceRequest mMRequest = new SaveInvoiceRequest();
                                mMRequest.getBaseParam().setServerName("gn");
                                mMRequest.setInvoiceCode(content);
                                mMRequest.setInvoiceRemark(remake);
                                // The invoice id is turned into a string by concatenation, because
                                // the request takes it as text.
                                mMRequest.setInvoiceId(data.getInvoiceId() + "");

                                presenter.saveInvoiceInfo(mMRequest);
                            } else {
                                ToastUtils.showLong(StringUtils.getString(R.string.error_error));
                            }
                        } else {
                            ToastUtils.showLong(StringUtils.getString(R.string.goods_allMess));
                        }
                    }
                });
        invoiceDialog.show();
    }

}
