/*
 * Lists the callbacks through which StatPresenter delivers a successful response for each of the
 * three statistics requests; failures do not come through these methods.
 */
package com.torvelio.btw.ui.stat.mvp;

import com.torvelio.btw.ui.stat.bean.StatBean;
import com.torvelio.btw.ui.stat.bean.StatDetailsBean;
import com.torvelio.btw.ui.stat.bean.StatListBean;
import com.yang.base.mvp.BaseView;

public interface StatView extends BaseView{

    void statHomePageSuc(StatBean bean);

    void statListSuc(StatListBean bean);

    void statDetailsSuc(StatDetailsBean bean);
}
