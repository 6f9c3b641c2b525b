/*
 * Aggregates one summary response: a user object, an advert, a fans list, a money detail block,
 * teaching menu and news lists, activities, a tip string, an order count block and a money series.
 * Each part is a read-only nested bean or list. Most values are strings, but MoneyBean holds money
 * and count as float and OrderBean holds four int counters, so those are the only parts ready for
 * arithmetic or charting without parsing. Nested objects and lists have no initializers and stay
 * null unless filled.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class DistributionBean extends ErrorMsgBean {

    private UserBean user;
    private AdvertBean advert;
    private List<FansBean> fans;
    private MoneyDetailBean moneyDetail;
    private List<TeachMenuBean> teachMenu;
    private List<ActivityBean> activity;
    private String tips;
    private OrderBean order;
    private List<TeachNewsBean> teachNews;
    private List<MoneyBean> money;

    public UserBean getUser() {
        return user;
    }

    public AdvertBean getAdvert() {
        return advert;
    }

    public List<FansBean> getFans() {
        return fans;
    }

    public MoneyDetailBean getMoneyDetail() {
        return moneyDetail;
    }

    public List<TeachMenuBean> getTeachMenu() {
        return teachMenu;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public String getTips() {
        return tips;
    }

    public OrderBean getOrder() {
        return order;
    }

    public List<TeachNewsBean> getTeachNews() {
        return teachNews;
    }

    public List<MoneyBean> getMoney() {
        return money;
    }

    /**
     * An activity entry with image, name, subtitle and a color string.
     */
    public static class ActivityBean {

        private String image;
        private String name;
        private String subTitle;
        /**
         * Kept as text; converting it to a color value is up to the caller, and a malformed string
         * fails only there.
         */
        private String color;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getColor() {
            return color;
        }
    }

    public static class AdvertBean {

        private String image;

        public String getImage() {
            return image;
        }
    }

    /**
     * A fan entry holds only a head value.
     */
    public static class FansBean {

        private String head;

        public String getHead() {
            return head;
        }
    }

    /**
     * One point of a money series: a time label with float money and count.
     */
    public static class MoneyBean {

        private String time;
        /**
         * A float keeps about seven significant digits: 123456.78 is stored as 123456.78125, so
         * format to two decimals for display.
         */
        private float money;
        private float count;

        public String getTime() {
            return time;
        }

        public float getMoney() {
            return money;
        }

        public float getCount() {
            return count;
        }
    }

    /**
     * All money detail values, including total, earning and balance, are strings and need parsing
     * before sums.
     */
    public static class MoneyDetailBean {

        private String sales;
        private String spokesman_tips;
        private String total;
        private String earning;
        private String balance;

        public String getSales() {
            return sales;
        }

        public String getSpokesman_tips() {
            return spokesman_tips;
        }

        public String getTotal() {
            return total;
        }

        public String getEarning() {
            return earning;
        }

        public String getBalance() {
            return balance;
        }
    }

    /**
     * Four order counters; each starts at 0 unless assigned.
     */
    public static class OrderBean {

        private int payment;
        private int receiving;
        private int complete;
        private int refund;

        public int getPayment() {
            return payment;
        }

        public int getReceiving() {
            return receiving;
        }

        public int getComplete() {
            return complete;
        }

        public int getRefund() {
            return refund;
        }
    }

    /**
     * A menu entry with an image and a name.
     */
    public static class TeachMenuBean {

        private String image;
        private String name;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A news entry holds only a title, with no id.
     */
    public static class TeachNewsBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }
}
