package cn.elravan.happyfarm.browse_pic.bean;

/**
 * One page of the picture browser: the full URL of the picture to show.
 */
public class PictureInfo {
    private String pic_path;

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }
}
