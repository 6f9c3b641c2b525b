/*
 * Issues the requests behind the "mine" page. userData and getShareData go through Api with a code
 * string and no parameter map. The remaining methods prepare a caller-supplied map with a
 * PacketUtil helper and send it through InteGralApi. Single-object replies pass through
 * RxResult.handleResult or handleResultCode, while list replies go through handleListResult and
 * reach an RxListObserver as a List.
 */
package com.torvelio.btw.ui.mine.mvp;

import com.torvelio.btw.api.Api;
import com.torvelio.btw.api.InteGralApi;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.mine.bean.HelpBean;
import com.torvelio.btw.ui.mine.bean.MinePageBean;
import com.torvelio.btw.ui.mine.bean.MyBrowseListBean;
import com.torvelio.btw.ui.mine.bean.ShareBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.yang.base.mvp.BaseModel;
import com.yang.base.rx.RxListObserver;
import com.yang.base.rx.RxObserver;
import com.yang.base.rx.RxResult;
import com.yang.base.utils.PacketUtil;

import java.util.List;
import java.util.Map;

public class MineModel extends BaseModel {

    public MineModel() {
    }

    public void userData(RxObserver<UserDataBean> observer) {
        // A null map is passed, so no parameters are supplied for this request beyond its code
        // string.
        Api.getInstance().mApiService.userData(PacketUtil.getRequestData("11033", null)).compose(RxResult.<UserDataBean>handleResult()).subscribe(observer);
    }

    public void getShareData(RxObserver<ShareBean> observer) {
        Api.getInstance().mApiService.getShareData(PacketUtil.getRequestData("20064", null)).compose(RxResult.<ShareBean>handleResult()).subscribe(observer);
    }

    public void MineCenter(Map o , RxObserver<MinePageBean> observer){
        // The double cast through raw Map lets the prepared request fit the service method's
        // Map<String, String> parameter. Being unchecked, it does not verify the entries' types at
        // this point.
        InteGralApi.getInstance().mApiService.MineCenter((Map<String, String>) (Map) PacketUtil.getrequestDataData(o,"")).compose(RxResult.<MinePageBean>handleResultCode()).subscribe(observer);
    }

    public void Recommend(Map o, RxListObserver<List<MoreGoodsBean>> observer) {
        // The type argument names the element type, MoreGoodsBean, while the observer receives a
        // List<MoreGoodsBean>.
        InteGralApi.getInstance().mApiService.Recommend((Map<String, String>) (Map) PacketUtil.getrequestDataData(o,"")).compose(RxResult.<MoreGoodsBean>handleListResult()).subscribe(observer);
    }

    public void Browse(Map o , RxListObserver<List<MyBrowseListBean>> observer) {
        InteGralApi.getInstance().mApiService.Browse((Map<String, String>) (Map) PacketUtil.getrequestDataData(o,"")).compose(RxResult.<MyBrowseListBean>handleListResult()).subscribe(observer);
    }

    public void Message(Map o , RxListObserver<List<MessageListBean>> observer) {
        InteGralApi.getInstance().mApiService.Message((Map<String, String>) (Map) PacketUtil.getrequestDataData(o,"")).compose(RxResult.<MessageListBean>handleListResult()).subscribe(observer);
    }

    public void browseDel(Map o , RxListObserver<List<MessageListBean>> observer) {
        // Unlike its neighbours, this call uses PacketUtil.getRequesNoParamsData and passes its
        // result to the service method without any cast.
        InteGralApi.getInstance().mApiService.browseDel(PacketUtil.getRequesNoParamsData(o,"")).compose(RxResult.<MessageListBean>handleListResult()).subscribe(observer);
    }

    public void contact(Map o , RxObserver<HelpBean> observer){
        InteGralApi.getInstance().mApiService.contact((Map<String, String>) (Map) PacketUtil.getrequestDataData(o,"")).compose(RxResult.<HelpBean>handleResultCode()).subscribe(observer);
    }
}
