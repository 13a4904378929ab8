/*
 * Builds, per instance, the fixed set of endpoint URLs used by the app's HTTP layer. Each URL is a
 * public final String made by joining a base with a relative path. There are two bases:
 * host_Url_Debug for most entries and Work_Order_Address for the app/zlink-mehos work-order, room
 * and bill paths. Each base is read once from a system property, with a built-in default, when the
 * instance is created. Java runs instance field initializers top to bottom, so both base fields
 * sit above every URL that uses them, and all URLs of one instance share the bases seen at that
 * moment.
 */
package com.garreza.android.http;

/**
 * Nothing here is static, so each new APIs() reads both system properties again. A property
 * changed later affects only instances created afterwards; existing instances keep the URLs they
 * built.
 */
public class APIs {

    /**
     * Every host-based path below lacks a leading slash, so this value must end in "/". A property
     * given as ".../api" without it would produce ".../apienjoy_life/waterfall". It is declared
     * above the URL fields because their initializers read it and run after it.
     */
    private final String host_Url_Debug = getHost_Url();
    private final String Testhost_Url_Debug = "https://api-staging.service.example/api/";

    /**
     * This returns the system property "garreza.api.host", or the given URL when it is unset. It
     * reads no field, so it can be called from a field initializer before the other fields are set.
     */
    private final String getHost_Url() {
        // getProperty returns the default only when the property is absent. A property set to an
        // empty string is returned as is, which leaves every host-based URL a bare relative path
        // such as "login".
        return System.getProperty("garreza.api.host", "https://api.service.example/api/");
    }

    // 工单地址
    private final String Work_Order_Address = getWork_Url();

    /**
     * This is the base for the work-order, room and bill blocks: the system property
     * "garreza.api.work", or the given URL when it is unset. Like getHost_Url it reads no field,
     * and its trailing slash must stay because the paths start with "app/".
     */
    private final String getWork_Url() {
        // Same fallback rule as getHost_Url. With the default, workOrderType becomes this base
        // followed by app/zlink-mehos/workOrder/workOrderType. Unlike the main host, this base
        // carries no "api/" segment.
        return System.getProperty("garreza.api.work", "https://workorder.service.example/");
    }


