package cn.elravan.happyfarm.ui.activity.schoolyard.psy.bean;

/**
 * What the assessment web page asks to buy (JSON from the page): name, price and the pay_type /
 * pay_type_id the signature calls take.
 */
public class PayListBean {
    private String goods_name;
    private float price;
    private int pay_type;
    private int pay_type_id;

    public String getGoods_name() {
        return goods_name;
    }

    public float getPrice() {
        return price;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getPay_type_id() {
        return pay_type_id;
    }
}
