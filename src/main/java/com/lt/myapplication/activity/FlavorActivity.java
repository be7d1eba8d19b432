/*
 * Shows the tastes that can be added to one goods item of a model, lets the user tick them one by
 * one or all at once, and submits the ticked ones. onCreate reads goodsId and modelId from the
 * intent and asks the presenter for the list, which comes back through setTasteList and refills
 * mList, the list the adapter draws. Row clicks, the row checkbox and the select-all box all write
 * the check flags in mList, then call setCbState to keep the select-all box and its label in step.
 * The submit button sends the ticked rows through flavorEdit; on editFlavorSuccess the screen asks
 * ChangeModeActivity to search again and closes.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.OKhttpHeanInfo;
import com.lt.myapplication.MVP.contract.activity.ChangeModeContract;
import com.lt.myapplication.MVP.presenter.activity.ChangeModePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.FavorAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.ChooseTasteBean;
import com.lt.myapplication.json_bean.GoodsMessXQListBean;
import com.lt.myapplication.json_bean.GoodsTasteBean;
import com.lt.myapplication.json_bean.HasGoodsListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Title:FlavorActivity
 * <p>
 * Description: 选择并添加口味
 */
public class FlavorActivity extends BaseActivity implements ChangeModeContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.cb_invoicing)
    CheckBox mCbInvoicing;
    @BindView(R.id.bt_device_make)
    Button mBtDeviceMake;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    /**
     * Created on the first loadingShow and reused afterwards, so repeated calls show the same
     * dialog instead of stacking new ones.
     */
    private QMUITipDialog loadingDialog;
    ChangeModeContract.Presenter presenter;

    private int goodsId;//口味列表要请求的一个参数
    private int modelId;//请求口味列表和递交所有的参数
    /**
     * Handed to FavorAdapter in initView and afterwards only cleared, refilled or edited, never
     * reassigned; each item's check flag is the only record of what is selected.
     */
    private ArrayList<GoodsTasteBean.InfoBean> mList = new ArrayList<>();
    private FavorAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flavor);
        ButterKnife.bind(this);
        // -1 is the default when an extra is absent, so a missing goodsId or modelId closes the
        // screen before the presenter exists and before any request is made.
        goodsId = getIntent().getIntExtra("goodsId", -1);
        modelId = getIntent().getIntExtra("modelId", -1);
        if (goodsId == -1 || modelId == -1) {
            finish();
            return;
        }
        // Must be created before initData, which calls it at once.
        presenter = new ChangeModePresenter(this);
        initView();
        initData();
    }

    private void initView() {
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is expected to be
        // there.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        mAdapter = new FavorAdapter(R.layout.item_operation_tool, mList);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on the row body does not toggle the row's checkbox by itself, so the
                // flag is flipped here, setCbState(true) rescans all rows for the select-all box,
                // and notifyDataSetChanged redraws the checkbox.
                mList.get(position).setCheck(!mList.get(position).isCheck());
                setCbState(true);
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The checkbox has already toggled itself, so its state is copied into the item
                // and no redraw is needed.
                if (view.getId() == R.id.cb_check) {
                    CheckBox cb = (CheckBox) view;
                    mList.get(position).setCheck(cb.isChecked());
                    setCbState(true);
                }
            }
        });

    }

    private void initData() {
        // goodsId and modelId are the two keys the taste list request sends.
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("modelId", modelId);
        presenter.getAvailableList(map);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_invoicing:
                // With no rows there is nothing to select, so the box is forced back to unchecked
                // and setCbState(false) resets its label to select-all.
                if (mList.size() == 0) {
                    ToastUtils.showLong(StringUtils.getString(R.string.is_no_taste));
                    mCbInvoicing.setChecked(false);
                    setCbState(false);
                    return;
                }
                // Pushes the box's new state onto every row; setCbState(false) then only refreshes
                // the label, since the rows now match the box and no rescan is needed.
                setListCheck(mCbInvoicing.isChecked());
                setCbState(false);
                break;
            case R.id.bt_device_make:
                if (mList.size() == 0) {
                    ToastUtils.showLong(StringUtils.getString(R.string.is_no_taste));
                    return;
                }
                ArrayList<ChooseTasteBean> s = getSubmitString();
                // Rows exist but none is ticked, so nothing is sent.
                if (s.size() == 0) {
                    ToastUtils.showLong(StringUtils.getString(R.string.please_select_the_flavor_you_want_to_add_first));
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("modelId", modelId);
                map.put("goodsId", goodsId);
                map.put("type", 1);
                // The ticked tastes go as a trimmed JSON array passed through
                // OKhttpHeanInfo.encodeHeadInfo, beside the ids and type in the map; success
                // arrives in editFlavorSuccess.
                presenter.flavorEdit(map, OKhttpHeanInfo.encodeHeadInfo(JSON.toJSONString(s).trim()));
                break;

        }

    }

    private void setListCheck(boolean ischeck) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setCheck(ischeck);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps list order and takes only ticked rows: if rows with ids 5, 7 and 9 have only 5 and 9
     * ticked, the result holds two beans with tasteId "5" and "9", each with its row's name and
     * url.
     */
    private ArrayList<ChooseTasteBean> getSubmitString() {
        ArrayList<ChooseTasteBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()) {
                ChooseTasteBean bean = new ChooseTasteBean();
                bean.setTasteName(mList.get(i).getTasteName());
                bean.setTasteUrl(mList.get(i).getTasteUrl());
                bean.setTasteId(String.valueOf(mList.get(i).getId()));
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 根据列表勾选情况更新全选框的状态和文字
     */
    private void setCbState(boolean isNeedAll) {
        // The scan stops at the first unticked row; if none is found isAll stays true, which for
        // an empty list also means checked, so callers pass false when there are no rows.
        if (isNeedAll) {
            boolean isAll = true;
            for (int i = 0; i < mList.size(); i++) {
                if (!mList.get(i).isCheck()) {
                    isAll = false;
                    mCbInvoicing.setChecked(false);
                    break;
                }
            }
            if (isAll)
                mCbInvoicing.setChecked(true);
        }

        // A checked box offers reverse selection, an unchecked one offers select all.
        mCbInvoicing.setText(StringUtils.getString(mCbInvoicing.isChecked() ? R.string.reverse_selection : R.string.select_all));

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
        // Only dismisses a dialog that exists and is showing, so it is harmless before any
        // loadingShow.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void addSuccess(String price, int position) {
    }

    @Override
    public void editFlavorSuccess(int position) {
        // The other screen's instance may be gone; when present it searches again so it shows the
        // edited tastes before this screen closes.
        if (ChangeModeActivity.getInstance() != null) {
            ChangeModeActivity.getInstance().search();
        }
        finish();
    }

    @Override
    public void setTasteList(List<GoodsTasteBean.InfoBean> t) {
        // An empty result still goes on to clear mList, so tastes from an earlier load do not stay
        // on screen.
        if (t.size() == 0) {
            ToastUtils.showLong(StringUtils.getString(R.string.is_no_taste));
        }
        // Sets the select-all box from the check flags the tastes came with; an empty list leaves
        // it unchecked.
        mList.clear();
        mList.addAll(t);
        mCbInvoicing.setChecked(false);
        // Rescans only when there are rows, because an empty scan would tick the box.
        setCbState(t.size() != 0);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refrashGoods(GoodsMessXQListBean.InfoBean infoBean) {
    }

    @Override
    public void setList(List<HasGoodsListBean.InfoBean.ListBean> list) {
    }

    @Override
    public void upDatePic(String s) {
    }


}
