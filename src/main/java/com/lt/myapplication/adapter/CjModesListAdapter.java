/*
 * Shows mode records in a RecyclerView, each row filled from a ModeListBean.InfoBean.ListBean and
 * carrying three buttons. A numeric pos code fixed at construction steers the reported view type
 * and the third button's label for all rows alike. Taps go to one OnButtonClickListerner with the
 * row position and a flag naming the button, while update and updateMode replace the whole list or
 * a single entry.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.ModeListBean;

import java.util.List;

public class CjModesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> mData;
    private Context mContext;
    int pos;
    OnButtonClickListerner onButtonClickListener;

    public CjModesListAdapter(Context context, List<Object> list,int pos) {
        this.mContext = context;
        this.mData = list;
        this.pos=pos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cj_codemode, parent, false));
    }


    /**
     * Derives the view type from pos: for example, pos 2001 or 2002 gives 1 and pos 6005 gives 2.
     * onCreateViewHolder ignores the result and inflates the same layout every time.
     */
    @Override
    public int getItemViewType(int position) {
        if (pos== 2001){
            return 1;
        }else if (pos== 2002){
            return 1;
        }else if (pos== 6005){
            return 2;
        }else if (position==2007){
            return 1;
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            // The list is typed as Object, so each element must be a
            // ModeListBean.InfoBean.ListBean or this cast throws ClassCastException. The id is
            // concatenated with an empty string so setText receives text rather than an int
            // resource id.
            ModeListBean.InfoBean.ListBean data=(ModeListBean.InfoBean.ListBean)mData.get(position);
            ((MyViewHolder) holder).tv_device_code.setText(""+data.getId());
            ((MyViewHolder) holder).tv_device_address.setText(data.getName());
            ((MyViewHolder) holder).tv_device_insurance.setText(data.getLanguageName());
            ((MyViewHolder) holder).tv_device_sell.setText(data.getRemark());
            // Only modes 2002 and 2007 switch the third button's text to the device_materiel
            // string; other modes keep the text the layout gives it.
            if (pos==2002||pos==2007){
                ((MyViewHolder) holder).bt_device_shelf.setText(R.string.device_materiel);
            }
            ((MyViewHolder) holder).bt_device_make.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is 1 for the make button, 2 for the good button and 3 for the shelf
                    // button. SetOnButtonclickLister must be called before any tap, since the
                    // listener is used without a check.
                    onButtonClickListener.onClick(v, position, 1);
                }
            });
            ((MyViewHolder) holder).bt_device_good.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onClick(v, position, 2);
                }
            });
            ((MyViewHolder) holder).bt_device_shelf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onClick(v, position, 3);
                }
            });
        }
    }

    /**
     * Returns the live list, not a copy, so edits made through it need a notify call before they
     * show.
     */
    public List<Object> getmData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_device_code, bt_device_make, bt_device_shelf, bt_device_good, tv_device_address, tv_device_insurance, tv_device_sell;

        public MyViewHolder(View view) {
            super(view);
            tv_device_code = (TextView) view.findViewById(R.id.tv_device_code);
            tv_device_address = (TextView) view.findViewById(R.id.tv_device_address);
            tv_device_insurance = (TextView) view.findViewById(R.id.tv_device_insurance);
            tv_device_sell = (TextView) view.findViewById(R.id.tv_device_sell);

            bt_device_good = (TextView) view.findViewById(R.id.bt_device_good);
            bt_device_shelf = (TextView) view.findViewById(R.id.bt_device_shelf);
            bt_device_make = (TextView) view.findViewById(R.id.bt_device_make);
        }
    }


    public interface OnItemClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    public interface OnButtonClickListerner {
        void onClick(View view, int position, int flag);
    }

    /**
     * Replaces the entry at an existing index and redraws only that row. position must lie in
     * 0..size-1, or List.set throws IndexOutOfBoundsException.
     */
    public void updateMode(int position, Object bean) {
        mData.set(position,bean);
        notifyItemChanged(position);
    }

    public void update(List<Object> list){
        mData=list;
        notifyDataSetChanged();
    }

    public void SetOnButtonclickLister(OnButtonClickListerner onButtonClickListerner) {
        this.onButtonClickListener = onButtonClickListerner;
    }


}
