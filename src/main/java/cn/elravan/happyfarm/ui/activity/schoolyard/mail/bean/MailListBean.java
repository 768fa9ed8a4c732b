/*
 * Holds the parsed list of a parent's mails to the headmaster. Each MailList entry carries an id
 * with its question, time and answer, while a single mail's detail comes in a separate reply type.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadMasterMailList: the parent's questions to the headmaster.
 */
public class MailListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Has no default, so it is null unless the parsed reply fills it.
         */
        private List<MailList> master_mail_list;

        public List<MailList> getMaster_mail_list() {
            return master_mail_list;
        }

        public static class MailList {
            private int id;
            private String question;
            private String create_time;
            private String answer;

            public int getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
