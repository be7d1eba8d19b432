/*
 * Lists default template entries through BaseQuickAdapter, showing each entry's id, name, language
 * name and remark. A tap on the download button goes through the library's item-child click
 * mechanism to the host. The other two buttons start activities directly, passing the entry's id
 * and the modelType given at construction.
 */
package com.lt.myapplication.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.ChangeModeActivity;
import com.lt.myapplication.activity.ModelViewActivity;
import com.lt.myapplication.json_bean.AddDefaultBean;

import java.util.List;

public class AddDefaultAdapter extends BaseQuickAdapter<AddDefaultBean.InfoBean,BaseViewHolder> {
   private int modelType;
    public AddDefaultAdapter(int layoutResId, List<AddDefaultBean.InfoBean> data,int modelType) {
        super(layoutResId, data);
        this.modelType=modelType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddDefaultBean.InfoBean item) {
        // The context is taken from the row view, so the adapter needs no context field to start
        // activities.
        final Context mContext=helper.itemView.getContext();
        helper.setText(R.id.tv_device_code,String.valueOf(item.getId()));
        helper.setText(R.id.tv_device_address,item.getName());
        helper.setText(R.id.tv_device_insurance,item.getLanguageName());
        helper.setText(R.id.tv_device_sell,item.getRemark());
        // Registering this id makes the library forward download taps to the host's item-child
        // click listener instead of handling them here.
        helper.addOnClickListener(R.id.bt_download);
        helper.getView(R.id.bt_good).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit screen with the entry id, a true isDefault flag and the adapter's
                // modelType under the key "modelType".
                Intent intent=new Intent(mContext, ChangeModeActivity.class);
                intent.putExtra("modelId", item.getId());
                intent.putExtra("isDefault", true);
                intent.putExtra("modelType", modelType);
                mContext.startActivity(intent);
            }
        });

        helper.getView(R.id.bt_preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the preview screen; here the model type travels under the key "type", not
                // "modelType".
                Intent intent=new Intent(mContext, ModelViewActivity.class);
                intent.putExtra("type",modelType);
                intent.putExtra("modelId", item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
