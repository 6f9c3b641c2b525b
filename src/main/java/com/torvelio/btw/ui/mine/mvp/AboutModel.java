/*
 * Asks the backend for version-update data. It packs a fixed request code with no parameters,
 * sends it through the shared API service and hands the processed result to the caller's observer.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.ui.mine.bean.UpdateVersionBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

public class AboutModel extends BaseModel {

    public void updateVersion(RxObserver<UpdateVersionBean> observer) {
        Api.getInstance().mApiService.updateVersion(PacketUtil.getRequestData("20063", null))
                .compose(RxResult.handleResult()).subscribe(observer);
    }
}
