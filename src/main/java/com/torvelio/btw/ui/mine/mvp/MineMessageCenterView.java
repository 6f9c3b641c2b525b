/*
 * Callbacks that MineMessageCenterPresenter invokes on success, one per request type; failures
 * reach the view through showErrorMsg instead.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.MessageCenterBean;
import com.torvelio.btw.ui.mine.bean.MessageDetailsBean;
import com.yang.base.mvp.BaseView;

public interface MineMessageCenterView extends BaseView {

    void messageDetailsSuc(MessageDetailsBean setSuc);

    void messageCenterSuc(MessageCenterBean messageCenterSuc);
}
