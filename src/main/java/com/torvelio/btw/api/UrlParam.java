/*
 * Central catalogue of server endpoint strings and request keys for the app's HTTP calls, held
 * entirely as compile-time String constants with no methods and no mutable state. Top-level fields
 * give base hosts and versioned service prefixes such as shop, money, news and activity. Nested
 * interfaces each group what one operation needs: usually a code string NO, sometimes an endpoint
 * path built by joining a prefix to a route, and the parameter key names that go with it. Because
 * every value is a constant expression, the compiler copies it into each class that reads it, so
 * an edited value only takes effect in callers that are recompiled.
 */
package com.torvelio.btw.api;

/**
 * Declares no methods, so it acts purely as a namespace; members are reached as UrlParam.X or
 * UrlParam.Group.Y, nested interfaces are implicitly public and static, and every field is
 * implicitly public static final whether or not it is written so.
 */
public interface UrlParam {
    /**
     * 接口参数传递模式
     */
    String REQUEST_DATA = "requestData";
    /**
     * 图片参数传递模式
     */
    String ATTACH_URL = "app.php?m=App&c=api&a=processing";
    /**
     * 服务接口地址
     */
    String HOST = "http://www.shop.example/";

    /**
     * Second base host, ending in a slash like HOST; the Yinsi and RegisterProtocol page addresses
     * near the end of the file are built on it rather than on HOST.
     */
    String HOSTHTML = "http://app.shop.example/";//根目录地址
    String INTEGRALHOST = "http://api.shop.example/";//积分根目录
    //新服务接口地址
    String NEWS = "news/v100/";

    /**
     * Service prefixes have no leading slash and end in one, so they fit between a base ending in
     * '/' and a route: NEWS101 + "teach/index" folds to "news/v101/teach/index", which is
     * homeslider.college.
     */
    String NEWS101 = "news/v101/";

    //商城服务接口地址
    String SHOP = "shop/v100/";

    /**
     * Version 101 of the shop prefix; submitOrder, supplyGoods and homeslider.categoryMore use it
     * while most shop groups stay on SHOP, so changing one prefix moves only the groups that
     * reference it.
     */
    String SHOP101 = "shop/v101/";

    //钱包服务接口地址
    String MONEY = "money/v100/";

    //活动服务接口地址
    String ACTIVITY = "activity/v100/";


    //省市区的配置文件

    String PROVINCE = "province";

    /**
     * A complete external address not built from HOST or HOSTHTML, so changing either base host
     * leaves it untouched.
     */
    String PersonalTailor_URL = "https://www.wenjuan.com/s/naiABv";


    //新接口


    interface saveInvoice {
        /**
         * Groups of this shape pair an operation code NO with an endpoint path. Many groups hold
         * the identical path SHOP + "requestPost/api", so within one endpoint only NO tells them
         * apart.
         */
        String NO = "130001";
        /**
         * Folds at compile time to "shop/v100/requestPost/api"; the path is relative and carries
         * no host.
         */
        String requestPost = SHOP + "requestPost/api";
    }

    /**
     * This group named settlement is unrelated to the field homeslider.settlement
     * ("v101/settlement"); Java keeps type and field names in separate namespaces, so the two do
     * not clash.
     */
    interface settlement {
        String NO = "120001";
        String requestPost = SHOP + "requestPost/api";
    }

    /**
     * The four cart groups (addReduceShopCart, deleteShopCart, ShopCarList, addShopCar) share
     * SHOP's endpoint and differ only by the codes 80001, 90001, 100001 and 70001.
     */
    interface addReduceShopCart {
        String NO = "80001";
        String requestPost = SHOP + "requestPost/api";

    }

    interface deleteShopCart {

        String NO = "90001";
        String requestPost = SHOP + "requestPost/api";

    }

    interface ShopCarList {
        String NO = "100001";
        String requestPost = SHOP + "requestPost/api";

    }

    interface addShopCar {
        String NO = "70001";
        String requestPost = SHOP + "requestPost/api";
    }

    /**
     * Uses SHOP101, giving "shop/v101/requestPost/api". The code 10001 also appears in
     * messagereminder, intedeleteAddress, pay and Register, so a code is only meaningful together
     * with the endpoint or group it belongs to.
     */
    interface submitOrder {
        String NO = "10001";
        String requestPost = SHOP101 + "requestPost/api";
    }

    interface selectCount {
        String NO = "60001";
        String requestPost = SHOP + "requestPost/api";
    }

    /**
     * Code 20001 is also used by logistics, dianzan, coupon and BrandList, each in a different
     * group, so searching by code alone finds several unrelated operations.
     */
    interface supplyGoods {
        String NO = "20001";
        String requestPost = SHOP101 + "requestPost/api";
        /**
         * Unlike requestPost, this is a bare route in the "v101/..." style of homeslider, not a
         * prefixed service path; it names the same route as homeslider.supply but begins with a
         * slash.
         */
        String requestPostnew = "/v101/supply";
    }

    interface supplyGoodsSearch {
        String NO = "200001";
        String requestPost = SHOP + "requestPost/api";
    }

    /**
     * selectBank and bandBank sit on MONEY's endpoint, folding to "money/v100/requestPost/api";
     * bandBank's code 40001 is shared with the requestPost group, which has a different path.
     */
    interface selectBank {
        String NO = "30001";
        String requestPost = MONEY + "requestPost/api";
    }

    interface ShopConcern {
        String NO = "210001";
        String requestPost = SHOP + "requestPost/api";
    }

    interface bandBank {
        String NO = "40001";
        String requestPost = MONEY + "requestPost/api";
    }

    /**
     * messagereminder and logistics also use MONEY's endpoint, and both reuse codes (10001, 20001)
     * that shop and activity groups carry too.
     */
    interface messagereminder {
        String NO = "10001";
        String requestPost = MONEY + "requestPost/api";
    }

    interface logistics {
        String NO = "20001";
        String requestPost = MONEY + "requestPost/api";
    }

    /**
     * The group and its field share the name requestPost, which Java permits. Like
     * addAndEditAddress and dianzan, its path carries no service prefix, so it stays the bare
     * "requestPost/api".
     */
    interface requestPost {
        String NO = "40001";
        String requestPost = "requestPost/api";
    }

    interface addAndEditAddress {
        String NO = "10002";
        String requestPost = "requestPost/api";
    }

    interface intedeleteAddress {
        String NO = "10001";
        String requestPost = SHOP + "requestPost/api";
    }

    interface dianzan {
        String NO = "20001";
        String requestPost = "requestPost/api";
    }

    /**
     * pay and coupon are the two code-based groups on ACTIVITY's endpoint, folding to
     * "activity/v100/requestPost/api".
     */
    interface pay {
        String NO = "10001";
        String requestPost = ACTIVITY + "requestPost/api";
    }

