/*
 * Response bean that wraps one FreightInfoBean as info, plus the error fields inherited from
 * ErrorMsgBean.
 */
package com.torvelio.btw.ui.merchant.bean;

import com.yang.base.bean.ErrorMsgBean;

/**
 * <p>描述：运费设置实体类</p>
 */
public class FreightSettingBean extends ErrorMsgBean {
    private FreightInfoBean info;

    public FreightInfoBean getInfo() {
        return info;
    }

    public void setInfo(FreightInfoBean info) {
        this.info = info;
    }
}
