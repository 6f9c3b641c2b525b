/*
 * Models a response with three parts. The ListBean holds head, title, content, sku entries and
 * images. The BuyBean holds head, name and provinceArea. Finally there is a list of SupplierBean
 * rows, each with name, price, status and id. The field list holds a single ListBean, not a List.
 * No field is assigned here, so each getter returns null until filled from outside.
 */
package com.torvelio.btw.ui.merchant.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class MineQuoteOrderDetailsBean extends ErrorMsgBean {

    private ListBean list;
    private BuyBean buy;
    private List<SupplierBean> supplier;

    public ListBean getList() {
        return list;
    }

    public BuyBean getBuy() {
        return buy;
    }

    public List<SupplierBean> getSupplier() {
        return supplier;
    }

    public static class BuyBean {

        private String head;
        private String name;
        private String provinceArea;

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }

        public String getProvinceArea() {
            return provinceArea;
        }
    }

    /**
     * A single object, while img and sku inside it are lists of wrapper objects that each carry
     * one string.
     */
    public static class ListBean {

        private String head;
        private String title;
        private List<SkuBean> sku;
        private String content;
        private List<ImgBean> img;

        public String getHead() {
            return head;
        }

        public String getTitle() {
            return title;
        }

        public List<SkuBean> getSku() {
            return sku;
        }

        public String getContent() {
            return content;
        }

        public List<ImgBean> getImg() {
            return img;
        }

        public static class ImgBean {

            private String img;

            public String getImg() {
                return img;
            }
        }

        public static class SkuBean {

            private String cate_name;

            public String getCate_name() {
                return cate_name;
            }
        }
    }

    public static class SupplierBean {

        private String name;
        private String price;
        /**
         * status is a raw string; this class attaches no meaning to its values.
         */
        private String status;
        private String id;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }
}
