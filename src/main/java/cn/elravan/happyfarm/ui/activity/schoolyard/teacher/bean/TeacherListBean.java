/*
 * Describes the school's teacher page in two levels: the headmaster's own fields sit directly on
 * Data, and school_teacher_list holds titled groups, each listing TeacherList entries with id,
 * name, job and picture. Data and the innermost TeacherList both carry teacher_id and
 * teacher_head_img, so the headmaster and every listed teacher are identified the same way.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadSchoolTeacherList: the headmaster (teacher_id, name, picture, motto) and the
 * teachers grouped under titles.
 */
public class TeacherListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The headmaster's id; 0 when the reply leaves it out, which cannot be told apart from an
         * id of 0.
         */
        private int teacher_id;
        private String school_master_name;
        private String teacher_head_img;
        private String motto;
        private List<SchoolTeacherList> school_teacher_list;

        public int getTeacher_id() {
            return teacher_id;
        }

        public String getSchool_master_name() {
            return school_master_name;
        }

        public String getTeacher_head_img() {
            return teacher_head_img;
        }

        public String getMotto() {
            return motto;
        }

        public List<SchoolTeacherList> getSchool_teacher_list() {
            return school_teacher_list;
        }

        /**
         * One titled group: title heads it and teacher_list holds its members; either may be null.
         */
        public static class SchoolTeacherList {
            private String title;
            private List<TeacherList> teacher_list;

            public String getTitle() {
                return title;
            }

            public List<TeacherList> getTeacher_list() {
                return teacher_list;
            }

            public static class TeacherList {
                /**
                 * Same name as Data.teacher_id but belongs to the listed teacher, not the
                 * headmaster.
                 */
                private int teacher_id;
                private String name;
                private String job;
                private String teacher_head_img;

                public int getTeacher_id() {
                    return teacher_id;
                }

                public String getName() {
                    return name;
                }

                public String getJob() {
                    return job;
                }

                public String getTeacher_head_img() {
                    return teacher_head_img;
                }
            }
        }
    }
}
