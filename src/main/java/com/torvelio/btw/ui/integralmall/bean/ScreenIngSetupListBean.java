/*
 * One filter group: keyword, color, type, name, id, a righttext and a list of ValueBean options.
 * righttext on the group and check on each option are the only fields with setters, so they are
 * the state that can change after the bean is filled.
 */
package com.torvelio.btw.ui.integralmall.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class ScreenIngSetupListBean extends ErrorMsgBean {

    private String keyword;
    private String color;
    private List<ValueBean> value;
    private String type;
    private String name;
    private String righttext;
    private String id;

    public String getKeyword() {
        return keyword;
    }

    public String getColor() {
        return color;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getRighttext() {
        return righttext;
    }

    public void setRighttext(String righttext) {
        this.righttext = righttext;
    }

    public String getId() {
        return id;
    }

    /**
     * One option with name, id, count and a minPrice and maxPrice pair held as strings. check is
     * an int, 0 by default until setCheck changes it.
     */
    public static class ValueBean {

        private int check;
        private String name;
        private int count;
        private String id;
        private String minPrice;
        private String maxPrice;

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public String getId() {
            return id;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }
    }
}
