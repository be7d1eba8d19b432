package com.lt.myapplication.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lt.Utils.ScreenSizeUtils;
import com.lt.myapplication.R;
import com.lt.myapplication.adapter.dialog.AudioAdapter;

import java.util.ArrayList;

/**
 * An abstract dialog that lists strings in a RecyclerView and reports the chosen one. onCreate
 * loads the layout, finds the views, binds the list, then sizes the window. Tapping a row or its
 * bt_content child calls the subclass's checkItem with the position and string, then closes the
 * dialog. The iv_cancel button closes it without a choice.
 */
public abstract class AudioSelectDialog extends Dialog implements View.OnClickListener {

    //上下文
    private Activity mContext;
    private ArrayList<String> mList;
    private ImageView mIvCancel;
    private RecyclerView mRvMenu;
    private TextView mTvNoMess;
    private AudioAdapter mAudioAdapter;

    /**
     * The list is kept by reference and must be non-null, because initData calls size() on it.
     */
    public AudioSelectDialog(Activity context,ArrayList<String> list) {
        super(context, R.style.common_dialog);
        mContext = context;
        mList = list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choosepic);
        // Must run before initData, which uses the views found here.
        initView();
        initData();
        changeDialogStyle();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        mIvCancel =  findViewById(R.id.iv_cancel);
        mIvCancel.setOnClickListener(this);
        mRvMenu =  findViewById(R.id.rv_menu);
        mTvNoMess =  findViewById(R.id.tv_noMess);
    }

    private void initData() {
        mRvMenu.setLayoutManager(new LinearLayoutManager(mContext));
        // Evaluated once at creation: an empty list shows the tv_noMess text. Later changes to the
        // list do not update it.
        mTvNoMess.setVisibility(mList.size()==0 ? View.VISIBLE : View.GONE);
        mAudioAdapter = new AudioAdapter(R.layout.item_filter,mList);
        mRvMenu.setAdapter(mAudioAdapter);

        mAudioAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The subclass callback runs before the dialog is cancelled and dismissed.
                checkItem(position,mList.get(position));
                cancel();
                dismiss();
            }
        });

        // Only taps on the bt_content child count; other child views in the row are ignored.
        mAudioAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.bt_content) {
                    checkItem(position,mList.get(position));
                    cancel();
                    dismiss();
                }
            }
        });

    }

    private void changeDialogStyle() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both sizes are derived from screen width. On a 1080 px wide screen this gives 810 px
        // wide and 1026 px tall.
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.height = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.95f);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        // iv_cancel is the only view registered with this listener.
        switch (v.getId()) {
            case R.id.iv_cancel:
                cancel();
                dismiss();
                break;
        }
    }

    /**
     * 选择 哪一项
     *
     * @param position
     * @param content
     */
    protected abstract void checkItem(int position,String content);
}
