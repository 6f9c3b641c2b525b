/*
 * Holds an id and a name and implements Parcelable, so it can be written into and rebuilt from an
 * Android Parcel. The two fields are written and read in the same order, id then name. CREATOR
 * rebuilds instances and arrays.
 */
package com.torvelio.btw.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WlCompanyBean implements Parcelable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Must read id before name to match writeToParcel; swapping the order on either side swaps the
     * two values.
     */
    protected WlCompanyBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Creator<WlCompanyBean> CREATOR = new Creator<WlCompanyBean>() {
        @Override
        public WlCompanyBean createFromParcel(Parcel source) {
            return new WlCompanyBean(source);
        }

        @Override
        public WlCompanyBean[] newArray(int size) {
            // Only allocates the array; every slot stays null.
            return new WlCompanyBean[size];
        }
    };
}
