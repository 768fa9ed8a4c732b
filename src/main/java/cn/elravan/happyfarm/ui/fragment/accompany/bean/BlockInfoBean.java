/*
 * Holds one parsed response for the section screen. The status read through getStatus comes from
 * BaseBean, and the nested Data carries the course and note lists plus a membership flag.
 * AccompanyImp builds this bean with RetrofitClient.responseBodyToJavaBean. It then hands the view
 * either Data alone on success or the whole bean on failure.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * @describe :版块信息
 */
public class BlockInfoBean extends BaseBean implements Serializable
{
    /**
     * If this is never set, getData returns null, and AccompanyImp passes that null straight to
     * the view's success callback.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * The base and block course lists share the BlockList element type, so a view can render
         * them with the same code.
         */
        private List<BlockList> base_course_list;
        private List<BlockList> block_course_list;
        private List<TeacherCourseList> teacher_course_list;
        private List<TeacherNoteList> teacher_note_list;
        /**
         * Because this is a primitive, it reads as false whenever it was never set.
         */
        private boolean is_member;

        public List<BlockList> getBase_course_list() {
            return base_course_list;
        }

        public void setBase_course_list(List<BlockList> base_course_list) {
            this.base_course_list = base_course_list;
        }

        public List<BlockList> getBlock_course_list() {
            return block_course_list;
        }

        public void setBlock_course_list(List<BlockList> block_course_list) {
            this.block_course_list = block_course_list;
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

        public boolean isIs_member() {
            return is_member;
        }

        public void setIs_member(boolean is_member) {
            this.is_member = is_member;
        }
    }

}
