package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

/**
 * Holds a list of entries with fee, machineEdition, machineType and a change flag. fee and change
 * have setters, so callers can edit an entry in place.
 */
public class MachineEditionList {

    public static class InfoBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * fee is a double and reads 0.0 when unset.
             */
            private double fee;
            private String machineEdition;
            private String machineType;
            /**
             * change is a boolean that starts false and can be flipped through setChange; isChange
             * reads it back.
             */
            private boolean change;

            public double getFee() {
                return fee;
            }

            public void setFee(double fee) {
                this.fee = fee;
            }

            public String getMachineEdition() {
                return machineEdition;
            }

            public String getMachineType() {
                return machineType;
            }

            public boolean isChange() {
                return change;
            }

            public void setChange(boolean change) {
                this.change = change;
            }
        }
    }
}
