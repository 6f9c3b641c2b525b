package com.torvelio.btw.ui.stat.bean;

import com.yang.base.utils.StringUtil;

public class StatServiceBean {

    private String rate;
    private String name;
    private String num;

    /**
     * num as a float for the chart; 0 when empty.
     */
    public float getNumFloat() {
        return StringUtil.isEmpty(num) ? 0 : Float.parseFloat(num);
    }

    public String getRate() {
        return rate;
    }

    public String getName() {
        return name;
    }
}
