/*
 * Builds the message-centre requests. Each method packs its string arguments into a map and wraps
 * it with PacketUtil.getRequestData under a fixed code string. It then calls the matching service
 * method, unwraps the reply with RxResult.handleResult and hands the result to the caller's
 * observer.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.ui.mine.bean.MessageCenterBean;
import com.torvelio.btw.ui.mine.bean.MessageDetailsBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class MineMessageCenterModel extends BaseModel {

    /**
     * 消息详情
     */
    public void messageDetails(String ids, RxObserver<MessageDetailsBean> observer) {
        Map<String, String> map = new HashMap<>(1);
        map.put("id", ids);
        String requestData = PacketUtil.getRequestData("20056", map);
        Api.getInstance().mApiService.messageDetails(requestData).compose(RxResult.<MessageDetailsBean>handleResult()).subscribe(observer);
    }

    /**
     * 消息列表读取
     */
    public void messageCenter(String types, String page,
                              String pagesize, RxObserver<MessageCenterBean> observer) {
        // Capacity 3 is rounded up to a table of 4 slots with a resize threshold of 3, so the
        // three puts below fit without the map growing.
        Map<String, String> map = new HashMap<>(3);
        map.put("type", types);
        map.put("page", page);
        map.put("pagesize", pagesize);
        String requestData = PacketUtil.getRequestData("20055", map);
        Api.getInstance().mApiService.messageCenter(requestData).compose(RxResult.<MessageCenterBean>handleResult()).subscribe(observer);
    }

}
