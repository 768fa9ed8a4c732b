package cn.elravan.happyfarm.ui.activity.mine.student.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of uploadCreateStudent: the id of the student just created.
 */
public class CreateStudentBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int student_id;

        public int getStudent_id() {
            return student_id;
        }
    }
}
