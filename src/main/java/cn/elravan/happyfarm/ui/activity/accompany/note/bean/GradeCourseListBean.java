package cn.elravan.happyfarm.ui.activity.accompany.note.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of famousTeacherGradeCourseList: the grades of the famous-teacher filter, each with its
 * course names. select is only kept on the client to mark the chosen grade.
 */
public class GradeCourseListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<GradeCourseBean> grade_list;

        public List<GradeCourseBean> getGrade_list() {
            return grade_list;
        }

        public static class GradeCourseBean {
            private String grade;
            private List<String> course_list;
            private boolean select;

            public String getGrade() {
                return grade;
            }

            public List<String> getCourse_list() {
                return course_list;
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
