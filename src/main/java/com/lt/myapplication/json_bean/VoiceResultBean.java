/*
 * Holds one flat result: an int code together with machine_code, modelId and text strings. There
 * is no nested info object or msg field, and the accessors only store and return values.
 */
package com.lt.myapplication.json_bean;

public class VoiceResultBean {

    /**
     * code is a primitive int, so it reads as 0 when unset, while the three String fields read
     * null.
     */
    private int code;
    private String machine_code;
    private String modelId;
    private String text;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMachine_code() {
        return machine_code;
    }

    public void setMachine_code(String machine_code) {
        this.machine_code = machine_code;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
