/*
 * Request body that pairs one space order with the pending rows picked for it. Callers fill the
 * order through getSpaceOrderParam or replace it, and attach the rows with setSpaceUsers before
 * the body is sent.
 */
package com.lt.Utils.http.retrofit.requestBean;

import com.lt.Utils.http.retrofit.jsonBean.PendingOrderBean;
import java.util.List;

/**
 * Body of submitRenewalsBySale and submitRenewalsByOperate: the space order plus the chosen
 * pending rows (spaceUsers).
 */
public class SubmitSpaceOrderParam extends BaseRequest {

    /**
     * Created with the object, so getSpaceOrderParam returns a usable order unless
     * setSpaceOrderParam is passed null.
     */
    private SpaceOrderParam.SpaceOrderParamBean spaceOrderParam = new SpaceOrderParam.SpaceOrderParamBean();
    /**
     * Stays null until setSpaceUsers is called; nothing here reads it back.
     */
    private List<PendingOrderBean.InfoBean.ListBean> spaceUsers;

    public SpaceOrderParam.SpaceOrderParamBean getSpaceOrderParam() {
        return spaceOrderParam;
    }

    public void setSpaceOrderParam(SpaceOrderParam.SpaceOrderParamBean spaceOrderParam) {
        this.spaceOrderParam = spaceOrderParam;
    }

    public void setSpaceUsers(List<PendingOrderBean.InfoBean.ListBean> spaceUsers) {
        this.spaceUsers = spaceUsers;
    }
}
