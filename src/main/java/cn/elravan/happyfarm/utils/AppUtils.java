/*
 * Holds app-wide constants and helpers: cache keys for the key-value store, integer codes carried
 * by UpdateDataEvent, media URL builders, login-state clearing and EventBus senders. A holder
 * class makes it a lazy singleton. Each send method builds an event, sets its flag and posts it on
 * the default EventBus. logoutClearCache resets the stored user fields and wipes both the database
 * session and the key-value table.
 */
package cn.elravan.happyfarm.utils;

import android.content.Context;

import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.entity.FinishActivityEvent;
import cn.elravan.happyfarm.entity.UpdateDataEvent;
import cn.elravan.happyfarm.entity.UpdateUserInfoEvent;

import com.lusfold.androidkeyvaluestore.KVStore;

import org.greenrobot.eventbus.EventBus;

/**
 * App的辅助工具类
 */
public class AppUtils {

    /**
     * Keys for setCacheData. They share one KVStore table, which clearSPDataCache and
     * logoutClearCache wipe in full.
     */
    public static final String CACHE_KEY_COURSE_COLLECT_LIST = "course_collect_list";
    public static final String CACHE_KEY_ACCOMPANY_COURSE_LIST = "accompany_course_list";
    public static final String CACHE_KEY_ACCOMPANY_COURSE_PLAY_LIST = "accompany_course_play_list";

    public static final String CACHE_KEY_LEARN_EVALUATE_LIST = "learn_evaluate_list";

    public static final String CACHE_KEY_SCHOOL_NOTICE_LIST = "school_notice_list";
    public static final String CACHE_KEY_TEACHER_SEND_CIRCLE_DRAFT = "teacher_send_circle_draft";
    public static final String CACHE_KEY_SCHOOL_DYNAMIC_LIST = "school_dynamic_list";
    public static final String CACHE_KEY_CHILDREN_LIST = "children_list";
    public static final String CACHE_KEY_COURSE_BANNER_LIST = "course_banner_list";
    public static final String CACHE_KEY_CLASS_DYNAMIC = "class_dynamic";


    /**
     * 更新数据用到的常量
     */
    public static final int EVENT_UPDATE_COURSE_LIST = 1;
    /**
     * Values for setUpdate_type in sendUpdateDataEvent. Each value must stay distinct so that a
     * receiver can tell the update kinds apart.
     */
    public static final int EVENT_UPDATE_SELECT_FRAGMENT = 2;
    public static final int EVENT_UPDATE_CHANGE_AVATAR = 3;
    public static final int EVENT_UPDATE_RECENT_NOTICE = 4;
    public static final int EVENT_UPDATE_CHANGE_CHILDREN = 5;
    public static final int EVENT_UPDATE_SHOPPING_MSG = 6;
    public static final int EVENT_UPDATE_MINE_MSG = 7;
    public static final int EVENT_UPDATE_CHANGE_BLOCK = 8;
    public static final int EVENT_UPDATE_COIN_MSG = 9;

    /**
     * 圈子视频资源后缀
     */
    public static final String CIRCLE_VIDEO_THUMBNAIL_SUFFIX="msg_video_thumbnail.png";
    public static final String CIRCLE_VIDEO_SUFFIX="msg_video.mp4";


    /**
     * The holder class is initialized on the first call, so the JVM creates the instance once and
     * lazily without an explicit lock.
     */
    public static AppUtils getInstance() {
        return AppUtilsHolder.instance;
    }

    /**
     * 静态内部类
     */
    private static class AppUtilsHolder {
        private static final AppUtils instance = new AppUtils();
    }

    private AppUtils() {
    }

    /**
     * e 错误信息
     */
    public void showErrorMsg(Context context, String e) {
        // A null context skips the toast silently.
        if (context == null) {
            return;
        }
        ToastUtils.getInstance().showShortToast(context, e);
    }

