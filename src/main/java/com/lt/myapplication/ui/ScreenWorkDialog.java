/*
 * Drops down a full-width grid of CoolectionWorkBean entries directly below an anchor view and
 * lets the user multi-select them, with an extra "all" entry at index 0. The constructor prepends
 * the "all" entry, checked, to a copy of the given data; setCheck keeps "all" and the specific
 * entries mutually exclusive. Confirm passes either "-1" for all or a comma-joined list of the
 * checked entries' codes to submitSendIndexStr. Reset restores "all" and submits "-1".
 */
package com.lt.myapplication.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.blankj.utilcode.util.ToastUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.dialog.CoolectionWorkAdapter;
import com.lt.myapplication.bean.dialog.CoolectionWorkBean;

import java.util.ArrayList;
import java.util.List;

public abstract class ScreenWorkDialog extends Dialog implements View.OnClickListener {


    private RecyclerView mRvType;
    private Button mBtReceive;
    private Button mBbReset;
    /**
     * Index 0 is always the "all" entry added by the constructor, so the list is never empty and
     * holds the given data from index 1 on.
     */
    private ArrayList<CoolectionWorkBean.InfoBean.ListBean> mList = new ArrayList<>();

    private String[] mTitle;
    private CoolectionWorkAdapter mAdapter;
    private View view;
    private Context mContext;
    /**
     * Receives "-1" for all, or codes such as "3,7" for the selected entries.
     */
    protected abstract void submitSendIndexStr(String sendIndexStr);

    /**
     * The anchor view must already be laid out, since changeDialogStyle reads its height and
     * screen position.
     */
    public ScreenWorkDialog(Context context, View view, List<CoolectionWorkBean.InfoBean.ListBean> gridData) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.view = view;
        mList.clear();
        mList.add(new CoolectionWorkBean.InfoBean.ListBean( -1, context.getString(R.string.PT_all), true));
        mList.addAll(gridData);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_screen_type);
        initView();
        initAdatper();
        changeDialogStyle();
        setCanceledOnTouchOutside(true);//触摸到对话框外的其他地方，是否消失
    }

    private void initView() {
        mRvType = findViewById(R.id.rv_type);
        mBtReceive = findViewById(R.id.bt_receive);
        mBbReset = findViewById(R.id.bt_reset);

        mBtReceive.setOnClickListener(this);
        mBbReset.setOnClickListener(this);


        // A three-column grid of entries; the adapter shares mList, so setCheck's changes show
        // after a notify.
        mRvType.setLayoutManager(new GridLayoutManager(mContext,3));
        mAdapter = new CoolectionWorkAdapter(R.layout.item_screen_word, mList);
        mRvType.setAdapter(mAdapter);
    }

    private void initAdatper() {
        mAdapter.notifyDataSetChanged();
        // Only child clicks are handled, so taps reach setCheck only through child views the
        // adapter registers.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            setCheck(position);
        });

    }

    private void changeDialogStyle() {
        Window window = this.getWindow(); // 获取window对象
        WindowManager.LayoutParams params = window.getAttributes(); // 获取对话框当前的参数值
        // The status bar height is taken off because the window's y offset is measured below the
        // status bar while the screen location includes it.
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        int location[] = new int[2];
        view.getLocationInWindow(location);
        // The screen coordinates are the ones used, because getLocationOnScreen writes last into
        // the same array.
        view.getLocationOnScreen(location);
        params.x = 0;
        // 对话框顶部紧贴在锚点view的下方
        params.y = location[1]+view.getHeight()-statusBarHeight;
        params.gravity = Gravity.TOP;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_receive:
                String checkId = getCheckId();
                // Empty only when nothing at all is checked, for example after the user unticks
                // the last specific entry.
                if (TextUtils.isEmpty(checkId)){
                    ToastUtils.showLong("选中以后在筛选");
                }else {
                    submitSendIndexStr(checkId);
                    dismiss();
                }
                break;
            case R.id.bt_reset:
                resetCheck();
                // Always submits "-1", the same value as choosing "all".
                submitSendIndexStr("-1");
                dismiss();
                break;
        }
    }

    //获取check的ID
    private String getCheckId() {
        if (mList.size() == 0) {
            return "";
        }
        // A checked "all" entry wins, and the other entries are not read.
        if (mList.get(0).getIsCheck()) {//all全部
            return "-1";
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getIsCheck()) {
                    sb.append(mList.get(i).getCode()).append(",");
                }
            }
            if (!TextUtils.isEmpty(sb)) {
                // Drops the trailing comma: codes 3 and 7 build "3,7," and return "3,7".
                return sb.substring(0,sb.length() - 1);
            }
        }
        return "";
    }

    //选中的处理
    private void setCheck(int position) {
        if (mList.size() == 0) {
            return;
        }
        // Tapping "all" checks it and clears every specific entry.
        if (position == 0) {
            mList.get(0).setIsCheck(true);

            for (int i = 0; i < mList.size(); i++) {
                if (i != 0) {
                    mList.get(i).setIsCheck(false);
                }
            }
        } else {
            // Picking a specific entry always removes "all", so the two never appear together.
            if (mList.get(0).getIsCheck()) {
                mList.get(0).setIsCheck(false);
                mAdapter.notifyItemChanged(0);
            }
            //选择指定的position，依次检查是否全选；然后在整个索引都不是全选以后，在刷新UI

            mList.get(position).setIsCheck(!mList.get(position).getIsCheck());
            mAdapter.notifyItemChanged(position);
            // If every specific entry is now checked, the selection folds back into the single
            // "all" entry. For example, with all plus 3 entries, ticking the third gives a count
            // of 3, which is at least 4 - 1, so "all" is restored.
            if (indexNotTrueCheck()) {

                for (int i = 0; i < mList.size(); i++) {
                    if (i != 0) {
                        if (mList.get(i).getIsCheck()) {
                            mList.get(i).setIsCheck(false);
                        }
                    }

                }
                mList.get(0).setIsCheck(true);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    //确保科学的全选
    private boolean indexNotTrueCheck() {
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (i != 0) {
                if (mList.get(i).getIsCheck()) {
                    count++;
                }
            }
        }
        //这里减去1，是因为存在全部的控件
        return count >= mList.size() - 1;
    }

    /*
    重置
     */
    private void resetCheck() {
        // Relies on index 0 existing, which the constructor guarantees.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getIsCheck()){
                mList.get(i).setIsCheck(false);
            }
        }
        mList.get(0).setIsCheck(true);
        mAdapter.notifyDataSetChanged();
    }

}
