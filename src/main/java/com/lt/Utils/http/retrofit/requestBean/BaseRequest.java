/*
 * Supplies the baseParam part that the request bodies in this package extend. Callers fill it
 * through setters and can read back only serverName and page.
 */
package com.lt.Utils.http.retrofit.requestBean;

import java.io.Serializable;

/**
 * Common part of the JSON request bodies: baseParam carries the token, language, server region,
 * search criteria and page. baseParam is created with the request so callers can fill it at once.
 */
public class BaseRequest implements Serializable {

    /**
     * Created eagerly, so getBaseParam is non-null unless null is passed to setBaseParam. That
     * setter keeps the given reference, not a copy.
     */
    private BaseParamBean baseParam = new BaseParamBean();

    public BaseParamBean getBaseParam() {
        return baseParam;
    }

    public void setBaseParam(BaseParamBean baseParam) {
        this.baseParam = baseParam;
    }

    public static class BaseParamBean implements Serializable {

        private String token;
        private String language;
        private String serverName;
        private String criteria;
        /**
         * A primitive int, so an unset page is 0, and setPage stores any value without a range
         * check.
         */
        private int page;

        public void setToken(String token) {
            this.token = token;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public void setCriteria(String criteria) {
            this.criteria = criteria;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
