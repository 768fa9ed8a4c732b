/*
 * Describes the class activity reply: data names the grade and lists its classes, each with a
 * name, an activity value and a rank.
 */
package cn.elravan.happyfarm.ui.fragment.rank.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of yesterdayClassActive: the classes of the grade ranked by activity.
 */
public class ClassActiveBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String grade_name;
        /**
         * This class does no sorting, so the list order is the order in which it was filled.
         */
        private List<ClassList> class_list;

        public String getGrade_name() {
            return grade_name;
        }

        public List<ClassList> getClass_list() {
            return class_list;
        }

        public static class ClassList {
            private String class_name;
            /**
             * The value is a String, so it is shown as sent; comparing these values as text would
             * put "10" before "9".
             */
            private String active;
            /**
             * The rank is an int from the reply; it stays 0 if the field is absent.
             */
            private int rank;

            public String getClass_name() {
                return class_name;
            }

            public String getActive() {
                return active;
            }

            public int getRank() {
                return rank;
            }
        }
    }
}
