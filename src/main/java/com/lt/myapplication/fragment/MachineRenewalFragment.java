/*
 * Shows a paged list of machines that can be renewed, lets the user tick machines, and starts
 * ZdRenewInfoActivity with the selected machine codes. A ZdMachineRenewPresenter is built with
 * this fragment as its view, receives the shared query map and calls back into initView(list) with
 * each page, while the host activity can push its own list through setData. After every data
 * change or tick, setActivityTotal refreshes the selected count, the select-all box and the total
 * fee on the submit button. The fee table is copied from the host activity, and the host must be a
 * MachineRenewalActivity.
 */
package com.lt.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.SoftUtils;
import com.lt.myapplication.MVP.contract.activity.ZdMachineRenewContract;
import com.lt.myapplication.MVP.presenter.activity.ZdMachineRenewPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.MachineRenewalActivity;
import com.lt.myapplication.activity.ZdRenewInfoActivity;
import com.lt.myapplication.adapter.MachineRenewalAdapter;
import com.lt.myapplication.json_bean.DeviceBean;
import com.lt.myapplication.json_bean.MachineListBean;
import com.lt.myapplication.json_bean.MyUserBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MachineRenewalFragment extends Fragment implements ZdMachineRenewContract.View {
    private ZdMachineRenewContract.Presenter presenter;
    /**
     * Tab index read from the "id" argument; it picks the isEnable filter and, for tab 2, the
     * machine-code filter.
     */
    private int ids;
    private Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_machineNum)
    TextView mTvMachineNum;
    @BindView(R.id.cb_invoicing)
    CheckBox mCbInvoicing;
    @BindView(R.id.btn_sumbit)
    Button mBtnSumbit;
    private int pageNo = 1;
    /**
     * Query parameters sent with every request; the map is kept and only its "page" entry is
     * changed later, so the filters set in initView stay in force on refresh and load-more.
     */
    HashMap<String, Object> maps = new HashMap<>();
    private QMUITipDialog loadingDialog;
    public int total;
    private MachineRenewalAdapter mAdapter;
    /**
     * Fee per machine edition, copied from the host activity only while this list is empty, so
     * later changes to the activity's list are not picked up.
     */
    public ArrayList<MachineListBean.MachineEditionListBean> mFeeList = new ArrayList<>();
    private boolean isInland = true;
    private MachineRenewalActivity mMachineRenewalActivity;
    /**
     * True after a page comes from the presenter or a refresh/load-more starts; false after the
     * host pushes a list through setData.
     */
    public boolean isAllData = true;


    public MachineRenewalFragment() {
        // Required empty public constructor
    }


    /**
     * Puts the tab index in the fragment arguments, where onCreate reads it back.
     */
    public static MachineRenewalFragment newInstance(int id) {
        MachineRenewalFragment fragment = new MachineRenewalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ids = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_renewal, container, false);
        // The presenter must exist before initView, which sends the first request through it.
        presenter = new ZdMachineRenewPresenter(this);
        // Views are bound before initView because initView uses recyclerView, refreshLayout and
        // the other bound views.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mAdapter = new MachineRenewalAdapter(getContext(), new ArrayList<>());
        // Each tick change in a row recomputes the selected total and refreshes the count, the
        // select-all box and the fee button.
        mAdapter.setMyClickListener((view1, position) -> {
            total = mAdapter.getTotal();
            setActivityTotal();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        // Decides which fee string getAllFee uses on the submit button.
        isInland = !SoftUtils.getServerAbroad();
        loadingShow();
        // Throws ClassCastException if the host is another activity; the reference is kept for
        // machineCode and mFeeList.
        mMachineRenewalActivity = (MachineRenewalActivity) getActivity();
        if (!TextUtils.isEmpty(mMachineRenewalActivity.machineCode)) {
            if (ids == 2) {
                maps.put("machineCodes", mMachineRenewalActivity.machineCode);
            }
        }
        // tab index 0 and 2 map to the opposite isEnable value
        int isEnable = ids;
        // Example: tab 0 sends isEnable 2, tab 2 sends isEnable 0, and tab 1 sends 1 unchanged.
        if (ids == 0) {
            isEnable = 2;
        } else if (ids == 2) {
            isEnable = 0;
        }
        maps.put("isEnable", isEnable);
        // The first request carries no "page" key in the map; the page number goes only as the
        // first argument.
        presenter.getMachineList(pageNo, maps);


        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (NetworkUtils.isConnected()) {
                isAllData = true;
                // Refresh resets both the field and the map entry to page 1 so later load-more
                // requests count up from there.
                pageNo = 1;
                maps.put("page", 1);
                presenter.getMachineList(pageNo, maps);
            }
            // Called even when offline, so the refresh header always closes after one second.
            refreshLayout.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isAllData = true;
            // Adds one to the page, e.g. from 1 to 2, and copies it into the map before asking for
            // the next page.
            pageNo = ++pageNo;
            maps.put("page", pageNo);
            presenter.getMachineList(pageNo, maps);
            refreshLayout.finishLoadMore(1000);
        });
    }


    @Override
    public void loadingShow() {
        // The dialog is built once and reused on later calls.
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
    public void initView1(MyUserBean info) {

    }

    @Override
    public void initView(List<DeviceBean.InfoBean.ListBean> list) {
        // Presenter callback for a loaded page: the box is first synced with the adapter, then
        // synced again in setActivityTotal after the update.
        mCbInvoicing.setChecked(mAdapter.isCheck());
        isAllData = true;
        mAdapter.update(list);
        setActivityTotal();
        // Load-more stays on when the page size is a multiple of 10: 10 items enable it, 7 disable
        // it, and an empty list (0 % 10 == 0) also enables it.
        refreshLayout.setEnableLoadMore(list.size() % 10 == 0); //只有等于0的时候才能继续加载
    }

    @Override
    public void setNum(int size) {
        // setActivityTotal reads the total again from the adapter, so the value shown is the
        // adapter's count.
        total = size;
        setActivityTotal();
    }

    private void setActivityTotal() {
        total = mAdapter.getTotal();
        mTvMachineNum.setText(String.format(StringUtils.getString(R.string.selected_station), total));
        mCbInvoicing.setChecked(mAdapter.isCheck());
        // The box label shows "reverse selection" while all rows are checked and "select all"
        // otherwise.
        mCbInvoicing.setText(StringUtils.getString(mCbInvoicing.isChecked() ? R.string.reverse_selection : R.string.select_all));
        getAllFee();

    }

    @Override
    public void Successfull() {

    }

    @OnClick({R.id.cb_invoicing, R.id.btn_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_invoicing:
                // With no machines loaded, the tap is undone and a toast is shown instead of
                // changing the rows.
                if (mAdapter.getMachineDataAllListSize() == 0) {
                    ToastUtils.showLong(StringUtils.getString(R.string.no_machine_data));
                    mCbInvoicing.setChecked(false);
                    return;
                }
                mAdapter.setMachineCheck(mCbInvoicing.isChecked());
                setActivityTotal();
                break;
            case R.id.btn_sumbit:
                // Uses the total from the last setActivityTotal call; with nothing selected no
                // screen is opened.
                if (total == 0) {
                    ToastUtils.showLong(StringUtils.getString(R.string.model_chooseJQ));
                    return;
                }
                // The adapter builds the machine-code string that is passed on as the
                // "machineCodes" extra.
                String machineData = mAdapter.getMachineData();
                Intent intent = new Intent(getContext(), ZdRenewInfoActivity.class);
                intent.putExtra("machineCodes", machineData);
                startActivity(intent);
                break;

        }
    }

    private void getAllFee() {
        // Lazy copy: the host's fee table is read on the first total calculation rather than at
        // creation.
        if (mFeeList.size() == 0) {
            mFeeList.addAll(mMachineRenewalActivity.mFeeList);
        }
        ArrayList<DeviceBean.InfoBean.ListBean> machineDataList = mAdapter.getMachineDataList();
        double allFee = 0;
        // Sums the fee of each machine in the adapter's machine data list by its edition.
        for (int i = 0; i < machineDataList.size(); i++) {
            allFee += getFee(machineDataList.get(i).getMachine_edition());
        }
        String fee;
        // Rounds to two places half-up before formatting, e.g. 0.1 + 0.2 = 0.30000000000000004 is
        // shown as 0.3.
        BigDecimal f1 = new BigDecimal(allFee);
        if (isInland) {
            fee = StringUtils.getString(R.string.total_renew);
        } else {
            fee = StringUtils.getString(R.string.total_renew_overseas);
        }
        mBtnSumbit.setText(String.format(fee, f1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));

    }

    /**
     * 获取单个机器续费费用
     */
    private double getFee(String machine_edition) {
        // Linear search that returns the first matching edition's fee; an edition not found adds 0
        // to the total.
        for (int i = 0; i < mFeeList.size(); i++) {
            if (mFeeList.get(i).getMachineEdition().equals(machine_edition)) {
                return mFeeList.get(i).getFee();
            }
        }
        return 0;
    }

    @Override
    public void getMachineListMode(ArrayList<MachineListBean.MachineEditionListBean> mList) {

    }

    public void setData(List<DeviceBean.InfoBean.ListBean> list) {
        // Shows a list supplied by the host instead of a presenter page, with paging turned off
        // because the list is not part of the paged query.
        isAllData = false;
        mAdapter.update(list);
        setActivityTotal();
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 获取机器数据
     */
    public ArrayList<DeviceBean.InfoBean.ListBean> getAdapterData() {
        // Returns the same adapter list that getAllFee sums fees over.
        return mAdapter.getMachineDataList();
    }

    /**
     * 获取机器数量
     */
    public int getAdapterDataSize() {
        return mAdapter.getMachineDataAllListSize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings and tells the presenter to cancel its work.
        unbinder.unbind();
        presenter.Cancel();
    }
}
