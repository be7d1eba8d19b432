package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.ReplenishmentOrderListBean;

import java.util.List;
import java.util.Map;

/**
 * MVP contract for the third record list. Its shape is the same as NewRecordList2Contract.
 */
public interface NewRecordList3Contract {

    interface Model {
        List<String> getOpList();

        /**
         * 得到列表数据
         */
        List<Object> getListMode(ReplenishmentOrderListBean data, String type1);

        /**
         * 得到具体启用/禁用列表
         */
        List<String> getMoreMenu(int status);
    }

    /**
     * In setList, type and count are both Strings after list. The javadoc lists count first, and a
     * swap still compiles.
     */
    interface View {
        void loadingShow();

        void loadingDismiss();

        /**
         * @param list
         * @param count
         * @param type  0刷新；1加载
         */
        void setList(List<Object> list,String type,String count);

        /**
         * 权限不足
         */
        void adSuccess();
    }

    /**
     * In searchOrderList, the dates are positional Strings and all other query fields go in the
     * map, whose keys the compiler does not check.
     */
    interface Presenter {
        /**
         * 获得详细菜单栏
         * @param status
         * @return
         */
        List<String> getMoreMenu(int status);

        /**
         * getContent returns its list directly rather than through a View callback.
         */
        List<String> getContent();

        /**
         * 查询列表:userId;//用户id ;sellOrderNo;//按照订单编号查询(可选) ;consumeType;//消费类型 1：柜子消费 2：现场消费 ;startTime;//开始时间 yyyy-MM-dd ; endTime;//结束时间 yyyy-MM-dd ; pageNum;//第几页 ;keyword;//搜索关键字目前以店铺名称搜索
         * @param drawStart
         * @param drawEnd
         * @param map
         */
        void searchOrderList(String drawStart,String drawEnd, Map<String, Object> map);

        void Cancel();

    }

}
