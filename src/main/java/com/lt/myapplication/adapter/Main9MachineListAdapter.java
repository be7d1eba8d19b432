/*
 * Lists the machine codes of bound devices, one row per entry. A tap on a row's state text is
 * passed to a MyClickListener along with the tapped view, the row index and the bean. The
 * isAccount flag decides whether the state text and its v1 companion appear, and update replaces
 * the flag together with the list. setMyClickListener has to be called before any state text is
 * tapped.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.myapplication.R;

import java.util.List;

//绑定设备列表

public class Main9MachineListAdapter extends RecyclerView.Adapter<Main9MachineListAdapter.MyViewHolder>{
    private Context mContext;
    private List<YlMachinList.InfoBean.ListBean> mData;

    public interface MyClickListener{
        void onClick(View view, int i, YlMachinList.InfoBean.ListBean listBean);
    }

    MyClickListener listener;
    /**
     * Defaults to "1", so rows show the state controls until update passes another value. Any
     * other value, including null, hides them.
     */
    String isAccount="1";
    public Main9MachineListAdapter(Context context, List<YlMachinList.InfoBean.ListBean> listBeans){
        this.mContext=context;
        this.mData=listBeans;
    }
    @Override
    public Main9MachineListAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Main9MachineListAdapter.MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main9machine_list, viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull Main9MachineListAdapter.MyViewHolder myViewHolder, final int i) {
        // Both branches set visibility, so a reused row bound under the other flag is put right.
        if("1".equals(isAccount)){
            myViewHolder.v1.setVisibility(View.VISIBLE);
            myViewHolder.tvMachineState.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.v1.setVisibility(View.GONE);
            myViewHolder.tvMachineState.setVisibility(View.GONE);
        }
        myViewHolder.tvDeviceCode.setText(mData.get(i).getMachineCode());
        myViewHolder.tvMachineState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the bean up at click time, using the index captured when the row was
                // bound.
                listener.onClick(v,i,mData.get(i));
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Always swaps both the list and the flag and redraws all rows, with no size or null check.
     */
    public void update(List<YlMachinList.InfoBean.ListBean> listBeans,String account){
        isAccount=account;
        mData=listBeans;
        notifyDataSetChanged();

    }

    public void setMyClickListener(Main9MachineListAdapter.MyClickListener listener1){
        listener=listener1;
    }

    /**
     * Returns the adapter's current list itself.
     */
    public List<YlMachinList.InfoBean.ListBean> getData(){
        return mData;
    }

    /**
     * Holder for one device row; its fields are filled by ButterKnife.bind in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_device_code)
        TextView tvDeviceCode;
        @BindView(R.id.v_1)
        View v1;
        @BindView(R.id.tv_machine_state)
        TextView tvMachineState;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
