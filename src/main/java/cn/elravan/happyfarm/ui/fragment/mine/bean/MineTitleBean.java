package cn.elravan.happyfarm.ui.fragment.mine.bean;

/**
 * A tile of the mine tab: its type (what a tap opens) and its picture.
 */
public class MineTitleBean {
    private int type;
    private int res;

    public MineTitleBean(int type, int res) {
        this.type = type;
        this.res = res;
    }

    public int getType() {
        return type;
    }

    public int getRes() {
        return res;
    }
}
