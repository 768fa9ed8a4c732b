package cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean;

/**
 * A leave type of the picker (1 personal, 2 sick, 3 other).
 */
public class LeaveTypeBean {
    private int id;
    private String name;

    public LeaveTypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
