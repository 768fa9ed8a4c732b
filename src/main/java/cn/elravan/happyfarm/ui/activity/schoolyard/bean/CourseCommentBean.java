/*
 * Holds one comment row, either read from a reply or built locally through its six-argument
 * constructor. The class has getters only, so a row does not change once built.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.bean;

/**
 * A comment on a course, lesson or video. The 6-argument constructor builds the local echo of a
 * comment the parent has just posted.
 */
public class CourseCommentBean {
    private int comment_id;
    private String parent_img;
    private String parent_nickname;
    private String comment;
    private String create_time;
    private String title;
    /**
     * Read with isIs_can_delete().
     */
    private boolean is_can_delete;

    /**
     * The argument order differs from the field order: is_can_delete comes third. comment_id is
     * not set, so a local echo has id 0.
     */
    public CourseCommentBean(String parent_img, String parent_nickname, boolean is_can_delete, String comment, String create_time, String title) {
        this.parent_img = parent_img;
        this.parent_nickname = parent_nickname;
        this.is_can_delete = is_can_delete;
        this.comment = comment;
        this.create_time = create_time;
        this.title = title;
    }

    public int getComment_id() {
        return comment_id;
    }

    public String getParent_img() {
        return parent_img;
    }

    public String getParent_nickname() {
        return parent_nickname;
    }

    public String getComment() {
        return comment;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_can_delete() {
        return is_can_delete;
    }
}
