/*
 * Holds a non-serializable result tree: a top-level msg, an int code and an info object, where
 * info carries total, syScreenTimerTime, timeZoneName, timeZone and a list of rows. Each class
 * only stores and returns what is set, with no validation or derived values, so unset references
 * read as null and unset numbers as 0. Unlike MachineCheckBean, these classes do not implement
 * Serializable, so Java serialization of them fails.
 */
package com.lt.Utils.http.retrofit.jsonBean;

import java.util.List;

public class MachineScreenLIst {

    private int code;
    private String msg;
    private InfoBean info;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * total is independent of rows: nothing sets it from rows.size(), so a total of 50
         * alongside a rows list of 10 items is accepted as is; use rows.size() for the count
         * actually present.
         */
        private int total;
        private String syScreenTimerTime;
        public String getSyScreenTimerTime() {
            return syScreenTimerTime;
        }
        public void setSyScreenTimerTime(String syScreenTimerTime) {
            this.syScreenTimerTime = syScreenTimerTime;
        }
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * timeZoneName and timeZone are stored independently; setting one never updates the other,
         * and neither is checked against the per-row time_zone values.
         */
        private String timeZoneName;

        public String getTimeZoneName() {
            return timeZoneName;
        }

        public void setTimeZoneName(String timeZoneName) {
            this.timeZoneName = timeZoneName;
        }

        private int timeZone;

        public int getTimeZone() {
            return timeZone;
        }

        public void setTimeZone(int timeZone) {
            this.timeZone = timeZone;
        }

        /**
         * Null until setRows; the setter keeps the caller's list reference rather than a copy, so
         * later edits to that list show through getRows.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            /**
             * Each row keeps paired values, screen_time_bj with screen_time_set and weekday_bj
             * with weekday_set; neither member of a pair is computed from the other, so whoever
             * fills a row must set both.
             */
            private String screen_time_bj;
            /**
             * create_time and update_time are long, so values above the int limit of 2,147,483,647
             * fit; both default to 0.
             */
            private long create_time;
            private String screen_time_set;
            /**
             * is_open, is_del and oper_type are plain ints with no range check; an unset row reads
             * 0 for each.
             */
            private int is_open;
            /**
             * Object-typed, so it can hold any value and is null until set; check its runtime type
             * before casting.
             */
            private Object del_time;
            /**
             * The int time_zone and the String time_zone_str are separate fields; changing one
             * leaves the other as it was.
             */
            private int time_zone;
            private String machine_code;
            private int voice_set;
            private long update_time;
            private int oper_type;
            private int weekday_bj;
            private int is_del;
            private int weekday_set;
            private int id;
            private String time_zone_str;

            public String getScreen_time_bj() {
                return screen_time_bj;
            }

            public void setScreen_time_bj(String screen_time_bj) {
                this.screen_time_bj = screen_time_bj;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public String getScreen_time_set() {
                return screen_time_set;
            }

            public void setScreen_time_set(String screen_time_set) {
                this.screen_time_set = screen_time_set;
            }

            public int getIs_open() {
                return is_open;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

            public Object getDel_time() {
                return del_time;
            }

            public void setDel_time(Object del_time) {
                this.del_time = del_time;
            }

            public int getTime_zone() {
                return time_zone;
            }

            public void setTime_zone(int time_zone) {
                this.time_zone = time_zone;
            }

            public String getMachine_code() {
                return machine_code;
            }

            public void setMachine_code(String machine_code) {
                this.machine_code = machine_code;
            }

            public int getVoice_set() {
                return voice_set;
            }

            public void setVoice_set(int voice_set) {
                this.voice_set = voice_set;
            }

            public long getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(long update_time) {
                this.update_time = update_time;
            }

            public int getOper_type() {
                return oper_type;
            }

            public void setOper_type(int oper_type) {
                this.oper_type = oper_type;
            }

            public int getWeekday_bj() {
                return weekday_bj;
            }

            public void setWeekday_bj(int weekday_bj) {
                this.weekday_bj = weekday_bj;
            }

            public int getIs_del() {
                return is_del;
            }

            public void setIs_del(int is_del) {
                this.is_del = is_del;
            }

            public int getWeekday_set() {
                return weekday_set;
            }

            public void setWeekday_set(int weekday_set) {
                this.weekday_set = weekday_set;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTime_zone_str() {
                return time_zone_str;
            }

            public void setTime_zone_str(String time_zone_str) {
                this.time_zone_str = time_zone_str;
            }
        }
    }
}
