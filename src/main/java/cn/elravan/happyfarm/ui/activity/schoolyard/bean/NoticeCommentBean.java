package cn.elravan.happyfarm.ui.activity.schoolyard.bean;

/**
 * A comment on campus news, a notice, an article or an advice. The 5-argument constructor builds
 * the local echo of a comment the parent has just posted.
 */
public class NoticeCommentBean {
    private int comment_id;
    private String parent_img;
    private String parent_nickname;
    private String comment;
    private String create_time;
    private boolean is_can_delete;

    public NoticeCommentBean(String parent_img, String parent_nickname, boolean is_can_delete, String comment, String create_time) {
        this.parent_img = parent_img;
        this.parent_nickname = parent_nickname;
        this.is_can_delete = is_can_delete;
        this.comment = comment;
        this.create_time = create_time;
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

    public boolean isIs_can_delete() {
        return is_can_delete;
    }
}
