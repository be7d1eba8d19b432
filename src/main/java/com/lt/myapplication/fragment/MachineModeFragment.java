/*
 * Shows one page-by-page list of machine modes inside MachineModeActivity and turns taps on its
 * rows into presenter calls or into other screens. The hosting activity's pos code (2001, 2002 or
 * 2007) picks which menu a row gets, and modelType plus the shifted id filter the list requests.
 * Every request goes through ModeFragmentPresenter, which answers through the
 * ModeFragmentContract.View callbacks here: setList fills the adapter, loadingDismiss hides the
 * wait dialog, and OpenFail/OpenFail1 put a toggled row back. The views must be bound and the
 * presenter built in onCreateView before initView runs, because the first request is sent from
 * there.
 */
package com.lt.myapplication.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.ModeFragmentContract;
import com.lt.myapplication.MVP.presenter.activity.ModeFragmentPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.AddUIActivity;
import com.lt.myapplication.activity.ChangeModeActivity;
import com.lt.myapplication.activity.ChooseCoffeeWlActivity;
import com.lt.myapplication.activity.ChooseShelfActivity;
import com.lt.myapplication.activity.LanguageActivity;
import com.lt.myapplication.activity.MachineModeActivity;
import com.lt.myapplication.activity.ModeDeviceActivity;
import com.lt.myapplication.activity.ModelViewActivity;
import com.lt.myapplication.activity.SeeAllShelfActivity;
import com.lt.myapplication.activity.UISetting1Activity;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.adapter.ModesListAdapter;
import com.lt.myapplication.json_bean.ModeListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MachineModeFragment extends Fragment implements ModeFragmentContract.View {
    /**
     * This flag is static, so it is shared by every instance of this fragment. refresh() also
     * needs this instance's own presenter before it goes ahead.
     */
    private static boolean isCreated = false;
    /**
     * Set to this fragment in onCreateView and cleared in onDestroy, so getInstance returns null
     * before the view exists and after the fragment is destroyed.
     */
    private MachineModeFragment instance;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;
    /**
     * Holds whichever confirm or edit dialog was opened last (delete, toggle, list, copy or
     * rename); each new prompt replaces the reference.
     */
    Dialog delDialog;
    /**
     * The action menu currently built by customDialog1 or customDialog2; its close button and item
     * listener read this field rather than a local.
     */
    Dialog Styledialog;

    ModesListAdapter modeListAdapter;
    ModeFragmentContract.Presenter presenter;

    /**
     * Page number of the last list request; reset to 1 on every fresh load and raised by
     * load-more, and also the divisor in setList.
     */
    private int page = 1;
    private int modelType;
    /**
     * Kind code from the arguments; 2001 leads to customDialog1 and the shelf screens, 2002 and
     * 2007 lead to customDialog2 and the coffee material screen, and any other value leaves menu,
     * edit-shelf and delete buttons with no effect.
     */
    private int pos;
    /**
     * The "id" argument plus one, sent as the last argument of every list request this fragment
     * makes on its own.
     */
    private int ids;
    /**
     * Built on first use by loadingShow and reused afterwards.
     */
    private QMUITipDialog loadingDialog;

    public MachineModeFragment() {
    }

    /**
     * Returns this fragment only between onCreateView and onDestroy.
     */
    public MachineModeFragment getInstance() {
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments pos, modelType and ids keep their default 0, so no menu opens for any
        // row.
        if (getArguments() != null) {
            // Bundle.getInt yields 0 for a missing key, so a bundle without "id" still gives ids
            // 1; for example id 4 from newInstance becomes 5.
            ids = getArguments().getInt("id") + 1;
            pos = getArguments().getInt("pos");
            modelType = getArguments().getInt("modelType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_smartrefresh, container, false);
        // The presenter must exist before initView, which sends the first list request through it.
        presenter = new ModeFragmentPresenter(this);
        // Binding must come before initView, which uses recyclerView and refreshLayout at once.
        unbinder = ButterKnife.bind(this, view);
        instance = this;
        initView(view);

        return view;
    }

    private void initView(@NonNull View view) {
        // Set here rather than in onCreate so that refresh only loads once the views are bound.
        isCreated = true;
        // Starts with an empty list; rows arrive later through setList.
        modeListAdapter = new ModesListAdapter(getContext(), new ArrayList<>(),pos);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(modeListAdapter);
        // The adapter reports which button of a row was tapped as type 1 to 6; position is the row
        // index into the adapter's current data.
        modeListAdapter.SetOnButtonclickLister((itemView, position, type) -> {
            // Read at tap time from the adapter, so it reflects the last list passed to setList.
            ModeListBean.InfoBean.ListBean listBean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
            String state = listBean.getState();
            // Type 1 opens the action menu; the order of strings added below must match the case
            // numbers of the menu's switch, since a tap is dispatched by index.
            if (type == 1) {
                if (pos == 2001) {
                    List<String> stringList = new ArrayList<>();
                    // A row whose state is "3" gets an empty first entry instead of dropping it,
                    // which keeps every later entry at the index its case expects.
                    if (!state.equals("3"))
                        stringList.add(getString(R.string.wChat_integralButton));
                    else
                        stringList.add("");
                    stringList.add(getString(R.string.mode1_goods));
                    stringList.add(getString(R.string.system_set_copy));
                    stringList.add(getString(R.string.UI_title));
                    stringList.add(getString(R.string.UI_set));
                    stringList.add(getString(R.string.mode1_language));
                    stringList.add(getString(R.string.mode1_rename));
                    stringList.add(getString(R.string.mode1_see));
                    stringList.add(getString(R.string.good_seeShelf));
                    stringList.add(getString(R.string.commodity_title4));
                    stringList.add(getString(R.string.device_hasBD));
                    stringList.add(getString(R.string.goods_del_title));
                    // Menu for pos 2001: indexes 8 to 10 are shelf view, shelf choice and bound
                    // devices.
                    customDialog1(stringList, position);
                } else if (pos == 2002 || pos == 2007) {
                    List<String> stringList = new ArrayList<>();
                    if (!state.equals("3"))
                        stringList.add(getString(R.string.wChat_integralButton));
                    else
                        stringList.add("");
                    stringList.add(getString(R.string.mode1_goods));
                    stringList.add(getString(R.string.system_set_copy));
                    stringList.add(getString(R.string.UI_title));
                    stringList.add(getString(R.string.UI_set));
                    stringList.add(getString(R.string.mode1_language));
                    stringList.add(getString(R.string.mode1_rename));
                    stringList.add(getString(R.string.mode1_see));
                    stringList.add(getString(R.string.device_hasBD));
                    stringList.add(getString(R.string.good_seeTaste));
                    stringList.add(getString(R.string.device2_choose));
                    stringList.add(getString(R.string.goods_del_title));
                    customDialog2(stringList, position);
                }
            } else if (type == 2) {//编辑模式
                Intent intent = new Intent(getContext(), ChangeModeActivity.class);
                intent.putExtra("modelId", listBean.getId());
                intent.putExtra("modelType", modelType);
                intent.putExtra("isB", listBean.getIs_b());
                intent.putExtra("isDefault", listBean.getIs_default() == 1);
                intent.putExtra("isTest", listBean.getIs_test());
                // The isFreezer extra is added only while MachineModeActivity has a live instance,
                // and is true only when that activity's pos is 2001.
                if (MachineModeActivity.getInstance() != null) {
                    int i = MachineModeActivity.getPos();
                    boolean isFreezer = i == 2001;
                    intent.putExtra("isFreezer", isFreezer);
                }
                startActivity(intent);
            } else if (type == 3) {
                if (pos == 2001) {
                    Intent intent = new Intent(getContext(), ChooseShelfActivity.class);
                    intent.putExtra("modelId", listBean.getId());
                    startActivityForResult(intent, 3000);
                } else if (pos == 2002 || pos == 2007) {
                    Intent intent = new Intent(getContext(), ChooseCoffeeWlActivity.class);
                    intent.putExtra("modelId", listBean.getId());
                    startActivity(intent);
                }
            } else if (type == 4) {//删除
                // The delete request is sent only after the user confirms; the wait dialog is
                // shown first and the presenter is expected to hide it.
                if (pos == 2001 || pos == 2002 || pos == 2007) {
                    delDialog = DialogUtils.customDialog(getContext(), R.string.goods_del_title, R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                        @Override
                        public void onCancel(Dialog dialog, View view) {
                            dialog.dismiss();
                        }
                    }, new DialogUtils.DialogEnsureListener() {
                        @Override
                        public void onSure(Dialog dialog, View view) {
                            loadingShow();
                            presenter.delMode(listBean.getId());
                            dialog.dismiss();
                        }
                    });
                    delDialog.show();
                }
            } else if (type == 5) {
                ModeListBean.InfoBean.ListBean listBean2 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
                int i = R.string.model_ToastMode;
                if (!listBean2.getApp().equals("0"))
                    i = R.string.model_close_ToastMode;
                delDialog = DialogUtils.customDialog(getContext(), R.string.model_DZMode, i, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        loadingShow();
                        // The row index goes with the request so OpenFail can undo the local
                        // change on that same row.
                        presenter.openCloseMode(listBean2.getId(), "appSet", position);
                        dialog.dismiss();
                    }
                });
                delDialog.show();
            } else if (type == 6) {
                ModeListBean.InfoBean.ListBean listBean1 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(position);
                int i = R.string.sh_B1;
                if (listBean1.getIs_b() != 0)
                    i = R.string.sh_close_B1;
                delDialog = DialogUtils.customDialog(getContext(), R.string.sh_B, i, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                    @Override
                    public void onCancel(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogEnsureListener() {
                    @Override
                    public void onSure(Dialog dialog, View view) {
                        loadingShow();
                        // As with type 5, position lets OpenFail1 flip this row back.
                        presenter.openCloseMode1(listBean1.getId(), "bModelSet", position);
                        dialog.dismiss();
                    }
                });
                delDialog.show();
            }
        });
        // First load on view creation: page 1, ten rows, the activity's current search text and
        // the shifted id.
        loadingShow();
        page = 1;
        presenter.searchOrderList("1", "10", modelType, getSearchText(), ids);

        // Pull-to-refresh only asks for page 1 while the network is connected; the refresh spinner
        // is closed after 1000 ms either way.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            LogUtils.e("-----", ids);
            if (NetworkUtils.isConnected()) {
                page = 1;
                presenter.searchOrderList("1", "10", modelType, getSearchText(), ids);
            }
            refreshLayout.finishRefresh(1000);
        });
        // Load-more raises page before asking, so the first swipe asks for page 2; it sends the
        // request without a network check.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            LogUtils.e("-----", ids);
            page++;
            presenter.searchOrderList(page + "", "10", modelType, getSearchText(), ids);
            refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * Packs id, pos and modelType into the argument bundle that onCreate unpacks, where id is
     * raised by one.
     */
    public static MachineModeFragment newInstance(int id, int pos, int modelType) {
        Bundle args = new Bundle();
        MachineModeFragment fragment = new MachineModeFragment();
        args.putInt("pos", pos);
        args.putInt("modelType", modelType);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the host activity, so this fragment must sit inside MachineModeActivity or a
     * ClassCastException follows.
     */
    private String getSearchText() {
        return ((MachineModeActivity) getActivity()).mSearchText;
    }

    /**
     * Called from outside with an id and search text that are used as given, without the +1 shift
     * applied to ids; it does nothing until initView has set the static flag and this instance has
     * built its presenter in onCreateView.
     */
    public void refresh(int id, String mSearchText) {
        if (isCreated && presenter != null) {
            loadingShow();
            page = 1;
            presenter.searchOrderList("1", "10", modelType, mSearchText, id);
        }
    }

    @Override
    public void loadingShow() {
        // Creates the wait dialog once, then shows the same instance on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, getContext());
            loadingDialog.show();
        } else
            loadingDialog.show();
    }


    @Override
    public void loadingDismiss() {
        // Safe to call when nothing is showing; it only dismisses a dialog that exists and is
        // visible.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Callback from the presenter with the rows to display; modelType is not used here.
     */
    @Override
    public void setList(List<Object> list, int modelType) {
        modeListAdapter.update(list);
        // Load-more stays on when the size divided by the page number is a multiple of ten: ten
        // rows on page 1 gives 10 % 10 = 0 and keeps it on, seven rows gives 7 and turns it off,
        // and an empty list gives 0 and keeps it on.
        refreshLayout.setEnableLoadMore(list.size() / page % 10 == 0);
    }

    @Override
    public void addSuccess() {
        presenter.searchOrderList("1", "10", modelType, getSearchText(), ids);
    }

    @Override
    public void setSuccess() {

    }


    /**
     * Here pos is a row index and hides the pos field; the row's app value is flipped locally, "1"
     * to "0" and any other value to "1", then that row is redrawn.
     */
    @Override
    public void OpenFail(int pos) {
        ModeListBean.InfoBean.ListBean listBean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(pos);
        if ("1".equals(listBean.getApp())) {
            listBean.setApp("0");
        } else {
            listBean.setApp("1");
        }
        modeListAdapter.updateMode(pos, listBean);
    }

    @Override
    public void OpenFail1(int pos) {
        ModeListBean.InfoBean.ListBean listBean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(pos);
        if (listBean.getIs_b() == 1) {
            listBean.setIs_b(0);
        } else {
            listBean.setIs_b(1);
        }
        modeListAdapter.updateMode(pos, listBean);
    }

    /**
     * Builds and shows the action menu for pos 2001 rows; fatherPosition is the row index in the
     * mode list, and menuItem must follow the order built in initView.
     */
    private void customDialog1(List<String> menuItem, int fatherPosition) {
        Styledialog = new Dialog(getContext(), R.style.MyDialog);
        View inflate = View.inflate(getContext(), R.layout.dialog_menu, null);
        RecyclerView rvMenu = inflate.findViewById(R.id.rv_menu);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        RelativeLayout relativeLayout = inflate.findViewById(R.id.rl_mode);
        // getDrawable(int) on Context requires API level 21 or later.
        relativeLayout.setBackground(getContext().getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 adapter = new MenuAdapter2(getContext(), menuItem);
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMenu.setAdapter(adapter);
        ivClose.setVisibility(View.VISIBLE);
        // Closes only the menu; any confirm dialog opened from it is a separate dialog.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Styledialog.isShowing()) {
                    if (Styledialog != null) {
                        Styledialog.dismiss();
                    }
                }
            }
        });
        // Each tap runs one case and then closes the menu, so a confirm dialog opened here stays
        // up on its own.
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The row is fetched again when a menu entry is tapped, so a list refresh while
                // the menu is open can change which row fatherPosition points to.
                ModeListBean.InfoBean.ListBean listBean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                // Case numbers are indexes into the menu list built in initView for pos 2001.
                switch (position) {
                    case 0://上市
                        // For a state "3" row the blank entry does nothing apart from closing the
                        // menu.
                        if (!listBean.getState().equals("3")) {
                            delDialog = DialogUtils.customDialog(getContext(), R.string.mode1_Ss, R.string.mode1_whetherSs, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    loadingShow();
                                    presenter.SsMode(listBean.getId());
                                    dialog.dismiss();
                                }
                            });
                            delDialog.show();
                        }
                        break;
                    // Unlike the type 2 button, this edit path sends no isB, isTest or isFreezer
                    // extras.
                    case 1:
                        ModeListBean.InfoBean.ListBean listBean1 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                        Intent intent = new Intent(getContext(), ChangeModeActivity.class);
                        intent.putExtra("modelId", listBean1.getId());
                        intent.putExtra("isDefault", listBean.getIs_default() == 1);
                        intent.putExtra("modelType", modelType);
                        startActivity(intent);
                        break;
                    case 2://复制
                        // The row is read again inside onSure, so the id sent is the one at
                        // fatherPosition when the user confirms.
                        delDialog = DialogUtils.customDialog(getContext(), R.string.mode1_copy, R.string.mode1_whetherCopy, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                ModeListBean.InfoBean.ListBean listBean2 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                                loadingShow();
                                presenter.copyMode(listBean2.getId());
                                dialog.dismiss();
                            }
                        });
                        delDialog.show();
                        break;
                    case 3://UI管理
                        // Both UI entries start their screens for a result under request code 666.
                        Intent uiIntent = new Intent(getContext(), AddUIActivity.class);
                        uiIntent.putExtra("modelId", listBean.getId());
                        startActivityForResult(uiIntent, 666);
                        break;
                    case 4:
                        Intent intent1 = new Intent(getContext(), UISetting1Activity.class);
                        intent1.putExtra("modelId", listBean.getId());
                        intent1.putExtra("fatherPosition", fatherPosition);
                        startActivityForResult(intent1, 666);
                        break;
                    case 5://设置多语言
                        Intent intent2 = new Intent(getContext(), LanguageActivity.class);
                        intent2.putExtra("modelId", listBean.getId());
                        intent2.putExtra("language", listBean.getLanguage());
                        intent2.putExtra("fatherPosition", fatherPosition);
                        intent2.putExtra("name", listBean.getLanguageName());
                        startActivityForResult(intent2, 313);
                        break;
                    case 6://重命名
                        // An empty name shows a toast and leaves the edit dialog open; otherwise
                        // the rename is sent and the dialog closes.
                        delDialog = DialogUtils.editDialog3(getContext(), R.string.mode1_rename, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener2() {
                            @Override
                            public void onSure(Dialog dialog, View view, String content) {
                                if (!TextUtils.isEmpty(content)) {
                                    ModeListBean.InfoBean.ListBean listBean2 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                                    loadingShow();
                                    presenter.renameMode(listBean2.getId(), content);
                                    dialog.dismiss();
                                } else ToastUtils.showLong(StringUtils.getString(R.string.goods_allMess));
                            }
                        });
                        delDialog.show();
                        break;
                    case 7://模式查看
                        Intent intent3 = new Intent(getContext(), ModelViewActivity.class);
                        intent3.putExtra("type", modelType);
                        intent3.putExtra("modelId", listBean.getId());
                        startActivity(intent3);
                        break;
                    // Index 8 on this menu opens the shelf overview with modelType as its type.
                    case 8://查看货道
                        Intent intent4 = new Intent(getContext(), SeeAllShelfActivity.class);
                        intent4.putExtra("modelId", listBean.getId());
                        intent4.putExtra("type", modelType);
                        startActivity(intent4);
                        break;
                    case 9:
                        Intent intent5 = new Intent(getContext(), ChooseShelfActivity.class);
                        intent5.putExtra("modelId", listBean.getId());
                        // Uses request code 3000, the same as the type 3 shelf button.
                        startActivityForResult(intent5, 3000);
                        break;
                    case 10:
                        // The menu is built only for pos 2001, so this test holds whenever this
                        // code runs; the device screen gets the row's small_type as a string.
                        if (pos == 2001 || pos == 2002 || pos == 2007) {
                            Intent intent6 = new Intent(getContext(), ModeDeviceActivity.class);
                            intent6.putExtra("modelId", listBean.getId());
                            intent6.putExtra("type", String.valueOf(listBean.getSmall_type()));
                            intent6.putExtra("state", listBean.getState());
                            startActivity(intent6);
                        }
                        break;
                    case 11://删除
                        // The menu is closed here before the shared dismiss after the switch runs
                        // as well.
                        if (pos == 2001 || pos == 2002 || pos == 2007) {
                            delDialog = DialogUtils.customDialog(getContext(), R.string.goods_del_title, R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    loadingShow();
                                    presenter.delMode(listBean.getId());
                                    dialog.dismiss();
                                }
                            });
                            delDialog.show();
                            Styledialog.dismiss();
                        }
                        break;
                }
                // Runs after every case, including taps on entries that do nothing.
                Styledialog.dismiss();
            }
        });

        // Content is set before the window parameters are changed.
        Styledialog.setContentView(inflate);
        Styledialog.setCanceledOnTouchOutside(true);
        // Keeps the menu at least a quarter of the screen height, for example 480 px on a 1920 px
        // high screen.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(getContext()).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window takes 90% of each screen dimension and sits at the bottom; on a 1080 by 1920
        // screen that is 972 by 1728 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(getContext()).getScreenWidth() * 0.9f);
        lp.height = (int) (ScreenSizeUtils.getInstance(getContext()).getScreenHeight() * 0.9f);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }

    /**
     * Builds and shows the action menu for pos 2002 and 2007 rows; indexes 0 to 7 act as in
     * customDialog1, 8 to 10 differ.
     */
    private void customDialog2(List<String> menuItem1, int fatherPosition) {
        Styledialog = new Dialog(getContext(), R.style.MyDialog);
        View inflate = View.inflate(getContext(), R.layout.dialog_menu, null);
        ImageView ivClose = inflate.findViewById(R.id.iv_close);
        RecyclerView rvMenu = inflate.findViewById(R.id.rv_menu);
        RelativeLayout relativeLayout = inflate.findViewById(R.id.rl_mode);
        relativeLayout.setBackground(getContext().getDrawable(R.drawable.item_nosolidbg3));
        ivClose.setVisibility(View.VISIBLE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Styledialog.isShowing()) {
                    if (Styledialog != null) {
                        Styledialog.dismiss();
                    }
                }
            }
        });
        MenuAdapter2 adapter = new MenuAdapter2(getContext(), menuItem1);
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMenu.setAdapter(adapter);
        adapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                ModeListBean.InfoBean.ListBean listBean = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                // Case numbers are indexes into the menu list built in initView for pos 2002 and
                // 2007.
                switch (position) {
                    case 0://上市
                        if (!listBean.getState().equals("3")) {
                            delDialog = DialogUtils.customDialog(getContext(), R.string.mode1_Ss, R.string.mode1_whetherSs, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    loadingShow();
                                    presenter.SsMode(listBean.getId());
                                    dialog.dismiss();
                                }
                            });
                            delDialog.show();
                        }
                        break;
                    case 1:
                        ModeListBean.InfoBean.ListBean listBean1 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                        Intent intent = new Intent(getContext(), ChangeModeActivity.class);
                        intent.putExtra("modelId", listBean1.getId());
                        intent.putExtra("isDefault", listBean.getIs_default() == 1);
                        intent.putExtra("modelType", modelType);
                        startActivity(intent);
                        break;
                    case 2:
                        delDialog = DialogUtils.customDialog(getContext(), R.string.mode1_copy, R.string.mode1_whetherCopy, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener() {
                            @Override
                            public void onSure(Dialog dialog, View view) {
                                ModeListBean.InfoBean.ListBean listBean2 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                                loadingShow();
                                presenter.copyMode(listBean2.getId());
                                dialog.dismiss();
                            }
                        });
                        delDialog.show();
                        break;
                    case 3://UI管理
                        Intent uiIntent = new Intent(getContext(), AddUIActivity.class);
                        uiIntent.putExtra("modelId", listBean.getId());
                        startActivityForResult(uiIntent, 666);
                        break;
                    case 4:
                        Intent intent1 = new Intent(getContext(), UISetting1Activity.class);
                        intent1.putExtra("modelId", listBean.getId());
                        intent1.putExtra("fatherPosition", fatherPosition);
                        startActivityForResult(intent1, 666);
                        break;
                    case 5://设置多语言
                        Intent intent2 = new Intent(getContext(), LanguageActivity.class);
                        intent2.putExtra("modelId", listBean.getId());
                        intent2.putExtra("language", listBean.getLanguage());
                        intent2.putExtra("fatherPosition", fatherPosition);
                        intent2.putExtra("name", listBean.getLanguageName());
                        startActivityForResult(intent2, 313);
                        break;
                    case 6://重命名
                        delDialog = DialogUtils.editDialog3(getContext(), R.string.mode1_rename, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                            @Override
                            public void onCancel(Dialog dialog, View view) {
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogEnsureListener2() {
                            @Override
                            public void onSure(Dialog dialog, View view, String content) {
                                if (!TextUtils.isEmpty(content)) {
                                    ModeListBean.InfoBean.ListBean listBean2 = (ModeListBean.InfoBean.ListBean) modeListAdapter.getmData().get(fatherPosition);
                                    loadingShow();
                                    presenter.renameMode(listBean2.getId(), content);
                                    dialog.dismiss();
                                } else ToastUtils.showLong(StringUtils.getString(R.string.goods_allMess));
                            }
                        });
                        delDialog.show();
                        break;
                    // No type extra is sent here, unlike the pos 2001 menu.
                    case 7://模式查看
                        Intent intent3 = new Intent(getContext(), ModelViewActivity.class);
                        intent3.putExtra("modelId", listBean.getId());
                        startActivity(intent3);
                        break;
                    // Index 8 here opens bound devices with modelType as the type string and also
                    // passes the row's app value.
                    case 8:
                        if (pos == 2001 || pos == 2002 || pos == 2007) {
                            Intent intent6 = new Intent(getContext(), ModeDeviceActivity.class);
                            intent6.putExtra("modelId", listBean.getId());
                            intent6.putExtra("type", String.valueOf(modelType));
                            intent6.putExtra("state", listBean.getState());
                            intent6.putExtra("app", listBean.getApp());
                            startActivity(intent6);
                        }
                        break;
                    case 9://查看货道
                        Intent intent4 = new Intent(getContext(), SeeAllShelfActivity.class);
                        intent4.putExtra("modelId", listBean.getId());
                        intent4.putExtra("type", modelType);
                        startActivity(intent4);
                        break;
                    // Opens the coffee material screen without waiting for a result, as the type 3
                    // button does for these machine kinds.
                    case 10:
                        Intent intent5 = new Intent(getContext(), ChooseCoffeeWlActivity.class);
                        intent5.putExtra("modelId", listBean.getId());
                        startActivity(intent5);
                        break;
                    case 11://删除
                        if (pos == 2001 || pos == 2002 || pos == 2007) {
                            delDialog = DialogUtils.customDialog(getContext(), R.string.goods_del_title, R.string.goods_del_title1, R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {
                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    loadingShow();
                                    presenter.delMode(listBean.getId());
                                    dialog.dismiss();
                                }
                            });
                            delDialog.show();
                        }
                        break;
                }
                // Closes the menu after any entry, so confirm dialogs stand on their own.
                Styledialog.dismiss();
            }
        });

        Styledialog.setContentView(inflate);
        Styledialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(getContext()).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(getContext()).getScreenWidth() * 0.9f);
        lp.height = (int) (ScreenSizeUtils.getInstance(getContext()).getScreenHeight() * 0.9f);
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        Styledialog.show();
    }

    /**
     * Releases the ButterKnife bindings and clears the instance reference; the static isCreated
     * flag keeps its value.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        instance = null;
    }
}
