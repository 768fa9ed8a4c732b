/*
 * Carries one teacher's profile under data: name, picture, motto, course taught, years of
 * teaching, honours and a free text, all kept as strings and exposed only through getters.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of downloadSchoolTeacherDetail: a teacher's profile.
 */
public class TeacherDetailBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Any field missing from the reply stays null, so views filling text from these getters
         * need a fallback.
         */
        private String name;
        private String head_img;
        private String motto;
        private String teach_course;
        /**
         * Kept as text, not a number; any arithmetic on it needs parsing first.
         */
        private String teach_year;
        private String teacher_honor;
        private String info;

        public String getName() {
            return name;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getMotto() {
            return motto;
        }

        public String getTeach_course() {
            return teach_course;
        }

        public String getTeach_year() {
            return teach_year;
        }

        public String getTeacher_honor() {
            return teacher_honor;
        }

        public String getInfo() {
            return info;
        }
    }
}
