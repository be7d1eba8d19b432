/*
 * Shows the accounts attached to a split rule in one of two row layouts. Users can edit each
 * account's share, delete accounts and pick a main account, and every change is written straight
 * into the list the caller passed in. The type given to the constructor picks one layout for all
 * rows. Type 2 uses MyViewHolder, with mid/tid columns, an editable percent and a main-account
 * button; any other value uses MyViewHolder2, with an editable otherPercent. Each accepted edit
 * and each confirmed dialog calls the registered MyClickListener, so setMyClickListener must be
 * called before the user touches a row. getData returns that same list, now holding the edited
 * values.
 */
package com.lt.myapplication.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.DialogUtils;
import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.myapplication.R;

import java.util.List;

//用户管理
public class Main9ChangeUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    /**
     * The caller's list, changed in place by edits, deletions and main-account selection.
     */
    private List<AccountUserListByRuleId.InfoBean.ListBean> mData;

    public interface MyClickListener{
        void onClick();
    }

    /**
     * Invoked directly after each accepted number edit and each confirmed dialog, so it has to be
     * set first.
     */
    MyClickListener listener;
    /**
     * Layout selector shared by every position; getItemViewType returns it unchanged.
     */
    private int type;
    public Main9ChangeUserAdapter(Context context, List<AccountUserListByRuleId.InfoBean.ListBean> infoBeans,int type){
        this.mContext=context;
        this.mData=infoBeans;
        this.type=type;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only type 2 gets the layout with mid/tid columns and the main button. Every other value,
        // for example 1 or 0, gets MyViewHolder2.
        if (type==2){
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main9adduser_list, viewGroup,false));
        }else {
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_main9adduser_list2, viewGroup,false));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder myViewHolder, @SuppressLint("RecyclerView") final int i) {
        // Marks the holder as not recyclable, so RecyclerView does not hand it to another position
        // while the watcher and click listeners bound below still refer to index i.
        myViewHolder.setIsRecyclable(false);
        if(myViewHolder instanceof MyViewHolder){
            final MyViewHolder viewHolder= (MyViewHolder) myViewHolder;
            //显示内容
            viewHolder.tvDeviceCode.setText(Utils.isNotNull(mData.get(i).getUsername()));
            viewHolder.tvDeviceMode.setText(Utils.isNotNull(mData.get(i).getMid()));
            viewHolder.tvDeviceRole.setText(Utils.isNotNull(mData.get(i).getRoleName()));
            viewHolder.tvDeviceNum1.setText(Utils.isNotNull(mData.get(i).getTid()));
            viewHolder.tvDeviceNum2.setText(Utils.isNotNull(mData.get(i).getOtherPercent()));
            // A null percent leaves whatever text the field already shows.
            if (mData.get(i).getPercent()!=null){
                viewHolder.etNum.setText(mData.get(i).getPercent());
            }
            // An is_main of 1 marks the main account. Any other value shows the prompt to choose
            // this row as main.
            if (mData.get(i).getIs_main()==1){
                viewHolder.btMain.setText(mContext.getString(R.string.yl_mainAccount));
            }else {
                viewHolder.btMain.setText(mContext.getString(R.string.yl_chooseMain));
            }

            // The watcher remembers position i and writes each valid edit into that row's percent.
            Main9ChangeUserAdapter.CustomTextWatcher customTextWatcher =new Main9ChangeUserAdapter.CustomTextWatcher(i);
            //主机号或终端号为空时比例置0且不可编辑
            if(TextUtils.isEmpty(mData.get(i).getMid()) || TextUtils.isEmpty(mData.get(i).getTid())){
                mData.get(i).setPercent("0");
                viewHolder.etNum.setEnabled(false);
            }else viewHolder.etNum.addTextChangedListener(customTextWatcher);

            //删除
            viewHolder.btDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action code 1 in querySuccess removes this row after the user confirms.
                    querySuccess(R.string.del_now,i,1);//弹出确认框
                }
            });

            //是否主账号
            viewHolder.btMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a row with both mid and tid may become main, the same condition that
                    // keeps its percent editable.
                    if(!TextUtils.isEmpty(mData.get(i).getMid()) && !TextUtils.isEmpty(mData.get(i).getTid()))
                    {
                        // Asks for confirmation with action 2 only when the row is not yet main;
                        // otherwise it just tells the user the row already is.
                        if(mData.get(i).getIs_main()==0) {
                            querySuccess(R.string.yl_isMain, i, 2);//弹出确认框
                        }else ToastUtils.showLong(StringUtils.getString(R.string.yl_isMainAccount));
                    }else {
                        ToastUtils.showLong(mContext.getString(R.string.total_cantMain));
                    }
                }
            });

        }else if(myViewHolder instanceof MyViewHolder2){
            final MyViewHolder2 viewHolder= (MyViewHolder2) myViewHolder;
            //显示内容
            viewHolder.tvDeviceCode.setText(Utils.isNotNull(mData.get(i).getUsername()));
            viewHolder.tvDeviceRole.setText(Utils.isNotNull(mData.get(i).getRoleName()));
            // This layout is the reverse of type 2: the read-only column shows percent and the
            // edit field holds otherPercent.
            viewHolder.tvDeviceNum2.setText(Utils.isNotNull(mData.get(i).getPercent()));
            if (mData.get(i).getOtherPercent()!=null){
                viewHolder.etNum.setText(mData.get(i).getOtherPercent());
            }
            viewHolder.etNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The text is parsed only to validate it. Input such as "abc" or "1.2.3"
                        // throws, so the data is left as it was and a toast asks for a correct
                        // value.
                        Double.valueOf(s.toString());
                        mData.get(i).setOtherPercent(s.toString());
                        // Fires on every accepted keystroke. Typing 1 then 5 stores "1", then
                        // "15", and calls the listener twice.
                        listener.onClick();
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtils.showLong(StringUtils.getString(R.string.yl_isRight));
                    }
                }
            });
            //删除
            viewHolder.btDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    querySuccess(R.string.del_now,i,1);//弹出确认框
                }
            });

        }
    }


    /**
     * Watcher for the type 2 percent field. It follows the same validate-then-store steps as the
     * inline watcher, but writes percent instead of otherPercent, into the row at position.
     */
    private class CustomTextWatcher implements TextWatcher {
        private EditText mEditText;
        /**
         * Index into mData, captured when the row was bound.
         */
        private int position;
        public CustomTextWatcher(int position)
        {
            this.position=position;
        }
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
        public void afterTextChanged(Editable s) {
            try {
                Double.valueOf(s.toString());
                mData.get(position).setPercent(s.toString());
                listener.onClick();
            }catch (Exception e){
                e.printStackTrace();
                ToastUtils.showLong(StringUtils.getString(R.string.yl_isRight));
            }
        }
    }




    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so onCreateViewHolder chooses the layout from type
        // alone. After update(int) changes type, new holders of the other layout are created.
        return type;
    }

    /**
     * 删除，设为主账号的询问框
     * @param stringId 标题
     * @param i  哪一个
     * @param f 操作 1：删除  2：主
     */
    private void querySuccess(int stringId, final int i, final int f){
        // Both buttons dismiss the dialog; only the confirm button changes data.
        final Dialog dialog = DialogUtils.customDialog(mContext, stringId, -1, R.string.common_cancel, R.string.bt_sure, new DialogUtils.DialogCancelListener() {
            @Override
            public void onCancel(Dialog dialog, View view) {
                new Intent();
                dialog.dismiss();
            }
        }, new DialogUtils.DialogEnsureListener() {
            @Override
            public void onSure(Dialog dialog, View view) {
                dialog.dismiss();
                // The listener runs before the change, so on deletion it still sees row i in the
                // list.
                listener.onClick();
                if(f==1){
                    // Removes by the index captured at bind time. notifyDataSetChanged then
                    // rebinds every row, so the rows after it get fresh indexes.
                    mData.remove(i);
                    notifyDataSetChanged();
                }else if(f==2) {
                    // Sets is_main to 1 on the chosen bean and to 0 on every other bean, matching
                    // by reference. With three distinct rows and i=1, the flags become 0,1,0.
                    AccountUserListByRuleId.InfoBean.ListBean data = mData.get(i);
                    for (AccountUserListByRuleId.InfoBean.ListBean bean : mData) {
                        if (bean == data) {
                            bean.setIs_main(1);
                        } else bean.setIs_main(0);
                    }
                    notifyDataSetChanged();
                }
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<AccountUserListByRuleId.InfoBean.ListBean> infoBeans){
        // Replaces the list only when the size differs. A new list of equal size, for example 3
        // rows replaced by 3 others, is ignored and the old rows stay on screen.
        if(mData.size()!=infoBeans.size()) {
            mData=infoBeans;
            notifyDataSetChanged();
        }
    }

    /**
     * Switches the layout for all rows and keeps the current list.
     */
    public void update(int type)
    {
        this.type=type;
        notifyDataSetChanged();
    }

    public void setMyClickListener(MyClickListener listener1){
        listener=listener1;
    }

    public List<AccountUserListByRuleId.InfoBean.ListBean> getData(){
        return mData;
    }

     /**
      * Type 2 row: username, mid, role, tid and otherPercent shown as text, an editable percent,
      * and delete and main buttons.
      */
     class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.tv_device_mode)
        TextView tvDeviceMode;
        @BindView(R.id.tv_device_role)
        TextView tvDeviceRole;
        @BindView(R.id.tv_device_num1)
        TextView tvDeviceNum1;
        @BindView(R.id.tv_device_num2)
        TextView tvDeviceNum2;
        @BindView(R.id.et_num)
        EditText etNum;
        @BindView(R.id.bt_del)
        TextView btDel;
        @BindView(R.id.bt_main)
        TextView btMain;
         public MyViewHolder(View itemView) {
             super(itemView);
             ButterKnife.bind(this, itemView);
         }
     }

    /**
     * Row for every other type: username, role, percent, an editable otherPercent and a delete
     * button.
     */
    class MyViewHolder2 extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.rl_stage)
        RelativeLayout rlStage;
        @BindView(R.id.tv_device_role)
        TextView tvDeviceRole;
        @BindView(R.id.tv_device_num2)
        TextView tvDeviceNum2;
        @BindView(R.id.et_num)
        EditText etNum;
        @BindView(R.id.bt_del)
        TextView btDel;

        public MyViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
