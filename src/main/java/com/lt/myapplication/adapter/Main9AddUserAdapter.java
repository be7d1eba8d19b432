/*
 * Shows user entries from YlUserListBean in a RecyclerView, with one row style chosen by type for
 * the whole list. Type 2 rows show the entry's mid, tid and values and have a main-account button.
 * Rows of any other type have a delete button. Numbers typed into a row are written straight into
 * the shared mData entries, so getData returns the edited values. Button taps go through
 * querySuccess, which asks for confirmation before removing a row or moving the single
 * main-account mark. update replaces the list and the style and redraws every row.
 */
package com.lt.myapplication.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.myapplication.R;

import java.util.Iterator;
import java.util.List;

public class Main9AddUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private List<YlUserListBean.InfoBean.ListBean> mData;
    MyClickListener listener;
    private int type;  //2 uses MyViewHolder, anything else MyViewHolder2

    /**
     * Keeps the caller's list object itself, so the removals and value edits made here are also
     * seen by the caller.
     */
    public Main9AddUserAdapter(Context context, List<YlUserListBean.InfoBean.ListBean> data, int type) {
        this.mContext = context;
        this.mData = data;
        this.type=type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The holder class depends on the type field, not on the viewType argument.
        // getItemViewType returns that same field, so the two always agree.
        if (type==2){
            MyViewHolder myViewHolder = new MyViewHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_main9adduser_list, viewGroup, false));
            return myViewHolder;
        }else {
            MyViewHolder2 myViewHolder2 = new MyViewHolder2(
                    LayoutInflater.from(mContext).inflate(R.layout.item_main9adduser_list2, viewGroup, false));
            return myViewHolder2;
        }

    }

    /**
     * Every position reports the same view type, so a list never mixes the two holder classes.
     */
    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {
        // Holders are never recycled. The TextWatcher and click listeners added below capture this
        // position, and without this a reused holder could write into another row's entry.
        myViewHolder.setIsRecyclable(false);

        if (myViewHolder instanceof MyViewHolder) {
            MyViewHolder myViewHolder1= (MyViewHolder) myViewHolder;

            myViewHolder1.tvDeviceCode.setText(mData.get(position).getUsername());
            myViewHolder1.tvDeviceMode.setText(mData.get(position).getMid());
            myViewHolder1.tvDeviceRole.setText(mData.get(position).getRoleName());
            myViewHolder1.tvDeviceNum1.setText(mData.get(position).getTid());

            // A value of 0 is treated as unset and leaves the field untouched. A stored 2.5 is
            // shown as "2.5".
            if (mData.get(position).getmBl2()!=0){
                myViewHolder1.tvDeviceNum2.setText(mData.get(position).getmBl2()+ "");
            }

            if (mData.get(position).getmBl()!=0){
                myViewHolder1.etNum.setText(mData.get(position).getmBl()+ "");
            }



            // The button label reflects the stored flag: isMain 1 shows the main-account text, and
            // any other value offers to choose this entry.
            if (mData.get(position).getIsMain()==1){
                myViewHolder1.btMain.setText(mContext.getString(R.string.yl_mainAccount));
            }else{
                myViewHolder1.btMain.setText(mContext.getString(R.string.yl_chooseMain));
            }

            if (!TextUtils.isEmpty(mData.get(position).getMid())&&!TextUtils.isEmpty(mData.get(position).getTid())){   //添加mid和tid不为空才判断可编辑性
                myViewHolder1.etNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        try {
                            // Double.valueOf throws on text that is not a number, such as "abc" or
                            // the empty text left after clearing the field. In that case a toast
                            // is shown and mBl keeps its last valid value. Typing "1.5" stores
                            // 1.5.
                            Double aDouble=Double.valueOf(editable.toString());
                            YlUserListBean.InfoBean.ListBean listBean=mData.get(position);
                            listBean.setmBl(aDouble);
                            mData.set(position,listBean);
                            Log.e("TAG", "afterTextChanged: --->"+ mData.get(position).getmBl());
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtils.showLong(StringUtils.getString(R.string.yl_isRight));
                        }
                    }
                });
            }else{
                // Rows missing mid or tid are forced to 0, so they carry no value in getData even
                // if one was stored before.
                mData.get(position).setmBl(0.0);
                myViewHolder1.etNum.setEnabled(false);   //mid和tid不为空时才可编辑份数
                myViewHolder1.etNum.setHint(mContext.getString(R.string.total_cantWright));
            }


            //设为主账号
            myViewHolder1.btMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // mid and tid are checked again at click time, against the current entry at
                    // this position.
                    if (!TextUtils.isEmpty(mData.get(position).getMid())&&!TextUtils.isEmpty(mData.get(position).getTid())){

                        if (mData.get(position).getIsMain()==0){   //等于0才能设为主账号
                            // The final argument 2 is querySuccess's own action code, meaning
                            // "make main" after confirmation. It is not the adapter's type field.
                            querySuccess(R.string.yl_isMain,position,2);

                        }else{
                            ToastUtils.showLong(StringUtils.getString(R.string.yl_isMainAccount));
                        }
                    }else{
                        ToastUtils.showLong(mContext.getString(R.string.total_cantMain));
                    }


                }
            });

        }


        if (myViewHolder instanceof MyViewHolder2) {
            MyViewHolder2 myViewHolder2= (MyViewHolder2) myViewHolder;
            // In this row style, etNum edits mBl2, whereas type 2 rows edit mBl in etNum and only
            // display mBl2.
            myViewHolder2.tvDeviceCode.setText(mData.get(position).getUsername());
            myViewHolder2.tvDeviceRole.setText(mData.get(position).getRoleName());

            if (mData.get(position).getmBl2()!=0){
                myViewHolder2.etNum.setText(mData.get(position).getmBl2()+ "");
            }

            // Unlike type 2 rows, this watcher is added with no check on mid or tid. Text that is
            // not a number triggers the same toast and leaves mBl2 unchanged.
            myViewHolder2.etNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        Double aDouble=Double.valueOf(editable.toString());
                        YlUserListBean.InfoBean.ListBean listBean=mData.get(position);
                        listBean.setmBl2(aDouble);
                        mData.set(position,listBean);
                        Log.e("TAG", "afterTextChanged: --->"+ mData.get(position).getmBl2());
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtils.showLong(StringUtils.getString(R.string.yl_isRight));
                    }
                }
            });

            // Deletion first asks for confirmation with action code 1. The position it removes is
            // the one captured at bind time.
            myViewHolder2.btDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除
                    querySuccess(R.string.del_now,position,1);

                }
            });
        }
    }

    //type 1 removes the item, type 2 makes it the main account
    private void querySuccess(int text, final int pos, final int type) {

        // Nothing changes until the confirm button is pressed; cancel only closes the dialog. pos
        // is the index in mData that the confirmed action applies to.
        DialogUtils.customDialog(mContext, text, -1, R.string.common_cancel, R.string.bt_sure, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View viewCancel) {

                Intent intent=new Intent();
                dialog.dismiss();
            }
        }, new DialogUtils.DialogEnsureListener() {
            @Override
            public void onSure(Dialog dialog, View viewSure) {
                dialog.dismiss();


                if (type==1){   //删除
                    // After a removal, the rows that followed shift up one index and must be
                    // rebound so their listeners capture the new positions. Example: with 5 rows,
                    // removing pos 1 leaves 4, and the range (1, 3) rebinds indices 1 to 3.
                    mData.remove(pos);
                    notifyItemRemoved(pos);
                    notifyItemRangeChanged(pos,mData.size()-pos);

                }else if (type==2){
                    // Clearing every entry first keeps at most one entry marked as main.
                    for (YlUserListBean.InfoBean.ListBean listBean:mData     //上一个主账号取消标志
                            ) {
                        listBean.setIsMain(0);
                    }

                    YlUserListBean.InfoBean.ListBean listBean=mData.get(pos);   //当前点击的设为主账号
                    listBean.setIsMain(1);
                    // A full refresh is needed because both the old and the new main row change
                    // their button labels.
                    notifyDataSetChanged();
                }


            }
        }).show();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



    /**
     * A null list is ignored, and in that case the type is not changed either.
     */
    public void update(List<YlUserListBean.InfoBean.ListBean> data,int type) {
        if (data != null) {
            this.type=type;
            mData = data;
            notifyDataSetChanged();
        }
    }

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, including the mBl and mBl2 values typed by the user.
     */
    public List<YlUserListBean.InfoBean.ListBean> getData() {
        return mData;
    }





    /**
     * Holder for type 2 rows. The delete button and view2 are hidden here, so these rows never
     * offer deletion.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {   //添加子账号


        TextView tvDeviceCode;
        RelativeLayout rlStage;
        TextView tvDeviceMode;
        EditText etNum;
        TextView btDel;
        TextView btMain;
        TextView tv4;
        TextView tvDeviceRole;
        TextView tv5;
        TextView tvDeviceNum1;
        View view2;
        TextView tvDeviceNum2;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding must run before the setVisibility calls, because the fields stay null until
            // the binding fills them.
            ButterKnife.bind(this, itemView);
            btDel.setVisibility(View.GONE);    //隐藏删除功能
            view2.setVisibility(View.GONE);

        }

    }

    /**
     * Holder for rows of any type other than 2. It hides tv_6 and tvDeviceNum2, so only the
     * username, role, the editable mBl2 value and the delete button remain visible.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder {   //添加子账号  已添加的编辑列表


        TextView tvDeviceCode;
        RelativeLayout rlStage;
        TextView tvDeviceRole;
        EditText etNum;
        TextView btDel;
        TextView tv_6;
        TextView tvDeviceNum2;

        public MyViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tv_6.setVisibility(View.GONE);
            tvDeviceNum2.setVisibility(View.GONE);
        }


    }

    public interface MyClickListener {
        void onClick(View view, int position, int type,YlUserListBean.InfoBean.ListBean list);
    }

}
