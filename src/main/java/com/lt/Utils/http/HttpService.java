/*
 * Retrofit interface for untyped calls. GET and POST go to a full URL given per call and send a
 * client header, and a multipart upload goes to a fixed path. Each reply comes back as a raw
 * ResponseBody.
 */
package com.lt.Utils.http;

import com.lt.myapplication.GlobalValue;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface HttpService {
    public static final String text = GlobalValue.token;

    @GET
    @Headers({"client:android-xr"})
    Call<ResponseBody> getRequest(@Url String str);

    @Headers({"client:android-xr"})
    @POST
    Call<ResponseBody> postQuest(@Url String str, @Body RequestBody requestBody);

    @Multipart
    @POST("/api/uploadFile")
    Call<ResponseBody> uploadFile(@Part MultipartBody.Part part);
}
