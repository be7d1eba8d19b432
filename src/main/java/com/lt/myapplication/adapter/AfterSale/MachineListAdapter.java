/*
 * Lists machine records as expandable rows. Each bind fills the header through DeviceUtils and the
 * address, then builds a fresh list of label and value pairs and shows it in a nested RecyclerView
 * through MachineItemListAdapter. Whether a row's details are open is kept in the item's check
 * flag, so the state follows the data rather than the recycled view. Four action views report taps
 * to one listener with a type code from 0 to 3.
 */
package com.lt.myapplication.adapter.AfterSale;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lt.Utils.DeviceUtils;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.R;
import com.lt.myapplication.json_bean.MachineItemBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;

import java.util.ArrayList;
import java.util.List;

public class MachineListAdapter extends BaseQuickAdapter<MachineParamMaintainBean.InfoBean.ListBean, BaseViewHolder> {
    public MachineListAdapter(int layoutResId, List<MachineParamMaintainBean.InfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineParamMaintainBean.InfoBean.ListBean item) {

        Context context = helper.itemView.getContext();
        TextView mTvAndroidState =  helper.getView(R.id.tv_android_state);
        TextView mTvMachineCode = helper.getView(R.id.tv_machine_code);

        DeviceUtils.setMachineBackColorOrText(item.getIs_android_online(),item.getOrder(),item.getMachine_code(),mTvMachineCode,mTvAndroidState);
        helper.setText(R.id.tv_machine_address,item.getAddress());

        // Rebuilt on every bind. The first twelve rows are always added. A non-zero getIsArgMap
        // adds six more, and a user role of 23 or 25 adds one, so a row shows 12, 13, 18 or 19
        // details.
        List<MachineItemBean> list = new ArrayList<>();
        list.add(new MachineItemBean(context.getString(R.string.device_style),DeviceUtils.getDevice(item.getMachine_edition())));
        list.add(new MachineItemBean(context.getString(R.string.mode1_code),String.valueOf(item.getModel_id())));
        list.add(new MachineItemBean(context.getString(R.string.device_insurance),DeviceUtils.getOutWarrantyStatus(item.getRemark1(),item.getRemark3())));
        list.add(new MachineItemBean(context.getString(R.string.device_serviceStage), DeviceUtils.getMaturityStatus(item.getEnable())));
        list.add(new MachineItemBean(context.getString(R.string.device_outTime), item.getRemark3()));
        list.add(new MachineItemBean(context.getString(R.string.device_end), item.getRemark1()));
        list.add(new MachineItemBean(context.getString(R.string.device_birthday), item.getProduction_date()));
        list.add(new MachineItemBean(context.getString(R.string.device_zdlCode), item.getOperate()));
        list.add(new MachineItemBean(context.getString(R.string.operator_number), item.getOperate1()));
        list.add(new MachineItemBean(context.getString(R.string.machine_version_number), item.getMachineVersion()));
        list.add(new MachineItemBean(context.getString(R.string.apk_version_number), item.getAndroid_version()));
        // A value of 0 shows 是; any other value shows 否.
        list.add(new MachineItemBean(context.getString(R.string.whether_thread_cutter), item.getIs_spiral_knife()==0?"是":"否"));
        // Any non-zero flag adds rows read from getMachineArgMap. The S26 row shows 关 only for the
        // exact string "0" and 开 for anything else, null included.
        if(item.getIsArgMap()!=0){
            list.add(new MachineItemBean(context.getString(R.string.instant_reference), item.getMachineArgMap().getS5()));
            list.add(new MachineItemBean(context.getString(R.string.intake_ai_temperature), item.getMachineArgMap().getS11()));
            list.add(new MachineItemBean(context.getString(R.string.inlet_temperature), item.getMachineArgMap().getS10()));
            list.add(new MachineItemBean(context.getString(R.string.ice_bucket_outlet_temperature), item.getMachineArgMap().getS8()));
            list.add(new MachineItemBean(context.getString(R.string.full_ice_temperature), item.getMachineArgMap().getS9()));
            list.add(new MachineItemBean(context.getString(R.string.ice_making_switch), "0".equals(item.getMachineArgMap().getS26())?"关":"开"));
        }
        // Reads the logged-in user's role through GlobalValue.userInfoBean, so that chain must be
        // loaded before any row binds; the role is compared as a string.
        if(GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("23")||GlobalValue.userInfoBean.getInfo().getUser().getRole().equals("25")){
            // An is_new_mainboard of 1 shows 新主板; any other value shows 旧主板.
            list.add(new MachineItemBean(context.getString(R.string.machine_main_board),item.getIs_new_mainboard() ==1?"新主板":"旧主板"));
        }

        RecyclerView mRvDetails = helper.getView(R.id.rv_details);
        CheckBox mCbOpen = helper.getView(R.id.cb_open);
        RelativeLayout mRlDetails = helper.getView(R.id.rl_details);
        // A new layout manager and adapter are set on every bind, so a recycled nested list shows
        // this machine's details and not the previous one's.
        mRvDetails.setLayoutManager(new LinearLayoutManager(context));
        mRvDetails.setAdapter(new MachineItemListAdapter(R.layout.item_item_after_sale_machine_list,list));
        // Restores the box and the detail panel from the item, so a recycled view shows this row's
        // own open or closed state.
        mCbOpen.setChecked(item.isCheck());
        mRlDetails.setVisibility(item.isCheck()?View.VISIBLE:View.GONE);
        // By the time this runs the CheckBox has already toggled itself, so its new state is read
        // and copied to both the panel and the item.
        mCbOpen.setOnClickListener(v -> {
            mRlDetails.setVisibility(mCbOpen.isChecked()?View.VISIBLE:View.GONE);
            item.setCheck(mCbOpen.isChecked());
        });
        // A tap elsewhere on the row flips the box by hand, then applies the same panel and item
        // update as a direct box tap.
        helper.itemView.setOnClickListener(v -> {
            mCbOpen.setChecked(!mCbOpen.isChecked());
            mRlDetails.setVisibility(mCbOpen.isChecked()?View.VISIBLE:View.GONE);
            item.setCheck(mCbOpen.isChecked());
        });

        // Touches on the nested list are forwarded to the row view, and its result is returned.
        // Tapping inside the open details therefore toggles the row like a row tap, instead of
        // being consumed by the inner list.
        mRvDetails.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return helper.itemView.onTouchEvent(event);

            }
        });

        // Action type codes: 0 for tv_machine, 1 for terminal operation, 2 for remote operation, 3
        // for tv_more. The position is read with getAdapterPosition at tap time, not at bind time.
        helper.getView(R.id.tv_machine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,helper.getAdapterPosition(),0,item);
            }
        });
        helper.getView(R.id.tv_terminal_operation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,helper.getAdapterPosition(),1,item);
            }
        });
        helper.getView(R.id.tv_remote_operation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,helper.getAdapterPosition(),2,item);
            }
        });
        helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v,helper.getAdapterPosition(),3,item);
            }
        });



    }


    /**
     * Receives action taps with the view, the row position, the type code 0 to 3 and the bound
     * record. It must be set through setMyClickListener before any action view is tapped.
     */
    public interface MyClickListener {
        void onClick(View view, int position,int type ,MachineParamMaintainBean.InfoBean.ListBean item);
    }

    MyClickListener listener;

    public void setMyClickListener(MyClickListener listener) {
        this.listener = listener;
    }
}
