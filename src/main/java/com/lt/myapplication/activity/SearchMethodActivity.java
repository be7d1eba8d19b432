/*
 * Shows a submenu of record or sales screens chosen by the integer "position" extra, and opens the
 * screen for the tapped row. onCreate builds four string arrays. For the codes 6011, 6012, 6013 or
 * 6021 it picks one array and a toolbar title, and feeds the array to a RecordListMenuAdapter in a
 * vertical list. The row click handler switches on the same stored position, so the code read at
 * start decides which labels appear and which activity and extras each row index launches.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.myapplication.R;
import com.lt.myapplication.adapter.RecordListMenuAdapter;
import com.lt.myapplication.base.BaseActivity;

import java.util.Arrays;

public class SearchMethodActivity extends BaseActivity {

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    RecordListMenuAdapter recordListMenuAdapter;
    /**
     * Menu code from the launching intent, or -1 when absent; it is read in onCreate and again on
     * every row click.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchmethod);
        ButterKnife.bind(this);
        // The caller must pass one of 6011, 6012, 6013 or 6021, because only those codes assign
        // recordListMenuAdapter before it is attached and given a click listener below.
        position = getIntent().getIntExtra("position", -1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//左上角的返回箭头
        getSupportActionBar().setHomeButtonEnabled(true);//使左上角图标可以点击
        getSupportActionBar().setTitle("");

        // Each array's index order is the row order, and the click handler's intemPosition checks
        // rely on it; for example, in the 6011 list row 2 is YD_blRecord4 and opens
        // MachineBlRecordActivity.
        String[] blListString = {
                getString(R.string.YD_blRecord2),
                getString(R.string.YD_blRecord3),
                getString(R.string.YD_blRecord4),
                getString(R.string.YD_blRecord5),
        };
        String[] cbListString = {
                getString(R.string.YD_cbRecord1),
                getString(R.string.YD_cbRecord2),
                getString(R.string.YD_cbRecord3),
        };
        String[] bfListString = {
                getString(R.string.YD_bfRecord2),
                getString(R.string.YD_bfRecord3),
                getString(R.string.YD_bfRecord4),
                getString(R.string.YD_bfRecord5),
        };
        String[] saleStr={
                getString(R.string.zd_sale1),
                getString(R.string.zd_sale2),
                getString(R.string.zd_sale3),

        };
        // Each code selects a title and one array; 6013 pairs the YD_hsRecord1 title with the bf
        // labels.
        if (position == 6011) {
            toolbarTitle.setText(getString(R.string.YD_blRecord1));
            recordListMenuAdapter = new RecordListMenuAdapter(this, Arrays.asList(blListString));
        } else if (position == 6012) {
            toolbarTitle.setText(getString(R.string.YD_cbRecord1));
            recordListMenuAdapter = new RecordListMenuAdapter(this, Arrays.asList(cbListString));
        } else if (position == 6013) {
            toolbarTitle.setText(getString(R.string.YD_hsRecord1));
            recordListMenuAdapter = new RecordListMenuAdapter(this, Arrays.asList(bfListString));
        }else if(position== 6021){
            toolbarTitle.setText(getString(R.string.zd_sale));
            recordListMenuAdapter=new RecordListMenuAdapter(this,Arrays.asList(saleStr));
        }
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(recordListMenuAdapter);
        // The listener's intemPosition is the tapped row index, while the outer position field,
        // not the row, picks the switch case.
        recordListMenuAdapter.SetOnclickLister(new RecordListMenuAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int intemPosition) {
                Intent intent = new Intent();
                // The pos extra mostly tracks the menu: 2 for 6011, 1 for 6012 and 3 for 6013. So
                // MachineBlRecordActivity, for example, opens with pos 2, 1 or 3 depending on
                // which menu it came from. The AllmaterialList activities are the exception and
                // always get pos 1.
                switch (position) {
                    case 6011:
                        if (intemPosition == 0) {
                            intent.setClass(SearchMethodActivity.this, NewRecordActivity.class);
                            intent.putExtra("pos", 2);
                            startActivity(intent);
                        } else if (intemPosition == 1) {
                            intent.setClass(SearchMethodActivity.this, AllmaterialList2Activity.class);
                            intent.putExtra("pos", 1);
                            startActivity(intent);
                        } else if (intemPosition == 2) {
                            intent.setClass(SearchMethodActivity.this, MachineBlRecordActivity.class);
                            intent.putExtra("pos", 2);
                            startActivity(intent);
                        } else if (intemPosition == 3) {
                            intent.setClass(SearchMethodActivity.this, UserRecordActivity.class);
                            intent.putExtra("pos", 2);
                            startActivity(intent);
                        }
                        break;
                    // The 6012 list has three rows, so indices here run from 0 to 2.
                    case 6012:
                        if (intemPosition == 0) {
                            intent.setClass(SearchMethodActivity.this, AllmaterialListActivity.class);
                            intent.putExtra("pos", 1);
                            startActivity(intent);
                        } else if (intemPosition == 1) {
                            intent.setClass(SearchMethodActivity.this, MachineBlRecordActivity.class);
                            intent.putExtra("pos", 1);
                            startActivity(intent);
                        } else if (intemPosition == 2) {
                            intent.setClass(SearchMethodActivity.this, UserRecordActivity.class);
                            intent.putExtra("pos", 1);
                            startActivity(intent);
                        }
                        break;
                    // Row 0 is checked in its own if, separate from the chain for rows 1 to 3;
                    // each index still opens exactly one screen.
                    case 6013:
                        if (intemPosition == 0) {
                            intent.setClass(SearchMethodActivity.this, NewRecordActivity.class);
                            intent.putExtra("pos", 3);
                            startActivity(intent);
                        }
                        if (intemPosition == 1) {
                            intent.setClass(SearchMethodActivity.this, AllmaterialList3Activity.class);
                            intent.putExtra("pos", 1);
                            startActivity(intent);
                        } else if (intemPosition == 2) {
                            intent.setClass(SearchMethodActivity.this, MachineBlRecordActivity.class);
                            intent.putExtra("pos", 3);
                            startActivity(intent);
                        } else if (intemPosition == 3) {
                            intent.setClass(SearchMethodActivity.this, UserRecordActivity.class);
                            intent.putExtra("pos", 3);
                            startActivity(intent);
                        }
                        break;
                    // Sales rows use different extras: a string role of "2", a "position" code of
                    // 6005 (the same key this activity reads), or pos 1.
                    case 6021:
                        if(intemPosition==0){
                            intent.setClass(SearchMethodActivity.this, PayScaleListActivity.class);
                            intent.putExtra("role","2");
                            startActivity(intent);
                        }else if(intemPosition==1){
                            intent.setClass(SearchMethodActivity.this, SalesMechineActivity.class);
                            intent.putExtra("position", 6005);
                            startActivity(intent);
                        }else if(intemPosition==2){
                            intent.setClass(SearchMethodActivity.this, SaleStatisticMethodActivity.class);
                            intent.putExtra("pos", 1);
                            startActivity(intent);
                        }

                        break;
                }
            }
        });

    }

    /**
     * Returns true for every item, so all menu selections count as handled; only the home arrow
     * closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again yields an Unbinder, and unbinding it clears the view fields bound in
        // onCreate.
        ButterKnife.bind(this).unbind();
    }
}
