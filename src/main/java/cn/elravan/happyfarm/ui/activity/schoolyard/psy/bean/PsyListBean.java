/*
 * Holds the assessment list of one category as a nested tree: data wraps test_list, and each
 * TestList entry gives an assessment's id, name, page URL, description, count and picture. No
 * field has a setter, so any field missing from the reply keeps its Java default, null for objects
 * and 0 for id.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadMentalTestList: the assessments of a category.
 */
public class PsyListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Returned as is, without copying; null when the reply carries no list, so callers check
         * before iterating.
         */
        private List<TestList> test_list;

        public List<TestList> getTest_list() {
            return test_list;
        }

        public static class TestList {
            private int id;
            private String test_name;
            private String test_url;
            private String test_description;
            /**
             * The count is kept as text, not a number, so it is shown as sent.
             */
            private String test_count;
            private String test_img;

            public int getId() {
                return id;
            }

            public String getTest_name() {
                return test_name;
            }

            public String getTest_url() {
                return test_url;
            }

            public String getTest_description() {
                return test_description;
            }

            public String getTest_count() {
                return test_count;
            }

            public String getTest_img() {
                return test_img;
            }
        }
    }
}
