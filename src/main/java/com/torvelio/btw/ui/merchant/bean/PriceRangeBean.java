/*
 * Holds up to three quantity-tiered prices for one item, where tier N starts at numN pieces and
 * costs priceN. The three prompt methods turn the thresholds into labels. Tier one spans num1 to
 * num2-1, tier two spans num2 to num3-1, and tier three is open-ended from num3. The quantities
 * stay Strings and are converted with StringUtil.getInteger only inside the prompts.
 */
package com.torvelio.btw.ui.merchant.bean;

import com.yang.base.utils.StringUtil;

/**
 * <p>描述：商家 - 店铺 - 商品详情 - 价格区间实体类</p>
 */
public class PriceRangeBean {

    private String id;
    private String item_id;
    private String num1;
    private String price1;

    private String num2;
    private String price2;

    private String num3;
    private String price3;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getPrice1() {
        return price1;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getNum3() {
        return num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }

    public String getPrice3() {
        return price3;
    }

    public void setPrice3(String price3) {
        this.price3 = price3;
    }

    /**
     * 根据规则计算得到价格区间1对应数量提示语
     */
    public String getNumPromptOne() {
        int num1Int = StringUtil.getInteger(num1);
        // The upper bound is one below the next tier's start. For example, num1 1 and num2 10 give
        // 1 and 9, so the label is 1-9件. With num2 2, both bounds are 1 and the label is just 1件.
        int num2Int = StringUtil.getInteger(num2) - 1;
        return num1Int == num2Int ? num1Int + "件" : num1Int + "-" + num2Int + "件";
    }

    /**
     * 根据规则计算得到价格区间2对应数量提示语
     */
    public String getNumPromptTwo() {
        int num2Int = StringUtil.getInteger(num2);
        // Follows the same rule as tier one, with the bound taken as num3 minus one.
        int num3Int = StringUtil.getInteger(num3) - 1;
        return num2Int == num3Int ? num2Int + "件" : num2Int + "-" + num3Int + "件";
    }

    /**
     * 根据规则计算得到价格区间3对应数量提示语
     */
    public String getNumPromptThree() {
        // Concatenates the raw num3 string without parsing it.
        return "≥" + num3 + "件";
    }
}
