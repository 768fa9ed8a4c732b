package cn.elravan.happyfarm.http;

import android.os.Environment;

public class HttpConstant {

    /**
     * 接口地址。A setting: read once, when this class is loaded, from the system property
     * "happyfarm.base_url" (runs and tests point it at the backend stand-in on 127.0.0.1 and set it
     * before the first use of this class). Must end with "/", Retrofit requires it.
     */
    public static final String BASE_URL = System.getProperty("happyfarm.base_url", "https://api.happyfarm.example/");

    //分享页地址，页面名直接拼在后面 (audioShare.html?...)
    public static final String BASE_SHARE_URL = "https://share.happyfarm.example/";

    //视频、音频缓存目录 (HttpProxyCacheServer)
    public static final String CACHE_VIDEO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HappyFarm/cache/video/";
    public static final String CACHE_SOUND_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/HappyFarm/cache/sound/";

    //腾讯云 COS 存储桶及密钥 (UploadUtil)，占位值，发布时替换
    public static final String bucket = "happyfarm-example-1250000000";
    public static final String tmpSecretId = "YOUR_COS_SECRET_ID";
    public static final String tmpSecretKey = "YOUR_COS_SECRET_KEY";

}
