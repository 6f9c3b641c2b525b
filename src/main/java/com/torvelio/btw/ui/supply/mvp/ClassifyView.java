/*
 * Receives the classification list that ClassifyPresenter loads on success.
 */
package com.torvelio.btw.ui.supply.mvp;

import com.torvelio.btw.ui.supply.bean.ClassifyListBean;
import com.yang.base.mvp.BaseView;

public interface ClassifyView extends BaseView {

    void classifyListSuc(ClassifyListBean bean);
}
