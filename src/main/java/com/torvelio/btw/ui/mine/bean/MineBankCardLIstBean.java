/*
 * Holds the user's bank-card list. Each ListBean is Parcelable so a card can be passed between
 * Android components, and writeToParcel and the Parcel constructor handle the fields in the same
 * order.
 */
package com.torvelio.btw.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class MineBankCardLIstBean extends ErrorMsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {

        private String account;
        private String openbank;
        private String zbank;
        private String realname;
        /**
         * Set by the list, not by the server.
         */
        private int position;
        private String incompAccount;
        private String id;

        public String getAccount() {
            return account;
        }

        public String getOpenbank() {
            return openbank;
        }

        public String getZbank() {
            return zbank;
        }

        public String getRealname() {
            return realname;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getIncompAccount() {
            return incompAccount;
        }

        public String getId() {
            return id;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: four strings, the int
         * position, then two strings. Swapping any two lines on either side shifts every later
         * value.
         */
        protected ListBean(Parcel in) {
            account = in.readString();
            openbank = in.readString();
            zbank = in.readString();
            realname = in.readString();
            position = in.readInt();
            incompAccount = in.readString();
            id = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(account);
            dest.writeString(openbank);
            dest.writeString(zbank);
            dest.writeString(realname);
            // position is written with the card, so an index set in the list survives the trip
            // through a Parcel.
            dest.writeInt(position);
            dest.writeString(incompAccount);
            dest.writeString(id);
        }

        /**
         * Android finds this public static CREATOR by name to rebuild cards; newArray only
         * allocates an array of the given size, filled with nulls.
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
