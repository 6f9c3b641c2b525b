/*
 * Sends the bank card requests through Api's service. Each method builds a small String map of the
 * fields that request needs, or passes null when there are none. It packs them with
 * PacketUtil.getRequestData together with a service code string that differs for each call. It
 * then applies RxResult.handleResult and subscribes the caller's observer, which receives the
 * single reply bean or an error.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.mine.bean.BankCardListBean;
import com.torvelio.btw.ui.mine.bean.MineBankCardLIstBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class MineBankCardModel extends BaseModel {
    /**
     * 银行卡列表
     * @param observer
     */
    public void MineBankCardList(RxObserver<MineBankCardLIstBean> observer) {
        // The card list takes no parameters, so null is passed in place of a map.
        Api.getInstance().mApiService.MineBankCardList(PacketUtil.getRequestData("11021",null))
                .compose(RxResult.<MineBankCardLIstBean>handleResult())
                .subscribe(observer);
    }


    /**
     * 添加银行卡
     * @param openbank
     * @param realname
     * @param account
     * @param zbank
     * @param observer
     */
    public void AddMineBankCard(String openbank,String realname,String account,String zbank,RxObserver<CommonBean> observer) {
        // Holds the four card fields exactly as the caller passed them; no field is checked or
        // trimmed here.
        Map<String, String> itemMap = new HashMap<>(4);
        itemMap.put("openbank", openbank);
        itemMap.put("realname", realname);
        itemMap.put("account", account);
        itemMap.put("zbank", zbank);
        Api.getInstance().mApiService.AddMineBankCard(PacketUtil.getRequestData("11020", itemMap))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }


    /**
     * 银行列表
     * @param observer
     */
    public void BankCardList(RxObserver<BankCardListBean> observer) {
        // Lists banks rather than the user's own cards, and like the card list it sends no
        // parameters.
        Api.getInstance().mApiService.BankCardList(PacketUtil.getRequestData("11023", null))
                .compose(RxResult.<BankCardListBean>handleResult())
                .subscribe(observer);
    }


    /**
     * 删除银行卡
     * @param bank_id
     * @param observer
     */
    public void DeleteBankCard(String bank_id, RxObserver<CommonBean> observer) {
        // The only field is bank_id, the card to remove.
        Map<String, String> mHashMap = new HashMap<>(1);
        mHashMap.put("bank_id", bank_id);
        Api.getInstance().mApiService.deleteBankCard(PacketUtil.getRequestData("11022", mHashMap))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(observer);
    }
}
