/*
 * Application subclass that starts the app's process-wide services and hands out shared objects
 * through static getters. onCreate stores the instance in a static field, builds the DI component,
 * opens the local database and key-value stores, and starts tracking visible activities. The
 * services that wait for the user's agreement (WeChat API, OSS client settings, analytics, push
 * and the web view kernel) start in initAfterAgreement. onCreate calls it only when the stored
 * agreement flag is true. A push notification with a custom payload is parsed into an
 * UmengCustomMsg, passed through a main-thread Handler, and turned by BannerJump into a screen
 * chosen by its type code. The static getters read state set during these steps, so calling them
 * before onCreate, or before the agreement step for the OSS settings, returns null or throws.
 */
package cn.elravan.happyfarm.base;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.mvp.UmengCustomMsg;
import cn.elravan.happyfarm.di.component.ApplicationComponent;
import cn.elravan.happyfarm.di.component.DaggerApplicationComponent;
import cn.elravan.happyfarm.di.module.ApplicationModule;
import cn.elravan.happyfarm.entity.DaoMaster;
import cn.elravan.happyfarm.entity.DaoSession;
import cn.elravan.happyfarm.http.HttpConstant;
import cn.elravan.happyfarm.http.MobileTokenModel;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.device.DeviceActivity;
import cn.elravan.happyfarm.ui.activity.main.SplashActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.ClassDynamicActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.DailyDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.SchoolyardDynamicDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.ExamListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.LeaveNoteActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.MailDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.SchoolyardNoticeDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyEvaDetailActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ThreadUtil;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.danikula.videocache.HttpProxyCacheServer;
import com.valmevan.pb.wxapi.WXCallbackEvent;
import com.google.gson.Gson;
import com.lusfold.androidkeyvaluestore.KVStore;
import com.qw.soul.permission.SoulPermission;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.io.File;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class APP extends Application {

   /**
    * Log tag shared by the push registration and message-handling logs below.
    */
   private static final String TAG = "APP";
    // ================== 视频改造 start ========================

    /** 缓存代理*/
    private HttpProxyCacheServer videoProxy;
    /**
     * Built lazily by getSoundProxy and kept apart from videoProxy, so audio and video are cached
     * in separate directories, each with its own 50-file limit.
     */
    private HttpProxyCacheServer soundProxy;

    /**
     * Builds the proxy on the shared APP instance the first time and returns that same object
     * afterwards. It reads the static application field, so it must not be called before onCreate
     * has run.
     */
    public static HttpProxyCacheServer getVideoProxy() {
        // Return a singleton instance of HttpProxyCacheServer
        APP app = APP.application;
        HttpProxyCacheServer videoProxy = app.videoProxy;
        // Only the first call gets here; storing the new proxy back on app makes later calls reuse
        // it instead of opening another cache server.
        if (videoProxy == null) {
            videoProxy = app.newVideoProxy();
            app.videoProxy = videoProxy;
        }

        return videoProxy;
    }

    /**
     * The cache limit is a file count (50), not a byte size, and files go under
     * HttpConstant.CACHE_VIDEO_PATH.
     */
    private HttpProxyCacheServer newVideoProxy(){
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheFilesCount(50)
                .cacheDirectory(new File(HttpConstant.CACHE_VIDEO_PATH))
                .build();
    }

    /**
     * Same lazy pattern as getVideoProxy, for the audio cache.
     */
    public static HttpProxyCacheServer getSoundProxy() {
        // Return a singleton instance of HttpProxyCacheServer
        APP app = APP.application;
        HttpProxyCacheServer soundProxy = app.soundProxy;
        if (soundProxy == null) {
            soundProxy = app.newSoundProxy();
            app.soundProxy = soundProxy;
        }

        return soundProxy;
    }

    /**
     * Same 50-file limit as the video cache, but under HttpConstant.CACHE_SOUND_PATH.
     */
    private HttpProxyCacheServer newSoundProxy(){
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheFilesCount(50)
                .cacheDirectory(new File(HttpConstant.CACHE_SOUND_PATH))
                .build();
    }
    // ================== 视频改造 end ========================

    private ApplicationComponent mApplicationComponent;
    /**
     * Assigned as the first step of onCreate. Every static getter here dereferences it, so they
     * only work from that point on.
     */
    private static APP application;

    /**
     * Stays null until initOSSConfig runs inside initAfterAgreement. Callers can read it directly
     * or through getOSSConfig.
     */
    public static ClientConfiguration configuration;

    /**
     * Opened in onCreate whether or not the user has agreed, so database access is available from
     * the first launch.
     */
    private static DaoSession daoSession;

    /**
     * Created and registered in initRegToWx and never handed out by this class.
     */
    private IWXAPI wxapi;

    private NotificationManager notificationChannelManager;


    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Called for each refresh layout that needs a default header. Because it is installed
            // in a static block, it is in place as soon as APP is loaded, before any screen
            // inflates a refresh layout.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // With a rate of 0.5, a 200px finger pull moves the header 100px.
                layout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
                ClassicsHeader headerS = new ClassicsHeader(context);
                //指定为经典Header
                headerS.setTimeFormat(new SimpleDateFormat("更新于：MM-dd HH:mm"));
                // Shows the last refresh time, formatted with the pattern set just above.
                headerS.setEnableLastTime(true);
                headerS.setSpinnerStyle(SpinnerStyle.Scale);
                //全局设置主题颜色
                headerS.setPrimaryColors(ContextCompat.getColor(context, R.color.color_F6F6F6), ContextCompat.getColor(context, R.color.color_333333));

                return headerS;
            }
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            // Called for each refresh layout that needs a default footer. Besides building the
            // footer, it sets the layout's load-more flags, so these flags apply to every list
            // that relies on the default footer.
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                layout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时不启用加载更多
                layout.setEnableScrollContentWhenLoaded(true);//是否在全部加载结束之后Footer跟随内容
                layout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多

                ClassicsFooter footer = new ClassicsFooter(context);

                // Same background and text colours as the default header, so both ends of a list
                // look alike.
                footer.setPrimaryColors(ContextCompat.getColor(context, R.color.color_F6F6F6), ContextCompat.getColor(context, R.color.color_333333));
                footer.setSpinnerStyle(SpinnerStyle.Scale);
                return footer;
            }
        });
    }
    /**
     * 是否在前台
     */
    public static boolean isAppForeground = true;

    /**
     * Null until initApplicationComponent runs at the start of onCreate.
     */
    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }


    /**
     * Order matters: application is assigned first so the static getters work for anything called
     * after it, and the DI component is built before any other set-up.
     */
    @Override
    public void onCreate(){
        super.onCreate();
        application = this;
        initApplicationComponent();
        //软件动态权限适配
        SoulPermission.init(this);
        //数据库适配
        initGreenDao();

        // MMKV must be initialized before defaultMMKV or any other MMKV access; the instance is
        // cached in the static mmkv field for getMMkv.
        MMKV.initialize(this);
        mmkv = MMKV.defaultMMKV();

        // Registered before the agreement check, so foreground tracking also covers the screens
        // shown before the user agrees.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        // The flag defaults to false when it is not stored, so on a fresh install none of the
        // agreement-dependent services start here.
        if(MMKVUtils.getBoolean("agree_user_agreement",false)){
            initAfterAgreement();
        }
    }

    /**
     * The set-up that waits for the user's agreement; SplashActivity calls it once the user agrees.
     */
    public void initAfterAgreement() {
            // initRegToWx also registers this object with EventBus, so wxPayResultCallback
            // receives events only after this method has run.
            initRegToWx();
            //初始化OSS配置
            initOSSConfig();
            //友盟初始化
            initUMeng();
            //TBS适配
            initWebView();
    }

    /**
     * Starts loading the X5 web kernel; nothing here waits for the result or records whether it
     * succeeded.
     */
    private void initWebView() {
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            /**
             *  x5内核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，
             * 此时会使用系统内核代替
             */
            @Override
            public void onViewInitFinished(boolean b) {
            }
        });
    }


    private static MMKV mmkv;
    /**
     * Falls back to defaultMMKV if onCreate has not cached an instance yet; MMKV.initialize must
     * still have run before this call.
     */
    public static MMKV getMMkv(){
        if(mmkv == null){
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv;
    }

    /**
     * 初始化OSS配置
     */
    private void initOSSConfig() {
        // Timeouts are in milliseconds: 15 * 1000 = 15000 ms. With at most 2 retries, a failing
        // request is tried up to 3 times in all.
        ClientConfiguration   conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // Replaces any earlier settings; getOSSConfig returns null until this line has run.
        configuration = conf;
    }

    public static ClientConfiguration getOSSConfig(){
        return configuration;
    }

    /**
     * Opens kinderGarden.db on the calling thread, during onCreate. The single writable database
     * object backs both the DAO session and KVStore.
     */
    private void initGreenDao() {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(this, "kinderGarden.db", null);
        SQLiteDatabase database = devOpenHelper.getWritableDatabase();
        daoSession = new DaoMaster(database).newSession();
        KVStore.init(database);
    }

    /**
     * Returns null if called before onCreate has run initGreenDao.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }


    /**
     * The third argument true turns on the WeChat SDK's app signature check.
     */
    private void initRegToWx() {
        wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", true);
        wxapi.registerApp("YOUR_WX_APP_ID");

        // Makes this Application an EventBus subscriber, so wxPayResultCallback receives
        // WXCallbackEvent posts; nothing in this class unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread. Any non-null event restarts the UI at SplashActivity.
     * FLAG_ACTIVITY_NEW_TASK is needed because an Application context has no activity task to
     * start into.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayResultCallback(WXCallbackEvent wxCallbackEvent) {
        if(wxCallbackEvent != null){
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(APP.this, SplashActivity.class);
            startActivity(intent);
        }
    }

    /**
     * preInit has to come before init. Both take the channel read from manifest meta-data, so
     * analytics are reported per distribution channel.
     */
    private void initUMeng() {
        UMConfigure.setLogEnabled(false);

        String channel = getChannel();
        //预初始化SDK
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", channel);
        //初始化SDK
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        UMConfigure.setEncryptEnabled(true);
        UMConfigure.setProcessEvent(false);

        //页面采集模式设置为自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        //APP分享
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        // QQ uses the same FileProvider authority as WeChat, and it must match a provider declared
        // in the manifest, or file sharing cannot get a content URI.
        PlatformConfig.setWXFileProvider("com.valmevan.pb.fileprovider");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.valmevan.pb.fileprovider");

        // In the main process, push set-up runs on a worker thread through ThreadUtil so the
        // caller is not held up. In other processes it runs inline on the calling thread.
        if (UMUtils.isMainProgress(this)) {
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    initUmengPush();
                }
            });
        } else {
            initUmengPush();
        }
    }

    /**
     * 初始化Umeng推送服务
     */
    public void initUmengPush() {
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setNotificationPlayLights(0);
        mPushAgent.setNotificationPlayVibrate(0);
        mPushAgent.setNoDisturbMode(0, 0, 0, 0);

        // 注册友盟消息推送
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                Log.e(TAG, "===deviceToken："+"-------->  "+deviceToken);
                MMKVUtils.putString("device_token",deviceToken);
                String authToken = MMKVUtils.getString("access_token_pb", "");
                if (!TextUtils.isEmpty(authToken)) {
                    MobileTokenModel model = new MobileTokenModel();
                    model.uploadMobileToken(deviceToken);
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "===Umeng注册失败："+"-------->  "+"s:" + s + ",s1:" + s1);
            }
        });

        // Bound to the main looper and created only here, so the handler field stays null until
        // push set-up has run; dealWithCustomMessage posts to it.
        handler = new Handler(getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                String token = MMKVUtils.getString("access_token_pb", "");
                if (!TextUtils.isEmpty(token)) {
                }
            }
        });

        // Notification messages keep the library's default display and are only logged. Custom
        // messages do not call super, so they show nothing and are only recorded as clicked, on
        // the main thread.
        mPushAgent.setMessageHandler(new UmengMessageHandler(){
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
                Log.e(TAG,"===通知送达dealWithNotificationMessage: "+uMessage.custom);
            }

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                    }
                });
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                Log.e(TAG,"===getNotification: "+msg.builder_id);
                return super.getNotification(context, msg);
            }
        });


        //通知点击处理
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {

            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }

            // Only custom-action notifications go through processCustomMsg; the other three click
            // kinds above keep the library's default behaviour.
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Log.e(TAG,"===通知送达dealWithCustomAction: "+msg.custom);
                //解析自定义信息并跳转对应界面
                processCustomMsg(msg.custom);
            }
        });
    }

    private Handler handler;

    UmengCustomMsg umengCustomMsg;
    /**
     * Parses the JSON payload into the umengCustomMsg field and sends message 0 to mHandler, which
     * reads that field when it runs. A null or empty payload does nothing, and malformed JSON
     * makes Gson throw.
     */
    public void processCustomMsg(String msg) {

        if (msg != null && msg.length() > 0) {
            //解析 msg，获取服务器自定义内容
            Gson gson = new Gson();
            umengCustomMsg = gson.fromJson(msg, UmengCustomMsg.class);

            if (umengCustomMsg != null) {
                Message message = new Message();
                message.what = 0;
                message.obj = "type_id";
                mHandler.sendMessage(message);
            }
        }
    }
    /**
     * The no-argument Handler constructor binds to the looper of the thread building APP, which is
     * the main thread. Message 0 opens the screen for the last parsed payload; any other value
     * reopens SplashActivity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int id = msg.what;
            switch (id) {
                case 0://参数0:自定义消息回调
                    // Reads umengCustomMsg when the message is handled, not when it was sent, so
                    // it uses whatever payload processCustomMsg stored last.
                    BannerJump(umengCustomMsg.getUrl(),umengCustomMsg.getType_id(),umengCustomMsg.getType());
                    break;
                default:
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(APP.this,SplashActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Maps a type code to a screen and fills that screen's extras. type_id is the record id, and
     * url is used only by types 5 and 15. A code with no case, such as 0 or 8, starts nothing.
     * Example: type 11 with type_id 42 opens ShoppingGoodsDetailActivity with goods_id 42 and
     * block_type 1, while type 12 opens it with block_type 2.
     */
    public void BannerJump(String url, int type_id, int type) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        switch (type) {
                case 1://信箱
                    intent.setClass(this, MailDetailActivity.class);
                    intent.putExtra("mail_id",type_id);
                    startActivity(intent);
                    break;
                case 2://通知
                    intent.setClass(this, SchoolyardNoticeDetailActivity.class);
                    intent.putExtra("notice_id",type_id);
                    // Notices and announcements opened from a push both pass
                    // is_read_school_dynamic as false.
                    intent.putExtra("is_read_school_dynamic",false);
                    startActivity(intent);
                break;
                case 3://公告
                    intent.setClass(this, SchoolyardDynamicDetailActivity.class);
                    intent.putExtra("news_id",type_id);
                    intent.putExtra("is_read_school_dynamic",false);
                    startActivity(intent);
                    break;
                case 4://请假
                    intent.setClass(this, LeaveNoteActivity.class);
                    startActivity(intent);
                    break;
                case 5://评测
                    intent.setClass(this, PsyEvaDetailActivity.class);
                    intent.putExtra("id",type_id);  //报告ID
                    intent.putExtra("title",""); //报告名称
                    intent.putExtra("url",url);  //评测地址
                    startActivity(intent);
                    break;
                case 6://我的设备
                    intent.setClass(this, DeviceActivity.class);
                    startActivity(intent);
                    break;
                case 7://本园课程
                    intent.setClass(this, DailyDetailActivity.class);
                    intent.putExtra("course_id",type_id);
                    startActivity(intent);
                    break;
                case 9://居家互动课
                    intent.setClass(this, CourseVideoPlayingActivity.class);
                    intent.putExtra("video_type",2);
                    intent.putExtra("course_id",type_id);
                    startActivity(intent);
                    break;
                case 10://专家推荐
                    intent.setClass(this, ExceptRecDetailActivity.class);
                    intent.putExtra("id",type_id);
                    intent.putExtra("question","");
                    intent.putExtra("des","");
                    intent.putExtra("answer","");
                    intent.putExtra("author","");
                    // The label list is passed as null, so the screen gets no labels from a push.
                    intent.putStringArrayListExtra("label",null);
                    startActivity(intent);
                    break;
                case 11://商城商品详情
                    intent.setClass(this, ShoppingGoodsDetailActivity.class);
                    intent.putExtra("goods_id",type_id);
                    intent.putExtra("block_type",1);
                    startActivity(intent);
                    break;
                case 12://直播商品详情
                    intent.setClass(this, ShoppingGoodsDetailActivity.class);
                    intent.putExtra("goods_id",type_id);
                    intent.putExtra("block_type",2);
                    startActivity(intent);
                    break;
                case 13://课堂
                    intent.setClass(this, ClassDynamicActivity.class);
                    startActivity(intent);
                    break;
                case 14://考试
                    intent.setClass(this, ExamListActivity.class);
                    startActivity(intent);
                    break;
                case 15://课程直播
                    intent.setClass(this, LiveActivity.class);
                    intent.putExtra("live_url",url);
                    startActivity(intent);
                    break;

        }
    }

    /**
     * Reads UMENG_CHANNEL from the application's manifest meta-data, and returns an empty string
     * if the package lookup fails.
     */
    private String getChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {

        }
        return "";
    }

    /**
     * Started minus stopped activities. Example: A starts (1), B starts over it (2), A stops (1)
     * and the app stays in the foreground; B stops (0) and isAppForeground becomes false.
     */
    private int activityCount = 0;
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            if (activityCount > 0) {
                isAppForeground = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Counting stops rather than pauses means the app is still seen as in the foreground
            // while one activity hands over to another.
            activityCount--;
            if (activityCount <= 0) {
                isAppForeground = false;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

    };

    // create 先走
    private void initApplicationComponent() {
        // ApplicationModule receives this instance, so objects it provides can depend on the
        // application context.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * Dereferences application, so it throws if called before onCreate has assigned it.
     */
    public static Context getAppContext() {
        return application.getApplicationContext();
    }

    public static Application getApplication() {
        return application;
    }

    // attach 在 create 之前被调用
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by onCreate and
        // everything after it.
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes; on real devices the process is
        // killed without it.
        super.onTerminate();
    }
}
