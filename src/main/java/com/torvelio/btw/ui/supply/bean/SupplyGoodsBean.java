/*
 * Models one supply goods record: id, title, price and price-range data, stock, minimum order,
 * preview and detail images, params, SKUs, cart and collect state, and contact fields. It
 * implements Parcelable, but only six contact and image strings cross a Parcel, so every other
 * field comes back null on the receiving side. Several getters turn a null field into an empty
 * string, so views can bind those values without null checks.
 */
package com.torvelio.btw.ui.supply.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvelio.btw.ui.merchant.bean.GoodsDetailsImgBean;
import com.torvelio.btw.ui.merchant.bean.GoodsParamBean;
import com.torvelio.btw.ui.merchant.bean.GoodsSkuBean;
import com.torvelio.btw.ui.merchant.bean.PriceRangeBean;

import java.util.List;

public class SupplyGoodsBean implements Parcelable {
    private String id;//商品id
    private String title;//商品名称
    private String price;//商品价格
    private String minorder;//起批量（至少购买量）
    private String price_type;//有无区间价格
    private String inventory;//剩余库存
    private String shop_id;//所属商铺id
    private String cate_id;//所属分类id
    private String valid;
    private String hits;
    /**
     * Only one PriceRangeBean is kept here, and p_range stores every range as one unparsed string.
     */
    private PriceRangeBean pricerange;//区间价格（默认第一个）
    private List<GoodsDetailsImgBean> adpics;//商品预览图
    private List<GoodsDetailsImgBean> infopics;//商品详情图
    private String p_range;//所有区间价格
    private String is_collect;//是否收藏
    private String cart_num;//进货车商品数量
    private String delivery_place;//发货地址
    private String qq;//客服QQ
    private String lxrmobile;//客服电话
    private String is_coupons; //是否传使用优惠券
    private String avatar;//用户头像
    private String wximg;//微信二维码
    private String wxnumber;//微信号
    private String wxnickname;//微信昵称
    private String shop_img;
    private List<GoodsParamBean> params;//商品参数
    private List<GoodsSkuBean> sku;//商品SKU

    public String getIs_coupons() {
        return is_coupons;
    }

    public void setIs_coupons(String is_coupons) {
        this.is_coupons = is_coupons;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }

    /**
     * Returns "" instead of null. The getters for wxnumber, wximg, avatar, hits and valid follow
     * the same pattern, while the other getters can return null.
     */
    public String getWxnickname() {
        return wxnickname==null?"":wxnickname;
    }

    public void setWxnickname(String wxnickname) {
        this.wxnickname = wxnickname;
    }

    public String getWxnumber() {
        return wxnumber==null?"":wxnumber;
    }

    public void setWxnumber(String wxnumber) {
        this.wxnumber = wxnumber;
    }

    public String getWximg() {
        return wximg==null?"":wximg;
    }

    public void setWximg(String wximg) {
        this.wximg = wximg;
    }

    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHits() {
        return hits == null ? "" : hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getValid() {
        return valid == null ? "" : valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMinorder() {
        return minorder;
    }

    public void setMinorder(String minorder) {
        this.minorder = minorder;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public PriceRangeBean getPricerange() {
        return pricerange;
    }

    public void setPricerange(PriceRangeBean pricerange) {
        this.pricerange = pricerange;
    }

    public String getP_range() {
        return p_range;
    }

    public void setP_range(String p_range) {
        this.p_range = p_range;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getCart_num() {
        return cart_num;
    }

    public void setCart_num(String cart_num) {
        this.cart_num = cart_num;
    }

    public String getDelivery_place() {
        return delivery_place;
    }

    public void setDelivery_place(String delivery_place) {
        this.delivery_place = delivery_place;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getLxrmobile() {
        return lxrmobile;
    }

    public void setLxrmobile(String lxrmobile) {
        this.lxrmobile = lxrmobile;
    }

    public List<GoodsDetailsImgBean> getAdpics() {
        return adpics;
    }

    public void setAdpics(List<GoodsDetailsImgBean> adpics) {
        this.adpics = adpics;
    }

    public List<GoodsDetailsImgBean> getInfopics() {
        return infopics;
    }

    public void setInfopics(List<GoodsDetailsImgBean> infopics) {
        this.infopics = infopics;
    }

    public List<GoodsParamBean> getParams() {
        return params;
    }

    public void setParams(List<GoodsParamBean> params) {
        this.params = params;
    }

    public List<GoodsSkuBean> getSku() {
        return sku;
    }

    public void setSku(List<GoodsSkuBean> sku) {
        this.sku = sku;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only six strings, in a fixed order that the Parcel constructor reads back one for
     * one. A new field must be added at the same position in both places, or the values shift into
     * the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lxrmobile);
        dest.writeString(this.wxnickname);
        dest.writeString(this.wxnumber);
        dest.writeString(this.wximg);
        dest.writeString(this.avatar);
        dest.writeString(this.shop_img);
    }

    /**
     * Reads the six strings in write order, with lxrmobile first and shop_img last. Fields that
     * are not written, such as id, price and the image lists, stay null, so a bean passed through
     * an Intent or Bundle loses them.
     */
    protected SupplyGoodsBean(Parcel in) {
        this.lxrmobile = in.readString();
        this.wxnickname = in.readString();
        this.wxnumber = in.readString();
        this.wximg = in.readString();
        this.avatar = in.readString();
        this.shop_img = in.readString();
    }

    /**
     * Required by the Parcelable contract: the framework calls createFromParcel to rebuild a bean
     * and newArray to size typed arrays.
     */
    public static final Creator<SupplyGoodsBean> CREATOR = new Creator<SupplyGoodsBean>() {
        @Override
        public SupplyGoodsBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, the only constructor declared in this
            // class.
            return new SupplyGoodsBean(source);
        }

        @Override
        public SupplyGoodsBean[] newArray(int size) {
            // Allocates an empty array of the given length for the framework to fill.
            return new SupplyGoodsBean[size];
        }
    };
}
