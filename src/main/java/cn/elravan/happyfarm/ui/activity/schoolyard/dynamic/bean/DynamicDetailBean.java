/*
 * Holds one campus news item in a read-only Data: title and time, the two content forms chosen by
 * detail_type, the read and thumb-up counters, a thumb-up flag and the comments. Which detail_type
 * value selects the block list and which selects detail_url is not fixed here, so a reader must
 * check it before using either field.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.ContentShowBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.NoticeCommentBean;

import java.util.List;

/**
 * Reply of downloadCampusNewsDetail: the news as content blocks or as a web page (detail_type,
 * detail_url), with its counters and comments.
 */
public class DynamicDetailBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int detail_type;
        private String title;
        private String create_time;
        private List<ContentShowBean> campus_news_detail_list;
        private String detail_url;
        /**
         * read_count is text while thumb_up_count is an int. With no setters, a screen that raises
         * the thumb-up count after a tap has to keep its own copy.
         */
        private String read_count;
        private int thumb_up_count;
        private boolean is_thumb_up;
        private List<NoticeCommentBean> comment_list;

        public int getDetail_type() {
            return detail_type;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<ContentShowBean> getCampus_news_detail_list() {
            return campus_news_detail_list;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public String getRead_count() {
            return read_count;
        }

        public int getThumb_up_count() {
            return thumb_up_count;
        }

        public boolean isIs_thumb_up() {
            return is_thumb_up;
        }

        public List<NoticeCommentBean> getComment_list() {
            return comment_list;
        }
    }
}
