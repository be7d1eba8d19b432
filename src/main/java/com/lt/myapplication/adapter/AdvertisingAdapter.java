/*
 * A RecyclerView adapter for advert entries that fills each row with the name, content, operator,
 * an availability yes/no and a review-state text picked from the bean's check value (0 to 3). Two
 * action views change their label and meaning with check, and the delete view is always active.
 * Every tap goes to the single MyClickListener together with a numeric type code that tells the
 * caller which action was chosen. update either replaces the whole list (refresh) or appends a
 * page, and sends range notifications that match the change.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.AdvertListBean;

import java.util.List;

public class AdvertisingAdapter extends RecyclerView.Adapter<AdvertisingAdapter.MyViewHolder>{
    private List<AdvertListBean.InfoBean.ListBean> mData;
    private Context mContext;

    MyClickListener listener;

    public AdvertisingAdapter(Context context, List<AdvertListBean.InfoBean.ListBean> datas){
        this.mContext = context;
        this.mData = datas;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_advertising,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        myViewHolder.tv_ad_name.setText(mData.get(i).getName());
        myViewHolder.tv_ad_content.setText(mData.get(i).getContent());
        myViewHolder.tv_ad_operator_num.setText(mData.get(i).getOperator());
        // Only an available value of exactly 1 shows the yes string; 0 and every other value show
        // no.
        myViewHolder.tv_ad_is_put.setText(mData.get(i).getAvailable() == 1 ? mContext.getString(R.string.yes) :mContext.getString(R.string.no));
        // Starts empty, so a check value outside 0..3 clears the state view instead of leaving a
        // recycled row's old text.
        String txt_state = "";
        final int check = mData.get(i).getCheck();
        switch (check){
            case 0:
                txt_state = mContext.getString(R.string.ad_check_0);

                break;
            case 1:
                txt_state = mContext.getString(R.string.ad_check_1);

                break;
            case 2:
                txt_state = mContext.getString(R.string.ad_check_2);

                break;
            case 3:
                txt_state = mContext.getString(R.string.ad_check_3);

                break;
        }
        myViewHolder.tv_ad_examine_state.setText(txt_state);
        // Both action labels are set on every bind because holders are recycled. For check 3 the
        // machine view gets back the layout text saved in putMachineDefault, and every other state
        // shows the preview string.
        if(check == 3){
            myViewHolder.tv_ad_put_model.setText(mContext.getString(R.string.ad_put_put));
            myViewHolder.tv_ad_put_machine.setText(myViewHolder.putMachineDefault);
        }else if(check == 0){
            myViewHolder.tv_ad_put_model.setText(mContext.getString(R.string.device_send_examine));
            myViewHolder.tv_ad_put_machine.setText(mContext.getString(R.string.ad_preview));
        }else{
            myViewHolder.tv_ad_put_model.setText(mContext.getString(R.string.PT_del));
            myViewHolder.tv_ad_put_machine.setText(mContext.getString(R.string.ad_preview));
        }
        //绑定的机型
        myViewHolder.tv_ad_bind_jm.setText(mData.get(i).getModel_ids());

        // Delete always reports type 1. Like the other handlers, it uses the bind-time index i
        // instead of getAdapterPosition.
        myViewHolder.tv_ad_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,i,1,mData.get(i));
            }
        });
        // check is captured at bind time, so this reports type 3 when the row was bound with check
        // 3 and type 6 for any other value.
        myViewHolder.tv_ad_put_machine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //投放机器或者预览
                if(check == 3){
                    listener.onClick(v,i,3,mData.get(i));
                }else{
                    listener.onClick(v,i,6,mData.get(i));
                }
            }
        });
        // Type 4 when check is 3, type 2 when check is 0, and type 5 for every other value,
        // including 1, 2 and values outside 0..3.
        myViewHolder.tv_ad_put_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //投放机型或者送审
                if(check == 3){
                    listener.onClick(v,i,4,mData.get(i));

                }else if(check == 0){
                    listener.onClick(v,i,2,mData.get(i));

                }else{
                    listener.onClick(v,i,5,mData.get(i));

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void update(List<AdvertListBean.InfoBean.ListBean> tea1, boolean isRefresh){
        // A null list is ignored, which leaves both the data and the view unchanged. An empty list
        // passed as a refresh removes every row.
        if(tea1 != null){
            if(isRefresh){
                // The old size is read before clear so that the removal notification covers every
                // old row. For example, with 10 old and 4 new items the code announces the removal
                // of rows 0..9 and then the insertion of rows 0..3.
                int positionStart = mData.size();
                mData.clear();
                notifyItemRangeRemoved(0,positionStart);
                mData.addAll(tea1);
                notifyItemRangeInserted(0,mData.size());
            }else{
                // A page is appended after the current end. With 10 rows already present and 4 new
                // ones, positionStart is 10 and rows 10..13 are announced as inserted.
                int positionStart = mData.size();
                mData.addAll(tea1);
                notifyItemRangeInserted(positionStart,tea1.size());
            }

        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_ad_name;
        TextView tv_ad_content;
        TextView tv_ad_operator_num;
        TextView tv_ad_is_put;
        TextView tv_ad_examine_state;
        TextView tv_ad_bind_jm;
        TextView tv_ad_delete;
        TextView tv_ad_preview;
        TextView tv_ad_put_machine;
        TextView tv_ad_put_model;
        /**
         * The text the put-machine view has from the layout, read in the constructor before any
         * bind overwrites it, so rows with check 3 can restore it.
         */
        CharSequence putMachineDefault;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_ad_name = itemView.findViewById(R.id.tv_ad_name);
            tv_ad_content = itemView.findViewById(R.id.tv_ad_content);
            tv_ad_operator_num = itemView.findViewById(R.id.tv_ad_operator_num);
            tv_ad_is_put = itemView.findViewById(R.id.tv_ad_is_put);
            tv_ad_examine_state = itemView.findViewById(R.id.tv_ad_examine_state);
            tv_ad_bind_jm = itemView.findViewById(R.id.tv_ad_bind_jm);
            tv_ad_delete = itemView.findViewById(R.id.tv_ad_delete);
            tv_ad_put_machine = itemView.findViewById(R.id.tv_ad_put_machine);
            tv_ad_put_model = itemView.findViewById(R.id.tv_ad_put_model);
            putMachineDefault = tv_ad_put_machine.getText();
        }
    }


    public void setMyClickListener(MyClickListener myClickListener){
        this.listener = myClickListener;
    }
    public interface MyClickListener{
        /**
         * type is one of the codes set in onBindViewHolder: 1 for delete, 3 or 6 from the
         * put-machine view, and 2, 4 or 5 from the put-model view.
         */
        void onClick(View v,int pos,int type,AdvertListBean.InfoBean.ListBean bean);
    }

    public List<AdvertListBean.InfoBean.ListBean> getData() {
        return mData;
    }

}
