/*
 * Requests the honest businessman data with no parameters. PacketUtil.getRequestData gets a fixed
 * code and a null map, and the result reaches the observer after RxResult.handleResult.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.ui.merchant.bean.HonestBusinessmanBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

public class HonestBusinessmanModel extends BaseModel {

    public void getHonestBusinessman(RxObserver<HonestBusinessmanBean> observer) {
        Api.getInstance().mApiService.honestBusinessman(PacketUtil.getRequestData("30000", null))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

}
