package cn.elravan.happyfarm.utils;

import com.google.gson.Gson;

/**
 * JSON to bean and bean to JSON with a plain Gson.
 */
public class GsonTools {

    /**
     * Returns null when the JSON does not parse into cls.
     */
    public static <T> T changeGsonToBean(String json, Class<T> cls) {
        T t = null;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public static String createGsonString(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }
}
