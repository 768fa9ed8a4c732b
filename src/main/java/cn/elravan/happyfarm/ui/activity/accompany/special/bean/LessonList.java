/*
 * Read-only lesson bean with getters only. ChapterList and PartList hold these through their
 * setLesson_list, matching on chapter_id and part_id.
 */
package cn.elravan.happyfarm.ui.activity.accompany.special.bean;

/**
 * A lesson of a column (also a search result): part_id and chapter_id place it in the column.
 */
public class LessonList {
    private int lesson_id;
    private int chapter_id;
    private int part_id;
    private String name;
    private String img;
    private String author;
    private String author_title;
    /**
     * An int, so an absent value reads as 0.
     */
    private int period;
    /**
     * Kept as a String, unlike the numeric fields, so it is shown as given and not added up.
     */
    private String watch_count;

    public int getLesson_id() {
        return lesson_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getPart_id() {
        return part_id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_title() {
        return author_title;
    }

    public int getPeriod() {
        return period;
    }

    public String getWatch_count() {
        return watch_count;
    }
}
