/*
 * A single success callback that receives the loaded HonestBusinessmanBean; no failure method is
 * declared here.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.ui.merchant.bean.HonestBusinessmanBean;
import com.yang.base.mvp.BaseView;

public interface HonestBusinessmanView extends BaseView {
    void getHonestBusinessmanViewSuc(HonestBusinessmanBean bean);
}
