/*
 * Shows the material rows of the model whose id arrives in the intent, and lets the user delete a
 * row, open a detail screen for it, or set its warning or safety value. initData creates the
 * presenter, attaches an empty adapter and asks for the list; the presenter answers through
 * Refrash, loadingSuccess, setWarnSuccess and the loading callbacks. Each row action opens a
 * dialog or starts an activity. The positions field carries the index of a confirmed deletion from
 * the dialog handler to loadingSuccess. A result code of 222 from the detail screen reloads the
 * whole list.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.MVP.contract.activity.ChooseCoffeeWlContract;
import com.lt.myapplication.MVP.presenter.activity.ChooseCoffeeWlPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ChooseCoffeeWlAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ChooseWlListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChooseCoffeeWlActivity extends BaseActivity implements ChooseCoffeeWlContract.View {


    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_status)
    RecyclerView rv_status;
    private QMUITipDialog loadingDialog;
    ChooseCoffeeWlContract.Presenter presenter;
    ChooseCoffeeWlAdapter chooseCoffeeWlAdapter;

    Dialog dialog, delDialog;

    /**
     * Index of the row awaiting deletion, stored plus one, so -1 means none. Confirming row 0
     * stores 1, and loadingSuccess then refreshes index 0.
     */
    int positions = -1;

    /**
     * Model id from the intent, 0 when the extra is absent; it is sent with every presenter
     * request.
     */
    int modelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cofeewl);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if the theme provides no action bar; the next two lines rely on
        // this check having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        modelId = intent.getIntExtra("modelId", 0);
        initData();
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


    /**
     * The presenter must exist before searchOrderList is called. The loading dialog shown here
     * stays up until loadingDismiss runs.
     */
    public void initData() {
        presenter = new ChooseCoffeeWlPresenter(this);
        loadingShow();
        chooseCoffeeWlAdapter = new ChooseCoffeeWlAdapter(this, new ArrayList<>());
        rv_status.setLayoutManager(new LinearLayoutManager(this));
        rv_status.setAdapter(chooseCoffeeWlAdapter);
        presenter.searchOrderList(modelId, "");
        // The type argument selects the action: 1 confirms a delete, 2 opens the detail screen, 3
        // edits the warning value, 4 edits the safety value.
        chooseCoffeeWlAdapter.SetOnclickLister(new ChooseCoffeeWlAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, final int position, int type) {
                if (type == 1) {
                    DialogUtils.customDialog(ChooseCoffeeWlActivity.this, R.string.goods_del_title, R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            // Saved with the plus-one offset so loadingSuccess can find the row
                            // once the presenter reports success.
                            positions = position + 1;
                            loadingShow();
                            presenter.delMaterial(modelId, "" + chooseCoffeeWlAdapter.getmData().get(position).getId());
                            dialog.dismiss();
                        }
                    }).show();
                } else if (type == 2) {
                    Intent intent1 = new Intent(ChooseCoffeeWlActivity.this, ChooseCoffeeWl2Activity.class);
                    intent1.putExtra("position", chooseCoffeeWlAdapter.getmData().get(position).getId());
                    intent1.putExtra("modelId", modelId);
                    // Only the row at adapter index 13 adds the extra "type" of "3"; all other
                    // rows send no type.
                    if (position == 13) {
                        intent1.putExtra("type", "3");
                    }
                    // onActivityResult ignores this request code and reacts only to a result code
                    // of 222.
                    startActivityForResult(intent1, 222);
                } else if (type == 3) {
                    delDialog = DialogUtils.editDialog(ChooseCoffeeWlActivity.this, R.string.mode1_warming, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener2() {
                        @Override
                        public void onSure(Dialog dialog, View view, String str) {
                            // Input must be non-empty, numeric according to Utils.isNumber, parse
                            // as an int, and not exceed the row's getFull value. With a full value
                            // of 500, "600" shows Wl_addMore and leaves the dialog open, while
                            // "300" sends 300 through setWarn.
                            if (!TextUtils.isEmpty(str)) {
                                if (Utils.isNumber(str)) {
                                    try {
                                        // Used only as a parse check: a numeric string too large
                                        // for int, such as "99999999999", throws here and shows
                                        // the same message as a value above full.
                                        Integer.valueOf(str);
                                    } catch (Exception e) {
                                        ToastUtils.showLong(getResources().getString(R.string.Wl_addMore));
                                        return;
                                    }
                                    if (Integer.valueOf(str) <= chooseCoffeeWlAdapter.getmData().get(position).getFull()) {
                                        loadingShow();
                                        presenter.setWarn(chooseCoffeeWlAdapter.getmData().get(position).getMaterial_id(), modelId, Integer.valueOf(str),
                                                chooseCoffeeWlAdapter.getmData().get(position).getPosition(), chooseCoffeeWlAdapter.getmData().get(position));
                                        dialog.dismiss();
                                    } else {
                                        ToastUtils.showLong(getResources().getString(R.string.Wl_addMore));
                                    }
                                } else {
                                    toast(getString(R.string.error_error));
                                }
                            } else {
                                toast(getString(R.string.goods_allMess));
                            }
                        }
                    });
                    delDialog.show();
                } else if (type == 4) {
                    // Uses the same validation as the warning dialog above, but sends the accepted
                    // value through setSafe.
                    delDialog = DialogUtils.editDialog(ChooseCoffeeWlActivity.this, R.string.material_setSafe, R.string.dialog_negative, R.string.dialog_positive, (dialog, view1) -> dialog.dismiss(), (dialog, view12, str) -> {
                        if (!TextUtils.isEmpty(str)) {
                            if (Utils.isNumber(str)) {
                                try {
                                    Integer.valueOf(str);
                                } catch (Exception e) {
                                    ToastUtils.showLong(getResources().getString(R.string.Wl_addMore));
                                    return;
                                }
                                if (Integer.valueOf(str) <= chooseCoffeeWlAdapter.getmData().get(position).getFull()) {
                                    loadingShow();
                                    presenter.setSafe(chooseCoffeeWlAdapter.getmData().get(position).getMaterial_id(), modelId, Integer.valueOf(str),
                                            chooseCoffeeWlAdapter.getmData().get(position).getPosition(), chooseCoffeeWlAdapter.getmData().get(position));
                                    dialog.dismiss();
                                } else {
                                    ToastUtils.showLong(getResources().getString(R.string.Wl_addMore));
                                }
                            } else {
                                toast(getString(R.string.error_error));
                            }
                        } else {
                            toast(getString(R.string.goods_allMess));
                        }
                    });
                    delDialog.show();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again returns an Unbinder, which is released at once.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void Refrash(List<ChooseWlListBean.InfoBean.ListBean> infoBean) {
        chooseCoffeeWlAdapter.update(infoBean);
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
    public void loadingSuccess(int type) {
        if (type == 1) {
            chooseCoffeeWlAdapter.reFrashOne(positions - 1);
        }
    }

    @Override
    public void setWarnSuccess(ChooseWlListBean.InfoBean.ListBean listBean) {
        // The presenter hands back a row bean, and the adapter redraws from it instead of
        // reloading the whole list.
        chooseCoffeeWlAdapter.reFrashOne(listBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code. The detail screen has to finish with 222
        // to trigger a reload.
        if (resultCode == 222) {
            presenter.searchOrderList(modelId, "");
        }
    }
}
