/*
 * Holds category entries (image and name) and item entries with image, price, title, make, an
 * is_item value and an id, all read through getters only. Price and make are strings, while
 * is_item is the only int, so it alone can be compared numerically without parsing.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class CommissionPoolBean extends ErrorMsgBean {

    private List<CategoryBean> category;
    private List<ItemsBean> items;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class CategoryBean {

        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }

    public static class ItemsBean {

        private String img;
        private String price;
        private String title;
        private String make;
        /**
         * Starts at 0 unless assigned, so a 0 here cannot be told apart from a missing value.
         */
        private int is_item;
        /**
         * Item ids are strings, unlike the int ids in some other beans of this package.
         */
        private String id;

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String getMake() {
            return make;
        }

        public int getIs_item() {
            return is_item;
        }

        public String getId() {
            return id;
        }
    }
}