    interface coupon {
        String NO = "20001";
        String requestPost = ACTIVITY + "requestPost/api";
    }


    /**
     * Every route here hangs off ACTIVITY, so coupons folds to "activity/v100/coupons/index"; the
     * explicit final modifiers change nothing since interface fields are final anyway.
     */
    interface activity {
        final String slider = ACTIVITY + "slider/index";                     //幻灯片
        final String brand = ACTIVITY + "merchant/brand";                    //品牌
        final String coupons = ACTIVITY + "coupons/index";                    //优惠券列表
        final String seller = ACTIVITY + "coupons/seller";                    //商家优惠券
        final String myCoupons = ACTIVITY + "coupons/myCoupons";               //我的优惠券
        /**
         * Only route in this group with a capitalised segment; server paths may be case-sensitive,
         * so the casing is kept exactly as written.
         */
        final String PayList = ACTIVITY + "Zp/PayList";
    }

    /**
     * Holds two codes, NO and NO2, for one endpoint. Its requestPost is a complete address with
     * scheme and host rather than a relative path, so it does not follow HOST if HOST is edited.
     */
    interface AccessRecord {
        String NO = "30004";
        String NO2 = "30003";
        String requestPost = "http://www.shop.example//app.php?m=App&c=api&a=processing";
    }


    /**
     * 首页接口
     */
    interface homeslider {

        /**
         * Home and personal-centre routes mix three forms: prefixed service paths such as SHOP +
         * "home/slider" giving "shop/v100/home/slider", paths under SHOP101, MONEY or NEWS101, and
         * bare "v101/..." routes that carry no service prefix at all.
         */
        final String slider = SHOP + "home/slider";                 //首页轮播列表
        final String menu = SHOP + "home/menu";                   //首页菜单列表
        /**
         * A bare "v101/" route; unlike categoryMore two lines below, it is not joined to SHOP101
         * and so lacks the "shop/" segment.
         */
        final String Homecategory = "v101/category";                   //首页商品分类
        final String Updatehead = "v101/head";
        final String categoryMore = SHOP101 + "Home/categoryMore";          //首页子分类

        final String goods = SHOP + "home/goods";                   //首页商品列表
        final String integral = SHOP + "activity/integral";              //积分商品列表
        final String goodsMore = SHOP + "home/goodsMore";               //首页商品更多列表
        final String goodsItem = SHOP + "goods/item";                   //商品详情
        final String comment = SHOP + "goods/comment";                //评价
        final String comments = SHOP + "goods/comments";               //评论列表
        final String buyItems = SHOP + "goods/buyItems";               //看了又看
        final String commend = SHOP + "goods/commend";                //为你推荐
        final String Storeitems = SHOP + "Store/items";                   //店铺商品
        /**
         * Route for adding to the cart in the v101 style, separate from the addShopCar group,
         * which instead uses code 70001 on SHOP's endpoint.
         */
        final String AddShopCar = "v101/addGoodsCart";               //添加购物车
        /**
         * A MONEY-prefixed route kept in the home group; it folds to
         * "money/v100/Keyword/searchHot", and Keywordsearch below follows the same pattern.
         */
        final String searchHot = MONEY + "Keyword/searchHot";         //热门搜索
        //mine
        final String MineCenter = "v101/center";
        /**
         * screeningSetup and screeningCate both resolve under "money/v100/commission/", next to
         * money.commissionHome.
         */
        final String screeningSetup = MONEY + "commission/screeningSetup";
        final String screeningCate = MONEY + "commission/screeningCate";
        final String messageIsRead = SHOP + "mine/messageIsRead";

        /**
         * Holds a route path; the Login group further down holds the code 10003 and the key names
         * for logging in instead.
         */
        final String login = "v101/login";
        /**
         * Message and message share the value "v101/message"; Java treats the differently cased
         * names as two fields, so editing one leaves the other unchanged.
         */
        final String Message = "v101/message";
        final String favorite = "v101/favorite";
        final String college = NEWS101 + "teach/index";
        final String Money = "v101/money";
        final String distribution = SHOP + "cart/distribution";              //获取配送方式
        final String address = SHOP + "address/index";                //收货地址列表
        final String settlement = "v101/settlement";                //商品结算
        final String orderPay = "v101/orderPay";                   //订单支付
        final String centerschool = "v101/school";
        final String schoolNews = "v101/schoolNews";
        final String schoolNewsLabel = "v101/schoolLabel";
        final String Recommend = "v101/recommend";
        final String supply = "v101/supply";
        /**
         * center folds to "shop/v100/mine/center" while MineCenter is the bare "v101/center"; the
         * two are different paths despite similar names.
         */
        final String center = SHOP + "mine/center";
        /**
         * Slider ("v101/slider") and slider ("shop/v100/home/slider") differ only in case yet
         * point to different paths.
         */
        final String Slider = "v101/slider";
        /**
         * favoriteList and centerfavorite hold the same value; each is its own constant, so both
         * must be edited to keep them equal.
         */
        final String favoriteList = "v101/center/favorite";
        final String centerfavorite = "v101/center/favorite";
        final String updateLevel = "v101/updateLevel";              //升级代言人
        final String Browse = "v101/browse";
        final String collectionDel = "v101/collectionDel";
        final String browseDel = "v101/browseDel";
        final String Keywordsearch = MONEY + "Keyword/search";

        final String StoreDetails = "v101/store";

        final String message = "v101/message";
        final String contact = "v101/contact";
        final String orderAddress = "v101/address";
        /**
         * The value is the route "addressEdit", whatever the field name says; callers get exactly
         * this string.
         */
        final String addressAdd = "v101/addressEdit";        //添加地址
        final String cartData = "v101/cartData";
        final String merchant = "v101/merchant";
        final String personalEdit = "v101/personalEdit";
        final String sellerFocus = "v101/sellerFocus";
        /**
         * supplyList resolves to the route "v101/items", not to anything named supply.
         */
        final String supplyList = "v101/items";
        final String verifyCode = "v101/verifyCode";

    }

