/*
 * Models the order detail sent to the app: an outer bean built on BaseBean holds one nested Data
 * record, and Data carries the order's goods, payment, merchant location and contact, booking text
 * and delivery address as flat fields with get/set pairs. Field names use underscores, so renaming
 * a field breaks any mapping that fills fields by name. Nothing is computed or checked, and every
 * getter returns exactly what was last stored. Primitive fields read 0 and reference fields read
 * null until they are set.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A wrapper that adds only the data payload to whatever BaseBean declares.
 */
public class OrderDetailBean extends BaseBean {

    /**
     * This stays null until setData runs or a mapper fills it, so callers must check it before
     * they read any order field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Implements Serializable so a whole order record can go through Java serialization. The list
     * objects stored in pay_number and goods_size_name must then be serializable implementations
     * too, or writing the record fails with NotSerializableException.
     */
    public static class Data implements Serializable {

        /**
         * A primitive int, so a missing value can't be told apart from a real 0.
         */
        private int goods_id;
        private String name;
        private String img;
        private String order_id;
        private String block_name;
        private String create_time;
        /**
         * Status and pay type are raw ints with no constants or range checks here. Any int is
         * accepted, and what it means is left to the callers.
         */
        private int use_status;
        private int pay_type;
        private String order_code;
        private String pay_name;
        private String pay_tel;
        private String company_name;
        /**
         * Coordinates are floats, which keep about seven significant digits. A longitude such as
         * 113.123456 has nine, so its last digits may be rounded when stored.
         */
        private float company_longitude;
        private float company_latitude;
        private String company_address;
        private String company_address_brief;
        private String company_tel;
        private String business_hours;
        private String instructions;
        private String user_number;
        private String book_rule;
        /**
         * The fee is a binary float, so a value such as 0.1 is held only approximately. Format it
         * for display rather than comparing it with ==.
         */
        private float order_fee;
        private int cost_score;
        /**
         * Both lists are stored as given, and nothing here checks that they have the same length
         * or a matching order.
         */
        private List<Integer> pay_number;
        private List<String> goods_size_name;
        private String address_name;
        private String address_region;
        private String detail_address;
        private String address_tel;
        private String deliver_company;//配送方名称

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getBlock_name() {
            return block_name;
        }

        public void setBlock_name(String block_name) {
            this.block_name = block_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getUse_status() {
            return use_status;
        }

        public void setUse_status(int use_status) {
            this.use_status = use_status;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public String getPay_tel() {
            return pay_tel;
        }

        public void setPay_tel(String pay_tel) {
            this.pay_tel = pay_tel;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public float getCompany_longitude() {
            return company_longitude;
        }

        public void setCompany_longitude(float company_longitude) {
            this.company_longitude = company_longitude;
        }

        public float getCompany_latitude() {
            return company_latitude;
        }

        public void setCompany_latitude(float company_latitude) {
            this.company_latitude = company_latitude;
        }

        public String getCompany_address() {
            return company_address;
        }

        public void setCompany_address(String company_address) {
            this.company_address = company_address;
        }

        public String getCompany_address_brief() {
            return company_address_brief;
        }

        public void setCompany_address_brief(String company_address_brief) {
            this.company_address_brief = company_address_brief;
        }

        public String getCompany_tel() {
            return company_tel;
        }

        public void setCompany_tel(String company_tel) {
            this.company_tel = company_tel;
        }

        public String getBusiness_hours() {
            return business_hours;
        }

        public void setBusiness_hours(String business_hours) {
            this.business_hours = business_hours;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getUser_number() {
            return user_number;
        }

        public void setUser_number(String user_number) {
            this.user_number = user_number;
        }

        public String getBook_rule() {
            return book_rule;
        }

        public void setBook_rule(String book_rule) {
            this.book_rule = book_rule;
        }

        public float getOrder_fee() {
            return order_fee;
        }

        public void setOrder_fee(float order_fee) {
            this.order_fee = order_fee;
        }

        public int getCost_score() {
            return cost_score;
        }

        public void setCost_score(int cost_score) {
            this.cost_score = cost_score;
        }

        /**
         * Returns the live list, not a copy, so changes made through it change this record. It may
         * be null.
         */
        public List<Integer> getPay_number() {
            return pay_number;
        }

        public void setPay_number(List<Integer> pay_number) {
            this.pay_number = pay_number;
        }

        public List<String> getGoods_size_name() {
            return goods_size_name;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through this
         * record.
         */
        public void setGoods_size_name(List<String> goods_size_name) {
            this.goods_size_name = goods_size_name;
        }

        public String getAddress_name() {
            return address_name;
        }

        public void setAddress_name(String address_name) {
            this.address_name = address_name;
        }

        public String getAddress_region() {
            return address_region;
        }

        public void setAddress_region(String address_region) {
            this.address_region = address_region;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public void setDetail_address(String detail_address) {
            this.detail_address = detail_address;
        }

        public String getAddress_tel() {
            return address_tel;
        }

        public void setAddress_tel(String address_tel) {
            this.address_tel = address_tel;
        }

        public String getDeliver_company() {
            return deliver_company;
        }

        public void setDeliver_company(String deliver_company) {
            this.deliver_company = deliver_company;
        }

        /**
         * Builds a debug string that lists fields by name. Numbers print bare, strings print in
         * single quotes, and lists print through their own toString, e.g. pay_number=[1, 2] and
         * goods_size_name='[a, b]'. A null string prints as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "goods_id=" + goods_id +
                    ", name='" + name + '\'' +
                    ", img='" + img + '\'' +
                    ", order_id='" + order_id + '\'' +
                    ", block_name='" + block_name + '\'' +
                    ", create_time='" + create_time + '\'' +
                    ", use_status=" + use_status +
                    ", pay_type=" + pay_type +
                    ", order_code='" + order_code + '\'' +
                    ", pay_name='" + pay_name + '\'' +
                    ", pay_tel='" + pay_tel + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", company_longitude=" + company_longitude +
                    ", company_latitude=" + company_latitude +
                    ", company_address='" + company_address + '\'' +
                    ", company_address_brief='" + company_address_brief + '\'' +
                    ", company_tel='" + company_tel + '\'' +
                    ", business_hours='" + business_hours + '\'' +
                    ", instructions='" + instructions + '\'' +
                    ", user_number='" + user_number + '\'' +
                    ", book_rule='" + book_rule + '\'' +
                    ", order_fee=" + order_fee +
                    ", cost_score=" + cost_score +
                    ", pay_number=" + pay_number +
                    ", goods_size_name='" + goods_size_name + '\'' +
                    ", address_name='" + address_name + '\'' +
                    ", address_region='" + address_region + '\'' +
                    ", detail_address='" + detail_address + '\'' +
                    ", address_tel='" + address_tel + '\'' +
                    '}';
        }
    }
}
