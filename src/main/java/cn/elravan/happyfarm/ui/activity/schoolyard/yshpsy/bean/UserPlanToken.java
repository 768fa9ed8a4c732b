package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean;

/**
 * Reply of the partner's archive token call: data is the token (code 200 = success).
 */
public class UserPlanToken {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
