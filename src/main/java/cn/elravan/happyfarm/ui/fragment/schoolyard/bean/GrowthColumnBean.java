/*
 * Wraps a growth-column result whose Data holds a description string and a list of nested
 * CourseList items. Each CourseList must be built through its six-argument constructor, which
 * fills name, icon, author, time, count and author title. The remaining fields (id, type,
 * thumbnail, description, url, collection) are filled only by setters. Nothing is derived or
 * checked, so unset strings are null and unset numbers and flags are 0 or false.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GrowthColumnBean extends BaseBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Both fields stay null until their setters run.
     */
    public static class Data{
        private String des;
        /**
         * Inside this class the name refers to the nested CourseList below, which shadows any
         * package-level CourseList.
         */
        private List<CourseList> course_list;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public List<CourseList> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseList> course_list) {
            this.course_list = course_list;
        }

        /**
         * Unlike CourseInfoBean's CourseList, this one has no no-argument constructor, so it can
         * only be created through the six-argument constructor below.
         */
        public static class CourseList implements Serializable{
            private String course_icon;
            private String course_author;
            private String course_name;
            private int course_time;//课程时长
            private int course_num;//播放/阅读数
            private int course_id;//课程id
            private int course_type;//课程类型
            private String thumbnail;//图片
            private String course_desc;//课程描述
            /**
             * Set only through setCourse_url, so it is null after construction.
             */
            private String course_url;
            /**
             * Stored separately from course_author; the constructor takes it as its last argument.
             */
            private String author_title;
            /**
             * Mutable flag read through isCollection; false after construction.
             */
            private boolean collection;

            /**
             * Argument order differs from field order: the name comes first, then icon, author,
             * time, count and author title. For example new CourseList("Intro", icon, author, 600,
             * 42, title) leaves course_id and course_type at 0 until their setters run.
             */
            public CourseList(String course_name, String course_icon, String course_author,
                              int course_time, int course_num, String author_title) {
                this.course_name = course_name;
                this.course_icon = course_icon;
                this.course_author = course_author;
                this.course_time = course_time;
                this.course_num = course_num;
                this.author_title = author_title;
            }

            public int getCourse_type() {
                return course_type;
            }

            public void setCourse_type(int course_type) {
                this.course_type = course_type;
            }

            public String getCourse_name() {
                return course_name;
            }

            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public String getCourse_desc() {
                return course_desc;
            }

            public void setCourse_desc(String course_desc) {
                this.course_desc = course_desc;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getCourse_author() {
                return course_author;
            }

            public void setCourse_author(String course_author) {
                this.course_author = course_author;
            }

            public String getCourse_icon() {
                return course_icon;
            }

            public void setCourse_icon(String course_icon) {
                this.course_icon = course_icon;
            }

            public String getCourse_url() {
                return course_url;
            }

            public void setCourse_url(String course_url) {
                this.course_url = course_url;
            }

            public String getAuthor_title() {
                return author_title;
            }

            public void setAuthor_title(String author_title) {
                this.author_title = author_title;
            }

            public int getCourse_id() {
                return course_id;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }

            public int getCourse_time() {
                return course_time;
            }

            public void setCourse_time(int course_time) {
                this.course_time = course_time;
            }

            public int getCourse_num() {
                return course_num;
            }

            public void setCourse_num(int course_num) {
                this.course_num = course_num;
            }

            public boolean isCollection() {
                return collection;
            }

            public void setCollection(boolean collection) {
                this.collection = collection;
            }

        }
    }
}
