/*
 * Builds request maps for three evaluation calls, packs each map with a fixed code through
 * PacketUtil.getRequestData, and sends the call from the shared Api instance to the caller's
 * observer after RxResult.handleResult. No state is kept between calls, and every value, including
 * paging, is passed as a string.
 */
package com.torvelio.btw.ui.merchant.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.merchant.bean.EvaluationDetailsBean;
import com.torvelio.btw.ui.merchant.bean.EvaluationManageBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class EvaluationManageModel extends BaseModel {
    /**
     * Sends the shop id with page and pagesize. All three keys are put even when a value is null,
     * since HashMap accepts null values.
     */
    public void evaluationManage(String shopID, String page,String pagesize, RxObserver<EvaluationManageBean> observer) {
        Map<String, String> map = new HashMap<>(3);
        map.put("id", shopID);
        map.put("page", page);
        map.put("pagesize", pagesize);
        Api.getInstance().mApiService.evaluationManage(PacketUtil.getRequestData("20050", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * Posts reply text against one evaluation id. The observer gets a CommonBean, not a typed
     * payload.
     */
    public void evaluationReply(String id, String reply,RxObserver<CommonBean> observer){
        Map<String, String> map = new HashMap<>(2);
        map.put("id", id);
        map.put("reply", reply);
        Api.getInstance().mApiService.evaluationReply(PacketUtil.getRequestData("20054",map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    /**
     * Fetches one evaluation by id alone, so the map holds a single entry.
     */
    public void evaluationDetails(String id,RxObserver<EvaluationDetailsBean> observer){
        Map<String, String> map = new HashMap<>(1);
        map.put("id", id);
        Api.getInstance().mApiService.evaluationDetails(PacketUtil.getRequestData("20051",map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
