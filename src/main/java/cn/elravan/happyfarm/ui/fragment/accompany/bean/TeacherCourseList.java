/*
 * Holds one course as a fully mutable record. Its setters let it be filled from a reply or
 * assembled by hand from other objects. Every non-transient field, including the client-side
 * selected flag, is written out by Java serialization when the object travels in an Intent.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.bean;

import java.io.Serializable;

/**
 * A famous-teacher course. A list of them goes to the player in the Intent, hence Serializable;
 * MyCollectActivity also builds one from a collected lesson. selected marks the one playing.
 */
public class TeacherCourseList implements Serializable {
    /**
     * The int default 0 applies when the course is not filled.
     */
    private int id;
    private String name;
    private String thumbnail_img;
    private String video_url;
    private String author;
    private String author_title;
    /**
     * Stored as an int and shown as given; this class does no unit conversion.
     */
    private int duration;
    /**
     * Unlike TeacherNoteList, where watch_count is a String, this is an int, so callers can add to
     * it directly.
     */
    private int watch_count;
    /**
     * Written through setIs_collect; this class offers no method that reads it back.
     */
    private boolean is_collect;
    /**
     * Client-side state with the default false; it is not part of the course data itself.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    /**
     * The setters below copy values in one by one when a course is built from another object.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail_img() {
        return thumbnail_img;
    }

    public void setThumbnail_img(String thumbnail_img) {
        this.thumbnail_img = thumbnail_img;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getWatch_count() {
        return watch_count;
    }

    public void setWatch_count(int watch_count) {
        this.watch_count = watch_count;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Callers must clear the flag on the previous item themselves; nothing here enforces a single
     * selected course.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
