/*
 * Declares the Retrofit endpoints that PsyRetrofitClient turns into a service; each call returns
 * an unparsed ResponseBody wrapped in an RxJava Observable, so callers decode it themselves. Three
 * endpoints send a query-parameter map on GET, and one posts a prebuilt request body.
 */
package cn.elravan.happyfarm.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface PsyApiService {

    //获取临时token
    @GET("assessment/admin/archive/info/token")
    Observable<ResponseBody> getPlanToken(
            @QueryMap Map<String, Object> params
    );

    //获取方案列表
    @GET("assessment/user/archive")
    Observable<ResponseBody> getUserPlanList(
            @QueryMap Map<String, Object> params
    );

    //获取token
    @POST("basic/auth/oauth/token")
    Observable<ResponseBody> getYSToken(
            @Body RequestBody body
    );

    //获取测试方案列表
    @GET("assessment/user/plan")
    Observable<ResponseBody> getPlanList(
            @QueryMap Map<String, Object> params
    );

}
