/*
 * One list row of a teacher's article: id, title, content text and the author's name and title,
 * read only through getters; unset strings stay null and article_id stays 0.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean;

/**
 * A teacher's article in the list.
 */
public class ArticleBean {
    private int article_id;
    private String title;
    private String content;
    private String author;
    private String author_title;

    public int getArticle_id() {
        return article_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthor_title() {
        return author_title;
    }
}
