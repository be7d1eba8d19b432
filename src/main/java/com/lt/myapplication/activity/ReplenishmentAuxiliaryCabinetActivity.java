/*
 * Loads the slot list of one machine, named by the machineCode intent extra, from the server and
 * shows it as a fixed grid of slots in rows of ten. getMachineInfo fetches the data, getDate fills
 * gaps in the slot numbering and pads the list to 50 entries, and splitList cuts it into the rows
 * that mList hands to the adapter. Tapping a slot opens a chooser dialog that leads to add, set or
 * withdraw dialogs, and two toolbar buttons clear or fill every named slot at once. Each change
 * goes through setHdDateInfo, which posts the new counts and, on success, calls getMachineInfo
 * again so the grid is rebuilt from server data.
 */
package com.lt.myapplication.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.adapter.ReplenishmentAuxilliatyCabinetAdapter;
import com.lt.myapplication.base.BaseActivity;
import com.lt.myapplication.bean.AuxiliaryCabinetBean;
import com.lt.myapplication.bean.WebBaseBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the click listener for the three toolbar buttons; onClick dispatches on the
 * view id.
 */
public class ReplenishmentAuxiliaryCabinetActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private RelativeLayout mRl1;
    private TextView mTvCargoMachine;
    private TextView mTvCargoAddress;
    private TextView mTvTitle1;
    private RecyclerView mRecyclerView;
    private RelativeLayout mRlAddFull;
    private ImageView mIv32;
    private RelativeLayout mRlAddDel;
    private ImageView mIv34;
    private RelativeLayout mRlRefresh;
    private ImageView mIv33;
    /**
     * Read from the launching intent; used in the fetch URL and as machine_code in every update
     * body.
     */
    private String machineCode;
    /**
     * Read from the launching intent and only shown in the header.
     */
    private String address;
    private ReplenishmentAuxilliatyCabinetAdapter mAdapter;
    /**
     * Rows of slots, ten per row after padding. The same list object is given to the adapter in
     * initView, so getDate clears and refills it in place and then notifies the adapter instead of
     * assigning a new list.
     */
    private ArrayList<List<AuxiliaryCabinetBean.DataBean>> mList = new ArrayList<>();
    /**
     * Created by the first loadingShow call and reused for every later request.
     */
    private QMUITipDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cargo_way);
        // The extras are read before initView and getMachineInfo because the header text and the
        // request URL both use them.
        machineCode = getIntent().getStringExtra("machineCode");
        address = getIntent().getStringExtra("address");
        initView();
        getMachineInfo();
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mRl1 = (RelativeLayout) findViewById(R.id.rl_1);
        mTvCargoMachine = (TextView) findViewById(R.id.tv_cargo_machine);
        mTvCargoAddress = (TextView) findViewById(R.id.tv_cargo_address);
        mTvTitle1 = (TextView) findViewById(R.id.tv_title_1);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRlAddFull = (RelativeLayout) findViewById(R.id.rl_add_full);
        mIv32 = (ImageView) findViewById(R.id.iv_32);
        mRlAddDel = (RelativeLayout) findViewById(R.id.rl_add_del);
        mIv34 = (ImageView) findViewById(R.id.iv_34);
        mRlRefresh = (RelativeLayout) findViewById(R.id.rl_refresh);
        mIv33 = (ImageView) findViewById(R.id.iv_33);
        mRlAddFull.setOnClickListener(this);
        mRlAddDel.setOnClickListener(this);
        mRlRefresh.setOnClickListener(this);


        setSupportActionBar(mToolbar);
        // setSupportActionBar must run first; requireNonNull throws if no action bar is installed.
        // The home arrow this enables is handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
        mTvCargoMachine.setText(machineCode);
        mTvCargoAddress.setText(address);

        // The adapter holds mList before any data arrives; it stays empty until getDate fills it.
        mAdapter = new ReplenishmentAuxilliatyCabinetAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // A tap on a slot passes that slot's bean to the chooser dialog, which carries it through
        // to whichever follow-up dialog is picked.
        mAdapter.SetOnclickLister((view, position, goodsInfoListBean) -> MyDialog1(this, goodsInfoListBean));
    }

    private void getMachineInfo() {
        // Shown here and dismissed in both onSuccess and onError, so it closes whether or not the
        // request succeeds.
        loadingShow();
        String host = SPUtils.getInstance().getString("HOST3");
        // Example: with machine code M1 the request goes to the stored HOST3 value followed
        // directly by machineArgs/hdinfo/M1; nothing is inserted between host and path.
        String url = host + "machineArgs/hdinfo/" + machineCode;
        OkGo.<String>get(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        loadingDismiss();
                        if (response.body() != null) {
                            try {
                                Gson gson = new Gson();
                                AuxiliaryCabinetBean json = gson.fromJson(response.body(), AuxiliaryCabinetBean.class);
                                // Code 1 rebuilds the grid, 401 shows a toast and opens the login
                                // screen, and any other code only shows a toast; the earlier grid
                                // stays on screen in the last two cases.
                                if (json.getCode() == 1) {
                                    getDate(json.getData());
                                } else if (json.getCode() == 401) {
                                    ToastUtils.showLong(StringUtils.getString(R.string.pt_out));
                                    ActivityUtils.startActivity(LoginActivity.class);
                                } else {
                                    ToastUtils.showLong(StringUtils.getString(R.string.error_time));
                                }

                            } catch (Exception e) {
                                // Parse failures end here with only a stack trace and no message
                                // to the user.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loadingDismiss();
                    }
                });

    }

    /**
     * 补齐从111开始缺失的货道编号,并填充到50个货道后按每10个分组
     */
    private void getDate(List<AuxiliaryCabinetBean.DataBean> dataBeans) {
        // Clearing first means a reload replaces the rows instead of appending to them.
        mList.clear();
        List<AuxiliaryCabinetBean.DataBean> list = new ArrayList<>();
        boolean jump = false;
        if (list.size() != 0 && dataBeans.get(0).getId() == 111) {
            jump = true;
        }

        for (int i = 0; i < dataBeans.size(); i++) {

            AuxiliaryCabinetBean.DataBean dataBean = dataBeans.get(i);

            // On the first pass only, placeholder slots are added for every id from 111 up to just
            // below the first server id, so the list starts at 111 whenever the first id is at
            // least 111. If the first id is 111, num is 0 and nothing is added.
            if (!jump) {
                jump = true;
                int num = dataBeans.get(0).getId() - 111;
                for (int j = 0; j < num; j++) {
                    AuxiliaryCabinetBean.DataBean dataB = new AuxiliaryCabinetBean.DataBean();
                    dataB.setId(j + 111);
                    list.add(dataB);
                }
            }

            // Each server slot is added, followed by placeholders for any ids skipped before the
            // next server slot. Example: ids 111 and 114 give 111, 112, 113, 114, where 112 and
            // 113 are new beans carrying only an id. If the next id is equal or smaller, num - 1
            // is zero or negative and no placeholder is added. The last server slot has no
            // successor, so it is added alone.
            if (i != dataBeans.size() - 1) {
                int num = (dataBeans.get(i + 1).getId() - dataBean.getId());
                list.add(dataBean);
                if (num != 1) {
                    for (int j = 0; j < num - 1; j++) {
                        AuxiliaryCabinetBean.DataBean dataB = new AuxiliaryCabinetBean.DataBean();
                        dataB.setId(dataBean.getId() + j + 1);
                        list.add(dataB);
                    }
                }
            } else {
                list.add(dataBean);
            }
        }
        // Pads up to 50 entries, continuing the numbering after the last entry, or from 111 when
        // the list is empty. Example: 4 entries ending at 114 get 46 more, 115 to 160. With 50 or
        // more entries num is zero or negative and nothing is added.
        int num = 50 - list.size();
        int size = list.size();
        for (int i = 0; i < num; i++) {
            AuxiliaryCabinetBean.DataBean goodsInfoListBean = new AuxiliaryCabinetBean.DataBean();
            goodsInfoListBean.setId((size == 0 ? 111 - 1 : list.get(size - 1).getId()) + (i + 1));
            list.add(goodsInfoListBean);
        }
        // 50 entries become five rows of ten; a longer list gives a last row shorter than ten.
        mList.addAll(splitList(list, 10));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 货道管理弹框,用于补货
     */
    private void MyDialog1(Context context, AuxiliaryCabinetBean.DataBean goodsInfoListBean) {
        // Each of the three options dismisses this chooser before opening its own dialog, so only
        // one of these dialogs is on screen at a time.
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        View inflate = View.inflate(this, R.layout.dialog_addmateriel, null);
        TextView tvAdd = (TextView) inflate.findViewById(R.id.tv_add);
        TextView tvChange = (TextView) inflate.findViewById(R.id.tv_change);
        TextView tvBack = (TextView) inflate.findViewById(R.id.tv_back);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        // Sizes are screen fractions: on a 1080 by 1920 screen the dialog is 918 pixels wide and
        // at least 441 high.
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog2(context, goodsInfoListBean);
            }
        });
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog3(context, goodsInfoListBean);
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyDialog4(context, goodsInfoListBean);
            }
        });
        dialog.show();
    }

    /**
     * Adds stock to one slot: shows getHdrl, getLefts and their difference, and on confirm sends
     * getLefts plus the entered amount as the slot's new count.
     */
    public void MyDialog2(Context context, AuxiliaryCabinetBean.DataBean goodsInfoListBean) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.dialog_materiel1, null);
        TextView cancel = (TextView) inflate.findViewById(R.id.btn_cancel);
        TextView ensure = (TextView) inflate.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tv_full = (TextView) inflate.findViewById(R.id.tv_full);
        TextView tv_residue = (TextView) inflate.findViewById(R.id.tv_residue);
        TextView tv_should = (TextView) inflate.findViewById(R.id.tv_should);
        tv_full.setText(String.valueOf(goodsInfoListBean.getHdrl()));
        tv_residue.setText(String.valueOf(goodsInfoListBean.getLefts()));
        try {
            // The difference is computed once when the dialog opens and is not refreshed while it
            // is open.
            tv_should.setText("" + (goodsInfoListBean.getHdrl() - goodsInfoListBean.getLefts()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        EditText et_content = (EditText) inflate.findViewById(R.id.et_content);
        tv_title.setText(context.getString(R.string.mode1_goods));
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String num = et_content.getText().toString().trim();
                    // Rejects amounts above getHdrl minus getLefts. Example: getHdrl 10, getLefts
                    // 4 and input 5 leave 1, so 9 is sent; input 7 leaves -1 and only the toast
                    // appears. Empty or non-numeric input makes parseInt throw; the exception is
                    // caught, nothing is sent and the dialog stays open.
                    if (goodsInfoListBean.getHdrl() - goodsInfoListBean.getLefts() - Integer.parseInt(num) < 0) {
                        ToastUtils.showLong(StringUtils.getString(R.string.model_addMore));
                    } else {
                        // The dialog closes as soon as the request is started, before the server
                        // replies; the grid refreshes only if the server answers with code 1.
                        setHdDateInfo(goodsInfoListBean.getId(), Integer.parseInt(num) + goodsInfoListBean.getLefts());
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Sets one slot's count directly: the entered number replaces getLefts as long as it does not
     * exceed getHdrl.
     */
    public void MyDialog3(Context context, AuxiliaryCabinetBean.DataBean goodsInfoListBean) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.dialog_materiel2, null);
        TextView cancel = (TextView) inflate.findViewById(R.id.btn_cancel);
        TextView ensure = (TextView) inflate.findViewById(R.id.btn_ensure);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tv_residue = (TextView) inflate.findViewById(R.id.tv_residue);
        tv_residue.setText(String.valueOf(goodsInfoListBean.getLefts()));
        EditText et_content = (EditText) inflate.findViewById(R.id.et_content);
        et_content.setHint(getString(R.string.total_js));
        tv_title.setText(context.getString(R.string.pt_change));
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String num = et_content.getText().toString().trim();
                    // Example: with getHdrl 10, input 12 gives -2 and shows the toast, while input
                    // 7 sends 7 as the new count. Bad input is caught as in MyDialog2 and leaves
                    // the dialog open.
                    if (goodsInfoListBean.getHdrl() - Integer.parseInt(num) < 0) {
                        ToastUtils.showLong(StringUtils.getString(R.string.model_addMore));
                    } else {
                        setHdDateInfo(goodsInfoListBean.getId(), Integer.parseInt(num));
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Withdraws stock from one slot by subtracting the entered number from getLefts. Touches
     * outside do not close this dialog, and its height is fixed at 45 percent of the screen width
     * instead of wrapping its content.
     */
    public void MyDialog4(Context context, AuxiliaryCabinetBean.DataBean goodsInfoListBean) {
        final Dialog dialog = new Dialog(context, R.style.MyDialog);
        View inflate = View.inflate(context, R.layout.dialog_materiel4, null);
        TextView cancel = (TextView) inflate.findViewById(R.id.btn_cancel);
        TextView ensure = (TextView) inflate.findViewById(R.id.btn_ensure);
        EditText et_title = (EditText) inflate.findViewById(R.id.et_title);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        inflate.setMinimumHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * .23f));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * .85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * .45f);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Empty input is stopped here with a toast before parsing; non-numeric input
                    // still throws and is swallowed by the catch below.
                    if (TextUtils.isEmpty(et_title.getText())) {
                        toast(getString(R.string.error_null));
                        return;
                    }
                    // Example: getLefts 6 and input 2 sends 4 as the new count; input 8 is more
                    // than 6 and stops with a toast.
                    if (Integer.valueOf(et_title.getText().toString()) > goodsInfoListBean.getLefts()) {
                        toast(getString(R.string.model_ReMore));
                        return;
                    }
                    setHdDateInfo(goodsInfoListBean.getId(), goodsInfoListBean.getLefts() - Integer.parseInt(et_title.getText().toString()));
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        dialog.show();
    }

    /**
     * Splits source into n lists whose sizes differ by at most one, the first size % n lists
     * taking one extra item. Example: 7 items and n of 3 give remainder 1 and quotient 2, so the
     * ranges are 0 to 3, 3 to 5 and 5 to 7. The results are subList views backed by source, and n
     * of 0 throws ArithmeticException on the division.
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        List<List<T>> result = new ArrayList<>();
        int remaider = source.size() % n;  //(先计算出余数)
        int number = source.size() / n;  //然后是商
        int offset = 0;//偏移量
        for (int i = 0; i < n; i++) {
            List<T> value = null;
            if (remaider > 0) {
                // offset counts the extra items already handed out, shifting every later start by
                // that many.
                value = source.subList(i * number + offset, (i + 1) * number + offset + 1);
                remaider--;
                offset++;
            } else {
                value = source.subList(i * number + offset, (i + 1) * number + offset);
            }
            result.add(value);
        }
        return result;
    }

    /**
     * Cuts list into consecutive pages of pageSize items, the last page taking whatever is left;
     * item j lands on page (j + pageSize) / pageSize, counting from one. Unlike averageAssign,
     * each page is a new list rather than a view.
     */
    public static <T> List<List<T>> splitList(List<T> list, int pageSize) {

        int listSize = list.size();
        // Ceiling division: 50 items at 10 per page give 59 / 10 = 5 pages, 51 items give 6, and
        // an empty list gives 0, so the result is empty.
        int page = (listSize + (pageSize - 1)) / pageSize;

        List<List<T>> listArray = new ArrayList<List<T>>();
        for (int i = 0; i < page; i++) {
            List<T> subList = new ArrayList<T>();
            for (int j = 0; j < listSize; j++) {
                // Example with pageSize 10: index 9 gives (10 + 9) / 10 = 1 and index 10 gives 2,
                // so the first ten items land on page 1. Every page scans the whole list, so the
                // work grows with items times pages.
                int pageIndex = ((j + 1) + (pageSize - 1)) / pageSize;
                if (pageIndex == (i + 1)) {
                    subList.add(list.get(j));
                }

                if ((j + 1) == ((j + 1) * pageSize)) {
                    break;
                }
            }
            listArray.add(subList);
        }
        return listArray;
    }

    @Override
    public void onClick(View v) {
        // Both bulk buttons pass slot id 0, which getReplenishmentDate takes as every named slot;
        // type 1 clears their counts and type 2 sets each to its getHdrl. Refresh only reloads
        // from the server.
        switch (v.getId()) {
            case R.id.rl_add_del:
                try {
                    setHdDateInfo(0, 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_add_full:
                try {
                    setHdDateInfo(0, 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_refresh:
                getMachineInfo();
                break;
            default:
                break;
        }
    }

    /**
     * 为提交数据做准备
     */
    private ArrayList<JSONObject> getReplenishmentDate(int position, int type) throws JSONException {
        // In bulk mode the rows are read back from the adapter, and only beans with a non-empty
        // getGoodName are sent, so slots without a goods name are skipped.
        ArrayList<JSONObject> addList = new ArrayList<>();
        if (position == 0) {
            ArrayList<List<AuxiliaryCabinetBean.DataBean>> list = mAdapter.getDate();
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < list.get(i).size(); j++) {
                    AuxiliaryCabinetBean.DataBean dataBean = list.get(i).get(j);
                    if (!TextUtils.isEmpty(dataBean.getGoodName())) {
                        JSONObject json = new JSONObject();
                        int lefts = 0;
                        // Type 1 sends 0 for every included slot; any other type sends that slot's
                        // getHdrl. Example: a named slot with getHdrl 12 sends lefts 12 for type
                        // 2.
                        if (type == 1) {
                            lefts = 0;
                        } else {
                            lefts = dataBean.getHdrl();
                        }
                        json.put("lefts", lefts);
                        json.put("id", String.valueOf(dataBean.getId()));
                        addList.add(json);
                    }
                }
            }
        } else {
            // A non-zero position is a single slot id, and type then carries that slot's new count
            // rather than a mode; both values are written as strings here, while the bulk branch
            // writes lefts as a number.
            JSONObject json = new JSONObject();
            json.put("lefts", String.valueOf(type));
            json.put("id", String.valueOf(position));
            addList.add(json);
        }

        return addList;
    }

    /**
     * Posts the entries from getReplenishmentDate under hd, together with machine_code, to HOST3
     * followed by machineArgsOther/hdupdate. JSONException is declared because building the body
     * can throw before any request is made.
     */
    private void setHdDateInfo(int position, int type) throws JSONException {
        loadingShow();
        JSONObject json2 = new JSONObject();
        json2.put("machine_code", machineCode);
        json2.put("hd", getReplenishmentDate(position, type));
        // The body goes out as raw JSON text with a UTF-8 content type rather than as form fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json2));
        String hosta2 = SPUtils.getInstance().getString("HOST3");
        hosta2 += "machineArgsOther/hdupdate";
        OkGo.<String>post(hosta2)
                .upRequestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        loadingDismiss();
                        if (response.body() != null) {
                            try {
                                Gson gson = new Gson();
                                WebBaseBean json = gson.fromJson(response.body(), WebBaseBean.class);
                                // Only code 1 triggers a reload; any other code or a parse failure
                                // leaves the grid showing the values from before the change, with
                                // no message to the user.
                                if (json.getCode() == 1) {
                                    getMachineInfo();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network failures only close the loading dialog; the grid is not
                        // reloaded.
                        loadingDismiss();
                    }
                });
    }

    /**
     * Builds the dialog once with the login_wait text and reuses it, so overlapping requests share
     * one dialog and the first reply closes it.
     */
    private void loadingShow() {
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.getLoadingDialog(R.string.login_wait, this);
        }
        loadingDialog.show();
    }

    private void loadingDismiss() {
        // These checks let the method run when nothing was shown or another callback already
        // closed the dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns true for every item, so no menu item is passed on; only the home arrow acts, closing
     * the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
