/*
 * Wraps a reply with an int code, a msg, an int isOwnCupOpen kept at the top level, and an info
 * object of display settings. The info object holds four aud strings, forty-three pic strings, a
 * cup price and currency as text, the ints imageLoopTime and qrSize, an operator string and seven
 * int switch values. Each value is reachable only through its own getter and setter, so code that
 * walks the pic fields must call each accessor by name. Nothing here validates, converts or
 * defaults any value beyond Java's own 0, false and null.
 */
package com.lt.myapplication.json_bean;

public class UIBean {

    private int code;
    private InfoBean info;
    /**
     * Sits beside info rather than inside it, so a reader must fetch it from the outer object. As
     * an int it reads 0 when unset, the same as an explicit 0.
     */
    private int isOwnCupOpen;
    private String msg;

    /**
     * Returned exactly as stored; the class gives no code value a special meaning.
     */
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

    public int getIsOwnCupOpen() {
        return isOwnCupOpen;
    }

    public void setIsOwnCupOpen(int isOwnCupOpen) {
        this.isOwnCupOpen = isOwnCupOpen;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it can be built and filled on its own and then attached with setInfo. setInfo
     * keeps the reference it is given, so later changes through that reference show up in the
     * outer object.
     */
    public static class InfoBean {

        /**
         * aud1 to aud4 are four independent strings with no list or index behind them. Adding a
         * fifth means adding a new field and a new getter and setter pair.
         */
        private String aud1;
        private String aud2;
        private String aud3;
        private String aud4;
        /**
         * cupPrice is text, not a number, so arithmetic on it needs parsing. currency is a
         * separate string that nothing here ties to it.
         */
        private String cupPrice;
        private String currency;
        /**
         * An int that reads 0 when unset. The class attaches no unit to it.
         */
        private int imageLoopTime;
        private String operator;
        /**
         * The pic fields run from pic1 to pic43 with no gaps but are declared in text order: pic10
         * follows pic1 because the character '1' sorts before '2'. Each holds a String or null. A
         * caller that wants numeric order (pic1, pic2 and on to pic43) must call the getters in
         * that order itself.
         */
        private String pic1;
        private String pic10;
        private String pic11;
        private String pic12;
        private String pic13;
        private String pic14;
        private String pic15;
        private String pic16;
        private String pic17;
        private String pic18;
        private String pic19;
        /**
         * pic2 appears after pic19 because of that text ordering. Its value has no tie to its
         * place in the declarations.
         */
        private String pic2;
        private String pic20;
        private String pic21;
        private String pic22;
        private String pic23;
        private String pic24;
        private String pic25;
        private String pic26;
        private String pic27;
        private String pic28;
        private String pic29;
        private String pic3;
        private String pic30;
        private String pic31;
        private String pic32;
        private String pic33;
        private String pic34;
        private String pic35;
        private String pic36;
        private String pic37;
        private String pic38;
        private String pic39;
        private String pic4;
        private String pic40;
        private String pic41;
        private String pic42;
        private String pic43;
        /**
         * pic5 to pic9 close the run after pic43, again because of text ordering.
         */
        private String pic5;
        private String pic6;
        private String pic7;
        private String pic8;
        private String pic9;
        /**
         * qrSize is an int, so a fractional size cannot be held here. It reads 0 when unset.
         */
        private int qrSize;
        /**
         * Only switch8, switch9, switch10, switch12, switch28, switch29 and switch30 exist, so
         * this class has no field for any other number. Each is an int that reads 0 when unset.
         */
        private int switch10;
        private int switch12;
        private int switch28;
        private int switch29;
        private int switch30;
        /**
         * switch8 and switch9 come last because text ordering puts '8' and '9' after '1', '2' and
         * '3'.
         */
        private int switch8;
        private int switch9;

        public String getAud1() {
            return aud1;
        }

        public void setAud1(String aud1) {
            this.aud1 = aud1;
        }

        public String getAud2() {
            return aud2;
        }

        public void setAud2(String aud2) {
            this.aud2 = aud2;
        }

        public String getAud3() {
            return aud3;
        }

        public void setAud3(String aud3) {
            this.aud3 = aud3;
        }

        public String getAud4() {
            return aud4;
        }

        public void setAud4(String aud4) {
            this.aud4 = aud4;
        }

        public String getCupPrice() {
            return cupPrice;
        }

        public void setCupPrice(String cupPrice) {
            this.cupPrice = cupPrice;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public int getImageLoopTime() {
            return imageLoopTime;
        }

        /**
         * Accepts any int, including 0 and negatives; nothing here clamps or checks it.
         */
        public void setImageLoopTime(int imageLoopTime) {
            this.imageLoopTime = imageLoopTime;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        /**
         * Returns the stored reference as-is, possibly null. The same holds for every pic, aud,
         * cupPrice, currency and operator getter in this class.
         */
        public String getPic1() {
            return pic1;
        }

        /**
         * Replaces the value with no checks. A null argument is accepted and clears the field.
         */
        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public String getPic10() {
            return pic10;
        }

        public void setPic10(String pic10) {
            this.pic10 = pic10;
        }

        public String getPic11() {
            return pic11;
        }

        public void setPic11(String pic11) {
            this.pic11 = pic11;
        }

        public String getPic12() {
            return pic12;
        }

        public void setPic12(String pic12) {
            this.pic12 = pic12;
        }

        public String getPic13() {
            return pic13;
        }

        public void setPic13(String pic13) {
            this.pic13 = pic13;
        }

        public String getPic14() {
            return pic14;
        }

        public void setPic14(String pic14) {
            this.pic14 = pic14;
        }

        public String getPic15() {
            return pic15;
        }

        public void setPic15(String pic15) {
            this.pic15 = pic15;
        }

        public String getPic16() {
            return pic16;
        }

        public void setPic16(String pic16) {
            this.pic16 = pic16;
        }

        public String getPic17() {
            return pic17;
        }

        public void setPic17(String pic17) {
            this.pic17 = pic17;
        }

        public String getPic18() {
            return pic18;
        }

        public void setPic18(String pic18) {
            this.pic18 = pic18;
        }

        public String getPic19() {
            return pic19;
        }

        public void setPic19(String pic19) {
            this.pic19 = pic19;
        }

        public String getPic2() {
            return pic2;
        }

        public void setPic2(String pic2) {
            this.pic2 = pic2;
        }

        public String getPic20() {
            return pic20;
        }

        public void setPic20(String pic20) {
            this.pic20 = pic20;
        }

        public String getPic21() {
            return pic21;
        }

        public void setPic21(String pic21) {
            this.pic21 = pic21;
        }

        public String getPic22() {
            return pic22;
        }

        public void setPic22(String pic22) {
            this.pic22 = pic22;
        }

        public String getPic23() {
            return pic23;
        }

        public void setPic23(String pic23) {
            this.pic23 = pic23;
        }

        public String getPic24() {
            return pic24;
        }

        public void setPic24(String pic24) {
            this.pic24 = pic24;
        }

        public String getPic25() {
            return pic25;
        }

        public void setPic25(String pic25) {
            this.pic25 = pic25;
        }

        public String getPic26() {
            return pic26;
        }

        public void setPic26(String pic26) {
            this.pic26 = pic26;
        }

        public String getPic27() {
            return pic27;
        }

        public void setPic27(String pic27) {
            this.pic27 = pic27;
        }

        public String getPic28() {
            return pic28;
        }

        public void setPic28(String pic28) {
            this.pic28 = pic28;
        }

        public String getPic29() {
            return pic29;
        }

        public void setPic29(String pic29) {
            this.pic29 = pic29;
        }

        public String getPic3() {
            return pic3;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        public String getPic30() {
            return pic30;
        }

        public void setPic30(String pic30) {
            this.pic30 = pic30;
        }

        public String getPic31() {
            return pic31;
        }

        public void setPic31(String pic31) {
            this.pic31 = pic31;
        }

        public String getPic32() {
            return pic32;
        }

        public void setPic32(String pic32) {
            this.pic32 = pic32;
        }

        public String getPic33() {
            return pic33;
        }

        public void setPic33(String pic33) {
            this.pic33 = pic33;
        }

        public String getPic34() {
            return pic34;
        }

        public void setPic34(String pic34) {
            this.pic34 = pic34;
        }

        public String getPic35() {
            return pic35;
        }

        public void setPic35(String pic35) {
            this.pic35 = pic35;
        }

        public String getPic36() {
            return pic36;
        }

        public void setPic36(String pic36) {
            this.pic36 = pic36;
        }

        public String getPic37() {
            return pic37;
        }

        public void setPic37(String pic37) {
            this.pic37 = pic37;
        }

        public String getPic38() {
            return pic38;
        }

        public void setPic38(String pic38) {
            this.pic38 = pic38;
        }

        public String getPic39() {
            return pic39;
        }

        public void setPic39(String pic39) {
            this.pic39 = pic39;
        }

        public String getPic4() {
            return pic4;
        }

        public void setPic4(String pic4) {
            this.pic4 = pic4;
        }

        public String getPic40() {
            return pic40;
        }

        public void setPic40(String pic40) {
            this.pic40 = pic40;
        }

        public String getPic41() {
            return pic41;
        }

        public void setPic41(String pic41) {
            this.pic41 = pic41;
        }

        public String getPic42() {
            return pic42;
        }

        public void setPic42(String pic42) {
            this.pic42 = pic42;
        }

        public String getPic43() {
            return pic43;
        }

        public void setPic43(String pic43) {
            this.pic43 = pic43;
        }

        public String getPic5() {
            return pic5;
        }

        public void setPic5(String pic5) {
            this.pic5 = pic5;
        }

        public String getPic6() {
            return pic6;
        }

        public void setPic6(String pic6) {
            this.pic6 = pic6;
        }

        public String getPic7() {
            return pic7;
        }

        public void setPic7(String pic7) {
            this.pic7 = pic7;
        }

        public String getPic8() {
            return pic8;
        }

        public void setPic8(String pic8) {
            this.pic8 = pic8;
        }

        public String getPic9() {
            return pic9;
        }

        public void setPic9(String pic9) {
            this.pic9 = pic9;
        }

        public int getQrSize() {
            return qrSize;
        }

        /**
         * Accepts any int without a range check, so 0 or a negative size is stored unchanged.
         */
        public void setQrSize(int qrSize) {
            this.qrSize = qrSize;
        }

        /**
         * Returns the raw int. The class gives 0 and every other value no special meaning, so the
         * caller decides how each switch is read.
         */
        public int getSwitch10() {
            return switch10;
        }

        public void setSwitch10(int switch10) {
            this.switch10 = switch10;
        }

        public int getSwitch12() {
            return switch12;
        }

        public void setSwitch12(int switch12) {
            this.switch12 = switch12;
        }

        public int getSwitch28() {
            return switch28;
        }

        public void setSwitch28(int switch28) {
            this.switch28 = switch28;
        }

        public int getSwitch29() {
            return switch29;
        }

        public void setSwitch29(int switch29) {
            this.switch29 = switch29;
        }

        public int getSwitch30() {
            return switch30;
        }

        public void setSwitch30(int switch30) {
            this.switch30 = switch30;
        }

        public int getSwitch8() {
            return switch8;
        }

        public void setSwitch8(int switch8) {
            this.switch8 = switch8;
        }

        public int getSwitch9() {
            return switch9;
        }

        public void setSwitch9(int switch9) {
            this.switch9 = switch9;
        }
    }
}