    /**
     * 积分模块
     */
    interface money {
        //钱包
        final String balance = MONEY + "price/balance";
        /**
         * Every route in this group is built on MONEY, e.g. balanceDetail folds to
         * "money/v100/price/balanceDetail".
         */
        final String likeGoods = MONEY + "order/likeGoods";
        final String earning = MONEY + "price/earning";
        final String payment = MONEY + "price/payment";
        final String sales = MONEY + "price/sales";
        final String orderIndex = MONEY + "order/index";
        final String balanceDetail = MONEY + "price/balanceDetail";
        final String bank = MONEY + "price/bank";
        final String goods = MONEY + "fans/goods";                 //粉丝商品
        /**
         * Same route segment "goods/item" as homeslider.goodsItem, but under MONEY, so the two
         * resolve to different paths.
         */
        final String goodsItems = MONEY + "goods/item";           //商品详情
        /**
         * schoolNews and schoolNewsLabel here are MONEY paths, while homeslider's fields of the
         * same names are bare "v101/..." routes.
         */
        final String schoolNews = MONEY + "center/schoolNews";              //最新资讯
        final String schoolNewsLabel = MONEY + "center/schoolNewsLabel";       //最新资讯
        final String balanceOrder = MONEY + "price/balanceOrder";
        final String balanceHelp = MONEY + "price/balanceHelp";
        final String earningHelp = MONEY + "price/earningHelp";
        final String centerchart = MONEY + "center/chart";             //首页收益统计图
        final String centertrainer = MONEY + "center/trainer";           //培训会员数
        final String centermoney = MONEY + "center/money";             //首页统计
        /**
         * centerschool here folds to "money/v100/center/school"; homeslider.centerschool is the
         * separate bare route "v101/school".
         */
        final String centerschool = MONEY + "center/school";            //门店属性
        final String guideAccess = MONEY + "center/guideAccess";           //判断白条学院会员
        final String ranking = MONEY + "fans/ranking";                  //邀请排名
        final String inviteFans = MONEY + "fans/inviteFans";               //邀请粉丝统计
        final String Fansshare = MONEY + "fans/share";                 //邀请好友

        //================================================================

        final String commissionFans = MONEY + "fans/fansData";             //佣金统粉丝数

        //================================================================佣金模块

        final String commissionHome = MONEY + "commission/home";         //佣金首页
        /**
         * Added after the commission marker but still under the "price/" segment like balance and
         * balanceDetail.
         */
        final String moneyRecord = MONEY + "price/moneyRecord";
    }

    /**
     * 供货模块
     */
    interface SupplySubmitOrder {
        /**
         * From here on, groups carry only a code NO and parameter key names, with no endpoint
         * path. Each key constant's string value, not its name, is the key itself; CID and DIGITAL
         * here are "cid" and "digital".
         */
        final String NO = "20034";
        final String CID = "cid";
        /**
         * The key "digital" also appears in GetConfirmOrderInfo, DemandConfirmOrder and
         * GetDemandConfirmOrderInfo, which hold the matching confirm and submit codes for demand
         * orders.
         */
        final String DIGITAL = "digital";
    }

    interface GetConfirmOrderInfo {
        final String NO = "20033";
        final String DIGITAL = "digital";
    }

    /**
     * Status and type values are Strings, so they must be compared with equals rather than ==, and
     * a numeric status has to be turned into its string form before matching.
     */
    interface OrderList {
        final String NO = "20039";
        final String KEYWORD = "keyword";
        final String STATUS = "status";
        final String TYPE = "type";
        /**
         * Status codes defined here are "0", "1", "2", "3", "5" and "6"; no constant exists for
         * "4".
         */
        final String STATUS_PAY = "0";
        final String STATUS_SEND_OUT = "1";
        final String STATUS_RECEIVING = "2";
        final String STATUS_EVALUATE = "3";
        final String STATUS_AFTER_SALE = "5";
        final String STATUS_AFTER_DELIVERED = "6";
        /**
         * The two allowed values for the TYPE key, personal ("1") and merchant ("2").
         */
        final String TYPE_PERSON_ORDER = "1";
        final String TYPE_MERCHANT_ORDER = "2";
    }

    interface JudgePayPassword {
        final String NO = "20035";
        final String PAY_PWD = "zfpassword";
    }

    interface OrderPay {
        final String NO = "20036";
        final String ORDER_SN = "order_sn";
        final String ZFTYPE = "zftype";
        /**
         * Inside OrderPay this field hides the outer MONEY prefix: an unqualified MONEY here is
         * "money", and the service prefix must be written UrlParam.MONEY. MinePutForward and
         * ApplyAfterSale hide it the same way.
         */
        final String MONEY = "money";
        /**
         * Payment method is encoded as numeric strings "1", "2" and "3" for the ZFTYPE key.
         */
        final String ZFTYPE_BALANCE = "1";
        final String ZFTYPE_WECHAT = "2";
        final String ZFTYPE_ALIPAY = "3";
    }

    interface orderHonsetBusinessPay {
        final String NO = "30001";
        final String PAYMENT_METHOD = "payment_method";
        final String PAY_PASSWORD = "pay_password";
        /**
         * The same three payment choices are encoded here as words instead of numbers, under the
         * key "payment_method", so values from OrderPay cannot be reused for this group.
         */
        final String ZFTYPE_BALANCE = "balance";
        final String ZFTYPE_WECHAT = "wechat";
        final String ZFTYPE_ALIPAY = "alipay";
    }

    /**
     * Code only; no parameter keys are declared for this operation.
     */
    interface HonestBusinessman {
        final String NO = "30000";
    }

    interface CollegeList {
        final String NO = "200079";
    }

    interface CancelOrder {
        final String NO = "20042";
        /**
         * CancelOrder and ConfirmReceipt both send the order identifier under the plain key "id",
         * not "order_id".
         */
        final String ORDER_ID = "id";
    }

    interface ConfirmReceipt {
        final String NO = "20043";
        final String ORDER_ID = "id";
    }

    /**
     * Carries both REFUND_ID and ORDER_ID; TYPE_NORMAL and TYPE_REFUND are the only values defined
     * for its TYPE key.
     */
    interface OrderDetails {
        final String NO = "20044";
        final String REFUND_ID = "refund_id";
        final String ORDER_ID = "id";
        final String TYPE = "type";        //（1：正常购买“2”售后订单）
        final String TYPE_NORMAL = "1";
        final String TYPE_REFUND = "2";
    }

    /**
     * The evaluated line is identified by three keys together: order_id, item_id and order_sku_id.
     */
    interface GoodsEvaluate {
        final String NO = "20045";
        final String ORDER_ID = "order_id";
        final String ITEM_ID = "item_id";
        final String ORDER_SKU_ID = "order_sku_id";
        final String CONTENT = "content";
        final String PICS = "pics";
    }

    interface LogisticsCompanyList {
        final String NO = "20046";
    }

    /**
     * Its wlcompany_id and kdsn keys recur in deliverOrderGoods, the after-sale counterpart with
     * code 20088.
     */
    interface DeliverGoods {
        final String NO = "20047";
        final String ORDER_ID = "id";
        final String WLCOMPANY_ID = "wlcompany_id";
        final String KDSN = "kdsn";
    }

    /**
     * FreightSettingOrUpdate (20041) and GetFreightSetting (20049) share the ID key "id"; only the
     * update also defines fare and order_money.
     */
    interface FreightSettingOrUpdate {
        final String NO = "20041";
        final String ID = "id";
        final String FARE = "fare";
        final String ORDER_MONEY = "order_money";
    }

