/*
 * Holds the parsed exam list: Data has a list of ExamBean rows, each pairing the shown exam name,
 * exam time and student name with three identifiers. test_id is an int while alias_student_id and
 * alias_exam_id are Strings, so they are passed on as given rather than converted. A missing int
 * reads 0 and a missing String reads null.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadStudentExamList: the exams of the child with the ids the detail call needs.
 */
public class ExamListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ExamBean> exam_list;

        public List<ExamBean> getExam_list() {
            return exam_list;
        }

        public static class ExamBean {
            private int test_id;
            private String alias_student_id;
            private String alias_exam_id;
            private String exam_name;
            private String exam_time;
            private String student_name;

            public int getTest_id() {
                return test_id;
            }

            public String getAlias_student_id() {
                return alias_student_id;
            }

            public String getAlias_exam_id() {
                return alias_exam_id;
            }

            public String getExam_name() {
                return exam_name;
            }

            public String getExam_time() {
                return exam_time;
            }

            public String getStudent_name() {
                return student_name;
            }
        }
    }
}
