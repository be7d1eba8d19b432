/*
 * Shows a paged, filterable list of machines and opens a parameter screen for a chosen one.
 * onCreate binds the views and asks the presenter for page 1 with 10 rows. The presenter answers
 * through initView, which builds the adapter and only then installs the refresh, load-more,
 * item-click and keyboard-search listeners. Later results come back through refreshAdapter or
 * querySuccess. The filters live in shared fields: machineCode comes from the search box or the
 * scanner and li_title clears it, stage comes from the five tabs, and page tracks paging. Every
 * new query resets page to 1 before it is sent.
 */
package com.lt.myapplication.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.WashDeviceListContract;
import com.lt.myapplication.MVP.presenter.activity.WashDeviceListPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.WashParamAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.Objects;

public class WashDeviceListActivity extends BaseActivity implements WashDeviceListContract.View {
    Toolbar toolbar;
    RefreshLayout refreshLayout;
    RecyclerView rv_sale_list;
    EditText etSearch;
    TextView toolbar_title;
    TextView tv_zc;
    TextView tv_gz;

    TextView tv_yw;

    TextView tv_lx;

    TextView tv_ql;
    private QMUITipDialog loadingDialog;
    WashDeviceListContract.Presenter presenter ;
    WashParamAdapter MachineParamAdapter;
    String machineType;
    /**
     * Stage filter sent with each query. It stays empty until a tab is chosen, and a scan query
     * always sends an empty stage whatever this holds.
     */
    String stage="";
    /**
     * Page last requested. Load-more increments it, and every other query resets it to 1.
     */
    int page = 1;
    private Context context = this;
    /**
     * Machine-code filter; an empty value means the query carries no code.
     */
    String machineCode = "";

