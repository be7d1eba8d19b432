/*
 * Drives the screen for creating or editing one promotional activity entry. onCreate reads an
 * optional serialized list entry from the intent, and initData either fills the form from it or
 * sets defaults for a new entry. Every bound tap goes through onClick. The rule kind is kept in
 * `type` (1–3), which picks the one rule EditText that is enabled and submitted. `isAll` picks
 * between all goods and the `goodsIds` string built by the goods dialog. A single date picker
 * serves both date fields, and `position` records which field it writes to. Submit validates the
 * form, packs a map and hands it to the presenter, and the contract callbacks bring results back
 * to this screen.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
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
import com.lt.myapplication.MVP.contract.activity.WXActivityChangeContract;
import com.lt.myapplication.MVP.presenter.activity.WXActivityChangePresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.wxAddGoodPicAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.json_bean.WXActivityListBean;
import com.lt.myapplication.json_bean.WXGoodPicListBean;
import com.lt.myapplication.view.MyDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class WXActivitChangeActivity extends BaseActivity implements WXActivityChangeContract.View {
    @BindView(R.id.et_activity_style1)
    EditText et_activity_style1;
    @BindView(R.id.et_activity_style2)
    EditText et_activity_style2;
    @BindView(R.id.et_sy_bigStyle)
    EditText et_sy_bigStyle;
    @BindView(R.id.et_activity_style3)
    EditText et_activity_style3;
    @BindView(R.id.et_add_name)
    EditText et_add_name;
    @BindView(R.id.iv_Cansy_choose)
    ImageView iv_Cansy_choose;
    @BindView(R.id.iv_Cansy_choose1)
    ImageView iv_Cansy_choose1;
    @BindView(R.id.tv_firstTime)
    TextView tv_firstTime;
    @BindView(R.id.tv_lastTime)
    TextView tv_lastTime;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_activity_style1)
    ImageView iv_activity_style1;
    @BindView(R.id.iv_activity_style2)
    ImageView iv_activity_style2;
    @BindView(R.id.iv_activity_style3)
    ImageView iv_activity_style3;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * Selected rule kind: 1, 2 or 3. It defaults to 1 and decides which rule EditText isCanWright
     * enables and which one submit reads.
     */
    int type = 1;
    /**
     * True when the entry applies to all goods, in which case submit sends an empty goodsIds
     * string.
     */
    boolean isAll = true;
    int postion = 0;
    /**
     * Filled only by customDialog as a comma-terminated id list, for example ids 5 and 8 give
     * "5,8,".
     */
    String goodsIds = "";
    WXActivityChangeContract.Presenter presenter;
    /**
     * The goods-selection dialog, recreated on every loadAllPics call.
     */
    Dialog languagedialog;
    private QMUITipDialog loadingDialog;
    /**
     * The entry being edited; null means a new entry is being created.
     */
    WXActivityListBean.InfoBean.ListBean listBean;
    private TimePickerView pvCustomTime;
    /**
     * Epoch millis of the last start date accepted by the picker; it stays 0 until one is picked,
     * and end-date picks are compared against it.
     */
    long date1 = 0;
    /**
     * Which date field the shared picker writes to: 1 for start, 2 for end. onClick sets it when
     * it opens the picker.
     */
    int position = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxactivitychange);
        ButterKnife.bind(this);
       // The extra may be absent. A null listBean selects the "add" path in initData and leaves
       // activityId out of the submit map.
       listBean = (WXActivityListBean.InfoBean.ListBean) getIntent().getSerializableExtra("listBean");
        setSupportActionBar(toolbar);
        // requireNonNull only guards the action bar installed on the previous line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        // initData must run before isCanWright so that `type` already reflects the loaded entry
        // when the rule fields are enabled. The picker must exist before either date row can be
        // tapped.
        initData();
        isCanWright();
        initCustomTimePicker();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        // The presenter is created in initData, so it is set whenever onCreate has completed.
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

    public void initData() {
        presenter = new WXActivityChangePresenter(this);
        if(listBean!=null) {
            et_add_name.setText(listBean.getName());
            // A type string other than "1", "2" or "3" leaves all style icons unselected and
            // `type` at its default of 1.
            switch (listBean.getType()) {
                case "1":
                    iv_activity_style1.setImageResource(R.mipmap.good_yes);
                    et_activity_style1.setText(listBean.getRule());
                    type=1;
                    break;
                case "2":
                    iv_activity_style2.setImageResource(R.mipmap.good_yes);
                    et_activity_style2.setText(listBean.getRule());
                    type=2;
                    break;
                case "3":
                    iv_activity_style3.setImageResource(R.mipmap.good_yes);
                    et_activity_style3.setText(listBean.getRule());
                    type=3;
                    break;
            }
            // Stored dates are shown as yyyy-MM-dd, the same pattern getTime produces, so the
            // picker's text comparisons line up.
            tv_firstTime.setText(Utils.getDate2String(listBean.getStartTime(),
                    "yyyy-MM-dd"));
            tv_lastTime.setText(Utils.getDate2String(listBean.getEndTime(),
                    "yyyy-MM-dd"));
            // A goodsId of "0" selects the all-goods option. Any other value selects the
            // specific-goods option, but goodsIds itself is only filled by customDialog.
            if("0".equals(listBean.getGoodsId())){
                iv_Cansy_choose.setImageResource(R.mipmap.good_yes);
                isAll=true;
            }else{
                iv_Cansy_choose.setImageResource(R.mipmap.good_no);
                iv_Cansy_choose1.setImageResource(R.mipmap.good_yes);
                isAll=false;
            }
            et_sy_bigStyle.setText(listBean.getRemark());
        }else{
            // Defaults for a new entry: rule kind 1 and all goods.
            iv_activity_style1.setImageResource(R.mipmap.good_yes);
            iv_Cansy_choose.setImageResource(R.mipmap.good_yes);
            isAll=true;
            toolbar_title.setText(getString(R.string.good_add));
        }

    }

    @OnClick({R.id.li_firstTime, R.id.li_lastTime, R.id.iv_Cansy_choose, R.id.iv_Cansy_choose1, R.id.li_choose
            ,R.id.iv_activity_style1,R.id.iv_activity_style2,R.id.iv_activity_style3,R.id.btn_pull})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pull:
                // Required fields are checked in turn. The first empty one shows the same toast
                // and returns before the presenter is called.
                if (TextUtils.isEmpty(et_add_name.getText().toString().trim())) {
                    toast(getString(R.string.goods_allMess));
                    return;
                }
                if(TextUtils.isEmpty(et_sy_bigStyle.getText().toString().trim())){
                    toast(getString(R.string.goods_allMess));
                    return;
                }
                if (TextUtils.isEmpty(tv_firstTime.getText().toString().trim())) {
                    toast(getString(R.string.goods_allMess));
                    return;
                }
                if (TextUtils.isEmpty(tv_lastTime.getText().toString().trim())) {
                    toast(getString(R.string.goods_allMess));
                    return;
                }
                String style="";
                // Only the EditText that matches the current type is validated and sent as "rule".
                // The other two are cleared whenever the type changes.
                switch (type){
                    case 1:
                        if(TextUtils.isEmpty(et_activity_style1.getText().toString().trim())){
                            toast(getString(R.string.goods_allMess));
                            return;
                        }
                        style=et_activity_style1.getText().toString().trim();
                        break;
                    case 2:
                        if(TextUtils.isEmpty(et_activity_style2.getText().toString().trim())){
                            toast(getString(R.string.goods_allMess));
                            return;
                        }
                        style=et_activity_style2.getText().toString().trim();
                        break;
                    case 3:
                        if(TextUtils.isEmpty(et_activity_style3.getText().toString().trim())){
                            toast(getString(R.string.goods_allMess));
                            return;
                        }
                        style=et_activity_style3.getText().toString().trim();
                        break;
                }
                // activityId is added only when an existing entry is being edited.
                Map<String, Object> map1 = new HashMap<>();
                if(listBean!=null){
                    map1.put("activityId", listBean.getId());
                }
                map1.put("activityName", et_add_name.getText().toString().trim());
                // With all goods selected, an empty string is sent even if the dialog built a list
                // earlier.
                map1.put("goodsIds", isAll ? "" : goodsIds);
                map1.put("remark", et_sy_bigStyle.getText().toString().trim());
                // Both dates are sent as the yyyy-MM-dd text shown in the fields.
                map1.put("startTime", tv_firstTime.getText().toString().trim());
                map1.put("endTime", tv_lastTime.getText().toString().trim());
                map1.put("type", type);
                map1.put("rule", style);
                presenter.SaveWXGoods(map1);
                break;
            // These two icons act as a radio pair whose only state is isAll.
            case R.id.iv_Cansy_choose:
                iv_Cansy_choose.setImageResource(R.mipmap.good_yes);
                iv_Cansy_choose1.setImageResource(R.mipmap.good_no);
                isAll = true;
                break;
            case R.id.iv_Cansy_choose1:
                iv_Cansy_choose1.setImageResource(R.mipmap.good_yes);
                iv_Cansy_choose.setImageResource(R.mipmap.good_no);
                isAll = false;
                break;
            // Picking a rule kind clears the other two rule texts, so only one rule survives, and
            // then re-runs isCanWright to switch which field is editable.
            case R.id.iv_activity_style1:
                iv_activity_style1.setImageResource(R.mipmap.good_yes);
                iv_activity_style2.setImageResource(R.mipmap.good_no);
                iv_activity_style3.setImageResource(R.mipmap.good_no);
                et_activity_style2.setText("");
                et_activity_style3.setText("");
                type=1;
                isCanWright();
                break;
            case R.id.iv_activity_style2:
                iv_activity_style1.setImageResource(R.mipmap.good_no);
                iv_activity_style2.setImageResource(R.mipmap.good_yes);
                iv_activity_style3.setImageResource(R.mipmap.good_no);
                et_activity_style1.setText("");
                et_activity_style3.setText("");
                type=2;
                isCanWright();
                break;
            case R.id.iv_activity_style3:
                iv_activity_style1.setImageResource(R.mipmap.good_no);
                iv_activity_style2.setImageResource(R.mipmap.good_no);
                iv_activity_style3.setImageResource(R.mipmap.good_yes);
                et_activity_style2.setText("");
                et_activity_style1.setText("");
                type=3;
                isCanWright();
                break;
            case R.id.li_choose:
                // Goods are requested only in specific-goods mode, and the result arrives through
                // loadAllPics. When editing, the entry id is passed as a string.
                if (!isAll) {
                    if(listBean==null){
                        presenter.findGodds("", "");
                    }else{
                        presenter.findGodds("", listBean.getId()+"");
                    }
                }
                break;
            case R.id.li_firstTime:
                // position is read only when a date is confirmed, so setting it right after show
                // still takes effect for this pick.
                pvCustomTime.show();
                position = 1;
                break;
            case R.id.li_lastTime:
                pvCustomTime.show();
                position = 2;
                break;
        }
    }

    /**
     * Enables exactly the rule EditText that matches `type` and disables the other two. Any other
     * value leaves the enabled states unchanged.
     */
    public void isCanWright(){
        if(type==1){
            et_activity_style1.setEnabled(true);
            et_activity_style2.setEnabled(false);
            et_activity_style3.setEnabled(false);
        }else if(type==2){
            et_activity_style1.setEnabled(false);
            et_activity_style2.setEnabled(true);
            et_activity_style3.setEnabled(false);
        }else if(type==3){
            et_activity_style1.setEnabled(false);
            et_activity_style2.setEnabled(false);
            et_activity_style3.setEnabled(true);
        }
    }

    @Override
    public void changeSuccess() {
        // Result code 111 tells the calling screen that the entry was saved.
        setResult(111);
        finish();
    }

    @Override
    public void loadAllPics(List<WXGoodPicListBean.InfoBean.ListBean> listBeans) {
        // Each goods result opens a fresh selection dialog.
        customDialog(listBeans);
    }

    private void customDialog(List<WXGoodPicListBean.InfoBean.ListBean> listBeans) {
        languagedialog = new Dialog(this, R.style.MyDialog);
        // Reset on every opening, so selections from an earlier dialog are discarded.
        goodsIds = "";
        View inflate = View.inflate(this, R.layout.dialog_choosewxpic, null);
        RecyclerView rv_menu = inflate.findViewById(R.id.rv_menu);
        ImageView iv_cancel = inflate.findViewById(R.id.iv_cancel);
        TextView tv_noMess = inflate.findViewById(R.id.tv_noMess);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        // An empty goods list shows the placeholder text instead of the grid.
        if(listBeans.size()==0){
            tv_noMess.setVisibility(View.VISIBLE);
        }else{
            tv_noMess.setVisibility(View.GONE);
        }
        wxAddGoodPicAdapter menuAdapter = new wxAddGoodPicAdapter(this, listBeans);
        rv_menu.setLayoutManager(new GridLayoutManager(this, 2));
        rv_menu.setAdapter(menuAdapter);
        rv_menu.addItemDecoration(new MyDecoration().setMargin((int) Utils.getDimen(R.dimen.activity_horizontal_margin1)));
        // The per-item listener does nothing. Selections are read from the adapter only when the
        // dialog is closed.
        menuAdapter.SetOnclickLister(new wxAddGoodPicAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, WXGoodPicListBean.InfoBean.ListBean item, int position) {
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through cancel also appends the selected ids. For example, selected ids
                // 3 and 7 turn an empty goodsIds into "3,7,".
                List<WXGoodPicListBean.InfoBean.ListBean> selectedItem = menuAdapter.getSelectedItem();
                for (WXGoodPicListBean.InfoBean.ListBean listBean : selectedItem) {
                    goodsIds = goodsIds + listBean.getId() + ",";
                }
                languagedialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm builds the same comma-terminated list as cancel and also logs it.
                List<WXGoodPicListBean.InfoBean.ListBean> selectedItem = menuAdapter.getSelectedItem();
                for (WXGoodPicListBean.InfoBean.ListBean listBean : selectedItem) {
                    goodsIds = goodsIds + listBean.getId() + ",";
                }
                Log.e(TAG, "onClick: -->" + goodsIds);
                languagedialog.dismiss();
            }
        });
        languagedialog.setContentView(inflate);
        languagedialog.setCanceledOnTouchOutside(true);
        // Sizes the dialog: minimum content height is 25% of the screen height, and the window is
        // 78% of the screen width wide and 95% of the screen width tall, with both taken from the
        // width.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = languagedialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.78f);
        lp.height = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.95f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        languagedialog.show();
    }

    private void initCustomTimePicker() {
        // The picker opens on today and is limited to the range between startDate and endDate.
        // Calendar.set takes a zero-based month.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2222, 1, 1);
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // time is the yyyy-MM-dd text, and data1 is the millis of this pick.
                String time = getTime(date);
                long data1 = date.getTime();
                // A start date is rejected if it falls after an end date already shown. Plain
                // string comparison works because zero-padded yyyy-MM-dd sorts in calendar order,
                // so month "09" sorts before "10".
                if (position == 1) {
                    String last = tv_lastTime.getText().toString();
                    if (!TextUtils.isEmpty(last) && time.compareTo(last) > 0) {
                        toast(getText(R.string.order_search_timeError).toString());
                        return;
                    }
                    // Keeps the accepted start in millis for the end-date check below.
                    date1 = date.getTime();
                    tv_firstTime.setText(time);
                    return;
                }
                if (position == 2) {
                    // An end date can only be chosen after a start date is present.
                    if (TextUtils.isEmpty(tv_firstTime.getText().toString())) {
                        toast(getText(R.string.order_search_firstTime).toString());
                        return;
                    }
                    // The end date is accepted only when its millis are not earlier than date1;
                    // otherwise the field keeps its previous text.
                    if (data1 >= date1) {
                        tv_lastTime.setText(time);
                    } else {
                        toast(getText(R.string.order_search_timeError).toString());
                    }
                    return;
                }
            }
        })
                .setTextColorCenter(Color.parseColor("#FF8E3E"))
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    // The custom layout supplies its own buttons. Finish calls returnData, which
                    // hands the wheel's date to onTimeSelect, and then dismisses. Cancel only
                    // dismisses.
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
     * Uses the same pattern as the dates shown by initData, so the text comparisons above compare
     * like with like.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
