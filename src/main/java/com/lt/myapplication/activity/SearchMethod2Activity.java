/*
 * Shows a second-level menu of record searches and opens the record screen that matches the tapped
 * entry. The intent's "position" code, 6011, 6012 or 6013, picks the toolbar title and which list
 * of menu labels (three, two or three entries) goes into RecordListMenuAdapter. The click listener
 * routes on that same code and on the tapped index, so the order of entries in each label array
 * has to match the order of branches in the listener. Each target is started with "pos" and
 * "member" extras that tell it which kind of record to show.
 */
package com.lt.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.myapplication.R;
import com.lt.myapplication.adapter.RecordListMenuAdapter;
import com.lt.myapplication.base.BaseActivity;

import java.util.Arrays;
import java.util.Objects;

public class SearchMethod2Activity extends BaseActivity {
    Toolbar toolbar;
    TextView toolbarTitle;
    /**
     * Taken from the "position" extra, -1 when it is absent; it chooses both the menu built in
     * onCreate and the routing done on click.
     */
    private int position;
    RecordListMenuAdapter recordListMenuAdapter;
    RecyclerView rvMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchmethod);
        ButterKnife.bind(this);
        position=getIntent().getIntExtra("position",-1);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

        // All three label arrays are built on every launch, but only the one matching position is
        // shown.
        String[]kind1={getString(R.string.YD_blRecord2),getString(R.string.YD_blRecord3),getString(R.string.YD_blRecord4)};
        String[]kind2={getString(R.string.YD_cbRecord1),getString(R.string.YD_cbRecord2)};
        String[]kind3={getString(R.string.YD_bfRecord2),getString(R.string.YD_bfRecord3),getString(R.string.YD_bfRecord4)};
        // 6011 shows three entries under the YD_blRecord1 title; 6012 shows two under
        // YD_cbRecord1, which is also the label of its first entry; 6013 shows three under
        // YD_hsRecord1.
        if (position==6011){
            toolbarTitle.setText(getString(R.string.YD_blRecord1));
            recordListMenuAdapter=new RecordListMenuAdapter(this,Arrays.asList(kind1));
        }else  if (position==6012){
            toolbarTitle.setText(getString(R.string.YD_cbRecord1));
            recordListMenuAdapter=new RecordListMenuAdapter(this,Arrays.asList(kind2));
        }else  if (position==6013){
            toolbarTitle.setText(getString(R.string.YD_hsRecord1));
            recordListMenuAdapter=new RecordListMenuAdapter(this,Arrays.asList(kind3));
        }
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(recordListMenuAdapter);
        recordListMenuAdapter.SetOnclickLister(new RecordListMenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // A fresh intent is built for each tap; only the branch that matches the tapped
                // index fills it in and starts it.
                Intent  intent = new Intent();
                switch (position){
                    // Menu 6011: entry 0 opens NewRecordActivity with pos 2, entry 1 opens
                    // AllmaterialList2Activity with pos 1 and no member extra, and entry 2 opens
                    // WashMachineRecordActivity with pos 2.
                    case 6011:
                        if (pos == 0) {
                            intent.setClass(SearchMethod2Activity.this, NewRecordActivity.class);
                            intent.putExtra("pos", 2);
                            intent.putExtra("member",2);
                            startActivity(intent);
                        }
                        if (pos == 1) {
                            intent.setClass(SearchMethod2Activity.this, AllmaterialList2Activity.class);
                            intent.putExtra("pos", 1);
                            startActivity(intent);
                        }
                        if (pos == 2) {
                            intent.setClass(SearchMethod2Activity.this, WashMachineRecordActivity.class);
                            intent.putExtra("member",2);
                            intent.putExtra("pos", 2);
                            startActivity(intent);
                        }

                        break;
                    // Menu 6012 has only two entries: entry 0 opens AllmaterialListActivity with
                    // pos 1, and entry 1 opens WashMachineRecordActivity with pos 1.
                    case 6012:
                        if (pos == 0) {
                            intent.setClass(SearchMethod2Activity.this, AllmaterialListActivity.class);
                            intent.putExtra("member",2);
                            intent.putExtra("pos", 1);
                            startActivity(intent);
                        }
                        if (pos == 1) {
                            intent.setClass(SearchMethod2Activity.this, WashMachineRecordActivity.class);
                            intent.putExtra("member",2);
                            intent.putExtra("pos", 1);
                            startActivity(intent);
                        }
                        break;

                    // Menu 6013: NewRecordActivity gets pos 3, AllmaterialList3Activity gets pos 1
                    // and WashMachineRecordActivity gets pos 3. Across the three menus,
                    // WashMachineRecordActivity gets pos 2, 1 or 3 for 6011, 6012 or 6013.
                    case 6013:
                        if (pos == 0) {
                            intent.setClass(SearchMethod2Activity.this, NewRecordActivity.class);
                            intent.putExtra("member",2);
                            intent.putExtra("pos", 3);
                            startActivity(intent);
                        }
                        if (pos == 1) {
                            intent.setClass(SearchMethod2Activity.this, AllmaterialList3Activity.class);
                            intent.putExtra("member",2);
                            intent.putExtra("pos", 1);
                            startActivity(intent);
                        }
                        if (pos == 2) {
                            intent.setClass(SearchMethod2Activity.this, WashMachineRecordActivity.class);
                            intent.putExtra("member",2);
                            intent.putExtra("pos", 3);
                            startActivity(intent);
                        }
                        break;
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every menu item, so no item is passed on for further handling.
        return true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        ButterKnife.bind(this).unbind();
    }
}
