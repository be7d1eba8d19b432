/*
 * Screen for auditing four groups of mini-program images: a home and detail image set, a colour
 * list, an icon grid and a list of per-item pictures, each in its own included layout with reject,
 * approve and refresh buttons. onCreate wires the views, creates the presenter and fires all four
 * loads behind one shared loading dialog; the presenter answers through the initView callbacks,
 * which fill the matching section and show or hide its action row by stage. Reject and approve
 * open a comment dialog that calls presenter.Refuse with a section number (1 images, 2 per-item, 3
 * colours, 4 icons), the action and, for per-item pictures only, the item id. The presenter's
 * success callbacks then update the stage text or reload the per-item list.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.MVP.contract.activity.WxPicAuditorContract;
import com.lt.myapplication.MVP.presenter.activity.WxPicAuditorPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.WXUIAdAdapter;
import com.lt.myapplication.adapter.WxPicAuditorAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.WXUIColor;
import com.lt.myapplication.bean.WXUIPic;
import com.lt.myapplication.json_bean.WxAdPicListBean;
import com.lt.myapplication.json_bean.WxGoodsListBean;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WxPicAuditorActivity extends BaseActivity implements WxPicAuditorContract.View {


    /**
     * Colour-list adapter and icon-grid adapter; both are replaced with new instances on every
     * load rather than updated.
     */
    WXUIAdAdapter wxuiAdAdapter, wxuiAdAdapter2;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    Toolbar toolbar;
    /**
     * Per-item picture adapter, created once in initData and refreshed later through update().
     */
    private WxPicAuditorAdapter wxPicAuditorAdapter;

    @BindView(R.id.rv_pic)
    RecyclerView rv_pic;
    /**
     * Created lazily on the first loadingShow and reused for every later request.
     */
    private QMUITipDialog loadingDialog;
    private WxPicAuditorContract.Presenter presenter;
    ImageView iv_ui_mainBg, iv_ui_1, iv_ui_2, iv_ui_3, iv_ui_4, iv_xq_1, iv_xq_2, iv_xq_3, iv_xq_4;
    TextView tv_stage,tv_stage1,tv_color_sh;
    TextView btn_ad_bh1, btn_ad_tg1, btn_ad_sx1;
    TextView btn_ad_bh2, btn_ad_tg2, btn_ad_sx2;
    TextView btn_ad_bh3, btn_ad_tg3, btn_ad_sx3;
    //父容器里面的三层容器
    LinearLayout li_title,li_title2,li_title3;
    /**
     * Divider in the first section that is shown and hidden together with its action row li_title.
     */
    View view2;
    RecyclerView rv_color,rv_ui_tb;
    View include1;

    View include2;
    View include3;
    View include4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, or the bound views are not found.
        setContentView(R.layout.activty_wxpicauditor);
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar must be installed as the action bar before getSupportActionBar can return
        // non-null.
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // Views and listeners are set up before the presenter exists; the listeners only read the
        // presenter field when clicked, by which time it has been assigned.
        initData();
        presenter = new WxPicAuditorPresenter(this);
        // A single dialog covers all four concurrent requests below.
        loadingShow();//界面加载框
        presenter.getRoleList();
        presenter.getRoleList1();
        presenter.getRoleList2();//ui画笔
        presenter.getRoleList3();//其他图片。

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returning true consumes every menu item, not only the home arrow.
        return true;
    }


    private void initData() {
        include1 = findViewById(R.id.include1);
        include2 = findViewById(R.id.include2);
        include3 = findViewById(R.id.include3);
        include4 = findViewById(R.id.include4);
         //选择图片
         tv_stage=include1.findViewById(R.id.tv_stage);
         iv_ui_mainBg=include1.findViewById(R.id.iv_ui_mainBg);
         iv_ui_1=include1.findViewById(R.id.iv_ui_1);
         iv_ui_2=include1.findViewById(R.id.iv_ui_2);
         iv_ui_3=include1.findViewById(R.id.iv_ui_3);
         iv_ui_4=include1.findViewById(R.id.iv_ui_4);
         iv_xq_1=include1.findViewById(R.id.iv_xq_1);
         iv_xq_2=include1.findViewById(R.id.iv_xq_2);
         iv_xq_3=include1.findViewById(R.id.iv_xq_3);
         iv_xq_4=include1.findViewById(R.id.iv_xq_4);
         li_title=include1.findViewById(R.id.li_title);
        btn_ad_bh1=include1.findViewById(R.id.btn_ad_bh);
        btn_ad_tg1=include1.findViewById(R.id.btn_ad_tg);
        btn_ad_sx1=include1.findViewById(R.id.btn_ad_sx);
        view2=include1.findViewById(R.id.view2);

        // Reject and approve only open the comment dialog; nothing is sent until the dialog's
        // confirm button is pressed.
        btn_ad_bh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(1,"refuse","");

            }
        });
        btn_ad_tg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(1,"allow","");
            }
        });
        btn_ad_sx1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingShow();
                presenter.getRoleList();

            }
        });

        //选择ui画笔
        rv_color=include2.findViewById(R.id.rv_color);
        tv_color_sh=include2.findViewById(R.id.tv_color_sh);
        btn_ad_bh2=include2.findViewById(R.id.btn_ad_bh);
        btn_ad_tg2=include2.findViewById(R.id.btn_ad_tg);
        btn_ad_sx2=include2.findViewById(R.id.btn_ad_sx);
        li_title2=include2.findViewById(R.id.li_title);
        btn_ad_bh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(3,"refuse","");
            }
        });
        btn_ad_tg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(3,"allow","");
            }
        });
        btn_ad_sx2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingShow();
                presenter.getRoleList2();//ui画笔
            }
        });




        //选择图标
        rv_ui_tb=include3.findViewById(R.id.rv_ui_tb);
        tv_stage1=include3.findViewById(R.id.tv_stage);
        btn_ad_bh3=include3.findViewById(R.id.btn_ad_bh);
        btn_ad_tg3=include3.findViewById(R.id.btn_ad_tg);
        btn_ad_sx3=include3.findViewById(R.id.btn_ad_sx);
        li_title3=include3.findViewById(R.id.li_title);

        btn_ad_bh3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(4,"refuse","");
            }
        });
        btn_ad_tg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog(4,"allow","");
            }
        });
        btn_ad_sx3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //加载动画
                loadingShow();
                presenter.getRoleList1();
            }
        });


        //其他图片
        rv_pic=include4.findViewById(R.id.rv_pic);
        wxPicAuditorAdapter = new WxPicAuditorAdapter(this, new ArrayList<>());
        rv_pic.setLayoutManager(new LinearLayoutManager(this));
        rv_pic.setAdapter(wxPicAuditorAdapter);
        // Fixed size plus disabled nested scrolling let the list scroll with the surrounding page
        // instead of on its own.
        rv_pic.setHasFixedSize(true);
        rv_pic.setNestedScrollingEnabled(false);
        wxPicAuditorAdapter.setMyClickListener(new WxPicAuditorAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, int num) {
                // num 1 rejects and num 2 approves the row at position; any other value reloads
                // the whole list. position indexes the adapter's current data, so it must be read
                // before the list is replaced.
                if(num==1){
                    showDialog(2,"refuse",wxPicAuditorAdapter.getData().get(position).getId());
                }else if(num==2){
                    showDialog(2,"allow",wxPicAuditorAdapter.getData().get(position).getId());
                }else{
                    loadingShow();
                    presenter.getRoleList3();//其他商品
                }
            }
        });
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
    //进度条显示
    @Override
    public void loadingShow() {
        // Reusing one dialog means repeated calls before a dismiss just re-show the same instance
        // instead of stacking dialogs.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        }else {
            loadingDialog.show();
        }
    }
    //进度条关闭
    @Override
    public void loadingDismiss() {
        // Safe to call when nothing was ever shown: a null or hidden dialog is left alone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    @Override
    public void initView(WxAdPicListBean.InfoBean info) {
        String s="";
        // Statuses 0 and 1 keep the reject/approve row visible; 2 and 3 hide it and use the same
        // strings successfulAuditor shows after approve and reject. An unknown status leaves the
        // text empty and the visibility unchanged.
        switch (info.getStatus()){
            case 0:
                s=getString(R.string.wChat_stage1);
                li_title.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                break;
            case 1:
                s=getString(R.string.wChat_stage2);
                li_title.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                break;
            case 2:
                s=getString(R.string.wChat_stage3);
                li_title.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                break;
            case 3:
                s=getString(R.string.wChat_stage4);
                li_title.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        tv_stage.setText(s);
        String url="";
        //首页广告图
        url=SPUtils.getInstance().getString("HOST1")+info.getOperator()+"/mini/"+info.getUrl();
        // The null check skips an image whose view is absent from the included layout instead of
        // passing null to Glide.
        if(iv_ui_mainBg!=null){
            Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(iv_ui_mainBg);
        }
        url=SPUtils.getInstance().getString("HOST1")+info.getOperator()+"/mini/"+info.getUrl1();
        if(iv_ui_1!=null){
            Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(iv_ui_1);
        }
        url=SPUtils.getInstance().getString("HOST1")+info.getOperator()+"/mini/"+info.getUrl2();
        if(iv_ui_2!=null){
            Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(iv_ui_2);
        }
        url=SPUtils.getInstance().getString("HOST1")+info.getOperator()+"/mini/"+info.getUrl3();
        if(iv_ui_3!=null){
            Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(iv_ui_3);
        }
        url=SPUtils.getInstance().getString("HOST1")+info.getOperator()+"/mini/"+info.getUrl4();
        if(iv_ui_4!=null){
            Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(iv_ui_4);
        }



        url=SPUtils.getInstance().getString("HOST1")+info.getOperator()+"/mini/"+info.getUrl11();
        if(iv_xq_1!=null){
            Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(iv_xq_1);
        }
        url=SPUtils.getInstance().getString("HOST1")+info.getOperator()+"/mini/"+info.getUrl22();
        if(iv_xq_2!=null){
            Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(iv_xq_2);
        }
        url=SPUtils.getInstance().getString("HOST1")+info.getOperator()+"/mini/"+info.getUrl33();
        if(iv_xq_3!=null){
            Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(iv_xq_3);
        }
        url=SPUtils.getInstance().getString("HOST1")+info.getOperator()+"/mini/"+info.getUrl44();
        if(iv_xq_4!=null){
            Glide.with(this).load(url).placeholder(R.drawable.pic_holder).into(iv_xq_4);
        }
    }

    @Override
    public void initView1(List<WXUIPic> info) {
        // The list is copied into an Object list because the shared adapter takes mixed item
        // types.
        ArrayList<Object> wxuiPicArrayList = new ArrayList<>(info);
        // Stage and visibility come only from the first element; an empty list throws here and is
        // caught, so the grid is still built with no items.
        try{
            tv_stage1.setText(info.get(0).getStage());

            if(info.get(0).isVisable()){
                li_title3.setVisibility(View.VISIBLE);
            }else{
                li_title3.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The final argument 4 selects the adapter's icon mode, and the grid below also uses 4
        // columns.
        wxuiAdAdapter2 = new WXUIAdAdapter(WxPicAuditorActivity.this, wxuiPicArrayList,4);
        rv_ui_tb.setHasFixedSize(true);
        rv_ui_tb.setNestedScrollingEnabled(false);
        rv_ui_tb.setLayoutManager(new GridLayoutManager(this,4));
        rv_ui_tb.setAdapter(wxuiAdAdapter2);
        // Clicks inside the grid are ignored; the icons are audited only through the section
        // buttons.
        wxuiAdAdapter2.SetOnButtonclickLister(new WXUIAdAdapter.OnButtonClickListerner() {
            @Override
            public void onClick(View view, int position, int num) {
            }
        });
    }

    @Override
    public void initView2(List<Object> info) {

        try{
            // The stage is a String here, compared with "0" to "3", unlike the int status in
            // initView. An empty list, a first element that is not a WXUIColor or a null stage all
            // throw into the catch, leaving the old text while the list is still rebuilt.
            WXUIColor wxuiColor=(WXUIColor)info.get(0);
            String a="";
            switch (wxuiColor.getStage()){
                case "0":
                    a=getString(R.string.wChat_stage1);
                    li_title2.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    a=getString(R.string.wChat_stage2);
                    li_title2.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    a=getString(R.string.wChat_stage3);
                    li_title2.setVisibility(View.GONE);
                    break;
                case "3":
                    a=getString(R.string.wChat_stage4);
                    li_title2.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            tv_color_sh.setText(a);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Mode 2 selects the adapter's colour layout; a fresh adapter and layout manager are
        // created on every call.
        wxuiAdAdapter = new WXUIAdAdapter(this, info,2);
        rv_color.setLayoutManager(new LinearLayoutManager(this));
        rv_color.setAdapter(wxuiAdAdapter);
        rv_color.setHasFixedSize(true);
        rv_color.setNestedScrollingEnabled(false);
        wxuiAdAdapter.SetOnButtonclickLister(new WXUIAdAdapter.OnButtonClickListerner() {
            @Override
            public void onClick(View view, int position, int num) {
            }
        });
    }

    /**
     * num and id are passed through unchanged to presenter.Refuse; id is empty except for per-item
     * pictures.
     */
    private void showDialog(final int num,String operType,String id) {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_edit4, null);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView btn_ensure = view.findViewById(R.id.btn_ensure);
        TextView tv_title=view.findViewById(R.id.tv_title);

        final EditText et_content = view.findViewById(R.id.et_content);



        dialog.setContentView(view);
        // Touching outside does not close the dialog, so it only ends through cancel or confirm.
        dialog.setCanceledOnTouchOutside(false);
        // Sizes scale with the screen: on a 1080 by 1920 screen the minimum height is 441 px (1920
        // × 0.23), the width 810 px (1080 × 0.75) and the height 604 px, because the height is
        // also taken from the width (1080 × 0.56 = 604.8, truncated).
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height =(int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.56f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // 取消按钮
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        // 保存按钮
        btn_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed comment may be empty; it is sent as is, with no check here.
                String content=et_content.getText().toString().trim();

                //逻辑处理
                loadingShow();
                presenter.Refuse(num,operType,id,content);

                dialog.dismiss();

            }
        });
        dialog.show();
    }

    @Override
    public void initView3(List<WxGoodsListBean.InfoBean> info) {
        //设置图片。
        wxPicAuditorAdapter.update(info);
    }


    @Override
    public void addSuccess(String msg) {
        // Shows the message, then closes the whole screen.
        ToastUtils.showLong(msg);
        finish();
    }

    @Override
    public void successfulAuditor(int num,String operType) {
        // Mirrors the stage handling of initView and initView2: approve shows wChat_stage3, reject
        // wChat_stage4, and the action row is hidden so the same group cannot be audited twice.
        // Number 2 is not handled here; per-item results arrive through successfulAuditorById.
        if(num==1){
            if("allow".equals(operType)){
                tv_stage.setText(getString(R.string.wChat_stage3));
            }else{
                tv_stage.setText(getString(R.string.wChat_stage4));
            }
            li_title.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }else if(num==3){
            if("allow".equals(operType)){
                tv_color_sh.setText(getString(R.string.wChat_stage3));
            }else{
                tv_color_sh.setText(getString(R.string.wChat_stage4));
            }
            li_title2.setVisibility(View.GONE);
        }else if(num==4){
            if("allow".equals(operType)){
                tv_stage1.setText(getString(R.string.wChat_stage3));
            }else{
                tv_stage1.setText(getString(R.string.wChat_stage4));
            }
            li_title3.setVisibility(View.GONE);
        }
    }

    @Override
    public void successfulAuditorById() {

        // A per-item audit changes the list, so it is reloaded from the presenter rather than
        // patched locally.
        loadingShow();
        presenter.getRoleList3();//其他商品
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // The presenter is told to cancel when the screen is destroyed, so its work does not
        // outlive the activity.
        presenter.Cancel();
    }
}
