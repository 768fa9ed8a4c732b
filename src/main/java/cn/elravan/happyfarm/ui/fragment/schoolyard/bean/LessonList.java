/*
 * One record shape serves three kinds of item, so for each item only one of id, lesson_id and
 * interview_id is meaningful and the other two keep the int default 0 unless filled. The author
 * pair and the live_author pair split by kind in the same way. Server data arrives through getters
 * only, while the client-side fields index, type and selected and the changeable counters have
 * setters.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.bean;

/**
 * A lesson, live lecture or interview in the player lists (the id field depends on the kind:
 * lesson_id, id or interview_id). The client sets index, type and selected, and raises the
 * counters and is_collect after an action.
 */
public class LessonList {
    private int id;
    private int lesson_id;
    private int interview_id;
    private String name;
    private String url;
    private String img;
    private String author;
    private String author_title;
    /**
     * Used for live lectures in place of author; it is null for other kinds unless filled.
     */
    private String live_author;
    private String live_author_title;
    private int period;
    /**
     * learn_count and watch_count are separate counters, and each has its own setter.
     */
    private int learn_count;
    private int watch_count;
    /**
     * Flipped through setIs_collect after a collect or uncollect action, and read back through
     * isIs_collect.
     */
    private boolean is_collect;
    /**
     * Written only through setType; this class has no getter for it.
     */
    private int type;
    /**
     * Set by the client, so an item is 0 until a caller assigns its position.
     */
    private int index;
    /**
     * The client must clear the flag on the previously selected item itself; nothing here keeps
     * only one item selected.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public int getInterview_id() {
        return interview_id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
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

    public String getLive_author() {
        return live_author;
    }

    public String getLive_author_title() {
        return live_author_title;
    }

    public int getPeriod() {
        return period;
    }

    public int getLearn_count() {
        return learn_count;
    }

    public void setLearn_count(int learn_count) {
        this.learn_count = learn_count;
    }

    public int getWatch_count() {
        return watch_count;
    }

    /**
     * Takes the new total, so a count of 7 becomes 8 after one view.
     */
    public void setWatch_count(int watch_count) {
        this.watch_count = watch_count;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Lets the caller record the item's place in its list, so the item can be found again later.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
