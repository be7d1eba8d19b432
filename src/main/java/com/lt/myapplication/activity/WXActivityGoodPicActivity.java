/*
 * A two-column goods picker: the incoming list is copied into mList, which the adapter both shows
 * and edits in place. Confirming scans mList for isSelect == 1 and returns it to the caller,
 * together with the selected ids. The back arrow finishes with no result set, so the caller gets
 * its default cancel result instead of code 333.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lt.Utils.Utils;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.wxAddGoodPicAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.WXGoodPicListBean;
import com.lt.myapplication.view.MyDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Picks the goods an activity or coupon applies to. The "info" extra is the full goods list with
 * each item's isSelect flag; tapping a tile flips it. Confirming returns result code 333 with the
 * whole list as "mList" and the selected ids as "goodsIds" (each id followed by a comma).
 */
public class WXActivityGoodPicActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.tv_noMess)
    TextView tv_noMess;

    wxAddGoodPicAdapter menuAdapter;
    /**
     * The same list object is handed to the adapter, so selection flags it flips are seen here
     * without any copy or callback.
     */
    ArrayList<WXGoodPicListBean.InfoBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_activity_good_pic);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        toolbar_title.setText(getString(R.string.YD_chooseGood));

        // Unchecked cast of a Serializable extra. A missing extra gives null and leaves mList
        // empty, and an extra of another type would fail with a ClassCastException.
        List<WXGoodPicListBean.InfoBean.ListBean> info = (List<WXGoodPicListBean.InfoBean.ListBean>) getIntent().getSerializableExtra("info");
        if (info != null) {
            mList.addAll(info);
        }
        // The "no data" label shows only when nothing was passed in. It is not updated later
        // because the list never shrinks on this screen.
        tv_noMess.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);

        menuAdapter = new wxAddGoodPicAdapter(this, mList);
        rv_menu.setLayoutManager(new GridLayoutManager(this, 2));
        rv_menu.setAdapter(menuAdapter);
        // The margin comes from a dimension resource, cast to int, which drops any fraction of a
        // pixel.
        rv_menu.addItemDecoration(new MyDecoration().setMargin((int) Utils.getDimen(R.dimen.activity_horizontal_margin1)));
        // The adapter flips the tapped item's isSelect itself after calling the listener.
        menuAdapter.SetOnclickLister(new wxAddGoodPicAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, WXGoodPicListBean.InfoBean.ListBean content, int position) {
            }
        });
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked(View view) {
        // Example: ids 3, 5 and 7 with only 3 and 7 selected give "3,7,"; with none selected the
        // extra is the empty string.
        String goodsIds = "";
        for (WXGoodPicListBean.InfoBean.ListBean listBean : mList) {
            if (listBean.getIsSelect() == 1) {
                goodsIds = goodsIds + listBean.getId() + ",";
            }
        }
        Intent intent = new Intent();
        // mList is an ArrayList of Serializable beans, so it goes as a Serializable extra; the
        // caller gets back every item with its current flag.
        intent.putExtra("mList", mList);
        intent.putExtra("goodsIds", goodsIds);
        // The caller must check for code 333 to tell a confirmed pick from backing out.
        setResult(333, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, so no item falls through to the superclass handler.
        return true;
    }
}
