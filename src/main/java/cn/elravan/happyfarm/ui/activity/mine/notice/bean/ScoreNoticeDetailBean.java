/*
 * Holds one report card reply: data wraps a Data made of the student's header, the school notice
 * text, two score lists, and the headmaster and class-teacher blocks. Each part is a nested class
 * with getters only, so a screen reads each part on its own, and any part can be null when the
 * reply omits it.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of getScoreNoticeDetail: a report card with the student, the scores, the school notice
 * and the words of the headmaster and the class teacher.
 */
public class ScoreNoticeDetailBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private StudentInfo student_info;
        private String school_notice_content;
        /**
         * score_info and special_score_info use the same ScoreInfo type, so one row layout can
         * show either list.
         */
        private List<ScoreInfo> score_info;
        private List<ScoreInfo> special_score_info;
        private MasterInfo master_info;
        private TeacherInfo teacher_info;

        public StudentInfo getStudent_info() {
            return student_info;
        }

        public String getSchool_notice_content() {
            return school_notice_content;
        }

        public List<ScoreInfo> getScore_info() {
            return score_info;
        }

        public List<ScoreInfo> getSpecial_score_info() {
            return special_score_info;
        }

        public MasterInfo getMaster_info() {
            return master_info;
        }

        public TeacherInfo getTeacher_info() {
            return teacher_info;
        }

        public static class StudentInfo {
            private String student_head_img;
            private String student_name;
            private String school_name;
            private String class_name;

            public String getStudent_head_img() {
                return student_head_img;
            }

            public String getStudent_name() {
                return student_name;
            }

            public String getSchool_name() {
                return school_name;
            }

            public String getClass_name() {
                return class_name;
            }
        }

        /**
         * One subject line of the card.
         */
        public static class ScoreInfo {
            private String course_name;
            /**
             * The score is a String, so it may hold values that are not numbers and is shown as
             * given.
             */
            private String course_score;

            public String getCourse_name() {
                return course_name;
            }

            public String getCourse_score() {
                return course_score;
            }
        }

        /**
         * The headmaster's block: name, motto and portrait, plus a video_url with its video_img
         * cover, which is what sets this block apart from TeacherInfo.
         */
        public static class MasterInfo {
            private String name;
            private String motto;
            private String head_img;
            private String video_url;
            private String video_img;

            public String getName() {
                return name;
            }

            public String getMotto() {
                return motto;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getVideo_img() {
                return video_img;
            }
        }

        /**
         * The class teacher's block. Unlike MasterInfo it has a comment and no video fields.
         */
        public static class TeacherInfo {
            private String name;
            private String motto;
            /**
             * The teacher's written remark on this student.
             */
            private String teacher_comment;
            private String head_img;

            public String getName() {
                return name;
            }

            public String getMotto() {
                return motto;
            }

            public String getTeacher_comment() {
                return teacher_comment;
            }

            public String getHead_img() {
                return head_img;
            }
        }
    }
}
