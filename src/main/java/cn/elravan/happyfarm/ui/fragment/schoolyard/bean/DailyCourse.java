package cn.elravan.happyfarm.ui.fragment.schoolyard.bean;

/**
 * A daily course on the home tab.
 */
public class DailyCourse {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
