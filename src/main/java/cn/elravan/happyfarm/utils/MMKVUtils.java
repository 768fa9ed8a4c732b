/*
 * Static wrappers that read and write typed values in the MMKV instance returned by APP.getMMkv(),
 * one getter and one setter per type. Each getter returns the given default when the key is
 * missing.
 */
package cn.elravan.happyfarm.utils;

import cn.elravan.happyfarm.base.APP;

public class MMKVUtils {

  public static String getString(String key, String defaultString) {
    return APP.getMMkv().decodeString(key, defaultString);
  }

  public static void putString(String key, String value) {
    APP.getMMkv().encode(key, value);
  }

  public static boolean getBoolean(String key, boolean defaultString) {
    return APP.getMMkv().decodeBool(key, defaultString);
  }

  public static void putBoolean(String key, boolean value) {
    APP.getMMkv().encode(key, value);
  }


  public static int getInt(String key, int defaultValue) {
    return APP.getMMkv().decodeInt(key, defaultValue);
  }

  public static void putInt(String key, int value) {
    APP.getMMkv().encode(key, value);
  }


  public static float getFloat(String key, float defaultValue) {
    return APP.getMMkv().decodeFloat(key, defaultValue);
  }

  public static void putFloat(String key, float value) {
    APP.getMMkv().encode(key, value);
  }

  public static void putLong(String key, long defaultValue) {
    APP.getMMkv().encode(key, defaultValue);
  }

  /**
   * The primitive result is autoboxed, so the returned Long is never null.
   */
  public static Long getLong(String key, long defaultValue) {
    return APP.getMMkv().decodeLong(key, defaultValue);
  }

}
