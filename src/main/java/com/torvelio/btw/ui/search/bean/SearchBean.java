/*
 * Holds one search result as read-only strings with a nested list of LabelBean tags. Price, sales,
 * praise rate and minimum order are text, so sorting or comparing by them needs parsing. The label
 * list is returned as stored, so changing a LabelBean's select flag changes this result's data.
 */
package com.torvelio.btw.ui.search.bean;

import java.util.List;

public class SearchBean {

    private String img;
    private String name;
    /**
     * Flag string; callers compare its text themselves.
     */
    private String is_integrity;
    private String shop_type;
    private String praise_rate;
    private String sales;
    /**
     * May be null or empty; callers check before building tag views from it.
     */
    private List<LabelBean> label;
    private String title;
    private String price;
    private String minorder;
    private String serviceArea;
    private String id;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getIs_integrity() {
        return is_integrity;
    }

    public String getShop_type() {
        return shop_type;
    }

    public String getPraise_rate() {
        return praise_rate;
    }

    public String getSales() {
        return sales;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getMinorder() {
        return minorder;
    }

    public String getServiceArea() {
        return serviceArea;
    }

    public String getId() {
        return id;
    }
}
