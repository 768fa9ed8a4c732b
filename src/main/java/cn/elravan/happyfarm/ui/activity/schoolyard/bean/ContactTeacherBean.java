/*
 * Holds teacher contact rows as nested types. Unlike the reply beans it does not extend BaseBean
 * and has no data field.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.bean;

/**
 * Teacher contacts: name, title, speciality and phone number of each teacher.
 */
public class ContactTeacherBean {
    /**
     * Declares no fields; it only encloses TeacherList.
     */
    public static class Data {
        public static class TeacherList {
            private String name;
            private String title;
            private String special;
            private String phone_number;

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getSpecial() {
                return special;
            }

            public String getPhone_number() {
                return phone_number;
            }
        }
    }
}
