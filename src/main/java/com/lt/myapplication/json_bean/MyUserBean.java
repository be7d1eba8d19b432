/*
 * Wraps a status code and message around an InfoBean that holds one user's profile fields: email,
 * identityCard, photoUrl, telephone and trueName, all as strings. There is no logic. Every
 * accessor reads or writes its field directly, and every string stays null until it is set.
 */
package com.lt.myapplication.json_bean;

public class MyUserBean {

    private int code;
    /**
     * Null until set, so callers must check getInfo() before reading any profile field.
     */
    private InfoBean info;
    private String msg;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class InfoBean {

        private String email;
        private String identityCard;
        /**
         * Held as a plain string, and nothing here checks its form.
         */
        private String photoUrl;
        private String telephone;
        private String trueName;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }
    }
}
