/*
 * Holds the parsed leave notes: Data has a list of LeaveList rows. Each row has the child, class
 * and teacher names, start and end times as text, the leave way and type codes, the pick-up
 * parent's name and phone, the reason and a status code. Only LeaveList is Serializable, so a
 * single row can go into an Intent extra, but Data and the reply cannot go that way.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the leave note list. A LeaveList is handed to AskForLeaveActivity in the Intent to edit
 * it, hence Serializable. leave_type: 1 personal, 2 sick, 3 other; leave_way: 1 alone, 2 picked
 * up by leave_way_parent_name.
 */
public class LeaveNoteListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<LeaveList> leave_list;

        public List<LeaveList> getLeave_list() {
            return leave_list;
        }

        /**
         * Every field is an int or a String, so Java serialization of a row needs no other
         * Serializable types. A field of any other type would need that type to be Serializable as
         * well.
         */
        public static class LeaveList implements Serializable {
            private int id;
            private String children_name;
            private String class_name;
            private String teacher_name;
            /**
             * Kept as text. If one is passed to CustomDatePicker.show, text not in its format
             * opens the picker at the start of its range.
             */
            private String start_time;
            private String end_time;
            private int leave_way;
            private String leave_way_parent_name;
            private String leave_way_parent_tel;
            private int leave_type;
            private String leave_reason;
            private int note_status;

            public int getId() {
                return id;
            }

            public String getChildren_name() {
                return children_name;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getLeave_way() {
                return leave_way;
            }

            public String getLeave_way_parent_name() {
                return leave_way_parent_name;
            }

            public String getLeave_way_parent_tel() {
                return leave_way_parent_tel;
            }

            public int getLeave_type() {
                return leave_type;
            }

            public String getLeave_reason() {
                return leave_reason;
            }

            public int getNote_status() {
                return note_status;
            }
        }
    }
}
