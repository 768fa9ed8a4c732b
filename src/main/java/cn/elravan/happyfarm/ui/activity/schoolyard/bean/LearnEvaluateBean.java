/*
 * Holds evaluation rows as nested types. It does not extend BaseBean, and Data declares no list
 * field.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.bean;

/**
 * Learning evaluations: which notice, when, and the evaluation text.
 */
public class LearnEvaluateBean {
    public static class Data {
        /**
         * One evaluation; notice_time stays a String.
         */
        public static class EvaluationList {
            private String notice_name;
            private String notice_time;
            private String evaluation_content;

            public String getNotice_name() {
                return notice_name;
            }

            public String getNotice_time() {
                return notice_time;
            }

            public String getEvaluation_content() {
                return evaluation_content;
            }
        }
    }
}
