/*
 * Shows one machine's operation grid and its editable settings screen, and sends the edited
 * settings back over the app socket. onCreate reads machineCode and modelId from the launching
 * Intent, shows a loading dialog and asks the presenter for operation data. initRecycler1 builds
 * the two-column operation grid and then requests the machine's settings, and
 * initView2(MachineSetDataBean) fills the settings rows by their sensing key and hides the loading
 * dialog. The two top buttons switch between the grid and the settings scroll view. Picker rows
 * share the clickType field with customDialog2, whose list callback writes the chosen label into
 * the row that opened it, and setParam reads every row back into a ParamSetBean01, turns it into
 * JSON with fastjson and emits it on the socket.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.MyDialog;
import com.lt.Utils.MyDialog2;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.Utils.ToastUtil;
import com.lt.Utils.http.retrofit.jsonBean.TempWarnBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.TerOperateActivityContract;
import com.lt.myapplication.MVP.presenter.activity.TerOperateActivityPresenter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.TOAdapter;
import com.lt.myapplication.adapter.TerOperateAdapter;
import com.lt.myapplication.adapter.TerOperateAdapter2;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.DeviceSettingBean;
import com.lt.myapplication.json_bean.MachineSetDataBean;
import com.lt.myapplication.json_bean.ParamSetBean01;
import com.lt.myapplication.json_bean.TerOpeData;
import com.lt.myapplication.socket.AppSocket;
import com.lt.myapplication.view.GridItemDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * View side of TerOperateActivityContract. Each settings key sN has a row container rlSN and a
 * title tvSN, plus one input: an edit text etSN with a range hint tvTipN, a switch swSN with an
 * on/off label tvNfN, or a picker label tvSNT. initView2 writes these views from server data, and
 * setParam reads them back, so a row added to one method needs a matching change in the other.
 */
