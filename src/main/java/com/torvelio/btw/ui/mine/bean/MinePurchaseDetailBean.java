/*
 * Holds a purchase-request detail: one ListBean with the request's text, place, status, sku rows
 * and images, plus a list of suppliers that each carry their own quoted items. ListBean and its
 * two nested row types are Parcelable. ListBean writes its sku and image lists with writeTypedList
 * and reads them back with createTypedArrayList and each row type's CREATOR, so a whole request
 * moves through a Parcel in one step. SupplierBeanX and its items are not Parcelable. Among
 * supplier fields, only an item's count can change, through its setter.
 */
package com.torvelio.btw.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class MinePurchaseDetailBean extends ErrorMsgBean {

    /**
     * A single object despite its name; supplier, by contrast, is a list.
     */
    private ListBean list;
    private List<SupplierBeanX> supplier;

    public ListBean getList() {
        return list;
    }

    public List<SupplierBeanX> getSupplier() {
        return supplier;
    }

    public static class ListBean implements Parcelable {

        private String id;
        private String head;
        private String title;
        private List<SkuBean> sku;
        private String content;
        private List<ImgBean> img;
        private String status;
        private String province;
        private String city;
        private String area;

        public String getId() {
            return id;
        }

        public String getHead() {
            return head;
        }

        public String getTitle() {
            return title;
        }

        public List<SkuBean> getSku() {
            return sku;
        }

        public String getContent() {
            return content;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public String getStatus() {
            return status;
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

        /**
         * The read order must match writeToParcel field for field: id, head, title, sku list,
         * content, img list, status, province, city, area. A null list written by writeTypedList
         * comes back as null from createTypedArrayList, and an empty list comes back empty.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            head = in.readString();
            title = in.readString();
            // The element CREATOR given here must match the type written for that slot, or the
            // rows are rebuilt from the wrong bytes.
            sku = in.createTypedArrayList(SkuBean.CREATOR);
            content = in.readString();
            img = in.createTypedArrayList(ImgBean.CREATOR);
            status = in.readString();
            province = in.readString();
            city = in.readString();
            area = in.readString();
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(head);
            dest.writeString(title);
            dest.writeTypedList(sku);
            dest.writeString(content);
            dest.writeTypedList(img);
            dest.writeString(status);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(area);
        }

        /**
         * Android finds ListBean.CREATOR by name when it unparcels a ListBean.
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

        /**
         * One image row: image string and id, written and read in that order.
         */
        public static class ImgBean implements Parcelable {

            private String img;
            private String id;

            public String getImg() {
                return img;
            }

            public String getId() {
                return id;
            }

            protected ImgBean(Parcel in) {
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

            public static final Creator<ImgBean> CREATOR = new Creator<ImgBean>() {
                @Override
                public ImgBean createFromParcel(Parcel source) {
                    return new ImgBean(source);
                }

                @Override
                public ImgBean[] newArray(int size) {
                    return new ImgBean[size];
                }
            };
        }

        /**
         * One sku row: category name and id, written and read in that order.
         */
        public static class SkuBean implements Parcelable {

            private String cate_name;
            private String id;

            public String getCate_name() {
                return cate_name;
            }

            public String getId() {
                return id;
            }

            protected SkuBean(Parcel in) {
                cate_name = in.readString();
                id = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cate_name);
                dest.writeString(id);
            }

            public static final Creator<SkuBean> CREATOR = new Creator<SkuBean>() {
                @Override
                public SkuBean createFromParcel(Parcel source) {
                    return new SkuBean(source);
                }

                @Override
                public SkuBean[] newArray(int size) {
                    return new SkuBean[size];
                }
            };
        }
    }

    /**
     * A supplier with an image, name, id, contact mobile and its own list of quoted items.
     */
    public static class SupplierBeanX {

        private String img;
        private String name;
        private List<SupplierBean> supplier;
        private String id;
        private String lxrmobile;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public List<SupplierBean> getSupplier() {
            return supplier;
        }

        public String getId() {
            return id;
        }

        public String getLxrmobile() {
            return lxrmobile;
        }

        /**
         * One quoted item from a supplier: name, price, status, an int count and an id.
         */
        public static class SupplierBean {

            private String name;
            private String price;
            private String status;
            /**
             * count is the only field in this file with a setter, so it can change after loading;
             * as an int, it starts at 0 when absent.
             */
            private int count;
            private String id;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getStatus() {
                return status;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getId() {
                return id;
            }
        }
    }
}
