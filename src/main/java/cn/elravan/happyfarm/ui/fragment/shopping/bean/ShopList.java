/*
 * Read-only holder for one shop offer, filled from the reply JSON by field name since it has no
 * setters; fields the JSON omits keep Java defaults (0, false, null).
 */
package cn.elravan.happyfarm.ui.fragment.shopping.bean;

/**
 * An offer in the shop lists; block_type 1 is a shop activity, 2 goods.
 */
public class ShopList {
    private int id;
    private int block_type;
    private String name;
    private String img;
    private float discount_price;
    private int cost_score;
    /**
     * Kept as text, unlike the float discount_price, so any arithmetic on it needs parsing first.
     */
    private String price;
    private boolean is_can_buy;

    public int getId() {
        return id;
    }

    public int getBlock_type() {
        return block_type;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public float getDiscount_price() {
        return discount_price;
    }

    public int getCost_score() {
        return cost_score;
    }

    public String getPrice() {
        return price;
    }

    public boolean isIs_can_buy() {
        return is_can_buy;
    }
}
