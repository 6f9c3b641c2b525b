/*
 * Sends address list, delete and add/edit requests through the shared InteGralApi service. Each
 * reply is composed with RxResult.handleListResult() and delivered to the caller's observer.
 */
package com.torvelio.btw.ui.integralmall.mvp;

import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.integralmall.bean.AddressListBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.List;
import java.util.Map;

public class IntegralAddressDataModel extends BaseModel {


    /**
     * 获取地址
     * @param observer
     */
    public void getAddressList(Map mapvalue,RxListObserver<List<AddressListBean>> observer) {
        // The raw-Map double cast is unchecked, so nothing at runtime checks that the packed
        // values are Strings.
        Map<String, String> map = (Map<String, String>) (Map) PacketUtil.getrequestDataData(mapvalue, "");
        InteGralApi.getInstance().mApiService.getaddressList(map).compose(RxResult.handleListResult()).subscribe(observer);
    }

    public void deleteAddress(Map<String, Object> mapvaule,String ccoupons_user_id,RxListObserver<List<ShopDetailsBeanNew.BuyGoodsBean>> observer) {
        // ccoupons_user_id goes to getrequestDataData together with the map. The observer expects
        // ShopDetailsBeanNew.BuyGoodsBean items.
        InteGralApi.getInstance().mApiService.deleteAddress(PacketUtil.getrequestDataData(mapvaule, ccoupons_user_id)).compose(RxResult.handleListResult()).subscribe(observer);
    }
    /**
     * // 编辑收货地址
     * @param mapvaule
     * @param ccoupons_user_id
     * @param observer
     */
    public void addorEditAddress(Map<String, Object> mapvaule,String ccoupons_user_id,RxListObserver<List<IntrGralGoodListBean>> observer) {
        // This uses PacketUtil.getRequesData, a different packer from the getrequestDataData that
        // deleteAddress uses.
        InteGralApi.getInstance().mApiService.addAndEditAddress(PacketUtil.getRequesData(mapvaule, "")).compose(RxResult.handleListResult()).subscribe(observer);
    }


}
