/*
 * Extends ErrorMsgBean with a summary InfoBean and a list of per-item ListBean rows, all held as
 * read-only strings. Each row carries item_name, sku_name, brand, systemkc, realkc, num and
 * gain_loss as text. Nothing here checks that these values agree, so any calculation must parse
 * them first.
 */
package com.torvelio.btw.ui.report.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class CheckReportBean extends ErrorMsgBean {

    private InfoBean info;
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Summary values num and tmoney, both strings.
     */
    public static class InfoBean {

        private String num;
        private String tmoney;

        public String getNum() {
            return num;
        }

        public String getTmoney() {
            return tmoney;
        }
    }

    /**
     * One row per item; gain_loss is stored as given and is not derived here from systemkc and
     * realkc.
     */
    public static class ListBean {

        private String item_name;
        private String sku_name;
        private String brand;
        private String systemkc;
        private String realkc;
        private String num;
        private String gain_loss;

        public String getItem_name() {
            return item_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getBrand() {
            return brand;
        }

        public String getSystemkc() {
            return systemkc;
        }

        public String getRealkc() {
            return realkc;
        }

        public String getNum() {
            return num;
        }

        public String getGain_loss() {
            return gain_loss;
        }
    }
}
