/*
 * Carries a store's goods reply on top of what ErrorMsgBean holds: two category lists and two
 * listing lists. The service pair reuses the same row types as the item pair.
 */
package com.torvelio.btw.ui.supply.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class StoreGoodBean extends ErrorMsgBean {

    private List<ItemcateBean> itemcate;
    private List<ItemlistBean> itemlist;
    /**
     * Uses the same ItemcateBean type as itemcate, so code that shows categories can take either
     * list.
     */
    private List<ItemcateBean> servicecate;
    private List<ItemlistBean> servicelist;

    public List<ItemcateBean> getItemcate() {
        return itemcate;
    }

    public List<ItemlistBean> getItemlist() {
        return itemlist;
    }

    public List<ItemcateBean> getServicecate() {
        return servicecate;
    }

    public List<ItemlistBean> getServicelist() {
        return servicelist;
    }

    /**
     * The only row type with setters, so a category entry can also be built or edited by the
     * caller, not just parsed.
     */
    public static class ItemcateBean {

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

    public static class ItemlistBean {

        private String img;
        private String title;
        private String price;
        private String salesStr;
        private String id;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getSalesStr() {
            return salesStr;
        }

        public String getId() {
            return id;
        }
    }
}
