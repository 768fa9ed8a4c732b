package cn.elravan.happyfarm.entity;

/**
 * What ShareUtils.shareWebPage shares: the page URL, its title, description and thumbnail URL
 * (an empty thumb falls back to the app icon).
 */
public class ShareInfoBean {
    private String webUrl;
    private String title;
    private String desc;
    private String thumb;

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