    /**
     * Composition example for the host-based entries: with the default base ending in "/api/",
     * this becomes ".../api/enjoy_life/waterfall". Setting garreza.api.host replaces everything
     * before "enjoy_life".
     */
    public final String enjoy_life_waterfall = host_Url_Debug + "enjoy_life/waterfall";
    /**
     * The "#" starts a URL fragment, so a request for this address reaches the server as
     * ".../api/mobile/". The "/closeAccount" part after it is never sent and is left to whatever
     * loads the page.
     */
    public final String closeAccount = host_Url_Debug + "mobile/#/closeAccount";
    // 服务协议和隐私政策
    public final String agreement = host_Url_Debug + "agreement";
    // 美言
    public final String shows = host_Url_Debug + "article/show";
    // 商品查询
    public final String query = host_Url_Debug + "goods/query";
    // 三方登录验证手机号验证码
    public final String oauth_verify_code = host_Url_Debug + "login/oauth/verify_code";
    // 三方登录绑定手机号
    public final String bind_phone = host_Url_Debug + "login/oauth/bind_phone";
    // 第三方登录发送验证码
    public final String send_code = host_Url_Debug + "login/oauth/send_code";
    // 客服对接增加接口
    public final String ysMessage = host_Url_Debug + "ysMessage";
    // 客服对接取消美写记录
    public final String visitDelete = host_Url_Debug + "visitDelete";
    // 客服对接美写记录列表
    public final String visitList = host_Url_Debug + "visitList";
    // 客服对接取消美写预约
    public final String visitCancel = host_Url_Debug + "visitCancel";
    // 客服对接分享管理
    public final String visitPurpose = host_Url_Debug + "visitPurpose";
    // 客服对接增加预约 应该叫申请美写
    public final String visitAdd = host_Url_Debug + "visitAdd";
    // 客服对接人相信息
    public final String faceInfo = host_Url_Debug + "faceInfo";
    // 客服对接收集人脸信息
    public final String faceAdd = host_Url_Debug + "faceAdd";
    // 客服对接更新人脸信息
    public final String faceUpdate = host_Url_Debug + "faceUpdate";
    // 删除我的心得
    public final String evaluateDel = host_Url_Debug + "softtext/evaluateDel";
    // 绩效课程归属公司
    public final String praiseObjects = host_Url_Debug + "praiseObjects";
    // 绩效课程类型
    public final String praiseContentClasses = host_Url_Debug + "praiseContentClasses";
    // 版本更新
    public final String update = host_Url_Debug + "check/version/update";
    // 意见反馈列表
    public final String adviceList = host_Url_Debug + "adviceList";
    // 添加意见反馈
    public final String addAdvice = host_Url_Debug + "addAdvice";
    // 绩效评选
    public final String addPraise = host_Url_Debug + "addPraise";
    // 美邻圈分享
    public final String share = host_Url_Debug + "share";
    // 美言搜索
    public final String headlines = host_Url_Debug + "headlines";
    // 首页美邻圈查询
    public final String homePageIndex = host_Url_Debug + "homePageIndex";
    // 支付成功
    public final String paySuccess = host_Url_Debug + "paySuccess";
    // 登录
    public final String oauth = host_Url_Debug + "login/oauth";
    // 评价详细
    public final String evaluatePage = host_Url_Debug + "evaluatePage";
    // 提交评价
    public final String evaluate = host_Url_Debug + "evaluate";
    // 区域下的用户
    public final String activitysignUpUser = host_Url_Debug + "activity/signUpUser";
    // 撤销意向
    public final String revokeCancelApply = host_Url_Debug + "revokeCancelApply";
    // 首页滚动图
    public final String homePage = host_Url_Debug + "homePage";
    // 退款订单详情
    public final String refundOrderInfo = host_Url_Debug + "refundOrderInfo";
    // 我的收藏店铺删除
    public final String storeFavorite = host_Url_Debug + "storeFavorite";
    // 店铺信息
    public final String storeInfo = host_Url_Debug + "storeInfo";
    // 添加购物车（产品信息）
    public final String cartStore = host_Url_Debug + "cartStore";
    // 商品预下单
    public final String goodsSub = host_Url_Debug + "goodsSub";
    /**
     * Like the other entries, this is the base plus a path with no query string, so any parameters
     * must come from the request that uses it.
     */
    public final String goodsItemList = host_Url_Debug + "goodsItemList";

    /**
     * =========================================登录注册===========================
     *
     */
    // 登录注册获取验证码
    public final String verify_code = host_Url_Debug + "send_verify_code/login";
    // 短信验证码登录
    public final String rex_password = host_Url_Debug + "login/sms";
    // 确定登录
    public final String login = host_Url_Debug + "login";
    // 上传头像获取CDN地址
    public final String upload_imginfo = host_Url_Debug + "cloud/upload/sign/";
    /**
     * Only upload_imginfo just above ends in "/", so text appended to it forms a new path segment.
     * my_info and the rest end without one, and any appended text would fuse with the last
     * segment.
     */
    public final String my_info = host_Url_Debug + "my/info";
    // 重置密码
    public final String resetpassword = host_Url_Debug + "reset/password/sms";
    // 重置密码 - 短信验证码
    public final String send_verify_codepassword = host_Url_Debug + "send_verify_code/password";
    // 重置密码
    public final String password_sms = host_Url_Debug + "password/sms";
    // 加入购物车
    public final String addToshopCard = host_Url_Debug + "cartStore";
    // 我的收藏
    public final String collectShops = host_Url_Debug + "myFavoriteStore";
    /**
     * Field names do not always match paths: collectGoods maps to myFavoriteGoods and collectShops
     * to myFavoriteStore. addToshopCard above holds the same cartStore path as the earlier
     * cartStore field, so both must change together.
     */
    public final String collectGoods = host_Url_Debug + "myFavoriteGoods";
    /**
     * message_index and the two message entries below share the message/ prefix, so renaming that
     * prefix means editing all three.
     */
    public final String message_index = host_Url_Debug + "message/index";
    // 消息列表
    public final String message_list = host_Url_Debug + "message/messageList";
    //  消息状态更新
    public final String read = host_Url_Debug + "message/read";
    //  获取权限 / 缴费
    public final String enjoyLifeService = host_Url_Debug + "service/enjoyLifeService";

