/*
 * Shows the shelves for one model id taken from the launching intent. onCreate sets up the list,
 * and initData then creates a ChooseShelfPresenter, shows a loading dialog and asks for the list.
 * The presenter reports back through the contract's view methods: it fills or blanks rows, hides
 * the loader, or closes the screen with a result. The presenter exists only after initData, which
 * onDestroy and onActivityResult rely on. When a launched screen returns result code 111, the same
 * request runs again.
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

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.ChooseShelfContract;
import com.lt.myapplication.MVP.presenter.activity.ChooseShelfPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddMaterialAdapter;
import com.lt.myapplication.adapter.AdminShelf1Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.ShelfMessListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

public class AdminShelfActivity extends BaseActivity implements ChooseShelfContract.View {
    TextView toolbar_title;
    RecyclerView rv_status;
    Toolbar toolbar;
    Dialog delDialog;
    Dialog languagedialog;
    ChooseShelfContract.Presenter presenter;
    AdminShelf1Adapter chooseShelfAdapter;
    String url = "";
    private QMUITipDialog loadingDialog;
    int modelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelfchoose);
        // Binding runs before setSupportActionBar and the RecyclerView setup, which use the
        // toolbar and rv_status fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no support action bar was installed; otherwise the default
        // title is blanked.
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        // The id falls back to 0 when the extra is missing and is reused for every reload.
        modelId = getIntent().getIntExtra("modelId",0);
        // The list starts empty and is filled only when the presenter calls setHasShelf.
        chooseShelfAdapter = new AdminShelf1Adapter(this,new ArrayList<>());
        rv_status.setLayoutManager(new LinearLayoutManager(this));
        rv_status.setAdapter(chooseShelfAdapter);
        initData();
    }
    @Override
    public Resources getResources() {// 按 640dp 设计高度适配屏幕密度
        // This runs on every getResources call, so the adjusted density is applied before the
        // resources are returned.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640f, false);
        return super.getResources();
    }

    public void initData() {
        // The presenter is created here, not in onCreate, so anything calling presenter before
        // initData would hit null.
        presenter = new ChooseShelfPresenter(this);
        // The loader stays visible until the presenter calls loadingDismiss.
        loadingShow();
        presenter.getAdminShelfList(modelId);
    }

    public void onClick(View view) {
        // Only the back icon is handled; any other view id falls through with no effect.
        switch (view.getId()) {
            case R.id.iv_shelf_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void setHasShelf(List<ShelfMessListBean.InfoBean.ListBean> mList) {
        chooseShelfAdapter.update(mList);
    }

    @Override
    public void delHasShelf(int mess) {
        // The entry at index mess is replaced by an empty ListBean rather than removed, so the
        // other rows keep their positions. For example, mess 2 in a five-row list leaves five rows
        // with the third one blank. An index outside the list makes set throw
        // IndexOutOfBoundsException.
        List<ShelfMessListBean.InfoBean.ListBean> mList = chooseShelfAdapter.getmData();
        mList.set(mess,new ShelfMessListBean.InfoBean.ListBean());
        chooseShelfAdapter.update(mList);
    }

    @Override
    public void loadingShow() {
        // The dialog is built on the first call, and later calls show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // When no dialog was ever built or it is already hidden, nothing happens.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void backActivity() {
        // Hands result code 3000 to the launching screen before closing.
        setResult(3000);
        finish();
    }


    private void customDialog(List<MaterialPicBean.InfoBean.ListBean> picUrlList) {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_choosepic, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        TextView tv_noMess = view.findViewById(R.id.tv_noMess);
        // The empty-list notice is visible only when there are no pictures, and the grid is hidden
        // behind it in that case.
        if (picUrlList.size()==0){
            tv_noMess.setVisibility(View.VISIBLE);
        }else {
            tv_noMess.setVisibility(View.GONE);
        }
        AddMaterialAdapter infoAdapter = new AddMaterialAdapter(this,picUrlList);
        // Pictures are laid out two per row.
        rv_menu.setLayoutManager(new GridLayoutManager(this,2));
        rv_menu.setAdapter(infoAdapter);
        infoAdapter.SetOnclickLister(new AddMaterialAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MaterialPicBean.InfoBean.ListBean item, int position) {

            }
        });
        iv_cancel.setOnClickListener(v -> {
            languagedialog.dismiss();
        });
        languagedialog.setContentView(view);
        languagedialog.setCanceledOnTouchOutside(true);
        // The content is at least a quarter of the screen height; for example, 1920 px gives a
        // minimum of 480 px.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Both sides derive from screen width: on a 1080 px wide screen, the window is 810 px wide
        // and 1026 px tall.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth()* 0.95f); // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 111 triggers a reload with the same modelId, and every other result is
        // ignored.
        if (resultCode == 111){
            presenter.getAdminShelfList(modelId);
        }
    }
}
