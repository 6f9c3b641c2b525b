package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.MineDetailDetailsBean;
import com.torvelio.btw.ui.mine.bean.MineDetailedBean;
import com.torvelio.btw.ui.mine.bean.MineWalletBean;
import com.yang.base.mvp.BaseView;

/**
 * @describe 我的钱包v
 */
public interface MineWalletView extends BaseView {
    /**
     * 我的钱包
     */
    void MineWallet(MineWalletBean bean);
    /**
     * 我的钱包 提现
     */
    void MinePutForward(CommonBean bean);
    /**
     * 我的钱包 ___ 详情
     */
    void MineDetailed(MineDetailedBean bean);
    /**
     * 我的钱包 ___ 详情详情
     */
    void MineDetailDetailsBean(MineDetailDetailsBean bean);

}
