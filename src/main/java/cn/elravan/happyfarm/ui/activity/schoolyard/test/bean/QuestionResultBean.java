/*
 * Carries today's quiz outcome: right and wrong answer counts, a score and class rank kept as
 * text, and two lists whose element types, AdviceList and CourseList, are shared with the
 * schoolyard fragment beans.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.AdviceList;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.CourseList;

import java.util.List;

/**
 * Reply of downloadDailyQuestionResult: today's result, the class rank and what to study next.
 */
public class QuestionResultBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Counts are ints and read as 0 when missing; score and class_rank are strings and are
         * shown as sent.
         */
        private int right_count;
        private int wrong_count;
        private String score;
        private String class_rank;
        /**
         * The element types live in the schoolyard fragment package, so changing them there
         * changes this reply's shape too.
         */
        private List<AdviceList> advice_list;
        private List<CourseList> course_list;

        public int getRight_count() {
            return right_count;
        }

        public int getWrong_count() {
            return wrong_count;
        }

        public String getScore() {
            return score;
        }

        public String getClass_rank() {
            return class_rank;
        }

        public List<AdviceList> getAdvice_list() {
            return advice_list;
        }

        public List<CourseList> getCourse_list() {
            return course_list;
        }
    }
}
