/*
 * Holds one advice item; every field is read-only except read_count, which is the only counter
 * with a setter.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * An expert advice in a list. read_count is raised on the client after a read.
 */
public class AdviceList {
    private int advice_id;
    private String title;
    private String question;
    private String answer;
    private String author;
    /**
     * Declared as a concrete ArrayList; it is null when unset.
     */
    private ArrayList<String> label;
    private String img;
    /**
     * The int default 0 applies when the value is absent from the reply.
     */
    private int read_count;

    public int getAdvice_id() {
        return advice_id;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAuthor() {
        return author;
    }

    public ArrayList<String> getLabel() {
        return label;
    }

    public String getImg() {
        return img;
    }

    public int getRead_count() {
        return read_count;
    }

    /**
     * Callers write back the raised count, so a value of 12 is stored as 13 after a read and the
     * list can show it without reloading.
     */
    public void setRead_count(int read_count) {
        this.read_count = read_count;
    }
}
