/*
 * Holds a part's own data, set once by the constructor. Its two child lists are attached
 * afterwards through the setters.
 */
package cn.elravan.happyfarm.ui.activity.accompany.special.bean;

import java.util.List;

/**
 * A part of a column. chapter_list and lesson_list are filled by the screen from the flat lists
 * of BlockLessonListBean.
 */
public class PartList {
    private int part_id;
    private String name;
    private String info;
    private List<ChapterList> chapter_list;
    private List<LessonList> lesson_list;

    /**
     * Only name, info and part_id are set here, so both lists stay null until a setter runs. Code
     * that reads them must handle null.
     */
    public PartList(String name, String info, int part_id) {
        this.name = name;
        this.info = info;
        this.part_id = part_id;
    }

    public int getPart_id() {
        return part_id;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public List<ChapterList> getChapter_list() {
        return chapter_list;
    }

    /**
     * Replaces the whole list; nothing is merged.
     */
    public void setChapter_list(List<ChapterList> chapter_list) {
        this.chapter_list = chapter_list;
    }

    public List<LessonList> getLesson_list() {
        return lesson_list;
    }

    /**
     * Lessons attached straight to the part, next to those inside its chapters.
     */
    public void setLesson_list(List<LessonList> lesson_list) {
        this.lesson_list = lesson_list;
    }
}
