package cn.elravan.happyfarm.ui.activity.schoolyard.bean;

/**
 * One block of a rich article: type 1 is text, type 2 an image URL, content holds either.
 */
public class ContentShowBean {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
