/*
 * Builds and caches one Retrofit service for the assessment endpoints and offers helpers that put
 * calls on threads, build request bodies and parse replies. Callers fetch the service through
 * getApiServiceInstance, wrap its Observables in ApiSubscribe, and decode each ResponseBody with
 * responseBodyToJavaBean. Unlike RetrofitClient, it adds no signing fields and does no re-login
 * check.
 */
package cn.elravan.happyfarm.http;

import android.net.Uri;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PsyRetrofitClient {

    private static final int DEFAULT_TIMEOUT = 20;
    private static long CONNECT_TIMEOUT = 90;//链接超时时间
    private static long READ_TIMEOUT = 60;//读取超时时间
    private static long WRITE_TIMEOUT = 60;//写入超时时间
    /**
     * Created lazily; volatile so the double-checked lock in getApiServiceInstance sees a fully
     * built instance.
     */
    public static volatile PsyApiService apiService;
    private static final HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);

    public static PsyApiService getApiServiceInstance() {

        // The first check skips the lock once built; the second, under the class lock, stops two
        // threads that both saw null from building it twice.
        if (apiService == null) {
            synchronized (PsyRetrofitClient.class) {
                if (apiService == null) {
                    getApiService();
                }
            }
        }
        return apiService;
    }

    private static void getApiService() {

        //手动创建一个OkHttpClient并设置超时时间
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(true).connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // This connect timeout replaces the one set just above, so connections wait up to 90
        // seconds, not 20.
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        OkHttpClient okhttpclient = builder.addInterceptor(mLoggingInterceptor).build();

        // The base URL comes from the system property happyfarm.psy_base_url, with a fixed
        // fallback; Retrofit requires it to end in a slash.
        apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("happyfarm.psy_base_url", "https://user.assessment.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okhttpclient)
                .build()
                .create(PsyApiService.class);
    }

    /**
     * @description 方法描述: 获取 Observable 进行统一的线程处理
     */
    public static <T> Observable<T> ApiSubscribe(Observable<T> observable) {
        // Work starts on a new thread, and the later observeOn wins, so onNext and the other
        // callbacks run on the Android main thread.
        return observable.subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * @description 方法描述: 封装 JavaBean 为 RequestBody 以便上传参数字段
     */
    public static RequestBody getRequestBody(Object object) {

        Gson gson = new Gson();
        String jsonStr = gson.toJson(object);

        return RequestBody.create(MediaType.parse("application/json"), jsonStr);
    }

    /**
     * @description 方法描述: 封装 Map 为 RequestBody 以便上传参数字段方式
     */
    public static RequestBody getRequestBodyFromMap(Map<String, Object> params) {

        // Example: {a=x y, b=null} becomes a=x%20y&b; a null value sends the name alone, and pairs
        // follow the map's iteration order.
        StringBuilder sb = new StringBuilder();
        
        // Names and values are URL-encoded, as a form body needs
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (sb.length() != 0) {
                sb.append("&");
            }
            sb.append(Uri.encode(entry.getKey()));
            if (entry.getValue() != null) {
                sb.append("=").append(Uri.encode(String.valueOf(entry.getValue())));
            }
        }

        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), sb.toString());
    }

    /**
     * @description 方法描述: ResponseBody 转 JavaBean
     */
    public static <T> T responseBodyToJavaBean(ResponseBody responseBody, Class<T> Clz) {
        T result = null;
        try {
            // string() reads the whole body and closes it, so it can be read once; any read or
            // parse failure yields null.
            String json = responseBody.string();
            Gson gson = new Gson();
            result = gson.fromJson(json, Clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
