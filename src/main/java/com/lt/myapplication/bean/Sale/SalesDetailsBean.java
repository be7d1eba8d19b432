/*
 * Response wrapper whose InfoBean holds one question and its answer, each in a plain and an En
 * form, plus sTypeName and typeName; every field is read-only.
 */
package com.lt.myapplication.bean.Sale;

public class SalesDetailsBean {

    private int code;
    private InfoBean info;
    private String msg;

    public int getCode() {
        return code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public static class InfoBean {

        /**
         * Each field stays null unless filled reflectively, so a missing En text reaches callers
         * as null rather than as an empty string.
         */
        private String answer;
        private String answerEn;
        private String question;
        private String questionEn;
        private String sTypeName;
        private String typeName;

        public String getAnswer() {
            return answer;
        }

        public String getAnswerEn() {
            return answerEn;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionEn() {
            return questionEn;
        }

        public String getSTypeName() {
            return sTypeName;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
