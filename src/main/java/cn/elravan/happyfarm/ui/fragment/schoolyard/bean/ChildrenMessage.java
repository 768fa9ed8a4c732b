package cn.elravan.happyfarm.ui.fragment.schoolyard.bean;

/**
 * The current child on the home tab; check_status is the binding review state.
 */
public class ChildrenMessage {
    private String name;
    private String class_name;
    private int check_status;
    private String head_img;

    public String getName() {
        return name;
    }

    public String getClass_name() {
        return class_name;
    }

    public int getCheck_status() {
        return check_status;
    }

    public String getHead_img() {
        return head_img;
    }
}