    interface GetFreightSetting {
        final String NO = "20049";
        final String ID = "id";
    }

    /**
     * DEL_IMG_IDS holds the same key "delete_img_ids" as the DELETE_IMG_IDS constants in other
     * groups, under a shorter name.
     */
    interface StoreInfoUpdate {
        final String NO = "20040";
        final String ID = "id";
        final String IMG = "img";
        final String ADDRESS = "address";
        final String PICS = "pics";
        final String DEL_IMG_IDS = "delete_img_ids";
        final String QQ = "qq";
        final String WXIMG = "wximg";
        final String WXNICKNAME = "wxnickname";
        final String WXNUMBER = "wxnumber";
        final String NAME = "name";
        final String LXRMOBILE = "lxrmobile";
        final String LABELS = "labels";
        final String SHOP_INFO = "shop_info";
        final String ITEM_INFO = "item_info";
        /**
         * Hides the outer PROVINCE; both hold "province", so an unqualified reference gives the
         * same string either way.
         */
        final String PROVINCE = "province";
        final String CITY = "city";
        final String AREA = "area";
    }

    interface StoreInfo {
        final String NO = "20025";
        final String ID = "id";
    }

    /**
     * Withdrawal keys mirror AddMineBankCard, except the branch is sent under "branchbank" here
     * and under "zbank" there.
     */
    interface MinePutForward {
        final String NO = "20048";
        final String MONEY = "money";
        final String REALNAME = "realname";
        final String OPENBANK = "openbank";
        final String ACCOUNT = "account";
        final String BRANCHBANK = "branchbank";
    }

    interface LookLogistics {
        final String NO = "20065";
        final String ORDER_ID = "id";
    }

    /**
     * SHOP_ID holds the key "id"; as throughout the file, constant names do not always match their
     * key values.
     */
    interface EvaluationManage {
        final String NO = "20050";
        final String SHOP_ID = "id";
    }

    interface EvaluationDetails {
        final String NO = "20051";
        final String EVALUATE_ID = "id";
    }

    interface EvaluationReply {
        final String NO = "20054";
        final String EVALUATE_ID = "id";
        final String REPLY = "reply";
    }

    /**
     * The after-sale groups use the consecutive codes 20080 to 20089: GetAfterSaleInfo, this one,
     * getAfterSaleReason, ApplyAfterSale, orderAfterDetails, CancelRefundApply, RefundAuditGood,
     * RefundAudit, deliverOrderGoods, confirmOrderReceipt.
     */
    interface GetAfterSaleGoodsInfo {
        final String NO = "20081";
        final String ORDER_ID = "order_id";
        final String TYPE = "type";
    }

    interface ApplyAfterSale {
        final String NO = "20083";
        final String ORDER_ID = "order_id";
        final String GOODS_STATUS = "goods_status";
        final String ASERVICE_REASON = "aservice_reason";
        final String AFTERSALE_TYPE = "aftersale_type";
        final String ITEM = "item";
        final String MEMOS = "memos";
        /**
         * Another local MONEY that hides the service prefix inside ApplyAfterSale; here it is the
         * key "money".
         */
        final String MONEY = "money";
        final String PICS = "pics";
    }

    interface getAfterSaleReason {
        final String NO = "20082";
        final String TYPE = "type";
    }

    interface GetAfterSaleInfo {
        final String NO = "20080";
        final String ORDER_ID = "order_id";
    }

    interface orderAfterDetails {
        final String NO = "20084";
        final String REFUND_ID = "refund_id";
    }

    interface CancelRefundApply {
        final String NO = "20085";
        final String REFUND_ID = "refund_id";
    }

    interface RefundAuditGood {
        final String NO = "20086";
        final String REFUND_ID = "refund_id";
        final String REASON = "reason";
    }

    interface RefundAudit {
        final String NO = "20087";
        final String REFUND_ID = "refund_id";
        final String SHOP_ADDRESS = "shop_address";
        final String SHOP_PERSON = "shop_person";
        final String SHOP_MOBILE = "shop_mobile";
        /**
         * Same key "zfpassword" as JudgePayPassword.PAY_PWD and confirmOrderReceipt.ZFPASSWORD.
         */
        final String ZFPASSWORD = "zfpassword";
    }

    interface deliverOrderGoods {
        final String NO = "20088";
        final String KDSN = "kdsn";
        final String REFUND_ID = "refund_id";
        final String TYPE = "type";
        final String WLCOMPANY_ID = "wlcompany_id";
    }

    interface confirmOrderReceipt {
        final String NO = "20089";
        final String REFUND_ID = "refund_id";
        final String ZFPASSWORD = "zfpassword";
        final String TYPE = "type";
    }

    /**
     * StatHomePage takes a time range through start_time and end_time; the report groups further
     * down use the same two keys.
     */
    interface StatHomePage {
        final String NO = "20057";
        final String START_TIME = "start_time";
        final String END_TIME = "end_time";
    }

    /**
     * StatList (20058) and StatDetailsBean (20059) declare identical key sets: type, key and
     * level.
     */
    interface StatList {
        final String NO = "20058";
        final String TYPE = "type";
        final String KEY = "key";
        final String LEVEL = "level";
    }

    interface StatDetailsBean {
        final String NO = "20059";
        final String TYPE = "type";
        final String KEY = "key";
        final String LEVEL = "level";
    }

    interface MessageCenter {
        final String NO = "20055";
        final String TYPE = "type";
    }

    interface MessageDetails {
        final String NO = "20056";
        final String ID = "id";
    }

    interface GetRecharge {
        final String NO = "20060";
    }

    /**
     * Checks a phone number; the only key is "mobile".
     */
    interface isRegisterMobile {
        final String NO = "20061";
        final String MOBILE = "mobile";
    }

    /**
     * Deletes a quote identified by both shop_id and demand_id.
     */
    interface QuoteDelete {
        final String NO = "20062";
        final String SHOP_ID = "shop_id";
        final String DEMAND_ID = "demand_id";
    }

    interface UpdateVersion {
        final String NO = "20063";
    }

    interface GetShareData {
        final String NO = "20064";
    }

    /**
     * DeleteCollect (11010) and CancelCollect (11047) are separate codes with different keys:
     * collect_id here, type with all_id there.
     */
    interface DeleteCollect {
        final String NO = "11010";
        final String COLLECT_ID = "collect_id";
    }

    //我的钱包
    interface MineWallet {
        final String NO = "11024";
    }

    /**
     * ZBANK holds "zbank"; the withdrawal group names the same field "branchbank".
     */
    interface AddMineBankCard {
        final String NO = "11020";
        final String REALNAME = "realname";
        final String OPENBANK = "openbank";
        final String ZBANK = "zbank";
        final String ACCOUNT = "account";
    }

