package cn.elravan.happyfarm.ui.activity.mine.student.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of the student look-up (by id code or by id): the student's record and the phone numbers
 * of the family (tel_list, in the order the form shows them).
 */
public class StudentDetailBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int student_id;
        private String student_name;
        private String student_id_code;
        private String student_head_img;
        private String school_name;
        private String grade_name;
        private int class_id;
        private String class_name;
        private List<String> tel_list;

        public int getStudent_id() {
            return student_id;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getStudent_id_code() {
            return student_id_code;
        }

        public String getStudent_head_img() {
            return student_head_img;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public int getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public List<String> getTel_list() {
            return tel_list;
        }
    }
}
