/*
 * Holds the message-center list; each entry carries a title, time, read flag, intro, order number,
 * image, id, user type and a gl_id value.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

import java.util.List;

public class MessageCenterBean extends ErrorMsgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String title;
        private String add_time;
        /**
         * is_read is text, so checks must compare strings; the code here does not define which
         * values mean read.
         */
        private String is_read;
        private String intro;
        private String order_sn;
        private String img;
        private String id;
        private String user_type;
        private String gl_id;

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getIs_read() {
            return is_read;
        }

        /**
         * is_read is the only field with a setter, so an entry's read state can change after
         * loading; the change affects just this object.
         */
        public void setIs_read(String is_read) {
            this.is_read = is_read;
        }

        public String getIntro() {
            return intro;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getImg() {
            return img;
        }

        public String getId() {
            return id;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getGl_id() {
            return gl_id;
        }
    }
}
