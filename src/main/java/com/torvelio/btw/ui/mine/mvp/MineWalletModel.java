/*
 * Issues the wallet requests: the wallet summary with no parameter map, a withdrawal, a paged list
 * of detail entries and one entry's details. Each method copies its string arguments into a map
 * under the keys the request expects. It wraps that map with PacketUtil.getRequestData and a fixed
 * code string, then unwraps the reply with RxResult.handleResult for the observer.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.MineDetailDetailsBean;
import com.torvelio.btw.ui.mine.bean.MineDetailedBean;
import com.torvelio.btw.ui.mine.bean.MineWalletBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class MineWalletModel extends BaseModel {
    /**
     * 我的--钱包首页
     */
    public void MineWallet(RxObserver<MineWalletBean> observer) {
        Api.getInstance().mApiService.MineWallet(PacketUtil.getRequestData("11024", null)).compose(RxResult.<MineWalletBean>handleResult()).subscribe(observer);
    }

    /**
     * 我的--提现申请
     */
    public void MinePutForward(String shr, String zh, String zhlx, String yhfz, String je, RxObserver<CommonBean> observer) {
        Map<String, String> param = new HashMap<>();
        // The argument names differ from the keys sent: shr, zh, zhlx, yhfz and je go out as
        // realname, account, openbank, branchbank and money.
        param.put("realname", shr);
        param.put("account", zh);
        param.put("openbank", zhlx);
        param.put("branchbank", yhfz);
        param.put("money", je);
        Api.getInstance().mApiService.MinePutForward(PacketUtil.getRequestData("20048", param)).compose(RxResult.<CommonBean>handleResult()).subscribe(observer);
    }

    /**
     * 我的--明细
     */
    public void MineDetailed(String lx, String qssj, String jssj, String yema, String shl, RxObserver<MineDetailedBean> observer) {
        Map<String, String> param = new HashMap<>();
        param.put("type", lx);
        // qssj and jssj are forwarded verbatim as start_time and end_time without any format
        // check, and yema and shl become page and pagesize.
        param.put("start_time", qssj);
        param.put("end_time", jssj);
        param.put("page", yema);
        param.put("pagesize", shl);
        Api.getInstance().mApiService.MineDetailed(PacketUtil.getRequestData("11044", param)).compose(RxResult.<MineDetailedBean>handleResult()).subscribe(observer);
    }

    /**
     * 我的--明细详情
     */
    public void MineDetailDetails(String ids, RxObserver<MineDetailDetailsBean> observer) {
        Map<String, String> param = new HashMap<>();
        // The ids argument is sent as balance_id, not as id the way the message-detail request
        // sends its value.
        param.put("balance_id", ids);
        Api.getInstance().mApiService.MineDetailDetails(PacketUtil.getRequestData("11045", param)).compose(RxResult.<MineDetailDetailsBean>handleResult()).subscribe(observer);
    }
}
