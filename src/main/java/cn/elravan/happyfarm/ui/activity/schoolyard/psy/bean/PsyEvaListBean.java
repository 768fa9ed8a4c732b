/*
 * Holds the parsed reply for a child's assessment page: a list of past reports, each with an id,
 * test name, result link, time and child's name, plus a list of image addresses for the
 * introduction.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadStudentMentalTestlist: the child's assessment reports and the pictures of the
 * assessment introduction.
 */
public class PsyEvaListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ReportList> test_list;
        /**
         * Plain strings, one per picture, in the order the reply lists them.
         */
        private List<String> mental_test_detail_img;

        public List<ReportList> getTest_list() {
            return test_list;
        }

        public List<String> getMental_test_detail_img() {
            return mental_test_detail_img;
        }

        public static class ReportList {
            private int id;
            private String test_name;
            /**
             * A link string to the result; nothing here checks or loads it.
             */
            private String result_url;
            private String create_time;
            /**
             * Carried per report, so each entry names its own child.
             */
            private String children_name;

            public int getId() {
                return id;
            }

            public String getTest_name() {
                return test_name;
            }

            public String getResult_url() {
                return result_url;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getChildren_name() {
                return children_name;
            }
        }
    }
}
