/*
 * Shows a paged device list requested through DeviceListPresenter with the literal filter "5", and
 * lets the user tap a row to open a menu for that machine. initView binds the views, creates the
 * presenter, shows the loading dialog and asks for page 1. Its refresh and load-more listeners
 * share the page field to request later pages. initDeviceList7 takes each batch into the adapter,
 * toggles the empty-state text and ends the pull gesture. Tapping a row builds a centered dialog
 * whose first two entries open AfterSaleActivity with the row's machine code and an operType of
 * bindAfter or bindSale.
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

import com.blankj.utilcode.util.NetworkUtils;
import com.lt.Utils.DialogUtils;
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

/**
 * Of the two list callbacks in DeviceListContract.View, only initDeviceList7 has a body here, so
 * batches arriving through initDeviceList leave the screen unchanged.
 */
public class NoAfterDeviceList7Fragment extends BaseFragment implements DeviceListContract.View {

    @BindView(R.id.refreshLayout_xq)
    RefreshLayout refreshLayou;
    @BindView(R.id.rv_device_list)
    RecyclerView rv_device_list;
    @BindView(R.id.tv_add_device)
    TextView tv_add_device;

    private QMUITipDialog loadingDialog;
    DeviceListContract.Presenter presenter;
    DeviceList7Adapter deviceListAdapter;

    /**
     * Page number shared by both listeners: refresh resets it to 1, and load-more increments it
     * before requesting, so the first load-more asks for page 2.
     */
    int page = 1;
    /**
     * Copied from the tapped row before the menu opens; the menu actions use the machine code
     * passed to customDialog2 instead.
     */
    String code,type,production_date;
    /**
     * Holds the most recently built menu dialog so its item listener can dismiss it.
     */
    Dialog dialog;
    /**
     * Read only by the log line and onActivityResult; every list request in this class sends the
     * literal "5" instead.
     */
    String filter = "0";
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
        // Binding must come first, because the steps below touch refreshLayou, rv_device_list and
        // tv_add_device.
        ButterKnife.bind(this, view);
        presenter = new DeviceListPresenter(this);

        Log.e(TAG, "initView: -->"+filter );
        // Stays hidden until a batch arrives; initDeviceList7 shows it again when the adapter ends
        // up empty.
        tv_add_device.setVisibility(View.GONE);
        // Only this first request for page 1 sends an empty serverName; the refresh and load-more
        // maps leave it out.
        Map<String,Object> map = new HashMap<>();
        map.put("token", GlobalValue.token);
        map.put("language", LocalManageUtil.IsEnglish());
        map.put("filter", "5");
        map.put("serverName", "");
        loadingShow();
        presenter.getDeviceList7(map,1);
        refreshLayou.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When offline, page and the list stay unchanged and no request is sent.
                if (NetworkUtils.isConnected()) {
                    page = 1;
                    Map<String,Object> map = new HashMap<>();
                    map.put("token", GlobalValue.token);
                    map.put("language", LocalManageUtil.IsEnglish());
                    map.put("filter", "5");
                    presenter.getDeviceList7(map,page);
                }
            }
        });
        refreshLayou.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The new page number goes into the map under "page" and is also passed as the
                // second argument.
                page++;
                Map<String,Object> map = new HashMap<>();
                map.put("token", GlobalValue.token);
                map.put("language", LocalManageUtil.IsEnglish());
                map.put("filter", "5");
                map.put("page", page);
                presenter.getDeviceList7(map,page);
            }
        });
        // The adapter starts with an empty list, which initDeviceList7 fills through update.
        deviceListAdapter = new DeviceList7Adapter(getActivity(), new ArrayList<DeviceList7Bean.InfoBean.ListBean>());
        rv_device_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_device_list.setAdapter(deviceListAdapter);
        deviceListAdapter.SetOnclickLister(new DeviceList7Adapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position) {
                // Rows are read by position from the adapter's current data, so the position must
                // fall within the list last loaded.
                code = deviceListAdapter.getmData().get(position).getMachine_code();
                type = deviceListAdapter.getmData().get(position).getMachine_type();
                production_date = deviceListAdapter.getmData().get(position).getProduction_date();
               // Menu entries come from presenter.getMethod7(), and the tapped row's machine code
               // goes along for the menu actions.
               customDialog2(presenter.getMethod7(),deviceListAdapter.getmData().get(position).getMachine_code());
            }
        });

    }

    /**
     * Builds and shows the per-machine menu. The code parameter shadows the field of the same
     * name, so both intents carry the value passed in here.
     */
    private void customDialog2(List<String> menu , String code) {
        dialog = new Dialog(getActivity(), R.style.MyDialog);
        View view = View.inflate(getActivity(), R.layout.dialog_menu, null);

        RecyclerView rv_menu = (RecyclerView) view.findViewById(R.id.rv_menu);
        MenuAdapter2 menuAdapter = new MenuAdapter2(getActivity(),menu);
        rv_menu.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_menu.setAdapter(menuAdapter);
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Position 0 opens AfterSaleActivity in bindAfter mode and position 1 opens it in
                // bindSale mode, each with a title from a string resource; any other position only
                // closes the dialog.
                switch (position){
                    case 0:
                        Intent intent =new Intent(getActivity(), AfterSaleActivity.class);
                        intent.putExtra("title",getText(R.string.device_make6).toString());
                        intent.putExtra("machineCodes",code);
                        intent.putExtra("operType","bindAfter");
                        // If the fragment is detached, getActivity returns null and requireNonNull
                        // throws a NullPointerException at this point.
                        Objects.requireNonNull(getActivity()).startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 =new Intent(getActivity(), AfterSaleActivity.class);
                        intent1.putExtra("title",getText(R.string.device_make7).toString());
                        intent1.putExtra("machineCodes",code);
                        intent1.putExtra("operType","bindSale");
                        Objects.requireNonNull(getActivity()).startActivity(intent1);
                        break;

                }
                // Runs after every menu tap and dismisses whichever dialog the field holds, which
                // is the latest one this method built.
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // With a 1920-pixel screen height, the content gets a minimum height of 480 pixels.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(getActivity()).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Both window sizes come from the screen width: at 1080 pixels wide, the dialog is 810
        // wide and 594 tall, and the int cast drops any fraction.
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.75f); // 宽度
        lp.height = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.55f); // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        ButterKnife.bind(getActivity()).unbind();
    }

    @Override
    public void initDeviceList(List<DeviceBean.InfoBean.ListBean> list) {

    }

    @Override
    public void initDeviceList7(List<DeviceList7Bean.InfoBean.ListBean> list) {
        deviceListAdapter.update(list);
        // The empty-state text is decided from the adapter contents after this update is applied.
        if (deviceListAdapter.getmData().size()==0){
            tv_add_device.setVisibility(View.VISIBLE);
        }else{
            tv_add_device.setVisibility(View.GONE);
        }
        // Any batch ends whichever refresh or load-more is active.
        refreshLayou.finishRefresh(true);
        // Both calls pass true, so the gesture is reported as successful even for an empty batch.
        refreshLayou.finishLoadMore(true);
    }

    @Override
    public void loadingShow() {
        // The loading dialog is built once on first use and reused by later calls.
        if (loadingDialog==null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_ing, getActivity());
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The null and isShowing checks mean calls made with no dialog visible do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2000 reloads through presenter.getData with page 1, "admin" and the filter
        // field, which is "0"; requestCode is not checked.
        if (resultCode == 2000) {
            presenter.getData(1, "admin",filter);
        }

    }
}
