/*
 * Holds one shipping address as eight strings and builds display text from them: getSSQ joins
 * province, city and district, and getDetailedAddress appends the street address to that result.
 * The class is Parcelable and writes and reads the same eight fields in one fixed order, so it can
 * travel in an Intent or Bundle.
 */
package com.torvelio.btw.ui.address.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shipping address; the keys are those the address requests send (sname, smobile, ...).
 */
public class AddressBean implements Parcelable {

    private String id;
    private String sname;
    private String smobile;
    private String sprovince;
    private String scity;
    private String sdistrict;
    private String saddress;
    private String is_default;

    /**
     * 省市区, e.g. "广东省广州市天河区".
     */
    public String getSSQ() {
        // Plain string concatenation turns a null part into the text "null", so sprovince "广东省",
        // scity null and sdistrict "天河区" give "广东省null天河区".
        return sprovince + scity + sdistrict;
    }

    /**
     * 省市区 and the street address.
     */
    public String getDetailedAddress() {
        return getSSQ() + saddress;
    }

    public boolean isDefaultAddress() {
        // True only for the exact string "1"; calling equals on the literal keeps a null
        // is_default false instead of throwing.
        return "1".equals(is_default);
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

    public String getSprovince() {
        return sprovince;
    }

    public String getScity() {
        return scity;
    }

    public String getSdistrict() {
        return sdistrict;
    }

    public String getSaddress() {
        return saddress;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; reordering either side shifts
     * every later value into the wrong field.
     */
    protected AddressBean(Parcel in) {
        id = in.readString();
        sname = in.readString();
        smobile = in.readString();
        sprovince = in.readString();
        scity = in.readString();
        sdistrict = in.readString();
        saddress = in.readString();
        is_default = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sname);
        dest.writeString(smobile);
        dest.writeString(sprovince);
        dest.writeString(scity);
        dest.writeString(sdistrict);
        dest.writeString(saddress);
        dest.writeString(is_default);
    }

    /**
     * Parcel unmarshalling finds this public static CREATOR to rebuild instances, and it is the
     * only path shown that constructs an AddressBean.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
