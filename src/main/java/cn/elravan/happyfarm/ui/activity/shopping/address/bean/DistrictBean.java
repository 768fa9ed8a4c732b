package cn.elravan.happyfarm.ui.activity.shopping.address.bean;

/**
 * A district of the address picker.
 */
public class DistrictBean {
    private String name;

    public String getName() {
        return name;
    }
}
