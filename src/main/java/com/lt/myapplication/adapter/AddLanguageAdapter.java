/*
 * Lists language entries, each row showing the operate value as a code line and the name, plus two
 * text views used as buttons. Both buttons report to one OnItemClickListerner with the row
 * position and a type: TYPE_ONE for bt_language_xq and TYPE_TWO for bt_language_choose. The caller
 * tells the buttons apart by that type. The role set through setRole decides, at each bind,
 * whether the code line is visible.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.LanguageSetListBean;

import java.util.List;

public class AddLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_ONE is both the only view type and the click type of the first button. TYPE_TWO is used
     * only as a click type.
     */
    private static final int TYPE_ONE=1;
    private static final int TYPE_TWO=2;

    private Context mContext;
    private List<LanguageSetListBean.InfoBean.ListBean> mData;
    int pos;
    /**
     * Empty until setRole is called, so the code line is visible by default.
     */
    String role="";
    public AddLanguageAdapter(Context context, List<LanguageSetListBean.InfoBean.ListBean> teabeans, int pos){
        mContext=context;
        mData=teabeans;
        this.pos=pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType returns TYPE_ONE for every position, so this branch creates every
        // holder.
        if(viewType==TYPE_ONE){
            AddLanguageAdapter.MyViewHolder holder=new AddLanguageAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_language,viewGroup,false));
            return holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {
        // Holds for every holder built in onCreateViewHolder.
        if (myViewHolder instanceof AddLanguageAdapter.MyViewHolder) {
            LanguageSetListBean.InfoBean.ListBean bean=mData.get(position);
            MyViewHolder    holder= (AddLanguageAdapter.MyViewHolder) myViewHolder;
            holder.tv_device_code.setText(bean.getOperate());
            holder.tv_device_address.setText(bean.getName());
            holder.bt_language_xq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener must be set through SetOnclickLister before either button is
                    // tapped.
                    itemClickListerner.onClick(view,position,TYPE_ONE);
                }
            });
            holder.bt_language_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListerner.onClick(view,position,TYPE_TWO);
                }
            });
            // When role equals "10", the code label and its value are hidden. Any other role,
            // including the default empty one, shows them. Both branches set visibility because a
            // recycled holder keeps whatever its last row set.
            if("10".equals(role)){
                holder.tv_device_codeT.setVisibility(View.GONE);
                holder.tv_device_code.setVisibility(View.GONE);
            }else{
                holder.tv_device_codeT.setVisibility(View.VISIBLE);
                holder.tv_device_code.setVisibility(View.VISIBLE);
            }
        }


    }

    public List<LanguageSetListBean.InfoBean.ListBean> getmData(){
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void update(List<LanguageSetListBean.InfoBean.ListBean> tea1){
        mData=tea1;
        notifyDataSetChanged();
    }

    OnItemClickListerner itemClickListerner;
    public void SetOnclickLister(OnItemClickListerner itemClickListerner){
        this.itemClickListerner=itemClickListerner;
    }
    public interface OnItemClickListerner{
        void onClick(View v, int pos,int type);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_device_code,tv_device_address,tv_device_codeT,
                bt_language_xq,bt_language_choose;


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_device_codeT=itemView.findViewById(R.id.tv_device_codeT);
            tv_device_code=itemView.findViewById(R.id.tv_device_code);
            tv_device_address=itemView.findViewById(R.id.tv_device_address);

            bt_language_xq=itemView.findViewById(R.id.bt_language_xq);
            // Button labels come from string resources once per holder, since they are the same
            // for every entry.
            bt_language_xq.setText(mContext.getString(R.string.mode1_del));
            bt_language_choose=itemView.findViewById(R.id.bt_language_choose);
            bt_language_choose.setText(mContext.getString(R.string.mode1_languageSearch));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ONE;
    }

    /**
     * Only rows bound after this call pick up the new role. Rows already on screen keep their
     * code-line visibility until they are rebound.
     */
    public void setRole(String role) {
        this.role = role;
    }
}
