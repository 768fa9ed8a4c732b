/*
 * Read-only reply beans for the live lecture detail, shaped like the famous-teacher detail. The
 * author fields are prefixed live_, and a list of other lectures is added.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.CourseCommentBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LessonList;

import java.util.List;

/**
 * Reply of downloadLiveDetail: the live lecture being played, the other lectures (live_list) and
 * the comments.
 */
public class LiveDetailBean extends BaseBean {
    /**
     * Null until the reply fills it, so guard calls on getData.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String name;
        private String url;
        private String live_author;
        private String live_author_title;
        private boolean is_collect;
        private int score_value;
        /**
         * These are LessonList from the schoolyard fragment package, not the column LessonList in
         * accompany.special.bean that shares the name, so the two cannot be mixed in one list.
         */
        private List<LessonList> live_list;
        /**
         * Stays null, rather than empty, when nothing fills it, like live_list.
         */
        private List<CourseCommentBean> comment_list;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getLive_author() {
            return live_author;
        }

        public String getLive_author_title() {
            return live_author_title;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public int getScore_value() {
            return score_value;
        }

        public List<LessonList> getLive_list() {
            return live_list;
        }

        public List<CourseCommentBean> getComment_list() {
            return comment_list;
        }
    }
}
