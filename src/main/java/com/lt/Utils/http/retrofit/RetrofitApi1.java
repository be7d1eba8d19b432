/*
 * Declares the back-end's HTTP endpoints as a Retrofit interface, with one request per method. At
 * runtime Retrofit builds the implementation and turns each call's arguments into a form-encoded
 * body, a converter-serialized JSON body, multipart parts or URL query parameters, depending on
 * the annotations. Most form calls send token and language first, then either fixed fields or a
 * Map whose entries are merged into the same body. Every method returns an unsent Call whose
 * response is parsed into Result wrapping a bean type. Nothing reaches the network until execute
 * or enqueue is called, and one Call can run only once, so a retry needs clone().
 */
package com.lt.Utils.http.retrofit;

import com.lt.Utils.http.retrofit.jsonBean.AccountRuleList;
import com.lt.Utils.http.retrofit.jsonBean.AccountRuleListByUserId;
import com.lt.Utils.http.retrofit.jsonBean.AccountUserListByRuleId;
import com.lt.Utils.http.retrofit.jsonBean.AddAccountRule;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineAllBean;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.Utils.http.retrofit.jsonBean.AfterSaleBean;
import com.lt.Utils.http.retrofit.jsonBean.BaseCashMoneyByMachine;
import com.lt.Utils.http.retrofit.jsonBean.CashUserListByOperate;
import com.lt.Utils.http.retrofit.jsonBean.CheckOrderBean;
import com.lt.Utils.http.retrofit.jsonBean.FailOrderList;
import com.lt.Utils.http.retrofit.jsonBean.GoodsNameListByMachineCode;
import com.lt.Utils.http.retrofit.jsonBean.HadExpireOperateList;
import com.lt.Utils.http.retrofit.jsonBean.HistoryRuleList;
import com.lt.Utils.http.retrofit.jsonBean.LastInvoiceDetail;
import com.lt.Utils.http.retrofit.jsonBean.MachineCheckBean;
import com.lt.Utils.http.retrofit.jsonBean.MachineEditionList;
import com.lt.Utils.http.retrofit.jsonBean.MachineGetclcs;
import com.lt.Utils.http.retrofit.jsonBean.MachineListByOperate;
import com.lt.Utils.http.retrofit.jsonBean.MachineSaleStaticListBean;
import com.lt.Utils.http.retrofit.jsonBean.MachineScreenLIst;
import com.lt.Utils.http.retrofit.jsonBean.MaintainCategoryListBean;
import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderList;
import com.lt.Utils.http.retrofit.jsonBean.MaintainOrderListXq;
import com.lt.Utils.http.retrofit.jsonBean.MalfunctionList;
import com.lt.Utils.http.retrofit.jsonBean.NewUserList;
import com.lt.Utils.http.retrofit.jsonBean.OperateBean;
import com.lt.Utils.http.retrofit.jsonBean.OperateListBean;
import com.lt.Utils.http.retrofit.jsonBean.OperateMsgBean;
import com.lt.Utils.http.retrofit.jsonBean.OperateMsgInfo;
import com.lt.Utils.http.retrofit.jsonBean.OrderMaterialGroupList;
import com.lt.Utils.http.retrofit.jsonBean.PayOrderBean;
import com.lt.Utils.http.retrofit.jsonBean.PayOrderInfoBean;
import com.lt.Utils.http.retrofit.jsonBean.PendingOrderBean;
import com.lt.Utils.http.retrofit.jsonBean.PriceBean;
import com.lt.Utils.http.retrofit.jsonBean.RashOrderListByMachine;
import com.lt.Utils.http.retrofit.jsonBean.RashRecordListByUserId;
import com.lt.Utils.http.retrofit.jsonBean.RenewOrderDetailList;
import com.lt.Utils.http.retrofit.jsonBean.RenewOrderList;
import com.lt.Utils.http.retrofit.jsonBean.RepairingOrderList;
import com.lt.Utils.http.retrofit.jsonBean.ReplenishmentOrderListBean1;
import com.lt.Utils.http.retrofit.jsonBean.RepresentativeBean;
import com.lt.Utils.http.retrofit.jsonBean.ResourceTypeList;
import com.lt.Utils.http.retrofit.jsonBean.RoleBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotMechineBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleAllotOperateBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleStaticMessageListBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleStatisticBean;
import com.lt.Utils.http.retrofit.jsonBean.ShRepairList;
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByGoodsName;
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByMachine;
import com.lt.Utils.http.retrofit.jsonBean.ShipmentOrderByUsername;
import com.lt.Utils.http.retrofit.jsonBean.SpaceExpireOperateBean;
import com.lt.Utils.http.retrofit.jsonBean.SpaceOrderDetailBean;
import com.lt.Utils.http.retrofit.jsonBean.TempWarnBean;
import com.lt.Utils.http.retrofit.jsonBean.TestShipmentOrderList;
import com.lt.Utils.http.retrofit.jsonBean.UmsOrderList;
import com.lt.Utils.http.retrofit.jsonBean.UserListBean;
import com.lt.Utils.http.retrofit.jsonBean.UserListByAudit;
import com.lt.Utils.http.retrofit.jsonBean.UserListByOperateAndRole;
import com.lt.Utils.http.retrofit.jsonBean.VipConsumptionBean;
import com.lt.Utils.http.retrofit.jsonBean.YlMachinList;
import com.lt.Utils.http.retrofit.jsonBean.YlUserListBean;
import com.lt.Utils.http.retrofit.jsonBean.ZdPayBean;
import com.lt.Utils.http.retrofit.jsonBean.ZdRenewInfoBean;
import com.lt.Utils.http.retrofit.requestBean.BaseRequest;
import com.lt.Utils.http.retrofit.requestBean.FlowOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SaveInvoiceRequest;
import com.lt.Utils.http.retrofit.requestBean.SmsOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SpaceOrderParam;
import com.lt.Utils.http.retrofit.requestBean.SubmitSpaceOrderParam;
import com.lt.myapplication.bean.AllFenZhangPersonBean;
import com.lt.myapplication.bean.CwSpaceBean;
import com.lt.myapplication.bean.GoodsStatisticListBean;
import com.lt.myapplication.bean.PayScaleBean;
import com.lt.myapplication.bean.PayScaleInfoBean;
import com.lt.myapplication.bean.PayScaleInfoBean2;
import com.lt.myapplication.bean.PayStatisticsBean;
import com.lt.myapplication.bean.Platfrom.ModifyPriceBean;
import com.lt.myapplication.bean.UmsGoodsStatisticBean;
import com.lt.myapplication.bean.UmsMechineStatisticBean;
import com.lt.myapplication.bean.UmsScaleMachineBean;
import com.lt.myapplication.json_bean.AuthorizedCheckBean;
import com.lt.myapplication.json_bean.AuthorizedNumBean;
import com.lt.myapplication.json_bean.AuthorizedObjectBean;
import com.lt.myapplication.json_bean.CrashListBean;
import com.lt.myapplication.json_bean.DelMachineBean;
import com.lt.myapplication.json_bean.InvoiceBean;
import com.lt.myapplication.json_bean.MachineCleanSetBean;
import com.lt.myapplication.json_bean.MachineParamMaintainBean;
import com.lt.myapplication.json_bean.MachinePayScaleBean;
import com.lt.myapplication.json_bean.MaterialGetUserList;
import com.lt.myapplication.json_bean.ModeListBean;
import com.lt.myapplication.json_bean.ReplenishmentTotalListByUsername;
import com.lt.myapplication.json_bean.SaleAllotBean;
import com.lt.myapplication.json_bean.TotalBean;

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

public interface RetrofitApi1 {

    /**
     * Interface fields are implicitly public, static and final, so this is a compile-time
     * constant. It names a plain-HTTP host with an explicit port, and no method in this interface
     * refers to it.
     */
    String HOST1 = "http://203.0.113.10:11110";
    /**
     * The second host uses HTTPS on its own port. Every path below is resolved against the base
     * URL the Retrofit builder was given, so this string only takes effect if it is passed to a
     * builder.
     */
    String HOST2 = "https://payment.example:11111";

    //获取机器总类
    @FormUrlEncoded
    @POST("/getModelListByTypeForAPP")
    Call<Result<AfterMachineAllBean.InfoBean>> getModelListByTypeForAPP(@Field("token") String token, @Field("language") String language, @Field("page") String page, @Field("rows") String rows, @FieldMap Map<String, Object> map);

    //获取售后工单
    @GET("/user/getAfterSaleList")
    Call<Result<AfterSaleBean.InfoBean>> getAfterSaleList(@QueryMap Map<String, Object> map);

    //获取机器列表
    @FormUrlEncoded
    @POST("/machine/getMachineListByOperType")
    Call<Result<AfterMachineBean.InfoBean>> getAfterMachine(@Field("token") String token, @Field("language") String language,
                                                            @FieldMap Map<String, Object> stringObjectMap);

    //获取机器列表
    @FormUrlEncoded
    @POST("/allotMachineBySale/getMachineListByOperType")
    Call<Result<AfterMachineBean.InfoBean>> getMachineListByOperType(@Field("token") String token, @Field("language") String language,
                                                                     @FieldMap Map<String, Object> stringObjectMap);

    //获取机器状态统计报表
    @FormUrlEncoded
    @POST("/machineStateReport/getMachineStateReportList")
    Call<Result<MalfunctionList.InfoBean>> getMachineStateReportList(@FieldMap Map<String, Object> stringObjectMap,@Header("isLocal")int isLocal);

    //获取一般代理商列表
    @FormUrlEncoded
    @POST("/admin/getAgentUserListByAdmin")
    Call<Result<OperateListBean.InfoBean>> getAgentUserListByAdmin(@Field("token") String token,
                                                                   @Field("language") String language,
                                                                   @Field("page") String page,
                                                                   @Field("rows") String rows,
                                                                   @Field("paymentStatus") String paymentStatus);

    //获取操作员列表
    @FormUrlEncoded
    @POST("/admin/getOperateListByAgent")
    Call<Result<OperateListBean.InfoBean>> getOperateListByAgent(@Field("token") String token,
                                                                 @Field("language") String language,
                                                                 @Field("page") String page,
                                                                 @Field("rows") String rows,
                                                                 @Field("operate") String operate,
                                                                 @Field("paymentStatus") String paymentStatus);

    //获取复冲订单详情
    @FormUrlEncoded
    @POST("/machine/getRashOrderListByMachine")
    Call<Result<RashOrderListByMachine.InfoBean>> getRashOrderListByMachine(@Field("token") String token, @Field("language") String language,
                                                                            @Field("page") String page,
                                                                            @Field("rows") String rows,
                                                                            @Field("machineCode") String machineCode,
                                                                            @Field("recordId") String recordId);

