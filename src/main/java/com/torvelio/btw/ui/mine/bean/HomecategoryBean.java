/*
 * Carries a home category reply made of two separate lists, slider images and category tiles, each
 * read only through getters, with no setters.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class HomecategoryBean extends ErrorMsgBean {

    private List<SliderBean> slider;
    private List<CategoryBean> category;

    public List<SliderBean> getSlider() {
        return slider;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    /**
     * One category tile: image, name and id, all kept as strings.
     */
    public static class CategoryBean {

        private String img;
        private String name;
        private String id;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    public static class SliderBean {

        private String image;

        public String getImage() {
            return image;
        }
    }
}
