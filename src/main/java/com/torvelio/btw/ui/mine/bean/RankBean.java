/*
 * Describes one ranking row: a name, a fans number kept as a string, and a head value.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class RankBean extends ErrorMsgBean {

    private String name;
    private String fansNumber;
    private String head;

    public String getName() {
        return name;
    }

    public String getFansNumber() {
        return fansNumber;
    }

    public String getHead() {
        return head;
    }
}
