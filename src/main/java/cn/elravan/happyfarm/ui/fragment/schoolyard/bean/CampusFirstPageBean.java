/*
 * Carries one campus first-page result as a wrapper around a nested Data object that holds the
 * page's lists, flags and single message objects. Callers read getData() first and then the list
 * or flag they need. Every member is a plain field with a getter and setter, so nothing is
 * computed or checked here. Unset lists and objects stay null and unset flags and counts stay
 * false or 0, so callers must handle both.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CampusFirstPageBean extends BaseBean implements Serializable {
    /**
     * Null until setData is called; getData returns it as is, so callers null-check it before
     * reading any section.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declares no constructor, so it gets the default no-argument one and starts with every
     * reference field null.
     */
    public static class Data{
        private List<BannerList> banner_list;//Banner数据
        /**
         * These three flags share one pattern: the getter name repeats the is prefix, so
         * is_campus_news is read through isIs_campus_news.
         */
        private boolean is_campus_news;
        private boolean is_campus_notice;
        private boolean is_class_news;
        private List<DailyCourse> daily_course_list;
        private List<LiveList> live_list;
        private List<CourseList> course_list;
        private List<AdviceList> advice_list;
        /**
         * Read via isIs_complete_questions; false unless explicitly set.
         */
        private boolean is_complete_questions;
        /**
         * Kept as a String, so any version comparison is left to the caller.
         */
        private String app_version;
        /**
         * Each BlockList entry holds a name and its open and campus flags.
         */
        private List<BlockList> block_list;
        /**
         * Single objects rather than lists; null unless set.
         */
        private PopMessage pop_message;
        private ChildrenMessage children_message;
        /**
         * Plain int, 0 until setScore_value is called; it is the only numeric field in Data.
         */
        private int score_value;

        public int getScore_value() {
            return score_value;
        }

        public void setScore_value(int score_value) {
            this.score_value = score_value;
        }

        public ChildrenMessage getChildren_message() {
            return children_message;
        }

        public void setChildren_message(ChildrenMessage children_message) {
            this.children_message = children_message;
        }

        public PopMessage getPop_message() {
            return pop_message;
        }

        public void setPop_message(PopMessage pop_message) {
            this.pop_message = pop_message;
        }

        public List<BannerList> getBanner_list() {
            return banner_list;
        }

        public void setBanner_list(List<BannerList> banner_list) {
            this.banner_list = banner_list;
        }

        public boolean isIs_campus_news() {
            return is_campus_news;
        }

        public void setIs_campus_news(boolean is_campus_news) {
            this.is_campus_news = is_campus_news;
        }

        public boolean isIs_campus_notice() {
            return is_campus_notice;
        }

        public void setIs_campus_notice(boolean is_campus_notice) {
            this.is_campus_notice = is_campus_notice;
        }

        public boolean isIs_class_news() {
            return is_class_news;
        }

        public void setIs_class_news(boolean is_class_news) {
            this.is_class_news = is_class_news;
        }

        public List<DailyCourse> getDaily_course_list() {
            return daily_course_list;
        }

        public void setDaily_course_list(List<DailyCourse> daily_course_list) {
            this.daily_course_list = daily_course_list;
        }

        public List<LiveList> getLive_list() {
            return live_list;
        }

        public void setLive_list(List<LiveList> live_list) {
            this.live_list = live_list;
        }

        public List<CourseList> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseList> course_list) {
            this.course_list = course_list;
        }

        public List<AdviceList> getAdvice_list() {
            return advice_list;
        }

        public void setAdvice_list(List<AdviceList> advice_list) {
            this.advice_list = advice_list;
        }

        public boolean isIs_complete_questions() {
            return is_complete_questions;
        }

        public void setIs_complete_questions(boolean is_complete_questions) {
            this.is_complete_questions = is_complete_questions;
        }

        public String getApp_version() {
            return app_version;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public List<BlockList> getBlock_list() {
            return block_list;
        }

        public void setBlock_list(List<BlockList> block_list) {
            this.block_list = block_list;
        }
    }
}
