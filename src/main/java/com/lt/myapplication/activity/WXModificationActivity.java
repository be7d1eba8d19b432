/*
 * A form for creating or editing a coupon record. When started with an "id" extra it shows a
 * loading dialog, asks the presenter for that record, and SetMessage fills the fields and mode
 * flags. Paired toggle icons switch boolean flags, and isCanWright then enables only the inputs
 * that apply to the chosen mode. Dates come from one shared time picker, and the position field
 * decides which label a pick fills. The save button turns the fields into a request map for
 * presenter.SaveWXGoods, and changeSuccess ends the screen with result 111.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.Utils;
import com.lt.myapplication.MVP.contract.activity.WXModificationContract;
import com.lt.myapplication.MVP.presenter.activity.WXModificationPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.wxAddGoodPicAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.json_bean.WXGoodPicListBean;
import com.lt.myapplication.json_bean.YHModificationListBean;
import com.lt.myapplication.view.MyDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Serves as the View of WXModificationContract: the presenter created in initData is handed this
 * activity, and the overridden callbacks below (loadingShow, loadingDismiss, SetMessage,
 * loadAllPics, changeSuccess) are how results reach the screen.
 */
public class WXModificationActivity extends BaseActivity implements WXModificationContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.et_add_name)
    EditText et_add_name;
    @BindView(R.id.et_add_bigStyle)
    EditText et_add_bigStyle;
    @BindView(R.id.iv_money_choose)
    ImageView iv_money_choose;
    @BindView(R.id.et_add_money)
    EditText et_add_money;
    @BindView(R.id.iv_bwq_choose)
    ImageView iv_bwq_choose;
    @BindView(R.id.et_bw_money)
    EditText et_bw_money;
    @BindView(R.id.iv_sy_choose)
    ImageView iv_sy_choose;
    @BindView(R.id.iv_sy1_choose)
    ImageView iv_sy1_choose;
    @BindView(R.id.et_sy_money)
    EditText et_sy_money;
    @BindView(R.id.et_one_bigStyle)
    EditText et_one_bigStyle;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    @BindView(R.id.iv_day_choose)
    ImageView iv_day_choose;
    @BindView(R.id.et_lq_bigStyle)
    EditText et_lq_bigStyle;
    @BindView(R.id.iv_day_yx)
    ImageView iv_day_yx;
    @BindView(R.id.iv_Cansy_choose)
    ImageView iv_Cansy_choose;
    @BindView(R.id.iv_Cansy_choose1)
    ImageView iv_Cansy_choose1;
    @BindView(R.id.et_sy_bigStyle)
    EditText et_sy_bigStyle;
    /**
     * Created lazily on the first loadingShow and then reused, so repeated requests never stack
     * several loading dialogs.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Built in initData before any click can reach it and cancelled in onDestroy; every load, save
     * and goods lookup goes through it.
     */
    WXModificationContract.Presenter presenter;
    Dialog delDialog;
    Dialog languagedialog;
    List<AddGoodPic> addGoodPics = new ArrayList<>();
    List<AddGoodPic> xxGoodPics = new ArrayList<>();
    /**
     * True means the first amount mode: save sends couponWay "0" with the amount from
     * et_add_money; false sends "1" with et_bw_money.
     */
    boolean isMoney=true;
    /**
     * True means no usage limit: save sends couponLimit "0" and et_sy_money stays disabled; false
     * sends whatever is typed there.
     */
    boolean isNoXz=true;
    /**
     * True means date-range mode: the start and end rows open the picker and the day-count field
     * is disabled; false reverses both.
     */
    boolean isOnTime=true;
    /**
     * True means all goods: goodsIds is reset to empty and tapping li_choose does nothing; false
     * lets li_choose request the goods list.
     */
    boolean isAll=true;
    /**
     * -1 when no "id" extra was passed, which marks a new record; any other value is loaded on
     * start and sent back as couponId on save.
     */
    int id;
    /**
     * The selection string returned by the goods picker activity, sent unchanged under the
     * goodsIds key.
     */
    String goodsIds="";
    private TimePickerView pvCustomTime;
    int postion = 0;
    /**
     * Start date in milliseconds, set by a start pick or by SetMessage; end picks earlier than it
     * are rejected, and while it is 0 any end date passes that check.
     */
    long date1 = 0;
    /**
     * 1 sends the next picker result to the start label, 2 to the end label; set by the
     * li_firstTime and li_lastTime clicks.
     */
    int position = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxdiscountchange);
        ButterKnife.bind(this);
        // Read before initData because initData branches on it to decide between loading and a
        // blank form.
        id=getIntent().getIntExtra("id",-1);
        setSupportActionBar(toolbar);
        // requireNonNull throws if no support action bar exists; setSupportActionBar on the line
        // above is what provides it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // The presenter must exist before any click handler runs, isCanWright then applies the
        // default flags to the inputs, and the picker is built last because only click handlers
        // use it.
        initData();
        isCanWright();
        initCustomTimePicker();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow closes the screen without saving; returning true marks every menu item
            // as handled.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * One handler serves all toggles and rows: each toggle flips its flag, swaps the good_yes and
     * good_no icons, and clears the input that no longer applies so stale text is not sent.
     */
    @OnClick({R.id.iv_money_choose, R.id.iv_bwq_choose, R.id.iv_sy_choose,
            R.id.iv_sy1_choose, R.id.iv_day_choose, R.id.iv_day_yx, R.id.iv_Cansy_choose, R.id.iv_Cansy_choose1,
            R.id.btn_pull,R.id.li_choose,R.id.li_firstTime,R.id.li_lastTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_money_choose: {
                isMoney=true;
                iv_money_choose.setImageResource(R.mipmap.good_yes);
                et_add_money.setEnabled(true);
                iv_bwq_choose.setImageResource(R.mipmap.good_no);
                et_bw_money.setEnabled(false);
                et_bw_money.setText("");
                break;
            }
            case R.id.iv_bwq_choose: {
                isMoney=false;
                iv_money_choose.setImageResource(R.mipmap.good_no);
                et_add_money.setEnabled(false);
                iv_bwq_choose.setImageResource(R.mipmap.good_yes);
                et_bw_money.setEnabled(true);
                et_add_money.setText("");
                break;
            }
            // Choosing no limit clears and disables et_sy_money, so save reads no text and falls
            // back to couponLimit "0".
            case R.id.iv_sy_choose: {
                isNoXz=true;
                et_sy_money.setEnabled(false);
                iv_sy1_choose.setImageResource(R.mipmap.good_no);
                iv_sy_choose.setImageResource(R.mipmap.good_yes);
                et_sy_money.setText("");
                break;
            }
            case R.id.iv_sy1_choose: {
                isNoXz=false;
                et_sy_money.setEnabled(true);
                iv_sy1_choose.setImageResource(R.mipmap.good_yes);
                iv_sy_choose.setImageResource(R.mipmap.good_no);
                break;
            }
            // Choosing the date-range mode clears the day count; isCanWright then disables that
            // field.
            case R.id.iv_day_choose: {
                isOnTime=true;
                iv_day_choose.setImageResource(R.mipmap.good_yes);
                iv_day_yx.setImageResource(R.mipmap.good_no);
                et_lq_bigStyle.setText("");
                isCanWright();
                break;
            }
            // Choosing the day-count mode clears both date labels, and the date rows ignore taps
            // while isOnTime is false.
            case R.id.iv_day_yx: {
                iv_day_yx.setImageResource(R.mipmap.good_yes);
                iv_day_choose.setImageResource(R.mipmap.good_no);
                isOnTime=false;
                tv_firstTime.setText("");
                tv_lastTime.setText("");
                isCanWright();
                break;
            }
            // Resetting goodsIds here keeps an earlier goods selection from being sent once all
            // goods is chosen.
            case R.id.iv_Cansy_choose: {
                iv_Cansy_choose.setImageResource(R.mipmap.good_yes);
                iv_Cansy_choose1.setImageResource(R.mipmap.good_no);
                goodsIds="";
                isAll=true;
                isCanWright();
                break;
            }
            case R.id.iv_Cansy_choose1: {
                iv_Cansy_choose1.setImageResource(R.mipmap.good_yes);
                iv_Cansy_choose.setImageResource(R.mipmap.good_no);
                isAll=false;
                isCanWright();
                break;
            }
            // Reads every field, resolves the values that depend on the mode flags, checks the
            // required ones, and sends nothing until the confirm dialog is accepted.
            case R.id.btn_pull: {
                String couponName = et_add_name.getText().toString().trim();
                String couponTotal = et_add_bigStyle.getText().toString().trim();
                String effectiveTime = et_lq_bigStyle.getText().toString().trim();
                String remark = et_sy_bigStyle.getText().toString().trim();
                String userLimit = et_one_bigStyle.getText().toString().trim();
                String couponWay;
                String couponNum;
                String couponLimit;
                String startTime=tv_firstTime.getText().toString().trim();
                String endTime=tv_lastTime.getText().toString().trim();
                // Example: with isMoney false and et_bw_money holding "8", the request gets
                // couponWay "1" and couponNum "8".
                if (isMoney) {
                    couponWay = "0";
                    couponNum= et_add_money.getText().toString().trim();
                }else {
                    couponWay = "1";
                    couponNum= et_bw_money.getText().toString().trim();
                }
                if (isNoXz) {
                    couponLimit = "0";
                }else {
                    couponLimit = et_sy_money.getText().toString().trim();
                }
                // Only name, total, limit, remark and per-user limit are checked; the amount, day
                // count and dates may be empty. With isNoXz true, couponLimit is "0", so that
                // check always passes.
                if (!TextUtils.isEmpty(couponName)
                        &&!TextUtils.isEmpty(couponTotal)
                        &&!TextUtils.isEmpty(couponLimit)
                        &&!TextUtils.isEmpty(remark)
                        &&!TextUtils.isEmpty(userLimit)){
                    // Cancelling only dismisses the dialog; the request is built and sent only
                    // inside onSure.
                    delDialog = DialogUtils.customDialog(this, R.string.ad_submit, R.string.ad_submit1,
                            R.string.dialog_negative, R.string.dialog_positive, new DialogUtils.DialogCancelListener() {
                                @Override
                                public void onCancel(Dialog dialog, View view) {
                                    dialog.dismiss();
                                }
                            }, new DialogUtils.DialogEnsureListener() {

                                @Override
                                public void onSure(Dialog dialog, View view) {
                                    loadingShow();
                                    Map<String, Object> map = new HashMap<>();
                                    // couponId is added only when editing, so its absence is what
                                    // marks the request as a new record.
                                    if (id!=-1){
                                        map.put("couponId",id);
                                    }
                                    map.put("couponName",couponName);
                                    map.put("couponTotal",couponTotal);
                                    map.put("couponLimit",couponLimit);
                                    map.put("couponWay",couponWay);
                                    map.put("effectiveTime",effectiveTime);
                                    map.put("goodsIds",goodsIds);
                                    map.put("remark",remark);
                                    map.put("userLimit",userLimit);
                                    map.put("couponNum",couponNum);
                                    map.put("startTime",startTime);
                                    map.put("endTime",endTime);
                                    // The presenter sends the map; changeSuccess is the View
                                    // callback that closes the screen with result 111.
                                    presenter.SaveWXGoods(map);
                                    dialog.dismiss();
                                }
                            });
                    delDialog.show();
                }else {
                    toast(getString(R.string.error_null));
                }
                break;
            }
            case R.id.li_lastTime: {
                // position is set right after show(); the selection callback runs only when the
                // user confirms, so the value is already in place by then.
                if (isOnTime){
                    pvCustomTime.show();
                    position = 2;
                }
                break;
            }
            case R.id.li_firstTime: {
                if (isOnTime){
                    pvCustomTime.show();
                    position = 1;
                }
                break;
            }
            case R.id.li_choose: {
                // Results of the lookup come back through loadAllPics, which opens the goods
                // picker. A new record passes an empty first argument and an existing one passes
                // its id as text.
                if (!isAll){
                    if (id==-1) {
                        presenter.findGodds("","");
                    }else {
                        presenter.findGodds(id+"","");
                    }
                }
            }
        }
    }

    /**
     * When editing, the loading dialog is shown and the record is requested so SetMessage can fill
     * the form; a new record only gets the add title.
     */
    public void initData() {
        presenter = new WXModificationPresenter(this);
        if (id!=-1){
            loadingShow();
            presenter.SearchTaste(id);
        }else {
            toolbar_title.setText(getString(R.string.good_add));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again and unbinding releases the view references before the presenter is
        // cancelled.
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }
    /**
     * Enables exactly one of the two amount fields, the limit field only when isNoXz is false, and
     * the day count only when isOnTime is false. Setting a flag alone changes no view, so this
     * runs after every flag change and after SetMessage.
     */
    public void isCanWright(){
        if (isMoney){
            et_bw_money.setEnabled(false);
            et_add_money.setEnabled(true);
        }else {
            et_bw_money.setEnabled(true);
            et_add_money.setEnabled(false);
        }
        if (isNoXz)et_sy_money.setEnabled(false);
        else et_sy_money.setEnabled(true);

        if (isOnTime)et_lq_bigStyle.setEnabled(false);
        else et_lq_bigStyle.setEnabled(true);
    }

    @Override
    public void changeSuccess() {
        setResult(111);
        finish();
    }

    @Override
    public void SetMessage(YHModificationListBean.InfoBean infoBean) {
        if (!TextUtils.isEmpty(infoBean.getCouponName())){
            et_add_name.setText(infoBean.getCouponName());
        }
        et_add_bigStyle.setText(infoBean.getCouponTotal()+"");
        // Only the chosen icon is set here; the other amount icon keeps whatever it showed before.
        if ("0".equals(infoBean.getCouponWay())){
            iv_money_choose.setImageResource(R.mipmap.good_yes);
            isMoney=true;
            et_add_money.setText(infoBean.getCouponNum()+"");
        }else {
            iv_bwq_choose.setImageResource(R.mipmap.good_yes);
            et_bw_money.setText(infoBean.getCouponNum()+"");
            isMoney=false;
        }
        // Example: a couponLimit of 20 selects the limited icon, fills et_sy_money with "20" and
        // sets isNoXz to false.
        if (infoBean.getCouponLimit()==0){
            iv_sy_choose.setImageResource(R.mipmap.good_yes);
            isNoXz=true;
        }else {
            iv_sy1_choose.setImageResource(R.mipmap.good_yes);
            iv_sy_choose.setImageResource(R.mipmap.good_no);
            et_sy_money.setText(infoBean.getCouponLimit()+"");
            isNoXz=false;
        }
        et_one_bigStyle.setText(infoBean.getUserLimit()+"");
        // A start time of 0 means unset. The formatted text is parsed back so that date1 holds the
        // start of that day in the local zone, and later end picks are compared against that
        // value.
        if (infoBean.getStartTime()!=0){
            tv_firstTime.setText(Utils.getDate2String(infoBean.getStartTime(),"yyyy-MM-dd"));
            try {
                date1 = new SimpleDateFormat("yyyy-MM-dd").parse(tv_firstTime.getText().toString()).getTime();
            } catch (ParseException e) {
                date1 = 0;
            }
        }else {
            tv_firstTime.setText("");
        }
        if (infoBean.getEndTime()!=0){
            tv_lastTime.setText(Utils.getDate2String(infoBean.getEndTime(),"yyyy-MM-dd"));
        }else {
            tv_lastTime.setText("");
        }
        // Any value other than -1 is treated as a day count and switches the form to the day-count
        // mode.
        if (infoBean.getEffectiveTime() != -1){
            et_lq_bigStyle.setText(String.valueOf(infoBean.getEffectiveTime()));
            iv_day_yx.setImageResource(R.mipmap.good_yes);
            iv_day_choose.setImageResource(R.mipmap.good_no);
            isOnTime=false;
        }else {
            iv_day_choose.setImageResource(R.mipmap.good_yes);
            iv_day_yx.setImageResource(R.mipmap.good_no);
            isOnTime=true;
        }
        if ("0".equals(infoBean.getGoodsId())){
            iv_Cansy_choose.setImageResource(R.mipmap.good_yes);
            isAll=true;
            iv_Cansy_choose1.setImageResource(R.mipmap.good_no);
        }else {
            iv_Cansy_choose1.setImageResource(R.mipmap.good_yes);
            iv_Cansy_choose.setImageResource(R.mipmap.good_no);
            isAll=false;
        }
        et_sy_bigStyle.setText(infoBean.getRemark());
        // Applies the flags set above to the enabled state of the inputs.
        isCanWright();
    }

    @Override
    public void loadAllPics(List<WXGoodPicListBean.InfoBean.ListBean> allpic) {
        Intent intent=new Intent(WXModificationActivity.this,WXActivityGoodPicActivity.class);
        intent.putExtra("info", (Serializable) allpic);
        startActivityForResult(intent,333);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 333 replaces goodsIds, using the picker's goodsIds extra; any other
        // result leaves the current selection unchanged.
        if (resultCode==333){
            goodsIds=data.getStringExtra("goodsIds");
        }
    }

    private void customDialog(List<WXGoodPicListBean.InfoBean.ListBean> isCheck) {
        languagedialog = new Dialog(this, R.style.MyDialog);
        goodsIds="";
        View view = View.inflate(this, R.layout.dialog_choosewxpic, null);
        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        TextView tv_noMess = view.findViewById(R.id.tv_noMess);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        if (isCheck.size()==0){
            tv_noMess.setVisibility(View.VISIBLE);
        }else {
            tv_noMess.setVisibility(View.GONE);
        }
        wxAddGoodPicAdapter menuAdapter=new wxAddGoodPicAdapter(this,isCheck);
        rv_menu.setLayoutManager(new GridLayoutManager(this, 2));
        rv_menu.setAdapter(menuAdapter);
        rv_menu.addItemDecoration(new MyDecoration().setMargin((int) Utils.getDimen(R.dimen.activity_horizontal_margin1)));
        menuAdapter.SetOnclickLister(new wxAddGoodPicAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, WXGoodPicListBean.InfoBean.ListBean content, int position) {

            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<WXGoodPicListBean.InfoBean.ListBean> selectedItem = menuAdapter.getSelectedItem();
                for (WXGoodPicListBean.InfoBean.ListBean listBean : selectedItem){
                    goodsIds=goodsIds+listBean.getId()+",";
                }
                languagedialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<WXGoodPicListBean.InfoBean.ListBean> selectedItem = menuAdapter.getSelectedItem();
                for (WXGoodPicListBean.InfoBean.ListBean listBean : selectedItem){
                    goodsIds=goodsIds+listBean.getId()+",";
                }
                Log.e(TAG, "onClick: -->"+goodsIds );
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(view);
        languagedialog.setCanceledOnTouchOutside(true);
        //设置 dialog的高度
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        // 获取Dialog的窗口对象
        Window dialogWindow = languagedialog.getWindow();
        // 获取窗口对象的参数
        WindowManager.LayoutParams dialogWindowAttr = dialogWindow.getAttributes();
        // 设置窗口宽度为屏幕宽度的78%
        dialogWindowAttr.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.78f);
        // 设置窗口高度为屏幕宽度的95%
        dialogWindowAttr.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth()*0.95f);
        // 窗口居中显示
        dialogWindowAttr.gravity = Gravity.CENTER;
        // 将属性设置给窗口
        dialogWindow.setAttributes(dialogWindowAttr);
        languagedialog.show();

    }

    /**
     * Builds the single picker shared by both date rows, with year, month and day columns between
     * startDate and endDate, opening at today. The custom layout's finish button calls returnData,
     * which fires onTimeSelect; its cancel button only closes the picker.
     */
    private void initCustomTimePicker() {
        /**
         * 系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
         */
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 12, 31);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String data = getTime(date);
                long time = date.getTime();
                // Start picks are always accepted and update date1. End picks need a start label
                // and a time not before date1; for example, an end date one day before the start
                // shows the timeError toast and leaves the label unchanged.
                if (position == 1) {
                    date1 = date.getTime();
                    tv_firstTime.setText(data);
                } else if (position == 2) {
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                    } else if (time < date1) {
                        toast(getText(R.string.order_search_timeError).toString());
                    } else {
                        tv_lastTime.setText(data);
                    }
                }
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))//设置选中项文字颜色
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setDividerColor(Color.TRANSPARENT)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)

                .build();
    }

    /**
     * Uses the same yyyy-MM-dd pattern that SetMessage formats and parses, so labels filled by
     * either path read alike.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
