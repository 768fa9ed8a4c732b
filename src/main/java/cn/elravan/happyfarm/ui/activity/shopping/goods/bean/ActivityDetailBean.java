/*
 * Holds the decoded detail of a shop offer; callers read it through getData and the Data getters,
 * which return the stored fields and offer no setters.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadActivityDetail: a shop offer (block_type 1) with its prices, pictures, the
 * shop's name, phone and position, the rules and how many the parent may still buy.
 */
public class ActivityDetailBean extends BaseBean {
    /**
     * getData returns this field as it stands, so it is null until something fills it.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String name;
        private String img;
        private String description;
        /**
         * discount_price is a number, while price, exchange_count and user_number are kept as
         * text.
         */
        private float discount_price;
        private String price;
        private int cost_score;
        private String exchange_count;
        private boolean is_can_buy;
        private List<String> slide_img;
        private List<String> detail_img;
        private String company_name;
        private String company_phone;
        /**
         * The shop's coordinates are doubles and read 0 when not set.
         */
        private double company_latitude;
        private double company_longitude;
        private String company_address_brief;
        private String business_hours;
        private String instructions;
        private String user_number;
        private String book_rule;
        /**
         * Both counts are plain ints, so a missing value reads as 0.
         */
        private int buy_limit_count;
        private int left_buy_count;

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

        /**
         * The getter keeps the field's is_ prefix, which gives the name isIs_can_buy.
         */
        public boolean isIs_can_buy() {
            return is_can_buy;
        }

        public List<String> getSlide_img() {
            return slide_img;
        }

        public List<String> getDetail_img() {
            return detail_img;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_phone() {
            return company_phone;
        }

        public double getCompany_latitude() {
            return company_latitude;
        }

        public double getCompany_longitude() {
            return company_longitude;
        }

        public String getCompany_address_brief() {
            return company_address_brief;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public String getInstructions() {
            return instructions;
        }

        public String getUser_number() {
            return user_number;
        }

        public String getBook_rule() {
            return book_rule;
        }

        public int getBuy_limit_count() {
            return buy_limit_count;
        }

        public int getLeft_buy_count() {
            return left_buy_count;
        }
    }
}
