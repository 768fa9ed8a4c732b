/*
 * Holds one tab's label and the index of the tab currently selected in the row, not this tab's own
 * index; the adapter compares that index with the row position to decide the highlight.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert.bean;

public class TitleBean {
    private String Name;
    private int position;

    public TitleBean(String name, int position) {
        Name = name;
        this.position = position;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
