/*
 * Declares the Retrofit contract for the app's HTTP back end, where each method describes one
 * request and returns an RxJava Observable of the parsed response wrapper. There are two calling
 * styles. The older style posts a single form field, requestData, to one shared app.php dispatcher
 * path. The newer style uses per-area paths (v101, shop, money, activity, news) and sends
 * form-field maps, query maps, multipart bodies or JSON bodies. The annotations are the whole
 * behaviour. The base URL, converters and call adapter come from wherever the Retrofit instance
 * that implements this interface is built. Relative paths carry no leading slash, so Retrofit
 * appends them to the base URL's own path rather than replacing it.
 */
package com.torvelio.btw.api;

import com.google.gson.JsonObject;
import com.torvelio.btw.ui.activity.bean.CouponeListBean;
import com.torvelio.btw.ui.activity.bean.SaleListBean;
import com.torvelio.btw.ui.address.bean.AddressListBean;
import com.torvelio.btw.ui.brand.bean.BrandListBean;
import com.torvelio.btw.ui.demand.bean.DemandListBean;
import com.torvelio.btw.ui.demand.bean.DemandListDetailsBean;
import com.torvelio.btw.ui.integralmall.bean.EarnPointsBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralBannerBean;
import com.torvelio.btw.ui.integralmall.bean.IntrGralGoodListBean;
import com.torvelio.btw.ui.integralmall.bean.MessageListBean;
import com.torvelio.btw.ui.integralmall.bean.MoreGoodsBean;
import com.torvelio.btw.ui.integralmall.bean.PlaceOrderbean;
import com.torvelio.btw.ui.integralmall.bean.ScreenIngSetupListBean;
import com.torvelio.btw.ui.integralmall.bean.SelectIntegralBean;
import com.torvelio.btw.ui.integralmall.bean.SelectSkuBean;
import com.torvelio.btw.ui.integralmall.bean.ShopDetailsBeanNew;
import com.torvelio.btw.ui.integralmall.bean.StoredetailsBean;
import com.torvelio.btw.ui.integralmall.bean.SupplyTypeListBean;
import com.torvelio.btw.ui.merchant.bean.DetailInfoBean;
import com.torvelio.btw.ui.merchant.bean.EvaluationDetailsBean;
import com.torvelio.btw.ui.merchant.bean.EvaluationManageBean;
import com.torvelio.btw.ui.merchant.bean.FreightSettingBean;
import com.torvelio.btw.ui.merchant.bean.GoodsDetailsBean;
import com.torvelio.btw.ui.merchant.bean.GoodsInfoListBean;
import com.torvelio.btw.ui.merchant.bean.GoodsListBean;
import com.torvelio.btw.ui.merchant.bean.HonestBusinessmanBean;
import com.torvelio.btw.ui.merchant.bean.InventoryDetailListBean;
import com.torvelio.btw.ui.merchant.bean.MineQuoteOrderDetailsBean;
import com.torvelio.btw.ui.merchant.bean.ServiceManageBean;
import com.torvelio.btw.ui.merchant.bean.StoreInfoBean;
import com.torvelio.btw.ui.mine.bean.AddCarBean;
import com.torvelio.btw.ui.mine.bean.BalanceOrderBean;
import com.torvelio.btw.ui.mine.bean.BankCardListBean;
import com.torvelio.btw.ui.mine.bean.BankListBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolBean;
import com.torvelio.btw.ui.mine.bean.BusinessSchoolListBean;
import com.torvelio.btw.ui.mine.bean.CollectListBean;
import com.torvelio.btw.ui.mine.bean.CollegeBean;
import com.torvelio.btw.ui.mine.bean.CollegeBeanNew;
import com.torvelio.btw.ui.mine.bean.CommissionPoolBean;
import com.torvelio.btw.ui.mine.bean.DeliveryBean;
import com.torvelio.btw.ui.mine.bean.DiscountRecordBean;
import com.torvelio.btw.ui.mine.bean.DistributionBean;
import com.torvelio.btw.ui.mine.bean.EarningHelpListBean;
import com.torvelio.btw.ui.mine.bean.FansManageBean;
import com.torvelio.btw.ui.mine.bean.GoodsShareBean;
import com.torvelio.btw.ui.mine.bean.HelpBean;
import com.torvelio.btw.ui.mine.bean.HomecategoryBean;
import com.torvelio.btw.ui.mine.bean.InviteFansBean;
import com.torvelio.btw.ui.mine.bean.InviteGoodsBean;
import com.torvelio.btw.ui.mine.bean.IsRegisterMobileBean;
import com.torvelio.btw.ui.mine.bean.LikeGoodsListBean;
import com.torvelio.btw.ui.mine.bean.LoginBean;
import com.torvelio.btw.ui.mine.bean.LogisticsListBean;
import com.torvelio.btw.ui.mine.bean.MerchantOrdersListBean;
import com.torvelio.btw.ui.mine.bean.MessageCenterBean;
import com.torvelio.btw.ui.mine.bean.MessageDetailsBean;
import com.torvelio.btw.ui.mine.bean.MineBankCardLIstBean;
import com.torvelio.btw.ui.mine.bean.MineDetailDetailsBean;
import com.torvelio.btw.ui.mine.bean.MineDetailedBean;
import com.torvelio.btw.ui.mine.bean.MinePageBean;
import com.torvelio.btw.ui.mine.bean.MinePurchaseDetailBean;
import com.torvelio.btw.ui.mine.bean.MineRechargeBean;
import com.torvelio.btw.ui.mine.bean.MineTrainerBean;
import com.torvelio.btw.ui.mine.bean.MineWalletBean;
import com.torvelio.btw.ui.mine.bean.MyBenefitsBean;
import com.torvelio.btw.ui.mine.bean.MyBrowseListBean;
import com.torvelio.btw.ui.mine.bean.PayMentListBean;
import com.torvelio.btw.ui.mine.bean.PayResultBean;
import com.torvelio.btw.ui.mine.bean.RankBean;
import com.torvelio.btw.ui.mine.bean.RegisterSucBean;
import com.torvelio.btw.ui.mine.bean.RrofitBalanceBean;
import com.torvelio.btw.ui.mine.bean.SalesMonthBean;
import com.torvelio.btw.ui.mine.bean.SelectBankBean;
import com.torvelio.btw.ui.mine.bean.SelectReceiviongAddressBean;
import com.torvelio.btw.ui.mine.bean.SettingBean;
import com.torvelio.btw.ui.mine.bean.SettlementBean;
import com.torvelio.btw.ui.mine.bean.ShareBean;
import com.torvelio.btw.ui.mine.bean.StartPayBean;
import com.torvelio.btw.ui.mine.bean.StoreCollectionBean;
import com.torvelio.btw.ui.mine.bean.ThirdPartyLoginBean;
import com.torvelio.btw.ui.mine.bean.TobeearnedDetailsBean;
import com.torvelio.btw.ui.mine.bean.UpdateLevelListBean;
import com.torvelio.btw.ui.mine.bean.UpdateVersionBean;
import com.torvelio.btw.ui.mine.bean.UserDataBean;
import com.torvelio.btw.ui.mine.bean.VisitorShopingGuideBean;
import com.torvelio.btw.ui.order.bean.AfterDetailsBean;
import com.torvelio.btw.ui.order.bean.AfterSaleBean;
import com.torvelio.btw.ui.order.bean.AfterSaleReasonBean;
import com.torvelio.btw.ui.order.bean.LookLogisticsBean;
import com.torvelio.btw.ui.order.bean.OrderDetailsBean;
import com.torvelio.btw.ui.order.bean.OrderListBean;
import com.torvelio.btw.ui.order.bean.RefundMoneyBean;
import com.torvelio.btw.ui.order.bean.WlCompanyListBean;
import com.torvelio.btw.ui.order.bean.getAfterSaleInfoBean;
import com.torvelio.btw.ui.report.bean.CheckReportBean;
import com.torvelio.btw.ui.report.bean.ClientReportBean;
import com.torvelio.btw.ui.report.bean.OrderReportBean;
import com.torvelio.btw.ui.report.bean.PeriodReportBean;
import com.torvelio.btw.ui.report.bean.ProductReportBean;
import com.torvelio.btw.ui.search.bean.SearchHistoryBean;
import com.torvelio.btw.ui.search.bean.SearchListBean;
import com.torvelio.btw.ui.service.bean.BrandBean;
import com.torvelio.btw.ui.service.bean.ServiceDetailsBean;
import com.torvelio.btw.ui.service.bean.ServiceListBean;
import com.torvelio.btw.ui.stat.bean.StatBean;
import com.torvelio.btw.ui.stat.bean.StatDetailsBean;
import com.torvelio.btw.ui.stat.bean.StatListBean;
import com.torvelio.btw.ui.supply.bean.CartListBean;
import com.torvelio.btw.ui.supply.bean.CateGoryMoreBean;
import com.torvelio.btw.ui.supply.bean.ClassifyListBean;
import com.torvelio.btw.ui.supply.bean.ConfirmOrderBean;
import com.torvelio.btw.ui.supply.bean.GoodsCommentListBean;
import com.torvelio.btw.ui.supply.bean.HomePageSupplyBean;
import com.torvelio.btw.ui.supply.bean.ShopDetailsBean;
import com.torvelio.btw.ui.supply.bean.StoreGoodBean;
import com.torvelio.btw.ui.supply.bean.SubmitOrderBean;
import com.torvelio.btw.ui.supply.bean.SupplyGoodsDataBean;
import com.yang.base.bean.BaseBean;
import com.yang.base.bean.BaseBeanforCode;
import com.yang.base.bean.ListBaseBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the request from each method's HTTP annotation and parameter annotations. The
 * Observable return type needs an RxJava 2 call adapter on the Retrofit instance. The generic
 * argument (BaseBeanforCode, BaseBean or ListBaseBean around a payload) only tells the converter
 * how to parse the reply. Changing a return type never changes what is sent, and a wrapper that
 * does not match the endpoint's JSON surfaces as an error on the Observable.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("v101/login")
    Observable<BaseBeanforCode<LoginBean>> login(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<LoginBean>> authLogin(@Field("requestData") String requestData);

    /**
     * Sends exactly the same kind of request as authLogin. The only difference on the client side
     * is that the reply is parsed into ThirdPartyLoginBean.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<ThirdPartyLoginBean>> thirdPartyLogin(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<UpdateVersionBean>> updateVersion(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<RegisterSucBean>> register(@Field("requestData") String requestData);

    /**
     * This is the first of many dispatcher calls whose payload type is CommonBean. They are
     * indistinguishable apart from requestData, so any field a caller reads from the CommonBean is
     * only as reliable as what the server returns for that particular operation.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> getPriceByNum(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> feedBack(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> setDefaultAddress(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<ShareBean>> getShareData(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<UserDataBean>> userData(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> updateNickname(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> updateSex(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> updateQQ(@Field("requestData") String requestData);

    @POST("v101/head")
    Observable<ListBaseBean<CommonBean>> updateAvatar(@Body MultipartBody body);

    @GET("v101/center")
    Observable<BaseBeanforCode<MinePageBean>> MineCenter(@QueryMap Map<String, String> map);

    /**
     * The payload class is written fully qualified because another AddressListBean, from the
     * address package, is already imported and used by addressList. They are different classes,
     * and swapping them would make the two address calls parse into the wrong shape.
     */
    @GET("v101/address")
    Observable<ListBaseBean<com.torvelio.btw.ui.integralmall.bean.AddressListBean>> getaddressList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> addAddress(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> AddMineBankCard(@Field("requestData") String requestData);

    /**
     * Like the other dispatcher reads, the body is a single requestData field. Paging or filter
     * values for the card list can only travel inside that string.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<MineBankCardLIstBean>> MineBankCardList(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> deleteBankCard(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<MineRechargeBean>> GetRecharge(@Field("requestData") String requestData);

    /**
     * MineRecharge, orderPay(String) and orderHonsetBusinessPay all parse into PayResultBean. Any
     * change to that bean affects all three payment flows at once.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<PayResultBean>> MineRecharge(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<MineDetailedBean>> MineDetailed(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<MineDetailDetailsBean>> MineDetailDetails(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> MinePutForward(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<MineWalletBean>> MineWallet(@Field("requestData") String requestData);

    /**
     * This is the dispatcher-based address list. It parses into the address package's
     * AddressListBean, not the integralmall one used by getaddressList.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<AddressListBean>> addressList(@Field("requestData") String requestData);

    /**
     * Posts to the dispatcher path like the requestData calls, but with a caller-built multipart
     * body. Retrofit adds no requestData field here, so the body built by the caller is all the
     * server receives. applyDataEdit, addGoods, addPurse and editGoods below follow the same
     * pattern.
     */
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> applyMerchant(@Body MultipartBody body);

    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> applyDataEdit(@Body MultipartBody body);

    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> addGoods(@Body MultipartBody body);

    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> addPurse(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<GoodsInfoListBean>> getGoodsInfoById(@Field("requestData") String requestData);

    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> editGoods(@Body MultipartBody body);

    /**
     * Returns GoodsDetailsBean from the merchant package. This is a separate class from the supply
     * package's SupplyGoodsDataBean, which supplyGoodsDetails returns.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<GoodsDetailsBean>> goodsDetails(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> addShoppingCart(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> editAddress(@Field("requestData") String requestData);

    /**
     * shoppingCartList and editShoppingCart both parse into CartListBean. After an edit, the reply
     * can be rendered the same way as a fresh list.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CartListBean>> shoppingCartList(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CartListBean>> editShoppingCart(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> updateLoginPwd(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> settingPayPassword(@Field("requestData") String requestData);

    /**
     * Requests a verification code through the dispatcher. verifyCode further down uses the v101
     * path instead, with a field map.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> getAuthCode(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> updataPayPsd(@Field("requestData") String requestData);

    /**
     * This overload takes a String and goes to the dispatcher. The Map overload, further down,
     * posts to shop/v100/requestPost/api and parses a list wrapper. Java picks between them by the
     * argument's static type.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> deleteAddress(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> confirmReceipt(@Field("requestData") String requestData);

    /**
     * getConfirmOrderInfo and getDemandConfirmOrderInfo both parse into ConfirmOrderBean, so that
     * one bean has to fit both the supply order and the demand order replies.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<ConfirmOrderBean>> getConfirmOrderInfo(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<ConfirmOrderBean>> getDemandConfirmOrderInfo(@Field("requestData") String requestData);

    /**
     * A GET that sends its filters as query parameters. The banner item type, IntrGralBannerBean,
     * is also the item type of the JSON-body calls getindexBanner and getindexMenu.
     */
    @GET("v101/slider")
    Observable<ListBaseBean<IntrGralBannerBean>> slider(@QueryMap Map<String,String> map);

    @GET("v101/contact")
    Observable<BaseBeanforCode<HelpBean>> contact(@QueryMap Map<String,String> map);

    /**
     * Submitting a demand order and submitting a supply order, supplySubmitOrder, both return
     * SubmitOrderBean.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<SubmitOrderBean>> demandConfirmOrder(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<BrandListBean>> brandList(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> editBrand(@Field("requestData") String requestData);

    /**
     * Order lists are read through the dispatcher here. The merchant order list uses
     * money/v100/order/index with a separate bean, MerchantOrdersListBean.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<OrderListBean>> orderList(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<OrderDetailsBean>> orderDetails(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<MessageCenterBean>> messageCenter(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<MessageDetailsBean>> messageDetails(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> evaluationReply(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> cancelOrder(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CollectListBean>> collectList(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> cancelCollect(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> batchDeleteShoppingCart(@Field("requestData") String requestData);

    /**
     * The batch operations (warehouse moves, sold out, delete, add, warn, check) all send one
     * requestData string. The set of goods they act on has to be encoded inside it, since Retrofit
     * sends no list parameter.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> batchInOutWarehouse(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> deliverGoods(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> batchSoldOut(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> batchDeleteGoods(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> addBrand(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> addCollect(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> deleteCollect(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> deleteBrand(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> batchAdded(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> cancelWarning(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> batchWarn(@Field("requestData") String requestData);

    /**
     * The inventory list parses into the merchant package's GoodsListBean. inventoryDetailList,
     * further down, reads per-item history into InventoryDetailListBean.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<GoodsListBean>> inventoryList(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> batchCheck(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> ModifyQuotation(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> cancelRefundApply(@Field("requestData") String requestData);

    /**
     * statHomePage, statList and statDetails form the statistics screens. Each parses into its own
     * bean in the stat package.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<StatBean>> statHomePage(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<StatListBean>> statList(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<StatDetailsBean>> statDetails(@Field("requestData") String requestData);

    /**
     * supplySearch, serviceStoreSearch and serviceSearch all parse into SearchListBean. Any field
     * added for one search is expected in the others' replies too.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<SearchListBean>> supplySearch(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<HomePageSupplyBean>> homePageSupply(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<SubmitOrderBean>> supplySubmitOrder(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<DetailInfoBean>> detailInfo(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<EvaluationManageBean>> evaluationManage(@Field("requestData") String requestData);

    /**
     * This overload takes a String and uses the dispatcher, parsing a PayResultBean. The Map
     * overload just below posts to v101/orderPay and parses a StartPayBean inside BaseBeanforCode.
     * Retrofit treats the two overloads as separate methods.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<PayResultBean>> orderPay(@Field("requestData") String requestData);

    /**
     * Map values are Object, so non-String values are converted to text before encoding. For
     * example, an Integer 3 is sent as the field value "3".
     */
    @FormUrlEncoded
    @POST("v101/orderPay")
    Observable<BaseBeanforCode<StartPayBean>> orderPay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<PayResultBean>> orderHonsetBusinessPay(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<HonestBusinessmanBean>> honestBusinessman(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<SearchHistoryBean>> searchHistory(@Field("requestData") String requestData);

    /**
     * The class name starts with a lowercase letter but is an ordinary type argument. Retrofit
     * only needs it to be a class the converter can fill.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<getAfterSaleInfoBean>> getAfterSaleInfo(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<SearchListBean>> serviceStoreSearch(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<ServiceListBean>> ServiceList(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<ServiceDetailsBean>> ServiceDetails(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<ServiceManageBean>> ServiceManagementList(@Field("requestData") String requestData);

    /**
     * A multipart body is posted to the dispatcher, as with applyMerchant. ProcurementModify and
     * UpdataServiceManagement below use the same pattern, and the caller builds each body in full.
     */
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> AddServiceManagement(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> DeleteServiceManagement(@Field("requestData") String requestData);

    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> ProcurementModify(@Body MultipartBody body);

    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> UpdataServiceManagement(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> DemandSuccess(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> DemandDelete(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> DemandQuote(@Field("requestData") String requestData);

    /**
     * DemandList and DemandListDetails read demand data through the dispatcher. DemandQuote,
     * DemandSuccess and DemandDelete above change it, each with a single requestData field.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<DemandListBean>> DemandList(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<DemandListDetailsBean>> DemandListDetails(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<InventoryDetailListBean>> inventoryDetailList(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<AfterSaleReasonBean>> getAfterSaleReason(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<AfterSaleBean>> getAfterSaleGoodsInfo(@Field("requestData") String requestData);

    /**
     * The after-sale application is multipart, presumably so that photo parts can travel with it.
     * getAfterSaleReason and getAfterSaleGoodsInfo supply the data the form is built from.
     */
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> applyAfterSale(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<AfterDetailsBean>> orderAfterDetails(@Field("requestData") String requestData);

    /**
     * The five report calls (check, client, order, period, product) send the same kind of request.
     * They differ only in requestData and in the bean each reply is parsed into.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CheckReportBean>> checkReport(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<ClientReportBean>> clientReport(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<OrderReportBean>> orderReport(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<PeriodReportBean>> periodReport(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<ProductReportBean>> productReport(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> clearSearchHistory(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<IsRegisterMobileBean>> isRegisterMobile(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> forgetPassword(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> forgetPayPsd(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<RefundMoneyBean>> getRefundMoney(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> refundAudit(@Field("requestData") String requestData);

    /**
     * The Object values in the field map are sent as text. A null value throws
     * IllegalArgumentException before anything goes out, so optional fields must be left out of
     * the map rather than set to null.
     */
    @FormUrlEncoded
    @POST("v101/cartData")
    Observable<BaseBeanforCode<AddCarBean>> cartData(@FieldMap Map<String,Object> map);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> judgePayPassword(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<MinePurchaseDetailBean>> MinePurchaseDetail(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<MineQuoteOrderDetailsBean>> MineQuoteOrderDetails(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<StoreGoodBean>> StoreGood(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<StoreInfoBean>> storeInfo(@Field("requestData") String requestData);

    /**
     * Store information is read with a form request (storeInfo) but updated with a multipart body.
     * The caller must rebuild every part it wants saved.
     */
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> storeInfoUpdate(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<FreightSettingBean>> getFreightSetting(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> freightSettingOrUpdate(@Field("requestData") String requestData);


    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<BankCardListBean>> BankCardList(@Field("requestData") String requestData);


    /**
     * Reads the evaluation details. goodsEvaluate, just below, posts a new evaluation as a
     * caller-built multipart body.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<EvaluationDetailsBean>> evaluationDetails(@Field("requestData") String requestData);

    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CommonBean>> goodsEvaluate(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<GoodsCommentListBean>> goodsCommentList(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<ShopDetailsBean>> ShopDetails(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<ClassifyListBean>> classifyList(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<SupplyGoodsDataBean>> supplyGoodsDetails(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<SearchListBean>> serviceSearch(@Field("requestData") String requestData);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<SettingBean>> securitySetting(@Field("requestData") String requestData);

    /**
     * This starts the money/v100/price group, where each request is a form-field map of String
     * values. The wrapper varies per endpoint: BaseBeanforCode for balance, earning, balanceDetail
     * and bank, and ListBaseBean for balanceOrder, the help lists, payment and moneyRecord.
     */
    @FormUrlEncoded
    @POST("money/v100/price/balance")
    Observable<BaseBeanforCode<RrofitBalanceBean>> balance(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/price/earning")
    Observable<BaseBeanforCode<MyBenefitsBean>> earning(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/price/balanceOrder")
    Observable<ListBaseBean<BalanceOrderBean>> balanceOrder(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/price/balanceDetail")
    Observable<BaseBeanforCode<TobeearnedDetailsBean>> balanceDetail(@FieldMap Map<String,String> map);

    /**
     * balanceHelp and earningHelp parse into the same EarningHelpListBean list, so both help
     * endpoints must return the same item shape.
     */
    @FormUrlEncoded
    @POST("money/v100/price/balanceHelp")
    Observable<ListBaseBean<EarningHelpListBean>> balanceHelp(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/price/earningHelp")
    Observable<ListBaseBean<EarningHelpListBean>> earningHelp(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/price/bank")
    Observable<BaseBeanforCode<BankListBean>> bank(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/price/payment")
    Observable<ListBaseBean<PayMentListBean>> payment(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/price/moneyRecord")
    Observable<ListBaseBean<DiscountRecordBean>> moneyRecord(@FieldMap Map<String,String> map);

    /**
     * The URL here is absolute, so Retrofit sends this call to that host and ignores the base URL.
     * Changing the configured base URL does not move it. The reply payload type is BeanNull.
     */
    @FormUrlEncoded
    @POST("http://www.shop-server.example//app.php?m=App&c=api&a=processing")
    Observable<BaseBean<BeanNull>> AccessRecord(@Field("requestData") String requestData);

    /**
     * This starts the money/v100/fans group. fansData, inviteFans and share are read into
     * BaseBeanforCode, while ranking and goods come back as ListBaseBean lists.
     */
    @FormUrlEncoded
    @POST("money/v100/fans/fansData")
    Observable<BaseBeanforCode<FansManageBean>> commissionFans(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/fans/ranking")
    Observable<ListBaseBean<RankBean>> ranking(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/fans/inviteFans")
    Observable<BaseBeanforCode<InviteFansBean>> inviteFans(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/fans/goods")
    Observable<ListBaseBean<InviteGoodsBean>> goods(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/fans/share")
    Observable<BaseBeanforCode<GoodsShareBean>> Fansshare(@FieldMap Map<String,String> map);

    /**
     * screeningCate, screeningSetup and searchHot all parse into lists of ScreenIngSetupListBean.
     */
    @FormUrlEncoded
    @POST("money/v100/commission/screeningCate")
    Observable<ListBaseBean<ScreenIngSetupListBean>> screeningCate(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/commission/screeningSetup")
    Observable<ListBaseBean<ScreenIngSetupListBean>> screeningSetup(@FieldMap Map<String,String> map);

    /**
     * This is the first of four methods on money/v100/requestPost/api with the same annotations.
     * Nothing in the request line distinguishes them, so the map contents must identify the
     * operation, and each method only picks how the reply is parsed. selectBank reads a single
     * SelectBankBean in BaseBeanforCode.
     */
    @FormUrlEncoded
    @POST("money/v100/requestPost/api")
    Observable<BaseBeanforCode<SelectBankBean>> selectBank(@FieldMap Map<String,Object> map);

    //银行卡绑定
    @FormUrlEncoded
    @POST("money/v100/requestPost/api")
    Observable<ListBaseBean<LogisticsListBean>> bandBank(@FieldMap Map<String,Object> map);

    //物流消息提醒
    @FormUrlEncoded
    @POST("money/v100/requestPost/api")
    Observable<ListBaseBean<LogisticsListBean>> messagereminder(@FieldMap Map<String,Object> map);


    /**
     * Same path, HTTP method and return type as bandBank and messagereminder above. The three
     * calls differ only in the field map the caller passes.
     */
    @FormUrlEncoded
    @POST("money/v100/requestPost/api")
    Observable<ListBaseBean<LogisticsListBean>> logistics(@FieldMap Map<String,Object> map);


    /**
     * The merchant order list comes from money/v100/order/index as a single BaseBeanforCode
     * object. likeGoods, just below, returns the recommended goods as a list.
     */
    @FormUrlEncoded
    @POST("money/v100/order/index")
    Observable<BaseBeanforCode<MerchantOrdersListBean>> orderIndex(@FieldMap Map<String,String> map);

    //商品推荐
    @FormUrlEncoded
    @POST("money/v100/order/likeGoods")
    Observable<ListBaseBean<LikeGoodsListBean>> likeGoods(@FieldMap Map<String,String> map);

    /**
     * GET on v101/message sends the filters as query parameters. getmessage further down posts to
     * the same path with the filters in a form body and the same reply type, so which one works
     * depends on what the server accepts for each HTTP method.
     */
    @GET("v101/message")
    Observable<ListBaseBean<MessageListBean>> Message(@QueryMap  Map<String,String> map);

    @GET("v101/browse")
    Observable<ListBaseBean<MyBrowseListBean>> Browse(@QueryMap  Map<String,String> map);

    /**
     * Deleting browse history parses into a list of MessageListBean, the same wrapper and item
     * type as the message list.
     */
    @FormUrlEncoded
    @POST("v101/browseDel")
    Observable<ListBaseBean<MessageListBean>> browseDel(@FieldMap  Map<String,Object> map);

    @FormUrlEncoded
    @POST("v101/favorite")
    Observable<ListBaseBean<SelectReceiviongAddressBean>> favorite(@FieldMap  Map<String,Object> map);

    /**
     * AddShopCar and addShopCar coexist because Java names are case-sensitive. AddShopCar posts to
     * v101/addGoodsCart, while addShopCar posts to the shared shop/v100/requestPost/api path. Both
     * parse AddCarBean.
     */
    @FormUrlEncoded
    @POST("v101/addGoodsCart")
    Observable<BaseBeanforCode<AddCarBean>> AddShopCar(@FieldMap  Map<String,Object> map);

    /**
     * This is the first of several methods on shop/v100/requestPost/api: shopCarList, settlement,
     * deleteShopCart, addShopCar, selectCount, SelectSku, addReduceShopCart, saveInvoice,
     * deleteAddress(Map) and supplyGoodsSearch. They share path and HTTP method, so the field map
     * alone selects the server operation.
     */
    @FormUrlEncoded
    @POST("shop/v100/requestPost/api")
    Observable<BaseBeanforCode<AddCarBean>> shopCarList(@FieldMap  Map<String,Object> map);


    @FormUrlEncoded
    @POST("shop/v100/requestPost/api")
    Observable<BaseBeanforCode<AddCarBean>> settlement(@FieldMap  Map<String,Object> map);

    /**
     * Unlike its cart neighbours, this call has its own path, shop/v100/cart/distribution, and
     * takes String values. The reply is read as DeliveryBean.
     */
    @FormUrlEncoded
    @POST("shop/v100/cart/distribution")
    Observable<BaseBeanforCode<DeliveryBean>> distribution(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("shop/v100/requestPost/api")
    Observable<BaseBeanforCode<AddCarBean>> deleteShopCart(@FieldMap  Map<String,Object> map);

    /**
     * A GET whose query map takes Object values, each converted to text. supplygoodslist, just
     * below, fetches the same MoreGoodsBean items by POST to shop/v101/requestPost/api.
     */
    @GET("v101/items")
    Observable<ListBaseBean<MoreGoodsBean>> supplygoodslistNew(@QueryMap  Map<String,Object> map);

    /**
     * shop/v101/requestPost/api is also the path of submitOrder. The map passed here must select
     * the goods-list operation rather than order submission.
     */
    @FormUrlEncoded
    @POST("shop/v101/requestPost/api")
    Observable<ListBaseBean<MoreGoodsBean>> supplygoodslist(@FieldMap  Map<String,Object> map);

    /**
     * Goods detail is read as ShopDetailsBeanNew. The next two calls and comments parse nested
     * types of that class, so renaming or moving those nested classes changes these signatures.
     */
    @FormUrlEncoded
    @POST("shop/v100/goods/item")
    Observable<BaseBeanforCode<ShopDetailsBeanNew>> goodsItem(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("shop/v100/goods/buyItems")
    Observable<ListBaseBean<ShopDetailsBeanNew.BuyGoodsBean>> buyItems(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("shop/v100/goods/commend")
    Observable<ListBaseBean<MoreGoodsBean>> commend(@FieldMap  Map<String,String> map);

    /**
     * comments (plural) parses evaluation entries nested in ShopDetailsBeanNew, while comment
     * (singular) on a different path parses MoreGoodsBean items. The two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("shop/v100/goods/comments")
    Observable<ListBaseBean<ShopDetailsBeanNew.EvaluationDataBean>> comments(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("shop/v100/goods/comment")
    Observable<ListBaseBean<MoreGoodsBean>> comment(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("shop/v100/requestPost/api")
    Observable<BaseBeanforCode<AddCarBean>> addShopCar(@FieldMap  Map<String,Object> map);

    /**
     * selectCount shares SettlementBean with settlementDefalut on v101/settlement. Both replies
     * must fit that one bean.
     */
    @FormUrlEncoded
    @POST("shop/v100/requestPost/api")
    Observable<BaseBeanforCode<SettlementBean>> selectCount(@FieldMap  Map<String,Object> map);

    @FormUrlEncoded
    @POST("shop/v100/requestPost/api")
    Observable<BaseBeanforCode<SelectSkuBean>> SelectSku(@FieldMap  Map<String,Object> map);

    @FormUrlEncoded
    @POST("v101/settlement")
    Observable<BaseBeanforCode<SettlementBean>> settlementDefalut(@FieldMap  Map<String,Object> map);

    @FormUrlEncoded
    @POST("shop/v100/requestPost/api")
    Observable<BaseBeanforCode<AddCarBean>> addReduceShopCart(@FieldMap  Map<String,Object> map);


    /**
     * saveInvoice and deleteAddress(Map) both parse into lists of the nested BuyGoodsBean. What
     * they return is whatever the server sends for the operation named in the map.
     */
    @FormUrlEncoded
    @POST("shop/v100/requestPost/api")
    Observable<ListBaseBean<ShopDetailsBeanNew.BuyGoodsBean>> saveInvoice(@FieldMap  Map<String,Object> map);


    /**
     * This overload takes a Map and posts to the shared shop path. The String overload, earlier,
     * uses the dispatcher. Passing a Map or a String decides which back end handles the deletion.
     */
    @FormUrlEncoded
    @POST("shop/v100/requestPost/api")
    Observable<ListBaseBean<ShopDetailsBeanNew.BuyGoodsBean>> deleteAddress(@FieldMap  Map<String,Object> map);

    @FormUrlEncoded
    @POST("shop/v100/requestPost/api")
    Observable<ListBaseBean<MoreGoodsBean>> supplyGoodsSearch(@FieldMap  Map<String,Object> map);

    /**
     * Lists a store's goods. StoreDetails, just below, reads the store itself by GET into a
     * StoredetailsBean.
     */
    @FormUrlEncoded
    @POST("shop/v100/Store/items")
    Observable<ListBaseBean<MoreGoodsBean>> Storeitems(@FieldMap  Map<String,String> map);

    @GET("v101/store")
    Observable<BaseBeanforCode<StoredetailsBean>> StoreDetails(@QueryMap  Map<String,String> map);

    /**
     * requestPost/api has no service prefix, so it resolves directly under the base URL's path. It
     * is shared with requestPost further down, and the map contents decide the operation.
     */
    @FormUrlEncoded
    @POST("requestPost/api")
    Observable<ListBaseBean<IntrGralGoodListBean>> dianzan(@FieldMap  Map<String,Object> map);


    /**
     * ShopConcern and sellerFocus send identical requests to v101/sellerFocus. They differ only in
     * whether the reply is read as a single StoredetailsBean or a list of
     * SelectReceiviongAddressBean.
     */
    @FormUrlEncoded
    @POST("v101/sellerFocus")
    Observable<BaseBeanforCode<StoredetailsBean>> ShopConcern(@FieldMap  Map<String,Object> map);

    @FormUrlEncoded
    @POST("v101/sellerFocus")
    Observable<ListBaseBean<SelectReceiviongAddressBean>> sellerFocus(@FieldMap  Map<String,Object> map);

    /**
     * The path serves both adding and editing an address. What separates the two cases can only be
     * carried in the field map.
     */
    @FormUrlEncoded
    @POST("v101/addressEdit")
    Observable<ListBaseBean<IntrGralGoodListBean>> addAndEditAddress(@FieldMap  Map<String,Object> map);

    @FormUrlEncoded
    @POST("v101/personalEdit")
    Observable<ListBaseBean<AddCarBean>> personalEdit(@FieldMap  Map<String,Object> map);

    @GET("v101/category")
    Observable<BaseBeanforCode<HomecategoryBean>> Homecategory(@QueryMap  Map<String,String> map);

    /**
     * categoryMore and Keywordsearch both parse into CateGoryMoreBean, so that bean has to fit
     * both category browsing and keyword search replies.
     */
    @FormUrlEncoded
    @POST("shop/v101/Home/categoryMore")
    Observable<BaseBeanforCode<CateGoryMoreBean>> categoryMore(@FieldMap  Map<String,String> map);

    @GET("v101/recommend")
    Observable<ListBaseBean<MoreGoodsBean>> Recommend(@QueryMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("requestPost/api")
    Observable<ListBaseBean<MessageListBean>> requestPost(@FieldMap  Map<String,Object> map);

    @FormUrlEncoded
    @POST("activity/v100/Zp/PayList")
    Observable<ListBaseBean<IntrGralGoodListBean>> PayList(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("v101/message")
    Observable<ListBaseBean<MessageListBean>> getmessage(@FieldMap  Map<String,String> map);

    /**
     * Monthly sales are returned as a list of SalesMonthBean from the money/v100/price group,
     * using String-valued form fields.
     */
    @FormUrlEncoded
    @POST("money/v100/price/sales")
    Observable<ListBaseBean<SalesMonthBean>> sales(@FieldMap  Map<String,String> map);
    @FormUrlEncoded
    @POST("shop/v100/activity/integral")
    Observable<ListBaseBean<EarnPointsBean>> integral(@FieldMap  Map<String,String> map);

    /**
     * This is shop/v100/mine/center, read as SelectIntegralBean. It is a separate endpoint and
     * bean from MineCenter's GET on v101/center.
     */
    @FormUrlEncoded
    @POST("shop/v100/mine/center")
    Observable<BaseBeanforCode<SelectIntegralBean>> center(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("shop/v100/mine/messageIsRead")
    Observable<ListBaseBean<MessageListBean>> messageIsRead(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/center/guideAccess")
    Observable<BaseBeanforCode<VisitorShopingGuideBean>> guideAccess(@FieldMap  Map<String,String> map);

    @POST("shop/v100/home/slider")
    Observable<ListBaseBean<IntrGralBannerBean>> getindexBanner(@Body JsonObject JsonObject);

    @POST("shop/v100/home/menu")
    Observable<ListBaseBean<IntrGralBannerBean>> getindexMenu(@Body JsonObject JsonObject);

    @POST("shop/v100/home/goods")
    Observable<ListBaseBean<IntrGralGoodListBean>> getindexGoods(@Body JsonObject JsonObject);

    /**
     * schoolNews and schoolNewsLabel both return BusinessSchoolListBean lists. The label variant
     * takes Object query values, which are converted to text.
     */
    @GET("v101/schoolNews")
    Observable<ListBaseBean<BusinessSchoolListBean>> schoolNews(@QueryMap  Map<String,String> map);

    @GET("v101/supply")
    Observable<BaseBeanforCode<SupplyTypeListBean>> supply(@QueryMap  Map<String,String> map);

    @GET("v101/updateLevel")
    Observable<BaseBeanforCode<UpdateLevelListBean>> updateLevel(@QueryMap  Map<String,String> map);

    /**
     * college posts to news/v101/teach/index and gets a list of CollegeBeanNew. collegeList, just
     * below, reads CollegeBean through the dispatcher, and the two beans are separate classes.
     */
    @FormUrlEncoded
    @POST("news/v101/teach/index")
    Observable<ListBaseBean<CollegeBeanNew>> college(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<CollegeBean>> collegeList(@Field("requestData") String requestData);

    @GET("v101/schoolLabel")
    Observable<ListBaseBean<BusinessSchoolListBean>> schoolNewsLabel(@QueryMap  Map<String,Object> map);

    /**
     * Unlike the other MoreGoodsBean endpoints, which return ListBaseBean lists, goodsMore wraps a
     * single MoreGoodsBean in BaseBeanforCode.
     */
    @FormUrlEncoded
    @POST("shop/v100/home/goodsMore")
    Observable<BaseBeanforCode<MoreGoodsBean>> goodsMore(@FieldMap  Map<String,String> map);

    @GET("v101/school")
    Observable<BaseBeanforCode<BusinessSchoolBean>> getCenterschool(@QueryMap  Map<String,Object> map);

    /**
     * brand (POST, activity service) and merchant (GET, v101) both return BrandBean lists. The
     * same item rendering can serve either source.
     */
    @FormUrlEncoded
    @POST("activity/v100/merchant/brand")
    Observable<ListBaseBean<BrandBean>> brand(@FieldMap  Map<String,String> map);

    @GET("v101/merchant")
    Observable<ListBaseBean<BrandBean>> merchant(@QueryMap  Map<String,String> map);

    /**
     * seller, coupons and myCoupons use the activity/v100/coupons paths. seller returns
     * SaleListBean items, while the other two share CouponeListBean.
     */
    @FormUrlEncoded
    @POST("activity/v100/coupons/seller")
    Observable<ListBaseBean<SaleListBean>> seller(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("activity/v100/coupons/index")
    Observable<ListBaseBean<CouponeListBean>> coupons(@FieldMap  Map<String,String> map);

    /**
     * favoriteList reads the collection as one StoreCollectionBean. collectionDel and verifyCode
     * return ListBaseBean wrappers of the same bean type.
     */
    @GET("v101/center/favorite")
    Observable<BaseBeanforCode<StoreCollectionBean>> favoriteList(@QueryMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("v101/collectionDel")
    Observable<ListBaseBean<StoreCollectionBean>> collectionDel(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("v101/verifyCode")
    Observable<ListBaseBean<StoreCollectionBean>> verifyCode(@FieldMap  Map<String,Object> map);

    @FormUrlEncoded
    @POST("activity/v100/coupons/myCoupons")
    Observable<ListBaseBean<CouponeListBean>> myCoupons(@FieldMap  Map<String,String> map);

    /**
     * The chart endpoint returns a list of the nested DistributionBean.MoneyBean type.
     * getcenterMoney, just below, returns the whole DistributionBean for the same screen.
     */
    @FormUrlEncoded
    @POST("money/v100/center/chart")
    Observable<ListBaseBean<DistributionBean.MoneyBean>> getcenterChart(@FieldMap  Map<String,String> map);

    @GET("v101/money")
    Observable<BaseBeanforCode<DistributionBean>> getcenterMoney(@QueryMap  Map<String,String> map);

    /**
     * coupon and Placeorder share activity/v100/requestPost/api. Only the map decides the
     * operation, and the return types differ: a list of IntrGralGoodListBean versus a single
     * PlaceOrderbean.
     */
    @FormUrlEncoded
    @POST("activity/v100/requestPost/api")
    Observable<ListBaseBean<IntrGralGoodListBean>> coupon(@FieldMap  Map<String,Object> map);

    @FormUrlEncoded
    @POST("activity/v100/requestPost/api")
    Observable<BaseBeanforCode<PlaceOrderbean>> Placeorder(@FieldMap  Map<String,Object> map);

    @FormUrlEncoded
    @POST("money/v100/Keyword/search")
    Observable<BaseBeanforCode<CateGoryMoreBean>> Keywordsearch(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/center/trainer")
    Observable<BaseBeanforCode<MineTrainerBean>> getCenterTrainer(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/Keyword/searchHot")
    Observable<ListBaseBean<ScreenIngSetupListBean>> searchHot(@FieldMap  Map<String,String> map);

    /**
     * Receiving addresses come from shop/v100/address/index as SelectReceiviongAddressBean items.
     * That is the same item type favorite and sellerFocus are parsed into.
     */
    @FormUrlEncoded
    @POST("shop/v100/address/index")
    Observable<ListBaseBean<SelectReceiviongAddressBean>> address(@FieldMap  Map<String,String> map);

    @FormUrlEncoded
    @POST("money/v100/commission/home")
    Observable<BaseBeanforCode<CommissionPoolBean>> commissionHome(@FieldMap  Map<String,String> map);

    /**
     * Order submission shares shop/v101/requestPost/api with supplygoodslist and parses
     * StartPayBean, the same payload as orderPay(Map). The map sent must select the submit
     * operation.
     */
    @FormUrlEncoded
    @POST("shop/v101/requestPost/api")
    Observable<BaseBeanforCode<StartPayBean>> submitOrder(@FieldMap  Map<String,Object> map);

    /**
     * Tracking an order's logistics goes through the dispatcher into LookLogisticsBean. It is
     * separate from the LogisticsListBean lists read from money/v100/requestPost/api.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<LookLogisticsBean>> lookLogistics(@Field("requestData") String requestData);

    /**
     * Fetches the list of logistics companies through the dispatcher, using the same single
     * requestData field as the other dispatcher calls.
     */
    @FormUrlEncoded
    @POST("app.php?m=App&c=api&a=processing")
    Observable<BaseBean<WlCompanyListBean>> logisticsCompanyList(@Field("requestData") String requestData);
}