    interface MineBankCardList {
        final String NO = "11021";
    }

    interface deleteBankCard {
        final String NO = "11022";
        final String BANK_ID = "bank_id";
    }

    interface BankCardList {
        final String NO = "11023";
    }

    /**
     * Shares the ZFTYPE key with OrderPay, but this group defines no values for it.
     */
    interface MineRecharge {
        final String NO = "11043";
        final String PRICE = "price";
        final String ZFTYPE = "zftype";
    }

    /**
     * Detail listing filtered by type and a start/end time range.
     */
    interface MineDetailed {
        final String NO = "11044";
        final String TYPE = "type";
        final String START_TIME = "start_time";
        final String END_TIME = "end_time";
    }

    interface MineDetailDetails {
        final String NO = "11045";
        final String BALANCE_ID = "balance_id";
    }

    interface feedBack {
        final String NO = "11042";
        final String MESSAGE = "message";
    }


    /**
     * AuthLogin and ThirdPartyLogin share the authtype and openid keys; AuthLogin adds the account
     * fields (mobile, password, confirmation, nickname, head, code).
     */
    interface AuthLogin {
        final String NO = "11026";
        final String AUTHTYPE = "authtype";
        final String OPENID = "openid";
        final String MOBILE = "mobile";
        final String PASSWORD = "password";
        final String CONFIRM_PASSWORD = "confirm_password";
        final String NICKNAME = "nickname";
        final String HEAD = "head";
        final String CODE = "code";
    }

    interface ThirdPartyLogin {
        final String NO = "11025";
        final String AUTHTYPE = "authtype";
        final String OPENID = "openid";
    }

    interface ServiceDetails {
        final String NO = "11006";
        final String SERVICE_ID = "service_id";
    }

    /**
     * The only service list with paging keys page and pagesize besides ServiceManagementList and
     * StoreGood.
     */
    interface ServiceList {
        final String NO = "11001";
        final String CATE_ID = "cate_id";
        final String ORDER = "order";
        final String AREA = "area";
        final String CITY = "city";
        final String PAGE = "page";
        final String PAGESIZE = "pagesize";
        final String PROVINCE = "province";
    }

    interface CollectList {
        final String NO = "11032";
        final String TYPE = "type";
    }

    interface UpdataServiceManagement {
        final String NO = "11008";
        /**
         * The key is "Service" with a capital S, here and in AddServiceManagement; the exact case
         * is part of the key.
         */
        final String SERVICE = "Service";
        final String ID = "id";
        final String INFO = "info";
        final String PRICE = "price";
        final String CATE_ID = "cate_id";
        final String IMG = "img";
        final String DELETE_IMG_IDS = "delete_img_ids";
        final String PROVINCE = "province";
        final String CITY = "city";
        final String AREA = "area";
        final String TITLE = "title";

    }

    /**
     * Deletes by the key "service_id", matching ServiceDetails.
     */
    interface DeleteServiceManagement {
        final String NO = "11007";
        final String SERVICE_ID = "service_id";
    }

    interface AddServiceManagement {
        final String NO = "11002";
        final String IMG = "img";
        final String INFO = "info";
        final String CATE_ID = "cate_id";
        final String PRICE = "price";
        final String SERVICE = "Service";
        final String TYPE = "type";
        final String SHOP_ID = "shop_id";
        final String PROVINCE = "province";
        final String CITY = "city";
        final String AREA = "area";
        final String TITLE = "title";
    }

    interface ServiceManagementList {
        final String NO = "20067";
        final String PAGE = "page";
        final String PAGESIZE = "pagesize";
    }

    /**
     * Store goods listing with paging plus type and cate_id filters.
     */
    interface StoreGood {
        final String NO = "20091";
        final String ID = "id";
        final String TYPE = "type";
        final String CATE_ID = "cate_id";
        final String PAGE = "page";
        final String PAGESIZE = "pagesize";
    }


    interface CancelWarning {
        final String NO = "20078";
        final String GOODS_ID = "id";
    }

    /**
     * The five report groups ClientReport, CheckReport, PeriodReport, ProductReport and
     * OrderReport use codes 20077 down to 20073 and the same keys: type, start_time and end_time.
     */
    interface ClientReport {
        final String NO = "20077";
        final String TYPE = "type";
        final String START_TIME = "start_time";
        final String END_TIME = "end_time";
    }

    interface CheckReport {
        final String NO = "20076";
        final String TYPE = "type";
        final String START_TIME = "start_time";
        final String END_TIME = "end_time";
    }

    interface PeriodReport {
        final String NO = "20075";
        final String TYPE = "type";
        final String START_TIME = "start_time";
        final String END_TIME = "end_time";
    }

    interface ProductReport {
        final String NO = "20074";
        final String TYPE = "type";
        final String START_TIME = "start_time";
        final String END_TIME = "end_time";
    }

    interface OrderReport {
        final String NO = "20073";
        final String TYPE = "type";
        final String START_TIME = "start_time";
        final String END_TIME = "end_time";
    }

    /**
     * Sends the goods identifier under the plain key "id".
     */
    interface GoodsCommentList {
        final String NO = "20072";
        final String GOODS_ID = "id";
    }

    /**
     * Takes an old_img_ids key for images kept from before, plus the same title, content, pics,
     * region and sku keys as AddDemanL.
     */
    interface OnceAgain {
        final String NO = "20071";
        final String TITLE = "title";
        final String CONTENT = "content";
        final String PICS = "pics";
        final String OLD_IMG_IDS = "old_img_ids";
        final String PROVINCE = "province";
        final String AREA = "area";
        final String CITY = "city";
        final String SKU = "sku";
    }

    /**
     * Identifies the refunded line by "id" together with "order_sku_id".
     */
    interface GetRefundMoney {
        final String NO = "20070";
        final String ORDER_ID = "id";
        final String ORDER_SKU_ID = "order_sku_id";
    }

    //=============================采购管理接口====================================
    interface DemandSuccess {
        /**
         * Procurement groups mostly use codes 11011 to 11019, with DemandDelete on 11046.
         */
        final String NO = "11017";
        final String DEMAND_ID = "demand_id";
    }

    /**
     * Changes a quote price, keyed by supplier_id.
     */
    interface ModifyQuotation {
        final String NO = "11018";
        final String SUPPLIER_ID = "supplier_id";
        final String PRICE = "price";
    }

    interface DemandQuote {
        final String NO = "11015";
        final String ITEM = "item";
        final String DEMAND_ID = "demand_id";
        final String SHOP_ID = "shop_id";
        final String TYPE = "type";
    }

