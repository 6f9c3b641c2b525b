/*
 * Extends ErrorMsgBean with a list of service rows and a list of categories. Rows are read-only,
 * while categories have setters, so a caller can build or rename category entries in code. Both
 * lists are returned as stored and are null when absent.
 */
package com.torvelio.btw.ui.service.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class ServiceListBean extends ErrorMsgBean {

    private List<ListBean> list;
    private List<CateAllBean> cateAll;

    public List<ListBean> getList() {
        return list;
    }

    public List<CateAllBean> getCateAll() {
        return cateAll;
    }

    /**
     * Unlike ListBean, it has setters, so entries can be created or edited in code.
     */
    public static class CateAllBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One service row: title, price, city, area, image and id, all as read-only text.
     */
    public static class ListBean {

        private String title;
        private String price;
        private String city;
        private String area;
        private String img;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }
}
