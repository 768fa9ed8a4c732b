/*
 * A BaseBean-based result whose data part holds two flags, phone_intercept and dial_status, and a
 * list of SetOnOffBean time groups. That list has the element type that SetOnOffListAdapter shows
 * and edits.
 */
package cn.elravan.happyfarm.ui.activity.device.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

public class DeviceControlBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private boolean phone_intercept;
        private boolean dial_status;
        /**
         * Package-private, with no modifier. The getter hands back this list itself, not a copy,
         * so edits to its beans are seen by anything holding the same list.
         */
        List<SetOnOffBean> silence_array;

        public boolean isPhone_intercept() {
            return phone_intercept;
        }

        public void setPhone_intercept(boolean phone_intercept) {
            this.phone_intercept = phone_intercept;
        }

        public boolean isDial_status() {
            return dial_status;
        }

        public void setDial_status(boolean dial_status) {
            this.dial_status = dial_status;
        }

        public List<SetOnOffBean> getSilence_array() {
            return silence_array;
        }

        public void setSilence_array(List<SetOnOffBean> silence_array) {
            this.silence_array = silence_array;
        }
    }
}
