/*
 * Holds the editable settings of a mini-program UI as three index-aligned lists: ad image file
 * names, colour values and icon file names. Each get method clears and refills one list from a
 * server bean, then turns it into display rows with full urls and a stage text. The matching save
 * method overwrites one entry by index, and the save…Mess method maps every entry to a request
 * key. Because of this shared state, a get call must run before its save and save…Mess calls. The
 * get call also resets any earlier edits to that list.
 */
package com.lt.myapplication.MVP.model.activity;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lt.myapplication.MVP.contract.activity.WXUISettingContract;
import com.lt.myapplication.R;
import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.bean.WXUIColor;
import com.lt.myapplication.bean.WXUIPic;
import com.lt.myapplication.json_bean.WXChangePIcListBean;
import com.lt.myapplication.json_bean.WXUIListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WXUISettingMode implements WXUISettingContract.Model {
    /**
     * Four screen titles, returned by getMenuList.
     */
    private String[] menuNum1 = {StringUtils.getString(R.string.wChat_uiTitle1),
            StringUtils.getString(R.string.wChat_uiTitle2),
            StringUtils.getString(R.string.wChat_uiTitle3),
            StringUtils.getString(R.string.wChat_uiTitle4),
    };
    /**
     * Display names for the 11 colour settings; index i names the value at stringColors index i,
     * which is sent under WXColorKey index i.
     */
    private String[] menuNum2 = {StringUtils.getString(R.string.wChat_uiSX1),
            StringUtils.getString(R.string.wChat_uiSX2),
            StringUtils.getString(R.string.wChat_uiSX3),
            StringUtils.getString(R.string.wChat_uiSX4),
            StringUtils.getString(R.string.wChat_uiSX5),
            StringUtils.getString(R.string.wChat_uiSX6),
            StringUtils.getString(R.string.wChat_uiSX7),
            StringUtils.getString(R.string.wChat_uiSX8),
            StringUtils.getString(R.string.wChat_uiSX9),
            StringUtils.getString(R.string.wChat_uiSX10),
            StringUtils.getString(R.string.wChat_uiSX11),
    };
    /**
     * Display names for the 23 icon settings; index i lines up with size, WXTbKey and the order in
     * which getWXUIPic fills stringList.
     */
    private String[] menuNum3 = {StringUtils.getString(R.string.wChat_uiTB1),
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
    /**
     * Size label for each icon, read with the same index as menuNum3, so the two arrays must keep
     * 23 entries in the same order.
     */
    private String[] size = {"60*60","60*60","60*60","80*80","16*16","16*16",
            "96*96","48*30","16*16","16*16","48*48","20*20","20*20","48*48","16*16",
            "16*16","170*170","81*81","50*50","50*50","66*126","66*126","396*495"};

    /**
     * Request keys for the nine ad slots, in the order getAdUrl adds them to AdNameList: url, url1
     * to url4, then url11 to url44.
     */
    private String[] WXAdPicKey = {"url","url1","url2","url3","url4","url11","url22","url33","url44"};
    /**
     * Request keys for the colours, in the same order as getWXUIColor's getter calls.
     */
    private String[] WXColorKey = {"colortitle","colordesc","colorpartbg","colorheader","colorheadertext","colorfooter",
            "colorfootertext1","colorfootertext2","colorborder","colorlable","colorbg"};
    /**
     * Request keys for the icons, in the same order as getWXUIPic's getter calls.
     */
    private String[] WXTbKey = {"srcan","share","top","emptycar","checkin","coupon",
            "couponback","couponinvalid","phone","myorder","makecoupon","subtract",
            "plus","makeactivity","nearmachine","mypoints","pointsback","exchange",
            "ldposition","kfposition","ldmachine","kfmachine","bind",};
    /**
     * Bare file names of the nine ad slots, with "" for an empty slot; saveAdPic edits them and
     * saveAdMess sends them.
     */
    List<String> AdNameList = new ArrayList<>();
    /**
     * Current colour values, one for each WXColorKey entry; saveColor edits them.
     */
    List<String> stringColors = new ArrayList<>();
    /**
     * Current icon file names, stored as names rather than full urls so that saveTbMess can send
     * them back unchanged.
     */
    List<String> stringList = new ArrayList<>();

    @Override
    public List<String> getMenuList() {
        List<String> MenuList = new ArrayList<>();
        for (String s : menuNum1) {
            MenuList.add(s);
        }
        return MenuList;
    }

    @Override
    public List<String> getAdUrl(WXUIListBean.InfoBean.WxminipicBean minipicBean) {
        List<String> AdList = new ArrayList<>();
        // Cleared first so that a repeat call leaves exactly nine names instead of eighteen.
        AdNameList.clear();
        // Every slot adds one entry to both lists even when it is empty, so index i in AdList and
        // AdNameList always refers to the same slot. Example: url "a.png", operator "op" and HOST1
        // value H give H + "op/mini/a.png" and the name "a.png".
        if (!TextUtils.isEmpty(minipicBean.getUrl())) {
            AdList.add(SPUtils.getInstance().getString("HOST1") + minipicBean.getOperator() + "/mini/" + minipicBean.getUrl());
            AdNameList.add(minipicBean.getUrl());
        } else {
            AdList.add("");
            AdNameList.add("");
        }
        if (!TextUtils.isEmpty(minipicBean.getUrl1())) {
            AdList.add(SPUtils.getInstance().getString("HOST1") + minipicBean.getOperator() + "/mini/" + minipicBean.getUrl1());
            AdNameList.add(minipicBean.getUrl1());
        } else {
            AdList.add("");
            AdNameList.add("");
        }
        if (!TextUtils.isEmpty(minipicBean.getUrl2())) {
            AdList.add(SPUtils.getInstance().getString("HOST1") + minipicBean.getOperator() + "/mini/" + minipicBean.getUrl2());
            AdNameList.add(minipicBean.getUrl2());
        } else {
            AdList.add("");
            AdNameList.add("");
        }
        if (!TextUtils.isEmpty(minipicBean.getUrl3())) {
            AdList.add(SPUtils.getInstance().getString("HOST1") + minipicBean.getOperator() + "/mini/" + minipicBean.getUrl3());
            AdNameList.add(minipicBean.getUrl3());
        } else {
            AdList.add("");
            AdNameList.add("");
        }
        if (!TextUtils.isEmpty(minipicBean.getUrl4())) {
            AdList.add(SPUtils.getInstance().getString("HOST1") + minipicBean.getOperator() + "/mini/" + minipicBean.getUrl4());
            AdNameList.add(minipicBean.getUrl4());
        } else {
            AdList.add("");
            AdNameList.add("");
        }
        if (!TextUtils.isEmpty(minipicBean.getUrl11())) {
            AdList.add(SPUtils.getInstance().getString("HOST1") + minipicBean.getOperator() + "/mini/" + minipicBean.getUrl11());
            AdNameList.add(minipicBean.getUrl11());
        } else {
            AdList.add("");
            AdNameList.add("");
        }
        if (!TextUtils.isEmpty(minipicBean.getUrl22())) {
            AdList.add(SPUtils.getInstance().getString("HOST1") + minipicBean.getOperator() + "/mini/" + minipicBean.getUrl22());
            AdNameList.add(minipicBean.getUrl22());
        } else {
            AdList.add("");
            AdNameList.add("");
        }
        if (!TextUtils.isEmpty(minipicBean.getUrl33())) {
            AdList.add(SPUtils.getInstance().getString("HOST1") + minipicBean.getOperator() + "/mini/" + minipicBean.getUrl33());
            AdNameList.add(minipicBean.getUrl33());
        } else {
            AdList.add("");
            AdNameList.add("");
        }
        if (!TextUtils.isEmpty(minipicBean.getUrl44())) {
            AdList.add(SPUtils.getInstance().getString("HOST1") + minipicBean.getOperator() + "/mini/" + minipicBean.getUrl44());
            AdNameList.add(minipicBean.getUrl44());
        } else {
            AdList.add("");
            AdNameList.add("");
        }
        String stages = "";

        // Status 0 to 3 picks one of four stage texts; any other status leaves the empty string.
        switch (minipicBean.getStatus()) {
            case 0:
                stages = StringUtils.getString(R.string.wChat_stage1);
                break;
            case 1:
                stages = StringUtils.getString(R.string.wChat_stage2);
                break;
            case 2:
                stages = StringUtils.getString(R.string.wChat_stage3);
                break;
            case 3:
                stages = StringUtils.getString(R.string.wChat_stage4);
                break;
        }
        // the last entry carries the stage text, not a url
        AdList.add(stages);
        // The result always has ten entries: nine urls or "" at indexes 0 to 8, then the stage
        // text at index 9.
        return AdList;
    }

    @Override
    public List<WXUIColor> getWXUIColor(WXUIListBean.InfoBean.WxColorBean WxColorBean) {
        List<WXUIColor> WXUIColors = new ArrayList<>();
        // Cleared and refilled on each call. Until the first call the list is empty, so saveColor
        // and saveColorMess would throw IndexOutOfBoundsException.
        stringColors.clear();
        stringColors.add(WxColorBean.getColortitle());
        stringColors.add(WxColorBean.getColordesc());
        stringColors.add(WxColorBean.getColorpartbg());
        stringColors.add(WxColorBean.getColorheader());
        stringColors.add(WxColorBean.getColorheadertext());
        stringColors.add(WxColorBean.getColorfooter());
        stringColors.add(WxColorBean.getColorfootertext1());
        stringColors.add(WxColorBean.getColorfootertext2());
        stringColors.add(WxColorBean.getColorborder());
        stringColors.add(WxColorBean.getColorlable());
        stringColors.add(WxColorBean.getColorbg());
        // Runs over the 11 names in menuNum2 and reads stringColors by the same index, so both
        // must hold 11 entries.
        for (int i = 0; i < menuNum2.length; i++) {
            WXUIColor wxuiColor = new WXUIColor();
            wxuiColor.setName(menuNum2[i]);
            wxuiColor.setColor(stringColors.get(i));
            String stageString = "";
            // The stage depends only on the bean, so every colour row gets the same stage text.
            switch (WxColorBean.getStatus()) {
                case 0:
                    stageString = StringUtils.getString(R.string.wChat_stage1);
                    break;
                case 1:
                    stageString = StringUtils.getString(R.string.wChat_stage2);
                    break;
                case 2:
                    stageString =  StringUtils.getString(R.string.wChat_stage3);
                    break;
                case 3:
                    stageString = StringUtils.getString(R.string.wChat_stage4);
                    break;
            }
            wxuiColor.setStage(stageString);
            WXUIColors.add(wxuiColor);
        }
        return WXUIColors;
    }

    @Override
    public List<WXUIPic> getWXUIPic(WXUIListBean.InfoBean.WxIconBean WxIconBean) {
        // Holds the raw file names as the server sent them, so icons the user never edits are
        // saved with their original value.
        stringList.clear();
        stringList.add(WxIconBean.getSrcan());
        stringList.add(WxIconBean.getShare());
        stringList.add(WxIconBean.getTop());
        stringList.add(WxIconBean.getEmptycar());
        stringList.add(WxIconBean.getCheckin());
        stringList.add(WxIconBean.getCoupon());
        stringList.add(WxIconBean.getCouponback());
        stringList.add(WxIconBean.getCouponinvalid());
        stringList.add(WxIconBean.getPhone());
        stringList.add(WxIconBean.getMyorder());
        stringList.add(WxIconBean.getMakecoupon());
        stringList.add(WxIconBean.getSubtract());
        stringList.add(WxIconBean.getPlus());
        stringList.add(WxIconBean.getMakeactivity());
        stringList.add(WxIconBean.getNearmachine());
        stringList.add(WxIconBean.getMypoints());
        stringList.add(WxIconBean.getPointsback());
        stringList.add(WxIconBean.getExchange());
        stringList.add(WxIconBean.getLdposition());
        stringList.add(WxIconBean.getKfposition());
        stringList.add(WxIconBean.getLdmachine());
        stringList.add(WxIconBean.getKfmachine());
        stringList.add(WxIconBean.getBind());
        List<WXUIPic> wxuiPics = new ArrayList<>();
        String stageString = "";
        // Worked out once, because every icon row shares the same stage.
        switch (WxIconBean.getStatus()) {
            case 0:
                stageString = StringUtils.getString(R.string.wChat_stage1);
                break;
            case 1:
                stageString = StringUtils.getString(R.string.wChat_stage2);
                break;
            case 2:
                stageString =  StringUtils.getString(R.string.wChat_stage3);
                break;
            case 3:
                stageString = StringUtils.getString(R.string.wChat_stage4);
                break;
        }
        // Uses index i to read menuNum3, size and stringList together, which makes 23 rows.
        for (int i = 0; i < menuNum3.length; i++) {
            WXUIPic wxuiPic = new WXUIPic();
            wxuiPic.setName(menuNum3[i]);
            wxuiPic.setSize(size[i]);
            wxuiPic.setStage(stageString);
            wxuiPic.setOperator(WxIconBean.getOperator());
            // The url is set only when the icon has a file name; otherwise the row gets its name,
            // size, stage and operator but no url.
            if (!TextUtils.isEmpty(stringList.get(i))) {
                String url = SPUtils.getInstance().getString("HOST1") + WxIconBean.getOperator() + "/mini/" + stringList.get(i);
                wxuiPic.setUrl(url);
            }
            wxuiPics.add(wxuiPic);
        }
        return wxuiPics;
    }

    @Override
    public void saveAdPic(int position, String url) {
        // position must be 0 to 8, and getAdUrl must have run first; the value replaces the slot's
        // file name that saveAdMess sends.
        AdNameList.set(position, url);
    }

    @Override
    public void saveColor(int position, String color) {
        // position must be 0 to 10, matching WXColorKey, and getWXUIColor must have filled the
        // list first; the stored value is then logged.
        stringColors.set(position, color);
        Log.e("DDDDDDDDDD", "saveColor: --》" + stringColors.get(position));
    }

    @Override
    public void saveTbPic(int position, String url) {
        // position must be 0 to 22, matching WXTbKey, and getWXUIPic must have run first.
        stringList.set(position, url);
    }

    @Override
    public List<String> getAdPicName() {
        // Returns the field itself, so later getAdUrl or saveAdPic calls change the list the
        // caller holds.
        return AdNameList;
    }

    @Override
    public Map<String, Object> saveAdMess() {
        Map<String, Object> stringMap = new HashMap<>();
        for (int i = 0; i < WXAdPicKey.length; i++) {
            stringMap.put(WXAdPicKey[i], AdNameList.get(i));
        }
        return stringMap;
    }

    @Override
    public Map<String, Object> saveColorMess() {
        Map<String, Object> stringMap = new HashMap<>();
        for (int i = 0; i < WXColorKey.length; i++) {
            stringMap.put(WXColorKey[i], stringColors.get(i));
        }
        return stringMap;
    }

    @Override
    public Map<String, Object> saveTbMess() {
        Map<String, Object> stringMap = new HashMap<>();
        for (int i = 0; i < WXTbKey.length; i++) {
            stringMap.put(WXTbKey[i], stringList.get(i));
        }
        return stringMap;
    }

    @Override
    public List<AddGoodPic> addGoodPics(List<WXChangePIcListBean.InfoBean.ListBean> listBeans) {
        List<AddGoodPic> addGoodPics = new ArrayList<>();
        for (WXChangePIcListBean.InfoBean.ListBean listBean : listBeans) {
            AddGoodPic addGoodPic = new AddGoodPic();
            addGoodPic.setPicName(listBean.getUrl());
            addGoodPic.setUrl(SPUtils.getInstance().getString("HOST1") + listBean.getOperator() + "/mini/" + listBean.getUrl());
            addGoodPics.add(addGoodPic);
        }
        return addGoodPics;
    }
}
