/*
 * Models one page of class news as a tree: the reply wraps Data, which holds the list of news
 * items and PageInfo for paging. Each item carries teacher details, text, media fields, a thumb-up
 * flag and the lists of thumb-ups and comments. Data and each item have setters, so a screen can
 * swap the item list or change an item's flag and lists in place. ThumbUpBean and CommentBean have
 * constructors, so those entries can be made on the device instead of only read from a reply.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadClassNewsList: one page of class news. Data is also built on the client to
 * cache the list, and the thumb-up and comment lists get local entries after a successful post.
 */
public class ClassNewsListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Reads null until it is assigned, either from a reply or through setClass_news_list, so
         * callers should check it before iterating.
         */
        private List<ClassNewsList> class_news_list;
        private PageInfo page_info;

        public List<ClassNewsList> getClass_news_list() {
            return class_news_list;
        }

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show through
         * getClass_news_list.
         */
        public void setClass_news_list(List<ClassNewsList> class_news_list) {
            this.class_news_list = class_news_list;
        }

        public PageInfo getPage_info() {
            return page_info;
        }

        /**
         * Paging state with getters only, and Data has no setter for it, so a Data built on the
         * device keeps a null page_info.
         */
        public static class PageInfo {
            private boolean has_next_page;
            private int next_page;

            public boolean isHas_next_page() {
                return has_next_page;
            }

            public int getNext_page() {
                return next_page;
            }
        }

        public static class ClassNewsList {
            private int id;
            private String teacher_name;
            private String teacher_head_img;
            private String create_time;
            private String news_text;
            /**
             * 1 = photos, 2 = video (URLs in news_type_url_list).
             */
            private int news_type;
            private List<String> news_type_url_list;
            private String news_video_img;
            /**
             * The flag and thumb_up_list are set independently. A local thumb-up must update both,
             * or the flag and the shown list will disagree.
             */
            private boolean is_thumb_up;
            private List<ThumbUpBean> thumb_up_list;
            private List<CommentBean> comment_list;

            public int getId() {
                return id;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getTeacher_head_img() {
                return teacher_head_img;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getNews_text() {
                return news_text;
            }

            public int getNews_type() {
                return news_type;
            }

            public List<String> getNews_type_url_list() {
                return news_type_url_list;
            }

            public String getNews_video_img() {
                return news_video_img;
            }

            public boolean isIs_thumb_up() {
                return is_thumb_up;
            }

            public void setIs_thumb_up(boolean is_thumb_up) {
                this.is_thumb_up = is_thumb_up;
            }

            public List<ThumbUpBean> getThumb_up_list() {
                return thumb_up_list;
            }

            /**
             * Replaces the whole list reference with the given list itself, so the caller and this
             * item share one list.
             */
            public void setThumb_up_list(List<ThumbUpBean> thumb_up_list) {
                this.thumb_up_list = thumb_up_list;
            }

            public List<CommentBean> getComment_list() {
                return comment_list;
            }

            public void setComment_list(List<CommentBean> comment_list) {
                this.comment_list = comment_list;
            }

            /**
             * Only the nickname can be read back; user_id and user_type are stored by the
             * constructor but have no getter here.
             */
            public static class ThumbUpBean {
                private String user_nickname;
                private int user_id;
                private int user_type;

                public ThumbUpBean(String user_nickname, int user_id, int user_type) {
                    this.user_nickname = user_nickname;
                    this.user_id = user_id;
                    this.user_type = user_type;
                }

                public String getUser_nickname() {
                    return user_nickname;
                }
            }

            /**
             * Holds a comment with its author. Like ThumbUpBean, it exposes only the nickname and
             * the text, not the id or the user type.
             */
            public static class CommentBean {
                private String user_nickname;
                private int user_id;
                private String comment_content;
                private int user_type;

                public CommentBean(String user_nickname, int user_id, String comment_content, int user_type) {
                    this.user_nickname = user_nickname;
                    this.user_id = user_id;
                    this.comment_content = comment_content;
                    this.user_type = user_type;
                }

                public String getUser_nickname() {
                    return user_nickname;
                }

                public String getComment_content() {
                    return comment_content;
                }
            }
        }
    }
}
