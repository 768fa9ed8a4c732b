/*
 * Wraps a response whose data part carries an interview list, a comment list and an integer score,
 * with the status coming from BaseBean. The interview entries are typed as LessonList, not
 * InterviewBean, so code reading interview_list gets LessonList items.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.CourseCommentBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LessonList;

import java.io.Serializable;
import java.util.List;

public class InterviewListBean extends BaseBean {

    /**
     * data : {"interview_list":[],"comment_list":[]}
     */

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data implements Serializable apart from the wrapper. Both lists stay null until they are
     * set, so callers must check before they iterate.
     */
    public static class Data implements Serializable {
        private List<LessonList> interview_list;
        private List<CourseCommentBean> comment_list;
        private int score_value;//分数

        public int getScore_value() {
            return score_value;
        }

        public void setScore_value(int score_value) {
            this.score_value = score_value;
        }

        public List<LessonList> getInterview_list() {
            return interview_list;
        }

        public void setInterview_list(List<LessonList> interview_list) {
            this.interview_list = interview_list;
        }

        public List<CourseCommentBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CourseCommentBean> comment_list) {
            this.comment_list = comment_list;
        }

    }
}
