/*
 * Holds the grade-and-class tree of one school: data wraps a Data whose grade_list has one
 * GradeBean per grade, each holding its ClassBean list. Both levels carry a settable select flag,
 * so one list can keep both choices in memory.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadGradeAndClassList: the grades of a school with their classes. select marks the
 * chosen grade and class on the client.
 */
public class GradeListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<GradeBean> grade_list;

        public List<GradeBean> getGrade_list() {
            return grade_list;
        }

        public static class GradeBean {
            private String grade;
            private List<ClassBean> class_list;
            /**
             * Starts false unless the reply sets it, and changes only through setSelect.
             */
            private boolean select;

            public String getGrade() {
                return grade;
            }

            public List<ClassBean> getClass_list() {
                return class_list;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Marks only this grade. Unmarking the other grades, and the classes under them, is
             * left to the caller.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class ClassBean {
                private int class_id;
                private String class_name;
                /**
                 * Its own flag, separate from the grade's, so a class can stay marked after its
                 * grade is unmarked unless the caller clears it.
                 */
                private boolean select;

                public int getClass_id() {
                    return class_id;
                }

                public String getClass_name() {
                    return class_name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
