/*
 * Builds and caches a Retrofit service on HttpConstant.BASE_URL, sets the threads calls run on,
 * and turns request data into bodies and replies into beans. Requests built from a map get signing
 * fields added in getRequestBodyFromMap, which hashes the stored token with md5. Replies parsed by
 * responseBodyToJavaBean are logged raw and send the user to log in again when the server reports
 * a missing user.
 */
package cn.elravan.happyfarm.http;

import android.util.Log;

import cn.elravan.happyfarm.utils.ActivityCollector;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static final String TAG = "RetrofitClient";
    private static final int DEFAULT_TIMEOUT = 20;
    private static long CONNECT_TIMEOUT = 90;//链接超时时间
    private static long READ_TIMEOUT = 60;//读取超时时间
    private static long WRITE_TIMEOUT = 60;//写入超时时间
    /**
     * Created lazily; volatile so threads passing the double-checked lock see a fully built
     * instance.
     */
    public static volatile ApiService apiService;
    private static final HttpLoggingInterceptor mLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);

    public static ApiService getApiServiceInstance() {

        // Checked again under the class lock so two threads that both saw null build it only once.
        if (apiService == null) {
            synchronized (RetrofitClient.class) {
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
        // Replaces the 20-second connect timeout set above, leaving 90 seconds.
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        OkHttpClient okhttpclient = builder.addInterceptor(mLoggingInterceptor).build();

        apiService = new Retrofit.Builder()
                .baseUrl(HttpConstant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okhttpclient)
                .build()
                .create(ApiService.class);
    }

    /**
     * @description 方法描述: 获取 Observable 进行统一的线程处理
     */
    public static <T> Observable<T> ApiSubscribe(Observable<T> observable) {
        // The last observeOn decides where callbacks run, so subscribers get results on the
        // Android main thread.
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

        // Adds five fields to the caller's map, which must be mutable, overwriting any same-named
        // keys; the stored token defaults to an empty string.
        String access_token_pb = MMKVUtils.getString("access_token_pb", "");
        int timestamp = MyUtils.getTimetemp();
        String version = MyUtils.getAppVersionName();
        // access_token is the uppercase MD5 of token, version, timestamp and the literal Android
        // joined with no separator; the plain token is also sent as access_token_original.
        String access_token_md5 = md5(access_token_pb + version + String.valueOf(timestamp) + "Android");

        params.put("access_token_original", access_token_pb);
        params.put("access_token", access_token_md5);
        params.put("timestamp", timestamp);
        params.put("version", version);
        params.put("mobile_type", "Android");

        // Unlike the form body in PsyRetrofitClient, this sends the map as JSON.
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));

    }

    /**
     * MD5加密，32位，大写十六进制
     */
    public static String md5(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes("UTF-8"));
            byte[] digest = md.digest();

            // 16是表示转换为16进制数
            StringBuffer hexString = new StringBuffer("");
            //对生成的16字节数组进行补零操作
            for (int i = 0; i < digest.length; i++) {
                // Masking with 0xFF turns a negative byte into 0 to 255, so no sign-extended
                // ffffff prefix appears; e.g. 0x0A gives a, padded to 0a, and 16 bytes give 32
                // characters.
                String shaHex = Integer.toHexString(digest[i] & 0xFF);
                if (shaHex.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(shaHex);
            }
            return hexString.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if MD5 or UTF-8 is unavailable; callers then get an empty string.
        return "";
    }

    /**
     * @description 方法描述: ResponseBody 转 JavaBean
     */
    public static <T> T responseBodyToJavaBean(ResponseBody responseBody, Class<T> Clz) {
        T result = null;
        try {
            String json = responseBody.string();
            Log.d(TAG, "===接口请求原始数据: " + json);

            // Replies lacking a numeric status or a msg throw here, so such bodies return null and
            // never reach Gson.
            JSONObject jsonObject = new JSONObject(json);
            int status = jsonObject.getInt("status");
            String msg = jsonObject.getString("msg");
            // A status of -1 with a msg containing no user starts re-login, yet the body is still
            // parsed and returned.
            if (status == -1 && msg.contains("no user")) {
                ActivityCollector.getInstance().reLogin("请重新登录");
            }

            Gson gson = new Gson();
            result = gson.fromJson(json, Clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @description 方法描述: ResponseBody 转 JavaBean
     */
    public static Object responseBodyToJavaBeanForService(ResponseBody responseBody, Class<? extends Object> Clz) {
        // Same parsing without logging or the re-login check; a read or parse failure yields null.
        Object result = null;
        try {
            String json = responseBody.string();
            Gson gson = new Gson();
            result = gson.fromJson(json, Clz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @description 方法描述: json 转 JavaBean
     */
    public static Object jsonToJavaBean(String json, Class<? extends Object> Clz) {

        // Parses an already-read JSON string; a malformed string yields null.
        Object result = null;

        try {
            Gson gson = new Gson();
            result = gson.fromJson(json, Clz);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
