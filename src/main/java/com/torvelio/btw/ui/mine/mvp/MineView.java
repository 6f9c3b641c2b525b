/*
 * Success callbacks for MinePresenter, one per kind of response; errors never arrive here and
 * reach the view through showErrorMsg instead.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.mine.bean.CollegeBean;
import com.torvelio.btw.ui.mine.bean.HelpBean;
import com.torvelio.btw.ui.mine.bean.MinePageBean;
import com.torvelio.btw.ui.mine.bean.MyBrowseListBean;
import com.torvelio.btw.ui.mine.bean.ShareBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

public interface MineView extends BaseView {

    void collegeListSuc(CollegeBean setSuc);

    void userDataSuc(UserDataBean setSuc);

    void getShareDataSuc(ShareBean setSuc);

    /**
     * Receives the same UserDataBean type as userDataSuc, filled by the same request, but it is
     * called only from MinePresenter.applyStatus.
     */
    void applyStatusSuc(UserDataBean setSuc);

    void mineInformation(MinePageBean bean);

    void Recommand(List<MoreGoodsBean> list);

    void Browse(List<MyBrowseListBean> list);

    void Message(List<MessageListBean> list);

    void Help(HelpBean help);
}
