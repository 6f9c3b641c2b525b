/*
 * Carries one application record made of string fields plus not_apply_sty, the status code that
 * the three predicates read. It is Parcelable so it can travel in an Intent or Bundle:
 * writeToParcel writes every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order. The only constructor is the protected Parcel one
 * and there are no setters, so the values are fixed once built.
 */
package com.torvelio.btw.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyStatusInfoBean implements Parcelable {

    private String reason;
    private String id;
    private String name;
    private String item_info;
    private String item_type;
    private String shop_type;
    private String build_time;
    private String lxrname;
    private String wxnumber;
    private String lxrmobile;
    private String province;
    private String city;
    private String area;
    private String address;
    private String id_number;
    private String wximg;
    private String sfzzm;
    private String sfzfm;
    private String scsfz;
    private String yyzz;
    private String qyxx;
    private String qysc;
    /**
     * Status code kept as text; any other value, null included, makes all three predicates false,
     * so a record can be in none of the three states.
     */
    private String not_apply_sty;

    /**
     * 审核中: not_apply_sty "0" (the audit state, "2" = failed as in the sample of UserDataBean).
     */
    public boolean ingStatus() {
        // Calling equals on the literal keeps a null status from throwing; it simply yields false.
        return "0".equals(not_apply_sty);
    }

    /**
     * 审核通过: not_apply_sty "1"
     */
    public boolean sucStatus() {
        return "1".equals(not_apply_sty);
    }

    /**
     * 审核未通过: not_apply_sty "2"; the reason is in reason.
     */
    public boolean failureStatus() {
        return "2".equals(not_apply_sty);
    }

    public String getReason() {
        return reason;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getItem_info() {
        return item_info;
    }

    public String getItem_type() {
        return item_type;
    }

    public String getShop_type() {
        return shop_type;
    }

    public String getBuild_time() {
        return build_time;
    }

    public String getLxrname() {
        return lxrname;
    }

    public String getWxnumber() {
        return wxnumber;
    }

    public String getLxrmobile() {
        return lxrmobile;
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

    public String getAddress() {
        return address;
    }

    public String getId_number() {
        return id_number;
    }

    public String getWximg() {
        return wximg;
    }

    public String getSfzzm() {
        return sfzzm;
    }

    public String getSfzfm() {
        return sfzfm;
    }

    public String getScsfz() {
        return scsfz;
    }

    public String getYyzz() {
        return yyzz;
    }

    public String getQyxx() {
        return qyxx;
    }

    public String getQysc() {
        return qysc;
    }

    /**
     * Reads the 23 strings in the same order writeToParcel writes them, reason first and
     * not_apply_sty last; a new field must go at the same position on both sides.
     */
    protected ApplyStatusInfoBean(Parcel in) {
        reason = in.readString();
        id = in.readString();
        name = in.readString();
        item_info = in.readString();
        item_type = in.readString();
        shop_type = in.readString();
        build_time = in.readString();
        lxrname = in.readString();
        wxnumber = in.readString();
        lxrmobile = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        address = in.readString();
        id_number = in.readString();
        wximg = in.readString();
        sfzzm = in.readString();
        sfzfm = in.readString();
        scsfz = in.readString();
        yyzz = in.readString();
        qyxx = in.readString();
        qysc = in.readString();
        not_apply_sty = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout; since every field is a string, swapping two writes
        // would not fail but would silently swap the two values on the read side.
        dest.writeString(reason);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(item_info);
        dest.writeString(item_type);
        dest.writeString(shop_type);
        dest.writeString(build_time);
        dest.writeString(lxrname);
        dest.writeString(wxnumber);
        dest.writeString(lxrmobile);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(address);
        dest.writeString(id_number);
        dest.writeString(wximg);
        dest.writeString(sfzzm);
        dest.writeString(sfzfm);
        dest.writeString(scsfz);
        dest.writeString(yyzz);
        dest.writeString(qyxx);
        dest.writeString(qysc);
        dest.writeString(not_apply_sty);
    }

    /**
     * Parcelable unmarshalling looks up this public static field named CREATOR to rebuild
     * instances.
     */
    public static final Creator<ApplyStatusInfoBean> CREATOR = new Creator<ApplyStatusInfoBean>() {
        @Override
        public ApplyStatusInfoBean createFromParcel(Parcel source) {
            return new ApplyStatusInfoBean(source);
        }

        @Override
        public ApplyStatusInfoBean[] newArray(int size) {
            // The new array holds nulls until the caller fills it.
            return new ApplyStatusInfoBean[size];
        }
    };
}
