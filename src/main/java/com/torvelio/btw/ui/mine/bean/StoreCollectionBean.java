/*
 * Serves as one type for several levels of a collection response: an object can hold goods and
 * seller lists whose elements are again this type. Any field not set stays null, or zero for the
 * two ints. The check flag is plain state with a getter and setter, so a list can mark items as
 * selected on the objects themselves, and the mark lasts only as long as those objects. All
 * accessors pass values through unchanged.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class StoreCollectionBean extends ErrorMsgBean {

    /**
     * Defaults to false, and nothing here resets it, so a selection holds until setCheck is called
     * again or the object is dropped.
     */
    boolean check;
    /**
     * Both lists are null until set, so iterating them needs a null check.
     */
    List<StoreCollectionBean> goods;
    List<StoreCollectionBean> seller;
    String rid;
    String sales;
    /**
     * id is an int while rid and product_id are strings, so comparing ids across these fields
     * needs a conversion.
     */
    int id;
    String name,focus,true_name;
    /**
     * Prices are kept as strings, so sorting or summing them needs parsing first; compared as
     * text, "10" sorts before "9".
     */
    String sell_price,make_price;
    String img;

    String logo,market_price,is_commission,store_nums,commend,product_id;
    /**
     * An int, so it reads 0 when not set.
     */
    int is_vip;

    String evaluation;//    评价次数
    String is_evaluation;//    商品评分(四舍五入),
    /**
     * A separate string beside is_evaluation; nothing here keeps the two consistent.
     */
    String rating;
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<StoreCollectionBean> getGoods() {
        return goods;
    }

    public void setGoods(List<StoreCollectionBean> goods) {
        this.goods = goods;
    }

    public List<StoreCollectionBean> getSeller() {
        return seller;
    }

    public void setSeller(List<StoreCollectionBean> seller) {
        this.seller = seller;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getMake_price() {
        return make_price;
    }

    public void setMake_price(String make_price) {
        this.make_price = make_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getIs_commission() {
        return is_commission;
    }

    public void setIs_commission(String is_commission) {
        this.is_commission = is_commission;
    }

    public String getStore_nums() {
        return store_nums;
    }

    public void setStore_nums(String store_nums) {
        this.store_nums = store_nums;
    }

    public String getCommend() {
        return commend;
    }

    public void setCommend(String commend) {
        this.commend = commend;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getIs_evaluation() {
        return is_evaluation;
    }

    public void setIs_evaluation(String is_evaluation) {
        this.is_evaluation = is_evaluation;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