    //  申请意向
    public final String signUp = host_Url_Debug + "activity/signUp";
    //  二级分类商品
    public final String categoryList = host_Url_Debug + "categoryList";
    //  三级分类商品
    public final String goodsList = host_Url_Debug + "goodsList";
    //  个人信息页 - 租币余额 (页面顶部)
    public final String account = host_Url_Debug + "my/account";
    //  个人中心 - 权益 / 首页待领按钮状态
    public final String transaction = host_Url_Debug + "beauty_point/transaction";
    //  个人信息页 - 攒币列表
    public final String accounts = host_Url_Debug + "beauty_point/accounts";
    //  软文详情
    public final String addetail = host_Url_Debug + "softtext/detail";
    //  软文评论列表
    public final String addetailCommentList = host_Url_Debug + "softtext/evaluateList";
    //  软文取消收藏
    public final String addetailUnCollect = host_Url_Debug + "softtext/unCollect";
    //  软文收藏
    public final String addetailCollect = host_Url_Debug + "softtext/collect";
    //  软文取消点赞
    public final String addetailUnThumb = host_Url_Debug + "softtext/unThumb";
    //  软文点赞
    public final String addetailThumb = host_Url_Debug + "softtext/thumb";
    //  软文评论
    public final String addetailEvaluate = host_Url_Debug + "softtext/evaluate";

    /**
     * Paths mix snake_case and camelCase, for example pay/property_fee_deduct_compute beside
     * softtext/evaluateDel. They are sent exactly as written, so case and underscores must match
     * the server.
     */
    public final String property_fee_deduct_compute = host_Url_Debug + "pay/property_fee_deduct_compute";

    // 设置支付密码
    public final String pay_password = host_Url_Debug + "my/set/pay_password";
    /**
     * myOrder has no label. pay_password above holds the same path, my/set/pay_password, as
     * setPayPwd further down, so editing one leaves the other unchanged.
     */
    public final String myOrder = host_Url_Debug + "myOrder";
    // 我的订单详情
    public final String orderDetail = host_Url_Debug + "orderDetail";
    // 购买商品
    public final String goodsInfo = host_Url_Debug + "goodsInfo";
    // 商品点赞收藏
    public final String goodsFavorite = host_Url_Debug + "goodsFavorite";
    // 信用租币
    public final String distribution = host_Url_Debug + "beauty_point/distribution";
    // 领取信用租币
    public final String receive = host_Url_Debug + "beauty_point/distribution/receive";
    // 订单取消
    public final String cancel = host_Url_Debug + "order/cancel";
    // 确认订单
    public final String orders = host_Url_Debug + "pay/orders";

    //  新增修改收货地址
    public final String recipient = host_Url_Debug + "recipient";
    //  删除我的预定
    public final String delOrder = host_Url_Debug + "delOrder";

    //  校验原支付密码
    public final String checkLastPayPwd = host_Url_Debug + "pay/check/password";
    //  修改支付密码
    public final String changePayPwd = host_Url_Debug + "pay/reset/password";
    //  设置新支付密码
    public final String setPayPwd = host_Url_Debug + "my/set/pay_password";

    // 发送忘记支付密码验证码
    public final String sendForgetPayPwdRex = host_Url_Debug + "pay/password/send_code";
    // 校验忘记支付密码码验证码
    public final String checkForgetPayPwdRex = host_Url_Debug + "pay/password/verify_code";
    // 校验手机号
    public final String myverify_code = host_Url_Debug + "my/verify_code";

    /**
     * audit is one of three house/join/ entries on the main base. The other two, apply and
     * joinapply, hold the identical path house/join/apply, so changing one leaves the other at the
     * old address.
     */
    public final String audit = host_Url_Debug + "house/join/audit";

    //  忘记密码(支付密码)重置
    public final String resetPayPwd = host_Url_Debug + "pay/reset/password/sms";

    /**
     * =========================================商品===============================
     */

    //  店铺内的商品列表
    public final String storeGoodsList = host_Url_Debug + "storeGoodsList";
    //  商品评价列表
    public final String evaluateList = host_Url_Debug + "evaluateList";
    //  城市信息
    public final String community = host_Url_Debug + "community";
    //  计算购物车的商品数量
    public final String cartsSum = host_Url_Debug + "cartsSum";

