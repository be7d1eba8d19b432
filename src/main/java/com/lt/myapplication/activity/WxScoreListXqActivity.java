/*
 * Shows a read-only detail screen for one item passed in the launching intent under "mDate". The
 * text fields, audit stage and main picture come straight from that item. The grid of extra
 * pictures fills in when the presenter calls getTastePic after the lookup started in initData. The
 * presenter can also hand back picture lists through setBigList and setSmallList, and each opens a
 * two-column picker dialog whose pick replaces the main picture (type 1) or one grid entry (type
 * 2). changeSuccess ends the screen with result code 111.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.MVP.contract.activity.WxScoreListXqContract;
import com.lt.myapplication.MVP.presenter.activity.WxScoreListXqPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.AddGoodPicAdapter1;
import com.lt.myapplication.adapter.AddGoodPicAdapter3;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.base.BaseFragment;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.view.MyDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WxScoreListXqActivity extends BaseActivity implements
        WxScoreListXqContract.View {
    @BindView(R.id.et_add_name)
    TextView et_add_name;
    @BindView(R.id.tv_add_bigStyle)
    TextView tv_add_bigStyle;
    @BindView(R.id.tv_add_smallStyle)
    TextView tv_add_smallStyle;
    @BindView(R.id.et_add_price)
    TextView et_add_price;
    @BindView(R.id.et_add_point)
    TextView et_add_point;
    @BindView(R.id.et_add_mess)
    TextView et_add_mess;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_messPic1)
    ImageView iv_messPic1;
    @BindView(R.id.rv_xxPic)
    RecyclerView rv_xxPic;
    @BindView(R.id.tv_stage1)
    TextView tv_stage1;

    /**
     * Set in onCreate before initData runs, because initData reads its id and the setters below
     * read its other fields, so the extra must be present.
     */
    WXGoodListBean.InfoBean.ListBean listBean;

    WxScoreListXqContract.Presenter presenter;
    AddGoodPicAdapter3 goodsListAdapter;
    private QMUITipDialog loadingDialog;
    BaseFragment mCurrentFragment;
    Dialog languagedialog;
    /**
     * Index in the picture grid that a type-2 pick overwrites; it is read in the picker's click
     * handler.
     */
    int xxGoodPosition;
    List<AddGoodPic> addGoodPics=new ArrayList<>();
    List<AddGoodPic> xxGoodPics=new ArrayList<>();

    int postion=0;

    /**
     * Four columns, with vertical scrolling switched off so the grid never scrolls by itself;
     * nested scrolling is disabled on the list as well.
     */
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
        @Override public boolean canScrollVertically() {
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxscorelistxq);
        ButterKnife.bind(this);
        // Read before initData and the text setters below, since both depend on it.
        listBean = (WXGoodListBean.InfoBean.ListBean) getIntent().getSerializableExtra("mDate");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        initData();
        et_add_name.setText(listBean.getName());
        et_add_name.setEnabled(false);
        et_add_mess.setEnabled(false);
        tv_add_bigStyle.setText(listBean.getTypename());
        tv_add_smallStyle.setText(listBean.getSmallTypeName());
        // Prepending an empty string makes setText receive a String built from the value rather
        // than a number.
        et_add_price.setText(""+listBean.getPrice());
        et_add_point.setText(""+listBean.getPoints());
        et_add_mess.setText(listBean.getRemark());
        String stage;
        // Audit codes 0 to 3 pick one of four stage strings; any other code leaves the stage label
        // empty.
        switch (listBean.getAudit()){
            case 0:stage=getString(R.string.wChat_stage1);break;
            case 1:stage=getString(R.string.wChat_stage2);break;
            case 2:stage=getString(R.string.wChat_stage3);break;
            case 3:stage=getString(R.string.wChat_stage4);break;
            default:stage="";break;
        }
        tv_stage1.setText(stage);
        // The image address is the "HOST1" preference followed by the item's operator, "/goods/"
        // and its stored file name; the placeholder shows until Glide has loaded the image.
        String url = SPUtils.getInstance().getString("HOST1")+listBean.getOperator()+"/goods/" + listBean.getUrl();
        Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(iv_messPic1);
        // Starts empty; getTastePic fills it once the presenter returns the pictures.
        goodsListAdapter = new AddGoodPicAdapter3(this, new ArrayList<>());

        rv_xxPic.setLayoutManager(gridLayoutManager);
        rv_xxPic.setAdapter(goodsListAdapter);
        rv_xxPic.setHasFixedSize(true);
        rv_xxPic.setNestedScrollingEnabled(false);
    }

    /**
     * Every menu item is reported as handled, but only the home arrow does anything, which is to
     * close the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //在菜单中，系统会自动为＂标题＂按钮生成的id为android.R.id.home，我们以此来识别＂标题＂按钮并响应。
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Creates the presenter that the other methods use, so it must run before anything calls
     * presenter, including onDestroy.
     */
    public void initData(){
        presenter=new WxScoreListXqPresenter(this);
        loadingShow();
        presenter.SearchTaste(listBean.getId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding straight away sets every bound view field to null; the
        // presenter created in initData is then cancelled.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    @Override
    public void loadingShow() {
        // The dialog is built once on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void changeSuccess() {
        setResult(111);
        finish();
    }

    @Override
    public void getTastePic(List<AddGoodPic> Pics) {
        goodsListAdapter.update(Pics);
    }

    /**
     * Keeps the delivered list and opens the picker in type 1, main picture mode.
     */
    @Override
    public void setBigList(List<AddGoodPic> list) {
        addGoodPics.clear();
        addGoodPics=list;
        customDialog(list,1);
    }

    @Override
    public void setSmallList(List<AddGoodPic> list) {
        xxGoodPics.clear();
        xxGoodPics=list;
        customDialog(list,2);
    }

    /**
     * Builds and shows a new picker dialog on each call. postionx selects what a pick changes: 1
     * loads the picked image into the main picture and stores its picName on listBean, and any
     * other value writes the pick into the grid at xxGoodPosition. An empty list shows the no-data
     * text.
     */
    private void customDialog(List<AddGoodPic> list,int postionx){
        languagedialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_choosepic, null);
        RecyclerView rv_class = (RecyclerView) inflate.findViewById(R.id.rv_menu);
        ImageView iv_cancel = (ImageView) inflate.findViewById(R.id.iv_cancel);
        TextView tvNoMess=(TextView) inflate.findViewById(R.id.tv_noMess);
        if (list.size()==0){
            tvNoMess.setVisibility(View.VISIBLE);
        }else {
            tvNoMess.setVisibility(View.GONE);
        }

        AddGoodPicAdapter1 addClassAdapter1 = new AddGoodPicAdapter1(this, list,false,false);

        rv_class.setLayoutManager(new GridLayoutManager(this, 2));
        rv_class.setAdapter(addClassAdapter1);
        // Each call inflates a new RecyclerView, so the spacing decoration is added once per
        // dialog.
        rv_class.addItemDecoration(new MyDecoration().setMargin((int) Utils.getDimen(R.dimen.activity_horizontal_margin1)));

        addClassAdapter1.SetOnclickLister(new AddGoodPicAdapter1.OnItemClickListener() {
            @Override
            public void onClick(View view, AddGoodPic item, int pos) {
                if (postionx==1){
                    Glide.with(WxScoreListXqActivity.this).load(item.getUrl()).placeholder(R.drawable.pic_holder).into(iv_messPic1);
                    listBean.setUrl(item.getPicName());
                }else {
                    // Sets the entry on the adapter's own data list and passes that list back to
                    // update so the grid redraws.
                    List<AddGoodPic> mData=goodsListAdapter.getmData();
                    mData.set(xxGoodPosition,item);
                    goodsListAdapter.update(mData);
                }

                languagedialog.dismiss();
            }
        });

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(inflate);
        languagedialog.setCanceledOnTouchOutside(true);

        // Keeps the dialog content at least a quarter of the screen height, for example 480 px on
        // a 1920 px tall screen.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));


        Window window = languagedialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Both sizes scale from screen width: on a 1080 px wide screen the dialog is 810 px wide
        // and 1026 px tall.
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        params.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        languagedialog.show();
    }
    /**
     * Spacing for a two-column grid. Each item gets space on its left and bottom, except items at
     * even positions, which start a row and get no left gap. With space 10, position 0 gets left 0
     * and bottom 10, and position 1 gets left 10 and bottom 10.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration{ //设置item之间的间隔
        private int space;
        public SpaceItemDecoration(int space){
            this.space=space;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left=space;
            outRect.bottom=space;
            if(parent.getChildLayoutPosition(view)%2==0){//对每行的第一个item设置
                outRect.left=0;
            }
        }
    }
}