    //获取复冲订单
    @FormUrlEncoded
    @POST("/machine/getRashRecordListByMachine")
    Call<Result<RashRecordListByUserId.InfoBean>> getRashRecordListByMachine(@Field("token") String token, @Field("language") String language,
                                                                             @Field("page") String page,
                                                                             @Field("rows") String rows,
                                                                             @Field("machineCode") String machineCode);

    //用户被复冲列表
    @FormUrlEncoded
    @POST("/machine/getRashRecordListByUserId")
    Call<Result<RashRecordListByUserId.InfoBean>> getRashRecordListByUserId(@Field("token") String token, @Field("language") String language,
                                                                            @Field("page") String page,
                                                                            @Field("rows") String rows,
                                                                            @Field("userId") String userId);

    //获取清洗设置
    @FormUrlEncoded
    @POST("/machine/getMachineCleanSet")
    Call<Result<MachineCleanSetBean.InfoBean>> getMachineCleanSet(@Field("token") String token, @Field("language") String language,
                                                                  @Field("machineCode") String machineCode);

    //保存或者编辑清洗设置
    @FormUrlEncoded
    @POST("/machine/saveMachineCleanSet")
    Call<Result<TotalBean>> saveMachineCleanSet(@Field("token") String token, @Field("language") String language,
                                                @FieldMap Map<String, Object> map);

    //分机
    @FormUrlEncoded
    @POST("/allotMachineBySale/allotMachineToGenertAgent")
    Call<Result<TotalBean>> allotMachineToGenertAgent(@Field("token") String token, @Field("language") String language,
                                                      @FieldMap Map<String, Object> map);

    /**
     * Posts to the general-agent endpoint under /user and parses the reply as SaleMachineBean
     * data. The map entries become extra form fields after token and language. A null value in the
     * map makes Retrofit throw IllegalArgumentException before anything is sent.
     */
    @FormUrlEncoded
    @POST("/user/getGeneralAgent")
    Call<Result<SaleMachineBean.InfoBean>> getSaleMachine(@Field("token") String token, @Field("language") String language,
                                                          @FieldMap Map<String, Object> map);

    //安卓获取用户列表
    @FormUrlEncoded
    @POST("/allotMachineBySale/getUserByOperate")
    Call<Result<TotalBean>> getUserByOperate(@Field("token") String token,
                                             @Field("language") String language,
                                             @Field("operate") String operate,
                                             @Field("userName") String userName,
                                             @Field("isLocal") String isLocal);

    //分机审核
    @FormUrlEncoded
    @POST("/allotMachineBySale/auditAllotMachine")
    Call<Result<TotalBean>> auditAllotMachine(@Field("token") String token, @Field("language") String language,
                                              @Field("auditStatu") String auditStatu,
                                              @Field("orderNums") String orderNums);

    //撤机订单审核
    @FormUrlEncoded
    @POST("/delMachineBySale/auditrevocationMachine")
    Call<Result<TotalBean>> auditrevocationMachine(@Field("token") String token, @Field("language") String language,
                                                   @Field("auditStatu") String auditStatu,
                                                   @Field("orderNums") String orderNums);

    //分机记录
    @FormUrlEncoded
    @POST("/allotMachineBySale/getAllotUserList")
    Call<Result<SaleAllotBean.InfoBean>> getSaleAllotList(@Field("token") String token, @Field("language") String language,
                                                          @Field("page") String page,
                                                          @Field("serverName") String serverName,
                                                          @Field("salerId") String salerId,
                                                          @Field("operate") String operate);

    @FormUrlEncoded
    @POST("/order/getSaleStatisticByAgent")
    Call<Result<SaleStatisticBean.InfoBean>> getSaleStatisticByAgent(@Field("token") String token,
                                                                     @Field("language") String language,
                                                                     @Field("startDate") String startDate,
                                                                     @Field("overDate") String overDate,
                                                                     @Field("machineCode") String machineCode,
                                                                     @Field("operate") String operate);

    /**
     * Paging is given as two strings in the order page, rows; for example "1" and "20" yield
     * page=1&rows=20. Filters come from the map, and a map key that repeats page or rows adds a
     * second field of that name instead of replacing the first.
     */
    @FormUrlEncoded
    @POST("/order/getSalesOrderDetailListBySourceByAgent")
    Call<Result<SaleStaticMessageListBean.InfoBean>> getSalesOrderDetailListBySourceByAgent(@Field("token") String token,
                                                                                            @Field("language") String language,
                                                                                            @Field("page") String page,
                                                                                            @Field("rows") String rows,
                                                                                            @FieldMap Map<String, Object> map);

    //订单支付配置
    @FormUrlEncoded
    @POST("/user/editPayScaleByUserId")
    Call<Result<TotalBean>> editPayScaleByUserId(@Field("token") String token, @Field("language") String language,
                                                 @Field("userId") String userId, @Field("payScaleJson") String payScaleJson);

    //获取用户支付比例
    @FormUrlEncoded
    @POST("/user/getPayScaleByUserId")
    Call<Result<PayScaleBean.InfoBean>> getPayScaleByUserId(@Field("token") String token, @Field("language") String language);

    @FormUrlEncoded
    @POST("/user/getPayScaleByUserId")
    Call<Result<PayScaleBean.InfoBean>> getPayScaleByUserId(@Field("token") String token, @Field("language") String language,
                                                            @Field("userId") String userId);

    /**
     * All binding details travel in the map. Retrofit calls toString on each value, so an Integer
     * 5 is sent as 5 and a Boolean as true or false.
     */
    @FormUrlEncoded
    @POST("/user/bindGeneralAgent")
    Call<Result<TotalBean>> bindGeneralAgent(@Field("token") String token, @Field("language") String language,
                                             @FieldMap Map<String, Object> map);

    /**
     * Only userId identifies the account to unbind. The reply is parsed as Result of TotalBean,
     * the shape shared by most write operations in this interface.
     */
    @FormUrlEncoded
    @POST("/user/unbindUserInfo")
    Call<Result<TotalBean>> unbindUserInfo(@Field("token") String token, @Field("language") String language,
                                           @Field("userId") String userId);

    /**
     * The parameter order here is operate, page, rows, whereas many list calls take page and rows
     * first. Because all three are Strings, swapping positional arguments still compiles and
     * silently sends the wrong values.
     */
    @FormUrlEncoded
    @POST("/user/getUserListByAdmin")
    Call<Result<UserListBean.InfoBean>> getUserListByAdmin(@Field("token") String token, @Field("language") String language,
                                                           @Field("operate") String operate,
                                                           @Field("page") String page,
                                                           @Field("rows") String rows);

    /**
     * Sales-side audit of one renewal order identified by orderNo. The verdict goes as the string
     * salerAudit, so any numeric status must be converted by the caller. The finance audit below
     * uses a field named auditStatus instead.
     */
    @FormUrlEncoded
    @POST("/allotMachineBySale/auditRenewOrderBySale")
    Call<Result<TotalBean>> auditRenewOrderBySale(@Field("token") String token, @Field("language") String language,
                                                  @Field("orderNo") String orderNo,
                                                  @Field("salerAudit") String salerAudit,
                                                  @Field("isLocal") String isLocal);

    //财务审核续费订单
    @FormUrlEncoded
    @POST("/allotMachineBySale/auditRenewOrderByFinancialAudit")
    Call<Result<TotalBean>> auditRenewOrderByFinancialAudit(@Field("token") String token, @Field("language") String language,
                                                            @Field("orderNo") String orderNo,
                                                            @Field("auditStatus") String auditStatus,
                                                            @Field("isLocal") String isLocal);

    /**
     * Every filter goes through the map; an empty map sends only token and language. The reply is
     * parsed as MachineCheckBean data.
     */
    @FormUrlEncoded
    @POST("/allotMachineBySale/getMachingOrderBySale")
    Call<Result<MachineCheckBean.InfoBean>> getMachingOrderBySale(@Field("token") String token, @Field("language") String language,
                                                                  @FieldMap Map<String, Object> map);

    /**
     * Takes the same positional order as getUserListByAdmin (operate, page, rows) but uses a
     * different path and parses the reply as RepresentativeBean data.
     */
    @FormUrlEncoded
    @POST("/user/getUserListByAgent")
    Call<Result<RepresentativeBean.InfoBean>> getUserListByAgent(@Field("token") String token, @Field("language") String language,
                                                                 @Field("operate") String operate,
                                                                 @Field("page") String page,
                                                                 @Field("rows") String rows);

    /**
     * Paged by the page and rows strings and filtered by userId. A null userId drops that field
     * from the form instead of sending it blank.
     */
    @FormUrlEncoded
    @POST("/user/getNearUserList")
    Call<Result<NewUserList.InfoBean>> getNearUserList(@Field("token") String token, @Field("language") String language,
                                                       @Field("page") String page,
                                                       @Field("rows") String rows,
                                                       @Field("userId") String userId);

    /**
     * Creates a user with an operator, name, role and pay-scale string. The JSON-named string is
     * percent-encoded like any form value, so {"a":1} travels as %7B%22a%22%3A1%7D. addCwAccount
     * and addCjAccount post to this same path with different field sets.
     */
    @FormUrlEncoded
    @POST("/user/addUser")
    Call<Result<TotalBean>> addUser(@Field("token") String token, @Field("language") String language,
                                    @Field("operate") String operate,
                                    @Field("username") String username,
                                    @Field("roleId") String roleId,
                                    @Field("payScaleJson") String payScaleJson);

    /**
     * Here Result wraps MaterialGetUserList itself rather than a nested InfoBean. The username and
     * machineType filters are each omitted from the body when null.
     */
    @FormUrlEncoded
    @POST("/orderMaterial/getUserList")
    Call<Result<MaterialGetUserList>> MaterialGetUserList(@Field("token") String token,
                                                          @Field("language") String language,
                                                          @Field("username") String username,
                                                          @Field("machineType") String machineType);

    //获取订单补料组列表
    @FormUrlEncoded
    @POST("/orderMaterial/getOrderMaterialGroupList")
    Call<Result<OrderMaterialGroupList.InfoBean>> getOrderMaterialGroupList(@Field("token") String token, @Field("language") String language,
                                                                            @Field("page") String page,
                                                                            @Field("rows") String rows,
                                                                            @FieldMap Map<String, Object> map);

    //获取续费订单列表
    @FormUrlEncoded
    @POST("/allotMachineBySale/getRenewOrderBySale")
    Call<Result<RenewOrderList.InfoBean>> getRenewOrderList(@Field("token") String token, @Field("language") String language,
                                                            @Field("page") String page,
                                                            @Field("rows") String rows,
                                                            @Field("orderNo") String orderNo,
                                                            @Field("salerAudit") String salerAudit,
                                                            @Field("serverName") String serverName);

