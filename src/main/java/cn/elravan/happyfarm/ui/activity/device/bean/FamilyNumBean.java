/*
 * Holds the family-number reply: data wraps a Data whose address_books has one AddressBooks entry
 * per saved contact, each with a name, a phone number and a priority flag.
 */
package cn.elravan.happyfarm.ui.activity.device.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of the watch address book calls: the family numbers, priority_status marking the one the
 * watch calls first.
 */
public class FamilyNumBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<AddressBooks> address_books;

        public List<AddressBooks> getAddress_books() {
            return address_books;
        }

        public static class AddressBooks {
            private String name;
            private String phone_num;
            /**
             * The code here does not limit how many entries may set this flag.
             */
            private boolean priority_status;

            public String getName() {
                return name;
            }

            public String getPhone_num() {
                return phone_num;
            }

            public boolean isPriority_status() {
                return priority_status;
            }
        }
    }
}