    /**
     * =========================================配送地址===========================
     */
    //  地址列表
    public final String addrList = host_Url_Debug + "addrList";
    //  删除地址
    public final String delAddr = host_Url_Debug + "delAddr";
    //  设置默认地址
    public final String setDefaultAddr = host_Url_Debug + "setDefaultAddr";
    //  增加收货地址
    public final String addrStore = host_Url_Debug + "addrStore";
    //  修改收货地址
    public final String addrUpdate = host_Url_Debug + "addrUpdate";
    //  区域信息
    public final String addrInfo = host_Url_Debug + "addrInfo";
    //  区域信息
    public final String areaTree = host_Url_Debug + "areaTree";

    //  取消订单理由
    public final String reason = host_Url_Debug + "order/cancel/reason";

    /**
     * recommendGoodsList and waterfall below sit on the main base. enjoy_life_waterfall at the top
     * is a different path that also ends in waterfall.
     */
    public final String recommendGoodsList = host_Url_Debug + "recommendGoodsList";
    //  首页下方推荐商品
    public final String waterfall = host_Url_Debug + "waterfall";

    //APP端更新信息
    public final String my_update = host_Url_Debug + "my/update";
    //  banner
    public final String advertisement_index = host_Url_Debug + "advertisement/index";
    // 预约首页列表
    public final String service = host_Url_Debug + "service/list";
    // 预约下单
    public final String setMyselfService = host_Url_Debug + "service/setMyselfService";
    // 我的预约
    public final String packagesInfo = host_Url_Debug + "packagesInfo";
    /**
     * expressInfo, like packagesInfo above it, is a single segment with no prefix, giving
     * ".../api/expressInfo" under the default base.
     */
    public final String expressInfo = host_Url_Debug + "expressInfo";

    // 购物车列表
    public final String cartList = host_Url_Debug + "cartList";
    // 增加和减少购物车
    public final String changeCartSum = host_Url_Debug + "changeCartSum";
    // 删除购物车
    public final String delCart = host_Url_Debug + "delCart";
    // 商品购买
    public final String cartSub = host_Url_Debug + "cartSub";
    // 预下单
    public final String preCartSub = host_Url_Debug + "preCartSub";
    /**
     * preCartSub, cartSub and cartSubOrder are three distinct paths. Nothing in this class links
     * them or fixes their order.
     */
    public final String cartSubOrder = host_Url_Debug + "cartSubOrder";


    // /api/service/serviceAll
    public final String serviceAll = host_Url_Debug + "service/serviceAll";
    // 主页
    public final String index = host_Url_Debug + "index";

    /**
     * cartAmount and cartsSum in the goods block are separate paths. Note the plural "carts" in
     * the latter when matching server routes.
     */
    public final String cartAmount = host_Url_Debug + "cartAmount";
    // 心得列表
    public final String collectWords = host_Url_Debug + "softtext/collectList";
    // 店铺接口
    public final String storeCategory = host_Url_Debug + "storeCategory";
    // 软文订单支付页面
    public final String paymentPage = host_Url_Debug + "paymentPage";
    // 商品预下单
    public final String preGoodsSub = host_Url_Debug + "preGoodsSub";
    /**
     * goodsSubOrder completes a trio with goodsSub and preGoodsSub, each its own path on the main
     * base, mirroring the cart trio above.
     */
    public final String goodsSubOrder = host_Url_Debug + "goodsSubOrder";


