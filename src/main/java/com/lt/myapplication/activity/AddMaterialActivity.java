/*
 * Lets the user create a material item, or edit an existing one when the int extra "materialId" is
 * not -1, by filling in name, price, proportion and description, picking a category and picking a
 * picture from a list supplied by the server. The activity is the View side of an MVP pair: it
 * asks AddMaterialPresenter for data, and the callbacks setMaterialPic, setIdMess and
 * setMaterialCategoryList fill the shared fields materialPicList, id and url. The submit click
 * validates these fields, builds a request map and passes it to saveMaterial, and backActivity
 * then returns result code 121. The loading dialog is shown before every request, and
 * loadingDismiss hides it.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.AddMaterialContract;
import com.lt.myapplication.MVP.presenter.activity.AddMaterialPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddMaterialAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.MaterialCategoryListBean;
import com.lt.myapplication.json_bean.MaterialIdBean;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AddMaterialActivity extends BaseActivity implements AddMaterialContract.View {
    //标题
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    //提交
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    //商品名称
    @BindView(R.id.et_add_name)
    EditText et_add_name;
    //商品价格
    @BindView(R.id.tv_add_bigStyle)
    EditText tv_add_bigStyle;
    //商品比例
    @BindView(R.id.tv_add_smallStyle)
    EditText tv_add_smallStyle;
    //商品描述
    @BindView(R.id.et_add_mess)
    EditText et_add_mess;
    //商品图片
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.tv_choose)
    TextView tv_choose;
    /**
     * -1 means add mode; any other value switches to edit mode and is sent back as "materialId" on
     * save.
     */
    int materialId;
    AddMaterialContract.Presenter presenter;
    //是否有图片
    boolean isHasDate = false;
    //获得图片信息
    List<MaterialPicBean.InfoBean.ListBean> materialPicList;
    //选择类型的弹窗
    Dialog dialog;
    //类型的ID
    int id = -1;
    //图片的URL
    String url = "";
    //获得商品信息
    MaterialIdBean.InfoBean idMess;
    /**
     * Created on the first loadingShow and reused afterwards, so every request shows the same tip
     * dialog.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Holds the picture picker so its item and cancel listeners can dismiss it; each customDialog
     * call replaces it with a new Dialog.
     */
    Dialog languagedialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmetarial);

        // Binding must come before setSupportActionBar and the title change, because both use
        // bound fields.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // -1 is also the default when no extra is passed, which keeps add mode and the layout's
        // default title.
        materialId = getIntent().getIntExtra("materialId", -1);
        if (materialId != -1) {
            toolbar_title.setText(R.string.good_change);
        }

        // requireNonNull fails at once if the toolbar did not become the action bar, and the two
        // calls below rely on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // Runs after binding because presenter callbacks write into the bound views.
        initData();
    }

    //toolbar页面跳转
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local id hides the category id field; only the home arrow is handled, yet every
        // item is reported as consumed.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void initData() {
        // The presenter is created only here, so onClick and onDestroy rely on initData having
        // run.
        presenter = new AddMaterialPresenter(this);
        // Both modes load the picture list; edit mode also loads the stored material so setIdMess
        // can prefill the form.
        if (materialId == -1) {
            loadingShow();
            presenter.searchOrderList();
        } else {
            loadingShow();
            presenter.searchOrderList();
            presenter.getMaterialById(materialId);
        }
    }

    /**
     * One handler serves all three bound views, and it switches on the clicked view's id.
     */
    @OnClick({R.id.iv_add, R.id.rl_2, R.id.toolbar_menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                // isHasDate becomes true only in setMaterialPic, so a tap before that retries the
                // picture request and shows a hint instead of opening the picker.
                if (!isHasDate) {
                    presenter.searchOrderList();
                    toast(getString(R.string.error_time));
                } else {
                    customDialog(materialPicList);
                }
                break;
            case R.id.rl_2:
                // Categories are fetched again on every tap; setMaterialCategoryList then opens
                // the selection dialog.
                loadingShow();
                presenter.getMaterialCategoryList();
                break;
            case R.id.toolbar_menu:
                // Checks run in this order: all four text fields non-blank, then a category id
                // other than -1, then a picture file name; the first failure shows its toast and
                // nothing is sent. For example, a complete form with no category picked in add
                // mode stops at id == -1 with the same message as an empty field.
                if (TextUtils.isEmpty(et_add_name.getText().toString().trim())
                        || TextUtils.isEmpty(et_add_mess.getText().toString().trim())
                        || TextUtils.isEmpty(tv_add_smallStyle.getText().toString().trim())
                        || TextUtils.isEmpty(tv_add_bigStyle.getText().toString().trim())) {
                    toast(getText(R.string.goods_allMess) + "");
                } else if (id == -1) {
                    toast(getText(R.string.goods_allMess) + "");
                } else if (TextUtils.isEmpty(url)) {
                    toast(getString(R.string.YD_chooseTp));
                } else {
                    loadingShow();
                    // Text values go as trimmed strings, while categoryType and materialId go as
                    // Integer; materialId is added only in edit mode, so a new item's map has six
                    // keys and an edited one has seven.
                    Map<String, Object> map = new HashMap<>();
                    map.put("full", et_add_mess.getText().toString().trim());
                    map.put("price", tv_add_bigStyle.getText().toString().trim());
                    map.put("proportion", tv_add_smallStyle.getText().toString().trim());
                    map.put("materialName", et_add_name.getText().toString().trim());
                    map.put("picName", url);
                    map.put("categoryType", id);
                    if (materialId != -1) {
                        map.put("materialId", materialId);
                    }
                    presenter.saveMaterial(map);
                }
                break;
        }
    }

    //选择类型的弹窗
    private void customDialog2(final List<String> list, final List<Integer> ids) {
        // list and ids are parallel: a tap at position p shows list[p] in tv_choose and stores
        // ids[p] in id, so both lists need the same order and length.
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv_menu = (RecyclerView) view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));

        MenuAdapter2 adapter = new MenuAdapter2(this, list);
        rv_menu.setLayoutManager(new LinearLayoutManager(this));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                tv_choose.setText(list.get(position));
                id = ids.get(position);
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The view is at least a quarter of the screen height, and the window is 85% of the screen
        // width; on a 1080 x 1920 screen that gives a minimum height of 480 px and a width of 918
        // px.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // The presenter is cancelled on teardown; it is non-null here only because onCreate always
        // calls initData.
        presenter.Cancel();
    }

    @Override
    public void setMaterialPic(List<MaterialPicBean.InfoBean.ListBean> info) {
        // Marks the picture list as loaded; the list is kept as given and shown by customDialog on
        // the next picture tap.
        isHasDate = true;
        materialPicList = info;
    }


    //获得商品单个信息的回调
    @Override
    public void setIdMess(MaterialIdBean.InfoBean info, String name) {
        // Numbers are turned into text by appending an empty string; the name is set as it is.
        et_add_mess.setText(info.getFull() + "");
        tv_add_bigStyle.setText(info.getPrice() + "");
        tv_add_smallStyle.setText(info.getProportion() + "");
        et_add_name.setText(info.getName());
        // An empty category name keeps whatever text tv_choose already shows.
        if (!TextUtils.isEmpty(name)) {
            tv_choose.setText(name);
        }
        // id takes info.getId(), which lets submit pass the category check unless that value is
        // -1.
        id = info.getId();
        // The full address is the HOST1 preference, then the operator, "/material/" and the file
        // name, while only the file name is stored in url for saving; HOST1 "h/", operator "7" and
        // url "a.png" give "h/7/material/a.png".
        String URL = SPUtils.getInstance().getString("HOST1") + info.getOperator() + "/material/" + info.getUrl();
        Glide.with(this).load(URL).placeholder(R.drawable.button_bg).into(iv_add);
        url = info.getUrl();
    }

    @Override
    public void setMaterialCategoryList(List<MaterialCategoryListBean.InfoBean.ListBean> listBeanList) {
        // Splits the beans into name and id lists in the same order, which customDialog2 needs to
        // map a tapped row to its id; an empty input opens an empty dialog.
        List<String> list = new ArrayList<>();
        List<Integer> list2 = new ArrayList<>();
        for (MaterialCategoryListBean.InfoBean.ListBean info : listBeanList) {
            list.add(info.getName());
            list2.add(info.getId());
        }
        customDialog2(list,list2);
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
        // This guard makes a dismiss without a prior show, or a second dismiss, do nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void backActivity() {
        // Result code 121 reports a finished save to the calling screen.
        setResult(121);
        finish();
    }

    //添加商品图片选择
    private void customDialog(List<MaterialPicBean.InfoBean.ListBean> listBeans) {
        languagedialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_choosepic, null);
        RecyclerView rv_menu = (RecyclerView) view.findViewById(R.id.rv_menu);
        ImageView iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        TextView tv_noMess = (TextView) view.findViewById(R.id.tv_noMess);
        // An empty list shows the no-data label, but the grid still gets its adapter.
        if (listBeans.size() == 0) {
            tv_noMess.setVisibility(View.VISIBLE);
        } else {
            tv_noMess.setVisibility(View.GONE);
        }

        AddMaterialAdapter adapter = new AddMaterialAdapter(this, listBeans);
        // Pictures are shown in a two-column grid.
        rv_menu.setLayoutManager(new GridLayoutManager(this, 2));
        rv_menu.setAdapter(adapter);
        adapter.SetOnclickLister(new AddMaterialAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, MaterialPicBean.InfoBean.ListBean listBean, int position) {
                // A pick stores only the file name in url and previews the full address, built the
                // same way as in setIdMess but with a different placeholder.
                url = listBean.getUrl();
                Glide.with(AddMaterialActivity.this).load(SPUtils.getInstance().getString("HOST1") + listBean.getOperator() + "/material/" + url).placeholder(R.drawable.pic_holder).into(iv_add);
                languagedialog.dismiss();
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
        // Width is 75% and height 95% of the screen width, both taken from width; a 1080 px wide
        // screen gives 810 x 1026 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }
}
