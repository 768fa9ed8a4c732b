package cn.elravan.happyfarm.ui.activity.shopping.address.bean;

/**
 * A province of the address picker.
 */
public class ProvinceBean {
    private String name;

    public String getName() {
        return name;
    }
}
