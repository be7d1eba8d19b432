/*
 * Shows a paged, filterable list of adverts and passes each user action on it to an
 * AdvertisingContract presenter, which answers through the View callbacks implemented here.
 * onCreate builds the presenter and asks for page 1 with filter "all". The first answer arrives in
 * initView, which builds the adapter and only then attaches the refresh, load-more, row-action and
 * search listeners. The page counter and the operType filter are shared state: tab clicks,
 * refreshes, load-more and returns from the add screen each reset or advance them before calling
 * getAdvertList with a page size of 10. Row actions either open another activity with the row's id
 * and fields as extras, or ask for confirmation through DialogUtils before the presenter audits or
 * deletes; a delete is then removed from the list locally by its position.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.AdvertisingContract;
import com.lt.myapplication.MVP.presenter.activity.AdvertisingPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AdvertisingAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.AdvertListBean;
import com.lt.myapplication.json_bean.AdvertResourceListBean;
import com.lt.myapplication.view.MyRecyclerView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Objects;

public class AdvertisingActivity extends BaseActivity implements AdvertisingContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_tg)
    TextView tv_tg;
    @BindView(R.id.tv_wtg)
    TextView tv_wtg;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    MyRecyclerView recyclerView;

    /**
     * Created in onCreate before the first request, so every callback and listener below can rely
     * on it being non-null.
     */
    private AdvertisingContract.Presenter presenter;
    /**
     * Created lazily on the first loadingShow and reused afterwards, so repeated shows never stack
     * new dialogs.
     */
    private QMUITipDialog loadingDialog;
    /**
     * One-based page number sent to the presenter as a string. Load-more increments it; refresh,
     * tab switches, isSuccessful and a return with result 333 reset it to 1.
     */
    private int page = 1;

    private AdvertisingAdapter advertisingAdapter;

    /**
     * The activity itself, used as the Context for starting activities and for building the delete
     * dialogs.
     */
    private Context context = this;

    private AdvertListBean advertListBean;
    /**
     * Filter sent with every list request. The tab clicks set it to "all", "audited" or "unAudit",
     * and refresh, load-more and reloads reuse it so they stay on the selected tab.
     */
    String operType = "all";//默认为全部
    /**
     * Written only when the keyboard search action fires; the search icon reads the field text
     * directly instead.
     */
    String adName = "";
    private AdvertResourceListBean resourceListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertising);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if setSupportActionBar did not install an action bar,
        // which the two unchecked calls below depend on.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // The presenter takes this activity as its View, so results come back through initView,
        // refreshAdapter, notifyAdapter, searchSuccess and isSuccessful.
        presenter = new AdvertisingPresenter(this);

        // The spinner is shown before the first request; initView dismisses it when the first list
        // arrives.
        loadingShow();
        // page is 1 here, so the request is for page "1" with 10 rows and the default "all"
        // filter.
        presenter.getAdvertList(page + "", "10", true, operType);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 菜单、返回键响应
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow closes the screen, but true is returned for every item, so
        // each selection counts as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void loadingShow() {
        // The dialog is built once with the login_wait text; later calls only show it again.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // The isShowing check makes extra dismiss calls harmless, for example when a reload ends
        // without a spinner having been shown.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Receives the first page of results. A new adapter is built from that list, and the refresh,
     * load-more, row and search listeners are attached only here, so none of them work before the
     * first response.
     */
    @Override
    public void initView(AdvertListBean data) {
        loadingDismiss();
        advertisingAdapter = new AdvertisingAdapter(this, data.getInfo().getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(advertisingAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the pull animation after one second, whether or not the
                // request below has answered.
                refreshLayout.finishRefresh(1000);
                // The page is reset before the request, so a refresh always asks for page "1"
                // under the current operType.
                page = 1;
                presenter.getAdvertList(page + "", "10", false, operType);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The load-more spinner is closed after one second regardless of the request's
                // result.
                refreshLayout.finishLoadMore(1000);
                // Incremented before the request: with page at 1, the first load-more asks for
                // "2", the next for "3", and so on.
                page++;
                presenter.getAdvertList(page + "", "10", false, operType);
            }
        });

        // state identifies which control in the row was tapped. 1 opens a menu chosen by the
        // advert's check value; 2 to 6 act on the row directly.
        advertisingAdapter.setMyClickListener(new AdvertisingAdapter.MyClickListener() {
            @Override
            public void onClick(View v, int position, int state, AdvertListBean.InfoBean.ListBean item) {
                // Worked mapping for state 1: check 0 gives menu 3, check 1 or 2 gives menu 2, and
                // any other check value leaves the default menu 1. The menu number picks both the
                // presenter's list of entries and how customDialog1 reads a tapped index.
                switch (state) {
                    case 1:
                        int pos = 1;
                        //广告状态：1：已通过；2：未通过；3：待审核
                        switch (item.getCheck()) {
                            case 0:
                                pos = 3;
                                break;
                            case 1:
                            case 2:
                                pos = 2;

                                break;
                        }
                        List<String> menuList = presenter.getMenuList(pos);
                        customDialog1(menuList, position, pos);
                        break;
                    case 2://审核
                        // Confirmation before an audit request. The spinner is shown only after
                        // the user confirms, while the presenter processes auditAdvertById.
                        DialogUtils.customDialog(AdvertisingActivity.this, R.string.device_send_examine,
                                R.string.mode1_whetherSs, R.string.common_cancel, R.string.dialog_positive,
                                new DialogUtils.DialogCancelListener() {
                                    @Override
                                    public void onCancel(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.DialogEnsureListener() {
                                    @Override
                                    public void onSure(Dialog dialog, View view) {
                                        dialog.dismiss();
                                        loadingShow();
                                        presenter.auditAdvertById(item.getId());
                                    }
                                }).show();
                        break;
                    case 3:
                        // Placing an advert on machines needs the models it is bound to. An empty
                        // or null model_ids stops here with a toast and no screen is opened.
                        String modelIds = item.getModel_ids();
                        if (modelIds == null || modelIds.isEmpty()) {
                            ToastUtils.showLong(StringUtils.getString(R.string.ad_not_bind_model));
                            return;
                        }
                        Intent intent1 = new Intent(AdvertisingActivity.this, AdvertPutMachineActivity.class);
                        intent1.putExtra("models", modelIds);
                        intent1.putExtra("id", item.getId());
                        context.startActivity(intent1);
                        break;
                    case 4:
                        // Unlike state 3, model_ids is passed on without a check, so it may be
                        // null or empty in the opened screen.
                        String modelIds1 = item.getModel_ids();
                        Intent intent2 = new Intent(AdvertisingActivity.this, AdvertPutModelActivity.class);
                        intent2.putExtra("models", modelIds1);
                        intent2.putExtra("id", item.getId());
                        context.startActivity(intent2);
                        break;
                    case 5://删除广告
                        // The "@" placeholder in the localized template is replaced with the
                        // advert's name to build the dialog body.
                        String replace = context.getString(R.string.ad_delete_dl_content)
                                .replace("@", item.getName());

                        DialogUtils.customDialog(context, R.string.ad_delete_dl_title, replace
                                , R.string.dialog_negative, R.string.dialog_positive
                                , new DialogUtils.DialogCancelListener() {
                                    @Override
                                    public void onCancel(Dialog dialog, View view) {
                                        dialog.dismiss();
                                    }
                                }, new DialogUtils.DialogEnsureListener() {
                                    @Override
                                    public void onSure(Dialog dialog, View view) {
                                        dialog.dismiss();
                                        // The row position is captured when the row is tapped;
                                        // notifyAdapter later removes that index from the
                                        // adapter's list.
                                        presenter.delAdvertById(item.getId() + "", position);
                                    }
                                }).show();

                        break;
                    case 6:/*广告预览*/
                        // The preview screen receives the image URL, video URL and operator as
                        // separate extras.
                        Intent intent = new Intent(AdvertisingActivity.this, AdPreview1Activity.class);
                        intent.putExtra("imgUrl", item.getImg_url());
                        intent.putExtra("videoUrl", item.getVideo_url());
                        intent.putExtra("operator", item.getOperator());

                        context.startActivity(intent);
                        break;
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the search box, including deleting the last character, reloads page 1
                // of the current filter with no spinner and without changing the page field.
                if (editable.toString().trim().isEmpty()) {
                    presenter.getAdvertList(1 + "", "10", true, operType);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // lets the EditText handle them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    adName = etSearch.getText().toString().trim();
                    // A blank query, after trimming, shows a toast instead of searching; otherwise
                    // the presenter answers through searchSuccess.
                    if (adName.isEmpty()) {
                        ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                    } else {
                        presenter.queryAdvert(adName);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Holds the most recently built action menu, so the close icon and the menu item listener
     * dismiss the current dialog.
     */
    Dialog Styledialog;

    /**
     * Builds and shows a bottom-aligned action menu for the row at position. check is the menu
     * number chosen in initView (1, 2 or 3) and decides what each tapped index means. The entries
     * come from the presenter's getMenuList, so the index cases below must stay in the same order
     * as that list.
     */
    private void customDialog1(List<String> menuList, int position, int check) {
        Styledialog = new Dialog(this, R.style.MyDialog);
        // 填充对话框的布局
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rv = inflate.findViewById(R.id.rv_menu);
        ImageView iv = inflate.findViewById(R.id.iv_close);
        RelativeLayout rl_mode = inflate.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(this, menuList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        // The close icon is hidden, so the dialog is closed by a tap outside it (see
        // setCanceledOnTouchOutside) or by picking an entry.
        iv.setVisibility(View.GONE);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Styledialog.isShowing() && Styledialog != null) {
                    Styledialog.dismiss();
                }
            }
        });
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // The row is read from the adapter when an entry is tapped, using the position
                // captured when the menu was opened. The menu is dismissed before any action runs.
                AdvertListBean.InfoBean.ListBean listBean = advertisingAdapter.getData().get(position);
                Styledialog.dismiss();
                // Menu 1 has five entries: place on machines, place by model, preview, edit and
                // delete.
                if (check == 1) {
                    switch (pos) {
                        case 0:
                            // As in the row's direct action, placing on machines is refused with a
                            // toast when the advert has no bound models.
                            String modelIds = listBean.getModel_ids();
                            if (modelIds == null || modelIds.isEmpty()) {
                                ToastUtils.showLong(StringUtils.getString(R.string.ad_not_bind_model));
                                return;
                            }
                            Intent intent = new Intent(AdvertisingActivity.this, AdvertPutMachineActivity.class);
                            intent.putExtra("models", modelIds);
                            intent.putExtra("id", listBean.getId());
                            context.startActivity(intent);
                            break;
                        case 1:
                            String modelIds1 = listBean.getModel_ids();
                            Intent intent1 = new Intent(AdvertisingActivity.this, AdvertPutModelActivity.class);
                            intent1.putExtra("models", modelIds1);
                            intent1.putExtra("id", listBean.getId());
                            context.startActivity(intent1);
                            break;
                        case 2:
                            Intent intent2 = new Intent(AdvertisingActivity.this, AdPreview1Activity.class);
                            intent2.putExtra("imgUrl", listBean.getImg_url());
                            intent2.putExtra("videoUrl", listBean.getVideo_url());
                            intent2.putExtra("operator", listBean.getOperator());

                            context.startActivity(intent2);
                            break;
                        case 3:
                            // The edit screen receives the advert id under the key "pos", together
                            // with its name and content.
                            Intent intent3 = new Intent(AdvertisingActivity.this, AdvertAddActivity.class);
                            intent3.putExtra("pos", listBean.getId());
                            intent3.putExtra("name", listBean.getName());
                            intent3.putExtra("content", listBean.getContent());
                            startActivity(intent3);
                            break;
                        case 4:
                            String replace = context.getString(R.string.ad_delete_dl_content)
                                    .replace("@", listBean.getName());

                            DialogUtils.customDialog(context, R.string.ad_delete_dl_title, replace
                                    , R.string.dialog_negative, R.string.dialog_positive
                                    , new DialogUtils.DialogCancelListener() {
                                        @Override
                                        public void onCancel(Dialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    }, new DialogUtils.DialogEnsureListener() {
                                        @Override
                                        public void onSure(Dialog dialog, View view) {
                                            dialog.dismiss();
                                            presenter.delAdvertById(listBean.getId() + "", position);
                                        }
                                    }).show();
                            break;
                    }
                } else if (check == 2) {
                    switch (pos) {
                        case 0:
                            Intent intent = new Intent(AdvertisingActivity.this, AdPreview1Activity.class);
                            intent.putExtra("imgUrl", listBean.getImg_url());
                            intent.putExtra("videoUrl", listBean.getVideo_url());
                            intent.putExtra("operator", listBean.getOperator());

                            context.startActivity(intent);
                            break;
                        case 1:
                            Intent intent1 = new Intent(AdvertisingActivity.this, AdvertAddActivity.class);
                            intent1.putExtra("pos", listBean.getId());
                            intent1.putExtra("name", listBean.getName());
                            intent1.putExtra("content", listBean.getContent());
                            startActivity(intent1);
                            break;
                        case 2:
                            String replace = context.getString(R.string.ad_delete_dl_content)
                                    .replace("@", listBean.getName());

                            DialogUtils.customDialog(context, R.string.ad_delete_dl_title, replace
                                    , R.string.dialog_negative, R.string.dialog_positive
                                    , new DialogUtils.DialogCancelListener() {
                                        @Override
                                        public void onCancel(Dialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    }, new DialogUtils.DialogEnsureListener() {
                                        @Override
                                        public void onSure(Dialog dialog, View view) {
                                            dialog.dismiss();
                                            presenter.delAdvertById(listBean.getId() + "", position);
                                        }
                                    }).show();
                            break;
                    }

                } else if (check == 3) {
                    switch (pos) {
                        case 0:
                            DialogUtils.customDialog(AdvertisingActivity.this, R.string.device_send_examine,
                                    R.string.mode1_whetherSs, R.string.common_cancel, R.string.dialog_positive,
                                    new DialogUtils.DialogCancelListener() {
                                        @Override
                                        public void onCancel(Dialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    }, new DialogUtils.DialogEnsureListener() {
                                        @Override
                                        public void onSure(Dialog dialog, View view) {
                                            dialog.dismiss();
                                            loadingShow();
                                            presenter.auditAdvertById(listBean.getId());
                                        }
                                    }).show();
                            break;
                        case 1:
                            Intent intent1 = new Intent(AdvertisingActivity.this, AdPreview1Activity.class);
                            intent1.putExtra("imgUrl", listBean.getImg_url());
                            intent1.putExtra("videoUrl", listBean.getVideo_url());
                            intent1.putExtra("operator", listBean.getOperator());

                            context.startActivity(intent1);
                            break;
                        case 2:
                            Intent intent2 = new Intent(AdvertisingActivity.this, AdvertAddActivity.class);
                            intent2.putExtra("pos", listBean.getId());
                            intent2.putExtra("name", listBean.getName());
                            intent2.putExtra("content", listBean.getContent());
                            startActivity(intent2);
                            break;
                        case 3:
                            String replace = context.getString(R.string.ad_delete_dl_content)
                                    .replace("@", listBean.getName());

                            DialogUtils.customDialog(context, R.string.ad_delete_dl_title, replace
                                    , R.string.dialog_negative, R.string.dialog_positive
                                    , new DialogUtils.DialogCancelListener() {
                                        @Override
                                        public void onCancel(Dialog dialog, View view) {
                                            dialog.dismiss();
                                        }
                                    }, new DialogUtils.DialogEnsureListener() {
                                        @Override
                                        public void onSure(Dialog dialog, View view) {
                                            dialog.dismiss();
                                            presenter.delAdvertById(listBean.getId() + "", position);
                                        }
                                    }).show();
                            break;
                    }
                }
            }
        });

        // The content view is set before the window attributes are read, so the layout changes
        // below apply to this dialog's window.
        Styledialog.setContentView(inflate);
        Styledialog.setCanceledOnTouchOutside(true);
        // The minimum height is a quarter of the screen height, for example 480 px on a 1920 px
        // tall screen.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 90 percent of the screen width; on a 1080 px wide screen the cast gives 972
        // px.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }

    @Override
    public void refreshAdapter(AdvertListBean data, boolean isRefresh) {
        advertisingAdapter.update(data.getInfo().getList(), isRefresh);
    }

    @Override
    public void notifyAdapter(int postion) {
        advertisingAdapter.getData().remove(postion);
        advertisingAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchSuccess(AdvertListBean body) {
        advertisingAdapter.update(body.getInfo().getList(), true);
    }

    @Override
    public void isSuccessful() {
        loadingShow();
        page = 1;
        presenter.getAdvertList(page + "", "10", true, operType);
    }

    @OnClick({R.id.tv_all, R.id.tv_tg, R.id.tv_wtg, R.id.iv_search, R.id.tv_add, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing the text triggers afterTextChanged above, which reloads the unfiltered
                // page 1.
                etSearch.setText("");
                break;
            case R.id.iv_search:
                String s = etSearch.getText().toString().trim();
                if (s.isEmpty()) {
                    ToastUtils.showLong(StringUtils.getString(R.string.ad_name_not_empty));
                } else {
                    presenter.queryAdvert(s);
                }
                break;
            case R.id.tv_add:
                Intent intent = new Intent(AdvertisingActivity.this, AdvertAddActivity.class);
                // Opens the add screen; onActivityResult reloads the list when it returns result
                // code 333.
                startActivityForResult(intent, 333);
                break;
            case R.id.tv_all:
                // Each tab highlights itself, greys out the other two, stores its filter in
                // operType and reloads page 1 with the spinner shown.
                tv_all.setBackground(getDrawable(R.drawable.button_ss));
                tv_tg.setBackground(null);
                tv_wtg.setBackground(null);
                tv_all.setTextColor(getResources().getColor(R.color.white));
                tv_tg.setTextColor(getResources().getColor(R.color.color_666666));
                tv_wtg.setTextColor(getResources().getColor(R.color.color_666666));
                loadingShow();
                operType = "all";
                page = 1;
                presenter.getAdvertList(1 + "", "10", true, "all");
                break;
            case R.id.tv_tg:
                tv_all.setBackground(null);
                tv_tg.setBackground(getDrawable(R.drawable.button_ss));
                tv_wtg.setBackground(null);
                tv_all.setTextColor(getResources().getColor(R.color.color_666666));
                tv_tg.setTextColor(getResources().getColor(R.color.white));
                tv_wtg.setTextColor(getResources().getColor(R.color.color_666666));
                loadingShow();
                operType = "audited";
                page = 1;
                presenter.getAdvertList(1 + "", "10", true, "audited");
                break;
            case R.id.tv_wtg:
                tv_all.setBackground(null);
                tv_tg.setBackground(null);
                tv_wtg.setBackground(getDrawable(R.drawable.button_ss));
                tv_all.setTextColor(getResources().getColor(R.color.color_666666));
                tv_tg.setTextColor(getResources().getColor(R.color.color_666666));
                tv_wtg.setTextColor(getResources().getColor(R.color.white));
                loadingShow();
                operType = "unAudit";
                page = 1;
                presenter.getAdvertList(1 + "", "10", true, "unAudit");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked, not the request code, so any child activity that returns 333
        // triggers a reload of page 1 under the current filter.
        if (resultCode == 333) {
            page = 1;
            presenter.getAdvertList(page + "", "10", true, operType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // The presenter's Cancel is called after super.onDestroy, once the activity is being torn
        // down.
        presenter.Cancel();
    }

}
