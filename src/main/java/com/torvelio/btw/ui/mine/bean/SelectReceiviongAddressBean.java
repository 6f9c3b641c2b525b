/*
 * Describes one receiving address: recipient name, mobile, province, city, area, street address
 * and id as strings, plus an is_default int.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class SelectReceiviongAddressBean extends ErrorMsgBean {

    private String address;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String accept_name;
    /**
     * An int, so a missing flag reads as 0; the code here does not say which value marks the
     * default.
     */
    private int is_default;
    private String id;

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAccept_name() {
        return accept_name;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getId() {
        return id;
    }
}
