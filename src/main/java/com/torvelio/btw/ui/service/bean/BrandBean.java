/*
 * Extends ErrorMsgBean with one brand's logo, name, description, focus flag and id, plus a nested
 * list of GoodsBean entries that each hold a price string, an image and an id. All values are
 * read-only and returned as stored.
 */
package com.torvelio.btw.ui.service.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class BrandBean extends ErrorMsgBean {

    private List<GoodsBean> items;
    private String logo;
    private String true_name;
    private String desc;
    /**
     * The only int field, so it reads 0 when absent, while the string fields stay null.
     */
    private int is_focus;
    private String id;

    public List<GoodsBean> getItems() {
        return items;
    }

    public String getLogo() {
        return logo;
    }

    public String getTrue_name() {
        return true_name;
    }

    public String getDesc() {
        return desc;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public String getId() {
        return id;
    }

    /**
     * One goods entry; sell_price is text and needs parsing for arithmetic.
     */
    public static class GoodsBean {

        private String sell_price;
        private String img;
        private String id;

        public String getSell_price() {
            return sell_price;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }
}
