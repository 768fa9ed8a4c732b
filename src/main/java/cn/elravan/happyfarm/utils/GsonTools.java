package cn.elravan.happyfarm.utils;

import cn.elravan.happyfarm.http.RetrofitClient;

import com.google.gson.Gson;

/**
 * JSON to bean and bean to JSON with a plain Gson.
 */
public class GsonTools {

    /**
     * Returns null when the JSON does not parse into cls.
     */
    public static <T> T changeGsonToBean(String json, Class<T> cls) {
        return cls.cast(RetrofitClient.jsonToJavaBean(json, cls));
    }

    public static String createGsonString(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }
}
