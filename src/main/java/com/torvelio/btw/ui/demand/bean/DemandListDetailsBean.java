/*
 * Models a demand-details result: the demand itself as a single ListBean, the buyer as BuyBean, a
 * list of SupplierBean and a collect string, all read through getters. ListBean is the only
 * Parcelable type here. It flattens its strings and its nested lists of SkuBean and ImgBean into a
 * Parcel, and each nested type rebuilds itself through its own CREATOR. BuyBean, SupplierBean and
 * the outer class are not Parcelable, so only the ListBean part can be put into an Intent or
 * Bundle.
 */
package com.torvelio.btw.ui.demand.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class DemandListDetailsBean extends ErrorMsgBean {

    /**
     * Despite the name, this holds a single ListBean object, not a collection.
     */
    private ListBean list;
    private BuyBean buy;
    private List<SupplierBean> supplier;
    /**
     * Held as the raw string; no parsing or default is applied here.
     */
    private String collect;

    public ListBean getList() {
        return list;
    }

    public BuyBean getBuy() {
        return buy;
    }

    public List<SupplierBean> getSupplier() {
        return supplier;
    }

    public String getCollect() {
        return collect;
    }

    /**
     * Buyer head, name and area as strings; getters only, and not Parcelable.
     */
    public static class BuyBean {

        private String head;
        private String name;
        private String provinceArea;

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public String getProvinceArea() {
            return provinceArea;
        }
    }

    /**
     * The demand body: scalar strings plus SKU and image lists, and the only Parcelable type at
     * this level.
     */
    public static class ListBean implements Parcelable {

        private String status;
        private String user_id;
        private String add_time;
        private String head;
        private String title;
        private List<SkuBean> sku;
        private String content;
        private List<ImgBean> img;
        private String id;

        public String getStatus() {
            return status;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getAdd_time() {
            return add_time;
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

        public String getId() {
            return id;
        }

        /**
         * Reads nine values in exactly the order writeToParcel writes them: status, user_id,
         * add_time, head, title, the SKU list, content, the image list, then id. Any mismatch
         * shifts every later read.
         */
        protected ListBean(Parcel in) {
            status = in.readString();
            user_id = in.readString();
            add_time = in.readString();
            head = in.readString();
            title = in.readString();
            // This pairs with writeTypedList: a null list is written as -1 and comes back as null;
            // otherwise each element is rebuilt through SkuBean.CREATOR.
            sku = in.createTypedArrayList(SkuBean.CREATOR);
            content = in.readString();
            img = in.createTypedArrayList(ImgBean.CREATOR);
            id = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(status);
            dest.writeString(user_id);
            dest.writeString(add_time);
            dest.writeString(head);
            dest.writeString(title);
            // Each element is written by SkuBean's own writeToParcel, so any change to SkuBean's
            // field order must keep its read and write sides matched.
            dest.writeTypedList(sku);
            dest.writeString(content);
            dest.writeTypedList(img);
            dest.writeString(id);
        }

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
         * One image entry holding a single string; ListBean uses its CREATOR to rebuild the img
         * list.
         */
        public static class ImgBean implements Parcelable {

            private String img;

            public String getImg() {
                return img;
            }

            protected ImgBean(Parcel in) {
                img = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(img);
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
         * One SKU line. cate_name and id are read-only, while price and status have setters, so
         * they can be edited in place, and a later writeToParcel carries the edited values.
         */
        public static class SkuBean implements Parcelable {

            private String cate_name;
            private String price;
            private String status;
            private String id;

            public String getCate_name() {
                return cate_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getId() {
                return id;
            }

            /**
             * Reads the same four strings in the same order as writeToParcel: cate_name, price,
             * status, id.
             */
            protected SkuBean(Parcel in) {
                cate_name = in.readString();
                price = in.readString();
                status = in.readString();
                id = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cate_name);
                dest.writeString(price);
                dest.writeString(status);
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
     * Supplier entry with img, name and area strings; getters only and not Parcelable, so a
     * supplier list cannot be parceled.
     */
    public static class SupplierBean {

        private String img;
        private String name;
        private String provinceArea;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getProvinceArea() {
            return provinceArea;
        }
    }
}
