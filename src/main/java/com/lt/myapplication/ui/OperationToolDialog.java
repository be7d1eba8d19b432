/*
 * Shows a centred, single-choice list of OperationToolBean rows, with an optional title, and
 * reports the chosen row to a subclass when the confirm button is pressed. onCreate inflates the
 * layout, wires the views, binds mList to an OperationToolAdapter and then sizes the window, in
 * that order, because sizing reads mRvMenu and mList. mList is shared with the adapter: row taps
 * change the beans in place and then refresh the adapter. On confirm, the first checked bean's
 * index and the bean itself go to checkItem, and then the dialog closes.
 */
package com.lt.myapplication.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.dialog.OperationToolAdapter;
import com.lt.myapplication.bean.dialog.OperationToolBean;

import java.util.ArrayList;

public abstract class OperationToolDialog extends Dialog implements View.OnClickListener {

    /**
     * Activity the dialog belongs to; initData also uses it to build the list's
     * LinearLayoutManager.
     */
    private Activity mContext;
    private Button mBtEensure;
    private RecyclerView mRvMenu;
    private OperationToolAdapter mOperationToolAdapter;
    /**
     * The caller's list, used directly rather than copied, so check flags set here stay on the
     * caller's beans after the dialog closes.
     */
    private ArrayList<OperationToolBean> mList;
    private TextView mTvTitle;
    private String title;

    public OperationToolDialog(Activity mContext, ArrayList<OperationToolBean> list, String title) {
        super(mContext, R.style.common_dialog);
        this.mContext = mContext;
        this.mList = list;
        this.title = title;
    }

    /**
     * Leaves title null, so initView hides the title view.
     */
    public OperationToolDialog(Activity mContext, ArrayList<OperationToolBean> list) {
        super(mContext, R.style.common_dialog);
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_operation_tool);
        initView();
        initData();
        changeDialogStyle();
        setCanceledOnTouchOutside(true);//触摸到对话框外的其他地方，是否消失
    }

    private void initView() {
        mBtEensure = findViewById(R.id.bt_ensure);
        mRvMenu = findViewById(R.id.rv_menu);
        mTvTitle = findViewById(R.id.tv_title);

        mBtEensure.setOnClickListener(this);

        // TextUtils.isEmpty covers both null and "", so either one hides the title instead of
        // showing a blank line.
        if (TextUtils.isEmpty(title)){
            mTvTitle.setVisibility(View.GONE);
        }else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
    }

    private void initData() {
        mRvMenu.setLayoutManager(new LinearLayoutManager(mContext));
        mOperationToolAdapter = new OperationToolAdapter(R.layout.item_operation_tool, mList);
        mRvMenu.setAdapter(mOperationToolAdapter);
        mOperationToolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                settingCheck(position);
            }
        });
        // Child clicks only reach here for child views the adapter registers; just the checkbox id
        // is handled.
        mOperationToolAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.cb_check) {
                    CheckBox cb = (CheckBox) view;
                    boolean checked = cb.isChecked();//true：选中状态；
                    // settingCheck then makes this row the only checked one, whatever state the
                    // box was just given.
                    mList.get(position).setCheck(checked);
                    settingCheck(position);
                }
            }
        });
    }

    /**
     * Keeps single selection: only the row at position is checked and every other row is cleared.
     * For example, tapping row 2 of 4 gives false, false, true, false.
     */
    private void settingCheck(int position) {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setCheck(i == position);
        }
        mOperationToolAdapter.notifyDataSetChanged();
    }

    private void changeDialogStyle() {
        //限制内容过多时的大小问题
        if (mList.size() > 5) {
            setViewLayoutParams(mRvMenu, (int) (ScreenUtils.getScreenHeight()*0.2));
        }else {
            setViewLayoutParams(mRvMenu, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        Window window = this.getWindow(); // 获取window对象
        window.setGravity(Gravity.CENTER); // 设置对话框位置
        WindowManager.LayoutParams params = window.getAttributes(); // 获取对话框当前的参数值
        // 95% of the screen width. The height wraps the content, which is already limited by the
        // list height set above.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.95f); // 宽度
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * 动态改变view的整体高度
     *
     * @param nHeight 目标高度
     */
    public static void setViewLayoutParams(View view, int nHeight) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        if (layoutParams.height != nHeight) {
            layoutParams.height = nHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ensure:
                // -1 means no row is checked, so nothing is reported.
                int i = checkPosition();
                if (i == -1) {
                    ToastUtils.showLong("-------");
                } else {
                    // The subclass gets the callback before the dialog closes, while mList still
                    // holds the choice.
                    checkItem(i,mList.get(i));
                    dismiss();
                    cancel();
                }
                break;
        }
    }

    /**
     * Returns the first checked index in list order. Under settingCheck at most one row is
     * checked, unless the caller passed in several.
     */
    private int checkPosition() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isCheck()){
                return i;
            }
        }
        return -1;
    }

    /**
     * Implemented by the caller to act on the confirmed row and its bean.
     */
    protected abstract void checkItem(int pos,OperationToolBean item );
}
