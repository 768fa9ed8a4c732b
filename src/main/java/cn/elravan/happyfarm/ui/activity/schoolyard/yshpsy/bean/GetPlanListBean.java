/*
 * Carries the partner's assessment plans: code 200 marks success, and data.records lists each
 * plan's id, name, description and start and end times, all as strings. It declares its own code
 * field instead of extending BaseBean.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean;

import java.util.List;

/**
 * Reply of the partner's assessment plan list (code 200 = success).
 */
public class GetPlanListBean {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }

        public static class Records {
            private String planId;
            private String planName;
            private String describe;
            /**
             * Times are text, so ordering or comparing them needs parsing first.
             */
            private String startTime;
            private String endTime;

            public String getPlanId() {
                return planId;
            }

            public String getPlanName() {
                return planName;
            }

            public String getDescribe() {
                return describe;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }
    }
}
