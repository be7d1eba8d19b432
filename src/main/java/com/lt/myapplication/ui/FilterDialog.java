package com.lt.myapplication.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.dialog.FilterAdapter;
import com.lt.myapplication.bean.adapter.FilterBean;

import java.util.ArrayList;

/**
 * An abstract bottom dialog that lists FilterBean entries and reports the one picked. onCreate
 * inflates the layout, finds the views, binds the adapter, then sizes the list and window. Tapping
 * an entry's bt_content closes the dialog and, if a TextView was given, copies the entry's title
 * into it. It then calls checkFilter with the entry's id, title and position. bt_close closes the
 * dialog without a choice.
 */
public abstract class FilterDialog extends Dialog implements View.OnClickListener {

    //上下文
    private Activity mContext;
    private ArrayList<FilterBean> mFilterBeanList;
    private Button mBtClose;
    private RecyclerView mRlFilter;
    private FilterAdapter mFilterAdapter;

    private TextView mTv;

    /**
     * tv may be null; in that case no label is updated when an entry is chosen.
     */
    public FilterDialog(Activity context, ArrayList<FilterBean> filterBeanList,TextView tv) {
        super(context, R.style.common_dialog);
        mContext = context;
        mFilterBeanList = filterBeanList;
        if (tv != null) {
            mTv = tv;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter);
        initView();
        initData();
        changeDialogStyle();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        mBtClose =  findViewById(R.id.bt_close);
        mBtClose.setOnClickListener(this);
        mRlFilter =  findViewById(R.id.rl_filter);
    }

    private void initData() {
        mRlFilter.setLayoutManager(new LinearLayoutManager(mContext));
        mFilterAdapter = new FilterAdapter(R.layout.item_filter,mFilterBeanList);
        mRlFilter.setAdapter(mFilterAdapter);

        // The dialog closes first, then the label is updated, then the subclass callback runs with
        // the chosen entry's id, title and position.
        mFilterAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.bt_content) {
                cancel();
                dismiss();
                if (mTv != null) {
                    mTv.setText(mFilterBeanList.get(position).getTitle());
                }
                checkFilter(mFilterBeanList.get(position).getId(),mFilterBeanList.get(position).getTitle(),position);
            }
        });

    }

    private void changeDialogStyle() {
        // With more than 6 entries, the list height is capped at 40% of screen height (1920 px
        // gives 768 px) so it scrolls. Otherwise the list wraps its content. This needs mRlFilter,
        // so it must run after initView.
        setViewLayoutParams(mRlFilter,mFilterBeanList.size() > 6 ? (int)(ScreenUtils.getScreenHeight() * 0.4) : ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // BOTTOM here replaces the CENTER set through setGravity above, so the dialog sits at the
        // bottom of the screen.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }


    /**
     * 设置view高宽
     *
     * @param targetView 设置的view
     * @param nHeight    所要设置的高度
     */
    public static void setViewLayoutParams(View targetView, int nHeight) {

        // The view must already have layout params; a null value would throw NullPointerException
        // on the next line.
        ViewGroup.LayoutParams lp = targetView.getLayoutParams();
        // Returns early when the height is unchanged, so no new layout pass is requested.
        if (lp.height == nHeight) {
            return;
        }
        lp.height = nHeight;
        targetView.setLayoutParams(lp);
    }




    @Override
    public void onClick(View v) {
        // bt_close is the only view registered with this listener.
        switch (v.getId()) {
            case R.id.bt_close:
                cancel();
                dismiss();
                break;
        }
    }

    /**
     * 选择 哪一项
     *
     * @param filterId
     * @param filterName
     */
    protected abstract void checkFilter(int filterId,String filterName,int position);
}
