/*
 * Holds a parsed teacher-course list reply: the status is inherited through BaseBean, and the
 * payload in Data carries a grade name, a list of courses, a list of notes and the paging details
 * in PageInfo. NoteListImp builds it from the response body and hands Data to the view on success.
 * Every member is a plain getter or setter with no checks, so missing values stay null for objects
 * and lists and 0 or false for the paging numbers.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note.bean;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherCourseList;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherNoteList;

import java.io.Serializable;
import java.util.List;

public class AllTeacherCourseBean extends BaseBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Payload of the reply. Its getters return the stored lists themselves, so changes a caller
     * makes to them are seen by every holder of this Data.
     */
    public static class Data {
        private String grade_name;
        private List<TeacherCourseList> teacher_course_list;
        private List<TeacherNoteList> teacher_note_list;
        private PageInfo page_info;

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public List<TeacherCourseList> getTeacher_course_list() {
            return teacher_course_list;
        }

        public void setTeacher_course_list(List<TeacherCourseList> teacher_course_list) {
            this.teacher_course_list = teacher_course_list;
        }

        public List<TeacherNoteList> getTeacher_note_list() {
            return teacher_note_list;
        }

        public void setTeacher_note_list(List<TeacherNoteList> teacher_note_list) {
            this.teacher_note_list = teacher_note_list;
        }

        public PageInfo getPage_info() {
            return page_info;
        }

        public void setPage_info(PageInfo page_info) {
            this.page_info = page_info;
        }

        /**
         * Paging details of one reply. next_page and previous_page are returned as given, and
         * has_next_page and has_pre_page, false unless set, are separate flags rather than values
         * derived from the page numbers.
         */
        public static class PageInfo {
            int num_page;
            int page_size;
            int next_page;
            int previous_page;
            boolean has_next_page;
            boolean has_pre_page;

            public int getNum_page() {
                return num_page;
            }

            public void setNum_page(int num_page) {
                this.num_page = num_page;
            }

            public int getPage_size() {
                return page_size;
            }

            public void setPage_size(int page_size) {
                this.page_size = page_size;
            }

            public int getNext_page() {
                return next_page;
            }

            public void setNext_page(int next_page) {
                this.next_page = next_page;
            }

            public int getPrevious_page() {
                return previous_page;
            }

            public void setPrevious_page(int previous_page) {
                this.previous_page = previous_page;
            }

            public boolean isHas_next_page() {
                return has_next_page;
            }

            public void setHas_next_page(boolean has_next_page) {
                this.has_next_page = has_next_page;
            }

            public boolean isHas_pre_page() {
                return has_pre_page;
            }

            public void setHas_pre_page(boolean has_pre_page) {
                this.has_pre_page = has_pre_page;
            }
        }


    }
}
