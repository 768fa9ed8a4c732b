package cn.elravan.happyfarm.utils;

/**
 * The custom JSON of a go_custom push; type picks the screen CommonPushActivity opens.
 */
public class PushCustomBean {
    private int type;

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "PushCustomBean{type=" + type + "}";
    }
}
