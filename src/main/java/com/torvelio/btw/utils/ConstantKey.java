/*
 * String keys for values carried between screens, such as address, brand, category, product type,
 * status, price and a start and end time. Each key's value equals its constant name.
 */
package com.torvelio.btw.utils;

/**
 * Description: 跳转携带的KEY常量
 *
 */
public interface ConstantKey {
    String RESULT_ADDRESS = "RESULT_ADDRESS";
    String RESULT_WL_COMPANY = "RESULT_WL_COMPANY";
    String RESULT_BRAND_ID = "RESULT_BRAND_ID";
    String RESULT_BRAND_NAME = "RESULT_BRAND_NAME";
    String RESULT_CATETITLE_NAME = "RESULT_CATETITLE_NAME";
    String RESULT_CATE_ID = "RESULT_CATE_ID";
    String RESULT_CATE_NAME = "RESULT_CATE_NAME";
    String RESULT_SELECT_GOODS_ID = "RESULT_SELECT_GOODS_ID";
    String PRODUCT_TYPE = "PRODUCT_TYPE";
    /**接单状态*/
    String STATUS = "STATUS";
    String PRICE = "PRICE";
    String DOUBLE_TIME_START = "DOUBLE_TIME_START";
    String DOUBLE_TIME_END = "DOUBLE_TIME_END";
}
