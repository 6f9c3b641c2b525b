/*
 * Wraps the address calls on the shared API service. Each method builds a parameter map, packs it
 * with PacketUtil.getRequestData under its own request code, passes the call through
 * RxResult.handleResult and subscribes the caller's observer. No state is kept between calls, so
 * the methods can be called in any order. The result or error reaches the caller only through the
 * RxObserver it passes in.
 */
package com.torvelio.btw.ui.address.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.CommonBean;
import com.torvelio.btw.ui.address.bean.AddressListBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.HashMap;
import java.util.Map;

public class AddressModel extends BaseModel {

    /**
     * Fetches the address list; the call takes no parameters, so null is passed where the other
     * methods pass a map.
     */
    public void addressList(RxObserver<AddressListBean> rxObserver) {
        Api.getInstance().mApiService
                .addressList(PacketUtil.getRequestData("11028", null))
                .compose(RxResult.<AddressListBean>handleResult())
                .subscribe(rxObserver);
    }

    /**
     * Puts all seven fields in the map as given; none is checked here, so any validation is up to
     * the caller.
     */
    public void addAddress(String sname, String smobile, String sprovince, String scity, String sdistrict,
                           String saddress, String is_default, RxObserver<CommonBean> rxObserver) {
        Map<String, String> map = new HashMap<>();
        map.put("sname", sname);
        map.put("smobile", smobile);
        map.put("sprovince", sprovince);
        map.put("scity", scity);
        map.put("sdistrict", sdistrict);
        map.put("saddress", saddress);
        map.put("is_default", is_default);
        Api.getInstance().mApiService
                .addAddress(PacketUtil.getRequestData("11027", map))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }

    /**
     * Sends the same fields as addAddress plus saddress_id, which picks the record to overwrite; a
     * different request code and service method keep the two calls apart.
     */
    public void editAddress(String sname, String smobile, String sprovince, String scity, String sdistrict,
                            String saddress, String is_default, String saddress_id, RxObserver<CommonBean> rxObserver) {
        Map<String, String> map = new HashMap<>();
        map.put("sname", sname);
        map.put("smobile", smobile);
        map.put("sprovince", sprovince);
        map.put("scity", scity);
        map.put("sdistrict", sdistrict);
        map.put("saddress", saddress);
        map.put("is_default", is_default);
        map.put("saddress_id", saddress_id);
        Api.getInstance().mApiService
                .editAddress(PacketUtil.getRequestData("11030", map))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }

    public void setDefaultAddress(String saddress_id, RxObserver<CommonBean> rxObserver) {
        Map<String, String> map = new HashMap<>();
        map.put("saddress_id", saddress_id);
        Api.getInstance().mApiService
                .setDefaultAddress(PacketUtil.getRequestData("11031", map))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }

    /**
     * Deleting and setting the default send the same single-key map and differ only in request
     * code and service method, so mixing up those two would run the wrong action with no error
     * from this class.
     */
    public void deleteAddress(String saddress_id, RxObserver<CommonBean> rxObserver) {
        Map<String, String> map = new HashMap<>();
        map.put("saddress_id", saddress_id);
        Api.getInstance().mApiService
                .deleteAddress(PacketUtil.getRequestData("11029", map))
                .compose(RxResult.<CommonBean>handleResult())
                .subscribe(rxObserver);
    }
}