    //获取续费订单列表
    @FormUrlEncoded
    @POST("/renewOrder/getRenewOrderListForCW")
    Call<Result<RenewOrderList.InfoBean>> getRenewOrderListForCW(@Field("token") String token, @Field("language") String language,
                                                                 @Field("page") String page,
                                                                 @Field("rows") String rows,
                                                                 @Field("operator") String operator,
                                                                 @Field("serverName") String serverName,
                                                                 @Field("isInvoice") String isInvoice);

    //获取续费订单详情列表
    @FormUrlEncoded
    @POST("/renewOrder/getRenewOrderDetailList")
    Call<Result<RenewOrderDetailList.InfoBean>> getRenewOrderDetailList(@Field("token") String token, @Field("language") String language,
                                                                        @Field("page") String page,
                                                                        @Field("rows") String rows,
                                                                        @Field("orderNo") String orderNo,
                                                                        @Field("isLocal") String isLocal);

    /**
     * Overload chosen when a trailing isLocal string is supplied; it routes to the
     * /allotMachineBySale invoice path. invoiceId is a primitive int and is always sent, so 42
     * goes as invoiceId=42 and 0 goes as invoiceId=0.
     */
    @FormUrlEncoded
    @POST("/allotMachineBySale/getInvoiceDetailById")
    Call<Result<InvoiceBean.InfoBean>> getInvoiceDetailById(@Field("token") String token, @Field("language") String language,
                                                            @Field("invoiceId") int invoiceId, @Field("isLocal") String isLocal);
    /**
     * Overload without isLocal, routed to the renewal-order invoice path. Both overloads parse the
     * reply into the same InvoiceBean data, so callers pick the endpoint purely by argument count.
     */
    @FormUrlEncoded
    @POST("/renewOrder/getInvoiceDetailById")
    Call<Result<InvoiceBean.InfoBean>> getInvoiceDetailById(@Field("token") String token, @Field("language") String language,
                                                            @Field("invoiceId") int invoiceId);

    /**
     * Map-driven machine lookup for an operator. Its SaleAllotMechineBean result type is also
     * returned by getTheMachineToBeRenewed further down.
     */
    @FormUrlEncoded
    @POST("/allotMachineBySale/getMachineByOperate")
    Call<Result<SaleAllotMechineBean.InfoBean>> getMachineByOperate(@Field("token") String token, @Field("language") String language,
                                                                    @FieldMap Map<String, Object> map);

    /**
     * Despite the method name, this posts to the renewal-order invoice-saving path and returns
     * TotalBean. Java picks between this and the next method by parameter types: a Map selects
     * this endpoint, three more Strings select the machine list.
     */
    @FormUrlEncoded
    @POST("/renewOrder/saveInvoiceDetail")
    Call<Result<TotalBean>> getMachineListByAgent(@Field("token") String token, @Field("language") String language,
                                                  @FieldMap Map<String, Object> map);

    /**
     * Overload selected by five String arguments; after token and language it expects machineCode,
     * then page, then rows. The reply is parsed as MachineSaleStaticListBean data.
     */
    @FormUrlEncoded
    @POST("/machine/getMachineListByAgent")
    Call<Result<MachineSaleStaticListBean.InfoBean>> getMachineListByAgent(@Field("token") String token, @Field("language") String language,
                                                                           @Field("machineCode") String machineCode,
                                                                           @Field("page") String page,
                                                                           @Field("rows") String rows);

    /**
     * Map-based overload that posts to the sales-side renewal path. The other saveRenewOrder, with
     * explicit typed fields, posts under /renewOrder instead; both parse ZdPayBean data.
     */
    @FormUrlEncoded
    @POST("/allotMachineBySale/saveRenewOrder")
    Call<Result<ZdPayBean.InfoBean>> saveRenewOrder(@Field("token") String token, @Field("language") String language,
                                                    @FieldMap Map<String, Object> map);

    //获取续费列表
    @FormUrlEncoded
    @POST("/allotMachineBySale/getRenewMachineListByMachineCodes")
    Call<Result<ZdRenewInfoBean.InfoBean>> getRenewMachineListByMachineCodes(@Field("token") String token, @Field("language") String language,
                                                                             @FieldMap Map<String, Object> map);

    //获取续费列表
    @FormUrlEncoded
    @POST("/renewOrder/getRenewMachineListByMachineCodes")
    Call<Result<ZdRenewInfoBean.InfoBean>> getRenewMachineListByMachineCodes(@Field("token") String token, @Field("language") String language,
                                                                             @Field("machineCodes") String machineCodes,
                                                                             @Field("isOnLinePay") String isOnLinePay);

    /**
     * isNeedInvoice is a primitive int, so it is always present, while a null invoiceJson vanishes
     * from the form. The two Json-named strings and payTime are sent as ordinary percent-encoded
     * form values with no serialization or validation here.
     */
    @FormUrlEncoded
    @POST("/renewOrder/saveRenewOrder")
    Call<Result<ZdPayBean.InfoBean>> saveRenewOrder(@Field("token") String token, @Field("language") String language,
                                                    @Field("isNeedInvoice") int isNeedInvoice,
                                                    @Field("invoiceJson") String invoiceJson,
                                                    @Field("machineFeeJson") String machineFeeJson,
                                                    @Field("isForeign") String isForeign,
                                                    @Field("source") String source,
                                                    @Field("payTime") String payTime);
    //续费支付
    @FormUrlEncoded
    @POST("/renewOrder/payRenewOrder")
    Call<Result<ZdPayBean.InfoBean>> payRenewOrder(@Field("token") String token, @Field("language") String language,
                                                   @Field("orderNo") String orderNo);

    //获取云平台用户
    @FormUrlEncoded
    @POST("/ums/getAccountUserList")
    Call<Result<YlUserListBean.InfoBean>> getAccountUserList(@Field("token") String token, @Field("language") String language,
                                                             @Field("page") String page,
                                                             @Field("rows") String rows,
                                                             @Field("username") String username,
                                                             @Field("isAccount") String isAccount);

    /**
     * percent is passed as a String, so its formatting is the caller's choice; "12.5" is sent
     * exactly as written. userId is an int and is always included, even when it is 0.
     */
    @FormUrlEncoded
    @POST("/ums/setUserAccountById")
    Call<Result<TotalBean>> setUserAccountById(@Field("token") String token, @Field("language") String language,
                                               @Field("percent") String percent,
                                               @Field("userId") int userId,
                                               @Field("operType") String operType);

    /**
     * Page and rows come first, and any further filters are merged from the map into the same
     * form. The reply shares the YlMachinList shape with the other cloud-platform machine lists
     * below.
     */
    @FormUrlEncoded
    @POST("/ums/getAccountMachineList")
    Call<Result<YlMachinList.InfoBean>> getAccountMachineList(@Field("token") String token, @Field("language") String language,
                                                              @Field("page") String page,
                                                              @Field("rows") String rows,
                                                              @FieldMap Map<String, Object> map);

    //修改账户源id
    @FormUrlEncoded
    @POST("/ums/editMidByUserId")
    Call<Result<TotalBean>> editMidByUserId(@Field("token") String token, @Field("language") String language,
                                            @Field("userId") int userId,
                                            @Field("mid") String mid,
                                            @Field("tid") String tid);

    //获取云平台用户机器列表
    @FormUrlEncoded
    @POST("/ums/getMachineListByUserIdAndRuleId")
    Call<Result<YlMachinList.InfoBean>> getMachineListByUserIdAndRuleId(@Field("token") String token, @Field("language") String language,
                                                                        @Field("page") String page,
                                                                        @Field("rows") String rows,
                                                                        @FieldMap Map<String, Object> map);

    //云平台新增账户
    @FormUrlEncoded
    @POST("/ums/addAccountUser")
    Call<Result<TotalBean>> addAccountUser(@Field("token") String token, @Field("language") String language,
                                           @Field("username") String username,
                                           @Field("mid") String mid,
                                           @Field("tid") String tid);

    //云平台删除账户
    @FormUrlEncoded
    @POST("/ums/delAccountUser")
    Call<Result<TotalBean>> delAccountUser(@Field("token") String token, @Field("language") String language,
                                           @Field("userId") int userId);

    //获取云平台用户分账规则
    @FormUrlEncoded
    @POST("/ums/getAccountRuleListByUserId")
    Call<Result<AccountRuleListByUserId.InfoBean>> getAccountRuleListByUserId(@Field("token") String token, @Field("language") String language,
                                                                              @Field("page") String page,
                                                                              @Field("rows") String rows);

    //获取云平台所有用户分账规则
    @FormUrlEncoded
    @POST("/ums/getAccountRuleList")
    Call<Result<AccountRuleList.InfoBean>> getAccountRuleList(@Field("token") String token, @Field("language") String language,
                                                              @Field("page") String page,
                                                              @Field("rows") String rows,
                                                              @Field("criteria") String criteria);

    /**
     * ruleId is a primitive int and is always sent, while a null criteria is dropped. Paging
     * strings come before both.
     */
    @FormUrlEncoded
    @POST("/ums/getAccountUserListByRuleId")
    Call<Result<AccountUserListByRuleId.InfoBean>> getAccountUserListByRuleId(@Field("token") String token, @Field("language") String language,
                                                                              @Field("page") String page,
                                                                              @Field("rows") String rows,
                                                                              @Field("ruleId") int ruleId,
                                                                              @Field("criteria") String criteria);

    /**
     * Adds or changes users on the rule given by ruleId. operType chooses the operation, and
     * ruleJson is sent as one opaque form value that this interface never parses.
     */
    @FormUrlEncoded
    @POST("/ums/addAccountRuleUser")
    Call<Result<TotalBean>> addAccountRuleUser(@Field("token") String token, @Field("language") String language,
                                               @Field("ruleId") int ruleId,
                                               @Field("operType") String operType,
                                               @Field("ruleJson") String ruleJson);

    //获取历史版本云平台用户分账规则
    @FormUrlEncoded
    @POST("/ums/getHistoryRuleListByUserId")
    Call<Result<HistoryRuleList.InfoBean>> getHistoryRuleListByUserId(@Field("token") String token, @Field("language") String language,
                                                                      @Field("page") String page,
                                                                      @Field("rows") String rows,
                                                                      @Field("ruleNo") String ruleNo);

    //获取历史版本云平台所有用户分账规则
    @FormUrlEncoded
    @POST("/ums/getHistoryRuleList")
    Call<Result<HistoryRuleList.InfoBean>> getHistoryRuleList(@Field("token") String token, @Field("language") String language,
                                                              @Field("page") String page,
                                                              @Field("rows") String rows,
                                                              @Field("ruleNo") String ruleNo);

    /**
     * Takes a user name and a start/over date pair as plain strings and parses the reply as
     * AllFenZhangPersonBean data. Null arguments are omitted from the body.
     */
    @FormUrlEncoded
    @POST("/order/generalAgentLookAllstatement")
    Call<Result<AllFenZhangPersonBean.InfoBean>> generalAgentLookAllstatement(@Field("token") String token, @Field("language") String language,
                                                                              @Field("userName") String userName,
                                                                              @Field("startDate") String startDate,
                                                                              @Field("overDate") String overDate);

