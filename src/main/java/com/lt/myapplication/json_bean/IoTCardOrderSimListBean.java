/*
 * Holds a paged list of SIM card records as plain data. The top level carries a message string, a
 * numeric code and an info object, and the info object carries a total count and an ArrayList of
 * per-card entries. No method does more than read or write one field, so nothing is validated,
 * derived or kept in step between levels. For example, total is stored on its own and is not
 * computed from the list's size, so a total of 25 with a list of 10 entries is held exactly as
 * given.
 */
package com.lt.myapplication.json_bean;

import java.util.ArrayList;

public class IoTCardOrderSimListBean {

    private String msg;
    private Integer code;
    /**
     * Stays null until setInfo is called, so a caller reaching getInfo().getList() needs a null
     * check at each level before using the entries.
     */
    private InfoDTO info;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public InfoDTO getInfo() {
        return info;
    }

    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    public static class InfoDTO {

        private Integer total;
        /**
         * getList hands back this same ArrayList reference, and setList stores the caller's list
         * without copying it. Adding or removing items through either side changes what the bean
         * holds.
         */
        private ArrayList<ListDTO> list;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public ArrayList<ListDTO> getList() {
            return list;
        }

        public void setList(ArrayList<ListDTO> list) {
            this.list = list;
        }

        /**
         * A single card entry. The numeric fields are boxed Integer, so is_enable, card_type or id
         * can each be null. Unboxing a null one into an int throws NullPointerException.
         */
        public static class ListDTO {

            private String address;
            private Integer is_enable;
            private Integer card_type;
            private String operator;
            /**
             * activation_time and create_time are kept as Strings and never parsed, so comparing
             * or sorting them depends only on their text.
             */
            private String activation_time;
            private String machine_code;
            /**
             * Declared as Object, unlike operate1, which is a String. The getter returns whatever
             * was stored, so a caller must check its runtime type before casting.
             */
            private Object operate;
            private String operate1;
            private String sim_status;
            private Integer id;
            private String icc_id;
            private String acc_number;
            private String create_time;

            public String getAcc_number() {
                return acc_number;
            }

            public void setAcc_number(String acc_number) {
                this.acc_number = acc_number;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public Integer getIs_enable() {
                return is_enable;
            }

            public void setIs_enable(Integer is_enable) {
                this.is_enable = is_enable;
            }

            public String getOperate1() {
                return operate1;
            }

            public void setOperate1(String operate1) {
                this.operate1 = operate1;
            }

            public Integer getCard_type() {
                return card_type;
            }

            public void setCard_type(Integer card_type) {
                this.card_type = card_type;
            }

            public String getOperator() {
                return operator;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public String getActivation_time() {
                return activation_time;
            }

            public void setActivation_time(String activation_time) {
                this.activation_time = activation_time;
            }

            public String getMachine_code() {
                return machine_code;
            }

            public void setMachine_code(String machine_code) {
                this.machine_code = machine_code;
            }

            public Object getOperate() {
                return operate;
            }

            public void setOperate(Object operate) {
                this.operate = operate;
            }

            public String getSim_status() {
                return sim_status;
            }

            public void setSim_status(String sim_status) {
                this.sim_status = sim_status;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getIcc_id() {
                return icc_id;
            }

            public void setIcc_id(String icc_id) {
                this.icc_id = icc_id;
            }
        }
    }
}
