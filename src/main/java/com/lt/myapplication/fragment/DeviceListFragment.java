/*
 * Shows a paged device list and lets the user act on one device. The presenter is created with
 * this fragment as its view and is asked for data with the page, "admin" and filter. Its answer
 * comes back through initDeviceList, which updates the adapter, toggles the empty hint and ends
 * whichever animation the current page calls for. The shared page counter is reset by
 * pull-to-refresh and advanced by load-more. Tapping a row stores that row's id, type and
 * production date, then opens a menu dialog whose entries start the status or change screen; a
 * change result of 2000 reloads page 1.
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
import com.lt.myapplication.activity.ChangeDeviceActivity;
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

public class DeviceListFragment extends BaseFragment implements  DeviceListContract.View {
    @BindView(R.id.rv_device_list)
    RecyclerView rv_device_list;
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayou;
    @BindView(R.id.tv_add_device)
    TextView tv_add_device;
    DeviceListContract.Presenter presenter;
    /**
     * Page number sent with the next request; initDeviceList also reads it, so it must be set
     * before each request is made.
     */
    int page =1;
    /**
     * Passed unchanged with every getData call; this class never reassigns it from "0".
     */
    String filter="0";
    Dialog dialog;
    DeviceListAdapter deviceListAdapter;
    private QMUITipDialog loadingDialog;
    /**
     * type, id and production_date hold the last tapped row's values; menu entry 1 forwards all
     * three to the change screen.
     */
    String type;
    int id;
    String production_date;
    @Override
    public int bindLayout() {
        return R.layout.fragment_devicelist;
    }

    @Override
    public void initView(final View view) {
        ButterKnife.bind(this,view);
        presenter=new DeviceListPresenter(this);
        Log.e(TAG, "initView: -->"+filter );
        // The hint stays hidden until a result shows the list is empty.
        tv_add_device.setVisibility(View.GONE);
        // Shown before the first request; loadingDismiss, part of the view contract, is what hides
        // it.
        loadingShow();
        presenter.getData(1,"admin",filter);

        refreshLayou.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Offline, the refresh ends as failed and page is left alone, so the current rows
                // stay.
                if(NetWorkUtil.isConnected(MyApplication.getContext()))
                {
                    // Page is reset before the request so that the response ends the refresh
                    // animation rather than load-more.
                    page=1;
                    presenter.getData(1,"admin",filter);
                }else{
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        refreshLayou.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so going from 1 to 2 asks for page 2 and its
                // response ends the load-more animation.
                page+=1;
                presenter.getData(page,"admin",filter);
            }
        });
        // The adapter starts with no rows; all rows arrive through initDeviceList.
        deviceListAdapter=new DeviceListAdapter(getActivity(),new ArrayList<>());
        rv_device_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_device_list.setAdapter(deviceListAdapter);
        deviceListAdapter.SetOnclickLister(new DeviceListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                // All four values are read from the same position so the menu acts on one device.
                id=deviceListAdapter.getmData().get(position).getId();
                type=deviceListAdapter.getmData().get(position).getMachine_type();
                production_date=deviceListAdapter.getmData().get(position).getProduction_date();
                // The menu entries come from the presenter; the machine code is passed in as a
                // final argument for the click handler to use.
                customDialog2(presenter.getMethod(), deviceListAdapter.getmData().get(position).getMachine_code());
            }
        });
    }

    /**
     * Builds a new dialog on each call and keeps it in the dialog field so the item handler can
     * dismiss it. Position 0 opens the status screen with the code, position 1 opens the change
     * screen for a result, and any other position only closes the menu.
     */
    private void customDialog2(List<String> methodData, final String code) {
        dialog=new Dialog(getActivity(),R.style.MyDialog);
        View view=View.inflate(getActivity(),R.layout.dialog_menu,null);
        RecyclerView recyclerView=view.findViewById(R.id.rv_menu);
        MenuAdapter2 menuAdapter=new MenuAdapter2(getActivity(),methodData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                switch (position){
                    case 0://设备状态
                        Intent intent=new Intent(getActivity(), DeviceStatusActivity.class);
                        intent.putExtra("code",code);
                        Objects.requireNonNull(getActivity()).startActivity(intent);
                        break;
                    case 1:
                        Intent intent1=new Intent(getActivity(), ChangeDeviceActivity.class);
                        intent1.putExtra("id",id);
                        intent1.putExtra("code",code);
                        intent1.putExtra("production_date",production_date);
                        intent1.putExtra("type",type);
                        // Started from the fragment, not the activity, so the result reaches
                        // onActivityResult here.
                        startActivityForResult(intent1,2000);
                        break;
                    default:
                        break;
                }
                // Runs after every position, including the default case.
                dialog.dismiss();

            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The content is at least a quarter of the screen height, for example 480 px on a 1920 px
        // tall screen.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(getActivity()).getScreenHeight() *0.25f));
        Window dialogWindow=dialog.getWindow();

        WindowManager.LayoutParams lp=dialogWindow.getAttributes();
        // Both sizes come from the screen width: on a 1080 px wide screen the window is 810 px
        // wide and 594 px tall.
        lp.width=(int)(ScreenSizeUtils.getInstance(getActivity()).getScreenWidth()*0.75f);
        lp.height=(int)(ScreenSizeUtils.getInstance(getActivity()).getScreenWidth()*0.55f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();

    }
    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter stop its pending work before the fragment goes away.
        presenter.Cancel();
        ButterKnife.bind(getActivity()).unbind();
    }
    @Override
    public void initDeviceList(List<DeviceBean.InfoBean.ListBean> mData) {
        deviceListAdapter.update(mData);
        // The empty-state hint depends on the rows in the adapter, read after mData is applied.
        if(deviceListAdapter.getmData().size()==0)
        {
            tv_add_device.setVisibility(View.VISIBLE);
        }else{
            tv_add_device.setVisibility(View.GONE);
        }
        // A result for page 1 ends the refresh animation. Any later page ends the load-more
        // animation.
        if(page==1)
        {
            refreshLayou.finishRefresh(true);
        }else{
            refreshLayou.finishLoadMore(true);
        }
    }

    @Override
    public void initDeviceList7(List<DeviceList7Bean.InfoBean.ListBean> mData) {

    }
    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_ing, getActivity());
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code; 2000 is the code that means the
        // device was changed.
        if(resultCode==2000)
        {
            presenter.getData(1,"admin",filter);
        }
    }
}
