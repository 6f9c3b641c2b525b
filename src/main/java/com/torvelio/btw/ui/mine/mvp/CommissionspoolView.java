/*
 * Receives the commission-pool bean once the presenter's request succeeds.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.CommissionPoolBean;
import com.yang.base.mvp.BaseView;

/**
 * 佣金池
 */
public interface CommissionspoolView extends BaseView{

    void CommissionPoolSuccess(CommissionPoolBean bean);
}
