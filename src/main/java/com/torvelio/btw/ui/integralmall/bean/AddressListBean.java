/*
 * Plain holder for one address record, with a field per address part and a default flag,
 * inheriting from ErrorMsgBean. The accessors use S-prefixed names that differ from the fields:
 * getSname reads accept_name, getSdistrict reads area and getSaddress reads address. Callers must
 * use these accessor names even though the stored field names differ.
 */
package com.torvelio.btw.ui.integralmall.bean;

import com.yang.base.bean.ErrorMsgBean;

public class AddressListBean extends ErrorMsgBean {

    private String id;
    private String accept_name;
    private String address;
    private String area;
    private String city;
    private String is_default;
    private String mobile;
    private String province;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSname() {
        return accept_name;
    }

    public void setSname(String sname) {
        this.accept_name = sname;
    }

    public String getSmobile() {
        return mobile;
    }

    public void setSmobile(String smobile) {
        this.mobile = smobile;
    }

    public String getSprovince() {
        return province;
    }

    public void setSprovince(String sprovince) {
        this.province = sprovince;
    }

    public String getScity() {
        return city;
    }

    public void setScity(String scity) {
        this.city = scity;
    }

    public String getSdistrict() {
        return area;
    }

    public void setSdistrict(String sdistrict) {
        this.area = sdistrict;
    }

    public String getSaddress() {
        return address;
    }

    public void setSaddress(String saddress) {
        this.address = saddress;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
