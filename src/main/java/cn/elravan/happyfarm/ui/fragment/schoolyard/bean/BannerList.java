package cn.elravan.happyfarm.ui.fragment.schoolyard.bean;

/**
 * A banner: its picture and where a tap leads (type, type_id, or url for web pages). Also parsed
 * from the JSON of the web pages' goToPage.
 */
public class BannerList {
    private String img;
    private int type;
    private int type_id;
    private String url;

    public String getImg() {
        return img;
    }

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
