/*
 * Callback the About presenter invokes with the bean from a successful version request.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.UpdateVersionBean;
import com.yang.base.mvp.BaseView;

public interface AboutView extends BaseView {
    void updateVersionSuc(UpdateVersionBean bean);
}
