/*
 * Holds a flat set of machine parameter values, every one a String, with one getter and one setter
 * per field and no other logic. The twelve fields from automaticchange to bmode start as "0". All
 * the other fields start as null. No field carries @SerializedName, so when Gson reads or writes
 * this class with its default naming, the JSON keys are exactly the field names, mixed case of
 * VIPcard included, and renaming a field changes its key.
 */
package com.lt.myapplication.json_bean;

/**
 * No equals, hashCode or toString is overridden, so two instances holding the same values compare
 * unequal and print as class name plus hash.
 */
public class ParamSetBean01 {
    /**
     * Distinct from creditcardreader further down: this one has no default and is null until set,
     * while that one starts at "0".
     */
    private String creditCard;
    /**
     * Stored as text with no parsing here; a value such as "abc" or an empty string is kept and
     * returned unchanged, so any numeric meaning is applied only by whoever reads it.
     */
    private String coinpro;
    private String billpro;
    private String cardpro;
    private String cuptypepro;
    /**
     * Kept and returned exactly as passed to setPassword; nothing in this class transforms or
     * checks it.
     */
    private String password;
    private String lockuptime;
    private String instantreference;
    private String grinddelaytime;
    /**
     * The temperature fields are Strings as well, so no unit or range is enforced. A caller
     * comparing them must parse them first, and a field never set is null, on which
     * Integer.parseInt throws NumberFormatException.
     */
    private String grindtemp;
    private String iceoutlettemp;
    private String icefulltemp;
    private String inlettemp;
    private String suctiontubetemp;
    /**
     * The numbered proportion fields, syrup 1 to 3 here and water 1 to 4 below, are independent
     * Strings; nothing checks that they add up to any total or lie in a range.
     */
    private String syrup1proportion;
    private String syrup2proportion;
    private String syrup3proportion;
    private String icemixingdelay;
    private String icemixingtime;
    private String billreceivecondition;
    private String icemode;
    private String water1proportion;
    private String water2proportion;
    private String water3proportion;
    private String water4proportion;
    private String grindwaterproportion;
    private String iceproportion;
    private String waitingtime;
    /**
     * When a JSON object omits any of these keys, Gson leaves that field's "0" in place, because
     * the no-argument constructor ran the initializer before the fields were filled; a key present
     * in the JSON replaces it.
     */
    private String automaticchange = "0";//底槽自动换水
    private String makingice = "0";//制冰
    private String runningwater = "0";//一直或循环出水
    private String coinchanger = "0";//硬币找零器
    private String billvalidator = "0";//纸币器
    private String creditcardreader = "0";//刷卡机
    private String VIPcard = "0";//会员卡
    private String coinhopper = "0";//硬币器
    private String preheat = "0";//预热
    private String temporarystorage = "0";//暂存
    private String alwaysidle = "0";//一直挂机
    private String bmode = "0";//B机
    /**
     * token, language, modelId and the two plural-named fields below have no default and stay null
     * until set; despite the plural names, each holds a single String, not a list.
     */
    private String token;
    private String language;
    private String modelId;
    private String machineCodes;
    private String machineTypes;

