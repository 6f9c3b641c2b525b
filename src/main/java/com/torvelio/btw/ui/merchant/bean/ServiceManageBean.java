/*
 * Models a list response whose ListBean entries can be written into a Parcel, for example to pass
 * one through an Intent or Bundle, together with their InfopicsBean pictures. Each Parcelable
 * pairs writeToParcel with a Parcel constructor reached via CREATOR, and both must handle the
 * fields in the same order. The outer bean itself is not Parcelable, so only single entries or
 * lists of them travel this way.
 */
package com.torvelio.btw.ui.merchant.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class ServiceManageBean extends ErrorMsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {

        private String id;
        private String title;
        private String img;
        private String cate_id;
        private String cate_name;
        private String price;
        private String province;
        private String city;
        private String area;
        private String info;
        private List<InfopicsBean> infopics;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public String getPrice() {
            return price;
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

        public String getInfo() {
            return info;
        }

        public List<InfopicsBean> getInfopics() {
            return infopics;
        }

        /**
         * Reads in exactly the order writeToParcel writes: id first, infopics last. Ten of the
         * fields are strings, so swapping two lines here would not fail but would, say, put the
         * title into img.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            img = in.readString();
            cate_id = in.readString();
            cate_name = in.readString();
            price = in.readString();
            province = in.readString();
            city = in.readString();
            area = in.readString();
            info = in.readString();
            // Uses InfopicsBean.CREATOR to rebuild the list that writeTypedList wrote. A null list
            // was written as a -1 count and comes back as null rather than empty.
            infopics = in.createTypedArrayList(InfopicsBean.CREATOR);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Adding a field means adding it here and in the Parcel constructor at the same
            // position.
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(img);
            dest.writeString(cate_id);
            dest.writeString(cate_name);
            dest.writeString(price);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(area);
            dest.writeString(info);
            dest.writeTypedList(infopics);
        }

        /**
         * Android looks up this static field by name to recreate entries; without it unparceling
         * throws.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for the framework to fill.
                return new ListBean[size];
            }
        };

        public static class InfopicsBean implements Parcelable {

            private String img;
            private String id;

            public String getImg() {
                return img;
            }

            public String getId() {
                return id;
            }

            /**
             * Reads img then id, matching writeToParcel below.
             */
            protected InfopicsBean(Parcel in) {
                img = in.readString();
                id = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(img);
                dest.writeString(id);
            }

            public static final Creator<InfopicsBean> CREATOR = new Creator<InfopicsBean>() {
                @Override
                public InfopicsBean createFromParcel(Parcel source) {
                    return new InfopicsBean(source);
                }

                @Override
                public InfopicsBean[] newArray(int size) {
                    return new InfopicsBean[size];
                }
            };
        }
    }
}
