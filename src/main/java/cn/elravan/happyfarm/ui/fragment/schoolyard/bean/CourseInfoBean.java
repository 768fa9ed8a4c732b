/*
 * Wraps a course-information result whose Data holds two lists, one of ClassList items and one of
 * CourseList items, both nested types declared here. ClassList must be built through its
 * five-argument constructor and carries a mutable isSelected flag alongside its media fields.
 * CourseList uses the default constructor and setters. Nothing is validated; unset strings and
 * lists stay null and unset ints and flags stay 0 or false.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CourseInfoBean extends BaseBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Holds the two lists; both remain null until their setters run.
     */
    public static class Data{
        private List<ClassList> class_list;
        /**
         * Inside this class the name resolves to the nested CourseList declared below, not the
         * CourseList used by CampusFirstPageBean's Data.
         */
        private List<CourseList> course_list;

        public List<ClassList> getClass_list() {
            return class_list;
        }

        public void setClass_list(List<ClassList> class_list) {
            this.class_list = class_list;
        }

        public List<CourseList> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseList> course_list) {
            this.course_list = course_list;
        }

        /**
         * One media item. There is no no-argument constructor, so every instance starts with all
         * five fields supplied; for example new ClassList(name, url, 300, 1, false) begins
         * unselected.
         */
        public static class ClassList{
            private String class_name;
            private String media_url;
            private int time_duration;
            private int media_type;
            /**
             * Selection state changed through setSelected; the getter is isSelected rather than
             * isIsSelected because this field name carries no underscore prefix.
             */
            private boolean isSelected;

            public ClassList(String class_name, String media_url, int time_duration, int media_type, boolean isSelected){
                this.class_name = class_name;
                this.media_url = media_url;
                this.time_duration = time_duration;
                this.media_type = media_type;
                this.isSelected = isSelected;
            }

            public boolean isSelected() {
                return isSelected;
            }

            /**
             * Assigns without this. because the parameter is named selected and so does not shadow
             * the field.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getMedia_url() {
                return media_url;
            }

            public void setMedia_url(String media_url) {
                this.media_url = media_url;
            }

            public int getTime_duration() {
                return time_duration;
            }

            public void setTime_duration(int time_duration) {
                this.time_duration = time_duration;
            }

            public int getMedia_type() {
                return media_type;
            }

            public void setMedia_type(int media_type) {
                this.media_type = media_type;
            }
        }

        /**
         * Summary of a course with a collection flag. It declares no constructor, so instances
         * start with null strings, 0 for course_type and course_id, and collection false.
         */
        public static class CourseList implements Serializable{
            private String name;
            private String thumbnail;
            private String course_desc;
            /**
             * Stored as a bare int; this class gives no meaning to its values.
             */
            private int course_type;
            private int course_id;
            private boolean collection;

            public boolean isCollection() {
                return collection;
            }

            public void setCollection(boolean collection) {
                this.collection = collection;
            }

            public int getCourse_type() {
                return course_type;
            }

            public void setCourse_type(int course_type) {
                this.course_type = course_type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public int getCourse_id() {
                return course_id;
            }

            public void setCourse_id(int course_id) {
                this.course_id = course_id;
            }
        }
    }
}
