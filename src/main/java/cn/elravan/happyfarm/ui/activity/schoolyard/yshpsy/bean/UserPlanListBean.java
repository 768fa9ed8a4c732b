/*
 * Carries the assessments a person has done: with code 200, data.records lists each record's scale
 * name, creation time and assessmentArchiveId, all strings. Like GetPlanListBean it has its own
 * code field instead of extending BaseBean.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean;

import java.util.List;

/**
 * Reply of the partner's archive list: the assessments a person has done (code 200 = success).
 */
public class UserPlanListBean {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<UserRecords> records;

        public List<UserRecords> getRecords() {
            return records;
        }

        public static class UserRecords {
            private String scaleName;
            private String creationTime;
            /**
             * The archive id is a string, not a number.
             */
            private String assessmentArchiveId;

            public String getScaleName() {
                return scaleName;
            }

            public String getCreationTime() {
                return creationTime;
            }

            public String getAssessmentArchiveId() {
                return assessmentArchiveId;
            }
        }
    }
}