    /**
     * =========================================活动===========================
     */
// 活动列表
    public final String activitylist = host_Url_Debug + "activity/list";
    //  工单分类
    public final String workOrderClass = host_Url_Debug + "workOrderClass";
    //  添加工单
    public final String addWorkOrders = host_Url_Debug + "addWorkOrder";
    /**
     * Despite their names, workOrderClass, addWorkOrders and workOrderList use the main base,
     * while the block below uses Work_Order_Address. addWorkOrders (main base, path addWorkOrder)
     * and addWorkOrder (work-order base) differ by one letter in the field name.
     */
    public final String workOrderList = host_Url_Debug + "workOrderList";
    /**
     * article is a separate path from shows near the top, which points at article/show beneath it.
     */
    public final String article = host_Url_Debug + "article";
    // 意见反馈分类列表
    public final String feedbackClass = host_Url_Debug + "feedbackClass";
    // 添加意见反馈
    public final String addFeedback = host_Url_Debug + "addFeedback";
    // 绩效列表分类列表
    public final String praiseList = host_Url_Debug + "praiseList";
    // 设置头像
    public final String setAvatar = host_Url_Debug + "my/avatar";
    //  活动收藏
    public final String activitycollect = host_Url_Debug + "activity/collect";
    //  活动取消收藏
    public final String activityuncollect = host_Url_Debug + "activity/unCollect";
    //  活动详情
    public final String activitydetail = host_Url_Debug + "activity/detail";
    //  活动表单
    public final String activitysignUpForm = host_Url_Debug + "activity/signUpForm";
    //  参加的活动列表
    public final String activitymyActivity = host_Url_Debug + "activity/myActivity";
    //  收藏的活动列表
    public final String activitycollectList = host_Url_Debug + "activity/collectList";
    //  签名
    public final String make_secret = host_Url_Debug + "make_secret";
    /**
     * Every field whose name starts with activity maps to a path under activity/ on the main base,
     * here ".../api/activity/myActivityInfo".
     */
    public final String activitymyActivityInfo = host_Url_Debug + "activity/myActivityInfo";


    /**
     * =========================================工单===========================
     */

    //  公司工单分类
    public final String workOrderType = Work_Order_Address + "app/zlink-mehos/workOrder/workOrderType";
    //  添加工单
    public final String addWorkOrder = Work_Order_Address + "app/zlink-mehos/workOrder/addWorkOrder";
    //  获取工单详情
    public final String getWorkOrderDetail = Work_Order_Address + "app/zlink-mehos/workOrder/getWorkOrderDetail";
    //  查询工单记录(申请人)
    public final String listWorkRecordByApplyUser = Work_Order_Address + "app/zlink-mehos/workOrder/listWorkRecordByApplyUser";
    // 查询工单记录(操作人)
    public final String listWorkRecordByWorkUser = Work_Order_Address + "app/zlink-mehos/workOrder/listWorkRecordByWorkUser";
    // 接工单
    public final String takeWorkOrder = Work_Order_Address + "app/zlink-mehos/workOrder/takeWorkOrder";
    // 办理/处理工单
    public final String completeWorkOrder = Work_Order_Address + "app/zlink-mehos/workOrder/completeWorkOrder";
    //  给工单添加评论
    public final String addWorkOrderComments = Work_Order_Address + "app/zlink-mehos/workOrder/addWorkOrderComments";
    //  获取工单各种状态数目
    public final String getWorkOrderStatusCount = Work_Order_Address + "app/zlink-mehos/workOrder/getWorkOrderStatusCount";


    /**
     * =========================================房屋管理===========================
     */
    //  楼栋单元下房屋
    public final String roomDetails = Work_Order_Address + "app/zlink-mehos/room/roomDetails";
    //  房屋详情
    public final String houseDetail = host_Url_Debug + "house/houseDetail";
    //  楼栋和单元
    public final String roomList = Work_Order_Address + "app/zlink-mehos/room/roomList";
    //  房屋列表
    public final String houseList = host_Url_Debug + "house/houseList";
    /**
     * From here the entries alternate between bases. Those under app/zlink-mehos/room use
     * Work_Order_Address, and those under house/ use host_Url_Debug. With defaults,
     * listProjectLeaseRoom has no api/ segment while the house entry below ends in "/api/house".
     */
    public final String listProjectLeaseRoom = Work_Order_Address + "app/zlink-mehos/room/listProjectLeaseRoom";
    /**
     * house is the bare prefix of the other house/ paths, yet it is also an address of its own.
     */
    public final String house = host_Url_Debug + "house";
    public final String houseNumber = host_Url_Debug + "house/houseNumber";
    /**
     * listProjectLot uses Work_Order_Address, so changing garreza.api.host does not move it.
     */
    public final String listProjectLot = Work_Order_Address + "app/zlink-mehos/room/listProjectLot";
    public final String clusterHousing = host_Url_Debug + "house/clusterHousing";
    public final String listUserIdentityTag = Work_Order_Address + "app/zlink-mehos/room/listUserIdentityTag";