    public String getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }

    public String getCoinpro() {
        return coinpro;
    }

    public void setCoinpro(String coinpro) {
        this.coinpro = coinpro;
    }

    public String getBillpro() {
        return billpro;
    }

    public void setBillpro(String billpro) {
        this.billpro = billpro;
    }

    public String getCardpro() {
        return cardpro;
    }

    public void setCardpro(String cardpro) {
        this.cardpro = cardpro;
    }

    public String getCuptypepro() {
        return cuptypepro;
    }

    public void setCuptypepro(String cuptypepro) {
        this.cuptypepro = cuptypepro;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLockuptime() {
        return lockuptime;
    }

    public void setLockuptime(String lockuptime) {
        this.lockuptime = lockuptime;
    }

    public String getInstantreference() {
        return instantreference;
    }

    public void setInstantreference(String instantreference) {
        this.instantreference = instantreference;
    }

    public String getGrinddelaytime() {
        return grinddelaytime;
    }

    public void setGrinddelaytime(String grinddelaytime) {
        this.grinddelaytime = grinddelaytime;
    }

    public String getGrindtemp() {
        return grindtemp;
    }

    public void setGrindtemp(String grindtemp) {
        this.grindtemp = grindtemp;
    }

    public String getIceoutlettemp() {
        return iceoutlettemp;
    }

    public void setIceoutlettemp(String iceoutlettemp) {
        this.iceoutlettemp = iceoutlettemp;
    }

    public String getIcefulltemp() {
        return icefulltemp;
    }

    public void setIcefulltemp(String icefulltemp) {
        this.icefulltemp = icefulltemp;
    }

    public String getInlettemp() {
        return inlettemp;
    }

    public void setInlettemp(String inlettemp) {
        this.inlettemp = inlettemp;
    }

    public String getSuctiontubetemp() {
        return suctiontubetemp;
    }

    public void setSuctiontubetemp(String suctiontubetemp) {
        this.suctiontubetemp = suctiontubetemp;
    }

    public String getSyrup1proportion() {
        return syrup1proportion;
    }

    public void setSyrup1proportion(String syrup1proportion) {
        this.syrup1proportion = syrup1proportion;
    }

    public String getSyrup2proportion() {
        return syrup2proportion;
    }

    public void setSyrup2proportion(String syrup2proportion) {
        this.syrup2proportion = syrup2proportion;
    }

    public String getSyrup3proportion() {
        return syrup3proportion;
    }

    public void setSyrup3proportion(String syrup3proportion) {
        this.syrup3proportion = syrup3proportion;
    }

    public String getIcemixingdelay() {
        return icemixingdelay;
    }

    public void setIcemixingdelay(String icemixingdelay) {
        this.icemixingdelay = icemixingdelay;
    }

    public String getIcemixingtime() {
        return icemixingtime;
    }

    public void setIcemixingtime(String icemixingtime) {
        this.icemixingtime = icemixingtime;
    }

    public String getBillreceivecondition() {
        return billreceivecondition;
    }

    public void setBillreceivecondition(String billreceivecondition) {
        this.billreceivecondition = billreceivecondition;
    }

    public String getIcemode() {
        return icemode;
    }

    public void setIcemode(String icemode) {
        this.icemode = icemode;
    }

    public String getWater1proportion() {
        return water1proportion;
    }

    public void setWater1proportion(String water1proportion) {
        this.water1proportion = water1proportion;
    }

    public String getWater2proportion() {
        return water2proportion;
    }

    public void setWater2proportion(String water2proportion) {
        this.water2proportion = water2proportion;
    }

    public String getWater3proportion() {
        return water3proportion;
    }

    public void setWater3proportion(String water3proportion) {
        this.water3proportion = water3proportion;
    }

    public String getWater4proportion() {
        return water4proportion;
    }

    public void setWater4proportion(String water4proportion) {
        this.water4proportion = water4proportion;
    }

    public String getGrindwaterproportion() {
        return grindwaterproportion;
    }

    public void setGrindwaterproportion(String grindwaterproportion) {
        this.grindwaterproportion = grindwaterproportion;
    }

    public String getIceproportion() {
        return iceproportion;
    }

    public void setIceproportion(String iceproportion) {
        this.iceproportion = iceproportion;
    }

    public String getWaitingtime() {
        return waitingtime;
    }

    public void setWaitingtime(String waitingtime) {
        this.waitingtime = waitingtime;
    }

    /**
     * On a fresh instance this returns "0", not null, until a setter runs.
     */
    public String getAutomaticchange() {
        return automaticchange;
    }

    /**
     * Overwrites the "0" default with whatever is passed, null included, so after
     * setAutomaticchange(null) the getter returns null rather than "0"; the same holds for each
     * defaulted setter through setBmode.
     */
    public void setAutomaticchange(String automaticchange) {
        this.automaticchange = automaticchange;
    }

    public String getMakingice() {
        return makingice;
    }

    public void setMakingice(String makingice) {
        this.makingice = makingice;
    }

    public String getRunningwater() {
        return runningwater;
    }

    public void setRunningwater(String runningwater) {
        this.runningwater = runningwater;
    }

    public String getCoinchanger() {
        return coinchanger;
    }

    public void setCoinchanger(String coinchanger) {
        this.coinchanger = coinchanger;
    }

    public String getBillvalidator() {
        return billvalidator;
    }

    public void setBillvalidator(String billvalidator) {
        this.billvalidator = billvalidator;
    }

    public String getCreditcardreader() {
        return creditcardreader;
    }

    public void setCreditcardreader(String creditcardreader) {
        this.creditcardreader = creditcardreader;
    }

    /**
     * Gson works on the field VIPcard directly, while JavaBeans introspection keeps a name whose
     * first two letters are capitals as is, so accessor-based tools see the property as VIPcard
     * too.
     */
    public String getVIPcard() {
        return VIPcard;
    }

    public void setVIPcard(String VIPcard) {
        this.VIPcard = VIPcard;
    }

    public String getCoinhopper() {
        return coinhopper;
    }

    public void setCoinhopper(String coinhopper) {
        this.coinhopper = coinhopper;
    }

    public String getPreheat() {
        return preheat;
    }

    public void setPreheat(String preheat) {
        this.preheat = preheat;
    }

    public String getTemporarystorage() {
        return temporarystorage;
    }

    public void setTemporarystorage(String temporarystorage) {
        this.temporarystorage = temporarystorage;
    }

    public String getAlwaysidle() {
        return alwaysidle;
    }

    public void setAlwaysidle(String alwaysidle) {
        this.alwaysidle = alwaysidle;
    }

    public String getBmode() {
        return bmode;
    }

    public void setBmode(String bmode) {
        this.bmode = bmode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getModelId() {
        return modelId;
    }

    /**
     * modelId is a String here, while SaleMachineBean's list entries hold model_id as an int, so
     * copying a value between them needs String.valueOf or Integer.parseInt.
     */
    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getMachineCodes() {
        return machineCodes;
    }

    public void setMachineCodes(String machineCodes) {
        this.machineCodes = machineCodes;
    }

    public String getMachineTypes() {
        return machineTypes;
    }

    public void setMachineTypes(String machineTypes) {
        this.machineTypes = machineTypes;
    }
}
