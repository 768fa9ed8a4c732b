/*
 * Holds one student's exam result as a read-only Data: head image, name, a numeric sex code, class
 * and grade ranks, and one ScoreBean per course. The ranks are ints and read 0 when they are never
 * assigned.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadStudentExamDetail: the student's ranks and the score of each course.
 */
public class ExamDetailBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String student_head_img;
        private String student_name;
        private int student_sex;
        private int class_rank;
        private int grade_rank;
        private List<ScoreBean> score_list;

        public String getStudent_head_img() {
            return student_head_img;
        }

        public String getStudent_name() {
            return student_name;
        }

        public int getStudent_sex() {
            return student_sex;
        }

        public int getClass_rank() {
            return class_rank;
        }

        public int getGrade_rank() {
            return grade_rank;
        }

        public List<ScoreBean> getScore_list() {
            return score_list;
        }

        /**
         * score and full_score are text, so working out a ratio such as 45 of 50 means parsing
         * both and handling text that is not a number.
         */
        public static class ScoreBean {
            private String course;
            private String score;
            private String full_score;

            public String getCourse() {
                return course;
            }

            public String getScore() {
                return score;
            }

            public String getFull_score() {
                return full_score;
            }
        }
    }
}