    /**
     * =========================================房屋===========================
     */
    public final String types = host_Url_Debug + "house/resident/types";
    //  添加房屋
    public final String addHouse = Work_Order_Address + "app/zlink-mehos/room/addHouse";
    //  意向申请
    public final String apply = host_Url_Debug + "house/join/apply";
    //  房间列表
    public final String manageRoomList = Work_Order_Address + "app/zlink-mehos/room/manageRoomList";
    /**
     * delLeaseUserRoom and removeHouse sit side by side but reach different hosts whenever the two
     * properties name different hosts.
     */
    public final String delLeaseUserRoom = Work_Order_Address + "app/zlink-mehos/room/delLeaseUserRoom";
    public final String removeHouse = host_Url_Debug + "house/removeHouse";
    //  客户端设置默认房屋
    public final String changeUserDefaultLeaseRoom = Work_Order_Address + "app/zlink-mehos/room/changeUserDefaultLeaseRoom";
    //  切换现有房屋
    public final String changeCurrentHouse = host_Url_Debug + "house/changeCurrentHouse";
    //  编辑变更关系
    public final String updateLeaseUserIdentity = Work_Order_Address + "app/zlink-mehos/room/updateLeaseUserIdentity";
    //  租户住宅入住退房信息
    public final String selectUserLeaseRecord = Work_Order_Address + "app/zlink-mehos/room/selectUserLeaseRecord";
    /**
     * =========================================家庭成员===========================
     */

    public final String isHaveInvite = host_Url_Debug + "house/isHaveInvite";

    //  添加家庭成员
    public final String acceptInvitation = Work_Order_Address + "app/zlink-mehos/room/acceptInvitation";
    //  同意或拒绝家庭入驻邀请
    public final String dealInvite = host_Url_Debug + "house/dealInvite";
    /**
     * operateHousehold and listDelHousehold use the zlink-mehos room prefix on the work-order
     * base. removeUser and removeUserList use the house/ prefix of the main base.
     */
    public final String operateHousehold = Work_Order_Address + "app/zlink-mehos/room/operateHousehold";
    public final String removeUser = host_Url_Debug + "house/removeUser";
    public final String listDelHousehold = Work_Order_Address + "app/zlink-mehos/room/listDelHousehold";
    public final String removeUserList = host_Url_Debug + "house/removeUserList";
    //  邀请入驻
    public final String settledInInvitation = Work_Order_Address + "app/zlink-mehos/room/settledInInvitation";
    /**
     * invite uses the main base, while settledInInvitation just above uses the work-order base.
     */
    public final String invite = host_Url_Debug + "house/invite";

    /**
     * =========================================申请迁出===========================
     */

    //  查询租客申请迁出详情
    public final String notifyLeaseUserAdminExamineDetail = Work_Order_Address + "app/zlink-mehos/room/notifyLeaseUserAdminExamineDetail";
    //  房屋申请迁出
    public final String joinapply = host_Url_Debug + "house/join/apply";
    //  租户申请迁出
    public final String notifyLeaseUserAdminExamine = Work_Order_Address + "app/zlink-mehos/room/notifyLeaseUserAdminExamine";
    //  租户申请迁出 -- 房东告知
    public final String notifyOwnerAudit = host_Url_Debug + "house/notifyOwnerAudit";

    /**
     * =========================================================================
     */
    // 租金列表
    public final String listUnPayBills = Work_Order_Address + "app/zlink-mehos/bill/listUnPayBills";
    /**
     * The bill block uses only Work_Order_Address. With the default base, listPayItem is that base
     * followed by app/zlink-mehos/bill/listPayItem, with no api/ segment.
     */
    public final String listPayItem = Work_Order_Address + "app/zlink-mehos/bill/listPayItem";
    public final String getPayDetail = Work_Order_Address + "app/zlink-mehos/bill/getPayDetail";
    /**
     * A new entry may go anywhere below the two base fields, since both are set before any URL
     * initializer runs.
     */
    public final String getPayHtmlData = Work_Order_Address + "app/zlink-mehos/bill/getPayHtmlData";
}
