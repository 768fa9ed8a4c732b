package cn.elravan.happyfarm.ui.activity.device.bean;

import cn.elravan.happyfarm.base.BaseBean;

import java.util.List;

/**
 * Reply of bindingStatus: whether the child has a watch bound, whether one is booked, and the
 * pictures and intro video (relative URL) shown otherwise.
 */
public class DeviceBindStatusBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean bind_result;
        private boolean is_schedule;
        private String video_url;
        private List<String> img_list;

        public boolean isBind_result() {
            return bind_result;
        }

        public boolean isIs_schedule() {
            return is_schedule;
        }

        public String getVideo_url() {
            return video_url;
        }

        public List<String> getImg_list() {
            return img_list;
        }
    }
}
