/*
 * Declares the five callbacks that FansPresenter calls with each successful reply, one per
 * request, after the loading dialog is dismissed; errors go to showErrorMsg instead.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.mine.bean.FansManageBean;
import com.torvelio.btw.ui.mine.bean.GoodsShareBean;
import com.torvelio.btw.ui.mine.bean.InviteFansBean;
import com.torvelio.btw.ui.mine.bean.InviteGoodsBean;
import com.torvelio.btw.ui.mine.bean.RankBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface FansView extends BaseView{
    void invitefansBean(InviteFansBean bean);
    void invitefansGoodsBean(List<InviteGoodsBean>bean);
    void rankSuccess(List<RankBean>bean);
    void FansManage(FansManageBean bean);
    void GoodsShare(GoodsShareBean bean);
}