    //获取分账交易订单记录
    @FormUrlEncoded
    @POST("/order/getAccountOrderListBySource")
    Call<Result<PayScaleInfoBean.InfoBean>> getAccountOrderListBySource(@Field("token") String token, @Field("language") String language,
                                                                        @Field("page") String page,
                                                                        @Field("orderSource") String orderSource,
                                                                        @Field("machineCode") String machineCode,
                                                                        @Field("goodsName") String goodsName,
                                                                        @Field("startDate") String startDate,
                                                                        @Field("overDate") String overDate,
                                                                        @Field("isAccount") String isAccount,
                                                                        @Field("isShipment") String isShipment,
                                                                        @Field("ruleId") String ruleId,
                                                                        @Field("userId") String userId);

    //新增分账规则
    @FormUrlEncoded
    @POST("/ums/addAccountRule")
    Call<Result<AddAccountRule.InfoBean>> addAccountRule(@Field("token") String token, @Field("language") String language, @Field("ruleName") String ruleName);

    //获取分账机器交易订单记录
    @FormUrlEncoded
    @POST("/ums/getUmsOrderListByRole")
    Call<Result<PayStatisticsBean.InfoBean>> getUmsOrderListByRole(@Field("token") String token, @Field("language") String language,
                                                                   @Field("startDate") String startDate,
                                                                   @Field("overDate") String overDate,
                                                                   @Field("userId") String userId);

    //获取分账机器交易订单记录
    @FormUrlEncoded
    @POST("/ums/getUmsOrderListByRoleAndMachine")
    Call<Result<UmsMechineStatisticBean.InfoBean>> getUmsOrderListByRoleAndMachine(@Field("token") String token, @Field("language") String language,
                                                                                   @Field("page") String page,
                                                                                   @Field("machineCode") String machineCode,
                                                                                   @Field("startDate") String startDate,
                                                                                   @Field("overDate") String overDate);

    //获取分账机器交易订单详细记录
    @FormUrlEncoded
    @POST("/ums/getUmsOrderListByRuleIdAndUserId")
    Call<Result<PayScaleInfoBean2.InfoBean>> getUmsOrderListByRuleIdAndUserId(@Field("token") String token, @Field("language") String language,
                                                                              @Field("page") String page,
                                                                              @Field("machineCode") String machineCode,
                                                                              @Field("startDate") String startDate,
                                                                              @Field("overDate") String overDate);

    //获取用户分账明细记录
    @FormUrlEncoded
    @POST("/ums/getUmsAccountMachineListByUserId")
    Call<Result<UmsScaleMachineBean.InfoBean>> getUmsAccountMachineListByUserId(@Field("token") String token, @Field("language") String language,
                                                                                @Field("page") String page,
                                                                                @Field("machineCode") String machineCode,
                                                                                @Field("startDate") String startDate,
                                                                                @Field("overDate") String overDate);

    //获取商品信息统计
    @FormUrlEncoded
    @POST("/ums/getUmsGoodsStatisticList")
    Call<Result<UmsGoodsStatisticBean.InfoBean>> getUmsGoodsStatisticList(@Field("token") String token, @Field("language") String language,
                                                                          @Field("page") String page,
                                                                          @Field("machineCode") String machineCode,
                                                                          @Field("startDate") String startDate,
                                                                          @Field("overDate") String overDate);

    /**
     * Paged list of cloud-platform orders per user. page and rows are fixed fields, and every
     * other filter arrives through the map.
     */
    @FormUrlEncoded
    @POST("/ums/getUmsOrderListByUserId")
    Call<Result<UmsOrderList.InfoBean>> getUmsOrderListByUserId(@Field("token") String token, @Field("language") String language,
                                                                @Field("page") String page,
                                                                @Field("rows") String rows,
                                                                @FieldMap Map<String, Object> map);

    //获取机器绑定规则所有机器列表
    @FormUrlEncoded
    @POST("/ums/getMachineListByRuleId")
    Call<Result<YlMachinList.InfoBean>> getMachineListByRuleId(@Field("token") String token, @Field("language") String language,
                                                               @Field("page") String page,
                                                               @Field("rows") String rows,
                                                               @FieldMap Map<String, Object> map);

    /**
     * Shares the YlMachinList result with getAccountMachineList, getMachineListByUserIdAndRuleId
     * and getMachineListByRuleId. All four differ only in path and in the map keys the caller
     * supplies.
     */
    @FormUrlEncoded
    @POST("/ums/getUmsMachineListByUserId")
    Call<Result<YlMachinList.InfoBean>> getUmsMachineListByUserId(@Field("token") String token,
                                                                  @Field("language") String language,
                                                                  @Field("page") String page,
                                                                  @Field("rows") String rows,
                                                                  @FieldMap Map<String, Object> map);

    //绑定机器与规则
    @FormUrlEncoded
    @POST("/ums/operMachineAndRule")
    Call<Result<TotalBean>> machineBindRule(@Field("token") String token, @Field("language") String language,
                                            @Field("ruleId") int ruleId,
                                            @Field("operType") String operType,
                                            @Field("machineCodes") String machineCodes);

    /**
     * Sends rows but no page field, together with role and operate, and parses the reply as
     * UserListByOperateAndRole data.
     */
    @FormUrlEncoded
    @POST("/shipment/getUserListByOperateAndRole")
    Call<Result<UserListByOperateAndRole.InfoBean>> getUserListByOperateAndRole(@Field("token") String token,
                                                                                @Field("language") String language,
                                                                                @Field("rows") String rows,
                                                                                @Field("role") String role,
                                                                                @Field("operate") String operate);

    /**
     * Unlike most paged calls, page is the last parameter and no rows field is sent. The seven
     * filters before it are positional Strings, so their order must match exactly.
     */
    @FormUrlEncoded
    @POST("/order/getGoodsStatisticList")
    Call<Result<GoodsStatisticListBean.InfoBean>> getGoodsStatisticList(@Field("token") String token,
                                                                        @Field("language") String language,
                                                                        @Field("startDate") String startDate,
                                                                        @Field("overDate") String overDate,
                                                                        @Field("operate") String operate,
                                                                        @Field("roleId") String roleId,
                                                                        @Field("userId") String userId,
                                                                        @Field("goodsName") String goodsName,
                                                                        @Field("page") String page);

    //获取订单详情
    @FormUrlEncoded
    @POST("/order/getOrderListBySource")
    Call<Result<PayScaleInfoBean.InfoBean>> getOrderListBySource(@Field("token") String token, @Field("language") String lagnuage,
                                                                 @Field("page") String page,
                                                                 @Field("orderSource") String orderSource,
                                                                 @Field("machineCode") String machineCode,
                                                                 @Field("goodsName") String goodsName,
                                                                 @Field("startDate") String startDate,
                                                                 @Field("overDate") String overDate,
                                                                 @Field("isAccount") String isAccount,
                                                                 @Field("isShipment") String isShipment);

    /**
     * The parameter is named lagnuage in Java, but only the annotation decides the wire key, so
     * the form still carries language. The same holds for every method below that uses that
     * spelling.
     */
    @FormUrlEncoded
    @POST("/order/getOrderListByRole")
    Call<Result<PayStatisticsBean.InfoBean>> getOrderListByRole(@Field("token") String token, @Field("language") String lagnuage,
                                                                @Field("startDate") String startDate,
                                                                @Field("overDate") String overDate,
                                                                @Field("operate") String operate,
                                                                @Field("roleId") String roleId,
                                                                @Field("userId") String userId);

    /**
     * Single-machine lookup: machineCode is the only filter, and the reply is parsed as
     * GoodsNameListByMachineCode data.
     */
    @FormUrlEncoded
    @POST("/shipment/getGoodsNameListByMachineCode")
    Call<Result<GoodsNameListByMachineCode.InfoBean>> getGoodsNameListByMachineCode(@Field("token") String token, @Field("language") String lagnuage,
                                                                                    @Field("machineCode") String machineCode);

    /**
     * Test-shipment orders grouped by goods name. Paging is fixed and the remaining filters come
     * from the map; the three sibling calls below use the same argument pattern with different
     * groupings.
     */
    @FormUrlEncoded
    @POST("/order/getTestShipmentOrderByGoodsName")
    Call<Result<ShipmentOrderByGoodsName.InfoBean>> getTestShipmentOrderByGoodsName(@Field("token") String token, @Field("language") String lagnuage,
                                                                                    @Field("page") String page,
                                                                                    @Field("rows") String rows,
                                                                                    @FieldMap Map<String, Object> map);

    /**
     * Same argument pattern as the goods-name grouping above, posting to the per-machine
     * test-shipment path and parsing ShipmentOrderByMachine data.
     */
    @FormUrlEncoded
    @POST("/order/getTestShipmentOrderByMachine")
    Call<Result<ShipmentOrderByMachine.InfoBean>> getTestShipmentOrderByMachine(@Field("token") String token, @Field("language") String lagnuage,
                                                                                @Field("page") String page,
                                                                                @Field("rows") String rows,
                                                                                @FieldMap Map<String, Object> map);

    /**
     * Per-user grouping of test-shipment orders. Its reply type, ShipmentOrderByUsername, differs
     * from its siblings, so results of these calls are not interchangeable.
     */
    @FormUrlEncoded
    @POST("/order/getTestShipmentOrderByUsername")
    Call<Result<ShipmentOrderByUsername.InfoBean>> getTestShipmentOrderByUsername(@Field("token") String token, @Field("language") String lagnuage,
                                                                                  @Field("page") String page,
                                                                                  @Field("rows") String rows,
                                                                                  @FieldMap Map<String, Object> map);

    /**
     * Flat list of test-shipment orders rather than a grouping, parsed as TestShipmentOrderList
     * data.
     */
    @FormUrlEncoded
    @POST("/order/getTestShipmentOrderList")
    Call<Result<TestShipmentOrderList.InfoBean>> getTestShipmentOrderList(@Field("token") String token, @Field("language") String lagnuage,
                                                                          @Field("page") String page,
                                                                          @Field("rows") String rows,
                                                                          @FieldMap Map<String, Object> map);

    /**
     * Cash records for one machine, paged by page and rows strings. The result bean is
     * CrashListBean.
     */
    @FormUrlEncoded
    @POST("/order/getMachineCashRecordList")
    Call<Result<CrashListBean.InfoBean>> getMachineCashRecordList(@Field("token") String token, @Field("language") String lagnuage,
                                                                  @Field("page") String page,
                                                                  @Field("rows") String rows,
                                                                  @Field("machineCode") String machineCode);

