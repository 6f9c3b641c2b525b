/*
 * Holds a list of delivery options, a list of take entries with contact and address fields, and a
 * top-level type and id. The nested ids and DeliveryDetailsBean.type are ints, while the top-level
 * type and id are strings, so comparing a top-level value with a nested one needs a conversion,
 * for example parsing "2" before matching it against an option whose type is 2.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class DeliveryBean extends ErrorMsgBean {

    private List<DeliveryDetailsBean> delivery;
    private List<TakeBean> take;
    private String type;
    private String id;

    public List<DeliveryDetailsBean> getDelivery() {
        return delivery;
    }

    public List<TakeBean> getTake() {
        return take;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public static class DeliveryDetailsBean {

        private String name;
        /**
         * Starts at 0 unless assigned, so 0 cannot be told apart from a missing type.
         */
        private int type;
        private int id;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * A take entry: contact name and mobile with province, city, area and address kept separate;
     * joining them into one line is left to callers.
     */
    public static class TakeBean {

        private String mobile;
        private String province;
        private String city;
        private String area;
        private String address;
        private String name;
        /**
         * An int id, unlike the string id at the top level.
         */
        private int id;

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

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
