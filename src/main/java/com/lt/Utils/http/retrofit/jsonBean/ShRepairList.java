/*
 * Describes one repair case rather than a list. InfoBean joins a MaintainOrderBean holding the
 * order details, a UserBean with a name and telephone, a list of MaintainRecordListBean entries
 * each with content and a create time, and an operateRemark string. Callers read each part through
 * its own getter. Any part can be null if it was never filled, so check before chaining calls such
 * as getMaintainOrder().getMachineCode().
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class ShRepairList {

    public static class InfoBean {

        private MaintainOrderBean maintainOrder;
        /**
         * The record list is returned as stored, so it keeps whatever order it was filled in;
         * nothing here sorts it by createTime.
         */
        private List<MaintainRecordListBean> maintainRecordList;
        private String operateRemark;
        private UserBean user;

        public MaintainOrderBean getMaintainOrder() {
            return maintainOrder;
        }

        public List<MaintainRecordListBean> getMaintainRecordList() {
            return maintainRecordList;
        }

        public String getOperateRemark() {
            return operateRemark;
        }

        public UserBean getUser() {
            return user;
        }

        /**
         * MaintainOrderBean mixes int flags and codes with strings. Every field has only a getter,
         * so an order cannot be changed through this class once it is filled.
         */
        public static class MaintainOrderBean {

            private String beginTime;
            private String content;
            private String createTime;
            private String endTime;
            /**
             * isFinish, isOverInsurance and isTravel are ints, not booleans. An absent value reads
             * 0, the same as an explicit 0, so code cannot tell the two apart.
             */
            private int isFinish;
            private int isOverInsurance;
            private int isTravel;
            private String machineCode;
            private String machineType;
            private String maintainCode;
            private String maintainContent;
            /**
             * maintainMoney is an int, so it holds whole units only; a value such as 12.5 cannot
             * be stored here.
             */
            private int maintainMoney;
            private int modelId;
            private String operate1;
            /**
             * The pictures sit in three fixed slots, pic1 to pic3. Any slot may be null, so skip
             * empty slots when displaying them.
             */
            private String pic1;
            private String pic2;
            private String pic3;
            private String productionDate;
            private String type;
            private String typeName;
            private String updateTime;

            public String getBeginTime() {
                return beginTime;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public int getIsFinish() {
                return isFinish;
            }

            public int getIsOverInsurance() {
                return isOverInsurance;
            }

            public int getIsTravel() {
                return isTravel;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public String getMachineType() {
                return machineType;
            }

            public String getMaintainCode() {
                return maintainCode;
            }

            public String getMaintainContent() {
                return maintainContent;
            }

            public int getMaintainMoney() {
                return maintainMoney;
            }

            public int getModelId() {
                return modelId;
            }

            public String getOperate1() {
                return operate1;
            }

            public String getPic1() {
                return pic1;
            }

            public String getPic2() {
                return pic2;
            }

            public String getPic3() {
                return pic3;
            }

            public String getProductionDate() {
                return productionDate;
            }

            public String getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }

        public static class UserBean {

            private String telephone;
            private String trueName;

            public String getTelephone() {
                return telephone;
            }

            public String getTrueName() {
                return trueName;
            }
        }

        public static class MaintainRecordListBean {

            private String content;
            private String createTime;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
