/*
 * Contract for an audit list: the presenter fetches by agent id and submits a review, and the view
 * receives the list and a success signal.
 */
package com.lt.myapplication.MVP.contract.activity;

import com.lt.myapplication.json_bean.AccountAudit;

import java.util.List;

public interface AccountAuditContract {
    interface Model {

    }

    interface View {
        void loadingShow();

        void loadingDismiss();

        void setList(List<AccountAudit.InfoBean> list);

        void success();
    }

    interface Presenter {
        void getGenertAgentList(String agentId);

        /**
         * status and setRoleLevel are plain ints, and the contract sets no range for either.
         */
        void reviewGenertAgent(String setRoleuserId, int status, int setRoleLevel);
    }
}
