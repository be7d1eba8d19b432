/*
 * Declares the contract for a settings screen that handles color, ad picture and icon picture
 * data. Model methods that take server beans return lists for the View. Methods that take a
 * position plus a value return nothing. Three no-argument methods return Map<String, Object>.
 * Every Presenter method is a default: most do nothing, and the two list getters return null.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.bean.AddGoodPic;
import com.lt.myapplication.bean.WXUIColor;
import com.lt.myapplication.bean.WXUIPic;
import com.lt.myapplication.json_bean.WXChangePIcListBean;
import com.lt.myapplication.json_bean.WXUIListBean;

import java.util.List;
import java.util.Map;

public interface WXUISettingContract {
    interface View {

        default void loadingShow() {
        }

        default void loadingDismiss() {
        }

        default void showView(List<String> nameList) {
        }

        default void setColorMess(List<WXUIColor> dataList) {
        }

        default void setAdMess(List<String> names) {
        }

        default void setTBMess(List<WXUIPic> names) {
        }

        default void setPicMess(List<WXUIListBean.InfoBean.GoodsTypeListBean> names) {
        }

        default void sendSuccessful(int model) {
        }

        default void setChangePic(List<AddGoodPic> pictureList){

        }
    }

    interface Model {
        List<String> getMenuList();

        /**
         * Turns the color part of the server response into the WXUIColor list that setColorMess
         * accepts.
         */
        List<WXUIColor> getWXUIColor(WXUIListBean.InfoBean.WxColorBean colorBean);

        /**
         * Returns nothing, so any value it records has to be read back through another Model
         * method, such as saveColorMess.
         */
        void saveColor(int pos, String colorStr);//保存颜色设置

        List<String> getAdUrl(WXUIListBean.InfoBean.WxminipicBean picBean);

        void saveAdPic(int pos, String url);

        List<String> getAdPicName();

        /**
         * Builds the WXUIPic list that setTBMess accepts from the icon part of the response.
         */
        List<WXUIPic> getWXUIPic(WXUIListBean.InfoBean.WxIconBean iconBean);

        void saveTbPic(int pos, String url);

        /**
         * Converts the change-picture list entries into the AddGoodPic items that setChangePic
         * takes.
         */
        List<AddGoodPic> addGoodPics(List<WXChangePIcListBean.InfoBean.ListBean> list);

        /**
         * The three save*Mess methods take no arguments, so each map they return is built only
         * from state already held in the Model.
         */
        Map<String, Object> saveColorMess();

        Map<String, Object> saveAdMess();

        Map<String, Object> saveTbMess();

    }

    interface Presenter {
        /**
         * The no-argument saveColor and the (int, String) saveColor below are distinct overloads,
         * and both stay no-ops unless overridden separately.
         */
        default void saveColor(){}
        /**
         * saveTbPic(int, String) and saveTBpic() differ in letter case and arity, so Java treats
         * them as unrelated methods; overriding one leaves the other a no-op.
         */
        default void saveTbPic(int pos, String url){}
        default void getUIMess(){}
        default void getChangePic(){}
        default void saveColor(int pos,String colorStr){}
        default void saveAdpic(){}
        /**
         * The file type and the file path arrive as separate strings.
         */
        default void saveTypePic(String fileType,String filePath){}
        default void saveAdpicName(int pos,String name){}
        /**
         * Both getters return null by default, not an empty list, so a caller whose Presenter does
         * not override them must check for null before iterating.
         */
        default  List<String> getMenu(){return null;}
        default  List<String> getAdPicName(){return null;}
        default void Cancel(){}
        default void saveTBpic(){}
    }
}
