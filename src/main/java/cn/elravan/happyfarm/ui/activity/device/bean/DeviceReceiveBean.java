/*
 * Holds the reply that lists pickup places: data wraps a Data whose address_list has one
 * AddressList per place.
 */
package cn.elravan.happyfarm.ui.activity.device.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of getWatchAddress: the places where a booked watch can be picked up.
 */
public class DeviceReceiveBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<AddressList> address_list;

        public List<AddressList> getAddress_list() {
            return address_list;
        }

        /**
         * One pickup place, with its address and a contact phone, both as strings.
         */
        public static class AddressList {
            private String address;
            private String tel;

            public String getAddress() {
                return address;
            }

            public String getTel() {
                return tel;
            }
        }
    }
}