public class Ter01OperateActivity extends BaseActivity implements TerOperateActivityContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.bt_op)
    Button btOp;
    @BindView(R.id.bt_set)
    Button btSet;
    @BindView(R.id.ll_click)
    LinearLayout llClick;
    @BindView(R.id.rl_s2)
    RelativeLayout rlS2;
    @BindView(R.id.et_s3)
    EditText etS3;
    @BindView(R.id.et_s4)
    EditText etS4;
    @BindView(R.id.et_s5)
    EditText etS5;
    @BindView(R.id.et_s6)
    EditText etS6;
    @BindView(R.id.et_s7)
    EditText etS7;
    @BindView(R.id.et_s8)
    EditText etS8;
    @BindView(R.id.et_s9)
    EditText etS9;
    @BindView(R.id.et_s10)
    EditText etS10;
    @BindView(R.id.et_s11)
    EditText etS11;
    @BindView(R.id.et_s12)
    EditText etS12;
    @BindView(R.id.et_s13)
    EditText etS13;
    @BindView(R.id.et_s14)
    EditText etS14;
    @BindView(R.id.et_s15)
    EditText etS15;
    @BindView(R.id.et_s16)
    EditText etS16;
    @BindView(R.id.et_s17)
    EditText etS17;
    @BindView(R.id.et_s18)
    EditText etS18;
    @BindView(R.id.et_s19)
    EditText etS19;
    @BindView(R.id.et_s20)
    EditText etS20;
    @BindView(R.id.et_s21)
    EditText etS21;
    @BindView(R.id.et_s22)
    EditText etS22;
    @BindView(R.id.et_s23)
    EditText etS23;
    @BindView(R.id.et_s24)
    EditText etS24;
    @BindView(R.id.et_s39)
    EditText etS39;
    @BindView(R.id.sw_s25)
    Switch swS25;
    @BindView(R.id.sw_s26)
    Switch swS26;
    @BindView(R.id.sw_s27)
    Switch swS27;
    @BindView(R.id.sw_s28)
    Switch swS28;
    @BindView(R.id.sw_s29)
    Switch swS29;
    @BindView(R.id.sw_s30)
    Switch swS30;
    @BindView(R.id.sw_s31)
    Switch swS31;
    @BindView(R.id.sw_s32)
    Switch swS32;
    @BindView(R.id.sw_s33)
    Switch swS33;
    @BindView(R.id.sw_s38)
    Switch swS38;
    @BindView(R.id.sw_s40)
    Switch swS40;
    @BindView(R.id.sw_s41)
    Switch swS41;
    @BindView(R.id.tv_tip9)
    TextView tvTip9;
    @BindView(R.id.tv_tip8)
    TextView tvTip8;
    @BindView(R.id.tv_tip7)
    TextView tvTip7;
    @BindView(R.id.tv_tip6)
    TextView tvTip6;
    @BindView(R.id.tv_tip5)
    TextView tvTip5;
    @BindView(R.id.tv_tip4)
    TextView tvTip4;
    @BindView(R.id.tv_tip3)
    TextView tvTip3;
    @BindView(R.id.tv_s3)
    TextView tvS3;
    @BindView(R.id.rl_s3)
    RelativeLayout rlS3;
    @BindView(R.id.rl_s4)
    RelativeLayout rlS4;
    @BindView(R.id.rl_s5)
    RelativeLayout rlS5;
    @BindView(R.id.rl_s6)
    RelativeLayout rlS6;
    @BindView(R.id.rl_s7)
    RelativeLayout rlS7;
    @BindView(R.id.rl_s8)
    RelativeLayout rlS8;
    @BindView(R.id.rl_s9)
    RelativeLayout rlS9;
    @BindView(R.id.rl_s10)
    RelativeLayout rlS10;
    @BindView(R.id.rl_s11)
    RelativeLayout rlS11;
    @BindView(R.id.rl_s12)
    RelativeLayout rlS12;
    @BindView(R.id.rl_s13)
    RelativeLayout rlS13;
    @BindView(R.id.rl_s14)
    RelativeLayout rlS14;
    @BindView(R.id.rl_s15)
    RelativeLayout rlS15;
    @BindView(R.id.rl_s16)
    RelativeLayout rlS16;
    @BindView(R.id.rl_s17)
    RelativeLayout rlS17;
    @BindView(R.id.rl_s18)
    RelativeLayout rlS18;
    @BindView(R.id.rl_s19)
    RelativeLayout rlS19;
    @BindView(R.id.rl_s20)
    RelativeLayout rlS20;
    @BindView(R.id.rl_s21)
    RelativeLayout rlS21;
    @BindView(R.id.rl_s22)
    RelativeLayout rlS22;
    @BindView(R.id.rl_s23)
    RelativeLayout rlS23;
    @BindView(R.id.rl_s24)
    RelativeLayout rlS24;
    @BindView(R.id.rl_s25)
    RelativeLayout rlS25;
    @BindView(R.id.rl_s26)
    RelativeLayout rlS26;
    @BindView(R.id.rl_s27)
    RelativeLayout rlS27;
    @BindView(R.id.rl_s28)
    RelativeLayout rlS28;
    @BindView(R.id.rl_s29)
    RelativeLayout rlS29;
    @BindView(R.id.rl_s30)
    RelativeLayout rlS30;
    @BindView(R.id.rl_s31)
    RelativeLayout rlS31;
    @BindView(R.id.rl_s32)
    RelativeLayout rlS32;
    @BindView(R.id.rl_s34)
    RelativeLayout rlS34;
    @BindView(R.id.rl_s34_c)
    RelativeLayout rlS34C;
    @BindView(R.id.rl_s35)
    RelativeLayout rlS35;
    @BindView(R.id.rl_s35_c)
    RelativeLayout rlS35C;
    @BindView(R.id.rl_s36)
    RelativeLayout rlS36;
    @BindView(R.id.rl_s37)
    RelativeLayout rlS37;
    @BindView(R.id.rl_s38)
    RelativeLayout rlS38;
    @BindView(R.id.rl_s39)
    RelativeLayout rlS39;
    @BindView(R.id.rl_s33)
    RelativeLayout rlS33;
    @BindView(R.id.tv_tip10)
    TextView tvTip10;
    @BindView(R.id.tv_tip11)
    TextView tvTip11;
    @BindView(R.id.tv_tip12)
    TextView tvTip12;
    @BindView(R.id.tv_tip13)
    TextView tvTip13;
    @BindView(R.id.tv_tip14)
    TextView tvTip14;
    @BindView(R.id.tv_tip15)
    TextView tvTip15;
    @BindView(R.id.tv_tip16)
    TextView tvTip16;
    @BindView(R.id.tv_tip17)
    TextView tvTip17;
    @BindView(R.id.tv_tip18)
    TextView tvTip18;
    @BindView(R.id.tv_tip19)
    TextView tvTip19;
    @BindView(R.id.tv_tip20)
    TextView tvTip20;
    @BindView(R.id.tv_tip21)
    TextView tvTip21;
    @BindView(R.id.tv_tip22)
    TextView tvTip22;
    @BindView(R.id.tv_tip23)
    TextView tvTip23;
    @BindView(R.id.tv_tip24)
    TextView tvTip24;
    @BindView(R.id.tv_tip39)
    TextView tvTip39;
    @BindView(R.id.tv_set_param)
    TextView tvSetParam;
    @BindView(R.id.tv_get_param)
    TextView tvGetParam;
    @BindView(R.id.rl_s40)
    RelativeLayout rlS40;
    @BindView(R.id.rl_s41)
    RelativeLayout rlS41;
    @BindView(R.id.tv_s40)
    TextView tvS40;
    @BindView(R.id.tv_s41)
    TextView tvS41;
    @BindView(R.id.tv_nf_40)
    TextView tvNf40;
    @BindView(R.id.tv_nf_41)
    TextView tvNf41;
    @BindView(R.id.tv_s2)
    TextView tvS2;
    @BindView(R.id.tv_s2_t)
    TextView tvS2T;
    @BindView(R.id.tv_s4)
    TextView tvS4;
    @BindView(R.id.tv_s5)
    TextView tvS5;
    @BindView(R.id.tv_s6)
    TextView tvS6;
    @BindView(R.id.tv_s7)
    TextView tvS7;
    @BindView(R.id.tv_s8)
    TextView tvS8;
    @BindView(R.id.tv_s9)
    TextView tvS9;
    @BindView(R.id.tv_s10)
    TextView tvS10;
    @BindView(R.id.tv_s11)
    TextView tvS11;
    @BindView(R.id.tv_s12)
    TextView tvS12;
    @BindView(R.id.tv_s13)
    TextView tvS13;
    @BindView(R.id.tv_s14)
    TextView tvS14;
    @BindView(R.id.tv_s15)
    TextView tvS15;
    @BindView(R.id.tv_s16)
    TextView tvS16;
    @BindView(R.id.tv_s17)
    TextView tvS17;
    @BindView(R.id.tv_s18)
    TextView tvS18;
    @BindView(R.id.tv_s19)
    TextView tvS19;
    @BindView(R.id.tv_s20)
    TextView tvS20;
    @BindView(R.id.tv_s21)
    TextView tvS21;
    @BindView(R.id.tv_s22)
    TextView tvS22;
    @BindView(R.id.tv_s23)
    TextView tvS23;
    @BindView(R.id.tv_s24)
    TextView tvS24;
    @BindView(R.id.tv_s25)
    TextView tvS25;
    @BindView(R.id.tv_s26)
    TextView tvS26;
    @BindView(R.id.tv_s27)
    TextView tvS27;
    @BindView(R.id.tv_s28)
    TextView tvS28;
    @BindView(R.id.tv_s29)
    TextView tvS29;
    @BindView(R.id.tv_s30)
    TextView tvS30;
    @BindView(R.id.tv_s31)
    TextView tvS31;
    @BindView(R.id.tv_s32)
    TextView tvS32;
    @BindView(R.id.tv_s33)
    TextView tvS33;
    @BindView(R.id.tv_s34)
    TextView tvS34;
    @BindView(R.id.tv_s34_t)
    TextView tvS34T;
    @BindView(R.id.tv_s36)
    TextView tvS36;
    @BindView(R.id.tv_s35)
    TextView tvS35;
    @BindView(R.id.tv_s35_t)
    TextView tvS35T;
    @BindView(R.id.tv_s36_t)
    TextView tvS36T;
    @BindView(R.id.tv_s37)
    TextView tvS37;
    @BindView(R.id.tv_s37_t)
    TextView tvS37T;
    @BindView(R.id.tv_s38)
    TextView tvS38;
    @BindView(R.id.tv_s39)
    TextView tvS39;
    @BindView(R.id.tv_nf_25)
    TextView tvNf25;
    @BindView(R.id.tv_nf_26)
    TextView tvNf26;
    @BindView(R.id.tv_nf_27)
    TextView tvNf27;
    @BindView(R.id.tv_nf_28)
    TextView tvNf28;
    @BindView(R.id.tv_nf_29)
    TextView tvNf29;
    @BindView(R.id.tv_nf_30)
    TextView tvNf30;
    @BindView(R.id.tv_nf_31)
    TextView tvNf31;
    @BindView(R.id.tv_nf_32)
    TextView tvNf32;
    @BindView(R.id.tv_nf_33)
    TextView tvNf33;
    @BindView(R.id.tv_nf_38)
    TextView tvNf38;
    /**
     * Created in onCreate with this activity as its view, and asked to cancel its work in
     * onDestroy.
     */
    private TerOperateActivityContract.Presenter presenter;
    /**
     * Records which picker row opened the list dialog: 1 is s2, 2 is s34, 3 is s35, 4 is s36, 5 is
     * s37. onViewClicked sets it before calling customDialog2, and the dialog's item callback
     * reads it when an item is tapped. At 0, before any picker has opened, a tap writes nothing.
     */
    private int clickType;
    private int s4i;
    /**
     * Holds the most recent picker dialog. customDialog2 replaces it on every call, and the item
     * callback dismisses whatever dialog this field holds at the time of the tap.
     */
    private Dialog dialog;
    /**
     * Created on first use by loadingShow and reused afterwards, so repeated show and dismiss
     * calls work on the same instance.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Taken from the Intent extra "machineCode". It is the argument of both presenter requests and
     * is sent as machineCodes by setParam. getStringExtra gives null when the extra is absent.
     */
    private String machineCode;
    /**
     * Taken from the Intent extra "modelId" and used only in setParam, where it is copied into the
     * outgoing bean.
     */
    private String modelId;
    /**
     * Settings entries from the latest initView2 call. Each reload replaces the list.
     */
    private List<MachineSetDataBean.InfoBean> info;
    /**
     * Adapter for the operation grid. It is created in initRecycler1 and receives the info list of
     * the TerOpeData passed there.
     */
    private TerOperateAdapter operateAdapter;


    /**
     * Sets up the toolbar, reads the machine identifiers and starts the first data request. The
     * loading dialog opened here stays up until initView2 runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ter_operate);
        // Binding has to come before setSupportActionBar, because the toolbar field is filled by
        // this call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // requireNonNull throws if the theme gives no support action bar. The empty title leaves
        // only the up arrow and the layout's own content in the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        Intent intent = getIntent();
        machineCode = intent.getStringExtra("machineCode");
        modelId = intent.getStringExtra("modelId");
        // The presenter is built only after the extras are read, and the request on the next lines
        // uses machineCode, so these steps must stay in this order.
        presenter = new TerOperateActivityPresenter(this);
        // The dialog is shown before the request so the user sees a wait state. loadingDismiss at
        // the start of initView2 closes it.
        loadingShow();
        presenter.getTerOpeData(machineCode);//获取设备操作数据
    }

    private TerOperateAdapter2 operateAdapter2;

    /**
     * Builds the operation grid from terOpeData.getInfo(), wires its item taps, and then asks for
     * the machine's settings. The settings request is therefore made only after this method runs.
     */
    @Override
    public void initRecycler1(TerOpeData terOpeData) {
        // Two columns, so for example six operation entries fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        operateAdapter = new TerOperateAdapter(this, terOpeData.getInfo());
        // Draws divider lines between grid cells in the colour color_e1e1e1. The decoration is
        // added to the RecyclerView each time this method runs.
        recyclerView.addItemDecoration(new GridItemDecoration(1, 1, getResources().getColor(R.color.color_e1e1e1), false));
        recyclerView.setAdapter(operateAdapter);
        operateAdapter.setMyClickListener(new TerOperateAdapter.MyClickListener() {
            @Override
            public void onClick(View view, int position, TerOpeData.InfoBean infoBean) {
                // Every tap first toasts the entry's code joined directly to its text, for example
                // code "17" and text "Reset" give "17Reset", and only then branches on the code.
                ToastUtil.showShort(Ter01OperateActivity.this, infoBean.getCode() + infoBean.getText());
                switch (infoBean.getCode()) {
                    case "17":
                        // The text-entry dialog is built on the first "17" tap and reused
                        // afterwards. Its listener is set again on every tap, and each new
                        // listener replaces the earlier one.
                        if (editTextDialog == null) {
                            editTextDialog = new MyDialog(Ter01OperateActivity.this, R.layout.edit_dialog,
                                    new int[]{R.id.tv_send_examine});
                        }
                        editTextDialog.setOnCenterItemClickListener(new MyDialog.OnCenterItemClickListener() {
                            @Override
                            public void OnCenterItemClick(MyDialog dialog, View view) {
                                // Reads the entered text when the confirm view is tapped and trims
                                // it. An empty result toasts device_input_not_empty; any other
                                // text is only toasted back and is not sent anywhere.
                                EditText et_content = dialog.findViewById(R.id.et_content);
                                String content = et_content.getText().toString().trim();
                                if (content.isEmpty())
                                    ToastUtil.showShort(Ter01OperateActivity.this, getResources().getString(R.string.device_input_not_empty));
                                else
                                    ToastUtil.showShort(Ter01OperateActivity.this, content);
                            }
                        });
                        editTextDialog.show();
                        break;
                    case "19":
                        // A new MyDialog2 is built on every "19" tap and replaces the previous one
                        // in the field.
                        editTextDialog2 = new MyDialog2(Ter01OperateActivity.this, R.layout.edit_dialog2,
                                new int[]{R.id.tv_send_examine});
                        // The listener body is empty, so a tap on the confirm view of this dialog
                        // has no effect here.
                        editTextDialog2.setOnCenterItemClickListener(new MyDialog2.OnCenterItemClickListener() {
                            @Override
                            public void OnCenterItemClick(MyDialog2 dialog, View view) {
                            }
                        });
                        editTextDialog2.show();
                        break;
                    // Codes "1a" and any other code get only the toast above.
                    case "1a":
                        break;
                    default:
                        break;
                }
            }
        });
        // Requests the settings for the same machine with an empty second argument. Its result is
        // shown by initView2(MachineSetDataBean).
        presenter.getMachineSetData(machineCode, "");
    }

    private MyDialog editTextDialog;
    private MyDialog2 editTextDialog2;

    @Override
    public void initView2(List<DeviceSettingBean> deviceSettingBeans, List<DeviceSettingBean> deviceSettingBeans2, List<DeviceSettingBean> deviceSettingBeans3,
                          List<MachineSetDataBean.Info1Bean> info1Beans, int isOpen) {
        //不能删除该方法
    }

    /**
     * Fills the settings screen from the server entries. It loops over the entries once and uses
     * the sensing key of each to choose which row to show and fill. Rows for keys not present in
     * the data are not touched here, so they keep the visibility and values they already had.
     */
    public void initView2(MachineSetDataBean terOpeData) {
        // The loading dialog is closed before any row is filled, so it is gone even if a later
        // step throws.
        loadingDismiss();
        info = terOpeData.getInfo();
        // The size is read once before the loop. Each entry's sensing key must be non-null,
        // because a switch on a null String throws NullPointerException.
        for (int b = 0, len = info.size(); b < len; b++) {
            switch (info.get(b).getSensing()) {
                case "s2"://Credit card option
                    // For s2 the value "1" shows device_menu1, and any other non-null value
                    // shows device_menu2. A null value leaves the label unchanged.
                    rlS2.setVisibility(View.VISIBLE);
                    tvS2.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        if (info.get(b).getValue().equals("1")) {
                            tvS2T.setText(getResources().getText(R.string.device_menu1));
                        } else {
                            tvS2T.setText(getResources().getText(R.string.device_menu2));
                        }
                    }

                    break;
                case "s3"://password
                    // The stored password goes straight into etS3. setParam later refuses to send
                    // unless this field holds exactly eight characters after trimming.
                    rlS3.setVisibility(View.VISIBLE);
                    tvS3.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null)
                        etS3.setText(info.get(b).getValue());
                    break;
                // Entries like s4 make the row visible, set the title, add a range hint only when
                // both min and max are non-null, and fill the edit text only when the value is
                // non-null.
                case "s4"://Block time
                    rlS4.setVisibility(View.VISIBLE);
                    tvS4.setText(info.get(b).getText());

                    // The hint is the row's prefix string followed by min, "~" and max. For
                    // example min 0 and max 99 give the device_tv_s4 text followed by "0~99". If
                    // either bound is null, the hint keeps its layout text.
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip4.setText(getResources().getString(R.string.device_tv_s4) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS4.setText(info.get(b).getValue());
                    break;
                case "s5"://Instant reference position
                    rlS5.setVisibility(View.VISIBLE);
                    tvS5.setText(info.get(b).getText());

                    // Same shape as s4, with device_tv_s5 as the hint prefix. s6 to s10 follow
                    // with their own device_tv_s6 to device_tv_s10 prefixes.
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip5.setText(getResources().getString(R.string.device_tv_s5) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS5.setText(info.get(b).getValue());
                    break;
                case "s6"://Grinding mill delay stop time
                    rlS6.setVisibility(View.VISIBLE);
                    tvS6.setText(info.get(b).getText());

                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip6.setText(getResources().getString(R.string.device_tv_s6) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS6.setText(info.get(b).getValue());
                    break;
                case "s7"://Grind temperature
                    rlS7.setVisibility(View.VISIBLE);
                    tvS7.setText(info.get(b).getText());

                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip7.setText(getResources().getString(R.string.device_tv_s7) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS7.setText(info.get(b).getValue());
                    break;
                case "s8"://Ice outlet alarm temperature
                    rlS8.setVisibility(View.VISIBLE);
                    tvS8.setText(info.get(b).getText());

                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip8.setText(getResources().getString(R.string.device_tv_s8) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS8.setText(info.get(b).getValue());
                    break;
                case "s9"://Full ice temperature
                    rlS9.setVisibility(View.VISIBLE);
                    tvS9.setText(info.get(b).getText());

                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip9.setText(getResources().getString(R.string.device_tv_s9) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS9.setText(info.get(b).getValue());
                    break;
                case "s10"://Inlet temperature
                    rlS10.setVisibility(View.VISIBLE);
                    tvS10.setText(info.get(b).getText());

                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip10.setText(getResources().getString(R.string.device_tv_s10) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS10.setText(info.get(b).getValue());
                    break;
                case "s11"://Suction tube temperature
                    rlS11.setVisibility(View.VISIBLE);
                    tvS11.setText(info.get(b).getText());

                    // The s11 hint reuses the device_tv_s10 prefix, so s10 and s11 show the same
                    // text before their ranges.
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip11.setText(getResources().getString(R.string.device_tv_s10) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS11.setText(info.get(b).getValue());

                    break;
                case "s12"://Syrup 1 ratio
                    rlS12.setVisibility(View.VISIBLE);
                    tvS12.setText(info.get(b).getText());
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip12.setText(getResources().getString(R.string.device_tv_s6) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS12.setText(info.get(b).getValue());

                    break;
                // Key s14 fills the views numbered 13 (rlS13, tvS13, tvTip13, etS13), and key s13
                // below fills the views numbered 14. In setParam etS13 is sent as syrup2proportion
                // and etS14 as syrup3proportion, so the s14 value goes out as syrup2proportion and
                // the s13 value as syrup3proportion.
                case "s14":
                    rlS13.setVisibility(View.VISIBLE);
                    tvS13.setText(info.get(b).getText());
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip13.setText(getResources().getString(R.string.device_tv_s6) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS13.setText(info.get(b).getValue());

                    break;
                case "s13":
                    rlS14.setVisibility(View.VISIBLE);
                    tvS14.setText(info.get(b).getText());
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip14.setText(getResources().getString(R.string.device_tv_s6) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS14.setText(info.get(b).getValue());

                    break;
                case "s15"://Delay time for mixing with ice
                    rlS15.setVisibility(View.VISIBLE);
                    tvS15.setText(info.get(b).getText());
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip15.setText(getResources().getString(R.string.device_tv_s12) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS15.setText(info.get(b).getValue());

                    break;
                case "s16"://Ice Mixing Time
                    rlS16.setVisibility(View.VISIBLE);
                    tvS16.setText(info.get(b).getText());
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip16.setText(getResources().getString(R.string.device_tv_s13) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS16.setText(info.get(b).getValue());

                    break;
                case "s17"://Coin acceptor and bill acceptor receiving conditions
                    rlS17.setVisibility(View.VISIBLE);
                    tvS17.setText(info.get(b).getText());
                    // For s17 the hint is the device_tv_s14 text alone, with no range appended. It
                    // is still set only when both min and max are non-null.
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip17.setText(getResources().getString(R.string.device_tv_s14));
                    if (info.get(b).getValue() != null)
                        etS17.setText(info.get(b).getValue());

                    break;
                case "s18"://Ice mode
                    rlS18.setVisibility(View.VISIBLE);
                    tvS18.setText(info.get(b).getText());
                    // s18 to s24 share the device_tv_s6 prefix and otherwise behave like s4.
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip18.setText(getResources().getString(R.string.device_tv_s6) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS18.setText(info.get(b).getValue());

                    break;
                case "s19"://Water 1 ratio
                    rlS19.setVisibility(View.VISIBLE);
                    tvS19.setText(info.get(b).getText());
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip19.setText(getResources().getString(R.string.device_tv_s6) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS19.setText(info.get(b).getValue());

                    break;
                case "s20"://Water 2 Ratio
                    rlS20.setVisibility(View.VISIBLE);
                    tvS20.setText(info.get(b).getText());
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip20.setText(getResources().getString(R.string.device_tv_s6) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS20.setText(info.get(b).getValue());

                    break;
                case "s21"://Water 3 ratio
                    rlS21.setVisibility(View.VISIBLE);
                    tvS21.setText(info.get(b).getText());
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip21.setText(getResources().getString(R.string.device_tv_s6) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS21.setText(info.get(b).getValue());

                    break;
                case "s22"://Water 4 ratio
                    rlS22.setVisibility(View.VISIBLE);
                    tvS22.setText(info.get(b).getText());
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip22.setText(getResources().getString(R.string.device_tv_s6) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS22.setText(info.get(b).getValue());

                    break;
                case "s23"://Coffee powder grinding water ratio
                    rlS23.setVisibility(View.VISIBLE);
                    tvS23.setText(info.get(b).getText());
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip23.setText(getResources().getString(R.string.device_tv_s6) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS23.setText(info.get(b).getValue());

                    break;
                case "s24"://Ice making proportion
                    rlS24.setVisibility(View.VISIBLE);
                    tvS24.setText(info.get(b).getText());
                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip24.setText(getResources().getString(R.string.device_tv_s6) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS24.setText(info.get(b).getValue());

                    break;
                // Entries like s25 turn on the switch and show device_onn only for value "1". Any
                // other non-null value, such as "0" or "2", leaves it unchecked with device_off. A
                // null value keeps the switch as it was.
                case "s25":
                    rlS25.setVisibility(View.VISIBLE);
                    tvS25.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        swS25.setChecked(info.get(b).getValue().equals("1"));
                        tvNf25.setText(info.get(b).getValue().equals("1") ? getResources().getString(R.string.device_onn) : getResources().getString(R.string.device_off));
                    }

                    break;
                case "s26":
                    rlS26.setVisibility(View.VISIBLE);
                    tvS26.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        // s26 to s33 and s38 use the same "1"-means-on rule as s25.
                        swS26.setChecked(info.get(b).getValue().equals("1"));
                        tvNf26.setText(info.get(b).getValue().equals("1") ? getResources().getString(R.string.device_onn) : getResources().getString(R.string.device_off));
                    }
                    break;
                case "s27":
                    rlS27.setVisibility(View.VISIBLE);
                    tvS27.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        swS27.setChecked(info.get(b).getValue().equals("1"));
                        tvNf27.setText(info.get(b).getValue().equals("1") ? getResources().getString(R.string.device_onn) : getResources().getString(R.string.device_off));
                    }
                    break;
                case "s28":
                    rlS28.setVisibility(View.VISIBLE);
                    tvS28.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        swS28.setChecked(info.get(b).getValue().equals("1"));
                        tvNf28.setText(info.get(b).getValue().equals("1") ? getResources().getString(R.string.device_onn) : getResources().getString(R.string.device_off));
                    }
                    break;
                case "s29":
                    rlS29.setVisibility(View.VISIBLE);
                    tvS29.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        swS29.setChecked(info.get(b).getValue().equals("1"));
                        tvNf29.setText(info.get(b).getValue().equals("1") ? getResources().getString(R.string.device_onn) : getResources().getString(R.string.device_off));
                    }
                    break;
                case "s30":
                    rlS30.setVisibility(View.VISIBLE);
                    tvS30.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        swS30.setChecked(info.get(b).getValue().equals("1"));
                        tvNf30.setText(info.get(b).getValue().equals("1") ? getResources().getString(R.string.device_onn) : getResources().getString(R.string.device_off));
                    }
                    break;
                case "s31":
                    rlS31.setVisibility(View.VISIBLE);
                    tvS31.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        swS31.setChecked(info.get(b).getValue().equals("1"));
                        tvNf31.setText(info.get(b).getValue().equals("1") ? getResources().getString(R.string.device_onn) : getResources().getString(R.string.device_off));
                    }
                    break;
                case "s32":
                    rlS32.setVisibility(View.VISIBLE);
                    tvS32.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        swS32.setChecked(info.get(b).getValue().equals("1"));
                        tvNf32.setText(info.get(b).getValue().equals("1") ? getResources().getString(R.string.device_onn) : getResources().getString(R.string.device_off));
                    }
                    break;
                case "s33":
                    rlS33.setVisibility(View.VISIBLE);
                    tvS33.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        swS33.setChecked(info.get(b).getValue().equals("1"));
                        tvNf33.setText(info.get(b).getValue().equals("1") ? getResources().getString(R.string.device_onn) : getResources().getString(R.string.device_off));
                    }
                    break;
                case "s38":
                    rlS38.setVisibility(View.VISIBLE);
                    tvS38.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        swS38.setChecked(info.get(b).getValue().equals("1"));
                        tvNf38.setText(info.get(b).getValue().equals("1") ? getResources().getString(R.string.device_onn) : getResources().getString(R.string.device_off));
                    }
                    break;
                // Unlike the other switch rows, s40 and s41 show only when the value is non-null.
                // A null value hides the whole row with GONE, and the title is not set.
                case "s40":
                    if (info.get(b).getValue() != null) {
                        rlS40.setVisibility(View.VISIBLE);
                        tvS40.setText(info.get(b).getText());
                        swS40.setChecked(info.get(b).getValue().equals("1"));
                        tvNf40.setText(info.get(b).getValue().equals("1") ? getResources().getString(R.string.device_onn) : getResources().getString(R.string.device_off));
                    } else
                        rlS40.setVisibility(View.GONE);
                    break;
                case "s41":
                    if (info.get(b).getValue() != null) {
                        rlS41.setVisibility(View.VISIBLE);
                        tvS41.setText(info.get(b).getText());
                        swS41.setChecked(info.get(b).getValue().equals("1"));
                        tvNf41.setText(info.get(b).getValue().equals("1") ? getResources().getString(R.string.device_onn) : getResources().getString(R.string.device_off));
                    } else
                        rlS41.setVisibility(View.GONE);

                    break;
                // For s34, s35 and s36 the codes map to device_menu3..9 in the order listed. Any
                // other code, or a null value, leaves the label text as it was.
                case "s34":
                    rlS34.setVisibility(View.VISIBLE);
                    tvS34.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        if (info.get(b).getValue().equals("13")) {
                            tvS34T.setText(getResources().getText(R.string.device_menu3));
                        } else if (info.get(b).getValue().equals("12")) {
                            tvS34T.setText(getResources().getText(R.string.device_menu4));
                        } else if (info.get(b).getValue().equals("11")) {
                            tvS34T.setText(getResources().getText(R.string.device_menu5));
                        } else if (info.get(b).getValue().equals("00")) {
                            tvS34T.setText(getResources().getText(R.string.device_menu6));
                        } else if (info.get(b).getValue().equals("01")) {
                            tvS34T.setText(getResources().getText(R.string.device_menu7));
                        } else if (info.get(b).getValue().equals("02")) {
                            tvS34T.setText(getResources().getText(R.string.device_menu8));
                        } else if (info.get(b).getValue().equals("03")) {
                            tvS34T.setText(getResources().getText(R.string.device_menu9));
                        }
                    }
                    break;
                case "s35":
                    // s35 uses the same value-to-label table as s34, written to tvS35T.
                    rlS35.setVisibility(View.VISIBLE);
                    tvS35.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        if (info.get(b).getValue().equals("13")) {
                            tvS35T.setText(getResources().getText(R.string.device_menu3));
                        } else if (info.get(b).getValue().equals("12")) {
                            tvS35T.setText(getResources().getText(R.string.device_menu4));
                        } else if (info.get(b).getValue().equals("11")) {
                            tvS35T.setText(getResources().getText(R.string.device_menu5));
                        } else if (info.get(b).getValue().equals("00")) {
                            tvS35T.setText(getResources().getText(R.string.device_menu6));
                        } else if (info.get(b).getValue().equals("01")) {
                            tvS35T.setText(getResources().getText(R.string.device_menu7));
                        } else if (info.get(b).getValue().equals("02")) {
                            tvS35T.setText(getResources().getText(R.string.device_menu8));
                        } else if (info.get(b).getValue().equals("03")) {
                            tvS35T.setText(getResources().getText(R.string.device_menu9));
                        }
                    }
                    break;
                case "s36":
                    // s36 uses the same table again, written to tvS36T.
                    rlS36.setVisibility(View.VISIBLE);
                    tvS36.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        if (info.get(b).getValue().equals("13")) {
                            tvS36T.setText(getResources().getText(R.string.device_menu3));
                        } else if (info.get(b).getValue().equals("12")) {
                            tvS36T.setText(getResources().getText(R.string.device_menu4));
                        } else if (info.get(b).getValue().equals("11")) {
                            tvS36T.setText(getResources().getText(R.string.device_menu5));
                        } else if (info.get(b).getValue().equals("00")) {
                            tvS36T.setText(getResources().getText(R.string.device_menu6));
                        } else if (info.get(b).getValue().equals("01")) {
                            tvS36T.setText(getResources().getText(R.string.device_menu7));
                        } else if (info.get(b).getValue().equals("02")) {
                            tvS36T.setText(getResources().getText(R.string.device_menu8));
                        } else if (info.get(b).getValue().equals("03")) {
                            tvS36T.setText(getResources().getText(R.string.device_menu9));
                        }
                    }
                    break;
                // Values "1" and "0" both show device_menu10, "2" shows device_menu11 and "3"
                // shows device_menu12. Any other value leaves tvS37T unchanged.
                case "s37":
                    rlS37.setVisibility(View.VISIBLE);
                    tvS37.setText(info.get(b).getText());
                    if (info.get(b).getValue() != null) {
                        if (info.get(b).getValue().equals("1")) {
                            tvS37T.setText(getResources().getText(R.string.device_menu10));
                        } else if (info.get(b).getValue().equals("2")) {
                            tvS37T.setText(getResources().getText(R.string.device_menu11));
                        } else if (info.get(b).getValue().equals("3")) {
                            tvS37T.setText(getResources().getText(R.string.device_menu12));
                        } else if (info.get(b).getValue().equals("0")) {
                            tvS37T.setText(getResources().getText(R.string.device_menu10));
                        }
                    }
                    break;
                case "s39":
                    // Numeric row with the device_tv_s6 prefix. setParam sends the etS39 value as
                    // waitingtime.
                    rlS39.setVisibility(View.VISIBLE);
                    tvS39.setText(info.get(b).getText());

                    if (info.get(b).getMin() != null && info.get(b).getMax() != null)
                        tvTip39.setText(getResources().getString(R.string.device_tv_s6) + info.get(b).getMin() + "~" + info.get(b).getMax());
                    if (info.get(b).getValue() != null)
                        etS39.setText(info.get(b).getValue());

                    break;
                // Keys not listed above are ignored.
                default:
            }
        }
    }

    /**
     * Single click handler for the tab buttons, the get and set actions, every settings switch and
     * the picker rows. Switch taps only update the on/off label on screen, and nothing is sent
     * until tv_set_param is tapped.
     */
    @OnClick({R.id.bt_op, R.id.bt_set, R.id.tv_get_param, R.id.tv_set_param, R.id.sw_s25, R.id.sw_s26,
            R.id.sw_s27, R.id.sw_s28, R.id.sw_s29, R.id.sw_s30, R.id.sw_s31, R.id.sw_s32, R.id.sw_s33,
            R.id.sw_s38, R.id.sw_s40, R.id.sw_s41, R.id.rl_s2_c, R.id.rl_s34_c, R.id.rl_s35_c,
            R.id.rl_s36_c, R.id.rl_s37_c
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The operation tab: highlights bt_op, dims bt_set, shows the grid, and hides the
            // settings scroll view together with the llClick bar that holds the get and set
            // actions.
            case R.id.bt_op:
                btOp.setBackground(getResources().getDrawable(R.drawable.bg_theme_50));
                btOp.setTextColor(getResources().getColor(R.color.white));
                btSet.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                btSet.setTextColor(getResources().getColor(R.color.black));
                recyclerView.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);
                llClick.setVisibility(View.GONE);
                break;
            // The settings tab does the reverse: it highlights bt_set and shows the scroll view
            // and the llClick bar.
            case R.id.bt_set:
                btOp.setBackground(getResources().getDrawable(R.drawable.bg_white_50));
                btOp.setTextColor(getResources().getColor(R.color.black));
                btSet.setBackground(getResources().getDrawable(R.drawable.bg_theme_50));
                btSet.setTextColor(getResources().getColor(R.color.white));
                recyclerView.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                llClick.setVisibility(View.VISIBLE);
                break;
            // clickType must be set before customDialog2 runs, because the dialog's item callback
            // reads it when an item is tapped to decide which label to overwrite. The list holds
            // the same two labels that initView2 maps for s2.
            case R.id.rl_s2_c:
                clickType = 1;
                List<String> mlist0 = new ArrayList<>();
                mlist0.add(getResources().getString(R.string.device_menu1));
                mlist0.add(getResources().getString(R.string.device_menu2));
                customDialog2(mlist0);
                break;
            // The seven entries appear in the same order as the s34 value table in initView2, from
            // device_menu3 to device_menu9.
            case R.id.rl_s34_c:
                clickType = 2;
                List<String> mlist = new ArrayList<>();
                mlist.add(getResources().getString(R.string.device_menu3));
                mlist.add(getResources().getString(R.string.device_menu4));
                mlist.add(getResources().getString(R.string.device_menu5));
                mlist.add(getResources().getString(R.string.device_menu6));
                mlist.add(getResources().getString(R.string.device_menu7));
                mlist.add(getResources().getString(R.string.device_menu8));
                mlist.add(getResources().getString(R.string.device_menu9));
                customDialog2(mlist);
                break;
            case R.id.rl_s35_c:
                clickType = 3;
                List<String> mlist2 = new ArrayList<>();
                mlist2.add(getResources().getString(R.string.device_menu3));
                mlist2.add(getResources().getString(R.string.device_menu4));
                mlist2.add(getResources().getString(R.string.device_menu5));
                mlist2.add(getResources().getString(R.string.device_menu6));
                mlist2.add(getResources().getString(R.string.device_menu7));
                mlist2.add(getResources().getString(R.string.device_menu8));
                mlist2.add(getResources().getString(R.string.device_menu9));
                customDialog2(mlist2);
                break;
            case R.id.rl_s36_c:
                clickType = 4;
                List<String> mlist3 = new ArrayList<>();
                mlist3.add(getResources().getString(R.string.device_menu3));
                mlist3.add(getResources().getString(R.string.device_menu4));
                mlist3.add(getResources().getString(R.string.device_menu5));
                mlist3.add(getResources().getString(R.string.device_menu6));
                mlist3.add(getResources().getString(R.string.device_menu7));
                mlist3.add(getResources().getString(R.string.device_menu8));
                mlist3.add(getResources().getString(R.string.device_menu9));
                customDialog2(mlist3);
                break;
            // Only three choices are offered. A value of "0" from the server is shown as
            // device_menu10, so it cannot be told apart from "1" once shown.
            case R.id.rl_s37_c:
                clickType = 5;
                List<String> mlist4 = new ArrayList<>();
                mlist4.add(getResources().getString(R.string.device_menu10));
                mlist4.add(getResources().getString(R.string.device_menu11));
                mlist4.add(getResources().getString(R.string.device_menu12));
                customDialog2(mlist4);
                break;
            // Reloads the settings. The loading dialog is shown first and is dismissed by
            // initView2. A reload only overwrites rows whose keys appear in the new data.
            case R.id.tv_get_param:
                loadingShow();
                presenter.getMachineSetData(machineCode, "");
                break;
            case R.id.tv_set_param:
                /**设置设备参数*/
                setParam();
                break;
            // For a Switch the click callback runs after the checked state has already flipped, so
            // isChecked() returns the new state and the label follows it.
            case R.id.sw_s25:
                if (swS25.isChecked()) {
                    tvNf25.setText(getResources().getString(R.string.device_onn));
                } else {
                    tvNf25.setText(getResources().getString(R.string.device_off));
                }
                break;
            case R.id.sw_s26:
                if (swS26.isChecked()) {
                    tvNf26.setText(getResources().getString(R.string.device_onn));
                } else {
                    tvNf26.setText(getResources().getString(R.string.device_off));
                }
                break;
            case R.id.sw_s27:
                if (swS27.isChecked()) {
                    tvNf27.setText(getResources().getString(R.string.device_onn));
                } else {
                    tvNf27.setText(getResources().getString(R.string.device_off));
                }
                break;
            case R.id.sw_s28:
                if (swS28.isChecked()) {
                    tvNf28.setText(getResources().getString(R.string.device_onn));
                } else {
                    tvNf28.setText(getResources().getString(R.string.device_off));
                }
                break;
            case R.id.sw_s29:
                if (swS29.isChecked()) {
                    tvNf29.setText(getResources().getString(R.string.device_onn));
                } else {
                    tvNf29.setText(getResources().getString(R.string.device_off));
                }
                break;
            case R.id.sw_s30:
                if (swS30.isChecked()) {
                    tvNf30.setText(getResources().getString(R.string.device_onn));
                } else {
                    tvNf30.setText(getResources().getString(R.string.device_off));
                }
                break;
            case R.id.sw_s31:
                if (swS31.isChecked()) {
                    tvNf31.setText(getResources().getString(R.string.device_onn));
                } else {
                    tvNf31.setText(getResources().getString(R.string.device_off));
                }
                break;
            case R.id.sw_s32:
                if (swS32.isChecked()) {
                    tvNf32.setText(getResources().getString(R.string.device_onn));
                } else {
                    tvNf32.setText(getResources().getString(R.string.device_off));
                }
                break;
            case R.id.sw_s33:
                if (swS33.isChecked()) {
                    tvNf33.setText(getResources().getString(R.string.device_onn));
                } else {
                    tvNf33.setText(getResources().getString(R.string.device_off));
                }
                break;
            case R.id.sw_s38:
                if (swS38.isChecked()) {
                    tvNf38.setText(getResources().getString(R.string.device_onn));
                } else {
                    tvNf38.setText(getResources().getString(R.string.device_off));
                }
                break;
            case R.id.sw_s40:
                if (swS40.isChecked()) {
                    tvNf40.setText(getResources().getString(R.string.device_onn));
                } else {
                    tvNf40.setText(getResources().getString(R.string.device_off));
                }
                break;
            case R.id.sw_s41:
                if (swS41.isChecked()) {
                    tvNf41.setText(getResources().getString(R.string.device_onn));
                } else {
                    tvNf41.setText(getResources().getString(R.string.device_off));
                }
                break;
        }
    }

    /**
     * Gathers every settings row into a ParamSetBean01 and emits it as JSON. Nothing is sent when
     * the password check fails.
     */
    private void setParam() {
        ParamSetBean01 paramSetBean01 = new ParamSetBean01();
        // The picker rows are sent as the label text shown on screen, the localised string, not as
        // the numeric codes initView2 received. For example an s2 row showing device_menu1 sends
        // that string's text.
        paramSetBean01.setCreditCard(tvS2T.getText().toString());//Credit card option
        paramSetBean01.setCoinpro(tvS34T.getText().toString());
        paramSetBean01.setBillpro(tvS35T.getText().toString());
        paramSetBean01.setCardpro(tvS36T.getText().toString());
        paramSetBean01.setCuptypepro(tvS37T.getText().toString());

        // All text fields are trimmed. An empty field is sent as an empty string, and apart from
        // the password no range check is made against the min/max hints.
        String password = etS3.getText().toString().trim();
        String lockuptime = etS4.getText().toString().trim();
        String instantreference = etS5.getText().toString().trim();
        String grinddelaytime = etS6.getText().toString().trim();
        String grindtemp = etS7.getText().toString().trim();
        String iceoutlettemp = etS8.getText().toString().trim();
        String icefulltemp = etS9.getText().toString().trim();
        String inlettemp = etS10.getText().toString().trim();
        String suctiontubetemp = etS11.getText().toString().trim();
        String syrup1proportion = etS12.getText().toString().trim();
        String syrup2proportion = etS13.getText().toString().trim();
        String syrup3proportion = etS14.getText().toString().trim();
        String icemixingdelay = etS15.getText().toString().trim();
        String icemixingtime = etS16.getText().toString().trim();
        String billreceivecondition = etS17.getText().toString().trim();
        String icemode = etS18.getText().toString().trim();
        String water1proportion = etS19.getText().toString().trim();
        String water2proportion = etS20.getText().toString().trim();
        String water3proportion = etS21.getText().toString().trim();
        String water4proportion = etS22.getText().toString().trim();
        String grindwaterproportion = etS23.getText().toString().trim();
        String iceproportion = etS24.getText().toString().trim();
        String waitingtime = etS39.getText().toString().trim();

        // The password must be exactly eight characters after trimming. For example "1234567" or
        // "123456789" shows device_8b_pwd and returns before anything is emitted.
        if (password.length() != 8) {
            ToastUtil.showShort(this, getResources().getString(R.string.device_8b_pwd));
            return;
        }
        paramSetBean01.setPassword(password);
        // Each field is copied into the bean as text, exactly as typed.
        paramSetBean01.setLockuptime(lockuptime);
        paramSetBean01.setInstantreference(instantreference);
        paramSetBean01.setGrinddelaytime(grinddelaytime);
        paramSetBean01.setGrindtemp(grindtemp);
        paramSetBean01.setIceoutlettemp(iceoutlettemp);
        paramSetBean01.setIcefulltemp(icefulltemp);
        paramSetBean01.setInlettemp(inlettemp);
        paramSetBean01.setSuctiontubetemp(suctiontubetemp);
        paramSetBean01.setSyrup1proportion(syrup1proportion);
        paramSetBean01.setSyrup2proportion(syrup2proportion);
        paramSetBean01.setSyrup3proportion(syrup3proportion);
        paramSetBean01.setIcemixingdelay(icemixingdelay);
        paramSetBean01.setIcemixingtime(icemixingtime);
        paramSetBean01.setBillreceivecondition(billreceivecondition);
        paramSetBean01.setIcemode(icemode);
        paramSetBean01.setWater1proportion(water1proportion);
        paramSetBean01.setWater2proportion(water2proportion);
        paramSetBean01.setWater3proportion(water3proportion);
        paramSetBean01.setWater4proportion(water4proportion);
        paramSetBean01.setGrindwaterproportion(grindwaterproportion);
        paramSetBean01.setIceproportion(iceproportion);
        paramSetBean01.setWaitingtime(waitingtime);

        // Each switch is sent as "1" when checked and "0" otherwise, matching the "1"-means-on
        // rule used when the rows were filled.
        paramSetBean01.setAutomaticchange(swS25.isChecked() ? "1" : "0");
        paramSetBean01.setMakingice(swS26.isChecked() ? "1" : "0");
        paramSetBean01.setRunningwater(swS27.isChecked() ? "1" : "0");
        paramSetBean01.setCoinchanger(swS28.isChecked() ? "1" : "0");
        paramSetBean01.setBillvalidator(swS29.isChecked() ? "1" : "0");
        paramSetBean01.setCreditcardreader(swS30.isChecked() ? "1" : "0");
        paramSetBean01.setVIPcard(swS31.isChecked() ? "1" : "0");
        paramSetBean01.setCoinhopper(swS32.isChecked() ? "1" : "0");
        paramSetBean01.setPreheat(swS33.isChecked() ? "1" : "0");
        paramSetBean01.setTemporarystorage(swS38.isChecked() ? "1" : "0");
        paramSetBean01.setAlwaysidle(swS40.isChecked() ? "1" : "0");
        paramSetBean01.setBmode(swS41.isChecked() ? "1" : "0");

        // The session token comes from GlobalValue and the language flag from LocalManageUtil at
        // the moment of sending.
        paramSetBean01.setToken(GlobalValue.token);
        paramSetBean01.setLanguage(LocalManageUtil.IsEnglish());
        paramSetBean01.setModelId(modelId);
        paramSetBean01.setMachineCodes(machineCode);
        // The machine type is always "01" for this screen.
        paramSetBean01.setMachineTypes("01");
        // fastjson builds the JSON from the bean's getters.
        String paramSetBean01String = JSONObject.toJSONString(paramSetBean01);
        // Emits on the "screenCapture" event with the JSON string. The acknowledgement only prints
        // its first argument to standard output, and no success or failure is shown to the user.
        AppSocket.getInstance().getSocket().emit("screenCapture", paramSetBean01String, new Ack() {
            @Override
            public void call(Object... args) {
                System.out.println(args[0]);
            }
        });
    }


    /**
     * Builds a bottom list dialog from mList and shows it. A tap on an item writes that item's
     * text into the label chosen by clickType, then closes the dialog.
     */
    private void customDialog2(List<String> mList) {
        // A new dialog is created on every call and stored in the field that the item callback
        // dismisses.
        dialog = new Dialog(this, R.style.MyDialog);
        View view = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView recycler_menu = view.findViewById(R.id.rv_menu);
        RelativeLayout rl_mode = view.findViewById(R.id.rl_mode);
        // The list container gets the item_nosolidbg3 drawable as its background.
        rl_mode.setBackground(getDrawable(R.drawable.item_nosolidbg3));

        TOAdapter toAdapter = new TOAdapter(this, mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_menu.setLayoutManager(linearLayoutManager);
        recycler_menu.setAdapter(toAdapter);
        toAdapter.SetOnclickLister(new TOAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String data, int position) {
                System.out.println("Ter01OperateActivity" + data);
                // The text is written as shown. setParam later sends these label texts exactly as
                // they read.
                switch (clickType) {
                    case 1:
                        tvS2T.setText(data);
                        break;
                    case 2:
                        tvS34T.setText(data);
                        break;
                    case 3:
                        tvS35T.setText(data);
                        break;
                    case 4:
                        tvS36T.setText(data);
                        break;
                    case 5:
                        tvS37T.setText(data);
                        break;
                    default:
                        break;
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Touching outside the dialog closes it without changing any label.
        dialog.setCanceledOnTouchOutside(true);
        // The minimum height is a quarter of the screen height. For example a 1920 px tall screen
        // gives 480 px.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 85 percent of the screen width. For example 1080 px gives 918 px after the
        // int cast drops the fraction.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // The layout attributes are applied before show() so the dialog opens at the bottom with
        // this width.
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * The home (up) button closes the activity. Every item returns true, so all menu selections
     * are reported as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }

    /**
     * Creates the loading dialog with the login_wait text on the first call and reuses it
     * afterwards. Calling this while it is already showing just calls show() again on the same
     * instance.
     */
    @Override
    public void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
            loadingDialog.show();
        } else
            loadingDialog.show();
    }

    /**
     * Every resource lookup first runs AutoSizeCompat.autoConvertDensity with 640 and
     * isBaseOnWidth false, which sets the display density against a 640 dp design size along the
     * screen height. This class calls getResources() for almost every string, colour and drawable,
     * so the adjustment is applied again before each use.
     */
    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensity(super.getResources(), 640, false);
        return super.getResources();
    }

    /**
     * Does nothing when no loading dialog has been created yet or when it is not showing.
     */
    @Override
    public void loadingDismiss() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * After the superclass teardown, binds the views again and unbinds that binding, then calls
     * Cancel on the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
        presenter.Cancel();
    }

    /**
     * Receives temperature warning info and leaves the screen unchanged.
     */
    @Override
    public void initView3(TempWarnBean.InfoBean infoBean) {

    }
}
