/*
 * Lists devices page by page through a DeviceListPresenter: pull-to-refresh reloads page one,
 * load-more requests the next page, and the presenter calls back into initDeviceList7 with each
 * batch. Tapping a device opens a centered menu dialog whose first two entries start
 * AfterSaleActivity for that machine code, with operType bindAfter or bindSale. A text view shown
 * only when the list is empty and a lazily created loading dialog report state. The page counter
 * is the state the refresh and load-more listeners share.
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
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.fragment.DeviceListContract;
import com.lt.myapplication.MVP.presenter.fragment.DeviceListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AfterSaleActivity;
import com.lt.myapplication.adapter.DeviceList7Adapter;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeviceList7Fragment extends BaseFragment implements DeviceListContract.View {
    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayou;
    @BindView(R.id.rv_device_list)
    RecyclerView rv_device_list;
    @BindView(R.id.tv_add_device)
    TextView tv_add_device;
    DeviceList7Adapter deviceListAdapter;
    Dialog dialog;
    private QMUITipDialog loadingDialog;
    DeviceListContract.Presenter presenter;
    /**
     * Page of the last request: refresh resets it to 1 and each load-more increments it.
     */
    int page=1;
    String filter="0";//分组过滤
    /**
     * Details of the last tapped device; only the code is passed on to the menu.
     */
    String code ;
    String type;
    String production_date ;
    @Override
    public int bindLayout() {
        return R.layout.fragment_devicelist;
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this,view);
        // The presenter is created before any request, and it receives this fragment as the view
        // for the callbacks below.
        presenter=new DeviceListPresenter(this);
        Log.e(TAG, "initView: -->"+filter );
        tv_add_device.setVisibility(View.GONE);
        // The first request carries only token and language; page 1 is passed as the argument and
        // no page key goes in the map.
        Map<String,Object> hashMap=new HashMap<>();
        hashMap.put("token",GlobalValue.token);
        hashMap.put("language", LocalManageUtil.IsEnglish());
        // Shown before the first request; loadingDismiss closes it.
        loadingShow();
        presenter.getDeviceList7(hashMap,1);

        refreshLayou.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no connection no request is made, so the refresh is finished here.
                if (NetWorkUtil.isConnected(MyApplication.getContext())){
                    page=1;
                    Map<String,Object> hashMap=new HashMap<>();
                    hashMap.put("token",GlobalValue.token);
                    hashMap.put("language", LocalManageUtil.IsEnglish());
                    presenter.getDeviceList7(hashMap,page);
                }else{
                    refreshLayout.finishRefresh(false);
                }
            }
        });
        refreshLayou.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before requesting, so after the first load the first load-more asks
                // for page 2; the value goes both in the map and in the argument.
                page++;
                Map<String,Object> hashMap=new HashMap<>();
                hashMap.put("token",GlobalValue.token);
                hashMap.put("language", LocalManageUtil.IsEnglish());
                hashMap.put("page",page);
                presenter.getDeviceList7(hashMap,page);
            }
        });
        // Starts empty; rows arrive through initDeviceList7.
        deviceListAdapter=new DeviceList7Adapter(getActivity(),new ArrayList<DeviceList7Bean.InfoBean.ListBean>());
        rv_device_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_device_list.setAdapter(deviceListAdapter);
        deviceListAdapter.SetOnclickLister(new DeviceList7Adapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                // Positions index the adapter's current data, so the tapped row is read from
                // getmData().
                code = deviceListAdapter.getmData().get(position).getMachine_code();
                type = deviceListAdapter.getmData().get(position).getMachine_type();
                production_date = deviceListAdapter.getmData().get(position).getProduction_date();
                // The menu entries come from the presenter's getMethod7 list, and their order
                // decides which action the switch below runs.
                customDialog2(presenter.getMethod7(), deviceListAdapter.getmData().get(position).getMachine_code());
            }
        });
    }

    private void customDialog2(List<String> list, final String code) {
        dialog = new Dialog(getActivity(), R.style.MyDialog);
        View view = View.inflate(getActivity(), R.layout.dialog_menu, null);
        RecyclerView rv_view = view.findViewById(R.id.rv_menu);
        MenuAdapter2 menuAdapter = new MenuAdapter2(getActivity(),list);
        rv_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_view.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Only positions 0 and 1 open a screen; any other entry just closes the dialog.
                switch (position){
                    case 0:
                        Intent intent1=new Intent(getActivity(), AfterSaleActivity.class);
                        intent1.putExtra("title",getText(R.string.device_make6).toString());
                        intent1.putExtra("machineCodes",code);
                        intent1.putExtra("operType","bindAfter");
                        Objects.requireNonNull(getActivity()).startActivity(intent1);
                        break;
                    case 1:
                        Intent intent2=new Intent(getActivity(), AfterSaleActivity.class);
                        intent2.putExtra("title",getText(R.string.device_make7).toString());
                        intent2.putExtra("machineCodes",code);
                        intent2.putExtra("operType","bindSale");
                        Objects.requireNonNull(getActivity()).startActivity(intent2);
                        break;
                    default:
                        break;
                }
                // Runs for every entry, so the menu closes after each choice.
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The minimum height is a quarter of the screen height, for example 480 px on a screen
        // 1920 px tall.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(getActivity()).getScreenHeight() * 0.25f));
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //窗口宽度为屏幕宽度的75%
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.75f);
        //窗口高度为屏幕宽度的55%
        lp.height = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.55f);
        // On a screen 1080 px wide, the window is 810 by 594 px and centered.
        lp.gravity = Gravity.CENTER;
        //将属性设置给窗口
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void initDeviceList(List<DeviceBean.InfoBean.ListBean> data) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls the presenter's Cancel after the fragment's own teardown.
        presenter.Cancel();
        ButterKnife.bind(getActivity()).unbind();
    }

    @Override
    public void initDeviceList7(List<DeviceList7Bean.InfoBean.ListBean> data) {
        // Every batch comes through here, whether it is from the first load, a refresh or a
        // load-more.
        deviceListAdapter.update(data);
        // Checked after update(data), so it reflects the list including this batch.
        if(deviceListAdapter.getmData().size()==0){
            tv_add_device.setVisibility(View.VISIBLE);
        }else{
            tv_add_device.setVisibility(View.GONE);
        }
        // Any batch ends whichever refresh or load-more is active.
        refreshLayou.finishRefresh(true);
        refreshLayou.finishLoadMore(true);
    }

    @Override
    public void loadingShow() {
        // The dialog is created on the first call and reused on later calls.
        if(loadingDialog==null){
            loadingDialog= DialogUtils.getLoadingDialog(R.string.login_ing,getActivity());
            loadingDialog.show();
        }else{
            loadingDialog.show();
        }
    }
    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2000 triggers a reload, which asks the presenter for page 1 with
        // "admin" and the current filter.
        if (resultCode == 2000) {
            presenter.getData(1,"admin",filter);//刷新列表
        }
    }
}