    /**
     * Paged order-goods list whose reply is parsed as FailOrderList data. Filters come from the
     * map.
     */
    @FormUrlEncoded
    @POST("/order/getOrderGoodslist")
    Call<Result<FailOrderList.InfoBean>> getOrderGoodslist(@Field("token") String token, @Field("language") String lagnuage,
                                                           @Field("page") String page,
                                                           @Field("rows") String rows,
                                                           @FieldMap Map<String, Object> map);

    /**
     * page comes before the date range and machineCode here, and no rows field is sent. The reply
     * is parsed as MachinePayScaleBean data.
     */
    @FormUrlEncoded
    @POST("/order/getOrderListByRoleAndMachine")
    Call<Result<MachinePayScaleBean.InfoBean>> getOrderListByRoleAndMachine(@Field("token") String token, @Field("language") String lagnuage,
                                                                            @Field("page") String page,
                                                                            @Field("startDate") String startDate,
                                                                            @Field("overDate") String overDate,
                                                                            @Field("machineCode") String machineCode);

    /**
     * Sends only token and language; the role list is fixed for the token's caller and takes no
     * other filter.
     */
    @FormUrlEncoded
    @POST("/user/getRoleListByAdmin")
    Call<Result<RoleBean.InfoBean>> getRoleListByAdmin(@Field("token") String token, @Field("language") String lagnuage);

    /**
     * Posts to the same /user/addUser path as addUser, but sends editionJson where addUser sends
     * payScaleJson. Form fields follow parameter order, so the body reads token, language,
     * operate, username, editionJson, roleId.
     */
    @FormUrlEncoded
    @POST("/user/addUser")
    Call<Result<TotalBean>> addCwAccount(@Field("token") String token, @Field("language") String lagnuage,
                                         @Field("operate") String operate,
                                         @Field("username") String username,
                                         @Field("editionJson") String editionJson,
                                         @Field("roleId") String roleId);

    /**
     * Every editable attribute is passed together. A null argument leaves that field out of the
     * body entirely, while the int userId is always sent.
     */
    @FormUrlEncoded
    @POST("/user/editUserById")
    Call<Result<TotalBean>> modifyCwAccount(@Field("token") String token, @Field("language") String lagnuage,
                                            @Field("username") String username,
                                            @Field("remark") String remark,
                                            @Field("password") String password,
                                            @Field("state") String state,
                                            @Field("userId") int userId,
                                            @Field("editionJson") String editionJson);

    /**
     * Takes one machineCode and parses the reply as MachineGetclcs data.
     */
    @FormUrlEncoded
    @POST("/machine/getclcs")
    Call<Result<MachineGetclcs.InfoBean>> getclcs(@Field("token") String token, @Field("language") String lagnuage,
                                                  @Field("machineCode") String machineCode);


    /**
     * Paged machine list for an operator. page and rows come before the machineCode and operate
     * filters.
     */
    @FormUrlEncoded
    @POST("/machine/getMachineListByOperate")
    Call<Result<MachineListByOperate.InfoBean>> getMachineListByOperate(@Field("token") String token, @Field("language") String lagnuage,
                                                                        @Field("page") String page,
                                                                        @Field("rows") String rows,
                                                                        @Field("machineCode") String machineCode,
                                                                        @Field("operate") String operate);


    /**
     * Orders looked up by cardNum, paged by page and rows, and parsed as VipConsumptionBean data.
     */
    @FormUrlEncoded
    @POST("/vip/getOrderListByCardNum")
    Call<Result<VipConsumptionBean.InfoBean>> getOrderListByCardNum(@Field("token") String token, @Field("language") String lagnuage,
                                                                    @Field("page") String page,
                                                                    @Field("rows") String rows,
                                                                    @Field("cardNum") String cardNum);

    /**
     * GET puts token and language in the URL query string instead of a body. The reply is a boxed
     * Integer inside Result, so a missing value arrives as null, and unboxing it into an int would
     * throw NullPointerException.
     */
    @GET("/user/getTheNumberOfTestCups")
    Call<Result<Integer>> getTheNumberOfTestCups(@Query("token") String token, @Query("language") String lagnuage);

    /**
     * Both counts are primitive ints, so testTimes of 0 is sent as testTimes=0 rather than
     * omitted.
     */
    @FormUrlEncoded
    @POST("/shipment/setTestShipmentTimes")
    Call<Result<TotalBean>> setTestShipmentTimes(@Field("token") String token, @Field("language") String lagnuage,
                                                 @Field("userId") int userId,
                                                 @Field("testTimes") int testTimes);

    /**
     * Returns the SMS settings for one operate value. The numeric list for the same operate comes
     * from getSmsInfoNumList below.
     */
    @FormUrlEncoded
    @POST("/wxUserInfo/getSmsInfoByOperate")
    Call<Result<OperateMsgInfo.InfoBean>> getSmsInfoByOperate(@Field("token") String token, @Field("language") String lagnuage,
                                                              @Field("operate") String operate);

    /**
     * Same single operate filter as getSmsInfoByOperate, but the reply is parsed as OperateMsgBean
     * data.
     */
    @FormUrlEncoded
    @POST("/wxUserInfo/getSmsInfoNumList")
    Call<Result<OperateMsgBean.InfoBean>> getSmsInfoNumList(@Field("token") String token, @Field("language") String lagnuage,
                                                            @Field("operate") String operate);

    /**
     * Add and edit share one endpoint, so which one happens is decided outside this interface. All
     * five values are Strings, and any that is null is left out of the form.
     */
    @FormUrlEncoded
    @POST("/wxUserInfo/addOrEditSmsInfoByOperate")
    Call<Result<TotalBean>> addOrEditSmsInfoByOperate(@Field("token") String token,
                                                      @Field("language") String lagnuage,
                                                      @Field("operate") String operate,
                                                      @Field("loginName") String loginName,
                                                      @Field("spcode") String spcode,
                                                      @Field("phoneNum") String phoneNum,
                                                      @Field("password") String password);

    /**
     * Carries no payload beyond token and language; the form body holds only those two fields.
     */
    @FormUrlEncoded
    @POST("/saveDisclaimer")
    Call<Result<TotalBean>> saveDisclaimer(@Field("token") String token,
                                           @Field("language") String language);


    @FormUrlEncoded
    @POST("/maintain/getMaintainOrderDetailByMachineCode")
    Call<Result<ShRepairList.InfoBean>> getMaintainOrderDetailByMachineCode(@Field("token") String token,
                                                                            @Field("language") String language,
                                                                            @FieldMap() Map<String, Object> map);


    /**
     * Counterpart of the machine-code lookup above, posting to the maintainId path with the same
     * map-only arguments and result type.
     */
    @FormUrlEncoded
    @POST("/maintain/getMaintainOrderDetailByMaintainId")
    Call<Result<ShRepairList.InfoBean>> getMaintainOrderDetailByMaintainId(@Field("token") String token,
                                                                           @Field("language") String language,
                                                                           @FieldMap() Map<String, Object> map);


    /**
     * Maintenance order list driven entirely by the map, parsed as RepairingOrderList data.
     */
    @FormUrlEncoded
    @POST("/maintain/getMaintainOrderList")
    Call<Result<RepairingOrderList.InfoBean>> getMaintainOrderList(@Field("token") String token,
                                                                   @Field("language") String language,
                                                                   @FieldMap() Map<String, Object> map);


    /**
     * maintainId, machineCode and isLocal are all strings; a null one is dropped, so the server
     * receives whichever identifiers the caller supplies.
     */
    @FormUrlEncoded
    @POST("/maintain/getMaintainOrderDetailById")
    Call<Result<MaintainOrderListXq.InfoBean>> getMaintainOrderDetailById(@Field("token") String token,
                                                                          @Field("language") String language,
                                                                          @Field("maintainId") String maintainId,
                                                                          @Field("machineCode") String machineCode,
                                                                          @Field("isLocal") String isLocal);

    /**
     * Paged maintenance orders for a machine. page and rows are fixed fields, and the machine
     * filter and anything else come from the map.
     */
    @FormUrlEncoded
    @POST("/maintain/getMaintainOrderListByMachineCode")
    Call<Result<MaintainOrderList.InfoBean>> getMaintainOrderListByMachineCode(@Field("token") String token,
                                                                               @Field("language") String language,
                                                                               @Field("page") String page,
                                                                               @Field("rows") String rows,
                                                                               @FieldMap() Map<String, Object> map);

    /**
     * Five-String overload that sends rows and parses UserListByAudit data. The four-String
     * overload further down hits the same path without rows and parses CwSpaceBean instead.
     */
    @FormUrlEncoded
    @POST("/user/getAgentUserListByAudit")
    Call<Result<UserListByAudit.InfoBean>> getAgentUserListByAudit(@Field("token") String token,
                                                                   @Field("language") String language,
                                                                   @Field("page") String page,
                                                                   @Field("rows") String rows,
                                                                   @Field("operate") String operate);

    /**
     * Operators whose service has expired, filtered by machineCode and serverName and paged by
     * page and rows.
     */
    @FormUrlEncoded
    @POST("/maintain/getHadExpireOperateList")
    Call<Result<HadExpireOperateList.InfoBean>> getHadExpireOperateList(@Field("token") String token,
                                                                        @Field("language") String language,
                                                                        @Field("page") String page,
                                                                        @Field("rows") String rows,
                                                                        @Field("machineCode") String machineCode,
                                                                        @Field("serverName") String serverName);

    /**
     * Takes one operate value and parses the reply as CashUserListByOperate data.
     */
    @FormUrlEncoded
    @POST("/user/getCashUserListByOperate")
    Call<Result<CashUserListByOperate.InfoBean>> getCashUserListByOperate(@Field("token") String token,
                                                                          @Field("language") String language,
                                                                          @Field("operate") String operate);

    /**
     * Eight positional Strings: token, language, page, rows, operate, isLocal, type, modelName. A
     * swap between any two still compiles, so calls must match this order.
     */
    @FormUrlEncoded
    @POST("/sale/getModelByOperate")
    Call<Result<ModeListBean.InfoBean>> getModelByOperate(@Field("token") String token,
                                                          @Field("language") String language,
                                                          @Field("page") String page,
                                                          @Field("rows") String rows,
                                                          @Field("operate") String operate,
                                                          @Field("isLocal") String isLocal,
                                                          @Field("type") String type,
                                                          @Field("modelName") String modelName);

    /**
     * modelId is an int and is always sent; operType selects the change applied to that model.
     */
    @FormUrlEncoded
    @POST("/model/updateModelById")
    Call<Result<TotalBean>> updateModelById(@Field("token") String token,
                                            @Field("language") String language,
                                            @Field("modelId") int modelId,
                                            @Field("operType") String operType);

