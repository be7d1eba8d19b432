/*
 * Lets the user pick a shelf type (6, 7 or 8) from a bottom menu dialog, shows that type's MyShelf
 * items in a horizontal RecyclerView, lets the user change the selected item's length, and sends
 * the operator code, type and list through the presenter. The field type stays 0 until a menu
 * choice is made, and the menu choice always builds the adapter. Every button except the menu row
 * checks type first, so the adapter exists whenever those buttons use it. The list's width is
 * measured once after the first layout and passed to each new adapter. A successful upload closes
 * the screen with result code 121.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.AddShelfContract;
import com.lt.myapplication.MVP.presenter.activity.AddShelfPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddShelfListAdapter;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.MyShelf;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddShelfActivity extends BaseActivity implements AddShelfContract.View {


    /**
     * The views from here to tvUpData are filled in by AddShelfActivity_ViewBinding when
     * ButterKnife.bind runs, and its unbind sets them back to null.
     */
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvSearchOperatorCode;
    EditText etSearchOperatorCode;
    View view1;
    TextView tvSearchShelfT;
    TextView tvSearchShelf;
    RelativeLayout rl_choose;
    View view2;
    RecyclerView rvShelf;
    TextView tvAdd;
    TextView tvDel;
    LinearLayout liButton;
    RelativeLayout rlSearchOperatorCode;
    TextView tvUpData;

    /**
     * Created in onCreate. It supplies the menu labels and the shelf lists for a type, and it
     * performs the upload.
     */
    AddShelfContract.Presenter presenter;
    /**
     * Pixel width of rvShelf. It is 0 until the first global layout pass sets it, and it is passed
     * to every AddShelfListAdapter built afterwards.
     */
    private int width;
    private QMUITipDialog loadingDialog;
    AddShelfListAdapter addShelfListAdapter;
    /**
     * The menu dialog is rebuilt as a new instance on each tap of rl_choose.
     */
    Dialog Styledialog;
    /**
     * Replaced in onCreate by the presenter's menu labels. Rows 0 to 2 of the menu built from it
     * map to types 6 to 8.
     */
    List<String> strings=new ArrayList<>();
    /**
     * Chosen shelf type: 0 means nothing has been chosen yet, otherwise 6, 7 or 8 as set by the
     * menu dialog.
     */
    private int type=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addshelf);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        presenter=new AddShelfPresenter(this);
        strings=presenter.getMenuString();
        //获取控件宽度
        rvShelf.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed before reading the width, so it runs only once and later
                // layout passes do not overwrite width.
                rvShelf.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                width = rvShelf.getWidth();
                Log.e(TAG,"onGlobalLayout: __>"+width);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int menuId = item.getItemId();
        // Only the home arrow finishes the screen, yet every item is reported as handled by
        // returning true.
        if (menuId == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void loadingShow() {

        // The dialog is built on the first call and reused afterwards, so repeated calls show the
        // same instance.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, AddShelfActivity.this);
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
    public void addSuccess() {
        // Result code 121 lets the calling screen see that the upload succeeded before this screen
        // closes.
        setResult(121);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    /**
     * Receives the clicks forwarded by the listeners set in AddShelfActivity_ViewBinding, and the
     * ids switched on are the ones wired there.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose:
                customDialog1(strings);
                break;
            case R.id.tv_add:
                // tv_add asks the presenter for a list derived from the selected position. Without
                // a chosen type it only shows a prompt toast.
                if(type!=0){
                    RefrashAdpter(type,1);
                }else{
                    toast(getString(R.string.dialog_choose));
                }
                break;
            case R.id.tv_del:
                if(type!=0){
                    // tv_del replaces the list with the presenter's list for the current type,
                    // with position 0 selected.
                    RefrashAdpter(type,0);
                }else{
                    toast(getString(R.string.dialog_choose));
                }
                break;
            case R.id.tv_add1:
                if(type!=0){
                    // tv_add1 shortens the selected item by one but never below 1, so a length of
                    // 3 becomes 2 and a length of 1 stays 1.
                    MyShelf m= addShelfListAdapter.getmData().get(addShelfListAdapter.getSelectedPos());
                    int line= m.getLength();
                    if(line>1){
                        m.setLength(line-1);
                        UpdateSize(m);
                    }
                }else{
                    toast(getString(R.string.dialog_choose));
                }

                break;
            case R.id.tv_del1:
                if(type!=0){
                    MyShelf m1= addShelfListAdapter.getmData().get(addShelfListAdapter.getSelectedPos());
                    int line1= m1.getLength();
                    // tv_del1 lengthens the selected item by one up to 8, so 7 becomes 8 and 8
                    // stays 8. Together with tv_add1 this keeps a length that starts within 1..8
                    // inside that range.
                    if(line1<8){
                        m1.setLength(line1+1);
                        UpdateSize(m1);
                    }
                }else{
                    toast(getString(R.string.dialog_choose));
                }

                break;
            case R.id.tv_upData:
                // Both a chosen type and a non-empty operator code are required. If either is
                // missing, the same error toast appears and nothing is sent.
                if(type==0){
                    toast(getString(R.string.error_null));
                    return;
                }
                if(TextUtils.isEmpty(etSearchOperatorCode.getText())){
                    toast(getString(R.string.error_null));
                    return;
                }
                //提交

                loadingShow();
                // The type is sent as text, so type 7 becomes "7", together with the adapter's
                // current list.
                presenter.Updating(etSearchOperatorCode.getText().toString(),type+"",addShelfListAdapter.getmData());
                break;
        }
    }

    /**
     * Pushes an edited item back into the adapter so its row is redrawn; nothing happens if no
     * adapter exists yet.
     */
    private void UpdateSize(MyShelf myShelf) {
        if(addShelfListAdapter!=null){
            addShelfListAdapter.update(myShelf);
        }
    }

    /**
     * mType 0 builds a fresh adapter from the presenter's list for type1 with position 0 selected.
     * mType 1 asks the presenter for a list built from the selected position, the item count and
     * the current data, and keeps that position selected. If that list is null, or mType is any
     * other value, the old adapter is kept. In every case the adapter is reattached with a new
     * horizontal layout manager and the width measured so far.
     */
    private void RefrashAdpter(int type1, int mType) {

        if(mType==0){
               addShelfListAdapter = new AddShelfListAdapter(this,presenter.getMySelf(type1),0,width);
        }else if(mType==1){
            int pos=addShelfListAdapter.getSelectedPos();
            int count=addShelfListAdapter.getItemCount();
            List<MyShelf> mydata=addShelfListAdapter.getmData();
            List<MyShelf> myShelves1=presenter.getMySelf(pos,count,mydata);
            if(myShelves1!=null){
                addShelfListAdapter = new AddShelfListAdapter(this,myShelves1,pos,width);
            }
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShelf.setLayoutManager(linearLayoutManager);
        rvShelf.setAdapter(addShelfListAdapter);
        // Item clicks are accepted but do nothing on this screen.
        addShelfListAdapter.SetOnclickLister(new AddShelfListAdapter.OnItemClickListerner() {
            @Override
            public void onClick(View view, int pos) {
            }
        });
    }


    /**
     * Builds and shows the shelf-type menu. Picking a row sets type, rebuilds the list and closes
     * the dialog.
     */
    private void customDialog1(List<String> strings) {

        Styledialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rvMenu = inflate.findViewById(R.id.rv_menu);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        RelativeLayout rl_mode=inflate.findViewById(R.id.rl_mode);
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, strings);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(menuAdapter);

        iv_close.setVisibility(View.VISIBLE);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Styledialog.isShowing()&&Styledialog!=null) {
                    Styledialog.dismiss();
                }
            }
        });

        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                // Positions 0, 1 and 2 map to types 6, 7 and 8 and display the same digit. Any
                // other position leaves type as it was before the list is rebuilt.
                switch (pos){
                    case 0:
                        tvSearchShelf.setText("6");
                        type=6;
                        break;
                    case 1:
                        tvSearchShelf.setText("7");
                        type=7;
                        break;
                    case 2:
                        tvSearchShelf.setText("8");
                        type=8;
                        break;
                }
                RefrashAdpter(type,0);
                Styledialog.dismiss();
            }
        });

        Styledialog.setContentView(inflate);
        Styledialog.setCanceledOnTouchOutside(true);

        // Sizes are relative to the screen. On a 1080x1920 screen the window is 972 wide and 960
        // high, anchored at the bottom, with content at least 480 high.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = Styledialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.9f);
        params.height = (int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.5f);
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);
        Styledialog.show();
    }

}