    /**
     * AddDemanL and ProcurementModify share title, sku, region, content and pics keys; the modify
     * adds demand_id, type and delete_img_ids.
     */
    interface AddDemanL {
        final String NO = "11011";
        final String TITLE = "title";
        final String SKU = "sku";
        final String AREA = "area";
        final String CITY = "city";
        final String PROVINCE = "province";
        final String CONTENT = "content";
        final String PICS = "pics";
    }

    interface ServiceStoreSearch {
        final String NO = "11019";
        final String KEYWORD = "keyword";
    }

    interface DemanLIistDetails {
        final String NO = "11014";
        final String DEMAND_ID = "demand_id";
        final String SHOP_ID = "shop_id";
        final String TYPE = "type";
    }

    /**
     * Sends the demand under the key "id", while the other demand groups use "demand_id".
     */
    interface DemandDelete {
        final String NO = "11046";
        final String DEMAND_ID = "id";
    }

    interface CancelCollect {
        final String NO = "11047";
        final String TYPE = "type";
        final String ALL_ID = "all_id";
    }

    /**
     * AddCollect (11009) and CancelCollect (11047) take the same keys, type and all_id.
     */
    interface AddCollect {
        final String NO = "11009";
        final String TYPE = "type";
        final String ALL_ID = "all_id";
    }

    interface DemandList {
        final String NO = "11013";
        final String SHOP_ID = "shop_id";
        final String TYPE = "type";
    }

    interface ProcurementModify {
        final String NO = "11016";
        /**
         * The constant is named DEMAN_ID but its value is the full "demand_id".
         */
        final String DEMAN_ID = "demand_id";
        final String TITLE = "title";
        final String SKU = "sku";
        final String AREA = "area";
        final String CITY = "city";
        final String PROVINCE = "province";
        final String CONTENT = "content";
        final String PICS = "pics";
        final String TYPE = "type";
        final String DELETE_IMG_IDS = "delete_img_ids";
    }


    /**
     * DemandConfirmOrder (20038) and GetDemandConfirmOrderInfo (20037) mirror SupplySubmitOrder
     * (20034) and GetConfirmOrderInfo (20033), with demand_id added for the submit.
     */
    interface DemandConfirmOrder {
        final String NO = "20038";
        final String DEMAND_ID = "demand_id";
        final String CID = "cid";
        final String DIGITAL = "digital";
    }

    interface GetDemandConfirmOrderInfo {
        final String NO = "20037";
        final String DIGITAL = "digital";
    }


    //=============================供应商管理接口=======================================================
    interface ShopDetails {
        /**
         * Supplier and cart groups run from code 20026 to 20032.
         */
        final String NO = "20026";
        final String ID = "id";
    }

    interface SupplyGoodsDetails {
        final String NO = "20027";
        final String GOODS_ID = "id";
    }

    interface AddShoppingCart {
        final String NO = "20028";
        final String SHOP_ID = "shop_id";
        /**
         * The constant is named GOODS_ID but the key is "item_id"; in GetPriceByNum and
         * SupplyGoodsDetails the same constant name holds "id".
         */
        final String GOODS_ID = "item_id";
        final String NUM = "num";
        final String SKU_ID = "sku_id";
    }

    interface GetPriceByNum {
        final String NO = "20031";
        final String GOODS_ID = "id";
        final String NUM = "num";
    }

    interface ShoppingCartList {
        final String NO = "20030";
    }

    /**
     * Edits the cart through a single key, "cart".
     */
    interface EditShoppingCart {
        final String NO = "20032";
        final String CART = "cart";
    }

    /**
     * Deletes several cart entries at once through the key "ids".
     */
    interface BatchDeleteShoppingCart {
        final String NO = "20029";
        final String IDS = "ids";
    }

    //==========================商品管理接口====================================

    interface BrandList {
        /**
         * The brand groups use codes 20001 to 20004; 20001 is also the code of several
         * endpoint-based groups near the top.
         */
        final String NO = "20001";
        final String SHOP_ID = "shop_id";
    }

    interface AddBrand {
        final String NO = "20002";
        final String NAME = "name";
        final String SHOP_ID = "shop_id";
    }

    interface EditBrand {
        final String NO = "20003";
        final String NAME = "name";
        final String ID = "id";
    }

    interface DeleteBrand {
        final String NO = "20004";
        final String ID = "id";
    }

    interface AddGoods {
        final String NO = "20005";
        final String TITLE = "title";
        final String SHOP_ID = "shop_id";
        final String COST_PRICE = "cost_price";
        final String PICS = "pics";
        final String CATE_ID = "cate_id";
        final String SKU = "sku";
        final String BRAND_ID = "brand_id";
    }

    /**
     * TYPE selects one of four listings, TYPE_GOODS_LIST through TYPE_WARNING, with values "1" to
     * "4".
     */
    interface InventoryList {
        final String NO = "20006";
        final String KEY = "key";
        final String SHOP_ID = "shop_id";
        final String TYPE = "type";
        final String TYPE_GOODS_LIST = "1";         //商品列表
        final String TYPE_WAREHOUSE = "2";
        final String TYPE_SELL = "3";
        final String TYPE_WARNING = "4";
    }

    interface GetGoodsInfoById {
        final String NO = "20007";
        final String IDS = "ids";
    }

    interface BatchInOutWarehouse {
        final String NO = "20008";
        final String SHOP_ID = "shop_id";
        //1 入仓 2 出仓
        final String TYPE = "type";
        final String ITEM = "item";
        final String MEMOS = "memos";
        /**
         * In this group "1" is move into the warehouse and "2" is move out; InventoryDetailList
         * uses the same two values and adds "3".
         */
        final String TYPE_IN_WAREHOUSE = "1";
        final String TYPE_OUT_WAREHOUSE = "2";
    }

    /**
     * Sets a warning quantity for several goods, sent as ids and warnnum.
     */
    interface BatchWarn {
        final String NO = "20009";
        final String IDS = "ids";
        final String WARNNUM = "warnnum";
    }

    interface BatchCheck {
        final String NO = "20010";
        final String SHOP_ID = "shop_id";
        final String MEMOS = "memos";
        final String ITEM = "item";
    }

    /**
     * Its range keys are time_start and time_end, unlike the start_time and end_time used by the
     * report groups.
     */
    interface InventoryDetailList {
        final String NO = "20011";
        final String SHOP_ID = "shop_id";
        final String TIME_START = "time_start";
        final String TIME_END = "time_end";
        final String TYPE = "type";
        final String TYPE_PUT = "1";//1 入仓
        final String TYPE_OUT = "2";//2 出仓
        final String TYPE_CHECK = "3";//3 盘仓
    }

    interface DetailInfo {
        final String NO = "20012";
        final String ID = "id";
    }

    /**
     * BatchDeleteGoods, BatchAdded and BatchSoldOut take the same "ids" key under codes 20013,
     * 20014 and 20015.
     */
    interface BatchDeleteGoods {
        final String NO = "20013";
        final String IDS = "ids";
    }