    /**
     * userName comes before page and rows here, unlike most paged calls where paging comes first.
     */
    @FormUrlEncoded
    @POST("/sale/getModelForSale")
    Call<Result<SaleAllotOperateBean.InfoBean>> getModelForSale(@Field("token") String token,
                                                                @Field("language") String language,
                                                                @Field("userName") String userName,
                                                                @Field("page") String page,
                                                                @Field("rows") String rows);

    @POST("/smsOrder/getSmsPrice")
    Call<Result<PriceBean.InfoBean>> getSmsPrice(@Body BaseRequest baseRequest);

    /**
     * JSON body built from SmsOrderParam. The same parameter type drives saving, paying, auditing,
     * listing, invoicing and allotting SMS orders throughout this interface.
     */
    @POST("/smsOrder/paySmsOrder")
    Call<Result<ZdPayBean.InfoBean>> paySmsOrder(@Body SmsOrderParam param);

    /**
     * Returns PayOrderInfoBean data, while paySmsOrder returns ZdPayBean data. The two calls share
     * the SmsOrderParam body type but not their reply shape.
     */
    @POST("/smsOrder/saveSmsOrder")
    Call<Result<PayOrderInfoBean.InfoBean>> saveSmsOrder(@Body SmsOrderParam param);

    //订单计价
    @POST("/spaceOrder/getSpacePrice")
    Call<Result<PriceBean.InfoBean>> getSpacePrice(@Body BaseRequest baseRequest);

    //保存订单
    @POST("/spaceOrder/saveSpaceOrder")
    Call<Result<PayOrderInfoBean.InfoBean>> saveSpaceOrder(@Body SpaceOrderParam param);

    //提交延期订单
    @POST("/spaceOrder/submitRenewalsBySale")
    Call<Result<PayOrderInfoBean.InfoBean>> submitRenewalsBySale(@Body SubmitSpaceOrderParam param);

    //服务到期
    @FormUrlEncoded
    @POST("/sale/getSpaceExpireOperate")
    Call<Result<SpaceExpireOperateBean.InfoBean>> getSpaceExpireOperate(@Field("token") String token,
                                                                        @Field("language") String language,
                                                                        @Field("serverName") String serverName);

    /**
     * Order detail lookup by orderNo, scoped by serverName; both are form fields dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("/spaceOrder/getSpaceOrderDetail")
    Call<Result<SpaceOrderDetailBean.InfoBean>> getSpaceOrderDetail(@Field("token") String token,
                                                                    @Field("language") String language,
                                                                    @Field("orderNo") String orderNo,
                                                                    @Field("serverName") String serverName);

    //删除待审核订单详情记录
    @FormUrlEncoded
    @POST("/spaceOrder/delSpaceOrderDetail")
    Call<Result<TotalBean>> delSpaceOrderDetail(@Field("token") String token,
                                                @Field("language") String language,
                                                @Field("id") String id,
                                                @Field("serverName") String serverName);

    //删除待审核订单记录
    @FormUrlEncoded
    @POST("/spaceOrder/delSpaceOrder")
    Call<Result<TotalBean>> delSpaceOrder(@Field("token") String token,
                                          @Field("language") String language,
                                          @Field("id") String id);

    //获取待审核订单
    @FormUrlEncoded
    @POST("/spaceOrder/getPendingOrderBySale")
    Call<Result<PendingOrderBean.InfoBean>> getPendingOrderBySale(@Field("token") String token,
                                                                  @Field("language") String language,
                                                                  @FieldMap Map<String, Object> map);

    /**
     * The Java parameter solvecontent is sent under the key solveContent, because the annotation,
     * not the parameter name, decides the wire key.
     */
    @FormUrlEncoded
    @POST("/maintain/editMaintainDetailById")
    Call<Result<TotalBean>> editMaintainDetailById(@Field("token") String token,
                                                   @Field("language") String language,
                                                   @Field("maintainId") String maintainId,
                                                   @Field("solveContent") String solvecontent,
                                                   @Field("isLocal") String isLocal);

    //编辑维修单
    @Multipart
    @POST("/maintain/editMaintainOrder")
    Call<Result<TotalBean>> editMaintainOrder(@PartMap Map<String, RequestBody> map);

    /**
     * Creates an agent from operate, userName, isLocal and remark, all Strings in that positional
     * order.
     */
    @FormUrlEncoded
    @POST("/sale/saleCreateGenertAgent")
    Call<Result<TotalBean>> saleCreateGenertAgent(@Field("token") String token,
                                                  @Field("language") String language,
                                                  @Field("operate") String operate,
                                                  @Field("userName") String userName,
                                                  @Field("isLocal") String isLocal,
                                                  @Field("remark") String remark);

    /**
     * state and id are primitive ints and are always sent. isLocal sits between language and them,
     * so argument order differs from most calls here.
     */
    @FormUrlEncoded
    @POST("/sale/reviewGenertAgent")
    Call<Result<TotalBean>> reviewGenertAgent(@Field("token") String token,
                                              @Field("language") String language,
                                              @Field("isLocal") String isLocal,
                                              @Field("state") int state,
                                              @Field("id") int id);


    /**
     * The Java parameter is remark, but the form key is newRemark, as the annotation names it.
     */
    @FormUrlEncoded
    @POST("/sale/editRemarkBySale")
    Call<Result<TotalBean>> editRemarkBySale(@Field("token") String token, @Field("language") String language,
                                             @Field("operate") String operate,
                                             @Field("isLocal") String isLocal,
                                             @Field("newRemark") String remark);

    /**
     * Four int fields, all always present. Passing modelId, materialId, safeValue and position out
     * of order compiles cleanly, since they share a type.
     */
    @FormUrlEncoded
    @POST("/material/editMaterialSafeByIdAndModelId")
    Call<Result<TotalBean>> editMaterialSafeByIdAndModelId(@Field("token") String token, @Field("language") String language,
                                                           @Field("modelId") int modelId,
                                                           @Field("materialId") int materialId,
                                                           @Field("safeValue") int safeValue,
                                                           @Field("position") int position);

    /**
     * The shelf layout is sent as the single string shelvesJson, percent-encoded like any form
     * value. This interface builds no JSON.
     */
    @FormUrlEncoded
    @POST("/shelves/addShelves")
    Call<Result<TotalBean>> addShelves(@Field("token") String token, @Field("language") String language,
                                       @Field("shelvesName") String shelvesName,
                                       @Field("shelvesType") String shelvesType,
                                       @Field("shelvesJson") String shelvesJson);

    /**
     * Third method posting to /user/addUser. It sends remark and roleId but neither payScaleJson
     * nor editionJson, so the server sees only these fields.
     */
    @FormUrlEncoded
    @POST("/user/addUser")
    Call<Result<TotalBean>> addCjAccount(@Field("token") String token, @Field("language") String language,
                                         @Field("username") String username,
                                         @Field("remark") String remark,
                                         @Field("roleId") String roleId);

    /**
     * Registers one machine by type, code and edition; each is a String and is omitted when null.
     */
    @FormUrlEncoded
    @POST("/machine/add")
    Call<Result<TotalBean>> addMachine(@Field("token") String token, @Field("language") String language,
                                       @Field("machineType") String machineType,
                                       @Field("machineCode") String machineCode,
                                       @Field("machineEdition") String machineEdition);

    /**
     * JSON body from SmsOrderParam, reply parsed as TotalBean data.
     */
    @POST("/smsOrder/allotSmsNum")
    Call<Result<TotalBean>> allotSmsNum(@Body SmsOrderParam param);

    /**
     * Audits one change-code request by id with an auditState string. Requests are submitted
     * through commitChangeCode and listed through getChangeCodeList.
     */
    @FormUrlEncoded
    @POST("/machineChangeCode/auditChangeCode")
    Call<Result<TotalBean>> auditChangeCode(@Field("token") String token, @Field("language") String language,
                                            @Field("id") String id,
                                            @Field("auditState") String auditState,
                                            @Field("isLocal") String isLocal);

    /**
     * SMS order audit, sending the same SmsOrderParam type used to save and pay those orders.
     */
    @POST("/smsOrder/auditSmsOrder")
    Call<Result<TotalBean>> auditSmsOrder(@Body SmsOrderParam param);

    /**
     * Space order audit. Unlike the form-encoded audits, every value, token included, must be set
     * on the SpaceOrderParam object.
     */
    @POST("/spaceOrder/auditSpaceOrder")
    Call<Result<TotalBean>> auditSpaceOrder(@Body SpaceOrderParam param);

    /**
     * Binding details come only from the map, merged after token and language into one form body.
     */
    @FormUrlEncoded
    @POST("/machine/bindMachine")
    Call<Result<TotalBean>> bindMachine(@Field("token") String token, @Field("language") String language,
                                        @FieldMap Map<String, Object> map);

    /**
     * Multipart request: each map key becomes a part name and each RequestBody is sent with its
     * own media type. Token and language must be parts in the map, and a null map or value makes
     * Retrofit throw.
     */
    @Multipart
    @POST("/user/bindUserInfo")
    Call<Result<TotalBean>> bindUserInfo(@PartMap Map<String, RequestBody> map);

    /**
     * Replaces oldCardNo with newCardNo; both are sent verbatim as form strings.
     */
    @FormUrlEncoded
    @POST("/vip/changeVipNo")
    Call<Result<TotalBean>> changeVipNo(@Field("token") String token, @Field("language") String language,
                                        @Field("oldCardNo") String oldCardNo,
                                        @Field("newCardNo") String newCardNo);

    /**
     * Checks one machineCode and userId pair and parses the reply as AuthorizedCheckBean data.
     */
    @FormUrlEncoded
    @POST("/machineHelp/checkIsEffective")
    Call<Result<AuthorizedCheckBean.InfoBean>> checkIsEffective(@Field("token") String token, @Field("language") String language,
                                                                @Field("machineCode") String machineCode,
                                                                @Field("userId") String userId);

    /**
     * Revocation request built from the map. Its reply is parsed as DelMachineBean data, and the
     * matching audit is auditrevocationMachine.
     */
    @FormUrlEncoded
    @POST("/delMachineBySale/comitrevocationMachine")
    Call<Result<DelMachineBean.InfoBean>> comitrevocationMachine(@Field("token") String token, @Field("language") String language,
                                                                 @FieldMap Map<String, Object> map);

    /**
     * Map-driven submission on the machineHelp path. revokeApplication further down takes the same
     * argument shape.
     */
    @FormUrlEncoded
    @POST("/machineHelp/commitApplication")
    Call<Result<TotalBean>> commitApplication(@Field("token") String token, @Field("language") String language,
                                              @FieldMap Map<String, Object> map);

    /**
     * Change-code submission carried entirely in the map, paired with auditChangeCode, which
     * decides on it by id.
     */
    @FormUrlEncoded
    @POST("/machineChangeCode/commitChangeCode")
    Call<Result<TotalBean>> commitChangeCode(@Field("token") String token, @Field("language") String language,
                                             @FieldMap Map<String, Object> map);

