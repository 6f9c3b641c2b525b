/*
 * Aggregates the content of one page: slider entries, categories, a single image, news items and
 * labels, each list made of small read-only nested beans. Slider, category and news entries each
 * pair their display fields with a string id. The lists have no initializers, so any of them stays
 * null unless filled and should be checked before use.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class BusinessSchoolBean extends ErrorMsgBean {

    private List<SliderBean> slider;
    private List<CategoryBean> category;
    private String image;
    private List<NewsBean> news;
    private List<LabelBean> label;

    public List<SliderBean> getSlider() {
        return slider;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public String getImage() {
        return image;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    /**
     * A category entry: image, name and id, all strings.
     */
    public static class CategoryBean {

        private String image;
        private String name;
        private String id;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Label text paired with a type string; type stays raw text, so checks on it are exact string
     * comparisons.
     */
    public static class LabelBean {

        private String label;
        private String type;

        public String getLabel() {
            return label;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * A news entry holds only a title and its id.
     */
    public static class NewsBean {

        private String title;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * A slider entry holds an image and an id, without a title.
     */
    public static class SliderBean {

        private String image;
        private String id;

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }
    }
}
