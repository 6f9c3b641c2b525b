/*
 * Holds an id, sname, smobile and a four-part address, which getDetailedAddress joins into one
 * string.
 */
package com.torvelio.btw.ui.supply.bean;

/**
 * The address of the confirm-order reply, keyed like address.bean.AddressBean.
 */
public class ConfirmOrderAddressBean {

    private String id;
    private String sname;
    private String smobile;
    private String sprovince;
    private String scity;
    private String sdistrict;
    private String saddress;

    public String getDetailedAddress() {
        // The parts are joined with no separator, in the order sprovince, scity, sdistrict,
        // saddress.
        return sprovince + scity + sdistrict + saddress;
    }

    public String getId() {
        return id;
    }

    public String getSname() {
        return sname;
    }

    public String getSmobile() {
        return smobile;
    }
}