    /**
     * Identifies the order by the int orderId, while most renewal calls use the string orderNo.
     * operType picks consent or refusal.
     */
    @FormUrlEncoded
    @POST("/renewOrder/consentOrRefuseRenewOrder")
    Call<Result<TotalBean>> consentOrRefuseRenewOrder(@Field("token") String token, @Field("language") String language,
                                                      @Field("orderId") int orderId,
                                                      @Field("operType") String operType);

    /**
     * Deletes by the string orderNo; a null orderNo sends a body with only token and language.
     */
    @FormUrlEncoded
    @POST("/renewOrder/delRenewOrder")
    Call<Result<TotalBean>> delRenewOrder(@Field("token") String token, @Field("language") String language,
                                          @Field("orderNo") String orderNo);

    /**
     * The path has no leading slash, so it is resolved relative to the base URL's path. With a
     * base URL ending in /api/ it goes to /api/machineScreenSet/deleteScreenTimerById; with a root
     * base URL it matches the slash form.
     */
    @FormUrlEncoded
    @POST("machineScreenSet/deleteScreenTimerById")
    Call<Result<TotalBean>> deleteScreenTimerById(@Field("token") String token, @Field("language") String language,
                                                  @Field("id") int id);

    /**
     * All machine attributes to change come through the map; Retrofit calls toString on each
     * value.
     */
    @FormUrlEncoded
    @POST("/machine/editMachineInfo")
    Call<Result<TotalBean>> editMachineInfo(@Field("token") String token, @Field("language") String language,
                                            @FieldMap Map<String, Object> map);

    /**
     * Same map-only shape as editMachineInfo, posting to the SIM card path.
     */
    @FormUrlEncoded
    @POST("/machine/editMachineSIMCard")
    Call<Result<TotalBean>> editMachineSIMCard(@Field("token") String token, @Field("language") String language,
                                               @FieldMap Map<String, Object> map);

    /**
     * Both userId and space are primitive ints and are always sent, so a space of 0 arrives as
     * space=0.
     */
    @FormUrlEncoded
    @POST("/operator/editOperateSpaceByAgent")
    Call<Result<TotalBean>> editOperateSpaceByAgent(@Field("token") String token, @Field("language") String language,
                                                    @Field("userId") int userId,
                                                    @Field("space") int space);

    /**
     * Parses the reply into the same AfterMachineAllBean data as getModelListByTypeForAPP, but
     * posts to /afterSale/list.
     */
    @FormUrlEncoded
    @POST("/afterSale/list")
    Call<Result<AfterMachineAllBean.InfoBean>> getAfterMachineList(@Field("token") String token, @Field("language") String language,
                                                                   @Field("page") String page,
                                                                   @Field("rows") String rows,
                                                                   @FieldMap Map<String, Object> map);

    /**
     * Four-String overload of getAgentUserListByAudit that sends no rows and parses CwSpaceBean
     * data. Java picks this overload by argument count alone, since return types do not take part.
     */
    @FormUrlEncoded
    @POST("/user/getAgentUserListByAudit")
    Call<Result<CwSpaceBean.InfoBean>> getAgentUserListByAudit(@Field("token") String token, @Field("language") String language,
                                                               @Field("page") String page,
                                                               @Field("operate") String operate);

    /**
     * Shares MachineParamMaintainBean with getMachineList, getMachineListByFinance and
     * getSaleMachineList, so one result type serves four paths.
     */
    @FormUrlEncoded
    @POST("/machineHelp/getAuthorizedMachineList")
    Call<Result<MachineParamMaintainBean.InfoBean>> getAuthorizedMachineList(@Field("token") String token, @Field("language") String language,
                                                                             @Field("page") String page,
                                                                             @Field("rows") String rows,
                                                                             @FieldMap Map<String, Object> map);

    /**
     * Takes no argument but token and language and parses the reply as AuthorizedNumBean data.
     */
    @FormUrlEncoded
    @POST("/machineHelp/getAuthorizedNum")
    Call<Result<AuthorizedNumBean.InfoBean>> getAuthorizedNum(@Field("token") String token, @Field("language") String language);

    /**
     * Map-driven lookup parsed as AuthorizedObjectBean data.
     */
    @FormUrlEncoded
    @POST("/machineHelp/getAuthorizedObject")
    Call<Result<AuthorizedObjectBean.InfoBean>> getAuthorizedObject(@Field("token") String token, @Field("language") String language,
                                                                    @FieldMap Map<String, Object> map);

    /**
     * Paged change-code list filtered by auditState and isLocal strings, parsed as CheckOrderBean
     * data.
     */
    @FormUrlEncoded
    @POST("/machineChangeCode/getChangeCodeList")
    Call<Result<CheckOrderBean.InfoBean>> getChangeCodeList(@Field("token") String token, @Field("language") String language,
                                                            @Field("page") String page,
                                                            @Field("rows") String rows,
                                                            @Field("auditState") String auditState,
                                                            @Field("isLocal") String isLocal);

    /**
     * Flow-order lookup. Like every flowOrder call, it takes a FlowOrderParam JSON body and no
     * form fields.
     */
    @POST("/flowOrder/getFlowOrderByOrderNo")
    Call<Result<PayOrderBean.InfoBean>> getFlowOrderByOrderNo(@Body FlowOrderParam param);

    /**
     * Returns the same InvoiceBean data as the invoice lookups for SMS, space and renewal orders.
     */
    @POST("/flowOrder/getFlowOrderInvoiceDetailById")
    Call<Result<InvoiceBean.InfoBean>> getFlowOrderInvoiceDetailById(@Body FlowOrderParam param);

    /**
     * Flow-order list parsed as CheckOrderBean data, the same shape as the SMS, space and
     * change-code lists.
     */
    @POST("/flowOrder/getFlowOrderList")
    Call<Result<CheckOrderBean.InfoBean>> getFlowOrderList(@Body FlowOrderParam param);

    /**
     * Fetches the invoice detail for one operate value, parsed as LastInvoiceDetail data.
     */
    @FormUrlEncoded
    @POST("/renewOrder/getLastInvoiceDetail")
    Call<Result<LastInvoiceDetail.InfoBean>> getLastInvoiceDetail(@Field("token") String token, @Field("language") String language,
                                                                  @Field("operate") String operate);

    /**
     * Editions are filtered only by machineType; a null type sends just token and language.
     */
    @FormUrlEncoded
    @POST("/machine/getMachineEditionList")
    Call<Result<MachineEditionList.InfoBean>> getMachineEditionList(@Field("token") String token, @Field("language") String language,
                                                                    @Field("machineType") String machineType);

    /**
     * Paged machine list; the remaining filters come from the map and are merged into the same
     * form body.
     */
    @FormUrlEncoded
    @POST("/machine/list")
    Call<Result<MachineParamMaintainBean.InfoBean>> getMachineList(@Field("token") String token, @Field("language") String language,
                                                                   @Field("page") String page,
                                                                   @Field("rows") String rows,
                                                                   @FieldMap Map<String, Object> map);

    /**
     * Same arguments and result type as getMachineList, posted to the finance path.
     */
    @FormUrlEncoded
    @POST("/machine/getMachineListByFinance")
    Call<Result<MachineParamMaintainBean.InfoBean>> getMachineListByFinance(@Field("token") String token, @Field("language") String language,
                                                                            @Field("page") String page,
                                                                            @Field("rows") String rows,
                                                                            @FieldMap Map<String, Object> map);

    /**
     * Returns the screen settings for one machineCode. Entries are created or edited with
     * saveOrEditScreenTimerSet and removed with deleteScreenTimerById.
     */
    @FormUrlEncoded
    @POST("/machineScreenSet/getMachineScreenSetListByMachineCode")
    Call<Result<MachineScreenLIst.InfoBean>> getMachineScreenSetListByMachineCode(@Field("token") String token, @Field("language") String language,
                                                                                  @Field("machineCode") String machineCode);

    /**
     * Takes only token and language and returns MaintainCategoryListBean data.
     */
    @FormUrlEncoded
    @POST("/maintain/getMaintainCategoryList")
    Call<Result<MaintainCategoryListBean.InfoBean>> getMaintainCategoryList(@Field("token") String token, @Field("language") String language);

    /**
     * Operator lookup filtered by a single operate string.
     */
    @FormUrlEncoded
    @POST("/operator/getOperatorList")
    Call<Result<OperateBean.InfoBean>> getOperatorList(@Field("token") String token, @Field("language") String language,
                                                       @Field("operate") String operate);

    /**
     * Paged replenishment orders; the filters come from the map.
     */
    @FormUrlEncoded
    @POST("/replenishment/getReplenishmentOrderList")
    Call<Result<ReplenishmentOrderListBean1.InfoBean>> getReplenishmentOrderList(@Field("token") String token, @Field("language") String language,
                                                                                 @Field("page") String page,
                                                                                 @Field("rows") String rows,
                                                                                 @FieldMap Map<String, Object> map);

    /**
     * Same argument pattern as the order list above, with totals parsed as
     * ReplenishmentTotalListByUsername data.
     */
    @FormUrlEncoded
    @POST("/replenishment/getReplenishmentTotalList")
    Call<Result<ReplenishmentTotalListByUsername.InfoBean>> getReplenishmentTotalList(@Field("token") String token, @Field("language") String language,
                                                                                      @Field("page") String page,
                                                                                      @Field("rows") String rows,
                                                                                      @FieldMap Map<String, Object> map);

    /**
     * Takes only token and language and parses the reply as ResourceTypeList data.
     */
    @FormUrlEncoded
    @POST("/resource/getResourceTypeList")
    Call<Result<ResourceTypeList.InfoBean>> getResourceTypeList(@Field("token") String token, @Field("language") String language);

    /**
     * Despite the method name, it posts to /sale/getMachineListBySale and parses
     * MachineParamMaintainBean data, like the other machine lists.
     */
    @FormUrlEncoded
    @POST("/sale/getMachineListBySale")
    Call<Result<MachineParamMaintainBean.InfoBean>> getSaleMachineList(@Field("token") String token, @Field("language") String language,
                                                                       @Field("page") String page,
                                                                       @Field("rows") String rows,
                                                                       @FieldMap Map<String, Object> map);

    /**
     * SMS order lookup; the order number, if any, must be set on the SmsOrderParam body.
     */
    @POST("/smsOrder/getSmsOrderByOrderNo")
    Call<Result<PayOrderBean.InfoBean>> getSmsOrderByOrderNo(@Body SmsOrderParam param);

    /**
     * SMS invoice detail. Its reply type, InvoiceBean, is shared with the other invoice lookups.
     */
    @POST("/smsOrder/getSmsOrderInvoiceDetailById")
    Call<Result<InvoiceBean.InfoBean>> getSmsOrderInvoiceDetailById(@Body SmsOrderParam param);

