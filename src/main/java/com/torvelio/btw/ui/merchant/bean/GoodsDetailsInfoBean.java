/*
 * Holds the details of one goods item: parameter rows (GoodsParamBean), sku rows (GoodsSkuBean),
 * two image lists of GoodsDetailsImgBean, category and brand id-name pairs, and pricing via
 * price_type with price and pricerange. Only getters exist, so every field stays as filled from
 * outside, and any list may be null.
 */
package com.torvelio.btw.ui.merchant.bean;

import java.util.List;

public class GoodsDetailsInfoBean {

    private List<GoodsParamBean> params;
    private List<GoodsSkuBean> sku;
    /**
     * cate_id and cate_name, like brand_id and brand_name, are separate strings; nothing here
     * keeps each pair consistent.
     */
    private String cate_name;
    private String title;
    private String cost_price;
    private List<GoodsDetailsImgBean> adpics;
    private String cate_id;
    private String brand_id;
    private String brand_name;
    private String price_type;
    private String minorder;
    private String price;
    private PriceRangeBean pricerange;
    private List<GoodsDetailsImgBean> infopics;

    public List<GoodsParamBean> getParams() {
        return params;
    }

    public List<GoodsSkuBean> getSku() {
        return sku;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getTitle() {
        return title;
    }

    public String getCost_price() {
        return cost_price;
    }

    public List<GoodsDetailsImgBean> getAdpics() {
        return adpics;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getMinorder() {
        return minorder;
    }

    public String getPrice() {
        return price;
    }

    public PriceRangeBean getPricerange() {
        return pricerange;
    }

    public List<GoodsDetailsImgBean> getInfopics() {
        return infopics;
    }
}