    interface BatchAdded {
        final String NO = "20014";
        final String IDS = "ids";
    }

    interface BatchSoldOut {
        final String NO = "20015";
        final String IDS = "ids";
    }

    interface GoodsDetails {
        final String NO = "20016";
        final String ID = "id";
    }

    /**
     * Serves both adding and editing; TYPE_EDIT ("1") and TYPE_ADDED ("2") are the values for its
     * TYPE key.
     */
    interface EditGoods {
        final String NO = "200017";
        final String EDITNO = "20017";
        final String GOODS_ID = "id";
        final String SHOP_ID = "shop_id";
        final String TYPE = "type";//2 添加商品，1 编辑
        final String TYPE_EDIT = "1";
        final String TYPE_ADDED = "2";
        final String PICS = "pics";
        final String DELETE_IMG_IDS = "delete_img_ids";
        //商品信息URl地址
        final String INFOPICS = "infoimages";
        final String CATE_ID = "cate_id";
        final String TITLE = "title";
        final String BRAND_ID = "brand_id";
        final String PARAMS = "params";//商品参数
        final String COST_PRICE = "cost_price";//市场价
        final String MINORDER = "minorder"; // 起订量
        final String IS_DEPOT = "is_depot";
        //普通商品
        final String PRICE = "price";//商品价格
        final String SKU = "ku";//商品规格

        //批发商品
        final String PRICE1 = "price1"; //价格1
        /**
         * Wholesale tiers come as three price/quantity pairs, PRICE1 with NUM1 through PRICE3 with
         * NUM3; only three tiers have keys.
         */
        final String NUM1 = "num1";     //数量
        final String PRICE2 = "price2";
        final String NUM2 = "num2";
        final String PRICE3 = "price3";
        final String NUM3 = "num3";
        /**
         * OLD_SKU and NEW_SKU hold specifications separately when editing, alongside the single
         * SKU key used otherwise.
         */
        final String OLD_SKU = "oldsku";//商品规格--编辑商品--旧的
        final String NEW_SKU = "newsku";//商品规格--编辑商品--新的

        //商品价格类型
        final String PRICE_TYPE = "price_type";
        /**
         * Values for PRICE_TYPE: "1" for a single specification and "2" for several.
         */
        final String PRICE_TYPE_SINGLE = "1";//单规格 1
        final String PRICE_TYPE_MULTI = "2";//多规格 2

    }

    //==============================促销模块接口===================================
    interface SearchHistory {
        /**
         * Type values are declared out of numeric order: "1" service goods, "2" service store, "3"
         * supply goods, "4" supply store.
         */
        final String NO = "11004";
        final String TYPE = "type";
        final String TYPE_SERVICE_STORE = "2";
        final String TYPE_SUPPLY_STORE = "4";
        final String TYPE_SERVICE_GOODS = "1";
        final String TYPE_SUPPLY_GOODS = "3";
    }

    /**
     * Clears history through the same "type" key as SearchHistory.
     */
    interface ClearSearchHistory {
        final String NO = "11005";
        final String TYPE = "type";
    }

    interface ClassifyList {
        final String NO = "11012";
        final String TYPE = "type";//1 供应 2 服务 3 需求
        final String TYPE_SUPPLY = "1";//1 供应
        final String TYPE_SERVICE = "2";//2 服务
        final String TYPE_DEMAND = "3";//3 需求
    }

    /**
     * Search order values run "1" to "5" as ORDER_SYNTHESIS to ORDER_GOOD; TYPE_GOODS and
     * TYPE_STORE choose what is searched.
     */
    interface SupplySearch {
        final String NO = "20024";
        final String KEYWORD = "keyword";
        final String ORDER = "order";// 排序（1综合，2销量，3价格 升序 4 价格 降序，5好评）
        final String TYPE = "type";
        final String TYPE_GOODS = "1";
        final String TYPE_STORE = "2";
        final String CATE_ID = "cate_id";
        final String ORDER_SYNTHESIS = "1";
        final String ORDER_SALES = "2";
        final String ORDER_PRICE_ASC = "3";
        final String ORDER_PRICE_DESC = "4";
        final String ORDER_GOOD = "5";
    }

    /**
     * Service search defines the keyword and order keys but no values for order.
     */
    interface ServiceSearch {
        final String NO = "11003";
        final String KEYWORD = "keyword";
        final String ORDER = "order";

    }

    //========================插件模块接口================================

    interface HomePageSupply {
        /**
         * Holds two codes, NO and NO_NEW, which differ only by an extra digit.
         */
        final String NO = "20023";

        final String NO_NEW = "200023";
    }

    //========================共用模块接口================================

    interface ApplyDataEdit {
        /**
         * Code plus the key "id" only.
         */
        final String NO = "20022";
        final String ID = "id";
    }

    //=========================商家模块接口===============================
    interface ApplyMerchant {
        final String NO = "20020";
        final String SHOP_TYPE = "shop_type";//shop_type：1 个人 2 企业
        final String LXRNAME = "lxrname";
        final String LXRMOBILE = "lxrmobile";
        final String ITEM_TYPE = "item_type";//（1 商品供应 2 服务商 3 混合商）
        final String BUILD_TIME = "build_time";
        final String QYSC = "qysc";
        final String QYXX = "qyxx";
        final String YYZZ = "yyzz";
        final String SCSFZ = "scsfz";
        final String NAME = "name";
        final String ADDRESS = "address";
        final String ID_NUMBER = "id_number";
        final String SFZZM = "sfzzm";
        final String SFZFM = "sfzfm";
        /**
         * The constant is named XXNICKNAME but its value is "wxnickname", the same key as
         * StoreInfoUpdate.WXNICKNAME.
         */
        final String XXNICKNAME = "wxnickname";
        final String WXNUM = "wxnumber";
        final String WXIMG = "wximg";
        final String ZFGZ = "zfgz";
        final String QQ = "qq";
        final String PROVINCE = "province";
        final String CITY = "city";
        final String AREA = "area";      //传区
        final String ITEM_INFO = "item_info";

        /**
         * Values for SHOP_TYPE: "1" personal, "2" enterprise.
         */
        final String SHOP_TYPE_PERSON = "1";
        final String SHOP_TYPE_ENTERPRISE = "2";

        /**
         * Values for ITEM_TYPE; "3" combines supply and service.
         */
        final String ITEM_TYPE_SUPPLY = "1";
        final String ITEM_TYPE_SERVICE = "2";
        final String ITEM_TYPE_SUPPLY_SERVICE = "3";
    }

