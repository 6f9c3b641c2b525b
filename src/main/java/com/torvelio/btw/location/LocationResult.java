/*
 * Immutable pair of province and detailed address that LocationUtil builds from a geocoded fix;
 * either value may be null when the geocoder lacks it.
 */
package com.torvelio.btw.location;

/**
 * 功能描述：定位结果 (省份与详细地址)
 */
public class LocationResult {

    private final String province;
    private final String address;

    public LocationResult(String province, String address) {
        this.province = province;
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }
}
