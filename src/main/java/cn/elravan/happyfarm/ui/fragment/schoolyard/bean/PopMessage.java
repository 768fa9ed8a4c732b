/*
 * Holds the fields of one PopMessage (image, text, type, type id, url and id), with a getter and
 * setter for each and a toString that lists all six.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.bean;

public class PopMessage {
    private String pop_img;
    private String pop_text;
    private int pop_type;
    /**
     * pop_type_id is an int defaulting to 0, whereas pop_id below is a String defaulting to null.
     */
    private int pop_type_id;
    private String pop_url;
    private String pop_id;

    public String getPop_img() {
        return pop_img;
    }

    public void setPop_img(String pop_img) {
        this.pop_img = pop_img;
    }

    public String getPop_text() {
        return pop_text;
    }

    public void setPop_text(String pop_text) {
        this.pop_text = pop_text;
    }

    public int getPop_type() {
        return pop_type;
    }

    public void setPop_type(int pop_type) {
        this.pop_type = pop_type;
    }

    public int getPop_type_id() {
        return pop_type_id;
    }

    public void setPop_type_id(int pop_type_id) {
        this.pop_type_id = pop_type_id;
    }

    public String getPop_url() {
        return pop_url;
    }

    public void setPop_url(String pop_url) {
        this.pop_url = pop_url;
    }

    public String getPop_id() {
        return pop_id;
    }

    public void setPop_id(String pop_id) {
        this.pop_id = pop_id;
    }

    @Override
    public String toString() {
        // Prints every field; string fields are wrapped in single quotes, so an unset pop_url
        // shows as pop_url='null'.
        return "PopMessage{" +
                "pop_img='" + pop_img + '\'' +
                ", pop_text='" + pop_text + '\'' +
                ", pop_type=" + pop_type +
                ", pop_type_id=" + pop_type_id +
                ", pop_url='" + pop_url + '\'' +
                ", pop_id='" + pop_id + '\'' +
                '}';
    }
}
