package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.GoodsMessXQListBean;
import com.lt.myapplication.json_bean.GoodsTasteBean;
import com.lt.myapplication.json_bean.HasGoodsListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ChangeModeContract {

    interface View{

        //加载提示
        void loadingShow();
        //销毁加载提示
        void loadingDismiss();

        /**
         * 数据处理
         */
        void editFlavorSuccess(int responseCode);
        void setList(List<HasGoodsListBean.InfoBean.ListBean> result);
        void refrashGoods(GoodsMessXQListBean.InfoBean data);
        void setTasteList(List<GoodsTasteBean.InfoBean> result);//商品口味列表
        /**
         * Passes modelId back together with the message.
         */
        void addSuccess(String mess, int modelId);//添加商品的接口
        void upDatePic(String result);//更新详情图
    }
    interface Model{

        //请注意这是  商品列表
        List<HasGoodsListBean.InfoBean.ListBean> getListMode(HasGoodsListBean result, String message);
    }
    interface Presenter{

        /**
         * The admin variant takes id and total as strings and page as an int.
         */
        void searchAdminOrderList(String keyword,String id, int page,String total);

        /**
         * modelId is an int; page, rows, operate and IsLocal are strings.
         */
        void searchOrderList(String page, String rows, int modelId, String operate, String IsLocal);

        void Cancel();

        void delGoods(String keyword,String goodsId,String total, int page);

        /**
         * Price is an int, so no fractional value can be passed.
         */
        void changePrice(int localPrice, int id, String keyword, int goodsId);

        void searchGoodsMess(int goodsId);

        /**
         * Takes a map of fields plus a path string.
         */
        void flavorEdit(Map<String,Object> map,String path);//商品口味编辑完成


        /**
         * goodType is an int separate from goodsId.
         */
        void updatePics(String path, int goodsId, int goodType);//上传图片

        /**
         * Takes a HashMap, while flavorEdit takes any Map.
         */
        void getAvailableList(HashMap<String,Object> map);//获取可用口味列表
    }
}
