/*
 * Holds one expert advice as a read-only Data: title, question, author and answer text, content
 * blocks, labels, the read and thumb-up counters, a thumb-up flag, a score value and the comments.
 * The content blocks and comments reuse ContentShowBean and NoticeCommentBean, the same types
 * DynamicDetailBean uses for its detail lists.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.ContentShowBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.NoticeCommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of downloadAdviceListDetail: an expert advice with its content blocks, labels, counters,
 * comments and the score gained by reading it.
 */
public class AdviceDetailBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String question;
        private String author;
        private String answer;
        private List<ContentShowBean> advice_detail_list;
        /**
         * Declared as ArrayList, so getLabel returns the stored list itself as a concrete
         * ArrayList, and changes a caller makes to it show up in this object.
         */
        private ArrayList<String> label;
        /**
         * Text, unlike the int thumb_up_count.
         */
        private String read_count;
        private int thumb_up_count;
        private boolean is_thumb_up;
        private int score_value;
        private List<NoticeCommentBean> comment_list;

        public String getTitle() {
            return title;
        }

        public String getQuestion() {
            return question;
        }

        public String getAuthor() {
            return author;
        }

        public String getAnswer() {
            return answer;
        }

        public List<ContentShowBean> getAdvice_detail_list() {
            return advice_detail_list;
        }

        public ArrayList<String> getLabel() {
            return label;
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

        public int getScore_value() {
            return score_value;
        }

        public List<NoticeCommentBean> getComment_list() {
            return comment_list;
        }
    }
}
