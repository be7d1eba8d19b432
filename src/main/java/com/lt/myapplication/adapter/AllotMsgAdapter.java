/*
 * Displays a list of untyped objects as operator rows, each showing an operate code, true name,
 * username and SMS count, with a button labelled from the ad_add string. Every element must be an
 * OperatorStorge.InfoBean.ListBean, or the cast during binding throws ClassCastException. Button
 * taps go to the listener registered through SetOnclickLister, with the row position. A
 * SparseBooleanArray of checked positions backs getSelectedItem and cleanChoose.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.OperatorStorge;

import java.util.ArrayList;
import java.util.List;

public class AllotMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {




    /**
     * These are the view-type values getItemViewType returns for the pos codes 10004 to 10006.
     */
    private static final int TYPE_FOUR = 4;
    private static final int TYPE_FIVE = 5;
    private static final int TYPE_SIX = 6;

    private Context mContext;
    private List<Object> mData;
    /**
     * Keys are adapter positions, not items, so after updata the marks still point at the old
     * positions until cleanChoose clears them.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private OnItemClickListener onItemClickListener;
    /**
     * pos is fixed at construction and only decides the view type, so every row shares one type.
     */
    int pos;

    public AllotMsgAdapter(Context mContext, List<Object> mData,int pos) {
        this.mContext = mContext;
        this.mData = mData;
        this.pos=pos;
    }

    public void SetOnclickLister(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }


    public interface OnItemClickListener {
        void onClick(View view, int pos,int isModify);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.item_sys_op,parent,false);
        // One layout and holder serve every view type, so the type only affects which holders
        // RecyclerView recycles for one another.
        return new MyViewHolder3(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {


        // onCreateViewHolder only ever creates MyViewHolder3, so this branch runs for every row.
        if (holder instanceof MyViewHolder3) {
            final MyViewHolder3 h = (MyViewHolder3) holder;
            final OperatorStorge.InfoBean.ListBean m = (OperatorStorge.InfoBean.ListBean) mData.get(position);
            h.tv_op_no.setText(m.getOperate());
            h.tv_op_user.setText(m.getTrue_name());
            h.tv_op_account.setText(m.getUsername());
            h.tv_op_contain.setText(m.getSms_num()+"");
            h.tv_op_containT.setText(mContext.getString(R.string.the_total_number_of_article_text_messages));
            h.bt_op_modify.setText(mContext.getString(R.string.ad_add));
            h.bt_op_modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener must be registered before a tap, or this call throws
                    // NullPointerException. Every tap passes the constant 3 as isModify.
                    onItemClickListener.onClick(v,position,3);
                }
            });
        }
    }


    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position,isChecked);
    }

    /**
     * SparseBooleanArray.get returns false for a missing key, so a position counts as unchecked
     * until it is put as true.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Walks positions 0 to size-1 and keeps those marked true, in list order. For example, with a
     * 4-item list and positions 1 and 3 marked, it returns items 1 and 3. Marks at positions
     * beyond the list are ignored.
     */
    public ArrayList<Object> getSelectedItem() {
        ArrayList<Object> selection = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (isItemChecked(i)) {
                selection.add(mData.get(i));//如果此处被选中，则获取当前item数据，就可以进行增删改查的工作了。
            }
        }
        return selection;
    }
    public void cleanChoose(){
        mSelectedPositions.clear();
    }


    public void updata(List<Object> objects){
        this.mData = objects;
        notifyDataSetChanged();
    }


    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: pos 10005 gives TYPE_FIVE (5), and any pos other than the three codes gives -1.
        if (pos==10006){
            return TYPE_SIX;
        }else if (pos==10005){
            return TYPE_FIVE;
        }else if (pos==10004){
            return TYPE_FOUR;
        }else {
            return -1;
        }
    }
    class MyViewHolder3 extends RecyclerView.ViewHolder {
        TextView tv_op_no;
        TextView tv_op_user;
        TextView tv_op_account;
        TextView tv_op_contain;
        TextView bt_op_modify;
        TextView tv_op_containT;

        public MyViewHolder3(View itemView) {
            super(itemView);
            tv_op_no=itemView.findViewById(R.id.tv_op_no);
            tv_op_user=itemView.findViewById(R.id.tv_op_user);
            tv_op_account=itemView.findViewById(R.id.tv_op_account);
            tv_op_contain=itemView.findViewById(R.id.tv_op_contain);
            bt_op_modify=itemView.findViewById(R.id.bt_op_modify);
            tv_op_containT=itemView.findViewById(R.id.tv_op_containT);

        }
    }
}
