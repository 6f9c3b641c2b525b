/*
 * Holds the settlement reply for a checkout: coupons, an invoice, the delivery address, the user,
 * payment methods, one block per seller with its items, named price rows, and count, total and
 * credit text. Most fields are read-only. Each seller block, however, has setters for take_id,
 * remark, delivery_id and type, and the invoice has setters for all its fields, so choices can be
 * written back onto the held objects. The coupon and invoice types implement Serializable for
 * standard Java serialization.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.io.Serializable;
import java.util.List;

public class SettlementBean extends ErrorMsgBean {

    /**
     * The element type is the lowercase class coupons declared at the end of this class.
     */
    private List<coupons> coupons;
    private InvoiceBean invoice;
    private AddressBean address;
    private UserBean user;
    private List<PayBean> pay;
    /**
     * Elements are edited in place through their setters, so changes show wherever this same list
     * is read.
     */
    private List<CartSettlementBean> cartSettlement;
    private List<PriceListBean> priceList;
    private String count;
    private String totalPrice;
    /**
     * is_address is an int, so a missing value reads as 0; the code here does not define what each
     * value means.
     */
    private int is_address;
    /**
     * credit_amount and credit_tips are plain strings with no setters, so they keep the value they
     * arrived with.
     */
    private String credit_amount;
    private String credit_tips;

    public List<coupons> getCoupons() {
        return coupons;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public AddressBean getAddress() {
        return address;
    }

    public UserBean getUser() {
        return user;
    }

    public List<PayBean> getPay() {
        return pay;
    }

    public List<CartSettlementBean> getCartSettlement() {
        return cartSettlement;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public String getCount() {
        return count;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public int getIs_address() {
        return is_address;
    }

    public String getCredit_amount() {
        return credit_amount;
    }

    public String getCredit_tips() {
        return credit_tips;
    }

    public static class AddressBean {

        /**
         * id is an int here, while SelectReceiviongAddressBean holds its address id as a string,
         * so comparing the two needs a conversion.
         */
        private int id;
        private String accept_name;
        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;

        public int getId() {
            return id;
        }

        public String getAccept_name() {
            return accept_name;
        }

        public String getMobile() {
            return mobile;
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

        public String getAddress() {
            return address;
        }
    }

    public static class CartSettlementBean {

        /**
         * take_id, delivery_id and type are ints with setters, so each starts at 0 when absent and
         * stays 0 until a setter changes it.
         */
        private int take_id;
        /**
         * The chosen delivery method, an item like those of DeliveryBean.delivery.
         */
        private DeliveryBean.DeliveryDetailsBean delivery;
        private int seller_id;
        /**
         * remark is the one string in this block with a setter; every other string keeps the value
         * it arrived with.
         */
        private String remark;
        private String subTotal;
        private String seller_name;
        private String deliveryName;
        private List<ItemBean> item;
        private int delivery_id;
        private int type;

        public int getTake_id() {
            return take_id;
        }

        public void setTake_id(int take_id) {
            this.take_id = take_id;
        }

        public DeliveryBean.DeliveryDetailsBean getDelivery() {
            return delivery;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSubTotal() {
            return subTotal;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public int getDelivery_id() {
            return delivery_id;
        }

        public void setDelivery_id(int delivery_id) {
            this.delivery_id = delivery_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One cart item of the seller: quantity, sell price, image and name, as strings.
         */
        public static class ItemBean {

            private String num;
            private String sell_price;
            private String img;
            private String name;

            public String getNum() {
                return num;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Every invoice field has a getter and a setter, and the class is Serializable, so an edited
     * invoice keeps its edits when passed on; type is an int and starts at 0.
     */
    public static class InvoiceBean implements Serializable {

        private String telphone;
        private String email;
        private String company_name;
        private String taxcode;
        private String look;
        private int type;

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getTaxcode() {
            return taxcode;
        }

        public void setTaxcode(String taxcode) {
            this.taxcode = taxcode;
        }

        public String getLook() {
            return look;
        }

        public void setLook(String look) {
            this.look = look;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One payment method: name, class_name, description and id, all read-only.
     */
    public static class PayBean {

        private String name;
        private String class_name;
        private String description;
        private String id;

        public String getName() {
            return name;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * A name/price pair, so the reply can carry any number of named price lines in order.
     */
    public static class PriceListBean {

        private String name;
        private String price;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * One coupon: validity start and end, price, custom, name, notice and tips as strings, an
     * isAvailable flag and an int id.
     */
    public static class coupons implements Serializable {

        private String start;
        private String end;
        private String price;
        private String custom;
        private String name;
        private String notice;
        private String tips;
        /**
         * A boolean, so a missing flag reads as false and the coupon counts as not available.
         */
        private boolean isAvailable;
        private int id;

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public String getPrice() {
            return price;
        }

        public String getCustom() {
            return custom;
        }

        public String getName() {
            return name;
        }

        public String getNotice() {
            return notice;
        }

        public String getTips() {
            return tips;
        }

        /**
         * The getter is named isIsAvailable, built from the field name isAvailable, so code that
         * reads availability must call it by that name.
         */
        public boolean isIsAvailable() {
            return isAvailable;
        }

        public int getId() {
            return id;
        }
    }
}
