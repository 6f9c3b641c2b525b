/*
 * String codes and keys shared across the app: user types, warehouse versus on-sale goods, batch
 * action labels, order status codes and after-sale status codes. As interface fields they are
 * implicitly public static final compile-time constants. That lets CommonUtil.getOrderStatus use
 * the order codes directly as switch labels.
 */
package com.torvelio.btw.utils;

public interface ConstantApp {
    /** 用户类型：个人 */
    String USER_PERSON = "1";
    /** 用户类型：商户 */
    String USER_MERCHANT = "2";
    /** 用户类型 */
    String USER_TYPE = "USER_TYPE";
    /** 仓库中的商品 */
    String IS_DEPOT_IN_WAREHOUSE = "1";
    /** 售卖中的商品 */
    String IS_DEPOT_SELL_ING = "2";
    /** 网络图片开头 */
    String NET_IMAGE_START = "http://";

    String BATCH_WARNING = "批量预警";
    String BATCH_OUT = "批量出库";
    String BATCH_INTO = "批量入库";
    String BATCH_DELETE = "批量删除";
    String BATCH_SELL = "批量下架";
    String BATCH_ADDED = "批量上架";
    String GOODS_EDIT_SAVE = "GOODS_EDIT_SAVE";
    String GOODS_EDIT_SAVE_AND_ADDED = "GOODS_EDIT_SAVE_AND_ADDED";
    String CART_ONE = "cart_one";
    String CART_TWO = "cart_two";
    String STAT_TYPE = "stat_type";
    /** 订单各种状态(0:待付款 1待发货 2待收货 3待评价 4 已完成 9已取消  10退款成功) */
    String ORDER_STATUS_WAIT_PAY = "0";
    /**
     * Together with 0 for awaiting payment, the order codes run 0 to 4 and then jump to 9 and 10;
     * getOrderStatus returns any other value unchanged.
     */
    String ORDER_STATUS_SEND_OUT = "1";
    String ORDER_STATUS_RECEIVING = "2";
    String ORDER_STATUS_EVALUATE = "3";
    String ORDER_STATUS_COMPLETED = "4";
    String ORDER_STATUS_CANCELED = "9";
    String ORDER_STATUS_REFUND_SUC = "10";

    String SHOP_ID = "SHOP_ID";
    String KEY = "key";
    String LEVEL    = "level";

    /**
     * 售后状态 0:未申请  1:退款中  2 :退款成功  3 退款失败 4 取消申请
     * 11 退货退款中 12 同意退货退款  13 退货退款买家已发货 14 退款成功 15卖家拒绝退货退款  16 买家取消退货退款申请
     * 21 换货中  22 商家同意换货 23 换货买家已发货  24 换货卖家确认收货 25 换货卖家已发货  26 换货成功 27 卖家拒绝换货 28买家取消换货申请
     */
    String AFTER_SALE_NOT = "0";
    /**
     * These values match the string literals in CommonUtil.getAfterSaleState and
     * getAfterSaleStateTwo, so changing a code here means changing it there too. Codes 2 and 14
     * both map to the successful-refund label.
     */
    String AFTER_SALE_REJECT = "3";
    String AFTER_SALE_PASS = "2";
    String AFTER_SALE_ING = "1";
    String AFTER_SALE_CANCEL = "4";
    String AFTER_SALE_GOOD_ING = "11";
    String AFTER_SALE_GOOD_PASS  = "12";
    String AFTER_SALE_GOOD_DELIVER  = "13";
    String AFTER_SALE_GOOD_CONFIRM  = "14";
    String AFTER_SALE_GOOD_REJECT  = "15";
    String AFTER_SALE_GOOD_CANCEL  = "16";
    String AFTER_SALE_EXCHANGE_IMG = "21";
    String AFTER_SALE_EXCHANGE_PASS = "22";
    String AFTER_SALE_EXCHANGE_CDELIVER = "23";
    String AFTER_SALE_EXCHANGE_CONFIRM = "24";
    String AFTER_SALE_EXCHANGE_SHIPPED = "25";
    String AFTER_SALE_EXCHANGE_RECEIPT = "26";
    String AFTER_SALE_EXCHANGE_REFUSE = "27";
    String AFTER_SALE_EXCHANGE_ = "28";

}
