package cn.elravan.happyfarm.ui.activity.shopping.address.bean;

import java.io.Serializable;

/**
 * A delivery address. It goes back to the order screen in the result Intent, hence Serializable.
 * is_first marks the default address; select is kept on the client.
 */
public class AddressBean implements Serializable {
    private int id;
    private String name;
    private String tel;
    private String region;
    private String detail_address;
    private boolean is_first;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getRegion() {
        return region;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public boolean isIs_first() {
        return is_first;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
