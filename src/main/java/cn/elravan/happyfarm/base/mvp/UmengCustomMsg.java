package cn.elravan.happyfarm.base.mvp;

/**
 * Custom push message body (JSON in the Umeng message): where a tap on the notification leads.
 * type picks the screen, type_id the item on it, url the page for web types.
 */
public class UmengCustomMsg {
    private int type;
    private int type_id;
    private String url;

    public int getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public String getUrl() {
        return url;
    }
}
