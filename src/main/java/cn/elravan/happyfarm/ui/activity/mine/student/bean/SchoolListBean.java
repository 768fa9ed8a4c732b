/*
 * Holds the school picker list: data wraps a Data whose school_list has one SchoolBean per school,
 * each with an id, a name and a settable select flag.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadSchoolList: the schools to pick from; select marks the chosen one on the client.
 */
public class SchoolListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<SchoolBean> school_list;

        public List<SchoolBean> getSchool_list() {
            return school_list;
        }

        public static class SchoolBean {
            private int school_id;
            private String school_name;
            /**
             * Not kept exclusive here; several schools can be true at once.
             */
            private boolean select;

            public int getSchool_id() {
                return school_id;
            }

            public String getSchool_name() {
                return school_name;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changes only this entry; the caller must clear the previous choice.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
