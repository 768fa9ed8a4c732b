/*
 * Holds the children bound to the parent: data wraps a Data whose children_list has one
 * ChildrenList per child. Each child carries the reply's fields plus the activate flag, which is
 * the one field that has a setter.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of getBindChildrenList: the children bound to the parent. check_status is the binding
 * review (0 pending, 1 passed, 2 refused); activate is set on the client for the selected child.
 */
public class ChildrenBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<ChildrenList> children_list;

        public List<ChildrenList> getChildren_list() {
            return children_list;
        }

        public static class ChildrenList {
            /**
             * Id of the child, as an int.
             */
            private int children_id;
            private String name;
            /**
             * Sex as an int code; this class does not define its values.
             */
            private int sex;
            private String photo;
            /**
             * Review code as an int, read with getCheck_status().
             */
            private int check_status;
            private String school;
            private String class_name;
            private boolean activate;

            public int getChildren_id() {
                return children_id;
            }

            public String getName() {
                return name;
            }

            public int getSex() {
                return sex;
            }

            public String getPhoto() {
                return photo;
            }

            public int getCheck_status() {
                return check_status;
            }

            public String getSchool() {
                return school;
            }

            public String getClass_name() {
                return class_name;
            }

            public boolean isActivate() {
                return activate;
            }

            /**
             * Changes this entry in place. Nothing here clears the flag on other children, so the
             * caller must reset them to keep a single selected child.
             */
            public void setActivate(boolean activate) {
                this.activate = activate;
            }
        }
    }
}
