/*
 * Holds the parsed reply for a single headmaster mail: the question, when it was asked, the answer
 * and the headmaster's name, all read through getters only.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of downloadMasterMailDetail: a question to the headmaster and the answer.
 */
public class MailDetailBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String question;
        /**
         * Kept as the text the server sends; nothing here parses it into a date.
         */
        private String create_time;
        private String answer;
        private String master_name;

        public String getQuestion() {
            return question;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAnswer() {
            return answer;
        }

        public String getMaster_name() {
            return master_name;
        }
    }
}