    /**
     * 图片资源
     * @param name 图片资源名称
     */
    public String getCircleMsgImageUrl(String name,int number){
        // Appends name and number directly before ".png", so "a" and 3 give a file named a3.png
        // under the fixed folder.
        return "https://media-bucket.example/kinder_garden/avatar/"+name+number+".png";
    }
    /**
     * 视频地址
     * @param name 视频资源名称
     */
    public String getCircleMsgVideoUrl(String name){
        // The name is a prefix of the fixed suffix, so "x" gives a file named xmsg_video.mp4.
        return "https://media-bucket.example/kinder_garden/avatar/"+name+CIRCLE_VIDEO_SUFFIX;
    }
    /**
     * 视频封面
     * @param name 封面名称
     */
    public String getCircleMsgVideoThumbnail(String name){
        return "https://media-bucket.example/kinder_garden/avatar/"+name+CIRCLE_VIDEO_THUMBNAIL_SUFFIX;
    }

    /**
     * 清理登录信息及本地缓存
     */
    public void clearSPDataCache() {
        // Clears only the token and phone plus both local stores. The child and parent fields that
        // logoutClearCache resets are kept.
        MMKVUtils.putString("access_token_pb", "");
        MMKVUtils.putString("login_phone", "");
        APP.getDaoSession().clear();
        KVStore.getInstance().clearTable();
    }

    /**
     * 登出清理数据
     */
    public void logoutClearCache() {
        MMKVUtils.putString("access_token_pb", "");
        MMKVUtils.putString("login_phone", "");
        // Resets to defaults: 0 for the ids and score, -1 for the class sex, empty strings for the
        // text fields and false for device binding.
        MMKVUtils.putInt("current_children_id", 0);
        MMKVUtils.putInt("current_class_sex", -1);
        MMKVUtils.putString("current_children_name", "");
        MMKVUtils.putString("current_children_avatar", "");
        MMKVUtils.putInt("current_parent_id", 0);
        MMKVUtils.putInt("current_parent_score", 0);
        MMKVUtils.putString("current_parent_avatar", "");
        MMKVUtils.putString("current_parent_name", "");
        MMKVUtils.putString("current_parent_phone", "");
        MMKVUtils.putBoolean("device_binding", false);
        MMKVUtils.putString("select_label", "");
        APP.getDaoSession().clear();
        KVStore.getInstance().clearTable();
    }

    public void setCacheData(String key, String value) {
        // The write runs on a background thread and this method returns at once, so an immediate
        // read may still see the old value.
        ThreadUtil.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                KVStore.getInstance().insertOrUpdate(key, value);
            }
        });
    }

    /**
     * 发送事件通知更新用户资料的数据
     */
    public void sendUpdateUserInfoEvent() {
        UpdateUserInfoEvent updateUserInfoEvent = new UpdateUserInfoEvent();
        updateUserInfoEvent.setUpdate(true);
        EventBus.getDefault().post(updateUserInfoEvent);
    }

    /**
     * 数据更新的事件发送
     */
    public void sendUpdateDataEvent(int key) {
        // The key chooses which kind of update the event stands for, from the EVENT_UPDATE_ codes
        // above.
        UpdateDataEvent updateDataEvent = new UpdateDataEvent();
        updateDataEvent.setUpdate(true);
        updateDataEvent.setUpdate_type(key);
        EventBus.getDefault().post(updateDataEvent);
    }

    /**
     * 关闭页面的事件发送
     */
    public void sendFinishActivityEvent(String activityName) {
        FinishActivityEvent finishActivityEvent = new FinishActivityEvent();
        finishActivityEvent.setFinish(true);
        // Carries a simple class name, as reLogin does with MainActivity, for subscribers to
        // compare against.
        finishActivityEvent.setActivityName(activityName);
        EventBus.getDefault().post(finishActivityEvent);
    }

    public String getErrorMsg(int key) {
        // Only ERROR_PHONE_NOT_REGISTERED has a message; any other key returns an empty string.
        switch (key) {
            case MyUtils.ERROR_PHONE_NOT_REGISTERED:
                return "该手机号未录入，请联系班主任";
            default:
                return "";
        }
    }
}
