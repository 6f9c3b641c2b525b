/*
 * Groups a state text, a code string and an ordered list of LookLogisticsTracesBean entries, all
 * read through getters only.
 */
package com.torvelio.btw.ui.order.bean;

import java.util.List;

public class LookLogisticsInfoBean {

    private String stateText;
    private String logisticCode;
    /**
     * getTraces returns this list itself, so a caller that changes the list changes the bean's
     * data.
     */
    private List<LookLogisticsTracesBean> traces;

    public String getStateText() {
        return stateText;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public List<LookLogisticsTracesBean> getTraces() {
        return traces;
    }
}
