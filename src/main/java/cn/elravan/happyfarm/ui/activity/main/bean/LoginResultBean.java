package cn.elravan.happyfarm.ui.activity.main.bean;

import cn.elravan.happyfarm.base.BaseBean;

/**
 * Reply of userLoginForParent: the parent's id and access token and the child selected last.
 */
public class LoginResultBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int user_id;
        private String user_access_token;
        private int select_student_id;

        public int getUser_id() {
            return user_id;
        }

        public String getUser_access_token() {
            return user_access_token;
        }

        public int getSelect_student_id() {
            return select_student_id;
        }
    }
}
