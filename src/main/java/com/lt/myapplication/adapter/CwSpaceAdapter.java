/*
 * Lists account entries in one of two layouts. The choice depends on the pos value passed to the
 * constructor, not on the data. With 10004 every row uses item_sys_op, showing operator, real
 * name, username and space, with a modify button reported as type 3. With 7013 every row uses
 * item_allotdevice1, showing only the username, and the whole row reports type 2. Clicks pass the
 * bound position and type to the listener set by SetOnclickLister.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.bean.CwSpaceBean;

import java.util.List;

public class CwSpaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CwSpaceBean.InfoBean.ListBean> mData;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private int pos;

    public CwSpaceAdapter(Context context, List<CwSpaceBean.InfoBean.ListBean> list, int pos) {
        this.mContext = context;
        this.mData = list;
        this.pos=pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type comes from getItemViewType, so for a given adapter every row takes the
        // same branch here.
        if (viewType==TYPE_ONE){
            return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sys_op, viewGroup, false));
        }else if (viewType==TYPE_TWO){
            return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_allotdevice1, viewGroup, false));
        }
        // Only the two known types have a layout; any other value returns null from here.
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // pos never changes after construction, so the whole list shares one layout. For example,
        // pos 10004 gives type 1 and MyViewHolder for every row, and 7013 gives type 2 and
        // MyViewHolder2.
        if (pos==10004){
            return TYPE_ONE;
        }
        if (pos==7013){
            return TYPE_TWO;
        }
        // pos must be 10004 or 7013; anything else yields -1, which onCreateViewHolder does not
        // handle.
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {
        CwSpaceBean.InfoBean.ListBean data = mData.get(position);
        // The holder's class, decided by the view type, selects which fields to fill and which
        // click code to send.
        if (myViewHolder instanceof MyViewHolder) {
            MyViewHolder holder= ((MyViewHolder) myViewHolder);
            holder.tv_op_no.setText(data.getOperate());
            holder.tv_op_user.setText(data.getTrue_name());
            holder.tv_op_account.setText(data.getUsername());
            // Appending "" makes the space value a String, so setText does not treat it as a
            // resource id.
            holder.tv_op_contain.setText(data.getSpace()+"");
            holder.bt_op_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 3 is reported only from the modify button, so clicks elsewhere on the
                    // row do nothing.
                    itemClickListener.onClick(view,position,3);
                }
            });
        }else if (myViewHolder instanceof  MyViewHolder2){
            MyViewHolder2 holder2= ((MyViewHolder2) myViewHolder);
            holder2.tv_name.setText(data.getUsername());
            holder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In this layout the entire row is the click target and reports type 2.
                    itemClickListener.onClick(view,position,2);
                }
            });
        }
    }
    public List<CwSpaceBean.InfoBean.ListBean> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    /**
     * A null list is ignored, so the previous rows stay visible.
     */
    public void update(List<CwSpaceBean.InfoBean.ListBean> list){
        if (list != null){
            this.mData=list;
            notifyDataSetChanged();
        }
    }
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_op_no,tv_op_user,tv_op_account,tv_op_contain,bt_op_modify;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_op_no= itemView.findViewById(R.id.tv_op_no);
            tv_op_user= itemView.findViewById(R.id.tv_op_user);
            tv_op_account= itemView.findViewById(R.id.tv_op_account);
            tv_op_contain= itemView.findViewById(R.id.tv_op_contain);
            bt_op_modify= itemView.findViewById(R.id.bt_op_modify);
        }
    }
    class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyViewHolder2(View itemView) {
            super(itemView);
            tv_name= itemView.findViewById(R.id.tv_name);
        }
    }

    OnItemClickListener itemClickListener;
    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void onClick(View view, int position,int type);
    }

}
