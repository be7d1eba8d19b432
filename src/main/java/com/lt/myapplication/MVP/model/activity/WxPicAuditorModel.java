/*
 * Turns UI-settings responses into display rows: one row per colour setting and one per icon
 * image. Labels come from string resources that are read once, when the model is built. Each label
 * array is matched by index to the response fields, so label order and field order must stay in
 * step. Image rows get a full URL made from the stored HOST1 value, the operator and the file
 * name.
 */
package com.lt.myapplication.MVP.model.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.WxPicAuditorContract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.WXUIColor;
import com.lt.myapplication.bean.WXUIPic;
import com.lt.myapplication.json_bean.WxColorListBean;
import com.lt.myapplication.json_bean.WxIconPicListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WxPicAuditorModel implements WxPicAuditorContract.Model {
    /**
     * Eleven colour labels. Index i names the colour chosen by case i in getListMode1, so adding a
     * label needs a matching case.
     */
    String[] title = {
            StringUtils.getString(R.string.YD_ColorTitle1),
            StringUtils.getString(R.string.YD_ColorTitle2),
            StringUtils.getString(R.string.YD_ColorTitle3),
            StringUtils.getString(R.string.YD_ColorTitle4),
            StringUtils.getString(R.string.YD_ColorTitle5),
            StringUtils.getString(R.string.YD_ColorTitle6),
            StringUtils.getString(R.string.YD_ColorTitle7),
            StringUtils.getString(R.string.YD_ColorTitle8),
            StringUtils.getString(R.string.YD_ColorTitle9),
            StringUtils.getString(R.string.YD_ColorTitle10),
            StringUtils.getString(R.string.YD_ColorTitle11)};
    /**
     * Twenty-three icon labels, paired by index with picNames in getListMode2. Both arrays must
     * keep the same length and order, or pic.get(i) goes out of range or a row gets the wrong
     * label.
     */
    private String[] menuNum3 = {
            StringUtils.getString(R.string.wChat_uiTB1),
            StringUtils.getString(R.string.wChat_uiTB2),
            StringUtils.getString(R.string.wChat_uiTB3),
            StringUtils.getString(R.string.wChat_uiTB4),
            StringUtils.getString(R.string.wChat_uiTB5),
            StringUtils.getString(R.string.wChat_uiTB6),
            StringUtils.getString(R.string.wChat_uiTB7),
            StringUtils.getString(R.string.wChat_uiTB8),
            StringUtils.getString(R.string.wChat_uiTB9),
            StringUtils.getString(R.string.wChat_uiTB10),
            StringUtils.getString(R.string.wChat_uiTB11),
            StringUtils.getString(R.string.wChat_uiTB12),
            StringUtils.getString(R.string.wChat_uiTB13),
            StringUtils.getString(R.string.wChat_uiTB14),
            StringUtils.getString(R.string.wChat_uiTB15),
            StringUtils.getString(R.string.wChat_uiTB16),
            StringUtils.getString(R.string.wChat_uiTB17),
            StringUtils.getString(R.string.wChat_uiTB18),
            StringUtils.getString(R.string.wChat_uiTB19),
            StringUtils.getString(R.string.wChat_uiTB20),
            StringUtils.getString(R.string.wChat_uiTB21),
            StringUtils.getString(R.string.wChat_uiTB22),
            StringUtils.getString(R.string.wChat_uiTB23),
    };

    @Override
    public List<Object> getListMode1(WxColorListBean modeListBean) {
        List<Object> list = new ArrayList<>();
        // Every row reads from this one info object, so a null info throws before any row is
        // built.
        WxColorListBean.InfoBean info = modeListBean.getInfo();
        for (int i = 0; i < title.length; i++) {
            WXUIColor bean = new WXUIColor();
            bean.setName(title[i]);
            // Case i copies the colour field that matches title[i]. An index with no case leaves
            // the colour unset.
            switch (i) {
                case 0:
                    bean.setColor(info.getColortitle());
                    break;
                case 1:
                    bean.setColor(info.getColordesc());
                    break;
                case 2:
                    bean.setColor(info.getColorpartbg());
                    break;
                case 3:
                    bean.setColor(info.getColorheader());
                    break;
                case 4:
                    bean.setColor(info.getColorheadertext());
                    break;
                case 5:
                    bean.setColor(info.getColorfooter());
                    break;
                case 6:
                    bean.setColor(info.getColorfootertext1());
                    break;
                case 7:
                    bean.setColor(info.getColorfootertext2());
                    break;
                case 8:
                    bean.setColor(info.getColorborder());
                    break;
                case 9:
                    bean.setColor(info.getColorlable());
                    break;
                case 10:
                    bean.setColor(info.getColorbg());
                    break;
            }
            // The response's single status goes onto every row as text; for example, status 2
            // becomes "2".
            bean.setStage(info.getStatus() + "");
            list.add(bean);
        }
        return list;
    }

    @Override
    public List<WXUIPic> getListMode2(WxIconPicListBean.InfoBean WxIconBean) {
        // File names in the same order as menuNum3. An empty or null name means that icon has no
        // image.
        String[] picNames = {WxIconBean.getSrcan(),
                WxIconBean.getShare(),
                WxIconBean.getTop(),
                WxIconBean.getEmptycar(),
                WxIconBean.getCheckin(),
                WxIconBean.getCoupon(),
                WxIconBean.getCouponback(),
                WxIconBean.getCouponinvalid(),
                WxIconBean.getPhone(),
                WxIconBean.getMyorder(),
                WxIconBean.getMakecoupon(),
                WxIconBean.getSubtract(),
                WxIconBean.getPlus(),
                WxIconBean.getMakeactivity(),
                WxIconBean.getNearmachine(),
                WxIconBean.getMypoints(),
                WxIconBean.getPointsback(),
                WxIconBean.getExchange(),
                WxIconBean.getLdposition(),
                WxIconBean.getKfposition(),
                WxIconBean.getLdmachine(),
                WxIconBean.getKfmachine(),
                WxIconBean.getBind(), };
        List<String> pic = Arrays.asList(picNames);
        List<WXUIPic> list = new ArrayList<>();
        String stage = "";
        boolean aBoolean = true;
        // Status sets one stage label and one visibility flag for all rows. Status 0 and 1 give
        // visible rows and 2 and 3 give hidden rows. Any other value keeps an empty stage and
        // visible rows. A status that is not numeric makes parseInt throw NumberFormatException.
        switch (Integer.parseInt("" + WxIconBean.getStatus())) {
            case 0:
                stage = StringUtils.getString(R.string.wChat_stage1);
                aBoolean = true;
                break;
            case 1:
                stage = StringUtils.getString(R.string.wChat_stage2);
                aBoolean = true;
                break;
            case 2:
                stage = StringUtils.getString(R.string.wChat_stage3);
                aBoolean = false;
                break;
            case 3:
                stage = StringUtils.getString(R.string.wChat_stage4);
                aBoolean = false;
                break;
        }
        // The loop bound comes from the label array, so picNames must have at least as many
        // entries.
        for (int i = 0; i < menuNum3.length; i++) {
            WXUIPic data = new WXUIPic();
            data.setName(menuNum3[i]);
            data.setStage(stage);
            data.setSize("");
            data.setVisable(aBoolean);
            data.setOperator(WxIconBean.getOperator());
            // Only rows with a file name get a URL. For example, operator "abc" and file "a.png"
            // give HOST1 + "abc/mini/a.png". Other rows keep no URL.
            if (!TextUtils.isEmpty(pic.get(i))) {
                data.setUrl(SPUtils.getInstance().getString("HOST1") + WxIconBean.getOperator() + "/mini/" + pic.get(i));
            }
            list.add(data);
        }
        return list;
    }

}
