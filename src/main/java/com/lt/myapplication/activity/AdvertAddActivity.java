/*
 * Creates or edits an advert scheme made of a name, content text, a picture list and a video list.
 * A pos extra of 0 means a new scheme. Any other value is the scheme id, which loads the saved
 * lists through the presenter (initView, initView1) and prefills the text fields. The two pick
 * buttons open AdvertAdd2Activity with the current URLs, and onActivityResult appends the returned
 * names to the matching list. Submit checks the inputs, joins each list into comma-separated URLs
 * and hands them to the presenter, whose success callback returns result code 333 and closes the
 * screen.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.AdvertAddActivityContract;
import com.lt.myapplication.MVP.presenter.activity.AdvertAddActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.UIAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.UIResourceListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 添加/编辑广告方案
 */

public class AdvertAddActivity extends BaseActivity implements AdvertAddActivityContract.View {
    Toolbar toolbar;
    TextView toolbar_title;
    RecyclerView rv_choose_pic;
    RecyclerView rv_choose_ad;
    EditText et_ad_name;
    EditText et_ad_content;
    private AdvertAddActivityContract.Presenter presenter;
    UIAdapter uiAdapter1;
    UIAdapter uiAdapter2;
    private QMUITipDialog loadingDialog;
    /**
     * Scheme id from the intent: 0 means create, any other value means edit and is sent as
     * schemeId on submit.
     */
    int pos;
    String name;
    String content;
    /**
     * Confirm dialog for row removal, reused by both lists, so it only references the one shown
     * most recently.
     */
    Dialog dialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_add);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        pos = intent.getIntExtra("pos", 0);
        name = intent.getStringExtra("name");
        content = intent.getStringExtra("content");
        // Only the edit case changes the title; a new scheme keeps the layout's title.
        if (pos != 0) {
            toolbar_title.setText(getString(R.string.good_change));
        }
        // Both lists are marked fixed-size and take no part in nested scrolling with their parent.
        rv_choose_ad.setHasFixedSize(true);
        rv_choose_ad.setNestedScrollingEnabled(false);
        rv_choose_pic.setHasFixedSize(true);
        rv_choose_pic.setNestedScrollingEnabled(false);
        // Mode 3 is for the picture list and 4 for the video list. The picture adapter holds only
        // AdvertListBean items and the video adapter only MediaListBean items, which the casts in
        // onViewClicked rely on.
        uiAdapter1 = new UIAdapter(this, new ArrayList<>(), 3);
        rv_choose_pic.setLayoutManager(new LinearLayoutManager(this));
        rv_choose_pic.setAdapter(uiAdapter1);
        uiAdapter1.SetOnclickLister(new UIAdapter.OnItemClickListerner() {
            @Override
            public void onClick(final View view, final int data, final int pos) {
                // Removal needs confirmation: delmData runs only from the ensure button, with the
                // int the adapter reported for the tapped row.
                dialog1 = DialogUtils.customDialog(AdvertAddActivity.this, R.string.goods_del_title, R.string.goods_del_title1, R.string.common_cancel, R.string.device_ok, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        dialog.dismiss();
                        uiAdapter1.delmData(data);
                    }
                });
                dialog1.show();
            }
        });
        uiAdapter2 = new UIAdapter(this, new ArrayList<>(), 4);
        rv_choose_ad.setLayoutManager(new LinearLayoutManager(this));
        rv_choose_ad.setAdapter(uiAdapter2);
        uiAdapter2.SetOnclickLister(new UIAdapter.OnItemClickListerner() {
            @Override
            public void onClick(final View view, final int data, int pos) {
                // Same confirm-then-remove flow as the picture list, applied to the video adapter.
                dialog1 = DialogUtils.customDialog(AdvertAddActivity.this, R.string.goods_del_title, R.string.goods_del_title1, R.string.common_cancel, R.string.device_ok, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        dialog.dismiss();
                        uiAdapter2.delmData(data);
                    }
                });
                dialog1.show();
            }
        });
        presenter = new AdvertAddActivityPresenter(this);
        // In edit mode the loading dialog is shown, the saved lists are requested by id, and the
        // text fields are filled from the intent extras. A new scheme starts with everything
        // empty.
        if (pos != 0) {
            loadingShow();
            presenter.getAdvertById(pos);
            et_ad_name.setText(name);
            et_ad_content.setText(content);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // Dismisses the loading dialog so it is not left showing when the activity goes away.
        loadingDismiss();
        presenter.Cancel();
    }

    @Override
    public Resources getResources() {
        // Same density conversion as the picker screen: a 640 design size based on height, applied
        // before each resource lookup.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView(List<UIResourceListBean.InfoBean.AdvertListBean> picList) {
        // Copies the presenter's list into a new one, so later adds and removals in the adapter
        // work on their own list.
        uiAdapter1.update(new ArrayList<>(picList));
    }

    @Override
    public void initView1(List<UIResourceListBean.InfoBean.MediaListBean> videoList) {
        uiAdapter2.update(new ArrayList<>(videoList));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 114 and data is merged. Backing out of the picker, or a picker
        // finish with an empty list, leaves both lists unchanged.
        if (resultCode == 114 && data != null) {
            String url = data.getStringExtra("url");
            String op = data.getStringExtra("op");
            // pos 1 adds to the picture list. A pos of 2, or the default 0 when the extra is
            // missing, adds to the video list.
            int pos = data.getIntExtra("pos", 0);
            if (pos == 1) {
                List<Object> dataList = new ArrayList<>();
                dataList.addAll(uiAdapter1.getmData());
                // split drops trailing empty strings, so "a.png,b.png," yields two new beans. They
                // are appended after the existing items, and nothing here checks for names already
                // in the list.
                for (String str : url.split(",")) {
                    UIResourceListBean.InfoBean.AdvertListBean advertListBean = new UIResourceListBean.InfoBean.AdvertListBean();
                    // Picture beans get the picker's operator and the type "advert". Video beans
                    // below get the type "media" and no operator.
                    advertListBean.setOp(op);
                    advertListBean.setType("advert");
                    advertListBean.setUrl(str);
                    dataList.add(advertListBean);
                }
                uiAdapter1.update(dataList);
            } else {
                List<Object> dataList2 = new ArrayList<>();
                dataList2.addAll(uiAdapter2.getmData());
                for (String str : url.split(",")) {
                    UIResourceListBean.InfoBean.MediaListBean mediaListBean = new UIResourceListBean.InfoBean.MediaListBean();
                    mediaListBean.setType("media");
                    mediaListBean.setUrl(str);
                    dataList2.add(mediaListBean);
                }
                uiAdapter2.update(dataList2);
            }
        }
    }

    @Override
    public void addAdvertSuccess() {
        ToastUtils.showLong(StringUtils.getString(R.string.ad_success));
        // 333 is the result code the caller receives when the scheme was saved.
        setResult(333);
        finish();
    }

    public void onViewClicked(View view) {
        // Shared by both pick branches and empty at the start of each click.
        String url = "";
        switch (view.getId()) {
            case R.id.bt_ui_save:
                // Joins the current picture URLs with a trailing comma; for example, x.jpg and
                // y.jpg give "x.jpg,y.jpg,". Both pickers use request code 114, so the returned
                // pos extra, not the request code, decides which list gets the result.
                for (int i = 0; i < uiAdapter1.getmData().size(); i++) {
                    url = url + ((UIResourceListBean.InfoBean.AdvertListBean) uiAdapter1.getmData().get(i)).getUrl() + ",";
                }
                Intent intent = new Intent(this, AdvertAdd2Activity.class);
                intent.putExtra("type", "image");
                intent.putExtra("resourceUrls", url);
                startActivityForResult(intent, 114);
                break;
            case R.id.bt_ui_save2:
                for (int i = 0; i < uiAdapter2.getmData().size(); i++) {
                    url = url + ((UIResourceListBean.InfoBean.MediaListBean) uiAdapter2.getmData().get(i)).getUrl() + ",";
                }
                intent = new Intent(this, AdvertAdd2Activity.class);
                intent.putExtra("type", "video");
                intent.putExtra("resourceUrls", url);
                startActivityForResult(intent, 114);
                break;
            case R.id.bt_submit:
                // Checks run in order: name, content, pictures, videos. The first failure shows
                // its message and stops the submit.
                String name = et_ad_name.getText().toString().trim();
                String content = et_ad_content.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_no));
                    return;
                }
                if (content.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_content_no));
                    return;
                }
                if (uiAdapter1.getmData().size() == 0) {
                    toast(getString(R.string.YD_chooseTp));
                    return;
                }
                if (uiAdapter2.getmData().size() == 0) {
                    toast(getString(R.string.YD_chooseSp));
                    return;
                }
                // Each pool is built with the same trailing-comma join as the pick buttons.
                String videoPool = "";
                String imagePool = "";
                String schemeId = "";
                for (Object image : uiAdapter1.getmData()) {
                    imagePool = imagePool + ((UIResourceListBean.InfoBean.AdvertListBean) image).getUrl() + ",";
                }
                for (Object video : uiAdapter2.getmData()) {
                    videoPool = videoPool + ((UIResourceListBean.InfoBean.MediaListBean) video).getUrl() + ",";
                }
                // schemeId stays "" for a new scheme; in edit mode it is pos as text, so pos 42
                // becomes "42".
                if (pos != 0) {
                    schemeId = schemeId + pos;
                }
                // The loading dialog covers the request until the presenter responds; success
                // leads to addAdvertSuccess.
                loadingShow();
                presenter.addAdvert(name, content, imagePool, videoPool, schemeId);
                break;
        }
    }
}
