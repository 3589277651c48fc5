/*
 * Declares two form-encoded POST calls that each send an amount and a biz_content string. The
 * relative paths resolve against the Retrofit base URL, and the raw ResponseBody is returned for
 * the caller to parse.
 */
package com.garrivik.cam.selfdefine.other;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

//支付请求
public interface RetrofitRequest {
    @FormUrlEncoded
    @POST("p/sp")
    Call<ResponseBody> goToCreditCardPay(@Field("amount") float amount,
                                         @Field("biz_content") String biz_Content);

    @FormUrlEncoded
    @POST("p/c")
    Call<ResponseBody> goToPaypalPay(@Field("amount") float amount,
                                     @Field("biz_content") String biz_Content);
}
