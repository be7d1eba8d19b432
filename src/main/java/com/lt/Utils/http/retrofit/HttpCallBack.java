/*
 * Base Retrofit callback that unwraps a Result envelope. A null body, a lost connection or an
 * unsuccessful result goes to onError, and code 401 also opens the login screen. Otherwise the
 * untyped info payload is converted through Gson into the class given as T and passed to
 * onSuccess. Subclasses must directly extend this class with a concrete class argument, such as
 * new HttpCallBack<UserBean>() {}, or the type lookup fails and onError gets 404.
 */
package com.lt.Utils.http.retrofit;

import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lt.myapplication.R;
import com.lt.myapplication.activity.login.LoginActivity;
import com.lt.myapplication.base.BaseApplication;
import com.lt.myapplication.json_bean.TotalBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class HttpCallBack<T> implements Callback<Result<T>> {
    @Override // retrofit2.Callback
    public void onResponse(Call<Result<T>> call, Response<Result<T>> response) {
        T obj;
        T object;
        try {
            Result<T> result = response.body();
            if (result == null) {
                // Code 404 is a local code for an empty body and is not an HTTP status.
                onError(404, StringUtils.getString(R.string.zd_null));
                return;
            }
            // Connectivity is checked only after a body has arrived, and it reports code 500.
            if (!NetworkUtils.isConnected()) {
                onError(500, StringUtils.getString(R.string.zd_null));
                return;
            }
            if (!result.isSuccess()) {
                if (result.getCode() == 401) {
                    onError(result.getCode(), result.getMsg());
                    Intent intent = new Intent(BaseApplication.getContext(), LoginActivity.class);
                    // Needed when starting from the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // onError has already run by this point, so the caller sees the error before
                    // the login screen starts.
                    BaseApplication.getContext().startActivity(intent);
                    return;
                }
                onError(result.getCode(), result.getMsg());
                return;
            }
            // Read from the direct superclass. A non-Class argument throws, and the outer catch
            // reports it through onError.
            Class<T> tClass = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Gson gson = new Gson();
            // Gson has already parsed info into plain maps and lists, so it is written back to
            // JSON and read again as T.
            String str = gson.toJson(result.info);
            try {
                object = gson.fromJson(str, tClass);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                object = null;
            }
            // object is null when info was null, because toJson gives "null", or when parsing
            // failed. TotalBean callers then get onSuccess with null, and every other type gets
            // onError 404.
            if (object == null) {
                boolean equals = tClass.equals(TotalBean.class);
                obj = object;
                if (!equals) {
                    onError(404, StringUtils.getString(R.string.zd_null));
                    return;
                }
            } else {
                obj = object;
            }
            onSuccess(obj, result.getMsg());
        } catch (Exception e2) {
            e2.printStackTrace();
            onError(404, StringUtils.getString(R.string.zd_null));
        }
    }

    /**
     * Returns T's class from the direct superclass and prints it. It throws RuntimeException when
     * that superclass has no type arguments.
     */
    private Class<T> deSerializable() {
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            System.out.println(pt.getActualTypeArguments()[0]);
            return (Class) pt.getActualTypeArguments()[0];
        }
        throw new RuntimeException();
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<Result<T>> call, Throwable t) {
        // Every transport failure is reported as 400 with the timeout message, whatever the cause.
        onError(400, StringUtils.getString(R.string.error_time));
    }

    /**
     * code holds either a server code from the envelope or a local code of 400, 404 or 500.
     */
    public abstract void onError(int code, String msg);

    public abstract void onSuccess(T data, String msg);
}
