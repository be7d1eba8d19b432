/*
 * Lists devices page by page in a RecyclerView inside a pull-to-refresh layout. Data is fetched
 * through DeviceListPresenter with the fixed arguments "admin" and the filter field. initView
 * shows a loading dialog and asks for page 1; pull-to-refresh resets to page 1, and load-more asks
 * for the next page. The presenter answers through initDeviceList, which reads the shared page
 * counter to end the right gesture. Tapping a device opens a centered menu dialog whose entries
 * come from the presenter, and the first entry opens DeviceStatusActivity for that device's
 * machine code.
 */
package com.lt.myapplication.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.NetWorkUtil;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.fragment.DeviceListContract;
import com.lt.myapplication.MVP.presenter.fragment.DeviceListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.DeviceStatusActivity;
import com.lt.myapplication.adapter.DeviceListAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.base.MyApplication;
import com.lt.myapplication.json_bean.DeviceBean;
import com.lt.myapplication.json_bean.DeviceList7Bean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NoDeviceListFragment extends BaseFragment implements DeviceListContract.View {
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayou;
    @BindView(R.id.rv_device_list)
    RecyclerView rv_device_list;
    @BindView(R.id.tv_add_device)
    TextView tv_add_device;
    DeviceListAdapter deviceListAdapter;
    Dialog dialog;
    /**
     * The page last requested. Both gestures write it, and initDeviceList reads it.
     */
    int page = 1;
    /**
     * Sent unchanged with every request.
     */
    String filter="1";
    DeviceListContract.Presenter presenter;
    private QMUITipDialog loadingDialog;

    @Override
    public int bindLayout() {
        return R.layout.fragment_devicelist;
    }

    @Override
    public void initView(View view) {
        // Binding must come first, because every later step touches the bound views.
        ButterKnife.bind(this, view);
        presenter = new DeviceListPresenter(this);
        Log.e(TAG, "initView: -->"+filter );
        // Stays hidden until a response leaves the list empty.
        tv_add_device.setVisibility(View.GONE);
        loadingShow();
        presenter.getData(1, "admin",filter);
        refreshLayou.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a connection nothing is requested and page keeps its value.
                if (NetWorkUtil.isConnected(MyApplication.getContext())){
                    page = 1;
                    presenter.getData(1, "admin",filter);
                }

            }
        });
        refreshLayou.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 1 the first load-more asks for
                // page 2, and initDeviceList then ends load-more rather than refresh.
                page++;
                presenter.getData(page, "admin",filter);
            }
        });

        deviceListAdapter = new DeviceListAdapter(getActivity(), new ArrayList<>());
        rv_device_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_device_list.setAdapter(deviceListAdapter);
        deviceListAdapter.SetOnclickLister(new DeviceListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                // The machine code is read from the adapter's current list at the tapped position,
                // so it matches the row shown.
                String machine_code = deviceListAdapter.getmData().get(position).getMachine_code();
                customDialog2(presenter.getMethod(), machine_code);
            }
        });
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * A new dialog is built on each tap and kept in the dialog field, so the entry listener can
     * dismiss it.
     */
    private void customDialog2(List<String> data, String machine_code) {
        dialog = new Dialog(getActivity(), R.style.MyDialog);
        View inflate = View.inflate(getActivity(), R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) inflate.findViewById(R.id.rv_menu);
        MenuAdapter2 adapter = new MenuAdapter2(getActivity(), data);
        rv_menu.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Only the first menu entry has an action, but every entry closes the dialog.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), DeviceStatusActivity.class);
                    intent.putExtra("code", machine_code);
                    Objects.requireNonNull(getActivity()).startActivity(intent);
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);//加载布局
        dialog.setCanceledOnTouchOutside(true);//点击dialog以外区域消失。
        // All sizes come from the screen. On a 1080 by 1920 screen the content's minimum height is
        // 480, and the window below gets width 810 and height 594, because both of its sizes are
        // fractions of the screen width.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(getActivity()).getScreenHeight() * 0.25f));//设置弹出菜单的最小高度
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.75f); //设置宽度
        lp.height = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.55f);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its pending work when the fragment is destroyed.
        presenter.Cancel();
        ButterKnife.bind(getActivity()).unbind();
    }

    @Override
    public void initDeviceList(List<DeviceBean.InfoBean.ListBean> data) {
        deviceListAdapter.update(data);
        // The decision uses the adapter's list after the update, not the incoming data.
        if (deviceListAdapter.getmData().size() == 0) {
            tv_add_device.setVisibility(View.VISIBLE);
        } else {
            tv_add_device.setVisibility(View.GONE);
        }

        // The first page ends the refresh; any later page ends the load-more instead.
        if (page == 1) {
            refreshLayou.finishRefresh(true);
        } else {
            refreshLayou.finishLoadMore(true);
        }
    }

    @Override
    public void initDeviceList7(List<DeviceList7Bean.InfoBean.ListBean> data) {

    }

    /**
     * 显示加载进度框
     */
    @Override
    public void loadingShow() {
        // The dialog is created on the first call and reused on later calls.
        if (loadingDialog==null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_ing, getActivity());
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }

    /**
     * 取消加载进度框
     */
    @Override
    public void loadingDismiss() {
        // When no dialog is showing, the call does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
