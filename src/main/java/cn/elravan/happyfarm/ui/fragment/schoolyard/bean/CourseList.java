/*
 * Holds one course as read-only data, except for the view counter.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.bean;

import java.util.List;

/**
 * A growth course on the home tab. watch_people_count is raised on the client after a view.
 */
public class CourseList {
    private int id;
    private String name;
    private String img;
    /**
     * Null when unset; callers check it before showing the labels.
     */
    private List<String> label;
    /**
     * An int from the reply, shown as given; no conversion is done here.
     */
    private int period;
    private String author;
    private String author_title;
    /**
     * The int default 0 applies when the value is absent.
     */
    private int watch_people_count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public List<String> getLabel() {
        return label;
    }

    public int getPeriod() {
        return period;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_title() {
        return author_title;
    }

    public int getWatch_people_count() {
        return watch_people_count;
    }

    /**
     * The caller passes the new total, so a count of 40 becomes 41 after one view.
     */
    public void setWatch_people_count(int watch_people_count) {
        this.watch_people_count = watch_people_count;
    }
}
