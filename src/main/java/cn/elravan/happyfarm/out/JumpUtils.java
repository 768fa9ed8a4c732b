package cn.elravan.happyfarm.out;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.DailyDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.SchoolyardDynamicDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.SchoolyardNoticeDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.TeacherArticleActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;

/**
 * Turns a link to one of the app's share pages into the Intent of the screen that shows the same
 * content. The page is the last path segment of the link, or its host when the link has no path
 * (happyfarm://goodsShare.html?goodsId=3); the scheme does not matter. The query carries the same
 * parameters the screens put into their share links.
 */
public class JumpUtils {

    /**
     * Returns null for an unknown page or a missing or non-numeric id.
     */
    public static Intent parseIntent(Activity activity, String uriString) {
        Uri uri = Uri.parse(uriString);
        String page = uri.getLastPathSegment();
        if (TextUtils.isEmpty(page)) {
            page = uri.getHost();
        }
        if (TextUtils.isEmpty(page)) {
            return null;
        }
        Intent intent = new Intent();
        try {
            switch (page) {
                case "audioShare.html":
                    // videoType: course video/audio screen in that mode; audioType=1: daily lesson.
                    if (uri.getQueryParameter("videoType") != null) {
                        intent.setClass(activity, CourseVideoPlayingActivity.class);
                        intent.putExtra("video_type", Integer.parseInt(uri.getQueryParameter("videoType")));
                        intent.putExtra("course_id", Integer.parseInt(uri.getQueryParameter("audioId")));
                    } else if ("1".equals(uri.getQueryParameter("audioType"))) {
                        intent.setClass(activity, DailyDetailActivity.class);
                        intent.putExtra("course_id", Integer.parseInt(uri.getQueryParameter("audioId")));
                    } else {
                        return null;
                    }
                    break;
                case "activityShare.html":
                    intent.setClass(activity, ShoppingGoodsDetailActivity.class);
                    intent.putExtra("goods_id", Integer.parseInt(uri.getQueryParameter("activityId")));
                    intent.putExtra("block_type", 1);
                    break;
                case "goodsShare.html":
                    intent.setClass(activity, ShoppingGoodsDetailActivity.class);
                    intent.putExtra("goods_id", Integer.parseInt(uri.getQueryParameter("goodsId")));
                    intent.putExtra("block_type", 2);
                    break;
                case "teacherArticle.html":
                    intent.setClass(activity, TeacherArticleActivity.class);
                    intent.putExtra("id", Integer.parseInt(uri.getQueryParameter("articleId")));
                    break;
                case "professionAdviceShare.html":
                    intent.setClass(activity, ExceptRecDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(uri.getQueryParameter("adviceId")));
                    break;
                case "campusNotice.html":
                    // detailType 1: school notice, 2: campus news.
                    String detailType = uri.getQueryParameter("detailType");
                    int detailId = Integer.parseInt(uri.getQueryParameter("detailId"));
                    if ("1".equals(detailType)) {
                        intent.setClass(activity, SchoolyardNoticeDetailActivity.class);
                        intent.putExtra("notice_id", detailId);
                    } else if ("2".equals(detailType)) {
                        intent.setClass(activity, SchoolyardDynamicDetailActivity.class);
                        intent.putExtra("news_id", detailId);
                    } else {
                        return null;
                    }
                    break;
                default:
                    return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return intent;
    }
}
