/*
 * Message object carrying an int type, a list of VoiceResultBean results and a role id; the role
 * id can be set but has no getter here.
 */
package com.lt.myapplication.bean;

import com.lt.myapplication.json_bean.VoiceResultBean;
import java.util.List;

public class LongDisMessage {

    /**
     * Defaults to 0 when never set.
     */
    private int type;
    private List<VoiceResultBean> voiceResultBeans;
    private String roleId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<VoiceResultBean> getVoiceResultBeans() {
        return voiceResultBeans;
    }

    public void setVoiceResultBeans(List<VoiceResultBean> voiceResultBeans) {
        this.voiceResultBeans = voiceResultBeans;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
