/*
 * Shows a list of selectable images for one model, loaded through the presenter, and saves the
 * URLs of the chosen images back. modelId and type come from the launching Intent. type picks the
 * adapter mode, 1 for "advert" and 2 otherwise, and is passed to both the load call and the save
 * call. The loading dialog is shown before each presenter request. setListBean fills the list, and
 * saveSuccess closes the screen with result code 114. Resources are returned with their density
 * adjusted by AutoSizeCompat on every lookup.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.AddUI2Contract;
import com.lt.myapplication.MVP.presenter.activity.AddUI2Presenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddMaterialAdapter;
import com.lt.myapplication.adapter.UIAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.UnSelectResourseList;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

public class AddUI2Activity extends BaseActivity implements AddUI2Contract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_choose_pic)
    RecyclerView rv_choose_pic;
    private QMUITipDialog loadingDialog;
    UIAdapter2 uiAdapter1;
    int modelId;
    AddUI2Contract.Presenter presenter;
    /**
     * The default is replaced in onCreate by the Intent's "type" extra, which is null when that
     * extra is absent.
     */
    String type="advert";
    String url="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui2);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Intent intent=getIntent();
        // If the extra is missing, modelId is 0.
        modelId=intent.getIntExtra("modelId",0);
        type=intent.getStringExtra("type");
        initData();
    }

    @Override
    public Resources getResources() {
        // Applied on each call before returning, so every resource lookup sees the density
        // computed for a 640 dp design size. Passing false makes screen height, not width, the
        // base.
        AutoSizeCompat.autoConvertDensity(super.getResources(), (float) 640, false);
        return super.getResources();
    }

    public void initData(){

        // A null type fails this check and falls through to mode 2.
        if("advert".equals(type)){
            uiAdapter1 = new UIAdapter2(this, new ArrayList<>(),1);
        }else{
            uiAdapter1 = new UIAdapter2(this, new ArrayList<>(),2);
        }
        rv_choose_pic.setLayoutManager(new LinearLayoutManager(this));
        rv_choose_pic.setAdapter(uiAdapter1);

        // The adapter is attached empty first, so setListBean can fill it when the presenter's
        // result arrives.
        presenter = new AddUI2Presenter(this);
        loadingShow();
        presenter.getBindUiList(modelId,type);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home)
            finish();
        return true;
    }


    @OnClick({R.id.tv_update})
    public void onClick(View view) {
        if(view.getId()==R.id.tv_update){
            // With nothing selected, a toast is shown and no request is made.
            if(uiAdapter1.getSelectedItem().size()==0){
                toast(getString(R.string.YD_chooseTp));
                return;
            }
            loadingShow();
            // A comma follows every URL, including the last, so selections u1 and u2 give
            // "u1,u2,".
            String imgUrl="";
            for(UnSelectResourseList.InfoBean infoBean:uiAdapter1.getSelectedItem()){
                imgUrl+=infoBean.getUrl()+",";
            }
            presenter.saveUi(modelId,imgUrl,type);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is cancelled after the views are released.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, AddUI2Activity.this);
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
    public void setListBean(List<UnSelectResourseList.InfoBean> listBean) {
        uiAdapter1.update(listBean);
    }

    @Override
    public void saveSuccess() {

        // Result code 114 lets the calling screen see that the save succeeded.
        setResult(114);
        finish();

    }


    Dialog languagedialog;

    /**
     * 选择素材图片
     */
    private void customDialog(List<MaterialPicBean.InfoBean.ListBean> listBeans) {
        // Builds a centered dialog with a two-column grid of material pictures. An empty list
        // makes the tv_noMess text visible instead.
        languagedialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_choosepic, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        TextView tv_noMess = view.findViewById(R.id.tv_noMess);
        if (listBeans.size() == 0) {
            tv_noMess.setVisibility(View.VISIBLE);
        } else {
            tv_noMess.setVisibility(View.GONE);
        }
        AddMaterialAdapter menuAdapter = new AddMaterialAdapter(AddUI2Activity.this, listBeans);
        rv_menu.setLayoutManager(new GridLayoutManager(AddUI2Activity.this, 2));
        rv_menu.setAdapter(menuAdapter);
        // Taps on a picture are received but do nothing.
        menuAdapter.SetOnclickLister(new AddMaterialAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MaterialPicBean.InfoBean.ListBean listBean,int pos) {

            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(view);
        languagedialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(AddUI2Activity.this).getScreenHeight() * 0.25f));
        //        将属性设置给窗体
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Both window sizes derive from screen width, so a 1080-wide screen gives a window 810
        // wide and 1026 high. The content's minimum height uses a quarter of the screen height
        // instead.
        params.width = (int) (ScreenSizeUtils.getInstance(AddUI2Activity.this).getScreenWidth() * 0.75f);
        params.height = (int) (ScreenSizeUtils.getInstance(AddUI2Activity.this).getScreenWidth() * 0.95f);
        params.gravity = Gravity.CENTER;//显示位置
        dialogWindow.setAttributes(params);
        languagedialog.show();
    }



}
