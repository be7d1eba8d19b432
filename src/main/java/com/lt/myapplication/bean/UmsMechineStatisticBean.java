/*
 * Machine statistics: InfoBean gives a total and a list of machines, each with address,
 * machineCode, machineEdition, scaleMoney and totalCount, and each machine holds its own
 * per-payment-type rows. Machine fields are read-only, while a row's count, payName and scaleMoney
 * have setters, so code can adjust rows in place.
 */
package com.lt.myapplication.bean;

import java.util.List;

public class UmsMechineStatisticBean {

    public static class InfoBean {

        private List<ListBeanX> list;
        /**
         * total is an int kept apart from the list; nothing here keeps it equal to the list size.
         */
        private int total;

        public List<ListBeanX> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBeanX {

            private String address;
            private List<ListBean> list;
            private String machineCode;
            private String machineEdition;
            private String scaleMoney;
            /**
             * totalCount is an int while scaleMoney is a String, so counts can be added directly
             * but money needs parsing first.
             */
            private int totalCount;

            public String getAddress() {
                return address;
            }

            public List<ListBean> getList() {
                return list;
            }

            public String getMachineCode() {
                return machineCode;
            }

            public String getMachineEdition() {
                return machineEdition;
            }

            public String getScaleMoney() {
                return scaleMoney;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public static class ListBean {

                private int count;
                private String payName;
                /**
                 * pay_type has no setter, so it keeps its loaded value when the other row fields
                 * are rewritten.
                 */
                private String pay_type;
                private String scaleMoney;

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

                public String getScaleMoney() {
                    return scaleMoney;
                }

                public void setScaleMoney(String scaleMoney) {
                    this.scaleMoney = scaleMoney;
                }
            }
        }
    }
}
