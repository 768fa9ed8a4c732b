/*
 * Holds the detail payload for one lesson: the outer bean adds a single nested Data object to
 * whatever BaseBean carries, and Data holds the lesson's name, author, link, image, score, collect
 * flag, counts and two nested lists. Both classes only store and return values, with no checks or
 * logic, so a field that is never set keeps its Java default: null for strings and lists, 0 for
 * ints, false for the flag.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.bean.CourseCommentBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.LessonList;

import java.io.Serializable;
import java.util.List;

public class LessonDetailBean extends BaseBean implements Serializable {


    /**
     * Stays null until setData is called, so callers of getData must allow for a missing payload.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so a Data can be created and serialized without an outer
     * LessonDetailBean instance.
     */
    public static class Data implements Serializable {

        private String name;
        private int lesson_id;
        private String author;
        private String author_title;
        private String url;
        /**
         * Zero unless set; the bean itself gives no meaning to the value.
         */
        private  int score_value;
        /**
         * Boolean field whose getter follows the is-prefix pattern, which is why it reads
         * isIs_collect.
         */
        private boolean is_collect;

        private int period;//有的教学课程时长及播放量
        private int watch_count;

        private String img;

        private List<LessonList> lesson_list;//有专家选集

        /**
         * Null unless set; an empty list and an absent list are different states to callers.
         */
        private List<CourseCommentBean> comment_list;

        public int getScore_value() {
            return score_value;
        }

        public void setScore_value(int score_value) {
            this.score_value = score_value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLesson_id() {
            return lesson_id;
        }

        public void setLesson_id(int lesson_id) {
            this.lesson_id = lesson_id;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getAuthor_title() {
            return author_title;
        }

        public void setAuthor_title(String author_title) {
            this.author_title = author_title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public int getWatch_count() {
            return watch_count;
        }

        public void setWatch_count(int watch_count) {
            this.watch_count = watch_count;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public List<LessonList> getLesson_list() {
            return lesson_list;
        }

        public void setLesson_list(List<LessonList> lesson_list) {
            this.lesson_list = lesson_list;
        }

        public List<CourseCommentBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CourseCommentBean> comment_list) {
            this.comment_list = comment_list;
        }

    }
}
