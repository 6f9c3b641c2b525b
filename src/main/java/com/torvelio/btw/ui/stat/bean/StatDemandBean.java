/*
 * Holds one row of a statistics reply: rate and cate_one_name as text, plus num, which getNumFloat
 * turns into a float for a chart.
 */
package com.torvelio.btw.ui.stat.bean;

import com.yang.base.utils.StringUtil;

public class StatDemandBean {

    private String rate;
    private String cate_one_name;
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

    public String getCate_one_name() {
        return cate_one_name;
    }
}