    /**
     * Request code passed when asking for the camera permission.
     */
    final int CAMERA_OK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_washdevicelist);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if setSupportActionBar did not install an action bar, so the calls
        // below use it unchecked.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        presenter=new WashDeviceListPresenter(this);
        loadingShow();
        // The first load passes true where every later request passes false.
        presenter.getMachineList("1", "10",machineCode,true,stage);
    }

    //返回键
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, but only the home arrow closes the screen.
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑  Butterknife.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        // The dialog is built on first use and reused by later calls.
        if(loadingDialog==null){
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }

    }

    @Override
    public void loadingDismiss() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(MachineParamMaintainBean body) {
        // MachineParamAdapter is assigned only here, so refreshAdapter and querySuccess depend on
        // initView having run first.
        MachineParamAdapter =new WashParamAdapter(this,body.getInfo().getList());
        rv_sale_list.setLayoutManager(new LinearLayoutManager(this));
        rv_sale_list.setAdapter(MachineParamAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh spinner ends on a one-second timer, not when the data arrives.
                refreshlayout.finishRefresh(1000);
                page = 1;
                // Pull-to-refresh reloads page 1 with the current code and stage filters.
                presenter.getMachineList("1", "10",machineCode,false,stage);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                // page is incremented before the request, so after the first page (page 1) the
                // request asks for "2".
                page++;
                presenter.getMachineList(page+"", "10",machineCode,false,stage);
            }
        });
        MachineParamAdapter.setMyClickListener(new WashParamAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int type, MachineParamMaintainBean.InfoBean.ListBean listBean) {
                // Only an item whose enable value is exactly "1" opens. Anything else, including
                // null, shows the renewal toast.
                if(!"1".equals(listBean.getEnable())){
                    ToastUtils.showLong(StringUtils.getString(R.string.the_machine_has_expired_please_renew));
                }else{
                    //跳转到 MainActivity2 并且显示参数
                    Intent intent = new Intent(WashDeviceListActivity.this.context, MainActivity2.class);
                    intent.putExtra("machineCode", listBean.getMachine_code());
                    intent.putExtra("type", listBean.getMachine_type());
                    intent.putExtra("address", listBean.getAddress());
                    // The next screen receives the code, type, address and a success value of 2,
                    // and finish removes this list from the back stack.
                    intent.putExtra("success", 2);
                    WashDeviceListActivity.this.context.startActivity(intent);
                    WashDeviceListActivity.this.finish();
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Other actions return
                // false so the default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索方法
                    machineCode = etSearch.getText().toString().trim();
                    if (machineCode.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.device_add_nullCode));
                    } else {
                        loadingShow();
                        page = 1;
                        presenter.getMachineList("1", "10",machineCode,false,stage);

                    }
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void refreshAdapter(MachineParamMaintainBean data, boolean isRefresh) {
        // The empty-result toast differs between the first page and later pages.
        if(data.getInfo().getList().size()==0){
            if(page == 1) {
                ToastUtils.showLong(StringUtils.getString(R.string.search_finish1));
            }else{
                ToastUtils.showLong(StringUtils.getString(R.string.search_finish));
            }
        }
        MachineParamAdapter.update(data.getInfo().getList(),isRefresh);
        // Load-more stays on only when a full page of 10 came back. For example, 7 items turn it
        // off, so no further page is offered.
        refreshLayout.setEnableLoadMore(data.getInfo().getList().size() == 10);//如果有下一页数据就使能上拉加载

    }

    @Override
    public void querySuccess(MachineParamMaintainBean data) {
        // Replaces the list contents with this result by passing true as the refresh flag.
        MachineParamAdapter.update(data.getInfo().getList(),true);
    }

    //搜索按钮
    public void onViewClicked() {
        // Works like the keyboard search, but shows no loading dialog and uses a different toast
        // for empty input.
        machineCode = etSearch.getText().toString().trim();
        if (machineCode.isEmpty()) {
            ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
        } else {
            page = 1;
            presenter.getMachineList("1", "10",machineCode,false,stage);
        }
    }
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.li_title:
                // Clearing the box and machineCode does not reload; the next query simply runs
                // without a code.
                etSearch.setText("");
                machineCode = "";
                break;
            case R.id.toolbar_menu:
                // On API 23 and above the camera permission is checked at run time. When it is
                // missing, the permission is requested instead of opening the scanner.
                if (Build.VERSION.SDK_INT > 22) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        //请求相机权限
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CAMERA},
                                CAMERA_OK);
                    } else {
                        //调用扫描框
                        Intent intent = new Intent(this,
                                CaptureActivity.class);
                        // The scanner is started with request code 0; onActivityResult does not
                        // look at the request code.
                        startActivityForResult(intent, 0);
                    }
                } else {
                    Intent intent = new Intent(this,
                            CaptureActivity.class);
                    startActivityForResult(intent, 0);
                }
                break;
            // Each tab case highlights its own tab with button_map, clears the other four, sets
            // its stage value, resets page and reloads page 1 behind the loading dialog; this tab
            // sets stage "1".
            case R.id.tv_zc:
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(getDrawable(R.drawable.button_map));
                tv_ql.setBackground(null);
                page = 1;
                stage = "1";
                loadingShow();
                presenter.getMachineList("1", "10",machineCode,false,stage);
                break;
            // Same pattern, with stage "2".
            case R.id.tv_gz:
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(getDrawable(R.drawable.button_map));
                tv_zc.setBackground(null);
                tv_ql.setBackground(null);
                page = 1;
                stage = "2";
                loadingShow();
                presenter.getMachineList("1", "10",machineCode,false,stage);
                break;
            // Same pattern, with stage "0".
            case R.id.tv_lx:
                tv_yw.setBackground(null);
                tv_lx.setBackground(getDrawable(R.drawable.button_map));
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                tv_ql.setBackground(null);
                page = 1;
                stage = "0";
                loadingShow();
                presenter.getMachineList("1", "10",machineCode,false,stage);
                break;
            // Same pattern, with stage "4".
            case R.id.tv_ql:
                tv_yw.setBackground(null);
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                tv_ql.setBackground(getDrawable(R.drawable.button_map));
                page = 1;
                stage = "4";
                loadingShow();
                presenter.getMachineList("1", "10",machineCode,false,stage);
                break;
            // Same pattern, with stage "3".
            case R.id.tv_yw:
                tv_yw.setBackground(getDrawable(R.drawable.button_map));
                tv_lx.setBackground(null);
                tv_gz.setBackground(null);
                tv_zc.setBackground(null);
                tv_ql.setBackground(null);
                page = 1;
                stage = "3";
                loadingShow();
                presenter.getMachineList("1", "10",machineCode,false,stage);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is read as scan content, whatever the request code.
        if (resultCode == RESULT_OK) {
            //处理扫描结果
            final String resultContent = data.getExtras()
                    .getString("codedContent");
            // Accepted content starts with https and ends with CM or SM. Its first '&' must come
            // after its first '=', and its second '&' after its second '='.
            if ((resultContent.startsWith("https")&&resultContent.endsWith("CM")
                    ||resultContent.startsWith("https")&&resultContent.endsWith("SM"))
                    && resultContent.indexOf("&") > resultContent.indexOf("=")
                    && resultContent.indexOf("&", resultContent.indexOf("&") + 1) > resultContent.indexOf("=", resultContent.indexOf("=") + 1)){
                // s holds the text between the first '=' and the first '&'.
                String s = resultContent.substring(resultContent.indexOf("=") + 1, resultContent.indexOf("&"));
                // For example, content that starts with https and ends in k=AB&c=XY12&t=CM gives
                // machineCode XY12, the text between the second '=' and the second '&'.
                machineCode = resultContent.substring(resultContent.indexOf("=", resultContent.indexOf("=") + 1) + 1, resultContent.indexOf("&", resultContent.indexOf("&") + 1));
                machineType="";
                // A CM ending sets machineType to "01" and an SM ending sets "03"; the query below
                // does not send it.
                if(resultContent.endsWith("CM")){
                    machineType="01";
                }else{
                    machineType="03";
                }
                loadingShow();
                page = 1;
                // The scan query sends an empty stage instead of the selected tab's stage.
                presenter.getMachineList(page + "", "10",machineCode,false,"");
            }
            else{
                // Content that fails the checks only shows a toast, and the filters stay as they
                // were.
                ToastUtils.showLong("错误");
            }

        }
    }

}
