/*
 * Holds a parsed page of campus notices for the notice list screen. Each NoticeList entry has an
 * id, title, time, body text and a flag; the screen appends pages of these and opens a detail by
 * id and title.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of getSchoolNoticesList: the campus notices. is_campus_notice marks an unread one.
 */
public class NoticeBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * A null or empty list ends paging on the list screen, which then stops asking for more.
         */
        private List<NoticeList> notice_list;

        public List<NoticeList> getNotice_list() {
            return notice_list;
        }

        public static class NoticeList {
            private int id;
            private String title;
            private String create_time;
            private String text;
            private boolean is_campus_notice;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getText() {
                return text;
            }

            public boolean isIs_campus_notice() {
                return is_campus_notice;
            }
        }
    }
}
