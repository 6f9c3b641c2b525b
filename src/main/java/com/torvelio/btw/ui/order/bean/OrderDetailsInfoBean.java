/*
 * Holds one order's detail record as strings, covering amounts, payment type, time, recipient and
 * address, status, shop name and memo. It also carries refund data with its pictures and the
 * is_after flag. Almost every accessor passes its field through unchanged. getMemos substitutes
 * placeholder text for an empty memo, and notApplyAfterSale turns is_after into a boolean.
 */
package com.torvelio.btw.ui.order.bean;

import com.yang.base.utils.StringUtil;

import java.util.List;

public class OrderDetailsInfoBean {

    /**
     * Amounts such as balance, reduce, money and fare stay unparsed strings, so callers convert
     * them and must expect null for any field the data did not include.
     */
    private String balance, reduce, order_sn, id, shop_id, money, fare, zftype, add_time,
            shperson, shmobile, saddress, status, shopname, memos ;

    /**
     * Refund status, memo, reason and amount for the order; is_after is read by notApplyAfterSale.
     */
    private String xftype, refund_status, refund_memos, refund_reason, refund_money, is_after;
    /**
     * Images attached to the refund; the getter returns this list itself, so changes a caller
     * makes to it show up here, and it is null if never set.
     */
    private List<OrderDetailsImgBean> refund_pics;

    private String c_status;

    public String getC_status() {
        return c_status;
    }

    public void setC_status(String c_status) {
        this.c_status = c_status;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getZftype() {
        return zftype;
    }

    public void setZftype(String zftype) {
        this.zftype = zftype;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getShperson() {
        return shperson;
    }

    public void setShperson(String shperson) {
        this.shperson = shperson;
    }

    public String getShmobile() {
        return shmobile;
    }

    public void setShmobile(String shmobile) {
        this.shmobile = shmobile;
    }

    public String getSaddress() {
        return saddress;
    }

    public void setSaddress(String saddress) {
        this.saddress = saddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * When StringUtil.isEmpty reports memos as empty, this returns 无 ("none"), so the display
     * always gets some text. Any other memo, for example "fragile", is returned unchanged.
     */
    public String getMemos() {
        return StringUtil.isEmpty(memos) ? "无" : memos;
    }

    public void setMemos(String memos) {
        this.memos = memos;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getXftype() {
        return xftype;
    }

    public void setXftype(String xftype) {
        this.xftype = xftype;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_memos() {
        return refund_memos;
    }

    public void setRefund_memos(String refund_memos) {
        this.refund_memos = refund_memos;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public List<OrderDetailsImgBean> getRefund_pics() {
        return refund_pics;
    }

    public void setRefund_pics(List<OrderDetailsImgBean> refund_pics) {
        this.refund_pics = refund_pics;
    }

    public String getIs_after() {
        return is_after;
    }

    public void setIs_after(String is_after) {
        this.is_after = is_after;
    }

    /**
     * True only when is_after is exactly "0". Null, "1" or any other value gives false, so an
     * unset flag never counts as "0".
     */
    public boolean notApplyAfterSale(){

        return "0".equals(is_after);
    }
}
