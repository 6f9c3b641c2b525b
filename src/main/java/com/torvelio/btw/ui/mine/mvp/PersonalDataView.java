/*
 * Success callbacks for profile changes; only the avatar callback receives data, the server's
 * returned list.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.CommonBean;
import com.yang.base.mvp.BaseView;

import java.util.List;

/**
 * @describe 个人资料v
 */

public interface PersonalDataView extends BaseView {
    void updateAvatarSuc(List<CommonBean> data);

    void updateNicknameSuc();

    void updateQQSuc();

    void updateSexSuc();

}
