/*
 * Holds one note as a read-only record: all six fields are Strings with getters only, so
 * watch_count too is displayed as received.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.bean;

/**
 * A famous-teacher note (a document opened from note_url).
 */
public class TeacherNoteList {
    private String name;
    private String thumbnail_img;
    /**
     * Nothing here assigns this field, so it is null unless it was filled from the reply.
     */
    private String note_url;
    private String author;
    private String author_title;
    private String watch_count;

    public String getName() {
        return name;
    }

    public String getThumbnail_img() {
        return thumbnail_img;
    }

    public String getNote_url() {
        return note_url;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_title() {
        return author_title;
    }

    public String getWatch_count() {
        return watch_count;
    }
}