    /**
     * Setting a pay password takes password and confirm_password; changing it (updataPayPsd) uses
     * opwd and npwd instead.
     */
    interface settingPayPassword {
        final String NO = "11039";
        final String PASSWORD = "password";
        final String CONFIRM_PASSWORD = "confirm_password";
    }

    //========================安全设置管理========================================

    interface forgetPayPassword {
        /**
         * Resetting by phone adds mobile and code to the npwd and confirm_password pair.
         */
        final String NO = "11041";
        final String MOBILE = "mobile";
        final String NPWD = "npwd";
        final String CONFIRM_PASSWORD = "confirm_password";
        final String CODE = "code";
    }

    interface updataPayPsd {
        final String NO = "11040";
        final String OPWD = "opwd";
        final String NPWD = "npwd";
        final String CONFIRM_PASSWORD = "confirm_password";
    }

    interface UpdateLoginPwd {
        /**
         * Same keys as updataPayPsd plus a type key, under code 11038.
         */
        final String NO = "11038";
        final String OPWD = "opwd";
        final String NPWD = "npwd";
        final String CONFIRM_PASSWORD = "confirm_password";
        final String TYPE = "type";
    }

    //=========================================地址管理==========================================
    interface AddressList {
        /**
         * Address groups use codes 11027 to 11031.
         */
        final String NO = "11028";
    }

    interface AddAddress {
        final String NO = "11027";
        /**
         * final static is redundant on interface fields; these constants behave exactly like the
         * plain final ones beside them.
         */
        final static String IS_DEFAULT = "is_default";
        /**
         * Values for IS_DEFAULT: "0" not default, "1" default.
         */
        final static String DEFAULT_NO = "0";
        final static String DEFAULT_YES = "1";
        final String SNAME = "sname";
        final String SPROVINCE = "sprovince";
        final String SCITY = "scity";
        final String SDISTRICT = "sdistrict";
        final String SMOBILE = "smobile";
        final String SADDRESS = "saddress";
    }

    interface DeleteAddress {
        final String NO = "11029";
        /**
         * DeleteAddress, EditAddress and SetDefaultAddress identify the address by the same key,
         * saddress_id.
         */
        final String SADDRESS_ID = "saddress_id";
    }

    interface EditAddress {
        final String NO = "11030";
        final String SADDRESS_ID = "saddress_id";
    }

    interface SetDefaultAddress {
        final String NO = "11031";
        final String SADDRESS_ID = "saddress_id";
    }



    //========================个人资料接口===============================
    //========================个人信息========================================

    interface UserData {
        final String NO = "11033";

        /**
         * Declared without final, yet as an interface field it is still public static final and
         * cannot be reassigned.
         */
        String birthdy = "birthday";

    }

    interface SecuritySetting {
        final String NO = "11037";
    }

    interface UpdateAvatar {
        final String NO = "11034";
        /**
         * The avatar key is "image", unlike the "img" key used by the store and service groups.
         */
        final String IMG = "image";
    }

    //修改昵称
    interface UpdateNickname {
        /**
         * The nickname is sent under the key "true_name".
         */
        final String NICKNAME = "true_name";
        final String NO = "11035";
    }

    interface UpdateSex {
        final String NO = "11036";
        final String SEX = "sex";
        /**
         * Values for SEX: "1" and "2".
         */
        final String SEX_MAN = "1";
        final String SEX_WOMAN = "2";
    }

    interface UpdateQQ {
        /**
         * Uses a 200xx code among the personal-data groups, which otherwise use 110xx.
         */
        final String NO = "20090";
        final String QQ = "qq";
    }


    //========================登录注册接口================================
    // 注册
    interface Register {
        /**
         * Registration code 10001 is also the code of several endpoint groups near the top.
         */
        final String NO = "10001";
        final String MOBILE = "mobile";
        final String PASSWORD = "password";
        final String CONFIRM_PASSWORD = "confirm_password";
        final String CODE = "code";

    }

    // 发送验证码

    interface GetAuthCode {
        /**
         * Sends only the phone number, under "mobile".
         */
        final String NO = "10002";
        final String MOBILE = "mobile";
    }

    // 登录
    interface Login {
        final String NO = "10003";
        final String MOBILE = "mobile";
        final String PASSWORD = "password";
        final String CODE = "code";
        /**
         * The field is isCode but the key is "is_code"; TYPE_1 and TYPE_2 below are the values
         * defined for TYPE.
         */
        final String isCode = "is_code";
        final String TYPE = "type";
        final String TYPE_1 = "1";
        final String TYPE_2 = "2";
    }




    interface ForgetPassword {
        /**
         * Resets the login password with "password", while forgetPayPassword uses "npwd" for the
         * new pay password.
         */
        final String NO = "10004";
        final String MOBILE = "mobile";
        final String PASSWORD = "password";
        final String CONFIRM_PASSWORD = "confirm_password";
        final String CODE = "code";
    }

    // 分享链接
    interface ShareUrl {
        /**
         * Page addresses here are full strings folded from HOST plus a query path, so they follow
         * any change to HOST.
         */
        final String URL = HOST + "app.php?m=App&c=Articlew&a=upload";
    }

    // 商家申请协议
    interface ApplyMerchat {
        /**
         * This group ApplyMerchat is distinct from ApplyMerchant above; the id is fixed inside the
         * string.
         */
        final String URL = HOST + "app.php?m=App&c=Articlew&a=protocol&id=6";
    }

    // 平台介绍信息
    interface PlatformIntro {
        final String URL = HOST + "app.php?m=App&c=Articlew&a=protocol&id=5";
    }

    //隐私
    interface Yinsi {
        /**
         * Built on HOSTHTML rather than HOST, like RegisterProtocol.
         */
        final String URL = HOSTHTML + "view/hms/yinsi.html";
    }


    //注册协议
    interface RegisterProtocol {
        final String URL = HOSTHTML + "view/hms/register_info.html";
    }

    // 图文详情
    interface GraphicDetails {
        /**
         * Ends with "id=", so a caller completes it by appending an id: adding "42" makes the
         * query end "id=42". ServiceImgDetails and MassageDetails follow the same pattern.
         */
        final String URL = HOST + "app.php?m=App&c=Articlew&a=detail&id=";
    }

    // 服务页面详情图片
    interface ServiceImgDetails {
        final String URL = HOST + "app.php?m=App&c=Articlew&a=service_detail&id=";
    }

    // 资讯详情
    interface MassageDetails {
        final String URL = HOST + "app.php?m=App&c=Articlew&a=article_info&id=";
    }

    // Img

    interface Img {
        /**
         * BASE has no trailing slash, unlike HOST, so a path joined to it needs its own leading
         * slash.
         */
        final String BASE = "http://www.shop.example";
        /**
         * Ends with a slash so a file name can be appended directly after the advert folder.
         */
        final String ADVERT = HOST + "data/attachment/advert/";
    }





}
