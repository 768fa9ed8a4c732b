package cn.elravan.happyfarm.ui.fragment.accompany.bean;

/**
 * A course column of the accompany tab. res is the local picture the tab assigns to it.
 */
public class BlockList {
    private int block_id;
    private String name;
    private String brief;
    private String study_people_count;
    private int res;

    public int getBlock_id() {
        return block_id;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getStudy_people_count() {
        return study_people_count;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
