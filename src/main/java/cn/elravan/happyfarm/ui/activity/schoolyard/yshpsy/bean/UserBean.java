package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean;

/**
 * A person who can take the partner's assessments.
 */
public class UserBean {
    private String name;
    private String head_img;
    private String id_code;

    public String getName() {
        return name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getId_code() {
        return id_code;
    }
}
