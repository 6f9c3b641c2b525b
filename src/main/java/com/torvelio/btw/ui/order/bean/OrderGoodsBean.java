/*
 * Carries one goods line of an order as nine read-only strings and implements Parcelable, so it
 * can be written into and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because that shared order is the only thing that keeps
 * the two in step. CREATOR is the hook Android uses to rebuild single instances and arrays. The
 * only constructor reads from a Parcel.
 */
package com.torvelio.btw.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderGoodsBean implements Parcelable {

    private String sku_name;
    private String img;
    private String title;
    private String num;
    private String is_return;
    private String price;
    private String is_comment;
    private String item_id;
    private String id;

    public String getSku_name() {
        return sku_name;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getIs_return() {
        return is_return;
    }

    public String getPrice() {
        return price;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getId() {
        return id;
    }

    /**
     * Reads in exactly the order writeToParcel writes: sku_name, img, title, num, is_return,
     * price, is_comment, item_id, id. Adding, removing or reordering a field on one side only
     * shifts every later value into the wrong field.
     */
    protected OrderGoodsBean(Parcel in) {
        sku_name = in.readString();
        img = in.readString();
        title = in.readString();
        num = in.readString();
        is_return = in.readString();
        price = in.readString();
        is_comment = in.readString();
        item_id = in.readString();
        id = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku_name);
        dest.writeString(img);
        dest.writeString(title);
        dest.writeString(num);
        dest.writeString(is_return);
        dest.writeString(price);
        dest.writeString(is_comment);
        dest.writeString(item_id);
        dest.writeString(id);
    }

    /**
     * Android looks up a static field named CREATOR on Parcelable classes and fails to unparcel
     * the type without it.
     */
    public static final Creator<OrderGoodsBean> CREATOR = new Creator<OrderGoodsBean>() {
        @Override
        public OrderGoodsBean createFromParcel(Parcel source) {
            return new OrderGoodsBean(source);
        }

        @Override
        public OrderGoodsBean[] newArray(int size) {
            // Only allocates the array; every slot stays null.
            return new OrderGoodsBean[size];
        }
    };
}
