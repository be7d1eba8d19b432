/*
 * Collects search filters for a machine list and returns them to the caller as six strings in a
 * fixed order. initData reads a six-slot list from the starting intent under "mylist" and passes
 * each non-empty slot to upDateObjectMap, which fills the matching field. Slots 1 and 2 hold a
 * numeric index rather than text. The two picker rows open customDialog2, whose item clicks store
 * the chosen position in serviceType or machineType and show its label. The search button packs
 * the fields back in the same slot order, and reset clears every field and both codes.
 */
package com.lt.myapplication.activity.AfterSale;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.MenuAdapter2;
import com.lt.myapplication.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 搜索框筛选界面
 */
public class FilterActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout mRlMode;
    private RelativeLayout mRlService;
    private EditText mEtMachineCode, mEtMachineAddress, mEtOperatorCode, mEtMachineModelName;
    private Button mBtSearchSure, mBtReset;
    private RelativeLayout mRlMachineCode, mRlMachineType, mRlMachineAddress, mRlOperatorCode, mRlMachineModelName;
    /**
     * 机器编号,服务类型,机器类型,机器地址,操办人编号,厂家机型文本,服务类型编码,机器类型编码,文本控件
     */
    private TextView mTvMachineCode, mTvService, mTvMachineType, mTvMachineAddress, mTvOperatorCode, mTvMachineModelName, mTvMachineTypeCode, mTvServiceCode;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    /**
     * Labels for the machine-type picker; a stored machineType is a position in this array, so
     * valid values are "0" to "2".
     */
    private final String[] machineStyle = {StringUtils.getString(R.string.device_style1), StringUtils.getString(R.string.device_style2), StringUtils.getString(R.string.device_style3)};
    /**
     * Service-type labels; serviceType holds an index of "0" or "1" into this array.
     */
    private final String[] fwStyle = {StringUtils.getString(R.string.Tz_FW1), StringUtils.getString(R.string.Tz_FW2)};
    /**
     * Most recently built picker dialog; the item click listener dismisses whatever this field
     * holds when the click arrives.
     */
    private Dialog dialog;
    /**
     * Empty string means no service type was chosen; otherwise it is the decimal position picked
     * in the dialog or restored from the intent, and it is sent back as slot 1.
     */
    private String serviceType = "";
    /**
     * Same rule as serviceType, for machineStyle, sent back as slot 2.
     */
    private String machineType = "";
    /**
     * Overwritten in initData by the caller's list before any read.
     */
    private ArrayList<String> mIntentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // initView must run before initData because upDateObjectMap writes into the views that
        // initView looks up.
        initView();
        initData();
    }

    private void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mToolbarTitle = findViewById(R.id.toolbar_title);

        mRlMode = findViewById(R.id.rl_mode);

        mRlMachineCode = findViewById(R.id.rl_machine_code);
        mTvMachineCode = findViewById(R.id.tv_machine_code);
        mEtMachineCode = findViewById(R.id.et_machine_code);

        mRlService = findViewById(R.id.rl_service);
        mTvService = findViewById(R.id.tv_service);
        mTvServiceCode = findViewById(R.id.tv_service_code);

        mRlMachineType = findViewById(R.id.rl_machine_type);
        mTvMachineType = findViewById(R.id.tv_machine_type);
        mTvMachineTypeCode = findViewById(R.id.tv_machine_type_code);

        mRlMachineAddress = findViewById(R.id.rl_machine_address);
        mTvMachineAddress = findViewById(R.id.tv_machine_address);
        mEtMachineAddress = findViewById(R.id.et_machine_address);

        mRlOperatorCode = findViewById(R.id.rl_operator_code);
        mTvOperatorCode = findViewById(R.id.tv_operator_code);
        mEtOperatorCode = findViewById(R.id.et_operator_code);

        mRlMachineModelName = findViewById(R.id.rl_machine_model_name);
        mTvMachineModelName = findViewById(R.id.tv_machine_model_name);
        mEtMachineModelName = findViewById(R.id.et_machine_model_name);

        mBtSearchSure = findViewById(R.id.bt_search_sure);
        mBtReset = findViewById(R.id.bt_reset);
        //服务公司
        if ("23".equals(GlobalValue.userInfoBean.getInfo().getUser().getRole())) {
            mRlService.setVisibility(View.VISIBLE);
        }
        setSupportActionBar(mToolbar);
        // requireNonNull throws if no action bar is installed; setSupportActionBar on the line
        // above supplies it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);//回退键
        getSupportActionBar().setTitle("");
    }

    private void initData() {
        mIntentList = getIntent().getStringArrayListExtra("mylist");
        // An empty list leaves every field at its layout default.
        if (mIntentList.size() == 0) {
            return;
        }

        for (int i = 0; i < mIntentList.size(); i++) {
            // Empty slots are skipped, so a blank service or machine type keeps serviceType and
            // machineType at "".
            if (!TextUtils.isEmpty(mIntentList.get(i))) {
                upDateObjectMap(i, mIntentList.get(i));
            }
        }
    }

    /**
     * Slot i follows the order that onClick writes for the search button: 0 machine code, 1
     * service type index, 2 machine type index, 3 address, 4 operator code, 5 model name; indexes
     * above 5 are ignored.
     */
    private void upDateObjectMap(int i, String str) {
        switch (i) {
            case 0:
                mEtMachineCode.setText(str);
                break;
            case 1:
                serviceType = str;
                // str must be a decimal index into fwStyle: "1" shows the second label, while a
                // non-number throws NumberFormatException and a value outside 0 to 1 throws
                // ArrayIndexOutOfBoundsException.
                mTvServiceCode.setText(fwStyle[Integer.parseInt(str)]);
                break;
            case 2:
                machineType = str;
                // Same parse against machineStyle, which accepts "0" to "2".
                mTvMachineTypeCode.setText(machineStyle[Integer.parseInt(str)]);
                break;
            case 3:
                mEtMachineAddress.setText(str);
                break;
            case 4:
                mEtOperatorCode.setText(str);
                break;
            case 5:
                mEtMachineModelName.setText(str);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow finishes; every item, handled or not, reports true.
        if (item.getItemId() == android.R.id.home)
            finish();
        return true;
    }

    /**
     * Shows a list picker over styles; flag selects the target, 0 for service type and 1 for
     * machine type, and any other flag only closes the dialog on a click.
     */
    private void customDialog2(final List<String> styles, final int flag) {
        dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_menu, null);
        RecyclerView rvMenu = inflate.findViewById(R.id.rv_menu);
        ((RelativeLayout) inflate.findViewById(R.id.rl_mode)).setBackground(getDrawable(R.drawable.item_nosolidbg3));
        //绑定数据
        MenuAdapter2 menuAdapter = new MenuAdapter2(this, styles);
        rvMenu.setLayoutManager(new LinearLayoutManager(this));
        rvMenu.setAdapter(menuAdapter);
        //条目点击事件
        menuAdapter.SetOnclickLister(new MenuAdapter2.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                dialog.dismiss();
                switch (flag) {
                    case 0:
                        // Storing the position, not the label, lets upDateObjectMap map it back
                        // through fwStyle when the list returns; picking the second entry stores
                        // "1".
                        serviceType = String.valueOf(position);
                        mTvServiceCode.setText(styles.get(position));
                        break;
                    case 1:
                        machineType = String.valueOf(position);
                        mTvMachineTypeCode.setText(styles.get(position));
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        //获得window窗口
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(this).getScreenHeight() * 0.25f));
        Window dialogWindow = dialog.getWindow();
        //获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗口高度为包裹内容
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        //将属性设置给窗口
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_search_sure:
                Intent intent = new Intent();
                ArrayList<String> mylist = new ArrayList<>();
                // Exactly six entries are added, in the slot order upDateObjectMap reads; text
                // fields are trimmed, and unpicked types are sent as "".
                mylist.add(mEtMachineCode.getText().toString().trim());
                mylist.add(serviceType);
                mylist.add(machineType);
                mylist.add(mEtMachineAddress.getText().toString().trim());
                mylist.add(mEtOperatorCode.getText().toString().trim());
                mylist.add(mEtMachineModelName.getText().toString().trim());
                intent.putStringArrayListExtra("mylist", mylist);
                // The caller receives this list with result code 600; leaving by the home arrow
                // sets no result, so the caller gets RESULT_CANCELED instead.
                setResult(600, intent);
                finish();
                break;
            case R.id.bt_reset:
                // Clearing the labels alone would still send the old indexes, so serviceType and
                // machineType are reset to "" as well.
                mEtMachineCode.setText(null);
                mTvServiceCode.setText(null);
                mTvMachineTypeCode.setText(null);
                machineType = "";
                serviceType = "";
                mEtMachineAddress.setText(null);
                mEtOperatorCode.setText(null);
                mEtMachineModelName.setText(null);
                break;
            case R.id.tv_service_code:
                //服务类型
                customDialog2(Arrays.asList(fwStyle), 0);
                break;
            case R.id.tv_machine_type_code:
                //机器类型
                customDialog2(Arrays.asList(machineStyle), 1);
                break;
        }
    }
}
