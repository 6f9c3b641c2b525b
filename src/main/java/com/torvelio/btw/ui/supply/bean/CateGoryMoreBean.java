/*
 * Carries a category reply on top of what ErrorMsgBean holds: a keyword, a flat list of named ids,
 * and a MoreCategoryBean tree.
 */
package com.torvelio.btw.ui.supply.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class CateGoryMoreBean extends ErrorMsgBean {

    private String keyword;
    private List<CategoryBean> category;
    private List<MoreCategoryBean> moreCategory;

    public String getKeyword() {
        return keyword;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public List<MoreCategoryBean> getMoreCategory() {
        return moreCategory;
    }

    public static class CategoryBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    public static class MoreCategoryBean {

        private String name;
        /**
         * Each node nests further nodes of the same type, so the depth is set by the reply. Code
         * walking the tree must stop where childCategory is null or empty.
         */
        private List<MoreCategoryBean> childCategory;
        private String img;
        private String id;

        public String getName() {
            return name;
        }

        public List<MoreCategoryBean> getChildCategory() {
            return childCategory;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }
    }
}
