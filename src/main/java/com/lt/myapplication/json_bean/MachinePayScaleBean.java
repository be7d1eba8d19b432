/*
 * Holds payment statistics in two nested levels under InfoBean. The first level is a list of
 * ListBeanX entries, each with a machine code, edition, address, count and money total. Each of
 * those has its own inner list of ListBean rows that split the entry by payment name and type. The
 * outer class has no fields, and no sums are computed anywhere; every count and total is stored
 * exactly as set.
 */
package com.lt.myapplication.json_bean;

import java.util.List;

public class MachinePayScaleBean {

    public static class InfoBean {

        private List<ListBeanX> list;
        /**
         * Stored separately from list, so it may differ from list.size(); for example, a total of
         * 40 can sit alongside a list of 10 entries.
         */
        private int total;

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListBeanX {

            private String address;
            private List<ListBean> list;
            private String machineCode;
            private String machineEdition;
            /**
             * totalCount is an int while totalMoney is a String. Money values are therefore kept
             * as text, and any arithmetic on them needs a parse first.
             */
            private int totalCount;
            private String totalMoney;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public void setMachineCode(String machineCode) {
                this.machineCode = machineCode;
            }

            public String getMachineEdition() {
                return machineEdition;
            }

            public void setMachineEdition(String machineEdition) {
                this.machineEdition = machineEdition;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(String totalMoney) {
                this.totalMoney = totalMoney;
            }

            /**
             * Rows in this inner list are not checked against the enclosing entry, so their count
             * values need not add up to totalCount.
             */
            public static class ListBean {

                private int count;
                private String payName;
                /**
                 * pay_type uses an underscore while payName is camel case; both are plain strings.
                 */
                private String pay_type;
                private String totalMoney;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public String getPayName() {
                    return payName;
                }

                public void setPayName(String payName) {
                    this.payName = payName;
                }

                public String getPay_type() {
                    return pay_type;
                }

                public void setPay_type(String pay_type) {
                    this.pay_type = pay_type;
                }

                public String getTotalMoney() {
                    return totalMoney;
                }

                public void setTotalMoney(String totalMoney) {
                    this.totalMoney = totalMoney;
                }
            }
        }
    }
}
