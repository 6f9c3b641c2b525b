/*
 * Holds a reply made of one keyword object, which wraps a single keyword string, and a list of
 * menu entries, each an id and a name. Both getters return the stored objects directly, so a
 * missing part comes back as null.
 */
package com.torvelio.btw.ui.integralmall.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class SupplyTypeListBean extends ErrorMsgBean {

    private KeywordBean keyword;
    private List<MenuBean> menu;

    public KeywordBean getKeyword() {
        return keyword;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public static class KeywordBean {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }

    public static class MenuBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
