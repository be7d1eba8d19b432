/*
 * Turns raw device fields into display values: model codes or mode numbers become localized model
 * names, warranty dates become an in-warranty or out-of-warranty label, an enable flag picks one
 * of two labels, and a history stage picks a colour. Every string comes from string resources
 * through StringUtils. Both colour methods use the same five-entry stage table.
 * setMachineBackColorOrText applies that table to two TextViews and splits a machine code between
 * them.
 */
package com.lt.Utils;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DeviceUtils {
    /**
     * Two model codes share device_style2, and an unrecognised code gives an empty string rather
     * than a label.
     */
    public static String getDevice(String DeviceModel) {
        switch (DeviceModel) {
            case "JS-001-A01":
            case "JS-001-A":
                return StringUtils.getString(R.string.device_style2);
            case "JQ-002-A01":
                return StringUtils.getString(R.string.device_style3);
            case "JQ-002-A":
                return StringUtils.getString(R.string.device_style1);
            case "FG":
                return StringUtils.getString(R.string.auxiliary_cabinet);
            default:
                return "";
        }
    }

    /**
     * The numeric mode maps out of order: 1 gives device_style1, 2 gives device_style3 and 3 gives
     * device_style2. Anything else gives an empty string.
     */
    public static String getDevice(int mMachineMode) {
        switch (mMachineMode) {
            case 1:
                return StringUtils.getString(R.string.device_style1);
            case 2:
                return StringUtils.getString(R.string.device_style3);
            case 3:
                return StringUtils.getString(R.string.device_style2);

            default:
                return "";
        }
    }


    /**
     * Both dates must parse as yyyy-MM-dd. If either fails to parse, the exception is caught and
     * the method returns an empty string. Only the end date decides the label.
     */
    public static String getOutWarrantyStatus(String startTime, String endTime) {
        String str = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(str);
        try {
            Date date1 = format.parse(startTime);
            Date date2 = format.parse(endTime);

            // the warranty still covers the whole last day
            long EndTime = date2.getTime() + 24 * 60 * 60 * 1000;
            long startTime1 = date1.getTime();

            long nowTime = Calendar.getInstance().getTimeInMillis();
            // The end is the midnight after the end date, so a device whose end date is today
            // still reads as in warranty. It switches to device_out only once the current time
            // passes that midnight.
            if ((EndTime) < nowTime) {
                return StringUtils.getString(R.string.device_out);
            } else {
                return StringUtils.getString(R.string.device_on);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Only the exact string "0" selects xs_Time1; null, empty or any other value selects xs_Time2.
     */
    public static String getMaturityStatus(String mEnable) {
        if ("0".equals(mEnable)) {
            return StringUtils.getString(R.string.xs_Time1);
        } else {
            return StringUtils.getString(R.string.xs_Time2);
        }
    }

    /**
     * Stages 0 to 4 pick color_stage2, color_stage3, color_stage4, color_stage1 and color_stage5
     * in that order. Any other value falls back to the stage-0 colour.
     */
    public static int getMachineBackColor(Context mContext, int mHistory) {
        int backgroundColor;
        switch (mHistory) {
            case 0:
                backgroundColor = mContext.getResources().getColor(R.color.color_stage2);
                break;
            case 1:
                backgroundColor = mContext.getResources().getColor(R.color.color_stage3);
                break;
            case 2:
                backgroundColor = mContext.getResources().getColor(R.color.color_stage4);
                break;
            case 3:
                backgroundColor = mContext.getResources().getColor(R.color.color_stage1);
                break;
            case 4:
                backgroundColor = mContext.getResources().getColor(R.color.color_stage5);
                break;

            default:
                backgroundColor = mContext.getResources().getColor(R.color.color_stage2);
                break;
        }
        return backgroundColor;
    }

    public static void setMachineBackColorOrText(int mIsAndroid, int mHistory, String mMmachineCode, TextView
            mTxState, TextView mAndroidState) {

        // Returns without changing anything when either view is missing, since the context is
        // taken from mTxState.
        if (mTxState == null || mAndroidState == null)
            return;

        int backgroundColor = 0;
        Context mContext = mTxState.getContext();
        switch (mHistory) {
            case 0:
                backgroundColor = mContext.getResources().getColor(R.color.color_stage2);
                break;
            case 1:
                backgroundColor = mContext.getResources().getColor(R.color.color_stage3);
                break;
            case 2:
                backgroundColor = mContext.getResources().getColor(R.color.color_stage4);
                break;
            case 3:
                backgroundColor = mContext.getResources().getColor(R.color.color_stage1);
                break;
            case 4:
                backgroundColor = mContext.getResources().getColor(R.color.color_stage5);
                break;
            default:
                backgroundColor = mContext.getResources().getColor(R.color.color_stage2);
                break;
        }
        // The code is split into two runs of i / 2 characters: the first goes to mTxState and the
        // last to mAndroidState. For "ABCDE", i = 5 gives "AB" and "DE", and the middle "C"
        // appears in neither view. "ABCD" splits fully into "AB" and "CD".
        int i = mMmachineCode.length();
        String code1 = mMmachineCode.substring(0, i / 2);
        String code2 = mMmachineCode.substring(i - i / 2, i);
        mAndroidState.setText(code2);
        mTxState.setText(code1);
        mTxState.setBackgroundColor(backgroundColor);
        // mAndroidState takes the stage colour only when the stage is not 0 and mIsAndroid is not
        // 0. Otherwise it uses color_stage3 when mIsAndroid is 1 and color_stage2 in every other
        // case. So stage 0 with mIsAndroid 1 gives color_stage3, and mIsAndroid 0 gives
        // color_stage2.
        if (mHistory == 0 || mIsAndroid == 0) {
            mAndroidState.setBackgroundColor(mContext.getResources().getColor(mIsAndroid == 1 ? R.color.color_stage3 :
                    R.color.color_stage2));
        } else {
            mAndroidState.setBackgroundColor(backgroundColor);
        }
    }
}
