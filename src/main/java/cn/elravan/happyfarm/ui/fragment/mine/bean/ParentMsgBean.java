/*
 * Holds the reply to a parent-profile request: BaseBean's own fields plus a Data object with
 * parent, student, class, school and member details. Data in turn holds two nested objects, one
 * for membership and one for score notices. MineImp converts the response body into this type. It
 * passes getData() to the view on success and the whole bean on failure. Every member is a plain
 * field with an unchecked getter and setter, so a value that was never set keeps Java's default: 0
 * for ints, false for booleans, null for strings and nested objects.
 */
package cn.elravan.happyfarm.ui.fragment.mine.bean;

import cn.elravan.happyfarm.base.BaseBean;

public class ParentMsgBean extends BaseBean {

    /**
     * Null until set, so a success callback that receives getData() can be handed null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a static nested class, so it can be created without a ParentMsgBean instance, unlike
     * the two classes nested inside it below.
     */
    public static class Data {


        /**
         * Int fields left unset read as 0, which a caller cannot tell apart from a real zero
         * value.
         */
        private int parent_id;
        private String parent_head_img;
        private String parent_tel;
        private int parent_score;

        /**
         * student_sex is an int code; this class defines no values for it and checks none.
         */
        private String student_name;
        private int student_sex;
        private String student_head_img;
        private String class_name;
        private String head_teacher;

        /**
         * These strings are stored as given, with no format checks, and read as null when absent.
         */
        private String contact_us;
        private String parent_nickname;
        private String goods_ask;
        /**
         * Left unset, this reads as false, the same as an explicit false.
         */
        private boolean available_video_phone;

        private String school_logo;
        private String school_name;

        private String student_job;
        /**
         * Like student_sex, these two are int codes whose values this class neither defines nor
         * checks.
         */
        private int student_recent_behavior;
        private int check_status;
        /**
         * Both nested objects stay null unless set, so callers must check them before calling
         * their getters.
         */
        private MemberInfo member_info;
        private NoticeInfo score_notice_info;

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public String getParent_head_img() {
            return parent_head_img;
        }

        public void setParent_head_img(String parent_head_img) {
            this.parent_head_img = parent_head_img;
        }

        public String getParent_tel() {
            return parent_tel;
        }

        public void setParent_tel(String parent_tel) {
            this.parent_tel = parent_tel;
        }

        public int getParent_score() {
            return parent_score;
        }

        public void setParent_score(int parent_score) {
            this.parent_score = parent_score;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public int getStudent_sex() {
            return student_sex;
        }

        public void setStudent_sex(int student_sex) {
            this.student_sex = student_sex;
        }

        public String getStudent_head_img() {
            return student_head_img;
        }

        public void setStudent_head_img(String student_head_img) {
            this.student_head_img = student_head_img;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getHead_teacher() {
            return head_teacher;
        }

        public void setHead_teacher(String head_teacher) {
            this.head_teacher = head_teacher;
        }

        public String getContact_us() {
            return contact_us;
        }

        public void setContact_us(String contact_us) {
            this.contact_us = contact_us;
        }

        public String getParent_nickname() {
            return parent_nickname;
        }

        public void setParent_nickname(String parent_nickname) {
            this.parent_nickname = parent_nickname;
        }

        public String getGoods_ask() {
            return goods_ask;
        }

        public void setGoods_ask(String goods_ask) {
            this.goods_ask = goods_ask;
        }

        /**
         * Boolean getters use the is prefix on the underscore name, giving names such as
         * isAvailable_video_phone.
         */
        public boolean isAvailable_video_phone() {
            return available_video_phone;
        }

        public void setAvailable_video_phone(boolean available_video_phone) {
            this.available_video_phone = available_video_phone;
        }

        public String getSchool_logo() {
            return school_logo;
        }

        public void setSchool_logo(String school_logo) {
            this.school_logo = school_logo;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getStudent_job() {
            return student_job;
        }

        public void setStudent_job(String student_job) {
            this.student_job = student_job;
        }

        public int getStudent_recent_behavior() {
            return student_recent_behavior;
        }

        public void setStudent_recent_behavior(int student_recent_behavior) {
            this.student_recent_behavior = student_recent_behavior;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public MemberInfo getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfo member_info) {
            this.member_info = member_info;
        }

        public NoticeInfo getScore_notice_info() {
            return score_notice_info;
        }

        public void setScore_notice_info(NoticeInfo score_notice_info) {
            this.score_notice_info = score_notice_info;
        }

        /**
         * MemberInfo is an inner, non-static class, so creating one with new needs an enclosing
         * Data instance, as in data.new MemberInfo().
         */
        public class MemberInfo {
            private boolean member_status;
            /**
             * end_time is kept as a plain string; no date format is parsed or enforced here.
             */
            private String end_time;
            private boolean available_member;
            private String detail_img;

            public boolean isMember_status() {
                return member_status;
            }

            public void setMember_status(boolean member_status) {
                this.member_status = member_status;
            }
            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public boolean isAvailable_member() {
                return available_member;
            }

            public void setAvailable_member(boolean available_member) {
                this.available_member = available_member;
            }

            public String getDetail_img() {
                return detail_img;
            }

            public void setDetail_img(String detail_img) {
                this.detail_img = detail_img;
            }
        }
        /**
         * NoticeInfo is also non-static and so is tied to the Data instance it is created from.
         */
        public class NoticeInfo {
            private boolean notice_available;
            /**
             * The url is stored exactly as received, with no parsing.
             */
            private String url;
            private boolean member_score_notice;

            public boolean isNotice_available() {
                return notice_available;
            }

            public void setNotice_available(boolean notice_available) {
                this.notice_available = notice_available;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public boolean isMember_score_notice() {
                return member_score_notice;
            }

            public void setMember_score_notice(boolean member_score_notice) {
                this.member_score_notice = member_score_notice;
            }
        }
    }
}
