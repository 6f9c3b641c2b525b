/*
 * Wraps a list of bank card entries, each just a name and an id. The entries are Parcelable, so a
 * single card can be handed to another screen; the wrapper itself declares no Parcelable support.
 */
package com.torvelio.btw.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class BankCardListBean extends ErrorMsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * The Parcel constructor is the only constructor, and it must read name then id, in the same
     * order writeToParcel writes them; since both are strings, reversing one side swaps the values
     * without any error.
     */
    public static class ListBean implements Parcelable {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        protected ListBean(Parcel in) {
            name = in.readString();
            id = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(id);
        }

        /**
         * Parcelable unmarshalling uses this field to rebuild entries and arrays of them.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
