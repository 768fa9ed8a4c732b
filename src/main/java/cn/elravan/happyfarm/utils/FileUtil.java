package cn.elravan.happyfarm.utils;

/**
 * Object keys of files uploaded to cloud storage.
 */
public class FileUtil {

    /**
     * A new key for an uploaded avatar, unique by the upload time: "peiban/head_pic/<millis>.png".
     */
    public static String getHeadPicFilePath() {
        return "peiban/head_pic/" + System.currentTimeMillis() + ".png";
    }
}
