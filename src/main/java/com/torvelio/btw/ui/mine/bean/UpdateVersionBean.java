/*
 * Holds a version reply whose info object carries the version code, the update info and the upload
 * URL as strings. The code is text, so a numeric comparison needs parsing, and info stays null
 * when absent.
 */
package com.torvelio.btw.ui.mine.bean;

import com.yang.base.bean.ErrorMsgBean;

public class UpdateVersionBean extends ErrorMsgBean {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {

        private String version_code;
        private String updateinfo;
        private String uploadurl;

        public String getVersion_code() {
            return version_code;
        }

        public String getUpdateinfo() {
            return updateinfo;
        }

        public String getUploadurl() {
            return uploadurl;
        }
    }
}
