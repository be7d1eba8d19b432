/*
 * Screen listing the shelves of the model id passed in the intent. initData creates the presenter,
 * shows the loading dialog and requests getShelfList(modelId). Results come back through
 * setHasShelf, which refills the adapter, and through loadingDismiss and backActivity.
 * customDialog separately builds a centred popup showing material pictures in a two-column grid.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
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
import com.lt.myapplication.MVP.contract.activity.ChooseMaterialContract;
import com.lt.myapplication.MVP.presenter.activity.ChooseMaterialPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddMaterialAdapter;
import com.lt.myapplication.adapter.ChooseShelf1Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.ShelfMessListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChooseMaterialActivity extends BaseActivity implements ChooseMaterialContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_status)
    RecyclerView rv_status;
    ChooseShelf1Adapter chooseShelfAdapter;
    String url = "";
    private QMUITipDialog loadingDialog;
    Dialog languagedialog;
    ChooseMaterialContract.Presenter presenter;
    /**
     * Defaults to 0 when the intent has no "modelId" extra.
     */
    int modelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shelf);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");

        modelId = getIntent().getIntExtra("modelId", 0);
        // The adapter starts empty and is filled later through setHasShelf.
        chooseShelfAdapter = new ChooseShelf1Adapter(this, new ArrayList<>());
        rv_status.setLayoutManager(new LinearLayoutManager(this));
        rv_status.setAdapter(chooseShelfAdapter);
        chooseShelfAdapter.SetOnclickLister(new ChooseShelf1Adapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int position, int id) {

            }
        });
        // Runs after the adapter is attached, so results delivered through setHasShelf always have
        // an adapter to update.
        initData();
    }

    public void initData() {
        // The presenter is only created here, so the presenter.Cancel call in onDestroy depends on
        // initData having run.
        presenter = new ChooseMaterialPresenter(this);
        loadingShow();
        presenter.getShelfList(modelId);
    }

    @OnClick(R.id.iv_shelf_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_shelf_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds a fresh binding object and immediately unbinds it, which sets the bound view
        // fields to null and removes the back-button click listener.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void setHasShelf(List<ShelfMessListBean.InfoBean.ListBean> list) {
        chooseShelfAdapter.update(list);
    }

    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if ((loadingDialog != null) && (loadingDialog.isShowing())) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void backActivity() {
        // Returns result code 3000 to the calling screen before closing.
        setResult(3000);
        finish();
    }

    private void customDialog(List<MaterialPicBean.InfoBean.ListBean> listType) {
        languagedialog = new Dialog(this, R.style.MyDialog);

        View view = View.inflate(this, R.layout.dialog_choosepic, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        TextView tv_noMess = view.findViewById(R.id.tv_noMess);
        // An empty list shows the no-message text instead of an empty grid.
        if (listType.size() == 0) {
            tv_noMess.setVisibility(View.VISIBLE);
        } else {
            tv_noMess.setVisibility(View.GONE);
        }
        AddMaterialAdapter addMaterialAdapter = new AddMaterialAdapter(this, listType);
        rv_menu.setLayoutManager(new GridLayoutManager(this, 2));
        rv_menu.setAdapter(addMaterialAdapter);
        addMaterialAdapter.SetOnclickLister(new AddMaterialAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MaterialPicBean.InfoBean.ListBean typeSaleListBean, int postion) {

            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languagedialog.dismiss();
            }
        });

        languagedialog.setContentView(view);
        // Touching outside the popup dismisses it.
        languagedialog.setCanceledOnTouchOutside(true);
        // The popup content is at least a quarter of the screen height.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Both size values are derived from screen width: for example, a 1080-pixel-wide screen
        // gives a popup 810 pixels wide and 1026 pixels high.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f); // 宽度
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f); // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }
}
