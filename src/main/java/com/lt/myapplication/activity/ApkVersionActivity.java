/*
 * Shows an expandable list of three groups holding 3, 2 and 5 check items, built locally from
 * default TestBean.One objects. The data goes to ApkVersion2Adapter; tapping a child flips that
 * item's checked flag in the data and copies it to the row's CheckBox, while group taps keep the
 * list's default expand and collapse. The toolbar's home button closes the screen.
 */
package com.lt.myapplication.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.myapplication.R;
import com.lt.myapplication.adapter.ApkVersion2Adapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.TestBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApkVersionActivity extends BaseActivity {


    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Built in initView; the child click handler reads its data back through getmListData to find
     * the tapped item.
     */
    private ApkVersion2Adapter version2Adapter;

    private TestBean.One currentData;//当前更新的数据
    private int mGroupPosition=0;
    private int mChildPosition=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk_version);
        // Binding must run before setSupportActionBar, which uses the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        initView();
    }


    /**
     * Groups are added as testBean1, testBean2, testBean, so group 0 holds c1 to c3, group 1 holds
     * c4 and c5, and group 2 holds k1 to k5.
     */
    public void initView() {
        List<TestBean.One> data1=new ArrayList<>();
        List<TestBean.One> data2=new ArrayList<>();
        List<TestBean.One> data3=new ArrayList<>();
        List<TestBean> data = new ArrayList<>();
        TestBean testBean1=new TestBean();
        TestBean.One c1=new TestBean.One();
        TestBean.One c2=new TestBean.One();
        TestBean.One c3=new TestBean.One();
        data1.add(c1);
        data1.add(c2);
        data1.add(c3);
        testBean1.setOneList(data1);
        TestBean testBean2=new TestBean();
        TestBean.One c4=new TestBean.One();
        TestBean.One c5=new TestBean.One();
        data2.add(c4);
        data2.add(c5);
        testBean2.setOneList(data2);

        TestBean testBean=new TestBean();
        TestBean.One k1=new TestBean.One();
        TestBean.One k2=new TestBean.One();
        TestBean.One k3=new TestBean.One();
        TestBean.One k4=new TestBean.One();
        TestBean.One k5=new TestBean.One();
        data3.add(k1);
        data3.add(k2);
        data3.add(k3);
        data3.add(k4);
        data3.add(k5);
        testBean.setOneList(data3);

        data.add(testBean1);
        data.add(testBean2);
        data.add(testBean);

        version2Adapter=new ApkVersion2Adapter(data,this);
        expandableListView.setAdapter(version2Adapter);
        //取消原来的图标
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click unhandled, so the list expands or collapses the
                // group itself.
                return false;
            }
        });
        //监听当点击的等级标题时
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Positions index straight into the adapter's lists in the order built above:
                // group 2, child 4 is k5.
                TestBean.One data = version2Adapter.getmListData().get(groupPosition).getOneList().get(childPosition);
                // The model is flipped first and the box is set from it, so both show the same
                // state.
                data.setChecked(!data.isChecked());
                // The row layout needs a CheckBox with id cb; without one findViewById returns
                // null and setChecked throws.
                CheckBox checkBox = v.findViewById(R.id.cb);
                checkBox.setChecked(data.isChecked());

                // Returning false reports the child click as not handled.
                return false;
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item reports handled; only home has an effect.
        return true;
    }



}
