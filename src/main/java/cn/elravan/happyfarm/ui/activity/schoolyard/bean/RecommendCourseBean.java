package cn.elravan.happyfarm.ui.activity.schoolyard.bean;

/**
 * A recommended course: name, picture, type label, price and how often it was studied.
 */
public class RecommendCourseBean {
    private String name;
    private String img;
    private String type;
    private String price;
    private String learn_count;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getLearn_count() {
        return learn_count;
    }
}
