/*
 * Carries one shop's details reply on top of what ErrorMsgBean holds, with everything nested under
 * info: name, img, a three-part location, labels and several flags kept as text.
 */
package com.torvelio.btw.ui.supply.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class ShopDetailsBean extends ErrorMsgBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String is_integrity;
        private String shop_type;
        private String img;
        private String name;
        private List<ShopLabelBean> shop_label;
        private String province;
        private String city;
        private String area;
        /**
         * Flags such as is_collect and is_integrity stay as the reply's text; this class gives
         * them no meaning, so callers compare the strings.
         */
        private String is_collect;

        public String getIs_integrity() {
            return is_integrity;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public List<ShopLabelBean> getShop_label() {
            return shop_label;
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

        public String getIs_collect() {
            return is_collect;
        }

        /**
         * Each label carries only its name text, so a label list maps straight to display strings.
         */
        public static class ShopLabelBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
