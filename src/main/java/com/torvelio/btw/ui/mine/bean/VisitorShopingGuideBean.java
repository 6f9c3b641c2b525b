/*
 * Models a visitor and shopping-guide reply: today's totals and a comparison object, lists of
 * today's and past visitors, goods and guide rows, and a bottom tip. Every nested type is a static
 * class, so it can be built without an outer instance. Absent lists stay null rather than empty,
 * and counts such as visitor and pv arrive as strings.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class VisitorShopingGuideBean extends ErrorMsgBean {

    private TodayBean today;
    private String bottomTips;
    /**
     * is_compare is an int beside the compare object, so an absent key reads as 0 while compare
     * itself stays null.
     */
    private int is_compare;
    private CompareBean compare;
    private List<TodayVisitorBean> todayVisitor;
    private List<GoodsBean> goods;
    private List<HistoryVisitorBean> historyVisitor;
    private List<GuideBean> guide;

    public TodayBean getToday() {
        return today;
    }

    public String getBottomTips() {
        return bottomTips;
    }

    public int getIs_compare() {
        return is_compare;
    }

    public CompareBean getCompare() {
        return compare;
    }

    public List<TodayVisitorBean> getTodayVisitor() {
        return todayVisitor;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<HistoryVisitorBean> getHistoryVisitor() {
        return historyVisitor;
    }

    public List<GuideBean> getGuide() {
        return guide;
    }

    /**
     * Holds the visitor and pv figures for comparison, both strings that the caller parses if it
     * needs numbers.
     */
    public static class CompareBean {

        private String visitor;
        private String pv;

        public String getVisitor() {
            return visitor;
        }

        public String getPv() {
            return pv;
        }
    }

    /**
     * One goods row. is_tj is its only int, so it defaults to 0 when absent, while price and sales
     * stay unparsed strings.
     */
    public static class GoodsBean {

        private String sales;
        private int is_tj;
        private String img;
        private String title;
        private String price;
        private String make;
        private String url;

        public String getSales() {
            return sales;
        }

        public int getIs_tj() {
            return is_tj;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getMake() {
            return make;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * One guide row keyed by a time string, with its own pv and visitor strings.
     */
    public static class GuideBean {

        private String time;
        private String pv;
        private String visitor;

        public String getTime() {
            return time;
        }

        public String getPv() {
            return pv;
        }

        public String getVisitor() {
            return visitor;
        }
    }

    /** A visitor row of the history list: the same fields as a row of today's list. */
    public static class HistoryVisitorBean extends TodayVisitorBean {
    }

    /**
     * Today's totals with a tips string: the same pv and visitor strings as a guide row, but with
     * no time.
     */
    public static class TodayBean {

        private String visitor;
        private String pv;
        private String tips;

        public String getVisitor() {
            return visitor;
        }

        public String getPv() {
            return pv;
        }

        public String getTips() {
            return tips;
        }
    }

    /**
     * One visitor row. HistoryVisitorBean inherits every field from it, so a field added here
     * appears in both lists. is_agent is a string flag, not a boolean.
     */
    public static class TodayVisitorBean {

        private String nickname;
        private String price;
        private String name;
        private String time;
        private String is_agent;
        private String goods_title;
        private String img;
        private String head;

        public String getNickname() {
            return nickname;
        }

        public String getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public String getIs_agent() {
            return is_agent;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public String getImg() {
            return img;
        }

        public String getHead() {
            return head;
        }
    }
}
