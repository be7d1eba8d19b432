/*
 * Lets the user pick machines that need restocking and hands the picked ones to
 * ShouldAddListActivity. On creation it sends searchOrderList with an empty code, and the
 * presenter answers through setList. setList refills the shared mList from one of the presenter's
 * three child lists, chosen by machineType. The three category buttons change machineType and
 * refill the same list. The search box, search icon and close icon send searchOrderList again,
 * with the typed code or with an empty one. The generated binding class routes every bound view's
 * press to onClick, so initData must have created the presenter before any tap.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.CommonUtils;
import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.ShouldAddGoodContract;
import com.lt.myapplication.MVP.presenter.activity.ShouldAddGoodPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ShouldAddMainAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ShouldAddGoodListBean;
import com.lt.myapplication.json_bean.ShouldAddGoodtBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Objects;

public class ShouldAddGoodActivity extends BaseActivity implements ShouldAddGoodContract.View {

    Toolbar toolbar;
    TextView toolbar_title;
    Button btn_coffee;
    Button btn_code;
    Button btn_tea;
    EditText etShAddGood;
    TextView toolbarSave;
    ImageView ivSearch;
    ImageView ivClose;
    RelativeLayout rlSearch;
    LinearLayout rlTitle;
    RecyclerView mRvList;
    TextView btnMakeList;
    private QMUITipDialog loadingDialog;
    // "1" coffee, "2" tea, "3" frozen
    String machineType = "1";
    ShouldAddMainAdapter mAdapter;
    ShouldAddGoodContract.Presenter presenter;
    /**
     * The code last passed to searchOrderList. It is empty on the first load and after the close
     * icon is tapped.
     */
    String machineCode = "";
    /**
     * The one list the adapter was built on. It is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing it and notifyDataSetChanged is enough to redraw.
     */
    private ArrayList<ShouldAddGoodtBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_should_add_good);
        // Must run before setSupportActionBar and every other view access, because the view fields
        // stay null until the binding assigns them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // initData creates the presenter, which the editor listener set below and every later
        // click depend on.
        initData();
        // The save text view is hidden on this screen even though the binding attaches onClick to
        // it.
        toolbarSave.setVisibility(View.GONE);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is handed mList itself, not a copy, which is why every refill goes through
        // clear and addAll.
        mAdapter = new ShouldAddMainAdapter(R.layout.item_should_add_child, mList);

        mRvList.setAdapter(mAdapter);
        etShAddGood.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returns true). Any other editor
                // action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank or spaces-only entry shows a hint instead of searching. The code
                    // that is sent is the raw text, including any leading or trailing spaces.
                    if (!TextUtils.isEmpty(etShAddGood.getText().toString().trim())) {
                        loadingShow();
                        machineCode = etShAddGood.getText().toString();
                        presenter.searchOrderList(machineCode);
                    } else {
                        toast(getString(R.string.wChat_search));
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setList(ShouldAddGoodListBean.InfoBean list) {
        mList.clear();
        if ("2".equals(machineType)) {
            mList.addAll(presenter.getTeaChild());
        } else if ("3".equals(machineType)) {
            mList.addAll(presenter.getFrozenChild());
        } else {
            mList.addAll(presenter.getCoffeeChild());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow closes the screen, hiding the soft keyboard first if it is open.
        // Every menu item, handled or not, reports true.
        if (item.getItemId() == android.R.id.home) {
            if (CommonUtils.isShowSoftInput(this))
                CommonUtils.hideSoftInput(this, etShAddGood);
            finish();
        }
        return true;
    }

    /**
     * Creates the presenter before the first search and shows the loading dialog; the presenter is
     * expected to call loadingDismiss and setList when done.
     */
    public void initData() {
        presenter = new ShouldAddGoodPresenter(this);
        loadingShow();
        presenter.searchOrderList(machineCode);
    }

    @Override
    public void loadingShow() {
        // The dialog is built once and reused on later searches.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    @Override
    public void loadingDismiss() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Single handler for all bound views, dispatched on the view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // The chosen category button gets button_bg with white text, and the other two get
            // button_bg1 with black text. The list is then refilled from the matching presenter
            // list.
            case R.id.btn_tea:
                btn_tea.setBackground(getDrawable(R.drawable.button_bg));
                btn_tea.setTextColor(getResources().getColor(R.color.white));
                btn_coffee.setBackground(getDrawable(R.drawable.button_bg1));
                btn_coffee.setTextColor(getResources().getColor(R.color.login_black));
                btn_code.setBackground(getDrawable(R.drawable.button_bg1));
                btn_code.setTextColor(getResources().getColor(R.color.login_black));
                mList.clear();
                mList.addAll(presenter.getTeaChild());
                mAdapter.notifyDataSetChanged();
                // Recorded after the refill; setList and the make-list branch read it later.
                machineType = "2";
                break;
            case R.id.btn_code:
                btn_code.setBackground(getDrawable(R.drawable.button_bg));
                btn_code.setTextColor(getResources().getColor(R.color.white));
                btn_tea.setBackground(getDrawable(R.drawable.button_bg1));
                btn_tea.setTextColor(getResources().getColor(R.color.login_black));
                btn_coffee.setBackground(getDrawable(R.drawable.button_bg1));
                btn_coffee.setTextColor(getResources().getColor(R.color.login_black));
                mList.clear();
                mList.addAll(presenter.getFrozenChild());
                mAdapter.notifyDataSetChanged();
                machineType = "3";
                break;
            case R.id.btn_coffee:
                btn_coffee.setBackground(getDrawable(R.drawable.button_bg));
                btn_coffee.setTextColor(getResources().getColor(R.color.white));
                btn_code.setBackground(getDrawable(R.drawable.button_bg1));
                btn_code.setTextColor(getResources().getColor(R.color.login_black));
                btn_tea.setBackground(getDrawable(R.drawable.button_bg1));
                btn_tea.setTextColor(getResources().getColor(R.color.login_black));
                mList.clear();
                mList.addAll(presenter.getCoffeeChild());
                mAdapter.notifyDataSetChanged();
                machineType = "1";
                break;
            case R.id.toolbar_save:
                startActivity(GoodsListActivity.class);
                break;
            case R.id.btn_makeList:
                // An empty list shows a hint and stops. Otherwise only rows whose check flag is
                // set are collected, with code and address taken from the same row, so the two
                // lists stay index-aligned.
                if (mList.size() == 0) {
                    toast(R.string.search_finish1);
                    return;
                } else {
                    ArrayList<String> machines = new ArrayList<>();
                    ArrayList<String> addresses = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getIsCheck()) {
                            machines.add(mList.get(i).getMachineCode());
                            addresses.add(mList.get(i).getAddress());
                        }
                    }
                    // Both lists grow together, so either size being zero means no row was
                    // checked.
                    if (machines.size() == 0 || addresses.size() == 0) {
                        toast(R.string.model_chooseJQ);
                        return;
                    } else {
                        // Joins codes with a trailing comma. For example, checked rows "A" and "C"
                        // give "A,C,". This string goes out as machineCodes next to the list form
                        // and the current machineType.
                        String machine = "";
                        for (String anAll : machines) {
                            machine += anAll + ",";
                        }
                        Intent intent = new Intent(this, ShouldAddListActivity.class);
                        intent.putExtra("machineType", machineType);
                        intent.putExtra("machineCodes", machine);
                        intent.putStringArrayListExtra("machineCodeList", machines);
                        intent.putStringArrayListExtra("addressList", addresses);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_close:
                // Clears both the stored code and the box, then searches again with an empty code.
                machineCode = "";
                etShAddGood.setText("");
                loadingShow();
                presenter.searchOrderList(machineCode);
                break;
            case R.id.iv_search:
                // Reads the box without trimming or an emptiness check. The binding calls
                // onViewClicked right after this, which clears the box, so the text must be read
                // here first.
                machineCode = etShAddGood.getText().toString();
                loadingShow();
                presenter.searchOrderList(machineCode);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Creates a fresh binding and immediately unbinds it. This nulls the view fields and
        // removes the click listeners.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    /**
     * Called by the binding after onClick for the search icon only, so the box empties once its
     * text has been sent.
     */
    public void onViewClicked() {
        etShAddGood.setText("");
    }
}
