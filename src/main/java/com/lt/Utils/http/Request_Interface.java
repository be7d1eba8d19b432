/*
 * Declares, as one Retrofit service interface, every HTTP call the app makes to its backend:
 * machines, orders, sales statistics, goods and recipes, advertising, users, mini-program content,
 * vouchers and replenishment. Retrofit turns each annotated method into a request description, and
 * the caller then runs the returned Call synchronously or queues it. The response JSON is
 * converted into the bean named in the Call type. Most methods repeat the same token and language
 * pair as query parameters, so the caller must already hold a login token. The login method itself
 * sends the username and password as form fields and returns a UserInfoBean.
 */
package com.lt.Utils.http;

import com.lt.Utils.http.retrofit.jsonBean.AdminUserAccListBean;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.myapplication.bean.FGInfoListBean;
import com.lt.myapplication.bean.PayStatisticsBean;
import com.lt.myapplication.bean.Sale.OperatorlListBean;
import com.lt.myapplication.bean.Sale.SalesDetailsBean;
import com.lt.myapplication.bean.Sale.SalesQABean;
import com.lt.myapplication.bean.SaleZdInfoBean;
import com.lt.myapplication.bean.SalesQAFilterBean;
import com.lt.myapplication.bean.dialog.CoolectionWorkBean;
import com.lt.myapplication.json_bean.AccountAudit;
import com.lt.myapplication.json_bean.ActivityDetailsBean;
import com.lt.myapplication.json_bean.AdMachines;
import com.lt.myapplication.json_bean.AdModels;
import com.lt.myapplication.json_bean.AddAccountBean;
import com.lt.myapplication.json_bean.AddDefaultBean;
import com.lt.myapplication.json_bean.AddGoodXqLisBean;
import com.lt.myapplication.json_bean.AddOrEditAdvertBean;
import com.lt.myapplication.json_bean.AdvertByIdBean;
import com.lt.myapplication.json_bean.AdvertListBean;
import com.lt.myapplication.json_bean.AdvertResourceListBean;
import com.lt.myapplication.json_bean.AdvertResourceListBean1;
import com.lt.myapplication.json_bean.AllMaterialListBean;
import com.lt.myapplication.json_bean.AllotDeviceListBean;
import com.lt.myapplication.json_bean.AmountToBeRechargedBean;
import com.lt.myapplication.json_bean.ApkVersionBean;
import com.lt.myapplication.json_bean.BaiduMapAddress;
import com.lt.myapplication.json_bean.CargoWayBean;
import com.lt.myapplication.json_bean.CashRecordTotalBean;
import com.lt.myapplication.json_bean.ChooseGoodsListBean;
import com.lt.myapplication.json_bean.ChooseWlListBean;
import com.lt.myapplication.json_bean.CrashListBean;
import com.lt.myapplication.json_bean.DelAdvertByIdBean;
import com.lt.myapplication.json_bean.DetialedUserBean;
import com.lt.myapplication.json_bean.DeviceBean;
import com.lt.myapplication.json_bean.DeviceList1Bean;
import com.lt.myapplication.json_bean.DeviceList7Bean;
import com.lt.myapplication.json_bean.DeviceSaleBean;
import com.lt.myapplication.json_bean.DeviceStatusBean;
import com.lt.myapplication.json_bean.DiscountListBean;
import com.lt.myapplication.json_bean.DownLoadMessListBean;
import com.lt.myapplication.json_bean.FaultDetailsBean;
import com.lt.myapplication.json_bean.FaultMangementBean;
import com.lt.myapplication.json_bean.GiveableCouponListBean;
import com.lt.myapplication.json_bean.GoodsBigTypeBean;
import com.lt.myapplication.json_bean.GoodsListBean;
import com.lt.myapplication.json_bean.GoodsMessXQListBean;
import com.lt.myapplication.json_bean.GoodsPicBean;
import com.lt.myapplication.json_bean.GoodsSmallTypeBean;
import com.lt.myapplication.json_bean.GoodsTasteBean;
import com.lt.myapplication.json_bean.HasGoodsListBean;
import com.lt.myapplication.json_bean.HasOtherMachineBean;
import com.lt.myapplication.json_bean.InternetCardReviewBean;
import com.lt.myapplication.json_bean.InvestigateListBean;
import com.lt.myapplication.json_bean.InvoiceBean;
import com.lt.myapplication.json_bean.IoTCardOrderSimListBean;
import com.lt.myapplication.json_bean.JsonBaseBean;
import com.lt.myapplication.json_bean.LanguageFLListBean;
import com.lt.myapplication.json_bean.LanguageListBean;
import com.lt.myapplication.json_bean.LanguageMesBean;
import com.lt.myapplication.json_bean.LanguageSetListBean;
import com.lt.myapplication.json_bean.MachineCrashListBean;
import com.lt.myapplication.json_bean.MachineInfo;
import com.lt.myapplication.json_bean.MachineListBean;
import com.lt.myapplication.json_bean.MachineLocationBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.lt.myapplication.json_bean.MachineRecordListBean;
import com.lt.myapplication.json_bean.MachineSetDataBean;
import com.lt.myapplication.json_bean.MachineStateBean;
import com.lt.myapplication.json_bean.MainMessageListBean;
import com.lt.myapplication.json_bean.MapMachineListBean;
import com.lt.myapplication.json_bean.MaterialAudioBean;
import com.lt.myapplication.json_bean.MaterialCategoryListBean;
import com.lt.myapplication.json_bean.MaterialGetUserList;
import com.lt.myapplication.json_bean.MaterialIdBean;
import com.lt.myapplication.json_bean.MaterialListBean;
import com.lt.myapplication.json_bean.MaterialPicBean;
import com.lt.myapplication.json_bean.MaterielInfoBean;
import com.lt.myapplication.json_bean.MoMaListBean;
import com.lt.myapplication.json_bean.ModeDeviceListBean;
import com.lt.myapplication.json_bean.ModeListBean;
import com.lt.myapplication.json_bean.ModelViewBean;
import com.lt.myapplication.json_bean.ModifyAccBean;
import com.lt.myapplication.json_bean.MotherboadUpdateListBaen;
import com.lt.myapplication.json_bean.MyUserBean;
import com.lt.myapplication.json_bean.OperatingData;
import com.lt.myapplication.json_bean.OperatorStorge;
import com.lt.myapplication.json_bean.OrderBean;
import com.lt.myapplication.json_bean.OrderListBean;
import com.lt.myapplication.json_bean.OrderMaterialList;
import com.lt.myapplication.json_bean.OrderMaterialTotalList;
import com.lt.myapplication.json_bean.PasswordBean;
import com.lt.myapplication.json_bean.PreOrderListBean;
import com.lt.myapplication.json_bean.PresellDetailList;
import com.lt.myapplication.json_bean.RecipeListBean;
import com.lt.myapplication.json_bean.RecipeProportionListBean;
import com.lt.myapplication.json_bean.RenewListBean;
import com.lt.myapplication.json_bean.RenewOrderDetailBean;
import com.lt.myapplication.json_bean.ReplenishmentList;
import com.lt.myapplication.json_bean.ReplenishmentOrderListBean;
import com.lt.myapplication.json_bean.ReplenishmentTotalListByUsername;
import com.lt.myapplication.json_bean.RepleshXqListBean;
import com.lt.myapplication.json_bean.SaleCodeListBean1;
import com.lt.myapplication.json_bean.SaleGoodListBean;
import com.lt.myapplication.json_bean.SaveShouldAddListBean;
import com.lt.myapplication.json_bean.ShelfMessListBean;
import com.lt.myapplication.json_bean.ShelvesListBean;
import com.lt.myapplication.json_bean.ShouldAddGoodListBean;
import com.lt.myapplication.json_bean.ShouldaddListBean;
import com.lt.myapplication.json_bean.SingBean;
import com.lt.myapplication.json_bean.SortListBean;
import com.lt.myapplication.json_bean.TasteGoodsBean;
import com.lt.myapplication.json_bean.TerOpeData;
import com.lt.myapplication.json_bean.TestScoreListBean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UIBean;
import com.lt.myapplication.json_bean.UIResourceListBean;
import com.lt.myapplication.json_bean.UnSelectResourseList;
import com.lt.myapplication.json_bean.UnallotMachineListBean;
import com.lt.myapplication.json_bean.UnbindDeviceListBean;
import com.lt.myapplication.json_bean.UserAccListBean;
import com.lt.myapplication.json_bean.UserGroupListBean;
import com.lt.myapplication.json_bean.UserIdModeListBean;
import com.lt.myapplication.json_bean.UserInfo;
import com.lt.myapplication.json_bean.UserInfoBean;
import com.lt.myapplication.json_bean.UserRoleBean;
import com.lt.myapplication.json_bean.UserYHListBean;
import com.lt.myapplication.json_bean.VipCardListBean;
import com.lt.myapplication.json_bean.VipSaveListBean;
import com.lt.myapplication.json_bean.WXActivityListBean;
import com.lt.myapplication.json_bean.WXAddGoodsListBean;
import com.lt.myapplication.json_bean.WXChangePIcListBean;
import com.lt.myapplication.json_bean.WXGoodListBean;
import com.lt.myapplication.json_bean.WXGoodPicListBean;
import com.lt.myapplication.json_bean.WXIntegralBean;
import com.lt.myapplication.json_bean.WXOrderDealListBean;
import com.lt.myapplication.json_bean.WXTasteListBean;
import com.lt.myapplication.json_bean.WXUIListBean;
import com.lt.myapplication.json_bean.WXUserListBean;
import com.lt.myapplication.json_bean.WashMenuBean;
import com.lt.myapplication.json_bean.WashStepBean;
import com.lt.myapplication.json_bean.WxAdPicListBean;
import com.lt.myapplication.json_bean.WxColorListBean;
import com.lt.myapplication.json_bean.WxGoodsListBean;
import com.lt.myapplication.json_bean.WxGroupAddListBean;
import com.lt.myapplication.json_bean.WxGroupNumListBean;
import com.lt.myapplication.json_bean.WxIconPicListBean;
import com.lt.myapplication.json_bean.WxPointsListBean;
import com.lt.myapplication.json_bean.WxScoreListBean;
import com.lt.myapplication.json_bean.WxShortMessageListBean;
import com.lt.myapplication.json_bean.WxUserGiveListBean;
import com.lt.myapplication.json_bean.YHModificationListBean;
import com.lt.myapplication.json_bean.ZWXinfoBean;
import com.lt.myapplication.json_bean.editAdvertById;
import com.lt.myapplication.json_bean.upDataBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Request_Interface {



    /**
     * 得到应用商店应用列表
     */
    @POST("/resource/getOperateInfoList")
    Call<DownLoadMessListBean> getOperateInfoList(@Query("token") String token,
                                                  @Query("language") String language
                                                  );
    /**
     * 根据订单状态得到订单金额
     */

    @POST("/order/getOrderListByRole")
    Call<PayStatisticsBean> getOrderListByRole(@Query("token") String token,
                                               @Query("language") String language,
                                               @Query("startDate") String startDate,
                                               @Query("overDate") String overDate,
                                               @Query("operate") String operate,
                                               @Query("roleId") String roleId,
                                               @Query("userId") String userId);
    /**
     *
     * 运维商订单管理
     *
     */
    @POST("/order/list")
    Call<OrderListBean> getOrderList(
            @Query("token") String token,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("language") String language,
            @QueryMap Map<String, Object> map);

    @POST("/order/getMachineCashRecordTotal")
    Call<CashRecordTotalBean> getMachineCashRecordTotal(
            @Query("token") String token,
            @Query("language") String language);
    /**
     * 得到机器的故障管理列表
     */
    @POST("/machineStateReport/getMachineFaultReport")
    Call<FaultMangementBean> getMachineFaultReport(
            @QueryMap Map<String, Object> map,
            @Header("isLocal") int isLocal
    );
    /**
     * 得到机器的故障管理列表详情
     */
    @POST("/machineStateReport/getMachineFaultListBySearchCode")
    Call<FaultDetailsBean> getMachineFaultListBySearchCode(
            @QueryMap Map<String, Object> map,//查询条件
            @Header("isLocal") int isLocal
    );
    /**
     * 用户数据展示
     */
    @POST("/user/getUserById")
    Call<UserInfo> getUserInfo(
            @Query("token") String token,
            @Query("language") String language,
            @Query("userId") int userId);
    /**
     * 得到添加用户页面的权限
     */
    @POST("/user/getRoleListForAdd")
    Call<UserRoleBean> getRoleList(
            @Query("token") String token,
            @Query("language") String language
    );
    /**
     * 运维商得到列表详情中的详情
     */
    @POST("/order/getOrderDetailListBySource")
    Call<SaleGoodListBean> getOrderDetailListBySource(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @QueryMap Map<String, Object> map  //查询条件
    );
    /**
     * 得到售价编码需要的列表
     */
    @POST("/order/getOrderDetailStatisticListByMachineCode")
    Call<SaleCodeListBean1> getOrderDetailStatisticListByMachineCode(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @QueryMap Map<String, Object> map  //查询条件
    );

    /**
     * 运维商得到列表详情中的详情  补货异常
     */
    @POST("/replenishment/getReplenishmentOrderList")
    Call<ReplenishmentOrderListBean> getReplenishmentOrderList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @QueryMap Map<String, Object> map  //查询条件
    );
    /**
     * 按用户名查询补货统计
     */
    @POST("/replenishment/getReplenishmentTotalListByUsername")
    Call<ReplenishmentTotalListByUsername> getReplenishmentTotalListByUsername(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @QueryMap Map<String, Object> map  //查询条件
    );

    /**
     * Pairs the fixed paging parameters with a free-form filter map. Retrofit appends each map
     * entry to the query string after token, language, page and rows, using the value's toString
     * form. Page and rows are Strings, so callers pass, for example, "1" and "20" rather than
     * ints. A map entry that repeats one of the fixed names would send that name twice. Any null
     * map value makes the call fail while the request is being built, before anything is sent.
     */
    @POST("/orderMaterial/getOrderMaterialList")
    Call<OrderMaterialList> getOrderMaterialList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @QueryMap Map<String, Object> map  //查询条件
    );
    /**
     * 查询物料详情设备总计页面
     */
    @POST("/orderMaterial/getOrderMaterialTotalListByUsername")
    Call<OrderMaterialTotalList> getOrderMaterialTotalListByUsername(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @QueryMap Map<String, Object> map  //查询条件
    );

    /**
     * 得到机器点位编号
     */
    @POST("/orderMaterial/getMachineInfoList")
    Call<MachineRecordListBean> getMachineInfoList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("userId") int userId
    );
    /**
     *
     *根据机器编号得到机器参数设置的数值
     *
     *isLocal：0远程获取 1本地获取
     */
    @POST("/machine/getArgsByMachineCode")
    Call<MachineSetDataBean> getMachineSetData(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCode") String machineCode,
            @Query("isLocal") String isLocal
    );
    /**
     * All six arguments go into the URL query string of a POST, including telephone, email, real
     * name and identity card number; none are form fields or a body. Any argument passed as null
     * is simply left out of the URL. Whether that means "leave unchanged" or "clear" is decided by
     * the server. The reply is the generic TotalBean that most write calls in this interface
     * share.
     */
    @POST("/user/saveOrEditUserInfo")
    Call<TotalBean> saveOrEditUserInfo(
            @Query("token") String token,
            @Query("language") String language,
            @Query("telephone") String telephone,
            @Query("email") String email,
            @Query("trueName") String trueName,
            @Query("identityCard") String identityCard
    );

    /**
     * Posts the token, language and machine code as query parameters and maps the reply to
     * ZWXinfoBean. It is the only call in this interface that returns ZWXinfoBean. The machine
     * code identifies which machine the server should update; no other value is supplied.
     */
    @POST(" /machine/modifyFilterDateByMachineCode")
    Call<ZWXinfoBean> updateZWX(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCode") String machineCode
    );
    /**
     * 获取邮箱验证码
     */
    @POST("/user/getEmailCode")
    Call<TotalBean> getEmailCode(
            @Query("token") String token,
            @Query("language") String language,
            @Query("email") String email
    );
    /**
     *
     *
     * 判断当前用户登录是否有其他设备登录
     */
    @POST("machine/hasOtherMachine")
    Call<HasOtherMachineBean> hasOtherMachine(
            @Query("token") String token,
            @Query("language") String language
    );

    /**
     * 售卖机本体更新列表
     * @param language 多语言
     */
    @GET("/softwareResource/getTheLowerComputerVersion")
    Call<MotherboadUpdateListBaen> getTheLowerComputerVersion(
            @Query("token") String token,
            @Query("language") String language,
            @Query("isLocal") String isLocal,
            @Query("machineType") String machineType
    );
    /**
     * 获得最新的默认分类
     */
    @GET("/model/getModelDefaultList")
    Call<AddDefaultBean> getModelDefaultList(
            @Header("isWeb") String isWeb,
            @Header("token") String token,
            @Query("language") String language,
            @Header("clientType") String clientType,
            @Query("smallType") String smallType
    );
    /**
     *
     * 得到代运营商账户审核的的详情列表
     */
    @POST("sale/getGenertAgentList")
    Call<AccountAudit> getGenertAgentList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("state") String state
    );
    /**
     *
     * 根据机器编号获取机器信息
     */
    @POST("/machine/getMachineInfoByCode")
    Call<MachineInfo> getMachineInfo(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCode") String machineCode
    );
    /**
     * 根据机器编号得到机器所有的售货信息
     */
    @POST("/order/getMachineCashRecordList")
    Call<CrashListBean> getMachineCashRecordList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("machineCode") String machineCode,
            @Query("operateName") String operateName
    );
    /**
     *
     * 当前账户得到管理员需要更换的密码
     */
    @POST("/user/getUserById")
    Call<PasswordBean> getPassword(
            @Query("token") String token,
            @Query("language") String language,
            @Query("userId") int userId
    );
    /**
     * 获取所有的大分类
     */
    @POST("/goods/getGoodsDicList")
    Call<GoodsBigTypeBean> getGoodsDicList(
            @Query("token") String token,
            @Query("language") String language
    );

    /**
     * 获取所有的小分类
     */
    @POST("/goods/getGoodsTypeList")
    Call<GoodsSmallTypeBean> getGoodsTypeList(
            @Query("token") String token,
            @Query("language") String language
    );
    /**
     * 添加模式
     */
    @POST("/model/addModel")
    Call<TotalBean> addModel(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelName") String modelName,
            @Query("remark") String remark,
            @Query("modelType") int modelType
    );

    /**
     * 获取问答列表
     *
     * @param bigId    大分类
     */
    @GET("/param/qa/getQaList")
    Call<SalesQABean> getQaList(@Query("token") String token,
                                @Query("language") String language,
                                @Query("bigId") String bigId,
                                @Query("smalleId") String smalleId,
                                @Query("context") String context,
                                @Query("page") int page,
                                @Query("rows") int rows
    );

    /**
     * 获取问答分类列表
     */
    @GET("/param/qa/getQaTypeList")
    Call<SalesQAFilterBean> getQaTypeList(@Query("token") String token,
                                          @Query("language") String language,
                                          @Query("searchType") int searchType//1是用户 2是供货方
    );

    /**
     * 获取问答详情
     *
     * @param id       问答id
     */
    @GET("/param/qa/getQaDetail")
    Call<SalesDetailsBean> getQaDetail(@Query("token") String token,
                                       @Query("language") String language,
                                       @Query("id") int id
    );

    /**
     * 供货方权限点位管理
     */
    @POST("/user/getDetailedUserList")
    Call<DetialedUserBean> getDetailedUserList(@Query("token") String token,
                                               @Query("language") String language
    );

    /**
     * 获取待续费机器列表
     */
    @POST("/machine/getTheMachineToBeRenewed")
    Call<DeviceBean> getTheMachineToBeRenewed(
            @Query("token") String token,
            @Query("rows") String rows,
            @Query("language") String language,
            @Query("filter") String filter,
            @QueryMap Map<String, Object> params
    );

    /**
     * 获取待充值金额
     */
    @POST("/flowOrder/getTheAmountToBeRecharged")
    Call<AmountToBeRechargedBean> getTheAmountToBeRecharged(
            @Query("token") String token,
            @Query("language") String language,
            @Query("operate") String operate,
            @Query("isLocal") String isLocal
    );

    /**
     * 续费单列表
     *
     * @param orderNo  订单编号
     */
    @POST("/renewOrder/getRenewOrderList")
    Call<RenewListBean> getRenewOrderList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("orderNo") String orderNo,
            @Query("isInvoice") String isInvoice,
            @Query("payStatus") String payStatus,
            @Query("operator") String operator
    );
    /**
     * 售货机续费单列表
     *
     * @param orderNo  订单编号
     */
    @POST("/renewOrder/getRenewOrderList")
    Call<RenewListBean>
    getZdRenewOrderList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("orderNo") String orderNo,
            @Query("isInvoice") String isInvoice,
            @Query("payStatus") String payStatus,
            @Query("operator") String operator,
            @Query("isOnLinePay") String isOnLinePay,
            @Query("auditStatus") String auditStatus
    );
    /**
     * 添加语言名称
     */
    @POST("/resource/addLanguageName")
    Call<TotalBean> addLanguageName(
            @Query("token") String token,
            @Query("language") String language,
            @Query("name") String NAME
    );
    /**
     * 语言名称管理列表
     */
    @POST("/resource/getLanguageNameList")
    Call<LanguageSetListBean> getLanguageNameList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows
    );
    /**
     * 参数设置语言列表
     */
    @POST("/model/getLanguageListByOperate")
    Call<LanguageListBean> getLanguageListByOperate(
            @Query("token") String token,
            @Query("language") String language
    );
    /**
     * 开票信息列表
     */
    @POST("/renewOrder/getInvoiceDetailById")
    Call<InvoiceBean> getInvoiceDetailById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("invoiceId") int invoiceId
    );

    /**
     * 获得最新的UI
     */
    @POST("/advert/getAdvertList")
    Call<UIBean> getAdvertList(@Query("token") String token,
                               @Query("language") String language,
                               @Query("modelId") int modelId
    );

    /**
     * 获得点位管理列表
     */
    @FormUrlEncoded
    @POST("/machine/list")
    Call<MachineParamMaintainBean> getMachineList(
            @Field("token") String token,
            @Field("language") String language,
            @Field("page") int page,
            @Field("rows") int rows,
            @FieldMap Map<String, Object> map
    );


    /**
     * 根据操作类型获取广告列表
     */
    @POST("/advert/getAdvertListByOperType")
    Call<AdvertListBean> getAdvertListByOperType(@Query("token") String token,
                                                 @Query("language") String language,
                                                 @Query("page") String page,
                                                 @Query("rows") String rows,
                                                 @Query("advertName") String advertName,
                                                 @Query("operType") String operType
    );
    /**
     * 广告资源列表
     */
    @POST("/advert/getAdvertResourceList")
    Call<AdvertResourceListBean> getAdvertResourceList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("resourceType") String resourceType//资源类型 1广告商品图 2广告展示背景图片 3广告视频 4广告声音 5商品图片 6底焚图片

    );
    /**
     * 得到资源列表
     */
    @POST("/resource/getResourceList")
    Call<GoodsPicBean> getResourceList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("resourceType") String resourceType,//资源类型 1广告商品图 2广告展示背景图片 3广告视频 4广告声音 5商品图片 6底焚图片

            @Query("smallType") String smallType,//5商品图片
            @Query("rows") String rows
    );
    /**
     * 获取当前用户的信息
     */
    @POST("/user/getUserInfo")
    Call<MyUserBean> getUserInfo(@Query("token") String token,
                                 @Query("language") String language
    );
    /**
     * 根据modelId 获取绑定机器列表
     */
    @POST("/machine/getBindMachineListByModelId")
    Call<ModeDeviceListBean> getBindMachineListByModelId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("modelId") int modelId,
            @Query("machineCode") String machineCode,
            @Query("isLocal") String isLocal
    );
    /**
     * 根据modelId 获取绑定机器列表
     */
    @POST("/machine/getBindMachineListByModelId")
    Call<ModeDeviceListBean> getAdminBindMachineListByModelId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("modelId") int modelId,
            @Query("operate") String operate
    );
    /**
     * 获取机器列表
     */
    @POST("/machine/list")
    Call<DeviceList7Bean> getDeviceList71(
            @QueryMap Map<String, Object> map
    );

    /**
     * 获取机器列表
     */
    @POST("/machine/list")
    Call<DeviceBean> getDeviceList(
            @Query("token") String token,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("language") String language,
            @Query("filter") String filter,
            @Query("machineCode") String machineCode,
            @Query("serverName") String serverName,
            @Query("enable") String enable
    );
    /**
     * 获取机器列表
     */
    @POST("/machine/list")
    Call<DeviceBean> getZdDeviceList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCode") String machineCode,
            @Query("machineType") String machineType,
            @Query("overReservesDate") String overReservesDate,
            @Query("serverName") String serverName,
            @Query("enable") String enable
    );
    /**
     * 获取机器列表
     */
    @POST("/machine/list")
    Call<DeviceBean> getDeviceList1(
            @Query("token") String token,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("language") String language,
            @Query("filter") String filter,
            @QueryMap Map<String, Object> map
    );


    /**
     * 获取优惠券列表
     */
    @POST("/coupon/getCouponList")
    Call<DiscountListBean> getCouponList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("couponName") String couponName,
            @Query("auditStatus") String auditStatus);


    /**
     * 获取小程序图片类型列表
     */
    @POST("/wxPic/getWxAllPic")
    Call<WXUIListBean> getWxAllPic(
            @Query("token") String token,
            @Query("language") String language
    );

    /**
     * 获取活动列表
     */
    @POST("/activity/getActivityList")
    Call<WXActivityListBean> getActivityList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("activityName") String activityName,
            @Query("audit") String audit
    );


    /**
     * 向指定机器发送模式UI
     */
    @POST("/socket/sendWebSyUi")
    Call<MachineInfo> getSyUi(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") String modelId,
            @Query("machineCodes") String machineCodes
    );

    /**
     * This six-argument overload of getSaleOrder targets the operator-level statistics path. It
     * sends the token, paging values and a startDate/overDate range. Java picks this version or
     * the seven-argument one purely by argument count. The two go to different endpoints, so
     * adding or dropping the operate argument at a call site also switches the server route.
     */
    @POST("/order/getStatisticList")
    Call<OrderBean> getSaleOrder(@Query("token") String token,
                                 @Query("page") String page,
                                 @Query("rows") String rows,
                                 @Query("language") String language,
                                 @Query("startDate") String startDate,
                                 @Query("overDate") String overDate
    );

    /**
     * The seven-argument getSaleOrder adds operate and goes to the admin statistics path instead
     * of /order/getStatisticList. Both overloads return OrderBean, so the caller parses the same
     * shape whichever route it chose. Passing operate as null still selects this admin route,
     * because overload choice happens at compile time; Retrofit then just omits the operate
     * parameter.
     */
    @POST("/admin/getStatisticByAdmin")
    Call<OrderBean> getSaleOrder(@Query("token") String token,
                                 @Query("page") String page,
                                 @Query("rows") String rows,
                                 @Query("language") String language,
                                 @Query("startDate") String startDate,
                                 @Query("overDate") String overDate,
                                 @Query("operate") String operate
    );


    /**
     * Despite its name, this method posts to order/getStatisticList, the same route as the
     * six-argument getSaleOrder. Its query parameters are the same, only declared in a different
     * order, with language before page and rows. The path has no leading slash, so it resolves
     * relative to the base URL's path rather than the host root. The two requests match only when
     * the base URL has no path segment of its own.
     */
    @POST("order/getStatisticList")
    Call<OrderBean> getStatisticByAdmin(@Query("token") String token,
                                        @Query("language") String language,
                                        @Query("page") String page,
                                        @Query("rows") String rows,
                                        @Query("startDate") String startDate,
                                        @Query("overDate") String overDate);


    /**
     * 获取问答分类列表
     */
    @GET("/param/qa/getQaTypeList")
    Call<SalesQAFilterBean> getAnswer(@Query("token") String token,
                                      @Query("language") String language,
                                      @Query("id") String id,
                                      @Query("searchType") int searchType//1是用户 2是供货方


    );

    /**
     * 供货方权限单独登录  模式列表更新
     */
    @POST("/model/getModelListByType")
    Call<ModeListBean> getModelListByType(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("modelType") int modelType,
            @Query("modelName") String modelName,
            @Query("isBindMachine") int isBindMachine
    );

    /**
     * 供货方权限界面模式列表更新
     */
    @POST("/model/getModelListByType")
    Call<InvestigateListBean> getModelListByType(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("modelType") int modelType,
            @Query("modelName") String modelName,
            @Query("operate") String operate,
            @Query("state") String state
    );
    /**
     * 供货方权限单独登录  模式列表更新
     */
    @POST("/model/getModelListByTypeForAPP")
    Call<ModeListBean> getModelListByTypeForAPP(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("modelType") int modelType,
            @Query("modelName") String modelName,
            @Query("serverName") String serverName
    );

    /**
     * 供货方权限查看模式更新列表
     */
    @POST("/model/getModelListByState")
    Call<InvestigateListBean> getModelListByState(
            @Query("token") String token,
            @Query("language") String language,
            @Query("state") int state,//1待审核,2已审核
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("modelType") int modelType,
            @Query("modelName") String modelName
    );


    /**
     * 获取图标图片列表
     */
    @POST("/wxPic/getWxIconPic")
    Call<WxIconPicListBean> getWxIconPic(
            @Query("token") String token,
            @Query("language") String language
    );

    /**
     * 获取小程序颜色
     */
    @POST("/wxPic/getWxColor")
    Call<WxColorListBean> getWxColor(
            @Query("token") String token,
            @Query("language") String language
    );

    /**
     * 获取小程序广告位图片
     */
    @POST("/wxPic/getWxMiniPic")
    Call<WxAdPicListBean> getWxMiniPic(
            @Query("token") String token,
            @Query("language") String language
    );

    /**
     * 获取小程序类型
     */
    @POST("/wxPic/getWxGoodsType")
    Call<WxGoodsListBean> getWxGoodsType(
            @Query("token") String token,
            @Query("language") String language
    );

    /**
     * 更新模式
     */
    @POST("/model/updateModelById")
    Call<TotalBean> updateModelById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") int modelId,
            @Query("operType") String operType
    );
    /**
     * 更新模式语言
     */
    @POST("/model/updateModelById")
    Call<TotalBean> updateModelById1(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") int modelId,
            @Query("languageId") String languageId,
            @Query("operType") String operType
    );
    /**
     * 参数设置
     */

    @POST("/model/updateModelById")
    Call<TotalBean> updateModelById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") int modelId,
            @Query("modelName") String modelName,
            @Query("operType") String operType
    );
    /**
     * 获取模式UI资源列表
     */
    @POST("/model/getUiResourceList")
    Call<UIResourceListBean> getUiResourceList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") int modelId
    );

    /**
     * 解绑模式UI资源
     */
    @POST("/model/unbindUiByModelId")
    Call<TotalBean> unbindUiByModelId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") int modelId,
            @Query("url") String url,
            @Query("type") String type
    );
    /**
     * 绑定模式UI资源
     */
    @POST("/model/setUiResourceBindByModelId")
    Call<TotalBean> setUiResourceBindByModelId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") int modelId,
            @Query("bindResourceUrls") String bindResourceUrls,
            @Query("type") String type

    );
    /**
     * 新增或编辑广告
     */
    @POST("/advert/addOrEditAdvert")
    Call<AddOrEditAdvertBean> addOrEditAdvert(
            @Query("token") String token,
            @Query("language") String language,
            @Query("advertName") String advertName,
            @Query("imgUrls") String imgUrls,
            @Query("videoUrls") String videoUrls,
            @Query("content") String content,
            @Query("advertId") String advertId

    );
    /**
     * 根据设备编号获取设备状态
     */
    @POST("/machine/findDeviceStatus")
    Call<DeviceStatusBean> findDeviceStatus(
            @Query("token") String token,
            @Query("deviceId") String deviceId,
            @Query("language") String language
    );
    /**
     * 根据机器编号获取机器状态
     */
    @POST("/machine/getStateByMachineCode")
    Call<MachineStateBean> findDeviceStatus2(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCode") String machineCode,
            @Query("isLocal") String isLocal
    );
    /**
     * 广告位详情
     */
    @POST("/advert/getAdvertResourceListByType")
    Call<AdvertResourceListBean1> getAdvertResourceListByType(
            @Query("token") String token,
            @Query("language") String language,
            @Query("resourceUrls") String resourceUrls,
            @Query("resourceType") String resourceType

    );
    /**
     * 广告详情广告位详情
     */
    @POST("/advert/getAdvertById")
    Call<AdvertByIdBean> getAdvertById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("advertId") int advertId
    );
    /**
     *查询广告商在列表页面的广告列表
     */
    @POST("/advert/getAdvertList")
    Call<AdvertListBean> queryAdvert(
            @Query("token") String token,
            @Query("language") String language,
            @Query("advertName") String advertName
    );
    /**
     *  查询广告
     *
     */
    @POST("/advert/getAdvertList")
    Call<AdvertListBean> getAdvertList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("advertName") String advertName,
            @Query("check") String check
    );


    /**
     * 供货方权限界面资源列表
     */
    @POST("/goods/getAlternativeGoodsList")
    Call<ChooseGoodsListBean> getAlternativeGoodsList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("modelType") int modelType,
            @Query("modelId") int modelId,
            @Query("goodsName") String goodsName
    );
    /**
     * 添加新商品资源
     */
    @POST("/wxGoods/getAlternativeGoodsList")
    Call<WXAddGoodsListBean> getAlternativeGoodsList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("modelType") String modelType

    );
    /**
     * 获取小程序商品列表
     */
    @POST("/wxGoods/getWxGoodsList")
    Call<WXGoodListBean> getWxGoodsList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("goodsName") String goodsName,
            @Query("auditStatus") String auditStatus

    );


    /**
     * 获取小程序口味
     */
    @POST("/wxGoods/getWxGoodsByGoodsId")
    Call<WXTasteListBean> getWxGoodsByGoodsId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("wxGoodsId") int wxGoodsId
    );
    /**
     * 获取图片
     */
    @POST("/resource/getResourceList")
    Call<WXChangePIcListBean> getResourceList1(
            @Query("token") String token,
            @Query("language") String language,
            @Query("resourceType") String resourceType,//6 购物车背景图   7 按钮颜色图     8商城背景图 9最低的等级图片
            @Query("rows") String rows
    );
    /**
     * 获取物料图片
     */
    @POST("/resource/getResourceList")
    Call<MaterialPicBean> getResourceList2(
            @Query("token") String token,
            @Query("language") String language,
            @Query("resourceType") String resourceType,//6 购物车背景图   7 按钮颜色图     8商城背景图 9最低的等级图片
            @Query("rows") String rows
    );
    /**
     * 获取版本号得到下载的资源列表
     */
    @POST("/resource/getResourceList")
    Call<ApkVersionBean> getResourceList3(
            @Query("token") String token,
            @Query("language") String language,
            @Query("resourceType") String resourceType,//6 购物车背景图   7 按钮颜色图     8商城背景图 9最低的等级图片
            @Query("isLocal") String isLocal
    );
    /**
     * 获取主界面信息列表
     */
    @POST("/message/getMessageList")
    Call<MainMessageListBean> getMessageList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows
    );

    /**
     * 更新是否选中
     */
    @POST("/goods/setShelvesByModelIdAndGoodsIdAndTasteId")
    Call<TotalBean> setShelvesByModelIdAndGoodsIdAndTasteId(@Query("token") String token,
                                                            @Query("language") String language,
                                                            @Query("modelId") int modelId,
                                                            @Query("goodsId") int goodsId,
                                                            @Query("tasteId") String tasteId,
                                                            @Query("hdrls") String hdrls,
                                                            @Query("shelvesIds") String shelvesIds
    );

    /**
     * 更新主界面已读信息
     */
    @POST("/message/editMessageIsRead")
    Call<TotalBean> editMessageIsRead(
            @Query("token") String token,
            @Query("language") String language,
            @Query("messageId") int messageId
    );
    /**
     * 获得货架列表
     */
    @POST("/shelves/getShelvesList")
    Call<ShelvesListBean> getShelvesList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("shelvesName") String shelvesName
    );

    /**
     * 获取用户列表
     */
    @POST("/user/getUserList")
    Call<UserAccListBean> getUserList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("operate") String operate,
            @Query("roleId") String roleId

    );

    /**
     * 添加模式的时候获取模式列表
     */
    @POST("/model/getModelListByUserId")
    Call<UserIdModeListBean> getMoMaList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows
    );
    /**
     * 获取用户列表
     */
    @POST("/user/getUserList")
    Call<AdminUserAccListBean> getAdminUserList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("operate") String operate
    );
    /**
     * 根据角色获取用户列表
     */
    @POST("/user/getUserListByRoleAndAdmin")
    Call<UserAccListBean> getUserListByRoleAndAdmin(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("roleId") String roleId
    );
    /**
     * 获取用户当前位置
     */
    @POST("/user/getUserNowLocation")
    Call<BaiduMapAddress> getUserNowLocation(
            @Query("token") String token,
            @Query("language") String language,
            @Query("role") String role
    );
    /**
     * 获取运营商的下级
     */
    @POST("/user/getUserSecondListByRoleAndAdmin")
    Call<UserAccListBean> getUserSecondListByRoleAndAdmin(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("roleId") String roleId,
            @Query("role") String role,
            @Query("operate") String operate
    );
    /**
     * 获取远程机器列表
     */
    @POST("/remote/getMachineListByUserId")
    Call<MoMaListBean> getMoMaList2(
            @Query("token") String token,
            @Query("language") String language,
            @Query("serverName") String serverName,
            @Query("machineCode") String machineCode
    );
    /**
     * 获取远程机器列表
     */
    @POST("/remote/getMachineListByUserId")
    Call<MoMaListBean> getMoMaList2(
            @Query("token") String token,
            @Query("language") String language,
            @Query("operate") String operate,
            @Query("serverName") String serverName,
            @Query("machineCode") String machineCode
    );
    /**
     * 获取音频资源列表
     */
    @POST("/resource/getResourceList")
    Call<MaterialAudioBean> getAudioResourceList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("resourceType") String resourceType,
            @Query("rows") String rows
    );
    /**
     * 得到物料列表
     */
    @POST("/model/getMaterialList")
    Call<AllMaterialListBean> getMaterialList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("rows") String rows,
            @Query("materialType") String materialType
    );
    /**
     * 得到选择物料列表
     */
    @POST("/model/getMaterialListByModelId")
    Call<ChooseWlListBean> getMaterialListByModelId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("rows") String rows,
            @Query("modelId") int modelId,
            @Query("isLocal") String isLocal
    );
    /**
     * 根据modelId获取商品列表
     */
    @POST("/goods/getGoodsListByModelId")
    Call<HasGoodsListBean> getGoodsListByModelId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("modelId") int modelId,
            @Query("operate") String operate,
            @Query("isLocal") String isLocal
    );
    /**
     * 得到供货方单品选择口味详情
     */
    @POST("/goods/getTasteListByModelIdAndGoodsId")
    Call<TasteGoodsBean> getTasteListByModelIdAndGoodsId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") int modelId,
            @Query("goodsId") String goodsId,
            @Query("tasteId") String tasteId,
            @Query("isLocal") String isLocal
    );
    /**
     * 根据modelId获取物料配比列表
     */
    @POST("/model/getModelMaterialList")
    Call<RecipeProportionListBean> getModelMaterialList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") int modelId,
            @Query("rows") String rows,
            @Query("isLocal") String isLocal
            );



    /**
     * 根据口味获取物料详情
     */
    @POST("/model/getMaterialDetailByTasteId")
    Call<RecipeListBean> getMaterialDetailByTasteId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("goodsId") int goodsId,
            @Query("modelId") int modelId,
            @Query("tasteId") int tasteId,
            @Query("isLocal") String isLocal
    );

    /**
     * 获取未分配机器列表
     */
    @POST("/machine/getUnallotMachineListByUserId")
    Call<UnallotMachineListBean> getUnallotMachineListByUserId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("userId") int userId,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("machineCode") String machineCode,
            @Query("machineType") String machineType
    );

    /**
     * 根据用户获取机器列表
     */
    @POST("/machine/getMachineListByUserId")
    Call<DeviceList1Bean> getMachineListByUserId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCode") String machineCode,
            @Query("userId") int userId,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("machineType") String machineType
    );
    /**
     * 根据操作类型获取机器列表
     */
    @POST("/machine/getMachineListByOperType")
    Call<DeviceList1Bean> getMachineListByOperType(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCode") String machineCode,
            @Query("operType") String operType,
            @Query("userId") int userId,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("operate") String operate,
            @Query("opt") String opt,
            @Query("machineType") String machineType
    );


    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("/user/editUserById")
    Call<ModifyAccBean> modifyAccount(
            @Query("token") String token,
            @Query("language") String language,
            @Query("username") String username,
            @Query("remark") String remark,
            @Field("password") String password,
            @Query("state") String state,
            @Query("userId") int userId
    );


    /**
     * 获取SKU分类设置列表
     */
    @GET("/goods/getGoodsTaste")
    Call<GoodsTasteBean> getGoodsTaste(
            @Query("token") String token,
            @Query("language") String language,
            @QueryMap Map<String, Object> map
    );
    /**
     * 编辑模式商品口味
     */
    @POST("/model/editModelGoodsTaste")
    Call<JsonBaseBean> editModelGoodsTaste(
            @Query("token") String token,
            @Query("language") String language,
            @QueryMap Map<String, Object> map,
            @Header("goodsTasteDTOList") String goodsTasteDTOList
    );
    /**
     * 获取物料分类列表
     */
    @POST("/material/getMaterialCategoryList")
    Call<MaterialCategoryListBean> getMaterialCategoryList(
            @Query("token") String token,
            @Query("language") String language
    );


    /**
     * 模式列表中复制功能
     */
    @POST("/model/copyModelById")
    Call<TotalBean> copyModelById(@Query("token") String token,
                                  @Query("language") String language,
                                  @Query("modelId") int modelId
    );

    /**
     * 得到原材料列表
     */
    @POST("/material/getMaterialList")
    Call<MaterialListBean> getMaterialList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("materialName") String materialName
    );
    /**
     * 根据ID获取原材料
     */
    @POST("/material/getMaterialById")
    Call<MaterialIdBean> getMaterialById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("materialId") int materialId
    );
    /**
     * 模式列表删除Model
     */
    @POST("/model/delModelById")
    Call<TotalBean> delModelById(@Query("token") String token,
                                 @Query("language") String language,
                                 @Query("modelId") int modelId
    );

    /**
     * 获取机器货道信息
     */
    @POST("/machine/getGoodwayByMachineCode")
    Call<CargoWayBean> getCargoWayInfo(@Query("token") String token,
                                       @Query("language") String language,
                                       @Query("machineCode") String machineCode
    );

    /**
     * 添加机器
     */

    @POST("/machine/add")
    Call<TotalBean> addDevice(
            @Query("token") String token,
            @Query("machineCode") String machineCode,
            @Query("productionDate") String productionDate,
            @Query("machineType") String types,
            @Query("language") String language
    );


    /**
     * 修改机器
     */
    @POST("/machine/edit")
    Call<TotalBean> changeDevice(
            @Query("token") String token,
            @Query("machineId") int machineId,
            @Query("machineCode") String machineCode,
            @Query("productionDate") String productionDate,
            @Query("machineType") String types,
            @Query("language") String language
    );

    /**
     * 从用户移除机器
     */
    @POST("/machine/delFromUser")
    Call<TotalBean> delFromUser(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCodes") String machineCode,
            @Query("userId") int userId
    );
    /**
     * 分配机器给用户
     */
    @POST("/machine/allotToUser")
    Call<TotalBean> allotToUser(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCodes") String machineCode,
            @Query("userId") int userId
    );
    /**
     * 绑定设备
     *
     * @param code  编号
     * @param name  服务器名称
     * @return 提示数据
     */
    @POST("/machine/bindMachine")
    Call<TotalBean> bindDevice2Sale(
            @Query("token") String token,
            @Query("machineCodes") String code,
            @Query("name") String name,
            @Query("operType") String role,
            @Query("language") String language
    );
    /**
     * 模式绑定设备
     *
     * @param code  编号
     * @return 提示数据
     */
    @POST("/model/bindMachineByModelId")
    Call<TotalBean> bindMachineByModelId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") int modelId,
            @Query("machineCodes") String code,
            @Query("operType") String role
    );
    /**
     * 语言管理获取语言
     */
    @POST("/model/getLanguageDetailById")
    Call<LanguageMesBean> getLanguageDetailById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("languageId") int languageId
    );
    /**
     * 多语言资源管理
     */
    @POST("/resource/getLanguageDetailById")
    Call<LanguageFLListBean> getLanguageDetailById1(
            @Query("token") String token,
            @Query("language") String language,
            @Query("languageId") int languageId
    );
    /**
     * 删除语言名称
     */
    @POST("/resource/delLanguageNameByIds")
    Call<TotalBean> delLanguageNameByIds(
            @Query("token") String token,
            @Query("language") String language,
            @Query("languageIds") String languageIds
    );
    /**
     * 删除模式中指定位置的物料
     */
    @POST("/model/delMaterialByModelIdAndPosition")
    Call<TotalBean> delMaterialByModelIdAndPosition(
            @Query("token") String token,
            @Query("language") String language,
            @Query("positions") String positions,
            @Query("modelId") int modelId
    );
    /**
     * 删除物料
     */
    @POST("/material/delMaterial")
    Call<TotalBean> delMaterial(
            @Query("token") String token,
            @Query("language") String language,
            @Query("materialIds") String materialIds
    );
    /**
     * 模式添加物料
     */
    @POST("/model/addMaterialById")
    Call<TotalBean> addMaterialById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("position") String position,
            @Query("modelId") int modelId,
            @Query("materialId") int materialId
    );
    /**
     * 模式添加物料及其比例
     */
    @POST("/model/addWaterMaterialById")
    Call<TotalBean> addWaterMaterialById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") int modelId,
            @Query("slPro") String slPro,
            @Query("xmPro") String xmPro,
            @Query("zbPro") String zbPro,
            @Query("materialId") int materialId
    );
    /**
     * 模式详情中的新增商品
     */
    @POST("/goods/saveGoodsByModelId")
    Call<TotalBean> saveGoodsByModelId(@Query("token") String token,
                                       @Query("language") String language,
                                       @Query("modelId") int modelId,
                                       @Query("goodsIds") String goodsIds,
                                       @Query("imageUrls") String imageUrls
    );
    /**
     * 更新商品图片
     */
    @POST("/goods/updateGoodsPicByGoodsId")
    Call<TotalBean> updateGoodsPicByGoodsId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("goodsPic") String goodsPic,
            @Query("modelId") int modelId,
            @Query("goodsId") int goodsId

    );
    /**
     * 自定义价格
     */
    @POST("/goods/updateGoodsPriceByGoodsId")
    Call<TotalBean> updateGoodsPriceByGoodsId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") int modelId,
            @Query("goodsId") int goodsId,
            @Query("price") String price

    );
    /**
     * 清洗和添加时校验机器编码
     *
     * @param token 用户token
     * @param code  设备编码
     */
    @POST("/cleanAndFill/checkMachineByCode")
    Call<TotalBean> checkMachineByCode(@Query("token") String token,
                                       @Query("language") String language,
                                       @Query("machineCode") String code,
                                       @Query("latitude") double latitude,
                                       @Query("longitude") double longitude);

    /**
     * 获取机器费用列表
     *
     * @param token 用户token
     */
    @POST("/machine/getMachineFeeList")
    Call<MachineListBean> getMachineFeeList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("isLocal") String isLocal
           );
    /**
     * 上传清洗和添加照片
     */
    @Multipart
    @POST("/upload/cleanAndFillPic")
    Call<TotalBean> cleanAndFillPic(@Query("token") String token,
                                    @Query("language") String language,
                                    @Query("id") String id,
                                    @PartMap Map<String, RequestBody> file,
                                    @Query("operType") String operType

    );

    /**
     * 修改密码 或修改用户
     */
    @FormUrlEncoded
    @POST("/user/editUserById")
    Call<TotalBean> editUserById(
            @Query("token") String token,
            @Query("language") String language,
            @Field("password") String password,
            @Query("userId") int userId
    );

    /**
     * 获取清洗和添加步骤
     */
    @POST("/cleanAndFill/getOperStep")
    Call<WashStepBean> getOperStep(@Query("token") String token,
                                   @Query("language") String language
    );

    /**
     * 设置机器所在位置
     */
    @POST("/machine/setMachineLocation")
    Call<MachineLocationBean> setMachineLocation(@Query("token") String token,
                                                 @Query("language") String language,
                                                 @Query("machineCode") String machineCode,
                                                 @Query("lat") String lat,
                                                 @Query("lon") String lon,
                                                 @Query("address") String address
    );
    /**
     * 注册用户
     */
    @POST("/user/addUser")
    Call<AddAccountBean> addAccount(
            @Query("token") String token,
            @Query("language") String language,
            @Query("operate") String operate,
            @Query("username") String username,
            @Query("roleId") String roleId
    );
    /**
     * 注册供货方
     */
    @POST("/user/addUser")
    Call<AddAccountBean> addCwAccount(
            @Query("token") String token,
            @Query("language") String language,
            @Query("operate") String operate,
            @Query("username") String username,
            @Query("editionJson") String editionJson,
            @Query("roleId") String roleId
    );

    /**
     * 获取清洗和添加图片信息
     */
    @POST("/cleanAndFill/getCleanFillPicById")
    Call<SingBean> getCleanFillPicById(@Query("token") String token,
                                       @Query("language") String language,
                                       @Query("cleanFillId") int id
    );
    /**
     * 清洗和添加得到根据储存的机器编码得到机器的详情
     */
    @POST("/machine/getZdczByMachineCode")
    Call<TerOpeData> getTerOpeData(@Query("token") String token,
                                   @Query("language") String language,
                                   @Query("machineCode") String machineCode,
                                   @Query("isLocal") String isLocal
    );
    /**
     * 根据机器编码获取终端操作菜单
     */
    @POST("/machine/getZdczByMachineCodeNew")
    Call<WashMenuBean> getZdczByMachineCodeNew(@Query("token") String token,
                                               @Query("language") String language,
                                               @Query("machineCode") String machineCode
    );
    /**
     * 获得售货机物料信息根据机器编码
     */
    @POST("/machine/getMatterByMachineCode")
    Call<MaterielInfoBean> getMaterielInfo(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCode") String machineCode,
            @Query("isLocal") String isLocal
    );

    /**
     * 预览模式
     */
    @POST("/model/preViewByModelId")
    Call<ModelViewBean> preViewByModelId(@Query("token") String token,
                                         @Query("language") String language,
                                         @Query("modelId") int modelId,
                                         @Query("isLocal") String isLocal
    );
    /**
     * 预览模式（不带isLocal）
     */
    @POST("/model/preViewByModelId")
    Call<ModelViewBean> preViewByModelId(@Query("token") String token,
                                         @Query("language") String language,
                                         @Query("modelId") int modelId
    );
    /**
     * 开启模式UI
     */
    @POST("/model/openUiByModelId")
    Call<UIBean> openUiByModelId(
            @Query("token") String token,
                                 @Query("language") String language,
                                 @Query("modelId") int id
    );

    /**
     * 获取分配用户列表
     */
    @POST("/user/getNewAllotUserList")
    Call<OperatorlListBean> getNewAllotUserList(
            @QueryMap Map<String, Object> map,
            @Header("isLocal") int isLocal
    );

    /**
     * 内测审核拿到详情信息
     */
    @POST("/user/getAllotUserListForSales")
    Call<SaleZdInfoBean> getAllotUserListForSales(@Query("token") String token,
                                                  @Query("language") String language,
                                                  @Query("page") String page,
                                                  @Query("rows") String rows,
                                                  @Query("criteria") String criteria,
                                                  @Query("serverName") String serverName,
                                                  @Query("salerId") String salerId,
                                                  @Query("isBind") String isBind
    );

    /**
     * 获取所有的存储容量
     */
    @POST("/operator/getOperateSpaceListNew")
    Call<OperatorStorge> getOperateSpaceListNew(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("operate") String operate
    );
    /**
     * 修改存储容量
     */
    @POST("/operator/editOperateSpace")
    Call<TotalBean> editOperateSpace(@Query("token") String token,
                                     @Query("language") String language,
                                     @Query("userId") int userId,
                                     @Query("space") int space,
                                     @Query("operate") String operate
    );
    /**
     * 删除口味
     *
     * @param modelId  模式ID
     * @param goodsId  商品ID
     * @param frozenId  口味ID
     */
    @POST("/goods/delTasteByModelIdAndGoodsId")
    Call<TotalBean> delTasteByModelIdAndGoodsId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") String modelId,
            @Query("goodsId") String goodsId,
            @Query("frozenId") String frozenId
    );
    /**
     * @param modelId  模式ID
     * @param goodsId  商品ID
     * @param modsetId  口味ID
     */
    @POST("/goods/delTasteByModelIdAndGoodsId")
    Call<TotalBean> delTasteByModelIdAndGoodsId1(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") String modelId,
            @Query("goodsId") String goodsId,
            @Query("modsetId") String modsetId
    );
    /**
     * 审核模式
     */
    @POST("/model/auditModelById")
    Call<TotalBean> auditModelById(@Query("token") String token,
                                   @Query("language") String language,
                                   @Query("modelId") int modelId,
                                   @Query("operType") String operType,
                                   @Query("reason") String reason
    );
    /**
     * 重新审核模式
     */
    @POST("/model/auditAgainModelById")
    Call<TotalBean> auditAgainModelById(@Query("token") String token,
                                        @Query("language") String language,
                                        @Query("modelId") int modelId,
                                        @Query("operType") String operType,
                                        @Query("reason") String reason
    );
    /**
     * 设置模式货架
     */
    @POST("/shelves/setShelvesByModelId")
    Call<TotalBean> setShelvesByModelId(@Query("token") String token,
                                        @Query("language") String language,
                                        @Query("modelId") int modelId,
                                        @Query("position") String position,
                                        @Query("shelvesId") int shelvesId
    );
    /**
     * 根据模式获取货架列表
     */
    @POST("/shelves/getShelvesListByModelId")
    Call<ShelfMessListBean> getShelvesListByModelId(@Query("token") String token,
                                                    @Query("language") String language,
                                                    @Query("modelId") int modelId,
                                                    @Query("goodsId") String goodsId,
                                                    @Query("isLocal") String isLocal
    );
    /**
     * 根据模式获取货架列表（不带isLocal）
     */
    @POST("/shelves/getShelvesListByModelId")
    Call<ShelfMessListBean> getShelvesListByModelId(@Query("token") String token,
                                                    @Query("language") String language,
                                                    @Query("modelId") int modelId,
                                                    @Query("goodsId") String goodsId
    );

    /**
     * 编辑商品口味
     */
    @POST("/goods/editGoods")
    Call<TotalBean> editGoods(@Query("token") String token,
                              @Query("language") String language,
                              @Query("goodsId") String goodsId,
                              @Query("tasteJson") String tasteJson
    );
    /**
     * 保存当前商品详情
     */
    @POST("/goods/saveGoods")
    Call<TotalBean> saveGoods(@Query("token") String token,
                              @Query("language") String language,
                              @Query("goodsJson") String goodsJson,
                              @Query("tasteJson") String tasteJson,
                              @Query("remark") String remark
    );
    /**
     *
     * 编辑小程序商品
     *
     */
    @POST("/wxGoods/editWxGoodsByGoodsId")
    Call<TotalBean> editWxGoodsByGoodsId(
            @Query("token") String token,
            @Query("language") String language,
            @QueryMap Map<String, Object> map
    );

    /**
     * 删除模式中指定位置的货架
     */
    @POST("/shelves/delShelvesByModelId")
    Call<TotalBean> delShelvesByModelId(@Query("token") String token,
                                        @Query("language") String language,
                                        @Query("modelId") int modelId,
                                        @Query("position") String position
    );

    /**
     * 删除货架
     */
    @POST("/shelves/delShelvesByIds")
    Call<TotalBean> delShelvesByIds(@Query("token") String token,
                                    @Query("language") String language,
                                    @Query("shelvesIds") String shelvesIds
    );

    /**
     * 修改物料预警
     */
    @POST("/material/editMaterialWarnByIdAndModelId")
    Call<TotalBean> editMaterialWarnByIdAndModelId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("warn") int warn,
            @Query("modelId") int modelId,
            @Query("materialId") int materialId,
            @Query("position") int position

    );

    /**
     * 获取补货机器列表
     */
    @POST("/machine/getSuppleMachineList")
    Call<ShouldaddListBean> getSuppleMachineList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCodes") String machineCodes,
            @Query("machineType") String machineType,
            @Query("rows") String rows
    );
    /**
     * 保存补货单
     */
    @POST("/machine/saveSuppleByMachine")
    Call<TotalBean> saveSuppleByMachine(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCodes") String machineCode,
            @Query("machineType") String machineType,
            @Query("suppleName") String suppleName
    );
    /**
     * 获取用户的补货单列表
     */
    @POST("/machine/getSuppleOrderListByUser")
    Call<AddGoodXqLisBean> getSuppleOrderListByUser(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime
    );
    /**
     * 获取补货单详情
     */
    @POST("/machine/getSuppleDetailById")
    Call<SaveShouldAddListBean> getSuppleDetailById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("suppleOrderId") int suppleOrderId
    );
    /**
     * 应急补货列表更新
     */
    @POST("/machine/getSupplementaryMachineList")
    Call<ShouldAddGoodListBean> getSupplementaryMachineList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("machineCode") String machineCode
    );

    /**
     * 获取操作记录类型
     */
    @POST("/record/getOperateRecordType")
    Call<CoolectionWorkBean> getOperateRecordType(
            @Query("token") String token,
            @Query("language") String language
    );
    /**
     * 获取操作记录列表
     */
    @POST("/record/getOperateRecordListByUsername")
    Call<OperatingData> getOperateRecordListByUsername(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("username") String username,
            @Query("machineCode") String machineCode,
            @Query("startDate") String startDate,
            @Query("overDate") String overDate,
            @Query("isLocal") String isLocal,
            @QueryMap Map<String, Object> map
    );
    /**
     * 用户手机号获取验证码
     */
    @POST("/user/getTelephoneCode")
    Call<TotalBean> getTelephoneCode(
            @Query("token") String token,
            @Query("language") String language,
            @Query("telephone") String telephone
    );
    /**
     * 获取未绑定机器列表
     */
    @POST("/machine/getUnbindMachineList")
    Call<UnbindDeviceListBean> getUnbindMachineList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("machineType") String machineType,
            @Query("machineCode") String machineCode
    );

    /**
     * 获取物料订单用户列表
     */
    @POST("/orderMaterial/getUserList")
    Call<MaterialGetUserList> MaterialGetUserList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("username") String username,
            @Query("machineType") String machineType
    );
    /**
     * 获取物料订单用户列表
     */
    @POST("/orderMaterial/getUserList")
    Call<MaterialGetUserList> MaterialGetUserList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("username") String username,
            @Query("machineType") String machineType,
            @Query("operate") String operate
    );
    /**
     * 添加用户分组
     */
    @POST("/wxGroup/addGroupInfo")
    Call<TotalBean> addGroupInfo(
            @Query("token") String token,
            @Query("language") String language,
            @Query("discount") String discount,
            @Query("groupName") String groupName,
            @Query("remark") String remark
    );
    /**
     * 分组添加用户
     */
    @POST("/wxGroup/addGroupUserById")
    Call<TotalBean> addGroupUserById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("groupId") int groupId,
            @Query("openId") String openId
    );
    /**
     * 新增或编辑优惠券
     */
    @POST("/coupon/addOrEditCoupon")
    Call<TotalBean> addOrEditCoupon(
            @Query("token") String token,
            @Query("language") String language,
            @QueryMap Map<String, Object> map
    );
    /**
     * 新增或编辑活动
     */
    @POST("/activity/addOrEditActivity")
    Call<TotalBean> addOrEditActivity(
            @Query("token") String token,
            @Query("language") String language,
            @QueryMap Map<String, Object> map
    );
    /**
     * 给小程序用户添加积分
     */
    @POST("/wxUserInfo/addPointforWxUser")
    Call<TotalBean> addPointforWxUser(
            @Query("token") String token,
            @Query("language") String language,
            @Query("point") int point,
            @Query("wxUserId") int wxUserId
    );
    /**
     * 上报用户位置
     */
    @POST("/user/addUserLocation")
    Call<TotalBean> addUserLocation(
            @Query("token") String token,
            @Query("language") String language,
            @Query("lon") String lon,
            @Query("lat") String lat
    );
    /**
     * 添加会员卡
     */
    @POST("/vip/addVipInfo")
    Call<TotalBean> addVipInfo(
            @Query("token") String token,
            @Query("language") String language,
            @QueryMap Map<String, Object> map
    );
    /**
     * 审核积分设置
     */
    @POST("/points/allowAndRefusePointsSet")
    Call<TotalBean> allowAndRefusePointsSet(
            @Query("token") String token,
            @Query("language") String language,
            @Query("operType") String operType,
            @Query("reason") String reason
    );
    /**
     * 审核小程序颜色
     */
    @POST("/wxPic/allowAndRefuseWxColor")
    Call<TotalBean> allowAndRefuseWxColor(
            @Query("token") String token,
            @Query("language") String language,
            @Query("operType") String operType,
            @Query("reason") String reason
    );
    /**
     * 审核小程序商品类型
     */
    @POST("/wxPic/allowAndRefuseWxGoodsType")
    Call<TotalBean> allowAndRefuseWxGoodsType(
            @Query("token") String token,
            @Query("language") String language,
            @Query("operType") String operType,
            @Query("id") String id,
            @Query("reason") String reason
    );
    /**
     * 审核小程序图标
     */
    @POST("/wxPic/allowAndRefuseWxIconPic")
    Call<TotalBean> allowAndRefuseWxIconPic(
            @Query("token") String token,
            @Query("language") String language,
            @Query("operType") String operType,
            @Query("reason") String reason
    );
    /**
     * 审核小程序广告位图片
     */
    @POST("/wxPic/allowAndRefuseWxMiniPic")
    Call<TotalBean> allowAndRefuseWxMiniPic(
            @Query("token") String token,
            @Query("language") String language,
            @Query("operType") String operType,
            @Query("reason") String reason
    );
    /**
     * 审核活动
     */
    @POST("/activity/auditActivityByIds")
    Call<TotalBean> auditActivityByIds(
            @Query("token") String token,
            @Query("language") String language,
            @Query("activityIds") String activityIds,
            @Query("operType") String operType
    );
    /**
     * 审核广告
     */
    @POST("/advert/auditAdvertById")
    Call<editAdvertById> auditAdvertById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("advertId") int advertId,
            @Query("operType") String operType,
            @Query("reason") String reason
    );
    /**
     * 重新审核广告
     */
    @POST("/advert/auditAgainAdvertById")
    Call<editAdvertById> auditAgainAdvertById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("advertId") int advertId,
            @Query("operType") String operType,
            @Query("reason") String reason
    );
    /**
     * 审核优惠券
     */
    @POST("/coupon/auditCouponByIds")
    Call<TotalBean> auditCouponByIds(
            @Query("token") String token,
            @Query("language") String language,
            @Query("couponIds") String couponIds,
            @Query("operType") String operType
    );
    /**
     * 审核流量订单
     */
    @POST("flowOrder/auditFlowOrder")
    Call<TotalBean> auditFlowOrder(
            @Body FlowOrderParam param
    );
    /**
     * 提交小程序颜色审核
     */
    @POST("/wxPic/auditWxColor")
    Call<TotalBean> auditWxColor(
            @Query("token") String token,
            @Query("language") String language,
            @QueryMap Map<String, Object> map
    );
    /**
     * 审核小程序商品
     */
    @POST("/wxGoods/auditWxGoodsByGoodsIds")
    Call<TotalBean> auditWxGoodsByGoodsIds(
            @Query("token") String token,
            @Query("language") String language,
            @Query("goodsIds") String goodsIds,
            @Query("operType") String operType,
            @Query("reason") String reason
    );
    /**
     * 提交小程序商品类型审核
     */
    @POST("/wxPic/auditWxGoodsType")
    Call<TotalBean> auditWxGoodsType(
            @Query("token") String token,
            @Query("language") String language,
            @Query("url") String url,
            @Query("id") String id
    );
    /**
     * 提交小程序图标审核
     */
    @POST("/wxPic/auditWxIconPic")
    Call<TotalBean> auditWxIconPic(
            @Query("token") String token,
            @Query("language") String language,
            @QueryMap Map<String, Object> map
    );
    /**
     * 提交小程序广告位图片审核
     */
    @POST("/wxPic/auditWxMiniPic")
    Call<TotalBean> auditWxMiniPic(
            @Query("token") String token,
            @Query("language") String language,
            @QueryMap Map<String, Object> map
    );
    /**
     * 切换语言
     */
    @POST("/changeLanguage")
    Call<UserInfoBean> changeLanguage(
            @Query("token") String token,
            @Query("language") String language
    );
    /**
     * 获取APP版本信息
     */
    @POST("/getAppEdition")
    Call<upDataBean> getAppEdition(
            @Query("token") String token,
            @Query("language") String language,
            @Query("model") String model
    );
    /**
     * 删除活动
     */
    @POST("/activity/delActivityByIds")
    Call<TotalBean> delActivityByIds(
            @Query("token") String token,
            @Query("language") String language,
            @Query("activityIds") String activityIds
    );
    /**
     * 删除广告
     */
    @POST("/advert/delAdvertById")
    Call<DelAdvertByIdBean> delAdvertById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("advertIds") String advertIds
    );
    /**
     * 删除优惠券
     */
    @POST("/coupon/delCouponByIds")
    Call<TotalBean> delCouponByIds(
            @Query("token") String token,
            @Query("language") String language,
            @Query("couponIds") String couponIds
    );
    /**
     * 删除商品
     */
    @POST("/goods/delGoods")
    Call<TotalBean> delGoods(
            @Query("token") String token,
            @Query("language") String language,
            @Query("goodsIds") String goodsIds
    );
    /**
     * 删除用户分组
     */
    @POST("/wxGroup/delGroupInfoById")
    Call<TotalBean> delGroupInfoById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("groupIds") String groupIds
    );
    /**
     * 从分组删除用户
     */
    @POST("/wxGroup/delGroupUserById")
    Call<TotalBean> delGroupUserById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("groupId") int groupId,
            @Query("openIds") String openIds
    );
    /**
     * 删除用户
     */
    @POST("/user/delUserById")
    Call<TotalBean> delUserById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("userIds") String userIds,
            @Query("roleId") String roleId
    );
    /**
     * 删除会员卡
     */
    @POST("/vip/delVipInfoByIds")
    Call<TotalBean> delVipInfoByIds(
            @Query("token") String token,
            @Query("language") String language,
            @Query("vipInfoIds") String vipInfoIds
    );
    /**
     * 删除小程序商品
     */
    @POST("/wxGoods/delWxGoodsByGoodsIds")
    Call<TotalBean> delWxGoodsByGoodsIds(
            @Query("token") String token,
            @Query("language") String language,
            @Query("goodsIds") String goodsIds
    );
    /**
     * 物联网卡流量余额记录
     */
    @POST("/iotCard/flowBalanceRecord")
    Call<IoTCardOrderSimListBean> flowBalanceRecord(
            @Query("token") String token,
            @Query("language") String language
    );
    /**
     * 获取活动详情
     */
    @POST("/activity/getActivityById")
    Call<ActivityDetailsBean> getActivityById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("activityId") int activityId
    );
    /**
     * 根据模式获取广告机器列表
     */
    @POST("/advert/getMachineListByModelIds")
    Call<AdMachines> getAdMachineList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("modelIds") String modelIds
    );
    /**
     * 根据modelId获取商品列表
     */
    @POST("/goods/getGoodsListByModelId")
    Call<HasGoodsListBean> getAdminGoodsListByModelId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("modelId") int modelId,
            @Query("operate") String operate
    );
    /**
     * 获取可分配用户列表
     */
    @POST("/user/getAllotUserList")
    Call<AllotDeviceListBean> getAllotUserList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("username") String username
    );
    /**
     * 根据机器编号获取售货记录
     */
    @POST("/order/getCashRecordListByMachineCode")
    Call<MachineCrashListBean> getCashRecordListByMachineCode(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @QueryMap Map<String, Object> map
    );
    /**
     * 获取优惠券详情
     */
    @POST("/coupon/getCouponById")
    Call<YHModificationListBean> getCouponById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("couponId") int couponId
    );
    /**
     * 获取优惠券商品列表
     */
    @POST("/coupon/getCouponGoodsList")
    Call<WXGoodPicListBean> getCouponGoodsList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("couponId") String couponId,
            @Query("activityId") String activityId
    );
    /**
     * 续费单列表
     */
    @POST("/renewOrder/getRenewOrderList")
    Call<RenewListBean> getCwRenewOrderList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("orderNo") String orderNo
    );
    /**
     * 财务审核用户列表
     */
    @POST("/financialAudit/getUserList")
    Call<UserAccListBean> getCwshUserList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("operate") String operate,
            @Query("roleId") String roleId
    );
    /**
     * 获取机器列表
     */
    @POST("/machine/list")
    Call<MachineParamMaintainBean> getDeviceList3(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("machineCode") String machineCode,
            @Query("status") String status,
            @Query("serverName") String serverName
    );
    /**
     * 设备售卖统计
     */
    @POST("/order/getMachineStatisticList")
    Call<DeviceSaleBean> getDeviceSale(
            @Query("token") String token,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("language") String language,
            @Query("startDate") String startDate,
            @Query("overDate") String overDate,
            @Query("machineCode") String machineCode
    );
    /**
     * 设备售卖统计
     */
    @POST("/order/getMachineStatisticList")
    Call<DeviceSaleBean> getDeviceSale(
            @Query("token") String token,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("language") String language,
            @Query("startDate") String startDate,
            @Query("overDate") String overDate,
            @Query("machineCode") String machineCode,
            @Query("operateName") String operateName
    );
    /**
     * 获取机器FG信息列表
     */
    @GET("machine/getFGInfoList")
    Call<FGInfoListBean> getFGInfoList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") int page,
            @Query("rows") int rows,
            @Query("machineCode") String machineCode
    );
    /**
     * 销售获取流量订单列表
     */
    @POST("flowOrder/getFlowOrderListForSaler")
    Call<InternetCardReviewBean> getFlowOrderListForSaler(
            @Body FlowOrderParam param
    );
    /**
     * 续费单列表
     */
    @POST("/renewOrder/getRenewOrderList")
    Call<RenewListBean> getForeignRenewOrderList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("orderNo") String orderNo,
            @Query("auditStatus") String auditStatus,
            @Query("operator") String operator
    );
    /**
     * 获取可赠送的优惠券列表
     */
    @POST("/wxUserInfo/getGivableCouponList")
    Call<GiveableCouponListBean> getGivableCouponList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows
    );
    /**
     * 获取商品详情
     */
    @POST("/goods/getGoodsDetailByGoodsId")
    Call<GoodsMessXQListBean> getGoodsDetailByGoodsId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("goodsId") String goodsId
    );
    /**
     * 获取商品列表
     */
    @POST("/goods/getGoodsList")
    Call<GoodsListBean> getGoodsList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("goodsName") String goodsName
    );
    /**
     * 获取用户分组列表
     */
    @POST("/wxGroup/getGroupInfoList")
    Call<UserGroupListBean> getGroupInfoList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows
    );
    /**
     * 获取分组内用户列表
     */
    @POST("/wxGroup/getGroupUserListById")
    Call<WxGroupNumListBean> getGroupUserListById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("groupId") int groupId
    );
    /**
     * 获取物联网卡列表
     */
    @POST("/iotCard/getIotCardList")
    Call<IoTCardOrderSimListBean> getIotCardList(
            @Query("token") String token,
            @Query("language") String language
    );
    /**
     * 管理员获取设备售卖统计
     */
    @POST("/admin/getMachineStatisticListByAdmin")
    Call<DeviceSaleBean> getMachineStatisticListByAdmin(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("startDate") String startDate,
            @Query("overDate") String overDate,
            @Query("machineCode") String machineCode
    );
    /**
     * 根据模式ID获取模式列表
     */
    @POST("/advert/getModelListByModelIds")
    Call<AdModels> getModelsList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("modelIds") String modelIds
    );
    /**
     * 获取附近机器列表
     */
    @POST("/machine/getNearMachineList")
    Call<MapMachineListBean> getNearMachineList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("machineCode") String machineCode
    );
    /**
     * 查询物料总计
     */
    @POST("/orderMaterial/getOrderMaterialTotalList")
    Call<OrderMaterialTotalList> getOrderMaterialTotalList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @QueryMap Map<String, Object> map  //查询条件
    );
    /**
     * 获取支付界面排序
     */
    @POST("/api/getPayUiSort")
    Call<SortListBean> getPayUiSort(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") String modelId
    );
    /**
     * 获取积分充值记录
     */
    @POST("/wxUserInfo/getPointsRechargeRecordList")
    Call<WxScoreListBean> getPointsRechargeRecordList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("nickName") String nickName
    );
    /**
     * 获取小程序用户积分记录
     */
    @POST("/wxUserInfo/getPointsRecordListByWxUserId")
    Call<WxPointsListBean> getPointsRecordListByWxUserId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("wxUserId") int wxUserId
    );
    /**
     * 获取积分设置
     */
    @POST("/points/getPointsSet")
    Call<WXIntegralBean> getPointsSet(
            @Query("token") String token,
            @Query("language") String language
    );
    /**
     * 提交积分设置审核
     */
    @POST("/points/auditPointsSet")
    Call<TotalBean> getPointsSet(
            @Query("token") String token,
            @Query("language") String language,
            @QueryMap Map<String, Object> map
    );
    /**
     * 预售订单统计
     */
    @POST("/order/getPresellStatisticList")
    Call<PreOrderListBean> getPreSaleOrder(
            @Query("token") String token,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("language") String language,
            @Query("startDate") String startDate,
            @Query("overDate") String overDate
    );
    /**
     * 预售订单统计
     */
    @POST("/order/getPresellStatisticList")
    Call<PreOrderListBean> getPreSaleOrder(
            @Query("token") String token,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("language") String language,
            @Query("startDate") String startDate,
            @Query("overDate") String overDate,
            @Query("operateName") String operateName
    );
    /**
     * 预售订单详情
     */
    @POST("/order/getPresellDetailListBySource")
    Call<PresellDetailList> getPresellDetailListBySource(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @QueryMap Map<String, Object> map  //查询条件
    );
    /**
     * 管理员获取预售订单统计
     */
    @POST("/admin/getPresellStatisticListByAdmin")
    Call<PreOrderListBean> getPresellStatisticListByAdmin(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("startDate") String startDate,
            @Query("overDate") String overDate
    );
    /**
     * 获取会员卡充值记录
     */
    @POST("/vip/getRechargeList")
    Call<VipSaveListBean> getRechargeList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("cardNum") String cardNum,
            @Query("operType") String operType
    );
    /**
     * 获取续费单详情
     */
    @POST("/renewOrder/getRenewOrderDetailList")
    Call<RenewOrderDetailBean> getRenewOrderDetailList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("orderNo") String orderNo,
            @Query("isLocal") String isLocal
    );
    /**
     * 获取补货详情列表
     */
    @POST("/replenishment/getReplenishmentDetailList")
    Call<RepleshXqListBean> getReplenishmentDetailList(
            @Query("token") String token,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("language") String language,
            @Query("names") String names,
            @Query("machineCode") String machineCode
    );
    /**
     * 获取补货列表
     */
    @POST("/replenishment/getReplenishmentList")
    Call<ReplenishmentList> getReplenishmentList(
            @Query("token") String token,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("language") String language,
            @Query("startDate") String startDate,
            @Query("overDate") String overDate,
            @Query("names") String names,
            @Query("machineCode") String machineCode
    );
    /**
     * 获取短信信息
     */
    @POST("/wxUserInfo/getSmsInfoByUser")
    Call<WxShortMessageListBean> getSmsInfoByUser(
            @Query("token") String token,
            @Query("language") String language
    );
    /**
     * 获取短信信息
     */
    @POST("/wxUserInfo/getSmsInfoByUser")
    Call<WxShortMessageListBean> getSmsInfoByUser(
            @Query("token") String token,
            @Query("language") String language,
            @Query("operate") String operate
    );
    /**
     * 获取测试积分列表
     */
    @POST("/points/getTestPointsList")
    Call<WxUserGiveListBean> getTestPointsList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("nickName") String nickName
    );
    /**
     * 获取测试积分记录
     */
    @POST("/wxUserInfo/getTestPointsRecordList")
    Call<TestScoreListBean> getTestPointsRecordList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("status") String status
    );
    /**
     * 获取未加入分组的用户列表
     */
    @POST("/wxGroup/getUnSelectGroupUserListById")
    Call<WxGroupAddListBean> getUnSelectGroupUserListById(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("groupId") int groupId,
            @Query("criteria") String criteria
    );
    /**
     * 获取模式未绑定的UI资源
     */
    @POST("/model/getUnbandUiResourceList")
    Call<UnSelectResourseList> getUnbandUiResourceList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") int modelId,
            @Query("type") String type
    );
    /**
     * 获取小程序用户的优惠券列表
     */
    @POST("/wxUserInfo/getUserCouponListByWxUserId")
    Call<UserYHListBean> getUserCouponListByWxUserId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("wxUserId") int wxUserId
    );
    /**
     * 获取用户列表
     */
    @POST("/user/getUserList")
    Call<AdminUserAccListBean> getUserList1(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("operate") String operate
    );
    /**
     * 获取会员卡列表
     */
    @POST("/vip/getVipInfoList")
    Call<VipCardListBean> getVipInfoList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("cardNum") String cardNum
    );
    /**
     * 获取小程序用户订单详情
     */
    @POST("/wxUserInfo/getWxOrderDetailList")
    Call<WXOrderDealListBean> getWxOrderDetailList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("wxUserId") int wxUserId
    );
    /**
     * 获取小程序用户列表
     */
    @POST("/wxUserInfo/getWxUserInfoList")
    Call<WXUserListBean> getWxUserInfoList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("nickName") String nickName,
            @Query("telephone") String telephone
    );
    /**
     * 获取小程序用户列表
     */
    @POST("/wxUserInfo/getWxUserInfoList")
    Call<WXUserListBean> getWxUserInfoList(
            @Query("token") String token,
            @Query("language") String language,
            @Query("page") String page,
            @Query("rows") String rows,
            @Query("nickName") String nickName,
            @Query("telephone") String telephone,
            @Query("operate") String operate
    );
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/loginapp")
    Call<UserInfoBean> login(
            @Field("username") String username,
            @Field("password") String password,
            @Field("language") String language,
            @Field("timeZone") String timeZone
    );
    /**
     * 修改会员卡状态
     */
    @POST("/vip/modifyVipInfoState")
    Call<TotalBean> modifyVipInfoState(
            @Query("token") String token,
            @Query("language") String language,
            @Query("vipInfoId") int vipInfoId
    );
    /**
     * 修改小程序商品状态
     */
    @POST("/wxGoods/modifyWxGoodsStatusByGoodsIds")
    Call<TotalBean> modifyWxGoodsStatusByGoodsIds(
            @Query("token") String token,
            @Query("language") String language,
            @Query("goodsIds") String goodsIds,
            @Query("operType") String operType
    );
    /**
     * 开启或关闭推送
     */
    @POST("/user/openOrClosePush")
    Call<TotalBean> openOrClosePush(
            @Query("token") String token,
            @Query("language") String language
    );
    /**
     * 会员卡充值或退款
     */
    @POST("/vip/rechargeOrRefund")
    Call<TotalBean> rechargeOrRefund(
            @Query("token") String token,
            @Query("language") String language,
            @Query("vipInfoId") int vipInfoId,
            @Query("presentation") String presentation,
            @Query("money") String money,
            @Query("operType") String operType,
            @Query("remark") String remark
    );
    /**
     * 新增或编辑物料
     */
    @POST("/material/saveOrEditMaterial")
    Call<TotalBean> saveOrEditMaterial(
            @Query("token") String token,
            @Query("language") String language,
            @QueryMap Map<String, Object> map
    );
    /**
     * 保存支付界面排序
     */
    @POST("/model/savePayUiSet")
    Call<TotalBean> savePayUiSet(
            @Query("token") String token,
            @Query("language") String language,
            @Query("modelId") String modelId,
            @Query("sortStr") String sortStr
    );
    /**
     * 保存小程序商品
     */
    @POST("/wxGoods/saveWxGoodsByGoodsIds")
    Call<TotalBean> saveWxGoodsByGoodsIds(
            @Query("token") String token,
            @Query("language") String language,
            @Query("goodsIds") String goodsIds
    );
    /**
     * 给小程序用户赠送优惠券
     */
    @POST("/wxUserInfo/sendCouponForWxUser")
    Call<TotalBean> sendCouponForWxUser(
            @Query("token") String token,
            @Query("language") String language,
            @Query("couponId") String couponId,
            @Query("wxUserId") int wxUserId
    );
    /**
     * 系统设置
     */
    @FormUrlEncoded
    @POST("/sysSet")
    Call<JsonBaseBean> sysSet(
            @Header("isWeb") String isWeb,
            @Header("token") String token,
            @Field("language") String language,
            @Header("clientType") String clientType,
            @Field("model_id") String modelId,
            @Field("toop") String toop,
            @Field("model_name") String modelName
    );
    /**
     * 更新小程序用户积分
     */
    @POST("/wxUserInfo/updatePointsByWxUserId")
    Call<TotalBean> updatePointsByWxUserId(
            @Query("token") String token,
            @Query("language") String language,
            @Query("openId") String openId,
            @Query("testPointsId") int testPointsId,
            @Query("operType") String operType
    );


}
