/*
 * Holds the decoded detail of a goods item. Data's fields are read-only, except select_num on each
 * kind entry, which the client sets.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of downloadGoodsDetail: goods (block_type 2) with prices, pictures, delivery and the
 * sizes/kinds to choose from. The chosen kinds travel to the order screen in the Intent, hence
 * GoodsTypeList is Serializable; select_num is the count chosen on the client.
 */
public class GoodsDetailBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String img;
        private String description;
        /**
         * discount_price is a float, while price, exchange_count, delivery_time and delivery_cost
         * are strings.
         */
        private float discount_price;
        private String price;
        private int cost_score;
        private String exchange_count;
        private boolean is_can_buy;
        private List<String> slide_img;
        private List<String> detail_img;
        private String delivery_time;
        private String delivery_cost;
        private String goods_tips;
        private int buy_limit_count;
        private int left_buy_count;
        /**
         * The kinds to choose from; null when not set.
         */
        private List<GoodsTypeList> goods_type_list;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDescription() {
            return description;
        }

        public float getDiscount_price() {
            return discount_price;
        }

        public String getPrice() {
            return price;
        }

        public int getCost_score() {
            return cost_score;
        }

        public String getExchange_count() {
            return exchange_count;
        }

        public boolean isIs_can_buy() {
            return is_can_buy;
        }

        public List<String> getSlide_img() {
            return slide_img;
        }

        public List<String> getDetail_img() {
            return detail_img;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public String getDelivery_cost() {
            return delivery_cost;
        }

        public String getGoods_tips() {
            return goods_tips;
        }

        public int getBuy_limit_count() {
            return buy_limit_count;
        }

        public int getLeft_buy_count() {
            return left_buy_count;
        }

        public List<GoodsTypeList> getGoods_type_list() {
            return goods_type_list;
        }

        /**
         * Only this nested class is Serializable, so these entries, not Data itself, can go into
         * an Intent; any field added here must be serializable too.
         */
        public static class GoodsTypeList implements Serializable {
            private int id;
            private String name;
            private int stock_number;
            /**
             * The only field with a setter; it starts at 0, and nothing in this class limits it to
             * stock_number.
             */
            private int select_num;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getStock_number() {
                return stock_number;
            }

            public int getSelect_num() {
                return select_num;
            }

            /**
             * Changes this entry in place, so every holder of the same object sees the new count.
             */
            public void setSelect_num(int select_num) {
                this.select_num = select_num;
            }
        }
    }
}
