/*
 * Drives a machine-list screen: it fetches pages of machines, sends assignment and binding
 * requests, and reports results back to the view. getData and getUsersByRole pick an endpoint and
 * a view method by the role string, pass the reply through the model to build the list, and push
 * the server's total. Two request styles are used: raw Retrofit Callbacks that check the body's
 * code themselves (401 opens login, 200 proceeds, others toast the message), and HttpCallBack,
 * which hands back a result or an error message. Each path ends in view.loadingDismiss(), and only
 * the calls kept in beanCall, beanCall2 and beanCall3 can be stopped by Cancel.
 */
package com.lt.myapplication.MVP.presenter.activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lt.Utils.http.RetrofitApi;
import com.lt.Utils.http.retrofit.HttpCallBack;
import com.lt.Utils.http.retrofit.RetrofitClient;
import com.lt.Utils.http.retrofit.jsonBean.AfterMachineBean;
import com.lt.Utils.http.retrofit.jsonBean.SaleMachineBean;
import com.lt.Utils.language.LocalManageUtil;
import com.lt.myapplication.GlobalValue;
import com.lt.myapplication.MVP.contract.activity.AddMachineListContract;
import com.lt.myapplication.MVP.model.activity.AddMachineListModel;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.json_bean.DeviceList1Bean;
import com.lt.myapplication.json_bean.TotalBean;
import com.lt.myapplication.json_bean.UnallotMachineListBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddMachineListPresenter implements AddMachineListContract.Presenter {
    AddMachineListContract.View view;
    AddMachineListContract.Model model;
    /**
     * Latest role "7" list request; each getData call in that branch replaces it, so Cancel
     * reaches only the newest one.
     */
    Call<DeviceList1Bean> beanCall;
    /**
     * Latest saveMachine request, kept for Cancel.
     */
    Call<TotalBean> beanCall2;
    /**
     * Latest list request for every role other than "7", kept for Cancel.
     */
    Call<UnallotMachineListBean> beanCall3;
    /**
     * Binds the view used by every callback below and creates this presenter's own model.
     */
    public AddMachineListPresenter(AddMachineListContract.View view) {
        this.view = view;
        model = new AddMachineListModel();
    }

    @Override
    public void getData(String page, String machineCode, String operType, int userId, String role, String operate, String machineType, String opt) {
        // Role "7" reads through getMachineListByOperType with operType, operate and opt and fills
        // initView2. Any other role, null included, goes to getUnallotMachineListByUserId, which
        // takes none of those three and fills initView.
        if ("7".equals( role )) {
            // A fixed "10" follows the page argument in both list requests; page stays a string
            // from caller to model.
            beanCall = RetrofitApi.getRequestInterface()
                    .getMachineListByOperType( GlobalValue.token, LocalManageUtil.IsEnglish(), machineCode, operType, userId, page, "10", operate, opt, machineType );
            beanCall.enqueue( new Callback<DeviceList1Bean>() {
                @Override
                public void onResponse(Call<DeviceList1Bean> call, Response<DeviceList1Bean> response) {
                    // Retrofit leaves the body null on a non-2xx HTTP reply, and that case only
                    // drops the loading state, with no message.
                    if (response.body() == null) {
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    // On 401 the user sees the logged-out text and LoginActivity opens;
                    // loadingDismiss runs here and again after the branch, so the view gets it
                    // twice.
                    if (code == 401) {
                        ToastUtils.showLong( StringUtils.getString( R.string.pt_out ) );
                        ActivityUtils.startActivity( LoginActivity.class );
                        view.loadingDismiss();
                    } else if (code == 200) {
                        // The model turns the body and page into the list for initView2, and the
                        // view is updated even when the page came back empty.
                        List<DeviceList1Bean.InfoBean.ListBean> data = model.getCwListMode( response.body(),page );
                        view.initView2( data );
                        // An empty page picks its toast by page: exactly "1" shows search_finish1,
                        // while any other value, such as "3", shows search_finish.
                        if (response.body().getInfo().getList().size() == 0) {
                            if (!"1".equals( page )) {
                                ToastUtils.showLong( StringUtils.getString( R.string.search_finish ) );
                            } else {
                                ToastUtils.showLong( StringUtils.getString( R.string.search_finish1 ) );
                            }
                        }
                        // The count shown comes from the server's total, not from the size of the
                        // list just handed to the view.
                        view.setNum( response.body().getInfo().getTotal() );
                    } else {
                        ToastUtils.showLong( response.body().getMsg() );
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<DeviceList1Bean> call, Throwable t) {
                    // Retrofit reports network errors and cancelled calls here, and both only
                    // clear the loading state.
                    view.loadingDismiss();
                }
            } );
        } else {
            // Same flow as the role "7" branch, but the list type and view method differ, so
            // results from the two branches never share a view call.
            beanCall3 = RetrofitApi.getRequestInterface()
                    .getUnallotMachineListByUserId( GlobalValue.token, LocalManageUtil.IsEnglish(), userId, page, "10", machineCode, machineType );
            beanCall3.enqueue( new Callback<UnallotMachineListBean>() {
                @Override
                public void onResponse(Call<UnallotMachineListBean> call, Response<UnallotMachineListBean> response) {
                    if (response.body() == null) {
                        view.loadingDismiss();
                        return;
                    }
                    int code = response.body().getCode();
                    if (code == 401) {
                        ToastUtils.showLong( StringUtils.getString( R.string.pt_out ) );
                        ActivityUtils.startActivity( LoginActivity.class );
                        view.loadingDismiss();
                    } else if (code == 200) {
                        List<UnallotMachineListBean.InfoBean.ListBean> data = model.getListMode( response.body(), page );
                        view.initView( data );
                        if (response.body().getInfo().getList().size() == 0) {
                            if (!"1".equals( page )) {
                                ToastUtils.showLong( StringUtils.getString( R.string.search_finish ) );
                            } else {
                                ToastUtils.showLong( StringUtils.getString( R.string.search_finish1 ) );
                            }
                        }
                        view.setNum( response.body().getInfo().getTotal() );
                    } else {
                        ToastUtils.showLong( response.body().getMsg() );
                    }
                    view.loadingDismiss();
                }

                @Override
                public void onFailure(Call<UnallotMachineListBean> call, Throwable t) {
                    view.loadingDismiss();
                }
            } );
        }
    }

    @Override
    public void saveMachine(String machineCodes, int userId) {
        // machineCodes goes to allotToUser as one string, together with the target userId.
        beanCall2 = RetrofitApi.getRequestInterface()
                .allotToUser( GlobalValue.token, LocalManageUtil.IsEnglish(), machineCodes, userId );
        beanCall2.enqueue( new Callback<TotalBean>() {
            @Override
            public void onResponse(Call<TotalBean> call, Response<TotalBean> response) {
                if (response.body() == null) {
                    view.loadingDismiss();
                    return;
                }
                int code = response.body().getCode();
                if (code == 401) {
                    ToastUtils.showLong( StringUtils.getString( R.string.pt_out ) );
                    ActivityUtils.startActivity( LoginActivity.class );
                    view.loadingDismiss();
                } else if (code == 200) {
                    // Success only calls addSuccess, with no toast, unlike cwshbindAllot and
                    // salebindAllot.
                    view.addSuccess();
                } else {
                    ToastUtils.showLong( response.body().getMsg() );
                }
                view.loadingDismiss();
            }

            @Override
            public void onFailure(Call<TotalBean> call, Throwable t) {
                view.loadingDismiss();
            }
        } );
    }

    @Override
    public void bindMachine(Map<String, Object> stringMap) {
        // This call is not kept in a field, so Cancel cannot stop it; HttpCallBack delivers either
        // a result with a message or an error code with a message.
        RetrofitClient.getRetrofitApi()
                .bindMachine( GlobalValue.token, LocalManageUtil.IsEnglish(), stringMap ).enqueue( new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.addSuccess();
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong( msg );
                view.loadingDismiss();
            }
        } );
    }

    @Override
    public void cwshbindAllot(Map<String, Object> stringMap) {
        // Same shape as bindMachine, but it posts to bindGeneralAgent and also toasts the server
        // message on success.
        RetrofitClient.getRetrofitApi()
                .bindGeneralAgent( GlobalValue.token, LocalManageUtil.IsEnglish(), stringMap ).enqueue( new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                ToastUtils.showLong( msg );
                view.addSuccess();
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong( msg );
                view.loadingDismiss();
            }
        } );
    }

    @Override
    public void salebindAllot(Map<String, Object> stringMap) {
        // Posts to allotMachineToGenertAgent; its success toast comes after the loading state is
        // cleared, the reverse of cwshbindAllot's order.
        RetrofitClient.getRetrofitApi()
                .allotMachineToGenertAgent( GlobalValue.token, LocalManageUtil.IsEnglish(), stringMap ).enqueue( new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.addSuccess();
                view.loadingDismiss();
                ToastUtils.showLong( msg );
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong( msg );
                view.loadingDismiss();
            }
        } );
    }
    /**
     * Stops whichever of the three stored calls exist; a null field means that request never
     * started. Retrofit reports a cancelled in-flight call through onFailure, which only clears
     * loading.
     */
    @Override
    public void Cancel() {
        if (beanCall != null) {
            beanCall.cancel();
        }
        if (beanCall2!=null){
            beanCall2.cancel();
        }
        if (beanCall3!=null){
            beanCall3.cancel();
        }


    }

    @Override
    public void getUsersByRole(String roleId, int page, Map<String, Object> stringMap) {

        // Roles "25" and "23" read getSaleMachine into initView4, and role "2" reads this
        // map-based overload of getMachineListByOperType into initView3. Any other roleId sends no
        // request. Both branches send the whole stringMap as parameters and use page only in the
        // model.
        if ("25".equals( roleId )||"23".equals( roleId )) {
            RetrofitClient.getRetrofitApi()
                    .getSaleMachine( GlobalValue.token, LocalManageUtil.IsEnglish(), stringMap ).enqueue( new HttpCallBack<SaleMachineBean.InfoBean>() {
                @Override
                public void onSuccess(SaleMachineBean.InfoBean result, String msg) {
                    List<SaleMachineBean.InfoBean.ListBean> data = model.getSaleList( result,page );
                    view.initView4( data );
                    view.loadingDismiss();
                    // Here setNum follows loadingDismiss, the reverse of getData's order, and
                    // again shows the server's total.
                    view.setNum( result.getTotal() );
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showLong( msg );
                    view.loadingDismiss();
                }
            } );
        } else if ("2".equals( roleId )) {
            RetrofitClient.getRetrofitApi()
                    .getMachineListByOperType( GlobalValue.token, LocalManageUtil.IsEnglish(),stringMap ).enqueue( new HttpCallBack<AfterMachineBean.InfoBean>() {
                @Override
                public void onSuccess(AfterMachineBean.InfoBean result, String msg) {
                    List<AfterMachineBean.InfoBean.ListBean> data = model.getAfterList( result,page );
                    view.initView3( data );
                    view.loadingDismiss();
                    view.setNum( result.getTotal() );
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showLong( msg );
                    view.loadingDismiss();
                }
            } );
        }
    }

    @Override
    public void cwshbindMachine(Map<String, Object> stringMap) {
        // Same endpoint and handling as bindMachine; only the entry point differs.
        RetrofitClient.getRetrofitApi()
                .bindMachine( GlobalValue.token, LocalManageUtil.IsEnglish(), stringMap ).enqueue( new HttpCallBack<TotalBean>() {
            @Override
            public void onSuccess(TotalBean result, String msg) {
                view.addSuccess();
                view.loadingDismiss();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong( msg );
                view.loadingDismiss();
            }
        } );
    }

}
