/*
 * Chooses one of three fixed action menus from a check code. The labels are read from string
 * resources when the model is built.
 */
package com.lt.myapplication.MVP.model.activity;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.AdvertisingContract;
import com.lt.myapplication.R;

import java.util.Arrays;
import java.util.List;

public class AdvertisingModel implements AdvertisingContract.Model{
    /**
     * menu1 is the largest set; menu2 is only preview, modify and delete; menu3 puts the
     * wChat_integralButton label before those three.
     */
    String []menu1={StringUtils.getString(R.string.ad_put_model),StringUtils.getString(R.string.ad_put_text),StringUtils.getString(R.string.ad_preview),StringUtils.getString(R.string.device_modify),StringUtils.getString(R.string.ad_delete)};
    String []menu2={StringUtils.getString(R.string.ad_preview),StringUtils.getString(R.string.device_modify),StringUtils.getString(R.string.ad_delete)};
    String []menu3={StringUtils.getString(R.string.wChat_integralButton),StringUtils.getString(R.string.ad_preview),StringUtils.getString(R.string.device_modify),StringUtils.getString(R.string.ad_delete)};
    @Override
    public List<String>getMenuList(int check){
        // Any value other than 1 or 2, including 0 or negatives, falls through to menu3.
        // Arrays.asList returns a fixed-size view, so callers cannot add or remove entries.
        if (check ==1){
            return Arrays.asList(menu1);
        } else if (check ==2){
            return Arrays.asList(menu2);
        } else {
            return Arrays.asList(menu3);
        }
    }
}
