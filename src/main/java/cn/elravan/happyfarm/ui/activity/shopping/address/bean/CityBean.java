package cn.elravan.happyfarm.ui.activity.shopping.address.bean;

/**
 * A city of the address picker.
 */
public class CityBean {
    private String name;

    public String getName() {
        return name;
    }
}
