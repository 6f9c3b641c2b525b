/*
 * Builds and sends the five report requests. Each method puts type, start_time and end_time into a
 * map and wraps it with PacketUtil.getRequestData under a code specific to that report. It then
 * calls the matching Api service method, applies RxResult.handleResult and subscribes the caller's
 * observer. The methods differ only in the code, the service method and the result type.
 */
package com.torvelio.btw.ui.report.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.ui.report.bean.CheckReportBean;
import com.torvelio.btw.ui.report.bean.ClientReportBean;
import com.torvelio.btw.ui.report.bean.OrderReportBean;
import com.torvelio.btw.ui.report.bean.PeriodReportBean;
import com.torvelio.btw.ui.report.bean.ProductReportBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class ReportManageModel extends BaseModel {
    public void orderReport(String type, String startTime, String endTime, RxObserver<OrderReportBean> observer){
        // Sized for the three keys. The presenter may pass null times, and HashMap stores them as
        // null values without failing.
        Map<String, String> map = new HashMap<>(3);
        map.put("type", type);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        // The call is asynchronous and returns nothing. The result and any error reach only the
        // observer, which also receives the Disposable used to cancel the request.
        Api.getInstance().mApiService.orderReport(PacketUtil.getRequestData("20073", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void productReport(String type, String startTime, String endTime, RxObserver<ProductReportBean> observer){
        Map<String, String> map = new HashMap<>(3);
        map.put("type", type);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        // Same request shape as orderReport, but it uses its own code and service method and
        // yields ProductReportBean.
        Api.getInstance().mApiService.productReport(PacketUtil.getRequestData("20074", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void periodReport(String type, String startTime, String endTime, RxObserver<PeriodReportBean> observer){
        Map<String, String> map = new HashMap<>(3);
        map.put("type", type);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        // Same shape again, with the periodReport code and result type.
        Api.getInstance().mApiService.periodReport(PacketUtil.getRequestData("20075", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void checkReport(String type, String startTime, String endTime, RxObserver<CheckReportBean> observer){
        Map<String, String> map = new HashMap<>(3);
        map.put("type", type);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        // Same shape again, with the checkReport code and result type.
        Api.getInstance().mApiService.checkReport(PacketUtil.getRequestData("20076", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }

    public void clientReport(String type, String startTime, String endTime, RxObserver<ClientReportBean> observer){
        Map<String, String> map = new HashMap<>(3);
        map.put("type", type);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        // Same shape again, with the clientReport code and result type.
        Api.getInstance().mApiService.clientReport(PacketUtil.getRequestData("20077", map))
                .compose(RxResult.handleResult())
                .subscribe(observer);
    }
}
