/*
 * Read-only reply beans for the famous-teacher course detail. Nothing here assigns a field, so all
 * values come from outside, and getData returns null until data is filled.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.CourseCommentBean;

import java.util.List;

/**
 * Reply of famousTeacherCourseDetail: the famous-teacher course being played, its comments and
 * the user's score.
 */
public class FamousDetailBean extends BaseBean {
    /**
     * Callers should check this for null before reading any Data getter.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int id;
        private String name;
        private String url;
        private String author;
        private String author_title;
        /**
         * Unset values keep Java defaults: false for is_collect, 0 for score_value.
         */
        private boolean is_collect;
        private int score_value;
        /**
         * Entries reuse CourseCommentBean from the schoolyard package. The list stays null unless
         * filled, so it is not guaranteed to be empty.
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

        public String getAuthor() {
            return author;
        }

        public String getAuthor_title() {
            return author_title;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public int getScore_value() {
            return score_value;
        }

        public List<CourseCommentBean> getComment_list() {
            return comment_list;
        }
    }
}
