/*
 * Wraps the parent's delivery addresses under data.address_list; each AddressBean carries its own
 * default flag and client-side selection state. Both levels are null when the reply lacks them.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of downloadAddressList: the parent's delivery addresses.
 */
public class AddressListBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<AddressBean> address_list;

        public List<AddressBean> getAddress_list() {
            return address_list;
        }
    }
}
