/*
 * Lets the user pick a language for a model. The presenter's list query fills a RecyclerView
 * through Refrash, and tapping an item either opens SeeLanguageActivity or saves the choice with
 * saveLanguage. saveSuccess then re-runs the list query. The field position tracks which level is
 * shown: 1 for the language list, 2 for the detail list set by RefrashMes. The home button either
 * steps back from 2 to 1 or finishes, and if a list item was tapped, finishing returns result code
 * 313 with fatherPosition, name and language.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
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

import com.lt.Utils.DialogUtils;
import com.lt.myapplication.MVP.contract.activity.LanguageContract;
import com.lt.myapplication.MVP.presenter.activity.LanguagePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.LanguageAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.LanguageFLListBean;
import com.lt.myapplication.json_bean.LanguageListBean;
import com.lt.myapplication.json_bean.LanguageMesBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LanguageActivity extends BaseActivity implements LanguageContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    TextView toolbar_menu;
    @BindView(R.id.tv_upData)
    TextView tv_upData;
    @BindView(R.id.rv_status)
    RecyclerView rv_status;

    LanguageContract.Presenter presenter;

    List<Object> objects;

    LanguageAdapter languageAdapter;

    private QMUITipDialog loadingDialog;
    Dialog dialog;

    /**
     * 多语言点中的ID
     */
    int languageId=-1;
    /**
     * Read from the intent and handed back unchanged in the 313 result so the caller can find its
     * row; it is 0 when the extra is absent.
     */
    int fatherPosition;
    /**
     * Model id sent with every saveLanguage call; it is 0 when the extra is missing.
     */
    int modelId;
    String name;
    String language;
    /**
     * Set to 1 while the language list is shown and 2 after RefrashMes shows details;
     * onOptionsItemSelected uses it to choose between finishing and going back one level.
     */
    int position=1;
    /**
     * Set only by the click listener built in Refrash; while it is false, leaving the screen sets
     * no result.
     */
    boolean isClick=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent=getIntent();
        // These extras seed the state that the list adapter receives and that the 313 result
        // returns.
        modelId=intent.getIntExtra("modelId",0);
        fatherPosition=intent.getIntExtra("fatherPosition",0);
        language=intent.getStringExtra("language");
        name=intent.getStringExtra("name");
        toolbar_title.setText(getString(R.string.mode1_languageTitle));
        tv_upData.setVisibility(View.GONE);
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
            if (position==1){
                if (isClick){
                    Intent intent=new Intent();
                    intent.putExtra("fatherPosition",fatherPosition);
                    intent.putExtra("name",name);
                    intent.putExtra("language",language);
                    setResult(313,intent);
                }
                finish();
            }else {
                // Going back rebuilds the list level from the cached objects without a new
                // request. This listener does not set isClick, and for type 1 it calls
                // searchLanguageMes instead of opening SeeLanguageActivity.
                position=1;
                toolbar_menu.setVisibility(View.GONE);
                languageAdapter=new LanguageAdapter(this,objects,position,language);
                rv_status.setLayoutManager(new LinearLayoutManager(this));
                rv_status.setAdapter(languageAdapter);
                languageAdapter.SetOnclickLister(new LanguageAdapter.OnItemClickListerner() {
                    @Override
                    public void onClick(View view,  int data,int type) {
                        loadingShow();
                        LanguageListBean.InfoBean infoBean= (LanguageListBean.InfoBean) languageAdapter.getmData().get(data);
                        languageId=infoBean.getLanguage_id();
                        // Holds the selected id as a decimal string, so id 7 becomes "7"; this
                        // value goes to the adapter and into the result.
                        language=""+languageId;
                        name=infoBean.getName();
                        if (type==1){
                            presenter.searchLanguageMes(infoBean.getLanguage_id());
                        }else {
                            presenter.saveLanguage(modelId,""+languageId);
                        }

                    }
                });
            }
        }
        // Returns true for every menu item, not just home.
        return true;
    }

    /**
     * Creates the presenter before any callback can use it; the list query's answer arrives
     * through Refrash.
     */
    public void initData(){
        presenter=new LanguagePresenter(this);
        loadingShow();
        presenter.searchOrderList();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void Refrash(List<LanguageListBean.InfoBean> list) {
        // Keeps a copy of the list in objects so the back button can rebuild this level without
        // asking the presenter again.
        objects=new ArrayList<>(list);
        position=1;
        toolbar_menu.setVisibility(View.GONE);
        languageAdapter=new LanguageAdapter(this,objects,position,language);
        rv_status.setLayoutManager(new LinearLayoutManager(this));
        rv_status.setAdapter(languageAdapter);
        languageAdapter.SetOnclickLister(new LanguageAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view,  int data,int type) {
                loadingShow();
                LanguageListBean.InfoBean infoBean= (LanguageListBean.InfoBean) languageAdapter.getmData().get(data);
                languageId=infoBean.getLanguage_id();
                language=""+languageId;
                name=infoBean.getName();
                isClick=true;
                if (type==1){
                    // Dismisses the spinner at once because opening SeeLanguageActivity issues no
                    // request; the other type leaves it showing while saveLanguage runs.
                    loadingDismiss();
                    Intent intent=new Intent(LanguageActivity.this,SeeLanguageActivity.class);
                    intent.putExtra("languageId",languageId);
                    startActivity(intent);
                }else {
                  presenter.saveLanguage(modelId,""+languageId);
                }
            }
        });
    }

    @Override
    public void RefrashMes(LanguageFLListBean.InfoBean infoBean) {

    }

    /**
     * Shows the detail list as level 2 and reveals the toolbar menu. Its items ignore clicks, so
     * choosing from here goes through onClick on toolbar_menu.
     */
    public void RefrashMes(List<LanguageMesBean.InfoBean> list) {
        position=2;
        toolbar_menu.setVisibility(View.VISIBLE);
        toolbar_menu.setText(getString(R.string.mode1_choose));
        // A local list, so the objects field still holds the language list for back navigation.
        ArrayList<Object> objects=new ArrayList<>(list);
        languageAdapter=new LanguageAdapter(this,objects,position,language);
        rv_status.setLayoutManager(new LinearLayoutManager(this));
        rv_status.setAdapter(languageAdapter);
        languageAdapter.SetOnclickLister(new LanguageAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int data,int type) {

            }
        });

    }

    @Override
    public void saveSuccess() {
        // After a save, reloads the language list, which resets the screen to level 1 through
        // Refrash.
        presenter.searchOrderList();
    }

    /**
     * Saves languageId, the last item tapped; if nothing was tapped it still holds -1.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.toolbar_menu:
                loadingShow();
                presenter.saveLanguage(modelId,""+languageId);
                break;
        }
    }

    @Override
    public void loadingShow() {
        // Builds the dialog on the first call and shows the same one afterwards.
        if (loadingDialog==null){
            loadingDialog=DialogUtils.getLoadingDialog(R.string.login_wait,this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        // Does nothing when the dialog was never created or is already hidden.
        if (loadingDialog!=null){
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }
    }
}
