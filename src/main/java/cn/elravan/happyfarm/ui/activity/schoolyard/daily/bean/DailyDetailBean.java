/*
 * Holds a parsed daily course detail: Data pairs the lesson list, typed with the shared
 * LessonList, with the comment list, typed with CourseCommentBean. Both lists have getters only,
 * and a list that is never assigned reads null, so callers should check before iterating.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.daily.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.CourseCommentBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LessonList;

import java.util.List;

/**
 * Reply of downloadDailyCourseDetail: the lessons of a daily course and its comments.
 */
public class DailyDetailBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<LessonList> course_list;
        private List<CourseCommentBean> comment_list;

        public List<LessonList> getCourse_list() {
            return course_list;
        }

        public List<CourseCommentBean> getComment_list() {
            return comment_list;
        }
    }
}
