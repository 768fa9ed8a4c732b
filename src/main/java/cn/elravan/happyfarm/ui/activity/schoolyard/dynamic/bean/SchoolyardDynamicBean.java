/*
 * Holds the parsed campus news list: Data has one list of DynamicList rows, each with an id,
 * title, time, image and a read flag. No field has a setter, so a row's read state shown after
 * opening it must come from a new reply or be tracked outside this class.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadCampusNewsList: the campus news; read_result tells whether the parent has
 * read one.
 */
public class SchoolyardDynamicBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<DynamicList> campus_news_list;

        public List<DynamicList> getCampus_news_list() {
            return campus_news_list;
        }

        public static class DynamicList {
            private int id;
            private String title;
            private String create_time;
            private String img;
            /**
             * Reads false when it is never assigned, the Java default for boolean.
             */
            private boolean read_result;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getImg() {
                return img;
            }

            public boolean isRead_result() {
                return read_result;
            }
        }
    }
}