    /**
     * SMS order list; paging and filters, if any, must be fields of the SmsOrderParam object.
     */
    @POST("/smsOrder/getSmsOrderList")
    Call<Result<CheckOrderBean.InfoBean>> getSmsOrderList(@Body SmsOrderParam param);

    /**
     * Seller-side variant of the SMS order list, using the same body type and CheckOrderBean
     * reply.
     */
    @POST("/smsOrder/getSmsOrderListForSaler")
    Call<Result<CheckOrderBean.InfoBean>> getSmsOrderListForSaler(@Body SmsOrderParam param);

    /**
     * Space order lookup with a JSON body from SpaceOrderParam.
     */
    @POST("/spaceOrder/getSpaceOrderByOrderNo")
    Call<Result<PayOrderBean.InfoBean>> getSpaceOrderByOrderNo(@Body SpaceOrderParam param);

    /**
     * Space order invoice detail, parsed as InvoiceBean data.
     */
    @POST("/spaceOrder/getSpaceOrderInvoiceDetailById")
    Call<Result<InvoiceBean.InfoBean>> getSpaceOrderInvoiceDetailById(@Body SpaceOrderParam param);

    /**
     * Space order list, parsed as CheckOrderBean data.
     */
    @POST("/spaceOrder/getSpaceOrderList")
    Call<Result<CheckOrderBean.InfoBean>> getSpaceOrderList(@Body SpaceOrderParam param);

    /**
     * Seller-side space order list with the same body and reply types as getSpaceOrderList.
     */
    @POST("/spaceOrder/getSpaceOrderListForSaler")
    Call<Result<CheckOrderBean.InfoBean>> getSpaceOrderListForSaler(@Body SpaceOrderParam param);

    /**
     * GET with int query parameters, so modelId 3 and goodsId 8 give
     * ?token=…&language=…&modelId=3&goodsId=8. Because they are primitives, neither can be
     * omitted.
     */
    @GET("/goods/getTastePrice")
    Call<Result<ModifyPriceBean>> getTastePrice(@Query("token") String token, @Query("language") String language,
                                                @Query("modelId") int modelId,
                                                @Query("goodsId") int goodsId);

    /**
     * Reads the temperature warning for one machineCode. Values are written back through
     * setTemperatureWarnByMachineCode.
     */
    @FormUrlEncoded
    @POST("/machine/getTempWarnByMachineCode")
    Call<Result<TempWarnBean.InfoBean>> getTempWarnByMachineCode(@Field("token") String token, @Field("language") String language,
                                                                 @Field("machineCode") String machineCode);

    /**
     * Map-driven list of machines, parsed as SaleAllotMechineBean data like getMachineByOperate.
     */
    @FormUrlEncoded
    @POST("/machine/getTheMachineToBeRenewed")
    Call<Result<SaleAllotMechineBean.InfoBean>> getTheMachineToBeRenewed(@Field("token") String token, @Field("language") String language,
                                                                         @FieldMap Map<String, Object> map);

    /**
     * activityIds is one String, so several ids must already be joined by the caller. It travels
     * as a single percent-encoded form value, not as repeated fields.
     */
    @FormUrlEncoded
    @POST("/activity/onlineActivityByIds")
    Call<Result<TotalBean>> onlineActivityByIds(@Field("token") String token, @Field("language") String language,
                                                @Field("activityIds") String activityIds,
                                                @Field("status") String status);

    /**
     * Same single-string id pattern as onlineActivityByIds, applied to coupons, with status as a
     * string.
     */
    @FormUrlEncoded
    @POST("/coupon/onlineCouponByIds")
    Call<Result<TotalBean>> onlineCouponByIds(@Field("token") String token, @Field("language") String language,
                                              @Field("couponIds") String couponIds,
                                              @Field("status") String status);

    /**
     * modelId is an int and is always sent; no other parameter accompanies it.
     */
    @FormUrlEncoded
    @POST("/model/packageModelById")
    Call<Result<TotalBean>> packageModelById(@Field("token") String token, @Field("language") String language,
                                             @Field("modelId") int modelId);

    /**
     * Pays a flow order and returns ZdPayBean data, the same reply shape as the SMS, space and
     * renewal payments.
     */
    @POST("/flowOrder/payFlowOrder")
    Call<Result<ZdPayBean.InfoBean>> payFlowOrder(@Body FlowOrderParam param);

    /**
     * Space order payment from a SpaceOrderParam JSON body.
     */
    @POST("/spaceOrder/paySpaceOrder")
    Call<Result<ZdPayBean.InfoBean>> paySpaceOrder(@Body SpaceOrderParam param);

    /**
     * Same map-only argument shape as commitApplication on the machineHelp path.
     */
    @FormUrlEncoded
    @POST("/machineHelp/revokeApplication")
    Call<Result<TotalBean>> revokeApplication(@Field("token") String token, @Field("language") String language,
                                              @FieldMap Map<String, Object> map);

    /**
     * Saves a flow order and returns PayOrderInfoBean data, the same shape the SMS and space saves
     * return.
     */
    @POST("/flowOrder/saveFlowOrder")
    Call<Result<PayOrderInfoBean.InfoBean>> saveFlowOrder(@Body FlowOrderParam param);

    /**
     * Seller-side save using the same FlowOrderParam body and PayOrderInfoBean reply.
     */
    @POST("/flowOrder/saveFlowOrderForSaler")
    Call<Result<PayOrderInfoBean.InfoBean>> saveFlowOrderForSaler(@Body FlowOrderParam param);

    /**
     * The only call that takes SaveInvoiceRequest. That object is serialized as the whole JSON
     * body, so token and language are not sent separately.
     */
    @POST("/invoice/saveInvoiceInfo")
    Call<Result<TotalBean>> saveInvoiceInfo(@Body SaveInvoiceRequest request);

    /**
     * Multipart save: every field and any file go as RequestBody parts keyed by part name, with
     * the same null rules as bindUserInfo. Edits use editMaintainOrder with the same shape.
     */
    @Multipart
    @POST("/maintain/saveMaintainOrder")
    Call<Result<TotalBean>> saveMaintainOrder(@PartMap Map<String, RequestBody> map);

    /**
     * Creates or edits a screen timer from the map; deleting one goes through
     * deleteScreenTimerById by int id.
     */
    @FormUrlEncoded
    @POST("/machineScreenSet/saveOrEditScreenTimerSet")
    Call<Result<TotalBean>> saveOrEditScreenTimerSet(@Field("token") String token, @Field("language") String language,
                                                     @FieldMap Map<String, Object> map);

    /**
     * Seller-side SMS order save, returning PayOrderInfoBean data.
     */
    @POST("/smsOrder/saveSmsOrderForSaler")
    Call<Result<PayOrderInfoBean.InfoBean>> saveSmsOrderForSaler(@Body SmsOrderParam param);

    /**
     * Seller-side space order save with a SpaceOrderParam body.
     */
    @POST("/spaceOrder/saveSpaceOrderForSaler")
    Call<Result<PayOrderInfoBean.InfoBean>> saveSpaceOrderForSaler(@Body SpaceOrderParam param);

    /**
     * baseMoney is a double, converted with String.valueOf, so 12.5 goes as 12.5, 10 as 10.0, and
     * 0.1+0.2 as 0.30000000000000004. Rounding to cents must happen before the call.
     */
    @FormUrlEncoded
    @POST("/machine/setBaseCashMoneyByMachine")
    Call<Result<TotalBean>> setBaseCashMoneyByMachine(@Field("token") String token, @Field("language") String language,
                                                      @Field("machineCode") String machineCode,
                                                      @Field("baseMoney") double baseMoney);

    /**
     * The warning settings come only from the map and are paired with getTempWarnByMachineCode,
     * which reads them.
     */
    @FormUrlEncoded
    @POST("/machine/setTemperatureWarnByMachineCode")
    Call<Result<TotalBean>> setTemperatureWarnByMachineCode(@Field("token") String token, @Field("language") String language,
                                                            @FieldMap Map<String, Object> map);

    /**
     * timeZone is an int and is always sent; a negative offset such as -5 goes as timeZone=-5.
     */
    @FormUrlEncoded
    @POST("/machineScreenSet/setTimeZone")
    Call<Result<TotalBean>> setTimeZone(@Field("token") String token, @Field("language") String language,
                                        @Field("machineCode") String machineCode,
                                        @Field("timeZone") int timeZone);

    /**
     * Sends only the machineCode; the stored base amount is read with showBaseCashMoneyByMachine
     * and set with setBaseCashMoneyByMachine.
     */
    @FormUrlEncoded
    @POST("/machine/settlementCashByMachine")
    Call<Result<TotalBean>> settlementCashByMachine(@Field("token") String token, @Field("language") String language,
                                                    @Field("machineCode") String machineCode);

    /**
     * Reads the base amount for one machine, parsed as BaseCashMoneyByMachine data.
     */
    @FormUrlEncoded
    @POST("/machine/showBaseCashMoneyByMachine")
    Call<Result<BaseCashMoneyByMachine.InfoBean>> showBaseCashMoneyByMachine(@Field("token") String token, @Field("language") String language,
                                                                             @Field("machineCode") String machineCode);

    /**
     * Operator-side counterpart of submitRenewalsBySale, with the same SubmitSpaceOrderParam body
     * and PayOrderInfoBean reply.
     */
    @POST("/spaceOrder/submitRenewalsByOperate")
    Call<Result<PayOrderInfoBean.InfoBean>> submitRenewalsByOperate(@Body SubmitSpaceOrderParam param);

    /**
     * Like deleteScreenTimerById, the path lacks a leading slash and is appended to the base URL's
     * path instead of the host root.
     */
    @POST("flowOrder/updateFlowOrderInvoice")
    Call<Result<TotalBean>> updateFlowOrderInvoice(@Body FlowOrderParam param);

    @POST("/goods/updateGoodsPriceByGoodsId")
    Call<Result<TotalBean>> updateGoodsPriceByGoodsId(@Query("token") String token, @Query("language") String language,
                                                      @Query("price") String price,
                                                      @Query("modelId") int modelId,
                                                      @Query("goodsId") int goodsId,
                                                      @Query("tastePrice") String tastePrice);

    /**
     * SMS invoice update from a SmsOrderParam JSON body, returning TotalBean data.
     */
    @POST("/smsOrder/updateSmsOrderInvoice")
    Call<Result<TotalBean>> updateSmsOrderInvoice(@Body SmsOrderParam param);

    /**
     * Space invoice update, the last of the three invoice updates, each taking its own order-type
     * parameter object.
     */
    @POST("/spaceOrder/updateSpaceOrderInvoice")
    Call<Result<TotalBean>> updateSpaceOrderInvoice(@Body SpaceOrderParam param);
}
