/*
 * Lets the user pick one shelf from a list and save it for a model and position passed in through
 * the Intent. The presenter loads the shelves into the adapter through setHasShelf, and tapping a
 * row records that shelf's id. The toolbar_up button sends modelId, position and that id to the
 * presenter once the adapter reports a choice. When the presenter calls backActivity, the screen
 * closes with result code 111 for its caller.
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
import com.lt.myapplication.MVP.contract.activity.HasShelfContract;
import com.lt.myapplication.MVP.presenter.activity.HasShelfPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddMaterialAdapter;
import com.lt.myapplication.adapter.HasShelfAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.ShelvesListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

public class HasShelfActivity extends BaseActivity implements HasShelfContract.View{
    /**
     * Read from the "modelId" int extra, 0 when absent.
     */
    int modelId;
    /**
     * Read from the "position" string extra, null when absent, and passed to saveShelf unchanged.
     */
    String position;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The field named toolbar_menu is bound to iv_shelf_back; that view is hidden in onCreate but
     * still wired to finish in onClick.
     */
    @BindView(R.id.iv_shelf_back)
    TextView toolbar_menu;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_up)
    TextView toolbar_up;

    @BindView(R.id.rv_status)
    RecyclerView rv_status;

    HasShelfAdapter hasShelfAdapter;

    Dialog languagedialog;

    HasShelfContract.Presenter presenter;

    private QMUITipDialog loadingDialog;
    /**
     * Id of the last tapped shelf row, -1 until a row is tapped.
     */
    int shelvesId = -1;

    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelf);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");

        Intent intent = getIntent();
        modelId = intent.getIntExtra("modelId",0);
        position = intent.getStringExtra("position");

        toolbar_menu.setVisibility(View.GONE);
        toolbar_up.setVisibility(View.VISIBLE);

        toolbar_up.setText(getString(R.string.mode1_pull));

        hasShelfAdapter = new HasShelfAdapter(this,new ArrayList<>());
        rv_status.setLayoutManager(new LinearLayoutManager(this));
        rv_status.setAdapter(hasShelfAdapter);
        // The listener receives the row index, and the id is read from the adapter's current data
        // at that index.
        hasShelfAdapter.SetOnclickLister(new HasShelfAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int data) {
                shelvesId = hasShelfAdapter.getmData().get(data).getId();
            }
        });
        initData();
    }

    @Override
    public Resources getResources() {
        // Converts the density against a design size of 640 on every resource fetch; false bases
        // the conversion on screen height rather than width.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    public void initData(){
        presenter = new HasShelfPresenter(this);
        // The dialog stays up until loadingDismiss is called, which this class does not do itself.
        loadingShow();
        presenter.getShelfList();
    }

    @OnClick({R.id.toolbar_up,R.id.iv_shelf_back})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_shelf_back:
                finish();
                break;
            case R.id.toolbar_up:
                // The adapter's getChoose decides whether a selection exists; without one a toast
                // asks for a shelf and nothing is saved.
                if(!hasShelfAdapter.getChoose()){
                    toast(getString(R.string.model_goodShelf));
                }else{
                    loadingShow();
                    presenter.saveShelf(modelId,position,shelvesId);
                }
                break;
            default:


                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.Cancel();
        // bind makes a fresh binding and unbind at once nulls the bound fields and clears the
        // click listeners.
        ButterKnife.bind(this).unbind();
    }

    @Override
    public void setHasShelf(List<ShelvesListBean.InfoBean.ListBean> listBeans) {
        // A null list leaves the current rows in place.
        if(listBeans!=null) {
            hasShelfAdapter.update(listBeans);
        }
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait,this);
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
    public void backActivity() {
        // 111 is the result code the caller receives; no result Intent is attached.
        setResult(111);
        finish();
    }

    private void customDialog(final List<MaterialPicBean.InfoBean.ListBean> listBeans) {

        languagedialog = new Dialog(this, R.style.MyDialog);
        //获取布局
        View view = View.inflate(this, R.layout.dialog_choosepic, null);
        RecyclerView rv_menu = (RecyclerView) view.findViewById(R.id.rv_menu);
        ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        TextView noMess = (TextView) view.findViewById(R.id.tv_noMess);

        if(listBeans.size() == 0){
            noMess.setVisibility(View.VISIBLE);
        }else{
            noMess.setVisibility(View.GONE);
        }

        AddMaterialAdapter materialAdapter;
        materialAdapter = new AddMaterialAdapter(this,listBeans);

        rv_menu.setLayoutManager(new GridLayoutManager(this,2));
        rv_menu.setAdapter(materialAdapter);
        materialAdapter.SetOnclickLister(new AddMaterialAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MaterialPicBean.InfoBean.ListBean data, int positon) {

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
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();

    }
}
