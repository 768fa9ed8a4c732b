package cn.elravan.happyfarm.ui.activity.accompany.special.bean;

import java.util.List;

/**
 * A chapter of a column part. lesson_list is not in the reply; the screen fills it with the
 * lessons whose chapter_id matches.
 */
public class ChapterList {
    private int chapter_id;
    private int part_id;
    private String name;
    private int order;
    private List<LessonList> lesson_list;

    public ChapterList(String name, int order, int part_id, int chapter_id) {
        this.name = name;
        this.order = order;
        this.part_id = part_id;
        this.chapter_id = chapter_id;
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

    public int getOrder() {
        return order;
    }

    public List<LessonList> getLesson_list() {
        return lesson_list;
    }

    public void setLesson_list(List<LessonList> lesson_list) {
        this.lesson_list = lesson_list;
    }
}
