/*
 * Holds the benefits reply: total and earning amounts and a tips text as strings, plus a list of
 * money entries, each with image, title, subtitle and type.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class MyBenefitsBean extends ErrorMsgBean {

    private String total;
    private String earning;
    private String tips;
    private List<MoneyBean> money;

    public String getTotal() {
        return total;
    }

    public String getEarning() {
        return earning;
    }

    public String getTips() {
        return tips;
    }

    public List<MoneyBean> getMoney() {
        return money;
    }

    public static class MoneyBean {

        private String image;
        private String title;
        private String subTitle;
        /**
         * All four entry fields are read-only strings, so an entry's type must be compared as
         * text.
         */
        private String type;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getType() {
            return type;
        }
    }
}
