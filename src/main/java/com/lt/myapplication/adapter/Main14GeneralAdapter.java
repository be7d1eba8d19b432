/*
 * Shows the head-office account summary list, with one item_general row per UserListByAudit
 * element, bound by ButterKnife into MyViewHolder2. onBindViewHolder writes the username, operate
 * and true name, then one contact value, then yes or no for the is_penny flag. It also hooks the
 * row's button to the listener from SetOnclickLister with the bound position. update swaps the
 * list reference and delDate removes one element from the current list; both redraw all rows.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lt.Utils.Utils;
import com.lt.Utils.http.retrofit.jsonBean.UserListByAudit;
import com.lt.myapplication.R;

import java.util.List;

/*总公司-总账户 概要适配器*/
public class Main14GeneralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context  mContext;
    private List<UserListByAudit.InfoBean.ListBean> mData;

    /**
     * Elements are UserListByAudit.InfoBean.ListBean rows.
     */
    public Main14GeneralAdapter(Context context,List<UserListByAudit.InfoBean.ListBean> mData ){
        mContext=context;
        this.mData=mData;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // There is one row type, so the int parameter is ignored and every holder is a
        // MyViewHolder2.
        return new MyViewHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_general,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder myViewHolder, final int position) {
        // True for every holder this adapter creates, since onCreateViewHolder only makes
        // MyViewHolder2.
        if(myViewHolder instanceof  MyViewHolder2){
            UserListByAudit.InfoBean.ListBean bean = mData.get(position);
            ((MyViewHolder2) myViewHolder).tvDeviceCode.setText(Utils.isNotNull(bean.getUsername()));
            ((MyViewHolder2) myViewHolder).tvDeviceAddress.setText(Utils.isNotNull(bean.getOperate()));
            ((MyViewHolder2) myViewHolder).tvDeviceMoneyPay.setText(Utils.isNotNull(bean.getTrue_name()));
            // Phone and email both write to tvDeviceBirthday. When both are present the email
            // shows, because it is set last. When both are empty the view is left blank.
            ((MyViewHolder2) myViewHolder).tvDeviceBirthday.setText("");
            if(!TextUtils.isEmpty(bean.getTelephone()))
                ((MyViewHolder2) myViewHolder).tvDeviceBirthday.setText(Utils.isNotNull(bean.getTelephone()));
            if(!TextUtils.isEmpty(bean.getEmail()))
                ((MyViewHolder2) myViewHolder).tvDeviceBirthday.setText(Utils.isNotNull(bean.getEmail()));
            // An is_penny of 0 shows the no string; any other value, such as 1, shows yes.
            if(bean.getIs_penny()==0){//是否满钱柜
                ((MyViewHolder2) myViewHolder).tvDeviceFull.setText(mContext.getString(R.string.no));
            }else{
                ((MyViewHolder2) myViewHolder).tvDeviceFull.setText(mContext.getString(R.string.yes));
            }
            ((MyViewHolder2) myViewHolder).liButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends only the bound position, so the listener looks up the element with
                    // getmData. SetOnclickLister must have been called before a tap.
                    itemClickListerner.onClick(v,position);
                }
            });
        }
    }
    public  List<UserListByAudit.InfoBean.ListBean> getmData() {
        return mData;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void  update(List<UserListByAudit.InfoBean.ListBean>tea1){
        // Keeps the given list itself and redraws every row.
        mData=tea1;
        notifyDataSetChanged();
    }
    public void delDate(Object object){
        // remove(Object) drops the first element equal to object; if none matches, the list stays
        // the same, but all rows are still redrawn.
        mData.remove(object);
        notifyDataSetChanged();
    }
    //item的点击事件
    OnItemClickListerner itemClickListerner;
    public  void SetOnclickLister(OnItemClickListerner itemClickListerner){
        this.itemClickListerner=itemClickListerner;
    }
    //定义一个接口
    public interface OnItemClickListerner{
        void  onClick(View view, int postion);
    }

    class  MyViewHolder2 extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_device_code)  TextView tvDeviceCode;
        @BindView(R.id.tv_device_address)  TextView tvDeviceAddress;
        @BindView(R.id.tv_device_moneyPay)  TextView tvDeviceMoneyPay;
        @BindView(R.id.tv_device_birthday) TextView tvDeviceBirthday;
        @BindView(R.id.tv_device_full) TextView tvDeviceFull;
        @BindView(R.id.tv_good_change) TextView tvGoodChange;
        @BindView(R.id.li_button) LinearLayout liButton; //操作按钮
        public MyViewHolder2(View itemView) {
            super(itemView);
            // Must run before any field is used: it fills all seven views and throws if a required
            // one is missing.
            ButterKnife.bind(MyViewHolder2.this,itemView);
        }
    }
}
