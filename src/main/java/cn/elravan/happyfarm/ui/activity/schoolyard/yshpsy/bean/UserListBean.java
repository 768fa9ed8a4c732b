package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadUserList: the parent's children and the other people added for assessments.
 */
public class UserListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<UserBean> student_list;
        private List<UserBean> other_list;

        public List<UserBean> getStudent_list() {
            return student_list;
        }

        public List<UserBean> getOther_list() {
            return other_list;
        }
    }
}
