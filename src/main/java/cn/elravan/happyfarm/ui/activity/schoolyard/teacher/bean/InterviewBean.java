/*
 * Holds one interview entry as plain mutable state: a title, an id, image and link strings, author
 * name and title, period and watch counts, plus selected, collected and index values. Every member
 * is a private field with a getter and setter, and nothing is checked, derived or defaulted beyond
 * Java's zero, false and null. It implements Serializable, and because every field is a String,
 * int or boolean, all of them are written when an instance goes through Java serialization.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean;

import java.io.Serializable;

public class InterviewBean implements Serializable {
    private String name;
    private int interview_id;
    private String img;
    private String author;
    private String author_title;
    private String url;
    private int period;
    private int watch_count;
    /**
     * The getter isSelected and setter setSelected give the accessor property the name selected,
     * while the field itself is isSelected, so tools that read fields and tools that read
     * accessors see different names.
     */
    private boolean isSelected;
    private boolean is_collect;
    private int index;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getInterview_id() {
        return interview_id;
    }

    public void setInterview_id(int interview_id) {
        this.interview_id = interview_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_title() {
        return author_title;
    }

    public void setAuthor_title(String author_title) {
        this.author_title = author_title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getWatch_count() {
        return watch_count;
    }

    public void setWatch_count(int watch_count) {
        this.watch_count = watch_count;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
